/*
 * Walks the premium purchase flow: the daily tab's action button starts PurchaseActivity, and an
 * unpaid BillingService ends a purchase as cancelled. A failure outcome shows its code. Only after
 * the service is marked paid does a purchase succeed, get consumed and disable the buy button.
 */
package com.bradalin.aiscan.calories.inapp

import android.widget.TextView
import app.TestApp
import billing.BillingService
import com.bradalin.aiscan.calories.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    /**
     * Resets the paid flag so later tests start unpaid.
     */
    @After fun unpaid() = BillingService.setPaidForTest(false)

    @Test fun theUnpaidStoreCancelsAndOnlyAPaidPurchaseIsConsumedAndClosesTheOffer() {
        TestApp.user()
        val main = TestApp.tab(R.id.tabDaily).first
        main.findViewById<android.view.View>(R.id.actionButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val buy = Robolectric.buildActivity(PurchaseActivity::class.java, intent).setup().get()
        assertEquals(PurchaseActivity::class.java.name, intent.component!!.className)
        val (btn, status) = listOf(R.id.btnBuy, R.id.tvStatus).map { buy.findViewById<TextView>(it) }
        btn.performClick()
        assertEquals("Purchase cancelled.", status.text.toString())
        // A failure outcome with code 6 puts that code into the status text.
        buy.onPurchaseResult(billing.BillingOutcome(6))
        assertEquals("Purchase failed (code 6). Please try again.", status.text.toString())
        // No consume has been logged while unpaid.
        assertEquals(emptyList<Any>(), ShadowLog.getLogsForTag("IAP"))
        BillingService.setPaidForTest(true)
        btn.performClick()
        assertEquals("Thank you! Premium is active.", status.text.toString())
        assertFalse(btn.isEnabled)
        // Exactly one consume entry is logged, for the paid purchase.
        assertEquals(listOf("Consume success"), ShadowLog.getLogsForTag("IAP").map { it.msg })
    }
}
