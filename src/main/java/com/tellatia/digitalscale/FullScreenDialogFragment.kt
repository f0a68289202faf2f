/*
 * Shows a dialog that fills the whole screen, with buttons that each open a different calculator
 * activity. onCreate applies the full-screen theme, and onCreateView inflates the binding.
 * onViewCreated wires all eight buttons to one shared click listener, which picks the activity by
 * view id. onStart then stretches the dialog window to match its parent in both directions.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.tellatia.digitalscale.databinding.ViewModulesBinding

class FullScreenDialogFragment:DialogFragment() {
    lateinit var binding: ViewModulesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, which is why this call sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewModulesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnPercent.setOnClickListener(listener)
        binding.btnDiscount.setOnClickListener(listener)
        binding.btnInterest.setOnClickListener(listener)
        binding.btnAge.setOnClickListener(listener)
        binding.btnRecurringDeposit.setOnClickListener(listener)
        binding.btnAspectRatio.setOnClickListener(listener)
        binding.btnSpeed.setOnClickListener(listener)
        binding.btnBmi.setOnClickListener(listener)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // The window exists only once the dialog has been created, so the size is set in
            // onStart. Both the dialog and its window are null-checked.
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Each branch calls Fragment.startAct from Extensions with no extras. A click on a view whose
     * id is not listed does nothing.
     */
    val listener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.btn_age -> {
                startAct(AgeCalcActivity::class.java)
            }
            R.id.btn_aspect_ratio -> {
                startAct(AspectRatioActivity::class.java)
            }
            R.id.btn_bmi -> {
                startAct(BMIActivity::class.java)
            }
            R.id.btn_discount -> {
                startAct(DiscountActivity::class.java)
            }
            R.id.btn_interest -> {
                startAct(InterestHomeActivity::class.java)
            }
            R.id.btn_percent -> {
                startAct(PercentActivity::class.java)
            }
            R.id.btn_recurring_deposit -> {
                startAct(RDCalculatorActivity::class.java)
            }
            R.id.btn_speed -> {
                startAct(SpeedCalcActivity::class.java)
            }
        }
    }

}
