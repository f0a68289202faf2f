/*
 * Checks the multiplication-table screen. With number, from and to filled in, it writes one "n x i
 * = product" line for each i from "from" to "to" inclusive. A blank field shows a toast and keeps
 * the last table, and clear empties the inputs and the output.
 */
package com.tellatia.digitalscale

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TableActivityTest {

    @Test
    fun generatesTheRangeAndClears() {
        val table = start(TableActivity::class.java)
        table.type(R.id.et_of, "7")
        table.type(R.id.et_from, "1")
        table.type(R.id.et_to, "3")
        table.tap(R.id.btn_generate)
        // Lines are joined by newlines with none after the last.
        assertEquals("7 x 1 = 7\n7 x 2 = 14\n7 x 3 = 21", table.textOf(R.id.tv_table))

        // A blank field writes nothing and keeps the last table.
        table.type(R.id.et_to, "")
        table.tap(R.id.btn_generate)
        assertEquals("Please enter valid numbers", lastToast())
        assertEquals("7 x 1 = 7\n7 x 2 = 14\n7 x 3 = 21", table.textOf(R.id.tv_table))

        // Clear must empty both the inputs and the table.
        table.tap(R.id.btn_clear)
        assertEquals("", table.textOf(R.id.et_of))
        assertEquals("", table.textOf(R.id.et_from))
        assertEquals("", table.textOf(R.id.tv_table))
    }
}
