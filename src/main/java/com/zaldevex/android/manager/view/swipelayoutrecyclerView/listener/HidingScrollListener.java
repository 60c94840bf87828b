/*
 * Turns RecyclerView scroll callbacks into three abstract events. onHide and onShow fire when the
 * scroll summed since the last toggle passes 10 down or -10 up, and onShow also fires at position
 * 0. onLoadMore fires when scrolling goes idle with the last item in view. Each callback and each
 * position helper builds an AspectJ JoinPoint, packs its arguments into a closure and hands it to
 * TraceAspect.around. The real work sits in static methods that take the instance as their first
 * argument. The static loadMore flag is shared by every instance.
 */
package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Signed sum of dy since the last hide or show. It only grows toward a flip: positive while
     * shown, negative while hidden.
     */
    private int scrollDistance = 0;
    /**
     * Starts true, so onHide is the first toggle that can fire.
     */
    private boolean visible = true;
    /**
     * Used only for the first-visible check; handleScrollState reads the RecyclerView's current
     * manager instead.
     */
    private RecyclerView.LayoutManager layoutManager;
    private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

    /**
     * Static, so one onLoadMore from any instance blocks load-more for all of them until
     * setLoadMore(true).
     */
    public static boolean loadMore = true;

    private static void ajc$preClinit() {
        Factory factory = new Factory("HidingScrollListener.java", HidingScrollListener.class);
        onScrolledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 34);
        onScrollStateChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 62);
        getFirstVisiblePositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFirstVisiblePosition", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "androidx.recyclerview.widget.RecyclerView$LayoutManager", "mLayoutManager", "", "int"), 84);
        getMinPositionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMinPositions", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "[I", "positions", "", "int"), 105);
        getLastVisiblePositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLastVisiblePosition", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "androidx.recyclerview.widget.RecyclerView$LayoutManager", "layoutManager", "", "int"), 122);
        getMaxPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getMaxPosition", "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.HidingScrollListener", "[I", "positions", "", "int"), 143);
    }

    static {
        // Runs once at class load, so the static parts exist before any method builds a JoinPoint
        // from them.
        ajc$preClinit();
    }

    public HidingScrollListener(RecyclerView.LayoutManager layoutManager) {
        // A null manager matches no instanceof test, so findFirstVisiblePosition then returns 0.
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrolledJoinPoint, this, this, new Object[]{recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // ScrolledClosure.run reads indices 0 to 4 in exactly this order and casts each one,
            // so both sides must change together.
            Object[] args = {this, recyclerView, Conversions.intObject(dx), Conversions.intObject(dy), joinPoint};
            AroundClosure closure = new ScrolledClosure(args);
            // The closure body only runs if the aspect proceeds; if it does not, this event
            // triggers no hide or show.
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onScrolled. The superclass hook runs first, then visibility is decided from the sum
     * as it stood before this dy, and dy is added last. Example while shown, away from the top: dy
     * 6, 6, 6 gives sums 6 and then 12. onHide fires on the third call, the sum resets to 0, and
     * that third dy is not added because visible is now false.
     */
    static final void applyScrollHide(HidingScrollListener hidingScrollListener, RecyclerView recyclerView, int dx, int dy, JoinPoint joinPoint) {
        hidingScrollListener.superOnScrolled(recyclerView, dx, dy);

        // At the top the element is shown whatever scrollDistance holds, and the sum is not reset.
        if (hidingScrollListener.getFirstVisiblePosition(hidingScrollListener.layoutManager) == 0) {
            if (!hidingScrollListener.visible) {
                hidingScrollListener.onShow();
                hidingScrollListener.visible = true;
            }
        } else {
            // The thresholds are strict, so a sum of exactly 10 or -10 toggles nothing.
            if (hidingScrollListener.scrollDistance > 10 && hidingScrollListener.visible) {
                hidingScrollListener.onHide();
                hidingScrollListener.visible = false;
                hidingScrollListener.scrollDistance = 0;
            } else if (hidingScrollListener.scrollDistance < -10 && !hidingScrollListener.visible) {
                hidingScrollListener.onShow();
                hidingScrollListener.visible = true;
                hidingScrollListener.scrollDistance = 0;
            }
        }

        // Only movement toward the opposite state counts, so the sum never shrinks while shown or
        // grows while hidden.
        if ((hidingScrollListener.visible && dy > 0) || (!hidingScrollListener.visible && dy < 0)) {
            hidingScrollListener.scrollDistance += dy;
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onScrollStateChangedJoinPoint, this, this, recyclerView, Conversions.intObject(newState));
            TraceAspect aspect = TraceAspect.aspectOf();
            // ScrollStateClosure reads this, recyclerView, newState and joinPoint at indices 0 to
            // 3.
            Object[] args = {this, recyclerView, Conversions.intObject(newState), joinPoint};
            AroundClosure closure = new ScrollStateClosure(args);
            aspect.around(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of onScrollStateChanged. Example: with 20 items idle and last visible position 19, 19
     * >= 19 holds, so onLoadMore fires and loadMore turns false. Later idle events at the bottom
     * then do nothing.
     */
    static final void handleScrollState(HidingScrollListener hidingScrollListener, RecyclerView recyclerView, int newState, JoinPoint joinPoint) {
        hidingScrollListener.superOnScrollStateChanged(recyclerView, newState);
        hidingScrollListener.scrollState = newState;
        // Uses the RecyclerView's manager rather than the constructor's, so a swapped manager is
        // seen here.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();

        // 当不滚动时
        if (visibleItemCount > 0 && hidingScrollListener.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            // 判断是否滚动到最后一个item，实现加载更多功能
            if (hidingScrollListener.getLastVisiblePosition(layoutManager) >= totalItemCount - 1 && loadMore) {
                hidingScrollListener.onLoadMore();
                // loadMore must be true to reach this line, so the negation always sets it false.
                loadMore = !loadMore;
            }
        }
    }

    private int getFirstVisiblePosition(RecyclerView.LayoutManager mLayoutManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getFirstVisiblePositionJoinPoint, this, this, mLayoutManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, mLayoutManager, joinPoint};
            AroundClosure closure = new FirstVisiblePositionClosure(args);
            // The closure's Integer result is unboxed here; the lookup itself is in
            // findFirstVisiblePosition.
            return Conversions.intValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Any manager that is none of the three types yields 0, which applyScrollHide treats as the
     * top of the list.
     */
    static final int findFirstVisiblePosition(HidingScrollListener hidingScrollListener, RecyclerView.LayoutManager mLayoutManager, JoinPoint joinPoint) {
        int firstVisiblePosition = 0;
        if (mLayoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        } else if (mLayoutManager instanceof GridLayoutManager) {
            firstVisiblePosition = ((GridLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Sized to the span count so the manager fills one entry per span; the array it
            // returns is the one kept.
            int[] firstPositions = new int[((StaggeredGridLayoutManager) mLayoutManager).getSpanCount()];
            firstPositions = ((StaggeredGridLayoutManager) mLayoutManager).findFirstVisibleItemPositions(firstPositions);
            firstVisiblePosition = hidingScrollListener.getMinPositions(firstPositions);
        }
        return firstVisiblePosition;
    }

    /**
     * Returns the smallest per-span first position, e.g. {3, 1} gives 1. An empty array returns
     * Integer.MAX_VALUE.
     */
    static final int findMinPosition(HidingScrollListener hidingScrollListener, int[] positions, JoinPoint joinPoint) {
        int m = Integer.MAX_VALUE;
        for (int value : positions) {
            m = Math.min(m, value);
        }
        return m;
    }

    private int getMinPositions(int[] positions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMinPositionsJoinPoint, this, this, positions);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, positions, joinPoint};
            // HidingScrollListenerIntArrayAdvice receives this, positions and the join point at
            // indices 0 to 2.
            AroundClosure closure = new HidingScrollListenerIntArrayAdvice(args);
            return Conversions.intValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getLastVisiblePositionJoinPoint, this, this, layoutManager);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, layoutManager, joinPoint};
            // HidingScrollListenerLayoutManagerAdvice receives this, the manager and the join
            // point at indices 0 to 2.
            AroundClosure closure = new HidingScrollListenerLayoutManagerAdvice(args);
            return Conversions.intValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * An unknown manager type yields getItemCount() - 1, so handleScrollState counts it as at the
     * bottom whenever it is idle with children.
     */
    static final int findLastVisiblePosition(HidingScrollListener hidingScrollListener, RecyclerView.LayoutManager layoutManager, JoinPoint joinPoint) {
        int lastVisiblePosition;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            lastPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            lastVisiblePosition = hidingScrollListener.getMaxPosition(lastPositions);
        } else {
            lastVisiblePosition = layoutManager.getItemCount() - 1;
        }
        return lastVisiblePosition;
    }

    /**
     * Returns the largest entry, e.g. {7, 9} gives 9. An empty array returns Integer.MIN_VALUE.
     */
    static final int findMaxPosition(HidingScrollListener hidingScrollListener, int[] positions, JoinPoint joinPoint) {
        int max = Integer.MIN_VALUE;
        for (int value : positions) {
            max = Math.max(max, value);
        }
        return max;
    }

    private int getMaxPosition(int[] positions) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMaxPositionJoinPoint, this, this, positions);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, positions, joinPoint};
            // MaxPositionClosure boxes findMaxPosition's result, and it is unboxed again on this
            // line.
            AroundClosure closure = new MaxPositionClosure(args);
            return Conversions.intValue(aspect.around(closure.linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Called when the summed downward scroll exceeds 10 while shown, away from the top.
     */
    public abstract void onHide();

    /**
     * Called at position 0 while hidden, or when the summed upward scroll drops below -10.
     */
    public abstract void onShow();

    /**
     * Fires once, then stays blocked until setLoadMore(true) re-arms the shared flag.
     */
    public abstract void onLoadMore();

    public static void setLoadMore(boolean loadMore) {
        // Affects every instance because the flag is static.
        HidingScrollListener.loadMore = loadMore;
    }


    /**
     * Filled by ajc$preClinit from the static block; with no initializer of their own, they keep
     * those values.
     */
    private static JoinPoint.StaticPart onScrolledJoinPoint;
    private static JoinPoint.StaticPart onScrollStateChangedJoinPoint;
    private static JoinPoint.StaticPart getFirstVisiblePositionJoinPoint;
    private static JoinPoint.StaticPart getMinPositionsJoinPoint;
    private static JoinPoint.StaticPart getLastVisiblePositionJoinPoint;
    private static JoinPoint.StaticPart getMaxPositionJoinPoint;

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each call site, so checked throwables need no
        // throws clause; callers write throw rethrow(...) to end the path.
        throw (T) throwable;
    }

    /**
     * Lets the static applyScrollHide reach the superclass onScrolled, which static code cannot
     * call through super.
     */
    private void superOnScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    /**
     * Gives handleScrollState the same access to the superclass onScrollStateChanged.
     */
    private void superOnScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
