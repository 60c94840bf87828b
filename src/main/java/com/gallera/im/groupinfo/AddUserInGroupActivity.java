/*
 * Runs one group-member action chosen by the "ADDORDELETE" extra, which defaults to 1. Mode 1 adds
 * members found by phone-number search, mode 2 removes members, mode 4 hands ownership to one
 * member, and any other value only lists members. onCreate reads the extras, builds a presenter
 * for that mode, configures the views, and requests the current members in every mode except 1.
 * Search text goes to the presenter, and list results arriving in getGetADDMembersList are copied
 * into the members list shared with the adapter. The action button maps the adapter's true flags
 * to members and asks the presenter to add, remove after confirmation, or change the owner; the
 * add, delete and owner-change callbacks show a toast, and all of them close the screen except an
 * add that reports the person is already in the group.
 */
package com.gallera.im.groupinfo;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zaldevex.util.DialogUtils;
import com.gallera.im.BaseActivity;
import com.gallera.im.base.ImSettings;
import com.gallera.im.model.GjIMMember_2019;
import com.gallera.im.util.ChatNavigator;
import com.gallera.im.view.SwipeControlDataLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;
import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;

import java.util.ArrayList;
import java.util.List;

public class AddUserInGroupActivity extends BaseActivity implements GroupMemberView {

    @BindView(R.id.tv_house_title)
    TextView tv_house_title;

    @BindView(R.id.img_back)
    ImageView img_back;

    @BindView(R.id.tv_select_more)
    TextView tv_select_more;

    @BindView(R.id.rl_group_tips)
    RelativeLayout rl_group_tips;

    @BindView(R.id.iv_group_tips)
    ImageView iv_group_tips;

    @BindView(R.id.tv_group_tips)
    TextView tv_group_tips;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.user_info_list)
    RecyclerView userInfoList;

    @BindView(R.id.srl_model)
    SwipeControlDataLayout mSwipeRefreshWidget;

    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;


    /**
     * The same list object is handed to the adapter, so the index of a selection flag is the index
     * of its member here.
     */
    private List<GjIMMember_2019> members = new ArrayList<>();
    AddUserAdapter adapter;
    private String userAccount;
    private String groupId;
    /**
     * The latest trimmed query, starting empty, used to drop results for older queries.
     */
    private String searchText = "";

    /**
     * Read once from the intent, it drives titles, loading, the adapter's tap behaviour and the
     * button's action.
     */
    private int addOrDeleteMode;


    private GroupMemberPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_activity_add_user);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("groupId");
        userAccount = ImSettings.getUser_account();
        // Defaults to 1, the add mode, when the extra is missing.
        addOrDeleteMode = getIntent().getIntExtra("ADDORDELETE", 1);
        // Built before setupViews because the listeners set up there call the presenter.
        presenter = new GroupMemberPresenter(this, this, addOrDeleteMode);
        setupViews();
        loadMembers();
    }

    private void loadMembers() {
        // Mode 1 makes no initial request; add candidates appear only after the user types.
        if (addOrDeleteMode != 1) {
            presenter.reqMembersList(userAccount, groupId, addOrDeleteMode);
        }

    }

    private void setupViews() {

        // Both branches style the action button the same way; only the tips banner colours and
        // icon depend on the sender type.
        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
            tv_select_more.setBackgroundResource(R.drawable.btn_round_white_palefollow_zo_bg_selector);
            tv_select_more.setTextColor(ContextCompat.getColor(context, R.color.black_343a40));
            rl_group_tips.setBackgroundColor(ContextCompat.getColor(context, R.color.im_nickname_message_tips_bg_col));
            tv_group_tips.setTextColor(ContextCompat.getColor(context, R.color.im_nickname_message_tips_color));
            iv_group_tips.setImageResource(R.drawable.applet_group_avatars_kj);
        } else {
            tv_select_more.setBackgroundResource(R.drawable.btn_round_white_palefollow_zo_bg_selector);
            tv_select_more.setTextColor(ContextCompat.getColor(context, R.color.black_343a40));
            rl_group_tips.setBackgroundColor(ContextCompat.getColor(context, R.color.add_user_in_group_activity_color));
            tv_group_tips.setTextColor(ContextCompat.getColor(context, R.color.white_FF333333));
            iv_group_tips.setImageResource(R.drawable.applet_group_avatars_sp);
        }

        // The title, button label and search hint follow the mode; the last branch hides the
        // action button, since that mode only lists members.
        if (addOrDeleteMode == 1) {
            tv_house_title.setText("添加群成员");
            tv_select_more.setText("添加");
            et_search.setHint("请输入手机号");
            rl_group_tips.setVisibility(View.VISIBLE);
        } else if (addOrDeleteMode == 2) {
            tv_house_title.setText("删除群成员");
            tv_select_more.setText("删除");
            et_search.setHint("请输入删除人的名字");
            rl_group_tips.setVisibility(View.GONE);
        } else if (addOrDeleteMode == 4) {
            tv_house_title.setText("选择新群主");
            tv_select_more.setText("确认");
            et_search.setHint("搜索");
            rl_group_tips.setVisibility(View.GONE);
        } else {
            tv_house_title.setText("全部群成员");
            tv_select_more.setVisibility(View.GONE);
            tv_select_more.setText("删除");
            et_search.setHint("搜索");
            rl_group_tips.setVisibility(View.GONE);
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the tips banner hides it for the rest of this screen.
        rl_group_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                rl_group_tips.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The list starts visible; the empty view appears only after a null or empty result.
        rl_empty.setVisibility(View.GONE);
        userInfoList.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(AddUserInGroupActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        userInfoList.setLayoutManager(layoutManager);
        userInfoList.setItemAnimator(new DefaultItemAnimator());
        mSwipeRefreshWidget.setDefaultColorScheme();
        // Pull-to-refresh and load-more are both turned off, and their listeners do nothing.
        mSwipeRefreshWidget.setEnabled(false);
        mSwipeRefreshWidget.setCanLoadMore(false);
        mSwipeRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {


            }
        });

        mSwipeRefreshWidget.setOnLoadMoreListener(new SwipeControlDataLayout.OnLoadMoreListener2() {
            @Override
            public void loadMore() {


            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit sends a request, including one that clears the box, in which case the
                // query is empty. Mode 1 searches add candidates; other modes search group
                // members, passing the mode.
                searchText = editable.toString().trim();
                if (addOrDeleteMode == 1) {
                    presenter.reqGetADDMembersList(searchText);
                } else {
                    presenter.reqSearchMembersList(userAccount, searchText, addOrDeleteMode);
                }


            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action hides the keyboard and resends the current query;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) et_search.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchText = et_search.getText().toString().trim();
                    if (addOrDeleteMode == 1) {
                        presenter.reqGetADDMembersList(searchText);
                    } else {
                        presenter.reqSearchMembersList(userAccount, searchText, addOrDeleteMode);
                    }
                    return true;
                }
                return false;
            }
        });

        tv_select_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Before the first result there is no adapter, so the button does nothing.
                if (adapter == null) {
                    return;
                }
                List<GjIMMember_2019> selectedList = new ArrayList<>();
                int count = 0;
                boolean[] selectPosition = adapter.getSelectPostion();
                // Collects members whose flag is true; for example, flags [false,true,true] select
                // members 1 and 2, giving a count of 2.
                for (int i = 0; i < selectPosition.length; i++) {
                    if (selectPosition[i]) {
                        count++;
                        selectedList.add(members.get(i));
                    }
                }
                // With nothing selected, no request or dialog is made.
                if (count == 0) {
                    return;
                }
                if (addOrDeleteMode == 1) {
                    presenter.reqaddMembers(userAccount, groupId, selectedList);
                } else if (addOrDeleteMode == 2) {
                    DialogUtils.create((AddUserInGroupActivity) context, "", "确认删除？", new DialogUtils.ClickListener() {
                        @Override
                        public void onCLick() {
                            presenter.reqremoveMembers(userAccount, groupId, selectedList);
                        }
                    }).show();
                } else if (addOrDeleteMode == 4) {
                    // In mode 4 the adapter keeps at most one flag true and count is above zero
                    // here, so element 0 is the chosen member.
                    GjIMMember_2019 currentSelected = selectedList.get(0);
                    if (currentSelected == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The ownership change runs only when the user confirms the dialog.
                    DialogUtils.create((AddUserInGroupActivity) context, "", "确认将群主权限转移给" + currentSelected.getNickname() + "，你将失去解散群和删除成员的权限？", () -> changeOwner(currentSelected)).show();
                }
            }
        });

    }

    private void changeOwner(GjIMMember_2019 currentSelected) {
        presenter.changeGroupOwner(userAccount, groupId, currentSelected);
    }


    /**
     * The first call creates the adapter, wires its listeners and attaches it; later calls go
     * through setData, which clears every selection, so each new result starts with nothing
     * selected.
     */
    public void setAdpter() {
        if (adapter == null) {
            adapter = new AddUserAdapter(AddUserInGroupActivity.this, members, addOrDeleteMode, searchText);
            adapter.setOnBtnNumClickListener(new AddUserAdapter.OnBtnNumClickListener() {
                @Override
                public void onBtnNumClick(boolean[] selects) {
                    // Counts true flags; zero restores the neutral button style, otherwise the
                    // button turns filled. In mode 2 the label also shows the count, so three
                    // selections show the delete label followed by (3).
                    int count = 0;
                    for (int i = 0; i < selects.length; i++) {
                        if (selects[i]) {
                            count++;
                        }
                    }
                    if (count == 0) {
                        tv_select_more.setBackgroundResource(R.drawable.btn_round_white_palefollow_zo_bg_selector);
                        if (addOrDeleteMode == 2) {
                            tv_select_more.setText("删除");
                        }
                        tv_select_more.setTextColor(ContextCompat.getColor(context, R.color.black_343a40));
                    } else {

                        if (addOrDeleteMode == 2) {
                            tv_select_more.setText("删除" + "(" + count + ")");
                        }
                        if (ImSettings.getMsgSenderType().equals("ROLE_BUSINESS")) {
                            tv_select_more.setBackgroundResource(R.drawable.btn_black_round_zo_2);
                        } else {
                            tv_select_more.setBackgroundResource(R.drawable.btn_black_round_zo);
                        }
                        tv_select_more.setTextColor(ContextCompat.getColor(context, R.color.white_ffffff));
                    }
                }
            });


            adapter.setOnItemClickListener(new AddUserAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(int position, GjIMMember_2019 member) {
                    if (member == null) {
                        return;
                    }
                    // Members with the robot role open no profile.
                    if ("ROLE_ROBOT".equals(member.getUserRoleType())) {
                        return;
                    }

                    ChatNavigator.startGroupUserInfoActivity(AddUserInGroupActivity.this.context, groupId, member.getUserRoleType(), member.getPlatformMemberId(), ImSettings.getMsgSenderType(), member.getRemarkName(), member.getAvatar());


                }
            });
            userInfoList.setAdapter(adapter);


        } else {
            adapter.setData(members, searchText);
        }
    }


    @Override
    public void getGetADDMembersList(List<GjIMMember_2019> result, String searchText) {
        // Drops replies whose query no longer matches the latest text. For example, typing "ab"
        // sends "a" then "ab"; a reply for "a" that arrives after searchText became "ab" is
        // ignored.
        if (this.searchText.equals(searchText)) {
            // A null or empty result shows the empty view and leaves members unchanged, but
            // setAdpter still runs and clears the selection.
            if (result == null) {
                userInfoList.setVisibility(View.GONE);
                rl_empty.setVisibility(View.VISIBLE);
            } else {
                if (result == null || result.size() == 0) {
                    userInfoList.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                    userInfoList.setVisibility(View.VISIBLE);
                    // Cleared and refilled in place so the adapter keeps the same list object.
                    members.clear();
                    members.addAll(result);
                }
            }
            setAdpter();
            // Stops any loading indicator once a matching result is handled.
            mSwipeRefreshWidget.finishLoading();
        }
    }

    @Override
    public boolean isViewActive() {
        // Reports the screen as active until finish has been called.
        return !isFinishing();
    }

    @Override
    public void getAddMembers(GroupMembersResult result) {
        // A non-null result whose member list is empty means the person is already in the group,
        // and the screen stays open; any other result, including null, is treated as success and
        // closes the screen.
        if (result != null && result.getMembers() != null && result.getMembers().size() == 0) {
            ToastHelper.showToast("ta已在本群内");
        } else {
            ToastHelper.showToast("添加成功");
            finish();
        }
    }

    @Override
    public void getDelMembers(Object result) {
        ToastHelper.showToast("删除成功");
        finish();
    }

    @Override
    public void afterOwnerChanged(String name) {
        ToastHelper.showToast("群主已转移给" + name);
        // RESULT_OK tells the launching screen that ownership has moved.
        setResult(RESULT_OK);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the keyboard when the screen is destroyed; exceptions are swallowed, for example
        // when getCurrentFocus returns null because no view has focus.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ex) {

        }
    }
}
