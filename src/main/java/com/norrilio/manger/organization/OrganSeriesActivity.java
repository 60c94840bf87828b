/*
 * Hosts a drill-down stack of MangerAchDetailFragment pages under a horizontal breadcrumb bar. The
 * first page and breadcrumb come from the intent extras; each OrganSelectEvent received over
 * EventBus pushes a new page and breadcrumb, back press pops one, and tapping a breadcrumb pops
 * every page above it. The fragments list and navModels are kept parallel, one breadcrumb per
 * fragment, so index i in each refers to the same level.
 */
package com.norrilio.manger.organization;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaltero.baselibrary.prefs.PreferenceHelper;
import com.gallera.commonlib.godbase.GodActivity;
import com.norrilio.event.OrganSelectEvent;
import com.norrilio.manger.MangerAchDetailFragment;
import com.norrilio.model.OrganNaviModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class OrganSeriesActivity extends GodActivity {
    private RecyclerView navRecyclerView;
    private TextView titleView;
    private OrganNavigatorAdapter navigatorAdapter;
    private List<OrganNaviModel> navModels;
    private String deptCode;
    private String type;
    private String naviName;
    private FragmentManager fragmentManager;

    /**
     * Stack of pages in display order: the last entry is the visible page, and the earlier ones
     * stay added to the container but hidden.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initViews() {
        super.initViews();
        setupTitle();
        // The extras must be read before initFragment and initNavigator, which both use them to
        // build the first page and the first breadcrumb.
        deptCode = getIntent().getStringExtra("deptCode");
        type = getIntent().getStringExtra("type");
        naviName = getIntent().getStringExtra("naviName");
        initFragment();
        initNavigator();
    }

    private void setupTitle() {
        navRecyclerView = findViewById(R.id.nav);
        titleView = findViewById(R.id.title_tv);
        ImageView backView = findViewById(R.id.back_image);
        backView.setOnClickListener(this::onBackClick);
        // Maps the saved trusteeship code "0" to "3" onto one fixed title each; any other value,
        // including the empty default, leaves trusteeshipType at -1 and the title view keeps its
        // layout text.
        String trusteeshipCode = PreferenceHelper.getString(this, "yj_trusteeshipCode", "");
        int trusteeshipType = -1;
        switch (trusteeshipCode) {
            case "0":
                trusteeshipType = 0;
                break;
            case "1":
                trusteeshipType = 1;
                break;
            case "2":
                trusteeshipType = 2;
                break;
            case "3":
                trusteeshipType = 3;
                break;
            default:
                break;
        }

        switch (trusteeshipType) {
            case 0:
                titleView.setText("经营业绩");
                break;
            case 1:
                titleView.setText("省心租经营业绩");
                break;
            case 2:
                titleView.setText("增益租经营业绩");
                break;
            case 3:
                titleView.setText("直租经营业绩");
                break;
        }

    }

    /**
     * Closes the screen; the tracking call only records the click.
     */
    private void onBackClick(View view) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void initNavigator() {
        navModels = new ArrayList<>();
        OrganNaviModel model = new OrganNaviModel();
        model.setName(naviName);
        model.setType(type);
        navModels.add(model);
        navRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        navigatorAdapter = new OrganNavigatorAdapter(this);
        navRecyclerView.setAdapter(navigatorAdapter);
        navigatorAdapter.setNewInstance(navModels);
        navigatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                popToNavItem(position);
            }
        });
    }

    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
        // The first page uses the department code from the intent; later pages take theirs from
        // the event.
        MangerAchDetailFragment fragment = MangerAchDetailFragment.newInstance(true, type, deptCode, naviName);
        fragments.add(fragment);
        fragmentManager.beginTransaction()
                .add(R.id.root, fragment)
                .commit();
        // The fragment was already added to the list just above, so this call only moves it to the
        // end, and the list still holds it once.
        moveFragmentToTop(fragment);
    }

    @Override
    public void onBackPressed() {
        // With two or more pages, removes the top fragment, shows the one beneath it and drops the
        // matching breadcrumb; with only the root page left, the activity closes. Example: three
        // pages give currentIndex 3, so index 2 is removed and index 1 shown.
        if (fragments.size() > 1) {
            int currentIndex = fragments.size();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(fragments.get(currentIndex - 1))
                    .show(fragments.get(currentIndex - 2));
            transaction.commit();
            fragments.remove(fragments.size() - 1);
            navModels.remove(navModels.size() - 1);
            navigatorAdapter.notifyDataSetChanged();
        } else {
            finish();
        }
    }

    /**
     * Ensures the fragment appears once, at the end of the stack, whether or not it was already
     * present.
     */
    private void moveFragmentToTop(Fragment fragment) {
        //这边一定要保存Fragment堆栈, 因为Fragment返回要将底下的Fragment恢复可见
        if (fragments.contains(fragment)) {
            fragments.remove(fragment);
            fragments.add(fragment);
        } else {
            fragments.add(fragment);
        }
    }

    /**
     * Tapping the last breadcrumb does nothing. Otherwise every fragment after position is removed
     * in one transaction, the new last fragment is shown, and the breadcrumbs are cut to the same
     * count. Example: four pages and position 1 put indices 3 and 2 into removeFragments, leaving
     * pages 0 and 1, with page 1 shown and two breadcrumbs.
     */
    private void popToNavItem(int position) {
        if (position == navModels.size() - 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        //删除的fragment
        List<Fragment> removeFragments = new ArrayList<>();
        for (int i = fragments.size() - 1; i > position; i--) {
            removeFragments.add(fragments.get(i));
        }

        for (int i = fragments.size() - 1; i > fragments.size() - removeFragments.size() - 1; i--) {
            transaction.remove(fragments.get(i));
        }
        fragments.removeAll(removeFragments);
        transaction.show(fragments.get(fragments.size() - 1));
        transaction.commit();
        if (navModels.size() > 1) {
            // Builds a new list holding the first breadcrumbs, one per remaining fragment, gives
            // it to the adapter and keeps navModels pointing at that same list.
            List<OrganNaviModel> models = new ArrayList<>();
            for (int i = 0; i < navModels.size() - removeFragments.size(); i++) {
                models.add(navModels.get(i));

            }
            navigatorAdapter.setNewInstance(models);
            navModels = models;
        }
    }


    /**
     * Runs when a first-column cell in OrganSeriesAdapter posts an OrganSelectEvent. It sets type
     * and naviName to the selected level, appends a breadcrumb and pushes a new page; the page's
     * department code comes from the event and is not stored in deptCode. A null event is ignored.
     */
    @Subscribe
    public void refreshOrganSeriesFragment(OrganSelectEvent event) {
        if (event == null) {
            return;
        }
        String naviDeptCode = event.getDeptCode();
        type = event.getType();
        naviName = event.getNaviName();
        OrganNaviModel model = new OrganNaviModel();
        model.setName(naviName);
        model.setType(type);
        navModels.add(model);
        navigatorAdapter.notifyDataSetChanged();
        MangerAchDetailFragment detailFragment = MangerAchDetailFragment.newInstance(true, type, naviDeptCode, naviName);
        fragments.add(detailFragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.root, detailFragment);
        //隐藏之前的Fragment
        for (int i = 0; i < fragments.size(); i++) {
            transaction.hide(fragments.get(i));
        }
        transaction.show(detailFragment);
        // detailFragment is already last in the list, so this call leaves the order unchanged and
        // keeps one entry per fragment.
        moveFragmentToTop(detailFragment);
        transaction.commit();
    }

    @Override
    public boolean isRegistEvent() {
        return true;
    }

    @Override
    public boolean isShowWaterText() {
        return true;
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organ_series;
    }
}
