/*
 * Follows the launcher intent into MainActivity and checks the theme handoff under Robolectric.
 * The manifest must give the launched activity the splash theme. The resumed activity's own theme
 * must resolve colorPrimary and leave the animated splash icon unset.
 */
package org.dorvalio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
    PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
    // The dereference below fails with a NullPointerException if the package declares no launcher
    // activity.
    Intent intent = packageManager.getLaunchIntentForPackage("org.dorvalio.app");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    assertEquals(R.style.Theme_App_SplashScreen,
        packageManager.getActivityInfo(intent.getComponent(), 0).getThemeResource());

    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    assertTrue(activity.isResumed());
    assertEquals("Dorvalio", activity.getTitle().toString());

    TypedArray splash = activity.getTheme().obtainStyledAttributes(
        new int[] {android.R.attr.windowSplashScreenAnimatedIcon});
    assertFalse(splash.hasValue(0));
    TypedValue colorPrimary = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, colorPrimary, false);
    // With resolveRefs false a reference stays unresolved, so data holds the color resource id
    // rather than its ARGB value.
    assertEquals(R.color.colorPrimary, colorPrimary.data);
  }
}
