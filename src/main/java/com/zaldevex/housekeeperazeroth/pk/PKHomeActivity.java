/*
 * Runs the arena home screen. onCreate binds the views and sets up list scrolling, the random-PK
 * toggle and the target-popup listener, then requests guide info and ranking dimensions. onResume
 * reloads the top panel every time, and bindHomeData stores the status, arena code, reason and
 * random-PK flag that the click handlers read later. The dimension response seeds the filter and
 * starts the first ranking page; later pages append to rankList, and pageIndex rolls back when a
 * page fails or is empty. The popups, the target popup, the bet dialog and the target picker
 * depend on fields set by earlier responses, so those actions assume the requests have finished.
 */
package com.zaldevex.housekeeperazeroth.pk;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.timeweekpickerview.OnOptionsSelectListener;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerBuilder;
import com.gallera.commonlib.ui.timeweekpickerview.OptionsPickerView;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.ViewHelper;
import com.zaldevex.housekeeperazeroth.R;
import com.zaldevex.housekeeperazeroth.R2;
import com.zaldevex.housekeeperazeroth.basemain.AzeBaseActivity;
import com.zaldevex.housekeeperazeroth.bean.ChosenTargetModel;
import com.zaldevex.housekeeperazeroth.bean.CoinsForBetModel;
import com.zaldevex.housekeeperazeroth.bean.PKFilterBean;
import com.zaldevex.housekeeperazeroth.bean.PKHomeBean;
import com.zaldevex.housekeeperazeroth.bean.PKHomeListBean;
import com.zaldevex.housekeeperazeroth.bean.PkTargetBean;
import com.zaldevex.housekeeperazeroth.bean.PopInfoBean;
import com.zaldevex.housekeeperazeroth.bean.RandomPkFlagModel;
import com.zaldevex.housekeeperazeroth.helper.ActivityNavigator;
import com.zaldevex.android.manager.utils.GlideCircleTransform;
import com.zaldevex.housekeeperazeroth.view.CommonGradientTextView;
import com.zaldevex.housekeeperazeroth.view.picker.ProCityPickerPopWin;
import com.zaldevex.housekeeperazeroth.view.scrollable.ScrollableLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName: PKHomeActivity
 * @Description: PK竞技场首页
 */
public class PKHomeActivity extends AzeBaseActivity {
    @BindView(R2.id.tv_challenge_record)
    TextView tvChallengeRecord;
    @BindView(R2.id.iv_level_icon)
    ImageView ivLevelIcon;
    @BindView(R2.id.tv_pk_level)
    CommonGradientTextView tvPkLevel;
    @BindView(R2.id.rb_pk_stars)
    RatingBar rbPkStars;
    @BindView(R2.id.ll_pk_stars)
    LinearLayout llPkStars;
    @BindView(R2.id.tv_start_numbers)
    CommonGradientTextView tvStartNumbers;
    /**
     * Two-colour gradients passed to CommonGradientTextView.setmColorList: gold for the level name
     * and popup result texts, white for the right button, and the star colours for the star count.
     */
    private int[] goldGradientColors={0xFFFCE9BF, 0xFFD0B67C};
    private int[] whiteGradientColors={0xFFFFFFFF, 0xFFB7B7B7};
    private int[] orangeGradientColors={0xFFFDC69C, 0xFFC97839};
    private int[] starGradientColors={0xFFFCE9BF, 0xFFD0B67C};
    private PKHomeListAdapter listAdapter;
    private PopupWindow resultPopup,oldSeasonPopup;
    /**
     * Guide flags filled by loadGuideInfo, where 1 means the item should be shown. They decide
     * what appears after the guide screen, both in loadGuideInfo and in onActivityResult;
     * arenaResultFlag is worked out locally from whether arenaResult is present.
     */
    private int firstGuideFlag,newUserFlag,arenaResultFlag;
    private View resultPopView,oldSeasonPopView,randomPkConfirmView;
    private PopInfoBean guideInfo;
    /**
     * Page number sent to getPkRankingList, starting at 1. A load-more scroll raises it before the
     * request, and a failed or empty page lowers it again, so the next scroll asks for the same
     * page.
     */
    private int pageIndex=1;
    /**
     * Set from the layout manager on every onScrolled call; read when scrolling goes idle to tell
     * whether the last adapter item is on screen.
     */
    private int lastVisiblePosition;
    /**
     * Local copy of the server's randomPkFlag from the last top-panel response. It decides whether
     * tapping the toggle asks for confirmation first and which value updateRandomPkFlag sends.
     */
    private boolean randomPkEnabled;
    private PopupWindow randomPkConfirmPopup;
    @BindView(R2.id.tv_right_button)
    CommonGradientTextView tvRightButton;
    @BindView(R2.id.tv_pk_zaldevex_coin)
    TextView tvPkZaldevexCoin;
    @BindView(R2.id.sb_pk_season_progress)
    SeekBar sbPkSeasonProgress;
    @BindView(R2.id.tv_pk_challenge_time)
    TextView tvPkChallengeTime;
    @BindView(R2.id.tv_pk_start_time)
    TextView tvPkStartTime;
    @BindView(R2.id.tv_pk_end_time)
    TextView tvPkEndTime;
    @BindView(R2.id.tv_pk_season_time)
    TextView tvPkSeasonTime;
    @BindView(R2.id.tv_filter_result)
    TextView tvFilterResult;
    @BindView(R2.id.rb_pk_state)
    Button rbPkState;
    @BindView(R2.id.commonTitles)
    ReformCommonTitles commonTitles;
    @BindView(R2.id.scroll_layout)
    ScrollableLayout scrollLayout;
    @BindView(R2.id.rv_pk_list)
    RecyclerView rvPkList;
    /**
     * Handed to listAdapter at construction. loadRankingList clears it for page 1, appends each
     * page's rows and then calls notifyDataSetChanged.
     */
    private List<PKHomeListBean.UserCountListBean> rankList =new ArrayList<>();
    /**
     * Picker data rebuilt by buildFilterData. First-level names and codes share positions. Both
     * maps are keyed by first-level name, and the name list and code list stored under one key
     * have matching positions.
     */
    private ArrayList<String> firstNameList=new ArrayList<>();
    private ArrayList<String> firstCodeList=new ArrayList<>();
    private HashMap<String, ArrayList<String>> secondNameMap=new HashMap<>();
    private HashMap<String, ArrayList<String>> secondCodeMap=new HashMap<>();
    /**
     * Current filter selection: the codes go into each ranking request and the names into
     * tvFilterResult. They start null and are filled from the dimension defaults or a picker
     * choice.
     */
    private String firstDimensionName,firstDimensionCode,secondDimensionName,secondDimensionCode;
    /**
     * Built on the first call to showFilterPicker and reused after that, so its lists and
     * preselection come from the state at that first call.
     */
    private ProCityPickerPopWin cityPicker;
    /**
     * Arena code from the last top-panel response. It starts empty, and handleChallengeStatus
     * shows a toast instead of navigating while it is empty.
     */
    private String arenaCode="";

    /**
     * ButterKnife must bind before initTitleBar and initViews because both use injected views.
     * Guide info and dimensions load only once here. The first ranking page is requested from the
     * dimension callback, so it always carries the default dimension codes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pk_home);
        ButterKnife.bind(this);
        initTitleBar();
        initViews();
        loadGuideInfo();
        loadRankDimensions();
    }

    /**
     * The top panel reloads on every resume, so status, coins, stars and the random-PK flag pick
     * up changes made in screens opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadPkHomePage();
    }

    /**
     * The title bar shows only a back button, and that button finishes this activity.
     */
    @Override
    protected void initTitleBar() {
        commonTitles.showRightButton(false);
        commonTitles.showLeftButton(true,5);
        commonTitles.setMiddleTitle("PK竞技场");
        commonTitles.setNewBackgroundColor(3);
        commonTitles.setMiddleTitleColor(ContextCompat.getColor(this, R.color.basic_white));
        commonTitles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Server text explaining why a status-5 user can't challenge; handleChallengeStatus shows it
     * as a toast, or a fallback toast when it is empty.
     */
    private String unavailableReason;
    /**
     * Sets up views and listeners only; data arrives through the requests started in onCreate and
     * onResume. The season seek bar only displays progress, because its touch listener returns
     * true and so consumes every touch.
     */
    protected void initViews() {
        sbPkSeasonProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        scrollLayout.getHelper().setCurrentScrollableContainer(rvPkList);
        scrollLayout.setOnScrollListener(new ScrollableLayout.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {

            }
        });
        tvPkLevel.setmColorList(goldGradientColors);
        tvRightButton.setmColorList(whiteGradientColors);

        // When random PK is on, the toggle shows a confirmation popup whose confirm button calls
        // updateRandomPkFlag. When it is off, it is turned on at once with no prompt.
        rbPkState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomPkEnabled){
                    showRandomPkConfirm();
                }else {
                    updateRandomPkFlag();
                }
            }
        });

        // Declared final so the scroll listener below can read the last visible position from it.
        final LinearLayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        rvPkList.setLayoutManager(layoutManager);
        rvPkList.setHasFixedSize(true);
        rvPkList.setNestedScrollingEnabled(false);
        listAdapter=new PKHomeListAdapter(this, rankList);
        rvPkList.setAdapter(listAdapter);
        rvPkList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more check runs when scrolling settles and the last visible row is the
                // adapter's final item. Example: getItemCount() is 10 and the last visible
                // position is 9, so 9+1 == 10, pageIndex goes from 1 to 2 and page 2 is requested.
                if (newState==RecyclerView.SCROLL_STATE_IDLE&&lastVisiblePosition+1==listAdapter.getItemCount()){
                    pageIndex++;
                    loadRankingList();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition=layoutManager.findLastVisibleItemPosition();
            }
        });
        // Listener given to PkTargetPopup in showPKType. The random and target buttons both save
        // the chosen target first. The choose action fetches choosable targets and opens a picker
        // that writes back into the popup's three text views.
        pkPopListener=new PkTargetPopup.PkTargetListener() {
            @Override
            public void randomOnclick() {
                selectTarget(true);
            }
            @Override
            public void targetOnclick() {
                selectTarget(false);
            }
            @Override
            public void chooseTarget(TextView tvTargetName, TextView tvCheckTarget, TextView tvFilTarget) {
                loadChosenTargets(tvTargetName, tvCheckTarget, tvFilTarget);
            }
        };
    }
    /**
     * Saves selfChosenTargetId on the server, then acts on success. The random path needs random
     * PK enabled and then loads bet coins; the other path opens friend search. On failure nothing
     * happens beyond the base callback.
     */
    private void selectTarget(final boolean isRandom){
        JSONObject param=new JSONObject();
        param.put("targetId", selfChosenTargetId);
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/saveSelfChosenTarget", param,
                new LocalCallback<List<ChosenTargetModel>>() {
                    @Override
                    public void onResult(List<ChosenTargetModel> targetModels) {
                        super.onResult(targetModels);
                        // If random PK is off, the method returns before dismissPop, so the target
                        // popup stays open behind the toast.
                        if (isRandom){
                            if (!randomPkEnabled){
                                ToastUtils2.showToast("请先开启随机PK，才能进行此操作");
                                return;
                            }
                            loadCoinsForBet();
                        }else{
                            ActivityNavigator.startSearchFriendsActivity(PKHomeActivity.this);
                        }
                        // Reached by the target path and by the random path once random PK is on;
                        // the bet dialog or friend search is already opening.
                        pkTargetPopup.dismissPop();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }
    /**
     * Requests the choosable targets with an empty parameter object and passes the three popup
     * text views through to initPopupWindow, which writes the selection into them.
     */
    private void loadChosenTargets(final TextView tvTargetName, final TextView tvCheckTarget, final TextView tvFilTarget){
        JSONObject param=new JSONObject();
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/getSelfChosenTargetList", param,
                new LocalCallback<List<ChosenTargetModel>>() {
                    @Override
                    public void onResult(List<ChosenTargetModel> targetModels) {
                        super.onResult(targetModels);
                        initPopupWindow("选择指标",targetModels,tvTargetName,tvCheckTarget,tvFilTarget);
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                    }
                });
    }
    /**
     * Status code string from arenaInfo. It starts empty, so before the top panel arrives no case
     * in handleChallengeStatus matches and a tap does nothing.
     */
    private String statusName="";
    @OnClick({R2.id.tv_challenge_record, R2.id.tv_right_button,R2.id.tv_pk_rule,R2.id.tv_filter_result})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_challenge_record) {
            ActivityNavigator.startChallengeRecordActivity(this);
        } else if (id == R.id.tv_right_button) {
            handleChallengeStatus();
        } else if (id == R.id.tv_pk_rule) {
            Intent intent=new Intent(this, RuleDetailActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_filter_result) {
            showFilterPicker();
        }
    }
    /**
     * Acts on the status from the last top-panel response. Statuses 1, 2 and 3 open the challenge
     * screen, passing true only for 1; status 4 opens the battler screen with false. All four need
     * a non-empty arenaCode. Status 5 shows the unavailable reason, and 6 requests must-choose
     * targets. Any other value does nothing.
     */
    private void handleChallengeStatus(){
        switch (statusName) {
            case "1":
                if (HousekeeperUtils.isEmpty(arenaCode)){
                    ToastUtils2.showToast("未获取到对战编号");
                    return;
                }
                ActivityNavigator.startChallengeActivity(PKHomeActivity.this, arenaCode,true);
                break;
            case "2":
            case "3":
                if (HousekeeperUtils.isEmpty(arenaCode)){
                    ToastUtils2.showToast("未获取到对战编号");
                    return;
                }
                ActivityNavigator.startChallengeActivity(PKHomeActivity.this, arenaCode,false);
                break;
            case "4":
                if (HousekeeperUtils.isEmpty(arenaCode)){
                    ToastUtils2.showToast("未获取到对战编号");
                    return;
                }
                ActivityNavigator.startPKBattlerActivity(PKHomeActivity.this, arenaCode,false);
                break;
            case "5":
                // The server's reason wins; the fallback toast is shown only when the reason is
                // empty.
                if (!HousekeeperUtils.isEmpty(unavailableReason)){
                    ToastUtils2.showToast(unavailableReason);
                }else{
                    ToastUtils2.showToast("未获取到不可挑战原因");
                }
                break;
            case "6":
                requestMustChooseTarget();
                break;
        }
    }
    /**
     * 必选指标获取
     */
    private void requestMustChooseTarget() {
        // The response goes to showPKType, which creates or refreshes the target popup and records
        // the target id that selectTarget later saves. A failure shows its message as a toast
        // before the base callback runs.
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/getMustChooseTarget", param,
                new LocalCallback<PkTargetBean>() {

                    @Override
                    public void onResult(PkTargetBean responseBean) {
                        super.onResult(responseBean);
                        showPKType(responseBean);
                    }

                    @Override
                    public void onFailure(String message) {
                        ToastUtils2.showToast(message);
                        super.onFailure(message);
                    }
                });
    }
    /**
     * Picks up the guide chain after the guide screen started from loadGuideInfo returns. It acts
     * only when both request and result codes are 1120, and then shows the season summary if isNew
     * was 1, else the result popup. guideInfo was set before that screen started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==1120&&resultCode==1120){
            if (1==newUserFlag){
                showOldSeasonPopup(guideInfo);
            }else if(1==arenaResultFlag){
                showArenaResultPopup(guideInfo.arenaResult);
            }
        }
    }

    /**
     * 加载PK竞技场首页顶部数据
     */
    private void loadPkHomePage(){
        // Keyed by the stored user account. A null body is ignored, so the panel and the cached
        // status fields keep their previous values.
        JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "azeroth/app/arena/getPkHomePageTop",
                param,
                new ContextCallback<PKHomeBean>(this, new ResponseParser2<>(PKHomeBean.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, PKHomeBean entities) {
                        super.onSuccess(statusCode, entities);
                        if (entities!=null){
                            bindHomeData(entities);
                        }
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }
    /**
     * Copies the status fields used later by the click handlers, then fills the panel. It expects
     * arenaInfo, currentUser and timeInfo to be present, and arenaTime to hold at least three
     * timestamps for the challenge, start and end labels.
     */
    private void bindHomeData(final PKHomeBean entities){
        unavailableReason=entities.arenaInfo.reason;
        randomPkEnabled=entities.currentUser.randomPkFlag;
        statusName=entities.arenaInfo.statusName;
        arenaCode=entities.arenaInfo.arenaCode;
        Glide.with(this).load(entities.currentUser.userArenaLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.icon_default_coin)
                .placeholder(R.drawable.icon_default_coin)
                .transform(new GlideCircleTransform(this))
                .into(ivLevelIcon);
        tvPkLevel.setText(entities.currentUser.userArenaLevelName);
        LogUtil2.error("level---",entities.currentUser.arenaLevelUpCount+"----"+entities.currentUser.userArenaLevelCount);
        // Five or more stars switch from the rating bar to one star icon with an "x N" count.
        // Below five, the bar shows arenaLevelUpCount stars with the current count filled.
        // Example: count 3 and level-up 4 give four stars with three filled; count 7 shows "x 7".
        if (entities.currentUser.userArenaLevelCount>=5){
            rbPkStars.setVisibility(View.GONE);
            llPkStars.setVisibility(View.VISIBLE);
            tvStartNumbers.setmColorList(starGradientColors);
            tvStartNumbers.setText("x "+entities.currentUser.userArenaLevelCount);
        }else{
            rbPkStars.setVisibility(View.VISIBLE);
            llPkStars.setVisibility(View.GONE);
            rbPkStars.setMax(entities.currentUser.arenaLevelUpCount);
            rbPkStars.setNumStars(entities.currentUser.arenaLevelUpCount);
            rbPkStars.setRating(entities.currentUser.userArenaLevelCount);
        }
        tvPkZaldevexCoin.setText(entities.currentUser.userMoney);
        // The background follows the server flag just received, not the local toggle: red when
        // random PK is on, grey when it is off.
        if (entities.currentUser.randomPkFlag){
            rbPkState.setBackground(ContextCompat.getDrawable(this,R.drawable.red_pk_state));
        }else{
            rbPkState.setBackground(ContextCompat.getDrawable(this,R.drawable.grey_pk_state));
        }
        tvPkSeasonTime.setText(entities.timeInfo.seasonName+"("+entities.timeInfo.seasonDuration+")");

        // Picks the right button's background for each status that handleChallengeStatus branches
        // on; any other status, including an unexpected one, gets the renew-attend background.
        switch (entities.arenaInfo.statusName) {
            case "1":
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_new_attend);
                break;
            case "2":
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_challeng_record);
                break;
            case "3":
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_choose_target);
                break;
            case "4":
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_waitting);
                break;
            case "5":
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_must_choose_target);
                break;
            case "6":
                tvRightButton.setBackgroundResource(R.drawable.blue_pk_state);
                break;
            default:
                tvRightButton.setBackgroundResource(R.drawable.bg_pk_renew_attend);
                break;
        }

        // The three arenaTime entries are formatted with the pattern "MM.dd HH:mm" into the
        // challenge, start and end labels.
        tvPkChallengeTime.setText(DateUtils2.TimeL2S(entities.timeInfo.arenaTime.get(0),"MM.dd HH:mm"));
        tvPkStartTime.setText(DateUtils2.TimeL2S(entities.timeInfo.arenaTime.get(1),"MM.dd HH:mm"));
        tvPkEndTime.setText(DateUtils2.TimeL2S(entities.timeInfo.arenaTime.get(2),"MM.dd HH:mm"));
        long finalTime=entities.timeInfo.arenaTime.get(2);
        long startTime=entities.timeInfo.arenaTime.get(0);
        // Time elapsed since arenaTime[0], captured as a final value so the layout listener can
        // use it when it computes the first-stage fraction.
        long currentTime=entities.timeInfo.currentTime-entities.timeInfo.arenaTime.get(0);
        final long progressTime=currentTime;

        // Progress is measured in the bar's pixels, so it can only be worked out after layout. The
        // listener removes itself on its first call, so it runs once per bind, and each resume's
        // bind adds a new one.
        sbPkSeasonProgress.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        sbPkSeasonProgress.
                                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int btnHeight=sbPkSeasonProgress.getHeight();
                        int btnWidth=sbPkSeasonProgress.getWidth();
                        LogUtil2.info("@@@","Height = "+btnHeight+"Width = "+btnWidth);
                        // Stage one runs from arenaTime[0] to arenaTime[1], and stage two from
                        // arenaTime[1] to arenaTime[2].
                        long earlyTime=entities.timeInfo.arenaTime.get(1)-entities.timeInfo.arenaTime.get(0);
                        long laterTime=entities.timeInfo.arenaTime.get(2)-entities.timeInfo.arenaTime.get(1);
                        // Stage one is drawn over a fixed 85dp strip at the left of the bar, and
                        // stage two over the remaining width, so the two stages are scaled
                        // differently.
                        int maskWidth=DensityUtils.dip2px(context,85f);
                        int progress;
                        // 第一阶段占固定宽度，之后的阶段按剩余宽度比例计算
                        if (entities.timeInfo.currentTime>entities.timeInfo.arenaTime.get(1)){
                            // Example: the strip is 255px, the bar is 1000px, stage two lasts 100
                            // and 40 has passed since arenaTime[1]. Progress is 255 + 40/100 × 745
                            // = 553.
                            progress=(int)(maskWidth+(double)(entities.timeInfo.currentTime- entities.timeInfo.arenaTime.get(1))/laterTime*(sbPkSeasonProgress.getWidth()-maskWidth));
                        }else {
                            // Example: stage one lasts 60, 30 has passed since arenaTime[0] and
                            // the strip is 255px, giving 0.5 × 255 = 127.5, truncated to 127.
                            // Before arenaTime[0] the result is negative, and setProgress clamps
                            // it to 0.
                            progress=(int)((double)progressTime/earlyTime*maskWidth);
                        }

                        // Max is set to the bar's width in pixels, so the progress value is a
                        // pixel offset from the left edge.
                        sbPkSeasonProgress.setMax(sbPkSeasonProgress.getWidth());
                        sbPkSeasonProgress.setProgress(progress);
                    }
                });

    }
    /**
     * 加载排行榜列表数据
     *
     * */
    private void loadRankingList(){
        // Sends the current dimension codes, pageIndex and a page size of 10. Callers set
        // pageIndex first: 1 for a new filter or the first load, one higher for load-more.
        JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        param.put("firstDimensionCode",firstDimensionCode);
        param.put("secDimensionCode",secondDimensionCode);
        param.put("page",pageIndex);
        param.put("size",10);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "azeroth/app/arena/getPkRankingList",
                param,
                new ContextCallback<PKHomeListBean>(this, new ResponseParser2<>(PKHomeListBean.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, PKHomeListBean entities) {
                        super.onSuccess(statusCode, entities);
                        // A load-more page that comes back null or empty lowers pageIndex again,
                        // so the next bottom scroll asks for the same page; page 1 is never
                        // lowered. Example: an empty page 3 sets pageIndex back to 2.
                        if ((entities==null||entities.userCountList.isEmpty())&&pageIndex>1){
                            pageIndex--;
                        }
                        if (entities!=null){
                            // Page 1 replaces the list and later pages append. The user's own row
                            // is set from every page's userCount.
                            if (1==pageIndex){
                                rankList.clear();
                            }
                            listAdapter.setMyselfBean(entities.userCount);
                            rankList.addAll(entities.userCountList);
                            listAdapter.notifyDataSetChanged();
                        }
                    }
                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                        // A failure undoes a load-more increment the same way; a failed page 1
                        // keeps pageIndex at 1.
                        if (pageIndex>1){
                            pageIndex--;
                        }
                    }
                });
    }

    /**
     * Fetches the two-level dimension tree. Its default entry sets both the current selection and
     * the picker defaults, fills the filter label and starts the first ranking page. The picker
     * data is built last.
     */
    private void loadRankDimensions(){
        final JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "azeroth/app/arena/getPkRankDimension",
                param,
                new ContextCallback<PKFilterBean>(this, new ResponseParser2<>(PKFilterBean.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, PKFilterBean entities) {
                        super.onSuccess(statusCode, entities);
                        // The default first-level name is stored twice: as the current selection
                        // and as the preselection used when the picker is first built.
                        defaultFirstName=entities.defaultResult.name;
                        firstDimensionName=entities.defaultResult.name;
                        firstDimensionCode=entities.defaultResult.code;
                        // Without a default second dimension, the second name and code keep their
                        // earlier values, which are null on the first load.
                        if (entities.defaultResult.defaultSecondRankingDimension!=null) {
                            defaultSecondName = entities.defaultResult.defaultSecondRankingDimension.name;
                            secondDimensionName = entities.defaultResult.defaultSecondRankingDimension.name;
                            secondDimensionCode = entities.defaultResult.defaultSecondRankingDimension.dimension;
                        }
                        tvFilterResult.setText(firstDimensionName+"-"+secondDimensionName);
                        // Runs before buildFilterData, so the first ranking request does not
                        // depend on the picker lists.
                        loadRankingList();
                        buildFilterData(entities);
                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }
    /**
     * Preselection for the picker, joined with a dash. It is read only when the picker is built,
     * so updates after that first build don't reach it.
     */
    private String defaultFirstName,defaultSecondName;
    /**
     * Clears and rebuilds the picker data from resultList, keeping names and codes at the same
     * positions at both levels. A null second-level list gives empty lists. Two first-level
     * entries with the same name share one map key, and the later entry's lists win.
     */
    private void buildFilterData(PKFilterBean entities){
        firstNameList.clear();
        firstCodeList.clear();
        secondNameMap.clear();
        secondCodeMap.clear();
        for (int i = 0; i < entities.resultList.size(); i++) {
            PKFilterBean.ResultListBean resultListBean = entities.resultList.get(i);
            firstNameList.add(resultListBean.name);
            firstCodeList.add(resultListBean.code);
            ArrayList<String> secondNameList=new ArrayList<>();
            ArrayList<String> secondCodeList=new ArrayList<>();
            List<PKFilterBean.ResultListBean.SecondRankingDimensionListBeanX> secondRankingDimensionListBeanXesList = resultListBean.secondRankingDimensionList;
            // A missing second level still gets an entry with empty lists, so onFilterSelected
            // always finds lists for a known first-level name.
            if (secondRankingDimensionListBeanXesList != null) {
                for (int j = 0; j < secondRankingDimensionListBeanXesList.size(); j++) {
                    secondNameList.add(secondRankingDimensionListBeanXesList.get(j).name);
                    secondCodeList.add(secondRankingDimensionListBeanXesList.get(j).dimension);
                }
            }
            secondNameMap.put(resultListBean.name, secondNameList);
            secondCodeMap.put(resultListBean.name, secondCodeList);
        }
    }
    /**
     * Sends the opposite of the cached flag: "0" when random PK is on, "1" when it is off. A toast
     * reports the state the server returns. randomPkEnabled itself is not changed here.
     */
    private void updateRandomPkFlag(){
        JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        if (randomPkEnabled){
            param.put("randomPkFlag","0");
        }else {
            param.put("randomPkFlag","1");
        }
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "azeroth/app/arena/updateRandomPkFlag",
                param,
                new ContextCallback<RandomPkFlagModel>(this, new ResponseParser2<>(RandomPkFlagModel.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, RandomPkFlagModel entities) {
                        super.onSuccess(statusCode, entities);
                        if (entities!=null){
                            if (entities.randomPkFlag==1){
                                ToastUtils2.showToast("随机PK已开启");
                            }else{
                                ToastUtils2.showToast("随机PK已关闭");
                            }
                        }
                        // Reloading the top panel is what updates randomPkEnabled and the toggle
                        // background. It runs even when the body is null, while a failure leaves
                        // both as they were.
                        loadPkHomePage();
                    }
                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }
    /**
     * Shows the two-level picker built from firstNameList and secondNameMap. A selection goes to
     * onFilterSelected with the chosen first- and second-level positions.
     */
    private void showFilterPicker() {
        if (cityPicker == null) {
            cityPicker = new ProCityPickerPopWin.Builder(this,
                    (options1, options2, options3) -> onFilterSelected(options1, options2, options3))
                    .textConfirm("确定")
                    .textCancel("取消")
                    .btnTextSize(14)
                    .colorCancel(Color.parseColor("#ffffff"))
                    .colorConfirm(Color.parseColor("#ffffff"))
                    .setProvinceList(firstNameList)
                    .setCityList(secondNameMap)
                    .setShowLine(false)
                    .setBackground(ContextCompat.getDrawable(this, R.drawable.bg_white_radius_4))
                    .setTitle("选择大区")
                    .setTitleColor(Color.parseColor("#99ffffff"))
                    .setItemColor(Color.parseColor("#ffffff"))
                    .setItemSelectedColor(Color.parseColor("#b69e69"))
                    .dateChose(defaultFirstName + "-" + defaultSecondName)
                    .build();
        }
        cityPicker.showPopWin(this);
    }

    /**
     * A selection sets the filter label, updates the picker defaults and reloads the ranking from
     * page 1 with the new codes.
     */
    private void onFilterSelected(int options1, int options2, String s) {
        LogUtil2.error("onProCityPickCompleted---", options1+"-----"+options2);
        // options1 and options2 are positions in firstNameList and in that name's second-level
        // list, as built by buildFilterData. Without an entry at options2, the second name and
        // code become null.
        firstDimensionName=firstNameList.get(options1);
        firstDimensionCode=firstCodeList.get(options1);
        // The lists are looked up by first-level name, so buildFilterData must already have added
        // this name.
        ArrayList<String> secondNames=secondNameMap.get(firstDimensionName);
        ArrayList<String> secondCodes=secondCodeMap.get(firstDimensionName);
         secondDimensionName= options2<secondNames.size()?secondNames.get(options2):null;
         secondDimensionCode= options2<secondCodes.size()?secondCodes.get(options2):null;
        LogUtil2.error("firstName---firstCode", firstDimensionName+"-----"+firstDimensionCode);
        LogUtil2.error("secondName---secondCode", secondDimensionName+"-----"+secondDimensionCode);
        tvFilterResult.setText(firstDimensionName+"-"+secondDimensionName);

        // The picker defaults are updated only when both first-level values are non-null, so a
        // failed lookup doesn't overwrite them.
        if (firstDimensionName!=null&&firstDimensionCode!=null) {
            defaultFirstName = firstDimensionName;
            defaultSecondName = secondDimensionName;
        }
        // Setting page 1 makes loadRankingList replace the list instead of appending to it.
        pageIndex=1;
        loadRankingList();
    }

    /**
     * 接口获取新手引导相关信息
     */
    private void loadGuideInfo(){
        // Keyed by the stored user account. A null body ends the callback with nothing shown and
        // the flags left at their previous values.
        JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "azeroth/app/arena/getGuideInfo",
                param,
                new ContextCallback<PopInfoBean>(this, new ResponseParser2<>(PopInfoBean.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, PopInfoBean entities) {
                        super.onSuccess(statusCode, entities);
                        if (entities==null){
                            return;
                        }
                            // Stored before anything is shown, because onActivityResult reads it
                            // once the guide screen returns.
                            guideInfo=entities;
                            newUserFlag=entities.isNew;
                            firstGuideFlag=entities.isFirst;
                            // arenaResultFlag is worked out from whether a result object is
                            // present, not read from a field the server sends.
                            if (entities.arenaResult!=null){
                                arenaResultFlag=1;
                            }else{
                                arenaResultFlag=0;
                            }
                            // Shows one item now, in priority order: guide screen, then season
                            // summary, then result popup. Items skipped here appear later through
                            // onActivityResult or the season popup's close button.
                            if (1==firstGuideFlag){
                                Intent intent=new Intent(PKHomeActivity.this,PKGuideActivity.class);
                                startActivityForResult(intent,1120);
                            }else if (1==newUserFlag){
                                showOldSeasonPopup(entities);
                            }else if (1==arenaResultFlag){
                                showArenaResultPopup(entities.arenaResult);
                            }
                    }
                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }
    /**
     * Inflates a new full-screen popup on each call, fills it from one arena result and shows it
     * over a blurred backdrop. The previous resultPopup reference is replaced.
     */
    private void showArenaResultPopup(PopInfoBean.ArenaResultBean arenaResultBean){
        resultPopView=LayoutInflater.from(this).inflate(R.layout.popview_pk_select,null);
        RelativeLayout rlPopupRoot= (RelativeLayout) resultPopView.findViewById(R.id.rl_popup_root);
        TextView tvPkResultTarget= (TextView) resultPopView.findViewById(R.id.tv_pk_result_target);
        CommonGradientTextView tvPkResultContent=
                (CommonGradientTextView) resultPopView.findViewById(R.id.tv_pk_result_content);
        CommonGradientTextView tvPkResultWinTimes=
                (CommonGradientTextView) resultPopView.findViewById(R.id.tv_pk_result_win_times);
        LinearLayout llCoinAward= (LinearLayout) resultPopView.findViewById(R.id.ll_coin_award);
        TextView tvCoinAward= (TextView) resultPopView.findViewById(R.id.tv_coin_award);
        TextView tvLevelChange= (TextView) resultPopView.findViewById(R.id.tv_level_change);
        ImageView ivPkResultIcon= (ImageView) resultPopView.findViewById(R.id.iv_pk_result_icon);
        CommonGradientTextView tvPkLevelResult=
                (CommonGradientTextView) resultPopView.findViewById(R.id.tv_pk_level_result);
        LinearLayout llPkStars= (LinearLayout) resultPopView.findViewById(R.id.ll_pk_stars);
        TextView tvStartNumbers= (TextView) resultPopView.findViewById(R.id.tv_start_numbers);
        RatingBar rbPkStars= (RatingBar) resultPopView.findViewById(R.id.rb_pk_stars);
        Button btnBulletFrame= (Button) resultPopView.findViewById(R.id.btn_bullet_frame);
        Button btnOldSeasonRecord= (Button) resultPopView.findViewById(R.id.btn_old_season_record);

        // Applies the blur on every pre-draw pass; returning true lets each draw go ahead.
        rlPopupRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //开始写高斯模糊
                ViewHelper.applyBlur(PKHomeActivity.this, rlPopupRoot);
                return true;
            }
        });
        tvPkResultContent.setmColorList(goldGradientColors);
        tvPkResultWinTimes.setmColorList(goldGradientColors);
        tvPkLevelResult.setmColorList(goldGradientColors);
        // The target line shows the stored agent name, not a value from the arena result.
        String agentType= UserPreferences.getAgentName();
        tvPkResultTarget.setText(agentType);
        // pkResult 1 shows the win text, 2 the loss text, and any other value the draw text. Each
        // shows coinCountChange with a matching award, deduct or refund label. The streak text
        // appears only when consecutiveWinCount is above 1.
        if (1==arenaResultBean.pkResult){
            tvPkResultContent.setText("胜利");
            if (arenaResultBean.consecutiveWinCount>1) {
                tvPkResultWinTimes.setText(arenaResultBean.consecutiveWinCount + "连胜");
            }
            llCoinAward.setVisibility(View.VISIBLE);
            tvCoinAward.setText("奖励"+arenaResultBean.coinCountChange);
        }else if (2==arenaResultBean.pkResult){
            tvPkResultContent.setText("失败");
            llCoinAward.setVisibility(View.VISIBLE);
            tvCoinAward.setText("扣除"+arenaResultBean.coinCountChange);

        }else {
            tvPkResultContent.setText("平局");
            llCoinAward.setVisibility(View.VISIBLE);
            tvCoinAward.setText("退还"+arenaResultBean.coinCountChange);
        }
        // Values of zero or more get an explicit plus sign, and negative values already carry
        // their minus. Example: 2 shows "+2", 0 shows "+0", -1 shows "-1".
        if (arenaResultBean.levelCountChange>=0) {
            tvLevelChange.setText("星级：+"+arenaResultBean.levelCountChange);
        }else{
            tvLevelChange.setText("星级："+arenaResultBean.levelCountChange);
        }
        Glide.with(this).load(arenaResultBean.arenaLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.icon_default_coin)
                .placeholder(R.drawable.icon_default_coin)
                .transform(new GlideCircleTransform(this))
                .into(ivPkResultIcon);
        tvPkLevelResult.setText(arenaResultBean.arenaUserLevel);
        // Uses the same five-star cutoff as the home panel: five or more shows the "x N" count,
        // fewer shows the rating bar out of arenaLevelUpCount.
        if (arenaResultBean.arenaUserLevelCount>=5) {
            llPkStars.setVisibility(View.VISIBLE);
            rbPkStars.setVisibility(View.GONE);
            tvStartNumbers.setText("x "+arenaResultBean.arenaUserLevelCount);
        }else{
            llPkStars.setVisibility(View.GONE);
            rbPkStars.setVisibility(View.VISIBLE);
            rbPkStars.setMax(arenaResultBean.arenaLevelUpCount);
            rbPkStars.setNumStars(arenaResultBean.arenaLevelUpCount);
            rbPkStars.setRating(arenaResultBean.arenaUserLevelCount);
        }
        btnBulletFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field after dismiss means a later tap on this button doesn't act on
                // a stale popup.
                if (resultPopup!=null&&resultPopup.isShowing()){
                    resultPopup.dismiss();
                    resultPopup=null;
                }

            }
        });
        btnOldSeasonRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the battler screen for this result's arena with true, whereas the status 4
                // path in handleChallengeStatus passes false.
                ActivityNavigator.startPKBattlerActivity(PKHomeActivity.this, arenaResultBean.arenaCode,true);
            }
        });
        // The popup is full-screen and focusable. This is the only one of the three popups here
        // that sets outside touch to true.
        resultPopup=new PopupWindow(resultPopView, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        resultPopup.setFocusable(true);
        ViewHelper.showPopWindow(this,resultPopup,resultPopView);
        resultPopup.setOutsideTouchable(true);
        resultPopup.setBackgroundDrawable(new BitmapDrawable());
    }
    /**
     * Shows last season's highest level beside the new season's level, each with the five-star
     * cutoff. The bottom hint names the season reward only when coins is non-zero.
     */
    private void showOldSeasonPopup(PopInfoBean entities){
        oldSeasonPopView=LayoutInflater.from(this).inflate(R.layout.popview_old_seasion,null);
        RelativeLayout rlPopupRoot= (RelativeLayout) oldSeasonPopView.findViewById(R.id.rl_popup_root_season);
        TextView tvSeasonName= (TextView) oldSeasonPopView.findViewById(R.id.tv_season_name);
        ImageView ivOldSeasonLevelIcon= (ImageView) oldSeasonPopView.findViewById(R.id.iv_old_season_level_icon);
        CommonGradientTextView tvOldSeasonLevelName= (CommonGradientTextView) oldSeasonPopView.findViewById(R.id.tv_old_season_level_name);
        LinearLayout llOldSeasonTime= (LinearLayout) oldSeasonPopView.findViewById(R.id.ll_old_season_time);
        TextView tvOldSeasonTimes= (TextView) oldSeasonPopView.findViewById(R.id.tv_old_season_time);
        RatingBar rbOldSeasonTime= (RatingBar) oldSeasonPopView.findViewById(R.id.rb_old_season_time);
        ImageView ivNewSeasonLevelIcon= (ImageView) oldSeasonPopView.findViewById(R.id.iv_new_season_level_icon);
        CommonGradientTextView tvNewSeasonLevelName= (CommonGradientTextView) oldSeasonPopView.findViewById(R.id.tv_new_season_level_name);
        LinearLayout llNewSeasonTime= (LinearLayout) oldSeasonPopView.findViewById(R.id.ll_new_season_time);
        TextView tvNewSeasonTime= (TextView) oldSeasonPopView.findViewById(R.id.tv_new_season_time);
        RatingBar rbNewSeasonTime= (RatingBar) oldSeasonPopView.findViewById(R.id.rb_new_season_time);
        TextView tvBottomHint= (TextView) oldSeasonPopView.findViewById(R.id.tv_bottom_hint);
        Button btnBulletFrame= (Button) oldSeasonPopView.findViewById(R.id.btn_bullet_frame);
        Button btnOldSeasonRecord= (Button) oldSeasonPopView.findViewById(R.id.btn_old_season_record);

        rlPopupRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //开始写高斯模糊
                ViewHelper.applyBlur(PKHomeActivity.this, rlPopupRoot);
                return true;
            }
        });
        tvOldSeasonLevelName.setmColorList(goldGradientColors);
        tvNewSeasonLevelName.setmColorList(goldGradientColors);
        tvSeasonName.setText(entities.oldSeasonName+"赛季最高段位");
        Glide.with(this).load(entities.oldSeasonLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.icon_default_coin)
                .placeholder(R.drawable.icon_default_coin)
                .transform(new GlideCircleTransform(this))
                .into(ivOldSeasonLevelIcon);
        tvOldSeasonLevelName.setText(entities.oldSeasonLevel);
        // At five or more the old-season stars show as an "x N" count; below that, the rating bar
        // has oldSeasonLevelUpCount stars with oldSeasonCount filled.
        if (entities.oldSeasonCount>=5) {
            llOldSeasonTime.setVisibility(View.VISIBLE);
            rbOldSeasonTime.setVisibility(View.GONE);
            tvOldSeasonTimes.setText("x "+entities.oldSeasonCount);
        }else{
            llOldSeasonTime.setVisibility(View.GONE);
            rbOldSeasonTime.setVisibility(View.VISIBLE);
            rbOldSeasonTime.setMax(entities.oldSeasonLevelUpCount);
            rbOldSeasonTime.setNumStars(entities.oldSeasonLevelUpCount);
            rbOldSeasonTime.setRating(entities.oldSeasonCount);
        }
        Glide.with(this).load(entities.newSeasonLevelImg).asBitmap().dontAnimate()
                .error(R.drawable.icon_default_coin)
                .placeholder(R.drawable.icon_default_coin)
                .transform(new GlideCircleTransform(this))
                .into(ivNewSeasonLevelIcon);
        tvNewSeasonLevelName.setText(entities.newSeasonLevel);
        if (entities.newSeasonCount>=5) {
            llNewSeasonTime.setVisibility(View.VISIBLE);
            rbNewSeasonTime.setVisibility(View.GONE);
            tvNewSeasonTime.setText("x "+entities.newSeasonCount);
        }else{
            llNewSeasonTime.setVisibility(View.GONE);
            rbNewSeasonTime.setVisibility(View.VISIBLE);
            rbNewSeasonTime.setMax(entities.newSeasonLevelUpCount);
            rbNewSeasonTime.setNumStars(entities.newSeasonLevelUpCount);
            rbNewSeasonTime.setRating(entities.newSeasonCount);
        }
        // A coin count of zero means no season reward. Any other value, negative included, is
        // shown as the reward amount.
        if (entities.coins==0){
            tvBottomHint.setText("您上赛季未参与PK，无赛季奖励");
        }else {
            tvBottomHint.setText("您上赛季参与了PK，获得赛季奖励" + entities.coins + "乐居币");
        }
        btnBulletFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (oldSeasonPopup!=null&&oldSeasonPopup.isShowing()){
                    oldSeasonPopup.dismiss();
                    oldSeasonPopup=null;
                }
                // Closing the summary leads on to the result popup when one exists and the flag is
                // 1. This is how a user with both items sees them in order.
                if (entities.arenaResult!=null&&1==arenaResultFlag) {
                    showArenaResultPopup(entities.arenaResult);
                }
            }
        });
        btnOldSeasonRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              ActivityNavigator.startChallengeRecordActivity(PKHomeActivity.this);
            }
        });
        oldSeasonPopup=new PopupWindow(oldSeasonPopView, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        oldSeasonPopup.setFocusable(true);
        ViewHelper.showPopWindow(this,oldSeasonPopup,oldSeasonPopView);
        oldSeasonPopup.setOutsideTouchable(false);
        oldSeasonPopup.setBackgroundDrawable(new BitmapDrawable());
    }
    /**
     * Confirmation shown only while random PK is on. Confirm dismisses it and calls
     * updateRandomPkFlag, which then sends "0". Cancel only dismisses.
     */
    private void showRandomPkConfirm(){
        randomPkConfirmView=LayoutInflater.from(this).inflate(R.layout.popview_random_pk_confirm,null);
        RelativeLayout rlPopupRoot= (RelativeLayout) randomPkConfirmView.findViewById(R.id.rl_popup_random);
        TextView tvCancel= (TextView) randomPkConfirmView.findViewById(R.id.tv_cancel);
        TextView tvConfirm= (TextView) randomPkConfirmView.findViewById(R.id.tv_confirm);
        rlPopupRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                //开始写高斯模糊
                ViewHelper.applyBlur(PKHomeActivity.this, rlPopupRoot);
                return true;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomPkConfirmPopup!=null&&randomPkConfirmPopup.isShowing()){
                    randomPkConfirmPopup.dismiss();
                    randomPkConfirmPopup=null;
                }
            }
        });
        // Dismisses before sending the request, so the toast and panel reload happen with the
        // popup already closed.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (randomPkConfirmPopup!=null&&randomPkConfirmPopup.isShowing()){
                    randomPkConfirmPopup.dismiss();
                    randomPkConfirmPopup=null;
                }
                updateRandomPkFlag();
            }
        });
        randomPkConfirmPopup=new PopupWindow(randomPkConfirmView, RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
        randomPkConfirmPopup.setFocusable(true);
        ViewHelper.showPopWindow(this,randomPkConfirmPopup,randomPkConfirmView);
        randomPkConfirmPopup.setOutsideTouchable(false);
        randomPkConfirmPopup.setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Created on the first showPKType call with the listener from initViews, then kept and
     * refreshed through updata on later calls.
     */
    private PkTargetPopup pkTargetPopup;
    private PkTargetPopup.PkTargetListener pkPopListener;
    /**
     * Records the self-chosen target name and id from the response, so selectTarget saves that id
     * unless the picker replaces it. Nothing happens when context is null.
     */
    public void showPKType(PkTargetBean responseBean){
        if (context!=null) {
            if (pkTargetPopup==null) {
                pkTargetPopup = new PkTargetPopup((Activity) context, responseBean, pkPopListener);
            }else {
                pkTargetPopup.updata(responseBean);
            }
            selfChosenTargetName=responseBean.getSelfChosenTargetName();
            selfChosenTargetId=String.valueOf(responseBean.getSelfChosenTargetId());
            pkTargetPopup.showPopView();
        }
    }
    /**
     * Replaced on each showPKMoney call; its start handler dismisses it once the loading screen
     * opens.
     */
    ChooseCoinDialog moneyDialog;
    /**
     * Fetches the bet options as a list and opens the bet dialog. It is reached only from the
     * random path of selectTarget, after the target is saved.
     */
    private void loadCoinsForBet(){
        JSONObject param=new JSONObject();
        param.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "azeroth/app/arena/getCoinsForBet",
                param,
                new ContextCallback<List<CoinsForBetModel>>(context,
                        new ListJsonParser<>(CoinsForBetModel.class,new BiweeklyCleanResponseHandler())) {
                    @Override
                    public void onSuccess(int statusCode, List<CoinsForBetModel> entities) {
                        super.onSuccess(statusCode, entities);
                        // Skips the dialog if the activity is finishing when the response arrives.
                        if (!isFinishing()){
                            showPKMoney(entities);
                        }

                    }

                    @Override
                    public void onFailure(Throwable cause) {
                        super.onFailure(cause);
                    }
                });
    }

    /**
     * Target chosen through the must-choose response or the picker; selectTarget sends this id.
     * Both start as empty strings.
     */
    String selfChosenTargetName = "";
    String selfChosenTargetId = "";
    List<CoinsForBetModel> coinsForBetList = new ArrayList<>();
    /**
     * Start checks run in order: a bet must be chosen, then freeCoinCount must be non-zero. Only
     * then does the loading screen open with the bet value and the dialog close.
     */
    public void showPKMoney(List<CoinsForBetModel> responseBean){
        moneyDialog=new ChooseCoinDialog(this, responseBean, new ChooseCoinDialog.BetSelectListener() {
            @Override
            public void onCheckedChangeListener(int freeCoinCount) {

            }

            @Override
            public void onStartClick(String mFreeBet, int freeCoinCount) {
                if (HousekeeperUtils.isEmpty(mFreeBet)){
                    ToastUtils2.showToast("请选选择下注乐居币");
                }else if (freeCoinCount==0){
                    ToastUtils2.showToast("乐居币数量不足");
                }else {
                    ActivityNavigator.startPkLoadingActivity(PKHomeActivity.this,mFreeBet);
                    moneyDialog.dismiss();
                }
            }
        });
        moneyDialog.show();
    }



    //选择指标
    public void initPopupWindow(String title, final List<ChosenTargetModel> targets, final TextView tvText, final TextView tvCheckTarget, final TextView tvFilTarget){
        // Lists the target names in the order of targets, so the picker's first index maps
        // straight back to a model.
        List<String> list=new ArrayList<String>();
        for (int i = 0; i < targets.size(); i++) {
            ChosenTargetModel model=targets.get(i);
            list.add(model.getTargetName());
        }
        targetPicker = new OptionsPickerBuilder(this.context, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//返回的分别是三个级别的选中位置
                // The chosen target's id replaces selfChosenTargetId, and the next selectTarget
                // call saves it.
                selfChosenTargetId=targets.get(options1).getTargetId();
                String opt1tx=targets.get(options1).getTargetName();
                // The filter text view gets the name only when the check view reads "无" or "未指定";
                // the target name view always gets it.
                if (tvCheckTarget.getText()!=null&&("无".equals(tvCheckTarget.getText().toString())
                || "未指定".equals(tvCheckTarget.getText().toString()))){
                    tvFilTarget.setText(opt1tx);
                }
                tvText.setText(opt1tx);
            }})
                .setTitleText(title)
                .setSubCalSize(15)
                .setTitleSize(15)
                .isDialog(true)
                .setCancelColor(Color.parseColor("#99000000"))
                .setSubmitColor(ContextCompat.getColor(this.context,R.color.color_e9abb4))
                .setTitleBgColor(ContextCompat.getColor(this.context,R.color.color_f1_1913))
                .setTitleColor(ContextCompat.getColor(this.context,R.color.color_max))
                .setBgColor(Color.WHITE)
                .setContentTextSize(17)
                .setLabels("", "", "")
                .setItemVisibleCount(8)//设置显示行数
                .setTextXOffset(6, 6, 6)
                .build();
        // The picker opens on the first entry, and the list is loaded just before it is shown.
        targetPicker.setSelectOptions(0);//默认选中项
        targetPicker.setPicker(list);
        targetPicker.show();
    }
    /**
     * Replaced on each initPopupWindow call, so every choose action builds a new picker from the
     * latest target list.
     */
    private OptionsPickerView<String> targetPicker;
}
