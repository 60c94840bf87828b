/*
 * Collects a housing address level by level (district, village, building, unit, floor, room and a
 * top-or-bottom flag) and returns it to the caller as an activity result. Each pick arrives in
 * onItemSelect, which clears the levels below it and asks the presenter for the next level's
 * options. The presenter's replies land in the list callbacks and wait there until the next row
 * click opens a dialog. The village comes from a text search whose results fill a list. With the
 * "type" extra "1" every level is prefilled from the intent and its options are reloaded;
 * otherwise the village field starts disabled.
 */
package com.gallera.housekeeperhire.busopp.busoppaddress;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.model.AppSearchBusOppByStandardInfo;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Work goes to the presenter through mPresenter. The screen codes passed to showDialog (1
 * district, 2 building, 4 unit, 5 floor, 6 room, 26 top-or-bottom) come back as screenType in
 * onItemSelect, so any new dialog needs a matching case there.
 */
public class BusoppAddressActivity extends GodActivity<BusoppAddressPresenter> implements BusoppAddressContract.BusoppAddressViewContract {
    @BindView(R2.id.id_common_titles)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.id_city_zone)
    RelativeLayout mCityZone;
    @BindView(R2.id.id_tv_city_zone)
    TextView mTvCityZone;
    @BindView(R2.id.id_edt_village_zone)
    EditText mEdtVillageZone;
    @BindView(R2.id.id_village_zone)
    RelativeLayout mVillageZone;
    @BindView(R2.id.id_village_list)
    ListView mVillageList;
    @BindView(R2.id.id_building_num)
    RelativeLayout mBuildingNum;
    @BindView(R2.id.id_tv_building_num)
    TextView mTvBuildingNum;
    @BindView(R2.id.id_unit)
    RelativeLayout mUnit;
    @BindView(R2.id.id_tv_unit)
    TextView mTvUnit;
    @BindView(R2.id.id_floor)
    RelativeLayout mFloor;
    @BindView(R2.id.id_tv_floor)
    TextView mTvFloor;
    @BindView(R2.id.id_room)
    RelativeLayout mRoom;
    @BindView(R2.id.id_tv_romm)
    TextView mTvRomm;
    @BindView(R2.id.id_is_top_or_bottom)
    RelativeLayout mIsTopOrBottom;
    @BindView(R2.id.id_tv_top_or_bottom)
    TextView mTvTOrB;
    @BindView(R2.id.id_tv_click_here)
    TextView mTvClickHere;
    @BindView(R2.id.id_tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.id_village_layout)
    LinearLayout mVillageLayout;
    @BindView(R2.id.id_title_building)
    TextView mTitleBuilding;
    /**
     * Search results shown in the village list. Positions from the click listener and from the
     * focus check index into this same instance, so it is cleared and refilled rather than
     * replaced.
     */
    private List<Village.Data> villages = new ArrayList<>();
    private String districtId;
    /**
     * Set only from the intent or from a tapped search result, and reset to "" when a district is
     * picked. Submit rejects a typed village name without it, and returnAddress sends it under
     * both "villageId" and "resblockId".
     */
    private String villageId;
    private String buildNum;
    /**
     * buildId, unitId and floorId are taken from option_name in onItemSelect and passed with the
     * labels to the next list request. Clearing a level resets only the label strings, not these
     * ids.
     */
    private String buildId;
    private String unit;
    private String unitId;
    private String floor;
    private String floorId;
    private String roomNum;
    /**
     * "1" means top or bottom floor and "0" means not, matching the codes of the two-item dialog
     * and the label chosen in initViews.
     */
    private String isTopFloor;
    /**
     * Mode from the "type" extra: "1" prefills from the intent, "0" starts empty with a search
     * watcher, and any other value gets no text watcher at all.
     */
    private String addressType;
    private String districtName;
    private String villageName;
    /**
     * Filled only when the same-contract check reports a name or code; returnAddress adds them to
     * the result only when non-empty.
     */
    private String sameContractName;
    private String sameContractCode;
    /**
     * Overwritten in fetchIntents, where a missing extra yields true. When true, village taps and
     * submit both go through presenter checks before acting.
     */
    private boolean isFocusResblock = false;
    //是否只需要填写城区和小区，默认不
    private boolean isOnlyCityZoneVillageZoneRequired;
    /**
     * Trimmed length of the village field after its last edit. The watcher uses it to tell a first
     * entry into an empty field from an edit of existing text.
     */
    private int lastInputLength;
    /**
     * Dialog options for each level, rebuilt from scratch on each presenter reply and null until
     * the first reply arrives.
     */
    private ArrayList<CalculatorStepSelector> buildNumOptions;
    private ArrayList<CalculatorStepSelector> unitOptions;
    private ArrayList<CalculatorStepSelector> floorOptions;
    private ArrayList<CalculatorStepSelector> roomNumOptions;

    @Override
    public BusoppAddressPresenter getPresenter() {
        return new BusoppAddressPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.busopp_address_activity;
    }

    @Override
    public void fetchIntents() {
        // Every value is read as a string extra; absent extras leave the fields null.
        addressType = getIntent().getStringExtra("type");
        districtId = getIntent().getStringExtra("districtId");
        districtName = getIntent().getStringExtra("districtName");
        villageId = getIntent().getStringExtra("villageId");
        villageName = getIntent().getStringExtra("villageName");
        buildNum = getIntent().getStringExtra("buildNum");
        buildId = getIntent().getStringExtra("buildId");
        unit = getIntent().getStringExtra("unit");
        unitId = getIntent().getStringExtra("unitId");
        floor = getIntent().getStringExtra("floor");
        floorId = getIntent().getStringExtra("floorId");
        roomNum = getIntent().getStringExtra("roomNum");
        isTopFloor = getIntent().getStringExtra("isTopFloor");
        //是否关注小区
        isFocusResblock = getIntent().getBooleanExtra("isFocusResblock", true);
        // When true, submit requires only district and village and skips the checks for the lower
        // levels.
        isOnlyCityZoneVillageZoneRequired = getIntent().getBooleanExtra("isOnlyCityZoneVillageZoneRequired", false);
    }

    @Override
    public void initViews() {
        mCommonTitles.setMiddleTitle(R.string.busopp_address_activity_string);
        mTvClickHere.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Only mode "1" fills the labels. The flag label shows 是 for "1" and 否 for anything else,
        // including null.
        if (!HousekeeperUtils.isEmpty(addressType) && ("1".equals(addressType))) {
            mTvCityZone.setText(districtName);
            mCityZone.setClickable(true);
            mEdtVillageZone.setText(villageName);
            mVillageZone.setClickable(true);
            mTvBuildingNum.setText(buildNum);
            mBuildingNum.setClickable(true);
            mTvUnit.setText(unit);
            mTvFloor.setText(floor);
            mTvRomm.setText(roomNum);
            if ("1".equals(isTopFloor)) {
                mTvTOrB.setText("是");
            } else {
                mTvTOrB.setText("否");
            }
            // Village search needs a district, so outside mode "1" the field stays disabled until
            // onItemSelect case 1 picks a district whose name is known.
            mEdtVillageZone.setEnabled(true);
        } else {
            mEdtVillageZone.setEnabled(false);
        }
        bindListeners();
    }

    private void bindListeners() {
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsData calls wrap each listener for click tracking; the
                // handler's own work sits between them.
                VdsAgent.lambdaOnClick(v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mEdtVillageZone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key closes the keyboard and searches with the current text and
                // district. Returning true consumes the action; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewHelper.closeSoftInput(BusoppAddressActivity.this, mEdtVillageZone);
                    if (HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())) {
                        ToastUtils2.showToast("楼盘名不能为空!");
                    } else {
                        mPresenter.searchVillageInfo(mEdtVillageZone.getText().toString(), districtId);
                    }
                    return true;
                }
                return false;
            }
        });
        mVillageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.lambdaOnItemClick(parent, view, position, id);
                // Guards against a tap on a position the current result list no longer has;
                // tracking still runs before returning.
                if (villages.size() <= position) {
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                // With the focus check on, selection waits for getIsFocusResblockSuccess, which
                // receives the same position back.
                if (isFocusResblock) {
                    mPresenter.isFocusResblock(villages.get(position).resblock_id, position);
                } else {
                    selectVillage(position);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }


    @Override
    public void initDatas() {
        // Replays the chain of list requests for a prefilled address, stopping at the first
        // missing label or id. For example, with district and village set but buildNum empty, only
        // the building list is requested, so only the building dialog gets options.
        if (!HousekeeperUtils.isEmpty(addressType) && ("1".equals(addressType))) {
            // The watcher is attached only in modes "1" and "0".
            setArgumentsWatcher();
            if (HousekeeperUtils.isEmpty(districtId)) {
                return;
            }
            if (HousekeeperUtils.isEmpty(villageId)) {
                return;
            }
            mPresenter.requestBuildNumList(districtId, villageId);
            if (HousekeeperUtils.isEmpty(buildNum)) {
                return;
            }
            if (HousekeeperUtils.isEmpty(buildId)) {
                return;
            }
            mPresenter.requestUnitList(districtId, buildNum, villageId, buildId);
            if (HousekeeperUtils.isEmpty(unit)) {
                return;
            }
            if (HousekeeperUtils.isEmpty(unitId)) {
                return;
            }
            mPresenter.requestFloorList(districtId, buildNum, unit, villageId, unitId);
            if (HousekeeperUtils.isEmpty(floor)) {
                return;
            }
            if (HousekeeperUtils.isEmpty(floorId)) {
                return;
            }
            mPresenter.requestRoomNumList(districtId, buildNum, unit, floor, villageId, floorId);
        } else if (!HousekeeperUtils.isEmpty(addressType) && ("0".equals(addressType))) {
            setArgumentsWatcher();
        }
    }

    private void setArgumentsWatcher() {
        //记录上次输入框的内容长度
        lastInputLength = mEdtVillageZone.getText().toString().trim().length();
        if (!HousekeeperUtils.isEmpty(addressType) && ("1".equals(addressType))) {
            // In mode "1" the length is forced to 1, so an edit at offset 0 of the prefilled name,
            // such as replacing it, does not search.
            lastInputLength = 1;
        }
        mEdtVillageZone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field hides the results and wipes the levels below village, while
                // districtId and villageId keep their values.
                if (s.toString().trim().length() < 1) {
                    mVillageLayout.setVisibility(View.GONE);
                    clearSelectedAddressFields();
                    ToastUtils2.showToast("楼盘名不能为空!");
                    return;
                }
                //输入框原本有内容且从开头处改动时不搜索
                if (lastInputLength > 0 && start == 0) {
                    return;
                }
                mPresenter.searchVillageInfo(s.toString(), districtId);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged, so the next change compares against the length this
                // edit left.
                lastInputLength = s.toString().trim().length();
            }
        });
    }

    private void clearSelectedAddressFields() {
        // Each level's label and value are cleared only when the label shows text; the id fields
        // keep their values.
        if (!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())) {
            mTvBuildingNum.setText("");
            buildNum = "";
        }
        if (!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())) {
            mTvUnit.setText("");
            unit = "";
        }
        if (!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
            mTvFloor.setText("");
            floor = "";
        }
        if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
            mTvRomm.setText("");
            roomNum = "";
        }
        if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
            mTvTOrB.setText("");
            isTopFloor = "";
        }
    }


    @OnClick({R2.id.id_city_zone, R2.id.id_building_num, R2.id.id_unit, R2.id.id_floor, R2.id.id_room, R2.id.id_is_top_or_bottom, R2.id.id_tv_click_here, R2.id.id_tv_submit})
    public void onViewClicked(View view) {
        // Any click on the handled views hides the search results first.
        mVillageLayout.setVisibility(View.GONE);
        int id = view.getId();
        if (id == R.id.city_zone) {
            mPresenter.initDistrictData();
        } else if (id == R.id.building_num) {
            // The building level needs only some village text, not a confirmed villageId; each
            // later level needs the value of the level above.
            if (mEdtVillageZone.getText().length() < 1) {
                ToastUtils2.showToast("请先填写上边信息");
                return;
            }
            // Empty or missing options mean the presenter's reply has not arrived or came back
            // empty, so a toast is shown instead of a dialog.
            if (CollectionUtils.isEmpty(buildNumOptions)) {
                ToastUtils2.showToast("信息获取失败");
                return;
            }
            mPresenter.showDialog(this, buildNumOptions, getResources().getString(R.string.busopp_address_activity_string_6), 2);
        } else if (id == R.id.unit) {
            if (HousekeeperUtils.isEmpty(buildNum)) {
                ToastUtils2.showToast("请先填写上边信息");
                return;
            }
            if (CollectionUtils.isEmpty(unitOptions)) {
                ToastUtils2.showToast("信息获取失败");
                return;
            }
            mPresenter.showDialog(this, unitOptions, getResources().getString(R.string.busopp_address_activity_string_3), 4);
        } else if (id == R.id.floor) {
            if (HousekeeperUtils.isEmpty(unit)) {
                ToastUtils2.showToast("请先填写上边信息");
                return;
            }
            if (CollectionUtils.isEmpty(floorOptions)) {
                ToastUtils2.showToast("信息获取失败");
                return;
            }
            mPresenter.showDialog(this, floorOptions, getResources().getString(R.string.busopp_address_activity_string_5), 5);
        } else if (id == R.id.room_2) {
            if (HousekeeperUtils.isEmpty(floor)) {
                ToastUtils2.showToast("请先填写上边信息");
                return;
            }
            if (CollectionUtils.isEmpty(roomNumOptions)) {
                ToastUtils2.showToast("信息获取失败");
                return;
            }
            mPresenter.showDialog(this, roomNumOptions, getResources().getString(R.string.busopp_address_activity_string_4), 6);
        } else if (id == R.id.is_top_or_bottom) {
            if (HousekeeperUtils.isEmpty(roomNum)) {
                ToastUtils2.showToast("请先填写上边信息");
                return;
            }
            // The flag dialog is built locally with code "0" labelled 否 and "1" labelled 是; case
            // 26 stores the code and shows the label.
            ArrayList<CalculatorStepSelector> isTopOrBottomData = new ArrayList<>();
            isTopOrBottomData.clear();
            isTopOrBottomData.add(new CalculatorStepSelector("0", "否"));
            isTopOrBottomData.add(new CalculatorStepSelector("1", "是"));
            mPresenter.showDialog(this, isTopOrBottomData, "选择是否底层或顶层", 26);
        } else if (id == R.id.tv_click_here) {
            BusoppNavigator.startBuildProcessActivity(this);
        } else if (id == R.id.tv_submit) {
            // Checks run in order: district, village (text and id), then the lower levels read
            // from their labels unless only the first two are required. The first failing check
            // shows its toast and stops.
            if (HousekeeperUtils.isEmpty(mTvCityZone.getText().toString())) {
                ToastUtils2.showToast("请选择城区");
                return;
            }
            if (HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString()) || HousekeeperUtils.isEmpty(villageId)) {
                ToastUtils2.showToast("请选择小区");
                return;
            }
            //如果不是只需要填写城区和小区的必填信息
            if (!isOnlyCityZoneVillageZoneRequired) {
                if (HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())) {
                    ToastUtils2.showToast("请选择楼栋");
                    return;
                }
                if (HousekeeperUtils.isEmpty(mTvUnit.getText().toString())) {
                    ToastUtils2.showToast("请选择单元");
                    return;
                }
                if (HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
                    ToastUtils2.showToast("请选择楼层");
                    return;
                }
                if (HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
                    ToastUtils2.showToast("请选择房屋");
                    return;
                }
                if (HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    ToastUtils2.showToast("请选择是否底部或顶部");
                    return;
                }
            }


            // With the focus flag set, the address is not returned here;
            // checkIfHasSameContractSuccess continues with checkoutIfNotFinalState.
            if (isFocusResblock) {
                mPresenter.checkIfHasSameContract(districtId, villageId,
                        buildNum, unit, floor, roomNum);
            } else {
                returnAddress();
            }
        }
    }

    @Override
    public void searchVillageInfoSuccess(List<Village.Data> data) {
        // Refilled in place so the click listener keeps indexing the same list this adapter shows.
        if (!villages.isEmpty()) {
            villages.clear();
        }
        villages.addAll(data);

        // A new adapter is set for each search. Each row's text is resblock_name, or empty when
        // that is null.
        CommonAdapter2<Village.Data> villageAdapter = new CommonAdapter2<Village.Data>(this, villages, R.layout.busopp_address_activity_layout) {
            @Override
            public void convert(ViewHolder2 holder, Village.Data item) {
                SpannableString mTextViewSpannableString = new SpannableString(item.resblock_name == null ? "" : item.resblock_name);
                mTextViewSpannableString.setSpan(new TextAppearanceSpan(BusoppAddressActivity.this, R.style.busopp_address_activity_style), 0, mTextViewSpannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (item.resblock_name != null) {
                    mTextViewSpannableString.setSpan(new TextAppearanceSpan(BusoppAddressActivity.this, R.style.busopp_address_activity_style_2), mTextViewSpannableString.length(), item.resblock_name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.text, mTextViewSpannableString.toString());

            }
        };
        mVillageList.setAdapter(villageAdapter);
        mVillageLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIsFocusResblockSuccess(IsFouseBean.DataBean data, int position) {
        // The result list is hidden whichever way the check ends.
        mVillageLayout.setVisibility(View.GONE);
        // stopInfo is shown as a toast whenever present, even when the selection then goes ahead.
        if (!HousekeeperUtils.isEmpty(data.stopInfo)) {
            ToastUtils2.showToast(data.stopInfo);
        }
        // isFouse 1 selects the village. Any other value asks the presenter for a dialog naming
        // it, with the position clamped to the last entry: position 5 with 3 results uses index 2.
        if (data.isFouse == 1) {
            selectVillage(position);
        } else {
            // With no results there is nothing to name, so no dialog is shown.
            if (villages.isEmpty()) {
                return;
            }
            if (position >= villages.size()) {
                mPresenter.createDialog(villages.get(villages.size() - 1).resblock_name, this);
            } else {
                mPresenter.createDialog(villages.get(position).resblock_name, this);
            }
        }
    }

    /**
     * Putting the name into the field goes through the text watcher, which skips searching because
     * the change starts at offset 0. The lower levels are cleared, labels and values, and buildings
     * are requested for the new village.
     */
    private void selectVillage(int position) {
        // Stops when the position is past the current results, as can happen after a new search
        // replaced them.
        if (villages.size() <= position) {
            return;
        }
        if (!CollectionUtils.isEmpty(villages)) {
            if (villages.size() > position) {
                mEdtVillageZone.setText(villages.get(position).resblock_name);
            }
        }

        if (villages != null) {
            if (villages.get(position).resblock_name != null) {
                // Puts the cursor after the inserted name.
                mEdtVillageZone.setSelection(villages.get(position).resblock_name.length());
            }
        }
        mEdtVillageZone.getSelectionStart();
        villageId = villages.get(position).resblock_id;
        mVillageLayout.setVisibility(View.GONE);
        if (!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())) {
            mTvBuildingNum.setText("");
        }
        // Here the value strings are reset whether or not their labels showed text.
        buildNum = "";
        if (!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())) {
            mTvUnit.setText("");
        }
        unit = "";
        if (!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
            mTvFloor.setText("");
        }
        floor = "";
        if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
            mTvRomm.setText("");
        }
        roomNum = "";
        // The presenter's answer replaces buildNumOptions through setBuildNumList.
        mPresenter.requestBuildNumList(districtId, villageId);
    }

    @Override
    public void showDistrictDialog() {
        // District options come from CityZone.getCityZone under screen code 1.
        mPresenter.showDialog(this, CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
    }

    @Override
    public void setBuildNumList(List<BuildNum.Data> buildNums) {
        // building_no serves as both code and name and building_id is the third argument;
        // onItemSelect case 2 stores the option_name it receives as buildId.
        this.buildNumOptions = new ArrayList<>();
        for (BuildNum.Data info : buildNums) {
            this.buildNumOptions.add(
                    new CalculatorStepSelector(
                            info.building_no,
                            info.building_no,
                            info.building_id,
                            null
                    )
            );
        }
    }

    @Override
    public void getUnitList(List<UnitBean.Data> units) {
        unitOptions = new ArrayList<>();
        for (UnitBean.Data info : units) {
            // Each backslash in a unit label is doubled, so A\1 becomes A\\1. The changed
            // info.unit is what the dialog shows and what later requests send.
            if (info.unit.contains("\\")) {
                info.unit = info.unit.replace("\\", "\\\\");
            }
            unitOptions.add(
                    new CalculatorStepSelector(
                            info.unit,
                            info.unit,
                            info.unit_id,
                            null
                    )
            );
        }
    }

    @Override
    public void getFloorList(List<FloorBean.Data> floors) {
        floorOptions = new ArrayList<>();
        for (FloorBean.Data info : floors) {
            floorOptions.add(
                    new CalculatorStepSelector(
                            info.floor,
                            info.floor,
                            info.floor_id,
                            null
                    )
            );
        }
    }

    @Override
    public void getRoomNumList(List<RoomNumBean.Data> roomNums) {
        roomNumOptions = new ArrayList<>();
        for (RoomNumBean.Data info : roomNums) {
            // Room options use the two-argument constructor and keep only room_no, since no room
            // id is needed after this level.
            roomNumOptions.add(new CalculatorStepSelector(info.room_no, info.room_no));
        }

    }

    @Override
    public void onItemSelect(String option_code, String option_name, int screenType) {
        // screenType is the code that was passed to showDialog. Each case clears only the levels
        // below the one picked, then requests the next list.
        switch (screenType) {
            case 1: {
                if (!HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())) {
                    // If the watcher is attached, emptying a non-empty field here also runs its
                    // empty-text branch, including its toast.
                    mEdtVillageZone.setText("");
                }
                if (!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())) {
                    mTvBuildingNum.setText("");
                    buildNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())) {
                    mTvUnit.setText("");
                    unit = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
                    mTvFloor.setText("");
                    floor = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
                    mTvRomm.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    mTvTOrB.setText("");
                    isTopFloor = "";
                }
                // CityZone.getValue maps the code to its display name. The village field is
                // enabled only when that name is non-empty.
                mTvCityZone.setText(CityZone.getValue(option_code));
                districtId = option_code;
                villageId = "";

                if (!HousekeeperUtils.isEmpty(CityZone.getValue(option_code))) {
                    mEdtVillageZone.setEnabled(true);
                }
                break;
            }
            case 2: {
                if (!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())) {
                    mTvUnit.setText("");
                    unit = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
                    mTvFloor.setText("");
                    floor = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
                    mTvRomm.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    mTvTOrB.setText("");
                    isTopFloor = "";
                }
                // option_code becomes both label and value, and option_name becomes the id sent
                // with the unit request.
                mTvBuildingNum.setText(option_code);
                buildNum = option_code;
                buildId = option_name;
                mPresenter.requestUnitList(districtId, buildNum, villageId, buildId);
                break;
            }
            case 4: {
                if (!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())) {
                    mTvFloor.setText("");
                    floor = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
                    mTvRomm.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    mTvTOrB.setText("");
                    isTopFloor = "";
                }
                mTvUnit.setText(option_code);
                unit = option_code;
                unitId = option_name;
                mPresenter.requestFloorList(districtId, buildNum, unit, villageId, unitId);
                break;
            }
            case 5: {
                if (!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
                    mTvRomm.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    mTvTOrB.setText("");
                    isTopFloor = "";
                }
                mTvFloor.setText(option_code);
                floor = option_code;
                floorId = option_name;
                mPresenter.requestRoomNumList(districtId, buildNum, unit, floor, villageId, floorId);
                break;
            }
            // A room choice needs no further request; only the flag below it is reset.
            case 6: {
                if (!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())) {
                    mTvTOrB.setText("");
                    isTopFloor = "";
                }
                mTvRomm.setText(option_code);
                roomNum = option_code;
                break;
            }
            // The flag shows the option name and keeps the code, "0" or "1".
            case 26: {
                mTvTOrB.setText(option_name);
                isTopFloor = option_code;
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void checkIfHasSameContractSuccess(AppSearchBusOppByStandardInfo info) {
        // A non-empty name or code is remembered and reported by a toast. In either case
        // checkoutIfNotFinalState then runs with the current values, including the district label
        // and the typed village name.
        if (!HousekeeperUtils.isEmpty(info.inPutName) || !HousekeeperUtils.isEmpty(info.inPutCode)) {
            sameContractName = info.inPutName;
            sameContractCode = info.inPutCode;
            ToastUtils2.showToast("商机在保护期（24小时）内，不得修改渠道及推荐人，请稍后再试。");
        }
        mPresenter.checkoutIfNotFinalState(districtId, mTvCityZone.getText().toString(), villageId,
                mEdtVillageZone.getText().toString(),
                buildNum, unit, floor, roomNum, isTopFloor);
    }

    @Override
    public void returnAddress() {
        // District and village names are read from the views rather than from fields, so the
        // result carries the text the user sees.
        String districtId = this.districtId;
        String districtNameFinal = mTvCityZone.getText().toString();
        String villagetId = this.villageId;
        String villageNameFinal = mEdtVillageZone.getText().toString();
        String isTopFloorFinal = this.isTopFloor;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("districtId", districtId);
        bundle.putString("districtName", districtNameFinal);
        bundle.putString("villageId", villagetId);
        bundle.putString("villageName", villageNameFinal);
        bundle.putString("buildNum", buildNum);
        bundle.putString("buildId", buildId);
        bundle.putString("unit", unit);
        bundle.putString("unitId", unitId);
        bundle.putString("floor", floor);
        bundle.putString("floorId", floorId);
        bundle.putString("resblockId", villageId);
        bundle.putString("roomNum", roomNum);
        // The flag goes back under "isTopFloorFlag", not under the "isTopFloor" key read in
        // fetchIntents.
        bundle.putString("isTopFloorFlag", isTopFloorFinal);
        if (!HousekeeperUtils.isEmpty(sameContractName)) {
            bundle.putString("inputName", sameContractName);
        }
        if (!HousekeeperUtils.isEmpty(sameContractCode)) {
            bundle.putString("inputCode", sameContractCode);
        }
        intent.putExtras(bundle);
        // Result code 3 carries the bundle back to the caller, and finish closes this screen.
        setResult(3, intent);
        finish();
    }

}
