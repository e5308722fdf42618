/*
 * Converts the requested day range to epoch milliseconds and runs a DateRangeQuery over them
 * through Room's suspending helper, returning whatever that query produces.
 */
package app.stats

import androidx.room.util.performSuspending
import dao.DateRangeQuery
import java.time.LocalDate
import java.time.ZoneId

class DateRangeRecordsLoader(
    private val fragment: StatsFragment,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
) {
    suspend fun load(): Any? {
        val dao = fragment.appDao
        // For the end bound below, midnight plus one day minus 1 ns truncates to midnight +
        // 86,399,999 ms on a 24-hour day. plusDays keeps local time, so DST days span 23 or 25
        // hours.
        val startMs = util.AppHelpers.toEpochMillis(startDate)
        // Last millisecond of the end day.
        val endMs = endDate.atStartOfDay(ZoneId.systemDefault())
           .plusDays(1)
           .minusNanos(1L)
           .toInstant()
           .toEpochMilli()

        // Read-only query, run outside a transaction.
        return performSuspending(dao.db, true, false, DateRangeQuery(startMs, endMs))
    }
}
