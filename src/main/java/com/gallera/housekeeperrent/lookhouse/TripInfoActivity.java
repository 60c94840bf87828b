/*
 * Screen for making a new house-viewing trip or changing an existing one. Intent extras select the
 * mode and identify the order and customer, and a LookHouseListFragment holds the chosen houses.
 * LookHousePlanPresenter supplies the customer intent, the viewing modes, and the selected date,
 * time and mode. changeLookHouseStyle rebuilds the layout for whichever mode is picked, and every
 * edit to the four watched text views re-runs the submit check. Submitting sends the trip and the
 * customer intent. Trip success sends an IM message and then closes the screen with RESULT_OK.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.calendar.CalendarSelectDialog;
import com.gallera.commonlib.calendarselect.DateUtils;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.gallera.commonlib.ui.CommonTitleView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.CommonConfigBean;
import com.gallera.housekeeperrent.bean.CusIntentBean;
import com.gallera.housekeeperrent.bean.DateVoBean;
import com.gallera.housekeeperrent.bean.LookHouseChooseData;
import com.gallera.housekeeperrent.bean.LookHouseInfo;
import com.gallera.housekeeperrent.bean.LookHouseStyleBean;
import com.gallera.housekeeperrent.bean.LookHouseTipBean;
import com.gallera.housekeeperrent.bean.TimeVoBean;
import com.gallera.housekeeperrent.util.ImMsgSender;
import com.gallera.housekeeperrent.view.SelectCustomerIntentDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 制定/修改看房行程页
 */

public class TripInfoActivity extends GodActivity<LookHousePlanPresenter> implements TextWatcher, View.OnClickListener, CommonTitleView.OnRightClickListener, LookHouseContract2.LookHouseContractView, LookHouseChooseCallback, AppointInfoListener {
    private CommonTitleView titleView;//标题栏
    private ZOTextView tvUserName;//客户姓名
    private ZOTextView tvIntentLevel;//客户意向等级
    private RelativeLayout rlIntentLevel;
    private ZOTextView tvCheckInDate;//入住时间

    private TextView tvConfirmTime;//选择确认时间
    private TextView tvConfirmAddress;//选择确认地址
    private LookHouseListFragment houseListFragment;//房源列表碎片
    private RecyclerView rvLookHouseStyle;//看房模式栏

    private TextView tvStyleContent;//具体看房内容
    private TextView tvGuide;//看房指南
    private TextView tvTips;//需注意事项
    private ConstraintLayout clStyle;//看房风格
    private ConstraintLayout clTripInfo;

    private View addressArea;
    private TextView tvAddressLabel;//地址
    private TextView tvTimeLabel;//时间
    private TextView tvSubmit;//提交
    private NestedScrollView scrollView;//滚动栏
    /**
     * True when making a new trip, false when changing one. It chooses both the title and the
     * tracking label.
     */
    private boolean isConfirm;//是否为制定行程
    private String mainOrderNum;//主单号
    /**
     * Starts empty, then is replaced by the map picker result or by the appointment info from the
     * house fragment.
     */
    private String address = "";//地址
    private String addressLatitude;
    private String addressLongitude;
    /**
     * Last count reported by the fragment. The submit button also needs it to be at least one.
     */
    private int houseNum;//房源数量
    /**
     * Written only in onTextChanged and read by updateSubmitButton.
     */
    private boolean canSubmit;//提交按钮是否可以点击

    private CommonEditDialog.Builder errorDialogBuilder;//错误弹窗
    private CommonEditDialog errorDialog;
    private String userId;//用户id


    private SelectCustomerIntentDialog intentDialog;//意向弹窗
    private String intentLevelValue;//意向等级value值
    private CalendarSelectDialog calendarDialog;//日历弹窗
    /**
     * Held as a "year-month-day" string, set either by the calendar or from the server's check-in
     * date. The submit check reads this field rather than the text view.
     */
    private String checkInDate;//选择日历时间
    private String intentLevelDesc;//意向等级
    private RelativeLayout rlCheckInDate;//日历
    private TextView tvStyleTitle;//看房方式标题
    private ImageView ivFirstModeMark;//第一种看房方式选中标记
    private ImageView ivSecondModeMark;//第二种看房方式选中标记
    private ImageView ivThirdModeMark;//第三种看房方式选中标记
    private ImageView ivTimeIcon;//看房时间图标

    @Override
    public LookHousePlanPresenter getPresenter() {
        return new LookHousePlanPresenter(this);
    }

    @Override
    public void fetchIntents() {
        super.fetchIntents();
        Intent intent = getIntent();
        // A missing extra defaults to false, which opens the screen in change mode.
        isConfirm = intent.getBooleanExtra("isConfirm", false);
        mainOrderNum = intent.getStringExtra("mainOrderNum");
        userId = intent.getStringExtra("userId");
        mEchoManageUtils.putMainOrderNum(mainOrderNum);
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must come first, because bindListeners and later steps dereference the fields
        // it fills. The title and the tracking label read isConfirm, so fetchIntents has to have
        // run already.
        bindViews();
        bindListeners();
        initLevelPicker();
        initCalendar();
        initFragment();
        RentTrackManger.trackEventDetail(RentTrackManger.ZOKHXQ_QDKFXC_imp, isConfirm ? "quedingkanfangxingcheng" : "xingchenggaiyue");
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The reply comes back through refreshCusIntent, which fills the name, intent level and
        // check-in date.
        mPresenter.getCusIntent(userId);
        //请求看房方式
        mPresenter.requestLookHouseStyle(mainOrderNum);
    }

    //显示意向弹窗
    private void showLevelPicker() {
        // Shows nothing if the dialog is already visible, so a second tap does not stack another
        // show.
        if (intentDialog != null && !intentDialog.isShowing()) {
            intentDialog.show();
        }
    }

    //显示日历弹窗
    private void showCalendar() {
        if (calendarDialog != null) {
            calendarDialog.show();
        }
    }

    /**
     * 初始化日历
     */
    private void initCalendar() {
        Calendar calendarStart, calendarEnd;
        calendarStart = Calendar.getInstance();
        calendarEnd = Calendar.getInstance();
        // Calendar is lenient by default, so a day past the month's end rolls over. For example,
        // day 20 plus 30 gives 50, which becomes day 19 or so of the next month. The selectable
        // range is therefore today through 30 days ahead.
        calendarEnd.set(Calendar.DAY_OF_MONTH, calendarEnd.get(Calendar.DAY_OF_MONTH) + 30);
        calendarDialog = new CalendarSelectDialog(this);
        calendarDialog.setSelectToday(calendarStart, calendarEnd);
        calendarDialog.setSelectType(1);//单选
        calendarDialog.setOnCompleteClickListener(new CalendarSelectDialog.OnCompleteClickListener() {
            @Override
            public void onCompleteClick(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {

                // checkInDate is assigned before setText because setText fires the text watcher,
                // and that watcher reads this field when it decides whether submitting is allowed.
                checkInDate = startYear + "-" + DateUtils.fillZero(startMonth) + "-" + DateUtils.fillZero(startDay);
                tvCheckInDate.setText(checkInDate);
            }
        });
    }

    /**
     * Parses a "yyyy-MM-dd" string in the default time zone and returns epoch milliseconds for
     * midnight of that day. It returns 0 when the text does not parse.
     */
    public static long dateToStamp(String time) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.trip_info_activity;
    }

    /**
     * 绑定view
     */
    private void bindViews() {
        titleView = (CommonTitleView) findViewById(R.id.title_view_3);
        tvConfirmTime = (TextView) findViewById(R.id.tv_confirm_time_2);
        tvConfirmAddress = (TextView) findViewById(R.id.tv_confirm_address);
        tvSubmit = (TextView) findViewById(R.id.confirm_button);
        tvUserName = (ZOTextView) findViewById(R.id.tv_user_name);
        tvIntentLevel = (ZOTextView) findViewById(R.id.tv_intent_level);
        tvCheckInDate = (ZOTextView) findViewById(R.id.tv_check_in_date_2);
        rlIntentLevel = (RelativeLayout) findViewById(R.id.rl_intent_level);
        rlCheckInDate = (RelativeLayout) findViewById(R.id.rl_check_in_date);
        scrollView = (NestedScrollView) findViewById(R.id.scroll_view_5);
        // The title is chosen by isConfirm, so this relies on the extra having been read before
        // initViews.
        titleView.setMiddleTitle(isConfirm ? "制定看房行程" : "修改看房行程");
        scrollView.scrollTo(0, 0);
        rvLookHouseStyle = findViewById(R.id.rv_look_house_style);
        tvStyleTitle = (TextView) findViewById(R.id.tv_style_title);
        tvStyleContent = (TextView) findViewById(R.id.tv_style_content);
        tvGuide = (TextView) findViewById(R.id.tv_guide);
        clStyle = (ConstraintLayout) findViewById(R.id.cl_style);
        clTripInfo = (ConstraintLayout) findViewById(R.id.cl_trip_info);
        // The presenter owns the mode list, so this screen only hands it the RecyclerView to fill.
        mPresenter.initStyleRecyclerView(rvLookHouseStyle);
        tvTips = (TextView) findViewById(R.id.tv_tips);//需注意事项
        tvGuide.setOnClickListener(this);

        addressArea = findViewById(R.id.address_area);//地址区域
        tvAddressLabel = (TextView) findViewById(R.id.tv_address_label);//地址
        tvTimeLabel = (TextView) findViewById(R.id.tv_time_label);//时间
        ivFirstModeMark = (ImageView) findViewById(R.id.iv_first_mode_mark);
        ivSecondModeMark = (ImageView) findViewById(R.id.iv_second_mode_mark);
        ivThirdModeMark = (ImageView) findViewById(R.id.iv_third_mode_mark);
        ivTimeIcon = (ImageView) findViewById(R.id.iv_time_icon);
    }

    /**
     * 设置点击事件
     */
    private void bindListeners() {
        rlIntentLevel.setOnClickListener(this);
        rlCheckInDate.setOnClickListener(this);
        titleView.setOnRightClickListener(this);
        tvConfirmTime.setOnClickListener(this);
        tvConfirmAddress.setOnClickListener(this);
        // Debounced so that a quick double tap cannot send the trip twice.
        tvSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                submit();
            }
        });
        // All four watchers lead to onTextChanged, so any edit to time, address, intent level or
        // check-in date recomputes canSubmit.
        tvConfirmTime.addTextChangedListener(this);
        tvConfirmAddress.addTextChangedListener(this);
        tvIntentLevel.addTextChangedListener(this);
        tvCheckInDate.addTextChangedListener(this);
    }

    /**
     * 初始化碎片
     */
    private void initFragment() {
        Bundle bundle = new Bundle();
        bundle.putString("mainOrderNum", mainOrderNum);
        houseListFragment = LookHouseListFragment.newInstance(bundle);
        // commitAllowingStateLoss lets the add go through even after the state has been saved, at
        // the cost of losing it on restore.
        getSupportFragmentManager().beginTransaction().add(R.id.frame_layout, houseListFragment).commitAllowingStateLoss();
        houseListFragment.setOnLookHouseDataListener(this);
        houseListFragment.setLookHouseChooseData(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_confirm_time_2) {
            mPresenter.showConfirmDialog();
        } else if (id == R.id.tv_confirm_address) {
            openMap();
        } else if (id == R.id.rl_intent_level) {
            showLevelPicker();
        } else if (id == R.id.rl_check_in_date) {
            showCalendar();
        } else if (id == R.id.tv_guide) {//看房指南
            mPresenter.showGuideDialog();
        }
        // The tracking call runs for every click, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text s is ignored; the whole form is checked again each time. ON_SPOT needs
        // intent level, check-in date, time and address. VIDEO and SELF_HELP need the same fields
        // except the address. An empty or unknown mode always blocks submitting.
        String selectTime = tvConfirmTime.getText().toString().trim();
        String selectAddress = tvConfirmAddress.getText().toString().trim();
        String mode = mPresenter.getSelectMode();
        if (TextUtils.isEmpty(mode)) {
            canSubmit = false;
        } else if ("ON_SPOT".equals(mode)) {
            canSubmit = (!TextUtils.isEmpty(tvIntentLevel.getText().toString())) && (!TextUtils.isEmpty(checkInDate)) && (!TextUtils.isEmpty(selectTime)) && !TextUtils.isEmpty(selectAddress);
        } else if ("VIDEO".equals(mode) || "SELF_HELP".equals(mode)) {
            canSubmit = (!TextUtils.isEmpty(tvIntentLevel.getText().toString())) && (!TextUtils.isEmpty(checkInDate)) && (!TextUtils.isEmpty(selectTime));
        } else {
            canSubmit = false;
        }
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // The house count is checked here, not in onTextChanged. So canSubmit true with houseNum 0
        // still gives a disabled button with the inactive background.
        tvSubmit.setEnabled(canSubmit && houseNum >= 1);
        tvSubmit.setBackgroundResource(canSubmit && houseNum >= 1 ? R.drawable.quick_evaluation_fragment_drawable : R.drawable.trip_info_activity_drawable);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that closes without returning an Intent leaves everything unchanged.
        if (data == null) {
            return;
        }
        // Result code 1 is the map picker's own code for a chosen address, not RESULT_OK.
        if (resultCode == 1) {//选择地址
            String newAddress = data.getStringExtra("address");
            // An empty address keeps the old label, address and coordinates.
            if (!TextUtils.isEmpty(newAddress)) {
                address = newAddress;
                // A missing coordinate extra becomes "0.0" rather than staying null.
                addressLatitude = String.valueOf(data.getDoubleExtra("latitude", 0));
                addressLongitude = String.valueOf(data.getDoubleExtra("longitude", 0));
                tvConfirmAddress.setText(address);
            }
        }
    }

    /**
     * 初始化意向弹窗
     */
    private void initLevelPicker() {
        // Reuses a dialog that already exists and only replaces its listener.
        if (intentDialog == null) {
            intentDialog = new SelectCustomerIntentDialog(this);
        }
        intentDialog.setonSelectListener(new SelectCustomerIntentDialog.OnIntentSelectListener() {

            @Override
            public void onSelect(CommonConfigBean commonConfigBean) {
                // The remark is shown to the user, while the value is kept for commintCusIntent.
                tvIntentLevel.setText(commonConfigBean.getRemark());
                intentLevelValue = commonConfigBean.getValue();
            }
        });
    }

    private void openMap() {
        // Without stored coordinates, the map opens at 0.0/0.0 with the current address text.
        double latitude = 0.0;
        double longitude = 0.0;
        if (!TextUtils.isEmpty(addressLatitude)) {
            latitude = Double.parseDouble(addressLatitude);
        }
        if (!TextUtils.isEmpty(addressLongitude)) {
            longitude = Double.parseDouble(addressLongitude);
        }
        ActivityNavigator.startMapActivity(this, address, latitude, longitude);
    }

    /**
     * 提交行程信息
     */
    private void submit() {
        // The houses come from the fragment, while mode, date and time come from the presenter's
        // current selection. The two requests are fired one after the other, and neither waits for
        // the other.
        List<LookHouseInfo> list = houseListFragment.parseSubmitHouseData();
        String mode = mPresenter.getSelectMode();
        String confirmDate = mPresenter.getSelectDate();
        String confirmTime = mPresenter.getSelectTime();
        mPresenter.commitTripInfo(list, address, addressLatitude, addressLongitude, mainOrderNum, mode, confirmDate, confirmTime);
        mPresenter.commintCusIntent(userId, checkInDate, intentLevelValue);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed so that no window stays attached to the destroyed activity.
        if (errorDialog != null) {
            errorDialog.dismiss();
            errorDialog = null;
        }
        if (errorDialogBuilder != null) {
            errorDialogBuilder = null;
        }
    }

    @Override
    public void commitTripInfoSuccess(String content, boolean isPopupWxDialog) {
        // The result flag is not read, so the screen returns RESULT_OK and closes once the send
        // finishes, whatever its outcome.
        ImMsgSender.sendImMsg(this, content, 2, new ImMsgSender.ImSendCallback() {
            @Override
            public void callback(boolean result) {
                Intent intent = new Intent();
                intent.putExtra("isPopupWxDialog", isPopupWxDialog);
                // The mode is read when the callback runs, so it is whatever the presenter holds
                // at that moment.
                intent.putExtra("mode", mPresenter.getSelectMode());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void showErrorDialog(String errorMsg) {
        // The builder is created once and reused. Each call builds a fresh dialog and replaces
        // errorDialog with it.
        if (errorDialogBuilder == null) {
            errorDialogBuilder = CommonEditDialog.newBuilder(mContext);
        }
        errorDialog = errorDialogBuilder.hiddenCancelButton(true)
                .setContentTextGravity(Gravity.LEFT)
                .hiddenTitle(true)
                .setContent(errorMsg)
                .setContentTextGravity(Gravity.LEFT)
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3))
                .setConfirmText("确定")
                .setConfirmTextColor(ContextCompat.getColor(mContext, R.color.entry_adapter_color_3))
                .setOnConfirmClickListener((view, confirm) -> onConfirmDialogResult(view, confirm))
                .build();
        errorDialog.show();
    }

    /**
     * Confirming asks the fragment to load its choice data again. Dismissing does nothing.
     */
    private void onConfirmDialogResult(View dialog, boolean confirm) {
        if (confirm) {
            houseListFragment.getChooseData();
        }
    }

    /**
     * 后台请求成功,刷新客户意向
     */
    @Override
    public void refreshCusIntent(CusIntentBean cusIntentBean) {
        if (cusIntentBean != null) {
            String name = cusIntentBean.getUserName();
            String entryDate = cusIntentBean.getCheckInDateStr();
            intentLevelValue = cusIntentBean.getUserLevel();
            intentLevelDesc = cusIntentBean.getUserLevelDesc();
            List<CommonConfigBean> list = cusIntentBean.getUserLevelList();
            tvUserName.setText(name);
            // The field is assigned before setText so that the text watcher sees the server date
            // when it checks the form.
            tvCheckInDate.setText(checkInDate = entryDate);
            tvIntentLevel.setText(intentLevelDesc);
            // The dialog is created in initViews, so normally it exists by the time this reply
            // arrives.
            if (intentDialog != null) {
                intentDialog.setData(list);
            }
        }
    }

    @Override
    public void refreshCommitCusIntent(Object object) {

    }

    @Override
    public void changeLookHouseStyle(LookHouseStyleBean data) {
        // The marks are updated first, from the presenter's selected position, whether or not data
        // is null.
        updateModeIcons();
        // A null mode counts as not self-service for the fragment.
        boolean isSelf = data != null && "SELF_HELP".equals(data.getModeCode());
        this.houseListFragment.setLookHouseStyle(isSelf);
        if (data == null) {
            clStyle.setVisibility(View.GONE);
            tvTips.setVisibility(View.GONE);
            // Clearing the time text fires the watcher, which sets canSubmit false because no mode
            // is selected.
            selectConfirmTime(null, null);
            resetHouseTip(null);
            clTripInfo.setVisibility(View.GONE);
        } else {
            clTripInfo.setVisibility(View.VISIBLE);
            //设置地址和时间的布局
            if ("ON_SPOT".equals(data.getModeCode())) {//带看
                addressArea.setVisibility(View.VISIBLE);
                tvConfirmAddress.setVisibility(View.VISIBLE);
                tvAddressLabel.setVisibility(View.VISIBLE);
                ivTimeIcon.setImageResource(R.drawable.trip_info_activity_drawable_4);
                tvTimeLabel.setText("见面时间");
                tvAddressLabel.setText("见面地点");
            } else if ("VIDEO".equals(data.getModeCode())) {//拍摄
                addressArea.setVisibility(View.GONE);
                tvConfirmAddress.setVisibility(View.GONE);
                tvAddressLabel.setVisibility(View.GONE);
                ivTimeIcon.setImageResource(R.drawable.trip_info_activity_drawable_5);
                tvTimeLabel.setText("上门拍摄时间");

            } else if ("SELF_HELP".equals(data.getModeCode())) {
                addressArea.setVisibility(View.GONE);
                tvConfirmAddress.setVisibility(View.GONE);
                tvAddressLabel.setVisibility(View.GONE);
                ivTimeIcon.setImageResource(R.drawable.trip_info_activity_drawable_6);
                tvTimeLabel.setText("看房时间");
            }
            clStyle.setVisibility(View.VISIBLE);
            tvStyleTitle.setText(data.getTitle() + "");
            if (!TextUtils.isEmpty(data.getMoreText()) && !TextUtils.isEmpty(data.getMoreUrl())) {
                tvGuide.setText(data.getMoreText());
                tvGuide.setVisibility(View.VISIBLE);
                // The guide process is fetched only once for each mode; a bean that is already
                // loaded is reused.
                if (data.getProcessBean() == null) {
                    mPresenter.getProcessBean(data.getMoreUrl(), data.getModeCode());
                }
            } else {
                tvGuide.setVisibility(View.GONE);
            }
            tvStyleContent.setText(data.getContent());
            if (!TextUtils.isEmpty(data.getTips())) {
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(data.getTips());
                if ("red".equals(data.getTipsColor())) {
                    tvTips.setTextColor(ContextCompat.getColor(this, R.color.look_house_follow_list_adapter_color_3));
                    Drawable drawable = getResources().getDrawable(R.drawable.trip_info_activity_drawable_2);
                    // setCompoundDrawables draws using the drawable's own bounds, so without
                    // setBounds the icon would not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTips.setCompoundDrawables(drawable, null, null, null);

                } else if ("green".equals(data.getTipsColor())) {
                    Drawable drawable = getResources().getDrawable(R.drawable.trip_info_activity_drawable_3);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTips.setTextColor(ContextCompat.getColor(this, R.color.trip_info_activity_color_2));
                    tvTips.setCompoundDrawables(drawable, null, null, null);
                } else {
                    tvTips.setTextColor(ContextCompat.getColor(this, R.color.trip_info_activity_color));
                    tvTips.setCompoundDrawables(null, null, null, null);
                }
            } else {
                tvTips.setVisibility(View.GONE);
            }
            //默认选中的时间
            DateVoBean selectConfirmDateVoBean = null;
            if (data.getDate() != null) {
                for (int index = 0; index < data.getDate().size(); index++) {
                    if (data.getDate().get(index).getSelect() == 1) {
                        selectConfirmDateVoBean = data.getDate().get(index);
                        break;
                    }
                }
            }
            TimeVoBean selectConfirmTimeVoBean = null;
            if (data.getTime() != null) {
                for (int index = 0; index < data.getTime().size(); index++) {
                    if (data.getTime().get(index).getSelect() == 1) {
                        selectConfirmTimeVoBean = data.getTime().get(index);
                        break;
                    }
                }
            }
            selectConfirmTime(selectConfirmDateVoBean, selectConfirmTimeVoBean);
            // Switching mode asks the server again whether the chosen houses can be viewed.
            List<LookHouseInfo> list = houseListFragment.parseSubmitHouseData();
            mPresenter.getHouseIsCanWatch(mainOrderNum, list);
        }
    }

    private void updateModeIcons() {

        // Positions 0 to 2 each light one mark. Any other value, such as -1, hides all three.
        int mode = mPresenter.getSelectModePos();
        ivFirstModeMark.setVisibility(mode == 0 ? View.VISIBLE : View.INVISIBLE);
        ivSecondModeMark.setVisibility(mode == 1 ? View.VISIBLE : View.INVISIBLE);
        ivThirdModeMark.setVisibility(mode == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void selectConfirmTime(DateVoBean dateVoBean, TimeVoBean timeVoBean) {
        // The date name and time are joined with no separator. If both are null, the text is empty
        // and submitting stays blocked.
        StringBuilder builder = new StringBuilder("");
        if (dateVoBean != null) {

            builder.append(dateVoBean.getDateName());
        }
        if (timeVoBean != null) {
            builder.append(timeVoBean.getTime());
        }
        tvConfirmTime.setText(builder.toString());
    }

    @Override
    public void resetHouseTip(List<LookHouseTipBean> list) {
        houseListFragment.resetHouseTip(list);
    }

    //点击标题栏右侧按钮触发搜索
    @Override
    public void onClick() {
        if (houseListFragment != null) {
            houseListFragment.startSearchActivity();
            RentTrackManger.trackEventDetail("ZOKHXQ_SEARCH_imp", "ZOKHXQ_QDKFXC");
        }
    }

    //隐藏额外的文本框
    @Override
    public void isDetailTextViewInit(boolean isInit) {
        if (isInit) {
            if (houseListFragment.getTilteDetailTextView() != null) {
                houseListFragment.getTilteDetailTextView().setVisibility(View.INVISIBLE);
            }
        }
    }

    //房源数量变化监听
    @Override
    public void onHouseNumChange(int count) {
        // Only a growing count triggers a new viewability check. Removing houses just updates the
        // count.
        if (count > houseNum) {
            mPresenter.getHouseIsCanWatch(mainOrderNum, houseListFragment.parseSubmitHouseData());
        }
        houseNum = count;//房源总数
        // The fragment's title shows the live total, for example "房源（3）".
        houseListFragment.getTilteTextView().setText("房源（" + count + "）");
        updateSubmitButton();
    }

    /**
     * 房源选择数据回调,刷新看房地址
     */
    @Override
    public void callBack(LookHouseChooseData data) {
        // Missing data or missing appointment info keeps the current address and coordinates.
        if (data == null) {
            return;
        }
        LookHouseChooseData.AppointInfoBean appointInfo = data.getAppointInfo();
        if (appointInfo == null) {
            return;
        }
        // 刷新看房地址
        address = appointInfo.getAppointAddress();
        addressLatitude = appointInfo.getAppointLat();
        addressLongitude = appointInfo.getAppointLon();
        // setText fires the text watcher, and the explicit call below then re-applies the button
        // state with the current house count.
        tvConfirmAddress.setText(address);

        updateSubmitButton();
    }

    @Override
    public void onAppointInfoInit(LookHouseChooseData.AppointInfoBean appointInfo) {
    }
}
