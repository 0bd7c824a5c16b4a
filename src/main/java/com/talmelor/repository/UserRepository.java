/*
 * Declares the app's data operations over users, patients, doctors, service requests, cases,
 * payments, devices and content. Every method returns an RxJava 1 Observable, except two that
 * return a Retrofit Call. Results take three shapes: a raw OkHttp ResponseBody the subscriber
 * parses, a Retrofit Response keeping the HTTP status beside a typed body, or a typed value alone.
 * It extends CachedApi and restates its three reads, so one implementation serves both types.
 */
package com.talmelor.repository;

import com.talmelor.model.AbstractDoctorFilter;
import com.talmelor.model.Account;
import com.talmelor.model.Admin;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryDataBlob;
import com.talmelor.model.Case;
import com.talmelor.model.CaseRating;
import com.talmelor.model.CaseRatingReasonCode;
import com.talmelor.model.ClassificationCode;
import com.talmelor.model.ConnectInfo;
import com.talmelor.model.ConsultationFee;
import com.talmelor.model.ConsultationService;
import com.talmelor.model.Content;
import com.talmelor.model.ContractDetails;
import com.talmelor.model.ContractSigningCheckResponse;
import com.talmelor.model.CreateOrUpdateSRDataWithPatientHistory;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.CreateUserResponse;
import com.talmelor.model.Credit;
import com.talmelor.model.DefaultUser;
import com.talmelor.model.DeviceInfo;
import com.talmelor.model.Doctor;
import com.talmelor.model.DoctorCircle;
import com.talmelor.model.DoctorCircleMember;
import com.talmelor.model.DoctorFee;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.DoctorWithDoctorCircles;
import com.talmelor.model.HealthContentBody;
import com.talmelor.model.LWFeaturedPromoCode;
import com.talmelor.model.LWPatient;
import com.talmelor.model.Language;
import com.talmelor.model.MedicalCases;
import com.talmelor.model.MedicationHistory;
import com.talmelor.model.NewAndroidUser;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientProfile;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.Payment;
import com.talmelor.model.PaymentCaptureRequest;
import com.talmelor.model.Post;
import com.talmelor.model.PrescriptionMedicine;
import com.talmelor.model.ProfileCompleteResponse;
import com.talmelor.model.RefundResponse;
import com.talmelor.model.RescheduleServiceRequest;
import com.talmelor.model.ServicePlanSpeciality;
import com.talmelor.model.ServiceRequestDetails;
import com.talmelor.model.Slot;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.Observable;

public interface UserRepository extends CachedApi {
    /**
     * A raw ResponseBody leaves parsing to the subscriber, which has to read or close it so OkHttp
     * can release the connection; string() reads it and closes it in one step.
     */
    Observable<ResponseBody> changePassword(Long patientId, String patientPassword);

    /**
     * final on an interface parameter is not part of the signature, so implementations need not
     * repeat it; the primitive booleans cannot be null.
     */
    Observable<ResponseBody> createUser(String email, String password, boolean verified, final String phone, boolean newRegistration);

    Observable<ResponseBody> initVerifyEmail(Long patientId);

    Observable<ResponseBody> getServerVersion();

    Observable<ResponseBody> updatePatient(Patient patient);

    Observable<ResponseBody> updateSlot(Long doctorId, List<Slot> slots);

    Observable<ResponseBody> createSlot(Long doctorId, List<Slot> slots);

    Observable<ResponseBody> connectUser(ConnectInfo connectInfo);

    Observable<ResponseBody> savePost(Post post);

    /**
     * Emits a parsed Long rather than a body, so the caller reads no ResponseBody itself.
     */
    Observable<Long> createDependent(Long accountId, Patient patient);

    Observable<ResponseBody> sendOtp(String phoneNumber, String email);

    Observable<ResponseBody> resetPassword(String email);

    /**
     * A Response wrapper shows the status to the caller instead of the stream: body() is null
     * unless isSuccessful(), and the error content sits in errorBody().
     */
    Observable<Response<ResponseBody>> sendOtpToPhone(String phoneNumber);

    Observable<ResponseBody> verifyAndUpdate(Long patientId, String phone,
                                             String email, String otp);

    Observable<Long> createHistoricalPrescription(Long patientId,
                                                  MedicationHistory medicationHistory);

    Observable<DefaultUser> searchUser(String email, String phoneNumber);

    /**
     * The two getSignedBinaryData overloads differ by second parameter type; the first takes a
     * primitive long, so passing a null Long throws NullPointerException on unboxing.
     */
    Observable<BinaryDataBlob> getSignedBinaryData(long serviceRequestId, String contentId);

    Observable<BinaryData> getSignedBinaryData(long userId, BinaryData binaryData);

    Observable<Boolean> uploadFile(BinaryData binaryData);

    /**
     * Unlike the one-argument uploadFile, which emits only a Boolean, this overload takes the
     * bytes explicitly and returns the raw body.
     */
    Observable<ResponseBody> uploadFile(byte[] fileBytes, BinaryData binaryData);

    Observable<ResponseBody> login(String loginId, String password);

    Observable<ResponseBody> loginWithFacebook(String accessToken, String language);

    Observable<ResponseBody> loginWithGoogle(String idToken, String language);

    /**
     * Restated from CachedApi with identical signatures; one implementing method satisfies both
     * interfaces.
     */
    @Override
    Observable<Collection<Patient>> loadFamily(long accountId);

    @Override
    Observable<Patient> patientSelf();

    @Override
    Observable<Collection<PatientServiceRequest>> openRequests(long accountId);

    Observable<ResponseBody> registerDevice(Long accountId, DeviceInfo deviceInfo, String applicationId, boolean isDebug);

    Observable<ResponseBody> deleteDeviceInfo(Long accountId, String gcmToken);

    Observable<NewPatientServiceRequestResponse> createServiceRequest(Long accountId, CreateOrUpdateServiceRequestData psrUserObject);

    Observable<Response<PatientServiceRequest>> updateServiceRequest(Long requestId, Long accountId,
                                                                     CreateOrUpdateServiceRequestData psrUserObject);

    /**
     * Unlike createServiceRequest, the patient-history variants wrap their results in Response, so
     * a caller must check the status before using body().
     */
    Observable<Response<NewPatientServiceRequestResponse>> createOrUpdateSRAndPatientHistory(Long accountId,
                                                                                             CreateOrUpdateSRDataWithPatientHistory psrWithPatientDetails);

    Observable<Response<PatientServiceRequest>> updatePSRWithPatientHistory(Long requestId, Long accountId,
                                                                            CreateOrUpdateSRDataWithPatientHistory psrWithPatientDetails);

    Observable<Response<NewPatientServiceRequestResponse>> createFollowUpServiceRequest(Long accountId, CreateOrUpdateServiceRequestData patientServiceDataUserObject);

    Observable<DefaultUser> self();

    Observable<Admin> adminSelf();

    Observable<Doctor> doctorSelf();

    Observable<Account> getAccount(long accountId);

    Observable<Boolean> isCorporateCustomer(String email);

    Observable<Boolean> loginExists(String email);

    Observable<Response<CreateUserResponse>> createPatient(NewAndroidUser androidUser);

    Observable<Long> createPost(Long patientId, Long serviceRequestId, Long doctorId, Post post);

    /**
     * getPayment and getPaymentUsingPaymentId take paymentId first, while capturePayment,
     * applyPromotionalCredits, applyPromoCode and resetPayment take accountId first; both are
     * Long, so a swapped call still compiles.
     */
    Observable<NewPatientServiceRequestResponse> getPayment(Long paymentId, Long accountId);

    Observable<Response<Payment>> getPaymentUsingPaymentId(Long paymentId, Long accountId);

    Observable<Response<List<PrescriptionMedicine>>> getActivePostAndExtPrescriptions(Long serviceRequestId);

    Observable<Payment> capturePayment(long paymentId, PaymentCaptureRequest paymentCaptureRequestBody);

    /**
     * Overload resolution follows argument types: a primitive long first argument with a
     * PaymentCaptureRequest selects the other capturePayment, two Long arguments select this one.
     */
    Observable<Payment> capturePayment(Long accountId, Long paymentId);

    Observable<Payment> applyPromotionalCredits(Long accountId, Long paymentId);

    Observable<Payment> applyPromoCode(Long accountId, Long paymentId, String promoCode);

    Observable<Collection<Language>> getSupportedLanguages();

    Observable<HealthContentBody> getArticle(Long serviceRequestId);

    Observable<Patient> getPatient(Long patientId);

    /**
     * The body of a Response<Void> is always null, so only the status code carries information.
     */
    Observable<Response<Void>> addOrUpdateDeviceId(Long doctorId, String deviceId);

    Observable<ResponseBody> createCase(Long doctorId, Long patientId, Long accountId, Case medicalCase);

    Observable<ResponseBody> createCaseWithPost(Long doctorId, Long patientId, Long accountId, Post post);

    Observable<Response<Void>> registerDeviceWithoutUser(DeviceInfo deviceInfo);

    Observable<ResponseBody> resolveRequest(Long doctorId, Long serviceRequestId);

    Observable<Response<Boolean>> isNewRegistration(Long deviceId);

    Observable<Collection<DoctorPublicProfile>> getFeaturedDoctors(Integer size);

    Observable<Response<List<PrescriptionMedicine>>> getPrescriptions(long serviceRequestId);

    Observable<Response<List<PrescriptionMedicine>>> getActiveMedication(Long patientId, boolean includeOralMedication);

    /**
     * Returns a Retrofit Call rather than an Observable: the caller runs it with execute(), which
     * blocks the calling thread, or enqueue(), and each Call runs only once unless cloned.
     */
    Call<List<DoctorPublicProfile>> publicDoctorSearch(String query);

    Observable<Boolean> verifyOtp(long patientId, String otp);

    Observable<Response<List<PatientServiceRequest>>> getRequests(Integer limit);

    Observable<Response<List<PatientServiceRequest>>> getExclusiveRequests(Integer limit);

    Observable<Response<List<PatientServiceRequest>>> getOpenRequests(Long doctorId, Long nextToken);

    Observable<Response<List<PatientServiceRequest>>> getBroadcastRequests(Long accountId);

    /**
     * This takes a primitive long doctor id where most methods take Long; a null Long unboxed here
     * throws NullPointerException.
     */
    Observable<Response<List<PatientServiceRequest>>> getAcceptedRequests(long doctorId);

    Observable<Response<Integer>> getBroadcastRequestCount(Long accountId);

    Observable<Response<Long>> acceptRequest(Long doctorId, Long serviceRequestId);

    Observable<Response<ResponseBody>> acceptVideoCall(Long doctorId, Long patientId, Long callId);

    Observable<Response<Void>> acceptCall(Long doctorId, Long callId);

    Observable<Response<Void>> rejectRequest(Long doctorId, Long serviceRequestId);

    Observable<Response<Set<ConsultationFee>>> getAvailableSpecialitiesConsultFee(Long doctorId);

    Observable<Collection<ServicePlanSpeciality>> getAvailableSpecialities(Long planId);

    Observable<Response<List<ConsultationService>>> getValidAddOns(Long requestId);

    Observable<Response<ServiceRequestDetails>> getUpdatedPatientRequest(final Long patientId, final Long serviceRequestId);

    Observable<Response<Void>> updateFollowupAmount(Long patientId, Long serviceRequestId, String amountPaidBySP);

    Observable<Response<List<CaseRatingReasonCode>>> getRatingReasons(long serviceRequestId);

    Observable<Boolean> updatePromoCode(Long accountId, String promoCode, Boolean active);

    Observable<List<Credit>> getCredits(Long accountId);

    Observable<ResponseBody> updateCaseRating(long patientId, long psrId, CaseRating caseRating);

    Observable<Response<ResponseBody>> rescheduleByDoctor(Long patientId, Long psrId, RescheduleServiceRequest request);

    Observable<Response<Boolean>> editServiceRequest(long psrId, PatientServiceRequest request);

    Observable<ResponseBody> rescheduleServiceRequest(Long accountId, Long serviceRequestId, RescheduleServiceRequest request);

    Observable<Response<List<DoctorSpeciality>>> publicGetSpecialities(String country, Boolean passDev);

    /**
     * Here pageSize comes before pageNumber, while getVirtualClinicDocs takes pageNumber first;
     * both are Integer, so swapped arguments compile unnoticed.
     */
    Observable<Response<List<DoctorPublicProfile>>> getDoctors(List<AbstractDoctorFilter> filters, Integer pageSize, Integer pageNumber, Boolean passDev);

    /**
     * The doctor id is an int, so a caller holding a Long must narrow it; for example 2147483648L
     * cast to int becomes -2147483648.
     */
    Observable<Response<ProfileCompleteResponse>> isDoctorProfileComplete(int doctorId);

    Observable<ResponseBody> closeCase(Long accountId, Long caseId);

    Observable<List<ClassificationCode>> searchICDCMCodes(Long searchText, String icdVersion, Integer popular);

    /**
     * Overloads sendOtp(String, String); the single Long argument selects this one.
     */
    Observable<ResponseBody> sendOtp(Long doctorId);

    Observable<Response<ResponseBody>> getDoctorServerVersion();

    Observable<Response<Collection<Case>>> getMyRecentCases(Long doctorId, Long nextToken);

    Observable<Response<Collection<Case>>> getOpenFamilyCases(long patientId);

    Observable<Response<Long>> createCaseWithoutPost(Long doctorId, Long patientId, Long accountId);

    Observable<Response<Long>> createCaseWithPrescriptionImage(Long doctorId, Long patientId, Long accountId, Set<BinaryData> prescriptionImages);

    Observable<Response<Collection<Case>>> getDoctorOpenChats(Long doctorId);


    Observable<ResponseBody> purgeServiceRequest(Long doctorId, Long serviceRequestId);

    Observable<Payment> resetPayment(Long accountId, Long paymentId);

    Observable<Case> getCase(Long doctorId, Long paymentId);

    Observable<Case> getCaseFromCaseId(Long doctorUserId, Long paymentId);

    Observable<Response<Void>> applySignUpCode(Long patientId, String signUpCode);


    Observable<RefundResponse> refundCashCredits(Long patientId, Long psrId);

    Observable<Response<Boolean>> updatePatientProfile(long doctorId, PatientProfile patientProfile);

    Observable<Response<PatientProfile>> getMedicalProfile(long doctorId);

    Observable<Response<DoctorWithDoctorCircles>> getAllCircles(Long doctorId);

    Observable<Collection<Case>> openCases(Long patientId);

    Observable<Response<DoctorCircle>> getDoctorCircle(Long doctorId, Long circleId);

    Observable<Response<DoctorFee>> getDoctorFee(Long doctorId);

    Observable<Response<Void>> updateDoctorFee(Long doctorId, DoctorFee doctorFee);

    Observable<Collection<LWFeaturedPromoCode>> getFeaturedPromoCodes(int size);

    Observable<Response<List<DoctorCircleMember>>> getDoctorCircleMembers(Long doctorId, Long circleId);

    Observable<Response<DoctorCircle>> updateDoctorCircle(Long doctorId, Long circleId, DoctorCircle circle);

    Observable<Response<ContractDetails>> getContract(Long doctorId, Long circleId);

    Observable<DoctorPublicProfile> getDoctorPublicProfile(String publicShareId);

    Observable<Response<ContractSigningCheckResponse>> checkContract(Long doctorId);

    /**
     * A Void result carries no data: the subscriber learns only whether the stream completes or
     * errors.
     */
    Observable<Void> sendConsultationSummary(Long doctorId, Long circleId, String consultationSummary);

    Observable<List<PatientServiceRequest>> getClinicQueue(Long circleId);

    Observable<Response<ResponseBody>> resolveChatCase(Long caseId, String categoryCode, String resolutionText);

    Observable<ResponseBody> getPatientQueue(Long circleId);

    /**
     * Also a Retrofit Call, with the same execute-or-enqueue, run-once rules as
     * publicDoctorSearch.
     */
    Call<List<DoctorPublicProfile>> getDoctorsByNameSynchronous(String query, Boolean passDev);

    Observable<Collection<DoctorSpeciality>> getOnlineAvailableSpecialities(Long doctorId);

    Observable<List<LWPatient>> getDoctorCirclePatients(Long doctorId, Integer deviceId, Integer requestId);

    Observable<Response<List<BinaryData>>> getPrescriptionsToSign(Long doctorId, Long patientId, Long caseId);

    /**
     * Ids arrive here as Strings, unlike the Long ids elsewhere, so numeric ids must be converted
     * by the caller.
     */
    Observable<Response<PatientServiceRequest>> getServiceRequestFromId(String doctorId, String requestId);

    Observable<List<PatientServiceRequest>> getPsrForCase(Long caseId, Long doctorId);

    Observable<List<Slot>> getSlot(Long doctorId);

    Observable<List<DoctorPublicProfile>> getDoctorsByName(String publicSpeciality, Boolean passDev);

    /**
     * pageNumber precedes pageSize here, the reverse of getDoctors.
     */
    Observable<List<DoctorPublicProfile>> getVirtualClinicDocs(Long publicShareId, List<AbstractDoctorFilter> filters, Integer pageNumber, Integer pageSize);

    Observable<ResponseBody> linkPatientToVirtualClinic(Long patientId, String publicShareId, boolean link);

    Observable<Collection<PatientServiceRequest>> getFamilyRequests(Long accountId);

    Observable<Collection<Case>> getFamilyCases(Long accountId, Boolean isRejected);

    /**
     * The Boolean flag is boxed, so callers may pass null, which a primitive boolean would not
     * allow.
     */
    Observable<Collection<Case>> getFamilyOpenCases(Long accountId, Boolean rejected);

    /**
     * The circle id is an Integer here but a Long in getDoctorCircle and similar calls, so a Long
     * id must be narrowed first.
     */
    Observable<Collection<Content>> getArticles(Integer doctorCircleId, Integer numArticles);

    Observable<Response<Content>> getContent(String contentId);

    Observable<MedicalCases> recentCases(final Long id);

    /**
     * Emits a Collection of Case, whereas recentCases emits one MedicalCases value; both take a
     * boxed Long id.
     */
    Observable<Collection<Case>> recentCaseActivities(Long id);
}
