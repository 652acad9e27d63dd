package com.melvedex.app.util;

// 回调接口

public
 interface BoolCallback {
	void CallBack(Boolean ok);
};
