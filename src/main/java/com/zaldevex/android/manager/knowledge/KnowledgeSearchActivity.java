/*
 * Implements a knowledge-base search screen. With an empty search box it shows up to five saved
 * search terms; typing or pressing the keyboard's search key queries the server, 10 results per
 * page. onCreate runs readIntent, then refreshData, then initView, which attaches every listener.
 * Both search methods refill the shared questions list and store questionLogicCode. feedback sends
 * that code back to the server: a tapped result is reported as a hit and opens the detail screen,
 * while the invalid and change buttons advance pageNum to fetch the next page.
 */
package com.zaldevex.android.manager.knowledge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.NoScrollListview;
import com.gallera.commonlib.http.BaseCallback;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.KnowledgeSearchBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 类描述：    知识库搜索
 */
public class KnowledgeSearchActivity extends BaseActivity {


    /**
     * Views below are injected by ButterKnife.bind in onCreate and are unusable before that call.
     */
    @BindView(R.id.iv_change_data)
    ImageView ivChangeData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_history_text)
    TextView tvHistoryText;
    @BindView(R.id.tv_clear_data)
    TextView tvClearData;
    @BindView(R.id.lv_history)
    NoScrollListview lvHistory;
    @BindView(R.id.tv_text1)
    TextView tvText1;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_invalid)
    RelativeLayout rlInvalid;
    @BindView(R.id.lv_question)
    NoScrollListview lvQuestion;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_change_data)
    TextView tvChangeData;
    @BindView(R.id.tv_invalid)
    TextView tvInvalid;

    /**
     * Rebuilt on every search response rather than reused, so it always wraps the current
     * questions list.
     */
    private KnowledgeSearchAdapter searchAdapter;
    /**
     * Results of the latest response; cleared before each refill, and its size decides whether
     * paging is allowed and which item a tap refers to.
     */
    List<KnowledgeSearchBean.DataBean.LoreSearchQuestionBOs> questions = new ArrayList<>();
    /**
     * The first five stored search terms, refilled in place by refreshData so the history
     * adapter's list stays the same object.
     */
    List<String> historyList;
    private KnowledgeTextAdapter historyAdapter;
    /**
     * Page requested by paging; only the keyboard search action resets it to 1, typing always asks
     * for page 1 without touching it.
     */
    private int pageNum = 1;
    private String searchText;
    /**
     * Returned with each non-null response and sent back in feedback, tying a hit or invalid
     * report to that result set.
     */
    private String questionLogicCode;
    private String sourceTag;
    private String userType;
    /**
     * Search term of the last non-empty result loaded through getDataWithLoading; passed to the
     * detail screen as queryName.
     */
    private String lastQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowledge_search);
        StatusBarUtil.setLightMode(this);
        // Pads the content view by the status bar height so the layout starts below it.
        findViewById(android.R.id.content).setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.plugin_camera_white), 0);
        // Must run before refreshData, which reads and changes the bound views.
        ButterKnife.bind(this);
        readIntent();
        refreshData();
        initView();
    }

    /**
     * 读取来源和用户类型
     */
    private void readIntent() {
        // Example: sourceTag "1" with no userType extra gives STEWARD_RENSHI; any other sourceTag
        // gives STEWARD; a non-empty userType extra overrides both.
        sourceTag = getIntent().getStringExtra("sourceTag");
        if (TextUtils.isEmpty(getIntent().getStringExtra("userType"))) {
            if ("1".equals(sourceTag)) {
                userType = "STEWARD_RENSHI";
            } else {
                userType = "STEWARD";
            }
        } else {
            userType = getIntent().getStringExtra("userType");
        }
    }

    /**
     * 刷新页面
     */
    private void refreshData() {
        // Hides the results area so only history (or the no-data text) shows while the box is
        // empty.
        sv.setVisibility(View.GONE);
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        // History is kept per user account under the key 38, the same key used when adding and
        // clearing entries below.
        List<String> searchKey = DbManager.getInstance().getSearchKey(KnowledgeSearchActivity.this, UserPreferences.getUser_account(), 38);
        for (int i = 0; i < searchKey.size(); i++) {
            // Keeps only indices 0 to 4, so at most five terms are shown however many are stored.
            if (i >= 0 && i < 5) {
                historyList.add(searchKey.get(i));
            }
        }
        if (searchAdapter != null) {
            searchAdapter.notifyDataSetChanged();
        }
        if (historyList != null && historyList.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            lvHistory.setVisibility(View.VISIBLE);
            tvHistoryText.setVisibility(View.VISIBLE);
            tvClearData.setVisibility(View.VISIBLE);

            historyAdapter = new KnowledgeTextAdapter(KnowledgeSearchActivity.this, historyList);
            lvHistory.setAdapter(historyAdapter);
        } else {
            // With no history the no-data text takes its place and the keyboard is raised so the
            // user can type at once.
            tvNoData.setVisibility(View.VISIBLE);
            lvHistory.setVisibility(View.GONE);
            tvHistoryText.setVisibility(View.GONE);
            tvClearData.setVisibility(View.GONE);
            //搜索历史为空
            requestInputKeyboard();
        }
    }

    public void initView() {
        lvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Runs the search for the chosen term and hides all history views.
                searchText = historyList.get(position);
                tvNoData.setVisibility(View.GONE);
                tvHistoryText.setVisibility(View.GONE);
                lvHistory.setVisibility(View.GONE);
                tvClearData.setVisibility(View.GONE);
                // The request is sent before setText; setText then also fires the text watcher,
                // which issues a second, page-1 request through getData.
                getDataWithLoading(searchText, 1);
                etSearch.setText(searchText);
            }
        });

        // Any tap on a result counts as a positive answer; feedback opens the detail screen only
        // after the server accepts it.
        lvQuestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //我解决了问题 正例

                feedback(true, position);
            }
        });

        //搜索框文字输入监听
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each non-empty change queries page 1 with the trimmed text; clearing the box
                // returns to the history view instead.
                if (s != null && s.length() > 0) {
                    //输入了内容
                    getData(s.toString().trim(), 1);
                } else {
                    refreshData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //字符点击搜索监听
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                //点击了搜索按钮
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    // Empty or whitespace-only input shows a prompt and sends no request.
                    ToastUtils2.showToast("请先输入内容");
                    return false;
                }
                searchText = etSearch.getText().toString().trim();
                pageNum = 1;
                getDataWithLoading(searchText, pageNum);
                // The term is saved first so the refreshData call that follows reloads history
                // including it, after which the history views are hidden again.
                DbManager.getInstance().addSearchHistory(KnowledgeSearchActivity.this, UserPreferences.getUser_account(), searchText, 38);
                refreshData();
                tvHistoryText.setVisibility(View.GONE);
                lvHistory.setVisibility(View.GONE);
                tvClearData.setVisibility(View.GONE);

                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * Sends the search without passing the activity to BaseCallback and without updating
     * lastQuery, unlike getDataWithLoading; used for as-you-type queries.
     */
    public void getData(final String condition, final int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserPreferences.getUser_account());
            jsonObject.put("cityCode", UserPreferences.cityCode);
            jsonObject.put("fuzzyName", condition);
            // Marker strings sent as the prefix and suffix the server should use to highlight
            // matches.
            jsonObject.put("prefixHighlight", "@@");
            jsonObject.put("subfixHighlight", "##");
            jsonObject.put("userType", userType);
            // Fixed page size of 10; the paging checks compare against this same number.
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreSearchPath, jsonObject, new BaseCallback<KnowledgeSearchBean.DataBean>(new ModelHandlerParser<KnowledgeSearchBean.DataBean>
                    (KnowledgeSearchBean.DataBean.class, new GateWayHandler())) {

                @Override
                public void onSuccess(int code, KnowledgeSearchBean.DataBean data) {
                    if (data != null) {
                        questionLogicCode = data.questionLogicCode;
                    }
                    questions.clear();
                    // A null body or an empty list shows the no-data text, installs an empty
                    // adapter and hides the invalid row, since there is nothing to flag.
                    if (data == null || data.loreSearchQuestionBOs.size() <= 0) {
                        sv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
                        searchAdapter = new KnowledgeSearchAdapter(KnowledgeSearchActivity.this, questions);
                        lvQuestion.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();

                        rlInvalid.setVisibility(View.GONE);
                        return;
                    }
                    questions.addAll(data.loreSearchQuestionBOs);
                    tvNoData.setVisibility(View.GONE);
                    searchAdapter = new KnowledgeSearchAdapter(KnowledgeSearchActivity.this, questions);
                    lvQuestion.setAdapter(searchAdapter);
                    searchAdapter.notifyDataSetChanged();

                    // The invalid/change row appears only when at least one result is shown.
                    rlInvalid.setVisibility(View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtils.e("onFailure----", throwable.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same request as getData, but passes the activity to BaseCallback and records lastQuery; used
     * for explicit searches, history taps and paging.
     */
    public void getDataWithLoading(final String condition, final int pageNum) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", UserPreferences.getUser_account());
            jsonObject.put("cityCode", UserPreferences.cityCode);
            jsonObject.put("fuzzyName", condition);
            jsonObject.put("prefixHighlight", "@@");
            jsonObject.put("subfixHighlight", "##");
            jsonObject.put("userType", userType);
            jsonObject.put("pageSize", 10);
            jsonObject.put("pageNum", pageNum);
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreSearchPath, jsonObject, new BaseCallback<KnowledgeSearchBean.DataBean>(KnowledgeSearchActivity.this, new ModelHandlerParser<KnowledgeSearchBean.DataBean>
                    (KnowledgeSearchBean.DataBean.class, new GateWayHandler())) {

                @Override
                public void onSuccess(int code, KnowledgeSearchBean.DataBean data) {
                    if (data != null) {
                        questionLogicCode = data.questionLogicCode;
                    }
                    questions.clear();
                    if (data == null || data.loreSearchQuestionBOs.size() <= 0) {
                        sv.setVisibility(View.VISIBLE);
                        tvNoData.setVisibility(View.VISIBLE);
                        searchAdapter = new KnowledgeSearchAdapter(KnowledgeSearchActivity.this, questions);
                        lvQuestion.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();

                        rlInvalid.setVisibility(View.GONE);
                        return;
                    }
                    //记录当前结果对应的搜索词
                    lastQuery = searchText;
                    questions.addAll(data.loreSearchQuestionBOs);
                    tvNoData.setVisibility(View.GONE);
                    searchAdapter = new KnowledgeSearchAdapter(KnowledgeSearchActivity.this, questions);
                    lvQuestion.setAdapter(searchAdapter);
                    searchAdapter.notifyDataSetChanged();

                    rlInvalid.setVisibility(View.VISIBLE);
                    sv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtils.e("onFailure----", throwable.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the current result set as HITTING or INVALID; position is only read for hits, so the
     * invalid button passes 0.
     */
    public void feedback(final boolean isHitting, final int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("questionLogicCode", questionLogicCode);
            jsonObject.put("uid", UserPreferences.getUser_account());
            if (isHitting) {
                jsonObject.put("questionType", "HITTING");
            } else {
                jsonObject.put("questionType", "INVALID");
            }
            OkServeService.requestGateWayService(this, ApiUrls.toreadUrl + "zmcApi/" + ApiUrls.loreQuestionTypePath, jsonObject, new BaseCallback<String>(KnowledgeSearchActivity.this, new ModelHandlerParser<String>
                    (String.class, new GateWayHandler())) {

                @Override
                public void onSuccess(int code, String data) {
                    if (isHitting) {
                        //如果是命中问题
                        Intent intent = new Intent(KnowledgeSearchActivity.this, KnowledgeDetailActivity.class);
                        // Reads the item when the response arrives, so questions must still hold
                        // the tapped entry at that point.
                        intent.putExtra("loreGroupId", questions.get(position).loreGroupId);
                        intent.putExtra("questionName", questions.get(position).question);
                        intent.putExtra("queryName", lastQuery);
                        intent.putExtra("userType", userType);
                        intent.putExtra("sourceTag", sourceTag);
                        startActivity(intent);
                        // Closes the search screen so back from the detail screen does not return
                        // here.
                        finish();
                    } else {
                        //判断是否大于10条
                        if (questions.size() < 10) {
                            ToastUtils2.showToast("没有更多数据了");
                            return;
                        }
                        pageNum++;
                        // Re-reads the box so the next page uses the current text, not the term of
                        // an earlier history tap.
                        searchText = etSearch.getText().toString().trim();
                        getDataWithLoading(searchText, pageNum);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    LogUtils.e("onFailure----", throwable.toString());
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 软键盘弹出
     */
    private void requestInputKeyboard() {
        etSearch.requestFocus();
        // After 300 ms on the Timer's own thread, requests the soft keyboard for etSearch and
        // toggles it with SHOW_FORCED.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(etSearch, InputMethodManager.SHOW_FORCED);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 300);
    }


    /**
     * One handler for cancel, clear history, invalid and both change buttons, dispatched by view
     * id.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_clear_data, R.id.tv_invalid, R.id.tv_change_data, R.id.iv_change_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_clear_data:
                // Deletes the stored terms under the same key 38, then refreshData shows the empty
                // state and raises the keyboard.
                DbManager.getInstance().clearSearchHistory(this, UserPreferences.getUser_account(), 38);
                refreshData();
                break;
            case R.id.tv_invalid:
                //答案无效
                feedback(false, 0);
                break;
            // The image and text variants fall through to the same paging code.
            case R.id.iv_change_data: //换一换按钮
            case R.id.tv_change_data: //换一换按钮
                //判断是否大于10条
                if (questions.size() < 10) {
                    ToastUtils2.showToast("没有更多数据了");
                    return;
                }
                pageNum++;
                searchText = etSearch.getText().toString().trim();
                getDataWithLoading(searchText, pageNum);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back hides the keyboard before finishing and returns true, so the default back
                // handling never runs.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);   //强制隐藏键盘
                finish();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
