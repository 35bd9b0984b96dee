/*
 * Builds both agreement dialogs' views through one shared helper. The helper inflates a fixed
 * layout, sets the text and the two button labels, and wires each button to a lambda. The dialog
 * then forwards that click to whatever listener the caller set.
 */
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
    /**
     * Clicks do nothing while this is null.
     */
    var onClickListener: OnClickListener? = null

    interface OnClickListener {
        fun selectAgree()

        fun selectDisagree()
    }

    /**
     * Positive button maps to selectAgree, negative to selectDisagree.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        agreementView(inflater, container, R.string.login_agreement_text, R.string.login_agree, { onClickListener?.selectAgree() },
            R.string.login_disagree) { onClickListener?.selectDisagree() }

    companion object {
        @JvmStatic
        fun newInstance() = UserAgreementDialog()
    }
}

/** The agreement layout, not cancelable: [text] above a [positive] and a [negative] button, each with its action. */
internal fun DialogFragment.agreementView(
    inflater: LayoutInflater, container: ViewGroup?, text: Int,
    positive: Int, onPositive: () -> Unit, negative: Int, onNegative: () -> Unit,
): View {
    // Back and outside touches cannot dismiss it, and the buttons never call dismiss, so closing
    // is left to the listener.
    isCancelable = false
    val view = inflater.inflate(R.layout.dialog_user_agreement, container, false)
    view.findViewById<TextView>(R.id.agreement_text).setText(text)
    view.findViewById<Button>(R.id.agreement_positive).apply { setText(positive); setOnClickListener { onPositive() } }
    view.findViewById<Button>(R.id.agreement_negative).apply { setText(negative); setOnClickListener { onNegative() } }
    return view
}
