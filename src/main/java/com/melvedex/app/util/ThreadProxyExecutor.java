package com.melvedex.app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//线程池代理类（隐藏父线程池不需要实现的方法）
public class ThreadProxyExecutor {

    // 定义一个线程池
    private ExecutorService threadPoolExecutor;

    public ThreadProxyExecutor(int corePoolSize, int maxPoolSize, long keepAliveTime) {}

    // 向线程池提交一个任务，交由线程池去调度
    public void execute(Runnable r) {
        if (r == null) {
            return;
        }
        if (threadPoolExecutor == null || threadPoolExecutor.isShutdown()) {
            threadPoolExecutor = Executors.newSingleThreadExecutor();
        }

        threadPoolExecutor.execute(r);
    }
}
