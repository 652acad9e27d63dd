package webshell.app.browser;

// 全局状态与事件代码
public class BrowserEvents {
    public static final int EVENT_LOAD_URL = 1;
    public static final int EVENT_POP_VIDEO_AD = 2;
    public static final int EVENT_CHECK_VERTICAL = 3;
    public static final int EVENT_VIDEO_FULLSCREEN = 4;

    // 是否在全屏播放视频
    public static boolean isFullVideo = false;
    // 视频是否为竖屏
    public static boolean isVertical = false;
}
