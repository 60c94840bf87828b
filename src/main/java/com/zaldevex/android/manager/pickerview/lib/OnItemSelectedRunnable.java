/*
 * Delivers the WheelView's current index to its managerDataList's onItemSelected. run builds a
 * JoinPoint and hands an OnItemSelectedClosure to TraceAspect's around advice, which reaches
 * notifyItemSelected when it proceeds.
 */
package com.zaldevex.android.manager.pickerview.lib;

/**
 * 执行OnItemSelectedListener回调
 */
final class OnItemSelectedRunnable implements Runnable {
    final WheelView wheelView;

	OnItemSelectedRunnable(WheelView loopview) {
		wheelView = loopview;
	}

	@Override
	public final void run() {
		try {
			org.aspectj.lang.JoinPoint joinPoint;
			joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(OnItemSelectedRunnable.joinPointInfo, this, this);
			com.zaldevex.TraceAspect aspect = com.zaldevex.TraceAspect.aspectOf();
			// The order must match the casts in OnItemSelectedClosure.run.
			Object[] state = {this, joinPoint};
			aspect.around(new OnItemSelectedClosure(state).linkClosureAndJoinPoint(69648));
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * This must be declared before the static block that assigns it, since static initializers run
	 * in textual order.
	 */
	private static org.aspectj.lang.JoinPoint.StaticPart joinPointInfo = null;
	static {
		org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("OnItemSelectedRunnable.java", OnItemSelectedRunnable.class);
		joinPointInfo = ((org.aspectj.lang.JoinPoint.StaticPart) (factory.makeSJP("method-execution", factory.makeMethodSig("11", "run", "com.zaldevex.android.manager.pickerview.lib.OnItemSelectedRunnable", "", "", "", "void"), 12)));
	}
	final static void notifyItemSelected(final OnItemSelectedRunnable runnable, org.aspectj.lang.JoinPoint joinPoint) {
		// The index is read from getCurrentItem when this runs, not when the runnable was built,
		// so it reflects any change made in between.
		runnable.wheelView.managerDataList.onItemSelected(runnable.wheelView.getCurrentItem());
	}

	/**
	 * Throws ex unchanged; the erased cast means checked exceptions need no declaration on run.
	 */
	@SuppressWarnings({"unchecked", "cast"})
	private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable ex) throws T {
		throw (T) ex;
	}
}
