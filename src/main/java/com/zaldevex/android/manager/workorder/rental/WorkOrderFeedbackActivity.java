/*
 * Records a follow-up on a rental work order and submits it to the gateway service. onCreate reads
 * the order fields and up to five rental picture URLs from the intent, then sets up the date and
 * time pickers. It also loads the follow-up types into followUpOptions and the house's rooms into
 * complainOptions; both requests are asynchronous. The chosen follow-up type drives which parts of
 * the form appear: choosing PROCESS_END opens five photo slots. Camera or album results are
 * downsampled into the cache and stored in pictureList under the slot held in selectedPosition. On
 * submit, any picked photos are first uploaded on a background thread, and uploadHandler then
 * calls submitFeedback on the main thread.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.FileUtils2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sleepbot.datetimepicker.time.RadialPickerLayout;
import com.sleepbot.datetimepicker.time.TimePickerDialog;
import com.zaldevex.android.manager.bean.FeedbackTypeBean;
import com.zaldevex.android.manager.bean.HireImageBean;
import com.zaldevex.android.manager.bean.RoomCodeBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.StringHandlerParser;
import com.zaldevex.android.manager.net.parser.TypedResponseParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.zaldevex.android.manager.view.SelectPicPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;

/**
 * 跟进及反馈页 租房
 */
public class WorkOrderFeedbackActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, com.sleepbot.datetimepicker.time.TimePickerDialog.OnTimeSetListener {

    @BindView(R.id.common_titles)
    ReformCommonTitles mCommonTitle;
    @BindView(R.id.tv_follow_up_content)
    TextView tvFollowUpContent; // 跟进内容
    @BindView(R.id.rl_follow_up)
    RelativeLayout rlFollowUp; // 跟进内容
    @BindView(R.id.tv_follow_up_date)
    TextView tvFollowUpDate; // 跟进时间
    @BindView(R.id.rl_follow_up_date)
    RelativeLayout rlFollowUpDate; // 跟进时间
    @BindView(R.id.tv_follow_up_arrow)
    ImageView tvFollowUpArrow;
    @BindView(R.id.tv_follow_date_arrow)
    ImageView tvFollowDateArrow;
    @BindView(R.id.tv_rental_pic)
    TextView tvRentalPic;
    @BindView(R.id.tv_submit_feedback)
    TextView tvSubmitFeedback; // 提交反馈
    @BindView(R.id.rg_whether)
    RadioGroup rgWhether; // 是否真实
    @BindView(R.id.tv_severity_level)
    TextView tvSeverityLevel; // 严重程度
    @BindView(R.id.ll_about_credit)
    LinearLayout llAboutCredit; // 关联征信
    @BindView(R.id.image_five)
    ImageView imageFive; // 点击可上传图片（5）
    @BindView(R.id.et_follow_up_content)
    EditText etFollowUpContent; // 反馈内容
    @BindView(R.id.tv_knowledge_help)
    TextView tvKnowledgeHelp; // 知识帮助
    @BindView(R.id.ll_knowledge_help)
    LinearLayout llKnowledgeHelp; // 知识帮助
    @BindView(R.id.tv_complain_by)
    TextView tvComplainBy; // 被投诉/索赔人


    /**
     * Values read from the intent. orderId and itemThree are sent with the follow-up type request,
     * and orderId is sent again with the feedback.
     */
    private String orderId, itemOne, itemThree;

    /**
     * Set from the id of the chosen follow-up option. It decides whether the date row, the photo
     * slots and the credit section are shown, and whether uploaded pictures go into the request.
     */
    private String typeCode; // 反馈类型编码
    /**
     * Set from the chosen follow-up option's type field and sent unchanged with the feedback.
     */
    private String logicCode;
    /**
     * Holds the id of the chosen severity option. For "其他" this id is "", although the label text
     * is not empty, so validation still passes.
     */
    private String severityLevel; // 严重程度
    private String complainBy; // 被投诉/索赔人
    /**
     * Switched between "1" and "0" by rgWhether. Only "0" makes the complained room and the
     * severity required, and only then are they sent.
     */
    private String whetherTrue = "1"; // 是否真实 默认真实

    /**
     * complainOptions starts empty and is filled when the room code request answers.
     * severityOptions is a fixed list of four entries.
     */
    private ArrayList<CalculatorStepSelector> complainOptions, severityOptions;
    /**
     * Created up front because FeedbackTypesCallback clears and refills it. If the dialog opens
     * before the response arrives, it shows an empty list.
     */
    private ArrayList<CalculatorStepSelector> followUpOptions = new ArrayList<>();
    /**
     * Written before choosePhoto opens the picker and read back in startPhotoZoom after the
     * activity result. It picks both the ImageView and the pictureList key, from 0 to 4.
     */
    private int selectedPosition;// 图片点击位置
    private DatePickerDialog datePickerDialog;
    /**
     * Shared by the two picker callbacks. onDateSet resets it to the date, and onTimeSet appends
     * the time before showing the result.
     */
    private StringBuilder DateandTime = new StringBuilder();
    private TimePickerDialog timePickerDialog;
    private SelectPicPopupWindow popupWindow; // 相机弹窗

    @BindView(R.id.image_second)
    ImageView imageSecond; // 点击可上传图片（2）
    @BindView(R.id.image_first)
    ImageView imageFirst; // 点击可上传图片（1）
    @BindView(R.id.iv_image_third)
    ImageView ivImageThird;
    @BindView(R.id.iv_image_second)
    ImageView ivImageSecond;
    @BindView(R.id.iv_image_four)
    ImageView ivImageFour;
    @BindView(R.id.iv_image_five)
    ImageView ivImageFive;
    @BindView(R.id.iv_image_first)
    ImageView ivImageFirst;
    @BindView(R.id.view_one_4)
    View viewOne;
    @BindView(R.id.view_two_4)
    View viewTwo;
    @BindView(R.id.ll_rental_pic)
    HorizontalScrollView llRentalPic;
    @BindView(R.id.ll_upload_pic)
    LinearLayout llUploadPic; // 上传图片的layout
    @BindView(R.id.image_third)
    ImageView imageThird; // 点击可上传图片（3）
    @BindView(R.id.image_four)
    ImageView imageFour; // 点击可上传图片（4）
    /**
     * Keyed by slot 0 to 4, so a new photo for a slot replaces the earlier one. Choosing a
     * follow-up type other than PROCESS_END clears it.
     */
    private Map<Integer, HireImageBean> pictureList = new HashMap<>(); // 要上传的照片集合
    /**
     * Rebuilt by uploadImage from pictureList. submitFeedback reads the netPath of each entry.
     */
    private List<HireImageBean> resultLists = new ArrayList<>(); // 上传的
    /**
     * Replaced by the intent extra in readIntentExtras and may become null there.
     */
    private ArrayList<String> picList = new ArrayList<>(); // 出租图片列表
    private String itemType;
    private List<String> netPaths = new ArrayList<String>(); // 获取图片网络地址

    /**
     * Sent as houseSourceCode when initFormOptions requests the room codes, so it must be read
     * first.
     */
    private String houseSourceNum; // 房源编号
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_order_feedback_activity);
        // Views must be bound before readIntentExtras runs, because it already changes the
        // visibility of the rental picture views.
        ButterKnife.bind(this);

        // Must run before requestFeedbackTypes and initFormOptions, which send orderId, itemThree
        // and houseSourceNum.
        readIntentExtras();
        initTittle();
        initDatePicker();
        watchFeedbackTextChange();
        requestFeedbackTypes();

        initFormOptions();
    }

    /**
     * 初始化选择时间弹窗
     */
    private void initDatePicker() {
        // The pickers open at the current moment. Calendar.MONTH is zero-based, which is why
        // onDateSet adds 1 to the month.
        Calendar calendar = Calendar.getInstance();
        // The default text uses the same "yyyy-MM-dd HH:mm" layout that onDateSet and onTimeSet
        // build, so feedbackTime has one format either way.
        tvFollowUpDate.setText(TimeUtils2.getCurrentDate("yyyy-MM-dd HH:mm"));
        // 初始化日期选择器
        datePickerDialog = DatePickerDialog.newInstance(WorkOrderFeedbackActivity.this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);
        // 初始化时间选择器
        timePickerDialog = com.sleepbot.datetimepicker.time.TimePickerDialog.newInstance(WorkOrderFeedbackActivity.this,
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), false, false);
    }

    /**
     * 获取跟进反馈类型列表
     */
    private void requestFeedbackTypes() {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("employeeCode", UserPreferences.getUser_account());
        jsonObj.put("itemThree", itemThree);
        jsonObj.put("orderId", orderId);
        // The response is parsed into FeedbackTypeBean items and handed to FeedbackTypesCallback,
        // which turns them into the follow-up content options.
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.rentFeedbackListPath, jsonObj, new FeedbackTypesCallback(this, this, new TypedResponseParser<>(FeedbackTypeBean.class, new GateWayHandler())));
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        itemOne = intent.getStringExtra("itemOne");
        itemThree = intent.getStringExtra("itemThree");
        itemType = intent.getStringExtra("itemType");
        houseSourceNum = intent.getStringExtra("houseSourceNum");
        // The null check below covers a missing extra; the rental picture views are shown only if
        // at least one URL is present.
        picList = intent.getStringArrayListExtra("picList");
        // picList集合为空，则视图不显示出租图片
        if (picList != null && !picList.isEmpty()) {
            tvRentalPic.setVisibility(View.VISIBLE);
            llRentalPic.setVisibility(View.VISIBLE);

            for (int i = 0; i < picList.size(); ++i) {
                // Indexes 0 to 4 select the matching thumbnail, starting from the first one.
                ImageView imageView = ivImageFirst;
                if (i == 0) {
                    imageView = ivImageFirst;
                } else if (i == 1) {
                    imageView = ivImageSecond;
                } else if (i == 2) {
                    imageView = ivImageThird;
                } else if (i == 3) {
                    imageView = ivImageFour;
                } else if (i == 4) {
                    imageView = ivImageFive;
                }
                imageView.setVisibility(View.VISIBLE);
                // Each URL is loaded into its thumbnail as a bitmap with no animation.
                Glide.with(this).load(picList.get(i)).asBitmap().dontAnimate().into(imageView);
            }
        }

    }

    /**
     * 初始化头部
     */
    private void initTittle() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.showRightButton(false);
        mCommonTitle.setMiddleTitle("跟进反馈");
        // The back button closes the form without setting a result, so the caller only sees
        // RESULT_OK after a successful submit.
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * One ButterKnife handler serves every clickable view in the form and branches on the view id.
     */
    @OnClick({R.id.rl_follow_up, R.id.rl_follow_up_date, R.id.tv_submit_feedback, R.id.tv_complain_by, R.id.tv_severity_level, R.id.iv_image_first, R.id.iv_image_second, R.id.iv_image_third, R.id.iv_image_four, R.id.iv_image_five, R.id.image_first, R.id.image_second, R.id.image_third, R.id.image_four, R.id.image_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_follow_up:
                // Tag 1 tells onItemSelect to fill the follow-up content, type codes and knowledge
                // help.
                showComplainDialog(followUpOptions, "跟进内容", 1);

                break;
            case R.id.rl_follow_up_date:
                // Only the date picker opens here; onDateSet opens the time picker next, so the
                // two are always picked as a pair.
                showPicker("datePicker");
                break;
            case R.id.tv_submit_feedback: // 点击提交反馈
                // Only the follow-up content and the description are checked here. The complaint
                // fields are checked later in submitFeedback.
                if (StringUtils.isEmpty(tvFollowUpContent.getText().toString())) {
                    ToastUtils2.showToast("请选择跟进内容");
                    return;
                }
                if (StringUtils.isEmpty(etFollowUpContent.getText().toString())) {
                    ToastUtils2.showToast("请输入跟进描述");
                    return;
                }

                // With no photo picked the feedback is sent at once. Otherwise the upload finishes
                // first, and uploadHandler starts the submit.
                if (pictureList.isEmpty()) {
                    submitFeedback();
                } else {
                    uploadImage();
                }
                break;
            case R.id.tv_complain_by: // 被投诉人房间
                // The room list stays empty until the room code request succeeds, and it also
                // stays empty if that request fails.
                if (complainOptions.isEmpty()) {
                    ToastUtils2.showToast("未获取到房间号");
                    return;
                }
                showComplainDialog(complainOptions, "被投诉人房间号", 2);
                break;
            case R.id.tv_severity_level: // 严重程度
                showComplainDialog(severityOptions, "严重程度", 3);
                break;

            case R.id.image_first:  // 上传图片
                // selectedPosition must be set before the picker returns, because startPhotoZoom
                // reads it to choose the slot.
                selectedPosition = 0;
                choosePhoto(0);
                break;
            case R.id.image_second: // 上传图片
                selectedPosition = 1;
                choosePhoto(1);
                break;
            case R.id.image_third:
                selectedPosition = 2;
                choosePhoto(2);
                break;
            case R.id.image_four:
                selectedPosition = 3;
                choosePhoto(3);
                break;
            case R.id.image_five:
                selectedPosition = 4;
                choosePhoto(4);
                break;

            // 出租图片
            case R.id.iv_image_first:
                // The full list goes to the gallery with the tapped index, so it opens at that
                // picture.
                ActivityNavigator.startBigImageGalleryActivity(WorkOrderFeedbackActivity.this, picList, 0);
                break;
            case R.id.iv_image_second:
                ActivityNavigator.startBigImageGalleryActivity(WorkOrderFeedbackActivity.this, picList, 1);
                break;
            case R.id.iv_image_third:
                ActivityNavigator.startBigImageGalleryActivity(WorkOrderFeedbackActivity.this, picList, 2);
                break;
            case R.id.iv_image_four:
                ActivityNavigator.startBigImageGalleryActivity(WorkOrderFeedbackActivity.this, picList, 3);
                break;
            case R.id.iv_image_five:
                ActivityNavigator.startBigImageGalleryActivity(WorkOrderFeedbackActivity.this, picList, 4);
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    private void uploadImage() {
        // The loading dialog shown here is dismissed on each way out of the worker thread, whether
        // the upload fails or succeeds.
        LoadingDialogFragment.showDialog(WorkOrderFeedbackActivity.this);
        resultLists.clear();
        // Slots with a non-empty local path or an already uploaded picture are queued. Uploaded
        // slots keep their URL and are not sent again.
        for (Map.Entry<Integer, HireImageBean> urlMap : pictureList.entrySet()) {
            if (!StringUtils.isEmpty((pictureList.get(urlMap.getKey()).path)) || urlMap.getValue().isNet == 1) {
                resultLists.add(urlMap.getValue());
            }
        }
        // Uploads run off the main thread because httpUploadCrm returns the server's reply
        // directly, so it waits for each upload to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < resultLists.size(); i++) {
                    HireImageBean picBean = resultLists.get(i);
                    // resultLists holds the same beans as pictureList. A photo uploaded before a
                    // later one failed is therefore marked isNet 1, and a second submit skips it.
                    if (picBean.isNet == 1) {
                        continue;
                    }

                    byte[] data = FileUtils2.getBytes(picBean.path);
                    // The name keeps its leading slash: a path ending in "/cache/123.jpg" gives
                    // "/123.jpg".
                    String fileName = picBean.path.substring(picBean.path.lastIndexOf("/")); // 文件名
                    String resultJson = FileUtils2.httpUploadCrm(ApiUrls.uploadPicNewUrl, data, fileName);


                    // An empty reply stops the whole loop, so the remaining slots are not sent and
                    // no feedback is submitted.
                    if (TextUtils.isEmpty(resultJson)) {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showToast("照片上传失败");
                        return;
                    } else {
                        LogUtils.i("WorkOrderFeedbackActivity.resultJson===", resultJson);
                        try {
                            org.json.JSONObject jObject = new org.json.JSONObject(resultJson);
                            // A missing "status" or "data" key throws JSONException, which the
                            // catch below treats the same as a failure reply.
                            String status = jObject.getString("status");
                            if (StringUtils.isEmpty(status) || status.equals("failure")) {
                                LoadingDialogFragment.myDismiss();
                                ToastUtils2.showToast("照片上传失败，请检查重新上传");
                                return;
                            } else {
                                LogUtils.i("照片上传成功", jObject.getJSONObject("data").getString("url"));
                                // The bean now carries the server URL and an empty path. Later
                                // passes skip it, and submitFeedback reads its netPath.
                                picBean.isNet = 1;
                                picBean.netPath = jObject.getJSONObject("data").getString("url");
                                picBean.path = "";
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoadingDialogFragment.myDismiss();
                            ToastUtils2.showToast("照片上传失败，请检查重新上传");
                            return;
                        }
                    }
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        LoadingDialogFragment.myDismiss();
                    }
                });
                // uploadHandler was created on the main thread, so submitFeedback runs there. With
                // an empty list the dialog just closes and nothing is sent.
                if (resultLists.size() != 0) {
                    uploadHandler.sendEmptyMessage(1);
                }
            }
        }).start();
    }

    /**
     * 选项选择弹窗
     *
     * @param data
     * @param title
     */
    protected void showComplainDialog(ArrayList<CalculatorStepSelector> data, String title, int tag) {
        // The tag passes through to onItemSelect to choose which field the pick fills. Only the
        // four-string onSelect variant reacts.
        SelectorDialogFragment dialogFragment = SelectorDialogFragment.getInstance(this);
        dialogFragment.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String code, String name) {
            }

            @Override
            public void onSelect(String id, String value, String extra, String type) {
                onItemSelect(id, value, extra, type, tag);
                dialogFragment.dismiss();
            }

            @Override
            public void onSelect(int position, String title, String value) {

            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!isFinishing()) {
            dialogFragment.show(getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    /**
     * The four strings arrive as the option's id, value, extra and type. For follow-up types these
     * are the type code, name, knowledge help and logic code.
     */
    protected void onItemSelect(String id, String value, String extra, String type, int tag) {
        switch (tag) {
            case 1: // 跟进内容
                tvFollowUpContent.setText(value);
                typeCode = id;
                logicCode = type;
                // The knowledge help line is shown only when the chosen type carries help text;
                // otherwise it is hidden.
                if (!StringUtils.isEmpty(extra)) {
                    llKnowledgeHelp.setVisibility(View.VISIBLE);
                    tvKnowledgeHelp.setText("知识帮助：" + extra);
                } else {
                    llKnowledgeHelp.setVisibility(View.GONE);
                }
                // Every new follow-up choice reworks the date row, the photo slots and the credit
                // section.
                showFirstFollowDate(id);
                break;
            case 2: // 被投诉人房间号
                tvComplainBy.setText(value);
                // The shown text is the room code, while the value sent as complainBy is the
                // room's uid.
                complainBy = id;
                break;
            case 3: // 严重程度
                tvSeverityLevel.setText(value);
                severityLevel = id;
                break;
        }
    }


    /**
     * 初始化被投诉房间及严重程度选项
     */
    private void initFormOptions() {
        complainOptions = new ArrayList<>();
        severityOptions = new ArrayList<>();
        // Fixed severity choices; their ids become severityLevel.
        severityOptions.add(new CalculatorStepSelector("1", "一般"));
        severityOptions.add(new CalculatorStepSelector("2", "严重"));
        severityOptions.add(new CalculatorStepSelector("3", "非常严重"));
        severityOptions.add(new CalculatorStepSelector("", "其他"));

        Map map = new HashMap<String, String>();
        map.put("houseSourceCode", houseSourceNum);
        // Runs once from onCreate. Each returned room is appended as an option (uid, room code),
        // and complainOptions is not cleared first.
        new NetRequest<RoomCodeBean>(this, "workOrder/getRoomCode",
                map,
                RoomCodeBean.class, false) {
            @Override
            public void onSuccess(RoomCodeBean json) {
                for (RoomCodeBean.Data data : json.data) {
                    complainOptions.add(new CalculatorStepSelector(data.uid, data.roomCode));
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                // Errors with no message are dropped silently; the room list simply stays empty.
                if (json == null || StringUtils.isEmpty(json.error_message)) {
                    return;
                }
                ToastUtils2.showToast(json.error_message);
            }
        }.crmrequest();

        // "1" hides the complaint fields and "0" shows them. The same value decides whether
        // submitFeedback requires and sends them.
        rgWhether.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.work_order_feedback_activity_id:
                        whetherTrue = "1";
                        setComplainVisibility(View.GONE);
                        break;
                    // 所属投诉否
                    case R.id.work_order_feedback_activity_id_2:
                        whetherTrue = "0";
                        setComplainVisibility(View.VISIBLE);
                        break;
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    /**
     * The two fields and their two divider views are shown or hidden together.
     */
    private void setComplainVisibility(int vis) {
        tvComplainBy.setVisibility(vis);
        tvSeverityLevel.setVisibility(vis);
        viewOne.setVisibility(vis);
        viewTwo.setVisibility(vis);
    }

    /**
     * Built without an explicit Looper, so it is bound to the thread that creates the activity,
     * the main thread. Message 1 arrives only after every queued photo has uploaded.
     */
    private Handler uploadHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // The worker thread has already posted a dismiss; this second one is harmless and
                // comes before the success toast.
                LoadingDialogFragment.myDismiss();
                ToastUtils2.showToast("照片上传成功");
                // 开始提交反馈
                submitFeedback();
            }
            return false;
        }
    });

    /**
     * 提交反馈
     */
    private void submitFeedback() {
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        params.put("orderId", orderId);
        params.put("typeCode", typeCode);
        params.put("logicCode", logicCode);
        // The date text is sent as it stands, in the "yyyy-MM-dd HH:mm" form. If the date row is
        // hidden, this is whatever the field last held.
        params.put("feedbackTime", tvFollowUpDate.getText().toString());
        params.put("description", etFollowUpContent.getText().toString().trim());
        // These checks run after any upload. Returning here leaves the uploaded photos marked
        // isNet 1, so the next submit does not send them again.
        if ("0".equals(whetherTrue)) {
            if (StringUtils.isEmpty(tvComplainBy.getText().toString())) {
                ToastUtils2.showToast("请选择被投诉房间");
                return;
            }
            if (StringUtils.isEmpty(tvSeverityLevel.getText().toString())) {
                ToastUtils2.showToast("请选择严重程度");
                return;
            }
            params.put("severityLevel", severityLevel);
            params.put("complainBy", complainBy);
        }
        params.put("whetherTrue", whetherTrue);
        // 跟进反馈节点为PROCESS_END时附带上传的图片
        if ("PROCESS_END".equals(typeCode)) {
            netPaths.clear();
            for (HireImageBean imageBean : resultLists) {
                netPaths.add(imageBean.netPath);
            }
            if (!netPaths.isEmpty()) {
                params.put("isPicOnNewServer", "3");
                params.put("pictures", netPaths);
            }
        }
        // FeedbackPostCallback closes the form with RESULT_OK once the server accepts the
        // feedback.
        OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.rentFeedbackPath, params, new FeedbackPostCallback(this, this, new StringHandlerParser(new GateWayHandler())));
    }

    private void showPicker(String tag) {
        // The tag string picks the dialog. The isResumed checks keep a dialog that is already
        // showing from being added a second time.
        if (tag.equals("datePicker")) {
            // 为datepicker设置震动
            datePickerDialog.setVibrate(true);
            // 设置datepickerdialog年份
            datePickerDialog.setYearRange(2000, 2028);
            // 单击日期后不自动关闭
            datePickerDialog.setCloseOnSingleTapDay(false);

            // 显示datepickerdialog
            if (!datePickerDialog.isResumed()) {
                datePickerDialog.show(getSupportFragmentManager(), "datePicker");
            }
        } else if (tag.equals("timePicker")) {
            // The dialog is not closed automatically when a minute is tapped.
            timePickerDialog.setVibrate(true);
            timePickerDialog.setCloseOnSingleTapMinute(false);
            if (!timePickerDialog.isResumed()) {
                timePickerDialog.show(getSupportFragmentManager(), "timePicker");
            }
        }
    }

    /**
     * typeCode是首次跟进  tvFollowUpDate默认显示当前时间，并按类型展示上传图片及征信选项
     *
     * @param typeCode
     */
    private void showFirstFollowDate(String typeCode) {
        // 首次跟进
        if ("FIRST_FOLLOWUP".equals(typeCode)) {
            // Only a first follow-up shows the date row, and choosing it resets the time to now.
            rlFollowUpDate.setVisibility(View.VISIBLE);
            tvFollowUpDate.setText(TimeUtils2.getCurrentDate("yyyy-MM-dd HH:mm"));
        } else {
            rlFollowUpDate.setVisibility(View.GONE);
        }
        // PROCESS_END 展示上传图片，否则清空已选图片
        if ("PROCESS_END".equals(typeCode)) {
            // Only PROCESS_END shows the upload slots.
            llUploadPic.setVisibility(View.VISIBLE);
        } else {
            // Any other type drops the picked photos and restores the empty slot images, so the
            // submit goes straight to submitFeedback.
            pictureList.clear();
            netPaths.clear();
            llUploadPic.setVisibility(View.GONE);
            imageFirst.setImageResource(R.drawable.work_order_feedback_activity_drawable);
            imageSecond.setImageResource(R.drawable.work_order_feedback_activity_drawable);
            imageThird.setImageResource(R.drawable.work_order_feedback_activity_drawable);
            imageFour.setImageResource(R.drawable.work_order_feedback_activity_drawable);
            imageFive.setImageResource(R.drawable.work_order_feedback_activity_drawable);
        }
        // 涉及征信监测的合同类型具备征信申请功能
        if ("073-073003-073003001".equals(itemType) || "073-073001-073001001".equals(itemType)
                || "073-073001-073001003".equals(itemType) || "073-073001-073001002".equals(itemType)
                || "073-073001-073001005".equals(itemType) || "073-073001-073001004".equals(itemType)
                || "073-073001-073001006".equals(itemType) || "073-073001-073001007".equals(itemType)) {
            // The credit section needs both a listed item type and the PROCESS_END follow-up type.
            if ("PROCESS_END".equals(typeCode)) {
                llAboutCredit.setVisibility(View.VISIBLE);
            } else {
                llAboutCredit.setVisibility(View.GONE);
            }
        } else {
            llAboutCredit.setVisibility(View.GONE);
        }
    }

    /**
     * 监听跟进描述编辑框变化
     */
    private void watchFeedbackTextChange() {
        // Only the submit button's background reacts to the text; the empty check still happens in
        // onViewClicked.
        etFollowUpContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 当文本框有内容 改变按钮背景
                if (etFollowUpContent.getText().toString().trim().length() > 0) {
                    tvSubmitFeedback.setBackgroundResource(R.color.reform_common_titles_color);
                } else {
                    tvSubmitFeedback.setBackgroundResource(R.color.work_order_feedback_activity_color);
                }
            }
        });
    }

    /**
     * 时间选择器确认回调
     *
     * @param view        The view associated with this listener.
     * @param hourOfDay   The hour that was set.
     * @param minute      The minute that was set.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute) {
        // Hour and minute are zero-padded, and onDateSet pads month and day, so the text matches
        // the "yyyy-MM-dd HH:mm" text set by default.
        String minuteString = String.valueOf(minute);
        // Single digits are padded: hour 9 and minute 5 become "09" and "05", so " 09:05" is
        // appended.
        String hourString = String.valueOf(hourOfDay);
        if (minuteString.length() == 1) {
            minuteString = "0" + minuteString;
        }
        if (hourString.length() == 1) {
            hourString = "0" + hourString;
        }
        // DateandTime holds only the date that onDateSet wrote, so the result reads "yyyy-MM-dd
        // HH:mm".
        DateandTime.append(" " + hourString + ":" + minuteString);
        tvFollowUpDate.setText(DateandTime.toString());
    }

    /**
     * 日期选择器时间回调
     *
     * @param datePickerDialog The dialog associated with this listener.
     * @param year             The year that was set.
     * @param month            The month that was set (0-11) for compatibility
     *                         with {@link Calendar}.
     * @param day              The day of the month that was set.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // 每次先清空值 再添加
        DateandTime.delete(0, DateandTime.length());
        // month is zero-based: month 0 and day 7 give "-01-07". Clearing first stops a second pick
        // from adding to the old value.
        DateandTime.append(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day));
        // Picking a date always goes on to the time picker; the field only changes once a time is
        // set.
        showPicker("timePicker");
    }


    /**
     * 选择图片
     *
     * @param position
     */
    public void choosePhoto(final int position) {

        // The first button opens the camera, and the second opens the local album with the slot
        // position and 1. The camera path instead relies on selectedPosition.
        popupWindow = new SelectPicPopupWindow(WorkOrderFeedbackActivity.this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                popupWindow.dismiss();
                switch (v.getId()) {
                    case R.id.add_article_activity_22_id:
                        startCameraActivity();
                        break;
                    case R.id.add_article_activity_22_id_2:
                        ActivityNavigator.startPicLocalPhotoActivity(WorkOrderFeedbackActivity.this, position, 1);
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The popup is anchored to the title bar's window and placed at the bottom centre.
        popupWindow.showAtLocation((View) findViewById(R.id.common_titles), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 启动相机
     */
    public void startCameraActivity() {
        // 激活相机
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Each capture writes to this one fixed file. startPhotoZoom(null) reads the same path
        // back.
        File file = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        // 指定图片输出地址
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri fileUri = FileProvider.getUriForFile(WorkOrderFeedbackActivity.this, "com.zaldevex.android.manager.activity.fileProvider", file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }
        // The request code 1012 is not checked in onActivityResult; a RESULT_OK from it lands in
        // the camera branch.
        startActivityForResult(intent, 1012);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1110 is the local album, accepted with RESULT_OK or the custom code 2020.
        // Any other request that returns RESULT_OK is treated as the camera and decoded from
        // temp.jpg.
        if ((requestCode == 1110 && resultCode == Activity.RESULT_OK) || (requestCode == 1110 && resultCode == 2020)) {

            // With no result intent there is no image list to read.
            if (data == null) {
                return;
            }
            ArrayList<ImageBean> imgList = (ArrayList<ImageBean>) data.getSerializableExtra("images");
            for (int i = 0; i < imgList.size(); i++) {
                // Each returned image is decoded into the slot held by selectedPosition.
                startPhotoZoom(imgList.get(i).path);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // A null path makes startPhotoZoom read the camera's temp.jpg.
            startPhotoZoom(null);
        }
    }

    /**
     * 生成图片,并设置到imageView
     *
     * @param filePath 当前图片的实际路径
     */
    public void startPhotoZoom(String filePath) {
        // An empty path means the photo came from the camera.
        if (StringUtils.isEmpty(filePath)) {
            filePath = Environment.getExternalStorageDirectory() + "/temp.jpg";
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image size; bp stays null and no pixels are decoded.
        options.inJustDecodeBounds = true;
        //使用默认方式解析图片
        Bitmap bp = BitmapFactory.decodeFile(filePath, options);
        // The bounds from the first pass pick a power-of-two sample size that keeps the longer
        // side at or above the screen's longer side.
        int be = 1;
        int maxSide = Math.max(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // On a 1080x2340 screen maxSide is 2340. For a 6000x4000 photo, 6000/2 = 3000 is at least
        // 2340, so be becomes 2. Then 6000/4 = 1500 is below 2340, so the loop stops and the
        // decoded image is 3000x2000.
        while (Math.max(options.outWidth, options.outHeight) / (be * 2) >= maxSide) {
            be *= 2;
        }
        options.inSampleSize = be;
        options.inJustDecodeBounds = false;
        Bitmap bp2 = BitmapFactory.decodeFile(filePath, options);

        // The copy is named after the current time in milliseconds and saved as JPEG at quality
        // 80; this file is what gets uploaded.
        File f = new File(getCacheDir() + "/" + System.currentTimeMillis() + ".jpg");
        try {
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                // If the file cannot be decoded, bp2 is null and compress throws. The catch below
                // then leaves the slot and pictureList unchanged.
                bp2.compress(Bitmap.CompressFormat.JPEG, 80, fo);
            } finally {
                fo.close();
            }
            String fosPath = f.getAbsolutePath();
            displayImage(selectedPosition, fosPath);
            HireImageBean picBean = new HireImageBean();
            picBean.type = "1";
            picBean.path = fosPath;
            picBean.isNet = 0;
            picBean.netPath = "";
            // The new bean replaces any earlier photo in the same slot; isNet 0 queues it for the
            // next upload.
            pictureList.put(selectedPosition, picBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 把返回的图片路径set到imageView
     *
     * @param position 表示第几个图片
     * @param path     图片地址
     */
    private void displayImage(int position, String path) {

        // A position outside 0 to 4 falls back to the first slot.
        ImageView image_view = imageFirst;
        if (position == 0) {
            image_view = imageFirst;
        } else if (position == 1) {
            image_view = imageSecond;
        } else if (position == 2) {
            image_view = imageThird;
        } else if (position == 3) {
            image_view = imageFour;
        } else if (position == 4) {
            image_view = imageFive;
        }
        // The same drawable is shown while loading and if the file cannot be loaded.
        Glide.with(this)
                .load(path)
                .asBitmap()
                .dontAnimate()
                .error(R.drawable.vr_notification_util_drawable).placeholder(R.drawable.vr_notification_util_drawable)
                .into(image_view);
    }

    /**
     * The follow-up types of this order: each becomes an option of the follow-up content dialog
     * (type code, name, knowledge help, logic code).
     */
    static class FeedbackTypesCallback extends com.gallera.commonlib.network.DialogCallback<java.util.List<FeedbackTypeBean>> {
        /**
         * Kept so the callback can fill the activity's followUpOptions.
         */
        private final WorkOrderFeedbackActivity activity;

        FeedbackTypesCallback(WorkOrderFeedbackActivity activity, android.content.Context context,
                              com.gallera.commonlib.parser.ResponseParser<java.util.List<FeedbackTypeBean>> parser) {
            super(context, parser);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, java.util.List<FeedbackTypeBean> types) {
            super.onSuccess(statusCode, types);
            // The list is cleared before it is refilled, so a repeated response does not add
            // duplicates. A null list leaves it empty.
            activity.followUpOptions.clear();
            if (types == null) {
                return;
            }
            for (FeedbackTypeBean type : types) {
                activity.followUpOptions.add(new CalculatorStepSelector(type.typeCode, type.typeName, type.knowledgeHelp, type.logicCode));
            }
        }
    }

    /** The submitted feedback: once the server accepts it the form closes with RESULT_OK. */
    static class FeedbackPostCallback extends com.gallera.commonlib.network.DialogCallback<String> {
        /**
         * Kept so the callback can set the activity's result and close it.
         */
        private final WorkOrderFeedbackActivity activity;

        FeedbackPostCallback(WorkOrderFeedbackActivity activity, android.content.Context context,
                             com.gallera.commonlib.parser.ResponseParser<String> parser) {
            super(context, parser);
            this.activity = activity;
        }

        @Override
        public void onSuccess(int statusCode, String result) {
            super.onSuccess(statusCode, result);
            // The result is set before finish so the caller receives RESULT_OK.
            activity.setResult(RESULT_OK);
            activity.finish();
        }
    }
}
