package com.norvavex.bronline.game.core;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import app.preferences.PreferencesRepository;
import app.update2.TelemetryNotes;

import com.norvavex.bronline.analytics.AnalyticEngineComposite;
import com.norvavex.bronline.game.GuiManager;
import com.norvavex.bronline.game.ObserveFragmentProcessingJob;
import com.norvavex.bronline.game.SendAnalyticsDeviceIdsJob;
import com.norvavex.bronline.game.core.keyboardHelper.SoftKeyboardHelper;
import com.norvavex.bronline.game.core.viewmodel.JNIActivityViewModel;
import com.norvavex.bronline.launcher.App;
import com.norvavex.bronline.launcher.fragments.InitializationFragment;
import com.norvavex.bronline.launcher.viewmodel.MainActivityViewModel;
import com.norvavex.bronline.launcher.viewmodel.ProviderViewModelFactory;
import com.norvavex.bronline.launcher.viewmodel.WebAuthViewModel;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The MAIN/LAUNCHER activity: it hosts the game's screens in {@link #getScreenContainer()} and
 * hands "show screen" requests from {@link GuiManager} to them.
 */
public class JNIActivity extends AppCompatActivity {
    private static WeakReference<JNIActivity> current = new WeakReference<>(null);

    public ProviderViewModelFactory<JNIActivityViewModel> jniActivityViewModelFactory;

    public ProviderViewModelFactory<WebAuthViewModel> authVMFactory;

    public PreferencesRepository preferences;

    public AnalyticEngineComposite analyticEngineComposite;

    public ProviderViewModelFactory<MainActivityViewModel> mainActivityViewModelFactory;

    private FrameLayout screenContainer;
    private SoftKeyboardHelper softKeyboardHelper;

    /** The running activity, or null when there is none. */
    public static JNIActivity getContext() {
        return current.get();
    }

    /** Hides the status and navigation bars; they come back for a moment on a swipe. */
    public static void hideSystemUI(Window window, View view) {
        if (window == null) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, view);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        App.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        screenContainer = new FrameLayout(this);
        screenContainer.setId(View.generateViewId());
        FrameLayout root = new FrameLayout(this);
        // The engine draws the world; the screens are shown over it.
        root.addView(createView(this));
        root.addView(screenContainer);
        setContentView(root);
        // The engine's library is up with its view: the telemetry notes queued until now go to it.
        TelemetryNotes.INSTANCE.attach(this);
        hideSystemUI(getWindow(), screenContainer);
        if (savedInstanceState == null) {
            // The launcher's initialization screen runs the update flow before the engine takes over.
            getSupportFragmentManager().beginTransaction()
                    .add(screenContainer.getId(), new InitializationFragment())
                    .commit();
        }
        // The screens read the configuration that the view model loads from the engine's archive.
        JNIActivityViewModel jniActivityViewModel =
                new ViewModelProvider(this, jniActivityViewModelFactory).get(JNIActivityViewModel.class);
        jniActivityViewModel.startObservingPurchases();
        // The engine's text fields reach the soft keyboard through SoftKeyboardHelper.getInstance(),
        // a weak reference: the activity holds the helper.
        softKeyboardHelper = new SoftKeyboardHelper(screenContainer);
        GuiManager guiManager = GuiManager.getInstance();
        guiManager.attach(this);
        ObserveFragmentProcessingJob job = new ObserveFragmentProcessingJob(guiManager);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> job.run(continuation));
        // The device's analytics ids go to the engine once per activity.
        SendAnalyticsDeviceIdsJob idsJob = new SendAnalyticsDeviceIdsJob(guiManager, this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlinx.coroutines.Dispatchers.getMain(),
                CoroutineStart.DEFAULT, (scope, continuation) -> idsJob.run(continuation));
    }

    @Override
    protected void onDestroy() {
        GuiManager.getInstance().detach(this);
        if (current.get() == this) {
            current = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    /** The engine's GL view, with the launcher's view model that learns its texture folder. */
    public static JNIGLSurfaceView createView(JNIActivity activity) {
        MainActivityViewModel mainActivityViewModel =
                new ViewModelProvider(activity, activity.mainActivityViewModelFactory).get(MainActivityViewModel.class);
        return new JNIGLSurfaceView(activity, mainActivityViewModel);
    }

    /** The view that the game's screens are shown in. */
    public FrameLayout getScreenContainer() {
        return screenContainer;
    }
}
