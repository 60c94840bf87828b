/*
 * Keeps one shared list of stores and fans actions out to them, with each entry point wrapped as
 * an AspectJ join point. Each wrapper builds a join point from a static part made once at class
 * initialization, packs this, its arguments and the join point into a state array, and hands a
 * closure over that array to the aspect. The matching closure's run then calls a static body
 * method that does the real work. dispatchBody reaches stores through postAction, while a caller
 * or a target already on the action sends delivery through postWithTargetAction and
 * onActionWithTarget.
 */
package com.zaldevex.android.manager.flux;

import java.util.ArrayList;
import java.util.List;

import com.zaldevex.TraceAspect;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Flux dispatcher: sends actions to the registered stores. Each of its methods
 * runs through the around advice of {@link TraceAspect}.
 */

public class Dispatcher2 {

    /**
     * Static parts describing each wrapped method; they stay null until initJoinPoints runs from
     * the static block, so every wrapper relies on class initialization having finished.
     */
    private static JoinPoint.StaticPart registerJoinPoint = null;
    private static JoinPoint.StaticPart unregisterJoinPoint = null;
    private static JoinPoint.StaticPart dispatchJoinPoint = null;
    private static JoinPoint.StaticPart dispatchWithTargetJoinPoint = null;
    private static JoinPoint.StaticPart postJoinPoint = null;
    private static JoinPoint.StaticPart postWithTargetJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The factory records the source name and declaring class used by every signature below;
        // the trailing int of each makeSJP call is stored as the join point's source line.
        Factory factory = new Factory("Dispatcher.java", Dispatcher2.class);
        registerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "register", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Store", "store", "", "void"), 26);
        unregisterJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "unregister", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Store", "store", "", "void"), 30);
        dispatchJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dispatch", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Action", "action", "", "void"), 34);
        dispatchWithTargetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "dispatchWithTarget", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Action:java.lang.Object", "action:target", "", "void"), 38);
        postJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "post", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Action", "action", "", "void"), 46);
        postWithTargetJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "postWithTarget", "com.zaldevex.android.manager.flux.Dispatcher",
                "com.zaldevex.android.manager.flux.Action", "action", "", "void"), 56);
    }

    /**
     * Package-private, so code outside this package reaches the dispatcher only through get and
     * shares its one listener list.
     */
    Dispatcher2() {}

    private static Dispatcher2 instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Dispatcher2 get() {
        if (instance == null) {
            instance = new Dispatcher2();
        }

        return instance;
    }

    /**
     * Holds stores in registration order; because ArrayList keeps duplicates, a store registered
     * twice stays in the list twice and receives each action twice.
     */
    private final List<Store> listeners = new ArrayList<>();

    static final void registerBody(Dispatcher2 dispatcher, Store store, JoinPoint joinPoint) {
        dispatcher.listeners.add(store);
    }

    public void register(final Store store) {
        try {
            JoinPoint joinPoint = Factory.makeJP(registerJoinPoint, this, this, store);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, store, joinPoint};
            // The aspect's around advice decides when the body runs, through AddStoreClosure.run,
            // which reads the state array by position, so the order this, store, joinPoint must
            // match what that closure casts.
            aspect.around(new AddStoreClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Anything thrown by the advice or the body, checked exceptions included, leaves
            // unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    static final void unregisterBody(Dispatcher2 dispatcher, Store store, JoinPoint joinPoint) {
        // List.remove(Object) drops only the first equal entry, so a store registered twice still
        // gets actions after one unregister; removing a store that was never added changes
        // nothing.
        dispatcher.listeners.remove(store);
    }

    public void unregister(final Store store) {
        try {
            JoinPoint joinPoint = Factory.makeJP(unregisterJoinPoint, this, this, store);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, store, joinPoint};
            aspect.around(new RemoveStoreClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchBody(Dispatcher2 dispatcher, Action action, JoinPoint joinPoint) {
        // Plain dispatch adds no target, but an action built with a caller already carries one and
        // is routed by that target once posted.
        dispatcher.postAction(action);
    }

    public void dispatch(final Action action) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchJoinPoint, this, this, action);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, action, joinPoint};
            aspect.around(new DispatchActionClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void dispatchWithTarget(final Action action, final Object caller) {
        try {
            JoinPoint joinPoint = Factory.makeJP(dispatchWithTargetJoinPoint, this, this, action, caller);
            TraceAspect aspect = TraceAspect.aspectOf();
            // Four slots here, with the join point last at index 3, matching the layout
            // DispatchActionWithTargetClosure reads.
            Object[] state = {this, action, caller, joinPoint};
            aspect.around(new DispatchActionWithTargetClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void dispatchWithTargetBody(Dispatcher2 dispatcher, Action action, Object caller,
            JoinPoint joinPoint) {
        // With a caller, a new action replaces any target the incoming one had: dispatching
        // Action("load", list) with a fragment as caller yields an action whose target is that
        // fragment's class name.
        if (caller != null) {
            // the caller's class becomes the action's target
            dispatcher.postWithTargetAction(new Action(action.getType(), action.getData(), caller));
        } else {
            // A null caller keeps the action unchanged, so a target set when it was constructed
            // still applies.
            dispatcher.postAction(action); // may do not specify caller param
        }
    }

    private void postAction(final Action action) {
        try {
            JoinPoint joinPoint = Factory.makeJP(postJoinPoint, this, this, action);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, action, joinPoint};
            // Wrapped like the public methods, so posting appears as its own join point nested
            // inside the dispatch one.
            aspect.around(new ActionHandlerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void postActionBody(Dispatcher2 dispatcher, Action action, JoinPoint joinPoint) {
        // A targeted action is diverted to postWithTargetAction, so stores get onActionWithTarget
        // instead of onAction.
        if (action.getTarget() != null) {
            dispatcher.postWithTargetAction(action);
        } else {
            // Stores are called in registration order on the calling thread; a store that
            // registers or unregisters from inside onAction makes the ArrayList iterator throw
            // ConcurrentModificationException.
            for (Store store : dispatcher.listeners) {
                store.onAction(action);
            }
        }
    }

    private void postWithTargetAction(final Action action) {
        try {
            JoinPoint joinPoint = Factory.makeJP(postWithTargetJoinPoint, this, this, action);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, action, joinPoint};
            aspect.around(new NotifyStoresClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void postWithTargetActionBody(Dispatcher2 dispatcher, Action action, JoinPoint joinPoint) {
        for (Store store : dispatcher.listeners) {
            // Every registered store is told, not just one whose class matches the target.
            store.onActionWithTarget(action);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast makes the throw compile without a throws clause for checked types;
        // callers infer T as RuntimeException, and the return type exists only so call sites can
        // write throw, since the method never returns.
        throw (T) thrown;
    }

}
