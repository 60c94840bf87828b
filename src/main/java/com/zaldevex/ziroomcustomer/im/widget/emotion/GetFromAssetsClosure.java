/*
 * Carries a context and an asset file name captured by SmallEmojiDataParse.getFromAssets, and
 * hands them to getFromAssetsBody when the closure is run.
 */
package com.zaldevex.ziroomcustomer.im.widget.emotion;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/* Around-advice closure that runs the original body of SmallEmojiDataParse.getFromAssets. */
public class GetFromAssetsClosure extends AroundClosure {
    public GetFromAssetsClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // A null result here means the asset could not be read.
        return SmallEmojiDataParse.getFromAssetsBody((Context) state[0], (String) state[1], (JoinPoint) state[2]);
    }
}
