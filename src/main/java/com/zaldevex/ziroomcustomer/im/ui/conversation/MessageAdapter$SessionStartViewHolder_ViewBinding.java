/*
 * Binds the session-start row's text and its line view into a SessionStartViewHolder, over the
 * shared fields set by the parent binding. unbind becomes an AspectJ join point handled by
 * TraceAspect's around advice; releaseViews, taking matching values, clears both fields and then
 * runs the parent's release through superUnbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$SessionStartViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.SessionStartViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$SessionStartViewHolder_ViewBinding.java", MessageAdapter$SessionStartViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$SessionStartViewHolder_ViewBinding", "", "", "", "void"), 28);
    }

    public MessageAdapter$SessionStartViewHolder_ViewBinding(MessageAdapter.SessionStartViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Required lookup for the text; a missing id fails at bind time.
        target.mTvSessionStart = Utils.findRequiredViewAsType(source, R.id.tv_session_start, "field 'mTvSessionStart'", TextView.class);
        // The line is bound as a plain View, with no type cast.
        target.mVlineSessionStart = Utils.findRequiredView(source, R.id.vline_session_start, "field 'mVlineSessionStart'");
    }

    @Override
    public void unbind() {
        try {
            // No arguments, so only this goes into the join point.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new SessionStartHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$SessionStartViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.SessionStartViewHolder sessionStartViewHolder = binding.target;
        // Releasing twice throws, since the first release nulls target.
        if (sessionStartViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so the one-shot rule holds even if a later step throws.
        binding.target = null;
        sessionStartViewHolder.mTvSessionStart = null;
        sessionStartViewHolder.mVlineSessionStart = null;
        // Parent release last.
        binding.superUnbind();
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    /**
     * Bridge from the static releaseViews to super.unbind.
     */
    private void superUnbind() {
        super.unbind();
    }
}
