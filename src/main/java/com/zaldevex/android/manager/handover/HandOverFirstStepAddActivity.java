/*
 * Runs a form that builds one handover goods item and returns it to the caller. Room names are
 * loaded from "property/getRooms" using the contract code from the intent. Goods types and their
 * sub-types come from one "property/getUniversalGoods" call, and item names are fetched per
 * sub-type each time the name row is tapped. Each wheel dialog's selection writes straight into
 * the shared goodsItem. Submit copies brand, model and quantity from the text fields, checks the
 * required fields in order and returns the item with result code 1.
 */
package com.zaldevex.android.manager.handover;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverFirstStep;
import com.zaldevex.android.manager.bean.HouseInfo;
import com.zaldevex.android.manager.bean.ItemCategory;
import com.zaldevex.android.manager.bean.Rooms;
import com.zaldevex.android.manager.bean.UsuallyGoods;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

//物品交接第一步新增物品页面
public class HandOverFirstStepAddActivity extends BaseActivity implements View.OnClickListener {
    private EditText roomNameEdit;
    private EditText belongEdit;
    private EditText goodsTypeEdit;
    private EditText subTypeEdit;
    private EditText nameEdit;
    private EditText useStatusEdit;
    private WheelDialog roomNameDialog;
    private WheelDialog belongDialog;
    private WheelDialog goodsTypeDialog;
    private WheelDialog subTypeDialog;
    private WheelDialog nameDialog;
    private WheelDialog useStatusDialog;
    /**
     * Single item being built; every dialog callback and the submit check read and write this one
     * object.
     */
    private HandOverFirstStep.Data.Goods_list goodsItem;
    private EditText brandEdit;
    private EditText modelEdit;
    private EditText sumsEdit;
    /**
     * Maps each goods type name to its sub-type entries (sub-type id plus name); filled only once
     * the goods type request succeeds.
     */
    private HashMap<String, ArrayList<WheelBean>> subTypesByGoodsType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_over_first_step_add);
        goodsItem=new HandOverFirstStep.Data.Goods_list();
        initViews();
        initWheelDialogs();
        loadGoodsTypes();
    }

    private void initViews() {
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.bt_submit).setOnClickListener(this);
        roomNameEdit = (EditText) findViewById(R.id.et_roomName);
        belongEdit = (EditText) findViewById(R.id.et_belong);
        goodsTypeEdit = (EditText) findViewById(R.id.et_goodsType);
        subTypeEdit = (EditText) findViewById(R.id.et_subType);
        nameEdit = (EditText) findViewById(R.id.et_name);
        useStatusEdit = (EditText) findViewById(R.id.et_use_status);
        brandEdit = (EditText) findViewById(R.id.et_brand);
        modelEdit = (EditText) findViewById(R.id.et_model);
        sumsEdit = (EditText) findViewById(R.id.et_sums);
        findViewById(R.id.rl_roomName).setOnClickListener(this);
        findViewById(R.id.rl_belong).setOnClickListener(this);
        findViewById(R.id.rl_goodsType).setOnClickListener(this);
        findViewById(R.id.rl_subType).setOnClickListener(this);
        findViewById(R.id.rl_name).setOnClickListener(this);
        findViewById(R.id.rl_use_status).setOnClickListener(this);
    }

    private void initWheelDialogs() {
        String contractCode = getIntent().getStringExtra("contract_code");
        // Both lists are filled together in the response callback, so the selected id can be
        // matched back to a full HouseInfo carrying the room type.
        final ArrayList<WheelBean> roomWheelList = new ArrayList<>();//存放房间名称
        final ArrayList<HouseInfo> houseInfos=new ArrayList<>();
        HashMap params = new HashMap<>();
        params.put("contract_code", contractCode);
        //获取房间列表
        roomNameDialog = new WheelDialog(this, roomNameEdit);
        new NetRequest<Rooms>(this, "property/getRooms", params, Rooms.class

        ) {

            @Override
            public void onSuccess(Rooms response) {
                for (Rooms.Data roomInfo : response.data) {
                    WheelBean wheel = new WheelBean(roomInfo.room_id, roomInfo.roomName);
                    roomWheelList.add(wheel);
                    houseInfos.add(new HouseInfo(roomInfo.room_id, roomInfo.roomName, roomInfo.type));
                }
                roomNameDialog.setData(roomWheelList, "请选择房间名", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String id, String text) {
                        for (HouseInfo info : houseInfos) {
                            // The room is matched by id, and its id, name and type are copied onto
                            // the item; if no id matches, the item keeps its previous room.
                            if (info.room_id.equals(id)) {
                                goodsItem.room_id=info.room_id;
                                goodsItem.roomName=info.roomName;
                                goodsItem.type=info.type;

                                break;
                            }
                        }
                        roomNameDialog.dismiss();
                    }
                });
            }
        }.crmrequest();

        //初始化物品类别的选择框
        belongDialog = new WheelDialog(this, belongEdit);
        ArrayList<WheelBean> belongList = new ArrayList<>();//存放物品类别
        belongList.add(new WheelBean("1", "业主遗留"));
        belongList.add(new WheelBean("2", "公司配置"));
        belongDialog.setData(belongList, "请选择物品类别", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String id, String text) {
                // Ownership is stored as the display text, for example "公司配置", while use_status
                // below stores the numeric id.
                goodsItem.belong=text;
                belongDialog.dismiss();
            }
        });
        //goodsTypeDialog
        goodsTypeDialog = new WheelDialog(this, goodsTypeEdit);
        //subTypeDialog
        subTypeDialog = new WheelDialog(this, subTypeEdit);
        //nameDialog
        nameDialog = new WheelDialog(this, nameEdit);
        //useStatusDialog
        useStatusDialog = new WheelDialog(this, useStatusEdit);
        final ArrayList<WheelBean> statusList = new ArrayList<>();//存放状态
        statusList.add(new WheelBean("1", "正常"));
        statusList.add(new WheelBean("2", "丢失"));
        statusList.add(new WheelBean("3", "损坏可维修"));
        statusList.add(new WheelBean("4", "损坏不可维修"));
        useStatusDialog.setData(statusList, "请选择状态", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String id, String text) {
                // Stores the status id "1" to "4", not the label.
                goodsItem.use_status=id;
                useStatusDialog.dismiss();
            }
        });
    }

    private void loadGoodsTypes() {
        HashMap params=new HashMap();
        // "true" requests goods types with their sub-type details; the name lookup on click uses
        // "false" plus a typeId.
        params.put("generalOrType", "true");
        new NetRequest<ItemCategory>(this,"property/getUniversalGoods",params,ItemCategory.class){

            @Override
            public void onSuccess(ItemCategory response) {
                if (response==null||response.data==null) return;
                subTypesByGoodsType = new HashMap<>();
                for (ItemCategory.Data datum : response.data) {
                    ArrayList<WheelBean> subTypes=new ArrayList<>();
                    // A goods type without sub-type details is not added to the map, so it never
                    // appears in the type dialog.
                    if (datum.typeDetail==null)continue;
                    for (ItemCategory.Data.TypeDetail subType : datum.typeDetail) {
                        subTypes.add(new WheelBean(subType.typeId, subType.subType));
                    }
                    subTypesByGoodsType.put(datum.goodsType, subTypes);
                }

                Set<String> keys = subTypesByGoodsType.keySet();
                ArrayList<WheelBean> bigTypes = new ArrayList<>();

                for (String key : keys) {
                    // Every type entry gets id "1"; only the text matters, because it is the key
                    // used to find sub-types later.
                    bigTypes.add(new WheelBean("1", key));
                }
                goodsTypeDialog.setData(bigTypes, "请选择物品类别", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String id, String text) {
                        // Changing to a different goods type clears the sub-type, type id and name
                        // along with their text fields, so a sub-type from the old type cannot be
                        // submitted. Picking the same type again keeps them.
                        if (!text.equals(goodsItem.goodsType)) {
                            goodsItem.subType = null;
                            goodsItem.typeId = null;
                            goodsItem.name = null;
                            subTypeEdit.setText("");
                            nameEdit.setText("");
                        }
                        goodsItem.goodsType=text;
                        goodsTypeDialog.dismiss();
                    }
                });
            }
        }.crmrequest();

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);

        switch (v.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.rl_roomName:
                roomNameDialog.show(getSupportFragmentManager(), "roomNameDialog");
                break;
            case R.id.rl_belong:
                belongDialog.show(getSupportFragmentManager(), "belongDialog");
                break;
            case R.id.rl_goodsType:
                goodsTypeDialog.show(getSupportFragmentManager(), "goodsTypeDialog");
                break;
            case R.id.rl_subType:
                // Sub-types are looked up by the text currently in the goods type field, so the
                // dialog is refilled on every tap to match the latest type.
                String typeStr = goodsTypeEdit.getText().toString();
                if (TextUtils.isEmpty(typeStr)) {
                    ToastUtils2.showToast("请先选择大类");
                    return;
                }
                ArrayList<WheelBean> bigTypes = subTypesByGoodsType.get(typeStr);
                subTypeDialog.setData(bigTypes, "请选择物品大类", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String id, String text) {
                        goodsItem.subType=text;
                        goodsItem.typeId=id;
                        subTypeDialog.dismiss();
                    }
                });
                subTypeDialog.show(getSupportFragmentManager(),"subTypeDialog");

                break;
            case R.id.rl_name:
                // Requires a sub-type id, which is only set by the sub-type dialog and cleared
                // whenever the goods type changes.
                if (TextUtils.isEmpty(goodsItem.typeId)) {
                    ToastUtils2.showToast("请先选择小类");
                    return;
                }
                HashMap params = new HashMap();
                params.put("generalOrType", "false");
                params.put("typeId", goodsItem.typeId);
                // The name list is fetched on every tap and the dialog opens only in the success
                // callback, so it always shows the names for the current sub-type.
                new NetRequest<UsuallyGoods>(this, "property/getUniversalGoods", params, UsuallyGoods.class) {

                    @Override
                    public void onSuccess(UsuallyGoods response) {
                        ArrayList<WheelBean> names = new ArrayList<>();
                        for (UsuallyGoods.Data datum : response.data) {
                            // Names get a placeholder id of "1"; only the text is stored on the
                            // item.
                            names.add(new WheelBean("1", datum.name));
                        }

                        nameDialog.setData(names, "请选择物品", new WheelDialog.OnSelectListener() {
                            @Override
                            public void onSelect(String id, String text) {
                                goodsItem.name=text;
                                nameDialog.dismiss();
                            }
                        });
                        nameDialog.show(HandOverFirstStepAddActivity.this.getSupportFragmentManager(), "nameDialog");
                    }
                }.crmrequest();

                break;
            case R.id.rl_use_status:
                useStatusDialog.show(getSupportFragmentManager(), "use_statusDialog");
                break;
            case R.id.bt_submit:
                goodsItem.brand=brandEdit.getText().toString();
                goodsItem.model=modelEdit.getText().toString();
                // An empty quantity becomes "0", which the check below then rejects, so an empty
                // field prompts the user to fill in a quantity.
                if (TextUtils.isEmpty(sumsEdit.getText().toString())) {
                    goodsItem.sums="0";
                } else {
                    goodsItem.sums=sumsEdit.getText().toString();
                }
                // Checks run in screen order and stop at the first missing field with a toast,
                // leaving the form open.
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
                // Because of the default above, sums is never empty here, so the parse always
                // runs. "3" passes, while "0", "-2" or a value that fails to parse such as "abc"
                // (treated as 0) are rejected.
                if (!TextUtils.isEmpty(goodsItem.sums)) {
                    int sum;
                    try {
                        sum=Integer.parseInt(goodsItem.sums);
                    } catch (NumberFormatException e) {
                        sum=0;
                    }
                    if(sum<=0){
                        ToastUtils2.showToast("请填写数量");
                        return;
                    }
                }
                if (TextUtils.isEmpty(goodsItem.use_status)) {
                    ToastUtils2.showToast("请选择状态");
                    return;
                }

                Intent intent=new Intent();
                intent.putExtra("data",goodsItem);
                // The caller gets the item under "data" with result code 1, not RESULT_OK.
                setResult(1,intent);
                finish();
                break;
        }
    }
}
