/*
 * Lets the user search house sources by one of four fields and start a reform request from a
 * result. The chosen field is held in searchType, which the popup menu sets. Pressing the
 * keyboard's search action resets the presenter's query, sets the matching field and refreshes.
 * The presenter owns the result list, the adapter draws it, and the presenter drives the view back
 * through notifyView, finishLoading and setCanLoadMore; pull-to-refresh and load-more go straight
 * to the presenter. Tapping a row's change control opens SubmitChangeHouseActivity with that row's
 * code and address.
 */
package com.zaldevex.housekeeperstock.changetype;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.SwipeControlDataLayout;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.zaldevex.housekeeperstock.model.HouseReformMo;

/**
 * @Description 分租改整租-搜索待整改房源
 */
public class SearchHouseActivity extends GodActivity implements View.OnClickListener, HouseReformListContract.View2 {

    private TextView searchTypeText;
    private EditText searchEdit;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private CommonAdapter adapter;
    private SwipeControlDataLayout swipeLayout;
    private ImageView backButton;

    private HouseReformListContract.Presenter presenter;

    private PopupWindow popupWindow;
    private View popupView;
    /**
     * Selects which presenter setter receives the query: 1 is house source code (the default), 2
     * is rating address, 3 is house code and 4 is hire contract code. The popup items write these
     * values.
     */
    private int searchType = 1;

    @Override

    public void initViews() {
        // Created before bindViews and initRecyclerView, because the adapter is built from
        // presenter.getHouseList().
        presenter = new HouseReformListPresenter(this);
        bindViews();
        initSearchEditor();
        initRecyclerView();
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the list from getHouseList once and is never handed another, so
        // later results appear only through notifyDataSetChanged in notifyView.
        adapter = new CommonAdapter(this, R.layout.item_house_reform, presenter.getHouseList()) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                bindItem(holder, (HouseReformMo) o, position);
            }

            protected void bindItem(ViewHolder holder, final HouseReformMo mo, final int pos) {
                // Null rows draw nothing. Null address or code fields are replaced with empty
                // strings.
                if (mo == null) {
                    return;
                }
                holder.setText(R.id.houseAddress, mo.getRatingAddress() != null ? mo.getRatingAddress() : "");
                holder.setText(R.id.house_code, mo.getHouseSourceCode() != null ? mo.getHouseSourceCode() : "");
                holder.setOnClickListener(R.id.changeContent, view -> openSubmitPage(mo, view));
            }

            private void openSubmitPage(HouseReformMo mo, View view) {
                VdsAgent.lambdaOnClick(view);
                Intent intent = new Intent(SearchHouseActivity.this, SubmitChangeHouseActivity.class);
                // These two extras use the keys SubmitChangeHouseActivity reads in its initViews;
                // renaming one side breaks the prefill.
                intent.putExtra("houseSourceCode", mo.getHouseSourceCode());
                intent.putExtra("ratingAddress", mo.getRatingAddress());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        recyclerView.setAdapter(adapter);
        // Load-more starts enabled; the presenter can turn it off later through setCanLoadMore.
        swipeLayout.setCanLoadMore(true);
        swipeLayout.setOnRefreshListener(() -> refreshList());
        swipeLayout.setOnLoadMoreListener(() -> loadMoreList());
    }

    private void refreshList() {
        presenter.refreshData();
    }

    private void loadMoreList() {
        presenter.loadMoreData();
    }

    private void initSearchEditor() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false so that
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    // The emptiness check uses the untrimmed text, so input made only of spaces
                    // passes and is sent trimmed to an empty string.
                    if (TextUtils.isEmpty(searchEdit.getText().toString())) {
                        ToastUtils2.showToast("请输入搜索内容");
                    } else {
                        // reSetPam is called before the setter on each search, and refreshData
                        // then starts the request. For example, with searchType 3 the trimmed text
                        // goes to setHouseCode. A searchType outside 1 to 4 would set no field but
                        // still refresh.
                        presenter.reSetPam();
                        String searchContent = searchEdit.getText().toString().trim();
                        switch (searchType) {
                            case 1:
                                presenter.setHouseSourceCode(searchContent);
                                break;
                            case 2:
                                presenter.setRatingAddress(searchContent);
                                break;
                            case 3:
                                presenter.setHouseCode(searchContent);
                                break;
                            case 4:
                                presenter.setHireContractCode(searchContent);
                                break;
                        }
                        presenter.refreshData();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard for the window of the currently focused view.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * The popup is built and wired only on first use; later taps reuse it through showAsDropDown.
     * A touch that reaches popupView itself dismisses the popup and sets popupWindow to null, so
     * the next tap inflates a fresh one. Choosing an item only dismisses it and keeps the
     * instance.
     */
    private void showSearchTypePopup(View view) {
        if (popupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_search_type, null);
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(view, -30, 0);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            popupView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                        return true;
                    }
                    return false;
                }
            });
            TextView addressItem = popupView.findViewById(R.id.addressItem);
            TextView contractItem = popupView.findViewById(R.id.contractItem);
            TextView houseCodeItem = popupView.findViewById(R.id.houseCodeItem);
            TextView sourceItem = popupView.findViewById(R.id.sourceItem);
            addressItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    popupWindow.dismiss();
                    // Each item updates the label and hint to the chosen field and writes the
                    // matching searchType. The new type applies to the next search action, not to
                    // results already shown.
                    searchTypeText.setText("物业地址");
                    searchEdit.setHint("请输入物业地址");
                    searchType = 2;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            contractItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    popupWindow.dismiss();
                    searchTypeText.setText("收房合同号");
                    searchEdit.setHint("请输入收房合同号");
                    searchType = 4;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            houseCodeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    popupWindow.dismiss();
                    searchTypeText.setText("房屋编号");
                    searchEdit.setHint("请输入房屋编号");
                    searchType = 3;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            sourceItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VdsAgent.onClick(this, view);
                    popupWindow.dismiss();
                    searchTypeText.setText("房源编号");
                    searchEdit.setHint("请输入房源编号");
                    searchType = 1;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        } else {
            popupWindow.showAsDropDown(view, -30, 0);
        }
    }



    /**
     * Title bar whose left control finishes the activity through onBackClick.
     */
    ReformCommonTitles titleBar;
    private void bindViews() {
        backButton = findViewById(R.id.back_button);
        searchTypeText = findViewById(R.id.searchType);
        searchEdit = findViewById(R.id.searchEdit);
        recyclerView = findViewById(R.id.recycleView);
        swipeLayout = findViewById(R.id.swipeLayout_id);
        // The back button and the search-type label share onClick, which tells them apart by view
        // id.
        backButton.setOnClickListener(this);
        searchTypeText.setOnClickListener(this);
        titleBar = findViewById( R.id.title_bar );
        titleBar.setOnLeftClickListener(view -> onBackClick(view));
        titleBar.setMiddleTitle( "搜索房源" );
    }
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that the popup does not outlive its window when the activity is
        // destroyed while the popup is open.
        if(popupWindow != null){
            popupWindow.dismiss();
        }
    }

    @Override
    public boolean isActive() {
        // Reports inactive once finishing has begun, before onDestroy runs.
        return !isFinishing();
    }

    @Override

    public void notifyView() {
        // Redraws rows from the adapter's list and also ends any refresh or load-more animation,
        // so the presenter need not call finishLoading after it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (swipeLayout != null) {
            swipeLayout.finishLoading();
        }
    }

    @Override

    public void finishLoading() {
        if (swipeLayout != null) {
            swipeLayout.finishLoading();
        }
    }

    @Override

    public void setCanLoadMore(boolean canLoadMore) {
        // Unlike the other callbacks, this one has no null check, so it must not be called before
        // bindViews has found swipeLayout.
        swipeLayout.setCanLoadMore(canLoadMore);
    }

    public void setColor(){}

    @Override

    public void setPresenter(HouseReformListContract.Presenter presenter) {
        // presenter is also assigned directly in initViews from the constructor's result, so the
        // field is set even if this is never called.
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.searchType) {
            showSearchTypePopup(view);
        }
        // Analytics tracking runs for every click, including ids that match neither branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_house_reform;
    }

    @Override

    public Context getViewContext() {
        return this;
    }
}
