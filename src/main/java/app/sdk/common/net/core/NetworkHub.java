package app.sdk.common.net.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The SDK's network work: a thread pool, and the queue that sends report requests on it. */
public class NetworkHub {
    public static final ExecutorService threadPool = Executors.newCachedThreadPool();

    public static final RequestQueue queue = new RequestQueue();

    public static class RequestQueue {
        public void send(Runnable request) {
            threadPool.submit(request);
        }
    }
}
