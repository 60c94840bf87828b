package com.zaldevex.ziroomcustomer.im.send;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONObject;
import com.zaldevex.TraceAspect;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.util.OkhttpUploadModel;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;

import java.util.HashMap;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The IM module's server requests. Each request posts a JSON body (wrapped by
 * RequestUtil.getGateWayParam, with RequestUtil's headers) to the gateway's imApi service, like
 * AVChatApi and GroupRequester do, and answers through the ServerCallBack passed in. Files go to
 * the storage service through OkhttpUploadModel. Every public method hands its body (the static
 * post* and upload* methods) to TraceAspect's around advice through the closures of this package.
 */
public class RequesterAspect {
    /** App key of the storage service for chat pictures, voices and video covers. */
    private static final String UPLOAD_APP_KEY = "UPLOAD_APP_KEY_PLACEHOLDER";

    private static JoinPoint.StaticPart syncKeeperMsgPart = null;
    private static JoinPoint.StaticPart getAVChatInfoPart = null;
    private static JoinPoint.StaticPart conversationTemplateCityPart = null;
    private static JoinPoint.StaticPart updateSessionReadDatePart = null;
    private static JoinPoint.StaticPart setSessionTopPart = null;
    private static JoinPoint.StaticPart modifyRemarkNamePart = null;
    private static JoinPoint.StaticPart getTokenPart = null;
    private static JoinPoint.StaticPart syncScanImagePart = null;
    private static JoinPoint.StaticPart addCommonLanguagePart = null;
    private static JoinPoint.StaticPart queryFriendsPart = null;
    private static JoinPoint.StaticPart syncMsgPart = null;
    private static JoinPoint.StaticPart syncKeeperMsgForViewPart = null;
    private static JoinPoint.StaticPart saleEvaluatePart = null;
    private static JoinPoint.StaticPart batchGetImUserInfoPart = null;
    private static JoinPoint.StaticPart sortCommonLanguagePart = null;
    private static JoinPoint.StaticPart conversationTemplatePart = null;
    private static JoinPoint.StaticPart querySessionHisMsgPart = null;
    private static JoinPoint.StaticPart deleteSessionPart = null;
    private static JoinPoint.StaticPart updateSessionPart = null;
    private static JoinPoint.StaticPart deleteCommonLanguagePart = null;
    private static JoinPoint.StaticPart updateCommonLanguagePart = null;
    private static JoinPoint.StaticPart commonLanguageListPart = null;
    private static JoinPoint.StaticPart upLoadImgAndVoicePart = null;
    private static JoinPoint.StaticPart upLoadVideoImgPart = null;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("RequesterAspect.java", RequesterAspect.class);
        syncKeeperMsgPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "syncKeeperMsg", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:int:long:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:imTypes:startSeqNum:latestSyncTime:callback", "", "void"), 0);
        getAVChatInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getAVChatInfo", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "com.alibaba.fastjson.JSONObject:com.zaldevex.datacenter.remote.callback.ServerCallBack", "jsonObject:callback", "", "void"), 0);
        conversationTemplateCityPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "conversationTemplateCity", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack", "appCode:appType:appVersion:cityCode:templateConfigs:callback", "", "void"), 0);
        updateSessionReadDatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateSessionReadDate", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:conversationId:friendUserRoleType:callback", "", "void"), 0);
        setSessionTopPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "setSessionTop", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:conversationId:friendUserRoleType:topStatus:callback", "", "void"), 0);
        modifyRemarkNamePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "modifyRemarkName", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:boolean:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:friendUserId:friendUserRoleType:remarkName:sync:callback", "", "void"), 0);
        getTokenPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getToken", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "com.zaldevex.datacenter.remote.callback.ServerCallBack", "callback", "", "void"), 0);
        syncScanImagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "syncScanImage", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "url:callback", "", "void"), 0);
        addCommonLanguagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "addCommonLanguage", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:zaldevexFlag:scene:msgSenderType:content:callback", "", "void"), 0);
        queryFriendsPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "queryFriends", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:int:int:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:condition:pageNum:pageSize:callback", "", "void"), 0);
        syncMsgPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "syncMsg", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:int:long:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:startSeqNum:latestSyncTime:callback", "", "void"), 0);
        syncKeeperMsgForViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "syncKeeperMsgForView", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:int:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:imTypes:startSeqNum:callback", "", "void"), 0);
        saleEvaluatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "saleEvaluate", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "com.alibaba.fastjson.JSONObject:com.zaldevex.datacenter.remote.callback.ServerCallBack", "jsonObject:callback", "", "void"), 0);
        batchGetImUserInfoPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "batchGetImUserInfo", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:friendRoleInfos:callback", "", "void"), 0);
        sortCommonLanguagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "sortCommonLanguage", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:zaldevexFlag:scene:msgSenderType:fids:callback", "", "void"), 0);
        conversationTemplatePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "conversationTemplate", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.util.List:com.zaldevex.datacenter.remote.callback.ServerCallBack", "appCode:appType:appVersion:templateConfigs:callback", "", "void"), 0);
        querySessionHisMsgPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "querySessionHisMsg", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String:long:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:conversationId:friendUserRoleType:scene:endTime:callback", "", "void"), 0);
        deleteSessionPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteSession", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:long:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:conversationId:friendUserRoleType:lastMsgTime:callback", "", "void"), 0);
        updateSessionPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateSession", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:userRoleType:conversationId:friendUserRoleType:callback", "", "void"), 0);
        deleteCommonLanguagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "deleteCommonLanguage", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:fid:callback", "", "void"), 0);
        updateCommonLanguagePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateCommonLanguage", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:fid:content:callback", "", "void"), 0);
        commonLanguageListPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "commonLanguageList", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:java.lang.String:java.lang.String:java.lang.String:com.zaldevex.datacenter.remote.callback.ServerCallBack", "userId:zaldevexFlag:scene:msgSenderType:callback", "", "void"), 0);
        upLoadImgAndVoicePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "upLoadImgAndVoice", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "java.lang.String:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadCallback", "path:callback", "", "void"), 0);
        upLoadVideoImgPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "upLoadVideoImg", "com.zaldevex.ziroomcustomer.im.send.RequesterAspect", "android.graphics.Bitmap:com.zaldevex.datacenter.util.OkhttpUploadModel$UploadCallback", "bitmap:callback", "", "void"), 0);
    }

    private static void post(String path, Object body, ServerCallBack callback) {
        HashMap<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));
        HttpUtil.post(ApiConfig.GATEWAY_URL + path)
                .tag(IMModuleLifecycle.getApp())
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(body))
                .enqueue(callback);
    }

    /** 同步管家消息 */
    static final void postSyncKeeperMsg(String userId, String imTypes, int startSeqNum, long latestSyncTime, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("imTypes", imTypes);
        params.put("startSeqNum", startSeqNum);
        params.put("latestSyncTime", latestSyncTime);
        post("imApi/zmg/app/keeper/syncMsg.json", params, callback);
    }

    public static void syncKeeperMsg(String userId, String imTypes, int startSeqNum, long latestSyncTime, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncKeeperMsgPart, null, null, new Object[]{userId, imTypes, Conversions.intObject(startSeqNum), Conversions.longObject(latestSyncTime), callback});
            TraceAspect.aspectOf().around(new PostIntLongRequest(new Object[]{userId, imTypes, Conversions.intObject(startSeqNum), Conversions.longObject(latestSyncTime), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 获取音视频聊天信息 */
    static final void postAvInit(JSONObject jsonObject, ServerCallBack callback, JoinPoint joinPoint) {
        post("imApi/zmg/app/av/init.json", jsonObject, callback);
    }

    public static void getAVChatInfo(JSONObject jsonObject, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getAVChatInfoPart, null, null, jsonObject, callback);
            TraceAspect.aspectOf().around(new PostJsonRequest(new Object[]{jsonObject, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 按城市获取会话模板 */
    static final void postConversationTemplateCity(String appCode, String appType, String appVersion, String cityCode, List templateConfigs, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("appCode", appCode);
        params.put("appType", appType);
        params.put("appVersion", appVersion);
        params.put("cityCode", cityCode);
        params.put("templateConfigs", templateConfigs);
        post("imApi/zmg/app/template/city/list.json", params, callback);
    }

    public static void conversationTemplateCity(String appCode, String appType, String appVersion, String cityCode, List templateConfigs, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(conversationTemplateCityPart, null, null, new Object[]{appCode, appType, appVersion, cityCode, templateConfigs, callback});
            TraceAspect.aspectOf().around(new PostListRequest(new Object[]{appCode, appType, appVersion, cityCode, templateConfigs, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 更新会话已读时间 */
    static final void postUpdateSessionReadDate(String userId, String userRoleType, String conversationId, String friendUserRoleType, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("conversationId", conversationId);
        params.put("friendUserRoleType", friendUserRoleType);
        post("imApi/zmg/app/session/updateReadDate.json", params, callback);
    }

    public static void updateSessionReadDate(String userId, String userRoleType, String conversationId, String friendUserRoleType, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateSessionReadDatePart, null, null, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback});
            TraceAspect.aspectOf().around(new PostRequest(new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 会话置顶 */
    static final void postSetSessionTop(String userId, String userRoleType, String conversationId, String friendUserRoleType, boolean topStatus, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("conversationId", conversationId);
        params.put("friendUserRoleType", friendUserRoleType);
        params.put("topStatus", topStatus);
        post("imApi/zmg/app/session/top.json", params, callback);
    }

    public static void setSessionTop(String userId, String userRoleType, String conversationId, String friendUserRoleType, boolean topStatus, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(setSessionTopPart, null, null, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, Conversions.booleanObject(topStatus), callback});
            TraceAspect.aspectOf().around(new SendBooleanFourRequest(new Object[]{userId, userRoleType, conversationId, friendUserRoleType, Conversions.booleanObject(topStatus), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 修改好友备注 */
    static final void postModifyRemarkName(String userId, String userRoleType, String friendUserId, String friendUserRoleType, String remarkName, boolean sync, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("friendUserId", friendUserId);
        params.put("friendUserRoleType", friendUserRoleType);
        params.put("remarkName", remarkName);
        params.put("sync", sync);
        post("imApi/zmg/app/friend/modifyRemarkName.json", params, callback);
    }

    public static void modifyRemarkName(String userId, String userRoleType, String friendUserId, String friendUserRoleType, String remarkName, boolean sync, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(modifyRemarkNamePart, null, null, new Object[]{userId, userRoleType, friendUserId, friendUserRoleType, remarkName, Conversions.booleanObject(sync), callback});
            TraceAspect.aspectOf().around(new SendBooleanRequest(new Object[]{userId, userRoleType, friendUserId, friendUserRoleType, remarkName, Conversions.booleanObject(sync), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 获取上传凭证 */
    static final void postGetToken(ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        post("imApi/zmg/app/upload/token.json", params, callback);
    }

    public static void getToken(ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(getTokenPart, null, null, callback);
            TraceAspect.aspectOf().around(new SendCallbackOnly(new Object[]{callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 图片同步鉴定 */
    static final void postSyncScanImage(String url, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("url", url);
        post("imApi/zmg/app/image/syncScan.json", params, callback);
    }

    public static void syncScanImage(String url, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncScanImagePart, null, null, url, callback);
            TraceAspect.aspectOf().around(new SendCallbackRequest(new Object[]{url, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 新增常用语 */
    static final void postAddCommonLanguage(String userId, String zaldevexFlag, String scene, String msgSenderType, String content, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("zaldevexFlag", zaldevexFlag);
        params.put("scene", scene);
        params.put("msgSenderType", msgSenderType);
        params.put("content", content);
        post("imApi/zmg/app/commonLanguage/add.json", params, callback);
    }

    public static void addCommonLanguage(String userId, String zaldevexFlag, String scene, String msgSenderType, String content, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(addCommonLanguagePart, null, null, new Object[]{userId, zaldevexFlag, scene, msgSenderType, content, callback});
            TraceAspect.aspectOf().around(new SendFiveRequest(new Object[]{userId, zaldevexFlag, scene, msgSenderType, content, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 查询好友 */
    static final void postQueryFriends(String userId, String userRoleType, String condition, int pageNum, int pageSize, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("condition", condition);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        post("imApi/zmg/app/friend/query.json", params, callback);
    }

    public static void queryFriends(String userId, String userRoleType, String condition, int pageNum, int pageSize, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(queryFriendsPart, null, null, new Object[]{userId, userRoleType, condition, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback});
            TraceAspect.aspectOf().around(new SendIntIntRequest(new Object[]{userId, userRoleType, condition, Conversions.intObject(pageNum), Conversions.intObject(pageSize), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 同步消息 */
    static final void postSyncMsg(String userId, String userRoleType, int startSeqNum, long latestSyncTime, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("startSeqNum", startSeqNum);
        params.put("latestSyncTime", latestSyncTime);
        post("imApi/zmg/app/syncMsg.json", params, callback);
    }

    public static void syncMsg(String userId, String userRoleType, int startSeqNum, long latestSyncTime, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncMsgPart, null, null, new Object[]{userId, userRoleType, Conversions.intObject(startSeqNum), Conversions.longObject(latestSyncTime), callback});
            TraceAspect.aspectOf().around(new SendIntLongRequest(new Object[]{userId, userRoleType, Conversions.intObject(startSeqNum), Conversions.longObject(latestSyncTime), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 同步管家消息（查看） */
    static final void postSyncKeeperMsgForView(String userId, String imTypes, int startSeqNum, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("imTypes", imTypes);
        params.put("startSeqNum", startSeqNum);
        post("imApi/zmg/app/keeper/syncMsgForView.json", params, callback);
    }

    public static void syncKeeperMsgForView(String userId, String imTypes, int startSeqNum, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(syncKeeperMsgForViewPart, null, null, new Object[]{userId, imTypes, Conversions.intObject(startSeqNum), callback});
            TraceAspect.aspectOf().around(new SendIntRequest(new Object[]{userId, imTypes, Conversions.intObject(startSeqNum), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 销售评价 */
    static final void postSaleEvaluate(JSONObject jsonObject, ServerCallBack callback, JoinPoint joinPoint) {
        post("imApi/zmg/app/sale/evaluate.json", jsonObject, callback);
    }

    public static void saleEvaluate(JSONObject jsonObject, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(saleEvaluatePart, null, null, jsonObject, callback);
            TraceAspect.aspectOf().around(new SendJsonRequest(new Object[]{jsonObject, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 批量获取用户信息 */
    static final void postBatchGetImUserInfo(String userId, String userRoleType, List friendRoleInfos, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("friendRoleInfos", friendRoleInfos);
        post("imApi/zmg/app/user/batchGetInfo.json", params, callback);
    }

    public static void batchGetImUserInfo(String userId, String userRoleType, List friendRoleInfos, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(batchGetImUserInfoPart, null, null, new Object[]{userId, userRoleType, friendRoleInfos, callback});
            TraceAspect.aspectOf().around(new SendListCallbackRequest(new Object[]{userId, userRoleType, friendRoleInfos, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 常用语排序 */
    static final void postSortCommonLanguage(String userId, String zaldevexFlag, String scene, String msgSenderType, List fids, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("zaldevexFlag", zaldevexFlag);
        params.put("scene", scene);
        params.put("msgSenderType", msgSenderType);
        params.put("fids", fids);
        post("imApi/zmg/app/commonLanguage/sort.json", params, callback);
    }

    public static void sortCommonLanguage(String userId, String zaldevexFlag, String scene, String msgSenderType, List fids, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(sortCommonLanguagePart, null, null, new Object[]{userId, zaldevexFlag, scene, msgSenderType, fids, callback});
            TraceAspect.aspectOf().around(new SendListRequest(new Object[]{userId, zaldevexFlag, scene, msgSenderType, fids, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 获取会话模板 */
    static final void postConversationTemplate(String appCode, String appType, String appVersion, List templateConfigs, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("appCode", appCode);
        params.put("appType", appType);
        params.put("appVersion", appVersion);
        params.put("templateConfigs", templateConfigs);
        post("imApi/zmg/app/template/list.json", params, callback);
    }

    public static void conversationTemplate(String appCode, String appType, String appVersion, List templateConfigs, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(conversationTemplatePart, null, null, new Object[]{appCode, appType, appVersion, templateConfigs, callback});
            TraceAspect.aspectOf().around(new SendListThreeRequest(new Object[]{appCode, appType, appVersion, templateConfigs, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 查询会话历史消息 */
    static final void postQuerySessionHisMsg(String userId, String userRoleType, String conversationId, String friendUserRoleType, String scene, long endTime, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("conversationId", conversationId);
        params.put("friendUserRoleType", friendUserRoleType);
        params.put("scene", scene);
        params.put("endTime", endTime);
        post("imApi/zmg/app/session/hisMsg.json", params, callback);
    }

    public static void querySessionHisMsg(String userId, String userRoleType, String conversationId, String friendUserRoleType, String scene, long endTime, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(querySessionHisMsgPart, null, null, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, scene, Conversions.longObject(endTime), callback});
            TraceAspect.aspectOf().around(new SendLongFiveRequest(new Object[]{userId, userRoleType, conversationId, friendUserRoleType, scene, Conversions.longObject(endTime), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 删除会话 */
    static final void postDeleteSession(String userId, String userRoleType, String conversationId, String friendUserRoleType, long lastMsgTime, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("conversationId", conversationId);
        params.put("friendUserRoleType", friendUserRoleType);
        params.put("lastMsgTime", lastMsgTime);
        post("imApi/zmg/app/session/delete.json", params, callback);
    }

    public static void deleteSession(String userId, String userRoleType, String conversationId, String friendUserRoleType, long lastMsgTime, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteSessionPart, null, null, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, Conversions.longObject(lastMsgTime), callback});
            TraceAspect.aspectOf().around(new SendLongRequest(new Object[]{userId, userRoleType, conversationId, friendUserRoleType, Conversions.longObject(lastMsgTime), callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 更新会话 */
    static final void postUpdateSession(String userId, String userRoleType, String conversationId, String friendUserRoleType, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("userRoleType", userRoleType);
        params.put("conversationId", conversationId);
        params.put("friendUserRoleType", friendUserRoleType);
        post("imApi/zmg/app/session/update.json", params, callback);
    }

    public static void updateSession(String userId, String userRoleType, String conversationId, String friendUserRoleType, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateSessionPart, null, null, new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback});
            TraceAspect.aspectOf().around(new SendRequest(new Object[]{userId, userRoleType, conversationId, friendUserRoleType, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 删除常用语 */
    static final void postDeleteCommonLanguage(String userId, String fid, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("fid", fid);
        post("imApi/zmg/app/commonLanguage/delete.json", params, callback);
    }

    public static void deleteCommonLanguage(String userId, String fid, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(deleteCommonLanguagePart, null, null, new Object[]{userId, fid, callback});
            TraceAspect.aspectOf().around(new SendSimpleRequest(new Object[]{userId, fid, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 修改常用语 */
    static final void postUpdateCommonLanguage(String userId, String fid, String content, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("fid", fid);
        params.put("content", content);
        post("imApi/zmg/app/commonLanguage/update.json", params, callback);
    }

    public static void updateCommonLanguage(String userId, String fid, String content, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(updateCommonLanguagePart, null, null, new Object[]{userId, fid, content, callback});
            TraceAspect.aspectOf().around(new SendThreeRequest(new Object[]{userId, fid, content, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 常用语列表 */
    static final void postCommonLanguageList(String userId, String zaldevexFlag, String scene, String msgSenderType, ServerCallBack callback, JoinPoint joinPoint) {
        JSONObject params = new JSONObject();
        params.put("userId", userId);
        params.put("zaldevexFlag", zaldevexFlag);
        params.put("scene", scene);
        params.put("msgSenderType", msgSenderType);
        post("imApi/zmg/app/commonLanguage/list.json", params, callback);
    }

    public static void commonLanguageList(String userId, String zaldevexFlag, String scene, String msgSenderType, ServerCallBack callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(commonLanguageListPart, null, null, new Object[]{userId, zaldevexFlag, scene, msgSenderType, callback});
            TraceAspect.aspectOf().around(new UploadRequest(new Object[]{userId, zaldevexFlag, scene, msgSenderType, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 上传图片、语音文件 */
    static final void uploadImgAndVoiceFile(String path, OkhttpUploadModel.UploadCallback callback, JoinPoint joinPoint) {
        OkhttpUploadModel.newUploadFile(UPLOAD_APP_KEY, OkhttpUploadModel.UploadType.TYPE_PUBLIC, path, callback);
    }

    public static void upLoadImgAndVoice(String path, OkhttpUploadModel.UploadCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(upLoadImgAndVoicePart, null, null, path, callback);
            TraceAspect.aspectOf().around(new UploadFileRequest(new Object[]{path, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /** 上传视频封面 */
    static final void uploadVideoImgFile(Bitmap bitmap, OkhttpUploadModel.UploadCallback callback, JoinPoint joinPoint) {
        OkhttpUploadModel.newUploadFile(UPLOAD_APP_KEY, OkhttpUploadModel.UploadType.TYPE_PUBLIC, bitmap, callback);
    }

    public static void upLoadVideoImg(Bitmap bitmap, OkhttpUploadModel.UploadCallback callback) {
        try {
            JoinPoint joinPoint = Factory.makeJP(upLoadVideoImgPart, null, null, bitmap, callback);
            TraceAspect.aspectOf().around(new UploadBitmapRequest(new Object[]{bitmap, callback, joinPoint}).linkClosureAndJoinPoint(65536));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
