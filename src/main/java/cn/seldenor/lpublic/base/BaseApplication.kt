package cn.seldenor.lpublic.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.base.utils.AppManager
import cn.seldenor.lpublic.data.database.AppDatabase

/** The application: holds the app's database and tells AppManager which activity is current. */
open class BaseApplication : Application() {
    private var database: AppDatabase? = null

    override fun onCreate() {
        super.onCreate()
        if (instance === this) return
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = AppManager.setCurrent(activity)
            override fun onActivityResumed(activity: Activity) = AppManager.setCurrent(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    @Synchronized
    fun database(): AppDatabase = database ?: AppDatabase(this).also { database = it }

    companion object {
        private var instance: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication = instance!!
    }
}
