/*
 * Lists the contacts of a house or a clue, fetched from the server, and lets the user call, add,
 * edit or delete them. The "type" extra picks the rules everywhere: "0" and "2" query by clue id,
 * any other type queries by house id, and type also sets which row fields, menu button and title
 * add button appear. loadOwners builds a fresh list and adapter and fills them from a request;
 * tapping a phone calls it, and the row's more button opens a menu whose delete and edit paths
 * lead to deleteOwner or the contact edit screen. Deletes and returns from the edit screen with
 * result 1022 or 1023 reload the list.
 */
package com.zaldevex.android.manager.busopp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.OwnerMessage;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.LogUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitles;
import com.zaldevex.android.manager.view.ConfirmDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 联系人页面
 */
public class OwnerMessageActivity extends BaseActivity {

    private ListView listView;
    /**
     * Recreated on every loadOwners call together with ownerList, so it always wraps the current
     * list instance.
     */
    private CommonAdapter2<OwnerMessage.Data> ownerAdapter;
    private List<OwnerMessage.Data> ownerList;
    private CommonTitles titleBar;
    /**
     * Shared by showOwnerMenu and deleteOwner: the menu creates and shows the dialog, and
     * deleteOwner's callbacks dismiss that same instance, so deleteOwner must only run after a
     * dialog has been assigned here.
     */
    private ConfirmDialog deleteDialog;
    private ActionMenu popupMenu;
    /**
     * Filled in loadOwners only when the type leads to the house query, then passed to the add and
     * edit screens.
     */
    public String houseId;
    private String type = "1";
    /**
     * Holds the "houseId" extra when the type is "0" or "2", since those types query by clue id.
     */
    private String clewId;
    public String busOppId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Replaces the "1" initializer with the extra, which is null when the caller sent none;
        // null then falls to the default branches below.
        this.type = i.getStringExtra("type");
        LogUtils.i("====OwnerMessageActivity=====", type);
        setContentView(R.layout.activity_owner_message);
        initTitleBar();
        initListView();
        // Must run after initListView, because the request callbacks set the adapter on listView.
        loadOwners();
    }

    /**
     * 加载联系人数据
     */
    private void loadOwners() {
        // A new empty list is made before each request, so a reload whose response has no rows
        // shows an empty screen rather than the previous rows.
        ownerList = new ArrayList<>();
        ownerAdapter = new CommonAdapter2<OwnerMessage.Data>(this, ownerList, R.layout.item_owner_message) {
            @Override
            public void convert(ViewHolder2 holder, final OwnerMessage.Data item) {
                // Type "0" shows only name, phone and tel, and hides the remark block, owner type
                // and gender icon; tapping the phone dials it directly.
                if("0".equals(type)){
                    holder.setText(R.id.owner_name, item.ownerName);
                    holder.setText(R.id.owner_phone, item.ownerPhone);
                    holder.setOnClickListener(R.id.owner_phone, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            IntentUtils.callPhone(OwnerMessageActivity.this, item.ownerPhone);
                        }
                    });
                    holder.setText(R.id.owner_tel, item.ownerTel);
                    holder.setVisibility(R.id.ll_owner_remark_root, View.GONE);
                    holder.setVisibility(R.id.tv_owner_type, View.GONE);
                    holder.setVisibility(R.id.owner_sex, View.GONE);
                }else if ("1".equals(type)){
                    // Type "1" shows every field; the phone click goes through ownerClickListener,
                    // which reads the row item back from the tag set just below.
                    holder.setText(R.id.tv_owner_type, item.ownerTypeStr);
                    holder.setText(R.id.owner_name,  item.ownerName);
                    holder.setText(R.id.owner_phone,  item.ownerPhone);
                    holder.setText(R.id.owner_tel, item.ownerTel);
                    holder.setOnClickListener(R.id.owner_phone, ownerClickListener);
                    holder.setTag(R.id.owner_phone, item);
                    holder.setText(R.id.owner_address, item.city);
                    holder.setText(R.id.owner_remark, item.remark);
                    // Gender codes map to icons: empty or "3" gives the unknown icon, "1" man, "2"
                    // woman; any other code sets no icon.
                    if(StringUtils.isEmpty(item.gender)||"3".equals(item.gender)){
                        holder.setImageResource(R.id.owner_sex, R.drawable.unknown_gander);
                    }else if("1".equals(item.gender)){
                        holder.setImageResource(R.id.owner_sex, R.drawable.man_gander);
                    }else if("2".equals(item.gender)){
                        holder.setImageResource(R.id.owner_sex, R.drawable.woman_gander);
                    }
                }else{
                    // Every type other than "0" and "1" (including null) shows the same reduced
                    // row as type "0".
                    holder.setText(R.id.owner_name,  item.ownerName);
                    holder.setText(R.id.owner_phone,  item.ownerPhone);
                    holder.setOnClickListener(R.id.owner_phone, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            IntentUtils.callPhone(OwnerMessageActivity.this, item.ownerPhone);
                        }
                    });
                    holder.setText(R.id.owner_tel, item.ownerTel);
                    holder.setVisibility(R.id.ll_owner_remark_root, View.GONE);
                    holder.setVisibility(R.id.tv_owner_type, View.GONE);
                    holder.setVisibility(R.id.owner_sex, View.GONE);
                }
                // The item is stored as the view tag so ownerClickListener can pass it to
                // showOwnerMenu.
                holder.setTag(R.id.iv_owner_more, item);
                holder.setOnClickListener(R.id.iv_owner_more,ownerClickListener);
                // The more menu appears only for types "0" and "1"; other types cannot reach edit
                // or delete from a row.
                if("1".equals(type)||"0".equals(type)){
                    holder.setVisibility(R.id.iv_owner_more,View.VISIBLE);
                }else{
                    holder.setVisibility(R.id.iv_owner_more,View.GONE);
                }
            }
        };

        if("0".equals(type)||"2".equals(type)){
            //按线索查询业主
            clewId = getIntent().getStringExtra("houseId");
            Map<String, String> param = new HashMap<String, String>();
            param.put("clewId", clewId);
            new NetRequest<OwnerMessage>(this,"clew/queryClewOwnerByClewId",param,OwnerMessage.class, true) {
                @Override
                public void onSuccess(OwnerMessage result) {
                    // A null or empty response leaves the freshly created empty list, so the
                    // adapter still gets attached and shows no rows.
                    if (result != null && !result.data.isEmpty()) {
                        ownerList.clear();
                        ownerList.addAll(result.data);
                    }
                    // The adapter is only attached here, after the response arrives, so the list
                    // stays blank until then.
                    listView.setAdapter(ownerAdapter);
                    ownerAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(BaseJson baseResponse, VolleyError volleyError) {
                    super.onError(baseResponse, volleyError);
                }



            }.crmrequest();
            
        }else{

            Intent i = getIntent();
            houseId = i.getStringExtra("houseId");
            busOppId = i.getStringExtra("busOppId");
            //按房源查询业主
            Map<String, String> param = new HashMap<String, String>();
            param.put("houseId", houseId);
            new NetRequest<OwnerMessage>(this,"house/queryOwnerListByHouseId",param,OwnerMessage.class, true) {
                @Override
                public void onSuccess(OwnerMessage result) {
                    if (result != null && !result.data.isEmpty()) {
                        ownerList.clear();
                        ownerList.addAll(result.data);
                    }
                    listView.setAdapter(ownerAdapter);
                    ownerAdapter.notifyDataSetChanged();
                }
                @Override
                public void onError(BaseJson baseResponse, VolleyError volleyError) {
                    super.onError(baseResponse, volleyError);
                }


            }.crmrequest();
        }
    }

    private void initListView() {
        listView = (ListView) findViewById(R.id.lv_owner_message);
    }

    private void initTitleBar() {
        titleBar = (CommonTitles) findViewById(R.id.common_title_lib);
        titleBar.hideLeftButton(false);
        titleBar.showRightButton(true, 0);
        titleBar.showEditText(false);
        titleBar.setMiddleTitle(R.string.owner_message);
        // Types "2", "0" and "3" hide the title's add button; "1", null and any other value show
        // it, which means only the house-based view can add contacts.
        if ("2".equals(type) || "0".equals(type) || "3".equals(type)) {
            titleBar.showRightButton(false);
        } else {
            titleBar.showRightButton(true);
        }
        titleBar.setOnTitleClickListener(new CommonTitles.OnTitleClickListener() {
            @Override
            public void onRightTitleClick() {
            }

            @Override
            public void onMiddleTitleClick() {
            }

            @Override
            public void onBackButtonClick() {
                finish();
            }

            @Override
            public void onRightImgClick() {
                // Eight contacts is the limit: with exactly 8 rows a toast refuses; otherwise the
                // add screen opens in mode 0 with the house and business opportunity ids.
                if (ownerList.size() == 8) {
                    ToastUtils2.showToast("房源联系人已满，请删除现有联系人后再行添加");
                } else {
                    IntentUtils.startContractAddActivity(OwnerMessageActivity.this,houseId,busOppId,0);
                }

            }
        });
    }

    /**
     * 联系人条目按钮点击回调
     */
    public View.OnClickListener ownerClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            int id = v.getId();
            // The tag is the row's OwnerMessage.Data, set in convert for the phone and more views.
            final OwnerMessage.Data item = (OwnerMessage.Data) v.getTag();
            if (id == R.id.owner_delete) {
                deleteDialog = new ConfirmDialog(OwnerMessageActivity.this, "是否删除联系人?", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int id = v.getId();
                        if (id == R.id.tv_cancel) {
                            deleteDialog.dismiss();
                        }
                    }
                });
                deleteDialog.show();
            } else if (id == R.id.owner_phone) {
                // Dials ownerPhone, not ownerTel, despite the local variable's name.
                String ownerTel = item.ownerPhone;
                IntentUtils.callPhone(OwnerMessageActivity.this, ownerTel);
            } else if (id == R.id.iv_owner_more) {
                showOwnerMenu(item, v);
            }
        }
    };




    /**
     * Sends the owner id with the logged-in account as keeperId; on success it dismisses the
     * dialog, shows a toast and reloads through loadOwners, and on error it only dismisses after
     * the base error handling.
     */
    private void deleteOwner(String ownerId) {
        Map<String, String> param = new HashMap<>();
        param.put("ownerId", ownerId);
        param.put("keeperId", UserPreferences.getUser_account());
        new NetRequest<BaseJson>(this,"house/delHouseOwnerCon",param,BaseJson.class, true) {
            @Override
            public void onSuccess( BaseJson response) {
                deleteDialog.dismiss();
                ToastUtils2.showToast("删除成功");
                loadOwners();
            }
            @Override
            public void onError(BaseJson baseResponse, VolleyError volleyError) {
                super.onError(baseResponse, volleyError);
                deleteDialog.dismiss();
            }


        }.crmrequest();
    }

    /**
     * 弹出菜单
     */
    protected void showOwnerMenu(final OwnerMessage.Data item, View v) {
        // A new menu is built on every tap, with "删除" at position 0 and "编辑" at position 1,
        // matching the checks in the listener.
        popupMenu = new ActionMenu(this);
        popupMenu.addItems(new String[]{"删除", "编辑"});
        popupMenu.setOnItemClickListener(new ActionMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    LogUtils.i("=====删除",position+"~"+ item.ownerId);

                    deleteDialog = new ConfirmDialog(OwnerMessageActivity.this, "是否删除联系人?", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        int id = v.getId();
                        if (id == R.id.tv_ok) {
                            // Types "0" and "2" are clue-based, so confirming a delete there only
                            // shows a refusal toast; other types send the delete request.
                            if("0".equals(type)||"2".equals(type)){
                                deleteDialog.dismiss();
                                ToastUtils2.showToast("业主信息不能删除!");
                            }else {
                                deleteOwner(item.ownerId);
                            }
                        } else if (id == R.id.tv_cancel) {
                            deleteDialog.dismiss();
                        }
                    }
                });
                deleteDialog.show();

            } else if (position == 1) {
                LogUtils.i("=====编辑",position+"~"+ item.ownerId);
                // For type "1", edit opens the contact screen in mode 1 with the house and
                // business opportunity ids. For type "0" it opens mode 2 with the clue id and
                // the chosen row's id. Other types do nothing.
                if ("1".equals(type)) {
                    IntentUtils.startContractAddActivity(OwnerMessageActivity.this, houseId, busOppId,item, 1);
                }else if ("0".equals(type)) {
                    IntentUtils.startContractAddActivity(OwnerMessageActivity.this, clewId, item.id, item, 2);
                }
            }

            }
        });
        // When the menu is a PopupWindow it is shown through VdsAgent so the GrowingIO agent
        // records it; otherwise it is shown directly below the tapped view.
        if(popupMenu instanceof PopupWindow) {
            VdsAgent.showAsDropDown((PopupWindow) popupMenu, v);
        } else {
            popupMenu.showAsDropDown(v);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code: 1022 or 1023 from any returning
        // screen reloads the contacts.
        switch (resultCode) {
            case 1022:
            case 1023:
                loadOwners();
                break;
        }
    }
}
