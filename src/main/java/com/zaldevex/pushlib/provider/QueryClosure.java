/*
 * Holds query's receiver, five arguments and join point at indexes 0 to 6; run casts each back to
 * its declared type and returns InitProvider.queryBody's cursor.
 */
package com.zaldevex.pushlib.provider;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class QueryClosure extends AroundClosure {
    public QueryClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return InitProvider.queryBody((InitProvider) state2[0], (Uri) state2[1], (String[]) state2[2], (String) state2[3], (String[]) state2[4], (String) state2[5], (JoinPoint) state2[6]);
    }
}
