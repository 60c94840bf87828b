/*
 * Drives a form for creating or editing a live broadcast: title, profile, replay link, start time,
 * credentials image, anchor ID, nickname, avatar and description, city and district, coupon, and
 * two lists of linked house and village items. initViews binds every view and then wires the
 * listeners, and initDatas asks the presenter to load data. The presenter answers through
 * view-contract callbacks such as RefreshTeamData, setRecycleData, showCityPicker and
 * setHeadImage, and the same contract hands out the form's fields and the comma-joined ID strings
 * built from both lists. The businessType field is shared state: it picks the list labels, the ID
 * each list item contributes and the prompt in the add dialogs, and changing it clears both lists.
 * When the loaded broadcast's status is not "dzb", the lists are shown read-only in a fragment and
 * the time, anchor and location fields are disabled.
 */
package com.calbero.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.bean.WorkAddressListBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.TimeWeekPickerDialog;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.LoadingDialog;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.calbero.base.adapter.AddressSelectDialog;
import com.calbero.base.adapter.HouseInfoAdapter;
import com.calbero.base.adapter.VillageInfoAdapter;
import com.calbero.live.liveinfodeatil.HouseListFragment;
import com.calbero.model.BroadDetailInfoBean;
import com.calbero.model.HouseInfoBean;
import com.calbero.model.VillageInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述:创建/编辑直播页面
 */
public class LiveAddAnchorActivity extends GodActivity<BroadcastEditPresenter> implements LiveCreateContract.LiveCreateView {
    private ImageView back;

    private TextView tv_page_title;

    private TextView tv_top_first;

    private TextView tv_top_second;

    private TextView tv_replay_label;

    private ImageView iv_top;

    private EditText et_top;

    private EditText et_replay;

    private TextView tv_replay_size_indicator;

    private ImageView iv_page_title;

    private LinearLayout ll_page_title;

    private ReformCommonTitles commonTitles;

    private TextView tv_title_tip;

    private ImageView iv_title_required;

    private TextView tv_title_label;

    private EditText et_title;

    private TextView tv_title_size_indicator;

    private View line_title;

    private TextView tv_profile_label;

    private ImageView iv_profile_required;

    private EditText et_live_profile;

    private TextView tv_profile_size_indicator;

    private View line_profile;

    private ImageView iv_credentials_required;

    private TextView tv_credentials_label;

    private ImageView arrow_pic;

    private TextView tv_credentials;

    private View line_credentials;

    private ImageView iv_start_time_required;

    private TextView start_time_tip;

    private ImageView arrow_start_time;

    private TextView start_time_edit;

    private View line_start_time;

    private TextView tv_code_label;

    private EditText et_code;

    private TextView tv_anchor_title;

    private ImageView iv_anchor_id_required;

    private TextView tv_anchor_id_label;

    private EditText et_anchor_id;

    private View line_anchor_id;

    private ImageView iv_anchor_name_required;

    private TextView tv_anchor_name_label;

    private EditText et_anchor_name;

    private View line_anchor_name;

    private View line_replay;

    private ImageView iv_anchor_avatar_required;

    private TextView tv_anchor_avatar_label;

    private ImageView arrow_anchor_avatar;

    private TextView tv_anchor_avatar_upload;

    private PictureView iv_anchor_avatar;

    private View line_anchor_avatar;

    private ImageView iv_anchor_desc_required;

    private TextView tv_anchor_desc_label;

    private EditText et_anchor_desc;

    private TextView tv_anchor_desc_size_indicator;

    private TextView tv_city_label;

    private ImageView iv_city_required;

    private TextView tv_city_tip;

    private ImageView arrow_city;

    private TextView tv_city_value;

    private View line_area;

    private TextView tv_area_label;

    private ImageView arrow_area;

    private TextView tv_district_value;

    /**
     * 房源数/最多30个
     */
    private TextView tv_house_number;
    /**
     * 房源列表
     */
    private RecyclerView house_recyclerView;
    /**
     * 楼盘数/最多30个
     */
    private TextView tv_build_number;
    /**
     * 楼盘列表
     */
    private RecyclerView village_recyclerView;

    /**
     * Submit button; setbuttonText can replace its label, and a click passes the current
     * businessType to the presenter's createAnchor.
     */
    private TextView save;

    private LinearLayout ll_container;

    private ConstraintLayout village_container;

    /**
     * Host for HouseListFragment; shown instead of village_container when the loaded broadcast
     * status is not "dzb".
     */
    private FrameLayout fragmentContainer;
    //房源adapter
    private HouseInfoAdapter mHouseAdapter;
    //楼盘adapter
    private VillageInfoAdapter mVillageAdapter;

    /**
     * Start-time picker, created on first use and given a freshly computed range each time it
     * opens.
     */
    private TimeWeekPickerDialog pickerDialog;
    /**
     * Separate picker instance for the city list; created once, re-initialised on every
     * showCityPicker call.
     */
    private TimeWeekPickerDialog cityPickerDialog;
    /**
     * District and business-circle dialog, created on the first showAreaBottomDialog call and then
     * kept; its data is replaced only when the first district ID changes.
     */
    private AddressSelectDialog areaDialog;
    /**
     * City names in the presenter's order, built on the first showCityPicker call and only then;
     * the picked position is passed unchanged to setCityCode.
     */
    private List<String> cityNameList;
    /**
     * Read-only list fragment, created and attached once; later calls only push new data into it.
     */
    private HouseListFragment houseListFragment;
    /**
     * Builder kept across openings of the type dialog; each opening builds a new dialog from it.
     */
    private BottomListDialog.Builder typeDialogBuilder;
    private BottomListDialog mTypeListDialog;
    private TextView tv_select_type;
    private View mHousefooterView;
    private View mVillageFooterView;
    /**
     * Footer labels stay null until setRecycleData first creates the adapters, which is why
     * changeChoice checks them before writing.
     */
    private TextView houseFooterTv;
    private TextView villageFooterTv;
    /**
     * Business type from the launching intent, or -1 when the extra is absent; setRecycleData
     * turns 1 into type 1 and anything else, including -1, into type 0.
     */
    private int intentBusinessType;
    private ConstraintLayout cl_select_type;
    private TextView tv_type_label;
    private TextView tv_coupon;
    private ImageView arrow_coupon;
    /**
     * Coupon code from the loaded broadcast; while it is empty the coupon row click does nothing.
     */
    private String couponCode;
    /**
     * Broadcast code from the intent extra "boutCode", sent as "id" to the coupon page.
     */
    private String boutCode;
    private String activityCode;
    /**
     * 1 = 自如寓 0 = 长租
     */
    private int businessType;
    /**
     * Request code for the credentials image pick; its result is uploaded with a false flag.
     */
    private final int REQUEST_CODE_HEADIMAGE = 1001;
    /**
     * Request code for a locally picked anchor avatar; its result is uploaded with a true flag.
     */
    private final int REQUEST_CODE_LOCALPHOTO = 1002;
    /**
     * Type options; each entry's index equals the businessType it selects, so the order added in
     * initDatas must match changeChoice.
     */
    private List<String> typeOptionsList = new ArrayList<>();

    /**
     * Returns a new presenter bound to this activity as its view each time it is called.
     */
    @Override
    public BroadcastEditPresenter getPresenter() {
        return new BroadcastEditPresenter(this);
    }

    /**
     * Runs the base implementation first, then reads boutCode, which only setCouponCode uses.
     */
    @Override
    public void fetchIntents() {
        super.fetchIntents();
        boutCode = getIntent().getStringExtra("boutCode");
    }

    /**
     * Binds every view of the layout from getLayoutId; several IDs differ from the field names,
     * such as middle_title, right_img, bottom_bar_2, fullList and tv_type_label_2.
     */
    @Override
    public void initViews() {
        super.initViews();

        back = findViewById(R.id.back);
        tv_page_title = findViewById(R.id.middle_title);
        tv_top_first = findViewById(R.id.tv_top_first);
        tv_top_second = findViewById(R.id.tv_top_second);
        iv_top = findViewById(R.id.right_img);
        et_top = findViewById(R.id.et_top);
        iv_page_title = findViewById(R.id.iv_page_title);
        ll_page_title = findViewById(R.id.ll_page_title);
        commonTitles = findViewById(R.id.common_titles);
        tv_title_tip = findViewById(R.id.tv_title_tip);
        iv_title_required = findViewById(R.id.iv_title_required);
        tv_title_label = findViewById(R.id.tv_title_label);
        et_title = findViewById(R.id.et_title);
        tv_title_size_indicator = findViewById(R.id.tv_title_size_indicator);
        line_title = findViewById(R.id.line_title);
        tv_profile_label = findViewById(R.id.tv_profile_label);
        iv_profile_required = findViewById(R.id.iv_profile_required);
        et_live_profile = findViewById(R.id.et_live_profile);
        tv_profile_size_indicator = findViewById(R.id.tv_profile_size_indicator);
        line_profile = findViewById(R.id.line_profile);
        iv_credentials_required = findViewById(R.id.iv_credentials_required);
        tv_credentials_label = findViewById(R.id.tv_credentials_label);
        arrow_pic = findViewById(R.id.arrow_pic);
        tv_credentials = findViewById(R.id.tv_credentials);
        line_credentials = findViewById(R.id.line_credentials);
        iv_start_time_required = findViewById(R.id.iv_start_time_required);
        start_time_tip = findViewById(R.id.start_time_tip);
        arrow_start_time = findViewById(R.id.arrow_start_time);
        start_time_edit = findViewById(R.id.start_time_edit);
        line_start_time = findViewById(R.id.line_start_time);
        tv_code_label = findViewById(R.id.tv_code_label);
        et_code = findViewById(R.id.et_code);
        tv_anchor_title = findViewById(R.id.tv_anchor_title);
        iv_anchor_id_required = findViewById(R.id.iv_anchor_id_required);
        tv_anchor_id_label = findViewById(R.id.tv_anchor_id_label);
        et_anchor_id = findViewById(R.id.et_anchor_id);
        line_anchor_id = findViewById(R.id.line_anchor_id);
        iv_anchor_name_required = findViewById(R.id.iv_anchor_name_required);
        tv_anchor_name_label = findViewById(R.id.tv_anchor_name_label);
        et_anchor_name = findViewById(R.id.et_anchor_name);
        line_anchor_name = findViewById(R.id.line_anchor_name);
        iv_anchor_avatar_required = findViewById(R.id.iv_anchor_avatar_required);
        tv_anchor_avatar_label = findViewById(R.id.tv_anchor_avatar_label);
        arrow_anchor_avatar = findViewById(R.id.arrow_anchor_avatar);
        tv_anchor_avatar_upload = findViewById(R.id.tv_anchor_avatar_upload);
        iv_anchor_avatar = findViewById(R.id.iv_anchor_avatar);
        line_anchor_avatar = findViewById(R.id.line_anchor_avatar);
        iv_anchor_desc_required = findViewById(R.id.iv_anchor_desc_required);
        tv_anchor_desc_label = findViewById(R.id.tv_anchor_desc_label);
        et_anchor_desc = findViewById(R.id.et_anchor_desc);
        tv_anchor_desc_size_indicator = findViewById(R.id.tv_anchor_desc_size_indicator);
        tv_city_label = findViewById(R.id.tv_city_label);
        iv_city_required = findViewById(R.id.iv_city_required);
        tv_city_tip = findViewById(R.id.tv_city_tip);
        arrow_city = findViewById(R.id.arrow_city);
        tv_city_value = findViewById(R.id.tv_city_value);
        line_area = findViewById(R.id.line_area);
        tv_area_label = findViewById(R.id.tv_area_label);
        arrow_area = findViewById(R.id.arrow_area);
        tv_district_value = findViewById(R.id.tv_district_value);
        tv_house_number = findViewById(R.id.tv_house_number);
        house_recyclerView = findViewById(R.id.house_recycler_view);
        tv_build_number = findViewById(R.id.tv_build_number);
        village_recyclerView = findViewById(R.id.village_recycler_view);
        save = findViewById(R.id.save);
        ll_container = findViewById(R.id.bottom_bar_2);
        village_container = findViewById(R.id.village_container);
        fragmentContainer = findViewById(R.id.fullList);
        et_replay = findViewById(R.id.et_replay);
        tv_replay_label = findViewById(R.id.tv_replay_label);
        tv_replay_size_indicator = findViewById(R.id.tv_replay_size_indicator);
        line_replay = findViewById(R.id.line_replay);
        tv_select_type = findViewById(R.id.tv_select_type);
        cl_select_type = findViewById(R.id.cl_select_type);
        tv_type_label = findViewById(R.id.tv_type_label_2);
        tv_coupon = findViewById(R.id.tv_coupon);
        arrow_coupon = findViewById(R.id.arrow_coupon);
        // Listeners are attached only after every lookup above, because initListeners calls
        // methods on these fields and would fail on any that were still null.
        initListeners();
    }

    private void initListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tracking hooks surround the click; finshActivity simply finishes this activity.
                VdsAgent.onClick(this, view);
                finshActivity();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        save.setOnClickListener(v -> {
            // Submits with the current businessType, so a type changed in the dialog after loading
            // is the one sent.
            mPresenter.createAnchor(businessType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_district_value.setOnClickListener(v -> {
            // Does nothing until the presenter holds a non-empty area list; see
            // showAreaBottomDialog.
            showAreaBottomDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_city_value.setOnClickListener(v -> {
            // Only requests the cities; the picker opens through the showCityPicker callback.
            mPresenter.getCity();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_credentials.setOnClickListener(v -> {
            pickcrdImage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        start_time_edit.setOnClickListener(v -> {
            showpicker();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_coupon.setOnClickListener(v -> {
            setCouponCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tv_anchor_avatar_upload.setOnClickListener(v -> {
            // The upload text and the avatar image start the same flow, which first requires an
            // anchor ID.
            checkEmpIdToEhr(et_anchor_id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        iv_anchor_avatar.setOnClickListener(v -> {
            checkEmpIdToEhr(et_anchor_id);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        et_replay.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows only the character count with no maximum, unlike the other counters.
                tv_replay_size_indicator.setText(String.valueOf(s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length against 30 but does not limit input; for example,
                // 12 characters reads "12/30".
                tv_title_size_indicator.setText(s.length() + "/30");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        et_live_profile.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same counter pattern as the title, against 100.
                tv_profile_size_indicator.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        et_anchor_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_anchor_desc_size_indicator.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });
        tv_select_type.setOnClickListener(v -> {
            // Options come from typeOptionsList, filled in initDatas.
            showSelectTypeDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 打开优惠券页面
     */
    private void setCouponCode() {
        // Opens the coupon page only when RefreshTeamData loaded a coupon code; otherwise the
        // click is ignored.
        if (!TextUtils.isEmpty(couponCode)) {
            Bundle bundle = new Bundle();
            // The page receives the broadcast code as "id", plus activityCode and couponCode.
            bundle.putString("id", boutCode);
            bundle.putString("activityCode", activityCode);
            bundle.putString("couponCode", couponCode);
            ActivityRouter.open(this, "zaldevexCustomer://live/LiveCouponActivity", bundle);
        }
    }

    /**
     * 确认是否使用主播的EHR头像,否则上传本地图片
     */
    private void checkEmpIdToEhr(EditText tv_tnt_id) {
        // A null field stops here silently; an ID that is blank after trimming shows a toast and
        // stops.
        if (tv_tnt_id == null) return;
        if (TextUtils.isEmpty(tv_tnt_id.getText().toString().trim())) {
            ToastUtils2.showToast("请先输入主播系统号");
            return;
        }
        // The trimmed ID is captured for the dialog callback, so edits made while the dialog is
        // open do not change what is sent.
        final String tnt_id = tv_tnt_id.getText().toString().trim();
        CommonEditDialog.newBuilder(getMvpContext())
                .hiddenTitle(true)
                .setContent("是否用主播的EHR头像")
                .setIsContentBold(true)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmText("是的")
                .setCancelText("自己上传")
                .setConfirmTextColor(ContextCompat.getColor(getMvpContext(), R.color.task_color_FF5C11))
                .setCancelTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166))
                .setOnConfirmClickListener((dialog, confirm) -> {
                    // Confirm asks the presenter for the anchor's EHR image by ID. Cancel opens
                    // the photo picker limited to one image, and its result returns to
                    // onActivityResult under REQUEST_CODE_LOCALPHOTO.
                    if (confirm) {
                        mPresenter.getEHRimage(tnt_id);
                    } else {
                        //上传本地图片
                        Bundle parmes = new Bundle();
                        parmes.putInt("MAXPICKNUM", 1);
                        ActivityRouter.openForResult(getMvpContext(), "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", parmes, REQUEST_CODE_LOCALPHOTO);
                    }
                }).build().show();
    }

    /**
     * 展示地址选择弹窗
     */
    private void showAreaBottomDialog() {
        // Returns silently when there is no presenter or no area data yet.
        if (mPresenter == null || mPresenter.getAreaInfoList() == null || mPresenter.getAreaInfoList().isEmpty())
            return;
        // Converts each area into a two-level WorkAddressListBean tree, with district name and ID
        // at the top and its business circles as children; the tree is rebuilt on every call.
        final List<WorkAddressListBean> data = new ArrayList<>();
        for (int i = 0; i < mPresenter.getAreaInfoList().size(); i++) {
            WorkAddressListBean addressListBean = new WorkAddressListBean();
            addressListBean.setLabel(mPresenter.getAreaInfoList().get(i).getName());
            addressListBean.setValue(mPresenter.getAreaInfoList().get(i).getId());
            //获取子位置
            List<WorkAddressListBean> child = new ArrayList<>();
            // getBizcircles() is iterated without a null check, so each area must carry a list,
            // possibly an empty one.
            for (int z = 0; z < mPresenter.getAreaInfoList().get(i).getBizcircles().size(); z++) {
                WorkAddressListBean addressListBean1 = new WorkAddressListBean();
                addressListBean1.setLabel(mPresenter.getAreaInfoList().get(i).getBizcircles().get(z).getName());
                addressListBean1.setValue(mPresenter.getAreaInfoList().get(i).getBizcircles().get(z).getId());
                child.add(addressListBean1);
            }
            addressListBean.setChildren(child);
            data.add(addressListBean);
        }
        // The dialog is created once; after that its data is replaced only when its first
        // top-level value differs from the presenter's first area ID, so an unchanged area list
        // keeps the dialog's current state.
        if (areaDialog == null) {
            areaDialog = new AddressSelectDialog(LiveAddAnchorActivity.this);
            areaDialog.setData(data);
        } else {
            if (areaDialog.getData() != null && areaDialog.getData().size() > 0 && mPresenter.getAreaInfoList() != null && mPresenter.getAreaInfoList().size() > 0) {
                //进入这里 data都是动态的 所以每次当区域地址不同时 重新赋值就行了
                if (!areaDialog.getData().get(0).getValue().equals(mPresenter.getAreaInfoList().get(0).getId())) {
                    areaDialog.setData(data);
                }
            }
        }

        // The listener is set again on every call and indexes into the data built in this call; an
        // index of -1 means nothing was chosen and leaves everything unchanged.
        areaDialog.setOnConfirmClickListener((value_top, value_child) -> {
            if (value_top == -1 || value_child == -1) return;
            WorkAddressListBean topListBean = data.get(value_top);
            List<WorkAddressListBean> topListBeanChild = topListBean.getChildren();
            String labelValue = topListBean.getLabel();
            // With children, the business circle is stored and appended to the label, so district
            // "A" with circle "B" shows "AB"; without children only the district is stored and
            // shown.
            if (topListBeanChild != null && topListBeanChild.size() != 0) {
                WorkAddressListBean child_listBean = topListBeanChild.get(value_child);
                mPresenter.setBusArea(child_listBean.getValue(), child_listBean.getLabel());
                labelValue = labelValue + child_listBean.getLabel();
            }
            // The region is stored in both cases, after any business area.
            mPresenter.setRegion(topListBean.getValue(), topListBean.getLabel());
            tv_district_value.setText(labelValue);
            tv_district_value.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166));
        });
        areaDialog.show();
    }

    /**
     * 选择直播类型
     */
    private void showSelectTypeDialog() {
        if (typeDialogBuilder == null) {
            typeDialogBuilder = new BottomListDialog.Builder(LiveAddAnchorActivity.this);
        }
        // The clicked position becomes the candidate business type; see changeChoice.
        typeDialogBuilder.setData(typeOptionsList)
                .setOnItemClickListener(position -> changeChoice(position));
        mTypeListDialog = typeDialogBuilder.build();
        mTypeListDialog.show();
    }

    /**
     * Switches type only when the chosen position differs from the current one, then relabels the
     * type text, footers and list headers and clears both lists, since their IDs belong to the old
     * type. Position 0 selects type 0, and any other position is stored as is, which with two
     * options is 1.
     */
    private void changeChoice(int positon) {
        if (positon == 0) {
            if (businessType != positon) {
                if (tv_select_type != null) {
                    tv_select_type.setText("长租");
                }
                if (houseFooterTv != null) {
                    houseFooterTv.setText("添加房源");
                }
                if (villageFooterTv != null) {
                    villageFooterTv.setText("添加楼盘");
                }
                if (tv_house_number != null) {
                    tv_house_number.setText("相关房源");
                }
                if (tv_build_number != null) {
                    tv_build_number.setText("相关楼盘");
                }
                // Stored before clearData; the headers keep these plain labels, without the
                // remaining count, until setRecycleData or a delete rewrites them.
                businessType = positon;
                clearData();
            }
        } else {
            if (businessType != positon) {
                if (tv_select_type != null) {
                    tv_select_type.setText("自如寓");
                }
                if (houseFooterTv != null) {
                    houseFooterTv.setText("添加自如寓房型");
                }
                if (villageFooterTv != null) {
                    villageFooterTv.setText("添加自如寓项目");
                }
                if (tv_house_number != null) {
                    tv_house_number.setText("自如寓房型");
                }
                if (tv_build_number != null) {
                    tv_build_number.setText("自如寓项目");
                }
                businessType = positon;
                clearData();
            }
        }
    }

    /**
     * 切换直播类型时清除房源、楼盘数据
     */
    private void clearData() {
        // Clears the adapters' backing lists in place and refreshes them; the footers stay, so
        // items can be added again.
        if (mHouseAdapter != null) {
            mHouseAdapter.getData().clear();
            mHouseAdapter.notifyDataSetChanged();
        }
        if (mVillageAdapter != null) {
            mVillageAdapter.getData().clear();
            mVillageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 城市选择
     */
    @Override
    public void showCityPicker() {
        // Returns without showing anything when the presenter has no cities.
        if (mPresenter.getCityInfoBean() == null || mPresenter.getCityInfoBean().getCityList() == null || mPresenter.getCityInfoBean().getCityList().size() == 0)
            return;
        if (cityNameList == null) {
            cityNameList = new ArrayList<>();
            for (int i = 0; i < mPresenter.getCityInfoBean().getCityList().size(); i++) {
                cityNameList.add(mPresenter.getCityInfoBean().getCityList().get(i).getCityName());
            }
        }
        if (cityPickerDialog == null) {
            cityPickerDialog = new TimeWeekPickerDialog();
        }
        // initDialog runs on every call, so the same dialog is reset with the cached names.
        cityPickerDialog.initDialog(LiveAddAnchorActivity.this, "选择城市", cityNameList);
        cityPickerDialog.setOnSelectPositionListener(new TimeWeekPickerDialog.PositionSelectListener() {
            @Override
            public void onSelectPosition(int position, int matchPosition) {
                // The "全国" (nationwide) entry hides the district row and its line, and any other
                // city shows them, even when the same city is chosen again.
                if ("全国".equals(cityNameList.get(position))) {
                    tv_area_label.setVisibility(View.GONE);
                    arrow_area.setVisibility(View.GONE);
                    tv_district_value.setVisibility(View.GONE);
                    line_area.setVisibility(View.GONE);
                } else {
                    tv_area_label.setVisibility(View.VISIBLE);
                    arrow_area.setVisibility(View.VISIBLE);
                    tv_district_value.setVisibility(View.VISIBLE);
                    line_area.setVisibility(View.VISIBLE);
                }
                // Only a change of city resets state: village and region data are cleared, the
                // district text is emptied, the city code is set from the position and villages
                // are fetched again. Picking the current city changes nothing else.
                if (!cityNameList.get(position).equals(mPresenter.getCityName())) {
                    mPresenter.clearVillage();
                    mPresenter.clearRegen();
                    //清除商圈数据
                    tv_district_value.setText("");
                    tv_city_value.setText(cityNameList.get(position));
                    tv_city_value.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166));
                    mPresenter.setCityCode(position);
                    //获取楼盘信息
                    mPresenter.getVillage();
                    // Both lists are emptied when a specific city is picked and kept for the
                    // nationwide entry.
                    if (!"全国".equals(cityNameList.get(position))) {
                        if (mHouseAdapter != null) {
                            mHouseAdapter.setList(new ArrayList<>());
                        }
                        if (mVillageAdapter != null) {
                            mVillageAdapter.setList(new ArrayList<>());
                        }
                    }
                }
            }
        });
        cityPickerDialog.show();
    }

    /**
     * 修改为已上传
     */
    @Override
    public void setAnchorHeadImage() {
        // Wrapped in runOnUiThread so the label change runs on the main thread whichever thread
        // calls it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_credentials.setText("已上传");
                tv_credentials.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166));
            }
        });
    }

    /**
     * 主播头像
     */
    @Override
    public void setHeadImage(String imgurl) {
        // Same main-thread wrapping as setAnchorHeadImage.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Focus point at the horizontal centre of the top edge; RefreshTeamData uses x =
                // 0.3 for a loaded avatar.
                PointF centerPoint = new PointF(0.5f, 0);
                // The image takes the place of the upload prompt.
                iv_anchor_avatar.setVisibility(View.VISIBLE);
                tv_anchor_avatar_upload.setVisibility(View.GONE);
                iv_anchor_avatar.getHierarchy().setActualImageFocusPoint(centerPoint);
                iv_anchor_avatar.setImageUri(imgurl).display();
            }
        });
    }

    /**
     * Reached from the back button and through the view contract.
     */
    @Override
    public void finshActivity() {
        LiveAddAnchorActivity.this.finish();
    }

    /**
     * View-contract hook that replaces the submit button's text.
     */
    @Override
    public void setbuttonText(String txt) {
        save.setText(txt);
    }

    @Override
    public void showLoadDialog(boolean isShow) {
        // LoadingDialog is shown and dismissed through static calls, so each true should be paired
        // with a later false.
        if (isShow) {
            LoadingDialog.show(this, true, false);
        } else {
            LoadingDialog.dismiss();
        }

    }

    /**
     * View-contract accessors such as this one return the live widgets rather than their text, so
     * callers see the contents as they are when read.
     */
    @Override
    public EditText getReplayEdit() {
        return et_replay;
    }

    private void showpicker() {
        if (pickerDialog == null) {
            pickerDialog = new TimeWeekPickerDialog();
        }
        // The selectable range runs from the current time to DateUtils.getLongFetureDate(30) and
        // is recomputed each time the picker opens.
        long str_current_Time = DateUtils.getLongCurrentTime();
        long s_30_time = DateUtils.getLongFetureDate(30);
        pickerDialog.initDialog(LiveAddAnchorActivity.this, "选择时间", str_current_Time, s_30_time);
        pickerDialog.setOnSelectTimeListener(new TimeWeekPickerDialog.TimeSelectListener() {
            @Override
            public void onSelectTime(String value, String lable) {
                // The presenter keeps both the value and the display label; only the label is
                // shown.
                mPresenter.setTime(value, lable);
                start_time_edit.setText(lable);
                start_time_edit.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166));
            }
        });
        pickerDialog.show();
    }


    //选择图片
    private void pickcrdImage() {
        // Single-image pick for the credentials image; the result arrives in onActivityResult
        // under REQUEST_CODE_HEADIMAGE.
        Bundle parmes = new Bundle();
        parmes.putInt("MAXPICKNUM", 1);
        ActivityRouter.openForResult(LiveAddAnchorActivity.this, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", parmes, REQUEST_CODE_HEADIMAGE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_add_anchor;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The load starts before the type is read from the intent; the intent type replaces the
        // default 0 only when the extra is present.
        mPresenter.getData();
        intentBusinessType = getIntentData().getIntExtra("businessType", -1);
        if (intentBusinessType != -1) {
            businessType = intentBusinessType;
        }
        // Order matters: index 0 is type 0 and index 1 is type 1.
        typeOptionsList.add("长租");
        typeOptionsList.add("自如寓");
    }

    /**
     * 刷新团队直播
     */
    @Override
    public void RefreshTeamData(BroadDetailInfoBean broadDetailInfoBean) {
        // Fills the form from a loaded broadcast, and a null bean leaves it untouched; the replay
        // fields are made visible only here.
        if (broadDetailInfoBean != null) {

            tv_replay_label.setVisibility(View.VISIBLE);

            et_replay.setVisibility(View.VISIBLE);

            tv_replay_size_indicator.setVisibility(View.VISIBLE);

            line_replay.setVisibility(View.VISIBLE);

            et_title.setText(broadDetailInfoBean.getTitle());
            et_live_profile.setText(broadDetailInfoBean.getProfile());
            et_replay.setText(broadDetailInfoBean.getReplayUrl());
            et_anchor_desc.setText(broadDetailInfoBean.getAnchorProfile());
            // A non-empty head image marks the credentials as uploaded.
            if (!TextUtils.isEmpty(broadDetailInfoBean.getHeadImage())) {
                tv_credentials.setText("已上传");
                tv_credentials.setTextColor(ContextCompat.getColor(this, R.color.app_color_3F5166));
            }

            // Coupon count label: "3" gives "共3张", while "0", null or an empty string clears it.
            String num = broadDetailInfoBean.getLiveActivityProductNum();
            if (!TextUtils.isEmpty(num)) {
                String numStr = "";
                if ("0".equals(num)) {
                    numStr = "";
                } else {
                    numStr = "共" + num + "张";
                }
                tv_coupon.setText(numStr);
            } else {
                tv_coupon.setText("");
            }

            //刷新时间
            if (!TextUtils.isEmpty(broadDetailInfoBean.getPlanStartTime())) {
                start_time_edit.setText(broadDetailInfoBean.getPlanStartTime());
                start_time_edit.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_3F5166));
            }

            // Kept for setCouponCode, which opens the coupon page only when this is non-empty; it
            // is also shown in et_code.
            couponCode = broadDetailInfoBean.getLiveCoupon();

            LogUtil2.e("mCouponCode", "============>  " + couponCode);
            if (!TextUtils.isEmpty(couponCode)) {
                et_code.setText(couponCode);
            }


            //主播ID
            if (!TextUtils.isEmpty(broadDetailInfoBean.getAnchorId())) {
                et_anchor_id.setText(broadDetailInfoBean.getAnchorId());
            }

            //主播昵称
            if (!TextUtils.isEmpty(broadDetailInfoBean.getAnchorNickName())) {
                et_anchor_name.setText(broadDetailInfoBean.getAnchorNickName());
            }

            //主播头像
            if (!TextUtils.isEmpty(broadDetailInfoBean.getAnchorHeadImage())) {
                iv_anchor_avatar.setVisibility(View.VISIBLE);
                tv_anchor_avatar_upload.setVisibility(View.GONE);
                PointF centerPointAgent = new PointF(0.3f, 0);
                iv_anchor_avatar.getHierarchy().setActualImageFocusPoint(centerPointAgent);
                iv_anchor_avatar.setImageUri(broadDetailInfoBean.getAnchorHeadImage()).display();
            } else {
                iv_anchor_avatar.setVisibility(View.GONE);
                tv_anchor_avatar_upload.setVisibility(View.VISIBLE);
            }

            //直播城市
            if (!TextUtils.isEmpty(broadDetailInfoBean.getCityName()) && !"全国".equals(broadDetailInfoBean.getCityName())) {
                tv_area_label.setVisibility(View.VISIBLE);
                arrow_area.setVisibility(View.VISIBLE);
                tv_district_value.setVisibility(View.VISIBLE);
                line_area.setVisibility(View.VISIBLE);
                mPresenter.getVillage();
            } else {
                tv_area_label.setVisibility(View.GONE);
                arrow_area.setVisibility(View.GONE);
                tv_district_value.setVisibility(View.GONE);
                line_area.setVisibility(View.GONE);
            }

            //直播城市
            if (!TextUtils.isEmpty(broadDetailInfoBean.getCityName())) {
                tv_city_value.setText(broadDetailInfoBean.getCityName());
            }

            //直播区域
            if (!TextUtils.isEmpty(broadDetailInfoBean.getBizCircleName())) {
                // District and business-circle names are joined the same way as the label built in
                // showAreaBottomDialog, and only when the business-circle name is non-empty.
                tv_district_value.setText(broadDetailInfoBean.getDistrictName() + broadDetailInfoBean.getBizCircleName());
            }

            // The header shows how many more items fit, 30 minus the loaded count, so 4 houses
            // gives 26; here the label follows intentBusinessType, while setRecycleData later uses
            // businessType.
            if (broadDetailInfoBean.getHouseInfoList() != null) {
                if (intentBusinessType == 1) {
                    tv_house_number.setText("自如寓房型(最多添加" + (30 - broadDetailInfoBean.getHouseInfoList().size()) + "个)");
                } else {
                    tv_house_number.setText("相关房源(最多添加" + (30 - broadDetailInfoBean.getHouseInfoList().size()) + "个)");
                }
            }

            if (broadDetailInfoBean.getVillageInfoList() != null) {
                if (intentBusinessType == 1) {
                    tv_build_number.setText("自如寓项目(最多添加" + (30 - broadDetailInfoBean.getVillageInfoList().size()) + "个)");
                } else {
                    tv_build_number.setText("相关楼盘(最多添加" + (30 - broadDetailInfoBean.getVillageInfoList().size()) + "个)");
                }
            }
            // Status "dzb" keeps the form editable with adapter-backed lists; any other status
            // disables the key fields, hides the type selector and shows the lists in the
            // read-only fragment.
            if ("dzb".equals(broadDetailInfoBean.getBoutStatus())) {
                setEditEnable(true);
                village_container.setVisibility(View.VISIBLE);
                fragmentContainer.setVisibility(View.GONE);
                setRecycleData(broadDetailInfoBean.getHouseInfoList(), broadDetailInfoBean.getVillageInfoList());
            } else {
                setEditEnable(false);
                village_container.setVisibility(View.GONE);
                fragmentContainer.setVisibility(View.VISIBLE);
                cl_select_type.setVisibility(View.GONE);
                showHouseListFragment(broadDetailInfoBean.getHouseInfoList(), broadDetailInfoBean.getVillageInfoList());
            }

        }
    }

    /**
     * 展示不可编辑的房源、楼盘列表
     */
    private void showHouseListFragment(List<HouseInfoBean> houseInfoList, List<VillageInfoBean> villageInfoList) {
        // The fragment is created with the intent's business type and put into the fullList
        // container once; commitAllowingStateLoss lets the commit proceed even after the activity
        // state has been saved.
        if (houseListFragment == null) {
            houseListFragment = HouseListFragment.newInstance(intentBusinessType);
            getSupportFragmentManager().
                    beginTransaction().
                    replace(R.id.fullList, houseListFragment)
                    .commitAllowingStateLoss();
        }
        // Data is pushed on every call, including the one that created the fragment.
        houseListFragment.setDataList(houseInfoList, villageInfoList);
        houseListFragment.setBusinewssType(intentBusinessType);
    }

    /**
     * 设置时间、主播、城市、区域是否可编辑
     */
    private void setEditEnable(boolean enable) {
        // Disabling also greys the time, anchor ID and city text; enabling leaves the text colours
        // as they are.
        start_time_edit.setEnabled(enable);
        et_anchor_id.setEnabled(enable);
        et_anchor_name.setEnabled(enable);
        tv_city_value.setEnabled(enable);
        tv_district_value.setEnabled(enable);
        if (!enable) {
            start_time_edit.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_999999));
            et_anchor_id.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_999999));
            tv_city_value.setTextColor(ContextCompat.getColor(getMvpContext(), R.color.app_color_999999));
        }
    }

    /**
     * Exposes the launching intent; initDatas reads businessType through it.
     */
    @Override
    public Intent getIntentData() {
        return getIntent();
    }

    @Override
    public void setRecycleData(List<HouseInfoBean> houseList, List<VillageInfoBean> villageList) {
        // On the first call this builds the house adapter from houseList, adds the add-item footer
        // and attaches it, and later calls append houseList instead. At creation the type is taken
        // from intentBusinessType, where 1 gives 1 and anything else gives 0.
        if (mHouseAdapter == null) {
            mHouseAdapter = new HouseInfoAdapter(R.layout.item_house_info, this, houseList);
            mHousefooterView = View.inflate(this, R.layout.footview_add_live_row, null);
            houseFooterTv = mHousefooterView.findViewById(R.id.tv_add);

            if (intentBusinessType == 1) {
                businessType = 1;
                houseFooterTv.setText("添加自如寓房型");
                tv_select_type.setText("自如寓");
            } else {
                businessType = 0;
                houseFooterTv.setText("添加房源");
                tv_select_type.setText("长租");
            }

            // Adding needs a city name in the presenter; without one a toast asks for it.
            mHousefooterView.setOnClickListener(v -> {
                if (TextUtils.isEmpty(mPresenter.getCityName())) {
                    ToastUtils2.showToast("请先选择城市");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showAddDialog(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mHouseAdapter.addFooterView(mHousefooterView);
            house_recyclerView.setLayoutManager(new LinearLayoutManager(this));
            house_recyclerView.setAdapter(mHouseAdapter);
        } else {
            //添加
            if (houseList != null && !houseList.isEmpty()) {
                mHouseAdapter.addData(houseList);
            }
        }

        // The header shows the remaining room out of 30; for example, 5 items gives 25.
        if (mHouseAdapter != null) {
            int houseCount = mHouseAdapter.getData().size();
            if (businessType == 1) {
                tv_house_number.setText("自如寓房型(最多添加" + (30 - houseCount) + "个)");
            } else {
                tv_house_number.setText("相关房源(最多添加" + (30 - houseCount) + "个)");
            }
        }

        // The delete handling is registered again on every call, not only when the adapter is
        // created.
        mHouseAdapter.addChildClickViewIds(R.id.delete);
        mHouseAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped row by item and then recomputes the remaining-room header.
                mHouseAdapter.remove(mHouseAdapter.getItem(position));
                mHouseAdapter.notifyDataSetChanged();
                if (mHouseAdapter != null) {
                    int houseCount = mHouseAdapter.getData().size();
                    if (businessType == 1) {
                        tv_house_number.setText("自如寓房型(最多添加" + (30 - houseCount) + "个)");
                    } else {
                        tv_house_number.setText("相关房源(最多添加" + (30 - houseCount) + "个)");
                    }
                }
            }
        });


        // The village list follows the same pattern as the house list and sets businessType from
        // intentBusinessType again, with the same result.
        if (mVillageAdapter == null) {
            mVillageAdapter = new VillageInfoAdapter(R.layout.item_house_info, this, villageList);
            mVillageFooterView = View.inflate(this, R.layout.footview_add_live_row, null);
            villageFooterTv = mVillageFooterView.findViewById(R.id.tv_add);


            if (intentBusinessType == 1) {
                villageFooterTv.setText("添加自如寓项目");
                tv_select_type.setText("自如寓");
                businessType = 1;
            } else {
                villageFooterTv.setText("添加楼盘");
                businessType = 0;
                tv_select_type.setText("长租");
            }
            // Same city requirement as the house footer.
            mVillageFooterView.setOnClickListener(v -> {
                if (TextUtils.isEmpty(mPresenter.getCityName())) {
                    ToastUtils2.showToast("请先选择城市");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showAddDialog(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mVillageAdapter.addFooterView(mVillageFooterView);
            village_recyclerView.setLayoutManager(new LinearLayoutManager(this));
            village_recyclerView.setAdapter(mVillageAdapter);
        } else {
            //添加
            if (villageList != null && !villageList.isEmpty()) {
                mVillageAdapter.addData(villageList);
            }
        }
        // Same remaining-room header for villages; for example, 30 items gives 0.
        if (mVillageAdapter != null) {
            int count = mVillageAdapter.getData().size();
            if (businessType == 1) {
                tv_build_number.setText("自如寓项目(最多添加" + (30 - count) + "个)");
            } else {
                tv_build_number.setText("相关楼盘(最多添加" + (30 - count) + "个)");
            }
        }


        mVillageAdapter.addChildClickViewIds(R.id.delete);
        mVillageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only for taps on the delete view.
                if (view.getId() == R.id.delete) {
                    mVillageAdapter.remove(mVillageAdapter.getItem(position));
                    mVillageAdapter.notifyDataSetChanged();
                    if (mVillageAdapter != null) {
                        int count = mVillageAdapter.getData().size();
                        if (businessType == 1) {
                            tv_build_number.setText("自如寓项目(最多添加" + (30 - count) + "个)");
                        } else {
                            tv_build_number.setText("相关楼盘(最多添加" + (30 - count) + "个)");
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the nickname field itself; the accessors below follow the same pattern.
     */
    @Override
    public EditText getAnchorNickEdit() {
        return et_anchor_name;
    }

    @Override
    public EditText getAnchorEdit() {
        return et_anchor_id;
    }

    @Override
    public EditText getTitleEdit() {
        return et_title;
    }

    @Override
    public EditText getLiveDestEdit() {
        return et_live_profile;
    }

    @Override
    public EditText getAnchorDescEdit() {
        return et_anchor_desc;
    }

    @Override
    public EditText getSecurityCodeEdit() {
        return et_code;
    }

    @Override
    public TextView getCouponTextView() {
        return tv_coupon;
    }

    @Override
    public String getHoseInfoCode() {
        // Joins house IDs with commas: type 0 takes each item's invNo and other types its
        // houseTypeId, skipping null items. IDs "A" and "B" give ",A,B" from the loop, and
        // dropping the leading comma leaves "A,B". No adapter or no items gives an empty string.
        if (mHouseAdapter == null) return "";
        String hoseInfoCode = "";
        if (mHouseAdapter.getData() == null || mHouseAdapter.getData().isEmpty())
            return hoseInfoCode;
        for (int i = 0; i < mHouseAdapter.getData().size(); i++) {
            if (mHouseAdapter.getData().get(i) != null) {
                if (businessType == 0) {
                    hoseInfoCode = hoseInfoCode + "," + mHouseAdapter.getData().get(i).getInvNo();
                } else {
                    hoseInfoCode = hoseInfoCode + "," + mHouseAdapter.getData().get(i).getHouseTypeId();
                }
            }
        }

        // Every appended ID is prefixed with a comma, so once anything was added the first
        // character is that separator.
        if (hoseInfoCode.contains(",")) {
            hoseInfoCode = hoseInfoCode.substring(1);
        }
        return hoseInfoCode;
    }

    @Override
    public int getCurrentPosition() {
        // Returns businessType, which equals the selected index in typeOptionsList.
        return businessType;
    }

    @Override
    public String getVillageInfoCode() {
        // Same joining as getHoseInfoCode, using villageId for type 0 and projectId for type 1;
        // for any other type nothing is appended and the result is empty.
        if (mVillageAdapter == null) return "";
        String villageInfoCode = "";
        if (mVillageAdapter.getData() == null || mVillageAdapter.getData().isEmpty()) {
            return villageInfoCode;
        }
        for (int i = 0; i < mVillageAdapter.getData().size(); i++) {
            if (mVillageAdapter.getData().get(i) != null) {
                if (businessType == 0) {
                    villageInfoCode = villageInfoCode + "," + mVillageAdapter.getData().get(i).getVillageId();
                } else if (businessType == 1) {
                    villageInfoCode = villageInfoCode + "," + mVillageAdapter.getData().get(i).getProjectId();
                }
            }
        }
        if (villageInfoCode.contains(",")) {
            villageInfoCode = villageInfoCode.substring(1);
        }
        return villageInfoCode;
    }

    /**
     * 添加楼盘/房源
     */
    private void showAddDialog(boolean isHouseInfo) {
        // Opens an input dialog whose title depends on businessType; on confirm the untrimmed text
        // goes with the current type to addHouseInfo or AddVillageInfo, and cancel does nothing.
        if (isHouseInfo) {
            CommonEditDialog.newBuilder(this)
                    .hiddenTitle(false)
                    .setType(1)
                    .setTitle(businessType == 0 ? "请输入房源编号" : "请输入自如寓房型ID")
                    .setHintText("例如：BJZRGZ1618325819")
                    .setConfirmText("确定添加")
                    .setTitleGravity(Gravity.LEFT)
                    .setCancelText("取消")
                    .setConfirmTextColor(ContextCompat.getColor(getMvpContext(), R.color.task_color_FF5C11))
                    .setCancelTextColor(ContextCompat.getColor(this, R.color.app_color_3F5166))
                    .setOnEditConfirmClickListener((dialog, isConfirm, et) -> {
                        if (isConfirm) {
                            String buildName = et.getText().toString();
                            mPresenter.addHouseInfo(buildName, businessType);
                        }
                    })
                    .build()
                    .show();
        } else {
            CommonEditDialog.newBuilder(this)
                    .hiddenTitle(false)
                    .setType(1)
                    .setTitle(businessType == 0 ? "请输入楼盘编号" : "请输入自如寓项目ID")
                    .setHintText("例如：1111027382679")
                    .setTitleGravity(Gravity.LEFT)
                    .setConfirmText("确定添加")
                    .setCancelText("取消")
                    .setConfirmTextColor(ContextCompat.getColor(getMvpContext(), R.color.task_color_FF5C11))
                    .setCancelTextColor(ContextCompat.getColor(this, R.color.app_color_3F5166))
                    .setOnEditConfirmClickListener((dialog, isConfirm, et) -> {
                        if (isConfirm) {
                            String buildName = et.getText().toString();
                            mPresenter.AddVillageInfo(buildName, businessType);
                        }
                    })
                    .build()
                    .show();
        }
    }

    @Override
    public void setTitle(String string_title) {
        // A null or empty title falls back to the default create-page title.
        if (TextUtils.isEmpty(string_title)) {
            tv_page_title.setText("创建直播");
        } else {
            tv_page_title.setText(string_title);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // && binds tighter than ||, so this reads (HEADIMAGE and RESULT_OK) or (HEADIMAGE and
        // 2020), and both result codes are handled alike; the local-photo branch below has the
        // same shape.
        if (requestCode == REQUEST_CODE_HEADIMAGE && resultCode == Activity.RESULT_OK || (requestCode == REQUEST_CODE_HEADIMAGE && resultCode == 2020)) {//直播封面图片回调
            // The picker returns its selection as a JSON array string under "imglistStr", which
            // fastjson parses into ImageBean items; only the first image's path is uploaded.
            String imgliststr = data.getStringExtra("imglistStr");
            data.getIntExtra("POSITION", 0);
            if (!TextUtils.isEmpty(imgliststr)) {
                final List<ImageBean> inputimgNewList = JSONObject.parseArray(imgliststr, ImageBean.class);
                if (requestCode == REQUEST_CODE_HEADIMAGE) {
                    if (inputimgNewList != null && inputimgNewList.size() > 0) {
                        // The false flag sets this upload apart from the avatar upload below,
                        // which passes true.
                        mPresenter.uploadpic(false, inputimgNewList.get(0).path);
                    }
                }
            }
        } else if (requestCode == REQUEST_CODE_LOCALPHOTO && resultCode == Activity.RESULT_OK || (requestCode == REQUEST_CODE_LOCALPHOTO && resultCode == 2020)) {//本地图片回调
            String imgliststr = data.getStringExtra("imglistStr");
            data.getIntExtra("POSITION", 0);
            if (!TextUtils.isEmpty(imgliststr)) {
                final List<ImageBean> inputimgNewList = JSONObject.parseArray(imgliststr, ImageBean.class);
                if (requestCode == REQUEST_CODE_LOCALPHOTO) {
                    if (inputimgNewList != null && inputimgNewList.size() > 0) {
                        // Passes true for the avatar picked through the cancel path of
                        // checkEmpIdToEhr.
                        mPresenter.uploadpic(true, inputimgNewList.get(0).path);
                    }
                }
            }
        }
    }
}
