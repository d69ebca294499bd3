package com.veltarix.xiquan.common.util;

import java.util.UUID;

public class XqUuidUtil {

	/** @return a random UUID as 32 hex characters, without dashes */
	public static String getUuid32() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
