/*
 * Serializable alarm record whose string form is built by toString_aroundBody0 but reached only
 * through a closure handed to TraceAspect. The class initializer builds one static join point
 * description for toString before any instance exists; each toString call pairs this bean with a
 * fresh join point in that closure.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import java.io.Serializable;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AlarmClockBean implements Serializable {
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static final long serialVersionUID = 1;
    public String detail;
    public int id;
    public int interval;
    public int state;
    public String tag;
    public String time;
    public String title;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AlarmClockBean.java", AlarmClockBean.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.AlarmClockBean", "", "", "", "java.lang.String"), 28);
    }

    static final String toString_aroundBody0(AlarmClockBean bean, JoinPoint point) {
        // Prints time, interval, title and detail only; id, state and tag are not included, and
        // null strings appear as null.
        return "AlarmClockBean{, time='" + bean.time + "', interval=" + bean.interval + ", title='" + bean.title + "', detail='" + bean.detail + "'}";
    }

    // Execution is routed through the aspect's around advice.
    @Override
    public String toString() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, point};
            return (String) aspect.around(new AlarmClockBean$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The generic cast lets any Throwable, checked or not, leave toString as is without a throws
     * clause.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
