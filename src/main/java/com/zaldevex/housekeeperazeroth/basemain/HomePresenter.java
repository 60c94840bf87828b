/*
 * Drives the home screen by sending gateway requests and pushing the results into the view. A
 * header request runs first; its success triggers the daily login task once, which leads either to
 * a task dialog or to the achievement list. Monthly targets and reports are split into lists by
 * item key and goal type. The ranking board needs two lookups, ranking types and second-level
 * dimensions: each sets its own loaded flag, and handleTheOneEmptyMessage asks for ranking data
 * only when both flags are true. Later pages load while the ranking list holds fewer rows than the
 * server's total, and each callback returns early once the view is no longer active.
 */
package com.zaldevex.housekeeperazeroth.basemain;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.housekeeperazeroth.bean.AchievementBean;
import com.zaldevex.housekeeperazeroth.bean.GetHomePageTop;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListDimensionBean;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.bean.GetTargetAndDataBean;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;
import com.zaldevex.housekeeperazeroth.bean.TaskLoginBean;
import com.zaldevex.housekeeperazeroth.helper.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页空间
 */
public class HomePresenter implements HomePageContract.Presenter {
    /**
     * Used as the context for every gateway request and for looking up the clipboard service in
     * handleShareAction.
     */
    private Activity activity;
    /**
     * Each callback checks isActive on this view before touching it, so a response that arrives
     * after the screen has gone does nothing.
     */
    private HomePageContract.View2 view;

    // 分页
    private int pageNum = 1;  //默认第一页
    /**
     * Sent as "size" in both ranking requests; together with totalCount it decides whether
     * handleNestedScrollView loads another page.
     */
    private int pageSize = 10; //固定每次刷新的条数
    /**
     * Replaced by each ranking response. With a total of 25 and pages of 10, the list holds 10,
     * then 20, then 25 rows, and at 25 no further page is requested because 25 < 25 is false.
     */
    private int totalCount;  //下拉加载的控制

    /**
     * Set by setIsRefresh and consumed by start, so one call to setIsRefresh causes at most one
     * header reload.
     */
    private boolean isRefresh; //刷新顶部信息的控制，默认false
    /**
     * Cleared and refilled by getAchievementData; achievementReward shows this same cached list
     * again without fetching it anew.
     */
    private List<AchievementBean.Content> achievementList = new ArrayList<>();
    /**
     * Starts as the code from the dimension response's default result and can be overwritten
     * through setIsOrdinaryLevel; both ranking requests send it.
     */
    public String isOrdinaryLevel;  //是否为普通等级用户
    public String selectKeeperType; //用户角色标识
    /**
     * Stays "0" until the first header response with a body arrives; getLevel returns it.
     */
    private String level = "0";  //服管家等级
    /**
     * Replaced only when the target response holds at least one entry; an empty list keeps the
     * earlier entries, and the three lists below are rebuilt from them.
     */
    private ArrayList<GetTargetAndDataBean.DataBean> targetDataList = new ArrayList<>(); //管家本月目线数据
    /**
     * Filled from entries whose item is "currentMonthGoal" and then split by type into the first,
     * second and third goal lists.
     */
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> currentMonthGoalList = new ArrayList<>();  //本月目标
    /**
     * Filled from "currentMonthReport" entries and copied, after the daily lines, by
     * handleShareAction.
     */
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> currentMonthReportList = new ArrayList<>(); //本月战报
    /**
     * Filled from "todayReport" entries; it must be non-empty before handleShareAction copies
     * anything.
     */
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> todayReportList = new ArrayList<>();  //今日战报

    /**
     * Becomes true only inside a successful login-task callback, so each header success until then
     * requests the task again.
     */
    private boolean taskLoginDone; //标志，是否已经请求过登录任务
    /**
     * Defaults to "1" until the type list loads; getRankingListDataWithoutLoading sends it as
     * "type".
     */
    private String rankingType = "1";
    /**
     * The type key that getRankingListDataWithLoading sends; it starts as the first type's code
     * and changes through setUploadRankingListKey.
     */
    private String uploadRankingListKey;
    /**
     * The dimension from the server's default result; getRankingListDataWithoutLoading sends it as
     * "dimension".
     */
    private String defaultDimension; //默认二级排名维度
    /**
     * The dimension that getRankingListDataWithLoading sends. It is reset to defaultDimension
     * whenever a default arrives and changes through setUploadRankingListDimensionKey.
     */
    private String uploadDimensionKey;
    /**
     * Set true by a non-empty type response and false on failure; handleTheOneEmptyMessage resets
     * it after it uses it.
     */
    private boolean rankingTypeLoaded;
    /**
     * Set true by any dimension response with a body and false on failure; it is reset together
     * with rankingTypeLoaded.
     */
    private boolean rankingDimensionLoaded;
    /**
     * Labels taken from the first ranking type and the default dimension, passed to
     * setBottomAzeAdapterDefaultType.
     */
    private String itemName;
    private String rankingName;
    private String selectedSecondRankingName;
    private String secondRankingTypeName;
    // 本月目标，分类型
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> firstGoalList = new ArrayList<>();
    /**
     * Holds goals of type "2"; currentMonthGoalListClassify rebuilds it in place together with the
     * type "1" and "3" lists.
     */
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> secondGoalList = new ArrayList<>();
    private ArrayList<GetTargetAndDataBean.DataBean.TargetValueModelListBean> thirdGoalList = new ArrayList<>();

    //一级排名项 和 二级排名项
    private ArrayList<GetRankingListTypeBean.ResultListBean> rankingTypeList = new ArrayList<>();
    /**
     * Replaced only by a non-empty resultList, and handed with rankingTypeList to the view's
     * header selector.
     */
    private ArrayList<GetRankingListDimensionBean.DataBean.ResultListBean> rankingDimensionList = new ArrayList<>();
    /**
     * Name of the dimension response's default result, passed to the header selector next to
     * isOrdinaryLevel.
     */
    private String defaultResultName;    //普通等级用户的类型
    /**
     * Collects rows page by page; it is cleared only when a response comes back while pageNum is
     * 1.
     */
    private ArrayList<GetRankingListBean.DataBean.UserCountListBean> bottomRankingList = new ArrayList<>();

    /**
     * 构造方法初始化view和activity
     * @param activity
     * @param view2
     */
    public HomePresenter(Activity activity, HomePageContract.View2 view2) {
        this.activity = HousekeeperUtils.checkNotNull(activity);
        this.view = HousekeeperUtils.checkNotNull(view2);
        // The view receives its presenter before any request starts, so the view can call back
        // into this object.
        view.setPresenter(this);
    }

    /**
     * The page number goes back to 1 on each start, so the next ranking response replaces the list
     * rather than adding to it.
     */
    @Override
    public void start() {
        //  获取是第二页还是第一页
        pageNum = 1;
        if (isRefresh) {
            //  刷新顶部信息
            requestNetData();
            // The flag is cleared after the request is sent, so a later start without setIsRefresh
            // skips the header.
            isRefresh = false;
        }
    }

    @Override
    public void requestNetData() {
        // Any exception while building or sending the header request is printed and dropped, so
        // start still goes on to clear isRefresh.
        try {
            loadHomePageTop();
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * 顶部信息
     */
    private void loadHomePageTop() {

        // The success path below does not dismiss this dialog; only the header failure path and
        // the later target and ranking callbacks dismiss it.
        view.showLoadingDialog();

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.homePageTopPath,
                jsonObject,new ToastCallback<GetHomePageTop>(new ResponseParser2<>(
                        GetHomePageTop.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, GetHomePageTop msg) {
                // The base callback's handling runs before the isActive guard, whether or not the
                // view is still there.
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                }

                // The login-task request depends on the header request having succeeded; a header
                // failure never requests it.
                if (!taskLoginDone){
                    getTaskLogin();
                }

                if (msg != null){
                    // Stored before the view is updated, so getLevel reflects the latest header.
                    level = msg.level;
                    view.setTopViewVisible(View.VISIBLE);  //首页顶部可见
                    // 新手任务入口无论是否有未完成的新手任务都隐藏
                    if (!HousekeeperUtils.isEmpty(msg.newTaskNum) && !"0".equals(msg.newTaskNum)){
                        view.setIsNewTaskVisible(View.GONE);
                    }else{
                        view.setIsNewTaskVisible(View.GONE);//隐藏新手任务入口
                    }
                    // A level of "3" is shown as "Lv.3".
                    view.setKeeperLevel("Lv."+msg.level); //等级
                    // 成就数量
                    if (!HousekeeperUtils.isEmpty(msg.achievement)){
                        view.setAchievementVisible(View.VISIBLE);
                        view.setAchievement(msg.achievement);
                    }else{
                        view.setAchievementVisible(View.GONE);
                    }
                    //岗位
                    view.setJob("／"+msg.desc);
                    //根据不同岗位显示需要的信息
                    if (UserPreferences.getStewardType() != null && UserPreferences.getStewardType().contains("服务")){
                        view.setMiddleIndexVisible(View.GONE);
                    }else{
                        view.setMiddleIndexVisible(View.VISIBLE);
                    }
                    // 头像
                    if (!HousekeeperUtils.isEmpty(msg.userPhotoUrl)){
                        view.setPersonalPic(msg.userPhotoUrl);
                    }else{
                        view.setDefaultPersonalPic();//默认头像
                    }
                    // 头像框
                    if (!HousekeeperUtils.isEmpty(msg.headFrameBig)){
                        view.setHeadFrameBigPic(msg.headFrameBig);
                    }else{
                        // With no large frame URL the frame view is hidden instead of being
                        // cleared.
                        view.setHeadPicFrameVisible(View.GONE); //不显示头像框
                    }
                    //成就值
                    if (!HousekeeperUtils.isEmpty(msg.achievementValue)){
                        view.setAchievementValue(msg.achievementValue);
                    }
                }

                // Message 2 is posted on success and on failure alike.
                view.handlerSendEmptyMessage(2);

            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (!view.isActive()){
                    return;
                }
                // On failure message 2 is posted before the dialog is dismissed; the success path
                // posts the same message even when the body is null.
                view.handlerSendEmptyMessage(2);  //发送事件

                view.dismissLoadingDialog();

            }
        });

    }


    /**
     * 标题栏事件点击处理
     */
    @Override
    public void handleTopEvent() {
        //获取当前年月
        view.setTopViewDate(DateUtils.getThisYearMonth());
        //获取名字
        view.setKeeperName(UserPreferences.getAgentName());
    }

    /**
     * 登录请求
     */
    @Override
    public void getTaskLogin() {

        // Marks each login-task request in the debug log.
        LogUtil2.d("艾泽拉斯===============","每天登录任务=============");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl +ApiUrls.taskLoginPath,
                jsonObject, new ToastCallback<TaskLoginBean>(new ResponseParser2<>(
                        TaskLoginBean.class,new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, TaskLoginBean msg) {
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                } //主页不可见直接返回，不写里面内容

                // Set before choosing a dialog, so a response without a slogan also stops later
                // header responses from requesting the task again.
                taskLoginDone = true;

                //不为空，显示dialog弹窗
                if (msg != null && !HousekeeperUtils.isEmpty(msg.slogan)){
                    // A slogan opens the task dialog and the achievement list is not fetched here;
                    // without a slogan the achievement list is requested straight away.
                    view.showMDialog(msg);

                }else{

                    // 弹出成就值对话框
                    getAchievementData();
                }

            }
        });


    }

    /**
     * 领取任务奖励
     * @param taskId
     */
    @Override
    public void getTaskReward(String taskId) {

        JSONObject jsonObject = new JSONObject();
        // Only the task id is sent; on success the task dialog is closed, and a failure is left to
        // the base callback.
        jsonObject.put("taskId",taskId);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.taskRewardPath,
                jsonObject,new ContextCallback<TaskListModel>(activity,new ResponseParser2<>(
                        TaskListModel.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, TaskListModel msg) {
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                }

                //隐藏dialog弹窗
                view.dismissTaskDialog();

            }
        });
    }

    /**
     * 获取成就列表
     */
    @Override
    public void getAchievementData() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // The request sends the user code plus canReward as the integer 1.
        jsonObject.put("canReward",1);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.achievementListPath,
                jsonObject,new ToastCallback<AchievementBean>(new ResponseParser2<>(
                        AchievementBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, AchievementBean msg) {
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                }
                //首先清空数据
                achievementList.clear();
                //请求到的成就列表，内容不为0，就显示
                if (msg != null && msg.content.size()>0){
                    // 如获取到了成就列表，展示弹窗
                    achievementList.addAll(msg.content);
                    // The dialog opens only when the list has at least one entry; an empty
                    // response leaves the cached list cleared and shows nothing.
                    view.showAchievementDialog(achievementList);
                }
            }
        });
    }


    /**
     * 领取成就值奖励
     * @param achievementId
     * @param isShowDialog
     */
    @Override
    public void achievementReward(String achievementId,final boolean isShowDialog) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // The id passed in is sent as baseAchievementId with the user's account.
        jsonObject.put("baseAchievementId",achievementId);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.achievementRewardPath,
                jsonObject,new ContextCallback<String>(activity,new ResponseParser2<>(String.class,
                        new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, String msg) {
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                }

                // On success isShowDialog decides whether the achievement dialog opens again,
                // built from achievementList as getAchievementData last cached it.
                view.showToast("领取成功");
                //判断当前页面是否由此dialog弹出
                 if (isShowDialog){
                     view.showAchievementDialog(achievementList);
                 }
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (!view.isActive()){
                    return;
                }
                // On failure the achievement dialog also reopens when isShowDialog is set, so the
                // user returns to the list either way.
                view.showToast("此次领取失败");
                if (isShowDialog){
                    view.showAchievementDialog(achievementList);
                }
            }
        });
    }

    /**
     * 管家本月目标及数据
     */
    @Override
    public void getTargetAndData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // The target query starts at the first day of the current month.
        jsonObject.put("startDate",DateUtils.getFirstDayofCurrentMonth());
        // 岗位类型 经理：1，总监：2，副总：3，其他：0
        if (!HousekeeperUtils.isEmpty(UserPreferences.getStewardType())){
            if (UserPreferences.getStewardType().contains("经理")){
                jsonObject.put("rankType",1+"");

            }else if (UserPreferences.getStewardType().contains("总监")){
                jsonObject.put("rankType",2+"");

            }else if (UserPreferences.getStewardType().contains("副总")){
                jsonObject.put("rankType",3+"");
            }else{
                jsonObject.put("rankType", 0+"");//其他
            }
        }
        // 时间维度
        jsonObject.put("timeDimension", 1 + "");

        // userType checks 直收, 综合 and 服务 before the job titles. A type such as "服务经理" therefore
        // sends 6, not 1, and a null type sends 0.
        if (UserPreferences.getStewardType() == null) {
            jsonObject.put("userType", 0);
        } else if (UserPreferences.getStewardType().contains("直收")) {
            jsonObject.put("userType", 4);

        } else if (UserPreferences.getStewardType().contains("综合")) {
            jsonObject.put("userType", 5);

        } else if (UserPreferences.getStewardType().contains("服务")) {
            jsonObject.put("userType", 6);

        } else if (UserPreferences.getStewardType().contains("总监")){
            jsonObject.put("userType", 2);
        } else if (UserPreferences.getStewardType().contains("经理")){
            jsonObject.put("userType", 1);
        }else if (UserPreferences.getStewardType().contains("副总")){
            jsonObject.put("userType", 3);
        }
        // 其他为0
        else {
            jsonObject.put("userType", 0);
        }


        // ListJsonParser turns the response into a list of DataBean entries, one per item key.
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.targetAndDataPath,jsonObject,
                new ToastCallback<List<GetTargetAndDataBean.DataBean>>(new ListJsonParser<>(
                        GetTargetAndDataBean.DataBean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, List<GetTargetAndDataBean.DataBean> msg) {
                        super.onSuccess(statusCode, msg);
                        if (!view.isActive()){
                            return;
                        }
                        // A null body posts message 3 and returns without clearing any list or
                        // refreshing the middle adapter.
                        if (msg == null){
                            view.handlerSendEmptyMessage(3);
                            return;
                        }
                        // The list and the divider are made visible only when data arrives; an
                        // empty list skips this but still rebuilds the lists below.
                        if (!msg.isEmpty()){
                            targetDataList.clear();
                            targetDataList.addAll(msg);
                            view.setSwipeMenuLayoutVisible(View.VISIBLE);  //可见
                            view.setViewDividerVisible(View.VISIBLE);  //管家本月目标下分割线
                        }
                        //清空数据
                        currentMonthGoalList.clear();
                        currentMonthReportList.clear();
                        // All three lists are cleared before the loop, so a refresh never appends
                        // to the last month's values.
                        todayReportList.clear();

                        // 解析数据
                        for (int i = 0; i < targetDataList.size(); i++) {
                            // Entries whose item matches none of the three keys are ignored.
                            if ("currentMonthGoal".equals(targetDataList.get(i).item)){ //本月目标
                                currentMonthGoalList.addAll(targetDataList.get(i).targetValueModelList);
                                // Goals are split each time a goal entry is met. The split clears
                                // its lists first, so two goal entries leave each goal once rather
                                // than twice.
                                currentMonthGoalListClassify(currentMonthGoalList);
                            }else if ("todayReport".equals(targetDataList.get(i).item)){  //今日战报
                                todayReportList.addAll(targetDataList.get(i).targetValueModelList);
                            }else if ("currentMonthReport".equals(targetDataList.get(i).item)){ //本月战报
                                currentMonthReportList.addAll(targetDataList.get(i).targetValueModelList);

                            }
                        }
                        // The middle adapter is notified after all three lists have been rebuilt.
                        view.notifyMiddleAzeAdapter();
                        // Message 3 is posted on success and on failure alike.
                        view.handlerSendEmptyMessage(3);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        if (!view.isActive()){
                            return;
                        }
                        // On failure the loading dialog is closed and message 3 is still posted.
                        view.dismissLoadingDialog();
                        view.handlerSendEmptyMessage(3);
                    }
                });
    }


    /**
     * 获取服管家排行榜红榜上升和中间的type
     */
    @Override
    public void getRankingListType() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // With no steward type the method returns before sending, so rankingTypeLoaded stays false
        // and handleTheOneEmptyMessage will not load the ranking.
        if (UserPreferences.getStewardType() == null){
            return;
        }
        // Same userType mapping and precedence as getTargetAndData.
        if (UserPreferences.getStewardType().contains("直收")) {
            jsonObject.put("userType", 4);

        } else if (UserPreferences.getStewardType().contains("综合")) {
            jsonObject.put("userType", 5);

        } else if (UserPreferences.getStewardType().contains("服务")) {
            jsonObject.put("userType", 6);

        } else if (UserPreferences.getStewardType().contains("总监")){
            jsonObject.put("userType", 2);
        } else if (UserPreferences.getStewardType().contains("经理")){
            jsonObject.put("userType", 1);
        }else if (UserPreferences.getStewardType().contains("副总")){
            jsonObject.put("userType", 3);
        }
        // 其他为0
        else {
            jsonObject.put("userType", 0);
        }

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.newRankingListTypePath,
                jsonObject,new ToastCallback<List<GetRankingListTypeBean.ResultListBean>>(
                        new ListJsonParser<>(GetRankingListTypeBean.ResultListBean.class,
                                new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, List<GetRankingListTypeBean.ResultListBean> msg) {
                        super.onSuccess(statusCode, msg);
                        if (!view.isActive()){
                            return;
                        }

                        if (msg == null){
                            return;
                        }
                        // An empty type list sets nothing and posts no message, so the ranking
                        // waits.
                        if (!msg.isEmpty()){
                            itemName = msg.get(0).itemName;
                            rankingName = msg.get(0).rankingName;
                            // The first type becomes the default for both ranking requests:
                            // rankingType for the default request and uploadRankingListKey for the
                            // paged one.
                            rankingType = msg.get(0).rankingCode;   //默认取第一项
                            uploadRankingListKey = rankingType;
                            rankingTypeList.clear();
                            rankingTypeList.addAll(msg);

                            // Set before message 1 is posted, so the handling of that message can
                            // see it.
                            rankingTypeLoaded = true;

                            view.handlerSendEmptyMessage(1);
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        if (!view.isActive()){
                            return;
                        }
                        // A failure clears the flag, and handleTheOneEmptyMessage cannot proceed
                        // until a later type response succeeds.
                        rankingTypeLoaded = false;
                        view.dismissLoadingDialog();

                    }
                });

    }

    /**
     * 二级维度的label
     */
    @Override
    public void getRankingListDimension() {

        JSONObject jsonObject = new JSONObject();
        // Dimensions are looked up by job code, city code and the user's account.
        jsonObject.put("contrastJobCode",UserPreferences.getContrastJobCode());
        jsonObject.put("cityCode",UserPreferences.getCityCode());
        jsonObject.put("keeperCode",UserPreferences.getUser_account());
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.newRankingListDimensionPath,
                jsonObject,new ToastCallback<GetRankingListDimensionBean.DataBean>(
                        new ResponseParser2<>(GetRankingListDimensionBean.DataBean.class,
                                new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, GetRankingListDimensionBean.DataBean msg) {
                        super.onSuccess(statusCode, msg);
                        if (!view.isActive()){
                            return;
                        }

                        if (msg ==null){
                            return;
                        }

                        // Without a default result the earlier defaults and selections stay as
                        // they were.
                        if (msg.defaultResult != null){

                            isOrdinaryLevel = msg.defaultResult.code;
                            defaultResultName = msg.defaultResult.name;

                            if (msg.defaultResult.defaultSecondRankingDimension!=null){
                                secondRankingTypeName = msg.defaultResult.defaultSecondRankingDimension.name;
                                defaultDimension = msg.defaultResult.defaultSecondRankingDimension.dimension;
                                // A new default replaces any dimension chosen earlier through
                                // setUploadRankingListDimensionKey.
                                uploadDimensionKey = defaultDimension;
                                selectKeeperType = msg.defaultResult.defaultSecondRankingDimension.selectKeeperType;
                                selectedSecondRankingName = msg.defaultResult.defaultSecondRankingDimension.name;
                            }

                        }

                        // An empty or missing resultList keeps the previous dimension list.
                        if (msg.resultList != null && !msg.resultList.isEmpty()){

                            rankingDimensionList.clear();
                            rankingDimensionList.addAll(msg.resultList);
                        }

                        // Only a null body skips the flag; a body missing defaultResult or
                        // resultList still marks the dimensions as loaded.
                        rankingDimensionLoaded = true;
                        view.handlerSendEmptyMessage(1);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        if (!view.isActive()){
                            return;
                        }
                        rankingDimensionLoaded = false;
                        view.dismissLoadingDialog();
                    }
                });

    }

    /**
     * 服管家排行榜数据，下面排行榜的数据，刷新
     */
    @Override
    public void getRankingListDataWithoutLoading() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        // The current time in milliseconds is sent as the date.
        jsonObject.put("date",System.currentTimeMillis());
        if (!HousekeeperUtils.isEmpty(UserPreferences.getStewardType())){
            // 经理, 总监 and 副总 map to rankType 1, 2 and 3 here; every other type sends 0. No
            // rankType is sent at all when the steward type is empty.
            if (UserPreferences.getStewardType().contains("经理")){
                jsonObject.put("rankType",1+"");

            }else if (UserPreferences.getStewardType().contains("总监")){
                jsonObject.put("rankType",2+"");

            }else if (UserPreferences.getStewardType().contains("副总")){
                jsonObject.put("rankType",3+"");

            }else{
                // 其他
                jsonObject.put("rankType",0+"");
            }
        }

        // The default request uses defaultDimension and rankingType, not the upload keys that the
        // user's selection changes.
        jsonObject.put("dimension",defaultDimension);
        jsonObject.put("type",rankingType);
        jsonObject.put("page",pageNum);
        jsonObject.put("size",pageSize);
        jsonObject.put("isOrdinaryLevel", isOrdinaryLevel);
        jsonObject.put("selectKeeperType", selectKeeperType);
        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.rankingListPath,
                jsonObject,new ToastCallback<GetRankingListBean.DataBean>(new ResponseParser2<>(
                        GetRankingListBean.DataBean.class,new BiweeklyCleanResponseHandler())){
                    @Override
                    public void onSuccess(int statusCode, GetRankingListBean.DataBean msg) {
                        super.onSuccess(statusCode, msg);
                        if (!view.isActive()){
                            return;
                        }
                        // The dialog is dismissed before the null checks, so an empty response
                        // still closes it.
                        view.dismissLoadingDialog();
                        if (msg == null || msg.userCountList == null){
                            return;
                        }

                        view.setBottomRecyclerViewVisible(View.VISIBLE);

                        // On page 1 the list is cleared, so a fresh load replaces the rows; later
                        // pages append below the existing ones.
                        if (pageNum == 1){   //第一页时重新刷新数据
                            bottomRankingList.clear();//首先清空所有数据

                        }
                        view.showAzeGuideView(); //显示新手引导下方的排行榜区域
                        // The adapter is notified only when rows were added; a page with no rows
                        // leaves the list and totalCount below still updates.
                        if (msg.userCountList != null && !msg.userCountList.isEmpty()){
                            bottomRankingList.addAll(msg.userCountList);
                            view.notifyBottomAzeAdapter();
                        }
                        if (msg.userCount != null){
                            view.setBottomAzeAdapterHeaderDataList(msg.userCount);//头部的数据填充
                        }
                        //总个数，用于控制下面下滑加载
                        totalCount = msg.totalCount;
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        super.onFailure(error);
                        if (!view.isActive()){
                            return;
                        }
                        view.dismissLoadingDialog();

                    }
                });

    }



    @Override
    public void handleTheOneEmptyMessage() {

        // Logs both loaded flags each time this runs.
        LogUtil2.i("---msg---",rankingTypeLoaded+"----"+rankingDimensionLoaded);

        // 一级和二级排名项都加载完成后再请求排行榜
        if (rankingTypeLoaded && rankingDimensionLoaded){
            // At this point both lookups have finished, so the request carries their defaults.
            getRankingListDataWithoutLoading();   //获取排行榜信息

            // Both flags are reset at once. A later message 1 triggers another load only after
            // both lookups have finished again.
            rankingTypeLoaded = false;
            rankingDimensionLoaded = false;

            // The view receives the keys and labels of the current selection before the optional
            // header selector is set.
            view.setBottomAzeAdapterDefaultType(uploadRankingListKey,uploadDimensionKey,rankingName,
                    secondRankingTypeName,itemName);
            // If either option list is empty, the header selector is not set, although the ranking
            // request has already been sent.
            if (rankingDimensionList.isEmpty() || rankingTypeList.isEmpty()){
                return;
            }
            view.setBottomAzeAdapterHeaderSelectedDataList(rankingDimensionList,rankingTypeList,isOrdinaryLevel,
                    selectKeeperType,defaultResultName,selectedSecondRankingName);

        }

    }

    /**
     * 下拉加载触发的事件
     */
    @Override
    public void handleNestedScrollView() {
        // With 20 rows and a total of 25, pageNum goes from 2 to 3 and the next page is requested;
        // a total of 0 before any response prevents paging.
        if (bottomRankingList != null && bottomRankingList.size() < totalCount){
            ++pageNum;
            // Later pages use the paged request, which carries the user's chosen type and
            // dimension keys.
            getRankingListDataWithLoading();  //请求数据

        }
    }

    /**
     * 复制
     */
    @Override
    public void handleShareAction() {
        // Copying needs at least one daily line; an empty monthly list just leaves its heading
        // with no lines under it.
        if (todayReportList != null && !todayReportList.isEmpty() && currentMonthReportList != null){
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            StringBuffer buffer = new StringBuffer();
            buffer.append("【今日战报】"+"\n");
            for (int i = 0; i < todayReportList.size(); i++) {
                // Each line is the target name and its shown value joined by a colon.
                buffer.append(todayReportList.get(i).targetName+":"+todayReportList.get(i).targetShowValue+"\n");
            }
            buffer.append("【本月累计达成】"+"\n");
            for (int i = 0; i <currentMonthReportList.size(); i++) {
                buffer.append(currentMonthReportList.get(i).targetName+":"+currentMonthReportList.get(i).targetShowValue+"\n");
            }
            //复制
            ClipData clipData = ClipData.newPlainText("艾泽拉斯", buffer.toString());

            // The report text replaces the clipboard's primary clip and a toast confirms it.
            clipboardManager.setPrimaryClip(clipData);
            view.showToast("战报已复制，请至微信中粘贴");
        }
    }

    @Override
    public void getRankingList() {
        // The view receives the list that later ranking pages are added to before
        // notifyBottomAzeAdapter is called.
        view.setBottomAzeAdapter(bottomRankingList);
    }

    @Override
    public void todayReportList() {
        // The daily report list is filled by getTargetAndData and refreshed through
        // notifyMiddleAzeAdapter.
        view.setMiddleAzeAdapter(todayReportList);
    }


    @Override
    public void getCurrentMonthGoalListFirst() {
        // The type "1" goal list, rebuilt in place by currentMonthGoalListClassify.
        view.setFirstAdapter(firstGoalList);
    }

    @Override
    public void getCurrentMonthGoalListSecond() {
        // The type "2" goal list, rebuilt in place by currentMonthGoalListClassify.
        view.setSecondAdapter(secondGoalList);
    }

    @Override
    public void getCurrentMonthGoalListThird() {
        // The type "3" goal list, rebuilt in place by currentMonthGoalListClassify.
        view.setThirdAdapter(thirdGoalList);
    }

    @Override
    public void setIsRefresh() {
        // The next start reloads the header.
        isRefresh = true;
    }

    @Override
    public void setUploadRankingListDimensionKey(String key) {
        // Only getRankingListDataWithLoading reads this key; the default request keeps using
        // defaultDimension.
        uploadDimensionKey = key;
    }

    @Override
    public void setUploadRankingListKey(String key) {
        // Only getRankingListDataWithLoading reads this key; the default request keeps using
        // rankingType.
        uploadRankingListKey = key;
    }

    @Override
    public void setPageNum(int num) {
        // Setting 1 here makes the next ranking response clear the list before adding its rows.
        pageNum = num;
    }

    @Override
    public void setIsOrdinaryLevel(String ordinaryLevel) {
        isOrdinaryLevel = ordinaryLevel;
    }

    @Override
    public void setSelectKeeperType(String keeperType) {
        selectKeeperType = keeperType;
    }

    @Override
    public void getRankingListDataWithLoading() {
        // Same payload as the default request except for the dimension and type keys; it opens no
        // loading dialog itself but dismisses one on either outcome.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userCode",UserPreferences.getUser_account());
        jsonObject.put("date",System.currentTimeMillis());
        if (!HousekeeperUtils.isEmpty(UserPreferences.getStewardType())){
            if (UserPreferences.getStewardType().contains("经理")){
                jsonObject.put("rankType",1+"");

            }else if (UserPreferences.getStewardType().contains("总监")){
                jsonObject.put("rankType",2+"");

            }else if (UserPreferences.getStewardType().contains("副总")){
                jsonObject.put("rankType",3+"");

            }else{
                jsonObject.put("rankType",0+"");
            }
        }

        // The dimension and type chosen through the setters are sent; the same keys stay in place
        // across pages.
        jsonObject.put("dimension",uploadDimensionKey);
        jsonObject.put("type",uploadRankingListKey);
        jsonObject.put("page",pageNum);
        jsonObject.put("size",pageSize);
        jsonObject.put("isOrdinaryLevel", isOrdinaryLevel);
        jsonObject.put("selectKeeperType", selectKeeperType);

        GateWayService.requestGateWayService(activity, ApiUrls.toreadUrl+ApiUrls.rankingListPath,jsonObject,new ContextCallback<GetRankingListBean.DataBean>(activity,new ResponseParser2<>(
                GetRankingListBean.DataBean.class,new BiweeklyCleanResponseHandler())){
            @Override
            public void onSuccess(int statusCode, GetRankingListBean.DataBean msg) {
                super.onSuccess(statusCode, msg);
                if (!view.isActive()){
                    return;
                }

                // Closed before the body is checked, so a null response still clears the dialog.
                view.dismissLoadingDialog();
                if (msg == null || msg.userCountList == null){
                    return;
                }
                view.setBottomRecyclerViewVisible(View.VISIBLE);

                // A page-1 response replaces the list, and any other page adds to it.
                if (pageNum ==1){
                    bottomRankingList.clear();
                }

                view.showAzeGuideView();
                if (msg.userCountList != null && !msg.userCountList.isEmpty()){
                    bottomRankingList.addAll(msg.userCountList);//数据的获取
                    view.notifyBottomAzeAdapter();
                }
                // The user's own ranking row, when present, fills the adapter header.
                if (msg.userCount != null){ //底部排行榜用户个人信息
                    view.setBottomAzeAdapterHeaderDataList(msg.userCount);
                }
                // 下拉加载需要用到的信息
                totalCount = msg.totalCount;
                // Logs the total that the next scroll will be compared against.
                LogUtil2.d("###","=====总数============"+msg.totalCount);

            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                if (!view.isActive()){
                    return;
                }
                view.dismissLoadingDialog();
            }
        });


    }

    @Override
    public String getLevel() {
        // Returns "0" until a header response with a body has been received.
        return level;
    }


    /**
     * 本月目标列表
     * @param currentMonthGoalList
     */
    public void currentMonthGoalListClassify(List<GetTargetAndDataBean.DataBean.TargetValueModelListBean> currentMonthGoalList){
        // All three lists are cleared first, so calling this again rebuilds them rather than
        // adding duplicates.
        firstGoalList.clear();
        secondGoalList.clear();
        thirdGoalList.clear();

        for (int i = 0; i < currentMonthGoalList.size(); i++) {
            // Goals with type "1", "2" or "3" go to the matching list; any other type, including
            // null, is dropped.
            if ("1".equals(currentMonthGoalList.get(i).type)){
                firstGoalList.add(currentMonthGoalList.get(i));
            }
            else if ("2".equals(currentMonthGoalList.get(i).type)){
                secondGoalList.add(currentMonthGoalList.get(i));
            }
            else if ("3".equals(currentMonthGoalList.get(i).type)){
                thirdGoalList.add(currentMonthGoalList.get(i));
            }
        }// 解析数据end
        // All three adapters are notified even when some lists stayed empty.
        view.notifyFirstAdapter();
        view.notifySecondAdapter();
        view.notifyThirdAdapter();
    }


}
