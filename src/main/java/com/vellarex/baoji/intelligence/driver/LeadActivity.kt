/*
 * Pages through three guide fragments in a ViewPager and shows the start button only on the last
 * page. The start button stores isFirstInstall as false, opens SplashActivity and finishes this
 * screen.
 */
package com.vellarex.baoji.intelligence.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.base.utils.SpUtil
import com.vellarex.baoji.intelligence.driver.fragment.Lead1Fragment
import com.vellarex.baoji.intelligence.driver.fragment.Lead2Fragment
import com.vellarex.baoji.intelligence.driver.fragment.Lead3Fragment

/**
 * The guide of a first install: pages through the three guide images. The start button of the
 * last page ends the first install and goes on through the splash.
 */
class LeadActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lead)
        val pages = listOf(
            Lead1Fragment().newInstance(R.drawable.guide_page1),
            Lead2Fragment().newInstance(R.drawable.guide_page2),
            Lead3Fragment().newInstance(R.drawable.guide_page3),
        )
        val start = findViewById<View>(R.id.lead_start)
        val pager = findViewById<ViewPager>(R.id.lead_pager)
        // Only the current page's fragment is resumed; getItem returns the fragments built above
        // instead of making new ones.
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size

            override fun getItem(position: Int) = pages[position]
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With three pages, only position 2 shows the button. onPageSelected fires only
                // when the page changes, so on the first page the layout's own visibility applies.
                start.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
            }
        })
        start.setOnClickListener {
            SpUtil.put(this, "isFirstInstall", false)
            startActivity(Intent(this, SplashActivity::class.java))
            // Finishing removes the guide from the back stack, so Back from the splash does not
            // return to it.
            finish()
        }
    }
}
