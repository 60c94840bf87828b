/*
 * Lets an owner edit a house's details: layout, area, property type, decoration, orientation,
 * expected free date, last lease type, price and duration, and vacancy period. Every input writes
 * straight into one shared houseInfo model. Text fields use change listeners, picker popups use
 * confirm callbacks, and the layout uses its own full-screen popup. setHouseInfo fills the model
 * and the labels from existing data, and getOwnerHouseInfo hands back that same live instance.
 * initViews must run before setHouseInfo or any click, because the popups and listeners are
 * created there.
 */
package com.gallera.housekeeperhire.fragment.owneredit;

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
import com.gallera.housekeeperhire.R2;
import com.gallera.housekeeperhire.busopp.gainlevel.GainLevelData;
import com.gallera.housekeeperhire.model.gainlevel.GainLevelBean;
import com.gallera.housekeeperhire.model.ownerhouse.OwnerHouseEditModel;
import com.gallera.housekeeperhire.utils.HireOptionUtils;
import com.gallera.housekeeperhire.utils.HouseDictUtils;
import com.gallera.housekeeperhire.utils.HouseRoomUtils;
import com.gallera.housekeeperhire.utils.EditTextLimiter;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.view.SinglePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 房屋信息
 */
public class OwnerEditHouseInfoFragment extends GodFragment {

    @BindView(R2.id.et_housearea)
    EditText mEtHousearea;
    @BindView(R2.id.et_prerentprice)
    EditText mEtPrerentprice;

    @BindView(R2.id.tv_huxing)
    ZOTextView mTvHuxing;
    @BindView(R2.id.tv_cqtype)
    ZOTextView mTvCqtype;
    @BindView(R2.id.tv_zxdegree)
    ZOTextView mTvZxdegree;
    @BindView(R2.id.tv_toward)
    ZOTextView mTvToward;
    @BindView(R2.id.tv_kztime)
    ZOTextView mTvKztime;
    @BindView(R2.id.tv_prerentstyle)
    ZOTextView mTvPrerentstyle;
    @BindView(R2.id.tv_prerenttime)
    ZOTextView mTvPrerenttime;
    @BindView(R2.id.tv_empty_duration)
    ZOTextView mTvEmptyDuration;

    /**
     * Single model that every listener, callback and setHouseInfo writes into; getOwnerHouseInfo
     * returns this instance itself, so the caller sees edits made after the call too.
     */
    private OwnerHouseEditModel.HouseInfo houseInfo = new OwnerHouseEditModel.HouseInfo();
    /**
     * 产权类型、装修程度、朝向、上次出租方式、上次出租时长、空置时长 弹框
     */
    private SinglePickerPopup propertyTypePop, decoratePop, towardPop, rentTypePop, rentTimePop, vacantTimePop;

    public static OwnerEditHouseInfoFragment newInstance() {
        return new OwnerEditHouseInfoFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_owneredit_houseinfo;
    }

    @Override
    public void initViews(View view) {
        mEtHousearea.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // EditTextLimiter is applied to the area field on every change, before the value
                // is copied into the model.
                EditTextLimiter.setEditLimit(mEtHousearea, 3, 2);
                if (!HousekeeperUtils.isEmpty(mEtHousearea.getText().toString())) {
                    houseInfo.setBuildingArea(mEtHousearea.getText().toString());
                } else {
                    // Cleared text is stored as null, not as an empty string, so the model tells
                    // "not filled" apart from a value.
                    houseInfo.setBuildingArea(null);
                }
            }
        });

        mEtPrerentprice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Same empty-to-null rule as the area field; the price is kept as the raw text
                // with no number parsing.
                if (!HousekeeperUtils.isEmpty(mEtPrerentprice.getText().toString())) {
                    houseInfo.setLeasePriceLast(mEtPrerentprice.getText().toString());
                } else {
                    houseInfo.setLeasePriceLast(null);
                }
            }
        });
        //日期选择器
        DatePickerHelper.getInstance().initTimePicker(mContext, date -> {
            // The picked date goes into the model unchanged and is shown as the label text.
            houseInfo.setPredictFreeDate(date);
            mTvKztime.setText(date);
        });
        //初始化弹框
        propertyTypePop = new SinglePickerPopup();
        decoratePop = new SinglePickerPopup();
        towardPop = new SinglePickerPopup();
        rentTypePop = new SinglePickerPopup();
        rentTimePop = new SinglePickerPopup();
        vacantTimePop = new SinglePickerPopup();

        //给弹框选项赋值
        HireOptionUtils.initPop(mContext, propertyTypePop, "产权类型", HireOptionUtils.getChanquanList());
        HireOptionUtils.initPop(mContext, decoratePop, "装修程度", HireOptionUtils.getDesignDegreeList());
        HireOptionUtils.initPop(mContext, towardPop, "房屋朝向", HireOptionUtils.getTowardList());
        HireOptionUtils.initPop(mContext, rentTypePop, "上次出租方式", HireOptionUtils.getRentTypeList());
        HireOptionUtils.initPop(mContext, rentTimePop, "上次出租时长", HireOptionUtils.getRentTimeList());

        // The vacancy picker shows only names; the confirm callback re-reads
        // getVacantTimeData(true) by the same index to get the id, so both must return the same
        // order.
        List<String> vacantTimeListData = new ArrayList<>();
        for (GainLevelBean xxx : GainLevelData.getVacantTimeData(true)) {
            vacantTimeListData.add(xxx.getName());
        }
        HireOptionUtils.initPop(mContext, vacantTimePop, "空置时长", vacantTimeListData);


        //弹框选择回调
        propertyTypePop.setOnConfirmPopListener(on_title -> {
            String date = HireOptionUtils.getChanquan(on_title);
            // The last option maps to code "0" and every other option to its index plus one; with
            // four options, index 3 gives "0" and index 1 gives "2".
            if (on_title == HireOptionUtils.getChanquanList().size() - 1) {
                houseInfo.setPropertyType(String.valueOf(0));
            } else {
                houseInfo.setPropertyType(String.valueOf(on_title + 1));
            }
            mTvCqtype.setText(date);
            propertyTypePop.hidePop();
        });
        decoratePop.setOnConfirmPopListener(on_title -> {
            String leaseDuration = HireOptionUtils.getDesignDegree(on_title);
            // Unlike the other pickers, the decoration code comes from getDesignDegreeIndex
            // instead of plain index arithmetic.
            houseInfo.setDecorateType(String.valueOf(HireOptionUtils.getDesignDegreeIndex(on_title)));
            mTvZxdegree.setText(leaseDuration);
            decoratePop.hidePop();
        });
        towardPop.setOnConfirmPopListener(on_title -> {
            String rentType = HireOptionUtils.getToward(on_title);
            // Orientation and last lease type store the 1-based position (index 0 becomes "1").
            houseInfo.setHouseFace(String.valueOf(on_title + 1));
            mTvToward.setText(rentType);
            towardPop.hidePop();
        });
        rentTypePop.setOnConfirmPopListener(on_title -> {
            String rentType = HireOptionUtils.getRentType(on_title);
            houseInfo.setLeaseTypeLast(String.valueOf(on_title + 1));
            mTvPrerentstyle.setText(rentType);
            rentTypePop.hidePop();
        });
        rentTimePop.setOnConfirmPopListener(on_title -> {
            String rentTime = HireOptionUtils.getRentTime(on_title);
            // Lease duration stores the 0-based index itself, unlike the pickers above that add
            // one.
            houseInfo.setLeaseDurationLast(String.valueOf(on_title));
            mTvPrerenttime.setText(rentTime);
            rentTimePop.hidePop();
        });

        vacantTimePop.setOnConfirmPopListener(on_title -> {
            // The stored vacancy value is the option's id, not its position or label.
            houseInfo.setVacancyPeriod(GainLevelData.getVacantTimeData(true).get(on_title).getId());
            mTvEmptyDuration.setText(GainLevelData.getVacantTimeData(true).get(on_title).getName());
            vacantTimePop.hidePop();
        });
    }

    @OnClick({R2.id.tv_huxing, R2.id.tv_cqtype, R2.id.tv_zxdegree
            , R2.id.tv_toward, R2.id.tv_kztime, R2.id.tv_prerentstyle, R2.id.tv_prerenttime, R2.id.tv_empty_duration})
    public void onViewClicked(View view) {
        // Every branch first closes the soft keyboard so the popup is not covered. All popups use
        // mTvPrerenttime only as an anchor view.
        int id = view.getId();
        if (id == R.id.tv_huxing) {//户型
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            showHouseTypePop();
        } else if (id == R.id.tv_cqtype) {//产权类型
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            // When a value is already stored, its label goes to setSelect with the anchor;
            // otherwise the popup opens with showPop.
            if (!HousekeeperUtils.isEmpty(houseInfo.getPropertyType())) {
                propertyTypePop.setSelect(HireOptionUtils.getChanquan(houseInfo.getPropertyType()), mTvPrerenttime);
            } else {
                propertyTypePop.showPop(mTvPrerenttime);
            }
        } else if (id == R.id.tv_zxdegree) {//装修程度
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            if (!HousekeeperUtils.isEmpty(houseInfo.getDecorateType())) {
                decoratePop.setSelect(HireOptionUtils.getDesignDegree(houseInfo.getDecorateType()), mTvPrerenttime);
            } else {
                decoratePop.showPop(mTvPrerenttime);
            }
        } else if (id == R.id.tv_toward) {//房源朝向
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            if (!HousekeeperUtils.isEmpty(houseInfo.getHouseFace())) {
                towardPop.setSelect(HireOptionUtils.getToward(houseInfo.getHouseFace()), mTvPrerenttime);
            } else {
                towardPop.showPop(mTvPrerenttime);
            }
        } else if (id == R.id.tv_kztime) {//预计可租时间
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            // The date picker was set up once in initViews; its result comes back through the
            // callback there.
            DatePickerHelper.getInstance().showTimerPicker();
        } else if (id == R.id.tv_prerentstyle) {//上次出租方式
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            if (!HousekeeperUtils.isEmpty(houseInfo.getLeaseTypeLast())) {
                rentTypePop.setSelect(HireOptionUtils.getRentType(houseInfo.getLeaseTypeLast()), mTvPrerenttime);
            } else {
                rentTypePop.showPop(mTvPrerenttime);
            }
        } else if (id == R.id.tv_prerenttime) {//上次出租时长
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);
            if (!HousekeeperUtils.isEmpty(houseInfo.getLeaseDurationLast())) {
                rentTimePop.setSelect(HireOptionUtils.getRentTime(houseInfo.getLeaseDurationLast()), mTvPrerenttime);
            } else {
                rentTimePop.showPop(mTvPrerenttime);
            }
        } else if (id == R.id.tv_empty_duration) {//空置时长
            HouseRoomUtils.closeSoftInput(mContext, mTvPrerenttime);

            // The null check guards the case where initViews has not yet created the popups.
            if (vacantTimePop != null) {
                vacantTimePop.showPop(mTvPrerenttime);
            }
        }
    }

    /**
     * Created on the first layout click and reused afterwards, together with houseTypeView.
     */
    private PopupWindow houseTypePopup;
    /**
     * 户型弹框视图
     */
    private View houseTypeView;

    //弹出显示户型信息
    private void showHouseTypePop() {
        // The view and the window are each built only once, so the label maps and listeners set up
        // in initHouseTypePopView persist between openings.
        if (houseTypeView == null) {
            initHouseTypePopView();
        }

        if (houseTypePopup == null) {
            // Full-screen size, so the popup covers the whole window.
            houseTypePopup = new PopupWindow(houseTypeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window takes focus, so back closes the popup rather than the activity.
            houseTypePopup.setFocusable(true);
            // The content view also needs focus in touch mode so the key listener below receives
            // the back key.
            houseTypeView.setFocusableInTouchMode(true);
            houseTypeView.setOnKeyListener((View v, int keyCode, KeyEvent event) -> {
                // Back is consumed only while the popup is showing; other keys fall through.
                if (houseTypePopup.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    houseTypePopup.dismiss();
                    return true;
                } else {
                    return false;
                }
            });
        }
        // Shown at the bottom of the anchor's window with a 10 px offset on both axes.
        houseTypePopup.showAtLocation(mTvPrerenttime, Gravity.BOTTOM, 10, 10);
    }

    public void initHouseTypePopView() {
        // Inflated without a parent because the view becomes a PopupWindow's content.
        houseTypeView = LayoutInflater.from(mContext).inflate(R.layout.hire_lookhouse_type_select, null);
        TextView search_house_back = houseTypeView.findViewById(R.id.hire_lookhouse_cancel);
        TextView hire_house_roomtype_text = houseTypeView.findViewById(R.id.hire_house_roomtype_text);
        TextView hire_lookhouse_confirm = houseTypeView.findViewById(R.id.hire_lookhouse_confirm);
        PickerView fkzn_result_page = houseTypeView.findViewById(R.id.hire_house_room_picker);
        PickerView hire_house_parlour_picker = houseTypeView.findViewById(R.id.hire_house_parlour_picker);
        PickerView hire_house_toilet_picker = houseTypeView.findViewById(R.id.hire_house_toilet_picker);
        hire_house_roomtype_text.setText("户型信息");
        // Each picker list holds labels with a unit suffix, such as the count followed by 室. The
        // matching map turns a label back into the raw count for the model.
        List<String> rooms = new ArrayList<>();
        final HashMap<String, String> removeRoomCount = new HashMap<>();
        for (int i = 0; i < HouseDictUtils.getRooms().size(); i++) {
            rooms.add(HouseDictUtils.getRooms().get(i) + "室");
            removeRoomCount.put(HouseDictUtils.getRooms().get(i) + "室", HouseDictUtils.getRooms().get(i));
        }
        // Each picker starts at position 0.
        fkzn_result_page.setData(rooms, 0);
        List<String> parlours = new ArrayList<>();
        final HashMap<String, String> removeParlour = new HashMap<>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            parlours.add(HouseDictUtils.getParlours().get(i) + "厅");
            removeParlour.put(HouseDictUtils.getParlours().get(i) + "厅", HouseDictUtils.getParlours().get(i));
        }
        hire_house_parlour_picker.setData(parlours, 0);

        List<String> toilet = new ArrayList<>();
        final HashMap<String, String> removeToilet = new HashMap<>();
        for (int i = 0; i < HouseDictUtils.getParlours().size(); i++) {
            toilet.add(HouseDictUtils.getParlours().get(i) + "卫");
            removeToilet.put(HouseDictUtils.getParlours().get(i) + "卫", HouseDictUtils.getParlours().get(i));
        }
        hire_house_toilet_picker.setData(toilet, 0);

        // Confirm closes the popup, writes the three counts back through the label maps, and sets
        // the combined label, for example rooms "2", parlours "1" and toilets "1" give 2室1厅1卫.
        hire_lookhouse_confirm.setOnClickListener(v -> {
            if (houseTypePopup != null && houseTypePopup.isShowing()) {
                houseTypePopup.dismiss();
            }
            houseInfo.setBedroomNum(removeRoomCount.get(rooms.get(0)));
            String roomLabel = rooms.get(0);
            houseInfo.setDiningNum(removeParlour.get(parlours.get(0)));
            String parlourLabel = parlours.get(0);

            houseInfo.setToiletNum(removeToilet.get(toilet.get(0)));
            String toiletLabel = toilet.get(0);
            mTvHuxing.setText(roomLabel + parlourLabel + toiletLabel);
            // Sends the click to the Sensors Data analytics SDK after the handling.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Cancel only closes the popup; the model and the layout label stay unchanged.
        search_house_back.setOnClickListener(v -> {
            if (houseTypePopup != null && houseTypePopup.isShowing()) {
                houseTypePopup.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Copies only fields that are present, so an empty or null field in info keeps whatever
     * houseInfo already holds. Views must already be bound.
     */
    public void setHouseInfo(OwnerHouseEditModel.HouseInfo info) {
        // The layout is applied only when all three counts are present; if any one is missing,
        // none of the three is copied.
        if (!HousekeeperUtils.isEmpty(info.getBedroomNum()) && !HousekeeperUtils.isEmpty(info.getDiningNum()) && !HousekeeperUtils.isEmpty(info.getToiletNum())) {
            houseInfo.setBedroomNum(info.getBedroomNum());
            houseInfo.setDiningNum(info.getDiningNum());
            houseInfo.setToiletNum(info.getToiletNum());
            mTvHuxing.setText(info.getBedroomNum() + "室" + info.getDiningNum() + "厅" + info.getToiletNum() + "卫");
        }

        if (!HousekeeperUtils.isEmpty(info.getBuildingArea())) {
            houseInfo.setBuildingArea(info.getBuildingArea());
            // setText fires the watcher from initViews, which applies the limiter and writes the
            // area into the model again; setSelection then puts the cursor at the end.
            mEtHousearea.setText(info.getBuildingArea());
            mEtHousearea.setSelection(info.getBuildingArea().length());
        }

        if (!HousekeeperUtils.isEmpty(info.getPropertyType())) {
            houseInfo.setPropertyType(info.getPropertyType());
            // Stored codes go through the same HireOptionUtils lookups as the pickers to get the
            // label text.
            mTvCqtype.setText(HireOptionUtils.getChanquan(info.getPropertyType()));
        }

        if (!HousekeeperUtils.isEmpty(info.getDecorateType())) {
            houseInfo.setDecorateType(info.getDecorateType());
            mTvZxdegree.setText(HireOptionUtils.getDesignDegree(info.getDecorateType()));
        }

        if (!HousekeeperUtils.isEmpty(info.getHouseFace())) {
            houseInfo.setHouseFace(info.getHouseFace());
            mTvToward.setText(HireOptionUtils.getToward(info.getHouseFace()));
        }

        if (!HousekeeperUtils.isEmpty(info.getPredictFreeDate())) {
            houseInfo.setPredictFreeDate(info.getPredictFreeDate());
            mTvKztime.setText(info.getPredictFreeDate());
        }

        if (!HousekeeperUtils.isEmpty(info.getLeaseTypeLast())) {
            houseInfo.setLeaseTypeLast(info.getLeaseTypeLast());
            mTvPrerentstyle.setText(HireOptionUtils.getRentType(info.getLeaseTypeLast()));
        }

        if (!HousekeeperUtils.isEmpty(info.getLeasePriceLast())) {
            houseInfo.setLeasePriceLast(info.getLeasePriceLast());
            // As with the area, setText fires the price watcher, which stores the same text again.
            mEtPrerentprice.setText(info.getLeasePriceLast());
            mEtPrerentprice.setSelection(info.getLeasePriceLast().length());
        }

        if (!HousekeeperUtils.isEmpty(info.getLeaseDurationLast())) {
            houseInfo.setLeaseDurationLast(info.getLeaseDurationLast());
            mTvPrerenttime.setText(HireOptionUtils.getRentTime(info.getLeaseDurationLast()));
        }

        // A null check is used here instead of isEmpty. The label comes from getVacantTimeAllData,
        // not the list the picker shows, and no label is set when no id matches.
        if (info.getVacancyPeriod() != null) {
            houseInfo.setVacancyPeriod(info.getVacancyPeriod());
            for (GainLevelBean xxx : GainLevelData.getVacantTimeAllData()) {
                if (xxx.getId() == info.getVacancyPeriod()) {
                    mTvEmptyDuration.setText(xxx.getName());
                }
            }

        }

    }

    /**
     * Returns the shared model itself, not a copy.
     */
    public OwnerHouseEditModel.HouseInfo getOwnerHouseInfo() {
        return houseInfo;
    }
}
