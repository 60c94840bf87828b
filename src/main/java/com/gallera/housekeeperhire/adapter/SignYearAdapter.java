/*
 * Shows sign-term options as selectable cards, optionally followed by a footer row that opens a
 * picker for adding another term. Each card's select button opens one of two reusable dialogs,
 * chosen by isRenew. A tap on the card goes to the OnItemClickListener2 unless the item has isLook
 * set. The footer popup writes the picked term into the year and month fields, and the
 * OnAddYearClickListener, fired on confirm, can read them through getYear and getMonth. Selection
 * state lives on the SignYearVo items themselves: selectItem changes it and binding reads it.
 */
package com.gallera.housekeeperhire.adapter;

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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltero.baselibrary.view.PickerView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.busopp.renew.dialog.ConfigurationSignYearDialog;
import com.gallera.housekeeperhire.model.ConfigurationDetailBean;
import com.gallera.housekeeperhire.view.YearPlanDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择签约年限
 *
 */
public class SignYearAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, so addData and selectItem change the caller's list. It stays null when
     * the constructor gets null, and getItemCount then reports no rows, footer included.
     */
    private List<ConfigurationDetailBean.SignYearVo> data;
    private Context context;
    /**
     * View type codes; onCreateViewHolder treats every code other than contentViewType as the
     * footer.
     */
    private final int footerViewType = 100002;
    private final int contentViewType = 100003;
    /**
     * When true, one footer row follows the content rows at position data.size(), but only while
     * the list is non-empty.
     */
    private boolean hasFooter;
    /**
     * Must be set before a card without isLook is tapped, since the click calls it without a null
     * check.
     */
    private OnItemClickListener2 onItemClickListener;

    private OnAddYearClickListener onAddYearClickListener;//新增年限点击
    /**
     * Cleared to null by cancel, confirm and the back key, and replaced whenever a new popup is
     * built.
     */
    private PopupWindow popupWindow;//签约多少年

    /**
     * Built on first use for new signings and refilled through setData afterwards.
     */
    private YearPlanDialog yearDialog;
    /**
     * Same role as yearDialog, used when isRenew is true.
     */
    private ConfigurationSignYearDialog renewYearDialog;

    /**
     * Set only by initPopupWindow and its pickers, so getYear and getMonth need the popup to have
     * been opened first. Defaults keep their unit suffix while picked values are stored without
     * it; the getters strip the suffix either way.
     */
    private String year;
    private String month;
    /**
     * Selects the renewal dialog and the 1 to 3 year popup range instead of the new-signing dialog
     * and the 3 to 10 year range.
     */
    private boolean isRenew;

    public SignYearAdapter(Context context, List<ConfigurationDetailBean.SignYearVo> data, boolean hasFooter, boolean isRenew) {

        this.context = context;
        if (data != null) {
            this.data = data;
        }
        this.hasFooter = hasFooter;
        this.isRenew = isRenew;
    }

    /**
     * 更新弹框sign year数据
     */
    public void notifyDialog(int position) {
        // Passes the position only to the dialog of the current mode; nothing happens if that
        // dialog has not been shown yet.
        if (!isRenew) {
            if (yearDialog != null) {
                yearDialog.setPosition(position);
            }
        }
        if (isRenew) {
            if (renewYearDialog != null) {
                renewYearDialog.setPosition(position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == contentViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sign_year, parent, false);
            return new ContentViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sign_year_bottom, parent, false);
            return new FooterViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Content rows bind the SignYearVo at the same position; the footer, at position
        // data.size(), only needs its button listener.
        if (holder instanceof ContentViewHolder) {
            final ConfigurationDetailBean.SignYearVo item = data.get(position);
            final ContentViewHolder tempHolder = (ContentViewHolder) holder;

            // Check state is read from the item on each bind, so after selectItem the adapter must
            // be refreshed for icon and backgrounds to follow.
            if (item.isCheck()) {
                tempHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hire_icon_checked));
                tempHolder.itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_sel_bg_shape));
                tempHolder.selectButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_sel_corner_shape));
            } else {
                tempHolder.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.hire_icon_uncheck_state));
                tempHolder.itemLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.iv_nosel_bg_shape));
                tempHolder.selectButton.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_corner_shape));
            }

            // Percent formatting multiplies by 100 and keeps at least two decimals, so an
            // increaseRate of "0.05" shows as 5.00%, with separators from the default locale.
            NumberFormat percentInstance = NumberFormat.getPercentInstance();
            percentInstance.setMinimumFractionDigits(2);

            // Zero parts are left out: year 3 and month 6 give 签约3年6月, year 0 and month 6 give
            // 签约6月, and both zero leave just 签约.
            String title = "签约";

            if (item.getSignYear() != 0) {
                title += item.getSignYear() + "年";
            }

            if (item.getSignMonth() != 0) {
                title += item.getSignMonth() + "月";
            }

            tempHolder.titleText.setText(title);


            //首年空置期
            try {
                // A null or non-numeric increaseRate throws here, so the text is shown without the
                // rate and a toast is shown as well.
                tempHolder.vacancyText.setText("首年空置期 " + item.getVacancyPeriodFirstYear() + "天，" + "递增比例"
                        + percentInstance.format(Double.parseDouble(item.getIncreaseRate())));
            } catch (Exception e) {
                tempHolder.vacancyText.setText("首年空置期 " + item.getVacancyPeriodFirstYear() + "天");
                ToastHelper.showToast("服务器返回格式有误");
            }


            tempHolder.priceText.setText(item.getSignPrice());

            try {
                // The font is loaded from the app assets on every bind; if loading throws, the
                // exception is ignored and the price keeps the layout's typeface.
                Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "DINAlternateBold.ttf");
                tempHolder.priceText.setTypeface(typeFace);
            } catch (Exception e) {

            }


            //签约年限
            tempHolder.selectButton.setOnClickListener(v -> {
                onSignYearClick(item, v);
            });

            // With isLook set the card click is removed, which also clears a listener left on a
            // recycled view; the select button stays active in both cases.
            if (item.isLook()) {
                tempHolder.itemView.setOnClickListener(null);
            } else {
                tempHolder.itemView.setOnClickListener(v -> {
                    // position is the bind-time position captured by the lambda.
                    onContentItemClick(tempHolder, position, v);
                });
            }


        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // Each footer tap builds a fresh popup; initPopupWindow dismisses any previous one
            // first.
            footerViewHolder.addYearButton.setOnClickListener(v -> {
                onAddYearClick(v);
            });
        }
    }

    /**
     * Opens the term dialog with this item's detail list, term and default detail entry, then
     * reports the click to analytics.
     */
    private void onSignYearClick(ConfigurationDetailBean.SignYearVo item, View v) {
        showYearDialog(item.getYearMoreDetailList(), item.getSignYear(), item.getSignMonth(), item.getDefaultYearMoreDetail());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Hands the tap and the holder to the listener so the caller can update selection, then
     * reports it to analytics.
     */
    private void onContentItemClick(ContentViewHolder tempHolder, int position, View v) {
        onItemClickListener.OnItemClick(v, tempHolder, position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onAddYearClick(View v) {
        initPopupWindow("新增其他年限");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Builds and shows a full-screen popup titled with type, holding a year picker and a month
     * picker. It resets year and month to the first picker entries, and each later pick updates
     * them, so the confirm listener can read the choice.
     */
    public void initPopupWindow(String type) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_plan_time, null);
        TextView titleText = (TextView) view.findViewById(R.id.tv_title);
        titleText.setText(type);
        PickerView timePicker_h = (PickerView) view.findViewById(R.id.picker_h);
        PickerView timePicker_m = (PickerView) view.findViewById(R.id.picker_m);

        TextView cancelButton = (TextView) view.findViewById(R.id.btn_cancel);
        TextView sureButton = (TextView) view.findViewById(R.id.btn_ensure);

        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cancel only closes the popup; the add-year listener is not called, though year
                // and month keep whatever was picked.
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Starts at the month picker's first entry.
        month = "0月";

        ArrayList<String> stringList_h = new ArrayList<String>();
        ArrayList<String> stringList_m = new ArrayList<String>();


        // Renewal offers 1年 to 3年 and a new signing 3年 to 10年; the default year is the first entry
        // of that list.
        if (isRenew) {
            year = "1年";

            for (int i = 1; i < 4; i++) {
                String item = i + "年";
                stringList_h.add(item);
            }
        } else {
            year = "3年";

            for (int i = 3; i < 11; i++) {
                String item = i + "年";
                stringList_h.add(item);
            }
        }


        // Twelve entries, 0月 to 11月.
        for (int k = 0; k < 12; k++) {
            String item_6 = k + "月";
            stringList_m.add(item_6);
        }

        // Month list used when 10年 is picked; it holds only 0月, so the longest term is exactly ten
        // years.
        ArrayList<String> tenYearMonth = new ArrayList<>();
        String tenYear = "0月";
        tenYearMonth.add(tenYear);

        // Both pickers start at index 0, matching the defaults written to year and month above.
        timePicker_h.setData(stringList_h, 0);
        timePicker_m.setData(stringList_m, 0);

        sureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                // The listener can read the chosen term through getYear and getMonth at this
                // point.
                onAddYearClickListener.OnItemClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        timePicker_h.setOnSelectListener(text -> {
            // Picking 10年 swaps the month list to just 0月, and any other year restores the full
            // list. Example: picking 5年 stores year "5" and month "0".
            if ("10年".equals(text)) {
                timePicker_m.setData(tenYearMonth, 0);
            } else {
                timePicker_m.setData(stringList_m, 0);
            }
            // The month picker is reset to its first entry, so the stored month follows it.
            month = "0月";
            year = text;
            year = year.replace("年", "");
        });

        timePicker_m.setOnSelectListener(text -> {
            // Stores the month without its unit, so 6月 becomes "6".
            month = text;
            month = month.replace("月", "");
        });

        // Only one popup is kept: an open one is dismissed before being replaced.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup takes focus, so back closes the popup rather than the activity.
        popupWindow.setFocusable(true);
        // The context must be an Activity. Its window's decor view is the anchor for
        // showAtLocation.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 10, 10);
        // Focus on the content view lets its key listener see the back key. Back then consumes the
        // event and clears the field like the buttons do.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (popupWindow.isShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow.dismiss();
                popupWindow = null;
                return true;
            }
            return false;
        });

    }


    /**
     * 选择年限打开的dialog
     */
    private void showYearDialog(List<ConfigurationDetailBean.SignYearVo.YearMoreDetailList> yearMoreDetailList,
                                Integer signYear, int signMonth, ConfigurationDetailBean.SignYearVo.YearMoreDetailList defaultYearMoreDetail) {

        // A partial year rounds the term up for the dialog, so 3 years 6 months is passed as "4",
        // and 3 years 0 months as "3".
        if (signMonth > 0) {
            signYear = signYear + 1;
        }


        // For renewals the entry whose forwardPayDay equals the default's is checked and all
        // others unchecked, and its index goes to the dialog; the last match wins, and with no
        // match index 0 is used. defaultYearMoreDetail and its forwardPayDay must be non-null.
        if (isRenew) {
            int position = 0;
            for (int i = 0; i < yearMoreDetailList.size(); i++) {
                if (defaultYearMoreDetail.getForwardPayDay().equals(yearMoreDetailList.get(i).getForwardPayDay())) {
                    yearMoreDetailList.get(i).setCheck(true);
                    position = i;
                } else {
                    yearMoreDetailList.get(i).setCheck(false);
                }
            }


            // The dialog is built once and then refilled, so notifyDialog reaches the same
            // instance later.
            if (null == renewYearDialog) {
                renewYearDialog = new ConfigurationSignYearDialog(context, yearMoreDetailList,
                        String.valueOf(signYear), yearMoreDetailList.get(position).getForwardPayDay(), position);
            } else {
                renewYearDialog.setData(yearMoreDetailList,
                        String.valueOf(signYear), yearMoreDetailList.get(position).getForwardPayDay(), position);
            }
            renewYearDialog.show();
        } else {
            // New signings always preselect the first entry, so the list must be non-empty.
            if (null == yearDialog) {
                yearDialog = new YearPlanDialog(context, yearMoreDetailList,
                        String.valueOf(signYear), yearMoreDetailList.get(0).getForwardPayDay(), 0);
            } else {
                yearDialog.setData(yearMoreDetailList,
                        String.valueOf(signYear), yearMoreDetailList.get(0).getForwardPayDay(), 0);
            }
            yearDialog.show();
        }
    }


    /**
     * Looks up the card's views once per holder so binding does not search the layout again.
     */
    public class ContentViewHolder extends RecyclerView.ViewHolder {

        private ImageView statusIcon;
        private TextView titleText;
        private TextView vacancyText;
        private TextView priceText;
        private TextView selectButton;
        private RelativeLayout itemLayout;

        public ContentViewHolder(View itemView) {
            super(itemView);
            statusIcon = itemView.findViewById(R.id.iv_sign_year_status);
            titleText = itemView.findViewById(R.id.tv_sign_year_title);
            vacancyText = itemView.findViewById(R.id.tv_sign_year_vacancy);
            priceText = itemView.findViewById(R.id.tv_sign_year_price);
            selectButton = itemView.findViewById(R.id.tv_sign_year_select);
            itemLayout = itemView.findViewById(R.id.rl_sign_year_item);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {


        private TextView addYearButton;

        public FooterViewHolder(View itemView) {
            super(itemView);
            addYearButton = itemView.findViewById(R.id.tv_sign_year_bottom);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits one past the last content row; every other position is content.
        if (hasFooter && position == data.size()) {
            return footerViewType;
        } else {
            return contentViewType;
        }
    }

    /**
     * 更新数据
     */
    public void updata(List<ConfigurationDetailBean.SignYearVo> list) {
        // Keeps the given list by reference; from then on addData and selectItem change that list.
        data = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (hasFooter) {
            // An empty or null list yields zero rows, so the footer never shows without content.
            return data == null || data.size() == 0 ? 0 : data.size() + 1;
        } else {
            return data == null || data.size() == 0 ? 0 : data.size();
        }
    }

    /**
     * 添加数据
     *
     * @param list 数据
     */
    public void addData(List<ConfigurationDetailBean.SignYearVo> list) {
        if (list != null) {
            // Appends into the current list, so data must be non-null, that is, a list was given
            // to the constructor or updata.
            data.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * 更新选中
     *
     * @param idx 下标
     */
    public void selectItem(int idx) {
        // Only the item at idx ends up checked, and an idx outside the list unchecks all. No
        // refresh is triggered, so the caller must notify the adapter.
        for (int index = 0; index < data.size(); index++) {
            if (idx == index) {
                data.get(index).setCheck(true);
            } else {
                data.get(index).setCheck(false);
            }
        }
    }


    public String getYear() {
        // Returns the number without 年, for example "3" whether the field holds the default 3年 or
        // a picked "3".
        return year.replace("年", "");
    }

    public String getMonth() {
        return month.replace("月", "");
    }


    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener2 {
        void OnItemClick(View v, ContentViewHolder holder, int position);
    }


    public void setOnAddYearClickListener(OnAddYearClickListener onAddYearClickListener) {
        this.onAddYearClickListener = onAddYearClickListener;

    }

    public interface OnAddYearClickListener {
        void OnItemClick(View v);
    }


}
