package com.vellarex.baoji.intelligence.driver.viewmodel

import android.app.Application
import lib.common.base.mvvm.core.model.BaseModel

/** Base of the app's view models: the codes set on [status] reach the screen's event hook. */
open class MainBaseViewModel(application: Application) : BaseModel(application) {
    /** Hands a code to the screen (main thread). */
    fun post(code: Int) {
        status.value = code
    }
}
