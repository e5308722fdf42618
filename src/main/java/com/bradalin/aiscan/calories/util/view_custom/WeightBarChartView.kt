/*
 * Draws an animated vertical bar chart of weight entries on a fixed 0–100 scale, with grid lines,
 * a dashed goal line, multi-line x labels, a centered legend and a tooltip above the selected bar.
 * Setting entries restarts a grow animation, and its progress scales every bar height and the
 * tooltip position; goalValue and selectedIndex only trigger a redraw. onDraw and onTouchEvent
 * derive the same slot geometry from the view width and the paddings, so a touch x maps to the bar
 * drawn beneath it. onMeasure fixes the height at the paddings plus a 240dp plot area, within what
 * the parent allows.
 */
package com.bradalin.aiscan.calories.util.view_custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.graphics.toColorInt
import kotlin.math.roundToInt
import model.WeightBarEntry

class WeightBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : View(context, attrs, 0) {

    /**
     * Assigning a list cancels any running animator first, so two animators never write
     * animationProgress at once; progress then restarts at 0 and bars grow from the baseline over
     * 700 ms.
     */
    var entries: List<WeightBarEntry> = emptyList()
        set(value) {
            field = value
            animator?.cancel()
            animationProgress = 0f
            animator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 700
                interpolator = DecelerateInterpolator()
                // Each frame stores the eased fraction and invalidates, so onDraw reads the
                // current progress.
                addUpdateListener { animationProgress = it.animatedValue as Float; invalidate() }
                start()
            }
        }

    /**
     * Uses the same units as entry values; it is drawn at chartBottom - goalValue / 100 *
     * chartHeight, so 60 on a 240dp plot sits 144dp above the baseline.
     */
    var goalValue: Float = 60f
        set(value) { field = value; invalidate() }

    /**
     * Invoked from touch handling with the bar index and its entry, only when the touch lands
     * inside an existing slot.
     */
    var onBarSelected: ((Int, WeightBarEntry) -> Unit)? = null

    /**
     * Starts at 2 and is not adjusted when entries change; any index outside the list draws no
     * highlight and no tooltip.
     */
    var selectedIndex: Int = 2
        set(value) { field = value; invalidate() }

    private val inactiveBarColor: Int = "#FDDCB0".toColorInt()
    private val activeBarColor: Int = "#F59E0B".toColorInt()

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val selectedBarOutlinePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val goalLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val axisLabelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tooltipPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tooltipBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val legendSelectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val legendGoalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val legendTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Multiplies every bar height and the tooltip anchor; set from the animator's update listener.
     */
    private var animator: ValueAnimator? = null
    var animationProgress = 1f
    /**
     * Paddings are in dp and converted with dpToPx at each use; the top padding leaves room for
     * the legend and the tooltip above tall bars.
     */
    private val topPadding = 80f
    private val bottomPadding = 60f

    private val leftPadding = 52f
    private val rightPadding = 16f

    /**
     * Top of the plot scale: grid ticks, goal position and bar clamping are all fractions of this
     * value.
     */
    private val maxValue = 100f

    init {
        // Software rendering keeps the shadow layer on tooltipPaint visible for the rounded box
        // and arrow, which hardware rendering does not draw for shapes on older API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val activeColor = "#F59E0B".toColorInt()
        val goalColor = "#F59E0B".toColorInt()
        val gridColor = "#F3F4F6".toColorInt()
        val axisColor = "#9CA3AF".toColorInt()
        val tooltipTextColor = "#1F2937".toColorInt()
        val tooltipUnitColor = "#9CA3AF".toColorInt()
        val tooltipBorderCol = "#F59E0B".toColorInt()

        gridPaint.apply {
            style = Paint.Style.STROKE
            color = gridColor
            strokeWidth = dpToPx(1f)
        }

        goalLinePaint.apply {
            style = Paint.Style.STROKE
            color = goalColor
            strokeWidth = dpToPx(1.8f)
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(8f), dpToPx(5f)), 0f)
        }

        axisLabelPaint.apply {
            textSize = spToPx(11f)
            color = axisColor
            textAlign = Paint.Align.CENTER
        }

        selectedBarOutlinePaint.apply {
            style = Paint.Style.STROKE
            color = tooltipBorderCol
            strokeWidth = dpToPx(3f)
        }

        tooltipPaint.apply {
            style = Paint.Style.FILL
            color = Color.WHITE
            setShadowLayer(dpToPx(6f), 0f, dpToPx(2f), "#33000000".toColorInt())
        }

        tooltipBorderPaint.apply {
            style = Paint.Style.STROKE
            color = tooltipBorderCol
            strokeWidth = dpToPx(2.5f)
        }

        valuePaint.apply {
            textSize = spToPx(16f)
            color = tooltipTextColor
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        unitPaint.apply {
            textSize = spToPx(10f)
            color = tooltipUnitColor
            textAlign = Paint.Align.CENTER
        }

        legendSelectedPaint.apply {
            style = Paint.Style.FILL
            color = activeColor
        }
        legendGoalPaint.apply {
            style = Paint.Style.STROKE
            color = goalColor
            strokeWidth = dpToPx(1.8f)
            // The legend sample uses shorter dashes than the chart's goal line so the pattern
            // shows within its 24dp length.
            pathEffect = DashPathEffect(floatArrayOf(dpToPx(6f), dpToPx(4f)), 0f)
        }
        legendTextPaint.apply {
            textSize = spToPx(12f)
            color = axisColor
        }
    }

    private fun dpToPx(dp: Float): Float =
        dp * resources.displayMetrics.density

    /**
     * scaledDensity includes the user's font scale, so text sizes grow with accessibility settings
     * while dp sizes do not.
     */
    private fun spToPx(sp: Float): Float =
        sp * resources.displayMetrics.scaledDensity

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Returning on an empty list also keeps barSlotWidth below from dividing by zero.
        if (entries.isEmpty()) return

        val w = width.toFloat()
        val h = height.toFloat()
        val chartLeft = dpToPx(leftPadding)
        val chartRight = w - dpToPx(rightPadding)
        val chartTop = dpToPx(topPadding)
        val chartBottom = h - dpToPx(bottomPadding)
        val chartHeight = chartBottom - chartTop
        // Example at density 1 and width 360: plot spans 52 to 344, so 5 entries give slots of
        // 58.4 each.
        val barSlotWidth = (chartRight - chartLeft) / entries.size

        val yLabelValues = listOf(0, 20, 40, 60, 80, 100)
        // A copy is right-aligned so labels end 6dp left of the plot, while the shared axis paint
        // stays centered for x labels.
        val yLabelPaintLeft = Paint(axisLabelPaint).also {
            it.textAlign = Paint.Align.RIGHT
        }
        yLabelValues.forEach { value ->
            val yFrac = value.toFloat() / maxValue
            // For value 60 and a 240px plot height, y lands 144px above chartBottom.
            val y = chartBottom - (yFrac * chartHeight)
            canvas.drawLine(chartLeft, y, chartRight, y, gridPaint)
            canvas.drawText(
                value.toString(),
                chartLeft - dpToPx(6f),
                y + spToPx(4f),
                yLabelPaintLeft
            )
        }

        val goalY = chartBottom - (goalValue / maxValue) * chartHeight
        canvas.drawLine(chartLeft, goalY, chartRight, goalY, goalLinePaint)

        // Bars take 54% of their slot, capped at 48dp; a 58.4 slot gives about 31.5.
        val barWidth = (barSlotWidth * 0.54f).coerceAtMost(dpToPx(48f))
        val cornerRadius = dpToPx(10f)

        entries.forEachIndexed { index, entry ->
            val isSelected = index == selectedIndex
            // Values above the scale stop at the plot top; the tooltip clamps the same way for
            // placement but shows the raw value.
            val clampedValue = entry.value.coerceAtMost(maxValue)
            val barFraction = (clampedValue / maxValue) * animationProgress
            val barHeight = barFraction * chartHeight
            val cx = chartLeft + index * barSlotWidth + barSlotWidth / 2f

            val rect = RectF(
                cx - barWidth / 2f,
                chartBottom - barHeight,
                cx + barWidth / 2f,
                chartBottom
            )

            // barPaint is shared across bars, so style and color are set again on every iteration.
            barPaint.style = Paint.Style.FILL
            barPaint.color = if (isSelected) activeBarColor else inactiveBarColor
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint)

            if (isSelected) {
                // The outline strokes the same rounded rect after the fill, straddling its edge.
                canvas.drawRoundRect(rect, cornerRadius, cornerRadius, selectedBarOutlinePaint)
            }
        }

        val labelLineHeight = spToPx(14f)
        entries.forEachIndexed { index, entry ->
            val cx = chartLeft + index * barSlotWidth + barSlotWidth / 2f
            val lines = entry.label.split("\n")
            lines.forEachIndexed { lineIdx, line ->
                val y = chartBottom + dpToPx(18f) + lineIdx * labelLineHeight
                canvas.drawText(line, cx, y, axisLabelPaint)
            }
        }

        val legendY = dpToPx(20f)
        val dotRadius = dpToPx(5f)
        val lineLen = dpToPx(24f)
        val gap = dpToPx(6f)
        val itemGap = dpToPx(24f)

        val selectedTextW = legendTextPaint.measureText("Selected")
        val goalTextW = legendTextPaint.measureText("Weight Goal")
        // The total must equal the sum of the advances applied to lx below, otherwise the legend
        // is not centered.
        val totalLegendW = dotRadius * 2 + gap + selectedTextW + itemGap + lineLen + gap + goalTextW
        var lx = (w - totalLegendW) / 2f

        val legendCy = legendY + dotRadius
        canvas.drawCircle(lx + dotRadius, legendCy, dotRadius, legendSelectedPaint)
        lx += dotRadius * 2 + gap
        // Alignment is set before drawing because x positions here mark the left edge of each
        // text.
        legendTextPaint.textAlign = Paint.Align.LEFT
        canvas.drawText("Selected", lx, legendCy + spToPx(4f), legendTextPaint)
        lx += selectedTextW + itemGap
        canvas.drawLine(lx, legendCy, lx + lineLen, legendCy, legendGoalPaint)
        lx += lineLen + gap
        canvas.drawText("Weight Goal", lx, legendCy + spToPx(4f), legendTextPaint)

        val sel = selectedIndex
        // Keeps the tooltip off when selectedIndex is negative or past the end of the list.
        if (sel in 0 until entries.size) {
            val clampedValue = entries[sel].value.coerceAtMost(maxValue)
            val tooltipBarFraction = (clampedValue / maxValue) * animationProgress
            val tooltipBarHeight = tooltipBarFraction * chartHeight
            val tooltipBarTopY = chartBottom - tooltipBarHeight

            val tooltipCx = chartLeft + sel * barSlotWidth + barSlotWidth / 2f
            val tooltipWidth = dpToPx(72f)
            val tooltipHeight = dpToPx(48f)
            val tooltipRadius = dpToPx(12f)
            val arrowH = dpToPx(9f)
            val arrowHalfW = arrowH   // makes arrow ~45° angle
            val gap = dpToPx(8f)

            // The box sits above the animated bar top by the gap plus the arrow height, so it
            // rises with the bars.
            val tooltipBottom = tooltipBarTopY - gap - arrowH
            val tooltipTop = tooltipBottom - tooltipHeight
            var tooltipLeft = tooltipCx - tooltipWidth / 2f
            var tooltipRight = tooltipCx + tooltipWidth / 2f

            // Shifts the box to stay 4dp from either edge; the arrow remains at the bar center, so
            // it may sit off the box's middle.
            val overflowLeft = tooltipLeft < dpToPx(4f)
            val overflowRight = tooltipRight > w - dpToPx(4f)
            if (overflowLeft) {
                val shift = dpToPx(4f) - tooltipLeft
                tooltipLeft += shift; tooltipRight += shift
            } else if (overflowRight) {
                val shift = w - dpToPx(4f) - tooltipRight
                tooltipLeft += shift; tooltipRight += shift
            }

            val tipRect = RectF(tooltipLeft, tooltipTop, tooltipRight, tooltipBottom)
            canvas.drawRoundRect(tipRect, tooltipRadius, tooltipRadius, tooltipPaint)
            canvas.drawRoundRect(tipRect, tooltipRadius, tooltipRadius, tooltipBorderPaint)

            val arrowPath = Path().apply {
                moveTo(tooltipCx - arrowHalfW, tooltipBottom)
                lineTo(tooltipCx + arrowHalfW, tooltipBottom)
                lineTo(tooltipCx, tooltipBottom + arrowH)
                close()
            }
            canvas.drawPath(arrowPath, tooltipPaint)
            // Open path of only the two slanted sides, so no border line is drawn across the
            // arrow's base where it joins the box.
            val arrowBorderPath = Path().apply {
                moveTo(tooltipCx - arrowHalfW, tooltipBottom)
                lineTo(tooltipCx, tooltipBottom + arrowH)
                lineTo(tooltipCx + arrowHalfW, tooltipBottom)
            }
            canvas.drawPath(arrowBorderPath, tooltipBorderPaint)

            val tcx = (tipRect.left + tipRect.right) / 2f
            val tcy = (tipRect.top + tipRect.bottom) / 2f

            val displayValue = entries[sel].value
            // Whole values drop the decimal: 72.0 shows as 72, while 72.5 shows as 72.5.
            val valueStr = if (displayValue == displayValue.roundToInt().toFloat())
                displayValue.roundToInt().toString()
            else displayValue.toString()

            canvas.drawText(valueStr, tcx, tcy - dpToPx(1f), valuePaint)
            // The value sits just above the box center and the unit 14sp below it.
            canvas.drawText("kg", tcx, tcy + spToPx(14f), unitPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired height is 60 + 240 + 80 = 380dp; resolveSize caps it at an AT_MOST limit or uses
        // an EXACTLY size from the parent, and the result is forced as exact.
        val chartH = (dpToPx(bottomPadding) + (dpToPx(240f) + dpToPx(topPadding))).toInt()
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                resolveSize(chartH, heightMeasureSpec),
                MeasureSpec.EXACTLY
            )
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both down and move select, so dragging across the chart moves the selection; returning
        // true keeps move events arriving.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val chartLeft = dpToPx(leftPadding)
            val chartRight = width.toFloat() - dpToPx(rightPadding)
            // Coercion avoids dividing by zero with no entries; the index check below then rejects
            // every touch.
            val barSlotWidth = (chartRight - chartLeft) / entries.size.coerceAtLeast(1)
            // toInt truncates toward zero, so a touch up to one slot left of chartLeft (say -10 /
            // 58.4 = -0.17) still maps to index 0.
            val index = ((event.x - chartLeft) / barSlotWidth).toInt()
            if (index in entries.indices) {
                selectedIndex = index
                onBarSelected?.invoke(index, entries[index])
                // Runs on each down or move event that lands on a bar, not once per gesture.
                super.performClick()
            }
            return true
        }
        return super.onTouchEvent(event)
    }

    /**
     * Always reports the click as handled.
     */
    override fun performClick(): Boolean {
        super.performClick()
        return true
    }
}
