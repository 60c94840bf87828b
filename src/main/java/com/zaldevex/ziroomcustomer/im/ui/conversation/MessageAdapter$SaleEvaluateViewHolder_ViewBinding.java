/*
 * Binds an evaluation row's title, result text, rating bar, tag flexbox, edit box with counter,
 * text, dividers and two submit views into a SaleEvaluateViewHolder, over the shared fields bound
 * by the parent. mTvTextCount is the counter MessageAdapter$6 rewrites after each edit. unbind
 * goes through an AspectJ join point and TraceAspect's around advice; releaseViews, taking the
 * same values, clears all eleven fields and then runs the parent release via superUnbind.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.R;
import com.zaldevex.ziroomcustomer.im.widget.RatingBar;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MessageAdapter$SaleEvaluateViewHolder_ViewBinding extends MessageAdapter$ViewHolder_ViewBinding {
    private static JoinPoint.StaticPart unbindPart;
    private MessageAdapter.SaleEvaluateViewHolder target;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter$SaleEvaluateViewHolder_ViewBinding.java", MessageAdapter$SaleEvaluateViewHolder_ViewBinding.class);
        unbindPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "unbind", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$SaleEvaluateViewHolder_ViewBinding", "", "", "", "void"), 40);
    }

    public MessageAdapter$SaleEvaluateViewHolder_ViewBinding(MessageAdapter.SaleEvaluateViewHolder target, View source) {
        // Parent first, so the shared fields are in place before these.
        super(target, source);
        this.target = target;
        // mTv comes from R.id.tv_title; every lookup here is required, so a missing id fails
        // binding.
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTv'", TextView.class);
        target.mTvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'mTvResultInfo'", TextView.class);
        // The rating bar is the app's own RatingBar widget, not the Android one.
        target.mRb = Utils.findRequiredViewAsType(source, R.id.rb, "field 'mRb'", RatingBar.class);
        // The two dividers are bound as plain Views.
        target.mVRbDivider = Utils.findRequiredView(source, R.id.v_rb_divider, "field 'mVRbDivider'");
        target.mFlTag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'mFlTag'", FlexboxLayout.class);
        target.mEt = Utils.findRequiredViewAsType(source, R.id.et, "field 'mEt'", EditText.class);
        target.mTvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'mTvTextCount'", TextView.class);
        target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
        target.mVDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'mVDivider'");
        // mTvSubmit and mTvSubmitDisable are two distinct views, each with its own id.
        target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
        target.mTvSubmitDisable = Utils.findRequiredViewAsType(source, R.id.tv_submit_disable, "field 'mTvSubmitDisable'", TextView.class);
    }

    @Override
    public void unbind() {
        try {
            // unbind passes only this to its join point.
            JoinPoint makeJP = Factory.makeJP(unbindPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new SaleEvaluateHolderViewBindingAdvice(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void releaseViews(MessageAdapter$SaleEvaluateViewHolder_ViewBinding binding, JoinPoint joinPoint) {
        MessageAdapter.SaleEvaluateViewHolder saleEvaluateViewHolder = binding.target;
        // A second release throws; target is already null.
        if (saleEvaluateViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the one-shot check holds even if a later step fails.
        binding.target = null;
        saleEvaluateViewHolder.mTv = null;
        saleEvaluateViewHolder.mTvResultInfo = null;
        saleEvaluateViewHolder.mRb = null;
        saleEvaluateViewHolder.mVRbDivider = null;
        saleEvaluateViewHolder.mFlTag = null;
        saleEvaluateViewHolder.mEt = null;
        saleEvaluateViewHolder.mTvTextCount = null;
        saleEvaluateViewHolder.mTvText = null;
        saleEvaluateViewHolder.mVDivider = null;
        saleEvaluateViewHolder.mTvSubmit = null;
        saleEvaluateViewHolder.mTvSubmitDisable = null;
        // Shared fields go last via the parent's unbind.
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
     * Bridge for the static releaseViews to reach super.unbind.
     */
    private void superUnbind() {
        super.unbind();
    }
}
