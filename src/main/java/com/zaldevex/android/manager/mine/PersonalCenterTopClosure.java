/*
 * An AspectJ around-closure that replays the personal-page-top response. Its run method passes the
 * captured fragment, RP_PersonalPageTop object and join point to respPersonalPageTopAdvice,
 * ignores args and returns null.
 */
package com.zaldevex.android.manager.mine;

import com.zaldevex.android.manager.bean.RP_PersonalPageTop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PersonalCenterTopClosure extends AroundClosure {
    public PersonalCenterTopClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PersonalCenterFragment.respPersonalPageTopAdvice((PersonalCenterFragment) state[0], (RP_PersonalPageTop) state[1], (JoinPoint) state[2]);
        return null;
    }
}
