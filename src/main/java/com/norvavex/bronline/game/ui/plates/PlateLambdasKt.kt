/*
 * Six functions each return a new lambda in the shape a text field expects for its decoration,
 * wrapping the inner field in a centered Box. All six currently produce identical layouts.
 */
package com.norvavex.bronline.game.ui.plates

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

// Decoration boxes that center the inner text field of the plate inputs.

fun getPlateTextFieldSlotOne(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}

/**
 * Same layout as slot one. Each call creates a new lambda instance.
 */
fun getPlateTextFieldSlotTwo(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}

/**
 * Identical to the other slots, so changing one slot's look means editing only its own getter.
 */
fun getPlateTextFieldSlotThree(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}

/**
 * Same centered wrapper, with no padding or size of its own.
 */
fun getPlateTextFieldSlotFour(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}

/**
 * The Box sizes to the inner field.
 */
fun getPlateTextFieldSlotFive(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}

/**
 * Sixth slot, again a centered wrapper.
 */
fun getPlateTextFieldSlotSix(): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(contentAlignment = Alignment.Center) { innerTextField() }
}
