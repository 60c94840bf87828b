/*
 * A circular avatar with a level tag. Each constructor inflates one layout holding a picture, a
 * background icon and a level text. setTagLevel writes the text and then picks the background from
 * its first letter. getCircleView hands the picture view to callers, who load the image into it
 * themselves.
 */
package com.gallera.management.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.gallera.management.R;
import com.zaldevex.commonlib.ziroomimage.view.PictureView;

public class CircleViewWithTag extends RelativeLayout {
    private Context context;
    private PictureView pictureView;
    private ImageView bgView;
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
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.management_MainCircleViewWithTag);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.item_main_veiw_circle_tag, this);
        pictureView = (PictureView) findViewById(R.id.picture);
        // The focus point is centred horizontally and sits at the top edge. When the image is
        // cropped around it, the top of the picture stays in view.
        PointF focusPoint = new PointF(0.5f, 0.0f);
        pictureView.getHierarchy().setActualImageFocusPoint(focusPoint);
        bgView = (ImageView) findViewById(R.id.icon_bg);
        levelText = (MutiTypefaceTextView) findViewById(R.id.tv_level);
    }

    /**
     * 设置标签等级
     */
    public void setTagLevel(String level) {
        levelText.setText(level);
        setCircleBg(level);
    }

    /**
     * 获取头像view
     */
    public PictureView getCircleView() {
        return pictureView;
    }

    /**
     * 设置背景
     */
    public void setCircleBg(String level) {
        // Matching is on the first letter, ignoring case. "s" gets its own background, "g" and "z"
        // share one, and "m" and "d" share another; for example "G2" gives the gz background with
        // white text. A null level, an empty level or any other letter changes nothing, so the
        // look from the previous level stays.
        if (level != null){
            if (level.toLowerCase().startsWith("s")){
                bgView.setBackgroundResource(R.drawable.icon_s_level_bg);
                levelText.setTextColor(Color.WHITE);
            }else if (level.toLowerCase().startsWith("g") || level.toLowerCase().startsWith("z")){
                bgView.setBackgroundResource(R.drawable.icon_gz_level_bg);
                levelText.setTextColor(Color.WHITE);
            }else if (level.toLowerCase().startsWith("m") || level.toLowerCase().startsWith("d")){
                bgView.setBackgroundResource(R.drawable.icon_dm_level_bg);
                levelText.setTextColor(Color.WHITE);
            }
        }
    }
}
