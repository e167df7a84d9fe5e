package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for App Inventor's ComponentContainer: the form or arrangement that a component is
 * created in, which holds the component's view.
 */
public interface ComponentContainer {
	Form $form();

	void $add(View view);
}
