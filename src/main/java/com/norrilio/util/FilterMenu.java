/*
 * Builds the pages of a drop-down filter menu: an organisation filter panel, a level list, a
 * positive-indicator list and a sort list. Each selection writes into one shared FilterModel and
 * sets its current type (0 organisation, 2 level, 4 positive indicator, 6 sort). It then passes
 * the model to FilterCallback.onFilterSource and closes the DropDownMenu. The constructor inflates
 * the pages, then the caller supplies model, callback, menu, headers and filter view through
 * chained setters, fills the lists and calls build. Handlers and list setters dereference the
 * model and menu, so those must be set first.
 */
package com.norrilio.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.DropDownMenu;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.norrilio.R;
import com.norrilio.base.RoleTypeUtils;
import com.norrilio.model.FilterModel;
import com.norrilio.model.GetAchLevelModel;
import com.norrilio.model.GetAchOrganModel;
import com.norrilio.view.OrganFilterPanel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 下拉筛选
 */
public class FilterMenu {

    public static class FilterMenuBuilder {
        private Context context;
        /**
         * Filled only by build, in the order the pages are handed to the menu.
         */
        private List<View> pages = new ArrayList<>();
        // 组织
        private RecyclerView secondRecyclerView, thirdRecyclerView;
        private CommonAdapter<GetAchOrganModel.OrganItem> orgAdapter;
        private CommonAdapter<GetAchOrganModel.OrganItem> secondOrgAdapter;
        private CommonAdapter<GetAchOrganModel.OrganItem> thirdOrgAdapter;
        //数据层级
        private View levelView;
        private CommonAdapter<GetAchLevelModel.LevelItem> levelAdapter;

        // 排序
        private View sortView;
        private CommonAdapter<GetAchLevelModel.SortItem> sortAdapter;
        //正向指标
        private View positiveView;
        private CommonAdapter<GetAchLevelModel.SortItem> positiveAdapter;

        private List<String> headers;
        private DropDownMenu dropDownMenu;
        private FilterCallback filterCallback;
        /**
         * The one model every handler mutates and passes on; the callback gets the same instance
         * each time, so it still carries fields set by earlier selections as well as the latest
         * one.
         */
        private FilterModel filterModel;

        private View filterView;
        private OrganFilterPanel filterPopupView;

        /**
         * Inflates every page at once; the model, callback and menu are read only later, when a
         * selection or list update happens, so they may be set after construction but before
         * either.
         */
        public FilterMenuBuilder(Context c) {
            this.context = c;
            initViews();
        }

        private void initViews() {
            // The panel reports either a chosen organisation or null, and null takes the fallback
            // values below.
            filterPopupView = new OrganFilterPanel(this.context, new OrganFilterPanel.OnFilterSelectedListener() {
                @Override
                public void onFilterSelected(GetAchOrganModel.OrganItem result, String filterName) {
                    filterModel.setCurrentType(0);
                    // With no result the org code falls back to the panel's reset item, or to an
                    // empty string when there is none, and the type falls back to the user's role
                    // type code.
                    filterModel.setOrgCode(result != null ? result.getOrgCode() : (filterPopupView.getResetData() == null ? "" : filterPopupView.getResetData().getOrgCode()));
                    filterModel.setType(result != null ? result.getLevel() : RoleTypeUtils.getTypeCode());
                    // An explicit filter name wins; otherwise the organisation name is used, or a
                    // fixed label when nothing was chosen.
                    if (HousekeeperUtils.isEmpty(filterName)) {
                        filterModel.setFilterName(result != null ? result.getOrgName() : "楼盘筛选");
                    } else {
                        filterModel.setFilterName(filterName);
                    }
                    filterCallback.onFilterSource(filterModel);
                    dropDownMenu.closeMenu();
                }
            });

            // level
            levelView = LayoutInflater.from(this.context).inflate(R.layout.recycler_view, null);
            initLevelRecycler();

            // sort
            sortView = LayoutInflater.from(this.context).inflate(R.layout.recycler_view, null);
            initSortRecycler();

            positiveView = LayoutInflater.from(this.context).inflate(R.layout.recycler_view, null);
            initPositiveRecycler();

        }

        private void initLevelRecycler() {
            RecyclerView recyclerView = (RecyclerView) levelView.findViewById(R.id.recyclerView);
            // Starts empty and is filled by setLevelList; getDatas exposes this backing list,
            // which the click handler edits in place.
            levelAdapter = new CommonAdapter<GetAchLevelModel.LevelItem>(this.context, R.layout.layout_common_drop_list_item, new ArrayList<GetAchLevelModel.LevelItem>()) {
                @Override
                protected void convert(ViewHolder holder, final GetAchLevelModel.LevelItem t, final int position) {
                    final TextView tvCondition = holder.getView(R.id.tv_common_drop_text_item);
                    final View viewSelectLine = holder.getView(R.id.view_common_drop_item_select_line);
                    tvCondition.setText(t.getName());
                    // A selected item gets the highlight colour and a visible underline; any other
                    // item gets the plain colour and a hidden line.
                    tvCondition.setTextColor(ContextCompat.getColor(mContext,t.isSelect()? R.color.color_dark_blue_238cf4:R.color.color_111820));
                    viewSelectLine.setVisibility(t.isSelect() ? View.VISIBLE : View.GONE);
                    tvCondition.setOnClickListener(v -> onLevelClick(t, position, v));
                }

                private void onLevelClick(final GetAchLevelModel.LevelItem t, final int position, View v) {
                    // Without a callback the click changes neither the model nor the selection
                    // flags; only the tracking call below still runs.
                    if (filterCallback!=null) {
                        filterModel.setFilterName(t.getName());
                        filterModel.setCurrentType(2);
                        filterModel.setLevelCode(t.getCode());
                        filterCallback.onFilterSource(filterModel);
                        // Single selection: only the clicked position stays selected, e.g.
                        // clicking position 2 of four items leaves the flags false, false, true,
                        // false.
                        for (int i = 0; i < getDatas().size(); i ++) {
                            if (i == position) {
                                getDatas().get(i).setSelect(true);
                            } else {
                                getDatas().get(i).setSelect(false);
                            }
                        }
                        // Redraws every row so the previously selected item loses its highlight.
                        levelAdapter.notifyDataSetChanged();
                        dropDownMenu.closeMenu();
                    }
                    // Reports the click to the Sensors Data auto-track helper whether or not a
                    // callback was set.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            recyclerView.setAdapter(levelAdapter);
        }

        private void initSortRecycler() {
            RecyclerView recyclerView = (RecyclerView) sortView.findViewById(R.id.recyclerView);
            // Same single-selection list as the level page, but a click stores the item code as
            // the sort code with current type 6.
            sortAdapter = new CommonAdapter<GetAchLevelModel.SortItem>(this.context, R.layout.layout_common_drop_list_item, new ArrayList<GetAchLevelModel.SortItem>()) {
                @Override
                protected void convert(ViewHolder holder, final GetAchLevelModel.SortItem t, final int position) {
                    final TextView tvCondition = holder.getView(R.id.tv_common_drop_text_item);
                    final View viewSelectLine = holder.getView(R.id.view_common_drop_item_select_line);
                    tvCondition.setText(t.getName());
                    tvCondition.setTextColor(ContextCompat.getColor(mContext,t.isSelect()? R.color.color_dark_blue_238cf4:R.color.color_111820));
                    viewSelectLine.setVisibility(t.isSelect() ? View.VISIBLE : View.GONE);
                    tvCondition.setOnClickListener(v -> onSortClick(t, position, v));
                }

                private void onSortClick(final GetAchLevelModel.SortItem t, final int position, View v) {
                    if (filterCallback!=null) {
                        filterModel.setFilterName(t.getName());
                        filterModel.setCurrentType(6);
                        filterModel.setSortCode(t.getCode());
                        filterCallback.onFilterSource(filterModel);
                        for (int i = 0; i < getDatas().size(); i ++) {
                            if (i == position) {
                                getDatas().get(i).setSelect(true);
                            } else {
                                getDatas().get(i).setSelect(false);
                            }
                        }
                        sortAdapter.notifyDataSetChanged();
                        dropDownMenu.closeMenu();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            recyclerView.setAdapter(sortAdapter);
        }

        private void initPositiveRecycler() {
            RecyclerView recyclerView = (RecyclerView) positiveView.findViewById(R.id.recyclerView);
            // Same pattern again for positive indicators; a click stores the item code as the
            // positive performance code with current type 4.
            positiveAdapter = new CommonAdapter<GetAchLevelModel.SortItem>(this.context, R.layout.layout_common_drop_list_item, new ArrayList<GetAchLevelModel.SortItem>()) {
                @Override
                protected void convert(ViewHolder holder, final GetAchLevelModel.SortItem t, final int position) {
                    final TextView tvCondition = holder.getView(R.id.tv_common_drop_text_item);
                    final View viewSelectLine = holder.getView(R.id.view_common_drop_item_select_line);
                    tvCondition.setText(t.getName());
                    tvCondition.setTextColor(ContextCompat.getColor(mContext,t.isSelect()? R.color.color_dark_blue_238cf4:R.color.color_111820));
                    viewSelectLine.setVisibility(t.isSelect() ? View.VISIBLE : View.GONE);
                    tvCondition.setOnClickListener(v -> onPositiveClick(t, position, v));
                }

                private void onPositiveClick(final GetAchLevelModel.SortItem t, final int position, View v) {
                    if (filterCallback!=null) {
                        filterModel.setFilterName(t.getName());
                        filterModel.setCurrentType(4);
                        filterModel.setPositivePerformanceCode(t.getCode());
                        filterCallback.onFilterSource(filterModel);
                        for (int i = 0; i < getDatas().size(); i ++) {
                            if (i == position) {
                                getDatas().get(i).setSelect(true);
                            } else {
                                getDatas().get(i).setSelect(false);
                            }
                        }
                        positiveAdapter.notifyDataSetChanged();
                        dropDownMenu.closeMenu();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            };
            recyclerView.setAdapter(positiveAdapter);
        }

        /**
         * Each setter stores its argument and returns the builder so the calls can be chained
         * before build.
         */
        public FilterMenuBuilder setFilterView(View filterView) {
            this.filterView = filterView;
            return this;
        }

        public FilterMenuBuilder setHeaders(List<String> headers) {
            this.headers = headers;
            return this;
        }

        public FilterMenuBuilder setDropDownMenu(DropDownMenu dropDownMenu) {
            this.dropDownMenu = dropDownMenu;
            return this;
        }

        public FilterMenuBuilder setFilterListener(FilterCallback filterCallback) {
            this.filterCallback = filterCallback;
            return this;
        }

        public FilterMenuBuilder setFilterModel(FilterModel filterModel) {
            this.filterModel = filterModel;
            return this;
        }

        public void setBuildList(int type, List<GetAchOrganModel.OrganItem> list) {
            if (type == 0) {
                if (RoleTypeUtils.getTypeCode() >= 3) {
                    list.get(0).setSelect(true);
                    filterModel.setOrgCode(list.get(0).getOrgCode());
                }
                orgAdapter.getDatas().clear();
                orgAdapter.getDatas().addAll(list);
                orgAdapter.notifyDataSetChanged();
                if (RoleTypeUtils.getTypeCode() >= 4) {
                    secondRecyclerView.setVisibility(View.GONE);
                    thirdRecyclerView.setVisibility(View.GONE);
                } else if (RoleTypeUtils.getTypeCode() == 3) {
                    thirdRecyclerView.setVisibility(View.GONE);
                }
            } else if (type == 1) {
                secondRecyclerView.setVisibility(View.VISIBLE);
                list.get(0).setSelect(true);
                secondOrgAdapter.getDatas().clear();
                secondOrgAdapter.getDatas().addAll(list);
                secondOrgAdapter.notifyDataSetChanged();
            } else {
                thirdRecyclerView.setVisibility(View.VISIBLE);
                list.get(0).setSelect(true);
                thirdOrgAdapter.getDatas().clear();
                thirdOrgAdapter.getDatas().addAll(list);
                thirdOrgAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Replaces the level items without touching the model or the items' selection flags;
         * addAll throws on a null list.
         */
        public void setLevelList(List<GetAchLevelModel.LevelItem> list) {
            levelAdapter.getDatas().clear();
            levelAdapter.getDatas().addAll(list);
            levelAdapter.notifyDataSetChanged();
        }

        /**
         * Marks the selected sort item from the sort flag, stores its code in the model and shows
         * the list; a null list is ignored.
         */
        public void setSortList(List<GetAchLevelModel.SortItem> list, String sort) {
            if (list == null) {
                return;
            }
            for (int i = 0; i < list.size(); i++) {
                // Flag "0" selects the first item and "1" the second; any other value clears every
                // flag, e.g. three items with "1" end up false, true, false.
                if ("0".equals(sort)) {
                    if (i == 0) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                } else if ("1".equals(sort)){
                    if (i == 1) {
                        list.get(i).setSelect(true);
                    } else {
                        list.get(i).setSelect(false);
                    }
                } else{
                    list.get(i).setSelect(false);
                }
            }
            // With fewer than two items the flags above are still set, but the model and the
            // adapter stay unchanged.
            if (list == null || list.size() < 2) {
                return;
            }
            // Any flag other than "0" takes the second item's code, including a flag that cleared
            // every selection above.
            if ("0".equals(sort)) {
                filterModel.setSortCode(list.get(0).getCode());
            } else{
                filterModel.setSortCode(list.get(1).getCode());
            }
            // The items just flagged are the ones added, so the rows draw the selection set above.
            sortAdapter.getDatas().clear();
            sortAdapter.getDatas().addAll(list);
            sortAdapter.notifyDataSetChanged();
        }

        /**
         * Assembles the pages and hands them to the menu together with the headers and filter
         * view, so the menu must be set before this call.
         */
        public void build() {
            // When this role code is 5 the organisation page is left out, leaving three pages:
            // level, positive indicator, sort.
            if(RoleTypeUtils.getTypeCode4InitBuildAndHouse() != 5){
                pages.add(filterPopupView.initFilterView());
            }
            pages.add(levelView);
            pages.add(positiveView);
            pages.add(sortView);
            // The headers go to the menu as given; nothing here compares their count with the
            // pages.
            dropDownMenu.setDropDownMenu(headers, pages, filterView);
        }

        /**
         * 正向指标
         */
        public void setPositivePerformance(List<GetAchLevelModel.SortItem> goodDataList) {
            // A null list is ignored and leaves the adapter as it was.
            if (goodDataList == null) {
                return;
            }
            // Copies the code of the first item already flagged as selected; if none is, the model
            // keeps its previous code, and no flags are changed here.
            for (int i = 0; i < goodDataList.size(); i++) {
                if (goodDataList.get(i).isSelect()) {
                    filterModel.setPositivePerformanceCode(goodDataList.get(i).getCode());
                    break;
                }
            }
            // Replaces the adapter's items with the given ones and redraws.
            positiveAdapter.getDatas().clear();
            positiveAdapter.getDatas().addAll(goodDataList);
            positiveAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The handlers in this builder pass their current FilterModel to onFilterSource.
     */
    public interface FilterCallback {
        void onGetBuildList(int type, String orgCode, int selectType);
        void onFilterSource(FilterModel filterModel);
    }
}
