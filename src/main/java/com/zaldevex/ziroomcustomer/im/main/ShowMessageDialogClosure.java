/*
 * Closure whose run calls IMToast.applyDialogContent with the IMToast, UserInfo, IMMessage,
 * MessageDialog.MessageDialogBuilder and JoinPoint held in state slots 0 to 4; args is unused and
 * null is returned.
 */
package com.zaldevex.ziroomcustomer.im.main;

import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.entity.UserInfo;
import com.zaldevex.ziroomcustomer.im.ui.MessageDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowMessageDialogClosure extends AroundClosure {
    public ShowMessageDialogClosure(Object[] objects) {
        super(objects);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        IMToast.applyDialogContent((IMToast) state[0], (UserInfo) state[1], (IMMessage) state[2], (MessageDialog.MessageDialogBuilder) state[3], (JoinPoint) state[4]);
        return null;
    }
}
