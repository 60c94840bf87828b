package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.io.File;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Proceeds to BaseChatUIActivity.cameraFileAccessBody; the state holds its arguments in order, the join point last.
 */
public class BaseChatAccessSetCameraFileClosure extends AroundClosure {
    public BaseChatAccessSetCameraFileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return BaseChatUIActivity.cameraFileAccessBody((BaseChatUIActivity) state[0], (File) state[1], (JoinPoint) state[2]);
    }
}
