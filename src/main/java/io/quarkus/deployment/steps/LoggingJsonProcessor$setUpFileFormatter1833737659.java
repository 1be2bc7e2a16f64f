/*
 * Sets up JSON file logging: LoggingJsonRecorder.initializeFileJsonLogging receives
 * Config.JsonLogConfig and its result is stored under proxykey50. deploy_0 has no try block, so
 * any unchecked exception from the recorder propagates straight out of deploy.
 */
package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpFileFormatter1833737659 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpFileFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // This is the same Config.JsonLogConfig object the console formatter step reads, so a
        // change to it affects both.
        var jsonLogConfig = Config.JsonLogConfig;
        context.putValue("proxykey50", new LoggingJsonRecorder().initializeFileJsonLogging(
                jsonLogConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
