/*
 * Holds one lazily created group manager. It keeps a synchronized list of GroupMemberListeners and
 * hands out the remote, local and mixed group APIs. Every public operation, and the listener setup
 * in the constructor, goes through TraceAspect's around advice. Each one builds a JoinPoint from a
 * static part made in initStaticParts and packs the target, arguments and join point into an
 * Object array. It then gives the aspect a closure whose run unpacks that array and calls the
 * matching static Impl method here. Each array layout must stay in step with the indexes its
 * closure class reads.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import com.zaldevex.TraceAspect;
import com.zaldevex.ziroomcustomer.im.group_2019.callback.GroupRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * IM group manager.
 *
 */
public class GroupManager implements GroupManagerApi {

    /**
     * These are the join point parts for each wrapped method. The explicit nulls run before the
     * static block because Java runs static initializers in text order, so moving that block above
     * these lines would reset every part to null.
     */
    private static JoinPoint.StaticPart instancePart = null;
    private static JoinPoint.StaticPart initListenersPart = null;
    private static JoinPoint.StaticPart addListenerPart = null;
    private static JoinPoint.StaticPart removeListenerPart = null;
    private static JoinPoint.StaticPart remotePart = null;
    private static JoinPoint.StaticPart localPart = null;
    private static JoinPoint.StaticPart mixPart = null;

    /**
     * Only initListenerList assigns this field, reached from the constructor through
     * initListeners. Being a synchronized list, each single add, remove or contains call locks it.
     */
    private List<GroupMemberListener> listeners;

    static {
        initStaticParts();
    }

    // Join point metadata for the aspect's around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("IMGroupManager_2019.java", GroupManager.class);
        instancePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "instance", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019", "",
                "", "", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019"), 22);
        initListenersPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019", "", "",
                "", "void"), 30);
        addListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addGroupChangeListener",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupChangeListener_2019", "listener", "", "void"), 35);
        removeListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeGroupChangeListener",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupChangeListener_2019", "listener", "", "void"), 42);
        remotePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "remote", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019", "",
                "", "", "com.zaldevex.ziroomcustomer.im.group_2019.api.IIMGroupManager_2019$IRemote"), 51);
        localPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "local", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019", "",
                "", "", "com.zaldevex.ziroomcustomer.im.group_2019.api.IIMGroupManager_2019$ILocal"), 56);
        mixPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "mix", "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019", "", "",
                "", "com.zaldevex.ziroomcustomer.im.group_2019.api.IIMGroupManager_2019$IMix"), 61);
    }

    /**
     * Private, so instances come only from GroupManagerHolder's static initializer.
     */
    private GroupManager() {
        initListeners();
    }

    /**
     * This is the body of instance(). It reads the holder's field through accessInstance, which is
     * wrapped by the same around pattern.
     */
    static final GroupManager instanceImpl(JoinPoint point) {
        return GroupManagerHolder.accessInstance();
    }

    public static GroupManager instance() {
        try {
            // A static method has no this or target, so both join point slots are null.
            JoinPoint point = Factory.makeJP(instancePart, null, null);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {point};
            return (GroupManager) aspect.around(new InstanceClosure(state).linkClosureAndJoinPoint(65536));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void initListeners() {
        try {
            JoinPoint point = Factory.makeJP(initListenersPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            aspect.around(new InitListenersClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Installs an empty synchronized ArrayList. The constructor path calls it once per manager, so
     * no listener can be registered before it.
     */
    static final void initListenerList(GroupManager manager, JoinPoint point) {
        manager.listeners = Collections.synchronizedList(new ArrayList<GroupMemberListener>());
    }

    /**
     * Registers a listener at most once, judged by equals through contains, so adding an equal
     * listener again is ignored. A null listener is stored the first time, since ArrayList accepts
     * null.
     */
    static final void addListenerImpl(GroupManager manager, GroupMemberListener listener, JoinPoint point) {
        if (!manager.listeners.contains(listener)) {
            manager.listeners.add(listener);
        }
    }

    @Override
    public void addGroupChangeListener(GroupMemberListener listener) {
        try {
            JoinPoint point = Factory.makeJP(addListenerPart, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The layout {manager, listener, join point} must match the indexes AddListenerClosure
            // reads.
            Object[] state = {this, listener, point};
            aspect.around(new AddListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Removes the first element equal to the listener, which is the only one because
     * addListenerImpl keeps entries unique. A listener that was never added leaves the list
     * unchanged.
     */
    static final void removeListenerImpl(GroupManager manager, GroupMemberListener listener, JoinPoint point) {
        manager.listeners.remove(listener);
    }

    @Override
    public void removeGroupChangeListener(GroupMemberListener listener) {
        try {
            JoinPoint point = Factory.makeJP(removeListenerPart, this, this, listener);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The layout {manager, listener, join point} must match the indexes
            // RemoveListenerClosure reads.
            Object[] state = {this, listener, point};
            aspect.around(new RemoveListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns a subList view over the current size, not a copy. It shares storage and the lock
     * with listeners, so writes through it change the manager's list. Under ArrayList rules, an
     * add or remove made later on listeners makes the view throw ConcurrentModificationException
     * when used.
     */
    public List<GroupMemberListener> getGroupChangeListeners() {
        int size = this.listeners.size();
        return listeners.subList(0, size);
    }

    /**
     * remote, local and mix each return GroupRepositoryImpl.instance(). These three return
     * statements compile only because that result is assignable to RemoteApi, LocalApi and MixApi
     * alike.
     */
    static final RemoteApi remoteImpl(GroupManager manager, JoinPoint point) {
        return GroupRepositoryImpl.instance();
    }

    @Override
    public RemoteApi remote() {
        try {
            JoinPoint point = Factory.makeJP(remotePart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            return (RemoteApi) aspect.around(new RemoteClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final LocalApi localImpl(GroupManager manager, JoinPoint point) {
        return GroupRepositoryImpl.instance();
    }

    @Override
    public LocalApi local() {
        try {
            JoinPoint point = Factory.makeJP(localPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            return (LocalApi) aspect.around(new LocalClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final MixApi mixImpl(GroupManager manager, JoinPoint point) {
        return GroupRepositoryImpl.instance();
    }

    @Override
    public MixApi mix() {
        try {
            JoinPoint point = Factory.makeJP(mixPart, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] state = {this, point};
            return (MixApi) aspect.around(new MixClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so any Throwable from the advice,
        // checked ones included, escapes unwrapped. The RuntimeException return type lets callers
        // write throw rethrow(...), so the compiler treats the catch branch as ending.
        throw (T) thrown;
    }


    /**
     * This is an initialization-on-demand holder. The JVM runs its static block, and so creates
     * the single GroupManager, the first time accessInstance is called, and class initialization
     * makes that happen only once even across threads.
     */
    static class GroupManagerHolder {
        private static JoinPoint.StaticPart accessPart = null;
        private static GroupManager instance;

        static {
            initStaticParts();
            // If this constructor throws, class initialization fails with
            // ExceptionInInitializerError, and every later accessInstance call throws
            // NoClassDefFoundError.
            instance = new GroupManager();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("IMGroupManager_2019.java", GroupManagerHolder.class);
            accessPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access$000",
                    "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019$GroupManagerHolder", "", "", "",
                    "com.zaldevex.ziroomcustomer.im.group_2019.api.IMGroupManager_2019"), 25);
        }

        private GroupManagerHolder() {
        }

        /**
         * Wraps the read of instance in the same around pattern as the outer methods. The
         * closure's run returns accessInstanceImpl's value.
         */
        static GroupManager accessInstance() {
            try {
                JoinPoint point = Factory.makeJP(accessPart, null, null);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {point};
                return (GroupManager) aspect.around(new HolderClosure(state).linkClosureAndJoinPoint(65536));
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * This is the body of accessInstance and returns the field set in the static block.
         */
        static final GroupManager accessInstanceImpl(JoinPoint point) {
            return instance;
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
