/*
 * Dialog button listener whose onClick runs through TraceAspect around advice. The public onClick
 * records the view and the boxed isConfirm in a JoinPoint built from the static part that the
 * class initializer sets. It then passes a closure to the aspect, and when the aspect proceeds,
 * onClick_aroundBody0 does the work.
 */
package com.zaldevex.player;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.dialog.BaseZaldevexDialog;
import com.zaldevex.player.utils.Utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class ImVideoViewActivity$5 implements BaseZaldevexDialog.OnButtonClickClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final ImVideoViewActivity this$0;

    static {
        ajc$preClinit();
    }

    ImVideoViewActivity$5(ImVideoViewActivity imVideoViewActivity) {
        this.this$0 = imVideoViewActivity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ImVideoViewActivity.java", ImVideoViewActivity$5.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zaldevex.player.ImVideoViewActivity$5", "android.view.View:boolean", "v:isConfirm", "", "void"), 335);
    }

    static final void onClick_aroundBody0(ImVideoViewActivity$5 imVideoViewActivity, View v, boolean isConfirm, JoinPoint ajc$thisJoinPoint) {
        // Only a confirm press acts. It calls Utils.updateNetRemindState with the access$400 value
        // and true, then calls start on the access$500 object. A cancel press does nothing.
        if (isConfirm) {
            Utils.updateNetRemindState(ImVideoViewActivity.access$400(imVideoViewActivity.this$0), true);
            ImVideoViewActivity.access$500(imVideoViewActivity.this$0).start();
        }
    }

    @Override
    public void onClick(View v, boolean isConfirm) {
        try {
            // isConfirm is boxed twice: once for the join point arguments and once for the closure
            // state, where AjcClosure1 unboxes slot 2.
            JoinPoint jp = Factory.makeJP(ajc$tjp_0, this, this, v, Conversions.booleanObject(isConfirm));
            TraceAspect.aspectOf().around(new ImVideoViewActivity$5$AjcClosure1(new Object[]{this, v, Conversions.booleanObject(isConfirm), jp}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
