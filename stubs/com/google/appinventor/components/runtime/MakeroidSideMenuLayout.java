package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Stand-in for Kodular's side menu: a header picture above a list of items, each of which fires
 * OnMenuItemClick with its text when tapped. It lies over the screen's corner like an open drawer,
 * so the screen's own components cannot crowd it out.
 */
public class MakeroidSideMenuLayout implements Component {
	private final Form form;
	private final LinearLayout view;
	private final ImageView header;

	public MakeroidSideMenuLayout(ComponentContainer container) {
		form = container.$form();
		view = new LinearLayout(form);
		view.setOrientation(LinearLayout.VERTICAL);
		header = new ImageView(form);
		view.addView(header);
		form.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}

	public View getView() {
		return view;
	}

	public void HeaderBackgroundImage(String image) {
		header.setImageDrawable(form.$image(image));
	}

	/**
	 * Adds an item showing its text after its icon from the assets, if any.
	 */
	public void AddItem(String text, String icon, boolean enabled, boolean checked, int id) {
		CheckedTextView item = new CheckedTextView(form);
		item.setText(text);
		item.setCompoundDrawablesWithIntrinsicBounds(form.$image(icon), null, null, null);
		item.setEnabled(enabled);
		item.setChecked(checked);
		item.setId(id);
		item.setOnClickListener(tapped -> OnMenuItemClick(text));
		view.addView(item);
	}

	public void OnMenuItemClick(String title) {
		EventDispatcher.dispatchEvent(this, "OnMenuItemClick", title);
	}
}
