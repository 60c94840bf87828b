/*
 * Screen where the user picks or adds the current (pre-renovation) house layout before a
 * measurement survey. fetchIntents copies intent extras into fields, initViews binds layoutList to
 * the adapter, and initDatas asks RoomTypePresenter2 for the tip popup and the recommended
 * layouts. Presenter callbacks then fill layoutList in place and set selectedLayout. A tap on a
 * layout, or a newly added one, leads to openSurveyPage, which packs the shared fields into a
 * Bundle and routes to the next screen. EventBus events can close the page or replace the survey
 * record code used by later Bundles.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyRoomTypeAdapter;
import com.gallera.housekeeperhire.measuredistance.MeasureDistanceManager;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.HouseLayoutModel;
import com.gallera.housekeeperhire.model.RecommendRoomDataModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.roomtype.SurveyModel;
import com.gallera.housekeeperhire.model.surveymeasure.FinishSurveyDao;
import com.gallera.housekeeperhire.model.surveymeasure.RefreshMeasureSurveyCode;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 改前户型选择页
 */
public class BeforeRoomTypeActivity extends GodActivity<RoomTypePresenter2> implements RecommendRoomContract.View2 {

    /**
     * The resource IDs here are literal numbers; BeforeRoomTypeActivity_ViewBinding assigns these
     * fields by looking the views up through their R.id names.
     */
    @BindView(16277)
    TextView mTvMiddleTitle;
    @BindView(16829)
    TextView mTvRightTitle;
    @BindView(14342)
    RelativeLayout mRlTip;
    @BindView(14609)
    RecyclerView mRvRoomtype;
    @BindView(14204)
    RelativeLayout mRlEmpty;
    @BindView(17267)
    TextView mTvTip;
    @BindView(17287)
    TextView mTvTipadd;

    /**
     * 是否可编辑, 默认是可编辑
     **/
    private boolean editable = true;
    /**
     * Not read by this page; it is only forwarded to the survey page in the Bundle.
     */
    private boolean isSurvey = true;
    /**
     * Together with editable, this decides whether taps select a layout, whether the hint dialog
     * shows and whether the add button appears. Both must be true.
     */
    private boolean isMeasureEditable = true;
    /**
     * 推荐户型列表的适配器
     **/
    private SurveyRoomTypeAdapter roomTypeAdapter;
    /**
     * Read from the intent with a default of true. initViews clears it after showing the dialog,
     * so the next page receives false.
     */
    private boolean isShowUnEditableDialog = false;

    private RecommendRoomDataModel recommendRoomData;
    /**
     * The adapter holds this same list instance, so it is changed in place (clear, add, addAll)
     * and never reassigned. When a user-created layout exists, it sits at index 0 with isNewSelf
     * set.
     */
    private List<HouseLayoutModel> layoutList = new ArrayList<>();
    private SurveyModel beforeRoomTypeModel;

    private String houseCode;
    private String surveyRecordCode;
    private String surveyOrderRecordId;
    private String surveyOrderCode;
    private String buildingArea;
    private String beforeHouseTypeCode;
    private String quoteOrderId;

    private String quoteOrder;
    private int bedroomCount;
    private int toiletCount;
    private String flowType;
    /**
     * This is the layout forwarded as "roomType". It is compared by reference in onSelect to
     * decide whether a confirmation dialog is needed.
     */
    private HouseLayoutModel selectedLayout = null;
    private String busOppNum;
    /**
     * A value of -1 means the extra was absent. initDatas uses it only when the model gave no
     * bedroom count.
     */
    private int beforeRoomNum;
    private String configPlanId;
    /**
     * 选中的房间下标
     */
    private int checkedRoomIndex = -1;
    /**
     * 提示标识是否展示
     */
    private boolean hasPopTip = false;
    /**
     * 是否存在推荐户型或新增户型
     */
    private boolean hasRecommendLayout = false;
    /**
     * Set by each successful list fetch and cleared after one resblockLayoutStat call, so the stat
     * is reported at most once per fetch.
     */
    private boolean hasRecommendData = false;
    private boolean isShowBaojia;
    private boolean isFromSurvey;

    /**
     * haveRecommend is 1 when the top-right button was used and 0 when tv_add was used. Both
     * buttons open the same add-layout dialog.
     */
    @OnClick({13023, 15065, 16829, 13046})
    public void onViewClicked(View v) {
        int i = v.getId();
        if (i == R.id.iv_totop) {
            finish();
        } else if (i == R.id.tv_right_title || i == R.id.tv_add) {
            mPresenter.showAddRoomTypeDialog();
            JSONObject jo = new JSONObject();
            try {
                if (i == R.id.tv_right_title) {
                    jo.put("haveRecommend", 1);
                } else {
                    jo.put("haveRecommend", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("BeforeHouseholdType", jo);
        } else if (i == R.id.rl_close) {
            TrackManager.trackEvent("BeforeClose");
            // Uses the same argument, 1, that initDatas passes to getPopupapear.
            mPresenter.closePop(1);
        }
    }

    @Override
    public void fetchIntents() {
        // When the model extra is null, editable stays true, the counts stay 0 and the codes stay
        // null.
        this.beforeRoomTypeModel = (SurveyModel) getIntent().getSerializableExtra("beforeRoomTypeModel");
        flowType = getIntent().getStringExtra("flowType");
        if (beforeRoomTypeModel != null) {
            this.editable = beforeRoomTypeModel.isEditable();
            bedroomCount = beforeRoomTypeModel.getBedroom();
            toiletCount = beforeRoomTypeModel.getToiletCount();
            houseCode = beforeRoomTypeModel.getHouseCode();
            surveyOrderCode = beforeRoomTypeModel.getSurveyOrderCode();
            buildingArea = beforeRoomTypeModel.getBuildingArea();
            busOppNum = beforeRoomTypeModel.getBusOppNum();
        }
        // Note the defaults: the unedit dialog, measure editing and quote display default to true,
        // while isFromSurvey defaults to false.
        isShowUnEditableDialog = getIntent().getBooleanExtra("isShowUnEditableDialog", true);
        isMeasureEditable = getIntent().getBooleanExtra("isMeasureEditable", true);
        isShowBaojia = getIntent().getBooleanExtra("isShowBaojia", true);
        isFromSurvey = getIntent().getBooleanExtra("isFromSurvey", false);
        isSurvey = getIntent().getBooleanExtra("isSurvey", true);
        beforeRoomNum = getIntent().getIntExtra("beforeRoomNum", -1);
        surveyRecordCode = getIntent().getStringExtra("surveyRecordCode");
        surveyOrderRecordId = getIntent().getStringExtra("surveyOrderRecordId");
        configPlanId = getIntent().getStringExtra("configPlanId");
        quoteOrderId = getIntent().getStringExtra("quoteOrderId");
        quoteOrder = getIntent().getStringExtra("quoteOrder");
        beforeHouseTypeCode = getIntent().getStringExtra("beforeHouseTypeCode");

    }

    @Override
    public RoomTypePresenter2 getPresenter() {
        return new RoomTypePresenter2(this);
    }

    @Override
    public void initViews() {
        mTvMiddleTitle.setText("选择改前户型");
        mTvRightTitle.setText("新增户型");
        // The adapter receives layoutList itself, so every later notifyDataSetChanged reflects
        // in-place edits to that list.
        roomTypeAdapter = new SurveyRoomTypeAdapter(this, layoutList);
        roomTypeAdapter.setIsEditable(editable);
        roomTypeAdapter.setOnSelectListener(new SurveyRoomTypeAdapter.RoomTypeListener() {
            @Override
            public void onSelect(int position) {
                // Taps are ignored unless both flags are true.
                if (editable && isMeasureEditable) {
                    TrackManager.trackEvent("BeforeChooseRecommend");
                    // 已有选中户型且与本次不同时先弹窗确认
                    if (selectedLayout == null || selectedLayout == layoutList.get(position)) {
                        rechangeRoomtype(position);
                    } else {
                        mPresenter.rechangeRoomtypeDialog(position);
                    }
                }
            }

            @Override
            public void onChange(int position) {
                // Only has an effect when index 0 is a user-created layout.
                syncRoomTypeChanges();
            }

            @Override
            public void onRecordNext(int position) {
                // Passing true keeps openSurveyPage from treating this as the first survey.
                selectLayout(position, true);
            }
        });
        mRvRoomtype.setAdapter(roomTypeAdapter);
        // Passes the house code, area and business number that fetchIntents took from the model.
        mPresenter.setRoomTypeDialog(houseCode, buildingArea, busOppNum);
        showEditHintDialog();
        // 表示非编辑状态并且需要弹窗
        if (!editable && isShowUnEditableDialog) {
            mPresenter.showNotEditableDialog();
            // Cleared so the dialog does not reappear and the next page receives false.
            isShowUnEditableDialog = false;
        }
    }

    private void syncRoomTypeChanges() {
        // Only a user-created first entry is synced. A null or empty change list sends nothing.
        if (layoutList.size() > 0 && layoutList.get(0).isNewSelf()) {
            List<AddRoomStyleModel> changedList = HouseRoomUtils.getChangeRoomTypeList(layoutList.get(0));
            if (changedList != null && changedList.size() > 0) {
                mPresenter.changeRoomType(changedList);
            }
        }
    }

    @Override
    public void initDatas() {
        mPresenter.getPopupapear(1);
        // Example: with a model bedroom count of 0 and a beforeRoomNum extra of 3, the request is
        // made with 3 bedrooms.
        if (beforeRoomNum != -1 && bedroomCount == 0) {
            bedroomCount = beforeRoomNum;
        }
        mPresenter.getRecommendRoomList(houseCode, surveyRecordCode, surveyOrderCode, bedroomCount, toiletCount, buildingArea);
    }

    private void showEditHintDialog() {
        if (editable && isMeasureEditable) {
            HouseRoomUtils.showTipTimeDialog(this, "roomSelectCount",
                    "该页面请选择或新增当前实际户型（即改前户型），并非示例公寓配置户型。");
        }
    }

    @Override
    public void getRecommendRoomListSuccess(RecommendRoomDataModel data) {
        // A null response leaves the list, the flags and surveyRecordCode unchanged.
        if (data == null) {
            return;
        }
        hasRecommendData = true;
        recommendRoomData = data;
        if (recommendRoomData.getNewLayout() != null || !CollectionUtils.isEmpty(recommendRoomData.getRecommendLayoutList())) {
            hasRecommendLayout = true;
            // The tip appears here only if getIsAppearPop already reported it. If that callback
            // arrives later, it checks hasRecommendLayout itself, so either order shows the tip.
            if (hasPopTip) {
                mRlTip.setVisibility(View.VISIBLE);
            }
            mTvRightTitle.setVisibility(View.VISIBLE);
            showEmptyState(false);
            trackRecommend(false);
            layoutList.clear();
            // The server's own layout goes first and is marked newSelf. The add button is hidden
            // because a user layout already exists.
            if (data.getNewLayout() != null) {
                mTvRightTitle.setVisibility(View.GONE);
                HouseLayoutModel newLayout = data.getNewLayout();
                newLayout.setNewSelf(true);
                layoutList.add(newLayout);
            } else {
                if (editable && isMeasureEditable) {
                    mTvRightTitle.setVisibility(View.VISIBLE);
                } else {
                    mTvRightTitle.setVisibility(View.GONE);
                }
            }
            if (data.getRecommendLayoutList() != null && data.getRecommendLayoutList().size() > 0) {
                layoutList.addAll(data.getRecommendLayoutList());
            }
            // The first entry with checked == 1 becomes the selection. If none is checked,
            // selectedLayout keeps its earlier value.
            for (HouseLayoutModel layoutModel : layoutList) {
                if (layoutModel != null && layoutModel.getChecked() == 1) {
                    selectedLayout = layoutModel;
                    break;
                }
            }
            roomTypeAdapter.notifyDataSetChanged();
        } else {
            mTvRightTitle.setVisibility(View.GONE);
            showEmptyState(true);
            trackRecommend(true);
        }
        // Updated in both branches, including the empty one, so later Bundles carry the code from
        // this response.
        surveyRecordCode = data.getSurveyRecordCode();
    }

    @Override
    public void rechangeRoomtype(int position) {
        // Remembered so that onResume can restore the check marks when the user returns.
        checkedRoomIndex = position;
        selectLayout(position, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        /** 返回时恢复选中的户型 **/
        if (checkedRoomIndex != -1) {
            // Example: with checkedRoomIndex 2 and four items, item 2 is checked and items 0, 1
            // and 3 are unchecked. If the index is past the end of the list, every item is
            // unchecked and selectedLayout is left as it was.
            for (int i = 0; i < layoutList.size(); i++) {
                if (i == checkedRoomIndex) {
                    selectedLayout = layoutList.get(i);
                    layoutList.get(i).setChecked(1);
                } else {
                    layoutList.get(i).setChecked(0);
                }
            }
            roomTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选中户型并进入测距页
     */
    private void selectLayout(int position, boolean isRecordNext) {
        // A position past the end of the list, or a null entry, is ignored without navigating.
        if (position >= layoutList.size()) {
            return;
        }
        HouseLayoutModel layoutModel = layoutList.get(position);
        if (layoutModel == null) {
            return;
        }
        selectedLayout = layoutModel;
        // The stat (1, 1) is sent only for a recommended layout, and only once per fetch.
        // jumpToSurvey sends (1, 2) instead.
        if (hasRecommendData && !selectedLayout.isNewSelf()) {
            mPresenter.resblockLayoutStat(houseCode, 1, 1);
            hasRecommendData = false;
        }
        openSurveyPage(isRecordNext);
    }

    private void openSurveyPage(boolean isRecordNext) {
        boolean isFirstSurvey = false; // 是否第一次开启测距
        Bundle bd = new Bundle();
        bd.putSerializable("roomType", selectedLayout);
        // 预览状态下不计算
        if (editable && !HousekeeperUtils.isEmpty(surveyOrderCode)) {
            // Stores the current time under surveyOrderCode, with 1 for a user-created layout and
            // 0 for a recommended one.
            if (selectedLayout.isNewSelf()) {
                HouseRoomUtils.saveStartSurveyTime(mContext, surveyOrderCode, System.currentTimeMillis(), 1);
            } else {
                HouseRoomUtils.saveStartSurveyTime(mContext, surveyOrderCode, System.currentTimeMillis(), 0);
            }
        }
        bd.putString("surveyRecordCode", surveyRecordCode);
        bd.putString("surveyOrderRecordId", surveyOrderRecordId);
        bd.putString("surveyOrderCode", surveyOrderCode);
        // Without a loaded response, currentLayout is not put in the Bundle and isFirstSurvey
        // stays false.
        if (recommendRoomData != null) {
            bd.putInt("currentLayout", recommendRoomData.getCurrentLayout());
            // 1代表首次测距
            if (1 == recommendRoomData.getIsFirstSurvey() && !isRecordNext) {
                // A "record next" tap never counts as the first survey, even when the server flag
                // is 1.
                isFirstSurvey = true;
            }
        }
        bd.putString("configPlanId", configPlanId);
        bd.putString("quoteOrderId", quoteOrderId);
        bd.putString("quoteOrder", quoteOrder);
        bd.putString("beforeHouseTypeCode", beforeHouseTypeCode);
        bd.putBoolean("isSurvey", isSurvey);
        bd.putBoolean("isShowBaojia", isShowBaojia);
        bd.putBoolean("isShowUnEditableDialog", isShowUnEditableDialog);
        bd.putSerializable("beforeRoomTypeModel", beforeRoomTypeModel);
        bd.putString("flowType", flowType);

        // When the measure model is "Both" or "OnlyAuto" and the page is editable, a first survey
        // goes to the model-change screen and any other survey goes to NewSurveyActivity with the
        // area locked. In every other case NewSurveyActivity opens without isLockArea.
        if (("Both".equals(MeasureDistanceManager.getInstance().getCurrentModel())
                || "OnlyAuto".equals(MeasureDistanceManager.getInstance().getCurrentModel())) && editable) {
            if (isFirstSurvey) {
                bd.putString("busOppNum", busOppNum);
                ActivityRouter.open(this, "zaldevexCustomer://zrBusOPPModule/HireModelChangeActivity", bd);
            } else {
                bd.putBoolean("isLockArea", true);
                ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bd);
            }
            return;
        }
        ActivityRouter.open(this, "zaldevexCustomer://zrRenewBusOppModule/NewSurveyActivity", bd);
    }

    @Override
    public void jumpToSurvey(HouseLayoutModel houseLayout) {
        if (houseLayout == null) {
            return;
        }
        selectedLayout = houseLayout;
        // Unlike selectLayout, this reports the stat whether or not the layout is user-created.
        if (hasRecommendData) {
            mPresenter.resblockLayoutStat(houseCode, 1, 2);
            hasRecommendData = false;
        }
        openSurveyPage(false);
    }

    @Override
    public void checkRoomCountSuccess(List<AddRoomStyleModel> modelList, boolean isNewSelf) {
        // The layout is added directly when a new layout is being created, when the list is empty,
        // or when the first entry is not checked. Otherwise, room counts that differ from the
        // first entry need confirmation first.
        if (isNewSelf || layoutList.size() <= 0 || layoutList.get(0).getChecked() != 1) {
            addNewRoomType(modelList, isNewSelf);
            mPresenter.dissmissDialog();
            return;
        }

        if (HouseRoomUtils.isNotSameRoomNum(layoutList.get(0), modelList)) {
            mPresenter.showChangeRoomTypeDialog(modelList);
        } else {
            addNewRoomType(modelList, isNewSelf);
            mPresenter.dissmissDialog();
        }
    }

    @Override
    public void addNewRoomType(List<AddRoomStyleModel> modelList, boolean isNewSelf) {
        if (CollectionUtils.isEmpty(modelList)) {
            return;
        }
        // For a new layout, every existing entry is unchecked and the new layout is inserted
        // checked at index 0. For an update, the first entry's rooms are overwritten and its
        // layoutId is reset to 0.
        if (isNewSelf) {
            HouseLayoutModel newLayout = new HouseLayoutModel();
            newLayout.setChecked(1);
            newLayout.setNewSelf(true);
            HouseRoomUtils.setHouseRoomNum(modelList, newLayout);
            if (layoutList.size() > 0) {
                for (HouseLayoutModel layout : layoutList) {
                    if (layout != null) {
                        layout.setChecked(0);
                    }
                }
            }
            selectedLayout = newLayout;
            layoutList.add(0, newLayout);
            mTvRightTitle.setVisibility(View.GONE);
            showEmptyState(false);
        } else {
            if (layoutList.size() > 0) {
                HouseLayoutModel newLayout = layoutList.get(0);
                newLayout.setLayoutId(0L);
                HouseRoomUtils.setHouseRoomNum(modelList, newLayout);
            }
        }
        roomTypeAdapter.notifyDataSetChanged();

        // Both paths continue to the survey with index 0. An update on an empty list stops here
        // without navigating.
        if (layoutList.isEmpty()) {
            return;
        }
        selectedLayout = layoutList.get(0);
        openSurveyPage(false);
    }

    @Override
    public void getIsAppearPop(ShowPopEntity data) {
        // Only a displayed value of 1 records the tip. Any other value hides the tip view, but
        // hasPopTip keeps any earlier true value.
        if (data.getDisplayed() == 1) {
            // 表示存在提示,只有当推荐户型页有数据时才显示
            hasPopTip = true;
            if (hasRecommendLayout) {
                mRlTip.setVisibility(View.VISIBLE);
            }

            // The text is set even while the tip stays hidden waiting for recommendations.
            mTvTip.setText(data.getContent());
        } else {
            mRlTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void closePopSuccess() {
        mRlTip.setVisibility(View.GONE);
    }

    /**
     * The list and the empty placeholder are toggled together, so exactly one of them is visible.
     */
    private void showEmptyState(boolean visible) {
        if (visible) {
            mRvRoomtype.setVisibility(View.GONE);
            mRlEmpty.setVisibility(View.VISIBLE);
        } else {
            mRvRoomtype.setVisibility(View.VISIBLE);
            mRlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 发送推荐户型成功曝光
     */
    private void trackRecommend(boolean isEmpty) {
        JSONObject jo = new JSONObject();
        try {
            // haveRecommend is 0 for an empty result and 1 otherwise. This is the same key the
            // add-button click event uses.
            if (isEmpty) {
                jo.put("haveRecommend", 0);
            } else {
                jo.put("haveRecommend", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("BeforeRecommend", jo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_before_room_type;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    /**
     * Delivered on the main thread. The page closes only when the event's isFinish flag is set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(FinishSurveyDao dao) {
        if (dao != null && dao.isFinish) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshSurveyCode(RefreshMeasureSurveyCode dao) {
        // Null events and empty codes are ignored. Otherwise the event's code is copied into both
        // surveyRecordCode and surveyOrderRecordId, which later openSurveyPage Bundles carry.
        if (dao != null && !HousekeeperUtils.isEmpty(dao.surveyRecordCode)) {
            surveyRecordCode = dao.surveyRecordCode;
            surveyOrderRecordId = dao.surveyRecordCode;
        }
    }
}
