/*
 * Runnable that calls abortWithError on the held chat activity, then throws a NullPointerException
 * through throw null.
 */
package com.talderio.activities;

public final class ChatActivityRunnable implements Runnable {
   public final ChatActivity activity;

   public ChatActivityRunnable(ChatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      this.activity.abortWithError();
      throw null;
   }
}
