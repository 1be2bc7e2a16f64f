/*
 * Creates the user-defined runtime OpenAPI filters object from an empty filter list and stores it
 * under proxykey83. The initStatic synthetic-bean step casts that value to Supplier and registers
 * it as the UserDefinedRuntimeFilters bean, so this step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

import java.util.ArrayList;
import java.util.List;

public class SmallRyeOpenApiProcessor$registerAnnotatedUserDefinedRuntimeFilters1381963065 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAnnotatedUserDefinedRuntimeFilters");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Unlike the other OpenAPI steps, this recorder is built over a RuntimeValue made with the
        // no-argument constructor instead of one wrapping Config.HttpConfiguration.
        Object httpConfigurationValue = new RuntimeValue();
        ArrayList filters = new ArrayList();
        Object runtimeFilters = new OpenApiRecorder((RuntimeValue)httpConfigurationValue).createUserDefinedRuntimeFilters((List)filters);
        context.putValue("proxykey83", runtimeFilters);

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {  };
    }

}
