package app.common.base.provider

/** The chauffeur module: its page's class, written as `class <name>`. */
interface ChauffeurProvider {
    fun getComponentName(): String
}
