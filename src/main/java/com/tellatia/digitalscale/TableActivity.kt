/*
 * Writes a multiplication table. generate parses the three fields and puts one line per multiplier
 * into tvTable, while the clear button empties the fields and the table. The ad banner is loaded
 * only in the initialize callback, after AdsHelper is ready.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tellatia.digitalscale.databinding.ActivityTableBinding

/**
 * Writes the times table of one number for a range of multipliers, one line each, e.g. "7 x 3 = 21".
 */
class TableActivity : AppCompatActivity() {
    lateinit var binding: ActivityTableBinding
    lateinit var adsHelper: AdsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTableBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnGenerate.setOnClickListener { generate() }
        binding.btnClear.setOnClickListener {
            binding.etOf.text.clear()
            binding.etFrom.text.clear()
            binding.etTo.text.clear()
            binding.tvTable.text = ""
        }

        adsHelper = AdsHelper()
        adsHelper.initialize(this, {
            adsHelper.loadAdmobBanner(this, BANNER_HOME, binding.adContainer, bannerAdSize())
        }, {})
    }

    private fun generate() {
        // trim lets spaces around a number pass, and anything that is not a whole number becomes
        // null.
        val of = binding.etOf.text.toString().trim().toIntOrNull()
        val from = binding.etFrom.text.toString().trim().toIntOrNull()
        val to = binding.etTo.text.toString().trim().toIntOrNull()
        // A blank or non-numeric field writes nothing, so the last table stays.
        if (of == null || from == null || to == null) {
            Toast.makeText(this, "Please enter valid numbers", Toast.LENGTH_SHORT).show()
            return
        }
        // The product is taken as Long, so large operands cannot overflow Int, e.g. 100000 x
        // 100000 = 10000000000. If from is greater than to, the range is empty and the table
        // becomes blank; a range of 3..5 with of = 7 gives three lines ending "7 x 5 = 35".
        binding.tvTable.text = (from..to).joinToString("\n") { "$of x $it = ${of.toLong() * it}" }
    }
}
