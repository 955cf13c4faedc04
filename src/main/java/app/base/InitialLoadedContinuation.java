/*
 * Holds the suspended state of the ad-loading function initialLoaded: the last result, a step
 * label and one saved local. It re-enters that function when resumed.
 */
package app.base;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "de.gartenix.playstoreversion.utils.AdViewExtenstionsKt",
   f = "AdViewExtenstions.kt",
   l = {12, 14},
   m = "initialLoaded"
)
public final class InitialLoadedContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public Object L$0;

   public InitialLoadedContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit flags the label, so the re-entered function treats this object as its
      // own resumed state rather than a new call.
      this.label |= Integer.MIN_VALUE;
      return app.util.AdExtensionsKt.initialLoaded(null, this);
   }
}
