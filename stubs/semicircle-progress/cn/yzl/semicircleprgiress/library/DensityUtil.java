// Stand-in for the semicircle progress view library (cn.yzl.semicircleprgiress.library.DensityUtil).
package cn.yzl.semicircleprgiress.library;

public class DensityUtil extends b_2 {
}
