/*
 * Binds the audio row's time text, progress bar and unread marker into an AudioViewHolder, on top
 * of the shared fields the parent binding sets. unbind goes through an AspectJ join point and
 * TraceAspect's around advice; releaseViews, taking the same values, nulls this class's fields and
 * then calls the parent unbind via superUnbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.AudioProgressBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$AudioViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.AudioViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$AudioViewHolder_ViewBinding.java", MessageAdapter$AudioViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$AudioViewHolder_ViewBinding", "", "", "", "void"), 30);
    }

    public MessageAdapter$AudioViewHolder_ViewBinding(MessageAdapter.AudioViewHolder target, View source) {
        // The parent binds the shared fields first and keeps its own reference to the same holder.
        super(target, source);
        this.target = target;
        // Required lookups fail at bind time when an id is absent; tv_time comes from R.id.tv.
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv_time'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", AudioProgressBar.class);
        target.v_unread = Utils.findRequiredView(source, R.id.v_unread, "field 'v_unread'");
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new AudioHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$AudioViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.AudioViewHolder audioViewHolder = binding.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (audioViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        audioViewHolder.tv_time = null;
        audioViewHolder.pb = null;
        audioViewHolder.v_unread = null;
        // The parent release runs last, after this class's fields are cleared.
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
     * Lets the static releaseViews reach the parent's unbind, which it cannot call through super
     * itself.
     */
    private void superUnbind() {
        super.unbind();
    }
}
