/*
 * Binds a tree of question models into rows of four kinds: choice rows, tag groups, free-text
 * inputs and single child inputs. Choice and tag-group rows show their options either as a flow of
 * tags (style 1) or as a list built by bindOptions. An option tap comes back to handleChildCheck,
 * which changes the check flags in the models and rebinds the parent row with notifyItemChanged.
 * Children of checked options are flattened into a nested instance of this adapter, and taps in
 * that instance come back to handleCheck with the outer row's position. The models are the shared
 * state: check flags, text and tip flags are written straight into them, and unchecking an item
 * clears all of its descendants.
 */
package com.gallera.housekeeperhire.adapter.cancelbusopp;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.gallera.housekeeperhire.utils.CollectionUtils;
import com.gallera.housekeeperhire.utils.text.SimpleTextWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.commonlib.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public class CancelBusoppExpandChildAdapter extends BaseMultiItemQuickAdapter<CheckQuestionItemModel, BaseViewHolder> {

    /**
     * Receives the adapter position of a tag-group row when that row is tapped; an enclosing
     * adapter uses it to learn of taps in a nested instance of this adapter.
     */
    private OnCheckItemListener onCheckListener;

    /**
     * Each model's item type picks one of the four layouts registered here; the check and text
     * handlers below write into the same model objects passed in this list.
     */
    public CancelBusoppExpandChildAdapter(List<CheckQuestionItemModel> dataList) {
        super(dataList);
        //标签组
        addItemType(3, R.layout.item_cancel_busopp_tag_group);
        //输入框
        addItemType(5, R.layout.item_cancel_busopp_input);
        //子项输入框
        addItemType(6, R.layout.item_cancel_busopp_single_input);
        //选项
        addItemType(0, R.layout.item_cancel_busopp_choice);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CheckQuestionItemModel model) {
        bindItemByType(viewHolder, model);
    }

    protected void bindItemByType(BaseViewHolder holder, CheckQuestionItemModel model) {
        // The view type equals the model's item type; a type without a case here leaves the row
        // unbound.
        switch (holder.getItemViewType()) {
            case 0:
                bindMultiSelect(holder, model);
                break;
            case 3:
                bindTagGroup(holder, model);
                break;
            case 5:
                bindInputItem(holder, model);
                break;
            case 6:
                bindSingleInput(holder, model);
                break;
        }
    }

    private void bindInputItem(BaseViewHolder viewHolder, CheckQuestionItemModel itemModel) {
        // The star shows only when the required flag is exactly 1.
        viewHolder.setVisible(R.id.tv_input_required_star, itemModel.getRequiredFlag() == 1);

        final EditText etInput = viewHolder.getView(R.id.et_input);
        final TextView tvTips = viewHolder.getView(R.id.tv_tips);

        //设置输入框内容
        if (!TextUtils.isEmpty(itemModel.getQuestionValue())) {
            viewHolder.setText(R.id.et_input, itemModel.getQuestionValue());
            // The cursor goes to the end of the restored text; a stored value of 12 characters
            // puts it at 12 and shows 12/200.
            etInput.setSelection(itemModel.getQuestionValue().length());
            tvTips.setText(itemModel.getQuestionValue().length() + "/200");
        } else {
            tvTips.setText("0/200");
            viewHolder.setText(R.id.et_input, "");
        }

        //防止复用，先把上一个绑定的监听remove，然后再监听
        if (etInput.getTag() instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        }
        // The validation tip follows the model's showTip flag, so a tip that has been hidden stays
        // hidden after the row is rebound.
        viewHolder.setGone(R.id.tv_check_tips, !itemModel.isShowTip());
        if (!HousekeeperUtils.isEmpty(itemModel.getPlaceHolder())){
            etInput.setHint(itemModel.getPlaceHolder());
        }
        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only text typed into a focused field is recorded; text set while binding an
                // unfocused field also fires this callback but changes no model.
                if (etInput.hasFocus()) {
                    String param1 = etInput.getText().toString();
                    if (HousekeeperUtils.isEmpty(param1)){
                        tvTips.setText("0/200");
                    }else {
                        tvTips.setText(param1.length() + "/200");
                    }
                    isValueChanged(param1, itemModel.getQuestionValue());
                    itemModel.setQuestionValue(param1);
                    // Any non-empty text hides the tip and clears its flag; clearing the text
                    // again does not bring the tip back.
                    if (!HousekeeperUtils.isEmpty(param1)){
                        viewHolder.setGone(R.id.tv_check_tips,true);
                        itemModel.setShowTip(false);
                    }

                }
            }
        };
        // The watcher is kept in the tag so the next bind of this recycled view can detach it
        // before it attaches its own.
        etInput.setTag(textWatcher);
        etInput.addTextChangedListener(textWatcher);

        // After binding, the watcher stays attached until the field loses focus, and it is
        // attached again each time the field gains focus.
        etInput.setOnFocusChangeListener((view, b) -> toggleWatcher(etInput, textWatcher, view, b));
    }

    private static void toggleWatcher(EditText view, SimpleTextWatcher watcher, View focusedView, boolean hasFocus) {
        // Removing before adding keeps the same watcher from being attached twice, which would run
        // each callback twice.
        if (hasFocus) {
            view.removeTextChangedListener(watcher);
            view.addTextChangedListener(watcher);
        } else {
            view.removeTextChangedListener(watcher);
        }
    }

    private void bindMultiSelect(BaseViewHolder viewHolder, CheckQuestionItemModel itemModel) {
        viewHolder.setText(R.id.tv_title, itemModel.getQuestionName());
        viewHolder.setVisible(R.id.tv_required_star, itemModel.getRequiredFlag() == 1);
        RecyclerView rlvOptions = viewHolder.getView(R.id.rlv_options);
        FlowTagSelectLayout tagOptions = viewHolder.getView(R.id.tag_options);
        // Having children means a children flag of 1 and a non-empty list; without them both
        // option views are hidden, but the children area below is still bound.
        if (!hasChildren(itemModel)) {
            rlvOptions.setVisibility(View.GONE);
            tagOptions.setVisibility(View.GONE);
        } else {
            // Style 1 shows the options as a flow of tags; any other style uses a list built by
            // bindOptions, whose taps are acted on only for styles 2 and 3.
            if (itemModel.getQuestionStyle() == 1) {
                // A new option adapter is made on every bind; its taps report an option index that
                // is resolved against this row's adapter position at the moment of the tap.
                final com.gallera.housekeeperhire.adapter.cancelbusopp.CancelBusoppOptionAdapter optionAdapter = new CancelBusoppOptionAdapter(getContext(), itemModel.getChildrenList());
                tagOptions.setVisibility(View.VISIBLE);
                rlvOptions.setVisibility(View.GONE);
                optionAdapter.setOnCheckItemListener(position -> onItemCheck(viewHolder, position));
                tagOptions.setAdapter(optionAdapter);
                optionAdapter.notifyDataSetChanged();
            } else {
                rlvOptions.setVisibility(View.VISIBLE);
                tagOptions.setVisibility(View.GONE);
                bindOptions(rlvOptions, itemModel, viewHolder.getAdapterPosition());
            }
        }
        RecyclerView rclvChildren = viewHolder.getView(R.id.rclv_children);
        bindChildren(itemModel, rclvChildren, viewHolder.getAdapterPosition());
    }

    private void onItemCheck(final BaseViewHolder holder, int position) {
        handleChildCheck(position, holder.getAdapterPosition());
    }

    private void bindSingleInput(BaseViewHolder viewHolder, CheckQuestionItemModel itemModel) {
        // Row kind 6 edits the first child of the model, while the star and title come from the
        // row's own model; with no children or a null first child, the recycled views are left as
        // they were.
        List<CheckQuestionItemModel> childs = itemModel.getChildrenList();
        if (CollectionUtils.isEmpty(childs)) {
            return;
        }
        final CheckQuestionItemModel child = childs.get(0);
        if (child == null) {
            return;
        }

        viewHolder.setVisible(R.id.tv_single_input_required_star, itemModel.getRequiredFlag() == 1);

        final EditText etInput = viewHolder.getView(R.id.et_single_input);

        //设置输入框内容
        if (!TextUtils.isEmpty(child.getQuestionValue())) {
            viewHolder.setText(R.id.et_single_input, child.getQuestionValue());
            etInput.setSelection(child.getQuestionValue().length());
        } else {
            viewHolder.setText(R.id.et_single_input, "");
        }
        viewHolder.setText(R.id.tv_child_title, itemModel.getQuestionName());

        //防止复用，先把上一个绑定的监听remove，然后再监听
        if (etInput.getTag() instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) etInput.getTag());
        }

        viewHolder.setGone(R.id.tv_check_tips, !child.isShowTip());

        if (!HousekeeperUtils.isEmpty(child.getPlaceHolder())){
            etInput.setHint(child.getPlaceHolder());
        }

        SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // As in bindInputItem, text set while binding an unfocused field is ignored; this
                // row has no character counter.
                if (etInput.hasFocus()) {
                    String param = etInput.getText().toString();
                    isValueChanged(param, child.getQuestionValue());
                    child.setQuestionValue(param);
                    if (!HousekeeperUtils.isEmpty(param)){
                        viewHolder.setGone(R.id.tv_check_tips,true);
                        child.setShowTip(false);
                    }
                }
            }
        };
        etInput.setTag(textWatcher);
        etInput.addTextChangedListener(textWatcher);

        etInput.setOnFocusChangeListener((view, b) -> toggleWatcherOnFocus(etInput, textWatcher, view, b));
    }

    private static void toggleWatcherOnFocus(EditText view, SimpleTextWatcher watcher, View focusedView, boolean hasFocus) {
        if (hasFocus) {
            view.removeTextChangedListener(watcher);
            view.addTextChangedListener(watcher);
        } else {
            view.removeTextChangedListener(watcher);
        }
    }

    /**
     * Returns true when a non-empty value is cleared or when non-empty text differs from it: ("",
     * "abc") and ("ab", "abc") give true, while ("abc", "abc") and ("", "") give false.
     */
    private boolean isValueChanged(String param, String questionValue) {
        if (HousekeeperUtils.isEmpty(param) && !HousekeeperUtils.isEmpty(questionValue)) {
            return true;
        }
        return !HousekeeperUtils.isEmpty(param) && !param.equals(questionValue);
    }

    private void bindTagGroup(final BaseViewHolder holder, final CheckQuestionItemModel itemModel) {
        final FlowTagSelectLayout flOptions = holder.getView(R.id.tag_options);
        holder.setText(R.id.tv_tag_group_title, itemModel.getQuestionName());
        // A tap anywhere on the row only reports the row's position to the listener; the owner of
        // this adapter decides what the tap means.
        View.OnClickListener onClickListener = v -> onItemClick(holder, v);
        holder.getView(R.id.container_root).setOnClickListener(onClickListener);
        final RecyclerView rlvOptions = holder.getView(R.id.rlv_city);
        // Options appear only when the group is checked and has children, so a collapsed group
        // shows just its title.
        if (!hasChildren(itemModel) || !itemModel.isCheck()) {
            flOptions.setVisibility(View.GONE);
            rlvOptions.setVisibility(View.GONE);
        } else {
            if (itemModel.getQuestionStyle() == 1) {
                final com.gallera.housekeeperhire.adapter.cancelbusopp.CancelBusoppOptionAdapter optionAdapter = new CancelBusoppOptionAdapter(getContext(), itemModel.getChildrenList());
                flOptions.setVisibility(View.VISIBLE);
                rlvOptions.setVisibility(View.GONE);
                // Tag taps inside an expanded group toggle that group's own children through
                // handleChildCheck.
                optionAdapter.setOnCheckItemListener(position -> onNestedCheck(holder, position));
                flOptions.setAdapter(optionAdapter);
                optionAdapter.notifyDataSetChanged();
            } else {
                flOptions.setVisibility(View.GONE);
                rlvOptions.setVisibility(View.VISIBLE);
                bindOptions(rlvOptions, itemModel, holder.getAdapterPosition());
            }
        }

        RecyclerView rclvChildren = holder.getView(R.id.rclv_tag_children);
        bindChildren(itemModel, rclvChildren, holder.getAdapterPosition());
    }

    private void onItemClick(final BaseViewHolder holder, View view) {
        // The click is passed to the two analytics hooks, one before and one after the listener
        // call.
        VdsAgent.lambdaOnClick(view);
        if (onCheckListener != null) {
            onCheckListener.onCheck(holder.getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onNestedCheck(BaseViewHolder viewHolder, int position) {
        handleChildCheck(position, viewHolder.getAdapterPosition());
    }

    private void bindChildren(CheckQuestionItemModel itemModel, RecyclerView rclvTagChildren, final int checkPosition) {
        // A nested level is built only for rows whose self style is 0 or that are checked.
        if (itemModel.getSelfStyle() == 0 || itemModel.isCheck()) {
            if (hasChildren(itemModel)) {
                List<CheckQuestionItemModel> data = itemModel.getChildrenList();
                List<CheckQuestionItemModel> subChildren = new ArrayList<>();
                // The children of every checked option that itself has children go into one flat
                // list. Each child gets its parent's type and style as its self type and self
                // style, which onSubItemCheck and handleCheck read. For example, two checked
                // options with two and three children give a nested list of five rows.
                for (CheckQuestionItemModel subLevel : data) {
                    if (subLevel != null && hasChildren(subLevel) && subLevel.isCheck()) {
                        for (CheckQuestionItemModel subTagItem : subLevel.getChildrenList()) {
                            subTagItem.setSelfType(subLevel.getQuestionType());
                            subTagItem.setSelfStyle(subLevel.getQuestionStyle());
                        }
                        subChildren.addAll(subLevel.getChildrenList());
                    }
                }
                if (!CollectionUtils.isEmpty(subChildren)) {
                    // Vertical scrolling is turned off so the nested list does not scroll on its
                    // own inside the outer list.
                    rclvTagChildren.setLayoutManager(new LinearLayoutManager(getContext()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    CancelBusoppExpandChildAdapter subChildAdapter = new CancelBusoppExpandChildAdapter(subChildren);
                    // Nested taps are handled by this adapter against the flattened list, using
                    // the outer row position captured at bind time.
                    subChildAdapter.setOnCheckItemListener(position -> onSubItemCheck(subChildren, checkPosition, position));
                    rclvTagChildren.setAdapter(subChildAdapter);
                    rclvTagChildren.setVisibility(View.VISIBLE);
                } else {
                    rclvTagChildren.setVisibility(View.GONE);
                }
            } else {
                rclvTagChildren.setVisibility(View.GONE);
            }
        } else {
            rclvTagChildren.setVisibility(View.GONE);
        }
    }

    private void onSubItemCheck(List<CheckQuestionItemModel> subChildren, int parentPosition, int position) {
        CheckQuestionItemModel checkQuestionItemModel = subChildren.get(position);
        // A nested tap is acted on only when the entry's parent had style 3; all other taps are
        // ignored.
        if (checkQuestionItemModel.getSelfStyle() == 3) {
            handleCheck(position, subChildren, parentPosition);
        }
    }

    private void handleCheck(int position, List<CheckQuestionItemModel> models, int firstPosition) {
        // Tapping a checked entry unchecks it and clears its descendants; for an unchecked entry,
        // the entry's group decides which choice rule applies.
        CheckQuestionItemModel selectModel = models.get(position);
        if (selectModel.isCheck()) {
            uncheckItem(selectModel, firstPosition);
        } else {
            // The sibling set is the children of the outer row's option that contains the entry;
            // if no option contains it, the whole flattened list is used and the limit comes from
            // the entry itself.
            CheckQuestionItemModel group = findGroup(selectModel, firstPosition);
            List<CheckQuestionItemModel> groupModels = group != null ? group.getChildrenList() : models;
            if (selectModel.getSelfType() == 1) {
                // Self type 1 means single choice among the siblings and 2 means multiple choice
                // up to the limit; any other type leaves an unchecked entry unchecked.
                checkSingleChoice(groupModels, groupModels.indexOf(selectModel), firstPosition);
            } else if (selectModel.getSelfType() == 2) {
                int maxCheck = group != null ? group.getMultiChoiceMax() : selectModel.getMultiChoiceMax();
                // A maxCheck of 0 means there is no limit. With maxCheck 3 and three options of
                // the group already checked, a fourth tap only shows the toast.
                if (countChecked(groupModels) == maxCheck && maxCheck != 0) {
                    ToastHelper.showToast("至多选择" + maxCheck + "个");
                } else {
                    selectModel.setCheck(true);
                    // Rebinding the outer row rebuilds the nested list from the updated models.
                    notifyItemChanged(firstPosition);
                }
            }
        }
    }

    /**
     * Selecting one option unchecks every sibling and clears each sibling's descendants. Each of
     * those changes notifies groupPosition, and the row is notified once more after the loop.
     */
    private void checkSingleChoice(List<CheckQuestionItemModel> models, int position, int groupPosition) {
        if (CollectionUtils.isEmpty(models)) {
            return;
        }
        for (int i = 0; i < models.size(); i++) {
            if (i == position) {
                models.get(i).setCheck(true);
            } else {
                uncheckItem(models.get(i), groupPosition);
            }
        }
        notifyItemChanged(groupPosition);
    }

    private void bindOptions(RecyclerView optionsList, CheckQuestionItemModel data, final int position) {
        // Style 2 lays the options out in two columns and every other style in one; neither list
        // scrolls on its own.
        if (data.getQuestionStyle() == 2) {
            optionsList.setLayoutManager(new GridLayoutManager(getContext(), 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
        } else {
            optionsList.setLayoutManager(new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });

        }
        // Each option takes the row's style as its self style before the option adapter binds it.
        for (CheckQuestionItemModel subLevel : data.getChildrenList()) {
            subLevel.setSelfStyle(data.getQuestionStyle());
        }
        final CancelBuoppsSonAdapter adapter = new CancelBuoppsSonAdapter(data.getChildrenList());
        adapter.setOnCheckItemListener(position1 -> onOptionCheck(data, position, position1));
        optionsList.setAdapter(adapter);
    }

    private void onOptionCheck(CheckQuestionItemModel data, int position, int position1) {
        int dataType = data.getQuestionStyle();
        // Only styles 2 and 3 turn an option tap into a change of selection.
        switch (dataType) {
            case 2:
            case 3:
                handleChildCheck(position1, position);
                break;
        }
    }

    /**
     * Toggles the option at checkedPosition of the item at parentPosition,
     * honouring single or multiple choice and the choice limit.
     */
    private void handleChildCheck(int checkedPosition, int parentPosition) {
        CheckQuestionItemModel parentModel = getData().get(parentPosition);
        if (parentModel == null || !hasChildren(parentModel)) {
            return;
        }

        List<CheckQuestionItemModel> options = parentModel.getChildrenList();
        CheckQuestionItemModel selectModel = options.get(checkedPosition);
        if (selectModel.isCheck()) {
            uncheckItem(selectModel, parentPosition);
        } else {
            // Question type 1 is single choice and 2 is multiple choice; for any other type an
            // unchecked option stays unchecked. With a limit of 2 and two options checked, a third
            // tap shows the toast, while tapping a checked option still unchecks it.
            if (parentModel.getQuestionType() == 1) {
                selectSingleChoice(checkedPosition, parentPosition);
            } else if (parentModel.getQuestionType() == 2) {
                int maxCheck = parentModel.getMultiChoiceMax();
                if (countChecked(options) == maxCheck && maxCheck != 0) {
                    ToastHelper.showToast("至多选择" + maxCheck + "个");
                } else {
                    selectModel.setCheck(true);
                    notifyItemChanged(parentPosition);
                }
            }
        }
    }

    /**
     * An empty list counts as zero.
     */
    private int countChecked(List<CheckQuestionItemModel> options) {
        int count = 0;
        if (!CollectionUtils.isEmpty(options)) {
            for (CheckQuestionItemModel option : options) {
                if (option.isCheck()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Checks the option at indexSelect and unchecks every other option of the row, clearing their
     * descendants. With three options, selecting index 1 notifies the row three times: twice from
     * the unchecks and once at the end.
     */
    private void selectSingleChoice(int indexSelect, int indexParent) {
        CheckQuestionItemModel dataParent = getData().get(indexParent);
        if (dataParent == null || !hasChildren(dataParent)) {
            return;
        }

        List<CheckQuestionItemModel> options = dataParent.getChildrenList();
        for (int i = 0; i < options.size(); i++) {
            if (i == indexSelect) {
                options.get(i).setCheck(true);
            } else {
                uncheckItem(options.get(i), indexParent);
            }
        }
        notifyItemChanged(indexParent);
    }

    /**
     * Unchecks the item, resets the check flag and text of all its descendants, then rebinds the
     * row at groupPosition.
     */
    private void uncheckItem(CheckQuestionItemModel item, int groupPosition) {
        item.setCheck(false);
        clearChildren(item);
        notifyItemChanged(groupPosition);
    }


    private void clearChildren(CheckQuestionItemModel item) {
        // Recursion stops at items whose children flag is not 1 or whose list is empty; the item
        // passed in keeps its own text.
        if (hasChildren(item)) {
            for (CheckQuestionItemModel child : item.getChildrenList()) {
                child.setCheck(false);
                child.setQuestionValue("");
                clearChildren(child);
            }
        }
    }

    public void setOnCheckItemListener(OnCheckItemListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckItemListener {
        void onCheck(int position);
    }

    private CheckQuestionItemModel findGroup(CheckQuestionItemModel entry, int parentPosition) {
        // Returns the first option of the outer row whose children contain the entry, compared by
        // equals, or null when no option does.
        for (CheckQuestionItemModel child : getData().get(parentPosition).getChildrenList()) {
            if (child != null && hasChildren(child) && child.getChildrenList().contains(entry)) {
                return child;
            }
        }
        return null;
    }

    private boolean hasChildren(CheckQuestionItemModel questionItemModel) {
        // Children count only when the flag is 1 and the list is non-empty; either condition alone
        // is not enough.
        return questionItemModel.getChildrenFlag() == 1 && !CollectionUtils.isEmpty(questionItemModel.getChildrenList());
    }
}
