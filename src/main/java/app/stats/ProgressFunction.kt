/*
 * Provides two-argument callbacks whose behaviour depends on kind and on what owner holds. For
 * kind 0, owner is the stats fragment and the call applies a picked date range. Other kinds treat
 * owner as delimiters and find the next one at or after an index, returning its position and
 * length as a Pair, or null.
 */
package app.stats

import java.time.LocalDate

// kind 0: a date range was picked; 1: next delimiter char; otherwise: next delimiter string.
class ProgressFunction(
    private val owner: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = owner as StatsFragment
                val start = p1 as LocalDate
                val end = p2 as LocalDate
                // Only the start date becomes selectedDate, and the header is refreshed before the
                // data reload.
                fragment.selectedDate = start
                fragment.updateHeader()
                fragment.reloadData()
                return Unit
            }
            1 -> {
                val delimiters = owner as CharArray
                val subject = p1 as CharSequence
                val startIndex = p2 as Int
                // The character form always reports length 1. For example, delimiters ',' and ';'
                // in "a;b" searched from 0 give (1, 1).
                val index = subject.indexOfAny(delimiters, startIndex, false)
                return if (index < 0) null else Pair(index, 1)
            }
            else -> {}
        }
        val snapshot = owner as List<*>
        val input = p1 as CharSequence
        val startIndex = p2 as Int
        val match: Pair<Int, String>? = if (snapshot.size == 1) {
            val delimiter = snapshot.single() as String
            val index = input.indexOf(delimiter, startIndex, false)
            if (index < 0) null else Pair(index, delimiter)
        } else {
            val start = if (startIndex < 0) 0 else startIndex
            var foundIndex = -1
            var foundDelimiter: String? = null
            // The range runs up to input.length inclusive, and at each index the first matching
            // delimiter in list order wins. So ["a", "ab"] on "xab" yields (1, 1), while ["ab",
            // "a"] yields (1, 2). An empty list never matches.
            for (index in start..input.length) {
                val candidate = snapshot.firstOrNull { delimiter ->
                    (delimiter as String).regionMatches(0, input, index, delimiter.length, false)
                }
                if (candidate != null) {
                    foundIndex = index
                    foundDelimiter = candidate as String
                    break
                }
            }
            if (foundDelimiter == null) null else Pair(foundIndex, foundDelimiter)
        }
        if (match == null) {
            return null
        } else {
            return Pair(match.first, match.second.length)
        }
    }
}
