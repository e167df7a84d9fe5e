/*
 * Renders the launched screen as text. launch resolves the launcher activity through the package
 * manager and drives it through Robolectric's lifecycle. printScreen maps each component's view to
 * the public Screen1 field holding it, and print walks the view tree depth first, labelling the
 * views it can name. Window flags, the latest toast and the latest dialog are printed last, so the
 * output shows what the start itself popped up.
 */
package io.zaldatec.rinoummmounir.Flashlight;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app's launcher activity in Robolectric as Android would, then prints
 * what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/**
	 * Starts the activity that the manifest names as the app's launcher.
	 */
	static Screen1 launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when the manifest names no launcher activity, and
		// the next line then throws NullPointerException.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs create, start, postCreate, resume and visible, so the Form has built its
		// components and fired Initialize before get returns. The cast fails if the launcher is
		// some other screen.
		return (Screen1) Robolectric.buildActivity(screen, launch).setup().get();
	}

	@Test
	public void printScreen() throws Exception {
		Screen1 screen = launch();
		Map<View, String> names = new HashMap<>();
		// getFields sees only public fields, so components held in other fields go unnamed.
		for (Field field : Screen1.class.getFields()) {
			Object component = field.get(screen);
			if (component instanceof Component && component != screen) {
				String name = field.getName() + " (" + component.getClass().getSimpleName() + ")"
						+ (component instanceof Button ? ", image " + ((Button) component).Image() : "");
				try {
					// getView is found by reflection, since Component declares none. A component
					// whose class has no public getView is printed as having no view.
					names.put((View) component.getClass().getMethod("getView").invoke(component), name);
				} catch (NoSuchMethodException noView) {
					System.out.println(name + ": no view");
				}
			}
		}
		boolean fullScreen = (screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
		System.out.println("Screen1: title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden")
				+ ", status bar " + (fullScreen ? "hidden" : "shown") + ", orientation "
				+ (screen.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ? "portrait"
						: screen.getRequestedOrientation()));
		// android.R.id.content is the frame that holds both the setContentView layout and views
		// added with addContentView, so the side menu is printed too.
		print(screen.findViewById(android.R.id.content), "  ", names);
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("Dialog: " + (dialog == null ? null : shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage()));
	}

	static void print(View view, String indent, Map<View, String> names) {
		String name = names.getOrDefault(view, view.getClass().getSimpleName());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + name + text + ": " + view.getWidth() + "x" + view.getHeight()
				+ (view.isShown() ? ", shown" : ", hidden") + (view.getBackground() != null ? ", background" : "")
				+ (view instanceof ImageView && ((ImageView) view).getDrawable() != null ? ", picture" : ""));
		// The instanceof test sits in the loop condition, so a plain View runs no iterations. Each
		// nested level is indented two more spaces.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ", names);
		}
	}
}
