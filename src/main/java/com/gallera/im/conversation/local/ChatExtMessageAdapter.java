/*
 * Renders the chat's extension messages. onCreateView picks a layout for each type code decoded
 * from the view type, and onCreateViewHolder wraps that view in the matching holder.
 * onBindViewHolder then parses the message's extData JSON into a model and fills the holder. Codes
 * outside the handled set fall back to a plain text holder showing an upgrade notice. Several
 * cards start gateway requests while binding, such as the customer-exists check or the VR viewing
 * flag, and set button text and click actions in the callbacks. Click handlers open dialogs, route
 * to pages by URI or call into ConversationChatActivity, and pass taps to analytics hooks.
 */
package com.gallera.im.conversation.local;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.jaltero.baselibrary.utils.ScreenUtils2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.listener.DebouncedClickListener;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.dialog.CommonEditDialog;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.ListUtil;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.conversation.dialog.CheckHouseSourceDialog;
import com.gallera.im.conversation.holder.AreaHouseHolder;
import com.gallera.im.conversation.holder.CustomRequiredHolder;
import com.gallera.im.conversation.holder.DeliveryConfirmHolder;
import com.gallera.im.conversation.holder.GetPasswordHolder;
import com.gallera.im.conversation.holder.GoodsListHolder;
import com.gallera.im.conversation.holder.HouseSourceHolder;
import com.gallera.im.conversation.holder.LookHouseRecommendHolder;
import com.gallera.im.conversation.holder.LookHouseTravelRemindHolder;
import com.gallera.im.conversation.holder.MetaverseHouseCardHolder;
import com.gallera.im.conversation.holder.PropertyDeliveryProcessHolder;
import com.gallera.im.conversation.holder.QuestionSelectHolder;
import com.gallera.im.conversation.holder.QuestionSystemHolder;
import com.gallera.im.conversation.holder.RecommendHouseHolder;
import com.gallera.im.conversation.holder.RecommendOnLineHolder;
import com.gallera.im.conversation.holder.RecommendQuestionListHolder;
import com.gallera.im.conversation.holder.RecommendQuestionOneHolder;
import com.gallera.im.conversation.holder.RecommendWorkWechatHolder;
import com.gallera.im.conversation.holder.ReserveHouseHolder;
import com.gallera.im.conversation.holder.VrTakeLookCardHolder;
import com.gallera.im.conversation.holder.VrTakeLookTipsHolder;
import com.gallera.im.conversation.holder.WorkWechatCardHolder;
import com.gallera.im.conversation.rent.FeedbackDialog;
import com.gallera.im.conversation.rent.RecHouseAdapter;
import com.gallera.im.model.AppointCompleteBean;
import com.gallera.im.model.CustomRequiredModel;
import com.gallera.im.model.DeliveryConfirmModel;
import com.gallera.im.model.FeedbackData;
import com.gallera.im.model.GetPasswordModel;
import com.gallera.im.model.GoodListCardModel;
import com.gallera.im.model.GroupGuideSwitchBean;
import com.gallera.im.model.LookHouseRecommendModel;
import com.gallera.im.model.LookHouseTravelModel;
import com.gallera.im.model.MetaverseHouseSourceCardBean;
import com.gallera.im.model.NewHouseCardModel;
import com.gallera.im.model.PropertyDeliveryProcessModel;
import com.gallera.im.model.QuestionModel;
import com.gallera.im.model.QuestionSelectMsgModel;
import com.gallera.im.model.RecommendHouseIntellect;
import com.gallera.im.model.RecommendOnline;
import com.gallera.im.model.RecommendQueAlikeList;
import com.gallera.im.model.RecommendQuestionOne;
import com.gallera.im.model.RecommendedWorkWechatModel;
import com.gallera.im.model.ReserveHouseMsgModel;
import com.gallera.im.model.SystemMsgModel;
import com.gallera.im.model.UserIsExistsModel;
import com.gallera.im.model.UserPortrait;
import com.gallera.im.model.VerifyCreateGroupBean;
import com.gallera.im.model.VrTakeLookModel;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.model.WorkWechatCustomerPhoneModel;
import com.gallera.im.util.GroupInfoDialogHelper;
import com.gallera.im.util.MetaverseTrackManageUtils;
import com.gallera.im.util.RecommendFeedbackHelper;
import com.gallera.im.view.VrEntryDialog;
import com.gallera.im.vr.bean.VrTagHouseBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class ChatExtMessageAdapter extends DefaultExtMessageAdapter {
    /**
     * Host activity used for inflating, dialogs, fragment managers and routing. Several click and
     * submit paths cast it to ConversationChatActivity, so those paths need that host.
     */
    private FragmentActivity activity;
    /**
     * One dp converted to pixels once at construction. VR card rounding uses multiples of it; on a
     * density-3 screen spacing is 3, so spacing * 12 is 36 px.
     */
    private final int spacing;
    private String conversationId;
    /**
     * Customer id derived from the conversation id. It is sent as uid or userId in gateway
     * requests, tracking events and route bundles.
     */
    private String userId;

    public ChatExtMessageAdapter(FragmentActivity activity, Conversation2 conversation) {
        this.activity = activity;
        spacing = DensityUtils.dip2px(this.activity, 1.0F);
        conversationId = conversation.getConversationId();
        userId = conversation.getConversationId();
        // When the id contains app_, the first four characters are cut off, so app_123 becomes
        // 123. Ids without that text are used unchanged.
        if (userId != null && userId.contains("app_")) {
            userId = userId.substring(4);
        }
    }

    /**
     * Without a conversation, conversationId and userId stay null, so every uid or userId this
     * adapter sends from here on is null.
     */
    public ChatExtMessageAdapter(FragmentActivity activity) {
        this.activity = activity;
        spacing = DensityUtils.dip2px(this.activity, 1.0F);
    }

    @Override
    public View onCreateView(ViewGroup parent, int msgType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The same int gives both the sender side and the message type. isFromMe and getMsgType
        // decode the two parts.
        boolean isSender = MessageAdapter.isFromMe(msgType);
        // The create, holder and bind switches list the same set of codes. A code added to one
        // must be added to all three, because unmatched codes reach the default bind branch, which
        // casts to ExtViewHolder.
        switch (MessageAdapter.getMsgType(msgType)) {
            case 105:
            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
                return inflater.inflate(R.layout.chat_ext_message_adapter_8, parent, false);
            case 110:
                return inflater.inflate(R.layout.chat_ext_message_adapter_14, parent, false);
            // 1010 uses the sender- or receiver-side wrapper. 1012, 1030 and 1031 share one plain
            // layout. All four are bound through HouseSourceHolder and bindHouseSourceCard.
            case 1010:
                //房源卡片消息
                return MessageAdapter.createMeOrHeView(inflater, parent, isSender, R.layout.chat_ext_message_adapter_4);
            case 1012:
            case 1030:
            case 1031:
                return inflater.inflate(R.layout.zryu_chat_ext_message_adapter_4, parent, false);
            case 1020:
                return MessageAdapter.createMeOrHeView(inflater, parent, isSender, R.layout.zryu_chat_ext_message_adapter_6);
            case 1070:
                return inflater.inflate(R.layout.zryu_chat_ext_message_adapter_2, parent, false);
            case 1801:
                return inflater.inflate(R.layout.chat_ext_message_adapter, parent, false);
            case 1802:
                // 1802 gets a bare TextView. onCreateViewHolder returns no holder for it, and the
                // bind switch does nothing for this code.
                return new TextView(activity);
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
                return inflater.inflate(R.layout.zryu_chat_ext_message_adapter_5, parent, false);
            case 1040:
            case 1041:
                return inflater.inflate(R.layout.zryu_chat_ext_message_adapter_3, parent, false);
            case 1042:
                return MessageAdapter.createMeOrHeView(inflater, parent, isSender, R.layout.zryu_chat_ext_message_adapter_7);
            case 1045:
                return MessageAdapter.createMeOrHeView(inflater, parent, isSender, R.layout.zryu_chat_ext_message_adapter_8);
            case 1046:
                return inflater.inflate(R.layout.chat_ext_message_adapter_5, parent, false);
            case 1047:
                return inflater.inflate(R.layout.chat_ext_message_adapter_6, parent, false);
            case 1055:
                return inflater.inflate(R.layout.chat_ext_message_adapter_7, parent, false);
            case 1056:
                return inflater.inflate(R.layout.chat_ext_message_adapter_15, parent, false);
            case 1057:
                return inflater.inflate(R.layout.chat_ext_message_adapter_3, parent, false);
            case 1058:
                return inflater.inflate(R.layout.chat_ext_message_adapter_2, parent, false);
            case 4101:
                return inflater.inflate(R.layout.chat_ext_message_adapter_9, parent, false);
            case 4102:
                return inflater.inflate(R.layout.chat_ext_message_adapter_12, parent, false);
            case 4103:
                return inflater.inflate(R.layout.chat_ext_message_adapter_11, parent, false);
            case 4104:
                return inflater.inflate(R.layout.chat_ext_message_adapter_10, parent, false);
            case 4105:
                return inflater.inflate(R.layout.chat_ext_message_adapter_13, parent, false);
            default:
                // Unhandled codes get the fallback bubble, with a separate layout for each side,
                // and later show the upgrade notice.
                return MessageAdapter.createMeOrHeView(inflater, parent, isSender, isSender ? R.layout.zryu_chat_ext_message_adapter : R.layout.chat_ext_message_adapter_layout);
        }
    }

    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int msgType, View itemView) {
        MessageAdapter.ViewHolder holder;
        switch (MessageAdapter.getMsgType(msgType)) {
            case 1040:
            case 1041:
                holder = new ReserveHouseHolder(itemView, this);
                break;
            case 1010:
            case 1012:
            case 1030:
            case 1031:
                holder = new HouseSourceHolder(itemView, this);
                break;
            case 105:
            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
                holder = new QuestionSystemHolder(itemView, this);
                break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
                holder = new QuestionSelectHolder(itemView, this);
                break;
            case 1070:
                holder = new CustomRequiredHolder(itemView, this);
                break;
            case 1020:
                holder = new AreaHouseHolder(itemView, this);
                break;
            case 1055:
                holder = new PropertyDeliveryProcessHolder(itemView, this);
                break;
            case 1042:
                holder = new VrTakeLookCardHolder(itemView, this);
                break;
            case 110:
                holder = new VrTakeLookTipsHolder(itemView, this);
                break;
            case 1046:
                holder = new LookHouseRecommendHolder(itemView, this);
                break;
            case 1047:
                holder = new LookHouseTravelRemindHolder(itemView, this);
                break;
            case 1045:
                holder = new WorkWechatCardHolder(itemView, this);
                break;
            case 1056:
                holder = new GetPasswordHolder(itemView, this);
                break;
            case 1057:
                holder = new GoodsListHolder(itemView, this);
                break;
            case 1058:
                holder = new DeliveryConfirmHolder(itemView, this);
                break;
            case 4101:
                holder = new RecommendHouseHolder(itemView, this);
                break;
            case 4102:
                holder = new RecommendQuestionOneHolder(itemView, this);
                break;
            case 4103:
                holder = new RecommendQuestionListHolder(itemView, this);
                break;
            case 4104:
                holder = new RecommendOnLineHolder(itemView, this);
                break;
            case 4105:
                holder = new RecommendWorkWechatHolder(itemView, this);
                break;
            case 1801:
                holder = new MetaverseHouseCardHolder(itemView,this);
                break;
            case 1802:
                // No holder is created for 1802; null is handed back to the caller.
                holder = null;
                break;
            default:
                // Fallback holder. The default branch of onBindViewHolder depends on receiving
                // this type.
                holder = new ExtViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder extHolder, int position) {
        int msgType = extHolder.getItemViewType();
        boolean isSender = MessageAdapter.isFromMe(msgType);
        int type = MessageAdapter.getMsgType(msgType);
        // Logs extData before normalization, serializing it whether it is still a JSONObject or
        // already a String.
        LogUtils2.e("ChatExtMessageAdapter", "onBindViewHolder extData :  " + JSON.toJSONString(extHolder.getData().getMsg().getExtMap().get("extData")));
        // 将解析出的JSONObject类型的extData转为String
        Object extDataObj = extHolder.getData().getMsg().getExtMap().get("extData");
        if (extDataObj instanceof JSONObject) {
            String jsonString = JSON.toJSONString(extDataObj);
            // Writing the string back into the message's ext map matters because every extData
            // binder below casts the value to String. A JSONObject left there would throw
            // ClassCastException. The change persists on the message, so later binds of it skip
            // this step.
            extHolder.getData().getMsg().getExtMap().put("extData", jsonString);
        }

        // Dispatch uses only the decoded type. The sender flag is passed on for holders whose look
        // differs by side.
        switch (type) {
            case 1010:
            case 1012:
            case 1030:
            case 1031:
                bindHouseSourceCard(type, extHolder, isSender);
                break;
            case 105:
            case 400:
            case 401:
            case 402:
            case 403:
            case 404:
            case 405:
            case 406:
            case 407:
            case 408:
                bindSystemMsg(extHolder, isSender);
            	break;
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
            case 505:
            case 506:
            case 507:
            case 508:
                bindQuestionSelect(type, extHolder, isSender);
                break;
            case 1040:
            case 1041:
                bindReserveHouse(extHolder, isSender);
                break;
            case 1070:
                bindCustomRequired(extHolder, isSender);
                break;
            case 1020:
                bindAreaHouse(extHolder, isSender);
                break;
            case 1055:
                bindPropertyDeliveryProcess(extHolder, isSender);
                break;
            case 1042:
                bindVrTakeLookCard(extHolder, isSender);
                break;
            case 110:
                bindVrTakeLookTips(extHolder, isSender);
                break;
            case 1046:
                bindLookHouseRecommend(extHolder, isSender);
                break;
            case 1047:
                bindLookHouseTravel(extHolder, isSender);
                break;
            case 1045:
                bindWorkWechatCard(extHolder, isSender);
                break;
            case 1056:
                bindGetPassword(extHolder, isSender);
                break;
            case 1057:
                bindGoodsList(extHolder, isSender);
                break;
            case 1058:
                bindDeliveryConfirm(extHolder, isSender);
                break;
            case 4101:
                bindRecommendHouse(extHolder, isSender);
                break;
            case 4102:
                bindRecommendQuestionOne(extHolder, isSender);
                break;
            case 4103:
                bindRecommendQuestionList(extHolder, isSender);
                break;
            case 4104:
                bindRecommendOnline(extHolder, isSender);
                break;
            case 4105:
                bindRecommendWorkWechat(extHolder, isSender);
                break;
            case 1801:
                bindMetaverseHouseCard(extHolder, isSender);
                break;
            case 1802:
                break;
            default:
                // The whole message is logged for any type this adapter does not handle, before
                // the notice replaces the text.
                IMMessage msg = extHolder.getData().getMsg();
                LogUtils2.e(ChatExtMessageAdapter.class.getSimpleName(), msg);
                //扩展消息提示
                ((ExtViewHolder) extHolder).tv.setText("该版本无法查看，请升级最新APP版本查看详情");
                break;
        }
    }

    /**
     * 绑定元宇宙房源卡片
     */
    private void bindMetaverseHouseCard(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        // extData is a String by this point, so the cast holds. A null parse result returns
        // without touching the holder.
        MetaverseHouseSourceCardBean parseObject = JSON.parseObject((String) extHolder.getData().getMsg().getExtMap().get("extData"),
                MetaverseHouseSourceCardBean.class);
        if(parseObject == null) return;
        MetaverseHouseCardHolder holder = (MetaverseHouseCardHolder) extHolder;
        holder.refreshData(parseObject);
        //卡片的点击
        holder.setOnMetaverseCardClickListener(new MetaverseHouseCardHolder.OnCardClickListener() {

            /**
             * 房源点击
             */
            @Override
            public void onHouseSourceClick(String houseInvNo, String immersiveVideoUrl) {
                // Opens the house detail dialog with the house number and immersive video URL that
                // the card reported.
                new CheckHouseSourceDialog(houseInvNo, immersiveVideoUrl).show(activity.getSupportFragmentManager());
            }

            /**
             * 推荐房源点击
             */
            @Override
            public void onRecommendHouseSourceClick() {
                //埋点
                MetaverseTrackManageUtils.clickRecommendHouse("kapian", true);
                ((ConversationChatActivity) activity).getConversationHouseSource("SHOW_RECOMMEND_HOUSE_DIALOG", String.valueOf(parseObject.getInvNo()), true);
            }

            /**
             * 房源讲解按钮点击
             */
            @Override
            public void onSpeakHouseSourceClick() {
                //埋点
                MetaverseTrackManageUtils.clickSpeakHouse("kapian", true);
                ((ConversationChatActivity) activity).getConversationHouseSource("SHOW_SPEAK_HOUSE_DIALOG", String.valueOf(parseObject.getInvNo()), true);
            }
        });

    }

    /**
     * 绑定管家私微卡片
     */
    private void bindWorkWechatCard(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        // A null parse result returns early and leaves the holder unfilled.
        WorkWechatCardModel extData = JSON.parseObject(extDataStr, WorkWechatCardModel.class);
        if (extData == null)
            return;
        ((WorkWechatCardHolder) extHolder).setData(extData);
    }

    /**
     * 获取用户联系方式
     */
    private void loadWorkWechatPhone(final RecommendedWorkWechatModel recommendedWorkWechatModel, final RecommendWorkWechatHolder holder) {
        // Asks the gateway for the customer's phone by uid. On a result, the recommend card is
        // filled with the phone and the model together. On failure, only a toast appears and the
        // card stays unfilled.
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + "capricornus/wechat/zo/getUserWeChatPhone", param, new LocalCallback<WorkWechatCustomerPhoneModel>() {
            @Override
            public void onResult(WorkWechatCustomerPhoneModel data) {
                super.onResult(data);
                String entityPhone = data.getUserPhone();
                holder.setData(entityPhone, recommendedWorkWechatModel);
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * 绑定管家推荐私微卡片
     */
    private void bindRecommendWorkWechat(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        RecommendedWorkWechatModel extData = JSON.parseObject(extDataStr, RecommendedWorkWechatModel.class);
        if (extData == null)
            return;
        // Filling is deferred to the phone request. Each bind of this card therefore makes one
        // request, and the holder is filled only when that request answers.
        loadWorkWechatPhone(extData, (RecommendWorkWechatHolder) extHolder);
    }

    /**
     * 绑定VR带看提示
     */
    private void bindVrTakeLookTips(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        // Reads the plain message content instead of extData. Null content skips binding.
        String mssagebody = extHolder.getData().getMsg().getMsgContent();
        if (mssagebody == null) return;
        ((VrTakeLookTipsHolder) extHolder).setData(mssagebody);
    }

    /**
     * 绑定创建客户需求卡片
     */
    private void bindCustomRequired(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        CustomRequiredModel extData = JSON.parseObject(extDataStr, CustomRequiredModel.class);
        if (extData == null)
            return;
        CustomRequiredHolder holder = (CustomRequiredHolder) extHolder;
        holder.extraText2.setText(extData.getRequirementTitle());
        holder.row5Title.setText(extData.getIntentCircle());
        holder.row7Title.setText(extData.getRemark());
        // Each setTextOrEmpty call shows its row. An empty or null value clears the label, so a
        // recycled card shows no stale text.
        setTextOrEmpty(holder.row1Layout, holder.row1Title, extData.getPsychoPriceDesc());
        setTextOrEmpty(holder.row9Layout, holder.row9Title, extData.getPersonNum());
        setTextOrEmpty(holder.row2Layout, holder.row2Title, extData.getCheckInDate());
        setTextOrEmpty(holder.row10Layout, holder.row10Title, extData.getLeaseTypeDesc());
        setTextOrEmpty(holder.row8Layout, holder.row8Title, extData.getLabelProp1Desc());
        setTextOrEmpty(holder.row5Layout, holder.row5Title, extData.getWorkPlace());
        setTextOrEmpty(holder.row3Layout, holder.row3Title, extData.getIntentCircle());
        setTextOrEmpty(holder.row6Layout, holder.row6Title, extData.getCommuteTypeDesc());
        setTextOrEmpty(holder.row4Layout, holder.row4Title, extData.getLabelProp2Desc());
        // Rebuilds the answer with the key names buildQuestionAnswer writes, plus intentCircle,
        // workPlace and the labelProp3 pair. The button and the tracking event then read one shape
        // of codes and their Desc labels.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("psychoPrice", extData.getPsychoPrice());
        jsonObject.put("intentCircle", extData.getIntentCircle());
        jsonObject.put("personNum", extData.getPersonNum());
        jsonObject.put("checkInDate", extData.getCheckInDate());
        jsonObject.put("leaseType", extData.getLeaseType());
        jsonObject.put("workPlace", extData.getWorkPlace());
        jsonObject.put("commuteType", extData.getCommuteType());
        jsonObject.put("labelProp1", extData.getLabelProp1());
        jsonObject.put("labelProp2", extData.getLabelProp2());
        jsonObject.put("labelProp3", extData.getLabelProp3());
        jsonObject.put("psychoPriceDesc", extData.getPsychoPriceDesc());
        jsonObject.put("leaseTypeDesc", extData.getLeaseTypeDesc());
        jsonObject.put("labelProp1Desc", extData.getLabelProp1Desc());
        jsonObject.put("labelProp2Desc", extData.getLabelProp2Desc());
        jsonObject.put("labelProp3Desc", extData.getLabelProp3Desc());
        jsonObject.put("commuteTypeDesc", extData.getCommuteTypeDesc());
        // Starts the exists check. Only a successful, non-null reply sets extraText1's label and
        // its create-or-update action.
        bindCreateCustomerButton(holder.extraText1, jsonObject);
        // Each bind of this card sends a tracking event with fromType 1. Tapping the button later
        // sends the same event with fromType 2.
        reportCustomerNeed("1", jsonObject);
        // This listener only passes taps to the two analytics hooks.
        holder.extraText1.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 客户需求埋点
     */
    private void reportCustomerNeed(String type, JSONObject jsonObject) {
        // updateNumber counts the filled code fields. For content 3000|2|, split drops the
        // trailing empty part and yields 2.
        String questionSelectedContent = buildSelectedContent(jsonObject);
        org.json.JSONObject params = new org.json.JSONObject();
        // The org.json put calls declare JSONException. If one is thrown, the stack trace is
        // printed and the event is not sent.
        try {
            params.put("questionSelectedContent", questionSelectedContent);
            params.put("fromType", type);
            params.put("userId", userId);
            params.put("updateNumber", questionSelectedContent.split("\\|").length);
            TrackManager.trackEvent("IMUpdateCustomerNeed", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 拼接非描述字段的内容
     */
    private String buildSelectedContent(JSONObject jsonObject) {
        String questionSelectedContent = "";
        // Null or empty input returns an empty string without iterating.
        if (jsonObject == null || jsonObject.size() == 0) return questionSelectedContent;
        Set<String> keySet = jsonObject.keySet();
        StringBuilder stringBuilder = new StringBuilder();
        // Visits keys in the object's own iteration order and skips any key containing Desc, so
        // only codes are joined. For example, psychoPrice 3000 and personNum 2 give 3000|2| in
        // that key order.
        for (String key : keySet) {
            if (!key.contains("Desc")) {
                // getString gives null for a null value, and appendSeparator turns null into
                // nothing.
                stringBuilder.append(appendSeparator(jsonObject.getString(key)));
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 追加拼接
     */
    private String appendSeparator(String content) {
        // Null or empty content adds no segment, so no empty field or doubled bar appears. Each
        // kept value ends with one bar.
        String separator = "|";
        if (content != null && content.length() > 0) {
            return content + separator;
        }
        return "";
    }

    /**
     * The container is made visible on both paths. Empty or null text writes an empty string, so a
     * recycled row loses its old value.
     */
    private boolean setTextOrEmpty(ViewGroup container, TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            container.setVisibility(View.VISIBLE);
            textView.setText("");
            return false;
        } else {
            container.setVisibility(View.VISIBLE);
            textView.setText(text);
            return false;
        }
    }

    /**
     * Fills the card shared by 1010, 1012, 1030 and 1031, then picks the action button. 1012 and
     * 1031 open the customer page; the others go through the VR check or the recommend button.
     */
    private void bindHouseSourceCard(int type, MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        NewHouseCardModel extData = JSON.parseObject(extDataStr, NewHouseCardModel.class);
        if (extData == null)
            return;
        HouseSourceHolder holder = (HouseSourceHolder) extHolder;
        holder.titleView.setText(extData.getHouseTitle());
        holder.picture.setPlaceHolderImage(R.drawable.house_icon)
                .setImageUri(extData.getHouseImg()).display();
        String price = extData.getHousePrice();
        holder.priceView.setText(price);
        holder.subtitleView.setText(extData.getHouseDesc());
        // The subtitle is hidden when the description is empty, so no blank line is left in the
        // card.
        holder.subtitleView.setVisibility(TextUtils.isEmpty(extData.getHouseDesc()) ? View.GONE : View.VISIBLE);
        // areaView starts as the house explanation button. A VR flag of 1 later replaces this
        // listener and the text.
        holder.areaView.setOnClickListener(v -> onSpeakHouseClick(extData, v));

        switch (type) {
            case 1012:
            case 1031:
                holder.actionTextView.setText("处理约看");
                holder.actionTextView.setOnClickListener(v -> {
                    openCustomerDetail(v);
                });
                break;
            default:
                // Only cards with a VR URL query the server. Cards without one get the recommend
                // button immediately.
                if (!TextUtils.isEmpty(extData.getVrUrl()))
                    loadVrTakeWatchingFlag(holder, extData);
                else
                    bindRecommendButton(holder, extData);
                break;
        }
        //房源详情
        holder.itemView.setOnClickListener(v -> {
            // A tap anywhere else on the card opens the detail dialog and sends the card tracking
            // event.
            showHouseSourceDialog(extData, v);
        });
    }


    /**
     * Without a house number, a toast says explanation is unsupported and the tap is still
     * tracked. Otherwise the chat activity is asked for the explanation dialog, and tracking
     * records whether the card has an immersive video.
     */
    private void onSpeakHouseClick(NewHouseCardModel extData, View v) {
        VdsAgent.lambdaOnClick(v);
        String housInvNo = extData.getHouseInvNo();
        if (TextUtils.isEmpty(housInvNo)) {
            ToastUtils2.showToast("此房源暂不支持房源讲解");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        ((ConversationChatActivity) activity).getConversationHouseSource("SHOW_SPEAK_HOUSE_DIALOG", String.valueOf(housInvNo), true);
        //埋点
        MetaverseTrackManageUtils.clickSpeakHouse("kapian",
                !TextUtils.isEmpty(extData.getImmersiveVideoUrl()));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Routes to the customer detail page, passing the current userId in the bundle.
     */
    private void openCustomerDetail(View v) {
        VdsAgent.lambdaOnClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void showHouseSourceDialog(NewHouseCardModel extData, View v) {
        VdsAgent.lambdaOnClick(v);
        // The dialog opens before tracking runs. houseCardEventType is sent as 3 on this path,
        // together with the customer uid.
        new CheckHouseSourceDialog(extData.getHouseInvNo(), extData.getImmersiveVideoUrl()).show(activity.getSupportFragmentManager());
        //房源卡片详情埋点
        try {
            org.json.JSONObject param = new org.json.JSONObject();
            param.put("houseCardEventType", "3");
            param.put("uid", userId);
            TrackManager.trackEvent("IMHouseCard", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 获取vr带看标签
     */
    private void loadVrTakeWatchingFlag(final HouseSourceHolder holder, final NewHouseCardModel entity) {
        // A null model returns before any request.
        if (entity == null) return;
        final String invNo = entity.getHouseInvNo();
        final String vrUrl = entity.getVrUrl();
        // cityCode is read from UserPreferences each time this runs.
        String cityCode = UserPreferences.cityCode;
        JSONObject param = new JSONObject();
        // The request is sent only when both the house number and the city code are non-empty.
        if (!TextUtils.isEmpty(invNo) && !TextUtils.isEmpty(cityCode)) {
            param.put("invNo", invNo);
            param.put("cityCode", cityCode);
            GateWayService.requestGateWayService(activity, UrlConfig.webUrl + "order/vr/getVrTakeWatchingBtnFlag", param, new LocalCallback<VrTagHouseBean>() {
                @Override
                public void onResult(VrTagHouseBean data) {
                    super.onResult(data);
                    if (data == null) return;
                    String vrTakeWatchingFlag = data.getVrTakeWatchingFlag();
                    data.getVrTakeWatchingTip();
                    // Only the string 1 turns areaView into the VR invite button, replacing its
                    // explanation listener. Any other flag binds the recommend button; a null
                    // reply changes nothing.
                    if("1".equals(vrTakeWatchingFlag)){
                        holder.areaView.setText("邀请VR看房");
                        holder.areaView.setOnClickListener(v -> {
                            openVrRoom(vrUrl, invNo, v);
                        });
                    } else {
                       bindRecommendButton(holder,entity);
                    }
                }

                private void openVrRoom(String vrUrl, String invNo, View v) {
                    VdsAgent.lambdaOnClick(v);
                    // Opens the VR entry dialog with the card's VR URL, house number as text, a
                    // fixed source tag and the customer id.
                    new VrEntryDialog(activity, vrUrl,String.valueOf(invNo),"ZO_IMKP", userId, null).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                @Override
                public void onFailure(String errMsg) {
                    super.onFailure(errMsg);
                    ToastUtil.showToast(errMsg);

                    // After the toast, a failed check still binds the recommend button, so the
                    // card gets an action.
                    bindRecommendButton(holder,entity);

                }
            });
        }

    }

    /**
     * 绑定房源卡片推荐按钮
     */
    private void bindRecommendButton(HouseSourceHolder holder, final NewHouseCardModel extData) {
        int type = extData.getReserveType();
        String salesStatus = extData.getSalesStatus();
        // Reserve type 2 with sales status 1 goes to the group entry, which takes its label from a
        // server switch. Every other combination gets the recommend button directly.
        if (!TextUtils.isEmpty(salesStatus) && type == 2 && "1".equals(salesStatus)) {
            bindGroupGuideButton(holder, extData);
        } else {
            holder.actionTextView.setText("推荐房源");
            holder.actionTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A card without a house number shows a toast and tracks the tap instead of
                    // asking for recommendations.
                    if (TextUtils.isEmpty(extData.getHouseInvNo())) {
                        ToastUtils2.showToast("此房源暂不支持推荐房源");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    ((ConversationChatActivity) activity).getConversationHouseSource("SHOW_RECOMMEND_HOUSE_DIALOG", String.valueOf(extData.getHouseInvNo()), true);
                    //埋点
                    MetaverseTrackManageUtils.clickRecommendHouse("kapian",
                            !TextUtils.isEmpty(extData.getImmersiveVideoUrl()));
                }
            });
        }
    }

    /**
     * 组群社群入口按钮
     */
    private void bindGroupGuideButton(final HouseSourceHolder holder, final NewHouseCardModel extData) {
        // The label is hidden first, so a recycled card shows no stale label while the switch
        // request runs. The callback shows it again when the switch is on.
        holder.labelView.setVisibility(View.GONE);
        JSONObject param = new JSONObject();
        // The request body is empty. A null reply returns without changing the button.
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + "order/subletGroup/getGroupGuideSwitch", param,new LocalCallback<GroupGuideSwitchBean>() {
            @Override
            public void onResult(GroupGuideSwitchBean data) {
                super.onResult(data);
                if (data == null) return;
                boolean enable = data.isGroupGuideSwitch();
                // The single switch value sets the button text, the label and the container
                // together.
                holder.actionTextView.setText(enable ? "创建群聊" : "推荐房源");
                holder.labelView.setVisibility(enable ? View.VISIBLE : View.GONE);
                holder.container.setVisibility(enable ? View.VISIBLE : View.GONE);
                holder.actionTextView.setOnClickListener(new DebouncedClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // enable is captured from this reply, so the tap follows the label that
                        // was shown. On creates or enters a group; off asks for recommendations.
                        if (enable) {
                            //组群社群
                            verifyAndCreateGroup(extData);
                        } else {
                            if (TextUtils.isEmpty(extData.getHouseInvNo())) {
                                ToastUtils2.showToast("此房源暂不支持推荐房源");
                                return;
                            }
                            ((ConversationChatActivity) activity).getConversationHouseSource("SHOW_RECOMMEND_HOUSE_DIALOG", String.valueOf(extData.getInvNo()), true);
                            //埋点
                            MetaverseTrackManageUtils.clickRecommendHouse("kapian",
                                    !TextUtils.isEmpty(extData.getImmersiveVideoUrl()));
                        }
                    }
                });
            }
        });
    }

    /**
     * 校验创建群聊社群条件
     */
    private void verifyAndCreateGroup(NewHouseCardModel extData) {
        // Checks by customer, keeper account and house number. A null reply opens the create
        // dialog; a non-null one opens the dialog to enter the existing group. No onFailure
        // override is given here, so failures are handled by LocalCallback.
        final String invNo = extData.getHouseInvNo();
        JSONObject param = new JSONObject();
        param.put("userId", userId);
        param.put("keeperId", UserPreferences.getUser_account());
        param.put("invNo", invNo);
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + "order/subletGroup/verifyCreateGroup", param, new LocalCallback<VerifyCreateGroupBean>() {
            @Override
            public void onResult(VerifyCreateGroupBean data) {
                super.onResult(data);
                if (data == null) {
                    showCreateGroupDialog(invNo);
                } else {
                    showEnterGroupDialog(data);
                }
            }
        });
    }

    //展示已经存在的群聊，点击进入可进入
    private void showEnterGroupDialog(VerifyCreateGroupBean bean) {
        // The confirm callback goes to openSubletGroup, which ignores a cancel.
        CommonEditDialog.newBuilder(activity).hiddenTitle(true)
                .setContent("该房源已存在群聊，是否进入")
                .setCancelText("取消").setConfirmText("进入群聊")
                .setConfirmTextColor(ContextCompat.getColor(activity, R.color.color_5797FD))
                .setOnConfirmClickListener((v, isConfirm) -> openSubletGroup(bean, v, isConfirm))
                .build().show();
    }

    //进入群聊
    private void openSubletGroup(VerifyCreateGroupBean bean, View v, boolean isConfirm) {
        if (!isConfirm) return;
        String subletGroupId = bean.getSubletGroupId();
        String platformGroupId = bean.getPlatformGroupId();
        // Both the group id and the platform conversation id are needed to open the group chat. If
        // either is empty, the tap does nothing.
        if (TextUtils.isEmpty(subletGroupId) || TextUtils.isEmpty(platformGroupId)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("groupId", subletGroupId);
        bundle.putString("conversationId", platformGroupId);
        ActivityRouter.open(activity, "zaldevexCustomer://SubletImGroupActivity", bundle);
    }

    /**
     * 显示建群信息填写弹窗
     */
    private void showCreateGroupDialog(String pid) {
        // pid is the house number passed on from verifyAndCreateGroup.
        GroupInfoDialogHelper.getCreateGroupInfoDialog(activity, userId, UserPreferences.getUser_account(), pid);
    }

    private void bindReserveHouse(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        ReserveHouseMsgModel extData = JSON.parseObject(extDataStr, ReserveHouseMsgModel.class);
        if (extData == null) return;
        ReserveHouseHolder holder = (ReserveHouseHolder) extHolder;
        // The header, title and fields are set on every bind, so a recycled card takes this
        // message's values.
        holder.headerView.setBackgroundResource(R.drawable.mm_chat_reserve_house_item_head_icon);
        holder.moreText.setText(extData.getAppointTime());
        holder.subtitleText.setText(extData.getAppointAddress());
        holder.titleText.setText("带看行程");
        // The holder receives the appointment's house list and lays it out itself.
        holder.setData(extData.getHouseList());
        holder.actionText.setOnClickListener(v -> {
            onReserveDetailClick(extData, v);
        });
    }

    private void onReserveDetailClick(ReserveHouseMsgModel extData, View v) {
        VdsAgent.lambdaOnClick(v);
        // Uses the order number and customer name from this message to pick the next page.
        openAppointDetail(extData.getOrderNum(), extData.getUserName());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void openAppointDetail(String orderNum, final String userName) {
        JSONObject param = new JSONObject();
        param.put("orderNum", orderNum);
        // Asks whether the appointment is finished. isCompleted 0 opens the viewing detail with
        // userId, order number and name; any other value opens the customer's viewing record list.
        // A null reply does nothing, and a failure shows a toast.
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + UrlConfig.oAppointCompletedUrl, param, new LocalCallback<AppointCompleteBean>() {
            @Override
            public void onResult(AppointCompleteBean data) {
                super.onResult(data);
                if (data == null) return;
                if (data.getIsCompleted() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putString("orderNum", orderNum);
                    bundle.putString("name", userName);
                    ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage", bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/seeHouseRecordPage", bundle);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtil.showToast(errMsg);
            }
        });
    }

    private void bindSystemMsg(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        // This binder serializes the whole IMMessage and reads it back as SystemMsgModel, so the
        // text comes from the message's own fields rather than from extData.
        SystemMsgModel extData = JSON.parseObject(JSON.toJSONString(extHolder.getData().getMsg()), SystemMsgModel.class);
        if (extData == null) return;
        QuestionSystemHolder holder = (QuestionSystemHolder) extHolder;
        holder.questionText.setText(extData.getMsgContent());
    }

    /**
     * Scans QuestionFactory's list in order and stops at the first question whose answerCode
     * equals the message type. An empty list gives null.
     */
    private QuestionModel findQuestionByAnswerCode(int questionAnswerCode) {
        //根据问题answerCode 在apk中找到 提问问题model
        List<QuestionModel> questionList = QuestionFactory.getInstance().getQuestionList();
        QuestionModel questionModel = null;
        for (int i = 0; i < questionList.size(); i++) {
            questionModel = questionList.get(i);
            if (questionModel.getAnswerCode() == questionAnswerCode) {
                break;
            }
        }
        return questionModel;
    }

    private void bindQuestionSelect(int type, MessageAdapter.ViewHolder extHolder, boolean isSender) {
        //根据问题answerCode 在apk中找到 提问问题model
        QuestionModel questionModel = findQuestionByAnswerCode(type);
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        QuestionSelectMsgModel extData = JSON.parseObject(extDataStr, QuestionSelectMsgModel.class);
        // Both are needed: the question model from the bundled list and the answer parsed from
        // extData. Either being null leaves the card unbound.
        if (questionModel == null) return;
        if (extData == null) return;
        QuestionSelectHolder holder = (QuestionSelectHolder) extHolder;
        // The first line shows the question title, and the second shows the chosen answer.
        holder.firstOption.setText(questionModel.getQuestionTitle());
        JSONObject jsonObject = buildQuestionAnswer(questionModel, extData);
        // firstKey follows the object's own key order. An empty answer leaves firstKey blank and
        // secondOption unset.
        String firstKey = jsonObject.isEmpty() ? "" : (String) jsonObject.keySet().toArray()[0];
        // One entry, such as a 501 date or a 504 count, shows that value. Two entries always hold
        // a code and its Desc label, and the label is shown either way: for example, psychoPrice 3
        // with psychoPriceDesc 3000-4000 shows 3000-4000.
        if (jsonObject.size() == 1) {
            holder.secondOption.setText(jsonObject.getString(firstKey));
        } else if (jsonObject.size() == 2) {
            if (firstKey.contains("Desc")) {
                holder.secondOption.setText(jsonObject.getString(firstKey));
            } else {
                Collection<Object> values = jsonObject.values();
                holder.secondOption.setText((String) values.toArray()[1]);
            }
        }
        //需求问题埋点
        try {
            org.json.JSONObject param = new org.json.JSONObject();
            // The event carries the answer text as displayed, not the code, plus the customer uid.
            param.put("questionSelectedContent", holder.secondOption.getText().toString());
            param.put("uid", userId);
            TrackManager.trackEvent("IMNeedQuestions", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //解析出为结构化数据 用于数据上传至 创建客户
        QuestionModel questionModel1 = findQuestionByAnswerCode(type);
        if (questionModel1 == null) return;
        JSONObject questionAnswerJson = buildQuestionAnswer(questionModel1, extData);
        // The third option becomes the create-or-update customer button for this structured
        // answer.
        bindCreateCustomerButton(holder.thirdOption, questionAnswerJson);
    }

    /**
     * 构建问题结构化答案
     */
    private JSONObject buildQuestionAnswer(QuestionModel questionModel, QuestionSelectMsgModel extData) {
        // Returns an empty object when no option is selected, unless 501 has a custom value. 501
        // stores a date. 507 stores comma-joined values and labels. 500, 503, 506 and 508 store the first
        // option's value and label, and 504 stores only the value. Any other code yields an empty
        // object.
        JSONObject jsonObject = new JSONObject();
        //选项数据 自定义数据
        List<QuestionSelectMsgModel.QuestionOptions> seletedValues = extData.getSeletedValues();
        int answerCode = questionModel.getAnswerCode();
        // This check lets one case through with no options: 501 with a custom value. For example,
        // a custom value is stored unchanged as checkInDate.
        if (ListUtil.isEmpty(seletedValues)
                && (answerCode != 501 || TextUtils.isEmpty(extData.getCustomValue()))) {
            return jsonObject;
        } else {
            if (answerCode == 501) {
                if (ListUtil.isEmpty(seletedValues)) {
                    jsonObject.put("checkInDate", extData.getCustomValue());
                } else {
                    // When options exist, 501 ignores the custom value and derives a date from the
                    // first option.
                    jsonObject.put("checkInDate", formatDeadlineDate(extData));
                }
            } else {
                String question = "";//选项展示内容
                String answer = "";//选项值
                if (answerCode == 507) {
                    //多选：分别拼接展示内容与值
                    StringBuilder sb = new StringBuilder();
                    StringBuilder aw = new StringBuilder();
                    // Options with values 1 and 3 and labels A and B give labelProp2 1,3 and
                    // labelProp2Desc A,B.
                    for (QuestionSelectMsgModel.QuestionOptions questionOptions : extData.getSeletedValues()) {
                        sb.append(questionOptions.getShow());
                        sb.append(",");
                        aw.append(questionOptions.getValue());
                        aw.append(",");
                    }
                    // Removes the comma left after the last option. The early return guarantees at
                    // least one option for 507, so neither builder is empty here.
                    sb.deleteCharAt(sb.length() - 1);
                    aw.deleteCharAt(aw.length() - 1);
                    jsonObject.put("labelProp2", aw.toString());
                    jsonObject.put("labelProp2Desc", sb.toString());
                } else {
                    // Single-choice codes read only the first option and ignore any others.
                    QuestionSelectMsgModel.QuestionOptions questionOptions = seletedValues.get(0);
                    question = questionOptions.getShow();
                    answer = questionOptions.getValue();
                    if (answerCode == 500) {
                        //管家需求 价格
                        jsonObject.put("psychoPrice", answer);
                        jsonObject.put("psychoPriceDesc", question);
                    } else if (answerCode == 503) {
                        //管家需求 租赁方式
                        jsonObject.put("leaseType", answer);
                        jsonObject.put("leaseTypeDesc", question);
                    } else if (answerCode == 504) {
                        //管家需求 入住人数
                        jsonObject.put("personNum", answer);
                    } else if (answerCode == 506) {
                        //管家需求 通勤方式
                        jsonObject.put("commuteType", answer);
                        jsonObject.put("commuteTypeDesc", question);
                    } else if (answerCode == 508) {
                        //管家需求 标签
                        jsonObject.put("labelProp1", answer);
                        jsonObject.put("labelProp1Desc", question);
                    }

                }
            }
        }
        return jsonObject;
    }

    /**
     * 根据选项计算入住日期
     */
    private String formatDeadlineDate(QuestionSelectMsgModel extData) {
        long timeLong = 0;
        String deadlineDate = null;
        // No options gives null, which buildQuestionAnswer stores as checkInDate.
        if (ListUtil.isEmpty(extData.getSeletedValues())) return deadlineDate;
        String book = extData.getSeletedValues().get(0).getValue();
        // Only the first option's value counts. 1 gives a fixed uncertain label, 2 to 6 add 7, 14,
        // 21, 45 or 60 days to now, and anything else gives an empty string. The L suffix keeps
        // the sums in long: 45 days is 3,888,000,000 ms, which exceeds int's 2,147,483,647.
        if ("1".equals(book)) {
            deadlineDate = "不确定";
        } else if ("2".equals(book)) {
            //1周后
            timeLong = System.currentTimeMillis() + 24L * 7 * 60 * 60 * 1000;
        } else if ("3".equals(book)) {
            //2周后
            timeLong = System.currentTimeMillis() + 24L * 14 * 60 * 60 * 1000;
        } else if ("4".equals(book)) {
            //3周后
            timeLong = System.currentTimeMillis() + 24L * 21 * 60 * 60 * 1000;
        } else if ("5".equals(book)) {
            //1个半月后
            timeLong = System.currentTimeMillis() + 24L * 45 * 60 * 60 * 1000;
        } else if ("6".equals(book)) {
            //2个月后
            timeLong = System.currentTimeMillis() + 24L * 60 * 60 * 60 * 1000;
        } else {
            deadlineDate = "";
        }
        // Only options 2 to 6 set a positive time, which is formatted as yyyy-MM-dd. Option 1 and
        // unknown values keep their preset strings.
        if (timeLong > 0) {
            deadlineDate = DateUtils2.getDateByTimestamp(timeLong, "yyyy-MM-dd");
        }
        return deadlineDate;
    }

    /**
     * 处理URl链接
     */
    @Override
    public void onTextLinkClick(MessageAdapter.TextViewHolder holder, String text, final String url) {
        // Every link in a text message opens the in-app web page, with the URL passed in the
        // bundle.
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        ActivityRouter.open(activity, "zaldevexCustomer://zrManagerModule/keeperCommonWeb", bundle);
    }


    @Override
    public void onHeadClick(MessageAdapter.ViewHolder holder) {
        // Only the other side's avatar reacts, and only when the host is ConversationChatActivity,
        // which then switches to the customer info view.
        if (!MessageAdapter.isFromMe(holder.getItemViewType())) {
            if (activity instanceof ConversationChatActivity) {
                //对方头像点击，进入客户资料
                ((ConversationChatActivity) activity).switchCustomInfo();
            }
        }
    }

    @Override
    public void onImageLongClick(MessageAdapter.ImageViewHolder holder) {
    }

    /**
     * Sends uid and the keeper account plus every answer field. putAll runs last, so an answer key
     * named uid or keeperId would replace those values. Success shows a toast; failure shows the
     * error text.
     */
    private void updateUserPortrait(final JSONObject jsonObject) {
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        param.put("keeperId", ImSettings.getUser_account());
        param.putAll(jsonObject);
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + UrlConfig.updateUserPortraitUrl, param, new LocalCallback<UserPortrait>() {
            @Override
            public void onResult(UserPortrait data) {
                super.onResult(data);
                LogUtils2.e("ChatExtMessageAdapter", "onResult:  " + data);
                ToastUtil.showToast("更新成功");
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtil.showToast(errMsg);
            }
        });
    }

    @Override
    public boolean isAddPhoneLink() {
        // 是否添加电话点击效果
        return true;
    }

    @Override
    public boolean isNeedLinkUnderLine() {
        //链接是否添加下划线
        return false;
    }

    @Override
    public int getHeadFailImage() {
        //设置加载失败的图片
        return 0;
    }

    @Override
    public boolean canHold(int type) {
        // 自定义View是否需要封装在item点击区域内
        return true;
    }

    @Override
    public boolean openFreeCopy() {
        //开启复制功能
        return true;
    }

    @Override
    public boolean isShowAck(int type) {
        // The acknowledgement is shown for every message type.
        return true;
    }

    /**
     * Fallback holder for unhandled types. Its single text view is filled by the generated binding
     * class and shows the upgrade notice.
     */
    static class ExtViewHolder extends MessageAdapter.ViewHolder {

        /**
         * ButterKnife annotations in library modules use R2 ids, because R ids there are not
         * compile-time constants.
         */
        @BindView(R2.id.tv)
        TextView tv;

        ExtViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 区域房源卡片，无需绑定数据
     */
    private void bindAreaHouse(MessageAdapter.ViewHolder extHolder, boolean isSender) {
    }

    /**
     * 绑定创建客源/更新客户需求按钮
     */
    protected void bindCreateCustomerButton(final TextView textView, final JSONObject questionAnswerJson) {
        // Each call makes one request. The label and click action are set only on a non-null
        // success; a null response, a failure or an answer after the view was bound again leaves
        // the text view unchanged.
        JSONObject param = new JSONObject();
        param.put("uid", userId);
        param.put("keeperId", ImSettings.getUser_account());
        // The tag records which answer the view currently serves. onResult compares by identity,
        // so a reply for an earlier bind is dropped even when its answer has equal content.
        textView.setTag(questionAnswerJson);
        GateWayService.requestGateWayService(activity, UrlConfig.webUrl + UrlConfig.isExistsUrl, param, new LocalCallback<UserIsExistsModel>() {
            @Override
            public void onResult(UserIsExistsModel data) {
                super.onResult(data);
                if (data == null) return;
                if (textView.getTag() != questionAnswerJson) return;
                //是否存在 1：存在
                if (data.getExists() == 1) {
                    textView.setText("更新客户需求");
                } else {
                    textView.setText("创建客源");
                }
                textView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // The exists value and the answer are captured from this reply, so the tap
                    // performs the action the label names.
                    submitCustomRequired(data.getExists(), questionAnswerJson);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public void onFailure(String errMsg) {
                super.onFailure(errMsg);
                ToastUtil.showToast(errMsg);
            }
        });
    }

    /**
     * 根据状态执行动作
     */
    private void submitCustomRequired(int exists, JSONObject questionAnswerJson) {
        // 埋点
        reportCustomerNeed("2", questionAnswerJson);
        if (exists == 1) {
            //存在，更新信息
            updateUserPortrait(questionAnswerJson);
        } else {
            //不存在，创建客户
            JSONObject resultJson = new JSONObject();
            // Copies every field into a new object as a string, so the route bundle carries text
            // values. userId is added after the copy.
            Set<String> keys = questionAnswerJson.keySet();
            for (String key : keys) {
                resultJson.put(key, questionAnswerJson.getString(key));
            }
            resultJson.put("userId", userId);
            // The cast needs the host to be ConversationChatActivity. Phone and name are added
            // only when it returns user info.
            JSONObject userInfo = ((ConversationChatActivity) activity).getUserInfo();
            if (userInfo != null) {
                resultJson.put("phone", userInfo.getString("phone"));
                resultJson.put("name", userInfo.getString("name"));
            }
            LogUtils2.e("ChatExtMessageAdapter", "onResult:  " + JSON.toJSONString(resultJson));
            Bundle bundle = new Bundle();
            bundle.putString("customRequired", resultJson.toJSONString());
            // The add-customer page receives the answers as one JSON string plus pageFrom 1.
            bundle.putInt("pageFrom", 1);
            ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/addDetailPage", bundle);
        }
    }

    /**
     * 绑定房源推荐
     */
    private void bindRecommendHouse(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        RecommendHouseIntellect extData = JSON.parseObject(extDataStr, RecommendHouseIntellect.class);
        if (extData == null) return;
        RecommendHouseHolder holder = (RecommendHouseHolder) extHolder;
        // The holder fills its own fields first. A null house list stops after that, leaving the
        // list and the buttons unbound.
        holder.setData(extData);
        List<RecommendHouseIntellect.HousesBean> houses = extData.getHouses();
        if (houses == null) return;
        List<RecommendHouseIntellect.HousesBean> selectHouses = new ArrayList<>();
        for (RecommendHouseIntellect.HousesBean housesBean : houses) {
            // Keeps the first three houses, so five houses give entries 0 to 2. The loop still
            // visits the rest without adding them.
            if (selectHouses.size() < 3) {
                selectHouses.add(housesBean);
            }
        }
        // The callback passes the houses the user picked to sendRecommendHouses, together with the
        // shown list and the recommendation.
        RecHouseAdapter recHouseAdapter = new RecHouseAdapter(activity, selectHouses, 0, selectedHouses ->
                sendRecommendHouses(selectHouses, extData, selectedHouses)
        );
        // Vertical scrolling and nested scrolling are off, so the short list lays out fully inside
        // the chat row and the outer chat list keeps the scroll gestures.
        holder.houseList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        holder.houseList.setFocusable(false);
        holder.houseList.setNestedScrollingEnabled(false);
        holder.houseList.setAdapter(recHouseAdapter);
        holder.moreText.setOnClickListener(v -> {
            onRecommendRefreshClick(recHouseAdapter, extData, v);
        });

        holder.feedbackView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Feedback opens the dialog with this recommendation's feedback data and id.
                showFeedbackDialog(extData.getFeedback(), extData.getId());
            }
        });
    }

    private void sendRecommendHouses(List<RecommendHouseIntellect.HousesBean> selectHouses, RecommendHouseIntellect extData, List selectedHouses) {
        // Sends the picked houses as house cards and reports the recommendation id. This happens
        // only inside ConversationChatActivity and only when the card showed at least one house.
        if ((activity instanceof ConversationChatActivity)) {
            if (selectHouses.size() > 0) {
                ((ConversationChatActivity) activity).sendHouseSourceCard(selectedHouses);
                RecommendFeedbackHelper.recommendFb(activity, extData.getId());
            }
        }
    }

    private void onRecommendRefreshClick(RecHouseAdapter recHouseAdapter, RecommendHouseIntellect extData, View v) {
        VdsAgent.lambdaOnClick(v);
        // Asks the adapter for another batch of houses and reports the recommendation id, as
        // sending does.
        recHouseAdapter.requestHouseInfoList();
        RecommendFeedbackHelper.recommendFb(activity, extData.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 展示反馈弹窗
     */
    private void showFeedbackDialog(FeedbackData feedback, String id) {
        // The data is set on the dialog before it is shown with the activity's fragment manager.
        FeedbackDialog dialog = new FeedbackDialog();
        dialog.setData(feedback, id);
        dialog.show(activity.getSupportFragmentManager());
    }

    /**
     * 绑定在线推荐
     */
    private void bindRecommendOnline(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        RecommendOnline extData = JSON.parseObject(extDataStr, RecommendOnline.class);
        if (extData == null) return;
        RecommendOnLineHolder holder = (RecommendOnLineHolder) extHolder;
        // The holder fills itself from the parsed online recommendation.
        holder.setData(extData);
    }

    /**
     * 绑定VR带看卡片
     */
    private void bindVrTakeLookCard(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        VrTakeLookModel extData = JSON.parseObject(extDataStr, VrTakeLookModel.class);
        if (extData == null) return;
        VrTakeLookCardHolder holder = (VrTakeLookCardHolder) extHolder;
        RoundingParams roundingParams = new RoundingParams();
        GenericDraweeHierarchyBuilder draweeBuilder = new GenericDraweeHierarchyBuilder(activity.getResources());
        draweeBuilder.build().setRoundingParams(roundingParams);
        // Sender cards get radii of 12 and 4 dp in the first two positions, receiver cards 4 and
        // 12, with the last two 0. roundingParams gets the same values in pixels through spacing.
        if (isSender) {
            roundingParams.setCornersRadii(spacing * 12, spacing * 4, 0.0F, 0.0F);
            holder.imageView.setImageUri(extData.getHouseImg())
                    .setCornersRadii(ScreenUtils2.dip2px(activity, 12.0F), ScreenUtils2.dip2px(activity, 4.0F), 0.0F, 0.0F)
                    .display();
        } else {
            roundingParams.setCornersRadii(spacing * 4, spacing * 12, 0.0F, 0.0F);
            holder.imageView.setImageUri(extData.getHouseImg())
                    .setCornersRadii(ScreenUtils2.dip2px(activity, 4.0F), ScreenUtils2.dip2px(activity, 12.0F), 0.0F, 0.0F)
                    .display();
        }
        // The text fields are set on every bind, so a recycled card shows this message's house.
        holder.descText.setText(extData.getHouseDesc());
        holder.priceText.setText(extData.getHousePrice());
        holder.titleText.setText(extData.getHouseTitle());
        holder.itemView.setOnClickListener(v -> {
            onVrCardClick(extData, v);
        });
        // The view-now button opens the VR entry dialog with the VR URL, house number, the VR
        // card's own source tag and the customer id. A tap elsewhere on the card opens house
        // detail instead.
        holder.itemView.findViewById(R.id.btn_view_right_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                new VrEntryDialog(activity,extData.getVrUrl(), extData.getHouseInvNo(), "ZO_VRKP", userId,null).show();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void onVrCardClick(VrTakeLookModel extData, View v) {
        VdsAgent.lambdaOnClick(v);
        // The house number is put in the bundle as an int, so it must be numeric text; parseInt
        // throws NumberFormatException otherwise. An empty number skips routing, but the tap is
        // still tracked.
        if (!TextUtils.isEmpty(extData.getHouseInvNo())) {
            Bundle bundle = new Bundle();
            bundle.putInt("invNo", Integer.parseInt(extData.getHouseInvNo()));
            ActivityRouter.open(activity, "zaldevexCustomer://zrAppointManagerModule/houseDetail", bundle);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定单个问题推荐
     */
    private void bindRecommendQuestionOne(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        RecommendQuestionOne extData = JSON.parseObject(extDataStr, RecommendQuestionOne.class);
        if (extData == null) return;
        RecommendQuestionOneHolder holder = (RecommendQuestionOneHolder) extHolder;
        holder.setData(extData);
        // The holder fills itself, and the feedback view opens the shared feedback dialog for this
        // recommendation.
        holder.feedbackView.setOnClickListener(v -> {
            onRecommendQuestionOneClick(extData, v);
        });
    }

    private void onRecommendQuestionOneClick(RecommendQuestionOne extData, View v) {
        VdsAgent.lambdaOnClick(v);
        // Uses the single-question recommendation's feedback data and id.
        showFeedbackDialog(extData.getFeedback(), extData.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定相似问题推荐
     */
    private void bindRecommendQuestionList(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        RecommendQueAlikeList extData = JSON.parseObject(extDataStr, RecommendQueAlikeList.class);
        if (extData == null) return;
        RecommendQuestionListHolder holder = (RecommendQuestionListHolder) extHolder;
        holder.setData(extData);
        // Same wiring as the single-question card, using the similar-question list's feedback data
        // and id.
        holder.feedbackView.setOnClickListener(v -> {
            onRecommendQuestionListClick(extData, v);
        });
    }

    private void onRecommendQuestionListClick(RecommendQueAlikeList extData, View v) {
        VdsAgent.lambdaOnClick(v);
        showFeedbackDialog(extData.getFeedback(), extData.getId());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 绑定带看行程提醒
     */
    private void bindLookHouseTravel(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        LookHouseTravelModel extData = JSON.parseObject(extDataStr, LookHouseTravelModel.class);
        if (extData == null) return;
        LookHouseTravelRemindHolder holder = (LookHouseTravelRemindHolder) extHolder;
        // This holder gets isSender along with the model, so it can lay out for either side.
        holder.setData(extData, isSender);
    }

    /**
     * 绑定交付流程
     */
    private void bindPropertyDeliveryProcess(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        PropertyDeliveryProcessModel extData = JSON.parseObject(extDataStr, PropertyDeliveryProcessModel.class);
        if (extData == null) return;
        PropertyDeliveryProcessHolder holder = (PropertyDeliveryProcessHolder) extHolder;
        // As with the other side-aware cards, a null parse leaves the holder unfilled; otherwise
        // the model and side go to the holder.
        holder.setData(extData, isSender);
    }

    /**
     * 绑定获取密码卡片
     */
    private void bindGetPassword(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        GetPasswordModel extData = JSON.parseObject(extDataStr, GetPasswordModel.class);
        if (extData == null) return;
        GetPasswordHolder holder = (GetPasswordHolder) extHolder;
        // The password card is filled by its holder from the parsed model and the side flag.
        holder.setData(extData, isSender);
    }

    /**
     * 绑定物品列表
     */
    private void bindGoodsList(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        GoodListCardModel extData = JSON.parseObject(extDataStr, GoodListCardModel.class);
        if (extData == null) return;
        GoodsListHolder holder = (GoodsListHolder) extHolder;
        // The goods list card is filled by its holder from the parsed model and the side flag.
        holder.setData(extData, isSender);
    }

    /**
     * 绑定交付确认
     */
    private void bindDeliveryConfirm(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        DeliveryConfirmModel extData = JSON.parseObject(extDataStr, DeliveryConfirmModel.class);
        if (extData == null) return;
        DeliveryConfirmHolder holder = (DeliveryConfirmHolder) extHolder;
        // The delivery confirmation card is filled by its holder from the parsed model and the
        // side flag.
        holder.setData(extData, isSender);
    }

    /**
     * 绑定看房推荐
     */
    private void bindLookHouseRecommend(MessageAdapter.ViewHolder extHolder, boolean isSender) {
        String extDataStr = (String) extHolder.getData().getMsg().getExtMap().get("extData");
        LookHouseRecommendModel extData = JSON.parseObject(extDataStr, LookHouseRecommendModel.class);
        if (extData == null) return;
        LookHouseRecommendHolder holder = (LookHouseRecommendHolder) extHolder;
        // The viewing recommendation card is filled by its holder from the parsed model and the
        // side flag.
        holder.setData(extData, isSender);
    }
}
