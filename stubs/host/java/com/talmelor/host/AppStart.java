/*
 * Stands in for the phone: the host that starts the app under Robolectric, with the server
 * stand-in on 127.0.0.1, and drives it as a person would from a step script. Not part of the app.
 *
 *   mvn -B test -Dtest=AppStart [-Dsteps=stubs/host/signin.steps] [-Ddeeplink=URL]
 *
 * Steps, one a line (# starts a comment):
 *   type <field> <text>   field: view id name, hint or label; {otp} is the code in the last SMS sent
 *   tap <target>[#N] [@K/M]  visible text, view id name, description or kind (CheckBox), or a list's
 *                         item; #N: the N-th match; a page or a sideways list scrolls to one out of view,
 *                         a pager swipes to it; the finger touches its middle, or with @K/M the middle
 *                         of the K-th of M parts along its width
 *   wait <ms>
 *   back
 *   allow | deny          answers the permission request on screen
 *   doctor [id] accepts [request id] | doctor writes <text> | doctor posts <post JSON> | doctor closes
 *   doctor sends {file:NAME}   the doctor uploads a file (a path here, or a name) and sends it in the chat
 *   support accepts [name] | support writes <text>
 *   clinic credits <amount>   the clinic's back office gives the signed-in patient a cash credit
 *   redeliver             the chat server sends the doctor's or support's last message again
 *   push <TYPE> [key=value ...]   a push message; {case} and {patient}: the doctor's case and its patient,
 *                         {request}: their latest request without a case
 *   notification [text] [> button]   taps the newest notification in the shade that shows the
 *                         text, or its button of that title
 *   reopen                the person closes the app and opens it again from the launcher
 *   account <google | facebook> <address> <name>   the phone has this account for sign-in
 *   pick <path> [<path>..] picks files (paths on this machine) in the phone's file picker that is open
 *   pull                  pulls down the list on screen (pull to refresh)
 *   open <URL>            the person opens a link from another app; the phone hands it to the app
 */
package com.talmelor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.AccountPicker;
import com.talmelor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import com.talmelor.application.PatientApplication;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.ContentHandler;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = PatientApplication.class, shadows = AppStart.PhoneDownloadRequest.class)
public class AppStart {

    private static final long QUIET_MS = 1500;
    private static final long SETTLE_MAX_MS = 20000;
    /** A screen change on a phone: the old screen paused and the change played. */
    private static final long CHANGE_MS = 350;
    /** The longest a screen change waits for the requests under way. */
    private static final long CHANGE_MAX_MS = 5000;
    /** How long after the server's last answer the app is given to handle it. */
    private static final long ANSWER_MS = 200;

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<Activity, Intent> requestOf = new HashMap<>();
    private final Map<Activity, Activity> callerOf = new HashMap<>();
    private final Map<Activity, String> states = new HashMap<>();
    private final Map<String, ServiceController<?>> services = new HashMap<>();
    private Application app;
    private StubServer server;
    private File screens;
    private long lastPump;
    private int screenCount;
    private int toastsSeen;
    private int serviceStarts;
    private String shownLayout = "";
    private String shownScreen = "";
    /** The phone's permission screen while it asks (the request the app started), and for whom. */
    private Intent asking;
    private Activity askingFor;
    /** The phone's own apps that installPhoneApps puts beside this one, by package. */
    private final Map<String, String> phoneApps = new HashMap<>();
    private View focused;
    /** The phone's file picker while it is open (the intent the app started), and for whom. */
    private Intent picking;
    private Activity pickingFor;
    private int downloadsSeen;
    /** The snackbars in view at the last look, with their texts. */
    private Map<View, String> snackbarsShown = new HashMap<>();

    @Test
    public void run() throws Exception {
        server = new StubServer();
        server.start();
        System.setProperty("talmelorHost", server.restBase());
        System.setProperty("chatHost", server.chatBase());
        // As on a phone, which has no AWT: a URL's content is its response's stream, whatever its type
        URLConnection.setContentHandlerFactory(type -> new ContentHandler() {
            @Override
            public Object getContent(URLConnection connection) throws IOException {
                return connection.getInputStream();
            }
        });
        try {
            screens = screensDir();
            app = RuntimeEnvironment.getApplication();
            // As on a phone, starting an activity that nothing installed handles throws.
            shadowOf(app).checkActivities(true);
            installPhoneApps();
            // As a phone gives an app that targets an SDK before 29 (Q)
            ShadowEnvironment.setIsExternalStorageLegacy(app.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q);
            lastPump = System.nanoTime();
            String deeplink = System.getProperty("deeplink", "");
            Intent first = deeplink.isEmpty() ? launcherIntent() : deepLinkIntent(deeplink);
            System.out.println("== start: " + first);
            startActivity(first, null);
            settle(SETTLE_MAX_MS);
            String steps = System.getProperty("steps", "");
            if (!steps.isEmpty()) {
                for (String line : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8)) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    if (stack.isEmpty()) {
                        throw new AssertionError("the app has closed; step not done: " + line);
                    }
                    System.out.println("> " + line);
                    step(line);
                    settle(SETTLE_MAX_MS);
                }
            }
            System.out.println("== end on " + (stack.isEmpty() ? "(app closed)" : top().getClass().getSimpleName()));
        } catch (RuntimeException e) {
            System.out.println("== the app stopped: " + e);
            throw e;
        } finally {
            server.stop();
        }
    }

    // ---- the phone: activities, services, the main looper

    private Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new AssertionError("the manifest has no MAIN/LAUNCHER activity");
        }
        intent.setComponent(new ComponentName(app.getPackageName(), found.get(0).activityInfo.name));
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    private Intent deepLinkIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * The apps a phone has beside this one: the permission screen, a dialer, a mail app, the share
     * sheet (chooser), a browser, a store, a camera and a file picker (its files served by
     * PhoneFiles). An intent for a package not among them still finds nothing, as on a phone
     * without that app.
     */
    private void installPhoneApps() throws Exception {
        addPhoneApp("permission screen", app.getPackageManager().getPermissionControllerPackageName(),
                PackageManager.ACTION_REQUEST_PERMISSIONS);
        addPhoneApp("dialer", "com.android.dialer", Intent.ACTION_DIAL, "tel");
        addPhoneApp("mail app", "com.android.email", Intent.ACTION_SENDTO, "mailto");
        addPhoneApp("share sheet", "com.android.intentresolver", Intent.ACTION_CHOOSER);
        addPhoneApp("browser", "com.android.browser", Intent.ACTION_VIEW, "http", "https");
        addPhoneApp("store", "com.android.vending", Intent.ACTION_VIEW, "market");
        addPhoneApp("camera", "com.android.camera2", MediaStore.ACTION_IMAGE_CAPTURE);
        addPhoneApp("file picker", "com.android.documentsui", Intent.ACTION_GET_CONTENT, "*/*");
        Robolectric.setupContentProvider(PhoneFiles.class, PhoneFiles.PICKER);
        Robolectric.setupContentProvider(PhoneFiles.class, MediaStore.AUTHORITY);
    }

    private void addPhoneApp(String name, String packageName, String action, String... schemes) throws Exception {
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            if (scheme.contains("/")) {
                filter.addDataType(scheme);
            } else {
                filter.addDataScheme(scheme);
            }
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(component, filter);
        phoneApps.put(packageName, name);
    }

    private ComponentName resolve(Intent intent) {
        if (intent.getComponent() != null) {
            return intent.getComponent();
        }
        if (intent.getPackage() != null && !intent.getPackage().equals(app.getPackageName())) {
            return null;
        }
        Intent inApp = new Intent(intent).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(inApp, PackageManager.MATCH_DEFAULT_ONLY);
        return found.isEmpty() ? null : new ComponentName(app.getPackageName(), found.get(0).activityInfo.name);
    }

    @SuppressWarnings("unchecked")
    private void startActivity(Intent intent, Activity caller) throws Exception {
        ComponentName component = resolve(intent);
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            leaveFor(intent, caller);
            return;
        }
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(component.getClassName(), true, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            System.out.println("   (no such activity in the build: " + component.getClassName() + ")");
            return;
        }
        if (reuse(type, component, intent)) {
            return;
        }
        System.out.println("   (activity starts: " + type.getSimpleName() + (caller != null ? ", for a result" : "") + ")");
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
            states.put(below.get(), "paused");
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(controller);
        controller.setup();
        controller.windowFocusChanged(true);
        states.put(controller.get(), "resumed");
        if (caller != null) {
            requestOf.put(controller.get(), intent);
            callerOf.put(controller.get(), caller);
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> other : new ArrayList<>(stack)) {
                if (other != controller) {
                    other.get().finish();
                }
            }
        }
        if (below != null && !below.get().isFinishing()) {
            below.stop();
            states.put(below.get(), "stopped");
        }
    }

    /**
     * As the phone treats a running activity of the intent's class: clear-top finishes the screens
     * above it (and it too, unless single-top), and single-top, by flag or by the manifest's launch
     * mode, hands the intent to it when it is on top. True when the running one took the intent.
     */
    private boolean reuse(Class<? extends Activity> type, ComponentName component, Intent intent) throws Exception {
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || app.getPackageManager().getActivityInfo(component, 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TOP;
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == type && !stack.get(i).get().isFinishing()) {
                    while (stack.size() > (singleTop ? i + 1 : i)) {
                        ActivityController<? extends Activity> above = stack.get(stack.size() - 1);
                        above.get().finish();
                        close(above);
                    }
                    break;
                }
            }
        }
        if (!singleTop || stack.isEmpty() || top().getClass() != type) {
            return false;
        }
        System.out.println("   (the running " + type.getSimpleName() + " takes the intent)");
        ActivityController<? extends Activity> running = stack.get(stack.size() - 1);
        running.pause().newIntent(intent).resume();
        return true;
    }

    /**
     * An intent for another app: the phone's permission screen stays over the app until allow /
     * deny; any other of the phone's apps shows what it was handed, and the person comes back (a
     * screen asked for a result gets none: cancelled).
     */
    private void leaveFor(Intent intent, Activity caller) {
        ResolveInfo other = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        String name = other == null ? null : phoneApps.get(other.activityInfo.packageName);
        if (name == null || stack.isEmpty()) {
            System.out.println("   (leaves the app, nothing here handles it: " + intent + ")");
            return;
        }
        ActivityController<? extends Activity> left = stack.get(stack.size() - 1);
        left.pause();
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            states.put(left.get(), "paused");
            asking = intent;
            askingFor = caller;
            return;
        }
        if (caller != null && picksFiles(intent)) {
            openPicker(intent, caller, name);
            return;
        }
        System.out.println("   (the phone's " + name + " opens: " + handed(intent) + "; the person comes back)");
        left.stop().restart();
        if (caller != null) {
            shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
        }
        left.resume();
    }

    /** What an intent hands over: its action, data and the texts of its extras (an intent's, within). */
    private static String handed(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getData() != null) {
            sb.append(' ').append(intent.getData());
        }
        Bundle extras = intent.getExtras();
        for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
            Object value = extras.get(key);
            String shown = value instanceof Intent ? "[" + handed((Intent) value) + "]"
                    : value instanceof CharSequence ? "\"" + value + "\""
                    : value instanceof String[] ? Arrays.toString((String[]) value) : null;
            if (shown != null) {
                sb.append(", ").append(key.substring(key.lastIndexOf('.') + 1)).append('=').append(shown);
            }
        }
        return sb.toString();
    }

    private void pump() throws Exception {
        runLooper();
        // The screens started since the last pump open in the order the app started them, after
        // the phone's time for the change (those started meanwhile open after them)
        for (List<ShadowActivity.IntentForResult> started = startedInOrder(); !started.isEmpty(); started = startedInOrder()) {
            changeTime();
            started.addAll(startedInOrder());
            Activity caller = stack.isEmpty() ? null : top();
            for (ShadowActivity.IntentForResult next : started) {
                startActivity(next.intent, next.requestCode >= 0 ? caller : null);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                close(controller);
            }
        }
        focusTopWindow();
        endAnimations();
        printDownloads();
        printSnackbars();
    }

    /** The main looper runs for the time that has passed; services the app started start. */
    private void runLooper() {
        long now = System.nanoTime();
        long elapsed = Math.max(1, (now - lastPump) / 1_000_000);
        lastPump = now;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(elapsed));
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
    }

    /**
     * A screen change takes a phone's time: the system pauses the old screen and plays the change
     * while the app's main thread goes on handling what arrives, and the requests under way (the
     * server is on the same machine) are answered and handled before the new screen opens.
     */
    private void changeTime() throws Exception {
        long start = System.currentTimeMillis();
        long answered = server.requestsAnswered();
        long quietSince = start;
        while (true) {
            Thread.sleep(10);
            runLooper();
            long now = System.currentTimeMillis();
            if (server.requestsOpen() > 0 || server.requestsAnswered() != answered) {
                answered = server.requestsAnswered();
                quietSince = now;
            }
            if (now - start >= CHANGE_MAX_MS || now - start >= CHANGE_MS && now - quietSince >= ANSWER_MS) {
                return;
            }
        }
    }

    /** As the window manager does, the topmost window that takes input gets the focus. */
    private void focusTopWindow() {
        if (stack.isEmpty()) {
            return;
        }
        View want = null;
        for (View root : windows()) {
            if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                want = root;
            }
        }
        if (want != focused && want != null && want.getViewRootImpl() != null) {
            if (focused != null && focused.getViewRootImpl() != null) {
                focused.getViewRootImpl().windowFocusChanged(false);
            }
            want.getViewRootImpl().windowFocusChanged(true);
            focused = want;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The screens the app has started and the host has not opened yet, first started first. */
    private List<ShadowActivity.IntentForResult> startedInOrder() {
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        for (ShadowActivity.IntentForResult next; (next = nextStarted()) != null; ) {
            started.add(0, next);
        }
        return started;
    }

    /**
     * The last screen the app started, whichever activity started it (one that has left the stack,
     * such as a finishing splash, too): Robolectric keeps one list for the process.
     */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult started = ReflectionHelpers.callInstanceMethod(
                Shadow.extract(((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation()),
                "getNextStartedActivityForResult");
        if (started != null) {
            shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    private void close(ActivityController<? extends Activity> controller) {
        Activity activity = controller.get();
        boolean wasTop = activity == top();
        stack.remove(controller);
        String state = states.remove(activity);
        if ("resumed".equals(state)) {
            controller.pause();
        }
        Activity caller = callerOf.remove(activity);
        Intent request = requestOf.remove(activity);
        if (caller != null && stack.stream().anyMatch(c -> c.get() == caller)) {
            shadowOf(caller).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
            if ("stopped".equals(states.get(back.get()))) {
                back.restart();
            }
            back.resume().windowFocusChanged(true);
            states.put(back.get(), "resumed");
        }
        if (!"stopped".equals(state)) {
            controller.stop();
        }
        controller.destroy();
    }

    private void startService(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("   (service outside the app: " + intent + ")");
            return;
        }
        try {
            ServiceController<?> controller = services.get(component.getClassName());
            if (controller == null) {
                @SuppressWarnings("unchecked")
                Class<? extends android.app.Service> type = (Class<? extends android.app.Service>)
                        Class.forName(component.getClassName(), true, getClass().getClassLoader());
                System.out.println("   (service starts: " + type.getSimpleName() + ")");
                controller = Robolectric.buildService(type, intent).create();
                services.put(component.getClassName(), controller);
            }
            controller.withIntent(intent).startCommand(0, ++serviceStarts);
        } catch (ClassNotFoundException e) {
            System.out.println("   (no such service: " + component.getClassName() + ")");
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Runs the app until the screen has kept still for a while (or maxMs have passed). */
    private void settle(long maxMs) throws Exception {
        long start = System.currentTimeMillis();
        long stillSince = start;
        String last = null;
        while (true) {
            pump();
            // With the last screen gone, one that it started as it finished still opens
            for (long gone = System.currentTimeMillis(); stack.isEmpty() && System.currentTimeMillis() - gone < QUIET_MS; ) {
                Thread.sleep(40);
                pump();
            }
            if (stack.isEmpty()) {
                System.out.println("== the app closed");
                return;
            }
            String layout = layout();
            if (!layout.equals(shownLayout)) {
                show();
            }
            String now = layout + "\n" + texts(false);
            long t = System.currentTimeMillis();
            if (!now.equals(last)) {
                last = now;
                stillSince = t;
            }
            if (t - stillSince >= QUIET_MS || t - start >= maxMs) {
                break;
            }
            Thread.sleep(40);
        }
        if (!(layout() + "\n" + texts(false)).equals(shownScreen)) {
            show();
        }
    }

    // ---- what a person sees

    private List<View> windows() {
        List<View> shown = new ArrayList<>();
        Activity top = top();
        View decor = top.getWindow().getDecorView();
        shown.add(decor);
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (root != decor && root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE
                    && root.getWidth() > 0 && activityOf(root.getContext()) == top) {
                shown.add(root);
            }
        }
        return shown;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private String layout() {
        Activity top = top();
        StringBuilder sb = new StringBuilder(top.getClass().getSimpleName() + "@" + System.identityHashCode(top));
        for (String fragment : fragments(top)) {
            sb.append(" + ").append(fragment);
        }
        List<View> windows = windows();
        for (View w : windows.subList(1, windows.size())) {
            sb.append(" | window@").append(System.identityHashCode(w));
        }
        if (picking != null) {
            sb.append(" | picker open");
        }
        if (asking != null) {
            sb.append(" | asks permission ").append(Arrays.toString(asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)));
        }
        return sb.append(" | toasts ").append(ShadowToast.shownToastCount()).toString();
    }

    @SuppressWarnings("deprecation")
    private static List<String> fragments(Activity activity) {
        List<String> names = new ArrayList<>();
        for (android.app.Fragment f : activity.getFragmentManager().getFragments()) {
            if (f.isVisible()) {
                names.add(f.getClass().getSimpleName());
            }
        }
        if (activity instanceof android.support.v4.app.FragmentActivity) {
            try {
                Object manager = ((android.support.v4.app.FragmentActivity) activity).getSupportFragmentManager();
                Field added = manager.getClass().getDeclaredField("mAdded");
                added.setAccessible(true);
                List<?> list = (List<?>) added.get(manager);
                if (list != null) {
                    for (Object f : new ArrayList<>(list)) {
                        if (((android.support.v4.app.Fragment) f).isVisible()) {
                            names.add(f.getClass().getSimpleName());
                        }
                    }
                }
            } catch (ReflectiveOperationException e) {
                names.add("?");
            }
        }
        return names;
    }

    private String texts(boolean withIds) {
        StringBuilder sb = new StringBuilder();
        for (View w : windows()) {
            collect(w, sb, withIds);
        }
        return sb.toString();
    }

    private void collect(View view, StringBuilder sb, boolean withIds) {
        if (view instanceof WebView && view.isShown()) {
            // Robolectric's web view measures to nothing; on a phone it fills what its parent gives it
            sb.append("  web page ").append(page((WebView) view)).append('\n');
            return;
        }
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText() == null ? "" : tv.getText().toString().trim();
            String hint = hintOf(tv);
            if (view instanceof EditText) {
                sb.append("  field ").append(withIds ? idOf(view) : "").append("\"").append(text).append("\"")
                        .append(hint.isEmpty() ? "" : "  (hint: " + hint + ")").append(tv.getError() == null ? "" : "  (error: " + tv.getError() + ")");
            } else if (!text.isEmpty()) {
                sb.append(view instanceof android.widget.Button || view.hasOnClickListeners() ? "  button " : "  text ").append(withIds ? idOf(view) : "").append(text);
            } else {
                return;
            }
            sb.append(view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() ? "  (checked)" : "")
                    .append(view.isEnabled() ? "" : "  (disabled)").append('\n');
        } else if (view instanceof android.widget.RatingBar) {
            android.widget.RatingBar bar = (android.widget.RatingBar) view;
            sb.append("  stars ").append(withIds ? idOf(view) : "").append(bar.getRating()).append(" of ").append(bar.getNumStars()).append('\n');
        } else if (withIds && view.isClickable() && view.getContentDescription() != null && !(view instanceof ViewGroup)) {
            sb.append("  button ").append(idOf(view)).append("(").append(view.getContentDescription()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb, withIds);
            }
        }
    }

    /**
     * What a web view shows: the page at its URL, or the text of the HTML the app handed it
     * (loadData, loadDataWithBaseURL) when no URL was loaded since.
     */
    private static String page(WebView web) {
        org.robolectric.shadows.ShadowWebView shadow = Shadow.extract(web);
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL based = shadow.getLastLoadDataWithBaseURL();
        org.robolectric.shadows.ShadowWebView.LoadData data = shadow.getLastLoadData();
        String url = shadow.getLastLoadedUrl();
        if (based == null && data == null || url != null && !url.startsWith("javascript:")) {
            return String.valueOf(web.getUrl());
        }
        String html = based != null ? based.data : data.data;
        String encoding = based != null ? based.encoding : data.encoding;
        html = "base64".equals(encoding) ? new String(android.util.Base64.decode(html, android.util.Base64.DEFAULT), StandardCharsets.UTF_8)
                : based == null ? Uri.decode(html) : html;
        return "text:\n    " + android.text.Html.fromHtml(html).toString().trim().replaceAll("\\s*\n\\s*", "\n    ");
    }

    private static String hintOf(TextView tv) {
        if (tv.getHint() != null && tv.getHint().length() > 0) {
            return tv.getHint().toString();
        }
        for (ViewParent p = tv.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.support.design.widget.TextInputLayout) {
                CharSequence hint = ((android.support.design.widget.TextInputLayout) p).getHint();
                return hint == null ? "" : hint.toString();
            }
        }
        return "";
    }

    private String idName(View view) {
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) {
            return "";
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private String idOf(View view) {
        String name = idName(view);
        return name.isEmpty() ? "" : "[" + name + "] ";
    }

    private void show() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = top();
        String name = top.getClass().getSimpleName();
        File png = new File(screens, String.format("%02d-%s.png", ++screenCount, name));
        // Drawn first, as the phone draws a frame: what moves as it draws (a pager's scroll) is
        // then where the texts find it
        save(png);
        shownLayout = layout();
        shownScreen = shownLayout + "\n" + texts(false);
        StringBuilder head = new StringBuilder("== screen " + screenCount + ": " + name);
        for (String fragment : fragments(top)) {
            head.append(" + ").append(fragment);
        }
        int dialogs = windows().size() - 1;
        if (dialogs > 0) {
            head.append(" (+ ").append(dialogs).append(dialogs == 1 ? " window on top)" : " windows on top)");
        }
        System.out.println(head + "  -> " + png);
        System.out.print(texts(true));
        if (asking != null) {
            System.out.println("  asks for permission: " + String.join(", ", asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)) + "  (allow / deny)");
        }
        if (picking != null) {
            System.out.println("  the phone's file picker is open" + (allowsSeveral(picking) ? ", several files allowed" : "") + "  (pick <path> ... / back)");
        }
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void save(File png) throws Exception {
        View decor = top().getWindow().getDecorView();
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Rect screen = new Rect(0, 0, width, height);
        Map<IBinder, Rect> placed = new HashMap<>();
        for (View root : windows()) {
            WindowManager.LayoutParams lp = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? (WindowManager.LayoutParams) root.getLayoutParams() : new WindowManager.LayoutParams();
            if (root != decor && (lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            }
            Rect at = new Rect();
            Gravity.apply(lp.gravity, root.getWidth(), root.getHeight(), screen, lp.x, lp.y, at);
            Rect parent = placed.get(lp.token);
            if (parent != null && lp.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && lp.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                at.offset(parent.left, parent.top);
            }
            placed.put(root.getWindowToken(), at);
            canvas.save();
            canvas.translate(at.left, at.top);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private File screensDir() throws Exception {
        String given = System.getProperty("screens", "");
        File dir;
        if (!given.isEmpty()) {
            dir = new File(given);
        } else {
            URL config = getClass().getClassLoader().getResource("com/android/tools/test_config.properties");
            File build = config != null && "file".equals(config.getProtocol())
                    ? new File(config.toURI()).getParentFile().getParentFile().getParentFile().getParentFile().getParentFile()
                    : new File("target");
            dir = new File(build, "screens");
        }
        dir.mkdirs();
        File[] old = dir.listFiles((d, n) -> n.endsWith(".png"));
        if (old != null) {
            for (File f : old) {
                f.delete();
            }
        }
        return dir;
    }

    // ---- a person's inputs

    private void step(String line) throws Exception {
        String[] words = line.split("\\s+", 2);
        String verb = words[0].toLowerCase();
        String rest = words.length > 1 ? words[1].trim() : "";
        switch (verb) {
            case "type":
                type(rest);
                break;
            case "tap":
                tap(unquote(rest));
                break;
            case "wait":
                long until = System.currentTimeMillis() + Long.parseLong(rest);
                while (System.currentTimeMillis() < until && !stack.isEmpty()) {
                    pump();
                    Thread.sleep(40);
                }
                break;
            case "back":
                back();
                break;
            case "allow":
            case "deny":
                answerPermission(verb.equals("allow"));
                break;
            case "doctor":
                doctor(rest);
                break;
            case "support":
                support(rest);
                break;
            case "redeliver":
                redeliver();
                break;
            case "push":
                push(rest);
                break;
            case "notification":
                tapNotification(rest);
                break;
            case "reopen":
                reopen();
                break;
            case "account":
                addAccount(rest);
                break;
            case "pick":
                pick(rest);
                break;
            case "pull":
                pull();
                break;
            case "clinic":
                clinic(rest);
                break;
            case "open":
                System.out.println("   (the person opens a link in another app: " + rest + ")");
                startActivity(deepLinkIntent(rest), null);
                break;
            default:
                throw new AssertionError("unknown step: " + line);
        }
    }

    private void type(String rest) {
        if (picking != null) {
            System.out.println("   (the file picker is on top: the typing reaches nothing)");
            return;
        }
        List<String> words = new ArrayList<>();
        if (rest.startsWith("\"") && rest.indexOf('"', 1) > 0) {
            int end = rest.indexOf('"', 1);
            words.add(rest.substring(1, end));
            words.add(rest.substring(end + 1).trim());
        } else {
            words.addAll(Arrays.asList(rest.split(" ")));
        }
        for (int k = 1; k < words.size(); k++) {
            String target = String.join(" ", words.subList(0, k));
            EditText field = findField(target);
            if (field != null) {
                String text = unquote(String.join(" ", words.subList(k, words.size())));
                if (text.contains("{otp}")) {
                    text = text.replace("{otp}", lastSmsCode());
                }
                field.requestFocus();
                field.setText("");
                for (char c : text.toCharArray()) {
                    field.getText().append(c);
                }
                return;
            }
        }
        throw new AssertionError("no field on screen matches: type " + rest);
    }

    /** The code in the last SMS (or mail) the server sent, as the person reads it off the phone. */
    private String lastSmsCode() {
        List<String> outbox = server.outbox();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            java.util.regex.Matcher code = java.util.regex.Pattern.compile("^(SMS|mail) to .*?(\\d{4,8})\\s*$").matcher(outbox.get(i));
            if (code.find()) {
                return code.group(2);
            }
        }
        throw new AssertionError("no SMS or mail with a code has been sent");
    }

    // ---- the other side: the doctor, the support desk, the chat server, the push service

    /** The case the doctor last took in this run, and the last message the other side sent. */
    private Long doctorCase;
    private String lastOtherMessage;
    private Long supportPatient;
    private static final java.util.regex.Pattern FILE = java.util.regex.Pattern.compile("\\{file:([^}]+)\\}");

    /**
     * doctor [doctor id] accepts [request id] | writes <text> | posts <post JSON> | sends {file:NAME}
     * | closes: the server stand-in's doctor acts on the waiting request (the latest, or the given
     * one) or on the case they took; {file:NAME} in a post is a file the doctor uploads, as the
     * server describes it; sends uploads one and sends it in the chat as an attachment.
     */
    private void doctor(String rest) throws Exception {
        String[] words = rest.split("\\s+", 2);
        Long doctorId = null;
        if (words[0].matches("\\d+")) {
            doctorId = Long.parseLong(words[0]);
            words = (words.length > 1 ? words[1] : "").split("\\s+", 2);
        }
        String text = words.length > 1 ? unquote(words[1].trim()) : "";
        if (!words[0].equals("accepts") && doctorCase == null) {
            throw new AssertionError("no doctor has taken a case yet: doctor " + rest);
        }
        switch (words[0]) {
            case "accepts":
                List<Long> waiting = server.waitingRequests();
                if (text.isEmpty() && waiting.isEmpty()) {
                    throw new AssertionError("no request waits for a doctor (unpaid ones don't)");
                }
                long request = text.isEmpty() ? waiting.get(waiting.size() - 1) : Long.parseLong(text);
                doctorCase = doctorId == null ? server.acceptRequest(request) : server.acceptRequest(request, doctorId);
                System.out.println("   (a doctor" + (doctorId == null ? "" : " (" + doctorId + ")") + " accepts request " + request
                        + ": case " + doctorCase + ")");
                break;
            case "writes":
                System.out.println("   (the doctor has read: " + server.patientMessages(doctorCase) + ")");
                lastOtherMessage = server.doctorSends(doctorCase, text);
                System.out.println("   (the doctor writes in case " + doctorCase + ": \"" + text + "\")");
                break;
            case "posts":
                java.util.regex.Matcher file = FILE.matcher(text);
                StringBuffer json = new StringBuffer();
                while (file.find()) {
                    file.appendReplacement(json, java.util.regex.Matcher.quoteReplacement(doctorUploads(file.group(1))));
                }
                text = file.appendTail(json).toString();
                long post = server.addPost(doctorCase, text);
                System.out.println("   (the doctor adds post " + post + " to case " + doctorCase + ")");
                break;
            case "sends":
                java.util.regex.Matcher sent = FILE.matcher(text);
                if (!sent.matches()) {
                    throw new AssertionError("doctor sends {file:NAME}: doctor " + rest);
                }
                System.out.println("   (the doctor has read: " + server.patientMessages(doctorCase) + ")");
                lastOtherMessage = server.doctorSendsFile(doctorCase, doctorUploads(sent.group(1)));
                System.out.println("   (the doctor sends it in the chat of case " + doctorCase + ")");
                break;
            case "closes":
                System.out.println("   (the doctor has read: " + server.patientMessages(doctorCase) + ")");
                server.closeCase(doctorCase);
                System.out.println("   (the doctor closes case " + doctorCase + ")");
                break;
            default:
                throw new AssertionError("unknown doctor step: doctor " + rest);
        }
    }

    /**
     * A file the doctor uploads for the case: NAME is a file on this machine (its bytes), or else
     * a name for a made-up file. Returns it as the server describes it.
     */
    private String doctorUploads(String name) throws Exception {
        File local = new File(name);
        byte[] content = local.isFile() ? Files.readAllBytes(local.toPath())
                : (name + ", from the doctor of case " + doctorCase).getBytes(StandardCharsets.UTF_8);
        String uploaded = server.doctorFile(doctorCase, local.getName(), content);
        System.out.println("   (the doctor uploads " + local.getName() + ": " + uploaded + ")");
        return uploaded;
    }

    /**
     * support accepts [name] | writes <text>: the support team takes the latest waiting support
     * request, then writes to that patient.
     */
    private void support(String rest) {
        String[] words = rest.split("\\s+", 2);
        String text = words.length > 1 ? unquote(words[1].trim()) : "";
        if (words[0].equals("accepts")) {
            List<Long> waiting = server.waitingSupportRequests();
            if (waiting.isEmpty()) {
                throw new AssertionError("no support request waits for the support team");
            }
            supportPatient = waiting.get(waiting.size() - 1);
            String name = text.isEmpty() ? "Support" : text;
            lastOtherMessage = server.acceptSupportRequest(supportPatient, 900, name);
            System.out.println("   (" + name + " of the support team accepts the support request of patient " + supportPatient + ")");
        } else if (words[0].equals("writes") && supportPatient != null) {
            System.out.println("   (the support team has read: " + server.supportMessages(supportPatient) + ")");
            lastOtherMessage = server.supportSends(supportPatient, text);
            System.out.println("   (the support team writes: \"" + text + "\")");
        } else {
            throw new AssertionError("no support step for: support " + rest);
        }
    }

    /** clinic credits <amount>: the clinic's back office gives the signed-in patient a cash credit of the amount. */
    private void clinic(String rest) {
        java.util.regex.Matcher credits = java.util.regex.Pattern.compile("credits (\\d+)").matcher(rest);
        Long patient = server.lastSignedIn();
        if (!credits.matches() || patient == null) {
            throw new AssertionError(patient == null ? "nobody has signed in" : "clinic credits <amount>: clinic " + rest);
        }
        server.addCashCredit(patient, Integer.parseInt(credits.group(1)));
        System.out.println("   (the clinic's back office gives patient " + patient + " a cash credit of " + credits.group(1) + ")");
    }

    /** The chat server sends the other side's last message again, as after a lost acknowledgement. */
    private void redeliver() {
        if (lastOtherMessage == null) {
            throw new AssertionError("neither the doctor nor the support team has sent a message");
        }
        server.redeliver(lastOtherMessage);
        System.out.println("   (the chat server delivers message " + lastOtherMessage + " again)");
    }

    /**
     * push <TYPE> [key=value ...]: the push service hands a data message to the app's messaging
     * service as the phone does; {case} and {patient} stand for the doctor's case and its patient,
     * {request} for that patient's family's latest request without a case, {file:NAME} for the
     * signed URL of a file the doctor uploads.
     */
    private void push(String rest) throws Exception {
        java.util.regex.Matcher field = java.util.regex.Pattern.compile("(\\S+?)=(\"[^\"]*\"|\\S*)").matcher(rest);
        com.google.firebase.messaging.RemoteMessage.Builder message = new com.google.firebase.messaging.RemoteMessage.Builder();
        String[] words = rest.split("\\s+", 2);
        message.addData("type", words[0]);
        StringBuilder shown = new StringBuilder(words[0]);
        while (field.find()) {
            String value = unquote(field.group(2));
            java.util.regex.Matcher file = FILE.matcher(value);
            boolean uploads = file.find();
            if (value.contains("{case}") || value.contains("{patient}") || value.contains("{request}") || uploads) {
                if (doctorCase == null) {
                    throw new AssertionError("no doctor has taken a case yet: push " + rest);
                }
                if (uploads) {
                    value = value.replace(file.group(), new org.json.JSONObject(doctorUploads(file.group(1))).getString("signedDownloadUrl"));
                }
                long patient = server.patientOfCase(doctorCase);
                value = value.replace("{case}", String.valueOf(doctorCase)).replace("{patient}", String.valueOf(patient))
                        .replace("{request}", String.valueOf(server.latestOpenRequest(patient)));
            }
            message.addData(field.group(1), value);
            shown.append(", ").append(field.group(1)).append('=').append(value);
        }
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(event, 0);
        if (found.isEmpty()) {
            System.out.println("   (nothing in the app takes pushes: " + shown + ")");
            return;
        }
        event.setComponent(new ComponentName(app.getPackageName(), found.get(0).serviceInfo.name))
                .putExtra(com.google.firebase.messaging.FirebaseMessagingService.EXTRA_MESSAGE, message.build());
        List<String> before = shade();
        System.out.println("   (the push service delivers " + shown + ")");
        startService(event);
        // The person glances at the phone for what the push showed
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end && shade().equals(before); ) {
            pump();
            Thread.sleep(40);
        }
        List<String> now = shade();
        now.removeAll(before);
        System.out.println(now.isEmpty() ? "   (no notification shows)" : "   (the phone shows a notification: " + String.join("; ", now) + ")");
    }

    /**
     * The notifications in the phone's notification shade, newest first, as "title: text", with
     * their buttons ("[title]") and the pictures of an expanded view of the app's own as the
     * shade draws it ("[picture WxH]").
     */
    private List<String> shade() {
        List<String> shown = new ArrayList<>();
        for (android.service.notification.StatusBarNotification posted : activeNotifications()) {
            StringBuilder line = new StringBuilder(describe(posted.getNotification()));
            for (android.app.Notification.Action action : actionsOf(posted.getNotification())) {
                line.append(" [").append(action.title).append(']');
            }
            if (posted.getNotification().bigContentView != null) {
                pictures(posted.getNotification().bigContentView.apply(app, null), line);
            }
            shown.add(line.toString());
        }
        return shown;
    }

    private static void pictures(View view, StringBuilder sb) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof BitmapDrawable) {
            Bitmap picture = ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
            sb.append(" [picture ").append(picture.getWidth()).append('x').append(picture.getHeight()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                pictures(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private List<android.service.notification.StatusBarNotification> activeNotifications() {
        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<android.service.notification.StatusBarNotification> posted = new ArrayList<>(Arrays.asList(manager.getActiveNotifications()));
        posted.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        return posted;
    }

    private static String describe(android.app.Notification notification) {
        Bundle extras = notification.extras;
        CharSequence text = extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT);
        if (text == null) {
            text = extras.getCharSequence(android.app.Notification.EXTRA_TEXT);
        }
        return extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + text;
    }

    private static List<android.app.Notification.Action> actionsOf(android.app.Notification notification) {
        return notification.actions == null ? new ArrayList<>() : Arrays.asList(notification.actions);
    }

    /**
     * notification [text] [> button]: the person opens the notification shade and taps the newest
     * notification that shows the text (the newest of all without one), or its button of that
     * title; its own tap action (the button's) runs.
     */
    private void tapNotification(String rest) throws Exception {
        String[] parts = (" " + rest).split("\\s+>\\s+", 2);
        String text = unquote(parts[0].trim());
        String button = parts.length > 1 ? unquote(parts[1].trim()) : null;
        android.app.NotificationManager manager = (android.app.NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        List<String> shown = shade();
        System.out.println("   (the notification shade: " + (shown.isEmpty() ? "empty" : String.join("; ", shown)) + ")");
        for (android.service.notification.StatusBarNotification posted : activeNotifications()) {
            android.app.Notification notification = posted.getNotification();
            if (describe(notification).toLowerCase().contains(text.toLowerCase())) {
                if (button != null) {
                    tapButton(notification, button);
                    return;
                }
                System.out.println("   (taps: " + describe(notification) + ")");
                if ((notification.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) {
                    manager.cancel(posted.getTag(), posted.getId());
                }
                if (notification.contentIntent == null) {
                    System.out.println("   (it has no tap action: nothing happens)");
                } else {
                    notification.contentIntent.send();
                }
                return;
            }
        }
        throw new AssertionError("no notification in the shade shows: " + text);
    }

    /** A button of the notification, by its title: its action runs; the notification stays, as on a phone. */
    private static void tapButton(android.app.Notification notification, String title) throws Exception {
        for (android.app.Notification.Action action : actionsOf(notification)) {
            if (title.equalsIgnoreCase(String.valueOf(action.title).trim())) {
                System.out.println("   (taps the button " + action.title + " of: " + describe(notification) + ")");
                action.actionIntent.send();
                return;
            }
        }
        throw new AssertionError("the notification has no button " + title + ": " + describe(notification));
    }

    /**
     * The windows a finger reaches: a window on top that takes the focus and is touch-modal (a
     * dialog) keeps the touches from the windows below it.
     */
    private List<View> touchable() {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i > 0; i--) {
            int flags = windows.get(i).getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags : 0;
            if ((flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) == 0) {
                return windows.subList(i, windows.size());
            }
        }
        return windows;
    }

    private EditText findField(String target) {
        List<View> windows = touchable();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            flatten(windows.get(i), all);
            View label = null;
            for (View v : all) {
                if (v instanceof EditText && v.isEnabled()
                        && (target.equals(idName(v)) || target.equalsIgnoreCase(hintOf((EditText) v)))) {
                    return (EditText) v;
                }
                if (label == null && !(v instanceof EditText) && v instanceof TextView
                        && target.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
                    label = v;
                } else if (label != null && v instanceof EditText) {
                    return (EditText) v;
                }
            }
        }
        return null;
    }

    private void tap(String target) {
        if (picking != null) {
            System.out.println("   (the file picker is on top: the tap reaches nothing)");
            return;
        }
        int part = 0;
        int parts = 0;
        java.util.regex.Matcher along = java.util.regex.Pattern.compile("(.+?)\\s*@(\\d+)/(\\d+)").matcher(target);
        if (along.matches()) {
            target = along.group(1);
            part = Integer.parseInt(along.group(2));
            parts = Integer.parseInt(along.group(3));
        }
        int nth = 1;
        java.util.regex.Matcher numbered = java.util.regex.Pattern.compile("(.+)#(\\d+)").matcher(target);
        if (numbered.matches()) {
            target = numbered.group(1).trim();
            nth = Integer.parseInt(numbered.group(2));
        }
        List<View> windows = touchable();
        View hit = nthMatch(windows, target, nth, false);
        if (hit == null && scrollToAndTap(windows, target, nth)) {
            return;
        }
        if (hit == null) {
            hit = nthMatch(windows, target, nth, true);
        }
        for (int page = 0; hit == null && page < 100 && scrollOn(windows); page++) {
            hit = nthMatch(windows, target, nth, false);
        }
        if (hit == null) {
            throw new AssertionError("nothing on screen to tap matches: " + target + (nth > 1 ? " #" + nth : ""));
        }
        swipeTo(hit, target);
        scrollIntoView(hit, target);
        click(hit, part, parts);
    }

    /**
     * The N-th view that matches in the topmost window that has N: by id name, else by text, else
     * by description, else by kind (class), in the order of the screen, among the views on screen
     * or in a page or list on screen that scrolls (or, with pages, on a pager's other pages).
     */
    private View nthMatch(List<View> windows, String target, int nth, boolean pages) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            reachable(windows.get(i), all, false, pages);
            List<View> matches = new ArrayList<>();
            for (View v : all) {
                if (target.equals(idName(v))) {
                    matches.add(v);
                }
            }
            for (int pass = 0; pass < 3 && matches.isEmpty(); pass++) {
                for (View v : all) {
                    CharSequence seen = pass == 0
                            ? (v instanceof TextView ? ((TextView) v).getText() : null) : pass == 1 ? v.getContentDescription() : null;
                    if (seen != null ? target.equalsIgnoreCase(seen.toString().trim()) : pass == 2 && isKind(v, target)) {
                        matches.add(v);
                    }
                }
            }
            if (matches.size() >= nth) {
                return matches.get(nth - 1);
            }
        }
        return null;
    }

    /** As a person scrolls a list on screen to the item they look for, then taps it. */
    private boolean scrollToAndTap(List<View> windows, String target, int nth) {
        int found = 0;
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            flatten(windows.get(i), all);
            for (View v : all) {
                if (!(v instanceof AdapterView) || ((AdapterView<?>) v).getAdapter() == null) {
                    continue;
                }
                AdapterView<?> list = (AdapterView<?>) v;
                for (int position = 0; position < list.getAdapter().getCount(); position++) {
                    Object item = list.getAdapter().getItem(position);
                    if (item != null && target.equalsIgnoreCase(String.valueOf(item).trim()) && ++found == nth) {
                        System.out.println("   (scrolls the list to " + target + ")");
                        list.setSelection(position);
                        shadowOf(Looper.getMainLooper()).idle();
                        View row = list.getChildAt(position - list.getFirstVisiblePosition());
                        touch(row, 0, 0);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The finger taps the view: a clickable one that is disabled takes the touch and does nothing. */
    private static void click(View view, int part, int parts) {
        for (View v = view; v != null && !(v.getParent() instanceof AdapterView); v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) {
                if (!v.isEnabled()) {
                    System.out.println("   (it is disabled: nothing happens)");
                    return;
                }
                break;
            }
        }
        touch(view, part, parts);
    }

    /**
     * The finger's touch, down and up, through the view's window at a point of the view: its
     * middle, or with parts, the middle of the part-th of that many equal parts along its width.
     * Whatever is under the finger there takes it, as on a phone.
     */
    private static void touch(View view, int part, int parts) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + (parts > 0 ? view.getWidth() * (part - 0.5f) / parts : view.getWidth() / 2f);
        float y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        touchWindow(view.getRootView(), down, down, MotionEvent.ACTION_DOWN, x, y);
        touchWindow(view.getRootView(), down, down + 80, MotionEvent.ACTION_UP, x, y);
    }

    private void flatten(View view, List<View> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                flatten(group.getChildAt(i), out);
            }
        }
    }

    // ---- reaching what is out of view, pulling a list, the file picker, downloads, animations

    /**
     * The views on screen, and those a person reaches by scrolling a page or a list on screen (with
     * pages, also by swiping a pager on screen).
     */
    private void reachable(View view, List<View> out, boolean inScroller, boolean pages) {
        boolean seen = view.getGlobalVisibleRect(new Rect());
        if (!view.isShown() || !(seen || inScroller)) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                reachable(group.getChildAt(i), out, inScroller || (seen && (scrolls(view) || pages && view instanceof android.support.v4.view.ViewPager)), pages);
            }
        }
    }

    /** A view of that kind: its class or one it extends (CheckBox, TabView, ImageButton). */
    private static boolean isKind(View view, String kind) {
        for (Class<?> type = view.getClass(); type != View.class; type = type.getSuperclass()) {
            if (type.getSimpleName().equalsIgnoreCase(kind)) {
                return true;
            }
        }
        return false;
    }

    private static boolean scrolls(View view) {
        return view instanceof ScrollView || view instanceof HorizontalScrollView
                || view instanceof android.support.v4.widget.NestedScrollView
                || view instanceof android.support.v7.widget.RecyclerView;
    }

    /** As a person swipes on: the first page or list on screen that goes further moves on a page. */
    private boolean scrollOn(List<View> windows) {
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> all = new ArrayList<>();
            flatten(windows.get(i), all);
            for (View v : all) {
                if (scrolls(v) && (v.canScrollVertically(1) || v.canScrollHorizontally(1))) {
                    boolean down = v.canScrollVertically(1);
                    System.out.println("   (scrolls " + (down ? "down" : "sideways") + (idName(v).isEmpty() ? "" : " " + idName(v)) + ")");
                    v.scrollBy(down ? 0 : v.getWidth() * 3 / 4, down ? v.getHeight() * 3 / 4 : 0);
                    shadowOf(Looper.getMainLooper()).idle();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A target on a pager's other page: the person swipes the pagers around it (the outer first)
     * a page at a time toward that page, each swipe played out as the phone draws it.
     */
    private void swipeTo(View view, String target) {
        List<android.support.v4.view.ViewPager> pagers = new ArrayList<>();
        for (ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            if (p instanceof android.support.v4.view.ViewPager) {
                pagers.add(0, (android.support.v4.view.ViewPager) p);
            }
        }
        for (android.support.v4.view.ViewPager pager : pagers) {
            View shown = pageOf(pager, view);
            for (int swipes = 0; shown.getLeft() != pager.getScrollX() && swipes < 20; swipes++) {
                boolean next = shown.getLeft() > pager.getScrollX();
                System.out.println("   (swipes " + (next ? "left" : "right") + (idName(pager).isEmpty() ? "" : " " + idName(pager)) + " toward " + target + ")");
                int[] at = new int[2];
                pager.getLocationInWindow(at);
                float from = at[0] + pager.getWidth() * (next ? 0.8f : 0.2f);
                float by = pager.getWidth() * (next ? -0.6f : 0.6f);
                drag(pager.getRootView(), from, at[1] + pager.getHeight() / 2f, by, 0, 10);
                // A frame each 16 ms, in which the pager, as it is drawn, moves on its scroll
                for (int frame = 0; frame < 60 && (frame == 0 || pager.getScrollX() % pager.getWidth() != 0); frame++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                    pager.computeScroll();
                }
            }
        }
    }

    /** The pager's page (its child) that holds the view. */
    private static View pageOf(View pager, View view) {
        View page = view;
        while (page.getParent() != pager) {
            page = (View) page.getParent();
        }
        return page;
    }

    /** A target below the fold (or beside it): the pages and lists around it scroll it into view. */
    private void scrollIntoView(View view, String target) {
        if (view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        System.out.println("   (scrolls to " + target + ")");
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("can't scroll to " + target);
        }
    }

    /**
     * The person's finger pulls the list on screen down from near its top, in small moves: the
     * first list that refreshes on a pull (SwipeRefreshLayout), else the first list, else the
     * window's content. What listens to the pull acts on it.
     */
    private void pull() {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        List<View> all = new ArrayList<>();
        flatten(root, all);
        View list = null;
        for (int pass = 0; pass < 2 && list == null; pass++) {
            for (View v : all) {
                if (pass == 0 ? v instanceof android.support.v4.widget.SwipeRefreshLayout
                        : (scrolls(v) || v instanceof android.widget.AbsListView) && !(v instanceof HorizontalScrollView)) {
                    list = v;
                    break;
                }
            }
        }
        if (list == null) {
            list = root.findViewById(android.R.id.content) != null ? root.findViewById(android.R.id.content) : root;
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + Math.min(list.getHeight() / 4f, 20 * root.getResources().getDisplayMetrics().density);
        drag(root, x, y, 0, root.getHeight() / 2f, 20);
    }

    /** The finger goes down at (x, y), moves by (dx, dy) in that many steps, one a frame, and lifts. */
    private static void drag(View root, float x, float y, float dx, float dy, int steps) {
        long down = SystemClock.uptimeMillis();
        long t = down;
        touchWindow(root, down, t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= steps; i++) {
            touchWindow(root, down, t += 16, MotionEvent.ACTION_MOVE, x + dx * i / steps, y + dy * i / steps);
        }
        touchWindow(root, down, t + 16, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    private static void touchWindow(View root, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The intent inside a chooser, or the intent itself. */
    private static Intent chosen(Intent intent) {
        Intent inside = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        return inside != null ? inside : intent;
    }

    private boolean picksFiles(Intent intent) {
        ResolveInfo picker = app.getPackageManager().resolveActivity(chosen(intent), PackageManager.MATCH_DEFAULT_ONLY);
        return Intent.ACTION_GET_CONTENT.equals(chosen(intent).getAction()) && picker != null
                && phoneApps.containsKey(picker.activityInfo.packageName);
    }

    private static boolean allowsSeveral(Intent intent) {
        return chosen(intent).getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
    }

    /**
     * The file picker (through the chooser, which offers it beside the apps the app adds) stays
     * open over the app, which stops, until the person picks (pick) or goes back.
     */
    private void openPicker(Intent intent, Activity caller, String name) {
        List<String> offers = new ArrayList<>();
        List<Intent> choices = new ArrayList<>();
        choices.add(chosen(intent));
        android.os.Parcelable[] added = intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS);
        for (android.os.Parcelable p : added == null ? new android.os.Parcelable[0] : added) {
            if (p instanceof Intent) {
                choices.add((Intent) p);
            }
        }
        for (Intent choice : choices) {
            ResolveInfo app = this.app.getPackageManager().resolveActivity(choice, PackageManager.MATCH_DEFAULT_ONLY);
            offers.add(app == null ? "(nothing installed for " + choice.getAction() + ")"
                    : phoneApps.getOrDefault(app.activityInfo.packageName, app.activityInfo.packageName));
        }
        System.out.println("   (the phone's " + name + " opens: " + handed(intent) + "; it offers " + String.join(", ", offers)
                + "; the person chooses the file picker)");
        ActivityController<? extends Activity> left = stack.get(stack.size() - 1);
        left.stop();
        states.put(left.get(), "stopped");
        picking = intent;
        pickingFor = caller;
    }

    /**
     * The person picks files (paths on this machine) in the open picker: as the phone's picker
     * hands them over, a readable content Uri each, one as the result's data, several as ClipData.
     */
    private void pick(String rest) {
        if (picking == null) {
            throw new AssertionError("no file picker is open");
        }
        List<Uri> uris = new ArrayList<>();
        for (String path : rest.split("\\s+")) {
            File file = new File(path).getAbsoluteFile();
            if (!file.isFile()) {
                throw new AssertionError("no such file: " + file);
            }
            uris.add(PhoneFiles.uriOf(file));
        }
        if (uris.size() > 1 && !allowsSeveral(picking)) {
            throw new AssertionError("this picker takes one file");
        }
        Intent result = new Intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (uris.size() == 1) {
            result.setData(uris.get(0));
        } else {
            String type = chosen(picking).getType();
            ClipData clip = new ClipData(null, new String[] {type == null ? "*/*" : type}, new ClipData.Item(uris.get(0)));
            for (Uri uri : uris.subList(1, uris.size())) {
                clip.addItem(new ClipData.Item(uri));
            }
            result.setClipData(clip);
        }
        System.out.println("   (the picker hands over " + uris + ")");
        closePicker(Activity.RESULT_OK, result);
    }

    /** The picker closes: the app comes back to the front with its result. */
    private void closePicker(int resultCode, Intent data) {
        Intent request = picking;
        Activity caller = pickingFor;
        picking = null;
        pickingFor = null;
        ActivityController<? extends Activity> left = stack.get(stack.size() - 1);
        left.restart();
        shadowOf(caller).receiveResult(request, resultCode, data);
        left.resume();
        states.put(left.get(), "resumed");
    }

    /** As the phone's download manager shows it: each download the app queues, URL and destination. */
    private void printDownloads() {
        ShadowDownloadManager downloads = Shadow.extract(app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (; downloadsSeen < downloads.getRequestCount(); downloadsSeen++) {
            ShadowDownloadManager.ShadowRequest request = Shadow.extract(downloads.getRequest(downloadsSeen));
            System.out.println("   (the phone's download manager queues " + request.getUri() + " to " + request.getDestination() + ")");
        }
    }

    /**
     * A snackbar prints its text (and its action's) as it shows, as a toast does: one that comes
     * into view, or one in view whose text changes.
     */
    private void printSnackbars() {
        if (stack.isEmpty()) {
            return;
        }
        Map<View, String> shown = new HashMap<>();
        List<View> views = new ArrayList<>();
        for (View root : windows()) {
            flatten(root, views);
        }
        for (View view : views) {
            if (view instanceof android.support.design.widget.Snackbar.SnackbarLayout) {
                List<View> inside = new ArrayList<>();
                flatten(view, inside);
                StringBuilder sb = new StringBuilder();
                for (View text : inside) {
                    if (text instanceof TextView) {
                        sb.append(text instanceof android.widget.Button ? " [" + ((TextView) text).getText() + "]" : " " + ((TextView) text).getText());
                    }
                }
                shown.put(view, sb.toString());
                if (!sb.toString().equals(snackbarsShown.get(view))) {
                    System.out.println("  snackbar:" + sb);
                }
            }
        }
        snackbarsShown = shown;
    }

    /**
     * Robolectric runs a view's animation to its end (and clears it) but leaves out what the
     * phone's drawing then does: call the view's onAnimationEnd, which, for one, tells a
     * SwipeRefreshLayout's spinner listener. Made up here, once for the last animation started on
     * each view the phone would draw (visible, or animating).
     */
    private void endAnimations() {
        if (stack.isEmpty()) {
            return;
        }
        for (View root : windows()) {
            endAnimations(root);
        }
    }

    private void endAnimations(View view) {
        List<Animation> started = shadowOf(view).getAnimations();
        Animation last = started.isEmpty() ? null : started.get(started.size() - 1);
        if (last != null && last.hasEnded()) {
            shadowOf(view).clearAnimations();
            if (view.getAnimation() == last && !last.getFillAfter()) {
                view.clearAnimation();
            }
            ReflectionHelpers.callInstanceMethod(View.class, view, "onAnimationEnd");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE || child.getAnimation() != null) {
                    endAnimations(child);
                }
            }
        }
    }

    private void back() {
        if (picking != null) {
            closePicker(Activity.RESULT_CANCELED, null);
            return;
        }
        List<View> windows = windows();
        View window = windows.get(windows.size() - 1);
        if (window == top().getWindow().getDecorView()) {
            top().onBackPressed();
            return;
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** As the phone's permission screen answers: the asking screen gets the result, then resumes. */
    private void answerPermission(boolean allow) {
        if (asking == null) {
            throw new AssertionError("no permission request on screen");
        }
        String[] names = asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        int[] results = new int[names.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(names);
        }
        for (String name : names) {
            // Once refused, the phone has the app explain before it asks again
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(name, !allow);
        }
        Intent request = asking;
        asking = null;
        shadowOf(askingFor).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        stack.get(stack.size() - 1).resume();
        states.put(top(), "resumed");
    }

    // ---- the phone kept between starts: a second start, its accounts

    /**
     * The person closes the app (swipes it away) and opens it again from the launcher. The phone
     * finishes every screen, top first (none below comes back), and stops every running service;
     * the process, the app's preferences and files, the phone's accounts and the server stay.
     */
    private void reopen() throws Exception {
        System.out.println("   (the app is closed and opened again from the launcher)");
        // Screens the app was starting as it closed don't open
        startedInOrder();
        asking = null;
        askingFor = null;
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            String state = states.get(controller.get());
            controller.get().finish();
            if ("resumed".equals(state)) {
                controller.pause();
            }
            if (!"stopped".equals(state)) {
                controller.stop();
            }
            controller.destroy();
        }
        stack.clear();
        states.clear();
        requestOf.clear();
        callerOf.clear();
        for (ServiceController<?> service : services.values()) {
            if (!shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
            }
        }
        services.clear();
        shadowOf(Looper.getMainLooper()).idle();
        focused = null;
        shownLayout = "";
        lastPump = System.nanoTime();
        startActivity(launcherIntent(), null);
    }

    /**
     * account google|facebook ADDRESS NAME: the phone has this account. The phone's account
     * picker and the provider's login screen answer with it, and the provider vouches to the
     * server for the token they hand the app.
     */
    private void addAccount(String rest) {
        String[] words = rest.split("\\s+", 3);
        if (words.length < 3 || !words[0].matches("(?i)google|facebook")) {
            throw new AssertionError("account <google | facebook> <address> <name>: account " + rest);
        }
        String provider = words[0].toLowerCase();
        String address = words[1];
        String[] name = words[2].split("\\s+", 2);
        String last = name.length > 1 ? name[1] : "";
        String token = provider + "-token-" + address;
        if (provider.equals("google")) {
            AccountPicker.setChosenAccount(address);
            GoogleAuthUtil.setToken(address, token);
            server.acceptGoogleToken(token, address, name[0], last);
        } else {
            LoginManager.setLoginToken(token);
            server.acceptFacebookToken(token, address, name[0], last);
        }
        System.out.println("   (the phone has the " + provider + " account " + address + ", " + words[2] + ")");
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    /**
     * The phone's files as content: the file picker's provider (a picked file's content Uri) and
     * the media store's (a file the platform scans, as it does for a file:// output Uri handed to a
     * camera). Each Uri is readable and answers the openable columns and the file's path (_data).
     */
    public static class PhoneFiles extends ContentProvider {
        static final String PICKER = "com.android.documentsui.picked";
        private static final List<File> scanned = new ArrayList<>();
        private String authority;

        static Uri uriOf(File file) {
            return new Uri.Builder().scheme("content").authority(PICKER).path(file.getAbsolutePath()).build();
        }

        private static File fileOf(Uri uri) throws FileNotFoundException {
            if (PICKER.equals(uri.getAuthority())) {
                return new File(uri.getPath());
            }
            String id = uri.getLastPathSegment();
            synchronized (scanned) {
                if (id == null || !id.matches("\\d+") || Integer.parseInt(id) >= scanned.size()) {
                    throw new FileNotFoundException(uri.toString());
                }
                return scanned.get(Integer.parseInt(id));
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            if (!MediaStore.AUTHORITY.equals(authority) || !"scan_file".equals(method)) {
                return null;
            }
            synchronized (scanned) {
                scanned.add(new File(arg));
                Bundle out = new Bundle();
                out.putParcelable(Intent.EXTRA_STREAM, MediaStore.Files.getContentUri("external", scanned.size() - 1));
                return out;
            }
        }

        @Override
        public void attachInfo(Context context, android.content.pm.ProviderInfo info) {
            authority = info.authority;
            super.attachInfo(context, info);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection
                    : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE, MediaStore.MediaColumns.DATA};
            MatrixCursor cursor = new MatrixCursor(columns);
            File file;
            try {
                file = fileOf(uri);
            } catch (FileNotFoundException e) {
                return cursor;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? file.getName()
                        : OpenableColumns.SIZE.equals(columns[i]) ? (Object) file.length()
                        : MediaStore.MediaColumns.DATA.equals(columns[i]) ? file.getAbsolutePath() : null;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return URLConnection.guessContentTypeFromName(uri.getPath());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("read only here");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("read only here");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("read only here");
        }
    }

    /**
     * The phone's DownloadManager.Request: for an app with legacy external storage (targetSdk
     * before Q) a public directory of any name is made on the spot, as the platform does; for
     * others Robolectric's check for the standard directories stays.
     */
    @Implements(DownloadManager.Request.class)
    public static class PhoneDownloadRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request request;

        @Override
        @Implementation
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) throws Exception {
            if (RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q
                    || !Environment.isExternalStorageLegacy()) {
                return super.setDestinationInExternalPublicDir(dirType, subPath);
            }
            File dir = Environment.getExternalStoragePublicDirectory(dirType);
            if (dir.exists() ? !dir.isDirectory() : !dir.mkdirs()) {
                throw new IllegalStateException("Unable to create directory: " + dir.getAbsolutePath());
            }
            setDestinationFromBase(dir, subPath);
            return request;
        }
    }
}
