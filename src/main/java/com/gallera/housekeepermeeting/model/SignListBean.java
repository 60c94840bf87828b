/*
 * Holds sign-in data: a statistics part and a per-user detail part, each with a th object and a
 * list, plus a meeting photo URL and a tip.
 */
package com.gallera.housekeepermeeting.model;

import java.util.List;

public class SignListBean {
    public StaticsBean statics;
    public DetailBean detail;
    public String meetingPhotoUrl;
    public String tip;


    public static class StaticsBean {
        public ThBean th;
        public List<ListBean> list;

        public static class ListBean {
            public String total;
            public String noSign;
        }

        public static class ThBean {
            public String total;
            public String noSign;
        }
    }

    public static class DetailBean {
        public ThBeanX th;
        /**
         * A single string, not a list.
         */
        public String observers;
        public List<ListBeanX> list;

        public static class ThBeanX {
            public String userCode;
            public String signUserName;
            public String jobDesc;
            public String signTime;
            public String signStatus;
            public String dist;
        }

        public static class ListBeanX {
            public String userCode;
            public String signUserName;
            /**
             * Typed as Object here, while ThBeanX.signTime is a String, so callers must check or
             * convert it before using it as text.
             */
            public Object signTime;
            public String jobDesc;
            public String signStatus;
            public String dist;
        }
    }
}
