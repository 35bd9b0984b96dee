/*
 * Supplies LeadBaseFragment with the fragment_lead2 layout and an image resource id, which
 * newInstance stores in the arguments and onCreate reads back.
 */
package com.vellarex.baoji.intelligence.driver.fragment

import android.os.Bundle
import com.vellarex.baoji.intelligence.driver.R

class Lead2Fragment : LeadBaseFragment() {
    /**
     * This is an instance method: it builds and returns a separate fragment and leaves the
     * receiver untouched.
     */
    fun newInstance(imageResId: Int): Lead2Fragment {
        val fragment = Lead2Fragment()
        val bundle = Bundle()
        bundle.putInt(argKey, imageResId)
        fragment.arguments = bundle
        return fragment
    }

    private val argKey = "imageResource"
    private var imageResId = 0

    override val layout: Int
        get() = R.layout.fragment_lead2
    override val resId: Int
        get() = imageResId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with arguments that lack the key, imageResId stays 0.
        if (arguments != null) {
            if (arguments!!.containsKey(argKey)) {
                imageResId = arguments!!.getInt(argKey)
            }
        }
    }
}
