/*
 * Tests KindHolder wrapping several service objects. It resolves app set IDs from failed tasks,
 * forwards a connection status, pings URLs through WorkerThread against a local HttpServer, and
 * passes ad callbacks and a listener to their targets. Failed tasks are built with a
 * ServiceException that holds a chosen status code.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import adload.LoadResult;

import apierrors.ServiceException;

import appset.AppSetIdResolver;
import appset.AppSetIdStore;

import client.ClientCallbacks;

import com.google.android.gms.internal.ads.ax;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.fc;
import com.google.android.gms.internal.ads.g9;
import com.google.android.gms.internal.ads.nv;
import com.sun.net.httpserver.HttpServer;

import connection.ConnectionStatus;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import tasks.PendingTask;

import threads.WorkerThread;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    private static KindHolder resolver() {
        // Each call builds a fresh store over the same application preferences, so separate
        // resolvers see one stored ID.
        return new KindHolder(0, new AppSetIdResolver(new AppSetIdStore(RuntimeEnvironment.getApplication())));
    }

    private static PendingTask failed(int status) {
        PendingTask task = new PendingTask();
        task.setException(new ServiceException(new ConnectionStatus(status)));
        return task;
    }

    private static PendingTask resolved(KindHolder holder, PendingTask task) {
        return (PendingTask) holder.resolveAppSetId(task);
    }

    @Test
    public void fallbackGivesTheAppsOwnAppSetId() {
        KindHolder holder = resolver();
        // Status 43001 falls back to the store, which creates and saves an ID on first use.
        String id = (String) resolved(holder, failed(43001)).getResult();
        assertNotNull(id);
        for (int status : new int[] {43002, 43003, 17}) {
            // Statuses 43002, 43003 and 17 also fall back, and each fallback returns that same
            // stored ID.
            assertEquals(id, resolved(holder, failed(status)).getResult());
        }
        // A brand-new resolver still returns the ID, which shows the ID lives in preferences
        // rather than in the holder.
        assertEquals(id, resolved(resolver(), failed(17)).getResult());
    }

    @Test
    public void otherFailuresAreReportedOrPassedThrough() {
        KindHolder holder = resolver();
        // Statuses 43000 and 15 do not fall back; each becomes a new failed task with a fixed
        // message.
        assertEquals("Failed to get app set ID due to an internal error. Please try again later.",
                resolved(holder, failed(43000)).getException().getMessage());
        assertEquals("The operation to get app set ID timed out. Please try again later.",
                resolved(holder, failed(15)).getException().getMessage());
        PendingTask canceled = failed(43000);
        canceled.canceled = true;
        PendingTask done = new PendingTask();
        done.setResult("id");
        // Other statuses, canceled tasks and successful tasks all come back as the very same task
        // object.
        for (PendingTask task : new PendingTask[] {failed(8), canceled, done}) {
            assertSame(task, resolved(holder, task));
        }
    }

    @Test
    public void connectionFailureReachesTheCallbacks() {
        ConnectionStatus[] received = new ConnectionStatus[1];
        // The lambda stores whatever status arrives, so the test can check that it is the
        // identical object.
        ClientCallbacks callbacks = status -> received[0] = status;
        ConnectionStatus status = new ConnectionStatus(7);
        new KindHolder(0, callbacks).setListener(status);
        assertSame(status, received[0]);
    }

    private static int warnings() {
        return (int) ShadowLog.getLogsForTag("WorkerThread").stream().filter(item -> item.type == Log.WARN).count();
    }

    @Test
    public void startAsyncPingsTheUrlAndFailuresAreWarned() throws Exception {
        BlockingQueue<String> requests = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            // Only /ok answers 204; every other path gets 500, and neither sends a body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 204 : 500, -1);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            // startAsync returns true, and the request reaches the server with its query string
            // intact.
            assertTrue(new KindHolder(0, null).startAsync(base + "/ok?id=1"));
            assertEquals("GET /ok?id=1", requests.poll(10, TimeUnit.SECONDS));

            // run is called directly on this thread, so the logging has finished before the
            // warning count is read.
            new WorkerThread(1, base + "/ok").run();
            assertEquals(0, warnings());
            new WorkerThread(1, base + "/broken").run();
            assertEquals(1, warnings());
            assertEquals(List.of("GET /ok", "GET /broken"), List.of(requests.take(), requests.take()));
        } finally {
            server.stop(0);
        }
        // After the server stops, the request fails with an I/O error; that adds the second
        // warning and records no request.
        new WorkerThread(1, base + "/ok").run();
        assertEquals(2, warnings());
        assertNull(requests.poll());
    }

    @Test
    public void adCallbacksReachTheAdState() {
        b80 adState = new b80();
        KindHolder holder = new KindHolder(0, adState);
        holder.C(new RuntimeException("no fill"));
        LoadResult result = new LoadResult();
        holder.d(result);
        ax error = (ax) adState.events.get(0);
        assertEquals("no fill", error.message);
        assertEquals(2, error.code);
        fc loaded = (fc) adState.events.get(1);
        assertEquals(12, loaded.kind);
        assertSame(result, loaded.value);

        nv registry = new nv();
        g9 listener = new g9() {
        };
        new KindHolder(0, registry).j(listener);
        assertEquals(List.of(listener), registry.listeners);
    }
}
