/*
 * Builds the supplier for the automatic OpenAPI security filter and stores it under proxykey85.
 * The recorder is built over Config.HttpConfiguration wrapped in a RuntimeValue. The initRuntime
 * synthetic-bean step casts this value to Supplier and exposes it as the OASFilter bean, so this
 * step must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        Object httpConfiguration = Config.HttpConfiguration;
        Object httpConfigurationValue = new RuntimeValue((HttpConfiguration) httpConfiguration);
        // The result is held as Object, so a wrong type only shows later, when initRuntime casts
        // it to Supplier.
        Object filterSupplier = new OpenApiRecorder((RuntimeValue<HttpConfiguration>) httpConfigurationValue).autoSecurityFilterSupplier(
                null);
        context.putValue("proxykey85", filterSupplier);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
