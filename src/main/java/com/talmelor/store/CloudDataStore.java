/*
 * Implements UserRepository against the remote server: nearly every method forwards its arguments
 * to the matching method of a Retrofit proxy of Store and lifts the resulting Observable through
 * one shared HttpResponseStatusOperator, so replies and errors pass that operator before reaching
 * the caller. The constructor builds a single OkHttpClient from the talmelorHost system property,
 * injected trust managers, interceptors and a cookie jar, and the Retrofit proxy is built on top
 * of it, so all calls share its timeouts, interceptors and cookies. Two search methods return a
 * raw Call instead and skip the operator. Uploading by BinaryData bypasses Retrofit: performUpload
 * issues a PUT with the same client to the signed upload URL and reports the outcome to the
 * subscriber.
 */
package com.talmelor.store;

import android.content.Context;
import android.util.Log;

import com.talmelor.converter.CustomJacksonConverterFactory;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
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
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.HttpResponseStatusOperator;
import com.talmelor.util.AddRequestHeadersInterceptor;
import com.talmelor.util.ConnectivityCheckInterceptor;
import com.talmelor.util.HttpRequestLogger;
import com.talmelor.util.UploadUtils.FileUploadSubscriber;
import com.talmelor.util.UploadUtils.UploadTraceableRequestBody;
import com.talmelor.base.core.util.UtilityUrlManipulation;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.http.Body;
import retrofit2.http.Path;

import rx.Observable;
import rx.Subscriber;
import rx.observers.SafeSubscriber;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * {@link com.talmelor.repository.UserRepository} implementation for retrieving data from the network.
 */
@Named("cloudStore")
@Singleton
public class CloudDataStore implements UserRepository {

    /**
     * Derived from the runtime class, so a subclass would log under its own simple name;
     * performUpload reads it through the instance passed in because that method is static.
     */
    private final String tag = getClass().getSimpleName();

    /**
     * Retrofit-generated implementation of Store, created once in the constructor; every
     * repository method except uploadFile(BinaryData) goes through it.
     */
    private Store service;
    /**
     * The same client backs the Retrofit proxy and the direct PUT in performUpload, so both share
     * timeouts, interceptors, the cookie jar and, for the matched test hosts, the custom socket
     * factory.
     */
    private OkHttpClient client;
    private CustomObjectMapper mapper;

    /**
     * Package-private and shared by every lifted call; lift wraps each caller's subscriber, so
     * this single operator instance sees the emissions and errors of all requests, including
     * concurrent ones.
     */
    HttpResponseStatusOperator statusOperator;
    /**
     * Base URL read from the talmelorHost system property; it feeds both the hostname verifier and
     * Retrofit.baseUrl, and Retrofit rejects a null or unparsable base URL, so the property must
     * be set before this singleton is created.
     */
    private String host;


    @SuppressWarnings({"unchecked", "rawtypes"})
    @Inject
    public CloudDataStore(CustomObjectMapper mapper,
                          BehaviorSubject<Event> appEventBus,
                          CustomCookieJar cookieJar,
                          @Named("appPublishBus") PublishSubject<Event> appPublishBus,
                          TrustManager[] trustManager,
                          Context context,
                          HttpRequestLogger httpRequestLogger
    ) {
        Log.d(tag, "Context: " + context);
        Log.d(tag, "Bus: " + appEventBus);
        this.mapper = mapper;
        // Built from the same mapper that the Jackson converter uses and the same publish bus that
        // ConnectivityCheckInterceptor receives.
        statusOperator = new HttpResponseStatusOperator(mapper, appPublishBus);
        host = System.getProperty("talmelorHost");
        Log.i("CloudDataStore","Telehealth host: "+host);

        // Connect timeout 15 000 ms and read timeout 20 000 ms apply to every request on this
        // client, the file PUT in performUpload included.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15000L, TimeUnit.MILLISECONDS)
                .readTimeout(20000L, TimeUnit.MILLISECONDS)
                        // for accepting certificates coming from the configured host.
                .hostnameVerifier(new TalmelorHostNameVerifier(host));
        String serverHost = UtilityUrlManipulation.getHostNameFromUrl(System.getProperty("talmelorHost"));

        Log.d(tag, "host = "+serverHost);
        // test servers and the emulator host use the injected trust managers
        if (serverHost.equals("int.telehealth.example")
                || serverHost.equals("qa.telehealth.example")
                || serverHost.contains("10.0.2.2")) {
            try {
                Log.d(tag, "accepting all certificates");
                // A null key-manager array means no client certificate is offered; the injected
                // TrustManager array alone decides which server certificates are accepted on these
                // hosts.
                final SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManager, new SecureRandom());
                final javax.net.ssl.SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                builder.sslSocketFactory(sslSocketFactory);
            } catch (NoSuchAlgorithmException e) {
                // On either failure the exception is only printed and the builder keeps its
                // default SSL socket factory, so construction still completes.
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
        }
        Log.d(tag, "is httpRequestLogger null? "+(httpRequestLogger==null));
        // OkHttp runs application interceptors in the order they are added, each wrapping the
        // next: the logger is outermost, then the connectivity check, then
        // AddRequestHeadersInterceptor, so changing this order changes what each one sees of the
        // request and response.
        builder.addInterceptor(httpRequestLogger);
        builder.addInterceptor(new ConnectivityCheckInterceptor(context, appPublishBus));
        builder.addInterceptor(new AddRequestHeadersInterceptor());
        // OkHttp hands the Set-Cookie headers of every response to this jar and asks it for
        // cookies before each request, so cookies received from any call, such as a login, can be
        // sent on later calls through this client as far as the jar keeps them.
        builder.cookieJar(cookieJar);
        client = builder.build();
        Retrofit.Builder builder1 = new Retrofit.Builder();

        // The Jackson converter uses the injected mapper for request and response bodies;
        // createWithScheduler makes every Observable returned by the Store proxy subscribe on
        // Schedulers.io(), so callers need not add subscribeOn for the network work. Methods
        // returning Call skip this adapter.
        service = builder1
                .client(client)
                .baseUrl(host)
                .addConverterFactory(CustomJacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
                .create(Store.class);
    }

    /**
     * Pattern for the pass-through methods below: call the proxy, then lift through
     * statusOperator. Nothing is sent until the returned Observable is subscribed, and each new
     * subscription sends the request again.
     */
    @Override public Observable<DefaultUser> self() {
        return this.service.self().lift(statusOperator);
    }

    @Override public Observable<Patient> patientSelf() {
        return this.service.patientSelf().lift(statusOperator);
    }

    @Override public Observable<com.talmelor.model.Admin> adminSelf() {
        return this.service.adminSelf().lift(statusOperator);
    }

    /**
     * Returns the raw ResponseBody, so no converter runs on the reply and the caller owns the
     * body; any Set-Cookie headers have already been passed to the cookie jar.
     */
    @Override public Observable<ResponseBody> login(String username, String password ) {
        return this.service.login(username, password).lift(statusOperator);
    }

    @Override public Observable<Collection<PatientServiceRequest>> openRequests(long id) {
        return this.service.openRequests(id).lift(statusOperator);
    }

    /**
     * Sends the BinaryData description as the body; both uploadFile methods read
     * binaryData.signedUploadUrl, so that field must be filled before either upload is called.
     */
    @Override public Observable<BinaryData> getSignedBinaryData(long id, BinaryData binaryData) {
        return this.service.getSignedUrl(id, binaryData).lift(statusOperator);
    }

    /**
     * Overload keyed by the data's UUID string rather than a BinaryData body, and emitting a
     * BinaryDataBlob instead of a BinaryData.
     */
    @Override public Observable<BinaryDataBlob> getSignedBinaryData(long id, String dataUuid) {
        return this.service.getSignedBinaryData(id, dataUuid).lift(statusOperator);
    }

    /**
     * Holds the whole byte array in memory as the body. The MediaType comes from the mimeType
     * field while the first argument uses getMimeType(); MediaType.parse returns null for an
     * unparsable type, in which case the body carries no content type of its own.
     */
    @Override public Observable<ResponseBody> uploadFile(byte[] data, BinaryData binaryData) {
        return this.service.uploadFileToS3(
                binaryData.getMimeType(),
                binaryData.signedUploadUrl,
                RequestBody.create(MediaType.parse(binaryData.mimeType), data)
        ).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> loginWithFacebook(String accessToken, String email) {
        return this.service.loginViaFacebook(accessToken, email).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> loginWithGoogle(String accessToken, String email) {
        return this.service.loginViaGoogle(accessToken, email).lift(statusOperator);
    }

    /**
     * With a plain Boolean type a non-2xx reply surfaces as an error from the adapter, never as a
     * false value.
     */
    @Override public Observable<Boolean> loginExists(String jid) {
        return this.service.loginExists(jid).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> resetPassword(String jid) {
        return this.service.resetPassword(jid).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> createUser(String jid, String password, boolean isMale, String locale, boolean isOptIn) {
        return this.service.createUser(jid, password, isMale, locale, isOptIn).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> updatePatient(Patient patient) {
        // The path id is taken from the patient itself, so the Patient must already carry its
        // server id.
        return this.service.updatePatient(patient.getId(), patient).lift(statusOperator);
    }

    @Override public Observable<Long> createDependent(Long id, Patient patient) {
        return this.service.createDependent(id, patient).lift(statusOperator);
    }

    @Override public Observable<Boolean> verifyOtp(long id, String otp) {
        return this.service.verifyOtp(id, otp).lift(statusOperator);
    }

    @Override public Observable<Boolean> isCorporateCustomer(String phoneOrEmail) {
        return this.service.isCorporateCustomer(phoneOrEmail).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> registerDevice(Long id, DeviceInfo deviceInfo, String push_sender, boolean forceUpdate) {
        return this.service.createDeviceInfo(id, deviceInfo, push_sender, forceUpdate).lift(statusOperator);
    }

    /**
     * Two overloads: this one targets an existing user by id, the next sends to a phone and email
     * pair without an id.
     */
    @Override public Observable<ResponseBody> sendOtp(Long id) {
        return this.service.sendotp(id).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> sendOtp(String phone, String email) {
        return this.service.sendOtp(phone, email).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> verifyAndUpdate(Long id, String otp, String phone, String email) {
        return this.service.verifyAndUpdate(id, otp, phone, email).lift(statusOperator);
    }

    @Override public Observable<Collection<Case>> openCases(Long id) {
        return this.service.openCases(id).lift(statusOperator);
    }

    @Override public Observable<Collection<Case>> recentCaseActivities(Long id) {
        return this.service.recentCaseActivities(id).lift(statusOperator);
    }

    @Override public Observable<MedicalCases> recentCases(Long id) {
        return this.service.recentCases(id).lift(statusOperator);
    }

    @Override public Observable<NewPatientServiceRequestResponse> createServiceRequest(Long patientId, CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData) {
        return this.service.createServiceRequest(patientId, createOrUpdateServiceRequestData).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> rescheduleServiceRequest(Long patientId, Long serviceRequestId, RescheduleServiceRequest rescheduleServiceRequest) {
        return this.service.rescheduleServiceRequest(patientId, serviceRequestId, rescheduleServiceRequest).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> purgeServiceRequest(Long patientId, Long serviceRequestId) {
        return this.service.purgeServiceRequest(patientId, serviceRequestId).lift(statusOperator);
    }

    @Override public Observable<NewPatientServiceRequestResponse> getPayment(Long patientId, Long serviceRequestId) {
        return this.service.getPayment(patientId, serviceRequestId).lift(statusOperator);
    }

    /**
     * Distinct from capturePayment(Long, Long) further down: this one posts a
     * PaymentCaptureRequest body, that one identifies the payment by id only.
     */
    @Override public Observable<Payment> capturePayment(long id, PaymentCaptureRequest paymentCaptureRequest) {
        return this.service.capturePayment(id, paymentCaptureRequest).lift(statusOperator);
    }

    @Override public Observable<Collection<Patient>> loadFamily(long patientId) {
        return this.service.loadFamily(patientId).lift(statusOperator);
    }

    @Override public Observable<Collection<ServicePlanSpeciality>> getAvailableSpecialities(Long patientId) {
        return this.service.getAvailableSpecialities(patientId).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> deleteDeviceInfo(Long id, String token) {
        return this.service.deleteDeviceInfo(id, token).lift(statusOperator);
    }

    @Override public Observable<Case> getCase(Long patientId, Long caseId) {
        return this.service.getCase(patientId, caseId).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> savePost(Post post) {
        // Patient id, case id and post id are all read from the post, so patientId and caseId must
        // be set on it before saving.
        return this.service.savePost(post.getPatientId(), post.getCaseId(), post.getId(), post).lift(statusOperator);
    }

    @Override public Observable<List<Credit>> getCredits(Long patientId) {
        return this.service.getCredits(patientId).lift(statusOperator);
    }

    @Override public Observable<Account> getAccount(long patientId) {
        return this.service.getAccount(patientId).lift(statusOperator);
    }

    /**
     * With a Response wrapper the RxJava adapter emits the Response for any HTTP status instead of
     * raising an error, so non-2xx replies reach statusOperator and the caller as values; plain
     * types such as Account raise an HttpException on non-2xx.
     */
    @Override public Observable<Response<List<ConsultationService>>> getValidAddOns(Long id) {
        return this.service.getValidAddOns(id).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> changePassword(Long id, String password) {
        // Wrapping the password in a text/plain RequestBody makes Retrofit send its characters as
        // they are, bypassing the Jackson converter, which would serialise a String as a quoted
        // JSON value.
        return this.service.changePassword(id, RequestBody.create(MediaType.parse("text/plain"), password)).lift(statusOperator);
    }

    @Override public Observable<Response<Boolean>> editServiceRequest(long id, PatientServiceRequest psr) {
        return this.service.editServiceRequest(id, psr).lift(statusOperator);
    }

    @Override public Observable<Response<PatientServiceRequest>> updateServiceRequest(Long patientId, Long requestId, CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData) {
        return this.service.updateServiceRequest(patientId, requestId, createOrUpdateServiceRequestData).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> initVerifyEmail(Long id) {
        return this.service.initVerifyEmail(id).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> getServerVersion() {
        return this.service.getServerVersion().lift(statusOperator);
    }

    /**
     * Unlike getServerVersion, the Response wrapper keeps the status code and headers available
     * even for error replies.
     */
    @Override public Observable<Response<ResponseBody>> getDoctorServerVersion() {
        return this.service.getDoctorServerVersion().lift(statusOperator);
    }

    @Override public Observable<Response<PatientProfile>> getMedicalProfile(long id) {
        return service.getMedicalProfile(id).lift(statusOperator);
    }

    @Override public Observable<Response<List<PrescriptionMedicine>>> getPrescriptions(long id) {
        return service.getPrescriptions(id).lift(statusOperator);
    }

    @Override public Observable<Response<Boolean>> updatePatientProfile(long id, PatientProfile patientProfile) {
        return service.updatePatientProfile(id, patientProfile).lift(statusOperator);
    }

    @Override public Observable<Response<List<CaseRatingReasonCode>>> getRatingReasons(long id) {
        return service.getRatingReasons(id).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> updateCaseRating(long caseId, long ratingScore, CaseRating caseRating) {
        return service.updateCaseRating(caseId, ratingScore, caseRating).lift(statusOperator);
    }

    @Override public Observable<Response<Collection<Case>>> getOpenFamilyCases(long id) {
        return service.getOpenFamilyCases(id).lift(statusOperator);
    }

    @Override public Observable<Response<NewPatientServiceRequestResponse>> createFollowUpServiceRequest(Long patientId, CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData) {
        return service.createFollowUpServiceRequest(patientId, createOrUpdateServiceRequestData).lift(statusOperator);
    }

    /**
     * Filters, page number and page size are forwarded unchanged; no paging state is kept here, so
     * each page is a separate request.
     */
    @Override public Observable<Response<List<DoctorPublicProfile>>> getDoctors(List<AbstractDoctorFilter> filters, Integer page, Integer no_of_doctors_per_page, Boolean preferredLanguage) {
        return service.getDoctors(filters, page, no_of_doctors_per_page, preferredLanguage).lift(statusOperator);
    }

    @Override public Observable<Collection<Language>> getSupportedLanguages() {
        return service.getSupportedLanguages().lift(statusOperator);
    }

    @Override public Observable<List<DoctorPublicProfile>> getDoctorsByName(String value, Boolean includeRetired) {
        return service.getDoctorsByName(value, includeRetired).lift(statusOperator);
    }

    /**
     * Returns the unexecuted Call: the caller must execute or enqueue it, and neither
     * statusOperator nor the io scheduler is applied, so HTTP errors and threading are the
     * caller's to handle.
     */
    @Override public Call<List<DoctorPublicProfile>> getDoctorsByNameSynchronous(String searchText, Boolean includeRetired){
        return service.getDoctorsByNameSynchronous(searchText, includeRetired);
    }

    @Override public Observable<Collection<DoctorSpeciality>> getOnlineAvailableSpecialities(Long id) {
        return service.getOnlineAvailableSpecialities(id).lift(statusOperator);
    }

    @Override public Observable<RefundResponse> refundCashCredits(Long id, Long pendedNoShowRefundReasonId) {
        return service.refundCashCredits(id, pendedNoShowRefundReasonId).lift(statusOperator);
    }

    @Override public Observable<ResponseBody> getPatientQueue(Long id) {
        return service.getPatientQueue(id).lift(statusOperator);
    }

    @Override
    public Observable<DoctorPublicProfile> getDoctorPublicProfile(String doctorId) {
        return service.getDoctorPublicProfile(doctorId).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getRequests(Integer page) {
        return service.getRequests(page).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getBroadcastRequests(Long pointId) {
        return service.getBroadcastRequests(pointId).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getExclusiveRequests(Integer page) {
        return service.getExclusiveRequests(page).lift(statusOperator);
    }

    @Override
    public Observable<Response<Integer>> getBroadcastRequestCount(Long doctorId) {
        return service.getBroadcastRequestCount(doctorId).lift(statusOperator);
    }

    @Override
    public Observable<Response<Long>> acceptRequest(Long doctorId, Long psrId) {
        return service.acceptRequest(doctorId, psrId).lift(statusOperator);
    }

    /**
     * Response<Void> keeps only status and headers; Retrofit discards the body, so success is read
     * from the status code.
     */
    @Override
    public Observable<Response<Void>> rejectRequest(Long doctorId, Long psrId) {
        return service.rejectRequest(doctorId, psrId).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getAcceptedRequests(long doctorId) {
        return service.getAcceptedRequests(doctorId).lift(statusOperator);
    }

    @Override
    public Observable<Response<ProfileCompleteResponse>> isDoctorProfileComplete(int doctorId) {
        return service.isDoctorProfileComplete(doctorId).lift(statusOperator);
    }

    @Override
    public Observable<Response<ContractSigningCheckResponse>> checkContract(Long id) {
        return service.checkContract(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<ContractDetails>> getContract(Long doctorId, Long docBrand) {
        return service.getContract(doctorId, docBrand).lift(statusOperator);
    }

    @Override
    public Observable<Patient> getPatient(Long id) {
        return service.getPatient(id).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> createCase(Long id, Long psrId, Long docId, Case caseObj) {
        return service.createCase(id, psrId, docId, caseObj).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> createCaseWithPost(Long id, Long psrId, Long docId, Post post) {
        return service.createCaseWithPost(id, psrId, docId, post).lift(statusOperator);
    }

    @Override
    public Observable<Long> createPost(Long id, Long psrId, Long docId, Post post) {
        return service.createPost(id, psrId, docId, post).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> resolveRequest(Long id, Long serviceRequestId) {
        return service.resolvePsr(id, serviceRequestId).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> closeCase(Long id, Long caseId) {
        return service.closeCase(id, caseId).lift(statusOperator);
    }

    @Override
    public Observable<Doctor> doctorSelf() {
        return service.doctorSelf().lift(statusOperator);
    }

    @Override
    public Observable<Response<Void>> acceptCall(Long doctorId, Long psrId) {
        return service.acceptCall(doctorId, psrId).lift(statusOperator);

    }

    @Override
    public Observable<Response<ResponseBody>> acceptVideoCall(Long doctorId, Long psrId, Long sessionId) {
        return service.acceptVideoCall(doctorId, psrId, sessionId).lift(statusOperator);

    }

    /**
     * Search text and limit pass straight through; an empty text or a zero or null limit is not
     * checked here and reaches the server as given.
     */
    @Override
    public Observable<List<ClassificationCode>> searchICDCMCodes(Long id, String text, Integer searchLimit) {
        return service.searchICDCMCodes(id, text, searchLimit).lift(statusOperator);

    }

    @Override
    public Observable<Boolean> updatePromoCode(Long id, String promoCode, Boolean storeToCredits) {
        return service.updatePromoCode(id, promoCode, storeToCredits).lift(statusOperator);

    }


    @Override
    public Observable<Response<List<PrescriptionMedicine>>> getActiveMedication(Long caseId, boolean areActivePrescriptions) {
        return service.getActiveMedication(caseId, areActivePrescriptions).lift(statusOperator);

    }

    @Override
    public Observable<Response<ResponseBody>> rescheduleByDoctor(Long id, Long psrId, RescheduleServiceRequest rescheduleServiceRequest) {
        return service.rescheduleByDoctor(id, psrId, rescheduleServiceRequest).lift(statusOperator);

    }

    @Override
    public Observable<Collection<Content>> getArticles(Integer page, Integer pageSize) {
        return service.getArticles(page, pageSize).lift(statusOperator);

    }

    @Override
    public Observable<Response<List<BinaryData>>> getPrescriptionsToSign(Long id, Long caseId, Long doctorId) {
        return service.getPrescriptionsToSign(id, caseId, doctorId).lift(statusOperator);
    }

    @Override
    public Observable<HealthContentBody> getArticle(Long id) {
        return service.getArticle(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<ServiceRequestDetails>> getUpdatedPatientRequest(Long patientId, Long createdByDoctor) {
        return service.getUpdatedPatientRequest(patientId, createdByDoctor).lift(statusOperator);
    }

    @Override
    public Observable<Case> getCaseFromCaseId(Long caseId, Long doctorId) {
        return service.getCaseFromCaseId(caseId, doctorId).lift(statusOperator);
    }

    @Override
    public Observable<Long> createHistoricalPrescription(Long caseId, MedicationHistory history) {
        return service.createHistoricalPrescription(caseId, history).lift(statusOperator);
    }

    @Override
    public Observable<Response<Content>> getContent(String slug) {
        return service.getContent(slug).lift(statusOperator);
    }

    @Override
    public Observable<Payment> applyPromoCode(Long id, Long psrId, String promoCode) {
        return service.applyPromoCode(id, psrId, promoCode).lift(statusOperator);
    }

    @Override
    public Observable<Payment> applyPromotionalCredits(Long id, Long psrId ) {
        return service.applyPromotionalCredit(id, psrId).lift(statusOperator);
    }

    @Override
    public Observable<Payment> capturePayment(Long id, Long paymentId) {
        return service.capturePayment(id, paymentId).lift(statusOperator);
    }

    @Override
    public Observable<Payment> resetPayment(Long id, Long serviceRequestId) {
        return service.resetPayment(id, serviceRequestId).lift(statusOperator);
    }

    @Override
    public Observable<Response<Payment>> getPaymentUsingPaymentId(Long id, Long serviceRequestId) {
        return service.getPaymentUsingPaymentId(id, serviceRequestId).lift(statusOperator);
    }

    @Override
    public Observable<Collection<PatientServiceRequest>> getFamilyRequests(Long id) {
        return service.getFamilyRequests(id).lift(statusOperator);
    }

    @Override
    public Observable<Collection<Case>> getFamilyOpenCases(Long patientId, Boolean preloadObs) {
        return service.getFamilyOpenCases(patientId, preloadObs).lift(statusOperator);
    }

    @Override
    public Observable<Collection<Case>> getFamilyCases(Long patientId, Boolean preloadObs) {
        return service.getFamilyCases(patientId, preloadObs).lift(statusOperator);
    }

    @Override public Observable<Response<ResponseBody>> sendOtpToPhone(String phone) {
        return service.sendOtpToPhone(phone).lift(statusOperator);
    }

    @Override public Observable<Response<CreateUserResponse>> createPatient(NewAndroidUser newAndroidUser) {
        return service.createPatient(newAndroidUser).lift(statusOperator);
    }

    @Override
    public Observable<Collection<DoctorPublicProfile>> getFeaturedDoctors(Integer count) {
        return service.getFeaturedDoctors(count).lift(statusOperator);
    }

    @Override
    public Observable<Response<NewPatientServiceRequestResponse>> createOrUpdateSRAndPatientHistory(Long id, CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory) {
        return service.createOrUpdateSRAndPatientHistory(id, createOrUpdateSRDataWithPatientHistory).lift(statusOperator);
    }

    @Override
    public Observable<Response<PatientServiceRequest>> updatePSRWithPatientHistory(Long id, Long serviceRequestId, CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory) {
        return service.updatePSRWithPatientHistory(id, serviceRequestId, createOrUpdateSRDataWithPatientHistory).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<PrescriptionMedicine>>> getActivePostAndExtPrescriptions(Long caseId) {
        return service.getActivePostAndExtPrescriptions(caseId).lift(statusOperator);
    }

    /**
     * Like getDoctorsByNameSynchronous, returns a raw Call outside statusOperator and the io
     * scheduler.
     */
    @Override
    public Call<List<DoctorPublicProfile>> publicDoctorSearch(String filterText) {
        return service.publicDoctorSearch(filterText);
    }

    @Override
    public Observable<Response<List<DoctorSpeciality>>> publicGetSpecialities(String text, Boolean includeRetired) {
        return service.publicGetSpecialities(text, includeRetired).lift(statusOperator);
    }

    @Override
    public Observable<Response<Void>> addOrUpdateDeviceId(Long id, String deviceId) {
        return service.addOrUpdateDeviceId(id, deviceId).lift(statusOperator);
    }

    /**
     * A Void body type makes Retrofit discard the response body, so on success the Observable
     * emits null before completing; subscribers must not dereference the value.
     */
    @Override
    public Observable<Void> sendConsultationSummary(Long psrId, Long prescriptionId, String summary) {
        return service.sendConsultationSummary(psrId, prescriptionId, summary).lift(statusOperator);
    }

    @Override
    public Observable<Collection<LWFeaturedPromoCode>> getFeaturedPromoCodes(int count) {
        return service.getFeaturedPromoCodes(count).lift(statusOperator);
    }

    @Override
    public Observable<Response<Void>> registerDeviceWithoutUser(DeviceInfo deviceInfo) {
        return service.registerDeviceWithoutUser(deviceInfo).lift(statusOperator);
    }

    @Override
    public Observable<Response<PatientServiceRequest>> getServiceRequestFromId(String psrIdentifier, String sfcServiceProNo) {
        return service.getServiceRequestFromId(psrIdentifier, sfcServiceProNo).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> createSlot(Long id, List<Slot> slots) {
        return service.createSlot(id, slots).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> updateSlot(Long id, List<Slot> slots) {
        return service.updateSlot(id,slots).lift(statusOperator);
    }

    @Override
    public Observable<List<Slot>> getSlot(Long id) {
        // The singular repository name maps to the proxy's getSlots; the list is emitted as one
        // item.
        return service.getSlots(id).lift(statusOperator);
    }

    @Override
    public Observable<List<LWPatient>> getDoctorCirclePatients(Long id , Integer page , Integer pageSize) {
        return service.getDoctorCirclePatients(id,page,pageSize).lift(statusOperator);
    }

    @Override
    public Observable<Response<Void>> applySignUpCode(Long id, String code) {
        return service.applySignUpCode(id,code).lift(statusOperator);
    }

    @Override
    public Observable<List<PatientServiceRequest>> getClinicQueue(Long id) {
        return service.getClinicQueue(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<DoctorWithDoctorCircles>> getAllCircles(Long id) {
        return service.getAllCircles(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<List<DoctorCircleMember>>> getDoctorCircleMembers(Long id, Long circleId) {
        return service.getDoctorCircleMembers(id,circleId).lift(statusOperator);
    }

    @Override
    public Observable<Response<DoctorCircle>> updateDoctorCircle(@Path("doctorId") Long id, @Path("doctorCircleId") Long doctorCircleId, @Body DoctorCircle circle) {
        return service.updateDoctorCircle(id,doctorCircleId,circle).lift(statusOperator);
    }

    @Override
    public Observable<Response<Void>> updateDoctorFee(Long id, DoctorFee doctorFee) {
        return service.updateDoctorFee(id, doctorFee).lift(statusOperator);

    }

    @Override
    public Observable<ResponseBody> linkPatientToVirtualClinic(Long id, String vcCode, boolean withForce) {
        return service.linkPatientToVirtualClinic(id, vcCode, withForce).lift(statusOperator);
    }

    @Override
    public Observable<Response<Long>> createCaseWithPrescriptionImage(Long id, Long psrId, Long docId, Set<BinaryData> prescriptionDocument) {
        return service.createCaseWithPrescriptionImage(id, psrId, docId,prescriptionDocument).lift(statusOperator);

    }

    @Override
    public Observable<Response<Long>> createCaseWithoutPost(Long id, Long psrId, Long docId) {
        return service.createCaseWithoutPost(id, psrId, docId).lift(statusOperator);

    }

    /**
     * followupAmount is a String, so no numeric parsing or range check happens on this side.
     */
    @Override
    public Observable<Response<Void>> updateFollowupAmount(Long id, Long psrId, String followupAmount) {
        return service.updateFollowupAmount(id, psrId, followupAmount).lift(statusOperator);
    }

    @Override
    public Observable<List<DoctorPublicProfile>> getVirtualClinicDocs(Long id, List<AbstractDoctorFilter> docFilter, Integer page, Integer no_of_doctors_per_page) {
        return service.getVirtualClinicDocs(id, docFilter, page, no_of_doctors_per_page).lift(statusOperator);

    }

    @Override
    public Observable<Response<DoctorCircle>> getDoctorCircle(Long id, Long doctorCircleId) {
        return service.getDoctorCircle(id, doctorCircleId).lift(statusOperator);

    }

    @Override
    public Observable<Response<Boolean>> isNewRegistration(Long id) {
        return service.isNewRegistration(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<Collection<Case>>> getMyRecentCases(Long patientId, Long psrId) {
        return service.getMyRecentCases(patientId, psrId).lift(statusOperator);
    }

    @Override
    public Observable<Response<DoctorFee>> getDoctorFee(Long id) {
        return service.getDoctorFee(id).lift(statusOperator);
    }

    @Override
    public Observable<Response<Collection<Case>>> getDoctorOpenChats(Long id) {
        return service.getDoctorOpenChats(id).lift(statusOperator);
    }

    /**
     * Unlike the byte-array overload, this one bypasses both the Store proxy and statusOperator
     * and delegates to performUpload.
     */
    @Override
    public Observable<Boolean> uploadFile(final BinaryData binaryData) {
        // Observable.create defers the work to subscription time, and each subscriber triggers its
        // own PUT; the subscriber that reaches the lambda is the one performUpload inspects for a
        // FileUploadSubscriber.
        Observable<Boolean> observable = Observable.create(subscriber -> performUpload(this, binaryData, subscriber));
        observable.subscribeOn(Schedulers.newThread());
        return observable;
    }

    @Override
    public Observable<Response<Set<ConsultationFee>>> getAvailableSpecialitiesConsultFee(Long patientId) {
        return service.getAvailableSpecialitiesConsultFee(patientId).lift(statusOperator);

    }

    @Override
    public Observable<Response<List<PatientServiceRequest>>> getOpenRequests(Long id, Long patientId) {
        return service.getOpenRequests(id , patientId).lift(statusOperator);
    }

    @Override
    public Observable<Response<ResponseBody>> resolveChatCase(Long doctorId, String caseId, String prescription) {
        return service.resolveChatCase(doctorId, caseId, prescription).lift(statusOperator);
    }

    @Override
    public Observable<DefaultUser> searchUser(String phoneOrEmail, String user) {
        return service.searchUser(phoneOrEmail, user).lift(statusOperator);
    }

    @Override
    public Observable<ResponseBody> connectUser(ConnectInfo connectInfo) {
        return service.connectUser(connectInfo).lift(statusOperator);

    }

    @Override
    public Observable<List<PatientServiceRequest>> getPsrForCase(Long doctorId, Long caseId) {
        return service.getPsrForCase(doctorId, caseId).lift(statusOperator);

    }

    /**
     * Static helper given the store explicitly so it can use its client and tag. When nothing
     * throws it emits a single true and completes; otherwise it calls onError once with the caught
     * exception.
     */
    public static void performUpload(CloudDataStore that, BinaryData binaryData, Subscriber subscriber) {
        try {
            Log.d(that.tag, "Uploading file1:"+subscriber.getClass());
            Subscriber s = subscriber;
            // In RxJava 1, Observable.subscribe wraps a subscriber that is not already safe in a
            // SafeSubscriber, so it is unwrapped here to find the caller's FileUploadSubscriber;
            // events are still sent to the wrapper.
            if (s instanceof SafeSubscriber) {
                s = ((SafeSubscriber) s).getActual();
            }

            if (s instanceof FileUploadSubscriber) {
                Log.d(that.tag, "Uploading file11:"+binaryData);
                FileUploadSubscriber fileUploadSubscriber = (FileUploadSubscriber) s;
                // The body is built from the file and MIME type of binaryData, and the subscriber
                // is registered as its listener so it receives the body's callbacks while the file
                // is written.
                UploadTraceableRequestBody requestBody = new UploadTraceableRequestBody(binaryData.getFile(),
                        binaryData.getMimeType());
                requestBody.setListener(fileUploadSubscriber);

                // A plain PUT to the signed URL through the shared client rather than the Retrofit
                // proxy, so the base URL plays no part but the interceptors and cookie jar still
                // apply; Content-type is set explicitly from the MIME type.
                Request request = new Request.Builder()
                        .url(binaryData.signedUploadUrl)
                        .put(requestBody)
                        .addHeader("Content-type", binaryData.getMimeType())
                        .build();
                // execute blocks the subscribing thread until the response arrives or a timeout
                // fires.
                okhttp3.Response response = that.client.newCall(request).execute();
                try {
                    // A non-2xx status becomes an IOException carrying the code, for example 403
                    // gives "Upload failed with status 403", which the outer catch turns into
                    // onError.
                    if (!response.isSuccessful()) {
                        throw new IOException("Upload failed with status " + response.code());
                    }
                } finally {
                    // Closing in finally releases the connection on both the success and the
                    // failure path, before the exception propagates.
                    response.body().close();
                }
            }
            // Reached only when nothing above threw; true is the single value this Observable
            // emits.
            subscriber.onNext(true);
            subscriber.onCompleted();
        } catch (Exception e) {
            Log.e(that.tag, "Exception while executing query", e);
            subscriber.onError(e);
        }
    }

}
