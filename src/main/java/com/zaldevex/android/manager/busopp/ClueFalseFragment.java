/*
 * Collects the data for cancelling a clue and submits it to the server. On creation it reads the
 * clue id and source names from the host activity, fills the owner and address fields from the
 * server, and loads the cancel reasons as selectable tags. The address is built level by level:
 * district, then a village found by typed name and checked by a second service, then building,
 * unit, floor, room and a bottom-or-top flag. Each level's options are fetched after the level
 * above is picked, and each new pick clears the levels below it. Saving checks the reason, remark,
 * owner name and phone, then sends the filled fields and returns to BusinessManagerActivity.
 */
package com.zaldevex.android.manager.busopp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.TwoDecimalPlacesEditText;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.BuildNum;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.zaldevex.android.manager.bean.CityZone;
import com.zaldevex.android.manager.bean.ClueTrueInfo;
import com.zaldevex.android.manager.bean.FloorBean;
import com.zaldevex.android.manager.bean.GetChildListByIdent;
import com.zaldevex.android.manager.bean.RoomNumBean;
import com.zaldevex.android.manager.bean.UnitBean;
import com.zaldevex.android.manager.bean.Village;
import com.zaldevex.android.manager.pricemodel.SelectorDialogFragment;
import com.zaldevex.android.manager.utils.HttpCallback;
import com.zaldevex.android.manager.utils.HttpUtils;
import com.zaldevex.android.manager.utils.ListHeightUtils;
import com.zaldevex.android.manager.utils.CommonParams;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.gallera.commonlib.ui.flowtag.FlowTagLayout;
import com.gallera.commonlib.ui.flowtag.OnTagSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 跟进线索--无效线索的fragment
 */
@Instrumented
public class ClueFalseFragment extends Fragment implements View.OnClickListener {

    private Button saveButton;
    private EditText remarkEdit;//备注
    private TextView remainNumView;//剩余字数
    private View rootView;
    /**
     * Set once in onAttach from the host and shown, joined to secondSourceName by one space, in
     * the source row.
     */
    private String firstSourceName;
    private String secondSourceName;
    private TextView clueSourceView;
    private String clewId;//线索Id
    /**
     * Filled from the reason dictionary reply. The tag listener reads code and name at the
     * selected position, so this list must stay in the order the adapter renders.
     */
    public List<GetChildListByIdent.DataEntity> reasonList;//失败原因列表
    private CommonAdapter2<GetChildListByIdent.DataEntity> tagAdapter;
    private FlowTagLayout tagLayout;
    /**
     * An empty string means no reason is chosen. It is reset in onActivityCreated and on deselect,
     * and saveFollowClue checks it together with reasonName.
     */
    private String reasonCode;//选中的原因编号
    private RelativeLayout districtLayout;//区域
    private TextView districtView;
    /**
     * Village name field. Its text drives the lookup watcher, and it is sent as villageName on
     * save.
     */
    private TwoDecimalPlacesEditText villageEdit;//楼盘
    private LinearLayout villageListLayout;
    private ListView villageListView;
    private RelativeLayout buildingLayout;//楼栋
    private TextView buildingView;
    private RelativeLayout unitLayout;//单元
    private TextView unitView;
    private RelativeLayout floorLayout;//楼层
    private TextView floorView;
    private RelativeLayout roomLayout;//房屋
    private TextView roomView;
    private RelativeLayout bottomLayout;//是否底层或顶层
    private TextView isBottomView;
    /**
     * Results of the latest village name lookup. The list adapter and the item click handler both
     * index into it, so it is cleared and refilled in place rather than replaced.
     */
    private List<Village.Data> villageList = new ArrayList<>();
    /**
     * Chosen address ids. districtId and villageId come from the clue info or later picks.
     * buildingNo, unitNo, floorNo, roomNo and bottomFlag hold selector values and are reset to ""
     * when a higher level changes.
     */
    private String villageId, districtId, buildingNo, unitNo, floorNo, roomNo,bottomFlag;
    /**
     * Selector choices for each address level, rebuilt by the load methods from server replies.
     * bottomOptions is fixed by initBottomOptions. Each stays null until its first fill.
     */
    private ArrayList<CalculatorStepSelector> buildingOptions, unitOptions, floorOptions, roomOptions, bottomOptions;
    /**
     * This holds the text length after the last edit. The village watcher starts a lookup only
     * when it is 0, and initViews starts it at 1.
     */
    private int villageTextLength;//记录楼盘名字的长度
    private String districtName;
    private String villageName;
    /**
     * Label of the chosen reason. saveFollowClue compares it with one fixed name to decide whether
     * a remark is required.
     */
    private String reasonName;
    private EditText ownerNameEdit;//业主姓名
    private EditText ownerPhoneEdit;//业主电话
    /**
     * Holds the is_focus value from the last parsed focus check, 0 until one is parsed. It is sent
     * as isFocus on save whenever a village name is sent.
     */
    private int isFocus;//是否重点楼盘
    /**
     * Becomes "1" on any onSuccess of the focus check. initViews reads it once, to seed
     * villageTextLength.
     */
    private String isFocusChecked = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so layout parameters on the layout's root element are not
        // resolved against container.
        rootView = inflater.inflate(R.layout.fragment_clue_false, null);
        return rootView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be MyClueActivity, and any other host throws
        // ClassCastException here. The clue id and both source names are copied once, before the
        // views exist.
        MyClueActivity myClueActivity = (MyClueActivity) getActivity();
        clewId = myClueActivity.getClewId();
        firstSourceName = myClueActivity.getClewFirstSourceName();
        secondSourceName = myClueActivity.getClewSecondSourceName();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cleared before the tag listener is set up, so the save check starts with no reason
        // chosen.
        reasonCode = "";
        // initViews must run first, because loadClueInfo's callback and initTagList both use the
        // views it looks up.
        initViews();
        initBottomOptions();
        loadClueInfo();
        initTagList();
    }

    private void initBottomOptions() {
        bottomOptions = new ArrayList<>();
        // The value is stored in bottomFlag and sent as isTopBaseFloor, and the label is what
        // isBottomView shows. Picking 否 stores "1".
        bottomOptions.add(new CalculatorStepSelector("0", "是"));
        bottomOptions.add(new CalculatorStepSelector("1", "否"));
    }

    /**
     * 获取线索基本信息
     */
    private void loadClueInfo() {
        // Sends only the clue id. On success the district, village and owner fields are filled
        // from the reply. A reply without data changes nothing, and errors show the server's
        // message only when it has one.
        Map<String, String> params = new HashMap<>();
        params.put("clewId", clewId);//线索Id
        new NetRequest<ClueTrueInfo>(getActivity(), "clew/getClewInfoForTrack", params, ClueTrueInfo.class) {
            @Override
            public void onSuccess(ClueTrueInfo data) {
                if (data != null && data.data != null) {
                    districtId = data.data.districtId;
                    villageId = data.data.villageId;
                    villageName = data.data.villageName;
                    // A clue that already has a village locks the district row and the village
                    // field, then runs the focus check. On is_focus 1, that check loads the
                    // building options for the village.
                    if (!StringUtils.isEmpty(data.data.villageId)) {
                        districtLayout.setClickable(false);
                        villageEdit.setFocusable(false);
                        checkFocusResblock(data.data.villageId, villageName);
                    } else {
                        districtLayout.setClickable(true);
                        villageEdit.setFocusableInTouchMode(true);
                    }
                    districtName = data.data.districtName;
                    districtView.setText(districtName);
                    // Setting the text runs the village watcher. While villageTextLength still
                    // holds its initial 1, no lookup is sent, and afterTextChanged then records
                    // the new length.
                    villageEdit.setText(villageName);
                    ownerNameEdit.setText(data.data.ownerName);
                    ownerPhoneEdit.setText(data.data.ownerPhone);
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null) {
                    if (!StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            }
        }.crmrequest();

    }


    /**
     * Builds the adapter over reasonList, requests the reason entries for one dictionary
     * identifier and registers the tag listener. The adapter is attached to tagLayout only inside
     * the success callback, so no tags show until a non-null reply arrives.
     */
    private void initTagList() {
        //初始化原因的例表
        reasonList = new ArrayList<>();
        tagAdapter = new CommonAdapter2<GetChildListByIdent.DataEntity>(getActivity(), reasonList, R.layout
                .tag_item) {
            @Override
            public void convert(ViewHolder2 holder, GetChildListByIdent.DataEntity dataEntity) {
                // Each tag shows only the entry's name, and the code is read back through
                // reasonList.
                holder.setText(R.id.tv_tag, dataEntity.name);
            }
        };

        //加载原因表格标签列表
        Map<String, String> params = new HashMap<>();
        params.put("identifier", "busClewCancelType");
        // Without an attached activity, neither the request nor the tag listener is set up. No
        // reason can then be chosen, and save stops at the reason check.
        if (getActivity() != null) {
            new NetRequest<GetChildListByIdent>(getActivity(), "http://busopp.rental.example/crm/", "dictory/getChildListByIdent",
                    params, GetChildListByIdent.class, UserPreferences.getMethod, 1) {

                @Override
                public void onSuccess(GetChildListByIdent data) {
                    if (data != null && data.data != null) {
                        LogUtils.i("net", "onSuccess:" + data.data.toString());
                        // Cleared and refilled in place, so the adapter, which was built over this
                        // same list, sees the new entries.
                        reasonList.clear();
                        reasonList.addAll(data.data);
                        tagLayout.setAdapter(tagAdapter);
                        tagAdapter.notifyDataSetChanged();
                    }

                }

                @Override
                public void onError(BaseJson response, VolleyError error) {
                    super.onError(response, error);
                }
            }.commonRequest();

            tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                @Override
                public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList, int position) {
                    // A non-empty selection sets the reason. Deselecting the tag clears reasonCode
                    // and reasonName, so save asks for a reason again.
                    if (selectedList != null && selectedList.size() > 0) {
                        // position indexes reasonList directly, which matches because the adapter
                        // renders that list in the same order.
                        reasonCode = reasonList.get(position).code;
                        reasonName = reasonList.get(position).name;
                        LogUtils.i("===========FollowRecordAddActivity==", "==选中索引==" + position + "===上传的trackResult======" + reasonCode + "===选中tab的文字描述==" + reasonName);
                    } else {
                        reasonCode = "";
                        reasonName = "";
                    }
                }
            });
        }
    }


    private void initViews() {
        tagLayout = (FlowTagLayout) rootView.findViewById(R.id.tag_clue_result);
        tagLayout.setTagCheckedMode(1);
        remarkEdit = (EditText) rootView.findViewById(R.id.et_add_remark);
        remainNumView = (TextView) rootView.findViewById(R.id.tv_remain_num);
        remarkEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length over 100, so 37 characters give "37/100". The watcher
                // only reports the count and does not cut the text.
                String remarkString = remarkEdit.getText().toString();
                remainNumView.setText(remarkString.length() + "/100");
            }
        });

        saveButton = (Button) rootView.findViewById(R.id.btn_false_save);
        clueSourceView = (TextView) rootView.findViewById(R.id.tv_clue_source);
        saveButton.setOnClickListener(this);
        clueSourceView.setText(firstSourceName + " " + secondSourceName);

        TextView addressNeedTextView = rootView.findViewById(R.id.tv_address_head);
        // The address block is optional on save: saveFollowClue adds each address field only when
        // it is filled.
        addressNeedTextView.setText((getResources().getText(R.string.please_add_address_message) + "(非必填)"));
        //初始化地址模块控件
        districtLayout = rootView.findViewById(R.id.rl_true_district);
        districtView = rootView.findViewById(R.id.tv_true_district);
        villageEdit = rootView.findViewById(R.id.edt_true_village);
        villageListLayout = rootView.findViewById(R.id.ll_true_village_layout);
        villageListView = rootView.findViewById(R.id.lv_true_village_list);
        buildingLayout = rootView.findViewById(R.id.rl_true_building);
        buildingView = rootView.findViewById(R.id.tv_true_building);
        unitLayout = rootView.findViewById(R.id.rl_true_unit);
        unitView = rootView.findViewById(R.id.tv_true_unit);
        floorLayout = rootView.findViewById(R.id.rl_true_floor);
        floorView = rootView.findViewById(R.id.tv_true_floor);
        roomLayout = rootView.findViewById(R.id.rl_true_room);
        roomView = rootView.findViewById(R.id.tv_true_room);
        bottomLayout = rootView.findViewById(R.id.rl_true_is_bottom);
        isBottomView = rootView.findViewById(R.id.tv_true_is_bottom);

        ownerNameEdit = rootView.findViewById(R.id.edt_true_name);
        ownerPhoneEdit = rootView.findViewById(R.id.edt_true_phone);

        //给地址栏设置点击监听
        districtLayout.setOnClickListener(this);
        buildingLayout.setOnClickListener(this);
        unitLayout.setOnClickListener(this);
        floorLayout.setOnClickListener(this);
        roomLayout.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);

        // On a fresh fragment isFocusChecked is still "0" here, so villageTextLength starts at 1.
        // The first text change, including the one made by loadClueInfo, then sends no lookup.
        if ("0".equals(isFocusChecked)) {
            villageTextLength = 1;
        }

        /**
         * 查询楼盘列表
         */
        villageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The result list is hidden whenever the trimmed text is empty. A request is sent
                // only when the text was empty after the previous edit. Example: from an empty
                // field, typing "a" sends a lookup with resblock "a", but typing "b" next does
                // not, because villageTextLength is now 1.
                if (s.toString().trim().length() < 1) {
                    villageListLayout.setVisibility(View.GONE);
                }
                if (villageTextLength > 0) {
                    return;
                }
                // This is reached only when the previous text was empty, so it fires when the new
                // text is blank, such as a single space.
                if (s.toString().trim().length() < 1) {
                    ToastUtils2.showToast("楼盘名不能为空!");
                    return;
                }
                Map<String, String> keyMap = new HashMap<>();
                keyMap.put("districtId", districtId);
                // The untrimmed text is sent, together with the current districtId and the
                // signed-in keeper account.
                keyMap.put("resblock", s.toString());
                keyMap.put("keeperId", UserPreferences.getUser_account());
                new NetRequest<Village>(ClueFalseFragment.this.getActivity(), "house/getVillageList", keyMap, Village.class, false) {

                    @Override
                    public void onSuccess(Village data1) {
                        // An empty or missing result returns early and leaves the previous list
                        // and its visibility as they were.
                        if (data1 == null || data1.data == null || data1.data.isEmpty()) {
                            return;
                        }
                        if (!villageList.isEmpty()) {
                            villageList.clear();
                        }
                        villageList.addAll(data1.data);
                        // A new adapter is built for every reply, over the shared villageList.
                        CommonAdapter2<Village.Data> villageAdapter = new CommonAdapter2<Village.Data>(ClueFalseFragment.this.getActivity(), villageList, R.layout
                                .item_village) {
                            @Override
                            public void convert(ViewHolder2 viewHolder, Village.Data data) {
                                // A null name renders as an empty string.
                                SpannableString spannableString = new SpannableString(data.resblock_name == null ? "" : data.resblock_name);
                                spannableString.setSpan(new TextAppearanceSpan(ClueFalseFragment.this.getActivity(), R.style.textStyleBlack), 0, spannableString.length(), Spannable
                                        .SPAN_EXCLUSIVE_EXCLUSIVE);
                                if (data.resblock_name != null) {
                                    spannableString.setSpan(new TextAppearanceSpan(ClueFalseFragment.this.getActivity(), R.style.textStyleGray), spannableString
                                            .length(), data.resblock_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                // toString() passes only the plain characters to setText, so each
                                // row shows just the village name.
                                viewHolder.setText(R.id.text, spannableString.toString());
                            }
                        };
                        villageListView.setAdapter(villageAdapter);
                        // Recomputes the list height from its rows after the new adapter is set,
                        // then shows the list.
                        ListHeightUtils.setListViewHeightBasedOnChildren(villageListView);
                        villageListLayout.setVisibility(View.VISIBLE);
                    }


                    @Override
                    public void onError(BaseJson response, VolleyError error) {
                        if (response != null) {
                            if (!StringUtils.isEmpty(response.error_message)) {
                                ToastUtils2.showToast(response.error_message);
                            }
                        }
                    }
                }.crmrequest();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Records the length after every edit, typed or set in code. This is the value the
                // next onTextChanged tests.
                villageTextLength = s.length();
            }
        });

        villageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The chosen village is not written to the field here. The focus check fills it
                // only when is_focus is 1, and otherwise shows a refusal dialog.
                checkFocusResblock(villageList.get(position).resblock_id, villageList.get(position).resblock_name);
                // Each of the three focus check callbacks closes this loading dialog.
                LoadingDialogFragment.showDialog(getActivity());
            }
        });
    }


    /**
     * 保存跟进信息
     */
    public void saveFollowClue() {
        System.out.println("====reasonNum=======" + reasonCode);
        // The checks run in this order, and the first failure shows a toast and stops: a reason is
        // chosen, a remark is present when the reason name is 其他, the owner name is filled, the
        // owner phone is filled, and the phone passes StringUtils.phoneCheck.
        if (StringUtils.isEmpty(reasonCode) || StringUtils.isEmpty(reasonName)) {
            ToastUtils2.showToast("请选择原因");
            return;
        }
        if ("其他".equals(reasonName) && StringUtils.isEmpty(remarkEdit.getText().toString())) {
            ToastUtils2.showToast("请填写备注");
            return;
        }
        if (StringUtils.isEmpty(ownerNameEdit.getText().toString())) {
            ToastUtils2.showToast("请填写业主姓名");
            return;
        }
        if (StringUtils.isEmpty(ownerPhoneEdit.getText().toString())) {
            ToastUtils2.showToast("请填写业主电话");
            return;
        }
        if (!StringUtils.phoneCheck(ownerPhoneEdit.getText().toString())) {
            ToastUtils2.showToast("电话格式不正确");
            return;
        }

        // The clue id, reason code and keeper name are always sent. Each field below is added only
        // when its view text or stored value is non-empty, so an untouched address sends none of
        // them.
        Map<String, String> params = new HashMap<>();
        params.put("clewId", clewId);// 线索Id
        params.put("cancelReason", reasonCode);//无效原因编号
        params.put("keeperName", UserPreferences.userName);//跟进管家
        if (!StringUtils.isEmpty(remarkEdit.getText().toString())) {
            params.put("cancelRemark", remarkEdit.getText().toString());//备注
        }
        if (!StringUtils.isEmpty(districtView.getText().toString())) {
            params.put("districtName", districtView.getText().toString());
        }
        // The village is sent only when the field holds text other than one fixed string.
        // villageId goes with it as stored, from the clue info or the last focus-1 check. isFocus
        // is sent as its decimal string, such as "1".
        if (!StringUtils.isEmpty(villageEdit.getText().toString()) && !"地址信息，请麻利儿补全".equals(villageEdit.getText().toString())) {
            params.put("villageId", villageId);
            params.put("villageName", villageEdit.getText().toString());
            params.put("isFocus", String.valueOf(isFocus));
        }
        // The building number is read from its view, while unit, floor and room come from the
        // stored values.
        if (!StringUtils.isEmpty(buildingView.getText().toString())) {
            params.put("buildNum", buildingView.getText().toString());
        }
        if (!StringUtils.isEmpty(unitNo)) {
            params.put("unit", unitNo);
        }
        if (!StringUtils.isEmpty(floorNo)) {
            params.put("floor", floorNo);
        }
        if (!StringUtils.isEmpty(roomNo)) {
            params.put("roomNum", roomNo);
        }
        if (!StringUtils.isEmpty(bottomFlag)) {
            params.put("isTopBaseFloor", bottomFlag);
        }
        new NetRequest<BaseJson>(getActivity(), "clew/cancelClewByClewId", params, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson data) {
                // On success the user is sent to BusinessManagerActivity. FLAG_ACTIVITY_CLEAR_TOP
                // closes the activities above it when it is already in the task.
                Intent intent = new Intent(ClueFalseFragment.this.getActivity(), BusinessManagerActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ClueFalseFragment.this.getActivity().startActivity(intent);
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                if (response != null) {
                    if (!StringUtils.isEmpty(response.error_message)) {
                        ToastUtils2.showToast(response.error_message);
                    }
                }
            }
        }.crmrequest();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Every click is forwarded to VdsAgent before it is handled.
        VdsAgent.onClick(this, view);
        // The address rows form a chain: every row except the district opens its selector only
        // once the level above is filled. The integer passed to showSelector tells applySelection
        // which level was picked.
        switch (view.getId()) {
            case R.id.btn_false_save:
                saveFollowClue();
                break;
            case R.id.rl_true_district://区域
                showSelector(CityZone.getCityZone(getActivity()), getResources().getString(R.string.select_city_zone), 1);
                break;
            case R.id.rl_true_building://楼栋
                // The building row checks only that the village field has text. Its options come
                // from loadBuildings, which runs after a focus-1 check.
                if (villageEdit.getText().length() < 1) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelector(buildingOptions, getResources().getString(R.string.select_loupan), 2);
                break;
            case R.id.rl_true_unit://单元
                if (StringUtils.isEmpty(buildingNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelector(unitOptions, getResources().getString(R.string.select_danyuan), 4);
                break;
            case R.id.rl_true_floor://楼层
                if (StringUtils.isEmpty(unitNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelector(floorOptions, getResources().getString(R.string.select_louceng), 5);
                break;
            case R.id.rl_true_room://房屋
                if (StringUtils.isEmpty(floorNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelector(roomOptions, getResources().getString(R.string.select_fangwu), 6);
                break;
            case R.id.rl_true_is_bottom://是否底层或顶层
                if (StringUtils.isEmpty(roomNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelector(bottomOptions, "是否底层或顶层", 23);
                break;
        }
    }

    /**
     * Opens the selector dialog with the given options and title. The listener captures type, so
     * the chosen value and label reach applySelection for that level before the dialog is
     * dismissed.
     */
    protected void showSelector(ArrayList<CalculatorStepSelector> options, final String name, final int type) {
        final SelectorDialogFragment selector = SelectorDialogFragment.getInstance(getActivity());
        selector.setData(options, name, new SelectorDialogFragment.OnSelectListener() {
            @Override
            public void onSelect(String value, String text) {
                applySelection(value, text, type);
                selector.dismiss();
            }
        });

        selector.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
    }

    /**
     * Stores a picked value and resets what lies below it. Each case clears every lower level
     * whose view shows text, both its label and its stored value. It then sets its own level and,
     * for building, unit and floor, starts loading the next level's options.
     */
    protected void applySelection(String value, String text, int type) {

        switch (type) {
            case 1:
                // A new district clears the village as well. The cleared text runs the village
                // watcher, which hides the result list.
                if (!StringUtils.isEmpty(villageEdit.getText().toString())) {
                    villageEdit.setText("");
                    villageId = "";
                }
                if (!StringUtils.isEmpty(buildingView.getText().toString())) {
                    buildingView.setText("");
                    buildingNo = "";
                }
                if (!StringUtils.isEmpty(unitView.getText().toString())) {
                    unitView.setText("");
                    unitNo = "";
                }
                if (!StringUtils.isEmpty(floorView.getText().toString())) {
                    floorView.setText("");
                    floorNo = "";
                }
                if (!StringUtils.isEmpty(roomView.getText().toString())) {
                    roomView.setText("");
                    roomNo = "";
                }
                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                    isBottomView.setText("");
                    bottomFlag = "";
                }

                // value is the district id, and the shown name comes from CityZone.getValue. The
                // village field is enabled only when that name is non-empty.
                districtView.setText(CityZone.getValue(value));
                districtId = value;
                if (!StringUtils.isEmpty(CityZone.getValue(value))) {
                    villageEdit.setEnabled(true);
                }
                break;
            case 2:
                if (!StringUtils.isEmpty(unitView.getText().toString())) {
                    unitView.setText("");
                    unitNo = "";
                }
                if (!StringUtils.isEmpty(floorView.getText().toString())) {
                    floorView.setText("");
                    floorNo = "";
                }
                if (!StringUtils.isEmpty(roomView.getText().toString())) {
                    roomView.setText("");
                    roomNo = "";
                }
                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                    isBottomView.setText("");
                    bottomFlag = "";
                }
                buildingView.setText(value);
                // loadUnits gets value directly, because buildingNo is assigned only on the next
                // line.
                loadUnits(districtId, value);
                buildingNo = value;
                break;
            case 4:
                if (!StringUtils.isEmpty(floorView.getText().toString())) {
                    floorView.setText("");
                    floorNo = "";
                }
                if (!StringUtils.isEmpty(roomView.getText().toString())) {
                    roomView.setText("");
                    roomNo = "";
                }
                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                    isBottomView.setText("");
                    bottomFlag = "";
                }
                unitView.setText(value);
                // districtId and buildingNo are the stored picks. unitNo is set only after the
                // call, so value is passed instead.
                loadFloors(districtId, buildingNo, value);
                unitNo = value;
                break;
            case 5:
                if (!StringUtils.isEmpty(roomView.getText().toString())) {
                    roomView.setText("");
                    roomNo = "";
                }
                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                    isBottomView.setText("");
                    bottomFlag = "";
                }
                floorView.setText(value);
                floorNo = value;
                // The floor value is passed both as floorNo and directly, and here the two are
                // equal.
                loadRooms(districtId,buildingNo,unitNo,value);
                break;
            case 6:
                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                    isBottomView.setText("");
                    bottomFlag = "";
                }
                // Room is the last level with loaded options, so no further request is made.
                roomView.setText(value);
                roomNo = value;
                break;
            case 23:
                // Unlike the other cases, the label is shown and the value kept. For example,
                // picking 是 shows 是 and stores "0".
                isBottomView.setText(text);
                bottomFlag = value;
                break;
        }
    }

    /**
     * Asks a second service whether a village is a focus one, by id, with the common parameters
     * added. On a reply with status "success" and is_focus 1, it fills the village field and id,
     * clears the building-and-below picks and loads buildings. Any other is_focus shows a refusal
     * dialog. Parse errors are caught and logged.
     */
    private void checkFocusResblock(final String resblock_id, final String resblock_name) {
        HashMap<String, String> params = new HashMap<>();
        CommonParams.addCommonParams(params);
        params.put("house_num", resblock_id);//小区ID

        LogUtils.i("net", "url:http://interfaces.rental.example/index.php?_p=api_mobile&_a=getIsFocusResblock,params:" + params.toString());

        HttpUtils.request(getActivity(), "http://interfaces.rental.example/index.php?_p=api_mobile&_a=getIsFocusResblock", params, new HttpCallback() {
            @Override
            public void onSuccess(String data, String statuc) {
                // Set before the reply is inspected, so every onSuccess call changes it, whatever
                // the status.
                isFocusChecked = "1";
                // This dismisses the loading dialog shown by the village list click, whatever the
                // status. onError and onDataEmpty dismiss it too.
                LoadingDialogFragment.myDismiss();
                LogUtils.i("net", "onSuccess:" + data);
                // Replies that CommonParams.judgeSuccess rejects go no further than the log line.
                if (CommonParams.judgeSuccess(data)) {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws when status is missing. The catch below logs it, and
                        // nothing on screen changes.
                        String status = jsonObject.getString("status");
                        if (status.equals("success")) {
                            villageListLayout.setVisibility(View.GONE);
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            // optInt gives 0 when is_focus is missing or not a number, which leads
                            // to the refusal dialog.
                            isFocus = dataObject.optInt("is_focus");
                            if (isFocus == 1) {
                                villageEdit.setText(resblock_name);
                                // Puts the cursor after the last character of the name.
                                villageEdit.setSelection(resblock_name.length());
                                villageEdit.getSelectionStart();
                                villageId = resblock_id;
                                villageListLayout.setVisibility(View.GONE);

                                // The lower address levels are cleared here because they belonged
                                // to the previously chosen village.
                                if (!StringUtils.isEmpty(buildingView.getText().toString())) {
                                    buildingView.setText("");
                                    buildingNo = "";
                                }
                                if (!StringUtils.isEmpty(unitView.getText().toString())) {
                                    unitView.setText("");
                                    unitNo = "";
                                }
                                if (!StringUtils.isEmpty(floorView.getText().toString())) {
                                    floorView.setText("");
                                    floorNo = "";
                                }
                                if (!StringUtils.isEmpty(roomView.getText().toString())) {
                                    roomView.setText("");
                                    roomNo = "";
                                }
                                if (!StringUtils.isEmpty(isBottomView.getText().toString())) {
                                    isBottomView.setText("");
                                    bottomFlag = "";
                                }

                                // The field districtId is passed, and loadBuildings reads the
                                // villageId set just above.
                                loadBuildings(districtId);
                            } else {
                                showNotFocusDialog(resblock_name, ClueFalseFragment.this.getActivity());
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.jssonError(e.toString());
                    }
                }
            }

            // Shows the village name with a fixed message and an OK button. The button only
            // dismisses the dialog, and no field is reset.
            private void showNotFocusDialog(final String resblock_name, Context context) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View dialogLayout = inflater.inflate(R.layout.dialog_doubt_sure, null);
                Button okButton = dialogLayout.findViewById(R.id.btn_ok);
                TextView briefTxt = dialogLayout.findViewById(R.id.message);
                briefTxt.setText(resblock_name + " 为非聚焦楼盘，暂时不允许收房");
                final AlertDialog dialog = new AlertDialog.Builder(context)
                        .create();
                // Zero spacing lets the custom layout fill the dialog's content area.
                dialog.setView(dialogLayout, 0, 0, 0, 0);
                if (!(dialog instanceof AlertDialog)) {
                    dialog.show();
                } else {
                    VdsAgent.showDialog(dialog);
                }
                okButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        dialog.dismiss();
                    }
                });
            }

            @Override
            public void onError(String error, String code) {
                // Errors and empty replies only log and close the loading dialog. The village
                // field and picks stay unchanged.
                LogUtils.i("net", "onError:" + error);
                LoadingDialogFragment.myDismiss();
            }

            @Override
            public void onDataEmpty(String dataEmpty) {
                LogUtils.i("net", "onDataEmpty:" + dataEmpty);
                LoadingDialogFragment.myDismiss();
            }
        });
    }

    /**
     * Requests the buildings of the current villageId. buildingOptions is replaced only when the
     * reply has at least one entry, and otherwise the previous options stay. Each building number
     * is both the value and the label.
     */
    private void loadBuildings(String districtId) {
        Map<String, String> params = new HashMap<>();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        new NetRequest<BuildNum>(getActivity(), "house/getBuildNumList", params, BuildNum.class) {
            @Override
            public void onSuccess(BuildNum data) {
                if (data != null && data.data != null && !data.data.isEmpty()) {
                    buildingOptions = new ArrayList<>();
                    for (BuildNum.Data buildNum : data.data) {
                        buildingOptions.add(new CalculatorStepSelector(buildNum.building_no, buildNum.building_no));
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }
        }.crmrequest();
    }

    /**
     * Requests the units of one building. Any non-null list, even an empty one, replaces
     * unitOptions.
     */
    private void loadUnits(String districtId, String buildNum) {
        Map<String, String> params = new HashMap<>();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", buildNum);
        new NetRequest<UnitBean>(getActivity(), "house/getUnitList", params, UnitBean.class) {
            @Override
            public void onSuccess(UnitBean data) {
                if (data != null && data.data != null) {
                    unitOptions = new ArrayList<>();
                    for (UnitBean.Data unitBean : data.data) {
                        // Each backslash in a unit name is doubled, so a name with one backslash
                        // between 1 and 2 becomes one with two. The bean itself is changed, so the
                        // doubled form is what unitNo stores and what save sends.
                        if (unitBean.unit.contains("\\")) {
                            unitBean.unit = unitBean.unit.replace("\\", "\\\\");
                        }
                        unitOptions.add(new CalculatorStepSelector(unitBean.unit, unitBean.unit));
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }
        }.crmrequest();
    }

    /**
     * Requests the floors of one unit. villageId is read from the field rather than passed in.
     */
    private void loadFloors(String districtId, String building_no, String unit) {
        Map<String, String> params = new HashMap<>();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", building_no);
        params.put("unit", unit);
        new NetRequest<FloorBean>(getActivity(), "house/getFloorList", params, FloorBean.class) {
            @Override
            public void onSuccess(FloorBean data) {

                // The options are replaced on every response with a list and read only when the floor row is
                // tapped. Tapping before the response arrives shows the previous options, if any.
                if (data != null && data.data != null) {
                    floorOptions = new ArrayList<>();
                    for (FloorBean.Data floor : data.data) {
                        floorOptions.add(new CalculatorStepSelector(floor.floor, floor.floor));
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }
        }.crmrequest();
    }

    /**
     * Requests the rooms on one floor with the full chain of stored picks. Each room number is
     * both the value and the label.
     */
    private void loadRooms(String districtId, String building_no, String unit, String floor) {
        Map<String, String> params = new HashMap<>();
        params.put("districtId", districtId);
        params.put("resblockId", villageId);
        params.put("keeperId", UserPreferences.getUser_account());
        params.put("buildingNo", building_no);
        params.put("unit", unit);
        params.put("floor", floor);
        new NetRequest<RoomNumBean>(getActivity(), "house/getRoomNumList", params, RoomNumBean.class) {
            @Override
            public void onSuccess(RoomNumBean data) {

                // The options are replaced on every response with a list and read only when the room row is
                // tapped. Tapping before the response arrives shows the previous options, if any.
                if (data != null && data.data != null) {
                    roomOptions = new ArrayList<>();
                    for (RoomNumBean.Data room : data.data) {
                        roomOptions.add(new CalculatorStepSelector(room.room_no, room.room_no));
                    }
                }
            }

            @Override
            public void onError(BaseJson response, VolleyError error) {
                super.onError(response, error);
            }
        }.crmrequest();
    }

    /**
     * These lifecycle overrides call the framework first, then report the state change to
     * VdsAgent, and change nothing else.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
