/*
 * Stand-in page for every page of the modules this program does not hold (profile, business,
 * extra services, taxi, substitute and chauffeur, reservation, intercity, certification, order
 * pages): it shows which page was asked for and the arguments it was given.
 */
package stub.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

class ModulePageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = describe(intent.extras ?: Bundle()) })
    }

    companion object {
        const val PAGE = "page"
        /** The class string the modules' providers compare the current activity with. */
        val COMPONENT = "class " + ModulePageActivity::class.java.name

        /** The page asked for, then each other argument as "key = value", one a line. */
        fun describe(args: Bundle): String =
            (listOf(args.getString(PAGE).orEmpty()) + args.keySet().filter { it != PAGE }.sorted().map { "$it = ${args.get(it)}" })
                .joinToString("\n")

        fun open(context: Context, page: String, args: Bundle? = null) {
            val intent = Intent(context, ModulePageActivity::class.java).putExtra(PAGE, page)
            args?.let { intent.putExtras(it) }
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
