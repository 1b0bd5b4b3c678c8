// Stand-in for the XiaoE shop SDK's page-to-app callback (com.xiaoe.shop.webcore.core.bridge).
package com.xiaoe.shop.webcore.core.bridge;

public interface JsBridgeListener {
    void onJsInteract(int method, JsCallbackResponse response);
}
