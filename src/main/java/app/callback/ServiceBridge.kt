package app.callback

import android.content.Intent

/** A screen that takes requests by intent: the base activity hands [createIntent] to [handleIntent] at start and on each new intent. */
interface ServiceBridge {
    fun createIntent(): Intent

    fun handleIntent(data: Intent)
}
