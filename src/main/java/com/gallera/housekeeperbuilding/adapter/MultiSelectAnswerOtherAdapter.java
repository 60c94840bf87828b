/*
 * Renders the extra answer fields under a multi-select option, choosing one of three row layouts
 * by each item's itemType: a BFormA text row, a start/end date pair, or a plain EditText. Text
 * rows copy edits into the item's AnswerDataDTO through a TextWatcher tracked in the view's tag,
 * and a recycled view drops its old watcher before new text is set. Tapping a date opens a
 * TimePickerView whose upper bound is the adapter's creation day. The chosen date goes to the
 * TextView and the AnswerDataDTO, and the callback moves the other date when the pair would be out
 * of order. The picker and date-string fields are shared by all rows of one adapter.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.commonlib.utils.LogUtil2;
import com.gallera.housekeeperbuilding.R;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.gallera.housekeeperbuilding.model.MultiSelectStyleBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

import java.util.Calendar;
import java.util.Date;

/**
 * 答案展示-多选其他的样式
 */
public class MultiSelectAnswerOtherAdapter extends BaseMultiItemQuickAdapter<MultiSelectStyleBean.OptionListDTO.OtherStyleDTO, BaseViewHolder> {
    //文本
    private final int itemTypeForm = 1;
    //日期
    private final int itemTypeDate = 2;
    //文本输入
    private final int itemTypeInput = 3;
    //是否可编辑
    private boolean editable = true;
    /**
     * 时间选择器
     * */
    private TimePickerView startPicker;
    /**
     * A picker is rebuilt on each tap and kept here so that one picker's callback can move the
     * other's date. Each field holds the last picker of its kind opened from any row.
     */
    private TimePickerView endPicker;

    /**
     * These are adapter-wide copies of the last start and end strings in yyyy-MM-dd; the pickers
     * overwrite them. Each row's own dates live in its AnswerDataDTO.
     */
    private String startTime;
    private String endTime;

    /**
     * Today's date, captured once when the adapter is built. TimeUtils2.getMonth is treated as
     * 1-based, so 1 is subtracted before every Calendar or DateUtil month argument.
     */
    private Integer year;
    private Integer month;
    private Integer day;

    /**
     * Working values for the order check in the picker callbacks. Each selection assigns them
     * before they are read, so the constructor's values are never read.
     */
    private String selectedStartDate;
    private String selectedEndDate;

    public MultiSelectAnswerOtherAdapter(boolean editable) {
        this.editable = editable;
        // Each item type id is tied to its layout here. BaseMultiItemQuickAdapter picks the layout
        // from the item's getItemType(), and bindItem tests the same ids.
        addItemType(itemTypeForm, R.layout.housekeeper_item_single_input);
        addItemType(itemTypeDate, R.layout.housekeeper_item_time_select);
        addItemType(itemTypeInput, R.layout.housekeeper_item_single_input_form);
        Date date = new Date();
        year = TimeUtils2.getYear(date);
        month = TimeUtils2.getMonth(date);
        day = TimeUtils2.getDay(date);
        startTime = TimeUtils2.getFirstDayOfMonth(year, month - 1, "yyyy-MM-dd");
        endTime = TimeUtils2.getFormatDayOfMonth(year, month - 1, day, "yyyy-MM-dd");
        selectedStartDate = TimeUtils2.getFirstDayOfMonth(year, month - 1, "yyyy-MM-dd");
        selectedEndDate = TimeUtils2.getFormatDayOfMonth(year, month - 1, day, "yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiSelectStyleBean.OptionListDTO.OtherStyleDTO otherStyleDTO) {
        bindItem(holder, otherStyleDTO);
    }

    //绑定样式
    protected void bindItem(BaseViewHolder holder, MultiSelectStyleBean.OptionListDTO.OtherStyleDTO dto) {
        // Every branch reads this one AnswerDataDTO. The text branches allow null, but the date
        // branch uses it without a check, so date items need answer data.
        MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO data = dto.getAnswerData();
        if (dto.getItemType() == itemTypeForm) {
            BFormA mBfText = holder.getView(R.id.mbf_text_input);
            // Removing the old watcher before setValueText keeps the recycled view from writing
            // this text into the answer data it showed before.
            removeTextWatcher(mBfText.getMTvValue(), R.id.mbf_text_input);
            if (data != null && !TextUtils.isEmpty(data.getInputName())) {
                mBfText.setKeyText(dto.getAnswerData().getInputName());
            }
            if (data != null && !TextUtils.isEmpty(data.getInputValue())) {
                mBfText.setValueText(dto.getAnswerData().getInputValue());
            }
            mBfText.setShowType(1);
            mBfText.getMTvValue().setEnabled(editable);
            // Edits reach data only when it exists. With no answer data, typed text stays in the
            // view only.
            addTextWatcher(mBfText.getMTvValue(), R.id.mbf_text_input, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (data != null){
                        data.setInputValue(s.toString());
                    }
                }
            });
        } else if (dto.getItemType() == itemTypeDate) {
            holder.setText(R.id.mtv_time_title, data.getInputName());
            TextView mTvStartDate = holder.getView(R.id.mtv_start_time);
            TextView mTvEndDate = holder.getView(R.id.mtv_end_time);
            // The gray colour and saved text are applied only when a time is saved; otherwise the
            // TextView is left as it is.
            if (!TextUtils.isEmpty(data.getStartTime())) {
                mTvStartDate.setTextColor(ContextCompat.getColor(getContext(), R.color.res_portal_color_gray_3));
                mTvStartDate.setText(data.getStartTime());
            }
            if (!TextUtils.isEmpty(data.getEndTime())) {
                mTvEndDate.setText(data.getEndTime());
                mTvEndDate.setTextColor(ContextCompat.getColor(getContext(), R.color.res_portal_color_gray_3));
            }
            // The click lambdas capture this row's data and TextViews, so the pickers write into
            // the row that was tapped.
            mTvStartDate.setOnClickListener(v -> onStartDateClick(data, mTvStartDate, mTvEndDate, v));
            mTvEndDate.setOnClickListener(v -> onEndDateClick(data, mTvStartDate, mTvEndDate, v));
        } else if (dto.getItemType() == itemTypeInput) {
            EditText mEtSingleInput = holder.getView(R.id.med_input);
            removeTextWatcher(mEtSingleInput, R.id.med_input);
            EditFilterUtils.setEditFilter(mEtSingleInput, 30);
            mEtSingleInput.setEnabled(editable);
            if (data != null) {
                if (!TextUtils.isEmpty(data.getInputValue())) {
                    mEtSingleInput.setText(dto.getAnswerData().getInputValue());
                }else {
                    mEtSingleInput.setHint(dto.getAnswerData().getInputPlaceHolder());
                }
            }
            addTextWatcher(mEtSingleInput, R.id.med_input, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (data != null){
                        data.setInputValue(s.toString());
                    }
                }
            });
        }
    }

    /**
     * Finds the watcher stored under key and detaches it. A tag holding anything else, or nothing,
     * leaves the view unchanged.
     */
    private void removeTextWatcher(TextView view, int key) {
        Object old = view.getTag(key);
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * Attaches the watcher and records it under key, so the next removeTextWatcher with the same
     * key can find it. Callers use the view's own id as the key.
     */
    private void addTextWatcher(TextView view, int key, TextWatcher watcher) {
        view.addTextChangedListener(watcher);
        view.setTag(key, watcher);
    }

    /**
     * 开始时间点击
     */
    private void onStartDateClick(MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO dto, TextView
            mTvStartDate, TextView mTvEndDate, View view) {
        // The tracking calls bracket the real work, which is opening the start picker tied to this
        // row's data and TextViews.
        VdsAgent.lambdaOnClick(view);
        showStartPicker(dto, mTvStartDate, mTvEndDate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 结束时间点击
     */
    private void onEndDateClick(MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO dto, TextView
            mTvStartDate, TextView mTvEndDate, View view) {
        VdsAgent.lambdaOnClick(view);
        showEndPicker(dto, mTvStartDate, mTvEndDate);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showStartPicker(MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO dto, final TextView mTvStartDate, TextView mTvEndDate) {
        // startCalender is the picker's initially shown date. getMinimum(Calendar.DATE) is 1, so
        // it is day 1 of the month the adapter was created in.
        Calendar startCalender = Calendar.getInstance();
        LogUtil2.d("MultiSelectAnswerOtherAdapter", "====每月第一天的值========" + startCalender.getMinimum(Calendar.DATE));
        startCalender.set(year, month - 1, startCalender.getMinimum(Calendar.DATE));

        Calendar endCalender = Calendar.getInstance();
        // Despite its name, endCalender is passed as the range's lower bound. Calendar months
        // count from 0, so 10 is the eleventh month.
        endCalender.set(2017, 10, 1);

        Calendar selectedCalender = Calendar.getInstance();
        // selectedCalender, the adapter's creation day, is the range's upper bound, so no later
        // day can be picked.
        selectedCalender.set(year, month - 1, day);
        if (getContext() == null) {
            return;
        }

        startPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                int mYear = TimeUtils2.getYear(date);
                int mMonth = TimeUtils2.getMonth(date);
                int mDay = TimeUtils2.getDay(date);
                LogUtil2.d("MultiSelectAnswerOtherAdapter", "=====选中的开始的时间=======year==" + mYear + "==month==" + mMonth + "===day===" + mDay);
                startTime = TimeUtils2.getFormatDayOfMonth(mYear, mMonth - 1, mDay, "yyyy-MM-dd");
                selectedStartDate = TimeUtils2.getFormatDayOfMonth(mYear, mMonth - 1, mDay, "yyyy-MM-dd");
                // The order check uses this row's saved end time, or the current date when none is
                // saved.
                selectedEndDate = TextUtils.isEmpty(dto.getEndTime()) ? TimeUtils2.getCurrentDate("yyyy-MM-dd") : dto.getEndTime();
                // When compare_date returns 1 (the case the comment below names), moving the end
                // to the current date restores order. The picker's upper bound keeps the chosen
                // start no later than the adapter's creation day. Example: picking the 20th while
                // the saved end is the 10th of that month takes this branch, and the end becomes
                // the current date.
                if (1 == TimeUtils2.compare_date(selectedStartDate, selectedEndDate, "yyyy-MM-dd")) {
                    endTime = TimeUtils2.getCurrentDate("yyyy-MM-dd");
                    mTvEndDate.setText(endTime);
                    dto.setEndTime(endTime);
                    selectedEndDate = TimeUtils2.getCurrentDate("yyyy-MM-dd");
                    //开始时间晚于结束时间时，结束时间重置为当天，并同步两个选择器的日期
                    Date strartDate = TimeUtils2.String2Date(selectedStartDate, "yyyy-MM-dd");
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(TimeUtils2.getYear(strartDate), TimeUtils2.getMonth(strartDate) - 1, TimeUtils2.getDay(strartDate));
                    // startPicker is assigned before show(), so it is set when this callback runs.
                    startPicker.setDate(startCalendar);
                    Date endDate = TimeUtils2.String2Date(selectedEndDate, "yyyy-MM-dd");
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.set(TimeUtils2.getYear(endDate), TimeUtils2.getMonth(endDate) - 1, TimeUtils2.getDay(endDate));
                    //结束时间选择器可能尚未创建（结束时间来自已保存的答案）
                    if (endPicker != null) {
                        endPicker.setDate(endCalendar);
                    }
                }
                // These updates run whether or not the end was moved: the tapped TextView shows
                // the new start in the gray colour, and the row's data stores it.
                mTvStartDate.setText(startTime);
                mTvStartDate.setTextColor(ContextCompat.getColor(getContext(), R.color.res_portal_color_gray_3));
                dto.setStartTime(startTime);
                LogUtil2.d("MultiSelectAnswerOtherAdapter", "======选中开始时间======beginTime==" + selectedStartDate + "====endTime=====" + selectedEndDate);
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY).setLabel("", "", "", "", "", "").setDividerColor(-12303292).setContentSize(20).setDate(
                startCalender).isCyclic(false).setRangDate(endCalender, selectedCalender).build();
        startPicker.show();
    }

    /**
     * Mirrors showStartPicker, with two differences. The picker opens on the adapter's creation
     * day instead of day 1 of its month, and on a clash it moves the start rather than the end.
     */
    private void showEndPicker(MultiSelectStyleBean.OptionListDTO.OtherStyleDTO.AnswerDataDTO dto, final TextView mTvStartDate, TextView mTvEndDate) {
        Calendar startCalender = Calendar.getInstance();
        startCalender.set(year, month - 1, day);

        Calendar endCalender = Calendar.getInstance();
        // Same fixed lower bound and creation-day upper bound as the start picker.
        endCalender.set(2017, 10, 1);

        Calendar selectedCalender = Calendar.getInstance();
        selectedCalender.set(year, month - 1, day);
        if (getContext() == null) {
            return;
        }

        endPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                int mYear = TimeUtils2.getYear(date);
                int mMonth = TimeUtils2.getMonth(date);
                int mDay = TimeUtils2.getDay(date);
                LogUtil2.d("MultiSelectAnswerOtherAdapter", "=====选中的结束的时间=======year==" + mYear + "==month==" + mMonth + "===day===" + mDay);
                endTime = TimeUtils2.getFormatDayOfMonth(mYear, mMonth - 1, mDay, "yyyy-MM-dd");
                selectedEndDate = TimeUtils2.getFormatDayOfMonth(mYear, mMonth - 1, mDay, "yyyy-MM-dd");
                // With no saved start, the check uses day 1 of the adapter's creation month, the
                // same default the constructor gives startTime.
                selectedStartDate = TextUtils.isEmpty(dto.getStartTime()) ? TimeUtils2.getFirstDayOfMonth(year, month - 1, "yyyy-MM-dd") : dto.getStartTime();
                if (1 == TimeUtils2.compare_date(selectedStartDate, selectedEndDate, "yyyy-MM-dd")) {
                    // The start moves to day 1 of the chosen end's month, which cannot be after
                    // the end. Example: picking the 5th while the saved start is the 12th of that
                    // month gives a start of the 1st.
                    startTime = TimeUtils2.getFirstDayOfMonth(mYear, mMonth - 1, "yyyy-MM-dd");
                    selectedStartDate = TimeUtils2.getFirstDayOfMonth(mYear, mMonth - 1, "yyyy-MM-dd");
                    mTvStartDate.setText(startTime);
                    dto.setStartTime(startTime);
                    //开始时间晚于结束时间时，开始时间重置为所选月份第一天，并同步两个选择器的日期
                    Date strartDate = TimeUtils2.String2Date(selectedStartDate, "yyyy-MM-dd");
                    Calendar startCalendar = Calendar.getInstance();
                    startCalendar.set(TimeUtils2.getYear(strartDate), TimeUtils2.getMonth(strartDate) - 1, TimeUtils2.getDay(strartDate));
                    //开始时间选择器可能尚未创建
                    if (startPicker != null) {
                        startPicker.setDate(startCalendar);
                    }
                    Date endDate = TimeUtils2.String2Date(selectedEndDate, "yyyy-MM-dd");
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.set(TimeUtils2.getYear(endDate), TimeUtils2.getMonth(endDate) - 1, TimeUtils2.getDay(endDate));
                    // endPicker is assigned before show(), so it is set when this callback runs.
                    endPicker.setDate(endCalendar);
                }
                // As in the start callback, the tapped TextView and the row's endTime are updated
                // on every selection.
                mTvEndDate.setText(endTime);
                mTvEndDate.setTextColor(ContextCompat.getColor(getContext(), R.color.res_portal_color_gray_3));
                dto.setEndTime(endTime);
                LogUtil2.d("MultiSelectAnswerOtherAdapter", "======选中结束时间======beginTime==" + selectedStartDate + "====endTime=====" + selectedEndDate);
            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY).setLabel("", "", "", "", "", "").setDividerColor(-12303292).setContentSize(20).setDate(
                startCalender).isCyclic(false).setRangDate(endCalender, selectedCalender).build();
        endPicker.show();
    }
}
