/*
 * Runs the launcher's startup chain on the activity-scoped MainActivityViewModel. onViewCreated
 * starts four coroutines on the view's lifecycle scope (loading text, finish-affinity, update flow
 * and the permission step) and observes the view model's error and version LiveData. The
 * permission result calls navigateNext, which starts the version check; a current client then
 * loads the feature flags and, if they succeed, the URL config, while an outdated one is offered
 * launcher.apk or closes the app. Every network-error dialog restarts the chain from the version
 * check.
 */
package com.norvavex.bronline.launcher.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.update2.LaunchStep
import app.update2.OperationResult
import app.update2.TelemetryNotes
import com.norvavex.bronline.databinding.FragmentInitializationBinding
import com.norvavex.bronline.game.core.utils.AppLogger
import com.norvavex.bronline.launcher.App
import com.norvavex.bronline.launcher.LauncherMessenger
import com.norvavex.bronline.launcher.fragments.FinishAffinityJob.observeFinishAffinity
import com.norvavex.bronline.launcher.fragments.LoadingTextJob.observeLoadingText
import com.norvavex.bronline.launcher.fragments.ObserveUpdateFlowJob.observeUpdateFlow
import com.norvavex.bronline.launcher.viewmodel.ExitForUpdateAction
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * The launcher's first screen: the notification permission, then the version check, the feature
 * flags and the URL config; it follows the engine's update flow and opens the main screen (83)
 * once the client is up to date.
 */
class InitializationFragment : Fragment() {

    /**
     * Activity-scoped, so it shares one MainActivityViewModel with the host activity; it is
     * created on first read, which must come after attach because requireActivity throws before
     * that.
     */
    val viewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity(), App.appComponent.mainActivityViewModelFactory())[MainActivityViewModel::class.java]
    }

    /**
     * Set only between onCreateView and onDestroyView; binding() throws outside that window.
     */
    private var viewBinding: FragmentInitializationBinding? = null

    var showRationale = false

    /**
     * Registered in a field initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { onPermissionResult(this, it) }

    fun hostActivity(): Activity = requireActivity()

    fun hostContext(): Context = requireContext()

    fun binding(): ViewBinding = viewBinding!!

    /** The permission request, or null when there is nothing to ask. */
    fun permissionHost(): ActivityResultLauncher<String>? =
        permissionLauncher.takeIf {
            // POST_NOTIFICATIONS exists only from API 33, so older systems get null and skip the
            // request.
            Build.VERSION.SDK_INT >= 33 &&
                ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentInitializationBinding.inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Jobs on this scope are cancelled in onDestroyView and run with no set order among them.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch { observeLoadingText() }
        scope.launch { observeFinishAffinity() }
        scope.launch { observeUpdateFlow() }
        scope.launch { startPermissionRequestAndUpdateFiles() }
        // LiveData hands its latest value to a new observer, so a recreated view shows the last
        // error or version result again.
        viewModel.mutableOnErrorResponse.observe(viewLifecycleOwner, ::showNetworkError)
        viewModel.mutableOnBaseErrorResponse.observe(viewLifecycleOwner, ::showNetworkError)
        viewModel.getMutableIsActualVersion().observe(viewLifecycleOwner) { actual ->
            if (actual) {
                scope.launch(viewModel.coroutineExceptionHandler) {
                    // The URL config loads only when fetchFeatureFlag returns true; an exception
                    // goes to the view model's handler.
                    if (viewModel.fetchFeatureFlag()) viewModel.loadUrlConfig()
                }
            } else {
                onClientOutdated()
            }
        }
    }

    override fun onDestroyView() {
        viewBinding = null
        super.onDestroyView()
    }

    /** After the permission step: the version check, then flags and URL config. */
    fun navigateNext() {
        // Runs on viewModelScope, so the check survives a view rebuild; its answer comes back
        // through the version LiveData.
        viewModel.checkAppVersion(hostActivity())
    }

    fun continueInitialization() = navigateNext()

    /** The engine's network-error dialog; its answer starts the launch steps over. */
    private fun showNetworkError(message: String) {
        // The callback runs on acceptance and restarts from the version check, even when the URL
        // config was what failed.
        LauncherMessenger.reportNetworkError(message) {
            AppLogger.logInfo("InitializationFragment LauncherHelper.showNetworkError accepted")
            continueInitialization()
            LauncherMessenger.reset()
        }
    }

    /** A newer client is needed: the engine asks the player; yes installs launcher.apk, no leaves. */
    fun onClientOutdated() {
        LauncherMessenger.requestLauncherUpdate { accepted ->
            val apk = File(hostContext().getExternalFilesDir(null), "launcher.apk")
            // If getExternalFilesDir returns null, the path becomes the relative "launcher.apk",
            // isFile is false, and the app closes.
            if (accepted && apk.isFile) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws.
                val uri = FileProvider.getUriForFile(hostContext(), "${hostContext().packageName}.provider", apk)
                // The read grant lets the installer open the content URI.
                startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            } else {
                onDeclined()
            }
        }
    }

    /** The update is declined or given up: the app closes. */
    fun onDeclined() {
        ExitForUpdateAction()()
        // extraBufferCapacity is 1, so tryEmit does not suspend; the finish-affinity job started
        // in onViewCreated collects it.
        viewModel.finishAffinityRequests.tryEmit(true)
    }

    companion object {
        @JvmStatic
        fun onPermissionResult(fragment: InitializationFragment, isGranted: Boolean?) {
            // A null or false result both count as FAILED, and startup continues either way, so a
            // denial never blocks the version check.
            TelemetryNotes.recordGateEnd(LaunchStep.NOTIFICATIONS, if (isGranted == true) OperationResult.OK else OperationResult.FAILED)
            fragment.navigateNext()
        }
    }
}
