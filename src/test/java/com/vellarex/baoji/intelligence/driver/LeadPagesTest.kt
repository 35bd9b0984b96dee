package com.vellarex.baoji.intelligence.driver

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.squareup.picasso.PicassoProvider
import com.vellarex.baoji.intelligence.driver.fragment.Lead1Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LeadPagesTest {
    @Test
    fun guidePageDrawsItsImage() {
        // Android creates the manifest's providers at start; Robolectric does so only when asked.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.vellarex.baoji.intelligence.driver.com.squareup.picasso")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = Lead1Fragment().newInstance(R.drawable.guide_page1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val image = page.requireView().findViewById<ImageView>(R.id.display_image_view)
        val deadline = System.currentTimeMillis() + 10_000
        while (image.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(20)
        }
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        assertEquals(0xFF1E88E5.toInt(), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
