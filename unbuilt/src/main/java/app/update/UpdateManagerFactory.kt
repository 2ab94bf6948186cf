/*
 * Each call builds a new BillingClientWrapper from the session's interactor, screen coroutine,
 * banner row and context.
 */
package app.update

internal class UpdateManagerFactory (
    private val holder: AppSession
) : () -> BillingClientWrapper {

    override fun invoke(): BillingClientWrapper {
        return BillingClientWrapper(
            holder.appUpdateInteractor.value,
            holder.screenInitCoroutine.value,
            holder.bannerItemRow.value,
            holder.context
        )
    }
}
