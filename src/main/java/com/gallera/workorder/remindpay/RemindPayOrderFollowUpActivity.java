/*
 * Screen for entering a collection follow-up record against the contract and bill passed in by the
 * caller. On start it fetches two dictionary lists, debt reasons and collection actions, into
 * selector options; tapping either row opens a pick dialog that stores the chosen code and shows
 * its label. Three photo slots are handled by BuildPhotoManager through paired image and delete
 * views. Pressing submit only calls photoManager.savePhoto(false); validation and the save request
 * run later in messageHandler on a message whose what is 1, and a successful save closes the
 * screen.
 */
package com.gallera.workorder.remindpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.bean.ImageBean;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.workorder.R;
import com.gallera.workorder.bean.AddNewBuildPhotoBean;
import com.gallera.workorder.bean.OpenStatusBean;
import com.gallera.workorder.dateutils.BuildPhotoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 催收管理 录入跟进
 */
public class RemindPayOrderFollowUpActivity extends GodActivity implements View.OnClickListener {

    /**
     * Both dictionary requests share one path; the server tells them apart by the dictType field
     * in the body, 'debt_reason' or 'urge_action'.
     */
    public static String debtReasonDictPath = "urge/appapi/dict/dictList";// 欠款原因
    public static String urgeActionDictPath = "urge/appapi/dict/dictList";// 催收动作

    private ReformCommonTitles titleBar;
    private TextView dateText, debtReasonText, urgeActionText, submitText;
    private RelativeLayout debtReasonLayout, urgeActionLayout;
    private EditText descEditText;

    /**
     * contractCode and billId are copied into the submitted record body.
     */
    private String contractCode, billId, urgeType; // 上个页面传递过来的数据

    /**
     * Filled only by the dictionary callbacks, which append without clearing; while a list is
     * empty its row ignores clicks.
     */
    private ArrayList<CalculatorStepSelector> debtReasonOptions = new ArrayList<>(); // 欠款原因
    private ArrayList<CalculatorStepSelector> urgeActionOptions = new ArrayList<>(); // 催收动作

    /**
     * Dictionary values of the picked options, set in mShowDialog; they stay null until a pick,
     * and the pre-submit checks look at the label text views, not at these.
     */
    private String debtReasonCode, urgeActionCode;

    private ImageView photoView1,photoView2,photoView3;
    private ImageView photoDelete1,photoDelete2,photoDelete3;
    private BuildPhotoManager photoManager;
    /**
     * Index i of photoDeleteViews and photoViews refers to the same slot; both arrays are filled
     * in initUpLoadPhotoUtil before BuildPhotoManager is built.
     */
    private ImageView[] photoDeleteViews = new ImageView[3];//添加时候删除图片按钮
    private ImageView[] photoViews = new ImageView[3];//添加的图片按钮
    /**
     * submitFollowUp builds a local list of the same name from photoManager.uploadedList instead
     * of reading this field.
     */
    public ArrayList<AddNewBuildPhotoBean> photoList = new ArrayList<>();


    @Override
    public void fetchIntents() {
        super.fetchIntents();
        contractCode = getIntent().getStringExtra("contractCode");
        billId = getIntent().getStringExtra("billId");
        urgeType = getIntent().getStringExtra("urgeType");
    }

    @Override
    public void initViews() {
        super.initViews();
        dateText = findViewById(R.id.tv_input_time);
        debtReasonText = findViewById(R.id.tv_debt_reason);
        debtReasonLayout = findViewById(R.id.rela_debt_reason);
        urgeActionText = findViewById(R.id.tv_remind_action);
        urgeActionLayout = findViewById(R.id.rela_remind_action);
        descEditText = findViewById(R.id.et_remind_desc);
        submitText = findViewById(R.id.tv_submit);

        photoView1 = findViewById(R.id.iv_photo_1);
        photoView2 = findViewById(R.id.iv_photo_2);
        photoView3 = findViewById(R.id.iv_photo_3);

        photoDelete1 = findViewById(R.id.iv_photo_delete1);
        photoDelete2 = findViewById(R.id.iv_photo_delete2);
        photoDelete3 = findViewById(R.id.iv_photo_delete3);

        initTitleBar();
        debtReasonLayout.setOnClickListener(this);
        urgeActionLayout.setOnClickListener(this);
        submitText.setOnClickListener(this);
        // A view keeps only its last click listener; initUpLoadPhotoUtil sets its own listeners on
        // these photo views, and onClick here has no branch for their ids.
        photoView1.setOnClickListener(this);
        photoView2.setOnClickListener(this);
        photoView3.setOnClickListener(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // A dictionary is requested only while its list is empty, so calling initDatas again does
        // not append a second copy of the options.
        if (debtReasonOptions.isEmpty()) {
            requestDebtReasonDict();
        }
        if (urgeActionOptions.isEmpty()) {
            requestUrgeActionDict();
        }
        initUpLoadPhotoUtil();
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.view_titles);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("录入跟进");
        titleBar.setOnLeftClickListener(view -> onTitleBackClick(view));
        // Shows the time the screen opened; submitFollowUp stamps its own fresh time, so the two
        // can differ.
        dateText.setText(DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
    }

    private void onTitleBackClick(View view) {
        finish();
        // Finishes first, then reports the click to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 初始化上传图片
    public void initUpLoadPhotoUtil() {
        photoViews[0] = photoView1;
        photoViews[1] = photoView2;
        photoViews[2] = photoView3;

        photoDeleteViews[0] = photoDelete1;
        photoDeleteViews[1] = photoDelete2;
        photoDeleteViews[2] = photoDelete3;

        // The manager receives messageHandler, the only place where a what == 1 message leads to
        // validation and submission.
        photoManager = new BuildPhotoManager(RemindPayOrderFollowUpActivity.this, photoViews,
                photoDeleteViews, messageHandler);
        for (int i = 0; i < photoViews.length; i++) {

            // Each listener is created with the slot index i, so clicks on slot i act on that slot
            // only.
            photoViews[i].setOnClickListener(photoManager.new PhotoClickListener(i));
            photoDeleteViews[i].setOnClickListener(photoManager.new PhotoDeleteListener(i));
        }
        photoManager.setImageVISIBLE(photoViews);
    }

    /**
     * Only what == 1 is handled: the loading dialog is dismissed, then the debt reason label,
     * action label and description are checked in that order; the first empty one is toasted and
     * the handling stops, and submitFollowUp runs only when all three are filled. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    public Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Dismissed before the checks so the loading dialog closes even when
                    // validation stops the submit.
                    LoadingDialogFragment.myDismiss();
                    if (TextUtils.isEmpty(debtReasonText.getText().toString())){
                        ToastUtils2.showToast("请选择欠款原因");
                        break;
                    }
                    if (TextUtils.isEmpty(urgeActionText.getText().toString())){
                        ToastUtils2.showToast("请选择催收动作");
                        break;
                    }
                    if (TextUtils.isEmpty(descEditText.getText().toString())){
                        ToastUtils2.showToast("请填写跟进说明");
                        break;
                    }
                    submitFollowUp();
                    break;
            }
            return false;
        }
    });

    // 欠款原因
    private void requestDebtReasonDict() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", UserPreferences.getUser_account());
        jsonObject.put("dictType", "debt_reason");

        // Each returned bean becomes a selector with dictValue as its id and dictName as its
        // label; an empty result leaves debtReasonOptions empty, so the row stays inert.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + debtReasonDictPath,
                jsonObject, new ContextCallback<List<OpenStatusBean>>(RemindPayOrderFollowUpActivity.this,
                        new ListJsonParser<>(OpenStatusBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<OpenStatusBean> beans) {
                        super.onSuccess(code, beans);
                        if (!beans.isEmpty()) {
                            for (int i=0;i<beans.size();i++){
                                CalculatorStepSelector selector = new CalculatorStepSelector(beans.get(i).dictValue,
                                        beans.get(i).dictName);
                                debtReasonOptions.add(selector);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Failure handling is left to ContextCallback; the list stays empty, so
                        // the debt reason row cannot be opened and submit can never pass its
                        // check.
                        super.onFailure(t);
                    }
                });
    }

    // 催收动作
    private void requestUrgeActionDict() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", UserPreferences.getUser_account());
        jsonObject.put("dictType", "urge_action");

        // Same flow as the debt reason request, but filling urgeActionOptions from the
        // 'urge_action' dictionary.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + urgeActionDictPath,
                jsonObject, new ContextCallback<List<OpenStatusBean>>(RemindPayOrderFollowUpActivity.this,
                        new ListJsonParser<>(OpenStatusBean.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, List<OpenStatusBean> beans) {
                        super.onSuccess(code, beans);
                        if (!beans.isEmpty()) {
                            for (int i=0;i<beans.size();i++){
                                CalculatorStepSelector selector = new CalculatorStepSelector(beans.get(i).dictValue,
                                        beans.get(i).dictName);
                                urgeActionOptions.add(selector);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    /**
     * type 1 writes the pick into debtReasonCode and its label, type 2 into urgeActionCode and its
     * label; any other type only closes the dialog. Only the two-string onSelect is acted on, the
     * other overloads are empty.
     */
    public void mShowDialog(ArrayList<CalculatorStepSelector> datas, String title, int type){
        SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(RemindPayOrderFollowUpActivity.this);
        dialog.setData(datas, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String id, String text) {
                if (type == 1){
                    debtReasonCode = id;
                    debtReasonText.setText(text);
                }else if (type == 2){
                    urgeActionCode = id;
                    urgeActionText.setText(text);
                }
                dialog.dismiss();
            }

            @Override
            public void onSelect(int position, String id, String text) {

            }

            @Override
            public void onSelect(String time, String time2, String time3, String time4) {

            }
        });
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    // 录入跟进提交
    private void submitFollowUp(){
        // The body carries the user account, agent name and steward type from UserPreferences, a
        // new followTime, followType fixed at '1', the two picked codes, contractCode and billId.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("code", UserPreferences.getUser_account());
        jsonObject.put("name", UserPreferences.getAgentName());
        jsonObject.put("duty", UserPreferences.getStewardType());
        jsonObject.put("followTime", DateUtils.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        jsonObject.put("followType", "1");
        jsonObject.put("debtReason", debtReasonCode);
        jsonObject.put("urgeAction", urgeActionCode);
        jsonObject.put("contractCode", contractCode);
        // urgeDesc is added only when non-empty; the handler has already required it before
        // calling here.
        if (!TextUtils.isEmpty(descEditText.getText().toString())) {
            jsonObject.put("urgeDesc", descEditText.getText().toString());
        }
        jsonObject.put("billId", billId);
        // 图片
        List<String> photoList = new ArrayList<>();
        // Only imgpath of entries already in photoManager.uploadedList is sent; with no photos
        // uploadfile is an empty list.
        for (int i=0;i<photoManager.uploadedList.size();i++) {
            photoList.add(photoManager.uploadedList.get(i).imgpath);
        }
        jsonObject.put("uploadfile", photoList);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.saveFollowRecordPath,
                jsonObject, new ContextCallback<Object>(RemindPayOrderFollowUpActivity.this,
                        new ResponseParser2<>(Object.class,
                                new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int code, Object bean) {
                        super.onSuccess(code, bean);
                        // Closing on success is the only result the user sees; errors go to
                        // ContextCallback's default handling and the screen stays open.
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1110 with result RESULT_OK or 2020 carries a serializable 'images' list, and
        // each image path is passed in turn to startPhotoZoom. Any other request returning
        // RESULT_OK calls startPhotoZoom with null.
        if ((requestCode == 1110 && resultCode == Activity.RESULT_OK)
                ||(requestCode == 1110 && resultCode == 2020)) {
            if (data != null) {
                List<ImageBean> lists = (ArrayList<ImageBean>) data.getSerializableExtra("images");
                for (int i = 0; i < lists.size(); i++) {
                    photoManager.startPhotoZoom(lists.get(i).path);
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {
            photoManager.startPhotoZoom(null);
        }
    }

    @Override
    public void onClick(View v) {
        // Each selector row opens only once its options have loaded, with type 1 for debt reason
        // and 2 for action; submit goes through savePhoto(false) instead of calling submitFollowUp
        // directly.
        if (R.id.rela_debt_reason == v.getId()) {
            if (!debtReasonOptions.isEmpty()){
                mShowDialog(debtReasonOptions,"欠款原因", 1);
            }
        } else if (R.id.rela_remind_action == v.getId()) {
            if (!urgeActionOptions.isEmpty()){
                mShowDialog(urgeActionOptions,"催收动作", 2);
            }
        } else if (R.id.tv_submit == v.getId()) {
            photoManager.savePhoto(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remind_pay_order_add_follow_up;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }
}
