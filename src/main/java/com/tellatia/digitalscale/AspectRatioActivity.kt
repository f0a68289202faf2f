/*
 * Keeps a second width and height pair in the same proportion as a first pair, and loads a banner
 * ad and applies system bar padding. Each of the four text fields has a watcher that calls
 * updateValues, which reads all four fields and rewrites only the other field of the second pair.
 * While updateValues writes results, it raises the shared ignoreTextChanges flag so that its own
 * setText calls don't start another round of updates. The banner width comes from the screen width
 * in dp.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdSize

class AspectRatioActivity : AppCompatActivity() {

    private lateinit var etWidth1: EditText
    private lateinit var etHeight1: EditText
    private lateinit var etWidth2: EditText
    private lateinit var etHeight2: EditText
    /**
     * Set only inside updateValues; without it each setText would re-enter updateValues through
     * the watchers.
     */
    private var ignoreTextChanges = false
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aspect_ratio)
        etWidth1 = findViewById(R.id.etWidth1)
        etHeight1 = findViewById(R.id.etHeight1)
        etWidth2 = findViewById(R.id.etWidth2)
        etHeight2 = findViewById(R.id.etHeight2)
        // Edits to width 1 or height 1 also reach updateValues, but it only recalculates when
        // width 2 or height 2 changed, so changing the first pair doesn't update the second pair
        // by itself.
        etWidth1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChanges) updateValues(etWidth1)
            }
        })
        etHeight1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChanges) updateValues(etHeight1)
            }
        })
        etWidth2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChanges) updateValues(etWidth2)
            }
        })
        etHeight2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChanges) updateValues(etHeight2)
            }
        })

        adsHelper = AdsHelper()
        adsHelper.initialize(this, {
            adsHelper.loadAdmobBanner(
                this,
                "ca-app-pub-0000000000000000/0000000000",
                findViewById(R.id.ad_container_layout),
                getAdSize()
            )
        }, {})
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density
        // Pixels are converted to dp, e.g. 1080 px at density 2.625 gives 411.4, truncated to 411.
        val adWidth = (widthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun updateValues(changed: EditText) {
        ignoreTextChanges = true
        val w1 = etWidth1.text.toString().toDoubleOrNull()
        val h1 = etHeight1.text.toString().toDoubleOrNull()
        val w2 = etWidth2.text.toString().toDoubleOrNull()
        val h2 = etHeight2.text.toString().toDoubleOrNull()
        // Clearing width 2 also clears height 2, and clearing height 2 clears width 2, so a stale
        // partner value isn't left behind.
        if (changed == etWidth2 && w2 == null) etHeight2.setText(null)
        if (changed == etHeight2 && h2 == null) etWidth2.setText(null)
        // Both first values must parse and be non-zero; a zero height would make the ratio
        // infinite.
        if (w1 != null && h1 != null && w1 != 0.0 && h1 != 0.0) {
            val ratio = w1 / h1
            if (changed == etWidth2 && w2 != null) {
                // With w1=16 and h1=9 the ratio is about 1.778; w2=1920 gives 1080, and w2=100
                // gives 56.25, truncated to 56.
                val newH2 = (w2 / ratio).toInt()
                etHeight2.setText(newH2.toString())
            } else if (changed == etHeight2 && h2 != null) {
                // The inverse case, e.g. h2=1080 with a 16:9 ratio gives 1920.
                val newW2 = (h2 * ratio).toInt()
                etWidth2.setText(newW2.toString())
            }
        }
        ignoreTextChanges = false
    }
}
