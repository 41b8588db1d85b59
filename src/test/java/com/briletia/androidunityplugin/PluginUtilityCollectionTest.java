/*
 * Checks each utility method of PluginUtilityCollection against device state that Robolectric
 * shadows let the test set: telephony country codes, system settings for rotation and brightness,
 * global device name, memory info, installed packages, and the captured log and toast. Each test
 * writes the state it needs through the activity's own services and content resolver, so the
 * plug-in reads exactly what was put there.
 */
package com.briletia.androidunityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The French language and region qualifiers fix the locale, so the test expects language "fr" and
 * the locale fallback country "FR".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rFR")
public class PluginUtilityCollectionTest {
  /**
   * JUnit makes a new test instance for each test method, so every test gets its own freshly
   * set-up activity.
   */
  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  /**
   * The shadow belongs to the same TelephonyManager the plug-in fetches from this activity, so its
   * setters change what the plug-in reads.
   */
  private ShadowTelephonyManager telephony() {
    return shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
  }

  /**
   * Writes through the activity's resolver, where the plug-in looks the setting up.
   */
  private void putSystem(String name, int value) {
    Settings.System.putInt(activity.getContentResolver(), name, value);
  }

  @Test
  public void language() {
    assertEquals("fr", PluginUtilityCollection.getDeviceSelectedLanguage(activity));
  }

  @Test
  public void countryFromSimElseNetwork() {
    // The SIM code "US" is expected back lowercased as "us", so case must not be relied on to tell
    // the two sources apart.
    telephony().setSimCountryIso("US");
    assertEquals("us", PluginUtilityCollection.getCountryCode(activity));
    // Clearing the SIM code and setting a GSM phone with network "DE" leads the telephony method
    // to the network code, expected as "de".
    telephony().setSimCountryIso("");
    telephony().setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
    telephony().setNetworkCountryIso("DE");
    assertEquals("de", PluginUtilityCollection.GetCountryCodeFromTelePhony(activity));
  }

  @Test
  public void countryFallsBackToLocale() {
    // With no SIM code set, the expected value is the locale's region, still uppercase.
    assertEquals("FR", PluginUtilityCollection.getCountryCode(activity));
    // A CDMA phone with network "de" is still expected to give the locale's "FR", so the network
    // code is not expected to be used for CDMA.
    telephony().setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);
    telephony().setNetworkCountryIso("de");
    assertEquals("FR", PluginUtilityCollection.getCountryCode(activity));
  }

  @Test
  public void orientationFlag() {
    // An unset accelerometer-rotation setting is expected to read as false.
    assertFalse(PluginUtilityCollection.getOrientationFlag(activity));
    putSystem(Settings.System.ACCELEROMETER_ROTATION, 1);
    assertTrue(PluginUtilityCollection.getOrientationFlag(activity));
  }

  @Test
  public void screenOrientation() {
    assertEquals("portrait", PluginUtilityCollection.getScreenOrientation(activity));
    putSystem(Settings.System.USER_ROTATION, 0);
    assertEquals("portrait", PluginUtilityCollection.getScreenOrientation(activity));
    putSystem(Settings.System.USER_ROTATION, 2);
    assertEquals("landscape", PluginUtilityCollection.getScreenOrientation(activity));
  }

  @Test
  public void brightness() {
    putSystem(Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
    // 128 * 100 / 255 = 50.2, so 50 is expected whether the percentage is truncated or rounded.
    putSystem(Settings.System.SCREEN_BRIGHTNESS, 128);
    assertEquals(50, PluginUtilityCollection.DeviceBrightness(activity));
    putSystem(Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
    // Automatic mode is expected to give -1 rather than a percentage.
    assertEquals(-1, PluginUtilityCollection.DeviceBrightness(activity));
  }

  @Test
  public void deviceAndBluetoothName() {
    Settings.Global.putString(activity.getContentResolver(), Settings.Global.DEVICE_NAME, "Game Phone");
    assertEquals("Game Phone", PluginUtilityCollection.DeviceName(activity));
    // No Bluetooth name is set in this test, and "<unknown>" is the expected answer.
    assertEquals("<unknown>", PluginUtilityCollection.BluetoothDeviceName(activity));
  }

  @Test
  public void osVersion() {
    assertTrue(PluginUtilityCollection.checkOsVersion(35));
    assertFalse(PluginUtilityCollection.checkOsVersion(36));
  }

  @Test
  public void logAndToast() {
    PluginUtilityCollection.ShowLog("ready");
    // get(0) holds because this is the first entry logged under that tag in this test.
    ShadowLog.LogItem item = ShadowLog.getLogsForTag("Android Utility").get(0);
    assertEquals(Log.INFO, item.type);
    assertEquals("<><><> : ready", item.msg);
    PluginUtilityCollection.ShowToast("saved", activity);
    assertEquals("Android Utility <<>> saved", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
  }

  @Test
  public void memory() {
    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
    // 512 MiB is 536870912 bytes; 512.0 is expected, so the bytes are divided by 1048576.
    info.availMem = 512L * 1048576;
    // 3 GiB is 3221225472 bytes, which is 3072 MB.
    info.totalMem = 3L * 1073741824;
    shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
    assertEquals(512.0, PluginUtilityCollection.AvailableRAM(activity), 0);
    assertEquals(3072.0, PluginUtilityCollection.TotalRAM(activity), 0);
    // The pattern accepts a comma as the decimal mark because the French locale may format the
    // size that way.
    assertTrue(PluginUtilityCollection.getTotalRAM().matches("\\d+([.,]\\d{1,2})? (TB|GB|MB|KB)"));
  }

  @Test
  public void storage() {
    // Two whole megabyte counts joined by a bar; the first must not be larger than the second.
    Matcher m = Pattern.compile("(\\d+)MB\\|(\\d+)MB")
        .matcher(PluginUtilityCollection.GetInternalStorageSizeinMB(activity));
    assertTrue(m.matches());
    assertTrue(Long.parseLong(m.group(1)) <= Long.parseLong(m.group(2)));
  }

  @Test
  public void appInstalled() {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.example.other.game";
    // Registers a package only in the shadow package manager, so the second lookup has nothing to
    // find.
    shadowOf(activity.getPackageManager()).installPackage(info);
    assertTrue(PluginUtilityCollection.appInstalledOrNot(activity, "com.example.other.game"));
    assertFalse(PluginUtilityCollection.appInstalledOrNot(activity, "com.example.missing"));
  }
}
