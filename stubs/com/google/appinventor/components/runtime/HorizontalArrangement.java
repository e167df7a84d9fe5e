package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's HorizontalArrangement: a row that holds the components created in it.
 */
public class HorizontalArrangement implements Component, ComponentContainer {
	private final Form form;
	private final LinearLayout view;
	private int horizontal = Gravity.LEFT;
	private int vertical = Gravity.TOP;

	public HorizontalArrangement(ComponentContainer container) {
		this(container, LinearLayout.HORIZONTAL);
	}

	protected HorizontalArrangement(ComponentContainer container, int orientation) {
		form = container.$form();
		view = new LinearLayout(form);
		view.setOrientation(orientation);
		container.$add(view);
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	@Override
	public Form $form() {
		return form;
	}

	@Override
	public void $add(View child) {
		view.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public View getView() {
		return view;
	}

	/**
	 * 1 left, 2 right, 3 center.
	 */
	public void AlignHorizontal(int align) {
		// Unknown codes fall back to left here; App Inventor reports a bad alignment value as an
		// error.
		horizontal = align == 3 ? Gravity.CENTER_HORIZONTAL : align == 2 ? Gravity.RIGHT : Gravity.LEFT;
		view.setGravity(horizontal | vertical);
	}

	/**
	 * 1 top, 2 center, 3 bottom.
	 */
	public void AlignVertical(int align) {
		// Unknown codes give top here, where App Inventor reports an error.
		vertical = align == 2 ? Gravity.CENTER_VERTICAL : align == 3 ? Gravity.BOTTOM : Gravity.TOP;
		view.setGravity(horizontal | vertical);
	}

	public void BackgroundColor(int argb) {
		view.setBackgroundColor(argb);
	}

	public void Height(int height) {
		form.$size(view, height, true);
	}

	public void Width(int width) {
		form.$size(view, width, false);
	}

	public void Visible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
