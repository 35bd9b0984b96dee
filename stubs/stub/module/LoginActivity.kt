/*
 * Stand-in for the sign-in module's page: it signs the driver in against the dispatch server,
 * keeps the user it gets back and finishes with RESULT_OK.
 */
package stub.module

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.api.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class LoginActivity : Activity() {
    lateinit var phone: EditText
    lateinit var password: EditText
    lateinit var message: TextView
    private var request: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        phone = EditText(this).apply { hint = "Phone"; inputType = InputType.TYPE_CLASS_PHONE }
        password = EditText(this).apply { hint = "Password"; inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        message = TextView(this)
        val signIn = Button(this).apply { text = "Sign in"; setOnClickListener { signIn() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            listOf(phone, password, signIn, message).forEach { addView(it) }
        })
    }

    fun signIn() {
        request = ApiClient.api().login(phone.text.toString(), password.text.toString())
            .subscribeOn(Schedulers.io())
            .map { result ->
                result.data?.also { BaseApplication.getInstance().database().userDao().insert(it) }
                result
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.code == 0) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    message.text = result.msg
                }
            }, { message.text = it.message })
    }

    override fun onDestroy() {
        request?.dispose()
        super.onDestroy()
    }
}
