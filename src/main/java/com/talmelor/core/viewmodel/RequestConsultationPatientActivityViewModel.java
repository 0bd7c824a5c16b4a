/*
 * Backs the consultation-request screen: it holds the phone and message inputs with their
 * validators, picks a contact phone for a patient, and sends new or edited service requests
 * through the user repository. With attachments, each one holding a local file first gets a signed
 * BinaryData, zip waits for all of them, mergeAttachments swaps them into the request, the request
 * is submitted, and only after the server answers are files PUT to their upload URLs. Outcomes go
 * out as events on the local publish bus, and completion finishes the activity. afterRegister must
 * run before any upload because it builds notificationConfig.
 */
package com.talmelor.core.viewmodel;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alexbbb.uploadservice.BinaryUploadRequest;
import com.alexbbb.uploadservice.UploadNotificationConfig;
import com.talmelor.activity.HomeActivity;
import com.talmelor.activity.RequestConsultationActivity;
import com.talmelor.base.core.binding.BindableStringWithError;
import com.talmelor.base.core.validator.StaticValidators.LengthValidator;
import com.talmelor.base.core.validator.StaticValidators.MandatoryValidator;
import com.talmelor.base.core.validator.StaticValidators.PhoneNumberValidator;
import com.talmelor.base.core.validator.Validator;
import com.talmelor.core.event.ForceRefreshRecentInteractionsEvent;
import com.talmelor.core.event.FreeConsultEvent;
import com.talmelor.core.event.PaymentRequestedEvent;
import com.talmelor.core.event.RequestConsultationEvent;
import com.talmelor.core.event.ServiceRequestCreatedEvent;
import com.talmelor.core.event.ServiceRequestFailureEvent;
import com.talmelor.event.Event;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.CreateOrUpdateServiceRequestData;
import com.talmelor.model.DoctorSpeciality;
import com.talmelor.model.MediumType;
import com.talmelor.model.NewPatientServiceRequestResponse;
import com.talmelor.model.Patient;
import com.talmelor.model.PatientServiceRequest;
import com.talmelor.model.ServiceRequestFailure;
import com.talmelor.repository.UserRepository;
import com.talmelor.rx.EventFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeParseException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class RequestConsultationPatientActivityViewModel extends
        AbstractPatientActivityViewModel<RequestConsultationActivity>
{
    /**
     * Used as the log tag in every Log call below.
     */
    private final String                                                                            tag                    = this.getClass()
                                                                                                                                   .getSimpleName();

    @Inject
    public       BehaviorSubject<Event>                                                                 localEventBus;

    @Inject
    public       CustomObjectMapper                                                                 dataMapper;

    @Inject
    public       UserRepository                                                                     userRepository;
    public       Func1                                                                              serviceRequestFailureFilter = EventFilter
            .filter(ServiceRequestFailure.class);


    /**
     * Speciality cache shared with CreateServiceRequestOnSubscribe; null means not yet loaded, and
     * that class reloads it only while it is null.
     */
    List<DoctorSpeciality> specialities;

    /**
     * Stays null until afterRegister runs; uploadAttachments attaches it to every upload request.
     */
    public UploadNotificationConfig notificationConfig;

    private String talkToDoctorString;
    /**
     * This field and phoneValidator are initialised before phone and before the constructor body,
     * which is what lets phone's initialiser and the constructor read their error fields; moving
     * phone's declaration above phoneValidator would make it read a null validator.
     */
    private RequestConsultationPatientActivityViewModel$TalkToDoctorValidator talkToDoctorValidator = new
            RequestConsultationPatientActivityViewModel$TalkToDoctorValidator();
    private RequestConsultationPatientActivityViewModel$PhoneValidator        phoneValidator        = new
            RequestConsultationPatientActivityViewModel$PhoneValidator();

    /**
     * validateNumber runs the mandatory check and then the phone-number check, in list order,
     * reporting into phoneValidator.phone.
     */
    private BindableStringWithError phone                 = new
            BindableStringWithError(
            new ArrayList<Validator<String>>()
            {{
                this.add(new MandatoryValidator());
                this.add(new PhoneNumberValidator());
            }}, phoneValidator.phone);
    /**
     * Built in the constructor with a mandatory check and a LengthValidator of 50, reporting into
     * talkToDoctorValidator.talkToDoctor.
     */
    private BindableStringWithError talkToDoctor;
    /**
     * Plain value kept apart from the bound phone field; setPhoneNumber does not update or
     * validate phone.
     */
    private String                  phoneNumber;

    @Inject
    public RequestConsultationPatientActivityViewModel()
    {
        talkToDoctor = new BindableStringWithError(
                new ArrayList<Validator<String>>()
                {{
                    this.add(new MandatoryValidator());
                    this.add(new LengthValidator(50));
                }}, talkToDoctorValidator.talkToDoctor);
        Log.v(tag, "New instance created");
    }

    public RequestConsultationPatientActivityViewModel$PhoneValidator getPhoneValidator()
    {
        return phoneValidator;
    }

    public BindableStringWithError getPhone()
    {
        return phone;
    }

    public RequestConsultationPatientActivityViewModel$TalkToDoctorValidator getTalkToDoctorValidator()
    {
        return talkToDoctorValidator;
    }

    public BindableStringWithError getTalkToDoctor()
    {
        return talkToDoctor;
    }

    /**
     * Returns the result of validating the bound phone value; the text in phoneNumber is not
     * checked here.
     */
    public boolean validateNumber()
    {
        Log.v(tag, "validateNumber()");
        return phone.validate();
    }

    public boolean validateTalkToDoctor()
    {
        Log.v(tag, "validateTalkToDoctor()");
        return talkToDoctor.validate();
    }

    public String getPhoneNumber()
    {
        return phoneNumber;
    }

    public void setPhoneNumber(String _phoneNumber)
    {
        phoneNumber = _phoneNumber;
    }

    public String getTalkToDoctorString()
    {
        return talkToDoctorString;
    }

    public void setTalkToDoctorString( String _talkToDoctorString)
    {
      talkToDoctorString=_talkToDoctorString;
    }
    /**
     * Tries four numbers in order, the patient's primary and secondary phones and then the
     * signed-in user's primary and secondary phones, skipping any that are null or empty, and
     * returns null when all four are missing. For example, a patient without contact info and a
     * user whose primary phone is empty gives the user's secondary phone. p and getSelf() are
     * dereferenced, so neither may be null once the fallback is reached.
     */
    public String getSelectedPatientPhoneNumber(Patient p)
    {
        if(p.getContactInfo()!=null &&  p.getContactInfo().getPrimaryPhone()!=null && !p.getContactInfo().getPrimaryPhone().equals("") )
        {
           return p.getContactInfo().getPrimaryPhone();
        }else if(p.getContactInfo()!=null && p.getContactInfo().getSecondaryPhone()!=null && !p.getContactInfo().getSecondaryPhone().equals(""))
        {
            return p.getContactInfo().getSecondaryPhone();
        }else if(getApplication().getSelf().getContactInfo()!=null && getApplication().getSelf().getContactInfo().getPrimaryPhone()!=null && !getApplication().getSelf().getContactInfo().getPrimaryPhone().equals(""))
        {
            return getApplication().getSelf().getContactInfo().getPrimaryPhone();
        }else if(getApplication().getSelf().getContactInfo()!=null && getApplication().getSelf().getContactInfo().getSecondaryPhone()!=null && !getApplication().getSelf().getContactInfo().getSecondaryPhone().equals(""))
        {
            return getApplication().getSelf().getContactInfo().getSecondaryPhone();
        }else
        {
            return null;
        }



    }

    @Override
    public void afterRegister()
    {
        // The parent's registration runs first, so getActivity() is available for the click intent
        // built below.
        super.afterRegister();
        // One shared configuration: progress, success and error messages, cleared automatically on
        // success, and a tap opens HomeActivity.
        notificationConfig = new UploadNotificationConfig().setIcon(2130837799)
                                                           .setTitle("talmeLor file upload")
                                                           .setInProgressMessage("File upload in progress")
                                                           .setCompletedMessage("Files uploaded successfully")
                                                           .setErrorMessage("File upload failed")
                                                           .setAutoClearOnSuccess(true)
                                                           .setClickIntent(new Intent(getActivity(), HomeActivity.class))
                                                           .setClearOnAction(true);
    }

    /**
     * Starts one PUT upload per attachment still lacking a download URL, sending its local file to
     * its signed upload URL with its MIME type as Content-type and up to three retries. Any such
     * attachment must have a non-null file, since attFile is dereferenced. The loop only starts
     * the uploads and does not wait on any result.
     */
    private void uploadAttachments(CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData) throws IOException
    {
        if (createOrUpdateServiceRequestData.getAttachments() == null || createOrUpdateServiceRequestData.getAttachments()
                                                                                                         .size() == 0)
        {
            return;
        }
        for (BinaryData attachment : createOrUpdateServiceRequestData.getAttachments())
        {
            // Attachments that already have a download URL were uploaded before
            if (attachment.getSignedDownloadUrl() != null && !attachment.getSignedDownloadUrl()
                                                                        .equals(""))
            {
                continue;
            }
            File attFile = attachment.getFile();
            Log.d(tag, "Uploading file: " + attachment.getFileName());
            BinaryUploadRequest attachmentUploadRequest = new BinaryUploadRequest(this.getActivity(), attFile.getName(), attachment.getSignedUploadUrl());
            attachmentUploadRequest
                                   .setNotificationConfig(notificationConfig)
                                   .setMaxRetries(3)
                                   .setFileToUpload(attFile.getAbsolutePath())
                                   .addHeader("Content-type", attachment.getMimeType())
                                   .setMethod("PUT")
                                   .startUpload();
        }

    }

    // Replaces the locally picked attachments with their signed counterparts and re-links the local files by name
    private static Set<BinaryData> mergeAttachments(ArrayList<BinaryData> binaryDatas, Set<BinaryData> attachments, Map<String, File> attachmentFileMap)
    {
        // The entries to drop are gathered first and removed afterwards, because removing from the
        // set while iterating over it would throw ConcurrentModificationException.
        Set<BinaryData> oldAttachments = new HashSet<>();
        for (BinaryData attachment : attachments)
        {
            if (attachment.getFile() != null)
            {
                oldAttachments.add(attachment);
            }
        }
        // The set passed in is changed in place and also returned.
        attachments.removeAll(oldAttachments);
        attachments.addAll(binaryDatas);
        for (BinaryData attachment : attachments)
        {
            // Every entry is re-linked, including ones that had no file; a name missing from the
            // map sets the file to null. Example: {a.pdf with file, old.jpg with only a URL}
            // merged with a signed a.pdf gives {old.jpg, signed a.pdf}, where a.pdf gets its local
            // file back and old.jpg's file is null.
            attachment.setFile(attachmentFileMap.get(attachment.getFileName()));
        }
        return attachments;
    }

    /**
     * Creates the request and, on the main thread, posts ServiceRequestCreatedEvent, then
     * PaymentRequestedEvent when the response carries a payment, and only then starts the uploads.
     * Upload errors are printed and swallowed, so the request still counts as created. An error
     * from the repository becomes a ServiceRequestFailureEvent, and completion finishes the
     * activity.
     */
    private void submitNewServiceRequest(Long patientId, final CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData)
    {
        getCompositeSubscription()
                                  .add(userRepository.createServiceRequest(patientId, createOrUpdateServiceRequestData)
                                                     .observeOn(AndroidSchedulers.mainThread())
                                                     .subscribe(subscriptionBuilder.builder()
                                                                                   .onNext((NewPatientServiceRequestResponse response) -> {
                                                                                       getLocalPublishBus().onNext(new ServiceRequestCreatedEvent(response));
                                                                                       if (response.getPayment() != null)
                                                                                       {
                                                                                           getLocalPublishBus().onNext(new PaymentRequestedEvent(response));
                                                                                       }
                                                                                       Log.v(tag, "CreateOrUpdateServiceRequestData object uploaded");
                                                                                       try
                                                                                       {
                                                                                           uploadAttachments(createOrUpdateServiceRequestData);
                                                                                       } catch (Exception e)
                                                                                       {
                                                                                           e.printStackTrace();
                                                                                       }
                                                                                   })

                                                                                   .onError(throwable -> getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable))))
                                                                                   .onComplete(() -> getActivity().finish())
                                                                                   .setFinishOnComplete()
                                                                                   .build()));
    }

    /**
     * Same flow as submitNewServiceRequest but for an existing request: it posts no created or
     * payment events, and on completion posts ForceRefreshRecentInteractionsEvent(true) before
     * finishing the activity.
     */
    private void submitUpdatedServiceRequest(Long patientId, Long serviceRequestId, final CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData)
    {
        getCompositeSubscription()
                                  .add(userRepository.updateServiceRequest(patientId, serviceRequestId, createOrUpdateServiceRequestData)
                                                     .observeOn(AndroidSchedulers.mainThread())
                                                     .subscribe(subscriptionBuilder.builder()
                                                                                   .onNext(response -> {
                                                                                       Log.v(tag, "CreateOrUpdateServiceRequestData object for edit uploaded");
                                                                                       try
                                                                                       {
                                                                                           uploadAttachments(createOrUpdateServiceRequestData);
                                                                                       } catch (Exception e)
                                                                                       {
                                                                                           e.printStackTrace();
                                                                                       }
                                                                                   })
                                                                                   .onError(throwable -> getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable))))
                                                                                   .onComplete(() -> {
                                                                                       getLocalPublishBus().onNext(new ForceRefreshRecentInteractionsEvent(true));
                                                                                       getActivity().finish();
                                                                                   })
                                                                                   .setFinishOnComplete()
                                                                                   .build()));
    }

    /**
     * With no attachments the request is submitted straight away. Otherwise every attachment with
     * a local file gets a signed REPORT BinaryData requested under its file name, and only after
     * all of them arrive is the request submitted. If none have a file, for instance every
     * attachment already has a URL and no file, it submits directly as well.
     */
    public void createServiceRequest(Long patientId, final CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData)
    {
        if (createOrUpdateServiceRequestData.getAttachments() == null || createOrUpdateServiceRequestData.getAttachments()
                                                                                                         .size() <= 0)
        {
            submitNewServiceRequest(patientId, createOrUpdateServiceRequestData);
            return;
        }

        List<Observable<BinaryData>> attachmentObservables = new ArrayList<>(createOrUpdateServiceRequestData.getAttachments()
                                                                                                             .size());
        final HashMap<String, File> attachmentFileMap = new HashMap<>(createOrUpdateServiceRequestData.getAttachments()
                                                                                                      .size());

        for (BinaryData attachment : createOrUpdateServiceRequestData.getAttachments())
        {
            if (attachment.getFile() != null)
            {
                // Keyed by file name, so two files with the same name leave only the last one in
                // the map even though both get a signed request.
                attachmentFileMap.put(attachment.getFile()
                                                .getName(), attachment.getFile());
                attachmentObservables.add(userRepository.getSignedBinaryData(patientId, new BinaryData(BinaryData$DocumentType.REPORT, attachment.getFile()
                                                                                                                              .getName())));
            }
        }

        if (attachmentObservables.size() == 0)
        {
            submitNewServiceRequest(patientId, createOrUpdateServiceRequestData);
            return;
        }

        // zip emits once, with results in the same order as the list, after every signed request
        // succeeds; any single failure posts a ServiceRequestFailureEvent and nothing is
        // submitted.
        Observable.zip(attachmentObservables, args -> args)
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(signedAttachments -> {
                      ArrayList<BinaryData> binaryDatas = new ArrayList<>();
                      Log.v(tag, "generateUploadFileLinks() -> inside combined Observables subscribe");
                      for (Object signedAttachment : signedAttachments)
                      {
                          binaryDatas.add((BinaryData) signedAttachment);
                      }
                      // The signed entries take the place of the local ones before submission, so
                      // the request sends the signed data and uploadAttachments later finds the
                      // files by name.
                      createOrUpdateServiceRequestData.setAttachments(mergeAttachments(binaryDatas, createOrUpdateServiceRequestData.getAttachments(), attachmentFileMap));
                      submitNewServiceRequest(patientId, createOrUpdateServiceRequestData);
                  }, throwable -> getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable))));
    }

    /**
     * Same staging as createServiceRequest, except that every branch ends in
     * submitUpdatedServiceRequest with the given service request id.
     */
    public void editServiceRequest(Long patientId, Long serviceRequestId, final CreateOrUpdateServiceRequestData createOrUpdateServiceRequestData)
    {
        if (createOrUpdateServiceRequestData.getAttachments() == null || createOrUpdateServiceRequestData.getAttachments()
                                                                                                         .size() <= 0)
        {
            submitUpdatedServiceRequest(patientId, serviceRequestId, createOrUpdateServiceRequestData);
            return;
        }

        List<Observable<BinaryData>> attachmentObservables = new ArrayList<>(createOrUpdateServiceRequestData.getAttachments()
                                                                                                             .size());
        final HashMap<String, File> attachmentFileMap = new HashMap<>(createOrUpdateServiceRequestData.getAttachments()
                                                                                                      .size());

        for (BinaryData attachment : createOrUpdateServiceRequestData.getAttachments())
        {
            if (attachment.getFile() != null)
            {
                attachmentFileMap.put(attachment.getFile()
                                                .getName(), attachment.getFile());
                attachmentObservables.add(userRepository.getSignedBinaryData(patientId, new BinaryData(BinaryData$DocumentType.REPORT, attachment.getFile()
                                                                                                                              .getName())));
            }
        }
        if (attachmentObservables.size() == 0)
        {
            submitUpdatedServiceRequest(patientId, serviceRequestId, createOrUpdateServiceRequestData);
        }else
        {
            // One failed signed request posts a failure event and the update is never sent.
            Observable.zip(attachmentObservables, args -> args)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(signedAttachments -> {
                        ArrayList<BinaryData> binaryDatas = new ArrayList<>();
                        Log.v(tag, "generateUploadFileLinks() -> inside combined Observables subscribe");
                        for (Object signedAttachment : signedAttachments)
                        {
                            binaryDatas.add((BinaryData) signedAttachment);
                        }
                        createOrUpdateServiceRequestData.setAttachments(mergeAttachments(binaryDatas, createOrUpdateServiceRequestData.getAttachments(), attachmentFileMap));
                        submitUpdatedServiceRequest(patientId, serviceRequestId, createOrUpdateServiceRequestData);
                    }, throwable -> getLocalPublishBus().onNext(new ServiceRequestFailureEvent(new ServiceRequestFailure(throwable))));
        }
    }

    /**
     * WEB maps to EMAIL and VIDEO to VIDEO; every other value, null included, maps to PHONE.
     */
    public RequestConsultationPatientActivityViewModel$RequestMedium getMediumType(MediumType mediumType, final PatientServiceRequest request)
    {
       return (mediumType == (MediumType.WEB)?
                RequestConsultationPatientActivityViewModel$RequestMedium.EMAIL :
                mediumType == (MediumType.VIDEO)?
                        RequestConsultationPatientActivityViewModel$RequestMedium.VIDEO :
                        RequestConsultationPatientActivityViewModel$RequestMedium.PHONE);
    }

    public Patient getPatientFromId(final long id)
    {
        return getApplication().getFamily().get(id);
    }

    /**
     * Builds a download for the attachment's signed download URL, titled with its file name and
     * listed in the downloads UI; the URL must be non-null for Uri.parse.
     */
    public DownloadManager.Request prepareDownloadManagerRequest(BinaryData binaryData)
    {
        Uri downloadUri = Uri.parse(binaryData.getSignedDownloadUrl());
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);
        request.setTitle(binaryData.getFileName());
        request.setDescription("Your file will be downloaded");
        // The notification is shown during the download and stays after it finishes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        return request;
    }

    /**
     * LocalDateTime.parse expects ISO local date-time text, so a string holding only a date, or
     * one with an offset, fails to parse, is printed, and yields null. A null argument is not
     * caught.
     */
    public LocalDate getLocalDate(String dateTime)
    {
        LocalDate date;
        try
        {
            date = LocalDateTime.parse(dateTime).toLocalDate();
        } catch (DateTimeParseException e)
        {
            e.printStackTrace();
            date = null;
        }
        return date;
    }

    /**
     * Same parsing as getLocalDate but keeps the time part; a parse failure yields null.
     */
    public LocalTime getLocalTime(String dateTime)
    {
        LocalTime time;
        try
        {
            time = LocalDateTime.parse(dateTime).toLocalTime();
        } catch (DateTimeParseException e)
        {
            e.printStackTrace();
            time = null;
        }
        return time;
    }

    /**
     * Returns the whole parsed value, or null when the text does not parse.
     */
    public LocalDateTime getLocalDateTime(String dateTime)
    {
        LocalDateTime localDateTime;
        try
        {
            localDateTime = LocalDateTime.parse(dateTime);
        } catch (DateTimeParseException e)
        {
            e.printStackTrace();
            localDateTime = null;
        }
        return localDateTime;
    }

    /**
     * Builds, without showing, a cancellable dialog with three controls. Dismiss only closes it;
     * the request button finishes the activity and then posts RequestConsultationEvent(null); the
     * free-consult view posts FreeConsultEvent and then finishes. The casts below depend on those
     * ids resolving to a Button and a TextView in the layout.
     */
    public Dialog prepareDialogForUnlock()
    {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(1);
        dialog.setContentView(2130968668);
        dialog.setCancelable(true);
        Button dismissButton = (Button) ButterKnife.findById(dialog, 2131755461);
        Button requestConsultationButton = (Button) ButterKnife.findById(dialog, 2131755462);
        TextView freeConsultView = (TextView) ButterKnife.findById(dialog, 2131755460);
        dismissButton.setOnClickListener(v -> dialog.dismiss());
        requestConsultationButton.setOnClickListener(v -> {
            getActivity().finish();
            getLocalPublishBus().onNext(new RequestConsultationEvent(null));
        });
        freeConsultView.setOnClickListener(v -> {
            getLocalPublishBus().onNext(new FreeConsultEvent());
            getActivity().finish();
        });
        return dialog;
    }
}
