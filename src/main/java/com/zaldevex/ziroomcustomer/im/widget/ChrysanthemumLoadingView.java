/*
 * Draws a spinner of twelve round-capped strokes set 30 degrees apart around the view centre. Each
 * stroke's alpha is shifted by a phase counter that a repeating ValueAnimator steps down from 12
 * to 1 every second. The constructor routes initAttributes through TraceAspect.around with a
 * closure holding the view, context, attributes and join point. The static applyAttributes takes
 * those same values, reads the attributes, builds the paint and creates the animator. Each
 * animation update sets phase via setPhase, which is also routed through the aspect, and then
 * invalidates.
 */
package com.zaldevex.ziroomcustomer.im.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ChrysanthemumLoadingView extends View {
    private int measuredWidth;
    private int measuredHeight;
    private int centerX;
    private int centerY;

    /**
     * These are the fallbacks for attributes that are not supplied. applyAttributes repeats the
     * same numbers as literals, so the two must change together.
     */
    private final int defaultPathColor = 0xff999999;
    private final int defaultSegmentWidth = 10;
    private final int defaultSegmentLength = 20;

    private Paint paint;
    private int pathColor = defaultPathColor;
    private int segmentWidth = defaultSegmentWidth;
    private int segmentLength = defaultSegmentLength;

    /**
     * 动画当前阶段
     */
    private int phase = 1;

    private ValueAnimator animator;

    public ChrysanthemumLoadingView(Context context) {
        this(context, null);
    }

    public ChrysanthemumLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChrysanthemumLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    // 经由 TraceAspect 环绕执行 applyAttributes
    private void initAttributes(Context context, AttributeSet attrs) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, context, attrs);
            ChrysanthemumInitClosure chrysanthemumInitClosure = new ChrysanthemumInitClosure(new Object[]{this,context,attrs,joinPoint});
            TraceAspect traceAspect = TraceAspect.aspectOf();
            traceAspect.around(chrysanthemumInitClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void applyAttributes(ChrysanthemumLoadingView view, Context context, AttributeSet attrs, JoinPoint joinPoint) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChrysanthemumLoadingView);
        int count = typedArray.getIndexCount();
        // getIndexCount and getIndex visit only the attributes actually supplied, so an omitted
        // attribute keeps its field default.
        for (int i = 0 ; i < count ; i ++) {
            int attr = typedArray.getIndex(i);
            if (attr == R.styleable.ChrysanthemumLoadingView_pathColor) {
                view.pathColor = typedArray.getColor(attr, 0xff999999);
                continue;
            }
            if (attr == R.styleable.ChrysanthemumLoadingView_segmentLength) {
                view.segmentLength = typedArray.getDimensionPixelSize(attr, 20);
                continue;
            }
            if (attr == R.styleable.ChrysanthemumLoadingView_segmentWidth) {
                view.segmentWidth = typedArray.getDimensionPixelSize(attr, 10);
            }
        }
        // The array is recycled only after every read, since it cannot be read afterwards.
        typedArray.recycle();

        // The paint is built after the loop so it picks up the final pathColor and segmentWidth.
        view.paint = new Paint();
        view.paint.setAntiAlias(true);
        view.paint.setStrokeCap(Paint.Cap.ROUND);
        view.paint.setStyle(Paint.Style.STROKE);
        view.paint.setColor(view.pathColor);
        view.paint.setStrokeWidth(view.segmentWidth);

        view.animator = ValueAnimator.ofInt(12, 1);
        view.animator.setDuration(1000);
        view.animator.setInterpolator(new LinearInterpolator());
        view.animator.setRepeatCount(ValueAnimator.INFINITE);
        view.animator.setRepeatMode(ValueAnimator.RESTART);
        view.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // setPhase's return value is unused here; invalidate makes onDraw read the new
                // phase.
                setPhase(view, (Integer) animation.getAnimatedValue());
                view.invalidate();
            }
        });

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The centre comes from the spec sizes; a 100 by 60 spec gives a centre of (50, 30).
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        centerX = measuredWidth / 2;
        centerY = measuredHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Twelve 30-degree rotations total 360 degrees, so the canvas ends the loop back at its
        // starting orientation.
        for (int i = 0; i < 12; i++) {
            // The truncated alpha ranges from 0 to 70. With phase 1, stroke 0 gets 2 * 255 * 0.3 /
            // 12 = 12, stroke 9 gets 70 and stroke 10 gets 0. Each time phase falls by one, the
            // brightest stroke index rises by one, so the highlight steps around in the rotation
            // direction.
            paint.setAlpha((int) (((i + 1 + phase) % 12) * 255 * 0.3 / 12));
            // Each stroke runs from 1.3 to 2 segment lengths above the centre, which is 26 to 40
            // pixels for a length of 20.
            canvas.drawLine(centerX, centerY - segmentLength * 1.3F, centerX, centerY - segmentLength * 2, paint);
            canvas.rotate(30, centerX, centerY);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator starts only if the view is visible at the moment it is attached.
        if (getVisibility() == VISIBLE) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending the infinite animator stops further updates and redraws once the view leaves the
        // window.
        animator.end();
    }

    // 经由 TraceAspect 环绕写入 phase
    static int setPhase(ChrysanthemumLoadingView view, int phase){
        try {
            // Because setPhase is static, its join point has null this and target and carries the
            // view and the boxed phase as arguments.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, null, null, view, Conversions.intObject(phase));
            ChrysanthemumSetPhaseClosure chrysanthemumSetPhase = new ChrysanthemumSetPhaseClosure(new Object[]{view,Conversions.intObject(phase),joinPoint});
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The advice returns Object; Conversions.intValue unboxes it to the int result.
            return Conversions.intValue(traceAspect.around(chrysanthemumSetPhase.linkClosureAndJoinPoint(65536)));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final int applyPhase(ChrysanthemumLoadingView view,int phase,JoinPoint joinPoint){
        // Returning the written value lets the around call hand back the phase as setPhase's int
        // result.
        view.phase = phase;
        return phase;
    }

    // 不声明地重新抛出切面抛出的受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }



    /**
     * These fields must stay above the static block. Static initializers run in text order, so
     * null initializers placed after the block would erase what ajc$preClinit assigns.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * aspectj 添加 初始化ajc_tjp  其结果是为每次处理的的字节码定义了一个 joinPoint。默认定义了his的类名，方法名，所属的类，修饰符 等内容
     */
    static {
        ajc$preClinit();
    }
    private static void ajc$preClinit() {
        Factory javaFactory = new Factory("ChrysanthemumLoadingView.java",ChrysanthemumLoadingView.class);

        ajc$tjp_0 = javaFactory.makeSJP("method-execution",
                //生成方法签名信息
                javaFactory.makeMethodSig("2",
                        "init",
                        "com.zaldevex.ziroomcustomer.im.widget.ChrysanthemumLoadingView",
                        "android.content.Context:android.util.AttributeSet",
                        "context:attrs","",
                        "void"),
                //所在的代码位置
                51);

        // Describes a method that takes a ChrysanthemumLoadingView and an int and returns an int,
        // matching the two arguments setPhase passes to makeJP.
        ajc$tjp_1 = javaFactory.makeSJP("method-execution",
                //生成方法签名信息
                javaFactory.makeMethodSig("1008",
                        "access$002",
                        "com.zaldevex.ziroomcustomer.im.widget.ChrysanthemumLoadingView",
                        "com.zaldevex.ziroomcustomer.im.widget.ChrysanthemumLoadingView:int",
                        "x0:x1","",
                        "int"),
                //所在的代码位置
                20);
    }
}
