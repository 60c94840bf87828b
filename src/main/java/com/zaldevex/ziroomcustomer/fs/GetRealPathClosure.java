/*
 * Around-advice closure for ZRFileProvider.getRealPath: when the advice proceeds, run calls
 * resolveRealPath with the Uri and join point it holds.
 */
package com.zaldevex.ziroomcustomer.fs;

import android.net.Uri;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetRealPathClosure extends AroundClosure {
    public GetRealPathClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must match the array built in getRealPath, with the Uri at index 0 and
        // the join point at index 1.
        return ZRFileProvider.resolveRealPath((Uri) this.state[0], (JoinPoint) this.state[1]);
    }
}
