/*
 * Smoke-tests the app's screens and generated binding classes under Robolectric, sharing one stub
 * server that is started once for the class. The first test reads the declared activities from the
 * package manager. For each one it prepares the intent or bus event that screen needs, drives it
 * through setup, lets the server's answers arrive, and checks that the content frame got a child.
 * The second test lists the source directories of two databinding packages and calls each class's
 * static inflate(LayoutInflater). Both tests collect failures in a list and assert once at the
 * end, so one broken screen does not hide the rest.
 */
package com.talmelor.activity;

import static com.talmelor.AppTestSupport.app;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talmelor.AppTestSupport;
import com.talmelor.R;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.core.event.ShowArticleEvent;
import com.talmelor.event.Event;
import com.talmelor.model.Content;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import rx.subjects.BehaviorSubject;

@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {
    /**
     * Set once for the class by startServer and used by both tests, so every request from every
     * screen goes to the same stub server.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @Test
    public void everyActivityOfTheManifestStartsAndShowsItsLayout() throws Exception {
        // A signed-in patient with an open chat case is needed first, because the chat case screen
        // below is fed that case through the bus.
        Patient self = AppTestSupport.signIn(server, "+919876543206");
        long caseId = AppTestSupport.openCase(server, self, MediumType.CHAT);
        // Application-wide subject for screens that read their data from the bus rather than the
        // intent; a BehaviorSubject replays its latest event to a new subscriber, so a screen
        // built right after onNext still receives it.
        BehaviorSubject<Event> bus = app().getApplicationComponent().systemBehaviorSubject();
        List<String> failed = new ArrayList<>();
        // GET_ACTIVITIES fills the activities array with every activity in the merged manifest,
        // which includes library screens, hence the package-prefix filter.
        for (ActivityInfo info : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (!info.name.startsWith("com.talmelor.")) {
                continue; // a sign-in library's screen (stand-in), which answers without a layout
            }
            // Any throwable from preparing, building or checking one screen is recorded against
            // its class name, and the loop moves on to the next screen.
            try {
                Intent intent = new Intent().setClassName(app(), info.name);
                // what the app hands each screen that needs data, as its launcher does
                if (info.name.equals(WebViewActivity.class.getName())) {
                    intent.setData(Uri.parse("talmelorScheme://www.telehealth-portal.example/terms-of-use.html"));
                } else if (info.name.equals(ArticleDetailActivity.class.getName())) {
                    // The article comes from the repository and is posted as the event the article
                    // screen picks up when it is created.
                    Object article = AppTestSupport.repository().getContent("1").toBlocking().first();
                    bus.onNext(new ShowArticleEvent((Content) article));
                } else if (info.name.equals(EditMedicalHistoryActivity.class.getName())) {
                    intent.putExtra("calling_activity", new ComponentName(app(), MedicalHistoryActivity.class));
                } else if (info.name.equals(IntentResolverActivity.class.getName())) {
                    // A browsable VIEW link shaped like one the system would deliver, so the
                    // resolver has something to route.
                    intent.setAction(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
                            .setData(Uri.parse("https://www.telehealth-portal.example/api/public/doctor"));
                } else if (info.name.equals(ChatCaseViewActivity.class.getName())) {
                    bus.onNext(new LaunchChatCaseDetail(AppTestSupport.repository().getCase(self.getId(), caseId).toBlocking().first()));
                }
                // The class is loaded by its manifest name and narrowed to Activity; asSubclass
                // throws ClassCastException for anything else, which the catch records.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
                try {
                    // setup() runs create, start, postCreate, resume and visible, so the layout is
                    // set and the screen's first requests are sent.
                    Activity screen = controller.setup().get();
                    // what the screen asked of the server comes back while it is up, as a person waits for it
                    long answered = -1;
                    // Keeps waiting while the answered count still changes between passes or a
                    // request is open, for at most 40 passes of 150 ms (about 6 s). For example,
                    // counts of 3, then 5, then 5 with none open run two passes, and the third
                    // check stops the loop.
                    for (int wait = 0; wait < 40 && (answered != server.requestsAnswered() || server.requestsOpen() > 0); wait++) {
                        answered = server.requestsAnswered();
                        // Sleeping gives the server thread time to answer; idling the main looper
                        // then runs the callbacks those answers posted.
                        Thread.sleep(150);
                        shadowOf(Looper.getMainLooper()).idle();
                    }
                    // android.R.id.content is the frame that setContentView fills, so an empty
                    // frame means the screen set no layout.
                    ViewGroup content = screen.findViewById(android.R.id.content);
                    // DoctorFilterActivity only hosts its view model: the code names no layout for it
                    if (content.getChildCount() == 0 && !info.name.equals(DoctorFilterActivity.class.getName())) {
                        failed.add(info.name + ": no layout");
                    }
                } finally {
                    // IntentResolverActivity hands the link on and may be gone by now
                    if (!controller.get().isDestroyed()) {
                        // Takes the screen to destroyed so it does not stay alive while the next
                        // screen is built.
                        controller.pause().stop().destroy();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                failed.add(info.name + ": " + e);
            }
        }
        // The assertion message lists every failure, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }

    @Test
    public void everyDialogAndListItemLayoutInflatesThroughItsBindingClass() throws Exception {
        // Wrapped in the app theme so that layouts using theme attributes resolve when inflated
        // outside an activity.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        int inflated = 0;
        for (String pkg : new String[]{"com.talmelor.databinding", "com.talmelor.base.databinding"}) {
            // Classes are found from the source tree, so the test depends on the working directory
            // being the module root; a missing directory makes listFiles return null.
            for (File source : new File("src/main/java/" + pkg.replace('.', '/')).listFiles()) {
                // Each file name without .java is taken as a class in that package, e.g.
                // ItemLabtestpostBinding.java becomes
                // com.talmelor.databinding.ItemLabtestpostBinding.
                Class<?> binding = Class.forName(pkg + "." + source.getName().replace(".java", ""));
                Method inflate;
                try {
                    // Only classes with a static inflate(LayoutInflater) are tried; any other
                    // class in those packages is skipped.
                    inflate = binding.getMethod("inflate", LayoutInflater.class);
                } catch (NoSuchMethodException e) {
                    continue;
                }
                try {
                    // inflate is static, so the receiver is null; errors thrown inside it arrive
                    // wrapped, which is why the cause is unwrapped when recording.
                    assertTrue(((ViewDataBinding) inflate.invoke(null, inflater)).getRoot() != null);
                    inflated++;
                } catch (Throwable e) {
                    failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
                }
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // More than 40 bindings must have inflated, so a scan that finds almost nothing cannot
        // pass merely because its failure list is empty.
        assertTrue(inflated > 40);
    }
}
