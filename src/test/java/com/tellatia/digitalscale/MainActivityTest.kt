/*
 * Tests the older scale screen. Typing a price per kilo and an amount of money fills the grams
 * field, and btnCopy stores a record of the three values. Changing the price unit spinner clears
 * the price.
 */
package com.tellatia.digitalscale

import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older form of the scale screen, started on its own. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun watchersFillGramsAndProceedStoresTheRecord() {
        val scale = start(MainActivity::class.java)
        scale.type(R.id.priceEdit, "300")
        scale.type(R.id.rsEdit, "200")
        // 200 / 300 x 1000 = 666.7, shown rounded to 667.
        assertEquals("667", scale.textOf(R.id.gramsEdit))

        scale.tap(R.id.btnCopy)
        assertEquals(listOf("Price/1KG: 300\nRupees: 200\nGrams: 667"), records())
    }

    @Test
    fun aLoneDecimalPointReadsAsZeroAndAUnitChangeClearsThePrice() {
        val scale = start(MainActivity::class.java)
        scale.type(R.id.priceEdit, "300")
        scale.type(R.id.rsEdit, ".")
        // The amount "." reads as 0, so the grams are 0 instead of an error.
        assertEquals("0", scale.textOf(R.id.gramsEdit))

        scale.findViewById<Spinner>(R.id.spin_price).setSelection(1)
        // Idling lets the spinner's selection listener run before the check.
        idle()
        assertEquals("", scale.textOf(R.id.priceEdit))
    }
}
