package com.bradalin.aiscan.calories.util.view_custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt

/** Half-circle gauge: a grey track and a gradient arc filled left to right by progress 0–100. */
class GradientHalfCircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs, 0) {

    private var progress = 0f
    private val stroke = 14f * resources.displayMetrics.density
    private val arc = RectF()

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = "#E5E7EB".toColorInt()
    }
    private val progressPaint = Paint(trackPaint)

    fun setProgress(value: Float) {
        progress = value.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = getDefaultSize(suggestedMinimumWidth, widthMeasureSpec)
        setMeasuredDimension(w, resolveSize((w / 2f + stroke).toInt(), heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The centre sits on the bottom edge (less half the stroke), so the arc spans the top half.
        val r = minOf(w / 2f, h.toFloat()) - stroke
        val cy = h - stroke / 2f
        arc.set(w / 2f - r, cy - r, w / 2f + r, cy + r)
        progressPaint.shader = LinearGradient(
            arc.left, 0f, arc.right, 0f,
            intArrayOf("#FACC15".toColorInt(), "#F97316".toColorInt(), "#EF4444".toColorInt()),
            null, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawArc(arc, 180f, 180f, false, trackPaint)
        if (progress > 0f) canvas.drawArc(arc, 180f, 180f * progress / 100f, false, progressPaint)
    }
}
