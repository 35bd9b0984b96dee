package cn.seldenor.lpublic.base

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData

/** An Observer that hands each result to [onSuccess] and reports a failed request on [data]. */
abstract class BaseObserver<T : Any>(private val data: MutableLiveData<Int>) : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        onSuccess(t)
    }

    abstract fun onSuccess(t: T)

    override fun onError(e: Throwable) {
        data.value = FAILURE
    }

    override fun onComplete() {}

    companion object {
        /** Posted when a request fails or the server answers with a non-zero code. */
        const val FAILURE = 20481
    }
}
