/*
 * Searches WeChat customer accounts returned by the presenter for a keyword, pages through the
 * results, and binds a chosen one to the current user. Every keystroke and each search action asks
 * for page 1, and load-more asks for the page after the last one answered. refreshUnbindWechat
 * then replaces or appends the adapter data depending on pageNum. Tapping a row's bind button
 * opens a confirmation dialog whose confirm callback calls the presenter, and a successful bind
 * closes the screen. The intent extras read in initDatas supply the user id and phone sent with
 * each request.
 */
package com.gallera.housekeeperrent.findhouse.custmoterdeatil;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ZoRefreshHeaderView;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.CopyPhoneBean;
import com.gallera.housekeeperrent.bean.UnbindWechatListBeanv2;
import com.gallera.housekeeperrent.view.BindWechatConfirmDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

public class SearchWechatCustomerActivity extends GodActivity<UnbindWechatContract.Presenter> implements UnbindWechatContract.View2  {

    private SmartRefreshLayout refreshLayout;
    private EditText searchInput;
    private ImageView clearButton;
    private TextView cancelButton;
    private RecyclerView resultList;
    private UnbindWechatAdapter wechatAdapter;

    /**
     * Page number of the request most recently sent; refreshUnbindWechat reads it to choose
     * between replacing and appending.
     */
    private int pageNum =1;
    /** Page of the last answer that arrived; load-more asks for the page after it. */
    private int loadedPage = 1;
    /**
     * Trimmed text of the search box, reused by load-more requests.
     */
    private String searchKeyword = "";
    private String userName;
    private String userPhone;
    private String remarkName;
    private String userId;
    private TextView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.rt_activity_wechat_search_customer;
    }

    @Override
    public void initViews() {
        super.initViews();
        searchInput = (EditText) findViewById(R.id.wecha_search_text);
        clearButton = (ImageView) findViewById(R.id.clear_button);
        cancelButton = (TextView) findViewById(R.id.result_cancel);
        resultList = (RecyclerView) findViewById(R.id.wechat_result_list);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        emptyView = (TextView) findViewById(R.id.result_empty_view);
        cancelButton.setOnClickListener(view -> onBackClick(view));
        resultList.setLayoutManager(new LinearLayoutManager(this));
        wechatAdapter = new UnbindWechatAdapter(this);
        resultList.setAdapter(wechatAdapter);
        ZoRefreshHeaderView zoRefreshHeaderView = new ZoRefreshHeaderView(mContext,"zo_refresh_white.svga");
        refreshLayout.setRefreshHeader(zoRefreshHeaderView);
        refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));

        clearButton.setOnClickListener(view -> onClearClick(view));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After page 1 the next request asks for page 2; after a failed load-more the same
                // page is asked for again.
                pageNum = loadedPage + 1;
                mPresenter.getUnbindWechatCustomer(userId,pageNum,searchKeyword);
            }
        });
        wechatAdapter.addChildClickViewIds(R.id.bind_button);
        wechatAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onItemChildClick(baseQuickAdapter, view, i));
        searchInput.setOnEditorActionListener((view, i, keyEvent) -> onEditorAction(view, i, keyEvent));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every text change, including clearing the box, sends a page-1 request with the
                // trimmed text.
                searchKeyword = charSequence.toString().trim();
                // a new keyword starts again from the first page
                pageNum = 1;
                mPresenter.getUnbindWechatCustomer(userId,1,charSequence.toString().trim()  );
            }

            @Override
            public void afterTextChanged(Editable editable) {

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
        // Setting empty text fires onTextChanged, so clearing also requests page 1 with an empty
        // keyword, and the answer empties the list.
        searchInput.setText("");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int p) {
        // Only the bind button is registered as a child click target, so p is the position of the
        // row whose button was tapped.
        UnbindWechatListBeanv2.WechatBeanv2 wechatBean = wechatAdapter.getData().get(p);
        BindWechatConfirmDialog    bindWechatConfirmDialog = new BindWechatConfirmDialog(this,wechatBean.getBindType(),wechatBean.getAttention(),userName,wechatBean.getRemarkName());
        bindWechatConfirmDialog.setOnConfirmBindWechatListener(() -> confirmBind(wechatBean,p));
        bindWechatConfirmDialog.show();
    }

    private void confirmBind(UnbindWechatListBeanv2.WechatBeanv2 wechatBean, int p) {
        //按绑定类型选择绑定或变更绑定微信客户
        if( wechatBean.getBindType()==1){
            // The ids are read from the adapter row at p when the user confirms; userPhone comes
            // from the intent extras.
            mPresenter.bindWechatCus(wechatAdapter.getData().get(p).getExtUserId(),userId,userPhone);
        }else{
            // Changing a binding also sends the row's current bound uid alongside its external
            // user id.
            mPresenter.changeBindWechatCus( wechatAdapter.getData().get(p).getBindUid(),wechatAdapter.getData().get(p).getExtUserId(),userId,userPhone);
        }
    }

    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The search action is consumed even when the box is empty, in which case nothing is sent;
        // other actions return false for default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //点击了搜索
            if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                InputMethodManager inputMethodManager;
                inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(searchInput.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // This request sends the untrimmed box text and leaves searchKeyword as the text
                // watcher last set it.
                pageNum = 1;
                mPresenter.getUnbindWechatCustomer(userId,pageNum,searchInput.getText().toString());
            }
            return true;
        }
        return false;
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // userName feeds the confirmation dialog; userId and userPhone go into every presenter
        // call.
        userName = getIntent().getStringExtra("userName");
        remarkName = getIntent().getStringExtra("remarkName");
        userId = getIntent().getStringExtra("userId");
        userPhone = getIntent().getStringExtra("userPhone");
    }

    @Override
    public UnbindWechatContract.Presenter getPresenter() {
        return new UnbindWechatPresenter(this);
    }

    @Override
    public void refreshUnbindWechat(UnbindWechatListBeanv2 accountBean) {
        // A null answer is dropped before loadedPage is updated.
        if(accountBean==null){
            return;
        }
        // Example: after a search pageNum is 1, so loadedPage becomes 1 and a load-more asks for
        // page 2; when that answer arrives, loadedPage becomes 2 and its rows are appended.
        loadedPage = pageNum;
        // An empty search box overrides the answer's content: the list is cleared and shown
        // without the empty view, so results never stay on screen after the keyword is erased.
        if(TextUtils.isEmpty(searchInput.getText())){
            emptyView.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
            wechatAdapter.getData().clear();
            wechatAdapter.notifyDataSetChanged();
            return;
        }
        // A null or empty list on the first page shows the empty view and hides the results; on
        // a later page the loaded results stay.
        if(accountBean.getList()==null||accountBean.getList().size()==0){
            if(pageNum==1){
                emptyView.setVisibility(View.VISIBLE);
                resultList.setVisibility(View.GONE);
            }
        }else{
            emptyView.setVisibility(View.GONE);
            resultList.setVisibility(View.VISIBLE);
            // Page 1 replaces the adapter data with the new list; later pages append to it.
            if(pageNum==1){
                wechatAdapter.setNewInstance(accountBean.getList());
            }else{
                wechatAdapter.addData(accountBean.getList());
            }
        }
    }

    @Override
    public void finishLoad() {
        // Ends both the pull-to-refresh header (after a 1 ms delay) and the load-more footer,
        // whichever is running.
        refreshLayout.finishRefresh(1);
        refreshLayout.finishLoadMore();
    }

    @Override
    public void refreshBindWechatCus(Object object) {
        // After a successful bind the toast is shown and this screen closes, returning to the one
        // that opened it.
        ToastHelper.showToast("绑定成功,客户信息与企业微信同步");
        finish();
    }

    @Override
    public void copyPhoneSuccess(CopyPhoneBean copyPhoneBean) {
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

}
