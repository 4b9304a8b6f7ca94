/*
 * Start modes that AlveNixViewModel.startMode switches on.
 */
package alvenix.payment;

public enum AlveNixMode {
    FROM_SCRATCH,
    DEPOSIT,
    WITHDRAWAL
}
