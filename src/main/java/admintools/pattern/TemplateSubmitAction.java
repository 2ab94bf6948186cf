/*
 * Builds an ATTemplateModel from the title, body and count text states and passes it to onSubmit
 * when invoked. The model's first argument is always 0, and the count is included only under the
 * condition checked below.
 */
package admintools.pattern;

import com.norvavex.bronline.game.gui.admintools.model.ATTemplateModel;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import extensions.NullSafeKt;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TemplateSubmitAction implements Function0<Unit> {

    public final String $templateId;
    public final MutableState $titleState;
    public final Function1 $onSubmit;
    public final MutableState $countState;
    public final MutableState $bodyState;

    public TemplateSubmitAction(String templateId, Function1 onSubmit, MutableState countState, MutableState titleState, MutableState bodyState) {
        this.$templateId = templateId;
        this.$onSubmit = onSubmit;
        this.$countState = countState;
        this.$titleState = titleState;
        this.$bodyState = bodyState;
    }

    @Override // Function0
    public Unit invoke() {
        String templateId = this.$templateId;
        MutableState title = this.$titleState;
        MutableState body = this.$bodyState;
        // The count is parsed only when templateId is non-null and the count text is non-empty:
        // "12" gives 12, while non-numeric text like "abc" makes toIntOrNull return null before
        // orZero is applied. In every other case the fourth argument is null.
        ATTemplateModel model = (templateId != null && ((String) this.$countState.getValue()).length() > 0) 
            ? new ATTemplateModel(0, (String) title.getValue(), (String) body.getValue(), Integer.valueOf(NullSafeKt.orZero(StringsKt.toIntOrNull((String) this.$countState.getValue())))) 
            : new ATTemplateModel(0, (String) title.getValue(), (String) body.getValue(), null);
        
        this.$onSubmit.invoke(model);
        return Unit.INSTANCE;
    }
}
