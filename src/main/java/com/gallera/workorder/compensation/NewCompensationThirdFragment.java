/*
 * Implements the third step of a compensation report: it collects the accident date and reason,
 * then either injured persons or compensation recipients depending on isInjured, plus photos in
 * the categories the gateway returns, and finally submits the report. onCreateView reads
 * NewCompensationBean and source from the arguments, and onActivityCreated uses that bean to set
 * up the lists, start the photo category request and build the date picker. Public methods such as
 * fillInjuredData, fillCompensatesData, setCompensationPhotoList and minusPhotoNumber change the
 * shared lists and photoNumber and then refresh the adapters. On submit the form is validated,
 * commitPhotoList uploads every image on a background thread, and if that succeeds the report is
 * posted with the collected URLs and the zrReportNo saved by the photo request.
 */
package com.gallera.workorder.compensation;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.CompensationPhoto;
import com.gallera.workorder.bean.CompensationPhotoItemBean;
import com.gallera.workorder.bean.CompensationPhotoUploadBean;
import com.gallera.workorder.bean.NewCompensationBean;
import com.gallera.workorder.bean.ReportDetailBean;
import com.gallera.workorder.dateutils.ActivityLauncher;
import com.gallera.commonlib.utils.DateUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;

/**
 * The arguments must carry a NewCompensationBean under "NewCompensationBean", because setupViews
 * and initTimePickerView read its fields directly.
 */
public class NewCompensationThirdFragment extends BaseFragment {

    /**
     * Holds the Butterknife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(12503)
    TextView reasonNumber;
    @BindView(12902)
    TextView thirdDate;
    @BindView(12908)
    EditText thirdReason;
    @BindView(12904)
    TextView thirdInjuredTitle;
    @BindView(12901)
    RelativeLayout thirdChooseDate;
    @BindView(12900)
    Button thirdAddInjured;
    @BindView(12903)
    NoScrollListview thirdInjuredList;
    @BindView(12907)
    TextView thirdPhotoNum;
    @BindView(12906)
    NoScrollListview thirdPhotoList;
    @BindView(11580)
    Button commitCompensation;
    /**
     * Kept so that setupViews can look up views after onCreateView has returned.
     */
    private View rootView;
    private TimePickerView timePickerView;

    private NewCompensationBean compensationBean;

    private InjuredPersonAdapter injuredAdapter;
    /**
     * Filled only when isInjured is "1"; otherwise contactPeopleList is the one in use, and only
     * that list is sent on submit.
     */
    private List<ReportDetailBean.InjuredPersonList> injuredPersonList = new ArrayList<>();
    private ContactPeopleAdapter compensatesAdapter;
    private List<ReportDetailBean.ContactPeopleList> contactPeopleList = new ArrayList<>();

    /**
     * Set from the status of each upload response, so after the loop it holds the last image's
     * status, which doInBackground returns.
     */
    private String uploadStatus = "";
    /**
     * Gets one entry per uploaded image; it is cleared at the start of each commit so a retry does
     * not keep URLs from an earlier attempt.
     */
    private List<CompensationPhotoUploadBean> photoUploadList = new ArrayList<>();
    private AttachmentListAdapter photoAdapter;
    /**
     * Photo categories from the gateway; each has its own imageList and a photoCount minimum that
     * is checked on submit.
     */
    List<CompensationPhoto.AttachmentList> photoList = new ArrayList<>();
    /**
     * Running total of images across all categories, shown as "n/30" and passed to the adapter.
     */
    private int photoNumber = 0;

    /**
     * 单据来源
     */
    private String source;
    /**
     * Report number returned by the photo category request and sent back with the report; it stays
     * null until that request succeeds.
     */
    private String zrReportNo;

    public static NewCompensationThirdFragment newInstance(Bundle bundle) {
        NewCompensationThirdFragment fragment = new NewCompensationThirdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so attachment to the container is left to the fragment
        // framework.
        rootView = inflater.inflate(R.layout.fragment_new_compensation_third, null);
        unbinder = ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            compensationBean = (NewCompensationBean) getArguments().getSerializable("NewCompensationBean");
            source = getArguments().getString("source");
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        initTimePickerView();
    }

    private void setupViews() {
        thirdPhotoList = rootView.findViewById(R.id.photo_list);
        // isInjured "1" sets the shared list view up for injured persons; any other value sets it
        // up for compensation recipients with a different adapter.
        if ("1".equals(compensationBean.isInjured)) {
            thirdInjuredTitle.setText("*受伤人信息");
            thirdAddInjured.setText("添加受伤人");
            injuredAdapter = new InjuredPersonAdapter(activity, injuredPersonList);
            thirdInjuredList.setAdapter(injuredAdapter);
            injuredAdapter.notifyDataSetChanged();
        } else {
            thirdInjuredTitle.setText("*赔付人信息");
            thirdAddInjured.setText("添加赔付人");
            compensatesAdapter = new ContactPeopleAdapter(activity, contactPeopleList);
            thirdInjuredList.setAdapter(compensatesAdapter);
            compensatesAdapter.notifyDataSetChanged();
        }
        thirdReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 100, e.g. 12 characters reads "12/100"; the
                // counter is all this listener updates.
                reasonNumber.setText(s.length() + "/100");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the adapters are set up, so the photo list already has its adapter when the
        // response arrives.
        loadPhotoData();
        // Tapping an existing row opens the editor with its position and mode 1, so the fill
        // methods below overwrite that entry instead of adding a new one.
        thirdInjuredList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                if ("1".equals(compensationBean.isInjured)) {
                    ActivityLauncher.startAddInjuredManActivity(activity, injuredPersonList.get(position), position, 1);
                } else {
                    ActivityLauncher.startAddCompensatesActivity(activity, contactPeopleList.get(position), position, 1);

                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    private void loadPhotoData() {
        // The adapter wraps the same photoList instance that onSuccess appends to, so
        // notifyDataSetChanged is enough to show the returned categories.
        photoAdapter = new AttachmentListAdapter(activity, photoList, photoNumber);
        thirdPhotoList.setAdapter(photoAdapter);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("twoCode", compensationBean.twoCode);
        // The isInjured flag is sent as threeCode, so the category set depends on whether the
        // report involves injuries.
        jsonObject.put("threeCode", compensationBean.isInjured);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "insure/" + ApiUrls.attDepictPath, jsonObject, new ContextCallback<CompensationPhoto>(activity, new ResponseParser2<>(CompensationPhoto.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, CompensationPhoto compensationPhoto) {
                super.onSuccess(statusCode, compensationPhoto);
                zrReportNo = compensationPhoto.zrReportNo;
                // Appends rather than replaces, and the request is made only from setupViews.
                photoList.addAll(compensationPhoto.attachmentList);
                photoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }

        });
    }

    /**
     * Mode 0 appends info and ignores position; any other mode copies the fields into the existing
     * entry, e.g. model 1, position 2 updates the third person in place and keeps the object
     * already held by the list and adapter.
     */
    public void fillInjuredData(ReportDetailBean.InjuredPersonList info, int position, int model) {
        if (model == 0) {
            injuredPersonList.add(info);
        } else {
            injuredPersonList.get(position).injuredName = info.injuredName;
            injuredPersonList.get(position).injuredSex = info.injuredSex;
            injuredPersonList.get(position).injuredAge = info.injuredAge;
            injuredPersonList.get(position).injuredCardType = info.injuredCardType;
            injuredPersonList.get(position).injuredCardTypeName = info.injuredCardTypeName;
            injuredPersonList.get(position).injuredCardNo = info.injuredCardNo;
            injuredPersonList.get(position).injuredAmount = info.injuredAmount;
        }
        // injuredAdapter exists only when isInjured is "1", so this is meant for that mode.
        injuredAdapter.notifyDataSetChanged();
    }

    /**
     * Same add-or-update rule as fillInjuredData: model 0 appends, any other model overwrites
     * name, phone and amount at position; compensatesAdapter exists only when isInjured is not
     * "1".
     */
    public void fillCompensatesData(ReportDetailBean.ContactPeopleList info, int position, int model) {
        if (model == 0) {
            contactPeopleList.add(info);
        } else {
            contactPeopleList.get(position).contactPeopleName = info.contactPeopleName;
            contactPeopleList.get(position).contactPhone = info.contactPhone;
            contactPeopleList.get(position).contactAmount = info.contactAmount;
        }
        compensatesAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * One Butterknife handler covers the date row, the add-person button, the submit button and
     * the question explanation link, and branches on the view id.
     */
    @OnClick({12901, 12900, 11580, 13621})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.question_explain) {//问题说明
            ActivityLauncher.startQuestionsExplanActivity(getActivity());
        } else if (viewId == R.id.third_choose_date) {
            timePickerView.show();
        } else if (viewId == R.id.third_add_injured) {
            if ("1".equals(compensationBean.isInjured)) {
                // null, 0, 0 opens the editor empty in add mode, which later reaches a fill method
                // as model 0.
                ActivityLauncher.startAddInjuredManActivity(activity, null, 0, 0);
            } else {
                ActivityLauncher.startAddCompensatesActivity(activity, null, 0, 0);
            }
        } else if (viewId == R.id.commit_compensation) {
            // Checks run in order (date, reason, at least one person, photo minimums); the first
            // one that fails shows a toast and stops the submit.
            if (TextUtils.isEmpty(thirdDate.getText().toString().trim())) {
                ToastUtils2.showToast("请选择出险时间");
                return;
            }
            if (TextUtils.isEmpty(thirdReason.getText().toString().trim())) {
                ToastUtils2.showToast("请填写出险原因");
                return;
            }
            if ("1".equals(compensationBean.isInjured)) {
                if (injuredPersonList.size() == 0){
                    ToastUtils2.showToast("请添加受伤人");
                    return;
                }
            } else {
                if (contactPeopleList.size() == 0){
                    ToastUtils2.showToast("请添加赔付对象");
                    return;
                }
            }
            // A category with photoCount 3 and one image fails with "at least 3" and that
            // category's title; a photoCount of 0 or less imposes no minimum.
            for (int i = 0; i < photoList.size(); i++) {
                int currentSize = photoList.get(i).imageList.size();
                int num = photoList.get(i).photoCount;
                if (photoList.get(i).photoCount > 0 && currentSize < num) {
                    ToastUtils2.showToast("至少上传" + num + "张" + photoList.get(i).title + "照片");
                    return;
                }
            }
            // Reached only when every check above has passed.
            commitPhotoList();
        }
    }

    /**
     * Adds imgPath to the category at position and raises the total, e.g. from 4 to 5 shown as
     * "5/30".
     */
    public void setCompensationPhotoList(int position, CompensationPhotoItemBean imgPath) {
        photoNumber++;
        thirdPhotoNum.setText(photoNumber + "/30");
        photoAdapter.setPhotoNumber(photoNumber);
        photoList.get(position).imageList.add(imgPath);
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 减少拍照数量
     */
    public void minusPhotoNumber() {
        // Never goes below zero; this method changes only the count and does not remove anything
        // from a category's imageList.
        if (photoNumber > 0) {
            photoNumber--;
        }
        thirdPhotoNum.setText(photoNumber + "/30");
        photoAdapter.setPhotoNumber(photoNumber);
        if (photoAdapter != null) {
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The default date and the upper bound are both today when cancelTime is empty or
     * DateUtils.isBeforeThisDate returns 1; otherwise both are the date part of cancelTime. The
     * lower bound is the inceptionDate, or today if that is empty.
     */
    public void initTimePickerView() {
        Calendar selectCalendar = Calendar.getInstance();
        if (TextUtils.isEmpty(compensationBean.cancelTime) || (1 == DateUtils.isBeforeThisDate(compensationBean.cancelTime))) {
            // The current date is parsed as "yyyy-MM-dd", while cancelTime and inceptionDate are
            // parsed with a time part; the "- 1" on getMonth converts to Calendar's zero-based
            // month.
            selectCalendar.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")), DateUtils.getMonth
                    (DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")) - 1, DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")));
        } else {
            selectCalendar.set(DateUtils.getYear(DateUtils.String2Date(compensationBean.cancelTime, "yyyy-MM-dd HH:mm:ss")), DateUtils.getMonth
                    (DateUtils.String2Date(compensationBean.cancelTime, "yyyy-MM-dd HH:mm:ss")) - 1, DateUtils.getDay(DateUtils.String2Date(compensationBean
                    .cancelTime, "yyyy-MM-dd HH:mm:ss")));
        }
        // If inceptionDate is empty this stays at the current moment, so the earliest date that
        // can be picked is today.
        Calendar startCalendar = Calendar.getInstance();
        if (compensationBean != null && !TextUtils.isEmpty(compensationBean.inceptionDate)) {
            startCalendar.set(DateUtils.getYear(DateUtils.String2Date(compensationBean.inceptionDate, "yyyy-MM-dd HH:mm:ss")), DateUtils.getMonth
                    (DateUtils.String2Date(compensationBean.inceptionDate, "yyyy-MM-dd HH:mm:ss")) - 1, DateUtils.getDay(DateUtils.String2Date(compensationBean
                    .inceptionDate, "yyyy-MM-dd HH:mm:ss")));
        }

        // Uses the same condition as selectCalendar, so the default date is always the latest date
        // allowed.
        Calendar endCalendar = Calendar.getInstance();
        if (TextUtils.isEmpty(compensationBean.cancelTime) || (1 == DateUtils.isBeforeThisDate(compensationBean.cancelTime))) {
            endCalendar.set(DateUtils.getYear(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")), DateUtils.getMonth
                    (DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")) - 1, DateUtils.getDay(DateUtils.String2Date(DateUtils.getCurrentDate(), "yyyy-MM-dd")));
        } else {
            endCalendar.set(DateUtils.getYear(DateUtils.String2Date(compensationBean.cancelTime, "yyyy-MM-dd HH:mm:ss")), DateUtils.getMonth
                    (DateUtils.String2Date(compensationBean.cancelTime, "yyyy-MM-dd HH:mm:ss")) - 1, DateUtils.getDay(DateUtils.String2Date(compensationBean
                    .cancelTime, "yyyy-MM-dd HH:mm:ss")));
        }

        //时间选择器
        timePickerView = new TimePickerView.Builder(activity, new TimePickerView.OnTimeSelectListener() {
            // The picked date is written as "yyyy-MM-dd" into thirdDate; submit checks that text
            // and sends it as accidentTime.
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                thirdDate.setText(DateUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(TimePickerView.Type2.YEAR_MONTH_DAY)//年月日
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectCalendar)//设置默认时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build();
    }

    /**
     * Uploads run off the main thread one at a time; the report request is made only from
     * onPostExecute, after every image has a URL.
     */
    public void commitPhotoList() {
        photoUploadList.clear();
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                // The loading dialog is dismissed either on an early failure inside doInBackground
                // or in onPostExecute.
                if (activity != null) {
                    LoadingDialogFragment.showDialog(getActivity());
                }
            }

            @Override
            protected String doInBackground(Void... params) {
                // Images are uploaded in category order and then in order within each category, so
                // photoUploadList follows the order shown on screen; the first failure stops the
                // loop.
                for (int i = 0; i < photoList.size(); i++){
                    for (int j = 0; j < photoList.get(i).imageList.size(); j++){
                        CompensationPhotoItemBean photoItemBean = photoList.get(i).imageList.get(j);
                        byte[] photoByteArray = FileUtils2.getBytes(photoItemBean.path);
                        // The file name passed is everything from the last slash on, including the
                        // slash, e.g. "/sdcard/x/a.jpg" gives "/a.jpg".
                        String path = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, photoByteArray, photoItemBean.path.substring(photoItemBean.path.lastIndexOf("/")));
                        // An empty response body counts as a failed upload.
                        if (TextUtils.isEmpty(path)) {
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败");
                            return "failure";
                        }
                        LogUtil2.i("11111111111", path + "");
                        String imgUrl;
                        try {
                            org.json.JSONObject jsonObject = new org.json.JSONObject(path);
                            // The response must be JSON with a status; an empty status or
                            // "failure" stops the commit, and anything else is read as success
                            // with the URL at data.url.
                            uploadStatus = jsonObject.getString("status");
                            if (TextUtils.isEmpty(uploadStatus) || uploadStatus.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return "failure";
                            } else {
                                imgUrl = jsonObject.getJSONObject("data").getString("url");
                                Log.i("img_url", imgUrl);
                                CompensationPhotoUploadBean compensationPhotoUploadBean = new CompensationPhotoUploadBean();
                                compensationPhotoUploadBean.attUrl = imgUrl;
                                // stuffType carries the item's type, so the server can match each
                                // uploaded URL to its photo category.
                                compensationPhotoUploadBean.stuffType = photoItemBean.type;
                                photoUploadList.add(compensationPhotoUploadBean);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return "failure";
                        }
                    }
                }
                // onPostExecute submits for any value other than "failure"; with no images the
                // loop never runs and the field's current value is returned.
                return uploadStatus;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                LoadingDialogFragment.myDismiss();
                // The dialog is dismissed first so it closes on both the success and failure
                // paths.
                if (!"failure".equals(s)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("zrReportNo", zrReportNo);
                        // parentReportNo is added only when present, so the key is left out rather
                        // than sent empty.
                        if (!TextUtils.isEmpty(compensationBean.parentReportNo)){
                            jsonObject.put("parentReportNo", compensationBean.parentReportNo);
                        }
                        // The views are null-checked because the task can finish after
                        // onDestroyView has unbound them.
                        if (thirdDate != null)
                            jsonObject.put("accidentTime", thirdDate.getText().toString().trim());
                        if (thirdReason != null)
                            jsonObject.put("accidentReason", thirdReason.getText().toString().trim());
                        jsonObject.put("houseNo", compensationBean.houseNo);
                        jsonObject.put("oneCode", compensationBean.oneCode);
                        jsonObject.put("twoCode", compensationBean.twoCode);
                        jsonObject.put("operName", UserPreferences.getAgentName());
                        jsonObject.put("operCode", UserPreferences.getUser_account());
                        jsonObject.put("operPhone", UserPreferences.getAgentPhone());
                        // The bean lists go into the fastjson object as they are, and are
                        // serialized when the request body is built.
                        jsonObject.put("attList", photoUploadList);
                        jsonObject.put("isInjured", compensationBean.isInjured);
                        // Only the list matching isInjured is sent, as with the validation above.
                        if ("1".equals(compensationBean.isInjured)){
                            jsonObject.put("injuredPersonList", injuredPersonList);
                        } else {
                            jsonObject.put("contactPeopleList", contactPeopleList);
                        }
                        // source "0" maps to houseType "1"; any other source, null included, maps
                        // to "2".
                        jsonObject.put("houseType", "0".equals(source) ? "1" : "2");
                        GateWayService.requestGateWayService(activity , ApiUrls.toreadUrl + "insure/" + ApiUrls.addReportPath, jsonObject, new ContextCallback<String>(activity, new ResponseParser2<>(String.class, new BiweeklyCleanResponseHandler())) {
                            @Override
                            public void onSuccess(int statusCode, String s) {
                                super.onSuccess(statusCode, s);
                                ToastUtils2.showToast("提交成功");
                                // On success the host activity is closed, which ends the whole
                                // form.
                                getActivity().finish();
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                super.onFailure(throwable);
                                if (!TextUtils.isEmpty(throwable.getMessage())) {
                                    ToastUtils2.showToast(throwable.getMessage());
                                }
                            }
                        });
                    } catch (com.alibaba.fastjson.JSONException e) {
                        // If building the body throws, the error is only logged and no report
                        // request is sent.
                        e.printStackTrace();
                    }
                }
            }
        }.execute();
    }
}
