/*
 * Sets up RecyclerView drag handling for a VideoListAdapter: items drag on long press in any of
 * four directions, swiping is off, and moves, selection and release go to the adapter. Each public
 * callback override builds an AspectJ JoinPoint from a precomputed static part and its arguments.
 * It packs that with this and the arguments into a closure and hands it to TraceAspect's around
 * advice. The matching closure class unpacks the array and calls the Impl method that holds the
 * real logic. The order of the state array built here must match the casts in each closure's run.
 */
package com.zaldevex.shortvideo.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;
import com.zaldevex.shortvideo.ui.VideoListAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class ReplaceTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * There is one static part per traced method. All are set once in the static initializer,
     * before any instance exists, and every call then shares them to describe the method's
     * signature.
     */
    private static JoinPoint.StaticPart staticPart0 = null;
    private static JoinPoint.StaticPart staticPart1 = null;
    private static JoinPoint.StaticPart staticPart2 = null;
    private static JoinPoint.StaticPart staticPart3 = null;
    private static JoinPoint.StaticPart staticPart4 = null;
    /**
     * Receives the drag events. It is set only in the constructor and used without a null check,
     * so a null adapter fails on the first move, select or clear.
     */
    private VideoListAdapter mAdapter;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ReplaceTouchHelperCallback.java", ReplaceTouchHelperCallback.class);
        // Each signature lists parameter types and names separated by colons, and must stay
        // aligned with the override it describes.
        staticPart0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMovementFlags", "com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback",
                "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder",
                "recyclerView:viewHolder", "", "int"), 28);
        staticPart1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onMove", "com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback",
                "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder:androidx.recyclerview.widget.RecyclerView$ViewHolder",
                "recyclerView:source:target", "", "boolean"), 45);
        staticPart2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSwiped", "com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:direction", "", "void"), 53);
        staticPart3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSelectedChanged", "com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback",
                "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:actionState", "", "void"), 57);
        staticPart4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearView", "com.zaldevex.shortvideo.view.ReplaceTouchHelperCallback",
                "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder",
                "recyclerView:viewHolder", "", "void"), 65);
    }

    public ReplaceTouchHelperCallback(VideoListAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            // Two arguments fit makeJP's fixed-arity form. The closure then carries this, both
            // arguments and the JoinPoint, in the order AjcClosure1 reads them.
            JoinPoint joinPoint = Factory.makeJP(staticPart0, this, this, recyclerView, viewHolder);
            return Conversions.intValue(TraceAspect.aspectOf().around(new ReplaceTouchHelperCallback$AjcClosure1(new Object[]{this, recyclerView, viewHolder, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the advice or the real logic is rethrown unchanged, including
            // checked ones.
            throw rethrow(throwable);
        }
    }

    static final int getMovementFlagsImpl(ReplaceTouchHelperCallback replaceTouchHelperCallback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, JoinPoint joinPoint) {
        // Drag flags allow all four directions and swipe flags are zero, so ItemTouchHelper never
        // starts a swipe for any holder.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        try {
            // Three arguments go beyond the fixed-arity makeJP overloads, so they are passed as an
            // array.
            JoinPoint joinPoint = Factory.makeJP(staticPart1, this, this, new Object[]{recyclerView, source, target});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new ReplaceTouchHelperCallback$AjcClosure3(new Object[]{this, recyclerView, source, target, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final boolean onMoveImpl(ReplaceTouchHelperCallback replaceTouchHelperCallback, RecyclerView recyclerView, RecyclerView.ViewHolder source,
                                    RecyclerView.ViewHolder target, JoinPoint joinPoint) {
        replaceTouchHelperCallback.mAdapter.onItemMove(source, target);
        // Returning true reports the move as done, which lets ItemTouchHelper go on to call
        // onMoved for this pair.
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press on any item starts a drag, with no separate handle needed.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        try {
            // The int direction is boxed for both the JoinPoint and the closure state.
            JoinPoint joinPoint = Factory.makeJP(staticPart2, this, this, viewHolder, Conversions.intObject(i));
            TraceAspect.aspectOf().around(new ReplaceTouchHelperCallback$AjcClosure5(new Object[]{this, viewHolder, Conversions.intObject(i), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onSwipedImpl(ReplaceTouchHelperCallback replaceTouchHelperCallback, RecyclerView.ViewHolder viewHolder, int i, JoinPoint joinPoint) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart3, this, this, viewHolder, Conversions.intObject(actionState));
            TraceAspect.aspectOf().around(new ReplaceTouchHelperCallback$AjcClosure7(new Object[]{this, viewHolder, Conversions.intObject(actionState), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * This is an instance method rather than static because it calls super, which a static Impl
     * cannot.
     */
    void onSelectedChangedImpl(RecyclerView.ViewHolder viewHolder, int actionState, JoinPoint joinPoint) {
        // The super call runs first, then the adapter is told about the holder just picked up.
        // IDLE is left out because ItemTouchHelper reports the end of a drag with IDLE and a
        // holder that may be null.
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(staticPart4, this, this, recyclerView, viewHolder);
            TraceAspect.aspectOf().around(new ReplaceTouchHelperCallback$AjcClosure9(new Object[]{this, recyclerView, viewHolder, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    void clearViewImpl(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, JoinPoint joinPoint) {
        super.clearView(recyclerView, viewHolder);
        // onItemClear runs only when the RecyclerView is not in a layout pass. During layout the
        // call is skipped, not deferred, so the adapter misses that release.
        if (!recyclerView.isComputingLayout()) {
            mAdapter.onItemClear(viewHolder);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...) to end the
        // method.
        throw (T) thrown;
    }
}
