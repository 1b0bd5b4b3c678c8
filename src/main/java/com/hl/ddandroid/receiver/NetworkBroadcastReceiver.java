/*
 * Registered for broadcasts but takes no action, as onReceive has an empty body.
 */
package com.hl.ddandroid.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
  }

}
