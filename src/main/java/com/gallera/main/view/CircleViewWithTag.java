/*
 * Shows a round picture with a small level tag. The constructor inflates a fixed layout into this
 * RelativeLayout and looks up its picture, tag background and text views. setTagLevel writes the
 * level text, then picks the tag background from the level's first letter, so the views must exist
 * before it runs.
 */
package com.gallera.main.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallera.main.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class CircleViewWithTag extends RelativeLayout {
    private Context context;
    private PictureView circleView;
    private ImageView tagBackground;
    private MutiTypefaceTextView levelText;

    public CircleViewWithTag(Context context) {
        this(context, null);
    }

    public CircleViewWithTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleViewWithTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MainCircleViewWithTag);
        a.recycle();

        initView();
    }

    private void initView(){
        // Inflating with this as root attaches the layout's views here, which is why the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.main_circle_view_width_tag_layout, this);

        circleView = findViewById(R.id.levelCircle);

        //调整图片缩放焦点
        PointF pointF = new PointF(0.5f,0.0f);
        // An x of 0.5 keeps the horizontal centre and a y of 0.0 pins the top edge, so a cropped
        // picture loses its bottom rather than its top.
        circleView.getHierarchy().setActualImageFocusPoint(pointF);

        tagBackground = findViewById(R.id.iv_rank_bg);
        levelText = findViewById(R.id.tv_rank_level);
    }

    public void setTagLevel(String level){
        levelText.setText(level);
        setCircleBg(level);
    }

    public PictureView getCircleView() {
        return circleView;
    }

    /**
     * Matching ignores case and looks only at the first letter. "S3" picks the s drawable, "g1" or
     * "Z" picks the gz one, and "m" or "d" picks the md one. Null returns at once, and any other
     * text, including empty, leaves the previous background and text colour unchanged.
     */
    public void setCircleBg(String tagName){
        if (tagName == null){
            return;
        }
        if (tagName.toLowerCase().startsWith("s")){   //s级
            tagBackground.setBackgroundResource(R.drawable.main_s_tag_icon_img);
            levelText.setTextColor(Color.WHITE);
        }else if(tagName.toLowerCase().startsWith("g") || tagName.toLowerCase().startsWith("z")){  //g、z级
            tagBackground.setBackgroundResource(R.drawable.main_gz_tag_icon_img);
            levelText.setTextColor(Color.WHITE);
        }else if (tagName.toLowerCase().startsWith("m") || tagName.toLowerCase().startsWith("d")){ //m、d级
            tagBackground.setBackgroundResource(R.drawable.main_md_tag_icon_img);
            levelText.setTextColor(Color.WHITE);
        }
    }
}
