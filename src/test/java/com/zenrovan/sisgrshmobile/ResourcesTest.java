/*
 * Robolectric tests that walk every generated R entry to confirm each id maps back to its type and
 * name and that drawables and raw files load. They then check a few configuration values and which
 * resources the splash theme's attributes point to, all through the test application's Resources.
 */
package com.zenrovan.sisgrshmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdInRResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so the instance argument is null.
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
        // Entry names may contain dots that become underscores in R field names, for example a
        // style named Theme.App.SplashScreen appears as Theme_App_SplashScreen.
        assertEquals(field.getName(), res.getResourceEntryName(id).replace('.', '_'));
        if (type == R.drawable.class || type == R.mipmap.class) assertNotNull(res.getDrawable(id, null));
        // Opening and then closing the stream proves the raw file exists without reading it.
        if (type == R.raw.class) res.openRawResource(id).close();
      }
    }
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertTrue(res.getString(R.string.expo_splash_screen_resize_mode).matches("contain|cover|native"));
    assertTrue(res.getString(R.string.expo_splash_screen_status_bar_translucent).matches("true|false"));
    assertTrue(res.getString(R.string.expo_system_ui_user_interface_style).matches("automatic|light|dark"));
  }

  @Test
  public void themesGiveTheirItems() {
    Resources.Theme theme = res.newTheme();
    theme.applyStyle(R.style.Theme_App_SplashScreen, true);
    assertEquals(R.color.colorPrimaryDark, resourceOf(theme, android.R.attr.colorPrimaryDark));
    assertEquals(R.drawable.rn_edit_text_material, resourceOf(theme, android.R.attr.editTextBackground));
    assertEquals(R.color.splashscreen_background, resourceOf(theme, android.R.attr.windowSplashScreenBackground));
    assertEquals(R.drawable.splashscreen_logo, resourceOf(theme, android.R.attr.windowSplashScreenAnimatedIcon));
  }

  private static int resourceOf(Resources.Theme theme, int attr) {
    TypedValue value = new TypedValue();
    // Passing false stops at the first reference, so data is the resource id the theme names, not
    // the final resolved value.
    theme.resolveAttribute(attr, value, false);
    return value.data;
  }
}
