/*
 * Hosts two order screens, one to add config orders and one to search them, and swaps them in a
 * single container. Tapping the middle title toggles a drop-down list of the two titles. Picking a
 * title sets currentTab, retitles the bar and replaces the container content with the fragment
 * stored under that key. The right button opens the search activity using filters read from
 * whichever fragment is current.
 */
package com.garbevia.configorder;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.godbase.GodFragment;
import com.garbevia.R;
import com.garbevia.R2;
import com.garbevia.util.ConfigPageRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfigOrderActivity extends GodActivity {

    @BindView(R2.id.rl_root_title)
    RelativeLayout rlRootTitle;
    @BindView(R2.id.left_button)
    ImageView mLeftButton;

    @BindView(R2.id.middle_title)
    TextView middleTitle;
    @BindView(R2.id.right_button)
    ImageView mRightButton;
    @BindView(R2.id.container)
    FrameLayout mContainer;

    /**
     * Fragments keyed by tab key ("new_add_config_order" or "search_config_order"); currentTab
     * must always be one of these keys.
     */
    private HashMap<String, GodFragment> fragments;

    private ArrayList<String> titles = new ArrayList<>();
    @BindView(R2.id.type_list)
    ListView mTypeList;
    private CommonAdapter2<String> typeAdapter;
    @BindView(R2.id.pop_view)
    LinearLayout popView;
    private AddConfigOrderFragment addFragment;
    private SearchConfigOrderFragment searchFragment;
    /**
     * The add screen is shown first.
     */
    private String currentTab = "new_add_config_order";

    @Override
    public int getLayoutId() {
        return R.layout.config_order_activity_main;
    }

    @Override
    public void initViews() {
        // The titles must exist before initTitle reads the first one, and the fragments must be
        // created before the container is filled.
        updateTitles("");
        initTitle();
        initFragments();
        initListeners();
        // commitAllowingStateLoss lets the transaction commit even after state has been saved, at
        // the cost of that state possibly being lost.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments.get(currentTab)).commitAllowingStateLoss();
    }

    private void initFragments() {
        fragments = new HashMap<>();
        addFragment = AddConfigOrderFragment.newInstance("new_add_config_order");
        // Each fragment is paired with its presenter here; the presenter instances are not kept by
        // this activity.
        new ConfigOrderListPresenter(this, addFragment);
        searchFragment = SearchConfigOrderFragment.newInstance("search_config_order");
        new OrderListPresenter(this, searchFragment);
        fragments.put("new_add_config_order", addFragment);
        fragments.put("search_config_order", searchFragment);

    }

    private void initTitle() {
        if (titles.size() > 0) {
            middleTitle.setText(titles.get(0));
        }
        middleTitle.setVisibility(View.VISIBLE);
        mRightButton.setVisibility(View.VISIBLE);
    }

    private void initListeners() {
        typeAdapter = new CommonAdapter2<String>(this, titles, R.layout.item_text1) {
            @Override
            public void convert(ViewHolder2 holder, String item) {
                holder.setText(R.id.typeName, item);

            }
        };
        mTypeList.setAdapter(typeAdapter);
        mTypeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Matches on the displayed title text, so these strings must match the ones added
                // in updateTitles.
                switch (titles.get(position)) {
                    case "新增配置订单":
                        middleTitle.setText("新增配置订单");
                        currentTab = "new_add_config_order";
                        break;
                    case "查询配置订单":
                        middleTitle.setText("查询配置订单");
                        currentTab = "search_config_order";
                        break;
                }
                updateTitles(titles.get(position));
                typeAdapter.notifyDataSetChanged();
                getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments.get(currentTab)).commitAllowingStateLoss();
                popView.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Any touch on the pop-up area hides it; returning false leaves the touch unconsumed so
        // the list still gets it.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                popView.setVisibility(View.GONE);
                return false;
            }
        });
    }

    /**
     * Clears the titles list the adapter displays and refills it with both titles.
     */
    private void updateTitles(String type) {
        titles.clear();
        if (titles.size() < 1) {
            titles.add("新增配置订单");
            titles.add("查询配置订单");
        } else {
            titles.remove(type);
        }
    }

    @OnClick({R2.id.left_button, R2.id.middle_title, R2.id.right_button})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.left_button) {
            finish();
        } else if (id == R.id.middle_title) {
            // Toggles the title drop-down.
            if (popView.getVisibility() == View.GONE) {
                popView.setVisibility(View.VISIBLE);
            } else {
                popView.setVisibility(View.GONE);
            }

        } else if (id == R.id.right_button) {
            // The add screen passes only its order type, while the search screen also passes its
            // order state.
            if ("new_add_config_order".equals(currentTab)) {
                ConfigPageRouter.startConfigOrderSearchActivity(this, addFragment.getOrderType(), "new_add_config_order");
            } else {
                ConfigPageRouter.startConfigOrderSearchActivity(this, searchFragment.getOrderType(), searchFragment.getOrderState(), "search_config_order");
            }
        }
    }
}
