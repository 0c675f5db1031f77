/*
 * Base activity that reads the icon, label and version of an installed package from the
 * PackageManager and packs them into Bundles for about and splash screens. Each lookup catches
 * NameNotFoundException, prints it and returns a default (0 for the icon, an empty string for the
 * name and version), so an unknown package gives defaults instead of throwing.
 */
package com.priletia;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.priletia.callback.ActionCallback;

public class AppInfoActivity extends AppCompatActivity {
    public int getAppIcon(String packageName) {
        // Stays 0 if the package is not found; ApplicationInfo.icon is also 0 when the app
        // declares no icon.
        int Icon = 0;
        try {
            Icon = getPackageManager().getApplicationInfo(packageName, PackageManager.GET_ACTIVITIES).icon;
        } catch (PackageManager.NameNotFoundException nameExNot) {
            nameExNot.printStackTrace();
        }
        return Icon;
    }

    public String getAppName(String packageName) {
        String appname = "";
        try {
            PackageManager manager = getPackageManager();
            ApplicationInfo info = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            appname = (String) manager.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException nameExNot) {
            nameExNot.printStackTrace();
        }
        return appname;
    }

    public String getAppVersion(String packageName) {
        String appVersion = "";
        try {
            PackageManager manager = getPackageManager();
            appVersion = manager.getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException nameExNot) {
            nameExNot.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Two keys contain spaces ("Developer Name", "Mentor Name") and must be read back with exactly
     * these strings.
     */
    public Bundle createAboutBundle(String packageName, String AppShareMessage, String DeveloperName, String MentorName, ActionCallback onCallBack) {
        Bundle bundle = new Bundle();
        bundle.putInt("AppIcon", getAppIcon(packageName));
        bundle.putString("AppTitle", getAppName(packageName));
        bundle.putString("AppVersion", getAppVersion(packageName));
        bundle.putString("AppShareMessage", AppShareMessage);
        bundle.putString("Developer Name", DeveloperName);
        bundle.putString("Mentor Name", MentorName);
        // The callback can be stored as a Serializable because ActionCallback extends
        // Serializable.
        bundle.putSerializable("onDbUpdateClick", onCallBack);
        return bundle;
    }

    public Bundle createSplashBundle(String packageName, boolean IsAppVersion, boolean IsAppTitle, int AppIconId) {
        Bundle bundle = new Bundle();
        // An AppIconId of 0 falls back to the icon installed for packageName; any other value is
        // used directly as a drawable resource id, as Design_SplashActivity does.
        bundle.putInt("AppIcon", AppIconId == 0 ? getAppIcon(packageName) : AppIconId);
        bundle.putString("AppTitle", getAppName(packageName));
        bundle.putString("AppVersion", getAppVersion(packageName));
        bundle.putBoolean("IsAppVersion", IsAppVersion);
        bundle.putBoolean("IsAppTitle", IsAppTitle);
        return bundle;
    }
}
