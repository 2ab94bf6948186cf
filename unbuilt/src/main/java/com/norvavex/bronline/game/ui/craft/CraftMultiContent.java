/*
 * Two unrelated functions share this class. Variant 0 takes a g1.m_2, keeps two callbacks through
 * h()/F and opens CraftSplitDialog. Any other variant receives a p3.c_2 and a p3.a_2 instead and
 * returns an l0.e0_2 of sizes and positions computed from the available width.
 */
package com.norvavex.bronline.game.ui.craft;

import android.graphics.Bitmap;

import com.norvavex.bronline.game.gui.admintools.AdminToolsAction;

/**
 * FocusDirection selects the branch and fixes how the three Object fields are cast. 0 expects a
 * Bitmap and two kotlin.jvm.functions.Function0; any other value expects a g0.f1_2, an l0.l0_2.a_2 and a g0.d_2.e_2.
 */
public final class CraftMultiContent implements kotlin.jvm.functions.Function2 {

    public final int FocusDirection;
    public final Object FocusStateImpl;
    public final Object DefaultCameraDistance;
    public final Object EnterTransition;

    public CraftMultiContent(Object first, Object second, Object third, int variant) {
        this.FocusDirection = variant;
        this.FocusStateImpl = first;
        this.DefaultCameraDistance = second;
        this.EnterTransition = third;
    }

    @Override
    public final Object invoke(Object item, Object argument) {
        switch (this.FocusDirection) {
            case 0: {
                Bitmap image = (Bitmap) this.FocusStateImpl;
                kotlin.jvm.functions.Function0 isEditingState = (kotlin.jvm.functions.Function0) this.DefaultCameraDistance;
                kotlin.jvm.functions.Function0 tvRef = (kotlin.jvm.functions.Function0) this.EnterTransition;
                g1.m_2 composer = (g1.m_2) item;
                int changed = (Integer) argument;
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // Each callback is rebuilt when composer.L reports its Function0 as changed or
                    // nothing is stored yet: AdminToolsAction gets isEditingState with 6, and ag.j
                    // gets 1 with tvRef.
                    boolean firstChanged = composer.L(isEditingState);
                    Object firstValue = composer.h();
                    Object empty = g1.m_2.a_2.a;
                    if (firstChanged || firstValue == empty) {
                        firstValue = new AdminToolsAction(isEditingState, 6);
                        composer.F(firstValue);
                    }
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) firstValue;
                    boolean secondChanged = composer.L(tvRef);
                    Object secondValue = composer.h();
                    if (secondChanged || secondValue == empty) {
                        secondValue = new ag.j(1, tvRef);
                        composer.F(secondValue);
                    }
                    // CraftSplitDialog is always given 0 as flags, not a value derived from
                    // changed.
                    CraftSplitDialogKt.CraftSplitDialog(image, firstCallback, (kotlin.jvm.functions.Function0) secondValue, composer, 0);
                } else {
                    composer.w();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                g0.f1_2 padding = (g0.f1_2) this.FocusStateImpl;
                l0.l0_2.a_2 cells = (l0.l0_2.a_2) this.DefaultCameraDistance;
                g0.d_2.e_2 arrangement = (g0.d_2.e_2) this.EnterTransition;
                p3.c_2 density = (p3.c_2) item;
                p3.a_2 constraints = (p3.a_2) argument;
                // An unbounded width (h of constraints.a equal to Integer.MAX_VALUE) is reported
                // through f0.d_2.a; the subtraction below assumes a finite width.
                if (p3.a_2.h(constraints.a) == Integer.MAX_VALUE) {
                    f0.d_2.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Ltr is fixed here for both padding reads and for arrangement.c, whatever
                // direction the screen uses.
                p3.n_2 layoutDirection = p3.n_2.Ltr;
                float start = androidx.compose.foundation.layout.f_2.b(padding, layoutDirection);
                // horizontal is the sum of the two padding reads. After k1 turns it into an int,
                // it is subtracted from the maximum width: a maximum of 400 with k1(horizontal) of
                // 32 leaves 368 for cells.a to split.
                float horizontal = androidx.compose.foundation.layout.f_2.a(padding, layoutDirection) + start;
                int width = p3.a_2.h(constraints.a) - density.k1(horizontal);
                int[] sizes = cells.a(width, density.k1(arrangement.a()));
                // positions is allocated with sizes.length entries, handed to arrangement.c and
                // returned as c leaves it, so the two returned arrays always have equal length.
                int[] positions = new int[sizes.length];
                arrangement.c(density, width, sizes, layoutDirection, positions);
                return new l0.e0_2(positions, sizes);
            }
        }
    }
}
