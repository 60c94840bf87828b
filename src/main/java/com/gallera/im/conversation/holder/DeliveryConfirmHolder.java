/*
 * Fills a delivery card from the zoObj of a DeliveryConfirmModel. If zoObj is null, the whole card
 * container is hidden. Otherwise the holder sets the title, the subtitle, the result title and the
 * result subtitle. Subtitle text may contain %s placeholders; each is replaced with the matching
 * param, wrapped in a font tag of that param's color and rendered through Html.fromHtml.
 */
package com.gallera.im.conversation.holder;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallera.commonlib.ui.ZOTextView;
import com.gallera.im.R;
import com.gallera.im.model.DeliveryConfirmModel;
import com.zaldevex.ziroomcustomer.im.ui.conversation.MessageAdapter;
import com.zaldevex.ziroomcustomer.im.ui.conversation.ExtMessageAdapter;

import java.util.List;

/*
 *
 * 交付确认 卡片holder
 *
 */
public class DeliveryConfirmHolder extends MessageAdapter.ViewHolder {
    private ZOTextView titleView;
    private ZOTextView subTitleView;
    private ZOTextView resultTitleView;
    private ZOTextView resultSubTitleView;
    /**
     * Root of the card; it is hidden when the model has no zoObj and shown again on the next bind
     * that has one.
     */
    private ConstraintLayout container;

    public DeliveryConfirmHolder(View view, ExtMessageAdapter adapter) {
        super(view, adapter);
        container = view.findViewById(R.id.im_card_container);
        titleView = view.findViewById(R.id.title);
        subTitleView = view.findViewById(R.id.subTitle);
        resultTitleView = view.findViewById(R.id.resultTitle);
        resultSubTitleView = view.findViewById(R.id.resultSubTitle);
    }

    public void setData(DeliveryConfirmModel data, boolean loadAd) {
        // A null model returns before any view is touched, so the container keeps the visibility
        // and text of its last bind.
        if(data == null){
            return;
        }

        DeliveryConfirmModel.ZoObj zoObj = data.getZoObj();
        if (zoObj == null) {
            container.setVisibility(View.GONE);
            return;
        }

        // Visibility is set back to VISIBLE because a recycled holder may have been hidden by an
        // earlier bind with no zoObj.
        container.setVisibility(View.VISIBLE);
        //title
        titleView.setText(zoObj.getTitle());

        //subTitle
        DeliveryConfirmModel.ZoObj.SubTitle subTitle = zoObj.getSubTitle();
        // A null subtitle, or empty text that has params, leaves subTitleView empty.
        subTitleView.setText("");
        if(subTitle != null){
            List<DeliveryConfirmModel.ZoObj.SubTitle.Param> params = subTitle.getParam();
            if(params != null && params.size()>0){
                String text = subTitle.getText();
                //将文本text按%s分割，并给这些占位符替换成param中的数据
                if(!TextUtils.isEmpty(text)){
                    // A limit of -1 keeps trailing empty parts. For example, "Pay %s now %s"
                    // splits into ["Pay ", " now ", ""], which is 3 parts for 2 placeholders.
                    String[] subStrings = text.split("%s", -1);
                    if(subStrings.length > 1){
                        StringBuilder sb = new StringBuilder();
                        // Each part is followed by the param with the same index, if there is one.
                        // With params [A, B] the example gives "Pay " + A + " now " + B + "". With
                        // only [A], the second placeholder is dropped, and a null param is
                        // skipped.
                        for(int i = 0; i < subStrings.length ; i++){
                            sb.append(subStrings[i]);
                            if(i < params.size()){
                                DeliveryConfirmModel.ZoObj.SubTitle.Param param = params.get(i);
                                if(param != null){
                                    // Wraps the param text in a font tag with its color, so
                                    // Html.fromHtml draws that text in the color.
                                    String str = "<font color ='"+param.getColor()+"'>"+param.getText()+"</font>";
                                    sb.append(str);
                                }
                            }
                        }
                        // The whole builder is parsed as HTML, including the literal parts of the
                        // text.
                        subTitleView.setText(Html.fromHtml(sb.toString()));
                    }else{
                        // Text without %s splits into one part and is shown as plain text; the
                        // params are not used.
                        subTitleView.setText(text);
                    }
                }
            }else{
                // Without params, the text is shown as it stands, including any %s it contains.
                subTitleView.setText(subTitle.getText());
            }
        }

        //resultTitle
        resultTitleView.setText(zoObj.getResultTitle());

        //resultSubTitle
        resultSubTitleView.setText(zoObj.getResultSubTitle());
    }
}
