/*
 * Checks the about screen's three buttons. Each tap must start one intent, which is read back
 * before the next tap. The mail button must build a SENDTO intent with a mailto address and a
 * subject, and the other two must view fixed web addresses.
 */
package com.tellatia.digitalscale

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutActivityTest {

    @Test
    fun eachButtonSendsItsIntent() {
        val about = start(AboutActivity::class.java)

        about.tap(R.id.buttonSendEmail)
        // The !! fails the test if the tap started nothing.
        val email = about.nextStarted()!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data?.scheme)
        assertEquals("support@mail.example", email.data?.schemeSpecificPart)
        assertEquals("Digital scale", email.getStringExtra(Intent.EXTRA_SUBJECT))

        // The earlier intent was already taken, so this read sees only what the second button
        // started.
        about.tap(R.id.buttonShowFb)
        val fb = about.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, fb.action)
        assertEquals("https://www.facebook.com/example.page", fb.dataString)

        about.tap(R.id.buttonMoreApps)
        val store = about.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", store.dataString)
    }
}
