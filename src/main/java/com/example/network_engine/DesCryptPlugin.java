/*
 * Exposes DES encryption and decryption to Flutter over the "descrypt" method channel. Both
 * registration paths install a new handler: registerWith for the older plugin API, and
 * onAttachedToEngine for the embedding API. onMethodCall reads the text, key and ivector arguments
 * and passes them to the static encrypt or decrypt. These run DES in CBC mode with PKCS5 padding
 * and carry ciphertext as hex through HexCipherHelper, so a desEncode result decodes with
 * desDecode under the same key and vector.
 */
package com.example.network_engine;

import android.os.Build;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class DesCryptPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    public static void registerWith(PluginRegistry.Registrar registrar) {
        final MethodChannel channel = new MethodChannel(registrar.messenger(), "descrypt");
        channel.setMethodCallHandler(new DesCryptPlugin());
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("getPlatformVersion")) {
            result.success("Android " + Build.VERSION.RELEASE);
        } else if (call.method.equals("desEncode")) {
            String text = call.argument("text");
            String key = call.argument("key");
            String ivector = call.argument("ivector");
            // A missing argument yields an empty string rather than an error, so the Dart side
            // sees a plain value here.
            if (text == null || key == null || ivector == null) {
                result.success("");
                return;
            }
            // On any failure encrypt returns null, and that null is passed on as the call's
            // result.
            String tmp = encrypt(text, key, ivector);
            result.success(tmp);
        } else if (call.method.equals("desDecode")) {
            String text = call.argument("text");
            String key = call.argument("key");
            String ivector = call.argument("ivector");
            if (text == null || key == null || ivector == null) {
                result.success("");
                return;
            }
            String tmp = decrypt(text, key, ivector);
            result.success(tmp);
        } else {
            // Unknown method names reach notImplemented, which the Dart side receives as a
            // missing-implementation error.
            result.notImplemented();
        }
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
        final MethodChannel channel = new MethodChannel(flutterPluginBinding.getFlutterEngine().getDartExecutor(), "descrypt");
        channel.setMethodCallHandler(new DesCryptPlugin());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
    }

    /**
     * DESKeySpec uses the first 8 key bytes and throws if there are fewer, and CBC needs an IV of
     * exactly 8 bytes. Any such exception is caught and gives null. Padding sizes the output: 5
     * text bytes become 8 cipher bytes, or 16 hex characters, while exactly 8 text bytes become 16
     * cipher bytes, or 32 hex characters. Key and IV bytes use the platform default charset,
     * whereas the text uses UTF-8.
     */
    public static String encrypt(String str, String sKey, String ivKey) {
        try {
            IvParameterSpec iv = new IvParameterSpec(ivKey.getBytes());
            DESKeySpec dks = new DESKeySpec(sKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] result = cipher.doFinal(str.getBytes("utf-8"));
            return HexCipherHelper.byteArr2HexStr(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The hex input must come from encrypt with the same key and vector. Otherwise the padding
     * check fails, giving null, or the result is garbled text.
     */
    public static String decrypt(String str, String sKey, String ivKey) {
        try {
            IvParameterSpec iv = new IvParameterSpec(ivKey.getBytes());
            DESKeySpec dks = new DESKeySpec(sKey.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            byte[] result = cipher.doFinal(HexCipherHelper.hexStr2ByteArr(str));
            return new String(result, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
