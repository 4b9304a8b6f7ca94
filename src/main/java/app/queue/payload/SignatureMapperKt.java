/*
 * Builds a RunnerSignature from the background type resolved by PatternType.fromId, the text color
 * and the background color list; background and text must both be present.
 */
package app.queue.payload;

import app.racing.model.PatternType;
import app.racing.model.RunnerSignature;

public final class SignatureMapperKt {
   public static final RunnerSignature toSignatureView(Signature signature) {
      PatternType patternType = PatternType.Companion.fromId(signature.getBackground().getType());
      String textColor = signature.getText().getColor();
      return new RunnerSignature(patternType, textColor, signature.getBackground().getColors());
   }
}
