package com.vellarex.baoji.intelligence.driver

import app.callback.ProgressCallback
import app.common.base.provider.MainProvider
import app.common.base.utils.AppManager

/** The main screen for other modules: MainActivity while it is in front. */
class AppMainProvider : MainProvider {
    override fun getView(): ProgressCallback? = runCatching { AppManager.currentActivity() as? ProgressCallback }.getOrNull()

    override fun getComponentName(): String = "class com.vellarex.baoji.intelligence.driver.MainActivity"
}
