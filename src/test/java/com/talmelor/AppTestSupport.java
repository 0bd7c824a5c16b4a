package com.talmelor;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.talmelor.activity.SplashScreenActivity;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.util.UtilityDeviceId;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.CreateUserResponse;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewAndroidUser;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest$ServiceClass;
import com.talmelor.repository.UserRepository;
import com.talmelor.stubserver.StubServer;
import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.tittletattle.di.TittleTattleModule;
import com.talmelor.tittletattle.service.TittleTattleService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ServiceController;

import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * What the job tests share: the server stand-in the app is pointed at, a patient signed in the way
 * the app signs one in, and a wait that lets the app's background work and main looper run.
 */
public final class AppTestSupport {

    private static final List<ServiceController<?>> RUNNING = new ArrayList<>();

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

    /**
     * The patient asks for a free consultation by the given medium, as the free-consult form sends
     * it, and a doctor of the server takes it. Returns the case id.
     */
    public static long openCase(StubServer server, Patient self, MediumType medium) {
        CreateOrUpdateSRDataWithPatientHistory data = new CreateOrUpdateSRDataWithPatientHistory();
        data.setServiceClass(PatientServiceRequest$ServiceClass.FREE);
        data.setAssignedSpeciality(DoctorSpeciality.GENERAL);
        data.setMedium(medium);
        data.setSummary("Sore throat and a mild fever since yesterday evening, and no cough at all.");
        data.setPhone(self.getContactInfo() == null ? null : self.getContactInfo().getPrimaryPhone());
        Object created = repository().createOrUpdateSRAndPatientHistory(self.getId(), data).toBlocking().first();
        return server.acceptRequest(((NewPatientServiceRequestResponse) created).getRequest().getId());
    }

    /**
     * Taps a notification (its content or action PendingIntent), lets the receivers it reaches run,
     * and returns the intent of the activity that the tap started, or null when none started.
     */
    public static Intent tap(PendingIntent pendingIntent) throws Exception {
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        pendingIntent.send();
        waitFor(() -> true);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the chat service as the splash screen does, and runs what the app has started. */
    public static void startChatService() {
        app().startService(new Intent(app(), TittleTattleService.class));
        runStartedServices();
    }

    /** Runs each service the app has asked to start since the last call, as the phone would. */
    public static void runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                RUNNING.add(Robolectric.buildService(type, intent).create().startCommand(0, 1));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stops the services that runStartedServices started. */
    private static void stopStartedServices() {
        for (ServiceController<?> service : RUNNING) {
            service.destroy();
        }
        RUNNING.clear();
    }

    /**
     * Ends the test's app as the end of its process would, so nothing of it reaches the next test
     * in this JVM: stops the services started here, drops every subscriber of the chat's static
     * buses (services, sockets, screens), quits the chat threads and forgets the chat store's
     * process-wide connection and ButterKnife's click debounce. TestPatientApplication runs it
     * after every test.
     */
    public static void endProcess() {
        stopStartedServices();
        for (String bus : new String[]{"chatBus", "internalEventBus"}) {
            PublishSubject<?> subject = ReflectionHelpers.getStaticField(TittleTattleModule.class, bus);
            AtomicReference<Object[]> subscribers = ReflectionHelpers.getField(subject, "state");
            for (Object subscriber : subscribers.get()) {
                ((Subscription) ReflectionHelpers.getField(subscriber, "actual")).unsubscribe();
                ((Subscription) subscriber).unsubscribe();
            }
        }
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof HandlerThread && "TittleTattle".equals(thread.getName())) {
                ((HandlerThread) thread).quit();
            }
        }
        DbConnectionHelper connection = ReflectionHelpers.getStaticField(DbConnectionHelper.class, "instance");
        if (connection != null) {
            connection.getWritableConnection().close();
            connection.getReadableConnection().close();
            ReflectionHelpers.setStaticField(DbConnectionHelper.class, "instance", null);
        }
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Starts the app as the phone's launcher does: the activity of the launcher intent. */
    public static SplashScreenActivity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    }

    /**
     * Lets the screen that the activity started for a result (a sign-in provider's stand-in) run,
     * and hands its answer back to the activity, as the phone would: only a screen that the manifest
     * declares can be started.
     */
    public static void answerForResult(Activity activity) throws Exception {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        ResolveInfo declared = app().getPackageManager().resolveActivity(started.intent, 0);
        if (declared == null) {
            throw new ActivityNotFoundException("no activity in the manifest for " + started.intent);
        }
        Class<? extends Activity> type = Class.forName(declared.activityInfo.name).asSubclass(Activity.class);
        Activity answering = Robolectric.buildActivity(type, started.intent).setup().get();
        shadowOf(activity).receiveResult(started.intent, shadowOf(answering).getResultCode(), shadowOf(answering).getResultIntent());
    }

    /** Signs in with a Facebook token the server accepts for this email, as the sign-in screens do. */
    public static Patient signInWithFacebook(StubServer server, String email) throws Exception {
        server.acceptFacebookToken("token-" + email, email, "Asha", "Rao");
        repository().loginWithFacebook("token-" + email, "in").toBlocking().first();
        Patient self = repository().patientSelf().toBlocking().first();
        app().setSelf(self);
        HashMap<Long, Patient> family = new HashMap<>();
        for (Patient member : repository().loadFamily(self.getId()).toBlocking().first()) {
            family.put(member.getId(), member);
        }
        app().setFamily(family);
        return self;
    }

    /** Starts the activity the app asked for last, with the intent it gave, as the phone would. */
    public static <T extends Activity> T followStartedActivity(Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the app did not start " + type.getSimpleName() + ": " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Whether a view on the screen shows exactly this text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The shown view that displays exactly this text (a button by its label), or null. */
    public static View viewWithText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat store (TittleTattle.db) as the app holds it open: one connection for the process. */
    public static SQLiteDatabase chatDb() {
        return DbConnectionHelper.getInstance(new TittleTattleDbHelper(app()), Schedulers.io()).getReadableConnection();
    }

    /**
     * Taps a view. ButterKnife's click debounce is a static flag that its posted reset would clear
     * on the next frame; Robolectric drops that post when a test ends, so it is cleared here first.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    /**
     * A patient without a profile gives name and birth date on a request form, the date through
     * the form's picker.
     */
    public static void enterProfile(EditText firstName, EditText lastName, EditText birthDate) throws Exception {
        firstName.setText("Ravi");
        lastName.setText("Kumar");
        birthDate.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, 4, 12);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> birthDate.getText().length() > 0);
    }

    /** The error the text field's input layout shows, or null. */
    public static CharSequence inputError(View field) {
        View view = field;
        while (!(view instanceof TextInputLayout)) {
            view = (View) view.getParent();
        }
        return ((TextInputLayout) view).getError();
    }

    /** The added fragment of this type on the activity's screen, nested ones included, or null. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return fragment(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        if (manager.getFragments() == null) {
            return null;
        }
        for (Fragment fragment : manager.getFragments()) {
            if (fragment == null) {
                continue;
            }
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = fragment.getHost() == null ? null : fragment(fragment.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
