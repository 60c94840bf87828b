/*
 * Runs the keeper's chat screen for a single conversation, building on ConversationActivity.
 * onCreate reads the conversation and the intent extras, registers for system commands and
 * EventBus events, and then starts the reply-timer card, the user-info load and the top-card load.
 * onResume repeats the VR, portrait, header and existence-state requests every time the screen
 * comes back. Several cards compete for the single fixed slot above the messages through
 * showFixedCard and currentCardPriority, and one shared TimerTipView carries the reply countdown,
 * the interrupt notice, the VR invitation and the portrait notice. Business cards are sent through
 * sendExtMsg, pages launched from here report back through onActivityResult request codes, and
 * onDestroy undoes the registrations made in onCreate.
 */
package com.gallera.im.conversation;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.echodaragview.EchoManageUtils;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.DateUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.commonlib.utils.VrSdkHelper;
import com.gallera.im.R;
import com.gallera.im.activity.QuestionSelectActivity;
import com.gallera.im.activity.UserInfoActivity;
import com.gallera.im.adapter.QuestionSelectAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.conversation.dialog.RecommendHouseBottomSheetDialog;
import com.gallera.im.conversation.dialog.SpeakHouseBottomSheetDialog;
import com.gallera.im.conversation.local.ChatExtMessageAdapter;
import com.gallera.im.conversation.local.LocalTitleBar;
import com.gallera.im.conversation.local.QuestionFactory;
import com.gallera.im.model.ChatUserModel;
import com.gallera.im.model.HeaderViewModel;
import com.gallera.im.model.HouseCardMsgModel;
import com.gallera.im.model.ImTopFixCardBean;
import com.gallera.im.model.MetaverseHouseCardBean;
import com.gallera.im.model.NewHouseCardModel;
import com.gallera.im.model.QuestionModel;
import com.gallera.im.model.QuestionOptionsModel;
import com.gallera.im.model.QuestionSelectMsgModel;
import com.gallera.im.model.SendContentToConversationEvent;
import com.gallera.im.model.SendPayPicEvent;
import com.gallera.im.model.SessionInvNoBean;
import com.gallera.im.model.UserIsExistsModel;
import com.gallera.im.model.UserPortraitNew;
import com.gallera.im.model.VrTakeLookBean;
import com.gallera.im.model.VrTakeLookModel;
import com.gallera.im.model.WechatQrInfoBean;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.sublet.FullScreenDialog;
import com.gallera.im.util.BitmapUtils;
import com.gallera.im.util.FileSaveCallback;
import com.gallera.im.util.ImSyncManager;
import com.gallera.im.util.MetaverseTrackManageUtils;
import com.gallera.im.util.SendHouseSourceCardUtils;
import com.gallera.im.view.MetaverseHouseCardView;
import com.gallera.im.view.PropertyDeliveryInfoCardView;
import com.gallera.im.view.TimerTipView;
import com.gallera.im.vr.VrCallRequestBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.avuikit.manager.IMManager;
import com.zaldevex.avuikit.utils.VideoStateManager;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMSendServer;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.callback.ConversationMapCallback;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SendCallback;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;
import com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog;
import com.zaldevex.ziroomcustomer.im.widget.fixed.FixedCardContent;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;

/**
 * Most state below is filled in asynchronously by gateway callbacks and read later by click
 * handlers, so many fields are null until their request has returned.
 */
public class ConversationChatActivity extends ConversationActivity {
    /**
     * Read from the isTop extra and only forwarded to UserInfoActivity by switchCustomInfo.
     */
    private boolean isTop = false;
    /**
     * Holds the last portrait response from requestCustomPortrait, stored before any null check,
     * and passed to UserInfoActivity as JSON.
     */
    private UserPortraitNew userPortrait;
    /**
     * JSON snapshot of the conversation taken once in onCreate; later changes to conversation are
     * not reflected in it.
     */
    private String conversationJson;
    /**
     * Conversation id with the first four characters removed when it contains "app_", so "app_123"
     * becomes "123"; used as the uid in most gateway requests.
     */
    private String userId;
    /**
     * Friend info from batchGetImUserInfo, or null until that call succeeds; switchCustomInfo
     * refuses to open while it is null.
     */
    private JSONObject userInfoJson;
    /**
     * Status of the CRM_WORK_WECHAT tag from the user's tags, shown by the title bar icon and
     * forwarded to UserInfoActivity.
     */
    private String workWechatStatus;

    /////timer
    private TimerTipView timerCardView;
    /**
     * At most one countdown is kept here; every path that starts or stops a countdown cancels the
     * previous timer first.
     */
    private CountDownTimer transferTimer;
    /**
     * Set to false whenever transferTimer is cancelled.
     */
    private boolean timerRunning = false;
    /**
     * The newest timer-related system command seen so far; handleSysMessage acts on this message
     * rather than on the one that just arrived.
     */
    private IMMessage latestTimerMessage;
    /**
     * Kept so a new interrupt dialog can close a showing one, and so dismissTimerAndDialog can
     * close it on unfreeze.
     */
    private CommonExplainDialog interruptDialog;
    /**
     * The sourceFlag extra; onPreSendMsg uses it to choose the optEntr value attached to outgoing
     * messages.
     */
    private String sourceFlag;
    /**
     * Initial timer inputs from the intent: duration in seconds, trailing text, the isShow flag,
     * the command type and the message time in milliseconds. Only startTransferTimer reads them.
     */
    private String durationText;
    private String transferTextNew;
    private String showFlag;
    private String cmdType;
    private long msgTime;

    private View wechatCardView;
    private PropertyDeliveryInfoCardView propertyCardView;
    /**
     * Priorities for the single fixed-card slot: -1 means empty, and the timer, VR and portrait
     * notices all use 1 through the shared TimerTipView.
     */
    private final int priorityTimer = 1;
    private final int priorityDialog = 2;
    private final int priorityNone = -1;
    private final int priorityTitle = 1;
    private final int priorityCustom = 1;
    private final int priorityVr = 1;
    private final int priorityWechat = 1;
    /**
     * Always true here; returned by isShowAck.
     */
    private boolean showAck = true;
    /**
     * Added in onCreate before the base setup and removed in onDestroy, so each instance registers
     * exactly one listener.
     */
    private SysMessageListener sysMessageListener;
    /**
     * Checked by the system message listener; a message is handled only while this is true.
     */
    private boolean isForeground = true;

    /**
     * Priority of the card now in the fixed slot; showFixedCard accepts a card only at this
     * priority or above.
     */
    private int currentCardPriority = priorityNone;
    /**
     * Singleton that is told which conversation is open; onDestroy resets its id to an empty
     * string.
     */
    private ImSyncManager conversationManager;
    private LocalTitleBar titleView;

    /**
     * Inventory numbers of houses in this session, stored as strings; the same list object is
     * handed to the speak and recommend dialogs.
     */
    private ArrayList<String> invNoList = new ArrayList<>();
    // 说房源弹框
    private SpeakHouseBottomSheetDialog speakHouseDialog;
    private RecommendHouseBottomSheetDialog recommendHouseDialog;
    /**
     * Bottom-bar codes from the header request, plus the three codes that getBottomTemplate
     * appends.
     */
    private List<String> toolCodes = new ArrayList<>();
    private MetaverseHouseCardView metaverseCardView;

    /**
     * Singleton that receives the stripped userId at the end of onCreate.
     */
    protected EchoManageUtils echoManageUtils;

    /**
     * The metaverse card at 50 can replace the timer-level cards, and the property card at 100 can
     * replace both; a lower card never displaces a higher one.
     */
    private final int metaverseCardPriority = 50;
    private final int propertyCardPriority = 100;

    /**
     * Used wherever an Activity is needed outside this instance's own methods: the
     * recommend-dialog listener, sending metaverse houses, the clipboard and inflating the QR
     * card.
     */
    private static Activity currentActivity;

    public EchoManageUtils getEchoManageUtils() {
        return echoManageUtils;
    }

    /**
     * Finishes whichever instance was created or resumed last and is not yet destroyed, if any.
     */
    public static void exit() {
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }


    /**
     * The listener is registered before super.onCreate; the order of the later calls matters
     * because userId must be derived before the timer, top-card and EchoManageUtils steps use it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerSysMessageListener();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        echoManageUtils = EchoManageUtils.getInstance();
        // Kept in a static field so exit() and the dialogs and routers that use currentActivity
        // can reach this screen. A later instance overwrites it until this one resumes again;
        // onDestroy clears it.
        currentActivity = this;
        titleView = new LocalTitleBar();
        setTitleView(titleView);

        titleView.setTitleText("客户");
        // Serialized only here, so UserInfoActivity receives the conversation as it was when the
        // screen opened.
        conversationJson = JSON.toJSONString(conversation);
        userId = conversation.getConversationId();
        // substring(4) drops the first four characters whenever "app_" occurs anywhere in the id,
        // not only at its start.
        if (userId != null && userId.contains("app_")) {
            userId = userId.substring(4);
        }
        isTop = getIntent().getBooleanExtra("isTop", false);
        sourceFlag = getIntent().getStringExtra("sourceFlag");
        durationText = getIntent().getStringExtra("duration");
        transferTextNew = getIntent().getStringExtra("transTxtNew");
        showFlag = getIntent().getStringExtra("isShow");
        cmdType = getIntent().getStringExtra("cmdType");
        // With the default of -1 the elapsed time in startTransferTimer is larger than any
        // duration, so the countdown starts at zero.
        msgTime = getIntent().getLongExtra("msgTime", -1);

        // Both the static chat id and the sync manager's current id point at this conversation
        // while the screen is open.
        ImSettings.setChatId(conversation.getConversationId());
        conversationManager = ImSyncManager.getInstance();
        conversationManager.setCurrentConversationId(conversation.getConversationId());

        // Right button 1 opens the appointment page, and loadUserExistsState controls whether it
        // is visible; right button 2 opens the customer info page.
        titleView.setOnItemClickListener(new DefaultTitleView.TitleClickListener() {
            @Override
            public void onBackImageClick() {
                finish();
            }

            @Override
            public void onRight1Click(ConversationTemplateUIContentTool tool) {
                openAppointAddPage();
            }

            @Override
            public void onRight2Click(ConversationTemplateUIContentTool tool) {
                switchCustomInfo();
            }

            @Override
            public void onTitleClick() {

            }
        });

        // The question panel is set up before any network call returns; the three loads that
        // follow run in parallel, and each callback writes its own part of the UI.
        initCustomView();

        loadChatUserInfo();

        startTransferTimer();

        loadTopFixCard();

        // Registers the stripped id, not the raw conversation id.
        echoManageUtils.putUserId(userId);
    }


    /**
     * Fetches the inventory numbers for this session, then opens the speak or recommend dialog
     * chosen by type, which must be non-null. With showDirectly the dialog opens even when the
     * list is empty; otherwise an empty list shows a toast instead of the dialog.
     */
    public void getConversationHouseSource(final String type, final String photo, final boolean showDirectly) {
        // conversation is null-checked only here; the other methods assume it is set.
        if (conversation == null) {
            return;
        }

        JSONObject postData = new JSONObject();
        postData.put("userId", UserPreferences.getUser_account());
        postData.put("status", "0");
        postData.put("friendUserRoleType", conversation.getToUserRoleType());
        postData.put("scene", conversation.getScene());
        postData.put("friendUserId", conversation.getConversationId());
        postData.put("userRoleType", conversation.getMsgSenderType());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/house/listInSessionInvNo", postData, new ContextCallback<SessionInvNoBean>(this, new ResponseParser2<>(SessionInvNoBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, SessionInvNoBean bean) {
                super.onSuccess(statusCode, bean);
                if (bean == null) {
                    return;
                }
                List<Integer> invNoList1 = bean.getInvNoList();
                // The list is replaced only when the response holds at least one number; an empty
                // or null list keeps the numbers from the previous call, so the empty-check below
                // can still pass.
                if (invNoList1 != null && invNoList1.size() != 0) {
                    invNoList.clear();
                    for (Integer o : invNoList1) {
                        invNoList.add(String.valueOf(o));
                    }
                }

                // photo is passed as the dialog's preselected invNo.
                if (showDirectly) {
                    if (type.equals("SHOW_RECOMMEND_HOUSE_DIALOG")) {
                        showRecommendHouseSourceDialog(photo);
                    } else if (type.equals("SHOW_SPEAK_HOUSE_DIALOG")) {
                        showSpeakHouseBottomSheetDialog(photo);
                    }
                } else {//展示列表
                    if (invNoList.size() == 0) {
                        if (type.equals("SHOW_RECOMMEND_HOUSE_DIALOG")) {
                            ToastUtils2.showToast("没有可推荐的房源");
                        } else if (type.equals("SHOW_SPEAK_HOUSE_DIALOG")) {
                            ToastUtils2.showToast("会话中没有可讲解的房源");
                        }
                    } else {
                        if (type.equals("SHOW_RECOMMEND_HOUSE_DIALOG")) {
                            showRecommendHouseSourceDialog(photo);
                        } else if (type.equals("SHOW_SPEAK_HOUSE_DIALOG")) {
                            showSpeakHouseBottomSheetDialog(photo);
                        }
                    }
                }
            }
        });
    }

    /**
     * EventBus subscriber, active between register in onCreate and unregister in onDestroy; puts
     * the event's text into the input box.
     */
    @Subscribe
    public void receiveContent(SendContentToConversationEvent event) {
        if (event != null) {
            fillInputText(event.getContent());
        }
    }

    /**
     * Replaces the input text and moves the cursor to its end, so "abc" leaves the caret after
     * index 3; empty or null input leaves the box unchanged.
     */
    private void fillInputText(String inputString) {
        if (HousekeeperUtils.isEmpty(inputString)) {
            return;
        }
        inputEditText.setText(inputString);
        inputEditText.setSelection(inputString.length());
    }

    // 加载顶部卡片信息
    private void loadHeaderInfo() {
        // Uses the same display endpoint as loadTopFixCard but parses the response as
        // HeaderViewModel. It runs on every onResume, resetting the bottom tools each time and
        // refreshing the property card.
        JSONObject postData = new JSONObject();
        postData.put("uid", userId);
        postData.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/im/display/get", postData, new LocalCallback<HeaderViewModel>() {
            @Override
            public void onResult(HeaderViewModel data) {
                super.onResult(data);
                if (data == null) {
                    return;
                }
                if (data.getZo() == null) {
                    return;
                }
                if (data.getZo().getLiveSelfInfo() == null) {
                    return;
                }
                List<HeaderViewModel.PropertyDeliveryInfoModel> list = data.getZo().getLiveSelfInfo().getList();
                List<String> imTools = data.getZo().getLiveSelfInfo().getImTools();
                // Runs before the list check, so a response with no imTools still clears the
                // server-supplied codes.
                setToolCodes(imTools);
                if (list != null && list.size() > 0) {
                    // The card is created and offered to the slot only once; later responses only
                    // refresh its data, even if another card has since taken the slot.
                    if (propertyCardView == null) {
                        propertyCardView = new PropertyDeliveryInfoCardView();
                        showFixedCard(propertyCardView, propertyCardPriority);
                    }
                    propertyCardView.setData(list);
                }
            }

            @Override
            public void onFailure(String error) {
                LogUtil2.e("imbusiness/im/display/get", error);
            }
        });
    }


    /**
     * 加载顶部信息卡片
     */
    private void loadTopFixCard() {
        // Runs once from onCreate; a non-null zo object is shown as the metaverse card at priority
        // 50.
        JSONObject postData = new JSONObject();
        postData.put("uid", userId);
        postData.put("keeperId", UserPreferences.getUser_account());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/im/display/get", postData, new ContextCallback<ImTopFixCardBean>(this, new ResponseParser2<>(ImTopFixCardBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, ImTopFixCardBean data) {
                super.onSuccess(code, data);
                if (data == null) {
                    return;
                }
                MetaverseHouseCardBean metaverseHouseCardVO = data.getZo();
                if (metaverseHouseCardVO == null) {
                    return;
                }
                showMetaverseCard(metaverseHouseCardVO);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                LogUtils2.e("imbusiness/im/display/get", throwable.getMessage());
            }
        });
    }

    /**
     * 展示房源卡片信息
     */
    private void showMetaverseCard(MetaverseHouseCardBean data) {
        // Reuses one view and offers it to the slot on every call. Equal priority is accepted, so
        // a visible metaverse card can be refreshed, but nothing shows once the property card at
        // 100 holds the slot.
        if (metaverseCardView == null) {
            metaverseCardView = new MetaverseHouseCardView();
        }
        metaverseCardView.setData(data);
        showFixedCard(metaverseCardView, metaverseCardPriority);
    }

    /**
     * 设置底部按钮
     */
    private void setToolCodes(List<String> list) {
        // Null becomes an empty list, then the tool row is redrawn; getBottomTemplate is the
        // method that maps these codes to tools.
        toolCodes.clear();
        if (list != null) {
            toolCodes.addAll(list);
        }
        freshToolExView();
    }

    //展示卡片信息
    private void showFixedCard(FixedCardContent fixedCardContent, int cardPriority) {
        // Example: with the slot empty (-1), a timer card at 1 is accepted; a later metaverse card
        // at 50 replaces it; a timer card offered again at 1 is then ignored because 1 is less
        // than 50.
        if (cardPriority >= currentCardPriority) {
            currentCardPriority = cardPriority;
            setFixedCardView(fixedCardContent);
            // A null card clears the slot and resets the priority to -1, so any card can take it
            // next. The clear only happens when cardPriority is at least the current one.
            if (fixedCardContent == null) {
                currentCardPriority = priorityNone;
            }
        }
    }

    /**
     * Sets isForeground before creating the listener; the listener filters by conversation id and
     * passes only this conversation's messages on.
     */
    private void registerSysMessageListener() {
        isForeground = true;
        sysMessageListener = new SysMessageListener() {
            @Override
            public void onSysMessage(IMMessage message) {
                // conversation is read when a message arrives, not when the listener is created.
                if (isForeground && message != null && conversation.getConversationId().equals(message.getConversationId())) {
                    handleSysMessage(message);
                }
            }
        };
        ChatManager2.getInstance().addSysMessageListener(sysMessageListener);
    }

    /**
     * Timer-related commands pass through latestTimerMessage before any action, while metaverse
     * title and VR commands act on the incoming message directly; unknown or empty command types
     * are ignored.
     */
    private void handleSysMessage(IMMessage message) {
        String cmdType = message.getCmdType();
        if (HousekeeperUtils.isEmpty(cmdType)) {
            return;
        }
        switch (cmdType) {
            case "RENT_NEW_CLIENT_REPLY_TIMER_STOP":
            case "DIALOG_PICKUP":
            case "DIALOG_ABORT":
            case "RENT_NEW_CLIENT_REPLY_TIMER":
            case "SESSION_FREEZE":
            case "SESSION_UNFREEZE":
            case "DIALOG_TERMINATE":
                // The first timer command is always kept.
                if (latestTimerMessage == null) {
                    latestTimerMessage = message;
                } else {
                    // A newer command replaces the kept one, except that while a SESSION_FREEZE is
                    // kept only a newer SESSION_UNFREEZE can replace it. Example: freeze at t=100,
                    // timer at t=200 keeps the freeze; unfreeze at t=300 replaces it.
                    if (message.getMsgTime() > latestTimerMessage.getMsgTime()) {
                        if (!"SESSION_FREEZE".equals(latestTimerMessage.getCmdType()) || "SESSION_UNFREEZE".equals(message.getCmdType())) {
                            latestTimerMessage = message;
                        }
                    }

                }
                LogUtil2.e("===104消息----", latestTimerMessage.getMsgTime() + "----" + latestTimerMessage.getCmdType() + "---" + latestTimerMessage.getConversationId() + "---" + conversation.getConversationId());
                String latestCmdType = latestTimerMessage.getCmdType();
                if (HousekeeperUtils.isEmpty(latestCmdType)) {
                    return;
                }
                // The branch is picked from the kept message, so an older or blocked message
                // arriving here repeats the action of the kept one.
                switch (latestCmdType) {
                    // The countdown is recomputed from the message's own time and duration and
                    // posted to the main thread.
                    case "RENT_NEW_CLIENT_REPLY_TIMER":
                        startTimerFromMessage(latestTimerMessage);
                        timerRunning = true;
                        break;
                    // Shows the abort text in the timer card and a blocking dialog; messages
                    // without that text do nothing.
                    case "SESSION_FREEZE":
                        if (conversation == null) {
                            return;
                        }
                        if (!latestTimerMessage.getConversationId().equals(conversation.getConversationId())) {
                            return;
                        }
                        if (HousekeeperUtils.isEmpty(latestTimerMessage.getTransTxtAbort())) {
                            return;
                        }
                        updateTimerOnMain(latestTimerMessage.getTransTxtAbort());
                        break;
                    // Clears the timer card from the slot, stops the countdown and closes the
                    // interrupt dialog, on the main thread.
                    case "SESSION_UNFREEZE":
                        postDismissTimerAndDialog();
                        break;
                    // Stops the countdown and shows the fixed warning text in place of the
                    // remaining time.
                    case "DIALOG_ABORT":
                        if (transferTimer != null) {
                            transferTimer.cancel();
                            timerRunning = false;
                        }
                        if (timerCardView != null) {
                            timerCardView.setTimerVisible(true);
                            timerCardView.setViewLineVisible(true);
                            timerCardView.setTimer("客户即将转派请尽快回复");
                        }
                        break;
                    // Handles RENT_NEW_CLIENT_REPLY_TIMER_STOP, DIALOG_PICKUP and
                    // DIALOG_TERMINATE: hides the timer row and stops the countdown, while the
                    // card itself stays in the slot.
                    default:
                        if (timerCardView != null) {
                            timerCardView.setTimerVisible(false);
                            timerCardView.setViewLineVisible(false);
                        }
                        if (transferTimer != null) {
                            transferTimer.cancel();
                            timerRunning = false;
                        }
                        break;

                }
                break;
            // Title updates and VR watching bypass latestTimerMessage entirely.
            case "METAVERSE_TITLE_UPDATE":
                showMetaverseTitleUpdate(message);
                break;
            case "VR_WATCHING":
                sendVrWatchingCard(message);
                break;
        }

    }

    /**
     * The ext map's extData must be a JSON string describing a MetaverseHouseCardBean; its cmdType
     * "1" shows the card and "0" hides it, and any other value is ignored.
     */
    private void showMetaverseTitleUpdate(IMMessage message) {
        Map<String, Object> map = message.getExtMap();
        if (map == null) {
            return;
        }
        if (!map.containsKey("extData")) {
            return;
        }
        Object extDataObj = map.get("extData");
        // A non-String extData throws ClassCastException here.
        String extData = (String) extDataObj;
        Log.e(ConversationChatActivity.class.getSimpleName(), "---------> " + extData);
        MetaverseHouseCardBean pub = JSON.parseObject(extData, MetaverseHouseCardBean.class);
        if (pub == null) {
            return;
        }
        String cmdType = pub.getCmdType();
        if (HousekeeperUtils.isEmpty(cmdType)) {
            return;
        }
        if ("1".equals(cmdType)) {
            showMetaverseCard(pub);
        } else if ("0".equals(cmdType)) {
            hideMetaverseCard();
        }
    }

    /**
     * Only hides the view; currentCardPriority stays at 50, so lower-priority cards still cannot
     * take the slot.
     */
    private void hideMetaverseCard() {
        if (metaverseCardView != null) {
            metaverseCardView.hiddenCardView();
        }
    }

    /**
     * Round-trips the message's ext map through JSON to build the model, then sends it as message
     * type 1042.
     */
    private void sendVrWatchingCard(IMMessage message) {
        VrTakeLookModel model = JSON.parseObject(JSON.toJSONString(message.getExtMap()), VrTakeLookModel.class);
        sendExtMsg(model, 1042, "[VR房源]");
    }


    /**
     * Remaining ms = duration - (now - msgTime), clamped to the range from 0 to the duration.
     * Example: duration "60" and msgTime 10 s ago gives 60000 - 10000 = 50000 ms; a msgTime in the
     * future gives the full 60000; 70 s ago gives 0. A non-numeric duration throws
     * NumberFormatException.
     */
    private void startTransferTimer() {
        long nowTime = System.currentTimeMillis();
        long lastSendTime = msgTime;
        int duration = 0;
        if (!HousekeeperUtils.isEmpty(durationText)) {
            duration = Integer.parseInt(durationText) * 1000;
        }
        int restTime;
        if (nowTime - lastSendTime < duration) {
            if (nowTime - lastSendTime < 0) {
                restTime = duration;
            } else {
                restTime = (int) (duration - (nowTime - lastSendTime));
            }
        } else {
            restTime = 0;
        }
        showTransferTimerOnMain(showFlag, restTime, transferTextNew, cmdType);
    }

    private void showTransferTimerOnMain(String isShow, int rest, String text, String cmdType) {
        // Every timer UI change is posted to the main looper, because system commands may arrive
        // on another thread.
        new Handler(Looper.getMainLooper()).post(() -> updateTransferTimer(isShow, rest, text, cmdType));
    }

    /**
     * Drives the timer card from isShow, the remaining ms, the trailing text and the command type.
     * "1" with time left runs a countdown, "1" with none shows the fixed warning, and any other
     * flag shows the plain text, or the warning for DIALOG_ABORT.
     */
    private void updateTransferTimer(String isShow, int rest, String text, String cmdType) {
        // The card is offered to the slot only on creation; if a higher card holds the slot then,
        // the card stays off screen while still receiving updates.
        if (timerCardView == null) {
            timerCardView = new TimerTipView();
            showFixedCard(timerCardView, priorityTimer);
        }
        if ("1".equals(isShow)) {
            if (rest > 0) {
                timerCardView.setTimerVisible(true);
                timerCardView.setViewLineVisible(true);
                // Cancelled first so that only one countdown ever writes to the card.
                if (transferTimer != null) {
                    transferTimer.cancel();
                    this.timerRunning = false;
                }
                // Ticks once a second; each tick shows the formatted remaining time followed by
                // text, and when the countdown ends the fixed warning replaces it.
                transferTimer = new CountDownTimer(rest, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        timerCardView.setTimer(DateUtils.getCountTimeByLong1(millisUntilFinished) + " " + text);
                    }

                    @Override
                    public void onFinish() {
                        timerCardView.setTimer("客户即将转派请尽快回复");
                    }
                }.start();
            } else {
                // Time already used up: the warning is shown at once and no countdown runs.
                timerCardView.setTimerVisible(true);
                timerCardView.setViewLineVisible(true);
                timerCardView.setTimer("客户即将转派请尽快回复");
                if (transferTimer != null) {
                    transferTimer.cancel();
                    this.timerRunning = false;
                }
            }
        } else {
            // An empty text leaves the card's visibility untouched and only stops the countdown.
            if (!HousekeeperUtils.isEmpty(text)) {
                timerCardView.setTimerVisible(true);
                timerCardView.setViewLineVisible(true);
                timerCardView.setTimer(text);

            }
            if (transferTimer != null) {
                transferTimer.cancel();
                this.timerRunning = false;
            }

            // DIALOG_ABORT overrides any text shown above with the fixed warning.
            if (!HousekeeperUtils.isEmpty(cmdType) && cmdType.equals("DIALOG_ABORT")) {
                if (transferTimer != null) {
                    transferTimer.cancel();
                    this.timerRunning = false;
                }
                if (timerCardView != null) {
                    timerCardView.setTimerVisible(true);
                    timerCardView.setViewLineVisible(true);
                    timerCardView.setTimer("客户即将转派请尽快回复");
                }
            }
        }
    }

    /**
     * Same clamped formula as startTransferTimer, taking its inputs from the message; the times
     * are cast to int before subtracting.
     */
    private void startTimerFromMessage(IMMessage message) {
        int nowTime = (int) System.currentTimeMillis();
        int lastSendTime = (int) message.getMsgTime();

        // The duration is in seconds; empty means 0, which leads to a remaining time of 0.
        int duration = HousekeeperUtils.isEmpty(message.getDuration()) ? 0 : Integer.parseInt(message.getDuration()) * 1000;
        int restTime;
        if (nowTime - lastSendTime < duration) {
            if (nowTime - lastSendTime < 0) {
                restTime = duration;
            } else {
                restTime = duration - (nowTime - lastSendTime);
            }
        } else {
            restTime = 0;
        }

        showTransferTimerOnMain(message.getIsShow(), restTime, message.getTransTxtNew(), message.getCmdType());
    }

    /**
     * Posts the dialog to the main thread, because it is reached from the system message listener.
     */
    private void updateTimerOnMain(String timerTxt) {
        new Handler(Looper.getMainLooper()).post(() -> showInterruptDialog(timerTxt));
    }

    /**
     * Stops the countdown, shows the abort text in the timer card with the info row hidden, and
     * shows a dialog that cannot be dismissed with back or an outside touch, so the button, which
     * finishes the screen, is the only way out.
     */
    private void showInterruptDialog(String timerTxt) {
        // Skipped when the screen is already closing, since the post may run after finish().
        if (isFinishing()) {
            return;
        }
        if (transferTimer != null) {
            transferTimer.cancel();
            this.timerRunning = false;
        }
        if (timerCardView == null) {
            timerCardView = new TimerTipView();
            showFixedCard(timerCardView, priorityTimer);
        }
        timerCardView.setInfoVisible(false);
        timerCardView.setTimerVisible(true);
        timerCardView.setViewLineVisible(true);
        timerCardView.setTimer(timerTxt);
        // A dialog that is already showing is closed before the new one is built, so only one is
        // ever visible.
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
        interruptDialog = CommonExplainDialog.newBuilder(this)
                .setTitle("会话中断")
                .setContent(timerTxt)
                .setButtonText("好的")
                .setCanceledOnBackPressed(false)
                .setCanceledOnTouchOutside(false)
                .setOnButtonClickListener(v -> onInterruptConfirmClick(v)
                )
                .build();
        interruptDialog.show();
    }

    /**
     * Closes the chat screen, then reports the click to the analytics helper.
     */
    private void onInterruptConfirmClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void postDismissTimerAndDialog() {
        new Handler(Looper.getMainLooper()).post(() -> dismissTimerAndDialog());
    }

    /**
     * Passing null with the timer priority clears the slot only when the current card's priority
     * is 1 or lower, so metaverse and property cards are left in place.
     */
    private void dismissTimerAndDialog() {
        if (isFinishing()) {
            return;
        }
        showFixedCard(null, priorityTimer);
        if (transferTimer != null) {
            transferTimer.cancel();
            this.timerRunning = false;
        }
        if (interruptDialog != null && interruptDialog.isShowing()) {
            interruptDialog.dismiss();
        }
    }

    /**
     * Prefills the appointment page with the userId, and with the phone and name once the user
     * info has loaded; before that only the userId is sent.
     */
    private void openAppointAddPage() {
        Bundle bundle = new Bundle();
        JSONObject obj = new JSONObject();
        obj.put("userId", userId);
        if (userInfoJson != null) {
            obj.put("phone", userInfoJson.getString("phone"));
            obj.put("name", userInfoJson.getString("name"));
        }
        bundle.putInt("pageFrom", 1);
        bundle.putString("customRequired", obj.toJSONString());
        ActivityRouter.open(mContext, "zaldevexCustomer://zrAppointManagerModule/addDetailPage", bundle);
    }

    /**
     * Picks PLUS and PERSONAL tools in that fixed order, whatever the input order: [PERSONAL, X,
     * PLUS] yields [PLUS, PERSONAL]. Each tool code must be non-null. The result is also pushed
     * into the title bar.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getTopTemplate(List<ConversationTemplateUIContentTool> tArrayList) {
        String[] strings = {"TOOL_PLUS_ZO", "TOOL_PERSONAL_ZO"};
        ArrayList<ConversationTemplateUIContentTool> titleList = new ArrayList<>();
        for (String string : strings) {
            for (ConversationTemplateUIContentTool tool : tArrayList) {
                if (tool.getCode().equals(string)) {
                    titleList.add(tool);
                }
            }
        }
        titleView.setData(titleList);
        titleView.initFresh();
        return titleList;
    }

    /**
     * Appends TOOL_VR, TOOL_ZO_SEND_HOUSES and TOOL_NEED to the shared toolCodes list, so the
     * order is the server codes followed by these three. Each call appends them again unless
     * setToolCodes has cleared the list in between, and a code listed twice yields its tool twice.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> tArrayList) {
        LogUtil2.e("@dev#_", "getBottomTemplate:  " + JSON.toJSONString(tArrayList));
        toolCodes.add("TOOL_VR");
        toolCodes.add("TOOL_ZO_SEND_HOUSES");
        toolCodes.add("TOOL_NEED");

        ArrayList<ConversationTemplateUIContentTool> bottomList = new ArrayList<>();
        for (String code : toolCodes) {
            for (ConversationTemplateUIContentTool tool : tArrayList) {
                if (tool.getCode().equals(code)) {
                    bottomList.add(tool);
                }
            }
        }
        return bottomList;
    }

    /**
     * Keeps only the four named tools, in the order given by the array rather than by the input.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> tArrayList) {
        LogUtil2.e("@dev#_", "getCenterTemplate:  " + JSON.toJSONString(tArrayList));
        String[] strings = {"TOOL_DAILY_LANGUAGE", "TOOL_EXPLAIN_HOUSE", "TOOL_RECOMMAND_ROOM", "TOOL_SEND_WORK_WEIXIN"};
        ArrayList<ConversationTemplateUIContentTool> CenterList = new ArrayList<>();
        for (String s : strings) {
            for (ConversationTemplateUIContentTool tool : tArrayList) {
                if (tool.getCode().equals(s)) {
                    CenterList.add(tool);
                }
            }
        }

        return CenterList;
    }

    /**
     * A new adapter is built for every call, bound to this screen and the conversation.
     */
    @Override
    public ExtMessageAdapter getExtMessageAdapter() {
        return new ChatExtMessageAdapter(this, conversation);
    }

    /**
     * Only label and tool clicks do any work; the remaining callbacks are empty or return 0.
     */
    @Override
    public ChatPanelCallback getIChatEventListener() {
        return new ChatPanelCallback() {
            @Override
            public void onSmallEmojiClick(String text) {

            }

            @Override
            public void onContentListScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onContentListScrollChanged(RecyclerView recyclerView, int newState) {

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
            public int setOnSelectTextColor() {
                return 0;
            }

            @Override
            public int setOnUnSelectTextColor() {
                return 0;
            }

            // Work-wechat sends a card, explain-house opens the speak dialog, and recommend opens
            // the recommend dialog. Both house paths fetch the session's inventory first with
            // showDirectly false, so an empty list shows a toast. The method always returns false.
            @Override
            public boolean onLabelExClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool, int position) {
                if ("TOOL_SEND_WORK_WEIXIN".equals(conversationTemplateUIContentTool.getCode())) {
                    requestWorkWechatCard();
                    clearLabelExSelected();
                } else if ("TOOL_EXPLAIN_HOUSE".equals(conversationTemplateUIContentTool.getCode())) {
                    getConversationHouseSource("SHOW_SPEAK_HOUSE_DIALOG", "", false);
                    MetaverseTrackManageUtils.clickSpeakHouse("didao", false);
                } else if ("TOOL_RECOMMAND_ROOM".equals(conversationTemplateUIContentTool.getCode())) {
                    getConversationHouseSource("SHOW_RECOMMEND_HOUSE_DIALOG", "", false);
                    MetaverseTrackManageUtils.clickRecommendHouse("didao", false);
                }
                return false;
            }

            // Each known tool code starts one action; unknown codes do nothing, and the method
            // always returns false.
            @Override
            public boolean onToolExClick(ConversationTemplateUIContentTool conversationTemplateUIContentTool) {
                LogUtil2.e("@dev#_", "onToolExClick:  " + JSON.toJSONString(conversationTemplateUIContentTool));
                String code = conversationTemplateUIContentTool.getCode();

                // The selected question comes back through onActivityResult with request code
                // 1111.
                if ("TOOL_NEED".equals(code)) {
                    Intent intent = new Intent(mContext, QuestionSelectActivity.class);
                    ((Activity) mContext).startActivityForResult(intent, 1111);
                    clearLabelExSelected();
                } else if ("TOOL_LIVE_VOICE".equals(code)) {
                    // 1 starts a voice call and 2 a video call.
                    startIMCall(1);
                } else if ("TOOL_LIVE_VIDEO".equals(code)) {
                    startIMCall(2);
                } else if ("TOOL_ZO_SEND_HOUSES".equals(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceFlag", "imChat");
                    ActivityRouter.openForResult(ConversationChatActivity.this, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle, 1026);
                    clearLabelExSelected();
                } else if ("TOOL_VR".equals(code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("sourceFlag", "imChatVr");
                    bundle.putString("userId", userId);
                    bundle.putString("from", "ZO_VRDK");
                    ActivityRouter.open(ConversationChatActivity.this, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle);
                    clearLabelExSelected();
                }
                return false;

            }

            @Override
            public void onEmoticonClick(ConversationTemplateUIContentEmoticon conversationTemplateUIContentEmoticon) {

            }

            @Override
            public void onKeyboardVisibleChanged(boolean isShow) {
                com.zaldevex.ziroomcustomer.im.util.LogUtil2.d("@dev#" + isShow);
            }
        };
    }

    /**
     * 说房源
     */
    public void showSpeakHouseBottomSheetDialog(String invNo) {
        // A new dialog is built on every call. It receives the preselected invNo and the shared
        // inventory list, and its send button only fills the input box, leaving the keeper to
        // send.
        speakHouseDialog = new SpeakHouseBottomSheetDialog();
        // 通过 Bundle 传递参数
        Bundle bundle = new Bundle();
        bundle.putString("invNo", invNo);
        bundle.putStringArrayList("invNos", invNoList);
        speakHouseDialog.setArguments(bundle);

        speakHouseDialog.setOnSendContentClickListener(new SpeakHouseBottomSheetDialog.OnSendContentClickListener() {
            @Override
            public void onSendHouseCardClick(String houseContent) {
                // 点击卡片发送按钮回调
                fillInputText(houseContent);
            }
        });
        speakHouseDialog.show(getSupportFragmentManager(), "SpeakHouseBottomSheetDialog");
    }

    // 推荐房源 BottomSheetDialog
    public void showRecommendHouseSourceDialog(String invNo) {
        // Receives the same shared inventory list plus the preselected invNo and both ids;
        // check-all opens the house picker so that its result returns through request code 1026.
        recommendHouseDialog = new RecommendHouseBottomSheetDialog(this.invNoList, invNo, userId, conversation.getConversationId());
        recommendHouseDialog.setCheckAllHouseListener(new RecommendHouseBottomSheetDialog.CheckAllHouseListener() {
            @Override
            public void checkAllHouse() {
                Bundle bundle = new Bundle();
                bundle.putString("sourceFlag", "imChat");
                ActivityRouter.openForResult(currentActivity, "zaldevexCustomer://zrAppointManagerModule/addHousePage", bundle, 1026);
                clearLabelExSelected();
            }
        });
        recommendHouseDialog.show(getSupportFragmentManager(), RecommendHouseBottomSheetDialog.class.getSimpleName());
    }

    /**
     * 开始视频或语音通话
     *
     * @param callType callType 音频（1） 视频（2）
     */
    private void startIMCall(int callType) {
        // Refuses to start while another call is in progress, and shows a toast instead.
        if (VideoStateManager.INSTANCE.isIMCalling()) {//通话中不能再发起
            ToastUtils2.showToast("正在通话中，请稍后再试");
            return;
        }
        // This local userId is the current IM user and hides the field of the same name.
        String userId = new IMClientServerProxy().getCurrentUser();
        IMManager.INSTANCE.startCallActivity("", "", conversation.getToUserRoleType(), userId, conversation.getConversationId(), conversation.getMsgSenderType(), conversation.getToUserRoleType(), conversation.getScene(), conversation.getZaldevexFlag(), callType);
    }

    /**
     * Routes known request and result pairs to house or question sending, and passes everything
     * else to super. A null data always goes to super, even for a known code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil2.e("requestCode========", requestCode + "");
        LogUtil2.e("resultCode========", resultCode + "");
        if (data == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // 1111 returns from QuestionSelectActivity with the question as JSON.
        if (resultCode == RESULT_OK && requestCode == 1111) {
            String selectQuestion = data.getStringExtra("selectQuestion");
            LogUtil2.e("@dev#_", "onActivityResult:  " + JSON.toJSONString(data.getExtras()));
            sendQuestionMessage(JSON.parseObject(selectQuestion, QuestionModel.class));
        } else if (resultCode == RESULT_OK && requestCode == 1112) {
            String houseInfo = data.getStringExtra("houseInfo");
            List<HouseCardMsgModel> houseCardMsgModels = JSON.parseArray(houseInfo, HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houseCardMsgModels)) {
                sendHouseSourceCard(houseCardMsgModels);
            }
        } else if (resultCode == 1911 && requestCode == 1026) {
            String houseInfo = data.getStringExtra("addHouse");
            List<HouseCardMsgModel> houseCardMsgModels = JSON.parseArray(houseInfo, HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houseCardMsgModels)) {
                sendHouseSourceCard(houseCardMsgModels);
            }
        } else if (resultCode == 1114 && requestCode == 1113) {
            String recommendHouse = data.getStringExtra("recommendHouse");
            List<HouseCardMsgModel> houseCardMsgModels = JSON.parseArray(recommendHouse, HouseCardMsgModel.class);
            if (!ListUtil.isEmpty(houseCardMsgModels)) {
                sendHouseSourceCard(houseCardMsgModels);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 发送问题消息卡片
     */
    private void sendQuestionMessage(QuestionModel questionModel) {

        // Copies the question's fields into the message model; the question code becomes the
        // message type, and the preview text wraps the question text.
        QuestionSelectMsgModel model = new QuestionSelectMsgModel();
        model.setChoiceType(questionModel.getChoiceType());
        model.setTitle(questionModel.getQuestionTitle());
        model.setQuestionText(questionModel.getQuestionText());
        model.setCustomMsgTemplates(questionModel.getCustomDisplayTemplate());
        model.setSystemMsg(questionModel.getDisplayQuestionText());

        model.setOptions(convert(questionModel.getQuestionOptions()));
        String  msgContent = "向您发起了" + questionModel.getQuestionText() + "咨询";
        sendExtMsg(model, questionModel.getQuestionCode(),msgContent);
    }

    /**
     * Sends the card fields as message type 1045, with the card title as preview text; a missing
     * cardVo sends nothing.
     */
    private void sendWechatCardMessage(WechatQrInfoBean wechatQrInfoBean) {
        WechatQrInfoBean.CardVoBean cardVo = wechatQrInfoBean.getCardVo();
        if (cardVo == null) {
            return;
        }
        String empPhoto = cardVo.getAvatarUrl();
        String empName = cardVo.getKeeperName();
        String imTipTitle = cardVo.getTitle();
        String imTipDesc = cardVo.getIntro();
        String simpleTitle1 = cardVo.getSimpleTitle1();
        String simpleTitle2 = cardVo.getSimpleTitle2();
        WorkWechatCardModel workWechatCardModel = new WorkWechatCardModel();
        workWechatCardModel.setEmpName(empName);
        workWechatCardModel.setEmpCode(UserPreferences.getUser_account());
        workWechatCardModel.setEmpPhoto(empPhoto);
        workWechatCardModel.setImTipTitle(imTipTitle);
        workWechatCardModel.setSimpleTitle1(simpleTitle1);
        workWechatCardModel.setSimpleTitle2(simpleTitle2);
        workWechatCardModel.setImTipDesc(imTipDesc);
        sendExtMsg(workWechatCardModel, 1045, imTipTitle);
    }

    /**
     * Maps each option's remark to the shown text and copies its value, with every option starting
     * unselected. A null list gives null, and an empty list gives an empty list.
     */
    public List<QuestionSelectMsgModel.QuestionOptions> convert(List<QuestionOptionsModel> options) {
        if (options == null) {
            return null;
        }
        List<QuestionSelectMsgModel.QuestionOptions> questionOptions = new ArrayList<>();
        for (int i = 0; i < options.size(); i++) {
            QuestionSelectMsgModel.QuestionOptions tmp = new QuestionSelectMsgModel.QuestionOptions();
            QuestionOptionsModel optionsModel = options.get(i);
            tmp.setShow(optionsModel.getRemark());
            tmp.setValue(optionsModel.getValue());
            tmp.setSelectStatus(false);
            questionOptions.add(tmp);
        }
        return questionOptions;
    }

    /**
     * 发送房源卡片信息
     */
    public void sendHouseSourceCard(List<HouseCardMsgModel> newHouseCardModels) {
        // Each card that has an immersive video is sent through sendMetaverseHouse instead, and
        // the loop moves on to the next card.
        for (HouseCardMsgModel houseCardMsgModel : newHouseCardModels) {
            if (!HousekeeperUtils.isEmpty(houseCardMsgModel.getImmersiveVideoUrl())) {
                //有沉浸式视频的房源,单独发送卡片信息
                SendHouseSourceCardUtils.sendMetaverseHouse(currentActivity, userId, houseCardMsgModel.getInv_no());
                continue;
            }

            // Built only for cards without an immersive video, and sent one at a time as message
            // type 1010.
            NewHouseCardModel newHouseCardModel = new NewHouseCardModel();
            newHouseCardModel.setHouseTitle(houseCardMsgModel.getType_text() + "·" + houseCardMsgModel.getName());
            // Example: size 20, floor 5, floor_total 18 and face "S" give "20m²|5/18|S".
            newHouseCardModel.setHouseDesc(houseCardMsgModel.getSize() + "m²" + "|" + houseCardMsgModel.getFloor() + "/" + houseCardMsgModel.getFloor_total() + "|" + houseCardMsgModel.getFace());
            newHouseCardModel.setHouseSimpleTitle(houseCardMsgModel.getResblock_name() + "·" + houseCardMsgModel.getHouse_bedroom() + "居室");
            newHouseCardModel.setHouseImg(houseCardMsgModel.getPhoto());
            String price = houseCardMsgModel.getPrice();   // 这里有空的情况
            // An empty price gives "￥0"; "3500" with unit "/m" gives "￥3500/m"; "￥3500" is not
            // prefixed again, giving "￥3500/m".
            newHouseCardModel.setHousePrice(!HousekeeperUtils.isEmpty(price) ? price.startsWith("￥") ? houseCardMsgModel.getPrice() + houseCardMsgModel.getPrice_unit() : "￥" + houseCardMsgModel.getPrice() + houseCardMsgModel.getPrice_unit() : "￥0");
            newHouseCardModel.setRoomId(houseCardMsgModel.getId());
            newHouseCardModel.setHouseId(String.valueOf(houseCardMsgModel.getHouse_id()));
            newHouseCardModel.setVrUrl(houseCardMsgModel.getVrLiveUrl());
            newHouseCardModel.setImmersiveVideoUrl(houseCardMsgModel.getImmersiveVideoUrl());
            NewHouseCardModel.ExtraInfo extraInfo = new NewHouseCardModel.ExtraInfo();
            extraInfo.setHouseCityCode(ImSettings.getCityCode());
            extraInfo.setResblockId(houseCardMsgModel.getResblock_id());
            // type must be a numeric string, or Integer.valueOf throws NumberFormatException and
            // the cards after this one are not sent.
            extraInfo.setHouseType(Integer.valueOf(houseCardMsgModel.getType()));
            newHouseCardModel.setInvNo(houseCardMsgModel.getInv_no());
            newHouseCardModel.setHouseInvNo(houseCardMsgModel.getInv_no());
            newHouseCardModel.setExtra(extraInfo);
            sendExtMsg(newHouseCardModel, 1010, "[房源]");
        }
    }

    /**
     * 发送自定义消息
     *
     * @param msgArg     消息参数
     * @param msgType    消息类型
     * @param msgContent 消息内容
     */
    public <T> void sendExtMsg(T msgArg, int msgType, String msgContent) {

        // The model is converted to a JSON tree under "extData" and sent with fixed scene, role
        // and flag values, so every card here goes out as keeper to client.
        HashMap<String, Object> map = new HashMap<>();
        map.put("extData", JSON.toJSON(msgArg));
        IMMessage message = IMMessageBuildHelper.ext(new IMClientServerProxy().getCurrentUser(), conversation.getConversationId(), "SCENE_CLIENT_KEEPER", "ROLE_KEEPER", "ROLE_CLIENT", "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, msgType, map);
        message.setName(ImSettings.getAgent_name());
        // The preview text shown for the message, such as "[房源]" for house cards.
        message.setMsgContent(msgContent);

        // Only success is logged; progress and error callbacks take no action.
        new IMSendServer().sendMessage(message, new SendCallback() {
            @Override
            public void onProgress(int progress, String msg, IMMessage message) {
            }

            @Override
            public void onSuccess(IMMessage message) {
                LogUtil2.e("@dev#_", "onSuccess:  " + message);
            }

            @Override
            public void onError(int code, String error, IMMessage message) {

            }
        });
    }


    /**
     * Inflates the question list into the custom panel container, with one row per question from
     * QuestionFactory.
     */
    public void initCustomView() {
        List<QuestionModel> list = QuestionFactory.getInstance().getQuestionList();
        ViewGroup root = (ViewGroup) View.inflate(mContext, R.layout.list_view_quetion, customPanelContainer);
        ListView question_listView = root.findViewById(R.id.question_listView);
        question_listView.setAdapter(new QuestionSelectAdapter(mContext, list));
        question_listView.setOnItemClickListener((parent, view, position, id) -> onQuestionItemSelected(list, parent, view, position, id));
        question_listView.setOnItemClickListener((parent, view, position, id) -> onQuestionPanelItemClick(list, parent, view, position, id));
        setCustomPanelView(question_listView);
    }

    private void onQuestionItemSelected(List<QuestionModel> list, AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        intent.putExtra("selectQuestion", JSON.toJSONString(list.get(position)));
        setResult(RESULT_OK, intent);
        finish();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * Sends the tapped question as a card at once and closes the panel and keyboard.
     */
    private void onQuestionPanelItemClick(List<QuestionModel> list, AdapterView<?> parent, View view, int position, long id) {
        sendQuestionMessage(list.get(position));
        hidePanelAndKeyboard();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 获取用户标签状态
     */
    private void loadChatUserInfo() {


        // Single-entry batch fetch of the friend's info; the result is looked up by the key built
        // from the conversation id and role type.
        IMConversationServer.getUnReadCount(conversation);

        // 批量获取用户信息
        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(conversation.getToUserRoleType());
        friendRoleInfo.setFriendUserId(conversation.getConversationId());

        List<FriendRoleInfo> list = new ArrayList<>();
        list.add(friendRoleInfo);
        // Runs from onCreate and again on each onResume for client conversations, so the title,
        // the online flag and the work-wechat icon are refreshed each time.
        IM.getInstance().batchGetImUserInfo(new IMClientServerProxy().getCurrentUser(), conversation.getMsgSenderType(), list, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> conversationJSONObjectMap, boolean isSuccess) {
                LogUtil2.e("@dev#_", "batchGetImUserInfo#onSuccess:  " + JSON.toJSONString(conversationJSONObjectMap));
                // A missing key leaves userInfoJson null, which keeps switchCustomInfo blocked.
                userInfoJson = conversationJSONObjectMap.get(UserInfoRepository.getKey(conversation.getConversationId(), conversation.getToUserRoleType()));
                if (userInfoJson != null) {
                    String name = userInfoJson.getString("name");
                    titleView.setTitleText(name);
                    String status = userInfoJson.getString("userStatus");
                    if ("online".equals(status)) {
                        titleView.setOnlineFlagVisibility(View.VISIBLE);
                    } else {
                        titleView.setOnlineFlagVisibility(View.GONE);
                    }
                    String tags = userInfoJson.getString("tags");
                    // tags is a JSON array string; only the CRM_WORK_WECHAT entry is used, and
                    // null entries are skipped.
                    if (tags != null) {
                        List<ChatUserModel.TagBean> tags1 = JSON.parseArray(tags, ChatUserModel.TagBean.class);
                        for (ChatUserModel.TagBean tagBean : tags1) {
                            if (tagBean == null) {
                                continue;
                            }
                            if (TextUtils.equals("CRM_WORK_WECHAT", tagBean.getCode())) {
                                workWechatStatus = tagBean.getStatus();
                                titleView.setWorkWechatIconVisible(workWechatStatus);
                            }
                        }
                    }
                    LogUtil2.e("@dev#_", "batchGetImUserInfo#onSuccess:" + userInfoJson.getString("phone"));

                }

            }

            @Override
            public void onFail(int code, String msg, Throwable e) {
                LogUtil2.e("@dev#_", "batchGetImUserInfo onFail");
                e.printStackTrace();
            }
        });


    }

    /**
     * 请求企微二维码名片
     */
    private void requestWorkWechatCard() {
        // The response type decides between sending a card message and capturing a QR image;
        // errors are shown as a toast.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", userId);
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "capricornus/wechat/zo/getZoWeChatCard", jsonObject, new LocalCallback<WechatQrInfoBean>() {
            @Override
            public void onResult(WechatQrInfoBean wechatQrInfoBeanResult) {
                super.onResult(wechatQrInfoBeanResult);

                handleWechatCardInfo(wechatQrInfoBeanResult);

            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * Inflates the QR card without a parent and fills empty fields with default texts. Once Glide
     * delivers the QR image, the card is drawn to a bitmap and sent as an image message; a null QR
     * info returns before any capture.
     */
    private void showWorkWechatQrDialog(WechatQrInfoBean result) {
        wechatCardView = LayoutInflater.from(currentActivity).inflate(R.layout.view_work_wechat_card, null);
        ZOTextView titleView = wechatCardView.findViewById(R.id.tv_title);
        PictureView imgView = wechatCardView.findViewById(R.id.img_qr_code);
        ZOTextView keeperName = wechatCardView.findViewById(R.id.tv_keeper_name);
        ZOTextView timeLimit = wechatCardView.findViewById(R.id.tv_time_limit);
        ZOTextView companyName = wechatCardView.findViewById(R.id.tv_company_name);

        if (result.getZoQrCodeInfoVO() == null) {
            return;
        }
        String title = result.getZoQrCodeInfoVO().getTitle();
        String keeperNameStr = result.getZoQrCodeInfoVO().getKeeperName();
        String companyNameStr = result.getZoQrCodeInfoVO().getCompanyName();
        String expiredInfo = result.getZoQrCodeInfoVO().getExpiredInfo();
        String qrCode = result.getZoQrCodeInfoVO().getQrCode();

        // Empty values fall back to fixed defaults; expiredInfo is shown as it is.
        titleView.setText(HousekeeperUtils.isEmpty(title) ? "请加我的企业微信" : title);
        keeperName.setText(HousekeeperUtils.isEmpty(keeperNameStr) ? "管家" : keeperNameStr);
        companyName.setText(HousekeeperUtils.isEmpty(companyNameStr) ? "示例公司" : companyNameStr);
        timeLimit.setText(expiredInfo);
        imgView.setImageUri(qrCode).display();

        //截图发送
        Glide.with(this).load(qrCode).into(new SimpleTarget<GlideDrawable>() {
            // Capture waits for this callback so that the bitmap contains the loaded QR image.
            @Override
            public void onResourceReady(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                Drawable contentDrawable = drawable;
                imgView.setImageDrawable(contentDrawable);
                captureWorkWechatQr();
            }
        });
    }

    /**
     * Type 1 sends the card fields as a message; any other type sends a captured QR image. In both
     * cases the server is then told which type was used.
     */
    private void handleWechatCardInfo(WechatQrInfoBean result) {
        if (result == null) {
            return;
        }
        int type = result.getType();
        if (type == 1) {
            //用card信息发送名片
            sendWechatCardMessage(result);
        } else {
            //用企微二维码 截图发送
            showWorkWechatQrDialog(result);
        }

        // Reported as soon as the send is started, including when sendWechatCardMessage returns
        // early on a missing cardVo.
        callbackWechatCard(type);
    }

    /**
     * 发送名片后执行回调
     *
     * @param cardType 卡片类型
     */
    private void callbackWechatCard(int cardType) {
        // Reports uid and card type; the success result is ignored and failures are shown as a
        // toast.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", userId);
        jsonObject.put("cardType", cardType);
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "capricornus/wechat/zo/imWeChatCardCallback", jsonObject, new LocalCallback<Object>() {
            @Override
            public void onResult(Object wechatQrInfoBeanResult) {
                super.onResult(wechatQrInfoBeanResult);

            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * VR带看
     */
    private void loadVrTakeWatching() {
        // When existVrTakeWatching is "1", the shared timer card gets the tip and an enter button;
        // otherwise the card is left unchanged.
        JSONObject postData = new JSONObject();
        postData.put("userId", userId);
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "order/vr/getVrTakeWatchingInfoByKeeper", postData, new LocalCallback<VrTakeLookBean>() {
            @Override
            public void onResult(VrTakeLookBean responseData) {
                super.onResult(responseData);
                if (null == responseData) {
                    return;
                }
                if ("1".equals(responseData.getExistVrTakeWatching())) {
                    //存在vr待房源
                    String vrUrl = responseData.getUrl();
                    String vrTakeWatchingTip = responseData.getVrTakeWatchingTip();
                    String orderNum = responseData.getOrderNum();
                    // The card is offered to the slot only if it does not exist yet; an existing
                    // countdown card is reused with its info row switched on.
                    if (timerCardView == null) {
                        timerCardView = new TimerTipView();
                        showFixedCard(timerCardView, priorityVr);
                    }
                    timerCardView.setInfoVisible(true);
                    timerCardView.setText(vrTakeWatchingTip);
                    timerCardView.setRightText("进入");
                    // The order number and URL are captured for the click, when the room is
                    // entered.
                    timerCardView.setListener(v -> this.openVrRoom(vrUrl, "http://vrlab-public.ljcdn.com//release//vradmin//1000000020129136//images//FF41C450.png", orderNum, v)
                    );
                }


            }

            // enterVr is called here right away, before the pick-up request; pickUpVr calls it
            // again when the server accepts.
            private void openVrRoom(String vrUrl, String imgUrl, String orderNum, View v) {
                VdsAgent.lambdaOnClick(v);
                Log.e("vrUrl------>", vrUrl);
                VrSdkHelper.enterVr(ConversationChatActivity.this, vrUrl, imgUrl);
                pickUpVr(orderNum, vrUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }
        });
    }

    /**
     * 管家点击进入VR
     */
    private void pickUpVr(String orderNum, String vrUrl) {
        // Posts to ApiUrls.toreadUrl rather than UrlConfig.webUrl. On success it shows a toast and
        // enters VR with no image; otherwise it shows the server's fail reason.
        JSONObject requestBean = new JSONObject();
        requestBean.put("orderNum", orderNum);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "order/vr/pickUp", requestBean, new ContextCallback<VrCallRequestBean>(this, new ResponseParser2<>(VrCallRequestBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int statusCode, VrCallRequestBean bean) {
                super.onSuccess(statusCode, bean);
                if (bean == null) {
                    return;
                }
                if (bean.isSuccess()) {
                    ToastHelper.showToast("即将进入VR带看");
                    VrSdkHelper.enterVr(ConversationChatActivity.this,vrUrl, null);
                } else {
                    ToastHelper.showToast(bean.getFailReason());
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
            }
        });
    }

    /**
     * 请求客户画像
     */
    public void requestCustomPortrait() {
        // Strips "app_" the same way as userId; a non-null imNotice is shown in the shared timer
        // card, and tapping it opens the customer portrait page.
        JSONObject jsonObject = new JSONObject();
        String uid = conversation.getConversationId();
        if (uid.contains("app_")) {
            uid = uid.substring(4);
        }
        jsonObject.put("uid", uid);
        jsonObject.put("keeperId", ImSettings.getUser_account());
        GateWayService.requestGateWayService(this, UrlConfig.webUrl + "imbusiness/im/user-center-info", jsonObject, new LocalCallback<UserPortraitNew>() {

            @Override
            public void onResult(UserPortraitNew upn) {
                super.onResult(upn);

                // Stored before the null checks, so switchCustomInfo always forwards the latest
                // response, null included.
                ConversationChatActivity.this.userPortrait = upn;//保存下来
                LogUtil2.e("@dev#_", "onResult:  " + upn);
                if (upn == null) {
                    return;
                }
                if (upn.getUserPortraitDtlV2() == null) {
                    return;
                }
                if (upn.getUserPortraitDtlV2().getImNotice() == null) {
                    return;
                }
                String imNotice = upn.getUserPortraitDtlV2().getImNotice();
                // Reuses the timer card when it exists, so the notice shares the card with the
                // countdown.
                if (timerCardView == null) {
                    timerCardView = new TimerTipView();
                    showFixedCard(timerCardView, priorityCustom);
                }
                timerCardView.setInfoVisible(true);
                timerCardView.setText(imNotice);
                timerCardView.setListener(v -> {
                    this.openCustomerPortrait(v);
                });
            }

            // Opens the portrait page with the stripped uid, then tracks the event with the
            // unstripped conversation id.
            private void openCustomerPortrait(View v) {
                VdsAgent.lambdaOnClick(v);
                String uid = conversation.getConversationId();
                if (uid.contains("app_")) {
                    uid = uid.substring(4);
                }
                Bundle bundle = new Bundle();
                bundle.putString("uid", uid);
                ActivityRouter.open(mContext, "zaldevexCustomer://housekeeperRent/CustomerPortraitActivity", bundle);
                try {
                    org.json.JSONObject obj = new org.json.JSONObject();
                    obj.put("recommendedFrom", "1");
                    obj.put("uid", conversation.getConversationId());
                    TrackManager.trackEvent("IMRecommend", obj);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }

        });
    }


    /**
     * Needs the conversation snapshot and the loaded user info; before batchGetImUserInfo succeeds
     * it only shows an error toast. The page's result returns through request code 1112.
     */
    public void switchCustomInfo() {
        if (conversationJson != null && userInfoJson != null) {
            Intent intent = new Intent(mContext, UserInfoActivity.class);
            intent.putExtra("conversation", conversationJson);
            intent.putExtra("isTop", isTop);
            intent.putExtra("userInfo", JSON.toJSONString(userInfoJson));
            intent.putExtra("customInfo", JSON.toJSONString(userPortrait));
            intent.putExtra("userId", userId);
            intent.putExtra("workWechatStatus", workWechatStatus);
            startActivityForResult(intent, 1112);
        } else {
            ToastUtil.showToast("数据错误");
        }
    }


    /**
     * Returns null until the user info request has succeeded.
     */
    public JSONObject getUserInfo() {
        return userInfoJson;
    }


    @Override
    protected void onPause() {
        super.onPause();
        isForeground = true;

    }

    /**
     * Every resume re-runs the VR, exists-state and header requests, and for client conversations
     * the portrait and user info as well, and re-sets the IM account.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // Reclaims the static reference when this screen comes back in front of a later instance.
        currentActivity = this;
        loadVrTakeWatching();
        if ("ROLE_CLIENT".equals(conversation.getToUserRoleType())) {
            requestCustomPortrait();
            loadChatUserInfo();
        }
        IM.getInstance().setAccount(ImSettings.getImuser_account());
        loadUserExistsState();
        loadHeaderInfo();
    }

    /**
     * Replaces the ext map of each message passed in with a dialogExt entry. optSrc is always
     * "SZO"; optEntr is "s_kylb" when sourceFlag is "customerDetail" and "s_xxzx" otherwise,
     * including when it is null.
     */
    @Override
    public boolean onPreSendMsg(IMMessage imMessage) {
        HashMap<String, Object> extList = new HashMap<>();
        Map<String, String> map1 = new HashMap<>();
        map1.put("optSrc", "SZO");
        if ("customerDetail".equals(sourceFlag)) {
            map1.put("optEntr", "s_kylb");
        } else {
            map1.put("optEntr", "s_xxzx");
        }
        extList.put("dialogExt", JSON.toJSON(map1));
        LogUtil2.e("=====sendExtMsg=====", map1 + "");
        LogUtil2.e("=====sendExtMsg=====", extList + "");
        imMessage.setName(ImSettings.getAgent_name());
        imMessage.setExtMap(extList);
        return false;
    }

    /**
     * Reverses each registration made in onCreate; unregistering EventBus here pairs with the
     * register call there.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (transferTimer != null) {
            transferTimer.cancel();
            this.timerRunning = false;

        }
        if (sysMessageListener != null) {
            ChatManager2.getInstance().removeSysMessageListener(sysMessageListener);
        }
        EventBus.getDefault().unregister(this);
        if (speakHouseDialog != null) {
            speakHouseDialog.dismiss();
            speakHouseDialog = null;
        }
        // Resets the sync manager to no open conversation.
        conversationManager.setCurrentConversationId("");
        // Only cleared when no later instance has taken over the static reference.
        if (currentActivity == this) {
            currentActivity = null;
        }

    }

    /**
     * exists == 1 hides the appointment button, and any other value shows it; a null response
     * leaves it as it was.
     */
    protected void loadUserExistsState() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("uid", userId);
        jsonObject.put("keeperId", ImSettings.getUser_account());

        GateWayService.requestGateWayService(mContext, UrlConfig.webUrl + UrlConfig.isExistsUrl, jsonObject, new LocalCallback<UserIsExistsModel>() {

            @Override
            public void onResult(UserIsExistsModel responseData) {
                super.onResult(responseData);
                if (responseData == null) {
                    return;
                }
                if (responseData.getExists() == 1) {
                    titleView.setRightView1Visibility(View.GONE);
                } else {
                    titleView.setRightView1Visibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }

        });
    }

    /**
     * The field is never changed, so this always returns true.
     */
    @Override
    public boolean isShowAck() {
        return showAck;
    }

    /**
     * Every time the input gains focus, a dialog-enter request is sent; losing focus sends
     * nothing.
     */
    @Override
    public void onInputEditTextFocusChange(View v, boolean hasFocus) {
        super.onInputEditTextFocusChange(v, hasFocus);
        if (hasFocus) {
            notifyDialogEnter();
        }
    }

    /**
     * Tells the server the keeper entered the dialog, then logs a tracking event for success or
     * failure; exceptions while tracking are swallowed.
     */
    protected void notifyDialogEnter() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", ImSettings.getUser_account());
        jsonObject.put("friendUserId", userId);
        jsonObject.put("userRoleType", "ROLE_KEEPER");
        jsonObject.put("friendUserRoleType", conversation.getToUserRoleType());
        jsonObject.put("scene", conversation.getScene());
        jsonObject.put("zaldevexFlag", conversation.getZaldevexFlag());
        GateWayService.requestGateWayService(mContext, UrlConfig.webUrl + "imbusiness/im/dialog/enter", jsonObject, new LocalCallback<Object>() {
            @Override
            public void onResult(Object o) {
                super.onResult(o);

                try {
                    org.json.JSONObject obj = new org.json.JSONObject();
                    obj.put("enter", "success---userid->" + ImSettings.getUser_account() + "--friendUserId-->" + userId);
                    TrackManager.trackEvent("stop_enter", obj);
                } catch (Exception je) {


                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                try {
                    org.json.JSONObject obj = new org.json.JSONObject();
                    obj.put("enter", "onFailure---userid->" + ImSettings.getUser_account() + "--friendUserId-->" + userId);
                    TrackManager.trackEvent("stop_enter", obj);
                } catch (Exception je) {


                }
            }

        });
    }

    /**
     * Public entry to the same flow as the work-wechat tool label.
     */
    public void sendWorkWechat() {
        requestWorkWechatCard();
    }

    /**
     * Copies a non-empty code to the clipboard as plain text, then shows the full-screen dialog
     * even when there is no code.
     */
    public void addWorkWechat(String code) {
        if (!HousekeeperUtils.isEmpty(code)) {
            ClipboardManager cm = (ClipboardManager) currentActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("text", code));
        }
        FullScreenDialog fullScreenDialog = new FullScreenDialog(this);
        fullScreenDialog.show();
    }

    /**
     * Unlike fillInputText, this leaves the cursor where the EditText puts it and accepts empty
     * text.
     */
    public void setCopyText(String copyText) {
        this.inputEditText.setText(copyText);
    }

    @Override
    protected int getPictureMimeType() {
        return PictureMimeType.ofAll();
    }

    @Override
    protected String getImageToolName() {
        return "相册";
    }

    /**
     * Adds TOOL_VIDEO to the list returned by super, changing that list in place; a null list is
     * returned unchanged.
     */
    @Override
    protected List<String> getToolCodes() {
        List<String> buttonList = super.getToolCodes();
        if (buttonList != null) {
            buttonList.add("TOOL_VIDEO");
        }
        return buttonList;
    }

    /**
     * Lays the view out within the given size, draws it to a bitmap, saves it with the
     * work_wechat_qr_ prefix, and sends the saved file as an image message.
     */
    private void saveViewAsWechatQr(View view, int width, int height) {
        view.layout(0, 0, width, height);
        // AT_MOST lets the card take its natural size up to the screen size; the second layout
        // applies the measured size, which the capture then reads.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = captureViewBitmap(view);
        BitmapUtils.saveBitmapToFile(this, bitmap, "work_wechat_qr_", new FileSaveCallback() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                // Sent through the same image path as a picture picked by the user.
                getIChatSendObservable().notifySendImage(file.getAbsolutePath());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                e.printStackTrace();
            }
        });
    }

    /**
     * EventBus subscriber that sends the image at the given path; empty paths are ignored.
     */
    @Subscribe
    public void sendPicByPath(SendPayPicEvent sendPayPicEvent) {
        if (sendPayPicEvent != null) {
            if (HousekeeperUtils.isEmpty(sendPayPicEvent.getPicPath())) {
                return;
            }
            getIChatSendObservable().notifySendImage(sendPayPicEvent.getPicPath());
        }
    }

    /**
     * Only the inner card view is captured, bounded by the screen's pixel size.
     */
    private void captureWorkWechatQr() {
        View view = wechatCardView.findViewById(R.id.rl_work_wechat_origin);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        saveViewAsWechatQr(view, screenWidth, screenHeight);
    }

    /**
     * The bitmap has the view's laid-out size, so a width or height of zero makes createBitmap
     * throw IllegalArgumentException.
     */
    private Bitmap captureViewBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // A white background is painted first, so transparent areas of the card come out white in
        // the saved image.
        canvas.drawColor(android.graphics.Color.WHITE);
        view.layout(0, 0, view.getWidth(), view.getHeight());
        view.draw(canvas);
        return bitmap;
    }

}
