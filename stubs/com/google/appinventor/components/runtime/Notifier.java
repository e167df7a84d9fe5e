package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Stand-in for App Inventor's Notifier: alerts as toasts, and a dialog that lets the user choose
 * between two buttons.
 */
public class Notifier implements Component {
	private final Form form;

	public Notifier(ComponentContainer container) {
		form = container.$form();
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public void ShowAlert(String notice) {
		Toast.makeText(form, notice, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows the message and title with two buttons; pressing one fires AfterChoosing with its text.
	 */
	public void ShowChooseDialog(String message, String title, String button1Text, String button2Text,
			boolean cancelable) {
		// Cancelable only lets Back close the dialog here; App Inventor's Notifier adds a Cancel
		// button instead.
		new AlertDialog.Builder(form).setMessage(message).setTitle(title).setCancelable(cancelable)
				.setPositiveButton(button1Text, (dialog, which) -> AfterChoosing(button1Text))
				.setNegativeButton(button2Text, (dialog, which) -> AfterChoosing(button2Text)).show();
	}

	public void AfterChoosing(String choice) {
		EventDispatcher.dispatchEvent(this, "AfterChoosing", choice);
	}
}
