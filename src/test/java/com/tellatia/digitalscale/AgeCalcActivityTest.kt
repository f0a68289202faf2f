/*
 * Drives the age calculator through its real date pickers and checks the text in ageResult. pick
 * taps a date button, sets the newest dialog to the given date, confirms it, and idles the main
 * looper so the activity's callback and result update run before any assertion.
 */
package com.tellatia.digitalscale

import android.app.DatePickerDialog
import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AgeCalcActivityTest {
    private fun AgeCalcActivity.pick(button: Int, year: Int, month: Int, day: Int) {
        tap(button)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Calendar months are zero based, so Calendar.NOVEMBER is passed as 10.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun twoPickedDatesGiveYearsMonthsAndDays() {
        val age = start(AgeCalcActivity::class.java)
        age.pick(R.id.btn_select_birth_date, 2000, Calendar.NOVEMBER, 20)
        // One date alone cannot be parsed yet.
        assertEquals("Pick Dates", age.textOf(R.id.ageResult))
        // Worked: 5 - 20 = -15, plus the 29 days of February gives 14; March minus November is 2 -
        // 10 = -8, less the borrowed month gives -9, plus 12 gives 3; 2024 - 2000, less the
        // borrowed year, gives 23.
        age.pick(R.id.btn_select_target_date, 2024, Calendar.MARCH, 5)
        // Days borrow from February 2024 (29 days), months from the year.
        assertEquals("23 Years , 3 Months , 14 Days", age.textOf(R.id.ageResult))
    }

    @Test
    fun leapDayBirthCountsAsTheTwentyEighthInOtherYears() {
        val age = start(AgeCalcActivity::class.java)
        age.pick(R.id.btn_select_birth_date, 2020, Calendar.FEBRUARY, 29)
        age.pick(R.id.btn_select_target_date, 2023, Calendar.FEBRUARY, 28)
        // Feb 28 in a year without Feb 29 counts as the birthday, so 2023 - 2020 gives 3 full
        // years with nothing left over.
        assertEquals("3 Years , 0 Months , 0 Days", age.textOf(R.id.ageResult))
    }

    @Test
    fun targetBeforeBirthGivesNoResult() {
        val age = start(AgeCalcActivity::class.java)
        age.pick(R.id.btn_select_birth_date, 2010, Calendar.MAY, 1)
        age.pick(R.id.btn_select_target_date, 2009, Calendar.MAY, 1)
        // A target before the birth date clears the result and reports through a toast.
        assertEquals("", age.textOf(R.id.ageResult))
        assertEquals("Error: Target date cannot be before birth date!", lastToast())
    }
}
