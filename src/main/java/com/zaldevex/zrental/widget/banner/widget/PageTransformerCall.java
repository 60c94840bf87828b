/*
 * Replays a captured VP2Banner call that takes a ViewPager2 page transformer and returns the
 * result of pageTransformerCallBody as is.
 */
package com.zaldevex.zrental.widget.banner.widget;

import androidx.viewpager2.widget.ViewPager2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure: runs the original body with the captured arguments.
public class PageTransformerCall extends AroundClosure {

    public PageTransformerCall(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Slot one is cast to ViewPager2.PageTransformer, and the join point sits in slot two.
        return VP2Banner.pageTransformerCallBody((VP2Banner)state[0], (ViewPager2.PageTransformer)state[1], (JoinPoint) state[2]);
    }
}
