/*
 * Shows and edits a house evaluation as a list of rows, taken either from an upload draft or from
 * an existing detail that has an audit status. The setters store the bean and save its rows as a
 * JSON snapshot. onCreateView then builds the list, and updateViews picks what to show from the
 * audit status and fragmentType. Selector and checkbox rows are edited in a bottom popup that
 * works on copies of the options, and a rejected detail gets a four-row preview plus a separate
 * text box bound to the last row. checkChanged compares fresh JSON of the rows with the snapshot,
 * refreshPreData replaces the snapshot, and getHouseEva serializes the whole bean for the preview
 * screen.
 */
package com.gallera.housingaudit.evaluate;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallera.commonlib.ui.ReMeasureRecyclerView;
import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.housingaudit.adapter.BottomSelectAdapter;
import com.gallera.housingaudit.adapter.HouseEvaInfoAdapter;
import com.gallera.housingaudit.audit.HouseAuditPreviewActivity;
import com.gallera.housingaudit.evaluate.bean.EvaluateItem;
import com.gallera.housingaudit.evaluate.bean.HouseEvaInfoBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 验真评价
 *
 */
public class HouseEvaluateInfoFragment extends HouseEvaluateFragment {

    private LinearLayout bottomBar, anchorLayout, expandLayout, expandContainer;
    private TextView previewButton;
    private ZOTextView expandText, nameText;
    private EditText inputEdit;
    private float density;
    private LayoutInflater inflater;
    // 评价详情
    private List<HouseEvaInfoBean.DataBean> dataList;
    private HouseEvaInfoAdapter infoAdapter;
    private ReMeasureRecyclerView recyclerView;
    // 评价ITEM 适配器
    private EvaluateItemAdapter evaluateAdapter;
    // 记录数据状态
    private String preDataJson;
    private View rootView, popupView;
    // 弹窗选择
    private PopupWindow popupWindow;
    // 当前popWindow操作数据
    private int selectedIndex = -1;
    private BottomSelectAdapter bottomSelectAdapter;
    /**
     * True while the rejected list shows only the four-row preview with the separate text box
     * visible. onExpandToggle flips it on each tap of the expand bar, so its initial true matches
     * the "展开全部" label set in updateViews.
     */
    private boolean expanded = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        density = getResources().getDisplayMetrics().density;
        this.inflater = LayoutInflater.from(getContext());
        rootView = inflater.inflate(R.layout.house_evaluate_info_fragment, container, false);
        // The flag is added to the host activity's window, not to this fragment's view, so it
        // applies to the whole activity.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Must run before updateViews, which fills infoAdapter created here.
        openHelpPage(rootView);
        helpLayout = rootView.findViewById(R.id.help_layout);
        ruleLayout = rootView.findViewById(R.id.rule_layout);
        contentLayout = rootView.findViewById(R.id.content_layout_6);
        ruleTitleText = rootView.findViewById(R.id.rule_title_text);
        ruleContentText = rootView.findViewById(R.id.rule_content_text);
        footerLayout = rootView.findViewById(R.id.footer_layout_3);
        footerText = rootView.findViewById(R.id.tv_reason);
        bottomBar = rootView.findViewById(R.id.bottom_bar_4);
        previewButton = rootView.findViewById(R.id.preview_button);
        anchorLayout = rootView.findViewById(R.id.anchor_layout);
        expandLayout = rootView.findViewById(R.id.expand_layout);
        expandText = rootView.findViewById(R.id.expand_text);
        expandContainer = rootView.findViewById(R.id.expand_container);
        nameText = rootView.findViewById(R.id.name_text_11);
        inputEdit = rootView.findViewById(R.id.input_edit_2);
        bindClickListeners();
        // updateViews reads evaluateDetail and evaluateDetailUpload, so setEvaluateDetail or
        // setEvaluateDetailUpload must be called before the view is created for any data to
        // appear.
        updateViews();
        return rootView;
    }

    /**
     * 初始化评价列表
     *
     */
    private void openHelpPage(View view) {
        recyclerView = view.findViewById(R.id.recycler_view_13);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        infoAdapter = new HouseEvaInfoAdapter();
        recyclerView.setAdapter(infoAdapter);
        //注册子控件点击
        infoAdapter.addChildClickViewIds(R.id.house_evaluate_info_fragment_id_2, R.id.house_evaluate_info_fragment_id);
        infoAdapter.setOnItemChildClickListener((adapter, view1, position) -> onChildClick(adapter, view1, position));
        infoAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(adapter, view1, position));
    }

    private void onChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        // Shows the tapped row's tip text as a toast.
        if (view.getId() == R.id.house_evaluate_info_fragment_id_2) {
            ToastHelper.showToast(infoAdapter.getData().get(i).getTip());
        }
    }

    private void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
        // Only selector and checkbox rows open the popup; item taps on other row types are
        // ignored.
        String type = infoAdapter.getData().get(i).getType();
        if ("selector".equals(type) || "checkbox".equals(type)) {
            // Saved so the popup's confirm handlers know which adapter row to write the chosen
            // options into.
            selectedIndex = i;
            HouseEvaInfoBean.DataBean dataBean = infoAdapter.getData().get(i);
            List<HouseEvaInfoBean.DataBean.ValueBean> value = dataBean.getValue();
            //显示选择弹窗
            showSelectPopup(dataBean.getName(), value, type);
        }
    }


    /**
     * 评价数据逻辑
     */
    private void updateViews() {
        // Stays null in upload mode, so the later branches that load dataList only run for an
        // existing detail.
        List<HouseEvaInfoBean.EvaluationShowBean> evaluationShow = null;
        // 审核提交数据
        if (evaluateDetailUpload != null) {
            // Upload mode has no audit reason to show, and the adapter gets the draft's rows
            // directly.
            footerLayout.setVisibility(View.GONE);
            List<HouseEvaInfoBean.DataBean> data = evaluateDetailUpload.getData();
            infoAdapter.setNewInstance(data);
        } else if (evaluateDetail != null) {
            // 展示列表渲染数据
            if (evaluateDetail.getEvaluationAudit() != null) {
                ruleLayout.setVisibility(View.VISIBLE);
                ruleContentText.setText(evaluateDetail.getAuditorName());
                if (evaluateDetail.getEvaluationAudit() == 2) {
                    contentLayout.setVisibility(View.VISIBLE);
                    ruleTitleText.setText("审核通过");
                    ruleTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.quote_edit_presenter_impl_color));
                    helpLayout.setVisibility(View.GONE);
                    infoAdapter.setNoClick();
                } else if (evaluateDetail.getEvaluationAudit() == 3) {
                    contentLayout.setVisibility(View.VISIBLE);
                    ruleTitleText.setText("审核驳回");
                    ruleTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.survey_apply_readjust_prices_activity_color));
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
                // The reason footer appears only when a non-empty audit reason exists.
                if (TextUtils.isEmpty(evaluateDetail.getEvaluationAuditReason())) {
                    footerLayout.setVisibility(View.GONE);
                } else {
                    footerLayout.setVisibility(View.VISIBLE);
                    footerText.setText(evaluateDetail.getEvaluationAuditReason());
                }
            } else {
                ruleLayout.setVisibility(View.GONE);
            }
            evaluationShow = evaluateDetail.getEvaluationShow();
        }
        // An approved detail in fragmentType 0 shows the full rows without the bottom bar. Any
        // other detail that has evaluationShow also gets the full rows.
        if (fragmentType == 0 && evaluateDetail != null && evaluationShow != null && evaluateDetail.getEvaluationAudit() != null && evaluateDetail.getEvaluationAudit() == 2) {
            infoAdapter.setNewInstance(dataList);
            bottomBar.setVisibility(View.GONE);
        } else if (evaluationShow != null) {
            infoAdapter.setNewInstance(dataList);
        }
        // The preview button is wired only when the bar is shown, which is every case except an
        // approved detail in fragmentType 0.
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getEvaluationAudit() != null && evaluateDetail.getEvaluationAudit() == 2) {
            bottomBar.setVisibility(View.GONE);
        } else {
            bottomBar.setVisibility(View.VISIBLE);
            previewButton.setOnClickListener(this::onPreviewClick);
        }
        //展开收起样式
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getEvaluationAudit() != null && evaluateDetail.getEvaluationAudit() == 3) {
            //驳回状态，需要展开收起操作
            expandLayout.setVisibility(View.VISIBLE);
            // Rejected detail in fragmentType 0: the list shows only the first rows, and the last
            // row is edited in the separate box below the list instead.
            expandContainer.setVisibility(View.VISIBLE);

            List<HouseEvaInfoBean.DataBean> allData = evaluateDetail.getData();
            List<HouseEvaInfoBean.DataBean> previewList = new ArrayList<>();
            // Needs at least four rows, or allData.get throws IndexOutOfBoundsException. With ten
            // rows, rows 0–3 show here and rows 4–9 appear only after expanding.
            for (int i = 0; i < 4; i++) {
                previewList.add(allData.get(i));
            }
            expandText.setText("展开全部");
            infoAdapter.setNewInstance(previewList);

            expandLayout.setOnClickListener(view -> onExpandToggle(allData, previewList, view));
            // The last row is treated as free text: its first value holds the text, its tip
            // becomes the hint and its name the label. An empty value list would make get(0)
            // throw.
            HouseEvaInfoBean.DataBean dataBean = allData.get(allData.size() - 1);
            HouseEvaInfoBean.DataBean.ValueBean editValueBean = dataBean.getValue().get(0);
            inputEdit.setHint(dataBean.getTip());
            if (!TextUtils.isEmpty(editValueBean.getValue())) {
                inputEdit.setText(editValueBean.getValue());
            }
            nameText.setText(dataBean.getName());
            // Writes the trimmed text into the last row of the full data on every change, so
            // checkChanged and getHouseEva see it even while the list is collapsed.
            inputEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String content = s.toString().trim();
                    allData.get(allData.size() - 1).getValue().get(0).setValue(content);
                }
            });
        }
    }

    private void onPreviewClick(View view) {
        // Serializes the current evaluation with getHouseEva and opens the preview screen with
        // that JSON.
        String houseEva = getHouseEva();
        HouseAuditPreviewActivity.startActivity(getContext(), houseEva);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onExpandToggle(List<HouseEvaInfoBean.DataBean> allData, List<HouseEvaInfoBean.DataBean> previewList, View view) {
        // Expanding: the box text is copied into the last row first, so the row shows what was
        // typed. The box is hidden because the row is now in the list.
        if (expanded) {
            expandText.setText("收起全部");
            allData.get(allData.size() - 1).getValue().get(0).setValue(inputEdit.getText().toString().trim());
            infoAdapter.setNewInstance(allData);
            expandContainer.setVisibility(View.GONE);
            expanded = false;
        } else {
            // Collapsing: the last row's value, which may have been changed in the full list, is
            // copied back into the box before the box reappears.
            expandText.setText("展开全部");
            inputEdit.setText(allData.get(allData.size() - 1).getValue().get(0).getValue());
            infoAdapter.setNewInstance(previewList);
            expandContainer.setVisibility(View.VISIBLE);
            expanded = true;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * Prefers the detail bean as it is. For an upload draft it first writes the adapter's current
     * rows into the bean, so the JSON reflects the edits. With neither bean set it serializes the
     * null detail reference.
     */
    public String getHouseEva() {
        String jsonString = "";
        if (evaluateDetail != null) {
            jsonString = JSON.toJSONString(evaluateDetail);
        } else if (evaluateDetailUpload != null) {
            if (infoAdapter != null) {
                List<HouseEvaInfoBean.DataBean> data = infoAdapter.getData();
                evaluateDetailUpload.setData(data);
                jsonString = JSON.toJSONString(evaluateDetailUpload);
            } else {
                jsonString = JSON.toJSONString(evaluateDetailUpload);
            }
        } else {
            jsonString = JSON.toJSONString(evaluateDetail);
        }
        return jsonString;

    }

    /**
     * Stores an existing evaluation and snapshots its rows as JSON, the baseline for checkChanged.
     * A null bean keeps dataList and the snapshot from any earlier call.
     */
    public void setEvaluateDetail(HouseEvaInfoBean evaluationItem) {
        evaluateDetail = evaluationItem;
        if (evaluateDetail != null) {
            dataList = evaluateDetail.getData();
            preDataJson = JSONObject.toJSONString(dataList);
        }
    }

    /**
     * Same as setEvaluateDetail but for an upload draft; the snapshot becomes the baseline for
     * checkChanged.
     */
    public void setEvaluateDetailUpload(HouseEvaInfoBean evaluationItem) {
        evaluateDetailUpload = evaluationItem;
        if (evaluateDetailUpload != null) {
            dataList = evaluateDetailUpload.getData();
            preDataJson = JSONObject.toJSONString(dataList);
        }
    }


    /**
     * Returns null for an approved detail in fragmentType 0, or in fragmentType 3 when the rows
     * match the snapshot. Otherwise it returns the item adapter's list, or null when there is no
     * item adapter.
     */
    public List<EvaluateItem> getEvaluateItem() {
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getEvaluationAudit() != null && evaluateDetail.getEvaluationAudit() == 2) {
            return null;
        }
        if (fragmentType == 3) {
            if (!checkChanged()) {
                return null;
            }
        }
        if (evaluateAdapter != null) {
            return evaluateAdapter.getResult();
        }
        return null;
    }

    @Override
    public String checkValid() {
        // Returns an empty string when every item passes, else the message for the first failing
        // item in list order.
        List<EvaluateItem> evaluateItems = getEvaluateItem();
        if (evaluateItems != null && evaluateItems.size() > 0) {
            for (EvaluateItem evaluateItem : evaluateItems) {
                //验证必填
                if (evaluateItem.getIsRequired() == 1) {
                    if (TextUtils.isEmpty(evaluateItem.getValue())) {
                        return "请填写" + evaluateItem.getTitle() + "描述";
                    }
                }
                //验证文本长度
                if ((TextUtils.isEmpty(evaluateItem.getValue()) && evaluateItem.getMinLength() > 0)
                        || (!TextUtils.isEmpty(evaluateItem.getValue()) && evaluateItem.getValue().length() < evaluateItem.getMinLength())) {
                    // Reached when the value is shorter than minLength, with an empty value
                    // counting as length 0. With minLength 10, a 6-character value fails; a
                    // minLength of 0 or less never fails.
                    return evaluateItem.getTitle() + "描述不得少于" + evaluateItem.getMinLength() + "字";
                }

            }
        }
        return "";
    }

    @Override
    public boolean checkChanged() {
        // Compares JSON strings rather than objects because rows are edited in place: the snapshot
        // string keeps the old values while the beans change.
        if (infoAdapter != null && infoAdapter.getData() != null) {
            String newJsonData = JSONObject.toJSONString(currentRows());
            return !TextUtils.equals(newJsonData, preDataJson);
        }
        return false;
    }

    @Override
    public void refreshPreData() {
        // Makes the current rows the new baseline, so checkChanged returns false until the next
        // edit.
        if (infoAdapter != null && infoAdapter.getData() != null) {
            preDataJson = JSONObject.toJSONString(currentRows());
        }
    }

    private List<HouseEvaInfoBean.DataBean> currentRows() {
        // In the rejected preview the adapter may hold only four rows, so the full list from the
        // detail is used. Comparing a four-row preview against a ten-row snapshot would always
        // report a change.
        if (fragmentType == 0 && evaluateDetail != null && evaluateDetail.getEvaluationAudit() != null
                && evaluateDetail.getEvaluationAudit() == 3 && evaluateDetail.getData() != null) {
            return evaluateDetail.getData();
        }
        return infoAdapter.getData();
    }

    /**
     * Accordion list of text items: at most one item, the one at expandedPosition, shows its
     * editor. Typing writes into that EvaluateItem, which getResult returns.
     */
    private class EvaluateItemAdapter extends RecyclerView.Adapter<EvaluateItemViewHolder> {

        /**
         * -1 means every item is collapsed.
         */
        private int expandedPosition = -1;
        private List<EvaluateItem> items;
        /**
         * Drops the whole inserted chunk when any character in it matches the pattern, so a paste
         * with one emoji among other text is discarded entirely. Returning null keeps the input
         * unchanged.
         */
        InputFilter emojiFilter = new InputFilter() {
            // 使用正则表达式匹配Emoji表情
            Pattern emojiPattern = Pattern.compile(
                    "[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // 如果输入内容包含Emoji表情，则过滤掉，不显示
                if (emojiPattern.matcher(source).find()) {
                    return "";
                }
                return null;
            }
        };

        public EvaluateItemAdapter(List<EvaluateItem> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public EvaluateItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.house_evaluate_info_fragment_2, parent, false);
            return new EvaluateItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull EvaluateItemViewHolder holder, int position) {
            EvaluateItem item = items.get(position);
            holder.requiredIcon.setVisibility(item.getIsRequired() == 1 ? View.VISIBLE : View.INVISIBLE);
            holder.titleText.setText(item.getTitle());

            holder.statusText.setVisibility(!TextUtils.isEmpty(item.getValue()) ? View.VISIBLE : View.GONE);
            // A recycled holder still carries the watcher of the item it showed before. It is
            // removed before the text is reset, or clearing and refilling the box would write into
            // that other item.
            if (holder.editText.getTag() != null) {
                holder.editText.removeTextChangedListener((TextWatcher) holder.editText.getTag());
            }
            // Clears leftover text so collapsed rows never keep an editor value from a previous
            // bind.
            holder.editText.setText("");

            if (position == expandedPosition) {
                holder.reminderText.setVisibility(View.VISIBLE);
                holder.editContainer.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getReminder())) {
                    holder.reminderText.setVisibility(View.GONE);
                } else {
                    holder.reminderText.setVisibility(View.VISIBLE);
                    holder.reminderText.setText(item.getReminder());
                }
                String text = item.getValue();
                // The counter shows length against max, e.g. 12 characters with maxLength 200
                // gives "12/200". Without a positive max only the length is shown and no length
                // filter is applied.
                int i = text == null ? 0 : text.length();
                if (item.getMaxLength() > 0) {
                    holder.countText.setText(String.format(Locale.getDefault(), "%d/%d", i, item.getMaxLength()));
                    holder.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(item.getMaxLength()), emojiFilter});
                } else {
                    holder.countText.setText(String.format(Locale.getDefault(), "%d", i));
                    holder.editText.setFilters(new InputFilter[]{emojiFilter});
                }
                // Text is set before the new watcher is attached, so loading the stored value does
                // not run the watcher.
                holder.editText.setText(text);
                // The cursor moves to the end only when the length is below a positive max; with
                // maxLength 0 it is never moved.
                if (i < item.getMaxLength()) {
                    holder.editText.setSelection(i);
                }
                if (item.getContentReminder() == null) {
                    holder.editText.setHint("");
                } else {
                    holder.editText.setHint(item.getContentReminder());
                }
                TextWatcher listener = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Stores the untrimmed text and refreshes the counter in the same format
                        // as at bind time.
                        item.setValue(s.toString());
                        if (item.getMaxLength() > 0) {
                            holder.countText.setText(String.format(Locale.getDefault(), "%d/%d", s.length(), item.getMaxLength()));
                        } else {
                            holder.countText.setText(String.format(Locale.getDefault(), "%d", s.length()));
                        }
                    }
                };
                // Kept in the tag so the next bind of this holder can detach it.
                holder.editText.setTag(listener);
                holder.editText.addTextChangedListener(listener);
                holder.divider.setVisibility(View.INVISIBLE);
            } else {
                holder.reminderText.setVisibility(View.GONE);
                holder.editContainer.setVisibility(View.GONE);
                // Dividers separate collapsed rows but are hidden after the last row and under the
                // open editor.
                if (position < getItemCount() - 1) {
                    holder.divider.setVisibility(View.VISIBLE);
                } else {
                    holder.divider.setVisibility(View.INVISIBLE);
                }
            }
            // Position is captured at bind time, which stays correct because every toggle rebinds
            // all rows through notifyDataSetChanged.
            holder.itemLayout.setOnClickListener(view -> toggleExpand(position, view));
        }

        private void toggleExpand(int position, View view) {
            // Tapping the open row closes it; tapping any other row opens that one instead.
            if (position == expandedPosition) {
                expandedPosition = -1;
            } else {
                expandedPosition = position;
            }
            // A full rebind collapses the previously open row along with opening the new one.
            notifyDataSetChanged();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        /**
         * Returns the adapter's own list, whose values the editors have updated in place.
         */
        public List<EvaluateItem> getResult() {
            return items;
        }
    }

    /**
     * Holds one item row's views, looked up once when the holder is created.
     */
    private class EvaluateItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView requiredIcon;
        public TextView titleText;
        public TextView statusText;
        public TextView reminderText;
        public FrameLayout editContainer;
        public EditText editText;
        public TextView countText;
        public View divider;

        public EvaluateItemViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout_3);
            requiredIcon = (ImageView) itemView.findViewById(R.id.required_icon);
            titleText = (TextView) itemView.findViewById(R.id.title_text_9);
            statusText = (TextView) itemView.findViewById(R.id.tv_status_2);
            reminderText = (TextView) itemView.findViewById(R.id.tv_content);
            editContainer = (FrameLayout) itemView.findViewById(R.id.edit_container);
            editText = (EditText) itemView.findViewById(R.id.edit_text_2);
            countText = (TextView) itemView.findViewById(R.id.tv_num);
            divider = itemView.findViewById(R.id.tab_line);
        }
    }

    /***
     * 滑动选择
     *
     * @param title
     * @param options
     * @param type
     */
    private void showSelectPopup(String title, List<HouseEvaInfoBean.DataBean.ValueBean> options, String type) {
        // A new adapter and popup view are built on every open, and the row type is passed to the
        // adapter.
        bottomSelectAdapter = new BottomSelectAdapter(type);
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.house_evaluate_info_fragment_3, null);

        ZOTextView tv_mult_confirm = popupView.findViewById(R.id.tv_mult_confirm);
        ZOTextView tv_select_confirm = popupView.findViewById(R.id.tv_select_confirm);
        ZOTextView tv_title = popupView.findViewById(R.id.tv_title_3);
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view_38);
        View btnConfirm = popupView.findViewById(R.id.btn_confirm);

        recyclerView.setAdapter(bottomSelectAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        //创建一个新集合
        List<HouseEvaInfoBean.DataBean.ValueBean> newValueBeans = new ArrayList<>();
        // Options are copied into new beans, so toggling in the popup does not touch the row.
        // Closing the popup without a confirm button leaves the row's selections as they were.
        for (int i = 0; i < options.size(); i++) {
            HouseEvaInfoBean.DataBean.ValueBean valueBean = new HouseEvaInfoBean.DataBean.ValueBean();
            valueBean.setKey(options.get(i).getKey());
            valueBean.setId(options.get(i).getId());
            valueBean.setValue(options.get(i).getValue());
            valueBean.setSelect(options.get(i).getSelect());
            valueBean.setIsShow(options.get(i).getIsShow());
            newValueBeans.add(valueBean);
        }
        bottomSelectAdapter.setNewInstance(newValueBeans);
        tv_title.setText(title);
        //创建popupWindow
        popupWindow = new PopupWindow(popupView, WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        // 设置可聚焦
        popupWindow.setFocusable(true);
        // 背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置可以点击外部退出
        popupWindow.setOutsideTouchable(true);
        // 设置弹出框可触摸
        popupWindow.setTouchable(true);
        // 设置popupWindow显示在底部居中
        popupWindow.showAtLocation(anchorLayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The two text confirm buttons write the edited copies into the selected row. btn_confirm
        // writes back the row's original option list, so its selections stay as before the popup.
        tv_mult_confirm.setOnClickListener(view -> onCheckboxConfirm(newValueBeans, view));
        tv_select_confirm.setOnClickListener(view -> onSelectorConfirm(newValueBeans, view));
        btnConfirm.setOnClickListener(view -> onPopupConfirm(options, view));
        // Selector rows keep a single choice, while checkbox rows toggle each option
        // independently.
        if ("selector".equals(type)) {
            bottomSelectAdapter.addChildClickViewIds(R.id.check_icon_3, R.id.house_evaluate_info_fragment_id);
            bottomSelectAdapter.setOnItemClickListener((adapter, view, position) -> onSelectorItemClick(adapter, view, position));
        } else {
            bottomSelectAdapter.addChildClickViewIds(R.id.check_icon_3, R.id.house_evaluate_info_fragment_id);
            bottomSelectAdapter.setOnItemClickListener((adapter, view, position) -> onCheckboxItemClick(adapter, view, position));
        }
    }

    private void onCheckboxConfirm(List<HouseEvaInfoBean.DataBean.ValueBean> options, View view) {
        // Uses the row index saved in onItemClick, then refreshes the whole list to show the new
        // values.
        infoAdapter.getData().get(selectedIndex).setValue(options);
        infoAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSelectorConfirm(List<HouseEvaInfoBean.DataBean.ValueBean> newValueBeans, View view) {
        // Same write-back as the checkbox confirm: the edited copies replace the selected row's
        // values.
        infoAdapter.getData().get(selectedIndex).setValue(newValueBeans);
        infoAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onPopupConfirm(List<HouseEvaInfoBean.DataBean.ValueBean> options, View view) {
        // Writes the untouched original options, then dismisses.
        infoAdapter.getData().get(selectedIndex).setValue(options);
        infoAdapter.notifyDataSetChanged();
        popupWindow.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onSelectorItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Clears every option before selecting the tapped one, so exactly one stays selected.
        for (int i = 0; i < bottomSelectAdapter.getData().size(); i++) {
            bottomSelectAdapter.getData().get(i).setSelect(false);
        }
        bottomSelectAdapter.getData().get(position).setSelect(true);
        bottomSelectAdapter.notifyDataSetChanged();
    }

    private void onCheckboxItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Flips only the tapped option and leaves the rest as they are.
        bottomSelectAdapter.getData().get(position).setSelect(!bottomSelectAdapter.getData().get(position).getSelect());
        bottomSelectAdapter.notifyDataSetChanged();
    }
}
