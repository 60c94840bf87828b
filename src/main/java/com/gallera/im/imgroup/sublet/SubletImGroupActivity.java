/*
 * Runs a group chat screen on top of ConversationActivity for the SCENE_CLIENT_SUBLET_GROUP scene,
 * adding its own title bar, a top card filled by a gateway request and a chain of visitor-code
 * requests. onCreate installs the title bar and card. The first onUpdateSession that carries a
 * group then sets the name and id and, once, registers a member listener, loads the card data and
 * loads members; each later onResume repeats those three steps. Every gateway call sends groupId
 * as subletGroupId, so it uses whichever id (intent extra or session) is current.
 */
package com.gallera.im.imgroup.sublet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.network.HttpUtil;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.dialog.CommonConfirmDialog;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.R;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.imgroup.ui.ImGroupTitleBar;
import com.gallera.im.imgroup.ui.ImGroupTopCard;
import com.gallera.im.model.ApplyVisitorCodeRemainBean;
import com.gallera.im.model.ApplyVisitorTipBean;
import com.gallera.im.model.SubletImGroupTopMessageBean;
import com.gallera.im.model.UpdateSessionInfoBean;
import com.gallera.im.view.ApplyVisitorTipDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMemberPage;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.DefaultGroupMemberListener;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultChatEventListener;
import com.gallera.commonlib.utils.StatusBarUtil;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 转租单群聊页面
 */

public class SubletImGroupActivity extends ConversationActivity {

    /**
     * Holds the instance that last ran onCreate, until it is destroyed. exit() finishes it, and
     * onNewIntent uses it as the context for reopening the page.
     */
    public static Activity currentActivity;
    /**
     * groupId starts as the "groupId" intent extra and is replaced by the server id in
     * onUpdateSession. keeperUserId is filled only by the top-card response and is read when
     * routing to the trip page. groupName is set only from session data.
     */
    private String groupId, keeperUserId, groupName;
    private ImGroupTopCard fixedCardView2;
    private DefaultGroupMemberListener groupChangeListener;
    private ImGroupTitleBar titleView;
    private View headerView;
    private ImageView backButton;
    private TextView tvTitle;
    private ImageView mUnreadButton;
    /**
     * Stays true until onUpdateSession first sees a group bean; until then onResume skips the
     * member, card and listener setup.
     */
    private boolean first = true;
    private boolean pendingFlag = true;
    /**
     * Both dialogs are created lazily and reused. mConfirmDialog keeps the last built confirm
     * dialog so onDestroy can dismiss it.
     */
    private ApplyVisitorTipDialog mDialog;
    private CommonConfirmDialog.Builder dialog;
    private CommonConfirmDialog mConfirmDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        currentActivity = this;
        // Both extras are read before super.onCreate runs.
        groupId = getIntent().getStringExtra("groupId");
        boolean isShowApplyVisitorCodeDialog = getIntent().getBooleanExtra("isShowApplyVisitorCodeDialog", false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE);
        // Installs the custom title bar, and registerEvent installs the top card, after the base
        // class has finished its own onCreate.
        openCamera();
        registerEvent();
        // Starts the keeperApplyPopUp request at once, so it is sent with the groupId from the
        // intent extra.
        if (isShowApplyVisitorCodeDialog) {
            onKeyboardAndPanelPop();
        }
    }


    private void registerEvent() {
        fixedCardView2 = new ImGroupTopCard();
        // The card reference is kept so later responses (top message, member list) can fill it.
        setFixedCardView(fixedCardView2);

        fixedCardView2.setOnCountDownFinished(new ImGroupTopCard.CountDownFinishedListener() {
            @Override
            public void onCountDownFinished() {
                // When the card's countdown ends, the card data is requested again after 2000 ms.
                // The Handler is built with no looper argument, so it posts to the looper of the
                // thread running this callback.
                new WeakActivityHandler(SubletImGroupActivity.this).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SubletImGroupActivity.this.attachPanelUtil();
                    }
                }, 2000);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The IM account is set again on every resume, before any reload.
        IM.getInstance().setAccount(ImSettings.getImuser_account());
        // After the first session update, every return to the page rebuilds the member listener
        // and re-requests the card data and member list.
        if (!first) {
            initAtFriend();
            attachPanelUtil();
            initViews();
        }
    }

    /**
     * Holds the activity only through a WeakReference and ignores all messages; it is used here
     * only to post a delayed Runnable.
     */
    private static class WeakActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        public WeakActivityHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    private void initAtFriend() {

        // Removing the earlier listener first keeps repeated calls from onResume from stacking
        // listeners on the GroupManager singleton.
        if (groupChangeListener != null) {
            GroupManager.instance().removeGroupChangeListener(groupChangeListener);
        }
        GroupManager.instance().addGroupChangeListener(groupChangeListener = new DefaultGroupMemberListener() {
            @Override
            public void onSyncGroupMember(String groupId, boolean complete) {
                // Fires for any member sync: the callback's groupId argument is not compared with
                // this page's id. It only resets the title to groupName once a groupId is known.
                if (!TextUtils.isEmpty(SubletImGroupActivity.this.groupId) && tvTitle != null) {
                    tvTitle.setText(groupName);
                }

            }
        });
    }

    private void openCamera() {
        titleView = new ImGroupTitleBar();
        setTitleView(titleView);
        headerView = titleView.getView();
        // The title bar layout must contain back_button, title_bar_right_text and
        // unread_count_button. Back finishes the page, and the unread button opens the group
        // settings.
        backButton = headerView.findViewById(R.id.back_button);
        tvTitle = headerView.findViewById(R.id.title_bar_right_text);
        mUnreadButton = headerView.findViewById(R.id.unread_count_button);
        backButton.setOnClickListener(SubletImGroupActivity.this::onSendClick);
        mUnreadButton.setOnClickListener(SubletImGroupActivity.this::onUnreadViewClick);
    }

    private void onSendClick(View view) {
        // Finishes the page first, then reports the click to Sensors analytics.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onUnreadViewClick(View view) {

        // The settings page gets the current groupId, which may already be the server id from
        // onUpdateSession, plus the fixed scene.
        Intent intent = new Intent(this, SubletImGroupSettingActivity.class);
        intent.putExtra("groupId", this.groupId);
        intent.putExtra("scene", "SCENE_CLIENT_SUBLET_GROUP");
        startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this instance is not applied in place. The page finishes and
        // reopens through the router with the new conversationId and groupId and fixed roles,
        // using currentActivity as the context.
        finish();

        Bundle bundle = new Bundle();
        bundle.putString("conversationId", intent.getStringExtra("conversationId"));
        bundle.putString("groupId", intent.getStringExtra("groupId"));

        bundle.putString("scene", "SCENE_CLIENT_SUBLET_GROUP");
        bundle.putString("fromRole", "ROLE_KEEPER");
        bundle.putString("toRole", "ROLE_GROUP");
        bundle.putString("zaldevexFlag", "ZALDEVEX_RENT_IM");
        ActivityRouter.open(currentActivity, "zaldevexCustomer://SubletImGroupActivity", bundle);
    }

    @Override
    public Conversation2 getConversation() {
        // The base class's conversation wins when set. Otherwise a new Conversation2 is built on
        // each call from the intent's conversationId and marked as a group chat; it is not stored
        // in the field.
        if (conversation != null)
            return conversation;
        String conversationId = getIntent().getStringExtra("conversationId");

        Conversation2 conversation2 = new Conversation2(conversationId, "ZALDEVEX_RENT_IM", "SCENE_CLIENT_SUBLET_GROUP",
                "ROLE_GROUP", "ROLE_KEEPER");

        conversation2.setType(Conversation2.ConversationFilter.GroupChat);
        return conversation2;
    }

    @Override public void onUpdateSession(JSONObject res) {
        super.onUpdateSession(res);
        if (res != null) {
            // The raw session JSON is logged at error level on every update.
            Log.e(SubletImGroupActivity.class.getSimpleName(), "onUpdateSession ========> " + res.toJSONString());
            UpdateSessionInfoBean bean = null;
            try {
                // The JSON is round-tripped through a string into UpdateSessionInfoBean. Parse and
                // other exceptions are caught and only printed, so a bad payload leaves title and
                // ids unchanged.
                bean = JSON.parseObject(res.toJSONString(), UpdateSessionInfoBean.class);
                if (bean == null) return;

                UpdateSessionInfoBean.GroupBean groupBean = bean.getGroup();
                if (groupBean != null) {
                    // Group notes take priority over the group name: notes "A" and name "B" give
                    // "A", while empty notes give "B".
                    groupName = TextUtils.isEmpty(bean.getGroupNotes()) ? groupBean.getName() : bean.getGroupNotes();
                    tvTitle.setText(groupName);
                    groupId = groupBean.getGroupId();
                    // One-time setup runs only after a group bean arrives, so the listener, card
                    // and member requests use the server's groupId.
                    if (first) {
                        initAtFriend();
                        attachPanelUtil();
                        initViews();
                        first = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onPreSendMsg(IMMessage msg) {
        if (msg != null) {

            // Looks up the sender's own member record in the local group cache, using the current
            // account both as the viewer and as the member.
            MemberInfo myMemberInfo = GroupManager.instance().local()
                    .getMember(ImSettings.getUser_account(), groupId, ImSettings.getUser_account());
            String name = "";
            if (myMemberInfo != null) {
                if (!TextUtils.isEmpty(myMemberInfo.getRemarkName())) {
                    name = myMemberInfo.getRemarkName() + ":";
                } else if (!TextUtils.isEmpty(myMemberInfo.getNickname())) {
                    name = myMemberInfo.getNickname() + ":";
                }
                // Push content gets a prefix: the remark name if set, else the nickname, plus a
                // colon. For example, remark "Li" and content "hi" give "Li:hi". If no record is
                // cached the push content is left as it is, and if the record has neither name the
                // content is set without a prefix.
                msg.setPushContent(name + msg.getMsgContent());
            }
            // The message name is always set: groupName, or "" before any session update. The base
            // class still decides whether the message is sent.
            msg.setName(TextUtils.isEmpty(this.groupName) ? "" : this.groupName);
        }
        return super.onPreSendMsg(msg);
    }

    @Override
    public void afterFirstLoadMessage() {
        super.afterFirstLoadMessage();
    }

    @Override
    public ExtMessageAdapter getExtMessageAdapter() {
        // Returns a new adapter on each call.
        return new SubletMessageAdapter(this);
    }

    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> tool) {
        LogUtil2.e("@mjc#_", "getCenterTemplate:  " + JSON.toJSONString(tool));
        // Keeps only these two tool codes, in this array order rather than the input order, and
        // marks each kept tool as not selectable. For example, input [X,
        // TOOL_AUTHORIZED_VISITOR_CODE, TOOL_DAILY_LANGUAGE] gives [TOOL_DAILY_LANGUAGE,
        // TOOL_AUTHORIZED_VISITOR_CODE]. Repeated codes are all kept.
        String[] data = {"TOOL_DAILY_LANGUAGE", "TOOL_AUTHORIZED_VISITOR_CODE"};
        ArrayList<ConversationTemplateUIContentTool> templateTool = new ArrayList<>();
        for (String str:data) {
            for(ConversationTemplateUIContentTool header: tool){
                if (header.getCode().equals(str)) {
                    templateTool.add(header);
                    header.setCanSelect(false);
                }
            }
        }

        return templateTool;
    }

    @Override
    public ChatPanelCallback getIChatEventListener() {
        // Only a label click on TOOL_AUTHORIZED_VISITOR_CODE does anything: it starts the
        // visitor-code pop-up request. Every boolean handler returns false, and each color or
        // background getter returns 0.
        return new DefaultChatEventListener() {
            @Override
            public boolean onToolExClick(ConversationTemplateUIContentTool item) {
                return false;
            }

            @Override
            public void onEmoticonClick(ConversationTemplateUIContentEmoticon item) {
            }

            @Override public boolean onLabelExClick(ConversationTemplateUIContentTool item, int selectNum) {

                //授权访客码
                if(item.getCode().equals("TOOL_AUTHORIZED_VISITOR_CODE")){
                    onKeyboardAndPanelPop();
                }
                return false;
            }

            @Override public void onContentListScrollChanged(RecyclerView recyclerView, int scrollState) {

            }

            @Override public void onSmallEmojiClick(String emojiName) {

            }

            @Override public void onKeyboardVisibleChanged(boolean isVisible) {

            }

            @Override
            public int setOnSelectTextBackground() {
                return 0;
            }

            @Override
            public int setOnUnSelectTextBackground() {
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
        };
    }

    public String getGroupId() {
        // Returns the intent id until onUpdateSession replaces it with the server id.
        return groupId;
    }

    private void initViews() {
        //获取群成员
        GroupManager.instance().remote().getMembers(ImSettings.getUser_account(), groupId, 1, 100, new GenericResultCallback<GroupMemberPage>() {
            @Override
            public void onSuccess(GroupMemberPage obj) {
                if (obj == null) {
                    return;
                }
                List<GroupMember> list = obj.getList();
                List<GroupMember> clientList = new ArrayList<>();
                for (GroupMember groupMember : list) {
                    // Members whose role is not ROLE_KEEPER go to the card's subtitle list. A
                    // keeper's non-empty group notes overwrite the title text, so with several
                    // keepers the last one wins.
                    if (!"ROLE_KEEPER".equals(groupMember.getUserRoleType())) {
                        clientList.add(groupMember);
                    } else {
                        String keeperGroupNotes = groupMember.getGroupNotes();
                        if (!TextUtils.isEmpty(keeperGroupNotes)) {
                            tvTitle.setText(keeperGroupNotes);
                        }
                    }
                }
                if (fixedCardView2 != null) {
                    fixedCardView2.setSubTitleData(clientList);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg, Throwable throwable) {

            }
        });


    }


    /**
     * 获取转租群固定卡片信息
     */
    private void attachPanelUtil() {
        JSONObject param = new JSONObject();
        param.put("subletGroupId", groupId);
        // Loads the top card data. A null result changes nothing. On success keeperUserId is
        // stored for the trip-page route, and on failure the message is shown as a toast.
        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "order/subletGroup/getKeeperTopMessage", param, new LocalCallback<SubletImGroupTopMessageBean>() {
            @Override
            public void onResult(SubletImGroupTopMessageBean top) {
                super.onResult(top);
                if (top != null) {
                    fixedCardView2.setFixedCardData(top);
                    keeperUserId = top.getUserId();
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * 让管家申请授权访客码
     */
    private void onKeyboardAndPanelPop() {
        JSONObject json = new JSONObject();
        json.put("subletGroupId", groupId);

        // First step of the visitor-code flow; the response decides between a toast and the apply
        // dialog.
        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "order/visitor/keeperApplyPopUp", json, new LocalCallback<ApplyVisitorTipBean>() {
            @Override public void onResult(ApplyVisitorTipBean bean) {
                super.onResult(bean);
                showApplyVisitorTip(bean);
            }

            @Override public void onFailure(String msg) {
                ToastUtil.showToast(msg);
            }
        });

    }

    /**
     * 管家申请授权访客码提示弹窗
     */
    private void showApplyVisitorTip(ApplyVisitorTipBean bean) {
        // canApply 0 shows promptMsg as a toast. Any other value shows the reused dialog, with its
        // data and apply listener replaced each time, so only the latest bean is used.
        if (bean == null) return;

        //canApply=0 toast提示语，否则弹出授权提示框
        if (bean.getCanApply() == 0) {
            ToastUtil.showToast(bean.getPromptMsg());
        } else {
            if (mDialog == null) {
                mDialog = new ApplyVisitorTipDialog(this);
            }
            mDialog.setData(bean);
            mDialog.setOnApplyClickListener(new ApplyVisitorTipDialog.OnApplyClickListener() {
                @Override public void onApplyClick() {
                    onKeyboardAndPanelDismiss();
                }
            });
            mDialog.show();
        }
    }

    /**
     * 管家点击申请授权访客码后检测是否有行程
     */
    private void onKeyboardAndPanelDismiss() {
        JSONObject json = new JSONObject();
        json.put("subletGroupId", groupId);

        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "order/visitor/keeperApplyVisitorCodeRemind", json, new LocalCallback<ApplyVisitorCodeRemainBean>() {
            @Override public void onResult(ApplyVisitorCodeRemainBean bean) {
                super.onResult(bean);
                handleVisitorCodeRemind(bean);
            }

            @Override public void onFailure(String msg) {
                ToastUtil.showToast(msg);
            }
        });
    }

    /**
     * 管家申请授权访客码检测是否有行程 处理逻辑
     */
    private void handleVisitorCodeRemind(ApplyVisitorCodeRemainBean bean) {
        if (bean == null) {
            return;
        }
        String flag = bean.getFlag(), content = bean.getDocuments(), mainOrderNum = bean.getMainOrderNum(),
                watchHouseStatus = bean.getWatchHouseStatus();

        // Empty flag stops the flow and "2" applies directly. Any other value, including "0" and
        // "1", shows the confirm dialog.
        if (TextUtils.isEmpty(flag)) {
            return;
        } else if ("2".equals(flag)) {
            //直接申请访客码
            sendImage();
        } else {
            //弹出申请访客码提示
            showApplyDialog(flag, watchHouseStatus, mainOrderNum, content);
        }
    }

    /**
     * 直接申请访客码
     */
    private void sendImage() {
        JSONObject json = new JSONObject();
        json.put("subletGroupId", groupId);
        // Shows the success toast for any result, including null. onFailure is not overridden
        // here, unlike the other requests.
        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "order/visitor/keeperApplyVisitorCode", json, new LocalCallback<ApplyVisitorCodeRemainBean>() {
            @Override public void onResult(ApplyVisitorCodeRemainBean bean) {
                super.onResult(bean);
                ToastUtil.showToast("申请访客码成功");
            }
        });
    }

    private void showApplyDialog(String flag, String watchHouseStatus, String mainOrderNum, String content) {
        // The builder is reused, so each call overwrites its settings before a new dialog is
        // built. Flag "0" picks the create-trip texts; any other flag picks the join-trip texts.
        if (dialog == null) {
            dialog = CommonConfirmDialog.newBuilder(this);
        }
        dialog.setTitle("0".equals(flag) ? "申请访客码须有行程" : "申请访客码提醒")
                .setCancelText("0".equals(flag) ? "暂不创建" : "暂不加入")
                .setConfirmText("0".equals(flag) ? "立即创建" : "立即加入行程")
                .setContent(content)
                .setConfirmTextColor(ContextCompat.getColor(this, R.color.ff4d37))
                .setOnConfirmClickListener(new CommonConfirmDialog.OnConfirmClickListener() {
                    @Override
                    public void onClick(View v, boolean isConfirm) {
                        // Cancel does nothing. Confirm with flag "0" and status SELECTED_HOUSE
                        // opens the trip page; any other combination calls keeperJoinHouse with
                        // the same flag.
                        if (!isConfirm) return;

                        if ("0".equals(flag) && "SELECTED_HOUSE".equals(watchHouseStatus)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mainOrderNum", mainOrderNum);
                            bundle.putString("userId", keeperUserId);
                            bundle.putBoolean("isConfirm", true);
                            ActivityRouter.open(SubletImGroupActivity.this, "zaldevexCustomer://lookhouse/TripInfoActivity", bundle);
                        } else {
                            initAitManager(flag);
                        }
                    }
                });
        mConfirmDialog = dialog.build();
        mConfirmDialog.show();
    }


    /**
     * 确认加入行程
     */
    private void initAitManager(String flag) {
        JSONObject json = new JSONObject();
        json.put("subletGroupId", groupId);
        // Joins the keeper to the house viewing. Flag "0" then opens the house choice page with
        // the returned mainOrderNum, flag "1" shows the success toast, and other flags do nothing.
        GateWayService.requestGateWayService(this, UrlConfig.BASE_URL + "order/houseWatchOrder/keeperJoinHouse", json, new LocalCallback<ApplyVisitorCodeRemainBean>() {
            @Override public void onResult(ApplyVisitorCodeRemainBean bean) {
                super.onResult(bean);

                if ("0".equals(flag)) {
                    if (bean == null) return;
                    //跳转到选房页面
                    Bundle bundle = new Bundle();
                    bundle.putString("mainOrderNum", bean.getMainOrderNum());
                    // keeperId comes from UserPreferences, not from ImSettings as elsewhere in
                    // this class.
                    bundle.putString("keeperId", UserPreferences.getUser_account());
                    bundle.putString("source", "source_choose");
                    ActivityRouter.open(SubletImGroupActivity.this, "zaldevexCustomer://lookhouse/LookHouseChooseActivity", bundle);
                } else if ("1".equals(flag)) {
                    initPanelData();
                }
            }
        });
    }

    /**
     * 加入行程成功
     */
    private void initPanelData() {
        // Inflates the screen's layout without a parent only to reuse its linear_r box, resized to
        // 207 by 130 dp, and its bck_room text as a custom toast view.
        View view = LayoutInflater.from(this).inflate(R.layout.sublet_im_group_activity, null);
        LinearLayout layout = view.findViewById(R.id.linear_r);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtils.dip2px(this, 207), DensityUtils.dip2px(this, 130));
        layout.setLayoutParams(params);
        TextView textView = view.findViewById(R.id.bck_room);
        textView.setText("加入行程成功！");

        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        // The custom toast is centred with no offset and shown for the short duration.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @Override
    protected void onDestroy() {
        // Removes the group listener, dismisses both dialogs, drops the builder and cancels this
        // activity's HTTP requests.
        super.onDestroy();
        if (groupChangeListener != null) {
            GroupManager.instance().removeGroupChangeListener(groupChangeListener);
        }
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }

        if (dialog != null) {
            dialog = null;
        }

        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        HttpUtil.cancel(this);
        // Clears the static only if it still points here, so a newer instance that already ran
        // onCreate keeps its reference.
        if (currentActivity == this) {
            currentActivity = null;
        }
    }

    /**
     * Finishes whichever instance currentActivity holds; does nothing if none is held.
     */
    public static void exit() {
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

}
