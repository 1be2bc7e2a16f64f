/*
 * Describes the application's one scheduled method and builds the scheduler context from it.
 * deploy_0 fills a MutableScheduledMethod with one Scheduled annotation literal and with the
 * method, invoker and declaring class names. It puts the method in a one-element list and passes
 * that list, with Config.SchedulerConfig, to SchedulerRecorder.createContext. The result goes
 * under proxykey88, which the initRuntime synthetic-bean step wraps as the SchedulerContext bean,
 * so this step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.scheduler.Scheduled;
import io.quarkus.scheduler.Scheduled_Proxy_AnnotationLiteral;
import io.quarkus.scheduler.common.runtime.MutableScheduledMethod;
import io.quarkus.scheduler.runtime.SchedulerConfig;
import io.quarkus.scheduler.runtime.SchedulerRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SchedulerProcessor$build776989083 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SchedulerProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        try {
            SchedulerRecorder recorder = new SchedulerRecorder();
            Object config = Config.SchedulerConfig;
            // Both lists have capacity 1, matching the single schedule and the single method added
            // below; adding more would only grow them.
            ArrayList methods = new ArrayList(1);
            MutableScheduledMethod method = new MutableScheduledMethod();
            ArrayList schedules = new ArrayList(1);
            Scheduled.ConcurrentExecution execution = Scheduled.ConcurrentExecution.PROCEED;
            TimeUnit unit = TimeUnit.MINUTES;
            // Loads the Never class through the thread's context class loader with initialize set
            // to false, so its static initializers do not run here; ClassNotFoundException is
            // checked, and the try block with rethrow lets it escape.
            Class neverClass = Class.forName("io.quarkus.scheduler.Scheduled$Never", false,
                    Thread.currentThread().getContextClassLoader());
            // Arguments are positional and must follow the constructor's parameter order; the
            // braces in {checkContainersEvery} are part of the string that is passed.
            Scheduled_Proxy_AnnotationLiteral literal = new Scheduled_Proxy_AnnotationLiteral(
                    execution, "", 0L, unit, "", "{checkContainersEvery}", "", "", neverClass,
                    "<<default timezone>>");
            schedules.add(literal);
            method.setSchedules((List) schedules);
            // The method, invoker and declaring class names are plain strings, and nothing here
            // checks that they name real methods or classes.
            method.setMethodName("checkAndCloseIfNeeded");
            method
                    .setInvokerClassName("org.rostore.service.RoStoreAccessor_ScheduledInvoker_checkAndCloseIfNeeded_d0d10480eb8478531b0ae963cd104ba3c930c534");
            method.setDeclaringClassName("org.rostore.service.RoStoreAccessor");
            methods.add(method);

            context.putValue("proxykey88",
                    recorder.createContext((SchedulerConfig) config,
                            (List) methods));

        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
