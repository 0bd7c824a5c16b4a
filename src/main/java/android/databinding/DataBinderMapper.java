/*
 * Translates between the three keys data binding uses for a layout: the tag string on a root view,
 * an R.layout integer and a BR integer. A tag such as "layout/dialog_signup_0" goes through
 * getLayoutId to become R.layout.dialog_signup, and that id, together with the root View, goes
 * through getDataBinder to become a DialogSignupBinding. A 0 from the first step or a null from
 * the second means no match. convertBrIdToString is a bounds-checked index into a static name
 * array kept in a nested class, which is the only shared state. Instances have no fields, so no
 * method depends on an earlier call or on call order.
 */
package android.databinding;

import android.view.View;

import com.talmelor.R;
import com.talmelor.base.databinding.ActivitySimpleChatBinding;
import com.talmelor.base.databinding.ItemChatImageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatImageAttachmentSentBinding;
import com.talmelor.base.databinding.ItemChatMessageReceivedBinding;
import com.talmelor.base.databinding.ItemChatMessageSentBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentReceivedBinding;
import com.talmelor.base.databinding.ItemChatNonimageAttachmentSentBinding;
import com.talmelor.databinding.ActivityAddDependantBinding;
import com.talmelor.databinding.ActivityArticleDetailBinding;
import com.talmelor.databinding.ActivityChat1Binding;
import com.talmelor.databinding.ActivityChatBinding;
import com.talmelor.databinding.ActivityChatCaseBinding;
import com.talmelor.databinding.ActivityCreditsBinding;
import com.talmelor.databinding.ActivityDoctorProfileBinding;
import com.talmelor.databinding.ActivityEditProfileBinding;
import com.talmelor.databinding.ActivityInternationalLoginBinding;
import com.talmelor.databinding.ActivityMedicalHistoryBinding;
import com.talmelor.databinding.ActivityOtpLoginBinding;
import com.talmelor.databinding.ActivityPersonalInfoBinding;
import com.talmelor.databinding.ActivityPhoneVerificationBinding;
import com.talmelor.databinding.ActivityRequestConsultationBinding;
import com.talmelor.databinding.ActivityVirtualClinicPinBinding;
import com.talmelor.databinding.AttachmentCardBinding;
import com.talmelor.databinding.CardTalmelorDoctorBinding;
import com.talmelor.databinding.CardOpenCaseBinding;
import com.talmelor.databinding.DialogAddActiveMedicationBinding;
import com.talmelor.databinding.DialogAllergyBinding;
import com.talmelor.databinding.DialogSignupBinding;
import com.talmelor.databinding.DialogfragmentChooseCountryBinding;
import com.talmelor.databinding.FragmentChatListBinding;
import com.talmelor.databinding.FragmentDashboardBinding;
import com.talmelor.databinding.FragmentFeeCreditBinding;
import com.talmelor.databinding.FragmentFeedbackBinding;
import com.talmelor.databinding.FragmentFreeConsultBinding;
import com.talmelor.databinding.FragmentNewReqConsultationDetailsBinding;
import com.talmelor.databinding.FragmentPaymentBinding;
import com.talmelor.databinding.FragmentPaymentOldBinding;
import com.talmelor.databinding.FragmentSelectDoctorBinding;
import com.talmelor.databinding.FragmentTabConsultationBinding;
import com.talmelor.databinding.FragmentWriteContactsBinding;
import com.talmelor.databinding.ItemActiveMedicationBinding;
import com.talmelor.databinding.ItemAllergiesBinding;
import com.talmelor.databinding.ItemAskClarificationBinding;
import com.talmelor.databinding.ItemCaseDetailsBinding;
import com.talmelor.databinding.ItemChatListBinding;
import com.talmelor.databinding.ItemClarificationPostBinding;
import com.talmelor.databinding.ItemCountryItemBinding;
import com.talmelor.databinding.ItemCreditsBinding;
import com.talmelor.databinding.ItemDiagnosisSubpostBinding;
import com.talmelor.databinding.ItemDiagnosticpostBinding;
import com.talmelor.databinding.ItemDiseaseSelectBinding;
import com.talmelor.databinding.ItemEditableMedicineBinding;
import com.talmelor.databinding.ItemHealthFeedBinding;
import com.talmelor.databinding.ItemHealthTrialLayoutBinding;
import com.talmelor.databinding.ItemLabtestSubpostBinding;
import com.talmelor.databinding.ItemLabtestpostBinding;
import com.talmelor.databinding.ItemMedicineSubpostBinding;
import com.talmelor.databinding.ItemMedicinepostBinding;
import com.talmelor.databinding.ItemMediumSelectBinding;
import com.talmelor.databinding.ItemMessageSentAltBinding;
import com.talmelor.databinding.ItemNoInteractionConsultBinding;
import com.talmelor.databinding.ItemOpenCaseBinding;
import com.talmelor.databinding.ItemOpenCaseOldBinding;
import com.talmelor.databinding.ItemOpenRequestBinding;
import com.talmelor.databinding.ItemOpenRequestOldBinding;
import com.talmelor.databinding.ItemPostUserBinding;
import com.talmelor.databinding.ItemPrognosisPostBinding;
import com.talmelor.databinding.ItemRecentCaseBinding;
import com.talmelor.databinding.ItemRecentCaseOld2Binding;
import com.talmelor.databinding.ItemRecentCaseOldBinding;
import com.talmelor.databinding.ItemRecentRequestBinding;
import com.talmelor.databinding.ItemRecentRequestOld2Binding;
import com.talmelor.databinding.ItemShowcaseArticleBinding;
import com.talmelor.databinding.ItemShowcaseDoctorBinding;
import com.talmelor.databinding.ItemUserPostBinding;
import com.talmelor.databinding.ItemVirtualDoctorBinding;
import com.talmelor.databinding.ReusableAddNewBinding;

/**
 * The data-binding compiler's generated mapper, written by hand: DataBindingUtil creates one
 * instance and asks it for the binding of a layout id, the layout id of a root tag and the name of
 * a BR id. getDataBinder and getLayoutId cover the same 77 layouts. A layout added to only one
 * switch can either be found by tag and never bound, or be bound and never found by tag.
 */
class DataBinderMapper {
    /**
     * The app's minSdkVersion. ViewDataBinding reads it to decide how views are tagged.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Takes no arguments and sets nothing, because the class declares no instance fields. Every
     * lookup below reads only its parameters and static data, so the answer never depends on which
     * instance is asked.
     */
    public DataBinderMapper() {
    }

    // Creates the binding for the given layout resource, or null for an unknown layout.
    public ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View view, final int layoutId) {
        // Stays null when no case matches, so callers must check the result before use. Any id not
        // listed below, including 0, ends here.
        ViewDataBinding viewDataBinding = null;
        // Case labels must be compile-time constants, so this switch only compiles where the
        // R.layout fields are final. Cases are sorted alphabetically by layout name, which is
        // cosmetic; matching does not depend on order.
        switch (layoutId) {
            // Each case passes bindingComponent unchanged to that layout's bind method. Every case
            // must end in break; falling into the next case would replace the binding with the
            // next layout's class.
            case R.layout.activity_add_dependant: {
                // Nothing is inflated here. The caller's root view goes straight to the bind
                // method, and the result comes back typed only as ViewDataBinding. For example,
                // R.layout.activity_add_dependant yields an ActivityAddDependantBinding, which the
                // caller casts back to that class.
                viewDataBinding = ActivityAddDependantBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_article_detail: {
                // The compiler checks only that each label is a distinct constant, not that it
                // matches the class on the next line. Pairing R.layout.activity_article_detail
                // with another layout's binding class would still build, and views would then be
                // wrapped in a class that expects a different hierarchy.
                viewDataBinding = ActivityArticleDetailBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_chat: {
                // Matching is on the whole int, so activity_chat, activity_chat1 and
                // activity_chat_case never share a case, even though their names share a prefix.
                viewDataBinding = ActivityChatBinding.bind(view, bindingComponent);
                break;
            }
            // activity_chat1 has its own binding class, separate from activity_chat's, and the two
            // ids are never interchangeable.
            case R.layout.activity_chat1: {
                viewDataBinding = ActivityChat1Binding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_chat_case: {
                viewDataBinding = ActivityChatCaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_credits: {
                // activity_credits and item_credits are different layouts with different ids, so
                // each has its own case here and its own tag entry in getLayoutId.
                viewDataBinding = ActivityCreditsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_doctor_profile: {
                viewDataBinding = ActivityDoctorProfileBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_edit_profile: {
                viewDataBinding = ActivityEditProfileBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_international_login: {
                // Every case body has the same shape: one bind call and a break. Adding a layout
                // means copying this pattern with the new id and the new class, adding the
                // matching import and adding a tag entry in getLayoutId.
                viewDataBinding = ActivityInternationalLoginBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_medical_history: {
                viewDataBinding = ActivityMedicalHistoryBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_otp_login: {
                viewDataBinding = ActivityOtpLoginBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_personal_info: {
                viewDataBinding = ActivityPersonalInfoBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_phone_verification: {
                viewDataBinding = ActivityPhoneVerificationBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_request_consultation: {
                viewDataBinding = ActivityRequestConsultationBinding.bind(view, bindingComponent);
                break;
            }
            // This binding class comes from the base databinding package, but its id is still
            // taken from com.talmelor.R like every other case here.
            case R.layout.activity_simple_chat: {
                viewDataBinding = ActivitySimpleChatBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.activity_virtual_clinic_pin: {
                viewDataBinding = ActivityVirtualClinicPinBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.attachment_card: {
                viewDataBinding = AttachmentCardBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.card_talmelor_doctor: {
                viewDataBinding = CardTalmelorDoctorBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.card_open_case: {
                viewDataBinding = CardOpenCaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.dialog_add_active_medication: {
                // A dialog layout is bound the same way as an activity, fragment or list-row
                // layout. The mapper only sees the id and the view, never where the view is shown.
                viewDataBinding = DialogAddActiveMedicationBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.dialog_allergy: {
                viewDataBinding = DialogAllergyBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.dialog_signup: {
                // The view argument is not checked for null here. A null view goes straight into
                // bind, so any failure would come from there and not from this method.
                viewDataBinding = DialogSignupBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.dialogfragment_choose_country: {
                viewDataBinding = DialogfragmentChooseCountryBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_chat_list: {
                viewDataBinding = FragmentChatListBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_dashboard: {
                // Nothing in this method catches exceptions. If a bind call throws for a view
                // whose structure does not fit its class, the exception leaves getDataBinder
                // unchanged.
                viewDataBinding = FragmentDashboardBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_fee_credit: {
                viewDataBinding = FragmentFeeCreditBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_feedback: {
                viewDataBinding = FragmentFeedbackBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_free_consult: {
                viewDataBinding = FragmentFreeConsultBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_new_req_consultation_details: {
                viewDataBinding = FragmentNewReqConsultationDetailsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_payment: {
                viewDataBinding = FragmentPaymentBinding.bind(view, bindingComponent);
                break;
            }
            // The old and current variants are separate layouts with separate bindings. Deleting a
            // layout file removes its R.layout field, so its case, its import and its tag entry
            // must go with it or the build fails.
            case R.layout.fragment_payment_old: {
                viewDataBinding = FragmentPaymentOldBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_select_doctor: {
                viewDataBinding = FragmentSelectDoctorBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_tab_consultation: {
                viewDataBinding = FragmentTabConsultationBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.fragment_write_contacts: {
                viewDataBinding = FragmentWriteContactsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_active_medication: {
                // The mapper keeps no cache. Each call goes to bind again, so any reuse of a
                // binding for the same view has to happen in the caller or in bind itself.
                viewDataBinding = ItemActiveMedicationBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_allergies: {
                viewDataBinding = ItemAllergiesBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_ask_clarification: {
                viewDataBinding = ItemAskClarificationBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_case_details: {
                viewDataBinding = ItemCaseDetailsBinding.bind(view, bindingComponent);
                break;
            }
            // The sent and received chat layouts, image and non-image alike, are separate layouts
            // with separate base-package bindings, each needing its own case.
            case R.layout.item_chat_image_attachment_received: {
                viewDataBinding = ItemChatImageAttachmentReceivedBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_image_attachment_sent: {
                // The sent and received variants differ only by name. Passing the received id for
                // a sent row would still return a binding, but one of the received class.
                viewDataBinding = ItemChatImageAttachmentSentBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_list: {
                // item_chat_list here and fragment_chat_list above are separate ids. The words
                // their names share do not link them in any way.
                viewDataBinding = ItemChatListBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_message_received: {
                viewDataBinding = ItemChatMessageReceivedBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_message_sent: {
                viewDataBinding = ItemChatMessageSentBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_nonimage_attachment_received: {
                viewDataBinding = ItemChatNonimageAttachmentReceivedBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_chat_nonimage_attachment_sent: {
                viewDataBinding = ItemChatNonimageAttachmentSentBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_clarification_post: {
                viewDataBinding = ItemClarificationPostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_country_item: {
                viewDataBinding = ItemCountryItemBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_credits: {
                viewDataBinding = ItemCreditsBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_diagnosis_subpost: {
                // Each subpost and post layout is a separate id with a separate class. The same
                // holds for the labtest and medicine pairs further down, so each pair needs two
                // cases and two tag entries.
                viewDataBinding = ItemDiagnosisSubpostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_diagnosticpost: {
                viewDataBinding = ItemDiagnosticpostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_disease_select: {
                viewDataBinding = ItemDiseaseSelectBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_editable_medicine: {
                viewDataBinding = ItemEditableMedicineBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_health_feed: {
                viewDataBinding = ItemHealthFeedBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_health_trial_layout: {
                viewDataBinding = ItemHealthTrialLayoutBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_labtest_subpost: {
                viewDataBinding = ItemLabtestSubpostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_labtestpost: {
                viewDataBinding = ItemLabtestpostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_medicine_subpost: {
                viewDataBinding = ItemMedicineSubpostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_medicinepost: {
                viewDataBinding = ItemMedicinepostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_medium_select: {
                viewDataBinding = ItemMediumSelectBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_message_sent_alt: {
                // item_message_sent_alt is bound with its own class from the app package, not with
                // the base-package ItemChatMessageSentBinding that item_chat_message_sent uses.
                viewDataBinding = ItemMessageSentAltBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_no_interaction_consult: {
                viewDataBinding = ItemNoInteractionConsultBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_open_case: {
                // item_open_case, item_open_case_old and card_open_case are three ids, and each
                // selects exactly one class. Asking with one of them can never return another
                // one's binding.
                viewDataBinding = ItemOpenCaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_open_case_old: {
                viewDataBinding = ItemOpenCaseOldBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_open_request: {
                viewDataBinding = ItemOpenRequestBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_open_request_old: {
                viewDataBinding = ItemOpenRequestOldBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_post_user: {
                viewDataBinding = ItemPostUserBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_prognosis_post: {
                viewDataBinding = ItemPrognosisPostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_recent_case: {
                viewDataBinding = ItemRecentCaseBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_recent_case_old: {
                viewDataBinding = ItemRecentCaseOldBinding.bind(view, bindingComponent);
                break;
            }
            // old2 is part of the layout name, so item_recent_case_old2 is a third layout
            // alongside item_recent_case and item_recent_case_old.
            case R.layout.item_recent_case_old2: {
                viewDataBinding = ItemRecentCaseOld2Binding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_recent_request: {
                viewDataBinding = ItemRecentRequestBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_recent_request_old2: {
                viewDataBinding = ItemRecentRequestOld2Binding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_showcase_article: {
                viewDataBinding = ItemShowcaseArticleBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_showcase_doctor: {
                viewDataBinding = ItemShowcaseDoctorBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_user_post: {
                // item_user_post and item_post_user are different layouts with different classes.
                // Word order in the name is the only difference, so a swapped id still compiles
                // and returns the other class.
                viewDataBinding = ItemUserPostBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.item_virtual_doctor: {
                viewDataBinding = ItemVirtualDoctorBinding.bind(view, bindingComponent);
                break;
            }
            case R.layout.reusable_add_new: {
                viewDataBinding = ReusableAddNewBinding.bind(view, bindingComponent);
                break;
            }
        }
        // Null here means the id matched none of the 77 layouts above.
        return viewDataBinding;
    }

    // No layout here is a merge layout bound over several root views, so every id gives null.
    ViewDataBinding getDataBinder(final DataBindingComponent bindingComponent, final View[] views, final int layoutId) {
        // The views array is not read, so a null, empty or multi-element array gives the same
        // null. A caller that gets null here gets no multi-root binding from this mapper.
        return null;
    }

    // Maps a layout tag to its layout resource id, or 0 when the tag is unknown.
    int getLayoutId(final String tag) {
        // 0 is the not-found value because Android never assigns 0 as a resource id.
        int tmpVal = 0;
        // A switch on a null String throws NullPointerException, so null returns 0 before the
        // switch is reached.
        if (tag == null) {
            return 0;
        }
        // Matching is exact and case-sensitive: the whole tag must equal "layout/<name>_0". For
        // example, "layout/item_credits_0" gives R.layout.item_credits, while "item_credits_0",
        // "layout/item_credits_1" and "Layout/item_credits_0" all give 0.
        switch (tag) {
            // Unlike getDataBinder, these cases follow no order, and order has no effect because a
            // String switch matches by value. A repeated tag would not compile, so each layout has
            // exactly one entry.
            case "layout/item_labtestpost_0": {
                // Each case stores one id and breaks, so the returned value comes from the single
                // matching case. Without the break, the next case's assignment would overwrite
                // tmpVal.
                tmpVal = R.layout.item_labtestpost;
                break;
            }
            case "layout/dialog_add_active_medication_0": {
                // Trace: getLayoutId("layout/dialog_add_active_medication_0") sets tmpVal to
                // R.layout.dialog_add_active_medication. Passing that id to getDataBinder with the
                // same root view returns a DialogAddActiveMedicationBinding.
                tmpVal = R.layout.dialog_add_active_medication;
                break;
            }
            case "layout/fragment_chat_list_0": {
                tmpVal = R.layout.fragment_chat_list;
                break;
            }
            case "layout/activity_virtual_clinic_pin_0": {
                tmpVal = R.layout.activity_virtual_clinic_pin;
                break;
            }
            case "layout/reusable_add_new_0": {
                tmpVal = R.layout.reusable_add_new;
                break;
            }
            case "layout/activity_simple_chat_0": {
                tmpVal = R.layout.activity_simple_chat;
                break;
            }
            case "layout/item_allergies_0": {
                tmpVal = R.layout.item_allergies;
                break;
            }
            case "layout/item_virtual_doctor_0": {
                tmpVal = R.layout.item_virtual_doctor;
                break;
            }
            // Near-identical names such as item_labtest_subpost and item_labtestpost are distinct
            // tags mapped to distinct layouts.
            case "layout/item_labtest_subpost_0": {
                tmpVal = R.layout.item_labtest_subpost;
                break;
            }
            case "layout/item_open_request_0": {
                // item_open_request_0 and item_open_request_old_0 differ only by the _old before
                // the suffix. Because matching is exact, neither tag can select the other's
                // layout.
                tmpVal = R.layout.item_open_request;
                break;
            }
            case "layout/fragment_fee_credit_0": {
                tmpVal = R.layout.fragment_fee_credit;
                break;
            }
            case "layout/item_case_details_0": {
                tmpVal = R.layout.item_case_details;
                break;
            }
            case "layout/dialog_allergy_0": {
                tmpVal = R.layout.dialog_allergy;
                break;
            }
            case "layout/activity_personal_info_0": {
                tmpVal = R.layout.activity_personal_info;
                break;
            }
            case "layout/fragment_dashboard_0": {
                // The string and the R.layout field must name the same layout. A typo in the
                // string still compiles, but that layout's real tag would then return 0 and never
                // reach getDataBinder.
                tmpVal = R.layout.fragment_dashboard;
                break;
            }
            case "layout/item_medium_select_0": {
                tmpVal = R.layout.item_medium_select;
                break;
            }
            case "layout/fragment_payment_0": {
                tmpVal = R.layout.fragment_payment;
                break;
            }
            case "layout/item_recent_case_0": {
                tmpVal = R.layout.item_recent_case;
                break;
            }
            case "layout/activity_doctor_profile_0": {
                tmpVal = R.layout.activity_doctor_profile;
                break;
            }
            case "layout/item_chat_image_attachment_received_0": {
                tmpVal = R.layout.item_chat_image_attachment_received;
                break;
            }
            case "layout/activity_edit_profile_0": {
                tmpVal = R.layout.activity_edit_profile;
                break;
            }
            case "layout/item_chat_list_0": {
                tmpVal = R.layout.item_chat_list;
                break;
            }
            case "layout/activity_add_dependant_0": {
                tmpVal = R.layout.activity_add_dependant;
                break;
            }
            case "layout/activity_otp_login_0": {
                tmpVal = R.layout.activity_otp_login;
                break;
            }
            case "layout/item_health_trial_layout_0": {
                tmpVal = R.layout.item_health_trial_layout;
                break;
            }
            case "layout/dialogfragment_choose_country_0": {
                // The tag uses the layout name exactly as written, dialogfragment_choose_country.
                // It is not built from the binding class name DialogfragmentChooseCountryBinding.
                tmpVal = R.layout.dialogfragment_choose_country;
                break;
            }
            case "layout/item_editable_medicine_0": {
                tmpVal = R.layout.item_editable_medicine;
                break;
            }
            case "layout/item_chat_nonimage_attachment_sent_0": {
                tmpVal = R.layout.item_chat_nonimage_attachment_sent;
                break;
            }
            case "layout/item_no_interaction_consult_0": {
                tmpVal = R.layout.item_no_interaction_consult;
                break;
            }
            case "layout/item_recent_request_0": {
                tmpVal = R.layout.item_recent_request;
                break;
            }
            // The tag keeps the full layout name before the suffix, as in
            // "layout/item_recent_request_old2_0".
            case "layout/item_recent_request_old2_0": {
                tmpVal = R.layout.item_recent_request_old2;
                break;
            }
            case "layout/card_talmelor_doctor_0": {
                tmpVal = R.layout.card_talmelor_doctor;
                break;
            }
            case "layout/item_open_case_old_0": {
                tmpVal = R.layout.item_open_case_old;
                break;
            }
            case "layout/item_disease_select_0": {
                tmpVal = R.layout.item_disease_select;
                break;
            }
            case "layout/fragment_payment_old_0": {
                // fragment_payment_old_0 is not a prefix match for fragment_payment_0, and the
                // reverse does not hold either. Each tag is compared in full, and each maps to its
                // own id.
                tmpVal = R.layout.fragment_payment_old;
                break;
            }
            case "layout/attachment_card_0": {
                tmpVal = R.layout.attachment_card;
                break;
            }
            case "layout/activity_request_consultation_0": {
                tmpVal = R.layout.activity_request_consultation;
                break;
            }
            case "layout/fragment_select_doctor_0": {
                tmpVal = R.layout.fragment_select_doctor;
                break;
            }
            case "layout/item_country_item_0": {
                tmpVal = R.layout.item_country_item;
                break;
            }
            case "layout/fragment_free_consult_0": {
                tmpVal = R.layout.fragment_free_consult;
                break;
            }
            case "layout/item_prognosis_post_0": {
                tmpVal = R.layout.item_prognosis_post;
                break;
            }
            case "layout/activity_phone_verification_0": {
                tmpVal = R.layout.activity_phone_verification;
                break;
            }
            case "layout/item_active_medication_0": {
                tmpVal = R.layout.item_active_medication;
                break;
            }
            case "layout/item_diagnosticpost_0": {
                tmpVal = R.layout.item_diagnosticpost;
                break;
            }
            case "layout/activity_chat_0": {
                tmpVal = R.layout.activity_chat;
                break;
            }
            case "layout/activity_chat1_0": {
                // The 1 is part of the layout name, and the trailing _0 is the suffix every tag
                // here ends with. So "layout/activity_chat_0" and "layout/activity_chat1_0" map to
                // different ids.
                tmpVal = R.layout.activity_chat1;
                break;
            }
            case "layout/fragment_tab_consultation_0": {
                tmpVal = R.layout.fragment_tab_consultation;
                break;
            }
            case "layout/item_showcase_doctor_0": {
                tmpVal = R.layout.item_showcase_doctor;
                break;
            }
            case "layout/item_credits_0": {
                tmpVal = R.layout.item_credits;
                break;
            }
            case "layout/item_recent_case_old2_0": {
                // item_recent_case_0, item_recent_case_old_0 and item_recent_case_old2_0 each map
                // to their own id. The 2 in old2 comes before the _0 suffix, so this tag is not a
                // second index of item_recent_case_old.
                tmpVal = R.layout.item_recent_case_old2;
                break;
            }
            case "layout/fragment_write_contacts_0": {
                tmpVal = R.layout.fragment_write_contacts;
                break;
            }
            case "layout/item_open_case_0": {
                tmpVal = R.layout.item_open_case;
                break;
            }
            case "layout/activity_international_login_0": {
                tmpVal = R.layout.activity_international_login;
                break;
            }
            case "layout/activity_medical_history_0": {
                tmpVal = R.layout.activity_medical_history;
                break;
            }
            case "layout/item_user_post_0": {
                tmpVal = R.layout.item_user_post;
                break;
            }
            case "layout/activity_article_detail_0": {
                tmpVal = R.layout.activity_article_detail;
                break;
            }
            case "layout/item_open_request_old_0": {
                tmpVal = R.layout.item_open_request_old;
                break;
            }
            case "layout/item_showcase_article_0": {
                tmpVal = R.layout.item_showcase_article;
                break;
            }
            case "layout/dialog_signup_0": {
                tmpVal = R.layout.dialog_signup;
                break;
            }
            case "layout/item_chat_image_attachment_sent_0": {
                tmpVal = R.layout.item_chat_image_attachment_sent;
                break;
            }
            case "layout/item_chat_message_received_0": {
                tmpVal = R.layout.item_chat_message_received;
                break;
            }
            case "layout/card_open_case_0": {
                tmpVal = R.layout.card_open_case;
                break;
            }
            case "layout/fragment_new_req_consultation_details_0": {
                tmpVal = R.layout.fragment_new_req_consultation_details;
                break;
            }
            case "layout/item_chat_nonimage_attachment_received_0": {
                tmpVal = R.layout.item_chat_nonimage_attachment_received;
                break;
            }
            case "layout/item_medicine_subpost_0": {
                tmpVal = R.layout.item_medicine_subpost;
                break;
            }
            case "layout/item_medicinepost_0": {
                tmpVal = R.layout.item_medicinepost;
                break;
            }
            case "layout/activity_chat_case_0": {
                tmpVal = R.layout.activity_chat_case;
                break;
            }
            case "layout/fragment_feedback_0": {
                tmpVal = R.layout.fragment_feedback;
                break;
            }
            case "layout/item_ask_clarification_0": {
                tmpVal = R.layout.item_ask_clarification;
                break;
            }
            case "layout/item_recent_case_old_0": {
                tmpVal = R.layout.item_recent_case_old;
                break;
            }
            case "layout/item_chat_message_sent_0": {
                // Received and sent message tags each map to their own id. This mirrors the
                // separate received and sent cases in getDataBinder, so a row tagged as sent is
                // never bound with the received class.
                tmpVal = R.layout.item_chat_message_sent;
                break;
            }
            case "layout/item_clarification_post_0": {
                tmpVal = R.layout.item_clarification_post;
                break;
            }
            case "layout/item_post_user_0": {
                // item_post_user_0 here and item_user_post_0 earlier are separate tags for
                // separate layouts. Swapping the word order in either string would send that tag
                // to the other layout's id.
                tmpVal = R.layout.item_post_user;
                break;
            }
            case "layout/item_diagnosis_subpost_0": {
                tmpVal = R.layout.item_diagnosis_subpost;
                break;
            }
            case "layout/item_message_sent_alt_0": {
                tmpVal = R.layout.item_message_sent_alt;
                break;
            }
            case "layout/activity_credits_0": {
                // activity_credits_0 maps to a different id than item_credits_0. Both strings end
                // in credits_0, but only full equality selects a case.
                tmpVal = R.layout.activity_credits;
                break;
            }
            case "layout/item_health_feed_0": {
                tmpVal = R.layout.item_health_feed;
                break;
            }
            // Unknown tags land here and leave tmpVal at 0.
            default: {
                // An empty string, a tag with surrounding spaces and a tag with a different prefix
                // all reach this branch, since none of them equals a listed case.
                break;
            }
        }
        // Callers must treat 0 as "no layout"; passing it on to getDataBinder returns null.
        return tmpVal;
    }

    // Looks up the BR name for the given id, or null when it is out of range.
    String convertBrIdToString(final int id) {
        // The argument is a com.talmelor.BR id, which is an index into InnerBrLookup.sKeys.
        // Negative or too-large values return null instead of throwing
        // ArrayIndexOutOfBoundsException.
        if (id >= 0 && id < InnerBrLookup.sKeys.length) {
            // The element is returned straight from the shared array. Strings cannot be changed,
            // so a caller cannot alter the table through the returned value. For example, id 0
            // returns "_all" and id 27, the last index of the 28 entries, returns "vm".
            return InnerBrLookup.sKeys[id];
        }
        // Reached for any id below 0, or at 28 or above with the table as shown, such as -1 or 28.
        // Callers must be ready for a null name.
        return null;
    }

    /**
     * BR names in id order, so sKeys[BR.viewModel] is "viewModel".
     */
    private static class InnerBrLookup {
        /**
         * Keeping the array in a nested class means it is created the first time
         * convertBrIdToString touches InnerBrLookup, not when DataBinderMapper loads. The names
         * are sorted, with "_all" at index 0, which data binding uses to mean every property. Only
         * position counts, so inserting a name shifts every later index, and the table must stay
         * aligned with the BR ids it is indexed by.
         */
        static String[] sKeys = new String[]{
            "_all",
            "account",
            "action",
            "actionModel",
            "article",
            "bindedMedicine",
            "credits",
            "dashboardFragment",
            "dependentInfo",
            "image",
            "medicalCase",
            "message",
            "model",
            "patientName",
            "personalInfo",
            "position",
            "postImage",
            "postTime",
            "prescriptionEndDate",
            "prescriptionStartDate",
            "psrResponse",
            "relativeTime",
            "time",
            "totalText",
            "userImage",
            "value",
            "viewModel",
            "vm"
        };
    }
}
