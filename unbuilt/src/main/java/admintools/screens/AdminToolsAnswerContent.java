/*
 * Function2 with two behaviors selected by kind, which each constructor sets. Kind 0 renders the
 * report-answer table: it takes the table title and template list from the UI state and resolves
 * the choose, answer-button and back labels. It passes these with three cached callbacks to
 * AdminToolsTemplatePanel, and the pick callback is AdminToolsCompositeAction kind 0, which writes
 * the index into the state and opens the template. Any other kind renders PurchaseOffer with the
 * stored modifier, text and click callback.
 */
package admintools.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.norvavex.bronline.game.gui.admintools.AdminToolsUiState;
import com.norvavex.bronline.game.gui.admintools.AdminToolsViewModel;
import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;
import com.norvavex.bronline.game.gui.blackpassbanner.TalmeTixBannerAction;
import com.norvavex.bronline.game.gui.fractions.FractionsIndexCallback;
import com.norvavex.bronline.game.ui.admintools.widget.AdminToolsWidgetKt;

import g1.r1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import purchaseoffer.PurchaseOfferContent;
import app.res.StringRes;
import tasks.ComposeTaskKt;

public final class AdminToolsAnswerContent implements Function2 {
    /**
     * 0 for the table screen and 1 for the offer. The three Object fields hold different types per
     * kind, and invoke casts them to match.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Offer form: first, second and third hold the modifier, the text and the click callback.
     */
    public AdminToolsAnswerContent(Modifier modifier, String answerText, Function0 onClick, int i) {
        this.kind = 1;
        this.first = modifier;
        this.second = answerText;
        this.third = onClick;
    }

    public AdminToolsAnswerContent(AdminToolsUiState adminToolsUiState, AdminToolsViewModel adminToolsViewModel, r1_2 state) {
        this.kind = 0;
        this.first = adminToolsUiState;
        this.second = adminToolsViewModel;
        this.third = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                AdminToolsUiState adminToolsUiState = (AdminToolsUiState) this.first;
                AdminToolsViewModel adminToolsViewModel = (AdminToolsViewModel) this.second;
                r1_2 state = (r1_2) this.third;
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String tableTitle = adminToolsUiState.getTableTitle();
                    List<ATTemplateModel> templateList = adminToolsUiState.getTemplateList();
                    String stringResource = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_choose);
                    String stringResource2 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_report_your_answer_button);
                    String stringResource3 = ComposeTaskKt.getStringResource(composer, StringRes.admin_tools_back);
                    boolean changed = composer.m(adminToolsViewModel);
                    Object remembered = composer.h();
                    // Cached until the check on the view model reports true or the stored value is
                    // Composer.Companion.getEmpty(). Then a fresh AdminToolsCompositeAction over
                    // the view model and state is stored through F.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AdminToolsCompositeAction(0, adminToolsViewModel, state);
                        composer.F(remembered);
                    }
                    Function1 selectAction = (Function1) remembered;
                    boolean changed2 = composer.m(adminToolsViewModel);
                    Object remembered2 = composer.h();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new FractionsIndexCallback(adminToolsViewModel, 3);
                        composer.F(remembered2);
                    }
                    Function1 indexCallback = (Function1) remembered2;
                    boolean changed3 = composer.m(adminToolsViewModel);
                    Object remembered3 = composer.h();
                    if (changed3 || remembered3 == Composer.Companion.getEmpty()) {
                        remembered3 = new TalmeTixBannerAction(adminToolsViewModel, 6);
                        composer.F(remembered3);
                    }
                    // Unlike the other table screens, all four boolean flags are true here, and
                    // the call goes to AdminToolsTemplatePanel rather than AdminToolsScreen.
                    AdminToolsWidgetKt.AdminToolsTemplatePanel(null, tableTitle, templateList, stringResource, stringResource2, stringResource3, 0, true, true, true, true, selectAction, indexCallback, (Function0) remembered3, composer, 918552576, 6, 65);
                } else {
                    composer.w();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 falls through to this offer branch, which casts the fields
            // to Modifier, String and Function0.
            default:
                Modifier modifier = (Modifier) this.first;
                String message = (String) this.second;
                Function0 onClick = (Function0) this.third;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the table branch, this one has no skip check: PurchaseOffer is called on
                // every invocation, with changed flags built from 1.
                PurchaseOfferContent.PurchaseOffer(modifier, message, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
