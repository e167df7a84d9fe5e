package com.google.appinventor.components.runtime.util;

import android.util.Log;

/**
 * Stand-in for App Inventor's channel that hands results back to the blocks editor, which is not
 * here: errors go to Android's log.
 */
public class RetValManager {
	private RetValManager() {}

	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
