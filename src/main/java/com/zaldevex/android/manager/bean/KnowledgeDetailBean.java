/*
 * Models one knowledge entry's detail: a request id, a code and a message, plus data. The data
 * holds the question, the answer, tracking and logic codes, a list of useless causes as strings,
 * and related entries.
 */
package com.zaldevex.android.manager.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class KnowledgeDetailBean extends BaseJson {


    /**
     * requestId : 07ba684b-c096-4fcf-b192-2c7653df4dee
     * data : {"trackCode":"","loreTrackLogicCode":"5280ce8a-4412-40b5-9071-016dac3d1ea1_25164","loreLogicCode":"SEHh1642","question":"会弹(空气)","answer":"水龙头的密封圈破损或被氧化，长时间未更换会导致无法密封的情况，而有许多用户在发现漏水时错误地采用关闭水闸的方式处理，导致水压过高，反而使漏水更加严重。因此请注意，是否为密封胶圈破损或是氧化老化所致。水龙头可参考模式图，询问下业主是否更换过密封圈。异常判定不清可返工程件确认解决。","loreGroupId":"fb4b72e5-273d-4bba-bc0e-802f39146528","uselessCauses":[],"correlativeLore":[{"loreGroupId":"1833b1de-44c3-4585-8658-cd47a2140485","question":"【拧不动】"}]}
     * status : 2000
     * message : 处理成功
     */

    public String requestId;
    public DataBean data;
    public String code;
    public String message;
    public static class DataBean {

        public String trackCode;
        public String loreTrackLogicCode;
        public String loreLogicCode;
        public String question;
        public String answer;
        public String loreGroupId;
        /**
         * A list of plain strings; it is empty in the sample.
         */
        public List<String> uselessCauses;
        public List<CorrelativeLoreBean> correlativeLore;

        /**
         * Each related entry keeps only a group id and its question text.
         */
        public static class CorrelativeLoreBean {

            public String loreGroupId;
            public String question;
        }
    }
}
