package com.hl.ddandroid.easeimm.common.interfaceOrImplement;

import com.hyphenate.EMCallBack;

/**
 * Base type for the app's IM callbacks.
 */
public abstract class DemoEmCallBack implements EMCallBack {
}
