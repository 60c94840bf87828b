/*
 * Binds one quality-check item per row. Each row gets two title texts, a standard dialog, a
 * 4-column grid of supervise-proof photos, revise remark text and photos, a list of labels, a
 * length-capped reason field and a pass/fail radio group. onBindViewHolder wires the click
 * handlers and then calls bindItemViews. bindItemViews first sets visibility from itemFlag and
 * binds the radio last: re-checking the saved result fires the radio listener, which sets the
 * row's final visibility. isEdit, finalNum and unqualifiedInputMaxLength are read only at bind
 * time, and edits to the reason, result and labels are written straight back into the item beans.
 */
package com.garbevia.finalcheck;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.garbevia.R;
import com.garbevia.bean.FinalCheckQualityDetailBean;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.view.QualityRuleDialog;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.garbevia.view.recyclerview.ItemViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one quality-check item per row. itemFlag 3 always shows the reason text and photo block
 * and hides the pass/fail radio. Other flags show the radio, and the block appears only once "N"
 * is chosen. A null itemFlag counts as neither 2 nor 3.
 */
public class FinalCheckQualityDetailAdapter extends BaseAdapter<FinalCheckQualityDetailBean.ItemsBean> {

    /**
     * Read only while binding, so rows that are already bound keep the old mode until they are
     * bound again. It decides whether the reason, radio, labels and photos can be edited.
     */
    private boolean isEdit;

    /**
     * Created on the first standard click and reused for every row after that, so each show must
     * overwrite both the text and the picture list first.
     */
    private QualityRuleDialog standardDialog;

    /**
     * Photo add and delete are offered only while editing and while this is 0 or 1.
     */
    private int finalNum;

    private QuestionClickListener questionClickListener;
    private UnqualifiedReasonPhotoAddListener unqualifiedReasonPhotoAddListener;
    private DeletePhotoListener deletePhotoListener;

    /**
     * A single buffer shared by every row. It is cleared before each use and read at once, so no
     * row keeps its contents.
     */
    private StringBuffer reasonLengthBuffer = new StringBuffer();
    /**
     * Used as both the input length filter and the "/max" label. It defaults to 100 unless changed
     * before binding.
     */
    private int unqualifiedInputMaxLength = 100;

    public FinalCheckQualityDetailAdapter(Context context, List<FinalCheckQualityDetailBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_configure_final_check_quality_question;
    }

    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setFinalNum(int finalNum) {
        this.finalNum = finalNum;
    }

    public void setUnqualifiedInputMaxLength(int unqualifiedInputMaxLength) {
        this.unqualifiedInputMaxLength = unqualifiedInputMaxLength;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // A null entry returns before anything is bound, so that row's views keep whatever they
        // showed before.
        FinalCheckQualityDetailBean.ItemsBean itemsBean = data.get(position);
        if (itemsBean == null) return;
        holder.setText(R.id.tv_bottom_program, itemsBean.getTwoName());//模块名
        holder.setText(R.id.tv_question_name, itemsBean.getItemName());//质检点
        // Listeners are set on each bind because the captured itemsBean and position change when a
        // view is recycled.
        bindClickListeners(itemsBean, holder, position);//点击事件
        bindItemViews(itemsBean, holder, position);//布局绑定
    }

    //点击事件
    private void bindClickListeners(final FinalCheckQualityDetailBean.ItemsBean itemsBean, final ItemViewHolder holder, final int position) {
        //查看标准(图标)
        holder.setOnClickListener(R.id.ll_seem_standard, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Both the icon and the text open the same shared dialog with this item's standard
                // text and picture URLs.
                showStandardDialog(itemsBean.getStandard(), itemsBean.getStandardUrlList());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //查看标准(文字)
        holder.setOnClickListener(R.id.tv_standard, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                showStandardDialog(itemsBean.getStandard(), itemsBean.getStandardUrlList());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }


    //检查项各布局控件隐藏显示
    private void bindItemViews(FinalCheckQualityDetailBean.ItemsBean itemsBean, ItemViewHolder holder, int position) {
        // True only when itemFlag is exactly 3. For any other flag, or a null flag, the reason
        // block starts hidden and is shown again only by the radio listener when "N" is picked.
        bindVisibility(itemsBean.getItemFlag() != null && 3 == itemsBean.getItemFlag().intValue(), holder, position);//处理文本、图片、comment控件显示隐藏
        bindSuperviseProofs(itemsBean, holder, position);//监理验证
        bindReviseRemark(itemsBean, holder, position);//整改备注
        bindReason(itemsBean, holder, position);//不合格原因
        // Hides the title and label list before the radio is bound. Only a "N" result on an
        // itemFlag 2 item turns them back on.
        setUnqualifiedVisible(false, holder, position);//不合格原因Title
        bindUnqualifiedReasons(itemsBean, holder, position);//不合格原因
        // Must run last: checking the saved button fires the listener, which overrides the
        // visibility set by the calls above.
        bindResultRadio(itemsBean, holder, position);//合格（是/否）
    }

    /**
     * 处理文本、图片、comment控件显示隐藏
     *
     * @param isVisible true 显示,false 隐藏
     * @param holder
     * @param position
     */
    private void bindVisibility(boolean isVisible, ItemViewHolder holder, int position) {
        holder.setVisible(R.id.rv_supervise_proof, isVisible);//监理验证
        holder.setVisible(R.id.tv_input_hint, isVisible);
        holder.setVisible(R.id.tv_input_num, isVisible);
        // Editing shows the label, word counts and EditText, while read-only shows only the plain
        // comment text. Both sides depend on isVisible as well.
        holder.setVisible(R.id.tv_add_comment_label, isVisible && isEdit);//编辑不合格原因
        holder.setVisible(R.id.tv_input_all_word, isVisible && isEdit);//不合格原因总字数
        holder.setVisible(R.id.tv_input_current_word, isVisible && isEdit);//不合格原因当前输入字数
        holder.setVisible(R.id.tv_show_comment, isVisible && !isEdit);//不合格原因文本
        holder.setVisible(R.id.et_input, isVisible && isEdit);//不合格原因
        // When hidden there is nothing to anchor, so the hint's constraint is left as it is.
        if (!isVisible) {
            return;
        }

        View view = holder.getView(R.id.tv_input_hint);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // The hint is pinned below whichever of the label or comment text is showing in the
        // current mode.
        layoutParams.topToBottom = isEdit ? R.id.tv_add_comment_label : R.id.tv_show_comment;
        view.setLayoutParams(layoutParams);
    }

    /**
     * 监理验证
     */
    private void bindSuperviseProofs(final FinalCheckQualityDetailBean.ItemsBean itemsBean, final ItemViewHolder holder, final int position) {
        RecyclerView rvSuperviseProof = (RecyclerView) holder.getView(R.id.rv_supervise_proof);
        final FinalCheckQualityDetailPhotoAdapter supervisePhotoAdapter = new FinalCheckQualityDetailPhotoAdapter(context);
        // Example: isEdit true with finalNum 1 allows add and delete, while finalNum 2 makes the
        // grid view-only.
        supervisePhotoAdapter.setAddVisible(isEdit && finalNum <= 1);
        supervisePhotoAdapter.setDeleteable(isEdit && finalNum <= 1);
        // With this flag the photo adapter does not drop the photo itself; removal is left to
        // deletePhotoListener, which gets the adapter and both positions.
        supervisePhotoAdapter.setDeleteInternet(true);

        List<FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean> superviseProofs = itemsBean.getSuperviseProofList();
        // A null list is replaced by an empty one that is stored back on the bean, so the bean
        // holds a non-null list from the first bind onward.
        if (superviseProofs == null) {
            superviseProofs = new ArrayList<>();
            itemsBean.setSuperviseProofList(superviseProofs);
        }
        supervisePhotoAdapter.setData(superviseProofs);

        //添加
        if (unqualifiedReasonPhotoAddListener != null) {
            supervisePhotoAdapter.setOnAddClickListener(new FinalCheckQualityDetailPhotoAdapter.AddClickListener() {
                @Override
                public void onAddClick(int addPos) {
                    unqualifiedReasonPhotoAddListener.OnUnqualifiedReasonPhotoAddClick(supervisePhotoAdapter, position, addPos);
                }
            });
        }
        //删除
        supervisePhotoAdapter.setOnDeleteClickListener(new FinalCheckQualityDetailPhotoAdapter.DeleteClickListener() {
            @Override
            public void onDeleteClick(int delPos) {
                // delPos indexes the photo list. The add tile is always last, so delete clicks
                // only come from real photos.
                final FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean proofListBean = supervisePhotoAdapter.getData().get(delPos);
                if (proofListBean == null) return;
                if (deletePhotoListener != null) {
                    // A null resultId or fileId is sent as 0, so the host must treat 0 as "no id".
                    deletePhotoListener.onDeleteClick(supervisePhotoAdapter, delPos, position, itemsBean.getResultId() == null ? 0 : itemsBean.getResultId(), proofListBean.getFileId() == null ? 0 : proofListBean.getFileId());
                }
            }
        });
        //item点击事件
        supervisePhotoAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int posOfList) {
                // Sends every URL in the grid as a JSON array, and the gallery opens at index 0.
                openBigImage(superviseProofUrlsJson(supervisePhotoAdapter.getData()));
            }
        });
        rvSuperviseProof.setLayoutManager(new GridLayoutManager(context, 4));
        rvSuperviseProof.setAdapter(supervisePhotoAdapter);
    }

    /**
     * 整改备注
     */
    private void bindReviseRemark(FinalCheckQualityDetailBean.ItemsBean itemsBean, ItemViewHolder holder, int position) {
        holder.setText(R.id.tv_revise_remark, itemsBean.getReviseRemark());//整改备注内容
        RecyclerView rvRevisePhoto = (RecyclerView) holder.getView(R.id.rv_revise_photo);
        // The revise photo grid is view-only: no add tile and no delete button. Tapping opens the
        // same kind of gallery.
        final FinalCheckQualityRevisePhotoAdapter revisePhotoAdapter = new FinalCheckQualityRevisePhotoAdapter(context, itemsBean.getReviseProofList());
        revisePhotoAdapter.setAddVisible(false);
        revisePhotoAdapter.setDeleteable(false);
        revisePhotoAdapter.setOnItemClickListener(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int posOfList) {
                openBigImage(reviseProofUrlsJson(revisePhotoAdapter.getData()));
            }
        });
        rvRevisePhoto.setLayoutManager(new GridLayoutManager(context, 4));
        rvRevisePhoto.setAdapter(revisePhotoAdapter);
    }

    //整改备注及整改图片显示隐藏
    private void setReviseVisible(boolean isVisible, ItemViewHolder holder) {
        holder.setVisible(R.id.tv_revise_title, isVisible);
        holder.setVisible(R.id.tv_revise_remark, isVisible);
        holder.setVisible(R.id.rv_revise_photo, isVisible);
    }

    /**
     * Binds the free-text reason to the bean. The steps run in this order so that loading text
     * into a recycled EditText never writes into the wrong item.
     */
    private void bindReason(final FinalCheckQualityDetailBean.ItemsBean itemsBean, final ItemViewHolder holder, int position) {
        EditText etInput = (EditText) holder.getView(R.id.et_input);
        //移除复用时残留的监听，避免改写其他条目的原因
        Object oldWatcher = etInput.getTag(R.id.et_input);
        if (oldWatcher instanceof TextWatcher) {
            etInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Replaces any earlier filters. Text longer than the cap is refused while typing, but
        // setText below is not passed through the filter.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(unqualifiedInputMaxLength)});
        // Runs while no watcher is attached, since the old one was removed above and the new one
        // is added later, so loading the text does not write back to the bean.
        etInput.setText(itemsBean.getReason());
        holder.setText(R.id.tv_show_comment, itemsBean.getReason());
        etInput.setEnabled(isEdit);
        //输入最大字数
        holder.setText(R.id.tv_input_all_word, "/" + unqualifiedInputMaxLength);
        reasonLengthBuffer.setLength(0);
        // The count comes from the EditText after setText. Example: reason "abc" shows "3" next to
        // "/100".
        reasonLengthBuffer.append(etInput.length());
        //当前输入字数
        holder.setText(R.id.tv_input_current_word, reasonLengthBuffer.toString());


        TextWatcher reasonWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                reasonLengthBuffer.setLength(0);
                reasonLengthBuffer.append(s.length());
                holder.setText(R.id.tv_input_current_word, reasonLengthBuffer.toString());//当前输入字数显示
                itemsBean.setReason(s.toString());//存值
            }
        };
        etInput.addTextChangedListener(reasonWatcher);
        // Keeps the watcher on the view so that the next bind of this recycled view can find it
        // and remove it.
        etInput.setTag(R.id.et_input, reasonWatcher);
    }

    //问题Title
    private void setUnqualifiedVisible(boolean isVisible, ItemViewHolder holder, int position) {
        holder.setVisible(R.id.tv_question_title, isVisible);
        holder.setVisible(R.id.rv_unqualified_reason, isVisible);
    }

    //不合格原因
    private void bindUnqualifiedReasons(FinalCheckQualityDetailBean.ItemsBean itemsBean, ItemViewHolder holder, int position) {
        RecyclerView rvUnqualifiedReason = (RecyclerView) holder.getView(R.id.rv_unqualified_reason);
        // A new label adapter is made on every bind and edits the bean's label list in place; a
        // null list is passed on as it is.
        FinalCheckQualityDetailUnqualifiedReasonAdapter unqualifiedReasonAdapter = new FinalCheckQualityDetailUnqualifiedReasonAdapter(context, itemsBean.getItemLabelVOList());
        unqualifiedReasonAdapter.setIsEdit(isEdit);
        rvUnqualifiedReason.setLayoutManager(new LinearLayoutManager(context));
        rvUnqualifiedReason.setAdapter(unqualifiedReasonAdapter);
    }

    //合格结果
    private void bindResultRadio(FinalCheckQualityDetailBean.ItemsBean itemsBean, ItemViewHolder holder, int position) {
        // The inverse of the test in bindItemViews: the radio shows for a null flag or any flag
        // other than 3.
        boolean isVisible = itemsBean.getItemFlag() == null || 3 != itemsBean.getItemFlag().intValue();
        holder.setVisible(R.id.radio_result, isVisible);
        if (!isVisible) return;

        RadioGroup radioGroup = (RadioGroup) holder.getView(R.id.radio_result);
        RadioButton rbYes = (RadioButton) holder.getView(R.id.rb_yes);
        RadioButton rbNo = (RadioButton) holder.getView(R.id.rb_no);

        // The group and both buttons are all disabled when not editing, so a saved result shows
        // but cannot be changed.
        radioGroup.setEnabled(isEdit);
        rbYes.setEnabled(isEdit);
        rbNo.setEnabled(isEdit);

        // The checked and unchecked drawables resolve to the same resource: blue while editing,
        // gray when read-only.
        Drawable checkedDrawable = context.getResources().getDrawable(
                isEdit ? R.drawable.config_shape_agree_drawable_blue : R.drawable.config_shape_agree_drawable_gray);
        Drawable uncheckedDrawable = context.getResources().getDrawable(
                !isEdit ? R.drawable.config_shape_agree_drawable_gray : R.drawable.config_shape_agree_drawable_blue);
        // setCompoundDrawables draws with each drawable's existing bounds, so both get a 14dp
        // square first or they would not appear.
        checkedDrawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.config_dimen_14_dp), context.getResources().getDimensionPixelSize(R.dimen.config_dimen_14_dp));
        uncheckedDrawable.setBounds(0, 0, context.getResources().getDimensionPixelSize(R.dimen.config_dimen_14_dp), context.getResources().getDimensionPixelSize(R.dimen.config_dimen_14_dp));
        rbYes.setCompoundDrawables(checkedDrawable, null, null, null);
        rbNo.setCompoundDrawables(uncheckedDrawable, null, null, null);

        // Detached first so clearing a recycled view's check does not write to its previous item.
        radioGroup.setOnCheckedChangeListener(null);
        radioGroup.clearCheck();

        // The listener is the only place that writes the result and shows or hides the reason,
        // label and revise blocks.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                VdsAgent.onCheckedChanged(this, group, checkedId);
                if (checkedId == R.id.rb_yes) {
                    itemsBean.setResult("Y");//合格
                    setUnqualifiedVisible(false, holder, position);
                    bindVisibility(false, holder, position);
                    setReviseVisible(false, holder);
                } else {
                    itemsBean.setResult("N");//不合格
                    // The label title and list appear only for itemFlag 2. Other flags get the
                    // reason block without labels.
                    setUnqualifiedVisible(itemsBean.getItemFlag() != null && 2 == itemsBean.getItemFlag().intValue(), holder, position);
                    bindVisibility(true, holder, position);
                    // The revise section shows only when there is at least one revise photo.
                    setReviseVisible(itemsBean.getReviseProofList() != null && itemsBean.getReviseProofList().size() > 0, holder);
                }
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            }
        });

        // Matching ignores case, and the listener then writes it back as uppercase. Any other
        // result, null included, checks nothing, so the row keeps the hidden layout from
        // bindItemViews.
        if ("Y".equalsIgnoreCase(itemsBean.getResult())) {
            rbYes.setChecked(true);
        } else if ("N".equalsIgnoreCase(itemsBean.getResult())) {
            rbNo.setChecked(true);
        }
    }

    private void showStandardDialog(String standard, List<String> picList) {
        if (standardDialog == null) {
            standardDialog = new QualityRuleDialog(context);
        }
        standardDialog.setStandard(standard);
        standardDialog.setPicList(picList);
        standardDialog.show();
    }

    /**
     * 监理验证图片
     *
     * @param proofListBeans
     * @return
     */
    private String superviseProofUrlsJson(List<FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean> proofListBeans) {
        List<String> urlList = new ArrayList<>();
        if (proofListBeans == null) {
            return JSON.toJSONString(urlList);
        }
        for (FinalCheckQualityDetailBean.ItemsBean.SuperviseProofListBean proofListBean : proofListBeans) {
            if (proofListBean == null) continue;
            urlList.add(proofListBean.getUrl());
        }
        return JSON.toJSONString(urlList);
    }

    /**
     * 整改图片
     *
     * @param proofListBeans
     * @return
     */
    private String reviseProofUrlsJson(List<FinalCheckQualityDetailBean.ItemsBean.ReviseProofListBean> proofListBeans) {
        List<String> urlList = new ArrayList<>();
        if (proofListBeans == null) {
            return JSON.toJSONString(urlList);
        }
        for (FinalCheckQualityDetailBean.ItemsBean.ReviseProofListBean proofListBean : proofListBeans) {
            if (proofListBean == null) continue;
            urlList.add(proofListBean.getUrl());
        }
        return JSON.toJSONString(urlList);
    }

    private void openBigImage(String jsonStr) {
        // The last argument is the gallery's start index, always 0 here.
        ConfigPageRouter.startBigImageGalleryActivity(context, jsonStr, 0);
    }

    public void setOnQuestionClickListener(QuestionClickListener questionClickListener) {
        this.questionClickListener = questionClickListener;
    }

    public void setOnUnqualifiedReasonPhotoAddClickListener(UnqualifiedReasonPhotoAddListener unqualifiedReasonPhotoAddListener) {
        this.unqualifiedReasonPhotoAddListener = unqualifiedReasonPhotoAddListener;
    }

    public void setOnDeletePhotoClickListener(DeletePhotoListener deletePhotoListener) {
        this.deletePhotoListener = deletePhotoListener;
    }

    public interface QuestionClickListener {
        void onQuestionClick(int itemPos);
    }

    public interface UnqualifiedReasonPhotoAddListener {
        void OnUnqualifiedReasonPhotoAddClick(RecyclerView.Adapter adapter, int itemPos, int photoAddPos);
    }

    public interface DeletePhotoListener {
        /**
         * resultId and fileId come from the item and the photo beans, with 0 standing in for null.
         * The adapter is passed so the host can update the grid after deleting.
         */
        void onDeleteClick(BaseAdapter adapter, int photoDeletePos, int itemPos, long resultId, long fileId);
    }
}
