/*
 * Tests the discount screen, where the before price, discount percent, after price and saving
 * update each other as fields are typed. The lock checkboxes choose which value is held fixed. The
 * tests cover the unlocked default, a locked AFTER with only one lock allowed, a comma decimal
 * locale, and a 100 % discount.
 */
package com.tellatia.digitalscale

import android.widget.CheckBox
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class DiscountActivityTest {

    @Test
    fun unlockedBeforeAndDiscountGiveAfterAndSaving() {
        val screen = start(DiscountActivity::class.java)
        screen.type(R.id.edit_before, "200")
        screen.type(R.id.edit_discount, "25")
        // 200 less 25 % is 150, which saves 50.
        assertEquals(150.0, screen.numberOf(R.id.edit_after), 0.001)
        assertEquals(50.0, screen.numberOf(R.id.edit_you_save), 0.001)
        // Editing AFTER with nothing locked recomputes the discount.
        screen.type(R.id.edit_after, "160")
        // 160 / 200 = 0.8, so 20 % off and 40 saved; BEFORE holds while the discount moves.
        assertEquals(20.0, screen.numberOf(R.id.edit_discount), 0.001)
        assertEquals(40.0, screen.numberOf(R.id.edit_you_save), 0.001)
    }

    @Test
    fun lockedAfterGivesBeforeFromDiscountAndOnlyOneLockStays() {
        val screen = start(DiscountActivity::class.java)
        screen.tap(R.id.switch_before)
        screen.tap(R.id.switch_after)
        // Ticking AFTER unticks BEFORE, so only one lock is on at a time.
        assertFalse(screen.findViewById<CheckBox>(R.id.switch_before).isChecked)

        screen.type(R.id.edit_after, "150")
        screen.type(R.id.edit_discount, "25")
        // 150 / (1 - 0.25) = 200.
        assertEquals(200.0, screen.numberOf(R.id.edit_before), 0.001)
        assertEquals(50.0, screen.numberOf(R.id.edit_you_save), 0.001)

        // With AFTER locked and empty, a new BEFORE asks for it.
        screen.type(R.id.edit_after, "")
        screen.type(R.id.edit_discount, "")
        screen.type(R.id.edit_before, "300")
        // The expected text has a space before the line break and must match exactly.
        assertEquals("AFTER value required \n because it's locked", lastToast())
    }

    @Test
    @Config(qualifiers = "de")
    fun computedFieldsAreReadBackWithACommaLocale() {
        val screen = start(DiscountActivity::class.java)
        screen.type(R.id.edit_before, "201")
        screen.type(R.id.edit_discount, "25")
        // 201 x 0.75 = 150.75.
        assertEquals(150.75, screen.numberOf(R.id.edit_after), 0.001)
        // The next edit reads the AFTER field written above.
        screen.type(R.id.edit_before, "200")
        assertEquals(150.0, screen.numberOf(R.id.edit_after), 0.001)
    }

    @Test
    fun aFullDiscountGivesNoBeforePrice() {
        val screen = start(DiscountActivity::class.java)
        // Locking the discount makes an AFTER edit solve for BEFORE.
        screen.tap(R.id.switch_discount)
        screen.type(R.id.edit_discount, "100")
        screen.type(R.id.edit_after, "50")
        // At 100 % every BEFORE gives an AFTER of 0, so no BEFORE matches 50 or 60, and the field
        // must stay empty.
        assertEquals("", screen.textOf(R.id.edit_before))
        screen.type(R.id.edit_after, "60")
        assertEquals("", screen.textOf(R.id.edit_before))
    }
}
