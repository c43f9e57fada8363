/*
 * Robolectric test that launches MainActivity and checks three things: it is the package's
 * launcher, its activity info declares the splash theme, and it still runs on the app theme at
 * runtime.
 */
package com.zenrovan.sisgrshmobile;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsOnSplashThemeThenAppTheme() throws Exception {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    PackageManager manager = activity.getPackageManager();
    assertEquals(MainActivity.class.getName(),
        manager.getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName());
    // The declared theme comes from the activity info, so the setTheme call in onCreate does not
    // change it.
    assertEquals(R.style.Theme_App_SplashScreen, manager.getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    TypedValue value = new TypedValue();
    // Passing true follows references, so value.data holds the color itself rather than a resource
    // id.
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(activity.getColor(R.color.colorPrimary), value.data);
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
  }
}
