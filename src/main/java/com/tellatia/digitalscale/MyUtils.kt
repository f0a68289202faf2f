/*
 * Holds stateless helpers in a companion object: a short toast, a dp-to-pixel conversion, and
 * paired unit converters for time, distance and speed. Each pair goes through a base unit:
 * seconds, metres, or metres per second. To convert between two units, call the ToBaseUnit
 * function with the source name, then pass its result to the matching FromBaseUnit function with
 * the target name. The pairs share no state; they only need matching unit-name strings on both
 * sides.
 */
package com.tellatia.digitalscale

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.widget.Toast

class MyUtils {

    companion object {
        fun showToast( activity: Activity, msg: String) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
        }

        fun log(str:Any) {
        }

        /**
         * Scales dp by the display density from the context's resources, then truncates toward
         * zero with toInt, so 10dp at density 2.75 gives 27.5 and then 27 pixels.
         */
        fun dpToPx(dp: Float, context: Context): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Returns seconds. Names match exactly and case-sensitively, unlike the distance and speed
         * lookups, so "Hours" falls to the else branch. Example: 2.0 "hours" gives 7200.0.
         */
        fun timeToBaseUnit(fromUnit: Double, fromUnitName: String): Double {
            // Zero input returns 0.0 before the unit name is checked, so a zero value and an
            // unknown name give the same result.
            if(fromUnit==0.0) return 0.0
            // Months and years use average lengths: 31556952 seconds is 365.2425 days, and 2629746
            // is a twelfth of that year.
            return when (fromUnitName) {
                "seconds" -> fromUnit
                "minutes" -> fromUnit * 60.0
                "hours" -> fromUnit * 3600.0
                "days" -> fromUnit * 86400.0
                "weeks" -> fromUnit * 604800.0
                "months" -> fromUnit * 2629746.0
                "years" -> fromUnit * 31556952.0
                "decades" -> fromUnit * 315569520.0
                "centuries" -> fromUnit * 3155695200.0
                else -> 0.0
            }
        }

        /**
         * Divides by the same factors timeToBaseUnit multiplies by, so timeFromBaseUnit(7200.0,
         * "minutes") returns 120.0; an unknown name returns 0.0.
         */
        fun timeFromBaseUnit(baseUnit: Double, toUnitName: String): Double {
            if(baseUnit==0.0) return 0.0            
            return when (toUnitName) {
                "seconds" -> baseUnit
                "minutes" -> baseUnit / 60.0
                "hours" -> baseUnit / 3600.0
                "days" -> baseUnit / 86400.0
                "weeks" -> baseUnit / 604800.0
                "months" -> baseUnit / 2629746.0
                "years" -> baseUnit / 31556952.0
                "decades" -> baseUnit / 315569520.0
                "centuries" -> baseUnit / 3155695200.0
                else -> 0.0
            }
        }

        // Distance functions
        fun distanceToBaseUnit(fromUnit: Double, fromUnitName: String): Double {
            if(fromUnit==0.0) return 0.0
            // Lowercasing first lets "KM" or "Metre" hit the same branch as the lowercase names.
            // The result is in metres, e.g. 2.5 "km" gives 2500.0.
            return when (fromUnitName.lowercase()) {
                "metre" -> fromUnit
                "m" -> fromUnit
                "km" -> fromUnit * 1000
                "centimetre" -> fromUnit * 0.01
                "cm" -> fromUnit * 0.01
                "millimetre" -> fromUnit * 0.001
                "mm" -> fromUnit * 0.001
                "inches" -> fromUnit * 0.0254
                "feet" -> fromUnit * 0.3048
                "mi" -> fromUnit * 1609.34
                else -> 0.0
            }
        }
        fun distanceFromBaseUnit(baseUnit: Double, toUnitName: String): Double {
            if(baseUnit==0.0) return 0.0
            // Divides by the factor distanceToBaseUnit multiplies by, so 1.0 metre to "cm" gives
            // 100.0 and 1.0 to an unknown name gives 0.0.
            return when (toUnitName.lowercase()) {
                "metre" -> baseUnit
                "m" -> baseUnit
                "km" -> baseUnit / 1000
                "centimetre" -> baseUnit / 0.01
                "cm" -> baseUnit / 0.01
                "millimetre" -> baseUnit / 0.001
                "mm" -> baseUnit / 0.001
                "inches" -> baseUnit / 0.0254
                "feet" -> baseUnit / 0.3048
                "mi" -> baseUnit / 1609.34
                else -> 0.0
            }
        }

        // Speed functions
        fun speedToBaseUnit(fromUnit: Double, fromUnitName: String): Double {
            if(fromUnit==0.0) return 0.0
            // The result is metres per second, and several spellings share one factor, e.g.
            // "km/h", "km/h(kph)" and "kph". Example: 36 "km/h" gives about 10.0.
            return when (fromUnitName.lowercase()) {
                "metre/sec" -> fromUnit
                "m/s" -> fromUnit
                "km/h" -> fromUnit * 0.2777777777777778
                "km/h(kph)" -> fromUnit * 0.2777777777777778
                "kph" -> fromUnit * 0.2777777777777778
                "cm/sec" -> fromUnit * 0.01

                "metre/min" -> fromUnit / 60
                "m/min" -> fromUnit / 60
                "cm/min" -> fromUnit * 0.000166667
                "km/min" -> fromUnit * 16.666666666666668
                "mph" -> fromUnit * 0.44704
                "mi/h(mph)" -> fromUnit * 0.44704
                "mi/h" -> fromUnit * 0.44704
                "feet/sec" -> fromUnit * 0.3048
                "feet/min" -> fromUnit * 0.00508
                "km/sec" -> fromUnit * 1000
                "inches/sec" -> fromUnit * 0.0254
                "inches/min" -> fromUnit * 0.000423333
                "mile/sec" -> fromUnit * 1609.34
                "mile/min" -> fromUnit * 26.8224
                else -> 0.0
            }
        }

        fun speedFromBaseUnit(baseUnit: Double, toUnitName: String): Double {
            if(baseUnit==0.0) return 0.0
            // Undoes speedToBaseUnit. The km/h branches multiply by 3.6 rather than dividing by
            // the reciprocal factor, and 10.0 m/s to "mph" gives about 22.37.
            return when (toUnitName.lowercase()) {
                "metre/sec" -> baseUnit
                "m/s" -> baseUnit
                "km/h" -> baseUnit * 3.6
                "km/h(kph)" -> baseUnit * 3.6
                "kph" -> baseUnit * 3.6
                "cm/sec" -> baseUnit / 0.01

                "metre/min" -> baseUnit * 60
                "m/min" -> baseUnit * 60
                "cm/min" -> baseUnit / 0.000166667
                "km/min" -> baseUnit * 0.06
                "mph" -> baseUnit / 0.44704
                "mi/h(mph)" -> baseUnit / 0.44704
                "mi/h" -> baseUnit / 0.44704
                "feet/sec" -> baseUnit / 0.3048
                "feet/min" -> baseUnit / 0.00508
                "km/sec" -> baseUnit / 1000
                "inches/sec" -> baseUnit / 0.0254
                "inches/min" -> baseUnit / 0.000423333
                "mile/sec" -> baseUnit / 1609.34
                "mile/min" -> baseUnit / 26.8224
                else -> 0.0
            }
        }
    }
}
