/*
 * Builds a one-screen flashlight app on the App Inventor runtime: a toggle button switches the
 * device light, a side menu offers two entries, and a banner ad sits below the button.
 * run(CallContext) declares every global, property block, component and event. When the runtime's
 * REPL flag is set it applies each one to the current form at once; otherwise it queues each one
 * in this instance's list fields. $define calls run and then replays those queues in a fixed
 * order. Events return through dispatchEvent, which finds a handler in form$Mnenvironment and
 * applies it, sending permission and runtime failures to PermissionDenied or processException.
 */
package io.zaldatec.rinoummmounir.Flashlight;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.MakeroidFBBannerAd;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFlashlight;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.kawa.mstrings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Form subclass the runtime shows and as the Kawa module whose run(CallContext)
 * records the screen's declarations; run() below is the Runnable entry that $define calls.
 */
public class Screen1 extends Form implements Runnable {
	/**
	 * run(CallContext) sets this to null, and $define sets it to the live instance right after run
	 * returns, so it refers to this screen only from that point on.
	 */
	public static Screen1 Screen1;
	/**
	 * $define queues this as the value thunk of *the-null-value*; like the other static
	 * ModuleMethod fields it is assigned in the constructor, so each new Screen1 overwrites the
	 * previous instance's value.
	 */
	static ModuleMethod nullValueThunk = null;
	static ModuleMethod spaceThunk = null;
	/**
	 * The Init and Thunk fields are the property-setting procedures for one component each: the
	 * Init one is handed to addComponentWithinRepl in REPL mode, the Thunk one to addToComponents
	 * otherwise, and $define applies the queued one after every component exists.
	 */
	static ModuleMethod buttonInit = null;
	static ModuleMethod buttonThunk = null;
	static ModuleMethod bannerInit = null;
	static ModuleMethod bannerThunk = null;
	static ModuleMethod fbBannerInit = null;
	static ModuleMethod fbBannerThunk = null;
	static ModuleMethod sideMenuInit = null;
	static ModuleMethod sideMenuThunk = null;
	static ModuleMethod flashlightVarThunk = null;
	/**
	 * Bound directly to p$sideBare in REPL mode, while sideBareVarThunk is queued for $define to
	 * evaluate; Screen1$Initialize applies the global with no arguments, so either path must leave
	 * a procedure there.
	 */
	static ModuleMethod sideBareVarValue = null;
	static ModuleMethod sideBareVarThunk = null;
	/**
	 * sideBareThunk returns this object itself, which is how evaluating a thunk can store a
	 * callable instead of the result of calling it.
	 */
	static ModuleMethod addItemProcedure = null;
	/**
	 * run wraps this in a Promise for the queued path, and $define forces it after components and
	 * globals have been created.
	 */
	static ModuleMethod formPropertiesThunk = null;
	static ModuleMethod verticalArrangementInit = null;
	static ModuleMethod verticalArrangementThunk = null;
	static ModuleMethod spaceInit = null;
	static final SimpleSymbol ANY;
	static final SimpleSymbol LOOKUP_HANDLER;
	static final SimpleSymbol DISPATCH_GENERIC_EVENT;
	static final SimpleSymbol DISPATCH_EVENT;
	static final SimpleSymbol SEND_ERROR;
	static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
	static final SimpleSymbol ADD_TO_GLOBAL_VARS;
	static final SimpleSymbol ADD_TO_COMPONENTS;
	static final SimpleSymbol ADD_TO_EVENTS;
	static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
	static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
	static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
	static final SimpleSymbol ANDROID_LOG_FORM;
	static final SimpleSymbol GET_SIMPLE_NAME;
	/**
	 * Each component type name exists as two equal FString constants: the odd-numbered one is
	 * passed in the REPL branch of run and the even-numbered one in the queued branch.
	 */
	static final FString ACTIVITY_STARTER_TYPE_2;
	static final FString ACTIVITY_STARTER_TYPE_1;
	static final SimpleSymbol AFTER_CHOOSING;
	static final SimpleSymbol NOTIFIER3_AFTER_CHOOSING;
	/**
	 * Argument-type lists for callYailPrimitive and callComponentMethod, one coercion name per
	 * argument, such as (any any) for the = primitive and (text text boolean boolean number) for
	 * AddItem; the file name and number in each PairWithPosition only tag the list with a source
	 * position.
	 */
	static final PairWithPosition EQUAL_ARG_TYPES_4;
	static final SimpleSymbol CHOICE_VARIABLE;
	static final FString NOTIFIER_TYPE_4;
	static final FString NOTIFIER_TYPE_3;
	static final SimpleSymbol ON_MENU_ITEM_CLICK;
	static final SimpleSymbol SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK;
	static final SimpleSymbol START_ACTIVITY;
	static final SimpleSymbol DATA_URI;
	static final SimpleSymbol ACTION;
	static final SimpleSymbol ACTIVITY_STARTER1;
	static final PairWithPosition EQUAL_ARG_TYPES_3;
	static final SimpleSymbol TEXT;
	static final SimpleSymbol BOOLEAN;
	static final PairWithPosition SHOW_CHOOSE_DIALOG_TYPES;
	static final SimpleSymbol SHOW_CHOOSE_DIALOG;
	static final SimpleSymbol NOTIFIER3;
	static final PairWithPosition EQUAL_ARG_TYPES_2;
	static final SimpleSymbol TITLE_VARIABLE;
	static final FString SIDE_MENU_LAYOUT_TYPE_2;
	static final SimpleSymbol HEADER_BACKGROUND_IMAGE;
	static final FString SIDE_MENU_LAYOUT_TYPE_1;
	static final SimpleSymbol PERMISSION_DENIED;
	static final SimpleSymbol FLASHLIGHT_PERMISSION_DENIED;
	static final PairWithPosition SHOW_ALERT_TYPES_2;
	static final PairWithPosition JOIN_ARG_TYPES;
	static final SimpleSymbol PERMISSION_NAME_VARIABLE;
	static final SimpleSymbol SUCCESS;
	static final SimpleSymbol FLASHLIGHT_SUCCESS;
	static final FString TAIFUN_FLASHLIGHT_TYPE_2;
	static final FString TAIFUN_FLASHLIGHT_TYPE_1;
	static final FString NOTIFIER_TYPE_2;
	static final FString NOTIFIER_TYPE_1;
	static final SimpleSymbol ERROR;
	static final SimpleSymbol FACEBOOK_BANNER1_ERROR;
	static final SimpleSymbol VISIBLE;
	static final FString FB_BANNER_AD_TYPE_2;
	static final SimpleSymbol PLACEMENT_ID;
	static final FString FB_BANNER_AD_TYPE_1;
	static final FString HORIZONTAL_ARRANGEMENT_TYPE_2;
	static final IntNum BANNER_CONTAINER_HEIGHT;
	static final IntNum BANNER_CONTAINER_COLOR;
	static final SimpleSymbol ALIGN_VERTICAL;
	static final SimpleSymbol BANNER_CONTAINER_ARRANGEMENT;
	static final FString HORIZONTAL_ARRANGEMENT_TYPE_1;
	static final SimpleSymbol CLICK;
	static final SimpleSymbol SET_LIGHT_BTN_CLICK;
	static final SimpleSymbol OFF;
	static final SimpleSymbol ON;
	static final PairWithPosition EQUAL_ARG_TYPES_1;
	static final FString BUTTON_TYPE_2;
	static final SimpleSymbol IMAGE;
	static final IntNum LIGHT_BTN_SIZE;
	static final SimpleSymbol SET_LIGHT_BTN;
	static final FString BUTTON_TYPE_1;
	static final FString SPACE_VIEW_TYPE_2;
	static final IntNum SPACE1_HEIGHT;
	static final SimpleSymbol SPACE1;
	static final FString SPACE_VIEW_TYPE_1;
	static final FString VERTICAL_ARRANGEMENT_TYPE_2;
	static final SimpleSymbol WIDTH;
	static final IntNum FILL_PARENT;
	static final SimpleSymbol HEIGHT;
	static final IntNum VERTICAL_ARRANGEMENT_COLOR;
	static final SimpleSymbol BACKGROUND_COLOR;
	static final IntNum THREE;
	static final SimpleSymbol ALIGN_HORIZONTAL;
	static final SimpleSymbol VERTICAL_ARRANGEMENT1;
	static final FString VERTICAL_ARRANGEMENT_TYPE_1;
	static final SimpleSymbol INITIALIZE;
	static final SimpleSymbol SCREEN1_INITIALIZE;
	static final PairWithPosition SHOW_ALERT_TYPES_1;
	static final SimpleSymbol SHOW_ALERT;
	static final SimpleSymbol NOTIFIER1;
	static final PairWithPosition NOT_ARG_TYPES;
	static final SimpleSymbol HAS_FLASH;
	static final SimpleSymbol FLASHLIGHT;
	static final SimpleSymbol LOAD_AD;
	static final SimpleSymbol FACEBOOK_BANNER1;
	static final SimpleSymbol NUMBER;
	static final IntNum FOUR;
	static final SimpleSymbol VERSION_CODE;
	static final SimpleSymbol TITLE_VISIBLE;
	static final SimpleSymbol TITLE;
	static final SimpleSymbol SPLASH_ICON;
	static final SimpleSymbol SHOW_STATUS_BAR;
	static final SimpleSymbol SHOW_OPTIONS_MENU;
	static final SimpleSymbol SCREEN_ORIENTATION;
	static final SimpleSymbol PACKAGE_NAME;
	static final SimpleSymbol ICON;
	static final SimpleSymbol BACKGROUND_IMAGE;
	static final SimpleSymbol APP_NAME;
	static final SimpleSymbol APP_ID;
	static final PairWithPosition ADD_ITEM_TYPES_4;
	static final PairWithPosition ADD_ITEM_TYPES_3;
	static final PairWithPosition ADD_ITEM_TYPES_2;
	static final IntNum TWO;
	static final PairWithPosition ADD_ITEM_TYPES_1;
	static final IntNum ONE;
	static final SimpleSymbol ADD_ITEM;
	static final SimpleSymbol SIDE_MENU_LAYOUT1;
	static final SimpleSymbol PROCEDURE_SIDE_BARE;
	static final SimpleSymbol GLOBAL_FLASHLIGHT;
	static final SimpleSymbol THE_NULL_VALUE;
	static final SimpleSymbol GET_MESSAGE;
	static final SimpleSymbol SCREEN1;
	public Boolean $Stdebug$Mnform$St;
	/**
	 * Component fields are set to null in run and filled by SlotSet.setField in $define using the
	 * component's symbol, so each field name must equal the symbol passed to addToComponents, for
	 * example setLightBtn for SET_LIGHT_BTN.
	 */
	public ActivityStarter Activity_Starter1;
	public HorizontalArrangement Banner_Container_Arrangement;
	public MakeroidFBBannerAd Facebook_Banner1;
	public TaifunFlashlight Flashlight;
	public Notifier Notifier1;
	public Notifier Notifier3;
	public MakeroidSideMenuLayout Side_Menu_Layout1;
	public SpaceView Space1;
	public VerticalArrangement Vertical_Arrangement1;
	/**
	 * Newest-first list of (container type name initThunk) entries built by addToComponents;
	 * $define reverses it so components are created in declaration order, which puts each
	 * container before the children that look it up.
	 */
	public LList components$Mnto$Mncreate;
	/**
	 * Newest-first list of (component . event) pairs; $define walks it without reversing, so
	 * delegation is registered in the reverse of declaration order.
	 */
	public LList events$Mnto$Mnregister;
	/**
	 * Values forced by $define after the globals are created and before any component init thunk
	 * runs.
	 */
	public LList form$Mndo$Mnafter$Mncreation;
	/**
	 * Maps symbols to handler procedures, component objects and the screen itself (under Screen1);
	 * component creation resolves containers here and dispatchEvent resolves both components and
	 * handlers here.
	 */
	public Environment form$Mnenvironment;
	public Symbol form$Mnname$Mnsymbol;
	/**
	 * Filled by addToGlobalVarEnvironment with the results of the queued value thunks; run names
	 * it after the screen with a -global-vars suffix.
	 */
	public Environment global$Mnvar$Mnenvironment;
	/**
	 * (name thunk) lists, newest first; $define pushes *the-null-value* onto the front before
	 * reversing, so it ends up created after the screen's own globals.
	 */
	public LList global$Mnvars$Mnto$Mncreate;
	public Button setLightBtn;
	public final ModuleMethod get$Mnsimple$Mnname;
	public final ModuleMethod android$Mnlog$Mnform;
	public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
	public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
	public final ModuleMethod add$Mnto$Mnevents;
	public final ModuleMethod add$Mnto$Mncomponents;
	public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
	public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
	public final ModuleMethod send$Mnerror;
	public final ModuleMethod process$Mnexception;
	public final ModuleMethod dispatchEvent;
	public final ModuleMethod dispatchGenericEvent;
	public final ModuleMethod lookup$Mnhandler;
	public final ModuleMethod $define;
	/**
	 * Handler procedures stored in form$Mnenvironment under names such as setLightBtn$Click;
	 * dispatchEvent finds them there and applies them to the event's argument list.
	 */
	public final ModuleMethod Screen1$Initialize;
	public final ModuleMethod setLightBtn$Click;
	public final ModuleMethod Facebook_Banner1$Error;
	public final ModuleMethod Flashlight$Success;
	public final ModuleMethod Flashlight$PermissionDenied;
	public final ModuleMethod Side_Menu_Layout1$OnMenuItemClick;
	public final ModuleMethod Notifier3$AfterChoosing;

	static {
		try {
			// readResolve interns each symbol, so a constant is the same instance the runtime
			// holds for that name and symbol-keyed environment lookups match.
			ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
			LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
			DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
			DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
			SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
			ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
			ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
			ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
			ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
			ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
			IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
			LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
			ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
			ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
			GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
			ACTIVITY_STARTER_TYPE_2 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			ACTIVITY_STARTER_TYPE_1 = new FString("com.google.appinventor.components.runtime.ActivityStarter");
			AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
			NOTIFIER3_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("Notifier3$AfterChoosing").readResolve();
			EQUAL_ARG_TYPES_4 = PairWithPosition.make(ANY,
					PairWithPosition.make(ANY, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					467058),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					467053);
			CHOICE_VARIABLE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
			NOTIFIER_TYPE_4 = new FString("com.google.appinventor.components.runtime.Notifier");
			NOTIFIER_TYPE_3 = new FString("com.google.appinventor.components.runtime.Notifier");
			ON_MENU_ITEM_CLICK = (SimpleSymbol) new SimpleSymbol("OnMenuItemClick").readResolve();
			SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK = (SimpleSymbol) new SimpleSymbol("Side_Menu_Layout1$OnMenuItemClick").readResolve();
			START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
			DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
			ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
			ACTIVITY_STARTER1 = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
			EQUAL_ARG_TYPES_3 = PairWithPosition.make(ANY,
					PairWithPosition.make(ANY, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					439057),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					439052);
			TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
			BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
			SHOW_CHOOSE_DIALOG_TYPES = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(BOOLEAN, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438877),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438872),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438867),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438862),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438856);
			SHOW_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("ShowChooseDialog").readResolve();
			NOTIFIER3 = (SimpleSymbol) new SimpleSymbol("Notifier3").readResolve();
			EQUAL_ARG_TYPES_2 = PairWithPosition.make(ANY,
					PairWithPosition.make(ANY, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438440),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					438435);
			TITLE_VARIABLE = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
			SIDE_MENU_LAYOUT_TYPE_2 = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
			HEADER_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("HeaderBackgroundImage").readResolve();
			SIDE_MENU_LAYOUT_TYPE_1 = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
			PERMISSION_DENIED = (SimpleSymbol) new SimpleSymbol("PermissionDenied").readResolve();
			FLASHLIGHT_PERMISSION_DENIED = (SimpleSymbol) new SimpleSymbol("Flashlight$PermissionDenied").readResolve();
			SHOW_ALERT_TYPES_2 = PairWithPosition.make(TEXT, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					401604);
			JOIN_ARG_TYPES = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					401587),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					401581);
			PERMISSION_NAME_VARIABLE = (SimpleSymbol) new SimpleSymbol("$permissionName").readResolve();
			SUCCESS = (SimpleSymbol) new SimpleSymbol("Success").readResolve();
			FLASHLIGHT_SUCCESS = (SimpleSymbol) new SimpleSymbol("Flashlight$Success").readResolve();
			TAIFUN_FLASHLIGHT_TYPE_2 = new FString("com.puravidaapps.TaifunFlashlight");
			TAIFUN_FLASHLIGHT_TYPE_1 = new FString("com.puravidaapps.TaifunFlashlight");
			NOTIFIER_TYPE_2 = new FString("com.google.appinventor.components.runtime.Notifier");
			NOTIFIER_TYPE_1 = new FString("com.google.appinventor.components.runtime.Notifier");
			ERROR = (SimpleSymbol) new SimpleSymbol("Error").readResolve();
			FACEBOOK_BANNER1_ERROR = (SimpleSymbol) new SimpleSymbol("Facebook_Banner1$Error").readResolve();
			VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
			FB_BANNER_AD_TYPE_2 = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
			PLACEMENT_ID = (SimpleSymbol) new SimpleSymbol("PlacementID").readResolve();
			FB_BANNER_AD_TYPE_1 = new FString("com.google.appinventor.components.runtime.MakeroidFBBannerAd");
			HORIZONTAL_ARRANGEMENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			BANNER_CONTAINER_HEIGHT = IntNum.make(80);
			BANNER_CONTAINER_COLOR = IntNum.make(16777215);
			ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
			BANNER_CONTAINER_ARRANGEMENT = (SimpleSymbol) new SimpleSymbol("Banner_Container_Arrangement").readResolve();
			HORIZONTAL_ARRANGEMENT_TYPE_1 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
			CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
			SET_LIGHT_BTN_CLICK = (SimpleSymbol) new SimpleSymbol("setLightBtn$Click").readResolve();
			OFF = (SimpleSymbol) new SimpleSymbol("Off").readResolve();
			ON = (SimpleSymbol) new SimpleSymbol("On").readResolve();
			EQUAL_ARG_TYPES_1 = PairWithPosition.make(ANY,
					PairWithPosition.make(ANY, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					245874),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					245869);
			BUTTON_TYPE_2 = new FString("com.google.appinventor.components.runtime.Button");
			IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
			LIGHT_BTN_SIZE = IntNum.make(200);
			SET_LIGHT_BTN = (SimpleSymbol) new SimpleSymbol("setLightBtn").readResolve();
			BUTTON_TYPE_1 = new FString("com.google.appinventor.components.runtime.Button");
			SPACE_VIEW_TYPE_2 = new FString("com.google.appinventor.components.runtime.SpaceView");
			SPACE1_HEIGHT = IntNum.make(-1040);
			SPACE1 = (SimpleSymbol) new SimpleSymbol("Space1").readResolve();
			SPACE_VIEW_TYPE_1 = new FString("com.google.appinventor.components.runtime.SpaceView");
			VERTICAL_ARRANGEMENT_TYPE_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
			FILL_PARENT = IntNum.make(-2);
			HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
			VERTICAL_ARRANGEMENT_COLOR = IntNum.make(16777215);
			BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
			THREE = IntNum.make(3);
			ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
			VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
			VERTICAL_ARRANGEMENT_TYPE_1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
			INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
			SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
			SHOW_ALERT_TYPES_1 = PairWithPosition.make(TEXT, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					111026);
			SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
			NOTIFIER1 = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
			NOT_ARG_TYPES = PairWithPosition.make(BOOLEAN, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					110787);
			HAS_FLASH = (SimpleSymbol) new SimpleSymbol("HasFlash").readResolve();
			FLASHLIGHT = (SimpleSymbol) new SimpleSymbol("Flashlight").readResolve();
			LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
			FACEBOOK_BANNER1 = (SimpleSymbol) new SimpleSymbol("Facebook_Banner1").readResolve();
			NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
			FOUR = IntNum.make(4);
			VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
			TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
			TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
			SPLASH_ICON = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
			SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
			SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
			SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
			PACKAGE_NAME = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
			ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
			BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
			APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
			APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
			ADD_ITEM_TYPES_4 = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(NUMBER, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37281),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37273),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37265),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37260),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37254);
			ADD_ITEM_TYPES_3 = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(NUMBER, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37076),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37068),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37060),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37055),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37049);
			ADD_ITEM_TYPES_2 = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(NUMBER, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37281),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37273),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37265),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37260),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37254);
			TWO = IntNum.make(2);
			ADD_ITEM_TYPES_1 = PairWithPosition.make(TEXT,
					PairWithPosition.make(TEXT,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(BOOLEAN,
					PairWithPosition.make(NUMBER, LList.Empty,
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37076),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37068),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37060),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37055),
					"/tmp/1600252118646_0.7114416265027723-0/youngandroidproject/../src/io/zaldatec/example/Flashlight/Screen1.yail",
					37049);
			ONE = IntNum.make(1);
			ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
			SIDE_MENU_LAYOUT1 = (SimpleSymbol) new SimpleSymbol("Side_Menu_Layout1").readResolve();
			PROCEDURE_SIDE_BARE = (SimpleSymbol) new SimpleSymbol("p$sideBare").readResolve();
			GLOBAL_FLASHLIGHT = (SimpleSymbol) new SimpleSymbol("g$flashlight").readResolve();
			THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
			GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
			SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
		} catch (Throwable thrown) {
			// Anything thrown here is wrapped by the JVM in ExceptionInInitializerError, so if any
			// constant fails to build, the class cannot be initialized.
			throw rethrow$(thrown);
		}
	}

	/**
	 * Records the screen's declarations. Each step tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St, and
	 * any value other than Boolean.FALSE selects the REPL branch, which applies the global,
	 * property, handler or component to the current form right away. Otherwise the step is pushed
	 * onto one of this instance's queues for $define. Component declarations must keep containers
	 * ahead of their children, because $define creates them in this order.
	 */
	public final void run(CallContext $ctx) {
		// REPL-branch results are written to this consumer; run() installs a VoidConsumer before
		// calling this method, so on that path the values are discarded.
		Consumer $result = $ctx.consumer;
		((Runnable) require.find("com.google.youngandroid.runtime")).run();
		$Stdebug$Mnform$St = Boolean.FALSE;
		// Both environments are named after the screen symbol, so for Screen1 the global one is
		// named Screen1-global-vars.
		form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1).toString());
		CharSequence[] globalVarsNameParts = new CharSequence[2];
		globalVarsNameParts[0] = misc.symbol$To$String(SCREEN1);
		globalVarsNameParts[1] = "-global-vars";
		FString globalVarsName = mstrings.stringAppend(globalVarsNameParts);
		global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
		// Cleared here; $define stores this instance only after run has returned.
		Screen1 = null;
		form$Mnname$Mnsymbol = SCREEN1;
		// Reassigning the four queues to empty lists means each call starts fresh instead of
		// adding to entries left by an earlier call.
		events$Mnto$Mnregister = LList.Empty;
		components$Mnto$Mncreate = LList.Empty;
		global$Mnvars$Mnto$Mncreate = LList.Empty;
		form$Mndo$Mnafter$Mncreation = LList.Empty;
		((Runnable) require.find("com.google.youngandroid.runtime")).run();
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// In the REPL branch g$flashlight starts as Boolean.FALSE; the queued branch hands
			// flashlightVarThunk to $define instead.
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_FLASHLIGHT, Boolean.FALSE), $result);
		} else {
			addToGlobalVars(GLOBAL_FLASHLIGHT, flashlightVarThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(PROCEDURE_SIDE_BARE, sideBareVarValue), $result);
		} else {
			addToGlobalVars(PROCEDURE_SIDE_BARE, sideBareVarThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The REPL branch sets the screen properties one at a time, with VersionCode coerced
			// as the number 4 and the rest as text or boolean; the queued branch defers the same
			// settings through formPropertiesThunk.
			runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME,
					"\u0645\u0635\u0628\u0627\u062d \u0627\u0644\u0647\u0627\u062a\u0641", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "bg.jpg", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "ic_flashlight.png", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.example.Flashlight", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
			runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
			runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ICON, "bg_splash.jpg", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
			runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
			Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, FOUR, NUMBER), $result);
		} else {
			addToFormDoAfterCreation(new Promise(formPropertiesThunk));
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Each handler is bound under a component$Event symbol, and the matching component and
			// event names are registered, so the dispatcher routes that event to this form and
			// dispatchEvent can find the handler.
			runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
		} else {
			addToFormEnvironment(SCREEN1_INITIALIZE, Screen1$Initialize);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
					"Initialize");
		} else {
			addToEvents(SCREEN1, INITIALIZE);
		}
		// Each field is nulled before its entry is queued, and SlotSet in $define fills it later
		// using the symbol given here.
		Vertical_Arrangement1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, VERTICAL_ARRANGEMENT_TYPE_1, VERTICAL_ARRANGEMENT1,
					verticalArrangementInit), $result);
		} else {
			// Vertical_Arrangement1 sits in the screen and is queued before Space1, setLightBtn
			// and Banner_Container_Arrangement, which all name it as their container.
			addToComponents(SCREEN1, VERTICAL_ARRANGEMENT_TYPE_2, VERTICAL_ARRANGEMENT1, verticalArrangementThunk);
		}
		Space1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, SPACE_VIEW_TYPE_1, SPACE1, spaceInit),
					$result);
		} else {
			addToComponents(VERTICAL_ARRANGEMENT1, SPACE_VIEW_TYPE_2, SPACE1, spaceThunk);
		}
		setLightBtn = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, BUTTON_TYPE_1, SET_LIGHT_BTN,
					buttonInit), $result);
		} else {
			addToComponents(VERTICAL_ARRANGEMENT1, BUTTON_TYPE_2, SET_LIGHT_BTN, buttonThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(SET_LIGHT_BTN_CLICK, setLightBtn$Click);
		} else {
			addToFormEnvironment(SET_LIGHT_BTN_CLICK, setLightBtn$Click);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"setLightBtn", "Click");
		} else {
			addToEvents(SET_LIGHT_BTN, CLICK);
		}
		Banner_Container_Arrangement = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE_1,
					BANNER_CONTAINER_ARRANGEMENT, bannerInit), $result);
		} else {
			addToComponents(VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE_2, BANNER_CONTAINER_ARRANGEMENT,
					bannerThunk);
		}
		Facebook_Banner1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// The banner's container is Banner_Container_Arrangement, queued just above, so hiding
			// that arrangement in Facebook_Banner1$Error hides the banner with it.
			Values.writeValues(runtime.addComponentWithinRepl(BANNER_CONTAINER_ARRANGEMENT, FB_BANNER_AD_TYPE_1,
					FACEBOOK_BANNER1, fbBannerInit), $result);
		} else {
			addToComponents(BANNER_CONTAINER_ARRANGEMENT, FB_BANNER_AD_TYPE_2, FACEBOOK_BANNER1, fbBannerThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(FACEBOOK_BANNER1_ERROR, Facebook_Banner1$Error);
		} else {
			addToFormEnvironment(FACEBOOK_BANNER1_ERROR, Facebook_Banner1$Error);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Facebook_Banner1", "Error");
		} else {
			addToEvents(FACEBOOK_BANNER1, ERROR);
		}
		Notifier1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			// Boolean.FALSE in the init-thunk slot means the component has no property block, and
			// $define skips such entries when running init thunks.
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER_TYPE_1, NOTIFIER1, Boolean.FALSE),
					$result);
		} else {
			addToComponents(SCREEN1, NOTIFIER_TYPE_2, NOTIFIER1, Boolean.FALSE);
		}
		Flashlight = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, TAIFUN_FLASHLIGHT_TYPE_1, FLASHLIGHT,
					Boolean.FALSE), $result);
		} else {
			addToComponents(SCREEN1, TAIFUN_FLASHLIGHT_TYPE_2, FLASHLIGHT, Boolean.FALSE);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(FLASHLIGHT_SUCCESS, Flashlight$Success);
		} else {
			addToFormEnvironment(FLASHLIGHT_SUCCESS, Flashlight$Success);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Flashlight", "Success");
		} else {
			addToEvents(FLASHLIGHT, SUCCESS);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(FLASHLIGHT_PERMISSION_DENIED, Flashlight$PermissionDenied);
		} else {
			addToFormEnvironment(FLASHLIGHT_PERMISSION_DENIED, Flashlight$PermissionDenied);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Flashlight", "PermissionDenied");
		} else {
			addToEvents(FLASHLIGHT, PERMISSION_DENIED);
		}
		Side_Menu_Layout1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, SIDE_MENU_LAYOUT_TYPE_1, SIDE_MENU_LAYOUT1,
					sideMenuInit), $result);
		} else {
			addToComponents(SCREEN1, SIDE_MENU_LAYOUT_TYPE_2, SIDE_MENU_LAYOUT1, sideMenuThunk);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, Side_Menu_Layout1$OnMenuItemClick);
		} else {
			addToFormEnvironment(SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, Side_Menu_Layout1$OnMenuItemClick);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
					"Side_Menu_Layout1", "OnMenuItemClick");
		} else {
			addToEvents(SIDE_MENU_LAYOUT1, ON_MENU_ITEM_CLICK);
		}
		Notifier3 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, NOTIFIER_TYPE_3, NOTIFIER3, Boolean.FALSE),
					$result);
		} else {
			addToComponents(SCREEN1, NOTIFIER_TYPE_4, NOTIFIER3, Boolean.FALSE);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			runtime.addToCurrentFormEnvironment(NOTIFIER3_AFTER_CHOOSING, Notifier3$AfterChoosing);
		} else {
			addToFormEnvironment(NOTIFIER3_AFTER_CHOOSING, Notifier3$AfterChoosing);
		}
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier3",
					"AfterChoosing");
		} else {
			addToEvents(NOTIFIER3, AFTER_CHOOSING);
		}
		Activity_Starter1 = null;
		if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
			Values.writeValues(runtime.addComponentWithinRepl(SCREEN1, ACTIVITY_STARTER_TYPE_1, ACTIVITY_STARTER1,
					Boolean.FALSE), $result);
		} else {
			addToComponents(SCREEN1, ACTIVITY_STARTER_TYPE_2, ACTIVITY_STARTER1, Boolean.FALSE);
		}
		// Called last, once every declaration has been applied or queued.
		runtime.initRuntime();
	}

	/**
	 * Adds the two side-menu entries. For each entry, list1 creates the label, then chain4 appends
	 * an empty string, TRUE, FALSE and the position, giving five values that match (text text
	 * boolean boolean number). The first entry becomes (label "" #t #f 1), and the second entry
	 * uses 2. The labels are the exact strings Side_Menu_Layout1$OnMenuItemClick compares against,
	 * so changing one here needs the same change there.
	 */
	static Object sideBare() {
		Pair firstItem = LList.list1("\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
		LList.chain4(firstItem, "", Boolean.TRUE, Boolean.FALSE, ONE);
		runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, firstItem, ADD_ITEM_TYPES_1);
		Pair secondItem = LList.list1("\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629");
		LList.chain4(secondItem, "", Boolean.TRUE, Boolean.FALSE, TWO);
		return runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, secondItem, ADD_ITEM_TYPES_2);
	}

	/**
	 * Returns the procedure object without calling it, so a global built from this thunk holds
	 * something Screen1$Initialize can apply.
	 */
	static Procedure sideBareThunk() {
		return addItemProcedure;
	}

	/**
	 * Makes the same two AddItem calls as sideBare with another pair of equal type lists, and
	 * returns the result of the second call.
	 */
	static Object sideBareProcedure() {
		Pair firstItem = LList.list1("\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642");
		LList.chain4(firstItem, "", Boolean.TRUE, Boolean.FALSE, ONE);
		runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, firstItem, ADD_ITEM_TYPES_3);
		Pair secondItem = LList.list1("\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629");
		LList.chain4(secondItem, "", Boolean.TRUE, Boolean.FALSE, TWO);
		return runtime.callComponentMethod(SIDE_MENU_LAYOUT1, ADD_ITEM, secondItem, ADD_ITEM_TYPES_4);
	}

	/**
	 * Sets the screen properties for the queued path with the same values as the REPL block in
	 * run: portrait orientation, the options menu, status bar and title turned off, and
	 * VersionCode 4.
	 */
	static Object formProperties() {
		runtime.setAndCoerceProperty$Ex(SCREEN1, APP_ID, "YOUR_APP_ID", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, APP_NAME,
				"\u0645\u0635\u0628\u0627\u062d \u0627\u0644\u0647\u0627\u062a\u0641", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, BACKGROUND_IMAGE, "bg.jpg", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, ICON, "ic_flashlight.png", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, PACKAGE_NAME, "com.example.Flashlight", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, SCREEN_ORIENTATION, "portrait", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_OPTIONS_MENU, Boolean.FALSE, BOOLEAN);
		runtime.setAndCoerceProperty$Ex(SCREEN1, SHOW_STATUS_BAR, Boolean.FALSE, BOOLEAN);
		runtime.setAndCoerceProperty$Ex(SCREEN1, SPLASH_ICON, "bg_splash.jpg", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE, "Screen1", TEXT);
		runtime.setAndCoerceProperty$Ex(SCREEN1, TITLE_VISIBLE, Boolean.FALSE, BOOLEAN);
		return runtime.setAndCoerceProperty$Ex(SCREEN1, VERSION_CODE, FOUR, NUMBER);
	}

	/**
	 * Runs for the screen's Initialize event. It first applies p$sideBare to fill the side menu,
	 * then asks the banner to load an ad, and then shows an alert through Notifier1 if the
	 * flashlight component reports no flash. The global is looked up with the runtime's null value
	 * as the default, so p$sideBare must already hold a procedure when this runs.
	 */
	public Object Screen1$Initialize() throws Throwable {
		runtime.setThisForm();
		Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(PROCEDURE_SIDE_BARE,
				runtime.$Stthe$Mnnull$Mnvalue$St));
		runtime.callComponentMethod(FACEBOOK_BANNER1, LOAD_AD, LList.Empty, LList.Empty);
		// The not primitive gives something other than Boolean.FALSE exactly when HasFlash is
		// false; when a flash is present the handler returns Values.empty.
		return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(FLASHLIGHT, HAS_FLASH)),
				NOT_ARG_TYPES, "not") != Boolean.FALSE
				? runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT,
				LList.list1("\u062c\u0647\u0627\u0632\u0643 \u0644\u0627 \u064a\u062f\u0639\u0645  \u0641\u0644\u0627\u0634 \u0627\u0644\u0643\u0627\u0645\u064a\u0631\u0627"),
				SHOW_ALERT_TYPES_1) : Values.empty;
	}

	/**
	 * Sets horizontal alignment, background colour, and FILL_PARENT (-2) for both height and
	 * width, so the arrangement fills its container in both directions.
	 */
	static Object initVerticalArrangement1() {
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER);
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_COLOR, NUMBER);
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
	}

	/**
	 * Has the same settings as initVerticalArrangement1 for the queued path; changing only one of
	 * them makes REPL runs and normal runs lay out differently.
	 */
	static Object initVerticalArrangement1Thunk() {
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, ALIGN_HORIZONTAL, THREE, NUMBER);
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, BACKGROUND_COLOR, VERTICAL_ARRANGEMENT_COLOR, NUMBER);
		runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, HEIGHT, FILL_PARENT, NUMBER);
		return runtime.setAndCoerceProperty$Ex(VERTICAL_ARRANGEMENT1, WIDTH, FILL_PARENT, NUMBER);
	}

	/**
	 * Sets only the height of the spacer above the button, from SPACE1_HEIGHT.
	 */
	static Object initSpace1() {
		return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE1_HEIGHT, NUMBER);
	}

	static Object initSpace1Thunk() {
		return runtime.setAndCoerceProperty$Ex(SPACE1, HEIGHT, SPACE1_HEIGHT, NUMBER);
	}

	/**
	 * Makes the button 200 by 200 and starts it on off.png, which setLightBtn$Click reads as the
	 * light being off.
	 */
	static Object initSetLightBtn() {
		runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, HEIGHT, LIGHT_BTN_SIZE, NUMBER);
		runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, WIDTH, LIGHT_BTN_SIZE, NUMBER);
		return runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, IMAGE, "off.png", TEXT);
	}

	static Object initSetLightBtnThunk() {
		runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, HEIGHT, LIGHT_BTN_SIZE, NUMBER);
		runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, WIDTH, LIGHT_BTN_SIZE, NUMBER);
		return runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, IMAGE, "off.png", TEXT);
	}

	/**
	 * Toggles the light. Only an image equal to off.png counts as off: in that case the image
	 * becomes on.png and On is called. Every other image value becomes off.png and Off is called.
	 * The handler returns the result of that component call.
	 */
	public Object setLightBtn$Click() throws Throwable {
		runtime.setThisForm();
		Object result;
		// The button image doubles as the on/off state
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
				LList.list2(runtime.getProperty$1(SET_LIGHT_BTN, IMAGE), "off.png"), EQUAL_ARG_TYPES_1, "=") != Boolean.FALSE) {
			runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, IMAGE, "on.png", TEXT);
			result = runtime.callComponentMethod(FLASHLIGHT, ON, LList.Empty, LList.Empty);
		} else {
			runtime.setAndCoerceProperty$Ex(SET_LIGHT_BTN, IMAGE, "off.png", TEXT);
			result = runtime.callComponentMethod(FLASHLIGHT, OFF, LList.Empty, LList.Empty);
		}
		return result;
	}

	/**
	 * Lays out the ad strip: fixed height 80, full width via FILL_PARENT, alignment values THREE
	 * horizontally and TWO vertically, and the colour from BANNER_CONTAINER_COLOR.
	 */
	static Object initBannerContainerArrangement() {
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, ALIGN_HORIZONTAL, THREE, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, ALIGN_VERTICAL, TWO, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, BACKGROUND_COLOR, BANNER_CONTAINER_COLOR, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, HEIGHT, BANNER_CONTAINER_HEIGHT, NUMBER);
		return runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, WIDTH, FILL_PARENT, NUMBER);
	}

	static Object initBannerContainerArrangementThunk() {
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, ALIGN_HORIZONTAL, THREE, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, ALIGN_VERTICAL, TWO, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, BACKGROUND_COLOR, BANNER_CONTAINER_COLOR, NUMBER);
		runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, HEIGHT, BANNER_CONTAINER_HEIGHT, NUMBER);
		return runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, WIDTH, FILL_PARENT, NUMBER);
	}

	/**
	 * Sets the banner's PlacementID as text; the same setting is repeated in the Thunk variant for
	 * the queued path.
	 */
	static Object initFacebookBanner1() {
		return runtime.setAndCoerceProperty$Ex(FACEBOOK_BANNER1, PLACEMENT_ID, "YOUR_FACEBOOK_PLACEMENT_ID", TEXT);
	}

	static Object initFacebookBanner1Thunk() {
		return runtime.setAndCoerceProperty$Ex(FACEBOOK_BANNER1, PLACEMENT_ID, "YOUR_FACEBOOK_PLACEMENT_ID", TEXT);
	}

	/**
	 * Hides the whole banner container when the ad reports an error, so the strip 80 units high
	 * does not remain on screen; the error value is sanitized but not used otherwise.
	 */
	public Object Facebook_Banner1$Error(Object $error) {
		runtime.sanitizeComponentData($error);
		runtime.setThisForm();
		return runtime.setAndCoerceProperty$Ex(BANNER_CONTAINER_ARRANGEMENT, VISIBLE, Boolean.FALSE, BOOLEAN);
	}

	/**
	 * Stores Boolean.TRUE in g$flashlight through the runtime's current-form environment;
	 * $isFlashOn is sanitized, but the stored value does not depend on it.
	 */
	public Object Flashlight$Success(Object $isFlashOn) {
		runtime.sanitizeComponentData($isFlashOn);
		runtime.setThisForm();
		return runtime.addGlobalVarToCurrentFormEnvironment(GLOBAL_FLASHLIGHT, Boolean.TRUE);
	}

	/**
	 * Shows an alert built by joining the text permission with the denied permission's name. join
	 * is string-append, which adds no separator, so a name of CAMERA gives permissionCAMERA.
	 */
	public Object Flashlight$PermissionDenied(Object $permissionName) throws Throwable {
		Object permissionName = runtime.sanitizeComponentData($permissionName);
		runtime.setThisForm();
		// string-append is fetched reflectively as a static field because its Java name contains a
		// hyphen and cannot be written as a plain field reference.
		Procedure join = (Procedure) mstrings.class.getField("string-append").get(null);
		// Reports an unbound event parameter
		if (permissionName instanceof Package) {
			CharSequence[] message = new CharSequence[3];
			message[0] = "The variable ";
			message[1] = runtime.getDisplayRepresentation(PERMISSION_NAME_VARIABLE);
			message[2] = " is not bound in the current context";
			permissionName = runtime.signalRuntimeError(mstrings.stringAppend(message), "Unbound Variable");
		}
		return runtime.callComponentMethod(NOTIFIER1, SHOW_ALERT,
				LList.list1(runtime.callYailPrimitive(join, LList.list2("permission", permissionName), JOIN_ARG_TYPES,
				"join")), SHOW_ALERT_TYPES_2);
	}

	/**
	 * Sets the side menu's header image, and the Thunk variant below repeats it for the queued
	 * path.
	 */
	static Object initSideMenuLayout1() {
		return runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, HEADER_BACKGROUND_IMAGE, "header_menu.jpg", TEXT);
	}

	static Object initSideMenuLayout1Thunk() {
		return runtime.setAndCoerceProperty$Ex(SIDE_MENU_LAYOUT1, HEADER_BACKGROUND_IMAGE, "header_menu.jpg", TEXT);
	}

	/**
	 * Compares the tapped item's title with the two labels added by sideBare. The two tests are
	 * separate ifs, not else-if, so both comparisons run on every tap. The unbound check is
	 * repeated before the second test because the first test works on its own copy, firstOperand.
	 */
	public Object Side_Menu_Layout1$OnMenuItemClick(Object $title) throws Throwable {
		Object title = runtime.sanitizeComponentData($title);
		runtime.setThisForm();
		Object firstOperand;
		if (title instanceof Package) {
			CharSequence[] message = new CharSequence[3];
			message[0] = "The variable ";
			message[1] = runtime.getDisplayRepresentation(TITLE_VARIABLE);
			message[2] = " is not bound in the current context";
			firstOperand = runtime.signalRuntimeError(mstrings.stringAppend(message), "Unbound Variable");
		} else {
			firstOperand = title;
		}
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
				LList.list2(firstOperand, "\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642"),
				EQUAL_ARG_TYPES_2, "=") != Boolean.FALSE) {
			// ShowChooseDialog receives message, title, first button text, second button text and
			// a boolean cancelable flag. The title reuses the first menu label, and
			// Notifier3$AfterChoosing acts only when the second button's text comes back.
			Pair dialogArgs = LList.list1("\u0625\u0630\u0627 \u0623\u0639\u062c\u0628\u0643 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0627 \u062a\u0628\u062e\u0644 \u0639\u0644\u064a\u0646\u0627 \u0628 5 \u0646\u062c\u0645\u0627\u062a");
			LList.chain4(dialogArgs,
					"\u062a\u0642\u064a\u064a\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642", "\u0644\u0627",
					"\u0646\u0639\u0645", Boolean.FALSE);
			runtime.callComponentMethod(NOTIFIER3, SHOW_CHOOSE_DIALOG, dialogArgs, SHOW_CHOOSE_DIALOG_TYPES);
		}
		if (title instanceof Package) {
			CharSequence[] message = new CharSequence[3];
			message[0] = "The variable ";
			message[1] = runtime.getDisplayRepresentation(TITLE_VARIABLE);
			message[2] = " is not bound in the current context";
			title = runtime.signalRuntimeError(mstrings.stringAppend(message), "Unbound Variable");
		}
		Object result;
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
				LList.list2(title, "\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629"),
				EQUAL_ARG_TYPES_3, "=") != Boolean.FALSE) {
			// Action and DataUri are set before StartActivity so the call uses them; with the VIEW
			// action and an https address, Android opens the address in an app that handles web
			// links.
			runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
			runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
					"https://flashlight.example/privacy-policy", TEXT);
			result = runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
		} else {
			result = Values.empty;
		}
		return result;
	}

	/**
	 * Opens the address set in DataUri when the chosen text equals the dialog's second button
	 * label; any other choice returns Values.empty with no other effect.
	 */
	public Object Notifier3$AfterChoosing(Object $choice) throws Throwable {
		Object choice = runtime.sanitizeComponentData($choice);
		runtime.setThisForm();
		if (choice instanceof Package) {
			CharSequence[] message = new CharSequence[3];
			message[0] = "The variable ";
			message[1] = runtime.getDisplayRepresentation(CHOICE_VARIABLE);
			message[2] = " is not bound in the current context";
			choice = runtime.signalRuntimeError(mstrings.stringAppend(message), "Unbound Variable");
		}
		Object result;
		if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(choice, "\u0646\u0639\u0645"),
				EQUAL_ARG_TYPES_4, "=") != Boolean.FALSE) {
			// Sets Action and DataUri in the same order as the privacy entry in
			// Side_Menu_Layout1$OnMenuItemClick, then starts the activity.
			runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, ACTION, "android.intent.action.VIEW", TEXT);
			runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1, DATA_URI,
					"https://play.google.com/store/apps/details?id=com.example.Flashlight", TEXT);
			result = runtime.callComponentMethod(ACTIVITY_STARTER1, START_ACTIVITY, LList.Empty, LList.Empty);
		} else {
			result = Values.empty;
		}
		return result;
	}

	/**
	 * dispatchGenericEvent uses this to build handler names, so a Button gives Button; a null
	 * object throws NullPointerException.
	 */
	public String getSimpleName(Object object) {
		return object.getClass().getSimpleName();
	}

	/**
	 * Receives log text from the environment setters and the dispatch error paths; because its
	 * body is empty, none of that text is written anywhere.
	 */
	public void androidLogForm(Object message) {}

	/**
	 * Binds name to object in form$Mnenvironment, replacing any earlier binding of the same
	 * symbol; each ~A directive in the log text prints its argument in display form.
	 */
	public void addToFormEnvironment(Symbol name, Object object) {
		Object[] formatArgs = new Object[4];
		formatArgs[0] = "Adding ~A to env ~A with value ~A";
		formatArgs[1] = name;
		formatArgs[2] = form$Mnenvironment;
		formatArgs[3] = object;
		androidLogForm(Format.formatToString(0, formatArgs));
		form$Mnenvironment.put(name, object);
	}

	/**
	 * Returns defaultValue when the environment is null or the name is unbound.
	 */
	public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
		return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
				: defaultValue;
	}

	/**
	 * Unlike lookupInFormEnvironment, this does not check for a null environment, so run must
	 * already have created form$Mnenvironment.
	 */
	public boolean isBoundInFormEnvironment(Symbol name) {
		return form$Mnenvironment.isBound(name);
	}

	/**
	 * Works like addToFormEnvironment but writes to the global-variable environment; $define calls
	 * it once for each queued global.
	 */
	public void addToGlobalVarEnvironment(Symbol name, Object object) {
		Object[] formatArgs = new Object[4];
		formatArgs[0] = "Adding ~A to env ~A with value ~A";
		formatArgs[1] = name;
		formatArgs[2] = global$Mnvar$Mnenvironment;
		formatArgs[3] = object;
		androidLogForm(Format.formatToString(0, formatArgs));
		global$Mnvar$Mnenvironment.put(name, object);
	}

	/**
	 * Pushes a (component . event) pair; the event is the cdr itself rather than a list element,
	 * which is why $define reads it with cdr.
	 */
	public void addToEvents(Object componentName, Object eventName) {
		events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
	}

	/**
	 * Pushes a four-element entry. $define reads the container with car, the type with cadr, the
	 * name with caddr and the init thunk with cadddr, so the argument order here fixes those
	 * positions.
	 */
	public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
		components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
				components$Mnto$Mncreate);
	}

	/**
	 * Queues a (name thunk) list; $define applies the thunk with no arguments and stores the
	 * result under the name.
	 */
	public void addToGlobalVars(Object var, Object valThunk) {
		global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
	}

	/**
	 * Entries are passed to misc.force in $define; run queues a Promise around formPropertiesThunk
	 * here.
	 */
	public void addToFormDoAfterCreation(Object thunk) {
		form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
	}

	/**
	 * Passes the error's string form to RetValManager; a null error is sent as null rather than as
	 * the text null.
	 */
	public void sendError(Object error) {
		RetValManager.sendError(error == null ? null : error.toString());
	}

	/**
	 * Gets the message by calling getMessage through Kawa's named-part lookup, so any object with
	 * that method works. It shows the message with the error type of a YailRuntimeError, or the
	 * title Runtime Error for anything else, and an End Application button label. Anything thrown
	 * along the way is rethrown unchecked.
	 */
	public void processException(Object ex) {
		try {
			Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
			RuntimeErrorAlert.alert(this,
					message == null ? null : message.toString(),
					ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
					"End Application");
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Delivers one event and returns true only when the registered name is bound, bound to this
	 * same componentObject, and the handler runs without throwing. An unbound name also
	 * unregisters delegation for that name and event, so later events for that pair are no longer
	 * sent here. Handler failures never leave this method: they are reported and the result is
	 * false.
	 */
	@Override
	public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
			Object[] args) {
		// Environment keys are symbols, so the registered string is converted before both lookups.
		SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
		boolean handled;
		if (isBoundInFormEnvironment(registeredObject)) {
			// Checked by identity: a different object bound under the same name, or the FALSE
			// default, leaves the event unhandled.
			if (lookupInFormEnvironment(registeredObject) == componentObject) {
				// The handler is looked up under the full event name built from the two strings;
				// run bound handlers under names of the form component$Event, such as
				// setLightBtn$Click.
				Object handler = lookupHandler(registeredComponentName, eventName);
				try {
					// The event arguments become a Scheme list, so a one-argument handler such as
					// Flashlight$PermissionDenied receives a single element.
					Scheme.apply.apply2(handler, LList.makeList(args, 0));
					handled = true;
				} catch (PermissionException exception) {
					exception.printStackTrace();
					// The failure is shown as an error only when the screen itself raised
					// PermissionNeeded; for any other source, the form's PermissionDenied receives
					// the component, the event and the permission named in the exception.
					if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
						processException(exception);
					} else {
						PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
					}
					handled = false;
				} catch (Throwable exception) {
					androidLogForm(exception.getMessage());
					exception.printStackTrace();
					processException(exception);
					handled = false;
				}
			} else {
				handled = false;
			}
		} else {
			EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
			handled = false;
		}
		return handled;
	}

	/**
	 * Looks for a handler covering every component of one class, named any$ plus the class's
	 * simple name plus $ plus the event, so a Button Click looks up any$Button$Click. run binds no
	 * name of that form, so with only its bindings the lookup returns FALSE and nothing runs.
	 */
	@Override
	public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
			Object[] args) {
		CharSequence[] handlerNameParts = new CharSequence[4];
		handlerNameParts[0] = "any$";
		handlerNameParts[1] = getSimpleName(componentObject);
		handlerNameParts[2] = "$";
		handlerNameParts[3] = eventName;
		SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(mstrings.stringAppend(handlerNameParts));
		Object handler = lookupInFormEnvironment(handler$Mnsymbol);
		if (handler != Boolean.FALSE) {
			try {
				// The handler receives the component, then notAlreadyHandled as a Boolean, then
				// the event arguments.
				Scheme.apply.apply2(handler,
						lists.cons(componentObject,
						lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
			} catch (PermissionException exception) {
				exception.printStackTrace();
				if (this == componentObject && Scheme.isEqual.apply(eventName, "PermissionNeeded")) {
					processException(exception);
				} else {
					PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
				}
			} catch (Throwable exception) {
				androidLogForm(exception.getMessage());
				exception.printStackTrace();
				processException(exception);
			}
		}
	}

	/**
	 * Returns FALSE when no handler is bound; null names are passed on as null.
	 */
	public Object lookupHandler(Object componentName, Object eventName) {
		return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
				componentName == null ? null : componentName.toString(),
				eventName == null ? null : eventName.toString())));
	}

	/**
	 * Finishes the screen in order. It runs run, binds this screen under Screen1 and registers the
	 * queued events. Then it creates and stores the components, evaluates the globals, forces the
	 * deferred property blocks, runs the component init thunks and calls callInitialize on each
	 * component. A failure inside run is reported and setup continues, a YailRuntimeError in the
	 * later steps stops them and is reported, and any other Throwable is rethrown unchecked.
	 */
	@Override
	public void $define() {
		try {
			// Scheme becomes the default language before run so the Kawa operations inside it use
			// Scheme semantics.
			Language.setDefaults(Scheme.getInstance());
			try {
				run();
			} catch (Exception exception) {
				androidLogForm(exception.getMessage());
				processException(exception);
			}
			Screen1 = this;
			// Must come before component creation, because components whose container is SCREEN1
			// resolve it through this binding.
			addToFormEnvironment(SCREEN1, this);
			Pair eventPair;
			for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
				eventPair = (Pair) rest;
				Object eventInfo = eventPair.getCar();
				// Each entry is a dotted pair, so car gives the component name and cdr the event
				// name.
				Object componentName = lists.car.apply1(eventInfo);
				Object eventName = lists.cdr.apply1(eventInfo);
				EventDispatcher.registerEventForDelegation(this,
						componentName == null ? null : componentName.toString(),
						eventName == null ? null : eventName.toString());
			}
			try {
				// Reversing restores declaration order. After run the list starts with
				// Activity_Starter1 and ends with Vertical_Arrangement1, so the reversed list
				// begins with Vertical_Arrangement1, which Space1 and the others need as their
				// container.
				LList components = lists.reverse(components$Mnto$Mncreate);
				// Before reversal the global list is (*the-null-value* p$sideBare g$flashlight),
				// so the loop below creates g$flashlight, then p$sideBare, then *the-null-value*.
				addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
				Pair componentPair;
				for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
					componentPair = (Pair) rest;
					Object componentInfo = componentPair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					Object componentType = lists.cadr.apply1(componentInfo);
					Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
					// Invoke.make builds the component by calling the named class's constructor
					// with the container object as its argument; an unbound container is passed as
					// FALSE.
					Object componentObject = Invoke.make.apply2(componentType, componentContainer);
					// Stores the object in the Java field named by the component symbol and binds
					// it under the same symbol, which dispatchEvent later compares by identity.
					SlotSet.setField.apply3(this, componentName, componentObject);
					addToFormEnvironment((Symbol) componentName, componentObject);
				}
				LList globalVarDescriptors = lists.reverse(global$Mnvars$Mnto$Mncreate);
				Pair varPair;
				for (Object rest = globalVarDescriptors; rest != LList.Empty; rest = varPair.getCdr()) {
					varPair = (Pair) rest;
					Object varVal = varPair.getCar();
					Object var = lists.car.apply1(varVal);
					Object valThunk = lists.cadr.apply1(varVal);
					// Each value thunk is applied with no arguments and its result stored, so
					// p$sideBare receives whatever its thunk returns.
					addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(valThunk));
				}
				Pair thunkPair;
				for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
					thunkPair = (Pair) rest;
					misc.force(thunkPair.getCar());
				}
				Pair initPair;
				// Init thunks run only after every component exists and the screen properties have
				// been set; entries holding FALSE, which here are the two notifiers, the
				// flashlight and the activity starter, are skipped.
				for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
					initPair = (Pair) rest;
					Object componentInfo = initPair.getCar();
					Object initThunk = lists.cadddr.apply1(componentInfo);
					if (initThunk != Boolean.FALSE) {
						Scheme.applyToArgs.apply1(initThunk);
					}
				}
				Pair initializePair;
				// callInitialize is called for each component in declaration order, after every
				// init thunk has run.
				for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
					initializePair = (Pair) rest;
					Object componentInfo = initializePair.getCar();
					Object componentName = lists.caddr.apply1(componentInfo);
					callInitialize(SlotGet.field.apply2(this, componentName));
				}
				// Returning here skips the catch below, which only receives a YailRuntimeError
				// from the creation steps.
				return;
			} catch (YailRuntimeError exception) {
				processException(exception);
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Joins the names of the given symbols into one interned symbol, so symbols a and b give ab.
	 * The names are collected in reverse, put back in order with reverseInPlace, then joined by
	 * string-append. A non-symbol argument fails the cast and is rethrown unchecked.
	 */
	public static SimpleSymbol symbolAppend(Object[] argsArray) {
		try {
			LList symbols = LList.makeList(argsArray, 0);
			Procedure stringAppend = (Procedure) mstrings.class.getField("string-append").get(null);
			LList names = LList.Empty;
			Object rest = symbols;
			while (rest != LList.Empty) {
				Pair pair = (Pair) rest;
				rest = pair.getCdr();
				names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
			}
			return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(stringAppend, LList.reverseInPlace(names)));
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}

	/**
	 * Returns Java null.
	 */
	static Object nullThunk() {
		return null;
	}

	/**
	 * Registers the module and wraps each callable member in a ModuleMethod tied to one frame
	 * object and a selector number. The last argument uses Kawa's arity encoding, maximum times
	 * 4096 plus minimum: 4097 means exactly one argument, 8194 exactly two, 16388 exactly four,
	 * 8193 one or two (matching lookupInFormEnvironment's optional default), and 0 none.
	 */
	public Screen1() {
		ModuleInfo.register(this);
		Screen1$frame frame1 = new Screen1$frame();
		frame1.$main = this;
		get$Mnsimple$Mnname = new ModuleMethod(frame1, 1, GET_SIMPLE_NAME, 4097);
		android$Mnlog$Mnform = new ModuleMethod(frame1, 2, ANDROID_LOG_FORM, 4097);
		add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame1, 3, ADD_TO_FORM_ENVIRONMENT, 8194);
		lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame1, 4, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
		is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame1, 6, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
		add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame1, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
		add$Mnto$Mnevents = new ModuleMethod(frame1, 8, ADD_TO_EVENTS, 8194);
		add$Mnto$Mncomponents = new ModuleMethod(frame1, 9, ADD_TO_COMPONENTS, 16388);
		add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame1, 10, ADD_TO_GLOBAL_VARS, 8194);
		add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame1, 11, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
		send$Mnerror = new ModuleMethod(frame1, 12, SEND_ERROR, 4097);
		process$Mnexception = new ModuleMethod(frame1, 13, "process-exception", 4097);
		dispatchEvent = new ModuleMethod(frame1, 14, DISPATCH_EVENT, 16388);
		dispatchGenericEvent = new ModuleMethod(frame1, 15, DISPATCH_GENERIC_EVENT, 16388);
		lookup$Mnhandler = new ModuleMethod(frame1, 16, LOOKUP_HANDLER, 8194);
		// The static thunk fields are reassigned on every construction, so they refer to the frame
		// of the most recently built screen.
		nullValueThunk = new ModuleMethod(frame1, 17, null, 0);
		nullValueThunk.setProperty("source-location", "/tmp/runtime8637085640292492567.scm:615");
		$define = new ModuleMethod(frame1, 18, "$define", 0);
		flashlightVarThunk = new ModuleMethod(frame1, 19, null, 0);
		sideBareVarValue = new ModuleMethod(frame1, 20, null, 0);
		addItemProcedure = new ModuleMethod(frame1, 21, null, 0);
		sideBareVarThunk = new ModuleMethod(frame1, 22, null, 0);
		formPropertiesThunk = new ModuleMethod(frame1, 23, null, 0);
		Screen1$Initialize = new ModuleMethod(frame1, 24, SCREEN1_INITIALIZE, 0);
		verticalArrangementInit = new ModuleMethod(frame1, 25, null, 0);
		verticalArrangementThunk = new ModuleMethod(frame1, 26, null, 0);
		spaceInit = new ModuleMethod(frame1, 27, null, 0);
		spaceThunk = new ModuleMethod(frame1, 28, null, 0);
		buttonInit = new ModuleMethod(frame1, 29, null, 0);
		buttonThunk = new ModuleMethod(frame1, 30, null, 0);
		setLightBtn$Click = new ModuleMethod(frame1, 31, SET_LIGHT_BTN_CLICK, 0);
		bannerInit = new ModuleMethod(frame1, 32, null, 0);
		bannerThunk = new ModuleMethod(frame1, 33, null, 0);
		fbBannerInit = new ModuleMethod(frame1, 34, null, 0);
		fbBannerThunk = new ModuleMethod(frame1, 35, null, 0);
		Facebook_Banner1$Error = new ModuleMethod(frame1, 36, FACEBOOK_BANNER1_ERROR, 4097);
		Flashlight$Success = new ModuleMethod(frame1, 37, FLASHLIGHT_SUCCESS, 4097);
		Flashlight$PermissionDenied = new ModuleMethod(frame1, 38, FLASHLIGHT_PERMISSION_DENIED, 4097);
		sideMenuInit = new ModuleMethod(frame1, 39, null, 0);
		sideMenuThunk = new ModuleMethod(frame1, 40, null, 0);
		Side_Menu_Layout1$OnMenuItemClick = new ModuleMethod(frame1, 41, SIDE_MENU_LAYOUT1_ON_MENU_ITEM_CLICK, 4097);
		Notifier3$AfterChoosing = new ModuleMethod(frame1, 42, NOTIFIER3_AFTER_CHOOSING, 4097);
	}

	/**
	 * Returns Boolean.FALSE, the value the runtime's REPL tests treat as false.
	 */
	static Boolean falseValue() {
		return Boolean.FALSE;
	}

	/**
	 * Uses FALSE rather than null to mark a missing binding, which is what dispatchGenericEvent
	 * tests for and what component creation receives for an unbound container.
	 */
	public Object lookupInFormEnvironment(Symbol name) {
		return lookupInFormEnvironment(name, Boolean.FALSE);
	}

	/**
	 * Runnable entry used by $define. It installs a VoidConsumer so values written by the REPL
	 * branches are dropped, runs the body, and passes the saved consumer and any failure to
	 * ModuleBody.runCleanup.
	 */
	@Override
	public void run() {
		CallContext context = CallContext.getInstance();
		Consumer consumer = context.consumer;
		context.consumer = VoidConsumer.instance;
		Throwable failure;
		try {
			run(context);
			failure = null;
		} catch (Throwable thrown) {
			failure = thrown;
		}
		ModuleBody.runCleanup(context, failure, consumer);
	}

	/**
	 * Throws the given Throwable unchanged; the cast to T is unchecked, so checked exceptions
	 * leave without wrapping. The RuntimeException return type only lets callers write throw
	 * rethrow$(...) so that statement ends the method, because this method never returns.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
