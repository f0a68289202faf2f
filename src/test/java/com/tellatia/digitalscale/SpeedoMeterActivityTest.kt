/*
 * Feeds simulated GPS fixes through Robolectric's location manager. It checks the current, top and
 * average readouts, the unit spinner, and that pausing stops updates. A second test checks the
 * panel shown when permission and location are missing, and where its buttons lead.
 */
package com.tellatia.digitalscale

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.Spinner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeedoMeterActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * The clock advances one second before each fix, and the fix is stamped with the clock's
     * realtime. Idling then lets the screen's listener handle it.
     */
    private fun gpsAt(metresPerSecond: Float) {
        // Fixes come a second apart, as the screen asks for them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            speed = metresPerSecond
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        idle()
    }

    @Test
    fun gpsFixesGiveCurrentTopAndAverageInTheChosenUnit() {
        // Permission and the GPS provider are set before setup so the screen finds both ready when
        // it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val controller = Robolectric.buildActivity(SpeedoMeterActivity::class.java).setup()
        val meter = controller.get()
        idle()
        // With both conditions met, the enable panel is hidden.
        assertEquals(View.GONE, meter.findViewById<View>(R.id.con_enable_things).visibility)

        // Fixes of 10, 20 and 0 m/s are 36, 72 and 0 km/h at ×3.6.
        gpsAt(10f)
        gpsAt(20f)
        gpsAt(0f)
        // km/h is the first unit: 0, 72 and the mean of 36, 72 and 0.
        assertEquals("Current: 0.00 km/h", meter.textOf(R.id.tv_current))
        assertEquals("Top: 72.00 km/h", meter.textOf(R.id.tv_top))
        assertEquals("Average: 36.00 km/h", meter.textOf(R.id.tv_average))

        meter.findViewById<Spinner>(R.id.unit_spinner).setSelection(1) // m/s
        idle()
        // Switching the unit to m/s shows the top as 20 again, so the stored speeds are converted
        // again rather than the shown text.
        assertEquals("Top: 20.00 m/s", meter.textOf(R.id.tv_top))

        // Paused, the screen takes no more fixes.
        controller.pause()
        gpsAt(30f)
        // The 30 m/s fix after pause would have raised the top, so an unchanged top shows no fix
        // was taken.
        assertEquals("Top: 20.00 m/s", meter.textOf(R.id.tv_top))
    }

    @Test
    fun missingPermissionAndLocationShowThePanel() {
        // No permission is granted and GPS is off, so both warnings must show.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val meter = start(SpeedoMeterActivity::class.java)
        assertEquals(View.VISIBLE, meter.findViewById<View>(R.id.con_enable_things).visibility)
        assertEquals("Location permission is needed", meter.textOf(R.id.s_perms))
        assertEquals("Location is off", meter.textOf(R.id.s_location))

        meter.tap(R.id.btn_grant_permissions)
        // The grant button asks only for fine location.
        assertEquals(
            listOf(Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(meter).lastRequestedPermission.requestedPermissions.toList()
        )
        meter.tap(R.id.btn_turn_on_location)
        // The location button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, meter.nextStarted()?.action)
    }
}
