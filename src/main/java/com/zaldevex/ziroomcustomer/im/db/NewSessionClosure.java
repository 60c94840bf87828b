/*
 * Proceeds into DaoMaster.newSessionInternal with the master from state[0] and the join point from
 * state[1], returning whatever that method returns.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewSessionClosure extends AroundClosure {
    public NewSessionClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return DaoMaster.newSessionInternal((DaoMaster) this.state[0], (JoinPoint) this.state[1]);
    }
}
