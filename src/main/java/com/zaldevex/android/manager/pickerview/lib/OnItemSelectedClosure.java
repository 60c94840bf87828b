/*
 * run lets the around advice continue OnItemSelectedRunnable.run by passing the runnable in
 * state[0] and the JoinPoint in state[1] to notifyItemSelected, then returns null.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class OnItemSelectedClosure extends org.aspectj.runtime.internal.AroundClosure {
	public OnItemSelectedClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		Object[] state = (Object[]) this.state;
		com.zaldevex.android.manager.pickerview.lib.OnItemSelectedRunnable.notifyItemSelected( ( (com.zaldevex.android.manager.pickerview.lib.OnItemSelectedRunnable) state[0] ) , ( (org.aspectj.lang.JoinPoint) state[1] ));
		return null;
	}
}
