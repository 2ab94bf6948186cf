package com.norvavex.bronline.game.ui.activetask

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

/** An int state holding [value], made again whenever [value] changes (called by `drawPlusCounter`). */
@Composable
fun rememberIntState(value: Int): MutableIntState = remember(value) { mutableIntStateOf(value) }
