/*
 * Listener for the selector dialog. The level fixed at construction decides which of the
 * fragment's codes and labels the picked entry fills: 1 for city, 2 for district, 3 for circle.
 * Picking a higher level clears the labels beneath it. The fragment's click and submit checks read
 * those labels, so a new city forces district and circle to be picked again.
 */
package com.zaldevex.android.manager.petrelplan;

import com.gallera.commonlib.ui.dialog.SelectorDialogFragment;

class PetrelTransferToGroupFragment$2 implements SelectorDialogFragment.OnSelectListener {
    final SelectorDialogFragment val$dialog;
    final PetrelTransferToGroupFragment val$fragment;
    /**
     * Comes from showPickItemDialog's level argument; a value other than 1, 2 or 3 updates
     * nothing, but the dialog is still dismissed at the end.
     */
    final int val$level;

    @Override // com.gallera.commonlib.ui.dialog.SelectorDialogFragment.OnSelectListener
    public void onSelect(String code, String name, String code1, String code2) {
        // Only this four-argument overload acts; code1 and code2 are ignored.
        int i = this.val$level;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    PetrelTransferToGroupFragment.setCircleCode(this.val$fragment, code);
                    this.val$fragment.tvCircleName.setText(name);
                }
            } else {
                PetrelTransferToGroupFragment.setDistrictCode(this.val$fragment, code);
                this.val$fragment.tvAreaName.setText(name);
                this.val$fragment.tvCircleName.setText("");
            }
        } else {
            PetrelTransferToGroupFragment.setCityCode(this.val$fragment, code);
            this.val$fragment.tvCityName.setText(name);
            this.val$fragment.tvAreaName.setText("");
            this.val$fragment.tvCircleName.setText("");
        }
        this.val$dialog.dismiss();
    }

    /**
     * Both other overloads are empty, so a dialog calling them changes no state and is not
     * dismissed.
     */
    @Override // com.gallera.commonlib.ui.dialog.SelectorDialogFragment.OnSelectListener
    public void onSelect(int position, String code, String name) {
    }

    PetrelTransferToGroupFragment$2(PetrelTransferToGroupFragment petrelTransferToGroupFragment, int level, SelectorDialogFragment selectorDialogFragment) {
        this.val$fragment = petrelTransferToGroupFragment;
        this.val$level = level;
        this.val$dialog = selectorDialogFragment;
    }

    @Override // com.gallera.commonlib.ui.dialog.SelectorDialogFragment.OnSelectListener
    public void onSelect(String code, String name) {
    }
}
