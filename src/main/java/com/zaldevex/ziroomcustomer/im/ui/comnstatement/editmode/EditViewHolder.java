/*
 * Abstract RecyclerView holder whose subclasses find the edit layout, content, delete and
 * pre-delete views in the item view; the constructor keeps each result in a public field.
 */
package com.zaldevex.ziroomcustomer.im.ui.comnstatement.editmode;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class EditViewHolder extends RecyclerView.ViewHolder {
    public View content;
    public EditLayout editLayout;
    public View edit_pre_delete;
    public View delete;

    public EditViewHolder(View view) {
        super(view);
        // These calls run inside the super constructor, before a subclass's own field
        // initializers, so overrides cannot rely on the subclass's fields.
        this.editLayout = setEditLayout(view);
        this.content = setContent(view);
        this.delete = setDelete(view);
        this.edit_pre_delete = setPreDelete(view);
    }

    public abstract View setContent(View view);

    public abstract View setDelete(View view);

    public abstract EditLayout setEditLayout(View view);

    public abstract View setPreDelete(View view);
}
