// Stand-in for the Crashlytics crash-report service: writes to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
	public static void log(int priority, String tag, String msg) {
		// Only writes the device log; Crashlytics also keeps the line for its crash reports.
		Log.println(priority, tag, msg);
	}
}
