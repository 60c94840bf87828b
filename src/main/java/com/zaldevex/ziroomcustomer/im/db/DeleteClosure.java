/*
 * Bridges the around advice to IMUserInfoEntity.deleteInternal, unpacking the entity and join
 * point that delete() stores in state slots 0 and 1.
 */
package com.zaldevex.ziroomcustomer.im.db;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DeleteClosure extends AroundClosure {

	public DeleteClosure(Object[] paramVarArgs) {
		super(paramVarArgs);
	}

	@Override
	public Object run(Object[] paramVarArgs) {
		IMUserInfoEntity entity = (IMUserInfoEntity) state[0];
		IMUserInfoEntity.deleteInternal(entity,
				(JoinPoint) (state[1]));
		return null;
	}

}
