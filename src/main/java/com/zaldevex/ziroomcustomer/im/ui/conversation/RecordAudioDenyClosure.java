package com.zaldevex.ziroomcustomer.im.ui.conversation;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class RecordAudioDenyClosure extends AroundClosure {
    public RecordAudioDenyClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Runs BaseChatUIActivity$2.showDenyToast with the state built in onDeny: callback,
        // permission list, boxed notAskAgain flag, join point.
        BaseChatUIActivity$2.showDenyToast((BaseChatUIActivity$2) state[0], (List) state[1], Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
