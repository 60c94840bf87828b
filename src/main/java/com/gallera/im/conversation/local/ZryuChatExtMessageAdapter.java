/*
 * Creates and binds the custom chat bubbles of a conversation screen, choosing a layout, a holder
 * and a bind routine from the message type packed into each view type. onCreateView,
 * onCreateViewHolder and onBindViewHolder branch on the same type codes, so a layout, the holder
 * that reads it and the cast in the bind step must change together. Most bind routines parse the
 * message's "extData" entry into a model with fastjson, fill the holder and attach click handlers
 * that open routed pages, start activities or call gateway endpoints. The conversation id,
 * shortened when it contains "app_", is the user id sent with each request, routed page and
 * tracking event.
 */
package com.gallera.im.conversation.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.jaltero.baselibrary.utils.ScreenUtils2;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.utils.DateUtils2;
import com.gallera.commonlib.utils.CustomerHouseRouter;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.R;
import com.gallera.im.activity.HouseRecommendActivity;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.conversation.ConversationChatActivity;
import com.gallera.im.conversation.holder.AreaHouseHolder;
import com.gallera.im.conversation.holder.CustomRequiredHolder;
import com.gallera.im.conversation.holder.QuestionSelectHolder;
import com.gallera.im.conversation.holder.QuestionSystemHolder;
import com.gallera.im.conversation.holder.ReserveHouseHolder;
import com.gallera.im.conversation.holder.VrTakeLookCardHolder;
import com.gallera.im.conversation.holder.WorkWechatCardHolder;
import com.gallera.im.conversation.holder.ZryHouseSourceHolder;
import com.gallera.im.conversation.holder.ZryuHouseSourceHolder;
import com.gallera.im.conversation.holder.ZryuImSystemHolder;
import com.gallera.im.model.AppointCompleteBean;
import com.gallera.im.model.CustomRequiredModel;
import com.gallera.im.model.NewHouseCardModel;
import com.gallera.im.model.PreconditionBean;
import com.gallera.im.model.QuestionModel;
import com.gallera.im.model.QuestionSelectMsgModel;
import com.gallera.im.model.ReserveHouseMsgModel;
import com.gallera.im.model.UserIsExistsModel;
import com.gallera.im.model.UserPortrait;
import com.gallera.im.model.VrTakeLookModel;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.model.ZryuHouseCardModel;
import com.zaldevex.ziroomcustomer.im.message.AVIMMessage;
import com.gallera.im.view.VrEntryDialog;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomimage.info.ImageControllerUtil;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.sdk.service.ImServiceHolder;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.TimeUtil;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

/**
 * 会话页面的扩展消息适配器，负责自定义消息气泡的创建与绑定
 */
public class ZryuChatExtMessageAdapter extends DefaultExtMessageAdapter {
    /**
     * Used for inflation, resources, toasts and routing; click paths cast it to Activity or
     * ConversationChatActivity, so those cards need such a context.
     */
    private Context context;
    /**
     * Pixel size of 1dp on this device; corner radii below are multiples of it, e.g. spacingPx*12
     * is 12dp.
     */
    private final int spacingPx;
    /**
     * Sent as uid or userId in requests, routed pages and tracking events; stays null with the
     * one-argument constructor.
     */
    private String conversationId;
    /**
     * userName and orderNum are read from the last message's ext map by the two-argument
     * constructor and stay null otherwise.
     */
    private String userName;
    private String orderNum;

    public ZryuChatExtMessageAdapter(Context context) {
        this.context = context;
        spacingPx = DensityUtils.dip2px(context, 1);
    }

    public ZryuChatExtMessageAdapter(Context context, Conversation2 conver) {
        this.context = context;
        spacingPx = DensityUtils.dip2px(context, 1);
        conversationId = conver.getConversationId();
        // Either the last message or its ext map may be absent, leaving both fields null; present
        // values must be Strings or the casts throw ClassCastException.
        if(conver.getLastMessage() != null && conver.getLastMessage().getExtMap() != null) {
            userName = (String) conver.getLastMessage().getExtMap().get("userName");
            orderNum = (String) conver.getLastMessage().getExtMap().get("orderNum");
        }
        // contains matches "app_" anywhere, and the first four characters are then dropped, e.g.
        // "app_10086" becomes "10086".
        if(conversationId != null && conversationId.contains("app_")) {
            conversationId = conversationId.substring(4);
        }

    }

    /**
     * Fallback holder for unlisted types; its TextView is attached by
     * ZryuChatExtMessageAdapter$ExtViewHolder_ViewBinding and onBindViewHolder prints the raw ext
     * map into it.
     */
    static class ExtViewHolder extends MessageAdapter.ViewHolder {
        @BindView(7508)
        TextView tv;

        ExtViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Type 104 yields a null view, matching the null holder from onCreateViewHolder. Types routed
     * through createMeOrHeView pass isFromMe so the sender side is taken into account; the rest
     * are inflated directly with attachToRoot false, leaving the parent to add them.
     */
    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);

        boolean isFromMe = MessageAdapter.isFromMe(viewType);
        View view = null;
        // The view type packs both the sender side and the message type; the two MessageAdapter
        // helpers split them apart.
        int msgType = MessageAdapter.getMsgType(viewType);
        if (msgType != 104) {
            // Sent and received calls use different layouts, and both must contain the two views
            // PhoneMediaViewHolder's binding requires, or findRequiredViewAsType throws.
            if (msgType == 110) { //音视频通话
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, isFromMe ? R.layout.phone_ext_message_adapter : R.layout.zryu_chat_ext_message_adapter_layout);
            } else if(msgType == 1010) {
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, R.layout.zryu_chat_ext_message_adapter_10);
            } else if (msgType == 1020) {
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, R.layout.zryu_chat_ext_message_adapter_6);
            } else if(msgType == 1045) { //企业微信卡片
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, R.layout.zryu_chat_ext_message_adapter_8);
            } else if(msgType == 1070) {
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_2, parent, false);
            } else if (msgType == 1012) {
                // 1012 and 1030/1031 inflate the same layout and get the same holder below.
                // That holder binds its views from this layout.
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_4, parent, false);
            } else if(msgType == 1013) {
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, R.layout.zryu_chat_ext_message_adapter_9);
            } else if(msgType == 1030 || msgType == 1031) {
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_4, parent, false);
            } else if(msgType == 105 || (msgType >= 400 && msgType <= 408)) { //系统消息
                // 105 and 400–408 share this layout and one holder class here, while
                // onBindViewHolder binds 105 as plain text and 400–408 through bindQuestionSystem.
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_11, parent, false);
            } else if(msgType >= 500 && msgType <= 508) { //问答选择
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_5, parent, false);
            } else if(msgType == 1040 || msgType == 1041) {
                view = inflater.inflate(R.layout.zryu_chat_ext_message_adapter_3, parent, false);
            } else if(msgType == 1042) { //VR带看卡片
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe, R.layout.zryu_chat_ext_message_adapter_7);
            } else {
                // Any type not listed gets a plain text layout chosen by side, read by
                // ExtViewHolder.
                view = MessageAdapter.createMeOrHeView(inflater, parent, isFromMe,
                        isFromMe ? R.layout.zryu_chat_ext_message_adapter : R.layout.chat_ext_message_adapter_layout);
            }
        }
        return view;
    }



    /**
     * Must mirror onCreateView branch for branch: each holder binds views from the layout inflated
     * for the same type, and onBindViewHolder later casts to exactly these classes. Type 104 gets
     * null.
     */
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, View itemView) {
        MessageAdapter.ViewHolder holder = null;
        int msgType = MessageAdapter.getMsgType(viewType);
        if (msgType != 104) {
            if (msgType == 110) {
                holder = new PhoneMediaViewHolder(itemView, this);
            } else if(msgType == 1010) {
                holder = new ZryHouseSourceHolder(itemView, this);
            } else if (msgType == 1020) {
                holder = new AreaHouseHolder(itemView, this);
            } else if(msgType == 1045) { //企业微信卡片
                holder = new WorkWechatCardHolder(itemView, this);
            } else if(msgType == 1070) { //需求卡片
                holder = new CustomRequiredHolder(itemView, this);
            } else if (msgType == 1012) {
                holder = new ZryHouseSourceHolder(itemView, this);
            } else if(msgType == 1013) {
                holder = new ZryuHouseSourceHolder(itemView, this);
            } else if(msgType == 1030) {
                holder = new ZryHouseSourceHolder(itemView, this);
            } else if(msgType == 1031) {
                holder = new ZryHouseSourceHolder(itemView, this);
            } else if(msgType == 105 || (msgType >= 400 && msgType <= 408)) {
                holder = new ZryuImSystemHolder(itemView, this);
            } else if (msgType >= 500 && msgType <= 508) { //问答选择
                holder = new QuestionSelectHolder(itemView, this);
            } else if (msgType == 1040 || msgType == 1041) {
                holder = new ReserveHouseHolder(itemView, this);
            } else if(msgType == 1042) { //vr带看卡片
                holder = new VrTakeLookCardHolder(itemView, this);
            } else {
                holder = new ExtViewHolder(itemView);
            }
        }
        return holder;
    }

    /**
     * Normalises extData first, then dispatches on the message type; each cast relies on
     * onCreateViewHolder having built the matching holder class.
     */
    @Override
    public void onBindViewHolder(MessageAdapter.ViewHolder holder, int position) {
        final int type = holder.getItemViewType();
        final boolean isFromMe = MessageAdapter.isFromMe(type);
        final int msgType = MessageAdapter.getMsgType(type);
        // Runs before normalisation, so a JSONObject payload is serialised for the log too;
        // getExtMap() must be non-null here and below.
        LogUtils2.e("ChatExtMessageAdapter","onBindViewHolder extData :  "+ JSON.toJSONString(holder.getData().getMsg().getExtMap().get("extData")));
        Object obj = holder.getData().getMsg().getExtMap().get("extData");
        // A JSONObject payload is replaced in the ext map by its JSON text, so the bind routines
        // that cast extData to String work, and later binds of the same message already find a
        // string.
        if(obj instanceof JSONObject) {
            String json = JSON.toJSONString(obj);
            holder.getData().getMsg().getExtMap().put("extData",json);
        }



        if (msgType != 104) {
            if (msgType == 105) {
                bindImSystemMessage(holder, isFromMe);
            } else if (msgType == 110) {
                bindPhoneMediaHolder((PhoneMediaViewHolder) holder, isFromMe);
            } else if(msgType == 1010 || msgType == 1012 || msgType == 1030 || msgType == 1031) {
                bindNewHouseCard(msgType, holder, isFromMe);
            } else if(msgType == 1020) {
                bindNoOpHolder(holder, isFromMe);
            } else if(msgType == 1045) { //企业微信卡片
                bindWorkWechatCard(holder, isFromMe);
            } else if (msgType == 1070) { //客户需求卡片
                bindCustomRequired(holder, isFromMe);
            } else if(msgType == 1013) {
                bindZryuHouseCard(msgType, holder, isFromMe);
            } else if (msgType >= 400 && msgType <= 408) {
                bindQuestionSystem(holder, isFromMe);
            } else if (msgType >= 500 && msgType <= 508) {
                bindQuestionSelect(msgType, holder, isFromMe);
            } else if(msgType == 1040 || msgType == 1041) {
                bindReserveHouse(holder, isFromMe);
            } else if(msgType == 1042) {
                bindVrTakeLookCard(holder, isFromMe);
            } else { // default
                IMMessage msg = holder.getData().getMsg();
                ((ExtViewHolder) holder).tv.setText("ext type TYPE_HOUSE: " + JSON.toJSONString(msg.getExtMap()));
            }
        }
    }

    /**
     * 绑定 VR 带看行程卡片
     * @param holder 聊天消息view holder
     * @param isFromMe 是否是自己发出的
     */
    private void bindVrTakeLookCard(MessageAdapter.ViewHolder holder, boolean isFromMe) {
        // A missing extData parses to null and the method returns, leaving the holder as it was.
        final VrTakeLookModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), VrTakeLookModel.class);
        if(model == null) {
            return;
        }
        VrTakeLookCardHolder mHolder = (VrTakeLookCardHolder) holder;
        RoundingParams rounding = new RoundingParams();
        GenericDraweeHierarchy hierarchyType = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        hierarchyType.setRoundingParams(rounding);
        // Fresco corner order is top-left, top-right, bottom-right, bottom-left: from me the
        // top-left is 12dp and top-right 4dp, from the other side mirrored, bottom corners square;
        // the image view gets the same radii.
        if(isFromMe){
            rounding.setCornersRadii(spacingPx*12, spacingPx*4,0, 0);
            mHolder.imageView.setImageUri(model.getHouseImg())
                    .setCornersRadii(ScreenUtils2.dip2px(context, 12), ScreenUtils2.dip2px(context, 4),0, 0)
                    .display();
        } else {
            rounding.setCornersRadii(spacingPx*4, spacingPx*12,0, 0);
            mHolder.imageView.setImageUri(model.getHouseImg())
                    .setCornersRadii(ScreenUtils2.dip2px(context, 4), ScreenUtils2.dip2px(context, 12),0, 0)
                    .display();
        }

        mHolder.descText.setText(model.getHouseDesc());
        mHolder.priceText.setText(model.getHousePrice());
        mHolder.titleText.setText(model.getHouseTitle());
        // 点击事件
        mHolder.itemView.setOnClickListener((view)->{
            openVrHouseDetail(model, view);
        });
        // vr按钮
        mHolder.itemView.findViewById(R.id.vr_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the card's VR link and inventory number, a fixed source code and the
                // conversation id.
                VrEntryDialog entryDialog = new VrEntryDialog(context, model.getVrUrl(),
                        model.getHouseInvNo(), "ZO_VRKP",
                        conversationId, null);
                entryDialog.show();
            }
        });
    }

    /**
     * 点击事件---打开房源详情
     */
    private void openVrHouseDetail(VrTakeLookModel model, View view) {
        // Null or empty inventory numbers do nothing; any other value must be a decimal integer or
        // Integer.parseInt throws NumberFormatException.
        if(!TextUtils.isEmpty(model.getHouseInvNo())) {
            Bundle bundle = new Bundle();
            bundle.putInt("invNo",Integer.parseInt(model.getHouseInvNo()));
            ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
        }
    }

    /**
     * 绑定 企业微信卡片
     */
    private void bindWorkWechatCard(MessageAdapter.ViewHolder holder, boolean isFromMe) {
        // All rendering is left to WorkWechatCardHolder.setData; a null model leaves the card
        // untouched.
        WorkWechatCardModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), WorkWechatCardModel.class);
        if(model == null) {
            return;
        }
        WorkWechatCardHolder mHolder = (WorkWechatCardHolder) holder;
        mHolder.setData(model);
    }

    /**
     * 渲染 IM系统消息
     */
    private void bindImSystemMessage(MessageAdapter.ViewHolder holder, boolean fromMe) {
        // Reads the plain message content, not extData, so this type needs no JSON payload.
        String msg = holder.getData().getMsg().getMsgContent();
        ZryuImSystemHolder mHolder = (ZryuImSystemHolder) holder;
        mHolder.messageText.setText(msg);
    }

    /**
     * 绑定 房源卡片
     */
    private void bindZryuHouseCard(int viewType, MessageAdapter.ViewHolder holder, boolean isFromMe) {
        // A missing extData gives a null model and nothing is bound.
        ZryuHouseCardModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), ZryuHouseCardModel.class);
        if(model == null) {
            return;
        }
        ZryuHouseSourceHolder mHolder = (ZryuHouseSourceHolder) holder;
        mHolder.houseTitle.setText(model.getName());
        RoundingParams rounding = new RoundingParams();
        // From me both top corners are 4dp; otherwise top-left 4dp and top-right 12dp; bottom
        // corners stay square.
        if(isFromMe){
                rounding.setCornersRadii(spacingPx*4, spacingPx*4,
                    0, 0);
        } else {
            rounding.setCornersRadii(spacingPx*4, spacingPx*12,
                    0, 0);
        }
        // A new hierarchy is built on each bind, so the radii chosen above replace those from the
        // previous message shown in this holder.
        GenericDraweeHierarchy hierarchyType = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        hierarchyType.setRoundingParams(rounding);
        mHolder.houseImage.setHierarchy(hierarchyType);
        mHolder.houseImage.setController(ImageControllerUtil.frescoController(model.getHeadImg()));
        // Price and unit are joined with no space, e.g. "3000" and "元/月" give "3000元/月".
        mHolder.houseRent.setText(model.getPrice()+model.getPriceUnit());
        List<String> label = model.getLabel();
        // Each label is prefixed with "|" and the first character then dropped, e.g. ["近地铁","精装"]
        // gives "|近地铁|精装" then "近地铁|精装"; an empty list sets empty text, a null list leaves
        // houseArea untouched.
        StringBuilder builder = new StringBuilder();
        if(label != null) {
            for (String s : label) {
                builder.append("|");
                builder.append(s);
            }
            if(builder.length() > 0) {
                builder.deleteCharAt(0);
            }
            LogUtil2.e("ChatExtMessageAdapter", builder.toString());
            mHolder.houseArea.setText(builder.toString());
        }
    }

    /**
     * 绑定 自主客户需求卡片
     */
    private void bindCustomRequired(MessageAdapter.ViewHolder holder, boolean isFromMe) {
        final CustomRequiredModel customRequiredModel = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), CustomRequiredModel.class);
        if(customRequiredModel == null) {
            return;
        }
        CustomRequiredHolder mHolder = (CustomRequiredHolder) holder;
        mHolder.extraText2.setText(customRequiredModel.getRequirementTitle());
        mHolder.row5Title.setText(customRequiredModel.getIntentCircle());
        mHolder.row7Title.setText(customRequiredModel.getRemark());
        // Each optional row is shown whether or not its value is empty; see bindOptionalText.
        bindOptionalText(mHolder.row1Layout, mHolder.row1Title, customRequiredModel.getPsychoPriceDesc());//租金
        bindOptionalText(mHolder.row9Layout, mHolder.row9Title, customRequiredModel.getPersonNum());//人数
        bindOptionalText(mHolder.row2Layout, mHolder.row2Title, customRequiredModel.getCheckInDate());//入住时间
        bindOptionalText(mHolder.row10Layout, mHolder.row10Title, customRequiredModel.getLeaseTypeDesc());
        bindOptionalText(mHolder.row8Layout, mHolder.row8Title, customRequiredModel.getLabelProp1Desc());
        bindOptionalText(mHolder.row5Layout, mHolder.row5Title, customRequiredModel.getWorkPlace());//工作地点
        bindOptionalText(mHolder.row3Layout, mHolder.row3Title, customRequiredModel.getIntentCircle());//意向商圈
        bindOptionalText(mHolder.row6Layout, mHolder.row6Title, customRequiredModel.getCommuteTypeDesc());//通勤方式
        bindOptionalText(mHolder.row4Layout, mHolder.row4Title, customRequiredModel.getLabelProp2Desc());

        // Raw values go under plain keys and display strings under keys ending in "Desc";
        // buildSelectedContent skips the Desc keys, while updateUserPortrait and the new-customer
        // page receive all of them.
        final JSONObject requirement = new JSONObject();
        requirement.put("psychoPrice",customRequiredModel.getPsychoPrice());
        requirement.put("intentCircle",customRequiredModel.getIntentCircle());
        requirement.put("personNum",customRequiredModel.getPersonNum());
        requirement.put("checkInDate",customRequiredModel.getCheckInDate());
        requirement.put("leaseType",customRequiredModel.getLeaseType());
        requirement.put("workPlace",customRequiredModel.getWorkPlace());
        requirement.put("commuteType",customRequiredModel.getCommuteType());
        requirement.put("labelProp1",customRequiredModel.getLabelProp1());
        requirement.put("labelProp2",customRequiredModel.getLabelProp2());
        requirement.put("labelProp3",customRequiredModel.getLabelProp3());

        requirement.put("psychoPriceDesc",customRequiredModel.getPsychoPriceDesc());
        requirement.put("leaseTypeDesc",customRequiredModel.getLeaseTypeDesc());
        requirement.put("labelProp1Desc",customRequiredModel.getLabelProp1Desc());
        requirement.put("labelProp2Desc",customRequiredModel.getLabelProp2Desc());
        requirement.put("labelProp3Desc",customRequiredModel.getLabelProp3Desc());
        requirement.put("commuteTypeDesc",customRequiredModel.getCommuteTypeDesc());

        // Starts an asynchronous request whose reply sets this button's text and tap handler; the
        // tag it stores lets a late reply for a rebound holder be ignored.
        bindUserExistsButton(mHolder.extraText1, requirement);   //客户需求卡片按钮

        //发送埋点
        trackCustomerNeedUpdate("1", requirement);

        // Sets a listener that does nothing; the reply handler in bindUserExistsButton installs
        // the working one.
        mHolder.extraText1.setOnClickListener( view -> {

        });

    }

    /**
     * 更新客户需求埋点
     * @param fromType 1 绑定需求卡片时，2 点击需求按钮时
     */
    private void trackCustomerNeedUpdate(String fromType, JSONObject questionObject) {
        String questionSelectedContent = buildSelectedContent(questionObject); //组合内容
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("questionSelectedContent", questionSelectedContent);
            json.put("fromType", fromType);
            json.put("userId",conversationId);
            // String.split drops trailing empty strings, so "2|1|" counts 2, while empty content
            // "" still counts 1.
            json.put("updateNumber",questionSelectedContent.split("\\|").length);
            TrackManager.trackEvent("IMUpdateCustomerNeed",json  );
        } catch (JSONException e ){
            e.printStackTrace();
        }
    }

    /**
     * 组合内容，跳过描述字段，各值以"|"结尾
     */
    private String buildSelectedContent(JSONObject questionObject) {
        // E.g. {psychoPrice:"2", personNum:"1", psychoPriceDesc:"…"} gives "2|1|" or "1|2|"
        // depending on the object's key iteration order; null or empty values add nothing.
        String selectedContent = "";
        if (questionObject != null && questionObject.size() != 0) {
            StringBuilder builder = new StringBuilder();
            Set<String> keyset = questionObject.keySet(); //所有key
            for(String key : keyset) {
                // Any key containing "Desc" anywhere is skipped, not only a suffix.
                if(!key.contains("Desc")) {
                    // getString turns non-string values into text, and appendSeparator returns ""
                    // for null, so missing fields leave no empty segment.
                    builder.append(appendSeparator(questionObject.getString(key)));
                }
            }
            selectedContent = builder.toString();
        } else {
            selectedContent = "";
        }
        return selectedContent;
    }

    /**
     * 添加 分隔符
     */
    private String appendSeparator(String key) {
        if(key == null || key.length() <= 0) {
            return "";
        }
        return key + "|";
    }

    /**
     * Always makes the row visible, showing the text or an empty string when it is null or empty;
     * the returned false is not used by any caller.
     */
    private boolean bindOptionalText(ViewGroup layout, TextView textView, String text){
        boolean isEmpty = TextUtils.isEmpty(text);
        if(isEmpty){
            layout.setVisibility(View.VISIBLE);
            textView.setText("");
        } else {
            layout.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
        return false;
    }

    /**
     * viewType here is the message type (1010, 1012, 1030 or 1031), not the packed view type.
     */
    private void bindNewHouseCard(int viewType, MessageAdapter.ViewHolder holder, boolean isFromMe) {
        NewHouseCardModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), NewHouseCardModel.class);
        if(model == null) {
            return;
        }
        ZryHouseSourceHolder mHolder = (ZryHouseSourceHolder) holder;
        mHolder.houseTitle.setText(model.getHouseTitle());
        RoundingParams rounding = new RoundingParams();

        // 1012 and 1031 round all four corners at 4dp on both sides; the others round only the
        // top, 4dp and 4dp from me or 4dp and 12dp from the other side.
        if(viewType == 1012 || viewType == 1031){
            rounding.setCornersRadii(spacingPx*4, spacingPx*4, spacingPx*4, spacingPx*4);
        } else {
            if(isFromMe){
                rounding.setCornersRadii(spacingPx*4, spacingPx*4,
                        0, 0);
            } else {
                rounding.setCornersRadii(spacingPx*4, spacingPx*12,
                        0, 0);
            }
        }
        GenericDraweeHierarchy hierarchyType = new GenericDraweeHierarchyBuilder(context.getResources()).build();
        hierarchyType.setRoundingParams(rounding);
        mHolder.houseImage.setHierarchy(hierarchyType);
        mHolder.houseImage.setController(ImageControllerUtil.frescoController(model.getHouseImg()));
        mHolder.houseRent.setText(model.getHousePrice());
        mHolder.houseArea.setText(model.getHouseDesc());
        // The tag opens the recommendation screen for every subtype.
        mHolder.houseTag.setOnClickListener((view)->{
            onHouseRecommendClick(model, view);
        });
        // 1010 and 1030 open router info from the status view and start a viewing from the address
        // view; 1012 and 1031 use the address view to open the customer detail page instead.
        if(viewType != 1012 && viewType != 1031) {
            mHolder.houseStatus.setOnClickListener((view)->{
                onHouseRouterClick(model, view);
            });
            mHolder.houseAddress.setText("生成带看");
            mHolder.houseAddress.setOnClickListener((view)->{
                onCreateViewingClick(model, view);
            });
        } else {
            mHolder.houseAddress.setText("处理约看");
            mHolder.houseAddress.setOnClickListener((view)->{
                openCustomerDetail(view);
            });
        }
        // 卡片点击事件
        mHolder.itemView.setOnClickListener((view) -> {
            onHouseDetailClick(model, view);
        });
    }

    /**
     * 打开推荐页添加房源
     */
    private void onHouseRecommendClick(NewHouseCardModel model, View view) {
        // Started for a result with request code 1112, delivered to the hosting Activity's
        // onActivityResult, so the context must be an Activity; getExtra() must be non-null for
        // the city code.
        Intent intent = new Intent(context, HouseRecommendActivity.class);
        intent.putExtra("invNo", String.valueOf(model.getHouseInvNo()));
        intent.putExtra("cityCode",model.getExtra().getHouseCityCode());
        ((Activity) context).startActivityForResult(intent, 1112);
        // Tracking type "1" marks the recommend tap; onCreateViewingClick sends "2" and
        // onHouseDetailClick "3", each with the conversation id.
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("houseCardEventType", "1");
            json.put("uid", conversationId);
            TrackManager.trackEvent("IMHouseCard", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳转客户详情页面
     */
    private void openCustomerDetail(View view) {
        // Routes with the conversation id as userId.
        Bundle bundle = new Bundle();
        bundle.putString("userId", conversationId);
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
    }

    private void onHouseRouterClick(NewHouseCardModel model, View view) {
        // Delegates to CustomerHouseRouter with the web base URL and the card's inventory number.
        CustomerHouseRouter.getRouterInfo(context, UrlConfig.webUrl, model.getHouseInvNo());
    }
    private void onCreateViewingClick(NewHouseCardModel model, View view) {
        // The precondition reply arrives asynchronously and picks the next page; the tracking
        // event below is sent right away, whatever that reply turns out to be.
        checkAppointPrecondition(model.getHouseInvNo());
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("houseCardEventType", "2");
            json.put("uid", conversationId);
            TrackManager.trackEvent("IMHouseCard", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private void onHouseDetailClick(NewHouseCardModel model, View view) {
        Bundle bundle = new Bundle();
        // invNo must be a decimal integer: Integer.valueOf throws NumberFormatException on null or
        // other text, before the tracking event runs.
        bundle.putInt("invNo", Integer.valueOf(model.getHouseInvNo()));
        ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/houseDetail",bundle);
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("houseCardEventType", "3");
            json.put("uid", conversationId);
            TrackManager.trackEvent("IMHouseCard", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定带看行程卡片
     */
    private void bindReserveHouse(MessageAdapter.ViewHolder holder, boolean isFromMe) {
        // A missing extData gives a null model and nothing is bound.
        ReserveHouseMsgModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), ReserveHouseMsgModel.class);
        if(model == null) {
            return;
        }
        ReserveHouseHolder mHolder = (ReserveHouseHolder) holder;
        mHolder.headerView.setBackgroundResource(R.drawable.zryu_chat_ext_message_adapter_drawable_3);

        // Time and address fill the more and subtitle texts, the title is fixed, and the whole
        // house list is handed to the holder.
        mHolder.moreText.setText(model.getAppointTime());
        mHolder.subtitleText.setText(model.getAppointAddress());
        mHolder.titleText.setText("带看行程");
        mHolder.setData(model.getHouseList());

        mHolder.actionText.setOnClickListener((view)->{
            onAppointClick(model, view);
        });
    }

    private void onAppointClick(ReserveHouseMsgModel model, View view) {
        // Uses the order number and user name carried in this message's model, not the fields read
        // in the constructor.
        openAppointDetail(model.getOrderNum(), model.getUserName());
    }

    /**
     * 打开带看单详情
     */
    private void openAppointDetail(String orderNum,String userName){
        // Asks whether the order is completed; isCompleted 0 opens the trip detail page with user
        // id, order number and name, any other value opens the record page with only the user id.
        // A null reply does nothing, a failure shows its message as a toast.
        JSONObject params = new JSONObject();
        params.put("orderNum",orderNum);
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + UrlConfig.oAppointCompletedUrl, params, new LocalCallback<AppointCompleteBean>() {
            @Override
            public void onResult(AppointCompleteBean data) {
                super.onResult(data);
                if(data == null){
                    return;
                }
                if(data.getIsCompleted() == 0){ //带看行程
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",conversationId);
                    bundle.putString("orderNum",orderNum);
                    bundle.putString("name",userName);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/seeHouseDetailPage",bundle);
                } else {  //带看记录
                    Bundle bundle = new Bundle();
                    bundle.putString("userId",conversationId);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/seeHouseRecordPage",bundle);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });
    }

    private void bindQuestionSystem(MessageAdapter.ViewHolder holder, boolean isFromMe) {
        // Unlike the other bind routines, extData may be text or a JSONObject here; any exception,
        // including a failed holder cast, is caught and printed, leaving the text unchanged.
        try {
            Object obj =  holder.getData().getMsg().getExtMap().get("extData");
            QuestionSelectMsgModel questionSelectMsgModel = null;
            if(obj instanceof String) {
                questionSelectMsgModel = JSON.parseObject((String) obj, QuestionSelectMsgModel.class);
            } else if(obj instanceof JSONObject) {
                questionSelectMsgModel = JSON.parseObject(JSON.toJSONString(obj), QuestionSelectMsgModel.class);
            }
            if(questionSelectMsgModel == null) {
                return;
            }
            QuestionSystemHolder mHolder = (QuestionSystemHolder) holder;
            mHolder.questionText.setText(questionSelectMsgModel.getSystemMsg());
        } catch (Exception e ) {
            e.printStackTrace();
        }


    }

    /**
     * 查找问题，未找到时返回列表最后一项
     */
    private QuestionModel findQuestionByAnswerCode(int answerCode) {
        // The shared question list is scanned in order; an empty list returns null.
        List<QuestionModel> questionModels = QuestionFactory.getInstance().getQuestionList();
        QuestionModel findModel = null;
        for (int i = 0; i < questionModels.size(); i++) {
            findModel = questionModels.get(i);
            if(findModel.getAnswerCode() == answerCode)
                break;
        }
        return findModel;
    }

    /**
     * 绑定 问答式选择绑定
     */
    private void bindQuestionSelect(int viewType, MessageAdapter.ViewHolder holder, boolean isFromMe) {

        // The message type is used as the answer code, e.g. type 503 finds the question whose
        // answer code is 503.
        QuestionModel questionModel = findQuestionByAnswerCode(viewType);
        final QuestionSelectMsgModel model = JSON.parseObject((String) holder.getData().getMsg().getExtMap().get("extData"), QuestionSelectMsgModel.class);
        if(questionModel == null) {
            return;
        }
        if(model == null) {
            return;
        }
        QuestionSelectHolder mHolder = (QuestionSelectHolder) holder;
        mHolder.firstOption.setText(questionModel.getQuestionTitle());
        // Most codes yield one raw key and one Desc key; 501 and 504 yield a single key, and codes
        // with no branch yield none.
        JSONObject questionObject = buildQuestionAnswers(questionModel, model);
        // With one key its value is shown; with two, the Desc key's value is shown if it comes
        // first, otherwise values()[1], which is then the Desc entry, e.g. {psychoPrice:"2",
        // psychoPriceDesc:"low"} shows "low" either way. With zero or more than two keys
        // secondOption is not set here.
        Set keyset = questionObject.keySet();
        String key0 = keyset.isEmpty() ? "" : (String) keyset.toArray()[0];
        if(questionObject.size() == 1) {
            mHolder.secondOption.setText(questionObject.getString(key0));
        } else if(questionObject.size() == 2) {
            if(key0.contains("Desc"))
                mHolder.secondOption.setText(questionObject.getString(key0));
            else {
                Collection values = questionObject.values();
                mHolder.secondOption.setText((String) values.toArray()[1]);
            }
        }

        try {
            org.json.JSONObject json = new org.json.JSONObject();
            // Reports the text secondOption shows after the step above, with the conversation id.
            json.put("questionSelectedContent", mHolder.secondOption.getText().toString());
            json.put("uid", conversationId);
            TrackManager.trackEvent("IMNeedQuestions", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        QuestionModel findQuestion = findQuestionByAnswerCode(viewType);
        if(findQuestion == null) {
            return;
        }
        //绑定用户是否存在状态
        JSONObject questionObject2 = buildQuestionAnswers(findQuestion, model);
        bindUserExistsButton(mHolder.thirdOption, questionObject2);
    }

    /**
     * 根据问题和所选答案组装对应的需求字段
     */
    private JSONObject buildQuestionAnswers(QuestionModel questionModel, QuestionSelectMsgModel model) {
        JSONObject questionObject = new JSONObject();
        List<QuestionSelectMsgModel.QuestionOptions> seletedValues = model.getSeletedValues();
        int answerCode = questionModel.getAnswerCode();
        // Without a selection, only 501 with a custom value adds a field; otherwise an empty
        // object is returned.
        if(!ListUtil.isEmpty(seletedValues) || (answerCode == 501 && !TextUtils.isEmpty(model.getCustomValue()))) {
            // 501 uses the custom value only when nothing was selected; with a selection the date
            // comes from resolveCheckInDate.
            if(answerCode == 501) {
                if(ListUtil.isEmpty(seletedValues)) {
                    questionObject.put("checkInDate", model.getCustomValue());
                } else {
                    questionObject.put("checkInDate", resolveCheckInDate(model));
                }

            } else if(answerCode == 507) {
                // 507 joins every selected option, e.g. (show "A", value "1") and (show "B", value
                // "2") give labelProp2 "1,2" and labelProp2Desc "A,B"; the outer check ensures a
                // non-empty list here, so deleting the last comma stays in range.
                StringBuilder show = new StringBuilder();
                StringBuilder value = new StringBuilder();
                for (QuestionSelectMsgModel.QuestionOptions option : model.getSeletedValues()) {
                    show.append(option.getShow());
                    show.append(",");
                    value.append(option.getValue()).append(",");
                }
                show.deleteCharAt(show.length() - 1);
                value.deleteCharAt(value.length() - 1);
                questionObject.put("labelProp2", value.toString());
                questionObject.put("labelProp2Desc", show.toString());
            } else {
                // Single-choice codes read only the first selection; 504 stores the value without
                // a Desc key, and codes with no branch, such as 502 or 505, add nothing.
                QuestionSelectMsgModel.QuestionOptions option = seletedValues.get(0);
                String show = option.getShow();
                String value = option.getValue();
                if(answerCode == 500) { //租金
                    questionObject.put("psychoPrice", value);
                    questionObject.put("psychoPriceDesc", show);
                } else if(answerCode == 503) {
                    questionObject.put("leaseType", value);
                    questionObject.put("leaseTypeDesc", show);
                } else if(answerCode == 504) {
                    questionObject.put("personNum", value);
                } else if(answerCode == 506) { //通勤方式
                    questionObject.put("commuteType", value);
                    questionObject.put("commuteTypeDesc", show);
                } else if(answerCode == 508) {
                    questionObject.put("labelProp1", value);
                    questionObject.put("labelProp1Desc", show);
                }
            }
        }
        return questionObject;
    }

    /**
     * Maps the first selected value to text: "1" gives a fixed text, "2" to "6" add 7, 14, 21, 45
     * or 60 days (86400000 ms each) to now and format yyyy-MM-dd, e.g. "2" gives the date one week
     * from today; other values give "" and an empty list gives null.
     */
    private String resolveCheckInDate(QuestionSelectMsgModel model) {
        String checkInDate = null;
        if(!ListUtil.isEmpty(model.getSeletedValues())) {
            long time = 0L;
            String value = model.getSeletedValues().get(0).getValue();

            if("1".equals(value)) {
                checkInDate = "不确定";
            } else if("2".equals(value)) {
                time = System.currentTimeMillis() + 86400000L*7;
            } else if("3".equals(value)) {
                time = System.currentTimeMillis() + 86400000L*14;
            } else if("4".equals(value)) {
                time = System.currentTimeMillis() + 86400000L*21;
            } else if("5".equals(value)) {
                time = System.currentTimeMillis() + 86400000L*45;
            } else if("6".equals(value)) {
                time = System.currentTimeMillis() + 86400000L*60;
            } else {
                checkInDate = "";
            }
            // time stays 0 for "1" and unmatched values, so only the day-offset branches produce a
            // date.
            if(time > 0) {
                checkInDate = DateUtils2.getDateByTimestamp(time, "yyyy-MM-dd");
            }
        }
        return checkInDate;
    }

    @Override
    public void onHeadClick(MessageAdapter.ViewHolder holder) {
        MessageAdapter.isFromMe(holder.getItemViewType());

    }

    /**
     * 更新客户画像
     */
    private void updateUserPortrait(JSONObject requirement) {
        // uid and keeperId go in first and putAll then adds every requirement key, which would
        // overwrite either if the requirement used the same name; success logs the reply and shows
        // a toast.
        JSONObject params = new JSONObject();
        params.put("uid", conversationId);
        params.put("keeperId", ImSettings.getUser_account());
        params.putAll(requirement);
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + UrlConfig.updateUserPortraitUrl, params, new LocalCallback<UserPortrait>() {
            @Override
            public void onResult(UserPortrait data) {
                super.onResult(data);
                LogUtils2.e("ChatExtMessageAdapter", "onResult:  " + data);
                Toast.makeText(context, "更新成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 根据客户是否已存在，设置按钮文案及点击事件
     */
    protected void bindUserExistsButton(TextView textView, JSONObject requirement) {
        JSONObject params = new JSONObject();
        params.put("uid", conversationId);
        params.put("keeperId", ImSettings.getUser_account());
        // The tag is set before the request so the reply can tell whether this view was rebound
        // meanwhile.
        textView.setTag(requirement);
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + UrlConfig.isExistsUrl, params, new LocalCallback<UserIsExistsModel>() {
            @Override
            public void onResult(UserIsExistsModel data) {
                super.onResult(data);
                if(data == null) {
                    return;
                }
                // Reference comparison: once the view is bound to another message its tag is a
                // different object, and this stale reply is dropped.
                if(textView.getTag() != requirement) {
                    return;
                }
                // exists 1 gives the update label, any other value the create label; the captured
                // value also decides the tap path in onUserExistsClick.
                if(data.getExists() == 1) {
                    textView.setText("更新客户需求");
                } else {
                    textView.setText("创建客源");
                }
                textView.setOnClickListener(view -> ZryuChatExtMessageAdapter.this.onUserExistsClick(data.getExists(), requirement));
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 已存在的客户更新需求，否则打开新建客源页
     */
    private void onUserExistsClick(int exists, JSONObject requirement) {
        // The tap event (fromType "2") is tracked before either path runs.
        trackCustomerNeedUpdate("2", requirement);
        if(exists == 1) {
            updateUserPortrait(requirement);
        } else {
            // For a new customer each requirement value is copied as a string, joined with the
            // conversation id and, when the chat activity has user info, its phone and name, then
            // passed as JSON text with pageFrom 1; the context must be a ConversationChatActivity.
            JSONObject customRequired = new JSONObject();
            for (String key : requirement.keySet()) {
                customRequired.put(key, requirement.getString(key));
            }
            customRequired.put("userId", conversationId);
            JSONObject userInfo = ((ConversationChatActivity) context).getUserInfo();
            if(userInfo != null) {
                customRequired.put("phone", userInfo.getString("phone"));
                customRequired.put("name", userInfo.getString("name"));
            }
            LogUtils2.e("ChatExtMessageAdapter", "onResult:  " + JSON.toJSONString(customRequired));
            Bundle bundle = new Bundle();
            bundle.putString("customRequired", customRequired.toJSONString());
            bundle.putInt("pageFrom", 1);
            ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/addDetailPage", bundle);
        }
    }

    /**
     * 生成带看前校验客户及带看状态，并跳转到对应页面
     */
    private void checkAppointPrecondition(String invNo) {
        JSONObject params = new JSONObject();
        // Branches below are checked in order and the first true flag decides; if none is true
        // nothing happens. A null reply does nothing, a failure shows a toast.
        params.put("keeperId", ImSettings.getUser_account());
        params.put("userId", conversationId);
        GateWayService.requestGateWayService(context, UrlConfig.webUrl + "order/oAppoint/precondition", params, new LocalCallback<PreconditionBean>() {
            @Override
            public void onResult(PreconditionBean data) {
                super.onResult(data);
                if(data == null) {
                    return;
                }
                if(data.isUSER_NOT_EXIST()) {
                    // Opens the add-detail page prefilled with user id and the chat activity's
                    // phone and name, plus the inventory number, so the new customer is tied to
                    // this house.
                    JSONObject customRequired = new JSONObject();
                    customRequired.put("userId", conversationId);
                    JSONObject userInfo = ((ConversationChatActivity) context).getUserInfo();
                    if(userInfo != null) {
                        customRequired.put("phone", userInfo.getString("phone"));
                        customRequired.put("name", userInfo.getString("name"));
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("customRequired", customRequired.toJSONString());
                    bundle.putInt("pageFrom", 1);
                    bundle.putString("invNo", invNo);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/addDetailPage", bundle);
                } else if(data.isUSER_STATUS_XFP() || data.isRESERVE_STATUS_DLX()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", conversationId);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/customerDetailPage", bundle);
                } else if(data.isAPPOINT_STATUS_DQR()) {
                    // This branch passes the existing order number and isShowType 1 to
                    // addTakeLook; the later branch opens the same page with no order number.
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageFrom", 1);
                    bundle.putInt("isShowType", 1);
                    bundle.putString("invNo", invNo);
                    bundle.putString("orderNum", data.getOrderNum());
                    bundle.putString("userId", conversationId);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/addTakeLook", bundle);
                } else if(data.isAPPOINT_STATUS_DDK()) {
                    ToastUtil.showToast("已存在带看行程");
                } else if(data.isAPPOINT_STATUS_NOT_DQR_DDK()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("pageFrom", 1);
                    bundle.putString("invNo", invNo);
                    bundle.putString("userId", conversationId);
                    ActivityRouter.open(context, "zaldevexCustomer://zrAppointManagerModule/addTakeLook", bundle);
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    public boolean isNeedLinkUnderLine() {
        return false;
    }

    @Override
    public void onImageLongClick(MessageAdapter.ImageViewHolder holder) {

    }

    @Override
    public void onTextLinkClick(MessageAdapter.TextViewHolder holder, String text, String link) {

    }

    @Override
    public int getHeadFailImage() {
        // 0 is not the id of any Android resource.
        return 0;
    }

    @Override
    public boolean isShowAck(int roleType) {
        return true;
    }

    @Override
    public boolean canHold(int roleType) {
        return true;
    }

    /**
     * Type 1020 is bound with nothing; AreaHouseHolder shows its layout as inflated.
     */
    private void bindNoOpHolder(MessageAdapter.ViewHolder holder, boolean isFromMe) {
    }

    /**
     * 绑定音视频通话消息
     */
    private void bindPhoneMediaHolder(PhoneMediaViewHolder holder, boolean isFromMe) {
        updatePhoneMediaStatus(holder, isFromMe);
    }

    private void updatePhoneMediaStatus(PhoneMediaViewHolder holder, boolean isFromMe) {
        // Visibility is reset to true first because holders are reused; event types 1, 2 and 4
        // then pass false. A null AVIMMessage returns early, keeping the previous text and icon.
        holder.setVisibility(true);
        IMMessage message = holder.getData().getMsg();
        AVIMMessage callMessageInfo = AVIMMessage.getInstance(message);
        if (callMessageInfo == null) {
            return ;
        }

        int hangupReason = callMessageInfo.getHangupReason();
        String tips = AVIMMessage.getHangupText(hangupReason);

        int eventType = callMessageInfo.getEventType();
        // ptext is "对方" when the message is addressed to the current user, else empty; getTo()
        // must be non-null.
        String ptext = message.getTo().equals(
                ImServiceHolder.getInstance().messageHandler
                        .getCurrentUser()) ? "对方" : "";

        if (1 == eventType) {
            holder.setVisibility(false);
            tips = "拔打电话";
        } else if (2 == eventType) {
            holder.setVisibility(false);
            tips = "接听";
        } else if (3 == eventType) {
            // Reasons 1 and 2 prefix ptext to the hangup text, 3 shows the length from
            // getDuration, 4 and 5 pick a text by direction, 6 a fixed text, and any other reason
            // keeps the plain hangup text.
            if (1 == hangupReason) {
                tips = ptext + tips;
            } else if (2 == hangupReason) {
                tips = ptext + tips;
            } else if (3 == hangupReason) {
                int duration = (int) callMessageInfo.getDuration();
                tips = "通话时长 " + TimeUtil.parseSeconds(duration);
            } else if (4 == hangupReason) {
                // Reason 4 decides by the addressee through ptext, while reason 5 decides by
                // isFromMe.
                tips = ptext.isEmpty() ? "忙线未接听" : "对方忙";
            } else if (5 == hangupReason) {
                tips = isFromMe ? "对方无应答" : "未接听";
            } else if (6 == hangupReason) {
                tips = "不支持类型";
            }
        } else if (4 == eventType) {
            holder.setVisibility(false);
            tips = "切换为语音类型";
        }

        holder.tv_statusText.setText(tips);

        holder.tv_statusText.setOnClickListener((view)->{
            onPhoneStatusClick(view);
        });

        int mediaType = callMessageInfo.getMediaType();
        // mediaType 1 picks one icon; any other value, including 0, picks the other.
        if (1 == mediaType) {
            holder.iv_phone_icon.setImageResource(R.drawable.zryu_chat_ext_message_adapter_drawable);
        } else {
            holder.iv_phone_icon.setImageResource(R.drawable.zryu_chat_ext_message_adapter_drawable_2);
        }
    }

    private static void onPhoneStatusClick(View view) {
    }


    /**
     * Holder for call messages; both views are attached by
     * ZryuChatExtMessageAdapter$PhoneMediaViewHolder_ViewBinding from either call layout.
     */
    public static class PhoneMediaViewHolder extends MessageAdapter.ViewHolder {
        @BindView(7549)
        ImageView iv_phone_icon;
        @BindView(7550)
        TextView tv_statusText;

        public PhoneMediaViewHolder(View view, ExtMessageAdapter adapter) {
            super(view, adapter);
        }

    }

}
