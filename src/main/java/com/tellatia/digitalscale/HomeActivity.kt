/*
 * Shows the home screen: a scrollable set of buttons that each open another activity, plus a
 * banner ad. onCreate inflates the view binding, wires every button to one shared click listener
 * that dispatches on view id, saves and restores the scroll offset through shared preferences, and
 * splits the system-bar insets between the root and the scroll view. The banner is requested only
 * from inside the first callback passed to AdsHelper.initialize, and getAdSize sizes it.
 */
package com.tellatia.digitalscale

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.gms.ads.AdSize
import com.tellatia.digitalscale.databinding.ViewModulesBinding
import egcodes.com.speedtest.MainActivity

class HomeActivity : AppCompatActivity() {
    /**
     * Assigned first in onCreate; every later step and the insets lambda read it, so nothing may
     * touch it before inflation.
     */
    lateinit var binding: ViewModulesBinding
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewModulesBinding.inflate(layoutInflater)
        enableEdgeToEdge()
        setContentView(binding.root)

        // All fourteen buttons share listener, which picks the target activity from the clicked
        // view's id.
        binding.btnInfo.setOnClickListener(listener)
        binding.btnPercent.setOnClickListener(listener)
        binding.btnDiscount.setOnClickListener(listener)
        binding.btnInterest.setOnClickListener(listener)
        binding.btnAge.setOnClickListener(listener)
        binding.btnRecurringDeposit.setOnClickListener(listener)
        binding.btnAspectRatio.setOnClickListener(listener)
        binding.btnSpeed.setOnClickListener(listener)
        binding.btnBmi.setOnClickListener(listener)
        binding.btnScale.setOnClickListener(listener)
        binding.btnRatio.setOnClickListener(listener)
        binding.btnInternetSpeed.setOnClickListener(listener)
        binding.btnSpeedoMeter.setOnClickListener(listener)
        binding.btnTable.setOnClickListener(listener)

        // The same preferences file is written by the scroll listener and read just below; the two
        // keys hold the last scroll offsets in pixels.
        val sharedPreferences = getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)

        // Scroll Listener - only supported on Android M (SDK 23) and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.mainScrollview.setOnScrollChangeListener { _, scrollX, scrollY, _, _ ->
                sharedPreferences.edit().putInt("modules_scroll_pos_y", scrollY).apply()
                sharedPreferences.edit().putInt("modules_scroll_pos_x", scrollX).apply()
            }
            // Restore scroll position once laid out: before that, ScrollView clamps any offset to 0.
            val scrollY = sharedPreferences.getInt("modules_scroll_pos_y", 0)
            val scrollX = sharedPreferences.getInt("modules_scroll_pos_x", 0)
            binding.mainScrollview.post { binding.mainScrollview.scrollTo(scrollX, scrollY) }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The root takes the side and top insets but no bottom one; the bottom inset goes to
            // the scroll view's padding and to softnerBtm's minimum height instead, so content can
            // scroll under the navigation bar while its last item still clears it.
            view.updatePadding(
                left = systemInsets.left,
                top = systemInsets.top,
                right = systemInsets.right,
                bottom = 0
            )
            binding.mainScrollview.updatePadding(
                bottom = systemInsets.bottom
            )
            binding.softnerBtm.minimumHeight = systemInsets.bottom
            // Returned unconsumed so child views still receive the same insets.
            insets
        }

        // The banner load runs only in the first callback passed to initialize; the second
        // callback is empty.
        adsHelper = AdsHelper()
        adsHelper.initialize(
            this,
            {
                adsHelper.loadAdmobBanner(
                    this,
                    "ca-app-pub-0000000000000000/0000000000",
                    binding.adContainerLayout,
                    getAdSize()
                )
            },
            {
            }
        )
    }

    /**
     * Converts the display width from pixels to density-independent pixels for an anchored
     * adaptive banner; e.g. 1080 px at density 2.625 gives 411.43, truncated to 411.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val adWidth = (outMetrics.widthPixels / outMetrics.density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    /**
     * Initialised when the activity is constructed, before onCreate runs, so the buttons never get
     * a null listener; inside the lambda this is the activity. Ids without a branch are ignored.
     */
    val listener = View.OnClickListener {
        when (it.id) {
            R.id.btn_age -> startAct(this, AgeCalcActivity::class.java)
            R.id.btn_aspect_ratio -> startAct(this, AspectRatioActivity::class.java)
            R.id.btn_bmi -> startAct(this, BMIActivity::class.java)
            R.id.btn_discount -> startAct(this, DiscountActivity::class.java)
            R.id.btn_info -> startAct(this, AboutActivity::class.java)
            R.id.btn_interest -> startAct(this, InterestHomeActivity::class.java)
            R.id.btn_internet_speed -> startAct(this, MainActivity::class.java)
            R.id.btn_percent -> startAct(this, PercentActivity::class.java)
            R.id.btn_ratio -> startAct(this, RatioActivity::class.java)
            R.id.btn_recurring_deposit -> startAct(this, RDCalculatorActivity::class.java)
            R.id.btn_scale -> startAct(this, ScaleActivity::class.java)
            R.id.btn_speed -> startAct(this, SpeedCalcActivity::class.java)
            R.id.btn_speedoMeter -> startAct(this, SpeedoMeterActivity::class.java)
            R.id.btn_table -> startAct(this, TableActivity::class.java)
        }
    }
}
