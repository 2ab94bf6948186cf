/*
 * Two-argument composable slot whose classId is fixed by the constructor used. The int constructor
 * sets classId 0, which renders the whole catch-streamer screen. The GameCore constructor sets
 * classId 1, which shows Loader content or skips the group, depending on the change flags. Neither
 * constructor keeps its argument.
 */
package com.norvavex.bronline.game.ui.catchstreamer;

import com.norvavex.bronline.game.core.GameCore;
import com.norvavex.bronline.game.ui.widget.utils.Loader;

public final class CatchStreamerContentSlot implements kotlin.jvm.functions.Function2 {
    public final int classId;

    public CatchStreamerContentSlot(int changed) {
        this.classId = 0;
    }

    public CatchStreamerContentSlot(GameCore core) {
        this.classId = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        g1.m_2 composer = (g1.m_2) obj;
        Integer integer = (Integer) obj2;
        switch (classId) {
            case 0:
                // getClass() throws a NullPointerException if the flags are null. The value itself
                // is not read in this branch.
                integer.getClass();
                CatchStreamerScreenKt.CatchStreamerScreen(composer, f5.j.d(1));
                return kotlin.Unit.INSTANCE;
            default:
                int intValue = integer;
                ob.d_2 instance = ob.d_2.INSTANCE;
                // For example, flags 2 give D(0, false); in that case composer.w() runs and the
                // loader is not drawn.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    Loader.Content(composer, 0);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
