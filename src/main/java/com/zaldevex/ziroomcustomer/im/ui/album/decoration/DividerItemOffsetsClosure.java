/*
 * AspectJ around-closure that, when run, computes RecycleViewDivider item offsets from the six
 * values captured in its state array, ignoring the run arguments and returning null because the
 * wrapped method is void.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DividerItemOffsetsClosure extends AroundClosure {
    /**
     * 接收一个Object的数组
     *
     * @param state
     */
    public DividerItemOffsetsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateClone = this.state;
        RecycleViewDivider divider = (RecycleViewDivider) stateClone[0];
        // Slots must follow the order {divider, outRect, view, parent, state, joinPoint} that
        // RecycleViewDivider.getItemOffsets builds, or these casts fail.
        RecycleViewDivider.getItemOffsetsBody(divider, (Rect) stateClone[1], (View) stateClone[2],  (RecyclerView) stateClone[3],  (RecyclerView.State) stateClone[4], (JoinPoint)stateClone[5]);
        return null;
    }
}
