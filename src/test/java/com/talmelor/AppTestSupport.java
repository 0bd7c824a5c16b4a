package com.talmelor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.model.CreateUserResponse;
import com.talmelor.model.NewAndroidUser;
import com.talmelor.model.Patient;
import com.talmelor.repository.UserRepository;
import com.talmelor.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Callable;

/**
 * What the job tests share: the server stand-in the app is pointed at, a patient signed in the way
 * the app signs one in, and a wait that lets the app's background work and main looper run.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Starts the server stand-in and points the app at it; call before the application is created. */
    public static StubServer startServer() throws IOException {
        StubServer server = new StubServer().start();
        System.setProperty("talmelorHost", server.restBase());
        System.setProperty("chatHost", server.chatBase());
        return server;
    }

    public static PatientApplication app() {
        return (PatientApplication) RuntimeEnvironment.getApplication();
    }

    public static UserRepository repository() {
        return app().getApplicationComponent().userRepository();
    }

    /** Runs the main looper until the condition holds, while background threads do their work. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(20);
        }
    }

    /**
     * Signs a patient in as the OTP screen does (send the code, register with it), then keeps self
     * and family in the application as the activities' refresh does.
     */
    public static Patient signIn(StubServer server, String phoneNumber) throws Exception {
        UserRepository repository = repository();
        repository.sendOtp(phoneNumber, "PHONE").toBlocking().first();
        NewAndroidUser user = new NewAndroidUser();
        user.setDeviceId(UtilityDeviceId.getUUID(app()));
        user.setOtp(server.lastOtp(phoneNumber));
        user.setPhoneNumber(phoneNumber);
        user.setLocation("in");
        Object created = repository.createPatient(user).toBlocking().first();
        if (!((CreateUserResponse) created).userCreated) {
            throw new AssertionError("registration refused: " + ((CreateUserResponse) created).errorCode);
        }
        Patient self = repository.patientSelf().toBlocking().first();
        app().setSelf(self);
        HashMap<Long, Patient> family = new HashMap<>();
        for (Patient member : repository.loadFamily(self.getId()).toBlocking().first()) {
            family.put(member.getId(), member);
        }
        app().setFamily(family);
        return self;
    }
}
