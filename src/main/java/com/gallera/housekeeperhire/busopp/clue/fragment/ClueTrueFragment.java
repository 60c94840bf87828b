package com.gallera.housekeeperhire.busopp.clue.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperhire.busopp.clue.activity.MyClueActivity;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.BusoppDictionaryModel;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.ClueTrueInfo;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.AppViewUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for turning a clue into a business opportunity. It shows the clue's owner and address,
 * lets the keeper complete the address chain, checks the form and then saves the clue track
 * through the presenter. Views are bound by ClueTrueFragment_ViewBinding.
 */
public class ClueTrueFragment extends GodFragment<ClueTrackPresenter> implements ClueContract.ClueView {
    RelativeLayout mRlTrueDistrict;
    TextView mTvTrueDistrict;
    EditText mEdtTrueVillage;
    LinearLayout mLlTrueVillageLayout;
    ListView mLvTrueVillageList;
    RelativeLayout mRlTrueBuilding;
    TextView mTvTrueBuilding;
    RelativeLayout mRlTrueUnit;
    TextView mTvTrueUnit;
    RelativeLayout mRlTrueFloor;
    TextView mTvTrueFloor;
    RelativeLayout mRlTrueRoom;
    TextView mTvTrueRoom;
    RelativeLayout mRlTrueIsBottom;
    TextView mTvTrueIsBottom;
    EditText mEdtTrueName;
    EditText mEdtTruePhone;
    Button mBtnTrueSave;
    LinearLayout mLlTrueButton;
    TextView mTvBusoppSourceDes;
    private String districtId;
    private String villageId;
    private String roomNum;
    private String topBaseFloorFlag;
    private String buildingNo;
    private String buildingName;
    private String unitNo;
    private String unitName;
    private String floorNo;
    private String floorName;
    private String clewId;
    private String focusChecked = "0";
    //是否关注版块
    private int isFocus;
    private List<Village.Data> villageList = new ArrayList<>();

    /**
     * Length of the village text after the last change. It is read before it is updated, so it is
     * the length before the current edit.
     */
    private int villageInputLength;


    private ArrayList<CalculatorStepSelector> buildNumList;
    private ArrayList<CalculatorStepSelector> unitList;
    private ArrayList<CalculatorStepSelector> floorList;
    private ArrayList<CalculatorStepSelector> roomNumList;
    private ArrayList<CalculatorStepSelector> yesNoList;


    @Override
    public int getLayoutId() {
        return com.gallera.housekeeperhire.R.layout.fragment_clue_true;
    }



    @Override
    public void initViews(View view) {
        MyClueActivity parentActivity = (MyClueActivity) getActivity();
        if (parentActivity != null) {
            clewId = parentActivity.getClewId();
        }

        initListeners();
    }

    @Override
    public ClueTrackPresenter getPresenter() {
        return new ClueTrackPresenter(this);
    }

    @Override
    public void initDatas() {
        initYesNoList();
        queryClewInfo();
    }


    private void initYesNoList() {
        yesNoList = new ArrayList<>();
        // These codes are what is stored as topBaseFloorFlag and sent as isTopBaseFloor: "0" for
        // yes, "1" for no.
        yesNoList.add(new CalculatorStepSelector("0", "是"));
        yesNoList.add(new CalculatorStepSelector("1", "否"));
    }

    private void queryClewInfo() {
        mPresenter.getClewInfoForTrack(clewId);
    }

    @Override
    public void getClewInfoForTrackSuccess(ClueTrueInfo.Data data) {
        // A null reply leaves all fields as they were.
        if (data == null) {
            return;
        }
        districtId = data.districtId;
        villageId = data.villageId;
        String villageName = data.villageName;
        // A clue that already has a village locks the district row and the village field, and
        // checks the village's focus status, which on success loads its buildings. Without a
        // village, both stay editable.
        if (!HousekeeperUtils.isEmpty(data.villageId)) {
            mRlTrueDistrict.setClickable(false);
            mEdtTrueVillage.setFocusable(false);
            queryIsFocusResblock(data.villageId, villageName);
        } else {
            mRlTrueDistrict.setClickable(true);
            mEdtTrueVillage.setFocusableInTouchMode(true);
        }

        mTvBusoppSourceDes.setText(data.clewFirstSourceName + " " + data.clewSecondSourceName);
        String districtName = data.districtName;
        mTvTrueDistrict.setText(districtName);
        mEdtTrueVillage.setText(villageName);

        mEdtTrueName.setText(data.ownerName);
        mEdtTruePhone.setText(data.ownerPhone);
    }

    private void initListeners() {
        // focusChecked is still "0" here, so this always starts the stored length at 1. The first
        // text change, the setText from the loaded clue, is then skipped rather than starting a
        // search.
        if ("0".equals(focusChecked)) {
            villageInputLength = 1;
        }

        // 台账楼盘名称搜索
        mEdtTrueVillage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int arg2, int arg3) {
            }

            // The check reads the length left by the previous afterTextChanged, so a search runs
            // only when the field goes from empty to non-empty. Typing "a" into an empty field
            // searches for "a"; typing "b" next finds a previous length of 1 and returns. Clearing
            // the field always hides the result list.
            @Override
            public void onTextChanged(CharSequence cs, int s, int arg2, int start) {
                int inputIsEmpty = cs.toString().trim().length();
                boolean isEmpty = true;
                if (inputIsEmpty >= 1) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    mLlTrueVillageLayout.setVisibility(View.GONE);
                }

                if (villageInputLength > 0) {
                    return;
                }
                if (isEmpty) {
                    ToastUtils2.showToast("楼盘名不能为空!");
                } else {
                    mPresenter.searchVillageInfo(cs.toString(), districtId);
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                villageInputLength = arg0.length();
            }
        });
        mLvTrueVillageList.setOnItemClickListener(this::onVillageItemClick);
    }

    private void onVillageItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes villageList, which backs the adapter in the list. The loading
        // dialog opened here is closed in getIsFocusResblockSuccess.
        queryIsFocusResblock(villageList.get(position).resblock_id, villageList.get(position).resblock_name);
        LoadingDialogFragment.showDialog(getActivity());

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void searchVillageInfoSuccess(List<Village.Data> data) {
        // An empty or null result leaves the previous list and its visibility unchanged.
        if (!CollectionUtils.isEmpty(data)) {
            if (!villageList.isEmpty()) {
                villageList.clear();
            }
            villageList.addAll(data);
            CommonAdapter2<Village.Data> mDataAdapter = new CommonAdapter2<Village.Data>(getActivity(), villageList, R.layout.busopp_address_activity_layout) {
                @Override
                public void convert(ViewHolder2 holder, Village.Data data) {
                    SpannableString textString = new SpannableString(data.resblock_name);
                    textString.setSpan(new TextAppearanceSpan(ClueTrueFragment.this.getActivity(), R.style.busopp_address_activity_style),
                            0, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (data.resblock_name != null) {
                        textString.setSpan(new TextAppearanceSpan(ClueTrueFragment.this.getActivity(),
                                R.style.busopp_address_activity_style_2), textString.length(),
                                data.resblock_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.setText(R.id.text, textString.toString());
                }
            };
            mLvTrueVillageList.setAdapter(mDataAdapter);
            AppViewUtils.setListViewHeightBasedOnChildren(mLvTrueVillageList);
            mLlTrueVillageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测必填项：地址需选到是否底层或顶层，业主姓名与电话必填。通过后锁定表单，显示修改/下一步按钮。
     */
    private void checkForm() {
        if (HousekeeperUtils.isEmpty(topBaseFloorFlag)) {
            ToastUtils2.showToast("请完善信息");
        } else if (HousekeeperUtils.isEmpty(mEdtTrueName.getText().toString())) {
            ToastUtils2.showToast("请填写业主姓名");
        } else if (HousekeeperUtils.isEmpty(mEdtTruePhone.getText().toString())) {
            ToastUtils2.showToast("请填写业主电话");
        } else if (!HousekeeperUtils.phoneCheck(mEdtTruePhone.getText().toString())) {
            ToastUtils2.showToast("电话格式不正确");
        } else {
            disableEditing();
        }
    }

    /**
     * 转为商机：保存线索跟进，带业主信息、所选地址各级与拼好的地址。
     */
    private void transferToBusiness() {
        JSONObject param = new JSONObject();
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("keeperName", UserPreferences.agentName);
        param.put("clewId", clewId);
        param.put("ownerName", mEdtTrueName.getText().toString());
        param.put("ownerPhone", mEdtTruePhone.getText().toString());
        param.put("villageId", villageId);
        param.put("villageName", mEdtTrueVillage.getText().toString());
        String districtName = mTvTrueDistrict.getText().toString();
        param.put("districtName", districtName);
        param.put("districtId", districtId);
        param.put("buildNum", mTvTrueBuilding.getText().toString());
        param.put("unit", unitNo);
        param.put("floor", floorNo);
        param.put("roomNum", roomNum);
        param.put("isTopBaseFloor", topBaseFloorFlag);
        // Parts are joined with no separator and 层 after the floor.
        String address = districtName + mEdtTrueVillage.getText().toString() + mTvTrueBuilding.getText().toString()
                + unitName + floorName + "层" + mTvTrueRoom.getText().toString();
        param.put("address", address);
        mPresenter.saveValidClewTrack(param);
    }

    private void enableEditing() {
        mRlTrueDistrict.setClickable(true);
        mRlTrueBuilding.setClickable(true);
        mRlTrueUnit.setClickable(true);
        mRlTrueFloor.setClickable(true);
        mRlTrueRoom.setClickable(true);
        mRlTrueIsBottom.setClickable(true);
        mEdtTrueVillage.setFocusableInTouchMode(true);
        mEdtTrueName.setFocusableInTouchMode(true);
        mEdtTruePhone.setFocusableInTouchMode(true);
        mLlTrueButton.setVisibility(View.GONE);
        mBtnTrueSave.setVisibility(View.VISIBLE);
    }

    private void disableEditing() {
        mRlTrueDistrict.setClickable(false);
        mRlTrueBuilding.setClickable(false);
        mRlTrueUnit.setClickable(false);
        mRlTrueFloor.setClickable(false);
        mRlTrueRoom.setClickable(false);
        mRlTrueIsBottom.setClickable(false);
        mEdtTrueVillage.setFocusable(false);
        mEdtTrueName.setFocusable(false);
        mEdtTruePhone.setFocusable(false);
        mBtnTrueSave.setVisibility(View.GONE);
        mLlTrueButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void saveValidClewTrackSuccess() {
        ToastUtils2.showToast("转为商机成功!");
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showDistrictDialog() {
        showSelectorDialog(CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
    }

    public void onClick(View view) {
        // Each step requires the one above it to be filled: village text before building, building
        // before unit, unit before floor, floor before room, room before top/bottom.
        switch (view.getId()) {
            case R.id.rl_true_district:
                // With no zones cached, they are loaded first, and showDistrictDialog opens the
                // same selector once they arrive.
                if (CollectionUtils.isEmpty(CityZone.getCityZone())) {
                    mPresenter.initDistrictData();
                } else {
                    showSelectorDialog(CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
                }
                break;
            case R.id.rl_true_building:
                if (mEdtTrueVillage.getText().length() < 1) {
                    ToastUtils2.showToast("请先填写上边信息");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showSelectorDialog(buildNumList, getResources().getString(R.string.busopp_address_activity_string_6), 2);
                break;
            case R.id.rl_true_unit:
                if (HousekeeperUtils.isEmpty(buildingNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(unitList, getResources().getString(R.string.busopp_address_activity_string_3), 4);
                break;
            case R.id.rl_true_floor:
                if (HousekeeperUtils.isEmpty(unitNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(floorList, getResources().getString(R.string.busopp_address_activity_string_5), 5);
                break;
            case R.id.rl_true_room:
                if (HousekeeperUtils.isEmpty(floorNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(roomNumList, getResources().getString(R.string.busopp_address_activity_string_4), 6);
                break;
            case R.id.rl_true_is_bottom:
                if (HousekeeperUtils.isEmpty(roomNum)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(yesNoList, "是否底层或顶层", 23);
                break;
            case R.id.btn_true_save:
                checkForm();
                break;
            case R.id.on_click_4:
                enableEditing();
                break;
            case R.id.on_click_3:
                transferToBusiness();
                break;
        }
    }

    /**
     * Type codes: 1 district, 2 building, 4 unit, 5 floor, 6 room, 23 top/bottom. Only the
     * four-argument onSelect acts; it hands the result to onSelectResult and closes the dialog.
     * The dialog is shown only while an activity is attached.
     */
    protected void showSelectorDialog(final ArrayList<CalculatorStepSelector> list, String title, final int type) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(getActivity());
        dialog.setData(list, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String id, String name) {

            }

            @Override
            public void onSelect(String pCode, String code, String itemText, String extension) {
                // For type 23 the dialog's second code argument becomes the shown text instead of
                // itemText. The first code is still what gets stored as the flag.
                String name = type == 23 ? code : itemText;
                onSelectResult(pCode, name, type);
                dialog.dismiss();
            }

            @Override
            public void onSelect(int index, String itemText, String extension) {

            }
        });
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    /**
     * Each selection clears every level below it, both the shown text and the stored code, and
     * then loads the options for the next level. Picking a new unit clears floor, room and the
     * top/bottom flag, then queries floors. The order is district, village, building, unit, floor,
     * room, top/bottom.
     */
    protected void onSelectResult(String code, String name, int type) {
        switch (type) {
            // A new district also clears the village and its id. The village field is enabled only
            // when the district code maps to a non-empty name.
            case 1: //地址
                if (!HousekeeperUtils.isEmpty(mEdtTrueVillage.getText().toString())) {
                    mEdtTrueVillage.setText("");
                    villageId = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueBuilding.getText().toString())) {
                    mTvTrueBuilding.setText("");
                    buildingNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                    mTvTrueUnit.setText("");
                    unitNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueDistrict.setText(CityZone.getValue(code));
                districtId = code;
                if (!HousekeeperUtils.isEmpty(CityZone.getValue(code))) {
                    mEdtTrueVillage.setEnabled(true);
                }
                break;
            case 2: // 楼号
                if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                    mTvTrueUnit.setText("");
                    unitNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueBuilding.setText(code);
                buildingNo = code;
                buildingName = name;
                queryUnitList(districtId, buildingNo, buildingName);
                break;
            case 4: // 选择单元
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueUnit.setText(code);
                unitNo = code;
                unitName = name;
                queryFloorList(districtId, buildingNo, unitNo, unitName);
                break;
            case 5: // 选择楼层
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueFloor.setText(code);
                floorNo = code;
                floorName = name;
                queryRoomNumList(districtId, buildingNo, unitNo, floorNo, floorName);
                break;
            case 6:// 选择房号
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueRoom.setText(code);
                roomNum = code;
                break;
            case 23:
                mTvTrueIsBottom.setText(name);
                topBaseFloorFlag = code;
                break;
            default:
                break;
        }
    }

    //查询楼盘是否聚焦
    private void queryIsFocusResblock(String villageId, String villageName) {
        mPresenter.isFocusResblock(villageId, villageName);
    }

    /**
     * Dismisses the loading dialog shown by a village tap and always hides the search list.
     */
    @Override
    public void getIsFocusResblockSuccess(IsFouseBean.DataBean data, String villageId, String villageName) {
        focusChecked = "1";
        mLlTrueVillageLayout.setVisibility(View.GONE);
        LoadingDialogFragment.myDismiss();

        if (!HousekeeperUtils.isEmpty(data.stopInfo)) {
            ToastUtils2.showToast(data.stopInfo);
        }
        isFocus = data.isFouse;
        // Only a value of 1 accepts the village. It updates villageId, clears building through
        // top/bottom and loads buildings. Any other value shows the notice and leaves villageId
        // unchanged.
        if (isFocus == 1) {
            // This setText runs the text watcher. When the field already had text, the stored
            // length is non-zero, so no new search starts.
            mEdtTrueVillage.setText(villageName);
            mEdtTrueVillage.setSelection(villageName.length());
            mEdtTrueVillage.getSelectionStart();

            this.villageId = villageId;
            mLlTrueVillageLayout.setVisibility(View.GONE);

            if (!HousekeeperUtils.isEmpty(mTvTrueBuilding.getText().toString())) {
                mTvTrueBuilding.setText("");
                buildingNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                mTvTrueUnit.setText("");
                unitNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                mTvTrueFloor.setText("");
                floorNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                mTvTrueRoom.setText("");
                roomNum = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                mTvTrueIsBottom.setText("");
                topBaseFloorFlag = "";
            }
            queryBuildNumList(districtId);

        } else {
            showNotFocusDialog(villageName, getActivity());
        }

    }

    //处理非聚焦楼盘
    private void showNotFocusDialog(String villageName, Context context) {

        final android.view.View myTipsView = android.view.LayoutInflater.from(context).inflate(R.layout.signed_house_presenter, null);
        final android.widget.Button okBtn = (android.widget.Button) myTipsView.findViewById(R.id.button);
        final TextView tvMessage = myTipsView.findViewById(R.id.message);
        tvMessage.setText(villageName + " 为非聚焦楼盘，暂时不允许收房");

        // define alert dialog
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(myTipsView, 0, 0, 0, 0);
        dialog.show();

        okBtn.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void queryBuildNumList(String districtId) {
        mPresenter.requestBuildNumList(districtId, villageId);
    }

    @Override
    public void setBuildNumList(List<BuildNum.Data> data) {
        // An empty or null reply keeps whatever building list was loaded before. The unit, floor
        // and room handlers below follow the same rule.
        if (!CollectionUtils.isEmpty(data)) {
            buildNumList = new ArrayList<>();
            for (BuildNum.Data province : data) {
                buildNumList.add(new CalculatorStepSelector(province.building_no, province.building_no, province.building_id, null));
            }
        }
    }

    private void queryUnitList(String districtId, String buildingNo, String buildingName) {
        mPresenter.requestUnitList(districtId, buildingNo, villageId, buildingName);
    }

    @Override
    public void getUnitList(List<UnitBean.Data> unitList) {
        if (!CollectionUtils.isEmpty(unitList)) {
            this.unitList = new ArrayList<>();
            for (UnitBean.Data unit : unitList) {
                // The Java literal "\\" is one backslash, so every backslash in a unit name is
                // doubled before it is stored and shown. For example, A\B becomes A\\B.
                if (unit.unit.contains("\\")) {
                    unit.unit = unit.unit.replace("\\", "\\\\");
                }
                this.unitList.add(new CalculatorStepSelector(unit.unit, unit.unit, unit.unit_id, null));
            }
        }
    }

    private void queryFloorList(String districtId, String buildingNo, String unitNo, String unitName) {
        mPresenter.requestFloorList(districtId, buildingNo, unitNo, villageId, unitName);
    }

    @Override
    public void getFloorList(List<FloorBean.Data> floorList) {
        if (!CollectionUtils.isEmpty(floorList)) {
            this.floorList = new ArrayList<>();
            for (FloorBean.Data floor : floorList) {
                this.floorList.add(new CalculatorStepSelector(floor.floor, floor.floor, floor.floor_id, null));
            }
        }
    }

    private void queryRoomNumList(String districtId, String buildingNo, String unitNo, String floorNo, String floorName) {
        mPresenter.requestRoomNumList(districtId, buildingNo, unitNo, floorNo, villageId, floorName);
    }

    @Override
    public void getRoomNumList(List<RoomNumBean.Data> roomNumList) {
        if (!CollectionUtils.isEmpty(roomNumList)) {
            this.roomNumList = new ArrayList<>();
            for (RoomNumBean.Data roomNum : roomNumList) {
                this.roomNumList.add(new CalculatorStepSelector(roomNum.room_no, roomNum.room_no));
            }
        }
    }
}
