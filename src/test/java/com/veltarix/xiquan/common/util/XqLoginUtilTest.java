/*
 * Round-trips text and tokens through the cipher, pins the MD5 helpers to upper-case hex of
 * colon-joined inputs, and checks that surrogate pairs are removed.
 */
package com.veltarix.xiquan.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** XqLoginUtil and the XqClientEncrypter it scrambles tokens with */
public class XqLoginUtilTest {

	@Test
	public void encrypterDecryptsWhatItEncrypts() {
		String text = "hello, Token JJH 12~";
		String enc = XqClientEncrypter.Encrypt(text, XqClientEncrypter.KEY);
		// Each input char becomes two upper-case letters: "hello" (5 chars) gives the 10 letters
		// asserted below.
		assertEquals(text.length() * 2, enc.length());
		assertEquals(enc, enc.replaceAll("[^A-Z]", ""));
		// Decrypting with a wrong key must not give back the text.
		assertNotEquals(text, XqClientEncrypter.Decrypt(enc, 'J'));
		assertEquals(text, XqClientEncrypter.Decrypt(enc, XqClientEncrypter.KEY));
		assertEquals("EBAVJDJDGY", XqClientEncrypter.Encrypt("hello", XqClientEncrypter.KEY));
	}

	@Test
	public void tokenRoundTrips() {
		String token = XqLoginUtil.encryptToken(12, 34, 1, 1700000000000L);
		// The fields come back as strings, in the order they were passed.
		assertArrayEquals(new Object[] { "12", "34", "1", "1700000000000" }, XqLoginUtil.decryptToken(token));
		// A string that encryptToken did not make, here one encrypted under another key, decodes
		// to null.
		assertNull(XqLoginUtil.decryptToken(XqClientEncrypter.Encrypt("12JJH34", 'J')));
	}

	@Test
	public void md5IsUpperHexOfNameColonPass() throws Exception {
		assertEquals("900150983CD24FB0D6963F7D28E17F72", XqLoginUtil.md5("abc"));
		assertEquals(XqLoginUtil.md5("tom:secret"), XqLoginUtil.userNameMd5("tom", "secret"));
		assertEquals(XqLoginUtil.md5("tom:challenge"), XqLoginUtil.compute("tom", "challenge"));
		assertEquals(XqLoginUtil.md5("1234:IDCARDCODEKEY"), XqLoginUtil.idCardCodeMd5("1234"));
	}

	@Test
	public void removeFourCharDropsFourByteCharacters() {
		assertEquals("ab", XqLoginUtil.removeFourChar("a\uD83D\uDE00b"));
	}
}
