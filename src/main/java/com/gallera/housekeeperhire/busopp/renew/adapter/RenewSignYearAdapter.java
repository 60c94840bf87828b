/*
 * Lists signing-term options in a RecyclerView with an optional trailing footer. Content rows are
 * bound from SignYearVo entries and report clicks to OnItemClickListener2. The detail button opens
 * one reused RenewSignYearDialog. The footer's add button opens a full-screen PopupWindow with
 * year and month pickers, and those pickers write the chosen values into the year and month
 * fields, which getYear and getMonth read back. The footer appears only when isAddYear was true at
 * construction and the list is not empty.
 */
package com.gallera.housekeeperhire.busopp.renew.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.dialog.RenewSignYearDialog;
import com.gallera.housekeeperhire.model.RenewQuoteDetailBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description：续签签约年限recycleview 适配器
 */
public class RenewSignYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two constants, and onCreateViewHolder treats any value
     * other than contentViewType as the footer.
     */
    private final int footerViewType = 100002;
    private final int contentViewType = 100003;
    private OnItemClickListener2 itemClickListener;
    /**
     * Stays null when the constructor gets null; getItemCount then returns 0.
     */
    private List<RenewQuoteDetailBean.SignYearVo> data;
    private boolean hasFooter;
    private Context context;
    private OnAddYearClickListener addYearClickListener;
    /**
     * Holds the add-year popup while it may be showing; it is set back to null whenever the
     * adapter dismisses it, and each opening builds a new one.
     */
    private PopupWindow popupWindow;
    //选中的年
    private String year;
    //选中的月
    private String month;
    /**
     * Created lazily by showYearDialog and reused afterwards; notifyDialog does nothing until it
     * exists.
     */
    private RenewSignYearDialog yearDialog;

    public RenewSignYearAdapter(Context context, List<RenewQuoteDetailBean.SignYearVo> list, boolean isAddYear) {
        this.context = context;
        if (list != null) {
            this.data = list;
        }
        // hasFooter is fixed for the adapter's life; updata and addData do not change it.
        hasFooter = isAddYear;
    }

    /**
     * 通知对话框指定位置的签约年信息。
     * <p>
     * 此方法根据指定的位置索引，调用年对话框的方法更新签约年信息。
     * 如果年对话框尚未初始化，则此方法不会执行任何操作。
     *
     * @param position 签约年信息的位置索引。
     */
    public void notifyDialog(int position) {
        // 检查年对话框是否已初始化，以避免空指针异常。
        if (yearDialog != null) {
            // 调用年对话框方法，设置指定位置的签约年信息。
            yearDialog.setPosition(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == contentViewType) {
            // Content rows use the same row layout as the report adapter, so the ids looked up in
            // ContentViewHolder come from that layout.
            View contentView = LayoutInflater.from(context).inflate(R.layout.recyclaerview_renew_report_sign_year, viewGroup, false);
            return new ContentViewHolder(contentView);
        } else {
            // Every non-content type, which here means footerViewType, inflates the footer.
            View footerView = LayoutInflater.from(context).inflate(R.layout.footer_view_lead_bg, viewGroup, false);
            return new FooterViewHolder(footerView);
        }
    }

    /**
     * 绑定ViewHolder以显示数据项。
     * <p>
     * 根据不同的ViewHolder类型，更新视图以反映数据项的状态和信息。
     * 对于ContentViewHolder，根据数据项是否被选中，更新图标和背景；
     * 同时，格式化百分比数字并设置年限信息。
     * 对于FooterViewHolder，设置添加年限按钮的点击事件监听器。
     *
     * @param holder   用于显示数据项的ViewHolder。
     * @param position 数据项的位置。
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer holder fails this check, so data.get is never called with position equal to
        // data.size().
        if (holder instanceof ContentViewHolder) {
            // 根据当前的位置，从数据源中获取年限信息对象。
            final RenewQuoteDetailBean.SignYearVo signYearVo = data.get(position);
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // 根据年限是否被选中，更新图标和背景显示状态。
            if (signYearVo.isCheck()) {
                // Both branches set all three drawables, so a recycled row does not keep the
                // previous item's look.
                contentViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.location_selected));
                contentViewHolder.containerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.home_data_search_double_selected));
                contentViewHolder.detailButton.setBackground(ContextCompat.getDrawable(context, R.drawable.house_incentive_text_bg_selected));
            } else {
                contentViewHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.location_normal));
                contentViewHolder.containerLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.home_data_search_double_normal));
                contentViewHolder.detailButton.setBackground(ContextCompat.getDrawable(context, R.drawable.house_incentive_text_bg_nomal));
            }
            // 格式化百分比数字，最小小数位数为2。
            NumberFormat percent = NumberFormat.getPercentInstance();
            // Example: an increase rate of "0.03" formats as 3.00% in an English locale.
            percent.setMinimumFractionDigits(2);
            // 显示年限信息，包括年份和月份。
            String year = "签约";
            int signYear = signYearVo.getSignYear();
            // Zero parts are dropped: 1 year 0 months gives 签约1年, and 0 years 8 months gives 签约8月.
            if (signYear != 0) {
                year = year + signYearVo.getSignYear() + "年";
            }
            int signMonth = signYearVo.getSignMonth();
            if (signMonth != 0) {
                year = year + signYearVo.getSignMonth() + "月";
            }
            contentViewHolder.signYearText.setText(year);
            // 尝试设置首年空置期和递增比例，如果服务器返回格式有误，则显示错误信息。
            try {
                // A null or non-numeric increase rate makes parseDouble throw. The vacancy text then
                // shows only the vacancy period for this bind.
                contentViewHolder.vacancyText.setText("首年空置期 " + signYearVo.getVacancyPeriodFirstYear() + "天，递增比例" + percent.format(Double.parseDouble(signYearVo.getIncreaseRate())));
            } catch (Exception e) {
                // The fallback keeps the vacancy period and drops only the rate; the toast repeats
                // on each bind of such a row.
                contentViewHolder.vacancyText.setText("首年空置期 " + signYearVo.getVacancyPeriodFirstYear() + "天");
                ToastHelper.showToast("服务器返回格式有误");
            }
            // 设置年限价格，并尝试使用特定字体显示。
            contentViewHolder.priceText.setText(signYearVo.getSignPrice());
            // A failed font load is ignored and the price keeps its current typeface; the asset is
            // loaded again on every bind.
            try {
                //修改字体为DINAlternateBold
                Typeface fromAsset = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
                contentViewHolder.priceText.setTypeface(fromAsset);
            } catch (Exception e) {
            }
            // 设置年限详情按钮的点击监听器。
            contentViewHolder.detailButton.setOnClickListener(v -> {
                // The detail button stays active even for view-only items.
                onYearDetailClick(signYearVo, v);
            });
            if (signYearVo.isLook()) {
                // Clearing is needed because a recycled holder may still carry the listener of a
                // clickable row.
                contentViewHolder.itemView.setOnClickListener(null);
            } else {
                // 设置点击事件监听器，用于处理用户对年限项目的点击操作。
                contentViewHolder.itemView.setOnClickListener(v -> {
                    // position is the value passed to this bind, so it is reported as it was at
                    // bind time.
                    onContentItemClick(contentViewHolder, position, v);
                });
            }
        } else if (holder instanceof FooterViewHolder) {
            // 设置底部视图中添加年份按钮的点击监听器。
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // The footer's button is rebound on each bind, and it only opens the add-year popup.
            footerViewHolder.addYearText.setOnClickListener(v -> {
                onAddYearClick(v);
            });
        }
    }

    private void onYearDetailClick(RenewQuoteDetailBean.SignYearVo signYearVo, View v) {
        // Passes the default choice so the dialog can preselect it, plus the term the dialog
        // rounds up to whole years.
        showYearDialog(signYearVo.getYearMoreDetailList(), signYearVo.getSignYear(), signYearVo.getSignMonth(), signYearVo.getDefaultYearMoreDetail());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onContentItemClick(final ContentViewHolder contentViewHolder, int position, View v) {
        // The listener receives the holder and the bind-time position.
        itemClickListener.OnItemClick(v, contentViewHolder, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAddYearClick(View v) {
        // The title is fixed here; initPopupWindow can also be called directly with another title.
        initPopupWindow("新增其他年限");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 隐藏并销毁弹窗（PopupWindow）对象。
     * <p>
     * 此方法用于在弹窗不再需要显示时，将其从界面上移除，并将其设置为null，以释放资源。
     */
    public void dissMissPop() {
        // When the popup exists but is not showing, nothing is cleared and popupWindow keeps its
        // reference.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 初始化弹窗窗口。
     * <p>
     * 该方法首先通过布局服务将 context 中的布局加载到一个 PopupWindow 中，并设置相关的 UI 元素。
     * 它还处理数据展示、用户交互事件的监听以及窗口的显示和隐藏。
     *
     * @param title 弹窗的标题文本。
     */
    public void initPopupWindow(String title) {
        // 加载布局服务
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the PopupWindow below gives it a full-screen size.
        View contentView = layoutInflater.inflate(R.layout.popwindow_add_year, null);
        // 设置弹窗标题
        ((TextView) contentView.findViewById(R.id.tv_title)).setText(title);
        //初始化PickerView控件
        final PickerView year_picker = contentView.findViewById(R.id.year_picker);
        final PickerView month_picker = contentView.findViewById(R.id.month_picker);
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_add_year = contentView.findViewById(R.id.tv_add_year);
        tv_confirm.setOnClickListener((View v) -> {
            // Confirm only dismisses the popup; the chosen values stay in year and month for
            // getYear and getMonth.
            onPopupConfirmClick(v);
        });
        // 设置默认选中的年份和月份
        year = "1年";
        // These defaults match index 0 of both pickers below and discard any choice left from an
        // earlier opening; getYear and getMonth strip the 年 and 月 suffixes.
        month = "0月";
        // 初始化年份和月份的数据列表
        ArrayList<String> yearList = new ArrayList<String>();
        // Years run from 1 to 10, and months from 0 to 11.
        for (int i = 1; i < 11; i++) {
            yearList.add(i + "年");
        }
        ArrayList<String> monthList = new ArrayList<String>();
        for (int i = 0; i < 12; i++) {
            monthList.add(i + "月");
        }
        ArrayList<String> mLittleSevenMonthList = new ArrayList<String>();
        // The 10-year case uses this list, which holds only 0月, so the longest term the pickers
        // allow is 10 years 0 months.
        mLittleSevenMonthList.add(0 + "月");
        //滚动选择器
        year_picker.setData(yearList, 0);
        // Both pickers start at index 0, matching the defaults set above.
        month_picker.setData(monthList, 0);
        //新增其他年限
        tv_add_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                addYearClickListener.OnItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 设置滚动选择器的监听器
        year_picker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Picking 10 years swaps in the single-entry month list. Any other year restores
                // the full list. Both reset to index 0, and so does the stored month.
                if ("10年".equals(text)) {
                    month_picker.setData(mLittleSevenMonthList, 0);
                } else {
                    month_picker.setData(monthList, 0);
                }
                // The year is stored without its suffix, so 3年 becomes 3; getYear's replace then
                // leaves it unchanged.
                year = text.replace("年", "");
                // month is reset because the month picker was just reset to index 0.
                month = "0";
            }
        });
        month_picker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text) {
                // Example: picking 5月 stores 5.
                month = text.replace("月", "");
            }
        });
        // 如果已存在弹窗，先关闭它
        if (popupWindow != null) {
            // An earlier popup is dismissed first, so only one is shown and the field always
            // refers to the visible one.
            popupWindow.dismiss();
            popupWindow = null;
        }
        // 创建并显示新的弹窗
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹窗可获取焦点，返回键关闭弹窗而不是页面
        popupWindow.setFocusable(true);
        // The popup is anchored to the Activity's decor view, so context must be an Activity or
        // this cast throws ClassCastException.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        // Focus in touch mode lets the content view receive the back key through the listener
        // below.
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so it does not also reach the Activity.
                if ((popupWindow.isShowing()) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    popupWindow.dismiss();
                    popupWindow = null;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 处理弹窗确认点击事件
     *
     * @param v 触发事件的View
     */
    private void onPopupConfirmClick(View v) {
        // Closes and releases the popup through the same path as the public dismiss method.
        dissMissPop();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 显示年对话框。
     * <p>
     * 该方法根据提供的年份详情列表、签约年和签约月信息，以及默认的年份详情，来初始化和显示年对话框。
     * 如果签约月大于0，则签约年自动加1。
     *
     * @param yearMoreDetailList      带有更多详情的年份信息列表。
     * @param signYear                签约年。
     * @param signMonth               签约月。
     * @param defaultYearMoreDetail   默认的年份详情信息。
     */
    private void showYearDialog(List<RenewQuoteDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList,
                                Integer signYear, int signMonth,
                                RenewQuoteDetailBean.SignYearVo.YearInfoList defaultYearMoreDetail) {
        int selectIndex = 0;
        // 遍历年份详情列表，自动选中默认的年份详情项。
        for (int i = 0; i < yearMoreDetailList.size(); i++) {
            // Every matching entry is checked, but selectIndex keeps the last match and stays 0
            // when none match; the list must not be empty, since index 0 is read either way.
            if (defaultYearMoreDetail.getForwardPayDay().equals(yearMoreDetailList.get(i).getForwardPayDay())) {
                yearMoreDetailList.get(i).setCheck(true);
                selectIndex = i;
            } else {
                yearMoreDetailList.get(i).setCheck(false);
            }
        }
        // 如果签约月大于0，则签约年自动加一。
        if (signMonth > 0) {
            // Rounds a partial year up: 1 year 3 months gives 2, while 1 year 0 months stays 1.
            signYear += 1;
        }
        // 初始化或更新年对话框。
        if (yearDialog == null) {
            // Created once; later opens call setData on the same instance.
            yearDialog = new RenewSignYearDialog(context, yearMoreDetailList, String.valueOf(signYear), yearMoreDetailList.get(selectIndex).getForwardPayDay(), selectIndex);
        } else {
            yearDialog.setData(yearMoreDetailList, String.valueOf(signYear), yearMoreDetailList.get(selectIndex).getForwardPayDay(), selectIndex);
        }
        yearDialog.show();
    }

    @Override
    public int getItemViewType(int position) {
        // With a footer, the footer sits at position data.size(), one past the last content index.
        if (hasFooter && position == data.size()) {
            return footerViewType;
        } else {
            return contentViewType;
        }
    }

    public void updata(List<RenewQuoteDetailBean.SignYearVo> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (hasFooter) {
            // Example: 3 items with a footer give 4 rows; an empty or null list gives 0, so the
            // footer never shows without content.
            return data == null || data.size() == 0 ? 0 : data.size() + 1;
        } else {
            return data == null || data.size() == 0 ? 0 : data.size();
        }
    }

    public void addData(List<RenewQuoteDetailBean.SignYearVo> list) {
        if (list != null) {
            // Appends to the current list object and redraws; null input is ignored.
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void selectItem(int position) {
        for (int i = 0; i < data.size(); i++) {
            if (position == i) {
                // Leaves exactly one entry checked, or none if position is out of range, but does
                // not call notify, so the caller must refresh the rows to show the change.
                data.get(i).setCheck(true);
            } else {
                data.get(i).setCheck(false);
            }
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        private TextView addYearText;

        public FooterViewHolder(View itemView) {
            super(itemView);
            // 初始化footerview里面的内容
            addYearText = (TextView) itemView.findViewById(R.id.tv_add);
        }
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView statusIcon;
        private TextView signYearText;
        private View divider;
        private TextView tipText;
        private TextView vacancyText;
        private TextView extraText;
        private TextView priceText;
        private TextView detailButton;
        private RelativeLayout containerLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // 初始化条目里面的内容
            statusIcon = (ImageView) itemView.findViewById(R.id.img_select);
            signYearText = (TextView) itemView.findViewById(R.id.tv_sign_year);
            divider = itemView.findViewById(R.id.vw);
            tipText = (TextView) itemView.findViewById(R.id.tv_sign_year_tip);
            vacancyText = (TextView) itemView.findViewById(R.id.tv_vacancy);
            extraText = (TextView) itemView.findViewById(R.id.tv_app_price_sign_year);
            priceText = (TextView) itemView.findViewById(R.id.tv_sign_amount);
            detailButton = (TextView) itemView.findViewById(R.id.tv_year_detail);
            containerLayout = (RelativeLayout) itemView.findViewById(R.id.content_container_3);
        }
    }

    public String getYear() {
        // Reads the value set by initPopupWindow or by the year picker: "1年" and "3" both come
        // back as digits, "1" and "3". The field is null until initPopupWindow has run.
        return year.replace("年", "");
    }

    public String getMonth() {
        // Same for the month: "0月" gives "0", and a picked "5" stays "5".
        return month.replace("月", "");
    }

    /**
     * 设置项点击事件监听器。
     * 该方法允许外部代码为列表或网格中的项设置点击事件监听器。
     *
     * @param listener 事件监听器，用于处理项点击事件。
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        // 设置内部的项点击监听器为传入的监听器。
        this.itemClickListener = listener;
    }

    /**
     * 设置添加年份点击监听器。
     * <p>
     * 此方法允许外部代码为“添加年份”事件设置一个监听器。这对于在用户尝试添加新年份时执行特定操作非常有用。
     *
     * @param listener 添加年份点击监听器，用于处理添加年份的点击事件。
     */
    public void setOnAddYearClickListener(OnAddYearClickListener listener) {
        // Receives taps on the popup's add-year text.
        this.addYearClickListener = listener;
    }

    public interface OnAddYearClickListener {
        /**
         * Receives only the tapped view; picked values are read through getYear and getMonth.
         */
        void OnItemClick(View view);
    }

    public interface OnItemClickListener2 {
        /**
         * pos is the position given to onBindViewHolder when the row was last bound.
         */
        void OnItemClick(View view, ContentViewHolder contentViewHolder, int pos);
    }

}
