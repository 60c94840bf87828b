/*
 * Groups the rejection-reason lists for one audit, one list each for video, vr, eval, layout,
 * building review (mansionEvaluate) and RPA video check (metaVideo). No list is created up front,
 * so each getter returns null until its setter runs. Setters keep the caller's list object rather
 * than a copy.
 */
package com.gallera.housingaudit.audit.bean;

import java.util.List;

public class VideoAuditRejectReasonBean {
        /**
         * Iterating a getter's result without a null check throws NullPointerException on a bean
         * whose list was never set.
         */
        private List<AuditRejectReasonBean> videoReasons;//视频不通过原因列表
        private List<AuditRejectReasonBean> vrReasons;//实景图不通过原因列
        private List<AuditRejectReasonBean> evalReasons;//户型不通过原因列表
    /**
     * Kept apart from evalReasons even though both field comments describe layout reasons. Setting
     * one leaves the other as it was, so readers must pick the list they need.
     */
    private List<AuditRejectReasonBean> layoutReasons;//户型不通过原因列表  视频点评要求的新的原因列表


    private List<AuditRejectReasonBean> mansionEvaluateReasons;// 楼盘点评不通过原因
    private List<AuditRejectReasonBean> metaVideoReasons;// 视频rpa检验不通过原因

        public List<AuditRejectReasonBean> getMetaVideoReasons() {
                return metaVideoReasons;
        }

        public void setMetaVideoReasons(List<AuditRejectReasonBean> metaVideoReasons) {
                this.metaVideoReasons = metaVideoReasons;
        }

        public List<AuditRejectReasonBean> getMansionEvaluateReasons() {
                return mansionEvaluateReasons;
        }

        public void setMansionEvaluateReasons(List<AuditRejectReasonBean> mansionEvaluateReasons) {
                this.mansionEvaluateReasons = mansionEvaluateReasons;
        }

        public List<AuditRejectReasonBean> getLayoutReasons() {
                return layoutReasons;
        }

        public void setLayoutReasons(List<AuditRejectReasonBean> layoutReasons) {
                this.layoutReasons = layoutReasons;
        }

        public List<AuditRejectReasonBean> getVrReasons() {
                return vrReasons;
        }

        public void setVrReasons(List<AuditRejectReasonBean> vrReasons) {
                this.vrReasons = vrReasons;
        }

        public List<AuditRejectReasonBean> getVideoReasons() {
                return videoReasons;
        }

        public void setVideoReasons(List<AuditRejectReasonBean> videoReasons) {
                this.videoReasons = videoReasons;
        }

        public List<AuditRejectReasonBean> getEvalReasons() {
                return evalReasons;
        }

        public void setEvalReasons(List<AuditRejectReasonBean> evalReasons) {
                this.evalReasons = evalReasons;
        }
}
