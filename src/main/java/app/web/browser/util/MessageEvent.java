package app.web.browser.util;

// EventBus 消息：代码与可选数据
public class MessageEvent<T> {
    private final int code;
    private final T data;

    public MessageEvent(int code) {
        this(code, null);
    }

    public MessageEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
