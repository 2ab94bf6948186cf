package com.norvavex.bronline.game.ui.cases.uiblock;

import b2.e_2;
import kotlin.Unit;
import z1.u_2;
import kotlin.jvm.functions.Function0;

public final class SizedPathBuilder implements Function0 {
    public final u_2 path;
    public final e_2 drawScope;

    public SizedPathBuilder(u_2 path, e_2 drawScope) {
        this.drawScope = drawScope;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits
        u_2 path = this.path;
        e_2 drawScope = this.drawScope;
        // For a 200 by 100 size, this receives (100, 20) and the next two calls receive (102, 0)
        // and (98, 0).
        path.a(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.5f,
                Float.intBitsToFloat((int) (drawScope.r() & 4294967295L)) * 0.2f);
        path.c(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.51f, 0.0f);
        path.c(Float.intBitsToFloat((int) (drawScope.r() >> 32)) * 0.49f, 0.0f);
        return Unit.INSTANCE;
    }
}
