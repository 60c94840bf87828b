/*
 * Collects one goods item for a back-rent cancel order through a form and posts it to the server.
 * onCreate makes an empty goods record and wires the views. initDialogs reads the contract code
 * and cancel id from the intent, fills the room picker from a request, and fills the belong and
 * use-status pickers from fixed lists. loadGoodsTypes fetches the type tree. Every picker callback
 * writes into the shared goods record, while the subtype and name pickers are rebuilt on each
 * click because they depend on earlier choices. Submit checks the record in a fixed order, sends
 * it and finishes on success.
 */
package com.zaldevex.android.manager.backrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverFirstStep;
import com.zaldevex.android.manager.bean.HouseInfo;
import com.zaldevex.android.manager.bean.ItemCategory;
import com.zaldevex.android.manager.bean.RoomsNew;
import com.zaldevex.android.manager.bean.UsuallyGoods;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.fragment.WheelDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class CancelFirstStepAddActivity extends BaseActivity implements View.OnClickListener {

    private EditText roomNameText;
    private EditText belongText;
    private EditText goodsTypeText;
    private EditText subTypeText;
    private EditText nameText;
    private EditText useStatusText;
    private EditText brandText;
    private EditText modelText;
    private EditText sumsText;

    private WheelDialog roomNameDialog;
    private WheelDialog belongDialog;
    private WheelDialog goodsTypeDialog;
    private WheelDialog subTypeDialog;
    private WheelDialog nameDialog;
    private WheelDialog useStatusDialog;

    /**
     * Record that each picker callback fills and that submit reads. Only a goods-type change
     * clears fields in it; other picks overwrite single fields.
     */
    private HandOverFirstStep.Data.Goods_list goods;
    /**
     * Maps a top-level type name to its subtype entries (typeId as id, subType as label). It is
     * null until loadGoodsTypes succeeds, and categories whose typeDetail is null get no key.
     */
    private HashMap<String, ArrayList<WheelBean>> goodsTypeSubTypes;

    private String cancelId;//订单id
    private String contractCode;//合同编号


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_over_first_step_add);

        // Must exist before any dialog can be opened, since every select callback writes into it.
        goods = new HandOverFirstStep.Data.Goods_list();

        // bindViews has to run before initDialogs because each WheelDialog is built with an
        // EditText field that bindViews assigns.
        bindViews();
        initDialogs();
        loadGoodsTypes();
    }

    private void bindViews() {
        ((ImageView) findViewById(R.id.ic_back)).setOnClickListener(this);
        ((Button) findViewById(R.id.bt_submit)).setOnClickListener(this);
        roomNameText = (EditText) findViewById(R.id.et_roomName);
        belongText = (EditText) findViewById(R.id.et_belong);
        goodsTypeText = (EditText) findViewById(R.id.et_goodsType);
        subTypeText = (EditText) findViewById(R.id.et_subType);
        nameText = (EditText) findViewById(R.id.et_name);
        useStatusText = (EditText) findViewById(R.id.et_use_status);
        brandText = (EditText) findViewById(R.id.et_brand);
        modelText = (EditText) findViewById(R.id.et_model);
        sumsText = (EditText) findViewById(R.id.et_sums);

        findViewById(R.id.rl_roomName).setOnClickListener(this);
        findViewById(R.id.rl_belong).setOnClickListener(this);
        findViewById(R.id.rl_goodsType).setOnClickListener(this);
        findViewById(R.id.rl_subType).setOnClickListener(this);
        findViewById(R.id.rl_name).setOnClickListener(this);
        findViewById(R.id.rl_use_status).setOnClickListener(this);
    }

    private void initDialogs() {

        Intent intent = getIntent();
        contractCode = intent.getStringExtra("contract_code");
        cancelId = intent.getStringExtra("cancelId");

        // Filled in step with rooms. houseInfos keeps the room type, which a WheelBean cannot
        // carry, so the select callback can copy it into goods.
        final ArrayList<WheelBean> rooms = new ArrayList<>();
        final ArrayList<HouseInfo> houseInfos = new ArrayList<>();
        HashMap<String, String> params = new HashMap<>();
        params.put("contract_code", contractCode);
        // Created at once, but its entries are only set when the room request returns.
        roomNameDialog = new WheelDialog(this, roomNameText);
        new NetRequest<RoomsNew>(this, "property/getRoomsByGJApp", params, RoomsNew.class) {
            @Override
            public void onSuccess(RoomsNew rn) {
                for (int i = 0; i < rn.data.size(); i++) {
                    RoomsNew.Data data = rn.data.get(i);
                    rooms.add(new WheelBean(data.room_id, data.roomName));
                    houseInfos.add(new HouseInfo(data.room_id, data.roomName, data.type));
                }
                roomNameDialog.setData(rooms, "请选择房间名", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String itemId, String value) {
                        // Maps the picked id back to its room; break keeps the first match if room
                        // ids repeat.
                        for (HouseInfo info : houseInfos) {
                            if (info.room_id.equals(itemId)) {
                                goods.room_id = info.room_id;
                                goods.roomName = info.roomName;
                                goods.type = info.type;
                                break;
                            }
                        }
                        roomNameDialog.dismiss();

                    }
                });
            }
        }.crmrequest();

        belongDialog = new WheelDialog(this, belongText);
        // Fixed choices; the chosen id goes into goods.belong and is sent as "type" on submit.
        ArrayList<WheelBean> belong = new ArrayList<WheelBean>();
        belong.add(new WheelBean("2", "业主遗留"));
        belong.add(new WheelBean("1", "公司配置"));
        belongDialog.setData(belong, "请选择物品类别", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String itemId, String value) {
                goods.belong = itemId;
                belongDialog.dismiss();
            }
        });

        goodsTypeDialog = new WheelDialog(this, goodsTypeText);
        subTypeDialog = new WheelDialog(this, subTypeText);
        nameDialog = new WheelDialog(this, nameText);
        useStatusDialog = new WheelDialog(this, useStatusText);
        // Fixed status ids 1, 3 and 4. The chosen id is stored in goods.use_status and sent as
        // "state".
        final ArrayList<WheelBean> use_status = new ArrayList<WheelBean>();
        use_status.add(new WheelBean("1", "正常"));
        use_status.add(new WheelBean("3", "损坏可维修"));
        use_status.add(new WheelBean("4", "报废"));
        useStatusDialog.setData(use_status, "请选择状态", new WheelDialog.OnSelectListener() {
            @Override
            public void onSelect(String itemId, String value) {
                goods.use_status = itemId;
                useStatusDialog.dismiss();
            }
        });
    }

    private void loadGoodsTypes() {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_account", UserPreferences.getUser_account());
        params.put("action_type", "get_universal_goods");
        params.put("generalOrType", "true");
        new NetRequest<ItemCategory>(this, "property/getUniversalGoods", params, ItemCategory.class) {
            @Override
            public void onSuccess(ItemCategory categoryResult) {
                // On a null result or null data the map stays null and the goods-type picker gets
                // no entries.
                if (categoryResult != null && categoryResult.data != null) {
                    goodsTypeSubTypes = new HashMap<>();
                    for (ItemCategory.Data category : categoryResult.data) {
                        ArrayList<WheelBean> subtype = new ArrayList<WheelBean>();
                        if(category.typeDetail==null){
                            continue;
                        }
                        for (ItemCategory.Data.TypeDetail sub : category.typeDetail) {
                            subtype.add(new WheelBean(sub.typeId, sub.subType));
                        }
                        // If two categories share a goodsType name, the later one replaces the
                        // earlier subtype list.
                        goodsTypeSubTypes.put(category.goodsType, subtype);
                    }
                    // HashMap key order is not defined, so the order of types in the picker can
                    // vary between loads.
                    Set keys = goodsTypeSubTypes.keySet();
                    ArrayList<WheelBean> goodsType = new ArrayList<WheelBean>();
                    goodsType.clear();
                    Iterator it = keys.iterator();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        // Every entry gets the same id "1", so the picked type is told apart only
                        // by its label, and the callback below uses value, not itemId.
                        goodsType.add(new WheelBean("1", key));
                    }
                    goodsTypeDialog.setData(goodsType, "请选择物品类别", new WheelDialog.OnSelectListener() {
                        @Override
                        public void onSelect(String itemId, String value) {
                            // Picking a different type clears the subtype, the name and their ids
                            // so a child of the old type cannot be submitted. For example, with
                            // type A and subtype X picked, choosing type B nulls subType, and
                            // submit then stops at the subtype check until a new subtype is
                            // picked. Picking the same type again keeps them.
                            if (!value.equals(goods.goodsType)) {
                                goods.subType = null;
                                goods.typeId = null;
                                goods.name = null;
                                goods.generalId = null;
                                goods.secondTypeId = null;
                                subTypeText.setText("");
                                nameText.setText("");
                            }
                            goods.goodsType = value;
                            goodsTypeDialog.dismiss();
                        }
                    });
                }

            }
        }.crmrequest();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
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
                // The subtype list is looked up by the text in the type field, not by
                // goods.goodsType.
                String type = goodsTypeText.getText().toString();
                if (TextUtils.isEmpty(type)) {
                    ToastUtils2.showToast("请先选择大类");
                    break;
                }
                ArrayList<WheelBean> subType = goodsTypeSubTypes.get(type);
                // Reset on every click so the entries always belong to the type now shown.
                subTypeDialog.setData(subType, "请选择物品大类", new WheelDialog.OnSelectListener() {
                    @Override
                    public void onSelect(String itemId, String value) {
                        goods.subType = value;
                        goods.typeId = itemId;
                        subTypeDialog.dismiss();
                    }
                });
                subTypeDialog.show(getSupportFragmentManager(), "subTypeDialog");
                break;
            case R.id.rl_name:
                // typeId is set only by the subtype callback, so the name picker needs a subtype
                // first.
                if (TextUtils.isEmpty(goods.typeId)) {
                    ToastUtils2.showToast("请先选择小类");
                    break;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("action_type", "get_universal_goods");
                params.put("generalOrType", "false");
                params.put("typeId", goods.typeId);
                // A new request is sent on every click. Its callback replaces the picker entries,
                // so they follow the current subtype.
                new NetRequest<UsuallyGoods>(this, "property/getUniversalGoods", params, UsuallyGoods.class) {
                    @Override
                    public void onSuccess(final UsuallyGoods goodsResult) {
                        if (goodsResult != null && goodsResult.data != null) {
                            ArrayList<WheelBean> name = new ArrayList<WheelBean>();
                            name.clear();
                            for (UsuallyGoods.Data category : goodsResult.data) {
                                name.add(new WheelBean(category.generalId, category.name));
                            }
                            nameDialog.setData(name, "请选择物品", new WheelDialog.OnSelectListener() {
                                @Override
                                public void onSelect(String itemId, String value) {
                                    // No break here, so if several entries share the picked
                                    // generalId, the last one's values stay.
                                    for (UsuallyGoods.Data data : goodsResult.data) {
                                        if (data.generalId != null && data.generalId.equals(itemId)) {
                                            goods.name = data.name;
                                            goods.generalId = data.generalId;
                                            goods.secondTypeId = data.secondTypeId;
                                        }
                                    }
                                    nameDialog.dismiss();
                                }
                            });
                        }
                    }
                }.crmrequest();
                // Shown right after the request is sent, not in its callback, so the entries
                // arrive while the dialog may already be open.
                nameDialog.show(getSupportFragmentManager(), "nameDialog");
                break;
            case R.id.rl_use_status:
                useStatusDialog.show(getSupportFragmentManager(), "use_statusDialog");
                break;
            case R.id.bt_submit:
                // Brand and model are free text and are only read into the record at submit time.
                goods.brand = brandText.getText().toString();
                goods.model = modelText.getText().toString();
                // An empty quantity becomes "0", which the count check below rejects. Tracing it:
                // "" gives "0", parses to 0, then 0 <= 0 shows the quantity toast.
                if(TextUtils.isEmpty(sumsText.getText().toString())){
                    goods.sums = "0";
                }else{
                    goods.sums = sumsText.getText().toString();
                }

                // The checks run in a fixed order; the first missing field shows its toast and
                // break ends the submit, so only one message appears per tap.
                if (TextUtils.isEmpty(goods.room_id)) {
                    ToastUtils2.showToast("请选择房间");
                    break;
                }
                if (TextUtils.isEmpty(goods.belong)) {
                    ToastUtils2.showToast("请选择物品类别");
                    break;
                }
                if (TextUtils.isEmpty(goods.goodsType)) {
                    ToastUtils2.showToast("请选择大类");
                    break;
                }
                if (TextUtils.isEmpty(goods.subType)) {
                    ToastUtils2.showToast("请选择小类");
                    break;
                }
                if (TextUtils.isEmpty(goods.name)) {
                    ToastUtils2.showToast("请选择物品");
                    break;
                }
                if (TextUtils.isEmpty(goods.brand)) {
                    ToastUtils2.showToast("请填写品牌");
                    break;
                }
                if (TextUtils.isEmpty(goods.model)) {
                    ToastUtils2.showToast("请填写型号");
                    break;
                }
                // Text that is not a number, such as "abc", falls to 0, and a value such as "-2"
                // parses below 1; both are rejected below.
                int count;
                try {
                    count = Integer.parseInt(goods.sums);
                } catch (NumberFormatException e) {
                    count = 0;
                }
                if (!TextUtils.isEmpty(goods.sums) && count <= 0) {
                    ToastUtils2.showToast("请填写数量");
                    break;
                }
                if (TextUtils.isEmpty(goods.use_status)) {
                    ToastUtils2.showToast("请选择状态");
                    break;
                }
                if (TextUtils.isEmpty(goods.generalId)) {
                    ToastUtils2.showToast("通用物品id为空");
                    break;
                }

                // Fields are renamed for the server: belong is sent as "type", sums as "count" and
                // use_status as "state". The room's own type field is not sent, and remarksType is
                // always "1".
                HashMap<String, String> param = new HashMap<>();
                param.put("businessId", cancelId);
                param.put("gjAccount", UserPreferences.getUser_account());
                param.put("roomId", goods.room_id);
                param.put("roomName", goods.roomName);
                param.put("type", goods.belong);
                param.put("goodsType", goods.goodsType);
                param.put("name", goods.name);
                param.put("generalId", goods.generalId);
                param.put("subType", goods.subType);
                param.put("secondTypeId", goods.secondTypeId);
                param.put("brand", goods.brand);
                param.put("model", goods.model);
                param.put("count", goods.sums);
                param.put("state", goods.use_status);
                param.put("remarksType", "1");

                // Success only finishes the activity. On error the toast appears only when the
                // server gave a message, and the form stays filled for another try.
                new NetRequest<BaseJson>(this, "backRentHouseKeeper/addGoods", param, BaseJson.class) {
                    @Override
                    public void onSuccess(BaseJson healthResult) {
                        finish();
                    }

                    @Override
                    public void onError(BaseJson baseResponse, VolleyError volleyError) {
                        if (baseResponse != null && !TextUtils.isEmpty(baseResponse.error_message))
                            ToastUtils2.showToast(baseResponse.error_message);
                    }
                }.crmrequest();
                break;
        }
    }

}
