package com.bradalin.aiscan.calories.inapp

import app.di.ComponentFactory
import app.ui.common.InflatingActivity
import billing.BillingOutcome
import billing.BillingService
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityPurchaseBinding

/**
 * Offers premium and buys it through the store's billing service. Paid: the purchase is consumed
 * (its result logged) and the offer closes for good; cancelled or failed: the answer is shown and
 * the offer stays.
 */
class PurchaseActivity : InflatingActivity<ActivityPurchaseBinding>(ActivityPurchaseBinding::inflate) {
    private val billing = BillingService()

    override fun initView() {
        binding.ivClose.setOnClickListener { finish() }
        binding.btnBuy.setOnClickListener { onPurchaseResult(billing.purchase(PRODUCT_ID)) }
    }

    fun onPurchaseResult(outcome: BillingOutcome) {
        when (outcome.responseCode) {
            BillingService.OK -> {
                ComponentFactory.logConsumeResult(billing.consume(PRODUCT_ID), PRODUCT_ID)
                binding.btnBuy.isEnabled = false
                binding.tvStatus.setText(R.string.purchase_done)
            }
            BillingService.USER_CANCELED -> binding.tvStatus.setText(R.string.purchase_cancelled)
            else -> binding.tvStatus.text = getString(R.string.purchase_failed, outcome.responseCode)
        }
    }

    companion object {
        const val PRODUCT_ID = "premium"
    }
}
