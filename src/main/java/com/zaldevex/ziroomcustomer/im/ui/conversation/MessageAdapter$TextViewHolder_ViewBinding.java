/*
 * Binds a text row's TextView tv into a TextViewHolder after the parent binding fills the shared
 * fields. An unbind call is wrapped as an AspectJ join point for TraceAspect's around advice;
 * releaseViews, with matching parameters, clears tv and then calls the parent release through
 * superUnbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$TextViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.TextViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$TextViewHolder_ViewBinding.java", MessageAdapter$TextViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$TextViewHolder_ViewBinding", "", "", "", "void"), 27);
    }

    public MessageAdapter$TextViewHolder_ViewBinding(MessageAdapter.TextViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // Required, typed lookup of R.id.tv; a missing or wrong-typed view fails binding.
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            // The join point holds only this; unbind takes no arguments.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new TextHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$TextViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.TextViewHolder textViewHolder = binding.target;
        // A second release throws IllegalStateException, as target is null by then.
        if (textViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is nulled before tv so the one-shot check survives a later failure.
        binding.target = null;
        textViewHolder.tv = null;
        // Parent fields are cleared after tv.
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
     * Static releaseViews reaches the parent unbind through this.
     */
    private void superUnbind() {
        super.unbind();
    }
}
