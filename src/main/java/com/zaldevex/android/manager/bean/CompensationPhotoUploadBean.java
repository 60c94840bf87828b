/*
 * Holds a photo upload's type number and URL. toString sends a join point and this object through
 * TraceAspect's around advice, using a CompensationPhotoUploadBeanToStringClosure. The closure
 * then calls describe. The static block sets the join point before any call can use it.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CompensationPhotoUploadBean {

    public int stuffType;
    public String attUrl;

    @Override
    public String toString() {
        try {
            JoinPoint joinPoint = Factory.makeJP(toStringJoinPoint, this, this);
            TraceAspect traceAspect = TraceAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // the aspect's around advice runs describe() through the closure
            return (String) traceAspect.around(
                            new CompensationPhotoUploadBeanToStringClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Passes on any throwable from the advice or describe unchanged, checked ones
            // included.
            throw rethrow(t);
        }
    }

    /**
     * Labels stuffType as attType and quotes the URL: stuffType 2 with attUrl "a.jpg" gives
     * CompensationPhotoUploadBean{attType=2, attUrl='a.jpg'}. A null URL prints as 'null'.
     */
    static final String describe(CompensationPhotoUploadBean compensationPhotoUploadBean,
                    org.aspectj.lang.JoinPoint joinPoint) {
        return "CompensationPhotoUploadBean{" + "attType=" + compensationPhotoUploadBean.stuffType
                        + ", attUrl='" + compensationPhotoUploadBean.attUrl + '\'' + '}';
    }

    /**
     * Sits above the static block, so the block's assignment replaces this null and is the value
     * kept.
     */
    private static org.aspectj.lang.JoinPoint.StaticPart toStringJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("CompensationPhotoUploadBean.java",
                        CompensationPhotoUploadBean.class);
        toStringJoinPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "toString",
                                        "com.zaldevex.android.manager.bean.CompensationPhotoUploadBean",
                                        "", "", "", "java.lang.String"),
                        14);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
