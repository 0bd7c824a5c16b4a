/*
 * Implements UserRepository as a pure forwarder: each method passes its arguments, unchanged and
 * in the same order, to the injected cloudRepository and returns the Observable, Call or value
 * that delegate returns. Nothing is cached, mapped, retried or caught here, so the timing,
 * threading, emissions and errors of each result are exactly those of the delegate. The only state
 * is that one delegate field, which Dagger fills by field injection after the empty constructor
 * runs. Every method dereferences it, so none may be called before injection completes.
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

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Dagger keeps one instance per component carrying this scope, so every consumer shares the same
 * forwarder and, through it, the same delegate object.
 */
@Singleton
public class UserRepositoryImpl implements UserRepository {

    /**
     * The named qualifier selects a separate UserRepository binding to act as the delegate. The
     * field is not private because Dagger's generated injector assigns it directly, and it holds
     * null from construction until that assignment.
     */
    @Inject
    @Named("cloudStore")
    UserRepository cloudRepository;

    @Inject
    public UserRepositoryImpl() {
    }

    @Override
    public Observable<DefaultUser> self() {
        // Returns the delegate's Observable itself rather than a wrapped one, so each subscriber
        // gets exactly what the delegate's stream does, including its errors; the same holds for
        // every method below.
        return cloudRepository.self();
    }

    @Override
    public Observable<Patient> patientSelf() {
        return cloudRepository.patientSelf();
    }

    @Override
    public Observable<Admin> adminSelf() {
        return cloudRepository.adminSelf();
    }

    @Override
    public Observable<ResponseBody> login(String login, String password) {
        // Credentials are forwarded as given, without validation. The result is a raw OkHttp
        // ResponseBody, which the consumer must read and close to release the underlying
        // connection.
        return cloudRepository.login(login, password);
    }

    @Override
    public Observable<Collection<PatientServiceRequest>> openRequests(long patientId) {
        // patientId is a primitive long here, so if a caller passes a null Long, unboxing throws a
        // NullPointerException at the call site, before the delegate is reached.
        return cloudRepository.openRequests(patientId);
    }

    @Override
    public Observable<BinaryData> getSignedBinaryData(long patientId, BinaryData query) {
        return cloudRepository.getSignedBinaryData(patientId, query);
    }

    /**
     * The overload is chosen by the second argument's static type: a BinaryData query yields
     * BinaryData, and a String blob key yields BinaryDataBlob. A bare null literal as the second
     * argument does not compile, because neither String nor BinaryData is more specific.
     */
    @Override
    public Observable<BinaryDataBlob> getSignedBinaryData(long patientId, String blobKey) {
        return cloudRepository.getSignedBinaryData(patientId, blobKey);
    }

    @Override
    public Observable<ResponseBody> uploadFile(byte[] bytes, BinaryData data) {
        // Overloaded with the one-argument uploadFile further down. This form also sends the bytes
        // and yields a ResponseBody, while the other yields a Boolean. The array reference is
        // handed over as is, with no copy made here.
        return cloudRepository.uploadFile(bytes, data);
    }


    @Override
    public Observable<ResponseBody> loginWithFacebook(String accessToken, String idToken) {
        return cloudRepository.loginWithFacebook(accessToken, idToken);
    }

    @Override
    public Observable<ResponseBody> loginWithGoogle(String googleOAuthCode, String redirectUri) {
        return cloudRepository.loginWithGoogle(googleOAuthCode, redirectUri);
    }

    @Override
    public Observable<Boolean> loginExists(String login) {
        return cloudRepository.loginExists(login);
    }

    @Override
    public Observable<ResponseBody> resetPassword(String login) {
        return cloudRepository.resetPassword(login);
    }

    /**
     * Java checks only the types of these five positional arguments, so swapping doGlobalLogout
     * with isConsumerUser, or pUsername with pDroid, still compiles and is forwarded in the
     * swapped order.
     */
    @Override
    public Observable<ResponseBody> createUser(String pUsername,
                                               String pPassword,
                                               boolean doGlobalLogout,
                                               String pDroid,
                                               boolean isConsumerUser) {
        return cloudRepository.createUser(pUsername, pPassword, doGlobalLogout, pDroid, isConsumerUser);
    }

    @Override
    public Observable<ResponseBody> updatePatient(Patient patient) {
        return cloudRepository.updatePatient(patient);
    }

    @Override
    public Observable<Long> createDependent(Long patientId, Patient dependent) {
        // Both arguments are reference types, so a null patientId or dependent is passed straight
        // through; the emitted Long is whatever id the delegate produces.
        return cloudRepository.createDependent(patientId, dependent);
    }

    @Override
    public Observable<Boolean> verifyOtp(long patientId, String otp) {
        return cloudRepository.verifyOtp(patientId, otp);
    }

    @Override
    public Observable<Boolean> isCorporateCustomer(String email) {
        return cloudRepository.isCorporateCustomer(email);
    }

    @Override
    public Observable<ResponseBody> registerDevice(Long patientId, DeviceInfo info, String username, boolean replaceOld) {
        return cloudRepository.registerDevice(patientId, info, username, replaceOld);
    }

    @Override
    public Observable<ResponseBody> sendOtp(Long patientId) {
        return cloudRepository.sendOtp(patientId);
    }

    @Override
    public Observable<ResponseBody> sendOtp(String otpHandle, String channel) {
        // The two sendOtp overloads differ by arity: a call with one Long binds to the form above
        // and a call with two Strings binds here. The handle and channel are told apart only by
        // position.
        return cloudRepository.sendOtp(otpHandle, channel);
    }

    @Override
    public Observable<ResponseBody> verifyAndUpdate(Long id, String otpHandle, String identityName, String identityValue) {
        // There are three adjacent String parameters, so a call with the handle, name and value
        // reordered still compiles and forwards the values in the wrong roles.
        return cloudRepository.verifyAndUpdate(id, otpHandle, identityName, identityValue);
    }

    @Override
    public Observable<Collection<Case>> openCases(Long patientId) {
        return cloudRepository.openCases(patientId);
    }

    @Override
    public Observable<Collection<Case>> recentCaseActivities(Long patientId) {
        return cloudRepository.recentCaseActivities(patientId);
    }

    @Override
    public Observable<MedicalCases> recentCases(Long patientId) {
        return cloudRepository.recentCases(patientId);
    }

    @Override
    public Observable<NewPatientServiceRequestResponse> createServiceRequest(Long patientId, CreateOrUpdateServiceRequestData request) {
        return cloudRepository.createServiceRequest(patientId, request);
    }

    @Override
    public Observable<Collection<ServicePlanSpeciality>> getAvailableSpecialities(Long id) {
        return cloudRepository.getAvailableSpecialities(id);
    }

    @Override
    public Observable<ResponseBody> rescheduleServiceRequest(Long patientId, Long sRId, RescheduleServiceRequest request) {
        return cloudRepository.rescheduleServiceRequest(patientId, sRId, request);
    }

    @Override
    public Observable<ResponseBody> purgeServiceRequest(Long patientId, Long sRId) {
        return cloudRepository.purgeServiceRequest(patientId, sRId);
    }

    @Override
    public Observable<NewPatientServiceRequestResponse> getPayment(Long patientId, Long paymentId) {
        return cloudRepository.getPayment(patientId, paymentId);
    }

    @Override
    public Observable<Payment> capturePayment(
            long paymentId,
            PaymentCaptureRequest paymentCaptureRequest) {

        // One of two capturePayment overloads. A call such as capturePayment(5L, null) binds here,
        // because this form applies without boxing and Java tries that phase first; the (Long,
        // Long) form would need 5L boxed.
        return cloudRepository.capturePayment(
                paymentId,
                paymentCaptureRequest
        );
    }

    @Override
    public Observable<Collection<Patient>> loadFamily(long accountId) {
        return cloudRepository.loadFamily(accountId);
    }

    @Override
    public Observable<ResponseBody> deleteDeviceInfo(Long patientId, String deviceInstallId) {
        return cloudRepository.deleteDeviceInfo(patientId, deviceInstallId);
    }

    @Override
    public Observable<Case> getCase(Long patientId, Long caseId) {
        return cloudRepository.getCase(patientId, caseId);
    }

    @Override
    public Observable<ResponseBody> savePost(Post post) {
        return cloudRepository.savePost(post);
    }

    @Override
    public Observable<List<Credit>> getCredits(Long accountId) {
        // Takes a boxed Long, so a null accountId reaches the delegate unchanged, whereas
        // getAccount just below takes a primitive long and fails on unboxing instead.
        return cloudRepository.getCredits(accountId);
    }

    @Override
    public Observable<Account> getAccount(long accountId) {
        return cloudRepository.getAccount(accountId);
    }

    @Override
    public Observable<Response<List<ConsultationService>>> getValidAddOns(Long patientId) {
        // The Retrofit Response wrapper lets the caller read the status code and headers alongside
        // the body. body() is null when the response was not successful, so callers check
        // isSuccessful() first.
        return cloudRepository.getValidAddOns(patientId);
    }

    @Override
    public Observable<Response<Boolean>> editServiceRequest(long serviceRequestId, PatientServiceRequest request) {
        // The request id is a primitive here, while updateServiceRequest below takes boxed ids
        // plus a patientId; neither method inspects the body object it forwards.
        return cloudRepository.editServiceRequest(serviceRequestId, request);
    }

    @Override
    public Observable<Response<PatientServiceRequest>> updateServiceRequest(Long patientId, Long serviceRequestId, CreateOrUpdateServiceRequestData request) {
        return cloudRepository.updateServiceRequest(patientId, serviceRequestId, request);
    }

    @Override
    public Observable<ResponseBody> changePassword(Long patientId, String newPassword) {
        return cloudRepository.changePassword(patientId, newPassword);
    }

    @Override
    public Observable<ResponseBody> initVerifyEmail(Long patientId) {
        return cloudRepository.initVerifyEmail(patientId);
    }

    @Override
    public Observable<ResponseBody> getServerVersion() {
        return cloudRepository.getServerVersion();
    }

    @Override
    public Observable<Response<ResponseBody>> getDoctorServerVersion() {
        // Unlike getServerVersion just above, the result is wrapped in Response, so the caller can
        // check the status before touching the body.
        return cloudRepository.getDoctorServerVersion();
    }

    @Override
    public Observable<Response<PatientProfile>> getMedicalProfile(long patientId) {
        return cloudRepository.getMedicalProfile(patientId);
    }

    @Override
    public Observable<Response<List<PrescriptionMedicine>>> getPrescriptions(long patientId) {
        return cloudRepository.getPrescriptions(patientId);
    }

    @Override
    public Observable<Response<Boolean>> updatePatientProfile(long patientId, PatientProfile medicalProfile) {
        return cloudRepository.updatePatientProfile(patientId, medicalProfile);
    }

    @Override
    public Observable<Response<List<CaseRatingReasonCode>>> getRatingReasons(long patientId) {
        return cloudRepository.getRatingReasons(patientId);
    }

    @Override
    public Observable<ResponseBody> updateCaseRating(long patientId, long caseId, CaseRating caseRating) {
        return cloudRepository.updateCaseRating(patientId, caseId, caseRating);
    }

    @Override
    public Observable<Response<Collection<Case>>> getOpenFamilyCases(long accountId) {
        return cloudRepository.getOpenFamilyCases(accountId);
    }

    @Override
    public Observable<Response<NewPatientServiceRequestResponse>> createFollowUpServiceRequest(Long accountId, CreateOrUpdateServiceRequestData createFollowUp) {
        return cloudRepository.createFollowUpServiceRequest(accountId, createFollowUp);
    }

    @Override
    public Observable<Response<List<DoctorPublicProfile>>> getDoctors(List<AbstractDoctorFilter> filters,
                                                                      Integer page,
                                                                      Integer pageSize,
                                                                      Boolean onlineAvailability) {
        // All four parameters are boxed, so null filters, page, pageSize or onlineAvailability are
        // forwarded as null; nothing here substitutes defaults or checks that page sizes are
        // positive.
        return cloudRepository.getDoctors(filters, page, pageSize, onlineAvailability);
    }

    @Override
    public Observable<Collection<Language>> getSupportedLanguages() {
        return cloudRepository.getSupportedLanguages();
    }

    @Override
    public Observable<List<DoctorPublicProfile>> getDoctorsByName(String name, Boolean onlineAvailability) {
        return cloudRepository.getDoctorsByName(name, onlineAvailability);
    }

    @Override
    public Call<List<DoctorPublicProfile>> getDoctorsByNameSynchronous(String name, Boolean onlineAvailability) {
        // A retrofit2 Call runs once: execute() blocks the calling thread until the response
        // arrives, enqueue() runs asynchronously, and a second execute() on the same instance
        // throws IllegalStateException, so use clone() to repeat the request.
        return cloudRepository.getDoctorsByNameSynchronous(name, onlineAvailability);
    }

    @Override
    public Observable<Collection<DoctorSpeciality>> getOnlineAvailableSpecialities(Long patientId) {
        return cloudRepository.getOnlineAvailableSpecialities(patientId);
    }

    @Override
    public Observable<RefundResponse> refundCashCredits(Long accountId, Long serviceRequestId) {
        return cloudRepository.refundCashCredits(accountId, serviceRequestId);
    }

    @Override
    public Observable<ResponseBody> getPatientQueue(Long doctorId) {
        return cloudRepository.getPatientQueue(doctorId);
    }

    @Override
    public Observable<DoctorPublicProfile> getDoctorPublicProfile(String id) {
        return cloudRepository.getDoctorPublicProfile(id);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getRequests(Integer page) {
        return cloudRepository.getRequests(page);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getBroadcastRequests(Long page) {
        // The page argument is a Long here but an Integer in getRequests and getExclusiveRequests.
        // An int cannot be widened and then boxed in one step, so getBroadcastRequests(2) fails to
        // compile while getBroadcastRequests(2L) works.
        return cloudRepository.getBroadcastRequests(page);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getExclusiveRequests(Integer page) {
        return cloudRepository.getExclusiveRequests(page);
    }

    @Override
    public Observable<Response<Integer>> getBroadcastRequestCount(Long page) {
        // Shares the Long page parameter of the broadcast list and returns the count as a boxed
        // Integer inside a Response.
        return cloudRepository.getBroadcastRequestCount(page);
    }

    @Override
    public Observable<Response<Long>> acceptRequest(Long requestId, Long doctorId) {
        return cloudRepository.acceptRequest(requestId, doctorId);
    }

    @Override
    public Observable<Response<Void>> rejectRequest(Long doctorId, Long psrId) {
        // The argument order is doctorId then psrId, the reverse of acceptRequest above, which
        // takes requestId then doctorId. Both are Long, so a mixed-up call compiles and forwards
        // swapped ids.
        return cloudRepository.rejectRequest(doctorId, psrId);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getAcceptedRequests(long doctorId) {
        return cloudRepository.getAcceptedRequests(doctorId);
    }

    @Override
    public Observable<Response<ProfileCompleteResponse>> isDoctorProfileComplete(int id) {
        // The id is an int while other doctor ids here are Long, so a long id must be narrowed
        // explicitly; for example, (int) 3000000000L gives -1294967296, which is what would be
        // forwarded.
        return cloudRepository.isDoctorProfileComplete(id);
    }

    @Override
    public Observable<Response<ContractSigningCheckResponse>> checkContract(Long id) {
        return cloudRepository.checkContract(id);
    }

    @Override
    public Observable<Response<ContractDetails>> getContract(Long docId, Long contractId) {
        return cloudRepository.getContract(docId, contractId);
    }

    @Override
    public Observable<Patient> getPatient(Long patientId) {
        return cloudRepository.getPatient(patientId);
    }

    @Override
    public Observable<ResponseBody> createCase(Long patientId, Long doctorId, Long requestId, Case medicalCase) {
        return cloudRepository.createCase(patientId, doctorId, requestId, medicalCase);
    }

    @Override
    public Observable<ResponseBody> createCaseWithPost(Long patientId, Long doctorId, Long requestId, Post post) {
        return cloudRepository.createCaseWithPost(patientId, doctorId, requestId, post);
    }

    @Override
    public Observable<Long> createPost(Long doctorId, Long caseId, Long patientId, Post post) {
        // This parameter list starts with doctorId, while createCase and createCaseWithPost start
        // with patientId. All three ids are Long, so a call copied from one to the other compiles
        // with the roles swapped.
        return cloudRepository.createPost(doctorId, caseId, patientId, post);
    }

    @Override
    public Observable<ResponseBody> resolveRequest(Long doctorId, Long psrId) {
        return cloudRepository.resolveRequest(doctorId, psrId);
    }

    @Override
    public Observable<ResponseBody> closeCase(Long doctorId, Long caseId) {
        return cloudRepository.closeCase(doctorId, caseId);
    }

    @Override
    public Observable<Doctor> doctorSelf() {
        return cloudRepository.doctorSelf();
    }

    @Override
    public Observable<Response<Void>> acceptCall(Long requestId, Long doctorId) {
        // Response<Void> carries no body, so success or failure is read only from the status code.
        return cloudRepository.acceptCall(requestId, doctorId);
    }

    @Override
    public Observable<Response<ResponseBody>> acceptVideoCall(Long patientId, Long requestId, Long doctorId) {
        return cloudRepository.acceptVideoCall(patientId, requestId, doctorId);
    }

    @Override
    public Observable<List<ClassificationCode>> searchICDCMCodes(Long term, String date, Integer limit) {
        // The term is a Long and the date a String; all three parameters are boxed, so any of them
        // may be null and is forwarded unchanged.
        return cloudRepository.searchICDCMCodes(term, date, limit);
    }

    @Override
    public Observable<Boolean> updatePromoCode(Long patientID, String promoCode, Boolean isTrial) {
        // isTrial is a boxed Boolean, so null is forwarded as a third value distinct from true and
        // false.
        return cloudRepository.updatePromoCode(patientID, promoCode, isTrial);
    }

    @Override
    public Observable<Response<List<PrescriptionMedicine>>> getActiveMedication(Long patientId, boolean active) {
        // active is a primitive boolean, so this call always sends an explicit true or false.
        return cloudRepository.getActiveMedication(patientId, active);
    }

    @Override
    public Observable<Response<ResponseBody>> rescheduleByDoctor(Long doctorId, Long requestId, RescheduleServiceRequest request) {
        return cloudRepository.rescheduleByDoctor(doctorId, requestId, request);
    }

    @Override
    public Observable<Collection<Content>> getArticles(Integer page, Integer contentLength) {
        return cloudRepository.getArticles(page, contentLength);
    }

    @Override
    public Observable<Response<List<BinaryData>>> getPrescriptionsToSign(Long patientId, Long doctorId, Long caseId) {
        return cloudRepository.getPrescriptionsToSign(patientId, doctorId, caseId);
    }

    @Override
    public Observable<HealthContentBody> getArticle(Long id) {
        return cloudRepository.getArticle(id);
    }

    @Override
    public Observable<Response<ServiceRequestDetails>> getUpdatedPatientRequest(Long id, Long requestId) {
        return cloudRepository.getUpdatedPatientRequest(id, requestId);
    }

    @Override
    public Observable<Case> getCaseFromCaseId(Long patientId, Long caseId) {
        return cloudRepository.getCaseFromCaseId(patientId, caseId);
    }

    @Override
    public Observable<Long> createHistoricalPrescription(Long patientId, MedicationHistory medicationHistory) {
        return cloudRepository.createHistoricalPrescription(patientId, medicationHistory);
    }


    @Override
    public Observable<Response<Content>> getContent(String name) {
        return cloudRepository.getContent(name);
    }

    @Override
    public Observable<Payment> applyPromoCode(Long accountId, Long requestId, String promoCode) {
        // applyPromoCode, applyPromotionalCredits, both capturePayment forms and resetPayment each
        // emit the Payment the delegate reports. No ordering or locking between them is added
        // here, so concurrent calls on one payment are not serialised by this class.
        return cloudRepository.applyPromoCode(accountId, requestId, promoCode);
    }

    @Override
    public Observable<Payment> applyPromotionalCredits(Long accountId, Long requestId) {
        return cloudRepository.applyPromotionalCredits(accountId, requestId);
    }

    @Override
    public Observable<Payment> capturePayment(Long accountId, Long paymentId) {
        // This form takes accountId first. capturePayment(7L, 9L) binds here through boxing, with
        // 7 as the account and 9 as the payment, because 9L cannot convert to
        // PaymentCaptureRequest.
        return cloudRepository.capturePayment(accountId, paymentId);
    }

    @Override
    public Observable<Payment> resetPayment(Long accountId, Long paymentId) {
        return cloudRepository.resetPayment(accountId, paymentId);
    }

    @Override
    public Observable<Response<Payment>> getPaymentUsingPaymentId(Long accountId, Long paymentId) {
        // Unlike the Payment-returning calls above, this wraps the Payment in a Response, so a
        // failed lookup shows up as a status code rather than as an error on the stream.
        return cloudRepository.getPaymentUsingPaymentId(accountId, paymentId);
    }

    @Override
    public Observable<Collection<PatientServiceRequest>> getFamilyRequests(Long accountId) {
        return cloudRepository.getFamilyRequests(accountId);
    }

    @Override
    public Observable<Collection<Case>> getFamilyOpenCases(Long accountId, Boolean includeClosed) {
        // Both family case queries take a boxed includeClosed flag, so null is forwarded as a
        // value separate from true and false.
        return cloudRepository.getFamilyOpenCases(accountId, includeClosed);
    }

    @Override
    public Observable<Collection<Case>> getFamilyCases(Long accountId, Boolean includeClosed) {
        return cloudRepository.getFamilyCases(accountId, includeClosed);
    }

    @Override
    public Observable<Response<ResponseBody>> sendOtpToPhone(String phone) {
        return cloudRepository.sendOtpToPhone(phone);
    }

    @Override
    public Observable<Response<CreateUserResponse>> createPatient(NewAndroidUser user) {
        return cloudRepository.createPatient(user);
    }
    
    @Override
    public Observable<Collection<DoctorPublicProfile>> getFeaturedDoctors(Integer limit) {
        return cloudRepository.getFeaturedDoctors(limit);
    }

    @Override
    public Observable<Response<NewPatientServiceRequestResponse>> createOrUpdateSRAndPatientHistory(Long patientId, CreateOrUpdateSRDataWithPatientHistory request) {
        return cloudRepository.createOrUpdateSRAndPatientHistory(patientId, request);
    }

    @Override
    public Observable<Response<PatientServiceRequest>> updatePSRWithPatientHistory(Long patientId, Long psrId, CreateOrUpdateSRDataWithPatientHistory request) {
        return cloudRepository.updatePSRWithPatientHistory(patientId, psrId, request);
    }


    @Override
    public Observable<Response<List<PrescriptionMedicine>>> getActivePostAndExtPrescriptions(Long patientId) {
        return cloudRepository.getActivePostAndExtPrescriptions(patientId);
    }

    /**
     * Another single-use Call with the same rules as getDoctorsByNameSynchronous: blocking when
     * executed, and clone() before a second run.
     */
    @Override
    public Call<List<DoctorPublicProfile>> publicDoctorSearch(String query) {
        return cloudRepository.publicDoctorSearch(query);
    }

    @Override
    public Observable<Response<List<DoctorSpeciality>>> publicGetSpecialities(String query, Boolean sort) {
        return cloudRepository.publicGetSpecialities(query, sort);
    }

    @Override
    public Observable<Response<Void>> addOrUpdateDeviceId(Long doctorId, String deviceId) {
        return cloudRepository.addOrUpdateDeviceId(doctorId, deviceId);
    }

    @Override
    public Observable<Void> sendConsultationSummary(Long doctorId, Long caseId, String email) {
        // A Void stream carries no meaningful items, so callers treat completion as success and
        // onError as failure.
        return cloudRepository.sendConsultationSummary(doctorId, caseId, email);
    }

    @Override
    public Observable<Collection<LWFeaturedPromoCode>> getFeaturedPromoCodes(int limit) {
        return cloudRepository.getFeaturedPromoCodes(limit);
    }

    @Override
    public Observable<Response<Void>> registerDeviceWithoutUser(DeviceInfo deviceInfo) {
        return cloudRepository.registerDeviceWithoutUser(deviceInfo);
    }

    @Override
    public Observable<Response<PatientServiceRequest>> getServiceRequestFromId(String filterOption, String value) {
        return cloudRepository.getServiceRequestFromId(filterOption, value);
    }

    @Override
    public Observable<ResponseBody> createSlot(Long doctorId, List<Slot> slot) {
        // The slot list reference is handed over as is, with no copy made here; the same holds for
        // updateSlot just below.
        return cloudRepository.createSlot(doctorId, slot);
    }

    @Override
    public Observable<ResponseBody> updateSlot(Long doctorId, List<Slot> slots) {
        return cloudRepository.updateSlot(doctorId, slots);
    }

    @Override
    public Observable<List<Slot>> getSlot(Long doctorId) {
        return cloudRepository.getSlot(doctorId);
    }

    @Override
    public Observable<List<LWPatient>> getDoctorCirclePatients(Long doctorId, Integer start, Integer limit) {
        // The start and limit values go through untouched. For example,
        // getDoctorCirclePatients(doctorId, 0, 20) asks the delegate for start 0 and limit 20, and
        // no bounds are checked here.
        return cloudRepository.getDoctorCirclePatients(doctorId,start,limit);
    }

    @Override
    public Observable<Response<Void>> applySignUpCode(Long accountId, String promoCode) {
        return cloudRepository.applySignUpCode(accountId, promoCode);
    }

    @Override
    public Observable<List<PatientServiceRequest>> getClinicQueue(Long doctorId) {
        return cloudRepository.getClinicQueue(doctorId);
    }

    @Override
    public Observable<Response<DoctorWithDoctorCircles>> getAllCircles(Long doctorId) {
        return cloudRepository.getAllCircles(doctorId);
    }

    @Override
    public Observable<Response<List<DoctorCircleMember>>> getDoctorCircleMembers(Long doctorId, Long circleId) {
        return cloudRepository.getDoctorCircleMembers(doctorId, circleId);
    }

    @Override
    public Observable<Response<DoctorCircle>> updateDoctorCircle(@Path("doctorId") Long doctorId, @Path("doctorCircleId") Long doctorCircleId, @Body DoctorCircle doctorCircle) {
        return cloudRepository.updateDoctorCircle(doctorId,doctorCircleId,doctorCircle);
    }

    @Override
    public Observable<Response<Void>> updateDoctorFee(Long doctorId, DoctorFee doctorFee) {
        return cloudRepository.updateDoctorFee( doctorId,doctorFee);
    }

    @Override
    public Observable<ResponseBody> linkPatientToVirtualClinic(Long patientId, String clinicCode, boolean priorityPass) {
        // priorityPass is a primitive boolean, so an explicit value is always sent with the clinic
        // code.
        return cloudRepository.linkPatientToVirtualClinic(patientId, clinicCode, priorityPass);
    }

    @Override
    public Observable<Response<Long>> createCaseWithPrescriptionImage(Long patientId, Long doctorId, Long psrId, Set<BinaryData> binaryData) {
        // The images arrive as a Set, so any duplicates were collapsed by BinaryData equality in
        // the caller's set before this call.
        return cloudRepository.createCaseWithPrescriptionImage(patientId, doctorId, psrId, binaryData);
    }

    @Override
    public Observable<Response<Long>> createCaseWithoutPost(Long patientId, Long doctorId, Long psrId) {
        return cloudRepository.createCaseWithoutPost(patientId, doctorId, psrId);
    }

    @Override
    public Observable<Response<Void>> updateFollowupAmount(Long amount, Long doctorId, String caseId) {
        // The amount comes first, and the caseId is a String even though doctorId is a Long, so
        // callers holding a numeric case id must convert it to a String themselves.
        return cloudRepository.updateFollowupAmount(amount, doctorId, caseId);
    }

    @Override
    public Observable<List<DoctorPublicProfile>> getVirtualClinicDocs(Long vclinicId, List<AbstractDoctorFilter> filters, Integer page, Integer pageSize) {
        // Works like getDoctors but scoped by vclinicId and without the online-availability flag;
        // null filters or page values are forwarded unchanged.
        return cloudRepository.getVirtualClinicDocs(vclinicId, filters, page, pageSize);
    }

    @Override
    public Observable<Response<DoctorCircle>> getDoctorCircle(Long doctorId, Long doctorCircleId) {
        return cloudRepository.getDoctorCircle(doctorId, doctorCircleId);
    }

    @Override
    public Observable<Response<Boolean>> isNewRegistration(Long doctorId) {
        return cloudRepository.isNewRegistration(doctorId);
    }

    @Override
    public Observable<Response<Collection<Case>>> getMyRecentCases(Long accountId, Long patientId) {
        return cloudRepository.getMyRecentCases(accountId, patientId);
    }

    @Override
    public Observable<Response<DoctorFee>> getDoctorFee(Long doctorId) {
        return cloudRepository.getDoctorFee(doctorId);
    }

    @Override
    public Observable<Response<Collection<Case>>> getDoctorOpenChats(Long doctorId) {
        return cloudRepository.getDoctorOpenChats(doctorId);
    }

    @Override
    public Observable<Boolean> uploadFile(BinaryData data) {
        // The one-argument uploadFile sends only the BinaryData and emits a Boolean, unlike the
        // byte-array overload near the top, which emits a ResponseBody.
        return cloudRepository.uploadFile(data);
    }

    @Override
    public Observable<Response<Set<ConsultationFee>>> getAvailableSpecialitiesConsultFee(Long doctorId) {
        return cloudRepository.getAvailableSpecialitiesConsultFee(doctorId);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getOpenRequests(Long doctorId, Long accountId) {
        return cloudRepository.getOpenRequests(doctorId,accountId);
    }

    @Override
    public Observable<Response<ResponseBody>> resolveChatCase(Long doctorId, String caseId, String psrId) {
        // Both caseId and psrId are Strings here, so swapping them compiles and forwards them in
        // the wrong roles.
        return cloudRepository.resolveChatCase(doctorId, caseId, psrId);
    }

    @Override
    public Observable<DefaultUser> searchUser(String email, String phone) {
        // The email and phone are both Strings passed by position; a null for either is forwarded
        // as is.
        return cloudRepository.searchUser(email, phone);
    }

    @Override
    public Observable<ResponseBody> connectUser(ConnectInfo connectInfo) {
        return cloudRepository.connectUser(connectInfo);
    }

    @Override
    public Observable<List<PatientServiceRequest>> getPsrForCase(Long doctorId, Long caseId) {
        // Returns a plain List without a Response wrapper, so the status code is not visible and
        // failures arrive only as stream errors.
        return cloudRepository.getPsrForCase(doctorId, caseId);
    }
}
