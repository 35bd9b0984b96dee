package lib.common.base.mvvm.core.model

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

/** The MVVM core's view model: it reports integer status codes, which its screen observes. */
open class BaseModel(application: Application) : AndroidViewModel(application) {
    val status = MutableLiveData<Int>()
}
