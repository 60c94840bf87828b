/*
 * Holds one compensation photo attachment as a type code and a URL. toString goes through
 * TraceAspect's around advice, which receives a closure that formats the two fields.
 */
package com.zaldevex.android.manager.workorder.model;

import com.zaldevex.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 赔付照片上传bean
 */

public class CompensationPhotoUploadBean {
    /**
     * Static join point part for toString, set once in the static initializer before any instance
     * exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    public int attType ;
    public String attUrl ;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CompensationPhotoUploadBean.java", CompensationPhotoUploadBean.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.workorder.model.CompensationPhotoUploadBean", "", "", "", "java.lang.String"), 14);
    }

    /**
     * Builds the text from the bean passed in rather than from this, so the static closure can
     * call it. A null attUrl prints as null inside the quotes.
     */
    static final String toString_aroundBody0(CompensationPhotoUploadBean bean, JoinPoint joinPoint) {
        return "CompensationPhotoUploadBean{" +
                "attType=" + bean.attType +
                ", attUrl='" + bean.attUrl + '\'' +
                '}';
    }

    @Override
    public String toString() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            // The array order, bean then join point, must match the indexes the closure reads.
            return (String) aspect.around(new CompensationPhotoUploadBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // 将受检异常原样抛出，不做包装
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
