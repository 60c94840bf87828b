/*
 * Holds the plain data types of a live room: a user record, a room configuration with non-null
 * string defaults, and an empty params class. The user record's toString is routed through
 * TraceAspect's around advice. It builds a join point, packs itself and that join point into a
 * UserInfoDescribeClosure, and hands the closure to the advice; when the advice proceeds, the
 * closure calls describe, which builds the text.
 */
package com.zaldevex.arch.trtc;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class TRTCLiveRoomDef {
    public TRTCLiveRoomDef() {
    }

    /**
     * All fields are public and unvalidated, so any of them may be null when the record is
     * printed.
     */
    public static final class TRTCLiveUserInfo {
        public String userId;
        public String userName;
        public String userAvatar;
        /**
         * Static part of the toString join point, built once when the class loads and reused by
         * every call to makeJP.
         */
        private static final JoinPoint.StaticPart toStringStaticPart;

        // Join point metadata for the woven toString()
        static {
            // The Factory records the source file name and declaring class for the signature
            // below.
            Factory factory = new Factory("TRTCLiveRoomDef.java", TRTCLiveUserInfo.class);
            // makeMethodSig reads its modifiers as a hex string, so "1" is public; 60 is the
            // source line that makeSJP stores.
            toStringStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.arch.trtc.TRTCLiveRoomDef$TRTCLiveUserInfo", "", "", "", "java.lang.String"), 60);
        }

        public TRTCLiveUserInfo() {
        }

        /**
         * Body of toString, reached through UserInfoDescribeClosure. Fields that are null print as
         * null: userId "u1" with the other fields unset gives TRTCLiveUserInfo{userId='u1',
         * userName='null', userAvatar='null'}.
         */
        final static String describe(TRTCLiveRoomDef.TRTCLiveUserInfo userInfo, JoinPoint joinPoint) {
            StringBuilder builder = new StringBuilder();
            builder.append("TRTCLiveUserInfo{userId='");
            builder.append(userInfo.userId);
            builder.append('\'');
            builder.append(", userName='");
            builder.append(userInfo.userName);
            builder.append('\'');
            builder.append(", userAvatar='");
            builder.append(userInfo.userAvatar);
            builder.append('\'');
            builder.append('}');
            return builder.toString();
        }

        @Override
        public String toString() {
            try {
                // A new join point is made on each call, with this as both the this object and the
                // target.
                JoinPoint joinPoint = Factory.makeJP(toStringStaticPart, this, this);
                TraceAspect aspect = TraceAspect.aspectOf();
                // The order is fixed because UserInfoDescribeClosure reads the instance from slot
                // 0 and the join point from slot 1.
                Object[] state = new Object[]{this, joinPoint};
                // linkClosureAndJoinPoint attaches the closure to the join point before around
                // runs. The advice's result is cast to String, so any other return type throws
                // ClassCastException.
                return (String) aspect.around((new UserInfoDescribeClosure(state)).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // toString cannot declare Throwable, so checked exceptions from the advice escape
                // through sneakyThrow. The throw keyword only ends the branch, since sneakyThrow
                // never returns normally.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows whatever the aspect throws without wrapping it
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased, so no check happens at run time and the original exception
            // keeps its own type.
            throw (T) thrown;
        }
    }

    /**
     * Each string field starts as an empty string rather than null, and video starts on while
     * audio starts off until a caller sets them.
     */
    public static final class TRTCLiveRoomConfig {
        public String roomId = "";
        public String roomName = "";
        public String coverUrl = "";
        public String ownerId = "";
        public String ownerName = "";
        public boolean enableAudio = false;
        public boolean enableVideo = true;
        public String extra = "";

        public TRTCLiveRoomConfig() {
        }
    }

    /**
     * 登录房间及IM所必须的参数，由直播页传给 login / createGroup / enterGroup。
     */
    public static final class ZRLiveParams {
    }
}
