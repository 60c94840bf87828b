/*
 * Around-advice closure for SharedPrefUtil.savePushInfo. Its run casts the stored slots to
 * Context, PushBinding and JoinPoint, in the order savePushInfo packs them, then calls
 * SharedPrefUtil.writePushInfo and returns null.
 */
package com.zaldevex.pushlib.threading;

import android.content.Context;

import com.zaldevex.pushlib.bean.PushBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SavePushInfoClosure extends AroundClosure {
    public SavePushInfoClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SharedPrefUtil.writePushInfo((Context) state[0], (PushBinding) state[1], (JoinPoint) state[2]);
        return null;
    }
}
