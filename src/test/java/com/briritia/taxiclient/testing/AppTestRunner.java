package com.briritia.taxiclient.testing;

import com.briritia.taxiclient.testing.backend.Backend;
import com.briritia.taxiclient.testing.backend.PaidCardGateway;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Runs a test against the app as its host starts it: a fresh server stand-in (outside the sandbox,
 * shared with the test), then Robolectric creates App from the manifest. The sandbox is reused
 * between tests, so what lives for the app's process is made anew first, as a new process would
 * have it: AppEnv's run-once flag, the default EventBus and Moxy's presenter store. Each test's App
 * builds its own components, pointed at its own server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.corundumstudio")
                .doNotAcquirePackage("io.netty")
                .doNotAcquirePackage("org.slf4j")
                .doNotAcquirePackage("com.briritia.taxiclient.testing.backend")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        WithPaidCards paid = method.getAnnotation(WithPaidCards.class);
        if (paid == null) {
            paid = method.getDeclaringClass().getAnnotation(WithPaidCards.class);
        }
        Backend.restart(paid != null ? new PaidCardGateway(paid.secure()) : null);
        Class<?> appEnv = sandbox.bootstrappedClass(Class.forName("com.briritia.taxiclient.AppEnv"));
        Field inited = appEnv.getDeclaredField("inited");
        inited.setAccessible(true);
        inited.setBoolean(null, false);
        Field eventBus = sandbox.bootstrappedClass(Class.forName("org.greenrobot.eventbus.EventBus"))
                .getDeclaredField("defaultInstance");
        eventBus.setAccessible(true);
        eventBus.set(null, null);
        sandbox.bootstrappedClass(Class.forName("com.arellomobile.mvp.MvpFacade")).getMethod("init").invoke(null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
