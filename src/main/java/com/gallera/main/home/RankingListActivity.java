/*
 * Displays an honor ranking screen in which a theme request sets a header image and title colour,
 * and a ranking list request then fills the tabs and record cards. initDatas asks the presenter
 * for themes, and responseHomepageThemes always follows up with a list request; tapping a tab
 * requests that tab's list. responseHonorList chooses between a two-column grid and a horizontally
 * paged gallery based on the selected tab's sliding flag. The scroll listener refreshes the
 * description and the more link from the card that is centred when scrolling stops. The more link
 * opens through the router with the app token and user account appended.
 */
package com.gallera.main.home;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.ClickUtils;
import com.gallera.main.R;
import com.gallera.main.home.adapter.HomePageManagerHonorTabAdapter;
import com.gallera.main.home.adapter.HomepageManagerHonorItemAdapter;
import com.gallera.main.home.adapter.gallery.GallerySnapHelper;
import com.gallera.main.model.HomePageHonorListBean;
import com.gallera.main.model.HomepageThemeModel;
import com.gallera.main.view.gallery.GalleryItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;

public class RankingListActivity extends GodActivity<HomepageDataPresenterImpl> implements HomepageDataContract.HomepageDataView {

    private ImageView closeButton;
    private PictureView backgroundImage;
    private TextView titleText;

    private TextView subTitleText;

    private RecyclerView tabRecycler;
    private RecyclerView recordRecycler;

    private TextView descText;

    private TextView buttonText;

    private RelativeLayout moreLayout;

    private FrameLayout contentContainer;
    private HomePageManagerHonorTabAdapter tabAdapter;
    private HomepageManagerHonorItemAdapter itemAdapter;
    /**
     * Set from the theme response and passed to the item adapter on each list response; it stays
     * null if the theme response was null.
     */
    private String rankTopTitleColor;
    /**
     * Created the first time a sliding list arrives and reused afterwards; for the grid it is
     * detached, not cleared.
     */
    private SnapHelper snapHelper;
    /**
     * Holds a GallerySnapHelper and is set to null for the grid layout, so a new one is created
     * and attached when a sliding list next arrives.
     */
    GallerySnapHelper galleryAdapter;
    /**
     * Created and sized once. It is removed before each non-empty list update and added back only
     * for the sliding layout, so it is never added twice.
     */
    private GalleryItemDecoration galleryDecoration;
    /**
     * 跳转more的链接
     */
    private String moreUrl;

    @Override
    public void initViews() {
        closeButton = (ImageView) findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        backgroundImage = (PictureView) findViewById(R.id.background_img_iv);
        titleText = (TextView) findViewById(R.id.title_tv);
        subTitleText = (TextView) findViewById(R.id.sub_title_tv);
        tabRecycler = (RecyclerView) findViewById(R.id.tabs_rv);
        recordRecycler = (RecyclerView) findViewById(R.id.ranking_rv);
        descText = (TextView) findViewById(R.id.dese_tv);
        buttonText = (TextView) findViewById(R.id.more_btn_tv);
        moreLayout = (RelativeLayout) findViewById(R.id.more_layout);
        contentContainer = (FrameLayout) findViewById(R.id.ll_content);
        tabAdapter = new HomePageManagerHonorTabAdapter();
        // Tab clicks reach onTabSelected with the tapped tab's id string.
        tabAdapter.setTabClickListener(this::onTabSelected);
        tabRecycler.setAdapter(tabAdapter);

        itemAdapter = new HomepageManagerHonorItemAdapter();
        recordRecycler.setAdapter(itemAdapter);
        recordRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once scrolling stops, the view the snap helper would centre gives the adapter
                // position. That card's description and more link replace the ones shown.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getChildCount() > 0) {
                    if (snapHelper != null) {
                        View centerView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                        int parentPosition = ((RecyclerView.LayoutParams) centerView.getLayoutParams()).getViewAdapterPosition();
                        if (itemAdapter != null && itemAdapter.getItemCount() > 0) {
                            // The description is rendered as HTML. An empty one hides the text.
                            String desc = ((HomePageHonorListBean.RecordsBean) itemAdapter.getItem(parentPosition)).getDesc();
                            if (TextUtils.isEmpty(desc)) {
                                descText.setVisibility(View.GONE);
                            } else {
                                descText.setVisibility(View.VISIBLE);
                                descText.setText(Html.fromHtml(desc));
                            }
                            String moreUrlNew = ((HomePageHonorListBean.RecordsBean) itemAdapter.getItem(parentPosition)).getMoreUrl();
                            // An empty link hides the more row but leaves the previous moreUrl in
                            // place.
                            if (TextUtils.isEmpty(moreUrlNew)) {
                                moreLayout.setVisibility(View.GONE);
                            } else {
                                moreLayout.setVisibility(View.VISIBLE);
                                moreUrl = moreUrlNew;
                            }
                        }
                    }
                }
            }
        });
        moreLayout.setOnClickListener(this::onMoreClick);
    }

    private void onTabSelected(String id) {
        // Rapid repeat taps are dropped by the shared click helper before any request is made.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        mPresenter.requestHonorList(id);
    }

    private void onMoreClick(View view) {
        VdsAgent.lambdaOnClick(view);
        String extraUrl = moreUrl;
        // The token is appended as a query parameter with the right separator. For example,
        // "page?a=1" becomes "page?a=1&token=T", and "page" becomes "page?token=T". userCode is
        // added only when the url does not already contain that word anywhere.
        if (extraUrl.contains("?")) {
            extraUrl += "&";
        } else {
            extraUrl += "?";
        }
        extraUrl += "token=" + UserPreferences.getAppToken();
        if (!extraUrl.contains("userCode")) {
            extraUrl += ("&userCode=" + UserPreferences.getUser_account());
        }
        // The built url is passed to the router path along with the isHideTitle and
        // isTranslucentStatus flags, both set to true.
        Bundle bundle = new Bundle();
        bundle.putString("url", extraUrl);
        bundle.putBoolean("isHideTitle", true);
        bundle.putBoolean("isTranslucentStatus", true);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // The theme request comes first, and its response triggers the first list request.
        mPresenter.requestHomepageThemes();
    }

    @Override
    public HomepageDataPresenterImpl getPresenter() {
        // Builds a new presenter on each call.
        return new HomepageDataPresenterImpl(this);
    }

    @Override
    public void responseHomepageThemes(HomepageThemeModel homepageTheme) {
        if (null != homepageTheme) {
            rankTopTitleColor = homepageTheme.getRankTopTitleColor();
            // The top two corners get a 4dp radius and the bottom corners none.
            backgroundImage.setImageUri(homepageTheme.getRankTopBackgroundImg())
                    .setCornersRadii(DensityUtils.dip2px(mContext, 4),
                            DensityUtils.dip2px(mContext, 4), 0, 0)
                    .display();
        }
        // Runs even when the theme is null, so the list is always requested once with id "1" after
        // the theme reply.
        mPresenter.requestHonorList("1");
    }

    @Override
    public void responseHonorList(HomePageHonorListBean HomePageHonorListBean) {
        if (HomePageHonorListBean != null) {
            contentContainer.setVisibility(View.VISIBLE);
            titleText.setText(HomePageHonorListBean.getTitle());
            subTitleText.setText(HomePageHonorListBean.getSubTitle());
            buttonText.setText(HomePageHonorListBean.getButtonText());
            //列表滑动标识0-2人一屏（不滑动），1-横向滑动
            String sliding = "";
            if (HomePageHonorListBean.getTabs() != null && HomePageHonorListBean.getTabs().size() > 0) {
                // One grid column per tab keeps every tab in a single row; for example, three tabs
                // give a three-column grid.
                tabRecycler.setLayoutManager(new GridLayoutManager(mContext, HomePageHonorListBean.getTabs().size()));
                tabAdapter.setList(HomePageHonorListBean.getTabs());
                // The first tab flagged as selected decides the layout. If no tab is selected or
                // there are no tabs, sliding stays empty and neither layout branch below runs, so
                // the previous layout manager is kept.
                for (HomePageHonorListBean.TabsBean tab : HomePageHonorListBean.getTabs()) {
                    if (tab.getSelected()) {
                        sliding = tab.getSliding();
                        break;
                    }
                }
            }
            if (HomePageHonorListBean.getRecords() != null && HomePageHonorListBean.getRecords().size() > 0) {
                // Removing the decoration first means a switch to the grid leaves no gallery
                // padding, and a repeated sliding response does not add it twice.
                if (galleryDecoration != null) {
                    recordRecycler.removeItemDecoration(galleryDecoration);
                }
                // The grid applies only when the flag is "0" and exactly two records come back. A
                // "0" with any other count behaves like an empty flag.
                if ("0".equals(sliding) && HomePageHonorListBean.getRecords().size() == 2) {
                    recordRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
                    if (snapHelper != null) {
                        // Detaching the snap helper stops paging on the grid, while the instance
                        // is kept for reuse.
                        snapHelper.attachToRecyclerView(null);
                    }
                    itemAdapter.setBackgroundRes(R.drawable.def_ranking_list_item_bg);
                    if (galleryAdapter != null) {
                        galleryAdapter = null;
                    }
                } else if ("1".equals(sliding)) {
                    recordRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    if (snapHelper == null) {
                        snapHelper = new PagerSnapHelper();
                    }
                    // Called on every sliding response; SnapHelper returns early when it is
                    // already attached to this same RecyclerView.
                    snapHelper.attachToRecyclerView(recordRecycler);
                    itemAdapter.setBackgroundRes(R.drawable.def_ranking_list_item_height_bg);
                    if (galleryDecoration == null) {
                        galleryDecoration = new GalleryItemDecoration();
                        // The gap is the screen width minus 40dp, minus the card drawable's
                        // intrinsic width, minus the item spacing, converted to dp and halved. For
                        // example, 1080px - 120px - 840px - 60px = 60px; if px2dip gives 20 for
                        // that, the edge padding is 10.
                        int staticWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dip2px(mContext, 40);
                        int px = staticWidth - ContextCompat.getDrawable(mContext, R.drawable.def_ranking_list_item_height_bg).getIntrinsicWidth() - galleryDecoration.itemSpacing;
                        galleryDecoration.edgePadding = DensityUtils.px2dip(mContext, px) / 2;
                    }
                    recordRecycler.addItemDecoration(galleryDecoration);
                    // The gallery snap helper is built once, with its left card width equal to the
                    // edge padding. Later sliding responses reuse it and only move it back to the
                    // first card.
                    if (galleryAdapter == null) {
                        galleryAdapter = new GallerySnapHelper();
                        galleryAdapter.setShowLeftCardWidth(galleryDecoration.edgePadding);
                        galleryAdapter.attachToRecyclerView(recordRecycler);
                    }
                    galleryAdapter.setCurrentItemPos(0);
                }
                // Colour and records are set after the layout is chosen. The first record then
                // seeds the description and the more link, because no scroll has happened yet to
                // set them.
                itemAdapter.setRankTopTitleColor(rankTopTitleColor);
                itemAdapter.setList(HomePageHonorListBean.getRecords());
                if (TextUtils.isEmpty(HomePageHonorListBean.getRecords().get(0).getDesc())) {
                    descText.setVisibility(View.GONE);
                } else {
                    descText.setVisibility(View.VISIBLE);
                    descText.setText(Html.fromHtml(HomePageHonorListBean.getRecords().get(0).getDesc()));
                }
                // An empty link hides the row but leaves moreUrl as it was.
                if (TextUtils.isEmpty(HomePageHonorListBean.getRecords().get(0).getMoreUrl())) {
                    moreLayout.setVisibility(View.GONE);
                } else {
                    moreLayout.setVisibility(View.VISIBLE);
                    moreUrl = HomePageHonorListBean.getRecords().get(0).getMoreUrl();
                }
            }
        } else {
            // A null response hides the whole content area, including titles, tabs and cards.
            contentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }
}
