/*
 * Renders HintsBlock from the captured visibility flag and text whenever it is invoked, ignoring
 * obj2; the constructor's leading int is accepted but not stored.
 */
package com.norvavex.bronline.game.ui.bprewards;

public final class BpRewardsStatusLambda implements kotlin.jvm.functions.Function2 {
    public final boolean isVisible;
    public final String text;

    public BpRewardsStatusLambda(int i, String str, boolean z) {
        this.isVisible = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g1.m_2 composer = (g1.m_2) obj;
        HintsBlock.HintsBlock(this.isVisible, this.text, composer, f5.j.d(7));
        return kotlin.Unit.INSTANCE;
    }
}
