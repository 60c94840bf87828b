/*
 * Shows a drop-down list of two scope options and writes the picked option's code into a search
 * request. The constructor sets up the window and calls initViews, which wires the reset and
 * confirm buttons, installs the content view and builds the options with their adapter. Tapping an
 * option makes it the only checked entry, records its text in selectedText and closes.
 * setRequestJson reads the check flags, isCheck and dismiss read selectedText, and reset clears
 * both.
 */
package com.gallera.housekeeperrent.findhouse.searchhouse.searchpop;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperrent.R;
import com.gallera.housekeeperrent.bean.SearchHouseParam;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RentConditionDaysPop extends FilterPopup {
    private RecyclerView recyclerView;
    private Context context;
    private CommonAdapter<SearchHouseParam> adapter;
    private List<SearchHouseParam> options = new ArrayList<>();
    private String selectedText;
    private View contentView;

    public RentConditionDaysPop(Context context) {
        this(context, null);
    }

    public RentConditionDaysPop(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RentConditionDaysPop(Context context, AttributeSet attrs, int defStyleAttr) {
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
        contentView = LayoutInflater.from(context).inflate(R.layout.rent_condition_days_pop, null);
        // Taps on the root view that no child handles close the popup.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        initViews();
    }

    @Override
    public void setRequestJson(JSONObject json) {
        // Writes the code of the first checked option only, so 全城 sends 0 and 业务组 sends 1; with
        // nothing checked the key is left out.
        for (SearchHouseParam option : options) {
            if (option.isCheck()) {
                json.put("isBizGroup", option.getCode());
                break;
            }
        }
    }

    private void initViews() {
        recyclerView = contentView.findViewById(R.id.rv_filter);
        contentView.findViewById(R.id.tv_days_reset).setOnClickListener(this::onResetClick);
        contentView.findViewById(R.id.tv_days_confirm).setOnClickListener(this::onConfirmClick);
        // The content view is installed before initOptions, which needs only recyclerView, found
        // just above.
        setContentView(contentView);
        initOptions();
    }

    private void onResetClick(View view) {
        reset();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirm hands null to the listener instead of a label, then closes, which still reports
     * selectedText to selectCallback.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.select(null);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void reset() {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setCheck(false);
        }
        selectedText = null;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isCheck() {
        // Driven by the label rather than the flags, so an option checked while no listener was
        // set does not count.
        return !TextUtils.isEmpty(selectedText);
    }

    @Override
    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    /**
     * Both options exist before the adapter is built over the same list, so flags set on these
     * objects show up after a notify.
     */
    private void initOptions() {
        SearchHouseParam option = new SearchHouseParam();
        option.setShowText("全城");
        option.setCode("0");
        options.add(option);

        option = new SearchHouseParam();
        option.setShowText("业务组");
        option.setCode("1");
        options.add(option);


        adapter = new CommonAdapter<SearchHouseParam>(context, R.layout.rent_condition_days_pop_layout, options) {
            @Override
            protected void convert(ViewHolder holder, SearchHouseParam houseParam, int position) {
                bindItem(holder, houseParam, position);
            }

            // The check icon and text color follow each item's flag; the click listener is rebound
            // on every bind so it captures the item now in this row.
            protected void bindItem(ViewHolder holder, SearchHouseParam item, int position) {
                holder.setText(R.id.tv_item, item.getShowText());
                if (item.isCheck()) {
                    holder.setVisible(R.id.iv_selected, View.VISIBLE);
                    holder.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.entry_adapter_color_3));
                } else {
                    holder.setVisible(R.id.iv_selected, View.GONE);
                    holder.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.entry_adapter_color_4));
                }
                holder.setOnClickListener(R.id.tv_item, (view) -> onItemClick(item, view));
            }

            // Unchecking all options first keeps at most one checked: tapping 业务组 after 全城 leaves
            // only 业务组 set.
            private void onItemClick(SearchHouseParam item, View view) {
                VdsAgent.lambdaOnClick(view);
                for (SearchHouseParam option : options) {
                    option.setCheck(false);
                }
                item.setCheck(true);
                notifyDataSetChanged();
                // selectedText is updated only when a listener is attached.
                if (listener != null) {
                    selectedText = item.getShowText();
                    listener.select(selectedText);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // On API 24 the popup is placed below the anchor by hand
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] windowPos = new int[2];
            anchor.getLocationInWindow(windowPos);
            // y is the anchor's window top plus its height plus yoff; x is xoff from the window's
            // left edge, not from the anchor.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, windowPos[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    /**
     * Runs for background taps, confirm and picks alike, passing the current label, null after a
     * reset, to selectCallback.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (selectCallback != null) {
            selectCallback.select(selectedText);
        }
    }

}
