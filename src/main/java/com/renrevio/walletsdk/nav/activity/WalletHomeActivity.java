/*
 * Runs the wallet home screen. onInitView builds a RecyclerView whose adapter holds a header
 * (balance, warning bar, top function entries, notice marquee, banner pager) and a footer, then
 * asks WalletHomePresenter for URL, user, business-access and notice data. Each reply arrives in
 * onSuccess, keyed by a WalletHomeAction value, and fills its part of the header or the feature
 * list. showMainScreenView and dissMainScreenView switch shimmer placeholders, and
 * showMainErrorView shows the error layout. User data also drives the privacy consent dialog and
 * the identity-verification dialogs, whose buttons open web pages through the presenter or exit
 * the wallet.
 */
package com.renrevio.walletsdk.nav.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrevio.walletsdk.R;
import com.renrevio.walletsdk.common.base.BKJFWalletBaseActivity;
import com.renrevio.walletsdk.common.base.BKJFWalletControl;
import com.renrevio.walletsdk.common.config.BKJFWalletManager;
import com.renrevio.walletsdk.common.info.BKJFWalletConfigStore;
import com.renrevio.walletsdk.common.statusbar.BKJFStatusBarUtil;
import com.renrevio.walletsdk.common.utils.BKJFWalletConvert;
import com.renrevio.walletsdk.common.utils.BKJFWalletLog;
import com.renrevio.walletsdk.common.widget.dialog.BKJFWalletCommonDialogBuilder;
import com.renrevio.walletsdk.model.WalletCallBackBean;
import com.renrevio.walletsdk.nav.contract.IWalletHomeView;
import com.renrevio.walletsdk.nav.contract.WalletHomeAction;
import com.renrevio.walletsdk.nav.db.PrivacyBean;
import com.renrevio.walletsdk.nav.db.PrivacyDataManager;
import com.renrevio.walletsdk.nav.model.WalletHomeBannerItemBean;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessBean;
import com.renrevio.walletsdk.nav.model.WalletHomeBizAccessResult;
import com.renrevio.walletsdk.nav.model.WalletHomeFeatureBean;
import com.renrevio.walletsdk.nav.model.WalletHomeFunctionBean;
import com.renrevio.walletsdk.nav.model.WalletHomeFunctionResult;
import com.renrevio.walletsdk.nav.model.WalletHomeNoticeBean;
import com.renrevio.walletsdk.nav.model.WalletHomeNoticeResult;
import com.renrevio.walletsdk.nav.model.WalletHomeUserBean;
import com.renrevio.walletsdk.nav.model.WalletHomeUserInfoJumpH5Bean;
import com.renrevio.walletsdk.nav.presenter.WalletHomePresenter;
import com.renrevio.walletsdk.nav.utils.WalletHomeUtils;
import com.renrevio.walletsdk.nav.widget.AutoScrollViewPager;
import com.renrevio.walletsdk.nav.widget.WalletHomeAdapter;
import com.renrevio.walletsdk.nav.widget.WalletHomeTopFunctionView;
import com.renrevio.walletsdk.nav.widget.banner.WalletHomeBannerAdapter;
import com.renrevio.walletsdk.nav.widget.marquee.MarqueeView;
import com.renrevio.walletsdk.nav.widget.screenview.ScreenViewLayout;
import com.renrevio.walletsdk.presenter.base.BKWalletWeakReferenceContext;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包的首页
 */
public class WalletHomeActivity extends BKJFWalletBaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener,
        IWalletHomeView, WalletHomeTopFunctionView.CustomerWalletCheckListener, WalletHomeBannerAdapter.WalletHomeBannerCheckListener {


    /**
     * Header row given to mFeatureAdapter; every balance, warning, notice and banner view below is
     * looked up inside it, not in the activity layout.
     */
    private View mHeaderView;

    /**
     * Footer row given to mFeatureAdapter; it holds the common-question link.
     */
    private View mFooterView;

    private View mBannerView;
    /**
     * Tapping this view re-sends all four presenter requests.
     */
    private View mRefreshView;
    /**
     * Error layout; only showMainErrorView makes it visible, and dissMainScreenView hides it
     * again.
     */
    private View mServerErrorView;

    private TextView mBalanceTopTV;
    private TextView mBalanceTV;
    /**
     * Shimmer placeholders shown over the balance area while showMainScreenView is active and
     * hidden by dissMainScreenView.
     */
    private ScreenViewLayout mBalanceScreenV1;
    private ScreenViewLayout mBalanceScreenV2;
    private WalletHomeTopFunctionView mTopFunctionView;

    /**
     * Container of the three function placeholders; it is shown and hidden together with them.
     */
    private View mFunctionScreenView;
    private ScreenViewLayout mFunctionScreenView1;
    private ScreenViewLayout mFunctionScreenView2;
    private ScreenViewLayout mFunctionScreenView3;

    /**
     * Account-status warning bar; initUserInfo decides whether it is shown and fills it from
     * accountStatus.
     */
    private View mWarnView;
    private TextView mWarnTV;
    private TextView mWarnBtnTV;
    private ImageView mWarnCloseIV;

    /**
     * Notice marquee; its tag holds the chosen WalletHomeNoticeBean, which the click handler reads
     * back.
     */
    private MarqueeView mNoticeTV;

    private ScreenViewLayout mBannerScreenView;

    private LinearLayout mDotView;

    /**
     * Banner pager; initBannerView gives it an infinitely looping adapter and starts auto-scroll
     * when there is more than one banner.
     */
    private AutoScrollViewPager mViewPager;

    private WalletHomeBannerAdapter mBannerAdapter;


    private RecyclerView mRecyclerView;

    /**
     * Adapter for the feature list; it receives the header, the footer and the mList data.
     */
    private WalletHomeAdapter mFeatureAdapter;

    /**
     * Links for the verification dialogs; it stays null until a URLS reply arrives, and
     * showVerifyDialog then leaves its button link null.
     */
    private WalletHomeUserInfoJumpH5Bean mUserInfoJumpH5Url;

    /**
     * Common-question link; its tag holds the target URL set by the URLS reply.
     */
    private TextView mQuesetionTV;

    /**
     * Banner data, replaced when a BIZACCESS reply carries a banner list and kept as is when that
     * list is null.
     */
    private List<WalletHomeBannerItemBean> mBannerList = new ArrayList<>();

    /**
     * One dot view per banner, in banner order; onPageSelected maps a pager position to an index
     * here with a modulo.
     */
    private List<View> mBannerDotViewList = new ArrayList<>();

    /**
     * Used only as the first, empty input to buildData when the adapter is created.
     */
    private List<WalletHomeBizAccessBean> mBizAccessList = new ArrayList<>();

    /**
     * Clears mList, wraps the whole access list in one WalletHomeFeatureBean and returns mList
     * itself, so the feature list always has exactly one data row. The BIZACCESS branch of
     * onSuccess rebuilds mList the same way before calling notifyDataSetChanged.
     */
    public List<Object> buildData(List<WalletHomeBizAccessBean> list) {
        mList.clear();
        WalletHomeFeatureBean walletHomeFeatureBean = new WalletHomeFeatureBean();
        walletHomeFeatureBean.list = list;
        mList.add(walletHomeFeatureBean);
        return mList;
    }

    /**
     * Backing data of mFeatureAdapter; it always holds a single WalletHomeFeatureBean after
     * buildData or a BIZACCESS reply.
     */
    private List<Object> mList = new ArrayList<>();

    /**
     * Created in onInitView after every view is ready, because its replies call back into this
     * activity and update those views.
     */
    private WalletHomePresenter mPresenter;

    /**
     * Code and info put into the JSON result that setExitCallBack returns when the user leaves the
     * wallet.
     */
    private static final String code = "1";
    private static final String info = "WALLET_EXIT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onInitView() {

        // The base class runs first; the lookups below need the content view from
        // setContentViewBody.
        super.onInitView();

        // Applies the default status bar colour with light icons; showMainErrorView and
        // dissMainScreenView switch it later.
        initHomeStatusBar(); //设置沉浸式状态栏

        mServerErrorView = findViewById(R.id.rl_wallet_main_error);
        mServerErrorView.setVisibility(View.GONE);

        mRefreshView = findViewById(R.id.ll_main_re_fresh);
        mRefreshView.setOnClickListener(this);

        // The adapter must exist before initHomeHeader and initHomeFooter run, since both hand
        // their views to it.
        mRecyclerView = findViewById(R.id.bkwallet_main_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mFeatureAdapter = new WalletHomeAdapter(this, buildData(mBizAccessList), R.layout.wallet_item_home_features);
        mRecyclerView.setAdapter(mFeatureAdapter);

        // 返回按钮
        View imgBack = findViewById(R.id.bkwallet_title_bar_layout_back);
        imgBack.setOnClickListener(this);

        // Header and footer are inflated after the adapter is attached, and the presenter requests
        // follow so that every callback finds its views.
        initHomeHeader();                                        //首页头布局
        initHomeFooter();                                        //首页尾布局

        // The presenter gets this activity twice: through a weak-reference wrapper and as the
        // IWalletHomeView that receives onSuccess and onError.
        mPresenter = new WalletHomePresenter(new BKWalletWeakReferenceContext(this), this);
        mPresenter.getUrls();
        mPresenter.getUser();
        mPresenter.getBizAccess();
        mPresenter.getNotice();

    }

    /**
     * 首页头布局
     */
    private void initHomeHeader() {

        // Inflated with the RecyclerView as parent only for layout parameters; attachToRoot is
        // false, so the adapter decides where the view goes.
        mHeaderView = LayoutInflater.from(this).inflate(R.layout.wallet_item_home_header, mRecyclerView, false);
        mFeatureAdapter.setHeaderView(mHeaderView);

        // 我的余额
        mBalanceTopTV = mHeaderView.findViewById(R.id.tv_wallet_home_total);
        // 余额
        mBalanceTV = mHeaderView.findViewById(R.id.tv_wallet_home_balance_amount);

        mBalanceScreenV1 = mHeaderView.findViewById(R.id.wallet_home_top_screenview);
        mBalanceScreenV2 = mHeaderView.findViewById(R.id.wallet_home_top_screenview2);

        // 顶部功能入口
        mTopFunctionView = mHeaderView.findViewById(R.id.bkwallet_home_top_function_view);

        mFunctionScreenView = mHeaderView.findViewById(R.id.bkwallet_home_platform_functions_layout);
        mFunctionScreenView1 = mHeaderView.findViewById(R.id.wallet_home_platform_functions_screenview_1);
        mFunctionScreenView2 = mHeaderView.findViewById(R.id.wallet_home_platform_functions_screenview_2);
        mFunctionScreenView3 = mHeaderView.findViewById(R.id.wallet_home_platform_functions_screenview_3);

        mWarnView = mHeaderView.findViewById(R.id.bkwallet_main_top_status_layout);
        mWarnTV = mHeaderView.findViewById(R.id.tv_wallet_main_warning);
        mWarnCloseIV = mHeaderView.findViewById(R.id.iv_wallet_main_warning_close);
        mWarnBtnTV = mHeaderView.findViewById(R.id.tv_wallet_main_warning_btn);

        mNoticeTV = mHeaderView.findViewById(R.id.tv_wallet_home_notice);
        mNoticeTV.setOnClickListener(this);
        mNoticeTV.setVisibility(View.GONE);

        // If the number font asset cannot be loaded, the stack trace is printed and the balance
        // keeps its default typeface.
        try {
            // 设置 我的余额 的字体
            mBalanceTV.setTypeface(Typeface.createFromAsset(getAssets(), "bknumber.ttf"));
        } catch (final Exception e) {
            e.printStackTrace();
        }

        mBannerView = mHeaderView.findViewById(R.id.bkwallet_home_banner_layout);
        // A default banner background stays until initBannerView swaps in the empty image or
        // clears it for real banners.
        mBannerView.setBackground(getResources().getDrawable(R.drawable.wallet_home_banner_default));
        mBannerScreenView = mHeaderView.findViewById(R.id.wallet_home_banner_screenview);

        mViewPager = mHeaderView.findViewById(R.id.view_pager_main);              //Viewpager
        mDotView = mHeaderView.findViewById(R.id.ll_pager_dots);                  //滑动点标识

        // The balance view stores the user bean as its tag, so onClick can route the tap from
        // account and ID-card state.
        mBalanceTV.setOnClickListener(this);

        mWarnCloseIV.setOnClickListener(this);
    }

    /**
     * 设置沉浸式状态栏
     */
    private void initHomeStatusBar() {
        initHomeStatusBar("#3072F6", false);
    }

    /**
     * 设置沉浸式状态栏
     * proprietary 为 true 时使用白色状态栏和深色字体
     */
    private void initHomeStatusBar(String color, boolean proprietary) {
        // Any failure in here, such as Color.parseColor rejecting a malformed colour string, is
        // caught and logged, leaving the status bar as it was.
        try {
            //沉浸式透明状态栏
            if (TextUtils.isEmpty(color)) {
                // An empty colour falls back to the same default used by the no-argument overload.
                color = "#3072F6";
            }
            // In proprietary mode the colour argument is ignored: the bar turns white and dark
            // icons keep the status text readable.
            if (proprietary) {
                BKJFStatusBarUtil.setStatusBarColor(WalletHomeActivity.this, Color.WHITE);
                BKJFStatusBarUtil.setStatusBarDarkTheme(WalletHomeActivity.this, true);
            } else {
                BKJFStatusBarUtil.setStatusBarColor(WalletHomeActivity.this, Color.parseColor(color));
                BKJFStatusBarUtil.setStatusBarDarkTheme(WalletHomeActivity.this, false);
            }
        } catch (Exception e) {
            BKJFWalletLog.e("设置沉浸式状态栏失败", e.getMessage());
        }

    }

    /**
     * 底部常见问题
     */
    private void initHomeFooter() {

        mFooterView = LayoutInflater.from(this).inflate(R.layout.wallet_item_home_footer, mRecyclerView, false);
        mQuesetionTV = mFooterView.findViewById(R.id.tv_wallet_home_question);
        mQuesetionTV.setVisibility(View.GONE);
        mFeatureAdapter.setFooterView(mFooterView);

        mQuesetionTV.setOnClickListener(this);
    }

    /**
     * 给mBalanceTV设置数据, 即给 我的钱包 设置 多少钱
     */
    private void initUserInfo(final WalletHomeUserBean bean) {

        if (bean == null) {
            return;
        }

        mBalanceTV.setTag(bean);
        // A missing amount shows as "0.00" rather than an empty field.
        mBalanceTV.setText(TextUtils.isEmpty(bean.amount) ? "0.00" : bean.amount);

        // The warning bar needs all three of accountStatus, a non-empty status and a non-empty
        // message; if any is missing the bar is hidden.
        if ((bean.accountStatus != null) && !TextUtils.isEmpty(bean.accountStatus.status) && !TextUtils.isEmpty(bean.accountStatus.msg)) {
            mWarnView.setVisibility(View.VISIBLE);
            mWarnTV.setText(bean.accountStatus.msg);
            if (!TextUtils.isEmpty(bean.accountStatus.iconName)) {
                mWarnBtnTV.setVisibility(View.VISIBLE);
                mWarnBtnTV.setText(bean.accountStatus.iconName);
            } else {
                mWarnBtnTV.setVisibility(View.GONE);
            }
            // The close icon is hidden when the status is "1001", so that warning cannot be
            // dismissed; every other status can be closed.
            mWarnCloseIV.setVisibility(!bean.accountStatus.status.equals("1001") ? View.VISIBLE : View.GONE);
            // A new listener replaces the old one on each user reply, so the button always uses
            // the latest accountStatus.
            mWarnBtnTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // With no iconUrl, tapping the action button does nothing but record the
                    // click.
                    if (!TextUtils.isEmpty(bean.accountStatus.iconUrl)) {
                        mPresenter.startWalletWebView(bean.accountStatus.iconUrl, 8193);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            mWarnView.setVisibility(View.GONE);
        }

        //显示用户协议弹框
        queryIsNeedShowPrivacyDialog(bean);
    }

    /**
     * 显示用户协议弹框
     */
    private void queryIsNeedShowPrivacyDialog(final WalletHomeUserBean bean) {
        //显示用户协议弹框
        PrivacyBean privacyBean = new PrivacyBean();

        // The phone number is the user key for the stored consent record, and the fixed version
        // strings must match those written in showPrivacyDialog for the lookup to find it.
        privacyBean.user_id = bean.phone;
        privacyBean.is_agree_privacy = "true";
        privacyBean.agree_privacy_version = "20200804";
        privacyBean.privacy_version = "20200804";

        // When PrivacyDataManager reports that the record still has to be added, the consent
        // dialog is shown; that dialog repeats the steps of the else branch once the user accepts.
        boolean isNeedAddData = PrivacyDataManager.getInstance(WalletHomeActivity.this).queryIsNeedAddData(privacyBean);
        if (isNeedAddData) {
            showPrivacyDialog(bean);

        } else {
            // Consent is already on record, so data collection starts straight away.
            BKJFWalletConfigStore.getInstance(BKJFWalletManager.getInstance().getWalletConfig().getContext()).collectData();
            // An expired ID card opens a dialog whose left button exits the wallet (isExit true).
            if ((bean.uploadIdCardStatus != null) && bean.uploadIdCardStatus.equals("EXPIRED")) {
                showVerifyDialog(bean, false, true);
            }
        }
    }

    /**
     * 设置顶部功能入口
     */
    private void initTopFunctionView(List<WalletHomeFunctionBean> list) {

        // A null or empty list hides the whole top function row.
        if ((list == null) || list.isEmpty()) {
            mTopFunctionView.setVisibility(View.GONE);
            return;
        }
        mTopFunctionView.setVisibility(View.VISIBLE);
        // Old entries are removed before init, so a repeated URLS reply does not stack duplicate
        // entries.
        mTopFunctionView.removeAllViews();
        mTopFunctionView.setCheckListener(this);
        mTopFunctionView.init(list);
    }

    private void initBannerView() {
        // 页面切换回调
        mViewPager.addOnPageChangeListener(this);

        // With no banners, the empty-state image replaces the default background and no adapter or
        // dots are set up.
        if (mBannerList.isEmpty()) {
            mBannerView.setBackground(getResources().getDrawable(R.drawable.wallet_home_banner_empty));
            return;
        }

        // The background is cleared so the pager pages are not drawn over a placeholder.
        mBannerView.setBackground(null);
        mBannerView.setVisibility(View.VISIBLE);

        // 初始化指示点
        int count = initBannerIndicator();
        // 初始化Viewpager内部数据
        if (mBannerList.size() > 0) {
            mBannerAdapter = new WalletHomeBannerAdapter(this, mBannerList, this);
            mViewPager.setAdapter(mBannerAdapter);
            mBannerAdapter.setInfiniteLoop(true);
            // Starts near position 100 on a multiple of the banner count, so the first banner
            // shows and the user can also swipe backwards. With 3 banners: 100 % 3 = 1, so the
            // item is 99, and 99 % 3 = 0, the first banner.
            int item = 100 - (100 % mBannerList.size());
            mViewPager.setCurrentItem(item);
        }

        //是否开启hander轮询
        if (count > 1) {
            //启动轮询
            mViewPager.setInterval(5000);
            // Only more than one banner rotates automatically; a single banner stays still.
            mViewPager.startAutoScroll();
        }
    }

    /**
     * 设置轮播图下边的小圆点
     */
    private int initBannerIndicator() {
        // Rebuilds the dots from scratch, so the dot list always matches the current banner list.
        int count = mBannerList.size();
        mDotView.removeAllViews();
        mBannerDotViewList.clear();
        //> 1时，显示辅助控件
        if (count > 1) {
            ImageView imageView;
            for (int i = 0; i < count; i++) {
                imageView = new ImageView(this);
                // Inside this loop count is always above 1, so only the first dot starts selected
                // and has no left margin.
                if ((i == 0) && (count != 1)) {
                    imageView.setBackgroundResource(R.drawable.wallet_main_activity_dot_selected);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Dots after the first are spaced 5 dp apart through a left margin; dp2px
                    // converts that to pixels for this screen.
                    params.setMargins(WalletHomeUtils.dp2px(this, 5), 0, 0, 0);
                    imageView.setLayoutParams(params);
                    imageView.setBackgroundResource(R.drawable.wallet_main_activity_dot_normal);
                }
                mDotView.addView(imageView);
                mBannerDotViewList.add(imageView);
            }
        }
        // Returns the banner count, even when no dots were drawn, so initBannerView can decide
        // whether to auto-scroll.
        return count;
    }


    @Override
    public void onClick(View v) {

        // Every branch below finishes by recording the click once at the end of the method.
        if (v.getId() == R.id.bkwallet_title_bar_layout_back) {// 返回按钮
            onBackPressed();
        } else if (v.getId() == R.id.tv_wallet_home_balance_amount) {                           // 余额
            // The tag is set only once a user reply has arrived, so taps before then do nothing.
            if ((v.getTag() != null) && (v.getTag() instanceof WalletHomeUserBean)) {
                WalletHomeUserBean bean = (WalletHomeUserBean) v.getTag();

                // INACTIVE or UNKNOW accounts go to the verification dialog; any other condition,
                // null included, opens the balance page.
                if ((bean.accountCondition != null && bean.accountCondition.equals("INACTIVE")) ||
                        (bean.accountCondition != null && bean.accountCondition.equals("UNKNOW"))) {
                    // The dialog opens only for these status pairs: without nine factors YES, NO,
                    // PROCESSING, EXPIRING or FAIL; with nine factors NO, PROCESSING or FAIL. Any
                    // other pair, EXPIRED for example, makes the tap do nothing.
                    if ((bean.uploadIdCardStatus != null && !bean.hasNineFactors && bean.uploadIdCardStatus.equals("YES")) ||
                            (bean.uploadIdCardStatus != null && !bean.hasNineFactors && bean.uploadIdCardStatus.equals("NO")) ||
                            (bean.uploadIdCardStatus != null && !bean.hasNineFactors && bean.uploadIdCardStatus.equals("PROCESSING")) ||
                            (bean.uploadIdCardStatus != null && !bean.hasNineFactors && bean.uploadIdCardStatus.equals("EXPIRING")) ||
                            (bean.uploadIdCardStatus != null && !bean.hasNineFactors && bean.uploadIdCardStatus.equals("FAIL")) ||
                            (bean.uploadIdCardStatus != null && bean.hasNineFactors && bean.uploadIdCardStatus.equals("NO")) ||
                            (bean.uploadIdCardStatus != null && bean.hasNineFactors && bean.uploadIdCardStatus.equals("PROCESSING")) ||
                            (bean.uploadIdCardStatus != null && bean.hasNineFactors && bean.uploadIdCardStatus.equals("FAIL"))) {

                        // isUpdate is true only for nine factors with PROCESSING, which turns the
                        // dialog into a single confirm button; isExit is false, so cancelling only
                        // closes it.
                        showVerifyDialog(bean, bean.hasNineFactors && bean.uploadIdCardStatus.equals("PROCESSING"), false);
                    }
                } else {
                    // A null balanceUrl is still passed to the presenter here; the other web-view
                    // calls check their URL first.
                    mPresenter.startWalletWebView(bean.balanceUrl, 8193);
                }
            }
        } else if (v.getId() == R.id.tv_wallet_home_question) {                                         // 常见问题
            // The tag is the common-question URL, set only when the URLS reply carried a named
            // question.
            if ((v.getTag() != null) && (v.getTag() instanceof String)) {
                String url = (String) v.getTag();
                if (!TextUtils.isEmpty(url)) {
                    mPresenter.startWalletWebView(url, 8193);
                }
            }
        } else if (v.getId() == R.id.bkwallet_main_top_status_layout) {
            mWarnView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_wallet_home_notice) {
            // The notice tag holds the WalletHomeNoticeBean chosen in onSuccess.
            if ((mNoticeTV.getTag() != null) && (mNoticeTV.getTag() instanceof WalletHomeNoticeBean)) {

                // The show check is repeated at click time, so a notice already confirmed in the
                // dialog does not open it again.
                if (WalletHomeUtils.isShowNotice(context, (WalletHomeNoticeBean) mNoticeTV.getTag())) {
                    showNoticeDialog((WalletHomeNoticeBean) mNoticeTV.getTag());
                }
            }
        } else if (v.getId() == R.id.ll_main_re_fresh) {
            // Shows the loading state and re-sends all four requests; each reply or error
            // dismisses the loading state.
            showLoading();
            mPresenter.getUser();
            mPresenter.getUrls();
            mPresenter.getBizAccess();
            mPresenter.getNotice();
        } else if (v.getId() == R.id.iv_wallet_main_warning_close) {
            mWarnView.setVisibility(View.GONE);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {

        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setExitCallBack();
        super.onBackPressed();
    }

    /**
     * Builds the WALLET_EXIT callback: WalletCallBackBean(code, info) serialised to JSON under the
     * extra "wallet_response_result".
     */
    private void setExitCallBack() {
        //退出钱包时回调 WALLET_EXIT
        Intent intent = new Intent();
        WalletCallBackBean callBack = new WalletCallBackBean(code, info);
        String result = BKJFWalletConvert.toJson(callBack);
        intent.putExtra("wallet_response_result", result);
        // The caller tells this result apart by the result code 4098.
        this.setResult(4098, intent);
    }

    @Override
    protected String setTitle() {
        // No title text; isNeedHeader returning false also hides the base header, and a custom
        // back button in the layout is used instead.
        return null;
    }

    @Override
    protected int setContentViewBody() {
        return R.layout.wallet_activity_main;
    }

    @Override
    protected boolean isNeedHeader() {
        return false;
    }
    //////////////////////////////////////////下面代码实现 广告滑动 效果的///////////////////////////////////////////////////////

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // 切换点标识
    @Override
    public void onPageSelected(int position) {
        // No dots exist for zero or one banner, so there is nothing to update.
        if (mBannerDotViewList.isEmpty()) {
            return;
        }
        // Maps the looping pager position to a real banner index. With 3 dots, position 100 gives
        // 100 % 3 = 1, so the second dot is selected and the rest reset.
        int n = (position) % mBannerDotViewList.size();
        for (int i = 0; i < mBannerDotViewList.size(); i++) {
            if (i == n) {
                // 设置当前页 图标
                mBannerDotViewList.get(n).setBackgroundResource(R.drawable.wallet_main_activity_dot_selected);
            } else {
                // 设置其余页 图标
                mBannerDotViewList.get(i).setBackgroundResource(R.drawable.wallet_main_activity_dot_normal);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onSuccess(Object mInfo, Object action) {
        // Loading is dismissed on every reply, whichever action it carries.
        dismissLoading();

        // The action tag chooses the branch, and mInfo is cast to that branch's result type.
        if (action.equals(WalletHomeAction.USER)) {
            WalletHomeUserBean bean = (WalletHomeUserBean) mInfo;
            initUserInfo(bean);
        } else if (action.equals(WalletHomeAction.URLS)) {
            WalletHomeFunctionResult result = (WalletHomeFunctionResult) mInfo;
            // A null URLS result leaves the function row, question link and verification links as
            // they were.
            if (result != null) {
                mUserInfoJumpH5Url = result.completeUserInfoUrls;
                // A null urls list leaves the top function row unchanged; an empty list hides it
                // inside initTopFunctionView.
                if (result.urls != null) {
                    initTopFunctionView(result.urls);
                }
                if ((result.commonQuestion != null) && !TextUtils.isEmpty(result.commonQuestion.name)) {
                    mQuesetionTV.setText(result.commonQuestion.name);
                    mQuesetionTV.setVisibility(View.VISIBLE);
                    // The URL is kept as the tag and read back in onClick when the question is
                    // tapped.
                    mQuesetionTV.setTag(result.commonQuestion.url);
                } else {
                    mQuesetionTV.setVisibility(View.GONE);
                }
            }
        } else if (action.equals(WalletHomeAction.NOTICE)) {
            WalletHomeNoticeResult result = (WalletHomeNoticeResult) mInfo;
            WalletHomeNoticeBean bean = null;

            // Keeps the last notice whose page is WALLET_HOME or WALLET_ALL. For a list [home A,
            // other B, all C], bean ends as C.
            if ((result != null) && (result.noticeList != null)) {
                for (WalletHomeNoticeBean noticeBean : result.noticeList) {
                    if ("WALLET_HOME".equals(noticeBean.page) || "WALLET_ALL".equals(noticeBean.page)) {
                        bean = noticeBean;
                    }
                }
            }
            // Without a matching notice the marquee keeps its earlier state, hidden since
            // initHomeHeader.
            if (bean != null) {
                mNoticeTV.setTag(bean);

                // WalletHomeUtils.isShowNotice decides visibility, while the text is still set and
                // the scroll started either way.
                mNoticeTV.setVisibility(WalletHomeUtils.isShowNotice(WalletHomeActivity.this, bean) ? View.VISIBLE : View.GONE);

                String content = !TextUtils.isEmpty(bean.content) ? bean.content : "";
                mNoticeTV.setText(content);
                mNoticeTV.startScroll();
            }
        } else if (action.equals(WalletHomeAction.BIZACCESS)) {
            WalletHomeBizAccessResult result = (WalletHomeBizAccessResult) mInfo;
            if (result != null) {
                // A null banner list keeps the current banners; an empty list clears them and
                // leads to the empty-state image.
                if (result.bannerList != null) {
                    mBannerList.clear();
                    mBannerList.addAll(result.bannerList);
                }
                // The access list is wrapped in one WalletHomeFeatureBean, as in buildData, and
                // the adapter is told to redraw.
                if (result.accessList != null) {
                    mList.clear();
                    WalletHomeFeatureBean walletHomeFeatureBean = new WalletHomeFeatureBean();
                    walletHomeFeatureBean.list = result.accessList;
                    mList.add(walletHomeFeatureBean);
                    mFeatureAdapter.notifyDataSetChanged();
                }
            }
            // Runs even when the result is null, so the banner area is laid out from whatever
            // mBannerList holds.
            initBannerView();
        }
    }

    @Override
    public void onError(Object obj, int errorCode, String exceptionClassName, String action) {
        // Errors only end the loading state; any error layout is shown through showMainErrorView.
        dismissLoading();
    }

    @Override
    public void onCompleted(Object action) {

    }

    private static final String NO_ACCOUNT = "1001";

    @Override
    public void itemClick(WalletHomeFunctionBean item) {

        // Top function entries without a URL are ignored.
        if ((item != null) && !TextUtils.isEmpty(item.url)) {
            mPresenter.startWalletWebView(item.url, 8193);
        }
    }

    @Override
    public void bannerClick(WalletHomeBannerItemBean item) {
        // Banners are opened through their sdkUrl; one without it does nothing.
        if ((item != null) && !TextUtils.isEmpty(item.sdkUrl)) {
            mPresenter.startWalletWebView(item.sdkUrl, 8193);
        }
    }

    /**
     * 显示消息
     */
    private void showNoticeDialog(final WalletHomeNoticeBean bean) {
        // The notice dialog offers two buttons: the left one stores the notice and hides the
        // marquee, the right one only closes the dialog.
        if (bean == null) {
            return;
        }
        BKJFWalletCommonDialogBuilder
                .getInstance(WalletHomeActivity.this)
                .withTitleText(getString(R.string.bkwallet_dialog_notice_title))
                .withContentText(bean.content)
                .withLeftCompileBtnText(getString(R.string.bkwallet_dialog_notice_btn0))
                .withRightCompileBtnText(getString(R.string.bkwallet_dialog_notice_btn1))
                .setLeftCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Saving the notice is what lets WalletHomeUtils.isShowNotice hide it
                        // later.
                        WalletHomeUtils.saveWalletNotice(WalletHomeActivity.this, bean);
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框
                        // Hides the marquee at once, without waiting for a new notice reply.
                        mNoticeTV.setVisibility(View.GONE);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setRightCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        // Closing this way leaves the notice unsaved, so it can be shown again.
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * 显示认证弹框
     */
    private void showVerifyDialog(final WalletHomeUserBean bean, boolean isUpdate, final boolean isExit) {
        // The dialog text and link come from the status pair; the branches follow the same pairs
        // as the check in onClick, plus EXPIRED from the consent flow.
        if (bean == null) {
            return;
        }
        // A pair matching no branch, such as nine factors with EXPIRING, leaves the text empty and
        // the url null.
        String content = "";
        String centerText = "";
        String url = null;

        // uploadIdCardStatus must be non-null; every caller checks it first. The links come from
        // mUserInfoJumpH5Url, which is filled by the URLS response in onSuccess; until then the
        // url stays null and the right button only closes the dialog.
        if (bean.uploadIdCardStatus.equals("EXPIRED")) {
            content = getString(R.string.bkwallet_dialog_idcard_expired_content);
            centerText = getString(R.string.bkwallet_dialog_update_to_card_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.uploadIDCard : null;
        } else if ((!bean.hasNineFactors && bean.uploadIdCardStatus.equals("YES"))) {
            content = getString(R.string.bkwallet_dialog_ninefactor_expiring_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        } else if ((!bean.hasNineFactors && bean.uploadIdCardStatus.equals("NO"))) {
            content = getString(R.string.bkwallet_dialog_ninefactor_expired_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        } else if ((!bean.hasNineFactors && bean.uploadIdCardStatus.equals("PROCESSING"))) {
            content = getString(R.string.bkwallet_dialog_ninefactor_processing_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        } else if ((!bean.hasNineFactors && bean.uploadIdCardStatus.equals("EXPIRING"))) {
            content = getString(R.string.bkwallet_dialog_ninefactor_expiring_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        } else if ((!bean.hasNineFactors && bean.uploadIdCardStatus.equals("FAIL"))) {
            content = getString(R.string.bkwallet_dialog_ninefactor_fail_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        } else if (bean.hasNineFactors && bean.uploadIdCardStatus.equals("NO")) {
            content = getString(R.string.bkwallet_dialog_ninefactor_to_card_content);
            centerText = getString(R.string.bkwallet_dialog_update_to_card_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.uploadIDCard : null;
        } else if (bean.hasNineFactors && bean.uploadIdCardStatus.equals("PROCESSING")) {
            // This branch sets no link, so the right button only closes the dialog; it is also the
            // case that gets a single confirm button.
            content = getString(R.string.bkwallet_dialog_idcard_processing_content);
            centerText = getString(R.string.bkwallet_dialog_ninefactor_note);
        } else if (bean.hasNineFactors && bean.uploadIdCardStatus.equals("FAIL")) {
            content = getString(R.string.bkwallet_dialog_idcard_fail_content);
            centerText = getString(R.string.bkwallet_dialog_idcard_fail_btn1);
            url = mUserInfoJumpH5Url != null ? mUserInfoJumpH5Url.hasNineFactors : null;
        }
        // Final copies are needed because the anonymous click listeners below capture these
        // values.
        final String finalUrl = url;
        final boolean finalIsUpdate = isUpdate;
        BKJFWalletCommonDialogBuilder
                .getInstance(WalletHomeActivity.this)
                .withTitleText(content)
                .isCancelable(false)
                .withLeftCompileBtnText(getString(R.string.bkwallet_dialog_ninefactor_btn0))
                .withRightCompileBtnText(centerText)
                .isShowConfirmBtnOnly(finalIsUpdate)
                .setLeftCompileBtnClick(new View.OnClickListener() {
                    // The dialog cannot be cancelled, so one of these two buttons is the only way
                    // to close it.
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框
                        // The consent flow sets isExit for an expired ID card, so declining there
                        // leaves the wallet; from the balance tap it only closes the dialog.
                        if (isExit) {
                            BKJFWalletControl.getInstance().exitWallet();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setRightCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框
                        // With no link, whether from the branch or because URLS has not replied
                        // yet, the button only closes the dialog.
                        if (finalUrl != null) {
                            mPresenter.startWalletWebView(finalUrl, 8193);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * Shows a consent dialog that cannot be cancelled: declining exits the wallet, accepting
     * stores the consent record and then goes on as queryIsNeedShowPrivacyDialog does for known
     * consent.
     */
    private void showPrivacyDialog(final WalletHomeUserBean bean) {

        if (bean == null) {
            return;
        }
        String titleText = getString(R.string.bkwallet_dialog_privacy_title);
        String leftCompileBtnText = getString(R.string.bkwallet_dialog_privacy_btn1);
        String rightCompileBtnText = getString(R.string.bkwallet_dialog_privacy_btn2);

        String url = "";
        // Without a wallet config or environment the link stays an empty string.
        if(BKJFWalletManager.getInstance().getWalletConfig()!=null && BKJFWalletManager.getInstance().getWalletConfig().getEnv()!=null) {

            String h5Url = BKJFWalletManager.getInstance().getWalletConfig().getEnv().getH5Url();

            if (!TextUtils.isEmpty(h5Url)) {
                // The policy link adds the wallet token as the jwt query value to the configured
                // H5 host; an empty host falls back to a fixed default host.
                url = String.format("%s/?jwt=%s#/card/agreement/12", h5Url, BKJFWalletConfigStore.getInstance(WalletHomeActivity.this).getWalletToken());
            } else {
                url = String.format("%s/?jwt=%s#/card/agreement/12", "https://wallet.example", BKJFWalletConfigStore.getInstance(WalletHomeActivity.this).getWalletToken());
            }

        }

        // Both spans are placed by counting back from the end of the text, so changing the string
        // resource moves them.
        SpannableString sp = new SpannableString(getString(R.string.bkwallet_dialog_privacy_bot_content));
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bkwallet_color_1456F0));
        // The colour covers the 10 characters from length minus 22 to length minus 12; for a
        // 50-character text that is 28 to 38.
        sp.setSpan(foregroundColorSpan, sp.length() - 22, sp.length() - 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置span样式
        final String finalUrl = url;
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bkwallet_color_1456F0));    //设置文字颜色
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                //查看隐私政策点击
                mPresenter.startWalletWebView(finalUrl, 8193);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        // The clickable part is one character narrower on each side than the coloured part: for a
        // 50-character text, 29 to 37.
        sp.setSpan(clickableSpan, sp.length() - 21, sp.length() - 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置span样式

        BKJFWalletCommonDialogBuilder
                .getInstance(WalletHomeActivity.this)
                .withTitleText(titleText)
                .isCancelable(false)
                .withContentTextClickable(sp)
                .withLeftCompileBtnText(leftCompileBtnText)
                .withRightCompileBtnText(rightCompileBtnText)
                .setLeftCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框
                        // Declining the consent exits the wallet, not just this dialog.
                        BKJFWalletControl.getInstance().exitWallet();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setRightCompileBtnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        BKJFWalletCommonDialogBuilder.getInstance(WalletHomeActivity.this).dismiss();     //关闭弹框

                        // The record must use the same phone key and version strings as the lookup
                        // in queryIsNeedShowPrivacyDialog, so the next user reply does not ask
                        // again.
                        PrivacyBean privacyBean = new PrivacyBean();

                        privacyBean.user_id = bean.phone;
                        privacyBean.is_agree_privacy = "true";
                        privacyBean.agree_privacy_version = "20200804";
                        privacyBean.privacy_version = "20200804";

                        PrivacyDataManager.getInstance(WalletHomeActivity.this).addData(privacyBean);
                        // Data collection and the expired-ID-card check happen only after consent
                        // has been stored.
                        BKJFWalletConfigStore.getInstance(BKJFWalletManager.getInstance().getWalletConfig().getContext()).collectData();
                        if ((bean.uploadIdCardStatus != null) && bean.uploadIdCardStatus.equals("EXPIRED")) {
                            showVerifyDialog(bean, false, true);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * 显示占位图
     */
    @Override
    public void showMainScreenView() {

        // Hides the real balance views and shows shimmering placeholders in their place;
        // dissMainScreenView undoes each of these changes.
        mBalanceTopTV.setVisibility(View.GONE);
        mBalanceTV.setVisibility(View.GONE);

        mBalanceScreenV1.setVisibility(View.VISIBLE);
        mBalanceScreenV1.startShimmerAnimation();
        mBalanceScreenV2.setVisibility(View.VISIBLE);
        mBalanceScreenV2.startShimmerAnimation();

        mFunctionScreenView.setVisibility(View.VISIBLE);
        mFunctionScreenView1.setVisibility(View.VISIBLE);
        mFunctionScreenView1.startShimmerAnimation();
        mFunctionScreenView2.setVisibility(View.VISIBLE);
        mFunctionScreenView2.startShimmerAnimation();
        mFunctionScreenView3.setVisibility(View.VISIBLE);
        mFunctionScreenView3.startShimmerAnimation();

        mBannerView.setVisibility(View.GONE);
        mBannerScreenView.setVisibility(View.VISIBLE);
        mBannerScreenView.startShimmerAnimation();

    }

    /**
     * 关闭占位图
     */
    @Override
    public void dissMainScreenView() {
        mServerErrorView.setVisibility(View.GONE);

        // Restores the default status bar, since showMainErrorView may have switched it to white.
        initHomeStatusBar();

        mBalanceTopTV.setVisibility(View.VISIBLE);
        mBalanceTV.setVisibility(View.VISIBLE);

        mBalanceScreenV1.setVisibility(View.GONE);
        mBalanceScreenV1.stopShimmerAnimation();
        mBalanceScreenV2.setVisibility(View.GONE);
        mBalanceScreenV2.stopShimmerAnimation();

        mFunctionScreenView.setVisibility(View.GONE);
        mFunctionScreenView1.setVisibility(View.GONE);
        mFunctionScreenView1.stopShimmerAnimation();
        mFunctionScreenView2.setVisibility(View.GONE);
        mFunctionScreenView2.stopShimmerAnimation();
        mFunctionScreenView3.setVisibility(View.GONE);
        mFunctionScreenView3.stopShimmerAnimation();

        mBannerView.setVisibility(View.VISIBLE);
        mBannerScreenView.setVisibility(View.GONE);
        mBannerScreenView.stopShimmerAnimation();
    }

    /**
     * 显示网络异常布局
     */
    @Override
    public void showMainErrorView() {

        mServerErrorView.setVisibility(View.VISIBLE);
        // The error layout gets a white status bar with dark icons.
        initHomeStatusBar("#FFFFFF", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The marquee is paused while the screen is not visible and resumed in onResume.
        mNoticeTV.pauseScroll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mNoticeTV.resumeScroll();
        // The user is fetched again on every resume, so the balance and warning update after
        // returning from a web page; each reply also reruns the consent check.
        mPresenter.getUser();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the marquee and every shimmer animation when the activity is destroyed, whatever
        // state the screen was left in.
        mNoticeTV.stopScroll();
        mBalanceScreenV1.stopShimmerAnimation();
        mBalanceScreenV2.stopShimmerAnimation();
        mFunctionScreenView1.stopShimmerAnimation();
        mFunctionScreenView2.stopShimmerAnimation();
        mFunctionScreenView3.stopShimmerAnimation();
        mBannerScreenView.stopShimmerAnimation();
    }
}
