/*
 * Composable body that draws a bitmap which runs a callback when tapped. It builds a modifier from
 * two dimension resources and an alignment. It then adds a click handler using a remembered
 * wrapper around onClick and passes the result to BitmapWidget.showBitmap.
 */
package com.norvavex.bronline.game.ui.jalrivia;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;
import com.norvavex.bronline.game.ui.talmetix.TalmeTixCloseAction;
import com.norvavex.bronline.game.ui.widget.utils.BitmapWidget;
import kotlin.Unit;
import g1.Composer;
import app.res.DimenIds;
import p3.DensityResources;
import sessionmutex.Alignment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ImageButtonLambda implements Function2 {
    public final Function0 onClick;
    public final Bitmap bitmap;

    public ImageButtonLambda(Function0 onClick, Bitmap bitmap) {
        this.onClick = onClick;
        this.bitmap = bitmap;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // When the low two bits of the int equal 2, the second argument is false; a false result
        // skips drawing through skipToGroupEnd.
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            float widthDp = DensityResources.getDimension(composer, DimenIds._183wdp);
            Modifier sizedModifier = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.g_2.r(Modifier.Companion.a, widthDp), DensityResources.getDimension(composer, DimenIds._81wdp));
            s1.e_2 alignment = Alignment.Companion.f;
            Modifier align = androidx.compose.foundation.layout.c_2.a.a(sizedModifier, alignment);
            Function0 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The TalmeTixCloseAction wrapper with mode 1 is created only when onClick changed or
            // the slot holds Composer.Companion.a, so the click modifier gets the same function
            // object across recompositions.
            if (changed || remembered == Composer.Companion.a) {
                remembered = new TalmeTixCloseAction(1, onClick);
                composer.updateRememberedValue(remembered);
            }
            Modifier clickableModifier = androidx.compose.foundation.d_2.b(align, false, null, (Function0) remembered, 15);
            BitmapWidget.showBitmap(this.bitmap, clickableModifier, null, null, composer, 0, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
