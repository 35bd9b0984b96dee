package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat
import app.common.base.provider.ILoginService
import app.common.base.utils.AppManager
import app.common.base.utils.SpUtil
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.api.ApiClient
import cn.seldenor.lpublic.data.entry.data.startup.AdvertBean
import cn.seldenor.lpublic.data.entry.data.startup.VersionBean
import com.vellarex.baoji.intelligence.driver.R
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

/**
 * The startup gate: asks the server for its current version and the startup advert, then leads to
 * the guide on a first install, to sign-in when no user is stored, else to the main screen.
 */
class SplashViewModel(application: Application) : MainBaseViewModel(application) {
    private var version: VersionBean? = null
    private var advert: AdvertBean? = null
    private var guiding = false
    private var request: Disposable? = null

    /** A newer version than the installed one posts 4112 (the update popup); none, or no answer, 4113. */
    fun startCheck() {
        val api = ApiClient.api()
        request = Observables.zip(api.currentVersion(), api.advert())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (version, advert) ->
                this.version = version.data
                this.advert = advert.data
                val app = BaseApplication.getInstance()
                val installed = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))
                post(if ((version.data?.versionCode ?: 0) > installed) 4112 else 4113)
            }, { post(4113) })
    }

    /** On a first install, leads to the guide (4096), which goes on through the splash again. */
    fun continueStartup() {
        guiding = SpUtil.get(BaseApplication.getInstance(), "isFirstInstall", true) == true
        if (guiding) post(4096)
    }

    /** Unless the guide is opening: a stored user goes to the main screen (4097), none to sign-in (request 9). */
    fun completeStartup() {
        if (guiding) return
        if (BaseApplication.getInstance().database().userDao().queryLastUser() != null) {
            post(4097)
        } else {
            AppJoint.service(ILoginService::class.java).toLogin(AppManager.currentActivity(), 9)
        }
    }

    fun getAdvertImage(): String = advert?.image.orEmpty()

    fun getAdvertLink(): String = advert?.link.orEmpty()

    fun getAdvertType(): Int = advert?.type ?: 0

    fun getVersionName(): String = version?.versionName.orEmpty()

    fun getUpdateContent(): String = version?.updateContent.orEmpty()

    fun getUpdateType(): Int = version?.updateType ?: 0

    fun getDownloadUrl(): String? = version?.downloadUrl

    override fun onCleared() {
        request?.dispose()
    }

    /** What the update popup shows; its answers post 8224 (download) or 8225 (not now, go on). */
    inner class PopupBean {
        val title: String = BaseApplication.getInstance().getString(R.string.public_update_hint)
        val message = BaseApplication.getInstance().getString(R.string.public_discover_new_version) + getVersionName() + "\n" + getUpdateContent()
        /** A forced update (type 1) offers no "not now". */
        val forced = getUpdateType() == 1

        fun update() = post(8224)

        fun later() = post(8225)
    }
}
