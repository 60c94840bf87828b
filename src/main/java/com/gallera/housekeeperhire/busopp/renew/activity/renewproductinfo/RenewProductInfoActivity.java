/*
 * Collects the product choices for a housing renewal quote and submits them as one save request.
 * The presenter loads the option tree, and the callback stores it and walks it top-down: product
 * type, version, decoration degree and feature, style, after-room count and living-room count,
 * pre-selecting each entry whose isSelected is "1". Taps open picker popups that share one confirm
 * handler, which dispatches on currentPickerType; choosing a higher level clears every choice
 * beneath it. saveFirstInfo checks the required choices in a fixed order and builds the request,
 * and the presenter's result callbacks then open a result page, show a dialog, reload the options
 * or finish.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.renewproductinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.RefreshBusoppModel;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.SaveFirstRequestModel;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.gallera.housekeeperhire.view.DoublePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 续约产品信息界面
 * Description:用于收集续约产品信息并提交
 */
public class RenewProductInfoActivity extends GodActivity<RenewProductInfoPresenterImpl> implements RenewProductInfoContract.RenewProductInfoView {

    /**
     * These fields are bound from R2 ids, and several of them are also tap targets in onClick;
     * most popups are anchored on mTvType whichever field opened them.
     */
    @BindView(R2.id.ctv_title)
    CommonTitleView mCtvTitle;
    @BindView(R2.id.tv_type)
    TextView mTvType;
    @BindView(R2.id.tv_version)
    TextView mTvVersion;
    @BindView(R2.id.tv_design_new)
    ZOTextView mTvDesignNew;
    @BindView(R2.id.tv_fengge)
    TextView mTvFengge;
    @BindView(R2.id.tv_afternum)
    ZOTextView mTvAfternum;
    /**
     * Shown only when the selected version's line type is not 10001; the same test decides whether
     * a style is required when saving.
     */
    @BindView(R2.id.rl_chanpin)
    RelativeLayout mRlChanpin;
    @BindView(R2.id.tv_livingRoom_num)
    ZOTextView mTvLivingRoomNum;
    /**
     * Shown only when isVersion1034 holds, which is also when a living-room count becomes
     * mandatory for saving.
     */
    @BindView(R2.id.rl_livingRoom)
    RelativeLayout mRlLivingRoom;

    /**
     * Opens the product-type list (currentPickerType 0), even though its title is set to the
     * renewal mode.
     */
    private SinglePickerPopup renewModePopup;
    /**
     * Opens the version list (currentPickerType 1).
     */
    private SinglePickerPopup productVersionPopup;
    /**
     * Two-column picker with decoration degrees in the first column and that degree's features in
     * the second; it has its own listeners rather than going through onPickerConfirmed.
     */
    private DoublePickerPopup decorationPopup;
    /**
     * Despite its name, this popup is titled as the style picker and lists styles
     * (currentPickerType 2).
     */
    private SinglePickerPopup productTypePopup;
    /**
     * Lists the non-zero after-room counts (currentPickerType 3).
     */
    private SinglePickerPopup afterRoomPopup;
    /**
     * Lists livingRoomNums exactly as received, with no filtering (currentPickerType 4).
     */
    private SinglePickerPopup livingRoomPopup;

    /**
     * 当前选中的产品类型版本
     */
    private CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion selectedProductType;

    /**
     * 当前选中的产品版本
     */
    private CollocationTypeAndVersionDataRenewResponse.ProductVersion selectedVersion;

    /**
     * 当前选中的特征
     */
    private CollocationTypeAndVersionDataRenewResponse.Feature selectedFeature;

    /**
     * 当前选中风格
     */
    private CollocationTypeAndVersionDataRenewResponse.ProductStyle selectedStyle;

    /**
     * 当前选中的改后居室数
     */
    private CollocationTypeAndVersionDataRenewResponse.AfterRoom selectedAfterRoom;

    /**
     * 当前选中的起居室数量
     */
    private String selectedLivingRoomNum;

    /**
     * 当前选中的装修程度
     */
    private CollocationTypeAndVersionDataRenewResponse.DecorationDegree selectedDecoration;

    /**
     * 配置方案ID
     */
    private String configPlanId;

    /**
     * 商机id
     */
    private String busOppNum;

    /**
     * 是否可以编辑 true：可编辑状态  false：不可编辑状态
     */
    private boolean editable = true;

    /**
     * 产品类型和版本数据
     */
    private List<CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion> productTypeVersions;

    /**
     * 产品类型和版本数据
     */
    private CollocationTypeAndVersionDataRenewResponse collocationResponse;

    /**
     * 当前房屋的续约勘测Id
     */
    private String renewBusOppExploreId;

    /**
     * 所有产品版本
     */
    private List<CollocationTypeAndVersionDataRenewResponse.ProductVersion> productVersions;

    /**
     * 所有装修程度
     */
    private List<CollocationTypeAndVersionDataRenewResponse.DecorationDegree> decorations;

    /**
     * 所有特征
     */
    private List<CollocationTypeAndVersionDataRenewResponse.Feature> features;

    /**
     * 所有产品风格
     */
    private List<CollocationTypeAndVersionDataRenewResponse.ProductStyle> styles;

    /**
     * 所有改后居室数
     */
    private List<CollocationTypeAndVersionDataRenewResponse.AfterRoom> afterRooms;

    /**
     * 所有起居室数量
     */
    private List<CollocationTypeAndVersionDataRenewResponse.LivingRoom> livingRooms;

    /**
     * 所有起居室数量字符串列表
     */
    private List<String> livingRoomNums;

    /**
     * 楼盘字典ID
     */
    private String villageId;

    /**
     * 房屋编号
     */
    private String houseCode;

    /**
     * 房型代码
     */
    private String checkLayoutId;

    /**
     * 是否为修改模式，修改模式下产品类型、版本、改后居室数不可调整
     */
    private boolean isChange;

    /**
     * 改前房型编码
     */
    private String beforeHouseTypeCode;

    /**
     * 改后房型id
     */
    private String houseTypeId;

    /**
     * 改后起居室数量
     */
    private String afterLivingRoomCount;

    /**
     * picker类型 0：产品类型 1：产品版本 2：产品风格 3：改后居室数 4：起居室数量
     */
    private int currentPickerType = 0;

    /**
     * Each call builds a new presenter bound to this activity as its view; the callbacks below are
     * its results.
     */
    @Override
    public RenewProductInfoPresenterImpl getPresenter() {
        return new RenewProductInfoPresenterImpl(this);
    }

    /**
     * Reads every launch extra into fields, and initDatas and saveFirstInfo read them from there;
     * initDatas therefore needs these to be set before it runs.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        // Missing string extras leave these fields null, and they are sent on in that state.
        configPlanId = getIntent().getStringExtra("configPlanId");
        busOppNum = getIntent().getStringExtra("busOppNum");
        renewBusOppExploreId = getIntent().getStringExtra("renewBusOppExploreId");
        villageId = getIntent().getStringExtra("villageId");
        houseCode = getIntent().getStringExtra("houseCode");
        beforeHouseTypeCode = getIntent().getStringExtra("beforeHouseTypeCode");
        checkLayoutId = getIntent().getStringExtra("checkLayoutId");
        houseTypeId = getIntent().getStringExtra("houseTypeId");
        // Change mode is off unless the caller asks for it, and it locks the type, version and
        // after-room pickers.
        isChange = getIntent().getBooleanExtra("isChange", false);
        // Editable unless the caller passes false, and applyEditableState reads this during
        // initViews.
        editable = getIntent().getBooleanExtra("isEditable", true);
    }

    @Override
    public void initViews() {
        // The popups must exist before any tap can reach onClick or any callback can call
        // resetPosition on them.
        super.initViews();
        mCtvTitle.setMiddleTitle("续约产品信息");
        initPopups();
        applyEditableState();
    }

    @Override
    public void initDatas() {
        // Requests the option tree, which arrives in queryRenewTypeAndVersionSuccess; the re-quote
        // and modify flows call this again after changing configPlanId, renewBusOppExploreId or
        // isChange.
        mPresenter.getRenewTypeAndVersion(busOppNum, renewBusOppExploreId, villageId, configPlanId);
    }

    /**
     * Every single-column popup sends its confirm to onPickerConfirmed, so the handler that runs
     * depends on currentPickerType and not on which popup fired.
     */
    private void initPopups() {
        renewModePopup = new SinglePickerPopup();
        renewModePopup.init(this);
        renewModePopup.setPopTitle("续约模式");

        productVersionPopup = new SinglePickerPopup();
        productVersionPopup.init(this);
        productVersionPopup.setPopTitle("产品版本");

        decorationPopup = new DoublePickerPopup();
        decorationPopup.init(this);
        decorationPopup.setPopTitle("报价特征");

        productTypePopup = new SinglePickerPopup();
        productTypePopup.init(this);
        productTypePopup.setPopTitle("产品风格");

        afterRoomPopup = new SinglePickerPopup();
        afterRoomPopup.init(this);
        afterRoomPopup.setPopTitle("改后居室数");

        livingRoomPopup = new SinglePickerPopup();
        livingRoomPopup.init(this);
        livingRoomPopup.setPopTitle("起居室数量");

        bindConfirmListener(renewModePopup);
        bindConfirmListener(productVersionPopup);
        bindDecorationListeners();
        bindConfirmListener(productTypePopup);
        bindConfirmListener(afterRoomPopup);
        bindConfirmListener(livingRoomPopup);
    }

    private void bindDecorationListeners() {
        // Scrolling the first column rebuilds the second column from the decoration now under the
        // cursor, before anything is confirmed.
        decorationPopup.setOnPopScrollListener(this::onDecorationScrolled);
        decorationPopup.setOnConfirmPopListener(this::onDecorationConfirmed);
    }

    private void onDecorationScrolled(int position) {
        // The first column lists only named decorations, so the scroll position is mapped through
        // shownAt with the same name filter; for [A, null, unnamed, B], position 1 resolves to B.
        features = shownAt(decorations, position, item -> !HousekeeperUtils.isEmpty(item.getName())).getFeatures();
        setFeatureListForPopup();
    }

    /**
     * The pickers list only the non-null entries that pass their filter (a name, or a nonzero
     * room count), so a picked position counts those alone. Returns the entry at that position.
     */
    public static <T> T shownAt(List<T> items, int position, ShownFilter<T> filter) {
        // index counts only the entries that passed the filter, so for [null, a, b(filtered out),
        // c] and position 1, a is index 0 and c is index 1, and c is returned; a position past the
        // last shown entry returns null.
        int index = 0;
        for (T item : items) {
            if (item != null && filter.isShown(item)) {
                if (index == position) {
                    return item;
                }
                index++;
            }
        }
        return null;
    }

    /**
     * Each caller must pass the same test the matching picker list was built with, or picked
     * positions land on the wrong entry.
     */
    public interface ShownFilter<T> {
        boolean isShown(T item);
    }

    /**
     * Both column positions are applied before the popup closes, and this path never touches
     * currentPickerType.
     */
    private void onDecorationConfirmed(int position1, int position2) {
        onDecorationSelected(position1, position2);
        decorationPopup.hidePop();
    }

    private void bindConfirmListener(SinglePickerPopup popup) {
        // The lambda captures the popup so that the one that was confirmed is the one hidden
        // afterwards.
        popup.setOnConfirmPopListener(position -> onPickerConfirmed(popup, position));
    }

    /**
     * 统一处理 picker 确认选择
     *
     * @param popup    触发确认的弹窗
     * @param position 选中的位置
     */
    private void onPickerConfirmed(SinglePickerPopup popup, int position) {
        // onClick sets currentPickerType just before it opens a popup; tapping the style field
        // sets 2, so its confirm reaches onStyleSelected. Any other value skips every branch and
        // the popup only closes.
        if (currentPickerType == 0) {
            onProductTypeSelected(position);
        } else if (currentPickerType == 1) {
            onProductVersionSelected(position);
        } else if (currentPickerType == 2) {
            onStyleSelected(position);
        } else if (currentPickerType == 3) {
            onAfterRoomSelected(position);
        } else if (currentPickerType == 4) {
            onLivingRoomSelected(position);
        }
        popup.hidePop();
    }


    /**
     * Only read-only mode changes anything here; in editable mode the fields keep their layout
     * styling.
     */
    private void applyEditableState() {
        if (!editable) {
            setTextViewsNormal(mTvType, mTvVersion, mTvDesignNew, mTvFengge, mTvAfternum);
        }
    }

    /**
     * Removes every compound drawable and applies the plain color, so the field looks like static
     * text.
     */
    private void setTextViewsNormal(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.renew_product_info_activity_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Undoes setTextViewsNormal by restoring the highlight color and a right-hand drawable on each
     * view; it is applied to the type, version and after-room fields in change mode and after a
     * re-quote.
     */
    private void setTextViewsHighlighted(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.clue_detail_activity_color));
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.sample_room_visit_details_activity_drawable_7), null);
        }
    }

    // ==================== 接口回调 ====================

    @Override
    public void queryRenewTypeAndVersionSuccess(CollocationTypeAndVersionDataRenewResponse body) {
        // A null body goes to the default notice dialog, whose only button ends the survey and
        // closes the screen.
        if (body != null) {
            collocationResponse = body;
            productTypeVersions = body.getTrusteeshipList();
            livingRoomNums = body.getLivingRoomNumList();
            afterLivingRoomCount = body.getAfterLivingRoomCount();
            // The local variable shadows the field; the field is replaced only when the server
            // sends a non-empty id, so an id that came from the launch extras survives an empty
            // reply.
            String configPlanId = body.getConfigPlanId();
            if (!HousekeeperUtils.isEmpty(configPlanId)) {
                this.configPlanId = configPlanId;
            }
            // Unlike configPlanId, this value is overwritten even when the server returns null or
            // an empty string.
            houseTypeId = body.getChangeHouseTypeId();
            // When the server sends no-renew tips, they are shown and no defaults are applied, so
            // the user can only leave the screen.
            if (!HousekeeperUtils.isEmpty(collocationResponse.getNoRenewTips())) {
                showNoticeDialog(collocationResponse.getNoRenewTips());
            } else {
                // An empty type list gets the default notice text; otherwise the flagged defaults
                // cascade down from the product type.
                if (CollectionUtils.isEmpty(productTypeVersions)) {
                    showNoticeDialog(null);
                } else {
                    selectDefaultProductType();
                }
                // In change mode the three locked fields are highlighted; a tap on any of them
                // opens showUnchangeableDialog instead of a picker.
                if (isChange) {
                    setTextViewsHighlighted(mTvType, mTvVersion, mTvAfternum);
                }
            }
        } else {
            showNoticeDialog(null);
        }

    }

    /**
     * 选择默认产品类型
     */
    private void selectDefaultProductType() {
        // Picks the first type flagged "1" that has a name; when none qualifies, nothing is
        // selected and every level below stays empty.
        if (CollectionUtils.isEmpty(productTypeVersions)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion item : productTypeVersions) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && !HousekeeperUtils.isEmpty(item.getTrusteeshipTypeName())) {
                selectedProductType = item;
                mTvType.setText(selectedProductType.getTrusteeshipTypeName());
                // The version list is taken from the chosen type, so the version default depends
                // on this assignment.
                productVersions = selectedProductType.getProducts();
                selectDefaultProductVersion();//选择默认产品版本
                break;
            }
        }
    }

    /**
     * 选择默认产品版本
     */
    private void selectDefaultProductVersion() {
        if (CollectionUtils.isEmpty(productVersions)) {
            return;
        }

        // The first named version flagged "1" wins, and its styles, living rooms, after rooms and
        // decorations become the lists for every lower picker.
        for (CollocationTypeAndVersionDataRenewResponse.ProductVersion item : productVersions) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && !HousekeeperUtils.isEmpty(item.getVersionName())) {
                selectedVersion = item;
                mTvVersion.setText(selectedVersion.getVersionName());
                styles = selectedVersion.getStyles();
                int beforeBedroomCount = collocationResponse.getBeforeBedroomCount();
                livingRooms = selectedVersion.getLivingRooms();
                // Must run after selectedVersion is assigned, because findAfterRooms reads the
                // living rooms of selectedVersion.
                afterRooms = findAfterRooms();
                decorations = selectedVersion.getDecoration();
                // Decoration defaults come before refreshProductVisibility, which then applies the
                // style, living-room and after-room defaults.
                selectDefaultDecoration();//选择默认装修程度
                refreshProductVisibility();
                break;
            }
        }

    }

    /**
     * 查找匹配改前卧室数量的改后居室列表
     *
     * @return 匹配的改后居室列表，未找到则返回null
     */
    private List<CollocationTypeAndVersionDataRenewResponse.AfterRoom> findAfterRooms() {
        // Returns the after-room list of the first living-room entry whose beforeRoomNum equals
        // the pre-renewal bedroom count; with a count of 2 and entries for 1 and 2, the second
        // entry's list is used.
        int beforeBedroomCount = collocationResponse.getBeforeBedroomCount();
        for (CollocationTypeAndVersionDataRenewResponse.LivingRoom livingRoom : selectedVersion.getLivingRooms()) {
            if (beforeBedroomCount == livingRoom.getBeforeRoomNum()) {
                return livingRoom.getAfterRooms();
            }
        }
        // A null result makes the after-room tap show the not-allowed toast and leaves the
        // after-room default unset.
        return null;
    }

    /**
     * 选择默认装修程度
     */
    private void selectDefaultDecoration() {
        // Picks the first named decoration flagged "1" and leaves the loop there.
        if (CollectionUtils.isEmpty(decorations)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.DecorationDegree item : decorations) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && !HousekeeperUtils.isEmpty(item.getName())) {
                selectedDecoration = item;
                features = selectedDecoration.getFeatures();
                // With no features, the field shows the decoration name alone; otherwise the text
                // is left to selectDefaultFeature, and it stays blank if no feature is flagged.
                if (CollectionUtils.isEmpty(features)) {
                    mTvDesignNew.setText(selectedDecoration.getName());
                }
                selectDefaultFeature();//选择默认特征
                break;
            }
        }
    }

    /**
     * 选择默认特征
     */
    private void selectDefaultFeature() {
        // Runs only when the chosen decoration has features, and it selects the first named one
        // flagged "1".
        if (CollectionUtils.isEmpty(features)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.Feature item : features) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && !HousekeeperUtils.isEmpty(item.getFeatureName())) {
                selectedFeature = item;
                // The field shows the decoration and feature names joined by a single space, which
                // is the same text onDecorationSelected produces.
                mTvDesignNew.setText(selectedDecoration.getName() + " " + selectedFeature.getFeatureName());
                break;
            }
        }
    }

    /**
     * Without a selected version none of the rows can be decided, so the method returns early.
     */
    private void refreshProductVisibility() {
        if (selectedVersion == null) {
            return;
        }
        // The style row and the style default apply only when the line type differs from 10001;
        // otherwise the row is hidden and no style is pre-selected.
        if (10001 != selectedVersion.getLineType()) {
            mRlChanpin.setVisibility(View.VISIBLE);
            selectDefaultStyle();
        } else {
            mRlChanpin.setVisibility(View.GONE);
        }
        //判断产品版本id是否为1034
        if (isVersion1034()) {
            mRlLivingRoom.setVisibility(View.VISIBLE);
            showLivingRoomNum();
        } else {
            mRlLivingRoom.setVisibility(View.GONE);
        }

        // The after-room default is applied whatever the line type or version.
        selectDefaultAfterRoom();
    }

    /**
     * 判断产品版本id是否为1034
     */
    private boolean isVersion1034() {
        // Compares the version id string with "1034"; a null id or null selectedVersion gives
        // false.
        return selectedVersion != null
                && TextUtils.equals(selectedVersion.getVersionId(), String.valueOf(1034));
    }

    /**
     * Picks the first named style flagged "1", using the same name rule as the style picker list.
     */
    private void selectDefaultStyle() {
        if (CollectionUtils.isEmpty(styles)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.ProductStyle item : styles) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && !HousekeeperUtils.isEmpty(item.getName())) {
                selectedStyle = item;
                mTvFengge.setText(selectedStyle.getName());
                break;
            }
        }
    }

    /**
     * Entries with a count of zero are skipped here, matching the picker list, which leaves zeros
     * out.
     */
    private void selectDefaultAfterRoom() {
        if (CollectionUtils.isEmpty(afterRooms)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.AfterRoom item : afterRooms) {
            if (item != null
                    && "1".equals(item.getIsSelected())
                    && item.getAfterRoomNum() != 0) {
                selectedAfterRoom = item;
                mTvAfternum.setText(String.valueOf(selectedAfterRoom.getAfterRoomNum()));
                break;
            }
        }
    }

    /**
     * 显示起居室数量
     */
    private void showLivingRoomNum() {
        //初始化数据回显
        if (!TextUtils.isEmpty(afterLivingRoomCount)) {
            selectedLivingRoomNum = afterLivingRoomCount;
            mTvLivingRoomNum.setText(selectedLivingRoomNum);
        }
    }
    // ==================== 选择回调处理 ====================

    private void onProductTypeSelected(int position) {
        // Uses the name filter that built the type list, so the confirmed position maps to the
        // entry the user saw; when the position resolves to nothing, selectedProductType becomes
        // null and the text is left as it was.
        if (!CollectionUtils.isEmpty(productTypeVersions)) {
            selectedProductType = shownAt(productTypeVersions, position, item -> !HousekeeperUtils.isEmpty(item.getTrusteeshipTypeName()));
        }
        if (selectedProductType != null) {
            productVersions = selectedProductType.getProducts();
            mTvType.setText(selectedProductType.getTrusteeshipTypeName());
        }
        //清除产品数据与UI
        selectedVersion = null;
        productVersionPopup.resetPosition();
        decorationPopup.resetPosition();
        productTypePopup.resetPosition();
        afterRoomPopup.resetPosition();

        selectedDecoration = null;
        selectedFeature = null;
        selectedStyle = null;
        selectedAfterRoom = null;

        // The style row is hidden until a version is chosen again, because the line type decides
        // whether it applies.
        mRlChanpin.setVisibility(View.GONE);
        mTvVersion.setText("");
        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
    }

    private void onProductVersionSelected(int position) {
        // Resolves the version through the filter that built the version list and then refreshes
        // every dependent list; unlike the default path, nothing below is pre-selected.
        if (!CollectionUtils.isEmpty(productVersions)) {
            selectedVersion = shownAt(productVersions, position, item -> !HousekeeperUtils.isEmpty(item.getVersionName()));
        }
        if (selectedVersion != null) {
            mTvVersion.setText(selectedVersion.getVersionName());
            styles = selectedVersion.getStyles();
            livingRooms = selectedVersion.getLivingRooms();
            afterRooms = findAfterRooms();
            decorations = selectedVersion.getDecoration();
            // The rows are shown or hidden by the same line type and version tests as
            // refreshProductVisibility, but no defaults follow here.
            if (10001 != selectedVersion.getLineType()) {
                mRlChanpin.setVisibility(View.VISIBLE);
            } else {
                mRlChanpin.setVisibility(View.GONE);
            }
            if (isVersion1034()) {
                mRlLivingRoom.setVisibility(View.VISIBLE);
            } else {
                mRlLivingRoom.setVisibility(View.GONE);
            }
        }

        //清除版本以下的数据
        selectedDecoration = null;
        decorationPopup.resetPosition();
        productTypePopup.resetPosition();
        afterRoomPopup.resetPosition();
        livingRoomPopup.resetPosition();

        selectedFeature = null;
        selectedStyle = null;
        selectedAfterRoom = null;
        selectedLivingRoomNum = null;

        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
        mTvLivingRoomNum.setText("");
    }

    private void onStyleSelected(int position) {
        // Uses the name filter that built the style list, so the confirmed position maps to the
        // style the user saw.
        if (!CollectionUtils.isEmpty(styles)) {
            selectedStyle = shownAt(styles, position, item -> !HousekeeperUtils.isEmpty(item.getName()));
        }
        if (selectedStyle != null) {
            mTvFengge.setText(selectedStyle.getName());
        }
    }

    private void onAfterRoomSelected(int position) {
        if (!CollectionUtils.isEmpty(afterRooms)) {
            // The non-zero test matches the after-room list built in onClick, so that positions
            // line up.
            selectedAfterRoom = shownAt(afterRooms, position, item -> item.getAfterRoomNum() != 0);
        }
        if (selectedAfterRoom != null) {
            mTvAfternum.setText(String.valueOf(selectedAfterRoom.getAfterRoomNum()));
        }

    }

    private void onLivingRoomSelected(int position) {
        if (!CollectionUtils.isEmpty(livingRoomNums)) {
            // Indexes the raw list directly, because the popup was given livingRoomNums
            // unfiltered, so position and index agree.
            selectedLivingRoomNum = livingRoomNums.get(position);
        }
        if (!HousekeeperUtils.isEmpty(selectedLivingRoomNum)) {
            mTvLivingRoomNum.setText(selectedLivingRoomNum);
        }
    }

    private void onDecorationSelected(int position1, int position2) {
        // position1 is resolved among named decorations, and position2 among the named features of
        // the decoration that position1 resolved to.
        if (!CollectionUtils.isEmpty(decorations)) {
            selectedDecoration = shownAt(decorations, position1, item -> !HousekeeperUtils.isEmpty(item.getName()));
        }
        if (selectedDecoration != null) {
            features = selectedDecoration.getFeatures();
            if (!CollectionUtils.isEmpty(features)) {
                selectedFeature = shownAt(features, position2, item -> !HousekeeperUtils.isEmpty(item.getFeatureName()));
                if (selectedFeature != null) {
                    mTvDesignNew.setText(selectedDecoration.getName() + " " + selectedFeature.getFeatureName());
                }
            } else {
                //不存在则只显示装修程度
                mTvDesignNew.setText(selectedDecoration.getName());
            }
        }
    }

    private void showNoticeDialog(String title) {
        // An empty or null title selects the default no-product text with an end-entry button;
        // server tips get an acknowledge button instead.
        final String rightButton;
        if (HousekeeperUtils.isEmpty(title)) {
            title = "当前房屋暂无可续约的产品版本，如有问题请联系各城市运管部门";
            rightButton = "结束录入";
        } else {
            rightButton = "知道了";
        }

        CommonDialog commonDialog = new CommonDialog(mContext);
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton(rightButton);
        commonDialog.setContent(title);
        // Whichever text is shown, the single button ends the survey and closes this screen.
        commonDialog.setOnSingleClickDialogListener(() -> onNoticeDismissAndFinish(commonDialog));
        commonDialog.show();
    }

    private void onNoticeDismissAndFinish(CommonDialog mDialog) {
        //通知结束勘测
        FinishSurveyDao surveyDao = new FinishSurveyDao(true);
        // Posted on the default EventBus before finishing, so that subscribers elsewhere learn the
        // survey was ended.
        EventBus.getDefault().post(surveyDao);
        mDialog.dismiss();
        finish();
    }

    @OnClick({R2.id.tv_type, R2.id.tv_version, R2.id.tv_design_new, R2.id.tv_fengge, R2.id.rl_afternum,
            R2.id.tv_saveandnext, R2.id.tv_livingRoom_num})
    public void onClick(View v) {
        // Every tap is passed to the tracking agent first, before the id is dispatched.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_type) {
            // In read-only mode this tap is only reported to the click tracker and nothing opens.
            if (!editable) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Type, version and after-room taps are blocked in change mode, and a dialog offering
            // a re-quote is shown instead.
            if (isChange) {
                showUnchangeableDialog();
                return;
            }
            currentPickerType = 0;
            List<String> popList = new ArrayList<>();
            if (CollectionUtils.isEmpty(productTypeVersions)) {
                ToastHelper.showToast("当前楼盘暂无可收的产品，如有疑问请联系当地运管部门");
                return;
            }
            // The list uses the same null and name test as onProductTypeSelected, so confirmed
            // positions map back correctly.
            for (CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion item : productTypeVersions) {
                if (item != null && !HousekeeperUtils.isEmpty(item.getTrusteeshipTypeName())) {
                    popList.add(item.getTrusteeshipTypeName());
                }
            }
            renewModePopup.setPopList(popList);
            // An existing choice is passed by name through setSelect; otherwise the popup opens
            // with showPop.
            if (selectedProductType != null && !HousekeeperUtils.isEmpty(selectedProductType.getTrusteeshipTypeName())) {
                renewModePopup.setSelect(selectedProductType.getTrusteeshipTypeName(), mTvType);

            } else {
                renewModePopup.showPop(mTvType);
            }
        } else if (id == R.id.tv_version) {
            if (!editable) {
                return;
            }
            if (isChange) {
                showUnchangeableDialog();
                return;
            }
            // An empty version list means no type is chosen yet, or the chosen type has no
            // versions, and the user is asked to choose the mode first.
            if (CollectionUtils.isEmpty(productVersions)) {
                ToastHelper.showToast("请先选择续约模式");
                return;
            }
            currentPickerType = 1;
            List<String> popList = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.ProductVersion item : productVersions) {
                if (item != null && !HousekeeperUtils.isEmpty(item.getVersionName())) {
                    popList.add(item.getVersionName());
                }
            }
            productVersionPopup.setPopList(popList);
            if (selectedVersion != null && !HousekeeperUtils.isEmpty(selectedVersion.getVersionName())) {
                productVersionPopup.setSelect(selectedVersion.getVersionName(), mTvType);
            } else {
                productVersionPopup.showPop(mTvType);
            }
        } else if (id == R.id.tv_design_new) {
            if (!editable) {
                return;
            }
            // currentPickerType is not set here, because the decoration picker confirms through
            // onDecorationConfirmed.
            List<String> popList = new ArrayList<>();
            if (CollectionUtils.isEmpty(decorations)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
            for (CollocationTypeAndVersionDataRenewResponse.DecorationDegree item : decorations) {
                if (item != null && !HousekeeperUtils.isEmpty(item.getName())) {
                    popList.add(item.getName());
                }
            }
            decorationPopup.setPopList1(popList);

            if (selectedDecoration != null && !HousekeeperUtils.isEmpty(selectedDecoration.getName())) {
                decorationPopup.setSelect1(selectedDecoration.getName());
                if (selectedFeature != null && !HousekeeperUtils.isEmpty(selectedFeature.getFeatureName())) {
                    // Rebuilds the second column from the chosen decoration before its feature is
                    // selected by name.
                    features = selectedDecoration.getFeatures();
                    setFeatureListForPopup();
                    decorationPopup.setSelect2(selectedFeature.getFeatureName());
                } else {
                    //若无特征，清空第二级
                    decorationPopup.setPopList2(null);
                }
            } else {
                // With no decoration chosen yet, the first column opens at its first listed entry.
                // The second column is therefore filled from that entry so the two columns match.
                CollocationTypeAndVersionDataRenewResponse.DecorationDegree firstShown = shownAt(decorations, 0, item -> !HousekeeperUtils.isEmpty(item.getName()));
                // firstShown is null only when no decoration has a name.
                ArrayList<CollocationTypeAndVersionDataRenewResponse.Feature> decoFeatures = firstShown == null ? null : firstShown.getFeatures();
                if (CollectionUtils.isEmpty(decoFeatures)) {
                    decorationPopup.setPopList2(null);
                } else {
                    // features is replaced so that a later scroll or confirm reads the same list
                    // that the second column shows.
                    features = decoFeatures;
                    setFeatureListForPopup();
                }
            }
            decorationPopup.showPop(mTvType);

        } else if (id == R.id.tv_fengge) {
            if (!editable) {
                return;
            }
            if (CollectionUtils.isEmpty(styles)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
            currentPickerType = 2;
            List<String> popList = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.ProductStyle item : styles) {
                if (item != null && !HousekeeperUtils.isEmpty(item.getName())) {
                    popList.add(item.getName());
                }
            }
            productTypePopup.setPopList(popList);

            if (selectedStyle != null && !HousekeeperUtils.isEmpty(selectedStyle.getName())) {
                productTypePopup.setSelect(selectedStyle.getName(), mTvType);
            } else {
                productTypePopup.showPop(mTvType);
            }
        } else if (id == R.id.rl_afternum) {
            if (!editable) {
                return;
            }
            if (isChange) {
                showUnchangeableDialog();
                return;
            }
            // No after-room list means findAfterRooms found no entry for the pre-renewal bedroom
            // count, so a toast names the old and new versions; with no version chosen, nothing is
            // shown.
            if (CollectionUtils.isEmpty(afterRooms)) {
                //版本不支持，给予提示
                if (collocationResponse != null && selectedVersion != null) {
                    String format = "抱歉，改前%s不允许续约成%s，如有问题请联系产品中心。";
                    String result = String.format(format, collocationResponse.getBeforeProductVersion(),
                            selectedVersion.getVersionName());
                    ToastUtils2.showToastShort(result);
                }
                return;
            }
            currentPickerType = 3;
            List<String> popList = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.AfterRoom item : afterRooms) {
                // Zero counts are left out, consistent with onAfterRoomSelected and
                // selectDefaultAfterRoom.
                if (item != null && item.getAfterRoomNum() != 0) {
                    popList.add(String.valueOf(item.getAfterRoomNum()));
                }
            }
            afterRoomPopup.setPopList(popList);

            // Re-selects the current count by its string form, which matches the list entries
            // built above.
            if (selectedAfterRoom != null && selectedAfterRoom.getAfterRoomNum() != 0) {
                afterRoomPopup.setSelect(String.valueOf(selectedAfterRoom.getAfterRoomNum()), mTvType);
            } else {
                afterRoomPopup.showPop(mTvType);
            }
        } else if (id == R.id.tv_saveandnext) {
            // 保存页面数据
            saveFirstInfo(true);
        } else if (id == R.id.tv_livingRoom_num) {
            if (!editable) {
                return;
            }
            // An empty style list stands in here for "no version chosen" and shows the same
            // message as the other fields that depend on a version.
            if (CollectionUtils.isEmpty(styles)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
            if (CollectionUtils.isEmpty(livingRoomNums)) {
                ToastHelper.showToast("暂无起居室数量列表");
                return;
            }
            currentPickerType = 4;
            // The list goes in unfiltered, and this is what lets onLivingRoomSelected index
            // livingRoomNums directly.
            livingRoomPopup.setPopList(livingRoomNums);
            if (!HousekeeperUtils.isEmpty(selectedLivingRoomNum)) {
                livingRoomPopup.setSelect(selectedLivingRoomNum, mTvLivingRoomNum);
            } else {
                // This is the only popup anchored on its own field instead of mTvType.
                livingRoomPopup.showPop(mTvLivingRoomNum);
            }

        }
    }

    /**
     * 当房屋的产品类型版本不可变更时调用
     */
    private void showUnchangeableDialog() {
        // Without loaded tips the tap does nothing at all, and no dialog appears.
        if (collocationResponse == null || HousekeeperUtils.isEmpty(collocationResponse.getTips())) {
            return;
        }
        CommonDialog dialog = new CommonDialog(mContext);
        dialog.setTitle("无法调整产品版本");
        dialog.setContent(collocationResponse.getTips());
        dialog.setLeftButton("取消");
        dialog.setRightButton("再次报价");
        dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                dialog.dismiss();
            }

            @Override
            public void onClickRight() {
                dialog.dismiss();
                // Re-quoting asks the presenter for a new price; the answer arrives in
                // onReceiveAgainPriceSuccess.
                mPresenter.getAgainPrice(busOppNum, houseCode);
            }
        });
        dialog.show();
    }

    @Override
    public void onReceiveAgainPriceSuccess(GetAgainPriceModel getAgainPriceModel) {
        // Flag 1 blocks the re-quote and only offers a jump to the opportunity detail; any other
        // flag restarts the flow.
        if (getAgainPriceModel.getFlag() == 1) {
            CommonDialog mDialog = new CommonDialog(mContext);
            mDialog.setSingleBottom(true);
            mDialog.setRightButton("返回商机详情");
            mDialog.setContent(getAgainPriceModel.getTips());
            mDialog.setOnSingleClickDialogListener(this::openBusOppDetailFromPrice);
            mDialog.show();
        } else {
            //再次报价流程
            configPlanId = "";
            renewBusOppExploreId = "";
            isChange = false;
            setTextViewsHighlighted(mTvType, mTvVersion, mTvAfternum);
            // Selections are cleared before initDatas so that stale choices cannot survive into
            // the reloaded cascade.
            resetAllSelections();
            initDatas();
        }
    }

    /**
     * 跳转到商机详情页
     */
    private void openBusOppDetailFromPrice() {
        // Opens the detail page through the router, and this activity is not finished here.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
    }

    /**
     * 重置所有选择状态
     */
    private void resetAllSelections() {
        // Every popup, including the type picker, returns to its start position.
        renewModePopup.resetPosition();
        productVersionPopup.resetPosition();
        decorationPopup.resetPosition();
        productTypePopup.resetPosition();
        afterRoomPopup.resetPosition();
        livingRoomPopup.resetPosition();
        // Only these three lists are dropped here; the type list, styles, living rooms and
        // features stay until the reload replaces them.
        productVersions = null;
        decorations = null;
        afterRooms = null;

        selectedProductType = null;
        selectedVersion = null;
        selectedDecoration = null;
        selectedFeature = null;
        selectedStyle = null;
        selectedAfterRoom = null;
        selectedLivingRoomNum = null;
        // Both optional rows are hidden, and refreshProductVisibility shows them again once a
        // default version is applied.
        mRlChanpin.setVisibility(View.GONE);
        mRlLivingRoom.setVisibility(View.GONE);

        mTvType.setText("");
        mTvVersion.setText("");
        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
        mTvLivingRoomNum.setText("");
    }

    /**
     * Reads the features field, so every caller must assign features before calling.
     */
    private void setFeatureListForPopup() {
        List<String> popList = new ArrayList<>();
        for (CollocationTypeAndVersionDataRenewResponse.Feature item : features) {
            if (item != null && !HousekeeperUtils.isEmpty(item.getFeatureName())) {
                popList.add(item.getFeatureName());
            }
        }
        decorationPopup.setPopList2(popList);
    }

    /**
     * 保存第一屏数据
     *
     * @param isCreate 是否校验必选项并提交创建
     */
    public void saveFirstInfo(boolean isCreate) {
        // Checks run in this order: type, version, decoration, style (only when the line type is
        // not 10001), after rooms, then living rooms for version 1034; the first one missing shows
        // its toast and stops the save. When isCreate is false, missing optional values are simply
        // left out.
        SaveFirstRequestModel requestModel = new SaveFirstRequestModel();
        if (selectedProductType == null && isCreate) {
            ToastUtils2.showToast("请选择续约产品类型");
            return;
        }
        if (selectedProductType != null) {
            // The numeric type code is sent as a string, and the version's line type is sent the
            // same way below.
            requestModel.setProductMode(String.valueOf(selectedProductType.getTrusteeshipType()));
        }
        if (selectedVersion == null && isCreate) {
            ToastUtils2.showToast("请选择产品版本");
            return;
        }
        if (selectedVersion != null) {
            requestModel.setProductType(String.valueOf(selectedVersion.getLineType()));
            requestModel.setProductVersion(selectedVersion.getVersionId());
        }
        // These three values are set whatever the validation state and may be null.
        requestModel.setChangeHouseTypeId(houseTypeId);
        requestModel.setConfigPlanId(configPlanId);
        requestModel.setCityCode(UserPreferences.getCityCode());
        if (selectedDecoration == null && isCreate) {
            ToastUtils2.showToast("请选择报价特征");
            return;
        }
        if (selectedDecoration != null) {
            requestModel.setDecorateType(selectedDecoration.getType());
        }
        // The feature is optional in every mode, since decorations may have no features.
        if (selectedFeature != null) {
            requestModel.setQuoteFeature(selectedFeature.getFeatureValue());
        }

        if (selectedVersion != null) {
            // A style is needed only for line types other than 10001, the same rule that shows the
            // style row.
            if (10001 != selectedVersion.getLineType()) {
                if (selectedStyle == null && isCreate) {
                    ToastUtils2.showToast("请选择产品风格");
                    return;
                }
                if (selectedStyle != null) {
                    requestModel.setStyle(selectedStyle.getType());
                }
            }
        }

        // Without a chosen after-room count, the pre-renewal bedroom count is sent; this reads
        // collocationResponse, so saving assumes the options were loaded.
        if (selectedAfterRoom != null) {
            requestModel.setBedroomNum(selectedAfterRoom.getAfterRoomNum());
        } else {
            requestModel.setBedroomNum(collocationResponse.getBeforeBedroomCount());
        }
        //默认数据取改前的
        requestModel.setKitchenNum(collocationResponse.getBeforeKitchenCount());
        requestModel.setDrawingRoomNum(collocationResponse.getBeforeDiningRoomCount());
        requestModel.setToiletNum(collocationResponse.getBeforeToiletCount());

        requestModel.setHouseCode(houseCode);
        requestModel.setBusOppNum(busOppNum);
        requestModel.setKeeperId(UserPreferences.getUser_account());
        // The launch extra is preferred, and the server's pre-renewal code is used only when the
        // extra is null or empty.
        if (!HousekeeperUtils.isEmpty(beforeHouseTypeCode)) {
            requestModel.setBeforeHouseTypeCode(beforeHouseTypeCode);
        } else {
            requestModel.setBeforeHouseTypeCode(collocationResponse.getBeforeHouseTypeCode());
        }

        // 判断改后居室数
        if (selectedAfterRoom == null && isCreate) {
            ToastUtils2.showToast("请选择改后居室数");
            return;
        }

        if (selectedVersion != null) {
            if (isVersion1034()) {
                //版本id为1034时起居室数量为必填项
                if (TextUtils.isEmpty(selectedLivingRoomNum)) {
                    ToastUtils2.showToast("请选择起居室数量");
                    return;
                }
                // A count that cannot be parsed leaves the living-room number unset, and the save
                // goes ahead anyway.
                try {
                    requestModel.setLivingRoomNum(Integer.parseInt(selectedLivingRoomNum));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // Every other version sends the pre-renewal living-room count.
                requestModel.setLivingRoomNum(collocationResponse.getBeforeLivingRoomCount());
            }
        }
        // 设置tagName
        if (!CollectionUtils.isEmpty(livingRooms)) {
            // The tag name is sent only when the version has living-room data and an after-room
            // count was chosen.
            if (selectedAfterRoom != null) {
                requestModel.setTagName(selectedAfterRoom.getTagName());
            }
        }
        // 判断保存类型
        if (isCreate) {
            // The save type is "3" for a create in change mode, "2" for a new create and "1" for a
            // save that is not a create.
            if (isChange) {
                requestModel.setSaveType("3");
            } else {
                requestModel.setSaveType("2");
            }
        } else {
            requestModel.setSaveType("1");
        }
        requestModel.setHouseTypeId(checkLayoutId);
        requestModel.setRenewExploreId(renewBusOppExploreId);//续约勘测ID
        // The presenter answers in saveFirstInfoSuccess with the same isCreate flag.
        mPresenter.saveFirstInfo(isCreate, requestModel);
    }


    @Override
    public void saveFirstInfoSuccess(boolean isCreate, SaveRenewFirstInfoModel body) {
        // A null body leaves the screen as it is, with no dialog and no finish.
        if (body == null) {
            return;
        }
        //1：已存在
        int isHave = body.getIsHave();
        // For a create, isHave 1 means a quote already exists; the dialog's right button asks to
        // modify it using the returned configPlanId, with the result in
        // onReceiveModifyInfoSuccess.
        if (isCreate) {
            if (isHave == 1) {
                String tips = body.getTips();
                CommonDialog dialog = new CommonDialog(mContext);
                dialog.setTitle("报价单已存在，不可重复创建");
                dialog.setContent(tips);
                dialog.setLeftButton("取消");
                dialog.setRightButton("修改信息");
                dialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onClickLeft() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight() {
                        dialog.dismiss();

                        mPresenter.modifyInfo(body.getConfigPlanId());
                    }
                });
                dialog.show();
            } else {
                showCreateSuccessPage();
            }
        } else {
            // A save that is not a create simply closes the screen.
            finish();
        }

    }

    /**
     * 显示创建成功页面
     */
    private void showCreateSuccessPage() {
        // Opens the result screen through the router with these bundle values, posts a refresh
        // event for the opportunity list, and then closes this screen.
        Bundle bundle = new Bundle();
        bundle.putString("middleTitle", "创建报价单");
        bundle.putString("rightTitle", "完成");
        bundle.putString("contentTitle", "报价单已创建成功");
        bundle.putString("content", "报价单已创建成功，请于“商机详情页-续约方案规划器”中进行下一步操作");
        bundle.putBoolean("isSuccess", true);
        bundle.putBoolean("hideBottomButton", true);
        bundle.putString("busOppNum", busOppNum);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RenewCreateQuoteOrderResultActivity", bundle);
        EventBus.getDefault().post(new RefreshBusoppModel(true));
        finish();
    }

    @Override
    public void onReceiveModifyInfoSuccess(ModifyInfoModel modifyInfoModel) {

        // Flag 1 refuses the modification and only offers the opportunity detail page.
        if (modifyInfoModel != null && modifyInfoModel.getFlag() == 1) {
            CommonDialog mDialog = new CommonDialog(mContext);
            mDialog.setContent(modifyInfoModel.getTips());
            mDialog.setRightButton("返回商机详情");
            mDialog.setSingleBottom(true);
            mDialog.setOnSingleClickDialogListener(this::openBusOppDetailFromModify);
            mDialog.show();
        } else if (modifyInfoModel != null) {
            // Any other flag enters change mode with the returned plan id and reloads, and the
            // callback then highlights the locked fields because isChange is now true.
            isChange = true;
            configPlanId = modifyInfoModel.getConfigPlanId();
            //再次报价
            initDatas();
        }

    }

    private void openBusOppDetailFromModify() {
        // Opens the same detail route as the re-quote refusal and leaves this activity open.
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
    }

    @Override
    public int getLayoutId() {
        return R.layout.renew_product_info_activity;
    }

}
