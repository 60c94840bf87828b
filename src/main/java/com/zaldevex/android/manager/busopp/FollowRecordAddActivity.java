/*
 * Records a follow-up entry for either a business opportunity or a clue. The "tag" intent extra
 * chooses which: "1" for an opportunity, "2" for a clue. onCreate wires the title bar and views,
 * reads the extras and stamps the current time. It then fetches that record kind's follow-up types
 * from a dictionary endpoint and shows them as selectable tags. Picking a tag stores its code and
 * name in trackResult and selectedTypeName, which the save button checks before posting to an
 * endpoint that also depends on recordType. A successful save closes the screen.
 */
package com.zaldevex.android.manager.busopp;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.GetChildListByIdent;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增跟进记录
 */

public class FollowRecordAddActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shows the follow-up time, filled once in loadIntentData with the current time in yyyy-MM-dd
     * HH:mm form; the opportunity save sends its own freshly taken time rather than this text.
     */
    private TextView trackTimeView;
    private EditText remarkInput;
    /**
     * Optional price; both save paths trim it and send it only when the trimmed text is not empty.
     */
    private EditText priceInput;
    private Button saveButton;
    private CommonTitles titleBar;
    private TextView followerView;
    /**
     * Holds the follow-up type tags; its adapter is attached only after the types load
     * successfully.
     */
    private FlowTagLayout tagLayout;
    /**跟进类型的适配器*/
    private CommonAdapter2<GetChildListByIdent.DataEntity> tagAdapter;
    /**跟进类型*/
    public List<GetChildListByIdent.DataEntity> trackTypes;
    /**商机id*/
    private String busOppId;
    /**选中的跟进类型的名字*/
    private String selectedTypeName;
    /**提交的参数*/
    private String trackResult;
    /**线索id*/
    private String clewId;
    /**标签*/
    private String recordType;
    /**备注的字数*/
    private TextView remainNumView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_add);
        // The order matters: initViews must run before loadIntentData, which writes to
        // trackTimeView, and loadIntentData must set recordType before loadTrackTypes picks the
        // dictionary identifier from it.
        initTitleBar();
        initViews();//初始化
        loadIntentData();//加载intent的数据
        loadTrackTypes();//加载跟进类型

    }
    /**
     * Creates an empty type list and an adapter bound to that same list, sends the type request,
     * and registers the tag selection listener, which reads whatever trackTypes holds when a tag
     * is tapped.
     */
    protected void loadTrackTypes() {
        trackTypes = new ArrayList<GetChildListByIdent.DataEntity>();
        //设置跟进标签的适配器
        tagAdapter = new CommonAdapter2<GetChildListByIdent.DataEntity>(this,trackTypes,R.layout.tag_item) {
            @Override
            public void convert(ViewHolder2 holder, GetChildListByIdent.DataEntity item) {
                //设置取值
                holder.setText(R.id.tv_tag,item.name);
            }
        };

        //从接口获取实时的行客跟进类型
        HashMap<String, String> params = new HashMap<>();
        // Any recordType other than "1" or "2" sends the request with no identifier at all.
        if ("1".equals(recordType)) {
            params.put("identifier","busoppTrackType");
        }else if ("2".equals(recordType)) {
            params.put("identifier","busClewTrackType");
        }
        new NetRequest<GetChildListByIdent>(this, "http://busopp.crm.example/crm/","dictory/getChildListByIdent",params,GetChildListByIdent.class,UserPreferences.getMethod,1) {
            @Override
            public void onSuccess(GetChildListByIdent CluesList) {
                // A null response or null data leaves the list empty, so no tags appear, no type
                // can be chosen and both save paths stop at the type check.
                if (CluesList!=null && CluesList.data!=null) {
                    LogUtils.i("net","onSuccess:"+CluesList.data.toString());
                    // The list is refilled in place rather than replaced, because the adapter was
                    // built over this exact instance and would not see a new list.
                    trackTypes.clear();
                    trackTypes.addAll(CluesList.data);
                    tagLayout.setAdapter(tagAdapter);
                    tagAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(BaseJson info, VolleyError error) {
                super.onError(info, error);
            }
        }.commonRequest();

        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList,int position) {
                // The code and name come from the tapped position, not from selectedList; tapping
                // the third tag, for example, reads trackTypes.get(2). When the selection becomes
                // empty both are cleared, so saving is blocked again.
                if (selectedList!=null && selectedList.size()>0) {
                    trackResult =trackTypes.get(position).code;
                    selectedTypeName =trackTypes.get(position).name;
                    LogUtils.i("===========FollowRecordAddActivity==", "==选中索引==" + position + "===上传的trackResult======" + trackResult+"===选中tab的文字描述=="+ selectedTypeName);
                } else {
                    trackResult = null;
                    selectedTypeName = null;
                }
            }
        });
    }

    private void loadIntentData() {
        // The same "busOppId" extra carries the opportunity id for tag "1" and the clue id for tag
        // "2"; the id field for the other kind stays null.
        recordType = getIntent().getStringExtra("tag");
        if ("1".equals(recordType)) {
            busOppId = getIntent().getStringExtra("busOppId");
        }
        if ("2".equals(recordType)) {
            clewId = getIntent().getStringExtra("busOppId");
        }
        //跟进当前时间为显示当前时间
        trackTimeView.setText(StringUtils.transLong2String(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
    }

    private void initViews() {
        trackTimeView = (TextView)findViewById(R.id.tv_follow_add_time);
        remainNumView = (TextView)findViewById(R.id.tv_remain_num);
        followerView = (TextView)findViewById(R.id.tv_follower);
        remarkInput = (EditText)findViewById(R.id.et_follow_add_remark);
        saveButton = (Button)findViewById(R.id.btn_follow_add_save);
        priceInput = (EditText)findViewById(R.id.et_renter_price);
        //设置点击监听
        saveButton.setOnClickListener(this);
        //跟进人为当前登录账号
        followerView.setText(UserPreferences.userName);
        tagLayout = (FlowTagLayout)findViewById(R.id.tag_flow_layout);
        tagLayout.setTagCheckedMode(1);
        //设置文字改变的监听
        remarkInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The counter only displays the length against 100, so 37 typed characters show
                // "37/100"; this watcher does not cut the text.
                String remark = remarkInput.getText().toString();
                remainNumView.setText(remark.length()+"/100");
            }
        });
    }

    private void initTitleBar() {
        titleBar = (CommonTitles)findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle(R.string.lrgj);
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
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
                // Back closes the screen directly, with no confirmation, discarding anything
                // typed.
                FollowRecordAddActivity.this.finish();
            }
        });
    }
    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to the GrowingIO agent before the activity's own handling.
        VdsAgent.onClick(this, v);
        if(v.getId()==R.id.btn_follow_add_save){
            // Only tag "1" logs the Umeng event; a recordType other than "1" or "2" makes the save
            // button do nothing.
            if ("1".equals(recordType)) {
                MobclickAgent.onEvent(FollowRecordAddActivity.this,"home_detail_addrecord_addgj2");
                saveBusOppTrack();
            }
            if ("2".equals(recordType)) {
                saveClewTrack();
            }
        }
    }
    /**
     * Builds the clue follow-up request, validates the type and remark, and posts to
     * clew/saveClewTrack; unlike the opportunity path it sends no keeper id and no track time.
     */
    private void saveClewTrack() {
        HashMap<String, String> params = new HashMap<>();
        params.put("clewId",clewId);
        params.put("keeperName",UserPreferences.userName);
        if (!StringUtils.isEmpty(priceInput.getText().toString().trim())) {
            params.put("price",priceInput.getText().toString().trim());
        }
        // The tag listener sets or clears both values together, so this rejects saving until a
        // type is selected.
        if (StringUtils.isEmpty(trackResult)||StringUtils.isEmpty(selectedTypeName)) {
            ToastUtils2.showToast("请选择跟进类型!");
        }else{
            // Only the type named "其他" requires a remark; any other type may be saved without one.
            if ("其他".equals(selectedTypeName) && StringUtils.isEmpty(remarkInput.getText().toString())) {
                ToastUtils2.showToast("请填写备注");
            }else{
                if (!StringUtils.isEmpty(remarkInput.getText().toString())) {//有备注
                    params.put("remark",remarkInput.getText().toString());
                }
                params.put("trackResult",trackResult);
                new NetRequest<BaseJson>(this,"clew/saveClewTrack",params,BaseJson.class,true) {
                    @Override
                    public void onSuccess(BaseJson baseResponse) {
                        ToastUtils2.showToast("线索跟进成功");
                        FollowRecordAddActivity.this.finish();
                    }
                    @Override
                    public void onError(BaseJson response, VolleyError error) {
                        super.onError(response, error);
                        // Shows the server's error_message when the response carries one, in
                        // addition to the base error handling.
                        if (response != null && !StringUtils.isEmpty(response.error_message)) {
                            ToastUtils2.showToast(response.error_message);
                        }
                    }
                }.crmrequest();
            }
        }
    }
    /**
     * 提交商机跟进记录，请求参数：
     * 		busOppId - 商机id
     * 		keeperId - 管家工号
     * 		keeperName - 管家姓名
     * 		price - 价格（有填写时）
     * 		trackResult - 跟进结果
     *      remark - 跟进备注（trackResult为其他时必填）
     *      trackTime - 跟进时间
     */
    private void saveBusOppTrack() {
        HashMap<String, String> params = new HashMap<>();
        params.put("busOppId",busOppId);
        params.put("keeperId",UserPreferences.getUser_account());
        params.put("keeperName",UserPreferences.userName);
        if (!StringUtils.isEmpty(priceInput.getText().toString().trim())) {
            params.put("price",priceInput.getText().toString().trim());
        }
        // trackTime is read at save time from StringUtils.getCurrentTimeDetail, not from the time
        // shown on screen.
        params.put("trackTime", StringUtils.getCurrentTimeDetail());
            // When validation fails the params built above are discarded and only a toast is
            // shown; no request is sent.
            if (StringUtils.isEmpty(trackResult) || StringUtils.isEmpty(selectedTypeName)) {
                ToastUtils2.showToast("请选择跟进类型!");
            } else {
                if ("其他".equals(selectedTypeName) && StringUtils.isEmpty(remarkInput.getText().toString())) {
                    ToastUtils2.showToast("请填写备注");
                }else{
                    if (!StringUtils.isEmpty(remarkInput.getText().toString())) {
                        params.put("remark", remarkInput.getText().toString());
                    }
                    params.put("trackResult", trackResult);
                    new NetRequest<BaseJson>(FollowRecordAddActivity.this,"busopp/addTrackByKeeper", params, BaseJson.class, true) {
                        @Override
                        public void onSuccess(BaseJson baseResponse) {
                            ToastUtils2.showToast("添加成功");
                            FollowRecordAddActivity.this.finish();
                        }
                        @Override
                        public void onError(BaseJson response, VolleyError error) {
                            // Errors get only the base NetRequest handling here, without the
                            // server-message toast used on the clue path.
                            super.onError(response, error);
                        }
                    }.crmrequest();
                }
            }
    }
}
