/*
 * Maps each registered view to its ViewConfig and switches those views between their own look and
 * the placeholder look. applyAll saves each view's content (image, compound drawables, text
 * colour, background) into the config's SavedViewState, blanks it, sets the placeholder
 * background, starts any view animation and links a ShimmerDrawable background to its view.
 * restore and restoreAll stop the animations and write the saved values back; release and
 * restoreAll with release true also drop the entries. Each application must be followed by a
 * restore before the next one, or the placeholder look is saved as the original.
 */
package me.shimmer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import me.cradle.util.ViewCompat2;

class ViewStateStore {
    /**
     * Keyed by view, so adding a second config for the same view replaces the first one along with
     * its saved state.
     */
    private Map<View,ViewConfig> states;
    public ViewStateStore() {
        initStates();
    }
    private void initStates(){
        states=Collections.synchronizedMap(new HashMap<View,ViewConfig>());
    }
    protected void add(ViewConfig config){
        if(states==null)
            initStates();
        states.put(config.getView(),config);
    }
    protected void release(View view){
        if(states==null)
            return;
        // Views that were never added are ignored.
        if(states.containsKey(view)){
            // Restore runs before removal because it looks the config up in the map.
            restore(view);
            states.remove(view);
        }
    }
    protected void restore(View view){
        ViewConfig config=states.get(view);
        if(view!=null&&config!=null){
            view.clearAnimation();
            // Replacing the background below means this drawable is no longer drawn, so it would
            // never cancel itself; stopping it here recycles its bitmaps.
            if(view.getBackground()!=null&&view.getBackground()instanceof ShimmerDrawable){
                ((ShimmerDrawable)view.getBackground()).cancelAnimation();
            }
            if(view instanceof TextView){
                restoreTextView((TextView) view,config.getSavedState());
            }else if(view instanceof ImageView){
                restoreImageView((ImageView) view,config.getSavedState());
            }
            // Runs for every view after the type-specific step.
            restoreBackground(view,config.getSavedState());
        }
    }
    private void restoreBackground(View view,SavedViewState state) {
        if(view==null||state==null)
            return;
        ViewCompat2.setBackgroundDrawable(view, state.getRestoredBackgroundDrawable());
    }
    private void restoreTextView(TextView textView,SavedViewState state){
        if(textView!=null&&state!=null){
            textView.setTextColor(state.getTextColors());
            // setCompoundDrawables uses each drawable's current bounds; the saved ones came from
            // getCompoundDrawables with their bounds already set, so they return at the same size.
            textView.setCompoundDrawables(
                    state.getLeftDrawable(),
                    state.getTopDrawable(),
                    state.getRightDrawable(),
                    state.getBottomDrawable());
        }
    }
    private void restoreImageView(ImageView imageView,SavedViewState state){
        if(imageView!=null&&state!=null){
            imageView.setImageDrawable(state.getRestoredImageDrawable());
            ViewCompat2.setBackgroundDrawable(imageView,state.getRestoredBackgroundDrawable());
        }
    }
    /**
     * For each config the order matters: applyConfig must set the new background before
     * attachShimmer checks whether it is a ShimmerDrawable.
     */
    protected void applyAll(){
        if(states==null||states.isEmpty())
            return;
        for(ViewConfig config:states.values()){
            applyConfig(config);
            startViewAnimation(config);
            attachShimmer(config);
        }
    }

    /**
     * Only ShimmerDrawable backgrounds are linked to their view; colours and other drawables need
     * nothing more.
     */
    private void attachShimmer(ViewConfig config){
        if(config==null||config.getView()==null)
            return;
        if(config.getView().getBackground()==null)
            return;
        if(config.getView().getBackground() instanceof ShimmerDrawable){
            ((ShimmerDrawable)config.getView().getBackground()).attachTo(config.getView());
        }
    }
    /**
     * With release false the configs stay registered, so applyAll can show the placeholders again.
     */
    protected void restoreAll(boolean release){
        if(states==null||states.isEmpty())
            return;
        for(View view:states.keySet()){
            restore(view);
        }
        if(release){
            states.clear();
        }
    }
    /**
     * Creates the state on first use and stores it on the config, so the several save steps for
     * one view fill the same object.
     */
    private SavedViewState obtainState(ViewConfig config){
        SavedViewState state=config.getSavedState();
        if(state==null){
            state=new SavedViewState();
            config.setSavedState(state);
        }
        return state;
    }
    private void saveTextView(TextView textView,ViewConfig config){
        if(textView!=null&&config!=null){
            SavedViewState state=obtainState(config);
            // getCompoundDrawables returns them in the order left, top, right, bottom.
            Drawable[] drawables=textView.getCompoundDrawables();
            state.setLeftDrawable(drawables[0]);
            state.setTopDrawable(drawables[1]);
            state.setRightDrawable(drawables[2]);
            state.setBottomDrawable(drawables[3]);
            state.setTextColors(textView.getTextColors());
            state.setRestoredBackgroundDrawable(textView.getBackground());
            textView.setCompoundDrawables(null,null,null,null);
            // A transparent colour hides the text while keeping its layout.
            textView.setTextColor(Color.TRANSPARENT);
        }
    }
    private void saveImageView(ImageView imageView,ViewConfig config){
        if(imageView!=null&&config!=null){
            SavedViewState state=obtainState(config);
            state.setRestoredImageDrawable(imageView.getDrawable());
            imageView.setImageDrawable(null);
            ViewCompat2.setBackgroundDrawable(imageView,null);
        }
    }
    private void saveBackground(View view,ViewConfig config){
        if(view!=null&&config!=null){
            SavedViewState state=obtainState(config);
            state.setRestoredBackgroundDrawable(view.getBackground());
        }
    }
    /**
     * The first source that is set wins: for a config with both a drawable and a colour, the
     * drawable becomes the background and the colour is ignored.
     */
    private void applyConfig(ViewConfig config){
        if(config.getView()==null||config==null)
            return;
        View targetView=config.getView();
        if(targetView instanceof ImageView){
            saveImageView((ImageView) targetView,config);
        }else if(targetView instanceof TextView){
            saveTextView((TextView)targetView,config);
        }
        saveBackground(targetView,config);
        if(config.getDrawable()!=null){
            ViewCompat2.setBackgroundDrawable(targetView,config.getDrawable());
        }else if(config.getDrawableRes()!=0){
            ViewCompat2.setBackgroundDrawable(targetView,ViewCompat2.getDrawable(targetView,config.getDrawableRes()));
        }else if(config.getColor()!=0){
            targetView.setBackgroundColor(config.getColor());
        }else if(config.getColorRes()!=0){
            targetView.setBackgroundColor(ViewCompat2.getColor(targetView,config.getColorRes()));
        }else{
            // With no source set, the library default colour is used.
            targetView.setBackgroundColor(Defaults.DEFAULT_COLOR);
        }
    }
    /**
     * This view Animation is separate from the shimmer; restore stops it with clearAnimation.
     */
    private void startViewAnimation(ViewConfig config){
        if(config==null||config.getView()==null)
            return;
        if(config.getAnimation()==null)
            return;
        config.getView().startAnimation(config.getAnimation());
    }
}
