/*
 * Medical case holding a doctor, patient, title, summary, speciality, medium, rating and a list of
 * posts. setPosts indexes the posts by type in postsByType. On its first call, getSortedPosts
 * sorts the posts newest-first in place, and showFeedback, getFeedbackPost and getOriginPost all
 * go through it. The last-modified time is the inherited updatedOnDate, and equality comes from
 * the id.
 */
package com.talmelor.model;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.LocalDateTime;

public class Case extends AbstractAuditableAutoIncrementingEntity {

    private static final long serialVersionUID = 1L;

    Doctor doctor;

    Long patientId;

    String title;

    String summary;

    LocalDateTime expiry;

    boolean reviewBySuperior;

    LocalDateTime createTime;

    DoctorSpeciality speciality;

    MediumType medium;

    Integer rating;
    LWPatient lwpatient;

    private ServiceRequest$RequestReferer caseReferer;
    private CaseRating caseRating;

    /**
     * Compares post times so that later posts sort first.
     */
    private Comparator<Post> postComparator = new CasePostComparator(this);

    public void setPatientId(Long patientId) {
        this.patientId = patientId;
    }

    /**
     * Never null: it starts empty and setPosts ignores null, which is why getOriginPost can call
     * isEmpty directly.
     */
    List<Post> posts = new ArrayList<Post>();

    /**
     * Filled only by setPosts; addPost appends to posts without updating this map, so
     * getPostByType does not see posts added that way.
     */
    Map<PostType, List<Post>> postsByType =
            new HashMap<PostType, List<Post>>();

    public Case() {
    }

    public Case(long id) {
        super(id);
    }

    Case$CaseStatus status = Case$CaseStatus.OPEN;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public boolean isReviewBySuperior() {
        return reviewBySuperior;
    }

    public void setReviewBySuperior(boolean reviewBySuperior) {
        this.reviewBySuperior = reviewBySuperior;
    }

    public Case$CaseStatus getStatus() {
        return status;
    }

    public void setStatus(Case$CaseStatus status) {
        this.status = status;
    }

    private boolean sorted = false;

    // Sorts the posts only on the first call.
    public List<Post> getSortedPosts() {
        if (!sorted) {
            if (posts != null) {
                // Collections.sort reorders the list in place, so getPosts returns the same sorted
                // list afterwards.
                Collections.sort(posts, this.postComparator);
            }
            sorted = true;
        }
        return posts;
    }

    public LWPatient getLwpatient() {
        return lwpatient;
    }

    public void setLwpatient(LWPatient lwpatient) {
        this.lwpatient = lwpatient;
    }

    // The oldest post, which is last in the sorted list.
    public Post getOriginPost() {
        return (posts.isEmpty() ? null : getSortedPosts().get(posts.size() - 1));
    }

    public Doctor getDoctor() {
        return doctor;
    }

    public void setDoctor(Doctor doctor) {
        this.doctor = doctor;
    }

    public Long getPatientId() {
        return patientId;
    }

    public List<Post> getPosts() {
        return posts;
    }

    public void setPosts(List<Post> posts) {
        // A null argument is ignored. postsByType is cleared and rebuilt from the new posts.
        if (posts != null) {
            this.posts = posts;
            this.postsByType.clear();
            for (Post post : this.posts) {
                if (!this.postsByType.containsKey(post.getPostType())) {
                    this.postsByType.put(post.getPostType(),
                            new ArrayList<Post>());
                }
                postsByType.get(post.getPostType()).add(post);
            }
        }
    }

    @JsonIgnore
    public <T> List<T> getPostByType(PostType postType, Class<T> clazz,
                                     Long requestId) {
        // Unchecked cast: the caller's class is not checked, and a wrong clazz fails only when the
        // elements are used.
        List<T> postOfType = (List<T>) postsByType.get(postType);
        // With no request id, the stored per-type list itself is returned, or null when there are
        // no posts of that type.
        if (requestId == null || postOfType == null) {
            return postOfType;
        }

        // Otherwise a new list keeps the posts whose service request id equals requestId; for
        // posts with request ids 7, null and 9 and a requestId of 9, only the last post is kept,
        // and no match gives an empty list.
        List<T> postsByRequest = new ArrayList<T>();
        for (T t : postOfType) {
            Post p = (Post) t;
            // Posts without a request id are skipped.
            if (p.getServiceRequestId() == null) {
                continue;
            }
            if (!p.getServiceRequestId().equals(requestId)) {
                continue;
            }
            postsByRequest.add(t);
        }
        return postsByRequest;
    }

    public void addPost(Post casePost) {
        // Sets the back-reference before appending, so the post points to this case.
        casePost.setMedicalCase(this);
        this.posts.add(casePost);
    }

    public LocalDateTime getCreateTime() {
        return createTime;
    }

    public void setCreateTime(LocalDateTime createTime) {
        this.createTime = createTime;
    }

    public DoctorSpeciality getSpeciality() {
        return speciality;
    }

    public void setSpeciality(DoctorSpeciality speciality) {
        this.speciality = speciality;
    }

    /**
     * @return Timestamp of the last update of the Case
     */
    public LocalDateTime getLastModifiedTime() {
        // Aliases the inherited update stamp, so setLastModifiedTime and updateUpdatedDate write
        // the same field.
        return this.updatedOnDate;
    }

    public void setLastModifiedTime(LocalDateTime lastModified) {
        this.updatedOnDate = lastModified;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPostCount() {
        return 0;
    }

    public Integer getRating() {
        return rating;
    }

    public CaseRating getCaseRating() {
        return caseRating;
    }

    public void setCaseRating(CaseRating rating) {
        this.caseRating = rating;
    }

    public void setRating(Integer rating) {
        // Null leaves the current rating unchanged; values outside 1 to 5, such as 0 or 6, throw
        // and also leave it unchanged.
        if (rating != null) {
            if (rating <= 0 || rating > 5) {
                throw new IllegalArgumentException(
                        "Rating can be only from 1 to 5");
            }
            this.rating = rating;
        }
    }

    public boolean showFeedback() {
        boolean showFeedback = false;
        for (Post post : this.getSortedPosts()) {
            // Posts of type CASE_FEEDBACK_POST are taken to be CaseFeedbackPost instances; the
            // first one that is REQUESTED or SUBMITTED ends the loop with true.
            if (post.getPostType().equals(PostType.CASE_FEEDBACK_POST)
                    && (((CaseFeedbackPost) post).getStatus() == FeedbackStatus.REQUESTED || ((CaseFeedbackPost) post)
                    .getStatus() == FeedbackStatus.SUBMITTED)) {
                return true;
            }
        }
        return showFeedback;
    }

    public CaseFeedbackPost getFeedbackPost() {
        // Because sorting puts the newest post first, this returns the most recent feedback post,
        // or null if there is none.
        for (Post post : this.getSortedPosts()) {
            if (post.getPostType().equals(PostType.CASE_FEEDBACK_POST)) {
                return (CaseFeedbackPost) post;
            }
        }
        return null;
    }

    public LocalDateTime getExpiry() {
        return expiry;
    }

    public void setExpiry(LocalDateTime expiry) {
        this.expiry = expiry;
    }

    public MediumType getMedium() {
        return medium;
    }

    public void setMedium(MediumType medium) {
        this.medium = medium;
    }

    public ServiceRequest$RequestReferer getCaseReferer() {
        return caseReferer;
    }

    public void setCaseReferer(ServiceRequest$RequestReferer referer) {
        this.caseReferer = referer;
    }

}
