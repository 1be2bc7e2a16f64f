/*
 * Startup step that sets up virtual threads from the generated config, the shutdown context and
 * the NORMAL launch mode. It then stores the recorder's current supplier in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.virtual.threads.VirtualThreadsRecorder;

public class VirtualThreadsProcessor$setup282338138 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VirtualThreadsProcessor.setup");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        VirtualThreadsRecorder recorder = new VirtualThreadsRecorder();
        // The shutdown context is stored under its class name, not under a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Setup runs first on this recorder instance, and the supplier is fetched from the same
        // instance afterwards; swapping the two calls would fetch the supplier before setup ran.
        recorder.setupVirtualThreads(Config.VirtualThreadsConfig, (ShutdownContext) shutdownContext,
                LaunchMode.valueOf("NORMAL"));
        // The supplier stored under "proxykey52" is read by SyntheticBeansProcessor$initRuntime975230615.
        context.putValue("proxykey52", recorder.getCurrentSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
