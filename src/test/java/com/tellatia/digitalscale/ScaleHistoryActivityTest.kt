/*
 * Seeds two records straight into the database, then opens the history screen to check its list,
 * the dialog shown on an item click and the clear button. The screen reads the same database
 * through the application context.
 */
package com.tellatia.digitalscale

import android.view.View
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ScaleHistoryActivityTest {

    @Test
    fun listsRecordsShowsOneAndClearsAll() {
        val store = MyDatabaseHelper(RuntimeEnvironment.getApplication())
        assertTrue(store.addRecord("Price/1KG: 200\nRupees: 50\nGrams: 250"))
        assertTrue(store.addRecord("Price/1KG: 100\nRupees: 10\nGrams: 100"))

        val history = start(ScaleHistoryActivity::class.java)
        val list = history.findViewById<ListView>(R.id.ListView)
        assertEquals(2, list.adapter.count)
        // Item 1 is the second record added, so the list keeps insertion order.
        assertEquals("Price/1KG: 100\nRupees: 10\nGrams: 100", list.adapter.getItem(1))

        // Clicking an item must open an AlertDialog whose message is the whole record text.
        shadowOf(list).performItemClick(1)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Price/1KG: 100\nRupees: 10\nGrams: 100", dialog.findViewById<android.widget.TextView>(android.R.id.message)!!.text)

        history.tap(R.id.btnClear)
        // The count is read through a cursor that use() closes.
        assertEquals(0, store.allData.use { it.count })
        val note = history.findViewById<View>(R.id.note)
        // Cancelling the note's animation before reading alpha keeps the check from depending on
        // animation timing. After clearing, the note must be fully opaque.
        note.animate().cancel()
        assertEquals(1f, note.alpha)
    }
}
