/*
 * Startup step that sets up context propagation on one recorder instance. It first passes the
 * shared executor and the shutdown context to configureRuntime, then builds a managed-executor
 * supplier from the same executor and stores it in the startup context. The two calls keep this
 * order.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        // Both calls read the executor that ThreadPoolSetup$createExecutor2117483448 stored under "proxykey56".
        Object executor = context.getValue("proxykey56");
        // The shutdown context is stored under its class name rather than under a proxy key.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        // The same key is read again for the second call; nothing is put between the two reads, so
        // both give the same stored executor.
        Object managedExecutorExecutor = context.getValue("proxykey56");
        // The supplier stored under "proxykey61" is read by SyntheticBeansProcessor$initRuntime975230615.
        context.putValue("proxykey61", recorder.initializeManagedExecutor((ExecutorService) managedExecutorExecutor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
