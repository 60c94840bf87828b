/*
 * When an earlier permission request on the chat activity succeeds, onGrant requests the
 * record-audio permission and passes the answer to BaseChatUIActivity$2$1, which carries the chain
 * on to storage permission. When the request fails, onDeny shows a toast on the activity. Both
 * callbacks follow the same path: a join point from a static part prepared at class load, an
 * argument array, and a closure handed to TraceAspect's around advice that leads to the static
 * body method. Throwables from the advice are rethrown unchanged.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

class BaseChatUIActivity$2 implements PermissionCallback {
    /**
     * Prepared once in the static initializer and shared by every instance, so no per-call
     * signature building is needed.
     */
    private static JoinPoint.StaticPart onGrantStaticPart = null;
    private static JoinPoint.StaticPart onDenyStaticPart = null;
    /**
     * Activity this callback works for; it is used as the permission request context and as the
     * toast target.
     */
    final /* synthetic */ BaseChatUIActivity this$0;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("BaseChatUIActivity.java", BaseChatUIActivity$2.class);
        onGrantStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGrant", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$10",
                "java.util.List", "permissions", "", "void"), 725);
        onDenyStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onDeny", "com.zaldevex.ziroomcustomer.im.ui.conversation.BaseChatUIActivity$10",
                "java.util.List:boolean", "permissions:notAskAgain", "", "void"), 767);
    }

    BaseChatUIActivity$2(BaseChatUIActivity this$0) {
        this.this$0 = this$0;
    }

    // Body of onGrant, run through the aspect's around advice.
    static final void requestRecordAudioPermission(BaseChatUIActivity$2 callback, List permissions, JoinPoint joinPoint) {
        // Passing this callback, not the activity, lets the next link reach the activity and keeps
        // the chain order: audio first, then storage.
        new PermissionRequest.Builder(callback.this$0)
                .addPermission("android.permission.RECORD_AUDIO")
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能使用录制功能")
                .addPurposeTips("将无法录制有声音/视频")
                .setCallback(new BaseChatUIActivity$2$1(callback))
                .build()
                .request();
    }

    @Override
    public void onGrant(List<String> permissions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onGrantStaticPart, this, this, permissions);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The array order (receiver, permissions, join point) matches
            // requestRecordAudioPermission's parameters.
            Object[] args = {this, permissions, joinPoint};
            aspect.around(new RecordAudioGrantClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Body of onDeny, run through the aspect's around advice.
    static final void showDenyToast(BaseChatUIActivity$2 callback, List permissions, boolean notAskAgain, JoinPoint joinPoint) {
        callback.this$0.showToast("权限被拒绝，无法录制");
    }

    @Override
    public void onDeny(List<String> permissions, boolean notAskAgain) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onDenyStaticPart, this, this, permissions, Conversions.booleanObject(notAskAgain));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The boxed notAskAgain sits between permissions and the join point, matching
            // showDenyToast's parameter order.
            Object[] args = {this, permissions, Conversions.booleanObject(notAskAgain), joinPoint};
            aspect.around(new RecordAudioDenyClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Erasure of T lets checked throwables pass through as they are; the return type exists only
     * for the throw-rethrow call form.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
