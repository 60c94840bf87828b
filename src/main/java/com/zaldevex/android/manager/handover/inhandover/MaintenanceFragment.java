/*
 * Loads, edits and saves a contract's list of delivery charge rows. Each row can be marked as
 * having a meter and as settled, and carries a unit price, an arrears amount and a remark.
 * onCreateView reads the contract id and role, onActivityCreated adds the date header and builds
 * the adapter, and every onResume reloads the rows from the server and rebinds the list. Row edits
 * are written straight into the shared deliveryCharges models by text watchers and click
 * listeners, so validation and saving read those models, not the views. A save posts the metered
 * rows with the header date and reports the outcome as MyEvent messages on the fragment's
 * EventBus.
 */
package com.zaldevex.android.manager.handover.inhandover;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.prefs.ApiUrls;
import com.jaltero.baselibrary.prefs.UserPreferences;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.gallera.commonlib.ui.fragment.BaseFragment;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.Maintenance;
import com.zaldevex.android.manager.bean.MyEvent;
import com.zaldevex.android.manager.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 水电交割
 */

public class MaintenanceFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Bound by ButterKnife. It gets the date header in findView and the adapter in initData's
     * success callback.
     */
    @BindView(R.id.lv_maintenance)
    ListView lvMaintenance;
    /**
     * Kept so the success callback in initData can look the list up again if the bound field is
     * null.
     */
    private View rootView;
    private LinearLayout dateLayout;
    private ImageView dateArrow;
    private TextView dateText;


    /**
     * Created once in findView with today's date and shown by changeDate. The picked date arrives
     * in onDateSet.
     */
    private DatePickerDialog datePicker;
    @BindView(R.id.btn_save_maintenance)
    Button btnSaveMaintenance;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Row models shared by the adapter, the row watchers, checkDeliveryList and
     * filterDeliveryList. Reloads change this list in place, so the adapter always holds the same
     * list object.
     */
    private List<Maintenance.DeliveryCharges2> deliveryCharges = new ArrayList<>();
    private CommonAdapter2<Maintenance.DeliveryCharges2> adapter;
    /**
     * Created in onActivityCreated with the host activity registered, so it stays null until then.
     * saveMaintenance posts its result events on it.
     */
    public EventBus eventBus;
    // 从外部传入的参数的键
    private String contractCodeKey = "contractCode";
    private String auditStateKey = "audiStateValue";

    /**
     * Sent as contractId or hireContractId in every request. It stays null when the fragment has
     * no arguments.
     */
    private String contractId;
    // 用于控制无法输入input
    private int userRole;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.maintenance, null);
        // Binding happens here so that lvMaintenance and btnSaveMaintenance exist before findView
        // uses them in onActivityCreated.
        unbinder = ButterKnife.bind(this, rootView);

        if (getArguments() != null) {
            contractId = getArguments().getString(contractCodeKey);
            // Defaults to 0 when missing. A value of 2 makes isPermission return false, which
            // locks the date, the toggles and the save button.
            userRole = getArguments().getInt(auditStateKey, 0);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findView must run before initAdapter and before the first load. It adds the list header
        // before initData sets the adapter.
        findView();
        initAdapter();

        //EventBus
        eventBus = new EventBus();
        // The events posted by saveMaintenance reach the host activity through this instance, not
        // through a shared bus.
        eventBus.register(getActivity());
    }


    private void initAdapter() {
        // The adapter wraps the deliveryCharges list itself, so clearing and refilling that list
        // shows up after notifyDataSetChanged.
        adapter = new CommonAdapter2<Maintenance.DeliveryCharges2>(getActivity(), deliveryCharges, R.layout.maintenance_item) {
            @Override
            public void convert(final ViewHolder2 holder, final Maintenance.DeliveryCharges2 deliveryCharge) {
                holder.setText(R.id.tv_item_name, deliveryCharge.deliveryChargeTypeCode);
                EditText priceEditText = (EditText) holder.getView(R.id.tv_price);
                final EditText amountEditText = (EditText) holder.getView(R.id.et_amount);
                final EditText remarkEditText = (EditText) holder.getView(R.id.et_remark);
                // Row views are reused, and each field's tag holds the watcher from its previous
                // bind. That watcher is removed before setText; otherwise the new row's values
                // would be written into the old row's model.
                if (priceEditText.getTag() != null)
                    priceEditText.removeTextChangedListener((ChargeTextWatcher) priceEditText.getTag());
                if (amountEditText.getTag() != null)
                    amountEditText.removeTextChangedListener((UnPayTextWatcher) amountEditText.getTag());
                if (remarkEditText.getTag() != null)
                    remarkEditText.removeTextChangedListener((RemarkTextWatcher) remarkEditText.getTag());
                priceEditText.setText(deliveryCharge.priceUnit);
                amountEditText.setText(deliveryCharge.arrearsFee);
                // haveMeter 1 shows the meter section. Inside it, isSettle 1 hides the
                // unpaid-amount area and 0 shows it.
                if (1 == deliveryCharge.haveMeter) {
                    holder.setChecked(R.id.cb_have, true);
                    holder.setText(R.id.tv_item_value, "有");
                    holder.setVisibility(R.id.ll_have, View.VISIBLE);
                    if (1 == deliveryCharge.isSettle) {
                        holder.setChecked(R.id.cb_wipe, true);
                        holder.setText(R.id.tv_is_wipe_value, "是");
                        holder.setVisibility(R.id.ll_unpaid, View.GONE);
                    } else {
                        holder.setChecked(R.id.cb_wipe, false);
                        holder.setText(R.id.tv_is_wipe_value, "否");
                        holder.setVisibility(R.id.ll_unpaid, View.VISIBLE);
                    }
                } else {
                    holder.setChecked(R.id.cb_have, false);
                    holder.setText(R.id.tv_item_value, "无");
                    holder.setVisibility(R.id.ll_have, View.GONE);
                }

                remarkEditText.setText(deliveryCharge.remark);
                // New watchers are attached only after setText has filled the fields, so binding a
                // row does not write back into its model.
                ChargeTextWatcher priceTextWatcher = new ChargeTextWatcher(deliveryCharge, priceEditText);
                priceEditText.setTag(priceTextWatcher);
                priceEditText.addTextChangedListener(priceTextWatcher);
                UnPayTextWatcher amountTextWatcher = new UnPayTextWatcher(deliveryCharge, amountEditText);
                amountEditText.setTag(amountTextWatcher);
                amountEditText.addTextChangedListener(amountTextWatcher);
                RemarkTextWatcher remarkTextWatcher = new RemarkTextWatcher(deliveryCharge);
                remarkEditText.setTag(remarkTextWatcher);
                remarkEditText.addTextChangedListener(remarkTextWatcher);

                // Flips the model and the views together. Because rebinding reads the model, the
                // state survives scrolling.
                holder.setOnClickListener(R.id.cb_have, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (1 == deliveryCharge.haveMeter) {
                            deliveryCharge.haveMeter = 0;
                            holder.setChecked(R.id.cb_have, false);
                            holder.setText(R.id.tv_item_value, "无");
                            holder.setVisibility(R.id.ll_have, View.GONE);
                        } else {
                            deliveryCharge.haveMeter = 1;
                            holder.setChecked(R.id.cb_have, true);
                            holder.setText(R.id.tv_item_value, "有");
                            holder.setVisibility(R.id.ll_have, View.VISIBLE);
                            // Turning the meter on with no arrears defaults the row to settled
                            // with "0". The setText goes through the amount watcher, which also
                            // stores "0".
                            if (CommonUtils.isEmpty(deliveryCharge.arrearsFee)) {
                                deliveryCharge.isSettle = 1;
                                deliveryCharge.arrearsFee = "0";
                                amountEditText.setText(deliveryCharge.arrearsFee);
                                holder.setChecked(R.id.cb_wipe, true);
                                holder.setText(R.id.tv_is_wipe_value, "是");
                                holder.setVisibility(R.id.ll_unpaid, View.GONE);
                            }
                        }

                    }
                });
                // Only isSettle changes here. arrearsFee is kept while hidden, and
                // checkDeliveryList still requires it for every metered row.
                holder.setOnClickListener(R.id.cb_wipe, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deliveryCharge.isSettle == 1) {
                            deliveryCharge.isSettle = 0;
                            holder.setChecked(R.id.cb_wipe, false);
                            holder.setText(R.id.tv_is_wipe_value, "否");
                            holder.setVisibility(R.id.ll_unpaid, View.VISIBLE);
                        } else {
                            deliveryCharge.isSettle = 1;
                            holder.setChecked(R.id.cb_wipe, true);
                            holder.setText(R.id.tv_is_wipe_value, "是");
                            holder.setVisibility(R.id.ll_unpaid, View.GONE);
                        }

                    }
                });

                CheckBox hasCb = (CheckBox) holder.getView(R.id.cb_have);
                CheckBox wipeCb = (CheckBox) holder.getView(R.id.cb_wipe);
                // Only the two checkboxes are locked. The price, amount and remark fields stay
                // editable here.
                if (!isPermission()) {
                    hasCb.setClickable(false);
                    wipeCb.setClickable(false);
                } else {
                    hasCb.setClickable(true);
                    wipeCb.setClickable(true);
                }


            }
        };

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume. This replaces the rows with server data, so any unsaved row
        // edits are dropped.
        initData();
    }

    protected void initData() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("contractId", contractId);
        // The load, delete and save calls all use the same transfer path and differ only by
        // interfaceId: 70 here loads the Maintenance data, 72 deletes and 76 saves.
        map.put("interfaceId", "70");
        NetRequest<Maintenance> mNetRequest =
                new NetRequest<Maintenance>(getActivity(), ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, Maintenance.class, UserPreferences.postMethod, 1) {
                    @Override
                    public void onSuccess(Maintenance maintenance) {
                        // Clearing and then adding keeps the same list object that the adapter
                        // wraps.
                        deliveryCharges.clear();
                        dateText.setText(maintenance.data.deliveryDate);
                        deliveryCharges.addAll(maintenance.data.deliveryCharges2);
                        // haveMeter is derived again from each row's id after every load, which
                        // overrides the value that came from the server.
                        changeHaveMeter();
                        // Falls back to a view lookup when the bound field is null.
                        if (null == lvMaintenance) {
                            lvMaintenance = (ListView) rootView.findViewById(R.id.lv_maintenance);
                        }
                        lvMaintenance.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(BaseJson errjson, VolleyError volleyerror) {
                        // A toast is shown only when the server sent a message. The list keeps its
                        // previous rows.
                        if (null != errjson && !CommonUtils.isEmpty(errjson.error_message)) {
                            ToastUtils2.showToast(errjson.error_message);
                        }
                    }
                };
        mNetRequest.commonRequest();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected void fillData() {
    }

    @Override
    protected void findView() {

        // The date row lives in a list header inflated separately, so its views are found on
        // headerView, not on rootView.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.temp_header, null);

        dateLayout = (LinearLayout) headerView.findViewById(R.id.date_layout);
        dateArrow = (ImageView) headerView.findViewById(R.id.date_arrow);
        dateText = (TextView) headerView.findViewById(R.id.date_text);

        // The header is added before initData's success callback sets the adapter.
        lvMaintenance.addHeaderView(headerView);

        final Calendar calendar = Calendar.getInstance();

        datePicker = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), true);

        dateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeDate();
            }
        });

        // Uses the same rule as the row checkboxes. Without permission the date cannot be opened
        // and the save button and arrow are hidden.
        if (!isPermission()) {
            dateLayout.setClickable(false);
            btnSaveMaintenance.setVisibility(View.GONE);
            dateArrow.setVisibility(View.GONE);
        } else {
            dateLayout.setClickable(true);
            btnSaveMaintenance.setVisibility(View.VISIBLE);
            dateArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Deletes one charge with interface 72. On success it reloads the whole list through initData.
     */
    public void deleteItem(final String hireDeliveryChargeId) {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("interfaceId", "72");
        map.put("hireContractId", contractId);
        map.put("hireDeliveryChargeId", hireDeliveryChargeId);
        NetRequest<BaseJson> mNetRequest =
                new NetRequest<BaseJson>(getActivity(), ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, BaseJson.class, UserPreferences.postMethod, 1) {
                    @Override
                    public void onSuccess(BaseJson baseJson) {
                        ToastUtils2.showToast("删除成功");
                        initData();

                    }

                    @Override
                    public void onError(BaseJson errjson, VolleyError volleyerror) {
                        if (null != errjson && !CommonUtils.isEmpty(errjson.error_message)) {
                            ToastUtils2.showToast(errjson.error_message);
                        }
                    }
                };
        mNetRequest.commonRequest();
    }

    /**
     * A row with a non-empty id becomes metered (1), and one with an empty id becomes unmetered
     * (0). Only metered rows are later validated and saved.
     */
    public void changeHaveMeter() {
        for (int i = 0; i < deliveryCharges.size(); i++) {
            if (CommonUtils.isEmpty(deliveryCharges.get(i).id)) {
                deliveryCharges.get(i).haveMeter = 0;
            } else {
                deliveryCharges.get(i).haveMeter = 1;
            }
        }
    }

    /**
     * @return 编辑的情况下返回true
     */

    public boolean isPermission() {
        // Returns false for role 2 or when the steward type contains "总监" or "经理", and true
        // otherwise. For example, role 0 with neither word in the steward type allows editing.
        if (2 == userRole || UserPreferences.getStewardType().contains("总监") || UserPreferences.getStewardType().contains("经理")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The save button always passes flag 1, so a successful save posts the "下一页" event.
     */
    @OnClick(R.id.btn_save_maintenance)
    public void onViewClicked() {
        if (checkDeliveryList())
            saveMaintenance(1);
    }

    /**
     * 保存交割单
     */
    public void saveMaintenance(final int saveFlag) {
        // saveFlag only chooses which success event is posted. The request body is the same for
        // every flag.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("interfaceId", "76");
        // Sends the header text as shown, whether it came from the server or from onDateSet.
        map.put("deliveryDate", dateText.getText().toString());
        map.put("hireContractId", contractId);
        // Only the metered rows are sent, as a JSON array.
        map.put("deliveryCharges2Str", filterDeliveryList());
        NetRequest<BaseJson> netRequest =
                new NetRequest<BaseJson>(getActivity(), ApiUrls.crmReserveUrl, "interfaceTransfer/transfer", map, BaseJson.class, UserPreferences.postMethod, 1) {
                    @Override
                    public void onSuccess(BaseJson json) {
                        ToastUtils2.showToast("保存成功");
                        // A flag other than 1, 2 or 3 still saves and shows the toast, but posts
                        // no event.
                        switch (saveFlag) {
                            case 1:
                                //点击下一页后进行保存直接跳转
                                eventBus.post(new MyEvent(0, "下一页"));
                                break;
                            case 2:
                                eventBus.post(new MyEvent(0, "保存成功"));
                                break;
                            case 3:
                                eventBus.post(new MyEvent(0, "发起业主确认"));
                                break;
                        }
                    }

                    @Override
                    public void onError(BaseJson json, VolleyError error) {
                        if (null != json && !CommonUtils.isEmpty(json.error_message))
                            ToastUtils2.showToast(json.error_message);
                        // "保存失败" is posted on every error, whether or not a message was shown.
                        eventBus.post(new MyEvent(0, "保存失败"));
                    }
                };
        netRequest.commonRequest();

    }

    public void changeDate() {
        datePicker.setVibrate(true);
        datePicker.setYearRange(1985, 2028);
        datePicker.setCloseOnSingleTapDay(false);
        // Skips show when the dialog is already resumed, so repeated taps do not show it twice.
        if (!datePicker.isResumed()) {
            datePicker.show(getFragmentManager(), "handoverDate");
        }
    }

    @Override
    public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
        // month is zero-based, so index 0 becomes "1". There is no zero padding, so day 5 is
        // written as "5".
        dateText.setText(year + "-" + (month + 1) + "-" + day);
    }

    /**
     * Keeps a row's priceUnit in step with its price field and normalizes what is typed. Each
     * setText inside onTextChanged runs this watcher again on the new text, so the model ends with
     * the normalized value.
     */
    public class ChargeTextWatcher implements TextWatcher {
        Maintenance.DeliveryCharges2 charges;
        EditText priceEditText;

        public ChargeTextWatcher(Maintenance.DeliveryCharges2 charges, EditText priceEditText) {
            this.charges = charges;
            this.priceEditText = priceEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Stores the raw text first. The rules below overwrite it when they rewrite the field.
            charges.priceUnit = charSequence.toString();
            // 单独的"."不是数字，下面会补成"0."
            if (!CommonUtils.isEmpty(charSequence.toString()) && !charSequence.toString().trim().equals("."))
                if (Double.valueOf(charSequence.toString()) > 10000) {
                    priceEditText.setText("10000");
                    priceEditText.setSelection(5);
                    charges.priceUnit = "10000";
                }

            if (charSequence.toString().contains(".")) {
                // Keeps at most two decimals. For "3.456", the dot is at index 1 and 5-1-1=3>2, so
                // the text is cut to index 4, giving "3.45".
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                    priceEditText.setText(charSequence);
                    priceEditText.setSelection(charSequence.length());
                    charges.priceUnit = charSequence.toString();
                }
            }
            // A lone "." becomes "0.", with the cursor after the dot at position 2.
            if (charSequence.toString().trim().equals(".")) {
                charSequence = "0" + charSequence;
                priceEditText.setText(charSequence);
                priceEditText.setSelection(2);
                charges.priceUnit = charSequence.toString();
            }

            // A leading zero followed by anything but a dot collapses to "0". For example, "05"
            // becomes "0", while "0.5" is kept.
            if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                if (!charSequence.toString().substring(1, 2).equals(".")) {
                    priceEditText.setText(charSequence.subSequence(0, 1));
                    priceEditText.setSelection(1);
                    charges.priceUnit = charSequence.subSequence(0, 1).toString();
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * Applies the same rules as ChargeTextWatcher to the arrears field, writing into arrearsFee.
     */
    public class UnPayTextWatcher implements TextWatcher {
        Maintenance.DeliveryCharges2 charges;
        EditText mAmountEditText;

        public UnPayTextWatcher(Maintenance.DeliveryCharges2 charges, EditText mAmountEditText) {
            this.charges = charges;
            this.mAmountEditText = mAmountEditText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Stores the raw text first. The rules below overwrite it when they rewrite the field.
            charges.arrearsFee = charSequence.toString();
            // 单独的"."不是数字，下面会补成"0."
            if (!CommonUtils.isEmpty(charSequence.toString()) && !charSequence.toString().trim().equals("."))
                if (Double.valueOf(charSequence.toString()) > 10000) {
                    mAmountEditText.setText("10000");
                    mAmountEditText.setSelection(5);
                    charges.arrearsFee = "10000";
                }


            if (charSequence.toString().contains(".")) {
                if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                    mAmountEditText.setText(charSequence);
                    mAmountEditText.setSelection(charSequence.length());
                    charges.arrearsFee = charSequence.toString();
                }
            }
            if (charSequence.toString().trim().equals(".")) {
                charSequence = "0" + charSequence;
                mAmountEditText.setText(charSequence);
                mAmountEditText.setSelection(2);
                charges.arrearsFee = charSequence.toString();
            }

            if (charSequence.toString().startsWith("0") && charSequence.toString().trim().length() > 1) {
                if (!charSequence.toString().substring(1, 2).equals(".")) {
                    mAmountEditText.setText(charSequence.subSequence(0, 1));
                    mAmountEditText.setSelection(1);
                    charges.arrearsFee = charSequence.subSequence(0, 1).toString();
                    return;
                }
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }


    /**
     * Copies the remark text into the row model on every change, with no normalization.
     */
    public class RemarkTextWatcher implements TextWatcher {
        Maintenance.DeliveryCharges2 charges;

        public RemarkTextWatcher(Maintenance.DeliveryCharges2 charges) {
            this.charges = charges;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            charges.remark = charSequence.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    /**
     * 过滤已经填写的列表
     */
    public String filterDeliveryList() {
        // Only rows with haveMeter 1 are kept. With none, Gson produces an empty JSON array.
        List<Maintenance.DeliveryCharges2> models = new ArrayList<>();
        for (int i = 0; i < deliveryCharges.size(); i++) {
            if (deliveryCharges.get(i).haveMeter == 1) {
                models.add(deliveryCharges.get(i));
            }
        }
        Gson gson = new Gson();
        return gson.toJson(models);
    }


    /**
     * Returns false at the first metered row missing a price or an arrears amount, after showing a
     * toast. An empty list also returns false, because checkBool is set only inside the loop.
     * Unmetered rows pass without checks.
     */
    public boolean checkDeliveryList() {
        boolean checkBool = false;
        for (int i = 0; i < deliveryCharges.size(); i++) {

            if (deliveryCharges.get(i).haveMeter == 1 && CommonUtils.isEmpty(deliveryCharges.get(i).priceUnit)) {
                ToastUtils2.showToast("请填写收费标准");
                return checkBool;
            }
            if (deliveryCharges.get(i).haveMeter == 1 && CommonUtils.isEmpty(deliveryCharges.get(i).arrearsFee)) {
                ToastUtils2.showToast("请填写欠费金额");
                return checkBool;
            }
            checkBool = true;
        }
        return checkBool;
    }
}
