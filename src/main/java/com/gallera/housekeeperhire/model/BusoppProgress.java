/*
 * Maps a business opportunity's progress response, which extends BaseJson: a Data body with
 * contact, owner and community details and an ordered list of lifecycle nodes. The outer types use
 * public fields, so callers read and write them directly without accessors. Only the source and
 * creator details in LifeCycleList sit behind getters and setters.
 */
package com.gallera.housekeeperhire.model;

import com.jaltero.baselibrary.bean.BaseJson;

import java.util.List;

public class BusoppProgress extends BaseJson {
    public Data data;


    /**
     * A static nested class, so it can be created without an enclosing BusoppProgress.
     */
    public static class Data {
        public String busOppId;
        /**
         * Null when not set, so a caller should check for null before looping over it.
         */
        public List<LifeCycleList> lifeCycleList;
        public String remark;//业主电话备注
        public String ownerRemark;//业主备注
        public String principalName;//负责人名字
        public String principalPhone;//负责人电话
        public String villageName;//小区名字
    }

    public static class LifeCycleList {
        public String isDone;//显示的节点是否还在继续
        public String lifeCycleCode;//生命周期编码
        public String lifeCycleName;//生命周期名称
        public String operatingDesc;//动作描述
        public String operatingName;//动作名称
        public String resultDesc;//结果描述
        /**
         * Reads as 0, meaning "not started", when no value was set, so a missing state looks the
         * same as a real 0.
         */
        public int auditState;//审核状态-1驳回;0未开始;1待审核;2审核通过
        public String strAuditState;//审核状态描述-1驳回;0未开始;1待审核;2审核通过
        public String rejectReason;//驳回原因描述
        /**
         * Stored as a long; the unit is not stated here.
         */
        public long createTime;//操作时间
        /**
         * The order is stored as a String, so sorting by it compares text: "10" sorts before "2"
         * unless it is parsed to a number first.
         */
        public String order;//顺序
        private String createName;//创建人姓名
        private String roleName;//来源，角色/组织
        private String phone;//手机号
        private String firstSourceName;//线索一级来源
        private String secondSourceName;//线索二级来源

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }


        public String getFirstSourceName() {
            return firstSourceName;
        }

        public void setFirstSourceName(String firstSourceName) {
            this.firstSourceName = firstSourceName;
        }

        public String getSecondSourceName() {
            return secondSourceName;
        }

        public void setSecondSourceName(String secondSourceName) {
            this.secondSourceName = secondSourceName;
        }
    }


}
