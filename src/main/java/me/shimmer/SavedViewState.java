/*
 * Holds what a view showed before it was turned into a placeholder, so it can be put back later:
 * the text colours, the four compound drawables, an image drawable and a background drawable.
 * ViewStateStore creates one per config, fills it through the setters when it blanks a view and
 * reads it through the getters when it restores the view; the fields only keep references to the
 * objects passed in.
 */
package me.shimmer;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

class SavedViewState {
    /**
     * Filled only for TextView targets, and passed back as a whole colour state list so every
     * state colour returns.
     */
    private ColorStateList textColors;
    private Drawable leftDrawable;
    private Drawable topDrawable;
    private Drawable rightDrawable;
    private Drawable bottomDrawable;

    /**
     * Filled only for ImageView targets; stays null for other views.
     */
    private Drawable restoredImageDrawable;

    /**
     * Written for every view that is applied; a null here clears the background when the view is
     * restored.
     */
    private Drawable restoredBackgroundDrawable;

    public SavedViewState(){

    }

    protected ColorStateList getTextColors() {
        return textColors;
    }

    protected void setTextColors(ColorStateList textColors) {
        this.textColors = textColors;
    }

    protected Drawable getLeftDrawable() {
        return leftDrawable;
    }

    protected void setLeftDrawable(Drawable leftDrawable) {
        this.leftDrawable = leftDrawable;
    }

    protected Drawable getTopDrawable() {
        return topDrawable;
    }

    protected void setTopDrawable(Drawable topDrawable) {
        this.topDrawable = topDrawable;
    }

    protected Drawable getRightDrawable() {
        return rightDrawable;
    }

    protected void setRightDrawable(Drawable rightDrawable) {
        this.rightDrawable = rightDrawable;
    }

    protected Drawable getBottomDrawable() {
        return bottomDrawable;
    }

    protected void setBottomDrawable(Drawable bottomDrawable) {
        this.bottomDrawable = bottomDrawable;
    }

    public Drawable getRestoredImageDrawable() {
        return restoredImageDrawable;
    }

    public void setRestoredImageDrawable(Drawable restoredImageDrawable) {
        this.restoredImageDrawable = restoredImageDrawable;
    }

    public Drawable getRestoredBackgroundDrawable() {
        return restoredBackgroundDrawable;
    }

    public void setRestoredBackgroundDrawable(Drawable restoredBackgroundDrawable) {
        this.restoredBackgroundDrawable = restoredBackgroundDrawable;
    }
}
