/*
 * Lets the user edit an existing claim report passed in through the launching Intent, then submits
 * the edited report to the gateway. onCreate reads the report number and ReportDetailBean, fills
 * the date, reason and person list, and builds a date picker bounded by the report's inceptionDate
 * and cancelTime. The report's isInjured flag sets one of two modes for the whole screen: injured
 * persons when it is 1, compensated contacts otherwise, each with its own list, adapter, editor
 * screen and result request code. Pressing submit validates the form and calls
 * updateCompensation(). onUploadFinished builds the edit request from the current views, the
 * active list and the inherited uploadList.
 */
package com.gallera.workorder.compensation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.gallera.commonlib.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 修改理赔申报
 */
public class UpdateCompensationActivity extends UpdatePhotoBaseActivity {
    @BindView(R2.id.common_titles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.update_date)
    TextView updateDate;
    @BindView(R2.id.update_choose_date)
    RelativeLayout updateChooseDate;
    @BindView(R2.id.update_reason)
    EditText updateReason;
    @BindView(R2.id.reason_number)
    TextView reasonNumber;
    @BindView(R2.id.update_injured_title)
    TextView updateInjuredTitle;
    @BindView(R2.id.update_injured_list)
    NoScrollListview updateInjuredList;
    @BindView(R2.id.update_add_injured)
    Button updateAddInjured;
    @BindView(R2.id.update_compensation)
    Button updateCompensation;
    /**
     * Report number from the zrReportNo extra; it is sent back unchanged under the same key on
     * submit.
     */
    private String reportNo;
    private ReportDetailBean reportDetail;
    /**
     * Working list of injured persons, used only when isInjured is 1. injuredAdapter wraps this
     * same list object, so appends and in-place edits show after notifyDataSetChanged.
     */
    private List<ReportDetailBean.InjuredPersonList> injuredPersons = new ArrayList<>();
    /**
     * Working list of contact people, used only when isInjured is not 1, and shared with
     * contactAdapter in the same way.
     */
    private List<ReportDetailBean.ContactPeopleList> contactPeople = new ArrayList<>();
    /**
     * Built by initTimePickerView at the end of onCreate, so it is non-null by the time the date
     * row can be clicked.
     */
    private TimePickerView timePicker;
    private InjuredPersonAdapter injuredAdapter;
    private ContactPeopleAdapter contactAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_compensation);
        // Binding has to come before initViews and bindData, which both use the bound views.
        ButterKnife.bind(this);
        reportNo = getIntent().getStringExtra("zrReportNo");
        // reportDetail is read without null checks by bindData, initTimePickerView and the click
        // handlers, so the launching Intent must supply it.
        reportDetail = (ReportDetailBean) getIntent().getSerializableExtra("ReportDetailBean");
        initViews();
        bindData();
        bindReportDetail(reportDetail, 0);
        initTimePickerView();
    }

    private void initViews() {
        commonTitles.showLeftButton(true);
        commonTitles.setMiddleTitle("修改工单");
        commonTitles.showRightButton(false);
        // The left title button closes the screen without submitting. The VdsAgent and
        // SensorsDataAutoTrackHelper calls report the click to those analytics SDKs.
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These two fields are inherited rather than bound by ButterKnife here, so they are looked
        // up by id directly.
        photoCountText = (TextView) findViewById(R.id.photo_count_text);
        listView = (NoScrollListview) findViewById(R.id.listView);
    }

    /**
     * Copies the report's time and reason into the views. It then uses isInjured to choose the
     * list title, the add-button text, the list and the adapter: 1 selects injured persons and any
     * other value selects contact people.
     */
    private void bindData() {
        updateDate.setText(reportDetail.accidentTime);
        updateReason.setText(reportDetail.accidentReason);
        if (reportDetail.isInjured == 1) {
            updateInjuredTitle.setText("*受伤人信息");
            updateAddInjured.setText("添加受伤人");
            // Entries are copied into the activity's own list. Later appends go to that list and
            // leave the bean's list object as it is.
            injuredPersons.addAll(reportDetail.injuredPersonList);
            injuredAdapter = new InjuredPersonAdapter(this, injuredPersons);
            updateInjuredList.setAdapter(injuredAdapter);
            injuredAdapter.notifyDataSetChanged();
        } else {
            updateInjuredTitle.setText("*赔付人信息");
            updateAddInjured.setText("添加赔付人");
            contactPeople.addAll(reportDetail.contactPeopleList);
            contactAdapter = new ContactPeopleAdapter(this, contactPeople);
            updateInjuredList.setAdapter(contactAdapter);
            contactAdapter.notifyDataSetChanged();
        }
        // Tapping a row opens the matching editor with that row's entry and index, passing 1 as
        // the last argument. The add button instead passes null, 0 and 0.
        updateInjuredList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if (reportDetail.isInjured == 1) {
                    ActivityLauncher.startAddInjuredManActivity(UpdateCompensationActivity.this, injuredPersons.get(position), position, 1);
                } else {
                    ActivityLauncher.startAddCompensatesActivity(UpdateCompensationActivity.this, contactPeople.get(position), position, 1);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    /**
     * Dispatches the four clickable views by id. The submit branch checks its rules in a fixed
     * order and stops at the first failure with a toast.
     */
    @OnClick({R2.id.update_choose_date, R2.id.update_add_injured, R2.id.update_compensation, R2.id.iv_question})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.update_choose_date) {
            timePicker.show();
        } else if (id == R.id.update_add_injured) {
            if (reportDetail.isInjured == 1) {
                ActivityLauncher.startAddInjuredManActivity(this, null, 0, 0);
            } else {
                ActivityLauncher.startAddCompensatesActivity(this, null, 0, 0);
            }
        } else if (id == R.id.iv_question) {
            ActivityLauncher.startQuestionsExplanActivity(this);
        } else if (id == R.id.update_compensation) {
            // Validation order is date, reason, at least one person in the active list, then photo
            // minimums. Only the first missing item is reported.
            if (TextUtils.isEmpty(updateDate.getText().toString().trim())) {
                ToastUtils2.showToast("请选择出险时间");
                return;
            }
            if (TextUtils.isEmpty(updateReason.getText().toString().trim())) {
                ToastUtils2.showToast("请填写出险原因");
                return;
            }
            if (reportDetail.isInjured == 1) {
                if (injuredPersons.size() == 0) {
                    ToastUtils2.showToast("请添加受伤人");
                    return;
                }
            } else {
                if (contactPeople.size() == 0) {
                    ToastUtils2.showToast("请添加赔付对象");
                    return;
                }
            }
            // An attachment whose photoCount is 0 has no minimum. For example, photoCount 3 with
            // imageList size 2 blocks submission with a toast naming 3 and that attachment's
            // title.
            for (int i = 0; i < attachments.size(); i++) {
                int currentPhoto = attachments.get(i).imageList.size();
                int photoCount = attachments.get(i).photoCount;
                if (attachments.get(i).photoCount > 0 && currentPhoto < photoCount) {
                    ToastUtils2.showToast("至少上传" + photoCount + "张" + attachments.get(i).title + "照片");
                    return;
                }
            }
            // Reached only when every check above has passed.
            updateCompensation();
        }
    }

    /**
     * Receives a result string through this override and sends the edit request unless the result
     * is the literal "failure". In that case nothing is sent and no message is shown here.
     */
    @Override
    protected void onUploadFinished(String result) {
        if (!"failure".equals(result)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("zrReportNo", reportNo);
                // Date and reason are read from the views, so they reflect the user's edits, while
                // house and code fields come unchanged from the original report.
                jsonObject.put("accidentTime", updateDate.getText().toString().trim());
                jsonObject.put("accidentReason", updateReason.getText().toString().trim());
                jsonObject.put("houseNo", reportDetail.houseNo);
                jsonObject.put("oneCode", reportDetail.oneCode);
                jsonObject.put("twoCode", reportDetail.twoCode);
                jsonObject.put("operName", UserPreferences.getAgentName());
                jsonObject.put("operCode", UserPreferences.getUser_account());
                jsonObject.put("operPhone", UserPreferences.getAgentPhone());
                // uploadList is the inherited attachment list and is put as it stands.
                jsonObject.put("attList", uploadList);
                jsonObject.put("isInjured", reportDetail.isInjured);
                // Only the active mode's list is sent. It is serialized by Gson into a JSON string
                // value rather than a nested array.
                if (reportDetail.isInjured == 1) {
                    jsonObject.put("injuredPersonList", new Gson().toJson(injuredPersons));
                } else {
                    jsonObject.put("contactPeopleList", new Gson().toJson(contactPeople));
                }
                // The endpoint is ApiUrls.toreadUrl, then "insure/", then ApiUrls.editReportPath.
                // Responses are parsed as String through ResponseParser2 with
                // BiweeklyCleanResponseHandler.
                GateWayService.requestGateWayService(UpdateCompensationActivity.this, ApiUrls.toreadUrl + "insure/" + ApiUrls.editReportPath, jsonObject,
                        new ContextCallback<String>(this, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                            @Override
                            public void onSuccess(int code, String response) {
                                // On success the screen shows a toast and closes.
                                super.onSuccess(code, response);
                                ToastUtils2.showToast("提交成功");
                                UpdateCompensationActivity.this.finish();
                            }

                            @Override
                            public void onFailure(Throwable e) {
                                super.onFailure(e);
                                // A failure with an empty or null message shows no toast of its
                                // own here.
                                if (!TextUtils.isEmpty(e.getMessage())) {
                                    ToastUtils2.showToast(e.getMessage());
                                }
                            }
                        });
            } catch (JSONException e) {
                // A JSONException while building the body is only printed, and no request is sent.
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets the picker's initial date and its allowed range from the report's policy dates. The -1
     * on each month converts to Calendar's zero-based months.
     */
    public void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        // The initial date is cancelTime's day when cancelTime is non-empty and isBeforeThisDate
        // does not return 1 for it. Otherwise it is today's date.
        if (!TextUtils.isEmpty(reportDetail.cancelTime) && 1 != DateUtils.isBeforeThisDate(reportDetail.cancelTime)) {
            selectedDate.set(DateUtils.getYear(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")),
                    DateUtils.getMonth(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")) - 1,
                    DateUtils.getDay(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")));
        } else {
            selectedDate.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")),
                    DateUtils.getMonth(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")) - 1,
                    DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")));
        }
        Calendar startDate = Calendar.getInstance();
        // The lower bound is inceptionDate's day. When inceptionDate is empty, startDate stays at
        // the current moment.
        if (!TextUtils.isEmpty(reportDetail.inceptionDate)) {
            startDate.set(DateUtils.getYear(DateUtils.String2Date(reportDetail.inceptionDate, "yyyy-MM-dd HH:mm:ss")),
                    DateUtils.getMonth(DateUtils.String2Date(reportDetail.inceptionDate, "yyyy-MM-dd HH:mm:ss")) - 1,
                    DateUtils.getDay(DateUtils.String2Date(reportDetail.inceptionDate, "yyyy-MM-dd HH:mm:ss")));
        }
        Calendar endDate = Calendar.getInstance();
        // The upper bound follows exactly the same rule as selectedDate, so the picker normally
        // opens at the end of its range.
        if (!TextUtils.isEmpty(reportDetail.cancelTime) && 1 != DateUtils.isBeforeThisDate(reportDetail.cancelTime)) {
            endDate.set(DateUtils.getYear(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")),
                    DateUtils.getMonth(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")) - 1,
                    DateUtils.getDay(DateUtils.String2Date(reportDetail.cancelTime, "yyyy-MM-dd HH:mm:ss")));
        } else {
            endDate.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")),
                    DateUtils.getMonth(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")) - 1,
                    DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")));
        }
        // The picker never opens before its lower bound. For example, if selectedDate falls 5 days
        // before startDate, the picker opens on startDate instead.
        Calendar initDate = selectedDate.getTimeInMillis() < startDate.getTimeInMillis() ? startDate : selectedDate;
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written as yyyy-MM-dd without a time, while the report's own
                // timestamps are parsed as yyyy-MM-dd HH:mm:ss.
                updateDate.setText(DateUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(-12303292)
                .setContentSize(20)
                .setDate(initDate)
                .setRangDate(startDate, endDate)
                .build();
    }

    /**
     * Handles results from the two person editors. Request code 112 is for injured persons and 113
     * for contact people, and both are accepted only with result code 103.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && resultCode == 103) {
            ReportDetailBean.InjuredPersonList injuredPersonList = (ReportDetailBean.InjuredPersonList) data.getSerializableExtra("injured");
            // The position extra defaults to 0 and the type extra also defaults to 0, which means
            // append.
            int position = data.getIntExtra("position", 0);
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                injuredPersons.add(injuredPersonList);
            } else {
                // Any nonzero type copies the fields into the existing object at that position.
                // The list and the adapter keep the same entry object.
                injuredPersons.get(position).injuredName = injuredPersonList.injuredName;
                injuredPersons.get(position).injuredSex = injuredPersonList.injuredSex;
                injuredPersons.get(position).injuredAge = injuredPersonList.injuredAge;
                injuredPersons.get(position).injuredCardType = injuredPersonList.injuredCardType;
                injuredPersons.get(position).injuredCardTypeName = injuredPersonList.injuredCardTypeName;
                injuredPersons.get(position).injuredCardNo = injuredPersonList.injuredCardNo;
                injuredPersons.get(position).injuredAmount = injuredPersonList.injuredAmount;
            }
            // Refreshes the list so an appended or edited person appears.
            injuredAdapter.notifyDataSetChanged();
        } else if (requestCode == 113 && resultCode == 103) {
            ReportDetailBean.ContactPeopleList contactPeopleList = (ReportDetailBean.ContactPeopleList) data.getSerializableExtra("compensates");
            int position = data.getIntExtra("position", 0);
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                contactPeople.add(contactPeopleList);
            } else {
                // Only name, phone and amount are copied back for a contact, and other fields of
                // the existing entry are kept.
                contactPeople.get(position).contactPeopleName = contactPeopleList.contactPeopleName;
                contactPeople.get(position).contactPhone = contactPeopleList.contactPhone;
                contactPeople.get(position).contactAmount = contactPeopleList.contactAmount;
            }
            contactAdapter.notifyDataSetChanged();
        }
    }
}
