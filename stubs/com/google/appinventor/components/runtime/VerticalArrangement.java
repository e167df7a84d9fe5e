/*
 * VerticalArrangement subclasses HorizontalArrangement in this stub, unlike App Inventor, where
 * both arrangements extend HVArrangement, so here every VerticalArrangement is also an instanceof
 * HorizontalArrangement.
 */
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;

/**
 * Stand-in for App Inventor's VerticalArrangement: a HorizontalArrangement's column twin, which
 * holds the components created in it one below the other.
 */
public class VerticalArrangement extends HorizontalArrangement {
	public VerticalArrangement(ComponentContainer container) {
		super(container, LinearLayout.VERTICAL);
	}
}
