/*
 * Checks that each button on the interest home opens InterestActivity in the right mode, and that
 * typing amount, rate and periods fills the result. openFromHome taps the button, takes the intent
 * it started and starts InterestActivity with that intent, so the mode arrives exactly as a real
 * tap sends it.
 */
package com.tellatia.digitalscale

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InterestActivityTest {
    private fun openFromHome(button: Int): InterestActivity {
        val home = start(InterestHomeActivity::class.java)
        home.tap(button)
        val intent: Intent = home.nextStarted()!!
        return start(InterestActivity::class.java, intent)
    }

    @Test
    fun simpleButtonOpensSimpleInterest() {
        val screen = openFromHome(R.id.btn_simple)
        assertEquals("Simple Interest", screen.textOf(R.id.page_title_id))
        screen.type(R.id.edit_amount, "1000")
        screen.type(R.id.edit_rate, "5")
        screen.type(R.id.periods_id, "2")
        // 1000 x 5 % x 2 = 100 of interest, for 1100 in total.
        assertEquals(1100.0, screen.numberOf(R.id.edit_result), 0.001)
        // Emptying the edited field clears the result.
        screen.type(R.id.periods_id, "")
        assertEquals("", screen.textOf(R.id.edit_result))
    }

    @Test
    fun compoundButtonOpensCompoundInterest() {
        val screen = openFromHome(R.id.btn_compound)
        assertEquals("Compound Interest", screen.textOf(R.id.page_title_id))
        screen.type(R.id.edit_amount, "1000")
        screen.type(R.id.edit_rate, "10")
        screen.type(R.id.periods_id, "2")
        // 1000 x 1.1 x 1.1 = 1210.
        assertEquals(1210.0, screen.numberOf(R.id.edit_result), 0.001)
    }
}
