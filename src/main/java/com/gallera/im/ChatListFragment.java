package com.gallera.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.gallera.commonlib.track.TrackManager;
import com.zaldevex.util.DialogUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.activity.FindAllImActivity;
import com.gallera.im.adapter.ChatAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.GetImModel;
import com.gallera.im.util.ChatNavigator;
import com.gallera.im.util.ImSyncManager;
import com.gallera.im.util.PlanWarnDetector;
import com.gallera.im.util.UserInfoPrefs;
import com.gallera.im.view.lister.RecyclerTouchListener;
import com.gallera.im.view.lister.TouchCoordinatesReceiver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.im.hyphenate.config.ChatManager2;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.callback.ConversationListCallback;
import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.callback.UnreadCountCallback;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.ConversationListener;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.message.SysMessageListener;
import com.zaldevex.ziroomcustomer.im.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Conversation list screen. The host activity forwards its touch events through touchListener, so
 * the swipe listener can react to touches outside the RecyclerView.
 */
public class ChatListFragment extends Fragment implements RecyclerTouchListener.ActivityTouchAware {


    @BindView(R.id.recycle_chat_list)
    RecyclerView recycle_chat_list;

    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_title2)
    RelativeLayout rl_title2;
    @BindView(R.id.iv_search2)
    ImageView iv_search2;
    @BindView(R.id.pb)
    ProgressBar pb;
    @BindView(R.id.view_holder)
    View view_holder;
    private Activity activity;
    private Unbinder unbinder;
    // conversations shown in the list
    private List<Conversation2> conversations = new ArrayList<>();
    private ChatAdapter chatAdapter;
    private Context context;

    private TouchCoordinatesReceiver touchCoordinates;
    private RecyclerTouchListener swipeListener;
    /**
     * True between onResume and onStop, and while not hidden. Conversation, system-message and
     * plan-warn callbacks do nothing while it is false.
     */
    private boolean visible;
    private ConversationDeleteListener deleteListener;
    /**
     * 是否是子账号
     */
    private boolean isSubAccount = false;
    //系统消息
    private SysMessageListener sysMessageListener;
    private PlanWarnDetector.SystemMsgCallback systemMsgCallback;

    /**
     * 是否展示群聊
     */
    private boolean showGroup = true;
    /**
     * 未读数
     */
    private UnreadCountCallback unReadCallback = new UnreadCountCallback() {
        @Override
        public void onUnRead(int totalCount) {
        }
    };
    private ConversationListener conversationListener;
    private ImSyncManager imSyncManager;
    /**
     * 是否需要同步消息
     */
    private boolean needSync = true;


    /**
     * Passes an empty bundle, so initViews uses every default: title, search bar and
     * title-with-search hidden, top margin view shown, groups shown.
     */
    public static ChatListFragment newInstance() {

        Bundle args = new Bundle();

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These keys must match the ones read in initViews. Keys not put here fall back to their
     * defaults there.
     */
    public static ChatListFragment newInstance(boolean isShowTitle, boolean isShowSearch) {

        Bundle args = new Bundle();
        args.putBoolean("isShowTitle", isShowTitle);
        args.putBoolean("isShowSearch", isShowSearch);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ChatListFragment newInstance(boolean isShowTitle, boolean isShowSearch, boolean isShowTopMarginView) {

        Bundle args = new Bundle();
        args.putBoolean("isShowTitle", isShowTitle);
        args.putBoolean("isShowSearch", isShowSearch);
        args.putBoolean("isShowTopMarginView", isShowTopMarginView);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static ChatListFragment newInstance(boolean isShowTitle, boolean isShowSearch, boolean isShowTopMarginView, boolean showGroup) {

        Bundle args = new Bundle();
        args.putBoolean("isShowTitle", isShowTitle);
        args.putBoolean("isShowSearch", isShowSearch);
        args.putBoolean("isShowTopMarginView", isShowTopMarginView);
        args.putBoolean("isShowGroup", showGroup);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only the combined title bar is set. Title and search bar stay hidden, and the margin view
     * and groups stay at their true defaults.
     */
    public static ChatListFragment newInstance(boolean isTitleWithSearch) {
        Bundle args = new Bundle();
        args.putBoolean("isTitleWithSearch", isTitleWithSearch);

        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback is registered after the detector starts. registerSystemMsgCallback reuses one
     * callback instance across calls.
     */
    private void startWarnDetection() {
        PlanWarnDetector.getInstance().startPlanWarnDetector();

        PlanWarnDetector.getInstance().retryRequestNoPlanWarns();

        //计划预警
        registerSystemMsgCallback();
    }

    /**
     * Initializes the views of the fragment
     */
    private void initViews() {

        // A user counts as a sub account only when a super account is set and differs from the
        // user account. An empty super account means a main account.
        if (!TextUtils.isEmpty(ImSettings.getSuperAccount()) && !ImSettings.getSuperAccount().equals(ImSettings.getUser_account())) {
            isSubAccount = true;
        }

        TrackManager.trackEvent("szo_xiaoxi_homepage_view");

        rl_search.setOnClickListener(this::onSearchBarClick);

        iv_search2.setOnClickListener(this::onSearchIconClick);

        // Sets the adapter of the RecyclerView
        chatAdapter = new ChatAdapter(context, conversations);
        // Stable ids let the frequent notifyDataSetChanged calls keep existing row views instead
        // of treating every row as new.
        chatAdapter.setHasStableIds(true);
        recycle_chat_list.setAdapter(chatAdapter);
        //item变化时不做动画
        recycle_chat_list.getItemAnimator().setChangeDuration(0);
        recycle_chat_list.setLayoutManager(new LinearLayoutManager(context));

        //listening to recyclerviews touch events
        swipeListener = new RecyclerTouchListener(getActivity(), recycle_chat_list);
        //子账号无法编辑置顶和删除
        if (isSubAccount) {
            // Sub accounts get no pin or delete swipe options. Row clicks also pass isTop as false
            // for them.
            swipeListener.setSwipeable(false);
        } else {
            swipeListener
                    .setSwipeable(true)
                    .setSwipeOptionViews(R.id.swipe_top, R.id.swipe_delete)
                    .setSwipeable(R.id.rowFG_ITEM_TOP, R.id.rowBG_ITEM_TOP, new RecyclerTouchListener.SwipeOptionClickListener() {
                        @Override
                        public void onSwipeOptionClicked(int viewID, final int position) {

                            // The position indexes conversations, the list the adapter displays.
                            final Conversation2 conversation = conversations.get(position);
                            if (viewID == R.id.swipe_top) {
                                // Pinning needs the last message to tell group chat from single
                                // chat. Conversations without one cannot be pinned.
                                if (conversation.getLastMessage() == null) {
                                    return;
                                }

                                //群聊与单聊分别置顶
                                if (conversation.getLastMessage().getChatType() == IMMessage.ChatType.GroupChat) {
                                    // A group is addressed by the "groupId" entry in the last
                                    // message's ext map, not by the conversation id. The value is
                                    // cast to String.
                                    String groupId = (String) conversation.getLastMessage().getExtMap().get("groupId");
                                    setGroupTop(groupId, !conversation.isTop());
                                } else {
                                    setConversationTop(!conversation.isTop(), conversation.getMsgSenderType(), conversation.getConversationId(), conversation.getToUserRoleType());
                                }

                            } else if (viewID == R.id.swipe_delete) {
                                // Deletion runs only after the user confirms this dialog.
                                DialogUtils.create(activity, "提示", "删除后将同步删除客户聊天记录，确定删除吗？", new DialogUtils.ClickListener() {
                                    @Override
                                    public void onCLick() {
                                        if (conversation != null && conversation.getLastMessage() != null) {
                                            String conversationId;
                                            if (conversation.getLastMessage().getChatType() == IMMessage.ChatType.GroupChat) {
                                                conversationId = (String) conversation.getLastMessage().getExtMap().get("groupId");
                                            } else {
                                                conversationId = conversation.getConversationId();
                                            }
                                            // For a group chat, targetId is the groupId. The
                                            // conversation id and the last message time are still
                                            // passed alongside it.
                                            deleteConversation(ImSettings.getMsgSenderType(), conversationId, conversation.getToUserRoleType(), conversation.getConversationId(), conversation.getLastMessage().getMsgTime());
                                        }
                                    }
                                }).show();
                            }

                        }
                    });
        }

        swipeListener.setClickable(new RecyclerTouchListener.RowClickListener() {
            @Override
            public void onRowClicked(int position) {
                Conversation2 chatModel = conversations.get(position);
                if (chatModel == null) {
                    return;
                }
                boolean isTop = false;
                if (!isSubAccount) {
                    isTop = chatModel.isTop();
                }
                chatListClickListener(-1, position, isTop);
            }

            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {

            }
        }).setLongClickable(true, new RecyclerTouchListener.RowLongClickListener() {
            @Override
            public void onRowLongClicked(int position) {

            }
        });

        // showGroup must be read here, before the first findAllChat passes it to
        // getAllConversations. A missing key keeps its default.
        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isShowTitle = arguments.getBoolean("isShowTitle", false);
            boolean isShowSearch = arguments.getBoolean("isShowSearch", false);
            boolean isTitleWithSearch = arguments.getBoolean("isTitleWithSearch", false);
            boolean isShowTopMarginView = arguments.getBoolean("isShowTopMarginView", true);
            showGroup = arguments.getBoolean("isShowGroup",  true);

            rl_title.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
            rl_search.setVisibility(isShowSearch ? View.VISIBLE : View.GONE);
            rl_title2.setVisibility(isTitleWithSearch ? View.VISIBLE : View.GONE);
            view_holder.setVisibility(isShowTopMarginView ? View.VISIBLE : View.GONE);
        }
    }

    private void onSearchBarClick(View view) {
        startActivity(new Intent(context, FindAllImActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSearchIconClick(View view) {
        startActivity(new Intent(context, FindAllImActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_chatlists, container, false);
        // Binding comes before initViews, which uses the bound views. The Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, inflate);
        // context and activity must be set before initViews, which builds the adapter with
        // context, and before findAllChat, which returns early while activity is null.
        context = getActivity();
        activity = getActivity();
        // Registered once per view and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        initViews();
        // The IM account is set before plan-warn detection starts and before any listener is
        // registered.
        IM.getInstance().setAccount(ImSettings.getImuser_account());
        startWarnDetection();
        initConversationListener();
        inflate.findViewById(R.id.loadingView).setVisibility(View.GONE);
        initSysMessageListener();
        // Assigned here because renderConversations reads its message map on every reload.
        imSyncManager = ImSyncManager.getInstance();
        imSyncManager.setOnRefreshListener(message -> onConversationUpdate(message));
        return inflate;
    }

    private void onConversationUpdate(IMMessage message) {
        if (message != null) {
            chatAdapter.updateItemOnly(message);
            // Only the changed item is patched at once. The full redraw goes through
            // refreshHandler 100 ms later.
            refreshHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    /**
     * A Handler built with no looper argument uses the looper of the thread that creates the
     * fragment. So notifyDataSetChanged runs on that thread whichever thread posted the message.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            chatAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 删除回话
     *
     * @param msgSenderType
     * @param targetId
     */
    private void deleteConversation(String msgSenderType, String targetId, String toUserRoleType, String conversationId, long lastMsgTime) {
        IM.getInstance().deleteSession(new IMClientServerProxy().getCurrentUser(), msgSenderType, targetId, toUserRoleType, conversationId, lastMsgTime, new GenericResultCallback() {
            @Override
            public void onSuccess(Object response) {
                ToastUtil.showToast("删除成功");
                // deleteListener is optional. Without it, a successful delete only shows a toast.
                if (deleteListener != null) {
                    deleteListener.notifyUnreadCount();
                }
            }

            @Override
            public void onFail(int errorCode, String errorMessage, Throwable t) {
                ToastUtil.showToast("删除失败");
            }
        });

    }

    /**
     * On success the whole list is reloaded so the pinned order comes from the server. On failure
     * only a toast is shown.
     */
    private void setGroupTop(String groupId, boolean top) {
        com.zaldevex.ziroomcustomer.im.IM.getInstance().groupManager_2019().remote().top(ImSettings.getUser_account(), groupId, top, new GenericResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                findAllChat();
            }

            @Override
            public void onFail(int errorCode, String errorMessage, Throwable t) {
                ToastUtil.showToast("置顶失败");
            }
        });
    }

    private void setConversationTop(boolean top, String msgType, String conversationId, String roleType) {
        GenericResultCallback topCallback = new GenericResultCallback() {
            @Override
            public void onSuccess(Object response) {
                findAllChat();
            }

            @Override
            public void onFail(int errorCode, String errorMessage, Throwable t) {
                ToastUtil.showToast("置顶失败");
            }
        };
        com.zaldevex.ziroomcustomer.im.IM.getInstance().setTop(top, new IMClientServerProxy().getCurrentUser(), msgType, conversationId, roleType, topCallback);
    }

    /**
     * 通过设置回话监听器刷新首页数据
     */
    private void initConversationListener() {
        // The listener is created once per view. onDestroyView removes it and sets it to null, so
        // a recreated view registers a fresh one.
        if (conversationListener == null) {
            conversationListener = new ConversationListener() {

                @Override
                public void onDelete() {
                    if (!visible) {
                        return;
                    }
                    LogUtil2.error("===initReceiver===", "onDelete=========");
                    findAllChat();
                }

                @Override
                public void onUpdate() {
                    if (!visible) {
                        return;
                    }
                    LogUtil2.error("===initReceiver===", "onUpdate=========");
                    findAllChat();
                }
            };
        }
        ChatManager2.getInstance().addConversationListener(conversationListener);
    }

    /**
     * Called by the host activity. Does nothing until setOnActivityTouchListener has supplied a
     * receiver.
     */
    public void touchListener(MotionEvent event) {
        //forwarding touch events of activity to the coordinates receiver
        if (touchCoordinates != null)
            touchCoordinates.getTouchCoordinates(event);
    }

    @Override
    public void setOnActivityTouchListener(TouchCoordinatesReceiver listener) {

        //Listener that receives coordinates
        touchCoordinates = listener;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil2.error("===onHiddenChanged===", "=================");
        // For fragments that are shown and hidden rather than paused, this mirrors onResume and
        // onPause. It reloads and attaches swiping when shown, and detaches swiping when hidden.
        if (!hidden) {
            visible = true;
            findAllChat();
            recycle_chat_list.addOnItemTouchListener(swipeListener);
        } else {
            visible = false;
            recycle_chat_list.removeOnItemTouchListener(swipeListener);
        }
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onDestroyView() {
        LogUtil2.error("=====onDestroyView=====", "=================");

        //移除监听
        ChatManager2.getInstance().removeConversationListener(conversationListener);
        conversationListener = null;

        //移除系统消息计划预警定时监听
        PlanWarnDetector.getInstance().removeSystemMsgCallback(systemMsgCallback);
        systemMsgCallback = null;

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        //消息体监听
        if (sysMessageListener != null) {
            ChatManager2.getInstance().removeSysMessageListener(sysMessageListener);
        }

        // After this the bound view fields are null. That is why the asynchronous callbacks check
        // pb, mLlEmpty and recycle_chat_list.
        unbinder.unbind();
        super.onDestroyView();

    }

    /**
     * Every String posted on the default EventBus arrives here as a user code. Empty strings are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRemoveEvent(String user_code) {
        if (!TextUtils.isEmpty(user_code)) {
            chatAdapter.removeUserInfoById(user_code);
        }
    }

    /**
     * Reloads only when the event grants IM access. A null model or a denied one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetImEvent(GetImModel model) {
        if (model != null && model.isGrantedGetIm) {
            findAllChat();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.error("=====onResume=====", "=================");
        visible = true;
        findAllChat();
        recycle_chat_list.addOnItemTouchListener(swipeListener);
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    /**
     * Does nothing before onCreateView or while logged out. Loading is shown before the syncReady
     * check, so when sync is not ready the call returns with the spinner visible until a later
     * fetch hides it.
     */
    public void findAllChat() {

        if (activity == null) {
            return;
        }

        if (!new IMClientServerProxy().isLogged()) {
            return;
        }
        activity.runOnUiThread(() -> showLoading());

        if (!ImSyncManager.syncReady) {
            return;
        }

        try {
            IMConversationServer.getAllConversations(ImSettings.getMsgSenderType(), showGroup, new ConversationListCallback() {

                @Override
                public void onSuccess(final List<Conversation2> conversations) {
                    // Success results are posted to the UI thread before touching views.
                    activity.runOnUiThread(() -> showConversations(conversations));
                }

                @Override
                public void onFail(int errorCode, final String errorMessage) {
                    if (pb != null) {
                        pb.setVisibility(View.GONE);
                    }
                    ToastUtil.showToast("获取im消息失败, 请检查您的网络");
                }

                private void showConversations(List<Conversation2> conversations) {
                    // Views may already be unbound when the result arrives.
                    if (pb == null || mLlEmpty == null || recycle_chat_list == null) {
                        return;
                    }
                    pb.setVisibility(View.GONE);
                    // An empty or null result only swaps in the empty view. conversations keeps
                    // its previous contents.
                    if (conversations == null || conversations.size() == 0) {
                        mLlEmpty.setVisibility(View.VISIBLE);
                        recycle_chat_list.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.GONE);
                        recycle_chat_list.setVisibility(View.VISIBLE);
                        renderConversations(conversations);
                    }
                }
            });
        } catch (Exception e) {
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
            e.printStackTrace();
        }
    }

    /**
     * The spinner shows only while the list is off screen, so refreshing a visible list does not
     * flash it.
     */
    private void showLoading() {
        if (recycle_chat_list != null && !recycle_chat_list.isShown()) {
            pb.setVisibility(View.VISIBLE);
        }
    }

    private void renderConversations(List<Conversation2> newConversations) {
        try {
            if (needSync) {
                String userInfo;
                // For app code "APP_ZO" the sync user gets a "zo_" prefix, so account "123" syncs
                // as "zo_123". Other apps take the account from UserInfoPrefs.
                if (IM.getInstance().getAppCode().equals("APP_ZO")) {
                    userInfo = "zo_" + UserPreferences.getUser_account();
                } else {
                    userInfo = UserInfoPrefs.getInstance().getUser_account();
                }
                ImSyncManager.getInstance().syncMsg(context, userInfo);
                // Cleared only after syncMsg returns. If an exception is thrown before this point,
                // sync is retried on the next load and the list is not replaced.
                needSync = false;
            }
            // The list is changed in place because the adapter holds this same instance.
            conversations.clear();
            conversations.addAll(newConversations);


            if (chatAdapter != null) {
                // Messages held by the sync manager are reapplied item by item after every reload,
                // before the delayed full redraw.
                HashMap<String, IMMessage> imMessageMap = imSyncManager.getImMessageMap();
                if (imMessageMap != null) {
                    for (Map.Entry<String, IMMessage> entry : imMessageMap.entrySet()) {
                        IMMessage value = entry.getValue();
                        chatAdapter.updateItemOnly(value);
                    }
                    LogUtil2.error("===mImMessageMap===", imMessageMap.size() + "--");
                }

                refreshHandler.sendEmptyMessageDelayed(0, 100);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * chat list single click listener (condition based)
     *
     * @param id       view id
     * @param position viewHolder's position
     */
    private void chatListClickListener(int id, int position, boolean isTop) {
        Conversation2 chatModel = conversations.get(position);

        if (chatModel != null) {
            if (chatModel.getLastMessage() != null) {
                LogUtil2.error("===chatListClickListener===", "" + chatModel.getLastMessage().getCmdType());
            }
            LogUtil2.error("===chatListClickListener===", "" + chatModel.isEnabled());
        }

        if (chatModel == null) {
            return;
        }
        // Only the "SESSION_FREEZE" command type blocks opening the chat. Any other command type,
        // or none, opens it.
        if (chatModel.getLastMessage() != null && !TextUtils.isEmpty(chatModel.getLastMessage().getCmdType())) {
            if (Objects.equals("SESSION_FREEZE", chatModel.getLastMessage().getCmdType())) {
                return;
            }
        } else {
            chatModel.isEnabled();
        }

        ChatNavigator.toIMChat(context, chatModel, isTop);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil2.error("=====onPause=====", "=================");

        // visible stays true here. It is cleared only in onStop.
        recycle_chat_list.removeOnItemTouchListener(swipeListener);
    }

    @Override
    public void onStop() {
        LogUtil2.error("=====onStop=====", "=================");
        visible = false;
        super.onStop();
    }

    private void initSysMessageListener() {

        // visible is set true at view creation, so system messages are handled before the first
        // onResume.
        visible = true;
        sysMessageListener = new SysMessageListener() {
            @Override
            public void onSysMessage(IMMessage event) {
                Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----@1-----> ");
                if (visible && event != null) {
                    Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----0-----> ");
                    handleSyncCmd(event);
                }
            }
        };
        ChatManager2.getInstance().addSysMessageListener(sysMessageListener);
    }

    private void handleSyncCmd(IMMessage event) {
        Map<String, Object> map = event.getExtMap();
        Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage---------> " + JSON.toJSON(map));
        if (map == null) {
            return;
        }

        if (!map.containsKey("cmdType")) {
            return;
        }
        Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----1-----> " + JSON.toJSON(map));
        String cmdType = (String) map.get("cmdType");
        // Only "UPDATE_SESSION" and "METAVERSE_TITLE_UPDATE" commands are considered. Other
        // command types are ignored.
        if (!TextUtils.isEmpty(cmdType) && ("UPDATE_SESSION".equals(cmdType) || "METAVERSE_TITLE_UPDATE".equals(cmdType))) {
            Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----2-----> " + JSON.toJSON(map));
            handleTagUpdate(map);
        }
    }

    private void handleTagUpdate(Map<String, Object> map) {
        Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----3-----> " + JSON.toJSON(map));
        if (map == null) {
            return;
        }

        Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----4-----> " + JSON.toJSON(map));
        // Any map containing "tags" triggers a full reload. The value itself is not checked.
        if (map.containsKey("tags")) {
            Log.e(ChatListFragment.class.getSimpleName(), "parseSyncMessage----5-----> " + JSON.toJSON(map));
            findAllChat();
        }
    }

    /**
     * 注册系统消息计划预警回调监听
     */
    private void registerSystemMsgCallback() {
        // One callback instance is reused, so the same object is added here and removed in
        // onDestroyView.
        if (systemMsgCallback == null) {
            systemMsgCallback = msg -> onSystemMessage(msg);
        }
        PlanWarnDetector.getInstance().addSystemMsgCallback(systemMsgCallback);
    }

    /**
     * Plan-warn messages only redraw the current rows and never reload from the server. They are
     * ignored while not visible.
     */
    private void onSystemMessage(IMMessage event) {
        if (!visible) {
            return;
        }
        refreshHandler.sendEmptyMessageDelayed(0, 100);
    }

    public void setDeleteListener(ConversationDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Called after a conversation is deleted successfully, so the host can update its unread
     * count.
     */
    public interface ConversationDeleteListener {
        void notifyUnreadCount();
    }
}
