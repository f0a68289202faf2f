/*
 * Computes body mass index from a weight in kilograms and a height in either centimetres or feet
 * plus inches, chosen by a radio group. It then shows the gender, the BMI to two decimals and a
 * weight category. Checks run in order and stop at the first failure with a short toast.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tellatia.digitalscale.databinding.ActivityBmiBinding

class BMIActivity : AppCompatActivity() {

    lateinit var binding: ActivityBmiBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBmiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCalculate.setOnClickListener { calculateBMI() }

        // The feet option shows the inches field and changes the main field's hint to "feet"; any
        // other choice hides the inches field and switches the hint to "cm".
        binding.rgHeightType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_ft) {
                binding.etHeightInches.visibility = View.VISIBLE
                binding.etHeight.hint = "feet"
            } else {
                binding.etHeightInches.visibility = View.GONE
                binding.etHeight.hint = null
                binding.etHeight.hint = "cm"
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    private fun calculateBMI() {
        val ageStr = binding.etAge.text.toString()
        val weightStr = binding.etWeightKg.text.toString()
        val heightMeters: Float
        // Age only has to be non-blank; its value doesn't enter the result.
        if (ageStr.isBlank() || weightStr.isBlank()) {
            Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show()
            return
        }
        val weightKg = weightStr.toFloatOrNull()
        if (weightKg == null) {
            Toast.makeText(this, "Invalid weight input", Toast.LENGTH_SHORT).show()
            return
        }

        if (binding.rbFt.isChecked) {
            val feetStr = binding.etHeight.text.toString()
            val inchesStr = binding.etHeightInches.text.toString()
            if (feetStr.isBlank() && inchesStr.isBlank()) {
                Toast.makeText(this, "Enter feet and/or inches", Toast.LENGTH_SHORT).show()
                return
            }
            // One of feet or inches may be blank, and text that isn't a number also counts as 0,
            // e.g. 5 ft and blank inches gives 60 inches.
            val feet = feetStr.toFloatOrNull() ?: 0f
            val inches = inchesStr.toFloatOrNull() ?: 0f
            val totalInches = feet * 12 + inches
            // For example, 5 ft 10 in is 70 inches, which is 1.778 m.
            heightMeters = 0.0254f * totalInches
        } else {
            val heightStr = binding.etHeight.text.toString()
            if (heightStr.isBlank()) {
                Toast.makeText(this, "Enter height in cm", Toast.LENGTH_SHORT).show()
                return
            }
            val heightCm = heightStr.toFloatOrNull()
            if (heightCm == null) {
                Toast.makeText(this, "Invalid height input", Toast.LENGTH_SHORT).show()
                return
            }
            heightMeters = heightCm / 100f
        }
        // Catches zero or negative heights, such as 0 ft 0 in or a negative cm value, before the
        // division.
        if (heightMeters <= 0f) {
            Toast.makeText(this, "Invalid height input", Toast.LENGTH_SHORT).show()
            return
        }

        // For example, 70 kg at 1.778 m gives 70 / 3.161, which is about 22.14, so the category is
        // Normal.
        val bmi = weightKg / (heightMeters * heightMeters)
        // Each upper bound is exclusive, so a BMI of exactly 25.0 counts as Overweight.
        val category = when {
            bmi < 18.5f -> "Underweight"
            bmi < 25f -> "Normal"
            bmi < 30f -> "Overweight"
            else -> "Obese"
        }
        // Any state other than the male button checked is reported as Female.
        val gender = if (binding.rbMale.isChecked) "Male" else "Female"
        binding.tvResult.text = "Gender: $gender\nBMI: %.2f\nStatus: %s".format(bmi, category)
    }
}
