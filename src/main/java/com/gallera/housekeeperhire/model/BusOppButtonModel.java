/*
 * Serializable description of one popup button, made of a code, a label and an int type. It
 * implements PopupButtonsView.ButtonItem by returning code as the key and name as the text, so the
 * ButtonItem methods return exactly what the setters stored. The class also groups string
 * constants, and the contract-related ones sit in the nested ContractButtonStatus interface.
 */
package com.gallera.housekeeperhire.model;

import com.gallera.housekeeperhire.view.PopupButtonsView;

import java.io.Serializable;

/**
 * Description:
 * 经纪人APP详情页面的Button的信息
 */

public class BusOppButtonModel implements Serializable, PopupButtonsView.ButtonItem {
    /**
     * getKey also returns this field, so a setCode call changes the key the ButtonItem exposes.
     */
    private String code;
    private String name;
    /**
     * Stored and serialized, but neither ButtonItem method reads it.
     */
    private int type;

    public static final String ID_CALL = "phone";
    public static final String ID_REMARK = "remark";
    public static final String ID_REVIVE = "revive";
    public static final String ID_CREATE = "transfer";
    public static final String ID_SUBSCRIBE_SURVEY = "orderSurvey";
    public static final String ID_RECORD_SURVEY = "inputSurvey";
    public static final String ID_SIGN = "sign";

    public static final String TO_CONTACT = "toContact";
    public static final String FIRST_FOLLOW = "firstFollow";
    public static final String GENJIN_REMARK = "genjin_remark";

    /**
     * Same value as ContractButtonStatus.SUBMIT_AUDIT_BUTTON, so an equals check cannot tell which
     * constant a code came from; AGAIN_SUBMIT matches AGAIN_SUBMIT_BUTTON in the same way.
     */
    public static final String SUBMIT_AUDIT = "submit_audit";
    public static final String AGAIN_SUBMIT = "again_submit";
    public static final String AGREE_CANCEL = "agreeHx";
    public static final String DISAGREE_CANCEL = "rejectHx";
    public static final String AGREE_REWARD = "agreeSendPrize";

    public static final String SURVEY_CONTRACT = "surveyInfo_contact";
    public static final String SURVEY_CANCEL = "surveyInfo_cancel";
    public static final String SURVEY_INPUT = "surveyInfo_input";
    public static final String SURVEY_MODIFY = "surveyInfo_modify";
    public static final String SURVEY_VIEW = "surveyInfo_view";
    public static final String SURVEY_REORDER = "surveyInfo_reOrder";
    public static final String SURVEYINFO_INVITEURL = "surveyInfo_inviteUrl";
    public static final String SURVEY_MODIFY_TIME = "surveyInfo_modifyTime";
    public static final String SURVEY_SEND_REPORT = "surveyInfo_sendReport";
    public static final String SURVEY_VIEW_REPORT = "surveyInfo_viewReport";

    public static final String CANCEL_MEASURE = "cancel_measure";//取消测量
    public static final String SETTING_SAMPLE_ROOM = "setRoom";//设置样板间
    public static final String SAMPLE_ROOM_MAX = "roomFull";//样板间到达上限
    public static final String ROOM_SAMPLE = "room_sample";//去拍摄样板间
    public static final String GET_PRICE = "obtainPrice";//获取结佣价
    public static final String GO_SIGN = "go_sign";//去签约
    public static final String CANCEL_SAMPLE_ROOM = "cancelRoom";//取消样板间拍摄

    /**
     * Interface fields are implicitly public static final, so these are constants reached as
     * BusOppButtonModel.ContractButtonStatus.VIEW_BUTTON and so on.
     */
    public interface ContractButtonStatus {
        String VIEW_BUTTON = "contract_view";
        String DOWNLOAD_CONTRACT = "download_contract";
        String INVALID_BUTTON = "contract_invalid";

        String COMPLETE_PAPER_BUTTON = "complete_paper";
        String SELECT_PRICE_SIGN_BUTTON = "select_price_sign";
        String SUBMIT_AUDIT_BUTTON = "submit_audit";
        String CANCEL_AUDIT_BUTTON = "cancel_audit";

        String AGAIN_SUBMIT_BUTTON = "again_submit";
        String LINK_OWNER_BUTTON = "link_owner";
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getKey() {
        return code;
    }

    @Override
    public String getText() {
        return name;
    }
}
