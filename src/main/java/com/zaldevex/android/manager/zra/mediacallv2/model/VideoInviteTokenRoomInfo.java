/*
 * Serializable room record whose canEnterRoom check runs through TraceAspect's around advice.
 * Class initialisation builds a static join-point description once; each call then makes a
 * JoinPoint for this instance, wraps canEnterRoomImpl in a closure, passes it to the advice, and
 * unboxes what the advice returns. Other members are plain accessors.
 */
package com.zaldevex.android.manager.zra.mediacallv2.model;

import com.zaldevex.TraceAspect;

import java.io.Serializable;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.lang.JoinPoint;

public class VideoInviteTokenRoomInfo implements Serializable{

    /**
     * Read and written only through its accessors.
     */
    private int showType;
    private String roomId;
    /**
     * The value 1 is the only one canEnterRoom accepts.
     */
    private int roomStatus;
    /**
     * Static, so it is shared by all instances and not serialized; it is filled by the static
     * initializer before any call can use it.
     */
    private static JoinPoint.StaticPart canEnterRoomJp = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The Factory describes this class and its source file name, so join points built here
        // report that location.
        Factory factory = new Factory("VideoInviteTokenRoomInfo.java", VideoInviteTokenRoomInfo.class);
        // Declares the join point as execution of the public, no-argument, boolean-returning
        // canEnterRoom on this class.
        canEnterRoomJp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "canEnterRoom", "com.zaldevex.android.manager.zra.mediacallv2.model.VideoInviteTokenRoomInfo", "", "", "", "boolean"), 14);
    }

    /**
     * Holds the actual check: a roomStatus of 1 gives true, any other value, for example 0 or 2,
     * gives false.
     */
    final static boolean canEnterRoomImpl(VideoInviteTokenRoomInfo tokenRoomInfo, JoinPoint joinPoint) {
        return tokenRoomInfo.roomStatus == 1;
    }

    /**
     * Routes the check through TraceAspect.aspectOf().around, so the advice decides whether and
     * how canEnterRoomImpl runs.
     */
    public boolean canEnterRoom() {
        try {
            // This instance is both the this and target object of the join point.
            JoinPoint joinPoint = Factory.makeJP(canEnterRoomJp, this, this);
            return Conversions.booleanValue(TraceAspect.aspectOf().around(
                    new AroundClosure(new Object[] { this, joinPoint }) {

                        public Object run(Object[] args) {
                            // State is the array passed to the constructor: this instance first,
                            // then the join point.
                            Object[] state = this.state;
                            return Conversions
                                    .booleanObject(canEnterRoomImpl(
                                            (VideoInviteTokenRoomInfo) state[0],
                                            (JoinPoint) state[1]));
                        }
                    }
                            .linkClosureAndJoinPoint(69648)));
        } catch (Throwable thrown) {
            // Any throwable from the advice or the check leaves unchanged, checked ones included,
            // with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public int getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(int roomStatus) {
        this.roomStatus = roomStatus;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
