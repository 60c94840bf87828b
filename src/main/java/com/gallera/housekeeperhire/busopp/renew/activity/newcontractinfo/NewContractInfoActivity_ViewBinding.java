/*
 * Connects NewContractInfoActivity's view fields and its click handler to views in the layout, in
 * ButterKnife's binder style. The constructor looks up each view under the source view and assigns
 * it to the activity's package-visible field. It also attaches debouncing click listeners to the
 * back view and the copy view. Both listeners forward to onViewClicked, which tells them apart by
 * view id. unbind reverses this by clearing every field and both listeners, so the binder no
 * longer references the activity's views. Calling unbind a second time throws.
 */
package com.gallera.housekeeperhire.busopp.renew.activity.newcontractinfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewContractInfoActivity_ViewBinding implements Unbinder {

     /**
      * Kept only until unbind; a null value marks the bindings as already cleared.
      */
     private NewContractInfoActivity target;
     
     /**
      * Kept so that unbind can detach the click listener from the back view.
      */
     private View backView;
     
     /**
      * The copy view is bound only for its click, and the activity has no field for it, so this is
      * the only reference available for detaching its listener.
      */
     private View copyView;

     public NewContractInfoActivity_ViewBinding(NewContractInfoActivity target) {
          // This single-argument form binds against the window's decor view, so every id is
          // searched across the whole activity window.
          this(target, target.getWindow().getDecorView());
     }

     public NewContractInfoActivity_ViewBinding(final NewContractInfoActivity target, View source) {
          this.target = target;

          View view;
          // Required view '2131365667' field 'mIvBack'
          view = Utils.findRequiredView(source, R.id.iv_back_2, "field 'mIvBack' and method 'onViewClicked'");
          target.mIvBack = Utils.castView(view, R.id.iv_back_2, "field 'mIvBack'", ImageView.class);
          backView = view;
          // The debouncing listener ignores a click that follows another in quick succession, so a
          // double tap on back reaches onViewClicked once.
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
                    target.onViewClicked(p0);
               }
          });
          target.mMiddleTitle = Utils.findRequiredViewAsType(source, R.id.middle_title, "field 'mMiddleTitle'", TextView.class);
          target.mRightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'mRightImg'", ImageView.class);
          target.mNewContractInfoTvSignDate = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_sign_date, "field 'mNewContractInfoTvSignDate'", TextView.class);
          target.mNewContractInfoTvExpireDate = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_expire_date, "field 'mNewContractInfoTvExpireDate'", TextView.class);
          target.mNewContractInfoTvProductType = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_product_type, "field 'mNewContractInfoTvProductType'", TextView.class);
          target.mNewContractInfoTvHousePrice = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_house_price, "field 'mNewContractInfoTvHousePrice'", TextView.class);
          target.mNewContractInfoTvHouseArea = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_house_area, "field 'mNewContractInfoTvHouseArea'", TextView.class);
          target.mNewContractInfoTvDecorLevel = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_decor_level, "field 'mNewContractInfoTvDecorLevel'", TextView.class);
          target.mNewContractInfoTvContractCode = Utils.findRequiredViewAsType(source, R.id.new_contract_info_tv_contract_code, "field 'mNewContractInfoTvContractCode'", TextView.class);
          view = Utils.findRequiredView(source, R.id.on_view_clicked_8, "method 'onViewClicked'");
          copyView = view;
          view.setOnClickListener(new DebouncingOnClickListener() {
               @Override public void doClick(View p0) {
                    target.onViewClicked(p0);
               }
          });
     }

     @Override
     public void unbind() {
          // Copied to a local before the field is cleared, so the statements below can still reach
          // the activity.
          NewContractInfoActivity target = this.target;
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          this.target = null;

          target.mIvBack = null;
          target.mMiddleTitle = null;
          target.mRightImg = null;
          target.mNewContractInfoTvSignDate = null;
          target.mNewContractInfoTvExpireDate = null;
          target.mNewContractInfoTvProductType = null;
          target.mNewContractInfoTvHousePrice = null;
          target.mNewContractInfoTvHouseArea = null;
          target.mNewContractInfoTvDecorLevel = null;
          target.mNewContractInfoTvContractCode = null;

          // Both views were found non-null in the constructor, so the listeners can be removed
          // here without null checks on the first unbind.
          backView.setOnClickListener(null);
          backView = null;
          copyView.setOnClickListener(null);
          copyView = null;
     }
}
