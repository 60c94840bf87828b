/*
 * AspectJ around-closure that, when run, passes the six values in its state array ({decoration,
 * outRect, view, parent, state, joinPoint}) to GridSpacingItemDecoration.getItemOffsetsBody; run
 * arguments are ignored and null is returned.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GridItemOffsetsClosure extends AroundClosure {
    /**
     * 接收一个Object的数组
     *
     * @param state
     */
    public GridItemOffsetsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateClone = this.state;
        GridSpacingItemDecoration.getItemOffsetsBody((GridSpacingItemDecoration) stateClone[0],(Rect) stateClone[1], (View) stateClone[2], (RecyclerView) stateClone[3], (RecyclerView.State) stateClone[4], (JoinPoint) stateClone[5]);
        return null;
    }
}
