/*
 * Lists the user's enterprise WeChat customers, with pull-to-refresh, paged load-more and a search
 * box. The presenter owns loading and the adapter: initAdapter receives the businessName and
 * businessFid extras, and the presenter reports back through bindAdapter, finishRefresh,
 * finishLoadMore, finishLoadMoreWithNoMoreData and getEpsWeChatFriendListFailed. Those callbacks
 * switch the screen between the list and emptyLayout. Searches pass the edit-box text to the
 * presenter through setSearchText. notifyBindSuccessView moves on to the bind-success page and
 * closes this list.
 */
package com.gallera.zra.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.im.conversation.rent.KeyboardHeightWatcher;
import com.gallera.zra.R;
import com.gallera.zra.adapter.ZraEnterpriseVxListCardAdapter;
import com.gallera.zra.manage.housemanage.ZraHouseManageFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.j;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

/**
 * 企业微信客户列表
 */
public class ZraEnterpriseVxListActivity extends GodActivity<WeChatFriendPresenter> implements TextWatcher, View.OnClickListener, View.OnTouchListener, TextView.OnEditorActionListener, EnterpriseVxListContract.View2, com.scwang.smartrefresh.layout.c.b_2, com.scwang.smartrefresh.layout.c.d_2 {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private LinearLayout searchBarLayout;
    private EditText searchEdit;
    private ImageView clearButton;
    private TextView searchButton;
    /**
     * Holds the text last submitted by a search or the clear button, not the live edit-box
     * contents.
     */
    private String searchText;
    private ReformCommonTitles titles;

    @Override
    public int getLayoutId() {
        return R.layout.zra_activity_enterprise_vx_list;
    }

    @Override
    public WeChatFriendPresenter getPresenter() {
        return new WeChatFriendPresenter(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        searchBarLayout = (LinearLayout) findViewById(R.id.trl_zra_enterprise_vx_list_title);
        searchEdit = (EditText) findViewById(R.id.et_enterprise_vx_list_input);
        clearButton = (ImageView) findViewById(R.id.iv_enterprise_vx_list_clear);
        searchButton = (TextView) findViewById(R.id.tv_enterprise_vx_list_search);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.layout_intent_list_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_enterprise_vx_list);
        emptyLayout = (LinearLayout) findViewById(R.id.layout_enterprise_vx_list_empty);
        emptyLayout.setOnClickListener(this);
        // When no more data is left, the footer follows the last item instead of staying pinned to
        // the bottom.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        titles = (ReformCommonTitles) findViewById(R.id.common_titles);
        titles.setMiddleTitle("我的企微客户");
        titles.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        initSearchListeners();
        // Either extra is passed as null when the intent lacks it.
        mPresenter.initAdapter(getIntent().getStringExtra("businessName"),
                getIntent().getStringExtra("businessFid"));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning from another screen asks for the
        // list again with the true flag.
        mPresenter.getEpsWeChatFriendList(true);
    }

    @Override
    public void bindAdapter(ZraEnterpriseVxListCardAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows this view when it has no items. It is separate from emptyLayout, which
        // appears only after a failed load.
        View emptyView = View.inflate(mContext, R.layout.item_visit_empty_view_layout, null);
        TextView tvContent = emptyView.findViewById(R.id.tv_visit_empty_content);
        tvContent.setText("今日风和日丽，列表空空");
        adapter.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    private void initSearchListeners() {
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnTouchListener(this);
        searchEdit.setOnEditorActionListener(this);

        // The cursor stays hidden until the user touches the box, and onTouch turns it back on.
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);

        // When the keyboard closes, focus and the cursor are dropped, so the cursor shows only
        // while typing.
        KeyboardHeightWatcher.setListener(this, new KeyboardHeightWatcher.KeyboardListener() {

            @Override
            public void keyBoardShow(int height) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(), "keyBoardShow----- " + height);

            }

            @Override
            public void keyBoardHide(int height) {
                LogUtil2.error(ZraHouseManageFragment.class.getSimpleName(), "keyBoardHide----- " + height);
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
            }
        });
    }

    @Override
    public void finishRefresh() {
        // A successful refresh swaps back from the failure layout. resetNoMoreData turns load-more
        // back on after an earlier end-of-list state.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        refreshLayout.resetNoMoreData();
        refreshLayout.finishRefresh();
    }

    @Override
    public void getEpsWeChatFriendListFailed() {
        // Both animations are stopped because the failure can follow either a refresh or a
        // load-more. The list is then replaced by emptyLayout, and tapping it retries.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        emptyLayout.setVisibility(View.VISIBLE);
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTextChanged----- true");
        String text = searchEdit.getText().toString();
        // INVISIBLE keeps the clear icon's space, so the edit box does not change width as text
        // comes and goes.
        clearButton.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled here. Returning false lets the EditText still place the
        // cursor and open the keyboard.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onTouch----- true");
            searchEdit.requestFocus();
            searchEdit.setCursorVisible(true);
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed. Any other action returns false and gets
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.e(ZraHouseManageFragment.class.getSimpleName(), "onEditorAction----- true");
            performSearch();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh(final j refreshLayout) {
        // No-more-data is reset before refreshData, so a refreshed list can page again.
        this.refreshLayout.resetNoMoreData();
        mPresenter.refreshData(true);
    }

    @Override
    public void onLoadMore(j refreshLayout) {
        mPresenter.getEpsWeChatFriendList(false);
    }

    private void performSearch() {
        // An empty box is also sent to the presenter, so searching with no text passes an empty
        // string.
        searchText = searchEdit.getText().toString();
        KeyboardUtil.hideKeyboard(searchEdit);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        mPresenter.setSearchText(searchText);
    }

    @Override
    public void notifyBindSuccessView() {
        // The page is opened through the router path and this list is finished, so Back from the
        // success page does not return to it.
        ActivityRouter.open(this, "zaldevexCustomer://zraModule/ZraEnterpriseVxBindPassActivity");
        finish();
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.tv_enterprise_vx_list_search) {
            performSearch();
        } else if (id == R.id.iv_enterprise_vx_list_clear) {
            searchText = searchEdit.getText().toString();
            // If the box is already empty, nothing is sent to the presenter and the click only
            // gets tracked.
            if (TextUtils.isEmpty(searchText)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            } else {
                KeyboardUtil.hideKeyboard(searchEdit);
                searchEdit.setText("");
                searchText = "";
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
                // Passing an empty string to the presenter is how the search filter is dropped.
                mPresenter.setSearchText(searchText);
            }
        } else if (id == R.id.layout_intent_list_empty) {
            mPresenter.getEpsWeChatFriendList(true);
        } else if (id == R.id.layout_enterprise_vx_list_empty) {
            mPresenter.getEpsWeChatFriendList(true);
        }
    }
}
