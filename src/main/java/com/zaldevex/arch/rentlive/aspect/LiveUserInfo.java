/*
 * User record of id and name whose toString goes through the around advice in TraceAspect; the
 * InvokeUserInfoToString closure calls adviseToString to produce the text.
 */
package com.zaldevex.arch.rentlive.aspect;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class LiveUserInfo {

    private static JoinPoint.StaticPart toStringPoint;
    public String userId;
    public String userName;

    @Override
    public String toString() {
        try {
            // The join point records this instance as both the executing object and the target,
            // with no arguments.
            JoinPoint joinPoint = Factory.makeJP(toStringPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] args = {this, joinPoint};
            return (String) traceAspect.around(new InvokeUserInfoToString(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For userId u1 and userName a, the result is TXUserInfo{userId='u1', userName='a'}; null
     * fields print as null.
     */
    static final String adviseToString(LiveUserInfo liveUserInfo, JoinPoint joinPoint) {
        StringBuilder sb = new StringBuilder();
        sb.append("TXUserInfo{userId='");
        sb.append(liveUserInfo.userId);
        sb.append('\'');
        sb.append(", userName='");
        sb.append(liveUserInfo.userName);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Runs from the static initializer, so toStringPoint is set before the first toString call.
     */
    private static void initPoints() {
        Factory factory = new Factory("ZRLiveUserInfo.java", LiveUserInfo.class);
        toStringPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.arch.rentlive.room.ZRLiveUserInfo", "", "", "", "java.lang.String"), 10);
    }

    // Rethrows whatever the advice threw without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initPoints();
    }
}
