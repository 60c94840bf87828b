/*
 * Wraps one user record in data, typed as the inner UserInfoBean declared here. That inner class
 * shadows the same-named top-level class in this package.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

public class UserInfoData extends BaseJson{

    public UserInfoBean data;

    public class UserInfoBean {
        public String user_name;
        public String user_phone;
        public String contract_state;
        public String address;
        public boolean zaldeVexCustomer;
        public String user_id;
        public String room_code;
        public String house_code;
    }
}
