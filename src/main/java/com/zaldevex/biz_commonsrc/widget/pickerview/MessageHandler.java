/*
 * Runs WheelView work on this handler's thread, chosen by Message.what: a redraw, a smooth scroll
 * after a fling, or an item-selected notification. Senders such as InertiaTimerTask post these
 * codes. handleMessage routes each message through TraceAspect's around advice via
 * HandleMessageClosure, which reaches the switch in handleMessageAdvice.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import android.os.Handler;
import android.os.Message;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class MessageHandler extends Handler {

	/**
	 * These are the message codes; the senders and the switch below must use the same values.
	 */
	public static final int WHAT_SMOOTH_SCROLL = 2000;
	public static final int WHAT_INVALIDATE_LOOP_VIEW = 1000;
	public static final int WHAT_ITEM_SELECTED = 3000;

	private static JoinPoint.StaticPart handleMessageJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory joinPointFactory = new Factory("MessageHandler.java", MessageHandler.class);
		handleMessageJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "handleMessage", "com.zaldevex.biz_commonsrc.widget.pickerview.MessageHandler", "android.os.Message", "msg", "", "void"), 19);
	}

	final WheelView wheelView;

	MessageHandler(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	static final void handleMessageAdvice(MessageHandler handler, Message message, JoinPoint joinPoint) {
		// Unknown codes reach the default branch and are ignored.
		switch (message.what) {
			case WHAT_INVALIDATE_LOOP_VIEW:
				handler.wheelView.invalidate();
				break;
			case WHAT_SMOOTH_SCROLL:
				handler.wheelView.smoothScroll(WheelView.ScrollAction.FLING);
				break;
			case WHAT_ITEM_SELECTED:
				handler.wheelView.onItemSelected();
				break;
			default:
				break;
		}
	}

	@Override
	public final void handleMessage(Message message) {
		try {
			JoinPoint makeJP = Factory.makeJP(handleMessageJoinPoint, this, this, message);
			TraceAspect.aspectOf().around(new HandleMessageClosure(new Object[]{
				this,
				message,
				makeJP}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Throwables from the advice, including checked ones, propagate unchanged.
			throw sneakyThrow(throwable);
		}
	}

	// 将切面抛出的异常原样抛出，无需声明
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		// The erased generic cast rethrows the original throwable as is.
		throw (E) thrown;
	}
}
