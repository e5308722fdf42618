/*
 * Three text tabs switch a single fragment container. Each tap recolours the tabs and replaces the
 * container's content with a new fragment for that tab.
 */
package com.bradalin.aiscan.calories.presentation.ui.main

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.base.ComponentSupplier
import app.ui.common.HiltActivity
import com.bradalin.aiscan.calories.R
import com.bradalin.aiscan.calories.databinding.ActivityMainBinding

/** The main screen: the day, progress and settings tabs (fragments of ComponentSupplier kinds 1–3), the day first. */
class MainActivity : HiltActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    override fun initView() {
        val tabs = arrayOf(binding.tabDaily, binding.tabStats, binding.tabSettings)
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { select(tabs, index) } }
        // Selects the first tab at start.
        select(tabs, 0)
    }

    private fun select(tabs: Array<TextView>, index: Int) {
        tabs.forEachIndexed { i, tab -> tab.setTextColor(getColor(if (i == index) R.color.accent else R.color.gray)) }
        // Tab index 0 to 2 maps to supplier kinds 1 to 3. A new fragment is built on every tap,
        // even for the tab already shown.
        val fragment = ComponentSupplier(index + 1).invoke() as Fragment
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
