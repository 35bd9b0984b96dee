package app.common.base.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Shows short toasts on the context given to [setup], from any thread. */
class ToastHelper {
    private var context: Context? = null

    fun setup(context: Context) {
        this.context = context
    }

    fun show(text: String) {
        context?.let { Handler(Looper.getMainLooper()).post { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() } }
    }
}
