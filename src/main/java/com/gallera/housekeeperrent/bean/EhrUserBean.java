/*
 * Wraps one user record in data. EhrUser is a non-static inner class, so creating one needs an
 * EhrUserBean instance, and isSame defaults to false.
 */
package com.gallera.housekeeperrent.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class EhrUserBean extends BaseJson {

    public EhrUser data;

    public class EhrUser {
        public String id;
        public String userId;
        public String userName;
        public String userPhone;
        public String createTime;

        public boolean isSame;
    }

}
