package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecordAudioGrantClosure extends AroundClosure {
    public RecordAudioGrantClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs BaseChatUIActivity$2.requestRecordAudioPermission with the state built in onGrant:
        // callback, permission list, join point.
        BaseChatUIActivity$2.requestRecordAudioPermission((BaseChatUIActivity$2) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
