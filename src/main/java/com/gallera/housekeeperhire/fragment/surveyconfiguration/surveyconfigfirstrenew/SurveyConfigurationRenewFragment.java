/*
 * Runs the first renew-configuration step of a survey. It asks the presenter for renew modes and
 * product versions, pre-selects every level the server marks with isSelected "1", and lets the
 * user change choices through picker popups. The choices form a chain: renew mode, then product
 * version, then decoration degree with feature, product style (hidden for line type 10001) and
 * after-renovation bedroom count. Picking an upper level clears the levels below it. saveFirstInfo
 * checks the chain and sends a SaveFirstRequestModel, and the presenter callbacks then move on to
 * the next config step, a quote result page, or back to measuring.
 */
package com.gallera.housekeeperhire.fragment.surveyconfiguration.surveyconfigfirstrenew;

import static com.gallera.housekeeperhire.busopp.renew.activity.renewproductinfo.RenewProductInfoActivity.shownAt;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.survey.NewSurveyActivity;
import com.gallera.housekeeperhire.model.renew.GetAgainPriceModel;
import com.gallera.housekeeperhire.model.renew.ModifyInfoModel;
import com.gallera.housekeeperhire.model.renew.SaveFirstRequestModel;
import com.gallera.housekeeperhire.model.renew.SaveRenewFirstInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.CollocationTypeAndVersionDataRenewResponse;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.MeasureHouseModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.DoublePickerPopup;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SurveyConfigurationRenewFragment extends GodFragment<SurveyConfigurationRenewPresenter> implements RenewContract.RenewView{
    /**
     * One popup per level. The four single pickers share onSinglePopConfirm and are told apart by
     * popType, while featurePop has two linked wheels: decoration degree and feature.
     */
    private SinglePickerPopup renewModePop;
    private SinglePickerPopup productVersionPop;
    private DoublePickerPopup featurePop;
    private SinglePickerPopup stylePop;
    private SinglePickerPopup bedroomPop;
    /**
     * Read from the fragment arguments in fetchIntents and needed by every query and save; when it
     * is absent, initDatas sends no query.
     */
    private MeasureHouseModel measureHouseModel;
    @BindView(R2.id.tv_type)      //续约模式
    TextView mTvType;
    @BindView(R2.id.tv_version)//产品版本
    TextView mTvVersion;
    @BindView(R2.id.rl_chanpin)  //产品风格
    RelativeLayout mRlChanpin;
    @BindView(R2.id.tv_fengge)    //产品风格
    TextView mTvFengge;
    @BindView(R2.id.tv_design_new)        //报价特征
    ZOTextView mTvDesignNew;
    @BindView(R2.id.tv_afternum) //改后居室数
    ZOTextView mTvAfternum;
    /**
     * Each list/selected pair mirrors one level of the chain. Lists come from the response or from
     * the chosen item one level up, and the selected values are what saveFirstInfo reads when
     * building the request.
     */
    private List<CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion> trusteeshipList;
    private CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion selectedTrusteeship;
    private List<CollocationTypeAndVersionDataRenewResponse.ProductVersion> productVersions;
    private CollocationTypeAndVersionDataRenewResponse.ProductVersion selectedProductVersion;
    private List<CollocationTypeAndVersionDataRenewResponse.DecorationDegree> decorationDegrees;
    private CollocationTypeAndVersionDataRenewResponse.DecorationDegree selectedDecorationDegree;
    private List<CollocationTypeAndVersionDataRenewResponse.Feature> features;
    private CollocationTypeAndVersionDataRenewResponse.Feature selectedFeature;
    private List<CollocationTypeAndVersionDataRenewResponse.ProductStyle> productStyles;
    private CollocationTypeAndVersionDataRenewResponse.ProductStyle selectedProductStyle;
    private List<CollocationTypeAndVersionDataRenewResponse.AfterRoom> afterRooms;
    private List<CollocationTypeAndVersionDataRenewResponse.LivingRoom> livingRooms;
    //popType 0续约模式 1产品版本 2产品风格 3居室数  初始值0
    private int popType=0;
    /**
     * When false, the fields are greyed out and every picker click returns early. Next then skips
     * saving and goes straight to the next config step with the current configPlanId.
     */
    private boolean editable = true;
    private CollocationTypeAndVersionDataRenewResponse.AfterRoom selectedAfterRoom;
    /**
     * Starts from measureHouseModel in initDatas. It is replaced by a non-empty id from the query
     * response or by changeRenewFirstConfig, and it is sent with both the save and the read-only
     * Next.
     */
    private String configPlanId;
    private String changeHouseTypeId;
    /**
     * When true, renew mode, product version and bedroom count are locked: clicks show the
     * cannot-adjust dialog instead of a picker, and the fields are greyed after each query.
     */
    private boolean isChange;
    /**
     * The latest query result. Its before-renovation room counts feed resolveAfterRooms and
     * saveFirstInfo, and its tips feed showCannotAdjustDialog.
     */
    private CollocationTypeAndVersionDataRenewResponse response;
    /**
     * The model is stored as a Serializable under the key "measureHouseModel", which fetchIntents
     * reads back.
     */
    public static SurveyConfigurationRenewFragment newInstance(MeasureHouseModel measureHouseModel) {
        SurveyConfigurationRenewFragment fragment = new SurveyConfigurationRenewFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("measureHouseModel",measureHouseModel);
        fragment.setArguments(bundle);
        return fragment;
    }
    //切换配置方案：清空已选项后重新查询续约模式与产品版本
    public void changeRenewFirstConfig(String configPlanId){
        // Set before the query so that queryRenewTypeAndVersionSuccess greys out the locked fields
        // once the new data arrives.
        isChange = true;
        this.configPlanId = configPlanId;
        // Lists are cleared in place, and each selected value is nulled so saveFirstInfo cannot
        // send a choice from the previous plan.
        if(!CollectionUtils.isEmpty(trusteeshipList)){
            trusteeshipList.clear();
        }
        selectedTrusteeship = null;
        if(!CollectionUtils.isEmpty(productVersions)){
            productVersions.clear();
        }
        selectedProductVersion = null;
        if(!CollectionUtils.isEmpty(decorationDegrees)){
            decorationDegrees.clear();
        }
        selectedDecorationDegree = null;
        if(!CollectionUtils.isEmpty(features)){
            features.clear();
        }
        selectedFeature = null;
        if(!CollectionUtils.isEmpty(productStyles)){
            productStyles.clear();
        }
        selectedProductStyle = null;
        if(!CollectionUtils.isEmpty(livingRooms)){
            livingRooms.clear();
        }
        selectedAfterRoom = null;
        mRlChanpin.setVisibility(View.GONE);
        mTvType.setText("");
        mTvVersion.setText("");
        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
        // The new configPlanId is passed explicitly. The response then re-runs auto-selection, and
        // a non-empty id in the response overrides this one.
        mPresenter.queryRenewTypeAndVersion(measureHouseModel.getBusOppNum(),measureHouseModel.getRenewBusOppExploreId(),measureHouseModel.getVillageId(),configPlanId);

    }

    /**
     * Builds the presenter with this fragment as the view that receives its success callbacks.
     */
    @Override
    public SurveyConfigurationRenewPresenter getPresenter() {
        return new SurveyConfigurationRenewPresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        // If the argument is missing, editable keeps its default of true and measureHouseModel
        // stays null.
        measureHouseModel = (MeasureHouseModel) bundle.getSerializable("measureHouseModel");
        if (measureHouseModel != null) {
            editable = measureHouseModel.isEditable();
        }
        // isChange is taken from the host only when it is a NewSurveyActivity; otherwise the field
        // keeps its default of false.
        if (mContext instanceof NewSurveyActivity) {
            isChange = ((NewSurveyActivity) mContext).isChange();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hr_fragment_survey_config_renew_config;
    }

    @Override
    public void initViews(View view) {
        // Each popup is initialised against the hosting activity before its title is set; the
        // listeners are bound afterwards.
        renewModePop=new SinglePickerPopup();
        renewModePop.init(getActivity());
        renewModePop.setPopTitle("续约模式");

        productVersionPop=new SinglePickerPopup();
        productVersionPop.init(getActivity());
        productVersionPop.setPopTitle("产品版本");

        featurePop=new DoublePickerPopup();
        featurePop.init(getActivity());
        featurePop.setPopTitle("报价特征");

        stylePop =new SinglePickerPopup();
        stylePop.init(getActivity());
        stylePop.setPopTitle("产品风格");

        bedroomPop =new SinglePickerPopup();
        bedroomPop.init(getActivity());
        bedroomPop.setPopTitle("改后居室数");

        // The single pickers all route through onSinglePopConfirm, so popType must be set before
        // any of them is shown.
        bindSinglePopListener(renewModePop);
        bindSinglePopListener(productVersionPop);
        bindFeaturePopListeners();
        bindSinglePopListener(stylePop);
        bindSinglePopListener(bedroomPop);
        // Runs after the popups are set up, so read-only mode only changes the look of the text
        // views; the clicks are blocked separately in onClick.
        applyReadOnlyStyle();
    }

    /** 不可编辑时置灰文本并移除文字旁的图标。 */
    private void applyReadOnlyStyle() {
        if (editable) {
            return;
        }
        disableTextViews(mTvType, mTvVersion, mTvDesignNew, mTvFengge, mTvAfternum);
    }

    /** 将一组 TextView 置为不可交互样式 */
    private void disableTextViews(TextView... views) {
        // Also reused by queryRenewTypeAndVersionSuccess with only the three locked fields when
        // isChange is true.
        for (TextView tv : views) {
            tv.setTextColor(ContextCompat.getColor(mContext, R.color.text_bbbbbb));
            tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void bindSinglePopListener(SinglePickerPopup popup) {
        // The lambda captures the popup so that the shared handler can hide the same popup that
        // was confirmed.
        popup.setOnConfirmPopListener(position -> onSinglePopConfirm(popup, position));
    }

    private void bindFeaturePopListeners() {
        // Scrolling the first wheel refills the second wheel with that degree's features.
        // Confirming passes both wheel positions back.
        featurePop.setOnPopScrollListener(this::updateFeatureList);
        featurePop.setOnConfirmPopListener(this::onFeaturePopConfirmed);
    }

    private void updateFeatureList(int decorationDegreePosition) {
        // The first wheel is built from named, non-null entries only, so the position counts those
        // alone. This also replaces the features field on every scroll, before anything is
        // confirmed.
        features = shownAt(decorationDegrees, decorationDegreePosition, item -> !HousekeeperUtils.isEmpty(item.getName())).getFeatures();
        // populateFeatureList reads the features field that was just replaced.
        populateFeatureList();
    }

    private void onFeaturePopConfirmed(int decorationDegreePosition, int featurePosition) {
        // The selection is applied before the popup is hidden, so the field text is already
        // updated when it closes.
        onDecorationFeatureSelected(decorationDegreePosition, featurePosition);
        featurePop.hidePop();
    }

    /**
     * popType was set by onClick just before this popup was shown. For example, popType 3 sends
     * the position to onAfterRoomSelected. The popup is hidden whatever popType holds.
     */
    private void onSinglePopConfirm(SinglePickerPopup popup, int position) {
        if (popType == 0) {
            onTrusteeshipSelected(position);
        } else if (popType == 1) {
            onProductVersionSelected(position);
        } else if (popType == 2) {
            onProductStyleSelected(position);
        } else if (popType == 3) {
            onAfterRoomSelected(position);
        }
        popup.hidePop();
    }

    /**
     * When a model is present, configPlanId is seeded from it before the first query; the response
     * may then replace it.
     */
    @Override
    public void initDatas() {
        if (measureHouseModel != null) {
            configPlanId = measureHouseModel.getConfigPlanId();
            mPresenter.queryRenewTypeAndVersion(measureHouseModel.getBusOppNum(), measureHouseModel.getRenewBusOppExploreId(), measureHouseModel.getVillageId(), configPlanId);
        }
    }

    @Override
    public void queryRenewTypeAndVersionSuccess(CollocationTypeAndVersionDataRenewResponse response) {
        // A null response gets the default no-product dialog, whose button ends the survey and
        // finishes the activity.
        if(response==null){
            showRenewTipDialog(null);
            return;
        }
        this.response=response;
        trusteeshipList =response.getTrusteeshipList();
        String responseConfigPlanId = response.getConfigPlanId();
        // An empty plan id in the response keeps the current one rather than blanking it.
        if(!HousekeeperUtils.isEmpty(responseConfigPlanId)){
            this.configPlanId = responseConfigPlanId;
        }
        changeHouseTypeId = response.getChangeHouseTypeId();
        //接口返回不可续约提示时直接弹窗
        if(!HousekeeperUtils.isEmpty(this.response.getNoRenewTips())){
            showRenewTipDialog(this.response.getNoRenewTips());
            return;
        }
        // An empty mode list shows the default dialog. Without a return here, the isChange greying
        // below still runs.
        if(CollectionUtils.isEmpty(trusteeshipList)){
            showRenewTipDialog(null);
        } else {
            autoSelectTrusteeship();
        }
        if (isChange) {
            disableTextViews(mTvType, mTvVersion, mTvAfternum);
        }
    }

    /**
     * Picks the first mode that is non-null, flagged "1" and named, then cascades into its product
     * versions. If no mode qualifies, nothing is selected and productVersions is left as it was.
     */
    private void autoSelectTrusteeship() {
        if (CollectionUtils.isEmpty(trusteeshipList)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion trusteeship : trusteeshipList) {
            if (trusteeship != null && "1".equals(trusteeship.getIsSelected())
                    && !HousekeeperUtils.isEmpty(trusteeship.getTrusteeshipTypeName())) {
                selectedTrusteeship = trusteeship;
                mTvType.setText(selectedTrusteeship.getTrusteeshipTypeName());
                productVersions = selectedTrusteeship.getProducts();
                autoSelectProductVersion();
                return;
            }
        }
    }

    /**
     * On the first flagged, named version, it loads styles, living rooms, after rooms and
     * decoration degrees from that version. afterRooms must be resolved before
     * updateProductLineVisibility, because that method goes on to autoSelectAfterRoom.
     */
    private void autoSelectProductVersion() {
        if (CollectionUtils.isEmpty(productVersions)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.ProductVersion productVersion : productVersions) {
            if (productVersion != null && "1".equals(productVersion.getIsSelected())
                    && !HousekeeperUtils.isEmpty(productVersion.getVersionName())) {
                selectedProductVersion = productVersion;
                mTvVersion.setText(selectedProductVersion.getVersionName());
                productStyles = selectedProductVersion.getStyles();
                response.getBeforeBedroomCount();
                livingRooms = selectedProductVersion.getLivingRooms();
                afterRooms = resolveAfterRooms();
                decorationDegrees = selectedProductVersion.getDecoration();
                autoSelectDecoration();
                updateProductLineVisibility();
                return;
            }
        }
    }

    /**
     * Returns the after-room options of the first living-room entry whose before-room count equals
     * the response's beforeBedroomCount, or null when none match. For example, a count of 2
     * against entries for 1 and 2 rooms returns the second entry's list. A null result makes the
     * bedroom row show a not-allowed toast.
     */
    private List<CollocationTypeAndVersionDataRenewResponse.AfterRoom> resolveAfterRooms() {
        int beforeBedroomCount = response.getBeforeBedroomCount();
        for (CollocationTypeAndVersionDataRenewResponse.LivingRoom livingRoom : selectedProductVersion.getLivingRooms()) {
            if (beforeBedroomCount == livingRoom.getBeforeRoomNum()) {
                return livingRoom.getAfterRooms();
            }
        }
        return null;
    }

    /**
     * When the flagged degree has no features, the field shows the degree name alone. Otherwise
     * autoSelectFeature writes the text, and if no feature is flagged, the text is left unchanged.
     */
    private void autoSelectDecoration() {
        if (CollectionUtils.isEmpty(decorationDegrees)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.DecorationDegree decorationDegree : decorationDegrees) {
            if (decorationDegree != null && "1".equals(decorationDegree.getIsSelected())
                    && !HousekeeperUtils.isEmpty(decorationDegree.getName())) {
                selectedDecorationDegree = decorationDegree;
                features = selectedDecorationDegree.getFeatures();
                if (CollectionUtils.isEmpty(features)) {
                    mTvDesignNew.setText(selectedDecorationDegree.getName());
                }
                autoSelectFeature();
                return;
            }
        }
    }

    private void autoSelectFeature() {
        if (CollectionUtils.isEmpty(features)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.Feature feature : features) {
            if (feature != null && "1".equals(feature.getIsSelected())
                    && !HousekeeperUtils.isEmpty(feature.getFeatureName())) {
                selectedFeature = feature;
                // Degree and feature names are joined by one space; for example, degree "A" with
                // feature "B" shows "A B".
                mTvDesignNew.setText(selectedDecorationDegree.getName() + " " + selectedFeature.getFeatureName());
                return;
            }
        }
    }

    private void updateProductLineVisibility() {
        if (selectedProductVersion == null) {
            return;
        }
        //产品线 10001 不展示产品风格
        if (10001 != selectedProductVersion.getLineType()) {
            mRlChanpin.setVisibility(View.VISIBLE);
            autoSelectProductStyle();
        } else {
            mRlChanpin.setVisibility(View.GONE);
        }
        autoSelectAfterRoom();
    }

    private void autoSelectProductStyle() {
        if (CollectionUtils.isEmpty(productStyles)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.ProductStyle style : productStyles) {
            if (style != null && "1".equals(style.getIsSelected())
                    && !HousekeeperUtils.isEmpty(style.getName())) {
                selectedProductStyle = style;
                mTvFengge.setText(selectedProductStyle.getName());
                return;
            }
        }
    }

    private void autoSelectAfterRoom() {
        if (CollectionUtils.isEmpty(afterRooms)) {
            return;
        }
        for (CollocationTypeAndVersionDataRenewResponse.AfterRoom afterRoom : afterRooms) {
            if (afterRoom != null && "1".equals(afterRoom.getIsSelected())
                    && afterRoom.getAfterRoomNum() != 0) {
                selectedAfterRoom = afterRoom;
                mTvAfternum.setText(String.valueOf(selectedAfterRoom.getAfterRoomNum()));
                return;
            }
        }
    }

    /**
     * shownAt gets the same name filter that onClick used to build the wheel, so the wheel
     * position maps back to the matching list element.
     */
    private void onTrusteeshipSelected(int position) {
        if (!CollectionUtils.isEmpty(trusteeshipList)) {
            selectedTrusteeship = shownAt(trusteeshipList, position, item -> !HousekeeperUtils.isEmpty(item.getTrusteeshipTypeName()));
        }
        // If no mode resolves, productVersions and the mode text keep their previous values.
        if (selectedTrusteeship != null) {
            productVersions = selectedTrusteeship.getProducts();
            mTvType.setText(selectedTrusteeship.getTrusteeshipTypeName());
        }
        // Every level below the mode is reset, including the popup wheel positions, so the next
        // picker does not open at an index from the old list.
        selectedProductVersion = null;
        productVersionPop.resetPosition();
        featurePop.resetPosition();
        stylePop.resetPosition();
        bedroomPop.resetPosition();
        selectedDecorationDegree = null;
        selectedFeature = null;
        selectedProductStyle = null;
        selectedAfterRoom = null;
        mRlChanpin.setVisibility(View.GONE);
        mTvVersion.setText("");
        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
    }

    /**
     * Unlike autoSelectProductVersion, nothing below the version is auto-selected here; degree,
     * feature, style and bedroom count must be picked again by hand.
     */
    private void onProductVersionSelected(int position) {
        if (!CollectionUtils.isEmpty(productVersions)) {
            selectedProductVersion = shownAt(productVersions, position, item -> !HousekeeperUtils.isEmpty(item.getVersionName()));
        }
        if (selectedProductVersion != null) {
            mTvVersion.setText(selectedProductVersion.getVersionName());
            productStyles = selectedProductVersion.getStyles();
            livingRooms = selectedProductVersion.getLivingRooms();
            afterRooms = resolveAfterRooms();
            decorationDegrees = selectedProductVersion.getDecoration();
            // The style row is shown or hidden by the same 10001 rule that saveFirstInfo uses to
            // decide whether a style is required.
            if (10001 != selectedProductVersion.getLineType()) {
                mRlChanpin.setVisibility(View.VISIBLE);
            } else {
                mRlChanpin.setVisibility(View.GONE);
            }
        }
        selectedDecorationDegree = null;
        featurePop.resetPosition();
        stylePop.resetPosition();
        bedroomPop.resetPosition();
        selectedFeature = null;
        selectedProductStyle = null;
        selectedAfterRoom = null;
        mTvDesignNew.setText("");
        mTvFengge.setText("");
        mTvAfternum.setText("");
    }

    /**
     * Style is a leaf level, so confirming it resets nothing else.
     */
    private void onProductStyleSelected(int position) {
        if (!CollectionUtils.isEmpty(productStyles)) {
            selectedProductStyle = shownAt(productStyles, position, item -> !HousekeeperUtils.isEmpty(item.getName()));
        }
        if (selectedProductStyle != null) {
            mTvFengge.setText(selectedProductStyle.getName());
        }
    }

    /**
     * The filter drops counts of 0, matching the bedroom list built in onClick.
     */
    private void onAfterRoomSelected(int position) {
        if (!CollectionUtils.isEmpty(afterRooms)) {
            selectedAfterRoom = shownAt(afterRooms, position, item -> item.getAfterRoomNum() != 0);
        }
        if (selectedAfterRoom != null) {
            mTvAfternum.setText(String.valueOf(selectedAfterRoom.getAfterRoomNum()));
        }
    }

    /**
     * Both wheel positions are mapped with the same name filters used to fill the two wheels.
     * features is then reset to the confirmed degree's own list, replacing whatever a scroll left
     * there.
     */
    private void onDecorationFeatureSelected(int decorationDegreePosition, int featurePosition) {
        if (!CollectionUtils.isEmpty(decorationDegrees)) {
            selectedDecorationDegree = shownAt(decorationDegrees, decorationDegreePosition, item -> !HousekeeperUtils.isEmpty(item.getName()));
        }
        if (selectedDecorationDegree != null) {
            features = selectedDecorationDegree.getFeatures();
            if (!CollectionUtils.isEmpty(features)) {
                selectedFeature = shownAt(features, featurePosition, item -> !HousekeeperUtils.isEmpty(item.getFeatureName()));
                if (selectedFeature != null) {
                    mTvDesignNew.setText(selectedDecorationDegree.getName() + " " + selectedFeature.getFeatureName());
                }
            } else {
                mTvDesignNew.setText(selectedDecorationDegree.getName());
            }
        }
    }
    /**
     * With no tips text, a default message and an end-entry button are used; otherwise the button
     * reads "got it". Either button posts FinishSurveyDao(true) on EventBus, dismisses the dialog
     * and finishes the host activity.
     */
    private void showRenewTipDialog(String tips){
        String button="知道了";
        if(HousekeeperUtils.isEmpty(tips)){
            tips="当前房屋暂无可续约的产品版本，如有问题请联系各城市运管部门";
            button="结束录入";
        }
        CommonDialog commonDialog=new CommonDialog(mContext);
        commonDialog.setSingleBottom(true);
        commonDialog.setRightButton(button);
        commonDialog.setContent(tips);
        commonDialog.setOnSingleClickDialogListener(()->{
            EventBus.getDefault().post(new FinishSurveyDao(true));
            commonDialog.dismiss();
            if(getActivity()!=null){
                getActivity().finish();
            }
        });
        commonDialog.show();
    }
    /**
     * The click is reported to the analytics agent before the id is dispatched to the matching
     * branch.
     */
    @OnClick({R2.id.tv_type, R2.id.tv_version, R2.id.tv_design_new, R2.id.tv_fengge, R2.id.rl_afternum, R2.id.tv_next})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        int id = view.getId();
        // The binding hands on the renew mode (tv_title_2), the room-count row (on_click_13) and Next (on_click_30).
        if (id == R.id.tv_title_2) {
            // In read-only mode, a renew-mode click is only reported to Sensors Data click
            // tracking and opens no picker.
            if (!editable) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if(isChange){
                showCannotAdjustDialog();
                return;
            }
            // popType is set before the list is checked, so an empty list still leaves it at 0.
            popType=0;
            List<String> popList1 = new ArrayList<>();
            if (CollectionUtils.isEmpty(trusteeshipList)) {
                ToastHelper.showToast("当前楼盘暂无可收的产品，如有疑问请联系当地运管部门");
                return;
            }
            // Null and unnamed modes are skipped. This is the filter onTrusteeshipSelected passes
            // to shownAt to map the position back.
            for(CollocationTypeAndVersionDataRenewResponse.ProductTypeVersion trusteeship:trusteeshipList){
                if(trusteeship==null)continue;;
                if(HousekeeperUtils.isEmpty(trusteeship.getTrusteeshipTypeName()))continue;
                popList1.add(trusteeship.getTrusteeshipTypeName());
            }
            renewModePop.setPopList(popList1);
            // With a named selection, setSelect is given that name so the wheel can start on the
            // current choice; otherwise the popup opens at its own position.
            if(selectedTrusteeship==null || HousekeeperUtils.isEmpty(selectedTrusteeship.getTrusteeshipTypeName())){
                renewModePop.showPop(mTvType);
            }else{
                renewModePop.setSelect(selectedTrusteeship.getTrusteeshipTypeName(), mTvType);
            }
        } else if (id == R.id.tv_version) {
            if (!editable) {
                return;
            }
            if (isChange) {
                showCannotAdjustDialog();
                return;
            }
            // An empty version list means no mode with versions has been chosen yet, so the user
            // is asked to pick a mode first.
            if (CollectionUtils.isEmpty(productVersions)) {
                ToastHelper.showToast("请先选择续约模式");
                return;
            }
            popType = 1;
            List<String> popList5 = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.ProductVersion productVersion : productVersions) {
                if (productVersion == null)continue;;
                if (HousekeeperUtils.isEmpty(productVersion.getVersionName()))continue;;
                popList5.add(productVersion.getVersionName());
            }
            productVersionPop.setPopList(popList5);
            if (selectedProductVersion == null || HousekeeperUtils.isEmpty(selectedProductVersion.getVersionName())) {
                productVersionPop.showPop(mTvType);
            } else {
                productVersionPop.setSelect(selectedProductVersion.getVersionName(), mTvType);
            }
        } else if (id == R.id.on_click_13) {
            if (!editable) {
                return;
            }
            if (isChange) {
                showCannotAdjustDialog();
                return;
            }
            // With no after-room options, a toast names the before-renovation version and the
            // chosen version. It appears only when both are known; otherwise the click does
            // nothing.
            if (CollectionUtils.isEmpty(afterRooms)) {
                if (response != null && selectedProductVersion != null) {
                    ToastUtils2.showToastShort("抱歉，改前" + response.getBeforeProductVersion() +
                            "不允许续约成" + selectedProductVersion.getVersionName() + "，如有问题请联系产品中心。");
                }
                return;
            }
            popType = 3;
            List<String> bedrooms = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.AfterRoom afterRoom : afterRooms) {
                if (afterRoom == null)continue;
                if (afterRoom.getAfterRoomNum() == 0)continue;
                bedrooms.add(String.valueOf(afterRoom.getAfterRoomNum()));
            }
            bedroomPop.setPopList(bedrooms);
            // A selected count of 0 is treated as no selection, the same way the list skips 0.
            if (selectedAfterRoom == null || selectedAfterRoom.getAfterRoomNum() == 0) {
                bedroomPop.showPop(mTvType);
            } else {
                bedroomPop.setSelect(String.valueOf(selectedAfterRoom.getAfterRoomNum()), mTvType);
            }
        } else if (id == R.id.tv_design_new) {
            // The degree/feature picker has no isChange check, so it stays editable after a plan
            // switch. It also sets no popType, because featurePop has its own listeners.
            if (!editable) {
                return;
            }
            List<String> popList2 = new ArrayList<>();
            if (CollectionUtils.isEmpty(decorationDegrees)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
            for (CollocationTypeAndVersionDataRenewResponse.DecorationDegree decorationDegree : decorationDegrees) {
                if (decorationDegree == null)continue;
                if (HousekeeperUtils.isEmpty(decorationDegree.getName()))continue;
                popList2.add(decorationDegree.getName());
            }
            featurePop.setPopList1(popList2);
            if (selectedDecorationDegree == null || HousekeeperUtils.isEmpty(selectedDecorationDegree.getName())) {
                // With no degree chosen yet, the second wheel is filled from the first listed
                // degree, matching the first wheel's start position.
                CollocationTypeAndVersionDataRenewResponse.DecorationDegree firstShown = shownAt(decorationDegrees, 0, item -> !HousekeeperUtils.isEmpty(item.getName()));
                List<CollocationTypeAndVersionDataRenewResponse.Feature> initialFeatures = firstShown == null ? null : firstShown.getFeatures();
                if (CollectionUtils.isEmpty(initialFeatures)) {
                    // A null second list leaves the feature wheel empty for a first degree that
                    // has no features.
                    featurePop.setPopList2(null);
                } else {
                    features = initialFeatures;
                    populateFeatureList();
                }
            } else {
                // The first wheel is preset to the chosen degree. The feature wheel is filled only
                // when a named feature is also chosen.
                featurePop.setSelect1(selectedDecorationDegree.getName());
                if (selectedFeature == null || HousekeeperUtils.isEmpty(selectedFeature.getFeatureName())) {
                    featurePop.setPopList2(null);
                } else {
                    // A scroll since the last pick left the scrolled degree's list in features.
                    features = selectedDecorationDegree.getFeatures();
                    populateFeatureList();
                    featurePop.setSelect2(selectedFeature.getFeatureName());
                }
            }
            featurePop.showPop(mTvType);
        } else if (id == R.id.tv_fengge) {
            if (!editable) {
                return;
            }
            // An empty style list triggers the pick-a-version toast, which also covers versions
            // that have no styles.
            if (CollectionUtils.isEmpty(productStyles)) {
                ToastHelper.showToast("请先选择产品版本");
                return;
            }
            popType = 2;
            List<String> popList3 = new ArrayList<>();
            for (CollocationTypeAndVersionDataRenewResponse.ProductStyle productStyle : productStyles) {
                if (productStyle == null)continue;
                if (HousekeeperUtils.isEmpty(productStyle.getName()))continue;
                popList3.add(productStyle.getName());
            }
            stylePop.setPopList(popList3);
            if (selectedProductStyle == null || HousekeeperUtils.isEmpty(selectedProductStyle.getName())) {
                stylePop.showPop(mTvType);
            } else {
                stylePop.setSelect(selectedProductStyle.getName(), mTvType);
            }
        } else if (id == R.id.on_click_30) {
            // A read-only Next sends the current configPlanId, city code and keeper id straight to
            // the next config step without saving. It does this only when hosted by
            // NewSurveyActivity.
            if (!editable) {
                if (getActivity() instanceof NewSurveyActivity) {
                    QueryConfigModel queryConfigModel = new QueryConfigModel();
                    queryConfigModel.setConfigPlanId(configPlanId);
                    queryConfigModel.setCityCode(UserPreferences.getCityCode());
                    queryConfigModel.setKeeperId(UserPreferences.getUser_account());
                    ((NewSurveyActivity) getActivity()).onNextConfig(queryConfigModel);
                }
                return;
            }
            saveFirstInfo(true);
        }
    }

    /**
     * Shown only when the response carries non-empty tips; otherwise a locked-field click does
     * nothing. The right button asks the presenter for a new quote using busOppNum and houseCode,
     * and only when hosted by NewSurveyActivity; otherwise the dialog stays open.
     */
    private void showCannotAdjustDialog() {
        if (response == null || HousekeeperUtils.isEmpty(response.getTips())) {
            return;
        }
        CommonDialog commonDialog = new CommonDialog(mContext);
        commonDialog.setTitle("无法调整产品版本");
        commonDialog.setContent(response.getTips());
        commonDialog.setLeftButton("取消");
        commonDialog.setRightButton("再次报价");
        commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
            @Override
            public void onClickLeft() {
                commonDialog.dismiss();
            }

            @Override
            public void onClickRight() {
                if (getActivity() instanceof NewSurveyActivity){
                    commonDialog.dismiss();
                    mPresenter.getAgainPrice(measureHouseModel.getBusOppNum(),measureHouseModel.getHouseCode());
                }
            }
        });
        commonDialog.show();
    }

    /**
     * Flag 1 shows the returned tips with a button back to the business-opportunity detail. Any
     * other flag hands checkLayoutId to the host activity so it can return to measuring for a new
     * quote.
     */
    @Override
    public void getAgainPriceSuccess(GetAgainPriceModel getAgainPriceModel) {
        if (getAgainPriceModel.getFlag() == 1) {
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setSingleBottom(true);
            commonDialog.setRightButton("返回商机详情");
            commonDialog.setContent(getAgainPriceModel.getTips());
            commonDialog.setOnSingleClickDialogListener(() -> openBusOppDetailFromPrice());
            commonDialog.show();
        } else {
            ((NewSurveyActivity) getActivity()).backToMeasureAgainPrice(getAgainPriceModel.getCheckLayoutId());
        }
    }

    /**
     * Opens the renew business-opportunity detail page through ActivityRouter, using mContext.
     */
    private void openBusOppDetailFromPrice() {
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");
    }

    /**
     * 填充 features 列表到报价特征 pop 的第二滚轮。
     */
    private void populateFeatureList() {
        // Reads the features field, so callers assign it first. Null and unnamed entries are
        // skipped, matching the filter onDecorationFeatureSelected uses to map the second wheel's
        // position.
        List<String> feats = new ArrayList<>();
        for (CollocationTypeAndVersionDataRenewResponse.Feature tmpFeature : features) {
            if (tmpFeature == null) continue;
            if (HousekeeperUtils.isEmpty(tmpFeature.getFeatureName())) continue;
            feats.add(tmpFeature.getFeatureName());
        }
        featurePop.setPopList2(feats);
    }


    /**
     * Builds the request in chain order: mode, version, degree, style (required only when the line
     * type is not 10001), then bedroom count. When next is true, the first missing choice shows a
     * toast and stops. When next is false and the host is a NewSurveyActivity, a missing choice
     * returns to measuring without saving. A feature is optional and is sent only when chosen.
     */
    public void saveFirstInfo(boolean next){
        SaveFirstRequestModel saveFirstRequestModel =new SaveFirstRequestModel();
        if(selectedTrusteeship==null){
            if(next){
                ToastUtils2.showToast("请选择续约模式");
                return;
            }
            if(getActivity() instanceof NewSurveyActivity){
                ((NewSurveyActivity)getActivity()).backToMeasure();
                return;
            }
        }
        // Mode and line type are sent as strings built from their numeric values.
        saveFirstRequestModel.setProductMode(String.valueOf(selectedTrusteeship.getTrusteeshipType()));
        if(selectedProductVersion==null){
            if(next){
                ToastUtils2.showToast("请选择产品版本");
                return;
            }
            if(getActivity() instanceof NewSurveyActivity){
                ((NewSurveyActivity)getActivity()).backToMeasure();
                return;
            }
        }
        saveFirstRequestModel.setProductType(String.valueOf(selectedProductVersion.getLineType()));
        saveFirstRequestModel.setProductVersion(selectedProductVersion.getVersionId());
        saveFirstRequestModel.setChangeHouseTypeId(changeHouseTypeId);
        saveFirstRequestModel.setConfigPlanId(configPlanId);
        saveFirstRequestModel.setCityCode(UserPreferences.getCityCode());
        if(selectedDecorationDegree==null){
            if(next){
                ToastUtils2.showToast("请选择报价特征");
                return;
            }
            if(getActivity() instanceof NewSurveyActivity){
                ((NewSurveyActivity)getActivity()).backToMeasure();
                return;
            }
        }
        // A missing degree can get this far only when next is false and the host is not a
        // NewSurveyActivity, so the value is guarded.
        if(selectedDecorationDegree!=null){
            saveFirstRequestModel.setDecorateType(selectedDecorationDegree.getType());
        }
        if(selectedFeature!=null){
            saveFirstRequestModel.setQuoteFeature(selectedFeature.getFeatureValue());
        }
        if(10001!= selectedProductVersion.getLineType()){
            if(selectedProductStyle==null){
                if(next){
                    ToastUtils2.showToast("请选择产品风格");
                    return;
                }
                if(getActivity() instanceof NewSurveyActivity){
                    ((NewSurveyActivity)getActivity()).backToMeasure();
                    return;
                }
            }
            if(selectedProductStyle!=null){
                saveFirstRequestModel.setStyle(selectedProductStyle.getType());
            }
        }
        // Without a chosen after room, the bedroom count falls back to the response's
        // before-renovation count. The other room counts below are always copied unchanged from
        // the response.
        if(selectedAfterRoom!=null){
            saveFirstRequestModel.setBedroomNum(selectedAfterRoom.getAfterRoomNum());
        }else {
            saveFirstRequestModel.setBedroomNum(response.getBeforeBedroomCount());
        }
        saveFirstRequestModel.setLivingRoomNum(response.getBeforeLivingRoomCount());
        saveFirstRequestModel.setKitchenNum(response.getBeforeKitchenCount());
        saveFirstRequestModel.setDrawingRoomNum(response.getBeforeDiningRoomCount());
        saveFirstRequestModel.setToiletNum(response.getBeforeToiletCount());
        saveFirstRequestModel.setHouseCode(measureHouseModel.getHouseCode());
        saveFirstRequestModel.setBusOppNum(measureHouseModel.getBusOppNum());
        saveFirstRequestModel.setKeeperId(UserPreferences.getUser_account());
        // The house-type code from measureHouseModel wins when it is non-empty; otherwise the
        // response's code is used.
        if(!HousekeeperUtils.isEmpty(measureHouseModel.getBeforeHouseTypeCode())){
            //房屋户型code
            saveFirstRequestModel.setBeforeHouseTypeCode(measureHouseModel.getBeforeHouseTypeCode());
        }else{
            saveFirstRequestModel.setBeforeHouseTypeCode(response.getBeforeHouseTypeCode());
        }

        if(selectedAfterRoom==null){
            if(next){
                ToastUtils2.showToast("请选择改后居室数");
                return;
            }
            if(getActivity() instanceof NewSurveyActivity){
                ((NewSurveyActivity)getActivity()).backToMeasure();
                return;
            }
        }
        // The after room's tag name is sent only when the chosen version has living-room entries.
        if(!CollectionUtils.isEmpty(livingRooms)){
            saveFirstRequestModel.setTagName(selectedAfterRoom.getTagName());
        }
        // saveType "2" marks a Next save and "1" marks a save that returns to measuring. The same
        // next flag comes back in saveFirstInfoSuccess.
        if(next){
            saveFirstRequestModel.setSaveType("2");
        }else{
            saveFirstRequestModel.setSaveType("1");
        }
        saveFirstRequestModel.setHouseTypeId(measureHouseModel.getCheckLayoutId());
        saveFirstRequestModel.setRenewExploreId(measureHouseModel.getRenewBusOppExploreId());
        mPresenter.saveFirstInfo(next,saveFirstRequestModel);
    }

    /**
     * A null model returns to measuring when next is false and does nothing when next is true. An
     * existing quote, flagged by isHave 1, blocks only a Next save; when next is false, the save
     * still returns to measuring.
     */
    @Override
    public void saveFirstInfoSuccess(boolean next, SaveRenewFirstInfoModel model) {
        if (model == null && !next) {
            if(getActivity() instanceof NewSurveyActivity) {
                ((NewSurveyActivity) getActivity()).backToMeasure();
            }
            return;
        }
        if(model==null){
            return;
        }
        if(model.getIsHave()==1&&next){
            String content = model.getTips();
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setTitle("报价单已存在，不可重复创建");
            commonDialog.setContent(content);
            commonDialog.setLeftButton("取消");
            commonDialog.setRightButton("修改信息");
            commonDialog.setOnClickDialogListener(new CommonDialog.OnDialogClickListener() {
                @Override
                public void onClickLeft() {
                    commonDialog.dismiss();
                }

                @Override
                public void onClickRight() {
                    commonDialog.dismiss();
                    // The plan id returned by the save is sent to modifyInfo, and its result
                    // arrives in modifyInfoSuccess.
                    mPresenter.modifyInfo(model.getConfigPlanId());
                }
            });
            commonDialog.show();
        }else{
            if(next){
                // redirectType 1 goes to the next config step with the returned plan id and the
                // isChange flag. Type 2 opens the quote result page. Any other value does nothing.
                int redirectType = model.getRedirectType();
                if(redirectType==1){
                    if (getActivity() instanceof NewSurveyActivity) {
                        QueryConfigModel queryConfigModel = new QueryConfigModel();
                        queryConfigModel.setConfigPlanId(model.getConfigPlanId());
                        queryConfigModel.setCityCode(UserPreferences.getCityCode());
                        queryConfigModel.setKeeperId(UserPreferences.getUser_account());
                        queryConfigModel.setChange(isChange);
                        ((NewSurveyActivity) getActivity()).onNextConfig(queryConfigModel);
                    }
                }else if(redirectType==2){
                    // These keys configure the quote result page: page and content titles, body
                    // text, success state, and which title and bottom controls are shown or
                    // hidden.
                    Bundle bundle = new Bundle();
                    bundle.putString("middleTitle", "获取报价");
                    bundle.putString("contentTitle", model.getTitle());
                    bundle.putString("content", model.getContent());
                    bundle.putBoolean("isSuccess", true);
                    bundle.putBoolean("hideTitleLeft", false);
                    bundle.putBoolean("hideBottomButton", true);
                    ActivityRouter.open(mContext, "zaldevexCustomer://zrUserModule/RenewCreateQuoteOrderResultActivity", bundle);
                }
            }else{
                if(getActivity() instanceof NewSurveyActivity){
                    ((NewSurveyActivity)getActivity()).backToMeasure();
                }
            }
        }
    }

    /**
     * Flag 1 shows the tips with a button back to the detail page. Otherwise, when hosted by
     * NewSurveyActivity, the host's changeRenewFirstConfig receives the returned plan id. A null
     * model does nothing.
     */
    @Override
    public void modifyInfoSuccess(ModifyInfoModel modifyInfoModel) {
        if(modifyInfoModel!=null&&modifyInfoModel.getFlag()==1){
            CommonDialog commonDialog = new CommonDialog(mContext);
            commonDialog.setContent(modifyInfoModel.getTips());
            commonDialog.setRightButton("返回商机详情");
            commonDialog.setSingleBottom(true);
            commonDialog.setOnSingleClickDialogListener(() -> {
                openBusOppDetail();
            });
            commonDialog.show();
        }else if(getActivity() instanceof NewSurveyActivity&&modifyInfoModel!=null){
            ((NewSurveyActivity)getActivity()).changeRenewFirstConfig(modifyInfoModel.getConfigPlanId());
        }
    }

    /**
     * Opens the same detail route as openBusOppDetailFromPrice.
     */
    private void openBusOppDetail() {
        ActivityRouter.open(mContext, "zaldevexCustomer://zrRenewBusOppModule/detailPage");

    }
}
