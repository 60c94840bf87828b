/*
 * Runs the chat screen for one conversation: it sets up the message list, wires presenters to it,
 * and passes the user's send actions on to the presenter. onCreate calls init, which reads the
 * conversation from the intent JSON, builds the RecyclerView and adapter, and creates
 * ConversationPresenter around that adapter. It then registers the send callback, requests common
 * phrases, and creates the group presenter and the state helper. onResume triggers the first
 * message load only once. The scroll listener and the touch listener share the loadingMore and
 * noMoreMsg flags, so reaching the top asks the presenter for older messages once per gesture.
 */
package com.zaldevex.ziroomcustomer.im.ui.conversation;

import android.os.Bundle;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zaldevex.im.hyphenate.config.ChatHelper;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.bean.CommonLanguageBean;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentEmoticon;
import com.zaldevex.ziroomcustomer.im.bean.PositionInfo;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.ui.album.config.PictureMimeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Chat screen for one conversation. For the conversation whose id equals the Zaldevex service id,
 * init binds the chat proxy and onDestroy unbinds it under the same check.
 */
public class ConversationActivity extends BaseChatUIActivity {
    /**
     * Set once in init; from then on getConversation returns this field instead of parsing the
     * intent extra again.
     */
    protected Conversation2 conversation;

    protected ConversationPresenter presenter;

    private MessageAdapter messageAdapter;

    private LinearLayoutManager layoutManager;
    /**
     * Minimum downward drag in pixels before a pull at the top of the list counts as a load-more
     * request; read from ViewConfiguration in init.
     */
    private int touchSlop;
    /**
     * Both listeners set this before calling onUserWantLoadMore, and only the scroll listener
     * clears it when scrolling goes idle. This stops repeat requests while one is pending.
     */
    private boolean loadingMore;
    /**
     * Once setNoMoreMsg sets this, nothing here clears it, and both listeners stop asking for
     * older messages.
     */
    private boolean noMoreMsg;
    private boolean messagesLoaded;

    private ConversationGroupPresenter groupPresenter;

    private ConversationActivityStateHelper stateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so this flag limits presenter.loadMessage
        // to the first resume after creation.
        if (!messagesLoaded) {
            presenter.loadMessage();
            messagesLoaded = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        groupPresenter.onDestroy();
        stateHelper.onDestroy();
        // Same test as in init, so the proxy is unbound only for a conversation that was bound.
        if (conversation.getConversationId().equals(ChatHelper.getInstance().getZaldevexKefuId())) {
            new IMClientServerProxy().unbindChat();
        }
    }

    private void init() {
        // The field is still null here, so this parses the EXTRA_CONVERSATION JSON. The id
        // comparison below needs the conversation and its id to be non-null.
        conversation = getConversation();
        if (conversation.getConversationId().equals(ChatHelper.getInstance().getZaldevexKefuId())) {
            new IMClientServerProxy().bindChat(ChatHelper.getInstance().getZaldevexKefuId());
        }
        touchSlop = ViewConfiguration.get(this).getScaledTouchSlop();
        // Must run before the presenter is built, because initMsgRv creates the messageAdapter
        // that the presenter constructor receives.
        initView();
        presenter = new ConversationPresenter(this, messageAdapter, conversation);
        presenter.init();
        // Registered after the presenter exists, so callback methods that forward to the presenter
        // have a target.
        addChatListener();
        presenter.getCommonLanguage();
        groupPresenter = new ConversationGroupPresenter(this, conversation);
        groupPresenter.init();

        // Created last; its init reads both conversation and messageAdapter, which are set by this
        // point.
        stateHelper = createViewGroup_2019();
        stateHelper.init();
    }

    @Override
    public ConversationActivityStateHelper createViewGroup_2019() {
        return new ConversationActivityStateHelper();
    }

    @Override
    public Conversation2 getConversation() {
        if (conversation != null) return conversation;
        return JSON.parseObject(getIntent().getStringExtra("EXTRA_CONVERSATION"), Conversation2.class);
    }

    private void addChatListener() {
        getIChatSendObservable().addIChatObservers(callback);
    }

    private void initView() {
        initMsgRv();
    }

    private void initMsgRv() {
        layoutManager = new LinearLayoutManager(this);
        messageList.setLayoutManager(layoutManager);
        // The extension adapter and ack flag come from overridable hooks; in this class they
        // return null and false.
        messageAdapter = new MessageAdapter(this, getExtMessageAdapter(), conversation, isShowAck());
        messageAdapter.setMessageConverter(getMessageConverter());
        messageList.setAdapter(messageAdapter);
        messageList.addOnScrollListener(new MsgRvOnScrollListener());
        messageList.setOnTouchListener(new ConversationActivityTouchHelper());
        //首次刷新消息页面后，定位到最后一条
        messageList.postDelayed(() ->messageList.scrollToPosition(messageAdapter.getItemCount() - 1),1500);
    }

    public void setNoMoreMsg() {
        noMoreMsg = true;
    }

    @Override
    public boolean isShowAck() {
        return false;
    }

    @Override
    public ExtMessageAdapter getExtMessageAdapter() {
        return null;
    }

    public MessageViewTypeMapper getMessageConverter() {
        return null;
    }

    public void onGetCommonLanguage(List<CommonLanguageBean> list) {
        commonStatementPanel.freshWithState(1, list);
    }

    public void onGetCommonLanguageErr() {
        commonStatementPanel.freshNetErr();
    }

    public void scrollToBottomIfAlreadyBottom() {
        // Always scrolls to the last item after 100 ms; it does not check where the list currently
        // is.
        messageList.postDelayed(() -> messageList.scrollToPosition(messageAdapter.getItemCount() - 1),100);
    }

    @Override
    public void afterFirstLoadMessage() {
    }

    @Override
    public boolean onPreSendMsg(IMMessage msg) {
        return false;
    }

    public void scrollToPosition(final int position) {
        // Negative positions are clamped, so -3 becomes 0; the scroll is animated, unlike
        // scrollToBottom.
        messageList.smoothScrollToPosition(position < 0 ? 0 : position);
    }

    @Override
    public void onUpdateSession(JSONObject msg) {

    }

    public void scrollToTop() {
        messageList.smoothScrollToPosition(0);
    }

    public void scrollToBottom() {
        // Jumps without animation, to the last index, which is item count minus one.
        messageList.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    protected void reloadComnStatements() {
        presenter.getCommonLanguage();
    }

    @Override
    protected void loadAllUnReadMsg() {
        presenter.loadAllUnread();
    }

    public ConversationGroupPresenter getGroupPresenter() {
        return groupPresenter;
    }

    public void setEnableGroupName(boolean enableShowNickName) {
        if (messageAdapter != null) {
            messageAdapter.setEnableShowNickName(enableShowNickName);
        }
    }

    /**
     * Each send type goes to the presenter method of the same name with its arguments unchanged.
     */
    private ChatSendCallback callback = new ChatSendCallback() {
        @Override
        public void onSendWord(String wordStr) {
            presenter.onSendWord(wordStr);
        }

        @Override
        public void onSendAtUser(String atWordStr, List<String> atUserList) {
            presenter.onSendAtUser(atWordStr, atUserList);
        }

        @Override
        public void onSendVoice(int voiceTimeLength, Uri voiceUri) {
            presenter.onSendVoice(voiceTimeLength, voiceUri);
        }

        @Override
        public void onSendImage(ArrayList<String> imageList) {
            presenter.onSendImage(imageList);
        }

        @Override
        public void onSendImage(String imagePath) {
            presenter.onSendImage(imagePath);
        }

        @Override
        public void onSendVideo(String videoPath) {
            presenter.onSendVideo(videoPath);
        }

        @Override
        public void onSendFile(String filePath) {
            presenter.onSendFile(filePath);
        }

        @Override
        public void onSendPosition(PositionInfo position) {
            presenter.onSendPosition(position);
        }

        @Override
        public void onSendComnStatement(String commonStatement) {
            presenter.onSendComnStatement(commonStatement);
        }

        @Override
        public void onSendEmoticon(ConversationTemplateUIContentEmoticon emoticon) {
            presenter.onSendEmoticon(emoticon);
        }
    };

    @Override
    protected int getPictureMimeType() {
        // Same condition as getToolCodes: for APP_ZALDEVEX or the client-keeper scene the picker
        // offers images only. Keep the two checks in step.
        if (IM.getInstance().getAppCode().equals("APP_ZALDEVEX") ||
                (conversation != null && "SCENE_CLIENT_KEEPER".equals(conversation.getScene()))) {
            return PictureMimeType.ofImage();
        }
        return super.getPictureMimeType();
    }

    @Override
    protected List<String> getToolCodes() {
        // The same condition as getPictureMimeType. When it matches, the toolbar gets only the
        // image and camera tools; otherwise it gets the base set.
        if (IM.getInstance().getAppCode().equals("APP_ZALDEVEX") ||
                (conversation != null && "SCENE_CLIENT_KEEPER".equals(conversation.getScene()))) {
            List<String> list = new ArrayList<>();
            list.add("TOOL_SEND_IMG");
            list.add("TOOL_CAMERA");
            return list;
        }
        return super.getToolCodes();
    }

    public void onSysMessage(IMMessage message) {

    }

    /**
     * 列表滑动监听
     * 用于上滑加载更多
     */
    public class MsgRvOnScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Clearing only on idle means one drag or fling can start at most one load, even if
            // onScrolled fires many times at the top.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && loadingMore) {
                loadingMore = false;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Reported on every scroll before the load-more guards, so the presenter still
            // receives positions after noMoreMsg is set.
            int firstVis = layoutManager.findFirstCompletelyVisibleItemPosition();

            presenter.onMsgScrolled(firstVis);

            // canScrollVertically(-1) false means the list is at its top; dy < 0 means the user is
            // moving toward older messages.
            if (noMoreMsg || loadingMore || recyclerView.canScrollVertically(-1)) return;
            if (dy < 0) {
                loadingMore = true;
                // 加载更多
                presenter.onUserWantLoadMore();
            }
        }
    }

    /**
     * 列表触摸监听，判断用户意图以做出相应的反应
     */
    private class ConversationActivityTouchHelper implements View.OnTouchListener {
        private float downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every touch hides the panel and keyboard unless a member mention was just added,
            // even while loading.
            if(!atMemberAdded)hidePanelAndKeyboard();
            // Returning false here and at the end leaves the RecyclerView to handle the touch
            // normally.
            if (loadingMore || noMoreMsg) return false;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: touchSlop 24, down at y=100, move to y=130 gives 30 > 24, so a load
                    // starts if the list is at its top. downY is not updated on moves; the early
                    // return above blocks repeats once loadingMore is set.
                    if (event.getY() - downY > touchSlop && !messageList.canScrollVertically(-1)) {
                        loadingMore = true;
                        presenter.onUserWantLoadMore();
                    }
                    break;
                default:
                    break;
            }

            return false;
        }
    }

    public class ConversationActivityStateHelper {
        /**
         * Decided in init and checked again in onDestroy, so the group presenter is only used when
         * it was created.
         */
        private boolean groupEnabled;
        /**
         * This is the group package's ConversationGroupPresenter, distinct from the activity's
         * ConversationGroupPresenter of the same name.
         */
        private com.zaldevex.ziroomcustomer.im.ui.conversation.group.ConversationGroupPresenter groupPresenter;

        public void init() {
            // Group features need the ROLE_GROUP target role and any scene except SCENE_ZRY_GROUP.
            // For example, ROLE_GROUP with SCENE_ZRY_GROUP gives false, and no presenter is
            // created.
            groupEnabled = "ROLE_GROUP".equals(conversation.getToUserRoleType());
            groupEnabled &= !"SCENE_ZRY_GROUP".equals(conversation.getScene());
            if (!groupEnabled) return;
            groupPresenter = new com.zaldevex.ziroomcustomer.im.ui.conversation.group.ConversationGroupPresenter(this, messageAdapter, conversation);
            groupPresenter.init();
        }

        public void onDestroy() {
            // When disabled, groupPresenter was never assigned, so this return avoids calling
            // onDestroy on null.
            if (!groupEnabled) return;
            groupPresenter.onDestroy();
        }
    }
}
