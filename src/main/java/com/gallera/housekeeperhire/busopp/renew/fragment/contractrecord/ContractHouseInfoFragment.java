/*
 * Shows and edits the house part of a renewal contract record. initViews copies one
 * RenewContractInfoModel.HouseInfo into labels, text boxes, yes/no lists and image slots. It hides
 * rows by contract code and by the stored city code, then greys out fields according to the parent
 * fragment's modify type. Every change path (picker popups, text listeners, single-choice lists,
 * photo upload and delete) stores the new value in a cached field and writes it into the same
 * houseInfo object, which getHouseInfo returns to the caller. Each cached field's old and new
 * value goes to the base class's updateFilled helpers before the field is overwritten. initViews
 * must run first, because the popups, rule dialog and modify type it prepares are used by the
 * click and result handlers.
 */
package com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.PicUploader;
import com.gallera.housekeeperhire.busopp.renew.adapter.RenewContractSingleChooseAdapter;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractbase.ContractRecordBaseFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.ContractInfoFragment;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.CopywriterCache;
import com.gallera.housekeeperhire.busopp.renew.fragment.contractrecord.contractinfo.EnumOptionCache;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.housekeeperhire.model.renewcontract.RenewContractInfoModel;
import com.gallera.housekeeperhire.model.renewcontract.RenewLicenseDetailModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.EditListenerBinder;
import com.gallera.housekeeperhire.utils.RenewContractUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.datacenter.remote.responsebody.UploadPictureResponse;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached String and int fields mirror houseInfo, so the empty checks and updateFilled calls
 * can compare the previous value with the new one without reading the model or the widgets back.
 */
public class ContractHouseInfoFragment extends ContractRecordBaseFragment {
    /**
     * Each annotated field receives the view whose resource id is given in the annotation; these
     * views must not be used before binding has happened, so all widget work starts in initViews.
     */
    @BindView(13448)
    RelativeLayout mLlHouseCertificatePic;
    @BindView(13791)
    NestedScrollView mNestedScrollView;
    @BindView(13985)
    PictureView mPvHouseCertifivatePic;
    @BindView(13976)
    PictureView mPvQRCode;
    @BindView(14012)
    PictureView mPvSlPic;
    @BindView(14214)
    RelativeLayout mRlFreshAirSystem;
    @BindView(14297)
    RelativeLayout mRlPublicSecurityStandardAddress;
    @BindView(14118)
    RelativeLayout mRlQRCode;
    @BindView(14299)
    RelativeLayout mRlQiuquanNumber;
    @BindView(14324)
    RelativeLayout mRlSlPic;
    @BindView(14326)
    RelativeLayout mRlStandardAddressCodingNumber;
    @BindView(14395)
    RecyclerView mRvAgreeKeepPet;
    @BindView(14479)
    RecyclerView mRvFreshAirSystem;
    @BindView(14498)
    RecyclerView mRvHouseMortgage;
    @BindView(15067)
    TextView mTvAdministrationAddressValue;
    @BindView(15092)
    TextView mTvAgreeKeepPetEmpty;
    @BindView(15298)
    TextView mTvCertificateTypeEmpty;
    @BindView(15299)
    TextView mTvCertificateTypeValue;
    @BindView(15811)
    TextView mTvFreshAirSystemEmpty;
    @BindView(15891)
    TextView mTvHeatingMethodEmpty;
    @BindView(15892)
    TextView mTvHeatingMethodValue;
    @BindView(15932)
    TextView mTvHouseCertificateNumberEmpty;
    @BindView(15949)
    TextView mTvHouseMortgageEmpty;
    @BindView(15960)
    TextView mTvHousePurposesEmpty;
    @BindView(15961)
    TextView mTvHousePurposesValue;
    @BindView(16638)
    TextView mTvPropertyAddressEmpty;
    @BindView(16643)
    ZOTextView mTvPublicSecurityStandardAddress;
    @BindView(16644)
    TextView mTvPublicSecurityStandardAddressEmpty;
    @BindView(15031)
    ZOTextView mTvQRCode;
    @BindView(15032)
    TextView mTvQRcodeEmpty;
    @BindView(16647)
    ZOTextView mTvQiuquanNumber;
    @BindView(16648)
    TextView mTvQiuquanNumberEmpty;
    @BindView(17047)
    ZOTextView mTvStandardAddressCodingNumber;
    @BindView(17048)
    TextView mTvStandardAddressCodingNumberEmpty;
    @BindView(17066)
    TextView mTvStatisticsPurposesEmpty;
    @BindView(17067)
    TextView mTvStatisticsPurposesValue;
    @BindView(17345)
    TextView mTvTransactionOwnershipEmpty;
    @BindView(17346)
    TextView mTvTransactionOwnershipValue;
    @BindView(12491)
    EditText mEtHouseCertificateNumberValue;
    @BindView(12536)
    EditText mEtPropertyAddressValue;
    @BindView(12537)
    EditText mEtPublicSecurityStandardAddressValue;
    @BindView(12538)
    EditText mEtQiuquanNumberValue;
    @BindView(12558)
    EditText mEtStandardAddressCodingNumberValue;
    @BindView(13096)
    ImageView mIvHouseCertificateAdd;
    @BindView(13097)
    ImageView mIvHouseCertificateDel;
    @BindView(13000)
    ImageView mIvQRCodeAdd;
    @BindView(13001)
    ImageView mIvQRCodeDel;
    /**
     * 修改类型，来自父页面
     */
    private int modifyType;
    /**
     * 产权类型选择弹窗
     */
    private SinglePickerPopup certificateTypePop;
    /**
     * 房屋用途选择弹窗
     */
    private SinglePickerPopup housePurposePop;
    /**
     * 统计用途选择弹窗
     */
    private SinglePickerPopup statPurposePop;
    /**
     * 交易权属选择弹窗
     */
    private SinglePickerPopup transactionOwnershipPop;
    /**
     * 供暖方式选择弹窗
     */
    private SinglePickerPopup heatingMethodPop;
    /**
     * 最新的产权类型名称
     */
    private String propertyTypeName;
    /**
     * 最新的房产证号
     */
    private String ownershipCode;
    /**
     * 最新的坐落
     */
    private String propertyAddress;
    /**
     * 最新的房源用途
     */
    private String housePurposeName;
    /**
     * 最新的统计用途
     */
    private String statFunctionName;
    /**
     * 最新的交易权属
     */
    private String dealPropertyName;
    /**
     * 最新的供暖方式
     */
    private String supplyHeatName;
    /**
     * 最新的丘权号
     */
    private String qiuQuanNo;
    /**
     * 最新的公安标准地址
     */
    private String policeRuleHouseAddress;
    /**
     * 最新的标准地址编码
     */
    private String standardAddressCode;
    /**
     * 最新的房屋抵押状态
     */
    private int isPledge;
    /**
     * 最新的新风系统安装情况
     */
    private int isFreshAirSysInstall;
    /**
     * 最新的养宠情况
     */
    private int chongwu;
    /**
     * 规则弹窗
     */
    private TitleDescDialog ruleDialog;
    /**
     * 房源信息实体类
     */
    private RenewContractInfoModel.HouseInfo houseInfo;
    /**
     * 决定是否展示新风系统的编码
     */
    private String contractCode;

    /**
     * The model and contract code are passed through plain setters, not the arguments Bundle. A
     * null houseInfo is accepted and makes initViews return before touching any view.
     */
    public static ContractHouseInfoFragment getInstance(RenewContractInfoModel.HouseInfo houseInfo, String contractCode) {
        ContractHouseInfoFragment contractHouseInfoFragment = new ContractHouseInfoFragment();
        contractHouseInfoFragment.setHouseInfo(houseInfo);
        contractHouseInfoFragment.setContractCode(contractCode);
        return contractHouseInfoFragment;
    }

    private void setHouseInfo(RenewContractInfoModel.HouseInfo houseInfo) {
        this.houseInfo = houseInfo;
    }

    /**
     * contractCode is read only once, in initViews, to decide whether the fresh-air row is
     * visible.
     */
    private void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    /**
     * Order matters: the parent's modify type is read before applyDisableState and
     * initRecyclerViews use it, and the image blocks run before applyDisableState so that its
     * hiding of the delete icons is not undone. The popups and ruleDialog are created last, before
     * any click can reach onViewClicked.
     */
    @Override
    public void initViews(View view) {
        // With no model nothing is set up: the popups stay null, which is why onViewClicked
        // null-checks them, and ruleDialog is never created.
        if(houseInfo == null){
            return;
        }
        // 获取修改类型
        modifyType = ((ContractInfoFragment) getParentFragment()).getModifyType();
        // 滑动时让 NestedScrollView 获取焦点
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (nestedScrollView, i, i1, i2, i3) -> mNestedScrollView.requestFocus());
        // 房源信息初始化
        // 产权类型
        propertyTypeName = houseInfo.getPropertyTypeName();
        // The value is cached in propertyTypeName just above, so the first picker selection can
        // hand the old name to updateFilledByStrings and checkPropertyTypeEmpty can test the
        // field.
        mTvCertificateTypeValue.setText(propertyTypeName);
        // 房屋所有权证时展示证件图片区域
        if ("房屋所有权证".equals(houseInfo.getPropertyTypeName())) {
            // The certificate picture area appears only for that exact type name; updatePictures
            // then fills the example image and the uploaded image, or shows the add icon when no
            // image URL exists.
            mLlHouseCertificatePic.setVisibility(View.VISIBLE);
            updatePictures();
        } else {
            mLlHouseCertificatePic.setVisibility(View.GONE);
        }
        // 房产证号
        ownershipCode = houseInfo.getOwnershipCode();
        // ownershipCode and propertyAddress are cached before setText, so the text listeners
        // attached later compare against the model's starting value.
        mEtHouseCertificateNumberValue.setText(ownershipCode);
        // 坐落
        propertyAddress = houseInfo.getPropertyAddress();
        mEtPropertyAddressValue.setText(propertyAddress);
        // 行政地址
        mTvAdministrationAddressValue.setText(houseInfo.getAddress());
        // 房源用途
        housePurposeName = houseInfo.getHousePurposeName();
        mTvHousePurposesValue.setText(housePurposeName);
        // 统计用途
        statFunctionName = houseInfo.getStatFunctionName();
        mTvStatisticsPurposesValue.setText(statFunctionName);
        // 交易权属
        dealPropertyName = houseInfo.getDealPropertyName();
        mTvTransactionOwnershipValue.setText(dealPropertyName);
        // 供暖方式
        supplyHeatName = houseInfo.getSupplyHeatName();
        mTvHeatingMethodValue.setText(supplyHeatName);
        // 房屋抵押状态
        isPledge = houseInfo.getIsPledge() != -1 ? 1 - houseInfo.getIsPledge() : -1;
        // 是否同意宠物
        chongwu = houseInfo.getChongwu();
        // 是否安装新风系统
        isFreshAirSysInstall = houseInfo.getIsFreshAirSysInstall();
        // Only the contract codes "1020" and "1022" show the fresh-air row. isFreshAirSysInstall
        // is still read above, and its list is still built in initRecyclerViews, for every other
        // code.
        if ("1020".equals(contractCode) || "1022".equals(contractCode)) {
            mRlFreshAirSystem.setVisibility(View.VISIBLE);
        } else {
            mRlFreshAirSystem.setVisibility(View.GONE);
        }
        // 丘权号（南京）
        if ("320100".equals(UserPreferences.getCityCode())) {
            mRlQiuquanNumber.setVisibility(View.VISIBLE);
            // When the model's value is empty, qiuQuanNo stays null and the text box keeps
            // whatever the layout holds, so checkQiuQuanNoEmpty treats the value as missing.
            if (!HousekeeperUtils.isEmpty(houseInfo.getQiuQuanNo())) {
                qiuQuanNo = houseInfo.getQiuQuanNo();
                mEtQiuquanNumberValue.setText(qiuQuanNo);
            }
            // The help text is looked up by the same label key that onViewClicked later passes to
            // showRuleDialog for this row, and is attached to the row title by
            // setDrawableCopyWriter.
            String msg = CopywriterCache.getInstance().getMapWriter("丘权号");
            RenewContractUtils.setDrawableCopyWriter(mContext, mTvQiuquanNumber, msg);
        } else {
            mRlQiuquanNumber.setVisibility(View.GONE);
        }
        // 公安标准地址、标准地址编码（公安规则）
        if (RenewContractUtils.isMatchStandardAddress()) {
            mRlPublicSecurityStandardAddress.setVisibility(View.VISIBLE);
            if (!HousekeeperUtils.isEmpty(houseInfo.getPoliceRuleHouseAddress())) {
                policeRuleHouseAddress = houseInfo.getPoliceRuleHouseAddress();
                mEtPublicSecurityStandardAddressValue.setText(policeRuleHouseAddress);
            }
            String msg = CopywriterCache.getInstance().getMapWriter("公安标准地址");
            RenewContractUtils.setDrawableCopyWriter(mContext, mTvPublicSecurityStandardAddress, msg);

            mRlStandardAddressCodingNumber.setVisibility(View.VISIBLE);
            // As with the address above, standardAddressCode is cached only when the model holds a
            // non-empty value; otherwise it stays null for the empty check.
            if (!HousekeeperUtils.isEmpty(houseInfo.getStandardAddressCode())) {
                standardAddressCode = houseInfo.getStandardAddressCode();
                mEtStandardAddressCodingNumberValue.setText(standardAddressCode);
            }
            String msg2 = CopywriterCache.getInstance().getMapWriter("标准地址编码");
            RenewContractUtils.setDrawableCopyWriter(mContext, mTvStandardAddressCodingNumber, msg2);
        } else {
            mRlPublicSecurityStandardAddress.setVisibility(View.GONE);
            mRlStandardAddressCodingNumber.setVisibility(View.GONE);
        }

        // 公安备案二维码（武汉）
        if ("420100".equals(UserPreferences.getCityCode())) {
            mRlQRCode.setVisibility(View.VISIBLE);
            String msg = CopywriterCache.getInstance().getMapWriter("公安房屋二维码");
            RenewContractUtils.setDrawableCopyWriter(mContext, mTvQRCode, msg);

            // A stored QR code URL shows the image with its delete icon. With no URL, only the add
            // icon is visible, and applyDisableState may hide the delete icon again right after.
            if (!HousekeeperUtils.isEmpty(houseInfo.getHouseTwoDimensionCodeUrl())) {
                mPvQRCode.setVisibility(View.VISIBLE);
                mPvQRCode.setImageUri(houseInfo.getHouseTwoDimensionCodeUrl()).display();
                mIvQRCodeDel.setVisibility(View.VISIBLE);
                mIvQRCodeAdd.setVisibility(View.GONE);
            } else {
                mPvQRCode.setVisibility(View.GONE);
                mIvQRCodeDel.setVisibility(View.GONE);
                mIvQRCodeAdd.setVisibility(View.VISIBLE);
            }
        } else {
            mRlQRCode.setVisibility(View.GONE);
        }
        // 合同状态、页面编辑状态置灰处理
        applyDisableState();
        // 初始化弹窗数据、监听
        initPopups();
        // 初始化控件输入监听
        initEditListeners();
        // 初始化单选列表
        initRecyclerViews();
        // 初始化规则弹框
        ruleDialog = new TitleDescDialog(mContext);
    }

    /**
     * 合同状态、页面编辑状态置灰处理
     */
    private void applyDisableState() {
        // 修改类型为 0 或 2 时置灰不可编辑项
        if (modifyType == 0 || modifyType == 2) {
            // Modify types 0 and 2 lock the five picker labels and the three rule-based text
            // boxes, and hide both delete icons. This overrides the visibility that the image
            // blocks in initViews have just set.
            RenewContractUtils.setTextViewDisable(mTvCertificateTypeValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvHousePurposesValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvStatisticsPurposesValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvTransactionOwnershipValue, mContext);
            RenewContractUtils.setTextViewDisable(mTvHeatingMethodValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtQiuquanNumberValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtPublicSecurityStandardAddressValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtStandardAddressCodingNumberValue, mContext);
            mIvHouseCertificateDel.setVisibility(View.GONE);
            mIvQRCodeDel.setVisibility(View.GONE);
        }
        // Type 0 also locks the certificate number and address, so it locks the most. Type 2
        // leaves those two editable, and any other type leaves every field editable.
        if (modifyType == 0) {
            RenewContractUtils.setEditTextDisable(mEtHouseCertificateNumberValue, mContext);
            RenewContractUtils.setEditTextDisable(mEtPropertyAddressValue, mContext);
        }
    }

    /**
     * 初始化弹窗数据、监听
     */
    private void initPopups() {
        // 产权类型
        certificateTypePop = new SinglePickerPopup();
        // init receives getActivity(), so this must run while the fragment is attached.
        certificateTypePop.init(getActivity());
        certificateTypePop.setPopTitle("证件类型");
        // The option list is fetched once and captured by the confirm lambda below. The position
        // the popup reports is therefore looked up in the same list whose names, via
        // getTypeStrList, filled the popup.
        List<RenewContractInfoModel.Option> certificateTypeList = EnumOptionCache.getInstance().getMapEnum("产权类型枚举");
        certificateTypePop.setPopList(RenewContractUtils.getTypeStrList(certificateTypeList));
        certificateTypePop.setOnConfirmPopListener(position -> onCertificateTypeSelected(certificateTypeList, position));
        // The dismiss listener runs the empty check every time the popup closes, whether an item
        // was confirmed or the popup was simply dismissed.
        certificateTypePop.setOnPopDismissListener(this::checkPropertyTypeEmpty);
        // 房源用途
        housePurposePop = new SinglePickerPopup();
        housePurposePop.init(getActivity());
        housePurposePop.setPopTitle("房屋用途");
        // Each of the five popups follows the same pattern: a title, options from EnumOptionCache
        // under its own key, a confirm handler that writes the name and code, and a dismiss
        // handler that refreshes the empty warning.
        List<RenewContractInfoModel.Option> housePurposeList = EnumOptionCache.getInstance().getMapEnum("房源用途枚举");
        housePurposePop.setPopList(RenewContractUtils.getTypeStrList(housePurposeList));
        housePurposePop.setOnConfirmPopListener(position -> onHousePurposeSelected(housePurposeList, position));
        housePurposePop.setOnPopDismissListener(this::checkHousePurposeEmpty);

        // 统计用途
        statPurposePop = new SinglePickerPopup();
        statPurposePop.init(getActivity());
        statPurposePop.setPopTitle("统计用途");
        List<RenewContractInfoModel.Option> statPurposeList = EnumOptionCache.getInstance().getMapEnum("统计用途枚举");
        statPurposePop.setPopList(RenewContractUtils.getTypeStrList(statPurposeList));
        statPurposePop.setOnConfirmPopListener(position -> onStatPurposeSelected(statPurposeList, position));
        statPurposePop.setOnPopDismissListener(this::checkStatPurposeEmpty);
        // 交易权属
        transactionOwnershipPop = new SinglePickerPopup();
        transactionOwnershipPop.init(getActivity());
        transactionOwnershipPop.setPopTitle("交易权属");
        List<RenewContractInfoModel.Option> transactionOwnershipList = EnumOptionCache.getInstance().getMapEnum("交易权属枚举");
        transactionOwnershipPop.setPopList(RenewContractUtils.getTypeStrList(transactionOwnershipList));
        transactionOwnershipPop.setOnConfirmPopListener(position -> onTransactionOwnershipSelected(transactionOwnershipList, position));
        transactionOwnershipPop.setOnPopDismissListener(this::checkTransactionOwnershipEmpty);
        // 供暖方式
        heatingMethodPop = new SinglePickerPopup();
        heatingMethodPop.init(getActivity());
        heatingMethodPop.setPopTitle("供暖方式");
        List<RenewContractInfoModel.Option> heatingMethodList = EnumOptionCache.getInstance().getMapEnum("供暖方式枚举");
        heatingMethodPop.setPopList(RenewContractUtils.getTypeStrList(heatingMethodList));
        heatingMethodPop.setOnConfirmPopListener(position -> onHeatingMethodSelected(heatingMethodList, position));
        heatingMethodPop.setOnPopDismissListener(this::checkHeatingMethodEmpty);
    }

    /**
     * 产权类型选择
     *
     * @param typeList 选项列表
     * @param position 选中位置
     */
    private void onCertificateTypeSelected(List<RenewContractInfoModel.Option> typeList, int position) {
        // When the cached option list is null or empty, confirming changes nothing, but the popup
        // is still hidden below.
        if (!CollectionUtils.isEmpty(typeList)) {
            String typeName = typeList.get(position).getName();
            // The old name must be passed before propertyTypeName is reassigned on the next line.
            // For example, with an empty initial type and a new choice, the helper receives the
            // empty old value and the chosen name.
            updateFilledByStrings(propertyTypeName, typeName);
            propertyTypeName = typeName;
            mTvCertificateTypeValue.setText(typeName);
            // Both the display name and the option code go into the model, so the two stay in step
            // for whatever reads houseInfo later.
            houseInfo.setPropertyTypeName(typeName);
            houseInfo.setPropertyType(typeList.get(position).getCode());
            // 选择房屋所有权证时展示证件图片区域
            if ("房屋所有权证".equals(typeName)) {
                mLlHouseCertificatePic.setVisibility(View.VISIBLE);
                // 更新示例图片和实际图片
                updatePictures();
            } else {
                mLlHouseCertificatePic.setVisibility(View.GONE);
            }
        }
        // hidePop runs on every confirm, including when no value could be applied.
        certificateTypePop.hidePop();
    }

    /**
     * 判断产权类型是否为空
     */
    private void checkPropertyTypeEmpty() {
        // The check tests the cached field, not the label text, so a value counts as present only
        // once it came from the model or a confirmed selection.
        if (HousekeeperUtils.isEmpty(propertyTypeName)) {
            mTvCertificateTypeEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvCertificateTypeEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 房源用途选择
     *
     * @param typeList 选项列表
     * @param position 选中位置
     */
    private void onHousePurposeSelected(List<RenewContractInfoModel.Option> typeList, int position) {
        if (!CollectionUtils.isEmpty(typeList)) {
            String typeName = typeList.get(position).getName();
            // The previous house purpose is handed over before it is replaced, as in the other
            // picker handlers.
            updateFilledByStrings(housePurposeName, typeName);
            housePurposeName = typeName;
            mTvHousePurposesValue.setText(typeName);
            houseInfo.setHousePurposeName(typeName);
            // The code comes from the same Option object as the name, at the same position, so
            // name and code cannot come from different entries.
            houseInfo.setHousePurpose(typeList.get(position).getCode());
        }
        housePurposePop.hidePop();
    }

    /**
     * 判断房源用途是否为空
     */
    private void checkHousePurposeEmpty() {
        if (HousekeeperUtils.isEmpty(housePurposeName)) {
            mTvHousePurposesEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHousePurposesEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 统计用途选择
     *
     * @param typeList 选项列表
     * @param position 选中位置
     */
    private void onStatPurposeSelected(List<RenewContractInfoModel.Option> typeList, int position) {
        if (!CollectionUtils.isEmpty(typeList)) {
            String typeName = typeList.get(position).getName();
            // Same sequence as the other pickers: report old and new value, cache, update the
            // label, then write name and code into houseInfo.
            updateFilledByStrings(statFunctionName, typeName);
            statFunctionName = typeName;
            mTvStatisticsPurposesValue.setText(typeName);
            houseInfo.setStatFunctionName(typeName);
            houseInfo.setStatFunction(typeList.get(position).getCode());
        }
        statPurposePop.hidePop();
    }

    /**
     * 判断统计用途是否为空
     */
    private void checkStatPurposeEmpty() {
        if (HousekeeperUtils.isEmpty(statFunctionName)) {
            mTvStatisticsPurposesEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvStatisticsPurposesEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 交易权属选择
     *
     * @param typeList 选项列表
     * @param position 选中位置
     */
    private void onTransactionOwnershipSelected(List<RenewContractInfoModel.Option> typeList, int position) {
        if (!CollectionUtils.isEmpty(typeList)) {
            String typeName = typeList.get(position).getName();
            // dealPropertyName must still hold the previous choice at this point for the
            // comparison to see the change.
            updateFilledByStrings(dealPropertyName, typeName);
            dealPropertyName = typeName;
            mTvTransactionOwnershipValue.setText(typeName);
            houseInfo.setDealPropertyName(typeName);
            houseInfo.setDealProperty(typeList.get(position).getCode());
        }
        transactionOwnershipPop.hidePop();
    }

    /**
     * 判断交易权属是否为空
     */
    private void checkTransactionOwnershipEmpty() {
        if (HousekeeperUtils.isEmpty(dealPropertyName)) {
            mTvTransactionOwnershipEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvTransactionOwnershipEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 供暖方式选择
     *
     * @param typeList 选项列表
     * @param position 选中位置
     */
    private void onHeatingMethodSelected(List<RenewContractInfoModel.Option> typeList, int position) {
        if (!CollectionUtils.isEmpty(typeList)) {
            String typeName = typeList.get(position).getName();
            // supplyHeatName is the value that checkHeatingMethodEmpty tests when the popup closes
            // after this confirm.
            updateFilledByStrings(supplyHeatName, typeName);
            supplyHeatName = typeName;
            mTvHeatingMethodValue.setText(typeName);
            houseInfo.setSupplyHeatName(typeName);
            // Like the other pickers, the code is written only after a successful index lookup. A
            // position outside the list would throw here, before the popup is hidden.
            houseInfo.setSupplyHeat(typeList.get(position).getCode());
        }
        heatingMethodPop.hidePop();
    }

    /**
     * 判断供暖方式是否为空
     */
    private void checkHeatingMethodEmpty() {
        if (HousekeeperUtils.isEmpty(supplyHeatName)) {
            mTvHeatingMethodEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHeatingMethodEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 房源信息-文本框监听
     */
    private void initEditListeners() {
        // 房产证号
        EditListenerBinder.addEditListener(
                mEtHouseCertificateNumberValue,
                this::onOwnershipCodeChanged,
                this::checkOwnershipCodeEmpty);
        // 坐落
        EditListenerBinder.addEditListener(
                mEtPropertyAddressValue,
                this::onPropertyAddressChanged,
                this::checkPropertyAddressEmpty);
        // 丘权号
        EditListenerBinder.addEditListener(
                mEtQiuquanNumberValue,
                this::onQiuQuanNoChanged,
                this::checkQiuQuanNoEmpty);
        // 公安标准地址
        EditListenerBinder.addEditListener(
                mEtPublicSecurityStandardAddressValue,
                this::onPoliceRuleAddressChanged,
                this::checkPoliceAddressEmpty);
        // 标准地址编码
        EditListenerBinder.addEditListener(
                mEtStandardAddressCodingNumberValue,
                this::onStandardAddressCodeChanged,
                this::checkStandardAddressCodeEmpty);
    }

    /**
     * 房产证号发生变更
     */
    private void onOwnershipCodeChanged(String value) {
        // value is the text delivered by the listener bound in initEditListeners. The old cached
        // value is reported first, then replaced, and the model is updated immediately, so
        // houseInfo follows each change to the text.
        updateFilledByStrings(ownershipCode, value);
        ownershipCode = value;
        houseInfo.setOwnershipCode(ownershipCode);
    }

    /**
     * 判断房产证号是否为空
     */
    private void checkOwnershipCodeEmpty() {
        // Shows the certificate number warning while ownershipCode is empty, based on the cached
        // value that onOwnershipCodeChanged keeps current.
        if (HousekeeperUtils.isEmpty(ownershipCode)) {
            mTvHouseCertificateNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHouseCertificateNumberEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 坐落发生变更
     */
    private void onPropertyAddressChanged(String value) {
        // Same old-then-new sequence as the certificate number. propertyAddress is written
        // straight into houseInfo, so no separate save step is needed.
        updateFilledByStrings(propertyAddress, value);
        propertyAddress = value;
        houseInfo.setPropertyAddress(propertyAddress);
    }

    /**
     * 判断房产坐落是否为空
     */
    private void checkPropertyAddressEmpty() {
        // The address warning follows the cached propertyAddress, which starts as the model's
        // value from initViews.
        if (HousekeeperUtils.isEmpty(propertyAddress)) {
            mTvPropertyAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvPropertyAddressEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 丘权号变更
     */
    private void onQiuQuanNoChanged(String value) {
        // qiuQuanNo may still be null here if the model had no value; the helper then receives
        // null as the previous value.
        updateFilledByStrings(qiuQuanNo, value);
        qiuQuanNo = value;
        houseInfo.setQiuQuanNo(qiuQuanNo);
    }

    /**
     * 判断丘权号是否为空
     */
    private void checkQiuQuanNoEmpty() {
        // Applies whether or not the row is visible; for other city codes the row is hidden, so
        // the warning does not appear on screen.
        if (HousekeeperUtils.isEmpty(qiuQuanNo)) {
            mTvQiuquanNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvQiuquanNumberEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 公安标准地址变更
     */
    private void onPoliceRuleAddressChanged(String value) {
        // Like the other text fields, the model copy changes with every change to the text, not on
        // focus loss.
        updateFilledByStrings(policeRuleHouseAddress, value);
        policeRuleHouseAddress = value;
        houseInfo.setPoliceRuleHouseAddress(policeRuleHouseAddress);
    }

    /**
     * 判断公安标准地址是否为空
     */
    private void checkPoliceAddressEmpty() {
        // Tests the cached address, which initViews leaves null when the model value was empty.
        if (HousekeeperUtils.isEmpty(policeRuleHouseAddress)) {
            mTvPublicSecurityStandardAddressEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvPublicSecurityStandardAddressEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 标准地址编码变更
     */
    private void onStandardAddressCodeChanged(String value) {
        // The standard address code follows the same pattern: report old and new value, cache the
        // new one, then write it to houseInfo.
        updateFilledByStrings(standardAddressCode, value);
        standardAddressCode = value;
        houseInfo.setStandardAddressCode(standardAddressCode);
    }

    /**
     * 判断标准地址编码是否为空
     */
    private void checkStandardAddressCodeEmpty() {
        // The warning label for the code is toggled purely from the cached standardAddressCode.
        if (HousekeeperUtils.isEmpty(standardAddressCode)) {
            mTvStandardAddressCodingNumberEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvStandardAddressCodingNumberEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化单选列表
     */
    private void initRecyclerViews() {
        // 房屋抵押状态
        RenewContractUtils.setIsNotAdapter(getActivity(), mRvHouseMortgage, isPledge, modifyType);
        ((RenewContractSingleChooseAdapter) mRvHouseMortgage.getAdapter()).setOnSelectListener(this::onPledgeChanged);
        // 是否安装新风系统
        RenewContractUtils.setIsNotAdapter(getActivity(), mRvFreshAirSystem, isFreshAirSysInstall, modifyType);
        ((RenewContractSingleChooseAdapter) mRvFreshAirSystem.getAdapter()).setOnSelectListener(this::onFreshAirChanged);
        // 是否同意饲养宠物
        RenewContractUtils.setIsNotAdapter(getActivity(), mRvAgreeKeepPet, chongwu, modifyType);
        ((RenewContractSingleChooseAdapter) mRvAgreeKeepPet.getAdapter()).setOnSelectListener(this::onChongwuChanged);
    }

    /**
     * 房屋抵押状态变化
     */
    private void onPledgeChanged(int value) {
        // The list works with the flipped value that initViews produced with 1 - getIsPledge, so
        // the same flip restores the model value. A list value of 1 stores 0, 0 stores 1, and -1
        // (nothing chosen) stays -1 rather than becoming 2.
        int isPledgeTemp = (value == -1) ? -1 : 1 - value;
        // The previous isPledge and the new value go to updateFilledByIds before the field is
        // replaced, as with the string fields.
        updateFilledByIds(isPledge, isPledgeTemp);
        isPledge = isPledgeTemp;
        houseInfo.setIsPledge(isPledge);
        // The list has no dismiss step, so the empty warning is refreshed right here on every
        // change.
        if (isPledgeTemp == -1) {
            // 选择为空显示错误内容
            mTvHouseMortgageEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvHouseMortgageEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 新风系统情况
     */
    private void onFreshAirChanged(int value) {
        // Unlike the mortgage state, the fresh-air value is stored exactly as the list reports it,
        // with no flip.
        updateFilledByIds(isFreshAirSysInstall, value);
        isFreshAirSysInstall = value;
        houseInfo.setIsFreshAirSysInstall(isFreshAirSysInstall);
        if (value == -1) {
            // 选择为空显示错误内容
            mTvFreshAirSystemEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvFreshAirSystemEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 养宠物情况
     */
    private void onChongwuChanged(int value) {
        // The pet value is also stored as reported; -1 means nothing is chosen and shows the
        // warning below.
        updateFilledByIds(chongwu, value);
        chongwu = value;
        houseInfo.setChongwu(chongwu);
        if (value == -1) {
            // 选择为空显示错误内容
            mTvAgreeKeepPetEmpty.setVisibility(View.VISIBLE);
        } else {
            mTvAgreeKeepPetEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 更新图片
     */
    private void updatePictures() {
        // 房产证示例图片
        if (houseInfo != null && !HousekeeperUtils.isEmpty(houseInfo.getOwnershipExampleUrl())) {
            // The example row appears only when the model carries an example URL.
            mRlSlPic.setVisibility(View.VISIBLE);
            mPvSlPic.setImageUri(houseInfo.getOwnershipExampleUrl()).display();
        } else {
            mRlSlPic.setVisibility(View.GONE);
        }

        // 房产证图片
        if (houseInfo != null && !HousekeeperUtils.isEmpty(houseInfo.getOwnershipImgUrl())) {
            // The null check on houseInfo matters because this method is also reached from
            // onCertificateTypeSelected. An existing upload shows the image with its delete icon;
            // otherwise only the add icon is visible.
            mPvHouseCertifivatePic.setVisibility(View.VISIBLE);
            mPvHouseCertifivatePic.setImageUri(houseInfo.getOwnershipImgUrl()).display();
            mIvHouseCertificateAdd.setVisibility(View.GONE);
            mIvHouseCertificateDel.setVisibility(View.VISIBLE);
        } else {
            mPvHouseCertifivatePic.setVisibility(View.GONE);
            mIvHouseCertificateAdd.setVisibility(View.VISIBLE);
            mIvHouseCertificateDel.setVisibility(View.GONE);
        }
    }

    /**
     * Every id in the annotation routes here. The method compares view.getId() with R.id
     * constants, and a click whose id matches no branch does nothing.
     */
    @OnClick({15299, 15961, 17067, 17346, 15892, 15067, 13096, 13097, 15031, 13000, 13001, 16647, 16643, 14324, 13985})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.tv_certificate_type_value) {
            // The popups exist only if initViews ran with a non-null houseInfo, so each show call
            // is guarded.
            if (certificateTypePop != null) {
                certificateTypePop.showPop(mTvCertificateTypeValue);
            }
        } else if (i == R.id.tv_house_purposes_value) {
            if (housePurposePop != null) {
                housePurposePop.showPop(mTvHousePurposesValue);
            }
        } else if (i == R.id.tv_statistics_purposes_value) {
            if (statPurposePop != null) {
                statPurposePop.showPop(mTvStatisticsPurposesValue);
            }
        } else if (i == R.id.tv_transaction_ownership_value) {
            if (transactionOwnershipPop != null) {
                transactionOwnershipPop.showPop(mTvTransactionOwnershipValue);
            }
        } else if (i == R.id.tv_heating_method_value) {
            if (heatingMethodPop != null) {
                heatingMethodPop.showPop(mTvHeatingMethodValue);
            }
        } else if (i == R.id.tv_administration_address_value) {
            // 不可修改提示
            ToastHelper.showToast("此信息不可修改哦~");
        } else if (i == R.id.iv_house_certificate_add) {
            // 房产证上传图片
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 1);
            bundle.putInt("MAXPICKNUM", 1);
            // The request code 1001 is what onActivityResult matches to place the uploaded picture
            // in the certificate slot.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 1001);

        } else if (i == R.id.iv_house_certificate_del) {
            // 房产证删除图片
            houseInfo.setOwnershipImgUrl(null);
            // Deleting clears the URL in the model and switches the slot back to the add icon.
            // Nothing is removed on the server side here.
            mPvHouseCertifivatePic.setVisibility(View.GONE);
            mIvHouseCertificateAdd.setVisibility(View.VISIBLE);
            mIvHouseCertificateDel.setVisibility(View.GONE);
        } else if (i == R.id.iv_qr_code_add) {
            // 公安二维码上传
            Bundle bundle = new Bundle();
            bundle.putInt("POSITION", 1);
            bundle.putInt("MAXPICKNUM", 1);
            // The request code 1002 routes the result to the QR code slot in onActivityResult.
            ActivityRouter.openForResult(mContext, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 1002);
        } else if (i == R.id.iv_qr_code_del) {
            // 公安二维码删除
            houseInfo.setHouseTwoDimensionCodeUrl(null);
            // updateFilledNum(false) here pairs with updateFilledNum(true) after a successful QR
            // upload, so each delete and re-upload reports one change each way.
            updateFilledNum(false);
            mPvQRCode.setVisibility(View.GONE);
            // After a delete the QR row shows its empty warning until a new upload succeeds.
            mTvQRcodeEmpty.setVisibility(View.VISIBLE);
            mIvQRCodeAdd.setVisibility(View.VISIBLE);
            mIvQRCodeDel.setVisibility(View.GONE);
        } else if (i == R.id.tv_qiuquan_number) {
            // 丘权号规则弹窗
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "丘权号");
        } else if (i == R.id.tv_public_security_standard_address) {
            // 公安标准地址规则弹窗
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "公安标准地址");
        } else if (i == R.id.tv_qr_code) {
            // 公安二维码规则弹窗
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "公安房屋二维码");
        } else if (i == R.id.tv_standard_address_coding_number) {
            // 标准地址编码规则弹窗
            CopywriterCache.getInstance().showRuleDialog(ruleDialog, "标准地址编码");
        } else if (i == R.id.rl_sl_pic) {
            // 房产证示例图片
            showImagePreview(houseInfo.getOwnershipExampleUrl(), "房屋所有权证示例图片");
        } else if (i == R.id.pv_house_certifivate_pic) {
            // 房产证图片
            showImagePreview(houseInfo.getOwnershipImgUrl(), "房屋所有权证");
        }
    }

    /**
     * 展示大图片
     */
    private void showImagePreview(String url, String imgTitle) {
        // Wraps one URL in a one-element list, so childPos 0 always selects that image.
        RenewLicenseDetailModel.LicenseImg licenseImg = new RenewLicenseDetailModel.LicenseImg();
        licenseImg.setImgUrl(url);
        ArrayList<RenewLicenseDetailModel.LicenseImg> imgList = new ArrayList<>();
        imgList.add(licenseImg);
        Bundle bundle = new Bundle();
        bundle.putSerializable("imgList", imgList);
        bundle.putInt("childPos", 0);
        bundle.putString("imgTitle", imgTitle);
        // imgList is put as a Serializable ArrayList, which is why the concrete ArrayList type is
        // used rather than List.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/HireBigBeiJianPicActivity", bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call keeps the base class's result handling before this fragment's own.
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data is ignored: no upload starts and the slots
        // keep their state.
        if (resultCode == Activity.RESULT_OK && data != null) {
            String img = data.getStringExtra("imglistStr");
            // The picker returns its selection as a JSON array string under "imglistStr", parsed
            // into ImageBean objects for the uploader.
            List<ImageBean> imgs = JSONObject.parseArray(img, ImageBean.class);
            // The upload runs with a callback. requestCode is captured from this method, so the
            // success handler still knows which slot the photo was picked for.
            PicUploader.getInstance().upLoadPic(mContext, imgs, new PicUploader.UploadCallback() {
                @Override
                public void uploadPicSuccess(List<UploadPictureResponse.UploadPictureBean> images) {
                    // Only the first uploaded image is used; a null or empty list, or a null first
                    // entry, leaves everything unchanged.
                    if (!CollectionUtils.isEmpty(images) && images.get(0) != null) {
                        if (1001 == requestCode) {
                            // 房产证
                            mPvHouseCertifivatePic.setVisibility(View.VISIBLE);
                            mIvHouseCertificateAdd.setVisibility(View.GONE);
                            mIvHouseCertificateDel.setVisibility(View.VISIBLE);
                            String url = images.get(0).getUrl();
                            // The URL comes from the upload response, not from the local file, and
                            // the same URL is then written into houseInfo.
                            mPvHouseCertifivatePic.setImageUri(url).display();
                            // 房产证信息实体类赋值houseInfo
                            houseInfo.setOwnershipImgUrl(url);
                        } else if (1002 == requestCode) {
                            // 公安二维码
                            updateFilledNum(true);
                            mPvQRCode.setVisibility(View.VISIBLE);
                            mIvQRCodeAdd.setVisibility(View.GONE);
                            mIvQRCodeDel.setVisibility(View.VISIBLE);
                            String url = images.get(0).getUrl();
                            mPvQRCode.setImageUri(url).display();
                            // Clears the empty warning that the delete branch showed.
                            mTvQRcodeEmpty.setVisibility(View.GONE);
                            // 公安二维码图片信息实体类赋值houseInfo
                            houseInfo.setHouseTwoDimensionCodeUrl(url);
                        }
                    }
                }

                @Override
                public void upLoadPicFailed() {
                    // On failure the model and the visible image stay as before; the user only
                    // sees a toast asking to upload again.
                    ToastHelper.showToast("上传失败，请重新上传~");
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        // The layout returned here must contain every view id bound by the annotated fields above.
        return R.layout.fragment_contract_house_info;
    }

    /**
     * Returns the same houseInfo instance that every handler edits in place, so the caller sees
     * all changes made on this page. It is null if the factory was given null.
     */
    public RenewContractInfoModel.HouseInfo getHouseInfo() {
        return houseInfo;
    }
}
