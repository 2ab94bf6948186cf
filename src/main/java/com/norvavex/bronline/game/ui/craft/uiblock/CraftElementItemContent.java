package com.norvavex.bronline.game.ui.craft.uiblock;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import app.model.WorkMode;
import craftmodel.CraftElement;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The craft list's item, in the compiled form that CraftVerticalListBuilder hands to
 * composableLambdaInstance: the element at the index as a CraftElementBlock, highlighted while it is
 * the chosen one; a tap makes it the chosen one and hands it to onItemClick.
 */
public final class CraftElementItemContent implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    private final List<CraftElement> elements;
    private final WorkMode currentScreen;
    private final Function1<CraftElement, Unit> onItemClick;
    private final Function1<CraftElement, Unit> isNeedToDeleteElement;
    private final MutableIntState selectedIndexState;

    public CraftElementItemContent(List<CraftElement> elements, WorkMode currentScreen, Function1<CraftElement, Unit> onItemClick,
                                   Function1<CraftElement, Unit> isNeedToDeleteElement, MutableIntState selectedIndexState) {
        this.elements = elements;
        this.currentScreen = currentScreen;
        this.onItemClick = onItemClick;
        this.isNeedToDeleteElement = isNeedToDeleteElement;
        this.selectedIndexState = selectedIndexState;
    }

    @Override
    public Unit invoke(LazyItemScope scope, Integer index, Composer composer, Integer changed) {
        int position = index;
        CraftElementBlockKt2Kt.CraftElementBlock(elements.get(position), selectedIndexState.getIntValue() == position, currentScreen,
                element -> {
                    selectedIndexState.setIntValue(position);
                    return onItemClick.invoke(element);
                },
                isNeedToDeleteElement, composer, 0);
        return Unit.INSTANCE;
    }
}
