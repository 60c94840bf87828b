/*
 * Lets an around advice run the enum lookup later by unpacking a String and a JoinPoint from its
 * stored state and returning PhotoTypeEnum.valueOf_aroundBody2's result.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EnumValueOfClosure extends AroundClosure {
    public EnumValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return PhotoTypeEnum.valueOf_aroundBody2((String) state[0], (JoinPoint) state[1]);
    }
}
