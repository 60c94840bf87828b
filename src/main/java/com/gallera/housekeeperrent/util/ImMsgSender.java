/*
 * Sends an IM message about an order in two steps: sendImMsg fetches push data for the order and
 * mode from the gateway, then sendExtMsg wraps that data as an extended message to the user's app
 * account and sends it. The caller's result callback lives in the static listener field across
 * both asynchronous steps, so only one pending callback is tracked at a time and a later call
 * replaces it.
 */
package com.gallera.housekeeperrent.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ToastCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperrent.bean.ImMsgExtMapModel;
import com.gallera.im.base.ImSettings;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;

import java.util.HashMap;

public class ImMsgSender {
    /**
     * Shared by every send. Each completion reads the current value, clears the field only if it
     * still holds the callback captured for that send, then reports to the value it read. If a
     * second send replaced it meanwhile, the first send's result goes to the second callback,
     * which stays registered.
     */
    public static ImSendCallback listener;

    public interface ImSendCallback {
        void callback(boolean success);
    }

    public static void sendImMsg(Context context, String mainOrderNum, final int mode, final ImSendCallback imSendCallback) {
        JSONObject params = new JSONObject();
        params.put("mainOrderNum", mainOrderNum);
        params.put("mode", Integer.valueOf(mode));
        listener = imSendCallback;
        GateWayService.requestGateWayService(context, ApiUrls.toreadUrl + "order/houseWatchOrder/getIMPushInfo", params, new ToastCallback<ImMsgExtMapModel>(new ResponseParser2<>(ImMsgExtMapModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ImMsgExtMapModel imMsgExtMapModel) {
                super.onSuccess(code, imMsgExtMapModel);
                // Empty response data counts as failure, and no message is sent.
                if (imMsgExtMapModel == null) {
                    ImSendCallback currentCallback = ImMsgSender.listener;
                    if (currentCallback == imSendCallback) {
                        ImMsgSender.listener = null;
                    }
                    if (currentCallback != null) {
                        currentCallback.callback(false);
                        return;
                    }
                    return;
                }
                // Mode 1 sends message type 1046 and any other mode sends 1047; the title becomes
                // the visible content.
                int currentMode = mode;
                if (currentMode == 1) {
                    ImMsgSender.sendExtMsg(imMsgExtMapModel, 1046, imMsgExtMapModel.getTitle());
                } else {
                    ImMsgSender.sendExtMsg(imMsgExtMapModel, 1047, imMsgExtMapModel.getTitle());
                }
            }

            @Override
            public void onFailure(Throwable th) {
                super.onFailure(th);
                ImSendCallback currentCallback = ImMsgSender.listener;
                if (currentCallback == imSendCallback) {
                    ImMsgSender.listener = null;
                }
                if (currentCallback != null) {
                    currentCallback.callback(false);
                }
            }
        });
    }

    /**
     * When called directly, it reports to whatever listener is set at call time. The whole model
     * is attached as extData, and the recipient id is app_ plus the model's user id.
     */
    public static void sendExtMsg(ImMsgExtMapModel imMsgExtMapModel, int messageType, String content) {
        HashMap hashMap = new HashMap<>();
        hashMap.put("extData", JSON.toJSON(imMsgExtMapModel));
        IMMessage ext = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), "app_" + imMsgExtMapModel.getUserId(), "SCENE_CLIENT_KEEPER", "ROLE_KEEPER", "ROLE_CLIENT", "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, messageType, hashMap);
        ext.setName(ImSettings.getAgent_name());
        ext.setMsgContent(content);
        // Captured now so a completion can tell whether listener was replaced while the send was
        // in flight.
        final ImSendCallback sentFor = listener;
        new IMSendServer().sendMessage(ext, new SendCallback() {
            @Override
            public void onSuccess(IMMessage iMMessage) {
                LogUtil2.error("TAG", "onSuccess:  ".concat(String.valueOf(iMMessage)));
                ImSendCallback current = ImMsgSender.listener;
                if (current == sentFor) {
                    ImMsgSender.listener = null;
                }
                if (current != null) {
                    current.callback(true);
                }
            }

            @Override
            public void onProgress(int progress, String status, IMMessage iMMessage) {
            }

            @Override
            public void onError(int code, String error, IMMessage iMMessage) {
                ImSendCallback current = ImMsgSender.listener;
                if (current == sentFor) {
                    ImMsgSender.listener = null;
                }
                if (current != null) {
                    current.callback(false);
                }
            }
        });
    }
}
