package com.norvavex.bronline.game.model.remote.response.cases

/** Cases (cases.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class CasesResponse
