/*
 * Runs once when the process starts: it starts the mobile ads SDK, then starts the dependency
 * container with the app as its context plus three app modules. Ads start-up is guarded by flags
 * under a lock, so repeat or concurrent calls skip it. The rest of that work goes to a background
 * executor, a secondary executor or the calling thread, depending on a local setting and a remote
 * config flag. The container is registered in a global field under its own lock, and a second
 * start throws.
 */
package com.example.ninesol1.emfdetector.globalclass;

import android.app.Application;
import android.os.RemoteException;

import dsl.ModuleDsl;

import globalcontext.KoinGlobalContext;

import tasks.InitTask;
import tasks.InitRunnable;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import application.KoinStartContext;
import application.LoadModulesTask;

import kotlin.jvm.functions.Function1;

import logging.Level;
import logging.Logger;

import ads.InitializationListenerWrapper;
import ads.MobileAdsInitializer;
import ads.AdsConfig;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import modules.KoinModule;

import setup.MobileAds;

import app.ads.AdSettings;
import app.ads.ExecutorHolder;
import app.ads.OnInitListener;
import app.ads.AdFlags;
import app.ads.AdLog;

import kotlin.collections.CollectionsKt;

import definitions.ContextDefinition;

import di.AppModules;

import errors.AlreadyStartedException;

import timing.Timing;

public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        //mobile ads
        MobileAds.initialize(this);
        MobileAdsInitializer initializer = MobileAdsInitializer.getInstance();
        // the ads SDK is started only once; later calls skip it
        startAds:
        {
            // The check and the setting of initializing happen under one lock, so only the first
            // caller goes on; any other caller breaks out of the whole labelled block.
            synchronized (initializer.lock) {
                if (initializer.initializing || initializer.initialized) {
                    break startAds;
                }
                initializer.initializing = true;
            }
            // settingsLock is held through service setup and through the choice and dispatch of
            // the finishing step.
            synchronized (initializer.settingsLock) {
                try {
                    initializer.ensureService(this);
                    initializer.service.registerListener(new InitializationListenerWrapper(initializer));
                    initializer.service.registerOnInitListener(new OnInitListener());
                    Objects.requireNonNull(initializer.configuration);
                    Objects.requireNonNull(initializer.configuration);
                } catch (RemoteException e) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                AdFlags.initialize(this);
                // Example: backgroundInit true and initOnBackground true runs on the background
                // executor; backgroundInit false, executorInit true and initOnBackground true uses
                // the secondary executor; if initOnBackground is false, it always finishes inline.
                if ((Boolean) AdSettings.backgroundInit.get()
                        && (Boolean) AdsConfig.instance.values.get(AdFlags.initOnBackground)) {
                    AdLog.info("Initializing on bg thread");
                    ExecutorHolder.backgroundExecutor.execute(new InitTask(initializer, this, 1));
                } else if ((Boolean) AdSettings.executorInit.get()
                        && (Boolean) AdsConfig.instance.values.get(AdFlags.initOnBackground)) {
                    ExecutorHolder.secondaryExecutor.execute(new InitRunnable(initializer, this, 1));
                } else {
                    AdLog.info("Initializing on calling thread");
                    initializer.finishInitialization(this);
                }
            }
        }

        //koin...................
        final class StartKoinDeclaration extends Lambda implements Function1 {
            /**
             * Loads a module that holds the app as its Android context first, then the three app
             * modules.
             */
            @Override
            public Object invoke(Object var1) {
                KoinStartContext $this$startKoin = (KoinStartContext) var1;
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                App app = App.this;
                Intrinsics.checkNotNullParameter(app, "androidContext");
                Logger logger = $this$startKoin.koin.logger;
                Level level = Level.INFO;
                if (logger.isAt(level)) {
                    $this$startKoin.koin.logger.log("[init] declare Android Context");
                }
                $this$startKoin.koin.loadModules(CollectionsKt.listOf(ModuleDsl.module$default(false, new ContextDefinition(app), 1)), true);
                List modules = CollectionsKt.listOf(new KoinModule[]{AppModules.firstModule, AppModules.secondModule, AppModules.thirdModule});
                // With INFO logging on, loading is timed and the definition count is logged;
                // otherwise the same list is loaded with no timing.
                if ($this$startKoin.koin.logger.isAt(level)) {
                    double duration = Timing.measureMillis(new LoadModulesTask($this$startKoin, modules));
                    int size = $this$startKoin.koin.registry.definitions.size();
                    $this$startKoin.koin.logger.log("loaded " + size + " definitions - " + duration + " ms");
                } else {
                    $this$startKoin.modules(modules);
                }
                return Unit.INSTANCE;
            }

            public StartKoinDeclaration() {
                super(1);
            }
        }
        Function1<KoinStartContext, Unit> appDeclaration = new StartKoinDeclaration();
        // The lock makes the null check and the assignment one step, so two starts cannot both
        // pass the check.
        synchronized (KoinGlobalContext.lock) {
            KoinStartContext koinApplication = new KoinStartContext(null);
            if (KoinGlobalContext.koin != null) {
                throw new AlreadyStartedException("A Koin Application has already been started");
            }
            // The global is set before the declaration runs, so code run from the declaration
            // already sees the started container.
            KoinGlobalContext.koin = koinApplication.koin;
            appDeclaration.invoke(koinApplication);
        }
    }
}
