/*
 * Shows one rental work order in two tabs, a detail view and a follow-up view, which take turns in
 * one container, and offers a bar of action buttons below them. onCreate reads the order id from
 * the intent, builds both fragments and sends a first-view request that stores only itemTwo. Each
 * onResume fetches the full detail, copies its fields into activity fields, sets which bottom
 * buttons show and hands the bean to both fragments. The click handler reads those fields to fill
 * the next screen's extras, so a button pressed before a detail reply arrives passes nulls.
 */
package com.zaldevex.android.manager.workorder.rental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.WorkOrderDetailsBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.net.GateWayCallback;
import com.zaldevex.android.manager.net.OkServeService;
import com.zaldevex.android.manager.net.parser.ModelHandlerParser;
import com.zaldevex.android.manager.net.parser.StringHandlerParser;
import com.zaldevex.android.manager.net.handler.GateWayHandler;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.workorder.activity.FollowFeedbackActivity;
import com.zaldevex.android.manager.yiqing.YiqingH5Activity;

import java.util.ArrayList;

/**
 * 工单详情
 */
public class WorkOrderListDetailActivity extends BaseActivity {


    /**
     * Both fragments are swapped into this container with replace, so only one is attached at a
     * time.
     */
    @BindView(R.id.flWorkOrderDetail)
    FrameLayout flWorkOrderDetail;
    @BindView(R.id.mCommonTitle)
    ReformCommonTitles mCommonTitle;
    @BindView(R.id.rbWorkOrderDetail)
    RadioButton rbWorkOrderDetail;
    @BindView(R.id.rbWorkOrderFollow)
    RadioButton rbWorkOrderFollow;
    @BindView(R.id.rgWorkOrderDetail)
    RadioGroup rgWorkOrderDetail;
    @BindView(R.id.mLinearWorkOrderBottom)
    LinearLayout mLinearWorkOrderBottom;
    @BindView(R.id.tvWorkOrderFollow)
    TextView tvWorkOrderFollow;
    @BindView(R.id.tvWorkOrderHanding)
    TextView tvWorkOrderHanding;
    @BindView(R.id.tvWorkOrderReport)
    TextView tvWorkOrderReport;
    /**
     * Read once from the "orderId" extra and sent unchanged in every request and outgoing intent,
     * null included if the extra is absent.
     */
    private String orderId;
    private String orderNumber;
    /**
     * Both fragments are built once and kept, so switching tabs reuses the same instances and the
     * detail bean reaches the follow fragment even before it is shown.
     */
    private WorkOrderDetailFragment detailFragment;
    private WorkOrderFollowFragment followFragment;
    /**
     * itemOne, itemThree, itemType, title and houseSourceNum are filled only by the detail reply;
     * itemTwo comes only from the first-view reply.
     */
    private String itemOne;
    private String itemTwo;
    private String itemThree;
    private String title;
    private String itemType;
    private String houseSourceNum;//房源编号
    /**
     * Starts empty rather than null, so a click before any reply still passes a valid list.
     */
    private ArrayList<String> picList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_work_order_detail);
        //绑定ButterKnife注解
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("orderId");
        orderNumber = getIntent().getStringExtra("orderNumber");
        //初始化标题
        initTitle();
        //初始化 Fragment
        initFragment();
        //设置切换监听事件
        setRadioGroupChangeListener();
        //首次进入页面的请求
        WorkOrderDetailFirstView();
    }

    //  首次进入页面的请求
    private void WorkOrderDetailFirstView() {
        JSONObject paramBean = new JSONObject();
        paramBean.put("userCode", UserPreferences.getUser_account());
        paramBean.put("orderId", orderId);
        String requestPath = ApiUrls.toreadUrl + ApiUrls.rentFeedbackFirstViewPath;
        // Called only from onCreate, not onResume, so itemTwo keeps the value from the first reply
        // for the activity's lifetime.
        OkServeService.requestGateWayService(this, requestPath, paramBean, new GateWayCallback<String>(this, new StringHandlerParser(new GateWayHandler())) {
            @Override
            public void onSuccess(String responseStr) {
                // A null parse result leaves itemTwo as it was, which is null until a reply
                // succeeds.
                JSONObject result = JSONObject.parseObject(responseStr);
                if (result != null) {
                    WorkOrderListDetailActivity.this.itemTwo = result.getString("itemTwo");
                }
            }
        });
    }

    //   工单详情
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here reloads the detail every time the activity returns to the foreground, for
        // example after a screen opened from the bottom buttons closes.
        requestWorkOrderDetails();
    }

    //工单详情
    private void requestWorkOrderDetails() {
        JSONObject paramBean = new JSONObject();
        paramBean.put("userCode", UserPreferences.getUser_account());
        // Unlike the first-view request, this one also sends the city code.
        paramBean.put("cityCode", UserPreferences.getCityCode());
        paramBean.put("orderId", orderId);
        String requestPath = ApiUrls.toreadUrl + ApiUrls.rentDetailPath;
        OkServeService.requestGateWayService(this, requestPath, paramBean, new GateWayCallback<WorkOrderDetailsBean>(this, new ModelHandlerParser<WorkOrderDetailsBean>(WorkOrderDetailsBean.class, new GateWayHandler())) {
            @Override
            public void onSuccess(WorkOrderDetailsBean workOrderDetailsBean) {
                if (workOrderDetailsBean != null) {
                    WorkOrderDetailsBean data = workOrderDetailsBean;
                    if (data == null) return;
                    //设置标题
                    WorkOrderListDetailActivity.this.title = data.itemTitle;
                    WorkOrderListDetailActivity.this.itemOne = data.itemOne;
                    WorkOrderListDetailActivity.this.itemThree = data.itemThree;
                    WorkOrderListDetailActivity.this.itemType = data.itemType;
                    //设置房源编号
                    WorkOrderListDetailActivity.this.houseSourceNum = data.houseSourceNumber;
                    //设置 uid
                    WorkOrderListDetailActivity.this.uid = data.uid;
                    //设置跟进的 图片
                    WorkOrderListDetailActivity.this.picList.clear();
                    if (data.picList != null) {
                        for (WorkOrderDetailsBean.PicList pics : data.picList) {
                            // Paths of all groups are flattened into one list and groups with null
                            // paths are skipped; groups holding 2 and 1 paths give 3 entries.
                            if (pics.paths != null) WorkOrderListDetailActivity.this.picList.addAll(pics.paths);
                        }
                    }
                    //设置底部按钮
                    whetherShowFollowUp(data.state);

                    //绑定Fragment 详情数据
                    WorkOrderListDetailActivity.this.detailFragment.setWorkOrderDetail(data);
                    //绑定Fragment 跟进数据
                    WorkOrderListDetailActivity.this.followFragment.setData(data);
                }
            }
        });

    }

    /**
     * 更新底部按钮的状态
     *
     * @param state state
     */
    private void whetherShowFollowUp(int state) {
        // 状态为 4、5、9 时隐藏底部按钮
        if (state == 4 || state == 5 || state == 9) {
            // States 4, 5 and 9 hide the whole bar; state 5 gives GONE, while state 3 shows the
            // bar and the follow button.
            mLinearWorkOrderBottom.setVisibility(View.GONE);
        } else {
            mLinearWorkOrderBottom.setVisibility(View.VISIBLE);
            tvWorkOrderFollow.setVisibility(View.VISIBLE);
            // The handling button shows only when itemOne equals this fixed id; the report
            // button's visibility is never changed here and keeps its layout setting.
            if ("8a908e97670cf64701672f32ef6f1d38".equals(itemOne)) {
                tvWorkOrderHanding.setVisibility(View.VISIBLE);
            } else {
                tvWorkOrderHanding.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 初始化 Fragment
     */
    private void initFragment() {
        //  默认先加载工单详情Fragment，在加载工单跟进Fragment
        detailFragment = new WorkOrderDetailFragment();
        // The follow fragment gets the order id through its arguments, while the detail fragment
        // gets its data only through setWorkOrderDetail.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        followFragment = WorkOrderFollowFragment.newInstance(bundle);
        // Only the detail fragment is attached at start; the follow fragment is attached when its
        // tab is checked. commitAllowingStateLoss keeps the commit from throwing if state was
        // already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.flWorkOrderDetail, detailFragment, "WorkOrderDetailFragment")
                .commitAllowingStateLoss();
    }

    private void setRadioGroupChangeListener() {
        rgWorkOrderDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id swaps nothing but is still passed to tracking below.
                switch (checkedId) {
                    case R.id.rbWorkOrderDetail:
                        //切换到工单详情界面
                        getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.flWorkOrderDetail, detailFragment, "WorkOrderDetailFragment")
                                .commitAllowingStateLoss();
                        break;

                    case R.id.rbWorkOrderFollow:
                        //切换到工单跟进界面
                        getSupportFragmentManager().beginTransaction()
                                .replace(R.id.flWorkOrderDetail, followFragment, "WorkOrderFollowFragment")
                                .commitAllowingStateLoss();
                        break;
                }
                // Tracking runs after the swap for every checked change.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });
    }

    private void initTitle() {
        mCommonTitle.showLeftButton(true, 0);
        mCommonTitle.setRightTitle("百事通");
        mCommonTitle.setMiddleTitle("工单详情");
        mCommonTitle.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The right-hand title text opens the knowledge management screen with the
                // argument "0".
                ActivityNavigator.startKnowledgeManagementActivity(WorkOrderListDetailActivity.this, "0");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The left button only closes this screen; nothing is returned to the caller.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @OnClick({ R.id.tvWorkOrderFollow, R.id.tvWorkOrderHanding, R.id.tvWorkOrderReport })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跟进
            case R.id.tvWorkOrderFollow:
                // itemTwo decides the follow-up screen: "SOP" opens FollowFeedbackActivity with
                // these extras including the title, any other value or null goes to the navigator
                // helper, which takes no title.
                if ("SOP".equals(itemTwo)) {
                    Intent it = new Intent(this, FollowFeedbackActivity.class);
                    it.putExtra("orderId", orderId);
                    it.putExtra("itemOne", itemOne);
                    it.putExtra("itemThree", itemThree);
                    it.putExtra("itemType", itemType);
                    it.putExtra("houseSourceNum", houseSourceNum);
                    it.putExtra("title", title);
                    it.putStringArrayListExtra("picList", picList);
                    startActivity(it);
                } else {
                    ActivityNavigator.startWorkOrderFeedbackActivity(this, orderId, itemOne, itemThree, itemType, houseSourceNum, picList);
                }
                break;
            case R.id.tvWorkOrderHanding:
                // The handling screen receives only itemOne and the order id.
                ActivityNavigator.startLowEvaluateFeedbackActivity(this, itemOne, orderId);
                break;
            case R.id.tvWorkOrderReport:
                // The report screen gets the uid from the latest detail reply, or null if none has
                // arrived yet.
                Intent it = new Intent(this, YiqingH5Activity.class);
                it.putExtra("uid", uid);
                startActivity(it);
                break;

        }
    }

    /**
     * Set only in the detail callback, alongside the other fields copied from the bean.
     */
    private String uid;
}
