// Stand-in for MP3Recorder (czt) (com.czt.mp3recorder.MP3Recorder), the recorder the shrinker named b_2.
package com.czt.mp3recorder;

import java.io.File;

public class MP3Recorder extends b_2 {
    public MP3Recorder(File file) {
        super(file);
    }
}
