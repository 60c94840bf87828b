/*
 * When an earlier permission request succeeds, onGrant asks for external-storage write permission
 * and hands that answer to a further callback. When it fails, onDeny shows a toast on the
 * activity, which is two levels out. Each entry point builds an AspectJ join point from a static
 * part prepared when the class loads. It packs the receiver, the arguments and the join point into
 * an array and passes a closure over that array to TraceAspect's around advice. The static body
 * method with the matching parameters holds the actual work. Any throwable that comes out of the
 * advice is rethrown unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

class BaseChatUIActivity$2$1 implements PermissionCallback {
    /**
     * Join point descriptions for onGrant and onDeny. The static initializer fills them once, and
     * every later call reads them.
     */
    private static JoinPoint.StaticPart onGrantStaticPart = null;
    private static JoinPoint.StaticPart onDenyStaticPart = null;
    /**
     * Enclosing callback; its own this$0 field reaches the activity that serves as request context
     * and toast target.
     */
    final /* synthetic */ BaseChatUIActivity$2 this$1;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$2$1.class);
        onGrantStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$10$1",
                "java.util.List", "permissions", "", "void"), 733);
        onDenyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$10$1",
                "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 757);
    }

    BaseChatUIActivity$2$1(BaseChatUIActivity$2 this$1) {
        this.this$1 = this$1;
    }

    // Body of onGrant, run through the aspect's around advice.
    static final void requestStoragePermission(BaseChatUIActivity$2$1 callback, List permissions, JoinPoint joinPoint) {
        // The nested callback receives this callback so its handlers can reach the activity
        // through this$1.this$0, the same path used here.
        new PermissionRequest.Builder(callback.this$1.this$0)
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能使用录制功能")
                .addPurposeTips("将无法上传图片/视频")
                .setCallback(new BaseChatUIActivity$2$1$1(callback))
                .build()
                .request();
    }

    @Override
    public void onGrant(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGrantStaticPart, this, this, permissions);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (receiver, permissions, join point) matches the parameter order of
            // requestStoragePermission.
            Object[] args = {this, permissions, joinPoint};
            aspect.around(new BaseChatUIActivityPageListCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onDeny, run through the aspect's around advice.
    static final void showDenyToast(BaseChatUIActivity$2$1 callback, List permissions, boolean notAskAgain, JoinPoint joinPoint) {
        callback.this$1.this$0.showToast("权限被拒绝，无法录制");
    }

    @Override
    public void onDeny(List<String> permissions, boolean notAskAgain) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDenyStaticPart, this, this, permissions, Conversions.booleanObject(notAskAgain));
            TraceAspect aspect = TraceAspect.aspectOf();
            // notAskAgain is boxed because both the join point and the argument array hold only
            // Objects.
            Object[] args = {this, permissions, Conversions.booleanObject(notAskAgain), joinPoint};
            aspect.around(new BaseChatUIActivityPageListBoolCall(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic type erasure lets any Throwable, checked ones included, leave without a throws
     * clause. The RuntimeException return type only lets callers write throw rethrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
