package com.norvavex.bronline.game.ui.talmetix

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import res.R

/**
 * The pass's round close icon, written from its compiled body (`TalmeTixIconLambda.java` mode 0,
 * the lambda `TalmeTixComposables.defaultLambda` holds): `ic_close_rounded` at 16sdp, tinted white.
 */
@Composable
fun TalmeTixIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_close_rounded),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(R.dimen._16sdp)),
        tint = Color.White
    )
}
