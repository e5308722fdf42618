/*
 * Sets up the intro pager with four title and description pages. A page-change callback and a
 * click handler on layoutAction both receive this activity.
 */
package com.bradalin.aiscan.calories.presentation.ui.intro

import app.ui.ClickHandler
import app.ui.IntroBindingInflater
import app.ui.MealAdapter
import app.ui.PageChangeDispatcher
import app.ui.common.InflatingActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityIntroBinding
import util.UiHelpers

/** Four intro pages; the button goes to the next page, and on the last one leaves the intro. */
class IntroActivity : InflatingActivity<ActivityIntroBinding>(IntroBindingInflater.INFLATER) {
    /**
     * Page index, 0 to 3 for the four pages.
     */
    var currentPosition = 0

    override fun initView() {
        // Each page is a Triple of background drawable, title and description, with the strings
        // resolved once here.
        val pages = arrayListOf(
            Triple(R.drawable.cl_ed8614, getString(R.string.intro_title_1), getString(R.string.intro_desc_1)),
            Triple(R.drawable.cl_ed8614, getString(R.string.intro_title_2), getString(R.string.intro_desc_2)),
            Triple(R.drawable.cl_ed8614, getString(R.string.intro_title_3), getString(R.string.intro_desc_3)),
            Triple(R.drawable.cl_ed8614, getString(R.string.intro_title_4), getString(R.string.intro_desc_4)),
        )
        binding.viewPager.adapter = MealAdapter(pages)
        binding.viewPager.registerOnPageChangeCallback(PageChangeDispatcher(this, 0))
        UiHelpers.setClickAction(binding.layoutAction, ClickHandler(this, 0))
    }
}
