/*
 * Computes lowercase hex MD5 digests of strings in two ways. getMD5Str hashes the UTF-8 bytes and
 * pads each byte with Integer.toHexString. MD5Encode hashes with a named charset or the platform
 * default and formats the result through bytesToHex and the hexDigits table. Both log failures
 * under the tag "MD5Util".
 */
package com.jaltero.baselibrary.utils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 已弃用
 *
 * <p>
 * <p>
 * MD5 加密包装类
 */
@Deprecated
public class Md5Util {

	private static final String[] hexDigits = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

	/**
	 * Maps the signed byte to 0..255, then uses n/16 as the high hex digit and n%16 as the low
	 * one. For example, byte -1 becomes 255, which gives 15 and 15, so the result is "ff".
	 */
	private static String byteToHex(final byte b) {
		int n = b;
		if (n < 0)
			n = 256 + n;
		final int d1 = n / 16;
		final int d2 = n % 16;
		return hexDigits[d1] + hexDigits[d2];
	}

	/**
	 * Appends two characters per byte, so a 16-byte MD5 digest gives a 32-character string.
	 */
	private static String bytesToHex(final byte[] b) {
		final StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			sb.append(byteToHex(b[i]));
		}
		return sb.toString();
	}

    /**
     * 把字符串进行MD5加密
     */
	public static String getMD5Str(final String Token) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
			messageDigest.reset();
			messageDigest.update(Token.getBytes("UTF-8"));
		} catch (final NoSuchAlgorithmException e) {
			Log.e("MD5Util", Log.getStackTraceString(e));
			// A missing MD5 algorithm ends the process instead of returning a value.
			System.exit(-1);
		} catch (final UnsupportedEncodingException e) {
			Log.e("MD5Util", Log.getStackTraceString(e));
		}
		final StringBuffer md5StrBuff = new StringBuffer();

		// The digest is null only when getInstance failed.
		if (messageDigest != null) {
			final byte[] byteArray = messageDigest.digest();

			for (int i = 0; i < byteArray.length; i++) {
				// Integer.toHexString drops leading zeros, so values below 16 get a "0" in front.
				// For example, 0x0a becomes "a" and then "0a", which keeps every byte at two
				// characters.
				if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
					md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
				else
					md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}
		return md5StrBuff.toString();
	}

	public static void main(final String args[]) {
        final String Token = "123";
		Log.i("MD5Util", getMD5Str(Token));
	}

	/**
	 * 把字符串按给定字符集进行MD5加密，字符集为空时使用默认字符集
	 */
	public static String MD5Encode(final String origin, final String charsetname) {
		String resultString = null;
		try {
			resultString = new String(origin);
			final MessageDigest md = MessageDigest.getInstance("MD5");
			// A null or empty charset falls back to the platform default. Any failure, including
			// a null origin, returns null.
			if ((charsetname == null) || ("".equals(charsetname)))
				resultString = bytesToHex(md.digest(resultString.getBytes()));
			else
				resultString = bytesToHex(md.digest(resultString.getBytes(charsetname)));
		} catch (final Exception e) {
			Log.e("MD5Util", Log.getStackTraceString(e));
			resultString = null;
		}
		return resultString;
	}

}
