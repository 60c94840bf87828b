/*
 * Binds a toast to one activity by listening to the application's activity lifecycle callbacks,
 * and cancels the toast when that activity pauses while finishing. Each callback, and also
 * register and unregister, builds an AspectJ join point from a static part made once in the static
 * initializer. It then packs this object, its arguments and the join point into an array and hands
 * a closure over that array to TraceAspect's around advice. Of the static methods here, only
 * doRegister, doUnregister and cancelIfFinishing do any work; the handle methods return at once.
 */
package com.zaldevex.android.manager.toast;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.aspectj.lang.JoinPoint;

import com.zaldevex.TraceAspect;
import org.aspectj.runtime.reflect.Factory;

final class ToastLifecycle implements Application.ActivityLifecycleCallbacks {

	/**
	 * There is one static part per intercepted method, built once by initStaticParts and shared by
	 * all instances; on each call makeJP combines it with the current object and arguments into a
	 * new join point.
	 */
	private static JoinPoint.StaticPart registerSJP = null;
	private static JoinPoint.StaticPart unregisterSJP = null;
	private static JoinPoint.StaticPart createdSJP = null;
	private static JoinPoint.StaticPart startedSJP = null;
	private static JoinPoint.StaticPart resumedSJP = null;
	private static JoinPoint.StaticPart pausedSJP = null;
	private static JoinPoint.StaticPart stoppedSJP = null;
	private static JoinPoint.StaticPart saveStateSJP = null;
	private static JoinPoint.StaticPart destroyedSJP = null;
	/**
	 * The bound activity: doRegister and doUnregister reach the Application through it, and
	 * cancelIfFinishing compares it by identity and clears it after cancelling.
	 */
	private Activity activity;
	/**
	 * cancelIfFinishing reads this without a null check, so the constructor must receive a
	 * non-null toast.
	 */
	private final ChatLayoutData toast;

	static {
		// Runs at class initialization, so every static part is set before any instance method
		// passes one to makeJP.
		initStaticParts();
	}

	private static void initStaticParts() {
		Factory factory = new Factory(
				"ToastLifecycle.java", ToastLifecycle.class);
		registerSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig("0", "register",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"", "", "", "void"), 21);
		unregisterSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig("0", "unregister",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"", "", "", "void"), 28);
		createdSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityCreated",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity:android.os.Bundle",
						"activity:savedInstanceState", "", "void"), 32);
		startedSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityStarted",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity", "activity", "", "void"), 35);
		resumedSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityResumed",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity", "activity", "", "void"), 38);
		pausedSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityPaused",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity", "activity", "", "void"), 43);
		stoppedSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityStopped",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity", "activity", "", "void"), 50);
		saveStateSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivitySaveInstanceState",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity:android.os.Bundle",
						"activity:outState", "", "void"), 53);
		destroyedSJP = factory.makeSJP("method-execution", factory
				.makeMethodSig(
						"1",
						"onActivityDestroyed",
						"com.zaldevex.android.manager.xtoast.ToastLifecycle",
						"android.app.Activity", "activity", "", "void"), 56);
	}

	/**
	 * Only stores the references; nothing listens until doRegister adds this object to the
	 * application.
	 */
	ToastLifecycle(ChatLayoutData toast, Activity activity) {
		this.activity = activity;
		this.toast = toast;
	}

	/**
	 * Registers on the Application rather than the activity, so callbacks arrive for every
	 * activity in the app; cancelIfFinishing narrows them to the bound one. The activity must be
	 * non-null here.
	 */
	static final void doRegister(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			JoinPoint joinPoint) {
		toastLifecycle.activity.getApplication()
				.registerActivityLifecycleCallbacks(toastLifecycle);
	}

	/**
	 * Does not register directly: it wraps {this, join point} in a RegisterClosure and passes it
	 * to the around advice, and only that closure's run calls doRegister.
	 */
	void register() {
		try {
			JoinPoint joinPoint = Factory.makeJP(registerSJP,
					this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[2];
			args[0] = this;
			args[1] = joinPoint;
			aspect.around(new RegisterClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			// Whatever the advice or doRegister throws reaches the caller unchanged.
			throw rethrow(throwable);
		}
	}

	/**
	 * Removes this object from the same Application; after that no callback arrives, including the
	 * pause that would cancel the toast.
	 */
	static final void doUnregister(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			JoinPoint joinPoint) {
		toastLifecycle.activity.getApplication()
				.unregisterActivityLifecycleCallbacks(toastLifecycle);
	}

	/**
	 * Uses the same two-slot packing as register, but wraps it in AspectDetachClosure.
	 */
	void unregister() {
		try {
			JoinPoint joinPoint = Factory.makeJP(unregisterSJP,
					this, this);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[2];
			args[0] = this;
			args[1] = joinPoint;
			aspect.around(new AspectDetachClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		try {
			JoinPoint joinPoint = Factory.makeJP(createdSJP,
					this, this, activity, bundle);
			TraceAspect aspect = TraceAspect.aspectOf();
			// Slot order is a contract with the closure, which casts its state by index; for the
			// save-state callback, SaveStateClosure reads the same order: this, activity, bundle,
			// join point.
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = activity;
			args[2] = bundle;
			args[3] = joinPoint;
			aspect.around(new ActivityCreateClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns at once; creating an activity leaves the toast and the bound activity untouched.
	 */
	static final void handleCreated(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, Bundle bundle,
			JoinPoint joinPoint) {
		return;
	}

	@Override
	public void onActivityStarted(Activity activity) {
		try {
			JoinPoint joinPoint = Factory.makeJP(startedSJP,
					this, this, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = activity;
			args[2] = joinPoint;
			aspect.around(new ActivityStartClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns at once; starting an activity changes nothing.
	 */
	static final void handleStarted(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, JoinPoint joinPoint) {
		return;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		try {
			JoinPoint joinPoint = Factory.makeJP(resumedSJP,
					this, this, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = activity;
			args[2] = joinPoint;
			aspect.around(new ActivityStopClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleResumed(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, JoinPoint joinPoint) {
		return;
	}

	/**
	 * Cancels only when all three hold: the paused activity is the bound one by identity, it is
	 * finishing, and the toast is showing. Example: the bound activity calls finish(), so its
	 * pause passes all three checks and the toast is cancelled. Pausing it to open another screen
	 * fails isFinishing, and pausing any other activity fails the identity check, so in both cases
	 * the toast stays. If the toast is already hidden, the activity also stays bound.
	 */
	static final void cancelIfFinishing(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, JoinPoint joinPoint) {
		if ((toastLifecycle.activity == activity)
				&& (activity.isFinishing())
				&& (toastLifecycle.toast.isShow())) {
			toastLifecycle.toast.cancel();
			// Clearing the reference drops the hold on the finishing activity and makes every
			// later pause fail the identity check, so this path cancels at most once.
			toastLifecycle.activity = null;
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		try {
			JoinPoint joinPoint = Factory.makeJP(pausedSJP, this,
					this, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = activity;
			args[2] = joinPoint;
			aspect.around(new PausedClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		try {
			JoinPoint joinPoint = Factory.makeJP(stoppedSJP,
					this, this, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = activity;
			args[2] = joinPoint;
			aspect.around(new StoppedClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleStopped(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, JoinPoint joinPoint) {
		return;
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
		try {
			JoinPoint joinPoint = Factory.makeJP(saveStateSJP,
					this, this, activity, bundle);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[4];
			args[0] = this;
			args[1] = activity;
			args[2] = bundle;
			args[3] = joinPoint;
			aspect.around(new SaveStateClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	static final void handleSaveInstanceState(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, Bundle bundle,
			JoinPoint joinPoint) {
		return;
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		try {
			JoinPoint joinPoint = Factory.makeJP(destroyedSJP,
					this, this, activity);
			TraceAspect aspect = TraceAspect.aspectOf();
			Object[] args = new Object[3];
			args[0] = this;
			args[1] = activity;
			args[2] = joinPoint;
			aspect.around(new DestroyedClosure(args)
					.linkClosureAndJoinPoint(69648));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Returns at once, so destroying the bound activity neither cancels the toast nor unregisters
	 * this object.
	 */
	static final void handleDestroyed(
			com.zaldevex.android.manager.toast.ToastLifecycle toastLifecycle,
			Activity activity, JoinPoint joinPoint) {
		return;
	}

	// Rethrows any throwable without declaring it as checked.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
