/*
 * Shows a startup image that Picasso loads from the intent's image extra, and counts three seconds
 * down on the skip button before moving on. The skip tap, the link tap and the timer's end all go
 * through goOn, which cancels the timer, starts MainActivity and finishes this screen, so no
 * second start follows.
 */
package com.vellarex.baoji.intelligence.driver

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.squareup.picasso.Picasso

/**
 * The startup advert: its image for a few seconds, then the main screen; the skip button goes on at
 * once, and tapping an image with a web link (type 1) opens that link over the main screen.
 */
class AdvertingActivity : Activity() {
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_advertising)
        val image = findViewById<ImageView>(R.id.advert_image)
        val skip = findViewById<TextView>(R.id.advert_skip)
        Picasso.get().load(intent.getStringExtra(IMAGE)).into(image)
        val link = intent.getStringExtra(LINK).orEmpty()
        image.setOnClickListener {
            // The type extra defaults to 0 when it is absent, so a tap does something only when
            // the caller passed 1 through start.
            if (intent.getIntExtra(TYPE, 0) == 1 && link.isNotEmpty()) {
                // goOn runs first, so the link's viewer opens above MainActivity and closing it
                // returns there rather than to the advert.
                goOn()
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
        skip.setOnClickListener { goOn() }
        timer = object : CountDownTimer(SHOW_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up: 2400 ms shows 3 and 1000 ms shows 1.
                skip.text = getString(R.string.advert_skip, (millisUntilFinished + 999) / 1000)
            }

            override fun onFinish() = goOn()
        }.start()
    }

    private fun goOn() {
        timer?.cancel()
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // Cancelling here keeps an advert left with Back from starting MainActivity later, when
        // the timer would end.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val IMAGE = "image"
        private const val LINK = "link"
        private const val TYPE = "type"
        /**
         * This is the total display time, and with the 1000 ms interval it is also the source of
         * the seconds shown on the skip button.
         */
        private const val SHOW_MILLIS = 3000L

        fun start(context: Context, image: String, link: String, type: Int) {
            context.startActivity(
                Intent(context, AdvertingActivity::class.java).putExtra(IMAGE, image).putExtra(LINK, link).putExtra(TYPE, type)
            )
        }
    }
}
