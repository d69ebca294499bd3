/*
 * Tests that a DefaultMultiDbStore bound to two database readers stores the config tables in the
 * second database and every other table in the first. Before each test, each table is recreated in
 * the database where it belongs and dropped from the other. A write sent to the wrong database
 * would then find no table there. A second store built on the same readers then loads rows back,
 * which checks that reads and reloads also go to the right database.
 */
package com.velribex.storehouse;

import com.velribex.storehouse.db.DbClient;
import com.velribex.storehouse.db.mysql.DefaultMultiDbStore;
import com.veltarix.xiquan.common.bean.ConsumePackagesItemInfo;
import com.veltarix.xiquan.common.bean.EvaluateTagInfo;
import org.junit.Before;
import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.*;

/** DefaultMultiDbStore: the tables named by setConfigTable live in the second database. */
public class MultiDbStoreTest {
    private DefaultMultiDbStore store;
    private DbClient main, config;

    /**
     * Binds the main reader first and the config reader second, with EvaluateTagInfo as the only
     * config table. Each caller passes its own store name.
     */
    private static DefaultMultiDbStore newStore(String name) {
        DefaultMultiDbStore s = new StorehouseFacory().createOne2OneMultiDbStore(name);
        s.boundDbClient(StoreDb.reader(StoreDb.MAIN), StoreDb.reader(StoreDb.CONFIG));
        s.setConfigTable(Collections.singleton(EvaluateTagInfo.class));
        return s;
    }

    @Before
    public void setUp() throws Exception {
        store = newStore("multi");
        main = store.getDbClient();
        // The client chosen for EvaluateTagInfo is the config one, and the setup below relies on
        // that.
        config = store.getDbClient(EvaluateTagInfo.class);
        StoreDb.recreate(config, EvaluateTagInfo.class);
        StoreDb.recreate(main, ConsumePackagesItemInfo.class);
        // Dropping each table from the database that should not hold it makes a misrouted
        // statement fail.
        StoreDb.drop(main, "evaluate_tag_info");
        StoreDb.drop(config, "consume_packages_item_info");
    }

    /** An item whose load condition leaves out the cheap ones. */
    public static class DearItem extends ConsumePackagesItemInfo {
        @Override
        public String getLoadInitCondition() {
            // The condition keeps only rows with an amount above 10.
            return " where consume_item_amount > 10";
        }
    }

    @Test
    public void reloadAllKeepsTheLoadCondition() throws Exception {
        // Saves two rows with amounts 5 and 20. Only the row with 20 passes the DearItem
        // condition.
        for (double amount : new double[] { 5, 20 }) {
            ConsumePackagesItemInfo item = new ConsumePackagesItemInfo();
            item.setConsume_item_amount(amount);
            store.save(item);
        }
        DefaultMultiDbStore other = newStore("reload");
        other.load(DearItem.class);
        other.reloadAll();
        // If reloadAll dropped the load condition the count would be 2, but with the condition
        // kept it is 1.
        assertEquals(1, other.queryAllCount(DearItem.class));
    }

    @Test
    public void eachTableGoesToItsDatabase() throws Exception {
        EvaluateTagInfo tag = new EvaluateTagInfo();
        tag.setTag_key("clean");
        tag.setTag_score(5);
        ConsumePackagesItemInfo item = new ConsumePackagesItemInfo();
        item.setConsume_item_name("tea");
        item.setConsume_item_amount(12.5);
        store.save(tag);
        store.save(item);
        tag.setTag_score(4);
        // The update must reach the config database, which is read with plain SQL below.
        store.update(tag);
        assertEquals(4, StoreDb.value(config, "select tag_score from evaluate_tag_info where tag_key='clean'"));
        assertEquals("tea", StoreDb.value(main, "select consume_item_name from consume_packages_item_info where id=" + item.getId()));

        DefaultMultiDbStore other = newStore("other");
        other.load(EvaluateTagInfo.class);
        other.load(ConsumePackagesItemInfo.class);
        // A fresh store loads the updated score of 4 from the config database and the amount of
        // 12.5 from the main one.
        assertEquals(4, ((EvaluateTagInfo) other.queryOne(EvaluateTagInfo.class, tag.getId())).getTag_score());
        assertEquals(12.5, ((ConsumePackagesItemInfo) other.queryOne(ConsumePackagesItemInfo.class, item.getId())).getConsume_item_amount(), 0);
        other.remove(tag);
        assertNull(other.queryOne(EvaluateTagInfo.class, tag.getId()));
        // The remove deletes the row in the config database itself and does not only drop it from
        // the store. The count is expected as a Long.
        assertEquals(0L, StoreDb.value(config, "select count(*) from evaluate_tag_info"));
    }
}
