/*
 * Bridges the around advice to IMUserInfoEntity.updateInternal, unpacking the entity and join
 * point that update() stores in slots 0 and 1.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class UpdateClosure extends AroundClosure {

	public UpdateClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntity entity = (IMUserInfoEntity) state[0];
		IMUserInfoEntity.updateInternal(entity,
				(JoinPoint) (state[1]));
		return null;
	}

}
