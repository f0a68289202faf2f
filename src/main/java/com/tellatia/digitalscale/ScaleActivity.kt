/*
 * Runs a price calculator that keeps three linked fields in step: a price, an amount in rupees,
 * and a quantity that is grams when the price is per 1 kg and kilograms when it is per 5 kg. Each
 * field has its own TextWatcher. When one field changes, its watcher detaches the other two, fills
 * in a derived field from the two known ones, and then reattaches them, so a setText from code
 * never sets off a chain of recalculations. A switch chooses between entering the price or
 * deriving it from rupees and grams. Two spinners, always moved to the same position, choose the 1
 * kg or 5 kg mode. proceed stores the three values as one text record through MyDatabaseHelper,
 * and onDetails and onHistory open other screens unless an interstitial ad is due.
 */
package com.tellatia.digitalscale

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.ads.AdSize
import com.tellatia.digitalscale.databinding.ActivityMainBinding
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class ScaleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    /**
     * Grams per kilogram, used to convert between a price per kilogram and an amount for a given
     * number of grams.
     */
    private val KILO_GRAMS_CONSTANT = 1000.0
    /**
     * Grams in 5 kg, used only when spinPrice is on position 1 (price per 5 kg).
     */
    private val KILO_5_GRAMS_CONSTANT = 5000.0
    private val decimalFormat = DecimalFormat("#,##0.00", DecimalFormatSymbols(Locale.US))
    /**
     * Assigned by the addXWatcher methods in onCreate. The other watchers and the spinner listener
     * detach and reattach them by reference, so they must be set before any of that code runs.
     */
    private lateinit var priceWatcher: TextWatcher
    private lateinit var rsWatcher: TextWatcher
    private lateinit var gramsWatcher: TextWatcher
    /**
     * Scratch values that are parsed again at the start of each calculation and used at once, so
     * they carry nothing between edits. Text that does not parse becomes 0.0.
     */
    private var price = 0.0
    private var rs = 0.0
    private var kiloGrams = 0.0
    private var pricePer5kg = 0.0
    private var grams = 0.0
    private var myDatabaseHelper: MyDatabaseHelper? = null
    /**
     * Assigned in onCreate, and onDetails and onHistory rely on it.
     */
    lateinit var adsHelper: AdsHelper


    /**
     * The watchers are created before the spinner listeners are installed, because those listeners
     * remove and re-add the watchers by reference.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar takes the top system-bar inset on top of its own 15 dp, and the root view
        // takes the other three sides.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val topM = MyUtils.dpToPx(15F, this)
            binding.toolBar.setPadding(
                binding.toolBar.paddingLeft,
                topM + systemBars.top,
                binding.toolBar.paddingRight,
                binding.toolBar.paddingBottom
            )
            // Top padding stays 0 because the toolbar padding above already covers the status bar.
            v.setPadding(
                systemBars.left,
                0,
                systemBars.right,
                systemBars.bottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }


        myDatabaseHelper = MyDatabaseHelper(this)

        ///// spinner
        val sharedPrefs = this.getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        // Restores the last saved position, or 0 when nothing has been saved yet. This happens
        // before the listener is attached.
        val position = sharedPrefs.getInt("KEY_SPIN_RS_SELECTED", 0)
        binding.spinRs.setSelection(position)
        binding.spinRs.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // apply() writes the preference asynchronously, so the selection survives the next
                // launch without blocking the UI.
                sharedPrefs.edit().putInt("KEY_SPIN_RS_SELECTED", position).apply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }



        // A switch change clears all three fields. The watchers are still attached at this point,
        // but with empty fields they only clear and never calculate.
        binding.switch1.setOnCheckedChangeListener { compoundButton, isChecked ->
            binding.priceEdit.text.clear()
            binding.rsEdit.text.clear()
            binding.gramsEdit.text.clear()

            // When checked, the price is derived from rupees and grams, so the user cannot type
            // it.
            binding.priceEdit.isEnabled = !isChecked
        }

        // The three watchers stay attached from here on, except inside the short windows where a
        // watcher or the spinner listener detaches them.
        addPriceWatcher()
        addRsWatcher()
        addGramsWatcher()

        // Both spinners share this listener, so changing either one moves the other to the same
        // position and keeps the price unit and the quantity unit matched.
        val spinnerPriceGramsListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The watchers are detached first so that the clears below do not trigger a
                // recalculation with the old mode.
                binding.priceEdit.removeTextChangedListener(priceWatcher)
                binding.rsEdit.removeTextChangedListener(rsWatcher)
                binding.gramsEdit.removeTextChangedListener(gramsWatcher)

                // Position 0 is per 1 kg with grams. The price text is kept and the switch is
                // usable again.
                if (position == 0) {
                    binding.spinGrams.setSelection(0)
                    binding.spinPrice.setSelection(0)

                    binding.gramsEdit.text.clear()
                    binding.rsEdit.text.clear()

                    binding.switch1.visibility = View.VISIBLE

                    binding.frameSpinPrice.setBackgroundColor(Color.TRANSPARENT)
                    binding.frameSpinGrams.setBackgroundColor(Color.TRANSPARENT)
                } else if (position == 1) {
                    // Position 1 is per 5 kg with kilograms. Only price-driven calculations exist
                    // in this mode.
                    binding.spinGrams.setSelection(1)
                    binding.spinPrice.setSelection(1)

                    // Forcing the switch off re-enables price entry. If the switch was on, its
                    // listener also clears all three fields.
                    binding.switch1.isChecked = false
                    binding.switch1.visibility = View.INVISIBLE

                    // The drawable background marks both spinners while the 5 kg mode is active.
                    binding.frameSpinPrice.background = getDrawable(R.drawable.background_xml)
                    binding.frameSpinGrams.background = getDrawable(R.drawable.background_xml)

                    binding.gramsEdit.text.clear()
                    binding.rsEdit.text.clear()
                }

                // The watchers are reattached only after every clear above has run.
                binding.priceEdit.addTextChangedListener(priceWatcher)
                binding.rsEdit.addTextChangedListener(rsWatcher)
                binding.gramsEdit.addTextChangedListener(gramsWatcher)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.spinPrice.onItemSelectedListener = spinnerPriceGramsListener
        binding.spinGrams.onItemSelectedListener = spinnerPriceGramsListener


        adsHelper = AdsHelper()
        // The interstitial and the banner are requested only from onSuccess, and onNoneConsent
        // does nothing, so in that case the calculator works with no ad requested.
        adsHelper.initialize(this,
            onSuccess = {
                adsHelper.loadInterAd(this)
                val bannerMainId = this.getString(R.string.banner_main)
                adsHelper.loadAdmobBanner(
                    this,
                    bannerMainId,
                    binding.adContainerLayout,
                    getAdSize()
                )
            },
            onNoneConsent = {}
        )

    }


    /**
     * Returns an anchored adaptive banner as wide as the screen in dp. The width is truncated,
     * e.g. 1080 px at density 2.75 gives 392.
     */
    private fun getAdSize(): AdSize {

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val density = displayMetrics.density
        val adWidthPixels = displayMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }


    /**
     * Saves only when all three fields are non-blank. The field text is stored as shown, including
     * grouping commas.
     */
    fun proceed(view: View) {
        if (binding.priceEdit.text.toString().trim().isEmpty()
            || binding.rsEdit.text.toString().trim().isEmpty()
            || binding.gramsEdit.text.toString().trim().isEmpty()
        ) {
            Toast.makeText(
                this,
                "Record cannot be copied because one or more fields are empty",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // The toast appears before the write, and nothing is written when myDatabaseHelper is null.
            Toast.makeText(this, "saved", Toast.LENGTH_SHORT).show()

            // The record labels follow the mode: "Price/1KG" with "Grams" on position 0, and
            // "Price/5KG" with "Kilograms" on position 1.
            if (binding.spinPrice.selectedItemPosition == 0) {
                myDatabaseHelper?.addRecord(
                    """
                    Price/1KG: ${binding.priceEdit.text}
                    Rupees: ${binding.rsEdit.text}
                    Grams: ${binding.gramsEdit.text}
                """.trimIndent()
                )
            } else if (binding.spinPrice.selectedItemPosition == 1) {
                myDatabaseHelper?.addRecord(
                    """
                    Price/5KG: ${binding.priceEdit.text}
                    Rupees: ${binding.rsEdit.text}
                    Kilograms: ${binding.gramsEdit.text}
                """.trimIndent()
                )
            }

        }

    }

    /**
     * Builds the price watcher and attaches it to priceEdit. On a price edit it clears values that
     * depend on the old price and, in 1 kg mode, recomputes grams from rupees.
     */
    fun addPriceWatcher() {
        priceWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Detached so that the clears and the setText below do not re-enter the rupees or
                // grams watchers.
                binding.rsEdit.removeTextChangedListener(rsWatcher)
                binding.gramsEdit.removeTextChangedListener(gramsWatcher)
                // In 5 kg mode, any price edit clears both rupees and kilograms, so neither keeps
                // a value derived from the old price.
                if (binding.spinPrice.selectedItemPosition == 1) {
                    if (binding.priceEdit.text.toString().trim().isEmpty()) {
                        binding.rsEdit.text.clear()
                        binding.gramsEdit.text.clear()
                    } else if (binding.rsEdit.text.toString().isNotEmpty() ||
                        binding.gramsEdit.text.toString().isNotEmpty()
                    ) {
                        binding.rsEdit.text.clear()
                        binding.gramsEdit.text.clear()
                    }
                }

                // With the switch on, the price is itself derived, so emptying it does not clear
                // the other fields here.
                if (!binding.switch1.isChecked) {
                    if (binding.priceEdit.text.toString().trim().isEmpty()) {
                        if (binding.spinPrice.selectedItemPosition == 0) {
                            binding.rsEdit.text.clear()
                            binding.gramsEdit.text.clear()
                        }
                    }
                }
                // Adding 0.5 and truncating rounds to the nearest whole gram. For example, price
                // 300 and rupees 50 give 166.67, which becomes 167 and is shown as "167.00".
                if (binding.rsEdit.text.toString().trim().isNotEmpty()) {
                    if (binding.priceEdit.text.toString().trim().isNotEmpty()) {
                        if (binding.spinPrice.selectedItemPosition == 0) {
                            rs = binding.rsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                            price = binding.priceEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                            val currentGrams = KILO_GRAMS_CONSTANT / price * rs
                            binding.gramsEdit.setText(decimalFormat.format((currentGrams + .5).toInt()))

                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // afterTextChanged runs after onTextChanged for the same edit, so the watchers come
            // back once this edit is fully handled.
            override fun afterTextChanged(s: Editable) {
                binding.gramsEdit.addTextChangedListener(gramsWatcher)
                binding.rsEdit.addTextChangedListener(rsWatcher)
            }
        }
        binding.priceEdit.addTextChangedListener(priceWatcher)
    }

    /**
     * Builds the rupees watcher and attaches it to rsEdit. On a rupees edit it recomputes the
     * price, grams or kilograms, depending on the switch and the mode.
     */
    fun addRsWatcher() {
        rsWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.gramsEdit.removeTextChangedListener(gramsWatcher)
                binding.priceEdit.removeTextChangedListener(priceWatcher)

                // Emptying rupees clears whichever field is derived from it: grams when the switch
                // is off, price when it is on.
                if (!binding.switch1.isChecked) {
                    if (binding.rsEdit.text.toString().trim().isEmpty()) {
                        binding.gramsEdit.text.clear()
                    }
                }
                if (binding.switch1.isChecked) {
                    if (binding.rsEdit.text.toString().trim().isEmpty()) {
                        binding.priceEdit.text.clear()
                    }
                }


                // Each case leaves with return@calc instead of return. This watcher reattaches in
                // onTextChanged, not in afterTextChanged, so a plain return would leave the other
                // watchers detached.
                run calc@{
                    if (binding.switch1.isChecked) {//when Rs and Grams are available
                        if (binding.rsEdit.text.toString().trim().isNotEmpty()) {
                            if (binding.gramsEdit.text.toString().trim().isNotEmpty()) {
                                if (binding.spinPrice.selectedItemPosition == 0) {
                                    rs = binding.rsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    grams = binding.gramsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    // For example, rupees 50 and grams 250 give 1000 / 250 × 50 =
                                    // 200, shown as "200.00".
                                    val currentPrice = KILO_GRAMS_CONSTANT / grams * rs
                                    MyUtils.log("currentPrice $currentPrice")
                                    binding.priceEdit.setText(
                                        decimalFormat.format(currentPrice)
                                    )

                                    return@calc
                                }

                            }
                        }
                    }


                    if (!binding.switch1.isChecked) {//when Rs and Prices are available
                        if (binding.rsEdit.text.toString().trim().isNotEmpty()) {
                            if (binding.priceEdit.text.toString().trim().isNotEmpty()) {
                                if (binding.spinPrice.selectedItemPosition == 0) {
                                    rs = binding.rsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    price = binding.priceEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    // Grams use the same whole-gram rounding as the price watcher.
                                    val currentGrams = KILO_GRAMS_CONSTANT / price * rs
                                    binding.gramsEdit.setText(
                                        decimalFormat.format((currentGrams + .5).toInt())
                                    )
                                    return@calc

                                }

                            }
                        }
                    }


                    if (!binding.switch1.isChecked) { //when Rs and PricesPer5kg are available
                        if (binding.rsEdit.text.toString().trim().isNotEmpty()) {
                            if (binding.priceEdit.text.toString().trim().isNotEmpty()) {
                                if (binding.spinPrice.selectedItemPosition == 1) {
                                    rs = binding.rsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    price = binding.priceEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                    // This reduces to 5 × rupees / price. For example, 300 rupees
                                    // at 1000 per 5 kg gives 1.5, shown as "1.500" with three
                                    // decimals and no grouping.
                                    val currentKiloGrams = KILO_5_GRAMS_CONSTANT / price * rs / KILO_GRAMS_CONSTANT
                                    MyUtils.log("currentKiloGrams $currentKiloGrams")

                                    binding.gramsEdit.setText(
                                        String.format(Locale.US, "%.3f", currentKiloGrams)
                                    )

                                }

                            }
                        }
                    }
                }

                // Always reached, because every case above exits only the calc block.
                binding.gramsEdit.addTextChangedListener(gramsWatcher)
                binding.priceEdit.addTextChangedListener(priceWatcher)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        }
        binding.rsEdit.addTextChangedListener(rsWatcher)
    }

    /**
     * Builds the grams watcher and attaches it to gramsEdit. On a quantity edit it recomputes
     * rupees, or the price when the switch is on.
     */
    fun addGramsWatcher() {
        gramsWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.priceEdit.removeTextChangedListener(priceWatcher)
                binding.rsEdit.removeTextChangedListener(rsWatcher)

                // Emptying the quantity clears whichever field is derived from it: the price when
                // the switch is on, rupees when it is off.
                if (binding.switch1.isChecked) {
                    if (binding.gramsEdit.text.toString().trim().isEmpty()) {
                        binding.priceEdit.text.clear()
                    }
                }
                if (!binding.switch1.isChecked) {
                    if (binding.gramsEdit.text.toString().trim().isEmpty()) {
                        binding.rsEdit.text.clear()
                    }
                }

                // For example, 200 grams at 250 per kg gives 200 / 1000 × 250 = 50, shown as
                // "50.00".
                if (binding.spinPrice.selectedItemPosition == 0) {
                    if (!binding.switch1.isChecked) {
                        if (binding.priceEdit.text.toString().trim().isNotEmpty()) {
                            if (binding.gramsEdit.text.toString().trim().isNotEmpty()) {
                                price = binding.priceEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                grams = binding.gramsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                val currentRs = grams / KILO_GRAMS_CONSTANT * price
                                MyUtils.log("CurrentRupees $currentRs")
                                binding.rsEdit.setText(decimalFormat.format(currentRs))

                                // Skips the rest of onTextChanged. afterTextChanged still runs and
                                // reattaches the watchers.
                                return

                            }

                        }
                    }
                }

                // The price uses the same formula and two-decimal format as the rupees watcher
                // when the switch is on.
                if (binding.switch1.isChecked) {//when Rs and Grams are available
                    if (binding.rsEdit.text.toString().trim().isNotEmpty()) {
                        if (binding.gramsEdit.text.toString().trim().isNotEmpty()) {
                            if (binding.spinPrice.selectedItemPosition == 0) {
                                rs = binding.rsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                grams = binding.gramsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                                val currentPrice = KILO_GRAMS_CONSTANT / grams * rs
                                // For example, 1000 / 300 * 50 = 166.67 is shown as "166.67", as
                                // on the rupees path.
                                binding.priceEdit.setText(
                                    decimalFormat.format(currentPrice)
                                )
                            }

                        }
                    }
                }



                // The per-5-kg amount reduces to price × kilograms / 5. For example, 1000 per 5 kg
                // for 1.5 kg gives 300, shown as "300.00".
                if (binding.spinPrice.selectedItemPosition == 1) {
                    if (binding.priceEdit.text.toString().trim().isNotEmpty()) {
                        if (binding.gramsEdit.text.toString().isNotEmpty()) {
                            pricePer5kg = binding.priceEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                            kiloGrams = binding.gramsEdit.text.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                            val currentRS = pricePer5kg / KILO_5_GRAMS_CONSTANT * (KILO_GRAMS_CONSTANT * kiloGrams)
                            MyUtils.log("currentRS $currentRS")
                            binding.rsEdit.setText(decimalFormat.format(currentRS))
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The watchers are reattached here rather than in onTextChanged because of the early
            // return above.
            override fun afterTextChanged(s: Editable) {
                binding.priceEdit.addTextChangedListener(priceWatcher)
                binding.rsEdit.addTextChangedListener(rsWatcher)
            }


        }
        binding.gramsEdit.addTextChangedListener(gramsWatcher)
    }


    /**
     * When an interstitial is due, this tap only shows the ad. AboutActivity is opened only on a
     * tap when no ad is due.
     */
    fun onDetails(view: View) {
        if (adsHelper.shouldShowInterAd()){
            adsHelper.showInterAd(this)
        }else{
            startActivity(Intent(this, AboutActivity::class.java))
        }

    }

    /**
     * Uses the same ad gate as onDetails, but opens ScaleHistoryActivity.
     */
    fun onHistory(view: View) {
        if (adsHelper.shouldShowInterAd()){
            adsHelper.showInterAd(this)
        }else{
            startActivity(Intent(this, ScaleHistoryActivity::class.java))
        }
    }
}
