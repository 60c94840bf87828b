/*
 * Holds an EventListener given at construction. Subclasses report changes through
 * selectChangeListener with an int code from BAHEventConstantValue and a payload.
 */
package com.gallera.housekeeperrent.base;

public class BaseActivityHandler {
	protected EventListener eventListener;

	public BaseActivityHandler(EventListener eventListener) {
		this.eventListener = eventListener;
	}

	/*
	 * 事件监听接口
	 */
	public interface EventListener {
		void selectChangeListener(int type, Object data);
	}

	public static class BAHEventConstantValue {

		public static int CREATE_CUSTOMERNEW_CHANNEL_CHANGE = 1000;
		public static int FIRST_FOLLOWU_GET_INITPARAMS_DATA = 1002;
	}
}
