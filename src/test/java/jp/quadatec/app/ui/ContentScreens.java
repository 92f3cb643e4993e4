package jp.quadatec.app.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import jp.co.ixvomex.retsta.ReTSTADataManager;
import jp.co.ixvomex.view.CustomFragmentPagerAdapter;
import jp.quadatec.app.Preferences;
import jp.quadatec.app.R;
import jp.quadatec.app.TestServer;
import jp.quadatec.app.ui.splash.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The app opened as a user opens it (splash, then home), and the ways the content screens are reached. */
public final class ContentScreens {

    private ContentScreens() {
    }

    /** Runs the main looper, moving its clock, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met");
    }

    /** First run (language stored by the loader), then a later start: the home screen. */
    public static MainActivity openMain() {
        for (int i = 0; i < 2; i++) {
            SplashActivity s = Robolectric.buildActivity(SplashActivity.class, new Intent()).setup().get();
            waitFor(s::isFinishing);
        }
        MainActivity a = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("isLaunching", true)).setup().get();
        waitFor(() -> ((ViewPager) a.findViewById(R.id.home_tab_view_pager)).getAdapter() != null);
        return a;
    }

    /** Logs the seeded member in the way the login screen does, through the SDK and the app's flag. */
    public static void logInMember() {
        Context c = RuntimeEnvironment.getApplication();
        ReTSTADataManager m = ReTSTADataManager.getInstance(c);
        boolean[] done = new boolean[2];
        m.loginLinkage(c, "email", "demo@example.com", result(done, 0));
        waitFor(() -> done[0]);
        m.loginUser(c, m.getUserKey(), result(done, 1));
        waitFor(() -> done[1]);
        new Preferences(c).saveIsLoggedIn(true);
    }

    private static <T> ReTSTADataManager.ApiResult<T> result(boolean[] done, int i) {
        return new ReTSTADataManager.ApiResult<T>() {
            @Override
            public void onSuccess(T data) {
                done[i] = true;
            }

            @Override
            public void onError(jp.co.ixvomex.retsta.network.ApiResponse response) {
                throw new AssertionError("login failed: " + response);
            }
        };
    }

    /** Selects the home category tab that holds a page of the given class; returns that page. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T homeTab(MainActivity a, Class<T> page) {
        ViewPager pager = a.findViewById(R.id.home_tab_view_pager);
        CustomFragmentPagerAdapter adapter = (CustomFragmentPagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Fragment f = (Fragment) adapter.instantiateItem(pager, i);
            if (page.isInstance(f)) {
                ((TabLayout) a.findViewById(R.id.home_tab_layout)).getTabAt(i).select();
                waitFor(() -> f.getView() != null);
                return (T) f;
            }
        }
        throw new AssertionError("no home tab with " + page.getSimpleName());
    }

    /** The screen the nav host shows now. */
    public static Fragment current(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the nav host shows a screen of the given class; returns it with its view. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T shown(MainActivity a, Class<T> screen) {
        waitFor(() -> screen.isInstance(current(a)) && current(a).getView() != null);
        return (T) current(a);
    }

    /** A part of the stand-in server's state ("stv", "cms", "master", ...), to add a test's own data to. */
    @SuppressWarnings("unchecked")
    public static <T> T state(String part) {
        try {
            Field store = StubServer.class.getDeclaredField("mStore");
            store.setAccessible(true);
            Object s = store.get(TestServer.get());
            Field f = s.getClass().getDeclaredField(part);
            f.setAccessible(true);
            return (T) f.get(s);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A JSON seed file of the stand-in server. */
    public static JsonObject seed(String name) {
        try (FileReader r = new FileReader("stubs/data/" + name)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
