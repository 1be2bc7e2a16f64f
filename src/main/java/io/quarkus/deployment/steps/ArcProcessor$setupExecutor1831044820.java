/*
 * Startup step that passes the shared executor, read from the startup context, to
 * ArcRecorder.initExecutor. It stores nothing back, so it only needs the step that stores that
 * executor to run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already in place during the recorder
        // call.
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Reads the executor that ThreadPoolSetup$createExecutor2117483448 stored under "proxykey56".
        Object executor = context.getValue("proxykey56");
        new ArcRecorder().initExecutor((ExecutorService) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
