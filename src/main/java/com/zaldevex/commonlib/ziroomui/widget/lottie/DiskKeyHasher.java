package com.zaldevex.commonlib.ziroomui.widget.lottie;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 把素材 url 变成磁盘缓存的 key: url 的 MD5, 32 位小写十六进制 (只含 [0-9a-f], 可作文件名).
 */
final class DiskKeyHasher {

    private DiskKeyHasher() {
    }

    static String get(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
