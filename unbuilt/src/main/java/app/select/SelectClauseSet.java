/*
 * Immutable bundle of a context and three three-argument functions for registering, processing and
 * cancelling a select clause. Each field is set once in the constructor, and onCancelFn returns a
 * handler that takes a Throwable, a value and an hl.f_2.
 */
package app.select;

import dl.Unit;

import sl.Function3;

public final class SelectClauseSet<Q> {
    public final uo.c_2 context;
    public final Function3<Object, SelectRegistrar<?>, Object, Unit> registerFn;
    public final Function3<Object, Object, Object, Object> processFn;
    public final Function3<SelectRegistrar<?>, Object, Object, Function3<Throwable, Object, hl.f_2, Unit>> onCancelFn;

    public SelectClauseSet(uo.c_2 context, Function3 registerFn, Function3 processFn, uo.b_2 onCancelFn) {
        this.context = context;
        this.registerFn = registerFn;
        this.processFn = processFn;
        this.onCancelFn = onCancelFn;
    }
}
