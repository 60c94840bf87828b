/*
 * Supports drag-to-reorder in a RecyclerView through ItemTouchHelper and reports moves and
 * dismissals to an ItemTouchAdapter. Each overridden callback builds a JoinPoint from a static
 * part prepared once at class load. It wraps its arguments in a closure and hands that to
 * TraceAspect's around advice. When the advice proceeds, the closure calls the matching static
 * ...Advice method, which holds the actual behavior. The static initializer fills the static
 * parts, so they exist before any callback uses them.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Join point descriptors, one per intercepted callback; each stays null until initJoinPoints
     * runs from the static block.
     */
    private static JoinPoint.StaticPart onMoveStaticPart = null;
    private static JoinPoint.StaticPart onSwipedStaticPart = null;
    private static JoinPoint.StaticPart getMovementFlagsStaticPart = null;
    private static JoinPoint.StaticPart onSelectedChangedStaticPart = null;
    private static JoinPoint.StaticPart clearViewStaticPart = null;
    /**
     * Set once in the constructor and must be non-null, because onMoveAdvice and onSwipedAdvice
     * call it directly.
     */
    private ItemTouchAdapter listener;

    /**
     * Receives list changes: onItemMove gets the adapter positions before and after one drag step,
     * and onItemDismiss gets a swiped item's position; onMoveAdvice does not use onItemMove's
     * boolean result.
     */
    public interface ItemTouchAdapter {
        void onItemDismiss(int position);

        boolean onItemMove(int fromPosition, int toPosition);
    }

    /**
     * makeMovementFlags packs the drag directions and the swipe directions into the single int
     * that ItemTouchHelper reads for this holder.
     */
    static final int getMovementFlagsAdvice(SimpleItemTouchHelperCallback callback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, JoinPoint joinPoint) {
        // Only vertical drag is allowed. Swipe flags of 0 turn swiping off.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    static {
        // Runs before any instance exists, so every callback finds its static part ready when it
        // builds a join point.
        initJoinPoints();
    }

    /**
     * Returning false stops ItemTouchHelper from starting a drag on long press, so a drag begins
     * only when ItemTouchHelper.startDrag is called.
     */
    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    /**
     * Describes each intercepted method by modifiers, name, declaring class, colon-separated
     * parameter types and names in matching order, and return type; the join points built in the
     * callbacks carry these descriptors.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SimpleItemTouchHelperCallback.java", SimpleItemTouchHelperCallback.class);
        onMoveStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMove", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.SimpleItemTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder:androidx.recyclerview.widget.RecyclerView$ViewHolder", "recyclerView:viewHolder:target", "", "boolean"), 20);
        onSwipedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwiped", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.SimpleItemTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:direction", "", "void"), 34);
        getMovementFlagsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMovementFlags", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.SimpleItemTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder", "recyclerView:viewHolder", "", "int"), 43);
        onSelectedChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSelectedChanged", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.SimpleItemTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:actionState", "", "void"), 57);
        clearViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "clearView", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.SimpleItemTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder", "recyclerView:viewHolder", "", "void"), 65);
    }

    public SimpleItemTouchHelperCallback(ItemTouchAdapter itemTouchAdapter) {
        this.listener = itemTouchAdapter;
    }

    /**
     * Refuses a move between holders of different view types, so items only swap with items of the
     * same type. Otherwise it reports both adapter positions and returns true so ItemTouchHelper
     * treats the move as done. Example: dragging a type-0 holder at position 2 over a type-0
     * holder at 3 calls onItemMove(2, 3).
     */
    static final boolean onMoveAdvice(SimpleItemTouchHelperCallback callback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target, JoinPoint joinPoint) {
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        callback.listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Passes this as both the executing object and the target, plus the three arguments. The
        // closure carries the same values, and the Boolean the advice returns is unboxed as the
        // result.
        try {
            JoinPoint joinPoint = Factory.makeJP(onMoveStaticPart, this, this, new Object[]{recyclerView, viewHolder, target});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new OnMoveClosure(new Object[]{this, recyclerView, viewHolder, target, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Any throwable from the advice, checked ones included, is rethrown unchanged rather
            // than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Reports the swiped holder's adapter position as a dismissal; the direction does not change
     * what happens.
     */
    static final void onSwipedAdvice(SimpleItemTouchHelperCallback callback, RecyclerView.ViewHolder viewHolder, int direction, JoinPoint joinPoint) {
        callback.listener.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        try {
            // Wrapped the same way as onMove, except that the advice's return value is discarded
            // because onSwiped returns nothing.
            TraceAspect.aspectOf().around(new OnSwipedClosure(new Object[]{this, viewHolder, Conversions.intObject(direction), Factory.makeJP(onSwipedStaticPart, this, this, viewHolder, Conversions.intObject(direction))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getMovementFlagsStaticPart, this, this, recyclerView, viewHolder);
            // The flags come from getMovementFlagsAdvice through the closure, boxed there and
            // unboxed here with Conversions.intValue.
            return Conversions.intValue(TraceAspect.aspectOf().around(new GetMovementFlagsClosure(new Object[]{this, recyclerView, viewHolder, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Routes through superOnSelectedChanged because a static method cannot call super, so the
     * default ItemTouchHelper.Callback behavior still runs.
     */
    static final void onSelectedChangedAdvice(SimpleItemTouchHelperCallback callback, RecyclerView.ViewHolder viewHolder, int actionState, JoinPoint joinPoint) {
        callback.superOnSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        try {
            TraceAspect.aspectOf().around(new OnSelectedChangedClosure(new Object[]{this, viewHolder, Conversions.intObject(actionState), Factory.makeJP(onSelectedChangedStaticPart, this, this, viewHolder, Conversions.intObject(actionState))}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Calls the superclass clearView through a private instance bridge, for the same reason as
     * onSelectedChangedAdvice.
     */
    static final void clearViewAdvice(SimpleItemTouchHelperCallback callback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, JoinPoint joinPoint) {
        callback.superClearView(recyclerView, viewHolder);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            TraceAspect.aspectOf().around(new ClearViewClosure(new Object[]{this, recyclerView, viewHolder, Factory.makeJP(clearViewStaticPart, this, this, recyclerView, viewHolder)}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw rethrow(...), so their method
        // needs no return statement after it.
        throw (T) thrown;
    }

    /**
     * Instance bridge that lets the static onSelectedChangedAdvice reach
     * ItemTouchHelper.Callback's onSelectedChanged.
     */
    private void superOnSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * Instance bridge that lets the static clearViewAdvice reach ItemTouchHelper.Callback's
     * clearView.
     */
    private void superClearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }
}
