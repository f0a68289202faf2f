/*
 * Tests the recurring deposit calculator. A monthly deposit, a yearly rate and a duration in
 * months or years give the maturity amount when calculate is tapped. A zero value gives an error
 * text in the result view.
 */
package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RDCalculatorActivityTest {

    @Test
    fun depositRateAndDurationGiveMaturity() {
        val screen = start(RDCalculatorActivity::class.java)
        screen.type(R.id.etDeposit, "1000")
        screen.type(R.id.etInterestRate, "12")
        screen.type(R.id.etDuration, "12")
        screen.tap(R.id.btnCalculate)
        // Twelve monthly deposits of 1000 at 12 % mature at 12809.33.
        assertEquals("Maturity Amount: ₹12809.33", screen.textOf(R.id.tvResult))
        // One year is the same twelve months.
        screen.type(R.id.etDuration, "1")
        // rbYears makes the duration count in years, so 1 means 12 months and the result is the
        // same.
        screen.tap(R.id.rbYears)
        screen.tap(R.id.btnCalculate)
        assertEquals("Maturity Amount: ₹12809.33", screen.textOf(R.id.tvResult))
    }

    @Test
    fun missingOrZeroValueIsRejected() {
        val screen = start(RDCalculatorActivity::class.java)
        screen.type(R.id.etDeposit, "1000")
        screen.type(R.id.etInterestRate, "0")
        screen.type(R.id.etDuration, "12")
        screen.tap(R.id.btnCalculate)
        // A zero rate is rejected like a blank field, and the message goes to tvResult, not a
        // toast.
        assertEquals("Please enter valid values", screen.textOf(R.id.tvResult))
    }
}
