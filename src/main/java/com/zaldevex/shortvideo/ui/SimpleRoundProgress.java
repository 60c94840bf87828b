/*
 * Custom View that draws a circular progress ring: a translucent full circle as the track, plus a
 * yellow gradient arc whose sweep is progress out of max, starting at the top. The ring width is
 * 8dp, converted to pixels in the constructor through dip2px. That call is routed via
 * TraceAspect's around advice with a SimpleRoundProgress$AjcClosure1 closure. setMax and
 * setProgress are synchronized, and setProgress calls postInvalidate, so progress may be updated
 * from a background thread.
 */
package com.zaldevex.shortvideo.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 圆形进度条
 */
public class SimpleRoundProgress extends View {

/**
 * Static part for dip2px's join point, built once in ajc$preClinit.
 */
private static JoinPoint.StaticPart ajc$tjp_0;

static {
    ajc$preClinit();
}

private static void ajc$preClinit() {
    Factory factory = new Factory("SimpleRoundProgress.java",
        SimpleRoundProgress.class);
    ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory
        .makeMethodSig("1", "dip2px",
            "com.zaldevex.shortvideo.ui.SimpleRoundProgress",
            "android.content.Context:float",
            "context:dpValue", "", "int"), 51);
}

private Paint paint; // 画圆的画笔
private Paint paintR; // 画弧的画笔(彩色圆圈)
private int roundColor; // 环颜色
private float roundWidth; // 环宽度

private int progress; // 当前进度
private int max; // 最大值
/**
 * -90 points to twelve o'clock because Canvas angles start at three o'clock and grow clockwise.
 */
private int startAngle = -90; // 圆弧开始角度(默认从头部)

public SimpleRoundProgress(Context context) {
    this(context, null);
}

public SimpleRoundProgress(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
}

public SimpleRoundProgress(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    paint = new Paint();// 用于画圆的画笔
    paintR = new Paint();// 用于画弧的画笔(彩色)
    roundColor = Color.parseColor("#80ffffff");// 环背景颜色
    // dip2px runs during construction, so the aspect sees this call before the view is attached;
    // at density 2.0 the ring becomes (int)(8*2.0+0.5) = 16 px.
    roundWidth = dip2px(context, 8);// 环宽度
}

@Override
protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
}

/**
 * Boxes dpValue for the closure and unboxes the advice's Object result back to int.
 */
public int dip2px(Context context, float dpValue) {
    try {
        org.aspectj.lang.JoinPoint makeJP =
            Factory.makeJP(ajc$tjp_0, this, this, context, Conversions.floatObject(dpValue));

        TraceAspect aspectOf = TraceAspect.aspectOf();

        return Conversions.intValue(aspectOf.around(
            new SimpleRoundProgress$AjcClosure1(new Object[]{this, context, Conversions.floatObject(dpValue), makeJP})
                .linkClosureAndJoinPoint(69648)));
    } catch (Throwable throwable) {
        throw rethrow$(throwable);
    }
}

static final int dip2px_aroundBody0(SimpleRoundProgress simpleRoundProgress, Context context, float dpValue,
    JoinPoint joinPoint) {
    // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3dp at density 1.5 gives
    // 4.5+0.5 = 5.0, so 5 px instead of a truncated 4.
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dpValue * scale + 0.5f);
}

@Override
protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    /**
     * 画最外层的大圆环
     */
    int centre = getWidth() / 2; // 获取圆心的x坐标
    // Only the width is used, so the ring assumes a square view; half the stroke is subtracted to
    // keep the stroke inside the bounds, e.g. width 200 and roundWidth 16 give centre 100 and
    // radius 92, with the stroke covering 84 to 100 from the centre.
    int radius = (int) (centre - roundWidth / 2); // 圆环的半径
    paint.setStrokeWidth(roundWidth); // 设置圆环的宽度
    paint.setColor(roundColor); // 设置圆环的颜色
    paint.setAntiAlias(true); // 消除锯齿
    paintR.setStrokeWidth(roundWidth); // 设置圆环的宽度
    paintR.setAntiAlias(true); // 消除锯齿
    paint.setStyle(Paint.Style.STROKE);// 设置空心
    paintR.setStyle(Paint.Style.STROKE);// 设置空心
    canvas.drawCircle(centre, centre, radius, paint); // 画出圆环

    // 用于定义的圆弧的形状和大小的界限(彩色环形)
    RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);

    // 渐变色-------------一定要写到drawArc函数的上面否则不生效
    LinearGradient linearGradient = new LinearGradient(centre,
        centre - radius, centre + radius, centre,
        Color.parseColor("#FBEC63"), Color.parseColor("#FFC601"),
        Shader.TileMode.MIRROR);

    // A new gradient is built and set on every draw; it runs from the top of the circle to its
    // right edge and is mirrored beyond that.
    paintR.setShader(linearGradient);

    // 最大值未设置时不画进度
    int percent = max > 0 ? progress * 360 / max : 0;
    // The sweep uses whole degrees by integer division, e.g. progress 30 and max 120 give
    // 30*360/120 = 90.
    canvas.drawArc(oval, startAngle, percent, false, paintR); // 根据进度画圆弧
}

/**
 * 设置进度的最大值
 */
public synchronized void setMax(int max) {
    // Zero is allowed, after which any setProgress is clamped to 0; lowering max neither clamps
    // the stored progress nor redraws.
    if (max < 0) {
        throw new IllegalArgumentException("max not less than 0");
    }
    this.max = max;
}

/**
 * 获取进度.需要同步
 */
public synchronized int getProgress() {
    return progress;
}

/**
 * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
 */
public synchronized void setProgress(int progress) {
    // Negative values are rejected before clamping, and values above max are cut to max; with the
    // default max of 0 every progress becomes 0, so setMax has to come first.
    if (progress < 0) {
        throw new IllegalArgumentException("progress not less than 0");
    }
    if (progress > max) {
        progress = max; // 当设置的进度大于最大值，则赋值为最大
    }
    this.progress = progress;
    postInvalidate();
}

// rethrows checked throwables from the advice without declaring them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    // The same unchecked generic cast lets checked throwables from the advice leave dip2px
    // unwrapped.
    throw (T) thrown;
}
}
