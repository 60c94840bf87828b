// Stand-in for the semicircle progress view library (cn.yzl.semicircleprgiress.library.GradientUtil): the colour a fraction of the way from one colour to another.
package cn.yzl.semicircleprgiress.library;

public class GradientUtil {
    public static int getGradient(float fraction, int startColor, int endColor) {
        float f = Math.max(0f, Math.min(1f, fraction));
        int a = (int) (((startColor >>> 24) & 0xff) + (((endColor >>> 24) & 0xff) - ((startColor >>> 24) & 0xff)) * f);
        int r = (int) (((startColor >> 16) & 0xff) + (((endColor >> 16) & 0xff) - ((startColor >> 16) & 0xff)) * f);
        int g = (int) (((startColor >> 8) & 0xff) + (((endColor >> 8) & 0xff) - ((startColor >> 8) & 0xff)) * f);
        int b = (int) ((startColor & 0xff) + ((endColor & 0xff) - (startColor & 0xff)) * f);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
