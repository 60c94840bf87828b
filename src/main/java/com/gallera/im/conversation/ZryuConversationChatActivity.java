/*
 * Runs the keeper-side chat screen for one customer conversation on top of the shared
 * ConversationActivity, supplying its title bar, toolbar filters, outgoing message extras and
 * extra tools. On create it reads launch extras and loads the user's project list from
 * preferences. It also fetches the customer's name and phone through the IM client; these later
 * feed the phone button, the customer-detail flow and the tracking payload. The customer button
 * either opens the detail page with a known business id, or asks the gateway for one for the
 * chosen project and falls back to the add-customer page. The two label tools fetch a contact card
 * from the gateway: type 1 is sent as a custom ext message, type 2 is drawn off-screen into a
 * bitmap, saved and pushed through the image send path, and the card type is then reported back to
 * the gateway.
 */
package com.gallera.im.conversation;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.track.TrackManager;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.commonlib.ui.dialog.BottomListDialog;
import com.gallera.commonlib.ui.dialog.CopyPhoneDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.gallera.im.R;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.conversation.local.LocalTitleBar;
import com.gallera.im.conversation.local.ZryuChatExtMessageAdapter;
import com.gallera.im.model.BusinessFidBean;
import com.gallera.login.model.MbsLoginBean;
import com.gallera.im.model.WorkWechatCardModel;
import com.gallera.im.model.ZraWechatQrInfoBean;
import com.gallera.im.util.BitmapUtils;
import com.gallera.im.util.FileSaveCallback;
import com.gallera.im.util.PhoneUtils;
import com.zaldevex.commonlib.utils.LogUtils2;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;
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
import com.zaldevex.ziroomcustomer.im.repository.UserInfoRepository;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.send.body.FriendRoleInfo;
import com.zaldevex.ziroomcustomer.im.util.IMMessageBuildHelper;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class ZryuConversationChatActivity extends ConversationActivity {
    private LocalTitleBar titleBar2;
    /**
     * Raw IM profile of the customer from the last successful batch lookup; stays null until then,
     * or when the result map lacks the customer's key.
     */
    private JSONObject userInfo;
    private String conversationJson;
    /**
     * Conversation id with its first four characters removed when it contains the app_ marker;
     * used as the customer uid in the gateway requests.
     */
    private String conversationId;
    private boolean isTop = false;
    private boolean isForeground = true;
    private String sourceFlag;
    private String duration;
    private String transTxt;
    private String showFlag;
    private String cmdType;
    private boolean showAck = true;
    private CountDownTimer countDownTimer;
    private boolean timerRunning = false;
    /**
     * Taken from the launch intent only; when non-empty the customer button skips project
     * selection, and requestProjectBusinessFid never writes it.
     */
    private String businessFid;
    private long msgTime;
    /**
     * Filled by loadCustomerUserInfo and empty until that lookup succeeds, which blocks both the
     * call button and the add-customer tool.
     */
    private String customerPhone;
    private String customerName;
    private View qrCardView; //二维码卡片视图
    private final int typeCard = 1; //微信名片
    private final int typeQrCode = 2;//二维码图片
    private String projectName;
    private String projectFid;
    private BottomListDialog.Builder projectPickerBuilder;
    private BottomListDialog projectPicker;
    /**
     * Projects the user can act for, in picker order; projectNames holds their names at the same
     * indexes, which selectProject relies on.
     */
    private List<MbsLoginBean.ProjectInfoList> projectInfoList = new ArrayList<>();
    private List<String> projectNames = new ArrayList<>();
    /**
     * Static handle used by exit(); set in onCreate and cleared in onDestroy only by the same
     * instance.
     */
    private static Activity currentActivity;

    /**
     * Finishes the instance that most recently ran onCreate, if it is not yet destroyed.
     */
    public static void exit() {
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentActivity = this;
        titleBar2 = new LocalTitleBar();
        setTitleView(titleBar2);
        // Placeholder title until the profile lookup replaces it with the customer's name.
        titleBar2.setTitleText("客户");
        conversationJson = JSON.toJSONString(conversation);
        conversationId = conversation.getConversationId();
        // For example app_12345 becomes 12345. The test is contains, so the first four characters
        // are dropped wherever the marker appears.
        if (conversationId != null && conversationId.contains("app_")) {
            conversationId = conversationId.substring(4);
        }
        isTop = getIntent().getBooleanExtra("isTop", false);
        sourceFlag = getIntent().getStringExtra("sourceFlag");
        duration = getIntent().getStringExtra("duration");
        transTxt = getIntent().getStringExtra("transTxtNew");
        showFlag = getIntent().getStringExtra("isShow");
        cmdType = getIntent().getStringExtra("cmdType");
        // Defaults to -1 when the extra is absent.
        msgTime = getIntent().getLongExtra("msgTime", -1);
        if (getIntent().hasExtra("businessFid")) {
            businessFid = getIntent().getStringExtra("businessFid");
        }
        // The chat id is stored with its original, unstripped value.
        ImSettings.setChatId(conversation.getConversationId());
        titleBar2.setRightView1Visibility(View.VISIBLE);
        titleBar2.setOnItemClickListener(new DefaultTitleView.TitleClickListener() {
            @Override
            public void onBackImageClick() {
                finish();
            }

            @Override
            public void onTitleClick() {
            }

            @Override
            public void onRight1Click(ConversationTemplateUIContentTool right1View) {
                callCustomerPhone();
            }

            @Override
            public void onRight2Click(ConversationTemplateUIContentTool tool) {
                onCustomerInfoClick();
            }
        });
        // Projects load synchronously from preferences, while the customer lookup completes later
        // through its callback, so customerPhone and customerName are empty until then.
        loadProjects();
        loadCustomerUserInfo();
    }

    /**
     * Uses the phone from the last customer lookup; an empty value shows a toast instead of
     * dialling.
     */
    private void callCustomerPhone() {
        if (HousekeeperUtils.isEmpty(customerPhone)) {
            ToastUtil.showToast("未获取到手机号，请去客户画像更新");
            return;
        }
        PhoneUtils.callPhone(this,customerPhone);
    }

    /**
     * 获取自定义的顶部模版
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getTopTemplate(List<ConversationTemplateUIContentTool> topUITemplate) {

        // The outer loop runs over this fixed order, so the result follows it rather than the
        // template's order: a template of PERSONAL_ZO, X, PHONE_CALL yields PHONE_CALL then
        // PERSONAL_ZO. Unknown codes are dropped and repeated codes are all kept.
        String[] topBarOrder = new String[]{"TOOL_PHONE_CALL", "TOOL_PERSONAL_ZO"};
        ArrayList<ConversationTemplateUIContentTool> tool2s = new ArrayList<>();
        for (String s : topBarOrder) {
            for (ConversationTemplateUIContentTool contentTool : topUITemplate) {
                LogUtil2.e("@mjc#_", contentTool.getCode() + " ------ test");
                if (contentTool.getCode().equals(s)) {
                    tool2s.add(contentTool);
                }
            }
        }
        // The filtered tools are also pushed into the custom title bar, whose right buttons map to
        // the phone call and customer-info handlers set in onCreate.
        titleBar2.setData(tool2s);
        titleBar2.initFresh();
        return tool2s;
    }

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> topUITemplate) {
        LogUtil2.e("@mjc#_","getCenterTemplate:  "+JSON.toJSONString(topUITemplate));
        // Same filtering as the top template, keeping only the two label tools handled in
        // onLabelExClick, in this order.
        String[] codes = new String[]{"TOOL_ZRA_SEND_WORK_WEIXIN", "TOOL_ZRA_ADD_CUSTOMER_WEIXIN"};
        ArrayList<ConversationTemplateUIContentTool> tool2s = new ArrayList<>();
        for (String s : codes) {
            for (ConversationTemplateUIContentTool contentTool : topUITemplate) {
                if (contentTool.getCode().equals(s)) {
                    tool2s.add(contentTool);
                }
            }
        }
        return tool2s;
    }

    @Override
    public ExtMessageAdapter getExtMessageAdapter() {
        return new ZryuChatExtMessageAdapter(this, conversation);
    }

    @Override
    public ChatPanelCallback getIChatEventListener() {
        return new ChatPanelCallback() {


            @Override
            public void onSmallEmojiClick(String key) {

            }

            @Override
            public void onEmoticonClick(ConversationTemplateUIContentEmoticon emoticon) {

            }

            @Override
            public boolean onToolExClick(ConversationTemplateUIContentTool content) {
                return false;
            }

            @Override
            public int setOnSelectTextColor() {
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

            @Override
            public int setOnUnSelectTextBackground() {
                return 0;
            }

            @Override
            public boolean onLabelExClick(ConversationTemplateUIContentTool code, int pos) {
                // Both branches clear the label selection after acting, and the method returns
                // false for every code; other codes fall through untouched.
                if ("TOOL_ZRA_SEND_WORK_WEIXIN".equals(code.getCode())) {
                    trackEvent("imToolbarClick", "发送企微名片", "");
                    requestWeChatQrCard(code.getCode());
                    clearLabelExSelected();
                } else if ("TOOL_ZRA_ADD_CUSTOMER_WEIXIN".equals(code.getCode())) {
                    trackEvent("imToolbarClick", "去企微加客户", "");
                    // The add-customer flow needs the customer's phone, so with none from the
                    // lookup only a toast is shown and no request is made.
                    if (HousekeeperUtils.isEmpty(customerPhone)) {
                        ToastUtils2.showToast("未获得用户手机号,请主动问询获得！");
                    } else {
                        requestWeChatQrCard(code.getCode());
                    }
                    clearLabelExSelected();
                }
                return false;
            }

            @Override
            public void onKeyboardVisibleChanged(boolean b) {
                com.zaldevex.ziroomcustomer.im.util.LogUtil2.d("@mjc#" + b);
            }

            @Override
            public void onContentListScrolled(RecyclerView recyclerView, int newState, int position) {
            }

            @Override
            public void onContentListScrollChanged(RecyclerView recyclerView, int verticalOffset) {

            }
        };
    }


    private void loadCustomerUserInfo() {
        // Called before the profile lookup; its return value is not used here.
        IMConversationServer.getUnReadCount(conversation);

        FriendRoleInfo friendRoleInfo = new FriendRoleInfo();
        friendRoleInfo.setFriendRoleType(conversation.getToUserRoleType());
        friendRoleInfo.setFriendUserId(conversation.getConversationId());
        List<FriendRoleInfo> friendRoleInfos = new ArrayList<>();
        friendRoleInfos.add(friendRoleInfo);
        IM.getInstance().batchGetImUserInfo(new IMClientServerProxy().getCurrentUser(), conversation.getMsgSenderType(), friendRoleInfos, new ConversationMapCallback() {
            @Override
            public void onSuccess(Map<String, JSONObject> userInfoMap, boolean b) {
                LogUtil2.e("@mjc#_", "batchGetImUserInfo#onSuccess:  " + JSON.toJSONString(userInfoMap));
                // The map is keyed by UserInfoRepository.getKey on the unstripped conversation id
                // and the role; a missing entry leaves phone, name and title unchanged.
                userInfo = userInfoMap.get(UserInfoRepository.getKey(conversation.getConversationId(), conversation.getToUserRoleType()));
                if (userInfo != null) {
                    String name = userInfo.getString("name");
                    String realName = "";
                    if (userInfo.containsKey("realName")) {
                        realName = userInfo.getString("realName");
                    }
                    customerPhone = userInfo.getString("phone");
                    // A non-empty realName wins over name for both the stored name and the title;
                    // for example, name A with realName B shows B, and name A with an empty
                    // realName shows A.
                    customerName = HousekeeperUtils.isEmpty(realName) ? name : realName;
                    titleBar2.setTitleText(!HousekeeperUtils.isEmpty(realName) ? realName : name);
                    LogUtil2.e("@mjc#_", "batchGetImUserInfo#onSuccess:  " + userInfo.getString("phone"));
                }
            }

            @Override
            public void onFail(int i, String s, Throwable throwable) {
                LogUtil2.e("@mjc#_", "batchGetImUserInfo onFail");
                throwable.printStackTrace();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the detail or add-customer pages counts a fresh
        // page view.
        trackEvent("imDialoguePage", "im对话页面浏览", "superzo");
        isForeground = true;
        // Re-fetches the profile only for client conversations, so edits made elsewhere show on
        // return; together with onCreate, this runs the lookup twice on first start.
        if ("ROLE_CLIENT".equals(conversation.getToUserRoleType())) {
            loadCustomerUserInfo();
        }
        // Re-applies the IM account each time the screen comes forward.
        IM.getInstance().setAccount(ImSettings.getImuser_account());
    }

    /**
     * 消息发送拦截
     */
    @Override
    public boolean onPreSendMsg(IMMessage msg) {
        // Every outgoing message gets a dialogExt entry tagging its source and entry point, plus
        // the agent's display name; the method returns false after setting them.
        HashMap<String, Object> extMap = new HashMap<>();
        Map<String, String> dialogExt = new HashMap<>();
        dialogExt.put("optSrc", "SZO");

        // The entry point depends on the sourceFlag launch extra: customerDetail selects one tag,
        // and anything else, including null, selects the other.
        if ("customerDetail".equals(sourceFlag)) {
            dialogExt.put("optEntr", "s_kylb");
        } else {
            dialogExt.put("optEntr", "s_xxzx");
        }
        extMap.put("dialogExt", JSON.toJSON(dialogExt));
        LogUtil2.e("=====sendExtMsg=====", "" + dialogExt);
        LogUtil2.e("=====sendExtMsg=====", "" + extMap);
        msg.setName(ImSettings.getAgent_name());
        msg.setExtMap(extMap);
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Compared by identity, so an older instance destroyed after a newer one was created does
        // not clear the newer reference.
        if (currentActivity == this) {
            currentActivity = null;
        }
        // Cancels a pending countdown so it cannot fire on a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerRunning = false;
        }

    }

    @Override
    public boolean isShowAck() {
        return showAck;
    }

    /**
     * 注册对话到服务器
     */
    @Override
    public void onInputEditTextFocusChange(View v, boolean hasFocus) {
        super.onInputEditTextFocusChange(v, hasFocus);
        // Each focus gain sends a new enter request; losing focus sends nothing.
        if (hasFocus) {
            registerEvent();
        }
    }

    protected void registerEvent() {
        // Uses the stripped conversation id as friendUserId and a fixed keeper role; the response
        // and failure only reach the base callback.
        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("userId", ImSettings.getUser_account());
        params.put("friendUserId", conversationId);
        params.put("userRoleType", "ROLE_ZRYU_KEEPER");
        params.put("friendUserRoleType", conversation.getToUserRoleType());
        params.put("scene", conversation.getScene());
        params.put("zaldevexFlag", conversation.getZaldevexFlag());

        GateWayService.requestGateWayService(mContext, UrlConfig.BASE_URL + "imbusiness/im/dialog/enter", params, new LocalCallback<Object>() {
            @Override
            public void onResult(Object obj) {
                super.onResult(obj);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }
        });
    }

    /**
     * 加根视频按钮，修改默认相册样式，，，，，
     */
    @Override
    protected int getPictureMimeType() {
        // Lets the album offer every media type rather than images only.
        return PictureMimeType.ofAll();
    }

    @Override
    protected List<String> getToolCodes() {

        // Appends the video tool to the list from the base class, changing that list in place; a
        // null list is returned as is.
        List<String> strings = super.getToolCodes();

        if (strings != null) {
            strings.add("TOOL_VIDEO");
        }

        return strings;
    }

    /**
     * 加载项目数据
     */
    private void loadProjects() {
        // There are two preference sources. A job name containing the marker reads a single
        // project object and wraps it in a one-element list; any other job reads the full login
        // bean and adopts its project list.
        if (UserPreferences.getJobName().contains("管家")) {
            String menuData = UserPreferences.getProjectData();
            LogUtils2.e("projects", "管家>>>>>>>>> " + menuData);
            MbsLoginBean.ProjectInfoList beans = new Gson().fromJson(menuData, MbsLoginBean.ProjectInfoList.class);
            // A null or empty preference value shows a toast and returns, leaving both lists
            // empty, so the customer button then opens an empty picker.
            if (beans == null) {
                ToastUtil.showToast("项目为空");
                return;
            }
            projectInfoList.add(beans);
        } else {
            String menuData = UserPreferences.getMenuData();
            LogUtils2.e("projects", ">>>>>>>>> " + menuData);
            MbsLoginBean beans = new Gson().fromJson(menuData, new TypeToken<MbsLoginBean>() {
            }.getType());
            if (beans == null || beans.getProjectInfoList() == null || beans.getProjectInfoList().size() == 0) {
                ToastUtil.showToast("项目为空");
                return;
            }
            // Replaces the initial empty list with the bean's own list instance.
            projectInfoList = beans.getProjectInfoList();
        }
        // The loop variable shadows the field; names are added in list order so their indexes
        // match.
        for (MbsLoginBean.ProjectInfoList projectInfoList : projectInfoList) {
            projectNames.add(projectInfoList.getName());
        }

    }

    /**
     * 客户管理详情
     */
    private void onCustomerInfoClick() {
        // A business id from the launch extras goes straight to the detail page without any
        // project choice.
        if (!HousekeeperUtils.isEmpty(businessFid)) {
            Bundle bundle = new Bundle();
            bundle.putString("businessFid", businessFid);
            bundle.putBoolean("haveImConversation", true);
            bundle.putString("customerUid", conversationId);
            ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZRACustomersDetailActivity", bundle);

        } else {
            // With exactly one project the choice is made without showing the picker; zero or
            // several projects show it.
            if (projectInfoList.size() == 1) {
                selectProject(0);
            } else {
                showProjectPicker();
            }
        }
    }


    /**
     * 显示项目选择面板
     */
    private void showProjectPicker() {
        // The builder is created once and reused, but its data and listener are reset and a new
        // dialog is built on every call.
        if (projectPickerBuilder == null) {
            projectPickerBuilder = new BottomListDialog.Builder(this);
        }
        projectPickerBuilder.setData(projectNames)
                .setOnItemClickListener(new BottomListDialog.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        selectProject(position);
                    }
                });
        projectPicker = projectPickerBuilder.build();
        projectPicker.show();
    }

    /**
     * 选中项目
     */
    private void selectProject(int position) {
        // The position comes from the picker or is 0, and indexes projectInfoList through the
        // matching projectNames order; the chosen name and fid are kept in fields for the request
        // callback.
        MbsLoginBean.ProjectInfoList project = projectInfoList.get(position);
        projectName = project.getName();
        projectFid = project.getFid();
        requestProjectBusinessFid(projectFid);
    }

    /**
     * 有businessFid则跳转客户详情页，否则跳转新建客户页
     */
    private void requestProjectBusinessFid(String projectFid) {
        JSONObject params = new JSONObject();
        params.put("projectFid", projectFid);
        params.put("customerUid", conversationId);
        params.put("zoFid", ImSettings.getUser_account());

        GateWayService.requestGateWayService(mContext, UrlConfig.BASE_URL + "zyuOrganizationApi/superzo/getImBusinessFid/v1", params, new LocalCallback<BusinessFidBean>() {
            @Override
            public void onResult(BusinessFidBean obj) {
                super.onResult(obj);
                // This local shadows the field, which stays unchanged. A non-empty id opens the
                // detail page; otherwise the add-customer page opens with the project and the
                // customer name and phone prefilled.
                String businessFid = obj.getBusinessFid();
                Bundle bundle = new Bundle();
                if (!HousekeeperUtils.isEmpty(businessFid)) {

                    bundle.putString("businessFid", businessFid);
                    // The outer reference is needed because the method parameter has the same
                    // name; both hold the fid chosen in selectProject.
                    bundle.putString("projectFid", ZryuConversationChatActivity.this.projectFid);
                    bundle.putBoolean("haveImConversation", true);
                    bundle.putString("customerUid", conversationId);
                    ActivityRouter.open(ZryuConversationChatActivity.this, "zaldevexCustomer://zraModule/ZRACustomersDetailActivity", bundle);

                } else {
                    bundle.putString("projectName", projectName);
                    bundle.putString("projectFid", ZryuConversationChatActivity.this.projectFid);
                    bundle.putString("customerName", customerName);
                    bundle.putString("customerPhone", customerPhone);

                    ActivityRouter.open(ZryuConversationChatActivity.this, "zaldevexCustomer://zraModule/ZraAddCustomersActivity", bundle);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                // Gateway failures are shown to the user as a toast with the returned message.
                ToastUtil.showToast(errorMsg);
            }
        });

    }

    /**
     * Opens the copy-phone dialog; handleToolClick passes the customer phone here, whatever the
     * parameter name says.
     */
    public void getAddCustomerQiWinXin(String customerId) {
        new CopyPhoneDialog(mContext, customerId).show();
    }


    /**
     * 获取企业微信二维码和名片
     */
    private void requestWeChatQrCard(String toolCode) {
        JSONObject params = new JSONObject();
        // The employee code comes from UserPreferences here, while the other gateway requests read
        // the user account from ImSettings.
        params.put("customerUid", conversationId);
        params.put("zoCode", UserPreferences.getUser_account());

        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "zyuOrganizationApi/superzo/getZoWeChatQrCard", params, new LocalCallback<ZraWechatQrInfoBean>() {
            @Override
            public void onResult(ZraWechatQrInfoBean obj) {
                super.onResult(obj);
                // The tool code travels with the request so the single result handler can branch;
                // failures only reach the base callback.
                handleToolClick(obj, toolCode);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
            }
        });
    }

    /**
     * 显示二维码卡片
     */
    private void showQrCard(ZraWechatQrInfoBean bean) {
        // Inflated against this activity with no parent, so the view is only ever
        // drawn off-screen into a bitmap.
        qrCardView = LayoutInflater.from(this).inflate(R.layout.layout_work_wechat_qr_card, null);
        ZOTextView tvTitle = qrCardView.findViewById(R.id.tv_card_title);
        PictureView ivWechat = qrCardView.findViewById(R.id.iv_wechat);
        ZOTextView tvEmpName = qrCardView.findViewById(R.id.tv_emp_name);
        ZOTextView tvQrDescription = qrCardView.findViewById(R.id.tv_qr_description);
        ZOTextView tvCompanyName = qrCardView.findViewById(R.id.tv_company_name);
        if (bean == null) return;

        String title = bean.getTitle();
        String empName = bean.getZoName();
        String companyName = bean.getCompanyName();
        String qrDescription = bean.getSubQrDescribe();
        String qrCode = bean.getQrCode();

        // An empty title, name or company falls back to a fixed default; the description is set as
        // given.
        tvTitle.setText(HousekeeperUtils.isEmpty(title) ? "请加我的企业微信" : title);
        tvEmpName.setText(HousekeeperUtils.isEmpty(empName) ? "管家" : empName);
        tvCompanyName.setText(HousekeeperUtils.isEmpty(companyName) ? "星寓" : companyName);
        tvQrDescription.setText(qrDescription);
        ivWechat.setImageUri(qrCode).display();


        //使用Glide 下载后发送
        Glide.with(this).load(qrCode).into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> transition) {
                ivWechat.setImageDrawable(resource);

                captureQrCard();

            }
        });
    }

    private void handleToolClick(ZraWechatQrInfoBean bean, String toolCode) {
        // A non-empty imMessage in the result marks a refusal: a toast asks the user to join
        // first, and nothing else happens.
        if (bean == null) return;

        if (!HousekeeperUtils.isEmpty(bean.getImMessage())) {
            ToastUtils2.showToast("操作失败,请先加入企业微信");
            return;
        }
        if ("TOOL_ZRA_SEND_WORK_WEIXIN".equals(toolCode)) {
            // messageType 1 sends a structured card message and 2 renders and sends a QR image;
            // any other value sends nothing, yet the type is still reported by sendCardCallback.
            int cardType = bean.getMessageType();
            if (cardType == typeCard) {
                sendWorkWechatCard(bean);
            } else if (cardType == typeQrCode) {
                showQrCard(bean);
            }
            // Reported right after the send starts, so for type 2 this runs before the image has
            // been captured or saved.
            sendCardCallback(cardType);
        } else if ("TOOL_ZRA_ADD_CUSTOMER_WEIXIN".equals(toolCode)) {
            getAddCustomerQiWinXin(customerPhone);
        }
    }


    /**
     * Wraps any object through fastjson under extData and sends it as an ext message with fixed
     * scene, roles and flag, addressed by the unstripped conversation id; msgId becomes the
     * message content. Only success is logged, while progress and errors are ignored.
     */
    public <T> void sendExtMsg(T data, int msgType, String msgId) {
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("extData", JSON.toJSON(data));
        IMMessage imMessage = IMMessageBuildHelper.ext(new IMClientServerProxy()
                .getCurrentUser(), conversation.getConversationId(), "SCENE_ZRYU_CLIENT_KEEPER", "ROLE_ZRYU_KEEPER", "ROLE_CLIENT"
                , "ZALDEVEX_RENT_IM", IMMessage.ChatType.Chat, msgType, extMap);
        imMessage.setName(ImSettings.getAgent_name());
        imMessage.setMsgContent(msgId);
        IMSendServer imSendServer = new IMSendServer();
        imSendServer.sendMessage(imMessage, new SendCallback() {
            @Override
            public void onProgress(int i, String s, IMMessage imMessage) {

            }

            @Override
            public void onSuccess(IMMessage imMessage) {
                LogUtil2.e("@mjc#_", "onSuccess:  " + imMessage);
            }

            @Override
            public void onError(int i, String s, IMMessage imMessage) {

            }
        });
    }

    /**
     * Maps the gateway fields onto the card model; the introduce text doubles as the message
     * content, and the type 1045 is passed through unchanged.
     */
    private void sendWorkWechatCard(ZraWechatQrInfoBean workWeChatBean) {
        if (workWeChatBean == null) return;
        String headPic = workWeChatBean.getHeadPic();
        String zoName = workWeChatBean.getZoName();
        String introduceText = workWeChatBean.getIntroduceText();
        String describe = workWeChatBean.getDescribe();

        WorkWechatCardModel cardModel = new WorkWechatCardModel();
        cardModel.setEmpName(zoName);
        cardModel.setEmpCode(UserPreferences.getUser_account());
        cardModel.setEmpPhoto(headPic);
        cardModel.setImTipTitle(introduceText);
        cardModel.setImTipDesc(describe);
        String msgId = introduceText;
        sendExtMsg(cardModel, 1045, msgId);

    }

    private void sendCardCallback(int cardType) {
        // Reports which card type was handled for this customer; failures appear as a toast.
        JSONObject params = new JSONObject();
        params.put("uid", conversationId);
        params.put("cardType", cardType);

        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "capricornus/wechat/zo/imWeChatCardCallback", params, new LocalCallback<Object>() {
            @Override
            public void onResult(Object obj) {
                super.onResult(obj);
            }

            @Override
            public void onFailure(String errorMsg) {
                super.onFailure(errorMsg);
                ToastUtil.showToast(errorMsg);
            }
        });
    }



    private void captureQrCard() {
        // Only the inner card container is captured, not the whole inflated root.
        View view = qrCardView.findViewById(R.id.ll_work_wechat_card);
        WindowManager windowManager = getWindowManager();
        DisplayMetrics display = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(display);
        // The screen size serves as the upper bound for measuring the off-screen card.
        int screenWidht = display.widthPixels;
        int screenHeight = display.heightPixels;
        saveViewAsImage(view, screenWidht, screenHeight);


    }

    /**
     * 保存微信二维码名片为图片文件，并发送消息
     */
    private void saveViewAsImage(View view, int screenWidht, int screenHeight) {
        // The first layout gives the detached view a frame, measuring with AT_MOST lets it take
        // its wrapped size within the screen, and the second layout applies that size. For
        // example, on a 1080 by 2340 screen a card measuring 900 by 1200 is laid out and drawn at
        // 900 by 1200.
        view.layout(0, 0, screenWidht, screenHeight);
        view.measure(View.MeasureSpec.makeMeasureSpec(screenWidht, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // On success the saved file path enters the normal image send path, so the card arrives as
        // an ordinary picture; failures are only printed.
        BitmapUtils.saveBitmapToFile(this, createBitmapFromView(view),
                "work_wechat_qr_", new FileSaveCallback() {
                    @Override
                    public void onSuccess(File file) {
                        super.onSuccess(file);
                        getIChatSendObservable().notifySendImage(file.getAbsolutePath());
                    }

                    @Override
                    public void onFail(Exception error) {
                        super.onFail(error);
                        error.printStackTrace();
                    }
                });
    }

    private Bitmap createBitmapFromView(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        // ARGB_4444 uses half the memory of ARGB_8888 at a lower colour depth; createBitmap throws
        // if the view measured to zero width or height.
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(bmp);
        // The white fill comes first, so transparent parts of the card come out white in the saved
        // image.
        c.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    private void trackEvent(String event, String content, String shortName) {
        try {

            org.json.JSONObject object = new org.json.JSONObject();
            object.put("content", content);
            // project_id is the first loaded project's fid, or empty when no project loaded.
            object.put("project_id", projectInfoList.isEmpty() ? "" : projectInfoList.get(0).getFid());
            object.put("zra_cid", UserPreferences.getCityCode());
            object.put("item", "superzo");
            object.put("type", "1");
            TrackManager.trackEvent(event, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected String getImageToolName() {
        // Label shown for the album tool.
        return "相册";
    }

}
