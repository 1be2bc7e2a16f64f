package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Builds the executor and stores it under "proxykey56". UndertowBuildStep.boot and
 * VertxCoreProcessor.build read it from there, so this task must run before them.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        Object[] args$$$$ = $quarkus$createArray();
        deploy_0(startupContext, args$$$$);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig_1 = Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder executorRecorder1 = new io.quarkus.runtime.ExecutorRecorder(
                ThreadPoolConfig_1);
        java.lang.Object shutdownContextBuildItem1 = context
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL here and is not read from run-time configuration.
        io.quarkus.runtime.LaunchMode LaunchMode_ = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object threadFactoryBuildItem1 = context.getValue("proxykey36");
        java.lang.Object nullableContextHandlerBuildItem1 = context
                .getValue("proxykey40");
        // The context values are cast without checks. An entry of another type fails here with
        // ClassCastException.
        context.putValue("proxykey56", executorRecorder1.setupRunTime(
                (io.quarkus.runtime.ShutdownContext) shutdownContextBuildItem1, LaunchMode_,
                (java.util.concurrent.ThreadFactory) threadFactoryBuildItem1,
                (org.jboss.threads.ContextHandler<java.lang.Object>) nullableContextHandlerBuildItem1));
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
