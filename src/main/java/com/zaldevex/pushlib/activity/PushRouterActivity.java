/*
 * Turns a launch Intent into a push notification under TraceAspect's around advice. handleOnCreate
 * reads the "extra" string, converts it with ZMessage.convertZMessageFromVendor, passes the
 * message to BroadcastManager.sendZNotification and finishes. onCreate packs its arguments into a
 * PushRouterOnCreateClosure, whose run calls back into handleOnCreate.
 */
package com.zaldevex.pushlib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.zaldevex.TraceAspect;
import com.zaldevex.pushlib.bean.ZMessage;
import com.zaldevex.pushlib.manager.BroadcastManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class PushRouterActivity extends Activity {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        // Fills ajc$tjp_0, which onCreate needs for Factory.makeJP, so it must run at class load.
        initJoinPoints();
    }

    static final void handleOnCreate(PushRouterActivity activity, Bundle bundle, JoinPoint joinPoint) {
        activity.super$onCreate(bundle);
        Intent intent = activity.getIntent();
        // With a null Intent nothing is sent and the activity is not finished.
        if (intent != null) {
            // A missing extra yields null, which flows into the conversion unchecked; the message
            // is still broadcast.
            String string = intent.getStringExtra("extra");
            Log.e("RouterActivity", "extra: " + string);
            ZMessage message = new ZMessage();
            message.convertZMessageFromVendor(string);
            BroadcastManager.getInstance().sendZNotification(activity, message);
            activity.finish();
        }
    }

    // The original onCreate body runs inside the trace aspect's around advice
    @Override
    protected void onCreate(Bundle bundle) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, bundle);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, bundle, joinPoint};
            // The state order this, bundle, join point must match the casts in
            // PushRouterOnCreateClosure.run.
            aspect.around(new PushRouterOnCreateClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PushRouterActivity.java", PushRouterActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.zaldevex.pushlib.activity.PushRouterActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 23);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
