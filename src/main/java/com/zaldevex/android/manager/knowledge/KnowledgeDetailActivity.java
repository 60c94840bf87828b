/*
 * Shows one knowledge-base article fetched by its group id, lets the user rate it as helpful or
 * unhelpful, and lists related articles. onCreate reads the intent extras into fields, then
 * initView sends the detail request; its success handler passes the response to setData, which
 * builds the title, HTML answer, cause radio buttons and related list, and then stores it in
 * detailBean. The evaluation and share-event requests read detailBean, so they rely on that first
 * request having succeeded. The radio buttons fill selectedCause and the text watcher fills
 * otherCause; submitHelpful reads both, and a successful evaluation calls clearListener to lock
 * the rating controls.
 */
package com.zaldevex.android.manager.knowledge;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.KnowledgeDetailBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.sharebysdk.ShareUtil;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * The activity is its own touch listener so the multi-line cause field can scroll inside the
 * page's ScrollView.
 */
public class KnowledgeDetailActivity extends BaseActivity implements View.OnTouchListener {


    @BindView(R.id.iv_detail_back)
    ImageView ivDetailBack;
    @BindView(R.id.tv_knowledge_share)
    ImageView tvKnowledgeShare;
    @BindView(R.id.tv_knowledge_title)
    TextView tvKnowledgeTitle;
    @BindView(R.id.answer_web)
    WebView answerWeb;
    @BindView(R.id.et_knowledge_other_desc)
    EditText etKnowledgeOtherDesc;
    @BindView(R.id.rg_knowledge_choose)
    RadioGroup rgKnowledgeChoose;
    @BindView(R.id.iv_knowledge_helpful)
    ImageView ivKnowledgeHelpful;
    @BindView(R.id.tv_knowledge_helpful)
    TextView tvKnowledgeHelpful;
    @BindView(R.id.iv_knowledge_unhelpful)
    ImageView ivKnowledgeUnhelpful;
    @BindView(R.id.tv_knowledge_unhelpful)
    TextView tvKnowledgeUnhelpful;
    @BindView(R.id.ll_knowledge_helpful)
    LinearLayout llKnowledgeHelpful;
    @BindView(R.id.ll_knowledge_unhelpful)
    LinearLayout llKnowledgeUnhelpful;
    @BindView(R.id.btn_knowledge_submit)
    Button btnKnowledgeSubmit;
    @BindView(R.id.ll_knowledge_correlative)
    LinearLayout llKnowledgeCorrelative;
    @BindView(R.id.lv_knowledge_correlative_list)
    NoScrollListview lvKnowledgeCorrelativeList;
    @BindView(R.id.sv_knowledge_detail)
    ScrollView svKnowledgeDetail;
    @BindView(R.id.ll_knowledge_service)
    LinearLayout llKnowledgeService;
    @BindView(R.id.tv_knowledge_service)
    TextView tvKnowledgeService;
    /**
     * Group id of the article on screen, taken from the intent and sent as the key of the detail
     * request.
     */
    private String loreGroupId;

    /**
     * Last successful detail response; stays null until that request succeeds, and the evaluation,
     * share and related-item handlers read it.
     */
    private KnowledgeDetailBean.DataBean detailBean;
    /**
     * Text of the cause radio button tapped last; null until the user taps one.
     */
    private String selectedCause;
    /**
     * Trimmed content of the free-text cause field, refreshed on every edit.
     */
    private String otherCause;
    /**
     * Only forwarded unchanged when a related article is opened.
     */
    private String sourceTag;
    /**
     * Caller-supplied role; "workOrder" shows the online-consultation row and is sent to the
     * server as "STEWARD".
     */
    private String userType;
    /**
     * Optional tracking source, added to the detail request only when non-empty.
     */
    private String loreTrackSource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_knowledge_detail);
        StatusBarUtil.setLightMode(this);
        View contentView = findViewById(android.R.id.content);
        // Pads the content down by the status bar height so the layout starts below the white
        // status bar set on the next line.
        contentView.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), 0);
        // Binding has to run before initView, which uses the bound views straight away.
        ButterKnife.bind(this);
        sourceTag = getIntent().getStringExtra("sourceTag");
        loreGroupId = getIntent().getStringExtra("loreGroupId");
        loreTrackSource = getIntent().getStringExtra("loreTrackSource");
        userType = getIntent().getStringExtra("userType");
        initView();
    }

    private void initView() {
        final KnowledgeDetailActivity activity = this;

        // Only the "workOrder" role gets the consultation entry; any other value, including null,
        // hides it.
        if ("workOrder".equals(userType)) {
            llKnowledgeService.setVisibility(View.VISIBLE);
        } else {
            llKnowledgeService.setVisibility(View.GONE);
        }

        etKnowledgeOtherDesc.setOnTouchListener(this);

        etKnowledgeOtherDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Storing the trimmed text here lets the submit check treat input that is only
                // spaces as empty.
                otherCause = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        JSONObject param = new JSONObject();
        try {
            param.put("loreGroupId", loreGroupId);
            param.put("uid", UserPreferences.getUser_account());
            // Maps the role sent to the server: null or empty becomes "STEWARD", "workOrder" also
            // becomes "STEWARD", and any other value goes through unchanged.
            if (StringUtils.isEmpty(userType)) {
                param.put("userType", "STEWARD");
            } else {
                if ("workOrder".equals(userType)) {
                    param.put("userType", "STEWARD");
                } else {
                    param.put("userType", userType);
                }
            }
            param.put("cityCode", UserPreferences.cityCode);
            // The city code is sent under two keys.
            param.put("QG", UserPreferences.cityCode);
            if (!StringUtils.isEmpty(loreTrackSource)) {
                param.put("loreTrackSource", loreTrackSource);
            }
            // Asynchronous call; nothing on the page is filled until onSuccess runs, and a failure
            // leaves the page as laid out.
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreDetailPath, param, new BaseCallback<KnowledgeDetailBean.DataBean>(this, new ModelHandlerParser<>(KnowledgeDetailBean.DataBean.class, new GateWayHandler())) {
                @Override
                public void onSuccess(int code, KnowledgeDetailBean.DataBean dataBean) {
                    // setData runs before detailBean is assigned, so code inside setData still
                    // sees the previous value.
                    activity.setData(dataBean);
                    detailBean = dataBean;
                }

                @Override
                public void onFailure(Throwable exception) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        lvKnowledgeCorrelativeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This screen closes and a new instance opens for the tapped related article, so
                // only one detail page stays on the stack.
                activity.finish();
                if(detailBean != null && detailBean.correlativeLore != null){
                    // The position indexes correlativeLore directly because the adapter in setData
                    // is built on that same list; the new page is tagged with the related-article
                    // tracking source.
                    ActivityNavigator.startKnowledgeDetailActivity(activity, detailBean.correlativeLore.get(position).loreGroupId,
                            "STEWARD_APP_KNOWLEDGE_CORRELATIVE",sourceTag,userType);
                }

            }
        });
    }

    @OnClick({R.id.iv_detail_back, R.id.tv_knowledge_share, R.id.ll_knowledge_helpful, R.id.ll_knowledge_unhelpful, R.id.btn_knowledge_submit, R.id.tv_knowledge_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_detail_back:
                finish();
                break;
            case R.id.tv_knowledge_share:
                this.shareRecord();
                break;
            case R.id.ll_knowledge_helpful:
                // A helpful vote is sent straight away, while an unhelpful vote only reveals the
                // cause list and the submit button.
                setHelpful(true);
                submitHelpful("helpful");
                break;
            case R.id.ll_knowledge_unhelpful:
                setHelpful(false);
                break;
            case R.id.btn_knowledge_submit:
                // The extra cause appended in setData needs non-empty free text; every other
                // choice submits at once, and if no cause was tapped, selectedCause is still null
                // and is sent that way.
                if ("其他原因".equals(selectedCause)) {
                    if (StringUtils.isEmpty(otherCause)) {
                        ToastUtils2.showToast("请填写其他原因描述");
                    } else {
                        submitHelpful("unhelpful");
                    }
                } else {
                    submitHelpful("unhelpful");
                }
                break;
            case R.id.tv_knowledge_service:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://support.example/im_client/?web_plugin_id=99");
                bundle.putString("titleString", "在线咨询");
                ActivityRouter.open(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                break;
        }
    }

    /**
     * Converts a size to pixels with the scaled density, rounding half up: at a density of 3.0, 50
     * gives 150.5, which becomes 150.
     */
    public int width(float number) {
        return (int) (getResources().getDisplayMetrics().scaledDensity * number + 0.5f);
    }


    /**
     * Sends the evaluation for the loaded article; tag "helpful" maps to EFFECTIVE with an empty
     * cause, and any other tag maps to USELESS. It reads detailBean, so it expects the detail
     * request to have succeeded.
     */
    public void submitHelpful(String tag) {
        JSONObject param = new JSONObject();
        try {
            param.put("loreLogicCode", detailBean.loreLogicCode);
            param.put("trackCode", detailBean.trackCode);
            param.put("loreGroupId", detailBean.loreGroupId);
            if ("helpful".equals(tag)) {
                param.put("evaluateType", "EFFECTIVE");
                param.put("uselessCause", "");
            } else {
                param.put("evaluateType", "USELESS");
                // For the extra cause, the typed text replaces the cause label; if the text is
                // empty the label itself is sent.
                if ("其他原因".equals(selectedCause) && !StringUtils.isEmpty(otherCause)) {
                    param.put("uselessCause", otherCause);
                } else {
                    param.put("uselessCause", selectedCause);
                }
            }
            param.put("uid", UserPreferences.getUser_account());
            param.put("userType", "STEWARD");
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreEvaluationPath, param, new BaseCallback<String>(this, new ModelHandlerParser<>(String.class, new GateWayHandler())) {
                @Override
                public void onSuccess(int code, String test) {
                    // Once the server accepts the evaluation, the controls are locked so the same
                    // page cannot be rated twice.
                    clearListener();
                }

                @Override
                public void onFailure(Throwable exception) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setData(KnowledgeDetailBean.DataBean data) {
        // An article with no question, no answer or no useless causes hides the whole scroll area
        // instead of rendering part of it.
        if (StringUtils.isEmpty(data.question) || StringUtils.isEmpty(data.answer) || data.uselessCauses == null || data.uselessCauses.size() == 0) {
            svKnowledgeDetail.setVisibility(View.GONE);
            tvKnowledgeShare.setVisibility(View.GONE);
        } else {
            svKnowledgeDetail.setVisibility(View.VISIBLE);
            tvKnowledgeShare.setVisibility(View.GONE);
            // Appends the extra free-text cause to the server's list, in place, so it always
            // becomes the last radio button.
            data.uselessCauses.add("其他原因");

            tvKnowledgeTitle.setText(data.question);
            answerWeb.getSettings().setDefaultTextEncodingName("UTF-8");
            // The answer is HTML, loaded as UTF-8 through the analytics helper that wraps
            // WebView.loadData.
            SensorsDataAutoTrackHelper.loadData(answerWeb, data.answer.toString(), "text/html; charset=UTF-8", null);

            // Clears any buttons left from an earlier call before the causes are added again.
            rgKnowledgeChoose.removeAllViewsInLayout();
            for (int i = 0; i < data.uselessCauses.size(); i++) {
                // Each row fills the width and is 50 scaled units tall; the 12 left margin is in
                // raw pixels.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width(50));
                layoutParams.setMargins(12, 0, 0, 0);
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(" " + data.uselessCauses.get(i));
                radioButton.setButtonDrawable(R.drawable.zrs_radiobutton_selector);
                radioButton.setGravity(Gravity.CENTER_VERTICAL);
                radioButton.setLayoutParams(layoutParams);
                radioButton.setTextColor(ContextCompat.getColor(this, R.color.black_333333));
                radioButton.setTextSize(14);
                radioButton.setTag(data.uselessCauses.get(i));
                // Copied into a local so each click listener keeps its own cause.
                String cause = data.uselessCauses.get(i);
                radioButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedCause = cause;
                        if ("其他原因".equals(cause)) {
                            // The free-text field is shown only while the extra cause is selected;
                            // picking another cause hides it but keeps otherCause as typed.
                            etKnowledgeOtherDesc.setVisibility(View.VISIBLE);
                        } else {
                            etKnowledgeOtherDesc.setVisibility(View.GONE);
                        }
                    }
                });
                rgKnowledgeChoose.addView(radioButton);

            }


            // The related section is hidden when the list is null or empty, but the adapter is
            // still given that list.
            if (data.correlativeLore == null || data.correlativeLore.size() <= 0) {
                llKnowledgeCorrelative.setVisibility(View.GONE);
            } else {
                llKnowledgeCorrelative.setVisibility(View.VISIBLE);
            }

            CommonAdapter2<KnowledgeDetailBean.DataBean.CorrelativeLoreBean> adapter = new CommonAdapter2<KnowledgeDetailBean.DataBean.CorrelativeLoreBean>(this, data.correlativeLore, R.layout.item_knowledge_detail_correlative) {
                @Override
                public void convert(ViewHolder2 holder, KnowledgeDetailBean.DataBean.CorrelativeLoreBean correlativeLoreBean) {
                    holder.setText(R.id.tv_knowledge_correlative_item_title, correlativeLoreBean.question);
                }
            };
            lvKnowledgeCorrelativeList.setAdapter(adapter);
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Highlights one of the two vote choices and greys out the other; true also hides the cause
     * list and the submit button, and false shows them.
     */
    public void setHelpful(boolean isShow) {
        if (isShow) {
            ivKnowledgeHelpful.setImageResource(R.drawable.icon_helpful_s);
            tvKnowledgeHelpful.setTextColor(ContextCompat.getColor(this, R.color.main_red));
            ivKnowledgeUnhelpful.setImageResource(R.drawable.icon_unhelpful);
            tvKnowledgeUnhelpful.setTextColor(ContextCompat.getColor(this, R.color.txtColLevel3));

            rgKnowledgeChoose.setVisibility(View.GONE);
            btnKnowledgeSubmit.setVisibility(View.GONE);
        } else {
            ivKnowledgeHelpful.setImageResource(R.drawable.icon_helpful);
            tvKnowledgeHelpful.setTextColor(ContextCompat.getColor(this, R.color.txtColLevel3));
            ivKnowledgeUnhelpful.setImageResource(R.drawable.icon_unhelpful_s);
            tvKnowledgeUnhelpful.setTextColor(ContextCompat.getColor(this, R.color.main_red));
            rgKnowledgeChoose.setVisibility(View.VISIBLE);
            btnKnowledgeSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Locks the whole rating area after a successful evaluation: both vote rows, every cause
     * button, the text field, and the submit button, which is also hidden.
     */
    public void clearListener() {
        llKnowledgeHelpful.setClickable(false);
        llKnowledgeUnhelpful.setClickable(false);
        for (int i = 0; i < rgKnowledgeChoose.getChildCount(); i++) {
            rgKnowledgeChoose.getChildAt(i).setEnabled(false);
        }
        etKnowledgeOtherDesc.setFocusable(false);
        etKnowledgeOtherDesc.setEnabled(false);
        btnKnowledgeSubmit.setClickable(false);
        btnKnowledgeSubmit.setVisibility(View.GONE);
    }

    /**
     * Builds the share page address from the group id, user account and city code, then opens the
     * bottom share sheet with the article question and answer as title and text; it dereferences
     * detailBean.
     */
    public void shareKnowledge() {
        final String loreGroupId = this.loreGroupId;
        final String user_account = UserPreferences.getUser_account();
        final String cityCode = UserPreferences.cityCode;
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("http://topics.example/zhuanti/2017/guanjia/QA/detail.html?");
        urlBuilder.append("loreGroupId=").append(loreGroupId);
        urlBuilder.append("&userCode=").append(user_account);
        urlBuilder.append("&userType=STEWARD");
        urlBuilder.append("&cityCode=").append(cityCode);
        urlBuilder.append("&plat=web");
        String url = urlBuilder.toString().trim();
        ShareUtil shareUtil = ShareUtil.getInstance();
        shareUtil.setPaltFormShowFlag(3);
        shareUtil.shareFromBottom(this, url, detailBean.question, detailBean.answer, "http://image.example/g2/M00/49/2C/ChAFfVl_-6qAZCCpAAAdADxU2yw831.jpg");
    }

    /**
     * Logs a share event for the loaded article; the response is ignored and this callback is
     * created without a context.
     */
    public void shareRecord() {
        JSONObject param = new JSONObject();
        try {
            param.put("userType", "STEWARD");
            param.put("clientType", "STEWARD_APP");
            param.put("uid", UserPreferences.getUser_account());
            param.put("eventType", "STEWARD_APP_SHARE");
            param.put("loreLogicCode", detailBean.loreLogicCode);
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreEventAddPath, param, new BaseCallback<String>(new ModelHandlerParser<>(String.class, new GateWayHandler())) {
                @Override
                public void onSuccess(int code, String test) {

                }

                @Override
                public void onFailure(Throwable exception) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // Difference between the text's full layout height and the field's visible inner height: a
        // 300 px layout in a 200 px field with 10 px padding at the top and bottom gives 300 - 180
        // = 120.
        int scrollDifference = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollDifference == 0) {
            return false;
        }
        // With a difference of 120, a scroll of 0 passes because 0 < 119, so the field can scroll;
        // when the text is shorter, for example -50, a scroll of 0 fails both tests and the result
        // is false.
        if ((scrollY > 0) || (scrollY < scrollDifference - 1)) {
            return true;
        } else {
            return false;
        }
    }

    // Lets the description field scroll its own text instead of the enclosing ScrollView.
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if ((v.getId() == R.id.et_knowledge_other_desc)) {
            if (canVerticalScroll(etKnowledgeOtherDesc)) {
                // Stops the parent from taking the gesture while the field can scroll, and hands
                // control back when the finger lifts.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself, for focus, cursor and
        // scrolling.
        return false;
    }
}
