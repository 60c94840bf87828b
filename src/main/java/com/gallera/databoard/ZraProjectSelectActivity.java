/*
 * Lets the user pick cities, brands and cooperation modes for a data board query, then sends the
 * chosen projects back to the caller. initViews wires four lists whose click listeners edit
 * selection flags on the beans held in cityList, brandList and cooperationList; in each list,
 * entry 0 acts as a select-all entry. initDatas asks the presenter for data, which arrives through
 * notifyProjectCityData and notifyProjectClassifyData and fills those lists only while they are
 * empty. Confirming runs collectOption, which stores the city values in preferences and commits
 * all three value lists through the presenter. The presenter's answer comes back in
 * notifyProjectDataBoard, which returns it as an activity result or posts it as an event,
 * depending on the "from" extra.
 */
package com.gallera.databoard;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.vi.VIContext;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.utils.ListUtil;
import com.gallera.databoard.adapter.RvListDownPopupWindowAdapter;
import com.gallera.databoard.adapter.RvListOnePopupWindowAdapter;
import com.gallera.databoard.adapter.RvListTwoPopupWindowAdapter;
import com.gallera.databoard.adapter.RvListUpPopupWindowAdapter;
import com.gallera.databoard.bean.ZraProjectCommitOptionBean;
import com.gallera.databoard.bean.ZraProjectSelectCityBean;
import com.gallera.databoard.bean.ZraProjectSelectClassifyBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.PreferenceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ZraProjectSelectActivity extends GodActivity<ProjectSelectContract.Presenter> implements  View.OnClickListener, ProjectSelectContract.View2{

    private RecyclerView rvLevelOne;
    private RecyclerView rvLevelTwo;
    private RecyclerView rvUpGrid;
    private RecyclerView rvDownGrid;
    private ImageView ivBack;
    private TextView tvSearch;
    private LinearLayout llCityPanel;
    private LinearLayout llClassifyPanel;
    private LinearLayout llBottomPanel;
    private LinearLayout llCityTab;
    private LinearLayout llClassifyTab;
    private RvListOnePopupWindowAdapter levelOneAdapter;
    private RvListTwoPopupWindowAdapter levelTwoAdapter;
    private RvListUpPopupWindowAdapter upAdapter;
    private RvListDownPopupWindowAdapter downAdapter;

    private TextView  tvCityTab,tvClassifyTab;
    private ImageView ivCityArrowUp,ivCityArrowDown,ivClassifyArrowUp,ivClassifyArrowDown;

    /**
     * Filled only by notifyProjectCityData while empty; entry 0 is treated as the select-all row
     * when more than one city exists. Listeners and collectOption edit the selection flags on
     * these beans in place.
     */
    private List<ZraProjectSelectCityBean> cityList =new ArrayList<>();
    /**
     * Filled by notifyProjectClassifyData from the same list handed to upAdapter. The listener's
     * flag changes therefore reach the beans the grid was given, and appear after
     * notifyDataSetChanged.
     */
    private List<ZraProjectSelectClassifyBean.BrandEnumsBean> brandList =new ArrayList<>();
    private List<ZraProjectSelectClassifyBean.CooperationModeEnumsBean> cooperationList =new ArrayList<>();

    private Button btnReset,btnConfirm;

    /**
     * Starts at 1 to match notifyProjectCityData, which pre-selects city 1 whenever more than one
     * city arrives. Index 0 is the row that commits all cities instead of showing children.
     */
    private int selectedCityIndex=1;
    /**
     * True means the next tap on the city tab opens the panel; false means it is open and the next
     * tap closes it. classifyPanelOpen works the same way for the classify tab.
     */
    private boolean cityPanelOpen=true;
    private boolean classifyPanelOpen=true;
    /**
     * Only the value 1 makes notifyProjectDataBoard return through setResult. Any other value,
     * including the default 2 when the extra is missing, posts an event instead.
     */
    private int fromType;

    @Override
    public Context getViewContext() {
        return VIContext.getContext();
    }

    @Override
    public void fetchIntents() {
        // A missing "from" extra yields 2, which selects the event-posting path in
        // notifyProjectDataBoard.
        fromType = getIntent().getIntExtra("from", 2);
    }


    @Override
    public void initViews() {
        super.initViews();
        rvLevelOne = findViewById(R.id.rv_project_select_first);
        rvLevelTwo = findViewById(R.id.rv_project_select_second);
        rvUpGrid = findViewById(R.id.rv_receive_data_two);
        rvDownGrid = findViewById(R.id.rv_receive_data_three);
        ivBack = findViewById(R.id.iv_project_select_back);
        tvSearch = findViewById(R.id.tv_databoard_search);


        llCityPanel = findViewById(R.id.ll_ProjectCityData);
        llClassifyPanel = findViewById(R.id.ll_ProjectClassifyData);
        llBottomPanel = findViewById(R.id.ll_bottom);


        llCityTab = findViewById(R.id.ll_data_city);
        llClassifyTab = findViewById(R.id.ll_data_smell);
        tvCityTab = (TextView) findViewById(R.id.tv_data_city);
        tvClassifyTab = (TextView) findViewById(R.id.tv_data_smell);

        ivCityArrowDown = (ImageView) findViewById(R.id.iv_data_city_down);
        ivCityArrowUp = (ImageView) findViewById(R.id.iv_data_city_up);
        ivClassifyArrowDown = (ImageView) findViewById(R.id.iv_data_smell_down);
        ivClassifyArrowUp = (ImageView) findViewById(R.id.iv_data_smell_up);

        btnReset = findViewById(R.id.btn_receive_data_reset);
        btnConfirm = findViewById(R.id.btn_receive_data_confirm);


        tvSearch.setOnClickListener(this);
        llCityTab.setOnClickListener(this);
        llClassifyTab.setOnClickListener(this);
        btnReset.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);

        // setupRecyclerViews must run before bindListeners, because bindListeners registers item
        // listeners on the adapters it creates. Reversing the two calls would dereference null
        // adapters.
        setupRecyclerViews();
        bindListeners();
    }

    @Override
    public void initDatas() {
        super.initDatas();
        // Both requests answer asynchronously through the notify callbacks, so the panel below
        // opens before its lists have data.
        mPresenter.getProjectCityData();
        mPresenter.getProjectClassifyData();
        clickProjectCityData(); // 默认展开城市面板
    }

    @Override
    public boolean getStatusLightMode() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zra_project_select;
    }

    @Override
    public ProjectSelectPresenter getPresenter() {
        return new ProjectSelectPresenter(this);
    }

    /**
     * Both city levels are single-column lists. The brand and cooperation grids show 4 items per
     * row.
     */
    private void setupRecyclerViews() {
        rvLevelOne.setLayoutManager(new LinearLayoutManager(mContext));
        rvLevelTwo.setLayoutManager(new LinearLayoutManager(mContext));
        rvUpGrid.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvDownGrid.setLayoutManager(new GridLayoutManager(mContext, 4));

        levelOneAdapter = new RvListOnePopupWindowAdapter();
        rvLevelOne.setAdapter(levelOneAdapter);
        levelTwoAdapter = new RvListTwoPopupWindowAdapter();
        rvLevelTwo.setAdapter(levelTwoAdapter);
        upAdapter = new RvListUpPopupWindowAdapter();
        rvUpGrid.setAdapter(upAdapter);
        downAdapter = new RvListDownPopupWindowAdapter();
        rvDownGrid.setAdapter(downAdapter);
    }

    private void bindListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Row 0 commits every city at once when there are several cities. Any other row, or the
        // only row when a single city exists, shows that city's children in the second list.
        levelOneAdapter.setOnItemClickListener(new RvListOnePopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Recorded before branching so the second-level listener knows which city's
                // children it is editing.
                selectedCityIndex = position;
                if (1 == cityList.size()) {
                    levelTwoAdapter.setDatas(cityList.get(position).getChildren());
                    levelOneAdapter.notifyDataSetChanged();
                } else if (position == 0) {
                    // Passes true so collectOption ignores the per-child flags and gathers every
                    // child value of every city except the 全部 one.
                    confirmSelect(true);
                } else {
                    levelTwoAdapter.setDatas(cityList.get(position).getChildren());
                    levelOneAdapter.notifyDataSetChanged();
                }
            }
        });

        // Reads the children's selection flags as they stand when the callback runs, then
        // normalizes them so child 0 (select all) never stays on together with individual
        // children. It counts the selected children into iNumber and stores that count on the
        // city, so the first list can redraw.
        levelTwoAdapter.setOnItemClickListener(new RvListTwoPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Integer iNumber = 0;
                // With a single city there is no select-all row in the first list, so city 0 is
                // always the one being edited.
                if (1 == cityList.size()) {
                    selectedCityIndex = 0;
                }
                if (1 == cityList.get(selectedCityIndex).getChildren().size() && position == 0) {
                    if (!cityList.get(selectedCityIndex).getChildren().get(0).getSelect()) {
                        cityList.get(selectedCityIndex).getChildren().get(0).setSelect(false);
                    } else {
                        cityList.get(selectedCityIndex).getChildren().get(0).setSelect(true);
                        iNumber = iNumber + 1;
                    }
                } else if (position != 0) {
                    cityList.get(selectedCityIndex).getChildren().get(0).setSelect(false);
                    for (ZraProjectSelectCityBean.ChildrenBean child : cityList.get(selectedCityIndex).getChildren()) {
                        if (child.getSelect()) {
                            iNumber += 1;
                        }
                    }
                } else {
                    // Tapping child 0 when it is now off clears every child. When it is on, only
                    // child 0 stays on, and iNumber becomes the number of real children.
                    if (!cityList.get(selectedCityIndex).getChildren().get(0).getSelect()) {
                        for (int i = 0; i < cityList.get(selectedCityIndex).getChildren().size(); i++) {
                            cityList.get(selectedCityIndex).getChildren().get(i).setSelect(false);
                        }
                    } else {
                        cityList.get(selectedCityIndex).getChildren().get(0).setSelect(true);
                        for (int i = 1; i < cityList.get(selectedCityIndex).getChildren().size(); i++) {
                            cityList.get(selectedCityIndex).getChildren().get(i).setSelect(false);
                        }
                        iNumber = cityList.get(selectedCityIndex).getChildren().size() - 1;
                    }
                }
                // Collapses a full manual selection into child 0. Example: children [全部, A, B, C]
                // with A, B and C selected gives iNumber 3 == 4 - 1, so only child 0 stays on and
                // the stored count stays 3. A city with one child has size - 1 = 0, so it never
                // collapses.
                if (cityList.get(selectedCityIndex).getChildren().size() - 1 == iNumber && iNumber != 0) {
                    cityList.get(selectedCityIndex).getChildren().get(0).setSelect(true);
                    for (int i = 1; i < cityList.get(selectedCityIndex).getChildren().size(); i++) {
                        cityList.get(selectedCityIndex).getChildren().get(i).setSelect(false);
                    }
                }
                cityList.get(selectedCityIndex).setiNumber(iNumber);
                levelOneAdapter.notifyDataSetChanged();
            }
        });

        // Toggles brand flags (0 or 1) with entry 0 as select-all. Tapping a real entry clears
        // entry 0 and flips that entry. Tapping entry 0 either selects only entry 0 or clears
        // everything.
        upAdapter.setOnItemClickListener(new RvListUpPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != 0) {
                    brandList.get(0).setSelected(0);
                    if (brandList.get(position).getSelected() == 0) {
                        brandList.get(position).setSelected(1);
                    } else {
                        brandList.get(position).setSelected(0);
                    }
                } else {
                    if (brandList.get(0).getSelected() == 0) {
                        for (ZraProjectSelectClassifyBean.BrandEnumsBean brand : brandList) {
                            brand.setSelected(0);
                        }
                        brandList.get(0).setSelected(1);
                    } else {
                        for (ZraProjectSelectClassifyBean.BrandEnumsBean brand : brandList) {
                            brand.setSelected(0);
                        }
                    }

                }
                // Counts selected entries, entry 0 included, to detect when every real brand has
                // been picked by hand.
                int nameber = 0;
                for (ZraProjectSelectClassifyBean.BrandEnumsBean brand : brandList) {
                    if (1 == brand.getSelected()) {
                        nameber +=1;
                    }
                }
                // Example: four entries [all, X, Y, Z] with X, Y and Z picked gives 3 == 4 - 1, so
                // the picks collapse to entry 0 alone. With a single entry, clearing it gives 0 ==
                // 0, so entry 0 is switched back on.
                if(nameber == brandList.size() - 1){
                    for (ZraProjectSelectClassifyBean.BrandEnumsBean brand : brandList) {
                        brand.setSelected(0);
                    }
                    brandList.get(0).setSelected(1);
                }
                upAdapter.notifyDataSetChanged();
            }
        });

        // Same rules as the brand grid, applied to cooperation modes. Entry 0 is select-all, and a
        // full manual selection collapses back to entry 0.
        downAdapter.setOnItemClickListener(new RvListDownPopupWindowAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position != 0) {
                    cooperationList.get(0).setSelected(0);
                    if (cooperationList.get(position).getSelected() == 0) {
                        cooperationList.get(position).setSelected(1);
                    } else {
                        cooperationList.get(position).setSelected(0);
                    }
                } else {
                    if (cooperationList.get(0).getSelected() == 0) {
                        for (ZraProjectSelectClassifyBean.CooperationModeEnumsBean cooperation : cooperationList) {
                            cooperation.setSelected(0);
                        }
                        cooperationList.get(0).setSelected(1);
                    } else {
                        for (ZraProjectSelectClassifyBean.CooperationModeEnumsBean cooperation : cooperationList) {
                            cooperation.setSelected(0);
                        }
                    }
                }

                int nameber = 0;
                for (ZraProjectSelectClassifyBean.CooperationModeEnumsBean cooperation : cooperationList) {
                    if (1 == cooperation.getSelected()) {
                        nameber +=1;
                    }
                }
                if(nameber == cooperationList.size() - 1){
                    for (ZraProjectSelectClassifyBean.CooperationModeEnumsBean cooperation : cooperationList) {
                        cooperation.setSelected(0);
                    }
                    cooperationList.get(0).setSelected(1);
                }
                downAdapter.notifyDataSetChanged();
            }
        });




    }

    /**
     * Null or empty input is ignored, and data is taken only while cityList is empty. Later
     * callbacks are dropped until handleSelect clears the list.
     */
    @Override
    public void notifyProjectCityData(List<ZraProjectSelectCityBean> projectCityBean) {
        if (projectCityBean == null || projectCityBean.size() == 0) {
            return;
        }
        if (0 == cityList.size()) {
            cityList.addAll(projectCityBean);
            // With one city, that city is pre-selected and its children are shown directly.
            // Otherwise city 1 is pre-selected, matching the default selectedCityIndex, because
            // row 0 is the commit-all row.
            if (1 == projectCityBean.size()) {
                cityList.get(0).setSelect(true);
                // The adapters are created in initViews. These guards skip the hand-off if data
                // arrives while an adapter is still null.
                if (null != levelOneAdapter) {
                    levelOneAdapter.setDatas(cityList);
                }
                if (null != levelTwoAdapter) {
                    levelTwoAdapter.setDatas(cityList.get(0).getChildren());
                }
            } else {
                cityList.get(1).setSelect(true);
                if (null != levelOneAdapter) {
                    levelOneAdapter.setDatas(cityList);
                }
                if (null != levelTwoAdapter) {
                    levelTwoAdapter.setDatas(cityList.get(1).getChildren());
                }
            }
        }
    }

    /**
     * Toggles the city panel using cityPanelOpen. Opening it hides the classify panel and sets
     * classifyPanelOpen to true, so the classify tab will open on its next tap. Closing it hides
     * both panels and the bottom buttons.
     */
    public void clickProjectCityData() {
        if (cityPanelOpen) {
            tvCityTab.setTextColor(ContextCompat.getColor(mContext, R.color.M_C));
            tvClassifyTab.setTextColor(ContextCompat.getColor(mContext, R.color.TEXT_C));
            ivCityArrowUp.setVisibility(View.VISIBLE);
            ivCityArrowDown.setVisibility(View.GONE);
            ivClassifyArrowUp.setVisibility(View.GONE);
            ivClassifyArrowDown.setVisibility(View.VISIBLE);
            llCityPanel.setVisibility(View.VISIBLE);
            llClassifyPanel.setVisibility(View.GONE);
            llBottomPanel.setVisibility(View.VISIBLE);
            cityPanelOpen = false;
            classifyPanelOpen = true;
        } else {
            tvCityTab.setTextColor(ContextCompat.getColor(mContext, R.color.TEXT_C));
            ivCityArrowUp.setVisibility(View.GONE);
            ivCityArrowDown.setVisibility(View.VISIBLE);
            ivClassifyArrowUp.setVisibility(View.GONE);
            ivClassifyArrowDown.setVisibility(View.VISIBLE);
            llCityPanel.setVisibility(View.GONE);
            llClassifyPanel.setVisibility(View.GONE);
            llBottomPanel.setVisibility(View.GONE);
            cityPanelOpen = true;
        }
    }

    public void setDataClassify(ZraProjectSelectClassifyBean classifyBean) {

    }

    /**
     * If either list in the response is empty, neither grid is filled. Each list is otherwise
     * taken only while its field is empty, so repeated responses are ignored until handleSelect
     * clears them.
     */
    @Override
    public void notifyProjectClassifyData(ZraProjectSelectClassifyBean classifyBean) {
        if (classifyBean.getBrandEnums().size() == 0 || classifyBean.getCooperationModeEnums().size() == 0) {
            return;
        }
        if (0 == brandList.size()) {
            brandList.addAll(classifyBean.getBrandEnums());
            if (null != upAdapter) {
                upAdapter.setDatas(classifyBean.getBrandEnums());
            }
        }

        if (0 == cooperationList.size()) {
            cooperationList.addAll(classifyBean.getCooperationModeEnums());
            if (null != downAdapter) {
                downAdapter.setDatas(classifyBean.getCooperationModeEnums());
            }
        }

    }

    /**
     * Mirror of clickProjectCityData for the classify tab. Opening it hides the city panel and
     * marks the city tab to open on its next tap.
     */
    public void clickProjectClassifyData() {
        if (classifyPanelOpen) {
            tvClassifyTab.setTextColor(ContextCompat.getColor(mContext, R.color.M_C));
            tvCityTab.setTextColor(ContextCompat.getColor(mContext, R.color.TEXT_C));
            ivClassifyArrowUp.setVisibility(View.VISIBLE);
            ivClassifyArrowDown.setVisibility(View.GONE);
            ivCityArrowUp.setVisibility(View.GONE);
            ivCityArrowDown.setVisibility(View.VISIBLE);
            llCityPanel.setVisibility(View.GONE);
            llClassifyPanel.setVisibility(View.VISIBLE);
            llBottomPanel.setVisibility(View.VISIBLE);
            classifyPanelOpen = false;
            cityPanelOpen = true;
        } else {
            tvClassifyTab.setTextColor(ContextCompat.getColor(mContext, R.color.TEXT_C));
            ivClassifyArrowUp.setVisibility(View.GONE);
            ivClassifyArrowDown.setVisibility(View.VISIBLE);
            ivCityArrowUp.setVisibility(View.GONE);
            ivCityArrowDown.setVisibility(View.VISIBLE);
            llCityPanel.setVisibility(View.GONE);
            llClassifyPanel.setVisibility(View.GONE);
            llBottomPanel.setVisibility(View.GONE);
            classifyPanelOpen = true;
        }
    }

    /**
     * Sets both panel flags back to true after reloading. onClick then calls clickProjectCityData,
     * which reopens the city panel instead of closing it because cityPanelOpen is true.
     */
    public void resetSelect() {
        selectedCityIndex = 1;
        handleSelect();
        cityPanelOpen = true;
        classifyPanelOpen = true;
    }

    /**
     * Clearing all three lists lets the next notify callbacks accept fresh data. Until that data
     * arrives, the adapters still show their previous contents.
     */
    public void handleSelect() {
        cityList.clear();
        brandList.clear();
        cooperationList.clear();
        mPresenter.getProjectCityData();
        mPresenter.getProjectClassifyData();
    }

    /**
     * isAll is true from the first-list commit-all row and false from the confirm button. In the
     * shown code collectOption always returns false, so the panels always close and both tab flags
     * reset.
     */
    public void confirmSelect(boolean isAll) {

        if (collectOption(isAll)) return;
        ivCityArrowUp.setVisibility(View.GONE);
        ivCityArrowDown.setVisibility(View.VISIBLE);
        ivClassifyArrowUp.setVisibility(View.GONE);
        ivClassifyArrowDown.setVisibility(View.VISIBLE);
        llCityPanel.setVisibility(View.GONE);
        llClassifyPanel.setVisibility(View.GONE);
        llBottomPanel.setVisibility(View.GONE);
        cityPanelOpen = true;
        classifyPanelOpen = true;

    }

    /**
     * Builds the city, brand and cooperation value lists and commits them through the presenter.
     * It stores the city values in preferences before the commit, whatever the commit's outcome.
     */
    public boolean collectOption(boolean isAll) {
        List<String> cityOption = new ArrayList<>();
        for (int i = 0; i < cityList.size(); i++) {
            // Takes every child value of every city except one whose text is 全部. When a city has
            // several children, a child whose own text is 全部 is also skipped, so only real entries
            // are sent.
            if (isAll) {
                for (int j = 0; j < cityList.get(i).getChildren().size(); j++) {
                    if (cityList.get(i).getText().equals("全部")) {
                        continue;
                    }

                    if (1 == cityList.get(i).getChildren().size()) {
                        cityOption.add(cityList.get(i).getChildren().get(j).getValue());
                    }else if(cityList.get(i).getChildren().size() > 0 && !cityList.get(i).getChildren().get(j).getText().equals("全部")){
                        cityOption.add(cityList.get(i).getChildren().get(j).getValue());
                    }

                }
            } else {
                if (cityList.get(i).getChildren().size() == 0) {
                    continue;
                }

                // When child 0 is on, its real children 1..n-1 are sent in its place. Example:
                // [全部, A, B] with child 0 on sends A and B. A city with a single child sends that
                // child. Otherwise only the children flagged as selected are sent.
                if (cityList.get(i).getChildren().get(0).getSelect()) {
                    if (1 == cityList.get(i).getChildren().size()) {
                        cityOption.add(cityList.get(i).getChildren().get(0).getValue());
                    } else {
                        for (int j = 1; j < cityList.get(i).getChildren().size(); j++) {
                            cityOption.add(cityList.get(i).getChildren().get(j).getValue());
                        }
                    }
                } else {
                    for (ZraProjectSelectCityBean.ChildrenBean child : cityList.get(i).getChildren()) {
                        if (child.getSelect()) {
                            cityOption.add(child.getValue());
                        }
                    }
                }
            }
        }
        saveSelectedProject(cityOption);

        // Entry 0 is included like any other entry when its flag is 1, so select-all is sent as
        // that entry's own value.
        List<String> brandOption = new ArrayList<>();
        for (ZraProjectSelectClassifyBean.BrandEnumsBean brand : brandList) {
            if (1 == brand.getSelected()) {
                brandOption.add(brand.getValue());
            }
        }
        List<String> cooperationOption = new ArrayList<>();
        for (ZraProjectSelectClassifyBean.CooperationModeEnumsBean cooperation : cooperationList) {
            if (1 == cooperation.getSelected()) {
                cooperationOption.add(cooperation.getValue());
            }
        }

        mPresenter.commitSelectOption(cityOption, brandOption, cooperationOption);
        return false;
    }

    /**
     * The answer to commitSelectOption. Both branches finish this activity after handing the list
     * on.
     */
    @Override
    public void notifyProjectDataBoard(List<ZraProjectCommitOptionBean> projectCommitOptionBeans) {
        // Result code 100 carries the values under "list" and, when the list is non-empty, the
        // first bean's text under "firstProject". An empty or null list still returns an empty
        // "list".
        if (fromType == 1) {
            Intent intent = new Intent();
            ArrayList<String> projectName = new ArrayList<>();
            if (!ListUtil.isEmpty(projectCommitOptionBeans)) {
                for (int i = 0; i < projectCommitOptionBeans.size(); i++) {
                    projectName.add(projectCommitOptionBeans.get(i).getValue());
                }
            }
            intent.putStringArrayListExtra("list", projectName);
            if (!ListUtil.isEmpty(projectCommitOptionBeans)) {
                intent.putExtra("firstProject", projectCommitOptionBeans.get(0).getText());
            }
            setResult(100, intent);
            finish();
        } else {
            // Other callers receive the whole bean list serialized with Gson as JSON inside an
            // EventBus event.
            String optionList = new Gson().toJson(projectCommitOptionBeans);
            EventBus.getDefault().post(new StrProjectSelectEvent(optionList));
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int i = v.getId();
        // Opens the search screen with the same fromType, so it can deliver results the same way,
        // and closes this screen.
        if (i == R.id.tv_databoard_search) {
            // 进入项目搜索页签
            ZraActivityLauncher.startZraProjectSelectSearchActivity(this, fromType);
            finish();
        } else if (i == R.id.ll_data_city) {
            clickProjectCityData();
        } else if (i == R.id.ll_data_smell) {
            clickProjectClassifyData();
        } else if (i == R.id.btn_receive_data_reset) {
            resetSelect();
            clickProjectCityData();
        } else if (i == R.id.btn_receive_data_confirm) {
            // false makes collectOption honour the individual selection flags instead of taking
            // every city.
            confirmSelect(false);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Overwrites the preference key "databoard_select_project" with the city values as a JSON
     * array string, for example ["a","b"].
     */
    private void saveSelectedProject(List<String> selectedValues) {
        String selectedProjectName = new Gson().toJson(selectedValues);
        PreferenceUtils.getInstance().putString("databoard_select_project", selectedProjectName);
    }

}
