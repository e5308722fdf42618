package com.bradalin.aiscan.calories.util.view_custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import kotlin.math.roundToInt
import model.CalorieBarEntry

/**
 * Calorie bars with a dashed goal line. The scale grows with the data: its top is 1.2 times the
 * largest of the bars and the goal. A tap or drag selects a bar and shows its kcal above it.
 */
class CalorieBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    private var entries: List<CalorieBarEntry> = emptyList()
    private var goalValue = 0f
    private var selectedIndex = -1
    private var onBarSelected: (Int) -> Unit = {}
    private var animator: ValueAnimator? = null

    /** How far the bars have grown, 0 to 1; starts at 1 so bars set without animation show. */
    var animationFraction = 1f

    private val inactiveBarColor = "#BBF7D0".toColorInt()
    private val activeBarColor = "#22C55E".toColorInt()
    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = "#F3F4F6".toColorInt()
        strokeWidth = density
    }
    private val goalLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = "#EF4444".toColorInt()
        strokeWidth = 1.8f * density
        pathEffect = DashPathEffect(floatArrayOf(8 * density, 5 * density), 0f)
    }
    private val axisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * scaledDensity
        color = "#9CA3AF".toColorInt()
        textAlign = Paint.Align.CENTER
    }
    private val yLabelPaint = Paint(axisLabelPaint).apply { textAlign = Paint.Align.RIGHT }
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 13 * scaledDensity
        color = "#1F2937".toColorInt()
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    private val leftPadding = 44f
    private val rightPadding = 12f
    private val topPadding = 32f
    private val bottomPadding = 44f

    fun getEntries(): List<CalorieBarEntry> = entries

    /** New entries grow from the baseline over 700 ms. */
    fun setEntries(value: List<CalorieBarEntry>) {
        entries = value
        animator?.cancel()
        animationFraction = 0f
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 700
            interpolator = DecelerateInterpolator()
            addUpdateListener { animationFraction = it.animatedFraction; invalidate() }
            start()
        }
    }

    fun setGoalValue(value: Float) { goalValue = value; invalidate() }

    fun setSelectedIndex(index: Int) { selectedIndex = index; invalidate() }

    fun setOnBarSelected(listener: (Int) -> Unit) { onBarSelected = listener }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val chartH = ((topPadding + 220f + bottomPadding) * density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(chartH, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (entries.isEmpty()) return
        val chartLeft = leftPadding * density
        val chartRight = width - rightPadding * density
        val chartTop = topPadding * density
        val chartBottom = height - bottomPadding * density
        val chartHeight = chartBottom - chartTop
        val maxValue = maxOf(entries.maxOf { it.value }, goalValue, 1f) * 1.2f
        val slot = (chartRight - chartLeft) / entries.size

        for (i in 0..4) {
            val y = chartBottom - chartHeight * i / 4
            canvas.drawLine(chartLeft, y, chartRight, y, gridPaint)
            canvas.drawText((maxValue * i / 4).roundToInt().toString(), chartLeft - 6 * density, y + 4 * scaledDensity, yLabelPaint)
        }
        if (goalValue > 0f) {
            val goalY = chartBottom - goalValue / maxValue * chartHeight
            canvas.drawLine(chartLeft, goalY, chartRight, goalY, goalLinePaint)
        }

        val barWidth = (slot * 0.54f).coerceAtMost(48 * density)
        val radius = 8 * density
        entries.forEachIndexed { index, entry ->
            val cx = chartLeft + slot * (index + 0.5f)
            val barTop = chartBottom - entry.value.coerceAtLeast(0f) / maxValue * chartHeight * animationFraction
            barPaint.color = if (index == selectedIndex) activeBarColor else inactiveBarColor
            canvas.drawRoundRect(cx - barWidth / 2, barTop, cx + barWidth / 2, chartBottom, radius, radius, barPaint)
            // A "\n" in a label stacks its parts 14sp apart under the bar.
            entry.label.split("\n").forEachIndexed { line, text ->
                canvas.drawText(text, cx, chartBottom + 18 * density + line * 14 * scaledDensity, axisLabelPaint)
            }
            if (index == selectedIndex) {
                canvas.drawText("${entry.value.roundToInt()} kcal", cx, barTop - 8 * density, valuePaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Taking ACTION_DOWN lets the ACTION_MOVE events of a drag arrive too.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val chartLeft = leftPadding * density
            val slot = (width - rightPadding * density - chartLeft) / entries.size.coerceAtLeast(1)
            val index = ((event.x - chartLeft) / slot).toInt()
            if (event.x >= chartLeft && index in entries.indices) {
                selectedIndex = index
                invalidate()
                onBarSelected(index)
                performClick()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
