/*
 * Stand-in for RxPermissions: asks for the permissions through the activity (a headless fragment
 * that launches the system request) and emits once whether every one of them was granted.
 */
package com.tbruyelle.rxpermissions2

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxPermissions(private val activity: FragmentActivity) {
    fun request(vararg permissions: String): Observable<Boolean> {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            return Observable.just(true)
        }
        // Unlike RxPermissions, which asks only once subscribed, this stub asks at once and
        // answers through a PublishSubject, so a late subscriber misses the answer.
        val fragment = RequestFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "RxPermissions").commitNow()
        return fragment.ask(arrayOf(*permissions))
    }

    class RequestFragment : Fragment() {
        private val answer = PublishSubject.create<Boolean>()
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            answer.onNext(grants.isNotEmpty() && grants.values.all { it })
            answer.onComplete()
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        fun ask(permissions: Array<String>): Observable<Boolean> {
            launcher.launch(permissions)
            return answer
        }
    }
}
