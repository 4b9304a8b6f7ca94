/*
 * Lists the four withdrawal kinds; WithdrawalMethodsKt treats all of them except RDL as supported.
 */
package app.withdrawal;

public enum WithdrawalType {
   RADK,
   RACH,
   CHK,
   RDL
}
