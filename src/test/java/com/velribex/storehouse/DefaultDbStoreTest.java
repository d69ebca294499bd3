/*
 * Runs DefaultDbStore against the main test database. Saved objects get sequence ids counting up
 * from 100, and updates and removals write through to the table. A second store over the same
 * table numbers on after the highest stored id and loads what the first store left.
 */
package com.velribex.storehouse;

import com.velribex.storehouse.db.DefaultDbStore;
import com.veltarix.xiquan.common.bean.LavipeditumRoomStatus;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

/** The legacy DefaultDbStore: ids come from SequenceManager, starting at 100 and then after max(id). */
public class DefaultDbStoreTest {
    private static final Class<LavipeditumRoomStatus> ROOM = LavipeditumRoomStatus.class;
    private DefaultDbStore store;

    private static DefaultDbStore newStore(String name) {
        DefaultDbStore s = new DefaultDbStore(name);
        s.boundDbClient(StoreDb.reader(StoreDb.MAIN));
        return s;
    }

    private static LavipeditumRoomStatus room(String no) {
        LavipeditumRoomStatus r = new LavipeditumRoomStatus();
        r.setRoom_no(no);
        return r;
    }

    @Before
    public void setUp() throws Exception {
        // The table is rebuilt before each test, so the first two saves get ids 100 and 101.
        store = newStore("legacy");
        StoreDb.recreate(store.getDbClient(), ROOM);
    }

    @Test
    public void savesWithSequenceIds() throws Exception {
        LavipeditumRoomStatus a = room("101"), b = room("102"), c = room("103");
        store.save(a);
        store.save(b);
        assertEquals(100, a.getId());
        assertEquals(101, b.getId());
        assertSame(b, store.queryOne(ROOM, 101));
        b.setRoom_status(2);
        store.update(b);
        store.remove(a);

        // After removing 100, max(id) in the table is 101, so this fresh store gives c the id 102.
        // Loading then finds rows 101 and 102, and row 101 still carries status 2 from the update.
        DefaultDbStore next = newStore("legacy-next");
        next.save(c);
        assertEquals(102, c.getId());
        next.load(ROOM);
        assertEquals(2, next.queryAllCount(ROOM));
        assertEquals(2, ((LavipeditumRoomStatus) next.queryOne(ROOM, 101)).getRoom_status());
    }
}
