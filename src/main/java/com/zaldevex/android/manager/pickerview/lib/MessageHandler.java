/*
 * Routes message codes posted by the scroll tasks to the WheelView: 1000 invalidates it, 2000 sets
 * ScrollState.FLING, 3000 calls finishScrolling, and any other code is ignored. handleMessage
 * passes each message with a JoinPoint through TraceAspect's around advice, and
 * HandleMessageClosure carries control on to dispatchMessage.
 */
package com.zaldevex.android.manager.pickerview.lib;

import android.os.Handler;
import android.os.Message;

final class MessageHandler extends Handler {
	final WheelView wheelView;

	MessageHandler(WheelView loopView1) {
		wheelView = loopView1;
	}

	@Override
	public final void handleMessage(Message msg) {
		try {
			org.aspectj.lang.JoinPoint joinPoint;
			joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(MessageHandler.joinPointInfo, this, this, msg);
			com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
			// This order must match the casts in HandleMessageClosure.run.
			Object[] state = {this, msg, joinPoint};
			aspect.around(new HandleMessageClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * The static block below must come after this null initializer, or the initializer would
	 * overwrite the join point it builds.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart joinPointInfo = null;
	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("MessageHandler.java", MessageHandler.class);
		joinPointInfo = ((org.aspectj.lang.JoinPoint.StaticPart) (factory.makeSJP("method-execution", factory.makeMethodSig("11", "handleMessage", "com.zaldevex.android.manager.pickerview.lib.MessageHandler", "android.os.Message", "msg", "", "void"), 19)));
	}
	final static void dispatchMessage(final MessageHandler handler, Message msg, org.aspectj.lang.JoinPoint joinPoint) {
		// InertiaScrollTask sends 1000 and 2000, while SmoothScrollTask sends 1000 and 3000.
		switch (msg.what) {
			case 1000:
				handler.wheelView.invalidate();
				return;
			case 2000:
				handler.wheelView.setScrollState(WheelView.ScrollState.FLING);
				return;

			case 3000:
				handler.wheelView.finishScrolling();
				return;

			default:
				return;
		}
	}

	/**
	 * Rethrows any Throwable as is; the erased cast lets checked exceptions leave handleMessage
	 * without being declared.
	 */
	@SuppressWarnings({"unchecked", "cast"})
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable ex) throws T {
		throw (T) ex;
	}
}
