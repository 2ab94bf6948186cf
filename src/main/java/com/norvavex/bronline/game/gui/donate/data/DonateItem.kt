package com.norvavex.bronline.game.gui.donate.data

/** A donate shop item (donate-items.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class DonateItem
