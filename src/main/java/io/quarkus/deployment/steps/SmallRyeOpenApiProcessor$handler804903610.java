/*
 * Builds the OpenAPI document handler. Config.HttpConfiguration is wrapped in a RuntimeValue for
 * the OpenApiRecorder constructor, handler is called with Config.OpenApiRuntimeConfig, and the
 * returned handler is stored under proxykey120.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler804903610 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        Object httpConfiguration = Config.HttpConfiguration;
        // The recorder's constructor takes a RuntimeValue, so the plain config object is wrapped
        // first; the cast throws ClassCastException if Config.HttpConfiguration has another type,
        // and nothing here catches it.
        Object httpConfigurationValue = new RuntimeValue((HttpConfiguration) httpConfiguration);
        var openApiRuntimeConfig = Config.OpenApiRuntimeConfig;
        context.putValue("proxykey120", new OpenApiRecorder((RuntimeValue<HttpConfiguration>) httpConfigurationValue)
                .handler(openApiRuntimeConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
