/*
 * Binds a map row's title, description and PictureView into a MapViewHolder once the parent
 * binding has set the shared fields, and releases them again. unbind is turned into an AspectJ
 * join point for TraceAspect's around advice; releaseViews, with matching parameters, nulls the
 * three fields and then runs the parent release.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$MapViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.MapViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$MapViewHolder_ViewBinding.java", MessageAdapter$MapViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$MapViewHolder_ViewBinding", "", "", "", "void"), 30);
    }

    public MessageAdapter$MapViewHolder_ViewBinding(MessageAdapter.MapViewHolder target, View source) {
        super(target, source);
        this.target = target;
        // tv_title is looked up under R.id.tv, not a title id; all three lookups are required and
        // fail at bind time if the view is absent.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv_title'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        // iv must be a PictureView; a wrong type fails the required lookup.
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", PictureView.class);
    }

    @Override
    public void unbind() {
        try {
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MapHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$MapViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.MapViewHolder mapViewHolder = binding.target;
        // Release is one-shot: target is null after the first, and the next call throws.
        if (mapViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        binding.target = null;
        mapViewHolder.tv_title = null;
        mapViewHolder.tv_description = null;
        mapViewHolder.iv = null;
        // Parent release last, after this class's three fields.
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
     * Lets static releaseViews call the parent unbind.
     */
    private void superUnbind() {
        super.unbind();
    }
}
