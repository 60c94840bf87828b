/*
 * Helpers for grouping media by directory: getParent yields the name of a file's containing
 * directory, and hasDir finds a folder by name in a list. Each public method packs itself, its
 * arguments and a join point into a closure and returns what TraceAspect's around advice returns.
 * The closure's run method calls the matching static body, computeParent or indexOfDir. The class
 * initializer builds the static join point parts before any call. Throwables from the advice pass
 * through unchanged.
 */
package com.zaldevex.android.manager.view.videopicker.loader;

import com.zaldevex.TraceAspect;
import com.zaldevex.android.manager.view.videopicker.entity.Folder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class FolderLoaderBase {

    public String getParent(String path){
        try {
            JoinPoint joinPoint = Factory.makeJP(folderPartsStatic, this, this, path);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, path, joinPoint};
            // The body runs through the trace aspect's around advice.
            return (String) aspect.around(new FolderLoaderParentClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static JoinPoint.StaticPart folderPartsStatic;
    /*
     * Method --> public String getParent(String path)
     */
    public int hasDir(ArrayList<Folder> folder, String dirName){
        try {
            JoinPoint joinPoint = Factory.makeJP(dirPartStatic, this, this, folder, dirName);
            TraceAspect aspect = TraceAspect.aspectOf();
            Object[] args = {this, folder, dirName, joinPoint};
            // The advice hands back a boxed Integer, which is unboxed here.
            return Conversions.intValue(aspect.around(new FolderLoaderDirClosure(args).linkClosureAndJoinPoint(69648)));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    private static JoinPoint.StaticPart dirPartStatic;
    /*
     * Method --> public int hasDir(ArrayList<Folder> folder, String dirName)
     */

    static {
        initJoinPoints();
    }

    /**
     * Runs from the static block, so both static parts exist before getParent or hasDir is first
     * called.
     */
    private static void initJoinPoints() {
        Factory jpf = new Factory("LoaderM.java",FolderLoaderBase.class);
        folderPartsStatic = jpf.makeSJP(JoinPoint.METHOD_EXECUTION,
                jpf.makeMethodSig("1", "getParent", "com.zaldevex.android.manager.view.videopicker.data.LoaderM", "java.lang.String", "path", "", "java.lang.String"), 15);
        dirPartStatic = jpf.makeSJP(JoinPoint.METHOD_EXECUTION,
                jpf.makeMethodSig("1", "hasDir", "com.zaldevex.android.manager.view.videopicker.data.LoaderM", "java.util.ArrayList:java.lang.String", "folders:dirName", "", "int"), 20);
    }

    // Name of the directory that directly contains the file.
    static final String computeParent(FolderLoaderBase instance, String path, JoinPoint joinPoint) {
        // Takes the second-to-last '/' segment: "/storage/emulated/0/DCIM/a.jpg" gives "DCIM". A
        // path with no '/' yields one segment, and index -1 throws.
        String[] parts = path.split("/");
        return parts[parts.length-2];
    }

    /**
     * Linear scan by name that returns the index of the first match, or -1 for an empty list or no
     * match.
     */
    static final int indexOfDir(FolderLoaderBase instance, ArrayList folder, String dirName, JoinPoint joinPoint) {
        String dir = dirName;
        for(int i = 0;i<folder.size();i++){
            Folder f = (Folder) folder.get(i);
            if(f.name.equals(dir)){
                return i;
            }
        }
        return -1;
    }

    /**
     * An unchecked cast rethrows any throwable, checked ones included, without a throws clause. It
     * never returns; the RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
