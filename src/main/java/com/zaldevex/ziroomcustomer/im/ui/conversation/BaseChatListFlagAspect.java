/*
 * AspectJ around-closure that runs RecordPermissionHelper.showRecordDeniedToast on the helper,
 * List, flag and JoinPoint saved in its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class BaseChatListFlagAspect extends org.aspectj.runtime.internal.AroundClosure {

    public BaseChatListFlagAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// Conversions.booleanValue unboxes slot 2, and a null there reads as false.
    	RecordPermissionHelper.showRecordDeniedToast((RecordPermissionHelper)state[0], (List)state[1], Conversions.booleanValue(state[2]), (JoinPoint)state[3]);
    	return null;
    }

}
