/*
 * Collects a house address by walking the user through a cascade (district, estate name search,
 * building, unit, floor, room and a top-or-bottom flag), then hands the chosen values back to the
 * host activity as a result. Each step goes to SignedHousePresenter, which answers through the
 * contract callbacks below. Picks made in its dialogs come back to onItemSelect with a type code
 * (1, 2, 4, 5, 6 or 26) that names the level chosen. Choosing a level clears the levels beneath it
 * and requests the next level's options. When the "type" argument is "1", the form starts filled
 * from the arguments and all four option lists are fetched at once.
 */
package com.gallera.housekeeperhire.busopp.lookrecords.fragment.signedhouse;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.lookrecords.data.StandardSign;
import com.gallera.housekeeperhire.model.AppSearchBusOppByStandardInfo;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约房源页面
 */

public class SignedHouseFragment extends GodFragment<SignedHousePresenter> implements SignedHouseContract.View2 {

    /**
     * 城区
     */
    @BindView(R2.id.m_city_zone)
    RelativeLayout mCityZone;
    @BindView(R2.id.m_tv_city_zone)
    TextView mTvCityZone;
    /**
     * 楼盘名
     */

    @BindView(R2.id.m_edt_village_zone)
    EditText mEdtVillageZone;
    @BindView(R2.id.m_tv_village_zone)
    TextView mTvVillageZone;
    /**
     * 楼栋数
     */
    @BindView(R2.id.m_building_num)
    RelativeLayout mBuildingNum;
    @BindView(R2.id.m_tv_building_num)
    TextView mTvBuildingNum;
    /**
     * 单元号
     */
    @BindView(R2.id.m_unit)
    RelativeLayout mUnit;
    @BindView(R2.id.m_tv_unit)
    TextView mTvUnit;
    /**
     * 房间楼层
     */
    @BindView(R2.id.m_floor)
    RelativeLayout mFloor;
    @BindView(R2.id.m_tv_floor)
    TextView mTvFloor;
    /**
     * 房间号
     */

    @BindView(R2.id.m_room)
    RelativeLayout mRoom;
    @BindView(R2.id.m_tv_romm)
    TextView mTvRomm;
    /**
     * 是否顶楼或者低楼
     */
    @BindView(R2.id.m_tv_t_or_b)
    TextView mTvTOrB;
    @BindView(R2.id.m_is_top_or_bottom)
    RelativeLayout mIsTopOrBottom;
    @BindView(R2.id.m_tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.m_village_layout)
    LinearLayout mVillageLayout;
    @BindView(R2.id.m_village_list)
    ListView mVillageList;
    @BindView(R2.id.m_title_building)
    TextView mTitleBuilding;
    @BindView(R2.id.m_tv_click_here)
    TextView mTvClickHere;
    @BindView(R2.id.m_village_zone)
    RelativeLayout mVillageZone;
    /**
     * Source mode read from the arguments: "1" starts with a prefilled form, "0" starts empty with
     * live estate search; any other value gets neither.
     */
    private String type;
    // 楼盘名输入长度
    private int inputLength;

    /**
     * Current selection state. The name fields are what get validated, sent and returned, and the
     * id fields are passed along with them to the next-level option requests.
     */
    private String districtId;
    private String districtName;
    private String villageId;
    private String villageName;
    private String buildNum;
    private String buildId;
    private String unit;
    private String unitId;
    private String floor;
    private String floorId;
    private String roomNum;
    /**
     * Holds the text argument of the top-or-bottom pick; initViews reads "1" as 是 and anything
     * else as 否.
     */
    private String isTopFloor;
    /**
     * Set only when checkSampleRoomSignedSuccess reports a signed room, then passed back in the
     * result bundle.
     */
    private String standardId;
    /**
     * inputName and inputCode are set by checkIfHasSameContractSuccess and added to the result
     * only when non-empty.
     */
    private String inputName;
    private String inputCode;



    /**
     * Dialog options for each level, built from presenter responses. Each stays null until its
     * first response arrives and is rebuilt as a whole on every later response.
     */
    private ArrayList<CalculatorStepSelector> buildNumSelectors;
    private ArrayList<CalculatorStepSelector> unitSelectors;
    private ArrayList<CalculatorStepSelector> floorSelectors;
    private ArrayList<CalculatorStepSelector> roomNumSelectors;

    /**
     * Factory that attaches the given arguments; fetchIntents reads them back by the same keys.
     */
    public static SignedHouseFragment getInstance(Bundle bundle) {
        SignedHouseFragment taskPoolFragment = new SignedHouseFragment();
        taskPoolFragment.setArguments(bundle);
        return taskPoolFragment;
    }

    @Override
    public SignedHousePresenter getPresenter() {
        // Builds a new presenter bound to this fragment as its view each time it is called.
        return new SignedHousePresenter(this);
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);

        // Bundle.getString returns null for any absent key, so in mode "0" most of these fields
        // start out null rather than empty.
        this.type=bundle.getString("type");
        this.districtId=bundle.getString("districtId");
        this.districtName=bundle.getString("districtName");
        this.villageId=bundle.getString("villageId");
        this.villageName=bundle.getString("villageName");
        this.buildNum=bundle.getString("buildNum");
        this.buildId=bundle.getString("buildId");
        this.unit=bundle.getString("unit");
        this.unitId=bundle.getString("unitId");
        this.floor=bundle.getString("floor");
        this.floorId=bundle.getString("floorId");
        this.roomNum=bundle.getString("roomNum");
        this.isTopFloor=bundle.getString("isTopFloor");

    }

    /**
     * Estate search results. The list object is filled in place, so the adapter, the item-click
     * handler and getIsFocusResblockSuccess all see the same entries by position.
     */
    private List<Village.Data> villages = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.signed_house_fragment;
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        //下划线
        mTvClickHere.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Prefilled mode: shows the previous selection, with the top-or-bottom flag mapped from
        // "1" to 是 and any other value to 否.
        if (!HousekeeperUtils.isEmpty(type)&&type.equals("1")) {//如果来源是 已签约房源 ,则直接带出以前的数据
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
            }else {
                mTvTOrB.setText("否");
            }
            // Estate name becomes editable right away because a district is already known.
            setVillageZoneMode(true);
        }else {
            //还没填楼盘名时候先置灰
            setVillageZoneMode(false);
        }

        bindListeners();
    }

    /**
     * Swaps between the editable estate field and its read-only placeholder; exactly one of the
     * two is visible at a time.
     */
    private void setVillageZoneMode(boolean isEnable){
        mEdtVillageZone.setEnabled(isEnable);
        if(isEnable){
            mEdtVillageZone.setVisibility(View.VISIBLE);
            mTvVillageZone.setVisibility(View.GONE);
        }else {
            mEdtVillageZone.setVisibility(View.GONE);
            mTvVillageZone.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Binds the keyboard search action and the result-list taps. Both are bound in every mode, so
     * the search action works even when no text watcher is added.
     */
    private void bindListeners(){
        mEdtVillageZone.setOnEditorActionListener((v, actionId, event) ->
             onVillageEditorAction(v, actionId, event)
        );
        mVillageList.setOnItemClickListener((parent, view, position, id) -> onVillageItemClick(parent, view, position, id));
    }
    /**
     * 点击完搜索后搜索
     */
    private boolean onVillageEditorAction(TextView v,int actionId,KeyEvent event){
        // Acts only on the keyboard's search action; every other action returns false and keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ViewHelper.closeSoftInput(getActivity(), mEdtVillageZone);
            if (HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())) {
                ToastUtils2.showToast("楼盘名不能为空!");
                // Returning true consumes the action even when the name is empty, so no search is
                // sent.
                return true;
            }
            mPresenter.searchVillageInfo(mEdtVillageZone.getText().toString(), districtId);
            return true;

        }
        return false;
    }

    private void onVillageItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.lambdaOnItemClick(parent, view, position, id);
        // Guards against a tap on a row whose index is past the current results; the tracking call
        // still runs before returning.
        if (villages.size() <= position) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // The position is passed along so getIsFocusResblockSuccess can look up the same row when
        // the check answers.
        mPresenter.isFocusResblock(villages.get(position).resblock_id, position);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void initDatas() {
        // The four requests are sent together rather than chained, using the prefilled names and
        // ids. Each response fills its own option list through the matching callback.
        if (!HousekeeperUtils.isEmpty(type)&&type.equals("1")) {
            addVillageTextWatcher();

            // 1.获取楼栋号
            mPresenter.requestBuildNumList(districtId,villageId);

            // 2.获取楼栋下单元号
            mPresenter.requestUnitList(districtId,buildNum,villageId,buildId);

            // 3.获取单元楼层号
            mPresenter.requestFloorList(districtId,buildNum,unit,villageId,unitId);

            // 4.获取楼层配置的房间号
            mPresenter.requestRoomNumList(districtId,buildNum,unit,floor,villageId,floorId);


        }else if (!HousekeeperUtils.isEmpty(type)&&type.equals("0")){
            // Empty mode only needs live search. For any other type no watcher is added, and
            // estate search happens only through the keyboard search action.
            addVillageTextWatcher();
        }
    }

    private void addVillageTextWatcher() {
        // Starting length of the estate text, which decides whether the first change at position 0
        // triggers a search.
        inputLength = mEdtVillageZone.getText().toString().trim().length();
        if (!HousekeeperUtils.isEmpty(type) && "1".equals(type)) {
            // In prefilled mode this is forced to 1, so a change at position 0 is skipped even if
            // the prefilled name was empty.
            inputLength = 1;
        }
        mEdtVillageZone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the estate name hides the results and empties every level below it, so
                // a stale building, unit, floor or room can't survive a new estate.
                if (s.toString().trim().length() < 1) {
                    mVillageLayout.setVisibility(View.GONE);
                    clearHouseSelection();
                    ToastUtils2.showToast("楼盘名不能为空!");
                    return;
                }
                // Skips searching when the field already held text and the change starts at
                // position 0. Example: the field shows "ab" (inputLength 2); a programmatic
                // setText replaces it from position 0, so no search runs. Typing the first letter
                // into an empty field (inputLength 0, start 0) does search.
                if (inputLength > 0 && start == 0) {
                    return;
                }
                //搜索楼盘
                mPresenter.searchVillageInfo(s.toString(), districtId);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString().trim();
                // Updated after every change, so the next onTextChanged sees the length from
                // before that change.
                inputLength = text.length();
            }
        });
    }

    /**
     * Empties the levels below the estate, both the shown text and the matching name field. Each
     * one is touched only when its text is non-empty.
     */
    private void clearHouseSelection() {
        if(!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())){
            mTvBuildingNum.setText("");
            buildNum="";

        }
        if(!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())){
            mTvUnit.setText("");
            unit="";
        }
        if(!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
            mTvFloor.setText("");
            floor="";
        }
        if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
            mTvRomm.setText("");
            roomNum="";
        }
        if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
            mTvTOrB.setText("");
            isTopFloor="";
        }
    }

    /**
     * 显示城区Dialog
     */
    @Override
    public void showDistrictDialog() {
        // Type code 1 routes the chosen district back to onItemSelect case 1.
        mPresenter.showDialog(getActivity(), CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
    }

    /**
     * 检验标准房间是否已签约
     */
    public void checkSampleRoomSigned() {
        // Sends the check only when all six required fields are filled; otherwise checkSelected
        // shows a toast and nothing is sent.
        if (checkSelected()) {
            mPresenter.checkSampleRoomSigned(UserPreferences.getCityCode(),
                    districtId, villageId,
                    buildNum, unit, floor, roomNum);
        }
    }

    @Override
    public void checkSampleRoomSignedSuccess(StandardSign standardSign) {
        // A null answer is ignored. A signed room stores its standard id and returns the address;
        // an unsigned one only shows the server's tip.
        if(standardSign!=null){
            if(standardSign.isSigned()){
                standardId=standardSign.getStandardId();
                returnAddress();
            }else{
                ToastHelper.showToast(standardSign.getTips());
            }
        }
    }

    @OnClick({R2.id.m_city_zone, R2.id.m_building_num, R2.id.m_unit, R2.id.m_floor,
            R2.id.m_room, R2.id.m_is_top_or_bottom, R2.id.m_tv_click_here, R2.id.m_tv_submit,R2.id.m_village_zone})
    public void onViewClicked(View view) {
        // Any click hides the estate result list first, so the popup never stays open over a
        // dialog.
        mVillageLayout.setVisibility(View.GONE);
        int id = view.getId();
        if (id == R.id.m_city_zone) {
            mPresenter.initDistrictData();
        } else if (id == R.id.m_village_zone) {
            // Only warns. The field itself becomes editable through setVillageZoneMode once a
            // district is chosen.
            if (HousekeeperUtils.isEmpty(mTvCityZone.getText().toString())) {
                ToastUtils2.showToast("请先选择城区");
            }
        } else if (id == R.id.m_building_num) {
            // Building options need an estate name in the field and a loaded building list; each
            // later level checks the level above it the same way before opening its dialog.
            if(mEdtVillageZone.getText().length()<1){
                ToastUtils2.showToast("请先选择小区");
            }else if (CollectionUtils.isEmpty(buildNumSelectors)) {
                ToastUtils2.showToast("信息获取失败");
            } else {
                mPresenter.showDialog(getActivity(), buildNumSelectors, getResources().getString(R.string.busopp_address_activity_string_6), 2);
            }
        } else if (id == R.id.m_unit) {
            if (HousekeeperUtils.isEmpty(buildNum)) {
                ToastUtils2.showToast("请先选择楼栋");
            } else if (CollectionUtils.isEmpty(unitSelectors)) {
                ToastUtils2.showToast("信息获取失败");
            } else {
                mPresenter.showDialog(getActivity(), unitSelectors, getResources().getString(R.string.busopp_address_activity_string_3), 4);
            }
        } else if (id == R.id.m_floor) {
            if (HousekeeperUtils.isEmpty(unit)) {
                ToastUtils2.showToast("请先选择单元");
            } else if (CollectionUtils.isEmpty(floorSelectors)) {
                ToastUtils2.showToast("信息获取失败");
            } else {
                mPresenter.showDialog(getActivity(), floorSelectors, getResources().getString(R.string.busopp_address_activity_string_5), 5);
            }
        } else if (id == R.id.m_room) {
            if (HousekeeperUtils.isEmpty(floor)) {
                ToastUtils2.showToast("请先选择楼层");
            } else if (CollectionUtils.isEmpty(roomNumSelectors)) {
                ToastUtils2.showToast("信息获取失败");
            } else {
                mPresenter.showDialog(getActivity(), roomNumSelectors, getResources().getString(R.string.busopp_address_activity_string_4), 6);
            }
        } else if (id == R.id.m_is_top_or_bottom) {
            if (HousekeeperUtils.isEmpty(roomNum)) {
                ToastUtils2.showToast("请先填写上边信息");
            } else {
                // The two options are built locally, so this dialog needs no server response.
                ArrayList<CalculatorStepSelector> isTopOrBottomSelects = new ArrayList<>();
                isTopOrBottomSelects.clear();
                isTopOrBottomSelects.add(new CalculatorStepSelector("0","否"));
                isTopOrBottomSelects.add(new CalculatorStepSelector("1","是"));
                // Type code 26 returns the pick to onItemSelect case 26.
                mPresenter.showDialog(getActivity(), isTopOrBottomSelects, "选择是否底层或顶层", 26);
            }
        } else if (id == R.id.m_tv_click_here) {
            BusoppNavigator.startBuildProcessActivity(getActivity());
        } else if (id == R.id.m_tv_submit) {
            // Submit checks the shown texts in cascade order and reports the first gap. Unlike
            // checkSelected, it also requires the top-or-bottom flag.
            if(HousekeeperUtils.isEmpty(mTvCityZone.getText().toString())){
                ToastUtils2.showToast("请选择城区");
            }else if(HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())){
                ToastUtils2.showToast("请选择小区");
            }else if(HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())){
                ToastUtils2.showToast("请选择楼栋");
            }else if(HousekeeperUtils.isEmpty(mTvUnit.getText().toString())){
                ToastUtils2.showToast("请选择单元");
            }else if(HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
                ToastUtils2.showToast("请选择楼层");
            }else if(HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                ToastUtils2.showToast("请选择房屋");
            }else if(HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                ToastUtils2.showToast("请选择是否底部或顶部");
            }else{
                // When the form is complete it starts the server checks, which go on through
                // checkIfHasSameContractSuccess.
                mPresenter.checkIfHasSameContract(districtId,villageId,buildNum,unit,floor,roomNum);
            }
        }
    }

    /**
     * 以下信息是否填写
     */
    public boolean checkSelected() {
        // Checks six fields and leaves out the top-or-bottom flag. It shows one toast for any
        // missing field and returns false.
        boolean isSelected = true;
        if (HousekeeperUtils.isEmpty(mTvCityZone.getText().toString())||
        HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())||
        HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())||
        HousekeeperUtils.isEmpty(mTvUnit.getText().toString())||
        HousekeeperUtils.isEmpty(mTvFloor.getText().toString())||
        HousekeeperUtils.isEmpty(mTvRomm.getText().toString())) {
            ToastUtils2.showToast("请填写全部房源信息");
            isSelected = false;
        }
        return isSelected;
    }

    /**
     * 搜索楼盘成功
     * @param villlageZone
     */
    @Override
    public void searchVillageInfoSuccess(List<Village.Data> villlageZone) {

        // Replaces the results in place instead of assigning a new list, keeping the shared
        // reference valid.
        if (!villages.isEmpty()) {
            villages.clear();
        }
        villages.addAll(villlageZone);
        // A new adapter is built for every search result, and the list panel is shown even when
        // the result is empty.
        CommonAdapter2<Village.Data> adapter = new CommonAdapter2<Village.Data>(getActivity(), villages, R.layout.busopp_address_activity_layout) {
            @Override
            public void convert(ViewHolder2 holder, Village.Data data) {
                // A null estate name shows as an empty row.
                SpannableString string = new SpannableString(data.resblock_name == null ? "" : data.resblock_name);
                string.setSpan(new TextAppearanceSpan(SignedHouseFragment.this.getActivity(), R.style.busopp_address_activity_style), 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                if(data.resblock_name!=null){
                    string.setSpan(new TextAppearanceSpan(SignedHouseFragment.this.getActivity(), R.style.busopp_address_activity_style_2), string.length(), data.resblock_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setText(R.id.text, string.toString());
            }

        };
        mVillageList.setAdapter(adapter);
        mVillageLayout.setVisibility(View.VISIBLE);
    }
    /**
     * 所选楼盘的校验结果
     *
     * @param dataBean
     */
    @Override
    public void getIsFocusResblockSuccess(IsFouseBean.DataBean dataBean, int position) {
        // The check result closes the suggestion list whatever the outcome, and shows any stop
        // notice from the server.
        mVillageLayout.setVisibility(View.GONE);
        if (!HousekeeperUtils.isEmpty(dataBean.stopInfo)) {
            ToastUtils2.showToast(dataBean.stopInfo);
        }
        // A value of 1 accepts the estate. Any other value opens the presenter's dialog for that
        // estate name instead.
        if (dataBean.isFouse == 1) {
            // The results may have been replaced since the tap, so a position outside the list is
            // dropped.
            if (villages.size() <= position) {
                return;
            }

            if(!CollectionUtils.isEmpty(villages)&&villages.size()>position){
                // This setText fires the text watcher with start 0; because the field already
                // holds the typed query, no new search runs.
                mEdtVillageZone.setText(villages.get(position).resblock_name);
            }

            if (villages != null && villages.get(position).resblock_name != null) {
                // Moves the cursor to the end of the chosen name.
                mEdtVillageZone.setSelection(villages.get(position).resblock_name.length());
            }

            mEdtVillageZone.getSelectionStart();

            // The estate id comes from the same row as the name, so the building request below
            // targets the chosen estate.
            villageId=villages.get(position).resblock_id;

            mVillageLayout.setVisibility(View.GONE);
            // 清除后面的
            if(!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())){
                mTvBuildingNum.setText("");
            }
            if(!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())){
                mTvUnit.setText("");
            }
            if(!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
                mTvFloor.setText("");
            }
            if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                mTvRomm.setText("");
            }
            if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                mTvTOrB.setText("");
            }
            // Names below the estate are reset even when their text was already empty, so
            // validation and requests start from a blank state.
            buildNum="";
            unit="";
            floor="";
            roomNum="";
            isTopFloor="";

            // Starts the building level for the new estate; setBuildNumList receives the answer.
            mPresenter.requestBuildNumList(districtId,villageId);

        } else {
            // An empty list gives no name to show, so no dialog is opened.
            if(villages.isEmpty()){
                return;
            }
            // A position past the end falls back to the last entry. Example: 3 results and
            // position 5 use index 2.
            if(position>=villages.size()){
                mPresenter.createDialog(villages.get(villages.size()-1).resblock_name, getActivity());
            }else{
                mPresenter.createDialog(villages.get(position).resblock_name, getActivity());
            }

        }
    }

    /**
     * 楼栋号
     * @param data
     */
    @Override
    public void setBuildNumList(List<BuildNum.Data> data) {
        // Each building option uses the building number for both display fields and carries the
        // building id, which returns as the id argument of onItemSelect case 2.
        buildNumSelectors = new ArrayList<>();
        for (BuildNum.Data item : data) {
            buildNumSelectors.add(new CalculatorStepSelector(item.building_no, item.building_no, item.building_id, null));

        }
    }

    /**
     * 单元号集合
     * @param data
     */
    @Override
    public void getUnitList(List<UnitBean.Data> data) {
        unitSelectors = new ArrayList<>();
        for (UnitBean.Data item : data) {
            // Each backslash in a unit name is doubled before the option is built, and the item
            // itself is changed too. Example: a unit named 1\2 becomes 1\\2.
            if(item.unit.contains("\\")){
                item.unit = item.unit.replace("\\", "\\\\");
            }
            unitSelectors.add(new CalculatorStepSelector(item.unit, item.unit, item.unit_id, null));
        }
    }

    /**
     * 楼层号集合
     * @param data
     */
    @Override
    public void getFloorList(List<FloorBean.Data> data) {
        floorSelectors = new ArrayList<>();
        for (FloorBean.Data item : data) {
            floorSelectors.add(new CalculatorStepSelector(item.floor, item.floor, item.floor_id, null));
        }
    }

    /**
     * 房号
     * @param data
     */
    @Override
    public void getRoomNumList(List<RoomNumBean.Data> data) {
        roomNumSelectors = new ArrayList<>();
        for (RoomNumBean.Data item : data) {
            // Room options carry no id, and onItemSelect case 6 ignores the id argument.
            roomNumSelectors.add(new CalculatorStepSelector(item.room_no, item.room_no));
        }
    }

    @Override
    public void onItemSelect(String text, String id, int type) {
        // The type code is the last argument each dialog was opened with. Codes 2, 4 and 5 store
        // their name and id and then request the next level.
        switch (type) {
            case 1://区
                // Clearing a non-empty estate name fires the text watcher, if one was added. That
                // watcher empties the lower levels again and shows the empty-name toast.
                if(!HousekeeperUtils.isEmpty(mEdtVillageZone.getText().toString())){
                    mEdtVillageZone.setText("");
                }
                if(!HousekeeperUtils.isEmpty(mTvBuildingNum.getText().toString())){
                    mTvBuildingNum.setText("");
                    buildNum="";
                }
                if(!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())){
                    mTvUnit.setText("");
                    unit="";
                }
                if(!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
                    mTvFloor.setText("");
                    floor="";
                }
                if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                    mTvRomm.setText("");
                    roomNum="";
                }
                if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                    mTvTOrB.setText("");
                    isTopFloor="";
                }
                // The text argument is the district key: the field shows the name CityZone maps it
                // to, while districtId keeps the key for requests.
                mTvCityZone.setText(CityZone.getValue(text));
                districtId=text;
                // Estate editing turns on only when the key maps to a non-empty district name.
                if(!HousekeeperUtils.isEmpty(CityZone.getValue(text))){
                    setVillageZoneMode(true);
                }

                break;
            case 2://楼栋
                if(!HousekeeperUtils.isEmpty(mTvUnit.getText().toString())){
                    mTvUnit.setText("");
                    unit="";
                }
                if(!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
                    mTvFloor.setText("");
                    floor="";
                }
                if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                    mTvRomm.setText("");
                    roomNum="";
                }
                if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                    mTvTOrB.setText("");
                    isTopFloor="";
                }
                mTvBuildingNum.setText(text);
                buildNum=text;
                buildId=id;
                // The unit request uses the building just picked plus the current estate and
                // district.
                mPresenter.requestUnitList(districtId,buildNum,villageId,buildId);
                break;
            case 4://单元

                if(!HousekeeperUtils.isEmpty(mTvFloor.getText().toString())){
                    mTvFloor.setText("");
                    floor="";
                }
                if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                    mTvRomm.setText("");
                    roomNum="";
                }
                if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                    mTvTOrB.setText("");
                    isTopFloor="";
                }
                mTvUnit.setText(text);
                unit=text;
                unitId=id;
                mPresenter.requestFloorList(districtId,buildNum,unit,villageId,unitId);

                break;
            case 5://楼层
                if(!HousekeeperUtils.isEmpty(mTvRomm.getText().toString())){
                    mTvRomm.setText("");
                    roomNum="";
                }
                if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                    mTvTOrB.setText("");
                    isTopFloor="";
                }

                mTvFloor.setText(text);
                floor=text;
                floorId=id;

                mPresenter.requestRoomNumList(districtId,buildNum,unit,floor,villageId,floorId);

                break;
            case 6://房间
                if(!HousekeeperUtils.isEmpty(mTvTOrB.getText().toString())){
                    mTvTOrB.setText("");
                    isTopFloor="";
                }
                mTvRomm.setText(text);
                roomNum=text;
                break;
            // This case stores the text argument in isTopFloor and shows the id argument, the
            // reverse of cases 2 to 6.
            case 26://是否顶层底层
                mTvTOrB.setText(id);
                isTopFloor=text;
                break;

        }
    }

    /**
     * 检验房源所在位置是否存在商机
     *
     * @param bean
     */
    @Override
    public void checkIfHasSameContractSuccess(AppSearchBusOppByStandardInfo bean) {
        // When the server reports an existing entry, its input name and code are kept for the
        // result and a warning is shown, but the flow goes on either way.
        if(!HousekeeperUtils.isEmpty(bean.inPutName)||!HousekeeperUtils.isEmpty(bean.inPutCode)){
            inputName=bean.inPutName;
            inputCode=bean.inPutCode;
            ToastUtils2.showToast("商机在保护期（24小时）内，不得修改渠道及推荐人，请稍后再试。");
        }
        // Sends both ids and the shown names for the district and estate, along with the lower
        // levels and the top-or-bottom flag.
        mPresenter.checkoutIfNotFinalState(districtId,mTvCityZone.getText().toString(),
                villageId,mEdtVillageZone.getText().toString(),
                buildNum,unit,floor,roomNum,isTopFloor);
    }

    @Override
    public void returnAddress() {
        // These locals read the shown district and estate names straight from the views, while the
        // ids come from the fields.
        String districtId = this.districtId;
        String districtName = mTvCityZone.getText().toString();
        String villageId = this.villageId;
        String villageName = mEdtVillageZone.getText().toString();
        String isTopFloor = this.isTopFloor;
        Intent intent = new Intent();

        Bundle bundle = new Bundle();
        bundle.putString("districtId", districtId);
        bundle.putString("districtName", districtName);
        bundle.putString("villageId", villageId);
        bundle.putString("villageName", villageName);

        bundle.putString("buildNum", buildNum);
        bundle.putString("buildId",buildId);
        bundle.putString("unit", unit );
        bundle.putString("unitId", unitId);
        bundle.putString("floor", floor);
        bundle.putString("floorId",floorId);
        // The estate id is sent twice, under "villageId" and "resblockId".
        bundle.putString("resblockId",villageId);
        bundle.putString("roomNum", roomNum);
        // The flag goes under "isTopFloorFlag", not the "isTopFloor" key that fetchIntents reads.
        bundle.putString("isTopFloorFlag", isTopFloor);
        bundle.putString("standardId",standardId);

        // The input name and code are added only when present, so a missing key means no earlier
        // entry was found.
        if(!HousekeeperUtils.isEmpty(inputName)){
            bundle.putString("inputName", inputName);
        }
        if(!HousekeeperUtils.isEmpty(inputCode)){
            bundle.putString("inputCode", inputCode);
        }

        intent.putExtras(bundle);
        // Sets result code 3 and closes the activity, but only while the fragment is still
        // attached to one.
        if (getActivity() != null) {
            getActivity().setResult(3, intent);
            getActivity().finish();
        }
    }


}
