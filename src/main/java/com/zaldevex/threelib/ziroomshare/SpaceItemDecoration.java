/*
 * Gives every RecyclerView item except the one at adapter position 0 a fixed left gap, so items
 * are spaced apart with no gap at the leading edge. getItemOffsets routes the work through
 * TraceAspect's around advice, and GetItemOffsetsClosure unpacks the state array to call
 * applyItemOffsets.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private static JoinPoint.StaticPart getItemOffsetsStaticPart = null;

    private int spacing;

    static {
        initStaticParts();
    }

    // Builds the join point description used by the trace aspect.
    private static void initStaticParts() {
        Factory factory = new Factory("SpaceItemDecoration.java", SpaceItemDecoration.class);
        getItemOffsetsStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getItemOffsets", "com.zaldevex.threelib.ziroomshare.SpaceItemDecoration",
                "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView$State",
                "outRect:view:parent:state", "", "void"), 22);
    }

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    static final void applyItemOffsets(SpaceItemDecoration decoration, Rect outRect, View view, RecyclerView parent,
            RecyclerView.State state, JoinPoint point) {

        // With spacing 16, positions 0, 1 and 2 get left offsets 0, 16 and 16; only the left side
        // is set here.
        if(parent.getChildAdapterPosition(view) == 0){

            outRect.left = 0;

        }else{

            outRect.left = decoration.spacing;
        }

    }

    // Runs applyItemOffsets through the trace aspect's around advice.
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        try {
            JoinPoint point = Factory.makeJP(getItemOffsetsStaticPart, this, this, new Object[]{outRect, view, parent, state});
            TraceAspect aspect = TraceAspect.aspectOf();
            // Slot order must match the indices GetItemOffsetsClosure.run casts: decoration,
            // outRect, view, parent, state, point.
            Object[] closureState = {this, outRect, view, parent, state, point};
            aspect.around(new GetItemOffsetsClosure(closureState).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws the original Throwable unchanged; the return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
