/*
 * Around closure that calls MainPresenterImpl.judgeShowAgreement with the presenter and join point
 * held in its state array.
 */
package com.zaldevex.android.manager.main;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainTabControllerJudgeShowAgreementCall extends AroundClosure {
    public MainTabControllerJudgeShowAgreementCall(Object[] object) {
        super(object);
    }

    @Override
    public Object run(Object[] object) {
        // Slot 0 is cast to MainPresenterImpl and slot 1 to JoinPoint, so the order matters.
        Object[] state = this.state;
        MainPresenterImpl presenter = (MainPresenterImpl)state[0];
        JoinPoint joinPoint= (JoinPoint)state[1];
        MainPresenterImpl.judgeShowAgreement(presenter, joinPoint);

        return null;
    }

}
