/*
 * Empty serializable base that AchConfirmationLimits and AdkConfirmationLimits extend.
 */
package app.deposit;

import java.io.Serializable;

public abstract class ConfirmationLimits implements Serializable {
}
