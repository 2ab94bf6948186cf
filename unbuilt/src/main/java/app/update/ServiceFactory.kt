/*
 * Each call creates a new AppUpdateInteractor from the session's repository and storage values.
 */
package app.update

internal class ServiceFactory(
    private val holder: AppSession
) : () -> AppUpdateInteractor {

    override fun invoke(): AppUpdateInteractor {
        return AppUpdateInteractor(holder.appUpdateRepository.value, holder.appUpdateStorage.value)
    }
}
