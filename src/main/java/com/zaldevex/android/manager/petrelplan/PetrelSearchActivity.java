/*
 * Runs a search screen for plan records and hands all data work to a presenter. It reads a page
 * key from the launching intent and passes it to the presenter's constructor, which registers
 * itself back through setPresenter. Keyboard search actions, resume, pull-to-refresh and scrolling
 * to the end of the list are each forwarded to the presenter. The presenter calls back through the
 * view methods here to install the list adapter, refresh it, set the hint, stop the refresh
 * spinner and show toasts.
 */
package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaltero.baselibrary.utils.LogUtils;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.CommonUtils;
import com.zaldevex.android.manager.utils.ViewUtils;

import java.util.List;

public class PetrelSearchActivity extends BaseActivity implements PetrelSearchContract.View2 {
    @BindView(R.id.left_button)
    ImageView leftButton;
    @BindView(R.id.middle_editText)
    EditText middleEditText;
    @BindView(R.id.pull_refresh_listview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_widget)
    SwipeRefreshLayout mRefreshWidget;

    private PetrelSearchContract.Presenter presenter;
    /**
     * Page key from the intent extra, handed to the presenter; it is null if the intent carries no
     * "currentPage" extra.
     */
    private String currentPage;
    private LinearLayoutManager layoutManager;
    private PetrelPlanListAdapter adapter;
    /**
     * Index of the last visible row, updated on every scroll and compared with the item count when
     * scrolling stops.
     */
    private int lastVisiblePosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_petrel_search);
        ButterKnife.bind(this);

        // Must run before the presenter is built, because the constructor receives currentPage.
        readCurrentPage();

        // The presenter registers itself through setPresenter
        new PetrelSearchPresenter(this, this, currentPage);

        searchActionListener();

        // Only safe after the constructor above has assigned the presenter field through
        // setPresenter.
        presenter.start();

        initView();
    }

    private void readCurrentPage() {
        currentPage = getIntent().getStringExtra("currentPage");
        LogUtils.e("currentPage=====================", currentPage);
    }

    private void searchActionListener() {
        middleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; returning false for other actions leaves them
                // to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ViewUtils.closeSoftInput(PetrelSearchActivity.this, middleEditText);

                    presenter.actionSearch(middleEditText.getText().toString());
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the search for any non-empty query each time the screen resumes; an empty box
        // triggers nothing.
        if (!CommonUtils.isEmpty(middleEditText.getText().toString())) {
            presenter.actionSearch(middleEditText.getText().toString());
        }
    }

    private void initView() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        presenter.initPetrelAdapter();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Load the next page once the list stops at its last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    presenter.handlePullUpLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // If no row is visible this is -1, so the check above matches only when the
                // adapter holds 0 items.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });

        mRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshWidget.stopNestedScroll();

                // The spinner is hidden at once instead of waiting for the reload to finish.
                setRefreshDismiss();
                presenter.getOnePageData();
            }
        });

    }

    @OnClick({R.id.left_button,})
    public void onViewClicked() {
        finish();
    }


    @Override
    public void setPresenter(PetrelSearchContract.Presenter presenter) {
        // Called from the presenter's constructor during onCreate, so the field is set before any
        // later presenter call.
        this.presenter = CommonUtils.checkNotNull(presenter);
    }

    @Override
    public void setSearchTextHint(String text) {
        middleEditText.setHint(text);
    }

    @Override
    public void setRefreshDismiss() {
        mRefreshWidget.setRefreshing(false);
    }

    @Override
    public void notifyPetrelAdapter() {
        // The presenter may notify before fillPetrelAdapter has created an adapter, so a null
        // adapter is skipped.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils2.showToast(msg);
    }

    @Override
    public void fillPetrelAdapter(List<PetrelPlanBean.Data.Results> list) {
        // Each call builds a new adapter around the given list and replaces the old one, so the
        // list is rebound from the top.
        adapter = new PetrelPlanListAdapter(this, list, null, this);
        //加载adapter
        mRecyclerView.setAdapter(adapter);
    }

}
