/*
 * Evaluation screen for one work order, driven by the order id, status and handler name taken from
 * the intent. If the status says the order is already evaluated, it fetches the stored evaluation
 * and shows it read-only. Otherwise it lets the user pick one to five stars, tick satisfaction
 * tags and type text, then submit. setStarpic is the single place that turns a star count into the
 * score, the star images and the tag labels and visibility; the initial state, star clicks and
 * loaded data all go through it. The evaluation content is encoded by submit and decoded by
 * getData: each ticked tag label is prefixed with "|#", followed by "^$" and then the free text.
 */
package com.zaldevex.android.manager.workorder.technology;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.jaltero.baselibrary.bean.BaseJson;
import com.jaltero.baselibrary.utils.NetRequest;
import com.jaltero.baselibrary.utils.ToastUtils2;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gallera.commonlib.ui.ReformCommonTitles;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.zaldevex.android.manager.R;
import com.zaldevex.android.manager.bean.EvaluateBean;
import com.zaldevex.android.manager.main.BaseActivity;

import java.util.HashMap;
import java.util.Map;

/*
 * 此类的作用 ：
 *** <pre>
 * 服务评价
 * </pre>
 *****************************************************************************
 */
public class OrderEvaluateActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Index i holds the image for star i+1; initView fills the array, and setStarpic recolours it.
     */
    private ImageView[] stars = new ImageView[5];
    /**
     * Three tag checkboxes whose labels are rewritten for each star level.
     */
    private CheckBox[] tags = new CheckBox[3];
    private ReformCommonTitles titleBar;
    private TextView  handleMan, tip;
    /**
     * Holds the star count as text; it is "0" until a star is picked, and submit parses it.
     */
    private String score;//分数

    private String evaluateContent;//评价内容

   private String orderId;
    private EditText content;
    private String status;
    private String handleName;

    private TextView sumbitView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
         orderId=getIntent().getStringExtra("workOrderId");
        status = getIntent().getStringExtra("status");
        handleName=getIntent().getStringExtra("handleMan");
        initTitle();
        initView();
        // This must run after initView because it writes to the arrays filled there. With 0, every
        // star turns gray, score becomes "0", and the tags keep the hidden state initView gave
        // them.
        setStarpic(0,null);
    }
    private void initTitle() {
        titleBar = findViewById(R.id.rct_title);
        titleBar.showLeftButton(true, 0);
        titleBar.showRightButton(false);
        titleBar.setMiddleTitle("评价");
        titleBar.setOnLeftClickListener(new OrderEvaluateActivity$1(this));
    }

    private void initView() {
        stars[0] = (ImageView) findViewById(R.id.iv_comment_star_1);
        stars[1] = (ImageView) findViewById(R.id.iv_comment_star_2);
        stars[2] = (ImageView) findViewById(R.id.iv_comment_star_3);
        stars[3] = (ImageView) findViewById(R.id.iv_comment_star_4);
        stars[4] = (ImageView) findViewById(R.id.iv_comment_star_5);
        tags[0] = (CheckBox) findViewById(R.id.cb_order_comment_1);
        tags[1] = (CheckBox) findViewById(R.id.cb_order_comment_2);
        tags[2] = (CheckBox) findViewById(R.id.cb_order_comment_3);
        // Tags stay hidden until a star is picked or loaded tags match their labels.
        for (int i=0;i<tags.length;i++)
            tags[i].setVisibility(View.GONE);
        handleMan = (TextView) findViewById(R.id.tv_order_comment_handleman_name);
        handleMan.setText(handleName);
        content = (EditText) findViewById(R.id.et_order_comment_content);
        tip=findViewById(R.id.order_comment_specification);
        sumbitView=findViewById(R.id.btn_order_comment_comment);
        sumbitView.setOnClickListener(this);
        // Read-only branch: tags cannot be toggled, the stars get no listeners, and the submit
        // button is hidden while the stored evaluation is loaded.
        if("已评价".equals(status)){//订单已评价时页面加载前，后台数据一次加载到控件上

            for (int i=0;i<tags.length;i++)
                tags[i].setClickable(false);
            tip.setText("服务评价详情");
            getData();
            sumbitView.setVisibility(View.GONE);
        }else{
            // Only in the editable branch do the stars react to taps.
            for (int i = 0; i < stars.length; i++) {
                stars[i].setOnClickListener(this);
            }
            tip.setText("请给办结人打分");
        }

    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Each star id maps to its 1-based position, which becomes the score.
        switch (v.getId()) {
            case R.id.iv_comment_star_1:
                setStarpic(1,null);
                break;
            case R.id.iv_comment_star_2:
                setStarpic(2,null);
                break;
            case R.id.iv_comment_star_3:
                setStarpic(3,null);
                break;
            case R.id.iv_comment_star_4:
                setStarpic(4,null);
                break;
            case R.id.iv_comment_star_5:
                setStarpic(5,null);
                break;
            case R.id.btn_order_comment_comment:
                submit();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Applies star count i to the score, the images and the tag labels. If tabstr is given, only
     * the tags whose labels equal one of its entries are shown and checked.
     */
    private void setStarpic(int i,String[] tabstr) {
        score=i+"";
        // Picking a level clears earlier ticks and shows all three tags, because their labels
        // change meaning with the level.
        if (i>0)
            for (int x=0;x<tags.length;x++){
                tags[x].setChecked(false);
                tags[x].setVisibility(View.VISIBLE);//满意度选项

            }

        for (int x=0;x<stars.length;x++){//加载评价星级图片
            // For example, i=3 gives yellow stars at indexes 0–2 and gray at 3–4; i=0 makes them
            // all gray.
            if (x<i){
                stars[x].setImageResource(R.drawable.icon_star_yellow);
            }else{
                stars[x].setImageResource(R.drawable.icon_star_gray);
            }

        }
        // Values outside 1–5, including 0, leave the labels unchanged.
        switch (i){//选择不同星级后显示的满意度选项
            case 1:
                tags[0].setText("服务很差");
                tags[1].setText("处理很差");
                tags[2].setText("效率很低");
                break;
            case 2:
                tags[0].setText("服务差");
                tags[1].setText("处理不专业");
                tags[2].setText("效率低");
                break;
            case 3:
                tags[0].setText("服务一般");
                tags[1].setText("处理一般");
                tags[2].setText("效率一般");
                break;
            case 4:
                tags[0].setText("服务热情");
                tags[1].setText("处理专业");
                tags[2].setText("效率高");
                break;
            case 5:
                tags[0].setText("服务很热情");
                tags[1].setText("处理很专业");
                tags[2].setText("效率很高");
                break;
            default:

                break;
        }
        // This runs after the labels are set for the same score, so loaded strings are compared
        // against that level's labels. Tags with no match stay hidden.
        if (tabstr!=null){//有标签选中状态从后台取数据来设置
            for (int x=0;x<tags.length;x++)
                tags[x].setVisibility(View.GONE);
            for (int k = 0; k < tabstr.length; k++) {
                for (int j = 0; j < tags.length; j++) {
                    if (tabstr[k].equals(tags[j].getText())) {
                        tags[j].setVisibility(View.VISIBLE);
                        tags[j].setChecked(true);
                    }
                }
            }
        }
    }
    public void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("interfaceId", "11");
        map.put("restParamCount", "1");
        map.put("restParam_0", orderId);
        // A score of "0" means no star was picked, so the method stops before sending anything.
        if (Integer.parseInt(score)<1){
            ToastUtils2.showToast("请打分");
            return;
        }
        map.put("score", score);//分数
        // For example, with the first and third tags ticked and text T, the content is
        // "|#<label1>|#<label3>^$T".
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < tags.length; i++)
            if (tags[i].isChecked())
                buffer.append("|#" + tags[i].getText());
        // "^$" is appended even when no tag is ticked and the text is empty.
        buffer.append("^$" + content.getText());
        evaluateContent = buffer.toString();
        map.put("content", evaluateContent);//评价内容

        // OrderEvaluateActivity$2 handles the reply and closes the screen on success.
        new OrderEvaluateActivity$2(this, this, "interfaceTransfer/transfer", map, BaseJson.class).crmrequest();
    }
    /**
     * Loads the stored evaluation for orderId through interfaceId 12 and restores the stars, the
     * tags and the text from it.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
       /*
       * 其中属性content的格式是：若有标签选择则是“评价标签(#号分割)”+^$分隔符+“文本评价”，若无则是文本评价
       */
        map.put("interfaceId", "12");
        map.put("restParamCount", "1");
        map.put("restParam_0",orderId);
        new NetRequest<EvaluateBean>(this, "interfaceTransfer/transfer", map, EvaluateBean.class) {
            
            @Override
            public void onSuccess(EvaluateBean json) {
                String str;
                // If there is no data or the content is empty, nothing is changed.
                if (json.data!=null&&!TextUtils.isEmpty(json.data.content)){
                    String text;
                    // The content is split at the last "^$": the part before it holds the tag
                    // labels, and the part after it is the free text.
                    if (json.data.content.contains("^$")){
                        str=json.data.content.substring(0,json.data.content.lastIndexOf("^$"));
                        text=json.data.content.substring(json.data.content.lastIndexOf("^$") + 2, json.data.content.length());
                        // The regex escapes | and #, so it splits on the literal "|#". For
                        // example, "|#A|#B" gives ["", "A", "B"].
                        String[] tabstr = str.trim().split("\\|\\#");
                        setStarpic(json.data.score,tabstr);
                    }else {
                        text=json.data.content;
                        setStarpic(json.data.score,null);
                    }
                    content.setText(text);
                    // Making the field non-focusable leaves the loaded text visible but not
                    // editable.
                    content.setFocusable(false);
                    score=String.valueOf(json.data.score);
                    evaluateContent=text;
                }
            }

            @Override
            public void onError(BaseJson json, VolleyError error) {
                if (json != null && !TextUtils.isEmpty(json.error_message))
                    ToastUtils2.showToast(json.error_message);
            }
        }.crmrequest();
    }
}
