package com.norvavex.bronline.game.ui.catchstreamer

/**
 * The streamer screen's holder object that `NoOpActionA` reads (its reading initialises it). Written
 * from that call: no file shows a member of it.
 */
object CatchStreamerSingletons
