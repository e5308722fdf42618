/*
 * Builds the view binding for the progress stats layout. It inflates the layout without a parent,
 * looks up every required child by id in a fixed order, and fails fast if any is absent. Before
 * each lookup it stores the id in viewId, so the error message can name the missing resource.
 * Several containers are only checked for presence and not kept, because the binding constructor
 * takes just the root, the BMI view, both charts, the two date arrows and the text labels.
 */
package app.stats

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bradalin.aiscan.calories.databinding.FragmentProgressBinding
import com.bradalin.aiscan.calories.util.view_custom.BmiView
import com.bradalin.aiscan.calories.util.view_custom.CalorieBarChartView
import com.bradalin.aiscan.calories.util.view_custom.WeightBarChartView

/**
 * Implements the one-argument function type so it can be passed as a value. The argument must be a
 * LayoutInflater, or the first cast throws ClassCastException.
 */
object ProgressBindingInflater : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val inflater = p1 as LayoutInflater
        // Inflating with a null parent and attachToRoot false returns the layout's own root view,
        // not attached to any parent.
        val root = inflater.inflate(2131492941, null, false)
        // viewId always mirrors the id of the lookup about to run, so each NullPointerException
        // reports the resource name of the view that was not found.
        var viewId = 2131296355
        val bmiView = ViewBindings.findChildViewById<BmiView>(root, 2131296355) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296404
        val calorieChart = ViewBindings.findChildViewById<CalorieBarChartView>(root, 2131296404) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296405
        val weightChart = ViewBindings.findChildViewById<WeightBarChartView>(root, 2131296405) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296598
        val nextDate = ViewBindings.findChildViewById<ImageView>(root, 2131296598) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296599
        val prevDate = ViewBindings.findChildViewById<ImageView>(root, 2131296599) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296624
        // These four LinearLayout lookups keep no reference. They only make inflation fail when
        // the layout lacks those containers.
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296624) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296636
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296636) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296637
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296637) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296941
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296941) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296953
        // The TextView labels follow. Each must exist, and the first missing one stops the
        // remaining lookups.
        val tvAllTime = ViewBindings.findChildViewById<TextView>(root, 2131296953) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296976
        val tvChartLabel = ViewBindings.findChildViewById<TextView>(root, 2131296976) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296977
        val tvChartUnit = ViewBindings.findChildViewById<TextView>(root, 2131296977) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296989
        val tvCurrentStreak = ViewBindings.findChildViewById<TextView>(root, 2131296989) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296996
        val tvDate = ViewBindings.findChildViewById<TextView>(root, 2131296996) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131296999
        val tvDayCount = ViewBindings.findChildViewById<TextView>(root, 2131296999) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297000
        val tvEmpty = ViewBindings.findChildViewById<TextView>(root, 2131297000) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297016
        val tvGramsAvg = ViewBindings.findChildViewById<TextView>(root, 2131297016) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297022
        val tvLongestStreak = ViewBindings.findChildViewById<TextView>(root, 2131297022) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        viewId = 2131297023
        val tvLongestTitle = ViewBindings.findChildViewById<TextView>(root, 2131297023) ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(viewId)))
        // The root is cast to ConstraintLayout, so a layout whose top element is another type
        // throws ClassCastException here. Arguments are positional and must follow the
        // constructor's parameter order.
        return FragmentProgressBinding(
            root as ConstraintLayout,
            bmiView,
            calorieChart,
            weightChart,
            nextDate,
            prevDate,
            tvAllTime,
            tvChartLabel,
            tvChartUnit,
            tvCurrentStreak,
            tvDate,
            tvDayCount,
            tvEmpty,
            tvGramsAvg,
            tvLongestStreak,
            tvLongestTitle,
        )
    }
}
