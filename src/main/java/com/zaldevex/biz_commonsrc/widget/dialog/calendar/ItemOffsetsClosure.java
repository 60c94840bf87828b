/*
 * Lets an AspectJ around advice proceed into CalendarItemDecoration.applyItemOffsets: run casts
 * the six captured state slots back to their types, forwards them in order and returns null for
 * the void call.
 */
package com.zaldevex.biz_commonsrc.widget.dialog.calendar;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ItemOffsetsClosure extends AroundClosure {
    public ItemOffsetsClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CalendarItemDecoration.applyItemOffsets(((CalendarItemDecoration) state[0]), (Rect) state[1], (View) state[2], (RecyclerView) state[3], (RecyclerView.State) state[4], (JoinPoint) state[5]);
        return null;
    }
}
