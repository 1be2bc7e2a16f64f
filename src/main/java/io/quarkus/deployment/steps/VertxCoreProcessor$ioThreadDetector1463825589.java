/*
 * Startup step that creates the IO-thread detector through VertxCoreRecorder and stores it in the
 * startup context for the blocking-operation step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * A fresh recorder is created here, and only the detector it returns is kept.
     */
    public void deploy_0(StartupContext context, Object[] array) {
        // The detector stored under "proxykey42" is read by BlockingOperationControlBuildStep$blockingOP558072755.
        context.putValue("proxykey42", new VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
