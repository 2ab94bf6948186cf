package com.norvavex.bronline.game.core.utils

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Decodes the raster drawable [resId] from [resources] (called by `PremiumRewardsBlock`). */
fun getBitmapFromResource(resources: Resources, resId: Int): Bitmap = BitmapFactory.decodeResource(resources, resId)
