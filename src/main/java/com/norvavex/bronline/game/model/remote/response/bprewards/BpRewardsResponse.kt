package com.norvavex.bronline.game.model.remote.response.bprewards

/** Battle-pass awards (awards.json), read from the archive by JNIActivityViewModel; it carries no field that the built code reads. */
class BpRewardsResponse
