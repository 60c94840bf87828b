package com.gallera.workorder.bean;

import java.util.List;

public class RemindFollowBean {

    /**
     * @desc: 跟进人
     */
    public String followName;

    /**
     * @desc: 催收时间
     */
    public String urgeTime;

    /**
     * @desc: 催收内容
     */
    public String urgeDesc;

    /**
     * @desc: 最后还款日期
     */
    public String limitPayDate;

    /**
     * @desc: 当前还款期
     */
    public String curPlanNum;

    /**
     * @desc: 欠款原因
     */
    public String debtReason;

    /**
     * @desc: 催收行为
     */
    public String urgeAction;

    public List<UrlList> urlList;

    /**
     * UrlList is a non-static inner class, so creating one needs a RemindFollowBean. The dates
     * above are plain strings and are not parsed here.
     */
    public class UrlList{
        /**
         * @desc: 标签名称
         */
        public String name;

        /**
         * @desc: 链接地址
         */
        public String url;
    }

}
