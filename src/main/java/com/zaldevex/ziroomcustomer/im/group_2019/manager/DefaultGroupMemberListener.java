/*
 * Implements both GroupMemberListener callbacks by sending each call through TraceAspect's around
 * advice. The public method builds a join point from a static part prepared at class load and
 * packs the listener, its arguments and that join point into an Object array. It then gives the
 * aspect a closure over that array. When the closure runs, it unpacks the array and calls the
 * matching static Impl method. The two static parts are set once in the static initializer and
 * shared by every instance.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.manager;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class DefaultGroupMemberListener implements GroupMemberListener{

    /**
     * The explicit nulls on these two fields run before the static block because Java runs static
     * initializers in text order, so the values initStaticParts sets are the ones kept.
     */
    private static JoinPoint.StaticPart syncGroupMemberPart = null;
    private static JoinPoint.StaticPart updateGroupMemberPart = null;

    static {
        initStaticParts();
    }

    // Join point metadata for the aspect's around advice.
    private static void initStaticParts() {
        Factory factory = new Factory("DefaultIMGroupChangeListener_2019.java", DefaultGroupMemberListener.class);
        syncGroupMemberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onSyncGroupMember",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.DefaultIMGroupChangeListener_2019",
                "java.lang.String:boolean", "groupId:success", "", "void"), 14);
        updateGroupMemberPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUpdateGroupMember",
                "com.zaldevex.ziroomcustomer.im.group_2019.api.DefaultIMGroupChangeListener_2019",
                "java.lang.String:java.util.List", "groupId:memberIds", "", "void"), 19);
    }

    @Override
    public void onSyncGroupMember(String groupId, boolean success) {
        try {
            // The boolean is boxed because join point arguments and closure state are Object
            // arrays, and SyncGroupMemberClosure unboxes index 2 back to a boolean.
            JoinPoint point = Factory.makeJP(syncGroupMemberPart, this, this, groupId, Conversions.booleanObject(success));
            TraceAspect aspect = TraceAspect.aspectOf();
            // The layout {listener, groupId, success, join point} must match the indexes
            // SyncGroupMemberClosure reads.
            Object[] state = {this, groupId, Conversions.booleanObject(success), point};
            aspect.around(new SyncGroupMemberClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onUpdateGroupMember(String groupId, List<String> memberIds) {
        try {
            JoinPoint point = Factory.makeJP(updateGroupMemberPart, this, this, groupId, memberIds);
            TraceAspect aspect = TraceAspect.aspectOf();
            // The layout {listener, groupId, memberIds, join point} must match the indexes
            // UpdateGroupMemberClosure reads.
            Object[] state = {this, groupId, memberIds, point};
            aspect.around(new UpdateGroupMemberClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static final void updateGroupMemberImpl(DefaultGroupMemberListener listener, String groupId, List memberIds, JoinPoint point) {
    }

    static final void syncGroupMemberImpl(DefaultGroupMemberListener listener, String groupId, boolean success, JoinPoint point) {
    }

    // Rethrows a throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each caller, so checked throwables from the advice
        // pass through unwrapped. The RuntimeException return type lets callers write throw, so
        // the compiler sees the catch branch end.
        throw (T) thrown;
    }
}
