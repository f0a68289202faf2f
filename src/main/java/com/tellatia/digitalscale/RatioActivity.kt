/*
 * Solves the proportion A:B = C:D for whichever of four fields is flagged. Four flags share one
 * listener that keeps exactly one flag checked, clears and disables the flagged field and
 * re-enables the other three. Pressing calculate parses the fields, checks that the needed values
 * are present and writes the cross-multiplied result into the flagged field.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.widget.CompoundButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tellatia.digitalscale.databinding.ActivityRatioBinding

class RatioActivity : AppCompatActivity() {
    /**
     * View binding set in onCreate; flagListener and the calculation both read it, so neither may
     * run before onCreate assigns it.
     */
    lateinit var binding:  ActivityRatioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRatioBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        // All four flags share one listener, whose when branch picks the behaviour from the id of
        // the button that changed.
        binding.flagA.setOnCheckedChangeListener(flagListener)
        binding.flagB.setOnCheckedChangeListener(flagListener)
        binding.flagC.setOnCheckedChangeListener(flagListener)
        binding.flagD.setOnCheckedChangeListener(flagListener)

        binding.btnCalculate.setOnClickListener { calculateFlagged() }

        // Set after the listeners are attached so the listener runs, disables field D and unchecks
        // the other flags; set earlier, D would be checked but its field would stay enabled.
        binding.flagD.isChecked = true

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }


    val flagListener = object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Detached first so the isChecked changes below do not call this listener again for
            // the same button; both paths that finish the method reattach it.
            buttonView?.setOnCheckedChangeListener(null)

            // Exactly one flag stays selected: unchecking the current one is undone
            if (!isChecked) {
                // Re-checking the button keeps one flag always selected, so tapping the checked
                // flag leaves it checked.
                buttonView?.isChecked = true

                buttonView?.setOnCheckedChangeListener(this)
                return
            }

            when (buttonView?.id) {
                R.id.flag_a -> {
                    binding.etValueA.setText(null)
                    binding.etValueA.isEnabled = false
                    binding.etValueB.isEnabled = true
                    binding.etValueC.isEnabled = true
                    binding.etValueD.isEnabled = true

                    // The other flags are detached while being unchecked; with their listener
                    // attached, each uncheck would reach the branch above and be turned back on.
                    binding.flagB.setOnCheckedChangeListener(null)
                    binding.flagC.setOnCheckedChangeListener(null)
                    binding.flagD.setOnCheckedChangeListener(null)
                    binding.flagB.isChecked = false
                    binding.flagC.isChecked = false
                    binding.flagD.isChecked = false
                    binding.flagB.setOnCheckedChangeListener(this)
                    binding.flagC.setOnCheckedChangeListener(this)
                    binding.flagD.setOnCheckedChangeListener(this)
                }

                R.id.flag_b -> {
                    binding.etValueB.setText(null)
                    binding.etValueB.isEnabled = false
                    binding.etValueA.isEnabled = true
                    binding.etValueC.isEnabled = true
                    binding.etValueD.isEnabled = true

                    binding.flagA.setOnCheckedChangeListener(null)
                    binding.flagC.setOnCheckedChangeListener(null)
                    binding.flagD.setOnCheckedChangeListener(null)
                    binding.flagA.isChecked = false
                    binding.flagC.isChecked = false
                    binding.flagD.isChecked = false
                    binding.flagA.setOnCheckedChangeListener(this)
                    binding.flagC.setOnCheckedChangeListener(this)
                    binding.flagD.setOnCheckedChangeListener(this)
                }

                R.id.flag_c -> {
                    binding.etValueC.setText(null)
                    binding.etValueC.isEnabled = false
                    binding.etValueB.isEnabled = true
                    binding.etValueA.isEnabled = true
                    binding.etValueD.isEnabled = true

                    binding.flagB.setOnCheckedChangeListener(null)
                    binding.flagA.setOnCheckedChangeListener(null)
                    binding.flagD.setOnCheckedChangeListener(null)
                    binding.flagB.isChecked = false
                    binding.flagA.isChecked = false
                    binding.flagD.isChecked = false
                    binding.flagB.setOnCheckedChangeListener(this)
                    binding.flagA.setOnCheckedChangeListener(this)
                    binding.flagD.setOnCheckedChangeListener(this)
                }

                R.id.flag_d -> {
                    binding.etValueD.setText(null)
                    binding.etValueD.isEnabled = false
                    binding.etValueB.isEnabled = true
                    binding.etValueC.isEnabled = true
                    binding.etValueA.isEnabled = true

                    binding.flagB.setOnCheckedChangeListener(null)
                    binding.flagC.setOnCheckedChangeListener(null)
                    binding.flagA.setOnCheckedChangeListener(null)
                    binding.flagB.isChecked = false
                    binding.flagC.isChecked = false
                    binding.flagA.isChecked = false
                    binding.flagB.setOnCheckedChangeListener(this)
                    binding.flagC.setOnCheckedChangeListener(this)
                    binding.flagA.setOnCheckedChangeListener(this)
                }
            }

            buttonView?.setOnCheckedChangeListener(this)
        }
    }

    /**
     * Whole numbers print without a decimal part, others with three decimals: 4.0 gives "4", 2.5
     * gives "2.500". value % 1 is 0.0 only when there is no fractional part.
     */
    fun formatResult(value: Double): String {
        return if (value % 1 == 0.0) {
            value.toLong().toString()
        } else {
            String.format("%.3f", value)
        }
    }

    /**
     * Empties only the field of the checked flag, so an earlier result there is not read as input.
     */
    private fun clearFlagged() {
        if (binding.flagA.isChecked) binding.etValueA.setText(null)
        if (binding.flagB.isChecked) binding.etValueB.setText(null)
        if (binding.flagC.isChecked) binding.etValueC.setText(null)
        if (binding.flagD.isChecked) binding.etValueD.setText(null)
    }

    /**
     * The flagged field is cleared first, so it parses to null, as does empty or non-numeric text.
     * A or B flagged requires C and D; C or D flagged requires A and B; then the remaining value
     * is checked.
     */
    private fun calculateFlagged() {
        clearFlagged()

        val A = binding.etValueA.text.toString().toDoubleOrNull()
        val B = binding.etValueB.text.toString().toDoubleOrNull()
        val C = binding.etValueC.text.toString().toDoubleOrNull()
        val D = binding.etValueD.text.toString().toDoubleOrNull()

        // Only one flag is checked at a time, so at most one of the blocks below writes a result.
        val numeratorSelected = binding.flagA.isChecked || binding.flagB.isChecked
        val denominatorSelected = binding.flagC.isChecked || binding.flagD.isChecked

        if (numeratorSelected) {
            if (C == null || D == null) {
                Toast.makeText(this, "C & D required", Toast.LENGTH_SHORT).show()
                return
            }

            // When D is zero the division is skipped: no result is written and no message is
            // shown. The same holds for C, B and A in the checks below.
            if (binding.flagA.isChecked && D != 0.0) {
                if (B == null) { Toast.makeText(this, "B Required", Toast.LENGTH_SHORT).show(); return }
                // From A:B = C:D, A = C·B/D; with B = 2, C = 6, D = 3 this gives 12/3 = 4.0, shown
                // as "4".
                val result = (C * B) / D
                binding.etValueA.setText(formatResult(result))
            }

            if (binding.flagB.isChecked && C != 0.0) {
                if (A == null) { Toast.makeText(this, "A Required", Toast.LENGTH_SHORT).show(); return }
                // B = D·A/C; with A = 4, C = 6, D = 3 this gives 12/6 = 2.
                val result = (D * A) / C
                binding.etValueB.setText(formatResult(result))
            }

        } else if (denominatorSelected) {
            if (A == null || B == null) {
                Toast.makeText(this, "A & B required", Toast.LENGTH_SHORT).show()
                return
            }

            if (binding.flagC.isChecked && B != 0.0) {
                if (D == null) { Toast.makeText(this, "D Required", Toast.LENGTH_SHORT).show(); return }
                val result = (A * D) / B
                binding.etValueC.setText(formatResult(result))
            }

            if (binding.flagD.isChecked && A != 0.0) {
                if (C == null) { Toast.makeText(this, "C Required", Toast.LENGTH_SHORT).show(); return }
                val result = (B * C) / A
                binding.etValueD.setText(formatResult(result))
            }
        }
    }


}
