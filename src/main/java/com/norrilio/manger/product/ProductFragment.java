/*
 * Shows a product overview page made of a chart child fragment, a product table with a header
 * column and styled rows, a list of product detail cards and a house table. onActivityCreated
 * creates a ProductPresenter, whose constructor hands itself back through setPresenter, then
 * starts loading and then builds every adapter over the presenter's own lists. The presenter must
 * therefore exist before the init methods run. When a response arrives, the presenter refills
 * those lists and calls the notify methods, which attach layout managers where needed and ask the
 * adapters to redraw. The type, deptCode and naviName arguments choose the data, with stored user
 * preferences used when they are missing.
 */
package com.norrilio.manger.product;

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
import com.norrilio.R;
import com.norrilio.manger.chart.ManagerProductChartLineFragment;
import com.norrilio.model.ManagerBuildOverview;
import com.norrilio.model.ManagerProductDetail;
import com.norrilio.model.OrganDetailData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ProductFragment extends BaseFragment implements ProductContract.ProductContractView {
    private View rootView;
    private Context context;

    private TextView titleView;
    private ImageView infoIcon;
    private RecyclerView productHeaderList;
    private RecyclerView productContentList;
    private LinearLayout tableContainer;
    private RecyclerView productDetailList;
    private RecyclerView houseHeaderList;
    private RecyclerView houseContentList;
    private TextView agingView;
    private CommonAdapter<String> productHeaderAdapter;
    private CommonAdapter<List<OrganDetailData>> productContentAdapter;
    private ProductDetailAdapter productDetailAdapter;
    private CommonAdapter<String> houseHeaderAdapter;
    private CommonAdapter<List<OrganDetailData>> houseContentAdapter;
    private ProductContract.ProductContractPresenter presenter;
    private ManagerProductChartLineFragment chartFragment;


    /**
     * The chart setup and the presenter's request both read these arguments. Empty strings count
     * as missing and fall back to stored preferences, or to 全部 for the name.
     */
    public static ProductFragment newInstance(String type, String deptCode, String naviName) {
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        arguments.putString("deptCode", deptCode);
        arguments.putString("naviName", naviName);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(arguments);
        return fragment;
    }


    /**
     * With an empty bundle every argument is missing, so the chart and the request use the stored
     * organization type and code.
     */
    public static ProductFragment newInstance() {
        Bundle arguments = new Bundle();
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product, null);
        context = getContext();
        // Views are looked up here, before onActivityCreated builds the adapters that attach to
        // them.
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter registers itself through setPresenter in its constructor, so nothing needs
        // storing from this expression; the calls that follow rely on presenter already being set.
        new ProductPresenter(this);
        // On this first call chartFragment is still null, so only the overview request starts; the
        // chart is set up just after.
        onRefresh();
        initChart();
        // The notify methods check each adapter for null, since these adapters are created only
        // after the overview request has been started.
        initProductTable();
        initDetailList();
        initHouseTable();
    }


    private void initChart() {
        // After recreation the child manager may already hold the chart in R.id.content; reusing
        // it avoids adding a second chart fragment to the container.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.content);
        if (restored instanceof ManagerProductChartLineFragment) {
            chartFragment = (ManagerProductChartLineFragment) restored;
            return;
        }
        // Type and deptCode fall back to stored preferences when the arguments are null or the
        // value is empty; the display name falls back to 全部.
        chartFragment = ManagerProductChartLineFragment.newInstance(getArgIntent() == null || HousekeeperUtils.isEmpty(getArgIntent().getString("type")) ? UserPreferences.getOrganizationGroupTianYiType() : getArgIntent().getString("type"),
                getArgIntent() != null && !HousekeeperUtils.isEmpty(getArgIntent().getString("deptCode")) ? getArgIntent().getString("deptCode") : UserPreferences.getOrganizationGroupCode(),
                HousekeeperUtils.isEmpty(getArgIntent().getString("naviName")) ? "全部" : getArgIntent().getString("naviName"));
        setCurrentFragment(chartFragment, R.id.content);

    }

    /**
     * Adds the fragment only when it is not already added and never replaces one already in the
     * container. commitAllowingStateLoss lets the commit go through even after state has been
     * saved.
     */
    public void setCurrentFragment(Fragment fragment, int resId) {
        if (fragment == null)
            return;
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(resId, fragment).commitAllowingStateLoss();
        }

    }


    /**
     * Starts a fresh overview request and asks the chart to reload, skipping each part until it
     * exists.
     */
    public void onRefresh() {
        if (presenter != null) { //获取概况数据
            presenter.start();
        }
        if (chartFragment != null) { //请求图表数据
            chartFragment.refresh();
        }

    }


    @Override
    public void setPresenter(ProductContract.ProductContractPresenter presenter) {
        this.presenter = HousekeeperUtils.checkNotNull(presenter);
    }

    @Override
    protected void initData() {

        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        infoIcon = (ImageView) rootView.findViewById(R.id.iv_info);
        productHeaderList = (RecyclerView) rootView.findViewById(R.id.rv_table_content_title);
        productContentList = (RecyclerView) rootView.findViewById(R.id.rv_table_content);
        tableContainer = (LinearLayout) rootView.findViewById(R.id.ll_table_container);
        productDetailList = (RecyclerView) rootView.findViewById(R.id.rv_detail);
        houseHeaderList = (RecyclerView) rootView.findViewById(R.id.rv_house_detail_title);
        houseContentList = (RecyclerView) rootView.findViewById(R.id.rv_house_detail);
        agingView = (TextView) rootView.findViewById(R.id.tv_aging);

    }


    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * Being added to an activity is what the presenter checks before touching the view, so results
     * that come back after removal are dropped.
     */
    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public Bundle getArgIntent() {
        return getArguments();
    }


    @Override
    public void notifyProductView(final ManagerBuildOverview overview) {
        // The presenter passes null on a failed request, which leaves every view as it was.
        if (overview == null) {
            return;
        }

        if (!HousekeeperUtils.isEmpty(overview.getModelName())) {
            titleView.setText(overview.getModelName());
        }

        // The aging text is only ever shown here, never hidden, so once visible it stays visible
        // even if a later overview has no description.
        if (!HousekeeperUtils.isEmpty(overview.getAgingDesc())) {
            agingView.setText(overview.getAgingDesc());
            agingView.setVisibility(View.VISIBLE);
        }


        // The listener is replaced on each call and captures this overview, so a tap shows the
        // latest result's description. The dialog uses the model description's name as its title
        // and its route path as its body.
        infoIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (overview.getModelDesc() != null) {
                    showDetailDialog(overview.getModelDesc().getName(), overview.getModelDesc().getRoutePath());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The header column gets its layout manager and adapter only once data with a first column
        // arrives; until then that list has no adapter.
        if (overview.getTable() != null && overview.getTable().getFirstColumn() != null) {
            productHeaderList.setLayoutManager(new LinearLayoutManager(context));
            productHeaderList.setAdapter(productHeaderAdapter);
        }

        // The presenter has already refilled the header and row lists given to these adapters in
        // initProductTable, so a redraw is enough.
        if (productHeaderAdapter != null) {
            productHeaderAdapter.notifyDataSetChanged();
        }

        if (productContentAdapter != null) {
            productContentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 底部商品详情
     */

    @Override
    public void notifyProductDetailView(List<ManagerProductDetail> detailList) {
        // Redraws from the list handed over in initDetailList; the list passed in is not read.
        if (productDetailAdapter != null) {
            productDetailAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void notifyHouseOverview(ManagerBuildOverview overview) {
        if (overview == null) {
            return;
        }

        if (overview.getTable() != null && overview.getTable().getFirstColumn() != null) {
            // One grid column per first-column entry, so 4 labels give 4 equal columns on one row.
            // GridLayoutManager rejects a span count below 1, so an empty list still gets one column.
            final GridLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, overview.getTable().getFirstColumn().size()));
            houseHeaderList.setLayoutManager(layoutManager);
            houseHeaderList.setAdapter(houseHeaderAdapter);
        }

        // Redraws from the header and row lists handed over in initHouseTable.
        if (houseHeaderAdapter != null) {
            houseHeaderAdapter.notifyDataSetChanged();
        }

        if (houseContentAdapter != null) {
            houseContentAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Created on first use and then reused, so repeated taps update one dialog rather than
     * stacking new ones.
     */
    private TitleDescDialog detailDialog;

    private void showDetailDialog(String title, String desc) {
        if (detailDialog == null) {
            detailDialog = new TitleDescDialog(context);
        }
        detailDialog.setTitle(title);
        detailDialog.setDesc(desc);
        detailDialog.show();
    }

    /**
     * Row positions shared between the row adapter and its cell adapters. The value -1 means the
     * row has not been bound yet, so no cell matches it.
     */
    private int firstRowIndex = -1;
    private int lastRowIndex = -1;
    private int currentRowIndex = -1;
    private void initProductTable() {

        productHeaderAdapter = new CommonAdapter<String>(context, R.layout.item_detail_house, presenter.getProductViewHeader()) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindProductHeader(holder, s, position);
            }

            // Row 0 of the header column gets the highlight background, and the first and last
            // entries hide their divider line. With 5 entries, positions 1 to 3 show the line.
            protected void bindProductHeader(ViewHolder holder, String itemDetail, int position) {
                holder.setText(R.id.tv_item_title, itemDetail);
                if (position == 0) {
                    holder.setBackgroundColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_FFFCF1));
                    holder.setVisible(R.id.v_line, false);
                } else if (position == presenter.getProductViewHeader().size() - 1) {
                    holder.setVisible(R.id.v_line, false);
                } else {
                    holder.setVisible(R.id.v_line, true);
                }

            }

        };

        productContentAdapter = new CommonAdapter<List<OrganDetailData>>(context, R.layout.item_house_detail_content, presenter.getProductViewContent()) {
            @Override
            protected void convert(ViewHolder holder, List<OrganDetailData> organDetailData, int position) {
                bindProductContent(holder, organDetailData, position);
            }


            protected void bindProductContent(ViewHolder holder, List<OrganDetailData> organDetailDatas, int position) {
                RecyclerView contentList = holder.getView(R.id.items);
                if (position == 0 ) {
                    firstRowIndex = position;
                    contentList.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFCF1));
                }
                // The last row is the one at the header count minus one, so with 5 header entries
                // row 4 is last.
                if(position == presenter.getProductViewHeader().size()-1){
                    lastRowIndex = position;
                }

                // Set before the cell adapter is created. Cells compare this row's own position
                // with the first and last row indexes when they bind.
                currentRowIndex = position;
                final int rowIndex = position;

                CommonAdapter<OrganDetailData> commonAdapter = new CommonAdapter<OrganDetailData>(mContext, R.layout.item_house_detail, organDetailDatas) {
                    @Override
                    protected void convert(ViewHolder holder, OrganDetailData organDetailData, int position) {
                        bindProductItem(holder, organDetailData, position);
                    }

                    // Cells in the first row take the accent text color and hide the divider; last
                    // and middle rows use the default color with the divider shown. Each cell
                    // first resets to the default color so a recycled cell does not keep the
                    // accent.
                    protected void bindProductItem(ViewHolder holder, OrganDetailData detailData, int position) {
                        holder.setText(R.id.tv_item_title, detailData.getValue());
                        holder.setTextColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_333333));
                        if(rowIndex == firstRowIndex){
                            holder.setTextColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_D27E21));
                            holder.setVisible(R.id.v_line, false);
                        }else if(rowIndex ==lastRowIndex){
                            holder.setTextColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_333333));
                            holder.setVisible(R.id.v_line, true);
                        }else{
                            holder.setTextColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_333333));
                            holder.setVisible(R.id.v_line, true);
                        }



                    }
                };

                // A null row list attaches no adapter, so that row's inner list keeps whatever it
                // showed before.
                if (organDetailDatas != null) {
                    contentList.setNestedScrollingEnabled(false);
                    // One column per cell puts each row's values side by side, so 3 values give 3
                    // equal columns; at least 1 column is required.
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, Math.max(1, organDetailDatas.size()));
                    contentList.setLayoutManager(layoutManager);
                    contentList.setAdapter(commonAdapter);
                }
            }

        };

        // Nested scrolling is off so the rows move with the page instead of scrolling inside their
        // own list.
        productContentList.setNestedScrollingEnabled(false);
        productContentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        productContentList.setAdapter(productContentAdapter);
    }


    private void initDetailList() {
        // The adapter is given the presenter's detail list itself, so refilling that list and
        // calling notifyProductDetailView updates the cards.
        productDetailAdapter = new ProductDetailAdapter(context, presenter.getProductDetailList());
        productDetailList.setNestedScrollingEnabled(false);
        productDetailList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        productDetailList.setAdapter(productDetailAdapter);
    }


    private void initHouseTable() {
        // House header cells show plain text; their grid layout manager is attached in
        // notifyHouseOverview once the column count is known.
        houseHeaderAdapter = new CommonAdapter<String>(context, R.layout.item_detail_house, presenter.getHouseViewHeader()) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                bindHouseHeader(holder, s, position);
            }

            protected void bindHouseHeader(ViewHolder holder, String itemDetail, int position) {
                holder.setText(R.id.tv_item_title, itemDetail);
            }
        };

        houseContentAdapter = new CommonAdapter<List<OrganDetailData>>(context, R.layout.item_house_detail_content, presenter.getHouseViewContent()) {
            @Override
            protected void convert(ViewHolder holder, List<OrganDetailData> s, int position) {
                bindHouseContent(holder, s, position);
            }


            // House rows get no first-row or last-row styling: each cell shows its value in the
            // default color, with one grid column per cell.
            protected void bindHouseContent(ViewHolder holder, List<OrganDetailData> organDetailDatas, int position) {
                RecyclerView contentList = holder.getView(R.id.items);

                CommonAdapter<OrganDetailData> commonAdapter = new CommonAdapter<OrganDetailData>(mContext, R.layout.item_detail_house, organDetailDatas) {
                    @Override
                    protected void convert(ViewHolder holder, OrganDetailData organDetailData, int position) {
                        bindHouseItem(holder, organDetailData, position);
                    }

                    protected void bindHouseItem(ViewHolder holder, OrganDetailData detailData, int position) {
                        holder.setText(R.id.tv_item_title, detailData.getValue());
                        holder.setTextColor(R.id.tv_item_title, ContextCompat.getColor(mContext, R.color.color_333333));
                    }
                };

                if (organDetailDatas != null) {
                    GridLayoutManager layoutManager = new GridLayoutManager(mContext, Math.max(1, organDetailDatas.size()));
                    contentList.setLayoutManager(layoutManager);
                    contentList.setAdapter(commonAdapter);
                }
            }

        };

        houseContentList.setNestedScrollingEnabled(false);
        houseContentList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        houseContentList.setAdapter(houseContentAdapter);
    }
}
