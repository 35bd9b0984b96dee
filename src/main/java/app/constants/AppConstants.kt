package app.constants

/** The preference, extra and argument keys the modules share. */
object AppConstants {
    const val carStatusKey = "carStatus"
    const val serviceTypeKey = "serviceType"
    private const val guideKey = "isShowGuide"
    private const val modeSwitchKey = "modeSwitch"

    @JvmStatic
    fun getServiceTypeKey(): String = serviceTypeKey

    @JvmStatic
    fun getGuideKey(): String = guideKey

    @JvmStatic
    fun getModeSwitchKey(): String = modeSwitchKey
}
