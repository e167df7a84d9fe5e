/*
 * Routes calls by number: applyN reads the selector of the ModuleMethod that forwarded the call
 * and takes the arguments from the array by position. It then calls either an instance member of
 * the Screen1 kept in $main or a static Screen1 builder. Members that return nothing answer
 * Values.empty, Kawa's empty result, so every selector yields an object. A number with no case
 * throws IllegalArgumentException.
 */
package io.zaldatec.rinoummmounir.Flashlight;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of Screen1's module. Each ModuleMethod that Screen1's constructor makes hands its calls
 * here, and the selector picks the Screen1 member that runs with the call's arguments.
 */
public class Screen1$frame extends ModuleBody implements ModuleMethod.Module {
	/**
	 * The screen whose members run. It must be set before the first instance selector arrives,
	 * since those cases dereference it and throw NullPointerException while it is null.
	 */
	Screen1 $main;

	@Override
	public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
		// Arguments sit in args in the target's parameter order. A short array throws
		// ArrayIndexOutOfBoundsException, and an argument of the wrong type fails its cast with
		// ClassCastException.
		switch (method.selector) {
		case 1:
			return $main.getSimpleName(args[0]);
		case 2:
			$main.androidLogForm(args[0]);
			return Values.empty;
		case 3:
			$main.addToFormEnvironment((Symbol) args[0], args[1]);
			return Values.empty;
		case 4:
			// Selector 4 serves two arities: a single argument calls the one-parameter lookup, and
			// any other count calls the overload that also takes args[1].
			return args.length == 1 ? $main.lookupInFormEnvironment((Symbol) args[0])
					: $main.lookupInFormEnvironment((Symbol) args[0], args[1]);
		case 6:
			return $main.isBoundInFormEnvironment((Symbol) args[0]);
		case 7:
			$main.addToGlobalVarEnvironment((Symbol) args[0], args[1]);
			return Values.empty;
		case 8:
			$main.addToEvents(args[0], args[1]);
			return Values.empty;
		case 9:
			$main.addToComponents(args[0], args[1], args[2], args[3]);
			return Values.empty;
		case 10:
			$main.addToGlobalVars(args[0], args[1]);
			return Values.empty;
		case 11:
			$main.addToFormDoAfterCreation(args[0]);
			return Values.empty;
		case 12:
			$main.sendError(args[0]);
			return Values.empty;
		case 13:
			$main.processException(args[0]);
			return Values.empty;
		case 14:
			return $main.dispatchEvent((Component) args[0], args[1].toString(), args[2].toString(), (Object[]) args[3]);
		case 15:
			// Only the Boolean.FALSE instance reads as false, as in Scheme; every other value,
			// null included, counts as true.
			$main.dispatchGenericEvent((Component) args[0], args[1].toString(), args[2] != Boolean.FALSE,
					(Object[]) args[3]);
			return Values.empty;
		case 16:
			return $main.lookupHandler(args[0], args[1]);
		case 17:
			// Selectors that call static members never touch $main, so they work even while it is
			// still null.
			return Screen1.nullThunk();
		case 18:
			$main.$define();
			return Values.empty;
		case 19:
			return Screen1.falseValue();
		case 20:
			return Screen1.sideBare();
		case 21:
			return Screen1.sideBareProcedure();
		case 22:
			return Screen1.sideBareThunk();
		case 23:
			return Screen1.formProperties();
		case 24:
			return $main.Screen1$Initialize();
		case 25:
			return Screen1.initVerticalArrangement1();
		case 26:
			return Screen1.initVerticalArrangement1Thunk();
		case 27:
			return Screen1.initSpace1();
		case 28:
			return Screen1.initSpace1Thunk();
		case 29:
			return Screen1.initSetLightBtn();
		case 30:
			return Screen1.initSetLightBtnThunk();
		case 31:
			return $main.setLightBtn$Click();
		case 32:
			return Screen1.initBannerContainerArrangement();
		case 33:
			return Screen1.initBannerContainerArrangementThunk();
		case 34:
			return Screen1.initFacebookBanner1();
		case 35:
			return Screen1.initFacebookBanner1Thunk();
		case 36:
			return $main.Facebook_Banner1$Error(args[0]);
		case 37:
			return $main.Flashlight$Success(args[0]);
		case 38:
			return $main.Flashlight$PermissionDenied(args[0]);
		case 39:
			return Screen1.initSideMenuLayout1();
		case 40:
			return Screen1.initSideMenuLayout1Thunk();
		case 41:
			return $main.Side_Menu_Layout1$OnMenuItemClick(args[0]);
		case 42:
			return $main.Notifier3$AfterChoosing(args[0]);
		default:
			throw new IllegalArgumentException("No body for selector " + method.selector);
		}
	}
}
