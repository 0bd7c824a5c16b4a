/*
 * Drives the patient side of a case chat screen. It loads the case for a context id through the
 * user repository and fills bindable fields with the doctor's name and the days left before the
 * chat expires. It sends text and file attachments through the base chat view model. A camera
 * photo takes two steps: attach() creates an empty target file and asks the activity for
 * permissions, then handleAttachment() sends that file or falls back to a file picked through the
 * returned intent. The static methods take the view model and act on loaded results by publishing
 * events on the local bus or ending the activity's loading state.
 */
package com.talmelor.core.viewmodel;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.activity.PatientChatActivity;
import com.talmelor.adapter.PatientChatAdapter;
import com.talmelor.application.PatientApplication;
import com.talmelor.base.core.util.FilePathUtils;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.viewmodel.AbstractCaseChatActivityViewModel;
import com.talmelor.base.core.viewmodel.SentAttachment;
import com.talmelor.base.core.viewmodel.SentImageAttachment;
import com.talmelor.base.event.LaunchChatCaseDetail;
import com.talmelor.base.util.FileUploadBuilder;
import com.talmelor.base.util.FileUtility;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.ShowCaseEvent;
import com.talmelor.event.Event;
import com.talmelor.exception.RestApiException;
import com.talmelor.mapper.CustomObjectMapper;
import com.talmelor.model.BinaryData;
import com.talmelor.model.BinaryData$DocumentType;
import com.talmelor.model.Case;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.model.MessageType;
import com.talmelor.tittletattle.model.SentMessageWrapper;
import com.talmelor.tittletattle.model.User;
import com.talmelor.tittletattle.model.builder.CaseAttachmentBuilder;
import com.talmelor.tittletattle.model.impl.CaseAttachment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import rx.Observable;
import rx.subjects.PublishSubject;

import unnamed.ChatNextAdapter;
import unnamed.ChatErrorLogger;
import unnamed.ChatDialogButtonAdapter;
import unnamed.ChatNextAdapterB;
import unnamed.ChatErrorAdapter;
import unnamed.ChatCompleteAdapter;

/**
 * The type argument makes getActivity() return a PatientChatActivity, which getActualActivity()
 * relies on.
 */
public class PatientChatActivityViewModel
		extends AbstractCaseChatActivityViewModel<PatientChatActivity> {

	@Inject
	UserRepository userRepository;

	/**
	 * Application-wide event bus, handed to each image attachment when it is created in
	 * sendAttachment().
	 */
	@Inject
	@Named("appPublishBus")
	PublishSubject<Event> appPublishSubject;

	/**
	 * Turns photoFile into a string for the saved-instance bundle and back again.
	 */
	@Inject
	CustomObjectMapper objectMapper;

	private final String logTag = getClass().getSimpleName();

	/**
	 * Text bound to the input field; sendMessage() resets it to an empty string after pushing it.
	 */
	public ObservableField<String> message = new ObservableField<>("");

	public ObservableField<String> doctorName = new ObservableField<>("");

	/**
	 * Only meaningful while expiryApplicable is true; set from the case expiry in
	 * chatContextReceived().
	 */
	public ObservableField<String> expiryMessage = new ObservableField<>("");

	public ObservableBoolean expiryApplicable = new ObservableBoolean(false);

	/**
	 * Null until chatContextReceived() runs; openDoctorProfile() calls toString() on it, so
	 * calling that method earlier throws a NullPointerException.
	 */
	public Long doctorId;

	/**
	 * Holds the chat rows; sendAttachment() appends each sent attachment here.
	 */
	public PatientChatAdapter chatAdapter;

	/**
	 * Cache for the doctor's profile: null until onDoctorProfileLoaded() stores it, after which
	 * openDoctorProfile() publishes it without another repository call.
	 */
	DoctorPublicProfile doctorPublicProfile;

	/**
	 * Injected fields are filled only after this constructor returns, so the constructor may only
	 * build the adapter and must not touch them.
	 */
	@Inject
	PatientChatActivityViewModel() {

		chatAdapter = new PatientChatAdapter(new ArrayList<>(10));
	}

	@Override public void viewDestroyed() {

	}

	/**
	 * Requires the attached activity to be a BasePatientActivity, or the cast throws.
	 */
	public PatientApplication getApplication() {
		return ((BasePatientActivity) getActivity()).getPatientApplication();
	}

	@Override public void afterRegister() {
		super.afterRegister();
	}

	@Override protected PatientChatAdapter getAdapter() {
		return chatAdapter;
	}

	/**
	 * Runs once the case has arrived in chatContext; it ends the loading state, fills the header
	 * fields and then restores the chat.
	 */
	@Override protected void chatContextReceived() {

		getActualActivity().finishLoading();
		// getName() already begins with the salutation.
		doctorName.set(chatContext.getDoctor().getName());

		doctorId = chatContext.getDoctor().getId();

		if (chatContext.getExpiry() == null) {
			expiryApplicable.set(false);
		} else {
			expiryApplicable.set(true);
			// total number of days left until the chat expires
			int dayDiff = (int) ChronoUnit.DAYS
					.between(LocalDate.now(), chatContext.getExpiry()
							.toLocalDate());
			String appendixNo = dayDiff == 1 ? " day" : " days";
			String messageNo = dayDiff + appendixNo;

			expiryMessage.set(dayDiff == 0 ? getApplication()
					.getResources().getString(2131296442) :
					String.format(
							getApplication().getResources()
									.getString(2131296362),
							messageNo));
		}

		// History is loaded and the typing label set before any pending attachment is handled.
		retrieveChatFromDb();
		setUserTypingDisplayName();

		// If an upload was flagged before the case arrived, it runs now with the stored intent,
		// and the flag is cleared so a later reload does not send it again.
		if (isUploadAttachment()) {
			handleAttachment(getAttachmentIntent());
			setUploadAttachment(false);
		}
	}

	@Override
	protected Observable<Case> getContextObservable(String contextId) {
		// The context id must be numeric; Long.parseLong throws NumberFormatException otherwise.
		// The case is requested for the logged-in user's id.
		return userRepository.getCase(getApplication().getSelf().getId(),
				Long.parseLong(contextId));
	}

	@Override protected void scrollToLast() {
		getActualActivity().scrollToLast();
	}

	/**
	 * Messages go to the doctor of the loaded case.
	 */
	@Override protected User getToUser() {
		return new User(chatContext.getDoctor().getId(), chatContext.getDoctor().getName());

	}


	/**
	 * The sender is the case's patient, using the patient id and name from the case.
	 */
	@Override protected User getFromUser() {
		return new User(chatContext.getPatientId(), chatContext.getLwpatient().getName());
	}


	@Override protected String getTo() {
		return chatContext.getDoctor().getId().toString();
	}


	/**
	 * Uses the logged-in user's id, not the patient id on the case that getFromUser() uses.
	 */
	@Override protected String getFrom() {
		return getApplication().getSelf().getId().toString();
	}


	/**
	 * Only photoFile is saved, as a JSON string under "photo_file"; if it is null or fails to
	 * serialize, the key is left out.
	 */
	@Override public void onSaveInstance(Bundle outState) {

		super.onSaveInstance(outState);
		Log.d(logTag, "running out of memory. saving file name ");

		try {
			if (photoFile != null) {
				outState.putString("photo_file", objectMapper
						.writeValueAsString(photoFile));
			}

		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}


	@Override protected void setUserTypingDisplayName() {

		// Uses "Dr " plus the first name, while the header uses the full name from getName().
		userTypingDisplayName
				.set("Dr " + chatContext.getDoctor().getFirstName()
						+ " is typing..");

	}

	@Override
	public void loadChatFromContextId(String contextId) {
		// The loading indicator is shown before the base load starts; chatContextReceived() or the
		// context callbacks below hide it again.
		getActualActivity().startLoading();
		super.loadChatFromContextId(contextId);
	}

	@Override public void onResumeInstance(Bundle savedInstance) {
		super.onResumeInstance(savedInstance);
		if (savedInstance != null) {
			// A missing key yields "", which is skipped; a read failure leaves photoFile as it
			// was.
			String s = savedInstance.getString("photo_file", "");

			try {
				if (!s.equals("")) {
					setPhotoFile(objectMapper.readValue(s, File.class));
				}

			} catch (IOException ioe) {
				ioe.printStackTrace();
			}

		}
	}

	public void markMessagesAsRead() {
		super.markRead();
	}


	/**
	 * Target file for the camera; set by attach() or by restoring saved state, and read by
	 * handleAttachment(), which needs it to be non-null.
	 */
	private File photoFile;

	/**
	 * The target file is created before asking for permissions so the camera can write into it. If
	 * creation fails, an error is shown and permissions are not requested.
	 */
	public void attach() {

		try {
			photoFile = UtilityImage.createImageFile(getApplication(),
					File.separator + "MedChat/");

		} catch (IOException ioe) {
			ioe.printStackTrace();
			Toast.makeText(getApplication(),
					"Unable to create the image file. Please try again",
					Toast.LENGTH_SHORT).show();
			return;
		}

		getActualActivity().requestCameraAndStoragePermission(true, photoFile);
	}

	/**
	 * Tells a camera result from a gallery pick by the size of photoFile: the camera writes into
	 * it, so a non-empty file is sent directly, while an empty one means the intent's data URI
	 * points at the chosen file.
	 */
	public void handleAttachment(Intent data) {

		File file = null;

		Uri uri = Uri.fromFile(photoFile);
		FilePathUtils.getPath(getApplication(), uri);

		file = new File(uri.getPath());
		if (file.length() != 0) {
			Log.d(logTag, "file size not zero, hence camera");
			sendAttachment(file);
		} else {
			Log.d(logTag, "file size is zero, hence gallery");
			if (data == null) {
				Toast.makeText(getApplication(),
						"Error reading the image. Please try again",
						Toast.LENGTH_SHORT).show();
				return;
			}

			uri = data.getData();

			if (uri != null) {
				String path = FilePathUtils.getPath(getApplication(), uri);

				// A null path means the URI could not be resolved to a file on disk, so nothing is
				// sent.
				if (path == null) {
					Toast.makeText(getApplication(),
							"File from this location cannot be selected for upload",
							Toast.LENGTH_SHORT).show();
				} else {
					file = new File(path);
					// Integer division by 1048576 bytes rounds down: a 20.5 MB file gives 20 and
					// is sent, a 21 MB file gives 21 and is rejected.
					int sizeMb = (int) (file.length() / 1048576);
					Log.v(logTag, "file size " + file.getName() + " : "
							+ sizeMb);
					if (sizeMb > 20) {
						Toast.makeText(
								getApplication(),
								"Unable to upload " + file.getName()
										+ ". File size must be less than 20 MB",
								Toast.LENGTH_LONG).show();
					} else {
						sendAttachment(file);
					}
				}

			}
		}

		return;
	}


	/**
	 * Builds a case-attachment chat message named after the file and an upload builder tied to the
	 * view model's subscriptions and the patient id. Images and other files get different
	 * wrappers, but both receive the same builder and buses, start uploading and are added to the
	 * adapter before the list scrolls to the end.
	 */
	private void sendAttachment(File file) {

		new BinaryData(BinaryData$DocumentType.REPORT, file.getName()).setFile(file);
		CaseAttachment attachment = getChatMessageBuilder(CaseAttachmentBuilder.class,
				MessageType.CASE_ATTACHMENT)
				.name(file.getName()).chatMessage();

		FileUploadBuilder fileUploadBuilder = (new FileUploadBuilder(getApplication()))
				.setCompositeSubscription(getCompositeSubscription()).setFileToUpload(file)
				.setCaseAttachment(attachment).setUser(chatContext.getPatientId());
		SentMessageWrapper sentMessageWrapper = new SentMessageWrapper(attachment);

		if (FileUtility.isImage(file)) {

			// Only the image wrapper also receives the application bus and the application.
			SentImageAttachment sentImage = new SentImageAttachment(sentMessageWrapper,
					appPublishSubject, getApplication());
			sentImage.setBuilder(fileUploadBuilder);
			sentImage.setTitlerBus(chatMessagePublisher);
			sentImage.setLocalBus(getLocalPublishBus());
			sentImage.upload();
			getAdapter().add(sentImage);

		} else {
			SentAttachment sentAttachment = new SentAttachment(sentMessageWrapper);
			sentAttachment.setBuilder(fileUploadBuilder);
			sentAttachment.setTitlerBus(chatMessagePublisher);
			sentAttachment.setLocalBus(getLocalPublishBus());
			sentAttachment.upload();
			getAdapter().add(sentAttachment);

		}
		scrollToLast();
	}


	public void sendMessage() {
		// Text is pushed only if it passes both the empty and the blank check; otherwise the
		// activity shows its empty-message prompt and the field keeps its text.
		if (!StringUtils.isEmpty(message.get()) && !StringUtils.isBlank(message.get())) {
			pushMessage(message.get());
			message.set("");
		} else {
			getActualActivity().showEmptyMessage();
		}
	}


	public PatientChatActivity getActualActivity() {
		return getActivity();
	}


	public void setPhotoFile(File photoFile) {
		this.photoFile = photoFile;
	}

	public void openDoctorProfile() {

		// On a cache miss the fetch is added to the composite subscription and its errors go to
		// the shared logger; on a hit the cached profile is published straight away.
		if (doctorPublicProfile == null) {
			getCompositeSubscription().add(userRepository.getDoctorPublicProfile(doctorId.toString())
					.subscribe(subscriptionBuilder.builder()
							.onNext(ChatNextAdapter.create(this))
							.onError(ChatErrorLogger.getInstance()).build()));
		} else {

			getLocalPublishBus()
					.onNext(new DoctorPublicProfileEvent(doctorPublicProfile));
		}

	}


	@Override
	protected void onCaseClosed(int newStatus) {
		// The dialog's button handler is built with the new case status.
		getActualActivity().displayCaseClosed(ChatDialogButtonAdapter.create(this, newStatus));
	}

	public void viewEmr() {
		// Fetches the case again for the current context id, with the loading indicator shown
		// until one of the handlers finishes it.
		getActualActivity().startLoading();

		getCompositeSubscription().add(getContextObservable(contextId)
				.subscribe(subscriptionBuilder.builder()
						.onNext(ChatNextAdapterB.create(this))
						.onError(ChatErrorAdapter.create(this))
						.onComplete(ChatCompleteAdapter.create(this))
						.setFinishOnComplete().build()));
	}


	/**
	 * Stores the profile for later openDoctorProfile() calls and then publishes it; an object that
	 * is not a DoctorPublicProfile throws ClassCastException.
	 */
	public static void onDoctorProfileLoaded(PatientChatActivityViewModel viewModel, Object profile) {
		System.out.println("Firing doc profile");
		viewModel.doctorPublicProfile = (DoctorPublicProfile) profile;
		viewModel
				.getLocalPublishBus()
				.onNext(
						new DoctorPublicProfileEvent(
								(DoctorPublicProfile) profile));
	}

	/**
	 * Reads the message only when the error is a RestApiException with a non-null error body and a
	 * non-blank message, in that order.
	 */
	public static void reportRestApiError(Throwable error) {

		if (error instanceof RestApiException) {
			if (((RestApiException) error).getError() != null) {
				if (StringUtils.isNotBlank(((RestApiException) error).getError()
						.getMessage())) {
					((RestApiException) error).getError().getMessage();
				}

			}
		}
	}


	public static void handleCaseClosed(PatientChatActivityViewModel viewModel, int position) {
		// Position 0 only closes the activity. Position 1 closes it and publishes the current case
		// context so its detail can be opened. Any other position does nothing.
		switch (position) {
		case 0:
			viewModel.getActualActivity().finish();
			break;
		case 1:
			viewModel.getActualActivity().finish();
			viewModel.getLocalPublishBus()
					.onNext(new LaunchChatCaseDetail(viewModel.chatContext));

			break;
		}

	}

	/**
	 * Publishes the case on the local bus for the activity to show.
	 */
	public static void onCaseLoaded(PatientChatActivityViewModel viewModel, Object loadedCase) {
		viewModel.getLocalPublishBus()
				.onNext(new ShowCaseEvent((Case) loadedCase));
	}

	public static void onContextLoadError(PatientChatActivityViewModel viewModel, Throwable error) {
		// The loading indicator is hidden before anything else, so it never stays up after a
		// failed load.
		viewModel.getActualActivity().finishLoading();
		if (error instanceof RestApiException) {
			RestApiException exception = (RestApiException) error;
			if (exception.getError() != null) {
				if (StringUtils.isNotBlank(exception.getError().getMessage())) {
					exception.getError().getMessage();
				}

			}
		}
	}

	public static void onContextLoaded(PatientChatActivityViewModel viewModel) {
		viewModel.getActualActivity().finishLoading();
	}

}
