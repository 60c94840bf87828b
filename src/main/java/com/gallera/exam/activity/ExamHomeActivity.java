/*
 * Runs the exam home screen: a banner carousel, a short article list with a "more" link, a tip
 * whose visibility follows an exam status, and three tabs that switch a ViewPager between three
 * fragments. initViews sizes the banner and builds the course list, the tab grid and the pager.
 * initDatas and onResume ask the presenter for content, and the HomeContract.View2 refresh methods
 * show or hide each section from the answers. The tab list examTypes and the fragment list share
 * indexes, so a tab click moves the pager and a swipe moves the tab selection. Article and banner
 * taps add the app token and user account to the target URL and open it through ActivityRouter.
 */
package com.gallera.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.im.vr.DisplayUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.exam.R;
import com.gallera.exam.R2;
import com.gallera.exam.adapter.HomeExamTypeAdapter;
import com.gallera.exam.adapter.MoreCourseAdapter;
import com.gallera.exam.bean.ExamingBean;
import com.gallera.exam.bean.HomeBannerBean;
import com.gallera.exam.bean.HomeExamTypeBean;
import com.gallera.exam.bean.HomeSubjectArticleListBean;
import com.gallera.exam.bean.HomeSubjectArticleListBean.ArticleListDTO;
import com.gallera.exam.fragment.ExaminerFragment;
import com.gallera.exam.fragment.MyExamFragment;
import com.gallera.exam.fragment.MyPracticeFragment;
import com.gallera.exam.util.ListUtil;
import com.gallera.exam.widget.HomeBannerViewHolder;
import com.gallera.main.view.banner.ViewHolderCreator;
import com.gallera.main.view.banner.OnBannerItemClickListener;
import com.gallera.main.view.banner.ConvenientOptiBanner;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view side of HomeContract: it builds its own presenter, handles its own pager and
 * click events, and keeps the last exam URL and article bean in fields for later clicks.
 */
public class ExamHomeActivity extends GodActivity<HomeContract.Presenter>implements View.OnClickListener, ViewPager.OnPageChangeListener, HomeContract.View2{
    @BindView(R2.id.banner)
    ConvenientOptiBanner mBanner;
    @BindView(R2.id.rv_type)
    RecyclerView mRvType;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.cl_examing_tip)
    ConstraintLayout mClExamingTip;
    @BindView(R2.id.tv_more)
    ZOTextView mTvMore;
    @BindView(R2.id.rv_course)
    RecyclerView mRvCourse;
    @BindView(R2.id.tv_enter_room)
    ZOTextView mTvEnterRoom;
    @BindView(R2.id.cl_course_container)
    ConstraintLayout mClCourseContainer;
    @BindView(R2.id.tv_course_name)
    TextView mTvCourseName;
    @BindView(R2.id.ll_banner)
    LinearLayout mLlBanner;

    /**
     * Holds the tabs in the same order as fragments, so position i in one list refers to position
     * i in the other.
     */
    private List<HomeExamTypeBean> examTypes;
    private HomeExamTypeAdapter typeAdapter;
    private MoreCourseAdapter courseAdapter;

    /**
     * Set by refreshExamming; the enter-room button does nothing while this is null or empty.
     */
    private String examingUrl;
    private List<Fragment> fragments = new ArrayList<>();
    private MyExamFragment myExamFragment;
    private ExaminerFragment examinerFragment;
    private MyPracticeFragment myPracticeFragment;
    /**
     * Kept from the last refreshHomeSubject and passed whole to the more-courses screen, not just
     * the two articles shown here.
     */
    private HomeSubjectArticleListBean subjectArticleList;

    @Override
    public HomeContract.Presenter getPresenter() {
        // Returns a new presenter bound to this view on each call.
        return new ExamMainPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        initBannerLayout();
        initCourseList();
        // initExamTypes runs before initViewPager, so examTypes and typeAdapter already exist when
        // the pager listener can first call onPageSelected.
        initExamTypes();
        initViewPager();
    }

    private void initCourseList() {
        courseAdapter = new MoreCourseAdapter();
        mRvCourse.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
    }

    private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
        //点击后跳转文章详情h5页
        ArticleListDTO item = courseAdapter.getData().get(position);
        if (item != null){
            //获取的理由是拼接参数
            String pageUrl = item.getUrl() + (item.getUrl() != null && item.getUrl().contains("?") ? "&" : "?") + "token=" + UserPreferences.getAppToken()+
                    "&userCode="+UserPreferences.getUser_account();
            Bundle bundle = new Bundle();
            bundle.putString("url",pageUrl);
            bundle.putString("titleString","文章详情");
            // Opens the built URL under a fixed title.
            ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so the exam tip is checked again after the user
        // leaves and comes back.
        mPresenter.isExaming();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        mPresenter.getExamColumnPage();
    }

    private void initExamTypes(){
        HomeExamTypeBean e1 = new HomeExamTypeBean();
        HomeExamTypeBean e2 = new HomeExamTypeBean();
        HomeExamTypeBean e3 = new HomeExamTypeBean();
        e1.setName("我的考试");
        // The first tab starts selected to match the pager, which opens on page 0.
        e1.setSelected(true);
        e2.setName("我是主考官");
        e3.setName("我的练习");
        examTypes = new ArrayList<>();
        examTypes.add(e1);
        examTypes.add(e2);
        examTypes.add(e3);
        typeAdapter = new HomeExamTypeAdapter();
        // Three columns put all three tabs in a single row.
        mRvType.setLayoutManager(new GridLayoutManager(ExamHomeActivity.this, 3));
        mRvType.setAdapter(typeAdapter);
        typeAdapter.setNewInstance(examTypes);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> onExamTypeItemClick(adapter, view, position));
    }

    private void onExamTypeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every flag is cleared before one is set, so exactly one tab shows as selected; position
        // must be below examTypes.size().
        for (int i = 0; i < examTypes.size(); i++) {
            examTypes.get(i).setSelected(false);
        }
        examTypes.get(position).setSelected(true);
        typeAdapter.notifyDataSetChanged();
        //切换vp
        mViewPager.setCurrentItem(position);
    }


    private void initBannerLayout(){
        // Width is the screen minus 12 dp. For example, on a 1080 px screen where the margin comes
        // to 36 px, the width is 1044 and the height below is 1044 / 3 = 348.
        int screenWidth = DensityUtils.getScreenWidth(mContext) - DisplayUtil.dip2px(mContext, 12.0F);
        int bannerHeight = screenWidth / 3;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBanner.getLayoutParams();
        layoutParams.height = bannerHeight;
        layoutParams.width = screenWidth;
        // The cast holds only while the banner's parent is a LinearLayout.
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        mBanner.setLayoutParams(layoutParams);
        mTvMore.setOnClickListener(this);
        mTvEnterRoom.setOnClickListener(this);
    }

    private void initViewPager() {
        myExamFragment = MyExamFragment.newInstance();
        examinerFragment = ExaminerFragment.newInstance();
        myPracticeFragment = MyPracticeFragment.newInstance();

        fragments.add(myExamFragment);
        fragments.add(examinerFragment);
        fragments.add(myPracticeFragment);

        // With this behavior, only the page on screen reaches the resumed state, while
        // neighbouring pages stay started.
        ExamHomePagerAdapter examHomePagerAdapter = new ExamHomePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        mViewPager.setAdapter(examHomePagerAdapter);
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        // Does for swipes what onExamTypeItemClick does for taps. After a tab tap, setCurrentItem
        // also lands here and just selects the same tab again.
        for (int i = 0; i < examTypes.size(); i++) {
            examTypes.get(i).setSelected(false);
        }
        examTypes.get(position).setSelected(true);
        typeAdapter.notifyDataSetChanged();
    }


    @Override
    public void refreshExamming(ExamingBean bean) {
        if (bean != null){
            int status = bean.getStatus();
            // The URL is stored whatever the status is, so the enter-room button uses the latest
            // value.
            examingUrl = bean.getUrl();
            // Status 0 hides the tip; any other value shows it.
            if (status == 0){
                mClExamingTip.setVisibility(View.GONE);
            }else {
                mClExamingTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void refreshExammingFail() {
        // A failed status check hides the tip but keeps the last examingUrl.
        mClExamingTip.setVisibility(View.GONE);
    }

    @Override
    public void refreshHomeBanner(List<HomeBannerBean> list) {
        // Shown again before filling, which undoes an earlier refreshHomeBannerEmpty that hid it.
        mLlBanner.setVisibility(View.VISIBLE);
        setupBanner(list);
    }

    @Override
    public void refreshHomeBannerEmpty() {
        mLlBanner.setVisibility(View.GONE);
    }

    @Override
    public void refreshHomeSubject(HomeSubjectArticleListBean bean) {
        // bean must be non-null: it is stored and then dereferenced without a check.
        subjectArticleList = bean;
        mTvMore.setVisibility(View.VISIBLE);
        mClCourseContainer.setVisibility(View.VISIBLE);
        List<ArticleListDTO> articleList = bean.getArticleList();
        //数据刷新 列表小于3个  不需要显示更多
        if(!ListUtil.isEmpty(articleList)) {
            if (articleList.size()==0){
                mClCourseContainer.setVisibility(View.GONE);
                mTvMore.setVisibility(View.GONE);
            }else if (articleList.size()<3){
                mClCourseContainer.setVisibility(View.VISIBLE);
                mTvMore.setVisibility(View.GONE);
                courseAdapter.setNewInstance(articleList);
            }else {
                // Only the first two articles are shown. For example, with five articles, items 0
                // and 1 go to the list and "more" stays visible to reach the rest.
                List<ArticleListDTO>  newArticleList = new ArrayList<>();
                newArticleList.add(articleList.get(0));
                newArticleList.add(articleList.get(1));
                courseAdapter.setNewInstance(newArticleList);
                mClCourseContainer.setVisibility(View.VISIBLE);
                mTvMore.setVisibility(View.VISIBLE);
            }
        }else{
            mTvMore.setVisibility(View.GONE);
            mClCourseContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshHomeSubjectEmpty() {
        mTvMore.setVisibility(View.GONE);
        mClCourseContainer.setVisibility(View.GONE);
    }

    @Override
    public void refreshCourseName(String name) {
        // An empty or null name keeps whatever text is already shown.
        if (!TextUtils.isEmpty(name)){
            mTvCourseName.setText(name);
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.tv_more) {
            Bundle bundle = new Bundle();
            // Passes the whole stored bean, which is still null if no subject data has arrived.
            bundle.putSerializable("bean", subjectArticleList);
            ActivityRouter.open(this, "zaldevexCustomer://housekeeperexam/MoreCourseActivity", bundle);
        } else if (v.getId() == R.id.tv_enter_room) {
            // Ignores the tap until refreshExamming has supplied a non-empty URL.
            if (!TextUtils.isEmpty(examingUrl)){
                //进入会议室
                Bundle bundle = new Bundle();
                bundle.putSerializable("url", examingUrl);
                // Enters with the stored URL; the bundle built above is not passed on.
                VrSdkHelper.enterVr(this, examingUrl, null);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getLayoutId() {
        return R.layout.exam_a_exam_home;
    }

    private void setupBanner(final List<HomeBannerBean> banners){
        // The banner gets one HomeBannerViewHolder per page, made fresh by this creator, over the
        // given list.
        mBanner.setPages(new ViewHolderCreator<HomeBannerViewHolder>(){
            @Override
            public HomeBannerViewHolder createHolder() {
                return new HomeBannerViewHolder();
            }
        },banners).setPageIndicator(new int[]{R.drawable.exam_point_normal,
                R.drawable.exam_point_selected}).setPointViewVisible(banners!= null && banners.size() > 1).setOnItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A tap does nothing before the presenter exists or with a null list; position
                // indexes the same list passed to setPages.
                if (mPresenter!=null) {
                    if (banners == null) return;
                    HomeBannerBean item = banners.get(position);
                    if (item == null) return;
                    Bundle bundle = new Bundle();
                    // A banner without a link opens nothing.
                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                        //获取的理由是拼接参数
                        String pageUrl = "";
                        // Same query-joining rule as onCourseItemClick: & after an existing ?,
                        // otherwise ? starts the query.
                        if (item.getLinkUrl().contains("?")) {
                            pageUrl = item.getLinkUrl() + "&token=" + UserPreferences.getAppToken() +
                                    "&userCode=" + UserPreferences.getUser_account();
                        } else {
                            pageUrl = item.getLinkUrl() + "?token=" + UserPreferences.getAppToken() +
                                    "&userCode=" + UserPreferences.getUser_account();
                        }
                        // The title key is put only when the banner has a title.
                        if (!TextUtils.isEmpty(item.getTitle())){
                            bundle.putString("titleString",item.getTitle());
                        }
                        bundle.putString("url",pageUrl);
                        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
                    }
                }
            }
        });

        // Looping, like the indicator dots above, needs two or more banners, so a single banner
        // stays still.
        mBanner.setCanLoop(banners != null && banners.size() > 1);
        // Auto-turning starts on every banner refresh, with 3000 as the interval argument.
        mBanner.startTurning(3000);
        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result codes 111, 112 and 113 go to the first, second and third fragment respectively;
        // any other code reaches none of them.
        if (resultCode == 111){
            if (myExamFragment!=null){
                myExamFragment.onActivityResult(requestCode,resultCode,data);
            }
        }else if (resultCode == 112){
            if (examinerFragment!=null){
                examinerFragment.onActivityResult(requestCode,resultCode,data);
            }
        }else if (resultCode == 113){
            if (myPracticeFragment!=null){
                myPracticeFragment.onActivityResult(requestCode,resultCode,data);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Serves pages from the shared fragments list, so page count and order follow that list.
     */
    private class ExamHomePagerAdapter extends FragmentStatePagerAdapter{
        public ExamHomePagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances made in initViewPager rather than new ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed whenever the adapter is
            // notified, so each page is rebuilt.
            return POSITION_NONE;
        }
    }
}
