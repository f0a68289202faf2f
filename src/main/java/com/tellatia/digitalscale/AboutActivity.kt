/*
 * Shows an about screen whose three buttons hand off to outside apps, with an adaptive banner ad
 * at the bottom. onCreate wires the buttons to onClick, then asks AdsHelper for consent. Only when
 * ads may be requested does the success callback load a banner, sized by getAdSize, into the ad
 * container. The window is drawn edge to edge, so an insets listener pads the root view to keep
 * content clear of the system bars.
 */
package com.tellatia.digitalscale

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

class AboutActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Created in onCreate and kept for the activity's lifetime so the consent callbacks can still
     * reach it.
     */
    lateinit var adsHelper: AdsHelper

    private var mAdView: AdView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the system bars transparent with light styling; content draws underneath them,
        // which is why the insets listener below is needed.
        enableEdgeToEdge(SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))

        setContentView(R.layout.about)
        val buttonSendEmail: Button = findViewById(R.id.buttonSendEmail)
        val buttonShowFb: Button = findViewById(R.id.buttonShowFb)
        val buttonMoreApps: Button = findViewById(R.id.buttonMoreApps)
        val container: FrameLayout = findViewById(R.id.ad_container_layout)

        buttonShowFb.setOnClickListener(this)
        buttonSendEmail.setOnClickListener(this)
        buttonMoreApps.setOnClickListener(this)

        adsHelper = AdsHelper()

        // onSuccess runs only when consent allows ad requests; without consent the screen simply
        // has no banner.
        adsHelper.initialize(
            this,
            onSuccess = {
                adsHelper.loadAdmobBanner(
                    this,
                    getString(R.string.banner_about),
                    container,
                    getAdSize()
                )
            },
            onNoneConsent = {
            }
        )

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding stays 0 so the layout reaches under the status bar. The bottom gets the
            // navigation bar height plus 30 px, so a 48 px bar gives 78 px.
            v.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom + 30)
            insets
        }
    }

    /**
     * Converts the screen width from pixels to dp, which the adaptive banner API expects; 720 px
     * at density 2.0 gives 360.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay

        val outMetrics = DisplayMetrics()

        @Suppress("DEPRECATION") display.getMetrics(outMetrics)
        val density = outMetrics.density

        val adWidth = (outMetrics.widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * Each button starts an outside activity: a web page view, a mail draft with the subject
     * filled and an empty body, or a store listing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.buttonShowFb -> {
                val fbIntent = Intent(Intent.ACTION_VIEW)
                fbIntent.data = Uri.parse("https://www.facebook.com/example.page")
                startActivity(fbIntent)
            }

            R.id.buttonSendEmail -> {
                // ACTION_SENDTO with a mailto URI limits the handlers to mail apps.
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@mail.example", null))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Digital scale")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")

                startActivity(emailIntent)
            }

            R.id.buttonMoreApps -> {
                val playstore = Intent(Intent.ACTION_VIEW)
                playstore.data = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                startActivity(playstore)
            }
        }
    }
}
