/*
 * Runs an order screen with five tabs, a search bar and a saved search history. onActivityCreated
 * links a RadioGroup and a ViewPager so that each follows the other. It finds the search widgets
 * in the host activity rather than in the fragment's own view, then installs listeners that show
 * or hide the search bar and pass a keyword to the pager adapter's search. Each submitted keyword
 * is stored through DbManager under the current user account, and refreshSearchHistory reads the
 * stored keywords back into a list adapter. getOrdersCount fetches per-status counts and writes
 * them into five static badge TextViews, so onActivityCreated must have assigned those views
 * before a response arrives.
 */
package com.zaldevex.android.manager.lookorders;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OrderPagerAdapter;
import com.zaldevex.android.manager.bean.OrdersCountBean;
import com.zaldevex.android.manager.bean.SearchHistoryBean;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.ui.base.fragment.BaseFragment;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also acts as a View.OnClickListener; its onClick handles the same three widget ids that the
 * anonymous listeners in onActivityCreated handle.
 */
public class OrderFragment extends BaseFragment implements View.OnClickListener {

    private OrderPagerAdapter pagerAdapter;
    private ImageView searchButton, rightButton;
    private LinearLayout searchBar;
    private ImageView backSearchButton;
    private TextView clearButton;
    private EditText searchEdit;

    /**
     * Read once in onActivityCreated to pick the starting tab. A null or empty value opens page 0,
     * "read" opens page 1, and any other value leaves the pager and radio group in their default
     * state.
     */
    private String orderType;
    /**
     * Static so the static getOrdersCount can reach them; they hold the views from whichever
     * instance last ran onActivityCreated.
     */
    private static TextView treatNumText, lookNumText, doneNumText, signNumText, paidNumText;
    /**
     * One flag per tab, indexed like the ViewPager pages; updateTabSelection leaves exactly one
     * flag true.
     */
    private boolean tabSelected[] = new boolean[5];
    private View rootView;
    private LinearLayout searchContainer;
    private ListView searchList;
    private TextView clearHistoryButton;
    /**
     * The keyword last given to pagerAdapter.search; the open and close handlers test it so they
     * only reset the search when one is active.
     */
    private String searchKeyword;
    private TextWatcher textWatcher;
    private TextView emptyView;
    /**
     * Rebuilt by refreshSearchHistory; the history item click indexes into it by position, so it
     * must be the same list the adapter shows.
     */
    private List<SearchHistoryBean> historyList;
    private CommonAdapter2<SearchHistoryBean> historyAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so no layout params from the container are applied; the
        // root is kept because onActivityCreated looks up its views.
        rootView = View.inflate(getActivity(), R.layout.fragment_order, null);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.order_radiogroup);
        final ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.order_viewPager);
        treatNumText = (TextView) rootView.findViewById(R.id.tv_treat_num);
        lookNumText = (TextView) rootView.findViewById(R.id.tv_look_num);
        doneNumText = (TextView) rootView.findViewById(R.id.tv_done_num);
        signNumText = (TextView) rootView.findViewById(R.id.tv_sign_num);
        paidNumText = (TextView) rootView.findViewById(R.id.tv_paid_num);
        // From here on, the views come from the activity, not rootView; findViewById returns null
        // when the activity layout lacks an id, which is why each listener below is wrapped in a
        // null check.
        searchButton = (ImageView) getActivity().findViewById(R.id.iv_search);
        rightButton = (ImageView) getActivity().findViewById(R.id.right_button);
        backSearchButton = (ImageView) getActivity().findViewById(R.id.tv_back_search);
        clearButton = (TextView) getActivity().findViewById(R.id.clear_button);
        searchEdit = (EditText) getActivity().findViewById(R.id.search_edittext);
        searchBar = (LinearLayout) getActivity().findViewById(R.id.ll_order_search);
        searchContainer = (LinearLayout) getActivity().findViewById(R.id.search_container);
        searchList = (ListView) getActivity().findViewById(R.id.search_view);
        clearHistoryButton = (TextView) getActivity().findViewById(R.id.tv_cleanData);
        emptyView = (TextView) getActivity().findViewById(R.id.ll_no_data);

        pagerAdapter = new OrderPagerAdapter(getActivity());

        viewPager.setAdapter(pagerAdapter);

        // Example: setType("read") before this point checks tab2, shows page 1 and highlights
        // lookNumText; with no type set, tab1, page 0 and treatNumText are used.
        if (StringUtils.isEmpty(orderType)) {
            viewPager.setCurrentItem(0);
            radioGroup.check(R.id.tab1);
            treatNumText.setSelected(true);
        } else if ("read".equals(orderType)) {
            viewPager.setCurrentItem(1);
            radioGroup.check(R.id.tab2);
            lookNumText.setSelected(true);
        }

        // Maps each tab id to page 0 to 4 and highlights the matching count badge. The page change
        // then fires onPageSelected, which checks the same id again; RadioGroup.check ignores an
        // id that is already checked, so the two listeners do not loop.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            @Instrumented
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                switch (checkedId) {
                    case R.id.tab1:
                        viewPager.setCurrentItem(0);
                        updateTabSelection(0);
                        break;
                    case R.id.tab2:
                        viewPager.setCurrentItem(1);
                        updateTabSelection(1);
                        break;
                    case R.id.tab3:
                        viewPager.setCurrentItem(2);
                        updateTabSelection(2);
                        break;
                    case R.id.tab4:
                        viewPager.setCurrentItem(3);
                        updateTabSelection(3);
                        break;
                    case R.id.tab5:
                        viewPager.setCurrentItem(4);
                        updateTabSelection(4);
                        break;
                    default:
                        break;
                }
            }
        });

        // Swiping fires onPageSelected, which checks the matching radio button; that check goes
        // through the listener above, which updates the badge highlight.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        radioGroup.check(R.id.tab1);
                        break;
                    case 1:
                        radioGroup.check(R.id.tab2);
                        break;
                    case 2:
                        radioGroup.check(R.id.tab3);
                        break;
                    case 3:
                        radioGroup.check(R.id.tab4);
                        break;
                    case 4:
                        radioGroup.check(R.id.tab5);
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Opening search shows the bar and the history panel and hides the right button. An active
        // keyword is reset by passing an empty keyword to the adapter, and then the history is
        // reloaded from the database.
        if (searchButton != null) {
            searchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    searchBar.setVisibility(View.VISIBLE);
                    searchContainer.setVisibility(View.VISIBLE);
                    rightButton.setVisibility(View.GONE);
                    if (!StringUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                        pagerAdapter.search(searchKeyword);
                    }
                    refreshSearchHistory();
                }
            });
        }

        // Closing search reverses the opening steps and also empties the edit text.
        if (backSearchButton != null) {
            backSearchButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    searchBar.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    searchEdit.setText("");
                    if (!StringUtils.isEmpty(searchKeyword)) {
                        searchKeyword = "";
                        pagerAdapter.search(searchKeyword);
                    }
                }
            });

        }

        if (searchEdit != null) {
            // Passes every callback on to textWatcher when one is set. The clear button is VISIBLE
            // while there is text and INVISIBLE, so it keeps its space in the layout, when the
            // field is empty.
            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (textWatcher != null) {
                        textWatcher.onTextChanged(s, start, before, count);
                    }
                    if (s.length() != 0) {
                        clearButton.setVisibility(View.VISIBLE);
                    } else {
                        clearButton.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (textWatcher != null) {
                        textWatcher.beforeTextChanged(s, start, count, after);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textWatcher != null) {
                        textWatcher.afterTextChanged(s);
                    }

                }
            });
        }

        if (clearButton != null) {
            clearButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    searchEdit.setText("");
                    clearButton.setVisibility(View.INVISIBLE);
                }
            });
        }

        if (searchEdit != null) {
            // Submits on the IME search action or on a hardware Enter key-down. The event can be
            // null for IME actions, hence the null check, and only ACTION_DOWN counts, so one
            // Enter press submits once.
            searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if ((actionId == EditorInfo.IME_ACTION_SEARCH)
                            || ((event != null)
                            && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                            && (event.getAction() == KeyEvent.ACTION_DOWN))) {
                        // Read before setText("") below empties the field. Example: typing abc and
                        // pressing Enter stores abc in history category 3 for the current account,
                        // clears the field, hides the bar and searches for abc.
                        searchKeyword = searchEdit.getText().toString();

                        DbManager.getInstance().addSearchHistory(getActivity(), UserPreferences.getUser_account(), searchKeyword, 3);
                        searchEdit.setText("");
                        searchBar.setVisibility(View.GONE);
                        searchContainer.setVisibility(View.GONE);
                        rightButton.setVisibility(View.VISIBLE);
                        pagerAdapter.search(searchKeyword);

                    }
                    // Returning false leaves the event unconsumed, so the default editor handling
                    // still runs.
                    return false;
                }
            });
        }

        // Deletes this account's category 3 history, then refreshes, so the panel switches to the
        // empty view before the success toast appears.
        if (clearHistoryButton != null) {
            clearHistoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    DbManager.getInstance().clearSearchHistory(getActivity(), UserPreferences.getUser_account(), 3);
                    refreshSearchHistory();
                    ToastUtils2.showToast(getActivity(), R.string.success, 1);
                }
            });
        }

        // The position indexes historyList directly; this works because refreshSearchHistory
        // builds the adapter on that same list.
        if (searchList != null) {
            searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                @Instrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    searchBar.setVisibility(View.GONE);
                    searchContainer.setVisibility(View.GONE);
                    rightButton.setVisibility(View.VISIBLE);
                    searchKeyword = historyList.get(position).searchString;
                    pagerAdapter.search(searchKeyword);
                }
            });
        }


        // Guards the request against a detached fragment, because NetRequest receives the
        // activity.
        if (getActivity() != null) {
            getOrdersCount(getActivity());
        }

    }

    /**
     * Reuses one historyList object, refills it from DbManager and sets the panel's visibility
     * from its size. It then builds a fresh adapter on the list and sets it on the ListView. The
     * notifyDataSetChanged call reaches the previous adapter before it is replaced.
     */
    private void refreshSearchHistory() {
        if (historyList == null) {
            historyList = new ArrayList<>();
        } else {
            historyList.clear();
        }
        List<String> lastDatas = DbManager.getInstance().getSearchKey(getActivity(), UserPreferences.getUser_account(), 3);
        for (String data : lastDatas) {
            historyList.add(new SearchHistoryBean(data));
        }

        if (historyAdapter != null) {
            historyAdapter.notifyDataSetChanged();
        }

        // Zero entries shows only the empty view; one or more shows the list and the clear-history
        // button.
        if (historyList.size() < 1) {
            emptyView.setVisibility(View.VISIBLE);
            searchList.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            searchList.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
        }
        historyAdapter = new CommonAdapter2<SearchHistoryBean>(getActivity(), historyList, R.layout.item_search_history2) {
            @Override
            public void convert(ViewHolder2 holder, SearchHistoryBean item) {
                // The three leading spaces indent the keyword inside the row.
                holder.setText(R.id.searchString, "   " + item.searchString);
            }
        };
        searchList.setAdapter(historyAdapter);
    }

    /**
     * Static, so callers need only an activity, which NetRequest receives. It sends keeperId set
     * to the current account to order/getOrdersCount, and crmrequest starts the call.
     */
    public static void getOrdersCount(FragmentActivity activity) {
        Map map = new HashMap<>();
        map.put("keeperId", UserPreferences.getUser_account());

        new NetRequest<OrdersCountBean>(activity, "order/getOrdersCount", map, OrdersCountBean.class) {

            @Override
            public void onSuccess(OrdersCountBean response) {
                // A null response leaves the badges unchanged. Otherwise, in tab order, the badges
                // get prepareCount, waitAppointCount, finishAppointCount, signCount and payCount.
                if (response != null) {
                    treatNumText.setText(String.valueOf(response.data.prepareCount));
                    lookNumText.setText(String.valueOf(response.data.waitAppointCount));
                    doneNumText.setText(String.valueOf(response.data.finishAppointCount));
                    signNumText.setText(String.valueOf(response.data.signCount));
                    paidNumText.setText(String.valueOf(response.data.payCount));
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError volleyError) {
                // Errors go to NetRequest's own handling; the badges keep their previous text.
                super.onError(error, volleyError);
            }

        }.crmrequest();
    }

    @Override
    public void onSearch(String key) {
        super.onSearch(key);
    }

    @Override
    protected void onLazyLoad() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike the anonymous listeners, the back case passes an empty keyword every time and does
     * not restore rightButton or empty the edit text, and the search case leaves rightButton
     * visible.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_back_search:
                searchBar.setVisibility(View.GONE);
                searchContainer.setVisibility(View.GONE);
                pagerAdapter.search("");
                break;
            case R.id.clear_button:
                searchEdit.setText("");
                clearButton.setVisibility(View.INVISIBLE);
                break;
            case R.id.iv_search:
                searchBar.setVisibility(View.VISIBLE);
                searchContainer.setVisibility(View.VISIBLE);
                refreshSearchHistory();
                break;
            default:
                break;
        }
    }

    /**
     * Example: index 2 sets the flags to false, false, true, false, false, so only doneNumText is
     * selected.
     */
    private void updateTabSelection(int index) {
        for (int i = 0; i < tabSelected.length; i++) {
            tabSelected[i] = i == index;
        }
        treatNumText.setSelected(tabSelected[0]);
        lookNumText.setSelected(tabSelected[1]);
        doneNumText.setSelected(tabSelected[2]);
        signNumText.setSelected(tabSelected[3]);
        paidNumText.setSelected(tabSelected[4]);
    }

    /**
     * Takes effect only if called before onActivityCreated, since that is the only place orderType
     * is read.
     */
    public void setType(String type) {
        orderType = type;
    }

}
