/*
 * Shows a full-width drop-down of fixed monthly price ranges in a three-column grid and turns the
 * picked range into request parameters. The constructor sets up the window, inflates the layout,
 * fills the option list and only then builds the adapter that draws it. Tapping a range makes it
 * the single checked entry, stores its bounds in minPrice and maxPrice, tells the listener and
 * closes. setRequestJson and isCheck later read those two bounds, and dismiss reports selectedText
 * to selectCallback.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.ParamPrice;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PriceSelectPop extends FilterPopup {
    private View contentView;
    Context context;

    /**
     * Label sent to listener and selectCallback: the range remark, or 价格 for the unlimited option;
     * null until the first pick.
     */
    private String selectedText;

    private RecyclerView recyclerView;
    BaseQuickAdapter<ParamPrice, BaseViewHolder> adapter;

    private List<ParamPrice> priceList = new ArrayList<>();

    /**
     * Bounds of the picked range; both start at 0, which is also what the unlimited option sets.
     */
    private int minPrice, maxPrice;

    public PriceSelectPop(Context context) {
        this(context, null);
    }

    public PriceSelectPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceSelectPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        } else {
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的高
        }
        setAnimationStyle(R.style.price_select_pop_style);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.price_select_pop, null);
        // Taps on the root view that no child handles close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Order matters: initPriceView finds recyclerView, which setupRecyclerView uses, and
        // addPriceOptions fills priceList before the adapter is built over it.
        initPriceView();
        addPriceOptions();
        setContentView(contentView);
        setupRecyclerView();
    }

    public void initPriceView() {
        contentView.findViewById(R.id.iv_filter_close).setOnClickListener(this::onCancelClick);
        recyclerView = contentView.findViewById(R.id.price_select);

    }

    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Eleven options in display order: the unlimited entry with both bounds 0 comes first, and the
     * last entry sets only a minimum.
     */
    private void addPriceOptions() {
        ParamPrice price = new ParamPrice();
        price.setMinPrice(0);
        price.setMaxPrice(0);
        price.setRemark("不限");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(0);
        price.setMaxPrice(1500);
        price.setRemark("0-1500");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(1500);
        price.setMaxPrice(2000);
        price.setRemark("1500-2000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(2000);
        price.setMaxPrice(2500);
        price.setRemark("2000-2500");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(2500);
        price.setMaxPrice(3000);
        price.setRemark("2500-3000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(3000);
        price.setMaxPrice(3500);
        price.setRemark("3000-3500");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(3500);
        price.setMaxPrice(4000);
        price.setRemark("3500-4000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(4000);
        price.setMaxPrice(6000);
        price.setRemark("4000-6000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(6000);
        price.setMaxPrice(8000);
        price.setRemark("6000-8000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(8000);
        price.setMaxPrice(10000);
        price.setRemark("8000-10000");
        priceList.add(price);

        price = new ParamPrice();
        price.setMinPrice(10000);
        price.setRemark("10000+");
        priceList.add(price);

    }

    private void setupRecyclerView() {
        // Three columns, so the eleven options fill four rows, the last holding two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new BaseQuickAdapter<ParamPrice, BaseViewHolder>(R.layout.price_select_pop_layout, priceList) {
            @Override
            protected void convert(BaseViewHolder holder, ParamPrice item) {
                bindPrice(holder, item);
            }

            // Checked items get the highlighted background and text color and all others the plain
            // style, so a full notify redraws the single-choice state.
            protected void bindPrice(BaseViewHolder holder, ParamPrice item) {
                ParamPrice price = item;
                if (price.isCheck()) {
                    holder.setBackgroundResource(R.id.tv_hotkey, R.drawable.quick_evaluation_fragment_drawable_2);
                    holder.setTextColor(R.id.tv_hotkey, ContextCompat.getColor(PriceSelectPop.this.context, R.color.entry_adapter_color_3));
                } else {
                    holder.setBackgroundResource(R.id.tv_hotkey, R.drawable.detail_check_all_customer_activity_drawable_2);
                    holder.setTextColor(R.id.tv_hotkey, ContextCompat.getColor(PriceSelectPop.this.context, R.color.fast_rent_is_not_adapter_color));
                }
                holder.setText(R.id.tv_hotkey, price.getRemark());
                holder.getView(R.id.tv_hotkey).setOnClickListener(view -> onPriceClick(price, view));
            }

            // Every check flag is cleared before the tapped one is set, so at most one range is
            // checked; tapping 1500-2000 gives minPrice 1500, maxPrice 2000 and sends 1500-2000 to
            // the listener.
            private void onPriceClick(ParamPrice item, View view) {
                VdsAgent.lambdaOnClick(view);
                for (ParamPrice price1 : priceList) {
                    price1.setCheck(false);
                }
                item.setCheck(true);
                minPrice = item.getMinPrice();
                maxPrice = item.getMaxPrice();
                // selectedText changes only inside this check, so without a listener the bounds
                // update but the label does not.
                if (listener != null) {
                    if (item.getRemark().contains("不限")){
                        selectedText = "价格";
                        listener.select(selectedText);
                    }else {
                        selectedText = item.getRemark();
                        listener.select(selectedText);
                    }
                }
                adapter.notifyDataSetChanged();
                // dismiss forwards selectedText to selectCallback, so the listener hears first and
                // the callback second.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void reset() {

    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 the popup is placed below the anchor by hand
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] windowPos = new int[2];
            anchor.getLocationInWindow(windowPos);
            // y is the anchor's top in window coordinates plus its height plus yoff, and x is xoff
            // from the window's left edge; an anchor at y 300 with height 120 puts the popup at y
            // 420.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, windowPos[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // minPrice starts at 0 and no option sets it negative, so this key is written every time,
        // as 0 for no pick or the unlimited range.
        if (minPrice > -1) {
            json.put("minPrice", minPrice);
        }
        // Sent only when above the minimum: 0/0 for unlimited adds nothing, 0/1500 adds 1500.
        if (maxPrice > minPrice) {
            json.put("maxPrice", maxPrice);
        }
    }

    @Override
    public boolean isCheck() {
        // False only while both bounds are 0, so the unlimited option counts as no filter and
        // 0-1500 counts through its maximum.
        return minPrice > 0 || maxPrice > 0;
    }

    @Override
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * Background taps, the close icon and picks all close through here, so selectCallback gets the
     * current label after the window is gone.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (selectCallback != null) {
            selectCallback.select(selectedText);
        }
    }

}
