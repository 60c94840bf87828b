/*
 * Drives a housekeeper's home screen: a profile header, three monthly goal grids, a daily report
 * grid and a ranking list at the bottom. The fragment is the passive view of HomePageContract. A
 * HomePresenter built in onActivityCreated fetches the data and calls back the setters here, which
 * create adapters, fill text and images and toggle visibility. The presenter can also post
 * numbered messages through handlerSendEmptyMessage so that its follow-up requests run on a later
 * pass of the message loop. Lifecycle order matters: onAttach stores the activity, onCreateView
 * binds the views, and onActivityCreated then builds the presenter and starts the requests.
 * Opening the arena uses its own gateway request and does not go through the presenter.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListDimensionBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;
import com.zaldevex.housekeeperazeroth.bean.StartChallengeBean;
import com.zaldevex.housekeeperazeroth.bean.TaskLoginBean;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.housekeeperazeroth.helper.GuideUtils;
import com.zaldevex.android.manager.view.CircleImageView;
import com.zaldevex.housekeeperazeroth.view.azeroth.SwipeMenuLayout;
import com.zaldevex.housekeeperazeroth.view.dialog.AchievementDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * View side of the home page contract; besides the contract setters it exposes forwarding methods
 * that the bottom ranking adapter can use to pass selections to the presenter.
 */
public class OKRHomeFragment extends BaseFragment implements HomePageContract.View2 {

    /**
     * Created by ButterKnife.bind in onCreateView and released in onDestroyView; each inflation
     * gets its own binding.
     */
    private Unbinder unbinder;
    /**
     * Set in onAttach from the host context; the init methods return early while it is null, and
     * it is the context for adapters, dialogs and Glide.
     */
    private FragmentActivity activity;
    /**
     * Built in onActivityCreated; setPresenter can replace it, but rejects null through
     * checkNotNull.
     */
    private HomePageContract.Presenter presenter;

    @BindView(R2.id.rv_first_list)
    RecyclerView rvFirstList;
    /**
     * Replaced with a new adapter each time the presenter calls setFirstAdapter; the second and
     * third list adapters follow the same pattern.
     */
    private TopAzerothAdapter firstListAdapter;

    @BindView(R2.id.rv_second_list)
    RecyclerView rvSecondList;
    private TopAzerothAdapter secondListAdapter; // 本月目标

    @BindView(R2.id.rv_third_list)
    RecyclerView rvThirdList;
    private TopAzerothAdapter thirdListAdapter;

    @BindView(R2.id.mMiddleRecyclerView)
    RecyclerView mMiddleRecyclerView;
    private MiddleAzerothAdapter middleAdapter;

    @BindView(R2.id.mBottomRecyclerView)
    RecyclerView mBottomRecyclerView;
    /**
     * Stays null until setBottomAzeAdapter runs, so the guarded bottom setters do nothing before
     * then.
     */
    private BottomAzerothAdapter bottomRankingAdapter;

    @BindView(R2.id.mCircleImageView)
    CircleImageView mCircleImageView;

    @BindView(R2.id.mTvKeeperName)
    TextView mTvKeeperName; // 名字

    @BindView(R2.id.tv_keeper_job)
    TextView tvKeeperJob; // 岗位名称

    @BindView(R2.id.tv_keeper_level)
    TextView tvKeeperLevel;

    @BindView(R2.id.mTvKeeperGroup)
    TextView mTvKeeperGroup; // 光环

    @BindView(R2.id.mTvPerformance)
    TextView mTvPerformance;

    @BindView(R2.id.okr_dc_lin)
    LinearLayout okrDcLin;

    @BindView(R2.id.okr_zb_lin)
    LinearLayout okrZbLin;

    @BindView(R2.id.tv_azeroth_date)
    TextView tvAzerothDate;

    @BindView(R2.id.isNewTask)
    ImageView isNewTask;

    @BindView(R2.id.head_frame)
    ImageView headFrame;

    private TopAzerothAdapter headTopAdapter;

    @BindView(R2.id.goto_my_task_list)
    LinearLayout gotoMyTaskList;

    @BindView(R2.id.mBtnShare)
    Button mBtnShare; // 分享按钮

    @BindView(R2.id.mSwipeMenuLayout)
    SwipeMenuLayout mSwipeMenuLayout;

    @BindView(R2.id.mLlTopView)
    LinearLayout mLlTopView;

    @BindView(R2.id.mViewDividerTwo)
    View viewDividerTwo;

    @BindView(R2.id.llMiddleIndex)
    LinearLayout llMiddleIndex;

    @BindView(R2.id.view_dc1)
    View viewDc1;
    @BindView(R2.id.view_zb1)
    View viewZb1;

    @BindView(R2.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    /**
     * Vertical, non-reversed manager for the ranking list, assigned once in initBottomList.
     */
    private LinearLayoutManager linearLayoutManager;

    /**
     * Position within the list most recently passed to showAchievementDialog; it moves forward on
     * "next" and goes back to 0 on "ok" or after the last entry.
     */
    private int achievementIndex = 0; // 达成编号
    @BindView(R2.id.view1)
    View view1;
    @BindView(R2.id.mViewDivider)
    View mViewDivider;
    private AchievementDialog achievementDialog;
    /**
     * Kept in a field so that dismissTaskDialog can close the dialog that showMDialog opened most
     * recently.
     */
    private TaskLoginDialog taskRewardDialog; // 提示用户任务完成Dialog

    /**
     * Handler(Callback) uses the looper of the thread that constructs the fragment, so presenter
     * calls made from here run in order on that thread's queue.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message codes map to presenter calls: 1 is the presenter's own empty-message
            // handling, 2 refreshes targets and data, and 3 reloads both the ranking types and the
            // ranking dimensions.
            if (msg.what == 1) {
                presenter.handleTheOneEmptyMessage();
            } else if (2 == msg.what) {
                presenter.getTargetAndData();
            } else if (3 == msg.what) {
                presenter.getRankingListType();
                presenter.getRankingListDimension();
            }
            return false;
        }
    });

    /**
     * The flag goes into the arguments bundle, which the fragment framework keeps when it
     * recreates the fragment.
     */
    public static OKRHomeFragment newInstance(String mCurrentFlag) {

        OKRHomeFragment fragment = new OKRHomeFragment();

        Bundle args = new Bundle();
        args.putString("FragmentFlag", mCurrentFlag);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflateView(R.layout.okr_home_fragment);

        // Binds every @BindView field and the @OnClick method; this must happen before
        // onActivityCreated touches any view.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created here because the views are already bound and the activity is
        // attached, both of which the init calls below rely on.
        presenter = new HomePresenter(getActivity(), this);

        // Layout managers are set before each data request, so adapters that the presenter
        // installs in its callbacks have a manager to lay out with.
        initTopLists();

        presenter.handleTopEvent();

        initMiddleListAndShare();

        initBottomList();

        presenter.requestNetData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other host throws ClassCastException here.
        this.activity = (FragmentActivity) context;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPresenter(HomePageContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from screens opened in onViewClicked, which
        // first call presenter.setIsRefresh.
        presenter.start();
    }

    /**
     * 初始化底部排行榜列表
     */
    private void initBottomList() {
        if (activity == null) {
            return;
        }
        linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        mBottomRecyclerView.setLayoutManager(linearLayoutManager);

        // With nested scrolling off, the outer NestedScrollView does all of the scrolling and the
        // list lays out its rows inside it.
        mBottomRecyclerView.setHasFixedSize(true);
        mBottomRecyclerView.setNestedScrollingEnabled(false);

        // The ranking request is sent only after the layout manager is set.
        presenter.getRankingList();

        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滑动时，关闭滑动按钮
                if (mSwipeMenuLayout != null && mSwipeMenuLayout.isOpen) {
                    mSwipeMenuLayout.smoothClose();
                }

                // 判断是否滑动到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    presenter.handleNestedScrollView();
                }
            }
        });
    }

    /**
     * 初始化中部列表和分享事件
     */
    private void initMiddleListAndShare() {
        if (activity != null) {
            // Four columns for the daily report items; the report request only starts when an
            // activity is present.
            mMiddleRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
            presenter.todayReportList();
        }

        mBtnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // VdsAgent and SensorsDataAutoTrackHelper wrap the click for the two analytics
                // SDKs; the share logic sits between them.
                VdsAgent.onClick(this, view);
                presenter.handleShareAction();
                // The menu closes after sharing, and the null check covers a click arriving after
                // the views are unbound.
                if (mSwipeMenuLayout != null) {
                    mSwipeMenuLayout.smoothClose();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * 初始化第一行，第二行，第三行本月目标
     */
    private void initTopLists() {
        if (activity != null) {
            // Each of the three goal rows is a three-column grid, and each row has its own
            // request.
            rvFirstList.setLayoutManager(new GridLayoutManager(activity, 3));
            rvSecondList.setLayoutManager(new GridLayoutManager(activity, 3));
            rvThirdList.setLayoutManager(new GridLayoutManager(activity, 3));

            presenter.getCurrentMonthGoalListFirst();
            presenter.getCurrentMonthGoalListSecond();
            presenter.getCurrentMonthGoalListThird();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unbinding clears the bound view references, so later presenter callbacks that reach
        // unguarded setters would find null views.
        unbinder.unbind();

        if (handler != null) {
            // Pending messages are dropped so that no queued code runs a presenter call after the
            // view is gone.
            handler.removeCallbacksAndMessages(null);
        }

    }

    @OnClick({R2.id.okr_dc_lin, R2.id.okr_zb_lin, R2.id.goto_my_task_list, R2.id.mCircleImageView, R2.id.ll_arena})
    public void onViewClicked(View view) {
        // Both panels are bound to this handler but take no action.
        if (view.getId() == R.id.okr_dc_lin || view.getId() == R.id.okr_zb_lin) {
            // 无操作
        } else if (view.getId() == R.id.goto_my_task_list) {

            // The presenter is flagged before leaving, so its start call on return can see that it
            // should refresh.
            presenter.setIsRefresh();
            ActivityNavigator.startTaskListActivity(activity);
        } else if (view.getId() == R.id.mCircleImageView) {
            presenter.setIsRefresh();
            ActivityNavigator.startPersonalAbilityActivity(activity, "", "1");
        } else if (view.getId() == R.id.ll_arena) {
            startPkChallenge();
        }
    }

    @Override
    public void showMDialog(TaskLoginBean taskLoginBean) {
        // A new dialog is built on each call, replacing the earlier reference held in
        // taskRewardDialog.
        taskRewardDialog = new TaskLoginDialog(activity, "确认", "");
        taskRewardDialog.setOnPositiveClickListener(new TaskLoginDialog.PositiveClickListener() {
            @Override
            public void onClick() {
                // The lambda captures taskLoginBean, so the confirm button claims the reward for
                // that dialog's taskId.
                presenter.getTaskReward(taskLoginBean.taskId);
            }
        });

        taskRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // 弹窗关闭后，查询用户达成情况
                presenter.getAchievementData();
            }
        });
        taskRewardDialog.setCanceledOnTouchOutside(true);
        taskRewardDialog.show();
        taskRewardDialog.setData(taskLoginBean);
    }

    @Override
    public void dismissTaskDialog() {
        if (null != taskRewardDialog) {
            taskRewardDialog.dismiss();
        }
    }

    @Override
    public void showAchievementDialog(List<AchievementBean.Content> achievements) {
        // Shows achievements one at a time, starting from achievementIndex, so the list must hold
        // an element at that index. With three entries, "next" on index 0 calls
        // achievementReward(id0, true) and moves to 1; on index 2 it calls achievementReward(id2,
        // false) and resets to 0.
        achievementDialog = new AchievementDialog(activity, "0", achievements.get(achievementIndex),new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // "ok" closes the dialog without a reward call and resets the index, so the next
                // list starts from its first entry.
                if (v.getId() == R.id.btn_ok) {
                    achievementDialog.dismiss();
                    achievementIndex = 0;
                }else if(v.getId() == R.id.btn_next){
                    achievementDialog.dismiss();
                    if (achievementIndex == achievements.size() - 1) {
                        // 最后一个成就，重置序号
                        presenter.achievementReward(achievements.get(achievementIndex).id, false);
                        achievementIndex = 0;
                    } else {
                        // 切换到下一个成就
                        presenter.achievementReward(achievements.get(achievementIndex).id, true);
                        achievementIndex += 1;
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        achievementDialog.show();
    }

    @Override
    public void showToast(String str) {
        ToastUtils2.showToast(str);
    }

    @Override
    public void setSwipeMenuLayoutVisible(int visible) {
        mSwipeMenuLayout.setVisibility(View.GONE);
    }

    @Override
    public void setViewDividerVisible(int visible) {
        mViewDivider.setVisibility(View.GONE);
    }

    @Override
    public void notifyFirstAdapter() {
        if (headTopAdapter != null) {
            headTopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifySecondAdapter() {
        if (firstListAdapter != null) {
            firstListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyThirdAdapter() {
        if (secondListAdapter != null) {
            secondListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyMiddleAzeAdapter() {
        if (thirdListAdapter != null) {
            thirdListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setBottomAzeAdapterDefaultType(String defaultObjectKey1, String defaultObjectKey2, String defaultObjectKey3, String defaultObjectKey4, String isOrdinaryLevel) {
        // When the adapter does not exist yet, the default types are dropped rather than queued.
        if (bottomRankingAdapter != null) {
            bottomRankingAdapter.setDefaultType(defaultObjectKey1, defaultObjectKey2, defaultObjectKey3, defaultObjectKey4, isOrdinaryLevel);
        }
    }

    @Override
    public void setBottomAzeAdapterHeaderSelectedDataList(ArrayList<GetRankingListDimensionBean.DataBean.ResultListBean> resultList, ArrayList<GetRankingListTypeBean.ResultListBean> resultListDimension, String defaultObjectKey1, String defaultObjectKey2, String defaultObjectKey3, String defaultObjectKey4) {
        if (bottomRankingAdapter != null) {
            bottomRankingAdapter.setHeaderSelectedDataList(resultList, resultListDimension, defaultObjectKey1, defaultObjectKey2, defaultObjectKey3, defaultObjectKey4);
        }
    }

    @Override
    public void setBottomRecyclerViewVisible(int visible) {
        if (mBottomRecyclerView != null) {
            mBottomRecyclerView.setVisibility(visible);
        }
    }

    @Override
    public void showAzeGuideView() {
        // The guided flag is keyed by the logged-in account plus the "okrHomeFragment" tag, so
        // each account sees the guide once.
        boolean activityIsGuided = GuideUtils.activityIsGuided(activity,
                UserPreferences.getUser_account(), "okrHomeFragment");

        if (!activityIsGuided) {
            if (mLlTopView != null && mSwipeMenuLayout != null) {
                // 顶部icon部分高度
                int top_view_height = mLlTopView.getHeight();

                // 底部操作部分高度
                int bottom_view_height = mSwipeMenuLayout.getHeight();
                // view1 and viewDc1 take the top section's height and viewZb1 takes the swipe
                // menu's height. For example, a 300 px top area gives the first two placeholders
                // 300 px each.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top_view_height);

                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottom_view_height);
                if (view1 != null) {
                    view1.setLayoutParams(param);
                }
                if (viewDc1 != null) {
                    viewDc1.setLayoutParams(param);
                }
                if (viewZb1 != null) {
                    viewZb1.setLayoutParams(param2);
                }
            }
        }
    }

    @Override
    public void notifyBottomAzeAdapter() {
        if (bottomRankingAdapter != null) {
            bottomRankingAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setBottomAzeAdapterHeaderDataList(GetRankingListBean.DataBean.UserCountBean userCountBean) {
        // Unlike the other bottom setters this one has no null check, so it needs
        // setBottomAzeAdapter to have run first.
        bottomRankingAdapter.setHeaderDataList(userCountBean);
    }

    @Override
    public void setBottomAzeAdapter(ArrayList<GetRankingListBean.DataBean.UserCountListBean> userCountList) {
        // The fragment itself is handed to the adapter along with the list; the public forwarding
        // methods near the end of the class pass selections on to the presenter.
        bottomRankingAdapter = new BottomAzerothAdapter(activity, this, userCountList);
        mBottomRecyclerView.setAdapter(bottomRankingAdapter);
    }

    @Override
    public void setMiddleAzeAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> mTaskList) {
        middleAdapter = new MiddleAzerothAdapter(activity, mTaskList);
        mMiddleRecyclerView.setAdapter(middleAdapter);
    }

    @Override
    public void setFirstAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> mResultList) {
        firstListAdapter = new TopAzerothAdapter(activity, mResultList);
        rvFirstList.setAdapter(firstListAdapter);
    }

    @Override
    public void setSecondAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> mResultList) {
        secondListAdapter = new TopAzerothAdapter(activity, mResultList);
        rvSecondList.setAdapter(secondListAdapter);
    }

    @Override
    public void setThirdAdapter(ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> mResultList) {
        thirdListAdapter = new TopAzerothAdapter(activity, mResultList);
        rvThirdList.setAdapter(thirdListAdapter);

    }

    @Override
    public void setJob(String job) {
        tvKeeperJob.setText(job);
    }

    @Override
    public void setAchievementVisible(int visible) {
        mTvKeeperGroup.setVisibility(visible);
    }

    @Override
    public void setMiddleIndexVisible(int visible) {
        llMiddleIndex.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog() {
        if (activity == null) {
            return;
        }

        // Dismissing or cancelling the loading dialog calls HttpUtil.cancel, passing this
        // DialogInterface object as the argument.
        DialogInterface dialogInterface = new DialogInterface() {
            @Override
            public void dismiss() {
                HttpUtil.cancel(this);
            }

            @Override
            public void cancel() {
                HttpUtil.cancel(this);
            }
        };

        // The dialog is shown on the attached activity; nothing is shown if the fragment is not
        // attached.
        LoadingDialogFragment.showDialog(activity, dialogInterface);
    }

    @Override
    public void dismissLoadingDialog() {
        LoadingDialogFragment.myDismiss();
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is attached, so the presenter can check before it calls
        // view setters.
        return isAdded();
    }

    @Override
    public void setTopViewVisible(int visible) {
        mLlTopView.setVisibility(visible);
    }

    @Override
    public void setIsNewTaskVisible(int visible) {
        isNewTask.setVisibility(visible);
    }

    @Override
    public void setKeeperLevel(String level) {
        tvKeeperLevel.setText(level);
    }

    @Override
    public void setAchievement(String achievements) {
        mTvKeeperGroup.setText(achievements);
    }

    @Override
    public void setPersonalPic(String finalPhoto) {
        // Loads the photo as a bitmap cropped to a circle, with no animation, and uses the default
        // picture while loading and on error.
        Glide.with(activity).load(finalPhoto).asBitmap().dontAnimate()
                .error(R.drawable.azeroth_default_pic)
                .placeholder(R.drawable.azeroth_default_pic)
                .transform(new BitmapTransformation[]{
                        new GlideCircleTransform(activity)
                }).into(mCircleImageView);
    }

    @Override
    public void setDefaultPersonalPic() {
        mCircleImageView.setImageResource(R.drawable.azeroth_default_pic);
    }

    @Override
    public void setHeadFrameBigPic(String geAchievementHeadFrameBigUrl) {
        // The head frame goes through the same circle-cropping load as the profile photo, with the
        // same default picture.
        Glide.with(activity).load(geAchievementHeadFrameBigUrl).asBitmap().dontAnimate()
                .error(R.drawable.azeroth_default_pic)
                .placeholder(R.drawable.azeroth_default_pic)
                .transform(new BitmapTransformation[]{
                        new GlideCircleTransform(activity)
                }).into(headFrame);
    }

    @Override
    public void setHeadPicFrameVisible(int visible) {
        headFrame.setVisibility(visible);
    }

    @Override
    public void setAchievementValue(String achievementValue) {
        mTvPerformance.setText(achievementValue);
    }

    @Override
    public void handlerSendEmptyMessage(int what) {
        // Queues the code instead of acting at once, so the mapped presenter call runs on a later
        // pass of the message loop.
        handler.sendEmptyMessage(what);
    }

    @Override
    public void setTopViewDate(String date) {
        tvAzerothDate.setText(date);
    }

    @Override
    public void setKeeperName(String name) {
        mTvKeeperName.setText(name);
    }

    /**
     * This and the following public methods only forward ranking filter, paging and level choices
     * to the presenter.
     */
    public void uploadRankingListDimensionKey(String str_select_type2) {
        presenter.setUploadRankingListDimensionKey(str_select_type2);
    }

    public void pageNum(int num) {
        presenter.setPageNum(num);
    }

    public void uploadRankingListTypeKey(String str_select_type) {
        presenter.setUploadRankingListKey(str_select_type);
    }

    public void mIsOrdinaryLevel(String ORDINARY_LEVEL) {
        presenter.setIsOrdinaryLevel(ORDINARY_LEVEL);
    }

    public void mSelectKeeperType(String SELECT_KEEPER_TYPE) {
        presenter.setSelectKeeperType(SELECT_KEEPER_TYPE);
    }

    /**
     * Reloads the ranking data with a loading dialog, using whatever keys the forwarding methods
     * above have set.
     */
    public void getRankingListDataWithLoading() {
        presenter.getRankingListDataWithLoading();
    }

    private void startPkChallenge() {
        // The arena check sends only the current account as userCode.
        JSONObject params = new JSONObject();
        params.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl + "azeroth/app/arena/getStartFlag",
                params, new ContextCallback<StartChallengeBean>(activity, new ResponseParser2<>(StartChallengeBean.class,
                new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, StartChallengeBean result) {
                super.onSuccess(statusCode, result);
                // A flag of 1 opens the PK home screen; any other result shows the server's
                // reason, or a fixed failure text when the reason is empty or the result is null.
                if (result != null && 1 == result.flag) {
                    ActivityNavigator.startPKHomeActivity(activity);
                } else {
                    if (result != null && !HousekeeperUtils.isEmpty(result.reason)) {
                        ToastUtils2.showToast(result.reason);
                    } else {
                        ToastUtils2.showToast("进入竞技场失败");
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // Network failures show their message only when it is non-empty; otherwise the
                // failure is silent apart from the superclass handling.
                if (!HousekeeperUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils2.showToast(throwable.getMessage());
                }
            }
        });
    }

}
