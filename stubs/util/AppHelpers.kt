// Stand-in for the folded helpers the screens call: a Room query flow (handed on to Room), dates and epoch
// millis in the device's zone, an age in years and rounding.
package util

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import o4.h

object AppHelpers {
    /** A query flow; collect hands its values to collector, taking the continuation explicitly. */
    fun interface Query {
        fun collect(collector: h, continuation: Continuation<in Unit>): Any?
    }

    /** Runs block on a connection now and again whenever one of tableNames changes. */
    fun <R> queryFlow(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Query {
        val flow = createFlow(database, false, tableNames, block)
        return Query { collector, continuation ->
            val collect: suspend () -> Unit = { flow.collect { value -> suspendCoroutineUninterceptedOrReturn { collector.emit(value, it) } } }
            collect.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    fun toLocalDate(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    fun toEpochMillis(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun ageInYears(birthday: LocalDate): Int = Period.between(birthday, LocalDate.now()).years

    fun round(value: Float): Int = Math.round(value)
}
