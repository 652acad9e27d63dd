package com.melvedex.app.util;

public class ThreadPoolHolder {

    private static ThreadProxyExecutor threadProxyPool;
    private static Object object = new Object();

    public static ThreadProxyExecutor getThreadProxyPool() {
        synchronized (object) {
            if (threadProxyPool == null) {
                threadProxyPool = new ThreadProxyExecutor(5, 10, 3);
            }
            return threadProxyPool;
        }
    }

}
