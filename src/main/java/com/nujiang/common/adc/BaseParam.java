package com.nujiang.common.adc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The parameters of an event: a bag of named values.
 */
public abstract class BaseParam {

	private final Map<String, Object> values = new ConcurrentHashMap<String, Object>();

	/** Sets a value; a null value removes the name. */
	public void setValue(String key, Object value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}

	public Object getObjValue(String key) {
		return values.get(key);
	}

	public Object getObjValue(String key, Object defValue) {
		Object value = values.get(key);
		return value == null ? defValue : value;
	}

	public void clear() {
		values.clear();
	}
}
