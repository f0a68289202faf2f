package com.tellatia.digitalscale

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Small steps shared by the screen tests: start, type, tap, read. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun <T : Activity> start(screen: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(screen, intent).setup().get().also { idle() }

fun Activity.type(id: Int, text: String) {
    findViewById<TextView>(id).text = text
    idle()
}

fun Activity.tap(id: Int) {
    findViewById<android.view.View>(id).performClick()
    idle()
}

fun Activity.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity

/** The saved scale records, read back as the history screen reads them. */
fun records(): List<String> =
    MyDatabaseHelper(RuntimeEnvironment.getApplication()).allData.use { ListReturner.recordTexts(it) }

fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

/** Numbers formatted with DecimalFormat(".##") read "150" on Android and "150.0" on the JVM. */
fun Activity.numberOf(id: Int): Double = textOf(id).toDouble()
