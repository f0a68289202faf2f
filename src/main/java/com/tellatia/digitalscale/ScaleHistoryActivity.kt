/*
 * Lists the rows of D_SCALE_TABLE_RECORD as text, shows the text of a tapped row in a dialog and
 * can delete every row of the table. onCreate opens readable and writable handles from one
 * MyDatabaseHelper, queries the table once and hands the resulting strings to an ArrayAdapter;
 * onDestroy closes the helper. mList is shared by the adapter and onItemClick, so a list view
 * position indexes it directly.
 */
package com.tellatia.digitalscale

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.tellatia.digitalscale.databinding.HistoryBinding

class ScaleHistoryActivity : AppCompatActivity(), AdapterView.OnItemClickListener {
    private lateinit var binding: HistoryBinding
    private var adapter: ArrayAdapter<String>? = null
    private var database: SQLiteDatabase? = null
    private var mList: ArrayList<String>? = null
    private var myDatabaseHelper: MyDatabaseHelper? = null
    private var writableDb: SQLiteDatabase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistoryBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)

        myDatabaseHelper = MyDatabaseHelper(this)
        database = myDatabaseHelper!!.readableDatabase
        writableDb = myDatabaseHelper!!.writableDatabase

        binding.toolbar.title = "RECORDS"
        binding.toolbar.setTitleTextColor(Color.WHITE)

        val cursor = database?.rawQuery(
            "SELECT * FROM D_SCALE_TABLE_RECORD",
            null
        )

        mList = if (cursor != null) {
            ListReturner.recordTexts(cursor)
        } else {
            null
        }

        adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, mList!!)

        binding.ListView.adapter = adapter
        binding.ListView.onItemClickListener = this

        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // The toolbar takes the status bar height plus 15dp as its top padding, so the root is
            // given no top padding to avoid counting the status bar twice.
            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                (MyUtils.dpToPx(15f, this) + systemBars.top),
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom
            )
            view.setPadding(systemBars.left, 0, systemBars.right, systemBars.bottom)

            insets
        }
    }



    override fun onDestroy() {
        // Closing the helper closes the database handles opened in onCreate.
        myDatabaseHelper?.close()
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this).setCancelable(true)
            .setTitle("RECORD")
            .setMessage(mList!![position]).setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
            }
            .setIcon(R.drawable.ic_timer_blue)
        alertDialog.create().show()
    }




    fun deleteAllRecords(view: View) {
        // Passing null as the where clause deletes every row. The list is then only faded to 10%
        // opacity over 1.5 s while the note fades in over 1 s.
        writableDb!!.delete(MyDatabaseHelper.TABLE_NAME, null,  null)
        binding.ListView.animate().setDuration(1500).alpha(0.1f)
        binding.note.animate().setDuration(1000).alpha(1f)
    }


}
