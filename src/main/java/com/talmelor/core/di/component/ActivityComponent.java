/*
 * Dagger generates an implementation of this per-activity injector, and each listed fragment calls
 * it with itself to have its @Inject fields filled. Building it takes an ApplicationComponent
 * instance. Only the objects that component exposes through provision methods, plus the bindings
 * of the activity and adapter modules, can be injected here. The component must be built, and
 * inject called, before a fragment touches any injected field, since those fields stay unset until
 * then.
 */
package com.talmelor.core.di.component;

import com.talmelor.base.di.PerActivity;
import com.talmelor.core.di.module.ActivityModule;
import com.talmelor.core.di.module.AdapterModule;
import com.talmelor.fragment.AddActiveMedicationDialogFragment;
import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.fragment.AllergyDialogFragment;
import com.talmelor.fragment.ArticleListFragment;
import com.talmelor.fragment.ArticleShowCaseFragment;
import com.talmelor.fragment.ChatListFragment;
import com.talmelor.fragment.ChooseCountryDialogFragment;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.DoctorShowCaseFragment;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.fragment.FreeConsultFragment;
import com.talmelor.fragment.HelpFragment;
import com.talmelor.fragment.HomeTabFragment;
import com.talmelor.fragment.ImageDetailViewDialogFragment;
import com.talmelor.fragment.ImageShowCaseItemFragment;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.fragment.OpenCaseViewFragment;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.fragment.RecentCaseFragment;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.fragment.SelectDoctorFragment;
import com.talmelor.fragment.ShowConfirmationDialogFragment;
import com.talmelor.fragment.SignUpCodeDialogFragment;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = {ApplicationComponent.class}, modules = {ActivityModule.class, AdapterModule.class})
public interface ActivityComponent {

    // Dagger picks the overload by the argument's static type and fills only @Inject fields
    // declared on that type and its superclasses, so a subclass passed here gets none of its own
    // injected fields.
    void inject(SignUpCodeDialogFragment manualSignupEduFragment);

    void inject(AddActiveMedicationDialogFragment addActiveMedicationDialogFragment);

    void inject(ImageDetailViewDialogFragment imageDetailViewDialogFragment);

    void inject(AllergyDialogFragment allergyDialogFragment);

    void inject(MediumBottomSheetFragment mediumBottomSheetFragment);

    void inject(AddMedicationDialogFragment addMedicationDialogFragment);

    void inject(DoctorShowCaseFragment doctorShowCaseFragment);

    void inject(SelectDoctorFragment selectDoctorFragment);

    void inject(FreeConsultFragment freeConsultFragment);

    void inject(ShowConfirmationDialogFragment showConfirmationDialogFragment);

    void inject(PaymentFragment paymentFragment);

    void inject(NewReqConsultationDetailFragment newReqConsultationDetailFragment);

    void inject(ConsultationFragment consultationFragment);

    void inject(ChooseCountryDialogFragment chooseCountryDialogFragment);

    void inject(RequestConsultSpecialityFragment requestConsultSpecialityFragment);

    void inject(ChatListFragment chatListFragment);

    void inject(RecentCaseFragment recentCaseFragment);

    void inject(HelpFragment helpFragment);

    void inject(ArticleListFragment articleListFragment);

    void inject(ArticleShowCaseFragment articleShowCaseFragment);

    void inject(DashboardFragment dashboardFragment);

    void inject(HomeTabFragment homeTabFragment);

    void inject(VirtualClinicDoctorShowcaseFragment virtualClinicDoctorShowcaseFragment);

    void inject(FeedbackFragmentPatient feedbackFragmentPatient);

    void inject(ImageShowCaseItemFragment imageShowCaseItemFragment);

    // A new fragment needs its own overload here; without one, its call to inject does not
    // compile.
    void inject(OpenCaseViewFragment openCaseViewFragment);


}
