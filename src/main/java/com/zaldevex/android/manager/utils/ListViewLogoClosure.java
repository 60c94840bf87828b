/*
 * Carries the six values getListViewLogoItem packs: loader, context, URL, target ImageView,
 * GridView and JoinPoint. It proceeds into getListViewLogoItemBody with them in that same order.
 * Each slot is cast by position, so the array order must match the wrapper's exactly.
 */
package com.zaldevex.android.manager.utils;

import android.content.Context;
import android.widget.GridView;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ListViewLogoClosure extends AroundClosure {

    public ListViewLogoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AsyncImageLoader.getListViewLogoItemBody((AsyncImageLoader) state[0], (Context) state[1], (String) state[2], (ImageView) state[3], (GridView) state[4], (JoinPoint) state[5]);
        return null;
    }
}
