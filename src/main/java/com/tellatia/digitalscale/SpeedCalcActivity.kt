/*
 * Hosts tabbed calculator pages and an adaptive banner ad. A CalcPagerAdapter fills the ViewPager
 * and the TabLayout takes its tabs from it. The banner is requested only from the onSuccess
 * callback of AdsHelper.initialize, nothing is loaded when onNoneConsent runs, and its size comes
 * from getAdSize.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdSize
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager

class SpeedCalcActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initialize is called; the success callback uses it to load the
     * banner.
     */
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_speed_calc)

        val tabLayout = findViewById<TabLayout>(R.id.tabLayout)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)

        viewPager.adapter = CalcPagerAdapter(supportFragmentManager)

        tabLayout.setupWithViewPager(viewPager)



        adsHelper = AdsHelper()

        adsHelper.initialize(
            this,
                    onSuccess = {
            adsHelper.loadAdmobBanner(
                this,
                "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                findViewById<FrameLayout>(R.id.ad_container_layout),
                getAdSize()
            )
        },
            onNoneConsent = {}
        )



        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }


    }

    /**
     * Converts the screen width from pixels to dp, since the adaptive banner size takes a dp
     * width: 1080 px at density 2.625 gives 411.
     */
    private fun getAdSize(): AdSize {
        val display = this.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

}
