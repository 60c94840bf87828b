/*
 * Lets the user search projects by name and returns the chosen one to the screen that opened it.
 * The search button and the keyboard search action both send the trimmed input to the presenter.
 * Results come back through notifySearchView into setData, which refills the shared results list
 * and the adapter. Tapping a row posts an EventBus event built from that row and closes the
 * screen. The "from" extra picks the event type: 1 gives a CommonEvent with the fid and name, and
 * anything else gives a ProjectSelectEvent.
 */
package com.gallera.databoard;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.vi.VIContext;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.model.CommonEvent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.databoard.adapter.RvListProjectSearchAdapter;
import com.gallera.databoard.bean.ZraProjectSelectSearchResultBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZraProjectSelectSearchActivity extends GodActivity<ProjectSearchContract.Presenter> implements View.OnClickListener, ProjectSearchContract.View2 {

    private ReformCommonTitles titleBar;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView recyclerView;
    /**
     * The same list instance is handed to the adapter, so a tapped position indexes directly into
     * it.
     */
    private List<ZraProjectSelectSearchResultBean> results = new ArrayList<>();


    private RvListProjectSearchAdapter adapter;
    /**
     * 1 means post a CommonEvent on selection; any other value, including the default 2, means
     * post a ProjectSelectEvent.
     */
    private int fromType;

    @Override
    public Context getViewContext() {
        return VIContext.getContext();
    }

    @Override
    public void fetchIntents() {
        // If the extra is missing, 2 is used, which leads to the ProjectSelectEvent path.
        fromType=getIntent().getIntExtra("from",2);

    }

    @Override
    public ProjectSearchPresenter getPresenter() {
        // Returns a new presenter bound to this activity on each call.
        return new ProjectSearchPresenter(this);
    }

    @Override
    public void initDatas() {
        super.initDatas();


    }

    @Override
    public void initViews() {
        // setupRecyclerView must run before setupSearchListeners, because the latter registers the
        // item click on the adapter it creates.
        initTitleView();
        searchInput = findViewById(R.id.et_search_input);
        searchButton = findViewById(R.id.tv_search_button);
        recyclerView = findViewById(R.id.recyclerview);
        searchButton.setOnClickListener(this);
        setupRecyclerView();
        setupSearchListeners();

    }

    public void initTitleView() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("搜索");
        // The title bar's left button only closes the screen and posts no event.
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
         // Created empty; rows appear only after setData passes results to it.
         adapter = new RvListProjectSearchAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Refills results in place. With an empty list, results is cleared and the adapter is
     * updated, so no rows remain on screen.
     */
    public void setData(List<ZraProjectSelectSearchResultBean> datas) {
        // datas must not be null, since addAll would throw; a search returning 3 beans after an
        // earlier 5 leaves results holding exactly those 3.
        results.clear();
        results.addAll(datas);
        if (datas.size() == 0) {
            if (adapter != null) {
                adapter.setDatas(results);
            }
            return;
        }
        if (adapter != null) {

            adapter.setDatas(results);
        }
    }

    private void setupSearchListeners() {
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; for empty input it shows a toast and returns
                // false, so the keyboard's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = searchInput.getText().toString().trim();
                    // The trimmed text is both checked and sent, so input of only spaces does not
                    // start a search.
                    if (!TextUtils.isEmpty(searchText)) {
                        mPresenter.getProjectSearchData(searchText);
                        return true;
                    }else {
                        ToastUtils2.showToast("请输入项目名称");
                    }

                }
                return false;
            }
        });
        adapter.setOnItemClickListener(new RvListProjectSearchAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against a tap arriving after results were cleared by an empty search.
                if (ListUtil.isEmpty(results)){
                    return;
                }
                // With from = 1 only the fid and project name travel in the CommonEvent's id and
                // value; otherwise the whole result bean is posted.
                if ( fromType==1){
                    ZraProjectSelectSearchResultBean projectSelectSearchResultBean = results.get(position);
                    CommonEvent event = new CommonEvent();
                    event.setId(projectSelectSearchResultBean.getFid());
                    event.setValue(projectSelectSearchResultBean.getProjectName());
                    EventBus.getDefault().post(event);
                    finish();
                }else {
                    EventBus.getDefault().post(new ProjectSelectEvent(results.get(position)));

                    finish();

                }


            }
        });
    }

    @Override
    public void notifySearchView(List<ZraProjectSelectSearchResultBean> datas) {
        setData(datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_project_select_search;
    }

    @Override
    public boolean getStatusLightMode() {
        // Returns true; the base class decides what this flag does to the status bar.
        return true;
    }

    @Override
    public void onClick(View view) {
        // Runs before the id check, so every click on a view using this listener is recorded.
        VdsAgent.onClick(this, view);
        // Same empty check as the keyboard search action, and the trimmed text is sent here too.
        if (view.getId()==R.id.tv_search_button){

            String searchText = searchInput.getText().toString().trim();
            if (TextUtils.isEmpty(searchText)){
                ToastUtils2.showToast("请输入项目名称");
                // The click is tracked on this early-return path before leaving, so an empty
                // search is still recorded.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // The same presenter call as the keyboard action, so both paths give the same results.
            mPresenter.getProjectSearchData(searchText);
        }
    }

}
