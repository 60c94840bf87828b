package com.garbevia.todo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.garbevia.R;
import com.garbevia.base.WebUrlConfig;
import com.garbevia.bean.TabCodeBean;
import com.garbevia.bean.ZoTodoTypeBean;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ToDoMainFragment extends BaseFragment implements View.OnClickListener, TodoContract.View2 {
    private View rootView32; // 根视图

    private ImageView backButton;
    private EditText searchEdit;
    private ImageView orderButton;
    private RecyclerView tabRecycler;
    private RecyclerView typeRecycler;
    private LinearLayout emptyLayout;
    private CommonAdapter<TabCodeBean> tabAdapter;
    private CommonAdapter<ZoTodoTypeBean> typeAdapter;

    private ToDoListFragment listFragment;
    /**
     * Both currentTabCode and currentType survive count refreshes. notifyView and
     * initTypeDefSelect reselect the entries matching them and fall back to the first entry when
     * nothing matches.
     */
    private int currentTabCode;
    private int currentType;
    /**
     * Index of the selected type in the current filter list; showPopup passes it to the popup as
     * the initial selection.
     */
    private int selectedTypePosition = 0;
    private TodoTypePopup popupWindow;

    TodoContract.Presenter presenter;

    /**
     * Captured in onCreateView and used as the launch context for the router calls in onClick.
     */
    Activity activity21;
    Context context;

    public static ToDoMainFragment newInstance() {
        Bundle args = new Bundle();
        ToDoMainFragment fragment = new ToDoMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout attributes on the layout's root are not applied
        // from a container.
        rootView32 = inflater.inflate(R.layout.fragment_todo_tab, null);
        context = getContext();
        activity21 = getActivity();
        findViews(rootView32);
        return rootView32;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // the presenter registers itself through setPresenter
        new TodoTabPresenter(this);
        // initAdapter returns early while presenter is null, so the presenter must already be set
        // when this line runs.
        initAdapter();
        // tabAdapter must exist before counts arrive, because notifyView calls
        // notifyDataSetChanged on it.
        presenter.getCountTodo();
    }

    public void showEmpty() {
        emptyLayout.setVisibility(View.GONE);
    }


    public void hintEmpty() {
        emptyLayout.setVisibility(View.VISIBLE);
    }

    public void setCurrentFragment(int tabCode, int todoTaskType) {
        if (currentType == 0) {
            emptyLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
        }



        listFragment = ToDoListFragment.newInstance(WebUrlConfig.currentEnv, tabCode, todoTaskType);
        listFragment.mainFragment(ToDoMainFragment.this);
        // commitAllowingStateLoss lets the add go through even after the host saved its state.
        getChildFragmentManager().beginTransaction()
                .add(R.id.recycler_ll, listFragment)
                .commitAllowingStateLoss();

        // A list refresh requests tab counts again, so the numbers on tabs and types stay current.
        listFragment.setOnReFresh(new OnRefreshListener2() {
            @Override
            public void onRefresh() {
                presenter.getCountTodo();
            }
        });
    }

    private void findViews(View rootView) {
        backButton = rootView.findViewById(R.id.top_view_back);
        searchEdit = rootView.findViewById(R.id.search_room);
        orderButton = rootView.findViewById(R.id.btn_toorder);
        tabRecycler = rootView.findViewById(R.id.recy_todo_tab);
        typeRecycler = rootView.findViewById(R.id.recy_todo_type_filter);
        emptyLayout = rootView.findViewById(R.id.no_data_view);
        rootView.findViewById(R.id.blank_view).setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        orderButton.setOnClickListener(this);

        // Made non-focusable so that a tap goes to onClick and opens the search screen instead of
        // the keyboard.
        searchEdit.setFocusable(false);
    }

    public void initAdapter() {
        if (null == presenter) {
            return;
        }
        // The adapter is bound to the list that getTabCodeBeanList returns at this moment; later
        // notifyDataSetChanged calls redraw that list.
        tabAdapter = new CommonAdapter<TabCodeBean>(context, R.layout.name_item_todo_tab, presenter.getTabCodeBeanList()) {
            @Override
            protected void convert(ViewHolder holder, TabCodeBean item, int position) {
                bindTabItem(holder, item, position);
            }

            protected void bindTabItem(ViewHolder holder, TabCodeBean bean, int position) {
                if (null == bean) return;
                // The label is the name, two spaces and the count; for example, "A" with 3 becomes
                // "A  3". An empty name gives an empty label even when a count exists.
                holder.setText(R.id.tab_text, TextUtils.isEmpty(bean.getName()) ? "" : (bean.getName() + "  " + bean.getNumber()));
                Drawable drawable;
                if (bean.isSelect()) {
                    holder.setTextColor(R.id.tab_text, ContextCompat.getColor(mContext, R.color.color_00BE6F));
                    drawable = getResources().getDrawable(R.drawable.name_todo_tab_selected);
                } else {
                    holder.setTextColor(R.id.tab_text, ContextCompat.getColor(mContext, R.color.zo_color_cecece));
                    drawable = getResources().getDrawable(R.drawable.name_todo_tab_unselected);
                }
                holder.setTextDrawableBottom(R.id.tab_text, drawable);
                holder.setOnClickListener(R.id.tab_text, view -> onTabClick(bean, view));
            }

            // Makes the tapped tab the only selected one. refreshTypes then resolves currentType
            // against the new tab's types and reloads the list.
            private void onTabClick(TabCodeBean bean, View view) {
                VdsAgent.lambdaOnClick(view);
                dismissPopup();
                for (TabCodeBean item : presenter.getTabCodeBeanList()) {
                    item.setSelect(false);
                }
                bean.setSelect(true);
                currentTabCode = bean.getTabCode();
                refreshTypes(bean.getZoTodoTypeList());
                tabAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
        tabRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        tabRecycler.setAdapter(tabAdapter);
    }


    /**
     * The selection is resolved before the list reloads, so the fragment receives a currentType
     * that is valid for this tab. Each call builds a new adapter, replacing the one that showPopup
     * and selectType read.
     */
    private void refreshTypes(List<ZoTodoTypeBean> types) {
        initTypeDefSelect(types);
        if (null != listFragment) {
            listFragment.setPamAndRefresh(currentTabCode, currentType);
        }

        //类型
        typeAdapter = new CommonAdapter<ZoTodoTypeBean>(context, R.layout.name_item_todo_type_filter, types) {
            @Override
            protected void convert(ViewHolder holder, ZoTodoTypeBean item, int position) {
                bindTypeItem(holder, item, position);
            }

            protected void bindTypeItem(ViewHolder holder, ZoTodoTypeBean bean, int position) {
                if (null == bean) return;
                String text = TextUtils.isEmpty(bean.getTypeName()) ? "" : (bean.getTypeName() + "  " + bean.getNumber());
                if (bean.isSelect()) {
                    holder.setTextColor(R.id.type_filter_text, ContextCompat.getColor(mContext, R.color.font_00BE6F));
                    holder.setBackgroundRes(R.id.type_filter_text, R.drawable.name_type_filter_selected_bg);
                } else {
                    holder.setTextColor(R.id.type_filter_text, ContextCompat.getColor(mContext, R.color.zo_color_ff787878));
                    holder.setBackgroundRes(R.id.type_filter_text, R.drawable.name_type_filter_unselected_bg);
                }
                holder.setText(R.id.type_filter_text, text);
                holder.setOnClickListener(R.id.type_filter_text, view -> onTypeClick(position, types, bean, view));
            }

            // position comes from the bind-time closure, and types is the list captured when this
            // adapter was created.
            private void onTypeClick(int position, List<ZoTodoTypeBean> types, ZoTodoTypeBean bean, View view) {
                VdsAgent.lambdaOnClick(view);
                selectedTypePosition = position;
                for (ZoTodoTypeBean item : types) {
                    item.setSelect(false);
                }
                bean.setSelect(true);
                currentType = bean.getType();
                typeAdapter.notifyDataSetChanged();
                if (listFragment != null) {
                    listFragment.setPamAndRefresh(currentTabCode, currentType);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        };
        typeRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        typeRecycler.setAdapter(typeAdapter);


        // Derives the selected index again from the flags and scrolls to it. It stays 0 when
        // nothing is selected, for example when the list is empty.
        selectedTypePosition = 0;
        for (ZoTodoTypeBean item : types) {
            if (item.isSelect()) {
                int index = types.indexOf(item);
                selectedTypePosition = index;
                typeRecycler.scrollToPosition(index);
                break;
            }
        }
    }


    /**
     * Works in passes over the tab list. It restores the selection by currentTabCode or falls back
     * to the first tab. It then resolves the default type for the selected tab, reads currentType
     * back from its flags, and rebuilds the filter.
     */
    @Override
    public void notifyView() {
        tabAdapter.notifyDataSetChanged();
        boolean isSelect = true;
        for (TabCodeBean it : presenter.getTabCodeBeanList()) {
            if (currentTabCode == it.getTabCode()) {
                it.setSelect(true);
                isSelect = false;
                break;
            }
        }
        // isSelect is still true only when no tab matched; for example, a currentTabCode whose tab
        // has disappeared falls back to tab 0.
        if (isSelect) {
            if (presenter.getTabCodeBeanList().size() > 0 && (null != presenter.getTabCodeBeanList().get(0))) {
                presenter.getTabCodeBeanList().get(0).setSelect(true);
                currentTabCode = presenter.getTabCodeBeanList().get(0).getTabCode();
            }
        }

        for (TabCodeBean item : presenter.getTabCodeBeanList()) {
            if (item.isSelect()) {
                initTypeDefSelect(item.getZoTodoTypeList());
                break;
            }
        }

        for (TabCodeBean item : presenter.getTabCodeBeanList()) {
            if (item.isSelect()) {
                currentTabCode = item.getTabCode();
                for (ZoTodoTypeBean type : item.getZoTodoTypeList()) {
                    if (type.isSelect()) {
                        currentType = type.getType();
                        break;
                    }
                }
                refreshTypes(item.getZoTodoTypeList());
                // The list fragment is created only on the first population; later calls just
                // reload it through refreshTypes.
                if (listFragment == null) {
                    setCurrentFragment(currentTabCode, currentType);
                }
            }
        }
    }

    /**
     * Clears every flag, then selects the type equal to currentType, or failing that the first
     * entry, whose type it adopts. An empty list leaves currentType unchanged. For example,
     * currentType 5 with types [2,5] selects 5, while with [2,4] it selects 2 and currentType
     * becomes 2.
     */
    public void initTypeDefSelect(List<ZoTodoTypeBean> circulation) {
        for (ZoTodoTypeBean item : circulation) {
            item.setSelect(false);
        }
        boolean isSelect = true;
        for (ZoTodoTypeBean item : circulation) {
            if (currentType == item.getType()) {
                item.setSelect(true);
                isSelect = false;
                break;
            }
        }
        if (isSelect) {
            if (circulation.size() > 0 && (null != circulation.get(0))) {
                circulation.get(0).setSelect(true);
                currentType = circulation.get(0).getType();
            }
        }
    }

    @Override
    public void finishView() {

    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public boolean isActive() {
        // isAdded is false before the fragment is attached and after it is removed.
        return isAdded();
    }

    @Override
    public void setPresenter(TodoContract.Presenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_view_back) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (id == R.id.search_room) {
            ConfigPageRouter.startConfigVisualOrderActivity(activity21, "", "");
        } else if (id == R.id.btn_toorder) {
            ConfigPageRouter.startConfigOrderActivity(activity21);
        } else if (id == R.id.blank_view) {
            showPopup();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Does nothing until refreshTypes has built typeAdapter. The popup receives the adapter's data
     * and the current index, is placed at emptyLayout's top plus typeRecycler's top, and routes
     * item picks to selectType.
     */
    private void showPopup() {
        if (null == typeAdapter) return;
        popupWindow = new TodoTypePopup(getActivity(), typeAdapter.getDatas(), selectedTypePosition);
        popupWindow.setOnItemClick((position, bean) -> selectType(position, bean));
        popupWindow.show(getActivity(), emptyLayout.getTop() + typeRecycler.getTop());
    }

    /**
     * Same as onTypeClick, but it also smooth-scrolls the strip so the type picked in the popup
     * becomes visible.
     */
    private void selectType(int position, ZoTodoTypeBean bean) {
        selectedTypePosition = position;
        for (ZoTodoTypeBean item : typeAdapter.getDatas()) {
            item.setSelect(false);
        }
        bean.setSelect(true);
        currentType = bean.getType();
        typeAdapter.notifyDataSetChanged();

        if (listFragment != null) {
            listFragment.setPamAndRefresh(currentTabCode, currentType);
        }

        typeRecycler.smoothScrollToPosition(position);
    }

    /**
     * Called on tab switches and in onPause, so a popup built from an older type list is closed.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.hideNetError(getActivity());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 99 with RESULT_OK changes the type, and a missing or zero extra keeps
        // the current type. The new value takes effect at the next initTypeDefSelect, for example
        // on the next count refresh.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("type", 0);
                if (type != 0) {
                    this.currentType = type;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissPopup();
    }

    public interface ItemClickListener {
        void onClick(int pos);
    }
}
