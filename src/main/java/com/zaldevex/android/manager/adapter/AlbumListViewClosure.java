/*
 * Closure built by AlbumAdapter.accessListView. Its run takes the adapter and join point from
 * state slots 0 and 1 and returns the adapter's list view through getListView.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumListViewClosure extends AroundClosure {
    public AlbumListViewClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AlbumAdapter adapter = (AlbumAdapter) state[0];
        return AlbumAdapter.getListView(adapter, (JoinPoint) state[1]);
    }
}
