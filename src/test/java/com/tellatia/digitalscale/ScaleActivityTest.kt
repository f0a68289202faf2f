/*
 * Drives the scale screen under Robolectric by typing into its price, rupees and grams fields and
 * checking what the screen writes back. In 1 KG mode the price and one other field give the third.
 * With the switch on, rupees and grams give the price. Either of two linked spinners picks 5 KG
 * mode. Saving a record, the icon row and the kept currency choice are covered too. Every step
 * goes through the shared helpers, which idle the main looper after each change so text watchers
 * and listeners have run before an assertion reads a field.
 */
package com.tellatia.digitalscale

import android.content.Context
import android.view.View
import android.widget.Spinner
import android.widget.Switch
import android.widget.TableLayout
import android.widget.TableRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScaleActivityTest {
    @Test
    fun oneKiloModeFillsTheThirdField() {
        val scale = start(ScaleActivity::class.java)
        scale.type(R.id.priceEdit, "200")
        scale.type(R.id.rsEdit, "50")
        // 50 rupees at 200 per kilo is 50 / 200 × 1000 = 250 grams, shown with two decimals.
        assertEquals("250.00", scale.textOf(R.id.gramsEdit))

        scale.type(R.id.gramsEdit, "500")
        // Editing the grams recomputes the rupees from the price: 500 / 1000 × 200 = 100.
        assertEquals("100.00", scale.textOf(R.id.rsEdit))

        // Emptying the price empties the other two.
        scale.type(R.id.priceEdit, "")
        assertEquals("", scale.textOf(R.id.rsEdit))
        assertEquals("", scale.textOf(R.id.gramsEdit))
    }

    @Test
    fun switchModeDerivesPriceFromRupeesAndGrams() {
        val scale = start(ScaleActivity::class.java)
        scale.type(R.id.priceEdit, "300")
        // Turning the switch on clears the price and disables it, because the price becomes the
        // derived field.
        scale.findViewById<Switch>(R.id.switch1).isChecked = true
        assertEquals("", scale.textOf(R.id.priceEdit))
        assertFalse(scale.findViewById<View>(R.id.priceEdit).isEnabled)

        scale.type(R.id.gramsEdit, "250")
        scale.type(R.id.rsEdit, "50")
        // 50 rupees for 250 grams is 50 / 250 × 1000 = 200 per kilo.
        assertEquals("200.00", scale.textOf(R.id.priceEdit))
        // Editing the grams keeps the decimals too.
        scale.type(R.id.gramsEdit, "300")
        // 50 / 300 × 1000 = 166.666…, rounded to two places.
        assertEquals("166.67", scale.textOf(R.id.priceEdit))
    }

    @Test
    fun aLoneDecimalPointReadsAsZero() {
        val scale = start(ScaleActivity::class.java)
        scale.type(R.id.priceEdit, "200")
        // A lone "." must parse as zero rather than fail, so the derived field still gets a
        // number.
        scale.type(R.id.rsEdit, ".")
        assertEquals("0.00", scale.textOf(R.id.gramsEdit))
        scale.type(R.id.gramsEdit, ".")
        assertEquals("0.00", scale.textOf(R.id.rsEdit))
    }

    @Test
    fun fiveKiloModeSurvivesRecreation() {
        // The controller is kept because recreate() needs it; start() returns only the activity.
        val screen = Robolectric.buildActivity(ScaleActivity::class.java).setup()
        // Position 1 on the price spinner must also move the grams spinner and hide the switch,
        // and both have to survive recreation.
        screen.get().findViewById<Spinner>(R.id.spin_price).setSelection(1)
        idle()
        screen.recreate()
        idle()
        assertEquals(1, screen.get().findViewById<Spinner>(R.id.spin_grams).selectedItemPosition)
        assertEquals(View.INVISIBLE, screen.get().findViewById<View>(R.id.switch1).visibility)
    }

    @Test
    fun fiveKiloModeWorksInKilogramsAndSavesIt() {
        val scale = start(ScaleActivity::class.java)
        scale.findViewById<Spinner>(R.id.spin_price).setSelection(1)
        idle()
        assertEquals(1, scale.findViewById<Spinner>(R.id.spin_grams).selectedItemPosition)
        assertEquals(View.INVISIBLE, scale.findViewById<View>(R.id.switch1).visibility)

        scale.type(R.id.priceEdit, "500")
        scale.type(R.id.rsEdit, "250")
        // In 5 KG mode the price is per 5 kg: 250 / 500 × 5 = 2.5 kg, shown with three decimals.
        assertEquals("2.500", scale.textOf(R.id.gramsEdit))
        scale.type(R.id.gramsEdit, "2")
        // 2 kg at 500 per 5 kg is 2 / 5 × 500 = 200.
        assertEquals("200.00", scale.textOf(R.id.rsEdit))

        scale.tap(R.id.btnCopy)
        assertEquals("saved", lastToast())
        // The saved record keeps price and kilograms as typed and rupees as computed, under the 5
        // KG labels.
        assertEquals(listOf("Price/5KG: 500\nRupees: 200.00\nKilograms: 2"), records())

        // Back to the 1 KG mode: fields cleared and the switch shown again.
        scale.findViewById<Spinner>(R.id.spin_grams).setSelection(0)
        idle()
        assertEquals(0, scale.findViewById<Spinner>(R.id.spin_price).selectedItemPosition)
        assertEquals(View.VISIBLE, scale.findViewById<View>(R.id.switch1).visibility)
        assertEquals("", scale.textOf(R.id.rsEdit))
    }

    @Test
    fun saveWithAnEmptyFieldStoresNothing() {
        val scale = start(ScaleActivity::class.java)
        scale.type(R.id.priceEdit, "200")
        scale.type(R.id.rsEdit, "50")
        // Clearing rupees after grams were derived leaves at least one field empty, which must
        // block the save.
        scale.type(R.id.rsEdit, "")
        scale.tap(R.id.btnCopy)
        assertEquals("Record cannot be copied because one or more fields are empty", lastToast())
        assertTrue(records().isEmpty())
    }

    @Test
    fun iconsOpenAboutAndHistoryDirectly() {
        val scale = start(ScaleActivity::class.java)
        // The icons sit in the first row of the icon table: child 0 opens About, child 1 opens the
        // history.
        val icons = scale.findViewById<TableLayout>(R.id.iconsLayout).getChildAt(0) as TableRow
        icons.getChildAt(0).performClick()
        // nextStarted() takes the next started intent off the queue, so each click is checked
        // against its own intent.
        assertEquals(AboutActivity::class.java.name, scale.nextStarted()?.component?.className)
        icons.getChildAt(1).performClick()
        assertEquals(ScaleHistoryActivity::class.java.name, scale.nextStarted()?.component?.className)
    }

    @Test
    fun currencyChoiceIsKeptAcrossLaunches() {
        // Currency position 2 must be written to the shared preferences file and restored by a
        // fresh launch.
        start(ScaleActivity::class.java).findViewById<Spinner>(R.id.spin_rs).setSelection(2)
        idle()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        assertEquals(2, prefs.getInt("KEY_SPIN_RS_SELECTED", 0))
        assertEquals(2, start(ScaleActivity::class.java).findViewById<Spinner>(R.id.spin_rs).selectedItemPosition)
    }
}
