/*
 * Shows one string resource as an HTML paragraph in a WebView, choosing the guide or join text by
 * the type extra.
 */
package cn.seldenor.lpublic

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.webkit.WebView
import com.vellarex.baoji.intelligence.driver.R

/** The app's web page of a type: 1 the order-taking guide, 2 joining the platform. */
class SeldenorWebView : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or any type other than TYPE_GUIDE, shows the join page.
        val page = if (intent.getIntExtra(TYPE, TYPE_JOIN) == TYPE_GUIDE) R.string.web_guide_page else R.string.web_join_page
        val view = WebView(this)
        // htmlEncode escapes the text, so characters such as < and & appear as written rather than
        // as markup.
        view.loadData("<p>" + TextUtils.htmlEncode(getString(page)) + "</p>", "text/html", "utf-8")
        setContentView(view)
    }

    companion object {
        const val TYPE = "type"
        const val TYPE_GUIDE = 1
        const val TYPE_JOIN = 2

        @JvmStatic
        fun start(activity: Activity, type: Int) {
            // Started from an activity, so unlike GuideHelper it adds no NEW_TASK flag.
            activity.startActivity(Intent(activity, SeldenorWebView::class.java).putExtra(TYPE, type))
        }
    }
}
