/*
 * Drives the one-to-one DbStore on MariaDB through the main SQL map, with both tables rebuilt
 * before each test. The first test checks that save, insert, update and remove reach the table
 * while the same objects stay queryable in memory. It then has a second store load filtered and
 * full rows and reload after a raw update. Further tests cover commit and rollback through an
 * explicit DbStoreSession, and raw SQL: typed queries, row arrays, a named statement and a failing
 * statement that must throw.
 */
package com.velribex.storehouse;

import com.velribex.storehouse.db.DbClient;
import com.veltarix.xiquan.common.bean.ConsumePackagesItemInfo;
import com.veltarix.xiquan.common.bean.EmployeeClockVerifyColumn;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.*;

/** The one-to-one DB store on MariaDB: write-through CRUD, loads, explicit sessions and raw SQL. */
public class MysqlDbStoreTest {
    private static final Class<EmployeeClockVerifyColumn> COL = EmployeeClockVerifyColumn.class;
    /**
     * A fixed instant, so the datetime round trip can be compared exactly through getTime.
     */
    private static final Date WHEN = new Date(1700000000000L);
    private DbStore store;
    private DbClient db;

    @Before
    public void setUp() throws Exception {
        store = newStore("test");
        db = store.getDbClient();
        // verify_column_value and verifyErrMsg get no column, which is why the error message set
        // on every bean comes back null after a load.
        StoreDb.recreate(db, COL, "verify_column_value", "verifyErrMsg");
        StoreDb.recreate(db, ConsumePackagesItemInfo.class);
    }

    private static DbStore newStore(String name) {
        DbStore s = new StorehouseFacory().createOne2OneDbStore(name);
        s.boundDbClient(StoreDb.reader(StoreDb.MAIN));
        return s;
    }

    private static EmployeeClockVerifyColumn column(String code, String type) {
        EmployeeClockVerifyColumn c = new EmployeeClockVerifyColumn();
        c.setVerify_column_code(code);
        c.setVerify_column_data_type(type);
        c.setCreated_at(WHEN);
        // Expected to be absent once the row is loaded again; see the null check on
        // getVerifyErrMsg.
        c.setVerifyErrMsg("shown, not stored");
        return c;
    }

    private static StoreQuery ofType(String type) {
        return new StoreQuery() {
            public Class<? extends Storeable> getStoreClass() {
                return COL;
            }

            public boolean accept(Storeable s) {
                return type.equals(((EmployeeClockVerifyColumn) s).getVerify_column_data_type());
            }
        };
    }

    private Object cell(String sql) throws Exception {
        return StoreDb.value(db, sql);
    }

    @Test
    public void writesThroughAndLoadsIntoMemory() throws Exception {
        EmployeeClockVerifyColumn name = column("name", "String"), age = column("age", "int"), phone = column("phone", "String");
        store.save(name);
        store.save(age);
        // insert keeps the id the caller set, 500, while the two saves got consecutive ids (age is
        // name plus 1).
        phone.setId(500);
        store.insert(phone);
        assertEquals(name.getId() + 1, age.getId());
        assertSame(age, store.queryOne(COL, age.getId()));
        assertSame(phone, store.queryOne(COL, 500));

        age.setVerify_column_desc("years");
        store.update(age);
        assertEquals("years", cell("select verify_column_desc from employee_clock_verify_column where id=" + age.getId()));
        store.remove(phone);
        assertNull(store.queryOne(COL, 500));
        // With phone removed, only name and age remain in the table, so the count is 2L, a Long
        // from the driver.
        assertEquals(2L, cell("select count(*) from employee_clock_verify_column"));

        DbStore other = newStore("other");
        // The parameter selects only rows typed "String"; phone is already gone, so name is the
        // only object loaded.
        other.load(COL, new Object[] { "String" }, "select * from employee_clock_verify_column where verify_column_data_type=?");
        assertEquals(1, other.queryAllCount(COL));
        EmployeeClockVerifyColumn loaded = (EmployeeClockVerifyColumn) other.queryOne(COL, name.getId());
        assertEquals("name", loaded.getVerify_column_code());
        assertEquals(WHEN.getTime(), loaded.getCreated_at().getTime());
        // Null because verifyErrMsg has no column to be loaded from.
        assertNull(loaded.getVerifyErrMsg());

        // Loading the whole table adds age, giving 2 objects: one typed "int" and one typed
        // "String".
        other.load(COL);
        assertEquals(2, other.queryAllCount(COL));
        assertEquals(1, other.queryCount(ofType("int")));
        assertEquals(age.getId(), ((EmployeeClockVerifyColumn) other.queryFirst(ofType("int"))).getId());
        assertEquals(1, other.queryList(ofType("String")).size());
        // queryCloneOne returns a different instance with the same field values as the stored
        // object.
        EmployeeClockVerifyColumn copy = (EmployeeClockVerifyColumn) other.queryCloneOne(COL, age.getId());
        assertNotSame(other.queryOne(COL, age.getId()), copy);
        assertEquals("years", copy.getVerify_column_desc());

        // The raw update changes the table directly; the test reads the new description only after
        // reloadAll has reloaded it.
        other.executeSql("update employee_clock_verify_column set verify_column_desc=? where id=?", new Object[] { "age in years", age.getId() });
        other.reloadAll();
        assertEquals("age in years", ((EmployeeClockVerifyColumn) other.queryOne(COL, age.getId())).getVerify_column_desc());
    }

    @Test
    public void sessionCommitKeepsAndRollbackDrops() throws Exception {
        EmployeeClockVerifyColumn kept = column("kept", "String"), dropped = column("dropped", "String");
        // Commit path: the object saved in the session is queryable in memory after commit and
        // closeTransaction.
        DbStoreSession s = store.getDbStoreSession();
        s.beginTransaction();
        s.save(kept);
        s.commit();
        s.closeTransaction();
        assertSame(kept, store.queryOne(COL, kept.getId()));

        s = store.getDbStoreSession();
        s.beginTransaction();
        // Saving through the store with the session puts it in the same transaction. After
        // rollBack neither the insert of dropped nor the change to kept reaches the table, which
        // keeps one row whose code is still "kept".
        store.save(s, dropped);
        kept.setVerify_column_code("changed");
        s.update(kept);
        s.rollBack();
        s.closeTransaction();
        assertNull(store.queryOne(COL, dropped.getId()));
        assertEquals(1L, cell("select count(*) from employee_clock_verify_column"));
        assertEquals("kept", cell("select verify_column_code from employee_clock_verify_column"));
    }

    @Test
    public void rawSql() throws Exception {
        String insert = "insert into consume_packages_item_info (consume_packages_id, consume_item_name, consume_num,"
            + " consume_item_amount, created_at) values (?,?,?,?,?)";
        store.executeSql(insert, new Object[] { 7, "tea", 2, 12.5, WHEN });
        // The second row's null date is checked below to map back to a null Date.
        store.executeSql(insert, new Object[] { 7, "nuts", 3, 8.0, null });
        String from = " from consume_packages_item_info";

        List<Object> items = store.queryDbList("select *" + from + " where consume_packages_id=? order by id", new Object[] { 7 },
            ConsumePackagesItemInfo.class);
        ConsumePackagesItemInfo tea = (ConsumePackagesItemInfo) items.get(0), nuts = (ConsumePackagesItemInfo) items.get(1);
        assertEquals("tea", tea.getConsume_item_name());
        assertEquals(12.5, tea.getConsume_item_amount(), 0);
        assertEquals(WHEN.getTime(), tea.getCreated_at().getTime());
        assertNull(nuts.getCreated_at());
        // A one-column select maps straight to the given simple type, in id order: 2 and then 3.
        // The sum below is 12.5 + 8.0 = 20.5.
        assertEquals(Arrays.asList(2, 3), store.queryDbList("select consume_num" + from + " order by id", Integer.class));
        assertEquals(20.5, (Double) store.queryObject("select sum(consume_item_amount)" + from, Double.class), 0);
        assertEquals("nuts", store.queryObject("select consume_item_name" + from + " where consume_num=?", new Object[] { 3 }, String.class));
        // This select matches two rows, and the test expects queryObject to return null rather
        // than either of them.
        assertNull(store.queryObject("select consume_item_name" + from, String.class));

        List<Object> rows = store.queryDbListBySql("select consume_item_name, consume_num" + from + " where consume_num>? order by id",
            new Object[] { 0 });
        // Without a bean class, each row comes back as an Object[] of its columns in select order;
        // index 1 is the nuts row.
        assertArrayEquals(new Object[] { "nuts", 3 }, (Object[]) rows.get(1));
        // getDbList runs the statement named by the two strings with 3 as its argument; the test
        // expects only "nuts" back.
        assertEquals(Arrays.asList("nuts"), store.getDbList("storehouseTest", "itemNames", 3));
        // Deletes nuts (consume_num 3 > 2), leaving tea as the single row.
        store.executeSql("delete" + from + " where consume_num>?", new Object[] { 2 });
        assertEquals(1L, cell("select count(*)" + from));
        try {
            // A statement the database rejects must come back as an exception, not be reported as
            // done.
            store.executeSql("insert into consume_packages_item_info (no_such_column) values (?)", new Object[] { 1 });
            fail("a failed statement was reported as done");
        } catch (Exception expected) {
        }
    }
}
