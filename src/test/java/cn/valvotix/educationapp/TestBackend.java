package cn.valvotix.educationapp;

import android.os.Looper;

import cn.valvotix.educationapp.api.event.HttpEvent;
import cn.valvotix.educationapp.api.retrofit.ReqCallback;
import cn.valvotix.educationapp.constant.UrlConsts;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubBackend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub backend once for the test JVM, points the app at it and puts its data back
 * to the seed before each test; waits for answers.
 */
public final class TestBackend {
    /**
     * One server for the whole JVM; each test only resets its data.
     */
    public static StubBackend backend;

    public static synchronized void start() throws Exception {
        if (backend == null) {
            backend = new StubBackend();
            // The app is pointed at whatever port this returns.
            int port = backend.start(0);
            System.setProperty(UrlConsts.BASE_URL_PROPERTY, "http://127.0.0.1:" + port + "/");
        }
        // Runs on every call, even when the server was already up.
        backend.reset();
    }

    /**
     * Runs the main looper, moving its clock on by 100 ms a turn, until the condition holds; a
     * thousand turns (ten seconds or more of real time) at most.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int turn = 0; turn < 1000 && !condition.getAsBoolean(); turn++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Answers come over a socket from other threads, which the looper's fake clock does
            // not advance; the real pause lets them arrive.
            Thread.sleep(10);
        }
        // Runs what the last turn left posted before the final check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A callback that keeps what it was answered. */
    public static class Result<T> implements ReqCallback<T> {
        public T data;
        public HttpEvent error;
        public boolean answered;

        @Override
        public void onNetResp(T data) {
            this.data = data;
            answered = true;
        }

        @Override
        public void onReqError(HttpEvent event) {
            error = event;
            answered = true;
        }

        public Result<T> await() throws InterruptedException {
            waitFor(() -> answered);
            return this;
        }
    }
}
