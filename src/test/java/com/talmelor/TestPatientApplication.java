package com.talmelor;

import com.talmelor.application.PatientApplication;

import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app as every test runs it (robolectric.properties): the real application, whose process
 * ends after each test, as AppTestSupport.endProcess does it.
 */
public class TestPatientApplication extends PatientApplication implements TestLifecycleApplication {

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        AppTestSupport.endProcess();
    }
}
