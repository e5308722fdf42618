/*
 * Checks that CompatPaint's second constructor argument decides whether the paint clamps alpha and
 * keeps the locales it is given.
 */
package app.paint

import android.os.LocaleList
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*

@RunWith(RobolectricTestRunner::class)
class CompatPaintTest {
    @Test fun variant0ClampsAlpha() {
        // The no-argument paint clamps 300 down to 255.
        assertEquals(255, CompatPaint().apply { alpha = 300 }.alpha)
    }

    @Test fun onlyVariant0NormalisesAndIgnoresLocales() {
        val fr = LocaleList.forLanguageTags("fr")
        // With a second argument of 1, alpha is not clamped.
        assertNotEquals(255, CompatPaint(0, 1).apply { alpha = 300 }.alpha)
        // With a second argument of 0, the locales set are dropped; with 1, they are kept.
        assertEquals(listOf(false, true), listOf(0, 1).map { CompatPaint(0, it).apply { textLocales = fr }.textLocales == fr })
        // With no locales set, the paint reports the adjusted default list.
        assertEquals(LocaleList.getAdjustedDefault(), CompatPaint(0, 1).textLocales)
    }
}
