/*
 * Wraps I_Text_B's view setup as an AspectJ around closure; run reads the view and join point from
 * state and calls initViewBody.
 */
package com.zaldevex.commonui.input;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class I_Text_B$InitViewClosure extends AroundClosure {
	public I_Text_B$InitViewClosure(Object[] state) {
		super(state);
	}

	@Override
	public Object run(Object[] args) {
		Object[] vars = this.state;
		I_Text_B.initViewBody((I_Text_B) vars[0], (JoinPoint) vars[1]);
		return null;
	}
}
