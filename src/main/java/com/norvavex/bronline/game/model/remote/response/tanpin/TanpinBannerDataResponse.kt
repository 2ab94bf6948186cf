package com.norvavex.bronline.game.model.remote.response.tanpin

/** Tanpin banner data (tanpin.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class TanpinBannerDataResponse
