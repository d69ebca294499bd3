/*
 * Builds login and verification values: colon-joined fields are MD5-hashed into uppercase hex, and
 * tokens are joined with "JJH" and encrypted by XqClientEncrypter with key char 'J'. It also reads
 * a session's remote IP, makes random UUIDs and strips four-byte UTF-8 and surrogate characters
 * from text. Every member is static, and the only shared state is the fixed key appended by
 * idCardCodeMd5.
 */
package com.veltarix.xiquan.common.util;

import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.mina.core.session.IoSession;

public class XqLoginUtil {


	private static String ID_CARD_CODE_KEY = "IDCARDCODEKEY";

	/**
	 * Hashes "name:sessionId". For example, "bob" and "42" hash "bob:42" into 32 uppercase hex
	 * characters.
	 */
	public static String compute(String name, String sessionId) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		sb.append(name).append(":").append(sessionId);
		String newMac = md5(sb.toString());
		return newMac;
	}

	public static String md5(String name) throws UnsupportedEncodingException {
		// getBytes() uses the platform default charset, so the same text hashes alike only on JVMs
		// with the same default.
		return toString(md5Private(name.getBytes())).toUpperCase();
	}

	// 服务器之间登录(XqLogin应答, T259021校验)的共享密钥: 设置 xiquan.server.secret
	public static String serverSecretMd5() throws UnsupportedEncodingException {
		return md5(System.getProperty("xiquan.server.secret", "service@company.example"));
	}

	public static String userNameMd5(String userName) throws UnsupportedEncodingException {
		return md5(userName);
	}
	
	public static String userNameMd5(String userName, String pass) throws UnsupportedEncodingException {
		// Hashes "userName:pass", so a name alone and a name with a password give different
		// digests.
		return userNameMd5(userName + ":" + pass);
	}

	public static String weixinCodeMd5(String weixinCode, String key) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		sb.append(weixinCode).append(":").append(key);
		String newMac = md5(sb.toString());
		return newMac;
	}

    public static String weixinCodeMd5(String openId, String unionid, String code) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        sb.append(openId).append(":").append(unionid).append(":").append(code);
        String newMac = md5(sb.toString());
        return newMac;
    }

	public static String idCardCodeMd5(String code) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		// The fixed key is appended after the code, so the digest is of "code:IDCARDCODEKEY".
		sb.append(code).append(":").append(ID_CARD_CODE_KEY);
		String newMac = md5(sb.toString());
		return newMac;
	}

	private static byte[] md5Private(byte[] source) {
		byte[] s = null;
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			s = md.digest(source);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		// Returns null if MD5 is unavailable, and toString then yields "null", which md5 turns
		// into "NULL".
		return s;
	}

	public static String crateUid() {
		return UUID.randomUUID().toString();
	}

	/**
	 * Writes each byte as two lowercase hex digits. For example, -1 becomes "ff" through & 0xFF, 5
	 * becomes "05" and 0x1A becomes "1a".
	 */
	public static String toString(byte[] b) {
        if (b == null) {
            return "null";
        }

        if (b.length == 0) {
            return StringUtils.EMPTY;
        }

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            if (b[i] < 0) {
                sb.append(Integer.toHexString(b[i] & 0xFF));
            } else if (b[i] < 0x10) {
                sb.append('0');
                sb.append(Integer.toHexString(b[i]));
            } else {
                sb.append(Integer.toHexString(b[i]));
            }
        }
        return sb.toString();
    }

    public static String getIp(IoSession iosession) {
        String remoteIp = StringUtils.EMPTY;
        if (iosession != null) {
        	InetSocketAddress remoteAddress = (InetSocketAddress)iosession.getRemoteAddress();
        	// Gives an empty string when there is no session or no remote address. Otherwise it
        	// gives the textual IP without the port.
        	remoteIp = (remoteAddress == null) ? StringUtils.EMPTY : remoteAddress.getAddress().getHostAddress();
        }
        return remoteIp;
    }
	public static String encryptToken(int userId, int sessionId, int type, long currentTimeMillis) {
		StringBuffer buffer = new StringBuffer();
		// With userId 7, sessionId 3, type 1 and time 1000, the plain text is "7JJH3JJH1JJH1000".
		// decryptToken splits on this same separator.
		buffer.append(userId + "JJH")
			  .append(sessionId + "JJH")
			  .append(type + "JJH")
			  .append(currentTimeMillis);
		return XqClientEncrypter.Encrypt(buffer.toString(), 'J');
	}

	public static Object[] decryptToken(String token) {
		Object[] obj = null;
		String dec = XqClientEncrypter.Decrypt(token, 'J');
		if (StringUtils.isNotBlank(dec)) {
			// Needs at least four fields. Otherwise the result is null, and the fields come back
			// as Strings, not numbers.
			if (dec.split("JJH").length > 3) {
				String[] split = dec.split("JJH");
				obj = new Object[split.length];
				for (int i = 0; i < split.length; i++) {
					obj[i] = split[i];
				}
				return obj;
			}
		}
		return obj;
	}

	
	public static String removeFourChar(String content){
        try {
            byte[] conbyte = content.getBytes();
            for (int i = 0; i < conbyte.length; i++) {
                // A byte matching 11110xxx leads a four-byte UTF-8 sequence. That byte and the
                // next three are zeroed, and i skips past them.
                if ((conbyte[i] & 0xF8) == 0xF0) {
                    for (int j = 0; j < 4; j++) {
                        conbyte[i+j]=0x00;
                    }
                    i += 3;
                }
            }
            content = new String(conbyte);
        }
        catch (Exception e){
            System.err.println(e.getMessage());
        }
        return content.replaceAll("\0\0\0\0","");
	}

	
	public static boolean containsEmoji(final String content) {
		boolean isEmoji = false;
		if(StringUtils.isBlank(content)) {
			return isEmoji;
		}
		final int leng = content.length();
		for (int i = 0; i < leng; i++) {
			final char codePoint = content.charAt(i);
			// Returns true as soon as any char lies outside the ranges that isEmojiCharacter
			// accepts.
			if (!isEmojiCharacter(codePoint)) {
				isEmoji = true;
				break;
			}
		}
		return isEmoji;
	}
	
	private static boolean isEmojiCharacter(char codePoint) {
		return (codePoint == 0x0) 
				|| (codePoint == 0x9)
				|| (codePoint == 0xA)
				|| (codePoint == 0xD)
				|| ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
				|| ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
				|| ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
	}
	
	public static String filterEmoji(String content) {
		content = content.replaceAll("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]", "");
		if (!containsEmoji(content)) {
			return content;
		}
		
		final int leng = content.length();
		StringBuilder cleanString = null;
		for (int i = 0; i < leng; i++) {
			final char codePoint = content.charAt(i);
			if (isEmojiCharacter(codePoint)) {
				if (cleanString == null) {
					cleanString = new StringBuilder(content.length());
				}
				cleanString.append(codePoint);
			} else if (cleanString != null) {
				cleanString.append("");
			}
		}
		if(cleanString == null) {
			return content;
		}
		// If no char was dropped, the existing string is returned instead of a copy.
		if(cleanString.length() == leng){
			return content;
		}
		return cleanString.toString();
	}
	
}
