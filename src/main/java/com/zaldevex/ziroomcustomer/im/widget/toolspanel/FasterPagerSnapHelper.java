/*
 * PagerSnapHelper whose snap scroller moves faster, at 50 milliseconds per inch of screen density.
 * Attaching, creating the snap scroller and reading the attached RecyclerView each build an
 * AspectJ join point and pass a closure to TraceAspect's around advice, which returns the result.
 * The static methods that take a JoinPoint last do the actual work. The recyclerView field is
 * their shared state: it is written after the superclass attach and read by the scroller, so a
 * scroller needs a prior attach.
 */
package com.zaldevex.ziroomcustomer.im.widget.toolspanel;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.Objects;

/**
 * 加入此 Helper，提升Scroller滑动速度
 */
public class FasterPagerSnapHelper extends PagerSnapHelper {
    /**
     * Join point descriptors built once in the static block and reused by Factory.makeJP on every
     * call of their method.
     */
    private static JoinPoint.StaticPart attachStaticPart;
    private static JoinPoint.StaticPart createScrollerStaticPart;
    static JoinPoint.StaticPart accessStaticPart;
    /**
     * Null until the first attach; written only by setRecyclerView and read by getRecyclerView and
     * the created scroller.
     */
    private RecyclerView recyclerView;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory joinPointFactory = new Factory("FasterPagerSnapHelper.java", FasterPagerSnapHelper.class);
        // Each signature gives modifiers, name, declaring type, parameter types, parameter names,
        // thrown exceptions and return type as strings.
        attachStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "attachToRecyclerView", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.FasterPagerSnapHelper", "androidx.recyclerview.widget.RecyclerView", "recyclerView", "java.lang.IllegalStateException", "void"), 23);
        createScrollerStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("4", "createSnapScroller", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.FasterPagerSnapHelper", "androidx.recyclerview.widget.RecyclerView$LayoutManager", "layoutManager", "", "androidx.recyclerview.widget.LinearSmoothScroller"), 29);
        accessStaticPart = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.FasterPagerSnapHelper", "com.zaldevex.ziroomcustomer.im.widget.toolspanel.FasterPagerSnapHelper", "x0", "", "androidx.recyclerview.widget.RecyclerView"), 18);
    }

    /**
     * 通过切面读取 recyclerView，供内部 Scroller 使用
     */
    static RecyclerView accessRecyclerView(FasterPagerSnapHelper helper) {
        try {
            // A static access has no this or target, hence the two nulls; the helper is the only
            // argument.
            JoinPoint joinPoint = Factory.makeJP(accessStaticPart, null, null, helper);
            // The advice's return value is the field value cast back; any throwable it raises
            // passes through rethrow unchanged.
            return (RecyclerView) TraceAspect.aspectOf().around(new SnapHelperPositionClosure(new Object[]{helper, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RecyclerView getRecyclerView(FasterPagerSnapHelper helper, JoinPoint joinPoint) {
        // The join point parameter is unused; it only matches the shape the closures call with.
        return helper.recyclerView;
    }

    static final void setRecyclerView(FasterPagerSnapHelper helper, RecyclerView recyclerView, JoinPoint joinPoint) {
        // The superclass attach runs first, so if it throws IllegalStateException the field keeps
        // its previous value.
        helper.superAttachToRecyclerView(recyclerView);
        helper.recyclerView = recyclerView;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        try {
            JoinPoint joinPoint = Factory.makeJP(attachStaticPart, this, this, recyclerView);
            // The helper is passed as both this and target, with the RecyclerView as the sole
            // argument.
            TraceAspect.aspectOf().around(new SnapHelperRunClosure(new Object[]{this, recyclerView, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final LinearSmoothScroller createScroller(FasterPagerSnapHelper helper, RecyclerView.LayoutManager layoutManager, JoinPoint joinPoint) {
        // Layout managers that cannot supply a scroll vector get no smooth scroller.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        return new LinearSmoothScroller(helper.recyclerView.getContext()) {

            @Override
            protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {
                // Reads the RecyclerView through the advised accessor; requireNonNull throws if no
                // layout manager is set.
                int[] snapDistances = helper.calculateDistanceToFinalSnap(
                        Objects.requireNonNull(accessRecyclerView(helper).getLayoutManager()), targetView);
                assert snapDistances != null;
                final int dx = snapDistances[0];
                final int dy = snapDistances[1];
                // Uses the longer axis; for dx 1080 at 480 dpi, ceil(1080 × 50 / 480) gives 113 ms
                // of scrolling, then LinearSmoothScroller stretches it for deceleration.
                final int time = calculateTimeForDeceleration(
                        Math.max(Math.abs(dx), Math.abs(dy)));
                // Zero time means zero distance, so the view is already snapped and the action
                // stays unchanged.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator);
                }
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // A density of 480 dpi gives about 0.104 ms per pixel; a smaller value scrolls
                // faster.
                return 50f / displayMetrics.densityDpi;
            }
        };
    }

    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(createScrollerStaticPart, this, this, layoutManager);
            // The advice's return value becomes the snap scroller, which is null when
            // createScroller rejects the layout manager.
            return (LinearSmoothScroller) TraceAspect.aspectOf().around(new SnapHelperLayoutClosure(new Object[]{this, layoutManager, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 将任意异常原样抛出，不需要声明
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape undeclared; the method never returns,
        // the return type only lets callers write throw.
        throw (T) thrown;
    }

    private void superAttachToRecyclerView(RecyclerView recyclerView) throws IllegalStateException {
        // Lets the static setRecyclerView reach the superclass attach that this class overrides.
        super.attachToRecyclerView(recyclerView);
    }
}
