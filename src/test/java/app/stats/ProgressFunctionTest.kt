/*
 * Pins down ProgressFunction. From a start index it returns the next delimiter's position and
 * length, or null when none follows. Kind 1 matches characters and kind 2 matches strings.
 */
package app.stats

import org.junit.Assert.*
import org.junit.Test

class ProgressFunctionTest {
    private fun chars(s: String, i: Int) = ProgressFunction(charArrayOf(',', ';'), 1)(s, i)
    private fun strings(s: String, i: Int, vararg d: String) = ProgressFunction(d.toList(), 2)(s, i)

    @Test
    fun findsTheNextDelimiterFromAnIndex() {
        assertEquals(Pair(3, 1), chars("a;b,c", 2))
        assertEquals(Pair(1, 2), strings("a, b", 0, ", ", ";"))
    }

    @Test
    fun delimiterRules() {
        assertNull(chars("a;b", 2))
        assertEquals(Pair(2, 2), strings("xxab", 1, "ab"))
        assertNull(strings("xxab", 3, "ab"))
        // A negative start acts as 0. When two delimiters match at one position, the one listed
        // first wins, so "a" gives length 1 here and "ab" gives 2 on the next line.
        assertEquals(Pair(1, 1), strings("xab", -5, "a", "ab"))
        assertEquals(Pair(1, 2), strings("xab", 0, "ab", "a"))
        // An empty delimiter matches at the start index itself, even when that index is the end of
        // the text.
        assertEquals(Pair(2, 0), strings("ab", 2, "z", ""))
        assertNull(strings("ab", 0, "x", "y"))
    }
}
