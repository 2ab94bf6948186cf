package com.norvavex.bronline.game.ui.clicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvavex.bronline.R

/** A text size, as the 10-argument `ClickerContent` writes it (`12.ssp`). */
val Int.ssp: TextUnit get() = this.sp

/** A length, as the 10-argument `ClickerContent` writes it (`2.wdp`). */
val Int.wdp: Dp get() = this.dp

/** The plain white text of the 10-argument `ClickerContent`. */
@Composable
fun getAppTextDefault(): TextStyle =
    TextStyle(color = Color.White, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.bronline_medium)))

/** The timer's bold white text of the 10-argument `ClickerContent`. */
@Composable
fun getAppTextCaseDrop(): TextStyle = getAppTextDefault().copy(fontWeight = FontWeight.Bold)
