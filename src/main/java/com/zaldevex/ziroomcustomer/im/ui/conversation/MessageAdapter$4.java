/*
 * Drives a link-preview message row through three panels: loading, loaded and failed. Each
 * LinkTextCallback method builds an AspectJ join point and hands it to TraceAspect's around
 * advice; the panel work is in showLoading, showLinkContent and showLoadError, which take the same
 * values as the closure arrays. Each of these makes exactly one of mClLoading, mClLoadSuceess and
 * mClLoadFatil visible and sets the other two GONE, then fills a text view from the message
 * through MessageAdapter.access$17500. val$isSent only changes the corner radii of the preview
 * image.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.view.View;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.utils.DensityUtils2;
import com.zaldevex.ziroomcustomer.im.bean.CardContent;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageAdapter$4 implements LinkTextMaker.LinkTextCallback {
    /**
     * Set by initJoinPoints in the static block before any callback can fire.
     */
    private static JoinPoint.StaticPart onStartPart;
    private static JoinPoint.StaticPart onSuccessPart;
    private static JoinPoint.StaticPart onFailPart;
    final MessageAdapter this$0;
    final boolean val$isSent;
    final MessageAdapter.LinkTextViewHolder val$holder;
    final IMMessage val$message;

    private static void initJoinPoints() {
        Factory factory = new Factory("MessageAdapter.java", MessageAdapter$4.class);
        onStartPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onStart", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$12", "", "", "", "void"), 1476);
        onSuccessPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onSuccess", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$12", "com.zaldevex.ziroomcustomer.im.bean.LinkTextBean", "linkTextBean", "", "void"), 1486);
        onFailPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onFail", "com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter$12", "java.lang.String", "err", "", "void"), 1524);
    }

    MessageAdapter$4(MessageAdapter adapter, MessageAdapter.LinkTextViewHolder linkTextViewHolder, IMMessage message, boolean isSent) {
        this.this$0 = adapter;
        this.val$holder = linkTextViewHolder;
        this.val$message = message;
        this.val$isSent = isSent;
    }

    @Override
    public void onStart() {
        try {
            // onStart has no arguments, so the join point carries only this and the target.
            JoinPoint makeJP = Factory.makeJP(onStartPart, this, this);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter4Closure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shows the loading panel and fills its title from the message; the other panels are hidden so
     * content from an earlier state of this holder does not show.
     */
    static final void showLoading(MessageAdapter$4 callback, JoinPoint joinPoint) {
        callback.val$holder.mClLoading.setVisibility(View.VISIBLE);
        callback.val$holder.mClLoadSuceess.setVisibility(View.GONE);
        callback.val$holder.mClLoadFatil.setVisibility(View.GONE);
        MessageAdapter.access$17500(callback.this$0, callback.val$holder.mTvLoadingTitle, callback.val$message);
    }

    @Override
    public void onSuccess(CardContent linkTextBean) {
        try {
            JoinPoint makeJP = Factory.makeJP(onSuccessPart, this, this, linkTextBean);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter4BeanClosure(new Object[]{this, linkTextBean, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * linkTextBean must be non-null; its title, content and img fill the loaded panel.
     */
    static final void showLinkContent(MessageAdapter$4 callback, CardContent linkTextBean, JoinPoint joinPoint) {
        callback.val$holder.mClLoading.setVisibility(View.GONE);
        callback.val$holder.mClLoadSuceess.setVisibility(View.VISIBLE);
        callback.val$holder.mClLoadFatil.setVisibility(View.GONE);
        callback.val$holder.mTvtitle.setText(linkTextBean.getTitle());
        callback.val$holder.mTvSubtitle.setText(linkTextBean.getContent());
        // The link line is filled from the message by access$17500, not from the bean.
        MessageAdapter.access$17500(callback.this$0, callback.val$holder.mTvLink, callback.val$message);
        // Corners: with val$isSent true the first two radii are 12dp and 4dp, otherwise 4dp and
        // 12dp; the last two are always 12dp, each converted to pixels. Fade is 0 so the image
        // appears at once, and the border colour comes from access$18100 with a 0.5dp width.
        ImageRequestBuilder2.newInstance(MessageAdapter.access$18000(callback.this$0)).setActualImageScaleType(6).setPlaceHolderImage(R.drawable.message_adapter_4_drawable, 4).setFailureImage(R.drawable.message_adapter_4_drawable_2, 4).setFadeDuration(0).setImageUri(linkTextBean.getImg()).setCornersRadii(callback.val$isSent ? DensityUtils2.dp2px(12.0f) : DensityUtils2.dp2px(4.0f), callback.val$isSent ? DensityUtils2.dp2px(4.0f) : DensityUtils2.dp2px(12.0f), DensityUtils2.dp2px(12.0f), DensityUtils2.dp2px(12.0f)).setBorder(MessageAdapter.access$18100(callback.this$0), DensityUtils2.dp2px(0.5f)).display(callback.val$holder.mPvImg);
        // The click listeners are set only on success and read val$message through this callback
        // when clicked; each success replaces them rather than adding more.
        callback.val$holder.mTvCopyLink.setOnClickListener(new MessageAdapter$4$1(callback));
        callback.val$holder.mClLoadSuceess.setOnClickListener(new MessageAdapter$4$2(callback));
    }

    @Override
    public void onFail(String err) {
        try {
            JoinPoint makeJP = Factory.makeJP(onFailPart, this, this, err);
            TraceAspect aspectOf = TraceAspect.aspectOf();
            aspectOf.around(new MessageAdapter4StringClosure(new Object[]{this, err, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * err is not shown; the failed panel's title is filled from the message instead.
     */
    static final void showLoadError(MessageAdapter$4 callback, String err, JoinPoint joinPoint) {
        callback.val$holder.mClLoading.setVisibility(View.GONE);
        callback.val$holder.mClLoadSuceess.setVisibility(View.GONE);
        callback.val$holder.mClLoadFatil.setVisibility(View.VISIBLE);
        MessageAdapter.access$17500(callback.this$0, callback.val$holder.mTvLoadFatilTitle, callback.val$message);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
