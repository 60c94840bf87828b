/*
 * AspectJ around-closure that runs RecordPermissionHelper.requestRecordAudioPermission on the
 * helper, List and JoinPoint captured in its state array.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;

public class BaseChatListAspect extends org.aspectj.runtime.internal.AroundClosure {

    public BaseChatListAspect(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    	Object[] state = this.state;
    	// The slot order must match these casts.
    	RecordPermissionHelper.requestRecordAudioPermission((RecordPermissionHelper)state[0], (List)state[1], (JoinPoint)state[2]);
    	return null;
    }

}
