/*
 * Holds an AddArticleActivity in state[0] and a JoinPoint in state[1]; run ignores its args
 * parameter and returns whatever getHireContractId gives back for those two.
 */
package com.zaldevex.android.manager.handover.inhandover;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddArticleActivityObjectAdvice  extends AroundClosure {
	public AddArticleActivityObjectAdvice(Object args[]) {
		super(args);
	}

	public Object run(Object args[]) {
		return AddArticleActivity.getHireContractId((AddArticleActivity) this.state[0], (JoinPoint) this.state[1]);
	}
}
