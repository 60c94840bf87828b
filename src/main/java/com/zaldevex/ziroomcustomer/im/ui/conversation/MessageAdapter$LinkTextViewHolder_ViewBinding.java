/*
 * Binds the link-preview row's three state panels, their text views and the preview image into a
 * LinkTextViewHolder, over the shared fields bound by the parent. MessageAdapter$4 switches
 * between these panels and fills these views. unbind goes through an AspectJ join point and
 * TraceAspect's around advice; releaseViews, taking the same values, nulls all ten fields and then
 * releases the parent's through superUnbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.ziroomcustomer.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$LinkTextViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.LinkTextViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$LinkTextViewHolder_ViewBinding.java", MessageAdapter$LinkTextViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$LinkTextViewHolder_ViewBinding", "", "", "", "void"), 38);
    }

    public MessageAdapter$LinkTextViewHolder_ViewBinding(MessageAdapter.LinkTextViewHolder target, View source) {
        // Parent binding first, so shared fields exist before the row-specific ones.
        super(target, source);
        this.target = target;
        // The three panels, of which MessageAdapter$4 keeps exactly one visible; every lookup here
        // is required, so each id must be in the row layout or binding throws.
        target.mClLoadSuceess = Utils.findRequiredViewAsType(source, R.id.cl_load_suceess, "field 'mClLoadSuceess'", ConstraintLayout.class);
        target.mClLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading, "field 'mClLoading'", ConstraintLayout.class);
        target.mClLoadFatil = Utils.findRequiredViewAsType(source, R.id.cl_load_fatil, "field 'mClLoadFatil'", ConstraintLayout.class);
        // Titles for the failed and loading panels, both filled from the message.
        target.mTvLoadFatilTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_fatil_title, "field 'mTvLoadFatilTitle'", TextView.class);
        target.mTvLoadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_loading_title, "field 'mTvLoadingTitle'", TextView.class);
        // Copy button and link line of the loaded panel.
        target.mTvCopyLink = Utils.findRequiredViewAsType(source, R.id.tv_copy_link, "field 'mTvCopyLink'", TextView.class);
        target.mTvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'mTvLink'", TextView.class);
        target.mTvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'mTvSubtitle'", TextView.class);
        target.mTvtitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvtitle'", TextView.class);
        // Receives the preview image with its rounded corners and border.
        target.mPvImg = Utils.findRequiredViewAsType(source, R.id.pv_img, "field 'mPvImg'", PictureView.class);
    }

    @Override
    public void unbind() {
        try {
            // No arguments; the join point carries only this.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new LinkTextHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$LinkTextViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.LinkTextViewHolder linkTextViewHolder = binding.target;
        // Releasing twice throws, because target is nulled on the first release.
        if (linkTextViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target goes null before any field, so a failure part-way still blocks a second release.
        binding.target = null;
        linkTextViewHolder.mClLoadSuceess = null;
        linkTextViewHolder.mClLoading = null;
        linkTextViewHolder.mClLoadFatil = null;
        linkTextViewHolder.mTvLoadFatilTitle = null;
        linkTextViewHolder.mTvLoadingTitle = null;
        linkTextViewHolder.mTvCopyLink = null;
        linkTextViewHolder.mTvLink = null;
        linkTextViewHolder.mTvSubtitle = null;
        linkTextViewHolder.mTvtitle = null;
        linkTextViewHolder.mPvImg = null;
        // The parent's shared fields are released after all ten of this class's.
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
     * Bridge from the static releaseViews to the parent's unbind.
     */
    private void superUnbind() {
        super.unbind();
    }
}
