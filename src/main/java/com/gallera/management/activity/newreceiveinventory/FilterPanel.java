/*
 * Builds a three-column cascading filter panel whose items are loaded from the gateway service,
 * and reports the chosen item to a FilterCallback. initFilterView inflates the layout, creates the
 * three adapters and requests the top level. Clicking a non-leaf item in the first or second
 * column requests that item's children for the next column through getOrgan, and getOrgan's reply
 * is passed to the matching show method. The click handlers share selectedModel, selectedLevel and
 * the two parent indices, and confirm reads them when it builds its result. A per-column request
 * counter makes sure that only the newest reply for a column is displayed.
 */
package com.gallera.management.activity.newreceiveinventory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.LocalCallback;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.management.R;
import com.gallera.management.model.GainHireFilterGroupSelfModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FilterPanel {

    /** Receives the selected filter item and the close event. */
    public interface FilterCallback {
        void onCloseView();
        /**
         * firstItemName is the parent row's text only when the chosen item's text is 全部 at level 2
         * or 3; in every other case it is empty. The clear area sends null and an empty string.
         */
        void onFilterSelected(GainHireFilterGroupSelfModel model, String firstItemName);
    }


    private RecyclerView firstLevelList;
    private RecyclerView secondLevelList;
    private RecyclerView thirdLevelList;
    private Button resetButton;
    private Button confirmButton;
    private View clearArea;
    private ImageView closeButton;

    private CommonAdapter<GainHireFilterGroupSelfModel> firstLevelAdapter;
    private CommonAdapter<GainHireFilterGroupSelfModel> secondLevelAdapter;
    private CommonAdapter<GainHireFilterGroupSelfModel> thirdLevelAdapter;

    private Context context;
    /**
     * Holds the last item clicked in any column and is the model that confirm reports; it is null
     * before any click and after a reset.
     */
    private GainHireFilterGroupSelfModel selectedModel;
    private FilterCallback callback;
    /**
     * Holds 0 until the first click, then 1, 2 or 3 for the column clicked last; confirm uses it
     * to pick the parent column.
     */
    private int selectedLevel = 0;
    /**
     * Row of the first-level item clicked last, or -1 if none; confirm uses it to read the parent
     * name of a level-2 全部 item.
     */
    private int firstSelectedIndex = -1;
    /**
     * Row of the second-level item clicked last, or -1 if none; confirm uses it to read the parent
     * name of a level-3 全部 item.
     */
    private int secondSelectedIndex = -1;
    /**
     * Sent with every request, and any returned item whose code equals it comes back already
     * marked as selected.
     */
    private String viewGroupCode = "";

    /**
     * Relative path appended to ApiUrls.toreadUrl for every request; initFilterView replaces it
     * with its argument.
     */
    private String apiPath = "arya/api/zo/condition/orgCondition/expand/group";
    /**
     * Number of the most recent request per list (who 0–2); only that request's reply is shown.
     */
    private final int[] latestRequest = new int[3];

    /**
     * Only stores its arguments; the views and adapters do not exist until initFilterView runs.
     */
    public FilterPanel(Context context, String viewGroupCode, FilterCallback callback) {
        this.context = context;
        this.callback = callback;
        this.viewGroupCode = viewGroupCode;

    }


    /**
     * Must be called before any other member is used, because getOrgan's replies, reset and
     * confirm all rely on the lists and adapters assigned here. The returned view has all three
     * columns invisible until their first replies arrive.
     */
    public View initFilterView(String path){
        apiPath = path;
        View filterView = LayoutInflater.from(context).inflate(R.layout.view_update_filter_layout, null);
        firstLevelList = filterView.findViewById(R.id.firstLevelList);
        secondLevelList = filterView.findViewById(R.id.secondLevelList);
        thirdLevelList = filterView.findViewById(R.id.thirdLevelList);
        resetButton = filterView.findViewById(R.id.resetButton);
        confirmButton = filterView.findViewById(R.id.confirmButton);
        clearArea = filterView.findViewById(R.id.clearArea);
        closeButton = filterView.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> onCloseClicked(v));
        // Each column becomes visible only when its show method receives data, so a column with no
        // loaded data is never shown.
        firstLevelList.setVisibility(View.INVISIBLE);
        secondLevelList.setVisibility(View.INVISIBLE);
        thirdLevelList.setVisibility(View.INVISIBLE);

        // initialize first-level list
        firstLevelAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_layout, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, final int position) {
                final GainHireFilterGroupSelfModel model = item;
                TextView name = (TextView) holder.getView(R.id.item_text_tv);
                View isSelectedLayout = holder.getView(R.id.item_select_v);
                name.setText(model.getText());
                // Only the value 1 shows the selection marker; any other value hides it, which
                // also clears the marker on recycled rows.
                if (model.getIsSelected() == 1) {
                    isSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    isSelectedLayout.setVisibility(View.INVISIBLE);
                }
                // The handler captures the position from this bind; every click calls
                // notifyDataSetChanged, which rebinds the rows and refreshes the captured
                // positions.
                name.setOnClickListener(v -> onFirstLevelClick(model, position, v));
            }

            // Records the clicked item as the selection at level 1. For a non-leaf item it loads
            // its children into column two; for a leaf it hides columns two and three. It then
            // marks only the clicked row.
            private void onFirstLevelClick(GainHireFilterGroupSelfModel model, int position, View view) {
                selectedModel = model;
                selectedLevel = 1;
                firstSelectedIndex = position;
                // A third-level reply still pending belongs to the old parent and is dropped.
                latestRequest[2]++;
                // query second-level data and reset third level
                if (!model.isLeaf()) {
                    // The reply goes to showSecondLevel, which also empties column three when that
                    // column is visible.
                    getOrgan(model.getCode(), 1);
                } else {
                    secondLevelList.setVisibility(View.INVISIBLE);
                    thirdLevelList.setVisibility(View.INVISIBLE);
                }
                // Makes the selection single-choice: with three rows and position 1 clicked, the
                // flags become 0, 1, 0.
                for (int i = 0; i <getDatas().size() ; i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }
                firstLevelAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        firstLevelList.setAdapter(firstLevelAdapter);

        // initialize second-level list
        secondLevelAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_layout, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, final int position) {
                final GainHireFilterGroupSelfModel model = item;
                TextView name = (TextView) holder.getView(R.id.item_text_tv);
                View isSelectedLayout = holder.getView(R.id.item_select_v);
                name.setText(model.getText());
                if (model.getIsSelected() == 1) {
                    isSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    isSelectedLayout.setVisibility(View.INVISIBLE);
                }
                name.setOnClickListener(v -> onSecondLevelClick(model, position, v));
            }

            // Records the clicked item as the selection at level 2. A non-leaf item loads its
            // children into column three; a leaf only empties column three and leaves its
            // visibility unchanged.
            private void onSecondLevelClick(GainHireFilterGroupSelfModel model, int position, View view) {
                selectedModel = model;
                selectedLevel = 2;
                secondSelectedIndex = position;
                if (!model.isLeaf()) {
                    getOrgan(model.getCode(), 2);
                } else {
                    thirdLevelAdapter.getDatas().clear();
                    thirdLevelAdapter.notifyDataSetChanged();
                }
                for (int i = 0; i <getDatas().size() ; i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }
                secondLevelAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        secondLevelList.setAdapter(secondLevelAdapter);

        // initialize third-level list
        thirdLevelAdapter = new CommonAdapter<GainHireFilterGroupSelfModel>(context, R.layout.item_layout, new ArrayList<>()) {
            @Override
            protected void convert(ViewHolder holder, GainHireFilterGroupSelfModel item, final int position) {
                final GainHireFilterGroupSelfModel model = item;
                TextView name = (TextView) holder.getView(R.id.item_text_tv);
                View isSelectedLayout = holder.getView(R.id.item_select_v);
                name.setText(model.getText());
                if (model.getIsSelected() == 1) {
                    isSelectedLayout.setVisibility(View.VISIBLE);
                } else {
                    isSelectedLayout.setVisibility(View.INVISIBLE);
                }
                name.setOnClickListener(v -> onThirdLevelClick(model, position, v));
            }

            // The third column is the deepest one, so a click here only records the selection and
            // requests nothing.
            private void onThirdLevelClick(GainHireFilterGroupSelfModel model, int position, View view) {
                selectedLevel = 3;
                selectedModel = model;
                for (int i = 0; i <getDatas().size() ; i++) {
                    if (i == position) {
                        getDatas().get(i).setIsSelected(1);
                    } else {
                        getDatas().get(i).setIsSelected(0);
                    }
                }
                thirdLevelAdapter.notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        thirdLevelList.setAdapter(thirdLevelAdapter);

        confirmButton.setOnClickListener(v -> onConfirmClicked(v));
        clearArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Reports "no filter" right away and leaves the stored selection and column
                // contents as they are.
                callback.onFilterSelected(null, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        resetButton.setOnClickListener(v -> onResetClicked(v));

        // An empty code with who 0 requests the top level; showFirstLevel displays the reply.
        getOrgan("", 0);

        return filterView;



    }



    /**
     * Only notifies the callback; the selection and the loaded columns are kept for the next time
     * the panel is shown.
     */
    private void onCloseClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        if (callback != null) {
            callback.onCloseView();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends selectedModel as it stands, which is null if nothing was clicked or after a reset.
     * Example: the first column holds A and B, B is clicked (index 1), then the second column's 全部
     * is clicked; selectedLevel is 2, so firstItemName becomes "B".
     */
    private void onConfirmClicked(View view) {
        VdsAgent.lambdaOnClick(view);
        if (callback != null) {
            String firstItemName = "";
            if (selectedModel != null && !HousekeeperUtils.isEmpty(selectedModel.getText())) {
                // A 全部 item picked at level 1 has no parent column, so its name stays empty.
                if ("全部".equals(selectedModel.getText())) {
                    if(selectedLevel == 2 && firstSelectedIndex != -1){
                        firstItemName = firstLevelAdapter.getDatas().get(firstSelectedIndex).getText();
                    } else if(selectedLevel == 3 && secondSelectedIndex != -1){
                        firstItemName = secondLevelAdapter.getDatas().get(secondSelectedIndex).getText();
                    }
                }
            }
            callback.onFilterSelected(selectedModel, firstItemName);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onResetClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        resetSelection();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the first row of the top column without changing any selection, or null when
     * initFilterView has not run or the top list is empty.
     */
    public GainHireFilterGroupSelfModel getResetData(){
        if(firstLevelAdapter!=null && firstLevelAdapter.getDatas()!=null
                && firstLevelAdapter.getDatas().size() > 0 && firstLevelAdapter.getDatas().get(0)!=null){
            return firstLevelAdapter.getDatas().get(0);
        }else{
            return null;
        }

    }

    // clears the selection and hides the second and third level lists
    private void resetSelection() {
        // The first column keeps its items and only loses its markers; the lower columns are
        // emptied and hidden, so they stay hidden until a new first-level click loads them again.
        selectedModel = null;
        for (GainHireFilterGroupSelfModel model : firstLevelAdapter.getDatas()) {
            model.setIsSelected(0);
        }
        firstLevelAdapter.notifyDataSetChanged();

        secondLevelAdapter.getDatas().clear();
        secondLevelAdapter.notifyDataSetChanged();
        secondLevelList.setVisibility(View.INVISIBLE);

        thirdLevelAdapter.getDatas().clear();
        thirdLevelAdapter.notifyDataSetChanged();
        thirdLevelList.setVisibility(View.INVISIBLE);
    }

    /**
     * who chooses the target column (0 to 2), and code is the parent item's code, or empty for the
     * top level. Before display, each returned item is marked selected when its code equals
     * viewGroupCode.
     */
    public void getOrgan(String code, final int who) {
        JSONObject params = new JSONObject();
        params.put("code", code);
        params.put("viewGroupCode", viewGroupCode);
        // Example: latestRequest[1] is 4, and two quick clicks send requests 5 and 6. When reply 5
        // arrives, latestRequest[1] is already 6, so that reply is dropped. A who outside 0 to 2
        // gets id 0, and its reply is shown in no column.
        final int requestId = (who >= 0 && who < latestRequest.length) ? ++latestRequest[who] : 0;
        GateWayService.requestGateWayService(this.context, ApiUrls.toreadUrl + apiPath,
                params, new LocalCallback<List<GainHireFilterGroupSelfModel>>() {

                    @Override
                    public void onResult(List<GainHireFilterGroupSelfModel> modelList) {
                        // A null result leaves the column with its current contents.
                        if (modelList == null) {
                            return;
                        }
                        if (context == null) {
                            return;
                        }
                        for (int i=0; i<modelList.size();i++){
                            // Items with an empty code keep the selection flag they were parsed
                            // with.
                            if(HousekeeperUtils.isEmpty(modelList.get(i).getCode())){
                                continue;
                            }
                            if (modelList.get(i).getCode().equals(viewGroupCode)){
                                modelList.get(i).setIsSelected(1);
                            }else {
                                modelList.get(i).setIsSelected(0);
                            }
                        }
                        // A reply overtaken by a newer request for the same list is dropped.
                        if (who >= 0 && who < latestRequest.length && requestId != latestRequest[who]) {
                            return;
                        }
                        if (who == 0) {
                            showFirstLevel(modelList);
                        } else if (who == 1) {
                            showSecondLevel(modelList);
                        } else if (who == 2) {
                            showThirdLevel(modelList);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Failures go only to the base callback, so every column keeps its
                        // previous contents.
                        super.onFailure(errorMessage);
                    }
                });

    }

    /**
     * Replaces the whole top list with the reply; it does not touch the other columns.
     */
    private void showFirstLevel(List<GainHireFilterGroupSelfModel> list) {
        if (firstLevelList.getVisibility() == View.INVISIBLE) {
            firstLevelList.setVisibility(View.VISIBLE);
        }
        firstLevelAdapter.getDatas().clear();
        firstLevelAdapter.getDatas().addAll(list);
        firstLevelAdapter.notifyDataSetChanged();
    }

    private void showSecondLevel(List<GainHireFilterGroupSelfModel> list) {
        if (secondLevelList.getVisibility() == View.INVISIBLE) {
            secondLevelList.setVisibility(View.VISIBLE);
        }
        secondLevelAdapter.getDatas().clear();
        secondLevelAdapter.getDatas().addAll(list);
        secondLevelAdapter.notifyDataSetChanged();
        // A new second level makes the old third level meaningless, so the third column is emptied
        // when it is visible; it stays visible, with no rows.
        if (thirdLevelList.getVisibility() == View.VISIBLE) {
            thirdLevelAdapter.getDatas().clear();
            thirdLevelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the third column's rows and shows the column if it is hidden.
     */
    private void showThirdLevel(List<GainHireFilterGroupSelfModel> list) {
        if (thirdLevelList.getVisibility() == View.INVISIBLE) {
            thirdLevelList.setVisibility(View.VISIBLE);
        }
        thirdLevelAdapter.getDatas().clear();
        thirdLevelAdapter.getDatas().addAll(list);
        thirdLevelAdapter.notifyDataSetChanged();
    }


}
