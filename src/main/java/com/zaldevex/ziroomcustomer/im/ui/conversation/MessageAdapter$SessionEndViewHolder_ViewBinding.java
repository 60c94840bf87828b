/*
 * Binds the session-end row's text view into a SessionEndViewHolder, after the parent binding has
 * set the shared fields. unbind is wrapped as an AspectJ join point for TraceAspect's around
 * advice; releaseViews, taking the same values, nulls mTvSessionEnd and then hands over to the
 * parent release.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$SessionEndViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.SessionEndViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$SessionEndViewHolder_ViewBinding.java", MessageAdapter$SessionEndViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$SessionEndViewHolder_ViewBinding", "", "", "", "void"), 27);
    }

    public MessageAdapter$SessionEndViewHolder_ViewBinding(MessageAdapter.SessionEndViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Required lookup: R.id.tv_session_end must be in the row layout or binding throws.
        target.mTvSessionEnd = Utils.findRequiredViewAsType(source, R.id.tv_session_end, "field 'mTvSessionEnd'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new SessionEndHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Throwables from the advice propagate unchanged.
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$SessionEndViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.SessionEndViewHolder sessionEndViewHolder = binding.target;
        // A repeat release throws because target was nulled the first time.
        if (sessionEndViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        sessionEndViewHolder.mTvSessionEnd = null;
        // The parent clears the shared fields after this one.
        binding.superUnbind();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // unbindPart must exist before unbind builds a join point; the class initializer sets it.
        initJoinPoints();
    }

    /**
     * Lets the static releaseViews reach the parent unbind.
     */
    private void superUnbind() {
        super.unbind();
    }
}
