/*
 * Describes one work order for display and can be passed as a Serializable, including its feedback
 * entries with images and its grouped picture lists.
 */
package com.zaldevex.android.manager.bean;

import java.io.Serializable;
import java.util.List;

public class WorkOrderDetailsBean implements Serializable {
    public String stateText;
    public String address;
    public String houseSourceNumber;
    public String linkMan;
    public String linkTel;
    public String itemType; //0维修工单 1维护工单
    public String itemOne;
    public String itemTwo;
    public String itemThree;
    public String itemTitle; //工单标题
    public String itemCode;
    public String hireContractCode;
    public String feedBackInterface;
    public String upTimeMsg;
    public String upStateText;
    public String finishTimeMsg;
    public String finishDefinition;
    public String description;
    public String uid;
    public String showReport;
    /**
     * Primitive int, so it reads 0 until set.
     */
    public int state;
    /**
     * Nested classes are Serializable too, because serializing the outer bean also writes every
     * element of picList and feedbackList; the list objects themselves must be serializable as
     * well.
     */
    public static class PicList implements Serializable{
        public String picType;
        public List<String> paths;
    }

    public static class ImageList implements Serializable{
        public String url;
    }
    public static class FeedbackList implements Serializable{
        public String feedBackType;
        /**
         * Null unless set; check before iterating.
         */
        public List<ImageList> images;
        public String feedBackContent;
        public String feedBackTime;
        public String feedBackPerson;
    }
    public List<FeedbackList> feedbackList;
    public List<PicList> picList;

    public String ownerName;
    public String ownerTel;
    public String loreGroupId;
}
