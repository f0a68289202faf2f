/*
 * Tests startAct, which starts an activity with extras given as name-to-value pairs, both when
 * called on an activity and from a fragment. Strings, ints, booleans, floats and doubles arrive as
 * typed extras, and a Bundle value's entries are merged in under their own keys. A Long value
 * throws InvalidParameterException, and no activity is started.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.InvalidParameterException

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun eachSupportedExtraReachesTheStartedActivity() {
        val home = start(HomeActivity::class.java)
        val bundle = Bundle().apply { putLong("long", 7L) }
        // A Long can only get through inside a Bundle; passed directly, it throws, as the next
        // test shows.
        startAct(home, AgeCalcActivity::class.java,
            "string" to "text", "int" to 3, "boolean" to true, "float" to 1.5f, "double" to 2.5, "ignored" to bundle)

        val intent = home.nextStarted()!!
        assertEquals(AgeCalcActivity::class.java.name, intent.component?.className)
        assertEquals("text", intent.getStringExtra("string"))
        assertEquals(3, intent.getIntExtra("int", 0))
        assertEquals(true, intent.getBooleanExtra("boolean", false))
        assertEquals(1.5f, intent.getFloatExtra("float", 0f))
        assertEquals(2.5, intent.getDoubleExtra("double", 0.0), 0.0)
        // A Bundle's entries are merged in; its own key is not used.
        assertEquals(7L, intent.getLongExtra("long", 0L))
        // A null here shows the Bundle's own key never became an extra.
        assertNull(intent.extras!!.get("ignored"))
    }

    @Test
    fun unsupportedExtraThrowsAndStartsNothing() {
        val home = start(HomeActivity::class.java)
        assertThrows(InvalidParameterException::class.java) {
            home.startAct(AgeCalcActivity::class.java, "long" to 7L)
        }
        // Nothing was recorded, so the throw happened before any activity was started.
        assertNull(home.nextStarted())
    }

    @Test
    fun fragmentFormStartsFromTheOlderMenu() {
        val home = start(HomeActivity::class.java)
        val menu = FullScreenDialogFragment()
        menu.show(home.supportFragmentManager, "menu")
        // Idling runs the pending fragment transaction, so the dialog's view exists before
        // requireView.
        idle()
        menu.requireView().findViewById<View>(R.id.btn_bmi).performClick()
        // The started intent is recorded on the host activity, so it is read from home.
        assertEquals(BMIActivity::class.java.name, home.nextStarted()?.component?.className)
    }
}
