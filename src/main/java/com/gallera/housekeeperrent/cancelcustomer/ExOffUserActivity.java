/*
 * Hosts a screen where the user picks a first-level reason, optionally a second-level one, writes
 * a description and submits. initDatas asks the presenter to load reasons, and notifyView then
 * places ExOffUserItemFragment in the reason_one container. Taps in that fragment arrive here as
 * ReasonSelectEvent. A reason with child nodes gets a fresh ExOffUserItemFragmentV2 in reason_two
 * and shows both containers; any other reason hides reason_two. On submit, the presenter's bean is
 * checked for the required codes before the request is sent and the activity closes.
 */
package com.gallera.housekeeperrent.cancelcustomer;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.OffUserBeanV2;
import com.gallera.housekeeperrent.view.MaxInputEditTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ExOffUserActivity extends GodActivity<CancelCustomerPresenter> implements View.OnClickListener, CancelCustomerContract.ViewContract {
    private ReformCommonTitles titleView;
    /**
     * First-level list, created once in initFragment and filled each time notifyView runs.
     */
    ExOffUserItemFragment firstFragment;
    /**
     * Second-level list, replaced by a new instance in setSecondView whenever a reason with
     * children is tapped.
     */
    ExOffUserItemFragmentV2 secondFragment;
    FrameLayout firstContainer;
    FrameLayout secondContainer;
    //原因
    private EditText questionEdit;
    private TextView submitView;
    /**
     * Read from the launching Intent in initView; it must be non-null for submit to send anything.
     */
    private String userId;
    /**
     * Also from the Intent; it may be null, in which case it is not sent.
     */
    private String relationCode;
    /**
     * Initial mode for initViewType: only reason_one is shown until a reason with children is
     * picked.
     */
    boolean showFirstLevel = true;
    MaxInputEditTextView maxInputEditText;
    TextView countText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exoffuser;
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        initTitleView();
        initView();
    }

    @Override
    public void initTitleView() {
        titleView = (ReformCommonTitles) findViewById(R.id.custom_title);
        titleView.showRightButton(false);
        titleView.setMiddleTitle("核销客源");
        titleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The fragment must exist before the load, because notifyView calls setData on it. userId must
     * already have been read by initView, since it is sent with the load.
     */
    @Override
    public void initDatas() {
        initFragment();
        initViewType(showFirstLevel);
        mPresenter.getNetData(userId);
    }

    /**
     * true shows only reason_one and false shows both; reason_one is visible either way.
     */
    public void initViewType(boolean showFirst) {
        if (showFirst) {
            firstContainer.setVisibility(View.VISIBLE);
            secondContainer.setVisibility(View.GONE);
        } else {
            firstContainer.setVisibility(View.VISIBLE);
            secondContainer.setVisibility(View.VISIBLE);
        }

    }

    public void initView() {
        userId = getIntent().getStringExtra("userId");
        relationCode = getIntent().getStringExtra("relationCode");
        submitView = (TextView) findViewById(R.id.tv_cancel_customer_submit);
        submitView.setOnClickListener(this);
        firstContainer = (FrameLayout) findViewById(R.id.reason_one);
        secondContainer = (FrameLayout) findViewById(R.id.reason_two);
        questionEdit = (EditText) findViewById(R.id.edt_cancel_customer_reason);
        maxInputEditText = findViewById(R.id.max_edt);
        countText = findViewById(R.id.count_text);
        questionEdit.setHint("请填写问题描述 (最多200字)");
        maxInputEditText.setMaxIntput(200);
        // The counter starts at 0/200 to match the limit of 200 set on maxInputEditText.
        countText.setText("0/200");
    }

    @Override
    public CancelCustomerPresenter getPresenter() {
        return new CancelCustomerPresenter(this);
    }

    /**
     * Validation reads a freshly built bean each time. When bflag is set, a second-level code is
     * required; otherwise a first-level code is required. A code of 0 counts as not chosen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_customer_submit:
                if (mPresenter.getOffUserSubmitBean().getBflag()) {
                    if (mPresenter.getOffUserSubmitBean().getReasonV2Code() == 0) {
                        ToastUtils2.showToast("一级原因和二级原因必填");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                } else {
                    if (mPresenter.getOffUserSubmitBean().getReasonV1Code() == 0) {
                        ToastUtils2.showToast("一级原因必填");
                        return;
                    }
                }

                // With a null userId nothing is sent and the screen stays open. finish runs right
                // after subMit returns, not from the request callback.
                if (userId != null) {
                    subMit(userId);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns without sending if the presenter or the description field is missing; otherwise the
     * field's text becomes the remark.
     */
    public void subMit(String userId) {
        if (mPresenter == null) return;
        if (questionEdit == null || questionEdit.getText() == null) return;
        mPresenter.subMitData(userId, questionEdit.getText().toString(), relationCode);
    }

    private void initFragment() {
        firstFragment = ExOffUserItemFragment.newInstance();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    /**
     * Called from the load callback. setData copies references to the presenter's ReasonBean
     * objects, so checks made in the fragment are seen by getOffUserSubmitBean.
     * commitAllowingStateLoss lets the replace go through even if the activity state was already
     * saved when the response arrives.
     */
    @Override
    public void notifyView() {
        List<OffUserBeanV2.ReasonBean> reasonBeans = mPresenter.getOffUserBean();
        firstFragment.setData("核销原因", reasonBeans);
        getSupportFragmentManager().beginTransaction().replace(R.id.reason_one, firstFragment).
                commitAllowingStateLoss();
    }

    /**
     * Receives the event that ExOffUserItemFragment posts on each tap; its flag tells whether the
     * tapped reason has nodes.
     */
    @Subscribe
    public void refreshUserSelect(ReasonSelectEvent reasonSelectEvent) {
        if (reasonSelectEvent.isBflag()) {
            setSecondView(reasonSelectEvent.getValue());
            initViewType(false);
        } else {
            initViewType(true);
        }
    }

    /**
     * Each call builds a new fragment and replaces the one in reason_two, so the second-level list
     * always matches the latest reason tapped. The node objects are shared with that reason, so
     * node checks made there are what the presenter later scans.
     */
    public void setSecondView(OffUserBeanV2.ReasonBean reason) {
        secondFragment = ExOffUserItemFragmentV2.newInstance();
        secondFragment.setData(reason.getName(), reason.getNodes());
        getSupportFragmentManager().beginTransaction().replace(R.id.reason_two, secondFragment).
                commitAllowingStateLoss();
    }
}
