/*
 * Lets TraceAspect's around advice proceed into SpaceItemDecoration: run ignores its args and
 * casts the six slots of the state array captured at construction, in the order getItemOffsets
 * filled them, then calls applyItemOffsets and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetItemOffsetsClosure extends AroundClosure  {
    public GetItemOffsetsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] objectState = this.state;

        SpaceItemDecoration.applyItemOffsets((SpaceItemDecoration) objectState[0], (Rect) objectState[1], (View) objectState[2], (RecyclerView) objectState[3], (RecyclerView.State) objectState[4], (JoinPoint) objectState[5]);
        return null;
    }
}
