/*
 * Robolectric tests checking that the generated resource table and the package info reported for
 * the running app agree with the build's generated constants.
 */
package com.mivevik.israelbs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Context app = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdInRResolves() throws Exception {
    // Each nested R class is one resource type and each of its fields is an ID, so every ID must
    // resolve back to its own package, type and field name.
    for (var type : R.class.getClasses())
      for (var id : type.getFields())
        assertEquals("com_mivevik_israelbs:" + type.getSimpleName() + "/" + id.getName(),
            app.getResources().getResourceName(id.getInt(null)).replace('.', '_'));
  }

  @Test
  public void installedPackageMatchesBuildConfig() throws Exception {
    var info = app.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    // Debug builds must carry the debuggable flag, and other builds must not.
    assertEquals(BuildConfig.DEBUG, (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
  }
}
