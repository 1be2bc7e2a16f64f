/*
 * Startup step that builds the Vert.x thread factory for the NORMAL launch mode and stores it in
 * the startup context for the executor setup step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * LaunchMode.valueOf looks the mode up by name and throws IllegalArgumentException if the name
     * matches no constant.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The thread factory stored under "proxykey36" is read by ThreadPoolSetup$createExecutor2117483448.
        context.putValue("proxykey36", new VertxCoreRecorder().createThreadFactory(LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
