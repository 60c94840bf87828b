/*
 * Describes one filter criterion as a code, a type and a value, all Strings. The TYPE_ constants
 * give the allowed type codes, and the remaining constants are criterion codes, each equal to its
 * own identifier, for the order, survey, recruiting and vacant-room filters. Instances are
 * Serializable, so they can be serialized whole, and toString prints all three fields for logging.
 */
package com.gallera.housekeeperhire.model;

import java.io.Serializable;

@SuppressWarnings("all")
public class ScreenBean implements Serializable {
    /**
     * Type codes are the strings "0" to "3" rather than ints, so comparing against type must use
     * equals, not ==.
     */
    public static final String TYPE_SINGLE = "0";
    public static final String TYPE_MULTIPLE = "1";
    public static final String TYPE_TIME = "2";
    public static final String TYPE_NORMAL = "3";


    /**
     * Each key constant holds exactly its own name as text, so the identifier can be read as the
     * literal code string.
     */
    public static final String dimType = "dimType";
    public static final String dimUpLevelCode = "dimUpLevelCode";
    public static final String dimId = "dimId";

    //出房订单列表
    //查询条件
    public static final String queryType = "queryType";
    public static final String queryValue = "queryValue";
    //出房阶段
    public static final String busOppStatus = "busOppStatus";
    //签约时间
    public static final String signTimeStart = "signTimeStart";
    /**
     * Time ranges are split into separate Start and End keys, and one ScreenBean holds only one
     * value, so a range takes two entries.
     */
    public static final String signTimeEnd = "signTimeEnd";
    //建档时间：createTimeStart，createTimeEnd
    public static final String createTimeStart ="createTimeStart";
    public static final String createTimeEnd ="createTimeEnd";
    //精准度：accurateStartTime，accurateEndTime
    public static final String accurateStartTime ="accurateStartTime";
    public static final String accurateEndTime ="accurateEndTime";

     /* 调查订单阶段 调查单状态 调查单类型 二级来源 探客意向*/
    /**
     * 调查订单阶段
     * surveyOrderTimeStart 调查订单阶段开始日期
     * surveyOrderTimeEnd 调查订单阶段结束日期
     */
    public static final String surveyOrderTimeStart ="surveyOrderTimeStart";
    public static final String surveyOrderTimeEnd ="surveyOrderTimeEnd";
    /**
     * 调查时间
     * surveyTimeStart 调查开始时间
     * surveyTimeEnd 调查结束时间
     */
    public static final String surveyTimeStart ="surveyTimeStart";
    public static final String surveyTimeEnd ="surveyTimeEnd";

    /**
     * 进房时间（进房时间指的是样板房到访时间）
     * sampleRoomTimeStart 进房开始时间
     * sampleRoomTimeEnd 进房结束时间
     */
    public static final String sampleRoomTimeStart ="sampleRoomTimeStart";
    public static final String sampleRoomTimeEnd ="sampleRoomTimeEnd";

    /**
     * 当前探客意向
     * customerIntent
     */
    public static final String customerIntent ="customerIntent";
    /**
     * 调查单状态
     * checkOrderStatus
     */
    public static final String checkOrderStatus ="checkOrderStatus";


    /**
     * 招聘状态
     * interviewStatus
     */
    public static final String interviewStatus ="interviewStatus";
    /**
     * 环信标签
     * trackState
     */
    public static final String trackState ="trackState";
    /**
     * 二级来源
     * secondSource
     */
    public static final String secondSource ="secondSource";

    /**
     * 业务线
     * queryBizzLine
     */
    public static final String queryBizzLine ="queryBizzLine";

    /**
     * 管家等级
     * keeperGrade
     */
    public static final String keeperGrade ="keeperGrade";
    /**
     * 利润等级
     * profitGrade
     */
    public static final String profitGrade ="profitGrade";
    /**
     * beforeRoomNum
     */
    public static final String beforeRoomNum ="beforeRoomNum";
    /**
     * 普通出房提示标记
     * tipsMark
     */
    public static final String tipsMark ="tipsMark";

    /**
     * 空房历史筛选搜索条件
     */
    public static final String sendReportType= "sendReportType";
    /**
     * These keys sit under the vacant-room history note above them; the grouping is by comment
     * only, since every constant lives in one flat namespace.
     */
    public static final String hireContractStatus = "hireContractStatus";
    public static final String lastModifyStartDate = "lastModifyStartDate";
    public static final String lastModifyEndDate = "lastModifyEndDate";
    /**
     *空房测算盒子
     */

    public static final String programReview= "programReview";
    public static final String decorationDegree= "decorationDegree";
    public static final String agentEndDateEnd= "agentEndDateEnd";
    public static final String agentEndDateStart = "agentEndDateStart";

    public static final String ownerSignStartTime = "ownerSignStartTime";
    public static final String ownerSignEndTime = "ownerSignEndTime";
    public static final String measureCompleteStartTime = "measureCompleteStartTime" ;
    public static final String measureCompleteEndTime = "measureCompleteEndTime";
    public static final String predictSignStartTime = "predictSignStartTime" ;
    public static final String predictSignEndTime = "predictSignEndTime";


    /**
     * type is expected to hold one of the TYPE_ codes, but neither constructor nor setter checks
     * it, so any string is accepted.
     */
    private String code;
    private String type;
    private String value;

    /**
     * Assigns the three values as given, nulls included, with no defaults.
     */
    public ScreenBean(String code, String type, String value) {
        this.code = code;
        this.type = type;
        this.value = value;
    }

    /**
     * Leaves code, type and value null until their setters run.
     */
    public ScreenBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * For new ScreenBean("queryType", "0", "abc") this yields ScreenBean{code='queryType',
     * type='0', value='abc'}; a null field prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "ScreenBean{" +
                "code='" + code + '\'' +
                ", type='" + type + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
