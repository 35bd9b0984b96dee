/*
 * On creation the application records itself as the static instance, starts the SDKs if the
 * agreement flag is stored, and registers callbacks that set AppManager's current activity on
 * create and resume; the database is built lazily, once.
 */
package cn.seldenor.lpublic.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.base.utils.AppManager
import app.common.base.utils.SpUtil
import app.sdk.init.helper.SdkInitializer
import cn.seldenor.lpublic.data.database.AppDatabase

/** The application: holds the app's database, tells AppManager which activity is current, starts the SDKs. */
open class BaseApplication : Application() {
    private var database: AppDatabase? = null

    override fun onCreate() {
        super.onCreate()
        // A second onCreate on the same object returns here, so the SDKs start and the callbacks
        // register only once.
        if (instance === this) return
        instance = this
        // The SDKs start only once the user has agreed; the splash starts them on agreeing.
        if (SpUtil.get(this, "isChoose", false) == true) SdkInitializer().init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Both create and resume set the current activity, so the activity that comes back to
            // the front after another closes becomes current again.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.setCurrent(activity)
            override fun onActivityResumed(activity: Activity) = AppManager.setCurrent(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * Synchronized so two threads cannot each build a database; the first one built is kept and
     * reused.
     */
    @Synchronized
    fun database(): AppDatabase = database ?: AppDatabase(this).also { database = it }

    companion object {
        private var instance: BaseApplication? = null

        /**
         * Throws if called before onCreate has set the instance.
         */
        @JvmStatic
        fun getInstance(): BaseApplication = instance!!
    }
}
