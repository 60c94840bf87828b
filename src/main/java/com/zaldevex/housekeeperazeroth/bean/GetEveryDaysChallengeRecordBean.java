/*
 * Holds a daily challenge record: a result code, the arena's total challenge count and a list of
 * challengers with photo, name, code and date fields.
 */
package com.zaldevex.housekeeperazeroth.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class GetEveryDaysChallengeRecordBean extends BaseJson {

    //返回码（0 : 成功 1:错误）
    public int code;
    /**
     * data is a single object here, not a list as in GetTargetAndDataBean.
     */
    public DataBean data;

    public static class DataBean {
        //竞技场总挑战量
        public int totalCount;
        public List<ChallengeRecordListBean> challengeRecordList;

        public static class ChallengeRecordListBean {
            //头像地址
            public String photoUrl;
            //挑战人姓名
            public String userName;
            //挑战时间
            public String challengeDate;
            //挑战时间字符串
            public String challengeDateStr;
            //挑战人userCode
            public String userCode;
        }
    }
}
