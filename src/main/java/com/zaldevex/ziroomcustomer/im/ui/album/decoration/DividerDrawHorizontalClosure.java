/*
 * AspectJ around-closure that, when run, calls RecycleViewDivider.drawHorizontalBody with the
 * divider, canvas, parent and join point held in its state array, in that slot order; the run
 * arguments are ignored and null is returned.
 */
package com.zaldevex.ziroomcustomer.im.ui.album.decoration;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DividerDrawHorizontalClosure extends AroundClosure {
    /**
     * 接收一个Object的数组
     *
     * @param state
     */
    public DividerDrawHorizontalClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] stateClone = this.state;
        RecycleViewDivider.drawHorizontalBody( (RecycleViewDivider) stateClone[0], (Canvas) stateClone[1], (RecyclerView) stateClone[2], (JoinPoint)stateClone[3]);
        return null;
    }
}
