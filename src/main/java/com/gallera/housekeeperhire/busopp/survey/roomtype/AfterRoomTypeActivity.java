/*
 * Lets the user pick or add one house layout from a list of layout rows. setRoomList fills
 * houseTypes, the list the adapter renders, and turns the first row marked selected into
 * selectPos. restoreSelection then writes that choice into the rows and into the presenter through
 * setSelectRoomType. New layouts are built from AddRoomStyleModel lists and are either put at
 * index 0 or submitted through stopReceiving. The screen ends with an OK result carrying the
 * config model from onNextConfig or, when the intent asks for it, a cancelled result on back.
 */
package com.gallera.housekeeperhire.busopp.survey.roomtype;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.adapter.SurveyConfigRoomTypeAdapter;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.SurveyConfigDialogs;
import com.gallera.housekeeperhire.fragment.surveyconfiguration.lightmanager.RoomTypeChangeListener;
import com.gallera.housekeeperhire.model.AddRoomStyleModel;
import com.gallera.housekeeperhire.model.ShowPopEntity;
import com.gallera.housekeeperhire.model.surveyconfig.ConfigHouseInfoModel;
import com.gallera.housekeeperhire.model.surveyconfig.QueryConfigModel;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterRoomTypeActivity extends GodActivity<RoomTypePresenter> implements RoomTypeContract.View2 {
    @BindView(16277)
    TextView mTvMiddleTitle;
    @BindView(16829)
    TextView mTvRightTitle;
    @BindView(14609)
    RecyclerView mRvRoomtype;
    @BindView(14204)
    RelativeLayout mRlEmpty;
    @BindView(14342)
    RelativeLayout mRlTip;
    @BindView(17267)
    TextView mTvTip;
    @BindView(17287)
    TextView mTvTipadd;
    private SurveyConfigRoomTypeAdapter roomTypeAdapter;
    private List<ConfigHouseInfoModel> houseTypes = new ArrayList<>();
    /**
     * When true, back returns a result to the caller instead of using the default back behaviour.
     */
    private boolean needBackMeasureFirst = false;
    /**
     * Index of the chosen row in houseTypes, or -1 for none. It starts from the intent and is
     * replaced when a loaded list marks a row selected or a row is re-chosen.
     */
    private int selectPos = -1;
    /**
     * The tip banner needs both flags. Whichever of getIsAppearPop and setRoomList finds the
     * other's flag already set shows the banner, so the two responses may arrive in either order.
     */
    private boolean tipShown = false;
    private boolean hasRoomData = false;
    /**
     * Armed by each setRoomList call. Whichever of submitRoomType (variant 1) or addState (variant
     * 2) reports first disarms it.
     */
    private boolean pendingLayoutStat = false;

    @Override
    public int getLayoutId() {
        return R.layout.after_room_type_activity;
    }

    @Override
    public void fetchIntents() {
        this.needBackMeasureFirst = getIntent().getBooleanExtra("isNeedBackMeasureFirst", false);
        this.selectPos = getIntent().getIntExtra("selectPos", -1);
    }

    @Override
    public void initViews() {
        this.mTvMiddleTitle.setText("\u9009\u62e9\u6539\u540e\u6237\u578b");
        this.mTvRightTitle.setText("\u65b0\u589e\u6237\u578b");
        this.mTvTipadd.setText("\u70b9\u51fb\u201c\u65b0\u589e\u6237\u578b\u201d\u65b0\u589e\u6539\u540e\u6237\u578b\u5427\uff5e");
        // The presenter is prepared from the intent before the list is built, and initRoomTypeList
        // reads isEditable() from it.
        this.mPresenter.initPopAndDialogs(getIntent());
        initRoomTypeList();
    }

    @Override
    public void initDatas() {
        this.mPresenter.getPopupapear(2);
        this.mPresenter.alteredHouseType();
    }

    @Override
    public RoomTypePresenter getPresenter() {
        return new RoomTypePresenter(this);
    }

    private void initRoomTypeList() {
        SurveyConfigRoomTypeAdapter surveyConfigRoomTypeAdapter = new SurveyConfigRoomTypeAdapter(this, this.houseTypes);
        this.roomTypeAdapter = surveyConfigRoomTypeAdapter;
        surveyConfigRoomTypeAdapter.setIsEditable(this.mPresenter.isEditable());
        this.roomTypeAdapter.setOnSelectListener(new SurveyConfigRoomTypeAdapter.OnRoomActionListener() {
            @Override
            public void onSelect(int pos) {
                if (!AfterRoomTypeActivity.this.mPresenter.isEditable()) {
                    return;
                }
                TrackManager.trackEvent("AfterChooseRecommend");
                AfterRoomTypeActivity.this.mPresenter.setSelectRoomType(pos);
            }

            @Override
            public void onChange(int pos) {
                // The tapped position is not used. Only the first row is inspected, and the change
                // dialog opens only when that row is a newly added layout, flagged "1".
                if (AfterRoomTypeActivity.this.houseTypes.size() > 0) {
                    ConfigHouseInfoModel model = AfterRoomTypeActivity.this.houseTypes.get(0);
                    if (model == null) {
                        return;
                    }
                    if ("1".equals(model.getIsNewHouseTypeId())) {
                        AfterRoomTypeActivity.this.mPresenter.setChangeRoomTypeDialog(model);
                    }
                }
            }

            @Override
            public void onRecordNext(int pos) {
                AfterRoomTypeActivity.this.mPresenter.setSelectRoomType(pos);
            }
        });
        this.mRvRoomtype.setAdapter(this.roomTypeAdapter);
    }

    @OnClick({13023, 15065, 16829, 13046})
    public void onViewClicked(View view) {
        // All four bound click targets land here and are told apart by id.
        int id = view.getId();
        if (id == R.id.b9g) {
            onBackPressed();
        } else if (id == R.id.otc || id == R.id.baj) {
            JSONObject jsonObject = new JSONObject();
            try {
                if (id == R.id.baj) {
                    jsonObject.put("haveRecommend", 1);
                } else {
                    jsonObject.put("haveRecommend", 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackManager.trackEvent("AfterHouseholdType", jsonObject);
            this.mPresenter.addRoomType();
        } else if (id == R.id.b9_) {
            TrackManager.trackEvent("AfterClose");
            this.mPresenter.closePop(2);
        }
    }

    @Override
    public void rechangeRoomType(int pos) {
        this.selectPos = pos;
        this.mPresenter.setSelectRoomType(this.houseTypes.get(pos), this.selectPos);
        submitRoomType(pos, null, false, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        restoreSelection();
    }

    private void restoreSelection() {
        // Marks row selectPos as "1" and every other non-null row as "0", then tells the
        // presenter. Example: selectPos 2 with four rows gives 0, 0, 1, 0. An index past the end
        // marks no row selected and leaves the presenter untouched.
        if (this.selectPos != -1 && this.houseTypes.size() > 0) {
            for (int i = 0; i < this.houseTypes.size(); i++) {
                if (i == this.selectPos) {
                    if (this.houseTypes.get(i) != null) {
                        this.houseTypes.get(i).setIsSelected("1");
                        this.mPresenter.setSelectRoomType(this.houseTypes.get(this.selectPos), this.selectPos);
                    }
                } else if (this.houseTypes.get(i) != null) {
                    this.houseTypes.get(i).setIsSelected("0");
                }
            }
            this.roomTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void checkRoomCountSuccess(final List<AddRoomStyleModel> models, final boolean isCover) {
        // Adds directly when covering, when there is no first row, or when the first row is not
        // selected. Only a selected first row whose room counts differ from models, per
        // isNotSameRoomNum, needs confirmation in a dialog. The presenter's dialog is dismissed on
        // every path, after the user answers when a dialog is shown.
        if (isCover || this.houseTypes.size() <= 0 || this.houseTypes.get(0) == null || !"1".equals(this.houseTypes.get(0).getIsSelected())) {
            if (models != null && models.size() > 0) {
                addNewRoomType(models, isCover);
            }
            this.mPresenter.dissMissDialog();
        } else if (HouseRoomUtils.isNotSameRoomNum(this.houseTypes.get(0), models)) {
            SurveyConfigDialogs.showChangeRoomTypeDialog(this, new RoomTypeChangeListener() {
                @Override
                public void onCancel() {
                    AfterRoomTypeActivity.this.mPresenter.dissMissDialog();
                }

                @Override
                public void onSelect() {
                    if (models.size() > 0) {
                        AfterRoomTypeActivity.this.addNewRoomType(models, isCover);
                    }
                    AfterRoomTypeActivity.this.mPresenter.dissMissDialog();
                }
            });
        } else {
            if (models != null && models.size() > 0) {
                addNewRoomType(models, isCover);
            }
            this.mPresenter.dissMissDialog();
        }
    }

    @Override
    public void setRoomList(List<ConfigHouseInfoModel> houseInfoList, boolean isAddType) {
        this.pendingLayoutStat = true;
        this.mRvRoomtype.setVisibility(CollectionUtils.isEmpty(houseInfoList) ? View.GONE : View.VISIBLE);
        // An empty list hides the rows but keeps the previous houseTypes contents.
        if (!CollectionUtils.isEmpty(houseInfoList)) {
            this.hasRoomData = true;
            if (this.tipShown) {
                this.mRlTip.setVisibility(View.VISIBLE);
            }
            this.houseTypes.clear();
            this.houseTypes.addAll(houseInfoList);
            this.roomTypeAdapter.notifyDataSetChanged();
            // Only the first row reporting isSelect becomes selectPos. If no row does, the earlier
            // selectPos is kept but is not re-applied here.
            for (int i = 0; i < this.houseTypes.size(); i++) {
                if (this.houseTypes.get(i).isSelect()) {
                    this.selectPos = i;
                    restoreSelection();
                    break;
                }
            }
        }
        // The empty placeholder shows only for an empty list on an editable screen.
        this.mRlEmpty.setVisibility((!CollectionUtils.isEmpty(houseInfoList) || !this.mPresenter.isEditable()) ? View.GONE : View.VISIBLE);
        JSONObject jsonObject = new JSONObject();
        try {
            if (CollectionUtils.isEmpty(houseInfoList)) {
                jsonObject.put("haveRecommend", 0);
            } else {
                jsonObject.put("haveRecommend", 1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackManager.trackEvent("AfterRecommend", jsonObject);
        // The add button shows only when isAddType is true and the screen is editable.
        this.mTvRightTitle.setVisibility((!isAddType || !this.mPresenter.isEditable()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onNextConfig(QueryConfigModel wrap) {
        Intent intent = new Intent();
        intent.putExtra("queryConfigModel", wrap);
        intent.putExtra("selectPos", this.selectPos);
        // selectPos goes back so the caller knows which row was used.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void addNewRoomType(List<AddRoomStyleModel> models, boolean isCover) {
        // Callers here pass a non-empty list, so submitRoomType builds a new layout from it.
        // Passing pos 0 and false means no layout statistic is sent from this path.
        submitRoomType(0, models, isCover, false);
    }

    @Override
    public void getIsAppearPop(ShowPopEntity result) {
        // Only a displayed value of 1 turns the tip on. Its text is set at once, while the banner
        // itself waits for room data.
        if (result.getDisplayed() == 1) {
            this.tipShown = true;
            if (this.hasRoomData) {
                this.mRlTip.setVisibility(View.VISIBLE);
            }
            this.mTvTip.setText(result.getContent());
            return;
        }
        this.mRlTip.setVisibility(View.GONE);
    }

    @Override
    public void closePopSuccess() {
        this.mRlTip.setVisibility(View.GONE);
    }

    private void submitRoomType(int pos, List<AddRoomStyleModel> models, boolean isCover, boolean isRechangeRoomType) {
        // Reports the layout statistic at most once per loaded room list
        if (this.pendingLayoutStat && isRechangeRoomType && !this.houseTypes.get(this.selectPos).getIsNewHouseTypeId().equals("1") && "0".equals(this.houseTypes.get(this.selectPos).getIsOriginal())) {
            this.mPresenter.resblockLayoutStat(2, 1);
            this.pendingLayoutStat = false;
        }
        // With models, a fresh layout built from them is sent; otherwise the existing row at pos
        // is sent.
        if (!CollectionUtils.isEmpty(models)) {
            this.mPresenter.stopReceiving(buildHouseType(models, isCover), models, isCover);
        } else {
            this.mPresenter.stopReceiving(this.houseTypes.get(pos), models, isCover);
        }
    }

    private ConfigHouseInfoModel buildHouseType(List<AddRoomStyleModel> models, boolean isCover) {
        // Builds a layout flagged new ("1") without inserting it. Cover mode deselects every
        // existing row in houseTypes and selects the new one; otherwise the new one copies the
        // first row's selection state.
        ConfigHouseInfoModel model = new ConfigHouseInfoModel();
        model.setIsNewHouseTypeId("1");
        if (isCover) {
            if (this.houseTypes.size() > 0) {
                for (ConfigHouseInfoModel cur : this.houseTypes) {
                    if (cur != null) {
                        cur.setIsSelected("0");
                    }
                }
            }
            model.setIsSelected("1");
        }
        SurveyConfigDialogs.setRoomSelfNum(models, model);
        if (!isCover && this.houseTypes.size() > 0) {
            ConfigHouseInfoModel cur2 = this.houseTypes.get(0);
            if (cur2 != null) {
                model.setIsSelected(cur2.getIsSelected());
            }
        }
        return model;
    }

    @Override
    public void addNewType(List<AddRoomStyleModel> models, boolean isCover) {
        ConfigHouseInfoModel model = new ConfigHouseInfoModel();
        model.setIsNewHouseTypeId("1");
        if (isCover) {
            if (this.houseTypes.size() > 0) {
                for (ConfigHouseInfoModel cur : this.houseTypes) {
                    if (cur != null) {
                        cur.setIsSelected("0");
                    }
                }
            }
            model.setIsSelected("1");
            this.mPresenter.setSelectRoomType(model, 0);
        }
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        SurveyConfigDialogs.setRoomSelfNum(models, model);
        if (!isCover && this.houseTypes.size() > 0) {
            ConfigHouseInfoModel cur2 = this.houseTypes.get(0);
            if (cur2 != null) {
                model.setIsSelected(cur2.getIsSelected());
                this.houseTypes.remove(0);
            }
        }
        // The add button is hidden once a new layout is in the list.
        this.mTvRightTitle.setVisibility(View.GONE);
        this.houseTypes.add(0, model);
        if ("1".equals(model.getIsSelected())) {
            this.mPresenter.setSelectRoomType(model, 0);
        }
        this.roomTypeAdapter.notifyDataSetChanged();
        this.mRvRoomtype.setVisibility(View.VISIBLE);
    }

    @Override
    public void addState() {
        // Sends the second statistic variant, but only if no statistic has been sent yet for this
        // list load.
        if (this.pendingLayoutStat) {
            this.mPresenter.resblockLayoutStat(2, 2);
            this.pendingLayoutStat = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_CANCELED with the presenter's selected model, when one exists, and
        // changeHouseTypeId.
        if (this.needBackMeasureFirst) {
            Intent intent = new Intent();
            if (this.mPresenter.getSelectModel() != null) {
                intent.putExtra("afterRoomModel", this.mPresenter.getSelectModel());
            }
            intent.putExtra("changeHouseTypeId", this.mPresenter.getChangeHouseTypeId());
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
            return;
        }
        // Without the flag no result is set, and the default back handling runs.
        super.onBackPressed();
    }
}
