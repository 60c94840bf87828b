/*
 * A TextureView that, once given a width:height ratio, measures itself to the largest size within
 * its measure specs that keeps that ratio. setAspectRatio goes through TraceAspect's around advice
 * with SetAspectRatioClosure, whose run calls applyAspectRatio to store the ratio and request a
 * new layout. onMeasure then reads the stored ratio fields. Until a nonzero ratio is set, the view
 * takes the full sizes it is offered.
 */
package com.zaldevex.android.manager.ocrcamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import org.aspectj.lang.JoinPoint;

import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import com.zaldevex.TraceAspect;

//这个本体是一个TextureView，内部会根据宽高比调节尺寸。
public class AutoTextureView extends TextureView {
    private static JoinPoint.StaticPart setAspectRatioPart = null;

    /**
     * Ratio parts as stored by applyAspectRatio; only their proportion matters, so 4:3 and
     * 1600:1200 measure alike.
     */
    private int ratioWidth = 0;

    private int ratioHeight = 0;

    static {
        initStaticParts();
    }

    // 初始化切面连接点的静态信息
    private static void initStaticParts() {
        Factory factory = new Factory("AutoTextureView.java", AutoTextureView.class);
        setAspectRatioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAspectRatio", "com.zaldevex.android.manager.ocrcamera.AutoTextureView",
                        "int:int", "width:height", "", "void"), 36);
    }

    public AutoTextureView(Context context) {
        super(context);
    }

    public AutoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置宽高比
    public void setAspectRatio(int width, int height) {
        try {
            // The view is both the executing object and the target of the join point, and the
            // boxed width and height are its two arguments.
            JoinPoint joinPoint = Factory.makeJP(setAspectRatioPart, this, this, Conversions.intObject(width),
                    Conversions.intObject(height));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] closureArgs = {this, Conversions.intObject(width), Conversions.intObject(height), joinPoint};
            aspect.around(new SetAspectRatioClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyAspectRatio(AutoTextureView view, int width, int height, org.aspectj.lang.JoinPoint joinPoint) {
        // Zero is accepted and switches ratio sizing off. requestLayout makes onMeasure run again
        // with the new values.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        view.ratioWidth = width;
        view.ratioHeight = height;
        view.requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A zero in either field means no ratio is set, and the view takes the full sizes from the
        // specs.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(widthSize, heightSize);
        } else {
            // Resize this view as large as possible while keeping specific aspect ratio.
            if (widthSize < heightSize * ratioWidth / ratioHeight) {
                // Width is the limit here. In a 1080 x 1920 space with ratio 3:4, the needed width
                // 1920*3/4 = 1440 exceeds 1080, so the view is 1080 wide and 1080*4/3 = 1440 tall.
                setMeasuredDimension(widthSize, widthSize * ratioHeight / ratioWidth);
            } else {
                // Height is the limit here. In a 1920 x 1080 space with ratio 4:3, the needed
                // width 1080*4/3 = 1440 fits in 1920, so the view is 1440 x 1080. Integer division
                // rounds each computed side down.
                setMeasuredDimension(heightSize * ratioWidth / ratioHeight, heightSize);
            }
        }
    }

    // 不经声明地原样抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown unchanged; callers
        // write throw rethrow(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
