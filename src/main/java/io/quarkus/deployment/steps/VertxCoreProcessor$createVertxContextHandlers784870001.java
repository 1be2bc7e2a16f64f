/*
 * Startup step that creates the Vert.x execution-context handler through VertxCoreRecorder and
 * stores it in the startup context for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * A fresh recorder is created here, and only the handler it returns is kept.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The handler stored under "proxykey40" is read by ThreadPoolSetup.createExecutor and
        // MutinyProcessor.runtimeInit.
        context.putValue("proxykey40", new VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
