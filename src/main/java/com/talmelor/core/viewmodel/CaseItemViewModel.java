package com.talmelor.core.viewmodel;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RatingBar;

import com.talmelor.activity.BasePatientActivity;
import com.talmelor.base.core.binding.BindableDrawable;
import com.talmelor.base.core.binding.BindableString;
import com.talmelor.base.core.util.StringUtils;
import com.talmelor.base.core.util.UtilityImage;
import com.talmelor.base.core.viewmodel.AbstractViewModel;
import com.talmelor.base.rx.SubscriptionBuilder;
import com.talmelor.core.event.DoctorPublicProfileEvent;
import com.talmelor.core.event.FollowupConsultEvent;
import com.talmelor.exception.RestApiException;
import com.talmelor.model.BinaryData;
import com.talmelor.model.Case;
import com.talmelor.model.Case$CaseStatus;
import com.talmelor.model.CaseRating;
import com.talmelor.model.DoctorPublicProfile;
import com.talmelor.model.MediumType;
import com.talmelor.model.Patient;
import com.talmelor.model.Post;
import com.talmelor.model.PostType;
import com.talmelor.model.PrescriptionTestPost;
import com.talmelor.repository.UserRepository;
import com.talmelor.tittletattle.db.DbConnectionHelper;
import com.talmelor.tittletattle.db.DbManager;
import com.talmelor.tittletattle.db.TittleTattleDbHelper;
import com.talmelor.util.ListPopUp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.CaseItemLongHandler;
import unnamed.CaseItemErrorConsumer;
import unnamed.CaseItemNextHandler;
import unnamed.CaseItemErrorHandler;

/**
 * Row model for one case. It also listens to its rating bar so the user can rate inline.
 */
public abstract class CaseItemViewModel extends AbstractViewModel implements RatingBar.OnRatingBarChangeListener {

	public CaseRating caseRating;


	public BindableString title;
	public BindableString summary;
	public BindableString speciality;
	public BindableString doctorName;
	public BindableDrawable specIcon;
	public Drawable mediumDrawable;
	public Drawable patientDrawable;
	public BindableString patientName;

	public BindableString time;
	public String createTime;
	public float rating;
	public String expiryTime;

	ListPopUp popUp;
	/**
	 * Weak, so a row does not keep the activity alive. Every get() here assumes the activity still
	 * exists.
	 */
	WeakReference<BasePatientActivity> activityRef;

	List<BinaryData> attachments = new ArrayList<>();

	/**
	 * Shows "0" until the count arrives. It stays "0" for any case that is not a chat.
	 */
	public BindableString unreadMessages = new BindableString("0");
	public BindableString displayFee = new BindableString();

	@Inject
	TittleTattleDbHelper dbHelper;

	@Inject
	@Named("tittletattleScheduler")
	Scheduler scheduler;

	public void setRating(float rating) {
		this.rating = rating;
	}

	private DbManager dbManager;
	private Case medicalCase;
	/**
	 * caseRating is captured before populateFields may attach a new rating. For a case that had
	 * none, the field stays null while the case itself then holds an empty rating.
	 */
	public CaseItemViewModel(Case medicalCase, BasePatientActivity activity){
		super();
		this.medicalCase=medicalCase;
		this.caseRating = medicalCase.getCaseRating();
		this.activityRef = new WeakReference<BasePatientActivity>(activity);

		dbManager = DbConnectionHelper.getInstance(dbHelper, scheduler).getDbManager();
		populateFields();
	}

	private void populateFields(){
		title = new BindableString(medicalCase.getTitle());
		String summaryString = null == medicalCase.getSummary() ? "" : medicalCase.getSummary().trim();
		if (summaryString.length() >= 2 && summaryString.charAt(0)=='\n')
			summaryString = summaryString.substring(1);
		summary = new BindableString(summaryString);
		speciality = new BindableString(medicalCase.getSpeciality().getValue());
		doctorName = new BindableString(null == medicalCase.getDoctor() ? "" : medicalCase.getDoctor().getName());
		specIcon = new BindableDrawable(UtilityImage.getSpecialityDrawable(activityRef.get(), medicalCase.getSpeciality()));
		// The current zone offset is applied to the stored modification time to turn it into epoch
		// seconds.
		ZoneOffset offset = ZoneOffset.from(ZonedDateTime.now());

		// Minute resolution, so a change 90 seconds ago reads "1 minute ago".
		CharSequence timeString = DateUtils.getRelativeTimeSpanString(TimeUnit.SECONDS.toMillis(medicalCase
						.getLastModifiedTime().toEpochSecond(offset)), TimeUnit.SECONDS.toMillis(ZonedDateTime.now().toEpochSecond()), DateUtils.MINUTE_IN_MILLIS);
		time = new BindableString(timeString.toString());
		// After this the case always has a CaseRating. rating stays 0 when there was none.
		if (null != medicalCase.getCaseRating()) {
			rating = medicalCase.getCaseRating().getRating();
		} else {
			medicalCase.setCaseRating(new CaseRating());
		}

		medicalCase.getCaseRating().setMedicalCase(medicalCase);

		// patientName stays null when the patient is not in the loaded family.
		Patient patient = activityRef.get().getPatientApplication().getFamily().get(medicalCase.getPatientId());
		if (patient != null) {
			patientName = new BindableString(patient.getFullName());
		}

		mediumDrawable = UtilityImage.getMediumDrawable(activityRef.get(), medicalCase.getMedium());

		popUp = new ListPopUp(activityRef.get(), getUserRepository(), getSubscriptionBuilder());
		DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMM d, hh:mm a");
		createTime = "";
		// createTime is the empty string when the case has no create time.
		if (null != medicalCase.getCreateTime()) {
			createTime = formatter.format(medicalCase.getCreateTime());
		}
		DateTimeFormatter formatterExpiry = DateTimeFormatter.ofPattern("d MMM yyyy");
		expiryTime = "";
		// An open case before its expiry shows "Expires on …". A past expiry or a non-open status
		// shows "Expired". No expiry gives an empty string.
		if(null!=medicalCase.getExpiry()){
			if(LocalDateTime.now().isBefore(medicalCase.getExpiry())
					&&(Case$CaseStatus.OPEN.equals(medicalCase.getStatus()))){
				expiryTime = "Expires on " +formatterExpiry.format(medicalCase.getExpiry());
			}
			else {
				expiryTime = "Expired";
			}
		}

		if (activityRef.get().getPatientApplication().getFamily() != null && activityRef.get().getPatientApplication().getFamily().get(medicalCase.getPatientId()) != null) {
			patientDrawable = UtilityImage.getPatientAvatarSvg(activityRef.get(),activityRef.get().getPatientApplication().getFamily().get(medicalCase.getPatientId()).getPatientProfile());
		}

		List<BinaryData> bDataList = new ArrayList<>();

		// Gathers file attachments from every post, plus test reports from prescription-test
		// posts. Duplicates by equals are dropped, and first-seen order is kept.
		for(Post p:medicalCase.getPosts()){
			bDataList.addAll(p.getFileAttachments());
			if (p.getPostType().equals(PostType.PRESCRIPTION_TEST_POST)) {
				bDataList.addAll(((PrescriptionTestPost) p).getTestReports());
			}

			// The list is rebuilt from everything gathered so far on each pass. The final list is
			// the distinct entries across all posts.
			attachments.clear();
			for(BinaryData bData :bDataList){
				if(!attachments.contains(bData))
					attachments.add(bData);
			}

		}

		popUp.setAdapter(attachments);



		// Unread counts are looked up only for chat cases.
		if(medicalCase.getMedium() == MediumType.CHAT) {
			dbManager.getUnreadMessageCount(medicalCase.getId())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(CaseItemLongHandler.create(this), CaseItemErrorConsumer.getInstance());
		}

	}

	public static void onUnreadCountLoaded(CaseItemViewModel viewModel,Long unreadMessage){
		viewModel.unreadMessages.set(String.valueOf(unreadMessage));
	}

	public static void logError(Throwable throwable){
		throwable.printStackTrace();
	}

	public abstract void openDetailedPage(View view);
	public abstract void createFeedback(View view, RatingBar ratingBar, float rating);
	protected abstract void emailAttachment(Long caseId, Long attachmentId);
	public abstract SubscriptionBuilder getSubscriptionBuilder();
	public abstract UserRepository getUserRepository();
	public abstract void followUpConsult(@Nullable final View view);

	public Case getMedicalCase() {
		return medicalCase;
	}

	public boolean showFeedback(){
		return medicalCase.showFeedback();
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
		// The stored rating is truncated, so 3.5 becomes 3.0, while createFeedback receives the
		// untruncated value. Only user changes send feedback, so programmatic updates do not.
		this.rating = (int) rating;
		if(fromUser) createFeedback(null,ratingBar,rating);
	}

	public boolean showOverflow() {
		return false;
	}

	/**
	 * Always true. As a side effect, the case gets an empty rating when this row started without
	 * one.
	 */
	public boolean showRating(){
		if(caseRating == null){
			this.medicalCase.setCaseRating(new CaseRating());
			this.medicalCase.getCaseRating().setMedicalCase(medicalCase);
		}
		return true;
	}

	/**
	 * Not editable without a rating. With one, editing is refused only for a closed case with a
	 * non-zero rating. The rating field is also resynced.
	 */
	public boolean allowEditing() {
		boolean editable = false;
		if(caseRating != null)
		{
			setRating(caseRating.getRating());
			if(caseRating!=null&& Case$CaseStatus.CLOSED.equals(medicalCase.getStatus())
					&& caseRating.getRating() != 0)
				editable = false;
			else
				editable = true;
		}
		return editable;
	}

	/**
	 * Never shown for chat. For other media, shown only while the case is open.
	 */
	public boolean showFollowUp(){
		if(MediumType.CHAT.equals(medicalCase.getMedium()))
			return false;
		return medicalCase.getStatus().equals(Case$CaseStatus.OPEN);
	}

	public String getFollowUpButtonText(){

		if(medicalCase.getStatus().equals(Case$CaseStatus.CLOSED)&& null!=medicalCase.getDoctor()){
			return "Consult" + medicalCase.getDoctor().getName();
		}
		else {
			return "Follow Up";
		}
	}

	public void showAttachments(View v) {
			popUp.showPopupWindow();
	}

	/**
	 * A closed case first fetches the doctor's public profile, so it needs a non-null doctor. Any
	 * other status publishes a follow-up event directly.
	 */
	public void startFollowUp(View v){
		if(getMedicalCase().getStatus().equals(Case$CaseStatus.CLOSED)){
			activityRef.get().getCompositeSubscription().add(getUserRepository().getDoctorPublicProfile(String.valueOf(getMedicalCase().getDoctor().getId()))
					.subscribe(getSubscriptionBuilder().builder()
					.onNext(CaseItemNextHandler.create(this))
					.onError(CaseItemErrorHandler.create(this)).build()));
		}
		else {
			activityRef.get().getLocalPublishBus().onNext(new FollowupConsultEvent(getMedicalCase()));
		}
	}

	/**
	 * The emitted value is cast, so the profile request must emit a DoctorPublicProfile.
	 */
	public static void onDoctorProfileLoaded(CaseItemViewModel viewModel,Object doctorProfile){
		viewModel.activityRef.get().getLocalPublishBus().onNext(new DoctorPublicProfileEvent((DoctorPublicProfile) doctorProfile));
	}

	/**
	 * The server's message replaces the default only when it is present and not blank.
	 */
	public static void onDoctorProfileError(CaseItemViewModel viewModel,Throwable throwable){
		String errorMessage = "Problem occurred while fetching doctor's profile"; //default message
		if (throwable instanceof RestApiException) {
			RestApiException apiException = (RestApiException) throwable;
			if (apiException.getError() != null) {
				if (StringUtils.isNotBlank(apiException.getError().getMessage()))
					errorMessage = apiException.getError().getMessage();
			}
		}

		viewModel.activityRef.get().showSnackBar(errorMessage);
	}
}
