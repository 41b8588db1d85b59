/*
 * Runs the plug-in against a default Robolectric activity with no locale or settings changed, so
 * each printed value is what an untouched device gives. No value is asserted; a failure here can
 * only be an exception thrown by a call.
 */
package com.briletia.androidunityplugin;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Does the Unity game's part: hands the plug-in the current Activity, calls each public method
 * once in the order of the jobs and prints what comes back. Run: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
  /**
   * Prints a method name and its result on one line, so each answer lines up with the call that
   * gave it.
   */
  private static void print(String method, Object result) {
    System.out.println(method + " -> " + result);
  }

  @Test
  public void callEachMethod() {
    // Robolectric keeps log output to itself unless a stream is set, so this makes the ShowLog
    // line appear among the printed results.
    ShadowLog.stream = System.out;
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    print("getDeviceSelectedLanguage", PluginUtilityCollection.getDeviceSelectedLanguage(activity));
    print("getCountryCode", PluginUtilityCollection.getCountryCode(activity));
    print("GetCountryCodeFromTelePhony", PluginUtilityCollection.GetCountryCodeFromTelePhony(activity));
    print("getOrientationFlag", PluginUtilityCollection.getOrientationFlag(activity));
    print("getScreenOrientation", PluginUtilityCollection.getScreenOrientation(activity));
    print("DeviceBrightness", PluginUtilityCollection.DeviceBrightness(activity));
    print("DeviceName", PluginUtilityCollection.DeviceName(activity));
    print("BluetoothDeviceName", PluginUtilityCollection.BluetoothDeviceName(activity));
    print("checkOsVersion(24)", PluginUtilityCollection.checkOsVersion(24));
    PluginUtilityCollection.ShowLog("hello from Unity");
    PluginUtilityCollection.ShowToast("hello from Unity", activity);
    // A toast under Robolectric is never drawn on a screen, so its text is read back from
    // ShadowToast.
    print("ShowToast", ShadowToast.getTextOfLatestToast());
    print("AvailableRAM", PluginUtilityCollection.AvailableRAM(activity));
    print("TotalRAM", PluginUtilityCollection.TotalRAM(activity));
    print("getTotalRAM", PluginUtilityCollection.getTotalRAM());
    print("GetInternalStorageSizeinMB", PluginUtilityCollection.GetInternalStorageSizeinMB(activity));
    // Passes the activity's own package name as the package to look up.
    print("appInstalledOrNot", PluginUtilityCollection.appInstalledOrNot(activity, activity.getPackageName()));
  }
}
