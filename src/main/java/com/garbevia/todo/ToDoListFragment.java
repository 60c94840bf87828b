package com.garbevia.todo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garbevia.base.WebUrlConfig;
import com.garbevia.bean.ZoDaiBanBean;
import com.zaldevex.hybrid.web.CommonWebActivity;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.List;

/**
 * 待办列表: the to-dos of one tab and type, ten a page; pull down reloads (and tells the main
 * screen to reload its counts), scrolling to the end loads the next page. A row opens its to-do:
 * the app screen its routing names, else its jumpInfo page on the to-do web host of the
 * environment the list was made for.
 */
public class ToDoListFragment extends Fragment implements TodoListContract.TodoListView {
    private static final String ENV = "env";
    private static final String TAB_CODE = "tabCode";
    private static final String TODO_TYPE = "todoType";

    private TodoListContract.TodoListPresenter presenter;
    private ToDoMainFragment mainFragment;
    private OnRefreshListener2 onRefreshListener;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TodoAdapter adapter;
    private int tabCode;
    private int todoType;
    private boolean canLoadMore;

    public static ToDoListFragment newInstance(int env, int tabCode, int todoType) {
        ToDoListFragment fragment = new ToDoListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ENV, env);
        arguments.putInt(TAB_CODE, tabCode);
        arguments.putInt(TODO_TYPE, todoType);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The main to-do screen that holds this list. */
    public void mainFragment(ToDoMainFragment mainFragment) {
        this.mainFragment = mainFragment;
    }

    public void setOnReFresh(OnRefreshListener2 listener) {
        this.onRefreshListener = listener;
    }

    /** Shows the to-dos of another tab and type, from the first page. */
    public void setPamAndRefresh(int tabCode, int todoType) {
        this.tabCode = tabCode;
        this.todoType = todoType;
        if (getArguments() != null) {
            getArguments().putInt(TAB_CODE, tabCode);
            getArguments().putInt(TODO_TYPE, todoType);
        }
        if (presenter != null) {
            presenter.refreshData(tabCode, todoType, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        WebUrlConfig.updateWebUrl(arguments.getInt(ENV, WebUrlConfig.currentEnv));
        if (presenter == null) {
            tabCode = arguments.getInt(TAB_CODE);
            todoType = arguments.getInt(TODO_TYPE);
        }
        Context context = inflater.getContext();
        FrameLayout root = new FrameLayout(context);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(refreshLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = new TextView(context);
        emptyView.setText("暂无待办");
        emptyView.setTextColor(Color.parseColor("#999999"));
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(View.GONE);
        root.addView(emptyView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        new TodoListPresenter(this);
        adapter = new TodoAdapter(presenter.getZoTodoBeanList());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshData(tabCode, todoType, 0);
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (dy > 0 && canLoadMore && !view.canScrollVertically(1)) {
                    canLoadMore = false;
                    presenter.loadMoreData();
                }
            }
        });
        presenter.refreshData(tabCode, todoType, 0);
        return root;
    }

    @Override
    public void setPresenter(TodoListContract.TodoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void notifyView() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hintEmpty() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCanLoadMore(boolean isLoad) {
        canLoadMore = isLoad;
    }

    @Override
    public void finishView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void open(ZoDaiBanBean.ZoTodoBean todo) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!TextUtils.isEmpty(todo.getRouting()) && ActivityRouter.open(context, todo.getRouting())) {
            return;
        }
        String page = todo.getJumpInfo();
        if (TextUtils.isEmpty(page)) {
            return;
        }
        Intent intent = new Intent(context, CommonWebActivity.class);
        intent.putExtra("url", page.startsWith("http") ? page : WebUrlConfig.webUrl + page);
        intent.putExtra("title", todo.getTodoTypeName());
        startActivity(intent);
    }

    /** A row: type name and time, the to-do's description and its remark. */
    private class TodoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ZoDaiBanBean.ZoTodoBean> todos;

        TodoAdapter(List<ZoDaiBanBean.ZoTodoBean> todos) {
            this.todos = todos;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < 3; i++) {
                TextView line = new TextView(parent.getContext());
                line.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == 0 ? 15 : 13);
                line.setTextColor(Color.parseColor(i == 0 ? "#333333" : "#787878"));
                row.addView(line);
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final ZoDaiBanBean.ZoTodoBean todo = todos.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            String time = TextUtils.isEmpty(todo.getPrimaryTimeString()) ? "" : "  " + todo.getPrimaryTimeString();
            ((TextView) row.getChildAt(0)).setText((todo.getTodoTypeName() == null ? "" : todo.getTodoTypeName()) + time);
            ((TextView) row.getChildAt(1)).setText(todo.getDescription());
            ((TextView) row.getChildAt(1)).setVisibility(TextUtils.isEmpty(todo.getDescription()) ? View.GONE : View.VISIBLE);
            ((TextView) row.getChildAt(2)).setText(todo.getRemark());
            ((TextView) row.getChildAt(2)).setVisibility(TextUtils.isEmpty(todo.getRemark()) ? View.GONE : View.VISIBLE);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(todo);
                }
            });
        }

        @Override
        public int getItemCount() {
            return todos == null ? 0 : todos.size();
        }
    }
}
