package kawa.lang;

import gnu.mapping.Procedure;

/**
 * Stand-in for Kawa 1's kawa.lang.Promise, which Kawa 3.1.1 lacks: Kawa 3's promise over its thunk,
 * which misc.force forces once.
 */
public class Promise extends gnu.mapping.Promise<Object> {
	public Promise(Procedure thunk) {
		super(thunk);
	}
}
