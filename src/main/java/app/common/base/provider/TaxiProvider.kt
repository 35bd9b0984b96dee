package app.common.base.provider

/** The taxi module: its page's class, written as `class <name>`. */
interface TaxiProvider {
    fun getComponentName(): String
}
