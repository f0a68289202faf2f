/*
 * Gathers user consent for ads through the User Messaging Platform, starts the Mobile Ads SDK once
 * consent allows requests, and then loads banners and interstitials. Callers must run initialize
 * and wait for its onSuccess before loading any ad. Interstitials pass through one shared field:
 * loadInterAd fills it, shouldShowInterAd checks it and showInterAd displays it. The ad's
 * callbacks empty the field again, so each loaded ad is shown at most once. A top-level extension
 * also computes the adaptive banner size for an activity.
 */
package com.tellatia.digitalscale

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import java.util.concurrent.atomic.AtomicBoolean

const val BANNER_SPEED_CALCULATOR: String = "YOUR_BANNER_SPEED_CALCULATOR_AD_UNIT_ID"
const val BANNER_ASPECT_RATIO: String = "YOUR_BANNER_ASPECT_RATIO_AD_UNIT_ID"
const val BANNER_SPEEDO_METER: String = "YOUR_BANNER_SPEEDO_METER_AD_UNIT_ID"
const val BANNER_HOME: String = "YOUR_BANNER_HOME_AD_UNIT_ID"
const val BANNER_DISCOUNT: String = "YOUR_BANNER_DISCOUNT_AD_UNIT_ID"
const val BANNER_PERCENTAGE: String = "YOUR_BANNER_PERCENTAGE_AD_UNIT_ID"
const val TEST_BANNER = "ca-app-pub-3940256099942544/6300978111"
const val TEST_INTER = "ca-app-pub-3940256099942544/1033173712"

/**
 * The adaptive banner size for the screen width in dp, as each screen computes it: 1080 px at
 * density 2.75 gives 392.
 */
fun Activity.bannerAdSize(): AdSize {
    val metrics = resources.displayMetrics
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (metrics.widthPixels / metrics.density).toInt())
}

class AdsHelper {

    private var interAd: InterstitialAd? = null
    private lateinit var consentInformation: ConsentInformation
    /**
     * Makes MobileAds.initialize run at most once per helper, even when both the stored-consent
     * check and the consent-form callback reach it.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)

    /**
     * Requests a consent info update, shows the consent form if one is required, and calls
     * onSuccess whenever ads may be requested afterwards; errors are only logged.
     */
    fun initialize(activity: Activity, onSuccess: () -> Unit, onNoneConsent: () -> Unit) {
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        // Stored in the field because both the form callback and the check at the end of this
        // method read it.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // The form appears only when the update reports one is required. The callback gets
                // a null error when all went well, and the logged text then reads "null: null".
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { loadAndShowError ->
                    MyUtils.log(String.format("%s: %s", loadAndShowError?.errorCode, loadAndShowError?.message))
                    if (consentInformation.canRequestAds()) {
                        MyUtils.log("Consent has been gathered")
                        initializeMobileAdsSdk(activity)
                        onSuccess()
                    } else {
                        MyUtils.log("Consent hasn't been gathered")
                    }
                }
            },
            { requestConsentError ->
                MyUtils.log(String.format("%s: %s", requestConsentError.errorCode, requestConsentError.message))
            })

        // This check runs at once, before the update above completes, so consent stored in an
        // earlier session lets ads start without waiting. The form callback may then call
        // onSuccess a second time, so onSuccess must cope with being called more than once.
        if (consentInformation.canRequestAds()) {
            MyUtils.log("Consent has been gathered already")
            initializeMobileAdsSdk(activity)
            onSuccess()
        }
    }

    private fun initializeMobileAdsSdk(activity: Activity) {
        if (isMobileAdsInitializeCalled.get()) {
            return
        }
        isMobileAdsInitializeCalled.set(true)

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(activity)
        MyUtils.log("Mobile ads initialized successfully")
    }

    /**
     * Loads an interstitial for the ad unit held in the string resources and stores it in interAd
     * once loaded; nothing is shown here.
     */
    fun loadInterAd(activity: Activity, personalized: Boolean = true) {
        val adRequest = if (personalized) AdRequest.Builder().build() else AdRequest.Builder()
            .build()

        InterstitialAd.load(
            activity, activity.getString(R.string.interstitial_main), adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    // A newer load replaces any ad still held.
                    interAd = ad
                    MyUtils.log("Inter ad loaded")
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    MyUtils.log("errrrr failed to load ad ")
                    // A personalized request that gets no fill retries once with personalized =
                    // false. The retry never retries again.
                    if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
                        if (personalized) {
                            MyUtils.log("retrying....")
                            loadInterAd(activity, false)
                        }
                    }
                }
            })
    }

    /**
     * Builds a new AdView on each call and puts it in the container in place of whatever the
     * container held, so a repeat call swaps out the old banner. With a null container the view is
     * built and loaded but never attached.
     */
    fun loadAdmobBanner(context: Context, id: String, container: FrameLayout?, adSize: AdSize) {
        MyUtils.log("Requesting banner")
        try {
            val adView = AdView(context)
            container?.removeAllViews()
            container?.addView(adView)

            adView.adUnitId = id
            val adRequest = AdRequest.Builder()
                .build()
            // Load failures are only logged, and the container keeps an empty AdView.
            adView.adListener = object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    MyUtils.log(
                        "failed to load banner cause " + adError.cause + "  code " + adError.code
                                + "   info " + adError.responseInfo
                    )

                }
            }
            // Size and unit ID are both set before loadAd, which AdView requires.
            adView.setAdSize(adSize)
            adView.loadAd(adRequest)
        } catch (e: Throwable) {
        }
    }

    /**
     * True from a successful load until one of the callbacks in showInterAd clears the ad.
     */
    fun shouldShowInterAd(): Boolean {
        return interAd != null
    }

    fun showInterAd(activity: Activity) {
        if (interAd != null) {
            interAd?.show(activity)
        }
        // The callback is attached to the held ad, and each of these events clears interAd, so the
        // next display needs a fresh loadInterAd.
        interAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                interAd = null
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                interAd = null
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                interAd = null
            }

            override fun onAdImpression() {
                super.onAdImpression()
                interAd = null
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                interAd = null
            }
        }
    }
}
