/*
 * Custom view that draws a page indicator. It hands measuring, drawing and colours to an
 * IFlatBubblePageIndicator mode object, which is chosen by page count. Construction runs init and
 * then, when attributes exist, initAttrs. Each goes through TraceAspect's around advice, with a
 * closure that calls back into a static body method. setRealCount swaps the mode object and
 * reapplies the stored colours and ViewPager.
 */
package com.zaldevex.commonui.feedback.bubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ZRControlBannerline extends View {
    /**
     * Built once in the static initializer; every init and initAttrs call reuses them to make its
     * join point.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart initAttrsStaticPart = null;
    /**
     * Colours are kept here so setRealCount can hand them to each new mode object.
     */
    private int mColorHighLight;
    private int mColorNormal;
    /**
     * initBody sets this during construction; onDraw, onMeasure and setViewPager use it without a
     * null check.
     */
    private IFlatBubblePageIndicator mModeImpl;
    /**
     * Null until setViewPager is called; setRealCount passes it, null included, to each
     * replacement mode.
     */
    private ViewPager mVp;

    static {
        initStaticParts();
    }

    // Describes init and initAttrs as join points for the around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("ZRControlBannerline.java", ZRControlBannerline.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.commonui.feedback.bubble.ZRControlBannerline", "", "", "",
                "void"), 45);
        initAttrsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "initAttrs", "com.zaldevex.commonui.feedback.bubble.ZRControlBannerline",
                "android.content.Context:android.util.AttributeSet", "context:attrs", "", "void"), 51);
    }

    public ZRControlBannerline(Context context) {
        super(context);
        init();
    }

    public ZRControlBannerline(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Must follow init, because initAttrsBody writes colours into the mode object that
        // initBody creates.
        initAttrs(context, attrs);
    }

    public ZRControlBannerline(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initAttrs(context, attrs);
    }

    // Runs initBody through the around advice of TraceAspect.
    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            // The state array order must match the casts in InitClosure.run: bannerline first,
            // join point second.
            aspect.around(new InitClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked ones included, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    static final void initBody(ZRControlBannerline bannerline, JoinPoint joinPoint) {
        // Starts with the mode used for five or fewer pages until setRealCount picks another.
        bannerline.mModeImpl = new ZRFlatBubblePageIndicatorMode5(bannerline);
        // Framework defaults; initAttrsBody replaces them when the view is built with attributes.
        bannerline.mColorNormal = bannerline.getContext().getResources().getColor(android.R.color.darker_gray);
        bannerline.mColorHighLight = bannerline.getContext().getResources().getColor(android.R.color.black);
    }

    // Runs initAttrsBody through the around advice of TraceAspect.
    private void initAttrs(Context context, AttributeSet attrs) {
        try {
            JoinPoint joinPoint = Factory.makeJP(initAttrsStaticPart, this, this, context, attrs);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, context, attrs, joinPoint};
            aspect.around(new InitAttrsClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void initAttrsBody(ZRControlBannerline bannerline, Context context, AttributeSet attrs,
            JoinPoint joinPoint) {
        // A missing attribute falls back to the same default as initBody, e.g. no normalBg gives
        // darker_gray.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZRControlBannerline);
        bannerline.mColorNormal = typedArray.getColor(R.styleable.ZRControlBannerline_normalBg,
                context.getResources().getColor(android.R.color.darker_gray));
        bannerline.mColorHighLight = typedArray.getColor(R.styleable.ZRControlBannerline_highLightBg,
                context.getResources().getColor(android.R.color.black));
        // Recycling returns the array to the framework, so it must come after both colour reads.
        typedArray.recycle();
        // initBody gave the mode no colours, so they are pushed to it here.
        bannerline.mModeImpl.setNormalColor(bannerline.mColorNormal);
        bannerline.mModeImpl.setHighLightColor(bannerline.mColorHighLight);
    }

    public void setViewPager(ViewPager viewPager) {
        this.mVp = viewPager;
        this.mModeImpl.setViewPager(viewPager);
    }

    public void setRealCount(int count) {
        IFlatBubblePageIndicator modeImpl = this.mModeImpl;
        if (modeImpl != null) {
            // The old mode is destroyed before it is replaced.
            modeImpl.destroy();
        }
        // Counts 0 to 5 choose Mode5 and 6 chooses Mode6; anything else, including 7 upward and
        // negatives, falls to Mode7, so count 9 or -1 both build Mode7.
        switch (count) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                this.mModeImpl = new ZRFlatBubblePageIndicatorMode5(this);
                break;
            case 6:
                this.mModeImpl = new ZRFlatBubblePageIndicatorMode6(this);
                break;
            default:
                this.mModeImpl = new ZRFlatBubblePageIndicatorMode7(this);
                break;
        }
        // Each new mode gets the count, the stored colours and the stored pager.
        this.mModeImpl.setRealCount(count);
        this.mModeImpl.setNormalColor(this.mColorNormal);
        this.mModeImpl.setHighLightColor(this.mColorHighLight);
        setViewPager(this.mVp);
        // The size comes from the mode, so a new measure pass is needed.
        requestLayout();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.mModeImpl.onDraw(canvas);
    }

    @Override // android.view.View
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored; the view takes whatever size the mode reports, even if
        // the parent offers less.
        setMeasuredDimension(this.mModeImpl.getWidth(), this.mModeImpl.getHeight());
    }

    public void setNormalColor(int color) {
        this.mColorNormal = color;
        // The colour is stored even without a mode, so setRealCount can apply it later.
        IFlatBubblePageIndicator modeImpl = this.mModeImpl;
        if (modeImpl != null) {
            modeImpl.setNormalColor(this.mColorNormal);
        }
    }

    public void setHighLightColor(int color) {
        this.mColorHighLight = color;
        IFlatBubblePageIndicator modeImpl = this.mModeImpl;
        if (modeImpl != null) {
            modeImpl.setHighLightColor(this.mColorHighLight);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so checked throwables pass without a throws
        // clause; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
