/*
 * Configures Vert.x at startup. It reads the Vert.x configuration mapping from SmallRye config
 * under the quarkus.vertx prefix and takes the thread-pool config along with the executor the
 * thread-pool task stored under proxykey56. The recorder builds the Vert.x instance from these,
 * and it is stored under proxykey59. The main and boss suppliers are then stored under proxykey62
 * and proxykey63, only after configureVertx has returned.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // The cast throws ClassCastException if the active config is not a SmallRyeConfig, and
        // getConfigMapping is only available on that type.
        io.smallrye.config.SmallRyeConfig smallRyeConfig = (io.smallrye.config.SmallRyeConfig) org.eclipse.microprofile.config.ConfigProvider
                .getConfig();
        java.lang.Object vertxConfiguration = smallRyeConfig.getConfigMapping(
                io.quarkus.vertx.core.runtime.config.VertxConfiguration.class, "quarkus.vertx");
        io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = Config.ThreadPoolConfig;
        // An empty list, so configureVertx applies no customizers.
        java.util.ArrayList customizers = new java.util.ArrayList();
        io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        java.lang.Object shutdownContext = context
                .getValue("io.quarkus.runtime.ShutdownContext");
        java.lang.Object executor = context.getValue("proxykey56");
        context.putValue("proxykey59",
                recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) vertxConfiguration,
                        threadPoolConfig, launchMode, (io.quarkus.runtime.ShutdownContext) shutdownContext,
                        customizers, (java.util.concurrent.ExecutorService) executor));
        context.putValue("proxykey62", recorder.mainSupplier());
        context.putValue("proxykey63", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
