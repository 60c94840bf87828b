/*
 * Shows an image with a red badge centered over it, and the badge can be hidden, shown as a plain
 * dot or shown with a count. Both constructors store the context and build the child views through
 * initView, so the badge view exists before any show or hide call. Like initView, each public
 * badge method builds a join point and hands a closure to the tracing aspect's around advice. The
 * closure then runs the matching static body method, which does the view work on the instance
 * passed to it. All sizes come from dimension resources that initView reads once and keeps in
 * fields.
 */
package com.zaldevex.commonui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;
import com.zaldevex.commonui.widget.ZRTextView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ZRControlRedpoint extends FrameLayout {
    /**
     * These are static join-point descriptors, one for each advised method, and ajc$preClinit
     * fills them from the static block before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private Context mContext;
    private ImageView mImageView;
    private ZRTextView mTextView;
    /**
     * Badge size in pixels for the plain dot, and also the size the badge starts with.
     */
    int mDefaultheight;
    /**
     * Below TWO_LINE_COUNT the badge is a square; above SHOW_MORE_COUNT it is widened.
     */
    private  final int TWO_LINE_COUNT = 10;
    private  final int SHOW_MORE_COUNT = 99;
    /**
     * Pixel sizes for badges that show a number; both stay zero until initView reads them.
     */
    int mShowMessageSize = 0;
    int mDpMore = 0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ZRControlRedpoint.java", ZRControlRedpoint.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "initView", "com.zaldevex.commonui.control.ZRControlRedpoint", "", "", "", "void"),
                37);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showMessageCount", "com.zaldevex.commonui.control.ZRControlRedpoint", "int",
                        "count", "", "void"), 63);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "showHasMessage", "com.zaldevex.commonui.control.ZRControlRedpoint", "", "", "",
                        "void"), 82);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hidePoint", "com.zaldevex.commonui.control.ZRControlRedpoint", "", "", "", "void"),
                93);
    }

    public ZRControlRedpoint(Context context) {
        super(context);
        mContext = context;
        // initView must run after mContext is set, because it builds its views from that context.
        initView();
    }

    public ZRControlRedpoint(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Builds the image and badge children; the badge starts GONE, so nothing shows until a show
     * method is called.
     */
    static final void initView_aroundBody0(ZRControlRedpoint redpoint, JoinPoint joinPoint) {
        redpoint.mImageView = new ImageView(redpoint.mContext);
        LayoutParams lpimg = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // getDimension returns a float pixel value and the cast drops the fraction, so 24.75
        // becomes 24.
        redpoint.mDefaultheight = (int) redpoint.mContext.getResources().getDimension(R.dimen.control_text_width);//默认的背景大小


        redpoint.mShowMessageSize = (int) redpoint.mContext.getResources().getDimension(R.dimen.control_text_msize);
        redpoint.mDpMore = (int) redpoint.mContext.getResources().getDimension(R.dimen.control_text_more);

        // The badge starts as a square of mDefaultheight pixels, centered over the image.
        LayoutParams lp = new LayoutParams(redpoint.mDefaultheight,
                redpoint.mDefaultheight);
        lp.gravity = Gravity.CENTER;
        redpoint.mTextView = new ZRTextView(redpoint.mContext);
        redpoint.mTextView.setBackgroundResource(R.drawable.drawable_control_red);


        redpoint.mTextView.setSingleLine();
        redpoint.mTextView.setTextSize(9);
        redpoint.mTextView.setTextColor(redpoint.mContext.getResources().getColor(R.color.white));
        redpoint.mTextView.setGravity(Gravity.CENTER);
        redpoint.mTextView.setVisibility(GONE);
        // The image is added first, so the badge, added second, draws on top of it.
        redpoint.addView(redpoint.mImageView, lpimg);
        redpoint.addView(redpoint.mTextView, lp);
    }

    // Runs the body through the aspect's around advice.
    void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ZRControlRedpoint$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // A throwable from the advice or from the body passes through rethrow$ unchanged, so
            // callers see it even though no throws clause declares it.
            throw rethrow$(throwable);
        }
    }


    /**
     * The count sets the badge size: 5 gives a square of mShowMessageSize, 150 gives
     * mShowMessageSize tall by mDpMore wide, and 10 to 99 keep the current size. The text is
     * always the full number, so 150 shows "150".
     */
    static final void showMessageCount_aroundBody2(ZRControlRedpoint redpoint, int count, JoinPoint joinPoint) {
        redpoint.mTextView.setText(Integer.toString(count));
        // This cast holds because initView added the badge with FrameLayout params.
        LayoutParams layoutParams = (LayoutParams) redpoint.mTextView.getLayoutParams();
        if (count < redpoint.TWO_LINE_COUNT) {
            layoutParams.width = layoutParams.height = redpoint.mShowMessageSize;
        } else if (count > redpoint.SHOW_MORE_COUNT) {
            layoutParams.height = redpoint.mShowMessageSize;
            layoutParams.width = redpoint.mDpMore;
        }
        // Setting the params back requests a new layout, which is what makes the size change take
        // effect.
        redpoint.mTextView.setLayoutParams(layoutParams);

        redpoint.mTextView.setVisibility(VISIBLE);
    }

    public void showMessageCount(int count) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(count));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(count), joinPoint};
            aspect.around(new ZRControlRedpoint$AjcClosure3(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void showHasMessage_aroundBody4(ZRControlRedpoint redpoint, JoinPoint joinPoint) {


        // Resets the badge to the dot size and undoes any count sizing; any text from an earlier
        // count is left in place.
        LayoutParams layoutParams = (LayoutParams) redpoint.mTextView.getLayoutParams();
        layoutParams.width = layoutParams.height=redpoint.mDefaultheight;
        redpoint.mTextView.setLayoutParams(layoutParams);

        redpoint.mTextView.setVisibility(VISIBLE);
    }

    public void showHasMessage() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ZRControlRedpoint$AjcClosure5(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void hidePoint_aroundBody6(ZRControlRedpoint redpoint, JoinPoint joinPoint) {
        // Only hides the badge; its text and size stay as they are for the next show call.
        redpoint.mTextView.setVisibility(GONE);
    }

    public void hidePoint(){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_3, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            aspect.around(new ZRControlRedpoint$AjcClosure7(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
    public void setImageResId(int resId) {
        // Does nothing if the image view has not been created yet.
        if(mImageView!=null){
            mImageView.setImageResource(resId);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <E extends Throwable> RuntimeException rethrow$(Throwable thrown) throws E {
        throw (E) thrown;
    }

}
