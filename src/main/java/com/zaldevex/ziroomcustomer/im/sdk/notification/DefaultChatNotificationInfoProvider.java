/*
 * Supplies fixed notification content for chat messages: the title is always 新消息 and the small
 * icon is 0, while the displayed text, latest text and launch intent are null for any message.
 * Every public method routes through TraceAspect. It builds a join point from a static description
 * prepared once in the static initializer, packs its receiver, arguments and join point into an
 * array, and passes a matching closure to the aspect's around advice. The closure unpacks that
 * array and calls the static *Advice method that holds the real body, and the aspect's Object
 * result is cast back to the declared return type.
 */
package com.zaldevex.ziroomcustomer.im.sdk.notification;

import android.content.Intent;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/** Default provider of the chat notification info.<br />
 *默认的聊天通知信息提供者。<br />
 */
public class DefaultChatNotificationInfoProvider implements ChatNotifier.NotificationInfoProvider {

	/**
	 * Each description is built once by initStaticParts during class initialization, before any
	 * instance method can run, and is shared by all instances and threads.
	 */
	private static JoinPoint.StaticPart displayedTextPart = null;
	private static JoinPoint.StaticPart latestTextPart = null;
	private static JoinPoint.StaticPart titlePart = null;
	private static JoinPoint.StaticPart smallIconPart = null;
	private static JoinPoint.StaticPart launchIntentPart = null;

	static {
		initStaticParts();
	}

	// Join point descriptions used by TraceAspect's around advice
	private static void initStaticParts() {
		// Each makeSJP call describes one public method by its name, parameter types and names,
		// and return type, so the aspect sees that method's signature on its join point.
		Factory factory = new Factory("DefaultChatNotificationInfoProvider.java", DefaultChatNotificationInfoProvider.class);
		displayedTextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getDisplayedText",
				"com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "java.lang.String"), 16);
		latestTextPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLatestText",
				"com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage:int:int", "message:fromUsersNum:messageNum", "",
				"java.lang.String"), 29);
		titlePart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getTitle",
				"com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "java.lang.String"), 40);
		smallIconPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getSmallIcon",
				"com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "int"), 51);
		launchIntentPart = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "getLaunchIntent",
				"com.zaldevex.ziroomcustomer.im.sdk.notification.DefaultChatNotificationInfoProvider",
				"com.zaldevex.ziroomcustomer.im.message.IMMessage", "message", "", "android.content.Intent"), 62);
	}

	/** Return a fixed title<br />
	 *返回固定的标题<br />
	 * */
	@Override
	public String getTitle(IMMessage message) {
		try {
			// The join point carries this as both the executing object and the target, plus the
			// message as its only argument, so the aspect can inspect them.
			JoinPoint point = Factory.makeJP(titlePart, this, this, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			// The order is fixed: TitleClosure reads index 0 as the provider, index 1 as the
			// message and index 2 as the join point.
			Object[] state = {this, message, point};
			// the body runs inside TraceAspect's around advice
			return (String) aspect.around(new TitleClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			// Rethrows whatever the advice or the body threw, checked or not, without wrapping;
			// the throw keyword only tells the compiler that the method cannot fall through here.
			throw sneakyThrow(thrown);
		}
	}

	/** Return no displayed text<br />
	 * 不返回显示文本<br />
	 */
	@Override
	public String getDisplayedText(IMMessage message) {
		try {
			JoinPoint point = Factory.makeJP(displayedTextPart, this, this, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, message, point};
			return (String) aspect.around(new DisplayedTextClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/** Return no latest text<br />
	 *不返回最新文本<br />
	 */
	@Override
	public String getLatestText(IMMessage message, int fromUsersNum, int messageNum) {
		try {
			// Both counts are boxed with Conversions.intObject here for the join point arguments,
			// and again for the closure state, where LatestTextClosure unboxes indices 2 and 3.
			JoinPoint point = Factory.makeJP(latestTextPart, this, this,
					new Object[]{message, Conversions.intObject(fromUsersNum), Conversions.intObject(messageNum)});
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, message, Conversions.intObject(fromUsersNum), Conversions.intObject(messageNum), point};
			return (String) aspect.around(new LatestTextClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/** Return the icon identifier, 0 here<br />
	 *返回图标标识符，这里为0<br />
	 */
	@Override
	public int getSmallIcon(IMMessage message) {
		try {
			JoinPoint point = Factory.makeJP(smallIconPart, this, this, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, message, point};
			// SmallIconClosure returns a boxed int, and Conversions.intValue turns the aspect's
			// Object result back into the primitive.
			return Conversions.intValue(aspect.around(new SmallIconClosure(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/** Return no intent when notification is clicked<br />
	 *通知被点击时不返回意图<br />
	 */
	@Override
	public Intent getLaunchIntent(IMMessage message) {
		try {
			JoinPoint point = Factory.makeJP(launchIntentPart, this, this, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, message, point};
			return (Intent) aspect.around(new LaunchIntentClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Body of getLatestText: it ignores the message and both counts and returns null.
	 */
	static final String latestTextAdvice(DefaultChatNotificationInfoProvider provider, IMMessage message,
			int fromUsersNum, int messageNum, JoinPoint point) {
		return null;
	}

	/**
	 * Body of getDisplayedText: it returns null for every message.
	 */
	static final String displayedTextAdvice(DefaultChatNotificationInfoProvider provider, IMMessage message,
			JoinPoint point) {
		return null;
	}

	/**
	 * Body of getTitle: every notification gets this same title, whatever the message holds.
	 */
	static final String titleAdvice(DefaultChatNotificationInfoProvider provider, IMMessage message, JoinPoint point) {
		return "新消息";
	}

	/**
	 * Body of getSmallIcon: it returns 0 for every message.
	 */
	static final int smallIconAdvice(DefaultChatNotificationInfoProvider provider, IMMessage message, JoinPoint point) {
		return 0;
	}

	/**
	 * Body of getLaunchIntent: it returns null for every message.
	 */
	static final Intent launchIntentAdvice(DefaultChatNotificationInfoProvider provider, IMMessage message,
			JoinPoint point) {
		return null;
	}

	// rethrows any throwable unchecked
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable propagates unchanged;
		// callers infer T as RuntimeException, so checked exceptions need no throws clause.
		throw (T) thrown;
	}

}
