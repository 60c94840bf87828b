/*
 * Wraps code, status, message, error code and a data block that lists owner groups. Each group has
 * a name and owner entries with name, visit status and status name, cuid, letter and an int
 * isStar.
 */
package com.gallera.customer.bean;

import java.util.List;

public class MyCustomeHireOwnerBean {

        public int code;
        public String status;
        public String message;
        public int error_code;
        public DataBean data;

    public static class DataBean {
        public List<OwnerListBean> ownerList;

        public static class OwnerListBean {
            public String groupName;
            public List<OwnerDataListBean> ownerDataList;

            public static class OwnerDataListBean {
                public String ownerName;
                public String ownerVisitStatus;
                public String ownerVisitStatusName;
                public String cuid;
                public String ownerLetter;
                public int isStar;
            }
        }
    }
}
