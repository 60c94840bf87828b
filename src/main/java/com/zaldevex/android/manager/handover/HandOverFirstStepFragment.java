/*
 * Runs the first step of a property handover: it fetches the goods recorded under the contract
 * code taken from HandOverActivity, shows each one in an editable list row, and posts the edited
 * list back before asking the activity to advance with nextStep(1). In each row the user can fill
 * in a missing name, change the count with plus and minus buttons, and pick a use status from a
 * wheel dialog. All edits go straight into the Goods_list objects held in goodsList, so that list
 * is also what gets submitted. onAttach must run before loadGoodsList, because the request needs
 * contractCode, and onActivityCreated creates the adapter before the fetch so the success callback
 * can attach it.
 */
package com.zaldevex.android.manager.handover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.adapter.CommonAdapter2;
import com.jaltero.baselibrary.adapter.ViewHolder2;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.HandOverFirstStep;
import com.zaldevex.android.manager.bean.HandOverFirstStep.Data.Goods_list;
import com.zaldevex.android.manager.bean.WheelBean;
import com.zaldevex.android.manager.ui.base.fragment.WheelDialog;
import com.zaldevex.android.manager.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 交接第一步：物品交接
 *
 */
@Instrumented
public class HandOverFirstStepFragment extends Fragment implements View.OnClickListener {
    private ListView listView;
    private View rootView;
    private String contractCode;
    private CommonAdapter2<Goods_list> goodsAdapter;
    /**
     * Refilled from goodsList on every submit, so repeated taps do not pile up entries.
     */
    private List<Goods_list> submitList = new ArrayList<Goods_list>();
    /**
     * Maps the numeric use_status codes to the labels shown in each row. The codes and labels must
     * stay in step with the WheelBean entries built in showStatusDialog, because the dialog writes
     * its ids back into use_status.
     */
    private static final HashMap<Integer, String> statusNames = new HashMap<>();

    static {
        statusNames.put(1, "正常");
        statusNames.put(2, "丢失");
        statusNames.put(3, "损坏可维修");
        statusNames.put(4, "损坏不可维修");
    }

    /**
     * 待交接的物品列表
     */
    private List<Goods_list> goodsList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host to be HandOverActivity; the contract code is read here so
        // both the load and the submit request can send it.
        contractCode = ((HandOverActivity) getActivity()).getContract_code();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_hand_over_firststep, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        listView = (ListView) rootView.findViewById(R.id.lv_list);
        Button button = (Button) rootView.findViewById(R.id.next_step);
        // The fragment handles this button and, through convert, the row buttons too; onClick
        // tells them apart by view id.
        button.setOnClickListener(this);
        // The views must be looked up first, because the network callback started from initAdapter
        // uses listView.
        initAdapter();
    }

    private CommonAdapter2<Goods_list> getAdapter(Context context) {

        // Rows are bound over goodsList itself, so anything added to that list shows up after
        // notifyDataSetChanged.
        return new CommonAdapter2<Goods_list>(context, goodsList,
                R.layout.item_hand_over_firststep) {

            @Override
            public void convert(ViewHolder2 holder, final Goods_list item) {
                String goodsName[] = new String[4];
                goodsName[0] = TextUtils.isEmpty(item.model) ? "" : "-" + item.model;
                goodsName[1] = TextUtils.isEmpty(item.goodsType) ? "" : "-" + item.goodsType;
                String temp = "";
                // An empty name shows the input box so the user can supply one. The typed name is
                // stored in item.name, so on the next rebind the row takes the else branch: the
                // box is hidden and the name moves into the title.
                if (TextUtils.isEmpty(item.name)) {
                    holder.setVisibility(R.id.goodname_isnull, View.VISIBLE);
                    holder.setVisibility(R.id.edit_goodname, View.VISIBLE);
                    EditText editText = (EditText) holder.getView(R.id.edit_goodname);
                    // 复用的输入框先移除旧的监听，避免改到其他物品
                    if (editText.getTag() != null) {
                        editText.removeTextChangedListener((GoodsNameWatcher) editText.getTag());
                    }
                    // The text is set before the new watcher is added, so filling a recycled box
                    // does not write into the item.
                    editText.setText(item.name);
                    GoodsNameWatcher watcher = new GoodsNameWatcher(item);
                    editText.setTag(watcher);
                    editText.addTextChangedListener(watcher);
                } else {
                    temp = "-" + item.name;
                    holder.setVisibility(R.id.goodname_isnull, View.GONE);
                    holder.setVisibility(R.id.edit_goodname, View.GONE);
                }
                // The title is belong, then type, name and model, each prefixed with "-" and left
                // out when empty. For example, belong "客厅", goodsType "空调", name "A" and model
                // "X1" give "客厅-空调-A-X1"; with no name the result is "客厅-空调-X1".
                holder.setText(R.id.tv_title, item.belong + goodsName[1] + temp + goodsName[0]);
                holder.setText(R.id.tv_type, item.type);
                holder.setText(R.id.et_sums, item.sums + "");
                // A null or non-numeric use_status makes Integer.valueOf throw
                // NumberFormatException, so it falls back to 1, shown as "正常". A number outside 1
                // to 4, such as "7", finds no label and leaves the field blank.
                Integer status = 1;
                try {
                    status = Integer.valueOf(item.use_status);
                } catch (NumberFormatException e) {
                    status = 1;
                }
                String name = statusNames.get(status);
                if (!TextUtils.isEmpty(name)) {
                    holder.setText(R.id.et_use_status, name);
                } else {
                    holder.setText(R.id.et_use_status, "");
                }
                EditText et_sums = (EditText) holder.getView(R.id.et_sums);
                // The plus and minus buttons carry the row's item and its count field as tags
                // under R.id.data and R.id.edittext, which adjustSums reads back. Rows are
                // recycled, so these tags must be set again on every bind.
                holder.setOnClickListener(R.id.iv_plus, HandOverFirstStepFragment.this);
                holder.setTag(R.id.iv_plus, R.id.data, item);
                holder.setTag(R.id.iv_plus, R.id.edittext, et_sums);
                holder.setOnClickListener(R.id.iv_minus, HandOverFirstStepFragment.this);
                holder.setTag(R.id.iv_minus, R.id.data, item);
                holder.setTag(R.id.iv_minus, R.id.edittext, et_sums);
                // The status field carries only the item. showStatusDialog casts the clicked view
                // to EditText, so this id must be an EditText in the row layout.
                holder.setOnClickListener(R.id.et_use_status, HandOverFirstStepFragment.this);
                holder.setTag(R.id.et_use_status, R.id.data, item);

            }
        };
    }

    private void initAdapter() {
        // The adapter is created here but is only attached to listView once the goods arrive.
        goodsAdapter = getAdapter(getActivity());
        loadGoodsList();

    }

    private void loadGoodsList() {
        HashMap map = new HashMap<>();
        map.put("contract_code", contractCode);
        NetRequest.stopRequestQueue();
        new NetRequest<HandOverFirstStep>(getActivity(), "property/getGoodsList", map, HandOverFirstStep.class, true) {
            @Override
            public void onSuccess(HandOverFirstStep result) {
                // A response without data or goods_list leaves the list empty and the adapter
                // unattached.
                if (result != null && result.data != null && result.data.goods_list != null) {
                    HandOverActivity activity = (HandOverActivity) HandOverFirstStepFragment.this.getActivity();
                    // If passing the address to the activity fails, the error is logged and
                    // swallowed so the goods are still shown.
                    try {
                        activity.setAddress(result.data.address);
                    } catch (Exception e) {
                        LogUtils.e("HandOverFirstStep", Log.getStackTraceString(e));
                    }
                    // Items are appended to whatever goodsList already holds rather than replacing
                    // it; this fetch runs once per view setup, from initAdapter.
                    for (int i = 0; i < result.data.goods_list.size(); i++) {
                        Goods_list goodsItem = result.data.goods_list.get(i);
                        goodsList.add(goodsItem);
                    }
                    listView.setAdapter(goodsAdapter);
                    goodsAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseJson error, VolleyError e) {
                // The server's message is shown only when there is an error body and the fragment
                // is still attached to its activity.
                if (error != null && HandOverFirstStepFragment.this.getActivity() != null) {
                    Toast toast = Toast.makeText(HandOverFirstStepFragment.this.getActivity(), error.error_message,
                            Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }.crmrequest();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        // Row buttons reach this method because convert registers this fragment as their click
        // listener.
        switch (v.getId()) {
        case R.id.next_step:
            submitGoods();
            break;
        case R.id.et_use_status:
            showStatusDialog(v);
            break;
        case R.id.iv_minus:
            adjustSums(v, "minus");
            break;
        case R.id.iv_plus:
            adjustSums(v, "plus");
            break;
        default:
            break;
        }
    }

    /**
     * 提交物品
     */
    private void submitGoods() {
        HashMap map = new HashMap<>();
        map.put("contract_code", contractCode);
        Gson gson = new Gson();
        // Every item needs a name before anything is sent; the first empty one stops the submit
        // with a toast.
        for (int i = 0; i < goodsList.size(); i++) {
            if (TextUtils.isEmpty(goodsList.get(i).name)) {
                ToastUtils2.showToast("物品名称不能为空");
                return;
            }
        }
        if (!submitList.isEmpty()) {
            submitList.clear();
        }
        // The list is cleared just before this copy, so a second tap does not send each item
        // twice. An empty goods list stops here with a prompt to add items.
        submitList.addAll(goodsList);
        if (submitList.size() == 0) {
            ToastUtils2.showToast("请添加配置物品");
            return;
        }
        // The items go as one JSON array string under goods_list, built by Gson from the
        // Goods_list fields.
        map.put("goods_list", gson.toJson(submitList));
        new NetRequest<BaseJson>(getActivity(), "property/updateGoods", map, BaseJson.class) {
            @Override
            public void onSuccess(BaseJson result) {
                HandOverActivity activity = (HandOverActivity) HandOverFirstStepFragment.this.getActivity();
                if (activity != null) {
                    // Only an attached activity is advanced; a reply that arrives after the
                    // fragment has detached is dropped.
                    activity.nextStep(1);
                }

            }

            @Override
            public void onError(BaseJson error, VolleyError e) {
                if (error != null && HandOverFirstStepFragment.this.getActivity() != null) {
                    Toast toast = Toast.makeText(HandOverFirstStepFragment.this.getActivity(), error.error_message,
                            Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast(toast);
                    }
                }
            }
        }.crmrequest();
    }

    private void showStatusDialog(View v) {

        final EditText view = (EditText) v;
        // The dialog is given the tapped field, and the listener below updates that row's item
        // with the chosen id.
        final WheelDialog dialog = new WheelDialog(getActivity(), view);
        ArrayList<WheelBean> list = new ArrayList<>();
        list.add(new WheelBean("1", "正常"));
        list.add(new WheelBean("2", "丢失"));
        list.add(new WheelBean("3", "损坏可维修"));
        list.add(new WheelBean("4", "损坏不可维修"));
        dialog.setData(list, "请选择状态", new WheelDialog.OnSelectListener() {

            @Override
            public void onSelect(String id, String name) {
                // The item comes from the tag set in convert. Storing the id keeps the model in
                // step, so the choice survives rebinding and is included in the submit.
                Goods_list item = (Goods_list) view.getTag(R.id.data);
                item.use_status = id;
                dialog.dismiss();
            }
        });
        dialog.show(getFragmentManager(), "use_statusDialog");
    }

    /**
     * The count is read from the field's text, not from item.sums; text that is not an integer
     * counts as 0. The new value is written to both.
     */
    private void adjustSums(View v, String tag) {
        // For example, text "2" becomes "3" in both the field and item.sums, and text "abc"
        // becomes "1".
        if ("plus".equals(tag)) {
            Goods_list item = (Goods_list) v.getTag(R.id.data);
            EditText et = (EditText) v.getTag(R.id.edittext);
            int sums = parseSums(et.getText().toString());
            sums++;
            et.setText(String.valueOf(sums));
            item.sums = String.valueOf(sums);

        } else if ("minus".equals(tag)) {
            Goods_list item = (Goods_list) v.getTag(R.id.data);
            EditText et = (EditText) v.getTag(R.id.edittext);
            int sums = parseSums(et.getText().toString());
            // Minus on a count of 0 does nothing. For example, "1" becomes "0", and a second tap
            // leaves it at "0"; unparseable text counts as 0 and is also left alone.
            if (sums == 0) {
                return;
            }
            sums--;
            et.setText(String.valueOf(sums));
            item.sums = String.valueOf(sums);
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-digit text, and any of
     * these maps to 0.
     */
    private int parseSums(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Appends an item so it appears in the list. goodsAdapter is only created in
     * onActivityCreated, so calling this before then fails on the null adapter.
     */
    public void addData(Goods_list item) {
        if (goodsList == null) {
            goodsList = new ArrayList<>();
        }
        goodsList.add(item);
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Each watcher is bound to one item and copies every change in the name box into item.name.
     * convert keeps the current watcher in the box's tag so it can be removed when the row is
     * reused.
     */
    public class GoodsNameWatcher implements TextWatcher {
        boolean active = true;
        Goods_list goodsItem;

        public GoodsNameWatcher(Goods_list goodsItem) {
            this.goodsItem = goodsItem;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            goodsItem.name = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * The lifecycle overrides below call super and then report the event to VdsAgent.
     */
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
}
