package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.youngandroid.runtime;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for App Inventor's Form: the Activity that Android starts for a screen. It shows the
 * screen's components one below the other, builds them through $define, then fires Initialize.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	/**
	 * The form that Android started last, which the runtime takes as its current form.
	 */
	public static Form activeForm;
	private LinearLayout layout;
	private boolean showOptionsMenu = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		activeForm = this;
		runtime.setThisForm();
		$define();
		// Initialize fires at once here; App Inventor's Form posts it and waits until the screen
		// is laid out.
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	public abstract void $define();

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(View view) {
		layout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Sets a view's height or width: -1 automatic, -2 fill parent, -1000 and below a percent of the
	 * screen, any other value in density-independent pixels.
	 */
	public void $size(View view, int size, boolean height) {
		DisplayMetrics screen = getResources().getDisplayMetrics();
		int pixels = size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
				: size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
				: size <= -1000 ? (height ? screen.heightPixels : screen.widthPixels) * -(size + 1000) / 100
				: Math.round(size * screen.density);
		ViewGroup.LayoutParams params = view.getLayoutParams();
		if (height) {
			params.height = pixels;
		} else {
			params.width = pixels;
		}
		view.setLayoutParams(params);
	}

	/**
	 * Loads a picture from the app's assets; a picture that is not there shows nothing.
	 */
	public Drawable $image(String asset) {
		try (InputStream in = getAssets().open(asset)) {
			return Drawable.createFromStream(in, asset);
		} catch (IOException missing) {
			return null;
		}
	}

	/**
	 * Runs a component's Initialize method, when its class has one.
	 */
	public void callInitialize(Object component) throws ReflectiveOperationException {
		try {
			component.getClass().getMethod("Initialize").invoke(component);
		} catch (NoSuchMethodException none) {
			// nothing to initialize
		}
	}

	/**
	 * Fires the form's PermissionDenied event; when nothing handles it, tells the user which
	 * permission was denied.
	 */
	public void PermissionDenied(Component component, String functionName, String permissionName) {
		// The name is passed whole here; App Inventor's Form drops the android.permission. prefix
		// and raises ErrorOccurred when the event is unhandled.
		if (!EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName)) {
			Toast.makeText(this, "Permission " + permissionName + " was denied for " + functionName,
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * AppId, AppName, Icon, PackageName, SplashIcon and VersionCode are build settings, which the
	 * manifest holds: nothing changes while the app runs.
	 */
	public void AppId(String id) {}

	public void AppName(String name) {}

	public void Icon(String asset) {}

	public void PackageName(String name) {}

	public void SplashIcon(String asset) {}

	public void VersionCode(int code) {}

	public void BackgroundImage(String asset) {
		layout.setBackground($image(asset));
	}

	public void ScreenOrientation(String orientation) {
		// Other values give unspecified here; App Inventor's Form also accepts sensor, user,
		// behind and others.
		setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
				: "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

	public void ShowOptionsMenu(boolean show) {
		showOptionsMenu = show;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu stays empty here; App Inventor's Form adds stop and about items.
		return showOptionsMenu;
	}

	public void ShowStatusBar(boolean show) {
		getWindow().setFlags(show ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	public void Title(String title) {
		setTitle(title);
	}

	public void TitleVisible(boolean visible) {
		ActionBar titleBar = getActionBar();
		if (visible) {
			titleBar.show();
		} else {
			titleBar.hide();
		}
	}
}
