package com.melvedex.app;

// 存储权限检查
public interface PermissionCheckable {
    boolean checkPermission();
}
