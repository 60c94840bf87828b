/*
 * Shows the user's own referral counts and list, the team's counts and a promotional image, all
 * loaded through a presenter. initDatas sets the self paging values and fires the mine, group and
 * image requests; the notify methods then read each result from the presenter's getters and fill
 * the views. The auth button asks the presenter for permission, and notifyFlagView opens the
 * detail page with request code 3, whose OK result makes onActivityResult reload both count
 * blocks. Pull to refresh reloads the same two blocks but not the image.
 */
package com.gallera.housekeeperrent.allcustomer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.ActivityNavigator;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ActivityGroupDtlBean;
import com.gallera.housekeeperrent.bean.AllCustomerAuthData;
import com.gallera.housekeeperrent.bean.AllCustomerImgInfoBean;
import com.gallera.housekeeperrent.bean.AllCustomerMineData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

/**
 * @Description 全民客源页面
 */
public class AllCustomerActivity
        extends GodActivity<AllCustomerContract.AllCustomerModel>
        implements View.OnClickListener, AllCustomerContract.AllCustomerView {
    /**
     * 分页参数pagenum
     */
    private String pageNum;
    /**
     * 分页参数pagesize
     */
    private String pageSize;
    /**
     * 团队分页参数pagenum
     */
    private String groupPageNum;
    /**
     * 团队分页参数pagesize
     */
    private String groupPageSize;
    private RecyclerView recyclerView;
    private Button authButton, posterButton;
    private TextView recommendCntText, registerCntText, signCntText;
    private TextView teamDetailText;
    private ReformCommonTitles titleBar;
    private LinearLayout groupLayout;
    private TextView groupRecommendText, groupRegisterText, groupSignText;
    private TextView lrkyTipText, hdyqTipText;
    /**
     * Promotional image, hidden when the server returns an empty image url.
     */
    private PictureView imageView;
    //图片路径
    private String imgUrl;
    //图片对应路由
    private String imgRoute;
    private SwipeRefreshLayout refreshLayout;

    @Override
    public void initViews() {
        initTitleView();

        bindViews();
    }

    @Override
    public AllCustomerMinePresenter getPresenter() {
        // Builds the presenter with this activity as its view.
        return new AllCustomerMinePresenter(this);
    }

    @Override
    public void initDatas() {
        // init must run before the requests so the self list asks for page 1 with 50 rows.
        init();
        mPresenter.getNetMineData(pageNum, pageSize);
        mPresenter.getNetGroupData(groupPageNum, groupPageSize);
        // The image info is requested only here, so neither pull to refresh nor a returning detail
        // page reloads the image or its route.
        mPresenter.getNetImgInfo();

    }

    public void init() {
        pageNum = "1";
        pageSize = "50";
    }

    @Override
    public void initTitleView() {
        titleBar = findViewById(R.id.all_title);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("全民客源");
        titleBar.setOnLeftClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
    }

    private void bindViews() {
        lrkyTipText = (TextView) findViewById(R.id.all_lrky_tip_text);
        hdyqTipText = (TextView) findViewById(R.id.all_hdyq_tip_text);
        authButton = (Button) findViewById(R.id.all_auth_but);
        posterButton = (Button) findViewById(R.id.all_poster_but);
        groupRecommendText = (TextView) findViewById(R.id.all_group_recommend_text);
        groupRegisterText = (TextView) findViewById(R.id.all_group_register_text);
        groupSignText = (TextView) findViewById(R.id.all_group_sign_text);
        teamDetailText = (TextView) findViewById(R.id.all_group_detail_text);
        recommendCntText = (TextView) findViewById(R.id.all_self_recommend_text);
        registerCntText = (TextView) findViewById(R.id.all_self_register_text);
        signCntText = (TextView) findViewById(R.id.all_self_sign_text);
        groupLayout = (LinearLayout) findViewById(R.id.all_group_layout);
        recyclerView = (RecyclerView) findViewById(R.id.all_self_user_list);
        imageView = (PictureView) findViewById(R.id.all_img_no_modify);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.all_customer_refresh);

        imageView.setOnClickListener(this);
        teamDetailText.setOnClickListener(this);
        authButton.setOnClickListener(this);
        posterButton.setOnClickListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than after loading, so the user sees no
                // progress cue while the two requests run.
                refreshLayout.stopNestedScroll();
                refreshLayout.setRefreshing(false);
                mPresenter.getNetMineData(pageNum, pageSize);
                mPresenter.getNetGroupData(groupPageNum, groupPageSize);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        if (i == R.id.all_auth_but) {
            // Only asks for permission; navigation happens later in notifyFlagView once the
            // presenter holds the auth bean.
            mPresenter.getNetAuth();

        } else if (i == R.id.all_poster_but) {
            createPoster();

        } else if (i == R.id.all_group_detail_text) {
            // Opens the team detail page by router path without waiting for a result.
            ActivityRouter.open(this, "zaldevexCustomer://housekeeper/AllCustomer/TeamDetailActivity");

        } else if (i == R.id.all_img_no_modify) {
            clickImage();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3 matches the request code used in notifyFlagView to open the detail page; results with
        // other codes, including 10086 from the web pages, are ignored.
        if (requestCode == 3) {
            //返回成功，刷新页面
            if (data == null) {
                return;
            }
            // Reached only with a non-null data intent; an OK result then reloads both count
            // blocks, while a null intent skips the reload even on success.
            if (resultCode == RESULT_OK) {
                mPresenter.getNetMineData(pageNum, pageSize);
                mPresenter.getNetGroupData(groupPageNum, groupPageSize);
            }
        }
    }

    /**
     * Opens the web page for the image route with the app token appended as a query parameter,
     * e.g. a route ending in ?id=5 becomes ?id=5&token= followed by the token. imgRoute is set
     * only by notifyImgInfoView when the image url is non-empty, and the image is hidden
     * otherwise.
     */
    public void clickImage() {
        Bundle bundle = new Bundle();
        String uriSuff = "&token=" + UserPreferences.getAppToken();
        String url = imgRoute + uriSuff;

        bundle.putString("url", url);
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 10086);
    }

    /**
     * Builds the poster page url from a host chosen by WebEnvironment: 1 and 2 select the two
     * alternate hosts, and any other value keeps the default https host. The app token and user
     * account are then appended as token and userCode, and the page opens in the same web module
     * as clickImage.
     */
    public void createPoster() {
        Bundle bundle = new Bundle();
        String baseUrl = "https://hot.example/2020/zrk_pull_new/?token=";
        if (WebEnvironment.getsEnvironment() == 1) {
            baseUrl = "http://hot.t.example/2020/zrk_pull_new/?token=";
        } else if (WebEnvironment.getsEnvironment() == 2) {
            baseUrl = "http://hot.q.example/2020/zrk_pull_new/?token=";
        } else {
            WebEnvironment.getsEnvironment();
        }
        String url = baseUrl + UserPreferences.getAppToken() + "&userCode=" + UserPreferences.getUser_account();
        bundle.putString("url", url);
        ActivityRouter.openForResult(this, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle, 10086);
    }

    @Override
    public void notifyFlagView() {
        AllCustomerAuthData bean = mPresenter.getAllCustomerAuthBean();

        // Null means no auth result yet, so nothing happens; otherwise permission opens the detail
        // page with request code 3, and a denial shows the server's tip as a toast.
        if (bean == null) {
            return;
        }
        if (bean.isPermissions()) {
            ActivityNavigator.startDetailCustomerActivity(this, 3);
        } else {
            ToastUtils2.showToast(bean.getTip());
        }
    }

    @Override
    public void notifyImgInfoView() {
        AllCustomerImgInfoBean bean = mPresenter.getAllCustomerImgInfoBean();
        if (bean == null) {
            return;
        }
        // An empty url hides the image and leaves imgRoute unchanged; a non-empty one shows the
        // image and stores its route for clickImage.
        if (!bean.getImgUrl().equals("")) {
            imgUrl = bean.getImgUrl();
            imageView.setImageUri(imgUrl).display();
            imgRoute = bean.getImgRoute();
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void notifyView() {
        AllCustomerMineData bean = mPresenter.getAllCustomerBean();
        if (bean == null) {
            return;
        }
        // Each field is written only when non-empty, so a blank value keeps whatever the view
        // showed before.
        if (!TextUtils.isEmpty(bean.getLrkyTip())) {
            lrkyTipText.setText(bean.getLrkyTip());
        }
        if (!TextUtils.isEmpty(bean.getHdyqTip())) {
            hdyqTipText.setText(bean.getHdyqTip());
        }
        if (!TextUtils.isEmpty(bean.getRecommendCnt())) {
            setDinTypeFace(recommendCntText, bean.getRecommendCnt());
        }
        if (!TextUtils.isEmpty(bean.getRegisterCnt())) {
            setDinTypeFace(registerCntText, bean.getRegisterCnt());
        }
        if (!TextUtils.isEmpty(bean.getSignCnt())) {
            setDinTypeFace(signCntText, bean.getSignCnt());
        }

        // A new adapter is built on every notifyView, so each load replaces the whole list with
        // the server's result rows, showing phone, status and channel per row.
        CommonAdapter adapter = new CommonAdapter<AllCustomerMineData.ResultListBean>(
                this, R.layout.adapter_all_customer_self_list, bean.getResultList()) {
            @Override
            protected void convert(final ViewHolder holder, final AllCustomerMineData.ResultListBean recordList,
                                 final int position) {
                holder.setText(R.id.recycle_adapter_customer_name_text, recordList.getUserPhone());
                holder.setText(R.id.tv_customer_name, recordList.getUserStatus());
                holder.setText(R.id.tv_customer_type, recordList.getUserChannel());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets the text and switches the view to the DIN Alternate Bold asset font, loading the font
     * file anew on each call.
     */
    public void setDinTypeFace(TextView textView, String str) {
        Typeface dinTypeface = Typeface.createFromAsset(getViewContext().getAssets(),"DINAlternateBold.ttf");
        textView.setText(str);
        textView.setTypeface(dinTypeface);
    }

    @Override
    public void notifyViewGroup() {
        ActivityGroupDtlBean bean = mPresenter.getAllCustomerGroupBean();
        if (bean == null) {
            return;
        }
        // Only a flag of exactly 1 shows the team block and fills its counts; any other value
        // hides it and leaves the counts untouched.
        if (1 == bean.getIsShowGroupDtl()) {
            groupLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(bean.getRecommendCnt())) {
                setDinTypeFace(groupRecommendText, bean.getRecommendCnt());
            }
            if (!TextUtils.isEmpty(bean.getRegisterCnt())) {
                setDinTypeFace(groupRegisterText, bean.getRegisterCnt());
            }
            if (!TextUtils.isEmpty(bean.getSignCnt())) {
                setDinTypeFace(groupSignText, bean.getSignCnt());
            }
        } else {
            groupLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_customer;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
