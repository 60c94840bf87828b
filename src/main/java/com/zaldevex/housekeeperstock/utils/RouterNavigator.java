/*
 * Centralizes screen navigation for the stock module. Flutter pages all open through one host
 * route, FlutterActivity, with "target" naming the Flutter page and an optional "paramsString"
 * holding fastjson-encoded arguments. Other router pages get plain Bundle extras, and screens in
 * this module start through explicit Intents with string keys. Each key here must match what the
 * receiving screen reads, so renaming one breaks the hand-off without any compile error.
 */
package com.zaldevex.housekeeperstock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.commonlib.utils.EnvironmentUtils;
import com.zaldevex.housekeeperstock.changetype.ChangeTypeDetailActivity;
import com.zaldevex.housekeeperstock.changetype.SearchHouseActivity;
import com.zaldevex.housekeeperstock.houseinfo.BringLookActivity;
import com.zaldevex.housekeeperstock.houseinfo.FollowStatisticsActivity;
import com.zaldevex.housekeeperstock.houseinfo.model.HouseDetailShareBean;
import com.zaldevex.housekeeperstock.houseinfo.model.SelectPhotoUrl;
import com.zaldevex.housekeeperstock.houseshare.CompletePosterActivity;
import com.zaldevex.housekeeperstock.houseshare.PlayBillMainActivity;
import com.zaldevex.housekeeperstock.houseshare.SelectPhotoActivity;
import com.zaldevex.housekeeperstock.houseshare.StatisticsActivity;
import com.zaldevex.housekeeperstock.model.SaveSharedInfoModel;
import com.zaldevex.housekeeperstock.stopcolleting.StopCollectingKeeperDetailActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * 路由跳转类
 */
public class RouterNavigator {

    /**
     * 跳转查看大图并加载
     *
     * @param activity
     * @param list
     * @param index    当前位置
     */
    public static void startBigImageWithLoadActivity(Activity activity, List<String> list, int index) {
        Bundle bundle = new Bundle();
        // The list travels as one JSON array string under "imageList", with the tapped position
        // under "clickPage"; the receiver has to parse it back.
        bundle.putString("imageList", JSON.toJSONString(list));
        bundle.putInt("clickPage", index);
        ActivityRouter.open(activity, "zaldevexCustomer://zrhousekeeper/BigImageWithLoadActivity", bundle);
    }

    /**
     * 跳转flutter变更记录页面
     *
     * @param activity
     * @param keyword
     */
    public static void startChangeRecordPage(Activity activity, String keyword) {
        JSONObject json = new JSONObject();
        // The keyword reaches the Flutter page as the searchKey field of the JSON arguments.
        json.put("searchKey", keyword);
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrStackModule/changeRecordPage");
        bundle.putString("paramsString", json.toJSONString());
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    /**
     * 跳转到变更
     */
    public static void startChangeApplyDetail(Activity activity, String houseReformId) {
        JSONObject json = new JSONObject();
        // The id is sent as applyNo here, whereas startChangeTypeDetailActivity sends the same
        // kind of id under houseReformId.
        json.put("applyNo", houseReformId);
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrStackModule/changeApplyDetailPage");
        bundle.putString("paramsString", json.toJSONString());
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    /**
     * 房源变更跳转
     *
     * @param activity
     * @param changeType    变更类型
     * @param houseId       房源ID
     * @param room          房间号/居室号
     * @param addressRating 楼栋单元+房源等级
     * @param price         租金
     */
    public static void startFlutterApprovalActivity(Activity activity, String changeType, String houseId, String room, String addressRating, String price) {
        JSONObject jsonObject = new JSONObject();
        // Each argument becomes one JSON field: houseId maps to houseSourceCode, room to roomCode,
        // addressRating to ratingAddress and price to sellPrice.
        jsonObject.put("changeType", changeType);
        jsonObject.put("houseSourceCode", houseId);
        jsonObject.put("roomCode", room);
        jsonObject.put("ratingAddress", addressRating);
        jsonObject.put("sellPrice", price);

        Bundle bundle = new Bundle();
        // As in the other Flutter helpers, the route is the shared FlutterActivity host and target
        // selects the page inside it.
        bundle.putString("target", "zaldevexFlutter://zrStackModule/changeApplyPage");
        bundle.putString("paramsString", jsonObject.toJSONString());
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    //初始化flutter并跳转申请变更页面
    public static void startApplySelectActivity(Activity activity) {
        Bundle bundle = new Bundle();
        // No paramsString is set, so the Flutter page opens without arguments.
        bundle.putString("target", "zaldevexFlutter://zrStackModule/houseChangeMain");
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    //添加工单顾客预览地址
    public static void startAddWorkOrderActivity(Activity activity) {
        // The base URL is chosen by EnvironmentUtils.getsEnvironment(): 3 and 4 each select their
        // own address, and every other value, 2 included, selects the same one.
        final String WORK_ORDER_URL =
                (2 != EnvironmentUtils.getsEnvironment())
                        ? ((3 == EnvironmentUtils.getsEnvironment()) ?
                        "http://topic.q.rental.example/hyperion-h5/middle-login?pToken=YOUR_QA_PTOKEN"
                        : ((4 == EnvironmentUtils.getsEnvironment()) ? "https://topic.rental.example/hyperion-h5/middle-login?pToken=YOUR_PROD_PTOKEN"
                        : "http://topic.t.rental.example/hyperion-h5/middle-login?pToken=YOUR_TEST_PTOKEN"))
                        : "http://topic.t.rental.example/hyperion-h5/middle-login?pToken=YOUR_TEST_PTOKEN";
        // Each value from UserPreferences is URL-encoded so characters such as '&', '=' or spaces
        // in an email or name cannot split the query.
        String appToken = Uri.encode(UserPreferences.getAppToken());
        String operatorCode = Uri.encode(UserPreferences.getUser_account());
        String operatorName = Uri.encode(UserPreferences.getUserEmail());
        String cityCode = Uri.encode(UserPreferences.getCityCode());
        String userName = Uri.encode(UserPreferences.getAgentName());
        String platformCode = "2";
        // The values are joined URL-encoded onto a URL that already has a query string, so every
        // part is prefixed with "&".
        String url = WORK_ORDER_URL + "&token=" + appToken + "&operatorCode=" + operatorCode + "&operatorName=" + operatorName+ "&cityCode=" + cityCode + "&userName=" + userName + "&platformCode=" + platformCode;

        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(activity, "zaldevexCustomer://zrWJSFuctionsModule/mainPage", bundle);
    }

    //跳转智能锁列表
    public static void startIntelligentLockActivity(FragmentActivity activity, String houseManagerComing) {
        Bundle bundle = new Bundle();
        // Unlike the lock overloads below, this opens a native router page and passes the flag as
        // a plain string extra.
        bundle.putString("houseManagerComing", houseManagerComing);
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/IntelligentLockActivity", bundle);
    }


    //跳转智能锁列表
    public static void startFlutterIntelligentLockActivity(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
        // Same Flutter target as the overload below, but without a paramsString, so no house code
        // or invNo reaches the page.
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    //跳转智能锁列表
    public static void startFlutterIntelligentLockActivity(Activity activity, String houseSourceCode,
                                                           String invNo, boolean isShowCheckEmptyEntry) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("houseSourceCode", houseSourceCode);
        jsonObject.put("invNo", invNo);
        // isShowCheckEmptyEntry is stored as a JSON boolean, not as a string, in the arguments.
        jsonObject.put("isShowCheckEmptyEntry", isShowCheckEmptyEntry);

        Bundle bundle = new Bundle();
        bundle.putString("target", "zaldevexFlutter://zrLockModule/lockHouseSearchPage");
        bundle.putString("paramsString", jsonObject.toJSONString());
        ActivityRouter.open(activity, "zaldevexCustomer://zrKeeperMain/FlutterActivity", bundle);
    }

    // 跳转跟进统计路由
    public static void startFollowStatisticsActivity(FragmentActivity activity, String houseId, String roomId, String productTypeListStr) {
        // Started with an explicit Intent; FollowStatisticsActivity must read the three strings
        // back under these exact keys.
        Intent intent = new Intent(activity, FollowStatisticsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("productTypeListStr", productTypeListStr);
        activity.startActivity(intent);
    }

    /**
     * 跳转变更原因详情页
     */
    public static void startChangeTypeDetailActivity(Activity activity,String houseReformId) {
        Intent intent = new Intent(activity, ChangeTypeDetailActivity.class);
        intent.putExtra("houseReformId",houseReformId);
        activity.startActivity(intent);
    }

    //搜索地址界面
    public static void startSearchHouseActivity(Context activity) {
        // Takes any Context rather than an Activity and passes no extras.
        Intent intent = new Intent(activity, SearchHouseActivity.class);
        activity.startActivity(intent);
    }


    // 跳转带看路由
    public static void startBringLookActivity(FragmentActivity activity, String houseId, String roomId, String productTypeListStr) {
        // Same three extras and keys as startFollowStatisticsActivity, so both screens can be fed
        // from the same house and room values.
        Intent intent = new Intent(activity, BringLookActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("roomId", roomId);
        intent.putExtra("productTypeListStr", productTypeListStr);
        activity.startActivity(intent);
    }

    //电子账单首页
    public static void startPlayBillMainActivity(Activity activity, String houseSourceCode, String roomCode) {
        Intent intent = new Intent(activity, PlayBillMainActivity.class);
        intent.putExtra("houseSourceCode", houseSourceCode);
        intent.putExtra("roomCode", roomCode);
        activity.startActivity(intent);
    }

    //分享：更多图片
    public static void startSelectPhotoActivity(Activity activity, ArrayList<SelectPhotoUrl> picBeanArrayList, int requestCode) {
        Intent intent = new Intent(activity, SelectPhotoActivity.class);
        // The ArrayList goes through Intent's Serializable overload, so every element in it must
        // be serializable; the result comes back to the caller's onActivityResult with
        // requestCode.
        intent.putExtra("imgUrlList", picBeanArrayList);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 完成海报分享页面
     *
     * @param activity
     * @param houseDetailBean
     * @param imgModel
     * @param picBg
     * @param picUrlSize
     * @param saveSharedInfoModel
     * @param isShowCommSrc
     */
    public static void startCompletePosterActivity(Activity activity, HouseDetailShareBean houseDetailBean,
                                                   int imgModel, String picBg, int picUrlSize,
                                                   SaveSharedInfoModel saveSharedInfoModel, boolean isShowCommSrc) {
        Intent intent = new Intent(activity, CompletePosterActivity.class);
        // Both model objects are flattened to fastjson strings rather than parcelled, so
        // CompletePosterActivity has to parse them back into the same classes.
        intent.putExtra("houseDetailBean", com.alibaba.fastjson.JSON.toJSONString(houseDetailBean));
        intent.putExtra("imgModel", imgModel);
        intent.putExtra("picBg", picBg);
        // picUrlSize is stored under the key "position", which is the name the receiver has to
        // use.
        intent.putExtra("position", picUrlSize);
        intent.putExtra("isShowCommSrc", isShowCommSrc);
        intent.putExtra("saveSharedInfoModel", com.alibaba.fastjson.JSON.toJSONString(saveSharedInfoModel));
        activity.startActivity(intent);
    }

    //分享：统计
    public static void startStatisticsActivity(Activity activity) {
        // No extras are passed; the statistics screen gets nothing from the caller.
        Intent intent = new Intent(activity, StatisticsActivity.class);
        activity.startActivity(intent);
    }

    public static void startStopCollectingKeeperDetailActivity(Context context, int ruleType, boolean isManger) {
        Intent intent = new Intent(context, StopCollectingKeeperDetailActivity.class);
        // ruleType and isManger travel as int and boolean extras; the key keeps the spelling
        // isManger.
        intent.putExtra("ruleType", ruleType);
        intent.putExtra("isManger", isManger);
        context.startActivity(intent);
    }
}
