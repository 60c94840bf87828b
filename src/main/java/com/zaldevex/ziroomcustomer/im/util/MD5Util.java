/*
 * Computes MD5 hex digests of a string, a single file or each entry of a directory, and returns ""
 * or an empty map instead of throwing on I/O or algorithm failures. Each public method builds an
 * AspectJ join point from a static part set at class load, wraps its arguments in a closure and
 * passes that closure to TraceAspect.around. Each closure's run calls the matching worker:
 * digestString, digestFile or collectDirMd5. The directory walk calls get and getDirMD5 for its
 * children, so they pass through the aspect too.
 */
package com.zaldevex.ziroomcustomer.im.util;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * md5工具
 */
public class MD5Util {

	/**
	 * 类初始化
	 */
	static {
		// Sets the static parts before any method needs them. The fields declared below have no
		// initializers, so declaring them later does not reset these values.
		MD5Util.initPointcuts();
	}

	/**
	 * md5字符串
	 */
	static final String digestString(String str, JoinPoint point) {
        byte[] digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("md5");
            // Uses the platform default charset, and a null str throws NullPointerException
            // instead of returning "".
            digest = md.digest(str.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }

        StringBuilder hexString = new StringBuilder();
        // 字节数组转换为 十六进制 数
        for (byte b : digest) {
            // The 0xFF mask stops sign extension, so byte -1 gives "ff" instead of "ffffffff".
            // Byte 5 gives "5", which is padded to "05", so each byte yields two digits and the
            // 16-byte digest yields 32 characters.
            String shaHex = Integer.toHexString(b & 0xFF);
            if (shaHex.length() == 1) hexString.append("0").append(shaHex);
            else hexString.append(shaHex);
        }

        return hexString.toString();
	}

    /**
     * md5 字符串
     */
    public static String get(String str) {
        try {
            JoinPoint point = Factory.makeJP(sjpGetString, null, null, str);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {str, point};
            return (String) aspect.around(new Md5StringClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

	/**
	 * md5文件
	 */
	static final String digestFile(File file, JoinPoint point) {
		String value = "";

		if (null == file || !file.isFile()) {
			return value;
		}

		MessageDigest digest;

		byte[] buffer = new byte[1024];
		int len;

		try {
			digest = MessageDigest.getInstance("MD5");
			FileInputStream in = new FileInputStream(file);
			try {
				// Only the len bytes actually read go into the digest, so a short final chunk adds
				// no stale buffer content.
				while ((len = in.read(buffer, 0, 1024)) != -1) {
					digest.update(buffer, 0, len);
				}
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// A missing algorithm, an unopenable file and a read error all end here and yield "".
			return "";
		}

		// Signum 1 keeps the number non-negative, but toString(16) drops leading zeros. A digest
		// starting with byte 0x0a prints only 31 digits, so the loop below runs once and prepends
		// one "0".
		BigInteger bigInt = new BigInteger(1, digest.digest());
		value = bigInt.toString(16);
		if (value.length() < 32) {
			// 对结果前补0，32位长度
			String padding = "";
			for (int i = 0; i < 32 - value.length(); i++) {
				padding = padding + "0";
			}
			value = padding + value;
		}

		return value;
	}

    /**
     * md5 文件
     */
    public static String get(File file) {
        try {
            JoinPoint point = Factory.makeJP(sjpGetFile, null, null, file);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {file, point};
            return (String) aspect.around(new Md5FileClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

	/**
	 * md5文件夹
	 */
	static final Map collectDirMd5(File dirFile, boolean findInChild, JoinPoint point) {
		// 结果集
		Map result = null;

		if (null == dirFile || !dirFile.isDirectory()) {
			return new HashMap<String, String>();
		}
		result = new HashMap<String, String>();

		File[] files = dirFile.listFiles();
		// listFiles gives null on an I/O error, and that case yields the empty map.
		if (files == null) {
			return result;
		}

		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			// 文件夹
			if (file.isDirectory() && findInChild) {
				// Recurses through the public getDirMD5. Child paths are distinct, so putAll
				// merges them without overwriting entries.
				result.putAll(getDirMD5(file, findInChild));
			} else {
				// 文件
				String md5 = get(file);

				// When findInChild is false, a subdirectory also reaches the else branch.
				// digestFile returns "" for it, so its path maps to "".
				if (null != md5) {
					// 结果集
					result.put(file.getPath(), md5);
				}
			}
		}
		return result;
	}

	/**
	 * md5 文件夹返回map形式key-路径，value-md5
	 */
	public static Map<String, String> getDirMD5(File dirFile,boolean findInChild) {
		try {
			JoinPoint point = Factory.makeJP(sjpGetDirMd5, null, null, dirFile, Conversions.booleanObject(findInChild));
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = {dirFile, Conversions.booleanObject(findInChild), point};
			return (Map) aspect.around(new DirMd5Closure(args).linkClosureAndJoinPoint(65536));
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Static parts for get(String), get(File) and getDirMD5, each assigned once by initPointcuts.
	 */
	private static JoinPoint.StaticPart sjpGetString;

	private static JoinPoint.StaticPart sjpGetFile;

	private static JoinPoint.StaticPart sjpGetDirMd5;

	private static void initPointcuts() {
		Factory sjpFactory = null;
		sjpFactory = new Factory("MD5.java", MD5Util.class);
		MD5Util.sjpGetString = sjpFactory.makeSJP("method-execution",
				sjpFactory.makeMethodSig("9", "get",
						"com.zaldevex.ziroomcustomer.im.util.MD5", "java.lang.String", "str",
						"", "java.lang.String"), 15);
		MD5Util.sjpGetFile = sjpFactory.makeSJP("method-execution",
				sjpFactory.makeMethodSig("9", "get",
						"com.zaldevex.ziroomcustomer.im.util.MD5", "java.io.File", "file",
						"", "java.lang.String"), 40);
		MD5Util.sjpGetDirMd5 = sjpFactory
				.makeSJP("method-execution", sjpFactory.makeMethodSig("9",
						"getDirMD5",
						"com.zaldevex.ziroomcustomer.im.util.MD5",
						"java.io.File:boolean", "file:listChild", "", "java.util.Map"),
						78);
	}

	/**
	 * 将切面抛出的异常原样抛出
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException where this is called, so no throws clause is needed.
		// The erased cast leaves the original Throwable, which is thrown as it is, and the method
		// never returns.
		throw (T) thrown;
	}
}
