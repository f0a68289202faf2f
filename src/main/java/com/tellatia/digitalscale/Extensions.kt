/*
 * Builds an explicit Intent for a given Activity class, copies each key and value Pair into it as
 * an extra, and starts it. The Activity, Fragment and Context forms share the same type switch.
 * Only String, Int, Boolean, Float, Double and Bundle values are accepted. Any other type throws
 * InvalidParameterException before the activity is started. The top-level startAct taking a
 * context forwards to the Context extension.
 */
package com.tellatia.digitalscale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import java.security.InvalidParameterException

fun <T> Activity.startAct(activityToStart: Class<T>, vararg ts: Pair<String, Any>) {
    val intent = Intent(this, activityToStart)
    // Pairs are applied in order, so a later pair with the same key overwrites an earlier extra. A
    // Bundle value ignores its key and merges all its entries through putExtras.
    ts.forEach { arg ->
        when (arg.second) {
            is String -> intent.putExtra(arg.first, arg.second as String)
            is Int -> intent.putExtra(arg.first, arg.second as Int)
            is Boolean -> intent.putExtra(arg.first, arg.second as Boolean)
            is Float -> intent.putExtra(arg.first, arg.second as Float)
            is Double -> intent.putExtra(arg.first, arg.second as Double)
            is Bundle -> intent.putExtras(arg.second as Bundle)
            else -> throw (InvalidParameterException("Activity.startAct does not support this pair of arguments for intent extra"))
        }
    }
    this.startActivity(intent)
}
fun <T> Fragment.startAct(activityToStart: Class<T>, vararg ts: Pair<String, Any>) {
    // Fragment.startActivity throws IllegalStateException when the fragment is not attached to a
    // host, so call this only while attached.
    val intent = Intent(this.context, activityToStart)
    ts.forEach { arg ->
        when (arg.second) {
            is String -> intent.putExtra(arg.first, arg.second as String)
            is Int -> intent.putExtra(arg.first, arg.second as Int)
            is Boolean -> intent.putExtra(arg.first, arg.second as Boolean)
            is Float -> intent.putExtra(arg.first, arg.second as Float)
            is Double -> intent.putExtra(arg.first, arg.second as Double)
            is Bundle -> intent.putExtras(arg.second as Bundle)
            else -> throw (InvalidParameterException("Activity.startAct does not support this pair of arguments for intent extra"))
        }
    }
    this.startActivity(intent)
}

fun <T> Context.startAct(activityToStart: Class<T>, vararg ts: Pair<String, Any>) {
    val intent = Intent(this, activityToStart)
    ts.forEach { arg ->
        when (arg.second) {
            is String -> intent.putExtra(arg.first, arg.second as String)
            is Int -> intent.putExtra(arg.first, arg.second as Int)
            is Boolean -> intent.putExtra(arg.first, arg.second as Boolean)
            is Float -> intent.putExtra(arg.first, arg.second as Float)
            is Double -> intent.putExtra(arg.first, arg.second as Double)
            is Bundle -> intent.putExtras(arg.second as Bundle)
            else -> throw (InvalidParameterException("Activity.startAct does not support this pair of arguments for intent extra"))
        }
    }
    this.startActivity(intent)
}

// The JVM name keeps this form apart from Context.startAct, which compiles to the same signature.
@JvmName("startActFrom")
fun <T> startAct(context: Context, activityToStart: Class<T>, vararg ts: Pair<String, Any>) {
    // The spread operator passes the pairs on as separate vararg elements rather than as one array
    // argument.
    context.startAct(activityToStart, *ts)
}
