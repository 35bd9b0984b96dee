package app.common.base.provider

import app.callback.ProgressCallback

/** The main screen, as other modules see it. */
interface MainProvider {
    /** The main screen while it is in front, else null. */
    fun getView(): ProgressCallback?

    /** The main screen's class, written as `class <name>`. */
    fun getComponentName(): String
}
