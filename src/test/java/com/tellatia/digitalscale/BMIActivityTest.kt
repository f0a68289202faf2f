/*
 * Exercises the BMI form: typed age, weight and height, a gender radio and a height unit radio,
 * then the calculate button. The tests check the result text, whether the inches field is shown,
 * and the toast each missing or bad value gives. BMI is weight in kg over height in metres
 * squared, shown with two decimals.
 */
package com.tellatia.digitalscale

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BMIActivityTest {

    @Test
    fun centimetresGiveBmiCategoryAndGender() {
        val bmi = start(BMIActivity::class.java)
        bmi.type(R.id.et_age, "30")
        bmi.type(R.id.et_weight_kg, "70")
        bmi.type(R.id.et_height, "170")
        bmi.tap(R.id.rb_female)
        bmi.tap(R.id.btn_calculate)
        // 170 cm is 1.7 m, and 70 / 2.89 = 24.22, which is Normal.
        assertEquals("Gender: Female\nBMI: 24.22\nStatus: Normal", bmi.textOf(R.id.tvResult))
    }

    @Test
    fun feetAndInchesShowTheInchesFieldAndBoundIsExclusive() {
        val bmi = start(BMIActivity::class.java)
        bmi.tap(R.id.rb_ft)
        assertEquals(View.VISIBLE, bmi.findViewById<View>(R.id.et_height_inches).visibility)
        bmi.type(R.id.et_age, "30")
        // 100 in = 2.54 m; 161.29 kg gives exactly 25.0, which is Overweight.
        bmi.type(R.id.et_weight_kg, "161.29")
        bmi.type(R.id.et_height, "8")
        bmi.type(R.id.et_height_inches, "4")
        bmi.tap(R.id.btn_calculate)
        // No gender radio was tapped, so Male is the default.
        assertEquals("Gender: Male\nBMI: 25.00\nStatus: Overweight", bmi.textOf(R.id.tvResult))

        bmi.tap(R.id.rb_cm)
        assertEquals(View.GONE, bmi.findViewById<View>(R.id.et_height_inches).visibility)
    }

    @Test
    fun missingOrBadInputShowsItsToast() {
        val bmi = start(BMIActivity::class.java)
        bmi.tap(R.id.btn_calculate)
        assertEquals("Please fill all fields", lastToast())
        bmi.type(R.id.et_age, "30")
        // "." passes the empty check but is not a number, so parsing the weight fails.
        bmi.type(R.id.et_weight_kg, ".")
        bmi.tap(R.id.btn_calculate)
        assertEquals("Invalid weight input", lastToast())
        bmi.type(R.id.et_weight_kg, "70")
        bmi.tap(R.id.btn_calculate)
        // The toasts follow the order of the checks: all fields, then weight, then height in the
        // unit currently selected.
        assertEquals("Enter height in cm", lastToast())
        bmi.tap(R.id.rb_ft)
        bmi.tap(R.id.btn_calculate)
        assertEquals("Enter feet and/or inches", lastToast())
        // None of the error paths writes a result.
        assertEquals("", bmi.textOf(R.id.tvResult))
    }
}
