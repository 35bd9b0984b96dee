/*
 * Shows a short toast; call it from the main thread.
 */
package app.common.core.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
