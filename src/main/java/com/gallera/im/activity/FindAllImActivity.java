/*
 * Searches one keyword in two sources at once: friends through a remote request and chat messages
 * through a local conversation search. searchData reads the text field, starts the friend request
 * and fills the chat list at once, showing at most three messages and a "more" row when three or
 * more came back. The friend answer arrives through a callback that fills the user list. Both
 * paths share keyword, userResults and chatResults, and each recomputes the empty view from both
 * lists after its update. The "more" rows open FindUserOrChatlImActivity with the last searched
 * keyword and a flag that picks chats or users.
 */
package com.gallera.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.adapter.SelectChatAdapter;
import com.gallera.im.adapter.SelectUserAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.ChatUserModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendQueryResult;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class FindAllImActivity extends BaseActivity {


    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(12367)
    RecyclerView recycle_user_list;
    @BindView(11696)
    EditText et_select_content;
    @BindView(12438)
    RelativeLayout rl_more_user;
    @BindView(12365)
    RecyclerView recycle_chat_list;
    @BindView(12437)
    RelativeLayout rl_more_chat;
    @BindView(12423)
    RelativeLayout rl_empty;
    @BindView(11850)
    ImageView img_clear;

    private SelectUserAdapter userAdapter;
    private SelectChatAdapter chatAdapter;
    private Disposable disposable;

    @BindView(11544)
    ImageView mCommonTitleIvBack;
    @BindView(11545)
    TextView mCommonTitleTvTitle;
    @BindView(13075)
    TextView mTvSearch;
    /**
     * Raw result of the latest message search; it is replaced on each search and cut to its first
     * three items when longer.
     */
    private List<IMMessage> searchResults = new ArrayList<>();
    /**
     * userResults and chatResults are read by the empty-view checks in searchData and in both
     * friend callbacks, so they must be non-null before any search; setupListeners creates them.
     */
    private List<ChatUserModel> userResults;
    private List<IMMessage> chatResults;
    /**
     * Last searched text, starting empty; the "more" rows pass it on, and friend answers for any
     * other text are dropped.
     */
    private String keyword = "";
    /**
     * Incremented on every friend answer, success or failure, and set back to 0 once it reaches 2.
     */
    private int queryCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set and bound before setupListeners touches any view field.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_all_im_activity);
        ButterKnife.bind(this);
        mCommonTitleTvTitle.setText("搜索");
        // context must be set before setupListeners, which hands it to both adapters and to the
        // "more" row intents.
        context = this;
        setupListeners();
        initEmpty();
    }

    private void initEmpty() {
    }

    /**
     * Wires the back, search, clear and "more" clicks, the text watcher and IME search action, the
     * one-time keyboard display, and both list adapters.
     */
    private void setupListeners() {
        mCommonTitleIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Created before the adapters below receive them, so the first searchData call never meets
        // a null list.
        userResults = new ArrayList<>();
        chatResults = new ArrayList<>();
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                searchData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        et_select_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows the trimmed text, so a field holding only spaces hides
                // it.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }
        });
        et_select_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // 当按了搜索之后关闭软键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) et_select_content.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(FindAllImActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    searchData();
                    return true;
                }
                return false;
            }
        });
        // The handler runs once the main queue goes idle after setup, and returning false removes
        // it, so the keyboard is shown only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                KeyboardUtil.showKeyboard(et_select_content);
                return false;
            }
        });
        userAdapter = new SelectUserAdapter(context, userResults);
        chatAdapter = new SelectChatAdapter(context, chatResults);
        recycle_user_list.setLayoutManager(new LinearLayoutManager(context));
        recycle_user_list.setAdapter(userAdapter);
        recycle_chat_list.setLayoutManager(new LinearLayoutManager(context));
        recycle_chat_list.setAdapter(chatAdapter);
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Setting empty text fires afterTextChanged, which hides the icon; the lists stay
                // as they are until the next search.
                et_select_content.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_more_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Passes keyword, the last searched text, not what the field holds now.
                Intent intent = new Intent(context, FindUserOrChatlImActivity.class);
                intent.putExtra("ischat", true);
                intent.putExtra("content", keyword);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_more_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent(context, FindUserOrChatlImActivity.class);
                intent.putExtra("ischat", false);
                intent.putExtra("content", keyword);
                context.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Non-empty text starts the friend request and fills the chat list at once; empty text clears
     * both lists and both "more" rows.
     */
    public void searchData() {
        keyword = et_select_content.getText().toString();
        // The text is not trimmed here, so a keyword of only spaces still runs both searches.
        if (!TextUtils.isEmpty(keyword)) {
            img_clear.setVisibility(View.VISIBLE);
            // Asks for first-page friends with a page size of 3, matching the three rows shown
            // before the "more" row.
            queryFriends(new IMClientServerProxy().getCurrentUser(), keyword, 3);
            searchResults = new IMConversationServer().searchMsgKeyword(keyword, 3);
            // With no message hits the method returns early, so the empty view is not recomputed
            // here and is left to the friend callback.
            if (searchResults.size() == 0) {
                chatResults = new ArrayList<>();
                if (queryCount >= 2) {
                    queryCount = 0;
                }
                rl_more_chat.setVisibility(View.GONE);
                chatAdapter.updateData(searchResults, keyword);
                return;
            } else {
                recycle_chat_list.setVisibility(View.VISIBLE);
                // Two hits are shown with the "more" row hidden; with three or more hits, the
                // first three are shown and the "more" row appears.
                if (searchResults.size() < 3) {
                    rl_more_chat.setVisibility(View.GONE);
                } else {
                    searchResults = searchResults.subList(0, 3);
                    rl_more_chat.setVisibility(View.VISIBLE);
                }
                chatResults = searchResults;
                chatAdapter.updateData(chatResults, keyword);
            }
        } else {
            img_clear.setVisibility(View.GONE);
            // Clears in place and hands the now-empty lists to both adapters.
            userResults.clear();
            chatResults.clear();
            rl_more_chat.setVisibility(View.GONE);
            rl_more_user.setVisibility(View.GONE);
            userAdapter.updateData(userResults, keyword);
            chatAdapter.updateData(chatResults, keyword);
        }
        // Until the friend answer for the new keyword is applied, userResults still holds the
        // previous answer, which counts here.
        if (chatResults.size() == 0 && userResults.size() == 0) {
            rl_empty.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a callback tied to condition and sends one friend query for page 1 with the given
     * page size.
     */
    public void queryFriends(String userId, final String condition, int pageSize) {
        ServerCallBack<FriendQueryResult> callback = new ServerCallBack<FriendQueryResult>(new GateWayResponseParser(FriendQueryResult.class)) {

            @Override
            public void onSuccess(int statusCode, FriendQueryResult result) {
                super.onSuccess(statusCode, result);
                // Counted before the stale check, so dropped answers also advance the counter.
                queryCount++;
                // An answer for a keyword other than the last searched one is no longer shown.
                if (!TextUtils.equals(condition, keyword)) {
                    return;
                }
                // Converts the returned friend list to ChatUserModel items by reparsing its string
                // form with fastjson.
                List<ChatUserModel> list = JSON.parseArray(result.getQueryFriendVos().toString(), ChatUserModel.class);
                // Fewer than three friends hides the "more" row; exactly three or more shows it.
                if (list.size() < 3) {
                    rl_more_user.setVisibility(View.GONE);
                } else {
                    rl_more_user.setVisibility(View.VISIBLE);
                }
                // Replaces the previous friends rather than adding to them.
                userResults = list;
                // An empty answer leaves the user list's visibility as it was.
                if (userResults.size() > 0) {
                    recycle_user_list.setVisibility(View.VISIBLE);
                }
                if (queryCount >= 2) {
                    queryCount = 0;
                }
                userAdapter.updateData(list, keyword);
                System.out.println("onSuccess: " + result);
                if (chatResults.size() == 0 && userResults.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure leaves userResults unchanged, so friends from an earlier answer still
                // count in the empty check.
                queryCount++;

                e.printStackTrace();
                if (chatResults.size() == 0 && userResults.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                }
            }

        };
        // Sends the query with the sender type from ImSettings and page number 1.
        RequesterAspect.queryFriends(userId, ImSettings.getMsgSenderType(), condition, 1, pageSize, callback);


    }

    @Override
    protected void onDestroy() {
        // Disposed only when set.
        if (disposable != null) {
            disposable.dispose();
        }

        super.onDestroy();
        // Hiding the keyboard is deferred to the next idle moment of the main queue and runs once,
        // since the handler returns false.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                KeyboardUtil.hideKeyboard(et_select_content);
                return false;
            }
        });
    }
}
