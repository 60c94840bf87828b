/*
 * Lets around advice run LuckH5Activity.showLuckPage, reading the activity, Bundle and JoinPoint
 * from state indexes 0, 1 and 2; run ignores its argument and returns null.
 */
package com.zaldevex.android.manager.azeroth.mall;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LuckClosure extends AroundClosure {
    public LuckClosure(Object[] params) {
        super(params);
    }

    @Override
    public Object run(Object[] obj) {
        Object[] args = this.state;
        LuckH5Activity.showLuckPage((LuckH5Activity) args[0], (Bundle) args[1], (JoinPoint) args[2]);
        return null;
    }
}
