package com.norvavex.bronline.game.model.remote.response.talmetix

/** Black-pass items (black-pass.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class TalmeTixItems
