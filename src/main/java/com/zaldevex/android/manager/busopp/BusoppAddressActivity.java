/*
 * Lets a user pick a house address level by level (district, residential block, building, unit,
 * floor, room and a top/bottom-floor flag), then checks it with the server before handing it back
 * to the caller. Each picker choice clears the choices below it. Choosing a building, unit or
 * floor starts a request that fills the option list for the next level. The selected* fields hold
 * the values sent to the server, while the TextViews hold the labels that submit validation reads.
 * A block is found by searching on typed text and is accepted only when the server flags it as
 * focused. With the "type" extra set to "1", the form opens prefilled from intent extras and loads
 * every option list at once.
 */
package com.zaldevex.android.manager.busopp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BuildNum;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CheckBusOppNotFinal;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.FloorBean;
import com.zaldevex.android.manager.bean.RoomNumBean;
import com.zaldevex.android.manager.bean.UnitBean;
import com.zaldevex.android.manager.bean.Village;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.HttpCallback;
import com.zaldevex.android.manager.utils.HttpUtils;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.CommonParams;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Description : 房屋地址<br>
 */
public class BusoppAddressActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleBuilding;
    private TextView clickHereText;
    private TextView cityZoneText;
    // 房屋信息面板
    private TwoDecimalPlacesEditText villageEdit;
    private TextView buildNumText;
    private TextView unitText;
    private TextView floorText;
    private TextView roomText;
    private TextView topOrBottomText;
    private ListView villageListView;
    private LinearLayout villageLayout;
    private RelativeLayout buildingNumLayout;
    private RelativeLayout unitLayout;
    private RelativeLayout floorLayout;
    private RelativeLayout roomLayout;
    private RelativeLayout topOrBottomLayout;
    /**
     * Clickable district row that opens the district picker; its label lives in cityZoneText.
     */
    private View cityZoneView;
    private TextView submitButton;

    // 存储每个部分的选项数据
    private ArrayList<CalculatorStepSelector> buildNumOptions;     // 楼号选项
    /**
     * Option lists for the unit, floor and room pickers, each replaced whole when its load request
     * succeeds; a list is null until its first successful reply.
     */
    private ArrayList<CalculatorStepSelector> unitOptions;         // 单元选项
    private ArrayList<CalculatorStepSelector> floorOptions;        // 楼层选项
    private ArrayList<CalculatorStepSelector> roomNumOptions;      // 房屋选项
    /**
     * Filled only when the top/bottom row is clicked.
     */
    private ArrayList<CalculatorStepSelector> topOrBottomOptions;  // 顶部或底部选项

    // 存储用户已经选择的参数
    private String selectedDistrictId;
    /**
     * Values sent to the server for each level. Cascades in applySelection, clearSelections and
     * village picks reset lower levels to "", so an unset level is null if never chosen or empty
     * if reset; selectedTopOrBottom holds "0" or "1" once chosen.
     */
    private String selectedVillageId;
    private String selectedBuildNum;
    private String selectedUnit;
    private String selectedFloor;
    private String selectedRoomNum;
    private String selectedTopOrBottom;

    // 下拉列表（小区）选项数据
    private List<Village.Data> villageList = new ArrayList<Village.Data>();

    private CommonTitles titleBar;
    private StringBuffer pendingText = new StringBuffer();
    /**
     * Length of the village text before the current edit: afterTextChanged stores the new length,
     * so onTextChanged still sees the previous one. setupVillageWatcher seeds it.
     */
    private int tempLength;
    /**
     * Value of the "type" extra. "1" opens the form prefilled for editing, and "0" attaches the
     * text watcher in bindViews. Any other value leaves village search to the keyboard search
     * action alone.
     */
    private String openType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_address);

        // Read before bindViews, because bindViews checks openType to decide whether to attach the
        // text watcher.
        openType = getIntent().getStringExtra("type");

        initTitleBar();

        bindViews();

        // Edit mode restores each level from the extras, both label and selected value, so submit
        // validation and the request parameters see the old address without any reselection.
        if(!StringUtils.isEmpty(openType) && "1".equals(openType)){
            selectedDistrictId = getIntent().getStringExtra("districtId");
            cityZoneText.setText(getIntent().getStringExtra("districtName"));
            cityZoneView.setClickable(true);
            // selectedVillageId must be set before the load calls below, since each of them sends
            // it as resblockId.
            selectedVillageId = getIntent().getStringExtra("villageId");
            villageEdit.setText(getIntent().getStringExtra("villageName"));
            villageEdit.setClickable(true);
            buildNumText.setText(getIntent().getStringExtra("buildNum"));
            selectedBuildNum = getIntent().getStringExtra("buildNum");
            buildingNumLayout.setClickable(true);
            unitText.setText(getIntent().getStringExtra("unit"));
            selectedUnit = getIntent().getStringExtra("unit");
            floorText.setText(getIntent().getStringExtra("floor"));
            selectedFloor = getIntent().getStringExtra("floor");
            roomText.setText(getIntent().getStringExtra("roomNum"));
            selectedRoomNum = getIntent().getStringExtra("roomNum");
            // Any isTopFloor extra other than "1", including a missing one, restores as 否 with
            // value "0".
            if("1".equals(getIntent().getStringExtra("isTopFloor"))){
                topOrBottomText.setText("是");
                selectedTopOrBottom = "1";
            }else{
                topOrBottomText.setText("否");
                selectedTopOrBottom = "0";
            }

            villageEdit.setEnabled(true);

            // The watcher is added only after the texts are set, so the prefilled village name
            // starts no search. Loading all four option lists lets any level be reopened directly.
            setupVillageWatcher();
            loadBuildNums(selectedDistrictId);
            loadUnits(selectedDistrictId, selectedBuildNum);
            loadFloors(selectedDistrictId, selectedBuildNum, selectedUnit);
            loadRoomNums(selectedDistrictId, selectedBuildNum, selectedUnit, selectedFloor);
        }

        // Outside edit mode the village field stays disabled until a district with a non-empty
        // name is chosen in applySelection.
        if(StringUtils.isEmpty(openType) || !"1".equals(openType)){
            villageEdit.setEnabled(false);
        }

    }

    /**
     * 绑定所有视图的点击事件
     */
    private void bindViews(){
        titleBuilding = (TextView) findViewById(R.id.title_building);
        clickHereText = (TextView) findViewById(R.id.tv_click_here);
        clickHereText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        clickHereText.setOnClickListener(this);
        cityZoneView = findViewById(R.id.city_zone);
        cityZoneView.setOnClickListener(this);
        cityZoneText = (TextView) findViewById(R.id.tv_city_zone);
        villageEdit = (TwoDecimalPlacesEditText) findViewById(R.id.edt_village_zone);
        villageListView = (ListView) findViewById(R.id.village_list);
        villageLayout = (LinearLayout) findViewById(R.id.village_layout);
        buildNumText = (TextView) findViewById(R.id.tv_building_num);
        unitText = (TextView) findViewById(R.id.tv_unit);
        floorText = (TextView) findViewById(R.id.tv_floor);
        roomText = (TextView) findViewById(R.id.tv_romm);
        topOrBottomText = (TextView) findViewById(R.id.tv_t_or_b);
        buildingNumLayout = (RelativeLayout) findViewById(R.id.building_num);
        unitLayout = (RelativeLayout) findViewById(R.id.unit);
        floorLayout = (RelativeLayout) findViewById(R.id.floor);
        roomLayout = (RelativeLayout) findViewById(R.id.room);
        topOrBottomLayout = (RelativeLayout) findViewById(R.id.is_top_or_bottom);
        buildingNumLayout.setOnClickListener(this);
        unitLayout.setOnClickListener(this);
        floorLayout.setOnClickListener(this);
        roomLayout.setOnClickListener(this);
        topOrBottomLayout.setOnClickListener(this);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);
        // The keyboard search action is wired for every open type. The text watcher is wired here
        // only for "0", and for "1" later in onCreate.
        setupVillageEditor();
        if(!StringUtils.isEmpty(openType) && "0".equals(openType)){
            setupVillageWatcher();
        }
        villageListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // position indexes villageList, which the adapter shows in the same order.
                onVillageClick(position);
            }
        });
    }

    /**
     * 监听楼盘输入结束，通知搜索
     */
    private void setupVillageEditor(){
        villageEdit.setOnEditorActionListener(new TextView.OnEditorActionListener(){

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager manager = ((InputMethodManager) villageEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty field shows a toast instead of sending a search with an empty
                    // resblock.
                    if(StringUtils.isEmpty(villageEdit.getText().toString())){
                        ToastUtils2.showToast("楼盘名不能为空!");
                    }else{
                        searchVillages(villageEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 监听输入框变化，通知搜索
     */
    private void setupVillageWatcher(){
        // Seeded from the trimmed current text: 0 on a fresh form, so the first typed character
        // starts a search.
        tempLength = villageEdit.getText().toString().trim().length();
        if(!StringUtils.isEmpty(openType) && "1".equals(openType)){
            // In edit mode the seed is forced to 1, so clearing the prefilled name clears the
            // lower levels without the empty-name toast.
            tempLength = 1;
        }
        System.out.println("=========tempLength====="+tempLength);
        villageEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit that leaves only whitespace hides the result list, whatever the
                // previous length.
                if(s.toString().trim().length() < 1){
                    villageLayout.setVisibility(View.GONE);
                }
                // Trace: typing "a" into an empty field sees tempLength 0 and searches "a".
                // afterTextChanged then stores 1, so typing "b" next does not search; later
                // searches come from the keyboard search action. Deleting "ab" to "a" does
                // nothing, and deleting "a" to empty (tempLength 1) clears the lower levels
                // silently.
                if(tempLength > 0){
                    if(s.toString().trim().length() < 1){
                        clearSelections();
                    }
                }else{
                    // Going from empty to empty, such as setText("") on an empty field, clears the
                    // lower levels and shows the toast.
                    if(s.toString().trim().length() < 1){
                        clearSelections();
                        ToastUtils2.showToast("楼盘名不能为空!");
                    }else{
                        searchVillages(s);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the untrimmed length, while onTextChanged compares trimmed lengths. A
                // single space typed into an empty field shows the toast and then leaves
                // tempLength at 1, so the next letter starts no search.
                tempLength = s.length();
            }
        });
    }

    /**
     * 更新小区列表数据
     */
    private void searchVillages(CharSequence s){
        // The typed block name goes out as resblock with the chosen district and the account as
        // keeperId.
        Map<String, String> params = new HashMap<String, String>();
        params.put("districtId", selectedDistrictId);
        params.put("resblock", s.toString());
        params.put("keeperId", UserPreferences.getUser_account());
        new NetRequest<Village> (this,"house/getVillageList",params,Village.class,false) {
            @Override
            public void onSuccess(Village response) {
                // A null or empty result leaves the previous list and its visibility unchanged.
                // Otherwise the list contents are replaced, a fresh adapter is set and the list is
                // shown.
                if(response != null
                        && response.data != null
                        && !response.data.isEmpty()){
                    if(!villageList.isEmpty()){
                        villageList.clear();
                    }
                    villageList.addAll(response.data);
                    CommonAdapter2<Village.Data> adapter = new CommonAdapter2<Village.Data>(
                            BusoppAddressActivity.this, villageList, R.layout.item_village) {

                        @Override
                        public void convert(ViewHolder2 viewHolder, Village.Data item) {

                            // A null block name shows as an empty row.
                            SpannableString ss = new SpannableString(item.resblock_name == null ? "" : item.resblock_name);
                            TextAppearanceSpan textAppearanceSpan = new TextAppearanceSpan(
                                    BusoppAddressActivity.this, R.style.textStyleBlack);
                            ss.setSpan(textAppearanceSpan, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            if(item.resblock_name != null){
                                TextAppearanceSpan textAppearanceSpan1 = new TextAppearanceSpan(
                                        BusoppAddressActivity.this, R.style.textStyleGray);
                                ss.setSpan(textAppearanceSpan1, ss.length(), item.resblock_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            viewHolder.setText(R.id.text, ss.toString());
                        }
                    };
                    villageListView.setAdapter(adapter);
                    villageLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                // Only server errors that carry a message are shown; other failures pass silently.
                if(error != null && !StringUtils.isEmpty(error.error_message)){
                    ToastUtils2.showToast(error.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * Resets building, unit, floor, room and top/bottom, both labels and values, but leaves
     * district and village alone. Each value is reset only when its label was non-empty.
     */
    private void clearSelections(){
        if(!StringUtils.isEmpty(buildNumText.getText().toString())){
            buildNumText.setText("");
            selectedBuildNum = "";
        }
        if(!StringUtils.isEmpty(unitText.getText().toString())){
            unitText.setText("");
            selectedUnit = "";
        }
        if(!StringUtils.isEmpty(floorText.getText().toString())){
            floorText.setText("");
            selectedFloor = "";
        }
        if(!StringUtils.isEmpty(roomText.getText().toString())){
            roomText.setText("");
            selectedRoomNum = "";
        }
        if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
            topOrBottomText.setText("");
            selectedTopOrBottom = "";
        }
    }

    /**
     * Only the back button acts, finishing the screen without setting a result.
     */
    private void initTitleBar(){
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.setMiddleTitle(R.string.house_address);
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {

            @Override
            public void onRightTitleClick() {
            }

            @Override
            public void onRightImgClick() {
            }

            @Override
            public void onMiddleTitleClick() {
            }

            @Override
            public void onBackButtonClick() {
                finish();
            }
        });
    }

    /**
     * 显示选择面板
     */
    protected void showSelector(final ArrayList<CalculatorStepSelector> options,
                                String type, final int selectType) {
        // 定义选择面板的数据
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(this);
        // Each call gets the dialog from SelectorDialogFragment.getInstance and gives it new
        // options and a listener bound to selectType. The listener applies the choice and then
        // dismisses the dialog.
        dialog.setData(options, type, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String value, String label) {
                // 选择回调
                applySelection(value, label, selectType);
                dialog.dismiss();
            }
        });
        // Shown through a new fragment transaction under the tag "selector".
        dialog.show(getSupportFragmentManager().beginTransaction(),"selector");
    }

    /**
     * 应用用户选择
     */
    protected void applySelection(String value, String text, int selectType) {
        // selectType picks the level: 1 district, 2 building, 4 unit, 5 floor, 6 room, 26
        // top/bottom; other values are ignored. Each case first clears the levels below it, so no
        // lower choice survives a change above.
        switch (selectType) {
            case 1: // 城区
                // Clearing the village text also fires the text watcher when one is attached,
                // which runs clearSelections if the old name was non-empty.
                if(!StringUtils.isEmpty(villageEdit.getText().toString())){
                    villageEdit.setText("");
                }
                if(!StringUtils.isEmpty(buildNumText.getText().toString())){
                    buildNumText.setText("");
                    selectedBuildNum = "";
                }
                if(!StringUtils.isEmpty(unitText.getText().toString())){
                    unitText.setText("");
                    selectedUnit = "";
                }
                if(!StringUtils.isEmpty(floorText.getText().toString())){
                    floorText.setText("");
                    selectedFloor = "";
                }
                if(!StringUtils.isEmpty(roomText.getText().toString())){
                    roomText.setText("");
                    selectedRoomNum = "";
                }
                if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
                    topOrBottomText.setText("");
                    selectedTopOrBottom = "";
                }
                // The district id is stored as given but shown by the name from CityZone.getValue.
                // The village field is enabled only when that name is non-empty.
                cityZoneText.setText(CityZone.getValue(value));
                selectedDistrictId = value;
                if(!StringUtils.isEmpty(CityZone.getValue(value))){
                    villageEdit.setEnabled(true);
                }
                break;
            case 2: // 楼栋
                if(!StringUtils.isEmpty(unitText.getText().toString())){
                    unitText.setText("");
                    selectedUnit = "";
                }
                if(!StringUtils.isEmpty(floorText.getText().toString())){
                    floorText.setText("");
                    selectedFloor = "";
                }
                if(!StringUtils.isEmpty(roomText.getText().toString())){
                    roomText.setText("");
                    selectedRoomNum = "";
                }
                if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
                    topOrBottomText.setText("");
                    selectedTopOrBottom = "";
                }
                // The building value doubles as its label. loadUnits gets the new value directly,
                // since selectedBuildNum is assigned only after the call.
                buildNumText.setText(value);
                loadUnits(selectedDistrictId, value);
                selectedBuildNum = value;
                break;
            case 4: // 单元
                if(!StringUtils.isEmpty(floorText.getText().toString())){
                    floorText.setText("");
                    selectedFloor = "";
                }
                if(!StringUtils.isEmpty(roomText.getText().toString())){
                    roomText.setText("");
                    selectedRoomNum = "";
                }
                if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
                    topOrBottomText.setText("");
                    selectedTopOrBottom = "";
                }
                unitText.setText(value);
                // loadFloors takes the building from selectedBuildNum, set by the earlier building
                // pick.
                loadFloors(selectedDistrictId, selectedBuildNum,value);
                selectedUnit = value;
                break;
            case 5: // 楼层
                if(!StringUtils.isEmpty(roomText.getText().toString())){
                    roomText.setText("");
                    selectedRoomNum = "";
                }
                if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
                    topOrBottomText.setText("");
                    selectedTopOrBottom = "";
                }
                floorText.setText(value);
                selectedFloor = value;
                // The new floor is passed directly, with building and unit taken from the earlier
                // picks.
                loadRoomNums(selectedDistrictId, selectedBuildNum, selectedUnit, value);
                break;
            case 6: // 房屋
                if(!StringUtils.isEmpty(topOrBottomText.getText().toString())){
                    topOrBottomText.setText("");
                    selectedTopOrBottom = "";
                }
                // Picking a room needs no request; it only resets the top/bottom flag.
                roomText.setText(value);
                selectedRoomNum = value;
                break;
            case 26: // 是否底部或顶部
                // Only this level shows the label (是 or 否) rather than the value. The value "0" or
                // "1" is what gets sent.
                topOrBottomText.setText(text);
                selectedTopOrBottom = value;
                break;
            default:
                break;
        }

    }

    /**
     * Asks the server whether the tapped block is focused before accepting it. The selection is
     * applied only after a reply with status "success". A reply failing CommonParams.judgeSuccess,
     * an error or an empty result is only logged.
     */
    private void onVillageClick(final int position){
        Map<String,String> params = new HashMap<String,String>();
        // Common parameters go in first; house_num then carries the tapped block id.
        CommonParams.addCommonParams(params);
        params.put("house_num", villageList.get(position).resblock_id);
        LogUtils.i("net", "url:" + "http://interfaces.example/index.php?_p=api_mobile&_a=getIsFocusResblock" + ",params:" + params.toString());
        HttpUtils.request(this, "http://interfaces.example/index.php?_p=api_mobile&_a=getIsFocusResblock", params, new HttpCallback() {

            @Override
            public void onSuccess(String response,String msg) {
                LogUtils.i("net", "onSuccess:" + response);
                if(CommonParams.judgeSuccess(response)){
                    try {
                        JSONObject json = new JSONObject(response);
                        // getString throws when status is missing; that and any other parse
                        // failure is caught below and logged.
                        if (json.getString("status").equals("success")) {
                            villageLayout.setVisibility(View.GONE);
                            // optInt yields 0 when is_focus is absent, so a missing flag takes the
                            // not-focused path.
                            if (json.getJSONObject("data").optInt("is_focus") == 1) {
                                villageEdit.setText(villageList.get(position).resblock_name);
                                if (villageList.get(position).resblock_name != null) {
                                    // Moves the cursor to the end of the filled-in name.
                                    villageEdit.setSelection(villageList.get(position).resblock_name.length());
                                }
                                villageEdit.getSelectionStart();
                                // The id is stored only for a focused block, so loadBuildNums
                                // below queries the new block.
                                selectedVillageId = villageList.get(position).resblock_id;
                                villageLayout.setVisibility(View.GONE);
                                // The labels and selected fields are cleared here. Submit validation
                                // reads the labels, so each level must be picked again before submit passes.
                                if(!StringUtils.isEmpty(buildNumText.getText().toString())){
                                    buildNumText.setText("");
                                }
                                selectedBuildNum = "";
                                if(!StringUtils.isEmpty(unitText.getText().toString())){
                                    unitText.setText("");
                                }
                                selectedUnit = "";
                                if(!StringUtils.isEmpty(floorText.getText().toString())){
                                    floorText.setText("");
                                }
                                selectedFloor = "";
                                if(!StringUtils.isEmpty(roomText.getText().toString())){
                                    roomText.setText("");
                                }
                                selectedRoomNum = "";
                                // The top/bottom flag and its label are not reset here, unlike the
                                // other lower levels. Building options are reloaded for the new
                                // block.
                                loadBuildNums(selectedDistrictId);
                            }else{
                                // A not-focused block is neither filled in nor stored; the result
                                // list is already hidden and the user only sees the dialog.
                                showNotFocusDialog(villageList.get(position).resblock_name, BusoppAddressActivity.this);
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.jssonError(e.toString());
                    }
                }
            }

            // Builds a dialog from dialog_doubt_sure showing the block name plus a fixed message;
            // its confirm button only dismisses it.
            private void showNotFocusDialog(String keyword, final Context activity){
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_doubt_sure, null);
                Button confirmButton = (Button) view.findViewById(R.id.btn_ok);
                TextView textView = (TextView) view.findViewById(R.id.message);
                textView.setText(keyword + " 为非聚焦楼盘，暂时不允许收房");
                final AlertDialog dialog = new AlertDialog.Builder(activity).create();

                // Places the custom view with zero spacing on every side.
                dialog.setView(view,0,0,0,0);

                if (!(dialog instanceof AlertDialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog(dialog);
                }
                confirmButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String msg, String code) {
                LogUtils.i("net", "onError:" + msg);
            }

            @Override
            public void onDataEmpty(String msg) {
                LogUtils.i("net", "onDataEmpty:" + msg);
            }

        });
    }

    /**
     * 加载全部楼号选项
     */
    private void loadBuildNums(String districtId){
        // Replaces buildNumOptions on success, using building_no as both value and label. Failures
        // go to NetRequest's own onError and keep the previous list.
        Map<String, String> params = new HashMap<String, String>();
        params.put("districtId", districtId);
        params.put("resblockId",selectedVillageId);
        params.put("keeperId", UserPreferences.getUser_account());
        new NetRequest<BuildNum>(this,"house/getBuildNumList",params,BuildNum.class) {
            @Override
            public void onSuccess(BuildNum response) {
                buildNumOptions = new ArrayList<CalculatorStepSelector>();
                for(BuildNum.Data item : response.data){
                    buildNumOptions.add(new CalculatorStepSelector(item.building_no, item.building_no));
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                super.onError(error, exception);
            }
        }.crmrequest();
    }

    /**
     * 加载全部单元
     */
    private void loadUnits(String districtId, String buldingNum){
        // Sends the block from selectedVillageId along with the building passed in.
        Map<String, String> params = new HashMap<String, String>();
        params.put("districtId", districtId);
        params.put("resblockId", selectedVillageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buldingNum);
        new NetRequest<UnitBean>(this,"house/getUnitList",params,UnitBean.class) {
            @Override
            public void onSuccess(UnitBean response) {
                unitOptions = new ArrayList<CalculatorStepSelector>();
                for(UnitBean.Data item : response.data){
                    // Each backslash in a unit name is doubled in place before the name becomes
                    // both value and label. For example, a one-backslash name A\B becomes A\\B,
                    // and that doubled text is what applySelection stores and later sends.
                    if(item.unit.contains("\\")){
                        item.unit = item.unit.replace("\\","\\\\");
                    }
                    unitOptions.add(new CalculatorStepSelector(item.unit, item.unit));
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                super.onError(error, exception);
            }
        }.crmrequest();
    }

    /**
     * 加载全部楼层
     */
    private void loadFloors(String districtId, String buldingNum, String unit){
        Map<String, String> params = new HashMap<String, String>();
        params.put("districtId", districtId);
        params.put("resblockId", selectedVillageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buldingNum);
        params.put("unit", unit);
        new NetRequest<FloorBean>(this,"house/getFloorList",params,FloorBean.class) {
            @Override
            public void onSuccess(FloorBean response) {
                // Unlike the building and unit loads, a null response or data leaves the previous
                // floor list untouched.
                if (response != null && response.data != null) {
                    floorOptions = new ArrayList<CalculatorStepSelector>();
                    for(FloorBean.Data item : response.data){
                        floorOptions.add(new CalculatorStepSelector(item.floor, item.floor));
                    }
                }

            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                super.onError(error, exception);
            }
        }.crmrequest();
    }

    /**
     * 加载全部房间
     */
    private void loadRoomNums(String districtId, String buldingNum, String unit, String floor){
        Map<String, String> params = new HashMap<String, String>();
        params.put("districtId", districtId);
        params.put("resblockId", selectedVillageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buldingNum);
        params.put("unit", unit);
        params.put("floor", floor);
        new NetRequest<RoomNumBean>(this,"house/getRoomNumList",params,RoomNumBean.class) {
            @Override
            public void onSuccess(RoomNumBean response) {
                // Same null guard as floors; room_no serves as both value and label.
                if (response != null && response.data != null) {
                    roomNumOptions = new ArrayList<CalculatorStepSelector>();
                    for(RoomNumBean.Data item : response.data){
                        roomNumOptions.add(new CalculatorStepSelector(item.room_no, item.room_no));
                    }
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                super.onError(error, exception);

            }
        }.crmrequest();
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Any click on this screen hides the village result list first.
        villageLayout.setVisibility(View.GONE);
        switch (v.getId()){
            case R.id.tv_click_here:
                IntentUtils.startBuildProcessActivity(this);
                break;
            case R.id.city_zone: //城区
                // District options are built by CityZone.getCityZone on each click.
                showSelector(CityZone.getCityZone(this), getResources().getString(R.string.select_city_zone), 1);
                break;
            case R.id.building_num: //楼栋
                // The building row checks only that the village text is non-empty. Unit, floor,
                // room and top/bottom each check the selected value of the level above.
                if(villageEdit.getText().length() < 1){
                    ToastUtils2.showToast("请先填写上边信息");
                }else{
                    showSelector(buildNumOptions, getResources().getString(R.string.select_loupan), 2);
                }
                break;
            case R.id.unit: //单元
                if(StringUtils.isEmpty(selectedBuildNum)){
                    ToastUtils2.showToast("请先填写上边信息");
                }else{
                    showSelector(unitOptions, getResources().getString(R.string.select_danyuan), 4);
                }
                break;
            case R.id.floor: //房屋楼层
                if(StringUtils.isEmpty(selectedUnit)){
                    ToastUtils2.showToast("请先填写上边信息");
                }else{
                    showSelector(floorOptions, getResources().getString(R.string.select_louceng), 5);
                }
                break;
            case R.id.room: //间
                if(StringUtils.isEmpty(selectedFloor)){
                    ToastUtils2.showToast("请先填写上边信息");
                }else{
                    showSelector(roomNumOptions, getResources().getString(R.string.select_fangwu), 6);
                }
                break;
            // Submit checks the labels top to bottom and stops at the first empty one with its
            // toast; only a full form reaches submitSearch. For example, with every label filled
            // but floor, the toast asks for the floor and nothing is sent.
            case R.id.tv_submit:
                // 判断是否填写完整
                if (StringUtils.isEmpty(cityZoneText.getText().toString())) {
                    ToastUtils2.showToast("请选择城区");
                } else if (StringUtils.isEmpty(villageEdit.getText().toString())) {
                    ToastUtils2.showToast("请选择小区");
                } else if (StringUtils.isEmpty(buildNumText.getText().toString())) {
                    ToastUtils2.showToast("请选择楼栋");
                } else if (StringUtils.isEmpty(unitText.getText().toString())) {
                    ToastUtils2.showToast("请选择单元");
                } else if (StringUtils.isEmpty(floorText.getText().toString())) {
                    ToastUtils2.showToast("请选择楼层");
                } else if (StringUtils.isEmpty(roomText.getText().toString())) {
                    ToastUtils2.showToast("请选择房屋");
                } else if (StringUtils.isEmpty(topOrBottomText.getText().toString())) {
                    ToastUtils2.showToast("请选择是否底部或顶部");
                } else {
                    submitSearch();
                }
                break;
            case R.id.is_top_or_bottom: // 是否底部或顶部
                if (StringUtils.isEmpty(selectedRoomNum)) {
                    ToastUtils2.showToast("请先填写上边信息");
                } else {
                    // The two options are rebuilt on every click: value "0" labelled 否 and "1"
                    // labelled 是.
                    topOrBottomOptions = new ArrayList<CalculatorStepSelector>();
                    topOrBottomOptions.clear();
                    topOrBottomOptions.add(new CalculatorStepSelector("0", "否"));
                    topOrBottomOptions.add(new CalculatorStepSelector("1", "是"));
                    showSelector(topOrBottomOptions, getResources().getString(R.string.select_bottom_top),
                            26);

                }
                break;
            default:
                break;
        }
    }

    /**
     * 按标准地址查询商机，成功后校验商机
     */
    private void submitSearch(){
        // Sends the chosen levels by id; the top/bottom flag is not part of this search. Only a
        // successful reply moves on to checkBusOpp, and an error ends the flow in NetRequest's own
        // onError.
        Map<String, String> params = new HashMap<String, String>();
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("districtId", selectedDistrictId);
        params.put("villageId", selectedVillageId);
        params.put("buildNum", selectedBuildNum);
        params.put("unit", selectedUnit);
        params.put("floor", selectedFloor);
        params.put("roomNum", selectedRoomNum);
        new NetRequest<BaseJson>(this,"busopp/appSearchBusOppByStandardInfo",params,BaseJson.class,true) {
            @Override
            public void onSuccess(BaseJson response) {
                checkBusOpp();
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                super.onError(error, exception);
            }
        }.crmrequest();
    }

    /**
     * 校验商机，请求出错时直接返回所选地址
     */
    private void checkBusOpp(){
        // Unlike the search, this also sends the district and village names read from the labels,
        // and sends the top/bottom flag as isTopBaseFloor.
        Map<String,String> params = new HashMap<String,String>();
        params.put("districtId", selectedDistrictId);
        params.put("districtName", cityZoneText.getText().toString());
        params.put("villageId", selectedVillageId);
        params.put("villageName", villageEdit.getText().toString());
        params.put("buildNum", selectedBuildNum);
        params.put("unit", selectedUnit);
        params.put("floor", selectedFloor);
        params.put("roomNum", selectedRoomNum);
        params.put("isTopBaseFloor", selectedTopOrBottom);
        new NetRequest<CheckBusOppNotFinal>(this,"busopp/checkBusOpp",params,CheckBusOppNotFinal.class,true) {

            @Override
            public void onSuccess(CheckBusOppNotFinal response) {
                // A reply with data shows the tip dialog and keeps the screen open. A reply
                // without data does nothing, so only the error path returns the address.
                if(response != null && response.data != null){
                    showTipDialog(response.data);
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError exception) {
                returnResult();
            }
        }.crmrequest();
    }

    /**
     * Packs the selection into the result with code 3 and finishes. The block id goes out twice,
     * as villageId and resblockId. The flag goes out as isTopFloorFlag, while onCreate reads the
     * prefilled flag from isTopFloor.
     */
    private void returnResult(){
        String districtId = selectedDistrictId;
        String districtName = cityZoneText.getText().toString();
        String villageId = selectedVillageId;
        String villageName = villageEdit.getText().toString();
        String isTopFloorFlag = selectedTopOrBottom;
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("districtId", districtId);
        bundle.putString("districtName", districtName);
        bundle.putString("villageId", villageId);
        bundle.putString("villageName", villageName);
        bundle.putString("buildNum", selectedBuildNum);
        bundle.putString("unit", selectedUnit);
        bundle.putString("floor", selectedFloor);
        bundle.putString("resblockId", selectedVillageId);
        bundle.putString("roomNum", selectedRoomNum);
        bundle.putString("isTopFloorFlag", isTopFloorFlag);
        intent.putExtras(bundle);
        LogUtils.i("@@@@@@@@@@@@@@@@@@", villageId + villageName + selectedVillageId);
        setResult(3, intent);
        finish();
    }

    /**
     * 显示未完工弹框
     */
    private void showTipDialog(CheckBusOppNotFinal.DataEntity data){
        // Hands the five fields from the check reply to BusoppAddressTipDialog, shown under the
        // tag "dialog".
        BusoppAddressTipDialog
            .newInstance(data.userId, data.userName, data.userPhone, data.userJobCode, data.trackState)
            .show(getSupportFragmentManager(),"dialog");
    }
}
