/*
 * Bottom sheet for choosing a consultation medium: chat, phone or video. onCreate subscribes to
 * two navigation events on the local behaviour bus, and these fill the picker, the request data
 * and the fee. setupDialog then inflates the sheet, prices each medium that has a fee, hides the
 * rest, and writes the chosen medium into the request data. proceed dismisses the sheet and
 * publishes the picker onward; prices are drawn only once, in setupDialog, so they reflect
 * whatever the fields hold at that moment.
 */
package com.talmelor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talmelor.R;
import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.util.UtilityCurrency;
import com.talmelor.core.event.DoctorToMediumNavEvent;
import com.talmelor.core.event.MediumToDetailsNavEvent;
import com.talmelor.core.event.SpecialityToMediumNavEvent;
import com.talmelor.core.event.helper.MediumPickerPOJO;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.MediumType;
import com.talmelor.rx.EventFilter;

public class MediumBottomSheetFragment extends BaseBottomSheetDialogFragment<BasePatientActivity> {

    @Bind(R.id.tooltipEmail)
    TextView tooltipEmail;
    @Bind(R.id.tooltipPhone)
    TextView tooltipPhone;
    @Bind(R.id.tooltipVideo)
    TextView tooltipVideo;

    @Bind(R.id.priceEmail)
    TextView priceEmail;
    @Bind(R.id.pricePhone)
    TextView pricePhone;
    @Bind(R.id.priceVideo)
    TextView priceVideo;

    @Bind(R.id.emailRadio)
    View emailRadio;
    @Bind(R.id.phoneRadio)
    View phoneRadio;
    @Bind(R.id.videoRadio)
    View videoRadio;

    @Bind(R.id.verticalSpaceEmail)
    View spaceEmail;
    @Bind(R.id.verticalSpacePhone)
    View spacePhone;

    @Bind(R.id.proceedButton)
    Button proceedButton;
    @Bind(R.id.phoneDriver)
    View phoneDivider;

    /**
     * These three are filled only by the bus subscriptions in onCreate and stay null until one of
     * the two events arrives.
     */
    MediumPickerPOJO mediumPicker;
    CreateOrUpdateServiceRequestData serviceRequestData;
    ConsultationFee consultationFee;

    // ROUTE_PICK_A_DOCTOR by default; ROUTE_CONSULT_NOW when opened from the speciality selection
    int entrySource = RequestConsultationActivity.ROUTE_PICK_A_DOCTOR;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes keeps the values the bus events wrote
        // into these fields.
        setRetainInstance(true);

        // Coming from a doctor profile, the fee is that doctor's public fee, and entrySource keeps
        // its default, ROUTE_PICK_A_DOCTOR.
        compositeSubscription.add(getLocalBehaviourBus()
                .filter(EventFilter.DOCTOR_TO_MEDIUM)
                .subscribe(event -> {
                    // The cast assumes the DOCTOR_TO_MEDIUM filter passes only
                    // DoctorToMediumNavEvent; serviceRequestData is the picker's own object, so
                    // choosing a medium later changes the picker's data too.
                    mediumPicker = ((DoctorToMediumNavEvent) event).data();
                    serviceRequestData = mediumPicker.getCreateOrUpdateServiceRequestData();
                    consultationFee = mediumPicker.getDoctorPublicProfile().getConsultationFee();
                }));

        // Coming from speciality selection, the fee comes from the picker itself. Setting
        // ROUTE_CONSULT_NOW turns on the tooltips and keeps the radio backgrounds.
        compositeSubscription.add(getLocalBehaviourBus()
                .filter(EventFilter.NAVIGATE_FROM_SPECIALITY)
                .subscribe(event -> {
                    // The same sharing holds here: the request data stays the picker's own object.
                    mediumPicker = ((SpecialityToMediumNavEvent) event).data();
                    serviceRequestData = mediumPicker.getCreateOrUpdateServiceRequestData();
                    consultationFee = mediumPicker.getConsultationFee();
                    entrySource = RequestConsultationActivity.ROUTE_CONSULT_NOW;
                }));
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        View contentView = inflater.inflate(R.layout.bottomsheet_medium_select, null);

        ButterKnife.bind(this,contentView);

        // With request data but no assigned doctor, prices are drawn only when a fee exists; a
        // null fee leaves all three radios visible and unpriced.
        if(serviceRequestData!=null &&serviceRequestData.getAssignedDoctor()==null) {
            if (consultationFee != null) {
                if (consultationFee.getChatFee() != null) {
                    // Presence is checked on the fee but the text shows the display fee; with
                    // symbol S and display fee 150 the label reads "S 150".
                    priceEmail.setText(String.format(currencySymbol() + " %s", consultationFee.getChatDisplayFee().toString()));
                } else {
                    emailRadio.setVisibility(View.GONE);
                }
                if (consultationFee.getPhoneFee() != null) {
                    pricePhone.setText(String.format(currencySymbol() + " %s", consultationFee.getPhoneDisplayFee().toString()));
                } else {
                    phoneRadio.setVisibility(View.GONE);
                }
                if (consultationFee.getVideoFee() != null) {
                    priceVideo.setText(String.format(currencySymbol() + " %s", consultationFee.getVideoDisplayFee().toString()));
                } else {
                    videoRadio.setVisibility(View.GONE);
                }
            }
        }else if(serviceRequestData!=null){
            if (consultationFee.getChatFee() != null) {
                priceEmail.setText(String.format(currencySymbol() + " %s", consultationFee.getChatDisplayFee().toString()));
            } else {
                emailRadio.setVisibility(View.GONE);
            }
            if (consultationFee.getPhoneFee() != null) {
                pricePhone.setText(String.format(currencySymbol() + " %s", consultationFee.getPhoneDisplayFee().toString()));
            } else {
                phoneRadio.setVisibility(View.GONE);
            }
            if (consultationFee.getVideoFee() != null) {
                priceVideo.setText(String.format(currencySymbol() + " %s", consultationFee.getVideoDisplayFee().toString()));
            } else {
                videoRadio.setVisibility(View.GONE);
            }
        }
        // Off the consult-now route the radio backgrounds are cleared; these ids are the views
        // already bound to the radio fields.
        if(entrySource==RequestConsultationActivity.ROUTE_PICK_A_DOCTOR){
            ButterKnife.findById(contentView, R.id.emailRadio).setBackground(null);
            ButterKnife.findById(contentView,R.id.videoRadio).setBackground(null);
            ButterKnife.findById(contentView,R.id.phoneRadio).setBackground(null);
        }
        final RadioGroup group= ButterKnife.findById(contentView, R.id.radioMedium);
        // Every child is walked instead of trusting checkedId, so anyChecked reports whether any
        // RadioButton child is actually checked.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            boolean anyChecked = false;
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                if (radioGroup.getChildAt(i) instanceof RadioButton && ((RadioButton) radioGroup.getChildAt(i)).isChecked()) {
                    anyChecked = true;
                    // With no request data there is nowhere to record the choice, so the sheet
                    // closes and the rest of the listener, proceed button and peek height
                    // included, is skipped.
                    if (serviceRequestData == null) {
                        dialog.dismiss();
                        return;
                    }
                    switch (radioGroup.getChildAt(i).getId()) {
                        case R.id.emailRadio:
                            serviceRequestData.setMedium(MediumType.CHAT);
                            // Tooltips and spacers change only on the consult-now route; each case
                            // shows its own pair and hides the others, and video has no spacer, so
                            // both spacers go there.
                            if (entrySource == RequestConsultationActivity.ROUTE_CONSULT_NOW) {
                                tooltipEmail.setVisibility(View.VISIBLE);
                                spaceEmail.setVisibility(View.VISIBLE);
                                tooltipPhone.setVisibility(View.GONE);
                                spacePhone.setVisibility(View.GONE);
                                tooltipVideo.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.phoneRadio:
                            serviceRequestData.setMedium(MediumType.PHONE);
                            if (entrySource == RequestConsultationActivity.ROUTE_CONSULT_NOW) {
                                tooltipEmail.setVisibility(View.GONE);
                                spaceEmail.setVisibility(View.GONE);
                                tooltipPhone.setVisibility(View.VISIBLE);
                                spacePhone.setVisibility(View.VISIBLE);
                                tooltipVideo.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.videoRadio:
                            serviceRequestData.setMedium(MediumType.VIDEO);
                            if (entrySource == RequestConsultationActivity.ROUTE_CONSULT_NOW) {
                                tooltipEmail.setVisibility(View.GONE);
                                spaceEmail.setVisibility(View.GONE);
                                tooltipPhone.setVisibility(View.GONE);
                                spacePhone.setVisibility(View.GONE);
                                tooltipVideo.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
            // Example: after phone is checked, anyChecked is true and proceed is enabled; a
            // checked child that is not a RadioButton does not count.
            proceedButton.setEnabled(anyChecked);
            // After each change the peek height becomes the content height plus 500 pixels, so a
            // tooltip just made visible falls within the collapsed sheet.
            BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
            if (behavior != null) {
                behavior.setPeekHeight(contentView.getHeight() + 500);
                contentView.requestLayout();
            }
        });
        dialog.setContentView(contentView);
    }
    @OnClick(R.id.proceedButton)
    public void proceed(@Nullable View view) {
        // Dismissing first does not clear these fields, so the picker can still be built from
        // them.
        dismiss();
        // With no navigation event a new picker wraps the current request data and fee; otherwise
        // the existing picker gets the fee, which on the doctor route came from the doctor's
        // public profile.
        if(mediumPicker == null)
            mediumPicker = new MediumPickerPOJO(serviceRequestData, consultationFee);
        else
            mediumPicker.setConsultationFee(consultationFee);
        getLocalPublishBus().onNext(new MediumToDetailsNavEvent(mediumPicker));
    }

    @Override
    public void injectDependencies() { getActivityComponent().inject(this); }


    /**
     * Reads consultationFee's display currency, so the fee must be non-null wherever a price label
     * is drawn.
     */
    private String currencySymbol(){
        return UtilityCurrency.getCurrencySymbol(getPatientApplication(),consultationFee.getDisplayFeeCurrency());
    }
}
