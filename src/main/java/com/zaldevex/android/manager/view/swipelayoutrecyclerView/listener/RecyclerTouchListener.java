package com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row touch listener for a RecyclerView: row clicks, row long clicks, and a swipe to the left that
 * slides a row's foreground view over its background, showing the swipe option views placed in the
 * background. Only one row's options stay open at a time; touching elsewhere closes them, and
 * clicking an option closes them first and then reports the click. Each traced body runs through
 * TraceAspect's around advice, so it executes only if that advice proceeds.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener, TouchCoordinatesReceiver {
    private static final long ANIMATION_STANDARD = 300;
    private static final long ANIMATION_CLOSE = 150;
    private static final long LONG_CLICK_DELAY = 800;

    private static JoinPoint.StaticPart interceptTouchEventJoinPoint;
    private static JoinPoint.StaticPart touchEventJoinPoint;
    private static JoinPoint.StaticPart requestDisallowJoinPoint;
    private static JoinPoint.StaticPart touchCoordinatesJoinPoint;
    private static JoinPoint.StaticPart setSwipeableOptionsJoinPoint;
    private static JoinPoint.StaticPart openSwipeOptionsJoinPoint;
    private static JoinPoint.StaticPart closeVisibleBGJoinPoint;
    private static JoinPoint.StaticPart invalidateSwipeOptionsJoinPoint;
    private static JoinPoint.StaticPart cancelSwipeJoinPoint;
    private static JoinPoint.StaticPart handleTouchEventJoinPoint;
    private static JoinPoint.StaticPart getTouchedPositionJoinPoint;
    private static JoinPoint.StaticPart getOptionViewIDJoinPoint;
    private static JoinPoint.StaticPart shouldOpenJoinPoint;
    private static JoinPoint.StaticPart animateFGJoinPoint;
    private static JoinPoint.StaticPart animateFGListenerJoinPoint;
    private static JoinPoint.StaticPart animateFadeJoinPoint;

    private final Activity activity;
    private final RecyclerView recyclerView;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final Handler longClickHandler = new Handler(Looper.getMainLooper());

    private boolean swipeable = false;
    private boolean clickable = false;
    private boolean longClickable = false;
    private boolean disallowIntercept = false;
    private int fgViewID;
    private int bgViewID;
    private final List<Integer> optionViews = new ArrayList<>();
    private RowClickListener rowClickListener;
    private RowLongClickListener rowLongClickListener;
    private SwipeOptionClickListener swipeOptionClickListener;

    private float touchedX;
    private float touchedY;
    private int touchedPosition = RecyclerView.NO_POSITION;
    private View touchedView;
    private View fgView;
    private View bgView;
    private int bgWidth;
    private boolean swiping;
    private boolean longClickPerformed;
    private VelocityTracker velocityTracker;

    private boolean bgVisible;
    private int bgVisiblePosition = RecyclerView.NO_POSITION;
    private View bgVisibleView;

    private static void ajc$preClinit() {
        Factory factory = new Factory("RecyclerTouchListener.java", RecyclerTouchListener.class);
        String cls = "com.zaldevex.android.manager.view.swipelayoutrecyclerView.listener.RecyclerTouchListener";
        interceptTouchEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onInterceptTouchEvent", cls, "androidx.recyclerview.widget.RecyclerView:android.view.MotionEvent", "rv:motionEvent", "", "boolean"), 0);
        touchEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouchEvent", cls, "androidx.recyclerview.widget.RecyclerView:android.view.MotionEvent", "rv:motionEvent", "", "void"), 0);
        requestDisallowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRequestDisallowInterceptTouchEvent", cls, "boolean", "disallowIntercept", "", "void"), 0);
        touchCoordinatesJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getTouchCoordinates", cls, "android.view.MotionEvent", "ev", "", "void"), 0);
        setSwipeableOptionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setSwipeable", cls, "int:int:" + cls + "$SwipeOptionClickListener", "foregroundID:backgroundID:listener", "", cls), 0);
        openSwipeOptionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openSwipeOptions", cls, "int", "position", "", "void"), 0);
        closeVisibleBGJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "closeVisibleBG", cls, cls + "$SwipeOptionsListener", "listener", "", "void"), 0);
        invalidateSwipeOptionsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateSwipeOptions", cls, "", "", "", "void"), 0);
        cancelSwipeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "cancelSwipe", cls, "", "", "", "void"), 0);
        handleTouchEventJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleTouchEvent", cls, "android.view.MotionEvent", "motionEvent", "", "boolean"), 0);
        getTouchedPositionJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getTouchedPosition", cls, "android.view.MotionEvent", "motionEvent", "", "int"), 0);
        getOptionViewIDJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getOptionViewID", cls, "android.view.MotionEvent", "motionEvent", "", "int"), 0);
        shouldOpenJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "shouldOpen", cls, "boolean", "flungLeft", "", "boolean"), 0);
        animateFGJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateFG", cls, "android.view.View:" + cls + "$SwipeAnimationListener:long", "downView:animateType:duration", "", "void"), 0);
        animateFGListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateFG", cls, "android.view.View:" + cls + "$SwipeAnimationListener:long:" + cls + "$SwipeOptionsListener", "downView:animateType:duration:listener", "", "void"), 0);
        animateFadeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "animateFadeViews", cls, "android.view.View:float:long", "downView:alpha:duration", "", "void"), 0);
    }

    static {
        ajc$preClinit();
    }

    public RecyclerTouchListener(Activity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        ViewConfiguration configuration = ViewConfiguration.get(recyclerView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        // A scroll closes the open options; touches are ignored while the list scrolls.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && bgVisible) {
                    closeVisibleBG(null);
                }
            }
        });
    }

    // ---------------------------------------------------------------- configuration

    /**
     * Turning swiping off also closes any open options.
     */
    public RecyclerTouchListener setSwipeable(boolean value) {
        this.swipeable = value;
        if (!value) {
            invalidateSwipeOptions();
        }
        return this;
    }

    /**
     * Ids of the views inside the background row that count as swipe options.
     */
    public RecyclerTouchListener setSwipeOptionViews(Integer... viewIds) {
        optionViews.clear();
        optionViews.addAll(Arrays.asList(viewIds));
        return this;
    }

    public RecyclerTouchListener setSwipeable(int foregroundID, int backgroundID, SwipeOptionClickListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSwipeableOptionsJoinPoint, this, this, new Object[]{Conversions.intObject(foregroundID), Conversions.intObject(backgroundID), listener});
            Object[] args = {this, Conversions.intObject(foregroundID), Conversions.intObject(backgroundID), listener, joinPoint};
            return (RecyclerTouchListener) proceed(new SwipeOptionClickClosure(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final RecyclerTouchListener swipeOptionClickBody(RecyclerTouchListener listener, int foregroundID, int backgroundID, SwipeOptionClickListener clickListener, JoinPoint joinPoint) {
        listener.swipeable = true;
        // Both ids must differ; a row whose views are not found is not swiped.
        if (foregroundID == 0 || backgroundID == 0 || foregroundID == backgroundID) {
            throw new IllegalArgumentException("foregroundID and backgroundID must be two different view ids");
        }
        listener.fgViewID = foregroundID;
        listener.bgViewID = backgroundID;
        listener.swipeOptionClickListener = clickListener;
        return listener;
    }

    public RecyclerTouchListener setClickable(RowClickListener listener) {
        this.clickable = true;
        this.rowClickListener = listener;
        return this;
    }

    public RecyclerTouchListener setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public RecyclerTouchListener setLongClickable(boolean value, RowLongClickListener listener) {
        this.longClickable = value;
        this.rowLongClickListener = listener;
        return this;
    }

    /**
     * The listener registered by setSwipeable; RecyclerTouchListener$5 reports option clicks to it.
     */
    static SwipeOptionClickListener access$17400(RecyclerTouchListener listener) {
        return listener.swipeOptionClickListener;
    }

    // ---------------------------------------------------------------- OnItemTouchListener

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(interceptTouchEventJoinPoint, this, this, rv, motionEvent);
            Object[] args = {this, rv, motionEvent, joinPoint};
            return Conversions.booleanValue(proceed(new RecyclerTouchListenerRecyclerEventAdvice(args)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean interceptTouchEvent(RecyclerTouchListener listener, RecyclerView rv, MotionEvent motionEvent, JoinPoint joinPoint) {
        return listener.handleTouchEvent(motionEvent);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent motionEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchEventJoinPoint, this, this, rv, motionEvent);
            Object[] args = {this, rv, motionEvent, joinPoint};
            proceed(new RecyclerTouchListenerRecyclerMotionAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleTouchEvent(RecyclerTouchListener listener, RecyclerView rv, MotionEvent motionEvent, JoinPoint joinPoint) {
        listener.handleTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        try {
            JoinPoint joinPoint = Factory.makeJP(requestDisallowJoinPoint, this, this, Conversions.booleanObject(disallowIntercept));
            Object[] args = {this, Conversions.booleanObject(disallowIntercept), joinPoint};
            proceed(new RecyclerTouchListenerBooleanAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * While a child asks the list not to intercept, swipes are not started.
     */
    static final void applyFlag(RecyclerTouchListener listener, boolean disallowIntercept, JoinPoint joinPoint) {
        listener.disallowIntercept = disallowIntercept;
    }

    /**
     * Touches the host activity forwards: a touch that lands outside the list closes open options.
     */
    @Override
    public void getTouchCoordinates(MotionEvent ev) {
        try {
            JoinPoint joinPoint = Factory.makeJP(touchCoordinatesJoinPoint, this, this, ev);
            Object[] args = {this, ev, joinPoint};
            proceed(new RecyclerTouchListenerMotionVoidAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void processMotionEvent(RecyclerTouchListener listener, MotionEvent ev, JoinPoint joinPoint) {
        if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || !listener.bgVisible) {
            return;
        }
        int[] location = new int[2];
        listener.recyclerView.getLocationOnScreen(location);
        float x = ev.getRawX();
        float y = ev.getRawY();
        boolean inside = x >= location[0] && x < location[0] + listener.recyclerView.getWidth()
                && y >= location[1] && y < location[1] + listener.recyclerView.getHeight();
        if (!inside) {
            listener.closeVisibleBG(null);
        }
    }

    // ---------------------------------------------------------------- opening and closing

    /**
     * Opens the options of the row at the given adapter position, closing any other open row.
     */
    public void openSwipeOptions(int position) {
        try {
            JoinPoint joinPoint = Factory.makeJP(openSwipeOptionsJoinPoint, this, this, Conversions.intObject(position));
            Object[] args = {this, Conversions.intObject(position), joinPoint};
            proceed(new RecyclerTouchListenerIntAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void updatePosition(RecyclerTouchListener listener, int position, JoinPoint joinPoint) {
        if (!listener.swipeable || position < 0) {
            return;
        }
        RecyclerView.ViewHolder holder = listener.recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View row = holder.itemView;
        View fg = row.findViewById(listener.fgViewID);
        View bg = row.findViewById(listener.bgViewID);
        if (fg == null || bg == null) {
            return;
        }
        if (listener.bgVisible && listener.bgVisiblePosition != position) {
            listener.closeVisibleBG(null);
        }
        listener.bgWidth = bg.getWidth();
        listener.bgVisible = true;
        listener.bgVisiblePosition = position;
        listener.bgVisibleView = fg;
        listener.animateFG(fg, SwipeAnimationListener.OPEN, ANIMATION_STANDARD, new RecyclerTouchListener$4(listener, bg));
    }

    /**
     * Slides the open row back; the given listener (may be null) hears when it is closed.
     */
    public void closeVisibleBG(SwipeOptionsListener listener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeVisibleBGJoinPoint, this, this, listener);
            Object[] args = {this, listener, joinPoint};
            proceed(new RecyclerTouchListenerCallbackAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void applyOptionsListener(RecyclerTouchListener listener, SwipeOptionsListener optionsListener, JoinPoint joinPoint) {
        if (listener.bgVisibleView == null) {
            listener.bgVisible = false;
            listener.bgVisiblePosition = RecyclerView.NO_POSITION;
            if (optionsListener != null) {
                optionsListener.onSwipeOptionsClosed();
            }
            return;
        }
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(listener.bgVisibleView, View.TRANSLATION_X, 0f);
        slideAnimator.setDuration(ANIMATION_CLOSE);
        slideAnimator.addListener(new RecyclerTouchListener$2(listener, optionsListener, slideAnimator));
        slideAnimator.start();
        listener.animateFadeViews(listener.bgVisibleView, 1f, ANIMATION_CLOSE);
        listener.bgVisible = false;
        listener.bgVisibleView = null;
        listener.bgVisiblePosition = RecyclerView.NO_POSITION;
    }

    /**
     * Puts every row back closed at once, without animation (after the data set changed).
     */
    public void invalidateSwipeOptions() {
        try {
            JoinPoint joinPoint = Factory.makeJP(invalidateSwipeOptionsJoinPoint, this, this);
            Object[] args = {this, joinPoint};
            proceed(new RecyclerTouchListenerResetAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void resetSwipe(RecyclerTouchListener listener, JoinPoint joinPoint) {
        if (listener.bgVisibleView != null) {
            listener.bgVisibleView.setTranslationX(0f);
        }
        listener.bgVisible = false;
        listener.bgVisibleView = null;
        listener.bgVisiblePosition = RecyclerView.NO_POSITION;
    }

    // ---------------------------------------------------------------- touch handling

    private void cancelSwipe() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelSwipeJoinPoint, this, this);
            Object[] args = {this, joinPoint};
            proceed(new RecyclerTouchListenerVoidAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A cancelled gesture puts the touched row back where it was before the gesture.
     */
    static final void cancelSwipe(RecyclerTouchListener listener, JoinPoint joinPoint) {
        listener.longClickHandler.removeCallbacksAndMessages(null);
        if (listener.swiping && listener.fgView != null) {
            boolean wasOpen = listener.bgVisible && listener.bgVisiblePosition == listener.touchedPosition;
            listener.animateFG(listener.fgView, wasOpen ? SwipeAnimationListener.OPEN : SwipeAnimationListener.CLOSE, ANIMATION_STANDARD);
        }
        listener.resetTouch();
    }

    private boolean handleTouchEvent(MotionEvent motionEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(handleTouchEventJoinPoint, this, this, motionEvent);
            Object[] args = {this, motionEvent, joinPoint};
            return Conversions.booleanValue(proceed(new RecyclerTouchListenerMotionBooleanAdvice(args)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns true while a swipe is in progress, so the list lets this listener take the gesture.
     */
    static final boolean isEventHandled(RecyclerTouchListener listener, MotionEvent motionEvent, JoinPoint joinPoint) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return listener.onDown(motionEvent);
            case MotionEvent.ACTION_MOVE:
                return listener.onMove(motionEvent);
            case MotionEvent.ACTION_UP:
                return listener.onUp(motionEvent);
            case MotionEvent.ACTION_CANCEL:
                listener.cancelSwipe();
                return false;
            default:
                return false;
        }
    }

    private boolean onDown(MotionEvent motionEvent) {
        resetTouch();
        disallowIntercept = false;
        touchedX = motionEvent.getRawX();
        touchedY = motionEvent.getRawY();
        touchedView = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        touchedPosition = getTouchedPosition(motionEvent);
        if (touchedView == null || touchedPosition == RecyclerView.NO_POSITION) {
            return false;
        }
        if (swipeable) {
            fgView = touchedView.findViewById(fgViewID);
            bgView = touchedView.findViewById(bgViewID);
            if (bgView != null) {
                bgWidth = bgView.getWidth();
            }
        }
        velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(motionEvent);
        if (longClickable && rowLongClickListener != null && !bgVisible) {
            final int position = touchedPosition;
            longClickHandler.postDelayed(() -> {
                longClickPerformed = true;
                rowLongClickListener.onRowLongClicked(position);
            }, LONG_CLICK_DELAY);
        }
        return false;
    }

    private boolean onMove(MotionEvent motionEvent) {
        if (velocityTracker == null || touchedView == null) {
            return false;
        }
        velocityTracker.addMovement(motionEvent);
        float deltaX = motionEvent.getRawX() - touchedX;
        float deltaY = motionEvent.getRawY() - touchedY;
        if (Math.abs(deltaX) > touchSlop || Math.abs(deltaY) > touchSlop) {
            longClickHandler.removeCallbacksAndMessages(null);
        }
        if (!swipeable || (disallowIntercept && !swiping) || fgView == null || bgWidth <= 0) {
            return false;
        }
        if (!swiping && Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
            swiping = true;
            // Another row's options close as soon as this row starts moving.
            if (bgVisible && bgVisiblePosition != touchedPosition) {
                closeVisibleBG(null);
            }
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        if (!swiping) {
            return false;
        }
        boolean open = bgVisible && bgVisiblePosition == touchedPosition;
        float translation = (open ? -bgWidth : 0) + deltaX;
        translation = Math.max(-bgWidth, Math.min(0f, translation));
        fgView.setTranslationX(translation);
        return true;
    }

    private boolean onUp(MotionEvent motionEvent) {
        longClickHandler.removeCallbacksAndMessages(null);
        if (touchedView == null) {
            resetTouch();
            return false;
        }
        if (swiping && fgView != null) {
            velocityTracker.addMovement(motionEvent);
            velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
            float velocityX = velocityTracker.getXVelocity();
            boolean flung = Math.abs(velocityX) >= minFlingVelocity && Math.abs(velocityX) > Math.abs(velocityTracker.getYVelocity());
            boolean open;
            if (flung) {
                open = shouldOpen(velocityX < 0);
            } else {
                open = -fgView.getTranslationX() > bgWidth / 2f;
            }
            if (open) {
                bgVisible = true;
                bgVisiblePosition = touchedPosition;
                bgVisibleView = fgView;
                animateFG(fgView, SwipeAnimationListener.OPEN, ANIMATION_STANDARD, null);
            } else {
                if (bgVisiblePosition == touchedPosition) {
                    bgVisible = false;
                    bgVisibleView = null;
                    bgVisiblePosition = RecyclerView.NO_POSITION;
                }
                animateFG(fgView, SwipeAnimationListener.CLOSE, ANIMATION_STANDARD, null);
            }
            resetTouch();
            return true;
        }
        int position = touchedPosition;
        if (bgVisible) {
            // A tap on an open row's option closes the row, then reports the option; any other
            // tap only closes the open row.
            int optionID = position == bgVisiblePosition ? getOptionViewID(motionEvent) : -1;
            if (optionID != -1 && swipeOptionClickListener != null) {
                closeVisibleBG(new RecyclerTouchListener$5(this, optionID, position));
            } else {
                closeVisibleBG(null);
            }
            resetTouch();
            return true;
        }
        if (clickable && !longClickPerformed && rowClickListener != null && position != RecyclerView.NO_POSITION) {
            rowClickListener.onRowClicked(position);
        }
        resetTouch();
        return false;
    }

    private void resetTouch() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        touchedView = null;
        fgView = null;
        bgView = null;
        swiping = false;
        longClickPerformed = false;
        touchedPosition = RecyclerView.NO_POSITION;
    }

    private int getTouchedPosition(MotionEvent motionEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTouchedPositionJoinPoint, this, this, motionEvent);
            Object[] args = {this, motionEvent, joinPoint};
            return Conversions.intValue(proceed(new RecyclerTouchListenerMotionIntAdvice(args)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int findPositionForEvent(RecyclerTouchListener listener, MotionEvent motionEvent, JoinPoint joinPoint) {
        View child = listener.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        return child == null ? RecyclerView.NO_POSITION : listener.recyclerView.getChildAdapterPosition(child);
    }

    /**
     * The id of the swipe option view under the touch, or -1.
     */
    private int getOptionViewID(MotionEvent motionEvent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getOptionViewIDJoinPoint, this, this, motionEvent);
            Object[] args = {this, motionEvent, joinPoint};
            return Conversions.intValue(proceed(new RecyclerTouchListenerMotionSecondAdvice(args)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final int findOptionForEvent(RecyclerTouchListener listener, MotionEvent motionEvent, JoinPoint joinPoint) {
        View row = listener.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (row == null) {
            return -1;
        }
        int[] location = new int[2];
        for (int id : listener.optionViews) {
            View option = row.findViewById(id);
            if (option == null || option.getVisibility() != View.VISIBLE) {
                continue;
            }
            option.getLocationOnScreen(location);
            float x = motionEvent.getRawX();
            float y = motionEvent.getRawY();
            if (x >= location[0] && x < location[0] + option.getWidth()
                    && y >= location[1] && y < location[1] + option.getHeight()) {
                return id;
            }
        }
        return -1;
    }

    /**
     * A fling to the left opens the options; a fling to the right closes them.
     */
    private boolean shouldOpen(boolean flungLeft) {
        try {
            JoinPoint joinPoint = Factory.makeJP(shouldOpenJoinPoint, this, this, Conversions.booleanObject(flungLeft));
            Object[] args = {this, Conversions.booleanObject(flungLeft), joinPoint};
            return Conversions.booleanValue(proceed(new RecyclerTouchListenerBooleanLongAdvice(args)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean checkFlag(RecyclerTouchListener listener, boolean flungLeft, JoinPoint joinPoint) {
        return flungLeft;
    }

    // ---------------------------------------------------------------- animation

    private void animateFG(View downView, SwipeAnimationListener animateType, long duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateFGJoinPoint, this, this, new Object[]{downView, animateType, Conversions.longObject(duration)});
            Object[] args = {this, downView, animateType, Conversions.longObject(duration), joinPoint};
            proceed(new RecyclerTouchListenerViewAnimationAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void animateView(RecyclerTouchListener listener, View downView, SwipeAnimationListener animateType, long duration, JoinPoint joinPoint) {
        listener.animateFG(downView, animateType, duration, null);
    }

    private void animateFG(View downView, SwipeAnimationListener animateType, long duration, SwipeOptionsListener optionsListener) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateFGListenerJoinPoint, this, this, new Object[]{downView, animateType, Conversions.longObject(duration), optionsListener});
            Object[] args = {this, downView, animateType, Conversions.longObject(duration), optionsListener, joinPoint};
            proceed(new RecyclerTouchListenerViewAnimationCallbackAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void animateViewWithOptions(RecyclerTouchListener listener, View downView, SwipeAnimationListener animateType, long duration, SwipeOptionsListener optionsListener, JoinPoint joinPoint) {
        float target;
        if (animateType == SwipeAnimationListener.OPEN) {
            View bg = downView.getParent() instanceof View ? ((View) downView.getParent()).findViewById(listener.bgViewID) : null;
            int width = bg != null && bg.getWidth() > 0 ? bg.getWidth() : listener.bgWidth;
            target = -width;
        } else {
            target = 0f;
        }
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(downView, View.TRANSLATION_X, target);
        slideAnimator.setDuration(duration);
        slideAnimator.addListener(new RecyclerTouchListener$3(listener, optionsListener, animateType, slideAnimator));
        slideAnimator.start();
        listener.animateFadeViews(downView, animateType == SwipeAnimationListener.OPEN ? 0.9f : 1f, duration);
    }

    private void animateFadeViews(View downView, float alpha, long duration) {
        try {
            JoinPoint joinPoint = Factory.makeJP(animateFadeJoinPoint, this, this, new Object[]{downView, Conversions.floatObject(alpha), Conversions.longObject(duration)});
            Object[] args = {this, downView, Conversions.floatObject(alpha), Conversions.longObject(duration), joinPoint};
            proceed(new RecyclerTouchListenerViewFloatAdvice(args));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void animateTranslation(RecyclerTouchListener listener, View downView, float alpha, long duration, JoinPoint joinPoint) {
        downView.animate().alpha(alpha).setDuration(duration);
    }

    private static Object proceed(AroundClosure closure) throws Throwable {
        return TraceAspect.aspectOf().around(closure.linkClosureAndJoinPoint(69648));
    }

    // Rethrows whatever the aspect throws without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // ---------------------------------------------------------------- types

    /**
     * How a row's foreground is animated.
     */
    public enum SwipeAnimationListener {
        OPEN, CLOSE;

        static final SwipeAnimationListener[] values_aroundBody0(JoinPoint joinPoint) {
            return values();
        }

        static final SwipeAnimationListener valueOf_aroundBody2(String name, JoinPoint joinPoint) {
            return valueOf(name);
        }
    }

    /**
     * A screen whose host forwards activity touches: it is handed the receiver to forward them to.
     */
    public interface ActivityTouchAware {
        void setOnActivityTouchListener(TouchCoordinatesReceiver listener);
    }

    public interface RowClickListener {
        void onRowClicked(int position);

        void onIndependentViewClicked(int independentViewID, int position);
    }

    public interface RowLongClickListener {
        void onRowLongClicked(int position);
    }

    public interface SwipeOptionClickListener {
        void onSwipeOptionClicked(int viewID, int position);
    }

    public interface SwipeOptionsListener {
        void onSwipeOptionsClosed();

        void onSwipeOptionsOpened();
    }
}
