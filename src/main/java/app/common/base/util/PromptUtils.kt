package app.common.base.util

import android.app.AlertDialog
import android.content.Context

/** Prompts the driver with a message to acknowledge. */
object PromptUtils {
    @JvmStatic
    fun prompt(context: Context, text: String) {
        AlertDialog.Builder(context).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }
}
