/*
 * Around-advice closure whose run calls UtilFile.removeFile with its captured path and JoinPoint,
 * boxing the boolean through Conversions so the advice can return it as an Object.
 */
package com.zaldevex.android.manager.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DeleteFileClosure extends AroundClosure {
    public DeleteFileClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(UtilFile.removeFile((String) state[0], (JoinPoint) state[1]));
    }
}
