package app.common.base.provider

/** The intercity module: its page's class, written as `class <name>`. */
interface IntercityProvider {
    fun getComponentName(): String
}
