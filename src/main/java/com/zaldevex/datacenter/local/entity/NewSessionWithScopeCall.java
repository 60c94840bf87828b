/*
 * Closure from DaoMaster.newSession(IdentityScopeType); proceeding calls
 * newSessionWithScopeInternal with the captured DaoMaster and scope, so the returned DaoSession
 * uses that scope.
 */
package com.zaldevex.datacenter.local.entity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class NewSessionWithScopeCall extends AroundClosure {
	public NewSessionWithScopeCall(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		return DaoMaster.newSessionWithScopeInternal((DaoMaster)state[0], (IdentityScopeType)state[1], (JoinPoint)state[2]);
	}
}
