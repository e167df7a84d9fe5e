/*
 * Runs Screen1 end to end in Robolectric. Each test first shapes the simulated device (flash
 * feature, a camera with a flash unit, granted permissions, the REPL flag), then launches through
 * Launch.launch. It taps views and reads back toasts, dialogs, started intents and torch state
 * from Robolectric's shadows. Device state must be set before the launch, because the start builds
 * the screen and fires Initialize at once. The REPL flag is static on the runtime, so leaveRepl
 * clears it after every test.
 */
package io.zaldatec.rinoummmounir.Flashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;

import gnu.mapping.Procedure0;
import gnu.mapping.SimpleSymbol;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

/**
 * What the screen does, each run from the start as Android launches Screen1.
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
	/**
	 * Expected texts of the menu items and dialogs, written as Unicode escapes. Assertions compare
	 * them character for character, so they must match the app's strings exactly.
	 */
	static final String RATE = "\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642";
	static final String PRIVACY = "\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629";
	static final String NO_FLASH = "\u062c\u0647\u0627\u0632\u0643 \u0644\u0627 \u064a\u062f\u0639\u0645  \u0641\u0644\u0627\u0634 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627";
	static final String NO = "\u0644\u0627";
	static final String YES = "\u0646\u0639\u0645";

	final Context context = RuntimeEnvironment.getApplication();
	final CameraManager cameras = context.getSystemService(CameraManager.class);

	@After
	public void leaveRepl() {
		// Left TRUE, the flag would send every later test in the same process down the REPL path.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	}

	static void tap(View view) {
		view.performClick();
		// Idling the main looper runs whatever the click posted, so toasts, dialogs and started
		// activities exist once tap returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View child(Object group, int index) {
		return ((ViewGroup) group).getChildAt(index);
	}

	void addFlashCamera() {
		// Camera 0 reports a flash unit, so the torch tests can switch it and read its torch mode.
		CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
		shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
		shadowOf(cameras).addCamera("0", flash);
	}

	/**
	 * What the start and the REPL both build: the arrangement's children in order, their sizes and
	 * pictures, the screen's settings and the two menu items.
	 */
	static void assertBuilt(Screen1 screen) {
		View column = screen.Vertical_Arrangement1.getView();
		// Child indices follow creation order in $define, since each container appends the views
		// made in it.
		assertEquals(screen.Space1.getView(), child(column, 0));
		assertEquals(screen.setLightBtn.getView(), child(column, 1));
		assertEquals(screen.Banner_Container_Arrangement.getView(), child(column, 2));
		int screenHeight = screen.getResources().getDisplayMetrics().heightPixels;
		// Space1 is 40 percent of the screen height, in integer arithmetic as in Form.$size: a
		// 1920-pixel display gives 1920 * 40 / 100 = 768.
		assertEquals(screenHeight * 40 / 100, screen.Space1.getView().getLayoutParams().height);
		// Form.$size multiplies density-independent sizes by the display density, so 200 pixels
		// here holds only where the density is 1.
		assertEquals(200, screen.setLightBtn.getView().getLayoutParams().width);
		assertEquals(200, screen.setLightBtn.getView().getLayoutParams().height);
		assertEquals("off.png", screen.setLightBtn.Image());
		// Non-null only when off.png loads from the assets, since $image gives null for a missing
		// picture.
		assertNotNull(screen.setLightBtn.getView().getBackground());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
		assertFalse(screen.getActionBar().isShowing());
		assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertNotNull(((View) screen.Vertical_Arrangement1.getView().getParent()).getBackground());
		View menu = screen.Side_Menu_Layout1.getView();
		// Index 0 of the menu is its header picture, so the items start at 1.
		assertEquals(RATE, ((TextView) child(menu, 1)).getText().toString());
		assertEquals(PRIVACY, ((TextView) child(menu, 2)).getText().toString());
		// Both items get room on the screen, so a user can tap them.
		assertTrue(child(menu, 1).getHeight() > 0 && child(menu, 2).getHeight() > 0);
	}

	@Test
	public void startBuildsTheScreenAndAlertsWithoutFlash() throws Exception {
		Screen1 screen = Launch.launch();
		assertBuilt(screen);
		// No flash feature is declared in this test, so the start shows the no-flash alert.
		assertEquals(NO_FLASH, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void startWithFlashDoesNotAlert() throws Exception {
		shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
		Launch.launch();
		assertNull(ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tapsSwitchTheTorchAndTheImage() throws Exception {
		addFlashCamera();
		// Without this grant the tap would take the permission path instead, as the next test
		// shows.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		Screen1 screen = Launch.launch();
		tap(screen.setLightBtn.getView());
		assertTrue(shadowOf(cameras).getTorchMode("0"));
		assertEquals("on.png", screen.setLightBtn.Image());
		assertEquals(Boolean.TRUE, screen.global$Mnvar$Mnenvironment.get(Screen1.GLOBAL_FLASHLIGHT));
		tap(screen.setLightBtn.getView());
		assertFalse(shadowOf(cameras).getTorchMode("0"));
		assertEquals("off.png", screen.setLightBtn.Image());
	}

	@Test
	public void tapWithoutCameraPermissionAlertsAndLeavesTheTorchOff() throws Exception {
		addFlashCamera();
		// Starting from a known off state lets the later assertFalse show that the tap changed
		// nothing.
		cameras.setTorchMode("0", false);
		Screen1 screen = Launch.launch();
		tap(screen.setLightBtn.getView());
		// No space separates the word from the permission name. The text also differs from the
		// Form's default message, which errorPathsOfDispatch checks.
		assertEquals("permission" + Manifest.permission.CAMERA, ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(cameras).getTorchMode("0"));
		assertEquals(Boolean.FALSE, screen.global$Mnvar$Mnenvironment.get(Screen1.GLOBAL_FLASHLIGHT));
	}

	@Test
	public void rateAsksAndOpensTheStorePageOnlyForTheSecondButton() throws Exception {
		Screen1 screen = Launch.launch();
		tap(child(screen.Side_Menu_Layout1.getView(), 1));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(RATE, shadowOf(dialog).getTitle().toString());
		assertEquals("\u0625\u0630\u0627 \u0623\u0639\u062c\u0628\u0643 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0627 \u062a\u0628\u062e\u0644 \u0639\u0644\u064a\u0646\u0627 \u0628 5 \u0646\u062c\u0645\u0627\u062a",
				shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		// Only the negative button, labelled YES, must open the store page.
		assertEquals(NO, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals(YES, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
		tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		// getNextStartedActivity removes the intent it returns and gives null when none was
		// started, so the store start below is the first.
		assertNull(shadowOf(screen).getNextStartedActivity());
		tap(child(screen.Side_Menu_Layout1.getView(), 1));
		tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.Flashlight", store.getDataString());
	}

	@Test
	public void privacyOpensThePolicyPage() throws Exception {
		Screen1 screen = Launch.launch();
		tap(child(screen.Side_Menu_Layout1.getView(), 2));
		Intent policy = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, policy.getAction());
		assertEquals("https://flashlight.example/privacy-policy", policy.getDataString());
	}

	@Test
	public void adErrorHidesTheBannerStrip() throws Exception {
		Screen1 screen = Launch.launch();
		// LoadAd in the banner stub always fires Error, so the strip must already be gone once the
		// start has loaded the ad.
		assertEquals("YOUR_FACEBOOK_PLACEMENT_ID", screen.Facebook_Banner1.PlacementID());
		assertEquals(View.GONE, screen.Banner_Container_Arrangement.getView().getVisibility());
		assertEquals(View.VISIBLE, screen.Space1.getView().getVisibility());
		assertEquals(View.VISIBLE, screen.setLightBtn.getView().getVisibility());
	}

	@Test
	public void failingHandlerShowsRuntimeErrorWhoseButtonEndsTheScreen() throws Exception {
		// With checkActivities on, startActivity throws when no installed activity resolves the
		// intent, so the policy link fails inside its handler.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Screen1 screen = Launch.launch();
		tap(child(screen.Side_Menu_Layout1.getView(), 2));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
		assertEquals("End Application", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		tap(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
		assertTrue(screen.isFinishing());
	}

	@Test
	public void errorPathsOfDispatch() throws Exception {
		Screen1 screen = Launch.launch();
		EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
		// Ghost is registered for Click but has no binding in the form environment, and
		// dispatching it must return false.
		assertFalse(screen.dispatchEvent(screen.setLightBtn, "Ghost", "Click", new Object[0]));
		// Still registered, Ghost would now reach its unbound handler and fail in a dialog.
		screen.addToFormEnvironment(SimpleSymbol.valueOf("Ghost"), screen.setLightBtn);
		tap(screen.setLightBtn.getView());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("on.png", screen.setLightBtn.Image());

		// The click handler is swapped for one that throws PermissionException, to follow the path
		// that turns it into the form's PermissionDenied event.
		screen.addToFormEnvironment(Screen1.SET_LIGHT_BTN_CLICK, new Procedure0() {
			@Override
			public Object apply0() {
				throw new PermissionException(Manifest.permission.CAMERA);
			}
		});
		tap(screen.setLightBtn.getView());
		// This is the Form's default wording, with Click as the function name, so no screen
		// handler took this PermissionDenied event.
		assertEquals("Permission " + Manifest.permission.CAMERA + " was denied for Click",
				ShadowToast.getTextOfLatestToast());

		screen.processException(new YailRuntimeError("bad", "Bad arguments"));
		// processException must show a dialog titled with the error's second argument.
		assertEquals("Bad arguments", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	@Test
	public void replBuildsTheSameScreenThatWorks() throws Exception {
		// Set before the launch so the screen is built on the REPL path; leaveRepl clears it
		// afterwards.
		runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
		Screen1 screen = Launch.launch();
		assertBuilt(screen);
		tap(screen.setLightBtn.getView());
		assertEquals("on.png", screen.setLightBtn.Image());
	}
}
