package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for App Inventor's Button: an Android button whose face is a picture from the app's
 * assets, and whose tap fires Click.
 */
public class Button implements Component {
	private final Form form;
	private final android.widget.Button view;
	private String image = "";

	public Button(ComponentContainer container) {
		form = container.$form();
		view = new android.widget.Button(form);
		view.setOnClickListener(tapped -> Click());
		container.$add(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public View getView() {
		return view;
	}

	public void Height(int height) {
		form.$size(view, height, true);
	}

	public void Width(int width) {
		form.$size(view, width, false);
	}

	public String Image() {
		return image;
	}

	public void Image(String image) {
		this.image = image;
		// A missing picture leaves no background here; App Inventor restores the default button
		// look.
		view.setBackground(form.$image(image));
	}

	public void Click() {
		EventDispatcher.dispatchEvent(this, "Click");
	}
}
