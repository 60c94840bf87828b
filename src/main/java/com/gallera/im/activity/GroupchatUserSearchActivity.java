/*
 * Lets the user pick a member of a group chat by searching nicknames and remark names, and returns
 * the picked member's nickname and account id to the caller as the activity result. Members are
 * read from the local group store on a worker thread, with entries lacking an id, the current user
 * and robot members removed, then cached in allMembers. List updates go through the handler on the
 * main thread: message 0 shows the whole cache, and message 1 shows filteredMembers, which the
 * text watcher rebuilds on each edit. An empty box shows all members again, taken from the cache
 * when it is filled.
 */
package com.gallera.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.im.BaseActivity;
import com.gallera.im.R;
import com.gallera.im.adapter.GroupchatUserAdapter;
import com.gallera.im.base.ImSettings;
import com.gallera.im.imgroup.utils.RecyclerAnimatorHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.ziroomcustomer.im.IM;
import com.zaldevex.ziroomcustomer.im.group_2019.bean.MemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupchatUserSearchActivity extends BaseActivity {

    private EditText searchInput;
    private TextView titleView;
    private ImageView clearButton;
    private RecyclerView resultList;
    private TextView emptyView;
    private GroupchatUserAdapter memberAdapter;
    private String groupId;
    private List<MemberInfo> allMembers;
    /**
     * Handler message codes: whatLoadAll shows every cached member, whatFilter shows the filtered
     * list.
     */
    private final int whatLoadAll = 0;
    private final int whatFilter = 1;
    /**
     * Rebuilt in place by filterMembers on every non-empty edit.
     */
    private List<MemberInfo> filteredMembers = new ArrayList<>();

    /**
     * A Handler built without a Looper uses the creating thread's one, here the main thread, so
     * the worker thread reaches the views only through it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case whatLoadAll:
                    if (allMembers == null || allMembers.isEmpty()) {
                        resultList.setVisibility(View.GONE);
                        showEmptyMessage();
                    } else {
                        resultList.setVisibility(View.VISIBLE);
                        // No keyword is passed when the full list is shown.
                        memberAdapter.setDatas(allMembers, null);
                    }
                    break;
                case whatFilter:
                    if (filteredMembers == null || filteredMembers.isEmpty()) {
                        resultList.setVisibility(View.GONE);
                        showEmptyMessage();
                    } else {
                        resultList.setVisibility(View.VISIBLE);
                        // The current box text goes to the adapter along with the filtered
                        // members.
                        memberAdapter.setDatas(filteredMembers, searchInput.getText().toString());
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_user_search);
        // The group whose members are listed; it is passed to the local store query.
        groupId = getIntent().getStringExtra("groupId");
        initViews();
        setupAdapter();
    }

    private void setupAdapter() {
        // Starts with an empty list; the first member load fills it through the handler.
        memberAdapter = new GroupchatUserAdapter(context, new ArrayList<>());
        memberAdapter.setOnItemClickListener(this::onMemberSelected);
        resultList.setAdapter(memberAdapter);
        requestMembers();
    }

    private void onMemberSelected(final MemberInfo member) {
        returnMember(member);
        finish();
    }

    /**
     * A null member sets no result, so the caller gets the default canceled result once finish
     * runs.
     */
    private void returnMember(MemberInfo member) {
        if (member == null) {
            return;
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("username", member.getNickname());
        returnIntent.putExtra("accountId", member.getPlatformMemberId());
        setResult(Activity.RESULT_OK, returnIntent);
    }


    private void requestMembers() {
        // A filled cache is shown at once; otherwise the store query runs on a new thread, off the
        // main thread.
        if (allMembers != null && allMembers.size() > 0) {
            handler.sendEmptyMessage(whatLoadAll);
        } else {
            //子线程用来查询用户列表
            new Thread(this::loadMembers).start();
        }
    }

    private void loadMembers() {
        final List<MemberInfo> members = IM.getInstance().groupManager_2019().local().getAllMember(ImSettings.getUser_account(), groupId);
        // Removing at i and then stepping i back keeps the loop from skipping the element that
        // shifts into slot i; null entries are kept.
        for (int i = 0; i < members.size(); i++) {
            MemberInfo member = members.get(i);
            if (member != null) {
                if (TextUtils.isEmpty(member.getMemberId())) {
                    members.remove(i--);
                } else if (member.getMemberId().equals(ImSettings.getUser_account())) {
                    members.remove(i--);
                } else if ("ROLE_ROBOT".equals(member.getUserRoleType())) {
                    members.remove(i--);
                }
            }
        }
        // The cache is set by a runnable posted to the main thread, and the load message is queued
        // after it on the same handler, so handleMessage sees allMembers already set.
        handler.post(() -> allMembers = members);
        handler.sendEmptyMessage(whatLoadAll);
    }

    private void showEmptyMessage() {
        // An empty box gets the plain message; otherwise the typed text is quoted and colored.
        int len = searchInput.getText().toString().length();
        if (len < 1) {
            emptyView.setText("没有找到相关结果");
        } else {
            String content = searchInput.getText().toString();
            String subject = "没有找到" + "“" + content + "”" + "相关结果";
            SpannableString sp = new SpannableString(subject);
            // The keyword starts at index 5, after the four leading characters and the opening
            // quote; for "ab", the span covers indices 5 to 7.
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#2C85F0")),
                    5,
                    5 + content.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            emptyView.setText(sp);
        }
    }


    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title_view);
        searchInput = (EditText) findViewById(R.id.et_select_content);
        clearButton = (ImageView) findViewById(R.id.img_clear);
        resultList = (RecyclerView) findViewById(R.id.rv_select_user_search_list);
        emptyView = (TextView) findViewById(R.id.tv_no_search_result);
        // The title color follows the sender role: one color for business senders, another for all
        // other roles.
        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
            titleView.setTextColor(Color.parseColor("#2C85F0"));
        } else {
            titleView.setTextColor(Color.parseColor("#FF961E"));
        }
        resultList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        RecyclerAnimatorHelper.getInstance().closeDefaultAnimator(resultList);

        titleView.setOnClickListener(v -> onBackClick(v));
        clearButton.setOnClickListener(v -> onClearClick(v));

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box restores the full list instead of filtering on an empty string.
                if (s.length() == 0) {
                    requestMembers();
                    clearButton.setVisibility(View.GONE);
                    return;
                }
                clearButton.setVisibility(View.VISIBLE);
                onKeywordChanged(s.toString());
            }
        });
    }

    private void onBackClick(View view) {
        VdsAgent.lambdaOnClick(view);
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onClearClick(View view) {
        VdsAgent.lambdaOnClick(view);
        searchInput.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onKeywordChanged(String input) {
        filterMembers(input);
        handler.sendEmptyMessage(whatFilter);
    }

    /**
     * Runs on the main thread; while members are still loading, allMembers is null, so nothing
     * matches and the empty message shows.
     */
    private void filterMembers(final String input) {
        if (filteredMembers == null) {
            filteredMembers = new ArrayList<>();
        }
        filteredMembers.clear();
        if (allMembers == null) {
            return;
        }
        for (MemberInfo member : allMembers) {
            // Skips members without a nickname or platform id, with a null member id, or matching
            // the current user, because the result needs a nickname and an id.
            if (member == null
                    || TextUtils.isEmpty(member.getNickname())
                    || TextUtils.isEmpty(member.getPlatformMemberId())
                    || member.getMemberId() == null
                    || member.getMemberId().equals(ImSettings.getUser_account())) {
                continue;
            }
            // Matching is a case-sensitive substring test on either the nickname or the remark
            // name.
            if (member.getNickname().contains(input) || member.getRemarkName().contains(input)) {
                filteredMembers.add(member);
            }
        }
    }
}
