/*
 * When run, delivers the WheelView's current item index to its OnItemSelectedListener. run is
 * routed through TraceAspect's around advice, using a JoinPoint built from a static part that is
 * prepared once at class load.
 */
package com.zaldevex.biz_commonsrc.widget.pickerview;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class OnItemSelectedRunnable implements Runnable {

	private static JoinPoint.StaticPart runJoinPoint;

	static {
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory joinPointFactory = new Factory("OnItemSelectedRunnable.java", OnItemSelectedRunnable.class);
		runJoinPoint = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("11", "run", "com.zaldevex.biz_commonsrc.widget.pickerview.OnItemSelectedRunnable", "", "", "", "void"), 12);
	}

	final WheelView wheelView;

	OnItemSelectedRunnable(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	static final void notifyItemSelected(OnItemSelectedRunnable runnable, JoinPoint joinPoint) {
		// The listener field is read without a null check, so it must be set before this runnable
		// runs. The index is read when the runnable runs, not when it was created.
		runnable.wheelView.onItemSelectedListener.onItemSelected(runnable.wheelView.getCurrentItem());
	}

	@Override
	public final void run() {
		try {
			JoinPoint makeJP = Factory.makeJP(runJoinPoint, this, this);
			TraceAspect.aspectOf().around(new OnItemSelectedRunnableClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Throwables from the advice, including checked ones, propagate unchanged.
			throw sneakyThrow(throwable);
		}
	}

	// 将切面抛出的异常原样抛出，无需声明
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
