/*
 * Reads column index 1 of every cursor row as a string into a list, which for
 * MyDatabaseHelper.allData is COL_2; an empty cursor gives an empty list.
 */
package com.tellatia.digitalscale

import android.database.Cursor

object ListReturner {
    private const val TAG = "REturner"
    fun recordTexts(cursor: Cursor): ArrayList<String> {
        val list = ArrayList<String>()

        if (cursor.moveToFirst()) {
            do {
                list.add(cursor.getString(1))

            } while (cursor.moveToNext())
        }
        return list
    }
}
