package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Stand-in for App Inventor's runtime-error dialog: the error's title and message with one button,
 * which ends the screen.
 */
public class RuntimeErrorAlert {
	private RuntimeErrorAlert() {}

	public static void alert(Activity activity, String message, String title, String buttonText) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
	}
}
