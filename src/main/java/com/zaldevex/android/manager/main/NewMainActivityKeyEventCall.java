/*
 * Around-advice closure for NewMainActivity.onKeyDownBody: slot 1 is unboxed to an int, slot 2
 * cast to KeyEvent, slot 3 to JoinPoint, and the boolean result is reboxed via
 * Conversions.booleanObject.
 */
package com.zaldevex.android.manager.main;

public class NewMainActivityKeyEventCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityKeyEventCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        return org.aspectj.runtime.internal.Conversions.booleanObject(NewMainActivity.onKeyDownBody(((NewMainActivity) this.state[0]), org.aspectj.runtime.internal.Conversions.intValue(this.state[1]), ((android.view.KeyEvent) this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3])));
    }
}
