/*
 * Shows one mall goods item whose id comes from the launching intent. getData fetches the detail
 * through the gateway. setData then fills the price, limit and stock lines, the image carousel,
 * the HTML description and the buy button, whose text and click action depend on status and
 * qualification. While the item is not yet on sale, a one-second Handler tick counts timeToSale
 * down in milliseconds and fetches the detail again when it runs out; onDestroy cancels the
 * pending tick. setTaskSection and setTaskProgress draw the task progress row, and layout
 * listeners registered through setTaskLayoutListener place the hint bubble once views have screen
 * positions.
 */
package com.zaldevex.housekeeperazeroth.mall;

import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.WebEnvironment;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ImageLoaderUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.housekeeperazeroth.helper.DateUtils;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.GoodsOrderCreate;
import com.zaldevex.housekeeperazeroth.bean.MallGoodsDetailModel;
import com.zaldevex.housekeeperazeroth.bean.MallTaskBean;
import com.zaldevex.android.manager.view.ImageCycleView;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情
 */
public class MallGoodsDetailActivity extends AzeBaseActivity {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate through the companion
     * binding class, which also sets them back to null on unbind.
     */
    @BindView(12583)
    ImageCycleView ivGoodsDetail;
    @BindView(14075)
    TextView tvGoodsName;
    @BindView(14071)
    TextView tvGoodPriceSale;
    @BindView(14073)
    TextView tvGoodsDescribe;
    @BindView(14077)
    TextView tvGoodsPrice;
    @BindView(14074)
    TextView tvGoodsLimit;
    @BindView(14748)
    WebView wvGoodsDetail;
    @BindView(13795)
    TextView toBuy;
    @BindView(11840)
    ImageView back;
    @BindView(13765)
    TextView tvTimeToSale;
    @BindView(11986)
    RelativeLayout buyRel;
    @BindView(14460)
    ZOTextView mTvTaskTitle;
    @BindView(14458)
    ZOTextView mTvTaskDetail;
    /**
     * Backing list for the task grid, cleared and refilled by setTaskProgress with one entry per
     * task except the last, which taskText shows instead.
     */
    private List<MallTaskBean> taskBeans = new ArrayList<>();
    @BindView(13528)
    RecyclerView mRvTask;
    @BindView(12855)
    LinearLayout mLlTaskContainer;
    @BindView(14664)
    ZOTextView mViewLastTask;
    @BindView(13689)
    ScrollView mSvMall;
    @BindView(12079)
    LinearLayout mClTaskContainer;
    @BindView(13001)
    MallTaskView mMallTaskView;
    @BindView(14815)
    ZOTextView mTvTaskTimeTips;

    /**
     * Taken from the second child of mMallTaskView in setTaskProgress; setTaskPopPosition reads
     * its width, so it must be set before any task layout listener fires.
     */
    private ZOTextView taskHintText;
    /**
     * Item views are looked up through this manager after layout, so the bubble can be placed over
     * a specific task icon.
     */
    private GridLayoutManager taskLayoutManager;
    /**
     * The view and listener last registered by setTaskLayoutListener, kept so the next call can
     * unregister them and at most one stays attached.
     */
    private View taskLayoutView;
    private ViewTreeObserver.OnGlobalLayoutListener taskLayoutListener;

    /**
     * Rebuilt by setData: the first figure, then each comma-separated carousel entry in order.
     */
    private ArrayList<String> topPicUrls = new ArrayList<>();
    /**
     * Sent with the detail request, the order request and the task page query.
     */
    private String goodsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_goods_detail_activity);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        goodsId = getIntent().getStringExtra("goodsId");
        // The request is asynchronous, so every view bound above is ready by the time setData
        // runs.
        getData();
        setListeners();
        mTvTaskDetail.setOnClickListener(v -> {
            openTaskPage();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void onDestroy() {
        // Removes any queued countdown tick so it cannot update views or start another fetch after
        // the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void setListeners() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    public void setTopPic() {
        // With an empty list nothing changes, and the carousel keeps what it showed before.
        if (topPicUrls != null && !topPicUrls.isEmpty()) {
            // A default ColorDrawable is transparent, which replaces the placeholder background
            // before the images load.
            ivGoodsDetail.setBackground(new ColorDrawable());
            ivGoodsDetail.setImageResources(topPicUrls, new ImageCycleView.ImageCycleListener() {
                @Override
                public void displayImage(String url, ImageView imageView) {
                    ImageLoaderUtils.getInstance().loadImage(url, imageView);
                }

                @Override
                public void onImageClick(int position, View imageView) {
                }
            });
        }
    }

    /**
     * Created while the activity is constructed, so it posts to the main thread and ticks may
     * touch views directly.
     */
    Handler handler = new Handler();
    // 开售倒计时，每秒刷新一次，结束后重新拉取详情
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Worked trace with timeToSale 3000: ticks move it to 2000, 1000 and 0, each one
            // showing the new value and posting again; the next tick sees 0, hides the label and
            // calls getData about four seconds after setData.
            if (countDown > 0) {
                countDown = countDown - 1 * 1000;
                String timeStr = DateUtils.formatTimeM(countDown);
                i++;
                tvTimeToSale.setText(timeStr + "后");
                handler.postDelayed(this, 1 * 1000);
            } else {
                tvTimeToSale.setVisibility(View.GONE);
                getData();
            }
        }
    };
    /**
     * Milliseconds left until sale, seeded from timeToSale in setData and lowered by 1000 on each
     * tick.
     */
    long countDown;
    int i;

    public void setData(MallGoodsDetailModel data) {
        // The original price gets a strike-through and the current price stays plain.
        tvGoodsPrice.setPaintFlags(tvGoodsPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvGoodsName.setText(data.name);
        tvGoodPriceSale.setText(data.currentPriceStr + "币");
        tvGoodsPrice.setText(data.originalPriceStr + "币");
        tvGoodsDescribe.setText(data.firstCategory + "· " + data.secondCategory);
        // The text starts with a separator; with no limit info and inventory 10 it reads " · 不限购 ·
        // 库存量10", and an empty inventory adds no stock part.
        StringBuilder others = new StringBuilder("");
        if (!HousekeeperUtils.isEmpty(data.limitBuyingInfo)) {
            others.append(" · " + data.limitBuyingInfo);
        } else {
            others.append(" · 不限购");
        }
        if (!HousekeeperUtils.isEmpty(data.inventory)) {
            others.append(" · 库存量" + data.inventory);
        }
        tvGoodsLimit.setText(others.toString());
        // Cleared first because setData runs again after the countdown refetch, so URLs would
        // otherwise pile up.
        topPicUrls.clear();
        if (!HousekeeperUtils.isEmpty(data.firstFigure)) {
            topPicUrls.add(data.firstFigure);
        }
        if (!HousekeeperUtils.isEmpty(data.carouselFigure)) {
            String[] temp = data.carouselFigure.split(",");
            for (int i = 0; i < temp.length; i++) {
                topPicUrls.add(temp[i]);
            }
            // setTopPic is reached only inside this branch, so a first figure alone does not
            // refresh the carousel.
            setTopPic();
        }
        //                data.status为0，则显示为“未上架”，按钮展示为：未上架）；
        //                data.status为1，则显示为“即将开售”，按钮展示为：即将开售）；
        //                data.status为2，有购买资格时按钮展示为：立即购买，否则展示data.qualificationText
        if (!HousekeeperUtils.isEmpty(data.status)) {
            String state = data.status;
            boolean hasPermission = data.haveQualification;
            String limit = data.personLimitBuyInfo;
            String permissionMsg = data.qualificationText;
            if ("0".equals(state)) {
                toBuy.setText("未上架");
            } else if ("1".equals(state)) {
                buyRel.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable);
                toBuy.setText("即将开售");
            } else if ("2".equals(state)) {
                if (hasPermission) {
                    toBuy.setText("立即购买");
                    buyRel.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable);
                    // Only status 2 with qualification leads to order creation.
                    buyRel.setOnClickListener(this::onBuyClick);
                } else {
                    if (!HousekeeperUtils.isEmpty(permissionMsg)) {
                        toBuy.setText(permissionMsg);
                    } else {
                        toBuy.setText("立即购买");
                    }
                    // Without qualification the button still reacts, but only by showing the
                    // personal limit reminder.
                    buyRel.setOnClickListener(v -> showPersonLimitRemind(data, v));
                }
            } else if ("3".equals(state)) {
                toBuy.setText("停售");
            } else if ("4".equals(state)) {
                toBuy.setText("已下架");
            }
        }
        countDown = data.timeToSale;
        // The label shows the full remaining time right away, so the first tick is posted one
        // second later.
        if (countDown > 0) {
            tvTimeToSale.setVisibility(View.VISIBLE);
            String timeStr = DateUtils.formatTimeM(countDown);
            tvTimeToSale.setText(timeStr + "后");
            handler.postDelayed(runnable, 1 * 1000);
        } else {
            tvTimeToSale.setVisibility(View.GONE);
        }
        // The description is HTML and is loaded into the WebView as UTF-8 through the analytics
        // helper.
        SensorsDataAutoTrackHelper.loadData(wvGoodsDetail, data.desc, "text/html; charset=UTF-8", "UTF-8");
        setTaskSection(data);
    }

    /**
     * Unregisters the previous listener from the view it was attached to before adding the new
     * one. The new listener stays attached and runs on every later layout pass, so the bubble is
     * placed again whenever the layout changes.
     */
    private void setTaskLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (taskLayoutListener != null) {
            taskLayoutView.getViewTreeObserver().removeOnGlobalLayoutListener(taskLayoutListener);
        }
        taskLayoutView = view;
        taskLayoutListener = listener;
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Creates the order; navigation happens in the order callback.
     */
    private void onBuyClick(View v) {
        createMallGoodsOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Static because it needs only the model; with an empty reminder the tap is tracked but
     * nothing is shown.
     */
    private static void showPersonLimitRemind(MallGoodsDetailModel data, View v) {
        if (!HousekeeperUtils.isEmpty(data.personLimitRemindBuyInfo)) {
            //用户点击提示信息
            ToastHelper.showToast(data.personLimitRemindBuyInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sets the bubble's x from the task view's left edge (loc[0]) and width (w) and the hint width
     * (h). Cases 0 and 3 give loc[0]−w/2, case 1 gives loc[0]+w−h+w/2, and 2 or any other value
     * centres the bubble. Example: loc 100, w 40, h 120 gives 80, 40 and 60.
     */
    private void setTaskPopPosition(int position, View taskView) {
        int[] loc = new int[2];
        taskView.getLocationOnScreen(loc);

        if (position == 0) {
            mMallTaskView.setPopPosition(loc[0] - taskView.getMeasuredWidth() / 2);
        } else if (position == 1) {
            mMallTaskView.setPopPosition(loc[0] + taskView.getMeasuredWidth()- taskHintText.getMeasuredWidth() + taskView.getMeasuredWidth() / 2);
        } else if (position == 2) {
            mMallTaskView.setPopPosition(loc[0] + taskView.getMeasuredWidth() / 2 - taskHintText.getMeasuredWidth() / 2);
        } else if (position == 3) {
            mMallTaskView.setPopPosition(loc[0]  - taskView.getMeasuredWidth() / 2);
        } else {
            mMallTaskView.setPopPosition(loc[0] + taskView.getMeasuredWidth() / 2 - taskHintText.getMeasuredWidth() / 2);
        }
    }

    /**
     * Title and detail both read personLimitBuyInfo, so an empty value hides the section and a
     * non-empty one shows it.
     */
    private void setTaskSection(MallGoodsDetailModel data) {
        int isNeedQualification = data.isNeedQualification;
        String title = data.personLimitBuyInfo;
        String detail = data.personLimitBuyInfo;
        if (HousekeeperUtils.isEmpty(title)) {
            mClTaskContainer.setVisibility(View.GONE);
        } else {
            if (HousekeeperUtils.isEmpty(detail)) {
                mClTaskContainer.setVisibility(View.GONE);
            } else {
                mClTaskContainer.setVisibility(View.VISIBLE);
                mTvTaskTitle.setVisibility(View.VISIBLE);
                // Splits at the first full-width comma: "A，B" puts "A" in the title and "B" in the
                // time tips; without that comma the whole text becomes the title and the tips are
                // hidden.
                if (detail.contains("，")) {
                    int i = detail.indexOf("，");
                    String temp = detail.substring(i + 1);
                    String temp1 = detail.substring(0, i);
                    mTvTaskTitle.setText(temp1);
                    mTvTaskTimeTips.setText(temp);
                    mTvTaskTimeTips.setVisibility(View.VISIBLE);
                } else {
                    mTvTaskTimeTips.setVisibility(View.GONE);
                    mTvTaskTitle.setText(detail);
                }
            }
        }


        // Only isNeedQualification 1 shows the progress view; setTaskProgress may still hide it
        // when the task count is zero.
        if (isNeedQualification == 1) {
            mMallTaskView.setVisibility(View.VISIBLE);
            setTaskProgress(data);
        } else {
            mMallTaskView.setVisibility(View.GONE);
        }
    }

    /**
     * The child order of mMallTaskView is fixed here: child 0 is a row holding the task grid and
     * the count text, and child 1 is the hint bubble. A negative user count is clamped to 0.
     */
    private void setTaskProgress(MallGoodsDetailModel data) {
        int userTaskCount = data.userCompleteTaskNum;
        if (userTaskCount < 0) {
            userTaskCount = 0;
        }
        int goodTaskCount = data.completeTaskNum;
        LinearLayout taskCount = (LinearLayout) mMallTaskView.getChildAt(0);
        taskHintText = (ZOTextView) mMallTaskView.getChildAt(1);
        RecyclerView taskRecyclerView = (RecyclerView) taskCount.getChildAt(0);
        final ZOTextView taskText = (ZOTextView) taskCount.getChildAt(1);
        if (goodTaskCount == 0) {
            mMallTaskView.setVisibility(View.GONE);
        } else {
            mMallTaskView.setVisibility(View.VISIBLE);
            //rv显示任务
            if (goodTaskCount == 1) {
                taskRecyclerView.setVisibility(View.GONE);
                setTaskLayoutListener(taskText, new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        taskHintText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_2);
                        setTaskPopPosition(3, taskText);
                    }
                });
            } else {
                taskRecyclerView.setVisibility(View.VISIBLE);
                taskBeans.clear();
                // Example: 4 tasks with 2 done give 3 beans marked done, done and not done in a
                // 3-column grid, so the icons fill one row.
                for (int i = 0; i < goodTaskCount - 1; i++) {
                    MallTaskBean taskBean = new MallTaskBean();
                    taskBean.setDone(i + 1 <= userTaskCount);
                    taskBeans.add(taskBean);
                }

                taskLayoutManager = new GridLayoutManager(MallGoodsDetailActivity.this, taskBeans.size());
                taskRecyclerView.setLayoutManager(taskLayoutManager);
                MallTaskAdapter taskAdapter = new MallTaskAdapter();
                taskRecyclerView.setAdapter(taskAdapter);
                taskAdapter.setNewInstance(taskBeans);

                // Any progress short of the total anchors the bubble to a grid icon, and finished
                // progress anchors it to the count text.
                if (userTaskCount < goodTaskCount) {
                    if (userTaskCount == 0) {
                        setTaskLayoutListener(taskRecyclerView, new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                taskHintText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_2);
                                View childView = taskLayoutManager.findViewByPosition(0);
                                View taskIcon = childView.findViewById(R.id.iv_task);
                                setTaskPopPosition(0, taskIcon);
                            }
                        });
                    } else if (userTaskCount == 1) {
                        setTaskLayoutListener(taskRecyclerView, new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                taskHintText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_2);
                                View childView = taskLayoutManager.findViewByPosition(0);
                                View taskIcon = childView.findViewById(R.id.iv_task);
                                setTaskPopPosition(0, taskIcon);
                            }
                        });
                    } else {
                        // Captured as a final copy for the listener. The bubble is centred over
                        // the icon at position doneCount−1, the last one marked done; with 2 of 4
                        // done that is position 1.
                        final int doneCount = userTaskCount;
                        setTaskLayoutListener(taskRecyclerView, new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                taskHintText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_3);
                                View childView = taskLayoutManager.findViewByPosition(doneCount - 1);
                                View taskIcon = childView.findViewById(R.id.iv_task);
                                setTaskPopPosition(-1, taskIcon);
                            }
                        });
                    }

                } else {
                    setTaskLayoutListener(taskText, new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            taskHintText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_4);
                            setTaskPopPosition(1, taskText);
                        }
                    });
                }
            }


            //text显示任务
            if (userTaskCount >= goodTaskCount) {
                taskText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_6);
                taskHintText.setText("已获得购买资格!");
            } else {
                taskHintText.setText("加油,还需" + (goodTaskCount - userTaskCount) + "次!");
                taskText.setText(String.valueOf(goodTaskCount));
                taskText.setBackgroundResource(R.drawable.mall_goods_detail_activity_drawable_5);
            }
        }
    }

    /**
     * Picks the task page host from environment values 1, 2 or 3, then appends the app token and
     * goods id as query parameters and opens it through the router's web page route.
     */
    private void openTaskPage() {
        String url = null;
        if (1 == WebEnvironment.getsEnvironment()) {
            url = "http://topic.t.mall.example/2020/zo_task/?";
        } else if (2 == WebEnvironment.getsEnvironment()) {
            url = "http://topic.q.mall.example/2020/zo_task/?";
        } else if (3 == WebEnvironment.getsEnvironment()) {
            url = "https://topic.mall.example/2020/zo_task/?";
        }
        url += "token=" + UserPreferences.getAppToken() + "&id=" + goodsId;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(mContext, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    /**
     * Posts the goods id to the detail path and calls setData only for a non-null parsed model. It
     * runs from onCreate and again when the sale countdown ends.
     */
    public void getData() {
        final JSONObject obj = new JSONObject();
        obj.put("goodsId", goodsId);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.goodsDetailPath, obj, new ContextCallback<MallGoodsDetailModel>(this, new ResponseParser2<>(MallGoodsDetailModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, MallGoodsDetailModel data) {
                super.onSuccess(code, data);
                if (data != null) {
                    setData(data);
                }
            }
        });
    }

    /**
     * Sends the goods id with the user's account; on a non-null result it opens the confirm-order
     * screen with the returned order id and closes this one.
     */
    public void createMallGoodsOrder() {
        final JSONObject obj = new JSONObject();
        obj.put("goodsId", goodsId);
        obj.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.orderCreatePath, obj, new ContextCallback<GoodsOrderCreate>(this, new ResponseParser2<>(GoodsOrderCreate.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, GoodsOrderCreate data) {
                super.onSuccess(code, data);
                if (data != null) {
                    ActivityNavigator.startMallConfirmOrderActivity(MallGoodsDetailActivity.this, data.orderId);
                    finish();
                }
            }
        });
    }
}
