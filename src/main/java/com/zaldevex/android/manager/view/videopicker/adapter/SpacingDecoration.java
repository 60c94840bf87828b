/*
 * Gives grid items a left and bottom gap, except that items whose layout position starts a row get
 * no left gap. getItemOffsets packs its arguments and a join point into a closure and passes it to
 * TraceAspect's around advice, while getItemOffsetsAroundBody holds the offset logic. The static
 * join point is built once, in the static initializer.
 */
package com.zaldevex.android.manager.view.videopicker.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Shared by all instances, assigned once by initStaticParts, and used to build each call's
     * join point.
     */
    private static JoinPoint.StaticPart offsetsStaticPart = null;

    private int spanCount;
    private int spacing;

    static {
        initStaticParts();
    }

    // Builds the static join point describing getItemOffsets for the around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("SpacingDecoration.java", SpacingDecoration.class);
        offsetsStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getItemOffsets", "com.zaldevex.android.manager.view.videopicker.adapter.SpacingDecoration", "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State", "outRect:view:parent:state", "", "void"), 25);
    }

    public SpacingDecoration(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        try {
            // The arguments are in the same order as the parameter names in the method signature.
            JoinPoint joinPoint = Factory.makeJP(offsetsStaticPart, this, this, new Object[]{rect, view, recyclerView, state});
            TraceAspect.aspectOf().around(new ItemOffsetsClosure(new Object[]{this, rect, view, recyclerView, state, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable from the advice without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Original getItemOffsets body, invoked through the around advice.
    static final void getItemOffsetsAroundBody(SpacingDecoration spacingDecoration, Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state, JoinPoint joinPoint) {
        // With spanCount 3 and spacing 8, position 4 gets left 8 and bottom 8, while position 3 (3
        // % 3 == 0) gets left 0 and bottom 8. Top and right stay untouched.
        rect.left = spacingDecoration.spacing;
        rect.bottom = spacingDecoration.spacing;
        // A spanCount of zero makes this modulo throw ArithmeticException.
        if (recyclerView.getChildLayoutPosition(view) % spacingDecoration.spanCount == 0) {
            rect.left = 0;
        }
    }
}
