/*
 * Binds multi-line text inputs, each with a title, a hint, a length limit and a live "count/max"
 * counter. Typing writes the trimmed text back into the bean and updates the counter. A touch
 * listener lets a long input scroll inside a scrolling parent.
 */
package com.gallera.okr.adapter;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.okr.R;
import com.gallera.okr.bean.KiListBean;

import org.jetbrains.annotations.NotNull;

public class MakeKiAdapter extends BaseQuickAdapter<KiListBean, BaseViewHolder> {
    public MakeKiAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, KiListBean kiListBean) {
        bindKi(baseViewHolder,kiListBean);
    }

    protected void bindKi(BaseViewHolder holder, KiListBean kiListBean){
        // max sets both the LengthFilter and the denominator of the counter, e.g. 5 characters
        // with max 200 shows "5/200".
        final int max = kiListBean.getMax();
        // The holder is kept out of the recycle pool, so the listeners added below are not carried
        // over to another item's data.
        holder.setIsRecyclable(false);
        holder.setText(R.id.title_tv,kiListBean.getTitleName());
        String text = kiListBean.getContent();
        EditText kpiText = holder.getView(R.id.kpi_text_item_content_tv);
        // The text is set before the listener is attached, so the initial content is not echoed
        // back into the bean.
        kpiText.setText(kiListBean.getContent());
        kpiText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        kpiText.setHint(kiListBean.getHint());
        if (TextUtils.isEmpty(text)){
            holder.setText(R.id.kpi_text_item_num_tv,"0" + "/" + max);
            // The cursor goes to the start of an empty field and to the end of existing text.
            kpiText.setSelection(0);
        }else{
            kpiText.setSelection(text.length());
            holder.setText(R.id.kpi_text_item_num_tv,text.length() + "/" + max);
        }
        kpiText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is saved and counted. Leading and trailing spaces therefore do
                // not add to the counter, although the LengthFilter still counts them against max.
                String text = kpiText.getText().toString().trim();
                kiListBean.setContent(text);
                if (TextUtils.isEmpty(text)){
                    holder.setText(R.id.kpi_text_item_num_tv,"0" + "/" + max);
                }else {
                    holder.setText(R.id.kpi_text_item_num_tv,kiListBean.getContent().length() + "/" + max);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        kpiText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.kpi_text_item_content_tv) {
                    // While the content can scroll, the parent is told not to intercept touches so
                    // the drag scrolls the text. That request is released when the finger lifts.
                    if (hasScrollableText(kpiText)) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
                // Returning false leaves normal EditText touch handling, such as cursor placement
                // and focus, in place.
                return false;
            }
        });
    }

    /**
     * Reports whether the content is taller than the visible area and whether scrollY lies within
     * the scroll range. For example, content 300 and visible 200 with scrollY 0 gives 0 < 99,
     * which is true. Content exactly as tall as the visible area returns false, so the parent
     * keeps the gesture.
     */
    private boolean hasScrollableText(EditText editText) {
        // 获取EditText的滚动距离
        int scrollY = editText.getScrollY();
        // 获取EditText的可见高度
        int visibleHeight = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        // 获取EditText的实际内容高度
        int contentHeight = editText.getLayout().getHeight();

        if (contentHeight - visibleHeight == 0) {
            return false;
        }

        // 判断EditText是否可以滚动
        return scrollY > 0 || scrollY < contentHeight - visibleHeight - 1;
    }


}
