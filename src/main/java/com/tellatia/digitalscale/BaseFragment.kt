/*
 * Serves as a base for calculator fragments. A subclass overrides calculate and passes its three
 * unit spinners and its input fields to watch. After that, every text edit or unit pick runs
 * calculate unless ignoreTextChanges is set, and each unit pick is saved to preferences under keys
 * that all subclasses share. sharedPreference is assigned in onCreate, so watch and the spinner
 * listener depend on onCreate having run first.
 */
package com.tellatia.digitalscale

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment

open class BaseFragment : Fragment(){
    /**
     * Subclasses can raise this while writing results, which suppresses both recalculation and
     * saving of the unit position.
     */
    var ignoreTextChanges = false

    val unitsListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            if (!ignoreTextChanges) {
                calculate()
                // Spinners with any other id trigger calculate but their position isn't stored.
                when (parent?.id) {
                    R.id.spin_time_unit ->
                        sharedPreference.edit().putInt(KEY_SPIN_TIME_UNIT_SELECTED, position).apply()
                    R.id.spin_distance_unit ->
                        sharedPreference.edit().putInt(KEY_SPIN_DISTANCE_UNIT_SELECTED, position).apply()
                    R.id.spin_speed_unit ->
                        sharedPreference.edit().putInt(KEY_SPIN_SPEED_UNIT_SELECTED, position).apply()
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    open fun calculate() {
    }

    /**
     * Restores the saved unit positions, then recalculates on every edit of the inputs and every
     * unit change.
     */
    fun watch(time: Spinner, distance: Spinner, speed: Spinner, vararg inputs: EditText) {
        // With nothing saved yet, each spinner falls back to position 0, its first item.
        time.setSelection(sharedPreference.getInt(KEY_SPIN_TIME_UNIT_SELECTED, 0))
        distance.setSelection(sharedPreference.getInt(KEY_SPIN_DISTANCE_UNIT_SELECTED, 0))
        speed.setSelection(sharedPreference.getInt(KEY_SPIN_SPEED_UNIT_SELECTED, 0))
        inputs.forEach { it.doAfterTextChanged { if (!ignoreTextChanges) calculate() } }
        listOf(time, distance, speed).forEach { it.onItemSelectedListener = unitsListener }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses one private preferences file, so unit choices made in one fragment appear in every
        // fragment that calls watch.
        sharedPreference = requireContext().getSharedPreferences("PREFS_NAME", Context.MODE_PRIVATE)
    }

    lateinit var sharedPreference: SharedPreferences
}
