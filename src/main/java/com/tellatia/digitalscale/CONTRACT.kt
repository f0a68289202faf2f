package com.tellatia.digitalscale

/**
 * Holds the preference keys for the saved positions of the three unit spinners, along with a flag
 * key name.
 */
const val KEY_SPIN_TIME_UNIT_SELECTED: String="KEY_SPIN_TIME_UNIT_SELECTED"
const val KEY_SPIN_DISTANCE_UNIT_SELECTED: String="KEY_SPIN_DISTANCE_UNIT_SELECTED"
const val KEY_SPIN_SPEED_UNIT_SELECTED: String="KEY_SPIN_SPEED_UNIT_SELECTED"
const val IS_CALCULATING_COMPOUND: String="isCalculationCompound"
