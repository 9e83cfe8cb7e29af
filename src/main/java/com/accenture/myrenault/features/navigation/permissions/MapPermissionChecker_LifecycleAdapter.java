/*
 * Forwards lifecycle events from an owner to a MapPermissionChecker. ON_PAUSE calls its onPause
 * and ON_RESUME calls its onResume. Every other event, and any call made for the ON_ANY pass, does
 * nothing.
 */
package com.accenture.myrenault.features.navigation.permissions;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MapPermissionChecker_LifecycleAdapter implements GeneratedAdapter {
   final MapPermissionChecker permissionChecker;

   MapPermissionChecker_LifecycleAdapter(MapPermissionChecker permissionChecker) {
      this.permissionChecker = permissionChecker;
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
         if (event == Lifecycle.Event.ON_PAUSE) {
            // A null logger means the callback runs unconditionally; otherwise approveCall
            // decides, which lets the lifecycle library avoid invoking the same method twice for
            // one event.
            if (hasLogger == 0 || logger.approveCall("onPause", 1)) {
               this.permissionChecker.onPause();
            }

         } else if (event == Lifecycle.Event.ON_RESUME) {
            if (hasLogger == 0 || logger.approveCall("onResume", 1)) {
               this.permissionChecker.onResume();
            }
         }
      }
   }
}
