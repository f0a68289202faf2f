/*
 * Computes speed from a typed distance and time and shows it in the unit picked in spinSpeedUnit.
 * The three unit spinners and both text fields are handed to BaseFragment's watch, and calculate
 * rebuilds the whole result on every run, so nothing carries over from one edit to the next. Both
 * inputs are converted to base units through MyUtils before dividing, and the quotient is
 * converted back into the chosen speed unit.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellatia.digitalscale.databinding.FragmentSpeedCalcBinding

class SpeedFragment : BaseFragment() {
    lateinit var binding: FragmentSpeedCalcBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; binding must be set here before onViewCreated reads it.
        binding = FragmentSpeedCalcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        watch(binding.spinTimeUnit, binding.spinDistanceUnit, binding.spinSpeedUnit, binding.etDistance, binding.etTime)
    }

    override fun calculate() {
        // Blank or unparsable text reads as 0.0, and a zero input clears the result.
        val distance = binding.etDistance.text.toString().toDoubleOrNull() ?: 0.0
        val time = binding.etTime.text.toString().toDoubleOrNull() ?: 0.0
        if (distance == 0.0 || time == 0.0) {
            binding.resultView.text = ""
            return
        }

        // speed = distance / time, computed in base units and converted to the selected unit
        val speed = MyUtils.distanceToBaseUnit(distance, binding.spinDistanceUnit.selectedItem.toString()) /
                MyUtils.timeToBaseUnit(time, binding.spinTimeUnit.selectedItem.toString())
        val unit = binding.spinSpeedUnit.selectedItem.toString()
        // "%,.2f" groups thousands and keeps two decimals in the default locale, e.g. 1234.5 shows
        // as "1,234.50" in English.
        binding.resultView.text = "Speed: ${"%,.2f".format(MyUtils.speedFromBaseUnit(speed, unit))} $unit"
    }
}
