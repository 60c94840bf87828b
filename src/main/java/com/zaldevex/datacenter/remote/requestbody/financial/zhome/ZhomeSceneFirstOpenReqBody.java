package com.zaldevex.datacenter.remote.requestbody.financial.zhome;

import java.util.List;

/**
 * {
 * "periodEndTime": "2017-10-10 23:59:59",
 * "hid": "EZ000040",
 * "periodStartTime": "2017-1-1 00:00:00",
 * "timeValue": "15",
 * "firstBatchWrapperList": [
 * {
 * "conditionProdTypeId": "A47",
 * "conditionDevUuid": "0001000434A8",
 * "conditionEventId": "9",
 * "batchSortNum": 1,
 * "batchId": "B4",
 * "firstSceneActionWrapperList": [
 * {
 * "actionDevName": "拉帘机_930",
 * "actionRoomName": "主卧室",
 * "actionDevUuid": "0001000224E7",
 * "selected": "false",
 * "prodOperCode": "UP",
 * "actionProdTypeId": "A28",
 * "prodOperName": "打开"
 * },
 * 	{
 * 		"actionDevName": "拉帘机_932",
 *         "actionRoomName": "北卧室",
 *         "actionDevUuid": "000100024481",
 *         "selected": "false",
 *         "prodOperCode": "UP",
 *         "actionProdTypeId": "A28",
 *         "prodOperName": "打开"
 *    		 }
 *                                ],
 *      "conditionEventName": "开门",
 *      "conditionProdTypeName": "智能锁",
 *      "conditionRoomName": "客厅"
 *}
 * ],
 * "sceneType": "4",
 * "sceneSortNum": "0",
 * "timeCycleExt": "",
 * "timeCycle": "0",
 * "sceneName": "万能名称"
 * }
 */

public class ZhomeSceneFirstOpenReqBody extends BaseZhomeGateWayReqBody {
    public String periodEndTime;
    public String hid;
    public String periodStartTime;
    public String timeValue;
    public String sceneType;
    /**
     * sceneSortNum and timeCycle are int, so both are 0 when not set.
     */
    public int sceneSortNum;
    public String timeCycleExt;
    public int timeCycle;
    public String uid;
    public String sceneName;

    /**
     * sceneId does not appear in the sample above and stays null unless set.
     */
    public String sceneId;
    /**
     * List fields start null, not empty; assign a list before adding batches.
     */
    public List<FirstBatchWrapperListBean> firstBatchWrapperList;

    /**
     * One batch per trigger. The condition fields name the device and event, and the action list
     * holds what runs on it. batchSortNum is 0 when unset.
     */
    public static class FirstBatchWrapperListBean {
        public String conditionProdTypeId;
        public String conditionDevUuid;
        public String conditionEventId;
        public int batchSortNum;
        public String batchId;
        public String conditionEventName;
        public String conditionProdTypeName;
        public String conditionRoomName;
        public List<FirstSceneActionWrapperListBean> firstSceneActionWrapperList;

        public static class FirstSceneActionWrapperListBean {
            public String actionDevName;
            public String actionRoomName;
            public String actionDevUuid;
            /**
             * Primitive boolean, so an action that is never marked stays false.
             */
            public boolean selected;
            public String prodOperCode;
            public String actionProdTypeId;
            public String actionProdTypeName;
            public String prodOperName;
        }
    }
}
