/*
 * Around-advice closure for ZRFileProvider.getUriForFile: when the advice proceeds, run calls
 * resolveUriForFile with the File and join point it holds.
 */
package com.zaldevex.ziroomcustomer.fs;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetUriForFileClosure extends AroundClosure {
    public GetUriForFileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        // The state order must match the array built in getUriForFile, with the File at index 0
        // and the join point at index 1.
        return ZRFileProvider.resolveUriForFile((File) this.state[0], (JoinPoint) this.state[1]);
    }
}
