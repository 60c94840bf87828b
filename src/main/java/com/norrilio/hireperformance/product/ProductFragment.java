/*
 * Shows a product performance screen made of a chart child fragment, a product table, a list of
 * product detail cards and a house table. onCreateView inflates the layout and finds the views
 * through initData. onActivityCreated then creates the presenter, which registers itself through
 * setPresenter, starts a load, and builds the adapters over the presenter's own list objects. When
 * a response arrives, the presenter refills those lists and calls the notify methods, which attach
 * the header adapters and redraw.
 */
package com.norrilio.hireperformance.product;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.dialog.TitleDescDialog;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.hireperformance.chart.ManagerProductChartLineFragment;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerProductDetail;
import com.norrilio.model.OrganDetailData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductFragment extends BaseFragment implements ProductContract.View2 {

    /**
     * Taken from getContext in onCreateView and used for adapters, layout managers and the dialog;
     * it is null before that call.
     */
    private Context context;
    /**
     * Set by the ProductPresenter constructor through setPresenter. Every setup method reads it,
     * so they must run after the presenter is created.
     */
    private ProductContract.Presenter presenter;
    private View rootView;
    private TextView modelNameText;
    private ImageView modelDescIcon;
    private RecyclerView productHeaderList, productContentList;
    private LinearLayout footerLayout;
    private RecyclerView productDetailList;
    private CommonAdapter<String> productHeaderAdapter;
    private CommonAdapter<List<OrganDetailData>> productContentAdapter;
    private ProductDetailAdapter productDetailAdapter;
    private TitleDescDialog descDialog;
    /**
     * Each marker stays -1 until the matching row first binds. None of them is reset when the data
     * reloads.
     */
    private int firstIndex = -1, lastIndex = -1, currentIndex = -1;
    private RecyclerView houseHeaderList, houseContentList;
    private CommonAdapter<String> houseHeaderAdapter;
    private CommonAdapter<List<OrganDetailData>> houseContentAdapter;

    private TextView agingDescText;
    private ManagerProductChartLineFragment chartFragment;

    /**
     * Packs the three keys read later through getArgIntent. The presenter and setupChartFragment
     * fall back to user preferences when type or deptCode is missing or empty.
     */
    public static ProductFragment newInstance(String type, String deptCode,String naviName) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("deptCode", deptCode);
        bundle.putString("naviName", naviName);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Still sets an empty bundle, because setupChartFragment reads naviName from getArgIntent
     * without a null check, so the arguments must exist.
     */
    public static ProductFragment newInstance() {
        Bundle bundle = new Bundle();
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container here.
        rootView = inflater.inflate(R.layout.manager_building_overview_fragment, null);
        context = getContext();
        // initData must run before anything touches the view fields, because every setup and
        // notify method uses the views it finds.
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instance is not stored here; its constructor calls setPresenter, which fills the
        // presenter field used by the calls below.
        new ProductPresenter(this);

        // On this first call chartFragment is still null, so only the presenter starts. The
        // adapters do not exist yet either, which is why the notify methods check them for null.
        onRefresh();

        setupChartFragment();

        setupProductList();

        setupProductDetailList();

        setupHouseList();
    }

    private void setupChartFragment() {
        // After recreation the child manager may already hold the chart fragment. Reusing it
        // avoids adding a second copy to the same container.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.chartView);
        if (restored instanceof ManagerProductChartLineFragment) {
            chartFragment = (ManagerProductChartLineFragment) restored;
            return;
        }
        // Type and deptCode come from the arguments when present and non-empty, and otherwise from
        // user preferences. A bundle without naviName passes "全部".
        chartFragment = ManagerProductChartLineFragment.newInstance(
                getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("type")) ?
                        getArgIntent().getString("type") : UserPreferences.getOrganizationGroupTianYiType(),
                getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("deptCode")) ?
                        getArgIntent().getString("deptCode") :  UserPreferences.getOrganizationGroupCode(),
                HousekeeperUtils.isEmpty( getArgIntent().getString("naviName" )) ? "全部" :  getArgIntent().getString("naviName" )
        );
        setCurrentFragment(chartFragment, R.id.chartView);
    }

    /**
     * Adds the fragment to the given container once; a null or already added fragment is ignored.
     * commitAllowingStateLoss lets the commit go ahead even after the host state has been saved.
     */
    public void setCurrentFragment(Fragment targetFragment, int layoutId) {
        if (targetFragment == null) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {
            transaction.add(layoutId, targetFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Reloads both data sources. Each part is skipped while it is still null, so calling this
     * before setup only restarts what exists.
     */
    public void onRefresh() {
        if (presenter != null) {
            presenter.start();
        }
        if (chartFragment != null) {
            chartFragment.refresh();
        }
    }

    @Override
    public void setPresenter(ProductContract.Presenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    /**
     * The header adapter is only created here; notifyHouseOverview attaches it to houseHeaderList
     * with a grid sized to the header count. The content list gets its adapter now and redraws in
     * place when the presenter refills its list.
     */
    private void setupHouseList() {
        houseHeaderAdapter = new CommonAdapter<String>(context, R.layout.manager_building_overview_item_font_layout,
                presenter.getHouseViewHeader()) {
            @Override
            protected void convert(ViewHolder holder,
                                   String item,
                                   int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder,
                                    String item,
                                    int position) {
                holder.setText(R.id.fontText, item);
            }
        };
        houseContentAdapter = new CommonAdapter<List<OrganDetailData>>(context,
                R.layout.manager_building_overview_item_layout,
                presenter.getHouseViewContent()) {
            @Override
            protected void convert(ViewHolder holder,
                                   List<OrganDetailData> item,
                                   int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder,
                                    List<OrganDetailData> item,
                                    int position) {
                // Each row is drawn as its own grid, so a fresh inner adapter is built on every
                // bind over that row's cells.
                RecyclerView contentView = holder.getView(R.id.contentView);
                CommonAdapter<OrganDetailData> adapter = new CommonAdapter<OrganDetailData>(mContext,
                        R.layout.manager_building_overview_item_font_layout,
                        item) {
                    @Override
                    protected void convert(ViewHolder holder,
                                           OrganDetailData item,
                                           int position) {
                        bindItem(holder, item, position);
                    }

                    protected void bindItem(ViewHolder holder,
                                            OrganDetailData item,
                                            int position) {
                        holder.setText(R.id.fontText, item.getValue());
                        holder.setTextColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.fontTitleColor));
                    }
                };
                // One column per cell keeps the row on a single line: a row of 4 cells gives a
                // 4-column grid. A null row gets no new adapter, and rows must be non-empty,
                // because GridLayoutManager rejects a span count below one.
                if (item != null) {
                    contentView.setLayoutManager(new GridLayoutManager(mContext, item.size()));
                    contentView.setAdapter(adapter);
                }
            }
        };
        // Nested scrolling is off so the outer screen scrolls instead of this list.
        houseContentList.setNestedScrollingEnabled(false);
        houseContentList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        houseContentList.setAdapter(houseContentAdapter);
    }

    private void setupProductDetailList() {
        // The adapter reads the presenter's detail list directly, so notifyProductDetailView only
        // needs to redraw it.
        productDetailAdapter = new ProductDetailAdapter(context, presenter.getProductDetailList());
        productDetailList.setNestedScrollingEnabled(false);
        productDetailList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        productDetailList.setAdapter(productDetailAdapter);
    }

    /**
     * As with the house table, the header adapter is only attached in notifyProductView, while the
     * content adapter is attached here.
     */
    private void setupProductList() {
        productHeaderAdapter = new CommonAdapter<String>(context, R.layout.manager_building_overview_item_font_layout,
                presenter.getProductViewHeader()) {
            @Override
            protected void convert(ViewHolder holder,
                                   String item,
                                   int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder,
                                    String item,
                                    int position) {
                holder.setText(R.id.fontText, item);
                // The first header cell is highlighted, and no divider is drawn for the first or
                // last cell. With 5 headers, positions 1 to 3 show the line.
                if (position == 0) {
                    holder.setBackgroundColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.FFB_0F071C));
                    holder.setVisible(R.id.viewLine, false);
                } else if (position == presenter.getProductViewHeader().size() - 1) {
                    holder.setVisible(R.id.viewLine, false);
                } else {
                    holder.setVisible(R.id.viewLine, true);
                }
            }
        };

        productContentAdapter = new CommonAdapter<List<OrganDetailData>>(context,
                R.layout.manager_building_overview_item_layout, presenter.getProductViewContent()) {
            @Override
            protected void convert(ViewHolder holder,
                                   List<OrganDetailData> item,
                                   int position) {
                bindItem(holder, item, position);
            }

            protected void bindItem(ViewHolder holder,
                                    List<OrganDetailData> item,
                                    int position) {
                RecyclerView contentView = holder.getView(R.id.contentView);

                // firstIndex, lastIndex and currentIndex are fields shared by all rows. The inner
                // adapter below reads firstIndex and lastIndex when its cells bind, and compares
                // them with this row's own position.
                if (position == 0) {
                    // Row 0 also gets the highlight background, matching the first header cell.
                    firstIndex = position;
                    contentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.FFB_0F071C));
                }
                // The last row is found by the header count, not the content count: with 5
                // headers, row 4 becomes lastIndex.
                if (position == presenter.getProductViewHeader().size() - 1) {
                    lastIndex = position;
                }
                currentIndex = position;
                // The inner adapter's own position parameter shadows this one, so the row number
                // is copied into a final local for the cells to compare.
                final int rowIndex = position;

                CommonAdapter<OrganDetailData> adapter = new CommonAdapter<OrganDetailData>(mContext,
                        R.layout.buildings_overview_item_horizontal_font_layout2, item) {
                    @Override
                    protected void convert(ViewHolder holder,
                                           OrganDetailData item,
                                           int position) {
                        bindItem(holder, item, position);
                    }

                    protected void bindItem(ViewHolder holder,
                                            OrganDetailData item,
                                            int position) {
                        holder.setText(R.id.fontText, item.getValue());
                        holder.setTextColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.fontTitleColor));
                        // Cells of the first row get white text and no divider. Cells of the last
                        // row and of every other row end up with the same title color and a
                        // visible divider.
                        if (rowIndex == firstIndex) {
                            holder.setTextColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.white));
                            holder.setVisible(R.id.viewLine, false);
                        } else if (rowIndex == lastIndex) {
                            holder.setTextColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.fontTitleColor));
                            holder.setVisible(R.id.viewLine, true);
                        } else {
                            holder.setTextColor(R.id.fontText, ContextCompat.getColor(mContext, R.color.fontTitleColor));
                            holder.setVisible(R.id.viewLine, true);
                        }
                    }

                };
                if (item != null) {
                    contentView.setNestedScrollingEnabled(false);
                    // Uses the same one-column-per-cell grid as the house table.
                    contentView.setLayoutManager(new GridLayoutManager(mContext, item.size()));
                    contentView.setAdapter(adapter);
                }
            }
        };
        productContentList.setNestedScrollingEnabled(false);
        productContentList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL, false));
        productContentList.setAdapter(productContentAdapter);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // Called from onCreateView once rootView exists; it only finds views and sets no data.
        modelNameText = (TextView) rootView.findViewById(R.id.modelNameText);
        modelDescIcon = (ImageView) rootView.findViewById(R.id.modelDescIcon);
        productHeaderList = (RecyclerView) rootView.findViewById(R.id.productHeaderList);
        productContentList = (RecyclerView) rootView.findViewById(R.id.productContentList);
        footerLayout = (LinearLayout) rootView.findViewById(R.id.footerLayout);
        productDetailList = (RecyclerView) rootView.findViewById(R.id.productDetailList);

        houseHeaderList = (RecyclerView) rootView.findViewById(R.id.houseHeaderList);
        houseContentList = (RecyclerView) rootView.findViewById(R.id.houseContentList);

        agingDescText = (TextView) rootView.findViewById(R.id.agingDescText);
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        // The presenter drops responses when this returns false, so a detached fragment receives
        // no notify calls.
        return isAdded();
    }

    @Override
    public void notifyProductView(ManagerBuildOverview data) {
        // A null overview, which the presenter sends on failure, leaves every view as it was.
        if (data == null) return;
        // Text views are only overwritten with non-empty values, so an empty field keeps the
        // previous text. The aging line is made visible here but never hidden again.
        if (!HousekeeperUtils.isEmpty(data.getModelName())) {
            modelNameText.setText(data.getModelName());
        }
        if (!HousekeeperUtils.isEmpty(data.getAgingDesc())) {
            agingDescText.setText(data.getAgingDesc());
            agingDescText.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on each notify and captures this data, so a tap shows the
        // description of the latest overview. Without a model description, the tap only records
        // the click.
        modelDescIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click-tracking calls wrap the handler body, one before it and one after it.
                VdsAgent.onClick(this, v);
                if (data.getModelDesc() != null) {
                    showDescDialog(data.getModelDesc().getName(), data.getModelDesc().getRoutePath());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The header list gets its layout manager and adapter only when the table has a first
        // column. The adapter is reattached on every such notify.
        if (data.getTable() != null && data.getTable().getFirstColumn() != null) {
            productHeaderList.setLayoutManager(new LinearLayoutManager(context));
            productHeaderList.setAdapter(productHeaderAdapter);
        }
        if (productHeaderAdapter != null) {
            productHeaderAdapter.notifyDataSetChanged();
        }
        if (productContentAdapter != null) {
            productContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyProductDetailView(List<ManagerProductDetail> data) {

        // Redraws the detail cards from the list the adapter was built with.
        if (productDetailAdapter != null) {

            productDetailAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyHouseOverview(ManagerBuildOverview data) {
        if (data == null) return;
        if (data.getTable() != null && data.getTable().getFirstColumn() != null) {
            // The grid has as many columns as there are headers, so all headers fit on one row: 3
            // headers give 3 columns.
            houseHeaderList.setLayoutManager(new GridLayoutManager(context, data.getTable().getFirstColumn().size()));
            houseHeaderList.setAdapter(houseHeaderAdapter);
        }
        if (houseHeaderAdapter != null) {
            houseHeaderAdapter.notifyDataSetChanged();
        }
        if (houseContentAdapter != null) {
            houseContentAdapter.notifyDataSetChanged();
        }
    }

    private void showDescDialog(String title, String content) {
        // Created on first use and reused; the title and text are replaced on each call.
        if (descDialog == null) {
            descDialog = new TitleDescDialog(context);
        }
        descDialog.setTitle(title);
        descDialog.setDesc(content);
        descDialog.show();
    }

    @Override
    public Bundle getArgIntent() {
        // Returns the fragment arguments, which both newInstance methods set.
        return getArguments();
    }

}
