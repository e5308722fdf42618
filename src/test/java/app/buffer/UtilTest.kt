/*
 * Tests buffer helpers on rings of segments: byte comparison across segment links, line reading
 * with CRLF or LF, and trie-driven option selection.
 */
package app.buffer

import org.junit.Assert.*
import org.junit.Test
import x4.*

class UtilTest {
    // Links each segment's f to the next one and the last back to the first, then returns the
    // head.
    private fun segs(vararg p: String) = p.map { z_2(it.toByteArray(), 0, it.length) }.also { s -> s.forEachIndexed { i, z -> z.f = s[(i + 1) % s.size] } }[0]
    private fun buf(vararg p: String) = k_2().apply { a = segs(*p) }

    // "ab" 0, "ac" 1, "b" 2: root picks 'a' (node 6) or 'b', node 6 picks 'b' or 'c'
    private val opts = v(intArrayOf(2, -1, 97, 98, -6, 2, 2, -1, 98, 99, 0, 1))

    @Test fun rangeEqualsAcrossSegments() {
        // The comparison starts at segment index 2 against bytes[1]: 'b', then 'c' and 'd' from
        // the next segment match "bcd" of "abcd".
        assertTrue(rangeEquals(segs("xab", "cd"), 2, "abcd".toByteArray(), 4))
        assertFalse(rangeEquals(segs("xab", "cx"), 2, "abcd".toByteArray(), 4))
    }

    @Test fun rangeEqualsRules() {
        // bytes[0] is never compared, so 'z' is ignored and 'b' at index 1 matches.
        assertTrue(rangeEquals(segs("ab"), 1, "zb".toByteArray(), 2))
        // A lone segment has a null f, so running past its end throws.
        assertThrows(NullPointerException::class.java) { rangeEquals(z_2("ab".toByteArray(), 0, 2), 1, "abc".toByteArray(), 3) }
    }

    @Test fun readUtf8LineCrlfAndLf() {
        val b = buf("ab\r", "\ncd\n")
        // Line one ends at index 3, and its \r is dropped; line two ends at index 2 of what
        // remains; once the buffer is emptied, its head becomes null.
        assertEquals(listOf("ab", "cd", null), listOf(readUtf8Line(b, 3), readUtf8Line(b, 2), b.a))
    }

    @Test fun selectWalksTrie() {
        assertEquals(1, select(buf("ac"), opts, false))
        // "ab" matches even when split over two segments.
        assertEquals(0, select(buf("a", "b"), opts, true))
    }

    @Test fun selectTruncatedAndNoMatch() {
        // With the flag true, running out of bytes mid-match gives -2; with it false, the result
        // is -1; a byte with no branch gives -1.
        assertEquals(listOf(-2, -1, -1), listOf(select(buf("a"), opts, true), select(buf("a"), opts, false), select(buf("ax"), opts, true)))
    }
}
