/*
 * Lets the user view, pick, add and delete a short list of saved buildings, switching one screen
 * between a list panel, an empty-state panel and an add form. onCreate builds the views and then
 * reads the entry type from the Intent: type 0 loads the list, from the local database first and
 * from the remote service only when the local list is empty, while type 1 opens the add form
 * directly. Tapping a list item hands it back to the caller with result code 3 and finishes the
 * activity, and a long press deletes it through a dialog and then reloads. In the add form the
 * user picks a city zone from a selector, then finds a building by keyword search, and save sends
 * both to the service and reloads the list. The inAddMode flag is shared by the title-bar back
 * handler and onKeyDown, and it decides whether back returns to the list or leaves the activity.
 */
package com.zaldevex.android.manager.pricemodel;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltero.baselibrary.prefs.UserPreferences;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.CommonBuildingAdapter;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.CommonBuildingMsg;
import com.zaldevex.android.manager.db.DbManager;
import com.zaldevex.android.manager.ui.base.fragment.LoadingDialogFragment;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.ResultCallback;
import com.zaldevex.android.manager.utils.ToastUtils2;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;

/**
 * Describe:常用楼盘设置页面
 * <p>
 * 楼盘添加列表显示规则：
 * 当top right 添加button按下时，显示楼盘添加页面
 * <p>
 * 楼盘项长按删除
 */
public class SetCommonBuildingActivity extends FragmentActivity implements View.OnClickListener {
    private LinearLayout commonBuildingListLayout;
    private ListView commonBuildingListView;
    private CommonBuildingAdapter commonBuildingAdapter;
    private View noCommonBuildingView;
    private CommonTitles titleBar;
    private View addCommonBuildingView;
    private TextView cityZoneText;
    private TextView buildingNameText;
    private View saveButton;
    /**
     * Selection state for the add form, written only by applySelection and read when save is
     * clicked; while cityZoneId is still null the building search is refused.
     */
    private String cityZoneId;
    private String cityZoneName;
    private String buildingId;
    private String buildingName;
    private LoupanSearchHelper searchHistoryController;
    private View searchHistoryView;
    /**
     * Entry mode read from the Intent extra, 0 by default; only with 0 does back in the add form
     * return to the list, otherwise back from the add form finishes the activity.
     */
    private int enterType;
    /**
     * Set by showAddMode and cleared by loadCommonBuildings; both back handlers read it to choose
     * between returning to the list and leaving.
     */
    private boolean inAddMode;//进入楼盘添加界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_common_building);
        // Views have to exist before initFromIntent runs, because it sets the title and panel
        // visibility on them.
        initViews();
        initFromIntent();
    }

    private void initViews() {
        noCommonBuildingView = findViewById(R.id.no_common_building);
        commonBuildingListLayout = (LinearLayout) findViewById(R.id.common_building_list);
        addCommonBuildingView = findViewById(R.id.add_common_building);
        commonBuildingListView = (ListView) findViewById(R.id.common_building_listview);
        commonBuildingAdapter = new CommonBuildingAdapter();
        commonBuildingListView.setAdapter(commonBuildingAdapter);
        commonBuildingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The chosen entry is returned under the key "seriable" with result code 3, and
                // the caller needs both to receive it.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("seriable", (CommonBuildingMsg) commonBuildingAdapter.getItem(position));
                intent.putExtras(bundle);
                SetCommonBuildingActivity.this.setResult(3, intent);
                SetCommonBuildingActivity.this.finish();
            }
        });
        commonBuildingListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                CommonBuildingMsg commonBuildingMsg = (CommonBuildingMsg) commonBuildingAdapter.getItem(position);
                String remoteId = commonBuildingMsg.remoteId;
                // Deletion is keyed by the entry's remoteId; on success the list is reloaded so
                // the removed row disappears, and on failure only a toast is shown and the list
                // stays as it is.
                DelDialogFragment.showDialog(SetCommonBuildingActivity.this, remoteId, new DelDialogFragment.DeleteCallback() {
                    @Override
                    public void onSuccess() {
                        ToastUtils2.showToast(SetCommonBuildingActivity.this, SetCommonBuildingActivity.this.getResources().getString(R.string.del_commong_building_success), Toast.LENGTH_SHORT);
                        loadCommonBuildings();
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils2.showToast(SetCommonBuildingActivity.this, SetCommonBuildingActivity.this.getResources().getString(R.string.del_commong_building_failure), Toast.LENGTH_SHORT);
                    }
                });
                // Returning true consumes the long press, so the item click that would return the
                // entry to the caller does not also fire.
                return true;
            }
        });
        initCityAndBuildingViews();
        saveButton = findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        findViewById(R.id.add_button).setOnClickListener(this);

        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.showRightButton(true);
        initSearchHistory();
    }

    //查询历史控制器
    private void initSearchHistory() {
        searchHistoryView = findViewById(R.id.sv_search_history);
        searchHistoryView.setVisibility(View.INVISIBLE);
        // The search history view starts invisible; the helper receives the title bar and this
        // view and is later asked to open a keyword search for the building field.
        searchHistoryController = new LoupanSearchHelper(this, titleBar, searchHistoryView, true);

        searchHistoryController.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onRightTitleClick() {
            }

            @Override
            public void onRightImgClick() {
                // The list is capped at five entries: with 5 or more rows, the title-bar image
                // refuses to open the add form and shows a toast instead.
                if(commonBuildingAdapter.getCount()>=5){
                    ToastUtils2.showToast(SetCommonBuildingActivity.this, R.string.cant_add_more, Toast.LENGTH_LONG);
                    return;
                }
                showAddMode();
            }

            @Override
            public void onMiddleTitleClick() {

            }

            @Override
            public void onBackButtonClick() {
                // Back from the add form returns to the list only when the activity was opened in
                // list mode (enterType 0); when it was opened straight into the add form, back
                // closes the activity.
                if (enterType == 0 && inAddMode) {
                    loadCommonBuildings();
                    titleBar.setMiddleTitle(getResources().getString(R.string.common_building));
                } else {
                    finish();
                }
            }
        });
    }

    private void initCityAndBuildingViews() {
        cityZoneText = (TextView) findViewById(R.id.content_city_zone);
        buildingNameText = (TextView) findViewById(R.id.content_building_name);
        findViewById(R.id.cityZoneLayout).setOnClickListener(this);
        findViewById(R.id.loupanLayout).setOnClickListener(this);
    }

    private void showAddMode() {
        // Hides every other panel so only the add form shows, and hides the right title button
        // while adding.
        searchHistoryView.setVisibility(View.INVISIBLE);
        noCommonBuildingView.setVisibility(View.GONE);
        commonBuildingListLayout.setVisibility(View.GONE);
        addCommonBuildingView.setVisibility(View.VISIBLE);
        titleBar.showRightButton(false);
        inAddMode = true;//进入楼盘添加界面
        titleBar.setMiddleTitle(getResources().getString(R.string.set_common_building));
    }

    private void initFromIntent() {
        // Values other than 0 and 1 match neither branch, so the panels keep the visibility
        // defined in the layout.
        enterType = getIntent().getIntExtra("enter_common_building_type", 0);
        if (enterType == 0) {
            loadCommonBuildings();
            titleBar.setMiddleTitle(getResources().getString(R.string.common_building));
        } else if (enterType == 1) {
            showAddMode();
            titleBar.setMiddleTitle(getResources().getString(R.string.set_common_building));
        }
    }

    /**
     * 从网络接口获取、从本地获取常用楼盘列表
     */
    private void loadCommonBuildings() {
        // Resets the mode and restores the right button before loading, so the title bar is
        // already in list state while a remote request is still pending.
        inAddMode = false;//进入楼盘展示界面
        titleBar.showRightButton(true);
        //优先从本地获取
        ArrayList<CommonBuildingMsg> commonBuildingMsgs = DbManager.getInstance().getCommonBuildingList(this, UserPreferences.getUser_account());
        if (commonBuildingMsgs.size() == 0) {
            // Every callback path dismisses the loading dialog, and error and empty replies both
            // fall back to the empty-state panel through updateList(null).
            CommonBuildingService.getCommonlyResblock(this,new ResultCallback<ArrayList<CommonBuildingMsg>>() {
                @Override
                public void onSuccess(ArrayList<CommonBuildingMsg> resultT) {
                    updateList(resultT);
                    LoadingDialogFragment.myDismiss();
                }

                @Override
                public void onError() {
                    updateList(null);
                    LoadingDialogFragment.myDismiss();
                }

                @Override
                public void onEmpty() {
                    updateList(null);
                    LoadingDialogFragment.myDismiss();
                }
            });
        } else {
            updateList(commonBuildingMsgs);
        }
    }

    //更新list以及ui
    private void updateList(ArrayList<CommonBuildingMsg> commonBuildingMsgs) {
        // Null and empty are treated the same way: the empty-state panel is shown and the adapter
        // keeps its previous data, because setListData is only called for a non-empty list.
        if (commonBuildingMsgs == null || commonBuildingMsgs.size() == 0) {
            noCommonBuildingView.setVisibility(View.VISIBLE);
            commonBuildingListLayout.setVisibility(View.GONE);
            addCommonBuildingView.setVisibility(View.GONE);
        } else {
            noCommonBuildingView.setVisibility(View.GONE);
            commonBuildingListLayout.setVisibility(View.VISIBLE);
            addCommonBuildingView.setVisibility(View.GONE);
            setListData(commonBuildingMsgs);
        }
    }

    /**
     * 设置listview Adapter数据
     */
    private void setListData(ArrayList<CommonBuildingMsg> commonBuildingMsgs) {
        commonBuildingAdapter.setData(commonBuildingMsgs);
    }

    //返回键删除搜索框
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is first offered to the search helper. If the helper closed the search, the title
        // of the current mode is restored and the key is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && searchHistoryController.onBackKeyDown()) {
            titleBar.setMiddleTitle(getResources().getString(inAddMode ? R.string.set_common_building : R.string.common_building));
        } else if(enterType == 0&&inAddMode&&keyCode == KeyEvent.KEYCODE_BACK){
            loadCommonBuildings();
            titleBar.setMiddleTitle(getResources().getString(R.string.common_building));
        }else {
            return super.onKeyDown(keyCode, event);
        }
        // Both handled branches end here and consume the key.
        return true;
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.save:
                // Built from the current selection fields; save is enabled only once a building
                // has been chosen, and choosing a new city zone disables it again, so the saved
                // building always follows the latest zone choice.
                final CommonBuildingMsg commonBuildingMsg = new CommonBuildingMsg();
                commonBuildingMsg.cityZoneId = cityZoneId;
                commonBuildingMsg.cityZoneName = cityZoneName;
                commonBuildingMsg.buildingId = buildingId;
                commonBuildingMsg.buildingName = buildingName;
                CommonBuildingService.addCommonlyResblock(this,commonBuildingMsg, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer resultT) {
                        // Reloading the list on success also leaves the add form and clears
                        // inAddMode.
                        loadCommonBuildings();
                        ToastUtils2.showToast(SetCommonBuildingActivity.this, SetCommonBuildingActivity.this.getResources().getString(R.string.add_commong_building_success), Toast.LENGTH_SHORT);
                        LoadingDialogFragment.myDismiss();
                    }

                    @Override
                    public void onError() {
                        ToastUtils2.showToast(SetCommonBuildingActivity.this,  SetCommonBuildingActivity.this.getResources().getString(R.string.add_commong_building_failure), Toast.LENGTH_SHORT);
                        LoadingDialogFragment.myDismiss();
                    }

                    @Override
                    public void onEmpty() {
                        ToastUtils2.showToast(SetCommonBuildingActivity.this, SetCommonBuildingActivity.this.getResources().getString(R.string.add_commong_building_failure), Toast.LENGTH_SHORT);
                        LoadingDialogFragment.myDismiss();
                    }
                });
                break;
            case R.id.add_button:
                showAddMode();
                break;
            case R.id.cityZoneLayout:
                // Both selector paths go through showSelector with a type tag, so applySelection
                // knows which pair of fields to fill.
                showSelector(CityZone.getCityZone(this), getResources().getString(R.string.select_city_zone), SELECT_CITY_ZONE);
                break;
            case R.id.loupanLayout:
                // The building search is scoped to a city zone, so it is refused with a toast
                // until a zone has been chosen.
                if (cityZoneId == null) {
                    ToastUtils2.showToast(this, R.string.city_zone_empty, Toast.LENGTH_SHORT);
                    return;
                }
                // Opens the search in the title bar; each submitted keyword runs searchLoupan,
                // whose results open the selector as a building choice.
                searchHistoryController.setSearchTitle(new CalculatorActivity.SearchListener() {
                    @Override
                    public void onSearch(String keywords) {
                        searchLoupan(keywords);
                    }
                });
                break;
        }
    }

    protected void showSelector(final ArrayList<CalculatorStepSelector> data,
                                String title, final int type) {
        // data.toString() is called before anything else, so data must not be null here.
        LogUtils.i("showDialog", data.toString());
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        // The type argument is captured by the callback, so the same dialog serves both the zone
        // choice and the building choice; the dialog is dismissed after each pick.
        dialog.setData(data, title, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String objId, String name) {
                applySelection(objId, name, type);
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * Tags that tell applySelection which pair of fields a selector pick fills.
     */
    private static final int SELECT_CITY_ZONE = 1;
    private static final int SELECT_BUILDING = 2;

    private void searchLoupan(String keywords) {
        // The literal 2 is passed as is, together with the chosen zone id and the keywords; an
        // empty reply only dismisses the loading dialog and shows nothing.
        HouseInfoService.requestHouseInfo(this, 2, cityZoneId, keywords,
                new ResultCallback<ArrayList<CalculatorStepSelector>>() {
                    @Override
                    public void onSuccess(ArrayList<CalculatorStepSelector> resultT) {
                        LoadingDialogFragment.myDismiss();
                        showSelector(resultT, getResources().getString(R.string.select_loupan),
                                SELECT_BUILDING);
                    }

                    @Override
                    public void onError() {
                        LoadingDialogFragment.myDismiss();
                        ToastUtils2.showRequestErrorToast(SetCommonBuildingActivity.this);
                    }

                    @Override
                    public void onEmpty() {
                        LoadingDialogFragment.myDismiss();
                    }
                });
    }


    protected void applySelection(String objId, String name, int type) {
        switch (type) {
            case SELECT_CITY_ZONE:
                cityZoneId = objId;
                cityZoneName = name;
                cityZoneText.setText(name);
                //重新选择城市后需重新选择楼盘才能保存
                saveButton.setEnabled(false);
                break;
            case SELECT_BUILDING:
                buildingId = objId;
                buildingName = name;
                buildingNameText.setText(name);
                // Choosing a building is the only step that enables save.
                saveButton.setEnabled(true);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session hooks, kept paired with the one in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
