/*
 * Shows a searchable, filterable list of waiting items and hands every user choice to a
 * ZraAgentWaitingContract presenter, which fills the screen back through the View2 methods. A row
 * of first-level tabs, an area popup and a status popup each store a code on the presenter and
 * then reload through getData. The search box stores its text in customerName, which
 * getCustomerName returns, before asking for a refresh. Pull-to-refresh calls getData with true
 * and load-more calls it with false, and finishLoading and setCanLoadMore end those animations.
 * EventBus registration in initData is paired with unregistration in onDestroy.
 */
package com.gallera.main.zra.agent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.bus.event.BusinessHandleEvent;
import com.common.bus.event.RefreshEvent;
import com.common.bus.event.SignInvitationEvent;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.dialog.PhoneConfirmDialog;
import com.gallera.main.R;
import com.gallera.main.agent.adapter.ZraOutTimeTabFilterAdapter;
import com.gallera.main.base.BasePresenter2;
import com.gallera.main.base.MainBaseFragment;
import com.gallera.main.model.ZraConditionListBean;
import com.gallera.main.utils.KeyBoardHelper;
import com.zaldevex.threelib.ziroomshare.SpaceItemDecoration;
import com.gallera.main.view.ConditionFilterPopup;
import com.gallera.main.view.FilterPopup;
import com.gallera.main.view.ReMeasureRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;
import com.zaldevex.ziroomcustomer.im.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管家页面
 */
public class ZraHousekeeperWaitingFragment extends MainBaseFragment implements TextWatcher,
        View.OnClickListener, View.OnTouchListener, ZraAgentWaitingContract.View2 {

    private ReMeasureRecyclerView filterRecycler;
    private LinearLayout searchLayout;
    private TextView searchButton;
    private EditText searchEdit;
    private ImageView clearButton;
    private DropDownMenu dropDownMenu;

    private View contentView;
    private RecyclerView listView;
    private SmartRefreshLayout refreshLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private RelativeLayout emptyLayout;
    private TextView addButton;
    private ZraOutTimeTabFilterAdapter tabFilterAdapter;
    private FilterPopup areaFilterPopView;
    private ConditionFilterPopup statusFilterPopView;
    private PhoneConfirmDialog callDialog;
    /**
     * Search text last committed by a search or a clear. It stays null until the first of those,
     * and a clear sets it to an empty string.
     */
    private String customerName;


    @Override
    protected BasePresenter2 createPresenter() {
        // Returns the presenter from createPresenter13, which is a ZraWaitingEventPresenter bound
        // to this fragment as its view.
        return createPresenter13();
    }

    public void setPresenter(ZraAgentWaitingContract.Presenter presenter) {
        // A null argument is ignored, so this setter never clears an existing presenter.
        if (presenter != null) {
            this.presenter = presenter;
        }
    }


    @Override
    public boolean isActive() {
        // The view counts as active only while isAdded is true, that is, while the fragment is
        // attached to an activity.
        return isAdded();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected ZraAgentWaitingContract.Presenter createPresenter13() {
        return new ZraWaitingEventPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zra_agent_waiting_layout;
    }

    @Override
    protected void initData() {
        // onDestroy undoes this registration. Without it the two @Subscribe handlers below would
        // receive no events.
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads both the tab data and the list with isRefresh true.
        getData(true);
    }

    private void initViews() {
        // Every lookup goes through getView(), so this relies on the base class calling initData
        // only after the fragment's view has been created.
        addButton = getView().findViewById(R.id.tv_add);
        filterRecycler = getView().findViewById(R.id.rv_filter_tab);
        dropDownMenu = getView().findViewById(R.id.dropdown_menu);
        searchLayout = getView().findViewById(R.id.ll_serach_layout);
        searchButton = getView().findViewById(R.id.tv_search);
        searchEdit = getView().findViewById(R.id.et_input_search);
        clearButton = getView().findViewById(R.id.iv_clear);
        addButton.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        searchButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);

        // The two lists are built in matching order, with the first label beside the area popup
        // and the second label beside the status popup, before both go to setDropDownMenu.
        List<View> popViews = new ArrayList<>();
        List<String> tabNames = new ArrayList<>();
        tabNames.add("全部");
        tabNames.add("待处理");
        // Picking an area stores its code as the second-level filter, puts the chosen value on the
        // menu tab, closes the menu and reloads with isRefresh true.
        areaFilterPopView = new FilterPopup(getViewContext(), (code, value, name) -> {
            ((ZraAgentWaitingContract.Presenter) presenter).setTwoLevelCode(code);
            dropDownMenu.setTabText(value);
            dropDownMenu.closeMenu();
            getData(true);
        });


        // Follows the same steps as the area popup, except that the code goes to setStatus.
        statusFilterPopView = new ConditionFilterPopup(getViewContext(), (code, value, name) -> {
            ((ZraAgentWaitingContract.Presenter) presenter).setStatus(code);
            dropDownMenu.setTabText(value);
            dropDownMenu.closeMenu();
            getData(true);
        });

        popViews.add(areaFilterPopView.initPopView());
        popViews.add(statusFilterPopView.initPopView());

        //待办内容View
        contentView = View.inflate(getViewContext(), R.layout.layout_zra_house_agent_my_customer_view, null);
        // The list, the refresh layout and the empty-state views live in contentView, which is
        // handed to setDropDownMenu as its content instead of being part of the fragment's own
        // layout.
        listView = contentView.findViewById(R.id.recycler_view);
        refreshLayout = contentView.findViewById(R.id.zra_house_agent_list_refresh);
        emptyImage = contentView.findViewById(R.id.iv_notice);
        emptyText = contentView.findViewById(R.id.tv_notice);
        emptyLayout = contentView.findViewById(R.id.rl_empty);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads with isRefresh true. The load-more listener below is the
                // only caller of getData that passes false.
                if (presenter != null) {
                    getData(true);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (presenter != null) {
                    getData(false);
                }
            }
        });

        dropDownMenu.setDropDownMenu(tabNames, popViews, contentView);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                ActivityRouter.open(getViewContext(), "zaldevexCustomer://zraModule/ZraAddCustomersActivity");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false for any other
                // action leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        searchEdit.setOnTouchListener(this);

        // When the soft keyboard hides, the box drops its focus and hides its cursor. onTouch
        // brings both back on the next press.
        KeyBoardHelper.setListener(getActivity(), new KeyBoardHelper.KeyBoardListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                searchEdit.clearFocus();
                searchEdit.setCursorVisible(false);
            }
        });
    }


    /**
     * Both events re-request the list with isRefresh true on the main thread. Unlike getData, they
     * do not refetch the tab data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSendSignInvitationMessageEvent(SignInvitationEvent event) {
        ((ZraAgentWaitingContract.Presenter) presenter).refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onZraSaveBussinessHandleMessageEvent(BusinessHandleEvent event) {
        ((ZraAgentWaitingContract.Presenter) presenter).refreshData(true);
    }

    @Override
    public void setTabFilterData(List<ZraConditionListBean.OneLevelListBean> tabData) {
        // This method runs on every reload, because getData asks for tab data each time. A new
        // adapter is built and the layout manager is replaced on every call.
        tabFilterAdapter = new ZraOutTimeTabFilterAdapter(getViewContext(), tabData);
        filterRecycler.setLayoutManager(new LinearLayoutManager(getViewContext(), RecyclerView.HORIZONTAL, false));
        // The spacing decoration is added only on the first call, because adding it on each reload
        // would stack the gaps.
        if (filterRecycler.getItemDecorationCount() == 0) {
            filterRecycler.addItemDecoration(new SpaceItemDecoration(getViewContext().getResources().getDimensionPixelOffset(R.dimen.home_adviso_10px)));
        }
        // Choosing a first-level tab stores its code, closes any open dropdown, replaces the area
        // popup's options with that tab's second-level list and reloads. postion indexes the
        // tabData list captured when this adapter was built.
        tabFilterAdapter.setOnItemClickListener((view, postion, value) -> {

            ((ZraAgentWaitingContract.Presenter) presenter).setOneLevelCode(tabData.get(postion).getCode());
            if (dropDownMenu != null && dropDownMenu.isShowing()) {
                dropDownMenu.closeMenu();
            }

            if (areaFilterPopView != null) {
                areaFilterPopView.setFilterInfo(tabData.get(postion).getTwoLevelList());
            }

            getData(true);
        });
        filterRecycler.setAdapter(tabFilterAdapter);
    }

    @Override
    public RecyclerView getContentListView() {
        return listView;
    }

    @Override
    public void finishLoading() {
        refreshLayout.finishRefresh();
    }


    /**
     * Ends the load-more animation and switches load-more on or off.
     */
    @Override
    public void setCanLoadMore(boolean flag) {
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(flag);
    }

    public void getData(boolean isRefresh) {

        // Tab data is requested on every call, before the list itself. isRefresh is true from
        // resume, pull-to-refresh, popups, tabs and notifyData, and it is false only from
        // load-more.
        if (presenter != null) {
            ((ZraAgentWaitingContract.Presenter) presenter).getTabData();
            ((ZraAgentWaitingContract.Presenter) presenter).refreshData(isRefresh);
        }
    }

    @Override
    public void showEmptyView(boolean isShow, int customType) {
        // Visibility and message are set independently, so the image and text below are rewritten
        // even when the empty layout is being hidden.
        if (isShow) {
            listView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        // customType 2 selects the server-fault image and text. Any other value, including 0,
        // shows the ordinary empty-list message.
        if (customType == 2) {
            emptyImage.setImageResource(R.drawable.server_fault);
            emptyText.setText("服务器在努力抢修中");
        } else {
            emptyImage.setImageResource(R.drawable.default_home_waiting_icon);
            emptyText.setText("今日风和日丽，待办空空");
        }
    }

    @Override
    public void setStatusFilterView(List<ZraConditionListBean.StateListBean> list) {
        statusFilterPopView.setFilterInfo(list);
    }

    @Override
    public void setFilterView(List<ZraConditionListBean.OneLevelListBean.TwoLevelListBean> data) {

        if (areaFilterPopView != null) {
            areaFilterPopView.setFilterInfo(data);
        }
    }

    @Override
    public void postRefresh() {
        // Broadcasts a RefreshEvent on the default bus. Neither subscriber in this fragment
        // listens for that event type.
        EventBus.getDefault().post(new RefreshEvent());
    }

    @Override
    public void callPhone(String phone) {

        // A null or empty number shows no dialog at all.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        // A new dialog replaces callDialog on each call. The click handler reads the field, so it
        // dismisses whichever dialog is current.
        callDialog = new PhoneConfirmDialog(getActivity(), "联系客户", phone, true, v -> {
            int id1 = v.getId();
            if (id1 == R.id.tv_call) {
                callDialog.dismiss();
                // ACTION_DIAL only opens the dialer with the number filled in, and the user still
                // places the call. NEW_TASK lets the dialer start as its own task.
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentPhone);

            } else if (id1 == R.id.tv_call_cancle) {
                callDialog.dismiss();

            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });

        if (!callDialog.isShowing()) {
            callDialog.show();
        }
    }

    @Override
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Forwards this fragment's visibility to the presenter. The call is dropped while no presenter
     * exists.
     */
    public void setIsShow(boolean isShow) {
        if (presenter != null) {
            ((ZraAgentWaitingContract.Presenter) presenter).setShow(isShow);
        }
    }

    /**
     * Stores the time-search code chosen in the parent's tab strip and reloads with isRefresh
     * true. Nothing happens while no presenter exists.
     */
    public void notifyData(String code) {
        if (presenter != null) {
            ((ZraAgentWaitingContract.Presenter) presenter).setTimeSearch(code);
            getData(true);
        }
    }

    @Override
    public void onDestroy() {
        // The fragment unregisters from EventBus before super.onDestroy. Then any call dialog is
        // dismissed and released, so it does not outlive the fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (callDialog != null) {
            callDialog.dismiss();
            callDialog = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {

            doSearch();

        } else if (v.getId() == R.id.iv_clear) {
            // The text is read here only to decide whether there is anything to clear. An already
            // empty box just records the click and returns without a reload.
            customerName = searchEdit.getText().toString();
            if (TextUtils.isEmpty(customerName)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            KeyboardUtil.hideKeyboard(searchEdit);
            // Clearing the text fires onTextChanged, which hides the clear button. customerName is
            // reset so that getCustomerName returns an empty string for the refresh.
            searchEdit.setText("");
            customerName = "";
            searchEdit.clearFocus();
            searchEdit.setCursorVisible(false);
            ((ZraAgentWaitingContract.Presenter) presenter).refreshData(true);

        }
    }

    private void doSearch() {

        // The committed text is taken from the box at this moment. Typing alone never changes
        // customerName; only this method and the clear button do.
        customerName = searchEdit.getText().toString();
        KeyboardUtil.hideKeyboard(searchEdit);
        searchEdit.clearFocus();
        searchEdit.setCursorVisible(false);
        ((ZraAgentWaitingContract.Presenter) presenter).refreshData(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button shows only while the box has text. INVISIBLE keeps the button's space
        // in the layout, so the row does not shift.
        String content = searchEdit.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On a press the box takes focus and shows its cursor again. Returning false lets the
        // EditText go on handling the touch as usual.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            searchEdit.requestFocus();
            searchEdit.setCursorVisible(true);
        }
        return false;
    }
}
