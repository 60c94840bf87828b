/*
 * One page of resblock entries with page number, page size and total count, held in public fields
 * with no accessors.
 */
package com.gallera.housingaudit.evaluate.bean;

import java.util.ArrayList;

public class BuildInfoBean {

    public int pageNum;

    public int pageSize;

    public int totalCount;

    public ArrayList<BuildInfoModel> resblockList;

    /**
     * A non-static inner class, so each instance needs an enclosing BuildInfoBean; every field is
     * a String except isComplete.
     */
    public class BuildInfoModel {
        public String leftTime;

        public String lockDate;

        public String resblockId;

        public String resblockName;

        public String progress;

        public String videoGrade;

        public String auditStatus;

        public String rejectReason;

        public String videoPath;

        public boolean isComplete;
    }

}
