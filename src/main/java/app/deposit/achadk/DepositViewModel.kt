/*
 * Holds the state of a deposit screen that serves two payment methods. setDetails must run before
 * any amount or submit call, because it fills the lateinit details and derives the preset amounts.
 * type must be set before validateDeposit or submit. Each amount change is checked against the
 * details' min and max, which publishes a validation result and whether submit is enabled. Results
 * reach the screen as one-shot events: progress, failure, confirmation request or returned limits.
 */
package app.deposit.achadk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.FormatsKt.isZero
import app.deposit.AchConfirmationLimits
import app.deposit.ConfirmationLimits
import app.deposit.DepositDetails
import app.deposit.DepositLimits
import app.deposit.DepositMethodType
import app.di.repository.BettingApi
import app.di.repository.WagerApi
import app.ui.base.BaseViewModel
import app.ui.common.ConsumableEvent
import app.validation.ValidationFailReason
import app.validation.ValidationResult
import java.math.BigDecimal

class DepositViewModel(
    private val achPaymentService: BettingApi,
    private val adkPaymentService: WagerApi
) : BaseViewModel() {
    private val _dialogAction = MutableLiveData<ConsumableEvent<AdkEvent>>()
    val dialogAction: LiveData<ConsumableEvent<AdkEvent>> = _dialogAction

    private val _validationResult = MutableLiveData<ConsumableEvent<DepositLimits>>()
    val validationResult: LiveData<ConsumableEvent<DepositLimits>> = _validationResult

    private val _amountLimit = MutableLiveData<ConsumableEvent<ValidationResult>>()
    val amountLimit: LiveData<ConsumableEvent<ValidationResult>> = _amountLimit

    /**
     * Submit starts disabled until an amount passes the limit checks.
     */
    private val _submitEnabled = MutableLiveData(ConsumableEvent(false))
    val submitEnabled: LiveData<ConsumableEvent<Boolean>> = _submitEnabled

    private val _limits = MutableLiveData<ConfirmationLimits?>()
    val limits: LiveData<ConfirmationLimits?> = _limits

    private val _confirmationDialog = MutableLiveData<ConsumableEvent<Unit>>()
    val confirmationDialog: LiveData<ConsumableEvent<Unit>> = _confirmationDialog

    private val _amountTotal = MutableLiveData<ConsumableEvent<BigDecimal>>()
    val amountTotal: LiveData<ConsumableEvent<BigDecimal>> = _amountTotal

    var presets: List<Int> = emptyList()
        private set

    var amount: BigDecimal = BigDecimal.ZERO
        private set

    private lateinit var details: DepositDetails

    lateinit var type: DepositMethodType

    fun validateDeposit() {
        if (type == DepositMethodType.ACH) {
            validateAchDeposit()
        } else {
            validateAdkDeposit()
        }
    }

    /**
     * The min bound is checked before the max bound, and a null bound skips its check. With min 10
     * and max 500, an amount of 5 posts BelowMinAmount(10), 600 posts AboveMaxAmount(500), and 50
     * posts Valid. Only the Valid case enables submit.
     */
    fun updateAmountLimit(amount: BigDecimal) {
        details.minAmount?.let { min ->
            if (amount < min.toBigDecimal()) {
                _amountLimit.postValue(ConsumableEvent(ValidationResult.Invalid(ValidationFailReason.BelowMinAmount(min.toBigDecimal()))))
                _submitEnabled.postValue(ConsumableEvent(false))
                return
            }
        }
        details.maxAmount?.let { max ->
            if (amount > max.toBigDecimal()) {
                _amountLimit.postValue(ConsumableEvent(ValidationResult.Invalid(ValidationFailReason.AboveMaxAmount(max.toBigDecimal()))))
                _submitEnabled.postValue(ConsumableEvent(false))
                return
            }
        }

        _amountLimit.postValue(ConsumableEvent(ValidationResult.Valid.INSTANCE))
        _submitEnabled.postValue(ConsumableEvent(true))
    }

    fun setAmount(amount: BigDecimal) {
        // An amount that isZero accepts is stored as BigDecimal.ZERO before it is checked.
        this.amount = if (isZero(amount)) BigDecimal.ZERO else amount
        updateAmountLimit(this.amount)
    }

    /**
     * Adds to the running total rather than replacing it. Unlike setAmount, it also posts the new
     * total so the screen can show it.
     */
    fun addAmount(amount: BigDecimal) {
        this.amount = this.amount.add(amount)
        updateAmountLimit(this.amount)
        _amountTotal.postValue(ConsumableEvent(this.amount))
    }

    fun onFailureValidate() {
        // Both events are set synchronously and in this order, so an observer sees the progress
        // hide before the failure.
        _dialogAction.value = ConsumableEvent(ProgressHidden.INSTANCE)
        _dialogAction.value = ConsumableEvent(Failure())
    }

    fun onSuccessValidate(limits: DepositLimits) {
        // Set, not posted: a Failure posted right after would replace a posted ProgressHidden.
        _dialogAction.value = ConsumableEvent(ProgressHidden.INSTANCE)
        if (limits.isEnabled) {
            _validationResult.postValue(ConsumableEvent(limits))
        } else {
            // Limits that are disabled are reported as a failure that carries their currency.
            _dialogAction.postValue(ConsumableEvent(Failure(limits.currency)))
        }
    }

    fun submit() {
        if (type == DepositMethodType.ACH) {
            // For ACH, the details' limits are cast to AchConfirmationLimits. With 200 available
            // and an amount of 250, only the confirmation event is posted and no validation runs.
            if (amount > (details.limits as AchConfirmationLimits).available) {
                _confirmationDialog.postValue(ConsumableEvent(Unit))
                return
            }
        }

        validateDeposit()
    }

    fun setDetails(details: DepositDetails) {
        this.details = details
        // A min of 25 gives presets 25, 50 and 100. A null min gives 10, 20 and 40.
        val multiplier = details.minAmount ?: 10    //todo default min amount value
        presets = MULTIPLIERS.map { it * multiplier }
        _limits.postValue(details.limits)
    }

    /**
     * Posts progress when the request is subscribed. A success goes to onSuccessValidate and an
     * error goes to onFailureValidate. The subscription is handed to addDisposable.
     */
    fun validateAchDeposit() {
        addDisposable(achPaymentService.validateDepositTransaction(
            details.accountNumber, details.routingNumber, amount
        ).doOnSubscribe { _dialogAction.postValue(ConsumableEvent(ProgressShown.INSTANCE)) }
            .subscribe(
                {
                    onSuccessValidate(it)
                },
                {
                    onFailureValidate()
                }
            )
        )
    }

    /**
     * Same flow as the ACH path, with the same account, routing and amount arguments sent to the
     * other service.
     */
    fun validateAdkDeposit() {
        addDisposable(
            adkPaymentService.validateDepositTransaction(details.accountNumber, details.routingNumber, amount)
                .doOnSubscribe { _dialogAction.postValue(ConsumableEvent(ProgressShown.INSTANCE)) }
                .subscribe(
                    {
                        onSuccessValidate(it)
                    },
                    {
                        onFailureValidate()
                    }
                )
        )
    }

    companion object {
        /**
         * Factors applied to the min amount in setDetails to build the presets.
         */
        val MULTIPLIERS = listOf(1, 2, 4)
    }
}
