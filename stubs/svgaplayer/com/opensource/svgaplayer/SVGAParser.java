// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAParser): finds the animation file; it cannot decode SVGA, so a found file completes with an entity that has no frames, and a missing one fails.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context;
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        boolean found;
        try (InputStream in = context.getAssets().open(name)) {
            found = true;
        } catch (IOException e) {
            found = false;
        }
        final boolean exists = found;
        handler.post(() -> {
            if (exists) callback.onComplete(new SVGAVideoEntity(name));
            else callback.onError();
        });
    }

    /** There is no download here; the file cannot be fetched, so this fails. */
    public void decodeFromURL(URL url, final ParseCompletion callback) {
        handler.post(callback::onError);
    }
}
