/*
 * Binds the fields every message row shares, the two status views, avatar, message container, name
 * text and tv_ack, into a MessageAdapter.ViewHolder. The row-specific bindings extend it and call
 * this constructor before binding their own fields. unbind goes through an AspectJ join point and
 * TraceAspect's around advice; releaseViews, taking matching values, nulls the shared fields.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$ViewHolder_ViewBinding implements Unbinder {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.ViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$ViewHolder_ViewBinding.java", MessageAdapter$ViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$ViewHolder_ViewBinding", "", "", "", "void"), 34);
    }

    public MessageAdapter$ViewHolder_ViewBinding(MessageAdapter.ViewHolder target, View source) {
        this.target = target;
        // The status views use plain findViewById, so a missing id leaves the field null rather
        // than failing.
        target.v_status_error = source.findViewById(R.id.v_status_error);
        target.v_status_sending = source.findViewById(R.id.v_status_sending);
        // Optional lookups as well: rows without an avatar, container, name or tv_ack get null
        // here, but a present view of the wrong type still fails the cast.
        target.iv_head = Utils.findOptionalViewAsType(source, R.id.iv_head, "field 'iv_head'", PictureView.class);
        target.vp_msg = Utils.findOptionalViewAsType(source, R.id.vp_msg, "field 'vp_msg'", ConstraintLayout.class);
        target.tv_name = Utils.findOptionalViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_ack = Utils.findOptionalViewAsType(source, R.id.tv_ack, "field 'tv_ack'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            // Only this goes into the join point.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new ViewHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$ViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.ViewHolder viewHolder = binding.target;
        // Throws if released twice; target is null after the first.
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        viewHolder.v_status_error = null;
        viewHolder.v_status_sending = null;
        viewHolder.iv_head = null;
        viewHolder.vp_msg = null;
        viewHolder.tv_name = null;
        // As the root binding it has no parent to release, so it ends here; subclasses reach it
        // through superUnbind.
        viewHolder.tv_ack = null;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
