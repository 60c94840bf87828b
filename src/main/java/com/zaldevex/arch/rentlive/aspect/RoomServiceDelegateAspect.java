/*
 * Abstract delegate whose five public callbacks (member enter and leave, anchor exit, and received
 * group text and custom messages) each run through the around advice in TraceAspect. Each callback
 * builds a join point from a static part prepared at class load, packs the receiver, its arguments
 * and that join point into the matching Invoke closure, and passes the linked closure to the
 * advice. When the advice proceeds, the closure unpacks the array and calls the matching static
 * advise method, whose body is empty here.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public abstract class RoomServiceDelegateAspect {

    /**
     * Static parts for the five callbacks; all are assigned by initPoints in the static
     * initializer and only read afterwards.
     */
    private static JoinPoint.StaticPart enterPoint;

    private static JoinPoint.StaticPart leavePoint;

    private static JoinPoint.StaticPart exitPoint;

    private static JoinPoint.StaticPart textPoint;

    private static JoinPoint.StaticPart customPoint;

    public void onMemberEnter(String groupId, List<LiveUserInfo> memberList) {
        try {
            // The two-argument makeJP overload records groupId and memberList as the join point's
            // arguments.
            JoinPoint joinPoint = Factory.makeJP(enterPoint, this, this, groupId, memberList);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // The order here, receiver then arguments then join point, must match the indices
            // InvokeMemberEnter reads from its state.
            Object[] args = {this, groupId, memberList, joinPoint};
            traceAspect.around(new InvokeMemberEnter(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Any Throwable from the advice, checked or not, is rethrown unwrapped, since this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    public void onMemberLeave(String groupId, LiveUserInfo liveUserInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(leavePoint, this, this, groupId, liveUserInfo);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, groupId, liveUserInfo, joinPoint};
            traceAspect.around(new InvokeMemberLeave(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onAnchorExit() {
        try {
            // With no arguments, the join point carries only this as executing object and target.
            JoinPoint joinPoint = Factory.makeJP(exitPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            traceAspect.around(new InvokeAnchorExit(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onRecvGroupTextMessage(String msgId, String groupId, String message, LiveUserInfo liveUserInfo) {
        try {
            // Four arguments exceed the fixed-arity makeJP overloads, so they are passed as an
            // Object array.
            JoinPoint joinPoint = Factory.makeJP(textPoint, this, this, new Object[]{msgId, groupId, message, liveUserInfo});
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Six slots (receiver, msgId, groupId, message, user info, join point) matching the
            // casts in InvokeRecvText.
            Object[] args = {this, msgId, groupId, message, liveUserInfo, joinPoint};
            traceAspect.around(new InvokeRecvText(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onRecvGroupCustomMessage(String msgId, String groupId, LiveMessageData liveMessageData, LiveUserInfo liveUserInfo) {
        try {
            JoinPoint joinPoint = Factory.makeJP(customPoint, this, this, new Object[]{msgId, groupId, liveMessageData, liveUserInfo});
            TraceAspect traceAspect = TraceAspect.aspectOf();
            // Same layout as the text callback, but slot 3 holds LiveMessageData, as
            // InvokeRecvCustom expects.
            Object[] args = {this, msgId, groupId, liveMessageData, liveUserInfo, joinPoint};
            traceAspect.around(new InvokeRecvCustom(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empty, so when the advice proceeds the member-enter path ends here without side effects;
     * none of the five callbacks uses the value returned by around.
     */
    static final void adviseMemberEnter(RoomServiceDelegateAspect roomServiceDelegateAspect, String groupId, List memberList, JoinPoint joinPoint) {
    }

    static final void adviseMemberLeave(RoomServiceDelegateAspect roomServiceDelegateAspect, String groupId, LiveUserInfo liveUserInfo, JoinPoint joinPoint) {
    }

    static final void adviseAnchorExit(RoomServiceDelegateAspect roomServiceDelegateAspect, JoinPoint joinPoint) {
    }

    static final void adviseRecvText(RoomServiceDelegateAspect roomServiceDelegateAspect, String msgId, String groupId, String message, LiveUserInfo liveUserInfo, JoinPoint joinPoint) {
    }

    static final void adviseRecvCustom(RoomServiceDelegateAspect roomServiceDelegateAspect, String msgId, String groupId, LiveMessageData liveMessageData, LiveUserInfo liveUserInfo, JoinPoint joinPoint) {
    }

    /**
     * Creates the static part for each callback as a method-execution join point with its declared
     * parameter types and names; each must exist before its callback runs, which the static
     * initializer guarantees.
     */
    private static void initPoints() {
        Factory factory = new Factory("RoomServiceDelegate.java", RoomServiceDelegateAspect.class);
        enterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMemberEnter", "com.zaldevex.arch.rentlive.room.RoomServiceDelegate", "java.lang.String:java.util.List", "groupID:memberList", "", "void"), 16);
        leavePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onMemberLeave", "com.zaldevex.arch.rentlive.room.RoomServiceDelegate", "java.lang.String:com.zaldevex.arch.rentlive.room.ZRLiveUserInfo", "groupID:member", "", "void"), 25);
        exitPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnchorExit", "com.zaldevex.arch.rentlive.room.RoomServiceDelegate", "", "", "", "void"), 33);
        textPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvGroupTextMessage", "com.zaldevex.arch.rentlive.room.RoomServiceDelegate", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.room.ZRLiveUserInfo", "msgID:groupID:message:userInfo", "", "void"), 44);
        customPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onRecvGroupCustomMessage", "com.zaldevex.arch.rentlive.room.RoomServiceDelegate", "java.lang.String:java.lang.String:com.zaldevex.arch.rentlive.room.ZRMessageData:com.zaldevex.arch.rentlive.room.ZRLiveUserInfo", "msgID:groupID:data:userInfo", "", "void"), 60);
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPoints();
    }
}
