/*
 * Holds one permission outcome, or a merge of several. The list constructor joins the names with
 * ", ", counts as granted only when all are granted, and asks for a rationale when any one does.
 * Equality and hashCode use all three fields. The merge helpers run RxJava operators over the
 * in-memory list and block for the single answer.
 */
package com.zaldevex.ziroomcustomer.permission;

import io.reactivex.Observable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

class PermissionResult {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRationale;

    public PermissionResult(String name, boolean granted) {
        // The two-argument form defaults shouldShowRationale to false.
        this(name, granted, false);
    }

    public PermissionResult(String name, boolean granted, boolean shouldShowRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRationale = shouldShowRationale;
    }

    /**
     * Example: CAMERA granted with no rationale, plus RECORD_AUDIO denied with a rationale, gives
     * "android.permission.CAMERA, android.permission.RECORD_AUDIO", granted=false and
     * shouldShowRationale=true. An empty list gives "", true and false.
     */
    public PermissionResult(List<PermissionResult> permissions) {
        name = joinNames(permissions);
        granted = allGranted(permissions);
        shouldShowRationale = anyShouldShowRationale(permissions);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PermissionResult that = (PermissionResult) o;

        if (granted != that.granted) {
            return false;
        }
        if (shouldShowRationale != that.shouldShowRationale) {
            return false;
        }
        return name.equals(that.name);

    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + (granted ? 1 : 0);
        result = 31 * result + (shouldShowRationale ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Permission{" +
                "name='" + name + '\'' +
                ", granted=" + granted +
                ", shouldShowRequestPermissionRationale=" + shouldShowRationale +
                '}';
    }

    private String joinNames(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .map(new Function<PermissionResult, String>() {
                    @Override
                    public String apply(PermissionResult permissionResult) throws Exception {
                        return permissionResult.name;
                    }
                })
                .collectInto(new StringBuilder(), new BiConsumer<StringBuilder, String>() {
                    @Override
                    public void accept(StringBuilder stringBuilder, String s) throws Exception {
                        // The separator goes only between names, so a single result keeps its name
                        // unchanged.
                        if (stringBuilder.length() == 0) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(", ").append(s);
                        }
                    }
                })
                .blockingGet()
                .toString();
    }

    /**
     * Observable.all emits true for an empty list, and the Boolean is unboxed into the final
     * field.
     */
    private Boolean allGranted(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .all(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult permissionResult) throws Exception {
                        return permissionResult.granted;
                    }
                })
                .blockingGet();
    }

    /**
     * Observable.any stops at the first match and emits false for an empty list.
     */
    private Boolean anyShouldShowRationale(List<PermissionResult> permissions) {
        return Observable.fromIterable(permissions)
                .any(new Predicate<PermissionResult>() {
                    @Override
                    public boolean test(PermissionResult permissionResult) throws Exception {
                        return permissionResult.shouldShowRationale;
                    }
                })
                .blockingGet();
    }
}
