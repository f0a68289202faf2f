/*
 * Runs a three-field percentage calculator whose fields hold a percent, an OF base and an IS
 * result, tied by IS = percent / 100 × OF. It also shows an adaptive banner ad and pads the screen
 * for the system bars. Each field's TextWatcher reads all three values and writes one other field,
 * chosen by which checkbox is checked: the checked field is held fixed. onCheckedChanged keeps at
 * most one box checked. When neither of the other two boxes is checked, percent and OF edits
 * derive IS, while an IS edit derives OF. A watcher detaches the other two watchers in
 * onTextChanged and reattaches them in afterTextChanged, so its own setText calls do not set off a
 * chain of recalculations.
 */
package com.tellatia.digitalscale

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdSize
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class PercentActivity : AppCompatActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    // VIEWS
    var editPercent: EditText? = null
    var editOf: EditText? = null
    var editIs: EditText? = null

    /**
     * The checked box marks the field held fixed while another field is edited, and
     * onCheckedChanged lets at most one box be checked at a time.
     */
    var swPercent: CheckBox? = null
    var swOf: CheckBox? = null
    var swIs: CheckBox? = null


    // TEXT WATCHERS
    var watcherPercent: TextWatcher? = null
    var watcherOf: TextWatcher? = null
    var watcherIs: TextWatcher? = null


    // SHARED VALUES & FONT

    var df = DecimalFormat(".##", DecimalFormatSymbols(Locale.US))
    var tf: Typeface? = null
    var sp: SharedPreferences? = null
    var imgPercentInfo: ImageView? = null

    //Ads
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_percent)
        sp = getSharedPreferences("myPref", MODE_PRIVATE)
        tf = Typeface.createFromAsset(assets, "fonts/gothic.ttf")

        // findViewById in initializeUi needs the layout set above. The watcher fields stay null
        // until initWatchers runs, so it must come before the calls that attach them.
        initializeUi()
        initWatchers()

        editPercent!!.setOnClickListener(this)
        editOf!!.setOnClickListener(this)
        editIs!!.setOnClickListener(this)

        // Each field gets one watcher here, and every detach in a watcher's onTextChanged is
        // paired with a reattach in afterTextChanged of the same edit.
        editPercent!!.addTextChangedListener(watcherPercent)
        editOf!!.addTextChangedListener(watcherOf)
        editIs!!.addTextChangedListener(watcherIs)

        swPercent!!.setOnCheckedChangeListener(this)
        swOf!!.setOnCheckedChangeListener(this)
        swIs!!.setOnCheckedChangeListener(this)

        adsHelper = AdsHelper()
        // The first callback handed to initialize loads the banner into ad_container_layout at the
        // width from getAdSize. The second callback is empty.
        adsHelper.initialize(this, {
            adsHelper.loadAdmobBanner(this,"ca-app-pub-0000000000000000/0000000000", findViewById<FrameLayout>(R.id.ad_container_layout), getAdSize())
        }, { })

        val layout = findViewById<View>(R.id.main)
        // Pads the root view by the system bar insets so content sits clear of the status and
        // navigation bars. The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(layout) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom)
            insets
        }
    }

    /**
     * Converts the display width from pixels to dp for the adaptive banner, for example 1080 px at
     * density 3.0 gives 360 dp, and requests an anchored banner sized for the current orientation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        val adWidthPixels = outMetrics.widthPixels.toFloat()
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }
    private fun initWatchers() {

        watcherPercent = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // REMOVE WATCHERS FOR EDITTEXTS
                editIs!!.removeTextChangedListener(watcherIs)
                editOf!!.removeTextChangedListener(watcherOf)

                // VALUES
                val percentValue = getFloat(editPercent!!)
                val ofValue = getFloat(editOf!!)
                val isValue = getFloat(editIs!!)

                //============================================================================//

                // CONDITION 1
                if (!swIs!!.isChecked && swOf!!.isChecked) {

                    if (percentValue > 0 && ofValue > 0) {

                        editIs!!.setText(getFormattedString(percentValue / 100 * ofValue))
                    } else if (percentValue == 0f) {

                        editIs!!.text.clear()
                    } else if (ofValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"OF\" value required", Toast.LENGTH_SHORT).show()
                    }
                }

                //============================================================================//

                // CONDITION 2
                else if (swIs!!.isChecked && !swOf!!.isChecked) {

                    if (isValue > 0 && percentValue > 0) {

                        editOf!!.setText(getFormattedString(100 / percentValue * isValue))
                    } else if (percentValue == 0f) {

                        editOf!!.text.clear()
                    } else if (isValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"IS\" value required", Toast.LENGTH_SHORT).show()
                    }
                }

                //============================================================================//

                // CONDITION 3
                else if (!swOf!!.isChecked && !swIs!!.isChecked) {

                    // HAVE BOTH VALUES
                    if (percentValue > 0 && ofValue > 0) {

                        editIs!!.setText(getFormattedString(percentValue / 100 * ofValue))
                    } else if (percentValue == 0f) {

                        editIs!!.text.clear()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

                // ADD WATCHERS
                editIs!!.addTextChangedListener(watcherIs)
                editOf!!.addTextChangedListener(watcherOf)
            }
        }

        //============================================================================//

        watcherOf = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // REMOVE WATCHERS FOR EDITTEXTS
                editPercent!!.removeTextChangedListener(watcherPercent)
                editIs!!.removeTextChangedListener(watcherIs)

                // VALUES
                val percentValue = getFloat(editPercent!!)
                val ofValue = getFloat(editOf!!)
                val isValue = getFloat(editIs!!)

                //============================================================================//

                // CONDITION 1
                if (!swIs!!.isChecked && swPercent!!.isChecked) {

                    if (ofValue > 0 && percentValue > 0) {

                        editIs!!.setText(getFormattedString(percentValue / 100 * ofValue))
                    } else if (ofValue == 0f) {

                        editIs!!.text.clear()
                    } else if (percentValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"%\" value required", Toast.LENGTH_SHORT).show()
                    }
                }

                //============================================================================//

                // CONDITION 2
                else if (swIs!!.isChecked && !swPercent!!.isChecked) {

                    if (ofValue > 0 && isValue > 0) {

                        editPercent!!.setText(getFormattedString(isValue / ofValue * 100))
                    } else if (ofValue == 0f) {

                        editPercent!!.text.clear()
                    } else if (isValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"IS\" value required", Toast.LENGTH_SHORT).show()
                    }
                }

                //============================================================================//

                // CONDITION 3
                else if (!swPercent!!.isChecked && !swIs!!.isChecked) {

                    if (ofValue > 0 && percentValue > 0) {

                        editIs!!.setText(getFormattedString(percentValue / 100 * ofValue))
                    } else if (ofValue == 0f) {

                        editIs!!.text.clear()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

                // ADD WATCHERS
                editPercent!!.addTextChangedListener(watcherPercent)
                editIs!!.addTextChangedListener(watcherIs)
            }
        }

        //============================================================================//

        watcherIs = object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // REMOVE WATCHERS FOR EDITTEXTS
                editPercent!!.removeTextChangedListener(watcherPercent)
                editOf!!.removeTextChangedListener(watcherOf)

                // VALUES
                val percentValue = getFloat(editPercent!!)
                val ofValue = getFloat(editOf!!)
                val isValue = getFloat(editIs!!)

                //============================================================================//

                // CONDITION 1
                if (!swOf!!.isChecked && swPercent!!.isChecked) {

                    if (percentValue > 0 && isValue > 0) {

                        editOf!!.setText(getFormattedString(100 / percentValue * isValue))
                    } else if (percentValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"%\" value required", Toast.LENGTH_SHORT).show()
                    } else if (isValue == 0f) {

                        editOf!!.text.clear()
                    }
                }

                //============================================================================//

                // CONDITION 2
                else if (swOf!!.isChecked && !swPercent!!.isChecked) {

                    if (ofValue > 0 && isValue > 0) {

                        editPercent!!.setText(getFormattedString(isValue / ofValue * 100))
                    } else if (ofValue == 0f) {
                        Toast.makeText(this@PercentActivity, "\"OF\" value required", Toast.LENGTH_SHORT).show()
                    } else if (isValue == 0f) {

                        editPercent!!.text.clear()
                    }
                }

                //============================================================================//

                // CONDITION 3
                else if (!swPercent!!.isChecked && !swOf!!.isChecked) {

                    if (isValue > 0 && percentValue > 0) {

                        editOf!!.setText(getFormattedString(100 / percentValue * isValue))
                    } else if (isValue == 0f) {

                        editOf!!.text.clear()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

                // ADD WATCHERS
                editPercent!!.addTextChangedListener(watcherPercent)
                editOf!!.addTextChangedListener(watcherOf)
            }
        }
    }

    /**
     * Applies df to a computed result; for example, 100 / 3 computed in Float shows as 33.33.
     */
    private fun getFormattedString(value: Float): String {

        return df.format(value.toDouble())
    }

    /**
     * Trims spaces before parsing, so " 12 " reads as 12. Empty text or stray characters give 0
     * instead of throwing, and the watchers treat that as an empty field.
     */
    private fun getFloat(mEdit: EditText): Float {
        return mEdit.text.toString().trim().toFloatOrNull() ?: 0f

    }

    private fun initializeUi() {

        swPercent = findViewById(R.id.switch_percent)
        swOf = findViewById(R.id.switch_of)
        swIs = findViewById(R.id.switch_is)

        editPercent = findViewById(R.id.edit_percent)
        editOf = findViewById(R.id.edit_of)
        editIs = findViewById(R.id.edit_is)
    }

    override fun onClick(v: View) {

        when (v.id) {

            R.id.edit_percent -> {

                // SPAN OVER THE WHOLE TEXT
                editPercent!!.text.setSpan(editPercent, 0, editPercent!!.text.length, 0)
            }

            // Tapping OF or IS moves the cursor to the start of its text.
            R.id.edit_of -> editOf!!.setSelection(0)

            R.id.edit_is -> editIs!!.setSelection(0)
        }
    }

    /**
     * Only a box becoming checked has an effect: it unchecks the other two. Those unchecks
     * re-enter this method with the box unchecked and do nothing, so at most one box stays
     * checked, while unchecking a box leaves none checked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {

            R.id.switch_percent -> if (swPercent!!.isChecked) {

                swOf!!.isChecked = false
                swIs!!.isChecked = false
            }

            R.id.switch_of -> if (swOf!!.isChecked) {

                swPercent!!.isChecked = false
                swIs!!.isChecked = false
            }

            R.id.switch_is -> if (swIs!!.isChecked) {

                swPercent!!.isChecked = false
                swOf!!.isChecked = false
            }
        }
    }

}
