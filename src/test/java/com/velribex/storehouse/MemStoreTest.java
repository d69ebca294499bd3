/*
 * Exercises the two in-memory stores made by StorehouseFacory, keyed by "employee_id:oper_type"
 * strings from EmployeeSrrzInfo. The one-to-one store keeps one object per key, refuses a second
 * save and refuses an update of an absent key. The one-to-many store keeps a key's objects in save
 * order and refuses the same object twice. Both are checked through lookups by key, by class and
 * by StoreQuery predicate.
 */
package com.velribex.storehouse;

import com.veltarix.xiquan.common.bean.EmployeeSrrzInfo;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.*;

/** The memory stores, keyed by EmployeeSrrzInfo's "employee_id:oper_type". */
public class MemStoreTest {
    private static final Class<EmployeeSrrzInfo> SRRZ = EmployeeSrrzInfo.class;

    /**
     * oper_type is fixed at 1, so srrz(n, s) always has the key "n:1" and only the employee and
     * status vary.
     */
    private static EmployeeSrrzInfo srrz(int employee, int status) {
        EmployeeSrrzInfo s = new EmployeeSrrzInfo();
        s.setEmployee_id(employee);
        s.setOper_type(1);
        s.setSrrz_status(status);
        return s;
    }

    /**
     * Predicate on srrz_status for the queryCount and queryFirst calls; it names SRRZ as the class
     * it applies to.
     */
    private static StoreQuery status(int status) {
        return new StoreQuery() {
            public Class<? extends Storeable> getStoreClass() {
                return SRRZ;
            }

            public boolean accept(Storeable s) {
                return ((EmployeeSrrzInfo) s).getSrrz_status() == status;
            }
        };
    }

    @Test
    public void one2OneKeepsOneObjectPerKey() throws Exception {
        MemStore mem = new StorehouseFacory().creaeOne2OneMemStore("one");
        // a and a2 share the key "1:1", so a2 can only replace a through update, not through save.
        EmployeeSrrzInfo a = srrz(1, 0), b = srrz(2, 1), a2 = srrz(1, 1);
        mem.save(a);
        mem.save(b);
        assertSame(a, mem.queryOne(SRRZ, "1:1"));
        try {
            mem.save(a2);
            fail("a second object under one key");
        } catch (StorehouseException expected) {
        }
        mem.update(a2);
        assertSame(a2, mem.queryOne(SRRZ, "1:1"));
        // b and a2 both have status 1, giving 2; a, with status 0, has already been replaced.
        assertEquals(2, mem.queryCount(status(1)));
        assertNotSame(a2, mem.queryCloneOne(SRRZ, "1:1"));
        mem.remove(b);
        assertNull(mem.queryOne(SRRZ, "2:1"));
        try {
            mem.update(b);
            fail("update of an absent object");
        } catch (StorehouseException expected) {
        }
        // Key "2:1" is absent after the remove, so saveOrUpdate inserts b again, bringing the
        // total back to two.
        mem.saveOrUpdate(b);
        assertEquals(2, mem.queryAll(SRRZ).size());
    }

    @Test
    public void one2ManyKeepsAListPerKey() throws Exception {
        MemStore mem = new StorehouseFacory().creaeOne2ManyMemStore("many");
        EmployeeSrrzInfo first = srrz(1, 2), second = srrz(1, 1), other = srrz(2, 1);
        mem.save(first);
        mem.save(second);
        mem.save(other);
        // Under one key, queryList keeps save order and queryOne returns the first entry, even
        // though both objects have different statuses.
        assertEquals(Arrays.asList(first, second), mem.queryList(SRRZ, "1:1"));
        assertSame(first, mem.queryOne(SRRZ, "1:1"));
        try {
            mem.save(first);
            fail("the same object twice");
        } catch (StorehouseException expected) {
        }
        assertEquals(3, mem.queryAllCount(SRRZ));
        assertEquals(2, mem.queryCount(status(1)));
        mem.remove(first);
        assertEquals(Collections.singletonList(second), mem.queryList(SRRZ, "1:1"));
        // Removing by key drops everything still under "1:1", leaving only other, which is then
        // the first object with status 1.
        mem.remove(SRRZ, "1:1");
        assertEquals(1, mem.queryAllCount(SRRZ));
        assertSame(other, mem.queryFirst(status(1)));
    }
}
