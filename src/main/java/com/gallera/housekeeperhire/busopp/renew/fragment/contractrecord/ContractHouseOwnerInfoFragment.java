/*
 * Lets a user view and edit the owner section of a renewal contract record: the signing owner as
 * an individual or a company, a summary of co-owners, an optional agency signatory and an
 * emergency contact. getInstance stores the OwnerInfo model, and initViews copies its values into
 * cached fields and views. It then shows or hides rows by owner type, certificate type, validity
 * choice and the co-owner and agent flags, and binds listeners, popups, selectors, date pickers
 * and the rule dialog. Each later edit overwrites its cached field, writes the value into
 * signOwner, publicAgencySignatory or ownerInfo, and reports row and filled changes to the
 * base-class counting helpers. Co-owner editing opens another screen with request code 2002, and
 * onActivityResult reads its answer back.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.renew.TimePickerHelper;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractOwnerTypeAdapter;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractSingleChooseAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.CopywriterCache;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.EnumOptionCache;
import com.gallera.housekeeperhire.model.SurveyConfigSingleChooseModel;
import com.gallera.housekeeperhire.model.renewcontract.ChangeOwnerTypeEvent;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.EditListenerBinder;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 业主信息Fragment
 * 包含业主基本信息、共有产权人、代理人信息
 */
public class ContractHouseOwnerInfoFragment extends ContractRecordBaseFragment {

    /**
     * Its scroll listener, set in initViews, makes it request focus on every scroll change.
     */
    @BindView(R2.id.nsv_houseowner)
    NestedScrollView mNestedScrollView;
    
    // 业主基本信息相关View
    @BindView(R2.id.et_houseowner_name_value)
    EditText mEtHouseownerNameValue;
    @BindView(R2.id.et_ID_number_value)
    EditText mEtIDNumberValue;

    @BindView(R2.id.et_issuing_authority_value)
    EditText mEtIssuingAuthorityValue;

    @BindView(R2.id.tv_telephone_value)
    TextView mTvTelephoneValue;
    @BindView(R2.id.et_mailing_address_value)
    EditText mEtMailingAddressValue;
    @BindView(R2.id.et_email_value)
    EditText mEtEmailValue;

    // 代理人信息相关View
    @BindView(R2.id.rl_agent_certificate_type)
    RelativeLayout mRlAgentCertificateType;
    @BindView(R2.id.tv_agent_certificate_type_value)
    TextView mTvAgentCertificateTypeValue;
    @BindView(R2.id.et_agent_name_value)
    EditText mEtAgentNameValue;
    @BindView(R2.id.et_agent_ID_number_value)
    EditText mEtAgentIDNumberValue;
    @BindView(R2.id.rl_agent_birthday)
    RelativeLayout mRlAgentBirthday;
    @BindView(R2.id.tv_agent_birthday_value)
    TextView mTvAgentBirthdayValue;
    @BindView(R2.id.et_agent_telephone_value)
    EditText mEtAgentTelephoneValue;
    @BindView(R2.id.tv_agent_name)
    ZOTextView mTvAgentName;// 代理人姓名
    @BindView(R2.id.rl_agent_name)
    RelativeLayout mRlAgentName;
    @BindView(R2.id.rl_agent_ID_number)
    RelativeLayout mRlAgentIDNumber;
    @BindView(R2.id.rl_agent_telephone)
    RelativeLayout mRlAgentTelephone;
    @BindView(R2.id.rl_common_ownership_add)
    RelativeLayout mRlCommonOwnershipAdd;
    @BindView(R2.id.tv_common_ownership_add)
    TextView mTvCommonOwnershipAdd;
    @BindView(R2.id.rl_common_ownership_added)
    RelativeLayout mRlCommonOwnershipAdded;
    @BindView(R2.id.tv_common_ownership_added)
    TextView mTvCommonOwnershipAdded;
    @BindView(R2.id.tv_common_ownership_added_value)
    TextView mTvCommonOwnershipAddedValue;

    // 紧急联系人
    @BindView(R2.id.et_emergency_contact_name_value)
    EditText mEtEmergencyContactNameValue;
    @BindView(R2.id.et_emergency_contact_telephone_value)
    EditText mEtEmergencyContactTelephoneValue;

    @BindView(R2.id.rl_owner_certificate_type)
    RelativeLayout mRlOwnerCertificateType;
    @BindView(R2.id.tv_owner_certificate_type_value)
    TextView mTvOwnerCertificateTypeValue;
    @BindView(R2.id.tv_owner_certificate_type_empty)
    TextView mTvOwnerCertificateTypeEmpty;
    @BindView(R2.id.rl_company_certificate_type)
    RelativeLayout mRlCompanyCertificateType;
    @BindView(R2.id.tv_company_certificate_type_value)
    TextView mTvCompanyCertificateTypeValue;
    @BindView(R2.id.tv_company_certificate_type_empty)
    TextView mTvCompanyCertificateTypeEmpty;

    @BindView(R2.id.rl_nationality)
    RelativeLayout mRlNationality;
    @BindView(R2.id.tv_nationality_value)
    TextView mTvNationalityValue;
    @BindView(R2.id.tv_nationality_empty)
    TextView mTvNationalityEmpty;
    @BindView(R2.id.tv_houseowner_name)
    ZOTextView mTvHouseownerName;
    @BindView(R2.id.rl_issuing_authority)
    RelativeLayout mRlIssuingAuthority;
    @BindView(R2.id.rl_certificate_valid_period)
    RelativeLayout mRlCertificateValidPeriod;
    @BindView(R2.id.rv_certificate_valid_period)
    RecyclerView mRvCertificateValidPeriod;
    @BindView(R2.id.rl_certificate_start_time)
    RelativeLayout mRlCertificateStartTime;
    @BindView(R2.id.rl_certificate_end_time)
    RelativeLayout mRlCertificateEndTime;
    @BindView(R2.id.tv_certificate_start_time_value)
    TextView mTvCertificateStartTimeValue;
    @BindView(R2.id.tv_certificate_start_time_empty)
    TextView mTvCertificateStartTimeEmpty;
    @BindView(R2.id.tv_certificate_end_time_value)
    TextView mTvCertificateEndTimeValue;
    @BindView(R2.id.tv_certificate_end_time_empty)
    TextView mTvCertificateEndTimeEmpty;
    @BindView(R2.id.rl_owner_birthday)
    RelativeLayout mRlOwnerBirthday;
    @BindView(R2.id.tv_owner_birthday_value)
    TextView mTvOwnerBirthdayValue;
    @BindView(R2.id.tv_owner_birthday_empty)
    TextView mTvOwnerBirthdayEmpty;
    @BindView(R2.id.tv_is_common_ownership)
    ZOTextView mTvIscommonOwnership;
    @BindView(R2.id.rv_is_common_ownership)
    RecyclerView mRvIsCommonOwnership;
    @BindView(R2.id.rv_houseowner_info)
    RecyclerView mRvHouseownerInfo;
    @BindView(R2.id.tv_is_agent)
    ZOTextView mTvIsAgent;
    @BindView(R2.id.rv_is_agent)
    RecyclerView mRvIsAgent;
    
    /**
     * Model handed in through getInstance. It is edited in place by every setter and selector
     * below, and getOwnerInfo returns this same object.
     */
    private RenewContractInfoModel.OwnerInfo ownerInfo;
    /**
     * Read only in setupOwnerTypeList, where it is compared with "light_trust" to decide whether
     * the owner type can be changed.
     */
    private String fromSource;
    /**
     * Only its payment code is read, together with fromSource, to lock the owner-type choice.
     */
    private RenewContractInfoModel.DecorateInfo decorateInfo;
    /**
     * The three certificate-type popups stay null until initPopups runs, which is why
     * onViewClicked null-checks them before showing.
     */
    private SinglePickerPopup ownerTypePop;
    private SinglePickerPopup companyTypePop;
    private SinglePickerPopup agentTypePop;
    /**
     * Taken from the parent ContractInfoFragment in initViews. Values 0 and 2 disable the owner,
     * agent and emergency inputs in applyReadOnlyState, and 0 also disables the co-owner entries.
     * The value is passed on to the owner-type and yes/no adapters.
     */
    private int modifyType;
    /**
     * Drives the ID-card rows: only "身份证" shows issuing authority and validity. It is also the
     * value checked by RenewContractUtils.isShowNationality.
     */
    private String ownerCertificateType;// 证件类型
    private String companyCertificateType;
    /**
     * Set only from a 2001 result in onActivityResult; initViews never fills it.
     */
    private String nationality;
    private String ownerName;// 业主姓名
    private String ownerPaperCode;
    private String ownerBirthday;
    private String issueAuthority;
    /**
     * Validity choice of the owner's certificate. In initViews, 0 shows both date rows, 1 shows
     * only the start row, and any other value hides both. onValidPeriodSelected treats -1 as "not
     * chosen" and overwrites this field with the newly selected index after adjusting rows.
     */
    private int infiniteEffect;
    private String effectiveStartDate;
    private String effectiveEndDate;
    /**
     * initViews turns 0 into 1 before anything else reads it, so later comparisons only ever see
     * 1, 2 or an unexpected model value.
     */
    private int ownerType;// 业主类型 1-个人 2-公司
    private String address;
    private String email;
    /**
     * Owner record from ownerInfo. Most setters write straight into it, so it must be non-null,
     * which initViews ensures before any listener exists.
     */
    private RenewContractInfoModel.OwnerPeople signOwner;
    /**
     * Kept even while ownerInfo's own reference is set to null for a "no agent" answer. Agent
     * edits keep landing here, and onAgentSelected reattaches this object when the answer turns to
     * yes.
     */
    private RenewContractInfoModel.OwnerPeople publicAgencySignatory;
    /**
     * 1, 0 and -1 are the values tested; any other value leaves the co-owner rows as laid out.
     */
    private int sharePropertyFlag;
    /**
     * Number of co-owners. It is refreshed from the returned list size in onActivityResult, and
     * any value of 0 or below shows the "add" entry without the summary row.
     */
    private int sharePropertySumNum;
    /**
     * Only 1 and 0 are tested. onActivityResult moves it from 0 to 1 when a non-empty list comes
     * back and from 1 to 0 when an empty one does.
     */
    private int sharePropertyCompleteFlag;// 共有产权人是否填写完成
    /**
     * -1 and 0 hide the five agent rows; any other value shows them.
     */
    private int publicAgencySignatoryFlag;
    private String agentPaperTypeName;
    private String agentName;
    private String agentPaperCode;
    private String agentBirthday;
    private String agentMobile;
    private String emergencyContactName;
    private String emergencyContactPhone;
    /**
     * The four pickers are created in initTimePickers. onViewClicked calls show() on them without
     * a null check, so those clicks rely on initViews having run to the end.
     */
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    private TimePickerView ownerBirthdayPicker;
    private TimePickerView agentBirthdayPicker;
    /**
     * One dialog shared by the four rule prompts in onViewClicked; CopywriterCache fills it by
     * key.
     */
    private TitleDescDialog ruleDialog;
    
    /**
     * The three values live only in fields, not in an arguments Bundle. An instance created
     * without this factory starts with a null ownerInfo, and initViews then returns at its first
     * check.
     */
    public static ContractHouseOwnerInfoFragment getInstance(RenewContractInfoModel.OwnerInfo ownerInfo, 
                                                            String fromSource, 
                                                            RenewContractInfoModel.DecorateInfo decorateInfo) {
        ContractHouseOwnerInfoFragment fragment = new ContractHouseOwnerInfoFragment();
        fragment.setFragmentData(ownerInfo, fromSource, decorateInfo);
        return fragment;
    }
    
    /**
     * Stores the references as given; later edits therefore change the caller's OwnerInfo.
     */
    private void setFragmentData(RenewContractInfoModel.OwnerInfo ownerInfo,
                                String fromSource,
                                RenewContractInfoModel.DecorateInfo decorateInfo) {
        this.ownerInfo = ownerInfo;
        this.fromSource = fromSource;
        this.decorateInfo = decorateInfo;
    }
    
    /**
     * Returns before binding anything if ownerInfo or its sign owner is null, or if neither
     * ownerInfo nor this fragment holds an agency signatory. In that case no listeners, popups,
     * pickers or dialog are created, and the views keep
     * their layout defaults.
     */
    @Override
    public void initViews(View rootView) {
        if (null == ownerInfo) {
            return;
        }
        // Everything after this point writes into signOwner, so the early return guards every
        // setter bound below.
        signOwner = ownerInfo.getSignOwner();
        if (null == signOwner) {
            return;
        }
        // The model's signatory replaces the field only when it is non-null. A signatory kept from
        // an earlier pass on this instance therefore survives even after initSelectors or
        // onAgentSelected set the model's reference to null.
        if (null != ownerInfo.getPublicAgencySignatory()) {
            publicAgencySignatory = ownerInfo.getPublicAgencySignatory();
        }
        if (null == publicAgencySignatory) {
            return;
        }
        // The parent must be a ContractInfoFragment. Any other parent throws ClassCastException,
        // and no parent throws NullPointerException, before any listener is bound.
        modifyType = ((ContractInfoFragment)getParentFragment()).getModifyType();
        // The lambda forwards to onScrollChanged, which ignores all the scroll values.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) 
            (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        
        // Read before the switch so that a 0 can be normalised to 1 and written back into
        // signOwner.
        ownerType = signOwner.getOwnerType();
        // 初始化业主信息
        infiniteEffect = signOwner.getIsInfiniteEffect();// 是否无限期
        // 0 and 1 both take the individual branch and 1 is stored, so a record with 0 shows "个人"
        // selected and onOwnerTypeChanged later sees 1. A value other than 0, 1 or 2 changes no
        // visibility here, and setupOwnerTypeList then marks neither option.
        switch (ownerType) {
            case 0:
            case 1:
                ownerType = 1;
                signOwner.setOwnerType(ownerType);
                ownerCertificateType = signOwner.getPaperTypeName();
                mTvOwnerCertificateTypeValue.setText(ownerCertificateType);
                mRlOwnerCertificateType.setVisibility(View.VISIBLE);
                mRlCompanyCertificateType.setVisibility(View.GONE);
                mRlNationality.setVisibility(View.GONE);
                mTvHouseownerName.setText("业主姓名");
                mTvHouseownerNameEmpty.setText("请填写业主姓名");
                // The inner choice on infiniteEffect matches the validity selector: with "身份证" and
                // infiniteEffect 1, issuing authority, the validity choice and the start date are
                // visible, while the end date is hidden.
                if ("身份证".equals(ownerCertificateType)) {
                    mRlIssuingAuthority.setVisibility(View.VISIBLE);
                    mRlCertificateValidPeriod.setVisibility(View.VISIBLE);
                    if (infiniteEffect == 0) {
                        mRlCertificateStartTime.setVisibility(View.VISIBLE);
                        mRlCertificateEndTime.setVisibility(View.VISIBLE);
                    } else if (infiniteEffect == 1) {
                        mRlCertificateStartTime.setVisibility(View.VISIBLE);
                        mRlCertificateEndTime.setVisibility(View.GONE);
                    } else {
                        mRlCertificateStartTime.setVisibility(View.GONE);
                        mRlCertificateEndTime.setVisibility(View.GONE);
                    }
                } else {
                    mRlIssuingAuthority.setVisibility(View.GONE);
                    mRlCertificateValidPeriod.setVisibility(View.GONE);
                    mRlCertificateStartTime.setVisibility(View.GONE);
                    mRlCertificateEndTime.setVisibility(View.GONE);
                }
                mRlOwnerBirthday.setVisibility(View.VISIBLE);
                break;
            // Company owners get the company certificate row and the "企业名称" label. All
            // individual-only rows, including birthday, are hidden.
            case 2:
                companyCertificateType = signOwner.getPaperTypeName();
                mTvCompanyCertificateTypeValue.setText(companyCertificateType);
                mRlOwnerCertificateType.setVisibility(View.GONE);
                mRlCompanyCertificateType.setVisibility(View.VISIBLE);
                mRlNationality.setVisibility(View.GONE);
                mTvHouseownerName.setText("企业名称");
                mTvHouseownerNameEmpty.setText("请填写企业名称");
                mRlIssuingAuthority.setVisibility(View.GONE);
                mRlCertificateValidPeriod.setVisibility(View.GONE);
                mRlCertificateStartTime.setVisibility(View.GONE);
                mRlCertificateEndTime.setVisibility(View.GONE);
                mRlOwnerBirthday.setVisibility(View.GONE);
                break;
            default:
        }
        // The same key "业主姓名" is later used by onViewClicked to open the rule dialog for this
        // label.
        String mapWriter = CopywriterCache.getInstance().getMapWriter("业主姓名");
        RenewContractUtils.setDrawableCopyWriter(mContext, mTvHouseownerName, mapWriter);
        // Fields are filled and set into the views before addEditListeners runs, so none of these
        // setText calls reaches a setter or a counting helper.
        ownerName = signOwner.getName();
        mEtHouseownerNameValue.setText(ownerName);
        
        ownerPaperCode = signOwner.getPaperCode();
        mEtIDNumberValue.setText(ownerPaperCode);
        issueAuthority = signOwner.getIssueAuthority();
        mEtIssuingAuthorityValue.setText(issueAuthority);
        effectiveStartDate = signOwner.getEffectiveStartDate();
        mTvCertificateStartTimeValue.setText(effectiveStartDate);
        effectiveEndDate = signOwner.getEffectiveEndDate();
        mTvCertificateEndTimeValue.setText(effectiveEndDate);
        ownerBirthday = signOwner.getBirthday();
        mTvOwnerBirthdayValue.setText(ownerBirthday);
        // The mobile number is shown but not cached; that row is a TextView, and clicking it only
        // shows a toast.
        mTvTelephoneValue.setText(signOwner.getMobile());
        address = signOwner.getAddress();
        mEtMailingAddressValue.setText(address);
        email = signOwner.getEmail();
        mEtEmailValue.setText(email);
        // 初始化共有产权人信息
        // 1：有共有产权人 0：无共有产权人 -1：未选择
        sharePropertyFlag = ownerInfo.getSharePropertyFlag();
        // The count and completeness are read before updateCommonOwnershipVisibility, which needs
        // both when the flag is 1.
        sharePropertySumNum = ownerInfo.getSharePropertySumNum();
        sharePropertyCompleteFlag = ownerInfo.getSharePropertyCompleteFlag();
        updateCommonOwnershipVisibility();
        // 初始化代理人信息
        publicAgencySignatoryFlag = ownerInfo.getPublicAgencySignatoryFlag();
        // Only visibility changes here. The counting calls happen only when the user changes the
        // answer in onAgentSelected.
        updateAgentVisibility();
        // Agent values are loaded even while the flag hides their rows, so they are ready if the
        // user later answers yes.
        agentPaperTypeName = publicAgencySignatory.getPaperTypeName();
        mTvAgentCertificateTypeValue.setText(agentPaperTypeName);
        agentName = publicAgencySignatory.getName();
        mEtAgentNameValue.setText(agentName);
        mapWriter = CopywriterCache.getInstance().getMapWriter("代理人姓名");
        RenewContractUtils.setDrawableCopyWriter(mContext, mTvAgentName, mapWriter);
        agentPaperCode = publicAgencySignatory.getPaperCode();
        mEtAgentIDNumberValue.setText(agentPaperCode);
        agentBirthday = publicAgencySignatory.getBirthday();
        mTvAgentBirthdayValue.setText(agentBirthday);
        agentMobile = publicAgencySignatory.getMobile();
        mEtAgentTelephoneValue.setText(agentMobile);
        
        // 紧急联系人
        emergencyContactName = ownerInfo.getEmergencyContactName();
        // Emergency contact values live on ownerInfo itself, not on signOwner.
        mEtEmergencyContactNameValue.setText(emergencyContactName);
        emergencyContactPhone = ownerInfo.getEmergencyContactPhone();
        mEtEmergencyContactTelephoneValue.setText(emergencyContactPhone);
        
        // Order matters: the adapters, popups, selectors and pickers below read modifyType,
        // ownerType, the flags and the date strings that were set above.
        applyReadOnlyState();
        setupOwnerTypeList(ownerType);
        initPopups();
        addEditListeners();
        initSelectors();
        initTimePickers();
        ruleDialog = new TitleDescDialog(mContext);
    }
    
    /**
     * The scroll view asks for focus itself on every scroll change; the position arguments are
     * unused.
     */
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        mNestedScrollView.requestFocus();
    }
    
    /**
     * modifyType 0 or 2 disables every owner, agent and emergency input. Only 0 also disables the
     * two co-owner entries, so under 2 co-owners stay editable. Any other value leaves everything
     * as laid out.
     */
    private void applyReadOnlyState() {
        if (modifyType == 0 || modifyType == 2) {
            RenewContractUtils.setTextViewDisable(mTvOwnerCertificateTypeValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvCompanyCertificateTypeValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvNationalityValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtHouseownerNameValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtIDNumberValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtIssuingAuthorityValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvCertificateStartTimeValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvCertificateEndTimeValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvOwnerBirthdayValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtMailingAddressValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtEmailValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvAgentCertificateTypeValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtAgentNameValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtAgentIDNumberValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvAgentBirthdayValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtAgentTelephoneValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtEmergencyContactNameValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtEmergencyContactTelephoneValue, mContext);
        }
        if (modifyType == 0) {
            RenewContractUtils.setTextViewDisable(mTvCommonOwnershipAdd, mContext);
            RenewContractUtils.setTextViewDisable(mTvCommonOwnershipAddedValue, mContext);
        }
    }
    
    /**
     * Called once from initViews. Value 1 delegates to updateCommonOwnershipView, 0 and -1 hide
     * both co-owner rows, and other values change nothing.
     */
    private void updateCommonOwnershipVisibility() {
        switch (sharePropertyFlag) {
            case 1:
                updateCommonOwnershipView();
                break;
            case 0:// 0-没有
            case -1:
                mRlCommonOwnershipAdd.setVisibility(View.GONE);
                mRlCommonOwnershipAdded.setVisibility(View.GONE);
                break;
            default:
        }
    }
    
    /**
     * Chooses between two layouts by count. At 0 or below, only the add row shows, labelled "去添加".
     * Above 0, the add row is relabelled "继续添加", the summary row shows the count, and the title
     * depends on sharePropertyCompleteFlag. For example, count 3 with flag 0 shows 3 and the
     * unfinished title. It does not read or change sharePropertyFlag, so callers decide when it
     * applies.
     */
    private void updateCommonOwnershipView() {
        if (sharePropertySumNum <= 0) {
            mRlCommonOwnershipAdd.setVisibility(View.VISIBLE);
            mTvCommonOwnershipAdd.setText("去添加");
            mRlCommonOwnershipAdded.setVisibility(View.GONE);
        } else {
            mRlCommonOwnershipAdd.setVisibility(View.VISIBLE);
            mTvCommonOwnershipAdd.setText("继续添加");
            mTvCommonOwnershipAddEmpty.setVisibility(View.GONE);
            mRlCommonOwnershipAdded.setVisibility(View.VISIBLE);
            mTvCommonOwnershipAddedValue.setText("x\ufe0f" + sharePropertySumNum);
            if (sharePropertyCompleteFlag == 1) {
                mTvCommonOwnershipAdded.setText("已添加共有产权人");
            } else {
                mTvCommonOwnershipAdded.setText("已添加共有产权人（未完成）");
            }
        }
    }
    
    /**
     * -1 and 0 hide all five agent rows; any other value shows all five. No counting helper is
     * called here.
     */
    private void updateAgentVisibility() {
        if (publicAgencySignatoryFlag == -1 || publicAgencySignatoryFlag == 0) {
            mRlAgentCertificateType.setVisibility(View.GONE);
            mRlAgentName.setVisibility(View.GONE);
            mRlAgentIDNumber.setVisibility(View.GONE);
            mRlAgentBirthday.setVisibility(View.GONE);
            mRlAgentTelephone.setVisibility(View.GONE);
        } else {
            mRlAgentCertificateType.setVisibility(View.VISIBLE);
            mRlAgentName.setVisibility(View.VISIBLE);
            mRlAgentIDNumber.setVisibility(View.VISIBLE);
            mRlAgentBirthday.setVisibility(View.VISIBLE);
            mRlAgentTelephone.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Builds two options, "个人" then "公司", each marked as selected when type equals 1 or 2
     * respectively. The options can be clicked unless decorateInfo is present, fromSource is
     * "light_trust" and the payment code is "2". All three must hold to lock the choice; for
     * example, a null decorateInfo always leaves it clickable.
     */
    private void setupOwnerTypeList(int type) {
        List<SurveyConfigSingleChooseModel> list = new ArrayList<>();
        list.add(new SurveyConfigSingleChooseModel(
                "个人", 1 == type));
        list.add(new SurveyConfigSingleChooseModel(
                "公司", 2 == type));

        RenewContractOwnerTypeAdapter adapter = new RenewContractOwnerTypeAdapter(list);
        adapter.setModifyType(modifyType);
        adapter.setIsClickable(
                        decorateInfo == null ||
                        !"light_trust".equals(fromSource) ||
                        !"2".equals(decorateInfo.getPaymentCode()));
        // The adapter's reported index is compared directly with the owner-type codes 1 and 2 in
        // onOwnerTypeChanged.
        adapter.setOnSelectListener(index -> onOwnerTypeChanged(index));
        mRvHouseownerInfo.setAdapter(adapter);
    }
    
    /**
     * Re-selecting the current type returns early and posts no event. Only 1 to 2 and 2 to 1
     * rebuild the rows, but any other value is still stored and posted. The event goes on the
     * default EventBus after signOwner holds the new type, so subscribers that read the model see
     * the same value.
     */
    private void onOwnerTypeChanged(int type) {
        if (ownerType == type) {
            return;
        }
        if (ownerType == 1 && type == 2) {// 个人->公司
            switchToCompanyType();
        } else if (ownerType == 2 && type == 1) {// 公司->个人
            switchToPersonalType();
        }
        ownerType = type;
        signOwner.setOwnerType(ownerType);
        EventBus.getDefault().post(new ChangeOwnerTypeEvent(ownerType));
    }
    
    /**
     * 切换到公司类型
     */
    private void switchToCompanyType() {
        mRlOwnerCertificateType.setVisibility(View.GONE);
        mRlCompanyCertificateType.setVisibility(View.VISIBLE);
        // Passes the individual certificate as the old value and the company certificate as the
        // new one, because the company row replaces the individual row on screen.
        // switchToPersonalType passes them in reverse.
        updateFilledByStrings(ownerCertificateType, companyCertificateType);
        // setNationalityVisible hides the row for any argument, so this call only ever hides it.
        if (RenewContractUtils.isShowNationality(ownerCertificateType)) {
            setNationalityVisible(false);
        }
        
        mTvHouseownerName.setText("企业名称");
        mTvHouseownerNameEmpty.setText("请填写企业名称");
        // The ID-card rows exist only for "身份证", so only then are they hidden and their counts
        // reversed through setIdentityValidPeriodVisible(false).
        if ("身份证".equals(ownerCertificateType)) {
            setIdentityValidPeriodVisible(false);
        }
        mRlOwnerBirthday.setVisibility(View.GONE);
        // A non-empty birthday passes false to updateFilledNum, and the hidden birthday row passes
        // false to updateAllNum. switchToPersonalType makes the same calls with true, so switching
        // back and forth gives matching pairs.
        if (!HousekeeperUtils.isEmpty(ownerBirthday)) updateFilledNum(false);
        
        updateAllNum(false);
    }
    
    /**
     * 切换到个人类型
     */
    private void switchToPersonalType() {
        mRlOwnerCertificateType.setVisibility(View.VISIBLE);
        mRlCompanyCertificateType.setVisibility(View.GONE);
        // Argument order is the reverse of switchToCompanyType, with the company value as old and
        // the individual value as new.
        updateFilledByStrings(companyCertificateType, ownerCertificateType);
        if (RenewContractUtils.isShowNationality(ownerCertificateType)) {
            setNationalityVisible(true);
        }
        
        mTvHouseownerName.setText("业主姓名");
        mTvHouseownerNameEmpty.setText("请填写业主姓名");
        // Like the company switch, this only runs for "身份证", so other individual certificate types
        // never show authority or validity rows.
        if ("身份证".equals(ownerCertificateType)) {
            setIdentityValidPeriodVisible(true);
        }
        mRlOwnerBirthday.setVisibility(View.VISIBLE);
        // Mirrors the company switch: a non-empty birthday passes true, then the shown birthday
        // row passes true to updateAllNum.
        if (!HousekeeperUtils.isEmpty(ownerBirthday)) updateFilledNum(true);
        
        updateAllNum(true);
    }
    
    /**
     * 设置国籍是否可见（国籍一栏始终隐藏）
     */
    private void setNationalityVisible(boolean isNeedNationality) {
        mRlNationality.setVisibility(View.GONE);
    }
    
    /**
     * 设置身份证有效期是否可见
     */
    private void setIdentityValidPeriodVisible(boolean isNeedValidPeriod) {
        // addAllNum(flag, 2) covers the two rows shown here, and a non-empty issuing authority
        // adds one updateFilledNum. The branches below add the date rows. For example, with
        // infiniteEffect 0, a non-empty authority and both dates set, true gives two addAllNum
        // calls and four updateFilledNum calls: authority, the validity choice, start and end.
        // With infiniteEffect 1 it gives one addAllNum, one updateAllNum and up to three
        // updateFilledNum. With any other value, such as -1, only the first two rows and the
        // authority are counted.
        mRlIssuingAuthority.setVisibility(isNeedValidPeriod ? View.VISIBLE : View.GONE);
        mRlCertificateValidPeriod.setVisibility(isNeedValidPeriod ? View.VISIBLE : View.GONE);
        addAllNum(isNeedValidPeriod, 2);
        if (!HousekeeperUtils.isEmpty(issueAuthority)) updateFilledNum(isNeedValidPeriod);
        
        if (infiniteEffect == 0) {
            // The validity choice itself counts as a filled value whenever it is 0 or 1.
            updateFilledNum(isNeedValidPeriod);
            mRlCertificateStartTime.setVisibility(isNeedValidPeriod ? View.VISIBLE : View.GONE);
            mRlCertificateEndTime.setVisibility(isNeedValidPeriod ? View.VISIBLE : View.GONE);
            addAllNum(isNeedValidPeriod, 2);
            if (!HousekeeperUtils.isEmpty(effectiveStartDate)) updateFilledNum(isNeedValidPeriod);
            if (!HousekeeperUtils.isEmpty(effectiveEndDate)) updateFilledNum(isNeedValidPeriod);
        } else if (infiniteEffect == 1) {
            updateFilledNum(isNeedValidPeriod);
            mRlCertificateStartTime.setVisibility(isNeedValidPeriod ? View.VISIBLE : View.GONE);
            updateAllNum(isNeedValidPeriod);
            if (!HousekeeperUtils.isEmpty(effectiveStartDate)) updateFilledNum(isNeedValidPeriod);
        }
    }
    
    /**
     * The individual and agent popups load the same "个人证件枚举" list, and the company popup loads
     * "企业证件枚举". Each confirm lambda holds the list it was built from, so the chosen index is read
     * from that same list object. The lists are fetched once here, and later changes in
     * EnumOptionCache do not reach existing popups.
     */
    private void initPopups() {
        ownerTypePop = new SinglePickerPopup();
        ownerTypePop.init(getActivity());
        ownerTypePop.setPopTitle("证件类型");
        List<RenewContractInfoModel.Option> ownerCertificateTypeList = EnumOptionCache.getInstance().getMapEnum("个人证件枚举");
        ownerTypePop.setPopList(RenewContractUtils.getTypeStrList(ownerCertificateTypeList));
        ownerTypePop.setOnConfirmPopListener(index -> onCommonOwnershipSelectedOwner(ownerCertificateTypeList, index));
        // On dismissal, checkOwnerCertificateEmpty shows the empty hint when no type has been
        // chosen yet.
        ownerTypePop.setOnPopDismissListener(() -> checkOwnerCertificateEmpty());
        
        companyTypePop = new SinglePickerPopup();
        companyTypePop.init(getActivity());
        companyTypePop.setPopTitle("证件类型");
        List<RenewContractInfoModel.Option> companyCertificateTypeList = EnumOptionCache.getInstance().getMapEnum("企业证件枚举");
        companyTypePop.setPopList(RenewContractUtils.getTypeStrList(companyCertificateTypeList));// 添加公司证件类型选项
        companyTypePop.setOnConfirmPopListener(index -> onCompanyCertificateSelected(companyCertificateTypeList, index));
        companyTypePop.setOnPopDismissListener(() -> checkCompanyCertificateEmpty());
        
        agentTypePop = new SinglePickerPopup();
        agentTypePop.init(getActivity());
        agentTypePop.setPopTitle("证件类型");
        List<RenewContractInfoModel.Option> agentCertificateTypeList = EnumOptionCache.getInstance().getMapEnum("个人证件枚举");
        agentTypePop.setPopList(RenewContractUtils.getTypeStrList(agentCertificateTypeList));
        agentTypePop.setOnConfirmPopListener(index -> onAgentCertificateSelected(agentCertificateTypeList, index));
        agentTypePop.setOnPopDismissListener(() -> checkAgentCertificateEmpty());
    }

    /**
     * Handles the individual owner's certificate choice. With an empty list it only hides the
     * popup. The visibility checks compare the new type with the old field, so they must run
     * before ownerCertificateType is overwritten. Only a change into or out of "身份证" calls
     * setIdentityValidPeriodVisible. Going from "身份证" to another type hides and reverses those
     * rows, while two non-ID types in a row make no call, so counts are never applied twice. The
     * index must lie inside the list.
     */
    private void onCommonOwnershipSelectedOwner(List<RenewContractInfoModel.Option> ownerCertificateTypeList, int index) {
        if (!CollectionUtils.isEmpty(ownerCertificateTypeList)) {
            String selectedType = ownerCertificateTypeList.get(index).getName();
            updateFilledByStrings(ownerCertificateType, selectedType);
            // 处理国籍显示逻辑
            if (RenewContractUtils.isShowNationality(selectedType) &&
                !RenewContractUtils.isShowNationality(ownerCertificateType)) {
                setNationalityVisible(true);
            } else if (RenewContractUtils.isShowNationality(ownerCertificateType) &&
                    !RenewContractUtils.isShowNationality(selectedType)) {
                setNationalityVisible(false);
            }
            // 处理身份证有效期显示逻辑
            if ("身份证".equals(selectedType) && !"身份证".equals(ownerCertificateType)) {
                setIdentityValidPeriodVisible(true);
            } else if ("身份证".equals(ownerCertificateType) && !"身份证".equals(selectedType)) {
                setIdentityValidPeriodVisible(false);
            }
            ownerCertificateType = selectedType;
            mTvOwnerCertificateTypeValue.setText(selectedType);
            // The display name and the code from the same Option are both written, so signOwner
            // keeps a matching pair.
            signOwner.setPaperTypeName(selectedType);
            signOwner.setPaperType(ownerCertificateTypeList.get(index).getCode());
        }
        ownerTypePop.hidePop();
    }

    /**
     * Reads the cached type rather than the view text, so the hint reflects the last confirmed
     * choice.
     */
    private void checkOwnerCertificateEmpty() {
        if (HousekeeperUtils.isEmpty(ownerCertificateType)) {
            mTvOwnerCertificateTypeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvOwnerCertificateTypeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the individual handler, without the nationality or ID-card rules. It also
     * writes into signOwner, because the company owner is the same record.
     */
    private void onCompanyCertificateSelected(List<RenewContractInfoModel.Option> companyCertificateTypeList, int index) {
        if (!CollectionUtils.isEmpty(companyCertificateTypeList)) {
            String selectedType = companyCertificateTypeList.get(index).getName();
            updateFilledByStrings(companyCertificateType, selectedType);
            companyCertificateType = selectedType;
            mTvCompanyCertificateTypeValue.setText(selectedType);
            signOwner.setPaperTypeName(selectedType);
            signOwner.setPaperType(companyCertificateTypeList.get(index).getCode());
        }
        companyTypePop.hidePop();
    }

    private void checkCompanyCertificateEmpty() {
        if (HousekeeperUtils.isEmpty(companyCertificateType)) {
            mTvCompanyCertificateTypeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvCompanyCertificateTypeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into publicAgencySignatory, which keeps the choice even while ownerInfo holds no
     * signatory reference.
     */
    private void onAgentCertificateSelected(List<RenewContractInfoModel.Option> agentCertificateTypeList, int index) {
        if (!CollectionUtils.isEmpty(agentCertificateTypeList)) {
            String selectedType = agentCertificateTypeList.get(index).getName();
            updateFilledByStrings(agentPaperTypeName, selectedType);
            agentPaperTypeName = selectedType;
            mTvAgentCertificateTypeValue.setText(selectedType);
            publicAgencySignatory.setPaperTypeName(selectedType);
            publicAgencySignatory.setPaperType(agentCertificateTypeList.get(index).getCode());
        }
        agentTypePop.hidePop();
    }

    private void checkAgentCertificateEmpty() {
        if (HousekeeperUtils.isEmpty(agentPaperTypeName)) {
            mTvAgentCertificateTypeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgentCertificateTypeEmpty.setVisibility(View.GONE);
        }
    }
    
    /**
     * Each binding pairs a setter that receives the text with a check that toggles that field's
     * empty hint. Email passes null for the check, and setEmail does not report to
     * updateFilledByStrings, so email takes no part in the filled counts.
     */
    private void addEditListeners() {
        EditListenerBinder.addEditListener(mEtHouseownerNameValue, this::setOwnerName, this::checkOwnerNameEmpty);
        EditListenerBinder.addEditListener(mEtIDNumberValue, this::setOwnerPaperCode, this::checkOwnerPaperCodeEmpty);
        EditListenerBinder.addEditListener(mEtIssuingAuthorityValue, this::setIssueAuthority, this::checkIssueAuthorityEmpty);
        EditListenerBinder.addEditListener(mEtMailingAddressValue, this::setAddress, this::checkAddressEmpty);
        EditListenerBinder.addEditListener(mEtEmailValue, this::setEmail, null);
        EditListenerBinder.addEditListener(mEtAgentNameValue, this::setAgentName, this::checkAgentNameEmpty);
        EditListenerBinder.addEditListener(mEtAgentIDNumberValue, this::setAgentPaperCode, this::checkAgentPaperCodeEmpty);
        EditListenerBinder.addEditListener(mEtAgentTelephoneValue, this::setAgentMobile, this::checkAgentMobileEmpty);
        EditListenerBinder.addEditListener(mEtEmergencyContactNameValue, this::setEmergencyContactName, this::checkEmergencyContactNameEmpty);
        EditListenerBinder.addEditListener(mEtEmergencyContactTelephoneValue, this::setEmergencyContactPhone, this::checkEmergencyContactPhoneEmpty);
    }
    
    /**
     * The old value must be reported before the field is overwritten; swapping the two lines would
     * pass the same string twice. The other text setters below follow the same order.
     */
    private void setOwnerName(String name) {
        updateFilledByStrings(ownerName, name);
        ownerName = name;
        signOwner.setName(ownerName);
    }

    /**
     * The empty-hint views are declared beside their check methods; ButterKnife binds them like
     * the fields above.
     */
    @BindView(R2.id.tv_houseowner_name_empty)
    TextView mTvHouseownerNameEmpty;
    /**
     * Tests the cached field that setOwnerName keeps, not the EditText itself.
     */
    private void checkOwnerNameEmpty() {
        if (HousekeeperUtils.isEmpty(ownerName)) {
            mTvHouseownerNameEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHouseownerNameEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the certificate number into signOwner, whichever certificate type is chosen.
     */
    private void setOwnerPaperCode(String code) {
        updateFilledByStrings(ownerPaperCode, code);
        ownerPaperCode = code;
        signOwner.setPaperCode(ownerPaperCode);
    }

    @BindView(R2.id.tv_ID_number_empty)
    TextView mTvIDNumberEmpty;
    private void checkOwnerPaperCodeEmpty() {
        if (HousekeeperUtils.isEmpty(ownerPaperCode)) {
            mTvIDNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvIDNumberEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Kept and reported even while the issuing-authority row is hidden;
     * setIdentityValidPeriodVisible counts it again when the row returns.
     */
    private void setIssueAuthority(String authority) {
        updateFilledByStrings(issueAuthority, authority);
        issueAuthority = authority;
        signOwner.setIssueAuthority(issueAuthority);
    }

    @BindView(R2.id.tv_issuing_authority_empty)
    TextView mTvIssuingAuthorityEmpty;
    private void checkIssueAuthorityEmpty() {
        if (HousekeeperUtils.isEmpty(issueAuthority)) {
            mTvIssuingAuthorityEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvIssuingAuthorityEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same report, overwrite and write-back order as setOwnerName, targeting the mailing address.
     */
    private void setAddress(String addr) {
        updateFilledByStrings(address, addr);
        address = addr;
        signOwner.setAddress(address);
    }

    @BindView(R2.id.tv_mailing_address_empty)
    TextView mTvMailingAddressEmpty;
    private void checkAddressEmpty() {
        if (HousekeeperUtils.isEmpty(address)) {
            mTvMailingAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvMailingAddressEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the value without reporting old and new, unlike the other text setters.
     */
    private void setEmail(String mail) {
        email = mail;
        signOwner.setEmail(mail);
    }

    /**
     * Writes into the kept signatory object, so names typed under a "yes" answer survive a later
     * "no" and return when onAgentSelected reattaches the object.
     */
    private void setAgentName(String name) {
        updateFilledByStrings(agentName, name);
        agentName = name;
        publicAgencySignatory.setName(agentName);
    }

    @BindView(R2.id.tv_agent_name_empty)
    TextView mTvAgentNameEmpty;
    private void checkAgentNameEmpty() {
        if (HousekeeperUtils.isEmpty(agentName)) {
            mTvAgentNameEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgentNameEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same report-then-store order as the other setters, on the agent record.
     */
    private void setAgentPaperCode(String code) {
        updateFilledByStrings(agentPaperCode, code);
        agentPaperCode = code;
        publicAgencySignatory.setPaperCode(agentPaperCode);
    }

    @BindView(R2.id.tv_agent_ID_number_empty)
    TextView mTvAgentIDNumberEmpty;

    private void checkAgentPaperCodeEmpty() {
        if (HousekeeperUtils.isEmpty(agentPaperCode)) {
            mTvAgentIDNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgentIDNumberEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same report-then-store order, on the agent's mobile.
     */
    private void setAgentMobile(String mobile) {
        updateFilledByStrings(agentMobile, mobile);
        agentMobile = mobile;
        publicAgencySignatory.setMobile(agentMobile);
    }

    @BindView(R2.id.tv_agent_telephone_empty)
    TextView mTvAgentTelephoneEmpty;
    private void checkAgentMobileEmpty() {
        if (HousekeeperUtils.isEmpty(agentMobile)) {
            mTvAgentTelephoneEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgentTelephoneEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * The emergency contact fields live directly on ownerInfo, not on a person record.
     */
    private void setEmergencyContactName(String name) {
        updateFilledByStrings(emergencyContactName, name);
        emergencyContactName = name;
        ownerInfo.setEmergencyContactName(emergencyContactName);
    }

    @BindView(R2.id.tv_emergency_contact_name_empty)
    TextView mTvEmergencyContactNameEmpty;
    private void checkEmergencyContactNameEmpty() {
        if (HousekeeperUtils.isEmpty(emergencyContactName)) {
            mTvEmergencyContactNameEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmergencyContactNameEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same report-then-store order, written straight to ownerInfo.
     */
    private void setEmergencyContactPhone(String phone) {
        updateFilledByStrings(emergencyContactPhone, phone);
        emergencyContactPhone = phone;
        ownerInfo.setEmergencyContactPhone(emergencyContactPhone);
    }

    @BindView(R2.id.tv_emergency_contact_telephone_empty)
    TextView mTvEmergencyContactTelephoneEmpty;
    private void checkEmergencyContactPhoneEmpty() {
        if (HousekeeperUtils.isEmpty(emergencyContactPhone)) {
            mTvEmergencyContactTelephoneEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvEmergencyContactTelephoneEmpty.setVisibility(View.GONE);
        }
    }
    
    /**
     * RenewContractUtils.setIsNotAdapter builds each selector from the current value and a modify
     * type. The casts that follow assume it installed a RenewContractSingleChooseAdapter. For
     * co-owners, modifyType 2 is passed as 1, matching applyReadOnlyState, which leaves co-owner
     * entries enabled under 2.
     */
    private void initSelectors() {
        String mapWriter = CopywriterCache.getInstance().getMapWriter("是否有共有产权人");
        RenewContractUtils.setDrawableCopyWriter(mContext, mTvIscommonOwnership, mapWriter);

        RenewContractUtils.setIsNotAdapter(getActivity(), mRvCertificateValidPeriod, infiniteEffect, modifyType);
        ((RenewContractSingleChooseAdapter) mRvCertificateValidPeriod.getAdapter()).setOnSelectListener(index -> onValidPeriodSelected(index));
        
        RenewContractUtils.setIsNotAdapter(getActivity(), mRvIsCommonOwnership, sharePropertyFlag, (modifyType == 2 ? 1 : modifyType));
        
        ((RenewContractSingleChooseAdapter) mRvIsCommonOwnership.getAdapter()).setOnSelectListener(index -> onCommonOwnershipSelected(index));

        mapWriter = CopywriterCache.getInstance().getMapWriter("是否有代理签约人");
        RenewContractUtils.setDrawableCopyWriter(mContext, mTvIsAgent, mapWriter);
        RenewContractUtils.setIsNotAdapter(getActivity(), mRvIsAgent, publicAgencySignatoryFlag, modifyType);
        // A stored "no agent" answer detaches the signatory from the model at start-up. The field
        // keeps the object for a later "yes".
        if (publicAgencySignatoryFlag == 0) {
            ownerInfo.setPublicAgencySignatory(null);
        }
        ((RenewContractSingleChooseAdapter) mRvIsAgent.getAdapter()).setOnSelectListener(index -> onAgentSelected(index));
    }

    @BindView(R2.id.tv_certificate_valid_period_empty)
    TextView mTvCertificateValidPeriodEmpty;
    /**
     * Compares the old infiniteEffect with the selected index to adjust rows and counts, then
     * stores the index. From 0 to 1, the end row hides, a non-empty end date passes false,
     * updateAllNum(false) runs, and updateFilledByIds(0, 1) follows. From -1 to 0, both date rows
     * show, each non-empty date passes true and updateAllNum(true) runs twice. From 1 to -1, the
     * start row hides and the empty hint shows. An index other than -1, 0 or 1 only gets stored.
     */
    private void onValidPeriodSelected(int index) {
        if (index == -1) {
            if (infiniteEffect == 1 || infiniteEffect == 0) {
            mRlCertificateStartTime.setVisibility(View.GONE);
            if (!HousekeeperUtils.isEmpty(effectiveStartDate)) updateFilledNum(false);
            updateAllNum(false);
        }
            if (infiniteEffect == 0) {
                mRlCertificateEndTime.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(effectiveEndDate)) updateFilledNum(false);
                updateAllNum(false);
            }
            updateFilledNum(false);
            mTvCertificateValidPeriodEmpty.setVisibility(View.VISIBLE);
        } else if (index == 1) {
            if (infiniteEffect == -1) {
        mRlCertificateStartTime.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(effectiveStartDate)) updateFilledNum(true);
                updateAllNum(true);
            }
            if (infiniteEffect == 0) {
                mRlCertificateEndTime.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(effectiveEndDate)) updateFilledNum(false);
                updateAllNum(false);
            }
            updateFilledByIds(infiniteEffect, index);
            mTvCertificateValidPeriodEmpty.setVisibility(View.GONE);
        } else if (index == 0) {
            if (infiniteEffect == -1) {
        mRlCertificateStartTime.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(effectiveStartDate)) updateFilledNum(true);
                updateAllNum(true);
            }
            if (infiniteEffect == -1 || infiniteEffect == 1) {
                mRlCertificateEndTime.setVisibility(View.VISIBLE);
                if (!HousekeeperUtils.isEmpty(effectiveEndDate)) updateFilledNum(true);
                updateAllNum(true);
            }
            updateFilledByIds(infiniteEffect, index);
            mTvCertificateValidPeriodEmpty.setVisibility(View.GONE);
        }
        // Saved last because every branch above reads the previous choice.
        infiniteEffect = index;
        signOwner.setIsInfiniteEffect(infiniteEffect);
    }

    @BindView(R2.id.tv_is_common_ownership_empty)
    TextView mTvIscommonOwnershipEmpty;
    @BindView(R2.id.tv_common_ownership_add_empty)
    TextView mTvCommonOwnershipAddEmpty;
    @BindView(R2.id.tv_common_ownership_added_empty)
    TextView mTvCommonOwnershipAddedEmpty;
    /**
     * updateFilledByIds receives the previous flag first, so it runs before sharePropertyFlag
     * changes. Answering 1 counts the co-owner row; with co-owners present, a complete list also
     * passes true to updateFilledNum, while an incomplete one shows its hint. Answering 0 or -1
     * hides both rows, and only if the previous answer was 1 does it reverse the row count and,
     * when complete, the filled count. Any other index leaves the views alone but is still stored.
     */
    private void onCommonOwnershipSelected(int index) {
        updateFilledByIds(sharePropertyFlag, index);
        switch (index) {
            case 1:
                updateCommonOwnershipView();
                updateAllNum(true);
                if (sharePropertySumNum > 0) {
                    if (sharePropertyCompleteFlag == 1) {
                        mTvCommonOwnershipAddedEmpty.setVisibility(View.GONE);
                        updateFilledNum(true);
                    } else {
                        mTvCommonOwnershipAddedEmpty.setVisibility(View.VISIBLE);
                    }
                }
                mTvIscommonOwnershipEmpty.setVisibility(View.GONE);
                break;
            case 0:// 0-没有
            case -1:
                mRlCommonOwnershipAdd.setVisibility(View.GONE);
                mRlCommonOwnershipAdded.setVisibility(View.GONE);
                if (sharePropertyFlag == 1) {
                    updateAllNum(false);
                    if (sharePropertyCompleteFlag == 1) {
                        updateFilledNum(false);
                    }
                }
                // Only -1, the cleared answer, shows the hint.
                if (index == -1) {
                    mTvIscommonOwnershipEmpty.setVisibility(View.VISIBLE);
        } else {
                    mTvIscommonOwnershipEmpty.setVisibility(View.GONE);
                }
                break;
        }
        sharePropertyFlag = index;
        // Only the flag reaches ownerInfo here; the list itself is replaced in onActivityResult.
        ownerInfo.setSharePropertyFlag(sharePropertyFlag);
    }

    @BindView(R2.id.tv_isagent_empty)
    TextView mTvIsagentEmpty;
    @BindView(R2.id.tv_agent_certificate_type_empty)
    TextView mTvAgentCertificateTypeEmpty;
    @BindView(R2.id.tv_agent_birthday_empty)
    TextView mTvAgentBirthdayEmpty;
    /**
     * Any answer other than -1 or 0 shows the five agent rows, passes true for each non-empty
     * agent value, adds five to the row count and reattaches the kept signatory. The other answers
     * reverse those counts only when the previous flag was 1. For example, from 1 with three agent
     * values filled, they make three updateFilledNum(false) calls and one addAllNum(false, 5).
     * ownerInfo then drops its reference.
     */
    private void onAgentSelected(int index) {
        updateFilledByIds(publicAgencySignatoryFlag, index);
        if (index != -1 && index != 0) {
            mRlAgentCertificateType.setVisibility(View.VISIBLE);
            mTvIsagentEmpty.setVisibility(View.GONE);
            if (!HousekeeperUtils.isEmpty(agentPaperTypeName)) updateFilledNum(true);
            mRlAgentName.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(agentName)) updateFilledNum(true);
            mRlAgentIDNumber.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(agentPaperCode)) updateFilledNum(true);
            mRlAgentBirthday.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(agentBirthday)) updateFilledNum(true);
            mRlAgentTelephone.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(agentMobile)) updateFilledNum(true);
            addAllNum(true, 5);
            ownerInfo.setPublicAgencySignatory(publicAgencySignatory);
        } else {
            // The previous flag is read before being overwritten at the end, so counts are removed
            // only when the rows had been counted as shown.
            if (publicAgencySignatoryFlag == 1) {
                mRlAgentCertificateType.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(agentPaperTypeName)) updateFilledNum(false);
                mRlAgentName.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(agentName)) updateFilledNum(false);
                mRlAgentIDNumber.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(agentPaperCode)) updateFilledNum(false);
                mRlAgentBirthday.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(agentBirthday)) updateFilledNum(false);
                mRlAgentTelephone.setVisibility(View.GONE);
                if (!HousekeeperUtils.isEmpty(agentMobile)) updateFilledNum(false);
                addAllNum(false, 5);
            }
            if (index == -1) {
                mTvIsagentEmpty.setVisibility(View.VISIBLE);
            } else {
                mTvIsagentEmpty.setVisibility(View.GONE);
            }
            // The signatory object stays in publicAgencySignatory, so a later "yes" restores the
            // same values.
            ownerInfo.setPublicAgencySignatory(null);
        }
        publicAgencySignatoryFlag = index;
        ownerInfo.setPublicAgencySignatoryFlag(publicAgencySignatoryFlag);
    }

    // 初始化日期选择器
    private void initTimePickers() {
        // 初始化开始时间选择器
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // All four dates use the "yyyy-MM-dd" pattern. parseDate turns a null string into a null
        // Date, since the NullPointerException is caught, and does the same for unparsable text,
        // since the ParseException is caught. That null is then handed to TimePickerHelper as the
        // initial date.
        Date date1 = null;
        Date date2 = null;
        Date date3 = null;
        Date date4 = null;
        date1 = parseDate(sdf, effectiveStartDate);
        date2 = parseDate(sdf, effectiveEndDate);
        date3 = parseDate(sdf, ownerBirthday);
        date4 = parseDate(sdf, agentBirthday);
        // Each picker hands the chosen text to its setter. Its dismiss listener then shows or
        // hides the matching empty hint.
        startDatePicker = TimePickerHelper.createTimePicker(mContext, date1, s -> setStartDate(s), true);
        startDatePicker.setOnDismissListener(o -> checkStartDateEmpty(o));

        // 初始化结束时间选择器
        endDatePicker = TimePickerHelper.createTimePicker(mContext, date2, s -> setEndDate(s), true);
        endDatePicker.setOnDismissListener(o -> checkEndDateEmpty(o));

        // 初始化出生日期选择器
        ownerBirthdayPicker = TimePickerHelper.createTimePicker(mContext, date3, s -> setOwnerBirthday(s), true);
        ownerBirthdayPicker.setOnDismissListener(o -> checkOwnerBirthdayEmpty(o));
        // The agent birthday picker is created even when the agent rows are hidden, so it is ready
        // if the answer changes.
        agentBirthdayPicker = TimePickerHelper.createTimePicker(mContext, date4, s -> setAgentBirthday(s), true);
        agentBirthdayPicker.setOnDismissListener(o -> checkAgentBirthdayEmpty(o));
    }

    /**
     * Catches any exception and returns null, so a bad or missing stored date never stops
     * initViews.
     */
    private static Date parseDate(SimpleDateFormat sdf, String text) {
        try {
            return sdf.parse(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pickers set the TextView themselves, since there is no text watcher here, then report old
     * and new before overwriting the field.
     */
    private void setStartDate(String startDate) {
        mTvCertificateStartTimeValue.setText(startDate);
        updateFilledByStrings(effectiveStartDate, startDate);
        effectiveStartDate = startDate;
        signOwner.setEffectiveStartDate(effectiveStartDate);
    }

    /**
     * The dismiss argument is unused; only the cached start date decides the hint.
     */
    private void checkStartDateEmpty(Object o) {
        if (HousekeeperUtils.isEmpty(effectiveStartDate)) {
            mTvCertificateStartTimeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvCertificateStartTimeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Same order as setStartDate, for the end date.
     */
    private void setEndDate(String endDate) {
        mTvCertificateEndTimeValue.setText(endDate);
        updateFilledByStrings(effectiveEndDate, endDate);
        effectiveEndDate = endDate;
        signOwner.setEffectiveEndDate(effectiveEndDate);
    }

    /**
     * Same as checkStartDateEmpty, for the end date.
     */
    private void checkEndDateEmpty(Object o) {
        if (HousekeeperUtils.isEmpty(effectiveEndDate)) {
            mTvCertificateEndTimeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvCertificateEndTimeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into signOwner even while the birthday row is hidden for a company owner.
     */
    private void setOwnerBirthday(String birthday) {
        mTvOwnerBirthdayValue.setText(birthday);
        updateFilledByStrings(ownerBirthday, birthday);
        ownerBirthday = birthday;
        signOwner.setBirthday(ownerBirthday);
    }

    /**
     * Same as the other dismiss checks, for the owner birthday.
     */
    private void checkOwnerBirthdayEmpty(Object o) {
        if (HousekeeperUtils.isEmpty(ownerBirthday)) {
            mTvOwnerBirthdayEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvOwnerBirthdayEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * Writes into the kept signatory, whether or not ownerInfo currently references it.
     */
    private void setAgentBirthday(String birthday) {
        mTvAgentBirthdayValue.setText(birthday);
        updateFilledByStrings(agentBirthday, birthday);
        agentBirthday = birthday;
        publicAgencySignatory.setBirthday(agentBirthday);
    }

    /**
     * Same as the other dismiss checks, for the agent birthday.
     */
    private void checkAgentBirthdayEmpty(Object o) {
        if (HousekeeperUtils.isEmpty(agentBirthday)) {
            mTvAgentBirthdayEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgentBirthdayEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        // The layout that holds every view id bound above.
        return R.layout.zra_item_renew_owner_info;
    }

    /**
     * The annotation lists R2 ids, as ButterKnife requires constant values, while the body
     * compares R ids, which resolve to the same resources at runtime.
     */
    @OnClick({R2.id.tv_owner_certificate_type_value, R2.id.tv_company_certificate_type_value, R2.id.tv_nationality_value, R2.id.tv_agent_certificate_type_value, R2.id.tv_certificate_start_time_value
    , R2.id.tv_certificate_end_time_value, R2.id.tv_owner_birthday_value, R2.id.tv_common_ownership_add, R2.id.tv_common_ownership_added_value
    , R2.id.tv_telephone_value, R2.id.tv_agent_birthday_value, R2.id.tv_houseowner_name, R2.id.tv_is_common_ownership, R2.id.tv_is_agent
    , R2.id.tv_agent_name})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Clicks on the nationality value do nothing. The telephone value only shows a toast. The
        // four rule labels open ruleDialog with the same keys used for their drawables. The date
        // clicks call show() directly, so they need initTimePickers to have run.
        if (id == R.id.tv_owner_certificate_type_value) {
            if (ownerTypePop != null) ownerTypePop.showPop(mTvOwnerCertificateTypeValue);
        } else if (id == R.id.tv_company_certificate_type_value) {
            if (companyTypePop != null) companyTypePop.showPop(mTvCompanyCertificateTypeValue);
        } else if (id == R.id.tv_nationality_value) {
            // 点击国籍不做处理
        } else if (id == R.id.tv_agent_certificate_type_value) {
            if (agentTypePop != null) agentTypePop.showPop(mTvAgentCertificateTypeValue);
        } else if (id == R.id.tv_certificate_start_time_value) {
            startDatePicker.show();
        } else if (id == R.id.tv_certificate_end_time_value) {
            endDatePicker.show();
        } else if (id == R.id.tv_owner_birthday_value) {
            ownerBirthdayPicker.show();
        } else if (id == R.id.tv_common_ownership_add || id == R.id.tv_common_ownership_added_value) {
            // Sends the current co-owner list under "ownerPeoples", the same key onActivityResult
            // reads back, with request code 2002.
            Bundle bundle = new Bundle();
            bundle.putSerializable("ownerPeoples", ownerInfo.getSharePropertyList());
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrUserModule/HireAddCommonChanquanActivity", bundle, 2002);
        } else if (id == R.id.tv_telephone_value) {
            ToastHelper.showToast("此信息不可修改哦~");
        } else if (id == R.id.tv_agent_birthday_value) {
            agentBirthdayPicker.show();
        } else if (id == R.id.tv_houseowner_name) {
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "业主姓名");
        } else if (id == R.id.tv_is_common_ownership) {
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "是否有共有产权人");
        } else if (id == R.id.tv_is_agent) {
            CopywriterCache.getInstance().showRuleDialog(ruleDialog,"是否有代理签约人");
        } else if (id == R.id.tv_agent_name) {
            CopywriterCache.getInstance().showRuleDialog(ruleDialog,"代理人姓名");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled screen leaves all state as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2001:// 国籍选择
                    if (data != null) {
                        String selectedCountry = data.getStringExtra("selectedCountry");
                        // The country code is read but not kept; only the name is shown and
                        // stored.
                        data.getStringExtra("selectedCountryCode");
                        mTvNationalityValue.setText(selectedCountry);
                        updateFilledByStrings(nationality, selectedCountry);
                        nationality = selectedCountry;
                        mTvNationalityEmpty.setVisibility(View.GONE);
                    } else {
                        // Without data, only the hint is refreshed, based on whether a nationality
                        // was chosen earlier.
                        if (HousekeeperUtils.isEmpty(nationality)) {
                            mTvNationalityEmpty.setVisibility(View.VISIBLE);
                        } else {
                            mTvNationalityEmpty.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 2002:// 共有产权人信息完善
                    // Expects non-null data carrying a serializable ArrayList under
                    // "ownerPeoples". Without it, the call on data or the size call on the list
                    // throws NullPointerException.
                    ArrayList<RenewContractInfoModel.OwnerPeople> ownerPeoples = (ArrayList<RenewContractInfoModel.OwnerPeople>) data.getSerializableExtra("ownerPeoples");
                    sharePropertySumNum = ownerPeoples.size();
                    ownerInfo.setSharePropertyList(ownerPeoples);
                    // Completeness follows the list size. For example, from 0 co-owners with flag
                    // 0, a returned list of 2 hides the hint, passes true once and sets the flag
                    // to 1; an empty list after that passes false and resets it to 0. Only the
                    // local flag changes, since ownerInfo receives the new list but not this flag.
                    if(sharePropertySumNum > 0 ) {
                        if(sharePropertyCompleteFlag == 0) {
                            mTvCommonOwnershipAddedEmpty.setVisibility(View.GONE);
                            updateFilledNum(true);
                            sharePropertyCompleteFlag = 1;
                        }
                    } else {
                        if(sharePropertyCompleteFlag == 1) {
                            updateFilledNum(false);
                            sharePropertyCompleteFlag = 0;
                        }
                    }
                    // Redraws the add and summary rows with the new count and completeness.
                    updateCommonOwnershipView();
                    break;

            }
        }
    }

    /**
     * 业主类型，1-个人 2-公司
     */
    public int getOwnerType() {
        // After initViews this is 1 or 2 for valid records, because 0 was normalised to 1. Before
        // initViews, or if it returned early, it is the field default 0.
        return ownerType;
    }

    /**
     * 获取业主信息
     */
    public RenewContractInfoModel.OwnerInfo getOwnerInfo() {
        // The same object given to getInstance, with every edit applied in place. Its agency
        // signatory is null whenever the answer is "no" or cleared.
        return ownerInfo;
    }

}
