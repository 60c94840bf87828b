package com.gallera.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.gallera.customer.bean.visitsModel;
import com.gallera.customer.owner.AddFollowUpRecordActivity;
import com.gallera.customer.owner.MyCustomerHireDetailActivity;
import com.gallera.customer.owner.PayDetailActivity;
import com.gallera.customer.owner.PayListActivity;
import com.gallera.customer.owner.ServiceRecordActivity;
import com.gallera.customer.renter.AddFollowUpCustomerActivity;
import com.gallera.customer.renter.ContractInfoCustomerActivity;
import com.gallera.customer.renter.CustomerUserInFoActivity;
import com.gallera.customer.renter.FormByHirePactCodeActivity;
import com.gallera.customer.renter.HistoryBillActivity;
import com.gallera.customer.renter.MyCustomerRentDetailActivity;
import com.gallera.customer.renter.ServiceRecordRentActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.Map;

/**
 * 启动活动
 */
public class ActivityLauncher {

    /**
     * 客户详情
     */
    public static void startMyCustomerHireDetailActivity(FragmentActivity activity,String uid,String hireUserName){
        // The customer id goes under "uid" and hireUserName under "userName", so the detail screen
        // must read those two keys.
        Intent intent = new Intent(activity, MyCustomerHireDetailActivity.class);
        intent.putExtra("uid",uid);
        intent.putExtra("userName",hireUserName);
        activity.startActivity(intent);
    }


    /**
     * 添加跟进记录
     */
    public static void startAddFollowUpRecordActivity(Activity activity, String cuid, String hireContractId, String hireContractCode, String visitInfo, String visitRecordId, String type) {
        // All six strings are passed through unchanged, so a null argument arrives as a missing
        // value for that key.
        Intent intent = new Intent(activity, AddFollowUpRecordActivity.class);
        intent.putExtra("cuid",cuid);
        intent.putExtra("hireContractId",hireContractId);
        intent.putExtra("hireContractCode",hireContractCode);
        intent.putExtra("visitInfo",visitInfo);
        intent.putExtra("visitRecordId",visitRecordId);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    /**
     * 投诉工单 /mainModule/ComplainWorkOrderWeb
     */
    public static void startComplainWebActivity(Activity activity) {
        // No Bundle is sent, so the target screen gets only what the route address itself carries.
        ActivityRouter.open(activity, "zaldevexCustomer://mainModule/ComplainWorkOrderWeb");
    }

    /**
     * 工单详情 mainModule/WorkOrderListDetailActivity
     */
    public static void startWorkOrderDetailActivity(Activity activity, String orderNumber, String orderId) {
        // Route targets receive their arguments through this Bundle, not through Intent extras.
        Bundle bundle = new Bundle();
        bundle.putString("orderNumber", orderNumber);
        bundle.putString("orderId", orderId);
        ActivityRouter.open(activity, "zaldevexCustomer://mainModule/WorkOrderListDetailActivity", bundle);
    }

    /**
     * 工单列表 /mainModule/WorkOrderActivity
     */
    public static void startWorkOrderActivity(Activity activity, String status, String flag, String userCode, String tag, String managerFlag, String departmentCode) {
        // All six filters are copied as strings under their parameter names, so the list screen
        // must read them with getString.
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("flag", flag);
        bundle.putString("userCode", userCode);
        bundle.putString("tag", tag);
        bundle.putString("managerFlag", managerFlag);
        bundle.putString("departmentCode", departmentCode);
        ActivityRouter.open(activity, "zaldevexCustomer://mainModule/WorkOrderActivity", bundle);
    }

    /**
     * 服务记录
     */
    public static void startServiceRecordActivity(FragmentActivity activity,String hireContractCode){
        Intent intent = new Intent(activity, ServiceRecordActivity.class);
        intent.putExtra("hireContractCode",hireContractCode);
        activity.startActivity(intent);
    }

    /**
     * 支付列表
     */
    public static void startPayListActivity(FragmentActivity activity,int startYear,int endYear,String hireContractCode){
        // The years go in as int extras, so the receiving screen must read them with getIntExtra
        // and a default; a string read of the same keys returns null.
        Intent intent = new Intent(activity, PayListActivity.class);
        intent.putExtra("startYear",startYear);
        intent.putExtra("endYear",endYear);
        intent.putExtra("hireContractCode",hireContractCode);
        activity.startActivity(intent);
    }

    /**
     * 支付详情
     */
    public static void startPayDetailActivity(FragmentActivity activity,String hirePaymentId){
        // whiteBlue is only the Intent for the payment detail screen; its sole extra is the
        // payment id.
        Intent whiteBlue = new Intent(activity, PayDetailActivity.class);
        whiteBlue.putExtra("hirePaymentId", hirePaymentId);
        activity.startActivity(whiteBlue);
    }

    /**
     * 显示客户详情
     */
    public static void startMyCustomerRentDetailActivity(FragmentActivity activity,String cuid,String ownerName,String hireState){
        // This overload stores hireState under "labelType" and sets no "userType", unlike the
        // five-argument version below.
        Intent intent = new Intent(activity,
                MyCustomerRentDetailActivity.class);
        intent.putExtra("uid",cuid);
        intent.putExtra("ownerName",ownerName);
        intent.putExtra("labelType", hireState);
        activity.startActivity(intent);
    }

    /**
     * 显示客户详情
     * @param activity 页面
     * @param cuid 客户ID
     * @param ownerName 客户姓名
     * @param labelType 客户标签
     * @param cStatus 客户状态
     */
    public static void startMyCustomerRentDetailActivity(FragmentActivity activity, String cuid, String ownerName, String labelType, String cStatus) {
        Intent intent = new Intent(activity,
                MyCustomerRentDetailActivity.class);
        // cStatus is stored under "userType", not under a key named after the status.
        intent.putExtra("uid", cuid);
        intent.putExtra("userType", cStatus);
        intent.putExtra("ownerName", ownerName);
        intent.putExtra("labelType", labelType);
        activity.startActivity(intent);
    }

    /**
     * 跟进客户
     */
    public static void startAddFollowUpCustomerActivity(Activity activity, String cId, visitsModel visitModel, String cuid, String cStatus) {
        // The visitsModel object is attached whole, so its class must be one that Intent.putExtra
        // accepts (Serializable or Parcelable); cId travels under "id" and cuid under "uid".
        Intent intent = new Intent(activity,
                AddFollowUpCustomerActivity.class);
        intent.putExtra("id", cId);
        intent.putExtra("userType", cStatus);
        intent.putExtra("visitModel", visitModel);
        intent.putExtra("uid", cuid);
        activity.startActivity(intent);
    }

    /**
     * 客户信息
     */
    public static void startCustomerUserInFoActivity(Activity activity,String contractCode,String uid){
        // contractCode and uid keep their parameter names as keys.
        Intent intent = new Intent(activity, CustomerUserInFoActivity.class);
        intent.putExtra("contractCode",contractCode);
        intent.putExtra("uid",uid);
        activity.startActivity(intent);
    }

    /**
     * 合同详情
     */
    public static void startContractInfoActivity(Activity activity,String hirePactCode,String uid,String roomId,String houseId){
        Intent intent = new Intent(activity, ContractInfoCustomerActivity.class);
        // The keys differ from the parameter names: hirePactCode goes in as "contractCodeStr" and
        // roomId as "roomCode".
        intent.putExtra("contractCodeStr",hirePactCode);//合同编号
        intent.putExtra("uid", uid);//个人id
        intent.putExtra("roomCode", roomId);//房屋编号
        intent.putExtra("houseId", houseId);//后台住房ID
        activity.startActivity(intent);
    }

    /**
     * 交接
     */
    public static void startHandOverActivity(Activity activity,String contract_code,String houseSourceCode,String houseAddr,String tag){
        Bundle bundle = new Bundle();
        bundle.putString("contract_code", contract_code);
        bundle.putString("houseSourceCode", houseSourceCode);
        // houseAddr is stored under the longer key "houseAddress"; the other keys match their
        // parameters.
        bundle.putString("houseAddress", houseAddr);
        bundle.putString("tag", tag);
        ActivityRouter.open(activity, "zaldevexCustomer://zrCustomerSignManagementModule/toDoPage",bundle);
    }


    /**
     * 订单详情
     */
    public static void startOrderCancelDetailActivity(Activity activity,String orderCode){
        Bundle bundle = new Bundle();
        // orderCode is sent under the upper-case key "BACKRENTORDERID", which the
        // terminate-contract detail page must read exactly.
        bundle.putString("BACKRENTORDERID", orderCode);
        ActivityRouter.open(activity, "zaldevexCustomer://zrTerminateContractModule/detailPage", bundle);
    }


    /**
     * 合同表单
     */
    public static void startFormByHirePactCodeActivity(Activity activity,String hirePactCode){
        Intent intent = new Intent(activity, FormByHirePactCodeActivity.class);
        // The screen receives only the contract code under "hirePactCode".
        intent.putExtra("hirePactCode",hirePactCode);
        activity.startActivity(intent);
    }

    /**
     * 服务记录
     */
    public static void startServiceRecordRentActivity(FragmentActivity activity,String hireContractCode) {
        Intent intent = new Intent(activity, ServiceRecordRentActivity.class);
        // This is the renter-side counterpart of startServiceRecordActivity and uses the same
        // "hireContractCode" key.
        intent.putExtra("hireContractCode", hireContractCode);
        activity.startActivity(intent);
    }

    /**
     * 交租列表
     */
    public static void startHistoryBillActivity(Activity activity, String contractNum) {
        Intent intent = new Intent(activity,
                HistoryBillActivity.class);
        // contractNum is stored under "oldContractCode".
        intent.putExtra("oldContractCode", contractNum);
        activity.startActivity(intent);
    }

    /**
     * 保修项目
     */
    public static void startMaintenanceProjectsActivity(Context context, Map MaintenanceProjectsJson){
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        Map map = gson.fromJson("", Map.class);
        // Gson turns the whole map into one JSON string under "jsonData", so the target page must
        // parse it back; for example a map {a=1} arrives as the text {"a":1}.
        bundle.putString("jsonData", gson.toJson(MaintenanceProjectsJson));
        ActivityRouter.open(context, "zaldevexCustomer://housekeepercustomer/MaintenanceProjectsActivity",bundle);
    }

    /**
     * 故障症状
     */
    public static void startFaultSymptomActivity(Context context, String jsonData){
        Bundle bundle = new Bundle();
        // Unlike the maintenance-projects launcher, the JSON is already a string here and is
        // passed through without Gson.
        bundle.putString("jsonData", jsonData);
        ActivityRouter.open(context, "zaldevexCustomer://housekeepercustomer/FaultSymptomActivity",bundle);

    }

    /**
     * 订单确认
     */
    public static void startOrderConfirmationActivity(Context context, String jsonData){
        Bundle bundle = new Bundle();
        // The caller supplies the JSON text, so its layout is whatever the confirmation page
        // expects.
        bundle.putString("jsonData", jsonData);
        ActivityRouter.open(context, "zaldevexCustomer://housekeepercustomer/OrderConfirmationActivity",bundle);

    }

    /**
     * 选择物业地址
     */
    public static void startSelectionOfPropertyAddressActivity(Context context,int requestCode, String goodsCode, String uid, String address){
        Bundle bundle = new Bundle();
        bundle.putString("goodsCode", goodsCode);
        bundle.putString("uid", uid);
        bundle.putString("address", address);
        // openForResult is used with requestCode, so the chosen address comes back to the caller
        // as a result that can be matched by that code.
        ActivityRouter.openForResult(context, "zaldevexCustomer://housekeepercustomer/SelectionOfPropertyAddressActivity",bundle, requestCode);

    }

    /**
     * 报修预约成功
     */
    public static void startWarrantyReservationSuccessfulActivity(Context context, String billNum, String uid){
        Bundle bundle = new Bundle();
        // The bill number and user id are the only data handed to the success page.
        bundle.putString("billNum", billNum);
        bundle.putString("uid", uid);
        ActivityRouter.open(context, "zaldevexCustomer://housekeepercustomer/WarrantyReservationSuccessfulActivity",bundle);
    }

}
