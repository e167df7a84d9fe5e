package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Stand-in for Kodular's SpaceView: an empty view that keeps room between components.
 */
public class SpaceView implements Component {
	private final Form form;
	private final View view;

	public SpaceView(ComponentContainer container) {
		form = container.$form();
		view = new View(form);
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
}
