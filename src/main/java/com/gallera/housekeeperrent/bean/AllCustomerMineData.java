package com.gallera.housekeeperrent.bean;

import java.util.List;

/**
 * The keeper's own recommendations (order/activity/getMyRecommend): the tips of the two entries,
 * the recommended, registered and signed counts, and the recommended customers.
 */
public class AllCustomerMineData {
    private String lrkyTip;
    private String hdyqTip;
    private String recommendCnt;
    private String registerCnt;
    private String signCnt;
    private List<ResultListBean> resultList;

    public String getLrkyTip() {
        return lrkyTip;
    }

    public void setLrkyTip(String lrkyTip) {
        this.lrkyTip = lrkyTip;
    }

    public String getHdyqTip() {
        return hdyqTip;
    }

    public void setHdyqTip(String hdyqTip) {
        this.hdyqTip = hdyqTip;
    }

    public String getRecommendCnt() {
        return recommendCnt;
    }

    public void setRecommendCnt(String recommendCnt) {
        this.recommendCnt = recommendCnt;
    }

    public String getRegisterCnt() {
        return registerCnt;
    }

    public void setRegisterCnt(String registerCnt) {
        this.registerCnt = registerCnt;
    }

    public String getSignCnt() {
        return signCnt;
    }

    public void setSignCnt(String signCnt) {
        this.signCnt = signCnt;
    }

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /** One recommended customer: phone, status and channel as shown. */
    public static class ResultListBean {
        private String userPhone;
        private String userStatus;
        private String userChannel;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserChannel() {
            return userChannel;
        }

        public void setUserChannel(String userChannel) {
            this.userChannel = userChannel;
        }
    }
}
