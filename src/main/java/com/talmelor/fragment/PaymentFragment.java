/*
 * Shows the payment step of a consultation request and relays the user's choices to the activity's
 * PaymentViewModel. onCreateView inflates and binds the views; bindViewModel, called with a
 * service request response, attaches data binding and selects the discount option. The radio group
 * switches between entering a promo code and applying promo credit, and the pay button starts a
 * Razorpay payment. The public block, payment done and dialog methods update the screen or finish
 * the activity, and the dialogs act through small static helpers.
 */
package com.talmelor.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.talmelor.R;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.core.event.LaunchHelpEvent;
import com.talmelor.core.viewmodel.PaymentViewModel;
import com.talmelor.databinding.FragmentPaymentBinding;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Payment;

public class PaymentFragment extends BasePatientFragment<RequestConsultationActivity> {

	private final String logTag = this.getClass().getSimpleName();

	@Bind(R.id.scrim)
	LinearLayout scrimLayout;

	@Bind(R.id.not_now)
	Button notNowButton;

	@Bind(R.id.pay)
	Button payButton;

	@Bind(R.id.promo_box)
	View promoContainer;

	@Bind(R.id.radioGroup)
	RadioGroup radioGroup;


	@Bind(R.id.et_promo_code)
	EditText promoCodeEditText;

	/**
	 * Set by bindViewModel and sent to the view model by pay; null until then.
	 */
	private NewPatientServiceRequestResponse serviceRequestResponse;

	private Context appContext;

	private View rootView;

	private FragmentPaymentBinding binding;

	private PaymentViewModel paymentViewModel;

	/**
	 * The same response, kept so onCreateView can restore the discount selection when this
	 * retained instance rebuilds its view.
	 */
	NewPatientServiceRequestResponse boundResponse;

	CustomObjectMapper objectMapper = new CustomObjectMapper();

	/**
	 * Defaults are set in onCreateView and replaced with the patient avatar and speciality
	 * drawable in bindViewModel; public, and this fragment is passed to the binding as its action
	 * object.
	 */
	public Drawable userIcon;
	public Drawable rupeeIcon;
	public Drawable specialityIcon;

	@Override
	public void registerFragmentWithViewModel() {
		// Registers this fragment with the activity's view model and starts its event listening;
		// paymentViewModel keeps the same instance for data binding.
		paymentViewModel = getActualActivity().getPaymentViewModel();
		getActualActivity().getPaymentViewModel().registerFragment(this);
		getActualActivity().getPaymentViewModel().listenForEvents();
	}

	@Override
	public void injectDependencies() {
		getActivityComponent().inject(this);
	}

	@Override
	public String fragmentName() {
		return "payment_frag";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retained across configuration changes, so the response fields and the application
		// context outlive a view rebuild.
		setRetainInstance(true);
		appContext = getActualActivity().getApplicationContext();
	}

	@Override
	public boolean isViewPagerFragment() {
		return false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		Log.v(logTag, "onCreateView()");

		// Inflates from the application context saved in onCreate instead of the supplied
		// inflater.
		rootView = LayoutInflater.from(appContext).inflate(R.layout.fragment_payment, container, false);

		ButterKnife.bind(this, rootView);

		userIcon = ContextCompat.getDrawable(getContext(), R.drawable.img_auth_consult_default);
		specialityIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_stethoscope);

		// On first creation boundResponse is still null, so this does nothing; after a rebuild it
		// restores the radio selection.
		updateDiscountView(this.boundResponse);

		return rootView;
	}

	private void updateDiscountView(NewPatientServiceRequestResponse response) {

		// Skipped until a response with a payment exists and the views are bound.
		if (response != null && response.getPayment() != null && radioGroup != null) {
			// Detach the listener so setting the checked state doesn't trigger it
			radioGroup.setOnCheckedChangeListener(null);
			// A missing discount type defaults to PROMO_CODE and is written back into the
			// response, so the promo code option shows as checked.
			if (response.getPayment().discountType == null)
				response.getPayment().discountType = Payment.DiscountType.PROMO_CODE;
			switch (response.getPayment().discountType) {
				case PROMO_CODE:
					((RadioButton) ButterKnife.findById(radioGroup, R.id.radioPromoCode)).setChecked(true);
					promoContainer.setVisibility(View.VISIBLE);
					break;
				case PROMO_CREDIT:
					((RadioButton) ButterKnife.findById(radioGroup, R.id.radioPromoCredit)).setChecked(true);
					promoContainer.setVisibility(View.GONE);
					break;
				default:
					break;

			}
			// Reattached afterwards so only user taps reach onDiscountChecked, with this response
			// captured.
			radioGroup.setOnCheckedChangeListener((group, checkedId) -> onDiscountChecked(this, response, group));
		}
	}

	@OnClick(R.id.apply)
	public void applyPromoCode(View v) {

		String promoCode = promoCodeEditText.getText().toString();

		// Blank or whitespace input shows an inline error and sends nothing; otherwise the code
		// and the field itself go to the view model.
		if (StringUtils.isBlank(promoCode)) {
			promoCodeEditText.setError("Please enter a promo code");
			return;
		}

		getActualActivity().getPaymentViewModel().applyPromoCode(promoCode, promoCodeEditText);

	}

	@OnEditorAction(R.id.et_promo_code)
	public boolean onPromoEdited(int actionId) {
		// Any editor action clears a previous error; returning true consumes the action.
		promoCodeEditText.setError(null);
		return true;
	}

	public void bindViewModel(NewPatientServiceRequestResponse serviceRequestResponse) {

		this.serviceRequestResponse = serviceRequestResponse;

		userIcon = UtilityImage.getPatientAvatar(getContext(), serviceRequestResponse.getRequest().getPatient().getPatientProfile());
		specialityIcon = UtilityImage.getSpecialityDrawable(getContext(), serviceRequestResponse.getRequest().getSpeciality());

		// rootView must already exist, so this works only after onCreateView; DataBindingUtil.bind
		// attaches the binding to that existing view.
		binding = DataBindingUtil.bind(rootView);

		binding.setViewModel(paymentViewModel);

		binding.setAction(this);

		boundResponse = serviceRequestResponse;
		updateDiscountView(serviceRequestResponse);
	}


	@OnClick(R.id.pay)
	public void pay(View v) {
		// Uses the response from bindViewModel; before that call it passes null.
		getActualActivity().getPaymentViewModel().razorpayPay(serviceRequestResponse);
	}

	@OnClick(R.id.not_now)
	public void notNow(View v) {
		showPaylaterDialog();
	}


	public void done(View v) {
		getActualActivity().finish();
	}

	public void blockUserUntilPaymentCaptured() {
		// Turns off up navigation and shows the scrim so the user cannot leave or tap through
		// while the payment is captured.
		getActualActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		scrimLayout.setVisibility(View.VISIBLE);
	}

	public void paymentDone(boolean success) {
		// Hides the scrim and both buttons for either value of success.
		scrimLayout.setVisibility(View.GONE);
		payButton.setVisibility(View.GONE);
		notNowButton.setVisibility(View.GONE);
	}

	public void showPaymentSuccessDialog() {
		getActualActivity().finish();
	}

	public void showCaptureFailureDialog() {
		// Not cancelable, so the only way out is Contact Support, which closes the activity and
		// raises a help event.
		new MaterialDialog.Builder(getActualActivity())
				.title("Payment Capture Failure")
				.content("Your payment was not registered with Talmelor247. Please contact support")
				.positiveText("Contact Support")
				.onPositive((dialog, which) -> launchHelpAndFinish(this))
				.cancelable(false)
				.show();

	}

	public void showPaymentFailureDialog() {
		// Try Again dismisses the dialog and fires the pay button's click listener, re-running
		// pay; Later finishes the activity.
		new MaterialDialog.Builder(getActualActivity())
				.title("Payment Failed")
				.content("Your payment was Unsuccessful. Do you want to try again? ")
				.positiveText("Try Again")
				.onPositive((dialog, which) -> dismissAndPay(this, dialog))
				.negativeText("Later")
				.onNegative((dialog, which) -> finishActivity(this))
				.cancelable(false)
				.show();
	}

	public void showPaylaterDialog() {
		// Only Pay Later has a callback, which finishes the activity; Pay Now has none and leaves
		// the payment screen open.
		new MaterialDialog.Builder(getActualActivity())
				.title("Cancel payment?")
				.content("Doctor will initiate consultation once payment is complete.")
				.positiveText("Pay Later")
				.negativeText("Pay Now")
				.onPositive((dialog, which) -> finishActivityAfterDialog(this))
				.show();
	}

	public void showError(String err) {

		// promoCodeEditText is null before binding or after unbinding, so the error falls back to
		// a snackbar on the activity.
		if (promoCodeEditText == null) {
			getActualActivity().showSnackBar(err);
		} else {
			promoCodeEditText.setError(err);
		}
	}

	public static void onDiscountChecked(PaymentFragment fragment,
										 NewPatientServiceRequestResponse response,
										 RadioGroup group) {
		// Scans the group's children for the checked RadioButton and acts on its id. Promo credit
		// hides the code box and applies credit, and promo code shows the box and resets the
		// payment. The chosen type is also stored in response, so a later updateDiscountView
		// restores the same choice.
		for (int i = 0; i < group.getChildCount(); i++) {

			if (group.getChildAt(i) instanceof RadioButton) {
				if (((RadioButton) group.getChildAt(i)).isChecked()) {
					switch (group.getChildAt(i).getId()) {
						case R.id.radioPromoCredit:
							response.getPayment().discountType = Payment.DiscountType.PROMO_CREDIT;
							fragment.promoContainer.setVisibility(View.GONE);
							fragment.getActualActivity().getPaymentViewModel().applyPromoCredit();
							break;
						case R.id.radioPromoCode:
							response.getPayment().discountType = Payment.DiscountType.PROMO_CODE;
							fragment.promoContainer.setVisibility(View.VISIBLE);
							fragment.getActualActivity().getPaymentViewModel().resetPayment();
							break;
						default:
							break;
					}

				}
			}

		}
	}

	public static void launchHelpAndFinish(PaymentFragment fragment) {
		// finish only marks the activity to close, so its bus still accepts the LaunchHelpEvent
		// afterwards.
		fragment.getActualActivity().finish();
		fragment.getActualActivity().getLocalPublishBus().onNext(new LaunchHelpEvent());
	}

	public static void dismissAndPay(PaymentFragment fragment, MaterialDialog dialog) {
		dialog.dismiss();
		// callOnClick invokes the pay listener as if the button were tapped.
		fragment.payButton.callOnClick();
	}

	public static void finishActivity(PaymentFragment fragment) {
		fragment.getActualActivity().finish();
	}

	public static void finishActivityAfterDialog(PaymentFragment fragment) {
		fragment.getActualActivity().finish();
	}
}
