/*
 * Lists the five kinds of deposit method that an option can carry.
 */
package app.deposit;

public enum DepositMethodType {
   ADK,
   ACH,
   CARD,
   PNM,
   DIGITAL_LINK;
}
