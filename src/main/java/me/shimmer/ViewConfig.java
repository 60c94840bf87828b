/*
 * Describes how one view should look while it is a placeholder: the view, one background source
 * chosen from a drawable, a drawable resource, a colour or a colour resource, and an optional view
 * animation. Instances come only from Builder, since the constructor is private. ViewStateStore
 * keys configs by their view and uses savedState to keep the view's original look while the
 * placeholder is shown.
 */
package me.shimmer;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;

public class ViewConfig {
    /**
     * In the int fields zero means unset, so a colour of 0 (fully transparent) cannot be chosen
     * here; ViewStateStore tries drawable, drawableRes, color, colorRes and then a default, in
     * that order.
     */
    private int color;
    private int colorRes;
    private Drawable drawable;
    private int drawableRes;
    private Animation animation;
    private View view;
    /**
     * Null until ViewStateStore first saves the view, which creates it on demand.
     */
    private SavedViewState savedState;
    private ViewConfig(){}
    public int getColor() {
        return color;
    }
    public void setColor(int color) {
        this.color = color;
    }
    public int getColorRes() {
        return colorRes;
    }
    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }
    public Drawable getDrawable() {
        return drawable;
    }
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
    public int getDrawableRes() {
        return drawableRes;
    }
    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }
    public Animation getAnimation() {
        return animation;
    }
    public void setAnimation(Animation animation) {
        this.animation = animation;
    }
    public View getView() {
        return view;
    }
    public void setView(View view) {
        this.view = view;
    }
    protected void setSavedState(SavedViewState savedState) {
        this.savedState = savedState;
    }
    protected SavedViewState getSavedState(){
        return savedState;
    }
    public static class Builder {
        /**
         * Every build call returns this same instance, so setters called after build still change
         * the config already handed out.
         */
        private ViewConfig config=new ViewConfig();
        public Builder setView(View view){
            config.setView(view);
            return this;
        }
        public Builder setColor(int color){
            config.setColor(color);
            return this;
        }
        public Builder setColorRes(int colorRes){
            config.setColorRes(colorRes);
            return this;
        }
        public Builder setDrawable(Drawable drawable){
            config.setDrawable(drawable);
            return this;
        }
        public Builder setDrawableRes(int drawableRes){
            config.setDrawableRes(drawableRes);
            return this;
        }
        public Builder setAnimation(Animation animation){
            config.setAnimation(animation);
            return this;
        }
        public ViewConfig build(){
            return config;
        }
    }
}
