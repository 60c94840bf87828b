/*
 * Keeps two per-group tip tables, one for groups missing a construction plan and one for groups
 * missing the daily acceptance remark, and fills them from two sources: group system messages
 * pushed by the chat manager once startPlanWarnDetector has run, and server queries started by
 * getAllGroupNoPlanWarn in pages of 20 group ids. Pages whose request failed are remembered with a
 * failure count so retryRequestNoPlanWarns can send them again. Registered SystemMsgCallbacks are
 * notified whenever a table may have changed, and callers then read the tip for a group through
 * getNoPlanWarnMsgTips and getNoRemarkWarnMsgTips.
 */
package com.gallera.im.util;

import android.text.TextUtils;
import android.util.Log;

import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.bean.WarnStatusList;
import com.gallera.im.model.IMGroupNoPlanWarnStatusBean;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.parser.ClassParser;
import com.zaldevex.datacenter.remote.parser.ObjectParser;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 群聊消息检测工具
 * 1.监听系统消息
 * 2.监听进度异常
 * 3.监听点评异常
 */
public class PlanWarnDetector {

    private PlanWarnDetector() {
    }

    /**
     * The holder class is initialised on the first getInstance call, so the instance is created
     * lazily, and the JVM's class initialisation creates it once.
     */
    private static class InstanceHolder{
        private static PlanWarnDetector instance = new PlanWarnDetector();
    }

    public static PlanWarnDetector getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * Group id to plan tip text; entries come from ADD system messages and noPlanWarn responses
     * and leave through DELETE messages or an account change.
     */
    private static HashMap<String, String> noPlanWarnMsgs = new HashMap<>();
    /**
     * Group id to remark tip text, fed by CHECK_COMMENTS messages and ordersRemindStatus
     * responses.
     */
    private static HashMap<String, String> noRemarkWarnMsgs = new HashMap<>();
    /**
     * Failed pages keyed by the id list that was sent, mapped to how many times they failed; list
     * equality is by content, so a page sent again with the same ids hits the same entry, and a
     * success removes it.
     */
    private HashMap<List<String>,Integer> noPlanRetryCounts = new HashMap<>();
    private HashMap<List<String>,Integer> noRemarkRetryCounts = new HashMap<>();
    /**
     * Account recorded at start; getAllGroupNoPlanWarn clears all four maps when the current
     * account differs from it.
     */
    private String userAccount;

    private List<SystemMsgCallback> systemMsgCallbacks = new ArrayList<>();

    /**
     * Must run before pushed system messages can update the tables.
     */
    public void startPlanWarnDetector() {
        userAccount = ImSettings.getUser_account();
        ChatManager2.getInstance().addSysMessageListener(imMessage -> handleSystemMessage(imMessage));
    }

    /**
     * Only group chat messages with an ext map are read. The groupRemind payload may arrive as a
     * JSON string, which is parsed, or as a ready JSONObject; any other type, or a string that
     * fails to parse, returns without notifying callbacks.
     */
    private void handleSystemMessage(IMMessage imMessage) {
        if (imMessage == null || imMessage.getChatType() != IMMessage.ChatType.GroupChat) {
            return;
        }
        if (imMessage.getExtMap() == null) {
            return;
        }
        JSONObject resultJson = null;
        if (imMessage.getExtMap().get("groupRemind") instanceof String) {
            try {
                resultJson = new JSONObject((String)imMessage.getExtMap().get("groupRemind"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.d("SystemMsg", "String : " + imMessage.toString());
        } else if (imMessage.getExtMap().get("groupRemind") instanceof JSONObject) {
            resultJson = (JSONObject) imMessage.getExtMap().get("groupRemind");
            Log.d("SystemMsg", "JsonObject : " + imMessage.toString());
        }
        if (resultJson == null) {
            Log.d("SystemMsg", "Result : " + "null");
            return;
        } else {
            try {
                // A missing groupId or opType, or a missing content on an ADD, throws and is
                // caught below, leaving both tables unchanged while callbacks are still notified.
                String groupId = resultJson.getString("groupId");
                String opType = resultJson.getString("opType");
                String tag = "";
                // tag is optional; when absent it stays empty and the message is treated as a plan
                // warning.
                try {
                    tag = resultJson.getString("tag");
                } catch (JSONException e) {
                }
                // ADD stores the content as the group's tip and DELETE drops it; the tag
                // CHECK_COMMENTS selects the remark table, any other tag the plan table. Any other
                // opType changes nothing.
                if ("GROUP_REMIND_ADD".equals(opType)) {
                    String messageTips = resultJson.getString("content");
                    if ("CHECK_COMMENTS".equals(tag)) {
                        noRemarkWarnMsgs.put(groupId, messageTips);
                    } else {
                        noPlanWarnMsgs.put(groupId, messageTips);
                    }
                    Log.d("SystemMsg", "Add : " + "groupId :" + groupId + " : " + "content" + messageTips);
                } else if ("GROUP_REMIND_DELETE".equals(opType)) {
                    if ("CHECK_COMMENTS".equals(tag)) {
                        noRemarkWarnMsgs.remove(groupId);
                    } else {
                        noPlanWarnMsgs.remove(groupId);
                    }
                    Log.d("SystemMsg", "Delete : " + "groupId :" + groupId + " : " + "content");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Listeners receive the pushed message itself; null entries are skipped.
        for (SystemMsgCallback systemMsgCallback : systemMsgCallbacks) {
            if (systemMsgCallback != null) {
                systemMsgCallback.onReceived(imMessage);
            }
        }
    }

    /**
     * Duplicates are rejected by equals; a null listener can be added but is skipped when
     * notifying.
     */
    public void addSystemMsgCallback(SystemMsgCallback systemMsgListener) {
        if (!systemMsgCallbacks.contains(systemMsgListener)) {
            systemMsgCallbacks.add(systemMsgListener);
        }
    }

    public void removeSystemMsgCallback(SystemMsgCallback systemMsgListener) {
        if(systemMsgListener == null){
            return;
        }
        systemMsgCallbacks.remove(systemMsgListener);
    }

    /**
     * Does nothing while no account is logged in. The account check and clearing come before the
     * empty-list check, so even an empty list resets the tables after a switch. Each page is sent
     * to both the plan query and the remark query.
     */
    public void getAllGroupNoPlanWarn(List<Conversation2> groupList) {
        if(ImSettings.getUser_account() == null){
            return ;
        }
        if(!ImSettings.getUser_account().equals(userAccount)){
            //切换了账号需要清空数据
            noPlanWarnMsgs.clear();
            noRemarkWarnMsgs.clear();
            noPlanRetryCounts.clear();
            noRemarkRetryCounts.clear();
        }
        if (groupList == null || groupList.isEmpty()) {
            return;
        }
        List<String> groupIds = new ArrayList<>();
        for (Conversation2 conversation : groupList) {
            if (conversation == null || conversation.getLastMessage() == null) {
                continue;
            }
            IMMessage lastMsg = conversation.getLastMessage();
            if (lastMsg.getChatType() != IMMessage.ChatType.GroupChat) {
                continue;
            }
            if (lastMsg.getExtMap() == null) {
                continue;
            }
            String groupId = (String) lastMsg.getExtMap().get("groupId");
            if (TextUtils.isEmpty(groupId)) {
                continue;
            }
            groupIds.add(groupId);
        }
        if (groupIds.isEmpty()) {
            Log.d("NoPlanWarn", "utils : " + "群聊会话数量为0");
            return;
        }

        double pageSize = 20;
        // Rounds up: 41 ids give 3 pages of 20, 20 and 1.
        double pageCount = Math.ceil(groupIds.size() * 1.0f / pageSize);
        for (int i = 0; i < (int)pageCount; i++) {
            List<String> singleGroupIds = new ArrayList<>();
            while (groupIds.size() > 0 && singleGroupIds.size() < pageSize) {
                singleGroupIds.add(groupIds.remove(0));
            }
            queryNoPlanWarn(singleGroupIds);
            queryNoRemark(singleGroupIds);
        }
    }

    /**
     * Package-private so ConversationSyncCallback can call it. Posts the ids under imGroupIds
     * through the gateway parameter wrapper.
     */
    void queryNoPlanWarn(List<String> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) {
            return;
        }
        Log.d("NoPlanWarn", "utils : " + groupIds.toString());
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("imGroupIds", groupIds);
        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));
        HttpUtil.post(ApiConfig.BASE_URL + "zrsp/api/imConstructionPlan/noPlanWarn")
                .tag(IMModuleLifecycle.getApp())
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(params))
                .enqueue(new ServerCallBack<List<IMGroupNoPlanWarnStatusBean>>(new ClassParser(IMGroupNoPlanWarnStatusBean.class)) {
                    @Override
                    public void onSuccess(int code, List<IMGroupNoPlanWarnStatusBean> bean) {
                        super.onSuccess(code, bean);
                        if (bean == null || bean.isEmpty()) {
                            Log.d("NoPlanWarn", "utils : " + "无数据");
                            return;
                        }
                        Log.d("NoPlanWarn", "utils : " + bean.toString());
                        for (IMGroupNoPlanWarnStatusBean statusBean : bean) {
                            if (statusBean == null) {
                                continue;
                            }
                            // Only groups present in the response are written; tips for other
                            // groups in the page keep their earlier values.
                            noPlanWarnMsgs.put(statusBean.getGroupId(), statusBean.getShortMsg());
                        }
                        // The page succeeded, so it leaves the failed-page map.
                        noPlanRetryCounts.remove(groupIds);
                        // A new empty IMMessage is passed so listeners re-read the tips.
                        for (SystemMsgCallback systemMsgCallback : systemMsgCallbacks) {
                            if (systemMsgCallback != null) {
                                systemMsgCallback.onReceived(new IMMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Log.d("NoPlanWarn", "utils : " + "接口失败");
                        Log.d("NoPlanWarn", "utils : " + Log.getStackTraceString(error));
                        // Counts this page's failures; the count grows on each failure until a
                        // later success removes the entry.
                        Integer retryCount = noPlanRetryCounts.get(groupIds);
                        if (retryCount == null) {
                            retryCount = 0;
                        }
                        noPlanRetryCounts.put(groupIds, retryCount + 1);
                    }
                });
    }

    /**
     * Unlike queryNoPlanWarn, the id list itself is the request body, and the response is one
     * object wrapping a status list.
     */
    private void queryNoRemark(List<String> groupIds) {
        if (groupIds == null || groupIds.isEmpty()) {
            return;
        }
        Log.d("NoRemark", "utils : " + groupIds.toString());
        Map<String, String> headers = new HashMap<>();
        headers.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));
        HttpUtil.post(ApiConfig.BASE_URL + "zrpdw/api/constProgComment/v1/ordersRemindStatus")
                .tag(IMModuleLifecycle.getApp())
                .headers(headers)
                .setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(groupIds))
                .enqueue(new ServerCallBack<WarnStatusList>(new ObjectParser(WarnStatusList.class)) {
                    @Override
                    public void onSuccess(int code, WarnStatusList bean) {
                        super.onSuccess(code, bean);
                        if (bean == null || bean.getStatusList() == null || bean.getStatusList().isEmpty()) {
                            Log.d("NoPlanWarn", "utils : " + "无数据");
                            return;
                        }
                        List<IMGroupNoPlanWarnStatusBean> statusList = bean.getStatusList();
                        Log.d("NoPlanWarn", "utils : " + statusList.toString());
                        for (IMGroupNoPlanWarnStatusBean statusBean : statusList) {
                            if (statusBean == null) {
                                continue;
                            }
                            // remindStatus 1 sets the fixed remark tip for the group and any other
                            // value clears it, so this query can also remove tips.
                            if (statusBean.getRemindStatus() != 1) {
                                noRemarkWarnMsgs.remove(statusBean.getGroupId());
                                continue;
                            }
                            noRemarkWarnMsgs.put(statusBean.getGroupId(), "今日还未验收点评，请完成今日进度验收点评");
                        }
                        noRemarkRetryCounts.remove(groupIds);
                        for (SystemMsgCallback systemMsgCallback : systemMsgCallbacks) {
                            if (systemMsgCallback != null) {
                                systemMsgCallback.onReceived(new IMMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        Log.d("NoPlanWarn", "utils : " + "接口失败");
                        Log.d("NoPlanWarn", "utils : " + Log.getStackTraceString(error));
                        Integer retryCount = noRemarkRetryCounts.get(groupIds);
                        if (retryCount == null) {
                            retryCount = 0;
                        }
                        noRemarkRetryCounts.put(groupIds, retryCount + 1);
                    }
                });
    }


    /**
     * Sends again every page currently in either failed-page map; entries stay until a request for
     * that page succeeds, so a page that keeps failing is sent on every call.
     */
    public void retryRequestNoPlanWarns() {
        Log.d("NoPlanWarn", "utils : " + "失败重试请求中");
        Set<List<String>> strings = noPlanRetryCounts.keySet();
        for (List<String> groupIds : strings) {
            queryNoPlanWarn(groupIds);
        }
        strings = noRemarkRetryCounts.keySet();
        for (List<String> groupIds : strings) {
            queryNoRemark(groupIds);
        }
    }

    /**
     * Returns null for a group with no pending plan tip; imId is looked up as a group id.
     */
    public String getNoPlanWarnMsgTips(String imId) {
        return noPlanWarnMsgs.get(imId);
    }

    public String getNoRemarkWarnMsgTips(String imId){
        return noRemarkWarnMsgs.get(imId);
    }

    /**
     * Called with the pushed system message, or with an empty IMMessage after a successful server
     * query.
     */
    public interface SystemMsgCallback {
        void onReceived(IMMessage message);
    }
}
