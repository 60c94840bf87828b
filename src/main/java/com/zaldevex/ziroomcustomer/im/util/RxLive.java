/*
 * Binds an upstream Observable to a LifecycleOwner: each upstream item is stored as the latest
 * value and reaches downstream through a PublishSubject only while the owner is at least STARTED.
 * Errors and completion pass straight through. subscribeUpstream registers the instance as a
 * lifecycle observer and subscribes upstream. setValue stores each item and bumps a version
 * counter, and dispatchIfNeeded emits the stored value only when that version is newer than the
 * last one dispatched. onOwnerStateChanged tracks the active flag, calls considerNotify when the
 * owner becomes active, and disposes upstream on DESTROYED.
 */
package com.zaldevex.ziroomcustomer.im.util;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.zaldevex.ExecutionAspect;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RxLive<T> implements LifecycleObserver, ObservableTransformer<T, T> {

    /**
     * Computed once when the class is initialized: true only if that initialization ran on the
     * main thread.
     */
    static
    boolean isMainThread;

    static {
        boolean onMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
        isMainThread = onMainThread;
    }

    /**
     * True for STARTED and RESUMED and false for INITIALIZED, CREATED and DESTROYED, because
     * isAtLeast compares by enum order.
     */
    static boolean isAtLeastStarted(Lifecycle.State state) {
        return state.isAtLeast(Lifecycle.State.STARTED);
    }

    private LifecycleOwner owner;
    /**
     * Downstream subscribes to this PublishSubject, so each subscriber sees only items emitted
     * after it subscribed.
     */
    private io.reactivex.subjects.PublishSubject<T> subject;
    /**
     * Upstream subscription; null until subscribeUpstream assigns it, and disposed when the owner
     * reaches DESTROYED and in disposeUpstream.
     */
    private Disposable disposable;

    /**
     * Follows the owner's lifecycle state, and it is the gate every dispatch must pass.
     */
    private boolean active = false;
    /**
     * Latest upstream item, kept so that it can still be emitted once the owner becomes active;
     * while it is null, dispatchIfNeeded emits nothing.
     */
    private T value = null;
    /**
     * Counts stored items starting from -1, so the first item sets it to 0; each item raises it by
     * one, even one equal to the previous item.
     */
    private int version = -1;
    /**
     * Version last handled by dispatchIfNeeded; while it is below version, the stored value is
     * still pending.
     */
    private int dispatchedVersion = -1;

    public RxLive(LifecycleOwner owner) {
        this.owner = owner;
        this.subject = io.reactivex.subjects.PublishSubject.create();
    }

    // Each method below only builds a join point and hands its body to the around advice.
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        try {
            JoinPoint point = Factory.makeJP(applyJoinPoint, this, this, upstream);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            // Slot 0 carries the instance because the static bodies take it as their first
            // parameter; closures in this package read their slots by index, so keep this order.
            Object[] args = {this, upstream, point};
            return (ObservableSource) aspect.around(new RxLiveTransformClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Must run on the main thread, since it calls assertMainThread first; disposing the returned
     * subject reaches onSubjectDispose through doOnDispose.
     */
    static final ObservableSource subscribeUpstream(RxLive live, Observable upstream, JoinPoint point) {
        live.assertMainThread();
        // An owner already DESTROYED gets Observable.empty(): downstream completes at once,
        // upstream is never subscribed, and no observer is added.
        if (live.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return Observable.empty();
        }
        // addObserver may deliver catch-up lifecycle events synchronously, so onOwnerStateChanged
        // can set active and call considerNotify before disposable is assigned on the next line;
        // dispatchIfNeeded's null test on disposable covers that window.
        live.owner.getLifecycle().addObserver(live);
        // The lambdas route next, error and complete through the wrapper methods below rather than
        // touching the state directly.
        live.disposable = upstream.subscribe(t -> live.onUpstreamNext(t),
                (Consumer<Throwable>) throwable -> live.onUpstreamError(throwable),
                () -> live.onUpstreamComplete());
        return live.subject.doOnDispose(() -> live.onSubjectDispose());
    }

    private void onUpstreamNext(Object item) throws Exception {
        try {
            JoinPoint point = Factory.makeJP(nextJoinPoint, this, this, item);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, item, point};
            aspect.around(new RxLiveNextClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the item and bumps version before calling considerNotify, so a value that cannot be
     * emitted now stays pending. Example: items A then B while the owner is stopped leave version
     * 1 and value B, and A is overwritten.
     */
    static final void setValue(RxLive live, Object item, JoinPoint point) {
        live.assertMainThread();
        live.version += 1;
        live.value = item;
        live.considerNotify();
    }

    private void onUpstreamError(Throwable throwable) throws Exception {
        try {
            JoinPoint point = Factory.makeJP(errorJoinPoint, this, this, throwable);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, throwable, point};
            aspect.around(new RxLiveErrorClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Not gated by active or by the owner's state: the error reaches the subject at once and
     * terminates it for its subscribers.
     */
    static final void dispatchError(RxLive live, Throwable throwable, JoinPoint point) {
        live.assertMainThread();
        live.subject.onError(throwable);
    }

    private void onUpstreamComplete() throws Exception {
        try {
            JoinPoint point = Factory.makeJP(completeJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new RxLiveStopClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Completion is likewise forwarded immediately, whatever the owner's state.
     */
    static final void dispatchComplete(RxLive live, JoinPoint point) {
        live.assertMainThread();
        live.subject.onComplete();
    }

    private void onSubjectDispose() throws Exception {
        try {
            JoinPoint point = Factory.makeJP(disposeJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new RxLiveStartClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * disposable is set in subscribeUpstream before this hook can be attached, so it is not null here.
     */
    static final void disposeUpstream(RxLive live, JoinPoint point) {
        live.disposable.dispose();
    }

    private void considerNotify() {
        try {
            JoinPoint point = Factory.makeJP(considerNotifyJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new RxLiveSubscribeClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Trace: with version 1, value B and dispatchedVersion -1 while active and STARTED, -1 < 1
     * holds, so dispatchedVersion becomes 1 and B is emitted once. A second call emits nothing
     * because 1 < 1 is false. While the owner is inactive nothing changes and B stays pending.
     */
    static final void dispatchIfNeeded(RxLive live, JoinPoint point) {
        if (live.active && isAtLeastStarted(live.owner.getLifecycle().getCurrentState())) {
            if (live.dispatchedVersion < live.version) {
                live.dispatchedVersion = live.version;
                // dispatchedVersion has already moved forward, so a value skipped here, because
                // upstream is disposed or the value is null, is not retried for this version.
                if ((live.disposable == null || !live.disposable.isDisposed()) && live.value != null) {
                    live.subject.onNext(live.value);
                }
            }
        }
    }

    /**
     * ON_ANY makes the lifecycle call this on every event; only changes of active and the
     * DESTROYED state lead to any action.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onOwnerStateChanged() {
        Lifecycle.State state = owner.getLifecycle().getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            // Removing the observer first stops further callbacks for this instance before
            // upstream is disposed.
            owner.getLifecycle().removeObserver(this);
            disposable.dispose();
            return;
        }
        // Example: ON_START moves the state to STARTED, so active flips to true and considerNotify
        // offers any pending value. ON_RESUME keeps it true and does nothing. ON_STOP leaves the
        // state at CREATED and flips active to false without emitting.
        boolean newActive = isAtLeastStarted(state);
        if (newActive != active) {
            active = newActive;
            if (active) {
                considerNotify();
            }
        }
    }

    private void assertMainThread() {
        try {
            JoinPoint point = Factory.makeJP(assertMainThreadJoinPoint, this, this);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {this, point};
            aspect.around(new RxLiveResetClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws whenever the calling thread is not the main thread.
     */
    static final void checkMainThread(RxLive live, JoinPoint point) {
        // myLooper is null on a thread that has no Looper, which also fails this comparison.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("You should not use the Live Transformer at a background thread.");
        }
    }

    /**
     * A new instance per call, so each bound stream has its own subject, stored value and version
     * counters.
     */
    static final ObservableTransformer doBindLifecycle(LifecycleOwner owner, JoinPoint point) {
        return new RxLive<>(owner);
    }

    /**
     * Used as upstream.compose(RxLive.bindLifecycle(owner)); the transformer comes back from the
     * around advice, cast to ObservableTransformer.
     */
    public static <T> ObservableTransformer<T, T> bindLifecycle(LifecycleOwner owner) {
        try {
            JoinPoint point = Factory.makeJP(bindLifecycleJoinPoint, null, null, owner);
            ExecutionAspect aspect = ExecutionAspect.aspectOf();
            Object[] args = {owner, point};
            return (ObservableTransformer) aspect.around(new RxLiveBindLifecycleClosure(args).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static void initPointcuts() {
        Factory factory = new Factory("RxLive.java", RxLive.class);
        applyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "apply",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "io.reactivex.Observable",
                        "upstream",
                        "",
                        "io.reactivex.ObservableSource"), 42);
        activeStateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                        "activeStateChanged",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "boolean",
                        "newActive",
                        "",
                        "void"), 64);
        considerNotifyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                        "considerNotify",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "",
                        "",
                        "",
                        "void"), 71);
        assertMainThreadJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2",
                        "assertMainThread",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "",
                        "",
                        "",
                        "void"), 86);
        bindLifecycleJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9",
                        "bindLifecycle",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "androidx.lifecycle.LifecycleOwner",
                        "owner",
                        "",
                        "io.reactivex.ObservableTransformer"), 92);
        disposeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                        "lambda$apply$3",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "",
                        "",
                        "java.lang.Exception",
                        "void"), 57);
        completeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                        "lambda$apply$2",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "",
                        "",
                        "java.lang.Exception",
                        "void"), 54);
        errorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                        "lambda$apply$1",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "java.lang.Throwable",
                        "throwable",
                        "java.lang.Exception",
                        "void"), 51);
        nextJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002",
                        "lambda$apply$0",
                        "com.zaldevex.ziroomcustomer.im.util.RxLive",
                        "java.lang.Object",
                        "t",
                        "java.lang.Exception",
                        "void"), 46);
    }

    private static JoinPoint.StaticPart applyJoinPoint;
    private static JoinPoint.StaticPart activeStateJoinPoint;
    private static JoinPoint.StaticPart considerNotifyJoinPoint;
    private static JoinPoint.StaticPart assertMainThreadJoinPoint;
    private static JoinPoint.StaticPart bindLifecycleJoinPoint;
    private static JoinPoint.StaticPart disposeJoinPoint;
    private static JoinPoint.StaticPart completeJoinPoint;
    private static JoinPoint.StaticPart errorJoinPoint;
    private static JoinPoint.StaticPart nextJoinPoint;

    static {
        // Runs at class load, after the isMainThread block, so every static part exists before any
        // instance method or bindLifecycle builds a join point.
        initPointcuts();
    }

    /**
     * Rethrows any Throwable unchanged through an unchecked cast to T. This lets apply and
     * considerNotify, which declare no checked exceptions, still pass checked ones through, and
     * the return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
