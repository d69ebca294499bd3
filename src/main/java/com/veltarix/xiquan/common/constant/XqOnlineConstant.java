package com.veltarix.xiquan.common.constant;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Online-session constants.
 */
public class XqOnlineConstant {

	/** the tids a session may use: 0 means all */
	public static final Set<Integer> ALL_AUTH = Collections.unmodifiableSet(new HashSet<Integer>(Arrays.asList(0)));

	/** no tid at all */
	public static final Set<Integer> NON_AUTH = Collections.<Integer>emptySet();

	/** a server link takes dialog replies (series 0) and pushed messages (series 1) */
	public static final Set<Short> SERVER_ALL_COMM_MODE = Collections
			.unmodifiableSet(new HashSet<Short>(Arrays.asList((short) 0, (short) 1)));

	/**
	 * A user type goes into an OnlineUid and is read back as a byte.
	 * 
	 * @throws IllegalArgumentException when it is out of 0..127
	 */
	public static void verifyUserType(int userType) {
		if (userType < 0 || userType > Byte.MAX_VALUE) {
			throw new IllegalArgumentException("Invalid userType: " + userType);
		}
	}
}
