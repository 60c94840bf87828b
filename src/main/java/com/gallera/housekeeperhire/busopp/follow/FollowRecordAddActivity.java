/*
 * Collects a follow-up record and submits it either for a business opportunity (intent tag "1") or
 * for a clew (tag "2"). The tag read from the intent decides which dictionary of track types is
 * loaded, which inputs are shown and which request receives the record. Business-opportunity mode
 * also loads owner-intention options and, once they arrive, asks the presenter for the previous
 * follow-up so its intention, type, vacant date and price are preselected. Tag selections and the
 * picked date live in fields that the submit methods check before sending. Success callbacks toast
 * and close the screen, and the keeper-track success also broadcasts a refresh intent.
 */
package com.gallera.housekeeperhire.busopp.follow;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.ToastDialogCallback;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.DateUtils;
import com.gallera.housekeeperhire.model.BusOPPTrackInfoJson;
import com.gallera.housekeeperhire.model.BusoppDictionaryModel;
import com.gallera.housekeeperhire.model.GetChildListByIdent;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class FollowRecordAddActivity extends GodActivity<FollowTrackPresenter> implements RecordAddContract.RecordAddView {
    @BindView(12223)
    ReformCommonTitles mCommonTitle;
    @BindView(15776)
    TextView mTvFollowAddTime;
    @BindView(16738)
    TextView mTvRemainNum;
    @BindView(15801)
    TextView mTvFollower;
    @BindView(12547)
    EditText mEtRenterPrice;
    @BindView(13454)
    LinearLayout mLlHouseWhere;
    @BindView(14855)
    FlowTagSelectLayout mTagFlowLayout;
    @BindView(14940)
    LinearLayout mTimeLin;
    @BindView(12486)
    EditText mEtFollowAddRemark;
    @BindView(14732)
    TextView mTvVacantDate;
    @BindView(14857)
    FlowTagSelectLayout mOwnerIntentTagFlowLayout;
    /**
     * Backing list for the track-type adapter; the tag layout's position indexes straight into it,
     * so its order must match what the adapter shows.
     */
    public List<BusoppDictionaryModel> trackTypes;
    private CommonAdapter2<BusoppDictionaryModel> trackTypeAdapter;
    private CommonAdapter2<GetChildListByIdent.DataEntity> ownerIntentAdapter;
    /**
     * Read from the intent and consulted only in tag "1" mode, where it routes the submit to the
     * revive request.
     */
    private boolean isRevive;
    /**
     * 跟进类型对应的编码
     */
    private String trackResultCode;
    /**
     * 跟进类型文本
     */
    private String trackResultName;
    /**
     * 房屋空置时间
     */
    private String vacantDate;
    /**
     * Built only when sourceTag is "1", by initDatePicker; the vacant-date click shows it.
     */
    private TimePickerView datePicker;
    /**
     * 页面来源  1：商机 2：线索
     */
    private String sourceTag;
    /**
     * 线索id
     */
    private String clewId;
    /**
     * 商机id
     */
    private String busOppId;
    /**
     * 业主意向标识
     */
    private String ownerIntention;
    /**
     * 业主意向
     */
    public ArrayList<GetChildListByIdent.DataEntity> ownerIntentions = new ArrayList<>();
    /**
     * Tells whether ownerIntention currently holds a selection; set by the owner tag listener and
     * by the previous-track prefill.
     */
    private boolean ownerIntentionChecked;

    /**
     * Chooses the broadcast action in sendRefreshBroadcast; replaced by the intent extra, which
     * may be null and then falls to the default action.
     */
    private String tabFlag = "";

    @Override
    public int getLayoutId() {
        return R.layout.follow_record_add_activity;
    }

    @Override
    public void initViews() {
        // Order matters: readIntentExtras must run before loadTrackTypes because the dictionary
        // identifier depends on sourceTag, and initOwnerData must create ownerIntentAdapter before
        // getOwnerIntent's response notifies it.
        this.initTitle();
        this.initInputViews();
        this.readIntentExtras();
        this.loadTrackTypes();
        // A tag other than "1" or "2" skips both blocks and requests track types with no
        // identifier.
        if ("1".equals(sourceTag)) {
            initOwnerData();
            this.initDatePicker();
            getOwnerIntent();
        }

        if ("2".equals(sourceTag)) {
            //线索跟进不显示房屋空置时间 业主意向
            mLlHouseWhere.setVisibility(View.GONE);
            mTimeLin.setVisibility(View.GONE);
        }
    }

    @Override
    public FollowTrackPresenter getPresenter() {
        // A new presenter bound to this view; its saveClewTrack, addTrackByKeeper and
        // queryLastTimeBusOPPTrackInfo calls report back through the RecordAddView callbacks
        // below.
        return new FollowTrackPresenter(this);
    }

    /**
     * 加载跟进类型
     */
    protected void loadTrackTypes() {
        trackTypes = new ArrayList<>();
        // List and adapter exist before the request starts, so the select listener and the prefill
        // can index trackTypes even while it is still empty.
        trackTypeAdapter = new CommonAdapter2<BusoppDictionaryModel>(this, trackTypes, R.layout.follow_record_add_activity_layout) {
            @Override
            public void convert(ViewHolder2 holder, BusoppDictionaryModel track) {
                holder.setText(R.id.clue_false_fragment_id, track.getName());
            }
        };
        JSONObject paramsObject = new JSONObject();
        // Business opportunities and clews read different dictionaries of track types; "isItem" is
        // "0" in both cases.
        if ("1".equals(sourceTag)) {
            paramsObject.put("identifier", "busoppTrackType");
        } else if ("2".equals(sourceTag)) {
            paramsObject.put("identifier", "busClewTrackType");
        }
        paramsObject.put("isItem", "0");
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/dictionary/getChildListByIdent", paramsObject, new ContextCallback<List<BusoppDictionaryModel>>(this, new ListJsonParser<>(BusoppDictionaryModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<BusoppDictionaryModel> objs) {
                super.onSuccess(statusCode, objs);
                // A null list leaves the previous options untouched; the adapter is attached to
                // the tag layout only on the first non-null response.
                if (objs != null) {
                    trackTypes.clear();
                    trackTypes.addAll(objs);
                    mTagFlowLayout.setAdapter(trackTypeAdapter);
                    trackTypeAdapter.notifyDataSetChanged();

                }
            }
        });


        mTagFlowLayout.setOnTagSelectListener((parent, selectedList, position) -> {
            // An empty selection (the tag tapped again) clears the chosen code and name.
            if (selectedList == null || selectedList.size() <= 0) {
                trackResultCode = null;
                trackResultName = null;
                return;
            }
            // The code is what gets submitted; the name is used by the submit checks and by the
            // clew rule that "其他" needs a remark.
            trackResultCode = trackTypes.get(position).getCode();
            trackResultName = trackTypes.get(position).getName();
        });
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Both ids arrive under the same "busOppId" extra; sourceTag decides whether it is stored
        // as busOppId or clewId, leaving the other null.
        sourceTag = intent.getStringExtra("tag");
        isRevive = intent.getBooleanExtra("isRevive", false);
        tabFlag = intent.getStringExtra("tabFlag");
        if ("1".equals(sourceTag)) {
            busOppId = intent.getStringExtra("busOppId");
        }
        if ("2".equals(sourceTag)) {
            clewId = intent.getStringExtra("busOppId");
        }
        // The shown time stops at minutes; the submitted trackTime is taken again at submit time
        // with seconds.
        mTvFollowAddTime.setText(DateUtils.transLong2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

    }

    /**
     * 初始化输入框的值
     */
    private void initInputViews() {
        mTvFollower.setText(UserPreferences.agentName);

        mTagFlowLayout.setTagCheckedMode(1);
        mOwnerIntentTagFlowLayout.setTagCheckedMode(1);

        mEtFollowAddRemark.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed after every edit, e.g. 37 typed characters display
                // "37/100".
                String text = mEtFollowAddRemark.getText().toString().length() + "/100";
                mTvRemainNum.setText(text);
            }
        });
    }

    private void initTitle() {
        mCommonTitle.setMiddleTitle(R.string.follow_record_add_activity_string);
        // The back arrow only finishes the activity; the VdsAgent and SensorsData calls around it
        // report the click to analytics.
        mCommonTitle.setOnLeftClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @OnClick({11924, 14732})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.on_click:// 提交按钮
                // Tag "1" logs a Umeng event, then picks the revive request or the keeper-track
                // path; tag "2" goes through the presenter's clew save. Any other tag submits
                // nothing.
                if ("1".equals(sourceTag)) {
                    MobclickAgent.onEvent(FollowRecordAddActivity.this, "home_detail_addrecord_addgj2");
                    if (isRevive) {
                        this.submitReviveTrack();

                    } else {
                        this.submitBusOppTrack();
                    }
                }
                if ("2".equals(sourceTag)) {
                    this.submitClewTrack();
                }
                break;
            case R.id.tv_vacant_date:// 房屋空置时间
                // datePicker is built only when sourceTag is "1".
                datePicker.show();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends a revive request straight through GateWayService rather than the presenter. Fields are
     * added as they are checked, and the first missing item (track type, then owner intention,
     * then vacant date) shows a toast and returns without sending. On success it toasts and
     * finishes without sending a refresh broadcast.
     */
    private void submitReviveTrack() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("busOppId", busOppId);
        jsonObject.put("keeperId", UserPreferences.getUser_account());
        jsonObject.put("keeperName", UserPreferences.agentName);
        //报价
        if (!TextUtils.isEmpty(this.mEtRenterPrice.getText().toString().trim())) {
            jsonObject.put("price", this.mEtRenterPrice.getText().toString().trim());
        }
        //跟进时间
        jsonObject.put("trackTime", DateUtils.transLong2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        // Code and name must both be set; the select listener clears them together when a tag is
        // deselected.
        if (TextUtils.isEmpty(trackResultCode) || TextUtils.isEmpty(trackResultName)) {
            ToastUtils2.showToast("请选择跟进类型!");
            return;
        }
        //备注
        if (!TextUtils.isEmpty(this.mEtFollowAddRemark.getText().toString())) {
            jsonObject.put("remark", this.mEtFollowAddRemark.getText().toString());
        }

        // ownerIntention becomes "" when the selected owner tag is tapped again, which
        // TextUtils.isEmpty rejects like null.
        if (TextUtils.isEmpty(ownerIntention)) {
            ToastUtils2.showToast("请选择业主意向");
            return;
        }
        jsonObject.put("ownerIntention", ownerIntention);

        if (TextUtils.isEmpty(vacantDate)) {
            ToastUtils2.showToast("请选择房屋空置时间");
            return;
        }
        jsonObject.put("houseVacantTime", vacantDate);
        //跟进类型
        jsonObject.put("trackResult", trackResultCode);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizopp/reviveOppAndAddTrackByKeeper", jsonObject, new ToastDialogCallback<String>(this, new ResponseParser2<String>(String.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, String objs) {
                super.onSuccess(statusCode, objs);
                ToastUtils2.showToast("添加成功");
                finish();
            }
        });
    }

    /**
     * Clew submit needs only a track type; owner intention and vacant date are not read. The JSON
     * goes to the presenter's saveClewTrack, whose success comes back through
     * saveClewTrackSuccess.
     */
    private void submitClewTrack() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("clewId", clewId);
        jsonObject.put("keeperName", UserPreferences.agentName);
        jsonObject.put("keeperCode", UserPreferences.getUser_account());

        //报价
        if (!TextUtils.isEmpty(this.mEtRenterPrice.getText().toString().trim())) {
            jsonObject.put("price", this.mEtRenterPrice.getText().toString().trim());
        }

        if (TextUtils.isEmpty(trackResultCode) || TextUtils.isEmpty(trackResultName)) {
            ToastUtils2.showToast("请选择跟进类型!");
            return;
        }
        //跟进类型为其他时，备注不能为空
        if ("其他".equals(trackResultName) && TextUtils.isEmpty(this.mEtFollowAddRemark.getText().toString())) {
            ToastUtils2.showToast("请填写备注");
            return;
        }

        //备注
        if (!TextUtils.isEmpty(this.mEtFollowAddRemark.getText().toString())) {
            jsonObject.put("remark", this.mEtFollowAddRemark.getText().toString());
        }

        //跟进类型
        jsonObject.put("trackResult", trackResultCode);

        //提交跟进
        mPresenter.saveClewTrack(jsonObject);
    }

    @Override
    public void saveClewTrackSuccess() {
        // Clew success only toasts and closes; no refresh broadcast is sent.
        ToastUtils2.showToast("线索跟进成功");
        finish();
    }

    /**
     * 提交商机跟进
     */
    private void submitBusOppTrack() {
        // Same checks and order as submitReviveTrack, but values go into a map of strings handed
        // to the presenter's addTrackByKeeper; success returns through addTrackByKeeperSuccess.
        HashMap<String, String> reqParams = new HashMap<>();
        reqParams.put("busOppId", busOppId);
        reqParams.put("keeperId", UserPreferences.getUser_account());
        reqParams.put("keeperName", UserPreferences.agentName);
        //报价
        if (!TextUtils.isEmpty(this.mEtRenterPrice.getText().toString().trim())) {
            reqParams.put("price", this.mEtRenterPrice.getText().toString().trim());
        }
        //跟进时间
        reqParams.put("trackTime", DateUtils.transLong2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        if (TextUtils.isEmpty(trackResultCode) || TextUtils.isEmpty(trackResultName)) {
            ToastUtils2.showToast("请选择跟进类型!");
            return;
        }
        //备注
        if (!TextUtils.isEmpty(this.mEtFollowAddRemark.getText().toString())) {
            reqParams.put("remark", this.mEtFollowAddRemark.getText().toString());
        }

        if (TextUtils.isEmpty(ownerIntention)) {
            ToastUtils2.showToast("请选择业主意向");
            return;
        }
        reqParams.put("ownerIntention", ownerIntention);

        if (TextUtils.isEmpty(vacantDate)) {
            ToastUtils2.showToast("请选择房屋空置时间");
            return;
        }
        reqParams.put("houseVacantTime", vacantDate);
        //跟进类型
        reqParams.put("trackResult", trackResultCode);

        //提交跟进
        mPresenter.addTrackByKeeper(reqParams);
    }

    @Override
    public void addTrackByKeeperSuccess() {
        ToastUtils2.showToast("添加成功");
        // Sent before finish so receivers registered for the tabFlag action learn of the new
        // record.
        sendRefreshBroadcast();
        finish();
    }

    private void sendRefreshBroadcast() {
        Intent intent;
        // "1" picks the clue action, "2" the entry action, and "3" or any other value, null
        // included, the bus action; the last two branches build the same intent.
        if ("1".equals(tabFlag)) {
            intent = new Intent(ApiUrls.BusoppTags.clueTag);
        } else if ("2".equals(tabFlag)) {
            intent = new Intent(ApiUrls.BusoppTags.entryTag);
        } else if ("3".equals(tabFlag)) {
            intent = new Intent(ApiUrls.BusoppTags.busTag);
        } else {
            intent = new Intent(ApiUrls.BusoppTags.busTag);
        }
        // LocalBroadcastManager delivers only to receivers registered inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void initDatePicker() {
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        Date now = new Date();
        // Calendar.set takes a zero-based month, hence the minus one; hour and minute stay as set
        // by getInstance.
        selectedDate.set(DateUtils.getYear(now), DateUtils.getMonth(now) - 1, DateUtils.getDay(now));
        //开始时间
        Calendar startDate = Calendar.getInstance();
        // Bounds of the scrollable range; setDate below opens the picker on today.
        startDate.set(2011, 10, 18);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        endDate.set(2127, 10, 18);

        // The picked date is stored in vacantDate and shown at once; the submits read vacantDate,
        // not the TextView.
        datePicker = new TimePickerView.Builder(this, (date, v) -> {
            vacantDate = formatDate(date);
            mTvVacantDate.setText(vacantDate);
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")
                .setDividerColor(-12303292)
                .setContentSize(20)
                .setDate(selectedDate)
                .isCyclic(true)// 是否循环滚动
                .setRangDate(startDate, endDate).build();
    }

    private String formatDate(Date date) {
        // A new formatter per call; the pattern keeps hours and minutes although the picker only
        // offers year, month and day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(date);
    }

    public void getBusOPPTrackInfo() {
        // In this class it runs from getOwnerIntent's success, so the previous intention can be
        // matched against loaded options.
        mPresenter.queryLastTimeBusOPPTrackInfo(busOppId);
    }

    @Override
    public void queryLastTimeBusOPPTrackInfoSuccess(BusOPPTrackInfoJson.BusOPPTrackInfo objs) {
        // A null result leaves the form empty. Each loop checks every option, marks the one whose
        // code equals the stored value and copies it into the selection fields, so a submit sends
        // it unless the user changes it.
        if (null != objs) {
            //业主意向
            for (int i = 0; i < ownerIntentions.size(); i++) {
                // Options are compared only when both the option code and the stored intention are
                // non-empty.
                if (!TextUtils.isEmpty(ownerIntentions.get(i).code) && !TextUtils.isEmpty(objs.ownerIntention))
                    if (objs.ownerIntention.equals(ownerIntentions.get(i).code)) {
                        mOwnerIntentTagFlowLayout.setmCheckedTagArray(i, true);
                        ownerIntention = objs.ownerIntention;
                        ownerIntentionChecked = true;
                    }
                ownerIntentAdapter.notifyDataSetChanged();
            }

            //跟进类型
            for (int i = 0; i < trackTypes.size(); i++) {
                if (!TextUtils.isEmpty(trackTypes.get(i).getCode()) && !TextUtils.isEmpty(objs.trackResult))
                    if (objs.trackResult.equals(trackTypes.get(i).getCode())) {
                        mTagFlowLayout.setmCheckedTagArray(i, true);
                        trackResultCode = trackTypes.get(i).getCode();
                        // trackResultName takes the stored trackResult value, which keeps it
                        // non-empty so the submit check passes.
                        trackResultName = objs.trackResult;
                    }
                trackTypeAdapter.notifyDataSetChanged();
            }

            //房屋空置时间
            vacantDate = objs.houseVacantTime;
            mTvVacantDate.setText(objs.houseVacantTime);
            //报价
            mEtRenterPrice.setText(objs.price);
        }
    }

    public void getOwnerIntent() {
        JSONObject paramsObject = new JSONObject();
        paramsObject.put("identifier", "ownerIntentionType");
        // A non-null response replaces the options, refreshes the adapter and then starts the
        // previous-track lookup.
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/dictionary/getChildListByIdent", paramsObject, new ContextCallback<List<GetChildListByIdent.DataEntity>>(this, new ListJsonParser<>(GetChildListByIdent.DataEntity.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, List<GetChildListByIdent.DataEntity> objs) {
                super.onSuccess(statusCode, objs);
                if (objs != null) {
                    ownerIntentions.clear();
                    ownerIntentions.addAll(objs);
                    ownerIntentAdapter.notifyDataSetChanged();
                    getBusOPPTrackInfo();
                }
            }
        });
    }

    public void initOwnerData() {
        // Must run before getOwnerIntent, since its response notifies ownerIntentAdapter.
        ownerIntentAdapter = new CommonAdapter2<GetChildListByIdent.DataEntity>(this, ownerIntentions, R.layout.follow_record_add_activity_layout) {
            @Override
            public void convert(ViewHolder2 holder, GetChildListByIdent.DataEntity track) {
                holder.setText(R.id.clue_false_fragment_id, track.name);
            }
        };
        mOwnerIntentTagFlowLayout.setAdapter(ownerIntentAdapter);

        mOwnerIntentTagFlowLayout.setOnTagSelectListener((parent, selectedList, position) -> {
            // Tapping the selected option again clears it to "" (code A tapped twice gives A, then
            // ""); tapping another option replaces it. The checked flag is tested first, so a
            // still-null ownerIntention is never compared.
            if (ownerIntentionChecked && ownerIntention.equals(ownerIntentions.get(position).code)) {
                ownerIntention = "";
                ownerIntentionChecked = false;
            } else {
                ownerIntention = ownerIntentions.get(position).code;
                ownerIntentionChecked = true;
            }
        });
    }
}
