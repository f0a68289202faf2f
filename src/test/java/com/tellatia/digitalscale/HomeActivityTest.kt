/*
 * Covers the home menu. First the manifest's launcher entry is resolved and must be HomeActivity.
 * Then each listed tile is clicked and must start its screen, and that screen is built from the
 * very intent sent, so a screen that cannot start from its tile fails here. A second test checks
 * that the menu's scroll position goes into shared preferences and is restored by a fresh
 * activity.
 */
package com.tellatia.digitalscale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.ScrollView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start: the launcher activity from the manifest, then a tap on each wired tile. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun launcherShowsMenuAndEachTileOpensItsScreen() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() fails unless exactly one launcher activity exists for the package.
        val info = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(HomeActivity::class.java.name, info.name)

        @Suppress("UNCHECKED_CAST")
        val home = Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>).setup().get() as HomeActivity
        // Maps each tile id to the screen class it must open; the internet speed tile opens an
        // activity from another package.
        val tiles = mapOf(
            R.id.btn_info to AboutActivity::class.java,
            R.id.btn_percent to PercentActivity::class.java,
            R.id.btn_discount to DiscountActivity::class.java,
            R.id.btn_interest to InterestHomeActivity::class.java,
            R.id.btn_age to AgeCalcActivity::class.java,
            R.id.btn_recurring_deposit to RDCalculatorActivity::class.java,
            R.id.btn_aspect_ratio to AspectRatioActivity::class.java,
            R.id.btn_speed to SpeedCalcActivity::class.java,
            R.id.btn_bmi to BMIActivity::class.java,
            R.id.btn_scale to ScaleActivity::class.java,
            R.id.btn_ratio to RatioActivity::class.java,
            R.id.btn_internet_speed to egcodes.com.speedtest.MainActivity::class.java,
            R.id.btn_speedoMeter to SpeedoMeterActivity::class.java,
            R.id.btn_table to TableActivity::class.java,
        )
        for ((id, screen) in tiles) {
            home.findViewById<android.view.View>(id).performClick()
            // Each click's intent is read right after that click, so a tile that starts nothing
            // fails on its own line.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component?.className)
            // Each screen opens from the intent the tile sent.
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started).setup()
            // Idling runs the new screen's posted work, so a failure there shows up on this tile.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun menuScrollPositionIsKeptAcrossLaunches() {
        start(HomeActivity::class.java).findViewById<ScrollView>(R.id.main_scrollview).scrollTo(0, 150)
        idle()
        // The file name and key must match the ones HomeActivity writes.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        // The position saved is the 150 pixels scrolled above.
        assertEquals(150, prefs.getInt("modules_scroll_pos_y", 0))
        // A new instance reads the saved value and scrolls back to it.
        assertEquals(150, start(HomeActivity::class.java).findViewById<ScrollView>(R.id.main_scrollview).scrollY)
    }
}
