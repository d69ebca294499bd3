/*
 * Creates protocol message objects from a numeric id by reflection. findClass tries each package
 * in MSG_PACKAGES, in order, for a class named P followed by the id. It caches the first hit that
 * is a DataField, and create then builds an instance with the no-argument constructor.
 */
package com.veltarix.xiquan.common.massage;

import com.braronex.phoenix.cornu.CornuFieldFactory;
import com.braronex.phoenix.cornu.field.DataField;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按消息编号创建消息: 编号N的消息类名为"P"+N, 在各消息包中查找.
 */
public class DefaultFieldFactory implements CornuFieldFactory {

	public static final String MSG_PACKAGE_BASE = "com.veltarix.xiquan.common.massage.msg.";

	// 同一编号前缀可能分在多个包里(157: promotion 和 p157)
	public static final String[] MSG_PACKAGES = { "device", "p152", "p153", "business",
			"p155", "p156", "promotion", "p157", "onlineuid" };

	protected static final Map<Integer, Class<?>> classById = new ConcurrentHashMap<Integer, Class<?>>();

	public DefaultFieldFactory() {
	}

	@Override
	public DataField create(int fieldId) throws IllegalAccessException, InstantiationException {
		Class<?> clazz = findClass(fieldId);
		if (clazz == null) {
			throw new InstantiationException("no message class for id " + fieldId);
		}
		return (DataField) clazz.newInstance();
	}

	protected Class<?> findClass(int fieldId) {
		Class<?> clazz = classById.get(fieldId);
		if (clazz != null) {
			return clazz;
		}
		// Package order decides which class wins when two packages hold the same name. Misses are
		// not cached, so an unknown id retries every package on each call.
		for (String pkg : MSG_PACKAGES) {
			try {
				clazz = Class.forName(MSG_PACKAGE_BASE + pkg + ".P" + fieldId);
			} catch (ClassNotFoundException e) {
				continue;
			}
			if (DataField.class.isAssignableFrom(clazz)) {
				classById.put(fieldId, clazz);
				return clazz;
			}
		}
		return null;
	}
}
