package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Reads the executor from "proxykey56", so it must run after ThreadPoolSetup.createExecutor. The
 * configured Vert.x is stored under "proxykey59".
 */
public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        Object[] args$$$$ = $quarkus$createArray();
        deploy_0(startupContext, args$$$$);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The cast fails with ClassCastException if the config provider does not return a
        // SmallRyeConfig.
        io.smallrye.config.SmallRyeConfig smallRyeConfig_1 = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        // Maps every property under the "quarkus.vertx" prefix into a VertxConfiguration.
        java.lang.Object configInstance__19 = smallRyeConfig_1.getConfigMapping(
                io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig ThreadPoolConfig_1 = Config.ThreadPoolConfig;
        // No customizers are passed, so the list is always empty.
        java.util.ArrayList customizers_9 = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode LaunchMode_ = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContextBuildItem_1 = context
                .getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executorBuildItem_1 = context.getValue("proxykey56");
        context.putValue("proxykey59",
                recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) configInstance__19,
                        ThreadPoolConfig_1, LaunchMode_, (io.quarkus.runtime.ShutdownContext) shutdownContextBuildItem_1,
                        customizers_9, (java.util.concurrent.ExecutorService) executorBuildItem_1));
        // The main and boss suppliers come from the same recorder and are stored only after
        // configureVertx has returned.
        context.putValue("proxykey62", recorder.mainSupplier());
        context.putValue("proxykey63", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
