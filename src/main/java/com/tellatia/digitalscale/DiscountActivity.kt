/*
 * A price-discount calculator with three linked inputs: BEFORE price, DISCOUNT percent and AFTER
 * price, plus a YOU SAVE output. Typing in any input recomputes one of the other two inputs and
 * YOU SAVE, and the checked lock box decides which one is recomputed. onCheckedChanged keeps at
 * most one lock checked. While one input's watcher runs onTextChanged, it detaches the other two
 * inputs' watchers, so its own setText calls don't start further recalculations, and it reattaches
 * them in afterTextChanged. Inputs are read through getFloat and results are written through df.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.content.SharedPreferences
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.google.android.gms.ads.AdSize

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class DiscountActivity : AppCompatActivity(),CompoundButton.OnCheckedChangeListener {

    var imgdscInfo:ImageView? = null
    var editBefore: EditText? = null
    var editDiscount: EditText? = null
    var editAfter:EditText? = null
    var editYouSave: EditText? = null
    var swBefore: CheckBox? = null
    var swDiscount: CheckBox? = null
    var swAfter: CheckBox? = null
    /**
     * Each watcher is built once in prepareWatchers, and the same instance is passed to both add
     * and removeTextChangedListener, so that a removal matches the earlier registration.
     */
    var watcherBefore: TextWatcher? = null
    var watcherDiscount: TextWatcher? = null
    var watcherAfter: TextWatcher? = null
    var sp: SharedPreferences? = null

    /**
     * Results are rounded to at most two decimals (HALF_EVEN by default), and values below 1 drop
     * the leading zero, e.g. 0.5 formats as ".5". The decimal point is always a dot, so getFloat
     * can read a result back whatever the device locale.
     */
    private val df = DecimalFormat(".##", DecimalFormatSymbols(Locale.US))
    var adsHelper: AdsHelper = AdsHelper()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discount)

        sp = getSharedPreferences("myPref", MODE_PRIVATE)
        //=========================obtaining-objects-and-editText-from-layout_id===
        initializeUi()
        // initializeUi must run first because the watchers dereference the views with !!.
        // prepareWatchers must run before the addTextChangedListener calls below, which would
        // otherwise receive null.
        prepareWatchers()
        //=====================ADD-TEXT-CHANGE-LISTENER-TO-ALL-EDIT-TEXTS==========
        editBefore!!.addTextChangedListener(watcherBefore)
        editDiscount!!.addTextChangedListener(watcherDiscount)
        editAfter!!.addTextChangedListener(watcherAfter)
        //=====================SET-ON-CHECK-CHANGE-LISTENER-TO-ALL-SWITCHES======
        swBefore!!.setOnCheckedChangeListener(this)
        swDiscount!!.setOnCheckedChangeListener(this)
        swAfter!!.setOnCheckedChangeListener(this)
        // The first callback loads a banner into ad_container_layout, sized by adSize. The second
        // callback is empty.
        adsHelper.initialize(this, {
            adsHelper.loadAdmobBanner(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", findViewById<FrameLayout>(R.id.ad_container_layout), adSize)
        },
            {

            });
        // Pads the root view by the system bar insets so the content sits clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
    // The full screen width in dp is used as the ad width.
    val adSize: AdSize
        get() {
            val display = windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val density = outMetrics.density

            val adWidthPixels = outMetrics.widthPixels

            // The pixel width is converted to dp, and the fraction is truncated. For example, 1080
            // px at density 2.625 gives 411.43, which becomes 411 dp.
            val adWidth = (adWidthPixels / density).toInt()

            // Get adaptive ad size and return for setting on the ad view.
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
        }

    private fun prepareWatchers() {
        watcherBefore = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
                //===============REMOVE-TEXT-CHANGE-LISTENER-FROM-OTHER-EDIT-TEXTS-WHILE-TEXT-CHANGING-IN-THAT-EDIT-TEXT==============
                editDiscount!!.removeTextChangedListener(watcherDiscount)
                editAfter!!.removeTextChangedListener(watcherAfter)
                // YOU SAVE is emptied first, so it stays blank unless a branch below produces a
                // result.
                editYouSave!!.text.clear()
                val before = getFloat(editBefore!!)
                val discount = getFloat(editDiscount!!)
                val after = getFloat(editAfter!!)
                // Locks are exclusive, so this branch runs when no box is checked or when only
                // BEFORE is checked. In both cases AFTER is derived from the typed BEFORE and the
                // current DISCOUNT.
                if (
                    (!swDiscount!!.isChecked && !swAfter!!.isChecked)
                ) {
                    if (discount > 0 && before > 0) {
                        // For example, BEFORE 80 and DISCOUNT 25 give 80 - 0.25 * 80 = 60, and YOU
                        // SAVE shows 20.
                        val resultAfter = before - ((discount / 100) * before)
                        editAfter!!.setText(getFormattedString(resultAfter))
                        editYouSave!!.setText(getYouSave(before, resultAfter))
                    } else if (before == 0f) {
                        editAfter!!.text.clear()
                    }
                } else if (
                    (!swDiscount!!.isChecked && swAfter!!.isChecked)
                ) {
                    // With AFTER locked, DISCOUNT is derived instead. For example, BEFORE 80 and
                    // AFTER 60 give (20 / 80) * 100 = 25. If AFTER exceeds BEFORE, the result is
                    // negative: BEFORE 50 and AFTER 60 give -20.
                    if (before > 0 && after > 0) {
                        val result = ((before - after) / before) * 100
                        editDiscount!!.setText(
                            getFormattedString(result)
                        )
                        editYouSave!!.setText(getYouSave(before, after))
                    } else if (before == 0f) {
                        editDiscount!!.text.clear()
                    } else if (after == 0f) {
                        Toast.makeText(
                            this@DiscountActivity,
                            "AFTER value required \n because it's locked",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (
                    (swDiscount!!.isChecked && !swAfter!!.isChecked)
                ) {
                    // With DISCOUNT locked, the locked percentage is applied to the new BEFORE to
                    // produce AFTER.
                    if (before > 0 && discount > 0) {
                        val resultAfter = before - ((discount / 100) * before)
                        editAfter!!.setText(getFormattedString(resultAfter))
                        editYouSave!!.setText(getYouSave(before, resultAfter))

                    } else if (before == 0f) {
                        editAfter!!.text.clear()
                    } else if (discount == 0f) {
                        Toast.makeText(
                            this@DiscountActivity,
                            "DISCOUNT value required \n because it's locked",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            //=================ADD-TEXT-CHANGE-LISTENER-TO-OTHER-EDIT-TEXTS-AFTER-CHANGING-TEXT-IN-THAT-EDIT-TEXT===
            override fun afterTextChanged(editable: Editable) {
                // Reattaching here restores normal two-way linking once BEFORE's edit has
                // finished. If this step were skipped, later edits to DISCOUNT or AFTER would stop
                // updating anything.
                editDiscount!!.addTextChangedListener(watcherDiscount)
                editAfter!!.addTextChangedListener(watcherAfter)
            }
        }
        watcherDiscount = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
                // Same guard as in watcherBefore: while DISCOUNT is being typed, writes to BEFORE
                // and AFTER must not trigger their own watchers.
                editBefore!!.removeTextChangedListener(watcherBefore)
                editAfter!!.removeTextChangedListener(watcherAfter)



                editYouSave!!.text.clear()
                val before = getFloat(editBefore!!)
                val discount = getFloat(editDiscount!!)
                val after = getFloat(editAfter!!)
                // This branch covers no lock and a DISCOUNT lock. AFTER is computed from BEFORE,
                // the same way watcherBefore does it.
                if ((!swBefore!!.isChecked && !swAfter!!.isChecked)
                ) {
                    if (before > 0 && discount > 0) {
                        val resultAfter = before - ((discount / 100) * before)
                        editAfter!!.setText(getFormattedString(resultAfter))
                        editYouSave!!.setText(getYouSave(before, resultAfter))
                    } else if (discount == 0f) {
                        editAfter!!.text.clear()
                    }

                } else if ((swBefore!!.isChecked && swAfter!!.isChecked)
                ) {
                    // A discount of 100 leaves no price to divide back to, so BEFORE is cleared.
                    if (discount > 0 && discount < 100 && after > 0) {
                        var resultBefore = after/(((100-discount)/100))
                        editBefore!!.setText(getFormattedString(resultBefore))
                        editYouSave!!.setText(getYouSave(resultBefore, after))
                    } else if (discount == 0f || discount >= 100) {
                        editBefore!!.text.clear()
                    }


                } else if (!swBefore!!.isChecked && swAfter!!.isChecked) {
                    // With AFTER locked, BEFORE is recovered by dividing by the remaining
                    // fraction. For example, AFTER 60 and DISCOUNT 25 give 60 / 0.75 = 80.
                    // Discounts of 100 or more are excluded because 100 - discount would be zero
                    // or negative.
                    if (discount > 0 && discount < 100 && after > 0) {
                        var resultBefore = after/(((100-discount)/100))
                        editBefore!!.setText(getFormattedString(resultBefore))
                        editYouSave!!.setText(getYouSave(resultBefore, after))
                    } else if (discount == 0f || discount >= 100) {
                        editBefore!!.text.clear()
                    }
                } else if (swBefore!!.isChecked && !swAfter!!.isChecked) {
                    // With BEFORE locked, a discount change produces a new AFTER from the fixed
                    // BEFORE.
                    if (before > 0 && discount > 0) {
                        val resultAfter = before - ((discount / 100) * before)
                        editAfter!!.setText(getFormattedString(resultAfter))
                        editYouSave!!.setText(getYouSave(before, resultAfter))
                    } else if (before == 0f) {
                        Toast.makeText(
                            this@DiscountActivity,
                            "BEFORE value is required, because it's locked",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else if (discount == 0f) {
                        editAfter!!.text.clear()
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {
                editBefore!!.addTextChangedListener(watcherBefore)
                editAfter!!.addTextChangedListener(watcherAfter)
            }
        }

        watcherAfter = object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                removed: Int,
                added: Int
            ) {
                //===============REMOVE-TEXT-CHANGE-LISTENER-FROM-OTHER-EDIT-TEXTS-WHILE-TEXT-CHANGING-IN-THAT-EDIT-TEXT==============
                editBefore!!.removeTextChangedListener(watcherBefore)
                editDiscount!!.removeTextChangedListener(watcherDiscount)
                editYouSave!!.text.clear()
                val before = getFloat(editBefore!!)
                val discount = getFloat(editDiscount!!)
                val after = getFloat(editAfter!!)
                // This branch covers no lock and an AFTER lock. DISCOUNT is derived from BEFORE
                // and the typed AFTER, using the same formula as watcherBefore's AFTER-locked
                // case.
                if ((!swBefore!!.isChecked && !swDiscount!!.isChecked)
                ) {
                    if (before > 0 && after > 0) {
                        val result = ((before - after) / before) * 100
                        editDiscount!!.setText(
                            getFormattedString(result)
                        )
                        editYouSave!!.setText(getYouSave(before, after))
                    } else if (after == 0f) {
                        editDiscount!!.text.clear()
                    }

                } else if (
                    (swBefore!!.isChecked)
                ) {
                    // With BEFORE locked, the derivation is the same as the branch above. The
                    // difference is that an empty BEFORE produces a toast instead of staying
                    // silent.
                    if (before > 0 && after > 0) {
                        val result = ((before - after) / before) * 100
                        editDiscount!!.setText(
                            getFormattedString(result)
                        )
                        editYouSave!!.setText(getYouSave(before, after))
                    } else if (after == 0f) {
                        editDiscount!!.text.clear()
                    } else if (before == 0f) {
                        Toast.makeText(
                            this@DiscountActivity,
                            "BEFORE value required \n because it's locked",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (swDiscount!!.isChecked) {
                    // With DISCOUNT locked, BEFORE is rebuilt from the new AFTER. For example,
                    // AFTER 45 and DISCOUNT 10 give 45 / 0.9 = 50, and YOU SAVE shows 5.
                    if (discount > 0 && discount < 100 && after > 0) {
                        var resultBefore = after/(((100-discount)/100))
                        editBefore!!.setText(getFormattedString( resultBefore))
                        editYouSave!!.setText(getYouSave(resultBefore, after))
                    } else if (after == 0f || discount >= 100) {
                        editBefore!!.text.clear()
                    }

                }
            }

            // Mirrors the removals at the start of onTextChanged.
            override fun afterTextChanged(editable: Editable) {
                editBefore!!.addTextChangedListener(watcherBefore)
                editDiscount!!.addTextChangedListener(watcherDiscount)
            }
        }
    }

    private fun initializeUi() {
        swBefore = findViewById(R.id.switch_before)
        swDiscount = findViewById(R.id.switch_discount)
        swAfter = findViewById(R.id.switch_after)

        editBefore = findViewById(R.id.edit_before)
        editDiscount = findViewById(R.id.edit_discount)
        editAfter = findViewById(R.id.edit_after)
        editYouSave = findViewById(R.id.edit_you_save)
    }

    /**
     * Checking a box unchecks the other two. Those programmatic changes call this method again,
     * but each if fails for a box that is now unchecked, so the calls stop there. Unchecking a box
     * leaves no lock set.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        when (compoundButton.id) {
            R.id.switch_before -> if (swBefore!!.isChecked) {
                swDiscount!!.isChecked = false
                swAfter!!.isChecked = false
            }

            R.id.switch_after -> if (swAfter!!.isChecked) {
                swBefore!!.isChecked = false
                swDiscount!!.isChecked = false
            }

            R.id.switch_discount -> if (swDiscount!!.isChecked) {
                swBefore!!.isChecked = false
                swAfter!!.isChecked = false
            }
        }
    }

    /**
     * Blank text, a lone "-" and a lone "." all count as 0, because parseFloat rejects them while
     * the user is still typing. A 0 result sends the watchers into their clear or toast branches.
     * Negative numbers such as "-5" parse normally but fail every > 0 test.
     */
    private fun getFloat(medit: EditText): Float {
        val result: Float
        if (medit.text.toString() != "" && medit.text.toString() != "-" && medit.text.toString() != ".") {
            result = java.lang.Float.parseFloat(medit.text.toString())
        } else {
            result = 0f
        }
        return result
    }

    /**
     * For example, 66.666 formats as "66.67", 60 as "60" and -20 as "-20".
     */
    private fun getFormattedString(value: Float): String {
        return df.format(value.toDouble())
    }

    /**
     * YOU SAVE is BEFORE minus AFTER, formatted like the other results. It comes out negative when
     * AFTER is larger than BEFORE.
     */
    private fun getYouSave(bef: Float, aft: Float): String {
        return getFormattedString(bef - aft)
    }
}
