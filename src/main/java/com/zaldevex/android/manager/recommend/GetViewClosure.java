/*
 * MoveHouseRecommendPresenter.accessView hands this closure to TraceAspect. Run ignores its
 * arguments and returns getView3's result for the presenter and join point in state slots 0 and 1.
 */
package com.zaldevex.android.manager.recommend;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GetViewClosure extends AroundClosure {

    public GetViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return MoveHouseRecommendPresenter.getView3((MoveHouseRecommendPresenter) state[0], (JoinPoint) state[1]);
    }
}
