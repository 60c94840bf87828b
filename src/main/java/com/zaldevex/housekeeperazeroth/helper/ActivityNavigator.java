/*
 * Static helpers that open screens. Most helpers build an explicit Intent for a known Activity,
 * put named extras on it and start it from the given Context or Activity. Two helpers go through
 * ActivityRouter by URL instead: one opens a photo picker for a result, and one opens a Flutter
 * host page. The extra key strings are the contract between a caller and the opened screen, so
 * renaming a key means changing both sides. The helpers share no state, and only the first three
 * return early on a null activity.
 */
package com.zaldevex.housekeeperazeroth.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.housekeeperazeroth.basemain.MyAchievementActivity;
import com.zaldevex.housekeeperazeroth.basemain.OKRDetailActivity;
import com.zaldevex.housekeeperazeroth.bean.GetRankingListTypeBean;
import com.zaldevex.housekeeperazeroth.bean.TaskListModel;
import com.zaldevex.housekeeperazeroth.personal.AchievementListActivity;
import com.zaldevex.housekeeperazeroth.personal.HeadFrameListActivity;
import com.zaldevex.housekeeperazeroth.personal.PersonalAbilityActivity;
import com.zaldevex.housekeeperazeroth.pk.ChallengeActivity;
import com.zaldevex.housekeeperazeroth.pk.ChallengeRecordActivity;
import com.zaldevex.housekeeperazeroth.pk.PKBattlerActivity;
import com.zaldevex.housekeeperazeroth.pk.PKFilterActivity;
import com.zaldevex.housekeeperazeroth.pk.PKHomeActivity;
import com.zaldevex.housekeeperazeroth.pk.PkLoadingActivity;
import com.zaldevex.housekeeperazeroth.pk.SearchFriendsActivity;
import com.zaldevex.housekeeperazeroth.task.MapTaskActivity;
import com.zaldevex.housekeeperazeroth.task.TaskListActivity;
import com.zaldevex.housekeeperazeroth.task.TaskListDetailActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;

public class ActivityNavigator {

    /**
     * pk开始-跳转页面
     */
    public static void startPKFilterActivity(Activity activity, String arenaCode) {
        // A null activity is ignored here and in the next two helpers; the other helpers have no
        // such check.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PKFilterActivity.class);
        intent.putExtra("arenaCode", arenaCode);
        activity.startActivity(intent);
    }


    /**
     * pk历史-跳转页面
     */
    public static void startChallengeRecordActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, ChallengeRecordActivity.class));
    }

    /**
     * pk记录-跳转页面
     */
    public static void startPKBattlerActivity(Activity activity, String arenaCode, boolean isHistory) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PKBattlerActivity.class);
        intent.putExtra("arenaCode", arenaCode);
        // isHistory is passed to the battler screen as a boolean extra.
        intent.putExtra("isHistory", isHistory);
        activity.startActivity(intent);
    }


    /**
     * 上传图片
     */
    public static void startPicLocalPhotoActivity(FragmentActivity fragmentActivity, int position, int maxpicknum) {

        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        bundle.putInt("MAXPICKNUM", maxpicknum);
        // Keys are upper-case POSITION and MAXPICKNUM. The caller matches the returned picker
        // result by request code 1110.
        ActivityRouter.openForResult(fragmentActivity, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity", bundle, 1110);
    }

    /**
     * 成就-个人挑战赛
     */
    public static void startPKHomeActivity(Context context) {
        // Accepts any Context; no Intent flags are added.
        Intent intent = new Intent(context, PKHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 成就-头像框列表页面-进入
     */
    public static void startHeadFrameListActivity(Activity activity) {
        Intent intent = new Intent(activity, HeadFrameListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 成就-跳转成就首页
     */
    public static void startAchievementListActivity(Context context) {
        Intent intent = new Intent(context, AchievementListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 任务列表-跳转个人能力页
     */
    public static void startPersonalAbilityActivity(Activity activity, String userCode, String intentTag) {
        Intent intent = new Intent(activity, PersonalAbilityActivity.class);
        // Both extras are strings and may be null; the order of the putExtra calls is irrelevant.
        intent.putExtra("intentTag", intentTag);
        intent.putExtra("userCode", userCode);
        activity.startActivity(intent);
    }

    /**
     * 跳转数据统计页面
     */
    public static void startMyAchievementActivity(Context context, String uploadRankingListTypeKey, String rankingListTypeValue, ArrayList<GetRankingListTypeBean.ResultListBean> rankingTypeResultList, String title, String userCode) {
        Intent intent = new Intent(context, MyAchievementActivity.class);
        intent.putExtra("uploadRankingListTypeKey", uploadRankingListTypeKey);
        intent.putExtra("rankingListTypeValue", rankingListTypeValue);
        // putParcelableArrayListExtra requires the list elements to be Parcelable, so
        // ResultListBean must stay Parcelable for this call to compile.
        intent.putParcelableArrayListExtra("rankingTypeResultList", rankingTypeResultList);
        intent.putExtra("title", title);
        intent.putExtra("userCode", userCode);
        context.startActivity(intent);
    }

    /**
     * 跳转业务统计Activity
     *
     * @param targetName 目标标题
     */
    public static void startOKRDetailActivity(Context context, String targetName) {
        Intent intent = new Intent(context, OKRDetailActivity.class);
        // targetName is sent as the screen's title text.
        intent.putExtra("targetName", targetName);
        context.startActivity(intent);
    }
    /**
     * 跳转任务列表
     *
     * @param activity 绑定的 activity
     */
    public static void startTaskListActivity(Activity activity) {
        Intent intent = new Intent(activity, TaskListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转任务详情
     */
    public static void startTaskListDetailActivity(Activity activity, String taskId, String baseTaskId) {
        Intent intent = new Intent(activity, TaskListDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("baseTaskId", baseTaskId);
        activity.startActivity(intent);
    }

    /**
     * 跳转任务地图
     *
     * @param activity 绑定的 activity
     */
    public static void startMapTaskActivity(Activity activity, ArrayList<TaskListModel> taskDataList) {
        Intent intent = new Intent(activity, MapTaskActivity.class);
        // The list goes through putExtra(String, Serializable), so every TaskListModel element
        // must be Serializable when the Intent is written.
        intent.putExtra("taskDataList", taskDataList);
        activity.startActivity(intent);
    }

    /**
     * 查找好友-pk对象（寻找更多人）
     */
    public static void startSearchFriendsActivity(Activity activity){
        Intent intent = new Intent(activity, SearchFriendsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 列表-pk挑战
     * */
    public static void startChallengeActivity(Activity activity, String arenaCode,boolean flag) {
        Intent intent = new Intent(activity, ChallengeActivity.class);
        intent.putExtra("arenaCode", arenaCode);
        // The boolean parameter is stored under the key randomPkFlag, not flag.
        intent.putExtra("randomPkFlag", flag);
        activity.startActivity(intent);
    }

    /**
     * 挑战挑战加载页
     */
    public static void startPkLoadingActivity(Activity activity,String bets){
        Intent intent = new Intent(activity, PkLoadingActivity.class);
        // bets is passed as a string, not a number.
        intent.putExtra("bets", bets);
        activity.startActivity(intent);
    }

    /**
     * Opens a Flutter page by routing to the native Flutter host activity. The Flutter route is
     * put under target, and the JSON arguments under paramsString. For orderId "A1" the arguments
     * are {"orderId":"A1","isEdit":true}; isEdit is always true. The key paramsString differs from
     * the params key that FlutterRouterPlugin.invokeFlutter reads.
     */
    public static void startMallConfirmOrderActivity(Activity activity,String orderId) {
        JSONObject json = new JSONObject();
        json.put("orderId",orderId);
        json.put("isEdit",true);
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrMallModule/orderDetail");
        bundle.putString("paramsString", json.toJSONString());
        ActivityRouter.open(activity,"zaldevexCustomer://zrKeeperMain/FlutterActivity",bundle);

    }
}
