/*
 * Binds one level of options inside a question, choosing a layout per view type: single and
 * multiple check rows, a free-text input, a text input with a character counter, and a titled tag
 * group that nests its own options. Clicks on a check row's header only report the row position to
 * the listener that the embedding adapter installs. Tag groups and checked multiple-choice rows
 * host another instance of this adapter, plus a list of sub-options of their checked options, so
 * the structure recurses down the model tree. Text rows write typed text straight into a model's
 * question value, and selection handling works on this adapter's own data, refreshing the affected
 * row.
 */
package com.gallera.housekeeperhire.adapter.cancelbusopp;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.FlowTagSelectLayout;
import com.gallera.commonlib.utils.HousekeeperUtils;
import com.gallera.housekeeperhire.R;
import com.gallera.housekeeperhire.model.checkreason.CheckQuestionItemModel;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CancelBuoppsSonAdapter extends BaseMultiItemQuickAdapter<CheckQuestionItemModel, BaseViewHolder> {
    /**
     * Set by whoever embeds this adapter; while it is null, header clicks still pass the analytics
     * hooks but reach no handler.
     */
    private OnCheckItemListener onCheckItemListener;

    public CancelBuoppsSonAdapter(@Nullable List<CheckQuestionItemModel> data) {
        super(data);
        // View types 2, 3, 5, 6 and 0 map to the single check, multiple check, counted input, edit
        // input and tag group layouts; bindItem binds nothing for any other type.
        addItemType(2, R.layout.item_cancel_buopps_choice_single_check);
        addItemType(3, R.layout.item_cancel_buopps_choice_multi_check);
        addItemType(5, R.layout.item_cancel_buopps_input_count);
        addItemType(6, R.layout.item_cancel_buopps_choice_edit);
        addItemType(0, R.layout.item_cancel_buopps_choice_check);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CheckQuestionItemModel item) {
        bindItem(baseViewHolder, item);
    }

    protected void bindItem(BaseViewHolder helper, CheckQuestionItemModel item) {
        // 按条目类型绑定
        switch (helper.getItemViewType()) {
            case 2:
                CancelBuoppsSonAdapter.this.bindSingleCheck(helper, item);
                break;
            case 3:
                CancelBuoppsSonAdapter.this.bindMultiSelect(helper, item);
                break;
            case 5:
                bindCounterInput(helper, item);
                break;
            case 6:
                bindInputItem(helper, item);
                break;
            case 0:
                bindTagGroup(helper, item);
                break;
            default:
                break;
        }
    }

    private void bindInputItem(BaseViewHolder helper, CheckQuestionItemModel item) {
        List<CheckQuestionItemModel> childrenList = item.getChildrenList();
        // The text is stored on the first child model, not on the row's own model, so a row
        // without a non-null first child binds nothing at all.
        if (CollectionUtils.isEmpty(childrenList)) {
            return;
        }
        CheckQuestionItemModel model = childrenList.get(0);
        if (model == null) {
            return;
        }
        helper.setVisible(R.id.tv_item_cancel_buopps_choice_edit_required, item.getRequiredFlag() == 1);
        // requiredFlag 为 1 时显示必填标识
        EditText editText = helper.getView(R.id.et_item_cancel_buopps_choice_edit_et);
        bindInputValue(helper, item, model, editText);
    }

    private void bindInputValue(BaseViewHolder helper, CheckQuestionItemModel item,
        CheckQuestionItemModel model, EditText editText) {
        // A stored value is shown with the cursor placed after its last character; otherwise the
        // field is cleared so a recycled view shows no text from another model.
        if (!TextUtils.isEmpty(model.getQuestionValue())) {
            //赋值
            helper.setText(R.id.et_item_cancel_buopps_choice_edit_et, model.getQuestionValue());
            // 光标移到文本末尾
            editText.setSelection(model.getQuestionValue().length());
        } else {
            helper.setText(R.id.et_item_cancel_buopps_choice_edit_et, "");
        }

        helper.setText(R.id.tv_item_cancel_buopps_choice_edit_title, item.getQuestionName()); // 名称
        // The watcher from the previous binding is kept in the view's tag and removed here, so a
        // recycled field does not keep writing into the model it was bound to before.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        // setGone with false shows the error tip. The tip follows isShowTip on every binding.
        helper.setGone(R.id.tv_item_cancel_buopps_choice_edit_error, !model.isShowTip());
        // An empty placeholder leaves the current hint untouched.
        if (!HousekeeperUtils.isEmpty(model.getPlaceHolder())) {
            //赋值
            editText.setHint(model.getPlaceHolder());
        }
        final TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only edits made while the field has focus are written back; text set during
                // binding of an unfocused field does not reach the model.
                if (editText.hasFocus()) {
                    String returnValue = editText.getText().toString();
                    isValueChanged(returnValue, model.getQuestionValue());
                    model.setQuestionValue(returnValue);
                    // Typing any non-empty text hides the error tip and clears its flag; emptying
                    // the field again does not bring the tip back here.
                    if (!HousekeeperUtils.isEmpty(returnValue)) {
                        helper.setGone(R.id.tv_item_cancel_buopps_choice_edit_error, true);
                        model.setShowTip(false);
                    }
                }
            }
        };
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);

        // Losing focus detaches the watcher; gaining focus removes and re-adds the same watcher so
        // it is attached only once.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
            } else {
                editText.removeTextChangedListener(textWatcher);
            }
        });
    }

    /**
     * 绑定计数输入框及其相关UI元素。
     * 此方法负责初始化带有实时字符计数功能的输入框，
     * 并且处理用户输入时更新模型数据和视图状态的逻辑。
     *
     * @param helper    用于管理RecyclerView项的工具对象，提供对视图的便捷访问。
     * @param model     当前项的数据模型，包含问题名称、占位符等信息。
     */
    private void bindCounterInput(BaseViewHolder helper, CheckQuestionItemModel model) {
        helper.setVisible(R.id.tv_item_inputNumber_required, model.getRequiredFlag() == 1);
        // Works like bindInputItem, but the text lives on the row's own model and a counter shows
        // its length.
        EditText editText = helper.getView(R.id.et_cancelReason_input);
        TextView countNum = helper.getView(R.id.tv_item_inputNumber_num);
        if (!TextUtils.isEmpty(model.getQuestionValue())) {
            //赋值
            helper.setText(R.id.et_cancelReason_input, model.getQuestionValue());
            // 光标移到文本末尾
            editText.setSelection(model.getQuestionValue().length());
            // For a value "abcde" the counter reads "5/200"; the denominator is fixed at 200.
            countNum.setText(model.getQuestionValue().length() + "/" + 200);
        } else {
            //赋值
            helper.setText(R.id.et_cancelReason_input, "");
            countNum.setText("0/200");
        }
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        helper.setGone(R.id.tv_item_cancel_buopps_choice_edit_error, !model.isShowTip());
        if (!HousekeeperUtils.isEmpty(model.getPlaceHolder())) {
            //赋值
            editText.setHint(model.getPlaceHolder());
        }
        final TextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editText.hasFocus()) {
                    String returnValue = editText.getText().toString();
                    if (HousekeeperUtils.isEmpty(returnValue)) {
                        // An empty field resets the counter to "0/200".
                        countNum.setText("0/" + 200);
                    } else {
                        countNum.setText(returnValue.length() + "/" + 200);
                    }
                    isValueChanged(returnValue, model.getQuestionValue());
                    model.setQuestionValue(returnValue);
                    if (!HousekeeperUtils.isEmpty(returnValue)) {
                        helper.setGone(R.id.tv_item_cancel_buopps_choice_edit_error, true);
                        model.setShowTip(false);
                    }
                }
            }
        };
        editText.setTag(textWatcher);
        editText.addTextChangedListener(textWatcher);

        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
            } else {
                editText.removeTextChangedListener(textWatcher);
            }
        });
    }

    /**
     * 检查新旧值是否不同，用于判断用户输入是否发生变化。
     * 此方法通过比较两个字符串是否为空以及它们是否相等来确定值是否已更改。
     *
     * @param newValue 新输入的值。
     * @param oldValue 原有的值。
     * @return true 如果新旧值不同，表示用户输入已更改；否则返回false。
     */
    private boolean isValueChanged(String newValue, String oldValue) {
        // Returns true when the new text is empty but the old was not, false when both are empty,
        // and otherwise compares with equals. For example, "" against "ab" is true, "ab" against
        // null is true, and "ab" against "ab" is false.
        if (HousekeeperUtils.isEmpty(newValue) && !HousekeeperUtils.isEmpty(oldValue)) {
            return true;
        }
        if (HousekeeperUtils.isEmpty(newValue)) {
            return false;
        }
        return !newValue.equals(oldValue);
    }

    /**
     * 绑定多选题的选择数据到视图。
     * 该方法负责设置多选题的标题和选择状态，并根据选项样式显示不同的子视图。
     *
     * @param helper     用于管理RecyclerView条目的视图的辅助类。
     * @param item       表示一个多选题的数据模型。
     */
    private void bindMultiSelect(BaseViewHolder helper, CheckQuestionItemModel item) {
        helper.setText(R.id.tv_item_cancel_buopps_choice_multi_header, item.getQuestionName()); // 多选名称
        FlowTagSelectLayout flowTagSelectLayout = helper.getView(R.id.flowTagSelectLayout);//样式为1时使用
        // The header icon's selected state mirrors the model's check flag.
        helper.getView(R.id.iv_item_cancel_buopps_choice_multi_header).setSelected(item.isCheck()); // 是否选中
        // Clicking the header changes no state here; it reports the row position to the listener,
        // and the embedding adapter sets the check flags and refreshes.
        helper.getView(R.id.ll_item_cancel_buopps_choice_multi_header)
            .setOnClickListener(v -> onMultiSelectClick(helper, v));
        RecyclerView rvChildChoose = helper.getView(R.id.rv_item_cancel_buopps_choice_multi_content_recyclerView);
        //没有子集或未选中时隐藏子视图
        if (!hasChildren(item) || !item.isCheck()) {
            flowTagSelectLayout.setVisibility(View.GONE);
            rvChildChoose.setVisibility(View.GONE);
        } else {
            // 处理选项的显示
            if (item.getQuestionStyle() == 1) {
                // Style 1 shows the sub-options as tags, whose clicks go through handleChildCheck
                // with this row's position.
                CancelBusoppOptionAdapter adapter = new CancelBusoppOptionAdapter(getContext(), item.getChildrenList());
                flowTagSelectLayout.setVisibility(View.VISIBLE);
                rvChildChoose.setVisibility(View.GONE);
                adapter.setOnCheckItemListener(position -> onMultiChildChecked(helper, position));
                flowTagSelectLayout.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                flowTagSelectLayout.setVisibility(View.GONE);
                rvChildChoose.setVisibility(View.VISIBLE);
                // Any other style nests another CancelBuoppsSonAdapter for the sub-options.
                bindOptions(rvChildChoose, item, helper.getAdapterPosition());
            }
        }

        /**
         * 处理子集选择后的二级列表
         */
        bindChildren(item, helper.getView(R.id.rv_item_cancel_buopps_choice_multi_content_rv), helper.getAdapterPosition());
    }

    // 点击多选标题
    private void onMultiSelectClick(BaseViewHolder helper, View view) {
        // Analytics click hooks wrap the callback on both sides.
        VdsAgent.lambdaOnClick(view);
        if (onCheckItemListener != null) {
            // The position is read at click time, so it follows the row if the list shifted after
            // binding.
            onCheckItemListener.onCheck(helper.getAdapterPosition()); // 受父控件设置的点击监听回调
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 标签选项的点击回调
    private void onMultiChildChecked(BaseViewHolder helper, int optionPosition) {
        int questionStyle = helper.getAdapterPosition();
        handleChildCheck(optionPosition, questionStyle);
    }

    /**
     * 绑定单选项数据到RecyclerView的ViewHolder中。
     * 此方法负责设置单选框的标题和选中状态，并为点击事件添加监听器。
     *
     * @param helper 用于管理RecyclerView条目的辅助类。
     * @param item   包含单选框数据的模型对象。
     */
    private void bindSingleCheck(BaseViewHolder helper, CheckQuestionItemModel item) {
        // A null item binds nothing, leaving the recycled views as they were.
        if (item == null) {
            return;
        }
        helper.getView(R.id.iv_item_cancel_buopps_choice_single_header).setSelected(item.isCheck()); // 是否选中
        helper.setText(R.id.tv_item_cancel_buopps_choice_single_header, item.getQuestionName()); // 单选名称
        // As with the multiple check row, the click is only reported upward.
        helper.getView(R.id.ll_item_cancel_buopps_choice_single_header).setOnClickListener(v -> onSingleCheckClick(helper, v));
    }

    private void onSingleCheckClick(BaseViewHolder helper, View view) {
        VdsAgent.lambdaOnClick(view);
        if (onCheckItemListener != null) {
            onCheckItemListener.onCheck(helper.getAdapterPosition()); // 受父控件设置的点击监听回调
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 绑定标签组到RecyclerView的ViewHolder中。
     * 此方法负责设置标签标题、必填标识，并根据子项的存在与否以及样式类型来决定如何显示标签选项。
     *
     * @param helper 用于管理RecyclerView项的辅助类，提供方法来绑定数据和设置视图状态。
     * @param item   包含标签组信息的模型对象，包括标题、是否必填、子项列表等。
     */
    private void bindTagGroup(BaseViewHolder helper, CheckQuestionItemModel item) {
        FlowTagSelectLayout flowTagSelectLayout = helper.getView(R.id.flowTagSelectLayout);//样式为1时使用
        helper.setText(R.id.tv_item_cancel_buopps_choice_title, item.getQuestionName()); // 标签标题
        helper.setVisible(R.id.tv_item_cancel_buopps_choice_required, item.getRequiredFlag() == 1);
        // requiredFlag 为 1 时显示必填标识
        RecyclerView rvChildChoose = helper.getView(R.id.rv_item_cancel_buopps_choice_recycleView);
        // A tag group without children shows neither option view.
        if (!hasChildren(item)) {
            flowTagSelectLayout.setVisibility(View.GONE);
            rvChildChoose.setVisibility(View.GONE);
        } else {
            // 处理选项的显示
            if (item.getQuestionStyle() == 1) {
                flowTagSelectLayout.setVisibility(View.VISIBLE);
                rvChildChoose.setVisibility(View.GONE);
                CancelBusoppOptionAdapter adapter = new CancelBusoppOptionAdapter(getContext(), item.getChildrenList());
                adapter.setOnCheckItemListener(position -> onChildChecked(helper, position));
                flowTagSelectLayout.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                rvChildChoose.setVisibility(View.VISIBLE);
                flowTagSelectLayout.setVisibility(View.GONE);
                // The nested list's clicks come back through onOptionCheck with the row position
                // captured here.
                bindOptions(rvChildChoose, item, helper.getAdapterPosition());
            }
        }
        /**
         * 处理子集选择后的二级列表
         */
        bindChildren(item, helper.getView(R.id.item_cancel_buopps_choice_content_recyclerView), helper.getAdapterPosition());
    }

    private void onChildChecked(BaseViewHolder helper, int optionPosition) {
        int questionStyle = helper.getAdapterPosition();
        handleChildCheck(optionPosition, questionStyle);
    }

    /**
     * 显示子选项列表里面的数据
     */
    private void bindOptions(RecyclerView rvChildChoose, CheckQuestionItemModel item, int parentPosition) {
        // Style 2 uses two columns and others one; scrolling is disabled so the nested list grows
        // to fit inside the outer list.
        if (item.getQuestionStyle() == 2) {
            rvChildChoose.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            rvChildChoose.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        }
        //设置选择的是什么风格
        for (CheckQuestionItemModel sonItem : item.getChildrenList()) {
            // Each option inherits this group's style before the nested adapter gets the same
            // objects.
            sonItem.setSelfStyle(item.getQuestionStyle());
        }
        // The nested adapter is another instance of this class, so nesting goes as deep as the
        // model tree.
        CancelBuoppsSonAdapter optionAdapter = new CancelBuoppsSonAdapter(item.getChildrenList());

        optionAdapter.setOnCheckItemListener(optionPosition -> onOptionCheck(item, parentPosition, optionPosition));
        rvChildChoose.setAdapter(optionAdapter);
    }

    private void onOptionCheck(CheckQuestionItemModel item, int itemIndex, int optionPosition) {
        int questionStyle = item.getQuestionStyle(); //选项样式
        // Styles 2 and 3 forward the click; any other style ignores it.
        switch (questionStyle) {
            case 2:
            case 3:
                handleChildCheck(optionPosition, itemIndex);
                break;
            default:
                break;
        }
    }

    /**
     * 处理子选项的选中行为，支持单选和多选模式。
     *
     * @param position       当前被选中的子选项的索引位置。
     * @param parentPosition 父级选项在列表中的位置。
     */
    private void handleChildCheck(int position, int parentPosition) {
        // parentPosition indexes this adapter's own data, so the method acts on a row of this
        // level.
        CheckQuestionItemModel item = getData().get(parentPosition);
        // 确保父级选项不为空且有子选项存在
        if (item == null || !hasChildren(item)) {
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        CheckQuestionItemModel child = children.get(position);
        // A click on a checked option unchecks it and clears its descendants.
        if (child.isCheck()) {
            uncheckItem(child, parentPosition);
            return;
        }

        // questionType 1 selects one option and 2 allows several; any other type leaves an
        // unchecked option as it is.
        int questionType = item.getQuestionType();
        if (questionType == 1) {
            // 单选逻辑：选中当前子选项，取消选中其他同级选项
            selectSingleChoice(position, parentPosition);
        } else if (questionType == 2) {
            // 多选逻辑：检查当前选中数是否已达最大限制，若未达到则选中当前项
            int max = item.getMultiChoiceMax();

            // Example: with max 2 and two options checked, a third is blocked with the toast; max
            // 0 means no cap.
            if (countChecked(children) == max && max != 0) {
                ToastHelper.showToast("至多选择" + max + "个");
                return;
            }
            child.setCheck(true);
            notifyItemChanged(parentPosition);
        }
    }

    private void selectSingleChoice(int selectedIndex, int parentPosition) {
        // Re-fetches and guards the row, since the selection is written into its stored children
        // list.
        CheckQuestionItemModel item = getData().get(parentPosition);
        if (item == null || !hasChildren(item)) {
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        for (int i = 0; i < children.size(); i++) {
            // 选中目标子选项，其他子选项取消选中
            if (i == selectedIndex) {
                // The parent row is redrawn after the loop, as well as once per unchecked sibling.
                children.get(i).setCheck(true);
            } else {
                uncheckItem(children.get(i), parentPosition);
            }
        }
        notifyItemChanged(parentPosition);
    }

    private int countChecked(List<CheckQuestionItemModel> items) {
        // A null or empty list counts as zero checked.
        if (!CollectionUtils.isEmpty(items)) {
            int count = 0;
            for (CheckQuestionItemModel item : items) {
                if (item.isCheck()) {
                    count++;
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * 递归清除所有子选项的选中状态与问题值，确保所有后代节点都处于未选中状态。
     *
     * @param item 需要清除子选项状态的父级选项对象。
     */
    private void clearChildren(CheckQuestionItemModel item) {
        // Recursion stops at options whose childrenFlag is not 1 or whose list is empty.
        if (hasChildren(item)) {
            List<CheckQuestionItemModel> children = item.getChildrenList();
            for (CheckQuestionItemModel child : children) {
                // 设置子项为未选中状态并重置问题值
                child.setCheck(false);
                // Emptying the value also blanks text inputs among the descendants on their next
                // bind.
                child.setQuestionValue("");
                // 递归处理子项的子级
                clearChildren(child);
            }
        }
    }

    /**
     * Because && binds tighter than ||, a style-0 tag group lists sub-options of checked options
     * whether or not it is checked itself, while other styles list them only when this option is
     * checked. No children hides the list in every case.
     */
    private void bindChildren(CheckQuestionItemModel item, RecyclerView rv, int parentPosition) {
        //样式不为0且未选中时直接隐藏
        if (item.getQuestionStyle() != 0 && !item.isCheck()
            || !hasChildren(item)) {//或者如果没有子集都直接隐藏
            rv.setVisibility(View.GONE);
            return;
        }
        List<CheckQuestionItemModel> children = item.getChildrenList();
        List<CheckQuestionItemModel> expandChildren = new ArrayList<>();
        // Collects, in order, the sub-options of each checked option. For example, options with
        // subs a1, a2 (checked) and b1 (unchecked) yield a1, a2.
        for (CheckQuestionItemModel child : children) {
            //处理选中的数据
            if (child != null && hasChildren(child)) {
                if (child.isCheck()) {
                    //设置选中的数据
                    for (CheckQuestionItemModel o : child.getChildrenList()) {
                        // The owning option's type and style are stamped on each sub-option;
                        // handleCheck reads selfType and onSubItemCheck reads selfStyle.
                        o.setSelfType(child.getQuestionType());
                        o.setSelfStyle(child.getQuestionStyle());
                    }
                    for (CheckQuestionItemModel o : child.getChildrenList()) {
                        o.setSelfStyle(child.getQuestionStyle());
                    }
                    expandChildren.addAll(child.getChildrenList());
                }
            }
        }
        //如果选中的数据为空，就隐藏布局
        if (CollectionUtils.isEmpty(expandChildren)) {
            rv.setVisibility(View.GONE);
            return;
        }
        rv.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The callback captures the merged list, so optionPosition indexes it rather than a single
        // option's children.
        CancelBusoppExpandChildAdapter adapter = new CancelBusoppExpandChildAdapter(expandChildren);
        // 展开子项的点击回调
        adapter.setOnCheckItemListener(optionPosition -> onSubItemCheck(expandChildren, parentPosition, optionPosition));
        rv.setAdapter(adapter);
        rv.setVisibility(View.VISIBLE);

    }

    // 展开子项被点击时，仅处理样式为3的项
    private void onSubItemCheck(List<CheckQuestionItemModel> list, int parentPosition, int optionPosition) {
        // Only sub-options stamped with style 3 react to clicks; others are ignored.
        CheckQuestionItemModel childrenList = list.get(optionPosition);
        switch (childrenList.getSelfStyle()) {
            case 3:
                handleCheck(optionPosition, list, parentPosition);
                break;
            default:
                break;
        }
    }


    /**
     * 处理选项的选中行为，支持单选和多选模式。
     *
     * @param selectedPosition 当前被选中的项目的索引位置。
     * @param list 所有可选项目的列表。
     * @param parentPosition 父级项目的索引位置，用于更新UI。
     */
    private void handleCheck(int selectedPosition, List<CheckQuestionItemModel> list, int parentPosition) {
        CheckQuestionItemModel item = list.get(selectedPosition);
        // 如果当前项已处于选中状态，则取消选中该项
        if (item.isCheck()) {
            uncheckItem(item, parentPosition);
            return;
        }
        // selfType 1 is single choice and 2 is multiple choice; any other value leaves an
        // unchecked entry unchanged.
        int selfType = item.getSelfType();
        // 处理单选模式
        if (selfType == 1) {
            // Single choice covers only the chosen entry's own group within the merged list.
            checkSingleChoice(list, selectedPosition, parentPosition);
        } else if (selfType == 2) { // 处理多选模式
            // The owning option supplies both the limit and the list that is counted; without an
            // owner, the entry's own limit and the whole merged list are used.
            CheckQuestionItemModel group = findGroup(item, parentPosition);
            int multiChoiceMax = group != null ? group.getMultiChoiceMax() : item.getMultiChoiceMax();
            // 检查当前已选中项数是否达到最大限制
            if (countChecked(group != null ? group.getChildrenList() : list) == multiChoiceMax && multiChoiceMax != 0) {
                ToastHelper.showToast("至多选择" + multiChoiceMax + "个");
                return;
            }
            // 选中当前项，并更新UI
            item.setCheck(true);
            notifyItemChanged(parentPosition);
        }
    }


    /**
     * 取消选项的选中状态，并递归清除所有子选项的选中状态。
     *
     * @param item 需要取消选中的选项对象。
     * @param questionStyle 需要刷新的父级项在列表中的位置。
     */
    private void uncheckItem(CheckQuestionItemModel item, int questionStyle) {
        item.setCheck(false); // 设置当前项为未选中状态
        clearChildren(item); // 清除该选项所有子级选项的选中状态
        notifyItemChanged(questionStyle); // 通知适配器更新UI
    }

    /**
     * 设置单选模式下的选中项
     */
    private void checkSingleChoice(List<CheckQuestionItemModel> items, int selectedIndex, int parentPosition) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        // Siblings are unchecked only when they belong to the same owning option, so choices in
        // other groups of the merged list stay. When no owner is found, every other entry is
        // unchecked.
        CheckQuestionItemModel group = findGroup(items.get(selectedIndex), parentPosition);
        // 遍历所有项，选中目标项，同组其他项取消选中
        for (int i = 0; i < items.size(); i++) {
            //设置当前项选中
            if (i == selectedIndex) {
                items.get(i).setCheck(true);
            } else if (group == null || findGroup(items.get(i), parentPosition) == group) {
                // Each call also clears the sibling's descendants and posts a row refresh.
                uncheckItem(items.get(i), parentPosition);
            }
        }
        notifyItemChanged(parentPosition);
    }

    /**
     * 设置选项点击监听器的接口
     * 该接口用于处理选项的选中事件，便于在选项被选中时执行相应的逻辑。
     */
    public interface OnCheckItemListener {
        /**
         * Receives the adapter position of the clicked check row.
         */
        void onCheck(int position); // 当某个项被选中时回调，参数为被选中项的位置
    }

    /**
     * 设置选项的点击监听器
     * <p>
     * 该方法允许外部设置一个监听器，用于当选项被选中时进行处理
     *
     * @param listener 实现了 OnCheckItemListener 接口的监听器，当选项被选中时会被回调
     */
    public void setOnCheckItemListener(OnCheckItemListener listener) {
        this.onCheckItemListener = listener;
    }

    private boolean hasChildren(CheckQuestionItemModel item) {
        // An option counts as having children only with childrenFlag exactly 1 and a non-empty
        // list.
        return item.getChildrenFlag() == 1
            && !CollectionUtils.isEmpty(item.getChildrenList());
    }

    private CheckQuestionItemModel findGroup(CheckQuestionItemModel option, int parentPosition) {
        // Returns null when the row at parentPosition is null or has no children.
        CheckQuestionItemModel parent = getData().get(parentPosition);
        if (parent == null || !hasChildren(parent)) {
            return null;
        }
        for (CheckQuestionItemModel group : parent.getChildrenList()) {
            if (group != null && hasChildren(group)) {
                for (CheckQuestionItemModel o : group.getChildrenList()) {
                    // Matches by reference identity, so an equal but distinct model is not treated
                    // as a member.
                    if (o == option) {
                        return group;
                    }
                }
            }
        }
        return null;
    }
}
