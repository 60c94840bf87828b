/*
 * Screen listing the cost reject records of one order, started through lunch with the order code
 * as an intent extra. initViews sets up the title bar, then constructs a
 * FinalCheckRejectRecordPresenter. That constructor is expected to hand itself back through
 * setPresenter, after which start is called. The presenter side can reach the launching intent
 * through getExtraData and installs its list adapter through setAdapter. isActive reports whether
 * the screen is still alive before callbacks touch views.
 */
package com.garbevia.finalcheck;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FinalCheckCostRejectRecordActivity extends GodActivity implements FinalCheckRejectRecordContract.View2 {

    @BindView(R2.id.iv_back)
    ImageView mIvBack;

    @BindView(R2.id.middle_title)
    TextView mMiddleTitle;

    @BindView(R2.id.right_title)
    TextView mRightTitle;

    @BindView(R2.id.right_img_title)
    ImageView mRightImg;

    @BindView(R2.id.right_title_to_right)
    TextView mRightTitleToRight;

    @BindView(R2.id.edt_search)
    EditText mEdtSearch;

    @BindView(R2.id.iv_clear)
    ImageView mIvClear;

    @BindView(R2.id.middle_search)
    LinearLayout mMiddleSearch;

    @BindView(R2.id.common_titles)
    ReformCommonTitles mCommonTitles;

    @BindView(R2.id.rv)
    RecyclerView mRv;

    private FinalCheckRejectRecordContract.Presenter presenter;

    /**
     * Stores the order code under the key "orderCode"; getExtraData returns this same intent to
     * the presenter.
     */
    public static void lunch(final Activity activity, String orderCode) {
        Intent intent = new Intent(activity, FinalCheckCostRejectRecordActivity.class);
        intent.putExtra("orderCode", orderCode);
        activity.startActivity(intent);
    }

    @Override
    public void initViews() {
        initTitleBar();
        // the presenter registers itself through setPresenter
        new FinalCheckRejectRecordPresenter(this);
        // presenter is only set if the constructor above called setPresenter, so start is skipped
        // otherwise.
        if (presenter != null) {
            presenter.start();
        }
    }

    private void initTitleBar() {
        mCommonTitles.showLeftButton(true, 0);
        mCommonTitles.showRightButton(false);
        mCommonTitles.setMiddleTitle(getResources().getString(R.string.finish_check_reject_record));
        mCommonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back action is wrapped in the two analytics click hooks; finish itself needs
                // no state.
                VdsAgent.onClick(this, view);
                FinalCheckCostRejectRecordActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.finalcheck_cost_reject_record_layout;
    }

    @Override
    public void setPresenter(FinalCheckRejectRecordContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public boolean isActive() {
        // True until finish has been called, so asynchronous results arriving after the user
        // leaves can be ignored.
        return !isFinishing();
    }

    @Override
    public Intent getExtraData() {
        return getIntent();
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A fresh vertical LinearLayoutManager is installed on every call before the adapter is
        // swapped in.
        mRv.setLayoutManager(new LinearLayoutManager(mContext));
        mRv.setAdapter(adapter);
    }

}
