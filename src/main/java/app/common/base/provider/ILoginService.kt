package app.common.base.provider

import android.content.Context

/** The sign-in module. */
interface ILoginService {
    /** Whether a sign-in page is in front. */
    fun isInLoginModule(): Boolean

    /** Opens sign-in; from an activity, its result comes back under [requestCode]. */
    fun toLogin(context: Context, requestCode: Int)
}
