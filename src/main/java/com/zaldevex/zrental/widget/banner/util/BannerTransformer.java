/*
 * Fades and pins ViewPager2 banner pages as they scroll. Each transformPage call packs its
 * arguments with an AspectJ join point and hands them to TraceAspect's around advice, and the
 * advice's closure, TransformPageClosure, runs applyTransform. applyTransform hides pages that are
 * a full page or more away. Nearer pages are shifted by the pager width times their position so
 * they stay over the same spot, and they fade with their distance from the centre. The centred
 * page is raised above its neighbours.
 */
package com.zaldevex.zrental.widget.banner.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class BannerTransformer implements ViewPager2.PageTransformer {
    /**
     * Static description of transformPage's execution, built once in the static initializer and
     * shared by every join point that transformPage creates.
     */
    private static JoinPoint.StaticPart transformPagePart = null;

    private ViewPager2 viewPager;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BannerTransformer.java", BannerTransformer.class);
        transformPagePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "transformPage", "com.zaldevex.zrental.widget.banner.util.BannerTransformer",
                        "android.view.View:float", "view:position", "", "void"), 18);
    }

    public BannerTransformer(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(View view, float position) {
        try {
            JoinPoint point = Factory.makeJP(transformPagePart, this, this, view, Conversions.floatObject(position));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, view, Conversions.floatObject(position), point};
            // The page is transformed only if the aspect proceeds into the closure, and anything
            // the aspect throws is rethrown unchanged.
            aspect.around(new TransformPageClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static final void applyTransform(BannerTransformer transformer, View view, float position, JoinPoint point) {
        // Pages at or beyond one page away get alpha 0 and nothing else, so later steps see only
        // positions strictly between -1 and 1. For those pages, translating by -width*position
        // cancels the pager's own scroll: a width of 1080 and a position of 0.25 give translationX
        // -270.
        if (position >= 1.0f || position <= -1.0f) {
            view.setAlpha(0.0f);
            return;
        } else if (position > -1.0f && position < 0.0f) {
            //此时页面属于左滑动，且为出场
            view.setTranslationX(-transformer.viewPager.getWidth() * position);
        } else if (position >= 0.0f && position < 1.0f) {
            //此时页面属于右滑动，且为入场
            view.setTranslationX(-transformer.viewPager.getWidth() * position);
        }

        // Elevation follows position, so a page entering from the right (positive) sits above one
        // leaving to the left.
        ViewCompat.setElevation(view, position);

        //根据滚动比例设置透明度
        float alpha = 0;
        // Alpha falls linearly with distance from the centre: position -0.3 gives 0.7 and 0.4
        // gives 0.6. An exactly centred page gets alpha 1 and elevation 100.
        if (position <= -1.0f) {
            alpha = 0.0f;
        } else if (position < 0.0f) {
            //position 从-1 -> 0 ,此时alpha从 0 ->1
            alpha = position + 1;

        } else if (position == 0.0f) {
            ViewCompat.setElevation(view, 100.0f);
            alpha = 1.0f;
        } else if (position < 1.0f) {
            //position 从0 -> 1 ,此时alpha从 1 ->0
            alpha = 1.0f - position;
        } else {
            alpha = 1.0f;
        }
        view.setAlpha(alpha);
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
