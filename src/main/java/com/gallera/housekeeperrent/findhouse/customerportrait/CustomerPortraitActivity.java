/*
 * Shows the portrait of one customer, whose id comes from the intent extra "uid", and tracks how
 * long the screen stays open. onCreate looks up the views, creates the presenter, builds the
 * recommended-houses list, attaches two fragments, and then asks the presenter for data. The
 * presenter answers through notifyView. notifyView reads the house and building lists from the
 * presenter, not from the bean, and shows or hides each section. It fills every text field with
 * the value, or with "未知" when that value is empty. As the page scrolls, updateTitleBar fades the
 * title bar in over the first 70dp.
 */
package com.gallera.housekeeperrent.findhouse.customerportrait;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.base.BaseActivity;
import com.gallera.housekeeperrent.base.RentTrackManger;
import com.gallera.housekeeperrent.bean.UserPortraitBean;
import com.gallera.housekeeperrent.util.ScreenUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * The presenter calls back through the PortraitContract.View2 methods here: isActive, finishView,
 * notifyView, setPresenter and getViewContext.
 */
public class CustomerPortraitActivity extends BaseActivity implements PortraitContract.View2 {

    /**
     * Both fragments are created in setFragment; notifyView checks them for null before handing
     * them data.
     */
    PortraitInformationFragment informationFragment;
    RecommendedBuildFragment buildingFragment;

    private RecyclerView housesRecycler;
    private TextView viewCountText;
    private TextView favoriteCountText;
    private SwipeRefreshLayout refreshLayout;
    private RecommendedHousesAdapter housesAdapter;
    private TextView callCountText;
    private RelativeLayout titleBar;
    private TextView workAddressText;
    private TextView commuteWayText;
    private TextView commuteTimeText;
    private TextView headerTitleText;
    private TextView preferBizCircleText;
    private TextView preferCityText;
    private TextView preferResblockText;
    private TextView informationValueText;
    private FrameLayout informationContainer;
    private FrameLayout buildingContainer;

    private TextView pageTitleText;
    private TextView ownerLabelText;
    private TextView ownerNameText;
    private TextView heartPriceLabel;
    private TextView heartPriceText;
    private TextView productTypeLabel;
    private TextView productTypeText;
    private TextView ownerTagText;
    private TextView subwayStationText;
    private LinearLayout preferencesLayout;
    private TextView commuteWayLabel;
    private TextView commuteTimeLabel;
    private TextView informationLabelText;
    private ConstraintLayout commuteLayout;
    private ConstraintLayout headerLayout;
    private RecyclerView labelsRecycler;
    private TextView workAddressLabel;
    private LinearLayout buildingsLayout;
    private LinearLayout housesLayout;

    /**
     * Assigned only in setPresenter, so it stays null until the presenter has called that method.
     */
    PortraitContract.Presenter presenter ;
    private ImageView backButton;
    private NestedScrollView scrollView;
    private TextView titleText;

    /**
     * These belong to each instance of this activity, so each instance's onDestroy reads the
     * startTime that its own onCreate recorded.
     */
    private long startTime;
    /**
     * Read only in onDestroy, to compute the time the screen was open.
     */
    private long endTime;
    /**
     * Null when the intent has no "uid" extra; it is passed as is to the presenter request and to
     * mEchoManageUtils.
     */
    private String userId;
    private ImageView genderIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yz_customer_portrait_activity);
        userId = getIntent().getStringExtra("uid");
        startTime=System.currentTimeMillis();
        initViews();
        // Must come before initHousesList, which calls presenter.getHousesList(); the presenter
        // field is filled only through setPresenter.
        new PortraitPresenter(this);
        initHousesList();
        // The fragments are attached before the first request, so notifyView usually finds
        // non-null fragment fields to pass data to.
        setFragment();
        // Starts the first load; the result arrives later in notifyView.
        refreshData();

        TrackManager.trackEvent("customercharacter");
        RentTrackManger.trackEventDetail("KHXQ_huaxiang_click","all");
        mEchoManageUtils.putUserId(userId);
    }

    /**
     * 初始化推荐房源列表
     */
    private void initHousesList() {
        // A pull on the refresh layout runs the same request as the first load.
        refreshLayout.setOnRefreshListener(this::refreshData);

        housesRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is built once, with whatever getHousesList returns at this point. notifyView
        // later only calls notifyDataSetChanged and never hands the adapter a new list.
        housesAdapter = new RecommendedHousesAdapter(this,presenter.getHousesList());
        housesRecycler.setAdapter(housesAdapter);
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // The spinner is cleared at once, before the request is sent, so it never waits for the
        // response.
        refreshLayout.stopNestedScroll();
        refreshLayout.setRefreshing(false);
        presenter.getUserPortrait(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        endTime=System.currentTimeMillis();
        // Integer division reports whole seconds, so a visit of 65,400 ms is logged as "65".
        RentTrackManger.trackEventDetailTime("KHXQ_huaxiang_click", String.valueOf((endTime-startTime)/1000));
    }

    /**
     * 设置Fragment
     */
    public void setFragment() {
        informationFragment = PortraitInformationFragment.newInstance();
        // Each replace targets the container that notifyView later shows or hides.
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_house_type, informationFragment).commitAllowingStateLoss();
        buildingFragment = RecommendedBuildFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container_absorbing_building,buildingFragment).commitAllowingStateLoss();
    }


    @Override
    public boolean isActive() {
        // Lets the presenter skip delivering results once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void notifyView(UserPortraitBean bean) {
        // A null bean leaves every section as it was; the houses adapter is not refreshed either.
        if (bean == null){
            return;
        }
        //1. 设置推荐房源，如果大于0个就显示，不然就不显示
        if (presenter.getHousesList().size()>0){
            housesLayout.setVisibility(View.VISIBLE);
        }else {
            housesLayout.setVisibility(View.GONE);
        }
        //3. 设置推荐楼栋，如果大于0个就显示
        if (presenter.getBuildingList().size()>0){
            if (buildingFragment != null) {
                // The fragment receives the list only when it has items; otherwise only its
                // container is hidden.
                buildingFragment.setDataList(presenter.getBuildingList());
            }
            buildingContainer.setVisibility(View.VISIBLE);
        }else {
            buildingContainer.setVisibility(View.GONE);
        }

        housesAdapter.notifyDataSetChanged();

        //2. 设置客户画像-基本信息
        if (bean.getUserDescVO() != null) {
            UserPortraitBean.UserDescVO userDesc = bean.getUserDescVO();
            // Any value other than exactly "男", including null, shows the female icon.
            if ("男".equals(userDesc.getGender())){
                genderIcon.setImageResource(R.drawable.icon_top_male);
            }else {
                genderIcon.setImageResource(R.drawable.icon_top_female);
            }
            //1. 设置标签
            List<String> labelList = userDesc.getLabels();
            if (labelList != null) {
                // Three or more labels use two columns, so five labels fill three rows; one or two
                // labels use a single column.
                if (labelList.size()>2){
                    labelsRecycler.setLayoutManager(new GridLayoutManager(mContext,2));
                }else {
                    labelsRecycler.setLayoutManager(new GridLayoutManager(mContext,1));
                }
                // A new adapter is set on every notifyView call, replacing the one from the
                // previous response.
                labelsRecycler.setAdapter(new CommonAdapter<String>(mContext,R.layout.col_customer_portrait_label_item,labelList) {
                    @Override
                    protected void convert(ViewHolder holder, String item, int position) {
                        bindLabel(holder, item, position);
                    }
                    protected void bindLabel(ViewHolder holder, String item, int position){
                        holder.setText(R.id.tv_label,item);
                    }
                });
            }
            //2. 设置 咨询、看房、收藏的次数
            callCountText.setText(TextUtils.isEmpty(userDesc.getCountCall())?"未知":userDesc.getCountCall());
            viewCountText.setText(TextUtils.isEmpty(userDesc.getCountView()) ?"未知":userDesc.getCountView());
            favoriteCountText.setText(TextUtils.isEmpty(userDesc.getCountFavorite()) ?"未知":userDesc.getCountFavorite());
        }
        // Without commute data, the whole commute block is hidden rather than showing "未知" values.
        if (bean.getCommute() != null) {
            commuteLayout.setVisibility(View.VISIBLE);
            UserPortraitBean.Commute commute = bean.getCommute();
            //1. 设置通勤信息
            workAddressText.setText(TextUtils.isEmpty(commute.getWorkAddress())?"未知":commute.getWorkAddress());
            commuteWayText.setText(TextUtils.isEmpty(commute.getCommuteWay()) ?"未知":commute.getCommuteWay());
            commuteTimeText.setText(TextUtils.isEmpty(commute.getCommuteTime())?"未知" :commute.getCommuteTime());
        }else {
            commuteLayout.setVisibility(View.GONE);
        }

        //4. 设置客户租赁信息， 如果返回是空的话，就不显示整个布局
        if (bean.getInformationOnRent() != null){
            if (informationFragment != null ) {
                informationFragment.setDta(bean.getInformationOnRent());
            }
            informationContainer.setVisibility(View.VISIBLE);
        }else {
            informationContainer.setVisibility(View.GONE);
        }

        //5. 设置 客户画像
        if (bean.getCustomerPortrait() != null) {
            UserPortraitBean.CustomerPortrait portrait = bean.getCustomerPortrait();
            //1. 偏好商圈
            preferBizCircleText.setText(TextUtils.isEmpty(portrait.getPreferBizCircle())?"未知" :portrait.getPreferBizCircle());
            //2. 心理价位
            heartPriceText.setText(TextUtils.isEmpty(portrait.getHeartPrice())?"未知" :portrait.getHeartPrice());
            //3. 偏好小区
            preferResblockText.setText(TextUtils.isEmpty(portrait.getPreferResblock()) ?"未知":portrait.getPreferResblock());
            //4. 产品类型
            productTypeText.setText(TextUtils.isEmpty(portrait.getProductType()) ?"未知":portrait.getProductType());
            //5. 地铁站
            subwayStationText.setText(TextUtils.isEmpty(portrait.getSubwayStation()) ?"未知":portrait.getSubwayStation());
            //6. 偏好
            preferencesLayout.removeAllViews();
            if (TextUtils.isEmpty(portrait.getPreferences())) {
                addTag(mContext, preferencesLayout, "未知");
            } else {
                // "近地铁,安静" gives two tags. "a,,b" gives an empty middle tag, while split drops
                // trailing empties, so "a,b," gives only two tags.
                String[] fitmentNames = portrait.getPreferences().split(",");
                for (String fitmentName : fitmentNames) {
                    addTag(mContext, preferencesLayout, fitmentName);
                }
            }
        }
    }

    /**
     * 添加标签
     */
    public static void addTag(Context context, LinearLayout layout, String title) {
        // Builds one 13sp text view and appends it to the end of the given layout, so tags appear
        // in the order they are added.
        TextView textView = new TextView(context);
        textView.setText(title);
        textView.setTextColor(ContextCompat.getColor(context, R.color.yz_color_101010));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setIncludeFontPadding(false);
        // The height is fixed at 14dp, and font padding is turned off so the text fits that
        // height.
        textView.setHeight(DensityUtils.dip2px(context, 14));
        textView.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 14dp right margin is the only spacing between neighbouring tags.
        linearLayoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 14), 0);
        textView.setLayoutParams(linearLayoutParams);
        layout.addView(textView);
    }

    @Override
    public void setPresenter(PortraitContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Must run before initHousesList and refreshData, which use refreshLayout and housesRecycler.
     */
    private void initViews() {
        ownerLabelText = findViewById(R.id.tv_owner_label);
        ownerNameText = findViewById(R.id.tv_owner_name);
        headerTitleText = findViewById(R.id.tv_header_title);
        preferBizCircleText = findViewById(R.id.tv_prefer_bizcircle);
        headerLayout = findViewById(R.id.header_layout);
        preferCityText = findViewById(R.id.tv_prefer_city);
        preferResblockText = findViewById(R.id.tv_prefer_resblock);
        heartPriceLabel = findViewById(R.id.tv_label_heart_price);
        heartPriceText = findViewById(R.id.tv_heart_price);
        productTypeLabel = findViewById(R.id.tv_label_product_type);
        productTypeText = findViewById(R.id.tv_product_type);
        pageTitleText = findViewById(R.id.tv_page_title);
        housesRecycler = findViewById(R.id.recycler_houses);
        refreshLayout = findViewById(R.id.swipe_layout);
        ownerTagText = findViewById(R.id.tv_owner_tag);
        subwayStationText = findViewById(R.id.tv_subway_station);
        preferencesLayout = findViewById(R.id.ll_preferences_container);
        housesLayout = findViewById(R.id.ll_recommended_houses);
        buildingsLayout = findViewById(R.id.ll_absorbing_date);
        informationLabelText = findViewById(R.id.tv_house_type_name);
        informationValueText = findViewById(R.id.tv_house_type_content);
        workAddressLabel = findViewById(R.id.tv_work_address_name);
        workAddressText = findViewById(R.id.tv_work_address_content);
        commuteWayLabel = findViewById(R.id.tv_commuting_way_name);
        commuteWayText = findViewById(R.id.tv_commuting_way_content);
        commuteTimeLabel = findViewById(R.id.tv_commuting_time_name);
        commuteTimeText = findViewById(R.id.tv_commuting_time_content);
        commuteTimeText = findViewById(R.id.tv_commuting_time_content);
        informationContainer = findViewById(R.id.fl_container_house_type);
        buildingContainer = findViewById(R.id.fl_container_absorbing_building);
        genderIcon = findViewById(R.id.imgv_state);
        viewCountText = findViewById(R.id.tv_view_count);
        callCountText = findViewById(R.id.tv_call_count);

        titleBar = findViewById(R.id.rl_customer_portrait_titles);
        backButton = findViewById(R.id.imgv_1);
        titleText = findViewById(R.id.tv_customer_portrait_titles);
        backButton.setOnClickListener(this::onBackClick);

        scrollView = findViewById(R.id.scroll_view);
        // The cast selects NestedScrollView's scroll listener type for the method reference.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::updateTitleBar);
        favoriteCountText = findViewById(R.id.tv_collection_count);
        labelsRecycler = findViewById(R.id.recycler_labels);
        commuteLayout = findViewById(R.id.cl_commute_info);
    }

    /**
     * 返回上一页
     */
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 更新titleBar的显示效果
     */
    private void updateTitleBar(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Despite its name, this value is the 70dp fade distance converted to pixels, not the
        // screen height.
        int screenHeight = ScreenUtil.dp2px(mContext, 70);
        // At the top of the page: a transparent bar, white title text and the light back icon, all
        // fully opaque.
        if (scrollY <= 0){
            //1. 恢复到初始状态
            titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yz_transparent));
            titleText.setTextColor(ContextCompat.getColor(mContext, R.color.yz_color_ffffff));
            backButton.setImageResource(R.mipmap.icon_back);
            backButton.setAlpha(1f);
            titleText.setAlpha(1f);titleBar.setAlpha(1f);
        }else if(scrollY <= screenHeight){
            //2. 逐渐显示
            float   scale = (float) scrollY /screenHeight *1.0f;
            backButton.setImageResource(R.drawable.icon_back_black);
            titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yz_color_ffffff));
            titleText.setTextColor(ContextCompat.getColor(mContext,R.color.yz_color_101010));
            backButton.setAlpha(scale);
            titleText.setAlpha(scale);
            titleBar.setAlpha(scale);
        }else {
            //3. 完全显示
            titleBar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.yz_color_ffffff));
            titleText.setTextColor(ContextCompat.getColor(mContext,R.color.yz_color_101010));
            backButton.setImageResource(R.drawable.icon_back_black);
            backButton.setAlpha(1f);
            titleText.setAlpha(1f);
            titleBar.setAlpha(1f);
        }

    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
