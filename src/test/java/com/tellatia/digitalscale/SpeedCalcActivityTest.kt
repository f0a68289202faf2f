/*
 * Tests the three-tab speed, distance and time calculator. Each tab's fragment is reached by
 * moving the ViewPager, then typed into, and its result text is checked. Unit spinners save their
 * position in shared preferences, and a page reads the saved unit when it is created. So the order
 * in which pages get created decides which units they start with.
 */
package com.tellatia.digitalscale

import android.content.Context
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpeedCalcActivityTest {
    /**
     * Moving the pager and idling attaches the page. single() fails if the manager holds no
     * fragment of that type, or more than one.
     */
    private inline fun <reified T : Fragment> SpeedCalcActivity.page(position: Int): T {
        findViewById<ViewPager>(R.id.viewPager).currentItem = position
        idle()
        return supportFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /**
     * requireView() throws if the fragment's view does not exist yet, so a page must be reached
     * through page() first.
     */
    private fun Fragment.type(id: Int, text: String) {
        requireView().findViewById<EditText>(id).setText(text)
        idle()
    }

    private fun Fragment.unit(id: Int, position: Int) {
        requireView().findViewById<Spinner>(id).setSelection(position)
        idle()
    }

    private fun Fragment.result() = requireView().findViewById<TextView>(R.id.resultView).text.toString()

    @Test
    fun eachTabComputesItsQuantity() {
        val screen = start(SpeedCalcActivity::class.java)
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Speed", "Distance", "Time"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })

        val speed = screen.page<SpeedFragment>(0)
        speed.type(R.id.et_distance, "100")
        speed.unit(R.id.spin_time_unit, 2) // hours
        speed.type(R.id.et_time, "2")
        // 100 km over 2 hours gives 50 km/h.
        assertEquals("Speed: 50.00 km/h", speed.result())
        speed.type(R.id.et_time, "0")
        // A zero time clears the result instead of dividing by zero.
        assertEquals("", speed.result())

        val distance = screen.page<DistanceFragment>(1)
        distance.type(R.id.et_speed, "60")
        distance.type(R.id.et_time, "30")
        distance.unit(R.id.spin_distance_unit, 1) // m
        // This page was made beside the first, with the time unit saved then: seconds.
        assertEquals("Distance: 500.00 m", distance.result())

        // Made after the speed page chose hours, this page restores them.
        val time = screen.page<TimeFragment>(2)
        time.type(R.id.et_distance, "150")
        time.type(R.id.et_speed, "60")
        // 150 km at 60 km/h is 2.5 hours.
        assertEquals("Time: 2.50 hours", time.result())
        time.type(R.id.et_speed, "")
        // An empty speed clears the result.
        assertEquals("", time.result())
    }

    @Test
    fun unitChoiceIsSavedAndRestored() {
        start(SpeedCalcActivity::class.java).page<SpeedFragment>(0).unit(R.id.spin_speed_unit, 2)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
        // The key is a top-level constant, not a literal string.
        assertEquals(2, prefs.getInt(KEY_SPIN_SPEED_UNIT_SELECTED, 0))

        val again = start(SpeedCalcActivity::class.java).page<TimeFragment>(2)
        // The time page shows "mph" at position 2 after the speed page saved that position, so the
        // pages share the speed-unit key.
        assertEquals("mph", again.requireView().findViewById<Spinner>(R.id.spin_speed_unit).selectedItem)
    }
}
