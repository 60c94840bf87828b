/*
 * Runs a group chat screen on top of the shared conversation activity. It builds the conversation
 * from intent extras, shows the group name and member count in a custom title bar, and picks the
 * bottom and center tool entries from the scene, app code, supplier org, sender type and job code
 * held in ImSettings. Member syncs, system notices, session updates and the detail screen's result
 * can all lead to onGroupDissolved, which a flag lets run once. When the label flow is on, a text
 * watcher and the address picker insert a single address token, which inIerceptEvent strips out
 * and sends with the chosen label through GroupMessageSender. On start it asks one server for a
 * daily reminder and only falls back to a plan-warning request when that reminder is not shown;
 * the image popup can save a picture after a storage permission check.
 */
package com.gallera.im.imgroup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.im.activity.GroupchatUserSearchActivity;
import com.gallera.im.album.ActionCallback;
import com.gallera.im.base.ImSettings;
import com.gallera.im.base.UrlConfig;
import com.gallera.im.imgroup.bean.CheckAmendMessage;
import com.gallera.im.imgroup.bean.CheckInfoHolder;
import com.gallera.im.imgroup.bean.GroupMemberInfo;
import com.gallera.im.imgroup.bean.GroupMsg;
import com.gallera.im.imgroup.bean.WarnStatusList;
import com.gallera.im.imgroup.utils.GroupMessageSender;
import com.gallera.im.imgroup.ui.ImGroupSimpleTitleBar;
import com.gallera.im.imgroup.ui.ImPopup;
import com.gallera.im.imgroup.ui.ImTipPopup;
import com.gallera.im.imgroup.ui.ProgressDialogUtil;
import com.gallera.im.model.IMGroupNoPlanWarnStatusBean;
import com.gallera.im.analytics.GioTracker;
import com.gallera.im.util.ImUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.ziroomhttp.HttpUtil;
import com.zaldevex.commonlib.ziroomimage.ImageRequestBuilder2;
import com.zaldevex.commonlib.ziroomimage.listener.BitmapSubscriber;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.constant.ApiConfig;
import com.zaldevex.datacenter.remote.parser.JsonParser;
import com.zaldevex.datacenter.util.RequestUtil;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.IMModuleLifecycle;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.aspect.IMListenerServerProxy;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.MessageStatusListener;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.DefaultGroupMemberListener;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupManager;
import com.zaldevex.ziroomcustomer.im.group_2019.manager.GroupMemberListener;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ChatPanelCallback;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ConversationActivity;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultChatEventListener;
import com.zaldevex.ziroomcustomer.im.ui.conversation.impl.DefaultIMMessageListener;
import com.zaldevex.ziroomcustomer.im.util.LogUtil2;
import com.zaldevex.ziroomcustomer.im.util.MediaScanner;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;
import com.zaldevex.ziroomcustomer.im.widget.CommonExplainDialog;
import com.zaldevex.ziroomcustomer.permission.PermissionCallback;
import com.zaldevex.ziroomcustomer.permission.PermissionRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ImGroupActivity extends ConversationActivity {

    /**
     * Custom title bar installed by initViews5; its root view is also the anchor for both tip
     * popups.
     */
    private ImGroupSimpleTitleBar titleView;

    /**
     * Root of the title bar, set in initViews5; the server callbacks post to it, so it has to
     * exist before loadRemindStatus runs.
     */
    private View rootView;

    private LinearLayout backLayout;
    private LinearLayout menuLayout;
    private ImageView avatarView;
    private RelativeLayout detailLayout;
    private ImageView moreIcon;
    private TextView groupNameView;
    private TextView memberCountView;
    private RelativeLayout calendarLayout;
    private ImageView photoIcon;

    /**
     * Filled only from onUpdateSession and empty rather than null once a session arrives; it is
     * shown in the title, set as each outgoing message's name and passed along with label sends.
     */
    private String groupName;

    private GroupMemberListener groupChangeListener;
    private DefaultIMMessageListener messageListener;
    private MessageStatusListener statusListener;
    private IMListenerServerProxy messageManager;


    /**
     * Read from the groupId extra at the start of onCreate, before any listener is registered,
     * because every callback filters on it.
     */
    private String groupId;

    /**
     * Latches the first removal or dissolve notice so the conversation is deleted and the exit
     * dialog shown only once.
     */
    private boolean dissolved = false;

    /**
     * Label chosen from the center row; a non-empty value makes inIerceptEvent take over the send.
     * Tapping the same label twice sets it to null, which TextUtils.isEmpty treats like empty.
     */
    private String pendingTemplate = "";

    /**
     * Receives the member count in Message.what from the worker thread in initAitManager and
     * writes it in brackets, e.g. what = 4 shows (4).
     */
    private class MemberCountHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            memberCountView.setText("(" + msg.what + ")");

        }
    }

    /**
     * Built with the no-argument Handler constructor during field initialization, so it binds to
     * the looper of the thread that constructs the activity, where the setText call must run.
     */
    private MemberCountHandler countHandler = new MemberCountHandler();

    /**
     * Removes what this screen added to shared managers so they stop calling into it; each removal
     * is skipped when its field is null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (groupChangeListener != null) {
            GroupManager.instance().removeGroupChangeListener(groupChangeListener);
        }
        if(messageManager!=null && messageListener!=null){
            messageManager.removeMessageListener(messageListener);
        }
        if(messageManager!=null && statusListener!=null){
            messageManager.removeMessageStatusListener(statusListener);
        }
    }

    /**
     * Turns an ext-map value into JSON text for parsing: null gives an empty string, a String
     * passes through, an org.json JSONObject uses toString, and anything else is serialized by
     * fastjson, e.g. a List of a and b becomes ["a","b"].
     */
    private String toText(Object arg) {
        if (arg == null) {
            return "";
        }
        if (arg instanceof String) {
            return (String) arg;
        }
        if (arg instanceof JSONObject) {
            return ((JSONObject) arg).toString();
        }
        return JSON.toJSONString(arg);
    }

    /**
     * True from onCreate and onResume until onPause; removal and dissolve checks are skipped while
     * it is false.
     */
    private boolean resumed = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        resumed = true;
        // Must be read before the listeners below are added, since each compares incoming group
        // ids against it.
        groupId = getIntent().getStringExtra("groupId");
        // Member sync callback: ignores other groups, refreshes count and name whenever the title
        // views exist, and only while resumed checks whether the current user's own member record
        // is flagged deleted.
        GroupManager.instance().addGroupChangeListener(groupChangeListener = new DefaultGroupMemberListener() {
            @Override
            public void onSyncGroupMember(String group, boolean sync) {
                if (groupId == null || !groupId.equals(group)) {
                    return;
                }

                // These views stay null until initViews5 runs after super.onCreate, so a sync
                // arriving earlier skips the UI refresh.
                if (groupNameView != null && memberCountView != null) {
                    initAitManager(group);
                    groupNameView.setText(groupName == null ? "" : groupName); //群名称只能在onUpdateSession中设置
                }
                if (!resumed) {
                    return;
                }
                // Looks up the current user as a member of this group; a record with isDel true
                // means the user was removed and the removal exit runs.
                MemberInfo memberInfo = GroupManager.instance().local().getMember(ImSettings.getUser_account(), groupId, ImSettings.getUser_account());
                if (memberInfo != null) {
                    boolean del = memberInfo.isDel();
                    if (del) {
                        onGroupDissolved("您已被移出该群");
                    }
                }
            }
        });

        // Each check returns early, so only type 104 messages for this group, addressed to the
        // current user, with cmdType GROUP_NOTIFY reach the switch; while paused they are dropped,
        // not replayed later.
        ChatManager2.getInstance().addSysMessageListener(new SysMessageListener() {
            @Override
            public void onSysMessage(IMMessage message) {
                if (!resumed) {
                    return;
                }
                if (groupId == null) {
                    return;
                }
                if (message.getZaldevexType() != 104) {
                    return;
                }
                if (message.getExtMap() == null || message.getExtMap().get("groupId") == null || !groupId.equals(message.getExtMap().get("groupId"))) {
                    return;
                }
                if (message.getTo() == null) {
                    return;
                }
                //只接收自己的消息
                if (!message.getTo().equals(new IMClientServerProxy().getCurrentUser())) {
                    return;
                }

                if (!"GROUP_NOTIFY".equals(message.getExtMap().get("cmdType"))) {
                    return;
                }
                // MEMBER_DELETED exits only when the current account is listed in quitUsers,
                // GROUP_DELETED always exits, and other types or a null type are ignored.
                String groupNotifyType = (String) message.getExtMap().get("groupNotifyType");
                if (groupNotifyType != null) {
                    switch (groupNotifyType) {
                        case "MEMBER_DELETED":
                            Map<String, Object> extMap = message.getExtMap();
                            if (extMap == null) {
                                break;
                            }

                            // quitUsers can arrive as a String, an org.json object or another
                            // type, so toText normalizes it before fastjson reads it as a list of
                            // accounts, e.g. ["u1","u2"] exits only for account u1 or u2.
                            String quitUsers = toText(extMap.get("quitUsers"));
                            if (TextUtils.isEmpty(quitUsers)) {
                                break;
                            }
                            // A list that fails to parse is printed here and the notice is dropped
                            // instead of the exception leaving the listener.
                            try {
                                List<String> quitUserList = JSON.parseObject(quitUsers, new TypeReference<ArrayList<String>>() {
                                });
                                if (quitUserList == null) {
                                    break;
                                }
                                boolean found = false;
                                for (int i = 0; i < quitUserList.size(); i++) {
                                    String qu = quitUserList.get(i);
                                    if (ImSettings.getUser_account().equals(qu)) {
                                        found = true;
                                        break;
                                    }
                                }
                                if (found) {
                                    //我被踢出群
                                    onGroupDissolved("您已被移出该群");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "GROUP_DELETED":
                            onGroupDissolved("该群已被解散");
                            break;
                    }
                }
            }
        });

        // Created before super.onCreate; onDestroy uses it to remove the message and status
        // listeners.
        messageManager = new IMListenerServerProxy();

        super.onCreate(savedInstanceState);

        // The address watcher is installed only on the APP_ZE app in the SCENE_SUPPLIER_GROUP
        // scene, the same case in which getCenterTemplate shows the label row.
        if (initAtFriend()) {
            setFlag(true);
            setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    // An edit counts as deleting when more characters are replaced than inserted,
                    // e.g. one backspace gives count 1 and after 0. The token's position is
                    // captured before the edit so afterTextChanged can still find it.
                    deleting = count > after;

                    containsAddress = containsAddress(charSequence);
                    if (containsAddress) {
                        addressIndex = charSequence.toString().indexOf(addressTag.address);
                    }
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Kept for afterTextChanged, which is given no position data.
                    editStart = start;
                    editCount = count;
                    editBefore = before;
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable)) {
                        return;
                    }

                    // Backspacing into the end of the address token removes the rest of the token
                    // in one step.
                    if (containsAddress && deleting) {
                        // Example: token *A1 plus a space (length 4) at index 3; backspace on its
                        // last character gives editStart 6 and editBefore 1, so start 7 equals 3 +
                        // 4, end is 3 + 4 - 1 = 6, and the remaining *A1 at 3..6 is cut.
                        int start = editStart + editBefore;
                        int allLength = inputEditText.getEditableText().toString().length();
                        int addressLength = addressTag.address.length();
                        int end = addressIndex + addressLength - editBefore;
                        // The bounds also reject deletions elsewhere in the text and a stale end
                        // past the current length.
                        if (start == addressIndex + addressLength && end > addressIndex && allLength >= end) {
                            inputEditText.getEditableText().replace(addressIndex, end, "");
                        }
                    } else if (!containsAddress && !deleting && editCount > 0) {
                        // Reached for insertions while no token is present; skips when the
                        // recorded range no longer fits the text.
                        if (editable.length() < editStart + editCount) {
                            return;
                        }
                        CharSequence charSequence = editable.subSequence(editStart, editStart + editCount);

                        if (charSequence == null) {
                            return;
                        }
                        // Only an insertion of exactly one * opens the address picker, with
                        // starFlag false because the star is already in the text; longer
                        // insertions are ignored.
                        if (charSequence.toString().equals("*")) {
                            //弹出地址列表
                            onPanelShowingChanged(false);
                        }
                    }
                }
            });
        }
        // The title views must exist before loadRemindStatus, whose callbacks post to rootView.
        initViews5();
        loadRemindStatus();

        // Analytics event for entering the group; the same seven fields go with each group send in
        // inIerceptEvent and onPreSendMsg, and a payload that fails to build is dropped.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("conversationId", getConversation().getConversationId());
            jsonObject.put("userCode", ImSettings.getUser_account());
            jsonObject.put("groupId", getGroupId());
            jsonObject.put("msgSenderType", getConversation().getMsgSenderType());
            jsonObject.put("toUserRoleType", getConversation().getToUserRoleType());
            jsonObject.put("zaldevexFlag", getConversation().getZaldevexFlag());
            jsonObject.put("scene", getConversation().getScene());
            GioTracker.gioTrackEvent("INGROUP", jsonObject);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Dissolve and removal checks resume here, and the IM account is set again on every
        // resume.
        resumed = true;
        IM.getInstance().setAccount(ImSettings.getImuser_account());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the listeners ignore removal and dissolve notices rather than queueing
        // them.
        resumed = false;
    }

    /**
     * Session info is the only source of the group name. It is re-parsed as GroupMemberInfo, the
     * name is shown, the member count is recounted, and a MANUAL_DELETED status runs the dissolved
     * exit while resumed; parse or view errors are printed and swallowed.
     */
    @Override
    public void onUpdateSession(com.alibaba.fastjson.JSONObject sessionInfo) {
        super.onUpdateSession(sessionInfo);

        // A null session leaves the current name and count unchanged.
        if (sessionInfo == null) {
            return;
        }
        try {
            GroupMemberInfo groupMemberInfo = JSON.parseObject(sessionInfo.toJSONString(), GroupMemberInfo.class);
            if (groupMemberInfo == null) {
                return;
            }

            groupName = TextUtils.isEmpty(groupMemberInfo.getName()) ? "" : groupMemberInfo.getName();
            GroupManager.instance().local().getGroupMemberCount(ImSettings.getUser_account(), groupId);

            groupNameView.setText(groupName);
            initAitManager(groupId);
            if (!resumed) {
                return;
            }
            if ("MANUAL_DELETED".equals(groupMemberInfo.getStatus())) {
                onGroupDissolved("该群已被解散");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts members of the activity's own groupId field on a new thread and hands the result to
     * countHandler. Robots with an empty subRoleType are not counted, while robots with a subrole
     * and all other roles are; e.g. five entries including one such robot show (4).
     */
    private void initAitManager(String groupId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int count = 0;
                List<MemberInfo> memberInfoList = GroupManager.instance().local().getAllMember(ImSettings.getUser_account(), ImGroupActivity.this.groupId);
                if (memberInfoList != null) {
                    count = memberInfoList.size();
                    for (MemberInfo memberInfo : memberInfoList) {
                        if (memberInfo == null) {
                            continue;
                        }

                        if ("ROLE_ROBOT".equals(memberInfo.getUserRoleType())) { //子类型为空的机器人不计入人数
                            boolean subAble = TextUtils.isEmpty(memberInfo.getSubRoleType());
                            if (!subAble) {
                                continue;
                            }

                            count--;
                        }
                    }
                }

                // Sent even when no list came back, so the title then shows (0).
                countHandler.sendEmptyMessage(count);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 31 comes from the detail screen opened in onVoiceToggleClick: result 101 runs
        // the dissolved exit, and result 102 deletes the conversation and closes the screen
        // without a dialog.
        if (requestCode == 31 && resultCode == 101) {
            onGroupDissolved("该群已被解散");
        } else if (requestCode == 31 && resultCode == 102) {
            IMConversationServer server = new IMConversationServer();
            server.deleteConversation(getConversation());
            finish();
        } else if (requestCode == 32 && resultCode == 102 && data != null) {
            // Request 32 is the address picker opened by onPanelShowingChanged.
            String address = data.getStringExtra("houseAddress");
            if (!TextUtils.isEmpty(address)) {
                inputEditText.getSelectionStart();
                // starFlag false means the user already typed *, so picking A inserts A plus a
                // space and the tag becomes *A plus a space; starFlag true inserts *A plus a space
                // and the tag is the same. In both cases the tag matches the text now in the
                // field.
                address = (starFlag ? "*" : "") + address + " ";

                addressTag = new AddressTag((starFlag ? "" : "*") + address);
                inputEditText.getEditableText().insert(inputEditText.getSelectionStart(), address);
            }
        }
    }

    /**
     * Set by onPanelShowingChanged just before the picker opens and read when its result returns.
     */
    private boolean starFlag = false;

    /**
     * Opens the address picker unless the current token is still in the text, so a second token is
     * not added while one is present.
     */
    private void onPanelShowingChanged(boolean isShowing) {
        // 跳转地址页面
        Editable editableText = inputEditText.getEditableText();
        boolean containAddress = containsAddress(editableText);
        if (containAddress) {
            return;
        }

        starFlag = isShowing;
        ActivityRouter.openForResult(this, "zaldevexCustomer://HouseAddressActivity", 32);
    }

    /**
     * Holds the exact token text that was inserted, star and trailing space included; matching
     * against the input is by plain substring.
     */
    class AddressTag {
        public AddressTag(String address) {
            this.address = address;
        }

        public String address;

    }

    /**
     * The current address token, or null when none; cleared after each label or address send.
     */
    private AddressTag addressTag;
    /**
     * Watcher state written in beforeTextChanged and onTextChanged and read in afterTextChanged.
     */
    private boolean containsAddress = false;
    private int editStart;
    private int editCount;
    private int editBefore;
    private boolean deleting;
    private int addressIndex = 0; // 地址位置

    /**
     * True only when a tag exists and its full text is still present; a token the user has partly
     * edited no longer matches.
     */
    private boolean containsAddress(CharSequence charSequence) {
        return charSequence != null && addressTag != null && charSequence.toString().contains(addressTag.address);
    }

    /**
     * Takes over the send when the input is non-empty and has an address token or a pending label.
     * The token is cut from the text and its address sent separately without stars or spaces: tag
     * *A 1 plus a space in "fix *A 1 now" sends address A1 and text "fix now". Plain text returns
     * false.
     */
    @Override
    public boolean inIerceptEvent(String s, List<String> strings) {
        String text = inputEditText.getEditableText().toString();

        if (!TextUtils.isEmpty(text)) {
            if (containsAddress(inputEditText.getEditableText()) || !TextUtils.isEmpty(pendingTemplate)) {

                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("conversationId", getConversation().getConversationId());
                    jsonObject.put("userCode", ImSettings.getUser_account());
                    jsonObject.put("groupId", getGroupId());
                    jsonObject.put("msgSenderType", getConversation().getMsgSenderType());
                    jsonObject.put("toUserRoleType", getConversation().getToUserRoleType());
                    jsonObject.put("zaldevexFlag", getConversation().getZaldevexFlag());
                    jsonObject.put("scene", getConversation().getScene());
                    GioTracker.gioTrackEvent("GROUPSENDMEASSAGE", jsonObject);
                } catch (Exception e) {
                }

                String address = "";
                if (containsAddress(inputEditText.getEditableText())) {
                    address = addressTag.address.replace("*", "");
                    address = address.replace(" ", "");
                    text = text.replace(addressTag.address, "");
                }

                GroupMessageSender.sendGroup(getConversation(), groupName, pendingTemplate, address, text, strings, groupId, null);

                // Resets the input, label selection, pending label and tag so the next message
                // starts with no label and no token.
                inputEditText.setText("");
                labelExList.clearSelected();
                pendingTemplate = "";
                addressTag = null;

                return true;
            }
        }


        return false;
    }

    /**
     * True only in the SCENE_ZX_GROUP scene; the calendar entry, several bottom tools and the
     * plan-warning request depend on it.
     */
    private boolean registerEvent() {
        String scene = getConversation().getScene();
        return "SCENE_ZX_GROUP".equals(scene);
    }

    /**
     * True only on the APP_ZE app in the SCENE_SUPPLIER_GROUP scene; it gates the address watcher
     * and the four-label center row.
     */
    private boolean initAtFriend() {
        return openCamera()
                && "SCENE_SUPPLIER_GROUP".equals(getConversation().getScene())
                ;

    }

    /**
     * Checks only the IM app code against APP_ZE.
     */
    private boolean openCamera() {
        return "APP_ZE".equals(IM.getInstance().getAppCode());
    }

    /**
     * Decides whether the calendar entry is shown and sets the image popup's picture mode:
     * requires the ZX scene and supplier org 23 or 4, or org 1 with any supplier type but 7.
     * Example: org 1 with type 7 gives false.
     */
    private boolean initViews() {
        return registerEvent()
                && (ImSettings.getSupplierOrg() == 23 || ImSettings.getSupplierOrg() == 4
                || (ImSettings.getSupplierOrg() == 1
                && ImSettings.getSupplierType() != 7))
                ;
    }

    /**
     * Adds the tool with code bjg: requires the ZX scene and supplier org 23 or 4.
     */
    private boolean attachPanelUtil() {
        return registerEvent()
                && (ImSettings.getSupplierOrg() == 23
                || ImSettings.getSupplierOrg() == 4
        )
                ;
    }

    /**
     * Supplier org 23, 0 or 21: adds the fjh tool in the ZX scene and makes the plan-warning tip
     * clickable.
     */
    private boolean onKeyboardAndPanelPop() {
        return ImSettings.getSupplierOrg() == 23
                || ImSettings.getSupplierOrg() == 0
                || ImSettings.getSupplierOrg() == 21;
    }

    /**
     * True for the ROLE_ZE sender type; gates the ysdp and zegy tools and makes the daily-reminder
     * tip clickable.
     */
    private boolean onKeyboardAndPanelDismiss() {
        return "ROLE_ZE".equals(ImSettings.getMsgSenderType());
    }

    /**
     * Accepts four job codes; 100131 passes here but not in initPanelData, so that code gets the
     * ysdp tool only.
     */
    private boolean sendImage() {
        String jobcode = ImSettings.getZEJobcode();
        return "100134".equals(jobcode)
                || "100131".equals(jobcode)
                || "100708".equals(jobcode)
                || "100291".equals(jobcode);
    }

    /**
     * Three of the four codes that sendImage accepts; gates the zegy tool.
     */
    private boolean initPanelData() {
        String jobcode = ImSettings.getZEJobcode();
        return "100134".equals(jobcode)
                || "100708".equals(jobcode)
                || "100291".equals(jobcode);
    }

    /**
     * Sends this group id to noPlanWarn and shows the first returned message as a tip under the
     * title bar. It is skipped without a group id or outside the ZX scene; an empty list or blank
     * first message shows nothing, and a failure shows the error code as a toast.
     */
    private void setUIByTemplateData() {
        if (TextUtils.isEmpty(groupId)) {
            return;
        }

        if (!registerEvent()) {
            return;
        }

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        ArrayList<String> param = new ArrayList<>();
        param.add(groupId);
        jsonObject.put("imGroupIds", param);
        GateWayService.requestGateWayService(mContext, UrlConfig.webUrl + "zrsp/api/imConstructionPlan/noPlanWarn", jsonObject, new LocalCallback<List<GroupMsg>>() {
            @Override
            public void onResult(List<GroupMsg> t) {
                super.onResult(t);
                if (t == null || t.size() == 0 || TextUtils.isEmpty(t.get(0).getMsg())) {
                    return;
                }
                // Posted to rootView so the popup is built on the UI thread, whichever thread
                // delivers the result.
                rootView.post(() -> {
                    ImTipPopup popup = new ImTipPopup(ImGroupActivity.this);
                    // The tip is clickable, opening the work calendar after the order check, only
                    // for orgs accepted by onKeyboardAndPanelPop; otherwise a null listener is
                    // passed.
                    popup.show(t.get(0).getMsg(), rootView, onKeyboardAndPanelPop() ? v -> {
                        VdsAgent.lambdaOnClick(v);
                        onUnreadViewClick(v);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } : null);
                });

            }

            @Override
            public void onFailure(String errCode) {
                super.onFailure(errCode);
                ToastUtil.showToast(errCode);
            }
        });
    }

    /**
     * Opens the work calendar in mode 1 only after check passes; v is null when the fjh tool calls
     * this.
     */
    private void onUnreadViewClick(View v) {
        check(os -> {
            openWorkCalendar();
        });
    }

    private void openWorkCalendar() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putInt("flag", 1);
        ActivityRouter.open(this, "zaldevexCustomer://im/WorkCalendarActivity", bundle);
    }

    private ImPopup popup;

    private void onSendClick(View v) {
        dismissPopup();
        check(os -> openPhotoMark());
    }

    private void openPhotoMark() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        ActivityRouter.open(this, "zaldevexCustomer://im/ImPhotoMarkActivity", bundle);
    }

    /**
     * Runs the callback only when ImUtils.checkOrderValid reports a valid order. An invalid result
     * shows its message in a dialog with one button, and an empty result does nothing. The first
     * result element is read as a CheckInfoHolder.CheckInfo.
     */
    public void check(ActionCallback callback) {
        ImUtils.checkOrderValid(this, groupId, t -> {
            if (t.length > 0) {
                CheckInfoHolder.CheckInfo checkInfo = (CheckInfoHolder.CheckInfo) t[0];
                if (checkInfo.isValided()) {
                    callback.onAction();
                } else {
                    CommonExplainDialog.newBuilder(this)
                            .setContent(checkInfo.getMsg())
                            .setButtonText("确定")
                            .build()
                            .show();
                }
            }
        });
    }

    /**
     * Shared exit for removal and dissolution: deletes the local conversation, then shows a dialog
     * that back cannot cancel and whose button closes the screen.
     */
    private void onGroupDissolved(String msg) {
        if (dissolved) {
            //群被解散依赖的两个通知渠道，会收到多个解散群的消息
            return;
        }
        dissolved = true;

        IMConversationServer server = new IMConversationServer();
        server.deleteConversation(getConversation());
        //消息监听回调不在UI线程
        new Handler(Looper.getMainLooper()).post(() -> showExitDialog(msg));
    }

    private void showExitDialog(String msg) {
        CommonExplainDialog.newBuilder(this)
                .setContent(msg)
                .setCanceledOnBackPressed(false)
                .setOnButtonClickListener(v -> onExitClick(v))
                .build()
                .show();
    }

    private void onExitClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Installs the title bar and wires its views: back closes the screen, the right area opens
     * group details for request 31, and the calendar area is shown only when initViews passes;
     * tapping it opens photo marking after the order check.
     */
    private void initViews5() {

        titleView = new ImGroupSimpleTitleBar();
        setTitleView(titleView);

        rootView = titleView.getView();

        backLayout = rootView.findViewById(R.id.ll_back);
        menuLayout = rootView.findViewById(R.id.ll_menu);
        avatarView = rootView.findViewById(R.id.top_right_tv);
        detailLayout = rootView.findViewById(R.id.right);
        moreIcon = rootView.findViewById(R.id.img_voice);
        groupNameView = rootView.findViewById(R.id.tv_groupname);
        memberCountView = rootView.findViewById(R.id.tv_membercount);
        calendarLayout = rootView.findViewById(R.id.openCalendar);

        photoIcon = rootView.findViewById(R.id.img_add);
        if (initViews()) {
            calendarLayout.setVisibility(View.VISIBLE);
            calendarLayout.setOnClickListener(v -> onSendClick(v));
        } else {
            calendarLayout.setVisibility(View.GONE);
        }

        backLayout.setOnClickListener(v -> onBackClick(v));
        detailLayout.setOnClickListener(v -> onVoiceToggleClick(v));
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens group details with groupId and scene; the result comes back as request 31 in
     * onActivityResult.
     */
    private void onVoiceToggleClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        bundle.putString("scene", getConversation().getScene());
        ActivityRouter.openForResult(this, "zaldevexCustomer://im/GroupDetailInfoActivity", bundle, 31);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Opens the member search for this group with request code 1.
     */
    @Override
    public void onAitEventHandle() {
        if (getConversation() != null) {
            Intent intent = new Intent(this, GroupchatUserSearchActivity.class);
            intent.putExtra("groupId", groupId);
            startActivityForResult(intent, 1);
        }

    }

    /**
     * A new intent does not reuse this screen: it finishes, then reopens the group route with six
     * extras copied from the new intent, so groupId and the conversation are rebuilt from them.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        finish();

        Bundle bundle = new Bundle();
        bundle.putString("conversationId", intent.getStringExtra("conversationId"));
        bundle.putString("groupId", intent.getStringExtra("groupId"));
        bundle.putString("scene", intent.getStringExtra("scene"));
        bundle.putString("fromRole", intent.getStringExtra("fromRole"));
        bundle.putString("toRole", intent.getStringExtra("toRole"));
        bundle.putString("zaldevexFlag", intent.getStringExtra("zaldevexFlag"));
        ActivityRouter.open(mContext, "zaldevexCustomer://imConversationGroup", bundle);
    }

    /**
     * Returns the inherited conversation field when it is set; otherwise each call builds a fresh
     * group-chat Conversation2 from the intent extras, passing toRole before fromRole to the
     * constructor.
     */
    @Override
    public Conversation2 getConversation() {
        if (conversation != null) {
            return conversation;
        }
        Intent intent = getIntent();
        String conversationId = intent.getStringExtra("conversationId");
        String zaldevexFlag = intent.getStringExtra("zaldevexFlag");
        String scene = intent.getStringExtra("scene");
        String fromRole = intent.getStringExtra("fromRole");
        String toRole = intent.getStringExtra("toRole");
        Conversation2 conversation2 = new Conversation2(
                conversationId,
                zaldevexFlag,
                scene,
                toRole,
                fromRole);
        conversation2.setType(Conversation2.ConversationFilter.GroupChat);
        return conversation2;
    }

    /**
     * Logs the send event, then sets push text with the sender's remark name, or else nickname,
     * plus a colon, e.g. remark Boss and content hi give Boss:hi. With neither name there is no
     * prefix, and with no member record the push text is left alone. The group name is set as the
     * message name.
     */
    @Override
    public boolean onPreSendMsg(IMMessage message) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("conversationId", getConversation().getConversationId());
            jsonObject.put("userCode", ImSettings.getUser_account());
            jsonObject.put("groupId", getGroupId());
            jsonObject.put("msgSenderType", getConversation().getMsgSenderType());
            jsonObject.put("toUserRoleType", getConversation().getToUserRoleType());
            jsonObject.put("zaldevexFlag", getConversation().getZaldevexFlag());
            jsonObject.put("scene", getConversation().getScene());
            GioTracker.gioTrackEvent("GROUPSENDMEASSAGE", jsonObject);
        } catch (Exception e) {
        }

        if (message != null) {
            MemberInfo memberInfo = GroupManager.instance().local().getMember(ImSettings.getUser_account(), groupId, ImSettings.getUser_account());
            String headUser = "";
            if (memberInfo != null) {
                if (TextUtils.isEmpty(memberInfo.getRemarkName())) {
                    if (TextUtils.isEmpty(memberInfo.getNickname())) {
                        headUser = "";
                    } else {
                        headUser = memberInfo.getNickname() + ":";
                    }
                } else {
                    headUser = memberInfo.getRemarkName() + ":";
                }

                message.setPushContent(headUser + message.getMsgContent());
            }
            message.setName(TextUtils.isEmpty(groupName) ? "" : groupName);
        }
        return super.onPreSendMsg(message);
    }

    @Override
    public void afterFirstLoadMessage() {
        super.afterFirstLoadMessage();
    }

    /**
     * Each call creates a new ImGroupMessageAdapter.
     */
    @Override
    public ExtMessageAdapter getExtMessageAdapter() {
        return new ImGroupMessageAdapter(this);
    }

    /**
     * Location is always first; in the ZX scene fjh and bjg follow by supplier org, then ysdp and
     * zegy for ROLE_ZE senders by job code. Example: ROLE_ZE, job 100131, ZX scene, org 23 gives
     * location, fjh, bjg and ysdp.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getBottomTemplate(List<ConversationTemplateUIContentTool> car) {
        ArrayList<ConversationTemplateUIContentTool> toolList = new ArrayList<>();

        ConversationTemplateUIContentTool tool = new ConversationTemplateUIContentTool();
        tool.setName("我的定位");
        tool.setCode("TOOL_SEND_LOCATION");
        tool.setIcon("res://com.im.group/" + R.drawable.ic_im_location);

        toolList.add(tool);

        if (registerEvent()) {
            if (onKeyboardAndPanelPop()) {
                tool = new ConversationTemplateUIContentTool();
                tool.setCode("com.im.group.code.fjh");
                tool.setIcon("res://com.im.group/" + R.drawable.ic_im_plan);
                tool.setName("发计划");
                toolList.add(tool);
            }

            if (attachPanelUtil()) {
                tool = new ConversationTemplateUIContentTool();
                tool.setCode("com.im.group.code.bjg");
                tool.setIcon("res://com.im.group/" + R.drawable.ic_im_template);
                tool.setName("报竣工");
                toolList.add(tool);
            }
        }

        if (onKeyboardAndPanelDismiss() && sendImage() && registerEvent()) {
            tool = new ConversationTemplateUIContentTool();
            tool.setCode("com.im.group.code.ysdp");
            tool.setIcon("res://com.im.group/" + R.drawable.ic_im_acceptance);
            tool.setName("验收点评");
            toolList.add(tool);
        }

        if (onKeyboardAndPanelDismiss() && initPanelData() && registerEvent()) {
            tool = new ConversationTemplateUIContentTool();
            tool.setCode("com.im.group.code.zegy");
            tool.setIcon("res://com.im.group/" + R.drawable.ic_im_modify_contract);
            tool.setName("改约");
            toolList.add(tool);
        }


        if (toolList.size() > 0) {
            return toolList;
        }

        return super.getBottomTemplate(car);
    }

    /**
     * Replaces the center row with four labels whose codes onLabelExClick turns into pending
     * labels; other conversations keep the default row.
     */
    @Override
    public ArrayList<ConversationTemplateUIContentTool> getCenterTemplate(List<ConversationTemplateUIContentTool> da) {

        if (initAtFriend()) {
            ArrayList<ConversationTemplateUIContentTool> toolList = new ArrayList<>();

            ConversationTemplateUIContentTool tool1 = new ConversationTemplateUIContentTool();
            tool1.setCode("com.im.group.code.zg");
            tool1.setName("整改");

            ConversationTemplateUIContentTool tool2 = new ConversationTemplateUIContentTool();
            tool2.setCode("com.im.group.code.tgq");
            tool2.setName("调工期");

            ConversationTemplateUIContentTool tool3 = new ConversationTemplateUIContentTool();
            tool3.setCode("com.im.group.code.bd");
            tool3.setName("补单");

            ConversationTemplateUIContentTool tool4 = new ConversationTemplateUIContentTool();
            tool4.setCode("com.im.group.code.hl");
            tool4.setName("核量");

            toolList.add(tool1);
            toolList.add(tool2);
            toolList.add(tool3);
            toolList.add(tool4);

            return toolList;
        }

        return super.getCenterTemplate(da);
    }

    /**
     * Tapping the active label again clears it and stops there. A new label is stored even if the
     * picker is then cancelled; the picker opens with starFlag true unless a token is already
     * present, and the input switches to text mode if it lacks focus.
     */
    private void setPendingTemplate(String s) {
        if (TextUtils.isEmpty(pendingTemplate) ? false : pendingTemplate.equals(s)) {
            pendingTemplate = null;
            return;
        }
        pendingTemplate = s;
        onPanelShowingChanged(true);


        if (!inputEditText.hasFocus()) {
            switchInputTextModel();
        }
    }


    /**
     * Bridges panel events: center labels set the pending label, bottom tools start their flows,
     * and keyboard or scroll events close the image popup. Both click handlers return false.
     */
    @Override
    public ChatPanelCallback getIChatEventListener() {
        return new DefaultChatEventListener() {
            @Override
            public boolean onLabelExClick(ConversationTemplateUIContentTool item, int position) {

                // Codes match those built in getCenterTemplate; any other code changes nothing.
                if (item.getCode().equals("com.im.group.code.zg")) {
                    setPendingTemplate("整改");
                } else if (item.getCode().equals("com.im.group.code.tgq")) {
                    setPendingTemplate("调工期");
                } else if (item.getCode().equals("com.im.group.code.bd")) {
                    setPendingTemplate("补单");
                } else if (item.getCode().equals("com.im.group.code.hl")) {
                    setPendingTemplate("核量");
                }

                return false;
            }

            @Override
            public void onEmoticonClick(ConversationTemplateUIContentEmoticon item) {

            }

            @Override
            public void onSmallEmojiClick(String str) {

            }

            @Override
            public boolean onToolExClick(ConversationTemplateUIContentTool item) {
                // 发计划
                if (item.getCode().equals("com.im.group.code.fjh")) {
                    // The fjh tool takes the same path as the clickable tip: order check, then
                    // calendar mode 1.
                    onUnreadViewClick(null);
                }
                // 报竣工
                else if (item.getCode().equals("com.im.group.code.bjg")) {
                    // The bjg tool opens the same calendar in mode 3 after the order check.
                    check(os -> {
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", groupId);
                        bundle.putInt("flag", 3);
                        ActivityRouter.open(ImGroupActivity.this, "zaldevexCustomer://im/WorkCalendarActivity", bundle);
                    });
                }
                // 验收点评
                else if (item.getCode().equals("com.im.group.code.ysdp")) {
                    onAcceptanceClick();
                }
                // 员工改约
                else if (item.getCode().equals("com.im.group.code.zegy")) {
                    onOrderChangeClick();
                }

                return false;
            }


            // All four colour hooks return 0.
            @Override
            public int setOnUnSelectTextColor() {
                return 0;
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
            public int setOnUnSelectTextBackground() {
                return 0;
            }

            @Override
            public void onKeyboardVisibleChanged(boolean isVisible) {
                // Recorded for showImageClick, which hides the keyboard first when it is up.
                keyboardVisible2 = isVisible;
                if (isVisible) {
                    dismissPopup();
                }
            }

            @Override
            public void onContentListScrollChanged(RecyclerView mainContentListView, int scrollState) {
                // Only the start of a drag closes the popup; settling and idle states leave it
                // open.
                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dismissPopup();
                }
            }
        };
    }

    private void dismissPopup() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    private boolean keyboardVisible2 = false;

    /**
     * With the keyboard up, hides panel and keyboard and shows the popup 250 ms later through a
     * Handler on the calling thread's looper; otherwise it shows the popup at once.
     */
    public void showImageClick(View v, String url) {
        if (keyboardVisible2) {
            hidePanelAndKeyboard();

            new Handler().postDelayed(() -> showImagePopupDelayed(v, url), 250);
        } else {
            showImagePopup(v, url);
        }
    }

    private void showImagePopupDelayed(View v, String url) {
        showImagePopup(v, url);
    }

    /**
     * A single ImPopup is created lazily and reused, so its picture mode is fixed from initViews
     * at first creation. Its two actions save the image or open photo marking.
     */
    private void showImagePopup(View v, String url) {
        if (popup == null) {
            popup = new ImPopup(this);
            popup.setIsPic(initViews());
        }
        popup.show(v, view -> saveImageWithPermission(url, view), view -> onSendClick(view));
    }

    /**
     * Closes the popup and asks for write-storage permission; only a grant starts the download,
     * and a denial shows a toast.
     */
    private void saveImageWithPermission(String imageUrl, View view) {
        dismissPopup();
        // 检查并请求存储权限
        new PermissionRequest.Builder(this)
                .addPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                .setSecondTipEnable(true)
                .setCustomMsg("您需要允许权限才能保存图片")
                .setCallback(new PermissionCallback() {
                    @Override
                    public void onGrant(List<String> grantList) {
                        downloadImage(imageUrl);
                    }

                    @Override
                    public void onDeny(List<String> denyList, boolean blockList) {
                        showToast("权限被拒绝，无法保存图片");

                    }
                }).build().request();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Fetches the image through the image request builder; success hands the bitmap to
     * saveBitmapToGallery, and failure logs the cause and shows the failure toast on the UI
     * thread.
     */
    private void downloadImage(String imageUrl) {
        //通过Fresco加载图片
        BitmapSubscriber subscriber = new BitmapSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // 通过Fresco加载图片完毕后回调
                saveBitmapToGallery(bitmap);
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // 图片加载失败回调
                LogUtil2.d(Thread.currentThread().getName() + " " + dataSource.getFailureCause());
                runOnUiThread(ImGroupActivity.this::showSaveFailure);
            }
        };
        ImageRequestBuilder2.newInstance(this).setImageUri(imageUrl).fetchImage(subscriber);
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into Pictures/zr_photo, creating the folder when
     * missing, then asks the media scanner to index it. The file is named zr_im, the current
     * millis, an underscore and a number from 0 to 9999. Any exception shows the failure toast,
     * and toasts go through runOnUiThread.
     */
    private void saveBitmapToGallery(Bitmap bitmap) {
        try {
            // 获取公共图片目录
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            String zrPhotoPath = picturesDir + "/" + "zr_photo";
            File zrPhotoDir = new File(zrPhotoPath);
            if (!zrPhotoDir.exists()) zrPhotoDir.mkdirs();

            // 生成唯一文件名
            String imageName = "zr_im" + System.currentTimeMillis() + "_" +
                    (int) (10000 * Math.random()) + ".jpg";

            File imageFile = new File(zrPhotoDir, imageName);
            // try-with-resources closes the stream even when compress or flush throws.
            try (FileOutputStream out = new FileOutputStream(imageFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }

            // 通知图库更新
            insertPhoto(imageFile.getAbsolutePath());

            runOnUiThread(this::showSaveSuccess);
        } catch (Exception e) {
            runOnUiThread(this::showSaveFailure);
        }
    }

    private void showSaveSuccess() {
        Toast.makeText(mContext, "保存图片成功", Toast.LENGTH_SHORT).show();
    }

    private void showSaveFailure() {
        Toast.makeText(mContext, "保存图片失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * 扫描相册，发现新图片
     */
    public void insertPhoto(String filePath) {
        // A new MediaScanner is created for each file.
        MediaScanner mMediaScanner = new MediaScanner(this);
        mMediaScanner.scanFile(filePath);
    }

    public String getGroupId() {
        return groupId;
    }

    /**
     * 员工改约
     */
    private void onOrderChangeClick() {
        // Shows a progress dialog, sends this group id to checkAmend, and closes the dialog on
        // both outcomes. Only checkAmend equal to 1 opens the reschedule screen; a null reply
        // shows a fixed toast, and any other value shows the server's message.
        ProgressDialogUtil.showProgressDailog(mContext);
        com.alibaba.fastjson.JSONObject group = new com.alibaba.fastjson.JSONObject();
        group.put("groupId", groupId);
        GateWayService.requestGateWayService(mContext, UrlConfig.webUrl + "zrsp/api/dispatchOrderAmendApi/checkAmend", group, new LocalCallback<CheckAmendMessage>() {
            @Override
            public void onResult(CheckAmendMessage checkAmendMessage) {
                super.onResult(checkAmendMessage);
                ProgressDialogUtil.closeProgressDialog();
                if (checkAmendMessage == null) {
                    ToastUtil.showToast("当前订单不可进行派工单改约");
                    return;
                }
                if (checkAmendMessage.getCheckAmend() != 1) {
                    ToastUtil.showToast(checkAmendMessage.getMessage());
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("groupId", groupId);
                ActivityRouter.open(ImGroupActivity.this, "zaldevexCustomer://im/ZEOrderChangeDateActivity", bundle);
            }

            @Override
            public void onFailure(final String errCode) {
                super.onFailure(errCode);
                ProgressDialogUtil.closeProgressDialog();
                ToastUtil.showToast(errCode);
            }
        });
    }

    /**
     * 员工验收点评
     */
    private void onAcceptanceClick() {
        // The reply is a status string parsed as an int; a non-number becomes -1 and, like an
        // empty reply, does nothing. 0 opens the remark screen, 1 says today's review is already
        // posted, 2 says to wait until after 19:00, and 3 says no review is needed.
        ProgressDialogUtil.showProgressDailog(mContext);
        com.alibaba.fastjson.JSONObject group = new com.alibaba.fastjson.JSONObject();
        group.put("groupId", groupId);
        group.put("userCode", ImSettings.getUser_account());
        GateWayService.requestGateWayService(mContext, UrlConfig.webUrl + "zrpdw/api/constProgComment/v1/canCommentStatus", group, new LocalCallback<String>() {
            @Override
            public void onResult(String t) {
                super.onResult(t);
                ProgressDialogUtil.closeProgressDialog();
                if (TextUtils.isEmpty(t)) {
                    return;
                }
                int status = -1;
                try {
                    status = Integer.parseInt(t);
                } catch (Exception e) {
                }

                switch (status) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", groupId);
                        ActivityRouter.open(ImGroupActivity.this, "zaldevexCustomer://im/ConfigingRemarkActivity", bundle);
                        break;
                    case 1:
                        ToastUtil.showToast("今日已发布验收点评，不可重复操作");
                        break;
                    case 2:
                        ToastUtil.showToast("还未到验收点评时间，请在19:00后进行");
                        break;
                    case 3:
                        ToastUtil.showToast("当前无需进行验收点评");
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFailure(final String errCode) {
                super.onFailure(errCode);
                ProgressDialogUtil.closeProgressDialog();
                ToastUtil.showToast(errCode);
            }
        });
    }

    /**
     * 加载工期提醒标识
     */
    private void loadRemindStatus() {
        // Posts this group id to ordersRemindStatus with the gateway headers. A remindStatus of 1
        // shows a reminder tip, clickable only for ROLE_ZE senders; any other status, an empty
        // list or a failure falls through to setUIByTemplateData, so the plan warning is requested
        // only when this tip is not shown.
        List<String> param = new ArrayList<>();
        param.add(groupId);
        Log.d("NoRemark", "utils : " + param.toString());

        Map<String, String> header = new HashMap<>();
        // Headers are copied into a fresh map before the request uses them.
        header.putAll(RequestUtil.getHeader(IMModuleLifecycle.getApp()));
        HttpUtil.post(ApiConfig.baseUrl + "zrpdw/api/constProgComment/v1/ordersRemindStatus").tag(IMModuleLifecycle.getApp()).headers(header).setBodyString("application/json;charset=UTF-8", RequestUtil.getGateWayParam(param))
                .enqueue(new ServerCallBack<WarnStatusList>(new JsonParser(WarnStatusList.class)) {
                    @Override
                    public void onSuccess(int code, WarnStatusList respModel) {
                        super.onSuccess(code, respModel);

                        if (respModel != null && respModel.getStatusList() != null && !respModel.getStatusList().isEmpty()) {

                            // Only the first status entry is read, which matches the single group
                            // id sent.
                            if (respModel.getStatusList().get(0).getRemindStatus() == 1) {
                                rootView.post(() -> {
                                    View.OnClickListener click = onKeyboardAndPanelDismiss() ? v -> {
                                        VdsAgent.lambdaOnClick(v);
                                        onUnreadViewClick(v);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    } : null;
                                    ImTipPopup popup = new ImTipPopup(ImGroupActivity.this);
                                    popup.show("今日还未验收点评，请完成今日进度验收点评", rootView, click);
                                });
                            } else {
                                setUIByTemplateData();
                            }

                        } else {
                            setUIByTemplateData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        setUIByTemplateData();
                    }
                });


    }
}
