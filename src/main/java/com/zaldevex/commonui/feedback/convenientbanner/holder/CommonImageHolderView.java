/*
 * Builds banner pages for a String image source. createView builds a rounded, inset image view
 * inside a FrameLayout, and UpdateUI loads the image into it at screen width and a 16:9 height.
 * Each public method builds an AspectJ join point, packs its arguments into a closure and hands it
 * to TraceAspect's around advice, which runs the static body through CreateViewClosure or
 * UpdateUIClosure. The draweeView field is shared state that only createView sets, so UpdateUI
 * must come after createView on the same instance.
 */
package com.zaldevex.commonui.feedback.convenientbanner.holder;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.commonlib.ziroomimage.info.ImageUrlUtils;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class CommonImageHolderView implements Holder<String> {
    /**
     * Static join point descriptors for createView and UpdateUI, filled once by the static
     * initializer before any instance can use them.
     */
    private static JoinPoint.StaticPart createViewPart = null;
    private static JoinPoint.StaticPart updateUIPart = null;

    /**
     * Set only by createViewBody and read by updateUIBody, so calling UpdateUI before createView
     * throws NullPointerException.
     */
    private PictureView draweeView;

    static {
        initJoinPoints();
    }

    // Static join point descriptions used by the trace aspect
    private static void initJoinPoints() {
        // The factory records the source file name and class, so the descriptors below can report
        // where the traced methods live.
        Factory factory = new Factory("CommonImageHolderView.java", CommonImageHolderView.class);
        createViewPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createView",
                "com.zaldevex.commonui.feedback.convenientbanner.holder.CommonImageHolderView", "android.content.Context",
                "context", "", "android.view.View"), 21);
        updateUIPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "UpdateUI",
                "com.zaldevex.commonui.feedback.convenientbanner.holder.CommonImageHolderView",
                "android.content.Context:int:java.lang.String", "context:position:data", "", "void"), 35);
    }

    /**
     * Does the real createView work; it is static so that CreateViewClosure can call it, and the
     * join point parameter is not read here.
     */
    static final View createViewBody(CommonImageHolderView holderView, Context context, JoinPoint joinPoint) {
        //根本，需要自行更改
        FrameLayout frameLayout = new FrameLayout(context);
        // Stored on the holder so that later UpdateUI calls on this instance load into this same
        // view.
        holderView.draweeView = new PictureView(context);
        GenericDraweeHierarchy hierarchy = holderView.draweeView.getHierarchy();
        // FIT_XY stretches the image to fill the view and ignores its aspect ratio.
        hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        FrameLayout.LayoutParams layoutParams=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //todo 这里最好设置成屏幕的0.9或0.8
        layoutParams.leftMargin = DensityUtils.dp2px(20.0F);
        layoutParams.rightMargin = DensityUtils.dp2px(20.0F);

        // Rounds every corner by 2dp converted to pixels.
        RoundingParams rp = RoundingParams.fromCornersRadius(DensityUtils.dp2px(2.0F));
        hierarchy.setRoundingParams(rp);
        frameLayout.addView(holderView.draweeView, layoutParams);
        return frameLayout;
    }

    /**
     * 每个item的根View，这里创建根View并初始化其他的子View
     *
     * @return 根本View
     */
    @Override
    public View createView(Context context) {
        try {
            // The join point carries this instance and the context, so the aspect can see the
            // call's target and argument.
            JoinPoint joinPoint = Factory.makeJP(createViewPart, this, this, context);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order here must match what CreateViewClosure.run reads: holder, context, join
            // point.
            Object[] state = {this, context, joinPoint};
            // The aspect's around advice decides whether the closure runs, and its result is cast
            // back to View.
            return (View) aspect.around(new CreateViewClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the advice passes through unchanged, including checked ones.
            throw rethrow(undeclared);
        }
    }

    static final void updateUIBody(CommonImageHolderView holderView, Context context, int position, String data,
            JoinPoint joinPoint) {
        //这里加载图片，可以自定义，这里只是做了一个样例实现
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        String imgUri = ImageUrlUtils.makeUrl(data, 0.96F);
        // The resize hint is the screen width by a 16:9 height, and the division happens first: a
        // width of 1080 gives 1080/16 = 67, then 67*9 = 603, not 607.
        holderView.draweeView.setImageUri(imgUri).setResizeOption(displayMetrics.widthPixels, displayMetrics.widthPixels / 16 * 9).display();
    }

    /**
     * 绑定数据，刷新数据
     * 这里可以使用图片加载框架加载网络图片或本地图片等
     *
     * @param context  上下文
     * @param position 当前position
     * @param data     对应bean中的数据
     */
    @Override
    public void UpdateUI(Context context, int position, String data) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateUIPart, this, this,
                    new Object[]{context, Conversions.intObject(position), data});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The order here must match what UpdateUIClosure.run reads: holder, context, boxed
            // position, data, join point.
            Object[] state = {this, context, Conversions.intObject(position), data, joinPoint};
            aspect.around(new UpdateUIClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any throwable escape without a throws clause, and the method
        // never returns; the caller's throw only satisfies Java's flow checks.
        throw (T) thrown;
    }
}
