/*
 * A FrameLayout list item whose first child, a content ViewGroup, can be dragged left with
 * ViewDragHelper in edit mode to reveal a second child, the back view, parked just off the right
 * edge. Touch handling tells taps from drags using the touch slop and a 300 ms window, fires the
 * click listener on a tap, and keeps a scrolling parent from stealing horizontal drags. Public
 * open/close methods and the drag callback's field reads each build an AspectJ join point and run
 * through TraceAspect's around advice, using join point static parts filled once by the static
 * initializer. The static helpers taking (layout, joinPoint) change the middle view's padding, the
 * side views' visibility and the content position, and report to OnStateChangeListener.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.util.DensityUtil;
import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * function: 可拖拽 item布局 内容中有三块 第一块是左边布局 第二块是中间部分 第三块是右边布局 另有一个右滑出的编辑布局
 */
public class EditLayout extends FrameLayout {

    /**
     * Each static part from here to the last join point field is assigned once in initJoinPoints
     * at class load; Factory.makeJP pairs one with the current instance to build the join point
     * handed to the aspect.
     */
    private static JoinPoint.StaticPart openLeftJoinPoint;
    private static JoinPoint.StaticPart openLeftNoAminJoinPoint;
    private static JoinPoint.StaticPart animOpenRightJoinPoint;
    private static JoinPoint.StaticPart animCloseRightJoinPoint;
    private static JoinPoint.StaticPart openRightJoinPoint;
    private static JoinPoint.StaticPart closeJoinPoint;
    private static JoinPoint.StaticPart getContentGroupJoinPoint;
    private static JoinPoint.StaticPart isClickValidJoinPoint;
    private static JoinPoint.StaticPart getViewWidthJoinPoint;
    private static JoinPoint.StaticPart getBackViewJoinPoint;
    private static JoinPoint.StaticPart getDragHelperJoinPoint;
    private static JoinPoint.StaticPart getStateListenerJoinPoint;
    private static JoinPoint.StaticPart getItemClickListenerJoinPoint;
    private static JoinPoint.StaticPart checkUpTimeValidJoinPoint;
    private static JoinPoint.StaticPart postClickEventJoinPoint;
    private static JoinPoint.StaticPart cancelClickEventJoinPoint;
    /**
     * 内容部分的子ViewGroup
     */
    private ViewGroup contentGroup;
    /**
     * Recorded in onSizeChanged; onLayout uses both to place the back view at x = containerWidth,
     * spanning the full height.
     */
    private int containerWidth;
    private int containerHeight;
    /**
     * 左滑 中间部分 右滑布局，顺序不能变
     */
    private View leftView;
    /**
     * Taken from the left view's measured width each time the size changes.
     */
    private int leftViewWidth;
    private View middleView;
    private View rightView;

    /**
     * Second child of this layout. backViewWidth bounds the drag: the content's left edge is
     * clamped to the range -backViewWidth..0, so while backViewWidth is still 0 the content cannot
     * move.
     */
    private View backView;
    private int backViewWidth;
    /**
     * Only read by tryCaptureView, so it allows or blocks starting a new drag; setEdit changes it.
     */
    private boolean editMode;
    /**
     * Position of the previous event in onTouchEvent, so each move compares against the step
     * before it, not against the down point.
     */
    private float lastTouchX, lastTouchY;

    /**
     * System scaled touch slop, used both to decide interception and to cancel a pending click.
     */
    private final int touchSlop;
    /**
     * Down and latest move positions seen in onInterceptTouchEvent; intercepting depends only on
     * their difference.
     */
    private float interceptDownX;
    private float interceptDownY;
    private float interceptMoveX;
    private float interceptMoveY;

    /**
     * Both listeners may be null; every call site checks before invoking.
     */
    private OnItemClickListener2 onItemClickListener;
    private OnStateChangeListener onDragStateChangeListener;

    /**
     * Reads fields through the static access helpers, so even these reads go through the aspect.
     */
    private final ViewDragHelper.Callback dragCallback = new ViewDragHelper.Callback() {
        //capture the view
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the content group can be captured, and only in edit mode; the back view moves
            // solely by following the content.
            return child == accessContentGroup(EditLayout.this) && accessEditMode(EditLayout.this);
        }

        // With backViewWidth 200, a requested left of -260 becomes -200 and 30 becomes 0, so the
        // content slides left at most by the back view's width and never right of its home.
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {

            if (left < -accessBackViewWidth(EditLayout.this)) {
                left = -accessBackViewWidth(EditLayout.this);
            }
            if (left > 0) {
                left = 0;
            }
            return left;
        }


        // Passing the same dx to the back view keeps it against the content's right edge: at
        // content left -200 it spans containerWidth-200 to containerWidth.
        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            super.onViewPositionChanged(changedView, left, top, dx, dy);
            if (changedView == accessContentGroup(EditLayout.this)) {
                accessBackView(EditLayout.this).offsetLeftAndRight(dx);//backView 跟随内容一起移动
            }
        }

        //controls the final regression effect position
        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            super.onViewReleased(releasedChild, xvel, yvel);
            // Integer third of the width: with backViewWidth 300 the threshold is -100, so a
            // release at -120 settles fully open at -300 and reports onRightOpen, while a release
            // at -80 settles home at 0 and reports onLeftOpen.
            if (releasedChild.getLeft() < -accessBackViewWidth(EditLayout.this) / 3) {
                //Stop after leaving the right
                accessDragHelper(EditLayout.this).settleCapturedViewAt(-accessBackViewWidth(EditLayout.this), 0);
                if (accessStateListener(EditLayout.this) != null) {

                    accessStateListener(EditLayout.this).onRightOpen(EditLayout.this);
                }
            } else {
                accessDragHelper(EditLayout.this).settleCapturedViewAt(0, 0);
                if (accessStateListener(EditLayout.this) != null) {
                    accessStateListener(EditLayout.this).onLeftOpen(EditLayout.this);
                }
            }

            // Starts the computeScroll loop that advances the settle frame by frame.
            invalidate();
        }

        /**
         *
         * @param child    The child view being dragged
         * @param top      The top coordinate you have requested
         * @param dy       纵向移动距离
         * @return 0 使其仅横向移动
         */

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            //only horizontal
            return 0;
        }
    };


    /**
     * clickValid is cleared once a move step passes the slop and reset on every up; downTime holds
     * the last down in milliseconds for the 300 ms tap window.
     */
    boolean clickValid = true;
    long downTime = 0;
    private ViewDragHelper dragHelper;

    public EditLayout(Context context) {
        this(context, null);
    }

    public EditLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sensitivity 1f gives ViewDragHelper's default touch slop; edge tracking covers both the left
     * and right edges.
     */
    public EditLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dragCallback is a field initializer, and those run before the constructor body, so it is
        // already non-null here.
        dragHelper = ViewDragHelper.create(this, 1f, dragCallback);
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT | ViewDragHelper.EDGE_RIGHT);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Starts from ViewDragHelper's decision, then also intercepts once the pointer has moved past
     * the slop on either axis since the down. With slop 8, down at (100,50) and a move to
     * (105,60), dy is 10 and the gesture is taken from the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Called for every action, not just the down, so the helper keeps its own gesture tracking
        // in step.
        boolean ret = dragHelper.shouldInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                interceptDownX = event.getX();
                interceptDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                interceptMoveX = event.getX();
                interceptMoveY = event.getY();
                // 有明显移动时拦截事件
                if (Math.abs(interceptMoveX - interceptDownX) > touchSlop ||
                        Math.abs(interceptMoveY - interceptDownY) > touchSlop) {
                    ret = true;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    /**
     * While EditLayoutManager reports an opened layout, each event asks the manager to close and
     * is consumed here, so it reaches neither the click logic nor the drag helper.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (EditLayoutManager.getInstance().haveOpened()) {
            EditLayoutManager.getInstance().close();
            // Keeps the parent from intercepting the rest of the gesture that performed the close.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // The down starts both the tap timer and the reference point for the first move
                // step.
                downTime = System.currentTimeMillis();
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                // A tap needs both a short press and no move step past the slop; either failing
                // drops the click.
                if (checkUpTimeValid() && clickValid) { // 增加时间校验 防止长按抬起时认为是点击
                    if (onItemClickListener != null) {
                        onItemClickListener.onClick();
                    }
                }
                // Reset on every up so the next gesture starts as a possible tap.
                clickValid = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                float dx = Math.abs(x - lastTouchX);
                float dy = Math.abs(y - lastTouchY);
                // When a step is more horizontal than vertical, e.g. dx 12 and dy 3, the parent is
                // told not to intercept so it does not take over the horizontal drag.
                if (dx > dy) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastTouchX = x;
                lastTouchY = y;

                // Compares one step's delta, not total travel, so a slow drag with every step
                // under the slop keeps clickValid true.
                if (dx > touchSlop || dy > touchSlop) {
                    clickValid = false;
                }
                break;
        }
        // Every event not consumed by the close branch reaches the drag helper; returning true
        // keeps this view receiving the rest of the gesture.
        dragHelper.processTouchEvent(event);
        return true;
    }

    /**
     * Builds a join point for this instance, runs the aspect's around advice with a closure
     * holding this and the join point, and unboxes the result with Conversions.booleanValue; any
     * Throwable is rethrown unchanged.
     */
    private boolean checkUpTimeValid() {
        try {
            JoinPoint joinPoint = Factory.makeJP(checkUpTimeValidJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] obj = new Object[]{this,joinPoint};
            return Conversions.booleanValue(aspect.around(new EditLayoutIsOpenClosure(obj).linkClosureAndJoinPoint(69648)));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * True while under 300 ms have passed since the down: down at 1000 and up at 1250 gives 250, a
     * tap; an up at 1300 gives 300, which fails the strict less-than.
     */
    static final boolean isWithinClickWindow(EditLayout layout, JoinPoint joinPoint) {
        return System.currentTimeMillis() - layout.downTime < 300;
    }

    /**
     * Same aspect wrapper as checkUpTimeValid, with the advice's result discarded.
     */
    public void cancelClickEvent() {
        try {
            JoinPoint joinPoint = Factory.makeJP(cancelClickEventJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this, joinPoint};
            aspect.around(new EditLayoutClosureV(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * continueSettling(true) moves the settling view one step and returns true while motion
     * remains; invalidating schedules another frame until it finishes.
     */
    @Override
    public void computeScroll() {
        if (dragHelper != null && dragHelper.continueSettling(true)) {
            invalidate();
        }
    }


    /**
     * Replaces any earlier listener; null turns tap reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Receives onRightOpen and onLeftOpen from drag releases and the open helpers, and onClose
     * from closeInternal.
     */
    public void setOnDragStateChangeListener(OnStateChangeListener onDragStateChangeListener) {
        this.onDragStateChangeListener = onDragStateChangeListener;
    }

    /**
     * Needs at least two children with the first a ViewGroup whose first three children are left,
     * middle and right in that order; a non-ViewGroup first child throws ClassCastException, and
     * missing children leave null fields that fail later.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //Get a child view, which must be a ViewGroup type
        contentGroup = (ViewGroup) getChildAt(0);
        backView = getChildAt(1);
        //get side btns
        leftView = contentGroup.getChildAt(0);
        middleView = contentGroup.getChildAt(1);
        rightView = contentGroup.getChildAt(2);
    }

    /**
     * Widths come from the last measure pass; until the first call backViewWidth stays 0, so the
     * content cannot be dragged.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        containerWidth = w;
        containerHeight = h;
        backViewWidth = backView.getMeasuredWidth();
        leftViewWidth = leftView.getMeasuredWidth();
    }

    /**
     * FrameLayout lays out every child first; the back view is then moved to start at the
     * container's right edge, off screen at rest: container 1080 and back view 240 give a span of
     * 1080 to 1320.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        backView.layout(containerWidth, 0, containerWidth + backViewWidth, containerHeight);
    }

    /**
     * Only affects whether future drags can be captured; an already open item stays where it is.
     */
    public void setEdit(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Callbacks for the item's drag and edit states; each passes this layout.
     */
    public interface OnStateChangeListener {
        void onRightOpen(EditLayout mSwipeLayout);

        void onLeftOpen(EditLayout mSwipeLayout);


        void onClose(EditLayout mSwipeLayout);
    }

    /**
     * Callbacks to start dragging a RecyclerView holder and to move an item between two positions.
     */
    public interface OnItemDragListener {
        void onStartDrags(RecyclerView.ViewHolder viewHolder);

        /**
         * called when the item is dragged to a new position
         */
        void onItemMove(int fromPosition, int toPosition);

    }

    /**
     * Invoked from onTouchEvent when an up ends a valid tap.
     */
    public interface OnItemClickListener2 {
        void onClick();
    }


    /**
     * Reports onLeftOpen, slides the content home through animCloseRight, shows both side views
     * and sets the middle view to 15dp vertical and zero horizontal padding, the inverse of
     * closeInternal's 20dp sides with hidden side views.
     */
    static final void showLeftPanel(EditLayout layout, JoinPoint joinPoint) {
        if(layout.onDragStateChangeListener!=null){
            layout.onDragStateChangeListener.onLeftOpen(layout);
        }
        layout.animCloseRight();
        layout.leftView.setVisibility(VISIBLE);
        layout.rightView.setVisibility(VISIBLE);
        layout.middleView.setPadding(0, DensityUtil.dip2px(layout.getContext(), 15), 0, DensityUtil.dip2px(layout.getContext(), 15));
    }

    /**
     * 打开左滑
     */
    public void openLeft() {
        // Same aspect wrapper pattern; the advice result is ignored.
        try {
            JoinPoint joinPoint = Factory.makeJP(openLeftJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureW(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Same visible result as showLeftPanel without animating the content. Dragging moves the
     * content by view offsets, not by this layout's scroll, so the reset below only acts when
     * scrollX equals backViewWidth exactly.
     */
    static final void openLeftInternal(EditLayout layout, JoinPoint joinPoint) {
        if(layout.onDragStateChangeListener!=null){
            layout.onDragStateChangeListener.onLeftOpen(layout);
        }
        layout.leftView.setVisibility(VISIBLE);
        layout.rightView.setVisibility(VISIBLE);
        layout.middleView.setPadding(0, DensityUtil.dip2px(layout.getContext(), 15), 0, DensityUtil.dip2px(layout.getContext(), 15));
        if(layout.getScrollX()==layout.backViewWidth){ //如果是打开的 也恢复初始状态
            layout.scrollTo(0,0);
        }
    }

    /**
     * Aspect wrapper with its own join point; nothing is returned.
     */
    public void openLeftNoAmin() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openLeftNoAminJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureX(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Private wrapper; finishOpenRight calls it after setting the padding.
     */
    private void animateOpenRight() {
        try {
            JoinPoint joinPoint = Factory.makeJP(animOpenRightJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureL(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Slides the content fully open to -backViewWidth; unlike settleCapturedViewAt,
     * smoothSlideViewTo needs no capture, so this works outside a drag, and invalidate drives
     * computeScroll.
     */
    static final  void slideContentLeft(EditLayout layout,JoinPoint joinPoint){
        layout.dragHelper.smoothSlideViewTo(layout.contentGroup, -layout.backViewWidth, 0);
        layout.invalidate();
    }

    /**
     * Slides the content back to its home position through the same computeScroll loop.
     */
    static final void slideContentHome(EditLayout layout,JoinPoint joinPoint){
        layout.dragHelper.smoothSlideViewTo(layout.contentGroup, 0, 0);
        layout.invalidate();
    }

    /**
     * Aspect wrapper; showLeftPanel calls it to bring the content home.
     */
    public void animCloseRight() {
        try {
            JoinPoint joinPoint = Factory.makeJP(animCloseRightJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureM(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * onRightOpen is reported only when this layout's scrollX is zero or negative; then the middle
     * padding is set and the slide runs through the aspect-wrapped animateOpenRight.
     */
    static final void finishOpenRight(EditLayout layout,JoinPoint joinPoint){
        if (layout.getScrollX() <= 0) {
            if (layout.onDragStateChangeListener != null) {
                layout.onDragStateChangeListener.onRightOpen(layout);
            }
        }
        layout.middleView.setPadding(0, DensityUtil.dip2px(layout.getContext(), 15), 0, DensityUtil.dip2px(layout.getContext(), 15));
        layout.animateOpenRight();
    }

    /**
     * Public aspect wrapper for opening the right side.
     */
    public void openRight() {
        try {
            JoinPoint joinPoint = Factory.makeJP(openRightJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureN(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reports onClose first, then widens the middle view's side padding to 20dp and sets both side
     * views GONE so they take no space; the scroll reset follows the same exact-match rule as
     * openLeftInternal.
     */
    static final void closeInternal(EditLayout layout, JoinPoint joinPoint){
        if(layout.onDragStateChangeListener!=null){
            layout.onDragStateChangeListener.onClose(layout);
        }
        layout.middleView.setPadding(DensityUtil.dip2px(layout.getContext(), 20), DensityUtil.dip2px(layout.getContext(), 15), DensityUtil.dip2px(layout.getContext(), 20), DensityUtil.dip2px(layout.getContext(), 15));
        layout.leftView.setVisibility(GONE);
        layout.rightView.setVisibility(GONE);
        if(layout.getScrollX()==layout.backViewWidth){ //如果是打开的 也恢复初始状态
            layout.scrollTo(0,0);
        }
    }

    /**
     * Public aspect wrapper; EditLayoutManager's close is a separate call.
     */
    public void close() {
        try {
            JoinPoint joinPoint = Factory.makeJP(closeJoinPoint, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{this,joinPoint};
            aspect.around(new EditLayoutClosureO(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns false whatever the drag helper is doing.
     */
    public boolean isAnimRunning() {
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    /**
     * Ignores both arguments and returns at once.
     */
    static final void noOp(EditLayout layout, JoinPoint joinPoint){

    }

    /**
     * These static getters share the (layout, joinPoint) shape, ignore the join point and return
     * the field as it is.
     */
    static final ViewGroup getContentGroup(EditLayout layout,JoinPoint joinPoint){
        return layout.contentGroup;
    }
    static final boolean isEditMode(EditLayout layout,JoinPoint joinPoint){
        return layout.editMode;
    }

    static final int getBackViewWidth(EditLayout layout,JoinPoint joinPoint){
        return layout.backViewWidth;
    }

    static final View getBackView(EditLayout layout,JoinPoint joinPoint){
        return layout.backView;
    }

    static final ViewDragHelper getDragHelper(EditLayout layout,JoinPoint joinPoint){
        return layout.dragHelper;
    }


    static final OnStateChangeListener getStateListener(EditLayout layout,JoinPoint joinPoint){
        return layout.onDragStateChangeListener;
    }

    // 回调中对字段的访问同样经过切面
    static ViewGroup accessContentGroup(EditLayout layout) {
        // A static method has no this or target, so the join point gets null for both and the
        // layout as its single argument; the advice's Object result is cast back.
        try {
            JoinPoint joinPoint = Factory.makeJP(getContentGroupJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return (ViewGroup) aspect.around(new EditLayoutClosureP(objects).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The boxed advice result is unboxed with Conversions.booleanValue; tryCaptureView relies on
     * it.
     */
    static boolean accessEditMode(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(isClickValidJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return Conversions.booleanValue(aspect.around(new EditLayoutClosureQ(objects).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Unboxed with Conversions.intValue; the clamp, the release threshold and the settle target
     * all read through it.
     */
    static int accessBackViewWidth(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getViewWidthJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return Conversions.intValue(aspect.around(new EditLayoutClosureR(objects).linkClosureAndJoinPoint(65536)));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Read on every content move to shift the back view by the same dx.
     */
    static View accessBackView(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getBackViewJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return (View) aspect.around(new EditLayoutClosureS(objects).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Used in onViewReleased to settle the content.
     */
    static ViewDragHelper accessDragHelper(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getDragHelperJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return (ViewDragHelper) aspect.around(new EditLayoutClosureT(objects).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * May return null; the callback checks before each notification.
     */
    static OnStateChangeListener accessStateListener(EditLayout layout) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getStateListenerJoinPoint, null, null, layout);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] objects = new Object[]{layout, joinPoint};
            return (OnStateChangeListener) aspect.around(new EditLayoutClosureU(objects).linkClosureAndJoinPoint(65536));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // 将切面抛出的异常原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to a generic type lets a checked Throwable leave without being
        // declared; the RuntimeException return type lets callers write throw rethrow(t), though
        // the method never returns normally.
        throw (T) thrown;
    }

    /**
     * Each static part records the join point kind and a method signature given as modifiers,
     * name, declaring type, parameter types, parameter names, exceptions and return type.
     */
    private static void initJoinPoints() {
        Factory jpf = new Factory("EditLayout.java", EditLayout.class);
        checkUpTimeValidJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("2", "checkUpTimeValid", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "boolean"), 172);
        postClickEventJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("2", "postClickEvent", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 179);
        isClickValidJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$100", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "boolean"), 21);
        getViewWidthJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$200", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "int"), 21);
        getBackViewJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$300", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "android.view.View"), 21);
        getDragHelperJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$400", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "androidx.customview.widget.ViewDragHelper"), 21);
        getStateListenerJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$500", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout$OnStateChangeListener"),21);
        getItemClickListenerJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008","access$600","com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout","com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout","x0","","com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout$OnItemClickListener"),21);
        cancelClickEventJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "cancelClickEvent", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 191);
        openLeftJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "openLeft", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 281);
        openLeftNoAminJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "openLeftNoAmin", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 295);
        animOpenRightJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("2", "animOpenRight", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 308);
        animCloseRightJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "animCloseRight", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 314);
        openRightJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "openRight", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 324);
        closeJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1", "close", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "", "", "", "void"), 337);
        getContentGroupJoinPoint = jpf.makeSJP("method-execution", jpf.makeMethodSig("1008", "access$000", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditLayout", "x0", "", "android.view.ViewGroup"), 21);
    }

    static {
        // Runs once at class load, so every static part is set before any method builds a join
        // point from it.
        initJoinPoints();
    }
}
