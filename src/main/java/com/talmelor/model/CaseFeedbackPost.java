/*
 * Feedback post that starts as REQUESTED and becomes SUBMITTED, with today's date, once a rating
 * is set.
 */
package com.talmelor.model;

import com.talmelor.model.visitor.PostVisitor;

import org.threeten.bp.LocalDate;

public class CaseFeedbackPost extends Post {

	private static final long serialVersionUID = 1L;
	private Integer rating;
	private LocalDate feedbackDate;
	private FeedbackStatus status;

	public CaseFeedbackPost(Long id) {
		super(id);
		this.postType = PostType.CASE_FEEDBACK_POST;
		this.title = "Case Feedback";
		this.status = FeedbackStatus.REQUESTED;
	}

	public CaseFeedbackPost() {

		// Delegates so that the no-argument form gets the same type, title and REQUESTED status,
		// with a null id.
		this(null);

	}

	public Integer getRating() {
		return rating;
	}

	public void setRating(Integer rating) {
		this.rating = rating;
		// A null rating is stored as 0; calling setStatus or setFeedbackDate after this overrides
		// the values set here.
		if (rating == null) {
			this.rating = 0;
		}
		feedbackDate = LocalDate.now();
		status = FeedbackStatus.SUBMITTED;
	}

	@Override
	public void accept(PostVisitor visitor, Object... params) {
		visitor.visit(this, params);
	}

	public LocalDate getFeedbackDate() {
		return feedbackDate;
	}

	public void setFeedbackDate(LocalDate feedbackDate) {
		this.feedbackDate = feedbackDate;
	}

	public FeedbackStatus getStatus() {
		return status;
	}

	public void setStatus(FeedbackStatus status) {
		this.status = status;
	}

}
