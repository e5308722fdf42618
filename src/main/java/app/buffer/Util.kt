/*
 * Helpers over buffered bytes that sit in a ring of z_2 segments; the code reads a as the byte
 * array, b as the first readable position and c as the limit, and follows f to the next segment.
 * rangeEquals compares a byte array against segment data across segment boundaries. readUtf8Line
 * decodes one line up to a known newline index and consumes the line break. select walks an
 * int-array trie held in options.b against the buffered bytes and returns the option index it
 * reaches.
 */
package app.buffer

import x4.k_2
import x4.v
import x4.z_2

/**
 * Lowercase hex digits as UTF-8 bytes, so a nibble 0 to 15 indexes straight to its digit byte.
 */
@JvmField
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Starts at bytes[1], so byte 0 is never compared; with bytesLimit 4 it checks bytes[1..3] against
 * three buffered bytes. The chain must hold enough bytes, or f!! throws.
 */
fun rangeEquals(segment: z_2, segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    var segment: z_2 = segment
    var limit: Int = segment.c
    var data: ByteArray = segment.a
    var segmentPos: Int = segmentPos
    var i = 1
    while (i < bytesLimit) {
        // At a segment's limit, continue from the next segment's b, so a run split over segments
        // still compares in order.
        if (segmentPos == limit) {
            segment = segment.f!!
            data = segment.a
            segmentPos = segment.b
            limit = segment.c
        }
        if (data[segmentPos] != bytes[i]) {
            return false
        }
        segmentPos += 1
        i += 1
    }
    return true
}

/**
 * newline must be the index of a newline byte in source; the line comes back without its
 * terminator.
 */
fun readUtf8Line(source: k_2, newline: Long): String {
    if (newline > 0L) {
        val beforeNewline = newline - 1L
        // A 13 byte just before the newline is a carriage return, so the pair is removed and is
        // not left in the text.
        if (source.Q(beforeNewline) == 13.toByte()) {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result: String = source.g0(beforeNewline, Charsets.UTF_8)
            source.skip(2L)
            return result
        }
    }
    // Read everything until '\n', then skip the '\n'.
    val result: String = source.g0(newline, Charsets.UTF_8)
    source.skip(1L)
    return result
}

/**
 * Returns an option index, -1 when nothing matches, or -2 when selectTruncated is set and the data
 * ends before the trie can decide; an empty source gives -2 or -1 at once.
 */
fun select(source: k_2, options: v, selectTruncated: Boolean): Int {
    val head: z_2 = source.a ?: return if (selectTruncated) -2 else -1

    var s: z_2? = head
    var data: ByteArray = head.a
    var pos: Int = head.b
    var limit: Int = head.c
    val trie: IntArray = options.b
    var triePos = 0

    // Index of the longest option that ended before the current node, returned when a later byte
    // fails to match.
    var prefixIndex = -1

    navigateTrie@ while (true) {
        // Each node starts with a count and a prefix index. A negative count -n means n bytes that
        // must all match, followed by one next step. A positive count n means n choice bytes,
        // followed by n next steps.
        val selectChoiceCount = trie[triePos++]

        val prefixIndexCandidate = trie[triePos++]
        if (prefixIndexCandidate != -1) {
            prefixIndex = prefixIndexCandidate
        }

        if (s == null) {
            break
        }

        val nextStep: Int

        // Example: at node [-2, -1, 97, 98, 0], trieLimit is 2 + 2 = 4, so both bytes must match,
        // and then nextStep = trie[4] = 0.
        if (selectChoiceCount < 0) {
            // Scan a run of bytes that must all match.
            val trieLimit = triePos + selectChoiceCount * -1
            while (true) {
                val byteA = data[pos++].toInt() and 0xff
                val byteB = trie[triePos++]
                if (byteA != byteB) return prefixIndex
                val scanComplete = triePos == trieLimit
                if (pos == limit) {
                    s = s!!.f!!
                    pos = s.b
                    data = s.a
                    limit = s.c
                    // Getting back to head means the ring is used up. A half-done scan is then
                    // truncated, and a finished one ends the data with s = null.
                    if (s === head) {
                        if (!scanComplete) break@navigateTrie
                        s = null
                    }
                }

                if (scanComplete) {
                    nextStep = trie[triePos]
                    break
                }
            }
        } else {
            // Select the one matching byte among the choices.
            val byte = data[pos++].toInt() and 0xff
            val selectLimit = triePos + selectChoiceCount
            while (true) {
                if (triePos == selectLimit) return prefixIndex
                if (byte == trie[triePos]) {
                    nextStep = trie[triePos + selectChoiceCount]
                    if (pos == limit) {
                        s = s!!.f!!
                        pos = s.b
                        data = s.a
                        limit = s.c
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                triePos++
            }
        }

        // A step of zero or more is the matched option. A negative step is the trie position of
        // the next node, negated.
        if (nextStep >= 0) return nextStep
        triePos = -nextStep
    }

    // Reached only when the data ran out: truncation is reported if asked for, or else the best
    // prefix match.
    return if (selectTruncated) {
        -2
    } else {
        prefixIndex
    }
}
