/*
 * Lets TraceAspect proceed into onItemMove: both stored holders, the source first and the target
 * second, go to onItemMove_aroundBody8 in that order.
 */
package com.zaldevex.shortvideo.ui;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure9 extends AroundClosure {
    public VideoListAdapter$AjcClosure9(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoListAdapter.onItemMove_aroundBody8((VideoListAdapter) objArr[0], (RecyclerView.ViewHolder) objArr[1], (RecyclerView.ViewHolder) objArr[2], (JoinPoint) objArr[3]);
        return null;
    }
}
