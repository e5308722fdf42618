/*
 * Checks that setting the Material 3 BodyLarge text appearance on a LineHeightTextView makes its
 * lineHeight 24.
 */
package ui.text

import com.bradalin.aiscan.calories.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class LineHeightTextViewTest {
    @Test fun textAppearanceAppliesLineHeight() {
        val ctx = RuntimeEnvironment.getApplication()
        val view = LineHeightTextView(ctx, null, 0).apply { setTextAppearance(ctx, R.style.TextAppearance_Material3_BodyLarge) }
        assertEquals(24, view.lineHeight)
    }
}
