/*
 * Computes a distance from a typed speed and time, each in a unit picked from a spinner, and shows
 * it in the chosen distance unit. onCreateView inflates the binding and restores the three spinner
 * positions from the sharedPreference held by BaseFragment. onViewCreated then adds text watchers
 * to the speed and time fields and sets the inherited unitsListener on all three spinners. Each
 * edit leads to calculate, which reads both fields, converts them through base units with MyUtils
 * and writes the result text. The binding must be inflated in onCreateView before onViewCreated or
 * calculate touch it.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellatia.digitalscale.databinding.FragmentDistanceCalcBinding

class DistanceFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentDistanceCalcBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDistanceCalcBinding.inflate(inflater, container, false)
        // A missing preference falls back to position 0, the first unit in the spinner.
        binding.spinDistanceUnit.setSelection(
            sharedPreference.getInt(
                KEY_SPIN_DISTANCE_UNIT_SELECTED,
                0
            )
        )
        binding.spinTimeUnit.setSelection(
            sharedPreference.getInt(
                KEY_SPIN_TIME_UNIT_SELECTED,
                0
            )
        )
        binding.spinSpeedUnit.setSelection(
            sharedPreference.getInt(
                KEY_SPIN_SPEED_UNIT_SELECTED,
                0
            )
        )


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.etSpeed.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Skipped while ignoreTextChanges is set, which calculate raises for as long as it
                // runs.
                if (!ignoreTextChanges) {
                    calculate()
                }
            }
        })

        binding.etTime.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (!ignoreTextChanges) {
                    calculate()
                }
            }
        })

        binding.spinDistanceUnit.onItemSelectedListener = unitsListener
        binding.spinTimeUnit.onItemSelectedListener = unitsListener
        binding.spinSpeedUnit.onItemSelectedListener = unitsListener

    }

    override fun calculate() {
        // Each return path below clears the flag again before leaving.
        ignoreTextChanges = true
        val speedStr = binding.etSpeed.text.toString()
        val timeStr = binding.etTime.text.toString()
        if (speedStr.isBlank() || timeStr.isBlank()) {
            binding.resultView.text = ""
            ignoreTextChanges = false
            return
        }
        // Unparseable text such as "1.2.3" becomes 0.0, so the zero check below clears the result
        // instead of showing a number.
        var speed = speedStr.toDoubleOrNull() ?: 0.0
        var time = timeStr.toDoubleOrNull() ?: 0.0

        if (speed == 0.0 || time == 0.0) {
            binding.resultView.text = ""
            ignoreTextChanges = false
            return
        }

        // distance = speed * time, computed in base units and converted to the selected unit
        speed = MyUtils.speedToBaseUnit(speed, binding.spinSpeedUnit.selectedItem.toString())
        time = MyUtils.timeToBaseUnit(time, binding.spinTimeUnit.selectedItem.toString())
        var distance = speed * time

        distance = MyUtils.distanceFromBaseUnit(distance, binding.spinDistanceUnit.selectedItem.toString())

        // The %,.2f pattern uses the default locale's grouping and two decimals, so 1234.567 shows
        // as 1,234.57 in an English locale.
        binding.resultView.text = "Distance: ${"%,.2f".format(distance)} ${binding.spinDistanceUnit.selectedItem}"
        ignoreTextChanges = false
    }


}
