/*
 * Suspending helper that produces a preview image for a marketplace product. If the product has a
 * non-empty image source, the image is loaded through BitmapLoader. Otherwise the method builds a
 * continuation object from the caller's continuation and sends GameRender a render request built
 * from the product's render parameters. That object is handed to ProductImageRenderListener
 * together with the product, and the method returns what that object yields.
 */
package com.norvavex.bronline.game.ui.marketplace.uiblock;

import android.content.Context;
import com.norvavex.bronline.game.GameRender;
import com.norvavex.bronline.game.core.utils.BitmapLoader;
import model.MarketplaceProduct;

public final class BlockRenderKt {
    // Loads the product's image if it has one, otherwise asks the game to render it.
    public static final Object renderPreview(Context context, MarketplaceProduct marketplaceProduct, jl.i_2 continuation) {
        String strV = marketplaceProduct.getImageSource();
        // length() is called on the source directly, so getImageSource must not return null; an
        // empty string takes the game-render path.
        if (strV.length() > 0) {
            return BitmapLoader.load(context, strV, 0.0f, 0.0f, continuation);
        }
        so.j cancellableContinuation = new so.j<>(1, d3.r_2.g(continuation));
        cancellableContinuation.s();
        GameRender instance = GameRender.getInstance();
        int type = marketplaceProduct.getRenderParams().getType();
        int modelId = marketplaceProduct.getRenderParams().getModelId();
        int modelId2 = marketplaceProduct.getRenderParams().getModelId();
        int color = marketplaceProduct.getRenderParams().getColor();
        int color2 = marketplaceProduct.getRenderParams().getColor();
        Float rotationX = marketplaceProduct.getRenderParams().getRotationX();
        // Null rotations fall back to X 20.0, Y 180.0 and Z 45.0. For example, rotationX null and
        // rotationY 90 give 20.0 and 90.0.
        float rotationXValue = rotationX != null ? rotationX.floatValue() : 20.0f;
        Float rotationY = marketplaceProduct.getRenderParams().getRotationY();
        float rotationYValue = rotationY != null ? rotationY.floatValue() : 180.0f;
        Float rotationZ = marketplaceProduct.getRenderParams().getRotationZ();
        // The model id and the color are each read twice and passed to two separate parameters of
        // RequestRender.
        instance.RequestRender(type, modelId, modelId2, color, color2, rotationXValue, rotationYValue, rotationZ != null ? rotationZ.floatValue() : 45.0f, marketplaceProduct.getRenderParams().getFlags(),
                new ProductImageRenderListener(cancellableContinuation, marketplaceProduct));
        return cancellableContinuation.r();
    }
}
