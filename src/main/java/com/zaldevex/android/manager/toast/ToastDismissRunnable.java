/*
 * A Runnable that cancels a toast only if the toast is still reachable and showing. It holds the
 * toast through a weak reference, so a pending runnable does not keep the toast from being
 * collected. run builds a join point and hands a DismissToastClosure over {this, join point} to
 * TraceAspect's around advice; that closure's run calls the static dismiss.
 */
package com.zaldevex.android.manager.toast;

import java.lang.ref.WeakReference;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.TraceAspect;
import org.aspectj.runtime.reflect.Factory;

final class ToastDismissRunnable extends WeakReference<ChatLayoutData>
		implements Runnable {
	private static JoinPoint.StaticPart runSJP = null;
	static {
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory(
				"ToastDismissRunnable.java", ToastDismissRunnable.class);
		runSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig("1", "run",
						"com.zaldevex.android.manager.xtoast.ToastDismissRunnable",
						"", "", "", "void"), 14);
	}

	ToastDismissRunnable(ChatLayoutData toast) {
		super(toast);
	}

	static final void dismiss(
			com.zaldevex.android.manager.toast.ToastDismissRunnable toastDismissRunnable,
			JoinPoint joinPoint) {
		// get returns null once the toast has been collected, so the null check must come before
		// isShow.
		ChatLayoutData toast = toastDismissRunnable.get();
		if ((toast != null) && (toast.isShow()))
			toast.cancel();
	}

	@Override
	public void run() {
		try {
			JoinPoint joinPoint = Factory.makeJP(runSJP, this,
					this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[2];
			args[0] = this;
			args[1] = joinPoint;
			aspect.around(new DismissToastClosure(args)
					.linkClosureAndJoinPoint(69648));
			return;
		} catch (Throwable throwable) {
			// Checked throwables from the advice pass out of run, which cannot declare them,
			// without being wrapped.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
