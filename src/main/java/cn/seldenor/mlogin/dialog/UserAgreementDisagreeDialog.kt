package cn.seldenor.mlogin.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        agreementView(inflater, container, R.string.login_disagree_text, R.string.login_read_again, { onClickListener?.reRead() },
            R.string.login_quit) { onClickListener?.quit() }

    fun show(manager: FragmentManager) = show(manager, "UserAgreementDisagreeDialog")

    companion object {
        /** [type] tells where it is asked from (1: the startup gate). */
        @JvmStatic
        fun newInstance(type: Int) = UserAgreementDisagreeDialog().apply { arguments = Bundle().apply { putInt("type", type) } }
    }
}
