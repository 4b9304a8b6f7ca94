/*
 * Holds a validity flag and an optional message as an immutable ConfirmationLimits value, with
 * equals, hashCode and toString over both fields.
 */
package app.deposit;

import kotlin.jvm.internal.Intrinsics;

public final class AdkConfirmationLimits extends ConfirmationLimits {
   public final String message;
   public final boolean valid;

   public AdkConfirmationLimits(boolean valid, String message) {
      super();
      this.valid = valid;
      // message is not checked and may be null; equals and hashCode both handle that case.
      this.message = message;
   }

   public final boolean getValid() {
      return this.valid;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AdkConfirmationLimits)) {
         return false;
      } else {
         AdkConfirmationLimits limits = (AdkConfirmationLimits)other;
         if (this.valid != limits.valid) {
            return false;
         } else {
            return Intrinsics.areEqual(this.message, limits.message);
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is validHash * 31 + messageHash. valid gives 1 or 0, and a null message gives 0,
      // so valid=true with a null message hashes to 31.
      boolean isValid = this.valid;
      int validHash = isValid ? 1 : 0;
      if (isValid) {
         validHash = 1;
      }

      int result = validHash * 31;
      String text = this.message;
      int messageHash;
      if (text == null) {
         messageHash = 0;
      } else {
         messageHash = text.hashCode();
      }

      return result + messageHash;
   }

   @Override
   public String toString() {
      return "ADKConfirmationLimits(valid=" + this.valid + ", message=" + this.message + ')';
   }
}
