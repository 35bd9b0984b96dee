package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.vellarex.baoji.intelligence.driver.R

/** The user agreement asked for at first launch: agree or disagree. */
class UserAgreementDialog : DialogFragment() {
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun selectAgree()

        fun selectDisagree()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_user_agreement, container, false)
        view.findViewById<TextView>(R.id.agreement_text).setText(R.string.login_agreement_text)
        view.findViewById<Button>(R.id.agreement_positive).apply {
            setText(R.string.login_agree)
            setOnClickListener { onClickListener?.selectAgree() }
        }
        view.findViewById<Button>(R.id.agreement_negative).apply {
            setText(R.string.login_disagree)
            setOnClickListener { onClickListener?.selectDisagree() }
        }
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance() = UserAgreementDialog()
    }
}
