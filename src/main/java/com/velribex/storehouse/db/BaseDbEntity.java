/*
 * Supplies common key handling for stored entities: one int id serves as both key and primary key
 * under the name "id". It also gives default answers for cloning, store class, last update time,
 * memory sync, load condition and expiry, which subclasses may override.
 */
package com.velribex.storehouse.db;

import com.velribex.storehouse.DbStoreable;
import com.velribex.storehouse.Storeable;

/**
 * 数据库存储层的dbentity通用类.<br/>
 * Now only single-column int keys are directly supported
 */
public abstract class BaseDbEntity implements DbStoreable {

	protected int id;

	@Override
	public Storeable deepClone() {
		BaseDbEntity de = null;
		try{
			de = (BaseDbEntity)super.clone();
		}catch(CloneNotSupportedException cne){

		}
		return de;
	}

	@Override
	public Class<? extends DbStoreable> getStoreClass() {
		return getClass();
	}

	@Override
	public Object getKey() {
		return id;
	}

	@Override
	public String getKeyString() {
		return "id";
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public Object getValue() {
		return this;
	}

	@Override
	public String getPKStr() {
		return "id";
	}

	@Override
	public Object getPKValue() {
		return id;
	}

	@Override
	public void setPKValue(Object value) {
		// The value must be an Integer: any other type fails the cast with ClassCastException, and
		// null fails on unboxing.
		id = (Integer)value;
	}

	/**
	 * 最后修改时间，默认为-1
	 */
	public long getLastUpdateTime(){
		return -1;
	}

	@Override
	public boolean needSynMem() {
		return true;
	}

	@Override
	public String getLoadInitCondition() {
		return "";
	}

	@Override
	public long getExpiredTime() {
		return 0;
	}
}
