/*
 * Opens the web page activity at its guide type.
 */
package app.common.core.guide

import android.content.Context
import android.content.Intent
import cn.seldenor.lpublic.SeldenorWebView

/** Shows the order-taking guide page. */
class GuideHelper(private val context: Context) {
    fun start() {
        // NEW_TASK lets start run from a context that is not an activity, such as the application.
        context.startActivity(
            Intent(context, SeldenorWebView::class.java)
                .putExtra(SeldenorWebView.TYPE, SeldenorWebView.TYPE_GUIDE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
