package com.zaldevex.biz_commonsrc.widget.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * Container of a skeleton layout that sweeps a light band (the shimmer) across its children while
 * it is attached to a window: the children are drawn, then a slanted gradient band, moved by an
 * endless animator, is drawn over them with the children's pixels as its mask.
 */
public class ShimmerSkeletonLayout extends FrameLayout {
    private static final int DEFAULT_ANIMATION_DURATION = 1500;
    private static final int DEFAULT_ANGLE = 20;
    private static final int MAX_ANGLE = 45;
    /** Width of the band, as a part of the layout's width. */
    private static final float MASK_WIDTH = 0.5f;
    /** Width of the band's bright centre, as a part of the band's width. */
    private static final float GRADIENT_CENTER_COLOR_WIDTH = 0.1f;

    private static JoinPoint.StaticPart attachedPoint = null;
    private static JoinPoint.StaticPart detachedPoint = null;
    private static JoinPoint.StaticPart startPoint = null;
    private static JoinPoint.StaticPart stopPoint = null;
    private static JoinPoint.StaticPart invalidatePoint = null;
    private static JoinPoint.StaticPart dispatchDrawPoint = null;
    private static JoinPoint.StaticPart drawMaskPoint = null;
    private static JoinPoint.StaticPart createMaskBitmapPoint = null;
    private static JoinPoint.StaticPart resolveColorPoint = null;
    private static JoinPoint.StaticPart adjustAlphaPoint = null;
    private static JoinPoint.StaticPart animatorPoint = null;
    private static JoinPoint.StaticPart shimmerWidthPoint = null;
    private static JoinPoint.StaticPart shimmerHeightPoint = null;

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        Factory factory = new Factory("ShimmerSkeletonLayout.java", ShimmerSkeletonLayout.class);
        String owner = "com.zaldevex.biz_commonsrc.widget.skeleton.ShimmerSkeletonLayout";
        attachedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onAttachedToWindow", owner, "", "", "", "void"), 70);
        detachedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDetachedFromWindow", owner, "", "", "", "void"), 80);
        startPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startShimmerAnimation", owner, "", "", "", "void"), 90);
        stopPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "stopShimmerAnimation", owner, "", "", "", "void"), 104);
        invalidatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "resetShimmering", owner, "", "", "", "void"), 118);
        dispatchDrawPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "dispatchDraw", owner, "android.graphics.Canvas", "canvas", "", "void"), 130);
        drawMaskPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "drawShimmer", owner, "android.graphics.Canvas", "destinationCanvas", "", "void"), 145);
        createMaskBitmapPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "createBitmap", owner, "int:int", "width:height", "", "android.graphics.Bitmap"), 170);
        resolveColorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getColor", owner, "int", "id", "", "int"), 185);
        adjustAlphaPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "reduceColorTransparency", owner, "int", "color", "", "int"), 190);
        animatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getShimmerAnimation", owner, "", "", "", "android.animation.ValueAnimator"), 200);
        shimmerWidthPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateMaskWidth", owner, "", "", "", "int"), 230);
        shimmerHeightPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "calculateMaskHeight", owner, "", "", "", "int"), 236);
    }

    private int maskOffsetX;
    private ValueAnimator maskAnimator;
    private Bitmap maskBitmap;
    private Canvas canvasForShimmerMask;
    private Paint gradientTexturePaint;
    private boolean isAnimationStarted;
    private int shimmerAnimationDuration = DEFAULT_ANIMATION_DURATION;
    private int shimmerColor;
    private int shimmerAngle = DEFAULT_ANGLE;

    public ShimmerSkeletonLayout(Context context) {
        this(context, null);
    }

    public ShimmerSkeletonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerSkeletonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        shimmerColor = resolveColor(android.R.color.white);
    }

    /** The colour of the band's centre (a colour value, not a resource id). */
    public void setShimmerColor(int shimmerColor) {
        this.shimmerColor = shimmerColor;
        resetShimmering();
    }

    /** How long one sweep across the layout takes, in milliseconds. */
    public void setShimmerAnimationDuration(int durationMillis) {
        this.shimmerAnimationDuration = durationMillis;
        resetShimmering();
    }

    /** The band's slant in degrees, from -45 to 45. */
    public void setShimmerAngle(int angle) {
        if (angle < -MAX_ANGLE || MAX_ANGLE < angle) {
            throw new IllegalArgumentException("shimmerAngle value must be between " + -MAX_ANGLE + " and " + MAX_ANGLE);
        }
        this.shimmerAngle = angle;
        resetShimmering();
    }

    static final void attachedToWindowBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        // The skeleton shimmers for as long as it is on screen.
        layout.superAttachedToWindow();
        layout.startShimmerAnimation();
    }

    private void superAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachedPoint, this, this);
            TraceAspect.aspectOf().around(new ShimmerLayoutActionB(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void detachedFromWindowBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        layout.stopShimmerAnimation();
        layout.superDetachedFromWindow();
    }

    private void superDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            JoinPoint joinPoint = Factory.makeJP(detachedPoint, this, this);
            TraceAspect.aspectOf().around(new ShimmerLayoutActionC(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void startShimmerBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        if (layout.isAnimationStarted) {
            return;
        }
        layout.getShimmerAnimation().start();
        layout.isAnimationStarted = true;
    }

    public void startShimmerAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(startPoint, this, this);
            TraceAspect.aspectOf().around(new ShimmerLayoutActionD(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void stopShimmerBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        // The animator and the mask are dropped, so a later start builds them for the current size.
        if (layout.maskAnimator != null) {
            layout.maskAnimator.end();
            layout.maskAnimator.removeAllUpdateListeners();
        }
        layout.maskAnimator = null;
        layout.gradientTexturePaint = null;
        layout.isAnimationStarted = false;
        if (layout.maskBitmap != null) {
            layout.maskBitmap.recycle();
            layout.maskBitmap = null;
        }
        layout.canvasForShimmerMask = null;
    }

    public void stopShimmerAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(stopPoint, this, this);
            TraceAspect.aspectOf().around(new ShimmerLayoutActionE(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void invalidateShimmerBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        // A running shimmer restarts with the new settings; a stopped one stays stopped.
        if (layout.isAnimationStarted) {
            layout.stopShimmerAnimation();
            layout.startShimmerAnimation();
        }
    }

    private void resetShimmering() {
        try {
            JoinPoint joinPoint = Factory.makeJP(invalidatePoint, this, this);
            TraceAspect.aspectOf().around(new ShimmerLayoutActionF(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchDrawBody(ShimmerSkeletonLayout layout, Canvas canvas, JoinPoint joinPoint) {
        if (layout.isAnimationStarted && layout.getWidth() > 0 && layout.getHeight() > 0) {
            int saveCount = canvas.saveLayer(null, null);
            layout.superDispatchDraw(canvas);
            layout.drawShimmer(canvas);
            canvas.restoreToCount(saveCount);
        } else {
            layout.superDispatchDraw(canvas);
        }
    }

    private void superDispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchDrawPoint, this, this, canvas);
            TraceAspect.aspectOf().around(new ShimmerLayoutCanvasActionA(new Object[]{this, canvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void drawMaskBody(ShimmerSkeletonLayout layout, Canvas destinationCanvas, JoinPoint joinPoint) {
        if (layout.maskBitmap == null) {
            // The band is drawn once into its own bitmap: a slanted gradient, faint at the edges.
            int maskWidth = layout.calculateMaskWidth();
            int maskHeight = layout.calculateMaskHeight();
            layout.maskBitmap = layout.createBitmap(maskWidth, maskHeight);
            layout.canvasForShimmerMask = new Canvas(layout.maskBitmap);
            int edgeColor = layout.reduceColorTransparency(layout.shimmerColor);
            float half = GRADIENT_CENTER_COLOR_WIDTH / 2f;
            Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bandPaint.setShader(new LinearGradient(0, 0, maskWidth, 0,
                    new int[]{edgeColor, layout.shimmerColor, layout.shimmerColor, edgeColor},
                    new float[]{0f, 0.5f - half, 0.5f + half, 1f}, Shader.TileMode.CLAMP));
            layout.canvasForShimmerMask.rotate(layout.shimmerAngle, maskWidth / 2f, maskHeight / 2f);
            layout.canvasForShimmerMask.drawRect(0, -maskHeight, maskWidth, 2f * maskHeight, bandPaint);
        }
        if (layout.gradientTexturePaint == null) {
            // SRC_ATOP keeps the band to the pixels the children drew.
            layout.gradientTexturePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            layout.gradientTexturePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        }
        destinationCanvas.drawBitmap(layout.maskBitmap, layout.maskOffsetX, 0, layout.gradientTexturePaint);
    }

    private void drawShimmer(Canvas destinationCanvas) {
        try {
            JoinPoint joinPoint = Factory.makeJP(drawMaskPoint, this, this, destinationCanvas);
            TraceAspect.aspectOf().around(new ShimmerLayoutCanvasActionB(new Object[]{this, destinationCanvas, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final Bitmap createMaskBitmapBody(ShimmerSkeletonLayout layout, int width, int height, JoinPoint joinPoint) {
        return Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
    }

    private Bitmap createBitmap(int width, int height) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createMaskBitmapPoint, this, this, Conversions.intObject(width), Conversions.intObject(height));
            return (Bitmap) TraceAspect.aspectOf().around(new ShimmerLayoutIntIntAction(new Object[]{this, Conversions.intObject(width), Conversions.intObject(height), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int dpToPxBody(ShimmerSkeletonLayout layout, int dp, JoinPoint joinPoint) {
        return (int) (dp * layout.getResources().getDisplayMetrics().density + 0.5f);
    }

    static final int resolveColorBody(ShimmerSkeletonLayout layout, int id, JoinPoint joinPoint) {
        return ContextCompat.getColor(layout.getContext(), id);
    }

    private int resolveColor(int id) {
        try {
            JoinPoint joinPoint = Factory.makeJP(resolveColorPoint, this, this, Conversions.intObject(id));
            return Conversions.intValue(TraceAspect.aspectOf().around(new ShimmerLayoutIntResultActionB(new Object[]{this, Conversions.intObject(id), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int adjustAlphaBody(ShimmerSkeletonLayout layout, int color, JoinPoint joinPoint) {
        // The band's edges are the centre colour with a small alpha, so it fades out at both sides.
        int finalAlpha = 5;
        return Color.argb(finalAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    private int reduceColorTransparency(int color) {
        try {
            JoinPoint joinPoint = Factory.makeJP(adjustAlphaPoint, this, this, Conversions.intObject(color));
            return Conversions.intValue(TraceAspect.aspectOf().around(new ShimmerLayoutIntResultActionC(new Object[]{this, Conversions.intObject(color), joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final ValueAnimator getShimmerAnimatorBody(final ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        if (layout.maskAnimator != null) {
            return layout.maskAnimator;
        }
        // The band starts just left of the layout and ends just past its right edge.
        layout.maskAnimator = ValueAnimator.ofFloat(0f, 1f);
        layout.maskAnimator.setDuration(layout.shimmerAnimationDuration);
        layout.maskAnimator.setRepeatCount(ValueAnimator.INFINITE);
        layout.maskAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int maskWidth = layout.calculateMaskWidth();
                layout.maskOffsetX = -maskWidth + (int) ((Float) animation.getAnimatedValue() * (layout.getWidth() + maskWidth));
                layout.invalidate();
            }
        });
        return layout.maskAnimator;
    }

    private ValueAnimator getShimmerAnimation() {
        try {
            JoinPoint joinPoint = Factory.makeJP(animatorPoint, this, this);
            return (ValueAnimator) TraceAspect.aspectOf().around(new ShimmerLayoutResultActionG(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getShimmerWidthBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        return (int) (layout.getWidth() * MASK_WIDTH);
    }

    private int calculateMaskWidth() {
        try {
            JoinPoint joinPoint = Factory.makeJP(shimmerWidthPoint, this, this);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ShimmerLayoutResultActionH(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int getShimmerHeightBody(ShimmerSkeletonLayout layout, JoinPoint joinPoint) {
        return layout.getHeight();
    }

    private int calculateMaskHeight() {
        try {
            JoinPoint joinPoint = Factory.makeJP(shimmerHeightPoint, this, this);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ShimmerLayoutResultActionI(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable from the advice without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
