/*
 * Collects a field survey of one house and sends it to a CRM backend, either as a partial draft or
 * as a completed survey. onCreate reads the intent extras, binds the views and starts two
 * dictionary requests that fill the payment and repair-fund choices. Tapping a row opens a
 * selector dialog tagged with a numeric request code. applySelection uses that code to write the
 * picked label into a view and the picked value into a backing field. Saving sends only the fields
 * that are filled in, while completing first checks every field and every room row.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.BusinessRoomAdapter;
import com.zaldevex.android.manager.bean.BusinessRoomMsg;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.FitmentMoney;
import com.zaldevex.android.manager.bean.Payment;
import com.zaldevex.android.manager.bean.SurveyMessage;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.gallera.commonlib.selector.SelectorLists;
import com.zaldevex.android.manager.utils.ListHeightUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyMessageActivity extends FragmentActivity implements View.OnClickListener {

    private CommonTitles titles;
    private String address;
    private String isSurvey;
    /**
     * Intent extra; when it equals "1", an existing survey passed in the intent is shown for
     * editing.
     */
    private String tag;
    /**
     * Sent with every save and commit request and passed to the photo screen.
     */
    private String houseId;
    private TextView addressText;
    private RelativeLayout houseStateLayout;
    private TextView houseStateText;
    private RelativeLayout fitmentTypeLayout;
    private TextView fitmentTypeText;
    private RelativeLayout toiletCountLayout;
    private TextView toiletCountText;
    private TextView surveyRoomNumText;
    private TextView changedRoomNumText;
    private EditText houseAreaEdit;
    private RelativeLayout addSurveyLayout;
    private Button saveButton;
    private Button successButton;
    private ListView roomListView;
    private TextView surveyYearText;
    private TextView surveyMonthText;
    private RelativeLayout paymentLayout;
    private TextView paymentText;
    private RelativeLayout fitmentMoneyLayout;
    private TextView fitmentMoneyText;
    /**
     * Selected values as sent to the server, kept apart from the labels shown in the TextViews; an
     * empty string means nothing was chosen, which saveSurvey uses to leave that key out.
     */
    private String toiletCount = "", houseState = "", decorateType = "", changeFromNum ="", changeToNum = "";
    /**
     * Lease year and month hold the selector's type value, while the payment and repair pairs hold
     * the id picked in the dialog plus a code looked up in the downloaded dictionary data.
     */
    private String yearNum = "", monthNum = "", payWayId = "", payWayCode = "", repairId = "", repairCode = "";
    /**
     * Replaced by the adapter's list before each save, commit or room-count change, so edits made
     * in the list rows are carried along.
     */
    private List<BusinessRoomMsg> roomMsgs = new ArrayList<BusinessRoomMsg>();
    /**
     * Filled asynchronously by loadPaymentOptions; the raw entries are kept so applySelection can
     * map a chosen id to its code.
     */
    private ArrayList<CalculatorStepSelector> paymentOptions = new ArrayList<CalculatorStepSelector>();
    private ArrayList<Payment.Data> paymentData = new ArrayList<Payment.Data>();
    /**
     * Filled asynchronously by loadFitmentMoneyOptions; the raw entries are kept for the same
     * id-to-code lookup.
     */
    private ArrayList<CalculatorStepSelector> fitmentMoneyOptions = new ArrayList<CalculatorStepSelector>();
    private ArrayList<FitmentMoney.Data> fitmentMoneyData = new ArrayList<FitmentMoney.Data>();
    /**
     * Null until a room count is chosen or a survey is prefilled; submitSurvey treats null as no
     * rooms entered.
     */
    private BusinessRoomAdapter roomAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_message);
        isSurvey = getIntent().getStringExtra("isSurvey");
        houseId = getIntent().getStringExtra("houseId");
        tag = getIntent().getStringExtra("tag");
        // Views must be bound before loadAddress and loadSurveyFromIntent write into them, so this
        // order has to stay.
        initTitle();
        bindViews();
        loadAddress();
        // Both dictionary requests only start here and complete later; until they answer, the
        // payment and repair-fund selectors open with empty option lists.
        loadPaymentOptions();
        loadFitmentMoneyOptions();
        //tag为1时回填已有的实勘信息
        if ("1".equals(tag)) {
            loadSurveyFromIntent();
        }
    }

    /**
     * Copies a previously saved survey, passed as a serializable extra, into the backing fields
     * and the views; it expects the extra and its model, busOppSurveyHireinfo and roomList parts
     * to be present.
     */
    private void loadSurveyFromIntent() {
        SurveyMessage.Data surveyEntity = (SurveyMessage.Data) getIntent().getSerializableExtra("surveyMessage");
        houseState = surveyEntity.model.houseState;
        decorateType = surveyEntity.model.decorateType;
        yearNum = surveyEntity.busOppSurveyHireinfo.yearNum;
        monthNum = surveyEntity.busOppSurveyHireinfo.monthNum;
        payWayId = surveyEntity.busOppSurveyHireinfo.paywayId;
        payWayCode = surveyEntity.busOppSurveyHireinfo.paywayCode;
        repairId = surveyEntity.busOppSurveyHireinfo.repairId;
        repairCode = surveyEntity.busOppSurveyHireinfo.repairCode;
        houseStateText.setText(surveyEntity.model.houseStateStr);
        fitmentTypeText.setText(surveyEntity.model.decorateTypeStr);
        houseAreaEdit.setText(String.valueOf(surveyEntity.model.area));
        toiletCountText.setText(surveyEntity.model.toilet);
        surveyRoomNumText.setText(surveyEntity.model.changeFromNum);
        changedRoomNumText.setText(surveyEntity.model.changeToNum);
        // Stored rooms are appended and the adapter is built with one row per room, so three saved
        // rooms give a count of 3.
        roomMsgs.addAll(surveyEntity.roomList);
        setupRoomAdapter(roomMsgs.size(), roomMsgs);
        surveyYearText.setText(surveyEntity.busOppSurveyHireinfo.yearNum);
        surveyMonthText.setText(surveyEntity.busOppSurveyHireinfo.monthNum);
        paymentText.setText(surveyEntity.busOppSurveyHireinfo.payway);
        fitmentMoneyText.setText(surveyEntity.busOppSurveyHireinfo.repair);

    }

    /**
     * Shows the address extra in the header text view and reads isSurvey and houseId from the same
     * intent again.
     */
    private void loadAddress() {
        address = getIntent().getStringExtra("address");
        isSurvey = getIntent().getStringExtra("isSurvey");
        houseId = getIntent().getStringExtra("houseId");
        addressText.setText(address);
    }

    /**
     * Looks up every view and sends taps on the selector rows, the clickable text views and both
     * buttons to this activity's onClick.
     */
    private void bindViews() {
        addressText = (TextView) findViewById(R.id.tv_house_address);
        houseStateLayout = (RelativeLayout) findViewById(R.id.rl_house_state);
        houseStateText = (TextView) findViewById(R.id.tv_house_state);
        fitmentTypeLayout = (RelativeLayout) findViewById(R.id.rl_fitment_type);
        toiletCountLayout= (RelativeLayout) findViewById(R.id.rl_public_toilet_count);
        fitmentTypeText = (TextView) findViewById(R.id.tv_fitment_type);
        toiletCountText = (TextView) findViewById(R.id.tv_public_toilet_count);

        surveyRoomNumText = (TextView) findViewById(R.id.tv_survey_room_num);
        changedRoomNumText = (TextView) findViewById(R.id.tv_changed_room_num);
        surveyYearText = (TextView) findViewById(R.id.tv_survey_year);
        surveyMonthText = (TextView) findViewById(R.id.tv_survey_mouth);
        paymentLayout = (RelativeLayout) findViewById(R.id.rl_payment);
        paymentText = (TextView) findViewById(R.id.tv_payment);
        fitmentMoneyLayout = (RelativeLayout) findViewById(R.id.rl_fitment_money);
        fitmentMoneyText = (TextView) findViewById(R.id.tv_fitment_money);

        houseAreaEdit = (EditText) findViewById(R.id.et_house_area);
        addSurveyLayout = (RelativeLayout) findViewById(R.id.rl_survey_add);
        saveButton = (Button) findViewById(R.id.btn_survey_save);
        successButton = (Button) findViewById(R.id.btn_survey_success);

        roomListView = (ListView) findViewById(R.id.lv_room_message);

        houseStateLayout.setOnClickListener(this);
        fitmentTypeLayout.setOnClickListener(this);
        toiletCountLayout.setOnClickListener(this);
        paymentLayout.setOnClickListener(this);
        fitmentMoneyLayout.setOnClickListener(this);
        addSurveyLayout.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        successButton.setOnClickListener(this);
        // The room-count and lease text views take clicks themselves rather than through a
        // surrounding layout.
        surveyRoomNumText.setOnClickListener(this);
        changedRoomNumText.setOnClickListener(this);
        surveyYearText.setOnClickListener(this);
        surveyMonthText.setOnClickListener(this);
    }

    /**
     * Sets the title text and wires only the back button, which closes the screen; the other title
     * callbacks do nothing.
     */
    private void initTitle() {
        titles = (CommonTitles) findViewById(R.id.common_title_lib);
        titles.setMiddleTitle(R.string.survey_message);
        titles.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

            @Override
            public void onRightTitleClick() {

            }

            @Override
            public void onRightImgClick() {

            }

            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onBackButtonClick() {
                SurveyMessageActivity.this.finish();
            }
        });

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before it is handled.
        VdsAgent.onClick(this, view);
        // Each selector is given a request code that applySelection switches on, so every code
        // here must match a case there: 16 state, 17 decoration, 21 and 22 layout before and
        // after, 23 toilets, 27 and 28 lease, 29 payment, 30 repair fund.
        switch (view.getId()) {
            case R.id.rl_house_state:
                showSelector(SelectorLists.getHouseState(), getResources().getString(R.string.house_state), 16);
                break;
            case R.id.rl_fitment_type:
                showSelector(SelectorLists.getDecorate(), getResources().getString(R.string.fitment_type), 17);
                break;
            case R.id.rl_public_toilet_count:
                // Toilet count offers 1 to 9, and both room counts offer 1 to 10.
                showSelector(buildNumberOptions(1, 9), getResources().getString(R.string.choose_toilet_num), 23);
                break;
            case R.id.tv_survey_room_num:
                showSelector(buildNumberOptions(1, 10), getResources().getString(R.string.select_room_num), 21);
                break;
            case R.id.tv_changed_room_num:
                // The after-layout picker stays blocked until a before-layout is chosen, because
                // picking the before value clears the after value.
                if (StringUtils.isEmpty(surveyRoomNumText.getText().toString())){
                    ToastUtils2.showToast("请先选择改前户型");
                } else {
                    showSelector(buildNumberOptions(1, 10), getResources().getString(R.string.select_changed_room_num), 22);
                }
                break;
            case R.id.tv_survey_year:
                showSelector(SelectorLists.getContractYear(), "租约年限-年", 27);
                break;
            case R.id.tv_survey_mouth:
                showSelector(SelectorLists.getContractMouth(), "租约年限-月", 28);
                break;
            case R.id.rl_payment:
                showSelector(paymentOptions, "付款方式", 29);
                break;
            case R.id.rl_fitment_money:
                showSelector(fitmentMoneyOptions, "维修基金", 30);
                break;
            case R.id.rl_survey_add:
                // Opens the survey photo screen for this house.
                IntentUtils.startSurveyPhotoActivity(this, houseId, "0");
                break;
            case R.id.btn_survey_save:
                saveSurvey();
                break;
            case R.id.btn_survey_success:
                // The analytics event is sent before validation, so taps that fail validation are
                // counted as well.
                MobclickAgent.onEvent(this,"home_detail_Indeedjl_Indeedwc");
                // Fields are checked top to bottom and only the first empty one is reported; the
                // lease length needs both year and month.
                if (StringUtils.isEmpty(houseStateText.getText().toString())){
                    ToastUtils2.showToast("请选择房源状态");
                } else if (StringUtils.isEmpty(fitmentTypeText.getText().toString())){
                    ToastUtils2.showToast("请选择装修类型");
                } else if (StringUtils.isEmpty(houseAreaEdit.getText().toString())){
                    ToastUtils2.showToast("请输入房屋面积");
                } else if (StringUtils.isEmpty(toiletCountText.getText().toString())){
                    ToastUtils2.showToast("请选择公共卫生间数量");
                } else if (StringUtils.isEmpty(surveyRoomNumText.getText().toString())){
                    ToastUtils2.showToast("请选择改前户型");
                } else if (StringUtils.isEmpty(changedRoomNumText.getText().toString())){
                    ToastUtils2.showToast("请选择改后户型");
                } else if (StringUtils.isEmpty(surveyYearText.getText().toString())
                        || StringUtils.isEmpty(surveyMonthText.getText().toString())){
                    ToastUtils2.showToast("请选择租约年限");
                } else if (StringUtils.isEmpty(paymentText.getText().toString())){
                    ToastUtils2.showToast("请选择付款方式");
                } else if (StringUtils.isEmpty(fitmentMoneyText.getText().toString())){
                    ToastUtils2.showToast("请选择维修基金");
                } else {
                    // Room rows are checked inside submitSurvey, after these header fields have
                    // passed.
                    submitSurvey();
                }
                break;
        }
    }

    /**
     * Commits the full survey only after confirming a room list exists and each row has an area
     * and orientation. Unlike saveSurvey, it sends every key even when the value is empty, and it
     * reads the toilet and layout values from the views.
     */
    private void submitSurvey() {
        if (roomAdapter != null){
            // Takes the adapter's list so edits in the rows are included; the first row missing an
            // area or orientation stops the commit with a toast.
            roomMsgs = roomAdapter.getList();
            for (int i = 0; i < roomMsgs.size(); i++) {
                if (StringUtils.isEmpty(roomMsgs.get(i).roomArea) || StringUtils.isEmpty(roomMsgs.get(i).orientation)){
                    ToastUtils2.showToast("请补全房间信息");
                    return;
                }
            }
        } else {
            // No adapter means no layout was chosen and nothing was prefilled, so there are no
            // rooms to commit.
            ToastUtils2.showToast("请添加房间信息");
            return;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("houseId",houseId);
        params.put("surveySource","0");
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("keeperName",UserPreferences.userName);
        params.put("keeperPhone",UserPreferences.userPhone);
        params.put("state", houseState);
        params.put("decorateType", decorateType);
        params.put("area", houseAreaEdit.getText().toString());
        params.put("toilet", toiletCountText.getText().toString());
        params.put("changeFromNum", surveyRoomNumText.getText().toString());
        params.put("changeToNum", changedRoomNumText.getText().toString());
        // Rooms are sent as a JSON string inside the form parameters.
        params.put("roomList", StringUtils.listToJson(roomMsgs));
        params.put("yearNum", yearNum);
        params.put("mouthNum", monthNum);
        params.put("repairId", repairId);
        params.put("repairCode", repairCode);
        params.put("payWayId", payWayId);
        params.put("payWayCode", payWayCode);
        // On success a toast is shown and the activity finishes.
        new NetRequest<BaseJson>(SurveyMessageActivity.this, "http://crm-api.example/crm/",
                "house/commitSurvey", params, BaseJson.class, UserPreferences.getMethod, 1) {

            @Override
            public void onSuccess(BaseJson baseResponse) {
                ToastUtils2.showToast("实勘完成");
                SurveyMessageActivity.this.finish();
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                // An error is shown only when the server returned a message; a failure without a
                // response body shows nothing.
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Saves a draft: the identity fields are always sent, and every other field only when it has a
     * value, so a partly filled form can be stored. For example, with only state and area filled
     * in, the map holds houseId, surveySource, the three keeper fields, state and area.
     */
    public void saveSurvey() {
        if (roomAdapter != null) {
            roomMsgs = roomAdapter.getList();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("houseId", houseId);
        params.put("surveySource", "0");
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("keeperName", UserPreferences.userName);
        params.put("keeperPhone", UserPreferences.userPhone);
        if (!StringUtils.isEmpty(houseState)){
            params.put("state", houseState);
        }
        if (!StringUtils.isEmpty(decorateType)){
            params.put("decorateType", decorateType);
        }
        if (!StringUtils.isEmpty(houseAreaEdit.getText().toString())){
            params.put("area", houseAreaEdit.getText().toString());
        }
        if (!StringUtils.isEmpty(toiletCount)){
            params.put("toilet", toiletCount);
        }
        if (!StringUtils.isEmpty(changeFromNum)){
            params.put("changeFromNum", changeFromNum);
        }
        if (!StringUtils.isEmpty(changeToNum)){
            params.put("changeToNum", changeToNum);
        }

        if (!StringUtils.isEmpty(yearNum)){
            params.put("yearNum", yearNum);
        }

        if (!StringUtils.isEmpty(monthNum)){
            params.put("mouthNum", monthNum);
        }
        // Id and code are added together, keyed on the id being set, so a code is never sent
        // without its id.
        if (!StringUtils.isEmpty(repairId)){
            params.put("repairId", repairId);
            params.put("repairCode", repairCode);
        }
        if (!StringUtils.isEmpty(payWayId)){
            params.put("payWayId", payWayId);
            params.put("payWayCode", payWayCode);
        }
        // The room list is sent only when it has at least one entry.
        if (roomMsgs.size() > 0){
            //房间列表转为json字符串
            params.put("roomList", StringUtils.listToJson(roomMsgs));
        }
        //打印出来，参数数据
        LogUtils.i("hashMap", "-" + params.toString());

        //进行网络请求
        new NetRequest<BaseJson>(SurveyMessageActivity.this, "http://crm-api.example/crm/",
                "house/saveSurvey", params, BaseJson.class, UserPreferences.getMethod, 1) {

            @Override
            public void onSuccess(BaseJson baseResponse) {
                // Saving leaves the screen open so editing can continue.
                ToastUtils2.showToast("保存成功");
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Opens the selector dialog with the given options and title, hands the chosen item's type and
     * text to applySelection with requestCode, then dismisses the dialog. requestCode is final so
     * the anonymous listener can capture it.
     */
    protected void showSelector(ArrayList<CalculatorStepSelector> options, String title, final int requestCode) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        dialog.setData(options, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String type, String text) {
                applySelection(type, text, requestCode);
                dialog.dismiss();
            }
        });
        // Shown through a new fragment transaction under the tag "selector".
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * Routes a picked option by request code into its label and backing field. Options from lists
     * and dictionaries store their type as the value, while number options from buildNumberOptions
     * have a null type, so cases 21, 22 and 23 store the text instead.
     */
    protected void applySelection(String type, String text, int requestCode) {
        switch (requestCode) {
            case 16:
                houseStateText.setText(text);
                houseState = type;
                break;
            case 17:
                fitmentTypeText.setText(text);
                decorateType = type;
                break;
            case 21:
                // Choosing a before-layout clears the after-layout label and value, so the user
                // has to pick it again.
                surveyRoomNumText.setText(text);
                changedRoomNumText.setText("");
                changedRoomNumText.setEnabled(true);
                changeFromNum = text;
                changeToNum = "";
                break;
            case 22:
                changedRoomNumText.setText(text);
                changeToNum = text;
                if (roomAdapter != null) {
                    roomMsgs = roomAdapter.getList();
                }
                // Rebuilds the room list for the picked count while passing the rows entered so
                // far; picking "3" creates an adapter for three rooms. The text is always a digit
                // string from buildNumberOptions, so the parse succeeds.
                setupRoomAdapter(Integer.valueOf(text), roomMsgs);
                break;
            case 23:
                toiletCountText.setText(text);
                toiletCount = text;
                break;
            case 27:
                surveyYearText.setText(text);
                yearNum = type;
                break;
            case 28:
                surveyMonthText.setText(text);
                monthNum = type;
                break;
            case 29:
                paymentText.setText(text);
                payWayId = type;
                // Finds the code for the chosen id in the downloaded data; with no match the
                // previous code stays, and with duplicate ids the last match wins.
                for (int i = 0; i < paymentData.size(); i++) {
                    if (payWayId.equals(paymentData.get(i).id)) {
                        payWayCode = paymentData.get(i).code;
                    }
                }
                break;
            case 30:
                fitmentMoneyText.setText(text);
                repairId = type;
                // Same id-to-code lookup against the repair-fund data, with the same no-match and
                // duplicate behaviour.
                for (int i = 0; i < fitmentMoneyData.size(); i++) {
                    if (repairId.equals(fitmentMoneyData.get(i).id)) {
                        repairCode = fitmentMoneyData.get(i).code;
                    }
                }
                break;
        }
    }


    //生成从start到end的数字选项
    private ArrayList<CalculatorStepSelector> buildNumberOptions(int start, int end) {
        ArrayList<CalculatorStepSelector> roomSelector = new ArrayList<>();
        // Both ends are inclusive: (1, 9) yields nine options, "1" through "9", each with a null
        // type; a start greater than the end yields an empty list.
        for (int i = start; i <= end; i++) {
            roomSelector.add(new CalculatorStepSelector(null, String.valueOf(i)));

        }
        return roomSelector;
    }


    /**
     * Replaces the adapter with a new one for roomCount rows over the given list, then adjusts the
     * list view's height; that step runs after setAdapter so it works on the new adapter.
     */
    private void setupRoomAdapter(int roomCount, List<BusinessRoomMsg> roomMsgs) {
        roomAdapter = new BusinessRoomAdapter(this, roomCount, roomMsgs);
        roomListView.setAdapter(roomAdapter);
        ListHeightUtils.setListViewHeightBasedOnChildren(roomListView);
        roomAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the payway dictionary and adds each entry both to paymentData, for code lookup, and
     * to paymentOptions as an id and name pair for the selector; a null data field leaves both
     * lists unchanged.
     */
    private void loadPaymentOptions() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("identifier", "payway");
        new NetRequest<Payment>(SurveyMessageActivity.this, "http://crm-api.example/crm/",
                "dictory/getChildListByIdent", params, Payment.class, UserPreferences.getMethod, 1) {
            @Override
            public void onSuccess(Payment response) {
                if (response.data != null){
                    paymentData.addAll(response.data);
                    for (int i = 0; i < response.data.size(); i++) {
                        paymentOptions.add(new CalculatorStepSelector(response.data.get(i).id, response.data.get(i).name));
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }

    /**
     * Fetches the repair dictionary and fills fitmentMoneyData and fitmentMoneyOptions the same
     * way, leaving both unchanged when data is null.
     */
    private void loadFitmentMoneyOptions() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("identifier", "repair");
        new NetRequest<FitmentMoney>(SurveyMessageActivity.this, "http://crm-api.example/crm/",
                "dictory/getChildListByIdent", params, FitmentMoney.class, UserPreferences.getMethod, 1) {
            @Override
            public void onSuccess(FitmentMoney response) {
                if (response.data != null){
                    fitmentMoneyData.addAll(response.data);
                    for (int i = 0; i < response.data.size(); i++) {
                        fitmentMoneyOptions.add(new CalculatorStepSelector(response.data.get(i).id, response.data.get(i).name));
                    }
                }
            }

            @Override
            public void onError(BaseJson baseResponse, VolleyError error) {
                if (baseResponse != null && !StringUtils.isEmpty(baseResponse.error_message)) {
                    ToastUtils2.showToast(baseResponse.error_message);
                }
            }
        }.commonRequest();
    }
}
