package com.zaldevex.android.manager.sharebysdk;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around-advice closure that runs the woven call with the captured state.
 */
public class WechatShareDialogPlainCall extends AroundClosure {
    public WechatShareDialogPlainCall(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Only the dialog receiver and the join point are captured. Null is always returned.
        WechatShareDialog.onResumeImpl(((WechatShareDialog)(state[0])),
                ((JoinPoint)(state[1])));
        return null;
    }
}
