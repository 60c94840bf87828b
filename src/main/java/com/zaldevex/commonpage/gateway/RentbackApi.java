/*
 * Builds the POST requests for the ApiUrls paths and sends them asynchronously. Every method
 * follows the same route. It puts its arguments into a fastjson JSONObject or a String map, takes
 * headers from RequestUtil.getHeader, and joins ApiConfig.BASE_URL with a path.
 * GatewayUtil.getParam then turns the body into DES hex text, or plain JSON when encryption yields
 * nothing. The result goes only to the okhttp Callback passed in, and no method returns a value or
 * keeps state between calls.
 */
package com.zaldevex.commonpage.gateway;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.util.RequestUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;

public class RentbackApi {

    /**
     * 创建合同评价接口
     *
     * @param context
     * @param contractCode
     * @param evaluateType
     * @param callback
     */
    public static void createContractEvaluate(Context context, String contractCode, int evaluateType, Callback callback) {
        // An int argument such as evaluateType is serialized by fastjson as a JSON number. For
        // example, 2 becomes "evaluateType":2, not "2".
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("evaluateType", evaluateType);
        Map<String, String> headerParams = RequestUtil.getHeader(context);
        // BASE_URL and the path are joined as they are, so any slash between them has to come from
        // BASE_URL.
        String url = ApiConfig.BASE_URL + ApiUrls.RentbackUrls.createEvaluatePath;
        // The content type stays application/json whether getParam returns hex ciphertext or plain
        // JSON. The header does not change with the body form.
        HttpUtil.post(url)
                .tag(context)
                .headers(headerParams)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 查询合同评价信息
     *
     * @param context
     * @param evaluateCode
     * @param callback
     */
    public static void getEvaluateInfo(Context context, String evaluateCode, Callback callback) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("evaluateCode", evaluateCode);
        Map<String, String> headerParams = RequestUtil.getHeader(context);
        // The request is built exactly as in createContractEvaluate, but it targets the
        // evaluatebiz path and sends only evaluateCode.
        String url = ApiConfig.BASE_URL + ApiUrls.RentbackUrls.getStatusByCodePath;
        HttpUtil.post(url)
                .tag(context)
                .headers(headerParams)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 查询账单数据
     *
     * @param context
     * @param period
     * @param callback
     */
    public static void getRentData(Context context, String contractCode, int period, String rentBackId, String expectDate, String applyDate, int rentbackType, int subRentbackType, int delivery, Callback callback) {
        // Eight fields go into the body. period, rentbackType, subRentbackType and delivery are
        // ints and serialize as JSON numbers. The two dates are sent as the strings given, with no
        // formatting here.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("period", period);
        // The key here is spelled rentBackId, while getDeliveryData and getSupplementBillPageInfo
        // send rentbackId. Keep each method's spelling when changing these bodies.
        jsonObject.put("rentBackId", rentBackId);
        jsonObject.put("expectDate", expectDate);
        jsonObject.put("applyDate", applyDate);
        jsonObject.put("rentbackType", rentbackType);
        jsonObject.put("subRentbackType", subRentbackType);
        jsonObject.put("delivery", delivery);
        String url = ApiConfig.BASE_URL + ApiUrls.ThreeLevelReportUrls.billReportPath;
        Map<String, String> map = RequestUtil.getHeader(context);
        HttpUtil.post(url)
                .tag(context)
                .headers(map)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 查询出物明细
     */
    public static void getDeliveryData(Context context, String itemId, String rentbackId, String tenancyReceiptCode, Callback callback) {
        // By default fastjson leaves out entries whose value is null. A null itemId therefore
        // produces a body with no itemId key at all, not "itemId":null.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("itemId", itemId);
        jsonObject.put("rentbackId", rentbackId);
        jsonObject.put("tenancyReceiptCode", tenancyReceiptCode);

        String url = ApiConfig.BASE_URL + ApiUrls.ThreeLevelReportUrls.itemReportPath;
        Map<String, String> headers = RequestUtil.getHeader(context);
        HttpUtil.post(url)
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 水电账单明细
     * @param context
     * @param expendsId
     * @param rentBackId
     * @param callback
     */
    public static void getWaterData(Context context, String expendsId, String rentBackId, Callback callback) {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("expendsId", expendsId);
        jsonObject.put("rentBackId", rentBackId);

        String url = ApiConfig.BASE_URL + ApiUrls.ThreeLevelReportUrls.expendsReportPath;
        Map<String, String> headers = RequestUtil.getHeader(context);
        HttpUtil.post(url)
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 账单信息
     * @param context
     * @param rentbackId
     * @param callback
     */
    public static void getSupplementBillPageInfo(Context context, String rentbackId, Callback callback) {
        // A String HashMap is used instead of a JSONObject, which selects the Map overload of
        // GatewayUtil.getParam. That overload serializes and encrypts the same way.
        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("rentbackId", rentbackId);

        String url = ApiConfig.BASE_URL + ApiUrls.RentbackUrls.replenishBillDetailPath;
        Map<String, String> headers = RequestUtil.getHeader(context);
        HttpUtil.post(url)
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }

    /**
     * 租金费用明细
     */
    public static void getRentFeeDetailInfo(Context context, final String costDetailCostType, final String contractCode, final String rentBackId, final String expectDate, final String applyDate,
                                            final String rentbackType, final String subRentbackType, Callback callback) {

        // All seven values are strings, so rentbackType and subRentbackType reach the server
        // quoted, as in "rentbackType":"1". getRentData sends them as numbers instead. HashMap
        // keeps no insertion order, so the field order in the body can differ from the order of
        // these puts.
        Map<String, String> jsonObject = new HashMap<>();
        jsonObject.put("costDetailCostType", costDetailCostType);
        jsonObject.put("contractCode", contractCode);
        jsonObject.put("rentBackId", rentBackId);
        jsonObject.put("expectDate", expectDate);
        jsonObject.put("applyDate", applyDate);
        jsonObject.put("rentbackType", rentbackType);
        jsonObject.put("subRentbackType", subRentbackType);


        String url = ApiConfig.BASE_URL + ApiUrls.RentbackUrls.costDetailPath;
        Map<String, String> headers = RequestUtil.getHeader(context);
        HttpUtil.post(url)
                .tag(context)
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", GatewayUtil.getParam(jsonObject))
                .enqueue(callback);
    }
}
