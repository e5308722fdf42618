package app.data.dao

import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.data.entity.WeightRecord
import app.database.LocalDatabase
import com.bumptech.glide.d_2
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

    suspend fun insert(record: WeightRecord) =
        performSuspending(database, false, true) { insertAdapter.s(it, record) }

    // The highest id is the newest record; null when nothing is logged.
    suspend fun getLatest(): WeightRecord? = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM weight_records ORDER BY id DESC LIMIT 1").use { st ->
            if (st.step()) read(st) else null
        }
    }

    suspend fun latest() = getLatest()
    suspend fun getLatestWeight() = getLatest()
    // The last weight logged today (yyyy-MM-dd); null when none.
    suspend fun loadWeightForDate() = LocalDate.now().toString().let { loadWeightRangeRecords(it, it).lastOrNull() }

    // Both yyyy-MM-dd bounds are inclusive.
    suspend fun loadWeightRangeRecords(start: String, end: String) = performSuspending(database, true, false) { connection ->
        connection.prepare("SELECT * FROM weight_records WHERE date BETWEEN ? AND ? ORDER BY date ASC").use { st ->
            st.bindText(1, start)
            st.bindText(2, end)
            buildList { while (st.step()) add(read(st)) }
        }
    }

    private fun read(st: SQLiteStatement): WeightRecord {
        val date = d_2.p(st, "date")
        return WeightRecord(
            st.getLong(d_2.p(st, "id")).toInt(),
            if (st.isNull(date)) null else st.getText(date),
            st.getDouble(d_2.p(st, "weight")).toFloat(),
        )
    }
}
