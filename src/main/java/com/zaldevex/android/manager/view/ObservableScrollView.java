/*
 * Extends ScrollView so that scroll position, touch-down and touch-release can be reported to one
 * callback set with setScrollViewCallbacks and to any number of callbacks added to a list. The
 * touch and scroll overrides update shared state (dragging, firstScroll, lastScrollY,
 * currentScrollY, scrollState) and then call dispatch methods. Those methods notify the single
 * callback first and then the list in insertion order. The list operations, scrollVerticallyTo,
 * the dispatchers and hasNoCallbacks each build an AspectJ join point and pass a closure to
 * TraceAspect.around, and the actual work sits in a matching static ...Advice method that takes
 * the view as outerThis. When a move pulls the content past the top edge, the gesture is handed to
 * a parent view group, and both scroll values are kept across recreation through SavedState.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.zaldevex.TraceAspect;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述：ScrollView 滑动监听类
 */
public class ObservableScrollView extends ScrollView  {
    /**
     * Static join-point descriptors, one per wrapped method. initJoinPoints creates them once in
     * the static initializer, and the matching wrapper passes its descriptor to Factory.makeJP on
     * every call.
     */
    private static JoinPoint.StaticPart addCallbacksPoint;
    private static JoinPoint.StaticPart removeCallbacksPoint;
    private static JoinPoint.StaticPart clearCallbacksPoint;
    private static JoinPoint.StaticPart scrollVerticallyToPoint;
    private static JoinPoint.StaticPart downMotionEventPoint;
    private static JoinPoint.StaticPart scrollChangedPoint;
    private static JoinPoint.StaticPart upOrCancelPoint;
    private static JoinPoint.StaticPart hasNoCallbacksPoint;

    /**
     * Single callback set by setScrollViewCallbacks. It is notified before every entry of
     * callbacksList; when it is null, only the list is notified.
     */
    private ObservableScrollCallbacks callbacks;
    /**
     * Last scroll direction seen in onScrollChanged. It stays null until a scroll position change
     * has been recorded, so a release before that dispatches null.
     */
    private PhotoTypeEnum scrollState;

    /**
     * Armed on ACTION_DOWN and cleared after the next onScrollChanged, so only the first scroll
     * change after a touch-down is reported with firstScroll true.
     */
    private boolean firstScroll;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL. It is forwarded with each
     * scroll change so callbacks can tell scrolls during a touch from later ones.
     */
    private boolean dragging;

    /**
     * Set once a parent has accepted the gesture at the top edge, so later moves in the same
     * gesture return false without dispatching to the parent again. It is reset on UP or CANCEL.
     */
    private boolean touchIntercepted;
    /**
     * Copy of the previous ACTION_MOVE event, used to get the vertical finger delta. It is cleared
     * on ACTION_DOWN so a new gesture does not start from a stale position.
     */
    private MotionEvent lastMotionEvent;
    /**
     * Previous scroll Y, compared with each new value to decide scrollState.
     */
    private int lastScrollY;
    /**
     * Scroll Y as last seen by onScrollChanged while callbacks existed. The move handler reads it
     * to detect the top edge, and it is saved across recreation.
     */
    private int currentScrollY;
    /**
     * Optional target for the gesture hand-off; null means the direct parent.
     */
    private ViewGroup touchInterceptionViewGroup;
    /**
     * Created lazily on the first add and never set back to null, so a cleared list still counts
     * as having callbacks.
     */
    private List<ObservableScrollCallbacks> callbacksList;

    static {
        // Must run before any wrapper method, since each wrapper passes its static join-point part
        // to Factory.makeJP.
        initJoinPoints();
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below; any other Parcelable
        // type throws ClassCastException.
        SavedState ss = (SavedState) state;
        lastScrollY = ss.lastScrollY;
        currentScrollY = ss.currentScrollY;
        // Only the unwrapped state that ScrollView itself produced is handed back to it.
        super.onRestoreInstanceState(ss.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Wraps the parent's state so that both scroll values travel with it; SavedState writes
        // them after the super state.
        SavedState ss = new SavedState(superState);
        ss.lastScrollY = lastScrollY;
        ss.currentScrollY = currentScrollY;
        return ss;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without any callback the scroll is not tracked at all, so currentScrollY, lastScrollY
        // and scrollState keep their old values.
        if (hasNoCallbacks()) {
            return;
        }

        currentScrollY = t;
        // Callbacks receive the new position before firstScroll is cleared, so the first change
        // after a touch-down carries firstScroll true.
        dispatchOnScrollChanged(t, firstScroll, dragging);
        if (firstScroll) {
            firstScroll = false;
        }

        // Example: with lastScrollY 100, t 150 sets UP and t 80 sets DOWN, while t 100 keeps the
        // previous direction. In every case lastScrollY then becomes t.
        if (lastScrollY < t) {
            scrollState = PhotoTypeEnum.UP;
        } else if (t < lastScrollY) {
            scrollState = PhotoTypeEnum.DOWN;
        }
        lastScrollY = t;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With no callbacks the view behaves as a plain ScrollView.
        if (hasNoCallbacks()) {
            return super.onInterceptTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch-down starts a gesture: it marks dragging, arms firstScroll for the next
                // scroll change, and drops the previous move event so the first delta is measured
                // afresh.
                dragging = true;
                firstScroll = true;
                lastMotionEvent = null;
                dispatchOnDownMotionEvent();
                break;
        }

        // The state changes above never alter whether this view intercepts; that decision stays
        // with ScrollView.
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (hasNoCallbacks()) {
            return super.onTouchEvent(ev);
        }

        switch (ev.getActionMasked()) {
            // 如果是上下退出
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The gesture ends here, so the parent hand-off can happen again in the next
                // gesture, and the last recorded direction is reported.
                touchIntercepted = false;
                dragging = false;
                dispatchOnUpOrCancelMotionEvent(scrollState);
                break;

            case MotionEvent.ACTION_MOVE:
                // ACTION_MOVE without ACTION_DOWN ?
                if (lastMotionEvent == null) {
                    // With no earlier move event, the event is compared with itself, which gives a
                    // delta of 0.
                    lastMotionEvent = ev;
                }
                // diffY is positive when the finger moves down. Example: currentScrollY 0 and a 12
                // px downward move give 0 - 12 = -12, at or beyond the top, so the gesture may go
                // to the parent. With currentScrollY 30 the result is 18 and ScrollView scrolls
                // normally.
                final float diffY = ev.getY() - lastMotionEvent.getY();
                // An independent copy without history is stored as the base for the next delta.
                lastMotionEvent = MotionEvent.obtainNoHistory(ev);
                // 如果滑动范围是控制则进行重新分发消息
                if (getCurrentScrollY() - diffY <= 0) {
                    // Can't scroll anymore.

                    if (touchIntercepted) {
                        // Already dispatched ACTION_DOWN event to parents, so stop here.
                        return false;
                    }

                    // Apps can set the interception target other than the direct parent.
                    final ViewGroup parent;
                    if (touchInterceptionViewGroup == null) {
                        parent = (ViewGroup) getParent();
                    } else {
                        parent = touchInterceptionViewGroup;
                    }

                    // Calculate offset of event coordinates based on scroll position.
                    // So the event won't have any scroll offset.
                    float offsetX = 0;
                    float offsetY = 0;
                    // Walks from this view up to, but not including, the target, adding each
                    // view's position minus its scroll. Example: this view at top 40 with scrollY
                    // 0, inside a child at top 100 of the target, gives offsetY 140.
                    for (View v = this; v != null && v != parent; v = (View) v.getParent()) {
                        offsetX += v.getLeft() - v.getScrollX();
                        offsetY += v.getTop() - v.getScrollY();
                    }

                    // Dispatch cloned events to the target view.
                    final MotionEvent e = MotionEvent.obtainNoHistory(ev);
                    // Only the copy is shifted; ev keeps this view's own coordinates for
                    // super.onTouchEvent below.
                    e.offsetLocation(offsetX, offsetY);
                    // Calling the parent's onInterceptTouchEvent directly tests whether it would
                    // take this move. If it declines, the event falls through to normal ScrollView
                    // scrolling.
                    if (parent.onInterceptTouchEvent(e)) {
                        // The parents should only receive DOWN event.
                        touchIntercepted = true;
                        // Turning the copy into ACTION_DOWN lets the parent start its own gesture
                        // from this point.
                        e.setAction(MotionEvent.ACTION_DOWN);

                        final ViewGroup parentView = parent;
                        // Posting runs the dispatch on a later turn of the UI thread's message
                        // queue, after the current touch dispatch has finished.
                        post(new Runnable() {
                            @Override
                            public void run() {
                                parentView.dispatchTouchEvent(e);
                            }
                        });
                        // Return false in order to stop dispatching ACTION_MOVE event to the self,
                        // rather than returning true or calling super.dispatchTouchEvent().
                        return false;
                    }
                }
                break;
        }
        // Reached for DOWN, UP, CANCEL and for any move not handed to a parent.
        return super.onTouchEvent(ev);
    }

    /**
     * 设置回调对象
     *
     * @param callbacks 参数
     */
    public void setScrollViewCallbacks(ObservableScrollCallbacks callbacks) {
        // Replaces any earlier single callback and keeps the list entries. Passing null removes
        // only this callback; hasNoCallbacks becomes true only if the list was never created.
        this.callbacks = callbacks;
    }

    /**
     * Wrapper only. It builds the join point and hands {view, listener, joinPoint}, in the
     * parameter order of addCallbacksAdvice, to TraceAspect.around. Any Throwable is passed on
     * unchanged through rethrow.
     */
    public void addScrollViewCallbacks(ObservableScrollCallbacks listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addCallbacksPoint, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, listener, joinPoint};
            aspect.around(new ScrollViewListenerAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of addScrollViewCallbacks. There is no duplicate check, so a listener added twice fires
     * twice per event.
     */
    static final void addCallbacksAdvice(ObservableScrollView outerThis, ObservableScrollCallbacks listener, JoinPoint joinPoint) {
        if (outerThis.callbacksList == null) {
            outerThis.callbacksList = new ArrayList<>();
        }

        outerThis.callbacksList.add(listener);
    }

    /**
     * Same wrapper pattern as addScrollViewCallbacks, matched to removeCallbacksAdvice.
     */
    public void removeScrollViewCallbacks(ObservableScrollCallbacks listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeCallbacksPoint, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, listener, joinPoint};
            aspect.around(new ScrollViewCallbackAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * List.remove(Object) drops only the first equal entry, so a listener added twice remains
     * once. Removing before the list exists does nothing.
     */
    static final void removeCallbacksAdvice(ObservableScrollView outerThis, ObservableScrollCallbacks listener, JoinPoint joinPoint) {
        if (outerThis.callbacksList != null) {
            outerThis.callbacksList.remove(listener);
        }
    }

    /**
     * Same wrapper pattern, with only the view and the join point as arguments, matched to
     * clearCallbacksAdvice.
     */
    public void clearScrollViewCallbacks() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearCallbacksPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new ScrollViewInitAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Empties the list but keeps it, so hasNoCallbacks stays false and scroll tracking continues
     * afterwards.
     */
    static final void clearCallbacksAdvice(ObservableScrollView outerThis, JoinPoint joinPoint) {
        if (outerThis.callbacksList != null) {
            outerThis.callbacksList.clear();
        }
    }

    /**
     * 设置控件组
     *
     * @param viewGroup 参数
     */
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        // Passing null makes the direct parent the hand-off target again.
        touchInterceptionViewGroup = viewGroup;
    }

    /**
     * Wrapper for scrollToAdvice. y is boxed with Conversions.intObject because the join point and
     * the argument array hold objects.
     */
    public void scrollVerticallyTo(int y) {
        try {
            JoinPoint joinPoint = Factory.makeJP(scrollVerticallyToPoint, this, this, Conversions.intObject(y));
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(y), joinPoint};
            aspect.around(new ScrollViewIntAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void scrollToAdvice(ObservableScrollView outerThis, int y, JoinPoint joinPoint) {
        // The horizontal scroll is forced to 0. If the position changes, View.scrollTo calls
        // onScrollChanged, which updates tracking and notifies callbacks when any exist.
        outerThis.scrollTo(0, y);
    }

    /**
     * 获取当前的ScrollY
     *
     * @return {@link int}
     */
    public int getCurrentScrollY() {
        // Returns the tracked value, not getScrollY(). It lags behind while no callbacks are
        // registered and comes back from SavedState after recreation.
        return currentScrollY;
    }

    /**
     * Wrapper for dispatchOnDownMotionEventAdvice, called from onInterceptTouchEvent on each
     * ACTION_DOWN.
     */
    private void dispatchOnDownMotionEvent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(downMotionEventPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            aspect.around(new ScrollViewReleaseAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Notifies the single callback first, then the list entries in insertion order. size() is read
     * on every step, so listeners appended during dispatch are also reached.
     */
    static final void dispatchOnDownMotionEventAdvice(ObservableScrollView outerThis, JoinPoint joinPoint) {
        // Dispatch down event via callback
        if (outerThis.callbacks != null) {
            outerThis.callbacks.onDownMotionEvent();
        }

        if (outerThis.callbacksList != null) {
            for (int i = 0; i < outerThis.callbacksList.size(); i++) {
                outerThis.callbacksList.get(i).onDownMotionEvent();
            }
        }
    }

    /**
     * The parameters shadow the fields of the same name, so the values onScrollChanged passes in
     * are fixed before firstScroll is reset.
     */
    private void dispatchOnScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        try {
            // The primitives are boxed with Conversions, both for the join point and for the
            // argument array, whose order matches dispatchOnScrollChangedAdvice.
            JoinPoint joinPoint = Factory.makeJP(scrollChangedPoint, this, this, new Object[]{Conversions.intObject(scrollY), Conversions.booleanObject(firstScroll), Conversions.booleanObject(dragging)});
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, Conversions.intObject(scrollY), Conversions.booleanObject(firstScroll), Conversions.booleanObject(dragging), joinPoint};
            aspect.around(new ScrollViewFlagsAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Uses the same notification order as the down event: the single callback, then the list.
     */
    static final void dispatchOnScrollChangedAdvice(ObservableScrollView outerThis, int scrollY, boolean firstScroll, boolean dragging, JoinPoint joinPoint) {
        // Dispatch ScrollChanged via callback
        if (outerThis.callbacks != null) {
            outerThis.callbacks.onScrollChanged(scrollY, firstScroll, dragging);
        }

        if (outerThis.callbacksList != null) {
            for (int i = 0; i < outerThis.callbacksList.size(); i++) {
                outerThis.callbacksList.get(i).onScrollChanged(scrollY, firstScroll, dragging);
            }
        }
    }

    /**
     * Called on ACTION_UP and ACTION_CANCEL with the last recorded direction, which is null if
     * none has been recorded yet.
     */
    private void dispatchOnUpOrCancelMotionEvent(PhotoTypeEnum scrollState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(upOrCancelPoint, this, this, scrollState);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, scrollState, joinPoint};
            aspect.around(new ScrollViewMotionAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Every callback receives the same scrollState value.
     */
    static final void dispatchOnUpOrCancelMotionEventAdvice(ObservableScrollView outerThis, PhotoTypeEnum scrollState, JoinPoint joinPoint) {
        // Dispatch scroll state
        if (outerThis.callbacks != null) {
            outerThis.callbacks.onUpOrCancelMotionEvent(scrollState);
        }

        if (outerThis.callbacksList != null) {
            for (int i = 0; i < outerThis.callbacksList.size(); i++) {
                outerThis.callbacksList.get(i).onUpOrCancelMotionEvent(scrollState);
            }
        }
    }

    /**
     * Unboxes the Object returned by TraceAspect.around with Conversions.booleanValue; every touch
     * and scroll override checks this result first.
     */
    private boolean hasNoCallbacks() {
        try {
            JoinPoint joinPoint = Factory.makeJP(hasNoCallbacksPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            return Conversions.booleanValue(aspect.around(new ScrollViewTouchAdvice(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * True only when the single callback is null and the list was never created; an empty list
     * still counts as present.
     */
    static final boolean hasNoCallbacksAdvice(ObservableScrollView outerThis, JoinPoint joinPoint) {
        return outerThis.callbacks == null && outerThis.callbacksList == null;
    }

    /**
     * Builds one static join-point part per wrapped method, each carrying the method name,
     * declaring type, parameter types and names, and return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ObservableScrollView.java", ObservableScrollView.class);
        addCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addScrollViewCallbacks", "com.zaldevex.android.manager.view.ObservableScrollView", "com.zaldevex.android.manager.view.ObservableScrollViewCallbacks", "listener", "", "void"), 206);
        removeCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeScrollViewCallbacks", "com.zaldevex.android.manager.view.ObservableScrollView", "com.zaldevex.android.manager.view.ObservableScrollViewCallbacks", "listener", "", "void"), 214);
        clearCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearScrollViewCallbacks", "com.zaldevex.android.manager.view.ObservableScrollView", "", "", "", "void"), 221);
        scrollVerticallyToPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scrollVerticallyTo", "com.zaldevex.android.manager.view.ObservableScrollView", "int", "y", "", "void"), 233);
        downMotionEventPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dispatchOnDownMotionEvent", "com.zaldevex.android.manager.view.ObservableScrollView", "", "", "", "void"), 242);
        scrollChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dispatchOnScrollChanged", "com.zaldevex.android.manager.view.ObservableScrollView", "int:boolean:boolean", "scrollY:firstScroll:dragging", "", "void"), 254);
        upOrCancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "dispatchOnUpOrCancelMotionEvent", "com.zaldevex.android.manager.view.ObservableScrollView", "com.zaldevex.android.manager.view.ScrollState", "scrollState", "", "void"), 266);
        hasNoCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "hasNoCallbacks", "com.zaldevex.android.manager.view.ObservableScrollView", "", "", "", "boolean"), 278);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers never name T, so the cast is not checked at run time and checked throwables pass
        // through undeclared. The return type lets wrappers write throw rethrow(t) so their code
        // paths end.
        throw (T) thrown;
    }

    /**
     * Parcelable state that stores both scroll values after ScrollView's own state.
     */
    static class SavedState extends BaseSavedState {
        /**
         * Parcelable requires this creator to rebuild SavedState from a parcel; it delegates to
         * the private parcel constructor.
         */
        public static final Creator<ObservableScrollView.SavedState> CREATOR = new Creator<ObservableScrollView.SavedState>() {
            @Override
            public ObservableScrollView.SavedState createFromParcel(Parcel in) {
                return new ObservableScrollView.SavedState(in);
            }

            @Override
            public ObservableScrollView.SavedState[] newArray(int size) {
                return new ObservableScrollView.SavedState[size];
            }
        };
        int lastScrollY;
        int currentScrollY;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads the two ints in the order writeToParcel wrote them. Changing one order without the
         * other would swap the values.
         */
        private SavedState(Parcel in) {
            super(in);
            this.lastScrollY = in.readInt();
            this.currentScrollY = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The super state goes first, matching the super(in) read in the parcel constructor.
            super.writeToParcel(out, flags);
            out.writeInt(this.lastScrollY);
            out.writeInt(this.currentScrollY);
        }
    }
}
