/*
 * Shows a full-width dialog titled with the contract year, listing one row per string in `items`,
 * each tagged with a Chinese ordinal year label. The constructor only stores the context, items
 * and year. `onCreate` builds the title and a fresh adapter from them. `setData` can be called
 * before or after the dialog is created: before, it just replaces the fields that `onCreate`
 * reads; after, it also updates the title and swaps in a new adapter. The close icon dismisses the
 * dialog and reports the click to both analytics helpers.
 */
package com.gallera.housekeeperownerreport.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.recycleradapter.CommonAdapter;
import com.gallera.commonlib.ui.recycleradapter.ViewHolder;
import com.gallera.housekeeperownerreport.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class ContractYearDialog extends Dialog {
    private String contractYear;
    /**
     * Index 0 holds one and index 8 holds nine, with no zero, so lookups subtract 1 from the digit
     * and must never pass 0.
     */
    private final String[] chineseNumerals = {"一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private Context context;
    private CommonAdapter adapter;
    private List<String> items;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_analysis_contract_year_layout);
        adjustWindowWidth();
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        TextView tagText = findViewById(R.id.tv_tag_text);
        TextView contentText = findViewById(R.id.tv_content_text);
        ImageView imgClose = findViewById(R.id.img_close);
        RecyclerView recyclerViewContent = findViewById(R.id.recycler_view_content);
        // `contractYear` comes from the constructor or from a `setData` call made before the
        // dialog was first shown.
        titleView.setText("签约" + contractYear + "年方案");
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = createAdapter();
        recyclerViewContent.setAdapter(adapter);
        imgClose.setOnClickListener(this::onCloseClicked);
    }

    private CommonAdapter createAdapter() {
        // The adapter binds the list that `items` refers to at this moment, so after `setData`
        // swaps the field a new adapter is needed to show the new rows.
        return new CommonAdapter(context, R.layout.item_dialog_analysis_message_layout, items) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                String s = (String) item;
                convertItem(holder, s, position);
            }

            protected void convertItem(ViewHolder holder, String desc, int position) {
                // Labels start at the second year: position 0 gives `toChineseYear(2)` = 第二年, and
                // position 8 gives 10 = 第十年.
                holder.setText(R.id.tv_tag_text, toChineseYear(position + 2));
                holder.setText(R.id.tv_content_text, desc);
            }
        };
    }

    private void onCloseClicked(View v) {
        VdsAgent.lambdaOnClick(v);
        // `dismiss` runs only while the dialog is showing; the analytics calls around it run on
        // every click.
        if (isShowing()) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public ContractYearDialog(@NonNull Context context, List<String> items, String contractYear) {
        super(context, R.style.CustomDialog);
        this.context = context;
        this.items = items;
        this.contractYear = contractYear;
    }

    /**
     * Turns a year number into an ordinal label, branch by branch. 11–19 gives 第十X年, 1–9 gives
     * 第X年, 10 and 20–99 build tens and ones, and anything above 99 gets the same fixed 第一百年. The
     * number must be at least 1, because 0 would index `chineseNumerals[-1]`.
     */
    private String toChineseYear(int number) {
        // Example: 13 gives digit 3, which reads index 2 (三) and yields 第十三年.
        if (number > 10 && number <= 19) {
            int digit = number % 10;
            return "第十" + chineseNumerals[digit - 1] + "年";
        } else if (number < 10) {
            return "第" + chineseNumerals[number - 1] + "年";
        } else if (number == 10) {
            return "第十年";
        } else if (number > 10 && number <= 99) {
            int tens = number / 10;
            int ones = number % 10;
            // A round ten such as 30 has no ones digit and yields 第三十年.
            if (ones == 0) {
                return "第" + chineseNumerals[tens - 1] + "十年";
            }
            return "第" + chineseNumerals[tens - 1] + "十" + chineseNumerals[ones - 1] + "年";
        } else {
            return "第一百年";
        }
    }

    /**
     * Called from `onCreate` after `setContentView`, and stretches the window width to the default
     * display's width.
     */
    protected void adjustWindowWidth() {
        // 获取屏幕的宽度
        Display display = ((WindowManager) getContext().getSystemService(
                Context.WINDOW_SERVICE)).getDefaultDisplay();
        // 获得窗口对象
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // 获得窗口属性
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // 设置窗口宽度为屏幕宽度
            lp.width = display.getWidth();
            // 设置窗口
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Before `onCreate` both views are still null, so only the fields change and `onCreate` picks
     * them up.
     */
    public void setData(List<String> dataItems, String dataContractYear) {
        this.items = dataItems;
        this.contractYear = dataContractYear;
        if (null != titleView) {
            titleView.setText("签约" + dataContractYear + "年方案");
        }
        // A non-null adapter means `onCreate` has run, so the RecyclerView can be looked up and
        // given an adapter over the new list.
        if (null != adapter) {
            adapter = createAdapter();
            RecyclerView recyclerViewContent = findViewById(R.id.recycler_view_content);
            recyclerViewContent.setAdapter(adapter);
        }
    }
}
