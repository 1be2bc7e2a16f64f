package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

@SuppressWarnings("unchecked")
public class UndertowBuildStep$boot142630145 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        Object[] args$$$$ = $quarkus$createArray();
        deploy_0(startupContext, args$$$$);
    }

    public void deploy_0(StartupContext context, Object[] args) {
        try {
            io.quarkus.vertx.http.runtime.HttpConfiguration HttpConfiguration_ = Config.HttpConfiguration;
            io.quarkus.runtime.RuntimeValue httpConfiguration = new io.quarkus.runtime.RuntimeValue(
                    HttpConfiguration_);
            io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                    httpConfiguration);
            // The listener list passed to startUndertow is always empty here.
            java.util.ArrayList eventListeners = new java.util.ArrayList();
            io.quarkus.undertow.runtime.ServletRuntimeConfig ServletRuntimeConfig_ = Config.ServletRuntimeConfig;
            io.quarkus.vertx.http.runtime.HttpBuildTimeConfig HttpBuildTimeConfig_ = Config.HttpBuildTimeConfig;
            java.lang.Object shutdownContextBuildItem16 = context
                    .getValue("io.quarkus.runtime.ShutdownContext");
            java.lang.Object executorBuildItem16 = context.getValue("proxykey56");
            java.lang.Object undertowDeploymentManagerBuildItem16 = context
                    .getValue("proxykey127");
            // The started server is stored under "proxykey129" for later tasks.
            context.putValue("proxykey129", recorder.startUndertow(
                    (io.quarkus.runtime.ShutdownContext) shutdownContextBuildItem16,
                    (java.util.concurrent.ExecutorService) executorBuildItem16,
                    (io.undertow.servlet.api.DeploymentManager) undertowDeploymentManagerBuildItem16,
                    eventListeners, ServletRuntimeConfig_, HttpBuildTimeConfig_));
        } catch (Throwable throwableException$$$$) {
            // sneakyThrow never returns. The throw only tells the compiler that the catch block
            // ends here, so a checked exception reaches the caller of deploy unwrapped.
            throw sneakyThrow(throwableException$$$$);
        }
    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
