/* Stand-in for the sign-in module's service: it opens the stand-in sign-in page. */
package stub.module

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.base.provider.ILoginService
import app.common.base.utils.AppManager

class LoginServiceStub : ILoginService {
    override fun isInLoginModule(): Boolean = runCatching { AppManager.currentActivity() is LoginActivity }.getOrDefault(false)

    override fun toLogin(context: Context, requestCode: Int) {
        val intent = Intent(context, LoginActivity::class.java)
        if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
