/*
 * Loads a Lottie animation from a JSON file at a given path and, once it is parsed, shows it on
 * the supplied view and plays it in a loop. The boolean result only tells whether the file could
 * be opened and parsing was requested; the composition itself arrives later through the listener.
 */
package com.zaldevex.commonui.feedback.loading;

import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;

import java.io.FileInputStream;

public class LottieAnimationUtil {

    public static boolean loadLottieFromSdCard(LottieAnimationView lottieAnimationView, String fileName) {
        new Thread() {
            @Override
            public void run() {
                super.run();
            }
        }.start();
        try {
            // A null or empty path returns false without touching the view.
            if (!TextUtils.isEmpty(fileName)) {
                FileInputStream fileInputStream = new FileInputStream(fileName);
                // With this fixed cache key, Lottie's composition cache can return the first file
                // loaded under it to later calls, whatever fileName they pass.
                LottieCompositionFactory.fromJsonInputStream(fileInputStream, "load_animation")
                        .addListener(new LottieListener<LottieComposition>() {
                            @Override
                            public void onResult(LottieComposition composition) {
                                if (composition != null && lottieAnimationView != null) {
                                    lottieAnimationView.setVisibility(View.VISIBLE);
                                    lottieAnimationView.setComposition(composition);
                                    // Integer.MAX_VALUE repeats keep the animation looping for
                                    // practical purposes.
                                    lottieAnimationView.setRepeatCount(Integer.MAX_VALUE);
                                    lottieAnimationView.playAnimation();
                                }
                            }
                        });
                // Returned before the listener runs, so true does not mean the animation is
                // already visible.
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // A missing or unreadable file arrives here as a FileNotFoundException.
            e.printStackTrace();
            return false;
        }
    }

}
