/*
 * Bridges the around advice to IMUserInfoEntity.refreshInternal, unpacking the entity and join
 * point that refresh() stores in slots 0 and 1.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefreshClosure extends AroundClosure {

	public RefreshClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntity entity = (IMUserInfoEntity) state[0];
		IMUserInfoEntity.refreshInternal(entity,
				(JoinPoint) (state[1]));
		return null;
	}

}
