package com.velribex.storehouse;

import com.velribex.storehouse.db.DbClient;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.Date;

/** Test support: the SQL-map configs on the test class path and tables made from a bean's fields. */
final class StoreDb {
    static final String MAIN = "/sql-map-config.xml";
    static final String CONFIG = "/sql-map-config-config.xml";

    private StoreDb() {
    }

    /** The config the way BaseServerMain.startDbStore opens it. */
    static Reader reader(String resource) {
        return new InputStreamReader(StoreDb.class.getResourceAsStream(resource));
    }

    /** Drops and creates the bean's table (InnoDB): id plus one column per instance field, except notColumns. */
    static void recreate(DbClient db, Class<? extends DbStoreable> bean, String... notColumns) throws Exception {
        String table = bean.getDeclaredConstructor().newInstance().getTableName();
        StringBuilder sql = new StringBuilder("CREATE TABLE " + table + " (id int NOT NULL AUTO_INCREMENT PRIMARY KEY");
        for (Field f : bean.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || Arrays.asList(notColumns).contains(f.getName())) continue;
            Class<?> t = f.getType();
            sql.append(", ").append(f.getName()).append(t == int.class ? " int" : t == double.class ? " double"
                : Date.class.isAssignableFrom(t) ? " datetime" : " varchar(255)");
        }
        update(db, "DROP TABLE IF EXISTS " + table, sql + ") ENGINE=InnoDB DEFAULT CHARSET=utf8mb4");
    }

    static void drop(DbClient db, String table) throws Exception {
        update(db, "DROP TABLE IF EXISTS " + table);
    }

    static void update(DbClient db, String... sqls) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement()) {
            c.setAutoCommit(true);
            st.execute("SET SESSION lock_wait_timeout=10"); // a connection a failed test left open fails the next, not hangs it
            for (String sql : sqls) st.executeUpdate(sql);
        }
    }

    /** The first column of the first row, read past the store. */
    static Object value(DbClient db, String sql) throws Exception {
        try (Connection c = db.getConnection(); Statement st = c.createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
