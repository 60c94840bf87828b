/*
 * Turns a native crash tombstone file into a NativeCrashBean and reports it through
 * ZaldevexBI.trackNativeCrash. The tombstone is deleted afterwards whether or not parsing or
 * reporting succeeded.
 */
package com.zaldevex.ziroombi;

import com.zaldevex.ziroombi.nativecrash.NativeCrashBean;

import java.util.Map;

import xcrash.TombstoneManager;
import xcrash.TombstoneParser;

public class ZBINativeExceptionHandler {
  public static final String ROOT_YES = "Yes";

  public static void unNativeException(String tombstonePath,String summary){

    NativeCrashBean bean = new NativeCrashBean();
    try {
      Map<String, String> map = TombstoneParser.parse(tombstonePath, summary);

      bean.setCode(map.get("code"));
      bean.setSignal(map.get("signal"));
      bean.setBacktrace(map.get("backtrace"));
      bean.setStack(map.get("stack"));

      // A missing Rooted entry throws here; the catch then skips reporting, but the tombstone is
      // still deleted.
      if (map.get("Rooted").equals(ROOT_YES)) {
        bean.setRooted(true);
      } else {
        bean.setRooted(false);
      }

      ZaldevexBI.getInstance().trackNativeCrash(bean);

    } catch (Exception e) {
      e.printStackTrace();
    }

    TombstoneManager.deleteTombstone(tombstonePath);
  }

}
