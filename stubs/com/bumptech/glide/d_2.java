// Stand-in for the query and date helpers the DAO callers use: column lookup and table flows hand on to Room,
// dates are epoch millis at the start of a day in the system zone.
package com.bumptech.glide;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class d_2 {
    public static int p(SQLiteStatement statement, String column) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, column);
    }

    public static <R> Flow<R> k(RoomDatabase db, String[] tables, Function1<? super SQLiteConnection, ? extends R> query) {
        return FlowUtil.createFlow(db, false, tables, query);
    }

    public static LocalDate R(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static long S(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
