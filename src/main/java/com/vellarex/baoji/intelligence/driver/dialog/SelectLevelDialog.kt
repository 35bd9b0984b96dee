/*
 * Builds one CheckBox per level inside llLevels and keeps the boxes in a list parallel to levels,
 * so a box's index is its level's index; confirm reads that list back. The confirm click does not
 * dismiss the dialog.
 */
package com.vellarex.baoji.intelligence.driver.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.vellarex.baoji.intelligence.driver.R

/** Choice of order levels: the levels named in currentText start checked; confirm hands the checked ones to the listener. */
class SelectLevelDialog(
    private val levels: List<String>,
    private val currentText: String,
    private val listener: OnLevelSelectedListener,
) : DialogFragment() {

    interface OnLevelSelectedListener {
        /** [levelIndexes]: the checked levels' indexes, comma-separated; [levelNames]: their names, for display. */
        fun onLevelSelected(levelIndexes: String, levelNames: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_selectlevel, container, false).root
        val items = root.findViewById<LinearLayout>(R.id.llLevels)
        // Matching is by exact trimmed name: currentText "A, B" becomes ["A", "B"]. An empty
        // currentText gives [""], which checks no named level.
        val current = currentText.split(",").map { it.trim() }
        val boxes = levels.map { level ->
            val box = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.level_activity_item, items, false).root as CheckBox
            box.text = level
            box.isChecked = level in current
            items.addView(box)
            box
        }
        root.findViewById<View>(R.id.tvConfirm).setOnClickListener {
            // With levels [A, B, C] and B and C checked, the listener gets "1,2" and "B, C"; with
            // nothing checked it gets two empty strings.
            val checked = levels.indices.filter { boxes[it].isChecked }
            listener.onLevelSelected(checked.joinToString(","), checked.joinToString(", ") { levels[it] })
        }
        return root
    }

    fun showDialog(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "SelectLevelDialog"
    }
}
