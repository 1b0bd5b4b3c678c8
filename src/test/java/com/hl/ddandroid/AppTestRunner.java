package com.hl.ddandroid;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.gson.Gson;
import com.hl.ddandroid.common.utils.SharePreferenceUtil;
import com.hl.ddandroid.profile.model.ProfileDetail;
import com.hl.ddandroid.easeimm.common.interfaceOrImplement.DemoEmCallBack;
import com.hl.ddandroid.easeimm.common.livedatas.LiveDataBus;
import com.hl.ddandroid.network.EventBusManager;
import com.hyphenate.chat.EMClient;
import com.lzy.okgo.OkGo;

import butterknife.internal.DebouncingOnClickListener;

import stubserver.StubServer;

/**
 * Robolectric with the stand-in server (and Gson, which its API speaks) kept outside the sandbox,
 * so that one server on its port serves every test of the JVM. Tests reset its state before they
 * run.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubserver")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }

    /**
     * The shared server with the state of seed.json, and a fresh start for what the app keeps
     * process-wide and would otherwise carry from one test into the next: answers still on their
     * way (cancelled), the session headers, EventBus subscribers, LiveDataBus channels (a value
     * posted but dropped at a test's end blocks a LiveData's later posts), SharePreferenceUtil's preferences (bound to the new
     * application) and ButterKnife's debounced-click switch (turned back on by a main-looper
     * message that is dropped when a test ends right after a click).
     */
    public static StubServer freshServer() {
        try {
            OkGo.getInstance().cancelAll();
            OkGo.getInstance().getCommonHeaders().headersMap.clear();
            Field eventBus = EventBus.class.getDeclaredField("defaultInstance");
            eventBus.setAccessible(true);
            eventBus.set(null, null);
            Field eventBusManager = EventBusManager.class.getDeclaredField("instance");
            eventBusManager.setAccessible(true);
            eventBusManager.set(null, null);
            Field preferences = SharePreferenceUtil.class.getDeclaredField("sSharedPreferences");
            preferences.setAccessible(true);
            preferences.set(null, RuntimeEnvironment.getApplication()
                    .getSharedPreferences("SharePreferenceUtil", Context.MODE_PRIVATE));
            Field channels = LiveDataBus.class.getDeclaredField("channels");
            channels.setAccessible(true);
            ((java.util.Map<?, ?>) channels.get(LiveDataBus.get())).clear();
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            StubServer server = StubServer.shared();
            server.reset();
            return server;
        } catch (java.io.IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Leaves the app signed in as a seeded user, as LoginActivity does after a successful login:
     * the server's token, the member id, the profile and its role, and the IM login.
     */
    public static ProfileDetail loginAs(StubServer server, int userId) {
        ProfileDetail profile = new Gson().fromJson(server.find("users", "id", userId), ProfileDetail.class);
        SharePreferenceUtil.saveToken(server.login(userId));
        SharePreferenceUtil.saveMemberId(String.valueOf(userId));
        SharePreferenceUtil.saveDandanCode(profile.getDandanCode());
        SharePreferenceUtil.saveBoolean("PRES_LOGIN_TYPE", true);
        SharePreferenceUtil.saveObject("PERSIS_PROFILE", profile);
        SharePreferenceUtil.saveInt("PRES_CURRENT_ROLE", profile.getRoleIds().get(0));
        SharePreferenceUtil.saveString("userRole", profile.getAvatarAdmin());
        EMClient.getInstance().login(profile.getPhoneNum(), "HX_PASSWORD_PLACEHOLDER", new DemoEmCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
                throw new IllegalStateException(error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        return profile;
    }

    /** The next screen the activity started, past MainActivity's permission requests; null if none. */
    public static Intent started(Activity from) {
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** The next screen the activity starts, once it has. */
    public static Intent awaitStarted(Activity from) {
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = started(from)) != null);
        return intent[0];
    }

    /** Builds the next screen the activity starts, checking it is the expected one. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = awaitStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Builds and shows the screen. The server's answers wait (on its lock) until the window is up,
     * as on a device: Robolectric runs the looper before it attaches the views, and the lists drop
     * an answer that comes to a view not yet attached.
     */
    public static <A extends Activity> A show(StubServer server, Class<A> screen, Intent intent) {
        synchronized (server) {
            return Robolectric.buildActivity(screen, intent).setup().get();
        }
    }

    /** The screen as the system makes it again (after a rotation, say), from its saved state. */
    public static <A extends Activity> A recreated(A screen) {
        ActivityController<A> controller = ReflectionHelpers.getField(shadowOf(screen), "controller");
        A again = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        return again;
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
