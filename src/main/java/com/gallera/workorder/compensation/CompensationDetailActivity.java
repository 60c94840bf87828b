/*
 * Shows one compensation work order, loaded by the report number from the launching Intent, and
 * lets the user resubmit it with photos. onCreate binds the views, reads zrReportNo, builds the
 * non-scrolling report list and requests the detail; the success callback refills the shared lists
 * and calls setData, which fills the text fields, picks the injured-person or compensation-target
 * list, and shows the edit entry only for node status "3". Photo state comes from the inherited
 * attachments: onPhotosChanged toggles the submit button, the submit click checks per-type minimum
 * counts, and onUploadFinished posts the edited report with uploadList and then closes the screen.
 */
package com.gallera.workorder.compensation;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.R2;
import com.gallera.workorder.bean.CompensationPhoto;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.bean.ReportDetailsModel;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔付工单详情
 */
public class CompensationDetailActivity extends UpdatePhotoBaseActivity {

    @BindView(R2.id.common_titles)
    ReformCommonTitles mCommonTitles;
    @BindView(R2.id.compensation_state)
    TextView compensationState;
    @BindView(R2.id.compensation_feedback_desc)
    TextView compensationFeedbackDesc;
    @BindView(R2.id.compensation_feedback_people)
    TextView compensationFeedbackPeople;
    @BindView(R2.id.compensation_feedback_date)
    TextView compensationFeedbackDate;
    @BindView(R2.id.compensation_feedback)
    RelativeLayout compensationFeedback;
    @BindView(R2.id.compensation_address)
    TextView compensationAddress;
    @BindView(R2.id.compensation_contract_code)
    TextView compensationContractCode;
    @BindView(R2.id.compensation_date)
    TextView compensationDate;
    @BindView(R2.id.compensation_type)
    TextView compensationType;
    @BindView(R2.id.compensation_reason)
    TextView compensationReason;
    @BindView(R2.id.compensation_injured_list)
    NoScrollListview compensationInjuredList;
    @BindView(R2.id.tv_report_details_num)
    TextView tvReportDetailsNum;
    @BindView(R2.id.injured_title)
    TextView injuredTitle;
    @BindView(R2.id.update_compensation)
    TextView updateCompensation;
    @BindView(R2.id.compensation_feedback_phone)
    TextView compensationFeedbackPhone;
    @BindView(R2.id.rv_report_details)
    RecyclerView mRvReportDetails;
    @BindView(R2.id.submit)
    TextView mSubmit;

    /**
     * Last detail received from the server; it is null until the first successful request, which
     * is why the record-count click checks it first.
     */
    private ReportDetailBean reportDetail;

    /**
     * Report number from the Intent extra zrReportNo; it is sent with both the detail request and
     * the edit request, and passed to every screen launched from here.
     */
    private String reportNo;
    /**
     * Full list from the last response, handed to the report-details screen when the count line is
     * clicked.
     */
    private List<ReportDetailsModel> reportDetails = new ArrayList<>();
    /**
     * Backing list of reportAdapter; it is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same object.
     */
    private List<ReportDetailsModel> reportDetailsDqr = new ArrayList<>();
    private DqrReportDetailsAdapter reportAdapter;

    /**
     * Copies of the person lists from the last detail; onUploadFinished serializes whichever one
     * matches isInjured.
     */
    List<ReportDetailBean.InjuredPersonList> injuredPersons = new ArrayList<>();
    List<ReportDetailBean.ContactPeopleList> contactPeople = new ArrayList<>();

    /**
     * Starts true, so the first onResume after onCreate requests the detail a second time;
     * afterwards it is set only when the edit screen is opened, so returning from there reloads
     * once.
     */
    private boolean needRefresh = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensation_detail);
        ButterKnife.bind(this);
        // Order matters: loadIntentData must set reportNo before initReportDetails hands it to the
        // adapter, and reportAdapter must exist before getReportDetail's success callback notifies
        // it.
        initTitles();
        loadIntentData();
        initReportDetails();
        getReportDetail();

    }


    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            getReportDetail();
            needRefresh = false;
        }
    }

    private void initTitles() {
        mCommonTitles.showLeftButton(true);
        mCommonTitles.setMiddleTitle("工单详情");
        mCommonTitles.showRightButton(false);
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // photoCountText and listView are inherited fields not covered by @BindView, so they are
        // looked up here by id.
        photoCountText = (TextView) findViewById(R.id.photo_count_text);
        listView = (NoScrollListview) findViewById(R.id.list);
    }


    private void loadIntentData() {
        reportNo = getIntent().getStringExtra("zrReportNo");
    }


    /**
     * Posts {"zrReportNo": reportNo} to toreadUrl + "insure/" + reportDetailPath and parses the
     * reply into a ReportDetailBean with ResponseParser2.
     */
    public void getReportDetail() {
        JSONObject json = new JSONObject();
        json.put("zrReportNo", reportNo);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl +"insure/"+ ApiUrls.reportDetailPath, json,
                new ContextCallback<ReportDetailBean>(this, new ResponseParser2<ReportDetailBean>(ReportDetailBean.class,new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, ReportDetailBean res) {
                        super.onSuccess(statusCode, res);
                        reportDetail = res;
                        // Both lists are cleared on every success, so a reload replaces their
                        // contents instead of appending to them.
                        reportDetailsDqr.clear();
                        reportDetails.clear();
                        // Both lists are copied only when reportDetails is non-null. In that case
                        // reportDetailsDqr is added only when it is non-null too.
                        if (reportDetail.reportDetails != null) {
                            if (reportDetail.reportDetailsDqr != null) {
                                reportDetailsDqr.addAll(reportDetail.reportDetailsDqr);
                            }
                            reportDetails.addAll(reportDetail.reportDetails);
                        }
                        reportAdapter.notifyDataSetChanged();

                        setData(res);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        super.onFailure(throwable);
                        // Only a non-empty message is shown as a toast; a failure without a
                        // message shows nothing here beyond what the base callback does.
                        if (!HousekeeperUtils.isEmpty(throwable.getMessage()))
                            ToastUtils2.showToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Fills every text field from the bean and assumes the response carries a flow object, since
     * reportDetail.flow is read directly.
     */
    public void setData(ReportDetailBean reportDetail) {
        compensationState.setText(reportDetail.nodeName);
        compensationFeedbackDesc.setText(reportDetail.flow.descriptor);
        compensationFeedbackPeople.setText(reportDetail.flow.operName);
        compensationFeedbackPhone.setText(reportDetail.flow.operPhone);
        compensationFeedbackDate.setText(reportDetail.flow.dealTime);

        // For example, reportDetailNum 2 with an empty factLoss gives 共2笔，累计赔付0元; a non-empty
        // factLoss is shown as it stands.
        tvReportDetailsNum.setText("共" + reportDetail.reportDetailNum
                + "笔，累计赔付" + (HousekeeperUtils.isEmpty(reportDetail.factLoss) ? "0" : reportDetail.factLoss) + "元");
        compensationAddress.setText(reportDetail.houseAdress);
        compensationContractCode.setText(reportDetail.houseNo);
        compensationDate.setText(reportDetail.accidentTime);
        compensationType.setText(reportDetail.oneCodeName + "-" + reportDetail.twoCodeName);
        compensationReason.setText(reportDetail.accidentReason);
        //1：伤者，否则为赔付对象
        if (reportDetail.isInjured == 1) {
            injuredTitle.setText("伤员赔付情况");
            injuredPersons.clear();
            // The field copy feeds the later edit request, while the adapter below is given the
            // bean's own list.
            injuredPersons.addAll(reportDetail.injuredPersonList);
            fillInjuredAdapter(reportDetail.injuredPersonList);
        } else {
            injuredTitle.setText("赔付对象情况");
            contactPeople.clear();
            contactPeople.addAll(reportDetail.contactPeopleList);
            fillCompensatesAdapter(reportDetail.contactPeopleList);
        }

        bindReportDetail(reportDetail, 1);


        // Comparing from the literal keeps a null nodeStatus on the hidden branch; only the string
        // "3" shows the edit entry.
        if ("3".equals(reportDetail.nodeStatus)) {
            updateCompensation.setVisibility(View.VISIBLE);
        } else {
            updateCompensation.setVisibility(View.GONE);
        }
    }

    /**
     * Routes the four clickable views wired in CompensationDetailActivity_ViewBinding by comparing
     * their R.id values.
     */
    @OnClick({R2.id.tv_report_details_num, R2.id.compensation_feedback, R2.id.update_compensation, R2.id.submit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_report_details_num && reportDetail != null) {//赔付笔录
            // Sends the full reportDetails list, not the reportDetailsDqr subset shown in the
            // RecyclerView.
            ActivityLauncher.startCompensationReportDetailsActivity(this, reportDetails, reportNo, reportDetail.houseNo);
        } else if (id == R.id.compensation_feedback) {//反馈记录
            ActivityLauncher.startCompensationFeedbackRecordActivity(this, reportNo);
        } else if (id == R.id.update_compensation) {//修改驳回数据
            // Set before leaving so that onResume reloads the detail when the edit screen returns.
            needRefresh = true;
            ActivityLauncher.startUpdateCompensationActivity(this, reportNo, reportDetail);
        } else if (id == R.id.submit) {
            //判断照片是否全部上传

            for (int i = 0; i < attachments.size(); i++) {

                CompensationPhoto.AttachmentList attachmentList = attachments.get(i);

                int photoCount = attachments.get(i).photoCount;
                // A type blocks submission only when it demands at least one photo and has fewer
                // images than that; for photoCount 3 with 2 images the toast asks for 3 and the
                // method returns, while photoCount 0 never blocks.
                if (attachmentList.imageList.size() < photoCount && attachments.get(i).photoCount > 0) {
                    //没有上传完毕的类型
                    ToastUtils2.showToast("至少上传" + photoCount + "张" + attachments.get(i).title + "照片");
                    return;
                }

            }
            // Reached only when every type meets its minimum; this calls the inherited
            // updateCompensation() method, not the TextView field of the same name.
            updateCompensation();
        }
    }

    /**
     * 设置伤员赔付列表数据
     */
    public void fillInjuredAdapter(List<ReportDetailBean.InjuredPersonList> list) {

        // Builds a new adapter on each call; each row shows the name, the id card number passed
        // through HousekeeperUtils.replaceSomeString, and the amount prefixed with ¥.
        CommonAdapter2<ReportDetailBean.InjuredPersonList> adapter = new CommonAdapter2<ReportDetailBean.InjuredPersonList>(this,
                list, R.layout.list_compensation_injured) {

            @Override
            public void convert(ViewHolder2 holder, ReportDetailBean.InjuredPersonList injuredPersonList) {
                holder.setText(R.id.injured_name, injuredPersonList.injuredName);
                holder.setText(R.id.injured_id_card, HousekeeperUtils.replaceSomeString(injuredPersonList.injuredCardNo));
                holder.setText(R.id.injured_compensation, "¥" + injuredPersonList.injuredAmount);


            }
        };
        compensationInjuredList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置财损赔付列表数据
     */
    public void fillCompensatesAdapter(List<ReportDetailBean.ContactPeopleList> list) {

        // Reuses the injured-row layout: the id-card slot shows the contact phone through
        // replaceSomeString, and the amount slot shows contactAmount.
        CommonAdapter2<ReportDetailBean.ContactPeopleList> adapter = new CommonAdapter2<ReportDetailBean.ContactPeopleList>(this,
                list, R.layout.list_compensation_injured) {

            @Override
            public void convert(ViewHolder2 holder, ReportDetailBean.ContactPeopleList compensatesList) {

                holder.setText(R.id.injured_name, compensatesList.contactPeopleName);
                holder.setText(R.id.injured_id_card, HousekeeperUtils.replaceSomeString(compensatesList.contactPhone));
                holder.setText(R.id.injured_compensation, "¥" + compensatesList.contactAmount);

            }
        };
        compensationInjuredList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    public void initReportDetails() {
        // The adapter keeps a reference to reportDetailsDqr, which starts empty and is filled in
        // place by getReportDetail.
        reportAdapter = new DqrReportDetailsAdapter(this, reportDetailsDqr, reportNo);
        // Vertical scrolling is turned off, so this RecyclerView does not scroll on its own.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRvReportDetails.setLayoutManager(mLayoutManager);
        mRvReportDetails.setAdapter(reportAdapter);

    }

    @Override
    protected void onUploadFinished(String result) {
        // Any result other than the literal "failure" builds and sends the edit request; on
        // "failure" nothing is sent.
        if (!"failure".equals(result)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("zrReportNo", reportNo);
                jsonObject.put("accidentTime", reportDetail.accidentTime);
                jsonObject.put("accidentReason", reportDetail.accidentReason);
                jsonObject.put("houseNo", reportDetail.houseNo);
                jsonObject.put("oneCode", reportDetail.oneCode);
                jsonObject.put("twoCode", reportDetail.twoCode);
                // The operator fields come from the current user's UserPreferences, not from the
                // report's flow.
                jsonObject.put("operName", UserPreferences.getAgentName());
                jsonObject.put("operCode", UserPreferences.getUser_account());
                jsonObject.put("operPhone", UserPreferences.getAgentPhone());

                // uploadList is an inherited field, and it is sent under attList as it stands.
                jsonObject.put("attList", uploadList);

                jsonObject.put("isInjured", reportDetail.isInjured);
                // The person list is added as a Gson JSON string rather than a nested array, under
                // the key that matches isInjured.
                if (reportDetail.isInjured == 1) {
                    jsonObject.put("injuredPersonList", new Gson().toJson(injuredPersons));
                } else {
                    jsonObject.put("contactPeopleList", new Gson().toJson(contactPeople));
                }


                // Posts to editReportPath; on success it shows a toast and finishes this screen,
                // so the detail is not reloaded here.
                GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "insure/" + ApiUrls.editReportPath, jsonObject, new ContextCallback<String>(this, new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {

                            @Override
                            public void onSuccess(int statusCode, String s) {
                                super.onSuccess(statusCode, s);
                                ToastUtils2.showToast("提交成功");
                                finish();

                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                super.onFailure(throwable);
                                if (!HousekeeperUtils.isEmpty(throwable.getMessage()))
                                    ToastUtils2.showToast(throwable.getMessage());

                            }
                        }

                );


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    protected void onPhotosChanged() {
        // Submit is shown only when some attachment's last image entry has a non-null image; for
        // example, one type whose list ends with a null image plus one empty type keeps submit
        // hidden.
        boolean needUpLoad = false;
        for (CompensationPhoto.AttachmentList attachment : attachments) {

            if (attachment.imageList.size() > 0) {
                int size = attachment.imageList.size();
                // Only the last entry of each list is checked, and the size check above keeps
                // get(size - 1) in range.
                if (attachment.imageList.get(size - 1).image != null) {
                    needUpLoad = true;
                    break;
                }
            }
        }
        if (!needUpLoad) {
            mSubmit.setVisibility(View.GONE);
        } else {
            mSubmit.setVisibility(View.VISIBLE);
        }
    }
}
