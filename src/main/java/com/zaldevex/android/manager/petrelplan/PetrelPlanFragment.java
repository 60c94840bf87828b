package com.zaldevex.android.manager.petrelplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.PetrelPlanBean;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.List;

/**
 * One page of the petrel plan screen ("0", "1" or "2", see PetrelPlanActivity). The follow state
 * it is created with goes to its PetrelPlanPresenter, which loads the list page by page.
 */
public class PetrelPlanFragment extends Fragment implements PetrelPlanContract.View2 {

    private static final String FOLLOW_STATE = "followState";

    @BindView(R.id.pull_refresh_listview)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_widget)
    SwipeRefreshLayout mRefreshWidget;
    Unbinder unbinder;

    private PetrelPlanContract.Presenter presenter;
    private LinearLayoutManager layoutManager;
    private PetrelPlanListAdapter adapter;
    private int lastVisiblePosition;

    public static PetrelPlanFragment newInstance(String followState) {
        PetrelPlanFragment fragment = new PetrelPlanFragment();
        Bundle args = new Bundle();
        args.putString(FOLLOW_STATE, followState);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_petrel_plan, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The follow state must reach the presenter before start() builds the first request.
        presenter.getIntentExtras(getArguments() == null ? null : getArguments().getString(FOLLOW_STATE));
        setupRecyclerView();
        presenter.initPetrelAdapter();
    }

    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the list stops at its last item
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter != null && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    presenter.handlePullUpToLoad();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
        mRefreshWidget.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setRefreshing(false);
                presenter.requestOnePageList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page each time the page comes back, so follow-ups made elsewhere show.
        presenter.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void setPresenter(PetrelPlanContract.Presenter presenter) {
        this.presenter = CommonUtils.checkNotNull(presenter);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        if (mRefreshWidget != null) {
            mRefreshWidget.setRefreshing(refreshing);
        }
    }

    @Override
    public void fillPetrelAdapter(List<PetrelPlanBean.Data.Results> results) {
        adapter = new PetrelPlanListAdapter(getActivity(), results, this, null);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyPetrelAdapter() {
        // The adapter exists only after fillPetrelAdapter, so calls before that do nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
