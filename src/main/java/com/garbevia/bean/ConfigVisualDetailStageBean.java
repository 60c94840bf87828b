/*
 * Models a configuration-view response split into stages. It has a code, a message and a DataBean
 * with one nested bean per stage. Each stage bean carries a flowName and a description plus its
 * own date and flag fields, and only the construction stage nests a further list.
 */
package com.garbevia.bean;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

/**
 * desc 配置可视新流程类 细化到不同阶段展
 */
public class ConfigVisualDetailStageBean extends BaseJson {


    /**
     * code : 0
     * message : null
     * data : {"makeOrderFlowResponse":{"flowName":"接单流程","zeAmountTime":"2019-02-17","receiveOrderTime":"2019-02-15 15:27:51","description":"是否已接单:未接单"},"constructionPlanFlowResponse":{"flowName":"施工方案流程","dispatchSendDate":"2019-02-15 15:27:51","description":"是否已推送至分单中心:未推送\\n改派中"},"configurationFlowResponse":{"flowName":"配置流程","configurationCreatDate":"2019-02-15 17:54:16","configurationId":"167336","description":"是否已生成配置:是\\n配置表ID:167336\\n  是否超标准项:是\\n  是否超费用:否","isOverStandard":1,"overCost":"0.0","isOverCost":0},"constructioningFlowResponse":{"flowName":"配置审批流程","description":"无\\n正在施工:总共0项\\n未开工项：0项\\n已完工项：0项\\n未完工项：0项\\n无\\n正在施工:总共1项\\n未开工项：1项\\n已完工项：0项\\n未完工项：0项","constructionItemResponseList":[{"dispatchOrderTypeName":"总装","realCompleteDate":"","planCompleteDate":"2019-03-10 00:00:00","attachmentNewEntityList":[]},{"dispatchOrderTypeName":"租后维修","realCompleteDate":"","planCompleteDate":"2019-03-18 00:00:00","attachmentNewEntityList":[]}]},"amountFlowResponse":{"flowName":"结算流程","signDate":"","description":"是否已签约:否"},"acceptFlowResponse":{"flowName":"品质验收流程","submitDate":"","description":"否\\n验收提交时间:\\n否","qualityResult":"","isQuality":0,"accepTime":"","acceptStatus":0,"picList":[]}}
     */

    public int code;
    /**
     * message may be null, as in the sample. code is an int and defaults to 0.
     */
    public String message;
    /**
     * Each stage field stays null unless filled in, so callers should check it before reading.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * makeOrderFlowResponse : {"flowName":"接单流程","zeAmountTime":"2019-02-17","receiveOrderTime":"2019-02-15 15:27:51","description":"是否已接单:未接单"}
         * constructionPlanFlowResponse : {"flowName":"施工方案流程","dispatchSendDate":"2019-02-15 15:27:51","description":"是否已推送至分单中心:未推送\\n改派中"}
         * configurationFlowResponse : {"flowName":"配置流程","configurationCreatDate":"2019-02-15 17:54:16","configurationId":"167336","description":"是否已生成配置:是\\n配置表ID:167336\\n  是否超标准项:是\\n  是否超费用:否","isOverStandard":1,"overCost":"0.0","isOverCost":0}
         * constructioningFlowResponse : {"flowName":"配置审批流程","description":"无\\n正在施工:总共0项\\n未开工项：0项\\n已完工项：0项\\n未完工项：0项\\n无\\n正在施工:总共1项\\n未开工项：1项\\n已完工项：0项\\n未完工项：0项","constructionItemResponseList":[{"dispatchOrderTypeName":"总装","realCompleteDate":"","planCompleteDate":"2019-03-10 00:00:00","attachmentNewEntityList":[]},{"dispatchOrderTypeName":"租后维修","realCompleteDate":"","planCompleteDate":"2019-03-18 00:00:00","attachmentNewEntityList":[]}]}
         * amountFlowResponse : {"flowName":"结算流程","signDate":"","description":"是否已签约:否"}
         * acceptFlowResponse : {"flowName":"品质验收流程","submitDate":"","description":"否\\n验收提交时间:\\n否","qualityResult":"","isQuality":0,"accepTime":"","acceptStatus":0,"picList":[]}
         */

        public MakeOrderFlowResponseBean makeOrderFlowResponse;
        public ConstructionPlanFlowResponseBean constructionPlanFlowResponse;
        public ConfigurationFlowResponseBean configurationFlowResponse;
        /**
         * This is the only stage that holds a nested list, with one entry per construction item.
         */
        public ConstructioningFlowResponseBean constructioningFlowResponse;
        public AmountFlowResponseBean amountFlowResponse;
        public AcceptFlowResponseBean acceptFlowResponse;
        /**
         * 是否展示预算
         */
        public String isShowCost;


        /**
         * Stage with a flow name, two time strings and a description.
         */
        public static class MakeOrderFlowResponseBean {
            /**
             * flowName : 接单流程
             * zeAmountTime : 2019-02-17
             * receiveOrderTime : 2019-02-15 15:27:51
             * description : 是否已接单:未接单
             */

            public String flowName;
            /**
             * Kept as text. In the sample it holds only a date, while receiveOrderTime also
             * includes the time of day.
             */
            public String zeAmountTime;
            public String receiveOrderTime;
            public String description;
        }

        /**
         * Stage with a flow name, a dispatch send time as text and a description.
         */
        public static class ConstructionPlanFlowResponseBean {
            /**
             * flowName : 施工方案流程
             * dispatchSendDate : 2019-02-15 15:27:51
             * description : 是否已推送至分单中心:未推送\\n改派中
             */

            public String flowName;
            public String dispatchSendDate;
            public String description;
        }

        /**
         * Stage with a configuration id, its creation time, two int flags and overCost as text.
         */
        public static class ConfigurationFlowResponseBean {
            /**
             * flowName : 配置流程
             * configurationCreatDate : 2019-02-15 17:54:16
             * configurationId : 167336
             * description : 是否已生成配置:是\\n配置表ID:167336\\n  是否超标准项:是\\n  是否超费用:否
             * isOverStandard : 1
             * overCost : 0.0
             * isOverCost : 0
             */

            public String flowName;
            public String configurationCreatDate;
            public String configurationId;
            public String description;
            /**
             * isOverStandard and isOverCost are ints that read 0 when unset. overCost, between
             * them, is a String, so it needs parsing before any comparison.
             */
            public int isOverStandard;
            public String overCost;
            public int isOverCost;
        }

        /**
         * Stage whose description carries the counts as text and whose item list holds the
         * individual construction entries.
         */
        public static class ConstructioningFlowResponseBean {
            /**
             * flowName : 配置审批流程
             * description : 无\\n正在施工:总共0项\\n未开工项：0项\\n已完工项：0项\\n未完工项：0项\\n无\\n正在施工:总共1项\\n未开工项：1项\\n已完工项：0项\\n未完工项：0项
             * constructionItemResponseList : [{"dispatchOrderTypeName":"总装","realCompleteDate":"","planCompleteDate":"2019-03-10 00:00:00","attachmentNewEntityList":[]},{"dispatchOrderTypeName":"租后维修","realCompleteDate":"","planCompleteDate":"2019-03-18 00:00:00","attachmentNewEntityList":[]}]
             */

            public String flowName;
            public String description;
            /**
             * Null when unset. The sample shows two items.
             */
            public List<ConstructionItemResponseListBean> constructionItemResponseList;

            /**
             * This is a static nested class, so items can be built on their own. It still nests a
             * non-static class for attachments.
             */
            public static class ConstructionItemResponseListBean {
                /**
                 * dispatchOrderTypeName : 总装
                 * realCompleteDate :
                 * planCompleteDate : 2019-03-10 00:00:00
                 * attachmentNewEntityList : []
                 */

                public String dispatchOrderTypeName;
                /**
                 * In the sample this is an empty string, so callers must treat an empty string, as
                 * well as null, as having no date.
                 */
                public String realCompleteDate;
                public String planCompleteDate;
                /**
                 * Attachment entries, each holding only a url. The sample shows an empty list.
                 */
                public List<AttachmentNewEntityList> attachmentNewEntityList;


                public class AttachmentNewEntityList {
                     public String url;
                }
            }
        }

        /**
         * Stage with a flow name, a sign date as text and a description.
         */
        public static class AmountFlowResponseBean {
            /**
             * flowName : 结算流程
             * signDate :
             * description : 是否已签约:否
             */

            public String flowName;
            /**
             * Empty in the sample. It is kept as text, not as a parsed date.
             */
            public String signDate;
            public String description;
        }

        /**
         * Stage with submit and acceptance times, result text, two int flags and a list of picture
         * strings.
         */
        public static class AcceptFlowResponseBean {
            /**
             * flowName : 品质验收流程
             * submitDate :
             * description : 否\\n验收提交时间:\\n否
             * qualityResult :
             * isQuality : 0
             * accepTime :
             * acceptStatus : 0
             * picList : []
             */

            public String flowName;
            public String submitDate;
            public String description;
            public String qualityResult;
            /**
             * isQuality and acceptStatus are ints that read 0 when unset, which matches the sample
             * values.
             */
            public int isQuality;
            public String accepTime;
            public int acceptStatus;
            /**
             * The pictures are plain strings, unlike the url objects used for construction
             * attachments.
             */
            public List<String> picList;
        }
    }
}
