/*
 * Clips a canvas to a rounded rectangle the size of the given width and height, with each corner's
 * radius fixed when the clipper is built.
 */
package com.zaldevex.commonlib.ziroomui.widget;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public class CornerClipper {

    private  float[] radii={0,0,0,0,0,0,0,0};

    /**
     * Each corner fills an x and a y slot, in the top-left, top-right, bottom-right, bottom-left
     * order that addRoundRect reads.
     */
    public CornerClipper(float topLeft,float topRight,float bottomRight,float bottomLeft){
         radii[0]=radii[1]=topLeft;
         radii[2]=radii[3]=topRight;
         radii[4]=radii[5]=bottomRight;
         radii[6]=radii[7]= bottomLeft;
    }

    public void onDraw(Canvas canvas,int width,int height){
        Path path=new Path();
        RectF rectF=new RectF(0,0,width,height);
        path.addRoundRect(rectF,radii, Path.Direction.CW);
        canvas.clipPath(path);
    }
}
