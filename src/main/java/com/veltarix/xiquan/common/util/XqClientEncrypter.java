/*
 * Turns a string into pairs of characters counted from 'A' and back, using a 16-bit running key.
 * Each char is XORed with the key's high byte, and the key is then advanced from the resulting
 * char with MULTIPLIER and INCREMENT.
 */
package com.veltarix.xiquan.common.util;

/**
 * 两个字节的加密类
 */
public class XqClientEncrypter {
	//乘法因子
	private static char MULTIPLIER = 52845;
	//加数
	private static char INCREMENT = 22719;
	//密码
	public static char KEY = 256;

	//加解密公式定义
	public static String Encrypt(String plaintext, char key) {
		StringBuilder workStringa, workStringb, output;
		workStringa = new StringBuilder();
		workStringb = new StringBuilder();
		for (int i = 0; i < plaintext.length(); i++) {
			// 此处的xor是两个字符之间的异或
			workStringa.append((char) (plaintext.charAt(i) ^ ((key) >> 8)));
			// The key advances from the XORed char, and Decrypt advances from the same char, so
			// both sides see the same key sequence; the char cast keeps the key to 16 bits.
			key = (char) ((workStringa.charAt(i) + key) * MULTIPLIER + INCREMENT);
		}
		plaintext = workStringa.toString();
		output = new StringBuilder();
		for (int i = 0; i < plaintext.length(); i++) {
			char c = plaintext.charAt(i);
			workStringb.append("12");
			// Each char becomes two chars from 'A', by quotient and remainder of 26: 100 gives 'D'
			// and 'W'. The output is therefore twice the input length.
			workStringb.setCharAt(0, (char)(c / 26 + 65));
			workStringb.setCharAt(1, (char)(c % 26 + 65));
			output.append(workStringb.toString());
			workStringb = new StringBuilder();
		}
		return output.toString();
	}

	//解密
	public static String Decrypt(String ciphertext, char key) {
		StringBuilder workStringa, workStringb, output;
		workStringa = new StringBuilder();
		workStringb = new StringBuilder();
		// Rebuilds each char from its pair; an unpaired last char is dropped.
		for (int i = 0; i < ciphertext.length() / 2; i++) {
			int value = (ciphertext.charAt(i * 2) - 65) * 26
					+ (ciphertext.charAt(i * 2 + 1) - 65);
			
			workStringb.append("1");
			workStringb.setCharAt(0, (char)value);
			workStringa.append(workStringb.toString());
			workStringb = new StringBuilder();
		}
		ciphertext = workStringa.toString();

		// ciphertext is a snapshot, so overwriting workStringa in place still reads the encoded
		// chars for the key update.
		for (int i = 0; i < ciphertext.length(); i++) {
			workStringa.setCharAt(i, (char) (ciphertext.charAt(i) ^ ((key) >> 8)));
			key = (char) ((ciphertext.charAt(i) + key) * MULTIPLIER + INCREMENT);
		}
		return workStringa.toString();
	}

	public static void main(String[] args) {
		String decrypt = Decrypt("", KEY);
		System.err.println(decrypt);
	}

	public static void test(String plaintxt, char key) {
		String encrypt = Encrypt(plaintxt, key);
		System.err.println("decode: [" + Decrypt(encrypt, key) + "]");
		System.err.println("" + encrypt + "]");
	}

}
