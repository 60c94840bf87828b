package com.zaldevex.android.manager.bean;

/**
 * 线上代客报备bean 维度信息
 */

public class GetThirdPartRecommendedReportBean {
    /** 完成人数 */
    public String peopleNum;
    /** 提交签约数 */
    public String signNum;
    /** 提交预约数 */
    public String surveyNum;
    /** 提交报备数 */
    public String busoppNum;
    /** 提交线索数 */
    public String clewNum;
    /** 推荐记录各档套数 */
    public Detail detail;

    public Detail getDetail() {
        return detail;
    }

    /** The house counts of the recommend record's five columns (the fifth fills the K-man count). */
    public static class Detail {
        public String one;
        public String two;
        public String three;
        public String four;
        public String five;

        public String getOne() {
            return one;
        }

        public String getTwo() {
            return two;
        }

        public String getThree() {
            return three;
        }

        public String getFour() {
            return four;
        }

        public String getFive() {
            return five;
        }
    }


}
