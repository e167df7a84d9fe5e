package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.lispexpr.LispReader;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;

import kawa.standard.Scheme;

/**
 * Stand-in for App Inventor's YAIL runtime, the Scheme module that compiled screens call. It finds
 * components by name in the current form's environment, coerces values to the types that the
 * blocks name, and sets, reads and calls component properties and methods through Kawa's Invoke.
 */
public class runtime extends ModuleBody implements Runnable, ModuleMethod.Module {
	public static final runtime $instance = new runtime();
	/**
	 * Anything but FALSE while a live session (the REPL) builds the screen.
	 */
	public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
	public static Object $Stthis$Mnform$St;
	public static Object $Stthe$Mnnull$Mnvalue$St;
	public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
	public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 2, "yail-not", 4097);

	@Override
	public Object applyN(ModuleMethod method, Object[] args) {
		return method.selector == 1 ? yailEqual(args[0], args[1]) : args[0] == Boolean.FALSE;
	}

	/**
	 * Numbers and numeric text compare as numbers, anything else as Scheme's equal?.
	 */
	static boolean yailEqual(Object x, Object y) {
		Object first = number(x);
		Object second = number(y);
		return first instanceof Number && second instanceof Number
				? apply(Scheme.numEqu, first, second) != Boolean.FALSE
				: Scheme.isEqual.apply(x, y);
	}

	static Object number(Object value) {
		return value instanceof CharSequence ? LispReader.parseNumber((CharSequence) value, 10) : value;
	}

	/**
	 * A value that will not coerce throws at once in this stub, unlike App Inventor's runtime,
	 * which marks it non-coercible and lets the calling method or primitive report the failed
	 * call.
	 */
	static Object coerce(Object value, Object type) {
		switch (type.toString()) {
		case "text":
			return getDisplayRepresentation(value);
		case "number":
			Object number = number(value);
			if (number instanceof Number) {
				return number;
			}
			break;
		case "boolean":
			if (value instanceof Boolean) {
				return value;
			}
			break;
		default:
			return value;
		}
		throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " is not a " + type,
				"Bad arguments");
	}

	/**
	 * Applies a Kawa procedure, throwing whatever it throws as it is.
	 */
	@SuppressWarnings("unchecked")
	static <T extends Throwable> Object apply(Procedure procedure, Object... args) throws T {
		try {
			return procedure.applyN(args);
		} catch (Throwable thrown) {
			throw (T) thrown;
		}
	}

	static Environment environment(String name) {
		return (Environment) apply(SlotGet.field, $Stthis$Mnform$St, name);
	}

	/**
	 * The current form under its own name, else what its environment binds to the name.
	 */
	static Object lookupComponent(Object name) {
		return name == apply(SlotGet.field, $Stthis$Mnform$St, "form$Mnname$Mnsymbol") ? $Stthis$Mnform$St
				: environment("form$Mnenvironment").get((Symbol) name);
	}

	public static void setThisForm() {
		$Stthis$Mnform$St = Form.activeForm;
	}

	public static void initRuntime() {
		setThisForm();
	}

	public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) {
		return apply(Invoke.invoke, lookupComponent(component), property.getName(), coerce(value, type));
	}

	public static Object getProperty$1(Object component, Symbol property) {
		return apply(Invoke.invoke, lookupComponent(component), property.getName());
	}

	public static Object callComponentMethod(Object component, Symbol method, LList args, LList types) {
		Object[] call = new Object[args.size() + 2];
		call[0] = lookupComponent(component);
		call[1] = method.getName();
		for (int i = 0; i < args.size(); i++) {
			call[i + 2] = coerce(args.get(i), types.get(i));
		}
		return apply(Invoke.invoke, call);
	}

	public static Object callYailPrimitive(Object primitive, LList args, LList types, Object name) {
		// The name argument is ignored in this stub, unlike App Inventor's runtime, which uses it
		// to name the primitive in the error on a bad argument.
		Object[] call = new Object[args.size()];
		for (int i = 0; i < call.length; i++) {
			call[i] = coerce(args.get(i), types.get(i));
		}
		return apply((Procedure) primitive, call);
	}

	public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
		environment("global$Mnvar$Mnenvironment").put(name, value);
		return value;
	}

	public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
		return environment("global$Mnvar$Mnenvironment").get(name, defaultValue);
	}

	public static void addToCurrentFormEnvironment(Symbol name, Object value) {
		environment("form$Mnenvironment").put(name, value);
	}

	/**
	 * Creates the component in its container, binds it under its name and runs its init thunk.
	 */
	public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) {
		Object component = apply(Invoke.make, type, lookupComponent(containerName));
		apply(SlotSet.setField, $Stthis$Mnform$St, name, component);
		addToCurrentFormEnvironment((Symbol) name, component);
		if (initThunk != Boolean.FALSE) {
			apply(Scheme.applyToArgs, initThunk);
		}
		return component;
	}

	/**
	 * Components hand their events text and booleans, which the blocks take as they are.
	 */
	public static Object sanitizeComponentData(Object data) {
		// Data is returned unchanged in this stub, unlike App Inventor's runtime, which turns Java
		// collections into YAIL lists.
		return data;
	}

	public static String getDisplayRepresentation(Object value) {
		return String.valueOf(value);
	}

	public static Object signalRuntimeError(Object message, Object errorType) {
		throw new YailRuntimeError(message.toString(), errorType.toString());
	}
}
