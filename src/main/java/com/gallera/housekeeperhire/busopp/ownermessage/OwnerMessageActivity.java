/*
 * Shows the owner or contact list for one house or clew and lets the user call, add, edit, delete
 * or set a key contact. The string type read from the intent drives everything: it picks where the
 * list comes from, how each row is bound, whether the title add button and the row menu appear,
 * and which menu actions exist. Types "0" and "2" load through the presenter by clew id, and every
 * other type loads through a gateway request by house id. Both load paths fill the shared
 * ownerList behind one adapter. initOwnerList is run again to reload after a key contact is set or
 * a launched screen returns one of two result codes.
 */
package com.gallera.housekeeperhire.busopp.ownermessage;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.network.GateWayService;
import com.gallera.commonlib.godbase.GodActivity;
import com.gallera.commonlib.http.ContextCallback;
import com.gallera.commonlib.parser.ListJsonParser;
import com.gallera.commonlib.parser.ResponseParser2;
import com.gallera.commonlib.parser.handler.BiweeklyCleanResponseHandler;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.gallera.commonlib.ui.dialog.MessageDialog2;
import com.gallera.commonlib.ui.dialog.TwoButtonDialog;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.commonlib.utils.NumberUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.OwnerMessage;
import com.gallera.housekeeperhire.utils.BusoppNavigator;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.view.DropDownList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 业主信息列表页面
 */
public class OwnerMessageActivity extends GodActivity<ClewOwnerPresenter> implements ClewOwnerContract.View2 {

    @BindView(13694)
    ListView mLvOwnerMessage;
    /**
     * Created on the first initOwnerList call only; later calls reuse it and just reload data into
     * ownerList, the list it wraps.
     */
    private CommonAdapter2<OwnerMessage.Data> ownerAdapter;
    /**
     * Backing list of the adapter; loads change it in place rather than replacing it, so the
     * adapter keeps seeing the same list object.
     */
    private List<OwnerMessage.Data> ownerList;
    @BindView(12223)
    ReformCommonTitles mCommonTitle;
    /**
     * Defaults to "1", but fetchIntents overwrites it with the intent extra, which is null when
     * absent. Null matches no case and takes the fallback branches: house load, plain rows, no row
     * menu and a visible add button.
     */
    private String ownerType = "1";
    /**
     * Filled only on the house-based load path, for types other than "0" and "2"; it stays null
     * otherwise.
     */
    public String houseId;
    public String busOppId;
    /**
     * Clew id, read from the "houseId" extra on the clew path; the type "0" edit action reuses it.
     */
    private String clewId;
    private String contactId;
    /**
     * Kept as a field so the delete request's success callback can dismiss it.
     */
    private TwoButtonDialog deleteDialog;
    public MessageDialog2 keyContactDialog;

    @Override
    public void fetchIntents() {
        ownerType = getIntent().getStringExtra("type");
    }

    @Override
    public ClewOwnerPresenter getPresenter() {
        return new ClewOwnerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_message;
    }

    @Override
    public void initViews() {
        initTitleBar();
        initOwnerList();
    }

    /**
     * Builds the adapter on the first call, then starts a load; later calls only reload. Both load
     * paths end by setting the adapter on the list and notifying it.
     */
    private void initOwnerList() {
        if (ownerAdapter == null) {
            ownerList = new ArrayList<>();
            ownerAdapter = new CommonAdapter2<OwnerMessage.Data>(this, ownerList, R.layout.item_owner_cell) {

                // Binds one row according to ownerType. "0" shows name, phone and tel, and a phone
                // tap dials directly. "1" shows the full row with type, city, remark, key-contact
                // badge and gender icon, and routes phone taps through itemClickListener using the
                // row tag. Any other type shows the plain row like "0" but leaves contactId alone.
                @Override
                public void convert(ViewHolder2 holder, final OwnerMessage.Data data) {
                    if ("0".equals(ownerType)) {
                        holder.setText(R.id.tv_name, data.ownerName);
                        holder.setText(R.id.tv_phone, data.ownerPhone);
                        holder.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.lambdaOnClick(v);
                                BusoppNavigator.callPhone(OwnerMessageActivity.this, data.ownerPhone);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        holder.setText(R.id.tv_telepone, data.ownerTel);
                        holder.setVisibility(R.id.ll_city, View.GONE);
                        holder.setVisibility(R.id.tv_type, View.GONE);
                        holder.setVisibility(R.id.iv_owner_gender, View.GONE);
                        // Written each time a row is bound, so it holds the id of the most
                        // recently bound row. The "0" edit path uses the chosen row's id instead.
                        contactId = data.id;
                    } else if ("1".equals(ownerType)) {
                        holder.setText(R.id.tv_type, data.ownerTypeStr);
                        holder.setText(R.id.tv_name, data.ownerName);
                        holder.setText(R.id.tv_phone, data.ownerPhone);
                        holder.setText(R.id.tv_telepone, data.ownerTel);
                        // The listener reads the row data back from the view tag set on the next
                        // line, so both are needed for the tap to dial.
                        holder.setOnClickListener(R.id.tv_phone, itemClickListener);
                        holder.setTag(R.id.tv_phone, data);
                        holder.setText(R.id.tv_city, data.city);
                        holder.setText(R.id.tv_isShow, data.remark);
                        // Only the value 1 shows the badge. Any other value hides it, which
                        // matters because list rows are recycled.
                        if (data.isKeyContact == 1) {
                            holder.setVisibility(R.id.tv_key_contact, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_key_contact, View.GONE);
                        }
                        // Empty or "3" gives the gray icon, "1" the male icon and "2" the female
                        // icon; any other value sets no image.
                        if (NumberUtils.isEmpty(data.gender) || "3".equals(data.gender)) {
                            holder.setImageResource(R.id.iv_owner_gender, R.mipmap.ic_male_gray);
                        } else if ("1".equals(data.gender)) {
                            holder.setImageResource(R.id.iv_owner_gender, R.mipmap.ic_male);
                        } else if ("2".equals(data.gender)) {
                            holder.setImageResource(R.id.iv_owner_gender, R.mipmap.ic_female);
                        }
                    } else {
                        holder.setText(R.id.tv_name, data.ownerName);
                        holder.setText(R.id.tv_phone, data.ownerPhone);
                        holder.setOnClickListener(R.id.tv_phone, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                VdsAgent.lambdaOnClick(v);
                                BusoppNavigator.callPhone(OwnerMessageActivity.this, data.ownerPhone);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        holder.setText(R.id.tv_telepone, data.ownerTel);
                        holder.setVisibility(R.id.ll_city, View.GONE);
                        holder.setVisibility(R.id.tv_type, View.GONE);
                        holder.setVisibility(R.id.iv_owner_gender, View.GONE);
                    }

                    // Tag and listener are set for every type, but the button is shown only for
                    // "0" and "1", so the menu can be opened from those two types alone.
                    holder.setTag(R.id.rl_owner_more, data);
                    holder.setOnClickListener(R.id.rl_owner_more, itemClickListener);
                    if (!"1".equals(ownerType) && !"0".equals(ownerType)) {
                        holder.setVisibility(R.id.rl_owner_more, View.GONE);
                    } else {
                        holder.setVisibility(R.id.rl_owner_more, View.VISIBLE);
                    }
                }
            };
        }
        Intent intent = getIntent();
        // Types "0" and "2" load by clew id through the presenter, whose result arrives in
        // queryClewOwnerByClewIdSuccess. Every other type, null included, posts the house id to
        // the gateway.
        if ("0".equals(ownerType) || "2".equals(ownerType)) {
            clewId = intent.getStringExtra("houseId");
            mPresenter.queryClewOwnerByClewId(clewId);
        } else {
            houseId = intent.getStringExtra("houseId");
            busOppId = intent.getStringExtra("busOppId");
            JSONObject body = new JSONObject();
            body.put("houseId", houseId);
            GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/queryOwnerListByHouseId", body,
                    new ContextCallback<List<OwnerMessage.Data>>(this, new ListJsonParser<>(OwnerMessage.Data.class,
                            new BiweeklyCleanResponseHandler())) {

                        @Override
                        public void onSuccess(int statusCode, List<OwnerMessage.Data> responses) {
                            super.onSuccess(statusCode, responses);
                            // A null list leaves the current rows untouched.
                            if (responses == null) {
                                return;
                            }
                            // An empty list also keeps the previous rows, so a reload that returns
                            // nothing does not clear the screen; a non-empty list replaces all
                            // rows.
                            if (!responses.isEmpty()) {
                                ownerList.clear();
                                ownerList.addAll(responses);
                            }
                            // The adapter is set only after data arrives, which attaches it to the
                            // ListView on the first load; later loads set it again.
                            mLvOwnerMessage.setAdapter(ownerAdapter);
                            ownerAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Throwable arg0) {
                            super.onFailure(arg0);
                            // The error is shown only when it carries a non-empty message.
                            if (!HousekeeperUtils.isEmpty(arg0.getMessage())) {
                                ToastUtils2.showToast(arg0.getMessage());
                            }
                        }

                    });
        }
    }

    @Override
    public void queryClewOwnerByClewIdSuccess(List<OwnerMessage.Data> clewOwnerList) {
        // Same rule as the house path: null or empty results keep the current rows.
        if (!CollectionUtils.isEmpty(clewOwnerList)) {
            ownerList.clear();
            ownerList.addAll(clewOwnerList);
        }
        mLvOwnerMessage.setAdapter(ownerAdapter);
        ownerAdapter.notifyDataSetChanged();
    }

    private void initTitleBar() {
        mCommonTitle.hideLeftButton(false);
        mCommonTitle.showRightButton(true, 3);
        mCommonTitle.showEditText(false);
        mCommonTitle.setMiddleTitle(R.string.owner_title);
        // The add button shows only for types other than "3", "2" and "0", so contacts can be
        // added only on the house-based list.
        if ("3".equals(ownerType) || "2".equals(ownerType) || "0".equals(ownerType)) {
            mCommonTitle.showRightButton(false);
        } else {
            mCommonTitle.showRightButton(true);
        }
        mCommonTitle.setOnRightClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onAddContactClick(v);
            }
        });
        mCommonTitle.setOnLeftClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackClick(v);
            }
        });
    }

    private void onAddContactClick(View v) {
        // Only a list of exactly eight blocks adding, with a full-list toast. Any other size opens
        // the add screen in mode 0 with the house and business-opportunity ids.
        if (ownerList.size() == 8) {
            ToastUtils2.showToast("房源联系人已满，请删除现有联系人后再行添加");
        } else {
            BusoppNavigator.startContractAddActivity(this, houseId, busOppId, 0);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onBackClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            onItemViewClick(view);
        }
    };

    private void onItemViewClick(View view) {
        int id = view.getId();
        // The tag holds the row's data, which convert sets on tv_phone (type "1") and on
        // rl_owner_more before attaching this listener.
        OwnerMessage.Data data = (OwnerMessage.Data) view.getTag();

        if (id == R.id.tv_phone) {
            BusoppNavigator.callPhone(this, data.ownerPhone);
        } else if (id == R.id.rl_owner_more) {
            showItemMenu(data, view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 删除业主联系人
     */
    private void deleteOwner(String ownerId, final int isKeyContact) {
        // Sends the owner id, the current user's account as keeper id, and the key-contact flag as
        // a string.
        JSONObject body = new JSONObject();
        body.put("ownerId", ownerId);
        body.put("keeperId", UserPreferences.getUser_account());
        body.put("isKeyContact", isKeyContact + "");
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + "proprietor-zo-restful/bizhouse/delHouseOwnerCon", body,
                new ContextCallback<BaseJson>(this, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, BaseJson responses) {
                        super.onSuccess(statusCode, responses);
                        // On success the dialog closes and the whole screen finishes instead of
                        // reloading the list. On failure the dialog stays open.
                        deleteDialog.dismiss();
                        ToastUtils2.showToast("删除成功");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable arg0) {
                        super.onFailure(arg0);
                        if (!HousekeeperUtils.isEmpty(arg0.getMessage())) {
                            ToastUtils2.showToast(arg0.getMessage());
                        }

                    }

                });
    }

    /************************** Popup Menu start **********************************/
    protected void showItemMenu(final OwnerMessage.Data data, View anchorView) {
        DropDownList ddl = new DropDownList(this);
        String[] items;
        // Type "0" gets two items and other types get three. onMenuItemSelected handles positions
        // 0, 1 and 2 as delete, edit and set key contact.
        if ("0".equals(ownerType)) {
            items = new String[]{"\u5220\u9664", "\u7f16\u8f91"};
        } else {
            items = new String[]{"\u5220\u9664", "\u7f16\u8f91", "\u8bbe\u4e3a\u4e3b\u8981\u8054\u7cfb\u4eba"};
        }
        ddl.addItems(items);
        // The lambda captures the row's data, so the chosen item acts on that row.
        ddl.setOnItemClickListener(itemPos -> onMenuItemSelected(data, itemPos));
        ddl.showAsDropDown(anchorView);
    }

    private void onMenuItemSelected(final OwnerMessage.Data data, int itemPos) {
        // The dialog is stored in deleteDialog so both the button handler and the delete callback
        // can dismiss it.
        if (itemPos == 0) {//删除
            LogUtil2.i("=====删除", itemPos + "~" + data.ownerId);
            deleteDialog = new TwoButtonDialog(this, "是否删除联系人?", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onDeleteDialogClick(data, v);
                }
            });
            deleteDialog.show();
        } else if (itemPos == 1) {//编辑
            LogUtil2.i("=====编辑", itemPos + "~" + data.ownerId);
            // The edit mode passed on is 1 for type "1" (house and business-opportunity ids) and 2
            // for type "0" (clew id and the chosen row's contact id). Other types do nothing.
            if ("1".equals(ownerType)) {
                BusoppNavigator.startContractAddActivity(this, houseId,
                        busOppId, data, 1);
            } else if ("0".equals(ownerType)) {
                BusoppNavigator.startContractAddActivity(this, clewId,
                        data.id, data, 2);
            }
        } else if (itemPos == 2) {//设置为主要联系人
            // Position 2 exists only outside type "0", and the menu is visible only for "0" and
            // "1", so this runs only for type "1", where houseId is set.
            showSetKeyContactDialog(data.ownerId, houseId);
        }
    }

    private void onDeleteDialogClick(OwnerMessage.Data data, View view) {
        int id = view.getId();
        // Confirming sends a delete only when the type is neither "0" nor "2". For those two types
        // the dialog closes with a toast and nothing is sent.
        if (id == R.id.btn_dialog_right) {
            if (!"0".equals(ownerType) && !"2".equals(ownerType)) {
                deleteOwner(data.ownerId, data.isKeyContact);
            } else {
                deleteDialog.dismiss();
                ToastUtils2.showToast("业主信息不能删除!");
            }
        } else if (id == R.id.btn_dialog_left) {
            deleteDialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //设置主要联系人
    private void showSetKeyContactDialog(final String ownerId, final String houseId) {
        // The ids are captured by the click listener and passed on to the request when the user
        // confirms.
        keyContactDialog = new MessageDialog2(this, "设置当前联系人为主要联系人后19问的信息会同步更新修改，是否确认？", "取消", "确认", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onKeyContactDialogClick(ownerId, houseId, v);
            }
        });
        keyContactDialog.show();
    }

    private void onKeyContactDialogClick(String ownerId, String houseId, View view) {
        // Any button closes the dialog, but only tv_confirm sends the request.
        keyContactDialog.dismiss();
        if (view.getId() == R.id.tv_confirm) {
            requestSetKeyContact(ownerId, houseId);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void requestSetKeyContact(String ownerId, String houseId) {
        // Sends the user account as keeper code, together with the owner, house and
        // business-opportunity ids.
        JSONObject body = new JSONObject();
        body.put("keeperCode", UserPreferences.getUser_account());
        body.put("ownerId", ownerId);
        body.put("houseId", houseId);
        body.put("busOppId", busOppId);
        GateWayService.requestGateWayService(this, ApiUrls.toreadUrl + ApiUrls.setKeyContactPath, body,
                new ContextCallback<BaseJson>(this, new ResponseParser2<>(BaseJson.class, new BiweeklyCleanResponseHandler())) {

                    @Override
                    public void onSuccess(int statusCode, BaseJson responses) {
                        super.onSuccess(statusCode, responses);
                        // On success the list reloads through initOwnerList so the key-contact
                        // badge moves to the new row. The null check skips the reload if the
                        // adapter was never built.
                        if (ownerAdapter != null) {
                            initOwnerList();
                        }
                    }

                    @Override
                    public void onFailure(Throwable arg0) {
                        super.onFailure(arg0);
                        if (!HousekeeperUtils.isEmpty(arg0.getMessage())) {
                            ToastUtils2.showToast(arg0.getMessage());
                        }
                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two result codes from a launched screen trigger a reload; others, including a
        // cancelled result, leave the list as it is.
        if (resultCode == 1022
                || resultCode == 1023) {
            initOwnerList();
        }
    }

}
