/*
 * Edits the house-condition part of a follow-up record: layout counts, building area, property
 * type, decoration degree, prior vacancy length and predicted free date. Every edit writes into
 * one OwnerHouseInfo held by the fragment and updates the matching text view, and
 * getmOwnerHouseInfo hands that same object to the caller. villaFlag, read from the arguments,
 * chooses between a three-picker room/hall/bath popup (0) and a five-count RoomCountDialog (1). It
 * governs both the input and how setHouseInfo formats the layout text. The choice popups must be
 * created before their confirm listeners are attached, and initViews does this in that order.
 */
package com.gallera.housekeeperhire.fragment.followquestion;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.busopp.goodhouse.dialog.RoomCountDialog;
import com.gallera.housekeeperhire.fragment.owneredit.DatePickerHelper;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.ownerhouse.FollowQuestionInfoModel;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 页面name:房况信息
 */
public class FollowQuestionHouseFragment extends GodFragment {

    /**
     * Assigned by FollowQuestionHouseFragment_ViewBinding; the five text views also have their
     * clicks routed to onViewClicked.
     */
    @BindView(16863)
    ZOTextView mTvRoomnum;
    @BindView(12494)
    EditText mEtHousearea;
    @BindView(15448)
    ZOTextView mTvCqtype;
    @BindView(17561)
    ZOTextView mTvZxdegree;
    @BindView(17554)
    TextView mTvZqkzsc;
    @BindView(17510)
    TextView mTvYjksfrq;
    /**
     * The single state object for all edits. It is built up front so getters and setters never
     * meet null, and setHouseInfo copies fields into it instead of replacing the reference.
     */
    private FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo = new FollowQuestionInfoModel.OwnerHouseInfo();
    /**
     * 0 or 1 selects the layout input; any other value gives tv_roomnum no click action and no
     * text from setHouseInfo.
     */
    private int villaFlag;

    public static FollowQuestionHouseFragment newInstance(int villaFlag) {
        FollowQuestionHouseFragment fragment = new FollowQuestionHouseFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("villaFlag", villaFlag);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void initViews(View v) {
        // Order matters: bindPopupListeners dereferences the popups that initPopups creates.
        initListeners();
        initPopups();
        bindPopupListeners();
    }

    @Override
    public void fetchIntents(Bundle bundle) {
        super.fetchIntents(bundle);
        if (null != bundle) {
            // Defaults to 0, the three-picker layout input, when the key is missing.
            villaFlag = bundle.getInt("villaFlag", 0);
        }
    }

    private void initListeners() {

        mEtHousearea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The limiter runs on every change before the text is read. The area is stored as
                // the raw string, so an empty field stores an empty string.
                EditTextLimiter.setEditLimit(mEtHousearea, 3, 2);
                ownerHouseInfo.setBuildingArea(mEtHousearea.getText().toString());
            }
        });

        // Registers the date callback on the shared DatePickerHelper instance; onViewClicked later
        // only calls showTimerPicker on it.
        DatePickerHelper.getInstance().initTimePicker(mContext, this::onPredictDateSelected);
    }

    private void onPredictDateSelected(String dateStr) {
        ownerHouseInfo.setPredictFreeDate(dateStr);
        mTvYjksfrq.setText(dateStr);
    }

    private SinglePickerPopup propertyTypePopup;
    private SinglePickerPopup decorateDegreePopup;
    private SinglePickerPopup vacancyPopup;

    private void initPopups() {
        propertyTypePopup = new SinglePickerPopup();
        decorateDegreePopup = new SinglePickerPopup();
        vacancyPopup = new SinglePickerPopup();

        // Each popup gets a title and its option labels, and its confirm callback receives the
        // chosen index into that list.
        HireOptionUtils.initPop(mContext, propertyTypePopup, "产权类型", HireOptionUtils.getChanquanList());
        HireOptionUtils.initPop(mContext, decorateDegreePopup, "装修程度", HireOptionUtils.getDesignDegreeList());

        List<String> mVacantDateList = new ArrayList<>();
        // getVacantTimeData(false) is called again in onVacancyConfirmed. The index there lines up
        // with this label list only because both calls use the same argument.
        for (GainLevelBean gainLevelBean : GainLevelData.getVacantTimeData(false)) {
            mVacantDateList.add(gainLevelBean.getName());
        }
        HireOptionUtils.initPop(mContext, vacancyPopup, "之前空置时长", mVacantDateList);
    }

    public FollowQuestionInfoModel.OwnerHouseInfo getmOwnerHouseInfo() {

        // Returns the live instance, not a snapshot, so later edits show up in it.
        return ownerHouseInfo;
    }


    private void bindPopupListeners() {
        propertyTypePopup.setOnConfirmPopListener(this::onPropertyTypeConfirmed);
        decorateDegreePopup.setOnConfirmPopListener(this::onDecorateConfirmed);
        vacancyPopup.setOnConfirmPopListener(this::onVacancyConfirmed);
    }

    private void onPropertyTypeConfirmed(int positionOne) {
        String dialogProType = HireOptionUtils.getChanquan(positionOne);
        // The last option maps to code "0" and every other index to index + 1. Example: with four
        // options, index 0 gives "1", index 2 gives "3" and index 3 gives "0".
        if (positionOne == HireOptionUtils.getChanquanList().size() - 1) {
            ownerHouseInfo.setPropertyType(String.valueOf(0));
        } else {
            ownerHouseInfo.setPropertyType(String.valueOf(positionOne + 1));

        }
        mTvCqtype.setText(dialogProType);
        propertyTypePopup.hidePop();
    }

    private void onDecorateConfirmed(int positionOne) {
        String dialogZxType = HireOptionUtils.getDesignDegree(positionOne);
        // Codes are 1-based: index 0 is stored as "1".
        ownerHouseInfo.setDecorateType(String.valueOf(positionOne + 1));
        mTvZxdegree.setText(dialogZxType);
        decorateDegreePopup.hidePop();
    }

    private void onVacancyConfirmed(int positionOne) {
        // Stores the option's id rather than its index, and shows the option's name.
        ownerHouseInfo.setVacancyPeriod(GainLevelData.getVacantTimeData(false).get(positionOne).getId());
        mTvZqkzsc.setText(GainLevelData.getVacantTimeData(false).get(positionOne).getName());
        vacancyPopup.hidePop();
    }


    private PopupWindow housePopupWindow;
    private View housePopView;

    public void initHouseTypePopView() {
        // Built once and reused by showHousePopup. It is inflated with no parent because it
        // becomes the PopupWindow's content.
        housePopView = LayoutInflater.from(mContext).inflate(
                R.layout.hire_popu_period_service_house_type, null);
        TextView mTvPopupWindCancel = housePopView.findViewById(R.id.tvPopupWindCancel);
        TextView mTvTitle = housePopView.findViewById(R.id.tvTitle);
        TextView mTvPopupWindPickerOk = housePopView.findViewById(R.id.tvPopupWindPickerOk);
        PickerView mRoomPickerView = housePopView.findViewById(R.id.room_pickerView);
        PickerView mParlourPickerView = housePopView.findViewById(R.id.parlour_pickerView);
        PickerView mToiletPickerView = housePopView.findViewById(R.id.toilet_pickerView);
        mTvTitle.setText("户型信息");

        List<String> roomList = new ArrayList<>();
        HashMap<String, String> roomMap = new HashMap<>();
        // Each label is the dictionary value plus a unit character, and the map turns a label back
        // into the raw value stored in OwnerHouseInfo. Example: value "2" becomes label "2室",
        // which maps back to "2".
        for (int i = 0; i < HouseDictUtils.getRooms().size(); i++) {
            roomList.add(HouseDictUtils.getRooms().get(i) + "室");
            roomMap.put(HouseDictUtils.getRooms().get(i) + "室", HouseDictUtils.getRooms().get(i));
        }
        // Each picker opens at its first entry.
        mRoomPickerView.setData(roomList, 0);
        List<String> parlourList = new ArrayList<>();
        HashMap<String, String> parlourMap = new HashMap<>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            parlourList.add(HouseDictUtils.getParlours().get(i) + "厅");
            parlourMap.put(HouseDictUtils.getParlours().get(i) + "厅", HouseDictUtils.getParlours().get(i));
        }
        mParlourPickerView.setData(parlourList, 0);

        List<String> toiletList = new ArrayList<>();
        HashMap<String, String> toiletMap = new HashMap<>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            toiletList.add(HouseDictUtils.getParlours().get(i) + "卫");
            toiletMap.put(HouseDictUtils.getParlours().get(i) + "卫", HouseDictUtils.getParlours().get(i));
        }
        mToiletPickerView.setData(toiletList, 0);

        // The lists and maps are captured here so the confirm handler can translate labels without
        // keeping them as fields.
        mTvPopupWindPickerOk.setOnClickListener(it -> onHouseTypeConfirmed(roomMap, roomList, parlourMap, parlourList, toiletMap, toiletList, it));

        mTvPopupWindCancel.setOnClickListener(this::onHouseTypeCancelled);
    }


    private void onHouseTypeConfirmed(HashMap<String, String> roomMap, List<String> roomList, HashMap<String, String> parlourMap, List<String> parlourList, HashMap<String, String> toiletMap, List<String> toiletList, View v) {
        // Closes the popup before copying values. The three codes go into the bedroom, dining and
        // toilet counts, and the joined labels go into tv_roomnum.
        if (housePopupWindow != null && housePopupWindow.isShowing()) {
            housePopupWindow.dismiss();
        }

        String room = roomMap.get(roomList.get(0));
        ownerHouseInfo.setBedroomNum(room);
        String roomStr = roomList.get(0);
        String parlour = parlourMap.get(parlourList.get(0));
        ownerHouseInfo.setDiningNum(parlour);
        String parlourStr = parlourList.get(0);
        String toile = toiletMap.get(toiletList.get(0));
        ownerHouseInfo.setToiletNum(toile);
        String toileStr = toiletList.get(0);
        mTvRoomnum.setText(roomStr + parlourStr + toileStr);
        // Reports the click to the analytics helper after the work is done; the cancel handler
        // does the same.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onHouseTypeCancelled(View v) {
        if (housePopupWindow != null && housePopupWindow.isShowing()) {
            housePopupWindow.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showHousePopup() {
        // The view and the window are built separately, so the view exists before the window wraps
        // it.
        if (housePopView == null) {
            initHouseTypePopView();
        }
        if (housePopupWindow == null) {
            // Created lazily and reused for every later show. The window takes focus, so back
            // closes the popup rather than the activity.
            housePopupWindow = new PopupWindow(housePopView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            housePopupWindow.setFocusable(true);
            housePopView.setFocusableInTouchMode(true);
            housePopView.setOnKeyListener(this::onHousePopupKey);
        }
        // The anchor view only supplies the window to attach to; with MATCH_PARENT in both
        // directions the popup covers the screen.
        housePopupWindow.showAtLocation(mTvRoomnum, Gravity.BOTTOM, 10, 10);
    }

    private boolean onHousePopupKey(View v, int keyCode, KeyEvent event) {
        // Back is consumed only while the popup is showing; other keys return false and pass on.
        if (housePopupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
            housePopupWindow.dismiss();
            return true;
        }
        return false;
    }


    @OnClick({16863, 15448, 17561, 17554, 17510})
    public void onViewClicked(View v) {
        int viewId = v.getId();

        // Each branch first hides the soft keyboard so the popup is not drawn under it.
        if (viewId == R.id.tv_roomnum) {
            HouseRoomUtils.closeSoftInput(mContext, mTvRoomnum);
            if (villaFlag == 0) {
                showHousePopup();
            } else if (villaFlag == 1) {
                showRoomNumDialog();
            }
        } else if (viewId == R.id.tv_cqtype) {
            HouseRoomUtils.closeSoftInput(mContext, mTvRoomnum);
            // With a stored code, setSelect opens the popup positioned on that code's label;
            // otherwise the popup opens at its default.
            if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getPropertyType())) {
                String roomType = HireOptionUtils.getChanquan(ownerHouseInfo.getPropertyType());
                propertyTypePopup.setSelect(roomType, mTvRoomnum);
            } else {
                propertyTypePopup.showPop(mTvRoomnum);
            }
        } else if (viewId == R.id.tv_zxdegree) {
            HouseRoomUtils.closeSoftInput(mContext, mTvRoomnum);
            if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getDecorateType())) {
                String rentingIntention = HireOptionUtils.getDesignDegree(ownerHouseInfo.getDecorateType());
                decorateDegreePopup.setSelect(rentingIntention, mTvRoomnum);
            } else {
                decorateDegreePopup.showPop(mTvRoomnum);
            }
        } else if (viewId == R.id.tv_zqkzsc) {
            HouseRoomUtils.closeSoftInput(mContext, mTvZqkzsc);
            // Opens without preselecting the stored vacancy period.
            vacancyPopup.showPop(mTvRoomnum);
        } else if (viewId == R.id.tv_yjksfrq) {
            HouseRoomUtils.closeSoftInput(mContext, mTvRoomnum);
            // Relies on initTimePicker having run in initListeners.
            DatePickerHelper.getInstance().showTimerPicker();
        }
    }


    private void showRoomNumDialog() {
        // A new dialog is made on each tap and prefilled from the current counts.
        RoomCountDialog mRoomNumDialog = new RoomCountDialog(getContext());
        // setDefaultNum takes bedroom, dining, toilet, living, kitchen, while onResult delivers
        // bedroom, living, dining, kitchen, toilet. Match the values by name when editing.
        mRoomNumDialog.setDefaultNum(parseIntSafe(ownerHouseInfo.getBedroomNum()), parseIntSafe(ownerHouseInfo.getDiningNum()), parseIntSafe(ownerHouseInfo.getToiletNum()), parseIntSafe(ownerHouseInfo.getLivingroomNum()), parseIntSafe(ownerHouseInfo.getKitchenNum()));

        mRoomNumDialog.setOnResultListener(new RoomCountDialog.OnResultListener() {
            @Override
            public void onResult(int bedroomCount, int livingroomCount, int diningCount, int kitchenCount, int toiletCount) {
                mTvRoomnum.setText(bedroomCount + "卧室" + livingroomCount + "起居室" + diningCount + "餐厅" + kitchenCount + "厨房" + toiletCount + "卫生间");

                // All five counts are stored as strings, so the dialog's zeros are saved as "0"
                // rather than left empty.
                ownerHouseInfo.setBedroomNum(String.valueOf(bedroomCount));
                ownerHouseInfo.setDiningNum(String.valueOf(diningCount));
                ownerHouseInfo.setToiletNum(String.valueOf(toiletCount));
                ownerHouseInfo.setLivingroomNum(String.valueOf(livingroomCount));
                ownerHouseInfo.setKitchenNum(String.valueOf(kitchenCount));
            }
        });
        mRoomNumDialog.show();
    }

    /**
     * Returns 0 when the value is empty per HousekeeperUtils.isEmpty or fails to parse. Example:
     * "3" gives 3, while "2.5" raises NumberFormatException inside, which is caught, and gives 0.
     */
    private int parseIntSafe(String value){
        if (!HousekeeperUtils.isEmpty(value)){
            try{
                return Integer.parseInt(value);
            }catch (Exception e){

            }
        }
        return 0;
    }

    public void setHouseInfo(FollowQuestionInfoModel.OwnerHouseInfo ownerHouseInfo) {

        // The five counts are copied even when empty or null, overwriting earlier values. The
        // fields further down are copied only when present, so existing values survive an empty
        // input.
        this.ownerHouseInfo.setBedroomNum(ownerHouseInfo.getBedroomNum());
        this.ownerHouseInfo.setDiningNum(ownerHouseInfo.getDiningNum());
        this.ownerHouseInfo.setToiletNum(ownerHouseInfo.getToiletNum());
        this.ownerHouseInfo.setLivingroomNum(ownerHouseInfo.getLivingroomNum());
        this.ownerHouseInfo.setKitchenNum(ownerHouseInfo.getKitchenNum());

        if (villaFlag == 0) {
            // Example: bedroom "3", dining "1" and toilet "2" show as "3室1厅2卫".
            String bedroomNum = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getBedroomNum());
            String diningNum = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getDiningNum());
            String toiletNum = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getToiletNum());
            String text = bedroomNum + "室" + diningNum + "厅" + toiletNum + "卫";
            mTvRoomnum.setText(text);
        } else if (villaFlag == 1) {
            String zero1 = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getBedroomNum());
            String zero2 = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getLivingroomNum());
            String zero3 = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getDiningNum());
            String zero4 = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getKitchenNum());
            String zero5 = HireOptionUtils.getNoEmptyDefaultZeroStr(ownerHouseInfo.getToiletNum());
            String text = zero1 + "卧室" + zero2 + "起居室" + zero3 + "餐厅" + zero4 + "厨房" + zero5 + "卫生间";
            mTvRoomnum.setText(text);
        }

        if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getBuildingArea())) {
            this.ownerHouseInfo.setBuildingArea(ownerHouseInfo.getBuildingArea());
            // setText fires the area TextWatcher, which applies the limiter and writes the area
            // into ownerHouseInfo again.
            mEtHousearea.setText(ownerHouseInfo.getBuildingArea());
        }

        if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getPropertyType())) {
            this.ownerHouseInfo.setPropertyType(ownerHouseInfo.getPropertyType());
            mTvCqtype.setText(HireOptionUtils.getChanquan(ownerHouseInfo.getPropertyType()));
        }
        if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getDecorateType())) {
            this.ownerHouseInfo.setDecorateType(ownerHouseInfo.getDecorateType());
            mTvZxdegree.setText(HireOptionUtils.getDesignDegree(ownerHouseInfo.getDecorateType()));
        }
        if (ownerHouseInfo.getVacancyPeriod() != null) {
            this.ownerHouseInfo.setVacancyPeriod(ownerHouseInfo.getVacancyPeriod());
            // Names come from the full vacancy list, not the filtered list the popup shows. The
            // loop does not stop at a match, so the name of the last matching entry stays.
            for (GainLevelBean gainLevelBean : GainLevelData.getVacantTimeAllData()) {
                if (gainLevelBean.getId() == ownerHouseInfo.getVacancyPeriod()) {
                    mTvZqkzsc.setText(gainLevelBean.getName());
                }
            }
        }
        // The date is shown exactly as stored, in the same form the date picker callback writes
        // it.
        if (!HousekeeperUtils.isEmpty(ownerHouseInfo.getPredictFreeDate())) {
            this.ownerHouseInfo.setPredictFreeDate(ownerHouseInfo.getPredictFreeDate());
            mTvYjksfrq.setText(ownerHouseInfo.getPredictFreeDate());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.follow_question_house_fragment;
    }
}
