/*
 * Holds a building record and routes toString through TraceAspect's around advice. toString pairs
 * this object with a join point built from toStringJoinPoint and wraps both in a
 * CommonBuildingMsgToStringClosure. The advice runs that closure, and the closure calls describe
 * to build the text. The static block must set toStringJoinPoint before the first toString call.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CommonBuildingMsg implements Serializable {

    private static final long serialVersionUID = 6911031333712736812L;

    /** 主键 */
    public int id;
    /** 地区id */
    public String cityZoneId;
    /** 地区名称 */
    public String cityZoneName;
    /** 楼宇id */
    public String buildingId;
    /** 楼宇名称 */
    public String buildingName;
    public String remoteId;

    @Override
    public String toString() {
        try {
            // Uses this instance as both the executing object and the target of the join point.
            JoinPoint joinPoint = Factory.makeJP(toStringJoinPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // the aspect's around advice runs describe() through the closure
            return (String) traceAspect.around(
                            new CommonBuildingMsgToStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Passes on whatever the advice or describe threw, checked or not, as the same object;
            // rethrow never returns normally.
            throw rethrow(t);
        }
    }

    /**
     * Joins id, zone name and building name with colons: id 5, zone "A" and building "B" give
     * "5:A:B", and a null name prints as "null". The join point is not read.
     */
    static final String describe(CommonBuildingMsg commonBuildingMsg,
                    org.aspectj.lang.JoinPoint joinPoint) {
        return commonBuildingMsg.id + ":" + commonBuildingMsg.cityZoneName + ":"
                        + commonBuildingMsg.buildingName;
    }

    /**
     * Declared above the static block, so this null initializer runs first and the block's
     * assignment is the value that stays.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart toStringJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CommonBuildingMsg.java", CommonBuildingMsg.class);
        toStringJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "toString",
                                        "com.zaldevex.android.manager.bean.CommonBuildingMsg", "", "",
                                        "", "java.lang.String"),
                        37);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
