package jp.co.ixvomex.retsta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import jp.co.ixvomex.retsta.data.Favorite;
import jp.co.ixvomex.retsta.data.PackageMaster;
import jp.co.ixvomex.retsta.data.UserInfo;
import jp.co.ixvomex.retsta.network.ApiResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.server.StubServer;

/** The SDK calls the app's jobs rest on, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReTSTADataManagerTest {

    private StubServer server;
    private Context context;
    private ReTSTADataManager manager;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed and the real port is read back through server.port() to build the SDK
        // host.
        server = StubServer.start(0, new File("stubs/data"));
        context = RuntimeEnvironment.getApplication();
        ReTSTA.getInstance(context).init("http", "127.0.0.1:" + server.port(), "stub-app-key");
        manager = ReTSTADataManager.getInstance(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Waits for one callback of an SDK call, running the main looper meanwhile. */
    @SuppressWarnings("unchecked")
    private <T> T call(Consumer<ReTSTADataManager.ApiResult<T>> request) throws InterruptedException {
        // Holds either the success value or the error's ApiResponse. A null success is stored as
        // the string "null", because the wait loop reads null as "no callback yet" and would
        // otherwise wait the full time.
        AtomicReference<Object> result = new AtomicReference<>();
        request.accept(new ReTSTADataManager.ApiResult<T>() {
            @Override public void onSuccess(T value) { result.set(value == null ? "null" : value); }
            @Override public void onError(ApiResponse response) { result.set(response); }
        });
        // Runs up to 1000 rounds, each one idling the main looper, where callbacks are posted, and
        // then sleeping 10 ms. That gives at least about 10 s before the assertion below fails.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull("no callback", result.get());
        // The unchecked cast returns whatever arrived. An error therefore comes back as an
        // ApiResponse typed as T, and a null success comes back as the string "null".
        return (T) result.get();
    }

    @Test
    public void registerThenLoginStoresKeyAndNewToken() throws Exception {
        UserInfo registered = this.<UserInfo>call(h -> manager.registerUser(context, null, h));
        String key = manager.getUserKey();
        String firstToken = manager.getUserAccessToken();
        assertEquals(registered.mUserKey, key);
        assertNotNull(firstToken);

        // Logging in with the stored key must keep that key but issue a different access token.
        this.<UserInfo>call(h -> manager.loginUser(context, key, h));
        assertEquals(key, manager.getUserKey());
        assertNotEquals(firstToken, manager.getUserAccessToken());
    }

    @Test
    public void packageMasterIsStoredInSqliteAndReadBack() throws Exception {
        PackageMaster master = this.<PackageMaster>call(h -> manager.fetchPackageMaster(context, h));
        assertTrue(master.mCoupon.length > 0);
        // The coupons returned by the fetch must match in count those the manager reads back
        // afterwards.
        assertEquals(master.mCoupon.length, manager.getCouponMaster().length);
    }

    @Test
    public void favouriteIsSavedAndFetched() throws Exception {
        this.<UserInfo>call(h -> manager.registerUser(context, null, h));
        this.<Favorite>call(h -> manager.saveFavorite(context, null, "program", Arrays.asList("p1", "p2"), h));
        Favorite[] favorites = this.<Favorite[]>call(h -> manager.fetchFavorites(context, h));
        assertEquals(1, favorites.length);
        assertEquals("program", favorites[0].mFavoriteTitle);
        // The list of ids is expected to be stored as a JSON array string.
        assertEquals("[\"p1\",\"p2\"]", favorites[0].mFavoriteData);
    }

    @Test
    public void unknownUserKeyReachesTheErrorPathWith404() throws Exception {
        // The cast goes through Object because call's static type here is UserInfo, while on the
        // error path it returns an ApiResponse at run time.
        ApiResponse error = (ApiResponse) (Object) this.<UserInfo>call(h -> manager.loginUser(context, "no-such-key", h));
        assertEquals(404, error.mCode);
    }
}
