/*
 * Holds an agreement list response: one button list plus a list of AgreementInfo rows. Each row is
 * a flat record of one agreement over its whole course: identity and classification, OA approval
 * submit, pass and reject data, the owner-confirm send time, unsigned and signed PDF links, sr
 * review data, completion, revocation, return-signing, and who created or last changed it and
 * when. Every AgreementInfo field is a String, including the status and all times. The accessors
 * only read and write their fields, so null passes through unchanged.
 */
package com.gallera.housekeeperhire.model.agreement;

import java.util.List;

public class AgreementListModel {
    /**
     * 按钮集合
     * AgreementButton
     */

    private List<AgreementButton> buttonList;

    /**
     * 协议列表信息
     */
    private List<AgreementInfo> agreementList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this model. It is null until set.
     */
    public List<AgreementInfo> getAgreementList() {
        return agreementList;
    }

    public void setAgreementList(List<AgreementInfo> agreementList) {
        this.agreementList = agreementList;
    }

    /**
     * These buttons belong to the whole list, since AgreementInfo holds no button list of its own.
     */
    public List<AgreementButton> getButtonList() {
        return buttonList;
    }

    public void setButtonList(List<AgreementButton> buttonList) {
        this.buttonList = buttonList;
    }

    /**
     * Static nested, so rows can be built without an enclosing AgreementListModel. Unlike
     * AgreementDetailInfo, it is not Serializable, and it keeps agreementStatus as a String rather
     * than an int.
     */
    public static class AgreementInfo {
        /**
         * 协议主键
         */
        private String agreementId;
        /**
         * 协议编号
         */
        private String agreementCode;
        /**
         * 协议状态
         */
        private String agreementStatus;
        /**
         * 协议状态名称
         */
        private String agreementStatusName;
        /**
         * 协议分类编码
         */
        private String agreementClassifyCode;
        /**
         * 协议分类名称
         */
        private String agreementClassifyName;
        /**
         * 协议代码+名称
         */
        private String agreementNameCode;
        /**
         * 协议名称
         */
        private String agreementName;
        /**
         * 签约合同编号
         */
        private String hireContractCode;
        /**
         * oa审批提交审批时间
         */
        private String oaApprovalSubmitTimeStr;
        /**
         * oa审批链接
         */
        private String oaApprovalUrl;
        /**
         * oa审批编号
         */
        private String oaApprovalCode;
        /**
         * oa审批通过时间
         */
        private String oaApprovalAdoptTimeStr;
        /**
         * oa审批驳回时间
         */
        private String oaApprovalRejectTimeStr;
        /**
         * oa审批驳回原因
         */
        private String oaApprovalRejectReason;
        /**
         * 半签-发送房东确认时间
         */
        private String sendOwnerConfirmTimeStr;
        /**
         * 心意凭证、契税证明、四方联
         * 线下签署，未签署pdf链接
         */
        private String unsignedUrl;
        /**
         * 心意凭证、契税证明、四方联
         * 线下签署，已签署pdf链接
         */
        private String signedUrl;
        /**
         * 审核-提交修改时间
         */
        private String srSubmitModifyTimeStr;
        /**
         * 审核-审核结果返回时间
         */
        private String srReturnResultTime;
        /**
         * 审核-审核结果（通过、驳回）
         */
        private String srReturnResult;
        /**
         * 审核-审核不通过反馈内容
         */
        private String srFeedbackContent;
        /**
         * 协议完结时间
         */
        private String agreementCompleteTimeStr;
        /**
         * 协议完结内容
         */
        private String completeContent;
        /**
         * 撤销归档时间
         */
        private String agreementRevokeTimeStr;
        /**
         * 协议撤销原因
         */
        private String agreementRevokeReason;
        /**
         * 协议撤销类型
         */
        private String agreementRevokeTypeStr;
        /**
         * 管家id编号
         */
        private String keererId;
        /**
         * 创建人id
         */
        private String createId;
        /**
         * 最后更新人id
         */
        private String lastModifyId;
        /**
         * 创建人名称
         */
        private String createName;
        /**
         * 最后更新人名称
         */
        private String lastModifyName;
        /**
         * 返签功能-返签归档时间
         */
        private String returnSignedTimeStr;
        /**
         * 创建时间
         */
        private String createTimeStr;
        /**
         * 最后更新时间
         */
        private String lastModifyTimeStr;

        /***
         * 原件修改审核申请code
         */
        private String srModifyCode;

        /**
         * 原件修改审核审批进度
         */
        private String srSchedule;

        /**
         * Pairs with srSchedule; both relate to the sr modification review and stay null until
         * set.
         */
        public String getSrModifyCode() {
            return srModifyCode;
        }

        public void setSrModifyCode(String srModifyCode) {
            this.srModifyCode = srModifyCode;
        }

        public String getSrSchedule() {
            return srSchedule;
        }

        public void setSrSchedule(String srSchedule) {
            this.srSchedule = srSchedule;
        }

        public String getAgreementId() {
            return agreementId;
        }

        public void setAgreementId(String agreementId) {
            this.agreementId = agreementId;
        }

        public String getAgreementCode() {
            return agreementCode;
        }

        public void setAgreementCode(String agreementCode) {
            this.agreementCode = agreementCode;
        }

        /**
         * The status is text here, so comparing it with the int codes documented on
         * AgreementDetailInfo requires parsing. Integer.parseInt throws NumberFormatException on
         * null or non-numeric text.
         */
        public String getAgreementStatus() {
            return agreementStatus;
        }

        public void setAgreementStatus(String agreementStatus) {
            this.agreementStatus = agreementStatus;
        }

        /**
         * The display name sits beside agreementStatus, but nothing here keeps the two in step, so
         * changing one does not update the other.
         */
        public String getAgreementStatusName() {
            return agreementStatusName;
        }

        public void setAgreementStatusName(String agreementStatusName) {
            this.agreementStatusName = agreementStatusName;
        }

        /**
         * The classify code and classify name are separate strings, with no link between them
         * checked here.
         */
        public String getAgreementClassifyCode() {
            return agreementClassifyCode;
        }

        public void setAgreementClassifyCode(String agreementClassifyCode) {
            this.agreementClassifyCode = agreementClassifyCode;
        }

        public String getAgreementClassifyName() {
            return agreementClassifyName;
        }

        public void setAgreementClassifyName(String agreementClassifyName) {
            this.agreementClassifyName = agreementClassifyName;
        }

        /**
         * AgreementDetailInfo carries a field with the same name.
         */
        public String getAgreementNameCode() {
            return agreementNameCode;
        }

        public void setAgreementNameCode(String agreementNameCode) {
            this.agreementNameCode = agreementNameCode;
        }

        public String getAgreementName() {
            return agreementName;
        }

        public void setAgreementName(String agreementName) {
            this.agreementName = agreementName;
        }

        /**
         * TranscationTipModel also carries a hireContractCode field with this name.
         */
        public String getHireContractCode() {
            return hireContractCode;
        }

        public void setHireContractCode(String hireContractCode) {
            this.hireContractCode = hireContractCode;
        }

        /**
         * Fields in this class ending in Str or Time are strings kept as delivered. Sorting rows
         * by them compares text, not instants, unless the caller parses them first.
         */
        public String getOaApprovalSubmitTimeStr() {
            return oaApprovalSubmitTimeStr;
        }

        public void setOaApprovalSubmitTimeStr(String oaApprovalSubmitTimeStr) {
            this.oaApprovalSubmitTimeStr = oaApprovalSubmitTimeStr;
        }

        /**
         * Kept as text; a null value leaves nothing to open, so any caller that opens it must
         * check for null first.
         */
        public String getOaApprovalUrl() {
            return oaApprovalUrl;
        }

        public void setOaApprovalUrl(String oaApprovalUrl) {
            this.oaApprovalUrl = oaApprovalUrl;
        }

        public String getOaApprovalCode() {
            return oaApprovalCode;
        }

        public void setOaApprovalCode(String oaApprovalCode) {
            this.oaApprovalCode = oaApprovalCode;
        }

        public String getOaApprovalAdoptTimeStr() {
            return oaApprovalAdoptTimeStr;
        }

        public void setOaApprovalAdoptTimeStr(String oaApprovalAdoptTimeStr) {
            this.oaApprovalAdoptTimeStr = oaApprovalAdoptTimeStr;
        }

        /**
         * The reject time and reason sit beside the adopt time. A row can hold values for both,
         * since nothing here clears one when the other is set.
         */
        public String getOaApprovalRejectTimeStr() {
            return oaApprovalRejectTimeStr;
        }

        public void setOaApprovalRejectTimeStr(String oaApprovalRejectTimeStr) {
            this.oaApprovalRejectTimeStr = oaApprovalRejectTimeStr;
        }

        public String getOaApprovalRejectReason() {
            return oaApprovalRejectReason;
        }

        public void setOaApprovalRejectReason(String oaApprovalRejectReason) {
            this.oaApprovalRejectReason = oaApprovalRejectReason;
        }

        /**
         * Holds the time the agreement was sent for owner confirmation, stored as a string.
         */
        public String getSendOwnerConfirmTimeStr() {
            return sendOwnerConfirmTimeStr;
        }

        public void setSendOwnerConfirmTimeStr(String sendOwnerConfirmTimeStr) {
            this.sendOwnerConfirmTimeStr = sendOwnerConfirmTimeStr;
        }

        /**
         * The unsigned and signed PDF links are separate fields, so a row can carry both, one or
         * neither.
         */
        public String getUnsignedUrl() {
            return unsignedUrl;
        }

        public void setUnsignedUrl(String unsignedUrl) {
            this.unsignedUrl = unsignedUrl;
        }

        public String getSignedUrl() {
            return signedUrl;
        }

        public void setSignedUrl(String signedUrl) {
            this.signedUrl = signedUrl;
        }

        public String getSrSubmitModifyTimeStr() {
            return srSubmitModifyTimeStr;
        }

        public void setSrSubmitModifyTimeStr(String srSubmitModifyTimeStr) {
            this.srSubmitModifyTimeStr = srSubmitModifyTimeStr;
        }

        /**
         * Named without the Str suffix, unlike the other time fields, yet it is still a String.
         */
        public String getSrReturnResultTime() {
            return srReturnResultTime;
        }

        public void setSrReturnResultTime(String srReturnResultTime) {
            this.srReturnResultTime = srReturnResultTime;
        }

        /**
         * The result is free text, so code that branches on pass or reject must match the exact
         * strings the data provides.
         */
        public String getSrReturnResult() {
            return srReturnResult;
        }

        public void setSrReturnResult(String srReturnResult) {
            this.srReturnResult = srReturnResult;
        }

        public String getSrFeedbackContent() {
            return srFeedbackContent;
        }

        public void setSrFeedbackContent(String srFeedbackContent) {
            this.srFeedbackContent = srFeedbackContent;
        }

        /**
         * The completion time and completeContent are stored independently of each other.
         */
        public String getAgreementCompleteTimeStr() {
            return agreementCompleteTimeStr;
        }

        public void setAgreementCompleteTimeStr(String agreementCompleteTimeStr) {
            this.agreementCompleteTimeStr = agreementCompleteTimeStr;
        }

        public String getCompleteContent() {
            return completeContent;
        }

        public void setCompleteContent(String completeContent) {
            this.completeContent = completeContent;
        }

        /**
         * The revocation time, reason and type are three separate strings; setting one leaves the
         * others as they were.
         */
        public String getAgreementRevokeTimeStr() {
            return agreementRevokeTimeStr;
        }

        public void setAgreementRevokeTimeStr(String agreementRevokeTimeStr) {
            this.agreementRevokeTimeStr = agreementRevokeTimeStr;
        }

        public String getAgreementRevokeReason() {
            return agreementRevokeReason;
        }

        public void setAgreementRevokeReason(String agreementRevokeReason) {
            this.agreementRevokeReason = agreementRevokeReason;
        }

        public String getAgreementRevokeTypeStr() {
            return agreementRevokeTypeStr;
        }

        public void setAgreementRevokeTypeStr(String agreementRevokeTypeStr) {
            this.agreementRevokeTypeStr = agreementRevokeTypeStr;
        }

        /**
         * The keererId spelling is used as it stands. Renaming the field or its accessors changes
         * the property name that any name-based mapping relies on.
         */
        public String getKeererId() {
            return keererId;
        }

        public void setKeererId(String keererId) {
            this.keererId = keererId;
        }

        /**
         * The creator's id and name are stored separately from the last modifier's id and name.
         * Updating lastModifyId does not update lastModifyName.
         */
        public String getCreateId() {
            return createId;
        }

        public void setCreateId(String createId) {
            this.createId = createId;
        }

        public String getLastModifyId() {
            return lastModifyId;
        }

        public void setLastModifyId(String lastModifyId) {
            this.lastModifyId = lastModifyId;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getLastModifyName() {
            return lastModifyName;
        }

        public void setLastModifyName(String lastModifyName) {
            this.lastModifyName = lastModifyName;
        }

        /**
         * The return-signing time is also a string and is null until set.
         */
        public String getReturnSignedTimeStr() {
            return returnSignedTimeStr;
        }

        public void setReturnSignedTimeStr(String returnSignedTimeStr) {
            this.returnSignedTimeStr = returnSignedTimeStr;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * As with the other times, this is text, and comparing two rows by it compares their
         * string forms.
         */
        public String getLastModifyTimeStr() {
            return lastModifyTimeStr;
        }

        public void setLastModifyTimeStr(String lastModifyTimeStr) {
            this.lastModifyTimeStr = lastModifyTimeStr;
        }
    }
}
