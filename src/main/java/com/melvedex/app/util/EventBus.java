package com.melvedex.app.util;

import app.web.browser.util.MessageEvent;

// org.greenrobot EventBus 的封装
public class EventBus {

    public static void register(Object subscriber) {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public static void sendEvent(MessageEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }
}
