/*
 * Renders Lead1Fragment with guide_page1 inside a bare FragmentActivity under native graphics,
 * waits for its image, and checks one pixel of the bitmap.
 */
package com.vellarex.baoji.intelligence.driver

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.vellarex.baoji.intelligence.driver.fragment.Lead1Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeadPagesTest {
    @Test
    fun guidePageDrawsItsImage() {
        TestHost.providers()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Lead1Fragment().newInstance(R.drawable.guide_page1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val image = page.requireView().findViewById<ImageView>(R.id.display_image_view)
        // The drawable is not set immediately, so the test waits for it before reading the bitmap.
        TestHost.idleUntil { image.drawable != null }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        // The centre pixel must be opaque 0xFF1E88E5. toInt is needed because getPixel returns
        // ARGB as a signed Int.
        assertEquals(0xFF1E88E5.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
