package com.norvavex.bronline.game.ui.craft.uiblock;

/**
 * Forwards a single text to CatchStreamerText.
 */
public final class CraftTextContent implements kotlin.jvm.functions.Function2 {
    public final String text;

    /**
     * changed is ignored; invoke always passes the constant 1.
     */
    public CraftTextContent(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g1.m_2 composer = (g1.m_2) composerArg;
        int flags = f5.j.d(1);
        CatchStreamerScreenKt.CatchStreamerText(text, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
