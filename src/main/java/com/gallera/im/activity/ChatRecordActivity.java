/*
 * Shows a read-only chat history for one conversation. startActivity packs the conversation and
 * user info as JSON strings. onCreate parses them, sets the title and decides whether the current
 * account is the super account. It then builds the message list, with a ReadOnlyMessageAdapter
 * wrapped in a MessageAdapter. A ChatRecordPresenter fills that adapter, and the scroll and touch
 * listeners share the presenter for loading more. Public methods let other code scroll the list or
 * switch off load-more, and onDestroy hands teardown to the presenter.
 */
package com.gallera.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.R2;
import com.gallera.im.adapter.ReadOnlyMessageAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.chatlist.ChatRecordPresenter;
import com.gallera.im.chatlist.LoadMoreTouchListener;
import com.gallera.im.chatlist.MsgRvOnScrollListener;
import com.zaldevex.ziroomcustomer.im.bean.ConversationTemplateUIContentTool;
import com.zaldevex.ziroomcustomer.im.message.Conversation2;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.widget.kpswitch.widget.KPSwitchRootLinearLayout;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.DefaultTitleView;
import com.zaldevex.ziroomcustomer.im.widget.titlebar2.TitleBar;
import com.zaldevex.ziroomcustomer.im.widget.unread.UnReadView;

public class ChatRecordActivity extends BaseActivity {

    @BindView(R2.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R2.id.msg_rv)
    RecyclerView mMsgRv;
    @BindView(R2.id.root_view)
    KPSwitchRootLinearLayout mRootView;
    @BindView(R2.id.unread_view)
    UnReadView mUnreadView;


    private MessageAdapter messageAdapter;
    private ChatRecordPresenter messageLoader;
    private Conversation2 conversation;
    private boolean isSuper;
    private LoadMoreTouchListener loadMoreTouchListener;
    /**
     * Both extras must be JSON text: conversation must parse as Conversation2, and userInfo may
     * carry a "name" used as the title.
     */
    public static void startActivity(Context context,String conversation,String userInfo){
        Intent intent=new Intent(context,ChatRecordActivity.class);
        intent.putExtra("conversation",conversation);
        intent.putExtra("userInfo",userInfo);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_chat_record);
        ButterKnife.bind(this);

        DefaultTitleView titleView=new DefaultTitleView();
        mTitleBar.setTitleView(titleView);

        // This fixed title stays only if userInfo fails to parse; otherwise the contact's name
        // replaces it.
        titleView.setTitleText("聊天历史");
        titleView.setOnItemClickListener(new DefaultTitleView.TitleClickListener() {
            @Override
            public void onBackImageClick() {
                finish();
            }

            @Override
            public void onRight1Click(ConversationTemplateUIContentTool anInt) {

            }

            @Override
            public void onRight2Click(ConversationTemplateUIContentTool anInt) {

            }

            @Override
            public void onTitleClick() {

            }
        });
        JSONObject userInfo= JSON.parseObject(getIntent().getStringExtra("userInfo"));
        if(userInfo!=null)
        titleView.setTitleText(userInfo.getString("name"));

        String superAccount=ImSettings.getSuperAccount();
        // isSuper is true only when a super account is configured and equals the logged-in
        // account; the read-only adapter receives it.
        isSuper=!TextUtils.isEmpty(superAccount)&&superAccount.equals(ImSettings.getUser_account());

        conversation=JSON.parseObject(getIntent().getStringExtra("conversation"),Conversation2.class);
        // Compensates for height changes of the list, such as when the keyboard or window resizes,
        // so the visible messages do not jump.
        mMsgRv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> adjustScrollOnLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mMsgRv.setLayoutManager(manager);

        ReadOnlyMessageAdapter messageViewHolder =new ReadOnlyMessageAdapter(this,isSuper);
        // The conversation object is shared by the adapter and the presenter below, which operate
        // on the same data.
        messageAdapter = new MessageAdapter(this,messageViewHolder,conversation,true);
        mMsgRv.setAdapter(messageAdapter);

        messageLoader = new ChatRecordPresenter(this, messageAdapter, conversation);
        // The presenter is initialised before the listeners that call into it are attached and
        // before the first loadMessage.
        messageLoader.init();
        mMsgRv.addOnScrollListener(new MsgRvOnScrollListener(messageLoader));
        loadMoreTouchListener = new LoadMoreTouchListener(mMsgRv, messageLoader);
        // The touch listener is kept in a field so setNoMoreMsg can later turn off its load-more
        // behaviour.
        mMsgRv.setOnTouchListener(loadMoreTouchListener);


        messageLoader.loadMessage();

    }
    private void adjustScrollOnLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Scrolls by the height lost. Example: a 1000px list shrinking to 600px gives scrollBy(0,
        // 1000 - 600) = 400, moving content up so the bottom stays in view; a taller list gives a
        // negative offset.
        mMsgRv.scrollBy(0, oldBottom - oldTop - (bottom - top));
    }

    public void scrollToTop(){
        mMsgRv.smoothScrollToPosition(0);
    }

    private void scrollToLatest(){
        // Jumps without animation to the last adapter position, which is the newest message at the
        // bottom.
        mMsgRv.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    public void scrollToBottom(){
        // The Handler is bound to the calling thread's looper and delays the jump by 100 ms, so it
        // runs after the work already queued on that thread.
        new Handler().postDelayed(() -> scrollToLatest(),100);
    }


    public void setNoMoreMsg(){
        // After this call the touch listener stops requesting older messages.
        loadMoreTouchListener.setNoLoadMore(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        messageLoader.onDestroy();
    }
}
