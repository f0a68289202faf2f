/*
 * Computes a recurring-deposit maturity amount when the calculate button is pressed, from three
 * text fields and a months/years choice. It writes either the figure or an error message to one
 * result view. All calculation happens inside the click listener set up in onCreate; the activity
 * also pads its root view by the system-bar insets.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlin.math.pow

class RDCalculatorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recurring_deposit)

        val etDeposit = findViewById<EditText>(R.id.etDeposit)
        val etInterestRate = findViewById<EditText>(R.id.etInterestRate)
        val etDuration = findViewById<EditText>(R.id.etDuration)
        val rbMonths = findViewById<RadioButton>(R.id.rbMonths)
        val rbYears = findViewById<RadioButton>(R.id.rbYears)
        val btnCalculate = findViewById<Button>(R.id.btnCalculate)
        val tvResult = findViewById<TextView>(R.id.tvResult)

        btnCalculate.setOnClickListener {
            // Blank or unparseable text becomes 0.0, which the check below then rejects.
            val monthlyDeposit = etDeposit.text.toString().toDoubleOrNull() ?: 0.0
            // Entered as a percentage, so 12 becomes 0.12.
            val annualRate = (etInterestRate.text.toString().toDoubleOrNull() ?: 0.0) / 100
            val duration = etDuration.text.toString().toDoubleOrNull() ?: 0.0

            // Any zero or negative field stops here, before the formula runs.
            if (monthlyDeposit <= 0 || annualRate <= 0 || duration <= 0) {
                tvResult.text = "Please enter valid values"
                return@setOnClickListener
            }

            // Years become months; fractional durations pass through as non-integer exponents.
            val months = if (rbYears.isChecked) duration * 12 else duration
            val monthlyRate = annualRate / 12

            // Example: 1000 per month at 12% for 12 months gives monthlyRate 0.01. Then (1.01^12 -
            // 1) ≈ 0.126825, divided by 1 - 1/1.01 ≈ 0.0099010, is about 12.809, so the result is
            // about 12809.33.
            val maturityAmount = monthlyDeposit * ((1 + monthlyRate).pow(months) - 1) / (1 - (1 + monthlyRate).pow(-1))
            tvResult.text = "Maturity Amount: ₹%.2f".format(maturityAmount)
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Pads by the system bars so content is not drawn beneath them; returning the insets
            // passes them on unconsumed.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
