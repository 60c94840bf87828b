/*
 * Carries the login response: a session token, user and organisation fields, and the menu and role
 * lists. MenuList items are ordered by url. Each compareTo call goes through TraceAspect's around
 * advice: compareTo builds a join point and a state array and hands a closure to the advice. The
 * closure then calls compareTo_aroundBody0 for the actual result. The static block fills the
 * static part that every join point is made from, so the class must be initialised before any
 * comparison, which the JVM does on first use.
 */
package com.zaldevex.android.manager.bean;

import com.zaldevex.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * 登录 返回对象
 */

public class MbsLoginBean {

    public String loginState;
    public String phone;
    public String emplid;
    public String cityCode;
    public String token;
    public String userName;
    public String photoUrl;

    public String regionCode;
    public String regionName;
    public String deptCode;
    public String deptName;
    public String jobCode;
    public String setId;
    public String jobDesc;
    public String contrastJobCode;

    public List<MenuList> menuList;
    public List<RoleList> roles;

    public static class MenuList implements Comparable<MenuList> {
        /**
         * Static part describing the compareTo execution; it is set once in the static block and
         * reused for every join point.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        public int status;
        public String title;
        public int type;
        public String id;
        public String url;
        public int appId;
        public int parentId;
        public int orderNum;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MbsLoginBean.java", MenuList.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "compareTo", "com.zaldevex.android.manager.bean.MbsLoginBean$MenuList",
                    "com.zaldevex.android.manager.bean.MbsLoginBean$MenuList", "o", "", "int"), 48);
        }

        static final int compareTo_aroundBody0(MenuList menuList, MenuList other, JoinPoint point) {
            // Compares by url alone, so items with equal urls rank as equal whatever their title
            // or orderNum. A null url on either side throws a NullPointerException.
            return  menuList.url.compareTo(other.url);
        }

        // Runs the comparison through TraceAspect's around advice
        @Override
        public int compareTo(MenuList menuList) {
            try {
                // The state order here, receiver then argument then join point, must match the
                // indexes the closure reads.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, menuList);
                TraceAspect aspect = TraceAspect.aspectOf();
                Object[] state = {this, menuList, point};
                return Conversions.intValue(aspect.around(new MbsLoginBean$MenuList$AjcClosure1(state)
                        .linkClosureAndJoinPoint(69648)));
            } catch (Throwable undeclared$) {
                throw rethrow$(undeclared$);
            }
        }

        // Rethrows any throwable without declaring it
        private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast is unchecked, so the original throwable leaves unchanged. The
            // RuntimeException return type only lets callers write throw in front of the call.
            throw (T) thrown;
        }
    }

    /**
     * Non-static inner class, so instances need an enclosing MbsLoginBean.
     */
    public class RoleList {
        public String roleCode;
        public String roleName;
    }
}
