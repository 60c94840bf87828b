/*
 * Abstract callback for a remote request whose result has type T: subclasses supply onSuccess and
 * onFailure, while onStart and onHandleMessage run through TraceAspect's around advice. Each of
 * those two builds a join point from a static part set once at class load, packs it with the
 * receiver and arguments into a closure, and hands that to the aspect.
 */
package com.zaldevex.datacenter.remote.listener;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 基础接口
 *
 *
 */
public abstract class RequestStateListener<T> {

	private static JoinPoint.StaticPart ajc$tjp_0 = null;
	private static JoinPoint.StaticPart ajc$tjp_1 = null;

	static {
		// Join points built later read these static parts, so they are filled when the class
		// loads.
		ajc$preClinit();
	}

	// 切面织入所需的连接点静态信息
	private static void ajc$preClinit() {
		Factory factory = new Factory("RequestStateListener.java", RequestStateListener.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onStart", "com.zaldevex.datacenter.remote.interfaces.RequestStateListener", "", "",
						"", "void"), 11);
		ajc$tjp_1 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onHandleMessage", "com.zaldevex.datacenter.remote.interfaces.RequestStateListener",
						"java.lang.Throwable:java.lang.String", "t:msg", "", "boolean"), 25);
	}

	// 经 TraceAspect 的 around 通知执行原方法体
	public void onStart() {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, joinPoint};
			aspect.around(new OnStartClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Any Throwable from the advice, checked or not, leaves unchanged.
			throw rethrow(throwable);
		}
	}

	static final void onStart_aroundBody0(RequestStateListener listener, JoinPoint joinPoint) {
	}


	public abstract void onSuccess(int code, T t);

	public abstract void onFailure(Throwable throwable);


	/**
	 * 拦截某些错误信息
	 *
	 */
	public boolean onHandleMessage(Throwable t, String message) {
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, t, message);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] state = {this, t, message, joinPoint};
			// The advice returns an Object, which is unboxed here to the boolean result.
			return Conversions.booleanValue(aspect.around(new OnHandleMessageClosure(state).linkClosureAndJoinPoint(69648)));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final boolean onHandleMessage_aroundBody2(RequestStateListener listener, Throwable t, String message, JoinPoint joinPoint) {
		// The default body returns false for every throwable and message.
		return false;
	}

	// 不声明地抛出受检异常
	private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
		// The cast is erased, so the original Throwable propagates unwrapped. The return type only
		// lets callers write throw.
		throw (E) thrown;
	}


}
