/*
 * Binds the extra answer fields attached to a radio option, choosing the layout by item type: 0 is
 * a date form, 1 is a length-limited text input with a counter, and 2 is a grid of image groups.
 * For each item, answerData is serialized to JSON and parsed into the typed bean, which is then
 * stored back on the DTO. The views write user input into that same typed object. The constructor
 * captures today's date for the date picker. Image-group adapters built during binding are
 * collected for getImageGroupAdapterList.
 */
package com.gallera.housekeeperbuilding.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.pickerview.TimePickerView;
import com.gallera.commonlib.utils.EditFilterUtils;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.ImageGroupStyle2Bean;
import com.gallera.housekeeperbuilding.model.OtherStyleBean;
import com.gallera.housekeeperbuilding.model.RadiowithStyleBean;
import com.zaldevex.android.manager.utils.TimeUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RadioOtherAdapter extends BaseMultiItemQuickAdapter<RadiowithStyleBean.OptionListDTO.OtherStyleDTO, BaseViewHolder> {

    /**
     * These constants match the getItemType() values that convert compares against as the literals
     * 0, 1 and 2.
     */
    private final int itemTypeForm = 0;//选择器
    private final int itemTypeInput = 1;//输入框
    private final int itemTypeImages = 2;//图片

    /**
     * One ImageGroup2Adapter is appended here each time a type-2 item is bound.
     */
    private List<ImageGroup2Adapter> mImageGroupAdapters;
    /**
     * Columns, spacing and max count are passed unchanged to every ImageGroup2Adapter that this
     * adapter creates.
     */
    private int imageColumns;
    private int imageSpacing;

    private int imageMaxCount;

    /**
     * Gates the date picker listeners, enables the text input and is passed on to the image-group
     * adapters.
     */
    private boolean editable;

    public RadioOtherAdapter(int imageColumns, int imageSpacing, int imageMaxCount, boolean editable) {
        super();
        this.imageColumns = imageColumns;
        this.imageSpacing = imageSpacing;
        this.imageMaxCount = imageMaxCount;
        this.editable = editable;
        // BaseMultiItemQuickAdapter picks one of these layouts for each item by its getItemType().
        // The type ids must match the values that convert branches on.
        addItemType(itemTypeForm, R.layout.item_other_form);
        addItemType(itemTypeInput, R.layout.item_other_input);
        addItemType(itemTypeImages, R.layout.item_other_image_group);
        mImageGroupAdapters = new ArrayList<>();
        // month is treated as 1-based: every place that needs a zero-based Calendar month
        // subtracts 1 from it.
        Date date = new Date();
        year = TimeUtils2.getYear(date);
        month = TimeUtils2.getMonth(date);
        day = TimeUtils2.getDay(date);
        // The "Text" strings use slashes and the "Time" strings use dashes. currentText and
        // currentTime hold the first day of the current month, and the "Today" pair holds today's
        // date.
        currentText = TimeUtils2.getFirstDayOfMonth(year, month - 1, "yyyy/MM/dd");
        currentTextToday = TimeUtils2.getFormatDayOfMonth(year, month - 1, day, "yyyy/MM/dd");
        currentTime = TimeUtils2.getFirstDayOfMonth(year, month - 1, "yyyy-MM-dd");
        currentTimeToday = TimeUtils2.getFormatDayOfMonth(year, month - 1, day, "yyyy-MM-dd");
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, RadiowithStyleBean.OptionListDTO.OtherStyleDTO otherStyleDTO) {
        otherStyleDTO.getAnswerType();
        // Round-tripping through JSON turns whatever answerData holds into the typed bean. After
        // setAnswerData stores it, the next bind serializes that bean and parses a fresh copy
        // again.
        String data = JSONObject.toJSONString(otherStyleDTO.getAnswerData());
        if (otherStyleDTO.getItemType() == 0) {//表单项

            OtherStyleBean otherStyleBean = JSONObject.parseObject(data, OtherStyleBean.class);
            otherStyleDTO.setAnswerData(otherStyleBean);

            BFormA formView = viewHolder.getView(R.id.fa_form);

            formView.setKeyText(otherStyleBean.getInputName());
            // An empty value shows the placeholder as a hint; otherwise the stored value is shown
            // as text.
            if (TextUtils.isEmpty(otherStyleBean.getInputValue())) {
                formView.setValueHint(otherStyleBean.getInputPlaceHolder());
            } else {
                formView.setValueText(otherStyleBean.getInputValue());
            }
            // Both gaining focus and a click open the picker, so reaching the form by focus also
            // shows it.
            if (editable) {
                formView.setOnFocusChangeListener((v, hasFocus) -> {
                    if (hasFocus) {
                        showDatePicker(formView, otherStyleBean);
                    }
                });
                formView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    showDatePicker(formView, otherStyleBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                formView.setOnClickListener(null);
            }

        } else if (otherStyleDTO.getItemType() == 1) {//输入框
            OtherStyleBean otherStyleBean = JSONObject.parseObject(data, OtherStyleBean.class);
            otherStyleDTO.setAnswerData(otherStyleBean);

            // The limit drives both the input filter and the counter's denominator. For example, a
            // limit of 50 with the value "abc" shows "3/50".
            int limit = otherStyleBean.getLimit();
            EditText editText = viewHolder.getView(R.id.et_input);
            EditFilterUtils.setEditFilter(editText, limit);
            TextView textView = viewHolder.getView(R.id.tv_input_title);
            TextView countView = viewHolder.getView(R.id.tv_input_word);

            editText.setEnabled(editable);
            // The same tag-stored watcher pattern as the other input adapters: the old watcher is
            // removed before the text is reset, so setting text here does not write into the new
            // bean.
            Object oldWatcher = editText.getTag(R.id.et_input);
            if (oldWatcher instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            if (TextUtils.isEmpty(otherStyleBean.getInputValue())) {

                // The text is cleared explicitly so that a recycled view does not keep the
                // previous item's text behind the hint.
                editText.setText("");
                editText.setHint(otherStyleBean.getInputPlaceHolder());
                countView.setText("0/" + limit);
            } else {
                editText.setText(otherStyleBean.getInputValue());
                countView.setText(otherStyleBean.getInputValue().length() + "/" + limit);
            }
            // The title is made visible only when inputName is not empty.
            if (!TextUtils.isEmpty(otherStyleBean.getInputName())) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(otherStyleBean.getInputName());
            }

            TextWatcher inputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The counter is updated first; if the text is over the limit, the character
                    // before the cursor is cut out. With a limit of 5 and a sixth character typed
                    // at the end, delete(5, 6) leaves 5 characters. setText then re-enters this
                    // watcher with text within the limit, and the cursor is moved to the end.
                    String temp = s.toString();
                    int tempLength = s.length();
                    countView.setText(tempLength + "/" + limit);
                    int selectionStart = editText.getSelectionStart();
                    int selectionEnd = editText.getSelectionEnd();
                    if (temp.length() > limit) {
                        s.delete(selectionStart - 1, selectionEnd);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                    // Writes into the bean stored on the DTO, so the DTO's answerData holds the
                    // latest typed text.
                    otherStyleBean.setInputValue(s.toString());
                }
            };
            editText.addTextChangedListener(inputWatcher);
            editText.setTag(R.id.et_input, inputWatcher);

        } else if (otherStyleDTO.getItemType() == 2) {//图片组
            ImageGroupStyle2Bean imageGroupStyle2Bean = JSONObject.parseObject(data, ImageGroupStyle2Bean.class);

            otherStyleDTO.setAnswerData(imageGroupStyle2Bean);

            List<ImageGroupStyle2Bean.ImageGroupListDTO> imageGroupList = imageGroupStyle2Bean.getImageGroupList();

            RecyclerView groupImage = viewHolder.getView(R.id.rv_group_image);
            // The item's position is passed so the image-group adapter knows which extra item it
            // belongs to.
            ImageGroup2Adapter imageGroup2Adapter = new ImageGroup2Adapter(imageColumns, imageSpacing, imageMaxCount, getItemPosition(otherStyleDTO), editable);
            mImageGroupAdapters.add(imageGroup2Adapter);
            imageGroup2Adapter.setNewInstance(imageGroupList);

            // A horizontal grid's span count is its number of rows, so each image group gets its
            // own row.
            groupImage.setLayoutManager(new GridLayoutManager(getContext(), imageGroupList.size(), GridLayoutManager.HORIZONTAL, false));
            groupImage.setAdapter(imageGroup2Adapter);
        }
    }

    /**
     * mStartTimePickerView holds the picker most recently built by showDatePicker. Its selection
     * callback reads it back to reset the displayed date.
     */
    private TimePickerView mStartTimePickerView, mEndTimePickerView;
    /**
     * These are the year, 1-based month and day of the moment the adapter was constructed; they
     * are not refreshed later.
     */
    private Integer year, month, day;
    private String currentText;
    private String currentTextToday;
    private String currentTime;
    private String currentTimeToday;

    /**
     * 弹窗
     */
    private void showDatePicker(BFormA formView, OtherStyleBean otherStyleBean) {
        // The picker initially shows the first day of the construction month, because
        // getMinimum(DATE) is 1.
        Calendar selectCal = Calendar.getInstance();
        selectCal.set(Calendar.YEAR, year);
        selectCal.set(Calendar.MONTH, month - 1);
        selectCal.set(Calendar.DAY_OF_MONTH, selectCal.getMinimum(Calendar.DATE));

        Calendar startCal = Calendar.getInstance();//开始时间
        // This is a fixed lower bound. The month argument is zero-based Calendar indexing, unlike
        // the 1-based month field. Time-of-day fields keep the current time.
        startCal.set(2017, 10, 1);

        Calendar endCal = Calendar.getInstance();
        // The construction day is passed as the upper end of the selectable range.
        endCal.set(year, month - 1, day);//结束时间
        // Returns before building anything when there is no context, for example when the adapter
        // is not attached.
        if (getContext() == null) {
            return;
        }
        //起始时间选择器
        mStartTimePickerView = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {// 选中事件回调

            @Override
            public void onTimeSelect(Date date, View view) {
                int selectedYear = TimeUtils2.getYear(date);
                int selectedMonth = TimeUtils2.getMonth(date);
                int selectedDay = TimeUtils2.getDay(date);

                // Both fields receive the selected date in dash format, so the form and the bean
                // get dash dates, not the slash format set up in the constructor.
                currentText = TimeUtils2.getFormatDayOfMonth(selectedYear, selectedMonth - 1, selectedDay, "yyyy-MM-dd");
                currentTime = TimeUtils2.getFormatDayOfMonth(selectedYear, selectedMonth - 1, selectedDay, "yyyy-MM-dd");
                // When compare_date returns 1 for the selection against currentTimeToday, both
                // "Today" fields are reset to the current date, and the pickers are repositioned
                // to the selection and to today.
                if (TimeUtils2.compare_date(currentTime, currentTimeToday, "yyyy-MM-dd") == 1) {//比较时间大小
                    currentTextToday = TimeUtils2.getCurrentDate("yyyy-MM-dd");
                    formView.setValueText(currentTextToday);
                    currentTimeToday = TimeUtils2.getCurrentDate("yyyy-MM-dd");
                    Date timeDate = TimeUtils2.String2Date(currentTime, "yyyy-MM-dd");
                    Calendar endCal = Calendar.getInstance();
                    endCal.set(TimeUtils2.getYear(timeDate), TimeUtils2.getMonth(timeDate) - 1, TimeUtils2.getDay(timeDate));
                    mStartTimePickerView.setDate(endCal);

                    Date timeDateToday = TimeUtils2.String2Date(currentTimeToday, "yyyy-MM-dd");
                    //终止时间
                    Calendar endCalToday = Calendar.getInstance();
                    endCalToday.set(TimeUtils2.getYear(timeDateToday), TimeUtils2.getMonth(timeDateToday) - 1, TimeUtils2.getDay(timeDateToday));
                    mEndTimePickerView.setDate(endCalToday);
                }

                // This runs in either branch, so the form always ends up showing the selected
                // date, and the bean stores the same string.
                formView.setValueText(currentText);
                otherStyleBean.setInputValue(currentText);

            }
        }).setType(TimePickerView.Type2.YEAR_MONTH_DAY)
                .setLabel("", "", "", "", "", "")// 设置空字符串以隐藏单位提示   hide label
                .setDividerColor(Color.DKGRAY)
                .setContentSize(20)
                .setDate(selectCal)//初始值
                .isCyclic(false)// 是否循环滚动
                .setRangDate(startCal, endCal)//设置起始时间
                .build();

        mStartTimePickerView.show();

    }

    /**
     * Returns the live list that convert appends to, not a copy, in the order the image-group
     * items were bound.
     */
    public List<ImageGroup2Adapter> getImageGroupAdapterList() {
        return mImageGroupAdapters;
    }
}
