/*
 * Holds a what code and an obj payload, and routes creation through ExecutionAspect's around
 * advice. obtain builds a join point from the static part prepared at class load, wraps it in a
 * closure and returns whatever the advice yields.
 */
package com.zaldevex.ziroomcustomer.im.audio;

import com.zaldevex.ExecutionAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AudioStateMessage {
	private static JoinPoint.StaticPart obtainStaticPart = null;
	public int what;
	public Object obj;

	static {
		// Class initialisation runs this before any obtain call, so obtainStaticPart is set when
		// makeJP reads it.
		initStaticParts();
	}

	/**
	 * Builds the static join point describing the execution of obtain().
	 */
	private static void initStaticParts() {
		Factory factory;
		obtainStaticPart = (factory = new Factory("AudioStateMessage.java", AudioStateMessage.class))
				.makeSJP("method-execution",
				factory.makeMethodSig("9", "obtain", "com.zaldevex.ziroomcustomer.im.audio.AudioStateMessage", "", "", "",
				"com.zaldevex.ziroomcustomer.im.audio.AudioStateMessage"), 11);
	}

	/**
	 * Body of obtain(), run by the around advice through the closure.
	 */
	static final AudioStateMessage obtainBody(JoinPoint point) {
		return new AudioStateMessage();
	}

	public static AudioStateMessage obtain() {
		try {
			// This and target are null because obtain is static.
			JoinPoint point = Factory.makeJP(obtainStaticPart, null, null);
			ExecutionAspect aspect = ExecutionAspect.aspectOf();
			Object[] os = {point};
			// The advice result is cast back, so it must be an AudioStateMessage or null.
			return (AudioStateMessage) aspect.around(new CreateMessageClosure(os).linkClosureAndJoinPoint(65536));
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so any throwable, checked ones included, leaves
		// obtain unchanged; the return type only lets callers write throw.
		throw (T) thrown;
	}
}
