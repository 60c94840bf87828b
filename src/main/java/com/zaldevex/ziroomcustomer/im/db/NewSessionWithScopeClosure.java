/*
 * Proceeds into DaoMaster.newSessionWithTypeInternal, passing the master, the IdentityScopeType
 * from state[1] and the join point, and returns that method's result to the advice.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class NewSessionWithScopeClosure extends AroundClosure {
    public NewSessionWithScopeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        return DaoMaster.newSessionWithTypeInternal((DaoMaster) this.state[0], (IdentityScopeType) this.state[1], (JoinPoint) this.state[2]);
    }
}
