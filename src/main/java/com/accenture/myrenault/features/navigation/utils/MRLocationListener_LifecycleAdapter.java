/*
 * Forwards lifecycle events to an MRLocationListener. ON_RESUME calls connectListener and ON_PAUSE
 * calls disconnectListener. Other events and the ON_ANY pass do nothing.
 */
package com.accenture.myrenault.features.navigation.utils;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MRLocationListener_LifecycleAdapter implements GeneratedAdapter {
   final MRLocationListener locationListener;

   MRLocationListener_LifecycleAdapter(MRLocationListener locationListener) {
      this.locationListener = locationListener;
   }

   @Override
   public final void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      int hasLogger;
      if (logger != null) {
         hasLogger = 1;
      } else {
         hasLogger = 0;
      }

      if (!onAny) {
         if (event == Lifecycle.Event.ON_RESUME) {
            // Without a logger the method always runs; with one, approveCall gates it so the same
            // method is not invoked twice for one event.
            if (hasLogger == 0 || logger.approveCall("connectListener", 1)) {
               this.locationListener.connectListener();
            }

         } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (hasLogger == 0 || logger.approveCall("disconnectListener", 1)) {
               this.locationListener.disconnectListener();
            }
         }
      }
   }
}
