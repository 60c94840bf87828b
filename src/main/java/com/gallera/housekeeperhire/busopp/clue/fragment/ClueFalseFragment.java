/*
 * Builds the screen for cancelling a clue as false: it fills the owner name, phone, district and
 * village from the clue's tracked info, loads cancel reasons and owner-whereabouts tags from
 * gateway dictionaries, and offers a cascading address picker (district, building, unit, floor,
 * room, top/bottom flag). Each picker level is enabled only once the level above holds a value,
 * and choosing a level clears every level below and requests the next level's list through the
 * presenter. Data reaches the view through presenter callbacks that store ids and selector lists
 * in fields. The save button validates the form in a fixed order and sends one JSON parameter
 * object to the presenter, and the activity finishes on success.
 */
package com.gallera.housekeeperhire.busopp.clue.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.fragment.LoadingDialogFragment;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.bean.CalculatorStepSelector;
import com.gallera.commonlib.godbase.GodFragment;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.zaldevex.commonlib.utils.DensityUtils;
import com.gallera.housekeeperhire.adapter.CancelBusAdapter;
import com.gallera.housekeeperhire.busopp.clue.activity.MyClueActivity;
import com.gallera.housekeeperhire.model.BuildNum;
import com.gallera.housekeeperhire.model.BusoppDictionaryModel;
import com.gallera.housekeeperhire.model.CancelBusopFilterBean;
import com.gallera.housekeeperhire.model.CityZone;
import com.gallera.housekeeperhire.model.ClueTrueInfo;
import com.gallera.housekeeperhire.model.FloorBean;
import com.gallera.housekeeperhire.model.IsFouseBean;
import com.gallera.housekeeperhire.model.RoomNumBean;
import com.gallera.housekeeperhire.model.UnitBean;
import com.gallera.housekeeperhire.model.Village;
import com.gallera.housekeeperhire.utils.AppViewUtils;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.router.activityrouter.ActivityRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment view for the false-clue form; each presenter request made here answers through one of
 * the View2 callbacks below, which write the fields that saveFollowClue later reads.
 */
public class ClueFalseFragment extends GodFragment<ClueFalsePresenter> implements ClueFalseContract.View2 {
    @BindView(12428)
    EditText mEdtTruePhone;
    @BindView(12427)
    EditText mEdtTrueName;
    @BindView(12429)
    EditText mEdtTrueVillage;
    @BindView(11923)
    Button mBtnFalseSave;
    @BindView(13697)
    ListView mLvTrueVillageList;
    @BindView(13620)
    android.widget.LinearLayout mLlTrueVillageLayout;
    @BindView(14857)
    FlowTagSelectLayout mTagOwnerIntentFlowlayout;
    @BindView(14054)
    RecyclerView mRecyclerView;
    @BindView(16738)
    TextView mTvRemainNum;
    @BindView(12447)
    EditText mEtFalseRemark;
    @BindView(15059)
    TextView mTvAddressHead;
    @BindView(15356)
    TextView mTvClueSource;

    @BindView(12493)
    EditText mEtHouseWhere;
    @BindView(14354)
    RelativeLayout mRlTrueDistrict;
    @BindView(17350)
    TextView mTvTrueDistrict;
    @BindView(17349)
    TextView mTvTrueBuilding;
    @BindView(17354)
    TextView mTvTrueUnit;
    @BindView(17351)
    TextView mTvTrueFloor;
    @BindView(17353)
    TextView mTvTrueRoom;
    @BindView(17352)
    TextView mTvTrueIsBottom;
    /**
     * District and village ids come from the clue info or the pickers; onSelectResult case 1
     * resets villageId to empty when the district changes.
     */
    private String districtId;
    private String villageId;
    /**
     * Selected address codes and names below the village level; each is reset to "" when a level
     * above it is chosen again, and the non-empty ones are sent on save.
     */
    private String roomNum;
    private String topBaseFloorFlag;
    private String buildingNo;
    private String buildingName;
    private String unitNo;
    private String unitName;
    private String floorNo;
    private String floorName;
    /**
     * Clue id read from the host MyClueActivity; used to load clue info and as clewId in the
     * cancel request.
     */
    private String clewId;
    private String firstSourceName;
    private String secondSourceName;
    /**
     * Starts as "0", which makes initListeners set villageInputLength to 1;
     * getIsFocusResblockSuccess sets it to "1".
     */
    private String focusChecked = "0";
    //是否关注版块
    private int isFocus;
    //选择的业主去向
    private String houseWhereaboutCode;
    private String selectedName;
    /**
     * Backing list for the village search results; onVillageItemClick indexes it by the clicked
     * row position, so rows and list entries stay in the same order.
     */
    private List<Village.Data> villageList = new ArrayList<>();

    /**
     * Length of the village text after the last edit; the village TextWatcher searches only when
     * this is 0, i.e. when the field was empty before the current change.
     */
    private int villageInputLength;


    /**
     * Option lists for the cascading pickers, each rebuilt by its presenter callback and null
     * until the first non-empty result arrives; yesNoList is fixed at two entries.
     */
    private ArrayList<CalculatorStepSelector> buildNumList;
    private ArrayList<CalculatorStepSelector> unitList;
    private ArrayList<CalculatorStepSelector> floorList;
    private ArrayList<CalculatorStepSelector> roomNumList;
    private ArrayList<CalculatorStepSelector> yesNoList;


    private Paint paint;
    private CancelBusAdapter cancelBusAdapter;

    /**
     * Flat list mixing group names (String) and their child CancelBusopFilterBean items, in server
     * order, shared by CancelBusAdapter and the grid span lookup.
     */
    private List<Object> cancelList = new ArrayList<>();
    /**
     * Whereabouts tags shown in the flow layout; onTagSelected reads the code and name at the
     * tapped position.
     */
    public List<BusoppDictionaryModel> dictionaryList;
    private CommonAdapter2<BusoppDictionaryModel> dictionaryAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.clue_false_fragment;
    }



    @Override
    public void initViews(View view) {
        // The clue id and both source names come from the host activity; if it is not a
        // MyClueActivity the cast throws, and if it is null the fields stay null.
        MyClueActivity parentActivity = (MyClueActivity) getActivity();
        if (parentActivity != null) {
            clewId = parentActivity.getClewId();
            firstSourceName = parentActivity.getClewFirstSourceName();
            secondSourceName = parentActivity.getClewSecondSourceName();
        }
        // Empty code means no whereabouts tag is chosen, which saveFollowClue rejects until a tag
        // is picked.
        houseWhereaboutCode = "";

        initListeners();
    }

    @Override
    public ClueFalsePresenter getPresenter() {
        return new ClueFalsePresenter(this);
    }

    @Override
    public void initDatas() {
        // The yes/no list is local; the three loads after it are independent asynchronous requests
        // whose callbacks fill different parts of the form.
        initYesNoList();
        queryClewInfo();
        loadHouseWhereaboutDictionary();
        loadCancelTypes();
    }


    private void initYesNoList() {
        yesNoList = new ArrayList<>();
        // Yes/no options for the top/bottom-floor picker (type 23).
        yesNoList.add(new CalculatorStepSelector("0", "是"));
        yesNoList.add(new CalculatorStepSelector("1", "否"));
    }

    private void queryClewInfo() {
        // Answers through getClewInfoForTrackSuccess.
        mPresenter.getClewInfoForTrack(clewId);
    }

    @Override
    public void getClewInfoForTrackSuccess(ClueTrueInfo.Data data) {
        // A null result leaves every field at its defaults.
        if (data == null) {
            return;
        }
        districtId = data.districtId;
        villageId = data.villageId;
        String villageName = data.villageName;
        // A known village id locks the district row and village field and immediately runs the
        // focus check for that village. With villageInputLength still 1, the setText on the
        // village field below does not start a search.
        if (!HousekeeperUtils.isEmpty(data.villageId)) {
            mRlTrueDistrict.setClickable(false);
            mEdtTrueVillage.setFocusable(false);
            queryIsFocusResblock(data.villageId, villageName);
        } else {
            // With no village on record the district can be chosen and the village typed, which
            // drives the search flow.
            mRlTrueDistrict.setClickable(true);
            mEdtTrueVillage.setFocusableInTouchMode(true);
        }

        String districtName = data.districtName;
        mTvTrueDistrict.setText(districtName);
        mEdtTrueVillage.setText(villageName);

        mEdtTrueName.setText(data.ownerName);
        mEdtTruePhone.setText(data.ownerPhone);
    }

    /**
     * 获取核销类型列表
     */
    private void loadCancelTypes() {
        // Without a context the request cannot be built, so the cancel-reason grid stays empty and
        // saveFollowClue keeps rejecting because cancelBusAdapter is null.
        if (getContext() == null) {
            return;
        }
        JSONObject param = new JSONObject();
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/dictionary/cancelType", param, new ContextCallback<List<CancelBusopFilterBean>>(getContext(), new ListJsonParser<>(CancelBusopFilterBean.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<CancelBusopFilterBean> resultJson) {
                super.onSuccess(code, resultJson);
                // A null list keeps the previous grid; a non-empty one replaces cancelList
                // completely.
                if (resultJson != null) {
                    cancelList.clear();
                    for (int i = 0; i < resultJson.size(); i++) {
                        cancelList.add(resultJson.get(i).getName());
                        // Children of the group named "其他" are flagged with setOther(true) before
                        // being added, so the adapter can treat them apart from other reasons.
                        if ("其他".equals(resultJson.get(i).getName())) {
                            for (CancelBusopFilterBean cancelBusopFilterBean : resultJson.get(i).getChildren()) {
                                cancelBusopFilterBean.setOther(true);
                            }
                        }
                        // Each group name is followed by its children; for groups A(a1,a2) and
                        // B(b1) the list reads A, a1, a2, B, b1.
                        cancelList.addAll(resultJson.get(i).getChildren());
                    }
                    // The adapter is built before the activity check, but it is attached to the
                    // RecyclerView only when the activity is still present.
                    cancelBusAdapter = new CancelBusAdapter(mContext, cancelList);
                    if (getActivity() == null) {
                        return;
                    }
                    // The span count equals the screen width in pixels, so each span is one pixel
                    // and an item's span size is its width in pixels.
                    final int screenWidth = DensityUtils.getScreenWidth(getActivity());
                    paint = new Paint();
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, screenWidth);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {

                            // View type 3 and any type other than 1 take the full row.
                            if (cancelBusAdapter.getItemViewType(position) == 3) {
                                return screenWidth;
                            }

                            if (cancelBusAdapter.getItemViewType(position) == 1) {
                                if (cancelList.get(position) instanceof CancelBusopFilterBean) {
                                    // A type-1 reason is sized by its name: text width from a
                                    // default Paint, passed through sp2px, plus 60dp of padding,
                                    // capped at the screen width. For example, if sp2px gives 84
                                    // and 60dp is 180 on a 1080-pixel screen, the item takes 264
                                    // of 1080 spans, so four fit on one row.
                                    float measureText = paint.measureText(((CancelBusopFilterBean) cancelList.get(position)).getName());
                                    int sp2px = com.zaldevex.biz_commonsrc.utils.DensityUtils.sp2px(mContext, measureText);
                                    int dip21 = DensityUtils.dip2px(mContext, 60.0F);
                                    int temp2 = sp2px + dip21;

                                    return Math.min(temp2, screenWidth);
                                } else {
                                    // A type-1 row holding a String group name fills the whole
                                    // row.
                                    return screenWidth;
                                }

                            } else {

                                return screenWidth;
                            }
                        }
                    });
                    mRecyclerView.setLayoutManager(gridLayoutManager);
                    mRecyclerView.setNestedScrollingEnabled(false);
                    mRecyclerView.setHasFixedSize(true);
                    mRecyclerView.setAdapter(cancelBusAdapter);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure whose message contains "失效" opens the logout route; other failures get
                // only the base callback's handling.
                if (!HousekeeperUtils.isEmpty(e.getMessage())) {
                    if (e.getMessage().contains("失效")) {
                        ActivityRouter.open(context, "exampleapp://logout");
                    }
                }
            }
        });
    }

    private void loadHouseWhereaboutDictionary() {
        // The list and adapter are created before the request so onTagSelected always indexes the
        // same list the adapter shows.
        dictionaryList = new ArrayList<>();
        // Each tag row shows only the dictionary item's name.
        dictionaryAdapter = new CommonAdapter2<BusoppDictionaryModel>(getActivity(), dictionaryList, R.layout.clue_false_fragment_layout) {
            @Override
            public void convert(ViewHolder2 holder, BusoppDictionaryModel model) {
                holder.setText(R.id.clue_false_fragment_id, model.getName());
            }
        };
        JSONObject param = new JSONObject();
        // Asks for the child items of the houseWhereaboutType dictionary, with isItem set to "0".
        param.put("identifier", "houseWhereaboutType");
        param.put("isItem", "0");
        // Without an activity the request and the tag listener registration below are both
        // skipped.
        if (getActivity() == null) {
            return;
        }
        //查询字典表
        GateWayService.requestGateWayService(getContext(), ApiUrls.toreadUrl + "proprietor-zo-restful/dictionary/getChildListByIdent", param, new ContextCallback<List<BusoppDictionaryModel>>(getContext(), new ListJsonParser<>(BusoppDictionaryModel.class, new BiweeklyCleanResponseHandler())) {
            @Override
            public void onSuccess(int code, List<BusoppDictionaryModel> resultJson) {
                super.onSuccess(code, resultJson);
                if (resultJson != null) {
                    // The adapter is attached on the first successful result and refreshed so the
                    // flow layout redraws with the new tags.
                    dictionaryList.clear();
                    dictionaryList.addAll(resultJson);
                    mTagOwnerIntentFlowlayout.setAdapter(dictionaryAdapter);
                    dictionaryAdapter.notifyDataSetChanged();
                }
            }
        });
        // Registered after the request is sent; the response arrives later through the callback,
        // so the listener is in place before any tags appear.
        mTagOwnerIntentFlowlayout.setOnTagSelectListener(this::onTagSelected);
    }

    private void onTagSelected(FlowTagSelectLayout parent, List selectedList, int position) {
        // A non-empty selection stores the tapped tag's code and name; an empty selection clears
        // both, which saveFollowClue then rejects.
        if (selectedList != null && selectedList.size() > 0) {
            houseWhereaboutCode = dictionaryList.get(position).getCode();
            selectedName = dictionaryList.get(position).getName();
            // Code "7" is the one whereabouts option that shows the free-text field, which
            // saveFollowClue then requires and sends as houseWhereaboutOther.
            if (houseWhereaboutCode.equals("7")) {
                mEtHouseWhere.setVisibility(View.VISIBLE);
            } else {
                mEtHouseWhere.setVisibility(View.GONE);
            }
            LogUtil2.i("===========FollowRecordAddActivity==", "==选中索引==" + position + "===上传的trackResult======"
                    + houseWhereaboutCode + "===选中tab的文字描述==" + selectedName);
        } else {
            houseWhereaboutCode = "";
            selectedName = "";
            mEtHouseWhere.setVisibility(View.GONE);
        }
    }

    private void initListeners() {
        // Mode 1 for the whereabouts tags; onTagSelected relies on the tapped position alone to
        // pick the code.
        mTagOwnerIntentFlowlayout.setTagCheckedMode(1);
        mEtFalseRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current remark length over 100, e.g. 37 characters gives
                // "37/100"; the length itself is not capped here.
                String num = mEtFalseRemark.getText().toString().length() + "/100";
                mTvRemainNum.setText(num);
            }
        });

        // Source label joins the first and second source names with one space.
        String clueSourceNmae = firstSourceName + " " + secondSourceName;
        mTvClueSource.setText(clueSourceNmae);
        String addressHead = getResources().getText(R.string.clue_false_fragment_string) + "(非必填)";
        mTvAddressHead.setText(addressHead);

        // focusChecked is always "0" at this point, so villageInputLength starts at 1 and the
        // first text change (the setText from the clue info) is not treated as a search.
        if ("0".equals(focusChecked)) {
            villageInputLength = 1;
        }

        // 台账楼盘名称搜索
        mEdtTrueVillage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int s, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int s, int arg2, int start) {
                // inputIsEmpty holds the trimmed length; any non-blank text counts as non-empty.
                int inputIsEmpty = cs.toString().trim().length();
                boolean isEmpty = true;
                if (inputIsEmpty >= 1) {
                    isEmpty = false;
                }
                // Blank text hides the result list even when the search itself is skipped below.
                if (isEmpty) {
                    mLlTrueVillageLayout.setVisibility(View.GONE);
                }

                // A search runs only if the field was empty before this change. Typing "a" into an
                // empty field searches; typing "b" next sees villageInputLength 1 and returns.
                if (villageInputLength > 0) {
                    return;
                }
                // Whitespace typed into an empty field shows the empty-name toast instead of
                // searching.
                if (isEmpty) {
                    ToastUtils2.showToast("楼盘名不能为空!");
                } else {
                    mPresenter.searchVillageInfo(cs.toString(), districtId);
                }

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs after onTextChanged, so the next change sees the length left by this one.
                villageInputLength = arg0.length();
            }
        });
        // Picking a search result runs the focus check for that village.
        mLvTrueVillageList.setOnItemClickListener(this::onVillageItemClick);
    }

    private void onVillageItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The loading dialog opened here is closed by LoadingDialogFragment.myDismiss in
        // getIsFocusResblockSuccess.
        queryIsFocusResblock(villageList.get(position).resblock_id, villageList.get(position).resblock_name);
        LoadingDialogFragment.showDialog(getActivity());

        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void searchVillageInfoSuccess(List<Village.Data> data) {
        // An empty or null search result keeps the old result list and its visibility.
        if (!CollectionUtils.isEmpty(data)) {
            if (!villageList.isEmpty()) {
                villageList.clear();
            }
            villageList.addAll(data);
            // A new adapter is built for each result set over the shared villageList.
            CommonAdapter2<Village.Data> mDataAdapter = new CommonAdapter2<Village.Data>(getActivity(), villageList, R.layout.busopp_address_activity_layout) {
                @Override
                public void convert(ViewHolder2 holder, Village.Data data) {
                    // A null village name shows as an empty row; only the span text's plain string
                    // reaches the row, so the styles do not show.
                    SpannableString textString = new SpannableString(data.resblock_name == null ? "" : data.resblock_name);
                    textString.setSpan(new TextAppearanceSpan(ClueFalseFragment.this.getActivity(), R.style.busopp_address_activity_style),
                            0, textString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    if (data.resblock_name != null) {
                        textString.setSpan(new TextAppearanceSpan(ClueFalseFragment.this.getActivity(),
                                R.style.busopp_address_activity_style_2), textString.length(),
                                data.resblock_name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    holder.setText(R.id.text, textString.toString());
                }
            };
            mLvTrueVillageList.setAdapter(mDataAdapter);
            // Called after the adapter is set so it works on the new rows, before the layout is
            // shown.
            AppViewUtils.setListViewHeightBasedOnChildren(mLvTrueVillageList);
            mLlTrueVillageLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断条件
     */
    public void saveFollowClue() {

        // The cancel reason is checked first; a null adapter means the reason grid never loaded.
        if (cancelBusAdapter == null || cancelBusAdapter.getCheckCode() == null) {
            ToastUtils2.showToast("请选择核销原因");
            return;
        }
        // Reason string sent as cancelReason, taken from the adapter's checked item.
        String cancelReason = cancelBusAdapter.getCheckCodeStr();
        // The checks below run in order and stop at the first failure, so only one toast shows per
        // tap.
        if (HousekeeperUtils.isEmpty(houseWhereaboutCode)) {
            ToastUtils2.showToast("请选择业主去向");
            return;
        }
        // Whereabouts code "7" also needs the free-text field filled.
        if (houseWhereaboutCode.equals("7") && HousekeeperUtils.isEmpty(mEtHouseWhere.getText().toString())) {
            ToastUtils2.showToast("请填写业主去向");
            return;
        }
        if (cancelBusAdapter.getCheckCode() == null) {
            ToastUtils2.showToast("请选择核销原因");
            return;
        } else if (HousekeeperUtils.isEmpty(cancelBusAdapter.getCheckCode().getValue())) {
            ToastUtils2.showToast("请选择核销原因");
            return;
        }
        // Both the code and the display name of the whereabouts tag must be set.
        if (HousekeeperUtils.isEmpty(houseWhereaboutCode) || HousekeeperUtils.isEmpty(selectedName)) {
            ToastUtils2.showToast("请选择原因");
            return;
        }
        if (HousekeeperUtils.isEmpty(mEdtTrueName.getText().toString())) {
            ToastUtils2.showToast("请填写业主姓名");
            return;
        }
        if (HousekeeperUtils.isEmpty(mEdtTruePhone.getText().toString())) {
            ToastUtils2.showToast("请填写业主电话");
            return;
        }
        // The phone must pass HousekeeperUtils.phoneCheck after the empty check.
        if (!HousekeeperUtils.phoneCheck(mEdtTruePhone.getText().toString())) {
            ToastUtils2.showToast("电话格式不正确");
            return;
        }
        // Required keys are always sent; optional address keys below are added only when their
        // value is non-empty.
        JSONObject param = new JSONObject();
        param.put("clewId", clewId);
        param.put("cancelReason", cancelReason);
        param.put("keeperName", UserPreferences.agentName);
        param.put("keeperCode", UserPreferences.getUser_account());
        // Remark is sent only when non-empty.
        if (!HousekeeperUtils.isEmpty(mEtFalseRemark.getText().toString())) {
            param.put("cancelRemark", mEtFalseRemark.getText().toString());

        }
        param.put("houseWhereabout", houseWhereaboutCode);
        // The free-text whereabouts goes only with code "7" and only if filled.
        if (!HousekeeperUtils.isEmpty(houseWhereaboutCode) && houseWhereaboutCode.equals("7")) {
            String otherName = mEtHouseWhere.getText().toString();
            if (!HousekeeperUtils.isEmpty(otherName)) {
                param.put("houseWhereaboutOther", otherName);
            }
        }
        if (!HousekeeperUtils.isEmpty(mTvTrueDistrict.getText().toString())) {
            //地址
            param.put("districtName", mTvTrueDistrict.getText().toString());
        }
        // Village id, name and focus flag are sent together, skipped when the field is empty or
        // still holds the fill-in prompt text.
        if (!HousekeeperUtils.isEmpty(mEdtTrueVillage.getText().toString())) {
            // isFocus comes from the last focus check, as "0" or "1" text via String.valueOf.
            if (!"地址信息，请麻利儿补全".equals(mEdtTrueVillage.getText().toString())) {
                param.put("villageId", villageId);
                param.put("villageName", mEdtTrueVillage.getText().toString());
                param.put("isFocus", String.valueOf(isFocus));
            }
        }
        // Building is read from its label, while unit, floor and room come from the stored codes.
        if (!HousekeeperUtils.isEmpty(mTvTrueBuilding.getText().toString())) {
            param.put("buildNum", mTvTrueBuilding.getText().toString());
        }
        // Unit, floor and room codes are sent only when set; a higher-level change resets them to
        // "" so they drop out.
        if (!HousekeeperUtils.isEmpty(unitNo)) {
            param.put("unit", unitNo);
        }
        if (!HousekeeperUtils.isEmpty(floorNo)) {
            param.put("floor", floorNo);
        }
        if (!HousekeeperUtils.isEmpty(roomNum)) {
            param.put("roomNum", roomNum);
        }
        if (!HousekeeperUtils.isEmpty(topBaseFloorFlag)) {
            param.put("isTopBaseFloor", topBaseFloorFlag);
        }


        // Result arrives at cancelClewByClewIdSuccess.
        mPresenter.cancelClewByClewId(param);
    }

    @Override
    public void cancelClewByClewIdSuccess() {
        // On success the host activity closes, taking this fragment with it.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showDistrictDialog() {
        // Opens the same district selector that onClick shows directly when CityZone already holds
        // data.
        showSelectorDialog(CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
    }

    @OnClick({14354, 14353, 14358, 14355, 14357, 14356, 11923})
    public void onClick(View view) {
        // Each address row requires the level above it: district, then village text, building,
        // unit, floor, room and the top/bottom flag.
        switch (view.getId()) {
            case R.id.rl_true_district:
                // Empty district data is loaded first through the presenter instead of opening an
                // empty dialog.
                if (CollectionUtils.isEmpty(CityZone.getCityZone())) {
                    mPresenter.initDistrictData();
                } else {
                    showSelectorDialog(CityZone.getCityZone(), getResources().getString(R.string.busopp_address_activity_string_2), 1);
                }
                break;
            case R.id.rl_true_building:
                // The building picker needs any village text, not a checked village id.
                if (mEdtTrueVillage.getText().length() < 1) {
                    ToastUtils2.showToast("请先填写上边信息");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                showSelectorDialog(buildNumList, getResources().getString(R.string.busopp_address_activity_string_6), 2);
                break;
            case R.id.rl_true_unit:
                // Unit, floor, room and the top/bottom flag each check the stored code of the
                // level above.
                if (HousekeeperUtils.isEmpty(buildingNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(unitList, getResources().getString(R.string.busopp_address_activity_string_3), 4);
                break;
            case R.id.rl_true_floor:
                if (HousekeeperUtils.isEmpty(unitNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(floorList, getResources().getString(R.string.busopp_address_activity_string_5), 5);
                break;
            case R.id.rl_true_room:
                if (HousekeeperUtils.isEmpty(floorNo)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                showSelectorDialog(roomNumList, getResources().getString(R.string.busopp_address_activity_string_4), 6);
                break;
            case R.id.rl_true_is_bottom:
                if (HousekeeperUtils.isEmpty(roomNum)) {
                    ToastUtils2.showToast("请先填写上边信息");
                    return;
                }
                // Type 23 sets the top/bottom flag from yesNoList.
                showSelectorDialog(yesNoList, "是否底层或顶层", 23);
                break;
            // Save runs validation and, if it passes, the cancel request.
            case R.id.btn_false_save:
                saveFollowClue();
                break;
        }
    }

    /**
     * The type number is passed back to onSelectResult to choose which level is set: 1 district, 2
     * building, 4 unit, 5 floor, 6 room, 23 top/bottom flag.
     */
    protected void showSelectorDialog(final ArrayList<CalculatorStepSelector> list, String title, final int type) {
        final SelectorDialogFragment dialog = SelectorDialogFragment.getInstance(getActivity());
        dialog.setData(list, title, new SelectorDialogFragment.OnSelectListener() {

            @Override
            public void onSelect(String id, String name) {

            }

            @Override
            public void onSelect(String pCode, String code, String itemText, String extension) {
                // Only the four-argument callback acts; for type 23 the code field is passed as
                // the display name, for other types the item text is.
                String name = type == 23 ? code : itemText;
                onSelectResult(pCode, name, type);
                dialog.dismiss();
            }

            @Override
            public void onSelect(int index, String itemText, String extension) {

            }
        });
        // Without an activity the dialog is configured but not shown.
        if (getActivity() != null) {
            dialog.show(getActivity().getSupportFragmentManager().beginTransaction(), "selector");
        }
    }

    /**
     * Sets one address level from a selector pick and clears every level below it, so stale lower
     * codes are never sent with a new upper choice.
     */
    protected void onSelectResult(String code, String name, int type) {
        switch (type) {
            // A new district clears the village and all lower levels; each clear runs only when
            // its label is non-empty.
            case 1: //地址
                // Clearing the village field fires its TextWatcher; since the field was non-empty,
                // villageInputLength is above 0 and no search or toast runs.
                if (!HousekeeperUtils.isEmpty(mEdtTrueVillage.getText().toString())) {
                    mEdtTrueVillage.setText("");
                    villageId = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueBuilding.getText().toString())) {
                    mTvTrueBuilding.setText("");
                    buildingNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                    mTvTrueUnit.setText("");
                    unitNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                // District label comes from CityZone.getValue(code), while districtId keeps the
                // code.
                mTvTrueDistrict.setText(CityZone.getValue(code));
                districtId = code;
                // The village field is enabled only when the code maps to a non-empty district
                // name.
                if (!HousekeeperUtils.isEmpty(CityZone.getValue(code))) {
                    mEdtTrueVillage.setEnabled(true);
                }
                break;
            // A new building clears unit, floor, room and the flag, then loads units for it.
            case 2: // 楼号
                if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                    mTvTrueUnit.setText("");
                    unitNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                // The building label and buildingNo both hold the code; buildingName keeps the
                // display name for the unit request.
                mTvTrueBuilding.setText(code);
                buildingNo = code;
                buildingName = name;
                // Answers through getUnitList, which replaces unitList.
                queryUnitList(districtId, buildingNo, buildingName);
                break;
            case 4: // 选择单元
                if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                    mTvTrueFloor.setText("");
                    floorNo = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueUnit.setText(code);
                unitNo = code;
                unitName = name;
                queryFloorList(districtId, buildingNo, unitNo, unitName);
                break;
            case 5: // 选择楼层
                if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                    mTvTrueRoom.setText("");
                    roomNum = "";
                }
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueFloor.setText(code);
                floorNo = code;
                floorName = name;
                queryRoomNumList(districtId, buildingNo, unitNo, floorNo, floorName);
                break;
            // A room choice clears only the top/bottom flag; it loads no further list.
            case 6:// 选择房号
                if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                    mTvTrueIsBottom.setText("");
                    topBaseFloorFlag = "";
                }
                mTvTrueRoom.setText(code);
                roomNum = code;
                break;
            // Label shows the name passed from the dialog and the flag stores the code, which is
            // sent as isTopBaseFloor.
            case 23:
                mTvTrueIsBottom.setText(name);
                topBaseFloorFlag = code;
                break;
            default:
                break;
        }
    }

    //查询楼盘是否聚焦
    private void queryIsFocusResblock(String villageId, String villageName) {
        // Answers through getIsFocusResblockSuccess with the same id and name.
        mPresenter.isFocusResblock(villageId, villageName);
    }

    @Override
    public void getIsFocusResblockSuccess(IsFouseBean.DataBean data, String villageId, String villageName) {
        // Closes the result list and the loading dialog opened by a search-result tap before
        // acting on the answer.
        focusChecked = "1";
        mLlTrueVillageLayout.setVisibility(View.GONE);
        LoadingDialogFragment.myDismiss();

        if (!HousekeeperUtils.isEmpty(data.stopInfo)) {
            ToastUtils2.showToast(data.stopInfo);
        }
        // isFocus is stored before the branch, so a non-focused answer also changes the value sent
        // on save.
        isFocus = data.isFouse;
        // A focused village (1) becomes the current village and resets all levels below it; any
        // other value only shows the warning dialog.
        if (isFocus == 1) {
            mEdtTrueVillage.setText(villageName);
            mEdtTrueVillage.setSelection(villageName.length());
            mEdtTrueVillage.getSelectionStart();

            this.villageId = villageId;
            mLlTrueVillageLayout.setVisibility(View.GONE);

            // Lower levels are cleared because they belonged to the previously chosen village.
            if (!HousekeeperUtils.isEmpty(mTvTrueBuilding.getText().toString())) {
                mTvTrueBuilding.setText("");
                buildingNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueUnit.getText().toString())) {
                mTvTrueUnit.setText("");
                unitNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueFloor.getText().toString())) {
                mTvTrueFloor.setText("");
                floorNo = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueRoom.getText().toString())) {
                mTvTrueRoom.setText("");
                roomNum = "";
            }
            if (!HousekeeperUtils.isEmpty(mTvTrueIsBottom.getText().toString())) {
                mTvTrueIsBottom.setText("");
                topBaseFloorFlag = "";
            }
            // Building list for the new village; setBuildNumList receives the answer.
            queryBuildNumList(districtId);

        } else {
            // Shows the non-focused dialog; the village fields keep their previous values.
            showNotFocusDialog(villageName, getActivity());
        }

    }

    //处理非聚焦楼盘
    private void showNotFocusDialog(String villageName, Context context) {

        // Custom layout with a message and one button; the message names the village.
        final android.view.View myTipsView = android.view.LayoutInflater.from(context).inflate(R.layout.signed_house_presenter, null);
        final android.widget.Button okBtn = (android.widget.Button) myTipsView.findViewById(R.id.button);
        final TextView tvMessage = myTipsView.findViewById(R.id.message);
        tvMessage.setText(villageName + " 为非聚焦楼盘，暂时不允许收房");

        // define alert dialog
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setView(myTipsView, 0, 0, 0, 0);
        dialog.show();

        // The OK button only dismisses the dialog and records the click.
        okBtn.setOnClickListener(v -> dismissDialog(dialog, v));
    }

    /**
     * Static so the listener holds the dialog, not the fragment.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void queryBuildNumList(String districtId) {
        // Uses the villageId field, which getIsFocusResblockSuccess sets before this call.
        mPresenter.requestBuildNumList(districtId, villageId);
    }

    @Override
    public void setBuildNumList(List<BuildNum.Data> data) {
        // An empty or null result keeps the previous list; a non-empty one replaces it.
        if (!CollectionUtils.isEmpty(data)) {
            buildNumList = new ArrayList<>();
            for (BuildNum.Data province : data) {
                // The building number is used as both code and item text, with the building id as
                // extra data.
                buildNumList.add(new CalculatorStepSelector(province.building_no, province.building_no, province.building_id, null));
            }
        }
    }

    private void queryUnitList(String districtId, String buildingNo, String buildingName) {
        mPresenter.requestUnitList(districtId, buildingNo, villageId, buildingName);
    }

    @Override
    public void getUnitList(List<UnitBean.Data> unitList) {
        // Same replacement rule as setBuildNumList.
        if (!CollectionUtils.isEmpty(unitList)) {
            this.unitList = new ArrayList<>();
            for (UnitBean.Data unit : unitList) {
                // Each backslash in a unit name is doubled before it becomes a selector item, e.g.
                // 3\2 becomes 3\\2; the changed value is written back to the model.
                if (unit.unit.contains("\\")) {
                    unit.unit = unit.unit.replace("\\", "\\\\");
                }
                this.unitList.add(new CalculatorStepSelector(unit.unit, unit.unit, unit.unit_id, null));
            }
        }
    }

    private void queryFloorList(String districtId, String buildingNo, String unitNo, String unitName) {
        // Floor list request for the chosen building and unit; getFloorList receives the answer.
        mPresenter.requestFloorList(districtId, buildingNo, unitNo, villageId, unitName);
    }

    @Override
    public void getFloorList(List<FloorBean.Data> floorList) {
        // Same replacement rule; floor name is both code and text, with floor_id as extra data.
        if (!CollectionUtils.isEmpty(floorList)) {
            this.floorList = new ArrayList<>();
            for (FloorBean.Data floor : floorList) {
                this.floorList.add(new CalculatorStepSelector(floor.floor, floor.floor, floor.floor_id, null));
            }
        }
    }

    private void queryRoomNumList(String districtId, String buildingNo, String unitNo, String floorNo, String floorName) {
        // Room list request using every chosen level; getRoomNumList receives the answer.
        mPresenter.requestRoomNumList(districtId, buildingNo, unitNo, floorNo, villageId, floorName);
    }

    @Override
    public void getRoomNumList(List<RoomNumBean.Data> roomNumList) {
        // Same replacement rule; rooms use the two-argument selector with room_no as both code and
        // text.
        if (!CollectionUtils.isEmpty(roomNumList)) {
            this.roomNumList = new ArrayList<>();
            for (RoomNumBean.Data roomNum : roomNumList) {
                this.roomNumList.add(new CalculatorStepSelector(roomNum.room_no, roomNum.room_no));
            }
        }
    }
}
