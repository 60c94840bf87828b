/*
 * Screen for finding a recommender by employee id and returning the match to the caller. The user
 * types an id and presses the keyboard search action, and the presenter looks it up. The success
 * or fail callback then shows either the name and id or a no-result label. keeperInfo holds the
 * current match and is cleared on any failed or nameless result, so confirm returns only a keeper
 * found by the latest search. Confirm also rejects keepers whose type is not 2 when the caller's
 * level-1 id is restricted.
 */
package com.gallera.housekeeperhire.busopp.survey.busopprecommendperson;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.GetKeeperInfoById;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐人搜索录入页
 */
public class BusoppRecomendPersonActivity extends GodActivity<BusoppRecomendPersonPresenter> implements BusoppRecomendPersonContract.BusoppRecomendPersonView {
    @BindView(R.id.common_titles)
    ReformCommonTitles mCommonTitles;
    @BindView(R.id.et_person)
    EditText mEtPerson;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_searchresult)
    TextView mTvSearchresult;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.tv_searchnum)
    TextView mTvSearchnum;
    @BindView(R.id.tv_none)
    TextView mTvNone;
    /**
     * Optional prefill id from the caller; when present, the input opens with it, but no search is
     * started.
     */
    private String personNum;
    /**
     * The caller's level-1 business id, checked against restrictedLevel1Ids at confirm.
     */
    private String busOppLevel1Id;
    /**
     * The last successful match; null until a search returns a name, and null again after any
     * failed search.
     */
    private GetKeeperInfoById.Data keeperInfo;
    private List<String> restrictedLevel1Ids;

    @Override
    public void fetchIntents() {
        personNum = getIntent().getStringExtra("personNum");
        busOppLevel1Id = getIntent().getStringExtra("busOppLevel1Id");
    }

    @Override
    public BusoppRecomendPersonPresenter getPresenter() {
        return new BusoppRecomendPersonPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_busopp_recomend_person;
    }

    @Override
    public void initViews() {
        // For these three level-1 ids, confirm requires keeperType 2; for any other id, or an
        // empty one, any found keeper is accepted.
        restrictedLevel1Ids = new ArrayList<>();
        restrictedLevel1Ids.add("291");
        restrictedLevel1Ids.add("832");
        restrictedLevel1Ids.add("893");

        mCommonTitles.setMiddleTitle("推荐人录入");
        mCommonTitles.setOnLeftClickListener(v -> onBackClicked(v));
        // 根据输入内容显示或隐藏清除按钮
        mEtPerson.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!HousekeeperUtils.isEmpty(mEtPerson.getText().toString())) {
                    mIvDelete.setVisibility(View.VISIBLE);
                } else {
                    mIvDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        //搜索
        mEtPerson.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        // setText also fires the watcher above, which shows the clear button.
        if (!HousekeeperUtils.isEmpty(personNum)) {
            mEtPerson.setText(personNum);
            mEtPerson.setSelection(personNum.length());
            showSearchInput();
        }
    }

    private void onBackClicked(View v) {
        // The click is reported to both analytics agents, around the call to finish.
        VdsAgent.lambdaOnClick(v);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only the search action is consumed; returning false for other actions leaves them to the
     * default handling. The text is trimmed, so surrounding spaces never reach the query.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 隐藏键盘
            ViewHelper.closeSoftInput(this, mEtPerson);
            mPresenter.getKeeperInfoById(mEtPerson.getText().toString().trim());
            return true;
        }
        return false;
    }

    @OnClick({R.id.iv_delete, R.id.tv_cancel, R.id.tv_person, R.id.tv_confirm})
    public void onViewClicked(View v) {
        int id = v.getId();
        if (id == R.id.iv_delete) {
            //清空推荐人输入框
            mEtPerson.setText("");
        } else if (id == R.id.tv_cancel) {//取消并关闭页面
            finish();
        } else if (id == R.id.tv_person) {
            showSearchInput();
        } else if (id == R.id.tv_confirm) {
            // Confirm does nothing when there is no current match.
            if (keeperInfo == null) return;
            if (!HousekeeperUtils.isEmpty(busOppLevel1Id) && restrictedLevel1Ids.contains(busOppLevel1Id) && 2 != keeperInfo.keeperType) {
                ToastUtils2.showToast("请填写链家经纪人系统号");
                return;
            }
            //回传选中的推荐人
            Intent intent = new Intent();
            // The match goes back under the keepPerson extra with RESULT_OK; cancel and back
            // finish without a result.
            intent.putExtra("keepPerson", keeperInfo);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 展示输入框
     */
    private void showSearchInput() {
        // Swaps the title bar and static label for the editable field and the cancel button.
        mIvSearch.setVisibility(View.GONE);
        mTvCancel.setVisibility(View.VISIBLE);
        mCommonTitles.setVisibility(View.GONE);
        mTvPerson.setVisibility(View.GONE);
        mEtPerson.setVisibility(View.VISIBLE);
        // 设置推荐人可编辑
        mEtPerson.setFocusable(true);
        mEtPerson.setFocusableInTouchMode(true);
        mIvDelete.setVisibility(View.VISIBLE);
        // 获取焦点
        mEtPerson.requestFocus();
        // 显示软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    @Override
    public void getKeeperInfoByIdSuccess(GetKeeperInfoById.Data data) {
        // A reply without a keeper name counts as no match. keeperInfo is then cleared.
        if (data == null || HousekeeperUtils.isEmpty(data.keeperName)) {
            showSearchResult(false);
            return;
        }
        this.keeperInfo = data;
        mTvSearchresult.setText(data.keeperName);
        // Both fields are filled before showSearchResult makes them visible.
        mTvSearchnum.setText(data.keeperId);
        showSearchResult(true);
    }

    @Override
    public void getKeeperInfoByIdFail() {
        showSearchResult(false);
    }

    private void showSearchResult(boolean isSuccess) {
        if (isSuccess) {
            mTvSearchresult.setVisibility(View.VISIBLE);
            mTvSearchnum.setVisibility(View.VISIBLE);
            mTvNone.setVisibility(View.GONE);
        } else {
            // Clearing here is what disables confirm when a failed search follows a successful
            // one.
            keeperInfo = null;
            mTvSearchresult.setVisibility(View.GONE);
            mTvSearchnum.setVisibility(View.GONE);
            mTvNone.setVisibility(View.VISIBLE);
        }
    }
}
