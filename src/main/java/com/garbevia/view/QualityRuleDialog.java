/*
 * Shows a dialog with a quality standard text and a horizontal row of tappable pictures, sized to
 * 60% of the screen height. The text and pictures can be set before or after the views exist. The
 * setters store the values and apply them when the views are present, and initViews applies the
 * stored values. The picture adapter is built once, and later calls only swap its data. Tapping a
 * picture opens the full gallery at that item.
 */
package com.garbevia.view;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallera.commonlib.ui.dialog.BaseDialog2;
import com.garbevia.finalcheck.FinalCheckQualityRuleDialogAdapter;
import com.garbevia.util.ConfigPageRouter;
import com.garbevia.view.recyclerview.BaseAdapter;
import com.zaldevex.commonlib.utils.StringUtils;

import java.util.List;

public class QualityRuleDialog extends BaseDialog2 {
    public QualityRuleDialog(Context context) {
        super(context);
    }

    @Override
    public int getContentId() {
        return R.layout.dialog_quality_check_rule;
    }

    private String standard; //标准
    private List<String> picList;

    private TextView standardView;
    private RecyclerView recyclerView;
    private FinalCheckQualityRuleDialogAdapter adapter;

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        standardView = (TextView) findViewById(R.id.check_rule_standard_tv);
        recyclerView = (RecyclerView) findViewById(R.id.check_rule_standard_pics_recyclerview);
        // An empty standard keeps the layout's own text here, while setStandard writes whatever it
        // is given.
        if (!StringUtils.isEmpty(standard)) {
            standardView.setText(standard);
        }
        // The adapter is created once, and a later initViews run reuses it with the current list.
        if (adapter == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get(), RecyclerView.HORIZONTAL, false));
            adapter = new FinalCheckQualityRuleDialogAdapter(contextRef.get(), picList);
            adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
                @Override
                public void onItemClick(View view, int position) {
                    if (contextRef != null && contextRef.get() != null) {
                        // Opens the gallery with all pictures, starting at the tapped item.
                        ConfigPageRouter.startBigImageGalleryActivity(getContext(), adapter.getData(), position);
                    }
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.replaceDataAndNotify(picList);
        }
    }

    @Override
    protected void adjustWidth() {
        super.adjustWidth();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高
        ViewGroup.LayoutParams contentLp = contentContainer.getLayoutParams();
        // The height is 60% of the display height, so 2000 px gives 1200. The width is left to the
        // base class.
        contentLp.height = (int) (d.getHeight() * 0.6); // 高度设置为屏幕的0.6
        contentContainer.setLayoutParams(contentLp);
    }

    public void setStandard(String standard) {
        this.standard = standard;
        if (standardView != null) {
            standardView.setText(standard);
        }
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
        // Before the views exist, or once the context is gone, the list is only stored for
        // initViews to apply.
        if (recyclerView != null && contextRef != null && contextRef.get() != null) {
            if (adapter == null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(contextRef.get(), RecyclerView.HORIZONTAL, false));
                adapter = new FinalCheckQualityRuleDialogAdapter(contextRef.get(), picList);
                adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener2() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (contextRef != null && contextRef.get() != null) {
                            ConfigPageRouter.startBigImageGalleryActivity(getContext(), adapter.getData(), position);
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
            } else {
                adapter.replaceDataAndNotify(picList);
            }

        }
    }
}
