package com.zaldevex.ziroomcustomer.im.ui.map;

import android.widget.Toast;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The location permission's callback of IMLocationPreViewActivity: a grant starts one location
 * fix, a denial only tells the user. Both go through TraceAspect's around advice.
 */
class IMLocationPreViewActivity$1 implements PermissionCallback {
    private static JoinPoint.StaticPart onGrantJoinPoint;
    private static JoinPoint.StaticPart onDenyJoinPoint;
    final IMLocationPreViewActivity activity;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("IMLocationPreViewActivity.java", IMLocationPreViewActivity$1.class);
        String cls = "com.zaldevex.ziroomcustomer.im.ui.map.IMLocationPreViewActivity$1";
        onGrantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onGrant", cls, "java.util.List", "permissions", "", "void"), 193);
        onDenyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDeny", cls, "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 199);
    }

    IMLocationPreViewActivity$1(IMLocationPreViewActivity activity) {
        this.activity = activity;
    }

    static final void startLocationAfterGrant(IMLocationPreViewActivity$1 callback, List permissions, JoinPoint jp) {
        IMLocationPreViewActivity activity = callback.activity;
        IMLocationPreViewActivity.setLocationClient(activity, MapUtil.startLocation(activity, IMLocationPreViewActivity.getLocationListener(activity)));
    }

    static final void handleLocationDenied(IMLocationPreViewActivity$1 callback, List permissions, boolean notAskAgain, JoinPoint jp) {
        IMLocationPreViewActivity.setLocateRequested(callback.activity, false);
        Toast.makeText(callback.activity, "位置权限被拒绝", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onGrant(List<String> permissions) {
        JoinPoint jp = Factory.makeJP(onGrantJoinPoint, this, this, permissions);
        proceed(new IMLocationPreViewActivityListVoidCall(new Object[]{this, permissions, jp}));
    }

    @Override
    public void onDeny(List<String> permissions, boolean notAskAgain) {
        JoinPoint jp = Factory.makeJP(onDenyJoinPoint, this, this, permissions, Conversions.booleanObject(notAskAgain));
        proceed(new IMLocationPreViewActivityListBooleanVoidCall(new Object[]{this, permissions, Conversions.booleanObject(notAskAgain), jp}));
    }

    // Runs a body's closure through TraceAspect's around advice.
    private static void proceed(AroundClosure closure) {
        try {
            TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked Throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
