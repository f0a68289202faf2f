/*
 * Computes travel time from a typed distance and speed and shows it in the unit picked in
 * spinTimeUnit. The spinners and the two text fields are handed to BaseFragment's watch, and
 * calculate recomputes from the current inputs each time it runs. Distance and speed go to base
 * units through MyUtils, are divided, and the quotient is converted back into the chosen time
 * unit.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tellatia.digitalscale.databinding.FragmentTimeCalcBinding

class TimeFragment : BaseFragment() {
    lateinit var binding: FragmentTimeCalcBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the root; binding must
        // exist before onViewCreated uses it.
        binding = FragmentTimeCalcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The time spinner is watched too, although it only changes the output unit, so picking a
        // new unit rewrites the result at once.
        watch(binding.spinTimeUnit, binding.spinDistanceUnit, binding.spinSpeedUnit, binding.etDistance, binding.etSpeed)
    }

    override fun calculate() {
        // Blank or unparsable text reads as 0.0, and a zero input clears the result.
        val distance = binding.etDistance.text.toString().toDoubleOrNull() ?: 0.0
        val speed = binding.etSpeed.text.toString().toDoubleOrNull() ?: 0.0
        if (distance == 0.0 || speed == 0.0) {
            binding.resultView.text = ""
            return
        }

        // time = distance / speed, computed in base units and converted to the selected unit
        val time = MyUtils.distanceToBaseUnit(distance, binding.spinDistanceUnit.selectedItem.toString()) /
                MyUtils.speedToBaseUnit(speed, binding.spinSpeedUnit.selectedItem.toString())
        val unit = binding.spinTimeUnit.selectedItem.toString()
        // "%,.2f" groups thousands and shows two decimals in the default locale.
        binding.resultView.text = "Time: ${"%,.2f".format(MyUtils.timeFromBaseUnit(time, unit))} $unit"
    }
}
