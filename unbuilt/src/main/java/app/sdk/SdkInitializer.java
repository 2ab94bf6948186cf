/*
 * Builds the SDK services and stores each one in a field of the shared AppServices container,
 * which OptionsApplier reads afterwards. It first runs the legacy database migration under the
 * migrator's lock, then creates services in an order where each constructor receives only services
 * that already exist. Services that refer to each other, such as pollingParams and
 * notificationHandler, are joined by assigning a back-reference field once both exist. It ends by
 * attaching a lifecycle tracker to a process-wide holder, registered for activity callbacks unless
 * manual tracking is requested.
 */
package app.sdk;

import android.app.Application;

import androidx.concurrent.futures.g_2;

import app.inapp.InAppMessageController;

import app.notify.NotificationHandler;
import notify.NotificationRepository;

import migration.DbMigrator;

import legacydb.KeyValueDb;
import legacydb.UsersDb;

import dispatch.ActionDispatcher;

import user.UserSupplier;

import polling.PollingConfig;
import polling.PollingContext;
import polling.PollingController;
import polling.ScheduledPollingTask;
import polling.UserPoller;

import store.ConfigStore;
import store.SessionStore;

import account.PollingParams;

import util.SdkUtils;

import metrics.FailureRecorder;

import analytics.AnalyticsSender;
import analytics.RequestHeaders;

import queue.ActionQueue;

import executor.NamedThreadFactory;

import settings.SettingsManager;
import settings.SettingsWriter;

import core.AppServices;
import core.PayloadEncoder;

import lifecycle.LifecycleHolder;
import lifecycle.LifecycleTracker;
import lifecycle.PassiveTracker;
import lifecycle.TrackerContext;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Initialization step 1: performs the legacy SDK data migration when needed, then constructs the
 * SDK-internal services in dependency order, wires their back-references and sets up lifecycle
 * tracking.
 */
final class SdkInitializer implements Runnable {
    private final AppServices core;
    private final Application application;
    private final HashMap options;

    SdkInitializer(AppServices core, Application application, HashMap options) {
        this.core = core;
        this.application = application;
        this.options = options;
    }

    @Override
    public void run() {
        // legacy data migration
        DbMigrator migrator = core.migrator;
        // The check and the migration share the migrator's lock, so two concurrent runs cannot
        // both see state 0 and migrate twice.
        synchronized (migrator) {
            boolean shouldMigrate;
            try {
                int migrationState = migrator.prefs.getInt("migration_state", 0);
                // Migration runs only when the legacy key-value database exists and
                // migration_state is still 0; once a result is written it is 1 or -1, so later
                // launches skip it even after a failure.
                shouldMigrate = migrator.databaseExists("__hs__db_support_key_values") && migrationState == 0;
                if (!shouldMigrate) {
                    g_2.e("Helpshift_Migrator", "Migration not required, skipping");
                }
            } catch (Exception e) {
                g_2.e("Helpshift_Migrator", "Error checking shouldMigrate. Skipping");
                shouldMigrate = false;
            }
            if (shouldMigrate) {
                // try-with-resources closes both legacy databases even when a step throws.
                try (KeyValueDb keyValueDb = new KeyValueDb(migrator.context, "__hs__db_support_key_values", null, 1);
                     UsersDb usersDb = new UsersDb(migrator.context, "__hs_db_helpshift_users", null, 2)) {
                    int attempt = 0;
                    boolean keyValuesMigrated = false;
                    boolean usersMigrated = false;
                    boolean analyticsIdsMigrated = false;
                    // up to three attempts until every part has been migrated
                    while (attempt < 3) {
                        migrator.attempts++;
                        keyValuesMigrated = migrator.migrateKeyValues(keyValueDb);
                        usersMigrated = migrator.migrateUsers(usersDb);
                        migrator.logStep("User data migration", usersMigrated);
                        migrator.collectStep("User Data : ", usersMigrated);
                        analyticsIdsMigrated = migrator.migrateAnalyticsIds(usersDb);
                        migrator.logStep("Legacy analytics event ID data migration", analyticsIdsMigrated);
                        migrator.collectStep("Legacy Analytics Id : ", analyticsIdsMigrated);
                        if (keyValuesMigrated && usersMigrated && analyticsIdsMigrated) {
                            break;
                        }
                        attempt++;
                        migrator.logger.error("Native SDK to SDK X migration failed! Attempt : " + attempt, null);
                    }
                    // 1 marks success in the final pass and -1 failure after three passes.
                    int result = keyValuesMigrated && usersMigrated && analyticsIdsMigrated ? 1 : -1;
                    migrator.recordResult(result);
                    migrator.reportResult(result);
                    // The state is committed last, so if an exception escapes any earlier step it
                    // stays 0 and migration is tried again on the next launch.
                    migrator.prefs.edit().putInt("migration_state", result).commit();
                } catch (Exception e) {
                    migrator.logger.error("Migration failed with exception", e);
                }
            }
        }

        // helpshift scheduled executor
        SdkUtils.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();

        // encoder and deps
        core.encoder = new PayloadEncoder(application, core.prefStore);
        core.inAppMessageController = new InAppMessageController(core.prefStore);
        core.sessionStore = new SessionStore(core.prefStore);
        core.actionDispatcher = new ActionDispatcher();
        core.requestHeaders = new RequestHeaders(core.prefStore, core.encoder);
        core.actionQueue = new ActionQueue(core.taskRunner);

        // notification repository and deps
        core.notificationRepository = new NotificationRepository(
                core.encoder, core.prefStore, core.taskRunner, core.actionQueue,
                core.actionDispatcher, core.sessionStore);

        // polling params
        core.pollingParams = new PollingParams(
                core.prefStore,
                core.notificationRepository,
                core.sessionStore,
                core.taskRunner, core.actionDispatcher,
                core.encoder, core.actionQueue, core.requestHeaders);

        // notification handler
        core.notificationHandler = new NotificationHandler(
                application, core.encoder, core.pollingParams, core.prefStore,
                core.taskRunner, core.inAppMessageController);
        // NotificationHandler needs pollingParams in its constructor, so the link in the other
        // direction is set here by field assignment.
        core.pollingParams.notificationHandler = core.notificationHandler;

        // settings manager
        core.settingsManager = new SettingsManager(
                core.prefStore, core.requestHeaders, core.encoder, core.pollingParams);
        // The settings manager takes pollingParams and is then handed to the notification handler
        // in the same way.
        core.notificationHandler.settingsManager = core.settingsManager;

        // polling context
        PollingContext pollingContext = new PollingContext(
                core.encoder, core.prefStore, core.sessionStore, core.pollingParams,
                core.notificationHandler, core.actionDispatcher, core.actionQueue);

        // Notification polling runs on its own named single-thread executor, separate from the
        // user data-sync poller below.
        ScheduledThreadPoolExecutor notifExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("notif_poller"));
        PollingConfig pollingConfig = new PollingConfig();
        pollingConfig.initialDelay = 5000;
        pollingConfig.period = 60000;
        pollingConfig.timeout = 5000;
        ScheduledPollingTask scheduledPollingTask = new ScheduledPollingTask(pollingContext, core.pollingParams, pollingConfig, notifExecutor);
        // The controller wraps the scheduled task, and pollingParams gets a link back to the
        // controller.
        core.pollingController = new PollingController(scheduledPollingTask, core.pollingParams);
        core.pollingParams.pollingController = core.pollingController;

        ScheduledThreadPoolExecutor userExecutor = new ScheduledThreadPoolExecutor(1, new NamedThreadFactory("usrmngr_datasync_poller"));
        // The user poller gets the whole services container through UserSupplier and its own named
        // single-thread executor.
        core.pollingParams.userPoller = new UserPoller(new UserSupplier(core), userExecutor);

        // Polling is started with the user_init tag before pollingContext is stored on
        // pollingParams on the next line.
        core.pollingParams.start("user_init");
        core.pollingParams.pollingContext = pollingContext;

        // analytics
        core.analyticsSender = new AnalyticsSender(
                core.encoder, core.pollingParams, core.prefStore,
                core.requestHeaders, core.taskRunner, core.actionDispatcher);
        // The handler receives the analytics sender and the storage after construction, since both
        // are created after it.
        core.notificationHandler.analyticsSender = core.analyticsSender;
        core.notificationHandler.storage = core.storage();

        // settings writer
        core.settingsWriter = new SettingsWriter(core.settingsManager);

        new ConcurrentHashMap<>();

        // config store
        core.configStore = new ConfigStore(core.encoder);

        // failure recorder
        core.failureRecorder = new FailureRecorder();

        // lifecycle tracking. When the "manualLifecycleTracking" option is true, no activity
        // lifecycle callbacks are registered.
        boolean manualTracking = options.get("manualLifecycleTracking") instanceof Boolean
                && ((Boolean) options.get("manualLifecycleTracking"));

        // The holder is process-wide static state, created once and reused by later runs.
        if (LifecycleHolder.instance == null) {
            LifecycleHolder.instance = new LifecycleHolder();
        }

        LifecycleHolder holder = LifecycleHolder.instance;
        TrackerContext ctx = new TrackerContext(core);
        // A tracker is attached only when the holder has none, so a later run keeps the first
        // tracker and the manualLifecycleTracking choice made with it.
        if (holder.tracker == null) {
            if (manualTracking) {
                holder.tracker = new PassiveTracker(ctx, 7);
            } else {
                LifecycleTracker t = new LifecycleTracker(ctx, 7);
                // The automatic tracker starts inactive.
                t.active = false;
                application.unregisterActivityLifecycleCallbacks(t);
                application.registerActivityLifecycleCallbacks(t);
                holder.tracker = t;
            }
        }
    }
}
