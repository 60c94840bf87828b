/*
 * Shows one signed or paid trade order for a customer: a contact header, the houses in that trade
 * and the customer's remark history, with each list loaded from the server through NetRequest. The
 * launching intent supplies the order and a tag. Tag "3" selects the signed view and every other
 * tag the paid view, which changes the title, the request type and how each house row is drawn.
 * Header buttons open a call dialog, the customer screens, or an EditNameDialog whose confirm
 * sends a rename or a new remark. A time-picker popup builds a yyyy-MM-dd HH:mm string and posts
 * it as a new viewing time.
 */
package com.zaldevex.android.manager.lookorders;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OrderPagerAdapter;
import com.zaldevex.android.manager.bean.CreateAppointmentRemark;
import com.zaldevex.android.manager.bean.SignDetailBean;
import com.zaldevex.android.manager.bean.SignOrderBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.util.CommonUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignDetailActivity extends BaseActivity implements OnClickListener {

    private CommonTitle titleBar;
    /**
     * Screen mode from the intent. "3" is the signed view and "4" adds delivery controls to each
     * row. Any other value gets the paid title and request type, with only the shared row fields.
     */
    private String tag;
    /**
     * Order passed in under the "data" extra. Its user and trade order fields feed every request
     * and header action, so an absent extra (getSerializableExtra gives null) fails with a
     * NullPointerException in initSignList.
     */
    private SignOrderBean.SignData signData;

    private RelativeLayout contactLayout;
    private TextView userNameText;
    private TextView editButton;
    private TextView userPhoneText;
    private ImageView phoneButton;
    private ImageView messageButton;
    private ImageView remarkButton;

    private ListView signListView;
    private ListView remarkListView;

    /**
     * Shared by the remark dialog and the rename dialog. Each show call replaces it, and the
     * request callbacks dismiss whichever dialog it holds when the response arrives.
     */
    private EditNameDialog dialog;

    /**
     * Backing list of payAdapter. Rows are appended on each successful load, and the same list is
     * handed to the user detail screen.
     */
    private List<SignDetailBean.PayData> payDataList;
    private CommonAdapter2<SignDetailBean.PayData> payAdapter;
    private List<CreateAppointmentRemark.Data> remarkList;
    private CommonAdapter2<CreateAppointmentRemark.Data> remarkAdapter;
    private PopupWindow popupWindow;
    private View popupView;
    private String orderNum;
    /**
     * Picker label lists. The null checks mean they are built on the first popup and reused by
     * later ones.
     */
    private List<String> years;
    private List<String> months;
    private List<String> days;
    private List<String> hours;
    private List<String> minutes;
    /**
     * Current picker selection as bare numbers without the unit suffix. These are set from the
     * clock when the popup opens and updated by each picker's select listener.
     */
    private String year;
    private String month;
    private String day;
    private String hour;
    private String minute;
    private String selectedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_detail);
        // Order matters here. initData sets tag and signData before the title reads tag, and
        // initViews binds the views that initSignList and the remark request fill.
        initData();
        initTitle();
        initViews();
        initSignList();
        loadRemarks();
    }

    private void initData() {
        signData = (SignOrderBean.SignData) getIntent().getSerializableExtra("data");
        tag = getIntent().getStringExtra("tag");
    }

    private void initSignList() {
        userNameText.setText(signData.userName);
        userPhoneText.setText(signData.userPhone);
        payDataList = new ArrayList<>();
        payAdapter = new CommonAdapter2<SignDetailBean.PayData>(this, payDataList, R.layout.item_look_info) {
            @Override
            public void convert(ViewHolder2 helper, final SignDetailBean.PayData payData) {
                // Signed view: hides the second title row and the actions, and shows the remaining
                // pay time. Integer.valueOf throws NumberFormatException if surplusPayTime is not
                // numeric.
                if ("3".equals(tag)) {
                    helper.setVisibility(R.id.ll_title_two, View.GONE);
                    helper.setVisibility(R.id.ll_action, View.GONE);
                    helper.setText(R.id.tv_time, CommonUtils.secToTime(Integer.valueOf(payData.surplusPayTime), payData.contractStatus));
                } else if ("4".equals(tag)) {
                    helper.setVisibility(R.id.rl_action, View.VISIBLE);
                    helper.setVisibility(R.id.order_pay_delivery, View.VISIBLE);
                    helper.setText(R.id.order_pay_delivery, payData.contractStatusStr);
                    helper.setVisibility(R.id.rl_time, View.GONE);
                    helper.setVisibility(R.id.order_finish_reason, View.GONE);
                    helper.setVisibility(R.id.order_no_pay, View.GONE);
                    helper.setVisibility(R.id.order_finish, View.GONE);
                    helper.setVisibility(R.id.order_close, View.GONE);
                    // Only tradeStatus "0" gets the delivery button. It opens the hand-over screen
                    // with this row's contract code and an empty second argument.
                    if ("0".equals(payData.tradeStatus)) {
                        helper.setVisibility(R.id.ll_action, View.VISIBLE);
                        helper.setVisibility(R.id.order_delivery, View.VISIBLE);
                        helper.setOnClickListener(R.id.order_delivery, new OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                IntentUtils.startHandOverActivity(SignDetailActivity.this, payData.contractCode, "");
                            }
                        });
                    } else {
                        helper.setVisibility(R.id.ll_action, View.GONE);
                        helper.setVisibility(R.id.order_delivery, View.GONE);
                    }
                }
                // Fields shared by every tag, including tags other than 3 and 4, which skip both
                // branches above.
                helper.setText(R.id.tv_look_time, payData.appointTime);
                helper.setText(R.id.tv_sign_date, payData.signTime);
                helper.setText(R.id.tv_house_num, payData.solrHouseCode1);
                helper.setText(R.id.tv_house_range, payData.circleName);
                helper.setText(R.id.tv_house_address, payData.address);
                helper.setText(R.id.tv_price, String.valueOf(payData.rent));
            }

        };
        // The request starts only after the adapter exists, since onSuccess attaches it to the
        // list view.
        loadTradeHouse();
    }

    private void loadTradeHouse() {
        Map<String, String> params = new HashMap<>();
        params.put("tradeOrderNum", signData.tradeOrderNum);
        // The signed view asks for trade order type 1, and every other tag for type 2.
        if ("3".equals(tag)) {
            params.put("tradeOrderType", "1");
        } else {
            params.put("tradeOrderType", "2");
        }
        new NetRequest<SignDetailBean>(this, "order/getTradeHouse", params, SignDetailBean.class, true) {
            @Override
            public void onSuccess(SignDetailBean data) {
                // Results are appended, not replaced. The adapter is attached only here, so the
                // list stays empty until the first successful response.
                payDataList.addAll(data.data);
                signListView.setAdapter(payAdapter);
                payAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Without a response body, for example on a network failure, nothing is shown.
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }
    /**
     * Loads the customer's remark history by signData.userId. It runs only from onCreate, so a
     * remark added through addRemark does not refresh this list.
     */
    private void loadRemarks() {
        remarkList = new ArrayList<CreateAppointmentRemark.Data>();
        remarkAdapter = new CommonAdapter2<CreateAppointmentRemark.Data>(this, remarkList,
                R.layout.item_history_remark) {
            @Override
            public void convert(ViewHolder2 helper, CreateAppointmentRemark.Data item) {
                helper.setText(R.id.tv_remark_name, item.createrName);
                helper.setText(R.id.tv_remark_info, item.remark);
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put("uid", signData.userId);
        new NetRequest<CreateAppointmentRemark>(this, "order/getUserRemarkList", params,
                CreateAppointmentRemark.class, true) {
            @Override
            public void onSuccess(CreateAppointmentRemark data) {
                remarkList.addAll(data.data);
                remarkListView.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }


    private void initViews() {
        contactLayout = (RelativeLayout) findViewById(R.id.rl_contact);
        contactLayout.setOnClickListener(this);
        userNameText = (TextView) findViewById(R.id.tv_contact_name);
        editButton = (TextView) findViewById(R.id.tv_order_edit);
        editButton.setOnClickListener(this);
        userPhoneText = (TextView) findViewById(R.id.tv_contact_phone);
        messageButton = (ImageView) findViewById(R.id.iv_order_message);
        messageButton.setOnClickListener(this);
        phoneButton = (ImageView) findViewById(R.id.iv_order_phone);
        phoneButton.setOnClickListener(this);
        remarkButton = (ImageView) findViewById(R.id.iv_add_remark);
        remarkButton.setOnClickListener(this);
        signListView = (ListView) findViewById(R.id.lv_sign_list);
        remarkListView = (ListView) findViewById(R.id.lv_sign_remark);
    }


    private void initTitle() {
        titleBar = (CommonTitle) findViewById(R.id.commonTitle);
        // The right button opens the news screen, the left one finishes the activity, and the
        // search button only reports the click.
        titleBar.showRightButton(true);
        if ("3".equals(tag)) {
            titleBar.setMiddleText("已签约详情");
        } else {
            titleBar.setMiddleText("已支付详情");
        }
        titleBar.setOnRightButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                IntentUtils.startNewsActivity(SignDetailActivity.this);
            }
        });
        titleBar.setOnLeftButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        titleBar.setOnSearchButtonClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Dispatches header clicks by view id. Ids without a case do nothing beyond the analytics
        // report.
        switch (v.getId()) {
            case R.id.iv_add_remark:
                showAddRemarkDialog();
                break;
            case R.id.tv_order_edit:
                showEditNameDialog();
                break;
            case R.id.iv_order_phone:
                OrderPagerAdapter.callDialogShow(this, signData.userPhone);
                break;
            case R.id.iv_order_message:
                IntentUtils.startCustomerDetailActivity(this, signData.userId, true, 1);
                break;
            case R.id.rl_contact:
                // Passes payDataList as it stands at the time of the click, which is empty if
                // loadTradeHouse has not yet succeeded, together with mode 2 and two null
                // arguments.
                IntentUtils.startUserDetailActivity(this, signData.userName, signData.userPhone,
                        signData.tradeOrderNum, signData.userId, 2, null, null, payDataList);
                break;
        }
    }

    private void showAddRemarkDialog() {
        // Mode 2 with the add-remark title. Confirm sends the text and leaves dismissal to the
        // callbacks in addRemark.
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
                addRemark(remark);
            }

        });
        dialog.show();
    }


    private void showEditNameDialog() {
        // Mode 3 for renaming. Confirm reads the new name through updateMsg, and modifyUserName
        // closes the dialog when its request finishes.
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
                String newName = dialog.updateMsg();
                String uid = String.valueOf(signData.userId);
                modifyUserName(uid, newName);
            }
        });
        dialog.show();
    }
    /**
     * Builds and shows a full-screen date and time picker for rescheduling a viewing. Confirm
     * posts the chosen time through changeTime with the given order and house codes. Cancel,
     * confirm and the Back key each dismiss the popup.
     */
    @SuppressWarnings("deprecation")
    public void initPopupWindow(final String orderNum, final String siteCode,
                                final String bussCode, final String bussType) {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the PopupWindow hosts it.
        popupView = mLayoutInflater.inflate(R.layout.pop_appiontment_dialog, null);
        PickerView pickerYear = (PickerView) popupView.findViewById(R.id.picker_year);
        PickerView pickerMouth = (PickerView) popupView.findViewById(R.id.picker_mouth);
        PickerView pickerDay = (PickerView) popupView.findViewById(R.id.picker_day);
        PickerView pickerHour = (PickerView) popupView.findViewById(R.id.picker_hour);
        PickerView pickerMinute = (PickerView) popupView.findViewById(R.id.picker_minute);

        TextView cancelButton = (TextView) popupView.findViewById(R.id.btn_cancel);					//取消按钮
        TextView confirmButton = (TextView) popupView.findViewById(R.id.btn_ok);

        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // popupWindow is cleared after dismissing, so the next popup must be built by a
                // new call to initPopupWindow.
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View arg0) {
                VdsAgent.onClick(this, arg0);
                // Pads single digits so the string takes the form yyyy-MM-dd HH:mm. For example,
                // month "3", day "15", hour "9" and minute "5" become "03", "15", "09" and "05".
                // The padded values stay in the fields until the popup opens again and reloads
                // them from the clock.
                if (month.length() < 2) month = "0" + month;
                if (day.length() < 2) day = "0" + day;
                if (hour.length() < 2) hour = "0" + hour;
                if (minute.length() < 2) minute = "0" + minute;
                selectedTime = year + "-" + month + "-" + day + " " + hour + ":" + minute;
                changeTime(orderNum, siteCode, bussCode, bussType, selectedTime);
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });


        // Each list holds its labels twice in a row. Years run 2015 to next year and then
        // repeat.
        if (years == null) {
            years = new ArrayList<>();
            // The upper bound is never below 2025, so there are at least 11 year labels before
            // doubling. Once the current year reaches 2025, the list runs to that year plus one.
            for (int i = 2015; i <= Math.max(2025, Calendar.getInstance().get(Calendar.YEAR) + 1); i++) {
                years.add(String.valueOf(i) + getString(R.string.year));
            }
            years.addAll(years);
        }
        if (months == null) {
            months = new ArrayList<String>();
            // Twelve month labels, which become 24 after doubling.
            for (int i = 1; i < 13; i++) {
                months.add(String.valueOf(i) + getString(R.string.month));
            }
            months.addAll(months);
        }
        if (days == null) {
            days = new ArrayList<String>();
            // All 31 day labels are offered whatever the month, 62 after doubling.
            for (int i = 1; i < 32; i++) {
                days.add(String.valueOf(i) + getString(R.string.days));
            }
            days.addAll(days);
        }
        if (hours == null) {
            hours = new ArrayList<String>();
            // Hours start at 6, so 18 labels from 6 to 23. A current hour before 6 starts the
            // picker at 6.
            for (int i = 6; i < 24; i++) {
                hours.add(String.valueOf(i) + getString(R.string.hour));
            }
            hours.addAll(hours);
        }
        if (minutes == null) {
            minutes = new ArrayList<String>();
            // Minutes step by 5: i from 0 to 11 gives 0, 5, … 55, which is 12 labels.
            for (int i = 0; i < 12; i++) {
                minutes.add(String.valueOf(i * 5) + getString(R.string.minute));
            }
            minutes.addAll(minutes);
        }
        // The substrings assume text laid out as yyyy-MM-dd HH:mm with at least 16 characters.
        // Shorter text throws StringIndexOutOfBoundsException.
        String currentTime = StringUtils.getCurrentTimeDetail();
        year = currentTime.substring(0, 4);
        month = CreateAppointmentActivity.replace(currentTime.substring(5, 7));
        // parseInt drops a leading zero, so "09" becomes "9" and matches the unpadded label.
        day = String.valueOf(Integer.parseInt(currentTime.substring(8, 10)));
        hour = String.valueOf(Integer.parseInt(currentTime.substring(11, 13)));
        if (Integer.valueOf(hour) < 6) {
            hour = "6";
        }
        // Minute keeps its leading zero here. Its picker index comes from
        // CreateAppointmentActivity.minute rather than from indexOf.
        minute = currentTime.substring(14, 16);
        // indexOf returns the first of the two copies, so each picker starts in its first half. A
        // value with no matching label gives -1.
        pickerYear.setData(years, years.indexOf(year + "年"));
        pickerMouth.setData(months, months.indexOf(month + "月"));
        pickerDay.setData(days, days.indexOf(day + "日"));
        pickerHour.setData(hours, hours.indexOf(hour + "时"));
        pickerMinute.setData(minutes, CreateAppointmentActivity.minute(minute));

        pickerYear.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                // Each listener strips the unit suffix, so the fields hold bare numbers for the
                // confirm handler to pad and join.
                year = text.replace(getString(R.string.year), "");
            }
        });
        pickerMouth.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                month = text.replace(getString(R.string.month), "");
            }
        });
        pickerDay.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                day = text.replace(getString(R.string.days), "");
            }
        });
        pickerHour.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                hour = text.replace(getString(R.string.hour), "");
            }
        });
        pickerMinute.setOnSelectListener(new PickerView.OnSelectListener() {

            @Override
            public void onSelect(String text) {
                minute = text.replace(getString(R.string.minute), "");
            }
        });
        // Full-screen and focusable, so the popup takes touch and key input. It is shown at the
        // bottom of the seedetail view with a 10 by 10 offset through VdsAgent.showAtLocation.
        popupWindow = new PopupWindow(popupView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        VdsAgent.showAtLocation(popupWindow, findViewById(R.id.seedetail), Gravity.BOTTOM, 10, 10);

        // Focus in touch mode lets the view receive the Back key. The listener dismisses the popup
        // and consumes Back while it is showing, and passes other keys on.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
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
     * Posts a new viewing time for an order. The parameters map orderNum to orderCode, siteCode to
     * houseId, bussCode to houseCode and bussType to houseType.
     */
    public void changeTime(String orderNum, String siteCode,
                           String bussCode, String bussType, String time) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderCode", orderNum);
        params.put("houseId", siteCode);
        params.put("houseCode", bussCode);
        params.put("houseType", bussType);
        params.put("appointTime", time);

        new NetRequest<BaseJson>(this, "order/changeSeeTime", params, BaseJson.class, true) {
            @Override
            public void onSuccess(BaseJson data) {
                ToastUtils2.showToast("修改成功");

            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Unlike the list loads, an empty error message is not shown either.
                if (response != null && !(StringUtils.isEmpty(response.error_message))) {
                    ToastUtils2.showToast(response.error_message);
                }
            }
        }.crmrequest();
    }
    /**
     * 修改用户姓名
     *
     * @param uid
     * @param userName
     */
    public void modifyUserName(String uid, String userName) {
        // The dialog closes on both success and failure, and each shows a message.
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("userName", userName);

        new NetRequest<BaseJson>(this, "orderUser/modifyUserName", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson data) {
                ToastUtils2.showToast("修改姓名成功");
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                // Falls back to a fixed failure text when there is no response or its message is
                // empty.
                ToastUtils2.showToast(response != null && !StringUtils.isEmpty(response.error_message) ? response.error_message : "修改姓名失败");
                dialog.dismiss();
            }
        }.crmrequest();
    }

    /**
     * Adds a remark for this customer and order. orderType is fixed at 1 and the creator name
     * comes from UserPreferences. The shared dialog closes on either outcome.
     */
    protected void addRemark(String remarkString) {
        Map<String, String> params = new HashMap<>();
        params.put("createrName", UserPreferences.userName);
        params.put("userId", signData.userId);
        params.put("orderNum", signData.tradeOrderNum);
        params.put("orderType", "1");
        params.put("remark", remarkString);

        new NetRequest<BaseJson>(this, "order/addUserRemark", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson data) {
                ToastUtils2.showToast("添加备注成功");
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                ToastUtils2.showToast(response != null && !StringUtils.isEmpty(response.error_message) ? response.error_message : "添加备注失败");
                dialog.dismiss();
            }
        }.crmrequest();
    }

}
