/*
 * Click listener for a family shop item that captures the screen, shop object, diamond flag,
 * warehouse number and callback, then passes them with the clicked view to
 * FamilyShopScreen.onShopItemClick.
 */
package com.norvavex.bronline.game.gui.familysystem;

import android.view.View;

import com.norvavex.bronline.game.gui.familysystem.data.FamilySystemShopObj;

import shop.ShopCallback;

public final class FamilyShopClickListener implements View.OnClickListener {
    public final Boolean diamond;
    public final FamilyShopScreen screen;
    public final FamilySystemShopObj value;
    public final Integer warehouse;
    public final ShopCallback callback;

    /**
     * The constructor takes the flag before the number, but the static call takes the number
     * before the flag, so keep both orders in mind when editing; the boxed values may be null and
     * are passed on unchanged.
     */
    public FamilyShopClickListener(FamilyShopScreen familyShopScreen, FamilySystemShopObj familySystemShopObj, Boolean bool, Integer num, ShopCallback shopCallback) {
        this.screen = familyShopScreen;
        this.value = familySystemShopObj;
        this.warehouse = num;
        this.diamond = bool;
        this.callback = shopCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FamilyShopScreen.onShopItemClick(this.screen, this.value, this.warehouse, this.diamond, this.callback, view);
    }
}
