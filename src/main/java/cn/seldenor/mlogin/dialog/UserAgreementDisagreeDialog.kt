package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellarex.baoji.intelligence.driver.R

/** Shown after the agreement is refused: the app is usable only with it, so quit or read it again. */
class UserAgreementDisagreeDialog : DialogFragment() {
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun quit()

        fun reRead()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_user_agreement, container, false)
        view.findViewById<TextView>(R.id.agreement_text).setText(R.string.login_disagree_text)
        view.findViewById<Button>(R.id.agreement_positive).apply {
            setText(R.string.login_read_again)
            setOnClickListener { onClickListener?.reRead() }
        }
        view.findViewById<Button>(R.id.agreement_negative).apply {
            setText(R.string.login_quit)
            setOnClickListener { onClickListener?.quit() }
        }
        return view
    }

    fun show(manager: FragmentManager) = show(manager, "UserAgreementDisagreeDialog")

    companion object {
        /** [type] tells where it is asked from (1: the startup gate). */
        @JvmStatic
        fun newInstance(type: Int) = UserAgreementDisagreeDialog().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
