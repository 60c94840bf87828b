/*
 * Handles the result of a camera permission request for the chat activity. When permission is
 * granted it opens the camera and records the returned file on the activity. When it is denied it
 * shows a toast saying the camera cannot be opened. Both callbacks build a join point from a
 * static part set up at class load and pass a closure over the receiver, arguments and join point
 * to TraceAspect's around advice, which leads to the static body method. Throwables are rethrown
 * unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.util.CameraUtil;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;

class BaseChatUIActivity$3 implements PermissionCallback {
    /**
     * Filled by initStaticParts from the static initializer before any instance exists, then
     * reused for every call.
     */
    private static JoinPoint.StaticPart onGrantStaticPart = null;
    private static JoinPoint.StaticPart onDenyStaticPart = null;
    final /* synthetic */ BaseChatUIActivity this$0;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$3.class);
        onGrantStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$11",
                "java.util.List", "permissions", "", "void"), 804);
        onDenyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$11",
                "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 809);
    }

    BaseChatUIActivity$3(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    // Body of onGrant, run through the aspect's around advice.
    static final void openCameraAfterGrant(BaseChatUIActivity$3 callback, List permissions, JoinPoint joinPoint) {
        BaseChatUIActivity activity = callback.this$0;
        // The result of CameraUtil.openCamera, which gets 101 as its request code, is stored
        // through the activity's static accessor instead of a direct field write.
        BaseChatUIActivity.accessSetCameraFile(activity, CameraUtil.openCamera(activity, 101));
    }

    @Override
    public void onGrant(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGrantStaticPart, this, this, permissions);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The argument array mirrors openCameraAfterGrant's parameters: receiver, permissions,
            // join point.
            Object[] args = {this, permissions, joinPoint};
            aspect.around(new ListCallbackClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onDeny, run through the aspect's around advice.
    static final void showDenyToast(BaseChatUIActivity$3 callback, List permissions, boolean notAskAgain, JoinPoint joinPoint) {
        callback.this$0.showToast("相机权限被拒绝，无法开启相机");
    }

    @Override
    public void onDeny(List<String> permissions, boolean notAskAgain) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDenyStaticPart, this, this, permissions, Conversions.booleanObject(notAskAgain));
            TraceAspect aspect = TraceAspect.aspectOf();
            // notAskAgain is boxed for both the join point and the array; showDenyToast ignores
            // it, along with the permission list.
            Object[] args = {this, permissions, Conversions.booleanObject(notAskAgain), joinPoint};
            aspect.around(new BaseChatListAdviceClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows without wrapping, so callers see the original exception type and stack trace.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
