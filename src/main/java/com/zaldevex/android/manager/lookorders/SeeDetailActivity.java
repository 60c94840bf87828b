/*
 * Shows one viewing appointment for the signed-in keeper: the contact, the houses booked for the
 * viewing and the customer's remark history. It also offers actions to call, message, rename the
 * customer, add a remark, reschedule one house's viewing time and request a door password. The
 * order arrives as a serialized intent extra. When a sourceKey extra is present, it replaces the
 * order code, the contact fields are fetched by it, and the remark list loads only after that
 * fetch returns so it can use the fetched userId. Each server call posts a form map through
 * NetRequest.crmrequest, and most show the server's error message as a toast. The reschedule popup
 * keeps the chosen date parts in activity fields that the pickers write and its OK button reads.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OrderPagerAdapter;
import com.zaldevex.android.manager.bean.CreateAppointmentRemark;
import com.zaldevex.android.manager.bean.RoomItem;
import com.zaldevex.android.manager.bean.SeeDetail;
import com.zaldevex.android.manager.bean.SeeOrderBean;
import com.zaldevex.android.manager.bean.UserData;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The entry tag "1" selects one layout and any other value, including a missing tag, selects the
 * other. The title text, the header rows kept in bindViews and the content of each house row all
 * depend on it.
 */
public class SeeDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 预约单对象
     */
    private SeeOrderBean.Data orderData;
    /**
     * Only ever compared as "1".equals(entryTag), so a null tag behaves like any other non-"1"
     * value.
     */
    private String entryTag;
    /**
     * Order code from the intent. When non-empty, it overrides orderData.orderCode and delays the
     * remark load until the contact fetch succeeds.
     */
    private String sourceKey;
    private CommonTitle titleBar;
    private LinearLayout actionLayout;
    private RelativeLayout actionRelativeLayout;
    private LinearLayout titleTwoLayout;
    private ListView seeListView;
    private ListView remarkListView;
    /**
     * 看房详细列表
     */
    private List<SeeDetail.Data> seeList;
    /**
     * Backed by seeList. The adapter is attached to seeListView only once the house request
     * succeeds.
     */
    private CommonAdapter2<SeeDetail.Data> seeAdapter;
    /**
     * 备注列表
     */
    private List<CreateAppointmentRemark.Data> remarkList;
    private CommonAdapter2<CreateAppointmentRemark.Data> remarkAdapter;

    /**
     * A new popup view and window are made on each initPopupWindow call, and every path that
     * dismisses the window sets this field back to null.
     */
    private View popupView;
    private PopupWindow popupWindow;

    private RelativeLayout contactLayout;
    private TextView contactName;
    private TextView contactPhone;
    private TextView editButton;
    private ImageView messageButton;
    private ImageView phoneButton;
    private ImageView addRemarkButton;
    private RelativeLayout emptyRemarkLayout;

    /**
     * 实例化dialog
     */
    private EditNameDialog dialog;

    /**
     * The picker lists are built on the first popup and reused by later ones, because each list is
     * filled only while it is null.
     */
    private List<String> yearList;
    private List<String> monthList;
    private List<String> dayList;
    private List<String> hourList;
    private List<String> minuteList;

    /** 选择的年份 */
    private String pickYear;
    /** 选择的月份 */
    private String pickMonth;
    /** 选择的天 */
    private String pickDay;
    /** 选择的小时 */
    private String pickHour;
    /** 选择的分钟 */
    private String pickMinute;
    /**
     * 看房时间
     */
    private String appointTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_detail);
        // readIntent must run first, because initTitle and bindViews branch on entryTag and
        // initSeeList reads orderData.
        readIntent();
        initTitle();
        bindViews();
        initSeeList();
        // With a sourceKey, fillUserData calls loadRemarks itself once it has the userId. Loading
        // here would query with the userId that came with the intent.
        if (StringUtils.isEmpty(sourceKey)) {
            loadRemarks();
        }
    }

    /**
     * Whenever sourceKey is set, the data extra must be present, because its orderCode is assigned
     * without a null check.
     */
    private void readIntent() {
        orderData = (SeeOrderBean.Data) getIntent().getSerializableExtra("data");
        entryTag = getIntent().getStringExtra("tag");
        sourceKey = getIntent().getStringExtra("sourceKey");
        // 获取用户信息    修改所需的参数  userId  ,orderId  ,
        if (!StringUtils.isEmpty(sourceKey)) {
            orderData.orderCode = sourceKey;
            fillUserData();
        }
    }

    /**
     * 接收了推送的看房预约 使用orderCode调用接口填充信息
     */
    public void fillUserData() {
        // Sends only orderCode. If the request fails, orderData keeps the contact fields from the
        // intent and no remark load happens, so the remark list stays empty.
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", sourceKey);
        new NetRequest<UserData>(this, "order/getSeeOrderUserByOrderCode", params, UserData.class) {
            @Override
            public void onSuccess(UserData response) {
                // orderData, the contact labels and the remarks are updated here. Later reads of
                // userId, userName and userPhone, such as the phone and message buttons, see the
                // fetched values.
                orderData.userId = response.data.userId;
                orderData.userName = response.data.userName;
                orderData.userPhone = response.data.userPhone;
                contactName.setText(orderData.userName);
                contactPhone.setText(orderData.userPhone);
                loadRemarks();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // A toast appears only when the server returned a non-empty message. Failures
                // without a body stay silent.
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }


    /**
     * Seeds the contact labels from the intent data, builds the house adapter and starts the house
     * request. The list shows nothing until that request succeeds.
     */
    private void initSeeList() {
        contactName.setText(orderData.userName);
        contactPhone.setText(orderData.userPhone);
        seeList = new ArrayList<>();
        seeAdapter = new CommonAdapter2<SeeDetail.Data>(SeeDetailActivity.this, seeList, R.layout.item_see_detail) {
            @Override
            public void convert(ViewHolder2 holder, final SeeDetail.Data data) {
                // The field ends up holding the time of the last row bound. The popup's OK button
                // later overwrites it with the picked time.
                appointTime = data.appointTime;
                // For tag "1", the row hides the plain date and the reschedule link and shows the
                // appointment row. It also shows a password button when the house's isHasPassword
                // is "1". For other tags, it shows the plain date and hides the lock row.
                if (!"1".equals(entryTag)) {
                    holder.setVisibility(R.id.rl_password_lock, View.GONE);
                    holder.setText(R.id.item_see_date, data.appointTime);
                } else {
                    holder.setVisibility(R.id.item_see_date, View.GONE);
                    holder.setVisibility(R.id.item_see_date_cilck, View.GONE);
                    holder.setVisibility(R.id.item_to_housing, View.GONE);
                    holder.setVisibility(R.id.diver_gray, View.GONE);
                    holder.setVisibility(R.id.ll_appiont_time, View.VISIBLE);
                    holder.setText(R.id.item_appiont_time, data.appointTime);
                    if ("1".equals(data.isHasPassword)) {
                        holder.setVisibility(R.id.rl_password_lock, View.VISIBLE);
                        holder.setOnClickListener(R.id.tv_password_lock, new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Passes solrHouseCode1 as getPassword's houseId argument and
                                // houseCode as the single room id.
                                getPassword(data.solrHouseCode1, data.houseCode);
                            }
                        });
                    } else {
                        holder.setVisibility(R.id.rl_password_lock, View.GONE);
                    }
                }
                holder.setVisibility(R.id.item_to_housing, View.GONE);
                holder.setText(R.id.item_house_num, data.solrHouseCode1);
                holder.setText(R.id.item_bus_circle, data.circleName);
                holder.setText(R.id.item_property_addr, data.address);
                holder.setText(R.id.item_house_price, data.rent);
                // Opens the reschedule popup with this row's house identifiers and the order code,
                // so the change is sent for exactly this house.
                holder.setOnClickListener(R.id.item_see_date_cilck, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        initPopupWindow(orderData.orderCode,data.houseId,data.houseCode,data.houseType);
                    }
                });
                holder.setOnClickListener(R.id.item_to_housing, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        RoomItem.DataEntity mRoomDataEntity = new RoomItem.DataEntity();
                        mRoomDataEntity.house_type  =Integer.valueOf(data.houseType);
                        mRoomDataEntity.house_code = data.houseCode;
                    }
                });
            }
        };
        // Called only here. The success handler appends to seeList, so a second call would list
        // each house twice.
        loadSeeOrders();
    }

    private void loadSeeOrders() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderData.orderCode);
        // The keeper fields come from the stored preferences of the signed-in user, not from the
        // order.
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("keeperName", UserPreferences.userName);
        params.put("keeperPhone", UserPreferences.userPhone);
        new NetRequest<SeeDetail>(this, "order/getSeeOrderHouse", params, SeeDetail.class, true) {

            @Override
            public void onSuccess(SeeDetail response) {
                seeList.addAll(response.data);
                seeListView.setAdapter(seeAdapter);
                seeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (null != response) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Each call makes a new list and adapter, and the success handler installs that adapter. A
     * reload after adding a remark therefore replaces the shown rows instead of appending to them.
     */
    private void loadRemarks() {
        remarkList = new ArrayList<>();
        remarkAdapter = new CommonAdapter2<CreateAppointmentRemark.Data>(SeeDetailActivity.this, remarkList, R.layout.item_history_remark) {
            @Override
            public void convert(ViewHolder2 holder, CreateAppointmentRemark.Data data) {
                holder.setText(R.id.tv_remark_name, data.createrName);
                holder.setText(R.id.tv_remark_info, data.remark);
            }
        };
        HashMap<String, String> params = new HashMap<>();
        // Reads orderData.userId at call time, which is why this must follow fillUserData's update
        // when sourceKey is set.
        params.put("uid", orderData.userId);
        new NetRequest<CreateAppointmentRemark>(this, "order/getUserRemarkList", params, CreateAppointmentRemark.class, true) {

            @Override
            public void onSuccess(CreateAppointmentRemark response) {
                // An empty response shows the no-remark layout and a non-empty one hides it again.
                // This matters when a reload follows the first remark being added.
                if (response.data.isEmpty()) {
                    emptyRemarkLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyRemarkLayout.setVisibility(View.GONE);
                }
                remarkList.addAll(response.data);
                remarkListView.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (null != response) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }
    /**
     * Looks up the views and registers this activity as the click listener for the five clickable
     * ones. entryTag decides which header rows stay visible.
     */
    private void bindViews() {
        contactLayout = (RelativeLayout) findViewById(R.id.rl_contact);
        contactLayout.setOnClickListener(this);
        contactName = (TextView) findViewById(R.id.tv_contact_name);
        editButton = (TextView) findViewById(R.id.tv_order_edit);
        editButton.setOnClickListener(this);
        contactPhone = (TextView) findViewById(R.id.tv_contact_phone);
        messageButton = (ImageView) findViewById(R.id.iv_order_message);
        messageButton.setOnClickListener(this);
        phoneButton = (ImageView) findViewById(R.id.iv_order_phone);
        phoneButton.setOnClickListener(this);

        addRemarkButton = (ImageView) findViewById(R.id.iv_add_remark);
        addRemarkButton.setOnClickListener(this);
        emptyRemarkLayout = (RelativeLayout) findViewById(R.id.rl_no_mark_see);

        seeListView = (ListView) findViewById(R.id.lv_see_list);
        remarkListView = (ListView) findViewById(R.id.lv_see_remark);
        actionLayout = (LinearLayout) findViewById(R.id.finish_lib);
        actionRelativeLayout = (RelativeLayout) findViewById(R.id.rl_action);
        titleTwoLayout = (LinearLayout) findViewById(R.id.ll_title_two);
        // Tag "1" hides finish_lib and keeps rl_action and ll_title_two. Any other tag keeps
        // finish_lib and hides the other two.
        if("1".equals(entryTag)){
            actionLayout.setVisibility(View.GONE);
        }else{
            titleTwoLayout.setVisibility(View.GONE);
            actionRelativeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The right button opens the news screen and the left one finishes the activity. The search
     * button's handler does nothing beyond the VdsAgent call.
     */
    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        titleBar.showRightButton(true);
        if("1".equals(entryTag)){
            titleBar.setMiddleText("待带看详情");
        }else{
            titleBar.setMiddleText("已完成详情");
        }
        titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                IntentUtils.startNewsActivity(SeeDetailActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        titleBar.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });

    }

    /**
     * Handles the five views registered in bindViews. Each action reads orderData when clicked, so
     * values written by fillUserData are used once it has returned.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.iv_add_remark:
                showAddRemarkDialog();
                break;
            case R.id.tv_order_edit:
                showEditNameDialog();
                break;
            case R.id.iv_order_phone:
                OrderPagerAdapter.callDialogShow(this, orderData.userPhone);
                break;
            case R.id.iv_order_message:
              IntentUtils.startCustomerDetailActivity(this, orderData.userId, true, 1);
                break;
            case R.id.rl_contact:
                // Passes the loaded houses along with the contact fields. seeList may still be
                // empty if the house request has not returned.
                IntentUtils.startUserDetailActivity(this, orderData.userName, orderData.userPhone, orderData.orderCode, orderData.userId, 1, null, seeList, null);
                break;
        }
    }

    /**
     * Builds a fresh popup with five pickers for one house, seeds them from the current time and
     * shows it full-screen. OK formats the picks and sends changeTime, while Cancel, OK and the
     * back key each dismiss the window and clear popupWindow.
     */
    @SuppressWarnings("deprecation")
    public void initPopupWindow(
            final String orderCode,
            final String houseId,
            final String houseCode,
            final String houseType
   ) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.pop_appiontment_dialog, null);
        final PickerView pickerYear = (PickerView) popupView.findViewById(R.id.picker_year);
        final PickerView pickerMouth = (PickerView) popupView.findViewById(R.id.picker_mouth);
        final PickerView pickerDay = (PickerView) popupView.findViewById(R.id.picker_day);
        final PickerView pickerHour = (PickerView) popupView.findViewById(R.id.picker_hour);
        final PickerView pickerMinute = (PickerView) popupView.findViewById(R.id.picker_minute);
        TextView btnCancle = (TextView) popupView.findViewById(R.id.btn_cancel);
        TextView btnOk = (TextView) popupView.findViewById(R.id.btn_ok);
        btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Pads single-digit parts to two digits, so month "3" becomes "03" and minute "5"
                // becomes "05". The year is used as picked.
                if (pickMonth.length() < 2) {
                    pickMonth = "0" + pickMonth;
                }
                if (pickDay.length() < 2) {
                    pickDay = "0" + pickDay;
                }
                if (pickHour.length() < 2) {
                    pickHour = "0" + pickHour;
                }
                if (pickMinute.length() < 2) {
                    pickMinute = "0" + pickMinute;
                }
                // Yields the form yyyy-MM-dd HH:mm, which changeTime sends as appointTime.
                appointTime = pickYear + "-" + pickMonth + "-" + pickDay + " " + pickHour + ":" + pickMinute;
                // The popup closes right after the request starts, without waiting for its result.
                // Success or failure shows up only as a toast.
                changeTime(orderCode,houseId,houseCode,houseType,appointTime);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        // Years run from 2015 to the later of 2025 and next year, each followed by the year
        // suffix.
        if (yearList == null) {// 年份【2015-明年】
            yearList = new ArrayList<String>();
            for (int i = 2015; i <= Math.max(2025, Calendar.getInstance().get(Calendar.YEAR) + 1); i++) {
                yearList.add(String.valueOf(i) + getString(R.string.year));
            }
            // Appending the list to itself leaves each year in it twice (2015 to next year, then
            // again). indexOf below finds the first copy, so "2016年" lands on index 1. The month,
            // day, hour and minute lists are doubled the same way.
            yearList.addAll(yearList);
        }
        if (monthList == null) {// 设置12个月
            monthList = new ArrayList<String>();
            for (int i = 1; i < 13; i++) {
                monthList.add(String.valueOf(i) + getString(R.string.month));
            }
            monthList.addAll(monthList);
        }
        if (dayList == null) {// 设置31天
            dayList = new ArrayList<String>();
            for (int i = 1; i < 32; i++) {
                dayList.add(String.valueOf(i) + getString(R.string.days));
            }
            dayList.addAll(dayList);
        }
        if (hourList == null) {// 小时【6-23】
            hourList = new ArrayList<String>();
            // This covers hours 6 through 23, which gives 18 entries before doubling.
            for (int i = 6; i < 24; i++) {
                hourList.add(String.valueOf(i) + getString(R.string.hour));
            }
            hourList.addAll(hourList);
        }
        if (minuteList == null) {// 分钟【0-55】
            minuteList = new ArrayList<String>();
            // 每5分钟一个点
            for (int i = 0; i < 12; i++) {
                // The steps are 0, 5, ..., 55, which gives 12 entries before doubling.
                minuteList.add(String.valueOf(i * 5) + getString(R.string.minute));
            }
            minuteList.addAll(minuteList);
        }
        // The substring offsets expect the returned text to hold the year at 0-3, month at 5-6,
        // day at 8-9, hour at 11-12 and minute at 14-15.
        String time = StringUtils.getCurrentTimeDetail();
        pickYear = time.substring(0, 4);
        pickMonth = CreateAppointmentActivity.replace(time.substring(5, 7));//月份 去掉前缀 0
        pickDay = CreateAppointmentActivity.replace(time.substring(8, 10));
        pickHour = CreateAppointmentActivity.replace(time.substring(11, 13));
        // The hour list starts at 6, so an earlier current hour is raised to 6. Otherwise indexOf
        // would return -1 for it.
        if (Integer.valueOf(pickHour) < 6) {
            pickHour = "6";
        }
        // The minute keeps its leading zero. CreateAppointmentActivity.minute turns it into the
        // starting position, which takes the place of an indexOf lookup.
        pickMinute = time.substring(14, 16);//分钟
        // Start positions are found by rebuilding the entry text with the literal suffixes 年, 月, 日
        // and 时. The lists were built with getString suffixes, so both must agree for indexOf to
        // find the entry.
        pickerYear.setData(yearList, yearList.indexOf(pickYear + "年"));
        pickerMouth.setData(monthList, monthList.indexOf(pickMonth + "月"));
        pickerDay.setData(dayList, dayList.indexOf(pickDay + "日"));
        pickerHour.setData(hourList, hourList.indexOf(pickHour + "时"));
        pickerMinute.setData(minuteList, CreateAppointmentActivity.minute(pickMinute));
        pickerYear.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                // Strips the suffix from the chosen text, leaving only the number. The four
                // listeners below do the same for their own fields, so values stay unpadded until
                // OK.
                pickYear = text.replace(getString(R.string.year), "");
            }
        });
        pickerMouth.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                pickMonth = text.replace(getString(R.string.month), "");
            }
        });
        pickerDay.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                pickDay = text.replace(getString(R.string.days), "");
            }
        });
        pickerHour.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                pickHour = text.replace(getString(R.string.hour), "");
            }
        });
        pickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {
            public void onSelect(String text) {
                pickMinute = text.replace(getString(R.string.minute), "");
            }
        });
        // The full-screen, focusable window can take key events, which the back-key handling below
        // relies on.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        PopupWindow popupWindow1 = popupWindow;
        View anchor = findViewById(R.id.seedetail);
        if (!(popupWindow1 instanceof PopupWindow)) {
            popupWindow1.showAtLocation(anchor, Gravity.BOTTOM, 10, 10);
        } else {
            VdsAgent.showAtLocation(popupWindow1, anchor, Gravity.BOTTOM, 10, 10);
        }
        // The content view takes touch-mode focus to receive the back key below.
        popupView.setFocusableInTouchMode(true);
        // 返回键关闭弹窗
        popupView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes the event and returns true only for the back key while the window is
                // showing. Other keys pass through.
                if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Sends the new time for one house of the order. The five values are posted as given, with
     * appointTime in the form built by the popup.
     */
    public  void changeTime(String orderCode,String houseId,String houseCode,String houseType,String appointTime) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("houseId", houseId);//房源
        params.put("houseCode", houseCode);
        params.put("houseType", houseType);
        params.put("appointTime", appointTime);
        new NetRequest<BaseJson>(this, "order/changeSeeTime", params, BaseJson.class, true) {
            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("修改成功");
            }
            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();

    }
    /**
     * 展示修改名字的对话框
     */
    private void showEditNameDialog() {
        // The dialog field is shared with the remark dialog. Whichever dialog was opened last is
        // the one the network callbacks dismiss.
        dialog = new EditNameDialog(this, 3, "修改用户姓名");
        dialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
            @Override
            public void onClick() {
                // The dialog stays open until modifyUserName's request returns. That request then
                // dismisses it on success or failure.
                String username = dialog.updateMsg();
                // Concatenating with an empty string turns a null userId into the text "null"
                // instead of passing null.
                String uid = orderData.userId + "";
                modifyUserName(uid, username);
            }
        });
        dialog.show();
    }


    /**
     * 修改用户名字的接口
     *
     * @param uid      用户的uid
     * @param username 用户的名字
     */
    public void modifyUserName(String uid, String username) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("userName", username);
        // Errors show no message. Either result just dismisses the shared dialog.
        new NetRequest<BaseJson>(this, "orderUser/modifyUserName", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("修改姓名成功");
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                dialog.dismiss();
            }
        }.crmrequest();
    }


    /**
     * 展示添加备注的对话框
     */
    private void showAddRemarkDialog() {
        // Uses mode 2 and its own title on the same dialog class, while the rename dialog uses
        // mode 3.
        dialog = new EditNameDialog(this, 2, "添加新备注");
        dialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        dialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
            @Override
            public void onClick() {
                String remark = dialog.getRemark();
                // An empty remark shows a toast and leaves the dialog open, so nothing is sent.
                if (StringUtils.isEmpty(remark)) {
                    ToastUtils2.showToast("备注不得为空");
                } else {
                    addRemark(remark);
                }
            }
        });
        dialog.show();
    }

    /**
     * 添加备注
     *
     * @param remark 备注内容
     */
    protected void addRemark(String remark) {
        // createrName is the signed-in user's name, while the order supplies userId and the order
        // code. orderType is fixed to "1".
        Map<String, String> params = new HashMap<>();
        params.put("createrName", UserPreferences.userName);
        params.put("userId", orderData.userId);
        params.put("orderNum", orderData.orderCode);
        params.put("orderType", "1");
        params.put("remark", remark);
        new NetRequest<BaseJson>(this, "order/addUserRemark", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("添加备注成功");
                // Reloading rebuilds the remark list from the server, so the new remark appears
                // with the earlier ones and the empty layout is hidden.
                loadRemarks();
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                dialog.dismiss();
            }
        }.crmrequest();
    }

    /**
     * Asks the server to send a door password for one room. The operator and user fields are both
     * filled from the signed-in user's preferences, and passwordType is fixed to "2".
     */
    public void getPassword(String houseId, String houseCode) {
        Map<String, String> params = new HashMap<>();
        params.put("opUserid", UserPreferences.getUser_account());
        params.put("opName", UserPreferences.userName);
        params.put("opPhone", UserPreferences.userPhone);
        params.put("houseId", houseId);
        // Wraps the code in a one-element JSON array, so a houseCode of A1 is sent as ["A1"].
        params.put("roomIds", "[\"" + houseCode + "\"]");
        params.put("userName", UserPreferences.userName);
        params.put("userPhone", UserPreferences.userPhone);
        params.put("passwordType","2");//密码类型
        params.put("userIdentify", UserPreferences.getUser_account());

        new NetRequest<BaseJson>(this, "orderHouse/sendPassword", params, BaseJson.class) {

            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("密码已发送至手机，请注意查收");
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null && !StringUtils.isEmpty(response.error_message)) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }

}
