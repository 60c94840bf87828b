/*
 * Packs the arguments of an intercepted MediaCallAnswerActivity call for the tracing aspect and
 * replays them into the real body, returning null.
 */
package com.zaldevex.android.manager.zra.mediacallv2;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// Around-closure that runs the woven evaluate body of MediaCallAnswerActivity.
public class AnswerActivityStringClosure extends AroundClosure {
    public AnswerActivityStringClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state slots are the activity, two strings in call order, and then the join point.
        MediaCallAnswerActivity.showEvaluateBody((MediaCallAnswerActivity) state [0], (String) state [1], (String) state [2], (JoinPoint) state [3]);
        return null;
    }
}
