/*
 * Lets TraceAspect proceed into onItemSelect by passing the stored adapter, RecyclerView holder
 * and join point to onItemSelect_aroundBody10.
 */
package com.zaldevex.shortvideo.ui;

import androidx.recyclerview.widget.RecyclerView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class VideoListAdapter$AjcClosure11 extends AroundClosure {
    public VideoListAdapter$AjcClosure11(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] objArr = this.state;
        VideoListAdapter.onItemSelect_aroundBody10((VideoListAdapter) objArr[0], (RecyclerView.ViewHolder) objArr[1], (JoinPoint) objArr[2]);
        return null;
    }
}
