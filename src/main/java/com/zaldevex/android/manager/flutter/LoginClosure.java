/*
 * Resumes an advised login callback: the stored LoginAspect, boxed int, MbsLoginBean and JoinPoint
 * go to LoginAspect.onLogin, with Conversions.intValue turning state[1] back into an int.
 */
package com.zaldevex.android.manager.flutter;

import com.zaldevex.android.manager.bean.MbsLoginBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LoginClosure extends AroundClosure {
    public LoginClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        FlutterNativeMethod.LoginAspect.onLogin((FlutterNativeMethod.LoginAspect) this.state[0], Conversions.intValue(this.state[1]), (MbsLoginBean) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
