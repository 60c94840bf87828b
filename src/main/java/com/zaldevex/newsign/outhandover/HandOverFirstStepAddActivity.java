/*
 * Builds one goods entry for a handover configuration list and returns it to the calling screen.
 * At start it reads the contract code and house type from the intent. It then requests the
 * contract's rooms and the goods categories from the server and fills the picker option lists.
 * Each field row opens a bottom popup through initPopupWindow, whose title string decides which
 * fields the scroll and confirm listeners write into the shared goodsItem and the remembered *Text
 * fields. The goods type must be confirmed before a sub type can be picked, and a sub type must
 * set typeId before goods names are fetched. The ok button checks the fields in form order and
 * returns goodsItem with result code 1 under the extra "data".
 */
package com.zaldevex.newsign.outhandover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.bean.PickerViewBean;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.jaltero.baselibrary.view.PickerView;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.utils.LogUtil2;
import com.zaldevex.R;
import com.zaldevex.util.NumberInputFilter;
import com.zaldevex.backrent.base.BaseActivity;
import com.zaldevex.bean.HandOverFirstStep;
import com.zaldevex.bean.HouseInfo;
import com.zaldevex.bean.ItemCategory;
import com.zaldevex.bean.Rooms;
import com.zaldevex.android.manager.bean.UsuallyGoods;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as the click listener for the confirm button and for every picker row, so all taps go
 * through onClick.
 */
public class HandOverFirstStepAddActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Taken from the "houseType" extra; the value "5" shows the price row and adds a price check
     * on submit.
     */
    private String houseType;

    private EditText roomEdit;
    private EditText belongEdit;
    private EditText goodsTypeEdit;
    private EditText nameEdit;
    private EditText subTypeEdit;
    private EditText statusEdit;
    private EditText brandEdit;
    private EditText modelEdit;
    private EditText sumsEdit;

    private EditText priceEdit;
    private RelativeLayout priceLayout;

    /**
     * The record under construction; picker listeners set its room, category, name and status
     * fields, and the ok handler fills brand, model, count and price.
     */
    private HandOverFirstStep.Data.Goods_list goodsItem;
    private ReformCommonTitles titleBar;
    /**
     * The popup currently shown, or null once it has been dismissed; every close path sets it to
     * null, so handlers test it before dismissing.
     */
    private PopupWindow popupWindow;
    private View popupView;

    private String contractCode;
    /**
     * Maps each category name to its sub-type options (sub-type name, typeId); it stays null until
     * the category request succeeds.
     */
    private HashMap<String, ArrayList<PickerViewBean>> goodsTypeMap;
    /**
     * Each entry pairs a room name with its room_id and is added in the same order as houseInfos.
     */
    ArrayList<PickerViewBean> roomOptions = new ArrayList<>();
    ArrayList<PickerViewBean> belongOptions = new ArrayList<>();
    ArrayList<PickerViewBean> goodsTypeOptions = new ArrayList<>();//物品大类
    ArrayList<PickerViewBean> subTypeOptions = new ArrayList<>();//物品小类
    ArrayList<PickerViewBean> goodsOptions = new ArrayList<>();//物品
    ArrayList<PickerViewBean> statusOptions = new ArrayList<>();//状态
    /**
     * These hold the last text scrolled to in each picker; when one is empty, that picker's
     * confirm falls back to the first option.
     */
    private String subTypeText;
    private String goodsTypeText;
    private String nameText;
    private String belongText;
    private String roomText;
    private String statusText;
    /**
     * Filled in the same loop as roomOptions, so index 0 of both lists is the same room, which the
     * room confirm handler relies on.
     */
    final ArrayList<HouseInfo> houseInfos = new ArrayList<>();//房间号和roomid一一对应


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_handover_configurelist_add);
        // The empty item is created before the views and requests, so every listener always has an
        // object to write into.
        goodsItem = new HandOverFirstStep.Data.Goods_list();
        initViews();
        initTitleBar();
        // Both loads are asynchronous; the room, goods-type and sub-type lists stay empty until
        // their responses arrive.
        loadRooms();
        loadGoodsCategories();

    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.tb_tittlebar);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("添加物品配置");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without setting a result, so the caller receives no data.
                finish();
            }
        });
    }

    private void initViews() {
        Intent intent = getIntent();
        // Sent as the only parameter of the room request.
        contractCode = intent.getStringExtra("contract_code");
        houseType = intent.getStringExtra("houseType");
        LogUtil2.e("--------------------------------", houseType);
        Button button = findViewById(R.id.ok);
        button.setOnClickListener(this);

        roomEdit = findViewById(R.id.room);
        belongEdit = findViewById(R.id.belong);
        goodsTypeEdit = findViewById(R.id.goods_type);//物品大类
        subTypeEdit = findViewById(R.id.sub_type);//物品小类
        nameEdit = findViewById(R.id.name);//品名
        statusEdit = findViewById(R.id.status);
        brandEdit = findViewById(R.id.brand);
        modelEdit = findViewById(R.id.model);
        sumsEdit = findViewById(R.id.sums);

        priceEdit = findViewById(R.id.price);
        priceLayout = findViewById(R.id.linear_price);
        // Shows the price row only for house type "5"; any other value, including null, hides it.
        if("5".equals(houseType)){
            priceLayout.setVisibility(View.VISIBLE);

        }else priceLayout.setVisibility(View.GONE);
        // Click listeners go on the row containers, not on the edit texts, and each row opens its
        // own picker.
        findViewById(R.id.linear_room).setOnClickListener(this);
        findViewById(R.id.linear_belong).setOnClickListener(this);
        findViewById(R.id.linear_goods_type).setOnClickListener(this);
        findViewById(R.id.linear_sub_type).setOnClickListener(this);
        findViewById(R.id.linear_name).setOnClickListener(this);
        findViewById(R.id.linear_status).setOnClickListener(this);

        // The length filter caps the price at 9 characters, on top of the project's number filter;
        // both are applied to every edit.
        InputFilter[] filters = {new NumberInputFilter(9), new InputFilter.LengthFilter(9)};
        priceEdit.setFilters(filters);
    }

    /**
     * Posts the contract code and, on success, appends every room to both roomOptions and
     * houseInfos. The belong and status options are added synchronously right after the request is
     * started, so they are ready whatever the response.
     */
    private void loadRooms() {
        HashMap<String, String> files = new HashMap<>();
        files.put("contract_code", contractCode);
        new NetRequest<Rooms>(HandOverFirstStepAddActivity.this, "property/getRooms",files, Rooms.class) {
            @Override
            public void onSuccess(Rooms result) {
                // A null response leaves the room lists empty, and the room row then shows the
                // load-failure toast.
                if (result == null) {
                    return;
                }
                for (Rooms.Data data : result.data) {
                    roomOptions.add(new PickerViewBean(data.roomName, data.room_id));
                    houseInfos.add(new HouseInfo(data.room_id,data.roomName,data.type));
                }
            }

            @Override
            public void onError(BaseJson result, VolleyError error) {
                super.onError(result, error);
                // A toast appears only when the server sends a non-empty error message.
                if (result != null && !TextUtils.isEmpty(result.error_message)) {
                    ToastUtils2.showToast(result.error_message);
                }

            }
        }.crmrequest();
        // The ids here are not used by the belong picker, which stores the shown name.
        belongOptions.add(new PickerViewBean("业主遗留", "1"));
        belongOptions.add(new PickerViewBean("公司配置", "2"));
        // Status ids "1" to "4" are what goodsItem.use_status receives through the picker's
        // name-to-id map.
        statusOptions.add(new PickerViewBean("正常", "1"));
        statusOptions.add(new PickerViewBean("丢失", "2"));
        statusOptions.add(new PickerViewBean("损坏可维修", "3"));
        statusOptions.add(new PickerViewBean("损坏不可维修", "4"));
    }

    /**
     * With generalOrType "true" the endpoint returns categories, each holding its sub types. A
     * category whose typeDetail is null is skipped entirely, so it appears in neither the map nor
     * the goods-type picker.
     */
    private void loadGoodsCategories() {
        HashMap<String, String> files = new HashMap<>();
        files.put("generalOrType", "true");
        new NetRequest<ItemCategory>(HandOverFirstStepAddActivity.this, "property/getUniversalGoods", files, ItemCategory.class) {
            @Override
            public void onSuccess(ItemCategory result) {
                if (result == null || result.data == null) {
                    return;
                }
                goodsTypeMap = new HashMap<>();
                for (ItemCategory.Data data : result.data) {
                    ArrayList<PickerViewBean> typeOptions = new ArrayList<>();
                    if (data.typeDetail != null) {
                        for (ItemCategory.Data.TypeDetail typeDetail : data.typeDetail) {
                            typeOptions.add(new PickerViewBean(typeDetail.subType, typeDetail.typeId));
                        }
                        // When two categories share a name, the later one overwrites the earlier
                        // list.
                        goodsTypeMap.put(data.goodsType, typeOptions);
                    }
                }
                // The goods-type picker lists the map keys in HashMap order rather than server
                // order; each gets id "1", because that picker keeps only the name.
                for (String type : goodsTypeMap.keySet()) {
                    goodsTypeOptions.add(new PickerViewBean(type, "1"));
                }
            }
        }.crmrequest();

    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped row or button.
        int id = view.getId();
        if (id == R.id.linear_room) {
            // The room picker opens only after at least one room has loaded.
            if (roomOptions.size() > 0) {
                initPopupWindow("请选择房间名", roomOptions);
            } else {
                ToastUtils2.showToast("数据获取失败");
            }
        } else if (id == R.id.linear_belong) {
            initPopupWindow("请选择物品类别", belongOptions);
        } else if (id == R.id.linear_goods_type) {
            initPopupWindow("请选择物品大类", goodsTypeOptions);
        } else if (id == R.id.linear_sub_type) {
            // The sub-type list comes from the text already confirmed into goodsTypeEdit, which
            // the goods-type picker sets only on confirm, not on scroll.
            String goodsType = goodsTypeEdit.getText().toString();
            if (TextUtils.isEmpty(goodsType)) {
                ToastUtils2.showToast("请先选择大类");
                return;
            }
            // Clearing first keeps options from an earlier category out of the list.
            subTypeOptions.clear();
            subTypeOptions.addAll(goodsTypeMap.get(goodsType));

            initPopupWindow("请选择物品小类", subTypeOptions);
        } else if (id == R.id.linear_name) {
            // typeId is set only by the sub-type picker, so the goods names cannot be requested
            // before a sub type is chosen.
            if (TextUtils.isEmpty(goodsItem.typeId)) {
                ToastUtils2.showToast("请先选择小类");
                return;
            }
            // With generalOrType "false" and a typeId, the same endpoint returns goods names; the
            // popup opens from the success callback, so each tap sends a new request and rebuilds
            // goodsOptions.
            HashMap<String, String> files = new HashMap<>();
            files.put("generalOrType", "false");
            files.put("typeId", goodsItem.typeId);
            new NetRequest<UsuallyGoods>(HandOverFirstStepAddActivity.this, "property/getUniversalGoods", files, UsuallyGoods.class) {
                @Override
                public void onSuccess(UsuallyGoods result) {
                    goodsOptions.clear();
                    for (int i = 0; i < result.data.size(); i++) {
                        // Every goods option gets id "1", so generalId, which comes from the
                        // picker's name-to-id map, is "1" for every goods option.
                        goodsOptions.add(new PickerViewBean(result.data.get(i).name,"1"));
                    }
                    initPopupWindow("请选择物品", goodsOptions);
                }
            }.crmrequest();
        } else if (id == R.id.linear_status) {
            initPopupWindow("请选择状态", statusOptions);
        } else if (id == R.id.ok) {

            // Brand and model are read only on submit and are not remembered between taps.
            goodsItem.brand = brandEdit.getText().toString();
            goodsItem.model = modelEdit.getText().toString();
            String sums = sumsEdit.getText().toString();
            String price = priceEdit.getText().toString();
            // A blank count or price becomes "0"; for example, a blank count turns into "0",
            // parses to 0 and fails the count check below.
            if (TextUtils.isEmpty(sums)) {
                goodsItem.sums = "0";
            } else {
                goodsItem.sums = sumsEdit.getText().toString();
            }
            if (TextUtils.isEmpty(price)) {
                goodsItem.goodsprice = "0";
            } else {
                goodsItem.goodsprice = priceEdit.getText().toString();
            }

            // The checks run in form order; the first empty field shows its toast and returns,
            // leaving the screen open for editing.
            if (TextUtils.isEmpty(goodsItem.room_id)) {
                ToastUtils2.showToast("请选择房间");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.belong)) {
                ToastUtils2.showToast("请选择物品类别");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.goodsType)) {
                ToastUtils2.showToast("请选择大类");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.subType)) {
                ToastUtils2.showToast("请选择小类");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.name)) {
                ToastUtils2.showToast("请选择物品");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.brand)) {
                ToastUtils2.showToast("请填写品牌");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.model)) {
                ToastUtils2.showToast("请填写型号");
                return;
            }
            // Example: "3" passes; "0", or a blank count turned into "0", shows "请填写数量".
            if (!TextUtils.isEmpty(goodsItem.sums) && Integer.parseInt(goodsItem.sums) <= 0) {
                ToastUtils2.showToast("请填写数量");
                return;
            }
            if (TextUtils.isEmpty(goodsItem.use_status)) {
                ToastUtils2.showToast("请选择状态");
                return;
            }
            // The extra price check applies only when the price row is visible, that is, for house
            // type "5".
            if("5".equals(houseType)){
                if(TextUtils.isEmpty(goodsItem.goodsprice)){
                    ToastUtils2.showToast("请填写价格");
                    return;
                }
            }

            // Result code 1 with the item under "data" is what the caller receives; putExtra
            // requires the item class to be Serializable or Parcelable.
            Intent i = new Intent();
            i.putExtra("data", goodsItem);
            setResult(1, i);
            finish();
        }
    }


    /**
     * Inflates a fresh popup on every call, hides the second picker and fills the first with the
     * option names. The title must equal one of the case labels below exactly, or no select
     * listeners are attached and the confirm button does nothing.
     */
    public void initPopupWindow(String title, final ArrayList<PickerViewBean> pickerList) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.openbox_pop_two_choice, null);
        TextView titleTv = popupView.findViewById(R.id.title_tv);
        titleTv.setText(title);
        PickerView pickView = popupView.findViewById(R.id.left_pv);
        PickerView pickView2 = popupView.findViewById(R.id.right_pv);
        pickView2.setVisibility(View.GONE);
        TextView cancelTv = popupView.findViewById(R.id.cancel_tv);
        final TextView selectTv = popupView.findViewById(R.id.select_tv);
        // Cancel closes the popup without writing anything, so earlier choices stay as they were.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }
        });
        ArrayList<String> list = new ArrayList<>();
        // Maps each shown name to its id; with duplicate names the later id wins, and lookups by
        // name return that id.
        final HashMap<String, String> idMap = new HashMap<>();
        for (int i = 0; i < pickerList.size(); i++) {
            list.add(pickerList.get(i).getName());
            idMap.put(pickerList.get(i).getName(), pickerList.get(i).getId());
        }
        pickView.setData(list, 0);
        switch (title) {
            // For rooms, scrolling looks up the HouseInfo whose room_id equals the picked name's
            // id and copies its id, name and type. Example: with rooms A (id 11) and B (id 12),
            // scrolling to B sets roomText to "B" and room_id to 12, and confirming shows "B".
            case "请选择房间名":
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // With nothing scrolled yet, confirm takes the first room from both
                        // parallel lists; once roomText is set, confirming without scrolling again
                        // keeps the earlier room.
                        if (pickerList.size() > 0 && TextUtils.isEmpty(roomText)) {
                            roomEdit.setText(pickerList.get(0).getName());
                            goodsItem.room_id = houseInfos.get(0).room_id;
                            goodsItem.roomName = houseInfos.get(0).roomName;
                            goodsItem.type = houseInfos.get(0).type;
                        } else {
                            roomEdit.setText(roomText);
                        }
                    }
                });
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        for (HouseInfo houseInfo :houseInfos) {
                            LogUtil2.i("map.get(text)---", idMap.get(text) + "===" + houseInfo.room_id);
                            if (houseInfo.room_id.equals(idMap.get(text))) {
                                goodsItem.room_id = houseInfo.room_id;
                                goodsItem.roomName = houseInfo.roomName;
                                goodsItem.type = houseInfo.type;
                                roomText = text;
                                break;
                            }

                        }
                    }
                });
                break;
            // The belong field stores the shown text, such as "公司配置", not its id.
            case "请选择物品类别":
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (pickerList.size() > 0 && TextUtils.isEmpty(belongText)) {
                            belongEdit.setText(pickerList.get(0).getName());
                            goodsItem.belong = pickerList.get(0).getName();

                        } else {
                            belongEdit.setText(belongText);
                        }
                    }
                });
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        goodsItem.belong = text;
                        belongText = text;
                    }
                });
                break;
            case "请选择物品大类":
                // Confirm writes the category name into goodsTypeEdit, and that text is what the
                // sub-type row reads to choose its options.
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (pickerList.size() > 0 && TextUtils.isEmpty(goodsTypeText)) {
                            goodsTypeEdit.setText(pickerList.get(0).getName());
                            goodsItem.goodsType = pickerList.get(0).getName();

                        } else {
                            goodsTypeEdit.setText(goodsTypeText);
                        }
                    }
                });
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        goodsItem.goodsType = text;
                        goodsTypeText = text;
                    }
                });
                break;
            // Sub-type confirm falls back to the first option when nothing was scrolled or when
            // the remembered sub type is not in this list. It then also clears the goods name,
            // which depends on the old typeId.
            case "请选择物品小类":
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Example: "X" was picked under category A and the category is now B; "X"
                        // is not in idMap, so B's first sub type is taken and the name field is
                        // emptied.
                        if (pickerList.size() > 0 && (TextUtils.isEmpty(subTypeText) || !idMap.containsKey(subTypeText))) {
                            subTypeEdit.setText(pickerList.get(0).getName());
                            goodsItem.subType = pickerList.get(0).getName();
                            goodsItem.typeId = idMap.get(pickerList.get(0).getName());
                            subTypeText = pickerList.get(0).getName();
                            goodsItem.name = null;
                            nameText = null;
                            nameEdit.setText("");

                        } else {
                            subTypeEdit.setText(subTypeText);
                        }
                    }
                });
                // Scrolling sets typeId at once, and the goods-name request uses that typeId.
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        goodsItem.subType = text;
                        goodsItem.typeId = idMap.get(text);
                        subTypeText = text;
                    }
                });
                break;
            case "请选择物品":
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        // Reads goodsOptions directly, which is the same list passed in as
                        // pickerList for this picker.
                        if (pickerList.size() > 0 && TextUtils.isEmpty(nameText)) {
                            nameEdit.setText(goodsOptions.get(0).getName());
                            goodsItem.name = goodsOptions.get(0).getName();
                            goodsItem.generalId = idMap.get(goodsOptions.get(0).getName());
                            nameText = goodsOptions.get(0).getName();
                            goodsItem.secondTypeId = goodsOptions.get(0).secondTypeId;

                        } else {
                            nameEdit.setText(nameText);
                        }
                    }
                });
                // Scrolling records the name and generalId, then copies secondTypeId from the
                // first option whose name matches.
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        goodsItem.name = text;
                        nameText = text;
                        goodsItem.generalId = idMap.get(text);
                        if (goodsOptions != null) {
                            for (int i = 0; i < goodsOptions.size(); i++) {
                                if (goodsOptions.get(i).getName().equals(text)) {
                                    goodsItem.secondTypeId = goodsOptions.get(i).secondTypeId;
                                    break;
                                }
                            }
                        }
                    }
                });
                break;
            // Status stores the id rather than the text; for example, "损坏可维修" maps to "3".
            case "请选择状态":
                selectTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                        if (pickerList.size() > 0 && TextUtils.isEmpty(statusText)) {
                            statusEdit.setText(pickerList.get(0).getName());
                            goodsItem.use_status = idMap.get(pickerList.get(0).getName());
                        } else {
                            statusEdit.setText(statusText);
                        }
                    }
                });
                pickView.setOnSelectListener(new PickerView.OnSelectListener() {
                    @Override
                    public void onSelect(String text) {
                        goodsItem.use_status = idMap.get(text);
                        statusText = text;
                    }
                });
                break;
            default:
                break;
        }


        // The popup fills the screen and is anchored to the bottom of the decor view.
        popupWindow = new PopupWindow(popupView,
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The window takes focus, so back closes the popup rather than the activity.
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(),
                Gravity.BOTTOM, 10, 10);
        // Making the content focusable in touch mode lets its key listener receive the back key.
        popupView.setFocusableInTouchMode(true);
        popupView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back closes only a popup that is showing and consumes the event; any other key
                // is passed on.
                if ((popupWindow.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

}
