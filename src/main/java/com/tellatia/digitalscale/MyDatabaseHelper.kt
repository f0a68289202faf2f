/*
 * Owns a SQLite database holding one table of text records keyed by an auto-incrementing ID.
 * SQLiteOpenHelper runs onCreate with CREATE_TABLE the first time the database file is created;
 * addRecord inserts one row and allData returns a cursor over every row, with columns ID then
 * COLUMN_2.
 */
package com.tellatia.digitalscale

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class MyDatabaseHelper(context: Context?) :
    SQLiteOpenHelper(context, DB_NAME, null, VERSION) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(CREATE_TABLE)
    }



    override fun onUpgrade(
        db: SQLiteDatabase,
        oldVersion: Int,
        newVersion: Int
    ) {

    }

    @Suppress("UNCHECKED_CAST")
    fun getList(list: List<*>?): ArrayList<String>? {
        // Unchecked cast: null passes through, and a list that is not an ArrayList throws
        // ClassCastException.
        return list as ArrayList<String>?
    }

    fun addRecord(text: String?): Boolean {
        val database = this.writableDatabase
        val contentValues = ContentValues()

        contentValues.put(COL_2, text)

        // Inserting Row

        val result = database.insert(
            TABLE_NAME,
            null,
            contentValues
        )

        // insert returns the new row id, or -1 when the insert fails.
        return result != -1L
    }

    val allData: Cursor
        get() {
            val db = this.writableDatabase
            // The caller owns the returned cursor and must close it.
            return db.rawQuery("SELECT * FROM $TABLE_NAME", null)
        }

    companion object {
        const val TABLE_NAME = "D_SCALE_TABLE_RECORD"
        const val COL_2 = "COLUMN_2"
        const val COL_1 = "ID"
        const val VERSION: Int = 1
        const val DB_NAME = "Digital_Scale_DB.db"


        /**
         * Expands to CREATE TABLE D_SCALE_TABLE_RECORD(ID INTEGER PRIMARY KEY
         * AUTOINCREMENT,COLUMN_2 TEXT);
         */
        const val CREATE_TABLE: String =
            ("CREATE TABLE " + TABLE_NAME
                    + "("
                    + COL_1
                    + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + COL_2
                    + " TEXT" + ");")
    }
}
