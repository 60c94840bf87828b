/*
 * Hosts two fragments, each created together with its own presenter, in one container, and
 * switches between them from a popup list opened by tapping the title. Setup order in onCreate
 * matters: the label list is filled before the title reads its first entry, and the fragment map
 * is built before the first fragment is shown. Picking a label updates the title, the current key,
 * the displayed fragment and the search button together. Results returned for request code 114
 * with result code 1145 are passed to the new-add fragment.
 */
package com.zaldevex.android.manager.maintenance.hire;

import android.content.Intent;
import android.os.Bundle;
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
import butterknife.ButterKnife;

import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.bean.MeterInfo;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.ActivityNavigator;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class HireMaintenanceActivity extends BaseActivity {
    private NewAddHireLifeBillFragment newAddFragment;
    @BindView(R.id.root_layout_4)
    FrameLayout container;
    private QueryHireLifeBillFragment queryFragment;
    /**
     * Keys here are the same strings assigned to currentKey, so a lookup always finds a fragment
     * as long as currentKey holds one of those two values.
     */
    private HashMap<String, BaseFragment> fragmentMap;
    private CommonAdapter2<String> typeAdapter = null;
    @BindView(R.id.left_button_3)
    ImageView leftButton;
    @BindView(R.id.middle_title_2)
    TextView middleTitle;
    @BindView(R.id.pop_view)
    LinearLayout popView;
    @BindView(R.id.right_button_3)
    ImageView rightButton;
    @BindView(R.id.rl_root_title)
    RelativeLayout rlRootTitle;
    @BindView(R.id.type_list)
    ListView typeList;
    /**
     * Label shown in each popup row; the item click handler matches on these exact strings to
     * choose a fragment.
     */
    private ArrayList<String> popTypes = new ArrayList<>();
    /**
     * Starts on the new-add key, which matches the title being set to the first label in
     * initTitle.
     */
    private String currentKey = "new_add_hire_life_bill";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hire_maintenance_activity);
        ButterKnife.bind(this);
        updatePopList("");
        initTitle();
        initFragment();
        initPopSelectView();
        // Needs initFragment to have run first, since the fragment is looked up from the map; the
        // commit is allowed even after state has been saved, so a switch made at that point may
        // not survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.root_layout_4, fragmentMap.get(currentKey))
                .commitAllowingStateLoss();
    }

    private void initTitle() {
        leftButton = (ImageView) findViewById(R.id.left_button_3);
        middleTitle = (TextView) findViewById(R.id.middle_title_2);
        rightButton = (ImageView) findViewById(R.id.right_button_3);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Guards against an empty label list; after updatePopList("") the list holds two labels,
        // so the title starts with the first one.
        if (popTypes.size() > 0) {
            middleTitle.setText(popTypes.get(0));
        }
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityNavigator.startSearchHireLifeBillActivity(HireMaintenanceActivity.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        middleTitle.setVisibility(View.VISIBLE);
        // Tapping the title toggles the type selection popup
        middleTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Each tap flips the popup between hidden
                // and shown.
                if (popView.getVisibility() == View.GONE) {
                    popView.setVisibility(View.VISIBLE);
                } else {
                    popView.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    private void initFragment() {
        fragmentMap = new HashMap<>();
        // The strings given to newInstance are the same keys used in fragmentMap and currentKey.
        newAddFragment = NewAddHireLifeBillFragment.newInstance("new_add_hire_life_bill");
        // The presenter object is not stored in a field here; only its constructor call pairs it
        // with the fragment.
        new NewAddHireLifeBillPresenter(this, newAddFragment);
        queryFragment = QueryHireLifeBillFragment.newInstance("search_hire_life_bill");
        new QueryHireLifeBillPresenter(this, queryFragment);
        fragmentMap.put("new_add_hire_life_bill", newAddFragment);
        fragmentMap.put("search_hire_life_bill", queryFragment);
    }

    /**
     * Clears the list and then adds both labels, so the popup keeps offering both choices after
     * any selection.
     */
    private void updatePopList(String type) {
        popTypes.clear();
        if (popTypes.size() < 1) {
            popTypes.add("\u65b0\u589e\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272");
            popTypes.add("\u67e5\u8be2\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272\u5355");
        } else {
            popTypes.remove(type);
        }
    }

    private void initPopSelectView() {
        // Wraps popTypes directly, so changes made to that list appear once notifyDataSetChanged
        // is called.
        typeAdapter = new CommonAdapter2<String>(this, popTypes, R.layout.hire_maintenance_activity_layout) {
            @Override
            public void convert(ViewHolder2 viewHolder, String string) {
                viewHolder.setText(R.id.hire_maintenance_activity_id, string);
            }
        };
        typeList.setAdapter(typeAdapter);
        typeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Chooses by label text rather than by position; a label matching neither case
                // leaves the title and currentKey unchanged but still redisplays the current
                // fragment.
                switch (popTypes.get(position)) {
                    case "\u65b0\u589e\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272":
                        middleTitle.setText("\u65b0\u589e\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272");
                        currentKey = "new_add_hire_life_bill";
                        break;
                    case "\u67e5\u8be2\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272\u5355":
                        middleTitle.setText("\u67e5\u8be2\u6536\u623f\u751f\u6d3b\u8d39\u7528\u4ea4\u5272\u5355");
                        currentKey = "search_hire_life_bill";
                        break;
                    default:
                        break;
                }
                // The selected label is read before the list is rebuilt, and the adapter is
                // notified right after so the rows match the new contents.
                updatePopList(popTypes.get(position));
                typeAdapter.notifyDataSetChanged();
                getSupportFragmentManager().beginTransaction().replace(R.id.root_layout_4, fragmentMap.get(currentKey))
                        .commitAllowingStateLoss();
                popView.setVisibility(View.GONE);
                // The search button shows only outside new-add mode: choosing the second label
                // sets the key to search_hire_life_bill, which makes it VISIBLE, while the first
                // label hides it.
                rightButton.setVisibility(!"new_add_hire_life_bill".equals(currentKey) ? View.VISIBLE : View.GONE);
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
        // Any touch that reaches the popup container itself hides it; returning false leaves the
        // event unconsumed.
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                popView.setVisibility(View.GONE);
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result code pair is handled; the integer extras fall back to 0
        // when absent.
        if (requestCode == 114 && resultCode == 1145) {
            int type = data.getIntExtra("type", 0);
            int listPosition = data.getIntExtra("listPosition", 0);
            MeterInfo meterInfo = (MeterInfo) data.getSerializableExtra("meterInfo");
            LogUtils.e("onActivityResult---", "----" + meterInfo.toString());
            // The update is applied only once initFragment has created the new-add fragment, and
            // it goes to that fragment even while the query fragment is the one displayed.
            if (newAddFragment != null) {
                newAddFragment.notifyAdapter(type, listPosition, meterInfo);
            }
        }
    }
}
