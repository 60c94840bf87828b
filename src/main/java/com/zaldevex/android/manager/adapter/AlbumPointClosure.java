/*
 * Closure built by AlbumAdapter.accessSize. Its run takes the adapter and join point from state
 * slots 0 and 1 and returns the adapter's shared size point through getSize.
 */
package com.zaldevex.android.manager.adapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AlbumPointClosure extends AroundClosure {
    public AlbumPointClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] objects) {
        Object[] state = this.state;
        AlbumAdapter adapter = (AlbumAdapter) state[0];
        return AlbumAdapter.getSize(adapter, (JoinPoint) state[1]);
    }
}
