/*
 * Builds the runtime executor at startup. An ExecutorRecorder configured from the thread-pool
 * config takes the shutdown context, a thread factory and a context handler from the shared
 * StartupContext, and the resulting executor is stored under proxykey56. The Undertow boot and
 * Vert.x tasks both read proxykey56, so this task must run before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        // Passes an empty array, and deploy_0 never reads args.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(
                Config.ThreadPoolConfig);
        java.lang.Object shutdownContext = context
                .getValue("io.quarkus.runtime.ShutdownContext");
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object threadFactory = context.getValue("proxykey36");
        java.lang.Object contextHandler = context
                .getValue("proxykey40");
        // Each cast throws ClassCastException if an earlier task stored a value of another type
        // under that key.
        context.putValue("proxykey56", recorder.setupRunTime(
                (io.quarkus.runtime.ShutdownContext) shutdownContext, launchMode,
                (java.util.concurrent.ThreadFactory) threadFactory,
                (org.jboss.threads.ContextHandler<java.lang.Object>) contextHandler));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
