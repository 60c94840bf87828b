/*
 * Runs the keeper's chat screen with one owner on top of ConversationActivity. onCreate wires the
 * title bar, publishes the conversation id to ImSettings and ImSyncManager, builds a question
 * panel, loads the peer's profile, and registers a send observer that fires one gateway check
 * after an outgoing message. The template hooks filter tool codes, and tool taps open other
 * screens whose results onActivityResult turns into extension messages through sendExtMsg. A
 * work-contact request either sends a card message or draws a QR layout off screen into a bitmap
 * and sends it as an image. onResume re-registers the static instance and retries the pinned house
 * card.
 */
package com.gallera.im.conversation;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.im.R;
import com.gallera.im.activity.HouseRecommendActivity;
import com.gallera.im.activity.QuestionSelectActivity;
import com.gallera.im.adapter.QuestionSelectAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.conversation.local.ChatExtMessageAdapter;
import com.gallera.im.conversation.local.LocalTitleBar;
import com.gallera.im.conversation.local.QuestionFactory;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.NewHouseCardModel;
import com.gallera.im.model.QuestionModel;
import com.gallera.im.model.QuestionOptionsModel;
import com.gallera.im.model.QuestionSelectMsgModel;
import com.gallera.im.model.WechatQrInfoBean;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.sublet.FullScreenDialog;
import com.gallera.im.util.BitmapUtils;
import com.gallera.im.util.FileSaveCallback;
import com.gallera.im.util.ImSyncManager;
import com.gallera.im.view.OwnerHouseCard;
import com.zaldevex.avuikit.manager.IMManager;
import com.zaldevex.avuikit.utils.VideoStateManager;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatSendCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * Reads the base class's conversation, mContext, customPanelContainer and inputEditText directly,
 * so those must be ready by the time onCreate runs past super.onCreate.
 */
public class OwnerConversationChatActivity extends ConversationActivity {

    /**
     * Assigned in onCreate after super.onCreate returns; getTopTemplate and the profile callback
     * in loadUserInfo both write into it, so they rely on it being set by then.
     */
    private LocalTitleBar           titleBar;
    /**
     * Copied once from conversation in onCreate and passed raw as uid to the house card and the
     * work-contact requests; only checkOwnerDownloadApp strips a "yz_" prefix from it.
     */
    private String                  conversationId;   //业主uid
    /**
     * Stays null until batchGetImUserInfo succeeds, and is set to null again if a response lacks
     * this peer's key; getUserInfo hands out whatever is held at that moment.
     */
    private JSONObject              userInfo;
    /**
     * Only assigned here, so isShowAck always returns true for this screen.
     */
    private boolean                 showAck = true;
    /**
     * Shared singleton: onCreate points it at this conversation and onDestroy resets it to an
     * empty string.
     */
    private ImSyncManager           imSyncManager;
    /**
     * Holds the QR layout inflated most recently; layoutQrCardView reads it from the Glide
     * callback, so a second QR request before the first image loads makes both callbacks render
     * the newer layout.
     */
    private View                    qrCardView;
    /**
     * Static and set in every onCreate and onResume, so it refers to the chat screen created or
     * resumed last, until that one is destroyed. exit(), the QR inflation and the clipboard use
     * this instance rather than the one running the code.
     */
    private static Activity         currentActivity;  //前台activity，用于退出聊天页使用
    /**
     * Set from the status of a CRM_WORK_WECHAT tag in the profile; if several such tags arrive,
     * the last one in the list wins.
     */
    private String                  workWechatStatus; //企业微信标签（CRM_WORK_WECHAT）
    /**
     * Starts empty and getBottomTemplate appends to it on each call before matching, so its
     * contents depend on how many times that hook has run.
     */
    private List<String>            bottomTemplateCodes = new ArrayList<>();  //底部模版code
    /**
     * Null means no observer is registered; addSendObserver creates and registers it, and a
     * successful download check unregisters it and sets it back to null.
     */
    private ChatSendCallback    sendObserver; //消息监听
    /**
     * Set before the request goes out, kept true after a result, and reset to false only on
     * failure, so a check runs once per screen unless it fails.
     */
    private boolean                 isCheckingDownload; //是否检查业主是否下载app
    /**
     * Created lazily on the first showOwnerHouseCard call and reused on later resumes.
     */
    private OwnerHouseCard          ownerHouseCard;   //房源卡片
    /**
     * Set only from the card's display listener, not when the card is handed to the base, so
     * onResume keeps re-requesting the card until it reports that it displayed.
     */
    private boolean                 ownerHouseCardShown = false; //房源卡片是否已显示

    private final int priorityHigh   = 1;
    private final int priorityMedium = 2;
    private final int priorityNone   = -1;
    private final int priorityLow    = 1;
    /**
     * Starts at priorityNone (-1), so the first card passes the >= test in
     * setFixedCardWithPriority. With current 1, a card at 2 replaces it, one at 1 replaces it too,
     * and one at -1 is skipped.
     */
    private int       currentPriority       = priorityNone; // 当前显示卡片的优先级

    /**
     * This finishes only the chat screen created or resumed last, if any; older instances stay open.
     */
    public static void exit() {

        // Null before any instance is created and after the registered instance is destroyed, in
        // which case nothing happens.
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Runs first because conversation is read just below and must be usable once the base
        // setup returns.
        super.onCreate(savedInstanceState);

        // Registers this instance as the target of exit() and of the static lookups in the QR and
        // clipboard code.
        currentActivity = this;
        //初始化标题栏
        titleBar = new LocalTitleBar();
        // The title bar is handed to the base before its text and listener are set; "业主" is shown
        // until loadUserInfo replaces it with the peer's name.
        setTitleView(titleBar);
        //默认标题
        titleBar.setTitleText("业主");

        //设置当前会话ID,用于判断IM同步
        conversationId = conversation.getConversationId();
        // The chat id in ImSettings and the current id in ImSyncManager get the same value;
        // onDestroy clears only the ImSyncManager one.
        ImSettings.setChatId(conversation.getConversationId());
        imSyncManager = ImSyncManager.getInstance();
        imSyncManager.setCurrentConversationId(conversation.getConversationId());

        //设置标题栏事件监听，比如返回箭头点击
        titleBar.setOnItemClickListener(new DefaultTitleView.TitleClickListener() {
            @Override
            public void onBackImageClick() {

                // The back arrow finishes this instance only, whichever instance currentActivity
                // points at.
                finish();
            }

            @Override
            public void onRight1Click(ConversationTemplateUIContentTool conversationTemplateUIContentTool) {

            }

            @Override
            public void onRight2Click(ConversationTemplateUIContentTool conversationTemplateUIContentTool) {

            }

            @Override
            public void onTitleClick() {

            }
        });

        //初始化自定义View
        initCustomView();

        //加载用户信息
        loadUserInfo();

        //注册消息监听
        addSendObserver();
    }

    /**
     * 添加消息发送监听
     */
    private void addSendObserver() {

        // Prevents registering a second observer; since addSendObserver is only called from
        // onCreate, an observer removed after a successful check is not registered again for this
        // screen.
        if (sendObserver == null) {
            // Every send type, text, voice, image, video, file, position, statement, emoticon or
            // mention, routes to the same check and ignores the payload.
            sendObserver = new ChatSendCallback() {
                @Override
                public void onSendWord(String s) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendVoice(int length, Uri duration) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendImage(ArrayList<String> chosedImages) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendImage(String imagePath) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendVideo(String videoPath) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendFile(String fileUrl) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendPosition(PositionInfo positionInfo) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendComnStatement(String content) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendEmoticon(ConversationTemplateUIContentEmoticon emoticon) {

                    checkOwnerDownloadApp();
                }

                @Override
                public void onSendAtUser(String st, List<String> list) {

                    checkOwnerDownloadApp();
                }
            };
            // Stays registered until the check returns a result while the screen is alive, or
            // until onDestroy removes it.
            getIChatSendObservable().addIChatObservers(sendObserver);
        }
    }

    /**
     * 接口检查当前业主是否下载app
     */
    private void checkOwnerDownloadApp() {

        // 如果正在检查或已经检查过，直接返回
        if (isCheckingDownload) {

            // A send while a request is pending, or after a successful check, returns here without
            // calling the gateway.
            return;
        }
        // Set before the network call so several quick sends during the request cause only one
        // check.
        isCheckingDownload = true;

        JSONObject jsonParams = new JSONObject();
        // Keeper id and name come from the logged-in user in UserPreferences, not from the
        // conversation.
        jsonParams.put("keeperId", UserPreferences.getUser_account()); //管家id
        jsonParams.put("keeperName", UserPreferences.getAgentName());  //管家名字
        // Drops the first three characters when the id contains "yz_", e.g. "yz_123" gives "123";
        // an id without it is sent unchanged, and null stays null.
        String uid = conversationId != null && conversationId.contains("yz_")
                ? conversationId.substring(3) : conversationId; //业主uid
        jsonParams.put("uid", uid);
        // The response body is not read; only whether a result or a failure comes back changes the
        // state.
        GateWayService.requestGateWayService(this,
                ApiUrls.toreadUrl + "yz-radar/proprietor-zo-restful/keeperIm/getOwnerIsDownloadAppByUid",
                jsonParams,
                new LocalCallback<Object>() {
                    @Override
                    public void onResult(Object result) {

                        // Any result counts as done: the flag stays true, so no further checks are
                        // made from this screen.
                        super.onResult(result);
                        // 检查结束
                        isCheckingDownload = true;
                        // 取消观察，防止重复检查
                        if (!isFinishing()) {
                            // Skipped while finishing; in that case sendObserver stays non-null,
                            // so onDestroy removes it instead.
                            getIChatSendObservable().removeObserver(sendObserver);
                            sendObserver = null;
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                        super.onFailure(errorMsg);
                        // Clearing the flag lets the next outgoing message trigger a new attempt.
                        isCheckingDownload = false;
                    }
                });
    }

    /**
     * 展示房源卡片
     */
    private void showOwnerHouseCard() {

        //创建房源卡片
        if (ownerHouseCard == null) {
            // Built once; the uid is the raw conversationId, including any prefix.
            ownerHouseCard = new OwnerHouseCard();
            ownerHouseCard.setUid(conversationId);
            ownerHouseCard.setOnDisplayListener(new OwnerHouseCard.OnDisplayListener() {
                @Override
                public void onDisplay() {

                    // Marks the card as displayed so later onResume calls stop re-requesting it.
                    ownerHouseCardShown = true;
                    // 在卡片显示后滚动到聊天消息底部
                    if (!isFinishing()) {
                        // Scrolls after the card takes space so the newest message stays visible;
                        // skipped on a closing screen.
                        scrollToBottom();
                    }
                }
            });
        }
        // 使用继承 FixedCardContent 的 OwnerHouseCard， 使用优先级机制显示
        setFixedCardWithPriority(ownerHouseCard, priorityHigh);
    }

    /**
     * 卡片显示优先级管控。优先级不低于当前优先级的卡片才会显示，相等时覆盖当前卡片。
     *
     * @param card     卡片
     * @param priority 显示优先级
     */
    private void setFixedCardWithPriority(@Nullable FixedCardContent card, int priority) {
        // 优先级相等时会覆盖，或被覆盖
        if (priority >= currentPriority) {
            // Stores the new priority before the view is set, so a card of equal or higher
            // priority can replace this one later.
            currentPriority = priority;
            // A null card removes the pinned card from the base screen.
            setFixedCardView(card);
            // 移除卡片后，设置优先级为无优先级
            if (card == null) {
                // After a removal the priority drops to -1 so any later card can be shown; e.g.
                // removing with priority 2 first stores 2, then resets to -1.
                currentPriority = priorityNone;
            }
        }
    }


    @Override
    public ArrayList<ConversationTemplateUIContentTool> getTopTemplate(List<ConversationTemplateUIContentTool> templateUIContentToolList) {

        //设置标题栏图标
        String[] toolCodeTopList = new String[]{
                "TOOL_PLUS_ZO",
                "TOOL_PERSONAL_ZO",
        };
        // The result follows the order of toolCodeTopList, not the input, and each tool must have
        // a non-null code for the equals test; a code listed twice in the input is added twice.
        ArrayList<ConversationTemplateUIContentTool> topList = new ArrayList<>();
        for (String toolCode : toolCodeTopList) {
            for (ConversationTemplateUIContentTool tool : templateUIContentToolList) {
                if (tool.getCode().equals(toolCode)) {
                    topList.add(tool);
                }
            }
        }
        // The title bar gets the filtered list and is refreshed before the same list is returned
        // to the base.
        titleBar.setData(topList);
        titleBar.initFresh();
        return topList;
    }

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> templateUIContentToolList) {

        // Logs the whole incoming template list as JSON before filtering.
        LogUtil2.e("@chat#_", "getBottomTemplate:  " + JSON.toJSONString(templateUIContentToolList));

        //设置底部输入栏图标
        bottomTemplateCodes.add("TOOL_HOUSES");

        // Matches each wanted code against every input tool, so the result follows
        // bottomTemplateCodes' order and repeats a tool once per matching entry.
        ArrayList<ConversationTemplateUIContentTool> bottomList = new ArrayList<>();
        for (String toolCode : bottomTemplateCodes) {
            for (ConversationTemplateUIContentTool tool : templateUIContentToolList) {
                if (tool.getCode().equals(toolCode)) {
                    bottomList.add(tool);
                }
            }
        }
        return bottomList;
    }

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> templateUIContentToolList) {

        // Logs the incoming list for the label row before filtering.
        LogUtil2.e("@chat#_", "getCenterTemplate:  " + JSON.toJSONString(templateUIContentToolList));

        //自定义中部图标显示
        String[] toolCodeCenterList = new String[]{
                "TOOL_DAILY_LANGUAGE", //常用语
                "TOOL_NEED", //业主需求提单
                "TOOL_ZO_SEND_HOUSES", //发房
                "TOOL_SEND_WORK_WEIXIN", //发送企业微信名片
                "TOOL_VR"    //VR看房
        };
        // Holds the label row in the order of toolCodeCenterList: phrases, owner request, add
        // house, work contact, then VR; codes missing from the input are left out.
        ArrayList<ConversationTemplateUIContentTool> bottomList = new ArrayList<>();
        for (String toolCode : toolCodeCenterList) {
            for (ConversationTemplateUIContentTool tool : templateUIContentToolList) {
                if (tool.getCode().equals(toolCode)) {
                    bottomList.add(tool);
                }
            }
        }
        return bottomList;
    }

    @Override
    public ExtMessageAdapter getExtMessageAdapter() {

        // Builds a new adapter bound to this screen and its conversation on each call.
        return new ChatExtMessageAdapter(this, conversation);
    }

    /**
     * 设置聊天模块事件监听
     */
    @Override
    public ChatPanelCallback getIChatEventListener() {

        // A new callback is created per call; only tool taps, label taps and the keyboard log do
        // work, the other hooks are empty or return 0.
        return new ChatPanelCallback() {
            @Override
            public boolean onToolExClick(ConversationTemplateUIContentTool toolUI) {

                // Logs the tapped tool before dispatching on its code.
                LogUtil2.e("@chat#_", "onToolExClick:  " + JSON.toJSONString(toolUI));

                //底部模块点击
                String code = toolUI.getCode();
                // The house list screen returns under request code 1112, which onActivityResult
                // turns into house card messages.
                if ("TOOL_HOUSES".equals(code)) {
                    //房源推荐
                    Intent intent = new Intent(mContext, HouseRecommendActivity.class);
                    // The conversation id is passed unstripped as friendId.
                    intent.putExtra("friendId", conversation.getConversationId());
                    ((Activity) mContext).startActivityForResult(intent, 1112);

                    // The tracking event is sent after the screen was already started, so a JSON
                    // error only loses the event.
                    try {
                        org.json.JSONObject object = new org.json.JSONObject();
                        object.put("recommendedFrom", "2");
                        object.put("uid", conversation.getConversationId()); //业主Uid
                        // recommendedFrom "2" marks this entry point in the IMRecommend event,
                        // together with the owner's uid.
                        TrackManager.trackEvent("IMRecommend", object);
                    } catch (JSONException e) {
                        // The exception is only printed; navigation is not affected.
                        e.printStackTrace();
                    }

                } else if ("TOOL_LIVE_VOICE".equals(code)) {
                    //语音通话
                    startIMCall(1);
                } else if ("TOOL_LIVE_VIDEO".equals(code)) {
                    //视频通话
                    startIMCall(2);
                }

                return false;
            }

            @Override
            public void onContentListScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onContentListScrollChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onEmoticonClick(ConversationTemplateUIContentEmoticon emoticonUi) {

            }

            @Override
            public void onSmallEmojiClick(String pic) {

            }

            @Override
            public void onKeyboardVisibleChanged(boolean isShow) {

                // Uses the logger from the im util package by full name because LogUtil2 is
                // already imported from commonlib.
                com.zaldevex.ziroomcustomer.im.util.LogUtil2.d("@chat#" + isShow);
            }

            @Override
            public int setOnSelectTextColor() {

                return 0;
            }

            @Override
            public int setOnUnSelectTextBackground() {

                return 0;
            }

            @Override
            public int setOnSelectTextBackground() {

                return 0;
            }

            @Override
            public int setOnUnSelectTextColor() {

                return 0;
            }

            // Each known label opens a screen and then clears the label selection; codes not
            // listed here do nothing. TOOL_NEED returns under 1111, TOOL_ZO_SEND_HOUSES under
            // 1026, TOOL_SEND_WORK_WEIXIN starts the work-contact request, and TOOL_VR opens
            // without a result.
            @Override
            public boolean onLabelExClick(ConversationTemplateUIContentTool toolUI, int position) {

                //监听中部标签点击事件
                if (toolUI.getCode().equals("TOOL_NEED")) {
                    //业主需求提单
                    Intent intent = new Intent(mContext, QuestionSelectActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 1111);
                    //清除标签选中状态
                    clearLabelExSelected();
                } else if ("TOOL_ZO_SEND_HOUSES".equals(toolUI.getCode())) {
                    //发房
                    Bundle bundle = new Bundle();
                    // "imChat" tells the routed page where it was opened from; its result must
                    // come back with resultCode 1911 to be read in onActivityResult.
                    bundle.putString("sourceFlag", "imChat");
                    // Opens by route string with request code 1026 rather than by class.
                    ActivityRouter.openForResult(OwnerConversationChatActivity.this,
                            "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle, 1026);

                    clearLabelExSelected();
                } else if ("TOOL_SEND_WORK_WEIXIN".equals(toolUI.getCode())) {
                    //发送企业微信名片
                    requestWorkWechatCard();

                    //清除标签选中状态
                    clearLabelExSelected();
                } else if ("TOOL_VR".equals(toolUI.getCode())) {
                    //调用vr看房页面
                    Bundle bundle = new Bundle();
                    // Opens the same route as the add-house tool, distinguished by sourceFlag
                    // "imChatVr", the peer's uid and from "ZO_VRDK".
                    bundle.putString("sourceFlag", "imChatVr");
                    bundle.putString("userId", conversationId);
                    bundle.putString("from", "ZO_VRDK");
                    // Opened without a request code, so nothing the page returns reaches
                    // onActivityResult.
                    ActivityRouter.open(OwnerConversationChatActivity.this, "zaldevexCustomer://zrAppointManagerModule/addHousePage",
                            bundle);

                    //清除标签选中状态
                    clearLabelExSelected();
                }
                return false;
            }
        };
    }

    /**
     * type 1 is a voice call and 2 a video call, as passed by the tool handler.
     */
    private void startIMCall(int type) {
        // A call already in progress blocks a new one with a toast, and nothing is started.
        if (VideoStateManager.INSTANCE.isIMCalling()) {
            ToastUtils2.showToast("正在通话中，请稍后再试");
            return;
        }
        // The current IM account is the caller; the peer id is the conversation id, and the two
        // leading arguments are empty strings.
        String account =  new IMClientServerProxy().getCurrentUser();
        IMManager.INSTANCE.startCallActivity("", "",  conversation.getToUserRoleType(), account, conversation.getConversationId(),
                conversation.getMsgSenderType(), conversation.getToUserRoleType(), conversation.getScene(), conversation.getZaldevexFlag(), type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Logs both codes for every result, including those passed straight to the base.
        LogUtil2.e("requestCode" + "========", requestCode + "");
        LogUtil2.e("resultCode" + "========", resultCode + "");

        // A result without an Intent always goes to the base, so none of the branches below see
        // it.
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // QuestionSelectActivity returns the chosen question as a JSON string in "selectQuestion",
        // parsed back into a QuestionModel.
        if (resultCode == Activity.RESULT_OK && requestCode == 1111) {
            String selectQuestion = data.getStringExtra("selectQuestion");
            LogUtil2.e("@chat#_", "onActivityResult:  " + JSON.toJSONString(data.getExtras()));
            sendQuestionMessage(JSON.parseObject(selectQuestion, QuestionModel.class));
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1112) {
            // The house list screen returns a JSON array under "houseInfo"; an empty or missing
            // list sends nothing.
            List<HouseCardMsgModel> houses = JSON.parseArray(data.getStringExtra("houseInfo"), HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houses)) {
                sendHouseSourceCard(houses);
            }
        } else if (resultCode == 1911 && requestCode == 1026) {
            List<HouseCardMsgModel> houses = JSON.parseArray(data.getStringExtra("addHouse"), HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houses)) {
                sendHouseSourceCard(houses);
            }
        } else if (resultCode == 1114 && requestCode == 1113) {
            List<HouseCardMsgModel> houses = JSON.parseArray(data.getStringExtra("recommendHouse"), HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houses)) {
                sendHouseSourceCard(houses);
            }
        } else {
            // Any other pair, including RESULT_OK for an unlisted request code, is left to the
            // base screen.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 发起需求提单卡片消息
     */
    private void sendQuestionMessage(QuestionModel questionModel) {

        //业主需求提单
        QuestionSelectMsgModel questionSelectMsgModel = new QuestionSelectMsgModel();
        // Copies the question's fields into the message model; options are converted so every
        // option starts unselected.
        questionSelectMsgModel.setChoiceType(questionModel.getChoiceType());
        questionSelectMsgModel.setTitle(questionModel.getQuestionTitle());
        questionSelectMsgModel.setQuestionText(questionModel.getQuestionText());
        questionSelectMsgModel.setCustomMsgTemplates(questionModel.getCustomDisplayTemplate()); //业主问题模板信息
        questionSelectMsgModel.setSystemMsg(questionModel.getDisplayQuestionText()); //展示模板
        questionSelectMsgModel.setOptions(convert(questionModel.getQuestionOptions()));
        // The text preview wraps the question text, e.g. "X" gives "向您发起了X咨询".
        String content = "向您发起了" + questionModel.getQuestionText() + "咨询";

        // The question's code is used as the message code, so each question type goes out under
        // its own code.
        sendExtMsg(questionSelectMsgModel, questionModel.getQuestionCode(), content);
    }

    /**
     * 发送企业微信名片
     *
     * @param bean 企业微信信息
     */
    private void sendWorkWechatCard(WechatQrInfoBean bean) {

        // Without card data nothing is sent, although handleWechatCard still reports card type 1
        // to the backend.
        WechatQrInfoBean.CardVoBean cardVo = bean.getCardVo();
        if (cardVo == null) {
            return;
        }
        String avatarUrl = cardVo.getAvatarUrl();
        String keeperName = cardVo.getKeeperName();
        String title = cardVo.getTitle();
        String intro = cardVo.getIntro();

        WorkWechatCardModel workWechatCardModel = new WorkWechatCardModel();
        workWechatCardModel.setEmpName(keeperName); //管家姓名
        // The keeper code comes from the local login, not from the server's card data.
        workWechatCardModel.setEmpCode(UserPreferences.getUser_account()); //管家工号
        workWechatCardModel.setEmpPhoto(avatarUrl); //管家头像
        workWechatCardModel.setImTipTitle(title); //标题
        workWechatCardModel.setImTipDesc(intro); //介绍

        // The card's title doubles as the text preview of the message.
        String content = title;

        // Work-contact cards go out under message code 1045.
        sendExtMsg(workWechatCardModel, 1045, content);
    }

    public List<QuestionSelectMsgModel.QuestionOptions> convert(List<QuestionOptionsModel> questionOptions) {

        // A null list returns null rather than an empty list; an empty list returns an empty list.
        if (questionOptions == null) {
            return null;
        }

        List<QuestionSelectMsgModel.QuestionOptions> questionOptions_E = new ArrayList<>(); //返回结果

        for (int i = 0; i < questionOptions.size(); i++) {
            QuestionSelectMsgModel.QuestionOptions questionOption = new QuestionSelectMsgModel.QuestionOptions();
            QuestionOptionsModel tempItem = questionOptions.get(i);
            // The option's remark becomes the displayed text and its value is kept as the value.
            questionOption.setShow(tempItem.getRemark());
            questionOption.setValue(tempItem.getValue());
            questionOption.setSelectStatus(false);
            questionOptions_E.add(questionOption);
        }
        return questionOptions_E;
    }

    /**
     * 发送房源卡片消息
     */
    public void sendHouseSourceCard(List<HouseCardMsgModel> data) {

        // Sends one message per house, in list order, with no batching.
        for (HouseCardMsgModel item : data) {
            NewHouseCardModel houseCardMsgModel = new NewHouseCardModel();

            // Joins type text and name with a middle dot, e.g. type "A" and name "B" give "A·B".
            houseCardMsgModel.setHouseTitle(item.getType_text() + "\u00b7" + item.getName());
            // Builds "size m²|floor/total|facing", e.g. size 20, floor 3 of 6, facing "S" give
            // "20m²|3/6|S".
            houseCardMsgModel.setHouseDesc(item.getSize() + "m\u00b2" + "|" + item.getFloor() + "/" + item.getFloor_total() + "|" + item.getFace());
            houseCardMsgModel.setHouseImg(item.getPhoto());
            // Prefixes the price with the fullwidth yuan sign and appends the unit, e.g. 2500 and
            // "/月" give "￥2500/月".
            houseCardMsgModel.setHousePrice("\uffe5" + item.getPrice() + item.getPrice_unit());
            houseCardMsgModel.setRoomId(item.getId());
            // The numeric house id is sent as a string.
            houseCardMsgModel.setHouseId(String.valueOf(item.getHouse_id()));
            houseCardMsgModel.setVrUrl(item.getVrLiveUrl());

            NewHouseCardModel.ExtraInfo extra = new NewHouseCardModel.ExtraInfo();
            // The city code comes from ImSettings, not from the house item.
            extra.setHouseCityCode(ImSettings.getCityCode());
            extra.setResblockId(item.getResblock_id());
            extra.setHouseType(Integer.valueOf(item.getType()));

            // The same inventory number is written to both fields.
            houseCardMsgModel.setInvNo(item.getInv_no());
            houseCardMsgModel.setHouseInvNo(item.getInv_no());
            String content = "[房源]";
            houseCardMsgModel.setExtra(extra);
            // House cards use message code 1010 with "[房源]" as the text preview.
            sendExtMsg(houseCardMsgModel, 1010, content);
        }
    }

    public <T> void sendExtMsg(T msgModel, int msgCode, String content) {
        // The model is nested under "extData" after fastjson conversion; the rest of the map is
        // empty.
        HashMap<String, Object> extMap = new HashMap<>();

        // The model is converted with fastjson and carried under "extData". Scene, roles and
        // product line are fixed here regardless of conversation.
        extMap.put("extData", JSON.toJSON(msgModel));


        // The sender is the current IM user and the receiver the conversation id, unstripped.
        IMMessage msg = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), conversation.getConversationId(),
                "SCENE_CLIENT_KEEPER", "ROLE_KEEPER", "ROLE_CLIENT",
                "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, msgCode, extMap);

        // The display name comes from ImSettings; the content is the plain-text preview passed in.
        msg.setName(ImSettings.getAgent_name());
        msg.setMsgContent(content);

        // Only success is logged; progress and error callbacks do nothing here.
        new IMSendServer().sendMessage(msg, new SendCallback() {
            @Override
            public void onSuccess(IMMessage message) {

                LogUtil2.e("@chat#_", "onSuccess:  " + message);
            }

            @Override
            public void onProgress(int progress, String msgId, IMMessage message) {

            }

            @Override
            public void onError(int code, String msgId, IMMessage message) {

            }
        });
    }

    public void initCustomView() {

        // Captured as final so the tap listener can look up the tapped position in the same list
        // the adapter shows.
        final List<QuestionModel> questionList = QuestionFactory.getInstance().getQuestionList();
        // Inflated with customPanelContainer as the parent argument.
        View view = View.inflate(mContext, R.layout.protocol_controller_fragment, customPanelContainer);
        ListView lv_proctocol = (ListView) view.findViewById(R.id.lv_proctocol);
        QuestionSelectAdapter adapter = new QuestionSelectAdapter(mContext, questionList);
        lv_proctocol.setAdapter(adapter);
        lv_proctocol.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            //直接选择有结果的
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent();
                intent.putExtra("selectQuestion", JSON.toJSONString(questionList.get(position)));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // A tap sends the chosen question card straight into the chat and hides the panel and
        // keyboard.
        lv_proctocol.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                //发送选中的需求提单
                sendQuestionMessage(questionList.get(position));
                hidePanelAndKeyboard();
            }
        });

        // Hands the list view to the base as the custom panel content.
        setCustomPanelView(lv_proctocol);
    }

    /**
     * Called from onCreate and again from onResume when the peer role is ROLE_CLIENT, so the
     * title, online dot and tags are refreshed on return.
     */
    private void loadUserInfo() {

        //获取用户个人信息
        IMConversationServer.getUnReadCount(conversation);

        // Asks for a single profile: the peer identified by conversation id and role type.
        FriendRoleInfo holderFriendRole = new FriendRoleInfo(); //对方角色类型
        holderFriendRole.setFriendRoleType(conversation.getToUserRoleType());
        holderFriendRole.setFriendUserId(conversation.getConversationId());
        List<FriendRoleInfo> roleInfos = new ArrayList<>();
        roleInfos.add(holderFriendRole);

        // The current IM user and sender type set the view the profile is fetched for.
        IM.getInstance().batchGetImUserInfo(new IMClientServerProxy().getCurrentUser(), conversation.getMsgSenderType(), roleInfos, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> response, boolean isCache) {
                LogUtil2.e("@chat#_", "batchGetImUserInfo#onSuccess:  " + JSON.toJSONString(response));

                // The map key is built from conversation id plus role type; a missing key leaves
                // userInfo null and the title unchanged.
                userInfo = response.get(UserInfoRepository.getKey(conversation.getConversationId(), conversation.getToUserRoleType()));

                //填充标题栏信息
                if (userInfo != null) {

                    String name = userInfo.getString("name");
                    titleBar.setTitleText(name);

                    //在线状态
                    String userOnlineFlag = userInfo.getString("userStatus");
                    // Only the exact string "online" shows the dot; any other value, or none,
                    // hides it.
                    if ("online".equals(userOnlineFlag)) {
                        titleBar.setOnlineFlagVisibility(View.VISIBLE);
                    } else {
                        titleBar.setOnlineFlagVisibility(View.GONE);
                    }

                    //获取标签
                    String tags = userInfo.getString("tags");
                    // tags is a JSON array string; each CRM_WORK_WECHAT entry updates the icon, so
                    // the last one decides.
                    if (tags != null) {
                        List<ChatUserModel.TagBean> tagBeans = JSON.parseArray(tags, ChatUserModel.TagBean.class);
                        for (ChatUserModel.TagBean item : tagBeans) {
                            if (item != null && TextUtils.equals("CRM_WORK_WECHAT", item.getCode())) {
                                workWechatStatus = item.getStatus();
                                //设置企业微信状态
                                titleBar.setWorkWechatIconVisible(workWechatStatus);
                            }
                        }
                    }

                    // Logs the profile's phone field after the title bar is filled.
                    LogUtil2.e("@chat#_", "batchGetImUserInfo#onSuccess:" + userInfo.getString("phone"));
                }
            }

            @Override
            public void onFail(int errCode, String errMsg, Throwable throwable) {

                LogUtil2.e("@chat#_", "batchGetImUserInfo onFail");
                // Failures are only logged; the title stays as it was.
                throwable.printStackTrace();
            }
        });
    }

    /**
     * 请求后台，获取企业微信名片展示数据
     */
    private void requestWorkWechatCard() {

        // The uid is the raw conversationId, prefix included.
        JSONObject params = new JSONObject();
        params.put("uid", conversationId);

        // A result is passed to handleWechatCard; a failure shows the server message as a toast.
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "capricornus/wechat/zo/getZoWeChatCard", params, new LocalCallback<WechatQrInfoBean>() {
            @Override
            public void onResult(WechatQrInfoBean resultInfo) {

                super.onResult(resultInfo);
                handleWechatCard(resultInfo);
            }

            @Override
            public void onFailure(String msg) {

                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * 展示加微二维码，并将其作为图片发送
     *
     * @param resultInfo 接口返回卡片信息
     */
    private void showWorkWechatQrCard(WechatQrInfoBean resultInfo) {


        // Inflated through the static current instance with no parent, so the layout is never
        // attached to a window and is sized by hand later.
        qrCardView = LayoutInflater.from(OwnerConversationChatActivity.currentActivity).inflate(R.layout.info_work_wechat_qr_code, null);
        ZOTextView tvWechatTitle = (ZOTextView) qrCardView.findViewById(R.id.tv_wechat_title);
        PictureView imgQrCode = (PictureView) qrCardView.findViewById(R.id.iv_qr_code_);
        ZOTextView tvKeeperName = (ZOTextView) qrCardView.findViewById(R.id.tv_keeper_name);
        ZOTextView tvQrExpired = (ZOTextView) qrCardView.findViewById(R.id.tv_qr_expired);
        ZOTextView tvWisdomCompany = (ZOTextView) qrCardView.findViewById(R.id.tv_wisdom_company);

        // Without QR data the method stops here, leaving the inflated view unused.
        if (resultInfo.getZoQrCodeInfoVO() == null) {
            return;
        }

        String title = resultInfo.getZoQrCodeInfoVO().getTitle();
        String keeperName = resultInfo.getZoQrCodeInfoVO().getKeeperName();
        String companyName = resultInfo.getZoQrCodeInfoVO().getCompanyName();
        String expiredInfo = resultInfo.getZoQrCodeInfoVO().getExpiredInfo();
        String qrCode = resultInfo.getZoQrCodeInfoVO().getQrCode();

        // Empty title, name or company fall back to fixed texts; the expiry text is shown as
        // received.
        tvWechatTitle.setText(HousekeeperUtils.isEmpty(title) ? "请加我的企业微信" : title);
        tvKeeperName.setText(HousekeeperUtils.isEmpty(keeperName) ? "管家" : keeperName);
        tvWisdomCompany.setText(HousekeeperUtils.isEmpty(companyName) ? "示例公司" : companyName);
        tvQrExpired.setText(expiredInfo);

        // The view loads the URI itself, while the Glide load below is what triggers sending.
        imgQrCode.setImageUri(qrCode).display();

        // Layout and sending wait for the drawable, so the QR is inside the captured bitmap; if
        // the load never succeeds, nothing is sent.
        Glide.with(this).load(qrCode).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {

                imgQrCode.setImageDrawable(resource);
                layoutQrCardView();
            }
        });
    }

    /**
     * 处理企业微信卡片
     *
     * @param resultInfo 接口返回卡片信息
     */
    private void handleWechatCard(WechatQrInfoBean resultInfo) {

        // A null response does nothing and reports nothing.
        if (resultInfo == null) {
            return;
        }

        // Type 1 sends a card message; any other value falls through to the QR image path.
        int cardType = resultInfo.getType();
        if (cardType == 1) {
            //发卡片
            sendWorkWechatCard(resultInfo);
        } else {
            //二维码
            showWorkWechatQrCard(resultInfo);
        }
        // Reported right away, before the QR image is captured and sent, and also when the card
        // path returned early.
        callbackWechatCard(cardType);
    }

    /**
     * 请求后台二维码卡片回调接口
     */
    private void callbackWechatCard(int cardType) {

        JSONObject params = new JSONObject();
        params.put("uid", conversationId);
        // Sends the uid and the card type that was handled.
        params.put("cardType", cardType);

        // The response is ignored; only a failure shows a toast.
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "capricornus/wechat/zo/imWeChatCardCallback", params, new LocalCallback<Object>() {
            @Override
            public void onResult(Object resultInfo) {

                super.onResult(resultInfo);
            }

            @Override
            public void onFailure(String msg) {

                super.onFailure(msg);
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * May return null before the profile loads or when it had no entry for this peer.
     */
    public JSONObject getUserInfo() {

        return userInfo;
    }


    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reclaims the static slot so exit() and the static lookups target the screen now in
        // front.
        currentActivity = this;

        // Reloaded only for ROLE_CLIENT peers; since onCreate already loads once, a new screen for
        // such a peer loads twice.
        if ("ROLE_CLIENT".equals(conversation.getToUserRoleType())) {
            loadUserInfo();
        }

        // Re-applies the IM account from ImSettings on each resume.
        IM.getInstance().setAccount(ImSettings.getImuser_account());

        // Retries on each resume until the card's display listener has fired.
        if (!ownerHouseCardShown) {
            // 房源卡片未显示时，显示房源卡片
            showOwnerHouseCard();
        }
    }

    @Override
    public boolean onPreSendMsg(IMMessage msg) {

        // dialogExt holds the operation source "SZO" and session entry "s_xxzx", converted to JSON
        // by fastjson.
        HashMap extMap = new HashMap();
        HashMap dialogExtMap = new HashMap();
        dialogExtMap.put("optSrc", "SZO"); //操作来源
        dialogExtMap.put("optEntr", "s_xxzx"); //会话来源
        extMap.put("dialogExt", JSON.toJSON(dialogExtMap));

        LogUtil2.e("=====sendExtMsg=====", "" + dialogExtMap);
        LogUtil2.e("=====sendExtMsg=====", "" + extMap);

        // Every outgoing message gets the agent name and this ext map, set just before the base
        // sends it.
        msg.setName(ImSettings.getAgent_name());
        msg.setExtMap(extMap);

        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears the sync id so ImSyncManager no longer treats this conversation as open.
        super.onDestroy();
        imSyncManager.setCurrentConversationId("");

        // Non-null only if the check never succeeded or the screen was finishing when it did.
        if (sendObserver != null) {
            getIChatSendObservable().removeObserver(sendObserver);
        }
        // Cleared only when this is the registered instance, so closing an older screen does not
        // drop a newer one.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    @Override
    public boolean isShowAck() {

        return showAck;
    }

    @Override
    public void onInputEditTextFocusChange(View v, boolean hasFocus) {

        super.onInputEditTextFocusChange(v, hasFocus);
    }

    /**
     * 加微
     */
    public void addWorkWechat(String phone) {
        //复制到剪贴板
        if (!HousekeeperUtils.isEmpty(phone)) {
            // Uses the clipboard service of the static current instance; the text is the phone
            // number.
            ClipboardManager clipboardManager = (ClipboardManager) currentActivity.getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("text", phone);
            clipboardManager.setPrimaryClip(clipData);
        }
        // The dialog is shown even when the phone is empty and nothing was copied.
        FullScreenDialog dialog = new FullScreenDialog(this);
        dialog.show();
    }

    public void setCopyText(String text) {
        // Replaces the whole input text.
        inputEditText.setText(text);
    }

    @Override
    protected int getPictureMimeType() {
        return PictureMimeType.ofAll();
    }


    @Override
    protected List<String> getToolCodes() {
        // Appends TOOL_VIDEO to the list the base returns, in place; a null list is returned as
        // null.
        List<String> toolCodes = super.getToolCodes();
        if (toolCodes != null) {
            toolCodes.add("TOOL_VIDEO");
        }
        return toolCodes;
    }

    /**
     * 将View保存为图片并发送
     */
    private void sendViewAsImage(View view, int width, int height) {
        // 设置宽高，使View有大小
        view.layout(0, 0, width, height);

        // 测量View
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));

        // 确保布局更新
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        // 保存图片
        Bitmap bitmap = drawViewToBitmap(view);
        // The view has been laid out at its measured size, bounded by the given size, so the
        // bitmap matches its content; e.g. bounds 1080x2340 and a card measuring 900x1200 give a
        // 900x1200 image.
        BitmapUtils.saveBitmapToFile(this, bitmap, "work_wechat_qr_", new FileSaveCallback() {
            @Override
            public void onSuccess(File file) {

                super.onSuccess(file);
                // The saved file goes through the same send path as a picked image, by its
                // absolute path.
                getIChatSendObservable().notifySendImage(file.getAbsolutePath());
            }

            @Override
            public void onFail(Exception e) {

                // A failed save is only printed, so no image is sent.
                super.onFail(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * 按屏幕大小布局二维码卡片并发送
     */
    private void layoutQrCardView() {

        // Captures only the card section, not the full inflated layout.
        View layoutQrCard = qrCardView.findViewById(R.id.layout_qr_card);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // The screen's pixel size serves as the upper bound for measuring the card.
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        sendViewAsImage(layoutQrCard, outMetrics.widthPixels, outMetrics.heightPixels);
    }

    private Bitmap drawViewToBitmap(View view) {
        // Reads the size from the last layout, so the view must already be laid out; a zero width
        // or height makes createBitmap throw.
        int width = view.getWidth();
        int height = view.getHeight();

        // 创建一个Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);

        // 创建一个Canvas对象，用于将View绘制到Bitmap上
        Canvas canvas = new Canvas(bitmap);

        // 设置白色背景
        canvas.drawColor(Color.WHITE);

        // 重新布局View
        view.layout(0, 0, width, height);

        // 将View绘制到Bitmap上
        view.draw(canvas);

        // Returns a bitmap with a white background under the drawn view, so transparent parts of
        // the card come out white.
        return bitmap;
    }

    @Override
    protected String getImageToolName() {

        // Label shown for the album tool.
        return "相册";
    }
}
