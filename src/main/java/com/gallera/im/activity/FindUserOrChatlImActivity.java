/*
 * Searches either local chat messages or the user's friends by a typed keyword and shows the
 * matches in one list, switching to an empty-state view when there is nothing to show. The mode is
 * fixed at creation from the "ischat" extra, and it decides which adapter the list gets.
 * searchData runs every search: once at start, then from the search button and from the keyboard's
 * search action. Chat searches run synchronously against the local conversation store. Friend
 * searches go to the server through queryFriends, whose callback drops any answer whose keyword no
 * longer matches the keyword field.
 */
package com.gallera.im.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.gallera.im.R;
import com.gallera.im.adapter.SelectChatAdapter;
import com.gallera.im.adapter.SelectUserAdapter;
import com.gallera.im.model.ChatUserModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.datacenter.remote.callback.ServerCallBack;
import com.zaldevex.datacenter.remote.parser.GateWayResponseParser;
import com.zaldevex.ziroomcustomer.im.aspect.IMClientServerProxy;
import com.zaldevex.ziroomcustomer.im.aspect.IMConversationServer;
import com.zaldevex.ziroomcustomer.im.message.IMMessage;
import com.zaldevex.ziroomcustomer.im.send.RequesterAspect;
import com.zaldevex.ziroomcustomer.im.send.entity.FriendQueryResult;

import com.gallera.im.base.ImSettings;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class FindUserOrChatlImActivity extends BaseActivity {
    @BindView(R.id.recycle_user_list)
    RecyclerView recycle_user_list;//列表
    @BindView(R.id.et_select_content)
    EditText et_select_content;//搜索框
    @BindView(R.id.img_clear)
    ImageView img_clear;//清空图标
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;
    @BindView(R.id.tv_empty_content)
    TextView tv_empty_content;
    private SelectUserAdapter userAdapter;
    private SelectChatAdapter chatAdapter;
    private List<ChatUserModel> userList;
    private io.reactivex.disposables.Disposable disposable;
    //im 聊天消息列表
    private List<IMMessage> chatList = new ArrayList<>();
    /**
     * Holds the latest chat search answer, which may be null or empty when nothing matched.
     */
    private List<IMMessage> searchResults = new ArrayList<>();
    /**
     * Last text read by searchData; queryFriends callbacks compare their own keyword against it to
     * tell whether their answer is still current.
     */
    private String keyword = "";
    private Observable<String> keywordObservable;
    private String initialContent = "";
    private boolean isChatSearch=true;//是否是搜索聊天记录


    @BindView(R.id.common_title_iv_back)
    ImageView mCommonTitleIvBack;
    @BindView(R.id.common_title_tv_title)
    TextView mCommonTitleTvTitle;
    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_list);
        ButterKnife.bind(this);
        mCommonTitleTvTitle.setText("搜索");
        this.context = this;
        // The field's starting value, true, is the default when the intent carries no "ischat"
        // extra.
        isChatSearch = getIntent().getBooleanExtra("ischat", isChatSearch);
        // May be null, in which case fillSearchText leaves the box empty.
        initialContent = getIntent().getStringExtra("content");
        keywordObservable = Observable.just("");
        // initViews must run first so the watcher and adapter exist before the prefilled text and
        // the first search use them; with no prefill, the first search takes the empty-keyword
        // branch and shows the empty view.
        initViews();
        fillSearchText();
        searchData();
    }

    /**
     * setText fires the text watcher, so a prefilled box also shows the clear icon, and the cursor
     * is placed after the last character.
     */
    private void fillSearchText() {
        if (!TextUtils.isEmpty(initialContent)) {
            et_select_content.setText(initialContent);
            et_select_content.setSelection(initialContent.length());
        }
    }

    private void initViews() {
        mCommonTitleIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Only the adapter for the current mode is created, so the other adapter field stays null
        // for the life of the screen.
        if (isChatSearch) {
            chatAdapter = new SelectChatAdapter(context, chatList);
            recycle_user_list.setLayoutManager(new LinearLayoutManager(context));
            recycle_user_list.setAdapter(chatAdapter);
        } else {
            userAdapter = new SelectUserAdapter(context, userList);
            recycle_user_list.setLayoutManager(new LinearLayoutManager(context));
            recycle_user_list.setAdapter(userAdapter);
        }
        userList = new ArrayList<>();
        chatList = new ArrayList<>();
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
                // The clear icon follows the trimmed text, so a box holding only spaces keeps the
                // icon hidden.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    img_clear.setVisibility(View.VISIBLE);
                } else {
                    img_clear.setVisibility(View.GONE);
                }
            }
        });

        et_select_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, the search
                // runs, and returning true consumes the event; other actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_select_content.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    searchData();
                    return true;
                }
                return false;
            }
        });
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Emptying the box hides the clear icon through the watcher but starts no new
                // search, so the list keeps its contents until the next search.
                et_select_content.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Reads the box into keyword and routes by mode: chat mode searches local messages at once,
     * and user mode starts an asynchronous friend query; an empty box clears both lists and shows
     * the empty view.
     */
    public void searchData() {
        keyword = et_select_content.getText().toString();
        // The text is not trimmed here, so a box holding only spaces still counts as a keyword.
        if (!TextUtils.isEmpty(keyword)) {
            img_clear.setVisibility(View.VISIBLE);
            if (isChatSearch) {
                // Asks for at most 50 messages containing the keyword, on the calling thread.
                searchResults = new IMConversationServer().searchMsgKeyword(keyword, 50);
                // A null or empty answer swaps the list for the empty view with a no-chat-records
                // message and returns early.
                if (searchResults == null || searchResults.size() == 0) {
                    chatList = new ArrayList<IMMessage>();
                    chatAdapter.updateData(searchResults, keyword);
                    rl_empty.setVisibility(View.VISIBLE);
                    recycle_user_list.setVisibility(View.GONE);
                    tv_empty_content.setText("没有您要找的聊天记录");
                    return;
                } else {
                    rl_empty.setVisibility(View.GONE);
                    recycle_user_list.setVisibility(View.VISIBLE);
                }
                chatList = searchResults;
                chatAdapter.updateData(chatList, keyword);
            } else {
                // Sends the current user's id, the keyword and a page size of 50; the list is
                // updated later in the callback.
                queryFriends(new IMClientServerProxy().getCurrentUser(), keyword, 50);
            }
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            img_clear.setVisibility(View.GONE);
            // Both lists are cleared whatever the mode, but only the active adapter is told.
            userList.clear();
            chatList.clear();
            if (isChatSearch) {
                chatAdapter.updateData(chatList, keyword);
            } else {
                userAdapter.updateData(userList, keyword);
            }
        }
    }

    /**
     * 搜索好友列表
     *
     * @param userid
     * @param keyword
     * @param size
     */
    public void queryFriends(String userid, final String keyword, int size) {
        // The callback's keyword is the parameter captured for this request, separate from the
        // field of the same name, so each answer can be checked against the latest search.
        ServerCallBack<FriendQueryResult> voidServerCallBack = new ServerCallBack<FriendQueryResult>(new GateWayResponseParser<>(FriendQueryResult.class)) {
            @Override
            public void onSuccess(int statusCode, FriendQueryResult result) {
                super.onSuccess(statusCode, result);
                // An answer for a keyword other than the last searched one is no longer shown.
                if (!TextUtils.equals(keyword, FindUserOrChatlImActivity.this.keyword)) {
                    return;
                }
                // The friend entries are turned back into their string form and parsed again as a
                // JSON array of ChatUserModel.
                List<ChatUserModel> chatUserModels = JSON.parseArray(result.getQueryFriendVos().toString(), ChatUserModel.class);
                if (chatUserModels==null || chatUserModels.size()==0){
                    rl_empty.setVisibility(View.VISIBLE);
                    recycle_user_list.setVisibility(View.GONE);
                    tv_empty_content.setText("没有您要找的用户");
                    // An empty list replaces a null parse so the adapter always receives a list.
                    chatUserModels = new ArrayList<>();
                }else{
                    rl_empty.setVisibility(View.GONE);
                    recycle_user_list.setVisibility(View.VISIBLE);
                }
                // The field keyword passed here equals this request's keyword, because mismatches
                // returned above.
                userAdapter.updateData(chatUserModels, FindUserOrChatlImActivity.this.keyword);
            }

            @Override
            public void onFailure(Throwable error) {
                super.onFailure(error);
                // A failure is logged, the previous results are cleared and the empty view shows the error.
                error.printStackTrace();
                // An answer for a keyword other than the last searched one is no longer shown.
                if (!TextUtils.equals(keyword, FindUserOrChatlImActivity.this.keyword)) {
                    return;
                }
                rl_empty.setVisibility(View.VISIBLE);
                recycle_user_list.setVisibility(View.GONE);
                tv_empty_content.setText("搜索失败，请稍后重试");
                userAdapter.updateData(new ArrayList<ChatUserModel>(), FindUserOrChatlImActivity.this.keyword);
            }
        };
        // Requests page 1, tagged with the sender role from ImSettings, and hands the answer to
        // the callback above.
        RequesterAspect.queryFriends(userid, ImSettings.getMsgSenderType(), keyword, 1, size, voidServerCallBack);
    }

    @Override
    protected void onDestroy() {
        // The disposable may never have been set, so it is checked before disposing.
        if (null != disposable) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
