/*
 * Acts as a no-argument action that hands an OpenPlayerBlock, built from the view model and the
 * pager state, to CoroutineExtensions.launch.
 */
package com.norvavex.bronline.game.ui.youtubeplayer;

import com.norvavex.bronline.game.core.extension.CoroutineExtensions;
import com.norvavex.bronline.game.gui.youtubeplayer.OpenPlayerBlock;
import com.norvavex.bronline.game.gui.youtubeplayer.YoutubePlayerViewModel;

import kotlin.Unit;

import g1.r1_2;

public final class OpenPlayerAction implements kotlin.jvm.functions.Function0 {
    public final YoutubePlayerViewModel playerState;
    public final r1_2 pagerState;

    public OpenPlayerAction(YoutubePlayerViewModel youtubePlayerViewModel, r1_2 pagerState) {
        this.playerState = youtubePlayerViewModel;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // pagerState.n() is read on each invoke rather than at construction, so the block gets the
        // current value; the false and null arguments are fixed.
        CoroutineExtensions.launch(this.playerState, new OpenPlayerBlock(this.playerState, this.pagerState.n(), false, null));
        return Unit.INSTANCE;
    }
}
