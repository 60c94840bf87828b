/*
 * Draws a horizontal progress bar as two rectangles: a full-width background and a foreground
 * sized to the progress. Both sit inside a rounded-rectangle clip whose four corner radii can
 * differ. init and setRadii each pack their arguments and a JoinPoint into a closure and pass it
 * to TraceAspect.around; the static initDefaults and applyRadii take those same values. onLayout
 * rebuilds the clip from the current size and radii, onDraw clips with it, and setProgress clamps
 * into [0, maxProgress] before posting a redraw.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class AudioProgressBar extends View{
    /**
     * These fields must stay above the static block. Static initializers run in text order, so a
     * null initializer placed after the block would erase what ajc$preClinit assigns.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    //进度总值，默认为100
    private int maxProgress;
    //当前进度值
    private int progress;
    //进度条圆角属性值
    private int radiusLeftTop;
    private int radiusRightTop;
    private int radiusLeftBottom;
    private int radiusRightBottom;

    //进度条背景
    private Paint progressBgPaint;
    //进度条颜色
    private Paint progressPaint;
    //剪切路径
    private Path clipPath;

    static {
        ajc$preClinit();
    }

    // 为 init 与 setRadii 生成切点静态信息
    private static void ajc$preClinit() {
        Factory javaFactory = new Factory("AudioProgressBar.java", AudioProgressBar.class);
        ajc$tjp_0 = javaFactory.makeSJP("method-execution",
                javaFactory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.widget.AudioProgressBar", "", "", "",
                        "void"), 48);
        ajc$tjp_1 = javaFactory.makeSJP("method-execution",
                javaFactory.makeMethodSig("1", "setRadii", "com.zaldevex.ziroomcustomer.im.widget.AudioProgressBar",
                        "int:int:int:int", "leftTop:rightTop:rightBottom:leftBottom", "", "void"), 98);
    }

    public AudioProgressBar(Context context) {
        super(context);
        init();
    }

    public AudioProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudioProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 经由 TraceAspect 环绕执行 initBody
    private void init(){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            traceAspect.around(new AudioProgressBarClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void initDefaults(AudioProgressBar bar, JoinPoint joinPoint){
        // progress keeps its default of 0, so a new bar draws only the background until
        // setProgress is called.
        bar.maxProgress = 100;
        float defaultRadius = 18.0F;
        bar.radiusLeftTop = (int)defaultRadius;
        // The top-right corner starts at 6, while the other three corners start at 18.
        bar.radiusRightTop = (int)6.0F;
        bar.radiusLeftBottom = (int)defaultRadius;
        bar.radiusRightBottom = (int)defaultRadius;
        bar.progressBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.progressBgPaint.setColor(Color.RED);
        bar.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bar.progressPaint.setColor(Color.BLACK);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The clip path is rebuilt on every layout pass from the view's own size, so onDraw needs
        // a completed layout before it can clip. applyRadii requests a layout to refresh it.
        clipPath = new Path();
        // addRoundRect takes x,y radius pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so each corner value appears twice.
        clipPath.addRoundRect(new RectF(0, 0, right-left, bottom-top), new float[]{radiusLeftTop, radiusLeftTop,radiusRightTop,radiusRightTop,radiusRightBottom,radiusRightBottom,radiusLeftBottom,radiusLeftBottom}, Path.Direction.CCW);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.clipPath(clipPath);

        canvas.drawRect(0,0,getWidth(),getHeight(),progressBgPaint);
        // Example: width 150, progress 33 and maximum 100 give 0.33 * 150 + 0.5 = 50 after
        // truncation, so the +0.5 rounds to the nearest pixel. With a maximum of 0, progress is
        // clamped to 0, 0f/0 is NaN, and the int cast gives a width of 0.
        float progressScale = (float)progress/maxProgress;
        int progressWidth = (int)(getWidth()*progressScale+0.5);
        canvas.drawRect(0,0,progressWidth,getHeight(),progressPaint);
    }

    public void setMaxProgress(int maxProgress) {
        // Only stores the value: the current progress is not re-clamped and no redraw is posted.
        this.maxProgress = maxProgress;
    }

    public void setProgress(int progress){
        // With a maximum of 100, 150 becomes 100 and -3 becomes 0. postInvalidate lets callers off
        // the UI thread request the redraw.
        this.progress = Math.max(0,Math.min(maxProgress, progress));
        postInvalidate();
    }


    public void setRadii(int leftTop,int rightTop,int rightBottom,int leftBottom){
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this,
                    new Object[]{Conversions.intObject(leftTop), Conversions.intObject(rightTop),
                            Conversions.intObject(rightBottom), Conversions.intObject(leftBottom)});
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The state order is the view, the four boxed radii, then the join point, matching the
            // parameters of applyRadii.
            Object[] args = {this, Conversions.intObject(leftTop), Conversions.intObject(rightTop),
                    Conversions.intObject(rightBottom), Conversions.intObject(leftBottom), joinPoint};
            traceAspect.around(new AroundAudioProgressBar(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyRadii(AudioProgressBar bar, int leftTop, int rightTop, int rightBottom, int leftBottom, JoinPoint joinPoint){
        bar.radiusLeftTop = leftTop;
        bar.radiusRightTop = rightTop;
        bar.radiusRightBottom = rightBottom;
        bar.radiusLeftBottom = leftBottom;
        // requestLayout is needed because the clip path changes only in onLayout; invalidate then
        // redraws the view.
        bar.requestLayout();
        bar.invalidate();
    }


    public void setProgressBg(int color){
        // Takes effect on the next draw; no redraw is requested here.
        progressBgPaint.setColor(color);
    }

    public void setProgressColor(int color){
        progressPaint.setColor(color);
    }

    // 不声明地重新抛出切面抛出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so no throws clause is needed. The
        // throw sneakyThrow(...) form also tells the compiler that the catch block ends there.
        throw (T) thrown;
    }
}
