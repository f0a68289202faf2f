package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PercentActivityTest {

    @Test
    fun percentOfGivesIsAndIsGivesOf() {
        val screen = start(PercentActivity::class.java)
        screen.type(R.id.edit_percent, "20")
        screen.type(R.id.edit_of, "150")
        assertEquals(30.0, screen.numberOf(R.id.edit_is), 0.001)
        // Nothing locked: a new IS recomputes OF from the percent.
        screen.type(R.id.edit_is, "50")
        assertEquals(250.0, screen.numberOf(R.id.edit_of), 0.001)
    }

    @Test
    fun lockedIsGivesThePercentFromOf() {
        val screen = start(PercentActivity::class.java)
        screen.tap(R.id.switch_is)
        screen.type(R.id.edit_is, "45")
        screen.type(R.id.edit_of, "180")
        assertEquals(25.0, screen.numberOf(R.id.edit_percent), 0.001)
        // With OF locked instead and empty, a new IS asks for it.
        screen.tap(R.id.switch_of)
        screen.type(R.id.edit_of, "")
        screen.type(R.id.edit_is, "10")
        assertEquals("\"OF\" value required", lastToast())
    }

    @Test
    @Config(qualifiers = "de")
    fun aResultIsReadBackWithACommaLocale() {
        val screen = start(PercentActivity::class.java)
        screen.type(R.id.edit_percent, "12.5")
        screen.type(R.id.edit_of, "100")
        // IS now holds the computed 12.5; locked, it gives the percent for a new OF.
        screen.tap(R.id.switch_is)
        screen.type(R.id.edit_of, "50")
        assertEquals(25.0, screen.numberOf(R.id.edit_percent), 0.001)
    }
}
