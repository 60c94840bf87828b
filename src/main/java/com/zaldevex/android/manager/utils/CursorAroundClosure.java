/*
 * Holds an AlbumHelper, a Cursor and a JoinPoint, in that order; run ignores its arguments, calls
 * AlbumHelper.groupByFolder with these and returns its result.
 */
package com.zaldevex.android.manager.utils;

import android.database.Cursor;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CursorAroundClosure extends AroundClosure {
    public CursorAroundClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return AlbumHelper.groupByFolder((AlbumHelper) state[0], (Cursor) state[1], (JoinPoint) state[2]);
    }
}
