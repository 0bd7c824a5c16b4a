/*
 * Declares the backend's HTTP API as a Retrofit service interface, covering sign-in and
 * registration, patient records, cases, service requests, payments, content, and the doctor side's
 * queues, shifts, fees and circles. Retrofit generates the implementation at runtime, building
 * each request from the method's annotations and filling path segments, query values and bodies
 * from the arguments. Most methods return an RxJava Observable of Response, so nothing is sent
 * until subscription, each new subscriber sends its own request, and non-2xx statuses still arrive
 * as a Response; only network or body-conversion failures reach onError. A few methods return a
 * plain Call, which the caller must execute or enqueue. The interface holds no state: base URL,
 * converter and call adapter come from the Retrofit instance that creates it.
 */
package com.talmelor.store;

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

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface Store {

    /**
     * A path without a leading slash resolves against the whole base URL, including its path,
     * which Retrofit requires to end in a slash. The same self endpoint is also declared by
     * adminSelf, patientSelf and doctorSelf; they differ only in the model the converter decodes
     * the body into.
     */
    @GET("self")
    Observable<Response<DefaultUser>> self();

    /**
     * Same request as self; picking this variant only changes the target type the body is decoded
     * into.
     */
    @GET("self")
    Observable<Response<Admin>> adminSelf();

    /**
     * The leading slash makes this path resolve from the host root, dropping any path part of the
     * base URL, and the fixed createuser and role query pair goes out on every call. Fields are
     * sent as a form-urlencoded body; a null promo is left out of the form, while the two booleans
     * are always sent. The body comes back raw, so the caller reads and closes it.
     */
    @FormUrlEncoded
    @POST("/login?createuser=true&role=patient")
    Observable<Response<ResponseBody>> createUser(@Field("username") String userName, @Field("password") String pass, @Field("emailverified") boolean emailverified,
                                                  @Field("promo") String promo, @Field("mobile") boolean mobile);

    /**
     * Also rooted at the host, so a base URL ending in a path such as api/ still posts to /login
     * at the host root. The raw body leaves any parsing of the result to the caller.
     */
    @FormUrlEncoded
    @POST("/login")
    Observable<Response<ResponseBody>> login(@Field("username") String userName, @Field("password") String pass);

    /**
     * The login value is URL-encoded into one path segment, so a slash inside it becomes %2F
     * rather than a new segment; a null login makes Retrofit throw while building the request.
     */
    @GET("reg/login/exists/{login}")
    Observable<Response<Boolean>> loginExists(@Path("login") String login);

    /**
     * The provider token travels as a query parameter, so it is part of the request URL; a null
     * location is simply dropped from the query string.
     */
    @POST("/auth/facebook")
    Observable<Response<ResponseBody>> loginViaFacebook(@Query("access_token") String token, @Query("location") String location);

    /**
     * Same shape as loginViaFacebook, differing only in the provider path.
     */
    @POST("/auth/google")
    Observable<Response<ResponseBody>> loginViaGoogle(@Query("access_token") String token, @Query("location") String location);

    /**
     * Keyed by user id in the path; a null boxed id fails when the request is built. sendOtp
     * instead targets the reg path by identifier and type.
     */
    @POST("user/{id}/sendotp")
    Observable<Response<ResponseBody>> sendotp(@Path("id") Long id);

    /**
     * The Boolean is decoded from the body by the converter; on a non-2xx status body() is null
     * and the payload sits in errorBody(), so check isSuccessful before unboxing to avoid a
     * NullPointerException.
     */
    @POST("user/{id}/verify-otp")
    Observable<Response<Boolean>> verifyOtp(@Path("id") Long id, @Query("otp") String otp);

    @POST("admin/connect")
    Observable<Response<ResponseBody>> connectUser(@Body ConnectInfo info);

    /**
     * Either argument may be null and is then left out of the query, so passing only phone
     * searches by phone alone; with both null the request carries no filter parameters.
     */
    @GET("madmin/user/search")
    Observable<Response<List<DefaultUser>>> searchUser(@Query("phone") String phone, @Query("email") String email);

    @GET("patient/{id}")
    Observable<Response<Patient>> getPatient(@Path("id") Long patientId);

    /**
     * The Long result is the value decoded from the response body, read only after a successful
     * status.
     */
    @POST("patient/{id}/dependent")
    Observable<Response<Long>> createDependent(@Path("id") Long id, @Body Patient dependent);

    /**
     * A primitive long id can never be null, unlike the boxed ids on other methods, so this
     * request always builds.
     */
    @GET("patient/{id}/profile")
    Observable<Response<PatientProfile>> getMedicalProfile(@Path("id") long id);

    @PUT("patient/{id}/profile")
    Observable<Response<Boolean>> updatePatientProfile(@Path("id") long id, @Body PatientProfile profile);

    /**
     * The posts=true query is fixed in the relative URL, so it is sent every time and no argument
     * can turn it off.
     */
    @GET("patient/{id}/opencases?posts=true")
    Observable<Response<Collection<Case>>> openCases(@Path("id") long id);

    @GET("patient/{id}/openfamilycases")
    Observable<Response<Collection<Case>>> getOpenFamilyCases(@Path("id") Long id);

    @GET("patient/{id}/activities/recent")
    Observable<Response<Collection<Case>>> recentCaseActivities(@Path("id") long id);

    @GET("patient/{id}/openrequests")
    Observable<Response<Collection<PatientServiceRequest>>> openRequests(@Path("id") Long id);

    @GET("patient/{id}/family")
    Observable<Response<Collection<Patient>>> loadFamily(@Path("id") long id);

    /**
     * Same rx endpoint as getActiveMedication, but with no active query at all.
     */
    @GET("patient/{id}/rx")
    Observable<Response<List<PrescriptionMedicine>>> getPrescriptions(@Path("id") long id);

    /**
     * Because activeOnly is a primitive, the query always carries active=true or active=false; it
     * is never omitted the way a null Boolean would be.
     */
    @GET("patient/{patientId}/rx")
    Observable<Response<List<PrescriptionMedicine>>> getActiveMedication(@Path("patientId") Long patientId, @Query("active") boolean activeOnly);

    @GET("patient/{patient-id}/post-and-ext-rx")
    Observable<Response<List<PrescriptionMedicine>>> getActivePostAndExtPrescriptions(@Path("patient-id") Long patientId);

    @POST("patient/{patientId}/history-rx")
    Observable<Response<Long>> createHistoricalPrescription(@Path("patientId") Long patientId, @Body MedicationHistory medicationHistory);

    /**
     * Two getCase overloads build the same URL. Java binds a call like getCase(5L, 9L) with
     * primitive literals to this one, while Long variables bind to the boxed one, whose null ids
     * throw at request build time instead of being rejected by the compiler.
     */
    @GET("patient/{id}/case/{caseid}")
    Observable<Response<Case>> getCase(@Path("id") long id, @Path("caseid") long caseid);

    @GET("patient/{id}/case/{caseId}")
    Observable<Response<Case>> getCase(@Path("id") Long caseOwnerId, @Path("caseId") Long caseId);

    @PUT("patient/{id}/case/{caseid}/post/{postid}")
    Observable<Response<ResponseBody>> savePost(@Path("id") long id, @Path("caseid") long caseid, @Path("postid") long postid, @Body Post post);

    /**
     * The rating is serialized by the converter as the body; the response is returned raw.
     */
    @POST("patient/{id}/caserating/{caseid}")
    Observable<Response<ResponseBody>> updateCaseRating(@Path("id") long id, @Path("caseid") long caseid, @Body CaseRating caseRating);

    @GET("patient/{id}/rating-reason")
    Observable<Response<List<CaseRatingReasonCode>>> getRatingReasons(@Path("id") long id);

    /**
     * The email is URL-encoded into a path segment. Response<Void> drops the body, so only the
     * status code shows whether sending succeeded.
     */
    @POST("patient/{patientId}/email-case-summary/{caseId}/{email}")
    Observable<Response<Void>> sendConsultationSummary(@Path("patientId") Long patientId, @Path("caseId") Long caseId, @Path("email") String email);

    /**
     * The device record goes in the body, while the registration id and alarm flag go in the
     * query; a null regOrFcmId is dropped from the URL, but isAlarm is always sent.
     */
    @POST("user/{id}/device-info")
    Observable<Response<ResponseBody>> createDeviceInfo(@Path("id") long id, @Body DeviceInfo device, @Query("regid") String regOrFcmId, @Query("isAlarm") boolean isAlarm);

    /**
     * A DELETE that names the device through a query value rather than a path segment.
     */
    @DELETE("user/{id}/device-info")
    Observable<Response<ResponseBody>> deleteDeviceInfo(@Path("id") long id, @Query("device") String regOrFcm);

    @POST("user/{user-id}/device")
    Observable<Response<Void>> addOrUpdateDeviceId(@Path("user-id") Long userId, @Query("device") String device);

    @POST("patient/{id}/initverify")
    Observable<Response<ResponseBody>> initVerifyEmail(@Path("id") long id);

    @GET("info/corp-enrolled")
    Observable<Response<Boolean>> isCorporateCustomer(@Query("email") String emailAddress);

    /**
     * createFollowUpServiceRequest posts the same body type to a different path and decodes the
     * same response type.
     */
    @POST("patient/{id}/request")
    Observable<Response<NewPatientServiceRequestResponse>> createServiceRequest(@Path("id") long id, @Body CreateOrUpdateServiceRequestData requestData);

    /**
     * Returns the updated request as decoded from the body, so callers need not fetch it again
     * after a successful status.
     */
    @PUT("patient/{id}/request/{request-id}")
    Observable<Response<PatientServiceRequest>> updateServiceRequest(@Path("id") Long id, @Path("request-id") Long requestId, @Body CreateOrUpdateServiceRequestData requestData);

    @POST("patient/{id}/request-followup")
    Observable<Response<NewPatientServiceRequestResponse>> createFollowUpServiceRequest(@Path("id") long id, @Body CreateOrUpdateServiceRequestData requestData);

    @POST("reg/registerAndroidPatient")
    Observable<Response<CreateUserResponse>> createPatient(@Body NewAndroidUser androidUser);

    /**
     * Decodes into the same response type that createServiceRequest returns, so a request's
     * payment state is read through that model.
     */
    @GET("patient/{id}/payment/request/{request-id}")
    Observable<Response<NewPatientServiceRequestResponse>> getPayment(@Path("id") long patientId, @Path("request-id") long serviceRequestId);

    @GET("patient/{patientId}/payment/{paymentId}")
    Observable<Response<Payment>> getPaymentUsingPaymentId(@Path("patientId") Long patientId, @Path("paymentId") Long paymentId);

    /**
     * The promo code becomes a path segment and is URL-encoded there, so characters like spaces or
     * slashes are escaped rather than splitting the path.
     */
    @PUT("patient/{patientId}/request/{requestId}/payment/promo-code/{code}")
    Observable<Response<Payment>> applyPromoCode(@Path("patientId") Long patientId, @Path("requestId") Long requestId, @Path("code") String code);

    @PUT("patient/{patientId}/request/{requestId}/payment/promo-credit")
    Observable<Response<Payment>> applyPromotionalCredit(@Path("patientId") Long patientId, @Path("requestId") Long requestId);

    /**
     * capturePayment has two overloads: this one addresses a request under a patient with no body,
     * and the other takes a payment id plus a PaymentCaptureRequest body under the common path.
     */
    @POST("patient/{patientId}/request/{requestId}/payment/capture")
    Observable<Response<Payment>> capturePayment(@Path("patientId") Long patientId, @Path("requestId") Long requestId);

    @POST("patient/{patientId}/request/{requestId}/payment/reset")
    Observable<Response<Payment>> resetPayment(@Path("patientId") Long patientId, @Path("requestId") Long requestId);

    @POST("patient/{patientId}/request-purge/{requestId}")
    Observable<Response<ResponseBody>> purgeServiceRequest(@Path("patientId") long patientId, @Path("requestId") long requestId);

    /**
     * The reschedule details travel as the converted body; the result is raw.
     */
    @POST("patient/{patientId}/request/{requestId}/reschedule")
    Observable<Response<ResponseBody>> rescheduleServiceRequest(@Path("patientId") long patientId, @Path("requestId") long requestId,
                                                                @Body RescheduleServiceRequest rescheduleServiceRequest);

    /**
     * Null page arguments are dropped from the query, leaving paging to the server's own defaults.
     */
    @GET("info/content")
    Observable<Response<Collection<Content>>> getArticles(@Query("pageNum") Integer pageNumber, @Query("pageSize") Integer pageSize);

    @GET("info/content/{content-id}")
    Observable<Response<Content>> getContent(@Path("content-id") String id);

    @POST("public/doctor")
    Observable<Response<List<DoctorPublicProfile>>> getDoctors(@Body List<AbstractDoctorFilter> filters, @Query("pageNum") Integer pageNumber, @Query("pageSize") Integer pageSize,
                                                               @Query("sendQSize") Boolean includeQSize);

    @GET("patient/{patientId}/newRegistration")
    Observable<Response<Boolean>> isNewRegistration(@Path("patientId") Long patientId);

    @GET("public/doctor/specialities")
    Observable<Response<List<DoctorSpeciality>>> publicGetSpecialities(@Query("search") String searchTerm, @Query("filter") Boolean filter);

    @GET("public/doctor/{id}")
    Observable<Response<DoctorPublicProfile>> getDoctorPublicProfile(@Path("id") String doctorId);

    /**
     * Returns a plain Call, so the caller must execute it, which blocks the calling thread, or
     * enqueue it; a non-2xx status still yields a Response rather than an exception.
     */
    @GET("public/doctor/search")
    Call<List<DoctorPublicProfile>> publicDoctorSearch(@Query("name") String name);

    /**
     * getDoctorsByNameSynchronous targets the same endpoint with the same parameters, returning a
     * Call instead.
     */
    @GET("common/doctor/search")
    Observable<Response<List<DoctorPublicProfile>>> getDoctorsByName(@Query("name") String name, @Query("sendQSize") Boolean includeQSize);

    @GET("common/doctor/search")
    Call<List<DoctorPublicProfile>> getDoctorsByNameSynchronous(@Query("name") String name, @Query("sendQSize") Boolean includeQSize);

    @GET("info/language/supported")
    Observable<Response<List<Language>>> getSupportedLanguages();

    @GET("patient/{id}/specialities")
    Observable<Response<Collection<ServicePlanSpeciality>>> getAvailableSpecialities(@Path("id") Long id);

    @POST("reg/send-otp")
    Observable<Response<ResponseBody>> sendOtp(@Query("identifier") String identifier, @Query("type") String type);

    @POST("reg/send-otp-phone")
    Observable<Response<ResponseBody>> sendOtpToPhone(@Query("phone") String phone);

    /**
     * All four values go in the query string, so the OTP is part of the request URL; a null among
     * them is dropped rather than sent empty.
     */
    @POST("reg/update-contact")
    Observable<Response<ResponseBody>> verifyAndUpdate(@Query("userId") Long userId, @Query("identifier") String identifier, @Query("otp") String otp,
                                                       @Query("type") String type);

    @GET("doctor/{id}/request/assigned")
    Observable<Response<List<PatientServiceRequest>>> getAcceptedRequests(@Path("id") long id);

    @GET("doctor/{id}/request/broadcasted")
    Observable<Response<List<PatientServiceRequest>>> getBroadcastRequests(@Path("id") Long id);

    /**
     * The Integer id is written into the path as its decimal text, the same as the Long ids on the
     * neighbouring doctor request endpoints.
     */
    @GET("doctor/{id}/request/exclusive")
    Observable<Response<List<PatientServiceRequest>>> getExclusiveRequests(@Path("id") Integer doctorId);

    @GET("patient/{id}/addon/consult")
    Observable<Response<List<ConsultationService>>> getValidAddOns(@Path("id") Long id);

    @POST("info/device-info")
    Observable<Response<Void>> registerDeviceWithoutUser(@Body DeviceInfo deviceInfo);

    /**
     * Takes a raw RequestBody, so the caller picks its media type and encoding, and no converter
     * is involved.
     */
    @PUT("user/{id}/password")
    Observable<Response<ResponseBody>> changePassword(@Path("id") long userId, @Body RequestBody password);

    @GET("self")
    Observable<Response<Patient>> patientSelf();

    @POST("verify/initresetpassword1")
    Observable<Response<ResponseBody>> resetPassword(@Query("email") String email);

    /**
     * A primitive limit is always sent; zero goes out as limit=0 rather than being left out.
     */
    @GET("info/promo-code/featured")
    Observable<Response<Collection<LWFeaturedPromoCode>>> getFeaturedPromoCodes(@Query("limit") int limit);

    /**
     * A null fromPromo is omitted from the query, while a null promo is likewise dropped.
     */
    @PUT("patient/{patientId}/updatepromo")
    Observable<Response<Boolean>> updatePromoCode(@Path("patientId") Long id, @Query("promo") String promo, @Query("fromPromo") Boolean fromPromo);

    @PUT("patient/{patientId}/apply-signup-code/{signUpCode}")
    Observable<Response<Void>> applySignUpCode(@Path("patientId") Long patientId, @Path("signUpCode") String signUpCode);

    @GET("public/doctor/featured")
    Observable<Response<Collection<DoctorPublicProfile>>> getFeaturedDoctors(@Query("limit") Integer limit);

    @GET("patient/{id}/account")
    Observable<Response<Account>> getAccount(@Path("id") Long id);

    @GET("patient/{id}/credit")
    Observable<Response<List<Credit>>> getCredits(@Path("id") Long id);

    @POST("patient/{patientId}/credit/{creditId}/cash-refund")
    Observable<Response<RefundResponse>> refundCashCredits(@Path("patientId") Long patientId, @Path("creditId") Long creditId);

    @GET("patient/{id}/cases/recent")
    Observable<Response<MedicalCases>> recentCases(@Path("id") long id);

    /**
     * A null fetchPosts leaves initPosts out of the query; getFamilyOpenCases handles its flag the
     * same way.
     */
    @GET("patient/{patientId}/family/recent/case")
    Observable<Response<Collection<Case>>> getFamilyCases(@Path("patientId") Long patientId, @Query("initPosts") Boolean fetchPosts);

    @GET("patient/{patientId}/family/recent/request")
    Observable<Response<Collection<PatientServiceRequest>>> getFamilyRequests(@Path("patientId") Long patientId);

    @GET("patient/{patientId}/family/recent/open/case")
    Observable<Response<Collection<Case>>> getFamilyOpenCases(@Path("patientId") Long patientId, @Query("initPosts") Boolean fetchPosts);

    @GET("patient/{id}/available-specialities")
    Observable<Response<Collection<DoctorSpeciality>>> getOnlineAvailableSpecialities(@Path("id") Long id);

    /**
     * Decoded into a Set, so entries that compare equal are kept only once.
     */
    @GET("patient/{patientId}/consultation-fee")
    Observable<Response<Set<ConsultationFee>>> getAvailableSpecialitiesConsultFee(@Path("patientId") Long patientId);

    @GET("patient/{id}/blob/{blobId}/data")
    Observable<Response<BinaryDataBlob>> getSignedBinaryData(@Path("id") Long id, @Path("blobId") String blobId);

    /**
     * The BinaryData is both the request body and the response type; the returned copy is what the
     * caller should use afterwards.
     */
    @POST("patient/{id}/blob")
    Observable<Response<BinaryData>> getSignedUrl(@Path("id") Long id, @Body BinaryData binaryData);

    @PUT("patient/{id}/edit_request")
    Observable<Response<Boolean>> editServiceRequest(@Path("id") long id, @Body PatientServiceRequest request);

    /**
     * updateSlot and createSlot share the shift path and body type; only PUT versus POST separates
     * them.
     */
    @PUT("doctor/{doctorId}/shift")
    Observable<Response<ResponseBody>> updateSlot(@Path("doctorId") Long doctorId, @Body List<Slot> slots);

    /**
     * A null requestId is dropped from the query, so the case is created without a request
     * reference; createCaseWithPost handles requestId the same way.
     */
    @POST("doctor/{docId}/patient/{patientId}/case")
    Observable<Response<ResponseBody>> createCase(@Path("docId") Long doctorId, @Path("patientId") Long patientId, @Query("requestId") Long requestId, @Body Case caseOfOneRequest);

    @POST("doctor/{doctorId}/shift")
    Observable<Response<ResponseBody>> createSlot(@Path("doctorId") Long doctorId, @Body List<Slot> slots
    );

    @POST("doctor/{docId}/patient/{patientId}/post")
    Observable<Response<ResponseBody>> createCaseWithPost(@Path("docId") Long doctorId, @Path("patientId") Long patientId, @Query("requestId") Long requestId, @Body Post post);

    /**
     * Same Integer id handling as getExclusiveRequests.
     */
    @GET("doctor/{id}/call")
    Observable<Response<List<PatientServiceRequest>>> getRequests(@Path("id") Integer doctorId);

    /**
     * Response<Void> discards any body, so success is read from the status alone; acceptVideoCall
     * instead returns the raw body.
     */
    @POST("doctor/{doctor-id}/acceptcall/{psr-id}")
    Observable<Response<Void>> acceptCall(@Path("doctor-id") Long doctorId, @Path("psr-id") Long psrId);

    @POST("doctor/{doctor-id}/acceptvideocall/{psr-id}")
    Observable<Response<ResponseBody>> acceptVideoCall(@Path("doctor-id") Long doctorId, @Path("psr-id") Long psrId, @Query("patientId") Long patientId);

    /**
     * GET and POST on the same fee path, so reading and saving use one DoctorFee shape.
     */
    @GET("doctor/{doctorId}/fee")
    Observable<Response<DoctorFee>> getDoctorFee(@Path("doctorId") Long doctorId);

    @POST("doctor/{doctorId}/fee")
    Observable<Response<Void>> updateDoctorFee(@Path("doctorId") Long doctorId, @Body DoctorFee doctorFee);

    /**
     * A null max is omitted from the query rather than sent as an empty value.
     */
    @GET("doctor/{id}/diseases/search")
    Observable<Response<List<ClassificationCode>>> searchICDCMCodes(@Path("id") Long doctorId, @Query("term") String searchTerm, @Query("max") Integer max);

    @GET("doctor/{doctorId}/my-cases/{patientId}")
    Observable<Response<Collection<Case>>> getMyRecentCases(@Path("doctorId") Long doctorId, @Path("patientId") Long patientId);

    @GET("doctor/{doctorId}/open-chats")
    Observable<Response<Collection<Case>>> getDoctorOpenChats(@Path("doctorId") Long doctorId);

    /**
     * closeCase and resolveChatCase build the same URL; the latter takes a String case id and adds
     * a reason query, which is dropped when null.
     */
    @PUT("doctor/{docId}/case/{caseId}/resolve")
    Observable<Response<ResponseBody>> closeCase(@Path("docId") Long doctorId, @Path("caseId") Long caseId);

    @PUT("doctor/{doctorId}/case/{caseId}/resolve")
    Observable<Response<ResponseBody>> resolveChatCase(@Path("doctorId") Long doctorId, @Path("caseId") String caseId, @Query("reason") String resolutionReason);

    @GET("doctor/{doctorId}/case/{caseId}")
    Observable<Response<Case>> getCaseFromCaseId(@Path("doctorId") Long doctorId, @Path("caseId") Long caseId);

    /**
     * Both ids are Strings here, so they are URL-encoded into the path as given, with no numeric
     * check.
     */
    @GET("doctor/{doctorId}/request/{requestId}")
    Observable<Response<PatientServiceRequest>> getServiceRequestFromId(@Path("doctorId") String doctorId, @Path("requestId") String requestId);

    @GET("doctor/{doctorId}/shift")
    Observable<Response<List<Slot>>> getSlots(@Path("doctorId") Long doctorId);

    /**
     * The payment is addressed by id alone, under the common path, with capture details as the
     * body.
     */
    @POST("common/payment/{paymentId}/capture")
    Observable<Response<Payment>> capturePayment(@Path("paymentId") long paymentId, @Body PaymentCaptureRequest paymentCaptureRequest);

    /**
     * Sends the whole patient object as the body, so the request carries whatever the converter
     * serializes from it.
     */
    @PUT("patient/{id}")
    Observable<Response<ResponseBody>> updatePatient(@Path("id") Long id, @Body Patient patient

    );

    @GET("self")
    Observable<Response<Doctor>> doctorSelf();

    /**
     * The raw body is returned unparsed, so the caller decides how to read the version text;
     * getDoctorServerVersion behaves the same for its own path.
     */
    @GET("info/version")
    Observable<Response<ResponseBody>> getServerVersion();

    /**
     * The primitive int id is always present, so this request cannot fail on a null id.
     */
    @GET("doctor/{id}/profile/complete")
    Observable<Response<ProfileCompleteResponse>> isDoctorProfileComplete(@Path("id") int id);

    @GET("info/android-doctor-version")
    Observable<Response<ResponseBody>> getDoctorServerVersion();

    /**
     * The amount is a String written into the path; for example "250.50" goes out unchanged
     * because digits and a dot need no URL encoding.
     */
    @PUT("doctor/{doctorId}/pay-follow-up/{requestId}/{amount}")
    Observable<Response<Void>> updateFollowupAmount(@Path("doctorId") Long doctorId, @Path("requestId") Long requestId, @Path("amount") String amount);

    @GET("doctor/{doctorId}/doctor-circle")
    Observable<Response<DoctorWithDoctorCircles>> getAllCircles(@Path("doctorId") Long doctorId);

    @GET("doctor/{doctorId}/doctor-circle/{doctorCircleId}")
    Observable<Response<DoctorCircle>> getDoctorCircle(@Path("doctorId") Long doctorId, @Path("doctorCircleId") Long doctorCircleId);

    @PUT("doctor/{doctorId}/doctor-circle/{doctorCircleId}")
    Observable<Response<DoctorCircle>> updateDoctorCircle(@Path("doctorId") Long doctorId, @Path("doctorCircleId") Long doctorCircleId, @Body DoctorCircle doctorCircle);

    @GET("doctor/{doctorId}/doctor-circle/{doctorCircleId}/member")
    Observable<Response<List<DoctorCircleMember>>> getDoctorCircleMembers(@Path("doctorId") Long doctorId, @Path("doctorCircleId") Long doctorCircleId);

    /**
     * Null paging arguments are left out of the query.
     */
    @GET("doctor/{doctorId}/my-patients")
    Observable<Response<List<LWPatient>>> getDoctorCirclePatients(@Path("doctorId") Long doctorId, @Query("pageNum") Integer pageNum, @Query("pageSize") Integer pagesize);

    /**
     * The Integer count is null on a failed status, so unboxing it without checking isSuccessful
     * would throw.
     */
    @GET("doctor/{id}/request/broadcasted-count")
    Observable<Response<Integer>> getBroadcastRequestCount(@Path("id") Long doctorId);

    @GET("doctor/{doctorId}/request/inclinic")
    Observable<Response<List<PatientServiceRequest>>> getClinicQueue(@Path("doctorId") Long doctorId);

    @GET("common/doctor-assignment/{doctorId}")
    Observable<Response<ResponseBody>> getPatientQueue(@Path("doctorId") Long doctorId);

    @GET("doctor/{doctorId}/contract/{contractId}")
    Observable<Response<ContractDetails>> getContract(@Path("doctorId") Long doctorId, @Path("contractId") Long contractId);

    @GET("doctor/{doctorId}/contract/check")
    Observable<Response<ContractSigningCheckResponse>> checkContract(@Path("doctorId") Long doctorId);

    /**
     * The Long decoded from the body is available only on a successful status.
     */
    @POST("doctor/{id}/request/{requestId}/accept")
    Observable<Response<Long>> acceptRequest(@Path("id") Long doctorId, @Path("requestId") Long requestId);

    /**
     * isDefault is primitive and always sent; a null vc is dropped from the query.
     */
    @PUT("patient/{patientId}/link-to-vc")
    Observable<Response<ResponseBody>> linkPatientToVirtualClinic(@Path("patientId") Long patientId, @Query("vc") String vc, @Query("default") boolean isDefault);

    /**
     * Like getDoctors, the filter list needs a POST to travel as a body, with paging in the query.
     */
    @POST("patient/{patientId}/virtual-clinic/docs")
    Observable<Response<List<DoctorPublicProfile>>> getVirtualClinicDocs(@Path("patientId") Long patientId, @Body List<AbstractDoctorFilter> filters,
                                                                         @Query("pageNum") Integer pageNumber, @Query("pageSize") Integer pageSize);

    @POST("doctor/{doctorId}/patient/{patientId}/clinic-case")
    Observable<Response<Long>> createCaseWithoutPost(@Path("doctorId") Long doctorId, @Path("patientId") Long patientId, @Query("requestId") Long requestId);

    /**
     * The set of binary records is serialized as the body; a Set cannot hold duplicate entries.
     */
    @POST("doctor/{doctorId}/patient/{patientId}/image-emr")
    Observable<Response<Long>> createCaseWithPrescriptionImage(@Path("doctorId") Long doctorId, @Path("patientId") Long patientId, @Query("requestId") Long requestId,
                                                               @Body Set<BinaryData> binaryData);

    @GET("doctor/{doctorId}/request/{requestId}/case/{caseId}/pdfs-to-sign")
    Observable<Response<List<BinaryData>>> getPrescriptionsToSign(@Path("doctorId") Long doctorId, @Path("requestId") Long requestId, @Path("caseId") Long caseId);

    @PUT
    Observable<Response<ResponseBody>> uploadFileToS3(@Header("Content-Type") String contentType, @Url String url, @Body RequestBody file);

    /**
     * Returns the new post's id decoded from the body; a null requestId is omitted from the query.
     */
    @POST("doctor/{docId}/case/{caseId}/post")
    Observable<Response<Long>> createPost(@Path("docId") Long doctorId, @Path("caseId") Long caseId, @Query("requestId") Long requestId,
                                          @Body Post post);

    @GET("doctor/{doctorId}/request/{requestId}/details")
    Observable<Response<ServiceRequestDetails>> getUpdatedPatientRequest(@Path("doctorId") Long doctorId, @Path("requestId") Long requestId);

    @POST("doctor/{id}/request/{requestId}/reject")
    Observable<Response<Void>> rejectRequest(@Path("id") Long docId, @Path("requestId") Long requestId);

    /**
     * A DELETE on the request path; the raw body is returned.
     */
    @DELETE("doctor/{docId}/request/{requestId}")
    Observable<Response<ResponseBody>> resolvePsr(@Path("docId") Long docId, @Path("requestId") Long requestId);

    /**
     * getOpenRequests declares the identical endpoint, parameters and return type.
     */
    @GET("doctor/{doctorId}/open-requests/case/{caseId}")
    Observable<Response<List<PatientServiceRequest>>> getPsrForCase(@Path("doctorId") Long doctorId, @Path("caseId") Long caseId);

    @POST("doctor/{doctorId}/request/{requestId}/reschedule")
    Observable<Response<ResponseBody>> rescheduleByDoctor(@Path("doctorId") Long doctorId, @Path("requestId") Long requestId
            , @Body RescheduleServiceRequest rescheduleServiceRequest);

    @GET("doctor/{doctorId}/open-requests/case/{caseId}")
    Observable<Response<List<PatientServiceRequest>>> getOpenRequests(@Path("doctorId") Long doctorId, @Path("caseId") Long caseId);

    /**
     * The history payload and the request changes travel together in one body, and the updated
     * request is decoded from the response.
     */
    @PUT("patient/{patient-id}/request-with-patient-history/{request-id}")
    Observable<Response<PatientServiceRequest>> updatePSRWithPatientHistory(@Path("patient-id") Long patientId, @Path("request-id") Long requestId,
                                                                            @Body CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory);

    /**
     * The relative path ends in a slash, so the built URL keeps that trailing slash after the
     * segment.
     */
    @POST("patient/{patient-id}/request-with-patient-history/")
    Observable<Response<NewPatientServiceRequestResponse>> createOrUpdateSRAndPatientHistory(@Path("patient-id") Long patientId,
                                                                                             @Body CreateOrUpdateSRDataWithPatientHistory createOrUpdateSRDataWithPatientHistory);

    /**
     * Takes a numeric id on the content-body path, whereas getContent uses a String id on the
     * content path.
     */
    @GET("info/content-body/{contentId}")
    Observable<Response<HealthContentBody>> getArticle(@Path("contentId") Long id);
}
