package app.callback

/** A screen that shows the progress of the long connection's work. */
interface ProgressCallback {
    fun showProgress()

    fun showProgressMessage(adCode: String)

    fun hideProgress()
}
