/*
 * Shows one pending order passed in through the intent. The user can pick some of its candidate
 * houses and pass them on to create an appointment, and can edit the customer's name and add
 * remarks. onCreate reads the order, then fetches the house list and the remark list through
 * NetRequest calls whose callbacks fill the views bound in bindViews; onResume fetches the houses
 * again. The house list, the selected subset and the per-row checked flags are fields shared by
 * the activity, the select-all checkbox and the inner HouseListAdapter, so a change to one has to
 * be mirrored in the others. Name edits, new remarks and house deletions are sent to the server,
 * and the screen is updated from their callbacks.
 */
package com.zaldevex.android.manager.lookorders;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.adapter.OrderPagerAdapter;
import com.zaldevex.android.manager.bean.CreateAppointmentRemark;
import com.zaldevex.android.manager.bean.GetOrderList;
import com.zaldevex.android.manager.bean.PreOrderHouseBean;
import com.zaldevex.android.manager.main.BaseActivity;
import com.zaldevex.android.manager.ui.base.dialog.DeleteHouseDialog;
import com.zaldevex.android.manager.ui.base.dialog.EditNameDialog;
import com.zaldevex.android.manager.utils.IntentUtils;
import com.zaldevex.android.manager.utils.StringUtils;
import com.zaldevex.android.manager.view.CommonTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 待处理详情
 */
public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {
    private CommonTitle commonTitle;
    private RelativeLayout contactLayout, actionLayout, noMarkLayout;
    private TextView contactNameText;
    private TextView contactPhoneText;
    private ListView consultList;
    private TextView orderEditText;
    private ImageView phoneButton, messageButton, addMarkButton;
    private TextView renewDetailText, renewCallText, choiceText;
    /**
     * Holds the houses of the order; the same list object is passed to HouseListAdapter and to the
     * user-detail screen, so it is cleared and refilled in place rather than replaced.
     */
    private List<PreOrderHouseBean.Data> houses = new ArrayList<>();
    /**
     * Houses ticked for the appointment; filled by the row checkboxes and the select-all box, and
     * read when the appointment button is tapped.
     */
    private List<PreOrderHouseBean.Data> selectedHouses = new ArrayList<>();
    private List<CreateAppointmentRemark.Data> remarkList;
    /**
     * The order from the intent extra "data"; almost every request and navigation reads its
     * number, user id, name or phone.
     */
    private GetOrderList.Data order;
    private ListView remarkListView;
    private CommonAdapter2<CreateAppointmentRemark.Data> remarkAdapter;
    private HouseListAdapter houseAdapter;
    private View listLayout;
    private CheckBox allChoiceCheckBox;
    /**
     * Only used inside the select-all listener, which takes a new iterator over the keys of
     * checkedStates each time the map is non-empty.
     */
    private Iterator<Integer> iterator;
    /**
     * Checked flag per row position, from 0 to the list size minus one; getView unboxes the entry
     * for its position, so every shown row needs a key here.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Shared by the name dialog and the remark dialog; their callbacks dismiss whichever dialog
     * was created last.
     */
    private EditNameDialog dialog;
    /**
     * Set from the last successful house load and checked before an appointment can be created.
     */
    private boolean hasHouseData;
    /**
     * The confirm dialog of the deletion in progress; deleteHouse dismisses it from its callbacks,
     * so it stays open until the server answers.
     */
    private DeleteHouseDialog deleteDialog;

    /**
     * readIntentData must run first because every later step reads order. The house and remark
     * responses update views that bindViews looks up, so they rely on arriving after onCreate has
     * returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_list_detail);
        readIntentData();
        initTitle();
        loadHouses();
        bindViews();
        loadRemarks();
    }

    /**
     * Runs after onCreate as well as each time the screen comes back, so the house list is
     * requested again and the selection is dropped; the checkboxes themselves are reset only when
     * that request succeeds and rewrites checkedStates.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadHouses();
        selectedHouses.clear();
    }

    /**
     * Fetches the houses for order.preOrderNum and rebuilds the list state from them: the shared
     * list, the visibility of the select-all box and the list, hasHouseData, the checked flags and
     * a new adapter.
     */
    @SuppressLint("UseSparseArrays")
    private void loadHouses() {
        Map<String, String> map = new HashMap<>();
        map.put("preOrderNum", order.preOrderNum);
        new NetRequest<PreOrderHouseBean>(this, "order/getPreOrderHouseByNum", map, PreOrderHouseBean.class) {
            @Override
            public void onSuccess(PreOrderHouseBean bean) {
                if (!houses.isEmpty()) {
                    houses.clear();
                }
                houses.addAll(bean.data);
                // With no houses, the select-all box, its label and the list are hidden, and
                // appointment creation is refused later.
                if (bean.data.size() > 0) {
                    allChoiceCheckBox.setVisibility(View.VISIBLE);
                    choiceText.setVisibility(View.VISIBLE);
                    listLayout.setVisibility(View.VISIBLE);
                    hasHouseData = true;
                } else {
                    allChoiceCheckBox.setVisibility(View.GONE);
                    choiceText.setVisibility(View.GONE);
                    listLayout.setVisibility(View.GONE);
                    hasHouseData = false;
                }
                // Writes a false flag for each position, e.g. three houses give keys 0, 1 and 2,
                // so that getView can unbox checkedStates.get(position) for every row.
                for (int i = 0; i < houses.size(); i++) {
                    checkedStates.put(i, false);
                }
                // A new adapter is made each time, wrapping the same houses list.
                houseAdapter = new HouseListAdapter(OrderDetailActivity.this, houses);
                consultList.setAdapter(houseAdapter);
            }

            @Override
            public void onError(BaseJson errResponse, VolleyError error) {
                super.onError(errResponse, error);
            }
        }.crmrequest();
    }

    /**
     * The screen needs a GetOrderList.Data under the extra "data"; the other methods dereference
     * order without checking it.
     */
    private void readIntentData() {
        order = (GetOrderList.Data) getIntent().getSerializableExtra("data");
    }

    /**
     * Looks up the views, fills the contact name and phone from the order, and routes the
     * clickable views to onClick.
     */
    private void bindViews() {
        contactLayout = (RelativeLayout) findViewById(R.id.rl_contact);
        contactLayout.setOnClickListener(this);
        actionLayout = (RelativeLayout) findViewById(R.id.rl_action);
        contactNameText = (TextView) findViewById(R.id.tv_contact_name);
        contactNameText.setText(order.userName);
        contactPhoneText = (TextView) findViewById(R.id.tv_contact_phone);
        contactPhoneText.setText(order.userPhone);
        orderEditText = (TextView) findViewById(R.id.tv_order_edit);
        orderEditText.setOnClickListener(this);
        phoneButton = (ImageView) findViewById(R.id.iv_order_phone);
        phoneButton.setOnClickListener(this);
        messageButton = (ImageView) findViewById(R.id.iv_order_message);
        messageButton.setOnClickListener(this);
        noMarkLayout = (RelativeLayout) findViewById(R.id.rl_no_mark);
        remarkListView = (ListView) findViewById(R.id.lv_treat_remark);
        addMarkButton = (ImageView) findViewById(R.id.iv_add_mark);
        addMarkButton.setOnClickListener(this);
        allChoiceCheckBox = (CheckBox) findViewById(R.id.all_choice);
        choiceText = (TextView) findViewById(R.id.tv_choice);
        consultList = (ListView) findViewById(R.id.consult_list);
        listLayout = findViewById(R.id.list_lin);
        renewDetailText = (TextView) findViewById(R.id.renew_detail);
        renewDetailText.setOnClickListener(this);
        renewCallText = (TextView) findViewById(R.id.renew_call);
        renewCallText.setOnClickListener(this);
        // Returning false leaves the long press unconsumed.
        consultList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return false;
            }
        });

        // Select-all sets every flag in checkedStates to the new state and makes selectedHouses
        // either a copy of all houses or empty, then redraws the rows from those flags.
        allChoiceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (checkedStates != null && !checkedStates.isEmpty()) {
                    Set<Integer> keys = checkedStates.keySet();
                    iterator = keys.iterator();//map中是选择状态的集合
                }
                // Only existing keys are overwritten while iterating, which does not change the
                // map's structure, so the iteration is not broken.
                if (isChecked) {
                    //点击全选时遍历map，将map中所有值设为true
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        checkedStates.put(key, true);
                    }
                    // The selection is rebuilt from scratch so that a house already ticked by its
                    // own row is not added twice.
                    selectedHouses.clear();
                    selectedHouses.addAll(houses);
                } else {
                    while (iterator.hasNext()) {
                        Integer key = iterator.next();
                        checkedStates.put(key, false);
                    }
                    selectedHouses.clear();
                }
                // Redrawn rows read the new flags; getView clears each row's listener before
                // setting the box, so the redraw does not add to or remove from selectedHouses row
                // by row.
                houseAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Sets up the title bar: the right button calls IntentUtils.startNewsActivity and the left
     * button closes this screen.
     */
    private void initTitle() {
        commonTitle = (CommonTitle) findViewById(R.id.commonTitle);
        commonTitle.setFocusable(true);
        commonTitle.setFocusableInTouchMode(true);
        commonTitle.showRightButton(true);
        commonTitle.setMiddleText("待处理详情");
        commonTitle.setOnRightButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.startNewsActivity(OrderDetailActivity.this);
            }
        });
        commonTitle.setOnLeftButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTitle.setOnSearchButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }


    /**
     * Creates a new, empty list and adapter on every call, so reloading after a new remark
     * replaces the shown remarks rather than appending to them.
     */
    private void loadRemarks() {
        remarkList = new ArrayList<>();
        remarkAdapter = new CommonAdapter2<CreateAppointmentRemark.Data>(this, remarkList, R.layout.item_history_remark) {
            @Override
            public void convert(ViewHolder2 holder, CreateAppointmentRemark.Data item) {
                holder.setText(R.id.tv_remark_name, item.createrName);
                holder.setText(R.id.tv_remark_info, item.remark);
            }
        };
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", order.userId);
        new NetRequest<CreateAppointmentRemark>(OrderDetailActivity.this, "order/getUserRemarkList", map, CreateAppointmentRemark.class, true) {
            @Override
            public void onSuccess(CreateAppointmentRemark createAppointmentRemark) {
                // An empty result shows the no-remark view; the adapter is still set, so any
                // earlier list is cleared.
                if (createAppointmentRemark.data.size() < 1) {
                    noMarkLayout.setVisibility(View.VISIBLE);
                } else {
                    noMarkLayout.setVisibility(View.GONE);
                }
                //添加到自己的数据集
                remarkList.addAll(createAppointmentRemark.data);
                remarkListView.setAdapter(remarkAdapter);
                remarkAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(BaseJson errResponse, VolleyError error) {
                // Only a server error body gives a toast; otherwise the failure is silent.
                if (errResponse != null) {
                    ToastUtils2.showToast(errResponse.error_message);
                }
            }
        }.crmrequest();
    }


    /**
     * Dispatches the clicks registered in bindViews; the dialogs opened here send their requests
     * and are dismissed from those requests' callbacks.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_edit: //姓名修改
                // The name dialog stays open until modifyUserName gets an answer.
                dialog = new EditNameDialog(this, 3, "修改用户姓名");
                dialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
                    @Override
                    public void onClick() {
                        String userName = dialog.updateMsg();
                        String uid = String.valueOf(order.userId);
                        // An empty name only shows a toast and leaves the dialog open for another
                        // try.
                        if (StringUtils.isEmpty(userName)) {
                            ToastUtils2.showToast("姓名不能为空");
                        } else {
                            //修改姓名
                            modifyUserName(uid, userName);
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.iv_order_phone: //电话
                OrderPagerAdapter.callDialogShow(this, order.userPhone);
                break;
            case R.id.iv_order_message: //客户详情
                IntentUtils.startCustomerDetailActivity(this, order.userId, true, 1);
                break;
            case R.id.renew_call:
                IntentUtils.startHouseOptionActivity(this, order);
                break;
            case R.id.renew_detail://生成约看单按钮
                // Creating an appointment needs a successful house load with at least one house
                // and at least one ticked house; selectedHouses is passed on as it stands.
                if (!hasHouseData) {
                    ToastUtils2.showToast("没有房源数据，不能生成约看");
                } else if (selectedHouses.size() < 1) {
                    ToastUtils2.showToast("请选择约看房源");
                } else {
                    IntentUtils.startCreateAppointmentActivity(this, 1, order, selectedHouses);
                }
                break;
            case R.id.rl_contact://跳转客户详情
                // Passes the shared houses list along with the order's contact data.
                IntentUtils.startUserDetailActivity(this, order.userName, order.userPhone, order.preOrderNum, order.userId, 0, houses, null, null);
                break;
            case R.id.iv_add_mark:
                // Reuses the dialog field, so a remark dialog replaces any name dialog held there.
                dialog = new EditNameDialog(OrderDetailActivity.this, 2, "添加新备注");
                dialog.setOnNegativeListener(new EditNameDialog.NegativeListener() {
                    @Override
                    public void onClick() {
                        dialog.dismiss();
                    }
                });
                dialog.setOnPositiveListener(new EditNameDialog.PositiveListener() {
                    @Override
                    public void onClick() {
                        String msg = dialog.getRemark();
                        // An empty remark is refused with a toast and the dialog stays open.
                        if (StringUtils.isEmpty(msg)) {
                            ToastUtils2.showToast("备注不得为空");
                        } else {
                            addRemark(msg);
                        }
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * Posts a remark for the order's user, credited to the name stored in UserPreferences. On
     * success it closes the dialog and reloads the remark list; on failure it closes the dialog
     * and shows the server message if there is one.
     */
    protected void addRemark(String msg) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("createrName", UserPreferences.userName);
        map.put("userId", order.userId);
        map.put("orderNum", order.preOrderNum);
        map.put("orderType", "1");
        map.put("remark", msg);
        new NetRequest<BaseJson>(OrderDetailActivity.this, "order/addUserRemark", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson response) {
                ToastUtils2.showToast("添加备注成功");
                dialog.dismiss();
                loadRemarks();
            }

            @Override
            public void onError(BaseJson errResponse, VolleyError error) {
                dialog.dismiss();
                if ((errResponse != null) && (!StringUtils.isEmpty(errResponse.error_message))) {
                    ToastUtils2.showToast(errResponse.error_message);
                }
            }
        }.crmrequest();
    }

    /**
     * 用户姓名修改
     *
     * @param uid
     * @param userName
     */
    private void modifyUserName(String uid, final String userName) {
        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("userName", userName);
        new NetRequest<BaseJson>(this, "orderUser/modifyUserName", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson baseResponse) {
                ToastUtils2.showToast("修改姓名成功");
                // The in-memory order is updated too, so later navigation such as the contact row
                // passes the new name.
                order.userName = userName;
                contactNameText.setText(userName);
                dialog.dismiss();
            }

            @Override
            public void onError(BaseJson errResponse, VolleyError error) {
                // The dialog is closed on failure as well, so the user has to open it again to
                // retry.
                super.onError(errResponse, error);
                dialog.dismiss();
            }
        }.crmrequest();
    }


    /**
     * 适配器
     */
    class HouseListAdapter extends BaseAdapter {
        /**
         * This is the activity's houses list itself, so removing a row here also removes it from
         * the list the activity passes to other screens.
         */
        public List<PreOrderHouseBean.Data> houses;
        private Context context;
        LayoutInflater inflater;

        public HouseListAdapter(Context context, List<PreOrderHouseBean.Data> houses) {
            this.houses = houses;
            this.context = context;
            this.inflater = LayoutInflater.from(this.context);
        }

        /**
         * Leaves houses null; getCount then reports no rows.
         */
        public HouseListAdapter() {
        }

        @Override
        public int getCount() {
            return houses == null ? 0 : houses.size();
        }

        @Override
        public Object getItem(int position) {
            return houses.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // Row ids are positions, so they change when an earlier row is deleted.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final PreOrderHouseBean.Data data = houses.get(position);
            HouseViewHolder holder = null;
            if (convertView == null) {
                holder = new HouseViewHolder();
                convertView = inflater.inflate(R.layout.item_order_detail, null);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.cb_choice);
                holder.houseNumText = (TextView) convertView.findViewById(R.id.tv_house_num);
                holder.busCircleText = (TextView) convertView.findViewById(R.id.tv_bus_circle);
                holder.addressText = (TextView) convertView.findViewById(R.id.tv_property_addr);
                holder.priceText = (TextView) convertView.findViewById(R.id.tv_house_price);
                holder.submitterText = (TextView) convertView.findViewById(R.id.tv_submit_name);
                holder.submitTimeText = (TextView) convertView.findViewById(R.id.tv_submit_time);
                holder.deleteButton = (ImageView) convertView.findViewById(R.id.iv_delete_house);
                convertView.setTag(holder);
            } else {
                holder = (HouseViewHolder) convertView.getTag();
            }
            holder.checkBox.setVisibility(View.VISIBLE);
            // The old listener is removed before setChecked, since a recycled view still carries
            // the listener bound to an earlier position and would otherwise edit selectedHouses
            // for that row.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(checkedStates.get(position));
            holder.houseNumText.setText(data.solrHouseCode1);
            holder.busCircleText.setText(data.circleName);
            holder.addressText.setText(data.address);
            holder.priceText.setText(data.rent + "");
            holder.submitterText.setText(data.submitterTypeStr);
            holder.submitTimeText.setText(data.createTime);
            // The listener captures the position at bind time; list changes here are followed by
            // notifyDataSetChanged or a new adapter, which bind the rows again with fresh
            // positions.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkedStates.put(position, true);//map集合中保存状态
                        // Unticking removes the house object from the selection; ticking appends
                        // it, so selectedHouses keeps the order in which boxes were ticked.
                        selectedHouses.add(houses.get(position));
                    } else {
                        checkedStates.put(position, false);//map集合中保存状态
                        selectedHouses.remove(houses.get(position));
                    }
                }
            });
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation showing the house's code, circle, address and rent; OK
                    // deletes, cancel only closes the dialog.
                    deleteDialog = new DeleteHouseDialog(OrderDetailActivity.this, "删除订单", data.solrHouseCode1, data.circleName, data.address, data.rent + "", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.tv_ok:
                                    // The row leaves the shared list as soon as OK is tapped. The
                                    // list is redrawn at once and reloaded if deleteHouse fails.
                                    houses.remove(position);
                                    selectedHouses.remove(data);
                                    // Shifts the flags after the removed row down by one and drops
                                    // the last key. For example, flags {0:false, 1:true, 2:false,
                                    // 3:true} with row 1 deleted leave three houses; the loop sets
                                    // key 1 to false and key 2 to true, and key 3 is removed,
                                    // giving {0:false, 1:false, 2:true}.
                                    for (int i = position; i < houses.size(); i++) {
                                        checkedStates.put(i, checkedStates.get(i + 1));
                                    }
                                    checkedStates.remove(houses.size());
                                    notifyDataSetChanged();
                                    // The dialog is not dismissed here; deleteHouse's callbacks
                                    // close it once the server answers.
                                    deleteHouse(data.preOrderHouseId + "");
                                    break;
                                case R.id.tv_cancel:
                                    deleteDialog.dismiss();
                                    break;
                            }
                        }
                    });
                    deleteDialog.show();
                }
            });
            return convertView;
        }

        class HouseViewHolder {
            public CheckBox checkBox;
            public TextView houseNumText;
            public TextView busCircleText;
            public TextView addressText;
            public TextView priceText;
            public TextView submitterText;
            public TextView submitTimeText;
            public ImageView deleteButton;
        }
    }

    /**
     * Asks the server to delete one pending house by id; the row has already been taken out of the
     * list by then.
     */
    public void deleteHouse(String preOrderHouseId) {
        Map<String, String> map = new HashMap<>();
        map.put("preOrderHouseId", preOrderHouseId);
        new NetRequest<BaseJson>(OrderDetailActivity.this, "order/delPrepareHouseByIdKeeper", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson baseResponse) {
                ToastUtils2.showToast("删除成功");
                houseAdapter.notifyDataSetChanged();
                deleteDialog.dismiss();
            }

            @Override
            public void onError(BaseJson errResponse, VolleyError error) {
                super.onError(errResponse, error);
                // On failure the house list is fetched again, which restores the removed row, and
                // the selection is cleared.
                loadHouses();
                selectedHouses.clear();
                deleteDialog.dismiss();
            }
        }.crmrequest();
    }

}
