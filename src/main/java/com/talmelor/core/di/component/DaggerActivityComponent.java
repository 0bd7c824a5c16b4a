/*
 * Builds the activity-level object graph on top of an ApplicationComponent and uses it to fill in
 * fields of 26 fragment types. The constructor wires three parent-backed providers
 * (SubscriptionBuilder, PermissionManager, UserRepository) into per-ViewModel members injectors.
 * It wraps each of those injectors in a factory that yields the ViewModel, then hands that
 * ViewModel provider, together with the SubscriptionBuilder provider, to the matching fragment's
 * members injector. Fields are assigned only in the constructor, in dependency order, and each
 * inject overload afterwards just delegates to its injector. Instances come from builder(), whose
 * build() calls the package-private constructor.
 */
package com.talmelor.core.di.component;

import com.talmelor.base.core.PermissionManager;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel;
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel_Factory;
import com.talmelor.core.viewmodel.ActiveMedicationDialogViewModel_MembersInjector;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.AddMedicationDialogFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.AllergyDialogViewModel;
import com.talmelor.core.viewmodel.AllergyDialogViewModel_Factory;
import com.talmelor.core.viewmodel.AllergyDialogViewModel_MembersInjector;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.ArticleListFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.ArticleShowCaseFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.ChatListViewModel;
import com.talmelor.core.viewmodel.ChatListViewModel_Factory;
import com.talmelor.core.viewmodel.ChatListViewModel_MembersInjector;
import com.talmelor.core.viewmodel.ChooseCountryViewModel;
import com.talmelor.core.viewmodel.ChooseCountryViewModel_Factory;
import com.talmelor.core.viewmodel.ChooseCountryViewModel_MembersInjector;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.DoctorShowcaseFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.FeedbackFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.FreeConsultFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel_Factory;
import com.talmelor.core.viewmodel.NewReqConsultationDetailViewModel_MembersInjector;
import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel;
import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel_Factory;
import com.talmelor.core.viewmodel.RequestConsultationSpecialityViewModel_MembersInjector;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.SelectDoctorFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.SignupCodeViewModel;
import com.talmelor.core.viewmodel.SignupCodeViewModel_Factory;
import com.talmelor.core.viewmodel.SignupCodeViewModel_MembersInjector;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.VirtualClinicDoctorFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.helper.HomeTabFragmentViewModel_MembersInjector;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel_Factory;
import com.talmelor.core.viewmodel.helper.RecentCaseFragmentViewModel_MembersInjector;
import com.talmelor.fragment.AddActiveMedicationDialogFragment;
import com.talmelor.fragment.AddActiveMedicationDialogFragment_MembersInjector;
import com.talmelor.fragment.AddMedicationDialogFragment;
import com.talmelor.fragment.AddMedicationDialogFragment_MembersInjector;
import com.talmelor.fragment.AllergyDialogFragment;
import com.talmelor.fragment.AllergyDialogFragment_MembersInjector;
import com.talmelor.fragment.ArticleListFragment;
import com.talmelor.fragment.ArticleListFragment_MembersInjector;
import com.talmelor.fragment.ArticleShowCaseFragment;
import com.talmelor.fragment.ArticleShowCaseFragment_MembersInjector;
import com.talmelor.fragment.ChatListFragment;
import com.talmelor.fragment.ChatListFragment_MembersInjector;
import com.talmelor.fragment.ChooseCountryDialogFragment;
import com.talmelor.fragment.ChooseCountryDialogFragment_MembersInjector;
import com.talmelor.fragment.ConsultationFragment;
import com.talmelor.fragment.ConsultationFragment_MembersInjector;
import com.talmelor.fragment.DashboardFragment;
import com.talmelor.fragment.DashboardFragment_MembersInjector;
import com.talmelor.fragment.DoctorShowCaseFragment;
import com.talmelor.fragment.DoctorShowCaseFragment_MembersInjector;
import com.talmelor.fragment.FeedbackFragmentPatient;
import com.talmelor.fragment.FeedbackFragmentPatient_MembersInjector;
import com.talmelor.fragment.FreeConsultFragment;
import com.talmelor.fragment.FreeConsultFragment_MembersInjector;
import com.talmelor.fragment.HelpFragment;
import com.talmelor.fragment.HelpFragment_MembersInjector;
import com.talmelor.fragment.HomeTabFragment;
import com.talmelor.fragment.HomeTabFragment_MembersInjector;
import com.talmelor.fragment.ImageDetailViewDialogFragment;
import com.talmelor.fragment.ImageDetailViewDialogFragment_MembersInjector;
import com.talmelor.fragment.ImageShowCaseItemFragment;
import com.talmelor.fragment.ImageShowCaseItemFragment_MembersInjector;
import com.talmelor.fragment.MediumBottomSheetFragment;
import com.talmelor.fragment.MediumBottomSheetFragment_MembersInjector;
import com.talmelor.fragment.NewReqConsultationDetailFragment;
import com.talmelor.fragment.NewReqConsultationDetailFragment_MembersInjector;
import com.talmelor.fragment.OpenCaseViewFragment;
import com.talmelor.fragment.OpenCaseViewFragment_MembersInjector;
import com.talmelor.fragment.PaymentFragment;
import com.talmelor.fragment.PaymentFragment_MembersInjector;
import com.talmelor.fragment.RecentCaseFragment;
import com.talmelor.fragment.RecentCaseFragment_MembersInjector;
import com.talmelor.fragment.RequestConsultSpecialityFragment;
import com.talmelor.fragment.RequestConsultSpecialityFragment_MembersInjector;
import com.talmelor.fragment.SelectDoctorFragment;
import com.talmelor.fragment.SelectDoctorFragment_MembersInjector;
import com.talmelor.fragment.ShowConfirmationDialogFragment;
import com.talmelor.fragment.ShowConfirmationDialogFragment_MembersInjector;
import com.talmelor.fragment.SignUpCodeDialogFragment;
import com.talmelor.fragment.SignUpCodeDialogFragment_MembersInjector;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment;
import com.talmelor.fragment.VirtualClinicDoctorShowcaseFragment_MembersInjector;
import com.talmelor.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Backed by DaggerActivityComponent$1, which calls the parent's defaultActivitySubscription().
   * Every members injector built here receives this provider, so it is the one dependency shared
   * by all 26 fragments and all 17 ViewModels.
   */
  private Provider<SubscriptionBuilder> subscriptionBuilderProvider;

  /**
   * Backed by DaggerActivityComponent$3 (the class numbering does not follow field order); only
   * the AddMedicationDialogFragmentViewModel and NewReqConsultationDetailViewModel injectors take
   * it.
   */
  private Provider<PermissionManager> permissionManagerProvider;

  /**
   * Backed by DaggerActivityComponent$2. It is passed to every ViewModel injector except those of
   * ActiveMedicationDialogViewModel, AllergyDialogViewModel, ChooseCountryViewModel and
   * ChatListViewModel, which receive only the SubscriptionBuilder provider.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * This fragment injector receives only the SubscriptionBuilder provider, with no ViewModel
   * provider; the consultation, open-case, help, payment, bottom-sheet, image-showcase-item,
   * image-detail and confirmation fragment injectors have the same shape.
   */
  private MembersInjector<DashboardFragment> dashboardFragmentInjector;

  private MembersInjector<ConsultationFragment> consultationFragmentInjector;

  private MembersInjector<OpenCaseViewFragment> openCaseViewFragmentInjector;

  /**
   * ViewModel wiring uses three fields: a members injector for the ViewModel, a provider built
   * from that injector by the ViewModel's _Factory, and the fragment injector that takes that
   * provider. Here the FeedbackFragmentViewModel provider feeds FeedbackFragmentPatient.
   */
  private MembersInjector<FeedbackFragmentViewModel> feedbackFragmentViewModelInjector;

  /**
   * No scoping wrapper is applied, so this component holds no shared ViewModel instance; the
   * fragment injector receives whatever this factory returns from each get().
   */
  private Provider<FeedbackFragmentViewModel> feedbackFragmentViewModelProvider;

  /**
   * Built from the SubscriptionBuilder provider and the FeedbackFragmentViewModel provider, in
   * that order.
   */
  private MembersInjector<FeedbackFragmentPatient> feedbackFragmentPatientInjector;

  private MembersInjector<HelpFragment> helpFragmentInjector;

  /**
   * Gets SubscriptionBuilder and UserRepository; its provider is consumed by
   * RequestConsultSpecialityFragment.
   */
  private MembersInjector<RequestConsultationSpecialityViewModel>
      requestConsultationSpecialityViewModelInjector;

  private Provider<RequestConsultationSpecialityViewModel>
      requestConsultationSpecialityViewModelProvider;

  private MembersInjector<RequestConsultSpecialityFragment> requestConsultSpecialityFragmentInjector;

  private MembersInjector<PaymentFragment> paymentFragmentInjector;

  /**
   * FreeConsultFragmentViewModel is injected with SubscriptionBuilder and UserRepository; its
   * provider is the second argument of the FreeConsultFragment injector.
   */
  private MembersInjector<FreeConsultFragmentViewModel> freeConsultFragmentViewModelInjector;

  private Provider<FreeConsultFragmentViewModel> freeConsultFragmentViewModelProvider;

  private MembersInjector<FreeConsultFragment> freeConsultFragmentInjector;

  /**
   * Same two parent providers as the feedback ViewModel; its provider serves SelectDoctorFragment.
   */
  private MembersInjector<SelectDoctorFragmentViewModel> selectDoctorFragmentViewModelInjector;

  private Provider<SelectDoctorFragmentViewModel> selectDoctorFragmentViewModelProvider;

  private MembersInjector<SelectDoctorFragment> selectDoctorFragmentInjector;

  /**
   * The bottom-sheet fragment has no ViewModel provider, only the SubscriptionBuilder.
   */
  private MembersInjector<MediumBottomSheetFragment> mediumBottomSheetFragmentInjector;

  /**
   * Injected with SubscriptionBuilder and UserRepository; its provider serves ArticleListFragment.
   */
  private MembersInjector<ArticleListFragmentViewModel> articleListFragmentViewModelInjector;

  private Provider<ArticleListFragmentViewModel> articleListFragmentViewModelProvider;

  private MembersInjector<ArticleListFragment> articleListFragmentInjector;

  /**
   * One of the two ViewModels whose injector takes all three parent-backed providers, in the order
   * SubscriptionBuilder, PermissionManager, UserRepository.
   */
  private MembersInjector<AddMedicationDialogFragmentViewModel>
      addMedicationDialogFragmentViewModelInjector;

  private Provider<AddMedicationDialogFragmentViewModel> addMedicationDialogFragmentViewModelProvider;

  private MembersInjector<AddMedicationDialogFragment> addMedicationDialogFragmentInjector;

  /**
   * RecentCaseFragmentViewModel and HomeTabFragmentViewModel come from the viewmodel.helper
   * package but are wired like the others, each with SubscriptionBuilder and UserRepository.
   */
  private MembersInjector<RecentCaseFragmentViewModel> recentCaseFragmentViewModelInjector;

  private Provider<RecentCaseFragmentViewModel> recentCaseFragmentViewModelProvider;

  private MembersInjector<RecentCaseFragment> recentCaseFragmentInjector;

  private MembersInjector<HomeTabFragmentViewModel> homeTabFragmentViewModelInjector;

  private Provider<HomeTabFragmentViewModel> homeTabFragmentViewModelProvider;

  private MembersInjector<HomeTabFragment> homeTabFragmentInjector;

  /**
   * Injected with SubscriptionBuilder and UserRepository; its provider serves
   * ArticleShowCaseFragment.
   */
  private MembersInjector<ArticleShowCaseFragmentViewModel> articleShowCaseFragmentViewModelInjector;

  private Provider<ArticleShowCaseFragmentViewModel> articleShowCaseFragmentViewModelProvider;

  private MembersInjector<ArticleShowCaseFragment> articleShowCaseFragmentInjector;

  /**
   * The ViewModel is spelled DoctorShowcaseFragmentViewModel while the fragment is
   * DoctorShowCaseFragment, so a search for one name will not find the other.
   */
  private MembersInjector<DoctorShowcaseFragmentViewModel> doctorShowcaseFragmentViewModelInjector;

  private Provider<DoctorShowcaseFragmentViewModel> doctorShowcaseFragmentViewModelProvider;

  private MembersInjector<DoctorShowCaseFragment> doctorShowCaseFragmentInjector;

  /**
   * The second ViewModel wired with all three parent providers, including PermissionManager.
   */
  private MembersInjector<NewReqConsultationDetailViewModel>
      newReqConsultationDetailViewModelInjector;

  private Provider<NewReqConsultationDetailViewModel> newReqConsultationDetailViewModelProvider;

  private MembersInjector<NewReqConsultationDetailFragment>
      newReqConsultationDetailFragmentInjector;

  /**
   * Injected with the SubscriptionBuilder only; its provider serves
   * AddActiveMedicationDialogFragment, not a fragment of the same name.
   */
  private MembersInjector<ActiveMedicationDialogViewModel> activeMedicationDialogViewModelInjector;

  private Provider<ActiveMedicationDialogViewModel> activeMedicationDialogViewModelProvider;

  private MembersInjector<AddActiveMedicationDialogFragment> addActiveMedicationDialogFragmentInjector;

  /**
   * SubscriptionBuilder only; its provider serves AllergyDialogFragment.
   */
  private MembersInjector<AllergyDialogViewModel> allergyDialogViewModelInjector;

  private Provider<AllergyDialogViewModel> allergyDialogViewModelProvider;

  private MembersInjector<AllergyDialogFragment> allergyDialogFragmentInjector;

  /**
   * No ViewModel here; the injector takes only the SubscriptionBuilder provider.
   */
  private MembersInjector<ImageShowCaseItemFragment> imageShowCaseItemFragmentInjector;

  /**
   * Injected with SubscriptionBuilder and UserRepository; its provider serves
   * SignUpCodeDialogFragment.
   */
  private MembersInjector<SignupCodeViewModel> signupCodeViewModelInjector;

  private Provider<SignupCodeViewModel> signupCodeViewModelProvider;

  private MembersInjector<SignUpCodeDialogFragment> signUpCodeDialogFragmentInjector;

  /**
   * Its provider serves VirtualClinicDoctorShowcaseFragment, whose name differs from this
   * ViewModel's.
   */
  private MembersInjector<VirtualClinicDoctorFragmentViewModel>
      virtualClinicDoctorFragmentViewModelInjector;

  private Provider<VirtualClinicDoctorFragmentViewModel> virtualClinicDoctorFragmentViewModelProvider;

  private MembersInjector<VirtualClinicDoctorShowcaseFragment>
      virtualClinicDoctorShowcaseFragmentInjector;

  /**
   * No ViewModel here; SubscriptionBuilder only.
   */
  private MembersInjector<ImageDetailViewDialogFragment> imageDetailViewDialogFragmentInjector;

  /**
   * SubscriptionBuilder only, with no UserRepository; its provider serves
   * ChooseCountryDialogFragment.
   */
  private MembersInjector<ChooseCountryViewModel> chooseCountryViewModelInjector;

  private Provider<ChooseCountryViewModel> chooseCountryViewModelProvider;

  private MembersInjector<ChooseCountryDialogFragment> chooseCountryDialogFragmentInjector;

  /**
   * SubscriptionBuilder only; its provider serves ChatListFragment.
   */
  private MembersInjector<ChatListViewModel> chatListViewModelInjector;

  private Provider<ChatListViewModel> chatListViewModelProvider;

  private MembersInjector<ChatListFragment> chatListFragmentInjector;

  /**
   * No ViewModel here; SubscriptionBuilder only.
   */
  private MembersInjector<ShowConfirmationDialogFragment> showConfirmationDialogFragmentInjector;

  // Package-private entry point used by the builder.
  DaggerActivityComponent(DaggerActivityComponent$Builder builder, byte unused) {
    // All graph wiring lives in the private constructor below.
    this(builder);
  }

  /**
   * Wires the graph in dependency order. Later create(...) calls read fields set earlier, and
   * fields start out null, so moving a line above the one that assigns what it reads would pass
   * null into that call. The three parent-backed providers therefore come first; then, for each
   * ViewModel, its injector, its factory-backed provider, and finally the fragment injector that
   * consumes it.
   */
  private DaggerActivityComponent(DaggerActivityComponent$Builder builder) {
    // Java assertions run only when enabled; with them off, a null builder shows up as a
    // NullPointerException when the first wrapper reads builder.applicationComponent.
    assert builder != null;
    // Each wrapper copies builder.applicationComponent now, so changing the builder after build()
    // has no effect on this component; build() has already ensured the parent is non-null.
    this.subscriptionBuilderProvider = new DaggerActivityComponent$1(this, builder);
    // $3 is assigned before $2, but both read only the builder, so their order relative to each
    // other does not matter; they must simply come before every injector below.
    this.permissionManagerProvider = new DaggerActivityComponent$3(this, builder);
    this.userRepositoryProvider = new DaggerActivityComponent$2(this, builder);
    // Dashboard, consultation and open-case injectors depend on nothing but the
    // SubscriptionBuilder provider, so they can be built right away.
    this.dashboardFragmentInjector = DashboardFragment_MembersInjector.create(subscriptionBuilderProvider);
    this.consultationFragmentInjector = ConsultationFragment_MembersInjector.create(subscriptionBuilderProvider);
    this.openCaseViewFragmentInjector = OpenCaseViewFragment_MembersInjector.create(subscriptionBuilderProvider);
    // The first ViewModel chain: this injector needs the SubscriptionBuilder and UserRepository
    // providers assigned above.
    this.feedbackFragmentViewModelInjector =
        FeedbackFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    // The factory is built from the injector just assigned, not from the parent providers, so this
    // line must follow it.
    this.feedbackFragmentViewModelProvider =
        FeedbackFragmentViewModel_Factory.create(feedbackFragmentViewModelInjector);
    // The fragment injector receives the provider itself rather than a ViewModel; when and how
    // often get() is called is up to that injector.
    this.feedbackFragmentPatientInjector =
        FeedbackFragmentPatient_MembersInjector.create(
            subscriptionBuilderProvider, feedbackFragmentViewModelProvider);
    // Help needs only the SubscriptionBuilder.
    this.helpFragmentInjector = HelpFragment_MembersInjector.create(subscriptionBuilderProvider);
    // Same chain as feedback: injector, then factory, then fragment injector.
    this.requestConsultationSpecialityViewModelInjector =
        RequestConsultationSpecialityViewModel_MembersInjector.create(
            subscriptionBuilderProvider, userRepositoryProvider);
    this.requestConsultationSpecialityViewModelProvider =
        RequestConsultationSpecialityViewModel_Factory.create(
            requestConsultationSpecialityViewModelInjector);
    this.requestConsultSpecialityFragmentInjector =
        RequestConsultSpecialityFragment_MembersInjector.create(
            subscriptionBuilderProvider, requestConsultationSpecialityViewModelProvider);
    // Payment needs only the SubscriptionBuilder.
    this.paymentFragmentInjector = PaymentFragment_MembersInjector.create(subscriptionBuilderProvider);
    // FreeConsult chain, in the same injector-factory-fragment order.
    this.freeConsultFragmentViewModelInjector =
        FreeConsultFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.freeConsultFragmentViewModelProvider =
        FreeConsultFragmentViewModel_Factory.create(freeConsultFragmentViewModelInjector);
    this.freeConsultFragmentInjector =
        FreeConsultFragment_MembersInjector.create(
            subscriptionBuilderProvider, freeConsultFragmentViewModelProvider);
    this.selectDoctorFragmentViewModelInjector =
        SelectDoctorFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.selectDoctorFragmentViewModelProvider =
        SelectDoctorFragmentViewModel_Factory.create(selectDoctorFragmentViewModelInjector);
    this.selectDoctorFragmentInjector =
        SelectDoctorFragment_MembersInjector.create(
            subscriptionBuilderProvider, selectDoctorFragmentViewModelProvider);
    // No ViewModel chain for the bottom sheet.
    this.mediumBottomSheetFragmentInjector =
        MediumBottomSheetFragment_MembersInjector.create(subscriptionBuilderProvider);
    this.articleListFragmentViewModelInjector =
        ArticleListFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.articleListFragmentViewModelProvider =
        ArticleListFragmentViewModel_Factory.create(articleListFragmentViewModelInjector);
    this.articleListFragmentInjector =
        ArticleListFragment_MembersInjector.create(
            subscriptionBuilderProvider, articleListFragmentViewModelProvider);
    // Three providers, in the order SubscriptionBuilder, PermissionManager, UserRepository;
    // permissionManagerProvider must already be assigned at this point.
    this.addMedicationDialogFragmentViewModelInjector =
        AddMedicationDialogFragmentViewModel_MembersInjector.create(
            subscriptionBuilderProvider, permissionManagerProvider, userRepositoryProvider);
    // Must follow the injector above, which it wraps.
    this.addMedicationDialogFragmentViewModelProvider =
        AddMedicationDialogFragmentViewModel_Factory.create(
            addMedicationDialogFragmentViewModelInjector);
    this.addMedicationDialogFragmentInjector =
        AddMedicationDialogFragment_MembersInjector.create(
            subscriptionBuilderProvider, addMedicationDialogFragmentViewModelProvider);
    // RecentCase and HomeTab chains both draw on the helper-package ViewModels.
    this.recentCaseFragmentViewModelInjector =
        RecentCaseFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.recentCaseFragmentViewModelProvider =
        RecentCaseFragmentViewModel_Factory.create(recentCaseFragmentViewModelInjector);
    this.recentCaseFragmentInjector =
        RecentCaseFragment_MembersInjector.create(
            subscriptionBuilderProvider, recentCaseFragmentViewModelProvider);
    this.homeTabFragmentViewModelInjector =
        HomeTabFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.homeTabFragmentViewModelProvider =
        HomeTabFragmentViewModel_Factory.create(homeTabFragmentViewModelInjector);
    this.homeTabFragmentInjector =
        HomeTabFragment_MembersInjector.create(
            subscriptionBuilderProvider, homeTabFragmentViewModelProvider);
    this.articleShowCaseFragmentViewModelInjector =
        ArticleShowCaseFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.articleShowCaseFragmentViewModelProvider =
        ArticleShowCaseFragmentViewModel_Factory.create(articleShowCaseFragmentViewModelInjector);
    this.articleShowCaseFragmentInjector =
        ArticleShowCaseFragment_MembersInjector.create(
            subscriptionBuilderProvider, articleShowCaseFragmentViewModelProvider);
    this.doctorShowcaseFragmentViewModelInjector =
        DoctorShowcaseFragmentViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.doctorShowcaseFragmentViewModelProvider =
        DoctorShowcaseFragmentViewModel_Factory.create(doctorShowcaseFragmentViewModelInjector);
    this.doctorShowCaseFragmentInjector =
        DoctorShowCaseFragment_MembersInjector.create(
            subscriptionBuilderProvider, doctorShowcaseFragmentViewModelProvider);
    // Also takes PermissionManager, like the add-medication chain.
    this.newReqConsultationDetailViewModelInjector =
        NewReqConsultationDetailViewModel_MembersInjector.create(
            subscriptionBuilderProvider, permissionManagerProvider, userRepositoryProvider);
    this.newReqConsultationDetailViewModelProvider =
        NewReqConsultationDetailViewModel_Factory.create(newReqConsultationDetailViewModelInjector);
    this.newReqConsultationDetailFragmentInjector =
        NewReqConsultationDetailFragment_MembersInjector.create(
            subscriptionBuilderProvider, newReqConsultationDetailViewModelProvider);
    // Only the SubscriptionBuilder provider; the resulting ViewModel provider goes to
    // AddActiveMedicationDialogFragment.
    this.activeMedicationDialogViewModelInjector =
        ActiveMedicationDialogViewModel_MembersInjector.create(subscriptionBuilderProvider);
    this.activeMedicationDialogViewModelProvider =
        ActiveMedicationDialogViewModel_Factory.create(activeMedicationDialogViewModelInjector);
    this.addActiveMedicationDialogFragmentInjector =
        AddActiveMedicationDialogFragment_MembersInjector.create(
            subscriptionBuilderProvider, activeMedicationDialogViewModelProvider);
    // Allergy chain, SubscriptionBuilder only.
    this.allergyDialogViewModelInjector =
        AllergyDialogViewModel_MembersInjector.create(subscriptionBuilderProvider);
    this.allergyDialogViewModelProvider =
        AllergyDialogViewModel_Factory.create(allergyDialogViewModelInjector);
    this.allergyDialogFragmentInjector =
        AllergyDialogFragment_MembersInjector.create(
            subscriptionBuilderProvider, allergyDialogViewModelProvider);
    // Image showcase item needs only the SubscriptionBuilder.
    this.imageShowCaseItemFragmentInjector =
        ImageShowCaseItemFragment_MembersInjector.create(subscriptionBuilderProvider);
    // SignupCode chain, feeding SignUpCodeDialogFragment.
    this.signupCodeViewModelInjector =
        SignupCodeViewModel_MembersInjector.create(subscriptionBuilderProvider, userRepositoryProvider);
    this.signupCodeViewModelProvider =
        SignupCodeViewModel_Factory.create(signupCodeViewModelInjector);
    this.signUpCodeDialogFragmentInjector =
        SignUpCodeDialogFragment_MembersInjector.create(
            subscriptionBuilderProvider, signupCodeViewModelProvider);
    // The provider from this chain goes to VirtualClinicDoctorShowcaseFragment.
    this.virtualClinicDoctorFragmentViewModelInjector =
        VirtualClinicDoctorFragmentViewModel_MembersInjector.create(
            subscriptionBuilderProvider, userRepositoryProvider);
    this.virtualClinicDoctorFragmentViewModelProvider =
        VirtualClinicDoctorFragmentViewModel_Factory.create(
            virtualClinicDoctorFragmentViewModelInjector);
    this.virtualClinicDoctorShowcaseFragmentInjector =
        VirtualClinicDoctorShowcaseFragment_MembersInjector.create(
            subscriptionBuilderProvider, virtualClinicDoctorFragmentViewModelProvider);
    // Image detail dialog needs only the SubscriptionBuilder.
    this.imageDetailViewDialogFragmentInjector =
        ImageDetailViewDialogFragment_MembersInjector.create(subscriptionBuilderProvider);
    // ChooseCountry chain, SubscriptionBuilder only.
    this.chooseCountryViewModelInjector =
        ChooseCountryViewModel_MembersInjector.create(subscriptionBuilderProvider);
    this.chooseCountryViewModelProvider =
        ChooseCountryViewModel_Factory.create(chooseCountryViewModelInjector);
    this.chooseCountryDialogFragmentInjector =
        ChooseCountryDialogFragment_MembersInjector.create(
            subscriptionBuilderProvider, chooseCountryViewModelProvider);
    // ChatList chain, SubscriptionBuilder only.
    this.chatListViewModelInjector =
        ChatListViewModel_MembersInjector.create(subscriptionBuilderProvider);
    this.chatListViewModelProvider = ChatListViewModel_Factory.create(chatListViewModelInjector);
    this.chatListFragmentInjector =
        ChatListFragment_MembersInjector.create(
            subscriptionBuilderProvider, chatListViewModelProvider);
    // Last assignment; after this, every inject overload has a non-null injector.
    this.showConfirmationDialogFragmentInjector =
        ShowConfirmationDialogFragment_MembersInjector.create(subscriptionBuilderProvider);
  }

  /**
   * Returns a new builder through its package-private constructor, since the no-argument one is
   * private; callers must call applicationComponent(...) before build().
   */
  public static DaggerActivityComponent$Builder builder() {
    return new DaggerActivityComponent$Builder((byte) 0);
  }

  /**
   * Java picks an inject overload by the argument's static type, so a fragment is filled in by the
   * overload matching its declared type at the call site. This one supplies only the
   * SubscriptionBuilder.
   */
  @Override
  public void inject(DashboardFragment fragment) {
    dashboardFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConsultationFragment fragment) {
    consultationFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OpenCaseViewFragment fragment) {
    openCaseViewFragmentInjector.injectMembers(fragment);
  }

  /**
   * Fills the fragment from the SubscriptionBuilder provider and the FeedbackFragmentViewModel
   * provider.
   */
  @Override
  public void inject(FeedbackFragmentPatient fragment) {
    feedbackFragmentPatientInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HelpFragment fragment) {
    helpFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RequestConsultSpecialityFragment fragment) {
    requestConsultSpecialityFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(PaymentFragment fragment) {
    paymentFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FreeConsultFragment fragment) {
    freeConsultFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SelectDoctorFragment fragment) {
    selectDoctorFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MediumBottomSheetFragment fragment) {
    mediumBottomSheetFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ArticleListFragment fragment) {
    articleListFragmentInjector.injectMembers(fragment);
  }

  /**
   * Its ViewModel also received PermissionManager during wiring.
   */
  @Override
  public void inject(AddMedicationDialogFragment fragment) {
    addMedicationDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecentCaseFragment fragment) {
    recentCaseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeTabFragment fragment) {
    homeTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ArticleShowCaseFragment fragment) {
    articleShowCaseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DoctorShowCaseFragment fragment) {
    doctorShowCaseFragmentInjector.injectMembers(fragment);
  }

  /**
   * Its ViewModel provider traces back to all three parent-backed providers.
   */
  @Override
  public void inject(NewReqConsultationDetailFragment fragment) {
    newReqConsultationDetailFragmentInjector.injectMembers(fragment);
  }

  /**
   * Supplies an ActiveMedicationDialogViewModel provider, not one named after this fragment.
   */
  @Override
  public void inject(AddActiveMedicationDialogFragment fragment) {
    addActiveMedicationDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AllergyDialogFragment fragment) {
    allergyDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ImageShowCaseItemFragment fragment) {
    imageShowCaseItemFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignUpCodeDialogFragment fragment) {
    signUpCodeDialogFragmentInjector.injectMembers(fragment);
  }

  /**
   * Supplies the VirtualClinicDoctorFragmentViewModel provider.
   */
  @Override
  public void inject(VirtualClinicDoctorShowcaseFragment fragment) {
    virtualClinicDoctorShowcaseFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ImageDetailViewDialogFragment fragment) {
    imageDetailViewDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChooseCountryDialogFragment fragment) {
    chooseCountryDialogFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChatListFragment fragment) {
    chatListFragmentInjector.injectMembers(fragment);
  }

  /**
   * Confirmation dialog gets only the SubscriptionBuilder.
   */
  @Override
  public void inject(ShowConfirmationDialogFragment fragment) {
    showConfirmationDialogFragmentInjector.injectMembers(fragment);
  }

}
