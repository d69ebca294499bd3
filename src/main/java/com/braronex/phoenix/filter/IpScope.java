/*
 * Parses a dotted four-part IPv4 pattern into lower and upper bounds for each octet and tests
 * whether an address falls inside them, with an optional expiry time in milliseconds. Each part
 * can be a number, a range such as 1-10, or '*'. Equality ignores the pattern text and the expiry
 * and compares only the bounds, which lets IpFilter find an entry using a freshly built scope.
 */
package com.braronex.phoenix.filter;

import java.net.InetAddress;
import java.util.Date;

/**
 * IpScope 表示IP范围
 */
public class IpScope {

	/**
	 * Marks a scope that never expires; isExpired always returns false for it.
	 */
	public static final long NEVER_EXPIRED = -1L;

	private byte[] begin = new byte[4];
	private byte[] end = new byte[4];

	private String scope;
	
	private long expiredTime;

	/**
	 * 根据IP地址范围构造
	 * @param scope        IP地址范围
	 * @param expiredTime  该Scope的销毁时间
	 */
	public IpScope(String scope, long expiredTime) {
		if (scope == null) {
			throw new NullPointerException("ip scope is null");
		}
		this.scope = scope;
		this.expiredTime = expiredTime;
		init(scope);
	}

	/**
	 * 构造
	 * @param scope     范围
	 */
	public IpScope(String scope) {
		this(scope, IpScope.NEVER_EXPIRED);
	}

	/**
	 * 判断地址是否包含在此Scope的内
	 * @param address     地址
	 * @return
	 */
	public boolean contains(InetAddress address) {
		byte[] addr = address.getAddress();
		for (int i=0; i<addr.length; i++) {
			if (byte2Short(addr[i]) < byte2Short(begin[i]) || byte2Short(addr[i]) > byte2Short(end[i])) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 判断Scope是否过期
	 * @return
	 */
	public boolean isExpired() {
		return isExpired(System.currentTimeMillis());
	}

	/**
	 * 判断Scope是否过期
	 * @param now  当前时间 
	 * @return
	 */
	public boolean isExpired(long now) {
		// Expires only after expiredTime has passed: when now equals expiredTime, the scope is
		// still live.
		return now > expiredTime && expiredTime != IpScope.NEVER_EXPIRED;
	}

	/**
	 * 获取该Scope的过期时间
	 * @return
	 */
	public long getExpiredTime() {
		return expiredTime;
	}

	/**
	 * 获取该Scope的IP地址范围表示
	 * @return
	 */
	public String getScope() {
		return scope;
	}

	/**
	 * 按begin和end的地址范围进行比较
	 */
	@Override
	public boolean equals(Object otherObj) {
		return otherObj instanceof  IpScope &&
				readInt(((IpScope)otherObj).begin, 0) == readInt(begin, 0) &&
				readInt(((IpScope)otherObj).end, 0) == readInt(end, 0);
	}

	/**
	 * 返回Scope字符串表示
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ip:[").append(scope).append("], scope[").append(toIp(begin))
				.append("-").append(toIp(end)).append("]").append(", expiredAt[")
				.append(expiredTime == NEVER_EXPIRED ? null : new Date(expiredTime)).append("]");
		return sb.toString();
	}

	private String toIp(byte[] ip) {
		StringBuilder sb = new StringBuilder();
		sb.append(byte2Short(ip[0])).append(".");
		sb.append(byte2Short(ip[1])).append(".");
		sb.append(byte2Short(ip[2])).append(".");
		sb.append(byte2Short(ip[3]));
		return sb.toString();
	}
	
	private void init(String scope) {
		String[] addr = scope.trim().split("\\.");
		if (addr == null || addr.length != 4) {
			throw new IllegalArgumentException("Illegal IP address:" + scope);
		}
		for (int i = 0; i < 4; i++) {
			if (addr[i].equals("*")) {
				begin[i] = (byte) ((i == 0 || i == 3) ? 1 : 0);
				end[i] =  -2; // 0xFE
				continue;
			}
			if (addr[i].contains("-")) {
				int pos = addr[i].indexOf('-');
				// The range is split at the first '-', and check validates each end separately.
				int val = Integer.parseInt(addr[i].substring(0, pos)) & 0xff;
				check(i, val);
				begin[i] = (byte) val;
				val = Integer.parseInt(addr[i].substring(pos + 1)) & 0xff;
				check(i, val);
				end[i] = (byte) val;
				continue;
			}
			int val = Integer.parseInt(addr[i]) & 0xff;
			check(i, val);
			begin[i] = end[i] = (byte) val;
		}
	}
	
	/**
	 * 检查 
	 * @param index
	 * @param value
	 */
	private void check(int index, int value) {
		if (index == 0 || index == 3) {
			if (value <= 0 || value > 255) {
				illegal();
			}
		} else if (value < 0 || value > 255) {
			illegal();
		}
	}
	
	private void illegal() {
		throw new IllegalArgumentException("Illegal IP address.");
	}
	
	/**
	 * 读取short
	 * @param bs
	 * @param offset
	 * @return
	 */
	public static short readShort(byte[] bs, int offset) {
		short val = 0;
		return (short) (val |= byte2Short(bs[offset++]) | byte2Short(bs[offset++]) << 8);
	}

	/**
	 * 读取int
	 * @param bs
	 * @param offset
	 * @return
	 */
	public static int readInt(byte[] bs, int offset) {
		int val = 0;
		// Packs four bytes, little-endian, into one int; equals uses it to compare a whole
		// four-byte bound in one step.
		return val |= byte2Short(bs[offset++]) | 
				byte2Short(bs[offset++]) << 8 | 
				byte2Short(bs[offset++]) << 16 | 
				byte2Short(bs[offset++]) << 24;
	}
	
	/**
	 * byte 转 Short
	 * @param b
	 * @return
	 */
	public static short byte2Short(byte b) {
		// Reads a byte as unsigned: -2 becomes 254, and 100 stays 100.
		return (short) (b >= 0 ? b : (((short) b) + 256));
	}
}
