/*
 * Holds one scene's detail as a three-level tree of public fields: the scene, its list of
 * condition batches, and for each batch a list of device actions. Every level implements
 * Serializable and each nested class is static, so the whole tree can be serialized without an
 * enclosing instance. There is no logic here; int fields stay 0 and lists stay null until
 * something assigns them.
 */
package com.zaldevex.datacenter.remote.responsebody.financial.zhome;

import java.io.Serializable;
import java.util.List;

public class ZhomeSceneDetailBean implements Serializable {

    public int sceneSortNum;
    public String sceneId;
    public String sceneName;
    public int timeCycle;
    public String timeCycleExt;
    public String timeValue;
    public String periodStartTime;
    public String periodEndTime;
    public String uid;
    public String hid;
    public String sceneType;
    public List<FirstBatchWrapperListBean> firstBatchWrapperList;

    public static class FirstBatchWrapperListBean implements Serializable {
        public String conditionDevUuid;
        public String conditionEventId;
        public String conditionEventName;
        public String conditionRoomName;
        public String conditionProdTypeId;
        public String conditionProdTypeName;
        public int batchSortNum;
        public String batchId;
        /**
         * Null until assigned, like firstBatchWrapperList above, so loops over it must check
         * first.
         */
        public List<FirstSceneActionWrapperListBean> firstSceneActionWrapperList;

        public static class FirstSceneActionWrapperListBean implements Serializable {
            public String actionDevUuid;
            public String actionDevName;
            public String actionRoomName;
            public String actionProdTypeName;
            public String actionProdTypeId;
            public String prodOperCode;
            public String prodOperName;
            public boolean selected;
        }
    }
}
