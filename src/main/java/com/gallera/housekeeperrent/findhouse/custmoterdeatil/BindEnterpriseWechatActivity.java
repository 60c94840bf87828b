/*
 * Lists enterprise WeChat contacts that can be linked to one customer, whose id, phone, names and
 * showKey come from the launching intent. The presenter fetches pages and calls
 * refreshUnbindWechat and finishLoad, and requestedPage and pageNum together decide whether a
 * reply replaces or extends the adapter. Tapping an item's sign button opens a confirm dialog;
 * confirming sends either a fresh bind or a rebind depending on the item's bind type, and success
 * shows a toast and closes the screen. The header also offers search, a phone copy dialog and a
 * help dialog.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.ui.dialog.CopyPhoneDialog;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;
import com.gallera.housekeeperrent.view.BindWechatConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class BindEnterpriseWechatActivity extends GodActivity<UnbindWechatContract.Presenter> implements UnbindWechatContract.View2 {

    private ImageView backView;
    private TextView titleView;
    private RecyclerView recyclerView;
    private UnbindWechatAdapter adapter;
    private TextView tipView;
    private TextView copyPhoneButton;
    private String userId;
    private String userPhone;
    private String remarkName;
    private String userName;
    private SmartRefreshLayout refreshLayout;
    private String showKey;
    private CopyPhoneDialog copyPhoneDialog;
    private CommonEditDialog explainDialog;
    /**
     * 1-based page number of the last loaded page. It is raised when a load-more page arrives, and
     * refreshUnbindWechat uses it to choose between replacing and appending.
     */
    private int pageNum=1;
    /**
     * Page number of the latest request. It is copied into pageNum only when a non-null reply
     * arrives, so a failed load-more leaves pageNum unchanged and the next attempt asks for the
     * same page again.
     */
    private int requestedPage=1;
    private ImageView helpIcon;

    @Override
    public UnbindWechatContract.Presenter getPresenter() {
        return new UnbindWechatPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.rt_activity_bind_enterprise_wechat;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();
        initView();
        ZoRefreshHeaderView stateHeader = new ZoRefreshHeaderView(mContext, "zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(stateHeader);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Asks for the page after the last loaded one, so the first load-more asks for page 2.
                requestedPage = pageNum + 1;
                mPresenter.getUnbindWechatCustomer(userId,requestedPage,"");
            }
        });
    }

    private void initView() {
        backView = findViewById(R.id.iv_common_back);
        titleView = findViewById(R.id.tv_comon_title);
        recyclerView = findViewById(R.id.rv_list);
        tipView = findViewById(R.id.tv_signList);
        refreshLayout = findViewById(R.id.refreshLayout);
        copyPhoneButton = findViewById(R.id.tv_cus_phone_bind);
        helpIcon = findViewById(R.id.iv_common_help);
        helpIcon.setOnClickListener(this::showExplainDialog);
        helpIcon.setVisibility(View.VISIBLE);
        copyPhoneButton.setOnClickListener(this::onCopyPhoneClick);
        // Hands the same four customer fields to the search screen through the router.
        findViewById(R.id.tv_signSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putString("userName", userName);
                bundle.putString("remarkName", remarkName);
                bundle.putString("userId", userId);
                bundle.putString("userPhone", userPhone);
                ActivityRouter.open(BindEnterpriseWechatActivity.this, "zaldevexCustomer://housekeeper/SearchBindEnterpriseWechatActivity", bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backView.setOnClickListener(this::onBackClick);
        titleView.setText("绑定我的企微客户");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UnbindWechatAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_sign);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onCopyPhoneClick(View view) {
        VdsAgent.lambdaOnClick(view);
        // The dialog is built once with the phone known at the first tap; later taps reuse it, and
        // the copy listener is set again on every tap.
        if (copyPhoneDialog == null) {
            copyPhoneDialog = new CopyPhoneDialog(mContext, userPhone);
        }
        copyPhoneDialog.show();
        copyPhoneDialog.setOnClickCopyPhoneListener(new CopyPhoneDialog.OnClickCopyPhoneListener() {
            @Override
            public void onClickCopyPhone(String phone) {
                // The copy request uses showKey and the intent's phone, not the phone value the
                // dialog passes in.
                mPresenter.copyPhone(showKey, userPhone);
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position comes from the adapter's child click and indexes its current data list; the
        // item is read before the dialog opens and captured for the confirm callback.
        UnbindWechatListBeanv2.WechatBeanv2 data = adapter.getData().get(position);
        BindWechatConfirmDialog dialog = new BindWechatConfirmDialog(this,
            data.getBindType(),
            data.getAttention(),
            userName,
            data.getRemarkName());
        dialog.setOnConfirmBindWechatListener(()->{
            bindWechat(data, position);
        });
        dialog.show();
    }

    private void bindWechat(UnbindWechatListBeanv2.WechatBeanv2 data, int position) {
        // Bind type 1 sends a plain bind with the contact's external user id; any other type sends
        // a rebind that also passes the item's bindUid.
        if (data.getBindType() == 1) {
            mPresenter.bindWechatCus(adapter.getData().get(position).getExtUserId(), userId, userPhone);
        } else {
            mPresenter.changeBindWechatCus(adapter.getData().get(position).getBindUid(), adapter.getData().get(position).getExtUserId(), userId, userPhone);
        }
    }

    @Override
    public void initDatas() {
        super.initDatas();
        userId = getIntent().getStringExtra("userId");
        userPhone = getIntent().getStringExtra("userPhone");
        remarkName = getIntent().getStringExtra("remarkName");
        userName = getIntent().getStringExtra("userName");
        showKey = getIntent().getStringExtra("showKey");
        // First page request. pageNum and requestedPage both start at 1, so the reply replaces the
        // adapter contents; the extras are read first because the request needs userId.
        mPresenter.getUnbindWechatCustomer(userId,pageNum,"");
    }

    private void showExplainDialog(View view) {
        VdsAgent.lambdaOnClick(view);
        // A new dialog is built on every tap and replaces the previous reference.
        explainDialog = CommonEditDialog.newBuilder(this)
            .setTitle("说明")
            .hiddenCancelButton(true)
            .setConfirmText("我知道了")
            .setContent("将客源和我的企微客户关联起来，实现SZO与企微信息互通")
            .build();
        explainDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void refreshUnbindWechat(UnbindWechatListBeanv2 data) {
        if (data == null) {
            return;
        }
        // Example: with pageNum 1, load-more sets requestedPage to 2, and the reply sets pageNum
        // to 2 and appends; had the reply been null, pageNum would have stayed 1.
        pageNum = requestedPage;
        if (pageNum == 1) {
            adapter.setNewInstance(data.getList());
        } else {
            adapter.addData(data.getList());
        }
    }

    @Override
    public void finishLoad() {
        // Ends both the refresh and the load-more indicators, because this single callback does
        // not say which kind of load finished.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void refreshBindWechatCus(Object body) {
        ToastHelper.showToast("绑定成功,客户信息与企业微信同步");
        // The screen closes after a successful bind, so the list is not reloaded to show the
        // change.
        finish();
    }

    @Override
    public void copyPhoneSuccess(CopyPhoneBean body) {

    }
}
