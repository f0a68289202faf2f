/*
 * Checks MyUtils' showToast and its unit conversions. Unknown unit names give 0.0 rather than an
 * error. Time unit names must match case exactly, while distance and speed names ignore case. Each
 * from-base conversion undoes its to-base one.
 */
package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyUtilsTest {

    @Test
    fun showToastShowsItsMessage() {
        MyUtils.showToast(start(HomeActivity::class.java), "saved")
        assertEquals("saved", lastToast())
    }

    @Test
    fun unknownUnitNamesGiveZero() {
        assertEquals(0.0, MyUtils.timeToBaseUnit(5.0, "fortnights"), 0.0)
        assertEquals(0.0, MyUtils.distanceFromBaseUnit(5.0, "leagues"), 0.0)
        assertEquals(0.0, MyUtils.speedToBaseUnit(5.0, "knots"), 0.0)
    }

    @Test
    fun timeNamesAreCaseSensitiveDistanceAndSpeedNamesAreNot() {
        // 2 hours giving 7200 shows the base time unit is the second.
        assertEquals(7200.0, MyUtils.timeToBaseUnit(2.0, "hours"), 1e-9)
        assertEquals(0.0, MyUtils.timeToBaseUnit(2.0, "Hours"), 0.0)
        // 2 km giving 2000 shows the base distance unit is the metre.
        assertEquals(2000.0, MyUtils.distanceToBaseUnit(2.0, "KM"), 1e-9)
        // 10 base units shown as 36 km/h shows the base speed unit is m/s.
        assertEquals(36.0, MyUtils.speedFromBaseUnit(10.0, "KM/H"), 1e-9)
    }

    @Test
    fun fromBaseUndoesToBase() {
        assertEquals(3.0, MyUtils.distanceFromBaseUnit(MyUtils.distanceToBaseUnit(3.0, "feet"), "feet"), 1e-9)
        // A round trip through base units must return the starting value within 1e-9.
        assertEquals(2.0, MyUtils.timeFromBaseUnit(MyUtils.timeToBaseUnit(2.0, "centuries"), "centuries"), 1e-9)
        assertEquals(60.0, MyUtils.speedFromBaseUnit(MyUtils.speedToBaseUnit(60.0, "mph"), "mph"), 1e-9)
    }
}
