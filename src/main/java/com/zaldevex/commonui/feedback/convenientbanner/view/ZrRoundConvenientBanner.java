/*
 * Adds rounded-corner drawing to the banner. setRadius builds a ZRRoundDrawer from four corner
 * radii, and onDraw hands the canvas and view size to that drawer before the superclass draws. The
 * bodies of both init and setRadius go through TraceAspect's around advice. Each builds a join
 * point from a static part set up once in the static block, packs the receiver and arguments into
 * a state array, and passes a closure to the aspect, which calls back into initBody or
 * setRadiusBody.
 */
package com.zaldevex.commonui.feedback.convenientbanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.zaldevex.TraceAspect;
import com.zaldevex.commonui.feedback.convenientbanner.ZrConvenientBanner;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 类说明 圆角convenientbanner
 */

public class ZrRoundConvenientBanner extends ZrConvenientBanner {
    /**
     * These must be set before any constructor calls init; the static block guarantees this.
     */
    private static JoinPoint.StaticPart initStaticPart = null;
    private static JoinPoint.StaticPart setRadiusStaticPart = null;

    /**
     * Stays null until setRadius is called, and onDraw skips it while null.
     */
    private ZRRoundDrawer mRoundDrawer;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ZrRoundConvenientBanner.java", ZrRoundConvenientBanner.class);
        initStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init",
                "com.zaldevex.commonui.feedback.convenientbanner.view.ZrRoundConvenientBanner", "", "", "", "void"), 40);
        setRadiusStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRadius",
                "com.zaldevex.commonui.feedback.convenientbanner.view.ZrRoundConvenientBanner", "float:float:float:float",
                "leftTop:rightTop:rightBottom:leftBottom", "", "void"), 43);
    }

    public ZrRoundConvenientBanner(Context context) {
        super(context);
        // Every constructor calls init after super, so the traced init runs once per instance.
        init();
    }

    public ZrRoundConvenientBanner(Context context,AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZrRoundConvenientBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ZrRoundConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs,defStyleAttr,defStyleRes);
        init();
    }

    // The body runs through TraceAspect's around advice.
    private void init() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initStaticPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order must match what ZrRoundConvenientBannerInitClosure reads: index 0 is the
            // banner and index 1 is the join point.
            Object[] state = {this, joinPoint};
            aspect.around(new ZrRoundConvenientBannerInitClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Passes any throwable from the advice through unchanged, even though init declares no
            // checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    static final void setRadiusBody(ZrRoundConvenientBanner banner, float leftTopRadius, float rightTopRadius,
                                    float rightBottomRadius, float leftBottomRadius, JoinPoint joinPoint) {
        // Replaces any earlier drawer, so the latest call decides all four corners.
        banner.mRoundDrawer=new ZRRoundDrawer(leftTopRadius, rightTopRadius,
                rightBottomRadius, leftBottomRadius);
        // Clears the will-not-draw flag so that onDraw, and with it the drawer, actually runs.
        banner.setWillNotDraw(false);
    }

    // The body runs through TraceAspect's around advice.
    public void setRadius(float leftTopRadius, float rightTopRadius,
                          float rightBottomRadius, float leftBottomRadius){
        try {
            JoinPoint joinPoint = Factory.makeJP(setRadiusStaticPart, this, this,
                    new Object[]{Conversions.floatObject(leftTopRadius), Conversions.floatObject(rightTopRadius),
                            Conversions.floatObject(rightBottomRadius), Conversions.floatObject(leftBottomRadius)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The layout is the banner, the four boxed radii, then the join point;
            // ZrRoundConvenientBannerSetRadiusClosure reads it by these indices.
            Object[] state = {this, Conversions.floatObject(leftTopRadius), Conversions.floatObject(rightTopRadius),
                    Conversions.floatObject(rightBottomRadius), Conversions.floatObject(leftBottomRadius), joinPoint};
            aspect.around(new ZrRoundConvenientBannerSetRadiusClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mRoundDrawer != null) {
            // The drawer paints first, and the superclass onDraw then draws over it.
            mRoundDrawer.onDraw(canvas, getWidth(), getHeight());
        }
        super.onDraw(canvas);

    }

    /**
     * The body is empty, so the aspect's advice is the only effect of init.
     */
    static final void initBody(ZrRoundConvenientBanner banner, JoinPoint joinPoint) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the return type only
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
