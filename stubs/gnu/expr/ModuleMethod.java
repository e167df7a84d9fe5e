package gnu.expr;

import gnu.mapping.ProcedureN;

/**
 * Stand-in for Kawa 1's gnu.expr.ModuleMethod, which Kawa 3.1.1 lacks: a procedure that hands each
 * call, with its selector, to its module, which runs the body that the selector names.
 */
public class ModuleMethod extends ProcedureN {
	/**
	 * A module whose ModuleMethods hand their calls to it.
	 */
	public interface Module {
		Object applyN(ModuleMethod method, Object[] args) throws Throwable;
	}

	final Module module;
	public final int selector;
	/**
	 * The arity packed as (max << 12) | min.
	 */
	final int numArgs;

	public ModuleMethod(Module module, int selector, Object name, int numArgs) {
		this.module = module;
		this.selector = selector;
		this.numArgs = numArgs;
		setSymbol(name);
	}

	@Override
	public int numArgs() {
		return numArgs;
	}

	@Override
	public Object applyN(Object[] args) throws Throwable {
		checkArgCount(this, args.length);
		return module.applyN(this, args);
	}
}
