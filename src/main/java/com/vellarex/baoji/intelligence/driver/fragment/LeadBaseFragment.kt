/*
 * Serves as the base for image pages: subclasses name a layout and an image resource id, the
 * layout is inflated, and its display_image_view receives that image through Picasso.
 */
package com.vellarex.baoji.intelligence.driver.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.common.base.util.DisplayUtils
import com.vellarex.baoji.intelligence.driver.R
import com.squareup.picasso.Picasso

abstract class LeadBaseFragment : Fragment() {
    abstract val layout: Int
    abstract val resId: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Because the layout is inflated with a null parent, the root's XML layout parameters are
        // not applied.
        return LayoutInflater.from(context).inflate(layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageView: ImageView = view.findViewById(R.id.display_image_view)
        // resId is read here, after a subclass has set it in onCreate; the screen width and height
        // are passed to resize.
        Picasso.get().load(resId).resize(DisplayUtils.screenWidth(imageView.resources), DisplayUtils.screenHeight(imageView.resources))
            .centerCrop().into(imageView)
    }
}
