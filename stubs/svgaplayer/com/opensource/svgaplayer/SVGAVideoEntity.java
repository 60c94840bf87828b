// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer.SVGAVideoEntity): a decoded animation; this stand-in decodes no frames, so it keeps the source name only.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;

    SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() { return source; }

    public int getFrames() { return 0; }
}
