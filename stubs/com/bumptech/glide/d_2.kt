// Stand-in for the folded helpers the screens call: a Room query flow (handed on to Room), dates and epoch
// millis in the device's zone, an age in years and rounding.
package com.bumptech.glide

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

object d_2 {
    /** A query flow; i collects it into collector, taking the continuation explicitly. */
    fun interface Query {
        fun i(collector: h, continuation: Continuation<in Unit>): Any?
    }

    /** Runs block on a connection now and again whenever one of tableNames changes. */
    fun <R> k(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): Query {
        val flow = createFlow(database, false, tableNames, block)
        return Query { collector, continuation ->
            val collect: suspend () -> Unit = { flow.collect { value -> suspendCoroutineUninterceptedOrReturn { collector.emit(value, it) } } }
            collect.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    fun R(millis: Long): LocalDate = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()

    fun S(date: LocalDate): Long = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun d(birthday: LocalDate): Int = Period.between(birthday, LocalDate.now()).years

    fun d(millis: Long): LocalDate = R(millis)

    fun n(value: Float): Int = Math.round(value)
}
