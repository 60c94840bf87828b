/*
 * Lets around advice resume by passing the stored activity, PersonMedalBean and JoinPoint to
 * NewMainActivity.showMedalDialogBody; the result is null because the target returns nothing.
 */
package com.zaldevex.android.manager.main;

import com.zaldevex.android.manager.bean.PersonMedalBean;

public class NewMainActivityMedalCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityMedalCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.showMedalDialogBody(((NewMainActivity) this.state[0]), ((PersonMedalBean) this.state[1]), ((org.aspectj.lang.JoinPoint) this.state[2]));
        return null;
    }
}
