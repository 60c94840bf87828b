package com.calbero.utils;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Live SDK identity shared by the screens that open a live room. sdkAppId stays 0 until the live
 * module sets it, the same default LiveRoomManager reads from an intent without one.
 */
public class UserSigUtil {
    public static int sdkAppId;
    /** The app's signing key; set by the live module with sdkAppId, empty until then. */
    public static String secretKey = "";
    /** How long a generated signature stays valid, in seconds. */
    public static long expireSeconds = 7 * 24 * 3600;

    /**
     * Builds a user signature for the IM login locally from sdkAppId and secretKey (the test
     * signature of the SDK: an HMAC-SHA256 of the identity fields, packed as compressed JSON).
     */
    public static String genTestUserSig(String userId) {
        long currTime = System.currentTimeMillis() / 1000;
        String contentToBeSigned = "TLS.identifier:" + userId + "\n"
                + "TLS.sdkappid:" + sdkAppId + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + expireSeconds + "\n";
        try {
            Mac hmac = Mac.getInstance("HmacSHA256");
            hmac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(hmac.doFinal(contentToBeSigned.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", sdkAppId);
            json.put("TLS.expire", expireSeconds);
            json.put("TLS.time", currTime);
            json.put("TLS.sig", sig);
            Deflater compressor = new Deflater();
            compressor.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            compressor.finish();
            byte[] buffer = new byte[2048];
            int length = compressor.deflate(buffer);
            compressor.end();
            byte[] compressed = new byte[length];
            System.arraycopy(buffer, 0, compressed, 0, length);
            // URL-safe base64 with the SDK's replacements for '+', '/' and '='.
            return Base64.encodeToString(compressed, Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (Exception e) {
            // An invalid key leaves no signature; the login then fails in the SDK.
            return "";
        }
    }
}
