/*
 * Around-closure for SpaceItemDecoration.setFirstItemLeftOffset whose state holds six slots in
 * order: the decoration, the Rect to adjust, the child View, the RecyclerView, its
 * RecyclerView.State, and the join point. run returns null because the method is void.
 */
package com.zaldevex.android.manager.mine;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SpaceItemDecorationInvoker extends AroundClosure {
    public SpaceItemDecorationInvoker(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        SpaceItemDecoration.setFirstItemLeftOffset((SpaceItemDecoration) this.state[0], (Rect) this.state[1], (View) this.state[2], (RecyclerView) this.state[3], (RecyclerView.State) this.state[4], (JoinPoint) this.state[5]);
        return null;
    }
}
