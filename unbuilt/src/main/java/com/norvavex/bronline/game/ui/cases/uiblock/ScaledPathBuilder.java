/*
 * Adds three points to a path, scaled to the current draw size, forming a narrow shape whose base
 * runs along the bottom edge and whose tip sits at 80% of the height.
 */
package com.norvavex.bronline.game.ui.cases.uiblock;

import b2.e_2;
import kotlin.Unit;
import z1.u_2;
import kotlin.jvm.functions.Function0;

public final class ScaledPathBuilder implements Function0 {
    public final u_2 path;
    public final e_2 drawScope;

    public ScaledPathBuilder(u_2 path, e_2 drawScope) {
        this.drawScope = drawScope;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits
        u_2 path = this.path;
        e_2 drawScope = this.drawScope;
        // path.a gets (0.51w, h), then path.c gets (0.5w, 0.8h) and (0.49w, h); for a 200 by 100
        // size that is (102, 100), (100, 80), (98, 100).
        path.a(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.51f,
                Float.intBitsToFloat((int) (drawScope.r() & 4294967295L)));
        path.c(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.5f,
                Float.intBitsToFloat((int) (drawScope.r() & 4294967295L)) * 0.8f);
        path.c(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.49f,
                Float.intBitsToFloat((int) (drawScope.r() & 4294967295L)));
        return Unit.INSTANCE;
    }
}
