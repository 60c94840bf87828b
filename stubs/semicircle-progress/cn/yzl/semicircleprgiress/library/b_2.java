// Stand-in for the semicircle progress view library under the shrinker's name cn.yzl.semicircleprgiress.library.b_2 (what DensityUtil is): dp to pixels.
package cn.yzl.semicircleprgiress.library;

import android.content.Context;

public class b_2 {
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
