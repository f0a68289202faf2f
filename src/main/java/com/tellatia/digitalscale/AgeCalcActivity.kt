/*
 * Computes the age between a birth date and a target date in years, months and days. Each date
 * button opens a picker set to today; the chosen date is written into a text field as formatted
 * text, and calculateNow runs. calculateNow parses both fields back with the same pattern, so the
 * text fields are the only stored dates and both patterns must stay identical. It subtracts the
 * calendar fields, then borrows days from the month before the target date and months from the
 * year. A 29 February birthday counts as 28 February in non-leap target years.
 */
package com.tellatia.digitalscale

import android.app.DatePickerDialog
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tellatia.digitalscale.databinding.ActivityAgeCalculaterBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AgeCalcActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire; calculateNow reads both date fields and writes
     * its result through it.
     */
    lateinit var binding: ActivityAgeCalculaterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityAgeCalculaterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val dobBtn: TextView = binding.btnSelectBirthDate
        val targetBtn: TextView = binding.btnSelectTargetDate

        dobBtn.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            // The picker starts on today's date. Its month is zero-based, the same as
            // Calendar.MONTH, so it passes to Calendar.set unchanged.
            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->
                    // This block triggers when the user clicks "SET"
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.set(selectedYear, selectedMonth, selectedDay)

                    // MMM gives the short month name in the device locale. calculateNow parses
                    // with this same pattern and locale, so the two must change together.
                    val format = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                    binding.etDateOfbirth.setText(format.format(selectedCalendar.time))
                    calculateNow()
                },
                year, month, day
            )
            datePickerDialog.show()
        }

        targetBtn.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->
                    // This block triggers when the user clicks "SET"
                    val selectedCalendar = Calendar.getInstance()
                    selectedCalendar.set(selectedYear, selectedMonth, selectedDay)

                    val format = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())
                    binding.etTargetDate.setText(format.format(selectedCalendar.time))
                    calculateNow()
                },
                year, month, day
            )
            datePickerDialog.show()
        }

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

    /**
     * Writes the age into ageResult, or "Pick Dates" when either field is empty or cannot be
     * parsed.
     */
    fun calculateNow() {
        binding.ageResult.text = ""

        try {
            val sdf: DateFormat = SimpleDateFormat("dd/MMM/yyyy", Locale.getDefault())

            // An empty field, as before the second date is picked, makes parse throw, and the
            // catch below then shows "Pick Dates".
            val dobDate = sdf.parse(binding.etDateOfbirth.text.toString())
            val targetDate = sdf.parse(binding.etTargetDate.text.toString())

            if (dobDate == null || targetDate == null) {
                binding.ageResult.text = "Pick Dates"
                return
            }

            // Equal dates pass this check and give 0 Years , 0 Months , 0 Days.
            if (targetDate.before(dobDate)) {
                // Alert user if target is before birth date
                Toast.makeText(this, "Error: Target date cannot be before birth date!", Toast.LENGTH_SHORT).show()
                return
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.time=dobDate

            val endCalendar = Calendar.getInstance()
            endCalendar.time = targetDate

            // These are raw field differences and can be negative; the steps below borrow from the
            // larger unit when they are.
            var years = endCalendar[Calendar.YEAR] - startCalendar[Calendar.YEAR]
            var months = endCalendar[Calendar.MONTH] - startCalendar[Calendar.MONTH]
            var days = endCalendar[Calendar.DAY_OF_MONTH] - startCalendar[Calendar.DAY_OF_MONTH]

            // Handle 29 Feb specially
            if (startCalendar.get(Calendar.MONTH) == Calendar.FEBRUARY &&
                startCalendar.get(Calendar.DAY_OF_MONTH) == 29 &&
                !isLeapYear(endCalendar.get(Calendar.YEAR))
            ) {
                // Treat the birth day as 28th Feb in non-leap target years
                startCalendar.set(Calendar.DAY_OF_MONTH, 28)
                // Born 29 Feb 2000 with target 28 Feb 2023 gives days 28 - 28 = 0, so the result
                // is 23 Years , 0 Months , 0 Days. Without this step the -1 would borrow January's
                // 31 days and give 22 Years, 11 Months, 30 Days.
                days = endCalendar[Calendar.DAY_OF_MONTH] - startCalendar[Calendar.DAY_OF_MONTH]
            }

            // Adjust if the current day of month is before the birth day of month
            if (days < 0) {
                // Check the number of days in the month preceding the target date.
                endCalendar.add(Calendar.MONTH, -1)
                // Borrows the length of the month before the target. Born 20 Jan 2000 with target
                // 5 Mar 2024 gives days 5 - 20 = -15, plus 29 for February 2024 = 14, and months
                // drops from 2 to 1, giving 24 Years , 1 Months , 14 Days.
                days += endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
                months--
            }

            // Adjust if the current month is before the birth month
            if (months < 0) {
                // Born in October with a target in March gives months 2 - 9 = -7, which becomes 5,
                // and one year is taken back.
                months += 12
                years--
            }

            val result = "$years Years , $months Months , $days Days"
            binding.ageResult.text=result
        }catch (e:Throwable){
            // Catches the parse failure for empty or unreadable fields.
            binding.ageResult.text = "Pick Dates"
        }
    }

    private fun isLeapYear(year: Int): Boolean {
        // Applies the Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    }
}
