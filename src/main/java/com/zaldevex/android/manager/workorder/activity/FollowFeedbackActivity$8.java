/*
 * Listener for a tag-style option picker: each selected OptionsItemModel is passed to the
 * activity's setOptionsNextView together with the view captured when the listener was built.
 * onSelect does not call this directly. It builds a join point and wraps the listener, the model
 * and the join point in a closure that goes to TraceAspect, and the delegation ends in
 * onSelectBody. The static join-point data for onSelect is built once, when the class is
 * initialized.
 */
package com.zaldevex.android.manager.workorder.activity;

import android.view.View;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.bean.OptionsItemModel;
import com.zaldevex.android.manager.workorder.feedbacktag.FollowFeedbackTagUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FollowFeedbackActivity$8 implements FollowFeedbackTagUtil.OnSelectedListener<OptionsItemModel> {
    /**
     * Filled once by the static block and shared by every onSelect call on every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final FollowFeedbackActivity activity;
    final View view;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        // These strings describe onSelect's declaring class, parameter type and name, and void
        // return, so they must be updated whenever that signature changes.
        ajc$tjp_0 = (factory = new Factory("FollowFeedbackActivity.java", FollowFeedbackActivity$8.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelect",
                "com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity$8",
                "com.zaldevex.android.manager.bean.OptionsItemModel", "optionsItemModel", "", "void"), 610);
    }

    FollowFeedbackActivity$8(FollowFeedbackActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    // Original body of onSelect, invoked when TraceAspect proceeds.
    static final void onSelectBody(FollowFeedbackActivity$8 listener, OptionsItemModel model, JoinPoint joinPoint) {
        FollowFeedbackActivity.setOptionsNextView(listener.activity, listener.view, model);
    }

    // Routes the selection through TraceAspect's around advice.
    @Override
    public void onSelect(OptionsItemModel optionsItemModel) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, optionsItemModel);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The slots follow onSelectBody's parameter order: listener, model, then join point.
            Object[] aroundClosure = {this, optionsItemModel, joinPoint};
            aspect.around(new FollowFeedbackActivity$8OptionItemClickClosure(aroundClosure).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any Throwable from the advice or from the body leaves onSelect unchanged, checked
            // exceptions included.
            throw rethrow(th);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown as it is and the method
     * never returns. The caller's "throw" exists only to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
