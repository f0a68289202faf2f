/*
 * Tests the ratio solver for A : B = C : D. A ticked flag marks the unknown, whose field is
 * disabled and cleared, and calculate fills it in. Missing operands give toasts, and formatResult
 * prints whole numbers without decimals and others with three.
 */
package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.widget.CheckBox

@RunWith(RobolectricTestRunner::class)
class RatioActivityTest {

    @Test
    fun flaggedFieldIsSolved() {
        val screen = start(RatioActivity::class.java)
        // D is the unknown at start.
        assertFalse(screen.findViewById<android.view.View>(R.id.et_value_d).isEnabled)
        screen.type(R.id.et_value_a, "2")
        screen.type(R.id.et_value_b, "5")
        screen.type(R.id.et_value_c, "4")
        screen.tap(R.id.btn_calculate)
        // A / B = C / D, so D = 5 x 4 / 2 = 10.
        assertEquals("10", screen.textOf(R.id.et_value_d))

        screen.tap(R.id.flag_a)
        // Ticking flag_a unticks flag_d, so only one unknown exists at a time.
        assertFalse(screen.findViewById<CheckBox>(R.id.flag_d).isChecked)
        assertEquals("", screen.textOf(R.id.et_value_a))
        screen.type(R.id.et_value_d, "3")
        screen.tap(R.id.btn_calculate)
        // A = B x C / D = 5 x 4 / 3 = 6.667.
        assertEquals("6.667", screen.textOf(R.id.et_value_a))
    }

    @Test
    fun missingOperandsAreAskedFor() {
        val screen = start(RatioActivity::class.java)
        screen.type(R.id.et_value_a, "2")
        screen.tap(R.id.btn_calculate)
        // The toasts come in order: A and B are checked first, then C.
        assertEquals("A & B required", lastToast())
        screen.type(R.id.et_value_b, "5")
        screen.tap(R.id.btn_calculate)
        assertEquals("C Required", lastToast())
        assertEquals("", screen.textOf(R.id.et_value_d))
    }

    @Test
    fun resultFormatDropsDecimalsOnlyForWholeNumbers() {
        val screen = start(RatioActivity::class.java)
        assertEquals("12", screen.formatResult(12.0))
        assertEquals("2.500", screen.formatResult(2.5))
    }
}
