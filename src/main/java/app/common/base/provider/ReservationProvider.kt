package app.common.base.provider

/** The reservation module: its page's class, written as `class <name>`. */
interface ReservationProvider {
    fun getComponentName(): String
}
