/*
 * Renders the text area of the cases screen, with a layout picked from the integer stage held in
 * stageState. Each composition picks one branch. Stages 1 and 2 show the title and a
 * ProgressIndicator row labelled with the skip-animation string, and stage 1 also shows a dimmed
 * subtitle. Stage 3 shows only the title, and stages 5 and 6 show the title above the subtitle and
 * a dust icon. Any other stage, including 4, emits nothing. Title and subtitle come from the
 * CaseDialog passed in, and the same progressState goes to every ProgressIndicator.
 */
package com.norvavex.bronline.game.ui.cases

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvavex.bronline.game.gui.cases.CasesUiState
import components.ProgressIndicator
import model.CaseDialog
import res.R
import app.ui.theme.MontserratTextStyles

/**
 * Only stageState decides which layout appears. stringResources supplies the title and subtitle
 * text, and progressState feeds the spinners.
 */
class CasesScreenContent(
    private val stageState: State<Int>,
    private val stringResources: CaseDialog,
    private val progressState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke() {

        // Reading stageState.value during composition lets Compose recompose this block when the
        // stage changes. For example, going from 1 to 3 drops the subtitle and the progress row
        // and leaves only the title.
        when (stageState.value) {

            // Stages 1, 2 and 3 share this column shape: full width, centered children, 50wdp side
            // insets, 20wdp top and 50wdp bottom.
            1 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._50wdp),
                        top = dimensionResource(R.dimen._20wdp),
                        end = dimensionResource(R.dimen._50wdp),
                        bottom = dimensionResource(R.dimen._50wdp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title keeps the same 16wsp medium centered style in every branch that shows
                // it.
                Text(
                    text = stringResources.title,
                    style = MontserratTextStyles.mediumCustomStyle(
                        fontSize = R.dimen._16wsp,
                        textAlign = TextAlign.Center
                    )
                )
                // The 18wdp vertical padding separates the subtitle from the title above and the
                // progress row below, and the white_40 color dims it next to the title.
                Text(
                    text = stringResources.subtitle,
                    modifier = Modifier
                        .padding(vertical = dimensionResource(R.dimen._18wdp)),
                    style = MontserratTextStyles.mediumCustomStyle(
                        fontSize = R.dimen._13wsp,
                        fontColor = colorResource(R.color.white_40),
                        textAlign = TextAlign.Center
                    )
                )
                // This row has no modifier of its own, so the gap above it comes from the
                // subtitle's bottom padding.
                Row {
                    // Both gradient stops are yellow_orange, so the brush paints one flat color.
                    // progressState is passed through as the same MutableState object the caller
                    // holds.
                    ProgressIndicator(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen._8wdp))
                            .size(dimensionResource(R.dimen._20wdp)),
                        progressState = progressState,
                        strokeWidth = R.dimen._3wdp,
                        brush = Brush.horizontalGradient(
                            listOf(
                                colorResource(R.color.yellow_orange),
                                colorResource(R.color.yellow_orange)
                            )
                        )
                    )
                    // The label comes from app string resources rather than from stringResources,
                    // so it stays the same whatever dialog data is shown.
                    Text(
                        text = stringResource(R.string.cases_skip_animation),
                        style = MontserratTextStyles.customTextStyle(
                            fontSize = R.dimen._15wsp
                        )
                    )
                }
            }

            2 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._50wdp),
                        top = dimensionResource(R.dimen._20wdp),
                        end = dimensionResource(R.dimen._50wdp),
                        bottom = dimensionResource(R.dimen._50wdp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResources.title,
                    style = MontserratTextStyles.mediumCustomStyle(
                        fontSize = R.dimen._16wsp,
                        textAlign = TextAlign.Center
                    )
                )
                // Stage 2 has no subtitle, so this row carries its own 18wdp top padding to give
                // the title-to-row gap that stage 1 gets from the subtitle's padding.
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen._18wdp))
                ) {
                    // The indicator is configured the same way as in stage 1 and reads the same
                    // progressState.
                    ProgressIndicator(
                        modifier = Modifier
                            .padding(end = dimensionResource(R.dimen._8wdp))
                            .size(dimensionResource(R.dimen._20wdp)),
                        progressState = progressState,
                        strokeWidth = R.dimen._3wdp,
                        brush = Brush.horizontalGradient(
                            listOf(
                                colorResource(R.color.yellow_orange),
                                colorResource(R.color.yellow_orange)
                            )
                        )
                    )
                    Text(
                        text = stringResource(R.string.cases_skip_animation),
                        style = MontserratTextStyles.customTextStyle(
                            fontSize = R.dimen._15wsp
                        )
                    )
                }
            }

            // Stage 3 keeps the stage 1 and 2 column shape but shows only the title, with no
            // progress row.
            3 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._50wdp),
                        top = dimensionResource(R.dimen._20wdp),
                        end = dimensionResource(R.dimen._50wdp),
                        bottom = dimensionResource(R.dimen._50wdp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResources.title,
                    style = MontserratTextStyles.mediumCustomStyle(
                        fontSize = R.dimen._16wsp,
                        textAlign = TextAlign.Center
                    )
                )
            }

            // Stages 5 and 6 render the same layout. The side insets shrink from 50wdp to 5wdp, so
            // the subtitle row gets nearly the full width. Stage 4 is not listed and falls to the
            // else branch.
            5,
            6 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen._5wdp),
                        top = dimensionResource(R.dimen._20wdp),
                        end = dimensionResource(R.dimen._5wdp),
                        bottom = dimensionResource(R.dimen._50wdp)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResources.title,
                    style = MontserratTextStyles.mediumCustomStyle(
                        fontSize = R.dimen._16wsp,
                        textAlign = TextAlign.Center
                    )
                )
                // The subtitle and icon sit side by side, centered vertically, 20wdp below the
                // title.
                Row(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen._20wdp)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Here the subtitle uses customTextStyle at 13wsp with no explicit color,
                    // unlike the white_40 subtitle of stage 1.
                    Text(
                        text = stringResources.subtitle,
                        style = MontserratTextStyles.customTextStyle(
                            fontSize = R.dimen._13wsp,
                            textAlign = TextAlign.Center
                        )
                    )

                    // A null contentDescription marks the icon as decorative, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(R.drawable.ic_dust),
                        contentDescription = null
                    )
                }
            }

            else -> Unit
        }
    }

}
