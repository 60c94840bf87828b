package com.gallera.housekeepermeeting.model;

import java.util.List;

public class SignInitBean {

    //	string	是	签到状态
    public String attendance;
    public String signStatus;
    //	string	否	签到URL
    public String signUrl;
    //	 signUser	object	否	签到管家
    public List<SignUserBean> signUser;

    public static class SignUserBean {
        //	string	否	头像
        public String avatar;
        //	string	否	用户code
        public String userCode;
        //	string	否	用户名称
        public String signUserName;
    }
}
