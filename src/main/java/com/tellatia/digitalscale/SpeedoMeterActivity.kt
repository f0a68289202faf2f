/*
 * Drives a live speedometer from GPS fixes. onResume checks the location permission and whether
 * the GPS provider is on, and shows a panel whose buttons fix whichever is missing. Only when both
 * hold does it subscribe this activity to updates, and onPause unsubscribes, so fixes arrive only
 * while the screen is in front. Each fix updates the running current, top and sum/count figures,
 * and showSpeeds converts them to the spinner's unit and redraws the gauge and three text lines.
 * The running figures live only in fields, so a new activity instance starts them over at zero.
 */
package com.tellatia.digitalscale

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.tellatia.digitalscale.databinding.ActivitySpeedometerBinding

/**
 * GPS speed: current, top and average of this visit, shown in the unit chosen in unitSpinner.
 * Speeds are kept in m/s, the unit Location reports.
 */
class SpeedoMeterActivity : AppCompatActivity(), LocationListener {
    lateinit var binding: ActivitySpeedometerBinding
    lateinit var adsHelper: AdsHelper
    private lateinit var locationManager: LocationManager
    /**
     * Speed of the latest fix in m/s, or 0.0 when that fix carried no speed.
     */
    private var currentSpeed = 0.0
    private var topSpeed = 0.0
    /**
     * speedSum over speedCount gives the average, and every fix adds one to the count, including
     * fixes without a speed, which add 0.
     */
    private var speedSum = 0.0
    private var speedCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySpeedometerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        locationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        binding.btnGrantPermissions.setOnClickListener {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
        binding.btnTurnOnLocation.setOnClickListener {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        // A unit change only redraws; the stored values stay in m/s, so switching units back and
        // forth loses nothing.
        binding.unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                showSpeeds()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        adsHelper = AdsHelper()
        adsHelper.initialize(this, {
            adsHelper.loadAdmobBanner(this, BANNER_SPEEDO_METER, binding.adContainerLayout, bannerAdSize())
        }, {})
    }

    // Returning from the permission dialog or the location settings resumes the screen, so the
    // panel is checked again here.
    override fun onResume() {
        super.onResume()
        val permitted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        val locationOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        binding.sPerms.text = if (permitted) "Location permission granted" else "Location permission is needed"
        binding.sLocation.text = if (locationOn) "Location is on" else "Location is off"
        binding.btnGrantPermissions.visibility = if (permitted) View.GONE else View.VISIBLE
        binding.btnTurnOnLocation.visibility = if (locationOn) View.GONE else View.VISIBLE
        binding.conEnableThings.visibility = if (permitted && locationOn) View.GONE else View.VISIBLE
        if (permitted && locationOn) {
            // Asks for a fix every 1000 ms with no minimum distance, so fixes keep coming when
            // standing still. Updates are removed in onPause, so each resume has to register
            // again.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this)
        }
    }

    override fun onPause() {
        super.onPause()
        locationManager.removeUpdates(this)
    }

    override fun onLocationChanged(location: Location) {
        currentSpeed = if (location.hasSpeed()) location.speed.toDouble() else 0.0
        // E.g. fixes of 3, 5 and 4 m/s leave top at 5 and sum at 12 over a count of 3, for an
        // average of 4.
        topSpeed = maxOf(topSpeed, currentSpeed)
        speedSum += currentSpeed
        speedCount++
        showSpeeds()
    }

    // Before API 30 these have no default body; onResume checks the panel again.
    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    /**
     * Called from both the fix callback and the spinner, so the selected unit is read fresh on
     * each call instead of being stored.
     */
    private fun showSpeeds() {
        val unit = binding.unitSpinner.selectedItem.toString()
        val current = MyUtils.speedFromBaseUnit(currentSpeed, unit)
        // Guards the division before the first fix, when the count is still 0.
        val average = if (speedCount == 0) 0.0 else speedSum / speedCount
        binding.speedView.unit = unit
        // The gauge is given the value already converted to the selected unit, not m/s.
        binding.speedView.speedTo(current.toFloat())
        binding.tvCurrent.text = "Current: %.2f %s".format(current, unit)
        binding.tvTop.text = "Top: %.2f %s".format(MyUtils.speedFromBaseUnit(topSpeed, unit), unit)
        binding.tvAverage.text = "Average: %.2f %s".format(MyUtils.speedFromBaseUnit(average, unit), unit)
    }
}
