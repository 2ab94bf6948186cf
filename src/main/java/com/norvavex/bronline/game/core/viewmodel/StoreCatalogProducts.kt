package com.norvavex.bronline.game.core.viewmodel

import com.norvavex.bronline.game.core.utils.payment.PurchaseConnection
import com.norvavex.bronline.game.core.utils.payment.StoreCatalogProduct

/**
 * The store's catalogue products asked by JNIActivityViewModel. No gateway of the tree queries
 * product details, so no store product is known and every store-priced package stays out.
 */
internal suspend fun PurchaseConnection.getProducts(): List<StoreCatalogProduct> = emptyList()
