/*
 * Checks IpScope's per-octet patterns and IpFilter's blacklist and redlist. Wildcards and dash
 * ranges match octet by octet, and malformed scopes are rejected when built. A ban or exemption
 * whose expiry time is already past stops applying.
 */
package com.braronex.phoenix.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class IpScopeTest {

	static InetAddress ip(String s) throws Exception {
		return InetAddress.getByName(s);
	}

	@Test
	public void wildcardsAndRangesMatchTheirOctets() throws Exception {
		// "*" accepts any value in its octet, so only the first two octets decide the match;
		// 192.169 fails on the second octet.
		IpScope star = new IpScope("192.168.*.*");
		assertTrue(star.contains(ip("192.168.0.1")));
		assertTrue(star.contains(ip("192.168.254.254")));
		assertFalse(star.contains(ip("192.169.1.1")));

		// A dash gives a range for one octet: the third octet 2 lies in 1-3 and the fourth octet
		// 25 lies in 20-30, while 4 and 31 fall outside.
		IpScope range = new IpScope("10.0.1-3.20-30");
		assertTrue(range.contains(ip("10.0.2.25")));
		assertFalse(range.contains(ip("10.0.4.25")));
		assertFalse(range.contains(ip("10.0.2.31")));
	}

	@Test(expected = IllegalArgumentException.class)
	public void aScopeNeedsFourOctets() {
		new IpScope("10.0.1");
	}

	@Test(expected = IllegalArgumentException.class)
	public void firstOctetMayNotBeZero() {
		new IpScope("0.1.2.3");
	}

	@Test
	public void anExpiredBanIsDroppedAndTheRedlistWins() throws Exception {
		IpFilter filter = new IpFilter();
		// An expiry one millisecond in the past counts as expired, so the address is allowed and
		// the expired entry is dropped, leaving a blacklist size of 1.
		filter.addBlacklist("10.1.1.1", System.currentTimeMillis() - 1);
		filter.addBlacklist("10.2.*.*", IpScope.NEVER_EXPIRED);
		assertTrue(filter.allowAddress(ip("10.1.1.1")));
		assertTrue(filter.getBlacklist().size() == 1);

		assertFalse(filter.allowAddress(ip("10.2.3.4")));
		// The redlist entry lifts the ban only for that exact address, so .5 stays banned; the
		// expired redlist entry for .6 no longer lifts it.
		filter.addRedlist("10.2.3.4", IpScope.NEVER_EXPIRED);
		assertTrue(filter.allowAddress(ip("10.2.3.4")));
		assertFalse(filter.allowAddress(ip("10.2.3.5")));
		filter.addRedlist("10.2.3.6", System.currentTimeMillis() - 1);
		assertFalse(filter.allowAddress(ip("10.2.3.6")));
	}
}
