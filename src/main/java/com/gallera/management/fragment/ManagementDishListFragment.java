/*
 * Shows a two-part table. setData splits the response's tableData into a header row and data rows.
 * Each row's first cell goes into a one-column list in rvTable, and every other cell goes into a
 * grid in rvSort inside a horizontally scrolling view. Sortable header cells keep sortColumn and
 * sortOrder and pass the chosen column's code to a host-supplied SortListener; the fragment itself
 * never reorders rows. Cells with a known jumpRoute open detail screens through ActivityRouter.
 * The stored query parameters travel as Bundle extras when the city-list icon opens a full-screen
 * list.
 */
package com.gallera.management.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.model.TipsModel;
import com.gallera.commonlib.ui.ScrollViewCustom;
import com.gallera.commonlib.ui.dialog.TipsDialog;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.model.ManagementCityModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * The host drives the fragment. initViews binds the views, then setFragmentData, setTipsData and
 * setData fill them. Listeners registered through the setters receive sort and load-more requests.
 */
public class ManagementDishListFragment extends GodFragment {

    private RecyclerView rvTable;
    private RecyclerView rvSort;
    private ImageView ivFooter;
    private TextView tvTitle;
    private View placeholderView;
    private TextView tvUpdateTime;
    private ImageView ivInfo;
    private ScrollViewCustom scrollView;
    private ConstraintLayout layoutContent;
    private ConstraintLayout layoutEmpty;
    private TipsDialog dataDialog;
    private ImageView ivScrollHint;
    private View loadMoreLayout;
    private TextView tvLoadMore;
    private ImageView ivCityList;
    /**
     * This field and the other query parameters down to decorType are read only when building the
     * Bundle in StartActivityManagementCityListHorizontalActivity; nothing else here uses them.
     */
    private String tabType;
    private String channelCode;
    private String cycleType;
    private String url;
    private String title;
    private String queryCode;
    private String reasonList;
    private String minVacancyDay;
    private String maxVacancyDay;
    private String productVersion;
    private CommonAdapter dishAdapter;
    private CommonAdapter secondaryAdapter;
    private SortListener sortListener;
    private String version = "";
    private String decorType = "";
    public void setVersion(String v) {
        version = v;
    }
    public void setDecorType(String decorType) {
        this.decorType = decorType;
    }

    /**
     * The first argument is the header cell's code. sortByColumn passes the negation of its own
     * isAsc as the flag, so any actual reordering and reload happens in the implementer.
     */
    public interface SortListener {
        void sortList(String sortName, boolean isAsc);
    }

    public void setmSortListListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }
    private boolean horizontal = false;
    private View footerView;
    /**
     * This is an index within the scrolling header, where 0 is the first column after the left
     * column; sortByColumn adds 1 to reach the matching cell of firstRowItems. It starts at 0 with
     * sortOrder 1, so before any click the first scrolling column draws the up icon.
     */
    private int sortColumn = 0;// 当前排序的列索引
    /**
     * Clicks only ever set 0 or 1. For the current column, 1 draws svg_sort_up and 0 draws
     * svg_sort_none; any other value would fall through to svg_sort_down.
     */
    private int sortOrder = 1;// 当前排序的类型
    /**
     * firstRowItems holds the header row as received and rowLists the data rows. leftColumnItems
     * and restItems are the flattened cell lists the two adapters show, and each setData call
     * rebuilds all four. The adapters wrap these same list instances.
     */
    private List<ManagementCityModel.TableDataBean> firstRowItems = new ArrayList<>();
    private List<List<ManagementCityModel.TableDataBean>> rowLists = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> leftColumnItems = new ArrayList<>();
    private ArrayList<ManagementCityModel.TableDataBean> restItems = new ArrayList<>();
    /**
     * When false, header clicks change no sort state and call no listener, but sortable cells
     * still draw their sort icons.
     */
    private boolean sortEnabled = true;

    private boolean loadingFlag = false;
    private LoadMoreListener loadMoreListener;
    /**
     * Called only from the tvLoadMore click; setCanLoadMore decides whether that button is shown
     * at all.
     */
    public interface LoadMoreListener {
        void loadMore();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        placeholderView = view.findViewById(R.id.management_v_placeholder);
        tvTitle = view.findViewById(R.id.management_tv_title);
        ivInfo = view.findViewById(R.id.management_iv_info);
        tvUpdateTime = view.findViewById(R.id.management_tv_update_time);
        rvTable = view.findViewById(R.id.management_rv_table);
        rvSort = view.findViewById(R.id.management_rv_sort);
        scrollView = view.findViewById(R.id.management_table_scrollview);
        layoutContent = view.findViewById(R.id.management_layout_content);
        ivFooter = view.findViewById(R.id.management_iv_footer);
        layoutEmpty = view.findViewById(R.id.management_layout_empty);
        // A single dialog is created here and reused by every tap on the info icon.
        dataDialog = new TipsDialog(mContext);
        ivScrollHint = view.findViewById(R.id.management_iv_scroll_hint);
        loadMoreLayout = view.findViewById(R.id.layout_load_more);
        tvLoadMore = view.findViewById(R.id.tv_load_more);
        footerView = view.findViewById(R.id.management_v_divider);

        tvLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VdsAgent and SensorsDataAutoTrackHelper calls report the click to the
                // GrowingIO and Sensors Data analytics SDKs; the same pair wraps every click
                // handler in this class.
                VdsAgent.onClick(this, v);
                if (loadMoreListener != null) {
                    loadMoreListener.loadMore();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        // The hint arrow shows at the left edge and in the middle and hides only at the right
        // edge. So a scroll brings it back even when setData hid it for a narrow table.
        scrollView.setOnScrollStopListner(new ScrollViewCustom.ScrollStopListener() {
            @Override
            public void onScrollToLeftEdge() {
                ivScrollHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollToRightEdge() {
                ivScrollHint.setVisibility(View.GONE);
            }

            @Override
            public void onScrollToMiddle() {
                ivScrollHint.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollStoped() {
            }
        });
        ivCityList = view.findViewById(R.id.management_iv_city_list);
        ivCityList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Always takes the horizontal route, with an empty subtitle.
                StartActivityManagementCityListHorizontalActivity(true, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private boolean onScrollTouch(View v, MotionEvent event) {
        //手指移动时，开启滑动监听
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            scrollView.startScrollerTask();
        }
        // Returning false leaves the event unconsumed, so ScrollViewCustom still scrolls normally
        // after startScrollerTask is called on each move.
        return false;
    }

    /**
     * Both routes receive the same fifteen extras, and isCanLoadMore is always true. The other
     * branch adds isHideProductAndBuild and opens the team detail route instead. Within this class
     * only the horizontal path is taken, from the ivCityList click.
     */
    public void StartActivityManagementCityListHorizontalActivity(boolean isHorizontal, String tableTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("tabType", tabType);
        bundle.putString("cycleType", cycleType);
        bundle.putString("channelCode", channelCode);
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putString("subTitle", tableTitle);
        bundle.putString("queryCode", queryCode);
        bundle.putBoolean("isHorizontal", isHorizontal);
        bundle.putBoolean("isCanLoadMore", true);
        bundle.putString("stockProductVersion", productVersion);
        bundle.putString("reasonList", reasonList);
        bundle.putString("minVacancyDay", minVacancyDay);
        bundle.putString("maxVacancyDay", maxVacancyDay);
        bundle.putString("version", version);
        bundle.putString("decorType", decorType);
        if (isHorizontal) {
            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeepermanagement/ManagementCityListHorizontalActivity", bundle);
        } else {
            bundle.putBoolean("isHideProductAndBuild", true);
            ActivityRouter.open(getMvpContext(), "zaldevexCustomer://housekeeperworkorder/ManagementTeamDetailActivity", bundle);
        }
    }

    public void setSortEnable(boolean enable) {
        this.sortEnabled = enable;
    }

    /**
     * Does nothing before initViews has bound ivInfo. The list is captured by the listener and
     * shown on each later tap, so a new call replaces it.
     */
    public void setTipsData(List<TipsModel> tipsList) {
        if (ivInfo != null) {
            ivInfo.setOnClickListener(v -> showDataDescription(tipsList, v));
        }
    }

    /**
     * The title is reset on every tap, and the dialog is shown before it receives the data.
     */
    private void showDataDescription(List tipsList, View v) {
        dataDialog.setTitle("数据说明");
        dataDialog.show();
        dataDialog.setData(tipsList);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each view is null-checked, so a call before initViews changes nothing. The size 15 is in sp,
     * because TextView.setTextSize(float) uses scaled pixels.
     */
    public void setTransformUI() {
        if (placeholderView != null) {
            placeholderView.setVisibility(View.INVISIBLE);
        }
        if (tvTitle != null) {
            tvTitle.setTextSize(15);
        }
        if (ivFooter != null) {
            ivFooter.setVisibility(View.GONE);
        }
    }


    public ImageView getIvFooter() {
        return ivFooter;
    }

    /**
     * The table needs at least two non-null rows: a header and one data row. The header is removed
     * from the response's own tableData list, so the caller's model loses its first row. Passing
     * the same object again would treat the first data row as the header.
     */
    public void setData(ManagementCityModel response) {
        super.initDatas();
        if (response != null) {
            tvTitle.setText(response.getTitle());
            tvUpdateTime.setText(response.getUpdateTime());
        }
        if (response != null && response.getTableData() != null
                && response.getTableData().size() >= 2
                && response.getTableData().get(0) != null
                && response.getTableData().get(1) != null) {
            rvTable.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // Example: a header of 4 cells gives one fixed column and 3 scrolling ones, so no hint
            // is shown; 5 or more cells show it.
            if (response.getTableData().get(0).size() <= 4) {
                ivScrollHint.setVisibility(View.GONE);
            } else {
                ivScrollHint.setVisibility(View.VISIBLE);
            }
            layoutContent.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
            tvTitle.setText(response.getTitle());
            tvUpdateTime.setText(response.getUpdateTime());
            // All four lists are cleared before refilling, because the adapters built below wrap
            // these exact instances.
            firstRowItems.clear();
            rowLists.clear();
            leftColumnItems.clear();
            restItems.clear();
            firstRowItems.addAll(response.getTableData().get(0));
            response.getTableData().remove(0);
            rowLists.addAll(response.getTableData());
            // Example: header [Name, A, B] with rows [[x,1,2],[y,3,4]] gives leftColumnItems
            // [Name, x, y] and restItems [A, B, 1, 2, 3, 4]. Cells are appended in order, so a row
            // with a different cell count shifts every later cell in the grid.
            for (int i = 0; i < firstRowItems.size(); i++) {
                if (i == 0) {
                    leftColumnItems.add(firstRowItems.get(i));
                } else {
                    restItems.add(firstRowItems.get(i));
                }
            }
            for (int i = 0; i < rowLists.size(); i++) {
                for (int j = 0; j < rowLists.get(i).size(); j++) {
                    if (j == 0) {
                        leftColumnItems.add(rowLists.get(i).get(j));
                    } else {
                        restItems.add(rowLists.get(i).get(j));
                    }
                }
            }
            // In the left column, position 0 is the header cell and gets the grey header style;
            // every other position is a data row's first cell. The sort icon is always hidden in
            // this adapter.
            dishAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(mContext, R.layout.item_text, leftColumnItems) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    bindRow(holder, item, position);
                }

                protected void bindRow(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    holder.setVisible(R.id.management_iv_sort, View.GONE);
                    if (position == 0) {
                        holder.setBackgroundColor(R.id.management_layout_item, ContextCompat.getColor(mContext, R.color.bg_white_f5f6f7));
                        holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.txt_black_444444));
                    } else {
                        holder.setBackgroundColor(R.id.management_layout_item, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.txt_black_666666));
                    }
                    // Only the two jumpRoute values below turn a cell blue and give it a click
                    // handler. Any other non-empty value sets neither colour nor listener here,
                    // and an empty route clears the listener.
                    if (!HousekeeperUtils.isEmpty(item.getJumpRoute())) {
                        if ("performanceResblock".equals(item.getJumpRoute())) {
                            holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.root_blue));
                            holder.setOnClickListener(R.id.management_layout_item, v -> openBuildDetail(item, v));
                        } else if ("performanceResblockList".equals(item.getJumpRoute())) {
                            holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.root_blue));
                            holder.setOnClickListener(R.id.management_layout_item, v -> openBuildAchDetail(item, v));
                        }
                    } else {
                        holder.setOnClickListener(R.id.management_layout_item, null);
                    }
                    holder.setText(R.id.management_tv_sort, item.getText());
                }

                // Opens the BuildDetailActivity route with the cell code passed as loupanId.
                private void openBuildDetail(ManagementCityModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("loupanId", item.getCode());
                    ActivityRouter.open(ManagementDishListFragment.this.getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // Opens the BuildAchDetailActivity route with the cell's code and text passed as
                // levelCode and levelName.
                private void openBuildAchDetail(ManagementCityModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("levelCode", item.getCode());
                    bundle.putString("levelName", item.getText());
                    ActivityRouter.open(ManagementDishListFragment.this.getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            rvTable.setAdapter(dishAdapter);
            rvTable.setLayoutManager(new LinearLayoutManager(mContext));
            // This is read after the header was removed, so get(0) is now the first data row; its
            // cell count minus the left cell gives the grid span. Example: rows of 3 cells give a
            // span of 2. Then restItems positions 0 and 1 are header cells, and each following
            // pair is one data row.
            int columnNumber = response.getTableData().get(0).size() - 1;
            secondaryAdapter = new CommonAdapter<ManagementCityModel.TableDataBean>(mContext, R.layout.item_text, restItems) {
                @Override
                protected void convert(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    bindSortRow(holder, item, position);
                }

                protected void bindSortRow(ViewHolder holder, ManagementCityModel.TableDataBean item, int position) {
                    // Positions 0 through columnNumber - 1 are the header cells of the grid; all
                    // later positions are body cells.
                    if (position <= columnNumber - 1) {
                        // A header cell is sortable only when the flag is exactly 1. Its text and
                        // its icon then both trigger the same toggle.
                        if (1 == item.getIsCanSort()) {
                            holder.setVisible(R.id.management_iv_sort, View.VISIBLE);
                            holder.setOnClickListener(R.id.management_tv_sort, v -> onSortTextClick(position, v));
                            holder.setOnClickListener(R.id.management_iv_sort, v -> onSortIconClick(position, v));
                        } else {
                            holder.setVisible(R.id.management_iv_sort, View.GONE);
                        }
                        holder.setBackgroundColor(R.id.management_layout_item, ContextCompat.getColor(mContext, R.color.bg_white_f5f6f7));
                        holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.txt_black_444444));
                        // Columns other than the current sort column always show the down icon.
                        if (sortColumn == position) {
                            if (sortOrder == 0) {
                                holder.setImageDrawable(R.id.management_iv_sort, ContextCompat.getDrawable(mContext, R.drawable.svg_sort_none));
                            } else if (sortOrder == 1) {
                                holder.setImageDrawable(R.id.management_iv_sort, ContextCompat.getDrawable(mContext, R.drawable.svg_sort_up));
                            } else {
                                holder.setImageDrawable(R.id.management_iv_sort, ContextCompat.getDrawable(mContext, R.drawable.svg_sort_down));
                            }
                        } else {
                            holder.setImageDrawable(R.id.management_iv_sort, ContextCompat.getDrawable(mContext, R.drawable.svg_sort_down));
                        }
                    } else {
                        holder.setVisible(R.id.management_iv_sort, View.GONE);
                        holder.setBackgroundColor(R.id.management_layout_item, ContextCompat.getColor(mContext, android.R.color.transparent));
                        holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.txt_black_666666));
                        // Body cells follow the same jumpRoute rules as the left column: two known
                        // routes make the cell blue and clickable, and an empty route clears the
                        // listener.
                        if (!HousekeeperUtils.isEmpty(item.getJumpRoute())) {
                            if ("performanceResblock".equals(item.getJumpRoute())) {
                                holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.root_blue));
                                holder.setOnClickListener(R.id.management_layout_item, v -> openBuildDetail(item, v));
                            } else if ("performanceResblockList".equals(item.getJumpRoute())) {
                                holder.setTextColor(R.id.management_tv_sort, ContextCompat.getColor(mContext, R.color.root_blue));
                                holder.setOnClickListener(R.id.management_layout_item, v -> openBuildAchDetail(item, v));
                            }
                        } else {
                            holder.setOnClickListener(R.id.management_layout_item, null);
                        }
                    }
                    holder.setText(R.id.management_tv_sort, item.getText());
                }

                // Tapping the same column flips sortOrder between 0 and 1 and sorts with isAsc
                // true only when it became 1. Tapping a new column resets sortOrder to 1. Example:
                // with sortColumn 0, a tap on column 2 calls sortByColumn(3, true), and a second
                // tap calls sortByColumn(3, false). Nothing is rebound here, so the icons change
                // only when the adapter next binds these cells.
                private void onSortTextClick(int position, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (sortEnabled) {
                        if (sortColumn == position) {
                            if (sortOrder == 0) {
                                sortOrder = 1;
                            } else {
                                sortOrder = 0;
                            }
                            if (sortOrder == 1) {
                                sortByColumn(position + 1, true);
                            } else {
                                sortByColumn(position + 1, false);
                            }
                        } else {
                            sortOrder = 1;
                            sortByColumn(position + 1, true);
                        }
                        sortColumn = position;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // Follows the same logic as onSortTextClick, so the text and icon of a header cell
                // act as one toggle. A change to one must be repeated in the other.
                private void onSortIconClick(int position, View v) {
                    VdsAgent.lambdaOnClick(v);
                    if (sortEnabled) {
                        if (sortColumn == position) {
                            if (sortOrder == 0) {
                                sortOrder = 1;
                            } else {
                                sortOrder = 0;
                            }
                            if (sortOrder == 1) {
                                sortByColumn(position + 1, true);
                            } else {
                                sortByColumn(position + 1, false);
                            }
                        } else {
                            sortOrder = 1;
                            sortByColumn(position + 1, true);
                        }
                        sortColumn = position;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // Same route and extras as the left column's openBuildDetail.
                private void openBuildDetail(ManagementCityModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("loupanId", item.getCode());
                    ActivityRouter.open(ManagementDishListFragment.this.getMvpContext(), "zaldevexCustomer://achievement/BuildDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                // Same route and extras as the left column's openBuildAchDetail.
                private void openBuildAchDetail(ManagementCityModel.TableDataBean item, View v) {
                    VdsAgent.lambdaOnClick(v);
                    Bundle bundle = new Bundle();
                    bundle.putString("levelCode", item.getCode());
                    bundle.putString("levelName", item.getText());
                    ActivityRouter.open(ManagementDishListFragment.this.getMvpContext(), "zaldevexCustomer://achievement/BuildAchDetailActivity", bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            rvSort.setAdapter(secondaryAdapter);
            // GridLayoutManager lays restItems out row by row, columnNumber cells per row, which
            // turns the flat list back into table rows.
            rvSort.setLayoutManager(new GridLayoutManager(mContext, columnNumber));
        } else {
            // This branch runs when response is null, has fewer than two rows, or has a null first
            // or second row. The scroll hint and the footer divider are hidden along with the
            // table.
            layoutEmpty.setVisibility(View.VISIBLE);
            rvTable.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            ivScrollHint.setVisibility(View.GONE);
        }
    }

    /**
     * position indexes firstRowItems: the grid position plus 1, which skips the left header cell.
     * An index past the end of the header is ignored. The listener receives the negation of isAsc,
     * so sortOrder 1 reaches it as false and sortOrder 0 as true.
     */
    private void sortByColumn(int position, boolean isAsc) {
        if (firstRowItems != null && firstRowItems.size() > position) {
            if (sortListener != null) {
                sortListener.sortList(firstRowItems.get(position).getCode(), !isAsc);
            }
        }
    }

    /**
     * Uses the view's measured size, so the view must already be measured.
     */
    public Bitmap getBitmapByView(View view) {
        // The bitmap takes the view's measured width and height and comes back filled with the
        // white background. Nothing from the view is drawn, as in the other getBitmapByView
        // methods of these fragments, whose bitmap is the base of a watermark background.
        int height = view.getMeasuredHeight();
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 3000 view needs about 13 MB. createBitmap
        // throws IllegalArgumentException when either measured size is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int bgColor = ContextCompat.getColor(mContext,R.color.bg_white_ffffff);
        canvas.drawColor(bgColor);
        return bitmap;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_management_dish_team_l;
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
     * Writes to tvTitle, the same view setData fills with the response title, so whichever call
     * runs last wins.
     */
    public void setModuleName(String moduleName) {
        if (this.tvTitle != null) {
            tvTitle.setText(moduleName);
        }
    }

    /**
     * This overload always appends 详情 to a non-empty name, so a name X becomes X详情; an empty or
     * null name becomes 团队详情. isDepart is stored in horizontal, which here only hides or shows the
     * city-list icon.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String moduleName, String title, boolean isDepart) {
        this.setmTabType(tabType);
        this.setmCycleType(cycleType);
        this.setmChannelCode(channelCode);
        this.setUrl(url);
        this.setmTitle(title);
        this.horizontal = isDepart;
        moduleName = (TextUtils.isEmpty(moduleName)) ? "团队详情" : (moduleName + "详情");
        this.setModuleName(moduleName);
        if (horizontal) {//横板时隐藏按钮
            ivCityList.setVisibility(View.GONE);
        } else {
            ivCityList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Also stores the four stock filters, which are used only as extras for the full-screen list.
     * Each setter writes a separate field, so their order does not matter, but ivCityList needs
     * initViews first.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String moduleName, String title, String queryCode, boolean isDepart,
                                String stockProductVersion, String reasonList, String minVacancyDay, String maxVacancyDay) {
        this.setmTabType(tabType);
        this.setmCycleType(cycleType);
        this.setmChannelCode(channelCode);
        this.setUrl(url);
        this.setmTitle(title);
        this.horizontal = isDepart;
        setmProduct(stockProductVersion);
        setmMinValue(minVacancyDay);
        setmMaxValue(maxVacancyDay);
        setmReasonList(reasonList);
        // A name that already contains 详情 is kept as it is. For example, X详情 stays X详情, while X
        // becomes X详情.
        moduleName = (TextUtils.isEmpty(moduleName)) ? "团队详情" : (!moduleName.contains("详情") ? (moduleName + "详情") : moduleName);
        this.setModuleName(moduleName);
        this.setmQueryCode(queryCode);
        if (horizontal) {//横板时隐藏按钮
            ivCityList.setVisibility(View.GONE);
        } else {
            ivCityList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same as the previous overload without the stock filters; values stored earlier by that
     * overload or by the setters are kept.
     */
    public void setFragmentData(String cycleType, String channelCode, String tabType, String url, String moduleName, String title, String queryCode, boolean isDepart) {
        this.setmTabType(tabType);
        this.setmCycleType(cycleType);
        this.setmChannelCode(channelCode);
        this.setUrl(url);
        this.setmTitle(title);
        this.horizontal = isDepart;
        moduleName = (TextUtils.isEmpty(moduleName)) ? "团队详情" : (!moduleName.contains("详情") ? (moduleName + "详情") : moduleName);
        this.setModuleName(moduleName);
        this.setmQueryCode(queryCode);
        if (horizontal) {//横板时隐藏按钮
            ivCityList.setVisibility(View.GONE);
        } else {
            ivCityList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Toggles both the container and the button together; only the tvLoadMore click calls the
     * LoadMoreListener.
     */
    public void setCanLoadMore(boolean isCanLoadMore) {
        if (isCanLoadMore) {
            loadMoreLayout.setVisibility(View.VISIBLE);
            tvLoadMore.setVisibility(View.VISIBLE);
        } else {
            loadMoreLayout.setVisibility(View.GONE);
            tvLoadMore.setVisibility(View.GONE);
        }
    }

    public void setmProduct(String product) {
        this.productVersion = product;
    }

    public void setmMaxValue(String maxValue) {
        this.maxVacancyDay = maxValue;
    }

    public void setmMinValue(String minValue) {
        this.minVacancyDay = minValue;
    }

    public void setmReasonList(String reasonList) {
        this.reasonList = reasonList;
    }

    /**
     * The listener is read at click time, so setting it after initViews still takes effect.
     */
    public void setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }
}
