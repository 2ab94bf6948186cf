/*
 * Suspension frame for the select's doSelectSuspend. It keeps the resume result, the select and
 * the label bits, and on each resume it sets the sign bit of labelBits and re-enters f on the
 * owning select with this frame.
 */
package app.select;

import app.select.d_2;

import jl.DebugMetadata;

@DebugMetadata(c = "kotlinx.coroutines.selects.SelectImplementation", f = "Select.kt", l = {453, 456}, m = "doSelectSuspend")
public final class SelectSuspendState extends jl.c_2 {
    public Object result;
    public d_2 selectImpl;
    public int labelBits;
    public final d_2<Object> selectImplRef;

    public SelectSuspendState(d_2 selectImpl, jl.c_2 continuation) {
        super(continuation);
        this.selectImplRef = selectImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.selectImplRef.f(this);
    }

}
