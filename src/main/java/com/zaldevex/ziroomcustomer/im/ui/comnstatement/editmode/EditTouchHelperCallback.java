/*
 * ItemTouchHelper callback that allows only vertical drags and reports each move to an
 * EditLayout.OnItemDragListener. Each framework override builds a join point and hands TraceAspect
 * a closure whose state array holds this, the arguments and the join point. If the advice
 * proceeds, the closure calls the matching static advice method here, and the boxed result is
 * unboxed back for the framework.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class EditTouchHelperCallback extends ItemTouchHelper.Callback {
    /**
     * Static signatures for getMovementFlags, onMove and onSwiped, set once by ajc$preClinit in
     * the static block before any join point is made.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Receives every accepted move; set only by the constructor.
     */
    private EditLayout.OnItemDragListener listener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EditTouchHelperCallback.java", EditTouchHelperCallback.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMovementFlags", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder", "recyclerView:viewHolder", "", "int"), 22);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMove", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$ViewHolder:androidx.recyclerview.widget.RecyclerView$ViewHolder", "recyclerView:viewHolder:target", "", "boolean"), 30);
        ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSwiped", "com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode.EditTouchHelperCallback", "androidx.recyclerview.widget.RecyclerView$ViewHolder:int", "viewHolder:direction", "", "void"), 37);
    }

    /**
     * Worked value: UP is 1 and DOWN is 2, so the drag directions are 3; makeMovementFlags puts
     * them in the idle byte (3) and the drag byte (3 << 16 = 196608), giving 196611 with no swipe
     * bits.
     */
    static final int getMovementFlagsAdvice(EditTouchHelperCallback editTouchHelperCallback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, JoinPoint joinPoint) {
        // Swipe flags 0 turn swiping off, so onSwiped is not
        // expected to fire.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    static final boolean onMoveAdvice(EditTouchHelperCallback editTouchHelperCallback, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target, JoinPoint joinPoint) {
        // Positions are read from the adapter at callback time; a holder with no adapter position
        // passes RecyclerView.NO_POSITION, -1, through unchanged.
        editTouchHelperCallback.listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move was performed, so it treats the dragged
        // item as now sitting at the target position.
        return true;
    }

    static final void onSwipedAdvice(EditTouchHelperCallback editTouchHelperCallback, RecyclerView.ViewHolder viewHolder, int direction, JoinPoint joinPoint) {
    }

    public EditTouchHelperCallback(EditLayout.OnItemDragListener onItemDragListener) {
        this.listener = onItemDragListener;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, recyclerView, viewHolder);
            // The state order (this, recyclerView, viewHolder, joinPoint) must match the indexes
            // GetMovementFlagsClosure reads.
            return Conversions.intValue(TraceAspect.aspectOf().around(new GetMovementFlagsClosure(new Object[]{this, recyclerView, viewHolder, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            // Any Throwable from the advice, checked or not, reaches the framework unchanged
            // through rethrow.
            throw rethrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        try {
            // Three arguments exceed the fixed-arity makeJP overloads, so they go in an array;
            // OnMoveClosure reads the same order from state[1] to state[3].
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{recyclerView, viewHolder, target});
            return Conversions.booleanValue(TraceAspect.aspectOf().around(new OnMoveClosure(new Object[]{this, recyclerView, viewHolder, target, joinPoint}).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        try {
            // The direction is boxed for both the join point and the closure state;
            // OnSwipedClosure unboxes state[2].
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this, viewHolder, Conversions.intObject(direction));
            TraceAspect.aspectOf().around(new OnSwipedClosure(new Object[]{this, viewHolder, Conversions.intObject(direction), joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable from the aspect without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
