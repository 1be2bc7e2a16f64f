package io.quarkus.deployment.steps;

import io.quarkus.logging.json.runtime.LoggingJsonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class LoggingJsonProcessor$setUpConsoleFormatter2013017725 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingJsonProcessor.setUpConsoleFormatter");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // The console and file formatter steps both read the same Config.JsonLogConfig object,
        // so a change to it affects both.
        var jsonLogConfig = Config.JsonLogConfig;
        // Result is stored under "proxykey54"; the file step uses "proxykey50".
        context.putValue("proxykey54", new LoggingJsonRecorder().initializeConsoleJsonLogging(
                jsonLogConfig));

    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
