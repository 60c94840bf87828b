/*
 * Shows a table from a model as a fixed first column beside a horizontally scrollable grid, with
 * header sorting, drill-down from clickable cells, load-more triggers and watermarked screenshots.
 * setData takes the first table row as the header, keeps it and the data rows in firstRowData and
 * otherRowsData, and flattens them into leftColumnData (cell 0 of each row) and rightColumnData
 * (the other cells, row after row), which back two adapters. A sort reorders otherRowsData and
 * rebuilds both flat lists, unless a SortListListener is set, which then gets the request instead.
 * Cell clicks go to a DeepListener when one is set; otherwise they open a detail screen through
 * the router, passing the configuration that the setFragmentData overloads and setters stored.
 * Many setters use the bound views directly, so initViews must run before them; ShowUpdateTime
 * instead keeps its value until initViews applies it.
 */
package com.gallera.management.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.bean.CommonFilterModel;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.ViewHelper;
import com.gallera.management.adapter.CommonBuildTopAdapter;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.watermark.androidwm_light.WatermarkBuilder;
import com.watermark.androidwm_light.bean.WatermarkText;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManagementCityListFragment extends GodFragment {
    private String cycleType;
    /**
     * When set, takes every drill-down click from both columns in place of router navigation,
     * receiving the clicked cell's text and code.
     */
    private DeepListener deepListener;
    private String dishUrl;
    private ImageView footerImage;
    /**
     * Called by the image load-more layout, while loadMoreListener is called by the load-more
     * text. Either may be null; a click then only reports tracking.
     */
    private LoadMoreListener imgLoadMoreListener;
    private FrameLayout imgLoadMoreLayout;
    private boolean isDataLoaded = false;
    private boolean isHideProductAndBuild;
    /**
     * In horizontal mode the horizontal button is hidden, and drill-down clicks open the
     * horizontal list screen again rather than the team detail screen.
     */
    private boolean isHorizontal = false;
    private boolean isShowCycleType;
    private boolean isShowNewTitleIcon;
    private boolean isShowSearch;
    private boolean isToast;
    private CommonAdapter leftListAdapter;
    private LoadMoreListener loadMoreListener;
    /**
     * Parent shared by both load-more triggers; setCanLoadMore and setImgCanLoadMore both show and
     * hide it.
     */
    private View loadMoreContainer;
    private String maxVacancyDay;
    private String minVacancyDay;
    private String productUrl;
    private String queryCode;
    private String reasonList;
    private CommonAdapter rightListAdapter;
    private String searchHint;
    /**
     * Right-adapter position of the header last sorted, one less than its index in firstRowData
     * and in each row, because cell 0 sits in the left column. It starts at 0, so the first
     * scrollable header shows the icon for sortOrder 1 before any tap.
     */
    private int sortColumnIndex = 0;
    /**
     * Read when a header cell is bound. When false, headers show no sort icon and get no sort
     * listeners; cells already bound keep what they had until they are bound again.
     */
    private boolean sortEnabled = true;
    private SortListListener sortListListener;
    // 1 = descending, 0 = ascending
    private int sortOrder = 1;
    private String stockProductVersion;
    private String tabType;
    private CommonBuildTopAdapter topFilterAdapter;
    private String channelCode;
    private String changeUrl;
    private String decorType = "";
    private String title;
    private String url;
    private String version = "";
    private View headerView = null;
    private ImageView titleIcon = null;
    private ImageView horizontalButton = null;
    private ImageView scrollLeftHint = null;
    private ImageView dataHelpIcon = null;
    private TipsDialog dataDescriptionDialog = null;
    private TextView titleText = null;
    private TextView emptyHintText = null;
    private TextView updateTimeText = null;
    private ReMeasureRecyclerView leftRecycler = null;
    private ReMeasureRecyclerView rightRecycler = null;
    private ReMeasureRecyclerView topFilterRecycler = null;
    private ScrollViewCustom scrollView = null;
    private ConstraintLayout rootLayout = null;
    private ConstraintLayout backgroundLayout = null;
    private ConstraintLayout bottomLayout = null;
    private ConstraintLayout emptyLayout = null;
    private TextView loadMoreText = null;
    private View dividerView = null;
    private HorizontalListener horizontalListener = null;
    /**
     * Header row as received, including its first cell, which goes to the left column.
     */
    private List<ManagementCityModel.TableDataBean> firstRowData = new ArrayList();
    /**
     * Data rows in display order. A local sort reorders this list, and the two flat lists are then
     * rebuilt from it.
     */
    private List<List<ManagementCityModel.TableDataBean>> otherRowsData = new ArrayList();
    /**
     * The two flat backing lists are cleared and refilled in place and the adapters notified.
     * Right cells are stored row after row, so the grid's span count folds them back into rows.
     */
    private ArrayList<ManagementCityModel.TableDataBean> leftColumnData = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> rightColumnData = new ArrayList<>();
    private ManagementCityListFragment self = this;
    /**
     * Visibility held for the update time and title until initViews binds them; 0 equals
     * View.VISIBLE.
     */
    private int pendingUpdateTimeVisibility = 0;
    /**
     * Org list read from the arguments in initViews and forwarded on drill-down.
     * Bundle.getStringArrayList returns null when the key is absent, so after newInstance's empty
     * Bundle this becomes null unless OrgArrayList was put in it.
     */
    private ArrayList<String> orgList = new ArrayList<>();

    /**
     * Receives the text and the code of a clicked cell.
     */
    public interface DeepListener {
        void deep(String str, String str2);
    }

    /**
     * Replaces the horizontal button's default action of opening the horizontal list screen.
     */
    public interface HorizontalListener {
        void onHorizontal();
    }

    /**
     * One interface serves both load-more triggers; each has its own listener field.
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    /**
     * Receives the header cell's code and a flag that is true for ascending, since sortByColumn
     * passes the negation of its descending flag. When this listener is set, nothing is sorted
     * locally.
     */
    public interface SortListListener {
        void sortList(String str, boolean z);
    }

    @Override
    public int getLayoutId() {
        return R.layout.management_city_list_fragment;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDecorType(String decorType) {
        this.decorType = decorType;
    }

    /**
     * Arguments are set to an empty Bundle, so initViews finds a bundle but no OrgArrayList in it
     * unless one is added before the views are set up.
     */
    public static ManagementCityListFragment newInstance() {
        ManagementCityListFragment fragment = new ManagementCityListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Binds the views and wires their listeners once the layout exists. The setters that touch
     * views without a null check depend on this having run. It ends by reading the org list from
     * the arguments.
     */
    @Override
    public void initViews(View view) {
        super.initViews(view);
        this.headerView = view.findViewById(R.id.header_view_2);
        this.titleIcon = (ImageView) view.findViewById(R.id.title_icon);
        this.titleText = (TextView) view.findViewById(R.id.title_text_8);
        this.dataHelpIcon = (ImageView) view.findViewById(R.id.back_icon);
        this.updateTimeText = (TextView) view.findViewById(R.id.update_time_view);
        // The fixed left column; the right recycler below sits inside the horizontally scrolling
        // view.
        this.leftRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.fixed_recycler_view);
        this.rightRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.recycler_view_content);
        this.topFilterRecycler = (ReMeasureRecyclerView) view.findViewById(R.id.top_filter_recycler);
        this.scrollView = (ScrollViewCustom) view.findViewById(R.id.scroll_view_3);
        this.rootLayout = (ConstraintLayout) view.findViewById(R.id.root_layout_5);
        this.backgroundLayout = (ConstraintLayout) view.findViewById(R.id.background_layout);
        this.footerImage = (ImageView) view.findViewById(R.id.footer_image);
        // Empty-state layout that setData shows when the table has no data row.
        this.emptyLayout = (ConstraintLayout) view.findViewById(R.id.header_layout_2);
        // One dialog is built per view setup and reused by every tips click.
        this.dataDescriptionDialog = new TipsDialog(this.mContext);
        this.scrollLeftHint = (ImageView) view.findViewById(R.id.scroll_left_hint);
        this.loadMoreContainer = view.findViewById(R.id.load_more_layout);
        this.dividerView = view.findViewById(R.id.divider_view_8);
        this.loadMoreText = (TextView) view.findViewById(R.id.load_more_text);
        this.bottomLayout = (ConstraintLayout) view.findViewById(R.id.content_layout_4);
        this.emptyHintText = (TextView) view.findViewById(R.id.tv_empty);
        this.imgLoadMoreLayout = (FrameLayout) view.findViewById(R.id.cl_load);
        // The two load-more triggers call separate listeners, so a caller can react differently to
        // each.
        this.imgLoadMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ManagementCityListFragment.this.onImgLoadMoreClick(view2);
            }
        });
        this.loadMoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                ManagementCityListFragment.this.onLoadMoreClick(view2);
            }
        });
        // Applies a visibility that ShowUpdateTime stored before the views existed; without such a
        // call this is 0, View.VISIBLE.
        this.updateTimeText.setVisibility(this.pendingUpdateTimeVisibility);
        this.titleText.setVisibility(this.pendingUpdateTimeVisibility);
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view2, MotionEvent motionEvent) {
                return ManagementCityListFragment.this.onScrollViewTouch(view2, motionEvent);
            }
        });
        // The left-scroll hint is hidden once the grid reaches its right edge and shown again at
        // the left edge or in the middle; a stop without an edge changes nothing.
        this.scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollStoped() {
            }

            @Override
            public void onScrollToRightEdge() {
                ManagementCityListFragment.this.scrollLeftHint.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToLeftEdge() {
                ManagementCityListFragment.this.scrollLeftHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToMiddle() {
                ManagementCityListFragment.this.scrollLeftHint.setVisibility(View.VISIBLE);
            }
        });
        // This click only reports tracking and performs no action of its own.
        this.headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.horizontalButton = (ImageView) view.findViewById(R.id.horizontal_button);
        // Uses the horizontal listener when one is set, otherwise opens the horizontal list screen
        // with the current configuration.
        this.horizontalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (ManagementCityListFragment.this.horizontalListener == null) {
                    ManagementCityListFragment.this.StartActivityManagementCityListHorizontalActivity();
                } else {
                    ManagementCityListFragment.this.horizontalListener.onHorizontal();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.orgList = bundle.getStringArrayList("OrgArrayList");
        }
    }

    /**
     * Calls imgLoadMoreListener when set and reports the click to tracking either way.
     */
    private void onImgLoadMoreClick(View v) {
        LoadMoreListener loadMoreListener = this.imgLoadMoreListener;
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Same as onImgLoadMoreClick, but for the load-more text and loadMoreListener.
     */
    private void onLoadMoreClick(View v) {
        LoadMoreListener loadMoreListener = this.loadMoreListener;
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private boolean onScrollViewTouch(View v, MotionEvent event) {
        // Returning false leaves the event to the scroll
        // view, so it still scrolls.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Move events start the scroll view's scroller task, which feeds the scroll stop
            // listener set in initViews.
            this.scrollView.startScrollerTask();
        }
        return false;
    }

    /**
     * Captures the fixed column and the scroll view, joins them side by side, tiles a watermark
     * over the result and saves it to the album. The captures happen first, so the saved image
     * shows the colours from before this call; afterwards the left list and every direct child of
     * the scroll view get one background colour.
     */
    public void savePic2Album() {
        Bitmap bitmapLeft = ViewHelper.shotRecyclerView(this.mContext, this.leftRecycler);
        Bitmap bitmapRight = ViewHelper.getBitmapByWView(this.scrollView);
        Bitmap bitmap = ViewHelper.addHorizontal2Bitmap(bitmapLeft, bitmapRight);
        Bitmap addBitmap = ViewHelper.compressImage(bitmap);
        // The watermark text is the agent name with a fixed prefix and space padding; it is
        // centred, rotated, shadowed and partly transparent, and tile mode repeats it over the
        // whole image.
        WatermarkText watermarkText = new WatermarkText("      超级ZO" + UserPreferences.getAgentName() + "     ").setPositionX(0.5d).setPositionY(0.5d).setTextColor(ContextCompat.getColor(getMvpContext(), R.color.survey_measure_kitchen_room_fragment_color)).setTextShadow(0.1f, 2.0f, 2.0f, ContextCompat.getColor(getMvpContext(), R.color.management_city_list_fragment_color)).setTextAlpha(60).setRotation(25.0d).setTextSize(12.0d);
        WatermarkBuilder listener = WatermarkBuilder.create(getMvpContext(), addBitmap).loadWatermarkText(watermarkText).setTileMode(true);
        // The image is compressed once before the watermark is drawn and once after.
        Bitmap out = ViewHelper.compressImage(listener.getWatermark().getOutputImage());
        ViewHelper.savePic(out, getMvpContext());
        this.leftRecycler.setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.reform_common_titles_color_4));
        for (int i = 0; i < this.scrollView.getChildCount(); i++) {
            this.scrollView.getChildAt(i).setBackgroundColor(ContextCompat.getColor(this.mContext, R.color.reform_common_titles_color_4));
        }
        ToastUtils2.showToast("截图以保存到相册");
    }

    /**
     * Passes the current configuration with isHorizontal forced to true and a fixed subtitle.
     * Unlike drill-down, it sends this fragment's own queryCode rather than a clicked cell's code.
     */
    public void StartActivityManagementCityListHorizontalActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("tabType", this.tabType);
        bundle.putString("cycleType", this.cycleType);
        bundle.putString("channelCode", this.channelCode);
        bundle.putString("url", this.url);
        bundle.putString("title", this.title);
        bundle.putString("subTitle", "团队详情");
        bundle.putString("queryCode", this.queryCode);
        bundle.putBoolean("isHorizontal", true);
        bundle.putString("stockProductVersion", this.stockProductVersion);
        bundle.putString("reasonList", this.reasonList);
        bundle.putString("minVacancyDay", this.minVacancyDay);
        bundle.putString("maxVacancyDay", this.maxVacancyDay);
        bundle.putString("changeUrl", this.changeUrl);
        bundle.putString("version", this.version);
        bundle.putString("decorType", this.decorType);
        ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity", bundle);
    }

    public void setSortEnable(boolean enable) {
        this.sortEnabled = enable;
    }

    /**
     * Shows the help icon and binds the dialog to this list only when the icon is bound and the
     * list is non-empty. A null or empty list leaves the icon's visibility and listener as they
     * were.
     */
    public void setTipsData(List<TipsModel> data) {
        ImageView imageView = this.dataHelpIcon;
        if (imageView != null && data != null && data.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            this.dataHelpIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ManagementCityListFragment.this.onDataHelpClick(data, view);
                }
            });
        }
    }

    /**
     * The dialog is shown before its data is set, and every click reuses the same dialog with a
     * fixed title.
     */
    private void onDataHelpClick(List data, View v) {
        this.dataDescriptionDialog.setTitle("数据说明");
        this.dataDescriptionDialog.show();
        this.dataDescriptionDialog.setData(data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setTransformUI() {
        View view = this.headerView;
        if (view != null) {
            // The header is hidden but keeps its space. The footer uses
            // View.GONE, which frees its space.
            view.setVisibility(View.INVISIBLE);
        }
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setTextSize(15.0f);
        }
        ImageView imageView = this.footerImage;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    public ImageView getIvFooter() {
        return this.footerImage;
    }

    /**
     * The first non-empty list creates the adapter and a three-column grid; later calls only swap
     * the list. A null or empty list changes nothing, including the recycler's visibility.
     */
    public void setTopData(List<CommonFilterModel> data) {
        if (data != null && data.size() != 0) {
            CommonBuildTopAdapter commonBuildTopAdapter = this.topFilterAdapter;
            if (commonBuildTopAdapter == null) {
                this.topFilterAdapter = new CommonBuildTopAdapter();
                this.topFilterAdapter.setNewInstance(data);
                this.topFilterRecycler.setLayoutManager(new GridLayoutManager(this.mContext, 3));
                this.topFilterRecycler.setAdapter(this.topFilterAdapter);
            } else {
                commonBuildTopAdapter.setList(data);
            }
            this.topFilterRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This appends a page of rows that has no header row: every row, including the first, is split
     * into left and right cells, and every row is added to otherRowsData so a sort keeps it. The
     * adapters are created only by setData, so this must come after it, and getTableData() must be
     * non-null.
     */
    public void addData(final ManagementCityModel data) {
        super.initDatas();
        this.otherRowsData.addAll(data.getTableData());
        for (int i = 0; i < data.getTableData().size(); i++) {
            for (int j = 0; j < data.getTableData().get(i).size(); j++) {
                if (j == 0) {
                    this.leftColumnData.add(data.getTableData().get(i).get(j));
                } else {
                    this.rightColumnData.add(data.getTableData().get(i).get(j));
                }
            }
        }
        // The grid keeps the span count that setData chose, so appended rows need the same cell
        // count as the first page for the right list to line up. A row of five cells, for example,
        // adds one cell on the left and four on the right, one full grid line when the span is
        // four.
        this.leftListAdapter.notifyDataSetChanged();
        this.rightListAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the whole table with the given model. The guard needs a table of at least two rows,
     * header and first data row, both non-null; otherwise it shows the empty state and returns,
     * leaving the flat lists and adapters as they were. The header is removed from the model's own
     * list, so passing the same model again would take its first data row as the header.
     */
    public void setData(final ManagementCityModel data) {
        super.initDatas();
        if (data != null) {
            // Title and update time are set even when the table then turns out to be empty.
            this.titleText.setText(data.getTitle());
            this.updateTimeText.setText(data.getUpdateTime());
        }
        // A header-only table has size 1, fails size() < 2 and goes to the empty state.
        if (data == null || data.getTableData() == null || data.getTableData().size() < 2 || data.getTableData().get(0) == null || data.getTableData().get(1) == null) {
            this.emptyLayout.setVisibility(View.VISIBLE);
            this.leftRecycler.setVisibility(View.GONE);
            this.scrollView.setVisibility(View.GONE);
            this.dividerView.setVisibility(View.GONE);
            this.scrollLeftHint.setVisibility(View.GONE);
            return;
        }
        this.leftRecycler.setVisibility(View.VISIBLE);
        this.scrollView.setVisibility(View.VISIBLE);
        // Four or fewer header cells, one fixed plus at most three scrollable, hide the
        // left-scroll hint; five or more show it.
        if (data.getTableData().get(0).size() <= 4) {
            this.scrollLeftHint.setVisibility(View.GONE);
        } else {
            this.scrollLeftHint.setVisibility(View.VISIBLE);
        }
        this.rootLayout.setVisibility(View.VISIBLE);
        this.emptyLayout.setVisibility(View.GONE);
        this.titleText.setText(data.getTitle());
        this.updateTimeText.setText(data.getUpdateTime());
        // Clearing first means a second setData replaces the earlier table rather than appending
        // to it.
        this.firstRowData.clear();
        this.otherRowsData.clear();
        this.leftColumnData.clear();
        this.rightColumnData.clear();
        // the first row is the header; the rest are data rows
        this.firstRowData.addAll(data.getTableData().get(0));
        // After this removal the later reads of getTableData() here see only data rows; the
        // caller's model loses its header row too.
        data.getTableData().remove(0);
        this.otherRowsData.addAll(data.getTableData());
        // first cell of each row goes to the fixed left column, the others to the scrollable grid
        for (int i = 0; i < this.firstRowData.size(); i++) {
            if (i == 0) {
                this.leftColumnData.add(this.firstRowData.get(i));
            } else {
                this.rightColumnData.add(this.firstRowData.get(i));
            }
        }
        for (int i2 = 0; i2 < this.otherRowsData.size(); i2++) {
            for (int j = 0; j < this.otherRowsData.get(i2).size(); j++) {
                if (j == 0) {
                    this.leftColumnData.add(this.otherRowsData.get(i2).get(j));
                } else {
                    this.rightColumnData.add(this.otherRowsData.get(i2).get(j));
                }
            }
        }
        // The left adapter binds cell 0 of every row, with position 0 being the header cell.
        this.leftListAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(this.mContext, R.layout.management_city_list_fragment_layout, this.leftColumnData) {
            @Override
            protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                bindRow(holder, item, position);
            }

            protected void bindRow(ViewHolder holder, final ManagementCityModel.TableDataBean item, int position) {
                // The left column hides the sort icon on each bind; 8 equals View.GONE.
                holder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                // Non-header positions set their background and text colour explicitly, because a
                // recycled holder may still carry the header's colours.
                if (position == 0) {
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.manager_tab_fragment_color));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                } else {
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, 17170445));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                }
                // Clickable cells get their own text colour and a drill-down listener; others have
                // the listener cleared so a recycled holder does not keep an earlier cell's
                // action.
                if (item.getIsCanClick() == 1) {
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                    holder.setOnClickListener(R.id.manager_tab_fragment_id, new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            onCellClick(item, view);
                        }
                    });
                } else {
                    holder.setOnClickListener(R.id.manager_tab_fragment_id, null);
                }
                holder.setText(R.id.tv_content, item.getText());
            }

            // Left-column drill-down. With a DeepListener it only passes the text and code;
            // otherwise it opens a screen with the stored configuration, the cell's code as
            // queryCode and its text as subtitle. Unlike the right column's handler it also passes
            // the search, cycle-type and title-icon flags, and it does not pass changeUrl.
            private void onCellClick(ManagementCityModel.TableDataBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                if (ManagementCityListFragment.this.deepListener != null) {
                    ManagementCityListFragment.this.deepListener.deep(item.getText(), item.getCode());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ManagementCityListFragment.this.url);
                    bundle.putString("productUrl", ManagementCityListFragment.this.productUrl);
                    bundle.putString("dishUrl", ManagementCityListFragment.this.dishUrl);
                    bundle.putString("queryCode", item.getCode());
                    bundle.putString("cycleType", ManagementCityListFragment.this.cycleType);
                    bundle.putString("tabType", ManagementCityListFragment.this.tabType);
                    bundle.putString("channelCode", ManagementCityListFragment.this.channelCode);
                    bundle.putString("title", ManagementCityListFragment.this.title);
                    bundle.putBoolean("isHideProductAndBuild", ManagementCityListFragment.this.isHideProductAndBuild);
                    bundle.putString("subTitle", item.getText());
                    bundle.putString("stockProductVersion", ManagementCityListFragment.this.stockProductVersion);
                    bundle.putString("reasonList", ManagementCityListFragment.this.reasonList);
                    bundle.putString("minVacancyDay", ManagementCityListFragment.this.minVacancyDay);
                    bundle.putString("maxVacancyDay", ManagementCityListFragment.this.maxVacancyDay);
                    bundle.putBoolean("isHome", false);
                    bundle.putBoolean("isHorizontal", ManagementCityListFragment.this.isHorizontal);
                    bundle.putBoolean("isComeFromClick", true);
                    bundle.putBoolean("isShowSearch", ManagementCityListFragment.this.isShowSearch);
                    bundle.putString("searchHint", ManagementCityListFragment.this.searchHint);
                    bundle.putBoolean("isShowCycleType", ManagementCityListFragment.this.isShowCycleType);
                    bundle.putBoolean("isShowNewTitleIcon", ManagementCityListFragment.this.isShowNewTitleIcon);
                    bundle.putStringArrayList("OrgArrayList", ManagementCityListFragment.this.orgList);
                    bundle.putString("version", ManagementCityListFragment.this.version);
                    bundle.putString("decorType", ManagementCityListFragment.this.decorType);
                    // Horizontal mode opens the horizontal list again for the chosen code;
                    // otherwise the team detail screen opens.
                    if (ManagementCityListFragment.this.isHorizontal) {
                        ActivityRouter.open(ManagementCityListFragment.this.getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity", bundle);
                    } else {
                        ActivityRouter.open(ManagementCityListFragment.this.getContext(), "zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity", bundle);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        this.leftRecycler.setAdapter(this.leftListAdapter);
        this.leftRecycler.setLayoutManager(new LinearLayoutManager(this.mContext));
        // Read after the header was removed, so this is the first data row: its cell count minus
        // the fixed cell gives the scrollable cells per row and the grid's span count. Rows of
        // five cells give 4, making right positions 0 to 3 the header cells.
        final int columnIndex = data.getTableData().get(0).size() - 1;
        this.rightListAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(this.mContext, R.layout.management_city_list_fragment_layout, this.rightColumnData) {
            @Override
            protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                bindRow(holder, item, position);
            }

            // Right positions below columnIndex are header cells and the rest are data cells.
            // Header position p maps to cell p + 1 of each row, because cell 0 is in the left
            // column.
            protected void bindRow(ViewHolder holder, final ManagementCityModel.TableDataBean item, final int position) {
                // positions before columnIndex belong to the header row
                if (position <= columnIndex - 1) {
                    // A sortable header shows the icon and sorts on a tap of either its text or
                    // its icon; with sorting disabled or a non-sortable column the icon is hidden
                    // (0 equals View.VISIBLE, 8 equals View.GONE).
                    if (1 == item.getIsCanSort() && ManagementCityListFragment.this.sortEnabled) {
                        holder.setVisible(R.id.manager_tab_fragment_id_2, 0);
                        holder.setOnClickListener(R.id.tv_content, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                onSortTextClick(position, view);
                            }
                        });
                        holder.setOnClickListener(R.id.manager_tab_fragment_id_2, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                onSortIconClick(position, view);
                            }
                        });
                    } else {
                        holder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                    }
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, R.color.manager_tab_fragment_color));
                    // A header flagged high gets the same fixed highlight colour as flagged data
                    // cells; otherwise it gets the header text colour.
                    if (item.getHigh() != null && item.getHigh().booleanValue()) {
                        holder.setTextColor(R.id.tv_content, -43239);
                    } else {
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                    }
                    // The current sort column's icon follows sortOrder: 0 and 1 each have their
                    // own drawable, and any other value falls back to the drawable every other
                    // column shows. A non-null isOrderType then overrides that choice, forcing the
                    // icon visible with the sortOrder 0 drawable for true and the sortOrder 1
                    // drawable for false.
                    if (ManagementCityListFragment.this.sortEnabled) {
                        if (ManagementCityListFragment.this.sortColumnIndex == position) {
                            if (ManagementCityListFragment.this.sortOrder == 0) {
                                holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable));
                            } else if (ManagementCityListFragment.this.sortOrder == 1) {
                                holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_3));
                            } else {
                                holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_2));
                            }
                        } else {
                            holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_2));
                        }
                        if (item.isOrderType() != null) {
                            holder.setVisible(R.id.manager_tab_fragment_id_2, 0);
                            if (item.isOrderType().booleanValue()) {
                                holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable));
                            } else {
                                holder.setImageDrawable(R.id.manager_tab_fragment_id_2, ContextCompat.getDrawable(mContext, R.drawable.manager_tab_fragment_drawable_3));
                            }
                        }
                    }
                } else {
                    // This resets what a header cell may have left on this recycled holder: the
                    // sort icon is hidden, the text's sort listener is removed and the background
                    // is replaced.
                    holder.setVisible(R.id.manager_tab_fragment_id_2, 8);
                    // The text view's clickability is cleared as well as its listener, so it stops
                    // taking touches as a sort header did.
                    holder.setOnClickListener(R.id.tv_content, null);
                    holder.getView(R.id.tv_content).setClickable(false);
                    holder.setBackgroundColor(R.id.manager_tab_fragment_id, ContextCompat.getColor(mContext, 17170445));
                    if (item.getHigh() != null && item.getHigh().booleanValue()) {
                        holder.setTextColor(R.id.tv_content, -43239);
                    } else {
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.renew_gain_level_detail_activity_color));
                    }
                    // Data cells follow the same click rule as the left column, but the listener
                    // goes to this adapter's own drill-down handler.
                    if (item.getIsCanClick() == 1) {
                        holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.clue_detail_activity_color_2));
                        holder.setOnClickListener(R.id.manager_tab_fragment_id, new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                onCellClick(item, view);
                            }
                        });
                    } else {
                        holder.setOnClickListener(R.id.manager_tab_fragment_id, null);
                    }
                }
                holder.setText(R.id.tv_content, item.getText());
            }

            // Tapping the current sort column flips sortOrder and sorts in the new direction;
            // tapping another column starts it descending with sortOrder 1. From column 2
            // descending, a second tap on 2 sorts ascending, and a tap on 3 then sorts 3
            // descending. The position is stored after sorting, and sortByColumn gets position +
            // 1.
            private void onSortTextClick(int position, View v) {
                VdsAgent.lambdaOnClick(v);
                if (ManagementCityListFragment.this.sortColumnIndex == position) {
                    if (ManagementCityListFragment.this.sortOrder == 0) {
                        ManagementCityListFragment.this.sortOrder = 1;
                    } else {
                        ManagementCityListFragment.this.sortOrder = 0;
                    }
                    if (ManagementCityListFragment.this.sortOrder == 1) {
                        ManagementCityListFragment.this.sortByColumn(position + 1, true);
                    } else {
                        ManagementCityListFragment.this.sortByColumn(position + 1, false);
                    }
                } else {
                    ManagementCityListFragment.this.sortOrder = 1;
                    ManagementCityListFragment.this.sortByColumn(position + 1, true);
                }
                ManagementCityListFragment.this.sortColumnIndex = position;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Same logic as onSortTextClick, bound to the sort icon, so the text and icon share
            // one sort state.
            private void onSortIconClick(int position, View v) {
                VdsAgent.lambdaOnClick(v);
                if (ManagementCityListFragment.this.sortColumnIndex == position) {
                    if (ManagementCityListFragment.this.sortOrder == 0) {
                        ManagementCityListFragment.this.sortOrder = 1;
                    } else {
                        ManagementCityListFragment.this.sortOrder = 0;
                    }
                    if (ManagementCityListFragment.this.sortOrder == 1) {
                        ManagementCityListFragment.this.sortByColumn(position + 1, true);
                    } else {
                        ManagementCityListFragment.this.sortByColumn(position + 1, false);
                    }
                } else {
                    ManagementCityListFragment.this.sortOrder = 1;
                    ManagementCityListFragment.this.sortByColumn(position + 1, true);
                }
                ManagementCityListFragment.this.sortColumnIndex = position;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

            // Right-column drill-down; same flow as the left column's handler, but it adds
            // changeUrl and leaves out the search, cycle-type and title-icon flags.
            private void onCellClick(final ManagementCityModel.TableDataBean item, View v) {
                VdsAgent.lambdaOnClick(v);
                if (ManagementCityListFragment.this.deepListener != null) {
                    ManagementCityListFragment.this.deepListener.deep(item.getText(), item.getCode());
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", ManagementCityListFragment.this.url);
                    bundle.putString("changeUrl", ManagementCityListFragment.this.changeUrl);
                    bundle.putString("productUrl", ManagementCityListFragment.this.productUrl);
                    bundle.putString("dishUrl", ManagementCityListFragment.this.dishUrl);
                    bundle.putString("queryCode", item.getCode());
                    bundle.putString("cycleType", ManagementCityListFragment.this.cycleType);
                    bundle.putString("tabType", ManagementCityListFragment.this.tabType);
                    bundle.putString("channelCode", ManagementCityListFragment.this.channelCode);
                    bundle.putString("title", ManagementCityListFragment.this.title);
                    bundle.putBoolean("isHideProductAndBuild", ManagementCityListFragment.this.isHideProductAndBuild);
                    bundle.putString("subTitle", item.getText());
                    bundle.putString("stockProductVersion", ManagementCityListFragment.this.stockProductVersion);
                    bundle.putString("reasonList", ManagementCityListFragment.this.reasonList);
                    bundle.putString("minVacancyDay", ManagementCityListFragment.this.minVacancyDay);
                    bundle.putString("maxVacancyDay", ManagementCityListFragment.this.maxVacancyDay);
                    bundle.putBoolean("isHome", false);
                    bundle.putBoolean("isHorizontal", ManagementCityListFragment.this.isHorizontal);
                    bundle.putBoolean("isComeFromClick", true);
                    bundle.putStringArrayList("OrgArrayList", ManagementCityListFragment.this.orgList);
                    bundle.putString("version", ManagementCityListFragment.this.version);
                    bundle.putString("decorType", ManagementCityListFragment.this.decorType);
                    if (ManagementCityListFragment.this.isHorizontal) {
                        ActivityRouter.open(ManagementCityListFragment.this.getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity", bundle);
                    } else {
                        ActivityRouter.open(ManagementCityListFragment.this.getContext(), "zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity", bundle);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        // Rows need at least two cells, since a span count below 1 is rejected by
        // GridLayoutManager.
        this.rightRecycler.setAdapter(this.rightListAdapter);
        this.rightRecycler.setLayoutManager(new GridLayoutManager(this.mContext, columnIndex));
    }

    /**
     * Tiles a watermark with the agent name over a single-colour bitmap as wide as the screen and
     * as tall as the background layout, and sets it as that layout's background. It runs in a
     * global layout listener because the layout's measured height is 0 before layout, and
     * Bitmap.createBitmap rejects a height of 0.
     */
    public void changeBackground() {
        WatermarkText watermarkText = new WatermarkText("        超级ZO" + UserPreferences.getAgentName() + "                      .").setPositionX(0.5d).setPositionY(2.0d).setTextColor(ContextCompat.getColor(getMvpContext(), R.color.survey_measure_kitchen_room_fragment_color)).setTextShadow(0.1f, 2.0f, 0.0f, ContextCompat.getColor(getMvpContext(), R.color.management_city_list_fragment_color)).setTextAlpha(60).setRotation(-15.0d).setTextSize(15.0d);
        this.backgroundLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Bitmap addBitmap = ViewHelper.compressImage(WatermarkBuilder.create(ManagementCityListFragment.this.getMvpContext(), ManagementCityListFragment.this.getBitmapByView(ManagementCityListFragment.this.backgroundLayout)).loadWatermarkText(watermarkText).setTileMode(true).getWatermark().getOutputImage());
                ManagementCityListFragment.this.backgroundLayout.setBackground(new BitmapDrawable(ManagementCityListFragment.this.mContext.getResources(), addBitmap));
            }
        });
    }

    /**
     * Does not draw the view: it returns a bitmap as wide as the default display and as tall as
     * the view's measured height, filled with one colour. getActivity() must return non-null, so
     * the fragment has to be attached.
     */
    public Bitmap getBitmapByView(View view) {
        FragmentActivity activity = getActivity();
        getMvpContext();
        WindowManager wm2 = (WindowManager) activity.getSystemService("window");
        int width = wm2.getDefaultDisplay().getWidth();
        int height = view.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(ContextCompat.getColor(this.mContext, R.color.paopan_home_activity_color));
        return bitmap;
    }

    /**
     * columnIndex indexes firstRowData and each row, so 0 would be the fixed column. With a
     * SortListListener the request goes out with the header's code and the ascending flag and
     * nothing is reordered here; otherwise the data rows are sorted in place and both flat lists
     * are rebuilt with the header first, so the header keeps its place.
     */
    private void sortByColumn(final int columnIndex, boolean isDown) {
        SortListListener sortListListener = this.sortListListener;
        if (sortListListener != null) {
            sortListListener.sortList(this.firstRowData.get(columnIndex).getCode(), !isDown);
            return;
        }
        // Collections.sort is stable, so rows that compare equal, such as two non-numeric cells,
        // keep their relative order.
        if (isDown) {
            Collections.sort(this.otherRowsData, (list, list1) -> compareDescending(columnIndex, list, list1));
        } else {
            Collections.sort(this.otherRowsData, (list, list1) -> compareAscending(columnIndex, list, list1));
        }
        // The flat lists are rebuilt from scratch because each sorted row's cells must move
        // together in both columns.
        this.leftColumnData.clear();
        this.rightColumnData.clear();
        for (int i = 0; i < this.firstRowData.size(); i++) {
            if (i == 0) {
                this.leftColumnData.add(this.firstRowData.get(i));
            } else {
                this.rightColumnData.add(this.firstRowData.get(i));
            }
        }
        for (int i2 = 0; i2 < this.otherRowsData.size(); i2++) {
            for (int j = 0; j < this.otherRowsData.get(i2).size(); j++) {
                if (j == 0) {
                    this.leftColumnData.add(this.otherRowsData.get(i2).get(j));
                } else {
                    this.rightColumnData.add(this.otherRowsData.get(i2).get(j));
                }
            }
        }
        CommonAdapter commonAdapter = this.rightListAdapter;
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        }
        CommonAdapter commonAdapter2 = this.leftListAdapter;
        if (commonAdapter2 != null) {
            commonAdapter2.notifyDataSetChanged();
        }
    }

    // "-" sorts last; percent signs are ignored
    private static int compareDescending(int columnIndex, List o1, List o2) {
        // Arguments are swapped so larger values come first, and "-" becomes Integer.MIN_VALUE.
        // For "12%" against "8" the parsed values are 12.0 and 8.0, so the 12% row sorts first;
        // "-" against "3" puts "-" after.
        try {
            String replace = ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText().contains("%") ? ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText().replace("%", "") : ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText();
            String replace2 = ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText().contains("%") ? ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText().replace("%", "") : ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText();
            return Double.valueOf("-".equals(replace2) ? String.valueOf(Integer.MIN_VALUE) : replace2).compareTo(Double.valueOf("-".equals(replace) ? String.valueOf(Integer.MIN_VALUE) : replace));
        } catch (NumberFormatException | NullPointerException e) {
            // Rows whose text does not parse as a number go after the numeric ones and compare
            // equal among themselves.
            return Boolean.compare(isNumericCell(o2, columnIndex), isNumericCell(o1, columnIndex));
        }
    }

    // "-" sorts last; percent signs are ignored
    private static int compareAscending(int columnIndex, List o1, List o2) {
        try {
            String replace = ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText().contains("%") ? ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText().replace("%", "") : ((ManagementCityModel.TableDataBean) o1.get(columnIndex)).getText();
            String replace2 = ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText().contains("%") ? ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText().replace("%", "") : ((ManagementCityModel.TableDataBean) o2.get(columnIndex)).getText();
            // Natural order, with "-" becoming Integer.MAX_VALUE: "8" sorts before "12%", and "-"
            // after both.
            return Double.valueOf("-".equals(replace) ? String.valueOf(Integer.MAX_VALUE) : replace).compareTo(Double.valueOf("-".equals(replace2) ? String.valueOf(Integer.MAX_VALUE) : replace2));
        } catch (NumberFormatException | NullPointerException e) {
            // Same fallback as in compareDescending: in both directions numeric cells come first
            // and cells that do not parse follow them.
            return Boolean.compare(isNumericCell(o2, columnIndex), isNumericCell(o1, columnIndex));
        }
    }

    /**
     * Parses the way the comparators do: percent signs are dropped and "-" counts as numeric, so a
     * "-" row stays with the numeric rows ahead of rows whose text does not parse. A null text
     * counts as non-numeric. The row must still have a cell at columnIndex.
     */
    private static boolean isNumericCell(List row, int columnIndex) {
        String text = ((ManagementCityModel.TableDataBean) row.get(columnIndex)).getText();
        if (text == null) {
            return false;
        }
        text = text.replace("%", "");
        if ("-".equals(text)) {
            return true;
        }
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setmTabType(String tabType) {
        this.tabType = tabType;
    }

    public void setmCycleType(String cycleType) {
        this.cycleType = cycleType;
    }

    public void setmChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setmTitle(String title) {
        this.title = title;
    }

    public void setmQueryCode(String queryCode) {
        this.queryCode = queryCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Sets the visible title text, and does nothing before initViews has bound it.
     */
    public void setModuleName(String moduleName) {
        TextView textView = this.titleText;
        if (textView != null) {
            textView.setText(moduleName);
        }
    }

    /**
     * Stores the navigation configuration. It needs initViews first, because it shows the
     * horizontal button, or hides it in horizontal mode.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String title, boolean horizontal) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        this.isHorizontal = horizontal;
        if (this.isHorizontal) {
            this.horizontalButton.setVisibility(View.GONE);
        } else {
            this.horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also stores the search, cycle-type and title-icon flags that the left column's drill-down
     * forwards, and sets the title icon through setTitleVisible.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String title, boolean horizontal, boolean showSearch, boolean showCycleType, String searchHint, boolean showTitle, boolean showNewTitleIcon) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        setShowSearch(showSearch);
        setShowCycleType(showCycleType);
        setShowNewTitleIcon(showNewTitleIcon);
        setSearchHint(searchHint);
        this.isHorizontal = horizontal;
        setTitleVisible(showTitle);
        if (this.isHorizontal) {
            this.horizontalButton.setVisibility(View.GONE);
        } else {
            this.horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    public void setShowNewTitleIcon(boolean showNewTitleIcon) {
        this.isShowNewTitleIcon = showNewTitleIcon;
    }

    private void setSearchHint(String searchHint) {
        this.searchHint = searchHint;
    }

    private void setShowCycleType(boolean showCycleType) {
        this.isShowCycleType = showCycleType;
    }

    private void setShowSearch(boolean showSearch) {
        this.isShowSearch = showSearch;
    }

    /**
     * Adds the stock product version, vacancy day range and reason list that navigation forwards.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String title, boolean horizontal, String stockProductVersion, String minVacancyDay, String maxVacancyDay, String reasonList) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        setmProduct(stockProductVersion);
        setmMinValue(minVacancyDay);
        setmMaxValue(maxVacancyDay);
        setmReasonList(reasonList);
        this.isHorizontal = horizontal;
        if (this.isHorizontal) {
            this.horizontalButton.setVisibility(View.GONE);
        } else {
            this.horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Titles the screen with moduleName plus a detail suffix, or a fixed fallback when moduleName
     * is null or empty, and stores the queryCode the horizontal screen receives.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String moduleName, String title, String queryCode, boolean horizontal) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        this.isHorizontal = horizontal;
        setModuleName(!TextUtils.isEmpty(moduleName) ? moduleName + "详情" : "团队详情");
        setmQueryCode(queryCode);
        if (this.isHorizontal) {
            this.horizontalButton.setVisibility(View.GONE);
        } else {
            this.horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Combines the moduleName and queryCode handling with the stock, reason and vacancy fields.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String moduleName, String title, String queryCode, boolean horizontal, String stockProductVersion, String reasonList, String minVacancyDay, String maxVacancyDay) {
        setmTabType(tabType);
        setmCycleType(cycleType);
        setmChannelCode(channelCode);
        setUrl(url);
        setmTitle(title);
        setmProduct(stockProductVersion);
        setmMinValue(minVacancyDay);
        setmMaxValue(maxVacancyDay);
        setmReasonList(reasonList);
        this.isHorizontal = horizontal;
        setModuleName(!TextUtils.isEmpty(moduleName) ? moduleName + "详情" : "团队详情");
        setmQueryCode(queryCode);
        if (this.isHorizontal) {
            this.horizontalButton.setVisibility(View.GONE);
        } else {
            this.horizontalButton.setVisibility(View.VISIBLE);
        }
    }

    public void setmProduct(String stockProductVersion) {
        this.stockProductVersion = stockProductVersion;
    }

    public void setmMaxValue(String maxVacancyDay) {
        this.maxVacancyDay = maxVacancyDay;
    }

    public void setmMinValue(String minVacancyDay) {
        this.minVacancyDay = minVacancyDay;
    }

    public void setmReasonList(String reasonList) {
        this.reasonList = reasonList;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public void setDishUrl(String dishUrl) {
        this.dishUrl = dishUrl;
    }

    public void setIsHide(boolean isHide) {
        this.isHideProductAndBuild = isHide;
    }

    public void setIvTitleVisible(boolean visible) {
        ImageView imageView = this.titleIcon;
        if (imageView != null) {
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Like setIvTitleVisible, this toggles the title icon, but it acts only when the header view
     * is bound as well.
     */
    public void setTitleVisible(boolean visible) {
        ImageView imageView = this.titleIcon;
        if (imageView != null && this.headerView != null) {
            imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The flag is inverted: true hides the bottom layout and false shows it.
     */
    public void setVisiable(boolean visiable) {
        this.bottomLayout.setVisibility(visiable ? View.GONE : View.VISIBLE);
    }

    public void hideHorizontal() {
        this.horizontalButton.setVisibility(View.GONE);
    }

    public void setOnHorizontalListener(HorizontalListener listener) {
        this.horizontalListener = listener;
    }

    public void setmDeepListener(DeepListener deepListener) {
        this.deepListener = deepListener;
    }

    public void setmSortListListener(SortListListener sortListListener) {
        this.sortListListener = sortListListener;
    }

    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setImgLoadMoreListener(LoadMoreListener imgLoadMoreListener) {
        this.imgLoadMoreListener = imgLoadMoreListener;
    }

    /**
     * Both load-more triggers share one container, so hiding either one hides the container too:
     * setCanLoadMore(false) after setImgCanLoadMore(true) also hides the image trigger's parent.
     */
    public void setCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            this.loadMoreContainer.setVisibility(View.VISIBLE);
            this.loadMoreText.setVisibility(View.VISIBLE);
            return;
        }
        this.loadMoreContainer.setVisibility(View.GONE);
        this.loadMoreText.setVisibility(View.GONE);
    }

    public void setLoadMoreText(String loadMoreText) {
        this.loadMoreText.setText(loadMoreText);
    }

    public void setImgCanLoadMore(boolean canLoadMore) {
        if (canLoadMore) {
            this.loadMoreContainer.setVisibility(View.VISIBLE);
            this.imgLoadMoreLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.loadMoreContainer.setVisibility(View.GONE);
        this.imgLoadMoreLayout.setVisibility(View.GONE);
    }

    /**
     * Before initViews it only stores the value, which initViews applies later; afterwards it sets
     * the update time and the title to the same visibility.
     */
    public void ShowUpdateTime(int visibility) {
        TextView textView = this.updateTimeText;
        if (textView != null) {
            textView.setVisibility(visibility);
            this.titleText.setVisibility(visibility);
            return;
        }
        this.pendingUpdateTimeVisibility = visibility;
    }

    /**
     * Takes a resource id, not a colour value, because it goes to setBackgroundResource.
     */
    public void setContainerParentBg(int color) {
        this.rootLayout.setBackgroundResource(color);
    }

    public void setNoBackground() {
        this.rootLayout.setBackground(null);
    }

    public void setEmptyHint(String emptyHint) {
        this.emptyHintText.setText(emptyHint);
    }

    public void setChangeUrl(String changeUrl) {
        this.changeUrl = changeUrl;
    }

    public void setIsToast(boolean isToast) {
        this.isToast = isToast;
    }
}
