/*
 * Static helpers that read device state: locale language and country, rotation settings, screen
 * brightness, device and Bluetooth names, RAM and storage figures, and whether a package is
 * installed, plus log and toast output. The methods hold no shared state, and each takes what it
 * needs from the Activity or Context passed in. getCountryCode is the only chain: it tries the
 * telephony lookup first and falls back to the locale. Most failures become sentinel values such
 * as "NA", -1, "portrait" or "" instead of exceptions reaching the caller.
 */
package com.briletia.androidunityplugin;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PluginUtilityCollection {
    public static String getDeviceSelectedLanguage(Activity activity) {
        // Stays "NA" if any lookup below throws.
        String DeviceSelectedLanguage = "NA";
        try {
            // From Android N the configuration holds a ranked locale list, and entry 0 is the
            // user's top choice. Older versions expose only the single locale field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DeviceSelectedLanguage = activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getLanguage();
            } else {
                DeviceSelectedLanguage = activity.getApplicationContext().getResources().getConfiguration().locale.getLanguage();

            }
        } catch (Exception e) {
        }
        return DeviceSelectedLanguage;
    }

    public static String getCountryCode(Activity activity) {

        // The telephony path yields a lowercase two-letter code or "NA". The locale fallback
        // returns Locale.getCountry(), which is normally uppercase and may be "", so the case of
        // the result depends on which path supplied it.
        String CountryISOCode = GetCountryCodeFromTelePhony(activity.getApplicationContext());

        if (CountryISOCode.isEmpty() || CountryISOCode.equals("NA")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                CountryISOCode = activity.getApplicationContext().getResources().getConfiguration().getLocales().get(0).getCountry();
            } else {
                CountryISOCode = activity.getApplicationContext().getResources().getConfiguration().locale.getCountry();
            }
        }
        return CountryISOCode;
    }

    /**
     * Tries the SIM country first. It tries the network country only on non-CDMA phones, and a
     * code counts only if it is exactly two characters long. Example: SIM gives "", phone type is
     * GSM, network gives "DE", so the method returns "de".
     */
    static String GetCountryCodeFromTelePhony(Context context) {
        String CountryCodeName = "NA";

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // query first getSimCountryIso()
                String countryIso = tm.getSimCountryIso();
                if (countryIso != null && countryIso.length() == 2) { // SIM country code is available
                    countryIso = countryIso.toLowerCase(Locale.US);
                    CountryCodeName = countryIso;
                } else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {// device is not CDMA, let's use getNetworkCountryIso
                    countryIso = tm.getNetworkCountryIso();
                    if (countryIso != null && countryIso.length() == 2) { // network country code is available
                        countryIso = countryIso.toLowerCase(Locale.US);
                        CountryCodeName = countryIso;
                    }
                } else {
                    // Reached for CDMA phones whose SIM gives no usable code.
                    CountryCodeName = "NA";
                }
            }
        } catch (Exception e) {
            // Covers any exception from the service lookup or the telephony calls.
            CountryCodeName = "NA";
        }

        return CountryCodeName;
    }

    public static boolean getOrientationFlag(Activity activity) {
        // The setting is 1 when auto-rotate is on. The default of 0 treats a missing setting as
        // off.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
    }

    public static String getScreenOrientation(Activity activity) {

        String orientation;

        try {

            // Without a default this throws SettingNotFoundException when the setting is absent.
            // Any non-zero rotation value maps to "landscape".
            int orientationValue = Settings.System.getInt(activity.getContentResolver(), Settings.System.USER_ROTATION);

            if (orientationValue == 0) {
                orientation = "portrait";
            } else {
                orientation = "landscape";
            }

        } catch (Settings.SettingNotFoundException e) {
            orientation = "portrait";
            e.printStackTrace();
        }

        return orientation;
    }

    public static int DeviceBrightness(Activity activity) {
        // -1 is returned both in automatic mode and when a read throws.
        int BRI_value = -1;
        try {

            int mode = Settings.System.getInt(activity.getApplicationContext().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS_MODE);

            BRI_value = Settings.System.getInt(activity.getApplicationContext().getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS, mode);
            // Brightness is on a 0–255 scale. Multiplying before the integer division keeps
            // precision, for example 128 * 100 = 12800, and 12800 / 255 = 50.
            int BrightPercentage = BRI_value * 100;
            BrightPercentage = BrightPercentage / 255;

            // In automatic mode the computed percentage is discarded.
            if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
                BRI_value = -1;
                Log.i("Android Utility", "<><><> : Brightness SCREEN_BRIGHTNESS_MODE_AUTOMATIC");
            } else {
                BRI_value = BrightPercentage;
                String messageBRI = "<><><> : Brightness SCREEN_BRIGHTNESS_MODE_MANUAL : " + BrightPercentage;

                Log.i("Android Utility", messageBRI);
            }

        } catch (Exception e) {
            Log.i("Android Utility", "<><><> : " + e.toString());
        }
        return BRI_value;
    }

    public static String DeviceName(Activity activity) {
        String DeviceName = "";
        // From N_MR1 the name is read from Global settings, and before that from a System key.
        // Either read may return null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            DeviceName = Settings.Global.getString(activity.getContentResolver(), Settings.Global.DEVICE_NAME);

        } else {
            DeviceName = Settings.System.getString(activity.getContentResolver(), "device_name");
        }
        return DeviceName;
    }

    public static String BluetoothDeviceName(Activity activity) {
        String BluetoothDeviceName = "<unknown>";
        // Up to API level S the name comes from a Secure settings key. Later levels always return
        // "<unknown>".
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            BluetoothDeviceName = Settings.Secure.getString(activity.getContentResolver(), "bluetooth_name");
        } else {
            BluetoothDeviceName = "<unknown>";
        }
        return BluetoothDeviceName;
    }

    public static boolean checkOsVersion(int osVersion) {

        boolean isMatchingOsVersion = false;

        // Example: an argument of 26 on a device running API 30 gives true.
        if (Build.VERSION.SDK_INT >= osVersion) {
            isMatchingOsVersion = true;
        } else {
            isMatchingOsVersion = false;
        }
        return isMatchingOsVersion;
    }

    public static void ShowLog(String Plugin_Msg) {
        Log.i("Android Utility", "<><><> : " + Plugin_Msg);
    }

    public static void ShowToast(String Plugin_Msg, Context context) {
        Toast.makeText(context, "Android Utility <<>> " + Plugin_Msg, Toast.LENGTH_LONG).show();

    }

    public static double AvailableRAM(Activity activity) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Divides bytes by 1024 * 1024 to get MiB, so 2147483648 bytes gives 2048.0.
        double availableMegs = mi.availMem / 1048576.0;

        return availableMegs;
    }

    public static String getTotalRAM() {

        DecimalFormat FormatMemory = new DecimalFormat("#.##");
        RandomAccessFile reader = null;
        String load = "";

        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read, for example "MemTotal: 3891232 kB". The loop keeps the
            // last run of digits on that line.
            load = reader.readLine();

            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String Memory = "";
            while (m.find()) {
                Memory = m.group(1);
            }
            reader.close();


            // /proc/meminfo reports the total in KB
            double TotalRam = Double.parseDouble(Memory);
            // Each unit is chosen only when its value is strictly greater than 1. For 3891232 kB,
            // tb and gb compare as about 0.004 and 3.71, so the result is "3.71 GB". DecimalFormat
            // drops trailing zeros and uses the default locale's decimal separator.
            double mb = TotalRam / 1024.0;
            double gb = TotalRam / 1048576.0;
            double tb = TotalRam / 1073741824.0;
            String value;

            if (tb > 1) {
                value = FormatMemory.format(tb).concat(" TB");
            } else if (gb > 1) {
                value = FormatMemory.format(gb).concat(" GB");
            } else if (mb > 1) {
                value = FormatMemory.format(mb).concat(" MB");
            } else {
                value = FormatMemory.format(TotalRam).concat(" KB");
            }

            return value;

        } catch (IOException ex) {
            ex.printStackTrace();

        }
        // Returned when opening or reading the file fails.
        return "";

    }

    public static double TotalRAM(Activity activity) {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Uses the same MiB conversion as AvailableRAM. The result is numeric, unlike the
        // formatted text from getTotalRAM.
        double totalMegs = mi.totalMem / 1048576.0;

        return totalMegs;
    }

    public static String GetInternalStorageSizeinMB(Activity activity) {

        String GetInternalStorageInformation = "";

        // Both figures come from the volume that holds the app's external files directory. The
        // byte counts are divided into whole MiB and cast to int, giving text such as
        // "1200MB|32000MB".
        int AvailableStorage =
                (int) (new File(activity.getExternalFilesDir(null).toString()).getFreeSpace() / 1048576);
        int TotalStorage =
                (int) (new File(activity.getExternalFilesDir(null).toString()).getTotalSpace() / 1048576);

        GetInternalStorageInformation = AvailableStorage + "MB" + "|" + TotalStorage + "MB";

        return GetInternalStorageInformation;
    }

    public static boolean appInstalledOrNot(Activity activity, String packageName) {
        PackageManager pm = activity.getPackageManager();
        boolean app_installed = false;
        try {
            // Only the success or the NameNotFoundException is used; the returned info is ignored.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }


}
