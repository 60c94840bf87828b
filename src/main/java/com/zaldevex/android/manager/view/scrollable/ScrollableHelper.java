/*
 * Reports whether the current scrollable child is at its top, and flings it with a given velocity.
 * The view comes from a ScrollableContainer when one is set, and otherwise from a view stored
 * directly. isTop picks a check based on the view's class. smoothScrollBy sends the call through
 * TraceAspect's around advice, which runs flingScrollable through
 * ScrollableHelperSmoothScrollClosure. The static initializer builds the join point static part
 * once, before any call.
 */
package com.zaldevex.android.manager.view.scrollable;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xrecyclerview.XRecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ScrollableHelper {

    /**
     * Fallback view, used only while scrollableContainer is null.
     */
    private View currentScrollableView;
    /**
     * When non-null this takes priority over currentScrollableView, so the container decides which
     * view is used, for example the current page of a pager.
     */
    private ScrollableContainer scrollableContainer;

    /**
     * Read once per instance. flingScrollable uses it to choose between fling and smoothScrollBy
     * for list views.
     */
    private int sdkVersion = android.os.Build.VERSION.SDK_INT;

    /**
     * @param scrollableContainer The outside scrollable container.
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.scrollableContainer = scrollableContainer;
    }

    /**
     * This overload only stores the fallback view. It does not clear a container set earlier, so
     * that container keeps winning in findScrollableView.
     */
    public void setCurrentScrollableContainer(View scrollableView) {
        this.currentScrollableView = scrollableView;
    }

    /**
     * find the scrollable view in the presentation of current tab.
     *
     * @return The scrollable view.
     */
    private View findScrollableView() {
        View scrollableView;
        // May yield null when neither source is set. isTop then returns false and flingScrollable
        // does nothing.
        if (scrollableContainer == null) {
            scrollableView = currentScrollableView;
        } else {
            scrollableView = scrollableContainer.getScrollableView();
        }
        return scrollableView;
    }

    /**
     * Does the scrollable view scroll to the top ?
     *
     * @return true if the scrollable view is scrolled to top , false otherwise.
     */
    public boolean isTop() {
        View scrollableView = findScrollableView();
        // With no view to check, the content is treated as not at the top.
        if (scrollableView == null) {
            return false;
        }
        // The types are tested in this order and the first match decides. For example, a ListView
        // is an AdapterView and goes to isAdapterViewTop.
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewTop((AdapterView)scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewTop((ScrollView)scrollableView);
        } else if (scrollableView instanceof RecyclerView){
            return isRecyclerViewTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewTop((WebView) scrollableView);
        } else if (scrollableView instanceof ViewPager) {
            return isViewPagerTop((ViewPager) scrollableView);
        } else if (scrollableView instanceof XRecyclerView) {
            return isXRecyclerViewTop((XRecyclerView) scrollableView);
        } else if (scrollableView instanceof NestedScrollView) {
            return isNestedScrollViewTop((NestedScrollView) scrollableView);
        }
        // Any view type not matched above, such as a plain LinearLayout, throws instead of
        // returning false. Callers must supply one of the handled types.
        throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
    }

    private static boolean isRecyclerViewTop(RecyclerView recyclerView){
        // Only a LinearLayoutManager or a subclass such as GridLayoutManager is handled. A null or
        // other layout manager gives false.
        if (recyclerView != null && recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            // Child 0 is the first attached child. An empty list has none, and that counts as
            // being at the top.
            View firstVisibleItemView = recyclerView.getChildAt(0);
            if (firstVisibleItemView == null) {
                return true;
            } else if (firstVisibleItemPosition == 0) {
                // Top means the first visible item is adapter position 0 and its top edge has not
                // moved above its top margin. Example: topMargin 8 and getTop 8 gives true; after
                // scrolling 12 px, getTop is -4, which is below 8, so the result is false.
                int topMargin = ((ViewGroup.MarginLayoutParams) firstVisibleItemView.getLayoutParams()).topMargin;
                if (firstVisibleItemView.getTop() >= topMargin) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean isAdapterViewTop(AdapterView adapterView) {
        if (adapterView != null) {
            int firstVisiblePosition = adapterView.getFirstVisiblePosition();
            View firstVisibleItemView = adapterView.getChildAt(0);
            // Unlike the RecyclerView check, this allows no margin: getTop must be exactly 0. An
            // adapter view with no children counts as top.
            if (firstVisibleItemView == null || (firstVisiblePosition == 0 && firstVisibleItemView != null
                    && firstVisibleItemView.getTop() == 0)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isScrollViewTop(ScrollView scrollView) {
        // Using <= rather than == lets a negative scrollY, such as from overscroll, still count as
        // top.
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    private static boolean isWebViewTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    private static boolean isViewPagerTop(ViewPager viewPager) {
        return viewPager != null && viewPager.getScrollY() <= 0;
    }

    private static boolean isNestedScrollViewTop(NestedScrollView nestedScrollView) {
        return nestedScrollView != null && nestedScrollView.getScrollY() <= 0;
    }

    /**
     * Same rule as isRecyclerViewTop: a LinearLayoutManager is needed, an empty view is top, and
     * otherwise position 0 must sit at or below its top margin.
     */
    private static boolean isXRecyclerViewTop(XRecyclerView recyclerView){
        if (recyclerView != null && recyclerView.getLayoutManager() != null
                && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            View firstVisibleItemView = recyclerView.getChildAt(0);
            if (firstVisibleItemView == null) {
                return true;
            } else if (firstVisibleItemPosition == 0) {
                int topMargin = ((ViewGroup.MarginLayoutParams) firstVisibleItemView.getLayoutParams()).topMargin;
                if (firstVisibleItemView.getTop() >= topMargin) {
                    return true;
                }
            }
        }
        return false;
    }

    // fling内容布局
    @SuppressLint("NewApi")
    public void smoothScrollBy(int velocityY, int distance, int duration) {
        try {
            // Describes this call, with its three ints boxed, so the advice can inspect it. It
            // uses the static part built in initJoinPoints.
            JoinPoint jp = Factory.makeJP(joinPointStaticPart, this,
                    this, new Object[]{
                            Conversions.intObject(velocityY),
                            Conversions.intObject(distance),
                            Conversions.intObject(duration)});
            TraceAspect aspect = TraceAspect.aspectOf();
            // The index order here must match ScrollableHelperSmoothScrollClosure.run: 0 this, 1
            // velocityY, 2 distance, 3 duration, 4 the JoinPoint.
            Object[] state = {this, Conversions.intObject(velocityY), Conversions.intObject(distance),
                    Conversions.intObject(duration), jp};
            // the actual fling runs inside the aspect's around advice
            aspect.around(new ScrollableHelperSmoothScrollClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any throwable from the advice, including a checked one, escape as is without
            // being wrapped.
            throw rethrow(throwable);
        }
    }


    /**
     * The declaration must stay above the static block. Java runs static initializers in source
     * order, so this null assignment runs first and initJoinPoints then sets the real value.
     */
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPoints();
    }

    @SuppressLint("NewApi")
    final static void flingScrollable(ScrollableHelper in, int velocityY, int distance, int duration, JoinPoint jp) {
        // Package-private and static so the closure in this package can call it. The jp parameter
        // is accepted but not read here.
        View scrollableView = in.findScrollableView();
        // A null view, or one of another type such as a ViewPager, falls through every branch and
        // nothing happens.
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            // AbsListView.fling needs API 21. On older versions the list scrolls by distance over
            // duration milliseconds instead, so both values matter only there.
            if (in.sdkVersion >= 21) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(distance, duration);
            }
        } else if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            ((RecyclerView) scrollableView).fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            ((WebView) scrollableView).flingScroll(0, velocityY);
        } else if (scrollableView instanceof NestedScrollView) {
            ((NestedScrollView) scrollableView).fling(velocityY);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler asks for no throws clause. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    /**
     * Lets a host, such as a pager of tabs, supply the scrollable view that is current at the
     * moment of each call.
     */
    public interface ScrollableContainer {
        /**
         * When using ViewPager with ScrollableLayout, The ViewPager should contains
         * lots of instance of this Scrollable view. When scroll the ViewPager,You
         * should return the current presentation's scrollable view.
         *
         * @return The scrollable view;
         */
        View getScrollableView();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ScrollableHelper.java", ScrollableHelper.class);
        // Records smoothScrollBy as a public method-execution join point with signature (int, int,
        // int) returning void, tied to this class and source file.
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "smoothScrollBy", "com.zaldevex.android.manager.view.scrollable.ScrollableHelper", "int:int:int", "velocityY:distance:duration", "", "void"), 170);
    }
}
