/*
 * Checks that the aspect ratio screen fills the missing field of the second pair as text changes,
 * keeping width2 : height2 equal to width1 : height1 in both directions. It also checks that a
 * zero in the first pair leaves the second pair empty.
 */
package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AspectRatioActivityTest {

    @Test
    fun secondPairFollowsTheFirstRatio() {
        val screen = start(AspectRatioActivity::class.java)
        screen.type(R.id.etWidth1, "16")
        screen.type(R.id.etHeight1, "9")
        screen.type(R.id.etWidth2, "1920")
        // 1920 x 9 / 16 = 1080.
        assertEquals("1080", screen.textOf(R.id.etHeight2))
        screen.type(R.id.etHeight2, "720")
        // 720 x 16 / 9 = 1280, so editing the height solves for the width.
        assertEquals("1280", screen.textOf(R.id.etWidth2))
        // Clearing one field of the second pair clears its partner.
        screen.type(R.id.etHeight2, "")
        assertEquals("", screen.textOf(R.id.etWidth2))
    }

    @Test
    fun zeroInTheRatioComputesNothing() {
        val screen = start(AspectRatioActivity::class.java)
        screen.type(R.id.etWidth1, "16")
        screen.type(R.id.etHeight1, "0")
        screen.type(R.id.etWidth2, "1920")
        // With height1 = 0 the ratio is unusable, and the partner field stays empty instead of
        // showing a number.
        assertEquals("", screen.textOf(R.id.etHeight2))
    }
}
