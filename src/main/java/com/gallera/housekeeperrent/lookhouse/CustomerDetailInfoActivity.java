/*
 * Customer detail screen: a pull-to-refresh list whose sections are adapters stacked in one
 * DelegateAdapter. initViews wires the header buttons to presenter popups and builds the layout
 * manager and a shared view pool. It then has the presenter read the intent and build the
 * sections, which come back through setAdapters. After that, the presenter reloads base info on
 * pull or after a delay, and redraws everything through refreshUI. It also adds or removes the
 * tips section with insertAdapter and removeTipsAdapter, which keep the adapters list and the
 * DelegateAdapter in step.
 */
package com.gallera.housekeeperrent.lookhouse;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.base.BaseDelegateAdapter;
import com.gallera.commonlib.echodaragview.CesQuestionDialog;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.PreCreateGroupPopBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//客户详情页
public class CustomerDetailInfoActivity extends GodActivity<CustomerDetailPresenter> implements LookHouseContract.View2 {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    private DelegateAdapter delegateAdapter;
    /**
     * Sections in screen order. After any change, the whole list is passed to delegateAdapter
     * through setAdapters.
     */
    private List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
    private String userId;
    /**
     * Floating view that is shown when a tips section is inserted and hidden when a tips removal
     * is requested.
     */
    private View tipsView;
    /**
     * Built in showCesDiaLog and shown only through its callback.
     */
    CesQuestionDialog echoDragDialog;

    @Override
    public CustomerDetailPresenter getPresenter() {
        // Creates the presenter with this activity as its view.
        return new CustomerDetailPresenter(CustomerDetailInfoActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_detail_info_layout_v2;
    }

    @Override
    public void initViews() {
        super.initViews();
        if (getIntent() != null) {
            // A missing or empty trackType is recorded as "push"; otherwise its own value becomes
            // the event title.
            if (HousekeeperUtils.isEmpty(getIntent().getStringExtra("trackType"))) {
                TrackManager.trackEvent("ZOKHXQ_homepage_imp", "title", "push");
            } else {
                TrackManager.trackEvent("ZOKHXQ_homepage_imp", "title", getIntent().getStringExtra("trackType"));
            }
        }
        ((TextView) findViewById(R.id.ll_customer_name_text)).setText("客户详情");
        tipsView = findViewById(R.id.fl_floating);
        //返回
        ImageView IVReturn = (ImageView) findViewById(R.id.ll_customer_name_back);
        ImageView ivChat = (ImageView) findViewById(R.id.iv_im);
        ImageView ivBook = (ImageView) findViewById(R.id.ll_book_new);
        IVReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPresenter.showMorePop(ivChat);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mPresenter.showBookPop(ivBook);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.layout_fresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_main);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads base info; the spinner stops only when the presenter
                // calls finishRefresh.
                mPresenter.getBaseInfo();
            }
        });
        //初始化适配器
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 20 recycled holders for each of view types 0 to 8, instead of RecyclerView's
        // default of 5.
        viewPool.setMaxRecycledViews(0, 20);
        viewPool.setMaxRecycledViews(1, 20);
        viewPool.setMaxRecycledViews(2, 20);
        viewPool.setMaxRecycledViews(3, 20);
        viewPool.setMaxRecycledViews(4, 20);
        viewPool.setMaxRecycledViews(5, 20);
        viewPool.setMaxRecycledViews(6, 20);
        viewPool.setMaxRecycledViews(7, 20);
        viewPool.setMaxRecycledViews(8, 20);

        recyclerView.setLayoutManager(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        // Request parameters are read from the intent before the sections are built, and the same
        // view pool is passed to the presenter.
        mPresenter.initRequestParams(getIntent());
        mPresenter.initAdapter(viewPool);
    }

    @Override
    public void FinishActivity() {
        finish();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Stores userId for mEchoManageUtils; getUserId_2 reads the intent again instead of using
        // this field.
        userId = getIntent().getStringExtra("userId");
        mEchoManageUtils.putUserId(userId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initViews.
        mPresenter.getWechatBindStauts();
    }

    @Override
    public void setAdapters(BaseDelegateAdapter customerSummaryAdapter, BaseDelegateAdapter stringSingleColumnAdapter,
                            BaseDelegateAdapter customerBigGroupAdapter, BaseDelegateAdapter stringSingleColumnAdapter2,
                            BaseDelegateAdapter littleGroupAdapter, BaseDelegateAdapter littlestGroupAdapter) {
        // This order is the on-screen order of the sections, and insertAdapter's index counts
        // positions in this list.
        adapters.add(customerSummaryAdapter);
        adapters.add(stringSingleColumnAdapter);
        adapters.add(customerBigGroupAdapter);
        adapters.add(stringSingleColumnAdapter2);
        adapters.add(littleGroupAdapter);
        adapters.add(littlestGroupAdapter);
        delegateAdapter.setAdapters(adapters);
    }

    @Override
    public void reAllotKeeperForUserSuccess(String msg) {
        ToastUtils2.showToast("转移成功");
        finish();
    }

    @Override
    public void refreshUI() {
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void removeTipsAdapter(BaseDelegateAdapter baseDelegateAdapter) {
        // A section that is not in the list is ignored, but tipsView is hidden either way. After a
        // removal, the list scrolls back to the top.
        int index = adapters.indexOf(baseDelegateAdapter);
        if (index >= 0) {
            adapters.remove(index);
            delegateAdapter.setAdapters(adapters);
            recyclerView.scrollToPosition(0);
        }
        tipsView.setVisibility(View.GONE);
    }

    @Override
    public void insertAdapter(BaseDelegateAdapter baseDelegateAdapter, int index) {
        int i = adapters.indexOf(baseDelegateAdapter);
        // A section that is already present stays where it is, and tipsView is left unchanged. The
        // index must lie between 0 and the list size. For example, 1 places the section right
        // after the summary when the six initial sections are present.
        if (i == -1) {
            adapters.add(index, baseDelegateAdapter);
            delegateAdapter.setAdapters(adapters);
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finishRefresh() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void postBaseInfo() {
        // Reloads base info after 2000 ms on the looper of the thread that calls this method.
        new ActivityHandler(this).postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getBaseInfo();
            }
        }, 2000);
    }

    /**
     * Holds the activity only weakly; here it serves only to post delayed runnables.
     */
    private static class ActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {

        }
    }

    @Override
    public void showCesDiaLog(int scene) {
        // The dialog is created with the scene and the value 7. Its callback shows it later, and
        // only while the activity is not finishing.
        echoDragDialog = new CesQuestionDialog(CustomerDetailInfoActivity.this, scene,7, () -> showEchoDragDialog());
    }

    private void showEchoDragDialog() {
        if (!isFinishing()) {
            echoDragDialog.show();
        }
    }

    @Override
    public void refreshPreCreatePop(PreCreateGroupPopBean mysteriousGuestPreCreateGroupPopBean) {
        if (mysteriousGuestPreCreateGroupPopBean == null) {
            ToastHelper.showToast("弹框数据为空");
        } else {
            mysteriousGuestPreCreateGroupPopBean.getDesc();
            mysteriousGuestPreCreateGroupPopBean.getDateLength();
        }
    }

    @Override
    public String getUserId_2() {
        // Reads the intent on each call rather than using the userId field.
        return getIntent().getStringExtra("userId");
    }

    @Override
    public void setMainOrderNum(String mainOrderNum) {
        // The order number is stored only when mEchoManageUtils exists.
        if (mEchoManageUtils != null) {
            mEchoManageUtils.putMainOrderNum(mainOrderNum);
        }
    }

    @Override
    public int getDefaultLightStatusColor() {
        return ContextCompat.getColor(this, R.color.f7fafc);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 whose mode is "VIDEO" sends the IM message. The bind
        // dialog follows only when isPopupWxDialog is true, and it defaults to false.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            String mCloudFrom = data.getStringExtra("mode");
            if ("VIDEO".equals(mCloudFrom)) {

                mPresenter.sendImMessage();
                if (data.getBooleanExtra("isPopupWxDialog",false)){
                    mPresenter.showBindWXDialog();
                }
            }
        }
    }
}
