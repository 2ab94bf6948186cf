/*
 * Lists the supported purchase stores, each with its API name.
 */
package app.billing.purchase

enum class PurchaseStore(val apiName: String) {
    GOOGLE("google"),
    RUSTORE("rustore")
}
