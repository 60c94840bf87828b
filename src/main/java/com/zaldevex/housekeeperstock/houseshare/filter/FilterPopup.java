/*
 * Builds a panel of up to three cascading option columns for choosing a filter target and reports
 * the choice through Listener. AppConfig.filterLevel decides how many columns show. The first
 * column is loaded using the logged-in account, and picking a row loads its children, by the row's
 * code, into the next column through getFilterInfo and TargetFilterApi. A row named "全部" stops the
 * cascade and reports a choice at once. Selections are string indices shared between the click
 * handlers and the adapters, and deeper ones are reset whenever a shallower column changes.
 */
package com.zaldevex.housekeeperstock.houseshare.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.config.AppConfig;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.utils.LogUtil2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.housekeeperstock.R;
import com.gallera.main.model.TargetFilterModel;

import java.util.ArrayList;
import java.util.List;

public class FilterPopup {

    public interface Listener {
        /**
         * Receives the chosen option's code and display name; the handlers call it only at the
         * last level in use or on a "全部" row.
         */
        void myOnClick(String code, String name);

        void dismissPop();
    }

    Context context;
    public Listener listener;
    /**
     * Hold the code and name last written by the click handlers; the third column's "全部" branch
     * reports without writing them.
     */
    String selectedCode;
    String selectedName;
    /**
     * The first column starts with row 0 highlighted, while the other two start null, which
     * FilterAdapter treats as having no selection.
     */
    private String selectedPosition1 = "0";
    private String selectedPosition2;
    private String selectedPosition3;
    private FilterAdapter firstAdapter;
    private FilterAdapter secondAdapter;
    private FilterAdapter thirdAdapter;
    /**
     * The adapters hold these same list instances, so the lists are only cleared and refilled,
     * never reassigned; a new list object would leave an adapter showing stale rows.
     */
    private List<TargetFilterModel> firstList = new ArrayList<>();
    private List<TargetFilterModel> secondList = new ArrayList<>();
    private List<TargetFilterModel> thirdList = new ArrayList<>();

    public FilterPopup(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;

    }

    /**
     * Each call makes new adapters over the same lists and current selection strings, so a rebuilt
     * panel keeps earlier rows and highlights while the first column is fetched again. The
     * returned view is not shown here; the caller hosts it.
     */
    public View initPopView() {
        final View sortPan = LayoutInflater.from(context).inflate(R.layout.stock_view_source_list_sort_pan, null);


        final LinearLayout firstLayout = sortPan.findViewById(R.id.ll_first);
        final LinearLayout secondLayout = sortPan.findViewById(R.id.ll_second);
        final LinearLayout thirdLayout = sortPan.findViewById(R.id.ll_third);
        ListView firstListView = sortPan.findViewById(R.id.lv_first);
        ListView secondListView = sortPan.findViewById(R.id.lv_second);
        ListView thirdListView = sortPan.findViewById(R.id.lv_third);
        LinearLayout backListIcon =  sortPan.findViewById(R.id.ll_back);
        // The panel holds no window of its own, so closing it is left to the listener.
        backListIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if(listener!=null){
                    listener.dismissPop();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        firstAdapter = new FilterAdapter(context, firstList, selectedPosition1);
        secondAdapter = new FilterAdapter(context, secondList, selectedPosition2);
        thirdAdapter = new FilterAdapter(context, thirdList, selectedPosition3);
        firstListView.setAdapter(firstAdapter);
        secondListView.setAdapter(secondAdapter);
        thirdListView.setAdapter(thirdAdapter);
        firstAdapter.notifyDataSetChanged();
        secondAdapter.notifyDataSetChanged();
        thirdAdapter.notifyDataSetChanged();
        // Level 1 shows one white column. Level 2 greys the first column and makes the second
        // white. Level 3 shows all three and leaves their backgrounds as the layout set them.
        if(AppConfig.filterLevel ==1){
            firstLayout.setVisibility(View.VISIBLE);
            firstLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            secondLayout.setVisibility(View.GONE);
            thirdLayout.setVisibility(View.GONE);

        }else if(AppConfig.filterLevel == 2){
            firstLayout.setVisibility(View.VISIBLE);
            firstLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.lighterGray));
            secondLayout.setVisibility(View.VISIBLE);
            secondLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            thirdLayout.setVisibility(View.GONE);

        }else if(AppConfig.filterLevel == 3){
            firstLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);

        }
        // Only the first column is fetched with the account; deeper columns are fetched with the
        // code of the row clicked above them.
        getFilterInfo(UserPreferences.getUser_account(),1);

        firstListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The index is stored before the branches below, which later parse it back to look
                // up the chosen first-column row.
                selectedPosition1 = String.valueOf(i);
                firstAdapter.setSelectPosition(selectedPosition1);
                firstAdapter.notifyDataSetChanged();
                // With one column, any row, "全部" included, is reported directly.
                if(AppConfig.filterLevel ==1) {
                    selectedCode = firstList.get(i).getCode();
                    selectedName = firstList.get(i).getName();
                    if (listener != null) {
                        listener.myOnClick(selectedCode, selectedName);
                    }

                }else if(AppConfig.filterLevel == 2){
                    // The second column's highlight is cleared because its rows are about to be
                    // replaced; the new adapter state is drawn by the notifyDataSetChanged calls
                    // that follow.
                    selectedPosition2 = "";
                    secondAdapter.setSelectPosition(selectedPosition2);
                    if("全部".equals(firstList.get(i).getName())){
                        secondList.clear();
                        secondAdapter.notifyDataSetChanged();
                        selectedCode = firstList.get(i).getCode();
                        selectedName = firstList.get(i).getName();
                        if(listener!=null){
                            listener.myOnClick(selectedCode,selectedName);
                        }
                    }else {
                        // Cleared before the request so the old children vanish at once and stay
                        // gone if the reply is empty, since getFilterInfo ignores null or empty
                        // results.
                        secondList.clear();
                        secondAdapter.notifyDataSetChanged();
                        getFilterInfo(firstList.get(i).getCode(), 2);
                    }

                }else if(AppConfig.filterLevel == 3){
                    // Both deeper highlights are cleared. The empty selectedPosition2 also makes
                    // getFilterInfo drop any level-3 reply still pending from an earlier
                    // second-column pick.
                    selectedPosition2 = "";
                    secondAdapter.setSelectPosition(selectedPosition2);
                    selectedPosition3 = "";
                    thirdAdapter.setSelectPosition(selectedPosition3);

                    if("全部".equals(firstList.get(i).getName())){
                        secondList.clear();
                        thirdList.clear();
                        secondAdapter.notifyDataSetChanged();
                        thirdAdapter.notifyDataSetChanged();
                        selectedCode = firstList.get(i).getCode();
                        selectedName = firstList.get(i).getName();
                        if(listener!=null){
                            listener.myOnClick(selectedCode,selectedName);
                        }
                    }else {
                        secondList.clear();
                        secondAdapter.notifyDataSetChanged();
                        thirdList.clear();
                        thirdAdapter.notifyDataSetChanged();
                        // At level 3 a first-column pick fills only the second column; the third
                        // column fills once a second-column row is chosen.
                        getFilterInfo(firstList.get(i).getCode(),2);
                    }

                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        secondListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                selectedPosition2 = String.valueOf(i);
                secondAdapter.setSelectPosition(selectedPosition2);
                secondAdapter.notifyDataSetChanged();
                if(AppConfig.filterLevel == 2){
                    if("全部".equals(secondList.get(i).getName())){
                        // At level 2, a "全部" row reports the first column's name with its own
                        // code. For example, if first-column row 1 is selected and second-column
                        // row 0 is "全部", the report sends secondList[0]'s code with firstList[1]'s
                        // name.
                        selectedName=firstList.get(Integer.valueOf(selectedPosition1)).getName();
                    }else {
                        selectedName = secondList.get(i).getName();
                    }
                    selectedCode =secondList.get(i).getCode();
                    if(listener!=null){
                        listener.myOnClick(selectedCode,selectedName);
                    }

                }else if(AppConfig.filterLevel ==3){
                    // Clearing the third highlight keeps an old index from marking a row in the
                    // children about to load.
                    selectedPosition3 = "";
                    thirdAdapter.setSelectPosition(selectedPosition3);
                    if("全部".equals(secondList.get(i).getName())){

                        thirdList.clear();
                        thirdAdapter.notifyDataSetChanged();
                        // Code and name both come from the selected first-column row, found by
                        // parsing selectedPosition1 back into an index.
                        selectedName = firstList.get(Integer.valueOf(selectedPosition1)).getName();
                        selectedCode = firstList.get(Integer.valueOf(selectedPosition1)).getCode();
                        if(listener!=null){
                            listener.myOnClick(selectedCode,selectedName);
                        }
                    }else {
                        // The third column is emptied before it reloads, so an empty reply does not
                        // leave the previous second-level row's children in it.
                        thirdList.clear();
                        thirdAdapter.notifyDataSetChanged();
                        // This handler has just set selectedPosition2 to a non-empty index, so
                        // getFilterInfo will apply the level-3 reply.
                        getFilterInfo(secondList.get(i).getCode(), 3);
                    }

                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        thirdListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);

                selectedPosition3 = String.valueOf(i);
                thirdAdapter.setSelectPosition(selectedPosition3);
                thirdAdapter.notifyDataSetChanged();

                // A "全部" third-column row reports the selected second-column row, found by parsing
                // selectedPosition2.
                if("全部".equals(thirdList.get(i).getName())){
                    if(listener!=null){
                        listener.myOnClick(secondList.get(Integer.valueOf(selectedPosition2)).getCode(),
                                secondList.get(Integer.valueOf(selectedPosition2)).getName());
                    }
                }else{
                    // Only the code is kept in selectedCode; the row's name goes straight to the
                    // listener.
                    selectedCode = thirdList.get(i).getCode();
                    if(listener!=null){
                        listener.myOnClick(selectedCode, thirdList.get(i).getName());
                    }
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        return sortPan;
    }

    /**
     * Fetches the options for a code and, depending on level, refills the first, second or third
     * list in place and refreshes its adapter. A null or empty reply changes nothing, so a column
     * keeps what it held; this is why callers clear deeper columns first. A level-3 reply is
     * dropped when selectedPosition2 is null or empty. A level outside 1 to 3 is ignored.
     */
    public void getFilterInfo(String userCode,  final int level) {
        TargetFilterApi.getTargetFilterData(context, userCode, new LocalCallback<List<TargetFilterModel>>() {
            @Override
            public void onResult(List<TargetFilterModel> models) {
                super.onResult(models);
                LogUtil2.e("----", "success");
                if (models != null && models.size() != 0) {
                    if(1==level){
                        firstList.clear();
                        firstList.addAll(models);
                        // The adapter is null if this runs before initPopView. The list still
                        // fills and appears once an adapter is built over it.
                        if(firstAdapter!=null){
                            firstAdapter.notifyDataSetChanged();
                        }
                    }else if(2==level){
                        secondList.clear();
                        secondList.addAll(models);
                        if(secondAdapter!=null){
                            secondAdapter.notifyDataSetChanged();
                        }
                    }else if(3==level && selectedPosition2 != null && !selectedPosition2.isEmpty()){
                        thirdList.clear();
                        thirdList.addAll(models);
                        if(thirdAdapter!=null){
                            thirdAdapter.notifyDataSetChanged();
                        }
                    }
                    LogUtil2.e("getFilterInfo",firstList.size()+"---"+secondList.size()+"---"+thirdList.size());
                }
            }

            @Override
            public void onFailure(String message) {
                // A failure is only logged; the lists and the panel stay as they were.
                super.onFailure(message);
                LogUtil2.e("----", "failure");
            }
        });
    }


}
