package com.garbevia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.garbevia.bean.OrderTags;
import com.garbevia.configorder.CancelConfigOrderActivity;
import com.garbevia.configorder.ConfigOrderDetailActivity;
import com.garbevia.configorder.ConfigOrderSearchActivity;
import com.garbevia.configorder.SearchConfigDetailActivity;
import com.garbevia.exception.ApplyUnSuspensionActivity;
import com.garbevia.exception.ConfigExceptionDetailActivity;
import com.garbevia.exception.ConfigExceptionSearchActivity;
import com.garbevia.exception.manger.MangerConfigExceptionDetailActivity;
import com.garbevia.exception.manger.MangerConfigExceptionSearchActivity;
import com.garbevia.finalcheck.CompletionCheckSearchActivity;
import com.garbevia.finalcheck.CostCheckDetailActivity;
import com.garbevia.finalcheck.FinalCheckHouseSearchActivity;
import com.garbevia.todo.AllPlaceOrderActivity;
import com.garbevia.todo.PendingActivity;
import com.garbevia.visual.ConfigDifferentProjectActivity;
import com.garbevia.visual.ConfigVisualOrderDetailActivity;
import com.garbevia.visual.ConfigVisualOrderSearchActivity;
import com.garbevia.visual.VisualHouseActivity;
import com.garbevia.visual.approval.ConfigVisualApprovalDescActivity;
import com.garbevia.visual.approval.ConfigVisualApprovalSearchActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

public class ConfigPageRouter {
    public static void startPendingActivity(Activity activity, String todoId) {
        Intent mIntent = new Intent(activity, PendingActivity.class);
        mIntent.putExtra("todoId", todoId);
        activity.startActivity(mIntent);
    }

    public static void startAllPlaceOrderActivity(Activity activity, int tabCode, int todoType) {
        Intent mIntent = new Intent(activity, AllPlaceOrderActivity.class);
        mIntent.putExtra("todoType", todoType);
        mIntent.putExtra("tabCode", tabCode);
        activity.startActivity(mIntent);
    }

    /**
     * The page is chosen by a substring test on the steward type from UserPreferences, checked in
     * order: containing "管家" opens ConfigExceptionPage, else containing "总监" opens
     * DirectorConfigExceptionPage, and any other value opens MangerConfigExceptionPage. A type
     * containing both substrings goes to the first page. All three receive the same
     * "suspensionStatus" bundle.
     */
    public static void startConfigExceptionPage(Activity activity, String suspensionStatus) {
        Bundle mBundle = new Bundle();
        mBundle.putString("suspensionStatus", suspensionStatus);
        if(UserPreferences.getStewardType().contains("管家")){
            ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/todo/ConfigExceptionPage", mBundle);
        }else if(UserPreferences.getStewardType().contains("总监")){
            ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/todo/DirectorConfigExceptionPage", mBundle);
        }else {
            ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/todo/MangerConfigExceptionPage", mBundle);
        }

    }
    /**
     * Opens the approval list by router path with no bundle, so the target starts with no
     * arguments.
     */
    public static void startConfigVisualApprovalActivity(Activity activity) {
        ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/todo/ConfigVisualApprovalListPage");
    }
    /**
     * Both codes are passed as Strings in the bundle; a null argument is stored as a null entry
     * under its key.
     */
    public static void startConfigVisualOrderActivity(Activity activity,String stageCode,String orderCode) {
        Bundle bundle = new Bundle();
        bundle.putString("stageCode",stageCode);
        bundle.putString("orderCode",orderCode);
        ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/ConfigVisualOrderPage",bundle);
    }
    public static void startConfigOrderActivity(Activity activity) {
        ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/ConfigOrderPage");
    }
    /**
     * The "orderState" value is the only argument the completion-check list receives.
     */
    public static void startCompletionCheckActivity(Activity activity,String orderState) {
        Bundle bundle = new Bundle();
        bundle.putString("orderState",orderState);
        ActivityRouter.open(activity, "zaldevexCustomer://keeperConfigure/todo/CompletionCheckListPage",bundle);
    }
    /**
     * Explicit launch of the cancel screen; no result is requested, so the caller is not told of
     * the outcome through onActivityResult.
     */
    public static void startCancelConfigOrderActivity(Activity activity,String orderCode,String orderType) {
        Intent intent = new Intent(activity, CancelConfigOrderActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("orderType", orderType);
        activity.startActivity(intent);
    }
    /**
     * The label list cannot go into a String extra directly, so it is serialized with fastjson
     * under "labelList". The target has to parse that JSON back into OrderTags to use it.
     */
    public static void startConfigVisualOrderDetailActivity(Activity activity,String orderCode,List<OrderTags> labelList,String tagFour,String orderState){
        Intent intent = new Intent(activity, ConfigVisualOrderDetailActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("tagFour",tagFour);
        intent.putExtra("orderState",orderState);
        intent.putExtra("labelList", JSON.toJSONString(labelList));
        activity.startActivity(intent);
    }
    /**
     * Launched for a result with request code 0x1 (1); the caller's onActivityResult identifies
     * this screen's return by that code.
     */
    public static void startConfigVisualOrderSearchActivity(Activity activity,String searchText, boolean isDkChecked) {
        Intent mIntent = new Intent(activity, ConfigVisualOrderSearchActivity.class);
        mIntent.putExtra("searchText", searchText);
        mIntent.putExtra("isDkChecked", isDkChecked);
        activity.startActivityForResult(mIntent, 0x1);
    }
    public static void startVisualHouseActivity(Activity activity,String orderCode){
        Intent intent = new Intent(activity, VisualHouseActivity.class);
        intent.putExtra("orderCode",orderCode);
        activity.startActivity(intent);
    }
    public static void startConfigDifferentProjectActivity(Activity activity,String orderCode){
        Intent intent = new Intent(activity, ConfigDifferentProjectActivity.class);
        intent.putExtra("orderCode",orderCode);
        activity.startActivity(intent);
    }
    /**
     * Serializes the list to JSON and uses the same router path and keys as the String overload
     * below. Both overloads hand the gallery the same "imageList" format.
     */
    public static void startBigImageGalleryActivity(Context context, List<String> list, int clickPage){
        Bundle bundle = new Bundle();
        bundle.putString("imageList", JSON.toJSONString(list));
        bundle.putInt("clickPage",clickPage);
        ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity",bundle);
    }
    /**
     * Expects "list" to be an already-serialized JSON array of image strings; it is passed through
     * unchanged under "imageList".
     */
    public static void startBigImageGalleryActivity(Context context, String list, int clickPage){
        Bundle bundle = new Bundle();
        bundle.putString("imageList",list);
        bundle.putInt("clickPage",clickPage);
        ActivityRouter.open(context, "zaldevexCustomer://zrhousekeeper/BigImageGalleryActivity",bundle);
    }
    /**
     * The argument is a boxed Long, so Java's overload resolution picks putExtra(String,
     * Serializable) without unboxing. The target must therefore read "reportCode" as a
     * Serializable, not with getLongExtra.
     */
    public static void startConfigVisualApprovalDescActivity(Context context, Long reportCode) {
        Intent mIntent = new Intent(context, ConfigVisualApprovalDescActivity.class);
        mIntent.putExtra("reportCode", reportCode);
        context.startActivity(mIntent);
    }
    /**
     * No extras are passed; the search screen starts empty.
     */
    public static void startConfigApprovalSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ConfigVisualApprovalSearchActivity.class));
    }
    /**
     * Opened for a result with request code 1110, so the picked photos come back to the caller's
     * onActivityResult under that code. The keys here are upper-case ("POSITION", "MAXPICKNUM"),
     * unlike the camel-case keys elsewhere in this class.
     */
    public static void startPicLocalPhotoActivity(Context context
            , int position, int maxPickNum) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("POSITION", position);
        mBundle.putInt("MAXPICKNUM", maxPickNum);
        ActivityRouter.openForResult(context, "zaldevexCustomer://zrhousekeeper/PickLocalPhotoActivity",
                mBundle, 1110);
    }
    /**
     * Sends the same "suspensionStatus" key as the manager variant below; only the target class
     * differs.
     */
    public static void startConfigExceptionSearchActivity(Activity activity,String suspensionStatus){
        Intent intent = new Intent(activity, ConfigExceptionSearchActivity.class);
        intent.putExtra("suspensionStatus",suspensionStatus);
        activity.startActivity(intent);
    }
    /**
     * Manager-side search screen; its only extra is the suspension status.
     */
    public static void startMangerConfigExceptionSearchActivity(Activity activity,String suspensionStatus){
        Intent intent = new Intent(activity, MangerConfigExceptionSearchActivity.class);
        intent.putExtra("suspensionStatus",suspensionStatus);
        activity.startActivity(intent);
    }
    /**
     * The phone arguments are stored under "orderZEphone" and "orderZOphone", with a lower-case
     * "p" unlike the parameter names. Readers must use those exact spellings, or getStringExtra
     * returns null.
     */
    public static void startConfigExceptionDetailActivity(Activity activity,String suspensionStatus,String suspensionCode,String createDate
            ,String orderZE,String orderZEPhone,String  orderZO,String orderZOPhone){
        Intent intent = new Intent(activity, ConfigExceptionDetailActivity.class);
        intent.putExtra("suspensionStatus",suspensionStatus);
        intent.putExtra("suspensionCode",suspensionCode);
        intent.putExtra("createDate",createDate);
        intent.putExtra("orderZE", orderZE);
        intent.putExtra("orderZEphone",orderZEPhone);
        intent.putExtra("orderZO", orderZO);
        intent.putExtra("orderZOphone",orderZOPhone);
        activity.startActivity(intent);
    }
    /**
     * Sends a subset of the extras used by startConfigExceptionDetailActivity and omits
     * "suspensionStatus". The same lower-case "orderZEphone" key spelling applies.
     */
    public static void startMangerConfigExceptionDetailActivity(Activity activity, String suspensionCode,String createDate
            ,String orderZE,String orderZEPhone){
        Intent intent = new Intent(activity, MangerConfigExceptionDetailActivity.class);
        intent.putExtra("suspensionCode",suspensionCode);
        intent.putExtra("createDate",createDate);
        intent.putExtra("orderZE", orderZE);
        intent.putExtra("orderZEphone",orderZEPhone);
        activity.startActivity(intent);
    }
    /**
     * Uses request code 1028, the same code as startConfigOrderDetailActivity. A caller that
     * launches both cannot tell the results apart by request code alone.
     */
    public static void startApplyUnSuspensionActivity(Activity activity, String suspensionCode){
        Intent intent = new Intent(activity, ApplyUnSuspensionActivity.class);
        intent.putExtra("suspensionCode",suspensionCode);
        activity.startActivityForResult(intent, 1028);
    }
    /**
     * Plain explicit launch with no extras.
     */
    public static void startCompletionCheckSearchActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CompletionCheckSearchActivity.class));
    }
    /**
     * All six values, including cost and showCost, are passed as Strings, so the detail screen
     * does any numeric parsing itself.
     */
    public static void startCostCheckDetailActivity(Activity activity,String orderCode,String roomId,String cost,String orderStatus,String orderVersion,String showCost){
        Intent intent = new Intent(activity, CostCheckDetailActivity.class);
        intent.putExtra("orderCode",orderCode);
        intent.putExtra("roomId", roomId);
        intent.putExtra("cost", cost);
        intent.putExtra("orderStatus",orderStatus);
        intent.putExtra("orderVersion",orderVersion);
        intent.putExtra("showCost",showCost);
        activity.startActivity(intent);
    }
    /**
     * The "tips" text is the only data the final-check search screen receives.
     */
    public static void startFinalCheckHouseSearchActivity(Activity activity,String tips){
        Intent intent = new Intent(activity, FinalCheckHouseSearchActivity.class);
        intent.putExtra("tips", tips);
        activity.startActivity(intent);
    }
    /**
     * Launched for a result with request code 1028, shared with startApplyUnSuspensionActivity.
     */
    public static void startConfigOrderDetailActivity(Activity activity,String orderType,String hireContractCode){
        Intent intent = new Intent(activity, ConfigOrderDetailActivity.class);
        intent.putExtra("orderType",orderType);
        intent.putExtra("hireContractCode", hireContractCode);
        activity.startActivityForResult(intent,1028);
    }
    /**
     * The search-result detail needs only the order code.
     */
    public static void startSearchConfigDetailActivity(Activity activity,String orderCode){
        Intent intent = new Intent(activity, SearchConfigDetailActivity.class);
        intent.putExtra("orderCode", orderCode);
        activity.startActivity(intent);
    }
    /**
     * Same target as the four-argument overload but sets no "orderState", so the search screen
     * sees that extra as absent (null).
     */
    public static void startConfigOrderSearchActivity(Activity activity, String orderType,String tag) {
        Intent intent = new Intent(activity, ConfigOrderSearchActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("tag",tag);
        activity.startActivity(intent);
    }
    /**
     * Adds "orderState" on top of the keys of the three-argument overload.
     */
    public static void startConfigOrderSearchActivity(Activity activity, String orderType,String orderState,String tag) {
        Intent intent = new Intent(activity, ConfigOrderSearchActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderState",orderState);
        intent.putExtra("tag",tag);
        activity.startActivity(intent);
    }
}
