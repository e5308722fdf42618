package app.data.dao

import app.data.DatabaseCalls
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import app.ui.base.DatabaseActionFunction
import app.ui.base.SwitchedActionFunction
import java.time.LocalDate
import s0.EntityAdapter

class WeightDao(@JvmField val database: LocalDatabase) {
    @JvmField val insertAdapter = EntityAdapter<WeightRecord>(
        "INSERT OR ABORT INTO `weight_records` (`id`,`date`,`weight`) VALUES (nullif(?, 0),?,?)"
    ) { st, record ->
        st.bindLong(1, record.id.toLong())
        record.date?.let { st.bindText(2, it) } ?: st.bindNull(2)
        st.bindDouble(3, record.weight.toDouble())
    }

    // The DAO bodies are the first commit's: SwitchedActionFunction 4 (insert) and 5 (date range),
    // DatabaseActionFunction 7 (latest).
    suspend fun insert(record: WeightRecord) =
        DatabaseCalls.perform(SwitchedActionFunction(4, this, record), database, false, true)

    // The highest id is the newest record; null when nothing is logged.
    suspend fun getLatest() = DatabaseCalls.perform(DatabaseActionFunction(7), database, true, false) as WeightRecord?

    suspend fun latest() = getLatest()
    suspend fun getLatestWeight() = getLatest()
    // The last weight logged today (yyyy-MM-dd); null when none.
    suspend fun loadWeightForDate() = LocalDate.now().toString().let { loadWeightRangeRecords(it, it).lastOrNull() }

    // Both yyyy-MM-dd bounds are inclusive.
    @Suppress("UNCHECKED_CAST")
    suspend fun loadWeightRangeRecords(start: String, end: String) =
        DatabaseCalls.perform(SwitchedActionFunction(5, start, end), database, true, false) as List<WeightRecord>
}
