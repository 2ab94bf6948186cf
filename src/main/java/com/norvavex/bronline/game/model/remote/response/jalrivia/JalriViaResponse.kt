package com.norvavex.bronline.game.model.remote.response.jalrivia

/** Event info (event.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class JalriViaResponse
