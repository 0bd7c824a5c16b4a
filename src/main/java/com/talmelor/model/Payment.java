/*
 * Holds one payment: its status, amounts and credits, the gateway and promo code used, and the
 * add-on services and service requests it pays for. totalAmount and paidAmount are whole-number
 * ints, while credits, discounts and the amount to pay are BigDecimals. Two sets of display
 * amounts sit beside them; nothing here derives them from the other amounts, so each must be set
 * directly. addAddOnService is the one method that updates totalAmount on its own. The String
 * getters format amounts to two decimals rounded toward positive infinity, returning an empty
 * string where the value is null.
 */
package com.talmelor.model;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class Payment extends AbstractAutoIncrementingEntity
{
    public enum DiscountType
    {
        PROMO_CODE, PROMO_CREDIT
    }

    public enum PaymentStatus
    {
        INITIATED, AUTHORIZED, RECEIVED, FAILED;
    }

    // NONE means no refund done for a payment
    public enum RefundStatus
    {
        NONE, PARTIAL, FULL, PARTIAL_IN_CREDITS, FULL_IN_CREDITS
    }

    /**
     * getValidity builds its own formatter, so replacing this field does not
     * change getValidity output.
     */
    private DateTimeFormatter validityFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM` YY");
    private PromoCode promoCode;
    private PaymentGateway paymentGateway;
    private CreditPayment creditPayment;
    /**
     * A new payment starts as INITIATED until setStatus moves it on.
     */
    private PaymentStatus status = PaymentStatus.INITIATED;
    /**
     * Grows by each fee passed through addAddOnService; setTotalAmount overwrites the running sum.
     */
    private int totalAmount;
    private int paidAmount;
    private BigDecimal displayTotalAmount;
    private BigDecimal displayAmountToPay;
    private BigDecimal displayPaidAmount;
    private Currency currency;

    private BigDecimal creditAmount;
    private BigDecimal amountToPay;
    private List<ConsultationService> addOnServices = new LinkedList<ConsultationService>();
    private Set<PatientServiceRequest> serviceRequests = new HashSet<PatientServiceRequest>();// one payment can be for
                                                                                              // multiple services
    private Set<AccountServicePlan> accountServicePlans = new HashSet<AccountServicePlan>();
    /**
     * Starts at zero, so getCashCreditString gives "0.00" until a value is set, and "" only after
     * an explicit null.
     */
    private BigDecimal cashCredits = BigDecimal.ZERO;
    /**
     * Package-private with no initial value, so it stays null and getPromotionalCreditString gives
     * "" until setPromotionalCredits is called.
     */
    BigDecimal promotionalCredits;

    /**
     * Starts at zero, but getPromoCodeDiscountString decides by promoCode, not by this value.
     */
    private BigDecimal promoCodeDiscount = BigDecimal.ZERO;// Only Single promo code is allowed per payment
    private BigDecimal totalAmountToDisplay;
    private BigDecimal amountToPayToDisplay;
    private BigDecimal paidAmountToDisplay;
    private BigDecimal creditAmountToDisplay;
    private BigDecimal promoCodeDiscountToDisplay;
    private BigDecimal promotionalCreditsToDisplay;
    private BigDecimal cashCreditsToDisplay;
    public DiscountType discountType;
    /**
     * Starts as null rather than NONE, so null means no refund status was recorded.
     */
    private RefundStatus refundStatus = null;

    public void setAmountToPay(
        final BigDecimal amountToPay)
    {
        this.amountToPay = amountToPay;
    }

    Account account;

    public Account getAccount()
    {
        return account;
    }

    private String transactionId;
    /**
     * Marked transient, so it is left out wherever that modifier is honoured, such as Java
     * serialization.
     */
    private transient Long psrToBeActivated;

    public void setTransactionId(
        String transactionId)
    {
        this.transactionId = transactionId;
    }

    public String getTransactionId()
    {
        return transactionId;
    }

    /**
     * Adds the first add-on's validity days to today's date on the system clock and default zone.
     * The result reads as a short weekday, two-digit day, short month, a literal backtick and a
     * two-digit year. With no add-ons, get(0) throws IndexOutOfBoundsException.
     */
    public String getValidity()
    {
        DateTimeFormatter validityFormatter = DateTimeFormatter.ofPattern("EEE, dd MMM` yy");
        LocalDate validityDate = LocalDate.now().plusDays(getAddOnServices().get(0).getValidityInDays());
        return validityDate.format(validityFormatter);
    }

    public int getTotalAmount()
    {
        return totalAmount;
    }

    /**
     * An int has no fraction, so the rounding mode never changes the value; 150 becomes "150.00".
     */
    public String getTotalAmountString()
    {
        BigDecimal total = new BigDecimal(totalAmount);
        return total.setScale(2, RoundingMode.CEILING).toPlainString();
    }

    public void setTotalAmount(
        int totalAmount)
    {
        this.totalAmount = totalAmount;
    }

    public PaymentStatus getStatus()
    {
        return status;
    }

    public void setStatus(
        PaymentStatus status)
    {
        this.status = status;
    }

    public List<ConsultationService> getAddOnServices()
    {
        return addOnServices;
    }

    public void setPaymentGateway(
        PaymentGateway paymentGateway)
    {
        this.paymentGateway = paymentGateway;
    }

    public PaymentGateway getPaymentGateway()
    {
        return paymentGateway;
    }

    /**
     * Unlike the other String getters, this applies no scale and no null check: 12.5 gives "12.5",
     * and a null creditAmount throws NullPointerException.
     */
    public String getCredit()
    {
        return creditAmount.toPlainString();
    }

    /**
     * Gives the bare integer, so 150 becomes "150", while getTotalAmountString gives "150.00".
     */
    public String getTotal()
    {
        return Integer.toString(totalAmount);
    }

    /**
     * Rounds up toward positive infinity at two decimals: 99.001 becomes "99.01" and 99.5 becomes
     * "99.50".
     */
    public String getPayAmount()
    {
        if (amountToPay == null) return "";
        return amountToPay.setScale(2, RoundingMode.CEILING).toPlainString();
    }

    public int getPaidAmount()
    {
        return paidAmount;
    }

    public void setPaidAmount(
        int paidAmount)
    {
        this.paidAmount = paidAmount;
    }

    public BigDecimal getCreditAmount()
    {
        return creditAmount;
    }

    public void setCreditAmount(
        BigDecimal creditAmount)
    {
        this.creditAmount = creditAmount;
    }

    public BigDecimal getAmountToPay()
    {
        return amountToPay;
    }

    public CreditPayment getCreditPayment()
    {
        return creditPayment;
    }

    public void setCreditPayment(
        CreditPayment creditPayment)
    {
        this.creditPayment = creditPayment;
    }

    /**
     * Ignores null. Otherwise it points the service back at this payment, adds its fee to
     * totalAmount and appends it. Adding one service twice lists it twice and counts its fee
     * twice. Example: total 100 plus a fee of 50 gives 150.
     */
    public void addAddOnService(
        ConsultationService addOnService)
    {
        if (addOnService != null)
        {
            addOnService.setPayment(this);
            this.totalAmount += addOnService.getFee();
            this.addOnServices.add(addOnService);
        }
    }

    public Long getPsrToBeActivated()
    {
        return psrToBeActivated;
    }

    public void setPsrToBeActivated(
        Long psrToBeActivated)
    {
        this.psrToBeActivated = psrToBeActivated;
    }

    public Set<AccountServicePlan> getAccountServicePlans()
    {
        return accountServicePlans;
    }

    public void setAccountServicePlans(
        Set<AccountServicePlan> accountServicePlans)
    {
        this.accountServicePlans = accountServicePlans;
    }

    public BigDecimal getCashCredits()
    {
        return cashCredits;
    }

    public String getCashCreditString()
    {
        if (cashCredits == null) return "";
        return cashCredits.setScale(2, RoundingMode.CEILING).toPlainString();
    }

    public void setCashCredits(
        BigDecimal cashCredits)
    {
        this.cashCredits = cashCredits;
    }

    /**
     * Replaces the list without changing totalAmount or setting each service's payment, unlike
     * addAddOnService.
     */
    public void setAddOnServices(
        List<ConsultationService> addOnServices)
    {
        this.addOnServices = addOnServices;
    }

    public DiscountType getDiscountType()
    {
        return discountType;
    }

    public void setDiscountType(
        DiscountType discountType)
    {
        this.discountType = discountType;
    }

    public PromoCode getPromoCode()
    {
        return promoCode;
    }

    public void setPromoCode(
        PromoCode promoCode)
    {
        this.promoCode = promoCode;
    }

    public BigDecimal getPromoCodeDiscount()
    {
        return promoCodeDiscount;
    }

    /**
     * Returns "" whenever no promo code is set, even if a discount amount was stored. With a code
     * set and the discount set to null, setScale throws NullPointerException.
     */
    public String getPromoCodeDiscountString()
    {
        if (promoCode == null) return "";
        return promoCodeDiscount.setScale(2, RoundingMode.CEILING).toPlainString();
    }

    public void setPromoCodeDiscount(
        BigDecimal promoCodeDiscount)
    {
        this.promoCodeDiscount = promoCodeDiscount;
    }

    public RefundStatus getRefundStatus()
    {
        return refundStatus;
    }

    public void setRefundStatus(
        RefundStatus refundStatus)
    {
        this.refundStatus = refundStatus;
    }

    public BigDecimal getPromotionalCredits()
    {
        return promotionalCredits;
    }

    public String getPromotionalCreditString()
    {
        if (promotionalCredits == null) return "";
        return promotionalCredits.setScale(2, RoundingMode.CEILING).toPlainString();
    }

    public BigDecimal getTotalAmountToDisplay()
    {
        return totalAmountToDisplay;
    }

    public void setTotalAmountToDisplay(
        BigDecimal totalAmountToDisplay)
    {
        this.totalAmountToDisplay = totalAmountToDisplay;
    }

    public BigDecimal getAmountToPayToDisplay()
    {
        return amountToPayToDisplay;
    }

    public void setAmountToPayToDisplay(
        BigDecimal amountToPayToDisplay)
    {
        this.amountToPayToDisplay = amountToPayToDisplay;
    }

    public BigDecimal getPaidAmountToDisplay()
    {
        return paidAmountToDisplay;
    }

    public void setPaidAmountToDisplay(
        BigDecimal paidAmountToDisplay)
    {
        this.paidAmountToDisplay = paidAmountToDisplay;
    }

    public BigDecimal getCreditAmountToDisplay()
    {
        return creditAmountToDisplay;
    }

    public void setCreditAmountToDisplay(
        BigDecimal creditAmountToDisplay)
    {
        this.creditAmountToDisplay = creditAmountToDisplay;
    }

    public BigDecimal getPromoCodeDiscountToDisplay()
    {
        return promoCodeDiscountToDisplay;
    }

    public void setPromoCodeDiscountToDisplay(
        BigDecimal promoCodeDiscountToDisplay)
    {
        this.promoCodeDiscountToDisplay = promoCodeDiscountToDisplay;
    }

    public BigDecimal getPromotionalCreditsToDisplay()
    {
        return promotionalCreditsToDisplay;
    }

    public void setPromotionalCreditsToDisplay(
        BigDecimal promotionalCreditsToDisplay)
    {
        this.promotionalCreditsToDisplay = promotionalCreditsToDisplay;
    }

    public BigDecimal getCashCreditsToDisplay()
    {
        return cashCreditsToDisplay;
    }

    public void setCashCreditsToDisplay(
        BigDecimal cashCreditsToDisplay)
    {
        this.cashCreditsToDisplay = cashCreditsToDisplay;
    }

    public void setPromotionalCredits(
        final BigDecimal promotionalCredits)
    {
        this.promotionalCredits = promotionalCredits;
    }

    public Currency getCurrency()
    {
        return currency;
    }

    public Set<PatientServiceRequest> getServiceRequests()
    {
        return serviceRequests;
    }

    public DateTimeFormatter getValidityFormatter()
    {
        return validityFormatter;
    }

    public BigDecimal getDisplayTotalAmount()
    {
        return displayTotalAmount;
    }

    public BigDecimal getDisplayAmountToPay()
    {
        return displayAmountToPay;
    }

    public BigDecimal getDisplayPaidAmount()
    {
        return displayPaidAmount;
    }

    public void setServiceRequests(
        final Set<PatientServiceRequest> serviceRequests)
    {
        this.serviceRequests = serviceRequests;
    }

    public void setValidityFormatter(
        final DateTimeFormatter validityFormatter)
    {
        this.validityFormatter = validityFormatter;
    }

    public void setDisplayTotalAmount(
        final BigDecimal displayTotalAmount)
    {
        this.displayTotalAmount = displayTotalAmount;
    }

    public void setDisplayAmountToPay(
        final BigDecimal displayAmountToPay)
    {
        this.displayAmountToPay = displayAmountToPay;
    }

    public void setDisplayPaidAmount(
        final BigDecimal displayPaidAmount)
    {
        this.displayPaidAmount = displayPaidAmount;
    }

    public void setCurrency(
        final Currency currency)
    {
        this.currency = currency;
    }

    public void setAccount(
        final Account account)
    {
        this.account = account;
    }

    /**
     * Prints identifiers, status, amounts and linked objects through their own toString; the
     * display amounts, currency and promo fields are not included.
     */
    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Payment{");
        sb.append("id=").append(id);
        sb.append(", transactionId='").append(transactionId).append('\'');
        sb.append(", totalAmount=").append(totalAmount);
        sb.append(", paidAmount=").append(paidAmount);
        sb.append(", creditAmount=").append(creditAmount);
        sb.append(", creditPayment=").append(creditPayment);
        sb.append(", status=").append(status);
        sb.append(", refundStatus=").append(refundStatus);
        sb.append(", accountServicePlans=").append(getAccountServicePlans());
        sb.append(", addOnServices=").append(addOnServices);
        sb.append('}');
        return sb.toString();
    }
}
