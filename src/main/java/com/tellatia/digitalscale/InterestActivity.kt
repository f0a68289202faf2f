/*
 * Computes simple or compound interest live as the user types an amount, a rate in percent and a
 * number of periods. onCreate looks up the views, reads the mode flag from the launching intent,
 * sets the title and attaches one shared TextWatcher to all three fields. Each text change
 * recomputes from all three fields and writes the formatted total, principal plus interest, into
 * the result view; emptying a field clears it.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import java.text.DecimalFormat

class InterestActivity : AppCompatActivity() {
    var backGround: View? = null

    var editLoanAmount: EditText? = null

    var editInterestRate: EditText? = null
    var editPeriods: EditText? = null
    var isCalculatingCompound = false
    var result: TextView? = null
    /**
     * Allows at most two fraction digits and requires no integer digits.
     */
    var decimalFormat: DecimalFormat = DecimalFormat(".##")


    var pageTitle: TextView? = null
    /**
     * Must run before the watcher is attached, since the watcher dereferences these fields with
     * !!.
     */
    fun getRefs() {
        backGround = findViewById(R.id.main)
        editInterestRate = findViewById(R.id.edit_rate)
        editLoanAmount = findViewById(R.id.edit_amount)
        editPeriods = findViewById(R.id.periods_id)
        result = findViewById(R.id.edit_result)
        pageTitle = findViewById(R.id.page_title_id)
    }
    var inputWatcher: TextWatcher = object :
        TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            // Nothing is computed until all three fields are non-empty; text that does not parse
            // as a number leaves the previous result on screen.
            if (editInterestRate!!.getText().toString().length != 0) {
                if (editLoanAmount!!.getText().toString().length != 0) {
                    if (editPeriods!!.getText().toString().length != 0) {
                        if (!isCalculatingCompound) {
                            val interestRate: Double? =
                                editInterestRate!!.getText().toString().toDoubleOrNull()
                            val loanAmount: Double? =
                                editLoanAmount!!.getText().toString().toDoubleOrNull()
                            val periodsOfTime: Double? =
                                editPeriods!!.getText().toString().toDoubleOrNull()
                            if (interestRate != null && loanAmount != null && periodsOfTime != null) {
                                // Simple interest: total = P + r/100 × P × n; e.g. 1000 at 5 for 2
                                // periods gives 1000 + 0.05 × 1000 × 2 = 1100.
                                val interest: Double =
                                    loanAmount + (interestRate / 100 * loanAmount * periodsOfTime)
                                result!!.setText(decimalFormat.format(interest))
                            }
                        } else if (isCalculatingCompound) {
                            val interestRate = editInterestRate!!.text.toString().toDoubleOrNull()
                            val loanAmount = editLoanAmount!!.text.toString().toDoubleOrNull()
                            val periodsOfTime = editPeriods!!.text.toString().toDoubleOrNull()

                            if (interestRate != null && loanAmount != null && periodsOfTime != null) {
                                val ratePerPeriod = interestRate / 100
                                var loanAmountResult = loanAmount
                                // Periods are truncated with toInt, so 2.9 runs two iterations and
                                // any value under 1 leaves the principal unchanged; e.g. 1000 at
                                // 10 for 2 periods gives 1100, then 1210.
                                for (i in 1..periodsOfTime.toInt()) {
                                    val periodInterest = loanAmountResult * ratePerPeriod
                                    loanAmountResult += periodInterest
                                    val formattedResult = DecimalFormat(".##").format(loanAmountResult)
                                    println(formattedResult)
                                }


                                result!!.setText(decimalFormat.format(loanAmountResult))
                            }
                        }
                    }
                }
            }
        }

        // s is whichever field changed, so clearing any one of them blanks the result;
        // onTextChanged has already skipped the calculation in that case.
        override fun afterTextChanged(s: Editable) {
            if (s.toString().length == 0)
                result!!.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interest)

        getRefs()
        // Falls back to simple interest when the launching intent carries no such extra.
        isCalculatingCompound = intent.getBooleanExtra(IS_CALCULATING_COMPOUND, false)

        editPeriods!!.addTextChangedListener(inputWatcher)
        editLoanAmount!!.addTextChangedListener(inputWatcher)
        editInterestRate!!.addTextChangedListener(inputWatcher)

        if (isCalculatingCompound) {
            pageTitle!!.setText("Compound Interest")
        } else {
            pageTitle!!.setText("Simple Interest")
        }

        // Pads the root by all four system-bar insets so content stays clear of the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
