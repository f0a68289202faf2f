/*
 * Offers a choice between simple and compound interest and opens InterestActivity for either. Each
 * button passes startAct a Pair of IS_CALCULATING_COMPOUND and a boolean, the key InterestActivity
 * reads with getBooleanExtra, so this screen decides which formula that activity applies; the root
 * is padded by the system-bar insets.
 */
package com.tellatia.digitalscale

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class InterestHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interest_home)
        findViewById<View>(R.id.btn_simple)
            .setOnClickListener {
                startAct(
                    this,
                    InterestActivity::class.java,
                    Pair(IS_CALCULATING_COMPOUND, false)
                )
            }
        findViewById<View>(R.id.btn_compound)
            .setOnClickListener {
                startAct(
                    this,
                    InterestActivity::class.java,
                    Pair(IS_CALCULATING_COMPOUND, true)
                )
            }
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)) { v: View, insets: WindowInsetsCompat ->
            val systemBars: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }
}
