package com.google.appinventor.components.runtime;

/**
 * Stand-in for App Inventor's Component: anything placed on a form, whose events go to the form
 * that dispatches them.
 */
public interface Component {
	HandlesEventDispatching getDispatchDelegate();
}
