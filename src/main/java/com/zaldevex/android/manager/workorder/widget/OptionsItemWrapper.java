/*
 * Adapts an OptionsItemModel to ContentItem, so the model's text becomes the row content shown by
 * SingleItemAdapter.
 */
package com.zaldevex.android.manager.workorder.widget;

import com.zaldevex.android.manager.bean.OptionsItemModel;

public class OptionsItemWrapper implements ContentItem{

    private OptionsItemModel model;
    public OptionsItemWrapper(OptionsItemModel model){
        this.model = model;
    }

    @Override
    public String getContent() {
        return model.getText();
    }

}
