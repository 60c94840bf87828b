/*
 * Maps a calendar response onto BaseJson as two lists of appointment records with the same
 * fourteen fields: datas holds ABean and data holds AppointmentBean. Each record class builds its
 * toString join point once in a static initializer. It then routes toString through TraceAspect's
 * around advice, passing a closure whose run calls that class's toStringImpl.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;
import com.zaldevex.TraceAspect;

import java.io.Serializable;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class CalendarBean extends BaseJson {
    /**
     * Either list stays null unless it is filled; nothing here creates them.
     */
    public ArrayList<ABean> datas;
    public ArrayList<AppointmentBean> data;

    public static class ABean implements Serializable {
        private static final long serialVersionUID = 1L;
        private static JoinPoint.StaticPart toStringJoinPoint;
        public String house_type;
        public String look_id;
        public String user_account;
        public String look_address;
        public String uid;
        public String user_phone;
        public String house_id;
        public String about_time;
        public String look_state;
        public String look_time;
        public String user_name;
        public String house_code;
        public String look_latitude;
        public String look_longitude;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CalendarBean.java", ABean.class);
            toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.CalendarBean$ABean", "", "", "", "java.lang.String"), 54);
        }

        /**
         * Only look_time goes into the text, followed by a newline: look_time "10:00" yields
         * "10:00\n", and null yields "null\n". thisJoinPoint is unused.
         */
        static final String toStringImpl(ABean _this, JoinPoint thisJoinPoint) {
            return _this.look_time + "\n";
        }

        @Override
        public String toString() {
            try {
                // Makes a join point that names this bean as both the executing object and the
                // target; the closure state keeps the bean at index 0 and the join point at index
                // 1, matching ABeanToStringClosure.run.
                JoinPoint makeJP = Factory.makeJP(toStringJoinPoint, this, this);
                return (String) TraceAspect.aspectOf().around(new ABeanToStringClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // rethrow throws before it can return; the throw keyword here only lets the
                // compiler end the branch, and the aspect's Throwable, checked or not, reaches the
                // caller unchanged.
                throw rethrow(throwable);
            }
        }

        // Rethrows checked exceptions from the aspect without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the unchecked cast lets a
            // checked Throwable pass without a throws clause.
            throw (T) thrown;
        }
    }

    public static class AppointmentBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private static JoinPoint.StaticPart toStringJoinPoint;
        public String house_type;
        public String look_id;
        public String user_account;
        public String look_address;
        public String uid;
        public String user_phone;
        public String house_id;
        public String about_time;
        public String look_state;
        public String look_time;
        public String user_name;
        public String house_code;
        public String look_latitude;
        public String look_longitude;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("CalendarBean.java", AppointmentBean.class);
            toStringJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toString", "com.zaldevex.android.manager.bean.CalendarBean$AppointmentBean", "", "", "", "java.lang.String"), 85);
        }

        /**
         * Gives the same text as ABean.toStringImpl: look_time plus a newline.
         */
        static final String toStringImpl(AppointmentBean _this, JoinPoint thisJoinPoint) {
            return _this.look_time + "\n";
        }

        @Override
        public String toString() {
            try {
                JoinPoint makeJP = Factory.makeJP(toStringJoinPoint, this, this);
                // Wired the same way as ABean.toString, but with AppointmentBeanToStringClosure,
                // so the aspect reaches this class's toStringImpl.
                return (String) TraceAspect.aspectOf().around(new AppointmentBeanToStringClosure(new Object[]{this, makeJP}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        // Rethrows checked exceptions from the aspect without declaring them
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
