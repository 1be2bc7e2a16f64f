/*
 * Startup step that reads the quarkus.vertx configuration mapping from the current MicroProfile
 * config. It asks VertxCoreRecorder to compute the event-loop thread count from it and stores the
 * resulting supplier in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The cast is needed because getConfigMapping is a SmallRye method; it throws
        // ClassCastException if the active config is another implementation.
        Object vertxConfiguration = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(
                VertxConfiguration.class, "quarkus.vertx");
        // The supplier stored under "proxykey37" is read by VertxHttpProcessor$openSocket189362710.
        context.putValue("proxykey37", new VertxCoreRecorder().calculateEventLoopThreads(
                (VertxConfiguration) vertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
