package com.zaldevex.flutter_router_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;

import com.example.flutter_toast.FlutterToastPlugin;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calls made from Dart on each plugin's channel, once the app has registered its plugins. */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsTest {

    /** What a call got back: the value (answered), an error code, or "notImplemented". */
    static class Reply implements MethodChannel.Result {
        Object value;
        boolean answered;
        String error;
        boolean notImplemented;

        @Override
        public void success(Object result) {
            value = result;
            answered = true;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            error = errorCode;
        }

        @Override
        public void notImplemented() {
            notImplemented = true;
        }
    }

    /** The app's Application has registered its plugins (FlutterRouterInit); the engine starts with the first Activity. */
    private static DartExecutor startEngine() {
        if (FlutterRouterInit.getDartExecutor() == null) {
            Robolectric.buildActivity(Activity.class).create();
        }
        return FlutterRouterInit.getDartExecutor();
    }

    private static Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        startEngine().handleMessageFromDart(channel, new MethodCall(method, arguments), reply);
        return reply;
    }

    @Test
    public void eachPluginAnswersOnItsChannel() {
        assertNotNull(startEngine());
        String version = "Android " + Build.VERSION.RELEASE;
        String[] channels = {"plugin_manager", "flutter_image", "com.zaldevex.flutter.toast",
                "com.zaldevex.flutter.baseInfo", "descrypt", "zaldevex_flutter_log", "flutter_keeper_my",
                "flutter_keeper_rack_on_off", "flutter_keeper_smartlock"};
        for (String channel : channels) {
            assertEquals(channel, version, call(channel, "getPlatformVersion", null).value);
        }
        assertEquals(0, call("flutter_bi_plugin", "initialize", null).value);
        assertEquals("0", call("plugin_manager", "getEnvironment", null).value);
        assertTrue(call("flutter_keeper_my", "noSuchMethod", null).notImplemented);
        assertTrue(call("no_such_channel", "getPlatformVersion", null).notImplemented);
    }

    @Test
    public void logCallsAreAnswered() {
        Map<String, Object> args = new HashMap<>();
        args.put("tag", "flutter");
        args.put("Info", "page shown");
        for (String method : new String[]{"logI", "logD", "logV", "logW", "logE"}) {
            assertTrue(method, call("zaldevex_flutter_log", method, args).answered);
        }
    }

    @Test
    public void desCryptRoundTripsAndAnswersEmptyWithoutAKey() {
        Map<String, Object> args = new HashMap<>();
        args.put("text", "wallet 123");
        args.put("key", "12345678");
        args.put("ivector", "87654321");
        String encoded = (String) call("descrypt", "desEncode", args).value;
        assertTrue(encoded.matches("[0-9a-fA-F]+"));
        args.put("text", encoded);
        assertEquals("wallet 123", call("descrypt", "desDecode", args).value);
        args.remove("key");
        assertEquals("", call("descrypt", "desDecode", args).value);
    }

    @Test
    public void imageDataOfAnUnknownPictureAnswersAnError() {
        Map<String, Object> args = new HashMap<>();
        args.put("picname", "no_such_picture");
        assertEquals("0", call("flutter_image", "getImageData", args).error);
    }

    /*
     * A shown toast isn't checked: ToastUtil builds it with Toast.makeText(context, null, duration),
     * which Robolectric's ShadowToast can't take (it reads the null text).
     */
    @Test
    public void toastNeedsAContextAndANumericDuration() {
        startEngine();
        Map<String, Object> args = new HashMap<>();
        args.put("message", "saved");
        args.put("duration", 3000);
        FlutterToastPlugin.setApplicaitonContext(null);
        assertEquals("未初始化ApplicationContext", call("com.zaldevex.flutter.toast", "toast", args).value);
        FlutterToastPlugin.setApplicaitonContext(RuntimeEnvironment.getApplication());
        args.put("duration", "soon");
        assertEquals("error", call("com.zaldevex.flutter.toast", "toast", args).error);
    }
}
