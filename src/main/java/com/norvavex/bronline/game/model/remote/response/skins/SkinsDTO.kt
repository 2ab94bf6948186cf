package com.norvavex.bronline.game.model.remote.response.skins

/** A skin (skins.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class SkinsDTO
