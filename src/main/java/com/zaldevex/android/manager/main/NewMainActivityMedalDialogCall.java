/*
 * Slot 0 holds a PersonMedalDialog rather than a NewMainActivity; run hands it, the
 * PersonMedalBean, the DialogInterface and the JoinPoint to the static
 * NewMainActivity.onMedalDialogClickBody, returning null.
 */
package com.zaldevex.android.manager.main;

import com.zaldevex.android.manager.bean.PersonMedalBean;

public class NewMainActivityMedalDialogCall extends org.aspectj.runtime.internal.AroundClosure {
    public NewMainActivityMedalDialogCall(Object[] args){
        super(args);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] argArray) {
        NewMainActivity.onMedalDialogClickBody(((PersonMedalDialog) this.state[0]), ((PersonMedalBean) this.state[1]), ((android.content.DialogInterface) this.state[2]), ((org.aspectj.lang.JoinPoint) this.state[3]));
        return null;
    }
}
