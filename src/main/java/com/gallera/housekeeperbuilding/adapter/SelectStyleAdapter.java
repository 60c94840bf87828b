/*
 * Renders each selection row as a BFormA key/value line from item_select_style, with convert
 * handing every bind to convertSelect. The row is reset before it is filled, so recycled views
 * start blank. The loop then shows the first checked option.
 */
package com.gallera.housekeeperbuilding.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gallera.housekeeperbuilding.R;
import com.gallera.housekeeperbuilding.model.SelectListBean;
import com.gallera.housekeeperbuilding.util.BuildingConstants;
import com.gallera.housekeeperbuilding.util.HousekeeperUtils;
import com.zaldevex.biz_commonsrc.widget.form.BFormA;
import com.zaldevex.commonlib.utils.CollectionUtils;

import java.util.List;

public class SelectStyleAdapter extends BaseQuickAdapter<SelectListBean.SelectBean, BaseViewHolder> {

    public SelectStyleAdapter() {
        super(R.layout.item_select_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SelectListBean.SelectBean selectBean) {
        convertSelect(baseViewHolder,selectBean);
    }

    /**
     * The row name becomes the key, and the first option whose isCheck equals ONE becomes the
     * value. Later checked options are ignored. With no options, or none checked, the value is
     * left empty.
     */
    protected void convertSelect(BaseViewHolder baseViewHolder, SelectListBean.SelectBean selectBean) {
        String selectName = selectBean.getSelectName();
        selectBean.getValueName();
        BFormA bFormCheckA=baseViewHolder.getView(R.id.bcb_name);
        // Set on every bind along with the texts below, so each row starts from the same state.
        bFormCheckA.setShowType(BuildingConstants.modeZero);
        bFormCheckA.setKeyText(selectName);
        // Clearing both value text and hint matters because holders are reused; without it, a row
        // with no checked option would keep the previous row's value.
        bFormCheckA.setValueText(null);
        bFormCheckA.setValueHint(null);
        List<SelectListBean.SelectBean.OptionListDTO> optionListDTOList = selectBean.getOptionList();
        if(CollectionUtils.isEmpty(optionListDTOList)){
            return;
        }
        for (int i=0;i<optionListDTOList.size();i++) {
            SelectListBean.SelectBean.OptionListDTO optionListDTO=optionListDTOList.get(i);
           if (BuildingConstants.defaultOne==optionListDTO.getIsCheck()){
               // A checked option with an empty code shows its name only as the hint, with no
               // value text.
               if(HousekeeperUtils.isEmpty(optionListDTO.getOptionCode())){
                   bFormCheckA.setValueText(null);
                   bFormCheckA.setValueHint(optionListDTO.getOptionName());
               }else {
                   bFormCheckA.setValueText(optionListDTO.getOptionName());
               }
               break;
           }
        }



    }
}
