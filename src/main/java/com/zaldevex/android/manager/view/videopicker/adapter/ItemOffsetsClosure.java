package com.zaldevex.android.manager.view.videopicker.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceed target for SpacingDecoration.getItemOffsetsAroundBody: state holds the decoration, the
 * out rect, the item view, the list, its state and the join point.
 */
public class ItemOffsetsClosure extends AroundClosure {
    public ItemOffsetsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SpacingDecoration.getItemOffsetsAroundBody((SpacingDecoration) state[0], (Rect) state[1], (View) state[2], (RecyclerView) state[3], (RecyclerView.State) state[4], (JoinPoint) state[5]);
        return null;
    }
}
