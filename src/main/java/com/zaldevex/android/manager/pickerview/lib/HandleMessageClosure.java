/*
 * Carries MessageHandler.handleMessage's arguments into TraceAspect's around advice, and when the
 * advice proceeds, run reaches MessageHandler.dispatchMessage.
 */
package com.zaldevex.android.manager.pickerview.lib;

public class HandleMessageClosure extends org.aspectj.runtime.internal.AroundClosure {
	public HandleMessageClosure(Object[] args) {
		super(args);
	}

	@Override
	public java.lang.Object run(java.lang.Object[] args) {
		// The args parameter is ignored; the handler, Message and JoinPoint come from the array
		// given to the constructor, in the order handleMessage packs them.
		Object[] state = (Object[]) this.state;
		com.zaldevex.android.manager.pickerview.lib.MessageHandler.dispatchMessage( ( (com.zaldevex.android.manager.pickerview.lib.MessageHandler) state[0] ) , ( (android.os.Message) state[1] ) , ( (org.aspectj.lang.JoinPoint) state[2] ));
		return null;
	}
}
